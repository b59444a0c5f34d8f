/*
 * Implements OperadoraDAO. Insert, both Lista_Operadora overloads, lookup, activate, deactivate
 * and update each throw UnsupportedOperationException without reading their arguments. No state is
 * held, so activarOperadora and desactivarOperadora have no effect to pair or order.
 */
package org.evnedex.dao.oracleImpl;

import java.util.List;

import org.evnedex.daos.OperadoraDAO;
import org.evnedex.model.Operadora;

public class OracleOperadoraDAO implements OperadoraDAO {

    public int insertOperadora(Operadora Operadora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Operadora> Lista_Operadora() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Operadora> Lista_Operadora(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Operadora findOperadora(int idOperadora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean desactivarOperadora(int idOperadora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean activarOperadora(int idOperadora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * None of the thirteen positional parameters, including idPermisionaria, is checked; null
     * strings or a zero cp_dir meet the same exception.
     */
    public boolean updateOperadora(int idOperadora, String nombre, String alias, String rfc,
            String calle_dir, String noext_dir, String noint_dir, String col_dir,
            String ciu_dir, String est_dir, int cp_dir, String telefono,
            int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
