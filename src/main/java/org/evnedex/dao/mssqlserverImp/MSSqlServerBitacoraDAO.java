/*
 * Appends and lists entries in the Bitacora table, each pairing an action text, a timestamp, a
 * user id and an ip. Every method opens its own connection from MSSqlServerDAOFactory, runs one
 * statement and closes the connection in finally. Failures are printed and swallowed, so the
 * listing methods return whatever rows were mapped before the error, and insertAccion returns the
 * row count it got, or 0. insertAccion passes its text fields through escapeSql and lets the
 * server stamp the time; the listing methods read back every stored column except ip.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.BitacoraDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Bitacora;

public class MSSqlServerBitacoraDAO implements BitacoraDAO{
//Se declara el log 
    Logger log = Logger.getRootLogger();
    
    //METODOS DE OBTENCION
    @Override
    public List<Bitacora> listBitacora(){
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Bitacora> listbitacora = new ArrayList<Bitacora>();
        String qry = "SELECT * FROM Bitacora";
            try{
                con.createSentenceSQL(qry);
                ResultSet rs = con.readDataBase();
                // Rows are mapped in the order the server returns them, since the query has no
                // ORDER BY.
                while (rs.next()){
                    Bitacora bitacora = new Bitacora();
                    bitacora.setIdBitacora(rs.getInt("idBitacora"));
                    bitacora.setAccion(rs.getString("accion"));
                    // getDate keeps only the date part, although insertAccion stores a full server
                    // timestamp.
                    bitacora.setFecha(rs.getDate("fecha"));
                    bitacora.setIdUsuario(rs.getInt("idUsuario"));
                    listbitacora.add(bitacora);
                }
            } catch (SQLException ex){
              System.out.println("CLASE: MSSqlServerBitacoraDAO"+
                    "(error encontrado en el metodo listBitacora() ) "+
                    "en el manejo de la base de datos "+
                    ex.getMessage());
            } catch (Exception ex){
                System.out.println("CLASE: MSSqlServerBitacoraDAO"+
                    "(error encontrado en el metodo listBitacora() ) "+
                    ex.getMessage());
            }finally{
                try{
                    con.closeConn();
                    con = null;
                } catch (Exception ex){
                    System.out.println("CLASE: MSSqlServerBitacoraDAO"+
                    "(error encontrado en el metodo listBitacora() ) "+
                    ex.getMessage());
                } 
            }
         return listbitacora;
    }
    
    @Override
    public List<Bitacora> listBitacora(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Bitacora> listbitacora = new ArrayList<Bitacora>();
        // The condition is appended after a space with no WHERE, so the caller passes the full
        // clause, such as "WHERE idUsuario = 7"; an empty string behaves like listBitacora().
        String qry = "SELECT * FROM Bitacora " + condition;
            try{
                con.createSentenceSQL(qry);
                ResultSet rs = con.readDataBase();
                while (rs.next()){
                    Bitacora bitacora = new Bitacora();
                    bitacora.setIdBitacora(rs.getInt("idBitacora"));
                    bitacora.setAccion(rs.getString("accion"));
                    bitacora.setFecha(rs.getDate("fecha"));
                    bitacora.setIdUsuario(rs.getInt("idUsuario"));
                    listbitacora.add(bitacora);
                }
            } catch (SQLException ex){
              System.out.println("CLASE: MSSqlServerBitacoraDAO"+
                    "(error encontrado en el metodo listBitacora(String condition)) "+
                    "en el manejo de la base de datos"+
                    ex.getMessage());
            } catch (Exception ex){
                System.out.println("CLASE: MSSqlServerBitacoraDAO"+
                    "(error encontrado en el metodo listBitacora(String condition) )"+
                    ex.getMessage());
            }finally{
                try{
                    con.closeConn();
                    con = null;
                } catch (Exception ex){
                    System.out.println("CLASE: MSSqlServerBitacoraDAO"+
                    "(error encontrado en el metodo listBitacora(String condition)) "+
                    ex.getMessage());
                } 
            }
                    return listbitacora;
    }
    
     //ISERCION
     @Override
    public int insertAccion(Bitacora bitacora) {
        JNDIConnectionOAS con  =   MSSqlServerDAOFactory.createConnection();
        int ok = 0;
        // accion and ip are escaped before being placed inside quotes, while idUsuario is an int
        // and goes in unquoted. fecha comes from the database server's clock through
        // SYSDATETIME(), not from the Bitacora object.
        String qry = "INSERT INTO Bitacora (accion, fecha, idUsuario, ip) VALUES ('" + 
                                            escapeSql(bitacora.getAccion())+"' , "
                                            +"SYSDATETIME() , "
                                            + bitacora.getIdUsuario() +" , '"
                                            + escapeSql(bitacora.getIp()) +"')";
        try{
            con.createSentenceSQL(qry);
            ok = con.writeDataBase();
           // writeDataBase is expected to report one affected row. Any other count is sent to the
           // SQLException handler, but that count is still returned.
           if (ok!=1){
                throw new SQLException();
            }
        } catch (SQLException ex){
           System.out.println("CLASE: MSSqlServerBitacoraDAO" +
                    "(error encontrado en el metodo insertAccion(Bitacora bitacora)) " +
                    "en el manejo de la base de datos "+ex.getMessage());
        } catch (Exception ex){
           System.out.println("CLASE: MSSqlServerBitacoraDAO" +
                    "(error encontrado en el metodo insertAccion(Bitacora bitacora)) "
                    +ex.getMessage());
        } finally {
            try{
                con.closeConn();
                con = null;
            } catch (Exception ex){
                System.out.println("CLASE: MSSqlServerBitacoraDAO" +
                    "(error encontrado en el metodo insertAccion(Bitacora bitacora)) "
                    +ex.getMessage());
            }
        }
        return ok;
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(Object value) {
        // String.valueOf turns a null value into the text "null", so a missing ip is stored as
        // that word, not as SQL NULL. For example, it's becomes it''s.
        return String.valueOf(value).replace("'", "''");
    }

}
