/*
 * Reads, inserts and updates the Config row for a given idSala, using a connection from
 * MSSqlServerDAOFactory. Each method opens its own connection and builds its SQL by joining the
 * integer values into the text. It runs that SQL through createSentenceSQL followed by
 * readDataBase or writeDataBase, then closes the connection in finally. Failures are printed to
 * standard output instead of being thrown, so callers see them only as a null, 0 or false result.
 * No connection is kept between calls.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;
import org.evnedex.daos.ConfigDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Config;

public class MSSqlServerConfigDAO implements ConfigDAO {

	Logger log = Logger.getRootLogger();

	/**
	 * Maps the first row matching idSala onto a new Config; any later matching rows are ignored.
	 * Returns null when no row matches or when the query fails before a row is read.
	 */
	@Override
	public Config findConfig(int idSala) {

		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		Config config = null;
		ResultSet rs = null;

		String qry = "SELECT * FROM Config WHERE idSala = " + idSala;
		try {
			con.createSentenceSQL(qry);
			rs = con.readDataBase();

			// With no matching row, rs.next() is false and config stays null.
			if (rs.next()) {
				config = new Config();
				config.setIdSala(rs.getInt("idSala"));
				config.setPctjOnProfit(rs.getInt("pctjOnProfit"));
				config.setClientsLowRange(rs.getInt("clientsLowRange"));
				config.setClientsHighRange(rs.getInt("clientsHighRange"));
				config.setRaffleNoLowRange(rs.getInt("raffleNoLowRange"));
				config.setRaffleNoHighRange(rs.getInt("raffleNoHighRange"));
				config.setOnerafflePerDay(rs.getInt("onerafflePerDay"));
				config.setOneWinPerClientPerMonth(rs.getInt("oneWinPerClientPerMonth"));
				config.setType(rs.getInt("type"));
			}
		} catch (SQLException ex) {
			System.out.println(
					"CLASE: MSSqlServerConfigDAO(error encontrado en el metodo findConfig(int idSala)) en el manejo de la base de datos "
							+ ex.getMessage());
		} catch (Exception ex) {
			System.out
					.println("CLASE: MSSqlServerConfigDAO(error encontrado en el metodo findConfig(int idSala)) "
							+ ex.getMessage());
		} finally {
			try {
				// This runs in finally, so the connection is released on success and after every
				// caught failure.
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println(
						"CLASE: MSSqlServerConfigDAO(error encontrado en el metodo findConfig(int idSala)) "
								+ ex.getMessage());
			}
		}

		return config;
	}

	/**
	 * Returns the count from writeDataBase, which is 1 for a stored row. If the SQL throws before
	 * ok is assigned, the result is 0.
	 */
	@Override
	public int insertConfig(Config config) {

		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		int ok = 0;

		// oneWinPerClientPerMonth is always stored as 1
		String qry = "INSERT INTO Config  (idSala, pctjOnProfit, clientsLowRange, clientsHighRange, "
				+ "raffleNoLowRange, raffleNoHighRange, onerafflePerDay, oneWinPerClientPerMonth, type ) VALUES(" + config.getIdSala()
				+ "," + config.getPctjOnProfit() + "," + config.getClientsLowRange() + "," + config.getClientsHighRange()
				+ "," + config.getRaffleNoLowRange() + "," + config.getRaffleNoHighRange() + ","
				+ config.getOnerafflePerDay() + ",1," + config.getType() + ")";
		try {
			con.createSentenceSQL(qry);
			ok = con.writeDataBase();
			// Any count other than 1 is turned into an SQLException only to reach the logging
			// branch. ok still holds that count, so a count of 0 is returned as 0.
			if (ok != 1) {
				throw new SQLException();
			}

		} catch (SQLException ex) {
			System.out.println(
					"CLASE: MSSqlServerConfigDAO(error encontrado en el metodo insertConfig(Config config)) en el manejo de la base de datos "
							+ ex.getMessage());
		} catch (Exception ex) {
			System.out
					.println("CLASE: MSSqlServerConfigDAO(error encontrado en el metodo insertConfig(Config config)) "
							+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println(
						"CLASE: MSSqlServerConfigDAO(error encontrado en el metodo insertConfig(Config config)) "
								+ ex.getMessage());
			}
		}

		return ok;
	}

	/**
	 * Overwrites every column except idSala in the rows whose idSala matches. idSala comes last in
	 * the parameter list, matching its place in the WHERE clause. Any exception leaves flag false.
	 */
	@Override
	public boolean updateConfig(int pctjOnProfit, int clientsLowRange, int clientsHighRange, int raffleNoLowRange,
			int raffleNoHighRange, int onerafflePerDay, int oneWinPerClientPerMonth, int type, int idSala) {

		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		boolean flag = false;
		String query = "UPDATE Config SET pctjOnProfit= " + pctjOnProfit + ",clientsLowRange= " + clientsLowRange
				+ ",clientsHighRange= " + clientsHighRange + ",raffleNoLowRange= " + raffleNoLowRange
				+ ",raffleNoHighRange= " + raffleNoHighRange + ",onerafflePerDay= " + onerafflePerDay
				+ ",oneWinPerClientPerMonth= " + oneWinPerClientPerMonth + ",type= " + type + " WHERE idSala ="
				+ idSala;
		try {
			con.createSentenceSQL(query);
			// flag is true only when a row with this idSala was updated.
			flag = con.writeDataBase() > 0;
		} catch (Exception ex) {
			System.out.println("CLASE: MSSqlServerConfigDAO(error encontrado en el metodo updateConfig()) "
					+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println("CLASE: MSSqlServerConfigDAO(error encontrado en el metodo updateConfig()) "
						+ ex.getMessage());
			}
		}

		return flag;
	}

}
