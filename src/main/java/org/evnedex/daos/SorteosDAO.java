package org.evnedex.daos;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.model.Config;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Sorteos;

public interface SorteosDAO {

    
    /**
     * Returns a raw List, unlike the String overload below, which is typed to Sorteos.
     */
    public List getRaffles(int salaId, Date date);


    public int insertSorteo(Sorteos sorteo);

    public List<Sorteos> Lista_Sorteos();

    public List<Sorteos> Lista_SorteosBySala(int id);

    public List<Sorteos> getRaffles (String cond);

    public List<Sorteos> getRafflesByOperadora(String cond);
    
    public Collection selectSorteosTO(RowSet rs);

    /**
     * Each RowSet query pairs with its converter by suffix: RS with TO, RSW with TOW, RSO with
     * TOO.
     */
    Collection selectSorteosTOW(RowSet rs);

    public Collection getClientesAssociatedInRaffleExecuted(Sorteos sort);

    public Collection selectSorteosTOO(RowSet rs);

    RowSet selectSorteosRSW(String cond);


    public RowSet selectSorteosRS(String cond);
    
    public RowSet selectSorteosRSO(String cond);
    
    public boolean updateSorteo(Sorteos sorteo);

    
    public boolean updatePago(int sort);

    public boolean deleteSorteoCliente(String whereClause);

    public boolean hidingWinners(int idSorteo, int idJugador, int idEmpresa);

    public boolean disassociateAllClientesFromSorteo(long id);

    

    /**
     * Needs the chosen player and the Config along with the raffle.
     */
    public boolean executeSorteo(Sorteos sorteo, Jugadores gamer, Config config);

    public void associateClientesToSorteo(Collection clisorts, Sorteos sorteo);

    public void updateRaffleTimes(int frecuencia, Sorteos sorteo);

    /**
     * Like updateRaffleTimes, but with an extra row argument.
     */
    public void updateRaffleTimes2(int frecuencia, Sorteos sorteo, String row);
    
    public Jugadores getWinnerFromSorteo(Sorteos sorteo);
    
    public Jugadores findClienteToModify(long idJugador, long idSorteo, int idEmpresa, int modo);

    /**
     * Overloaded by argument: a String condition returns a RowSet, and a RowSet returns a
     * Collection.
     */
    RowSet selectWinners(String condition);

    Collection selectWinners(RowSet rs);
}
