/*
 * Declares adding, listing, finding, switching on and off, and updating operators by idOperadora.
 */
package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.Operadora;

public interface OperadoraDAO {

    public int insertOperadora(Operadora operadora);

    public List<Operadora> Lista_Operadora();

    public List<Operadora> Lista_Operadora(String condition);

    public Operadora findOperadora(int idOperadora);

    public boolean activarOperadora(int idOperadora);

    public boolean desactivarOperadora(int idOperadora);

    /**
     * Unlike updatePSA and updatePermisionaria, this method takes its key first; idPermisionaria,
     * the last argument, is updated as data.
     */
    public boolean updateOperadora(int idOperadora, String nombre, String alias, String rfc, String calle_dir,
            String noext_dir, String noint_dir, String col_dir, String ciu_dir, String est_dir, int cp_dir,
            String telefono, int idPermisionaria);
}
