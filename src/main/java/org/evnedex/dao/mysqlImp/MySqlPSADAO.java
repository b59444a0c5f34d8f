/*
 * Implements PSADAO with the same seven-method shape as the Operadora and Permisionaria classes in
 * this package: insert, two list overloads, find, activate, deactivate and update. Each throws
 * UnsupportedOperationException ("Not supported yet.") without reading its arguments.
 */
package org.evnedex.dao.mysqlImp;

import java.util.List;

import org.evnedex.daos.PSADAO;
import org.evnedex.model.PSA;

public class MySqlPSADAO implements PSADAO{

    @Override
    public int insertPSA(PSA psa) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    @Override
    public List<PSA> Lista_PSA() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<PSA> Lista_PSA(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public PSA findPSA(int idPSA) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean desactivarPSA(int idPSA) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean activarPSA(int idPSA) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Takes idPSA last, after eleven data fields, whereas updateOperadora takes its own id first,
     * so callers must follow each signature's order. Here no value is read before the exception.
     */
    @Override
    public boolean updatePSA(String nombre, String alias, String rfc, String calle_dir, String noext_dir, String noint_dir, String col_dir, String ciu_dir, String est_dir, int cp_dir, String telefono, int idPSA) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
