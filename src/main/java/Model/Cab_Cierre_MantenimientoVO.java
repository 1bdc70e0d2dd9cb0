/*
 * Bean of six cm_ fields: the ints cm_cantidad and cm_usuario, the double cm_compra, and the
 * Strings cm_fecha, cm_hora and cm_maquina. Each is read and written unchecked through its own
 * getter and setter.
 */
package Model;

public class Cab_Cierre_MantenimientoVO {

    private int cm_cantidad;
    private double cm_compra;
    /**
     * Date and time are kept as two separate Strings with no format enforced, and nothing here
     * combines them.
     */
    private String cm_fecha;
    private String cm_hora;
    private String cm_maquina;
    private int cm_usuario;

    public Cab_Cierre_MantenimientoVO() {
    }

    public int getCm_cantidad() {
        return cm_cantidad;
    }

    public void setCm_cantidad(int cm_cantidad) {
        this.cm_cantidad = cm_cantidad;
    }

    public double getCm_compra() {
        return cm_compra;
    }

    public void setCm_compra(double cm_compra) {
        this.cm_compra = cm_compra;
    }

    public String getCm_fecha() {
        return cm_fecha;
    }

    public void setCm_fecha(String cm_fecha) {
        this.cm_fecha = cm_fecha;
    }

    public String getCm_hora() {
        return cm_hora;
    }

    public void setCm_hora(String cm_hora) {
        this.cm_hora = cm_hora;
    }

    public String getCm_maquina() {
        return cm_maquina;
    }

    public void setCm_maquina(String cm_maquina) {
        this.cm_maquina = cm_maquina;
    }

    public int getCm_usuario() {
        return cm_usuario;
    }

    public void setCm_usuario(int cm_usuario) {
        this.cm_usuario = cm_usuario;
    }
}
