/*
 * Reads every row of the Roles table into a list of Rol objects, copying only the idRol and nombre
 * columns. The connection comes from MSSqlServerDAOFactory and is given the query through
 * createSentenceSQL before readDataBase runs it. It is closed in finally whether or not reading
 * failed.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.RolDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Rol;

/**
 *
 * Clase DAO que se encarga de generar la lista con todos los roles.
 * 
 */

public class MSSqlServerRolDAO implements RolDAO{
    
    Logger log = Logger.getRootLogger();
    
    /**
     * Metodo que se encarga de generar la lista de todos los roles que hay en el
     * sistema.
     * @return lista_rol
     */
    @Override
    public List<Rol> Lista_rol(){
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        List<Rol> lista_rol = new ArrayList<>();
        String qry = "SELECT * FROM Roles" ;
        
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            while(rs.next()){
                Rol rol = new Rol();
                rol.setIdRol(rs.getInt("idRol"));
                rol.setNombre(rs.getString("nombre"));
                
                lista_rol.add(rol);
            }
        } catch (SQLException ex) {
             // Errors are printed and swallowed, so a failure partway returns only the rows added
             // before it.
             System.out.println("CLASE: MSSqlServerRolDAO error encontrado en el metodo "
                    + "Lista_rol() en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
             System.out.println("CLASE: MSSqlServerRolDAO error encontrado en el metodo "
                    + "Lista_rol() " + ex.getMessage());
         }
        finally{
            // Closing has its own try, so a close failure is printed rather than replacing the
            // returned list.
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerRolDAO error encontrado en el metodo "
                        + "Lista_rol() " + ex.getMessage());
            }
        }
        // An empty table or a failed query gives an empty list, not null.
        return lista_rol;
    }
}
