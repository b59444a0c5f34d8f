/*
 * Implements BitacoraDAO, with both listBitacora overloads and insertAccion throwing
 * UnsupportedOperationException before reading any argument.
 */
package org.evnedex.dao.oracleImpl;

import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.BitacoraDAO;
import org.evnedex.model.Bitacora;

public class OracleBitacoraDAO implements BitacoraDAO{
    /**
     * Each instance holds the log4j root logger, fetched once when the instance is built.
     */
    Logger log = Logger.getRootLogger();
    public List<Bitacora> listBitacora() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int insertAccion(Bitacora bitacora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Bitacora> listBitacora(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
