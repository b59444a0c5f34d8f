/*
 * Mutable, serializable data holder for one record: a public no-argument constructor plus a getter
 * and setter for every instance field, with no validation or derived values. Callers fill it field
 * by field through the setters and read it back through the getters; nothing in the class ties
 * fields together.
 */
package org.evnedex.model;

import java.io.Serializable;
import java.util.Calendar;

public class Sorteos implements Serializable{

	private long idSorteo;
	private int idSala;
	private long monto;
	private int numeroParticipantes;
	/**
	 * A byte holds only -128 to 127, so any value passed to the setter must already fit that
	 * range.
	 */
	private byte reglaSorteo;
        /**
         * Stored by reference; the setter does not copy, so later changes to the caller's Calendar
         * show through here.
         */
        private Calendar fechaSorteo;
        private int done;
        private Calendar fechaPago;
        private int idGrupo;
        private int showWinner;
        private byte type;
        /**
         * Kept separately from nombre_ganador; setting one never updates the other, so callers
         * must keep them consistent.
         */
        private long ganador;
        private String nombre_ganador;
        private String nomsala;
        private String RFC;
	private static long serialVersionUID = 1L;
	private String noJugador;
	

	
	/**
	 * Leaves every field at its Java default: numeric fields 0 and String and Calendar fields null
	 * until set.
	 */
	public Sorteos(){}
	

    public long getIdSorteo() {
        return idSorteo;
    }

    public void setIdSorteo(long idSorteo) {
        this.idSorteo = idSorteo;
    }

    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }

    public long getMonto() {
        return monto;
    }

    public void setMonto(long monto) {
        this.monto = monto;
    }

    public int getNumeroParticipantes() {
        return numeroParticipantes;
    }

    public void setNumeroParticipantes(int numeroParticipantes) {
        this.numeroParticipantes = numeroParticipantes;
    }

    public byte getReglaSorteo() {
        return reglaSorteo;
    }

    public void setReglaSorteo(byte reglaSorteo) {
        this.reglaSorteo = reglaSorteo;
    }

    public Calendar getFechaSorteo() {
        return fechaSorteo;
    }

    public void setFechaSorteo(Calendar fechaSorteo) {
        this.fechaSorteo = fechaSorteo;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public Calendar getFechaPago() {
        return fechaPago;
    }

    public void setFechaPago(Calendar fechaPago) {
        this.fechaPago = fechaPago;
    }

    public int getIdGrupo() {
        return idGrupo;
    }

    public void setIdGrupo(int idGrupo) {
        this.idGrupo = idGrupo;
    }

    public int getShowWinner() {
        return showWinner;
    }

    public void setShowWinner(int showWinner) {
        this.showWinner = showWinner;
    }

    /**
     * Like reglaSorteo, this is a plain byte; the class does not restrict either to particular
     * values.
     */
    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public long getGanador() {
        return ganador;
    }

    public void setGanador(long ganador) {
        this.ganador = ganador;
    }

    public String getNombre_ganador() {
        return nombre_ganador;
    }

    public void setNombre_ganador(String nombre_ganador) {
        this.nombre_ganador = nombre_ganador;
    }

    public String getNomsala() {
        return nomsala;
    }

    public void setNomsala(String nomsala) {
        this.nomsala = nomsala;
    }

    public String getRFC() {
        return RFC;
    }

    public void setRFC(String RFC) {
        this.RFC = RFC;
    }

    /**
     * Static, so the value is shared by the class rather than held per instance; calling the
     * setter changes it for every Sorteos object.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static void setSerialVersionUID(long aSerialVersionUID) {
        serialVersionUID = aSerialVersionUID;
    }

    public String getNoJugador() {
        return noJugador;
    }

    public void setNoJugador(String noJugador) {
        this.noJugador = noJugador;
    }

    
    

	
}
