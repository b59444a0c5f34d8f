/*
 * Holds a group's id and name; players and raffles refer to a group by this id.
 */
package org.evnedex.model;

import java.io.Serializable;

public class Grupos implements Serializable {

    /**
     * Assigned when stored; the tests read it back from List_grupo after insertGrupo.
     */
    private int idGrupo;
    private String nombregrupo;

    public int getIdGrupo() {
        return idGrupo;
    }

    public void setIdGrupo(int idGrupo) {
        this.idGrupo = idGrupo;
    }

    public String getNombregrupo() {
        return nombregrupo;
    }

    public void setNombregrupo(String nombregrupo) {
        this.nombregrupo = nombregrupo;
    }
}
