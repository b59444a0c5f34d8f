/*
 * Abstract factory handing out one DAO per entity: callers pick a database with getDAOFactory,
 * then ask the returned factory for the DAO they need. Every getter is abstract, so what it
 * returns, or whether it throws, depends on the subclass chosen.
 */
package org.evnedex.factory;

import org.evnedex.daos.BalanceDAO;
import org.evnedex.daos.BitacoraDAO;
import org.evnedex.daos.ConfigDAO;
import org.evnedex.daos.CustomConfigDAO;
import org.evnedex.daos.GruposDAO;
import org.evnedex.daos.JugadoresDAO;
import org.evnedex.daos.OperadoraDAO;
import org.evnedex.daos.PSADAO;
import org.evnedex.daos.PermisionariaDAO;
import org.evnedex.daos.RolDAO;
import org.evnedex.daos.SalaDAO;
import org.evnedex.daos.SorteoJugadoresDAO;
import org.evnedex.daos.SorteosDAO;
import org.evnedex.daos.UsuarioDAO;

public abstract class DAOFactory {
    
    
    /**
     * The int codes accepted by getDAOFactory: 1 selects OracleDAOFactory, 2 MSSqlServerDAOFactory
     * and 3 MySqlDAOFactory.
     */
    public static final int ORACLE = 1;
    public static final int MSSQLSERVER = 2;
    public static final int MYSQL = 3;
    
    public abstract SalaDAO getSalaDAO();
    
    public abstract RolDAO getRolDAO();
    
    public abstract UsuarioDAO getUsuarioDAO();
    
    public abstract PermisionariaDAO getPermisionariaDAO();

    public abstract OperadoraDAO getOperadoraDAO();

    public abstract PSADAO getPSADAO();

    public abstract SorteosDAO getSorteosDAO();

    public abstract SorteoJugadoresDAO getSorteoJugadoresDAO();

    public abstract BalanceDAO getBalanceDAO();

    public abstract GruposDAO getGruposDAO();

    public abstract JugadoresDAO getJugadoresDAO();

    public abstract ConfigDAO getConfigDAO();
    
    public abstract CustomConfigDAO getCustomConfigDAO();

    public abstract BitacoraDAO getBitacoraDAO();
    
    public static DAOFactory getDAOFactory(int whichFactory) {
        switch(whichFactory){
            case ORACLE:
                return new OracleDAOFactory();
            case MSSQLSERVER:
                return new MSSqlServerDAOFactory();
            case MYSQL:
                return new MySqlDAOFactory();
            default:
                // Any other code, for example 0, yields null rather than an exception, so callers
                // must check the result before calling a getter.
                return null;
        }
    }
}
