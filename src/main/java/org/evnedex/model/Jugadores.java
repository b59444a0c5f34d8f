/*
 * Describes one player: two int identifiers, three name Strings, an RFC String, several int values
 * and the Sala it belongs to. That Sala can be carried at the same time as a full Sala object, as
 * idSala and as nomSala. Every member is a plain getter/setter pair with no validation, so whoever
 * builds the object fills it field by field.
 */
package org.evnedex.model;

import java.io.Serializable;

public class Jugadores implements Serializable{
    /**
     * Setting sala does not update idSala or nomSala, and setting either of those does not update
     * sala, so the three can hold different values when only some of them are set.
     */
    private Sala sala;
    /**
     * idJugador and noJugador are separate ints, and no setter keeps them in step.
     */
    private int idJugador;
    private int noJugador;
    private String nombre;
    private String apellidoPaterno;
    private String apellidoMaterno;
    /**
     * Stored as given, with no format or length check.
     */
    private String RFC;
    private int ticket;
    /**
     * presente and elegible are ints rather than booleans, so any integer is accepted and returned
     * unchanged; a new object reports 0 for both.
     */
    private int presente;
    /**
     * Only the id is kept; no Grupos object is held here.
     */
    private int idGrupo;
    private int idSala;
    private int elegible;
    private String nomSala;
    
    /**
     * Static, so one value is shared by every Jugadores and the static setter changes it for the
     * whole class.
     */
    private static long serialVersionUID = 1;

    public Sala getSala() {
        return sala;
    }

    public void setSala(Sala sala) {
        this.sala = sala;
    }

    public int getIdJugador() {
        return idJugador;
    }

    public void setIdJugador(int idJugador) {
        this.idJugador = idJugador;
    }

    public int getNoJugador() {
        return noJugador;
    }

    public void setNoJugador(int noJugador) {
        this.noJugador = noJugador;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    public String getRFC() {
        return RFC;
    }

    public void setRFC(String RFC) {
        this.RFC = RFC;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getPresente() {
        return presente;
    }

    public void setPresente(int presente) {
        this.presente = presente;
    }

    public int getIdGrupo() {
        return idGrupo;
    }

    public void setIdGrupo(int idGrupo) {
        this.idGrupo = idGrupo;
    }

    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }
    
    public int getElegible() {
        return elegible;
    }

    public void setElegible(int elegible) {
        this.elegible = elegible;
    }
    
    public String getNomSala() {
        return nomSala;
    }

    public void setNomSala(String nomSala) {
        this.nomSala = nomSala;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static void setSerialVersionUID(long serialVersionUID) {
        Jugadores.serialVersionUID = serialVersionUID;
    }

}
