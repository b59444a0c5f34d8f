/*
 * Holds one set of int settings for the idSala it carries: a pctjOnProfit value, two low/high
 * range pairs, two more int settings and a type code. Each value is read and written through its
 * own getter and setter. Every field starts at 0 until it is set, and no setter checks a value or
 * compares it with another field.
 */
package org.evnedex.model;

import java.io.Serializable;

public class Config implements Serializable{
    private int idSala;
    /**
     * Stored as an int, so a fractional value has to be rounded before it is set; the getter
     * returns exactly what was stored.
     */
    private int pctjOnProfit;
    /**
     * The low and high bounds are stored separately and never compared, so a reader cannot assume
     * clientsLowRange is at or below clientsHighRange.
     */
    private int clientsLowRange;
    private int clientsHighRange;
    /**
     * The raffleNo bounds are set independently in the same way as the clients pair.
     */
    private int raffleNoLowRange;
    private int raffleNoHighRange;
    /**
     * This and oneWinPerClientPerMonth are ints rather than booleans, so any integer is accepted
     * and returned unchanged.
     */
    private int onerafflePerDay;
    private int oneWinPerClientPerMonth;
    private int type;// custom or default
    /**
     * Static, so every Config shares this one value, and the static setter changes it for the
     * whole class.
     */
    private static long serialVersionUID = 1;

    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }

    public int getPctjOnProfit() {
        return pctjOnProfit;
    }

    public void setPctjOnProfit(int pctjOnProfit) {
        this.pctjOnProfit = pctjOnProfit;
    }

    public int getClientsLowRange() {
        return clientsLowRange;
    }

    public void setClientsLowRange(int clientsLowRange) {
        this.clientsLowRange = clientsLowRange;
    }

    public int getClientsHighRange() {
        return clientsHighRange;
    }

    public void setClientsHighRange(int clientsHighRange) {
        this.clientsHighRange = clientsHighRange;
    }

    public int getRaffleNoLowRange() {
        return raffleNoLowRange;
    }

    public void setRaffleNoLowRange(int raffleNoLowRange) {
        this.raffleNoLowRange = raffleNoLowRange;
    }

    public int getRaffleNoHighRange() {
        return raffleNoHighRange;
    }

    public void setRaffleNoHighRange(int raffleNoHighRange) {
        this.raffleNoHighRange = raffleNoHighRange;
    }

    public int getOnerafflePerDay() {
        return onerafflePerDay;
    }

    public void setOnerafflePerDay(int onerafflePerDay) {
        this.onerafflePerDay = onerafflePerDay;
    }

    public int getOneWinPerClientPerMonth() {
        return oneWinPerClientPerMonth;
    }

    public void setOneWinPerClientPerMonth(int oneWinPerClientPerMonth) {
        this.oneWinPerClientPerMonth = oneWinPerClientPerMonth;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static void setSerialVersionUID(long serialVersionUID) {
        Config.serialVersionUID = serialVersionUID;
    }
    
    
}
