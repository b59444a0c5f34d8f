package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.Config;
import org.evnedex.model.Sala;

/**
 * Salas are switched on and off with activarSala and desactivarSala instead of being deleted.
 */
public interface SalaDAO {

    public List<Sala> Lista_Salas();

    public List<Sala> salasCondition(String whereClause);
    
    public int insertSala(Sala sala);
    
    /**
     * No sala id is passed, so which row changes depends on the implementation.
     */
    public boolean updateSala(String nombre,String direccion,String contacto,String telefono,String ciudad,String estado,String pais,
                              String codigoPostal,int tipoSala,String cuentaBancaria,String tarjeta,String facturacionF,String facturacionCuenta,
                              String autorizadoPor,int idJugador,int idSorteo,int frecuenciaHoras,int frecuenciaDias);
    
    public boolean desactivarSala(int idSala);
    
    public boolean activarSala(int idSala);
    
    public Sala findEmpresa(int idSala);

    public double getMonthlyAvgProfit(int idSala, int month);

    /**
     * Both counts are long, unlike the int ids used elsewhere in this interface.
     */
    public long getMaxClientsNumber(int idSala);

    public long getEligibleClientsNumber(int idSala);

    /**
     * Returns the Config tied to one sala.
     */
    public Config getConfig(int idSala);
}
