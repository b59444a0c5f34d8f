/*
 * Holds an address as six String parts and one int, set either all at once through the
 * seven-argument constructor or one by one after the empty constructor. Unlike the address-bearing
 * classes Operadora, PSA, Permisionaria and Sala, it does not implement Serializable. Unset
 * Strings read back as null and the int as 0.
 */
package org.evnedex.model;

public class DireccionJugador  {

    /**
     * Every part is stored as given: no trimming, empty-string or format check is made.
     */
    private String calle_dir;
    private String noext_dir;
    private String noint_dir;
    private String col_dir;
    private String ciu_dir;
    private String est_dir;
    /**
     * Held as an int, so leading zeros are not kept: an input of 05000 reads back as 5000.
     */
    private int cp_dir;

    public DireccionJugador() {
    }

    /**
     * Parameters follow field order, and the six Strings share one type, so a misordered call
     * still compiles and stores parts under the wrong fields.
     */
    public DireccionJugador(String calle_dir, String noext_dir, String noint_dir, String col_dir, String ciu_dir, String est_dir, int cp_dir) {
        this.calle_dir = calle_dir;
        this.noext_dir = noext_dir;
        this.noint_dir = noint_dir;
        this.col_dir = col_dir;
        this.ciu_dir = ciu_dir;
        this.est_dir = est_dir;
        this.cp_dir = cp_dir;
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

}
