/*
 * Reads and writes rows of the Grupos table through a JNDIConnectionOAS obtained from
 * MSSqlServerDAOFactory. Each method opens its own connection, sets one SQL string with
 * createSentenceSQL, runs it with readDataBase or writeDataBase, and closes the connection in a
 * finally block, so no connection state is shared between calls. Errors are printed to standard
 * output and swallowed. Callers see them only as an empty or partial list, a returned count other
 * than 1, or false.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.GruposDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Grupos;

public class MSSqlServerGruposDAO implements GruposDAO{

    Logger log =Logger.getRootLogger();
    @Override
    public List<Grupos> List_grupo() {
       
        // A new connection is made per call. Once the try below is entered, the finally block
        // closes it whichever path the method takes.
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        
     
         // Created before the try so that an exception partway through returns the rows mapped so
         // far, or an empty list, never null.
         List<Grupos> list_grupo = new ArrayList<Grupos>();
        
        String qry = "SELECT * FROM Grupos";
      
       
         try {
            
             con.createSentenceSQL(qry);
            
            ResultSet rs = con.readDataBase();
            
            while(rs.next()){
                Grupos grupos = new Grupos();
                
                // Only two columns are mapped: idGrupo, and the column nombre, which feeds the
                // property Nombregrupo.
                grupos.setIdGrupo(rs.getInt("idGrupo"));
                grupos.setNombregrupo(rs.getString("nombre"));
                
                list_grupo.add(grupos);
            }
           
        }catch(SQLException ex){
            
            System.out.println("CLASE: MSSqlServerGruposDAO(error encontrado en el metodo List_grupo()) en el manejo de la base de datos "+ex.getMessage() );
        } catch(Exception ex){
            
            System.out.println("CLASE: MSSqlServerGruposDAO(error encontrado en el metodo List_grupo()) "+ex.getMessage() );
            
        }
        finally{
            try{
                con.closeConn();
                con = null;
                
            }
            catch(Exception ex){
               
                System.out.println("CLASE: MSSqlServerGruposDAO(error encontrado en el metodo List_grupo()) "+ex.getMessage() );
            }
        }
        
        
        return list_grupo;
        
    }

    @Override
    public int insertGrupo(Grupos grupo) {
       
          JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
          
          int ok = 0;
                
        // The name passes through escapeSql before it is wrapped in quotes, so a name of it's
        // appears in the statement as 'it''s'.
        String qry = "INSERT INTO Grupos  (nombre) VALUES('"+escapeSql(grupo.getNombregrupo())+"')";
            try {
            con.createSentenceSQL(qry);
            
            ok = con.writeDataBase();
            
            // Any count other than exactly one affected row jumps to the SQLException handler. ok
            // still holds that count and is returned, so a count of 0 is returned as 0. If
            // writeDataBase itself throws, ok stays at its initial 0.
            if (ok != 1){
                throw new SQLException();
                
            }
        }
        catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerGruposDAO(error encontrado en el metodo insertGrupo(Grupos grupo)) en el manejo de la base de datos "+ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerGruposDAO(error encontrado en el metodo insertGrupo(Grupos grupo)) "+ex.getMessage() );
        } finally {
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerGruposDAO(error encontrado en el metodo insertGrupo(Grupos grupo)) "+ex.getMessage() );
            }
        }
     return ok;
    }
    
     @Override
    public boolean updateGrupo(String nombre, int idGrupo) {
        JNDIConnectionOAS con =  MSSqlServerDAOFactory.createConnection();
        
        boolean flag = false;
        
        // idGrupo is an int, so it is appended bare. Only nombre needs escapeSql.
        String query = "UPDATE Grupos SET nombre = '"+escapeSql(nombre)+"' WHERE idGrupo = " + idGrupo;
        try{
            
            con.createSentenceSQL(query);
            
            // True when at least one row changed. An idGrupo with no matching row yields 0 and so
            // false, and so does any exception, because flag keeps its initial false.
            flag = con.writeDataBase() > 0;
        }
        catch(Exception ex){
            System.out.println("CLASE: MSSqlServerGruposDAO(error encontrado en el metodo updateGrupo(String nombre, int idGrupo)) "+ex.getMessage() );
            
        }finally{
            
            try{
                
                con.closeConn();
                con = null;
            }
            catch(Exception ex){
                
                System.out.println("CLASE: MSSqlServerGruposDAO(error encontrado en el metodo updateGrupo(String nombre, int idGrupo)) "+ex.getMessage() );
            }
        }
        
        return flag;
    }

    // Duplica las comillas simples para usar el valor dentro de un literal SQL
    private static String escapeSql(String value) {
        // Only single quotes are changed. A null value is returned unchanged, and the caller's
        // concatenation then writes the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }
}
