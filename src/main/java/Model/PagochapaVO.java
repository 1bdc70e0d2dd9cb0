/*
 * Holds seven pcha_-prefixed values for one record, with no logic beyond the accessors. The ints
 * are borrado, cantidadchapa, id and usuario, the double is total, and the Strings are fecha and
 * maquina.
 */
package Model;

public class PagochapaVO {

    /**
     * pcha_borrado is an int with no allowed range defined here, and like the other ints it reads
     * 0 when unset.
     */
    private int pcha_borrado;
    private int pcha_cantidadchapa;
    private String pcha_fecha;
    private int pcha_id;
    private String pcha_maquina;
    /**
     * pcha_total is not computed from pcha_cantidadchapa. For example, a count of 3 leaves the
     * total at 0.0 until setPcha_total is called.
     */
    private double pcha_total;
    private int pcha_usuario;

    public PagochapaVO() {
    }

    public int getPcha_borrado() {
        return pcha_borrado;
    }

    public void setPcha_borrado(int pcha_borrado) {
        this.pcha_borrado = pcha_borrado;
    }

    public int getPcha_cantidadchapa() {
        return pcha_cantidadchapa;
    }

    public void setPcha_cantidadchapa(int pcha_cantidadchapa) {
        this.pcha_cantidadchapa = pcha_cantidadchapa;
    }

    public String getPcha_fecha() {
        return pcha_fecha;
    }

    public void setPcha_fecha(String pcha_fecha) {
        this.pcha_fecha = pcha_fecha;
    }

    public int getPcha_id() {
        return pcha_id;
    }

    public void setPcha_id(int pcha_id) {
        this.pcha_id = pcha_id;
    }

    public String getPcha_maquina() {
        return pcha_maquina;
    }

    public void setPcha_maquina(String pcha_maquina) {
        this.pcha_maquina = pcha_maquina;
    }

    public double getPcha_total() {
        return pcha_total;
    }

    public void setPcha_total(double pcha_total) {
        this.pcha_total = pcha_total;
    }

    public int getPcha_usuario() {
        return pcha_usuario;
    }

    public void setPcha_usuario(int pcha_usuario) {
        this.pcha_usuario = pcha_usuario;
    }
}
