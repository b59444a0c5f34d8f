/*
 * Declares adding, listing, finding, switching on and off, and updating Permisionaria records by
 * idPermisionaria.
 */
package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.Permisionaria;

public interface PermisionariaDAO {

    public int insertPermisionaria(Permisionaria permisionaria);

    public List<Permisionaria> Lista_Permisionaria();

    public List<Permisionaria> Lista_Permisionaria(String condition);

    public Permisionaria findPermisionaria(int idPermisionaria);

    public boolean activarPermisionaria(int idPermisionaria);

    public boolean desactivarPermisionaria(int idPermisionaria);

    /**
     * As in updatePSA, the key comes last, after the eleven data fields, while updateOperadora
     * puts its key first, so argument order differs between these parallel calls.
     */
    public boolean updatePermisionaria(String nombre, String alias, String rfc, String calle_dir, String noext_dir,
            String noint_dir, String col_dir, String ciu_dir, String est_dir, int cp_dir, String telefono,
            int idPermisionaria);
}
