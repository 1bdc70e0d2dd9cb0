/*
 * Plain holder for one set of compra and venta values for dolar, euro, peso and real, plus fecha,
 * hora, maquina and usuario. Each field has a plain getter and setter.
 */
package Model;

public class Cotizacion_contadoVO {

    /**
     * Each compra and venta pair is set independently; nothing here relates the two values or
     * checks that either is positive.
     */
    private double ctc_dolarcompra;
    private double ctc_dolarventa;
    private double ctc_eurocompra;
    private double ctc_euroventa;
    /**
     * Date and time are separate strings with no parsing, so their format is whatever the caller
     * sets.
     */
    private String ctc_fecha;
    private String ctc_hora;
    /**
     * ctc_id is not assigned in this class; it stays 0 until a caller sets it.
     */
    private int ctc_id;
    private String ctc_maquina;
    private double ctc_pesocompra;
    private double ctc_pesoventa;
    private double ctc_realcompra;
    private double ctc_realventa;
    private int ctc_usuario;

    public Cotizacion_contadoVO() {
    }

    public double getCtc_dolarcompra() {
        return ctc_dolarcompra;
    }

    public void setCtc_dolarcompra(double ctc_dolarcompra) {
        this.ctc_dolarcompra = ctc_dolarcompra;
    }

    public double getCtc_dolarventa() {
        return ctc_dolarventa;
    }

    public void setCtc_dolarventa(double ctc_dolarventa) {
        this.ctc_dolarventa = ctc_dolarventa;
    }

    public double getCtc_eurocompra() {
        return ctc_eurocompra;
    }

    public void setCtc_eurocompra(double ctc_eurocompra) {
        this.ctc_eurocompra = ctc_eurocompra;
    }

    public double getCtc_euroventa() {
        return ctc_euroventa;
    }

    public void setCtc_euroventa(double ctc_euroventa) {
        this.ctc_euroventa = ctc_euroventa;
    }

    public String getCtc_fecha() {
        return ctc_fecha;
    }

    public void setCtc_fecha(String ctc_fecha) {
        this.ctc_fecha = ctc_fecha;
    }

    public String getCtc_hora() {
        return ctc_hora;
    }

    public void setCtc_hora(String ctc_hora) {
        this.ctc_hora = ctc_hora;
    }

    public int getCtc_id() {
        return ctc_id;
    }

    public void setCtc_id(int ctc_id) {
        this.ctc_id = ctc_id;
    }

    public String getCtc_maquina() {
        return ctc_maquina;
    }

    public void setCtc_maquina(String ctc_maquina) {
        this.ctc_maquina = ctc_maquina;
    }

    public double getCtc_pesocompra() {
        return ctc_pesocompra;
    }

    public void setCtc_pesocompra(double ctc_pesocompra) {
        this.ctc_pesocompra = ctc_pesocompra;
    }

    public double getCtc_pesoventa() {
        return ctc_pesoventa;
    }

    public void setCtc_pesoventa(double ctc_pesoventa) {
        this.ctc_pesoventa = ctc_pesoventa;
    }

    public double getCtc_realcompra() {
        return ctc_realcompra;
    }

    public void setCtc_realcompra(double ctc_realcompra) {
        this.ctc_realcompra = ctc_realcompra;
    }

    public double getCtc_realventa() {
        return ctc_realventa;
    }

    public void setCtc_realventa(double ctc_realventa) {
        this.ctc_realventa = ctc_realventa;
    }

    public int getCtc_usuario() {
        return ctc_usuario;
    }

    public void setCtc_usuario(int ctc_usuario) {
        this.ctc_usuario = ctc_usuario;
    }
}
