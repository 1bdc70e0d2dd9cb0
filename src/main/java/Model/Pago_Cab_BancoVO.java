/*
 * Carries fifteen values for one record between callers. The constructor sets nothing, and each
 * getter/setter pair reads or overwrites one field without checks. No amount is derived from
 * another, and identifiers such as ps_idbanco, ps_idcliente and ps_cedula are stored side by side
 * without being checked against each other.
 */
package Model;

public class Pago_Cab_BancoVO {

    /**
     * codigo is the only field here without the ps_ prefix; like the other ints, it reads 0 until
     * set.
     */
    private int codigo;
    private String ps_cedula;
    /**
     * ps_fecha and ps_hora are separate Strings, so a date and a time set at different moments can
     * disagree; nothing here combines or parses them.
     */
    private String ps_fecha;
    private String ps_hora;
    private int ps_idbanco;
    /**
     * ps_idcliente (int) and ps_cedula (String) can drift apart, since neither setter touches the
     * other.
     */
    private int ps_idcliente;
    /**
     * Any String is accepted here, including null or empty; the class does not open, check or
     * resolve it.
     */
    private String ps_link_archivo;
    private String ps_maquina;
    private int ps_moneda;
    /**
     * ps_monto_cobrar and ps_monto_deposito are independent doubles, so a deposit larger or
     * smaller than the amount to collect is stored without complaint, and ps_moneda is applied to
     * neither.
     */
    private double ps_monto_cobrar;
    private double ps_monto_deposito;
    /**
     * ps_nro_pago is an int while ps_numero_boleta is a String, so the String keeps leading zeros
     * that an int would drop; "007" stays "007".
     */
    private int ps_nro_pago;
    private String ps_numero_boleta;
    private String ps_observacion;
    private int ps_usuario;

    public Pago_Cab_BancoVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getPs_cedula() {
        return ps_cedula;
    }

    public void setPs_cedula(String ps_cedula) {
        this.ps_cedula = ps_cedula;
    }

    public String getPs_fecha() {
        return ps_fecha;
    }

    public void setPs_fecha(String ps_fecha) {
        this.ps_fecha = ps_fecha;
    }

    public String getPs_hora() {
        return ps_hora;
    }

    public void setPs_hora(String ps_hora) {
        this.ps_hora = ps_hora;
    }

    public int getPs_idbanco() {
        return ps_idbanco;
    }

    public void setPs_idbanco(int ps_idbanco) {
        this.ps_idbanco = ps_idbanco;
    }

    public int getPs_idcliente() {
        return ps_idcliente;
    }

    public void setPs_idcliente(int ps_idcliente) {
        this.ps_idcliente = ps_idcliente;
    }

    public String getPs_link_archivo() {
        return ps_link_archivo;
    }

    public void setPs_link_archivo(String ps_link_archivo) {
        this.ps_link_archivo = ps_link_archivo;
    }

    public String getPs_maquina() {
        return ps_maquina;
    }

    public void setPs_maquina(String ps_maquina) {
        this.ps_maquina = ps_maquina;
    }

    public int getPs_moneda() {
        return ps_moneda;
    }

    public void setPs_moneda(int ps_moneda) {
        this.ps_moneda = ps_moneda;
    }

    public double getPs_monto_cobrar() {
        return ps_monto_cobrar;
    }

    public void setPs_monto_cobrar(double ps_monto_cobrar) {
        this.ps_monto_cobrar = ps_monto_cobrar;
    }

    public double getPs_monto_deposito() {
        return ps_monto_deposito;
    }

    public void setPs_monto_deposito(double ps_monto_deposito) {
        this.ps_monto_deposito = ps_monto_deposito;
    }

    public int getPs_nro_pago() {
        return ps_nro_pago;
    }

    public void setPs_nro_pago(int ps_nro_pago) {
        this.ps_nro_pago = ps_nro_pago;
    }

    public String getPs_numero_boleta() {
        return ps_numero_boleta;
    }

    public void setPs_numero_boleta(String ps_numero_boleta) {
        this.ps_numero_boleta = ps_numero_boleta;
    }

    public String getPs_observacion() {
        return ps_observacion;
    }

    public void setPs_observacion(String ps_observacion) {
        this.ps_observacion = ps_observacion;
    }

    public int getPs_usuario() {
        return ps_usuario;
    }

    public void setPs_usuario(int ps_usuario) {
        this.ps_usuario = ps_usuario;
    }
}
