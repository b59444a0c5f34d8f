/*
 * Wraps one pooled JDBC connection found by JNDI name and runs one SQL string at a time over it.
 * Callers construct it with a pool name, call createSentenceSQL with the query, then readDataBase
 * or writeDataBase, and finally closeConn. The statement, query and result set live in fields
 * shared by these steps, so one instance serves one caller at a time.
 */
package org.evnedex.dbconnection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class JNDIConnectionOAS {

    Context ctx = null;
    Context envContext = null;
    Hashtable ht = new Hashtable();
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    String qry = null;
    int rsstate = 0;
    Logger log = Logger.getRootLogger();
    private int lastId = 0;

    public JNDIConnectionOAS(String pool) {
        this.createConnection(pool);
    }

    public Connection getConnection() {
        return conn;
    }

    public void createConnection(String pool) {
        try {
            ctx = new InitialContext();
            // The pool name is resolved under java:/comp/env, so callers pass a short name such as
            // jdbc/SQLServerProcDoc.
            envContext = (Context) ctx.lookup("java:/comp/env");
            DataSource ds = (DataSource) envContext.lookup(pool);
            conn = ds.getConnection();
        } catch (Exception e) {
            // Failure leaves conn null.
        }
    }

    public void createSentenceSQL(String aQry) {
        try {
            // Scroll-insensitive and read-only, so the ResultSet from readDataBase can be
            // repositioned with first, last or absolute; if conn is null, the exception is printed
            // and stmt keeps its old value.
            stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            qry = aQry;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ResultSet readDataBase() {
        try {
            rs = stmt.executeQuery(qry);
            rsstate = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The returned ResultSet stays in rs and is closed by closeConn, so callers must finish
        // reading it before closing.
        return rs;
    }

    public int writeDataBase() {
        // Holds the update count of qry, and stays or returns to 0 after any failure, including a
        // null stmt.
        int aux = 0;
        try {
            stmt.executeUpdate("Begin transaction");
            aux = stmt.executeUpdate(qry);
            stmt.executeUpdate("COMMIT");
        } catch (Exception e) {
            e.printStackTrace();
            // A failed statement or commit leaves the transaction open on the pooled connection.
            aux = 0;
            try {
                stmt.executeUpdate("ROLLBACK");
            } catch (Exception ex) {
                // No transaction was open.
            }
        }
        return aux;
    }

    public void closeConn() {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                conn.close();
                ctx.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
