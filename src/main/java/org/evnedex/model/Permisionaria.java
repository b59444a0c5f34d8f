/*
 * Holds one Permisionaria record: an id, a name, an alias, an rfc, an address of six Strings plus
 * an int, a phone String and a status int. Every field is set and read through its own unchecked
 * setter and getter, and starts as null or 0. Other classes refer to this record only through the
 * same int id, in Operadora.idPermisionaria and Sala.idPermisionaria, so changing this id is not
 * reflected in those fields.
 */
package org.evnedex.model;

import java.io.Serializable;

public class Permisionaria  implements Serializable{

    /**
     * Stored as given; nothing here checks uniqueness, and 0 is what an unset object reports.
     */
    private int idPermisionaria;
    private String nombre;
    private String alias;
    /**
     * Stored as given, with no format or length check.
     */
    private String rfc;
    private String calle_dir;
    private String noext_dir;
    private String noint_dir;
    private String col_dir;
    private String ciu_dir;
    private String est_dir;
    /**
     * Held as an int, so leading zeros are lost: 05000 reads back as 5000.
     */
    private int cp_dir;
    /**
     * Kept as a String, so leading zeros and separators survive.
     */
    private String telefono;
    /**
     * Any int is accepted and returned as set.
     */
    private int status;
    /**
     * Static, so it is shared by all instances rather than held per object.
     */
    private static long serialVersionUID = 1;

    public int getIdPermisionaria() {
        return idPermisionaria;
    }

    public void setIdPermisionaria(int idPermisionaria) {
        this.idPermisionaria = idPermisionaria;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public String getCalle_dir() {
        return calle_dir;
    }

    public void setCalle_dir(String calle_dir) {
        this.calle_dir = calle_dir;
    }

    public String getNoext_dir() {
        return noext_dir;
    }

    public void setNoext_dir(String noext_dir) {
        this.noext_dir = noext_dir;
    }

    public String getNoint_dir() {
        return noint_dir;
    }

    public void setNoint_dir(String noint_dir) {
        this.noint_dir = noint_dir;
    }

    public String getCol_dir() {
        return col_dir;
    }

    public void setCol_dir(String col_dir) {
        this.col_dir = col_dir;
    }

    public String getCiu_dir() {
        return ciu_dir;
    }

    public void setCiu_dir(String ciu_dir) {
        this.ciu_dir = ciu_dir;
    }

    public String getEst_dir() {
        return est_dir;
    }

    public void setEst_dir(String est_dir) {
        this.est_dir = est_dir;
    }

    public int getCp_dir() {
        return cp_dir;
    }

    public void setCp_dir(int cp_dir) {
        this.cp_dir = cp_dir;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static void setSerialVersionUID(long serialVersionUID) {
        Permisionaria.serialVersionUID = serialVersionUID;
    }
    
    
}
