/*
 * Stands for the Oracle choice, code 1, of DAOFactory.getDAOFactory. Only the static
 * createConnection returns a usable object here: a JNDIConnectionOAS on the jdbc/OracleProcDoc
 * pool. Every DAO getter throws UnsupportedOperationException, so selecting ORACLE and then asking
 * for any DAO ends in that exception rather than in null.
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
import org.evnedex.dbconnection.JNDIConnectionOAS;

public class OracleDAOFactory extends DAOFactory {

    /**
     * The caller owns the returned wrapper and must call closeConn on it once its statements have
     * run.
     */
    public static JNDIConnectionOAS createConnection() {
        JNDIConnectionOAS conexionPool = null;
        try {
            // Pool lookup errors are swallowed inside JNDIConnectionOAS, leaving a non-null
            // wrapper whose getConnection() is null, so this catch sees only exceptions thrown by
            // the constructor itself.
            conexionPool = new JNDIConnectionOAS("jdbc/OracleProcDoc");
        } catch (Exception e) {
            System.out.println("OracleDAOFactory error " + e);
        }
        return conexionPool;
    }

    @Override
    public SalaDAO getSalaDAO() {
        // Each getter below does the same: it builds nothing and throws at once, whatever the
        // caller does first.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public RolDAO getRolDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public UsuarioDAO getUsuarioDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public PermisionariaDAO getPermisionariaDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public OperadoraDAO getOperadoraDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public PSADAO getPSADAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public SorteosDAO getSorteosDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public BalanceDAO getBalanceDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public GruposDAO getGruposDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public JugadoresDAO getJugadoresDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ConfigDAO getConfigDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public CustomConfigDAO getCustomConfigDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public BitacoraDAO getBitacoraDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public SorteoJugadoresDAO getSorteoJugadoresDAO() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
