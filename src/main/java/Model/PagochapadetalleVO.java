/*
 * Holds eight pcde_-prefixed values for one detail row: an int code, two doubles and five Strings.
 * Each is read and written only through its own accessor.
 */
package Model;

public class PagochapadetalleVO {

    private String pcde_chasis;
    private String pcde_cliente;
    private int pcde_codigo;
    /**
     * pcde_fecha and pcde_fechapago are separate Strings with no parsing, so they may hold
     * different formats and are not compared here.
     */
    private String pcde_fecha;
    private String pcde_fechapago;
    /**
     * pcde_monto and pcde_saldo are independent doubles. Setting a monto of 100.0 does not lower
     * pcde_saldo, which keeps whatever setPcde_saldo last stored.
     */
    private double pcde_monto;
    private double pcde_saldo;
    /**
     * pcde_tipo is free text, and no set of values is enforced.
     */
    private String pcde_tipo;

    public PagochapadetalleVO() {
    }

    public String getPcde_chasis() {
        return pcde_chasis;
    }

    public void setPcde_chasis(String pcde_chasis) {
        this.pcde_chasis = pcde_chasis;
    }

    public String getPcde_cliente() {
        return pcde_cliente;
    }

    public void setPcde_cliente(String pcde_cliente) {
        this.pcde_cliente = pcde_cliente;
    }

    public int getPcde_codigo() {
        return pcde_codigo;
    }

    public void setPcde_codigo(int pcde_codigo) {
        this.pcde_codigo = pcde_codigo;
    }

    public String getPcde_fecha() {
        return pcde_fecha;
    }

    public void setPcde_fecha(String pcde_fecha) {
        this.pcde_fecha = pcde_fecha;
    }

    public String getPcde_fechapago() {
        return pcde_fechapago;
    }

    public void setPcde_fechapago(String pcde_fechapago) {
        this.pcde_fechapago = pcde_fechapago;
    }

    public double getPcde_monto() {
        return pcde_monto;
    }

    public void setPcde_monto(double pcde_monto) {
        this.pcde_monto = pcde_monto;
    }

    public double getPcde_saldo() {
        return pcde_saldo;
    }

    public void setPcde_saldo(double pcde_saldo) {
        this.pcde_saldo = pcde_saldo;
    }

    public String getPcde_tipo() {
        return pcde_tipo;
    }

    public void setPcde_tipo(String pcde_tipo) {
        this.pcde_tipo = pcde_tipo;
    }
}
