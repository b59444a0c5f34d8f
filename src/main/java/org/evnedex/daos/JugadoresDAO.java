package org.evnedex.daos;

import java.util.Collection;
import java.util.List;

import org.evnedex.model.Gamers;
import org.evnedex.model.Jugadores;

public interface JugadoresDAO {

    List<Jugadores> Lista_jugadores();

    public int deleteClientes(int idSala, int idGrupo);

    public int insertCliente(Jugadores cliente);

    /**
     * Looks a player up by id alone, without the room and group scope used by the overloads
     * below.
     */
    public Jugadores findCliente(long idJugador);

    public Jugadores findEligibleCliente(long idJugador, long idSala, int idGrupo);

    public Jugadores findCliente(long idJugador, long idSala, int idGrupo);

    public Collection getMonthlyWinners(int month, int year, int idSala, int idGrupo);

    /**
     * Overloaded by argument type: int selects by sala, String by a where clause.
     */
    List<Jugadores> Lista_jugadores(int idSala);

    public List<Jugadores> Lista_jugadores(String whereClause);

    public List<Jugadores> getPlayersbyOperadora(String condition);

    public List<Gamers> getJugadores();

}
