/*
 * Checks JugadoresDAO against rooms, groups and raffles built by DAOTestBase. It covers listing
 * and lookup by id, room and condition, deletion, the eligible pick for a raffle, reads joined
 * with room and operator, and the monthly winner texts. Each test starts from an empty database,
 * so sizes and indexes follow the rows it inserts.
 */
package org.evnedex.dao.mssqlserverImp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.evnedex.daos.JugadoresDAO;
import org.evnedex.daos.SorteosDAO;
import org.evnedex.model.Config;
import org.evnedex.model.Gamers;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Operadora;
import org.evnedex.model.Sorteos;
import org.junit.jupiter.api.Test;

class JugadoresDAOTest extends DAOTestBase {

    @Test
    void playersAreAddedListedFoundAndDeleted() {
        JugadoresDAO dao = factory.getJugadoresDAO();
        // Arguments run idSala, idGrupo, noJugador, nombre, elegible: Ana and Luis share room 1
        // but not a group, Luis is not eligible, and Eva is in room 2.
        Jugadores ana = nuevoJugador(1, 1, 1, "Ana", 1);
        Jugadores luis = nuevoJugador(1, 2, 2, "Luis", 0);
        nuevoJugador(2, 1, 3, "Eva", 1);
        assertEquals(3, dao.Lista_jugadores().size());
        // Counts room 1's players whatever their group or eligibility, so Luis is included.
        assertEquals(2, dao.Lista_jugadores(1).size());
        assertEquals("Eva", dao.Lista_jugadores("WHERE idSala = 2").get(0).getNombre());

        Jugadores encontrado = dao.findCliente(luis.getIdJugador());
        assertEquals("Luis", encontrado.getNombre());
        assertEquals(102, encontrado.getTicket());
        assertEquals(2, encontrado.getIdGrupo());
        // The three-value lookup also checks room and group, here 1 and 1 for Ana.
        assertEquals("Ana", dao.findCliente(ana.getIdJugador(), 1, 1).getNombre());

        // Reports one removed row, and it is Luis's: the lookup below finds nothing and two
        // players remain.
        assertEquals(1, dao.deleteClientes(1, 2));
        assertNull(dao.findCliente(luis.getIdJugador()));
        assertEquals(2, dao.Lista_jugadores().size());
    }

    @Test
    void onlyEligiblePlayersOfTheRoomAndGroupAreFoundForARaffle() {
        JugadoresDAO dao = factory.getJugadoresDAO();
        Jugadores ana = nuevoJugador(1, 1, 1, "Ana", 1);
        Jugadores luis = nuevoJugador(1, 1, 2, "Luis", 0);
        nuevoJugador(1, 2, 3, "Eva", 1);
        nuevoJugador(2, 1, 4, "Raul", 1);
        Jugadores eli = nuevoJugador(1, 1, 5, "Eli", 1);

        Set<String> elegidos = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            // Repeated 40 times because the pick can differ between calls; the set must end up
            // exactly Ana and Eli, so ineligible Luis, Eva in group 2 and Raul in room 2 never
            // appear.
            elegidos.add(dao.findEligibleCliente(0, 1, 1).getNombre());
        }
        assertEquals(Set.of("Ana", "Eli"), elegidos);
        // No player is in room 3, so the pick gives null.
        assertNull(dao.findEligibleCliente(0, 3, 1), "a room with no players");

        assertNull(dao.findCliente(luis.getIdJugador(), 1, 1), "not eligible");
        assertNull(dao.findCliente(ana.getIdJugador(), 2, 1), "another room");
        assertEquals("Eli", dao.findCliente(eli.getIdJugador(), 1, 1).getNombre());
    }

    @Test
    void playersAreReadWithTheirRoomAndOperator() {
        Operadora operadora = new Operadora();
        operadora.setNombre("Operadora Norte");
        factory.getOperadoraDAO().insertOperadora(operadora);
        // Sala Norte gets operator 1 and Sala Sur operator 2; Luis goes to idSala + 1, which is
        // Sala Sur only if the two rooms got consecutive ids.
        int idSala = nuevaSala("Sala Norte", 1);
        nuevaSala("Sala Sur", 2);
        nuevoJugador(idSala, 1, 1, "Ana", 1);
        nuevoJugador(idSala + 1, 1, 2, "Luis", 1);

        // The fragment begins with AND and names the operator as O; only Ana, in Sala Norte,
        // belongs to operator 1.
        List<Jugadores> deOperadora = factory.getJugadoresDAO().getPlayersbyOperadora("AND O.idOperadora = 1");
        assertEquals(1, deOperadora.size());
        assertEquals("Ana", deOperadora.get(0).getNombre());
        assertEquals("Sala Norte", deOperadora.get(0).getNomSala());

        // Lists both players, each wrapped in a Gamers whose Jugadores carries a filled Sala.
        List<Gamers> gamers = factory.getJugadoresDAO().getJugadores();
        assertEquals(2, gamers.size());
        Jugadores ana = gamers.get(0).getJugador();
        assertEquals("Ana", ana.getNombre());
        assertEquals("Perez", ana.getApellidoPaterno());
        // Ticket 101 follows from noJugador 1 in nuevoJugador.
        assertEquals(101, ana.getTicket());
        assertEquals(1, ana.getElegible());
        assertEquals(idSala, ana.getSala().getIdSala());
        assertEquals("Sala Norte", ana.getSala().getNombre());
        assertEquals("SAL010101AAA", ana.getSala().getRfc());
    }

    @Test
    void monthlyWinnersAreTheShownWinnersOfTheRoomAndGroup() {
        SorteosDAO sorteos = factory.getSorteosDAO();
        Jugadores ana = nuevoJugador(1, 1, 1, "Ana", 1);
        Jugadores luis = nuevoJugador(1, 1, 2, "Luis", 1);
        Calendar hoy = hoy();
        // Raffle 1 has rule 2, type 0 and, through nuevoSorteo, a monto of 1000; it is executed
        // with Luis as winner under an all-default Config.
        Sorteos sorteo = nuevoSorteo(1, 1, 1, hoy, 2, 0);
        sorteos.associateClientesToSorteo(List.of(ana, luis), sorteo);
        sorteos.executeSorteo(sorteo, luis, new Config());
        // Raffle 2 gets players but is never executed.
        nuevoSorteo(2, 1, 1, hoy, 1, 0);
        // Associates the raffle as read back through getRaffles, not the object that nuevoSorteo
        // returned.
        sorteos.associateClientesToSorteo(List.of(ana, luis), sorteos.getRaffles("WHERE idSorteo = 2").get(0));

        // The month is zero-based, as Calendar.MONTH gives it
        Collection ganadores = factory.getJugadoresDAO().getMonthlyWinners(hoy.get(Calendar.MONTH),
                hoy.get(Calendar.YEAR), 1, 1);
        // BalanceDAOTest passes May to getMonthlyAvgProfit as 5, so the two monthly calls count
        // months differently.
        assertEquals(1, ganadores.size(), "the raffle not yet executed is left out");
        String ganador = (String) ganadores.iterator().next();
        // Each winner text reads "(monto puntos)", then the name on the next line, then both
        // surnames and "Ticket No." with the ticket, here 1000 and 102.
        assertTrue(ganador.contains("(1000 puntos)\nLuis\nPerez Soto Ticket No.102"), ganador);
        // Changing the last argument from 1 to 2 gives an empty result; every raffle and player
        // here is in group 1.
        assertTrue(factory.getJugadoresDAO().getMonthlyWinners(hoy.get(Calendar.MONTH), hoy.get(Calendar.YEAR), 1, 2)
                .isEmpty());
    }
}
