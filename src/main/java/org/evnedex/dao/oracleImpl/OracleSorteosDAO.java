/*
 * Implements SorteosDAO: sorteo inserts, listings and RowSet selects, payment and update, client
 * association and disassociation, winner lookup and execution, and time shifts. Each method throws
 * UnsupportedOperationException as its only statement, so none reads its arguments, touches a
 * database or changes shared state. With no fields, the steps of association, execution and winner
 * lookup have no effect to follow, and any method fails on its first call.
 */
package org.evnedex.dao.oracleImpl;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.daos.SorteosDAO;
import org.evnedex.model.Config;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Sorteos;

public class OracleSorteosDAO implements SorteosDAO {

    /**
     * The four parallel lists are not compared with numberOfRaffles or with each other; null lists
     * or uneven sizes end the same way.
     */
    public int insertSorteo(int idSala, int idGrupo, int numberOfRaffles, List<Long> ammounts,
            List<Byte> numbersOfPlayers, List<Byte> raffleRules, List<Calendar> raffleDates) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Sorteos> Lista_Sorteos() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Sorteos> getRaffles(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Sorteos> Lista_SorteosBySala(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * This getRaffles overload takes idSala and a Date and returns a raw List, unlike
     * getRaffles(String), which returns List<Sorteos>; both throw.
     */
    public List getRaffles(int idSala, Date fecha) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Collection selectSorteosTO(RowSet sorteos) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean updatePago(int idSorteo) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    public RowSet selectSorteosRSW(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RowSet selectSorteosRS(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int insertSorteo(Sorteos sorteo) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * There are three RowSet-to-Collection converters (TO, TOW, TOO) alongside the RS, RSW and RSO
     * selects, and none iterates its RowSet.
     */
    public Collection selectSorteosTOW(RowSet sorteos) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    public boolean updateSorteo(Sorteos sorteo) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    /**
     * idSorteos is a String that is never parsed, so a malformed value meets the same exception.
     */
    public boolean deleteSorteoCliente(String idSorteos) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    /**
     * mes and anio are unchecked; mes 13 is not rejected separately.
     */
    public boolean hidingWinners(int empresa, int mes, int anio) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    /**
     * Returns void, so the exception is the only signal a caller gets that no client was
     * associated.
     */
    public void associateClientesToSorteo(Collection clientsInRaffle, Sorteos s) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    public boolean disassociateAllClientesFromSorteo(long idSorteo) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    public Jugadores getWinnerFromSorteo(Sorteos sorteo) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    public Collection getClientesAssociatedInRaffleExecuted(Sorteos sorteo) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    /**
     * There are two time-shift methods: one takes diff as an int, the other takes tiempo with a
     * unidad string. Neither reads unidad or shifts any time.
     */
    public void updateRaffleTimes(int diff, Sorteos s) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    public void updateRaffleTimes2(int tiempo, Sorteos s, String unidad) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    /**
     * No winner is recorded and conf is not read before the exception; a null winner does not
     * change the outcome.
     */
    public boolean executeSorteo(Sorteos sorteo, Jugadores winner, Config conf) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    public Jugadores findClienteToModify(long idClienteEmpresa, long idEmpresa, int idGrupo, int ticket) {
        throw new UnsupportedOperationException("Not Supported yet");
    }
    
    public RowSet selectSorteosRSO(String condition) {
        throw new UnsupportedOperationException("Not Supported yet");        
    }

    public Collection selectSorteosTOO(RowSet sorteos) {
       throw new UnsupportedOperationException("Not Supported yet");        
    }

    public List<Sorteos> getRafflesByOperadora(String condition) {
       throw new UnsupportedOperationException("Not Supported yet");        
    }

    public RowSet selectWinners(String condition) {
        throw new UnsupportedOperationException("Not Supported yet");        
    }

    /**
     * Overloads selectWinners by argument type: the String version returns a RowSet and the RowSet
     * version returns a Collection; both throw.
     */
    public Collection selectWinners(RowSet sorteos) {
        throw new UnsupportedOperationException("Not Supported yet");        
    }

}
