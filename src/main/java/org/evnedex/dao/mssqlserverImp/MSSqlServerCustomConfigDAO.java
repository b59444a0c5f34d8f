/*
 * Stores and loads the Custom_Config row for an idSala: a start day, one integer column for each
 * day from lunes to domingo, a tipo_horario, a draw time, an interval and count per month, and two
 * start/end time pairs. Reads parse the five time columns into LocalTime. Inserts write LocalTime
 * as ISO_LOCAL_TIME text, and updates take Calendar values and write them as MEDIUM date-time text
 * from DateFormat under Constants.LOCALE. Each method opens a connection from
 * MSSqlServerDAOFactory, runs one concatenated SQL statement and closes the connection in finally.
 * Errors are printed and show up only as a null, 0 or false result.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.evnedex.daos.CustomConfigDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.CustomConfig;
import org.evnedex.util.Constants;

public class MSSqlServerCustomConfigDAO implements CustomConfigDAO {

	Logger log = Logger.getRootLogger();

	/**
	 * Builds a CustomConfig from the first row matching idSala; any later rows are ignored. The
	 * ints are copied directly, and the five time columns must parse as LocalTime for a non-null
	 * result.
	 */
	@Override
	public CustomConfig findCustomConfig(int idSala) {

		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		CustomConfig cconfig = null;
		ResultSet rs = null;

		String qry = "SELECT * FROM Custom_Config WHERE idSala = " + idSala;
		try {
			con.createSentenceSQL(qry);
			rs = con.readDataBase();

			if (rs.next()) {
				cconfig = new CustomConfig();
				cconfig.setIdSala(rs.getInt("idSala"));
				cconfig.setDiaInicio(rs.getInt("dia_inicio"));
				cconfig.setL(rs.getInt("lunes"));
				cconfig.setMa(rs.getInt("martes"));
				cconfig.setMi(rs.getInt("miercoles"));
				cconfig.setJ(rs.getInt("jueves"));
				cconfig.setV(rs.getInt("viernes"));
				cconfig.setS(rs.getInt("sabado"));
				cconfig.setD(rs.getInt("domingo"));
				cconfig.setTipo_horario(rs.getInt("tipo_horario"));
				// LocalTime.parse accepts ISO text such as "14:30" or "14:30:00". A null column or
				// any other layout throws, and the generic catch then returns null.
				LocalTime hs = LocalTime.parse(rs.getString("hora_sorteo"));
				cconfig.setHora_sorteo(hs);
				// The intervalo column goes into periodo. Insert and update write getPeriodo or
				// the intervalo argument back to that same column.
				cconfig.setPeriodo(rs.getInt("intervalo"));
				cconfig.setNumeroPorMes(rs.getInt("numero_por_mes"));
				LocalTime hii = LocalTime.parse(rs.getString("hora_inicio_intervalo"));
				cconfig.setHora_inicio_intervalo(hii);
				LocalTime hfi = LocalTime.parse(rs.getString("hora_fin_intervalo"));
				cconfig.setHora_fin_intervalo(hfi);
				LocalTime hip = LocalTime.parse(rs.getString("hora_inicio_periodico"));
				cconfig.setHora_inicio_periodico(hip);
				LocalTime hfp = LocalTime.parse(rs.getString("hora_fin_periodico"));
				cconfig.setHora_fin_periodico(hfp);

			}
		} catch (SQLException ex) {
			System.out.println(
					"CLASE: MSSqlServerCustomConfigDAO(error encontrado en el metodo findCustomConfig(int idSala)) en el manejo de la base de datos "
							+ ex.getMessage());
		} catch (Exception ex) {
			System.out.println(
					"CLASE: MSSqlServerCustomConfigDAO(error encontrado en el metodo findCustomConfig(int idSala)) "
							+ ex.getMessage());
			// Clearing the object here is what turns a parse failure into a null result, even
			// though the earlier setters already ran.
			cconfig = null;
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println(
						"CLASE: MSSqlServerConfigDAO(error encontrado en el metodo findConfig(int idSala)) "
								+ ex.getMessage());
			}
		}

		// This is null when no row matched, when a time could not be read, or when the failure
		// came before the object was created.
		return cconfig;
	}

	/**
	 * Returns the count from writeDataBase, which is 1 on success, or 0 if the SQL throws first.
	 * The five times are formatted before the try, so a null time throws NullPointerException to
	 * the caller instead of being printed.
	 */
	@Override
	public int insertCustomConfig(CustomConfig customConfig) {

		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		int ok = 0;

		// ISO_LOCAL_TIME always prints seconds and adds a fraction only when it is nonzero. So
		// 14:30 is written as "14:30:00", and 14:30:05.5 as "14:30:05.5". LocalTime.parse in
		// findCustomConfig reads both back.
		String horaSorteoString = customConfig.getHora_sorteo().format(DateTimeFormatter.ISO_LOCAL_TIME);
		String horaInicioIntervaloString = customConfig.getHora_inicio_intervalo()
				.format(DateTimeFormatter.ISO_LOCAL_TIME);
		String horaFinIntervaloString = customConfig.getHora_fin_intervalo().format(DateTimeFormatter.ISO_LOCAL_TIME);
		String horaInicioPeriodicoString = customConfig.getHora_inicio_periodico()
				.format(DateTimeFormatter.ISO_LOCAL_TIME);
		String horaFinPeriodicoString = customConfig.getHora_fin_periodico().format(DateTimeFormatter.ISO_LOCAL_TIME);

		// The values must follow the column list in order. The time strings go inside single
		// quotes, while the ints are written bare.
		String qry = "INSERT INTO Custom_Config  (idSala, dia_inicio, lunes, martes, miercoles, "
				+ "jueves, viernes, sabado, domingo, " + "tipo_horario, hora_sorteo, intervalo, numero_por_mes, "
				+ "hora_inicio_intervalo, hora_fin_intervalo, " + "hora_inicio_periodico, hora_fin_periodico"
				+ ") VALUES(" + customConfig.getIdSala() + "," + customConfig.getDiaInicio() + ","
				+ customConfig.getL() + "," + customConfig.getMa() + "," + customConfig.getMi() + ","
				+ customConfig.getJ() + "," + customConfig.getV() + "," + customConfig.getS() + ","
				+ customConfig.getD() + "," + customConfig.getTipo_horario() + "," + "'" + horaSorteoString + "',"
				+ customConfig.getPeriodo() + ", " + customConfig.getNumeroPorMes() + ", '" + horaInicioIntervaloString
				+ "'," + "'" + horaFinIntervaloString + "'," + "'" + horaInicioPeriodicoString + "'," + "'"
				+ horaFinPeriodicoString + "')";
		try {
			con.createSentenceSQL(qry);
			ok = con.writeDataBase();
			// A count other than 1 is routed to the SQLException log branch, and ok still returns
			// that count.
			if (ok != 1) {
				throw new SQLException();
			}

		} catch (SQLException ex) {
			System.out.println(
					"CLASE: MSSqlServerCustomConfigDAO(error encontrado en el metodo insertCustomConfig(CustomConfig customconfig)) en el manejo de la base de datos "
							+ ex.getMessage());
		} catch (Exception ex) {
			System.out.println(
					"CLASE: MSSqlServerCustomConfigDAO(error encontrado en el metodo insertCustomConfig(CustomConfig customconfig)) "
							+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println(
						"CLASE: MSSqlServerCustomConfigDAO(error encontrado en el metodo insertCustomConfig(CustomConfig Customconfig)) "
								+ ex.getMessage());
			}
		}

		return ok;
	}

	/**
	 * Overwrites every column except idSala for the matching idSala and returns true only if a row
	 * changed. Each Calendar is turned into text through its getTime() value, so the stored text
	 * includes the date part as well as the time.
	 */
	@Override
	public boolean updateCustomConfig(int idSala, int diaInicio, int l, int ma, int mi, int j, int v, int s, int d,
			int tipo_horario, Calendar hora_sorteo, int intervalo, int numeroPorMes, Calendar hora_inicio_intervalo,
			Calendar hora_fin_intervalo, Calendar hora_inicio_periodico, Calendar hora_fin_periodico) {

		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		boolean flag = false;
		// A new MEDIUM/MEDIUM DateFormat is built for each value, so the layout of the text
		// depends on Constants.LOCALE. These calls run before the try, so a null Calendar throws
		// to the caller.
		String horaSorteoString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE)
				.format(hora_sorteo.getTime());
		String horaInicioIntervaloString = DateFormat
				.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE)
				.format(hora_inicio_intervalo.getTime());
		String horaFinIntervaloString = DateFormat
				.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(hora_fin_intervalo.getTime());
		String horaInicioPeriodicoString = DateFormat
				.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE)
				.format(hora_inicio_periodico.getTime());
		String horaFinPeriodicoString = DateFormat
				.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Constants.LOCALE).format(hora_fin_periodico.getTime());

		// idSala appears only in the WHERE clause, so it selects the row and is never itself
		// changed.
		String query = "UPDATE Custom_Config SET dia_inicio= " + diaInicio + ",lunes= " + l + ",martes= " + ma
				+ ",miercoles= " + mi + ",jueves= " + j + ",viernes= " + v + ",sabado= " + s + ",domingo= " + d
				+ ", tipo_horario=" + tipo_horario + ",hora_sorteo='" + horaSorteoString + "',intervalo=" + intervalo
				+ ", numero_por_mes=" + numeroPorMes + ", hora_inicio_intervalo='" + horaInicioIntervaloString
				+ "',hora_fin_intervalo='" + horaFinIntervaloString + "',hora_inicio_periodico='"
				+ horaInicioPeriodicoString + "',hora_fin_periodico='" + horaFinPeriodicoString + "' WHERE idSala ="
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
