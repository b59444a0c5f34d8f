/*
 * Implements UsuarioDAO: insert, login, listings, two updates, activation toggles, lookups and a
 * password change. Each method throws UnsupportedOperationException before using its arguments, so
 * no credential is checked and no account changes.
 */
package org.evnedex.dao.oracleImpl;

import java.util.List;

import org.evnedex.daos.UsuarioDAO;
import org.evnedex.model.Usuario;

public class OracleUsuarioDAO implements UsuarioDAO {

    public int insertUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * loginUsuario and findUsuario(String, String) take the same credentials, and neither compares
     * them.
     */
    public Usuario loginUsuario(String username, String password) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Usuario> Lista_usuario() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Usuario> Lista_usuario(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * This eight-argument update returns boolean, while updateUsuario(Usuario) returns int. Java
     * picks between them by argument list, and both throw.
     */
    public boolean updateUsuario(int sala, int rol, String nombre, String apellido_paterno, String apellido_materno, String rfc, String email, int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int updateUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean desactivarUsuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Usuario findUsuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean activarUsuario(int idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The password argument is never read or stored.
     */
    public boolean updatePassword(int idUsuario, String password) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Usuario findUsuario(String username, String password) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
