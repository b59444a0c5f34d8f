/*
 * Implements ConfigDAO. The insert, the lookup by idSala and the nine-argument update all throw
 * UnsupportedOperationException, so no Config is ever stored or read through this class.
 */
package org.evnedex.dao.oracleImpl;

import org.evnedex.daos.ConfigDAO;
import org.evnedex.model.Config;

public class OracleConfigDAO implements ConfigDAO {

    public int insertConfig(Config config) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Config findConfig(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * None of the nine int settings is checked, so reversed low/high ranges meet the same
     * exception as ordered ones.
     */
    public boolean updateConfig(int pctjOnProfit, int clientsLowRange, int clientsHighRange, int raffleNoLowRange, int raffleNoHighRange, int onerafflePerDay, int oneWinPerClientPerMonth, int type, int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
