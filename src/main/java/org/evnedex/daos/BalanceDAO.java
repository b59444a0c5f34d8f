/*
 * Declares Balance storage calls; selectBalanceRS returns a RowSet for a condition string and
 * selectBalanceTO takes such a RowSet and returns a Collection.
 */
package org.evnedex.daos;

import java.util.Collection;
import java.util.List;

import javax.sql.RowSet;

import org.evnedex.model.Balance;

public interface BalanceDAO {

    public int insertBalance(Balance balance);

    public double getMonthlyAvgProfit(int idSala,int month);

    public List<Balance> Lista_Balance();

    public RowSet selectBalanceRS(String cond);

    public Collection selectBalanceTO(RowSet rs);

    List<Balance> listBalanceCondition(String cond);
}
