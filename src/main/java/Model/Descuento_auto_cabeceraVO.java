/*
 * Carries the eight dc_ values of one record between callers; each setter overwrites one field
 * with no check and each getter hands it back unchanged. No field depends on another, so they can
 * be set in any order.
 */
package Model;

public class Descuento_auto_cabeceraVO {

    private int dc_cantidad;
    private String dc_cedula;
    private String dc_cliente;
    /**
     * dc_estado is a bare int; no values are enforced here, and it reads 0 until set.
     */
    private int dc_estado;
    /**
     * dc_fecha is kept as text, not parsed, so its format is whatever the caller supplies; it
     * stays null until set.
     */
    private String dc_fecha;
    private int dc_id;
    private String dc_maquina;
    private int dc_usuario;

    public Descuento_auto_cabeceraVO() {
    }

    public int getDc_cantidad() {
        return dc_cantidad;
    }

    public void setDc_cantidad(int dc_cantidad) {
        this.dc_cantidad = dc_cantidad;
    }

    public String getDc_cedula() {
        return dc_cedula;
    }

    public void setDc_cedula(String dc_cedula) {
        this.dc_cedula = dc_cedula;
    }

    public String getDc_cliente() {
        return dc_cliente;
    }

    public void setDc_cliente(String dc_cliente) {
        this.dc_cliente = dc_cliente;
    }

    public int getDc_estado() {
        return dc_estado;
    }

    public void setDc_estado(int dc_estado) {
        this.dc_estado = dc_estado;
    }

    public String getDc_fecha() {
        return dc_fecha;
    }

    public void setDc_fecha(String dc_fecha) {
        this.dc_fecha = dc_fecha;
    }

    public int getDc_id() {
        return dc_id;
    }

    public void setDc_id(int dc_id) {
        this.dc_id = dc_id;
    }

    public String getDc_maquina() {
        return dc_maquina;
    }

    public void setDc_maquina(String dc_maquina) {
        this.dc_maquina = dc_maquina;
    }

    public int getDc_usuario() {
        return dc_usuario;
    }

    public void setDc_usuario(int dc_usuario) {
        this.dc_usuario = dc_usuario;
    }
}
