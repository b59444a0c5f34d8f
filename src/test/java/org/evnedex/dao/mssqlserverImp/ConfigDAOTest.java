/*
 * Checks a room's settings through ConfigDAO: one insert, a lookup by idSala, a full update, a
 * null lookup for a room without settings and a refused second insert.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.evnedex.daos.ConfigDAO;
import org.evnedex.model.Config;
import org.junit.jupiter.api.Test;

class ConfigDAOTest extends DAOTestBase {

    @Test
    void settingsAreStoredFoundAndReplaced() {
        ConfigDAO dao = factory.getConfigDAO();
        assertEquals(1, dao.insertConfig(config(5)));
        Config leida = dao.findConfig(5);
        assertEquals(20, leida.getPctjOnProfit());
        assertEquals(10, leida.getClientsLowRange());
        assertEquals(50, leida.getClientsHighRange());
        // The helper sets this to 0, so the 1 read back comes from the insert, not from the
        // object.
        assertEquals(1, leida.getOneWinPerClientPerMonth(), "the insert always stores 1");

        // (pctjOnProfit, clientsLowRange, clientsHighRange, raffleNoLowRange, raffleNoHighRange,
        // onerafflePerDay, oneWinPerClientPerMonth, type, idSala)
        assertTrue(dao.updateConfig(30, 11, 60, 2, 8, 1, 0, 2, 5));
        // The update passed 30, 8, 0 and 2 in the pctjOnProfit, raffleNoHighRange,
        // oneWinPerClientPerMonth and type positions, with 5 last as idSala.
        Config cambiada = dao.findConfig(5);
        assertEquals(30, cambiada.getPctjOnProfit());
        assertEquals(8, cambiada.getRaffleNoHighRange());
        assertEquals(0, cambiada.getOneWinPerClientPerMonth());
        assertEquals(2, cambiada.getType());
    }

    @Test
    void aRoomWithNoSettingsGivesNullAndASecondInsertIsRefused() {
        ConfigDAO dao = factory.getConfigDAO();
        // Before any insert the lookup gives null rather than a default Config.
        assertNull(dao.findConfig(5));
        dao.insertConfig(config(5));
        // A second insert for the same idSala reports 0 rows instead of throwing, so each room
        // keeps a single row.
        assertEquals(0, dao.insertConfig(config(5)));
    }

    private static Config config(int idSala) {
        Config c = new Config();
        c.setIdSala(idSala);
        c.setPctjOnProfit(20);
        c.setClientsLowRange(10);
        c.setClientsHighRange(50);
        c.setRaffleNoLowRange(1);
        c.setRaffleNoHighRange(4);
        c.setOnerafflePerDay(1);
        c.setOneWinPerClientPerMonth(0);
        c.setType(1);
        return c;
    }
}
