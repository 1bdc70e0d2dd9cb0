/*
 * Holds eight values for one row in mutable fields with plain accessors; deuda is stored rather
 * than computed, so it need not match costo, gasto or afavor unless the caller keeps it so.
 */
package Model;

public class DeudaescribaniaVO {

    /**
     * The four double fields start at 0.0 and take any value the setters receive.
     */
    private double afavor;
    private String chasis;
    private String cliente;
    private int codigo;
    private double costo;
    private double deuda;
    private double gasto;
    /**
     * moneda is free text here, unlike the int moneda in GastoVO, so the two cannot be compared
     * directly.
     */
    private String moneda;

    public DeudaescribaniaVO() {
    }

    public double getAfavor() {
        return afavor;
    }

    public void setAfavor(double afavor) {
        this.afavor = afavor;
    }

    public String getChasis() {
        return chasis;
    }

    public void setChasis(String chasis) {
        this.chasis = chasis;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public double getCosto() {
        return costo;
    }

    public void setCosto(double costo) {
        this.costo = costo;
    }

    public double getDeuda() {
        return deuda;
    }

    public void setDeuda(double deuda) {
        this.deuda = deuda;
    }

    public double getGasto() {
        return gasto;
    }

    public void setGasto(double gasto) {
        this.gasto = gasto;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }
}
