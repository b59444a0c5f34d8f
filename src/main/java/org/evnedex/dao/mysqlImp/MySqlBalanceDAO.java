/*
 * Implements BalanceDAO in a class named for MySQL, yet no method here reaches a database: each
 * one throws an unchecked UnsupportedOperationException with the message "Not supported yet." and
 * reads none of its arguments. The class has no fields, so instances share no state and the order
 * of calls never changes the outcome. Because the exception is unchecked, callers compile without
 * handling it and meet it only at run time.
 */
package org.evnedex.dao.mysqlImp;

import java.util.Collection;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.daos.BalanceDAO;
import org.evnedex.model.Balance;
import org.evnedex.model.Usuario;

public class MySqlBalanceDAO implements BalanceDAO {

	@Override
	public int insertBalance(Balance balance) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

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

    @Override
    public double getMonthlyAvgProfit(int idSala, int month) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Balance> Lista_Balance() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public RowSet selectBalanceRS(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Collection selectBalanceTO(RowSet balances) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Balance> listBalanceCondition(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
