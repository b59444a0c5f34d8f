/*
 * Inserts a room's schedule from LocalTime values and reads it back. It then replaces the schedule
 * through the Calendar-based update and reads null once raw SQL clears a time column.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalTime;

import org.evnedex.daos.CustomConfigDAO;
import org.evnedex.model.CustomConfig;
import org.junit.jupiter.api.Test;

class CustomConfigDAOTest extends DAOTestBase {

    @Test
    void scheduleIsStoredFoundAndReplaced() throws Exception {
        CustomConfigDAO dao = factory.getCustomConfigDAO();
        CustomConfig cc = new CustomConfig(3, 1, 1, 0, 1, 0, 1, 1, 0, 2, LocalTime.of(20, 30), 1, 4,
                LocalTime.of(9, 0), LocalTime.of(13, 0), LocalTime.of(16, 0), LocalTime.of(23, 45));
        assertEquals(1, dao.insertCustomConfig(cc));
        CustomConfig leida = dao.findCustomConfig(3);
        assertEquals(LocalTime.of(20, 30), leida.getHora_sorteo());
        assertEquals(LocalTime.of(23, 45), leida.getHora_fin_periodico());
        // The 1 passed right after hora_sorteo comes back through getPeriodo, matching the
        // intervalo position of updateCustomConfig.
        assertEquals(1, leida.getPeriodo());
        assertEquals(4, leida.getNumeroPorMes());
        assertEquals(2, leida.getTipo_horario());

        // Only the time of each Calendar survives: fecha(2026, 12, 18, 21) reads back as 21:00,
        // and the date is dropped.
        assertTrue(dao.updateCustomConfig(3, 2, 0, 1, 0, 1, 0, 1, 1, 1, fecha(2026, 12, 18, 21), 2, 6,
                fecha(2026, 12, 18, 10), fecha(2026, 12, 18, 14), fecha(2026, 12, 18, 17), fecha(2026, 12, 18, 22)));
        CustomConfig cambiada = dao.findCustomConfig(3);
        assertEquals(LocalTime.of(21, 0), cambiada.getHora_sorteo());
        assertEquals(LocalTime.of(10, 0), cambiada.getHora_inicio_intervalo());
        assertEquals(LocalTime.of(22, 0), cambiada.getHora_fin_periodico());
        assertEquals(2, cambiada.getDiaInicio());
        // diaInicio and numeroPorMes hold the second and thirteenth arguments of the update, 2 and
        // 6.
        assertEquals(6, cambiada.getNumeroPorMes());

        // A row whose times cannot be read is not handed out half filled
        sql("UPDATE Custom_Config SET hora_sorteo = NULL WHERE idSala = ?", 3);
        assertNull(dao.findCustomConfig(3));
    }
}
