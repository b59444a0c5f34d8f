/*
 * Holds a role's id and name as a serializable bean; Usuario keeps only an int idRol, not a Rol
 * object.
 */
package org.evnedex.model;

import java.io.Serializable;

public class Rol implements Serializable {

    private int idRol;
    private String nombre;

    public int getIdRol() {
        return idRol;
    }

    public void setIdRol(int idRol) {
        this.idRol = idRol;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
