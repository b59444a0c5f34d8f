/*
 * Describes a schedule for one idSala: a start day, seven per-weekday ints, a schedule type, a
 * single draw time, a period code, a count per month and two start/end LocalTime pairs. An
 * instance is built either in one step by the seventeen-argument constructor, or empty and then
 * filled through setters. The empty constructor leaves every int at 0 and every LocalTime null. No
 * method relates one field to another, so callers must keep the type code consistent with which
 * times are filled in.
 */
package org.evnedex.model;

import java.io.Serializable;
import java.time.LocalTime;

public class CustomConfig implements Serializable {

    private int idSala;
    /**
     * A plain int with no range check; an instance made with the empty constructor reports 0 here.
     */
    private int diaInicio;
    /**
     * The seven weekday ints run l, ma, mi, j, v, s, d, and the constructor takes them in that
     * same order.
     */
    private int l; //lunes
    private int ma; //martes
    private int mi; //miercoles
    private int j; //jueves
    private int v; //viernes
    private int s; //sabado
    private int d; //domingo
    private int tipo_horario;//unico periodico
    /**
     * LocalTime is immutable, so handing the stored reference to callers cannot change this
     * object's time; the field is null until it is set.
     */
    private LocalTime hora_sorteo;
    private int periodo;//mensual semanal
    private int numeroPorMes;//cantidad de sorteos por mes
    /**
     * Start and end are stored separately and never compared, so an end earlier than its start is
     * accepted. LocalTime has no date, so such a pair cannot be told apart here from a span that
     * crosses midnight.
     */
    private LocalTime hora_inicio_intervalo;
    private LocalTime hora_fin_intervalo;
    /**
     * The periodic start and end are stored the same way as the interval pair above, unchecked and
     * possibly null.
     */
    private LocalTime hora_inicio_periodico;
    private LocalTime hora_fin_periodico;
    /**
     * Static, so one value is shared by every CustomConfig.
     */
    private static long serialVersionUID = 1;

    /**
     * Arguments map one to one onto fields in declaration order. The weekday ints are positional
     * and all of the same type, so swapping two arguments compiles and silently moves a value to
     * another day; the same holds for the four trailing LocalTime arguments.
     */
    public CustomConfig(int idSala, int diaInicio, int l, int ma, int mi, int j, int v, int s, int d, int tipo_horario, LocalTime hora_sorteo, int periodo, int numeroPorMes, LocalTime hora_inicio_intervalo, LocalTime hora_fin_intervalo, LocalTime hora_inicio_periodico, LocalTime hora_fin_periodico) {
        this.idSala = idSala;
        this.diaInicio = diaInicio;
        this.l = l;
        this.ma = ma;
        this.mi = mi;
        this.j = j;
        this.v = v;
        this.s = s;
        this.d = d;
        this.tipo_horario = tipo_horario;
        this.hora_sorteo = hora_sorteo;
        this.periodo = periodo;
        this.numeroPorMes = numeroPorMes;
        this.hora_inicio_intervalo = hora_inicio_intervalo;
        this.hora_fin_intervalo = hora_fin_intervalo;
        this.hora_inicio_periodico = hora_inicio_periodico;
        this.hora_fin_periodico = hora_fin_periodico;
    }

    /**
     * Used when the object is created first and filled through setters afterwards; every field
     * keeps its default.
     */
    public CustomConfig() {
    }

    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }

    public int getDiaInicio() {
        return diaInicio;
    }

    public void setDiaInicio(int diaInicio) {
        this.diaInicio = diaInicio;
    }

    public int getL() {
        return l;
    }

    public void setL(int l) {
        this.l = l;
    }

    public int getMa() {
        return ma;
    }

    public void setMa(int ma) {
        this.ma = ma;
    }

    public int getMi() {
        return mi;
    }

    public void setMi(int mi) {
        this.mi = mi;
    }

    public int getJ() {
        return j;
    }

    public void setJ(int j) {
        this.j = j;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public int getD() {
        return d;
    }

    public void setD(int d) {
        this.d = d;
    }

    public int getTipo_horario() {
        return tipo_horario;
    }

    public void setTipo_horario(int tipo_horario) {
        this.tipo_horario = tipo_horario;
    }

    public LocalTime getHora_sorteo() {
        return hora_sorteo;
    }

    public void setHora_sorteo(LocalTime hora_sorteo) {
        this.hora_sorteo = hora_sorteo;
    }

    public int getPeriodo() {
        return periodo;
    }

    public void setPeriodo(int periodo) {
        this.periodo = periodo;
    }

    public int getNumeroPorMes() {
        return numeroPorMes;
    }

    public void setNumeroPorMes(int numeroPorMes) {
        this.numeroPorMes = numeroPorMes;
    }

    public LocalTime getHora_inicio_intervalo() {
        return hora_inicio_intervalo;
    }

    public void setHora_inicio_intervalo(LocalTime hora_inicio_intervalo) {
        this.hora_inicio_intervalo = hora_inicio_intervalo;
    }

    public LocalTime getHora_fin_intervalo() {
        return hora_fin_intervalo;
    }

    public void setHora_fin_intervalo(LocalTime hora_fin_intervalo) {
        this.hora_fin_intervalo = hora_fin_intervalo;
    }

    public LocalTime getHora_inicio_periodico() {
        return hora_inicio_periodico;
    }

    public void setHora_inicio_periodico(LocalTime hora_inicio_periodico) {
        this.hora_inicio_periodico = hora_inicio_periodico;
    }

    public LocalTime getHora_fin_periodico() {
        return hora_fin_periodico;
    }

    public void setHora_fin_periodico(LocalTime hora_fin_periodico) {
        this.hora_fin_periodico = hora_fin_periodico;
    }

    
}
