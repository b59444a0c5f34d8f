/*
 * Implements OperadoraDAO with seven methods: insert, two Lista_Operadora overloads, find,
 * activate, deactivate and update. Each throws UnsupportedOperationException with "Not supported
 * yet."; no argument is read and the class holds no state.
 */
package org.evnedex.dao.mysqlImp;

import java.util.List;

import org.evnedex.daos.OperadoraDAO;
import org.evnedex.model.Operadora;

public class MySqlOperadoraDAO implements OperadoraDAO{

    @Override
    public int insertOperadora(Operadora Operadora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    @Override
    public List<Operadora> Lista_Operadora() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Operadora> Lista_Operadora(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Operadora findOperadora(int idOperadora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Both desactivarOperadora and the activarOperadora method below throw, so no idOperadora
     * changes state through this class.
     */
    @Override
    public boolean desactivarOperadora(int idOperadora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean activarOperadora(int idOperadora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * None of the thirteen parameters, from idOperadora to idPermisionaria, is validated; the
     * exception comes first whatever their values.
     */
    @Override
    public boolean updateOperadora(int idOperadora, String nombre, String alias, String rfc, String calle_dir, String noext_dir, String noint_dir, String col_dir, String ciu_dir, String est_dir, int cp_dir, String telefono, int idPermisionaria) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
