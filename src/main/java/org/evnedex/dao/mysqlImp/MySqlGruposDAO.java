/*
 * Implements GruposDAO: listing, inserting and updating Grupos each throw
 * UnsupportedOperationException with "Not supported yet." whatever the arguments, and the class
 * keeps no state.
 */
package org.evnedex.dao.mysqlImp;

import java.util.List;

import org.evnedex.daos.GruposDAO;
import org.evnedex.model.Grupos;

public class MySqlGruposDAO implements GruposDAO{
    @Override
    public List<Grupos> List_grupo() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int insertGrupo(Grupos grupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean updateGrupo(String nombre, int idGrupo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
