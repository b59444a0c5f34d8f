/*
 * Fills the BalanceDAO contract, but every method, whatever it is passed, throws
 * UnsupportedOperationException at once. There are no fields, connections or shared state, so
 * there is no call order to keep and no database is touched. A caller that picks this class gets
 * an unchecked exception on its first call.
 */
package org.evnedex.dao.oracleImpl;

import java.util.Collection;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.daos.BalanceDAO;
import org.evnedex.model.Balance;
import org.evnedex.model.Usuario;

public class OracleBalanceDAO implements BalanceDAO {

    public int insertBalance(Balance balance) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The user-keyed members here (delete, find, update, select and RowSet conversion) read no
     * argument either, so a null Usuario gets the same exception as a filled one.
     */
    public boolean deleteUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Usuario findUsuario(long idUsuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean updateUsuario(Usuario usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RowSet selectUsuariosRS(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Collection selectUsuariosTO(RowSet usuario) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Neither idSala nor month is range-checked; month 13 or -1 ends in the same exception as a
     * valid month, and no average, not even zero, is returned.
     */
    public double getMonthlyAvgProfit(int idSala, int month) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Balance> Lista_Balance() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RowSet selectBalanceRS(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Collection selectBalanceTO(RowSet balances) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Balance> listBalanceCondition(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
