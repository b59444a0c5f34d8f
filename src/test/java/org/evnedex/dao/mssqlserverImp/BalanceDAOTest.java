/*
 * Stores three balances through insertBalance and one undated row through raw SQL, then compares
 * the full list, a filtered list, a RowSet read and the monthly average with the values the helper
 * derived.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.evnedex.daos.BalanceDAO;
import org.evnedex.model.Balance;
import org.junit.jupiter.api.Test;

class BalanceDAOTest extends DAOTestBase {

    @Test
    void balancesAreStoredListedAndAveraged() throws Exception {
        BalanceDAO dao = factory.getBalanceDAO();
        // Each insert reports 1, the count of rows it stored.
        assertEquals(1, dao.insertBalance(balance(1, "2024-05-02", 600)));
        assertEquals(1, dao.insertBalance(balance(1, "2025-05-09", 1000)));
        assertEquals(1, dao.insertBalance(balance(2, "2025-05-09", 50)));

        // Only idSala and ingresos are given, so this row has no fecha and no derived figures.
        sql("INSERT INTO Balance (idSala, ingresos) VALUES (?, ?)", 3, 70);

        List<Balance> todos = dao.Lista_Balance();
        // A balance with no date is listed too
        assertEquals(4, todos.size());
        assertNull(todos.get(3).getFecha());
        assertEquals(java.sql.Date.valueOf("2024-05-02").getTime(), todos.get(0).getFecha().getTime());
        // The helper derived these from ingresos of 600: 600 / 100 = 6 and 600 / 10 = 60.
        assertEquals(6, todos.get(0).getDevoluciones());
        assertEquals(60, todos.get(0).getPremios());

        // This call takes the condition with its WHERE keyword; selectBalanceRS below takes one
        // without it and accepts a trailing ORDER BY.
        List<Balance> sala2 = dao.listBalanceCondition("WHERE idSala = 2");
        assertEquals(1, sala2.size());
        assertEquals(50, sala2.get(0).getIngresos());

        List<Balance> delRowSet = new ArrayList<>();
        for (Object o : dao.selectBalanceTO(dao.selectBalanceRS("idSala = 1 ORDER BY fecha"))) {
            delRowSet.add((Balance) o);
        }
        assertEquals(2, delRowSet.size());
        // Ordered by fecha, the 2024 row comes first, so index 1 is the 2025 row with ingresos
        // 1000.
        assertEquals(1000, delRowSet.get(1).getIngresos());
        assertEquals(java.sql.Date.valueOf("2025-05-09"), delRowSet.get(1).getFecha());

        // Month 5 of room 1 matches both May rows across two years: (600 + 1000) / 2 = 800.0, the
        // mean of ingresos; room 2's May row is left out.
        assertEquals(800.0, dao.getMonthlyAvgProfit(1, 5));
        assertEquals(0.0, dao.getMonthlyAvgProfit(1, 6), "no balances that month");
    }

    /**
     * Derives the other figures with int division, so ingresos of 50 gives devoluciones 0 and
     * premios 5.
     */
    private static Balance balance(int idSala, String fecha, int ingresos) {
        Balance b = new Balance();
        b.setIdSala(idSala);
        b.setFecha(java.sql.Date.valueOf(fecha));
        b.setIngresos(ingresos);
        b.setDevoluciones(ingresos / 100);
        b.setPremios(ingresos / 10);
        return b;
    }
}
