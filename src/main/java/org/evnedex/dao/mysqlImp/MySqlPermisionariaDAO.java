/*
 * Implements PermisionariaDAO. Each of its seven methods throws UnsupportedOperationException with
 * "Not supported yet." and leaves its arguments unread, so any id, condition or Permisionaria,
 * null included, gives the same result.
 */
package org.evnedex.dao.mysqlImp;

import java.util.List;

import org.evnedex.daos.PermisionariaDAO;
import org.evnedex.model.Permisionaria;

public class MySqlPermisionariaDAO implements PermisionariaDAO{

    @Override
    public int insertPermisionaria(Permisionaria permisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    @Override
    public List<Permisionaria> Lista_Permisionaria() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The condition overload behaves like the no-argument Lista_Permisionaria: both throw instead
     * of returning a list, empty or not.
     */
    @Override
    public List<Permisionaria> Lista_Permisionaria(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Permisionaria findPermisionaria(int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean desactivarPermisionaria(int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean activarPermisionaria(int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * As in updatePSA, the twelve parameters end with the id, here idPermisionaria; the method
     * throws before reading any of them.
     */
    @Override
    public boolean updatePermisionaria(String nombre, String alias, String rfc, String calle_dir, String noext_dir, String noint_dir, String col_dir, String ciu_dir, String est_dir, int cp_dir, String telefono, int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
