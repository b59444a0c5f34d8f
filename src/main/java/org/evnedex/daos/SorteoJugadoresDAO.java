/*
 * Declares read calls over SorteoJugadores: lists, all or by where clause, Ganadores by where
 * clause, and two RowSet queries, while selectSorteosTO takes a RowSet and returns a Collection.
 */
package org.evnedex.daos;

import java.util.Collection;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.model.Ganadores;
import org.evnedex.model.SorteoJugadores;

public interface SorteoJugadoresDAO {

    List<SorteoJugadores> Lista_Sorteo_Jugadores();

    public Collection selectSorteosTO(RowSet rs);

    RowSet selectSorteosRSW(String condition);


    RowSet selectSorteosRS(String cond);

    List<SorteoJugadores> Lista_Sorteo_Jugadores(String whereClause);

    public List<Ganadores> getGanadores(String whereClause);

    /**
     * Looks up the winner of the raffle idSorteo.
     */
    public SorteoJugadores findGanador(long idSorteo);
    
}
