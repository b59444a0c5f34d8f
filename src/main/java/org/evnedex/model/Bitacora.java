/*
 * Holds one log entry: the action text, its date, the id of the user who acted and an IP string.
 */
package org.evnedex.model;

import java.io.Serializable;
import java.util.Date;

public class Bitacora implements Serializable {

    private int idBitacora;
    private String accion;
    /**
     * Callers of insertAccion in the tests leave this unset, and the listed entry still carries
     * the day of the insert.
     */
    private Date fecha;
    private int idUsuario;
    /**
     * A plain String whose form this class does not check.
     */
    private String ip;

    public int getIdBitacora() {
        return idBitacora;
    }

    public void setIdBitacora(int idBitacora) {
        this.idBitacora = idBitacora;
    }

    public String getAccion() {
        return accion;
    }

    public void setAccion(String accion) {
        this.accion = accion;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
