/*
 * Bean of twelve cmt_ fields, each with a plain getter and setter. The old and new values come in
 * three pairs: civiejo/cinuevo as Strings, and creditoviejo/creditonuevo and ventavieja/ventanuevo
 * as ints. The remaining fields are chasis, fecha and maquina as Strings, moneda and usuario as
 * ints, and montodeuda as a double. Values are stored unchecked, so until set the ints read 0, the
 * double 0.0 and the Strings null.
 */
package Model;

public class CambiodetitularidadVO {

    private String cmt_chasis;
    /**
     * The ci pair are Strings, while the credito and venta pairs are ints.
     */
    private String cmt_cinuevo;
    private String cmt_civiejo;
    /**
     * Nothing links the two members of a pair; each setter changes only its own field.
     */
    private int cmt_creditonuevo;
    private int cmt_creditoviejo;
    private String cmt_fecha;
    private String cmt_maquina;
    /**
     * An int code stored next to montodeuda; this class does not convert or check the amount by
     * it.
     */
    private int cmt_moneda;
    private double cmt_montodeuda;
    private int cmt_usuario;
    private int cmt_ventanuevo;
    private int cmt_ventavieja;

    public CambiodetitularidadVO() {
    }

    public String getCmt_chasis() {
        return cmt_chasis;
    }

    public void setCmt_chasis(String cmt_chasis) {
        this.cmt_chasis = cmt_chasis;
    }

    public String getCmt_cinuevo() {
        return cmt_cinuevo;
    }

    public void setCmt_cinuevo(String cmt_cinuevo) {
        this.cmt_cinuevo = cmt_cinuevo;
    }

    public String getCmt_civiejo() {
        return cmt_civiejo;
    }

    public void setCmt_civiejo(String cmt_civiejo) {
        this.cmt_civiejo = cmt_civiejo;
    }

    public int getCmt_creditonuevo() {
        return cmt_creditonuevo;
    }

    public void setCmt_creditonuevo(int cmt_creditonuevo) {
        this.cmt_creditonuevo = cmt_creditonuevo;
    }

    public int getCmt_creditoviejo() {
        return cmt_creditoviejo;
    }

    public void setCmt_creditoviejo(int cmt_creditoviejo) {
        this.cmt_creditoviejo = cmt_creditoviejo;
    }

    public String getCmt_fecha() {
        return cmt_fecha;
    }

    public void setCmt_fecha(String cmt_fecha) {
        this.cmt_fecha = cmt_fecha;
    }

    public String getCmt_maquina() {
        return cmt_maquina;
    }

    public void setCmt_maquina(String cmt_maquina) {
        this.cmt_maquina = cmt_maquina;
    }

    public int getCmt_moneda() {
        return cmt_moneda;
    }

    public void setCmt_moneda(int cmt_moneda) {
        this.cmt_moneda = cmt_moneda;
    }

    public double getCmt_montodeuda() {
        return cmt_montodeuda;
    }

    public void setCmt_montodeuda(double cmt_montodeuda) {
        this.cmt_montodeuda = cmt_montodeuda;
    }

    public int getCmt_usuario() {
        return cmt_usuario;
    }

    public void setCmt_usuario(int cmt_usuario) {
        this.cmt_usuario = cmt_usuario;
    }

    public int getCmt_ventanuevo() {
        return cmt_ventanuevo;
    }

    public void setCmt_ventanuevo(int cmt_ventanuevo) {
        this.cmt_ventanuevo = cmt_ventanuevo;
    }

    public int getCmt_ventavieja() {
        return cmt_ventavieja;
    }

    public void setCmt_ventavieja(int cmt_ventavieja) {
        this.cmt_ventavieja = cmt_ventavieja;
    }
}
