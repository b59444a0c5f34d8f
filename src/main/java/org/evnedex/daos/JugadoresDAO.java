package org.evnedex.daos;

import java.util.Collection;
import java.util.List;

import org.evnedex.model.Gamers;
import org.evnedex.model.Jugadores;

public interface JugadoresDAO {

    List<Jugadores> Lista_jugadores();

    public int deleteClientes(int idClientes, int idEmpresa);

    public int insertCliente(Jugadores cliente);

    /**
     * Looks a player up by id alone, without the raffle and company scope used by the overloads
     * below.
     */
    public Jugadores findCliente(long idJugador);

    public Jugadores findEligibleCliente(long idJugador, long idSorteo, int idEmpresa);

    public Jugadores findCliente(long idJugador, long idSorteo, int idEmpresa);

    public Collection getMonthlyWinners(int idEmpresa, int year, int month, int limit);

    /**
     * Overloaded by argument type: int selects by sala, String by a where clause.
     */
    List<Jugadores> Lista_jugadores(int idSala);

    public List<Jugadores> Lista_jugadores(String whereClause);

    public List<Jugadores> getPlayersbyOperadora(String iOperadora);

    public List<Gamers> getJugadores();

}
