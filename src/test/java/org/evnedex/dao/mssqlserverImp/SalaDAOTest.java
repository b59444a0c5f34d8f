/*
 * Covers the room DAO in two parts. The first test creates two rooms under different operators and
 * takes one through lookup, status toggle, a full update and a raw-condition listing. The second
 * test builds players, income rows and a Config around one room, plus a second room whose data
 * must be ignored, and checks the figures the room DAO derives from them: the highest player
 * number, the count of eligible players, the average income for one month across years, and the
 * settings stored for the room.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.evnedex.daos.SalaDAO;
import org.evnedex.model.Balance;
import org.evnedex.model.Config;
import org.evnedex.model.Sala;
import org.junit.jupiter.api.Test;

class SalaDAOTest extends DAOTestBase {

    @Test
    void roomsAreAddedFoundUpdatedAndSwitched() {
        SalaDAO dao = factory.getSalaDAO();
        int id = nuevaSala("Sala Norte", 4);
        nuevaSala("Sala Sur", 5);
        assertEquals(2, dao.Lista_Salas().size());

        // Rooms are read back by id through findEmpresa.
        Sala norte = dao.findEmpresa(id);
        assertEquals("Sala Norte", norte.getNombre());
        assertEquals(4, norte.getIdOperadora());
        assertEquals(1, norte.getStatus());
        // The address is stored as given
        assertEquals("10", norte.getNoext_dir());
        assertEquals("Saltillo", norte.getCiu_dir());
        assertEquals("Coahuila", norte.getEst_dir());

        assertTrue(dao.desactivarSala(id));
        assertEquals(0, dao.findEmpresa(id).getStatus());
        assertTrue(dao.activarSala(id));
        assertEquals(1, dao.findEmpresa(id).getStatus());

        // updateSala takes the name, six address parts, phone, postal code, two contact name and
        // phone pairs, RFC, three numeric ids, and the room id last; the checks show that the
        // third id (9) lands in idPSA.
        assertTrue(dao.updateSala("Sala Norte II", "Juarez", "10", "A", "Centro", "Saltillo", "Coahuila", "8440000000",
                25000, "Soporte", "8441111111", "Gerente", "8442222222", "SNO010101AAA", 7, 8, 9, id));
        Sala cambiada = dao.findEmpresa(id);
        assertEquals("Sala Norte II", cambiada.getNombre());
        assertEquals("Gerente", cambiada.getNom_ger());
        assertEquals(25000, cambiada.getCp_dir());
        assertEquals(9, cambiada.getIdPSA());
        // salasCondition takes a raw WHERE clause; filtering on operator 5 leaves only the second
        // room.
        assertEquals("Sala Sur", dao.salasCondition("WHERE idOperadora = 5").get(0).getNombre());
    }

    @Test
    void roomFiguresComeFromItsPlayersBalancesAndSettings() {
        SalaDAO dao = factory.getSalaDAO();
        int id = nuevaSala("Sala Norte", 1);
        int otra = nuevaSala("Sala Sur", 1);
        nuevoJugador(id, 1, 7, "Ana", 1);
        nuevoJugador(id, 1, 12, "Luis", 0);
        nuevoJugador(id, 1, 3, "Eva", 1);
        nuevoJugador(otra, 1, 40, "Raul", 1);
        // The maximum covers only this room's players: 7, 12 and 3 give 12, and the other room's
        // 40 is ignored; the ineligible player's 12 still counts. Players flagged 1 in the last
        // argument are eligible, so 2 of the 3 qualify.
        assertEquals(12, dao.getMaxClientsNumber(id));
        assertEquals(2, dao.getEligibleClientsNumber(id));

        balance(id, "2024-03-05", 100);
        balance(id, "2024-03-20", 200);
        balance(id, "2025-03-10", 500);
        // The April row and the other room's March row have to be excluded from the month-3
        // average for the result to be 400.
        balance(id, "2025-04-10", 9000);
        balance(otra, "2025-03-10", 7000);
        // March: 300 in 2024 and 500 in 2025
        assertEquals(400.0, dao.getMonthlyAvgProfit(id, 3));

        // A Config saved through its own DAO is read back through the room DAO by room id; only
        // the two fields that were set are compared.
        Config config = new Config();
        config.setIdSala(id);
        config.setPctjOnProfit(15);
        config.setRaffleNoHighRange(6);
        factory.getConfigDAO().insertConfig(config);
        Config leida = dao.getConfig(id);
        assertEquals(15, leida.getPctjOnProfit());
        assertEquals(6, leida.getRaffleNoHighRange());
    }

    /**
     * Adds one income row for a room on a yyyy-mm-dd date; java.sql.Date.valueOf throws
     * IllegalArgumentException for any other form.
     */
    private void balance(int idSala, String fecha, int ingresos) {
        Balance b = new Balance();
        b.setIdSala(idSala);
        b.setFecha(java.sql.Date.valueOf(fecha));
        b.setIngresos(ingresos);
        factory.getBalanceDAO().insertBalance(b);
    }
}
