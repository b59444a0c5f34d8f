/*
 * Checks that logged actions are stored, listed in insertion order and filtered by a WHERE
 * condition.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.util.List;

import org.evnedex.daos.BitacoraDAO;
import org.evnedex.model.Bitacora;
import org.junit.jupiter.api.Test;

class BitacoraDAOTest extends DAOTestBase {

    @Test
    void actionsAreLoggedAndListed() {
        BitacoraDAO dao = factory.getBitacoraDAO();
        // insertAccion reports 1 for each stored entry.
        assertEquals(1, dao.insertAccion(accion("Alta de sala", 7)));
        assertEquals(1, dao.insertAccion(accion("Sorteo ejecutado", 9)));

        List<Bitacora> todas = dao.listBitacora();
        assertEquals(2, todas.size());
        assertEquals("Alta de sala", todas.get(0).getAccion());
        // The helper never sets fecha, yet it reads back as today, so the insert supplies the
        // date; converting through java.sql.Date compares only the day.
        assertEquals(LocalDate.now(), new java.sql.Date(todas.get(0).getFecha().getTime()).toLocalDate());

        // The condition is passed with its WHERE keyword.
        List<Bitacora> delUsuario = dao.listBitacora("WHERE idUsuario = 9");
        assertEquals(1, delUsuario.size());
        assertEquals("Sorteo ejecutado", delUsuario.get(0).getAccion());
    }

    private static Bitacora accion(String texto, int idUsuario) {
        Bitacora b = new Bitacora();
        b.setAccion(texto);
        b.setIdUsuario(idUsuario);
        b.setIp("127.0.0.1");
        return b;
    }
}
