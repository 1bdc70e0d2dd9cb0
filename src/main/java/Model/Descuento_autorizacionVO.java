/*
 * Holds one da_ row with nine mutable fields and plain accessors; no amount is derived inside, so
 * da_monto, da_montodesc, da_precio and da_descuento stay independent of da_cantidad unless the
 * caller keeps them consistent.
 */
package Model;

public class Descuento_autorizacionVO {

    private int da_cantidad;
    private String da_codigoproducto;
    private double da_descuento;
    private String da_detalleprod;
    private int da_id;
    /**
     * da_id_cabecera is a plain int, not an object link; it defaults to 0 until set, and nothing
     * here checks that it refers to an existing record.
     */
    private int da_id_cabecera;
    /**
     * The double amounts default to 0.0 and accept negative, NaN or infinite values, since the
     * setters store whatever is passed.
     */
    private double da_monto;
    private double da_montodesc;
    private double da_precio;

    /**
     * The empty constructor leaves all numbers at zero and both strings null.
     */
    public Descuento_autorizacionVO() {
    }

    public int getDa_cantidad() {
        return da_cantidad;
    }

    public void setDa_cantidad(int da_cantidad) {
        this.da_cantidad = da_cantidad;
    }

    public String getDa_codigoproducto() {
        return da_codigoproducto;
    }

    public void setDa_codigoproducto(String da_codigoproducto) {
        this.da_codigoproducto = da_codigoproducto;
    }

    public double getDa_descuento() {
        return da_descuento;
    }

    public void setDa_descuento(double da_descuento) {
        this.da_descuento = da_descuento;
    }

    public String getDa_detalleprod() {
        return da_detalleprod;
    }

    public void setDa_detalleprod(String da_detalleprod) {
        this.da_detalleprod = da_detalleprod;
    }

    public int getDa_id() {
        return da_id;
    }

    public void setDa_id(int da_id) {
        this.da_id = da_id;
    }

    public int getDa_id_cabecera() {
        return da_id_cabecera;
    }

    public void setDa_id_cabecera(int da_id_cabecera) {
        this.da_id_cabecera = da_id_cabecera;
    }

    public double getDa_monto() {
        return da_monto;
    }

    public void setDa_monto(double da_monto) {
        this.da_monto = da_monto;
    }

    public double getDa_montodesc() {
        return da_montodesc;
    }

    public void setDa_montodesc(double da_montodesc) {
        this.da_montodesc = da_montodesc;
    }

    public double getDa_precio() {
        return da_precio;
    }

    public void setDa_precio(double da_precio) {
        this.da_precio = da_precio;
    }
}
