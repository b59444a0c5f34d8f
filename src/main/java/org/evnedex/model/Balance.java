/*
 * Holds one row of a room's figures: ingresos, devoluciones and premios as int amounts, with a
 * date and the row's own id.
 */
package org.evnedex.model;

import java.io.Serializable;
import java.util.Date;

public class Balance implements Serializable {

    private int idBalance;
    private int idSala;
    /**
     * Declared as java.util.Date; the tests store java.sql.Date values, and a row stored without a
     * date comes back with null here.
     */
    private Date fecha;
    /**
     * An int, so amounts carry no fractional part; BalanceDAOTest averages this field, with 600
     * and 1000 giving 800.0.
     */
    private int ingresos;
    private int devoluciones;
    private int premios;

    public int getIdBalance() {
        return idBalance;
    }

    public void setIdBalance(int idBalance) {
        this.idBalance = idBalance;
    }

    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public int getIngresos() {
        return ingresos;
    }

    public void setIngresos(int ingresos) {
        this.ingresos = ingresos;
    }

    public int getDevoluciones() {
        return devoluciones;
    }

    public void setDevoluciones(int devoluciones) {
        this.devoluciones = devoluciones;
    }

    public int getPremios() {
        return premios;
    }

    public void setPremios(int premios) {
        this.premios = premios;
    }
}
