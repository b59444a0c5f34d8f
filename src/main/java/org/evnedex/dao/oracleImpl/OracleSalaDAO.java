/*
 * Implements SalaDAO: lookups by idSala, listing, insert, a long update, activation toggles,
 * profit and client-count figures, and the Config for a sala. Every method throws
 * UnsupportedOperationException before reading its arguments, so no query runs and no number is
 * computed. The class has no fields, so nothing is cached between calls.
 */
package org.evnedex.dao.oracleImpl;

import java.util.List;

import org.evnedex.daos.SalaDAO;
import org.evnedex.model.Config;
import org.evnedex.model.Sala;

public class OracleSalaDAO implements SalaDAO {

    public Sala Nombre_sala(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Sala> Lista_Salas() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Sala> salasCondition(String condition) {
        throw new UnsupportedOperationException("Not Supported yet.");
    }

    public int insertSala(Sala sala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Eighteen positional parameters end with idSala. The three foreign ids idPermisionaria,
     * idOperadora and idPSA are not checked against anything before the exception.
     */
    public boolean updateSala(String nombre, String calle_dir, String noext_dir, String noint_dir, String col_dir, String ciu_dir, String est_dir, String telefono, int cp_dir, String nom_sist, String tel_sist, String nom_ger, String tel_ger, String rfc, int idPermisionaria, int idOperadora, int idPSA, int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean desactivarSala(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean activarSala(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Sala findEmpresa(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Has the same signature as the balance DAO's method; here too month is unchecked and no
     * average is returned.
     */
    public double getMonthlyAvgProfit(int idSala, int month) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Neither count method returns zero for an unknown sala; both throw whatever idSala is.
     */
    public long getMaxClientsNumber(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public long getEligibleClientsNumber(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Like findConfig(int) in the config DAO, it takes idSala and returns Config; both throw.
     */
    public Config getConfig(int idSala) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
