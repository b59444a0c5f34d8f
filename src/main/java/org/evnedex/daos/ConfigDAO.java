package org.evnedex.daos;

import org.evnedex.model.Config;

public interface ConfigDAO {

    public int insertConfig(Config config);

    public Config findConfig(int idSala);

    /**
     * Replaces every setting of the room idSala at once, so each value must be given, even
     * unchanged ones.
     */
    boolean updateConfig(int pctjOnProfit, int clientsLowRange, int clientsHighRange,
            int raffleNoLowRange, int raffleNoHighRange, int onerafflePerDay,
            int oneWinPerClientPerMonth, int type, int idSala);
}
