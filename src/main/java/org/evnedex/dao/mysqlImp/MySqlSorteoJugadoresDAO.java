/*
 * Implements SorteoJugadoresDAO for Sorteos, SorteoJugadores and Ganadores lookups, and every
 * method throws UnsupportedOperationException with "Not supported yet." before touching its
 * arguments. The class keeps no state. The two insertSorteo overloads and getRaffles carry no
 * @Override, so the compiler does not check them against the interface.
 */
package org.evnedex.dao.mysqlImp;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.daos.SorteoJugadoresDAO;
import org.evnedex.model.Ganadores;
import org.evnedex.model.SorteoJugadores;
import org.evnedex.model.Sorteos;

public class MySqlSorteoJugadoresDAO implements SorteoJugadoresDAO{

    /**
     * None of the four lists is read, so lists of unequal length, or of a size that differs from
     * numberOfRaffles, raise no separate error; the call throws first.
     */
    public int insertSorteo(int idSala, int idGrupo, int numberOfRaffles, List<Long> ammounts, List<Byte> numbersOfPlayers, List<Byte> raffleRules, List<Calendar> raffleDates) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<SorteoJugadores> Lista_Sorteo_Jugadores() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<SorteoJugadores> Lista_Sorteo_Jugadores(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List getRaffles(int idSala, Date fecha) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Collection selectSorteosTO(RowSet sorteos) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * selectSorteosRSW and selectSorteosRS both take a String and return a RowSet, and both throw;
     * selectSorteosTO, which takes a RowSet, throws too.
     */
    @Override
    public RowSet selectSorteosRSW(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public RowSet selectSorteosRS(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * This single-Sorteos overload of insertSorteo is chosen at compile time when one Sorteos is
     * passed. It throws just like the seven-argument form.
     */
    public int insertSorteo(Sorteos sorteo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The condition string is never read, so an empty or null condition gives the same exception
     * as any other.
     */
    @Override
    public List<Ganadores> getGanadores(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public SorteoJugadores findGanador(long idSorteo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
