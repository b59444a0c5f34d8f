/*
 * Builds one executed raffle in one room: three players in one group, a second group left empty,
 * the players associated in order, and the second player passed as the winner. The test then reads
 * the raffle-player rows through each query of the raffle-player DAO: the plain list, a list
 * joined to the raffle, raffle rowsets with and without winner data, the winners report joined to
 * room and group, and the winner lookup by raffle id. Most of these DAO methods take a raw SQL
 * fragment, so the caller supplies the join conditions.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.sql.RowSet;

import org.evnedex.daos.SorteoJugadoresDAO;
import org.evnedex.model.Config;
import org.evnedex.model.Ganadores;
import org.evnedex.model.Jugadores;
import org.evnedex.model.SorteoJugadores;
import org.evnedex.model.Sorteos;
import org.junit.jupiter.api.Test;

class SorteoJugadoresDAOTest extends DAOTestBase {

    @Test
    void rafflePlayersAndWinnersAreRead() throws Exception {
        int sala = nuevaSala("Sala Norte", 1);
        int grupo = nuevoGrupo("Matutino");
        nuevoGrupo("Vespertino");
        Jugadores ana = nuevoJugador(sala, grupo, 1, "Ana", 1);
        Jugadores luis = nuevoJugador(sala, grupo, 2, "Luis", 1);
        Jugadores eva = nuevoJugador(sala, grupo, 3, "Eva", 1);
        // The raffle gets rule position 2 and type 0; associating the players in this order marks
        // the second one, who is then executed as the winner.
        Sorteos sorteo = nuevoSorteo(1, sala, grupo, hoy(), 2, 0);
        factory.getSorteosDAO().associateClientesToSorteo(List.of(ana, luis, eva), sorteo);
        factory.getSorteosDAO().executeSorteo(sorteo, luis, new Config());
        SorteoJugadoresDAO dao = factory.getSorteoJugadoresDAO();

        List<SorteoJugadores> todos = dao.Lista_Sorteo_Jugadores();
        // One row a player of the raffle, whatever the other groups
        assertEquals(List.of("Ana", "Eva", "Luis"), todos.stream().map(SorteoJugadores::getNombre).sorted()
                .collect(Collectors.toList()));
        assertEquals(List.of("Luis"), todos.stream().filter(sj -> sj.getMarked() == 1).map(SorteoJugadores::getNombre)
                .collect(Collectors.toList()));
        // Each row carries its raffle object; with a single raffle the first row's raffle id is 1.
        assertEquals(1, todos.get(0).getSorteo().getIdSorteo());

        List<SorteoJugadores> marcados = dao.Lista_Sorteo_Jugadores("WHERE s.idSorteo = sj.idSorteo AND sj.marked = 1");
        assertEquals(1, marcados.size());
        // This test sets neither ticket 102 nor amount 1000; both come from the setup helpers.
        assertEquals(102, marcados.get(0).getTicket());
        assertEquals(1000, marcados.get(0).getSorteo().getMonto());

        // selectSorteosRS takes a bare condition with no WHERE, and selectSorteosTO turns its
        // rowset into raffle objects; done is 1 after executeSorteo.
        List<?> sorteos = (List<?>) dao.selectSorteosTO(dao.selectSorteosRS("idSorteo = 1"));
        assertEquals(1, ((Sorteos) sorteos.get(0)).getDone());

        // selectSorteosRSW takes a condition that begins with AND; exactly one row, carrying the
        // winner's name and ticket, comes back.
        RowSet conGanador = dao.selectSorteosRSW("AND s.idSala = " + sala);
        assertTrue(conGanador.next());
        assertEquals("Luis", conGanador.getString("nombre"));
        assertEquals(102, conGanador.getInt("ticket"));
        assertFalse(conGanador.next());

        // getGanadores needs the caller to spell out the join between raffle, link, room and group
        // tables as well as the marked filter.
        List<Ganadores> ganadores = dao.getGanadores(
                "WHERE s.idSorteo = sj.idSorteo AND sj.idSala = sa.idSala AND sj.idGrupo = g.idGrupo AND sj.marked = 1");
        assertEquals(1, ganadores.size());
        assertEquals("Luis", ganadores.get(0).getSj().getNombre());
        assertEquals(1, ganadores.get(0).getSj().getSorteo().getIdSorteo());
        assertEquals("Sala Norte", ganadores.get(0).getSala().getNombre());
        assertEquals(64000, ganadores.get(0).getSala().getCp_dir());
        assertEquals("Matutino", ganadores.get(0).getGrupo().getNombregrupo());

        // The marked player, not the last one associated
        assertEquals(102, dao.findGanador(1).getTicket());
    }
}
