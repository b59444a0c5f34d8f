/*
 * Declares Bitacora storage calls: insert one entry, and list either all entries or those matching
 * a condition string.
 */
package org.evnedex.daos;

import java.util.List;

import org.evnedex.model.Bitacora;

public interface BitacoraDAO {

    public List<Bitacora> listBitacora();
    
    public int insertAccion(Bitacora accion);

    List<Bitacora> listBitacora(String cond);
    

}
