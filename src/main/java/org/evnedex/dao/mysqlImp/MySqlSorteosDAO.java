/*
 * Implements SorteosDAO with methods to insert, list, update, associate Jugadores with, execute
 * and report on Sorteos. Each throws UnsupportedOperationException with a "Not supported yet"
 * message whose capitalisation and final period vary, and none reads its arguments. Void methods
 * such as associateClientesToSorteo and updateRaffleTimes therefore never complete normally. With
 * no fields there is no shared state, so a sequence like associateClientesToSorteo followed by
 * executeSorteo has no order dependency here: each call fails on its own.
 */
package org.evnedex.dao.mysqlImp;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.daos.SorteosDAO;
import org.evnedex.model.Config;
import org.evnedex.model.Jugadores;
import org.evnedex.model.Sorteos;

public class MySqlSorteosDAO implements SorteosDAO {

	public int insertSorteo(int idSala, int idGrupo, int numberOfRaffles, List<Long> ammounts, List<Byte> numbersOfPlayers, List<Byte> raffleRules, List<Calendar> raffleDates) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public java.util.List<Sorteos> Lista_Sorteos() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * getRaffles is overloaded: this String form and the (int, Date) form below both throw,
	 * whichever one the arguments select.
	 */
	@Override
	public java.util.List<Sorteos> getRaffles(String condition) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public java.util.List<Sorteos> Lista_SorteosBySala(int idSala) {
		throw new UnsupportedOperationException("Not supported yet");
	}

	@Override
	public List getRaffles(int idSala, Date fecha) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public Collection selectSorteosTO(RowSet sorteos) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public RowSet selectSorteosRSW(String condition) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public RowSet selectSorteosRS(String condition) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public int insertSorteo(Sorteos sorteo) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

    /**
     * selectSorteosTO, selectSorteosTOW and selectSorteosTOO, which take a RowSet and return a
     * Collection, all throw. A RowSet from selectSorteosRS, selectSorteosRSW or selectSorteosRSO
     * therefore cannot become a Collection through this class.
     */
    @Override
    public Collection selectSorteosTOW(RowSet sorteos) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    @Override
    public boolean updateSorteo(Sorteos sorteo) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    /**
     * Takes only idSorteo and throws for any value, including zero or negative ids.
     */
    @Override
    public boolean updatePago(int idSorteo) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    /**
     * idSorteos is a String here, not a long. It is never parsed, so a malformed value gives the
     * same exception as a well-formed one.
     */
    @Override
    public boolean deleteSorteoCliente(String idSorteos) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

	/**
	 * empresa, mes and anio are not range-checked; any values reach the same exception.
	 */
	@Override
	public boolean hidingWinners(int empresa, int mes, int anio) {
		throw new UnsupportedOperationException("Not Supported yet");
	}

	@Override
	public void associateClientesToSorteo(Collection clientsInRaffle, Sorteos s) {
		throw new UnsupportedOperationException("Not Supported yet");
	}

	@Override
	public boolean disassociateAllClientesFromSorteo(long idSorteo) {
		throw new UnsupportedOperationException("Not Supported yet");
	}

	@Override
	public Jugadores getWinnerFromSorteo(Sorteos sorteo) {
		throw new UnsupportedOperationException("Not Supported yet");
	}

	@Override
	public Collection getClientesAssociatedInRaffleExecuted(Sorteos sorteo) {
		throw new UnsupportedOperationException("Not Supported yet");
	}

	/**
	 * updateRaffleTimes takes an int diff, and updateRaffleTimes2 an int tiempo plus a String
	 * unidad. Neither reads them, so an unknown unidad or a zero or negative amount is not
	 * rejected separately.
	 */
	@Override
	public void updateRaffleTimes(int diff, Sorteos s) {
		throw new UnsupportedOperationException("Not Supported yet");
	}

	@Override
	public void updateRaffleTimes2(int tiempo, Sorteos s, String unidad) {
		throw new UnsupportedOperationException("Not Supported yet");
	}

	/**
	 * Throws before using the Sorteos, winner or Config it receives, so nothing is executed and no
	 * boolean is returned.
	 */
	@Override
	public boolean executeSorteo(Sorteos sorteo, Jugadores winner, Config conf) {
		throw new UnsupportedOperationException("Not Supported yet");
	}

    /**
     * Takes ticket alongside three ids; none of them is read before the exception.
     */
    @Override
    public Jugadores findClienteToModify(long idClienteEmpresa, long idEmpresa, int idGrupo, int ticket) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

     @Override
     public RowSet selectSorteosRSO(String condition) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    @Override
    public Collection selectSorteosTOO(RowSet sorteos) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    @Override
    public java.util.List<Sorteos> getRafflesByOperadora(String condition) {
        throw new UnsupportedOperationException("Not Supported yet");
    }


    /**
     * selectWinners is overloaded on its parameter type: the String form returns a RowSet and the
     * RowSet form returns a Collection. Both throw.
     */
    @Override
    public RowSet selectWinners(String condition) {
        throw new UnsupportedOperationException("Not Supported yet");
    }

    @Override
    public Collection selectWinners(RowSet sorteos) {
        throw new UnsupportedOperationException("Not Supported yet");
    }
}
