/*
 * Holds one account as a mutable bean with an int banco, a String numcuenta and a String
 * descripcion. It has no codigo field, and each value is stored and returned unchanged.
 */
package Model;

public class CuentaVO {

    private int banco;
    private String descripcion;
    private String numcuenta;

    public CuentaVO() {
    }

    public int getBanco() {
        return banco;
    }

    public void setBanco(int banco) {
        this.banco = banco;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getNumcuenta() {
        return numcuenta;
    }

    public void setNumcuenta(String numcuenta) {
        this.numcuenta = numcuenta;
    }
}
