/*
 * Implements GruposDAO; its three methods (list, insert and update by idGrupo) each throw
 * UnsupportedOperationException without touching arguments or state.
 */
package org.evnedex.dao.oracleImpl;

import java.util.List;

import org.evnedex.daos.GruposDAO;
import org.evnedex.model.Grupos;

public class OracleGruposDAO implements GruposDAO {

    public List<Grupos> List_grupo() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int insertGrupo(Grupos grupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * A null nombre reaches no check; the exception comes first.
     */
    public boolean updateGrupo(String nombre, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
