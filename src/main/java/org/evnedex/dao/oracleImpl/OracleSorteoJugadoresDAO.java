/*
 * Implements SorteoJugadoresDAO, whose members mirror part of the sorteo DAO: two insertSorteo
 * overloads, listings, RowSet selects and conversion, and winner lookups. Every method throws
 * UnsupportedOperationException at once, so the parallel lists and RowSets passed in are never
 * read.
 */
package org.evnedex.dao.oracleImpl;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.daos.SorteoJugadoresDAO;
import org.evnedex.model.Ganadores;
import org.evnedex.model.SorteoJugadores;
import org.evnedex.model.Sorteos;

public class OracleSorteoJugadoresDAO implements SorteoJugadoresDAO {

    /**
     * The four lists are not checked against numberOfRaffles or against each other. For example,
     * three raffles with two amounts ends in the same exception, as does a null list.
     */
    public int insertSorteo(int idSala, int idGrupo, int numberOfRaffles, List<Long> ammounts,
            List<Byte> numbersOfPlayers, List<Byte> raffleRules, List<Calendar> raffleDates) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<SorteoJugadores> Lista_Sorteo_Jugadores() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<SorteoJugadores> Lista_Sorteo_Jugadores(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List getRaffles(int idSala, Date fecha) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Collection selectSorteosTO(RowSet sorteos) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * selectSorteosRSW and selectSorteosRS take the same condition argument and differ only in
     * name; neither returns a RowSet.
     */
    public RowSet selectSorteosRSW(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RowSet selectSorteosRS(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int insertSorteo(Sorteos sorteo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Ganadores> getGanadores(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns SorteoJugadores rather than a Ganadores entry, and idSorteo is never looked up.
     */
    public SorteoJugadores findGanador(long idSorteo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
