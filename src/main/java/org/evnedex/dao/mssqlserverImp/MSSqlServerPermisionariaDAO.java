package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.PermisionariaDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Permisionaria;

/**
 *
 * Clase DAO que se encarga de gestionar las Permisionaria. 
 * 
 */

public class MSSqlServerPermisionariaDAO implements PermisionariaDAO{
    
    Logger log = Logger.getRootLogger();
    
    /**
     * Duplica las comillas simples para que el valor no cierre la cadena SQL.
     * Un valor nulo se deja nulo.
     */
    private static String escape(String value){
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Metodo que se encarga de insertar una nueva Permisionaria
     * @param permisionaria Permisionaria.
     * @return  ok (entero que indica si la operacion se hizo correctamente).
     */
    @Override
    public int insertPermisionaria (Permisionaria permisionaria){
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        
        int ok = 0;
        String qry = "INSERT INTO Permisionaria (nombre, alias, rfc, calle_dir, "
                + "noext_dir, noint_dir, col_dir, ciu_dir, est_dir, cp_dir, "
                + "telefono, status) "
                + " values('"+ escape(permisionaria.getNombre()) + "' , '"+ escape(permisionaria.getAlias()) + "', '"
                + escape(permisionaria.getRfc()) + "' , '" + escape(permisionaria.getCalle_dir()) + "' , '" + escape(permisionaria.getNoext_dir())
                + "',  '" + escape(permisionaria.getNoint_dir()) + "' , '" + escape(permisionaria.getCol_dir()) + "','"+escape(permisionaria.getCiu_dir())
                + "','" + escape(permisionaria.getEst_dir()) + "', " + permisionaria.getCp_dir() + ", '" + escape(permisionaria.getTelefono()) + "', "
                + "1 )";
        try {
            con.createSentenceSQL(qry);
            ok = con.writeDataBase();
            if(ok !=1){
                throw new SQLException();
            }
        } catch (SQLException ex) {
             System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "insertPermisionaria(Permisionaria permisionaria) en el manejo de la base de datos " + ex.getMessage());
            
        }catch (Exception ex){
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "insertPermisionaria(Permisionaria permisionaria) " + ex.getMessage());
        } finally{
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                        + "insertPermisionaria(Permisionaria permisionaria) " + ex.getMessage());
            }
        }
        return ok;
    }
    
    /**
     * Metodo que se encarga de generar lista con todas las permisionarias
     * @return  lista_permisionaria
     */
    @Override
    public List<Permisionaria> Lista_Permisionaria(){
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        List<Permisionaria> lista_permisionaria = new ArrayList<>();
        String qry = "SELECT  * FROM Permisionaria ";
        
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            while (rs.next()) {
                Permisionaria permisionaria = new Permisionaria();
                permisionaria.setIdPermisionaria(rs.getInt("idPermisionaria"));
                permisionaria.setNombre(rs.getString("nombre"));
                permisionaria.setAlias(rs.getString("alias"));
                permisionaria.setRfc(rs.getString("rfc"));
                permisionaria.setCalle_dir(rs.getString("calle_dir"));
                permisionaria.setNoext_dir(rs.getString("noext_dir"));
                permisionaria.setNoint_dir(rs.getString("noint_dir"));
                permisionaria.setCol_dir(rs.getString("col_dir"));
                permisionaria.setCiu_dir(rs.getString("ciu_dir"));
                permisionaria.setEst_dir(rs.getString("est_dir"));
                permisionaria.setCp_dir(rs.getInt("cp_dir"));
                permisionaria.setTelefono(rs.getString("telefono"));
                permisionaria.setStatus(rs.getInt("status"));
                
                lista_permisionaria.add(permisionaria);
            }
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "Lista_Permisionaria() en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "Lista_Permisionaria() " + ex.getMessage());
        } finally{
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                        + "Lista_Permisionaria() " + ex.getMessage());
            }
        }
        return lista_permisionaria;
    }

    
    /**
     * Metodo que se encarga de buscar la informacion de una permisionaria
     * específica
     * @param idPermisionaria id de la permisionaria
     * @return Permisionaria
     */
    @Override
     public Permisionaria findPermisionaria (int idPermisionaria){
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        Permisionaria permisionaria = new Permisionaria();
        String qry = "SELECT * FROM Permisionaria WHERE idPermisionaria = "+ idPermisionaria ;
        
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            if(rs.next()){
                permisionaria.setIdPermisionaria(rs.getInt("idPermisionaria"));
                permisionaria.setNombre(rs.getString("nombre"));
                permisionaria.setAlias(rs.getString("alias"));
                permisionaria.setRfc(rs.getString("rfc"));
                permisionaria.setCalle_dir(rs.getString("calle_dir"));
                permisionaria.setNoext_dir(rs.getString("noext_dir"));
                permisionaria.setNoint_dir(rs.getString("noint_dir"));
                permisionaria.setCol_dir(rs.getString("col_dir"));
                permisionaria.setCiu_dir(rs.getString("ciu_dir"));
                permisionaria.setEst_dir(rs.getString("est_dir"));
                permisionaria.setCp_dir(rs.getInt("cp_dir"));
                permisionaria.setTelefono(rs.getString("telefono"));
                permisionaria.setStatus(rs.getInt("status"));
            }
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "findPermisionaria(int idPermisionaria) en el manejo de la base de datos" + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "findPermisionaria(int idPermisionaria) " + ex.getMessage());
        } finally{
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                        + "findPermisionaria(int idPermisionaria) " + ex.getMessage());
            }
        }
        return permisionaria;
    }
     
     
    
    /**
     * Metodo que se encarga de actualizar el status de una permisionaria a activo.
     * @param idPermisionaria id de la Permisionaria
     * @return flag (variable booleana que indica si la operacion se hizo
     * correctamente)
     */
    @Override
    public boolean activarPermisionaria(int idPermisionaria){
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        String query= "UPDATE Permisionaria SET status = 1 WHERE idPermisionaria = " + idPermisionaria;

        try{
            con. createSentenceSQL(query);
            flag = con.writeDataBase() > 0;
        }  catch(Exception ex){
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "activarPermisionaria(int idPermisionaria) " + ex.getMessage());
        }finally {
             try {
                 con.closeConn();
                 con = null;
             } catch (Exception ex) {
                 System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                         + "activarPermisionaria(int idPermisionaria) " + ex.getMessage());
             }
        }
        return flag;
   }
    
    
    /**
     * Metodo que se encarga de actualizar el status de una permisionaria a Inactivo.
     * @param idPermisionaria id de la Permisionaria
     * @return flag (variable booleana que indica si la operacion se hizo
     * correctamente)
     */
    @Override
    public boolean desactivarPermisionaria(int idPermisionaria){
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        String query= "UPDATE Permisionaria SET status = 0 WHERE idPermisionaria = " + idPermisionaria;

        try{
            con. createSentenceSQL(query);
            flag = con.writeDataBase() > 0;
        }  catch(Exception ex){
             System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                     + "desactivarPermisionaria(int idPermisionaria) " + ex.getMessage());
        }finally {
             try {
                 con.closeConn();
                 con = null;
             } catch (Exception ex) {
                 System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                         + "desactivarPermisionaria(int idPermisionaria) " + ex.getMessage());
             }
        }
        return flag;
   }
    
    /**
     * Metodo que se encarga se actualizar una Permisionaria
     * @param nombre nombre de la permisionaria.
     * @param alias alias de la permisionaria.
     * @param rfc rfc de la permisionaria.
     * @param calle_dir calle de la direccion de la permisionaria.
     * @param noext_dir numero exterior de la direccion de la permisionaria.
     * @param noint_dir numero interior de la direccion de la permisionaria.
     * @param col_dir colonia de la direccion de la permisionaria.
     * @param ciu_dir cuidad de la direccion de la permisionaria.
     * @param est_dir estado de la direccion de la permisionaria.
     * @param cp_dir codigo postal de la direccion de la permisionaria.
     * @param telefono telefono de la permisionaria.
     * @param idPermisionaria id de la permisionaria.
     * @return  flag (variable booleana que indica si la operacion se hizo
     * correcamente).
     */
    @Override
    public boolean updatePermisionaria (String nombre, String alias, String rfc, String calle_dir,
            String noext_dir, String noint_dir, String col_dir, String ciu_dir ,
            String est_dir, int cp_dir, String telefono, int idPermisionaria ){
            JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        
        String query ="UPDATE Permisionaria SET nombre = '" + escape(nombre)
                + "', alias = '"+ escape(alias) +"',rfc = '"+ escape(rfc) +"',calle_dir = '"+
                escape(calle_dir) + "',noext_dir = '"+ escape(noext_dir) +"',noint_dir = '"+ escape(noint_dir) +"',"
                + "col_dir = '"+ escape(col_dir) + "',ciu_dir = '"+ escape(ciu_dir) +"',est_dir = '"+ escape(est_dir) +"',"
                + "cp_dir = '" + cp_dir + "',telefono = '" + escape(telefono)+"' WHERE idPermisionaria = "+  idPermisionaria ;
        
        try{
            con.createSentenceSQL(query);
            flag = con.writeDataBase() > 0;
        }catch(Exception ex){
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "updatePermisionaria() " + ex.getMessage());
        }finally{
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                        + "updatePermisionaria() " + ex.getMessage());
            }
   }
   return flag;
}
    
    
    /**
     * Metodo que se encarga de generar listar las permisionarias de acuerdo a la
     * condicion definida.
     * @param condition condicion con la cual se realiza la busqueda.
     * @return lista_permisionaria lista de todas las permisionarias que cumplan
     * con la condicion.
     */
    @Override
    public List<Permisionaria> Lista_Permisionaria(String condition){
        JNDIConnectionOAS con =MSSqlServerDAOFactory.createConnection();
        List<Permisionaria> lista_permisionaria = new ArrayList<>();
        String qry = "SELECT  * FROM Permisionaria "+ condition;
        
        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();
            while (rs.next()) {
                Permisionaria permisionaria = new Permisionaria();
                permisionaria.setIdPermisionaria(rs.getInt("idPermisionaria"));
                permisionaria.setNombre(rs.getString("nombre"));
                permisionaria.setAlias(rs.getString("alias"));
                permisionaria.setRfc(rs.getString("rfc"));
                permisionaria.setCalle_dir(rs.getString("calle_dir"));
                permisionaria.setNoext_dir(rs.getString("noext_dir"));
                permisionaria.setNoint_dir(rs.getString("noint_dir"));
                permisionaria.setCol_dir(rs.getString("col_dir"));
                permisionaria.setCiu_dir(rs.getString("ciu_dir"));
                permisionaria.setEst_dir(rs.getString("est_dir"));
                permisionaria.setCp_dir(rs.getInt("cp_dir"));
                permisionaria.setTelefono(rs.getString("telefono"));
                permisionaria.setStatus(rs.getInt("status"));
                
                lista_permisionaria.add(permisionaria);
            }
        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "Lista_Permisionaria() en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                    + "Lista_Permisionaria() " + ex.getMessage());
        } finally{
            try {
                con.closeConn();
                con = null;
            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerPermisionariaDAO error encontrado en el metodo "
                        + "Lista_Permisionaria() " + ex.getMessage());
            }
        }
        return lista_permisionaria;
    }
    
}
