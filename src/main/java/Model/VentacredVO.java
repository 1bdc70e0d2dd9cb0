/*
 * Holds one ventacred record as a mutable bean with a public no-argument constructor and a getter
 * and setter for each field. The setters only assign; none validates, rounds or derives anything.
 * Amounts such as montoventa, entrega, inientrega, interes, montoxcuo, saldo and totalcredit
 * therefore stay exactly as the filling code sets them, and that code must keep them consistent.
 * Related people and operations (cobrador, empleado, responsable, operacionRelacionada, numventa)
 * are int numbers, while cliente and cotizaciondia are object references.
 */
package Model;

public class VentacredVO {

    private int borrado;
    /**
     * borrado and cancelado are ints with no range limit, and both read 0 on a fresh instance.
     */
    private int cancelado;
    /**
     * cantcuota is not used to compute montoxcuo or totalcredit. Changing one leaves the others
     * untouched, and a value of 0 or less is accepted.
     */
    private int cantcuota;
    /**
     * chapa is an int here while VehiculoVO keeps ve_chapa as a String, so values cannot be copied
     * between the two without a conversion.
     */
    private int chapa;
    private String chasis;
    /**
     * cliente and cotizaciondia are null until set, and their getters return the stored objects
     * themselves, not copies.
     */
    private ClienteVO cliente;
    private int cobrador;
    private int codigo;
    private CotizacionVO cotizaciondia;
    private int empleado;
    private double entrega;
    private int escribania;
    /**
     * fecentrega, fecha, fechacarga and fechaini are free Strings. Their format and their order
     * relative to each other are not checked.
     */
    private String fecentrega;
    private String fecha;
    private String fechacarga;
    private String fechaini;
    private int idcambiofecha;
    private double inientrega;
    /**
     * Double fields default to 0.0 and accept negatives, NaN or infinity without complaint.
     */
    private double interes;
    private int moneda;
    private double montoventa;
    private double montoxcuo;
    private int numventa;
    private int operacionRelacionada;
    private int responsable;
    private double saldo;
    private int tipcobro;
    /**
     * tipo is a String while tipcobro, tipopago and tipoperacion are ints; each is stored
     * unchecked.
     */
    private String tipo;
    private int tipopago;
    private int tipoperacion;
    private double totalcredit;
    /**
     * ubicacion is free text and stays null until set.
     */
    private String ubicacion;
    /**
     * The accessors keep the venc_ prefix and underscores, so bean introspection exposes the
     * property as venc_otros_ingresos, which any name-based mapping must match.
     */
    private int venc_otros_ingresos;

    public VentacredVO() {
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public int getCancelado() {
        return cancelado;
    }

    public void setCancelado(int cancelado) {
        this.cancelado = cancelado;
    }

    public int getCantcuota() {
        return cantcuota;
    }

    public void setCantcuota(int cantcuota) {
        this.cantcuota = cantcuota;
    }

    public int getChapa() {
        return chapa;
    }

    public void setChapa(int chapa) {
        this.chapa = chapa;
    }

    public String getChasis() {
        return chasis;
    }

    public void setChasis(String chasis) {
        this.chasis = chasis;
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

    public int getEmpleado() {
        return empleado;
    }

    public void setEmpleado(int empleado) {
        this.empleado = empleado;
    }

    public double getEntrega() {
        return entrega;
    }

    public void setEntrega(double entrega) {
        this.entrega = entrega;
    }

    public int getEscribania() {
        return escribania;
    }

    public void setEscribania(int escribania) {
        this.escribania = escribania;
    }

    public String getFecentrega() {
        return fecentrega;
    }

    public void setFecentrega(String fecentrega) {
        this.fecentrega = fecentrega;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFechacarga() {
        return fechacarga;
    }

    public void setFechacarga(String fechacarga) {
        this.fechacarga = fechacarga;
    }

    public String getFechaini() {
        return fechaini;
    }

    public void setFechaini(String fechaini) {
        this.fechaini = fechaini;
    }

    public int getIdcambiofecha() {
        return idcambiofecha;
    }

    public void setIdcambiofecha(int idcambiofecha) {
        this.idcambiofecha = idcambiofecha;
    }

    public double getInientrega() {
        return inientrega;
    }

    public void setInientrega(double inientrega) {
        this.inientrega = inientrega;
    }

    public double getInteres() {
        return interes;
    }

    public void setInteres(double interes) {
        this.interes = interes;
    }

    public int getMoneda() {
        return moneda;
    }

    public void setMoneda(int moneda) {
        this.moneda = moneda;
    }

    public double getMontoventa() {
        return montoventa;
    }

    public void setMontoventa(double montoventa) {
        this.montoventa = montoventa;
    }

    public double getMontoxcuo() {
        return montoxcuo;
    }

    public void setMontoxcuo(double montoxcuo) {
        this.montoxcuo = montoxcuo;
    }

    public int getNumventa() {
        return numventa;
    }

    public void setNumventa(int numventa) {
        this.numventa = numventa;
    }

    public int getOperacionRelacionada() {
        return operacionRelacionada;
    }

    public void setOperacionRelacionada(int operacionRelacionada) {
        this.operacionRelacionada = operacionRelacionada;
    }

    public int getResponsable() {
        return responsable;
    }

    public void setResponsable(int responsable) {
        this.responsable = responsable;
    }

    public double getSaldo() {
        return saldo;
    }

    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public int getTipcobro() {
        return tipcobro;
    }

    public void setTipcobro(int tipcobro) {
        this.tipcobro = tipcobro;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getTipopago() {
        return tipopago;
    }

    public void setTipopago(int tipopago) {
        this.tipopago = tipopago;
    }

    public int getTipoperacion() {
        return tipoperacion;
    }

    public void setTipoperacion(int tipoperacion) {
        this.tipoperacion = tipoperacion;
    }

    public double getTotalcredit() {
        return totalcredit;
    }

    public void setTotalcredit(double totalcredit) {
        this.totalcredit = totalcredit;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }

    public int getVenc_otros_ingresos() {
        return venc_otros_ingresos;
    }

    public void setVenc_otros_ingresos(int venc_otros_ingresos) {
        this.venc_otros_ingresos = venc_otros_ingresos;
    }
}
