/*
 * Implements RolDAO with its single method Lista_rol, which throws UnsupportedOperationException
 * instead of returning a list.
 */
package org.evnedex.dao.oracleImpl;

import java.util.List;

import org.evnedex.daos.RolDAO;
import org.evnedex.model.Rol;

public class OracleRolDAO implements RolDAO {

    public List<Rol> Lista_rol() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
