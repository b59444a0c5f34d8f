/*
 * Declares a single read call that lists every Rol.
 */
package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.Rol;

public interface RolDAO {

    public List<Rol> Lista_rol();
    
}
