/*
 * Checks the PSA DAO: two records are inserted, one is fetched by alias and then by id, its
 * address fields are compared after the round trip, its status is flipped to 0 and back to 1, and
 * it is rewritten. Unlike the operator update, updatePSA takes the id last, after eleven field
 * values. A final lookup of the other record shows that the update reached only the id it was
 * given.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.evnedex.daos.PSADAO;
import org.evnedex.model.PSA;
import org.junit.jupiter.api.Test;

class PSADAOTest extends DAOTestBase {

    @Test
    void psasAreAddedFoundUpdatedAndSwitched() {
        PSADAO dao = factory.getPSADAO();
        assertEquals(1, dao.insertPSA(psa("Servicios Norte", "SN")));
        assertEquals(1, dao.insertPSA(psa("Servicios Sur", "SS")));
        assertEquals(2, dao.Lista_PSA().size());

        // The WHERE text selects the second insert by its alias, so the test never relies on
        // generated ids.
        int id = dao.Lista_PSA("WHERE alias = 'SS'").get(0).getIdPSA();
        PSA sur = dao.findPSA(id);
        assertEquals("Servicios Sur", sur.getNombre());
        assertEquals("8440000000", sur.getTelefono());
        assertEquals(1, sur.getStatus());
        // The address is stored as given
        assertEquals("10", sur.getNoext_dir());
        assertEquals("Saltillo", sur.getCiu_dir());
        assertEquals("Coahuila", sur.getEst_dir());

        assertTrue(dao.desactivarPSA(id));
        assertEquals(0, dao.findPSA(id).getStatus());
        assertTrue(dao.activarPSA(id));
        assertEquals(1, dao.findPSA(id).getStatus());

        assertTrue(dao.updatePSA("Servicios Sur SA", "SSA", "SSU010101AAA", "Hidalgo", "5", "B", "Centro",
                "Monterrey", "Nuevo Leon", 64100, "8181818181", id));
        PSA cambiada = dao.findPSA(id);
        assertEquals("Servicios Sur SA", cambiada.getNombre());
        assertEquals("8181818181", cambiada.getTelefono());
        assertEquals(64100, cambiada.getCp_dir());
        // The sibling record keeps its original name, which shows that updatePSA changed only the
        // row whose id it was passed.
        assertEquals("Servicios Norte", dao.Lista_PSA("WHERE alias = 'SN'").get(0).getNombre());
    }

    /**
     * Builds an unsaved PSA with a fixed address, RFC and phone; only the name and alias vary. The
     * status and id are left unset here, and the status still comes back as 1.
     */
    private static PSA psa(String nombre, String alias) {
        PSA p = new PSA();
        p.setNombre(nombre);
        p.setAlias(alias);
        p.setRfc("SNO010101AAA");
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
