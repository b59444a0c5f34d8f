/*
 * Supplies the MSSqlServer implementation of every DAO that DAOFactory declares, plus a static way
 * to open a pooled connection. getDAOFactory returns this class for DAOFactory.MSSQLSERVER, code
 * 2. No state is kept here: each getter builds a new DAO object on every call, so two calls give
 * two distinct instances, and createConnection opens a new connection each time it runs.
 */
package org.evnedex.factory;

import org.evnedex.dao.mssqlserverImp.MSSqlServerBalanceDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerBitacoraDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerConfigDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerCustomConfigDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerGruposDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerJugadoresDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerOperadoraDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerPSADAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerPermisionariaDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerRolDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerSalaDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerSorteoJugadoresDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerSorteosDAO;
import org.evnedex.dao.mssqlserverImp.MSSqlServerUsuarioDAO;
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
import org.evnedex.dbconnection.JNDIConnectionOAS;

public class MSSqlServerDAOFactory extends DAOFactory {
    
    
    
    /**
     * Returns a JNDIConnectionOAS bound to the jdbc/SQLServerProcDoc pool; the caller owns it and
     * must call closeConn when done.
     */
    public static JNDIConnectionOAS createConnection() {
        JNDIConnectionOAS conexionPool = null;
        try{
            // Lookup and getConnection failures are caught inside JNDIConnectionOAS, so they give
            // a non-null object whose getConnection() returns null and never reach the catch
            // below.
            conexionPool = new JNDIConnectionOAS("jdbc/SQLServerProcDoc");
        }catch(Exception e){
            System.out.println("Conexion Erronea:  " + e.getMessage());
        }
        // Null only when the constructor itself threw an Exception.
        return conexionPool;
    }
    
    @Override
    public UsuarioDAO getUsuarioDAO() {
        return new MSSqlServerUsuarioDAO();
    }

    @Override
    public PermisionariaDAO getPermisionariaDAO() {
        return new MSSqlServerPermisionariaDAO();
    }

    @Override
    public OperadoraDAO getOperadoraDAO() {
        return new MSSqlServerOperadoraDAO();
    }
    
    @Override
    public SalaDAO getSalaDAO(){
        return new MSSqlServerSalaDAO();
    }
    
    @Override
    public RolDAO getRolDAO(){
        return new MSSqlServerRolDAO();
    }

    @Override
    public PSADAO getPSADAO() {
        return new MSSqlServerPSADAO();
    }

    @Override
    public SorteosDAO getSorteosDAO() {
        return new MSSqlServerSorteosDAO();
    }

    @Override
    public BalanceDAO getBalanceDAO() {
        return new MSSqlServerBalanceDAO();
    }

    @Override
    public GruposDAO getGruposDAO() {
        return new MSSqlServerGruposDAO();
    }

    @Override
    public JugadoresDAO getJugadoresDAO() {
        return new MSSqlServerJugadoresDAO();
    }

    @Override
    public ConfigDAO getConfigDAO() {
        return new MSSqlServerConfigDAO();
    }

    @Override
    public CustomConfigDAO getCustomConfigDAO() {
        return new MSSqlServerCustomConfigDAO();
    }

    @Override
    public BitacoraDAO getBitacoraDAO() {
        return new MSSqlServerBitacoraDAO();
    }

    /**
     * Returns a new MSSqlServerSorteoJugadoresDAO, a separate object from the SorteosDAO that
     * getSorteosDAO returns.
     */
    @Override
    public SorteoJugadoresDAO getSorteoJugadoresDAO() {
        return new MSSqlServerSorteoJugadoresDAO();
    }
    
}
