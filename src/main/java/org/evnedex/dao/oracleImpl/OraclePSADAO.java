/*
 * Implements PSADAO with insert, list, filtered list, lookup, activate, deactivate and update.
 * Each throws UnsupportedOperationException as its only statement, and no PSA data is kept between
 * calls.
 */
package org.evnedex.dao.oracleImpl;

import java.util.List;

import org.evnedex.daos.PSADAO;
import org.evnedex.model.PSA;

public class OraclePSADAO implements PSADAO {

    public int insertPSA(PSA psa) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<PSA> Lista_PSA() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<PSA> Lista_PSA(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public PSA findPSA(int idPSA) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean desactivarPSA(int idPSA) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean activarPSA(int idPSA) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Here idPSA comes last, while the operadora update takes its id first. The twelve parameters
     * are positional and never read, so swapped or null values reach the same exception.
     */
    public boolean updatePSA(String nombre, String alias, String rfc, String calle_dir,
            String noext_dir, String noint_dir, String col_dir, String ciu_dir,
            String est_dir, int cp_dir, String telefono, int idPSA) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
