/*
 * Bean with seven amb_ fields: amb_fecha and amb_transaccion are Strings, and amb_banco,
 * amb_credito, amb_estado, amb_id and amb_moneda are ints. Each has a getter and a setter that
 * store values unchecked, so the ints read 0 and the Strings null until set.
 */
package Model;

public class Archivos_cuentacorrientemovimientoVO {

    private int amb_banco;
    private int amb_credito;
    private int amb_estado;
    /**
     * A String rather than a date type, so no date format is enforced here.
     */
    private String amb_fecha;
    private int amb_id;
    private int amb_moneda;
    private String amb_transaccion;

    public Archivos_cuentacorrientemovimientoVO() {
    }

    public int getAmb_banco() {
        return amb_banco;
    }

    public void setAmb_banco(int amb_banco) {
        this.amb_banco = amb_banco;
    }

    public int getAmb_credito() {
        return amb_credito;
    }

    public void setAmb_credito(int amb_credito) {
        this.amb_credito = amb_credito;
    }

    public int getAmb_estado() {
        return amb_estado;
    }

    public void setAmb_estado(int amb_estado) {
        this.amb_estado = amb_estado;
    }

    public String getAmb_fecha() {
        return amb_fecha;
    }

    public void setAmb_fecha(String amb_fecha) {
        this.amb_fecha = amb_fecha;
    }

    public int getAmb_id() {
        return amb_id;
    }

    public void setAmb_id(int amb_id) {
        this.amb_id = amb_id;
    }

    public int getAmb_moneda() {
        return amb_moneda;
    }

    public void setAmb_moneda(int amb_moneda) {
        this.amb_moneda = amb_moneda;
    }

    public String getAmb_transaccion() {
        return amb_transaccion;
    }

    public void setAmb_transaccion(String amb_transaccion) {
        this.amb_transaccion = amb_transaccion;
    }
}
