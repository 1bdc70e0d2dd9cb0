/*
 * Mutable bean holding the fifteen fields of one ch_ record, each behind a plain getter and setter
 * with no validation. The three double fields are ch_costo, ch_precio_venta and ch_ganancia, while
 * ch_numero, ch_chasis, ch_cedula and ch_fecha are Strings kept exactly as given. Fields are
 * independent: setting one never recalculates another.
 */
package Model;

public class Chapa_provisoriaVO {

    private int ch_id;
    private String ch_numero;
    private String ch_escribania;
    private double ch_costo;
    private double ch_precio_venta;
    private String ch_chasis;
    private String ch_cedula;
    private String ch_nombre;
    /**
     * ch_fecha is a String, so no date parsing happens and an empty or malformed value is stored
     * as is.
     */
    private String ch_fecha;
    private int ch_usuario;
    private String ch_maquina;
    private int ch_borrado;
    private int ch_estado;
    /**
     * An int, so a new instance reports 0 here until setCh_id_credito is called; the class itself
     * gives 0 no special meaning.
     */
    private int ch_id_credito;
    /**
     * Stored on its own rather than derived: after setCh_costo(100) and setCh_precio_venta(150) on
     * a new instance, getCh_ganancia() still returns 0.0 until setCh_ganancia is called.
     */
    private double ch_ganancia;

    public int getCh_id() {
        return ch_id;
    }

    public void setCh_id(int ch_id) {
        this.ch_id = ch_id;
    }

    public String getCh_numero() {
        return ch_numero;
    }

    public void setCh_numero(String ch_numero) {
        this.ch_numero = ch_numero;
    }

    public String getCh_escribania() {
        return ch_escribania;
    }

    public void setCh_escribania(String ch_escribania) {
        this.ch_escribania = ch_escribania;
    }

    public double getCh_costo() {
        return ch_costo;
    }

    public void setCh_costo(double ch_costo) {
        this.ch_costo = ch_costo;
    }

    public double getCh_precio_venta() {
        return ch_precio_venta;
    }

    public void setCh_precio_venta(double ch_precio_venta) {
        this.ch_precio_venta = ch_precio_venta;
    }

    public String getCh_chasis() {
        return ch_chasis;
    }

    public void setCh_chasis(String ch_chasis) {
        this.ch_chasis = ch_chasis;
    }

    public String getCh_cedula() {
        return ch_cedula;
    }

    public void setCh_cedula(String ch_cedula) {
        this.ch_cedula = ch_cedula;
    }

    public String getCh_nombre() {
        return ch_nombre;
    }

    public void setCh_nombre(String ch_nombre) {
        this.ch_nombre = ch_nombre;
    }

    public String getCh_fecha() {
        return ch_fecha;
    }

    public void setCh_fecha(String ch_fecha) {
        this.ch_fecha = ch_fecha;
    }

    public int getCh_usuario() {
        return ch_usuario;
    }

    public void setCh_usuario(int ch_usuario) {
        this.ch_usuario = ch_usuario;
    }

    public String getCh_maquina() {
        return ch_maquina;
    }

    public void setCh_maquina(String ch_maquina) {
        this.ch_maquina = ch_maquina;
    }

    public int getCh_borrado() {
        return ch_borrado;
    }

    public void setCh_borrado(int ch_borrado) {
        this.ch_borrado = ch_borrado;
    }

    public int getCh_estado() {
        return ch_estado;
    }

    public void setCh_estado(int ch_estado) {
        this.ch_estado = ch_estado;
    }

    public int getCh_id_credito() {
        return ch_id_credito;
    }

    public void setCh_id_credito(int ch_id_credito) {
        this.ch_id_credito = ch_id_credito;
    }

    public double getCh_ganancia() {
        return ch_ganancia;
    }

    /**
     * Overwrites ch_ganancia without reading ch_costo or ch_precio_venta.
     */
    public void setCh_ganancia(double ch_ganancia) {
        this.ch_ganancia = ch_ganancia;
    }
}
