/*
 * Runs one raffle from start to finish against the SQL Server DAOs. It creates a room, a group,
 * the room's settings and two players, then schedules a raffle and links the room's players to it.
 * It then records the winner and prints that winner and the room's raffles. The room and group ids
 * are read back as the first entry of each full list, so the run expects a database that holds no
 * room or group when it starts.
 */
package org.evnedex.ejemplo;

import java.util.Calendar;
import java.util.List;

import org.evnedex.daos.JugadoresDAO;
import org.evnedex.daos.SalaDAO;
import org.evnedex.daos.SorteosDAO;
import org.evnedex.factory.DAOFactory;
import org.evnedex.model.Config;
import org.evnedex.model.Grupos;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Sala;
import org.evnedex.model.Sorteos;
import org.evnedex.standin.SqlServerStandIn;

/**
 * Ejemplo: una sala, un grupo y dos jugadores; se programa un sorteo, se asocian los jugadores, se
 * sortea y se imprime el ganador y los sorteos de la sala.
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        // Lo que hace el servidor de aplicaciones: publicar el pool jdbc/SQLServerProcDoc (aqui, el sustituto)
        SqlServerStandIn.bind();

        // All four DAOs below come from this one factory, chosen by DAOFactory.MSSQLSERVER.
        DAOFactory factory = DAOFactory.getDAOFactory(DAOFactory.MSSQLSERVER);
        SalaDAO salaDAO = factory.getSalaDAO();
        JugadoresDAO jugadoresDAO = factory.getJugadoresDAO();
        SorteosDAO sorteosDAO = factory.getSorteosDAO();

        Sala sala = new Sala();
        sala.setNombre("Sala Centro");
        salaDAO.insertSala(sala);
        // get(0) gives the new room only when no other room is listed before it; on an empty list
        // it throws IndexOutOfBoundsException.
        int idSala = salaDAO.Lista_Salas().get(0).getIdSala();

        Grupos grupo = new Grupos();
        grupo.setNombregrupo("Matutino");
        factory.getGruposDAO().insertGrupo(grupo);
        int idGrupo = factory.getGruposDAO().List_grupo().get(0).getIdGrupo();

        Config config = new Config();
        config.setIdSala(idSala);
        // Only idSala is set, so every other setting keeps Java's default of 0; executeSorteo
        // later receives the settings fetched again by room through salaDAO.getConfig(idSala).
        factory.getConfigDAO().insertConfig(config);

        String[][] personas = { { "Ana", "Lopez", "Ruiz" }, { "Luis", "Perez", "Soto" } };
        // Player i gets number i + 1 and ticket 100 + i, so Ana is number 1 with ticket 100 and
        // Luis number 2 with ticket 101; both are present and eligible in the same room and group.
        for (int i = 0; i < personas.length; i++) {
            Jugadores jugador = new Jugadores();
            jugador.setNoJugador(i + 1);
            jugador.setNombre(personas[i][0]);
            jugador.setApellidoPaterno(personas[i][1]);
            jugador.setApellidoMaterno(personas[i][2]);
            jugador.setRFC("XAXX01010100" + i);
            jugador.setTicket(100 + i);
            jugador.setPresente(1);
            jugador.setIdGrupo(idGrupo);
            jugador.setIdSala(idSala);
            jugador.setElegible(1);
            jugadoresDAO.insertCliente(jugador);
        }

        Sorteos sorteo = new Sorteos();
        sorteo.setIdSorteo(1);
        sorteo.setIdSala(idSala);
        sorteo.setMonto(5000);
        sorteo.setNumeroParticipantes(2);
        sorteo.setReglaSorteo((byte) 2); // gana el segundo jugador asociado
        sorteo.setFechaSorteo(Calendar.getInstance());
        sorteo.setIdGrupo(idGrupo);
        sorteo.setType((byte) 1);
        sorteosDAO.insertSorteo(sorteo);

        // Every player listed for the room is passed, so both Ana and Luis join the raffle.
        List<Jugadores> participantes = jugadoresDAO.Lista_jugadores(idSala);
        sorteosDAO.associateClientesToSorteo(participantes, sorteo);
        Jugadores ganador = sorteosDAO.getWinnerFromSorteo(sorteo);
        // The winner's id, room, group and ticket are used to look the player up again, and
        // executeSorteo receives that result, not ganador.
        Jugadores aModificar = sorteosDAO.findClienteToModify(ganador.getIdJugador(), ganador.getIdSala(),
                ganador.getIdGrupo(), ganador.getTicket());
        sorteosDAO.executeSorteo(sorteo, aModificar, salaDAO.getConfig(idSala));

        System.out.println("Ganador del sorteo " + sorteo.getIdSorteo() + ": " + ganador.getNombre() + " "
                + ganador.getApellidoPaterno() + " " + ganador.getApellidoMaterno() + ", ticket " + ganador.getTicket());
        System.out.println("Sorteos de " + salaDAO.findEmpresa(idSala).getNombre() + ":");
        // The condition is given without the WHERE keyword; selectSorteosTO returns an untyped
        // Collection, hence the cast of each element.
        for (Object o : sorteosDAO.selectSorteosTO(sorteosDAO.selectSorteosRS("idSala = " + idSala))) {
            Sorteos s = (Sorteos) o;
            System.out.println("  sorteo " + s.getIdSorteo() + ", " + s.getFechaSorteo().getTime() + ", monto "
                    + s.getMonto() + ", realizado " + (s.getDone() == 1 ? "si" : "no"));
        }
    }
}
