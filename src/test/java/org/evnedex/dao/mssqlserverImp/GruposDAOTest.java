/*
 * Checks adding two groups, listing them in insertion order and renaming one by id.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.evnedex.daos.GruposDAO;
import org.evnedex.model.Grupos;
import org.junit.jupiter.api.Test;

class GruposDAOTest extends DAOTestBase {

    @Test
    void groupsAreAddedListedAndRenamed() {
        GruposDAO dao = factory.getGruposDAO();
        Grupos grupo = new Grupos();
        grupo.setNombregrupo("Matutino");
        assertEquals(1, dao.insertGrupo(grupo));
        grupo.setNombregrupo("Nocturno");
        // Storing the same object again with a new name adds a second row, so insertGrupo does not
        // tie the object to its first row.
        assertEquals(1, dao.insertGrupo(grupo));

        List<Grupos> grupos = dao.List_grupo();
        assertEquals(2, grupos.size());
        int id = grupos.get(1).getIdGrupo();
        assertTrue(dao.updateGrupo("Vespertino", id));
        assertEquals("Vespertino", dao.List_grupo().get(1).getNombregrupo());
        // Only the row with the given id changed; the first group keeps its name.
        assertEquals("Matutino", dao.List_grupo().get(0).getNombregrupo());
    }
}
