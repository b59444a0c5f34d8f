/*
 * Declares adding, listing, finding, switching on and off, and updating PSA records by idPSA.
 */
package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.PSA;

public interface PSADAO {

    public int insertPSA(PSA psa);

    public List<PSA> Lista_PSA();

    public List<PSA> Lista_PSA(String condition);

    public PSA findPSA(int idPSA);

    public boolean activarPSA(int idPSA);

    public boolean desactivarPSA(int idPSA);

    /**
     * The key idPSA is the last argument, so a call lists the eleven data fields first.
     */
    public boolean updatePSA(String nombre, String alias, String rfc, String calle_dir, String noext_dir,
            String noint_dir, String col_dir, String ciu_dir, String est_dir, int cp_dir, String telefono, int idPSA);
}
