/*
 * Bundles a Sala, a Grupos and a SorteoJugadores reference in one holder. Each starts null and is
 * replaced only through its setter, which stores the reference it is given.
 */
package org.evnedex.model;

public class Ganadores {
    private Sala sala;
    private Grupos grupo;
    private SorteoJugadores sj;

    public Sala getSala() {
        return sala;
    }

    public void setSala(Sala sala) {
        this.sala = sala;
    }

    public Grupos getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupos grupo) {
        this.grupo = grupo;
    }

    public SorteoJugadores getSj() {
        return sj;
    }

    public void setSj(SorteoJugadores sj) {
        this.sj = sj;
    }
    
    
}
