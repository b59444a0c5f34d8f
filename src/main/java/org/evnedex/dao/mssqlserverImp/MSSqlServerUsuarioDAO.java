/*
 * Reads and writes rows of the SQL Server Usuario table for the UsuarioDAO contract. Each method
 * builds its statement as one string, sends it through a new JNDIConnectionOAS taken from
 * MSSqlServerDAOFactory, and closes that connection in a finally block. Text values pass through
 * escapar and are placed between single quotes, while int values are concatenated without quotes.
 * Read methods copy result columns onto Usuario setters, and write methods return either the
 * affected-row count or whether that count was positive. Errors are printed to standard output and
 * become a default return value instead of propagating, so callers only see the returned value.
 */
package org.evnedex.dao.mssqlserverImp;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.UsuarioDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Usuario;

public class MSSqlServerUsuarioDAO implements UsuarioDAO {

    Logger log = Logger.getRootLogger();

    // Duplica las comillas simples para que el valor no pueda cerrar el literal SQL
    private static String escapar(String valor) {
        // Example: O'Brien becomes O''Brien. Null comes back as null, and the callers' string
        // concatenation then writes the four letters null between the quotes, so a null email is
        // stored as the text 'null'.
        return valor == null ? null : valor.replace("'", "''");
    }
  
    /**
     * Inserts one user with estado fixed at 1, so every new account starts active. idUsuario is
     * not in the column list, so the database supplies it. The method returns the count from
     * writeDataBase, or 0 if an exception happened before ok was assigned.
     */
    @Override
    public int insertUsuario( Usuario usuario) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        int ok = 0;
        // idSala and idRol are ints and go in bare. The getters for every text column are escaped,
        // so a nombre of D'Arcy is written as 'D''Arcy'.
        String qry = "INSERT INTO Usuario (nombre, apellidoPaterno, apellidoMaterno, RFC, idSala, login, password, email, estado, idRol) "
                + " VALUES ('"+escapar(usuario.getNombre())+"' , '"+escapar(usuario.getApellidoPaterno())+"', '"+escapar(usuario.getApellidoMaterno())+"' , '"+escapar(usuario.getRFC())+"' , "+usuario.getIdSala()+" , "
                + " '"+escapar(usuario.getLogin())+"' , '"+escapar(usuario.getPassword())+"','"+escapar(usuario.getEmail())+"', 1,"+usuario.getIdRol()+" )";
        
        try {
            con.createSentenceSQL(qry);
            ok = con.writeDataBase();
            
            
            // Any count other than exactly 1 is sent to the SQLException handler so it gets
            // printed. ok still holds that count, so a zero-row insert returns 0, not a separate
            // failure code.
            if (ok != 1) {
                // This exception has no message, so the handler's printed line ends in the word
                // null.
                throw new SQLException();
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo insertUsuario(Usuario usuario) en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo insertUsuario(Usuario usuario) " + ex.getMessage());
        } finally {
            // The close is wrapped in its own try so that an exception from closeConn is printed,
            // not thrown out of finally, where it would replace the value being returned.
            try {

                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo insertUsuario(Usuario usuario) " + ex.getMessage());
            }
        }

        return ok;

    }


    /**
     * Returns the first row whose login and password both equal the given strings, or null when no
     * row matches or the query throws, so callers cannot tell those two cases apart. estado is
     * copied but not filtered on, so a deactivated account (estado 0) is still returned.
     */
    @Override
    public Usuario loginUsuario(String username, String password) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        Usuario usuario = null;

        String qry = "SELECT *"
                + " FROM Usuario"
                + " WHERE login = '" + escapar(username) + "'"
                + " AND password = '" + escapar(password) + "'";

        try {

            con.createSentenceSQL(qry);
            // The ResultSet is read completely inside the try, before the finally block calls
            // closeConn on the connection that produced it.
            ResultSet rs = con.readDataBase();

            if (rs.next()) {
                usuario =  new Usuario();
                      usuario.setIdUsuario(rs.getInt("idUsuario"));
                      usuario.setNombre(rs.getString("nombre"));
                      usuario.setApellidoPaterno(rs.getString("apellidoPaterno"));
                      usuario.setApellidoMaterno(rs.getString("apellidoMaterno"));
                      usuario.setRFC(rs.getString("RFC"));
                      usuario.setIdSala(rs.getInt("idSala"));
                      usuario.setLogin(rs.getString("login"));
                      usuario.setPassword(rs.getString("password"));
                      usuario.setEmail(rs.getString("email"));
                      usuario.setEstado(rs.getInt("estado")); 
                      usuario.setIdRol(rs.getInt("idRol"));
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo loginUsuario(String username, String password) en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo loginUsuario(String username, String password) " + ex.getMessage());
        } finally {
            try {

                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo loginUsuario(String username, String password) " + ex.getMessage());
            }
        }

        return usuario;

    }
    
   /**
    * Returns every user, active or not, in whatever order the database yields. The list is never
    * null: on failure it holds the rows mapped before the error, possibly none.
    */
   @Override
    public List<Usuario> Lista_usuario() {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Usuario> lista_usuario = new ArrayList<>();
        
        String qry = "SELECT * FROM Usuario";
    
    try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();

            while (rs.next()) {
                Usuario usuario = new Usuario();
                      usuario.setIdUsuario(rs.getInt("idUsuario"));
                      usuario.setNombre(rs.getString("nombre"));
                      usuario.setApellidoPaterno(rs.getString("apellidoPaterno"));
                      usuario.setApellidoMaterno(rs.getString("apellidoMaterno"));
                      usuario.setRFC(rs.getString("RFC"));
                      usuario.setIdSala(rs.getInt("idSala"));
                      usuario.setLogin(rs.getString("login"));
                      usuario.setPassword(rs.getString("password"));
                      usuario.setEmail(rs.getString("email"));
                      usuario.setEstado(rs.getInt("estado")); 
                      usuario.setIdRol(rs.getInt("idRol"));
                lista_usuario.add(usuario);
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo Lista_usuario() en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo Lista_usuario() " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo Lista_usuario() " + ex.getMessage());
            }
        }
        return lista_usuario;
    }

    /**
     * Overwrites the profile columns of one user but leaves login, password and estado untouched.
     * Note the argument order: sala and rol come first and idUsuario comes last.
     */
    @Override
   public boolean updateUsuario( int sala,  int rol, String nombre,  String apellido_paterno, String apellido_materno,String email, String rfc, int idUsuario) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        String query = "UPDATE Usuario SET "
                + " nombre = '"+escapar(nombre)+"', "
                + "apellidoPaterno ='"+escapar(apellido_paterno)+"' , "
                + "apellidoMaterno ='"+escapar(apellido_materno)+"', "
                + "RFC ='"+escapar(rfc)+"', "
                + "email ='"+escapar(email)+"', "
                + "idSala ="+sala+", "
                + "idRol = "+rol+" "
                + "WHERE idUsuario = "+idUsuario;

        try {
            con.createSentenceSQL(query);
            // True when at least one row changed. False when idUsuario matched nothing or any
            // exception was caught below, because flag keeps its initial false.
            flag = con.writeDataBase() > 0;
        } catch (Exception ex) {

            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo updateUsuario() " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo updateUsuario() " + ex.getMessage());
            }
        }

        return flag;
    }
    
     /**
      * Writes the same columns as the boolean overload, keyed by usuario.getIdUsuario(). It
      * requires exactly one affected row and returns the raw count, as insertUsuario does.
      */
     @Override
    public int updateUsuario( Usuario usuario) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        int ok = 0;
        String qry = "UPDATE Usuario SET "
                + " nombre = '"+escapar(usuario.getNombre())+"', "
                + "apellidoPaterno='"+escapar(usuario.getApellidoPaterno())+"' , "
                + "apellidoMaterno='"+escapar(usuario.getApellidoMaterno())+"', "
                + "RFC ='"+escapar(usuario.getRFC())+"', "
                + "email='"+escapar(usuario.getEmail())+"', "
                + "idSala="+usuario.getIdSala()+", "
                + "idRol = "+usuario.getIdRol()+" "
                + "WHERE idUsuario = "+usuario.getIdUsuario();
        // Prints the complete statement, including the user's data, on every call before it runs.
        System.out.println("QUERY en MSSqlServerUsuarioDAO en updateUsuario(): "+qry);
        try {
            con.createSentenceSQL(qry);
            ok = con.writeDataBase();
            
            
            // A count of 0 (no such idUsuario) reaches the SQLException handler but is still
            // returned as 0.
            if (ok != 1) {
                throw new SQLException();
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo updateUsuario(Usuario usuario) en el metodo del manejo de base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo updateUsuario(Usuario usuario) " + ex.getMessage());
        } finally {
            try {

                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo updateUsuario(Usuario usuario) " + ex.getMessage());
            }
        }

        return ok;

    }

    /**
     * Deactivates by setting estado to 0 and keeps the row, so Lista_usuario() and
     * findUsuario(int) still return it with estado 0. The result is true when at least one row was
     * affected.
     */
    @Override
    public boolean desactivarUsuario(int idUsuario) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        String query = "UPDATE Usuario SET estado = 0"
                + " WHERE idUsuario = " + idUsuario + "";
        try {
            con.createSentenceSQL(query);
            flag = con.writeDataBase() > 0;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo desactivarUsuario(int idUsuario) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo desactivarUsuario(int idUsuario) " + ex.getMessage());
            }
        }

        return flag;
    }



    /**
     * Mirror of desactivarUsuario, setting estado back to 1, which is the value insertUsuario
     * gives new rows.
     */
    @Override
    public boolean activarUsuario(int idUsuario) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        String query = "UPDATE Usuario SET estado = 1"
                + " WHERE idUsuario = " + idUsuario + "";
        try {
            con.createSentenceSQL(query);
            flag = con.writeDataBase() > 0;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo activarUsuario(int idUsuario) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo activarUsuario(int idUsuario) " + ex.getMessage());
            }
        }

        return flag;
    }

    /**
     * Unlike the lookups by login, this returns a Usuario object even when no row matches or the
     * query fails. Callers must inspect its fields instead of testing for null.
     */
    @Override
    public Usuario findUsuario(int idUsuario) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        // Created before the query so the same instance is returned in every case. It is filled
        // only when rs.next() finds a row.
        Usuario usuario = new Usuario();

        String qry = "SELECT * FROM Usuario"
                + " WHERE idUsuario = " + idUsuario + "";

        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();

            if (rs.next()) {
                usuario.setIdUsuario(rs.getInt("idUsuario"));
                usuario.setNombre(rs.getString("nombre"));

                usuario.setApellidoPaterno(rs.getString("apellidoPaterno"));
                usuario.setApellidoMaterno(rs.getString("apellidoMaterno"));
                usuario.setRFC(rs.getString("RFC"));
                usuario.setIdSala(rs.getInt("idSala"));
                usuario.setLogin(rs.getString("login"));
                usuario.setPassword(rs.getString("password"));
                usuario.setEmail(rs.getString("email"));
                usuario.setEstado(rs.getInt("estado"));
                usuario.setIdRol(rs.getInt("idRol"));
               
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo findUsuario(int idUsuario) en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo findUsuario(int idUsuario) " + ex.getMessage());
        } finally {
            try {

                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo findUsuario(int idUsuario) " + ex.getMessage());
            }
        }

        return usuario;
    }

    /**
     * Replaces only the password column, storing the given string escaped but otherwise unchanged.
     * Returns true when at least one row was affected and false on zero rows or any exception.
     */
    @Override
    public boolean updatePassword(int idUsuario, String password) {

        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        boolean flag = false;
        String query = "UPDATE Usuario SET password = '" + escapar(password) + "'"
                + " WHERE idUsuario = " + idUsuario + "";
        try {
            con.createSentenceSQL(query);
            flag = con.writeDataBase() > 0;
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo updatePassword(int idUsuario, String password) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo updatePassword(int idUsuario, String password) " + ex.getMessage());
            }
        }

        return flag;

    }

    /**
     * Matches login and password exactly as loginUsuario does, but reads fewer columns. email and
     * idRol are not selected, so those fields keep the values a new Usuario starts with.
     */
    @Override
    public Usuario findUsuario(String username, String password) { // coincide consulta de cuenta
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        Usuario usuario = null;

        // Reading email or idRol from rs would throw because they are not in this column list. Add
        // them here before adding their setters below.
        String qry = "SELECT idUsuario, nombre, apellidoPaterno, apellidoMaterno, RFC, idSala, login, password, estado"
                + " FROM Usuario"
                + " WHERE login = '" + escapar(username) + "'"
                + " and password = '" + escapar(password) + "'";

        try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();

            if (rs.next()) {
                // Created only after a row is found, so the method returns null for no match and
                // for any caught exception.
                usuario = new Usuario();
                usuario.setIdUsuario(rs.getInt("idUsuario"));
                usuario.setNombre(rs.getString("nombre"));

                usuario.setApellidoPaterno(rs.getString("apellidoPaterno"));
                usuario.setApellidoMaterno(rs.getString("apellidoMaterno"));
                usuario.setRFC(rs.getString("RFC"));
                usuario.setIdSala(rs.getInt("idSala"));
                usuario.setLogin(rs.getString("login"));
                usuario.setPassword(rs.getString("password"));
                usuario.setEstado(rs.getInt("estado"));
              
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo findUsuario(String username, String password) en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo findUsuario(String username, String password) " + ex.getMessage());
        } finally {
            try {

                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo findUsuario(String username, String password) " + ex.getMessage());
            }
        }

        return usuario;

    }

    /**
     * Appends condition verbatim after the table name. The caller supplies a complete clause such
     * as WHERE estado = 1 or ORDER BY nombre, with any quote doubling already applied, because
     * escapar is not called on it. An empty string behaves like the no-argument overload.
     */
    @Override
    public List<Usuario> Lista_usuario(String condition) {
        JNDIConnectionOAS con = MSSqlServerDAOFactory.createConnection();
        List<Usuario> lista_usuario = new ArrayList<>();
        
        // The space after Usuario separates the clause. For example, condition WHERE idRol = 2
        // yields SELECT * FROM Usuario WHERE idRol = 2.
        String qry = "SELECT * FROM Usuario "+condition;
    
    try {
            con.createSentenceSQL(qry);
            ResultSet rs = con.readDataBase();

            // Mapping is column-by-name, so a condition may filter or sort but must leave SELECT *
            // intact. Every column read below must exist in the result.
            while (rs.next()) {
                Usuario usuario = new Usuario();
                      usuario.setIdUsuario(rs.getInt("idUsuario"));
                      usuario.setNombre(rs.getString("nombre"));
                      usuario.setApellidoPaterno(rs.getString("apellidoPaterno"));
                      usuario.setApellidoMaterno(rs.getString("apellidoMaterno"));
                      usuario.setRFC(rs.getString("RFC"));
                      usuario.setIdSala(rs.getInt("idSala"));
                      usuario.setLogin(rs.getString("login"));
                      usuario.setPassword(rs.getString("password"));
                      usuario.setEmail(rs.getString("email"));
                      usuario.setEstado(rs.getInt("estado")); 
                      usuario.setIdRol(rs.getInt("idRol"));
                lista_usuario.add(usuario);
            }

        } catch (SQLException ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo Lista_usuario(String condition) en el manejo de la base de datos " + ex.getMessage());
        } catch (Exception ex) {
            System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo Lista_usuario(String condition) " + ex.getMessage());
        } finally {
            try {
                con.closeConn();
                con = null;

            } catch (Exception ex) {
                System.out.println("CLASE: MSSqlServerUsuarioDAO error encontrado en el metodo Lista_usuario(String condition) " + ex.getMessage());
            }
        }
        // Never null. It is empty when the clause matches nothing or the query fails before the
        // first row.
        return lista_usuario;
    }
    
}
