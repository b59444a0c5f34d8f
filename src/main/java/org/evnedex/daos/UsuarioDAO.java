/*
 * Declares Usuario storage calls: insert, list all or by condition, two updates, activate,
 * deactivate, password change, login, and lookups by id or by usuario and pass.
 */
package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.Usuario;

public interface UsuarioDAO {

    public int insertUsuario(Usuario usuario);
    
    public Usuario loginUsuario(String usuario, String pass);
    
    public List<Usuario> Lista_usuario();
    
    /**
     * This field-by-field update returns a boolean, while the overload taking a whole Usuario
     * returns an int.
     */
    public boolean updateUsuario(int sala,int rol,String nombre,String apellido_paterno,String apellido_materno,String email,String rfc,int idUsuario);
    
    public int updateUsuario(Usuario user);
    
    public boolean desactivarUsuario(int idUsuario);
    
    public Usuario findUsuario(int idUsuario);
    
    public boolean activarUsuario(int idUsuario);
    
    public boolean updatePassword(int idUsuario, String password);

    Usuario findUsuario(String usuario, String pass);

    public List<Usuario> Lista_usuario(String cond);


    
}
