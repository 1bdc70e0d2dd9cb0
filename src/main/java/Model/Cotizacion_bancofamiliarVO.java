/*
 * Holds a dated set of exchange rates as a mutable bean: a compra and a venta double for each of
 * dolar, euro, peso and real, plus date, time, machine and user fields. Compared with
 * CotizacionWebVO it stores the time in its own field and has no libra, yen or separate peso
 * variant. Every getter returns exactly what its setter stored.
 */
package Model;

public class Cotizacion_bancofamiliarVO {

    /**
     * The eight rate fields are independent doubles with no checks. An unset one reads as 0.0, the
     * same as a rate that was truly stored as zero.
     */
    private double ctf_dolarcompra;
    private double ctf_dolarventa;
    private double ctf_eurocompra;
    private double ctf_euroventa;
    /**
     * ctf_fecha and ctf_hora are separate Strings with no parsing. Nothing joins them into one
     * timestamp or checks their format, so a caller sorting by time must combine them itself.
     */
    private String ctf_fecha;
    private String ctf_hora;
    private String ctf_maquina;
    private double ctf_pesocompra;
    private double ctf_pesoventa;
    private double ctf_realcompra;
    private double ctf_realventa;
    /**
     * ctf_usuario is an int code, while ctf_maquina is a String.
     */
    private int ctf_usuario;

    public Cotizacion_bancofamiliarVO() {
    }

    public double getCtf_dolarcompra() {
        return ctf_dolarcompra;
    }

    public void setCtf_dolarcompra(double ctf_dolarcompra) {
        this.ctf_dolarcompra = ctf_dolarcompra;
    }

    public double getCtf_dolarventa() {
        return ctf_dolarventa;
    }

    public void setCtf_dolarventa(double ctf_dolarventa) {
        this.ctf_dolarventa = ctf_dolarventa;
    }

    public double getCtf_eurocompra() {
        return ctf_eurocompra;
    }

    public void setCtf_eurocompra(double ctf_eurocompra) {
        this.ctf_eurocompra = ctf_eurocompra;
    }

    public double getCtf_euroventa() {
        return ctf_euroventa;
    }

    public void setCtf_euroventa(double ctf_euroventa) {
        this.ctf_euroventa = ctf_euroventa;
    }

    public String getCtf_fecha() {
        return ctf_fecha;
    }

    public void setCtf_fecha(String ctf_fecha) {
        this.ctf_fecha = ctf_fecha;
    }

    public String getCtf_hora() {
        return ctf_hora;
    }

    public void setCtf_hora(String ctf_hora) {
        this.ctf_hora = ctf_hora;
    }

    public String getCtf_maquina() {
        return ctf_maquina;
    }

    public void setCtf_maquina(String ctf_maquina) {
        this.ctf_maquina = ctf_maquina;
    }

    public double getCtf_pesocompra() {
        return ctf_pesocompra;
    }

    public void setCtf_pesocompra(double ctf_pesocompra) {
        this.ctf_pesocompra = ctf_pesocompra;
    }

    public double getCtf_pesoventa() {
        return ctf_pesoventa;
    }

    public void setCtf_pesoventa(double ctf_pesoventa) {
        this.ctf_pesoventa = ctf_pesoventa;
    }

    public double getCtf_realcompra() {
        return ctf_realcompra;
    }

    public void setCtf_realcompra(double ctf_realcompra) {
        this.ctf_realcompra = ctf_realcompra;
    }

    public double getCtf_realventa() {
        return ctf_realventa;
    }

    public void setCtf_realventa(double ctf_realventa) {
        this.ctf_realventa = ctf_realventa;
    }

    public int getCtf_usuario() {
        return ctf_usuario;
    }

    public void setCtf_usuario(int ctf_usuario) {
        this.ctf_usuario = ctf_usuario;
    }
}
