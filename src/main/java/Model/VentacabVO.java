/*
 * Groups the fields of one ventacab record in a mutable bean with a no-argument constructor and a
 * getter and setter per field, none of which checks or converts its input. Amounts (descuento,
 * saldo, total and the ven_monto fields) are doubles, fecha and hora are free-form Strings, and
 * cliente, pago and ven_transporte are ClienteVO, PagoventaVO and TransporteVO references. Nothing
 * is computed from the fields, so any relation between total, descuento and saldo must be kept by
 * the code that fills the object.
 */
package Model;

public class VentacabVO {

    /**
     * cedulavendedor and nombrevendedor are Strings kept beside the int vendedor. Setting one
     * never updates the others.
     */
    private String cedulavendedor;
    private String chasis;
    /**
     * cliente, pago and ven_transporte start as null. Their getters return the stored object
     * itself, so a caller that edits it also changes this instance.
     */
    private ClienteVO cliente;
    private int codigo;
    private double descuento;
    private String factura;
    /**
     * fecha and hora are plain Strings with no enforced date or time format, so parsing,
     * validating or comparing them is left to the caller.
     */
    private String fecha;
    private String hora;
    /**
     * moneda is an int here but a String in VentasVO and in Ventarepuesto_detVO's vrd_moneda, so
     * moving a value between them needs an explicit conversion.
     */
    private int moneda;
    private String nombrevendedor;
    private PagoventaVO pago;
    private double saldo;
    private int tipoventa;
    private double total;
    private int usuario;
    /**
     * ven_confirmado, ven_guia, ven_regturista and ven_tercero are ints with no range limit; the
     * class does not restrict them to 0 and 1.
     */
    private int ven_confirmado;
    private int ven_guia;
    /**
     * ven_hash is stored as given; the class neither produces nor checks it.
     */
    private String ven_hash;
    private double ven_montocomision;
    private double ven_montoguia;
    private int ven_regturista;
    private int ven_tercero;
    private TransporteVO ven_transporte;
    private int vendedor;

    public VentacabVO() {
    }

    public String getCedulavendedor() {
        return cedulavendedor;
    }

    public void setCedulavendedor(String cedulavendedor) {
        this.cedulavendedor = cedulavendedor;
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

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public double getDescuento() {
        return descuento;
    }

    public void setDescuento(double descuento) {
        this.descuento = descuento;
    }

    public String getFactura() {
        return factura;
    }

    public void setFactura(String factura) {
        this.factura = factura;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public int getMoneda() {
        return moneda;
    }

    public void setMoneda(int moneda) {
        this.moneda = moneda;
    }

    public String getNombrevendedor() {
        return nombrevendedor;
    }

    public void setNombrevendedor(String nombrevendedor) {
        this.nombrevendedor = nombrevendedor;
    }

    public PagoventaVO getPago() {
        return pago;
    }

    public void setPago(PagoventaVO pago) {
        this.pago = pago;
    }

    public double getSaldo() {
        return saldo;
    }

    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public int getTipoventa() {
        return tipoventa;
    }

    public void setTipoventa(int tipoventa) {
        this.tipoventa = tipoventa;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }

    public int getVen_confirmado() {
        return ven_confirmado;
    }

    public void setVen_confirmado(int ven_confirmado) {
        this.ven_confirmado = ven_confirmado;
    }

    public int getVen_guia() {
        return ven_guia;
    }

    public void setVen_guia(int ven_guia) {
        this.ven_guia = ven_guia;
    }

    public String getVen_hash() {
        return ven_hash;
    }

    public void setVen_hash(String ven_hash) {
        this.ven_hash = ven_hash;
    }

    public double getVen_montocomision() {
        return ven_montocomision;
    }

    public void setVen_montocomision(double ven_montocomision) {
        this.ven_montocomision = ven_montocomision;
    }

    public double getVen_montoguia() {
        return ven_montoguia;
    }

    public void setVen_montoguia(double ven_montoguia) {
        this.ven_montoguia = ven_montoguia;
    }

    public int getVen_regturista() {
        return ven_regturista;
    }

    public void setVen_regturista(int ven_regturista) {
        this.ven_regturista = ven_regturista;
    }

    public int getVen_tercero() {
        return ven_tercero;
    }

    public void setVen_tercero(int ven_tercero) {
        this.ven_tercero = ven_tercero;
    }

    public TransporteVO getVen_transporte() {
        return ven_transporte;
    }

    public void setVen_transporte(TransporteVO ven_transporte) {
        this.ven_transporte = ven_transporte;
    }

    public int getVendedor() {
        return vendedor;
    }

    public void setVendedor(int vendedor) {
        this.vendedor = vendedor;
    }
}
