/*
 * Holds one ventacout record as a mutable bean in which each field has a plain getter and setter.
 * A new instance starts with ints at 0, doubles at 0.0 and references at null. It points to
 * related data through the int numbers numventa, numcredito and numcuota, and through ClienteVO
 * and CotizacionVO references. Amounts such as entregado, interespaga, totalpagar and the vcta_
 * fields are stored without being derived from one another.
 */
package Model;

public class VentacoutVO {

    /**
     * borrado and pagado are plain ints, and the class does not limit them to 0 and 1.
     */
    private int borrado;
    private ClienteVO cliente;
    private int cobrador;
    private int codigo;
    /**
     * cotizaciondia is shared by reference: the getter hands back the same CotizacionVO, so
     * editing it affects every holder of that object.
     */
    private CotizacionVO cotizaciondia;
    private double entregado;
    /**
     * fechapago, fechavencimiento and vcta_fechaultpago are Strings with no enforced format. An
     * empty or malformed value is stored without error, and no order between them is checked.
     */
    private String fechapago;
    private String fechavencimiento;
    private double interespaga;
    /**
     * numcredito, numcuota and numventa are bare ints, so nothing here checks that they agree with
     * each other or with cliente.
     */
    private int numcredito;
    private int numcuota;
    private int numventa;
    private int pagado;
    private int tipcobro;
    private double totalpagar;
    private double vcta_entinteres;
    private String vcta_fechaultpago;
    private double vcta_interes;

    public VentacoutVO() {
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public ClienteVO getCliente() {
        return cliente;
    }

    public void setCliente(ClienteVO cliente) {
        this.cliente = cliente;
    }

    public int getCobrador() {
        return cobrador;
    }

    public void setCobrador(int cobrador) {
        this.cobrador = cobrador;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public CotizacionVO getCotizaciondia() {
        return cotizaciondia;
    }

    public void setCotizaciondia(CotizacionVO cotizaciondia) {
        this.cotizaciondia = cotizaciondia;
    }

    public double getEntregado() {
        return entregado;
    }

    public void setEntregado(double entregado) {
        this.entregado = entregado;
    }

    public String getFechapago() {
        return fechapago;
    }

    public void setFechapago(String fechapago) {
        this.fechapago = fechapago;
    }

    public String getFechavencimiento() {
        return fechavencimiento;
    }

    public void setFechavencimiento(String fechavencimiento) {
        this.fechavencimiento = fechavencimiento;
    }

    public double getInterespaga() {
        return interespaga;
    }

    public void setInterespaga(double interespaga) {
        this.interespaga = interespaga;
    }

    public int getNumcredito() {
        return numcredito;
    }

    public void setNumcredito(int numcredito) {
        this.numcredito = numcredito;
    }

    public int getNumcuota() {
        return numcuota;
    }

    public void setNumcuota(int numcuota) {
        this.numcuota = numcuota;
    }

    public int getNumventa() {
        return numventa;
    }

    public void setNumventa(int numventa) {
        this.numventa = numventa;
    }

    public int getPagado() {
        return pagado;
    }

    public void setPagado(int pagado) {
        this.pagado = pagado;
    }

    public int getTipcobro() {
        return tipcobro;
    }

    public void setTipcobro(int tipcobro) {
        this.tipcobro = tipcobro;
    }

    public double getTotalpagar() {
        return totalpagar;
    }

    public void setTotalpagar(double totalpagar) {
        this.totalpagar = totalpagar;
    }

    public double getVcta_entinteres() {
        return vcta_entinteres;
    }

    public void setVcta_entinteres(double vcta_entinteres) {
        this.vcta_entinteres = vcta_entinteres;
    }

    public String getVcta_fechaultpago() {
        return vcta_fechaultpago;
    }

    public void setVcta_fechaultpago(String vcta_fechaultpago) {
        this.vcta_fechaultpago = vcta_fechaultpago;
    }

    public double getVcta_interes() {
        return vcta_interes;
    }

    public void setVcta_interes(double vcta_interes) {
        this.vcta_interes = vcta_interes;
    }
}
