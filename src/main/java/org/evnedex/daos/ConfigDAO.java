package org.evnedex.daos;

import org.evnedex.model.Config;

public interface ConfigDAO {

    public int insertConfig(Config config);

    public Config findConfig(int id);

    /**
     * Replaces every setting for config id at once, so each value must be given, even unchanged
     * ones.
     */
    boolean updateConfig(int id, int clientesSemanales, int clientesMensuales, int clientesAnuales,
            int numeroGanadores, int inicioVentas, int limiteVentas, int frecuenciaHoras,
            int frecuenciaDias);
}
