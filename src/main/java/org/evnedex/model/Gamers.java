/*
 * Wraps a single Jugadores reference, which stays null until setJugador is called.
 */
package org.evnedex.model;

public class Gamers{

    private Jugadores jugador;

    public Jugadores getJugador() {
        return jugador;
    }

    public void setJugador(Jugadores jugador) {
        this.jugador = jugador;
    }
}
