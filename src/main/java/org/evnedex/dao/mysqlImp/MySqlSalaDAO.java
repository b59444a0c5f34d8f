/*
 * Implements SalaDAO: Sala lookup, listing, insert, update and activation, plus per-Sala figures
 * such as monthly average profit, client counts and Config. Each method throws
 * UnsupportedOperationException without reading its arguments. Most messages read "Not supported
 * yet.", but salasCondition uses "Not Supported yet.", so code that matches on the message text
 * must allow both. There are no fields, so call order makes no difference.
 */
package org.evnedex.dao.mysqlImp;

import java.util.List;

import org.evnedex.daos.SalaDAO;
import org.evnedex.model.Config;
import org.evnedex.model.Sala;

public class MySqlSalaDAO implements SalaDAO {

    public Sala Nombre_sala(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Sala> Lista_Salas() {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    @Override
    public List<Sala> salasCondition(String condition) {
        throw new UnsupportedOperationException("Not Supported yet.");
    }

    @Override
    public int insertSala(Sala sala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The eighteen parameters end with idSala, after the three other ids idPermisionaria,
     * idOperadora and idPSA. cp_dir sits among the strings, so arguments must follow this
     * signature exactly.
     */
    @Override
    public boolean updateSala(String nombre, String calle_dir, String noext_dir, String noint_dir, String col_dir, String ciu_dir, String est_dir, String telefono, int cp_dir, String nom_sist, String tel_sist, String nom_ger, String tel_ger, String rfc, int idPermisionaria, int idOperadora, int idPSA, int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean desactivarSala(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean activarSala(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Sala findEmpresa(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public double getMonthlyAvgProfit(int idSala, int month) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns long but throws first, as getEligibleClientsNumber below does, so no count, zero or
     * otherwise, is ever produced.
     */
    @Override
    public long getMaxClientsNumber(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public long getEligibleClientsNumber(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Config getConfig(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
