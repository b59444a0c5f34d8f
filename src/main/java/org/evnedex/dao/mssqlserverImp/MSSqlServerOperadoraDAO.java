/*
 * Maps the Operadora table to Operadora objects for insert, listing, lookup by id, status
 * switching and full update, using a JNDIConnectionOAS from MSSqlServerDAOFactory. Every method
 * opens its own connection, sets one SQL string, executes it through readDataBase or
 * writeDataBase, and closes the connection in finally, so calls share no connection state. The
 * three reading methods map the same fourteen columns into an Operadora in the same order, so a
 * column change has to be made in all three. Failures are printed and swallowed, leaving callers
 * with a count other than 1, false, an empty or partial list, or an unfilled Operadora.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.OperadoraDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Operadora;

public class MSSqlServerOperadoraDAO implements OperadoraDAO{

    Logger log = Logger.getRootLogger();
    @Override
    public int insertOperadora(Operadora operadora) {
        // Stays 0 if an exception is thrown before writeDataBase returns, so a 0 result means
        // nothing was inserted.
        int ok = 0;
        
         JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
         
        // New rows always get status 1, and no idOperadora value is sent. The string fields go
        // through escapeSql; for example, a nombre of it's is written as 'it''s'. cp_dir and
        // idPermisionaria are ints and are appended without quotes.
        String qry = "INSERT INTO Operadora (nombre, alias, rfc, calle_dir, noext_dir, noint_dir, col_dir, ciu_dir, est_dir, cp_dir, telefono, status, idPermisionaria)  VALUES ('"
                +escapeSql(operadora.getNombre())+"' , '"+escapeSql(operadora.getAlias())+"', '"+escapeSql(operadora.getRfc())+"' ,'"
                +escapeSql(operadora.getCalle_dir())+"' , '"+escapeSql(operadora.getNoext_dir())+"','"+escapeSql(operadora.getNoint_dir())+"' ,'"
                +escapeSql(operadora.getCol_dir())+"','"+escapeSql(operadora.getCiu_dir())+"','"+escapeSql(operadora.getEst_dir())+"',"+operadora.getCp_dir()+",'"
                +escapeSql(operadora.getTelefono())+"',1,"+operadora.getIdPermisionaria()+" )";
        
        
         try {
            con.createSentenceSQL(qry);
            
            ok = con.writeDataBase();
            // Only exactly one affected row counts as success. Any other count jumps to the
            // SQLException handler, yet ok still holds that count when it is returned.
            if(ok != 1)
                throw new SQLException();
        }catch(SQLException ex){
             System.out.println("CLASE: MSSqlServerOperadoraDAO error encontrado en el metodo insertOperadora(Operadora operadora) en el manejo de la base de datos "+ex.getMessage() );
        } catch(Exception ex){
            System.out.println("CLASE: MSSqlServerOperadoraDAO error encontrado en el metodo insertOperadora(Operadora operadora) "+ex.getMessage() );
             
        }finally{
            try{
                con.closeConn();
                con = null;
                
            }catch(Exception ex){
                 System.out.println("CLASE: MSSqlServerOperadoraDAO error encontrado en el metodo insertOperadora(Operadora operadora) "+ex.getMessage() );
            }
        }
        
        return ok;
    }

    @Override
    public List<Operadora> Lista_Operadora() {
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        
         // Built before the try so that a failure mid-loop returns the rows read so far instead of
         // null.
         List<Operadora> lista_Operadora = new ArrayList<Operadora>();
        
         
        String qry = "SELECT * FROM Operadora";
    
         try{
             con.createSentenceSQL(qry);
             
             // Reads every row with no filter and no ORDER BY, so list order is whatever the
             // server returns.
             ResultSet rs = con.readDataBase();
             
             while(rs.next()){
                 Operadora operadora = new Operadora();
                 
                 // Column names must match the table exactly. For a NULL column, getInt gives 0
                 // and getString gives null.
                 operadora.setIdOperadora(rs.getInt("idOperadora"));
                 operadora.setNombre(rs.getString("nombre"));
                 operadora.setAlias(rs.getString("alias"));
                 operadora.setRfc(rs.getString("rfc"));
                 operadora.setCalle_dir(rs.getString("calle_dir"));
                 operadora.setNoext_dir(rs.getString("noext_dir"));
                 operadora.setNoint_dir(rs.getString("noint_dir"));
                 operadora.setCol_dir(rs.getString("col_dir"));
                 operadora.setCiu_dir(rs.getString("ciu_dir"));
                 operadora.setEst_dir(rs.getString("est_dir"));
                 // cp_dir and status are read as ints, matching insertOperadora, which writes
                 // cp_dir unquoted and status as the literal 1.
                 operadora.setCp_dir(rs.getInt("cp_dir"));
                 operadora.setTelefono(rs.getString("telefono"));
                 operadora.setStatus(rs.getInt("status"));
                 operadora.setIdPermisionaria(rs.getInt("idPermisionaria"));
                     
                 
                 lista_Operadora.add(operadora);
             }
         }catch(SQLException ex){
             System.out.println("CLASE: MSSqlServerOperadoraADO error encontrado en el metodo Lista_Operadora() en el manejo de la base de datos "+ex.getMessage() );
         }catch(Exception ex){
             System.out.println("CLASE: MSSqlServerOperadoraADO error encontrado en el metodo Lista_Operadora()  "+ex.getMessage() );
         }finally{
             try{
                 con.closeConn();
                 con = null;
             }catch(Exception ex){
                  System.out.println("CLASE: MSSqlServerOperadoraADO error encontrado en el metodo Lista_Operadora()  "+ex.getMessage() );
             }
         }
        return lista_Operadora;
    }

    @Override
    public Operadora findOperadora(int idOperadora) {
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
          
        // Created up front and returned even when no row matches or an error occurs, so callers
        // never get null. On a miss, no setter is called and the object keeps its defaults.
        Operadora operadora = new Operadora();
        
        // The int id is appended directly. For example, idOperadora 7 gives SELECT * FROM
        // Operadora WHERE idOperadora = 7.
        String qry = "SELECT * FROM Operadora WHERE idOperadora = "+idOperadora;
        
         try{
             con.createSentenceSQL(qry);
             
             ResultSet rs = con.readDataBase();
             
             // Uses if rather than while, so at most the first returned row is mapped.
             if(rs.next()){
                
                 
                 operadora.setIdOperadora(rs.getInt("idOperadora"));
                 operadora.setNombre(rs.getString("nombre"));
                 operadora.setAlias(rs.getString("alias"));
                 operadora.setRfc(rs.getString("rfc"));
                 operadora.setCalle_dir(rs.getString("calle_dir"));
                 operadora.setNoext_dir(rs.getString("noext_dir"));
                 operadora.setNoint_dir(rs.getString("noint_dir"));
                 operadora.setCol_dir(rs.getString("col_dir"));
                 operadora.setCiu_dir(rs.getString("ciu_dir"));
                 operadora.setEst_dir(rs.getString("est_dir"));
                 operadora.setCp_dir(rs.getInt("cp_dir"));
                 operadora.setTelefono(rs.getString("telefono"));
                 operadora.setStatus(rs.getInt("status"));
                 operadora.setIdPermisionaria(rs.getInt("idPermisionaria"));
               
               
                 
             }
         }catch(SQLException ex){
             System.out.println("CLASE: MSSqlServerOperadoraDAO error encontrado en el metodo findOperadora(int idOperadora) en el manejo de la base de datos "+ex.getMessage() );
         }catch(Exception ex){
              System.out.println("CLASE: MSSqlServerOperadoraDAO error encontrado en el metodo findOperadora(int idOperadora)  "+ex.getMessage() );
         }finally{
             try{
                 con.closeConn();
                 con = null;
             }catch(Exception ex){
                  System.out.println("CLASE: MSSqlServerOperadoraDAO error encontrado en el metodo findOperadora(int idOperadora)  "+ex.getMessage() );
             }
         }
        return operadora;
    }

    @Override
    public boolean activarOperadora(int idOperadora) {
        JNDIConnectionOAS con =  MSSqlServerDAOFactory.createConnection();
        
        boolean flag = false;
        
        // Writes 1, the same status insertOperadora gives new rows. desactivarOperadora writes 0
        // to the same column.
        String query = "UPDATE Operadora SET status = 1 WHERE idOperadora = " + idOperadora;
        
         try{
            
              con.createSentenceSQL(query);
            
              // True when at least one row matched the id. An unknown id affects 0 rows and gives
              // false, and so does any exception.
              flag = con.writeDataBase() > 0;
        }
        catch(Exception ex){
             System.out.println("CLASE: MSSqlServerJugadoresDAO (error encontrado en el metodo activarOperadora(int idOperadora))"+ex.getMessage() );
            
        }
        finally{
            
            try{
                
                con.closeConn();
                con = null;
            }
            catch(Exception ex){
                
                 System.out.println("CLASE: MSSqlServerJugadoresDAO (error encontrado en el metodo activarOperadora(int idOperadora)) en el manejo de la base de datos"+ex.getMessage() );
            }
        }
        
        return flag;
        
        
    }

    @Override
    public boolean desactivarOperadora(int idOperadora) {
        JNDIConnectionOAS con =  MSSqlServerDAOFactory.createConnection();
        
        boolean flag = false;
        
        // Deactivation only sets status to 0 and does not delete the row, so the unfiltered
        // Lista_Operadora() still returns it.
        String query = "UPDATE Operadora SET status = 0 WHERE idOperadora = " + idOperadora;
        try{
            
            con.createSentenceSQL(query);
            
            // Same rule as activation: false for an unknown id or for any error.
            flag = con.writeDataBase() > 0;
        }
        catch(Exception ex){
            System.out.println("CLASE: MSSqlServerJugadoresDAO (error encontrado en el metodo desactivarOperadora(int idOperadora))"+ex.getMessage() );
            
        }
        finally{
            
            try{
                
                con.closeConn();
                con = null;
            }
            catch(Exception ex){
                
                 System.out.println("CLASE: MSSqlServerJugadoresDAO (error encontrado en el metodo desactivarOperadora(int idOperadora)) en el mandejo de la base de datos"+ex.getMessage() );
            }
        }
        
        return flag;
    }

    @Override
    public boolean updateOperadora(int idOperadora, String nombre, String alias, String rfc, String calle_dir, String noext_dir, String noint_dir, String col_dir, String ciu_dir, String est_dir, int cp_dir, String telefono, int idPermisionaria) {
       
         JNDIConnectionOAS con =  MSSqlServerDAOFactory.createConnection();
         
          boolean flag = false;
        
        // Overwrites every editable column in one statement, so callers must pass current values
        // for fields they do not mean to change. status and idOperadora are not in the SET list
        // and stay as they are. String arguments go through escapeSql; cp_dir and idPermisionaria
        // are appended as numbers.
        String query = "UPDATE Operadora set nombre = '"+escapeSql(nombre)+"', alias = '"+escapeSql(alias)+"',rfc = '"+escapeSql(rfc)+"',calle_dir = '"+escapeSql(calle_dir)+"',noext_dir = '"+escapeSql(noext_dir)+"',noint_dir = '"+escapeSql(noint_dir)+"',col_dir = '"
                +escapeSql(col_dir)+"',ciu_dir = '"+escapeSql(ciu_dir)+"',est_dir = '"+escapeSql(est_dir)+"',cp_dir = '"+cp_dir+"',telefono = '"+escapeSql(telefono)+"',idPermisionaria = "+idPermisionaria+
                   " WHERE idOperadora = " + idOperadora;
        
        try{
            
             con.createSentenceSQL(query);
            
             // Reports success only if a row with the given idOperadora was found and written.
             flag = con.writeDataBase() > 0;
            
        }
        catch(Exception ex){
             System.out.println("CLASE: MSSqlServerJugadoresDAO (error encontrado en el metodo updateOperadora())"+ex.getMessage() );
            
        }
        finally{
            
            try{
                
                con.closeConn();
                con = null;
            }
            catch(Exception ex){
                
               System.out.println("CLASE: MSSqlServerJugadoresDAO (error encontrado en el metodo updateOperadora())"+ex.getMessage() );
            }
        }
        
        return flag;
       
    }

    /**
     * @param condition texto SQL que se concatena tal cual tras "SELECT * FROM Operadora"
     * @return lista de Operadora; vacia o incompleta en caso de excepcion
     */
    @Override
    public List<Operadora> Lista_Operadora(String condition) {
          JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        
         List<Operadora> lista_Operadora = new ArrayList<Operadora>();
        
         
        // condition is joined after a single space with no escaping, so it must be complete SQL
        // text. For example, WHERE status = 1 gives SELECT * FROM Operadora WHERE status = 1.
        String qry = "SELECT * FROM Operadora "+condition;
    
         try{
             con.createSentenceSQL(qry);
             
             ResultSet rs = con.readDataBase();
             
             // Mapping is identical to Lista_Operadora() and findOperadora, so keep all three in
             // step when columns change.
             while(rs.next()){
                 Operadora operadora = new Operadora();
                 
                 operadora.setIdOperadora(rs.getInt("idOperadora"));
                 operadora.setNombre(rs.getString("nombre"));
                 operadora.setAlias(rs.getString("alias"));
                 operadora.setRfc(rs.getString("rfc"));
                 operadora.setCalle_dir(rs.getString("calle_dir"));
                 operadora.setNoext_dir(rs.getString("noext_dir"));
                 operadora.setNoint_dir(rs.getString("noint_dir"));
                 operadora.setCol_dir(rs.getString("col_dir"));
                 operadora.setCiu_dir(rs.getString("ciu_dir"));
                 operadora.setEst_dir(rs.getString("est_dir"));
                 operadora.setCp_dir(rs.getInt("cp_dir"));
                 operadora.setTelefono(rs.getString("telefono"));
                 operadora.setStatus(rs.getInt("status"));
                 operadora.setIdPermisionaria(rs.getInt("idPermisionaria"));
                     
                 
                 lista_Operadora.add(operadora);
             }
         }catch(SQLException ex){
            System.out.println("CLASE: MSSqlServerOperadoraADO error encontrado en el metodo Lista_Operadora() en el manejo de la base de datos "+ex.getMessage() );
         }catch(Exception ex){
             System.out.println("CLASE: MSSqlServerOperadoraADO error encontrado en el metodo Lista_Operadora()  "+ex.getMessage() );
         }finally{
             try{
                 con.closeConn();
                 con = null;
             }catch(Exception ex){
                 System.out.println("CLASE: MSSqlServerOperadoraADO error encontrado en el metodo Lista_Operadora()  "+ex.getMessage() );
             }
         }
        return lista_Operadora;
    }

    // Duplica las comillas simples para usar el valor dentro de un literal SQL
    private static String escapeSql(String value) {
        // Only single quotes are changed; every other character is kept as is. A null value is
        // returned unchanged, and callers then write the text null between quotes.
        return value == null ? null : value.replace("'", "''");
    }
    
}
