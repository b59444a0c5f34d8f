/*
 * Declares Grupos storage calls: list all, insert one, and set nombre for the row id_grupo.
 */
package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.Grupos;

public interface GruposDAO {

    List<Grupos> List_grupo();

    public int insertGrupo(Grupos grupos);

    public boolean updateGrupo(String nombre, int id_grupo);

    
}
