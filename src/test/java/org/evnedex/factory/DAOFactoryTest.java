/*
 * Checks the factory selector: the MSSQLSERVER code gives a factory in which each DAO getter
 * returns its SQL Server implementation class, and the codes 0 and 4 give null. Every getter of
 * the returned factory is called once, so a getter wired to the wrong class fails here.
 */
package org.evnedex.factory;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.evnedex.dao.mssqlserverImp.*;
import org.junit.jupiter.api.Test;

class DAOFactoryTest {

    @Test
    void mssqlServerGivesTheSqlServerDaos() {
        DAOFactory f = DAOFactory.getDAOFactory(DAOFactory.MSSQLSERVER);
        assertInstanceOf(MSSqlServerSalaDAO.class, f.getSalaDAO());
        assertInstanceOf(MSSqlServerRolDAO.class, f.getRolDAO());
        assertInstanceOf(MSSqlServerUsuarioDAO.class, f.getUsuarioDAO());
        assertInstanceOf(MSSqlServerPermisionariaDAO.class, f.getPermisionariaDAO());
        assertInstanceOf(MSSqlServerOperadoraDAO.class, f.getOperadoraDAO());
        assertInstanceOf(MSSqlServerPSADAO.class, f.getPSADAO());
        assertInstanceOf(MSSqlServerSorteosDAO.class, f.getSorteosDAO());
        assertInstanceOf(MSSqlServerSorteoJugadoresDAO.class, f.getSorteoJugadoresDAO());
        assertInstanceOf(MSSqlServerBalanceDAO.class, f.getBalanceDAO());
        assertInstanceOf(MSSqlServerGruposDAO.class, f.getGruposDAO());
        assertInstanceOf(MSSqlServerJugadoresDAO.class, f.getJugadoresDAO());
        assertInstanceOf(MSSqlServerConfigDAO.class, f.getConfigDAO());
        assertInstanceOf(MSSqlServerCustomConfigDAO.class, f.getCustomConfigDAO());
        assertInstanceOf(MSSqlServerBitacoraDAO.class, f.getBitacoraDAO());
    }

    @Test
    void anyOtherValueGivesNull() {
        // Codes 0 and 4 lie outside the accepted set, and getDAOFactory returns null for them
        // rather than throwing.
        assertNull(DAOFactory.getDAOFactory(0));
        assertNull(DAOFactory.getDAOFactory(4));
    }
}
