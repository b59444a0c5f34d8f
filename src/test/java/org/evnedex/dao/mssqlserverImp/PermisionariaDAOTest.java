/*
 * Runs the licence-holder DAO through insert, listing, filtered lookup by alias, read by id,
 * deactivate and activate, and a full update. Each assertion reads the stored row back with
 * findPermisionaria, so a later step sees the effect of the earlier one. The postal code is
 * checked before and after the update (64000, then 64100) to show that the integer column is
 * written as well as the text columns. The untouched first record is read at the end to show that
 * the update was limited to one id.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.evnedex.daos.PermisionariaDAO;
import org.evnedex.model.Permisionaria;
import org.junit.jupiter.api.Test;

class PermisionariaDAOTest extends DAOTestBase {

    @Test
    void licenceHoldersAreAddedFoundUpdatedAndSwitched() {
        PermisionariaDAO dao = factory.getPermisionariaDAO();
        assertEquals(1, dao.insertPermisionaria(permisionaria("Juegos del Norte", "JN")));
        assertEquals(1, dao.insertPermisionaria(permisionaria("Recreativos del Sur", "RS")));
        assertEquals(2, dao.Lista_Permisionaria().size());

        // Lista_Permisionaria is given a WHERE clause on alias; 'RS' picks the second insert,
        // whose id is then used everywhere below.
        int id = dao.Lista_Permisionaria("WHERE alias = 'RS'").get(0).getIdPermisionaria();
        Permisionaria rs = dao.findPermisionaria(id);
        assertEquals("Recreativos del Sur", rs.getNombre());
        assertEquals(64000, rs.getCp_dir());
        assertEquals(1, rs.getStatus());
        // The address is stored as given
        assertEquals("10", rs.getNoext_dir());
        assertEquals("Saltillo", rs.getCiu_dir());
        assertEquals("Coahuila", rs.getEst_dir());

        // desactivar and activar each return true and set status to 0 and 1; the toggle is checked
        // both ways so that a call that does nothing would fail.
        assertTrue(dao.desactivarPermisionaria(id));
        assertEquals(0, dao.findPermisionaria(id).getStatus());
        assertTrue(dao.activarPermisionaria(id));
        assertEquals(1, dao.findPermisionaria(id).getStatus());

        // The id goes last, after the eleven field values; the checks on name, city and postal
        // code confirm that the values land in their own columns.
        assertTrue(dao.updatePermisionaria("Recreativos SA", "RSA", "RSU010101AAA", "Hidalgo", "5", "B", "Centro",
                "Monterrey", "Nuevo Leon", 64100, "8181818181", id));
        Permisionaria cambiada = dao.findPermisionaria(id);
        assertEquals("Recreativos SA", cambiada.getNombre());
        assertEquals("Monterrey", cambiada.getCiu_dir());
        assertEquals(64100, cambiada.getCp_dir());
        assertEquals("Juegos del Norte", dao.Lista_Permisionaria("WHERE alias = 'JN'").get(0).getNombre());
    }

    /**
     * Every record built here shares the RFC, address and phone; only the name and alias differ,
     * which is why lookups use the alias.
     */
    private static Permisionaria permisionaria(String nombre, String alias) {
        Permisionaria p = new Permisionaria();
        p.setNombre(nombre);
        p.setAlias(alias);
        p.setRfc("JNO010101AAA");
        p.setCalle_dir("Juarez");
        p.setNoext_dir("10");
        p.setNoint_dir("A");
        p.setCol_dir("Centro");
        p.setCiu_dir("Saltillo");
        p.setEst_dir("Coahuila");
        p.setCp_dir(64000);
        p.setTelefono("8440000000");
        return p;
    }
}
