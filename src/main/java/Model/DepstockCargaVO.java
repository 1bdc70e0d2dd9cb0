/*
 * Holds one stock entry as a mutable bean: product code, deposit number, quantity, purchase price,
 * lot, entry and expiry dates, a borrado flag, a sequence number, and the user and machine that
 * recorded it. The class only stores values, with a plain getter and setter per field and no
 * checks.
 */
package Model;

public class DepstockCargaVO {

    /**
     * maquinasct and usuariosct lack the sto_ prefix that the other fields use. Their getter and
     * setter names follow the field names exactly.
     */
    private String maquinasct;
    private int sto_borrado;
    /**
     * sto_cantidad is a double, so fractional and negative quantities are stored as given.
     */
    private double sto_cantidad;
    private String sto_codprod;
    private int sto_deposito;
    /**
     * sto_fecha and sto_vencimiento are Strings with no date parsing, so nothing checks their
     * format or that sto_vencimiento falls after sto_fecha.
     */
    private String sto_fecha;
    private String sto_lote;
    /**
     * sto_precompra is a double taken as given, and an unset value reads as 0.0.
     */
    private double sto_precompra;
    private String sto_vencimiento;
    private int usuariosct;
    /**
     * sto_nro starts at 0 until setSto_nro is called, so 0 cannot be told apart from an unset
     * number.
     */
    private int sto_nro;

    public DepstockCargaVO() {
    }

    public String getMaquinasct() {
        return maquinasct;
    }

    public void setMaquinasct(String maquinasct) {
        this.maquinasct = maquinasct;
    }

    public int getSto_borrado() {
        return sto_borrado;
    }

    public void setSto_borrado(int sto_borrado) {
        this.sto_borrado = sto_borrado;
    }

    public double getSto_cantidad() {
        return sto_cantidad;
    }

    public void setSto_cantidad(double sto_cantidad) {
        this.sto_cantidad = sto_cantidad;
    }

    public String getSto_codprod() {
        return sto_codprod;
    }

    public void setSto_codprod(String sto_codprod) {
        this.sto_codprod = sto_codprod;
    }

    public int getSto_deposito() {
        return sto_deposito;
    }

    public void setSto_deposito(int sto_deposito) {
        this.sto_deposito = sto_deposito;
    }

    public String getSto_fecha() {
        return sto_fecha;
    }

    public void setSto_fecha(String sto_fecha) {
        this.sto_fecha = sto_fecha;
    }

    public String getSto_lote() {
        return sto_lote;
    }

    public void setSto_lote(String sto_lote) {
        this.sto_lote = sto_lote;
    }

    public double getSto_precompra() {
        return sto_precompra;
    }

    public void setSto_precompra(double sto_precompra) {
        this.sto_precompra = sto_precompra;
    }

    public String getSto_vencimiento() {
        return sto_vencimiento;
    }

    public void setSto_vencimiento(String sto_vencimiento) {
        this.sto_vencimiento = sto_vencimiento;
    }

    public int getUsuariosct() {
        return usuariosct;
    }

    public void setUsuariosct(int usuariosct) {
        this.usuariosct = usuariosct;
    }

    public int getSto_nro() {
        return sto_nro;
    }

    public void setSto_nro(int sto_nro) {
        this.sto_nro = sto_nro;
    }
}
