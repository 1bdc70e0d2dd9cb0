/*
 * Bundles eleven values for one record as a mutable bean; setters store exactly what they receive
 * and getters return it, with nothing derived.
 */
package Model;

public class InideuclienteVO {

    private String cliente;
    /**
     * codigo, numcredito and usuario are ints that start at 0; cliente and producto are Strings
     * that start at null.
     */
    private int codigo;
    private String fecha;
    /**
     * fecha, fecoperacion and fecpago are three independent, unparsed Strings; their relative
     * order is never checked.
     */
    private String fecoperacion;
    private String fecpago;
    private int numcredito;
    /**
     * numcuofaltantes is set directly rather than counted from any list, and it accepts negative
     * values.
     */
    private int numcuofaltantes;
    private String producto;
    /**
     * totoperacion and totpagado are stored separately and no balance is computed here, so a
     * caller must subtract them itself; for example, 1000.0 and 400.0 give 600.0.
     */
    private double totoperacion;
    private double totpagado;
    private int usuario;

    public InideuclienteVO() {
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

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFecoperacion() {
        return fecoperacion;
    }

    public void setFecoperacion(String fecoperacion) {
        this.fecoperacion = fecoperacion;
    }

    public String getFecpago() {
        return fecpago;
    }

    public void setFecpago(String fecpago) {
        this.fecpago = fecpago;
    }

    public int getNumcredito() {
        return numcredito;
    }

    public void setNumcredito(int numcredito) {
        this.numcredito = numcredito;
    }

    public int getNumcuofaltantes() {
        return numcuofaltantes;
    }

    public void setNumcuofaltantes(int numcuofaltantes) {
        this.numcuofaltantes = numcuofaltantes;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public double getTotoperacion() {
        return totoperacion;
    }

    public void setTotoperacion(double totoperacion) {
        this.totoperacion = totoperacion;
    }

    public double getTotpagado() {
        return totpagado;
    }

    public void setTotpagado(double totpagado) {
        this.totpagado = totpagado;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
