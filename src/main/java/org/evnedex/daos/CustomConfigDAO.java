/*
 * Declares reading, adding and replacing the schedule settings of one room, each keyed by idSala.
 */
package org.evnedex.daos;

import java.util.Calendar;

import org.evnedex.model.CustomConfig;

public interface CustomConfigDAO {

    public CustomConfig findCustomConfig(int idSala);

    public int insertCustomConfig(CustomConfig customConfig);

    /**
     * Every field is a separate argument; the tests read back only the time of day of each
     * Calendar.
     */
    public boolean updateCustomConfig(int idSala, int diaInicio, int l, int ma, int mi, int j, int v, int s, int d,
            int tipo_horario, Calendar hora_sorteo, int intervalo, int numeroPorMes, Calendar hora_inicio_intervalo,
            Calendar hora_fin_intervalo, Calendar hora_inicio_periodico, Calendar hora_fin_periodico);
}
