/*
 * Implements PSADAO against a PSA table by building SQL text and running it through a
 * JNDIConnectionOAS that MSSqlServerDAOFactory creates fresh for each call. Each data method
 * follows the same order: create the connection, hand it the statement with createSentenceSQL,
 * then call writeDataBase for inserts and updates or readDataBase for selects, and finally call
 * closeConn. Exceptions are printed to standard output and never rethrown, so callers only see the
 * default result: 0, false, an empty list or an unfilled PSA. Rows are copied onto PSA setters
 * column by column in three separate places, which must all track the table's columns.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.PSADAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.PSA;

public class MSSqlServerPSADAO implements PSADAO {
//Atributos
	Logger log = Logger.getRootLogger();

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSql(String value) {
		// A null value stays null, and when it is later concatenated it becomes the text null
		// inside the quotes. For example, O'Brien becomes O''Brien, so the literal 'O''Brien'
		// reads back as O'Brien.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public int insertPSA(PSA psa) {
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		int ok = 0;
		// cp_dir and status are numeric and go in without quotes. status is fixed at 1, so every
		// new row starts active. The text fields pass through escapeSql before they are wrapped in
		// quotes.
		String qry = "INSERT INTO PSA " + " (nombre, alias, rfc, calle_dir, noext_dir, noint_dir, col_dir, ciu_dir, est_dir, cp_dir, telefono, status) "
				+ " VALUES (" + "'" + escapeSql(psa.getNombre()) + "' , " + "'" + escapeSql(psa.getAlias()) + "', " + "'" + escapeSql(psa.getRfc())
				+ "' , " + "'" + escapeSql(psa.getCalle_dir()) + "' , " + "'" + escapeSql(psa.getNoext_dir()) + "',  " + "'"
				+ escapeSql(psa.getNoint_dir()) + "' , " + "'" + escapeSql(psa.getCol_dir()) + "','" + escapeSql(psa.getCiu_dir()) + "','"
				+ escapeSql(psa.getEst_dir()) + "', " + psa.getCp_dir() + ", " + "'" + escapeSql(psa.getTelefono()) + "', " + 1 + " )";
		try {
			con.createSentenceSQL(qry);
			ok = con.writeDataBase();
			// Any affected-row count other than 1 is turned into an SQLException so that it
			// reaches the log. ok keeps the count it was given, and that count is still returned;
			// for example, 0 rows gives a return of 0.
			if (ok != 1)
				throw new java.sql.SQLException();

		} catch (java.sql.SQLException ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo insertPSA(PSA psa)"
					+ " en el manejo de la base de datos " + ex.getMessage());
		} catch (Exception ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo insertPSA(PSA psa) "
					+ ex.getMessage());
		} finally {
			try {
				// Runs on success and on failure, so the connection is released on every path. A
				// failure here has its own catch, so it cannot replace the value that is returned.
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo insertPSA(PSA psa) "
						+ ex.getMessage());
			}
		}
		return ok;
	}

	@Override
	public List<PSA> Lista_PSA() {
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		// The list exists before the query runs, so an error or a table with no rows gives back an
		// empty list rather than null.
		List<PSA> lista_psa = new ArrayList<PSA>();
		String qry = "SELECT * FROM PSA";

		try {
			con.createSentenceSQL(qry);
			ResultSet rs = con.readDataBase();
			// A new PSA is built for each row, so the objects in the list never share state.
			while (rs.next()) {
				PSA psa = new PSA();
				psa.setIdPSA(rs.getInt("idPSA"));
				psa.setNombre(rs.getString("nombre"));
				psa.setAlias(rs.getString("alias"));
				psa.setRfc(rs.getString("rfc"));
				psa.setCalle_dir(rs.getString("calle_dir"));
				psa.setNoext_dir(rs.getString("noext_dir"));
				psa.setNoint_dir(rs.getString("noint_dir"));
				psa.setCol_dir(rs.getString("col_dir"));
				psa.setCiu_dir(rs.getString("ciu_dir"));
				psa.setEst_dir(rs.getString("est_dir"));
				psa.setCp_dir(rs.getInt("cp_dir"));
				psa.setTelefono(rs.getString("telefono"));
				psa.setStatus(rs.getInt("status"));
				lista_psa.add(psa);
			}
		} catch (java.sql.SQLException ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo Lista_PSA()"
					+ " en el manejo de la base de datos " + ex.getMessage());
		} catch (Exception ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo Lista_PSA() "
					+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo Lista_PSA() "
						+ ex.getMessage());
			}
		}
		return lista_psa;
	}

	@Override
	public PSA findPSA(int idPSA) {
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		// Created before the query runs, so an id with no matching row, or a failed read, still
		// returns this unfilled object rather than null. Callers have to check its fields to tell
		// that case apart from a real record.
		PSA psa = new PSA();
		// idPSA is an int, so the concatenation can only add digits to the statement.
		String qry = "SELECT * FROM PSA " + "WHERE idPSA = " + idPSA;

		try {
			con.createSentenceSQL(qry);
			ResultSet rs = con.readDataBase();
			// Uses if, not while, so only the first matching row is copied.
			if (rs.next()) {
				psa.setIdPSA(rs.getInt("idPSA"));
				psa.setNombre(rs.getString("nombre"));
				psa.setAlias(rs.getString("alias"));
				psa.setRfc(rs.getString("rfc"));
				psa.setCalle_dir(rs.getString("calle_dir"));
				psa.setNoext_dir(rs.getString("noext_dir"));
				psa.setNoint_dir(rs.getString("noint_dir"));
				psa.setCol_dir(rs.getString("col_dir"));
				psa.setCiu_dir(rs.getString("ciu_dir"));
				psa.setEst_dir(rs.getString("est_dir"));
				psa.setCp_dir(rs.getInt("cp_dir"));
				psa.setTelefono(rs.getString("telefono"));
				psa.setStatus(rs.getInt("status"));
			}
		} catch (java.sql.SQLException ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo findPSA(int idPSA)"
					+ " en el manejo de la base de datos" + ex.getMessage());
		} catch (Exception ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo findPSA(int idPSA) "
					+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo findPSA(int idPSA) "
						+ ex.getMessage());
			}
		}
		return psa;
	}

	@Override
	public boolean activarPSA(int idPSA) {
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		boolean flag = false;
		// Sets status to 1, the same value insertPSA writes. flag is true only when at least one
		// row changed, so an unknown id returns false.
		String query = "UPDATE PSA " + "SET status = " + 1 + " WHERE idPSA = " + idPSA;

		try {
			con.createSentenceSQL(query);
			flag = con.writeDataBase() > 0;
		} catch (Exception ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo activarPSA(int idPSA) "
					+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo activarPSA(int idPSA) "
						+ ex.getMessage());
			}
		}
		return flag;
	}

	@Override
	public boolean desactivarPSA(int idPSA) {
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		boolean flag = false;
		// Sets status to 0, the counterpart of activarPSA. The same row-count test decides the
		// boolean.
		String query = "UPDATE PSA " + "SET status = " + 0 + " WHERE idPSA = " + idPSA;

		try {
			con.createSentenceSQL(query);
			flag = con.writeDataBase() > 0;
		} catch (Exception ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo desactivarPSA(int idPSA) "
					+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo desactivarPSA(int idPSA) "
						+ ex.getMessage());
			}
		}
		return flag;
	}

	@Override
	public boolean updatePSA(String nombre, String alias, String rfc, String calle_dir, String noext_dir, String noint_dir, String col_dir, String ciu_dir,
			String est_dir, int cp_dir, String telefono, int idPSA) {
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		boolean flag = false;
		// Rewrites every column except status and idPSA. Unlike insertPSA, cp_dir is placed inside
		// quotes here, so the server receives it as a string literal.
		String query = "UPDATE PSA " + "SET nombre = " + "'" + escapeSql(nombre) + "'" + ", alias = " + "'" + escapeSql(alias) + "'"
				+",rfc = " + "'" + escapeSql(rfc) + "'"
				+",calle_dir = " + "'" + escapeSql(calle_dir) + "'"
				+",noext_dir = " + "'" + escapeSql(noext_dir) + "'"
				+",noint_dir = " + "'" + escapeSql(noint_dir) + "'"
				+",col_dir = " + "'" + escapeSql(col_dir) + "'"
				+",ciu_dir = " + "'" + escapeSql(ciu_dir) + "'"
				+",est_dir = " + "'" + escapeSql(est_dir) + "'"
				+",cp_dir = " + "'" + cp_dir + "'"
				+",telefono = " + "'" + escapeSql(telefono) + "' "
				+ "WHERE idPSA = " + idPSA;
		try {
			con.createSentenceSQL(query);
			// Returns true when one or more rows matched idPSA. An exception leaves flag false.
			flag = con.writeDataBase() > 0;
		} catch (Exception ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo updatePSA() "
					+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo updatePSA() "
						+ ex.getMessage());
			}
		}
		return flag;
	}

	@Override
	public List<PSA> Lista_PSA(String condition) {
		JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
		List<PSA> lista_psa = new ArrayList<PSA>();
		// condition is appended as-is after a space and is not escaped, so the caller must pass a
		// complete clause such as WHERE status = 1. An empty string selects all rows, the same as
		// Lista_PSA().
		String qry = "SELECT * FROM PSA " + condition;

		try {
			con.createSentenceSQL(qry);
			ResultSet rs = con.readDataBase();
			while (rs.next()) {
				PSA psa = new PSA();
				psa.setIdPSA(rs.getInt("idPSA"));
				psa.setNombre(rs.getString("nombre"));
				psa.setAlias(rs.getString("alias"));
				psa.setRfc(rs.getString("rfc"));
				psa.setCalle_dir(rs.getString("calle_dir"));
				psa.setNoext_dir(rs.getString("noext_dir"));
				psa.setNoint_dir(rs.getString("noint_dir"));
				psa.setCol_dir(rs.getString("col_dir"));
				psa.setCiu_dir(rs.getString("ciu_dir"));
				psa.setEst_dir(rs.getString("est_dir"));
				psa.setCp_dir(rs.getInt("cp_dir"));
				psa.setTelefono(rs.getString("telefono"));
				psa.setStatus(rs.getInt("status"));
				lista_psa.add(psa);
			}
		} catch (java.sql.SQLException ex) {
			// These messages use the same method name as the no-argument overload, so the log does
			// not show which of the two failed.
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo Lista_PSA()"
					+ " en el manejo de la base de datos " + ex.getMessage());
		} catch (Exception ex) {
			System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo Lista_PSA() "
					+ ex.getMessage());
		} finally {
			try {
				con.closeConn();
				con = null;
			} catch (Exception ex) {
				System.out.println("CLASE: MSSqlServerPSADAO " + "error encontrado en el metodo Lista_PSA() "
						+ ex.getMessage());
			}
		}
		return lista_psa;
	}
	
	
	
}
