/*
 * Holds one snapshot of exchange rates as a mutable bean: a compra and a venta double for each of
 * dolar, euro, libra, pesoarg, real and yen, plus ca_fecha, ca_maquina and ca_usuario recording
 * when and by whom it was taken. Unlike CotizacionVO it has no codigo field, and it adds the libra
 * and yen pairs. Each value is stored and returned unchanged by its getter and setter.
 */
package Model;

public class CotizacionWebVO {

    /**
     * The twelve rate fields are independent doubles. Setting a compra value never touches its
     * venta partner, and nothing here checks their order or sign.
     */
    private double ca_dolar_compra;
    private double ca_dolar_venta;
    private double ca_euro_compra;
    private double ca_euro_venta;
    /**
     * ca_fecha is a String with no parsing, so its format is whatever the caller stores, and a
     * null value is kept.
     */
    private String ca_fecha;
    private double ca_libra_compra;
    private double ca_libra_venta;
    /**
     * ca_maquina is a String and ca_usuario an int. Both are stored exactly as given.
     */
    private String ca_maquina;
    private double ca_pesoarg_compra;
    private double ca_pesoarg_venta;
    private double ca_real_compra;
    private double ca_real_venta;
    private int ca_usuario;
    private double ca_yen_compra;
    private double ca_yen_venta;

    /**
     * Builds an empty snapshot in which every rate reads 0.0 and ca_fecha and ca_maquina read null
     * until their setters are called.
     */
    public CotizacionWebVO() {
    }

    public double getCa_dolar_compra() {
        return ca_dolar_compra;
    }

    public void setCa_dolar_compra(double ca_dolar_compra) {
        this.ca_dolar_compra = ca_dolar_compra;
    }

    public double getCa_dolar_venta() {
        return ca_dolar_venta;
    }

    public void setCa_dolar_venta(double ca_dolar_venta) {
        this.ca_dolar_venta = ca_dolar_venta;
    }

    public double getCa_euro_compra() {
        return ca_euro_compra;
    }

    public void setCa_euro_compra(double ca_euro_compra) {
        this.ca_euro_compra = ca_euro_compra;
    }

    public double getCa_euro_venta() {
        return ca_euro_venta;
    }

    public void setCa_euro_venta(double ca_euro_venta) {
        this.ca_euro_venta = ca_euro_venta;
    }

    public String getCa_fecha() {
        return ca_fecha;
    }

    public void setCa_fecha(String ca_fecha) {
        this.ca_fecha = ca_fecha;
    }

    public double getCa_libra_compra() {
        return ca_libra_compra;
    }

    public void setCa_libra_compra(double ca_libra_compra) {
        this.ca_libra_compra = ca_libra_compra;
    }

    public double getCa_libra_venta() {
        return ca_libra_venta;
    }

    public void setCa_libra_venta(double ca_libra_venta) {
        this.ca_libra_venta = ca_libra_venta;
    }

    public String getCa_maquina() {
        return ca_maquina;
    }

    public void setCa_maquina(String ca_maquina) {
        this.ca_maquina = ca_maquina;
    }

    public double getCa_pesoarg_compra() {
        return ca_pesoarg_compra;
    }

    public void setCa_pesoarg_compra(double ca_pesoarg_compra) {
        this.ca_pesoarg_compra = ca_pesoarg_compra;
    }

    public double getCa_pesoarg_venta() {
        return ca_pesoarg_venta;
    }

    public void setCa_pesoarg_venta(double ca_pesoarg_venta) {
        this.ca_pesoarg_venta = ca_pesoarg_venta;
    }

    public double getCa_real_compra() {
        return ca_real_compra;
    }

    public void setCa_real_compra(double ca_real_compra) {
        this.ca_real_compra = ca_real_compra;
    }

    public double getCa_real_venta() {
        return ca_real_venta;
    }

    public void setCa_real_venta(double ca_real_venta) {
        this.ca_real_venta = ca_real_venta;
    }

    public int getCa_usuario() {
        return ca_usuario;
    }

    public void setCa_usuario(int ca_usuario) {
        this.ca_usuario = ca_usuario;
    }

    public double getCa_yen_compra() {
        return ca_yen_compra;
    }

    public void setCa_yen_compra(double ca_yen_compra) {
        this.ca_yen_compra = ca_yen_compra;
    }

    public double getCa_yen_venta() {
        return ca_yen_venta;
    }

    public void setCa_yen_venta(double ca_yen_venta) {
        this.ca_yen_venta = ca_yen_venta;
    }
}
