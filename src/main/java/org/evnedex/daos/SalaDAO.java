/*
 * Declares Sala storage calls: list all or by a where-clause string, insert, update, activate or
 * deactivate by idSala, and lookups keyed by idSala that return the Sala, its Config, a monthly
 * average profit and two client counts.
 */
package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.Config;
import org.evnedex.model.Sala;

public interface SalaDAO {

    public List<Sala> Lista_Salas();

    public List<Sala> salasCondition(String whereClause);
    
    public int insertSala(Sala sala);
    
    /**
     * Changes the sala idSala, the last argument.
     */
    public boolean updateSala(String nombre,String calle_dir,String noext_dir,String noint_dir,String col_dir,String ciu_dir,String est_dir,
                              String telefono,int cp_dir,String nom_sist,String tel_sist,String nom_ger,String tel_ger,
                              String rfc,int idPermisionaria,int idOperadora,int idPSA,int idSala);
    
    public boolean desactivarSala(int idSala);
    
    public boolean activarSala(int idSala);
    
    public Sala findEmpresa(int idSala);

    /**
     * Same signature as BalanceDAO.getMonthlyAvgProfit; month is a bare int with no year argument.
     */
    public double getMonthlyAvgProfit(int idSala, int month);

    public long getMaxClientsNumber(int idSala);

    public long getEligibleClientsNumber(int idSala);

    public Config getConfig(int idSala);
}
