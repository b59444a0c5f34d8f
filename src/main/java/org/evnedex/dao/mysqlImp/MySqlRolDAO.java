/*
 * Implements RolDAO with its single method, Lista_rol, which throws UnsupportedOperationException
 * ("Not supported yet.").
 */
package org.evnedex.dao.mysqlImp;

import java.util.List;

import org.evnedex.daos.RolDAO;
import org.evnedex.model.Rol;

public class MySqlRolDAO implements RolDAO {

    @Override
    public List<Rol> Lista_rol() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
