/*
 * Implements BitacoraDAO with three methods, the two listBitacora overloads and insertAccion. Each
 * throws UnsupportedOperationException with "Not supported yet." and reads none of its arguments.
 */
package org.evnedex.dao.mysqlImp;

import java.util.List;

import org.apache.log4j.Logger;
import org.evnedex.daos.BitacoraDAO;
import org.evnedex.model.Bitacora;

public class MySqlBitacoraDAO implements BitacoraDAO {
    /**
     * Each instance gets its own reference to the log4j root logger when the object is built.
     */
    Logger log = Logger.getRootLogger();

    @Override
    public List<Bitacora> listBitacora() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int insertAccion(Bitacora bitacora) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Bitacora> listBitacora(String condition) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
