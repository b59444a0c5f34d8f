/*
 * Implements ConfigDAO with three methods, each throwing UnsupportedOperationException ("Not
 * supported yet."). No argument is read, so any idSala or Config, null included, ends the same
 * way.
 */
package org.evnedex.dao.mysqlImp;

import org.evnedex.daos.ConfigDAO;
import org.evnedex.model.Config;

public class MySqlConfigDAO implements ConfigDAO {

    @Override
    public int insertConfig(Config config) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Config findConfig(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * None of the nine int parameters is read, so no range, such as low below high, is checked
     * before the exception is thrown.
     */
    @Override
    public boolean updateConfig(int pctjOnProfit, int clientsLowRange, int clientsHighRange, int raffleNoLowRange, int raffleNoHighRange, int onerafflePerDay, int oneWinPerClientPerMonth, int type, int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
