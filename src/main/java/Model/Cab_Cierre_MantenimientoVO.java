package Model;

public class Cab_Cierre_MantenimientoVO {

    private int cm_cantidad;
    private int cm_usuario;

    public Cab_Cierre_MantenimientoVO() {
    }

    public int getCm_cantidad() {
        return cm_cantidad;
    }

    public void setCm_cantidad(int cm_cantidad) {
        this.cm_cantidad = cm_cantidad;
    }

    public int getCm_usuario() {
        return cm_usuario;
    }

    public void setCm_usuario(int cm_usuario) {
        this.cm_usuario = cm_usuario;
    }
}
