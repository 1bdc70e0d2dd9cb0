/*
 * Keeps ten values for one row in mutable fields with plain getters and setters, holding gs and us
 * pairs side by side, fd_montogs with fd_monto_us and fd_nro_cuentags with fd_nro_cuentaus,
 * without converting one into the other.
 */
package Model;

public class Flujo_caja_cierre_detVO {

    /**
     * fd_cuenta is an int, while fd_nro_cuentags and fd_nro_cuentaus are strings; the three are
     * stored independently.
     */
    private int fd_cuenta;
    private String fd_fecha;
    /**
     * fd_id_cierre is a plain int key, 0 until set, with no check that it refers to an existing
     * record.
     */
    private int fd_id_cierre;
    /**
     * Note the accessor names: getFd_monto_us has an underscore before us, while getFd_montogs has
     * none before gs.
     */
    private double fd_monto_us;
    private double fd_montogs;
    private String fd_nombre;
    private String fd_nro_cuentags;
    private String fd_nro_cuentaus;
    /**
     * fd_tipo is a bare int with no allowed values enforced; it reads 0 on a new instance.
     */
    private int fd_tipo;
    private int fd_usuario;

    public Flujo_caja_cierre_detVO() {
    }

    public int getFd_cuenta() {
        return fd_cuenta;
    }

    public void setFd_cuenta(int fd_cuenta) {
        this.fd_cuenta = fd_cuenta;
    }

    public String getFd_fecha() {
        return fd_fecha;
    }

    public void setFd_fecha(String fd_fecha) {
        this.fd_fecha = fd_fecha;
    }

    public int getFd_id_cierre() {
        return fd_id_cierre;
    }

    public void setFd_id_cierre(int fd_id_cierre) {
        this.fd_id_cierre = fd_id_cierre;
    }

    public double getFd_monto_us() {
        return fd_monto_us;
    }

    public void setFd_monto_us(double fd_monto_us) {
        this.fd_monto_us = fd_monto_us;
    }

    public double getFd_montogs() {
        return fd_montogs;
    }

    public void setFd_montogs(double fd_montogs) {
        this.fd_montogs = fd_montogs;
    }

    public String getFd_nombre() {
        return fd_nombre;
    }

    public void setFd_nombre(String fd_nombre) {
        this.fd_nombre = fd_nombre;
    }

    public String getFd_nro_cuentags() {
        return fd_nro_cuentags;
    }

    public void setFd_nro_cuentags(String fd_nro_cuentags) {
        this.fd_nro_cuentags = fd_nro_cuentags;
    }

    public String getFd_nro_cuentaus() {
        return fd_nro_cuentaus;
    }

    public void setFd_nro_cuentaus(String fd_nro_cuentaus) {
        this.fd_nro_cuentaus = fd_nro_cuentaus;
    }

    public int getFd_tipo() {
        return fd_tipo;
    }

    public void setFd_tipo(int fd_tipo) {
        this.fd_tipo = fd_tipo;
    }

    public int getFd_usuario() {
        return fd_usuario;
    }

    public void setFd_usuario(int fd_usuario) {
        this.fd_usuario = fd_usuario;
    }
}
