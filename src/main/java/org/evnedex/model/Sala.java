/*
 * Holds one Sala record: an id, a name, an inline address, a phone, four nom/tel Strings, an rfc,
 * a status int, and three int ids that link it to a Permisionaria, an Operadora and a PSA. The
 * links are plain ids, so no related object is loaded or checked here. Each field has its own
 * unchecked getter and setter, and a new object has null Strings and 0 ints. Jugadores can carry a
 * Sala alongside its own idSala and nomSala, which are not kept in step with this object.
 */
package org.evnedex.model;

import java.io.Serializable;

public class Sala  implements Serializable{

    /**
     * Returned as set; a Jugadores or a Config holding the same number in its idSala is not
     * updated when this changes.
     */
    private int idSala;
    private String nombre;
    private String calle_dir;
    private String noext_dir;
    private String noint_dir;
    private String col_dir;
    private String ciu_dir;
    private String est_dir;
    /**
     * Here telefono is declared between the address Strings and cp_dir, but it has the same String
     * type as the phone field in Operadora, PSA and Permisionaria.
     */
    private String telefono;
    /**
     * Held as an int, so 05000 reads back as 5000.
     */
    private int cp_dir;
    /**
     * nom_sist, tel_sist, nom_ger and tel_ger are independent Strings; setting one never changes
     * its partner.
     */
    private String nom_sist;
    private String tel_sist;
    private String nom_ger;
    private String tel_ger;
    /**
     * Stored as given, with no format or length check.
     */
    private String rfc;
    /**
     * Any int is accepted, and 0 is what a freshly created object reports.
     */
    private int status;


    /**
     * These three ids hold numbers only: changing one does not load or check the related
     * Permisionaria, Operadora or PSA, and 0 is what an unset link reports.
     */
    private int idPermisionaria;
    private int idOperadora;
    private int idPSA;

    /**
     * Static, so every Sala shares it and the static setter changes it for the whole class.
     */
    private static long serialVersionUID = 1;


    public int getIdSala() {
        return idSala;
    }

    public void setIdSala(int idSala) {
        this.idSala = idSala;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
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

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public int getCp_dir() {
        return cp_dir;
    }

    public void setCp_dir(int cp_dir) {
        this.cp_dir = cp_dir;
    }

    public String getNom_sist() {
        return nom_sist;
    }

    public void setNom_sist(String nom_sist) {
        this.nom_sist = nom_sist;
    }

    public String getTel_sist() {
        return tel_sist;
    }

    public void setTel_sist(String tel_sist) {
        this.tel_sist = tel_sist;
    }

    public String getNom_ger() {
        return nom_ger;
    }

    public void setNom_ger(String nom_ger) {
        this.nom_ger = nom_ger;
    }

    public String getTel_ger() {
        return tel_ger;
    }

    public void setTel_ger(String tel_ger) {
        this.tel_ger = tel_ger;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIdPermisionaria() {
        return idPermisionaria;
    }

    public void setIdPermisionaria(int idPermisionaria) {
        this.idPermisionaria = idPermisionaria;
    }

    public int getIdOperadora() {
        return idOperadora;
    }

    public void setIdOperadora(int idOperadora) {
        this.idOperadora = idOperadora;
    }

    public int getIdPSA() {
        return idPSA;
    }

    public void setIdPSA(int idPSA) {
        this.idPSA = idPSA;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static void setSerialVersionUID(long serialVersionUID) {
        Sala.serialVersionUID = serialVersionUID;
    }
   
}
