/*
 * Holds twenty-three values for one record in mutable fields, each with a getter that returns it
 * and a setter that overwrites it without checks. Nothing is computed between fields, so monto,
 * valor, g_adelanto_monto and g_deuda_monto stay independent. The one object field,
 * g_tipo_adelanto, is created eagerly, which makes it the only reference field that is non-null on
 * a fresh instance.
 */
package Model;

public class GastoVO {

    /**
     * borrado is a bare int with no range enforced; a new instance reads 0.
     */
    private int borrado;
    /**
     * caja is a String here even though most other code fields in this class are ints.
     */
    private String caja;
    private int codigo;
    private int codigoliquidacion;
    private String detallegasto;
    /**
     * fecha and fechacarga are two separate unparsed strings; setting one never fills the other.
     */
    private String fecha;
    private String fechacarga;
    private double g_adelanto_monto;
    private int g_codbanco;
    /**
     * g_codigoadelanto is an int key kept apart from g_tipo_adelanto; nothing ties the two
     * together.
     */
    private int g_codigoadelanto;
    private int g_deposito;
    private double g_deuda_monto;
    private int g_funcionario;
    /**
     * g_nrodeposito is a String while g_deposito is an int, so the two are set and read through
     * different types.
     */
    private String g_nrodeposito;
    private String g_numfactura;
    private int g_tipgasto;
    /**
     * Created with each GastoVO, so getG_tipo_adelanto returns an object straight away; every
     * GastoVO gets its own instance unless setG_tipo_adelanto replaces it.
     */
    private Tipo_adelantoVO g_tipo_adelanto = new Tipo_adelantoVO();
    private int ingresarencaja;
    /**
     * moneda is an int code here; its values are not checked.
     */
    private int moneda;
    private double monto;
    private String motivo;
    private int usuario;
    /**
     * valor and monto are both doubles starting at 0.0; neither setter touches the other.
     */
    private double valor;

    public GastoVO() {
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public String getCaja() {
        return caja;
    }

    public void setCaja(String caja) {
        this.caja = caja;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public int getCodigoliquidacion() {
        return codigoliquidacion;
    }

    public void setCodigoliquidacion(int codigoliquidacion) {
        this.codigoliquidacion = codigoliquidacion;
    }

    public String getDetallegasto() {
        return detallegasto;
    }

    public void setDetallegasto(String detallegasto) {
        this.detallegasto = detallegasto;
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

    public double getG_adelanto_monto() {
        return g_adelanto_monto;
    }

    public void setG_adelanto_monto(double g_adelanto_monto) {
        this.g_adelanto_monto = g_adelanto_monto;
    }

    public int getG_codbanco() {
        return g_codbanco;
    }

    public void setG_codbanco(int g_codbanco) {
        this.g_codbanco = g_codbanco;
    }

    public int getG_codigoadelanto() {
        return g_codigoadelanto;
    }

    public void setG_codigoadelanto(int g_codigoadelanto) {
        this.g_codigoadelanto = g_codigoadelanto;
    }

    public int getG_deposito() {
        return g_deposito;
    }

    public void setG_deposito(int g_deposito) {
        this.g_deposito = g_deposito;
    }

    public double getG_deuda_monto() {
        return g_deuda_monto;
    }

    public void setG_deuda_monto(double g_deuda_monto) {
        this.g_deuda_monto = g_deuda_monto;
    }

    public int getG_funcionario() {
        return g_funcionario;
    }

    public void setG_funcionario(int g_funcionario) {
        this.g_funcionario = g_funcionario;
    }

    public String getG_nrodeposito() {
        return g_nrodeposito;
    }

    public void setG_nrodeposito(String g_nrodeposito) {
        this.g_nrodeposito = g_nrodeposito;
    }

    public String getG_numfactura() {
        return g_numfactura;
    }

    public void setG_numfactura(String g_numfactura) {
        this.g_numfactura = g_numfactura;
    }

    public int getG_tipgasto() {
        return g_tipgasto;
    }

    public void setG_tipgasto(int g_tipgasto) {
        this.g_tipgasto = g_tipgasto;
    }

    public Tipo_adelantoVO getG_tipo_adelanto() {
        return g_tipo_adelanto;
    }

    /**
     * Stores the given reference as is, null included, so the object is shared with the caller and
     * passing null makes getG_tipo_adelanto return null afterwards.
     */
    public void setG_tipo_adelanto(Tipo_adelantoVO g_tipo_adelanto) {
        this.g_tipo_adelanto = g_tipo_adelanto;
    }

    public int getIngresarencaja() {
        return ingresarencaja;
    }

    public void setIngresarencaja(int ingresarencaja) {
        this.ingresarencaja = ingresarencaja;
    }

    public int getMoneda() {
        return moneda;
    }

    public void setMoneda(int moneda) {
        this.moneda = moneda;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }
}
