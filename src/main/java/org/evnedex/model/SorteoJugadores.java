/*
 * Pairs one raffle, held as a whole Sorteos object, with one player's id, names, RFC, ticket, room
 * and group, plus an int marked value. The player data are separate fields rather than a Jugadores
 * reference, so later changes to a Jugadores object do not show here.
 */
package org.evnedex.model;

import java.io.Serializable;

public class SorteoJugadores implements Serializable {

    /**
     * A full object, not an id, so serializing this bean also writes the referenced Sorteos.
     */
    private Sorteos sorteo;
    private int idJugador;
    private String nombre;
    private String apellidoPaterno;
    private String apellidoMaterno;
    private String RFC;
    private int ticket;
    /**
     * Room and group are kept here even though the Sorteos object carries its own idSala and
     * idGrupo, so the two pairs can disagree.
     */
    private int idSala;
    private int idGrupo;
    private int marked;

    public Sorteos getSorteo() {
        return sorteo;
    }

    public void setSorteo(Sorteos sorteo) {
        this.sorteo = sorteo;
    }

    public int getIdJugador() {
        return idJugador;
    }

    public void setIdJugador(int idJugador) {
        this.idJugador = idJugador;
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

    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }

    public int getIdGrupo() {
        return idGrupo;
    }

    public void setIdGrupo(int idGrupo) {
        this.idGrupo = idGrupo;
    }

    public int getMarked() {
        return marked;
    }

    public void setMarked(int marked) {
        this.marked = marked;
    }
}
