/*
 * Holds one set of exchange rates as doubles under an int codigo. For each of dolar, euro, peso
 * and real there is a compra field and a venta field, each stored and returned unchanged by its
 * getter and setter.
 */
package Model;

public class CotizacionVO {

    private int codigo;
    /**
     * Each compra and venta pair is set independently, and nothing checks how the two relate. An
     * unset rate reads as 0.0, so a caller dividing by it gets Infinity or NaN rather than an
     * exception.
     */
    private double dolarcompra;
    private double dolarventa;
    private double eurocompra;
    private double euroventa;
    private double pesocompra;
    private double pesoventa;
    private double realcompra;
    private double realventa;

    public CotizacionVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public double getDolarcompra() {
        return dolarcompra;
    }

    public void setDolarcompra(double dolarcompra) {
        this.dolarcompra = dolarcompra;
    }

    public double getDolarventa() {
        return dolarventa;
    }

    public void setDolarventa(double dolarventa) {
        this.dolarventa = dolarventa;
    }

    public double getEurocompra() {
        return eurocompra;
    }

    public void setEurocompra(double eurocompra) {
        this.eurocompra = eurocompra;
    }

    public double getEuroventa() {
        return euroventa;
    }

    public void setEuroventa(double euroventa) {
        this.euroventa = euroventa;
    }

    public double getPesocompra() {
        return pesocompra;
    }

    public void setPesocompra(double pesocompra) {
        this.pesocompra = pesocompra;
    }

    public double getPesoventa() {
        return pesoventa;
    }

    public void setPesoventa(double pesoventa) {
        this.pesoventa = pesoventa;
    }

    public double getRealcompra() {
        return realcompra;
    }

    public void setRealcompra(double realcompra) {
        this.realcompra = realcompra;
    }

    public double getRealventa() {
        return realventa;
    }

    public void setRealventa(double realventa) {
        this.realventa = realventa;
    }
}
