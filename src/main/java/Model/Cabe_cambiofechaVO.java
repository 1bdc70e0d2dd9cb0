/*
 * Plain mutable holder for the ca_ fields. Each has a getter and a setter that store the value as
 * given, with no validation or derived state.
 */
package Model;

public class Cabe_cambiofechaVO {

    /**
     * Flag and state fields such as ca_borrado and ca_estado are plain ints; any value is
     * accepted, and unset ones read 0.
     */
    private int ca_borrado;
    private String ca_cedula;
    /**
     * ca_credito and ca_idcredito are two separate ints, each set on its own; nothing here keeps
     * them consistent.
     */
    private int ca_credito;
    private String ca_detalle;
    private int ca_dias;
    private int ca_estado;
    /**
     * ca_fecha is kept as text, so its format is whatever the caller supplies; nothing here parses
     * or checks it.
     */
    private String ca_fecha;
    private int ca_id;
    private int ca_idcredito;
    private String ca_maquina;
    private String ca_medio;
    /**
     * ca_monto is a double, so amounts are subject to binary floating-point rounding.
     */
    private double ca_monto;
    /**
     * ca_motivo_borrado is independent of ca_borrado, so setting one does not change the other.
     */
    private String ca_motivo_borrado;
    private String ca_nombre;
    private String ca_nro_compro;
    private int ca_usuario;

    public Cabe_cambiofechaVO() {
    }

    public int getCa_borrado() {
        return ca_borrado;
    }

    public void setCa_borrado(int ca_borrado) {
        this.ca_borrado = ca_borrado;
    }

    public String getCa_cedula() {
        return ca_cedula;
    }

    public void setCa_cedula(String ca_cedula) {
        this.ca_cedula = ca_cedula;
    }

    public int getCa_credito() {
        return ca_credito;
    }

    public void setCa_credito(int ca_credito) {
        this.ca_credito = ca_credito;
    }

    public String getCa_detalle() {
        return ca_detalle;
    }

    public void setCa_detalle(String ca_detalle) {
        this.ca_detalle = ca_detalle;
    }

    public int getCa_dias() {
        return ca_dias;
    }

    public void setCa_dias(int ca_dias) {
        this.ca_dias = ca_dias;
    }

    public int getCa_estado() {
        return ca_estado;
    }

    public void setCa_estado(int ca_estado) {
        this.ca_estado = ca_estado;
    }

    public String getCa_fecha() {
        return ca_fecha;
    }

    public void setCa_fecha(String ca_fecha) {
        this.ca_fecha = ca_fecha;
    }

    public int getCa_id() {
        return ca_id;
    }

    public void setCa_id(int ca_id) {
        this.ca_id = ca_id;
    }

    public int getCa_idcredito() {
        return ca_idcredito;
    }

    public void setCa_idcredito(int ca_idcredito) {
        this.ca_idcredito = ca_idcredito;
    }

    public String getCa_maquina() {
        return ca_maquina;
    }

    public void setCa_maquina(String ca_maquina) {
        this.ca_maquina = ca_maquina;
    }

    public String getCa_medio() {
        return ca_medio;
    }

    public void setCa_medio(String ca_medio) {
        this.ca_medio = ca_medio;
    }

    public double getCa_monto() {
        return ca_monto;
    }

    public void setCa_monto(double ca_monto) {
        this.ca_monto = ca_monto;
    }

    public String getCa_motivo_borrado() {
        return ca_motivo_borrado;
    }

    public void setCa_motivo_borrado(String ca_motivo_borrado) {
        this.ca_motivo_borrado = ca_motivo_borrado;
    }

    public String getCa_nombre() {
        return ca_nombre;
    }

    public void setCa_nombre(String ca_nombre) {
        this.ca_nombre = ca_nombre;
    }

    public String getCa_nro_compro() {
        return ca_nro_compro;
    }

    public void setCa_nro_compro(String ca_nro_compro) {
        this.ca_nro_compro = ca_nro_compro;
    }

    public int getCa_usuario() {
        return ca_usuario;
    }

    public void setCa_usuario(int ca_usuario) {
        this.ca_usuario = ca_usuario;
    }
}
