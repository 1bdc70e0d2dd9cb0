/*
 * Carries one record of fourteen g_-prefixed values as a plain mutable bean. An instance starts
 * from the no-argument constructor with every field at its Java default. Each value is then read
 * or replaced only through its own getter and setter pair. No method reads another field, so
 * nothing here derives, checks or links values, and whatever a caller stores is returned
 * unchanged.
 */
package Model;

public class GiroVO {

    /**
     * The six double fields use binary floating point, so decimal amounts such as 0.1 are held
     * approximately and sums of them can drift in the last digits.
     */
    private double g_cotizacion_familiar;
    /**
     * Text fields start as null, not as an empty string, until their setter runs.
     */
    private String g_destino;
    private double g_diferencia_puntos;
    /**
     * Kept as a plain String with no parsing, so its format is whatever the caller supplies.
     */
    private String g_fecha;
    /**
     * An int left unset reads back as 0, which cannot be told apart from a stored 0.
     */
    private int g_id;
    private String g_maquina;
    private double g_monto_cambiado;
    private String g_observacion;
    private int g_proveedor;
    private int g_rendicionid;
    private double g_tablero_mercado;
    /**
     * Stored, not computed: setting g_monto_cambiado or the rate fields changes neither this value
     * nor g_diferencia_puntos or g_total_usd.
     */
    private double g_total_perdido;
    private double g_total_usd;
    private int g_usuario;

    public GiroVO() {
    }

    public double getG_cotizacion_familiar() {
        return g_cotizacion_familiar;
    }

    public void setG_cotizacion_familiar(double g_cotizacion_familiar) {
        this.g_cotizacion_familiar = g_cotizacion_familiar;
    }

    public String getG_destino() {
        return g_destino;
    }

    public void setG_destino(String g_destino) {
        this.g_destino = g_destino;
    }

    public double getG_diferencia_puntos() {
        return g_diferencia_puntos;
    }

    public void setG_diferencia_puntos(double g_diferencia_puntos) {
        this.g_diferencia_puntos = g_diferencia_puntos;
    }

    public String getG_fecha() {
        return g_fecha;
    }

    public void setG_fecha(String g_fecha) {
        this.g_fecha = g_fecha;
    }

    public int getG_id() {
        return g_id;
    }

    public void setG_id(int g_id) {
        this.g_id = g_id;
    }

    public String getG_maquina() {
        return g_maquina;
    }

    public void setG_maquina(String g_maquina) {
        this.g_maquina = g_maquina;
    }

    public double getG_monto_cambiado() {
        return g_monto_cambiado;
    }

    public void setG_monto_cambiado(double g_monto_cambiado) {
        this.g_monto_cambiado = g_monto_cambiado;
    }

    public String getG_observacion() {
        return g_observacion;
    }

    public void setG_observacion(String g_observacion) {
        this.g_observacion = g_observacion;
    }

    public int getG_proveedor() {
        return g_proveedor;
    }

    public void setG_proveedor(int g_proveedor) {
        this.g_proveedor = g_proveedor;
    }

    public int getG_rendicionid() {
        return g_rendicionid;
    }

    public void setG_rendicionid(int g_rendicionid) {
        this.g_rendicionid = g_rendicionid;
    }

    public double getG_tablero_mercado() {
        return g_tablero_mercado;
    }

    public void setG_tablero_mercado(double g_tablero_mercado) {
        this.g_tablero_mercado = g_tablero_mercado;
    }

    public double getG_total_perdido() {
        return g_total_perdido;
    }

    public void setG_total_perdido(double g_total_perdido) {
        this.g_total_perdido = g_total_perdido;
    }

    public double getG_total_usd() {
        return g_total_usd;
    }

    public void setG_total_usd(double g_total_usd) {
        this.g_total_usd = g_total_usd;
    }

    public int getG_usuario() {
        return g_usuario;
    }

    public void setG_usuario(int g_usuario) {
        this.g_usuario = g_usuario;
    }
}
