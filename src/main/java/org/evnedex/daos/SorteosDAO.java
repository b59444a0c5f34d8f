/*
 * Declares the raffle storage calls over Sorteos: create, list and update raffles, link or unlink
 * Jugadores, run a raffle with a Config, shift raffle times and read winners. Conditions come in
 * as strings and go out as RowSet, and selectSorteosTO, selectSorteosTOW and selectSorteosTOO each
 * take a RowSet and return a Collection.
 */
package org.evnedex.daos;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.model.Config;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Sorteos;

public interface SorteosDAO {

    
    public List getRaffles(int salaId, Date date);


    public int insertSorteo(Sorteos sorteo);

    public List<Sorteos> Lista_Sorteos();

    public List<Sorteos> Lista_SorteosBySala(int idSala);

    public List<Sorteos> getRaffles (String cond);

    public List<Sorteos> getRafflesByOperadora(String cond);
    
    public Collection selectSorteosTO(RowSet rs);

    Collection selectSorteosTOW(RowSet rs);

    public Collection getClientesAssociatedInRaffleExecuted(Sorteos sorteo);

    public Collection selectSorteosTOO(RowSet rs);

    RowSet selectSorteosRSW(String cond);


    public RowSet selectSorteosRS(String cond);
    
    public RowSet selectSorteosRSO(String cond);
    
    public boolean updateSorteo(Sorteos sorteo);

    
    public boolean updatePago(int idSorteo);

    /**
     * Unlike the int id of updatePago and the long id of disassociateAllClientesFromSorteo,
     * idSorteos here is a String.
     */
    public boolean deleteSorteoCliente(String idSorteos);

    public boolean hidingWinners(int empresa, int mes, int anio);

    public boolean disassociateAllClientesFromSorteo(long id);

    

    /**
     * Takes the raffle, a Jugadores and a Config in one call and reports the outcome as a boolean.
     */
    public boolean executeSorteo(Sorteos sorteo, Jugadores gamer, Config config);

    public void associateClientesToSorteo(Collection clientsInRaffle, Sorteos sorteo);

    /**
     * diff is a bare int with no unit argument, unlike updateRaffleTimes2, which also takes
     * unidad.
     */
    public void updateRaffleTimes(int diff, Sorteos sorteo);

    /**
     * Like updateRaffleTimes, but moves only this raffle, by tiempo in the unit unidad.
     */
    public void updateRaffleTimes2(int tiempo, Sorteos sorteo, String unidad);
    
    public Jugadores getWinnerFromSorteo(Sorteos sorteo);
    
    public Jugadores findClienteToModify(long idJugador, long idSala, int idGrupo, int ticket);

    RowSet selectWinners(String condition);

    Collection selectWinners(RowSet rs);
}
