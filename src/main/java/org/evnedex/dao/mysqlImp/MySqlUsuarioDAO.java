/*
 * Implements UsuarioDAO for Usuario login, lookup, listing, insert, update, password change and
 * activation. Each of its eleven methods throws UnsupportedOperationException with "Not supported
 * yet."; arguments are never read and no state is kept.
 */
package org.evnedex.dao.mysqlImp;

import java.util.List;

import org.evnedex.daos.UsuarioDAO;
import org.evnedex.model.Usuario;

public class MySqlUsuarioDAO implements UsuarioDAO {

    @Override
    public int insertUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * loginUsuario and findUsuario(String, String) take the same username and password pair. Both
     * throw, so neither returns a Usuario, or null, for bad credentials.
     */
    @Override
    public Usuario loginUsuario(String username, String password) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Usuario> Lista_usuario() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Usuario> Lista_usuario(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean updateUsuario(int sala, int rol, String nombre, String apellido_paterno, String apellido_materno, String rfc, String email, int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The two updateUsuario overloads differ in return type as well as parameters: the
     * field-by-field form returns boolean and this Usuario form returns int. Both throw.
     */
    @Override
    public int updateUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean desactivarUsuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Usuario findUsuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean activarUsuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The password string is never read, so null or empty passwords get the same exception as any
     * other value.
     */
    @Override
    public boolean updatePassword(int idUsuario, String password) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Usuario findUsuario(String username, String password) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
