/*
 * Implements PermisionariaDAO. Each of its seven methods throws UnsupportedOperationException, so
 * inserts, lookups and the activate/deactivate pair change nothing and return nothing.
 */
package org.evnedex.dao.oracleImpl;

import java.util.List;

import org.evnedex.daos.PermisionariaDAO;
import org.evnedex.model.Permisionaria;

public class OraclePermisionariaDAO implements PermisionariaDAO {

    public int insertPermisionaria(Permisionaria permisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Permisionaria> Lista_Permisionaria() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The condition string is never parsed or used before the exception is thrown.
     */
    public List<Permisionaria> Lista_Permisionaria(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Permisionaria findPermisionaria(int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean desactivarPermisionaria(int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean activarPermisionaria(int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Uses the same twelve-parameter layout as the PSA update, with idPermisionaria last. No
     * argument is inspected, so empty strings or a zero cp_dir give no different outcome.
     */
    public boolean updatePermisionaria(String nombre, String alias, String rfc, String calle_dir, 
            String noext_dir, String noint_dir, String col_dir, String ciu_dir,
            String est_dir, int cp_dir, String telefono, int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
