/*
 * Tests the raffle DAO on a fixture that is rebuilt before each test: an operator, one room with
 * one group, and three players. The tests cover scheduling and listing by room, date window and
 * operator; shifting pending raffle times; deleting; marking a winner by position when players are
 * associated; executing, paying and hiding winners; the report rowsets and their conversion to
 * objects; and the rule that takes a winner out of later draws. Many DAO methods take raw SQL
 * fragments, so each call shows whether its fragment starts with WHERE, AND or nothing. Raffle ids
 * are passed in explicitly, and the amounts asserted in this file grow with the id (1000, 2000,
 * 4000).
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.evnedex.daos.SorteosDAO;
import org.evnedex.dbconnection.JNDIConnectionOAS;
import org.evnedex.factory.MSSqlServerDAOFactory;
import org.evnedex.model.Config;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Operadora;
import org.evnedex.model.Sorteos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SorteosDAOTest extends DAOTestBase {

    /**
     * State shared by each test and reset by the BeforeEach method: the DAO, one room, one group,
     * and three players with numbers 1 to 3, each flagged 1 in the helper's last argument.
     */
    private SorteosDAO dao;
    private int sala;
    private int grupo;
    private Jugadores ana;
    private Jugadores luis;
    private Jugadores eva;

    @BeforeEach
    void salaConJugadores() {
        // An operator is inserted first so that operator id 1 exists for the queries joined on
        // operator; the room is then created under operator 1.
        dao = factory.getSorteosDAO();
        Operadora operadora = new Operadora();
        operadora.setNombre("Operadora Norte");
        factory.getOperadoraDAO().insertOperadora(operadora);
        sala = nuevaSala("Sala Norte", 1);
        grupo = nuevoGrupo("Matutino");
        ana = nuevoJugador(sala, grupo, 1, "Ana", 1);
        luis = nuevoJugador(sala, grupo, 2, "Luis", 1);
        eva = nuevoJugador(sala, grupo, 3, "Eva", 1);
    }

    @Test
    void rafflesAreScheduledListedMovedAndDeleted() {
        // A second operator and a room under it give the operator and room filters something to
        // exclude.
        operadora("Operadora Sur");
        int salaSur = nuevaSala("Sala Sur", 2);
        // Five raffles: 1 to 3 in the fixture room and group, 4 in group 9, and 5 in the second
        // room; raffle 1 is later the reference for time shifts.
        Sorteos primero = nuevoSorteo(1, sala, grupo, fecha(2026, 3, 10, 18), 1, 1);
        Sorteos hecho = nuevoSorteo(2, sala, grupo, fecha(2026, 3, 9, 18), 1, 0);
        nuevoSorteo(3, sala, grupo, fecha(2026, 4, 1, 0), 1, 1);
        nuevoSorteo(4, sala, 9, fecha(2026, 3, 31, 23), 1, 1);
        nuevoSorteo(5, salaSur, grupo, fecha(2026, 3, 20, 12), 1, 1);
        // Executing raffle 2 sets its done flag, which keeps it out of the pending window and the
        // time shifts.
        dao.executeSorteo(hecho, luis, new Config());

        assertEquals(List.of(1L, 2L, 3L, 4L, 5L), ids(dao.Lista_Sorteos()));
        // Only the room filter applies here, so the executed raffle 2 still appears and raffle 5
        // from the other room does not.
        assertEquals(List.of(1L, 2L, 3L, 4L), ids(dao.Lista_SorteosBySala(sala)));
        // From the given day to the end of its month, not yet done
        assertEquals(List.of(1L, 4L), ids(dao.getRaffles(sala, fecha(2026, 3, 10, 9).getTime())));
        // Worked window from the morning of raffle 1's day: raffle 1 later that day and raffle 4
        // on the month's last day qualify, while raffle 2 is done, 3 falls on the first of the
        // next month and 5 is in another room.
        Sorteos otroGrupo = dao.getRaffles("WHERE idGrupo = 9").get(0);
        assertEquals(4000, otroGrupo.getMonto());
        assertEquals(1, otroGrupo.getType());
        // getRafflesByOperadora takes a condition that begins with AND on alias O, and fills the
        // room name into each result.
        List<Sorteos> deSur = dao.getRafflesByOperadora("AND O.idOperadora = 2");
        assertEquals(1, deSur.size());
        assertEquals("Sala Sur", deSur.get(0).getNomsala());

        // One hour later, for the pending raffles of the room and group
        dao.updateRaffleTimes(3600000, primero);
        assertEquals(fecha(2026, 3, 10, 19).getTime(), fechaDe(1));
        assertEquals(fecha(2026, 4, 1, 1).getTime(), fechaDe(3));
        assertEquals(fecha(2026, 3, 9, 18).getTime(), fechaDe(2), "done");
        assertEquals(fecha(2026, 3, 31, 23).getTime(), fechaDe(4), "another group");
        // updateRaffleTimes2 takes an amount and a unit name; one day moves raffle 1 to 19:00 the
        // next day, while raffle 3 keeps 01:00 on its own day.
        dao.updateRaffleTimes2(1, primero, "day");
        assertEquals(fecha(2026, 3, 11, 19).getTime(), fechaDe(1));
        assertEquals(fecha(2026, 4, 1, 1).getTime(), fechaDe(3));

        // deleteSorteoCliente takes the id as text with surrounding spaces and removes raffle 5;
        // getRaffles with only an ORDER BY lists what remains.
        assertTrue(dao.deleteSorteoCliente(" 5 "));
        assertEquals(List.of(1L, 2L, 3L, 4L), ids(dao.getRaffles("ORDER BY idSorteo")));
    }

    @Test
    void aRaffleIsDrawnPaidAndUndone() {
        // The room needs a stored Config so that getConfig(sala) can give executeSorteo the room's
        // settings.
        Config config = new Config();
        config.setIdSala(sala);
        factory.getConfigDAO().insertConfig(config);
        Sorteos sorteo = nuevoSorteo(1, sala, grupo, hoy(), 2, 1);
        dao.associateClientesToSorteo(List.of(ana, luis, eva), sorteo);

        // With rule position 2 and players associated in order, the second player is the marked
        // winner.
        Jugadores ganador = dao.getWinnerFromSorteo(sorteo);
        assertEquals("Luis", ganador.getNombre());
        assertEquals(2, ganador.getNoJugador());
        // findClienteToModify finds the winner again by id, room, group and ticket; presente is 1
        // before execution.
        Jugadores aModificar = dao.findClienteToModify(ganador.getIdJugador(), sala, grupo, ganador.getTicket());
        assertEquals(1, aModificar.getPresente());
        // Execution sets done on the raffle and clears the winner's elegible flag, and all three
        // link rows remain afterwards.
        assertTrue(dao.executeSorteo(sorteo, aModificar, factory.getSalaDAO().getConfig(sala)));
        assertEquals(1, dao.getRaffles("WHERE idSorteo = 1").get(0).getDone());
        assertEquals(0, factory.getJugadoresDAO().findCliente(luis.getIdJugador()).getElegible());
        assertEquals(3, dao.getClientesAssociatedInRaffleExecuted(sorteo).size());

        // updateSorteo writes the object back, here with a new payment time; updatePago then
        // replaces it with the current time, checked to within one minute.
        sorteo.setFechaPago(fecha(2026, 3, 12, 10));
        assertTrue(dao.updateSorteo(sorteo));
        assertEquals(fecha(2026, 3, 12, 10).getTime(), dao.getRaffles("WHERE idSorteo = 1").get(0).getFechaPago().getTime());
        assertTrue(dao.updatePago(1));
        long pagado = dao.getRaffles("WHERE idSorteo = 1").get(0).getFechaPago().getTimeInMillis();
        assertTrue(Math.abs(System.currentTimeMillis() - pagado) < 60000);

        Calendar hoy = hoy();
        // hidingWinners takes a month numbered from 1, hence MONTH + 1, and returns true only when
        // it changes some row, so a second call returns false.
        assertTrue(dao.hidingWinners(sala, hoy.get(Calendar.MONTH) + 1, hoy.get(Calendar.YEAR)));
        assertEquals(0, dao.getRaffles("WHERE idSorteo = 1").get(0).getShowWinner());
        assertFalse(dao.hidingWinners(sala, hoy.get(Calendar.MONTH) + 1, hoy.get(Calendar.YEAR)), "nothing left to hide");

        // Removing every link row of raffle 1 leaves the executed-raffle player list empty.
        assertTrue(dao.disassociateAllClientesFromSorteo(1));
        assertTrue(dao.getClientesAssociatedInRaffleExecuted(sorteo).isEmpty());
    }

    @Test
    void reportsReadTheirWindowsAndWinners() {
        // Four raffles in this room: 1 executed today with two players, 2 pending today, 3
        // yesterday and 4 a month ahead.
        Sorteos ejecutado = nuevoSorteo(1, sala, grupo, hoy(), 2, 0);
        dao.associateClientesToSorteo(List.of(ana, luis), ejecutado);
        dao.executeSorteo(ejecutado, luis, new Config());
        nuevoSorteo(2, sala, grupo, hoy(), 1, 0);
        Calendar ayer = hoy();
        ayer.add(Calendar.DATE, -1);
        nuevoSorteo(3, sala, grupo, ayer, 1, 0);
        Calendar otroMes = hoy();
        otroMes.add(Calendar.MONTH, 1);
        nuevoSorteo(4, sala, grupo, otroMes, 1, 0);

        // The condition has no WHERE and may carry its own ORDER BY; all four raffles return
        // regardless of date.
        List<Sorteos> todos = sorteos(dao.selectSorteosTO(dao.selectSorteosRS("idSala = " + sala + " ORDER BY idSorteo")));
        assertEquals(List.of(1L, 2L, 3L, 4L), ids(todos));
        assertEquals(1, todos.get(0).getDone());

        // Executed this month up to today, with their winner
        List<Sorteos> conGanador = sorteos(dao.selectSorteosTOW(dao.selectSorteosRSW("AND s.idSala = " + sala)));
        // Only raffle 1 has a marked player; its winner name arrives as a single full-name string,
        // together with the player's RFC.
        assertEquals(List.of(1L), ids(conGanador));
        assertEquals("Luis Perez Soto", conGanador.get(0).getNombre_ganador());
        assertEquals("PESO800102", conGanador.get(0).getRFC());

        // From today to the end of the month, with the room's name
        List<Sorteos> pendientes = sorteos(dao.selectSorteosTOO(dao.selectSorteosRSO("AND O.idOperadora = 1 ORDER BY S.monto")));
        assertEquals(2, pendientes.size());
        assertEquals(2000, pendientes.get(1).getMonto());
        assertEquals("Sala Norte", pendientes.get(1).getNomsala());

        // selectWinners has a String overload that returns a rowset and a rowset overload that
        // turns it into raffles; the winner's player number arrives as the text "2".
        List<Sorteos> ganadores = sorteos(dao.selectWinners(dao.selectWinners(
                "WHERE s.idSorteo = sj.idSorteo AND sj.idJugador = j.idJugador AND sj.marked = 1")));
        assertEquals(1, ganadores.size());
        assertEquals("2", ganadores.get(0).getNoJugador());
        assertEquals(1000, ganadores.get(0).getMonto());
        assertEquals("Luis Perez Soto", ganadores.get(0).getNombre_ganador());
    }

    @Test
    void executeSorteoTakesTheWinnerOutOnlyForType1WithOneWinAMonth() {
        // Three cases of the rule: type 1 with one win a month (1) takes the winner out, setting
        // elegible and presente to 0; type 1 with the setting 0, and type 0 with the setting 1,
        // leave the player eligible.
        ejecutar(1, 1, luis, 1);
        ejecutar(2, 1, ana, 0);
        ejecutar(3, 0, eva, 1);
        Jugadores sale = factory.getJugadoresDAO().findCliente(luis.getIdJugador());
        assertEquals(0, sale.getElegible());
        assertEquals(0, sale.getPresente());
        assertEquals(1, factory.getJugadoresDAO().findCliente(ana.getIdJugador()).getElegible());
        assertEquals(1, factory.getJugadoresDAO().findCliente(eva.getIdJugador()).getElegible());
    }

    @Test
    void associateMarksOnlyThePlayerInThePositionOfTheRule() throws Exception {
        // With rule position 3 the third associated player is the only one marked, confirmed by a
        // single marked link row.
        Sorteos tercero = nuevoSorteo(1, sala, grupo, hoy(), 3, 1);
        dao.associateClientesToSorteo(List.of(ana, luis, eva), tercero);
        assertEquals("Eva", dao.getWinnerFromSorteo(tercero).getNombre());
        assertEquals(1, factory.getSorteoJugadoresDAO().Lista_Sorteo_Jugadores("WHERE s.idSorteo = sj.idSorteo AND sj.marked = 1").size());

        // Position 4 is past the three players, so no one is marked and getWinnerFromSorteo
        // returns null.
        Sorteos ninguno = nuevoSorteo(2, sala, grupo, hoy(), 4, 1);
        dao.associateClientesToSorteo(List.of(ana, luis, eva), ninguno);
        assertNull(dao.getWinnerFromSorteo(ninguno));

        // An empty list leaves no connection open
        int abiertas = conexionesAbiertas();
        dao.associateClientesToSorteo(List.of(), ninguno);
        assertEquals(abiertas, conexionesAbiertas());
    }

    @Test
    void updateRaffleTimes2RefusesAUnitThatIsNotLetters() {
        // A unit containing anything other than letters must leave the raffle time as it was.
        Sorteos sorteo = nuevoSorteo(1, sala, grupo, fecha(2026, 3, 10, 18), 1, 1);
        dao.updateRaffleTimes2(1, sorteo, "day, 1, fechaSorteo), fechaPago = dateadd(day");
        assertEquals(fecha(2026, 3, 10, 18).getTime(), fechaDe(1));
    }

    /**
     * Saves and executes a new raffle for the fixture room and group with rule position 1 and the
     * given type, using a Config that sets only the room and the one-win-a-month flag; the call
     * must return true.
     */
    private void ejecutar(long idSorteo, int type, Jugadores ganador, int oneWinPerClientPerMonth) {
        Config config = new Config();
        config.setIdSala(sala);
        config.setOneWinPerClientPerMonth(oneWinPerClientPerMonth);
        assertTrue(dao.executeSorteo(nuevoSorteo(idSorteo, sala, grupo, hoy(), 1, type), ganador, config));
    }

    /**
     * Inserts an operator that has only a name, so that the next operator id exists for rooms
     * created under it.
     */
    private void operadora(String nombre) {
        Operadora operadora = new Operadora();
        operadora.setNombre(nombre);
        factory.getOperadoraDAO().insertOperadora(operadora);
    }

    /**
     * Counts database sessions through INFORMATION_SCHEMA.SESSIONS on a connection taken from the
     * factory's pool, and closes it in finally so the helper does not itself change the next
     * count.
     */
    private static int conexionesAbiertas() throws Exception {
        JNDIConnectionOAS pool = MSSqlServerDAOFactory.createConnection();
        try (Statement st = pool.getConnection().createStatement();
                ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
            rs.next();
            return rs.getInt(1);
        } finally {
            pool.getConnection().close();
        }
    }

    /**
     * Returns the stored raffle time as java.util.Date so it compares with Calendar.getTime().
     */
    private java.util.Date fechaDe(long idSorteo) {
        return dao.getRaffles("WHERE idSorteo = " + idSorteo).get(0).getFechaSorteo().getTime();
    }

    /**
     * Takes the raw Collection that the DAO returns and casts each element, so an element of
     * another type throws ClassCastException here.
     */
    private static List<Sorteos> sorteos(Collection coleccion) {
        List<Sorteos> lista = new ArrayList<>();
        for (Object o : coleccion) {
            lista.add((Sorteos) o);
        }
        return lista;
    }

    /**
     * Ids in collection order, as Long to match List.of(1L, ...) in the assertions.
     */
    private static List<Long> ids(Collection coleccion) {
        List<Long> ids = new ArrayList<>();
        for (Sorteos s : sorteos(coleccion)) {
            ids.add(s.getIdSorteo());
        }
        return ids;
    }
}
