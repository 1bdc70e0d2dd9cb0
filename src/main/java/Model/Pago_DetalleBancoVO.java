/*
 * Holds eight values for one detail line and, unlike the plain beans beside it, overrides toString
 * to return its descripcion field. moneda is an int while moneda_cuenta is a String, and the three
 * nro_ ints are kept apart with no link between them.
 */
package Model;

public class Pago_DetalleBancoVO {

    private String descripcion;
    private int estado;
    private int moneda;
    private String moneda_cuenta;
    /**
     * monto is a double, and the class does not convert it between moneda and moneda_cuenta.
     */
    private double monto;
    private int nro_credito;
    private int nro_pago;
    private int nro_venta;

    public Pago_DetalleBancoVO() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public int getMoneda() {
        return moneda;
    }

    public void setMoneda(int moneda) {
        this.moneda = moneda;
    }

    public String getMoneda_cuenta() {
        return moneda_cuenta;
    }

    public void setMoneda_cuenta(String moneda_cuenta) {
        this.moneda_cuenta = moneda_cuenta;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public int getNro_credito() {
        return nro_credito;
    }

    public void setNro_credito(int nro_credito) {
        this.nro_credito = nro_credito;
    }

    public int getNro_pago() {
        return nro_pago;
    }

    public void setNro_pago(int nro_pago) {
        this.nro_pago = nro_pago;
    }

    public int getNro_venta() {
        return nro_venta;
    }

    public void setNro_venta(int nro_venta) {
        this.nro_venta = nro_venta;
    }

    // la grilla de FormPagoBanco muestra el detalle por su descripcion
    @Override
    public String toString() {
        // Returns the field itself, so before setDescripcion runs this yields null, and two
        // details with the same descripcion print identically.
        return descripcion;
    }
}
