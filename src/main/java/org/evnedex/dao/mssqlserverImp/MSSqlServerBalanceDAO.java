/*
 * Reads and writes rows of the Balance table, which holds per-room income, refunds and prizes by
 * date. Each method gets its own connection from MSSqlServerDAOFactory, builds a SQL string, runs
 * it with createSentenceSQL followed by readDataBase or writeDataBase, and closes the connection
 * in a finally block. Errors are printed to standard output and never rethrown, so callers only
 * see a default result: 0, an empty list or null. selectBalanceRS and selectBalanceTO form a pair:
 * the first copies matching rows into a disconnected CachedRowSet, and the second turns such a row
 * set into Balance objects.
 */
package org.evnedex.dao.mssqlserverImp;

import com.sun.rowset.CachedRowSetImpl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.sql.RowSet;
import javax.sql.rowset.CachedRowSet;

import org.apache.log4j.Logger;
import org.evnedex.daos.BalanceDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Balance;

public class MSSqlServerBalanceDAO implements BalanceDAO{
//Se declara el log 
 Logger log = Logger.getRootLogger();
 
    //METODOS DE INSERCION
    @Override
    public int insertBalance(Balance balance) {
        // Each call opens a fresh connection and closes it in the finally block below, so no
        // connection is shared between calls.
        JNDIConnectionOAS con  =   MSSqlServerDAOFactory.createConnection();
        int ok = 0;
        // Values go straight into the SQL text: the result of getFecha() is wrapped in single
        // quotes as its string form, while the numeric fields stay unquoted, giving for example
        // "VALUES(3 ,'<fecha text>', 100 ,5 , 20 )".
        String qry = "INSERT iNTO " +
                                                      "Balance (idSala, fecha, ingresos, devoluciones, premios)" +
                                                      " VALUES(" + 
                                                   balance.getIdSala()+" ,'" +
                                                   balance.getFecha()+"', " +
                                                   balance.getIngresos()+" ," +
                                                   balance.getDevoluciones()+" , " +
                                                   balance.getPremios()+" )";
        try{
            // The statement must be set with createSentenceSQL before writeDataBase runs it.
            con.createSentenceSQL(qry);
            ok = con.writeDataBase();
           // Any count other than exactly one row is routed through the SQLException handler. ok
           // has already been assigned, so a result of 0 or 2 is still what the method returns.
           if (ok!=1){
                throw new SQLException();
            }
        } catch (SQLException ex){
           System.out.println("CLASE: MSSqlServerBitacoraDAO" +
                    "(error encontrado en el metodo insertBalance(Balance balance)) " +
                    "en el manejo de la base de datos "+ex.getMessage());
        } catch (Exception ex){
           System.out.println("CLASE: MSSqlServerBitacoraDAO" +
                    "(error encontrado en el metodo insertBalance(Balance balance)) "+ex.getMessage());
        } finally {
            // Closing sits in its own try so that a failing close is only printed and cannot
            // replace the result.
            try{
                con.closeConn();
                con = null;
            } catch (Exception ex){
                System.out.println("CLASE: MSSqlServerBitacoraDAO" +
                    "(error encontrado en el metodo insertBalance(Balance balance)) "+ex.getMessage());
            }
        }
        // Returns 1 when one row was inserted, and 0 if an exception hit before writeDataBase
        // returned.
        return ok;
    }
    
    @Override
    public double getMonthlyAvgProfit(int idSala, int month){    
        JNDIConnectionOAS con  =   MSSqlServerDAOFactory.createConnection();
            // The inner query sums ingresos per year for the given month and room, and the outer
            // query averages those yearly totals. For example, March totals of 300 in one year and
            // 500 in another give an average of 400.
            String qry = "SELECT AVG(average) promedio FROM " +
                            "(SELECT SUM(ingresos) AVERAGE FROM Balance " +
                            "WHERE " +
                                    "MONTH(fecha) = " + month+ " AND " +
                                    "idSala = " + idSala + " " +
                            "GROUP BY YEAR(fecha)) valoresMensuales";
            // Stays 0 when there is no data or any error occurs, so 0 does not by itself mean zero
            // profit.
            double avgProfit = 0 ;
            try{
                con.createSentenceSQL(qry);
                
                ResultSet rs = con.readDataBase();
                // An aggregate query returns one row even when nothing matches, but promedio is
                // then NULL, so the null check is what detects a month with no data. The value is
                // read as a string and parsed rather than read with getDouble.
                if(rs.next() && rs.getString("promedio") != null){
                    avgProfit = Double.parseDouble(rs.getString("promedio"));
                } else {System.out.println("NO EXISTEN DATOS ESTADISTICOS PARA EL MES");}
                
            } catch (SQLException ex){
                System.out.println("CLASE: MSSqlServerBalanceDAO " +
                                "error encontrado en el metodo getMonthlyAvgProfit(int idSala, int month) " +
                                "en el manejo de la base de datos "+ex.getMessage());
            }catch (Exception ex){
                System.out.println("CLASE: MSSqlServerBalanceDAO " +
                                "error encontrado en el metodo getMonthlyAvgProfit(int idSala, int month) "+ex.getMessage());
            }
            finally{
                try{
                    con.closeConn();
                    con = null;
                }catch (Exception ex){
                System.out.println("CLASE: MSSqlServerBalanceDAO " +
                                "error encontrado en el metodo getMonthlyAvgProfit(int idSala, int month) "+ex.getMessage());
                }
            }
            return avgProfit;
        }

    
    @Override
    public List<Balance> Lista_Balance() {
        // Loads every row of Balance with no filter. On an error the list built so far is
        // returned, so it may be partial or empty.
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Balance> lista_balance = new ArrayList<>();
        String qry = "SELECT * FROM Balance";
        try{
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            while(rs.next()){
                
                // Read as a Timestamp, which keeps the time of day, unlike selectBalanceTO and
                // listBalanceCondition, which use getDate.
                Timestamp t =rs.getTimestamp("fecha");
                
                Balance balance = new Balance();
                
                
                balance.setIdBalance(rs.getInt("idBalance"));
                balance.setIdSala(rs.getInt("idSala"));
                balance.setFecha(t);
                balance.setIngresos(rs.getInt("ingresos"));
                balance.setDevoluciones(rs.getInt("devoluciones"));
                balance.setPremios(rs.getInt("premios"));
                
                lista_balance.add(balance);
            }
        } catch (SQLException ex){
            System.out.println("CLASE: MSSqlServerBalanceDAO (error encontrado "
                                + "en el metodo Lista_Balance()) en el manejo de la base de datos "+ex.getMessage());
        } catch (Exception ex){
            System.out.println("CLASE: MSSqlServerBalanceDAO (error encontrado "
                                + "en el metodo Lista_Balance())"+ex.getMessage());
        } finally{
          try{
              con.closeConn();
              con = null;
          }catch (Exception ex){
            System.out.println("CLASE: MSSqlServerBalanceDAO (error encontrado "
                                + "en el metodo Lista_Balance()) en el cierre de la base de datos"+ex.getMessage());
          }  
        }
        return lista_balance;
    }
    
    //METODOS DE OBTENCION
    /*
        @return Regresa un RowSet que contiene Balances. Las condiciones para
        obtención se agregaran al parametro condition
    */
    @Override
    public RowSet selectBalanceRS(String condition){
        // The condition is appended after WHERE, so it must be a non-empty boolean expression such
        // as "idSala = 3". An empty string leaves "WHERE " on its own, the query fails, and null
        // is returned.
        JNDIConnectionOAS con  =   MSSqlServerDAOFactory.createConnection();
        CachedRowSet crs;
        String query = "SELECT * FROM Balance WHERE " + condition;
        try{
            con.createSentenceSQL(query);
            ResultSet rs = con.readDataBase();
            // populate copies every row into memory, so the returned row set stays readable after
            // the finally block closes the connection.
            crs = new CachedRowSetImpl();
            crs.populate(rs); 
            return crs;
        } catch (Exception ex){
            System.out.println("CLASE: MSSqlServerBalanceDAO " +
                        "(error encontrado en el metodo selectBalanceRS(String condition)) "
                        +ex.getMessage());
           // Any failure yields null rather than an empty row set, so callers must check for null
           // before passing the result to selectBalanceTO.
           return null;
        } finally{
            try{
                con.closeConn();
                con = null;
            } catch (Exception ex){
                System.out.println("CLASE: MSSqlServerBalanceDAO " +
                        "(error encontrado en el metodo selectBalanceRS(String condition)) en el cierre de la base de datos"
                        +ex.getMessage());
            }
        }
    }

    /*
    Método que convierte un RowSet al tipo de dato Balance.
    @param balances RowSet con la obtención de balances de la BD
    @return Un collection que puede ser casteado con un objeto 
            Balance
    */
    @Override
    public Collection selectBalanceTO(RowSet balances) {
         // Returns Balance objects in a raw Collection. A null argument makes rs.next() throw,
         // which the generic catch prints, leaving an empty list.
         List<Balance> raffles = new ArrayList<Balance>();
         try{
             // A RowSet is a ResultSet, so the same cursor calls work on it directly.
             ResultSet rs = balances;
             // Iteration starts at the row set's current cursor. A fresh result of selectBalanceRS
             // yields all rows, but a second call on the same row set yields none unless it is
             // moved back before the first row.
             while (rs.next()){
                Balance balance = new Balance();
                balance.setIdBalance(rs.getInt("idBalance"));
                balance.setIdSala(rs.getInt("idSala"));
                // getDate keeps only the date part of fecha.
                balance.setFecha(rs.getDate("fecha"));
                balance.setIngresos(rs.getInt("ingresos"));
                balance.setDevoluciones(rs.getInt("devoluciones"));
                balance.setPremios(rs.getInt("premios"));
                raffles.add(balance);
            }
         } catch (SQLException ex){
            System.out.println("CLASE: MSSqlServerBalanceDAO " +
                        "(error encontrado en el metodo selectBalanceTO(RowSet balances)) " +
                        "en el manejo de la base de datos "+ex.getMessage());
         } catch (Exception ex){
           System.out.println("CLASE: MSSqlServerBalanceDAO " +
                        "(error encontrado en el metodo selectBalanceTO(RowSet balances)) "
                        +ex.getMessage());
         }
         return raffles;
    }
    
     @Override
    public List<Balance> listBalanceCondition(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Balance> listbalance = new ArrayList<Balance>();
        // No WHERE is added here, so the caller supplies the whole clause, for example "WHERE
        // idSala = 3 ORDER BY fecha", and an empty string lists every row.
        String qry = "SELECT * FROM Balance " + condition;
            try{
                con.createSentenceSQL(qry);
                ResultSet rs = con.readDataBase();
                while (rs.next()){
                    Balance balance = new Balance();
                    balance.setIdBalance(rs.getInt("idBalance"));
                    balance.setIdSala(rs.getInt("idSala"));
                    balance.setFecha(rs.getDate("fecha"));
                    balance.setIngresos(rs.getInt("ingresos"));
                    balance.setDevoluciones(rs.getInt("devoluciones"));
                    balance.setPremios(rs.getInt("premios"));
                    listbalance.add(balance);
                }
            } catch (SQLException ex){
              System.out.println("CLASE: MSSqlServerBalanceDAO "+
                    "(error encontrado en el metodo listBalanceCondition(String condition)) "+
                    "en el manejo de la base de datos  "+
                    ex.getMessage());
            } catch (Exception ex){
                System.out.println("CLASE: MSSqlServerBalanceDAO "+
                    "(error encontrado en el metodo listBalanceCondition(String condition)) "+
                    ex.getMessage());
            }finally{
                try{
                    con.closeConn();
                    con = null;
                } catch (Exception ex){
                    System.out.println("CLASE: MSSqlServerBalanceDAO "+
                    "(error encontrado en el metodo listBalanceCondition(String condition)) "+
                    ex.getMessage());
                } 
            }
                    return listbalance;
    }
    
}
