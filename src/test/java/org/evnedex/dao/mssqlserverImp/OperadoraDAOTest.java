/*
 * Exercises the operator DAO against the database: two operators are inserted, one is located by
 * alias through the overload of Lista_Operadora that takes a WHERE clause, then it is read by id,
 * switched off and on, and rewritten. Each step reads the row back with findOperadora, so every
 * assertion depends on the step before it having been stored. The untouched first operator is
 * checked at the end to show that the update changed only the id it was given.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.evnedex.daos.OperadoraDAO;
import org.evnedex.model.Operadora;
import org.junit.jupiter.api.Test;

class OperadoraDAOTest extends DAOTestBase {

    @Test
    void operatorsAreAddedFoundUpdatedAndSwitched() {
        OperadoraDAO dao = factory.getOperadoraDAO();
        assertEquals(1, dao.insertOperadora(operadora("Operadora Norte", "ON", 1)));
        assertEquals(1, dao.insertOperadora(operadora("Operadora Sur", "OS", 2)));
        assertEquals(2, dao.Lista_Operadora().size());

        // The id is not assumed; it is read back after filtering by alias, so the test does not
        // depend on the identity values the database hands out.
        int id = dao.Lista_Operadora("WHERE alias = 'OS'").get(0).getIdOperadora();
        Operadora sur = dao.findOperadora(id);
        assertEquals("Operadora Sur", sur.getNombre());
        assertEquals(2, sur.getIdPermisionaria());
        // New rows come back with status 1, although the helper never sets a status.
        assertEquals(1, sur.getStatus());

        assertTrue(dao.desactivarOperadora(id));
        assertEquals(0, dao.findOperadora(id).getStatus());
        assertTrue(dao.activarOperadora(id));
        assertEquals(1, dao.findOperadora(id).getStatus());

        // updateOperadora takes the id first, then the eleven field values, and the licence-holder
        // id last; the assertions below show that the 3 lands in idPermisionaria.
        assertTrue(dao.updateOperadora(id, "Operadora Sur SA", "OSA", "OSU010101AAA", "Hidalgo", "5", "B", "Centro",
                "Monterrey", "Nuevo Leon", 64100, "8181818181", 3));
        Operadora cambiada = dao.findOperadora(id);
        assertEquals("Operadora Sur SA", cambiada.getNombre());
        assertEquals(3, cambiada.getIdPermisionaria());
        assertEquals(64100, cambiada.getCp_dir());
        assertEquals("Operadora Norte", dao.Lista_Operadora("WHERE alias = 'ON'").get(0).getNombre());
    }

    private static Operadora operadora(String nombre, String alias, int idPermisionaria) {
        Operadora o = new Operadora();
        o.setNombre(nombre);
        o.setAlias(alias);
        o.setRfc("ONO010101AAA");
        o.setCalle_dir("Juarez");
        o.setNoext_dir("10");
        o.setNoint_dir("A");
        o.setCol_dir("Centro");
        o.setCiu_dir("Saltillo");
        o.setEst_dir("Coahuila");
        o.setCp_dir(64000);
        o.setTelefono("8440000000");
        o.setIdPermisionaria(idPermisionaria);
        return o;
    }
}
