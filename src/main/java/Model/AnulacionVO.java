/*
 * Bean holding three ints (operacion, numoperacion and usuario) and three Strings (motivo, fecha
 * and maquina). Each field has a getter and a setter that store values unchecked, so until set the
 * ints read 0 and the Strings null.
 */
package Model;

public class AnulacionVO {

    private int operacion;
    private int numoperacion;
    private int usuario;
    private String motivo;
    /**
     * Kept as a String, so its format is whatever the caller stores.
     */
    private String fecha;
    private String maquina;

    public AnulacionVO() {
    }

    public int getOperacion() {
        return operacion;
    }

    public void setOperacion(int operacion) {
        this.operacion = operacion;
    }

    public int getNumoperacion() {
        return numoperacion;
    }

    public void setNumoperacion(int numoperacion) {
        this.numoperacion = numoperacion;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getMaquina() {
        return maquina;
    }

    public void setMaquina(String maquina) {
        this.maquina = maquina;
    }
}
