/*
 * Mutable ver_-prefixed header record passed around through getter and setter pairs, each storing
 * or returning its field exactly as given. It holds only scalars and Strings: unlike
 * Ventaaceite_cabVO there is no item list or nested object, and no field is computed from another
 * or checked against a range.
 */
package Model;

public class Ventarepuesto_cabVO {

    /**
     * ver_borrado, ver_confirmado, ver_estado, ver_facturado and ver_reclamo are bare ints, 0
     * after construction; any meaning of their values is set by callers.
     */
    private int ver_borrado;
    /**
     * String fields such as ver_cedula start null, not empty, and are stored untrimmed.
     */
    private String ver_cedula;
    private String ver_chasis;
    private String ver_chasisdetalle;
    private int ver_codigo;
    /**
     * ver_comision is a double but ver_comisionempleado is an int, so a value like 12.5 fits the
     * first and loses its fraction if cast into the second.
     */
    private double ver_comision;
    private int ver_comisionempleado;
    private double ver_compra;
    /**
     * ver_comprobante and ver_factura are separate Strings; setting one leaves the other as it
     * was.
     */
    private String ver_comprobante;
    /**
     * ver_confirmado is an int kept apart from ver_estado; the two are set and read independently.
     */
    private int ver_confirmado;
    private String ver_empleado;
    private int ver_empresa;
    private int ver_estado;
    private String ver_factura;
    private int ver_facturado;
    /**
     * ver_fecha and ver_fechasctborrado are text, so no date format is enforced or parsed here.
     */
    private String ver_fecha;
    private String ver_fechasctborrado;
    /**
     * ver_formapago, ver_grupo and ver_idapodo are plain ints with no range check.
     */
    private int ver_formapago;
    private int ver_grupo;
    private int ver_idapodo;
    /**
     * ver_items is a double and is not tied to any line list, since this class holds none.
     */
    private double ver_items;
    /**
     * The six km fields are Strings; ordering them as text puts "9000" after "10000", so numeric
     * comparison needs parsing first.
     */
    private String ver_kmactualcaja;
    private String ver_kmactualdiferencial;
    private String ver_kmactualmotor;
    private String ver_kmproximocaja;
    private String ver_kmproximodiferencial;
    private String ver_kmproximomotor;
    /**
     * ver_moneda (int) and ver_monedadetalle (String) are independent; nothing syncs the text with
     * the code.
     */
    private int ver_moneda;
    private String ver_monedadetalle;
    private String ver_motivoborrado;
    private String ver_observacion;
    private String ver_pc;
    private String ver_pcborrado;
    private int ver_reclamo;
    /**
     * ver_ticket and ver_timbradoid are ints defaulting to 0, which a reader cannot tell apart
     * from an explicit 0 set by a caller.
     */
    private int ver_ticket;
    private int ver_timbradoid;
    private int ver_tipo;
    /**
     * ver_total is stored as given, not summed from ver_items or ver_compra.
     */
    private double ver_total;
    private int ver_usuario;
    /**
     * ver_usuario and ver_usuarioborrado are independent ints; ver_pc and ver_pcborrado likewise
     * are separate Strings.
     */
    private int ver_usuarioborrado;

    /**
     * Sets nothing; a fresh instance has every int at 0, every double at 0.0 and every String
     * null.
     */
    public Ventarepuesto_cabVO() {
    }

    public int getVer_borrado() {
        return ver_borrado;
    }

    /**
     * No setter validates; for example setVer_borrado(-1) is stored and returned as -1.
     */
    public void setVer_borrado(int ver_borrado) {
        this.ver_borrado = ver_borrado;
    }

    public String getVer_cedula() {
        return ver_cedula;
    }

    public void setVer_cedula(String ver_cedula) {
        this.ver_cedula = ver_cedula;
    }

    public String getVer_chasis() {
        return ver_chasis;
    }

    public void setVer_chasis(String ver_chasis) {
        this.ver_chasis = ver_chasis;
    }

    public String getVer_chasisdetalle() {
        return ver_chasisdetalle;
    }

    public void setVer_chasisdetalle(String ver_chasisdetalle) {
        this.ver_chasisdetalle = ver_chasisdetalle;
    }

    public int getVer_codigo() {
        return ver_codigo;
    }

    public void setVer_codigo(int ver_codigo) {
        this.ver_codigo = ver_codigo;
    }

    public double getVer_comision() {
        return ver_comision;
    }

    public void setVer_comision(double ver_comision) {
        this.ver_comision = ver_comision;
    }

    public int getVer_comisionempleado() {
        return ver_comisionempleado;
    }

    public void setVer_comisionempleado(int ver_comisionempleado) {
        this.ver_comisionempleado = ver_comisionempleado;
    }

    public double getVer_compra() {
        return ver_compra;
    }

    public void setVer_compra(double ver_compra) {
        this.ver_compra = ver_compra;
    }

    public String getVer_comprobante() {
        return ver_comprobante;
    }

    public void setVer_comprobante(String ver_comprobante) {
        this.ver_comprobante = ver_comprobante;
    }

    public int getVer_confirmado() {
        return ver_confirmado;
    }

    public void setVer_confirmado(int ver_confirmado) {
        this.ver_confirmado = ver_confirmado;
    }

    public String getVer_empleado() {
        return ver_empleado;
    }

    /**
     * ver_empleado is text, while ver_usuario is an int, so they cannot be compared directly.
     */
    public void setVer_empleado(String ver_empleado) {
        this.ver_empleado = ver_empleado;
    }

    public int getVer_empresa() {
        return ver_empresa;
    }

    public void setVer_empresa(int ver_empresa) {
        this.ver_empresa = ver_empresa;
    }

    public int getVer_estado() {
        return ver_estado;
    }

    public void setVer_estado(int ver_estado) {
        this.ver_estado = ver_estado;
    }

    public String getVer_factura() {
        return ver_factura;
    }

    public void setVer_factura(String ver_factura) {
        this.ver_factura = ver_factura;
    }

    public int getVer_facturado() {
        return ver_facturado;
    }

    public void setVer_facturado(int ver_facturado) {
        this.ver_facturado = ver_facturado;
    }

    public String getVer_fecha() {
        return ver_fecha;
    }

    public void setVer_fecha(String ver_fecha) {
        this.ver_fecha = ver_fecha;
    }

    public String getVer_fechasctborrado() {
        return ver_fechasctborrado;
    }

    public void setVer_fechasctborrado(String ver_fechasctborrado) {
        this.ver_fechasctborrado = ver_fechasctborrado;
    }

    public int getVer_formapago() {
        return ver_formapago;
    }

    public void setVer_formapago(int ver_formapago) {
        this.ver_formapago = ver_formapago;
    }

    public int getVer_grupo() {
        return ver_grupo;
    }

    public void setVer_grupo(int ver_grupo) {
        this.ver_grupo = ver_grupo;
    }

    public int getVer_idapodo() {
        return ver_idapodo;
    }

    public void setVer_idapodo(int ver_idapodo) {
        this.ver_idapodo = ver_idapodo;
    }

    public double getVer_items() {
        return ver_items;
    }

    public void setVer_items(double ver_items) {
        this.ver_items = ver_items;
    }

    public String getVer_kmactualcaja() {
        return ver_kmactualcaja;
    }

    public void setVer_kmactualcaja(String ver_kmactualcaja) {
        this.ver_kmactualcaja = ver_kmactualcaja;
    }

    public String getVer_kmactualdiferencial() {
        return ver_kmactualdiferencial;
    }

    public void setVer_kmactualdiferencial(String ver_kmactualdiferencial) {
        this.ver_kmactualdiferencial = ver_kmactualdiferencial;
    }

    public String getVer_kmactualmotor() {
        return ver_kmactualmotor;
    }

    public void setVer_kmactualmotor(String ver_kmactualmotor) {
        this.ver_kmactualmotor = ver_kmactualmotor;
    }

    public String getVer_kmproximocaja() {
        return ver_kmproximocaja;
    }

    public void setVer_kmproximocaja(String ver_kmproximocaja) {
        this.ver_kmproximocaja = ver_kmproximocaja;
    }

    public String getVer_kmproximodiferencial() {
        return ver_kmproximodiferencial;
    }

    public void setVer_kmproximodiferencial(String ver_kmproximodiferencial) {
        this.ver_kmproximodiferencial = ver_kmproximodiferencial;
    }

    public String getVer_kmproximomotor() {
        return ver_kmproximomotor;
    }

    public void setVer_kmproximomotor(String ver_kmproximomotor) {
        this.ver_kmproximomotor = ver_kmproximomotor;
    }

    public int getVer_moneda() {
        return ver_moneda;
    }

    /**
     * setVer_moneda changes only the code; ver_monedadetalle keeps its old text until set
     * separately.
     */
    public void setVer_moneda(int ver_moneda) {
        this.ver_moneda = ver_moneda;
    }

    public String getVer_monedadetalle() {
        return ver_monedadetalle;
    }

    public void setVer_monedadetalle(String ver_monedadetalle) {
        this.ver_monedadetalle = ver_monedadetalle;
    }

    public String getVer_motivoborrado() {
        return ver_motivoborrado;
    }

    public void setVer_motivoborrado(String ver_motivoborrado) {
        this.ver_motivoborrado = ver_motivoborrado;
    }

    public String getVer_observacion() {
        return ver_observacion;
    }

    public void setVer_observacion(String ver_observacion) {
        this.ver_observacion = ver_observacion;
    }

    public String getVer_pc() {
        return ver_pc;
    }

    public void setVer_pc(String ver_pc) {
        this.ver_pc = ver_pc;
    }

    public String getVer_pcborrado() {
        return ver_pcborrado;
    }

    public void setVer_pcborrado(String ver_pcborrado) {
        this.ver_pcborrado = ver_pcborrado;
    }

    public int getVer_reclamo() {
        return ver_reclamo;
    }

    public void setVer_reclamo(int ver_reclamo) {
        this.ver_reclamo = ver_reclamo;
    }

    public int getVer_ticket() {
        return ver_ticket;
    }

    /**
     * setVer_ticket accepts any int; no uniqueness or sequence is checked across instances.
     */
    public void setVer_ticket(int ver_ticket) {
        this.ver_ticket = ver_ticket;
    }

    public int getVer_timbradoid() {
        return ver_timbradoid;
    }

    public void setVer_timbradoid(int ver_timbradoid) {
        this.ver_timbradoid = ver_timbradoid;
    }

    public int getVer_tipo() {
        return ver_tipo;
    }

    /**
     * ver_tipo is the only tipo field here, whereas Ventaaceite_cabVO has tipo, tipo_venta and
     * vea_tipo_caja.
     */
    public void setVer_tipo(int ver_tipo) {
        this.ver_tipo = ver_tipo;
    }

    public double getVer_total() {
        return ver_total;
    }

    public void setVer_total(double ver_total) {
        this.ver_total = ver_total;
    }

    public int getVer_usuario() {
        return ver_usuario;
    }

    public void setVer_usuario(int ver_usuario) {
        this.ver_usuario = ver_usuario;
    }

    public int getVer_usuarioborrado() {
        return ver_usuarioborrado;
    }

    public void setVer_usuarioborrado(int ver_usuarioborrado) {
        this.ver_usuarioborrado = ver_usuarioborrado;
    }
}
