package Model;

public class Flujo_caja_cierre_cabVO {

    private int fc_sucursal;
    private int fc_usuario;

    public Flujo_caja_cierre_cabVO() {
    }

    public int getFc_sucursal() {
        return fc_sucursal;
    }

    public void setFc_sucursal(int fc_sucursal) {
        this.fc_sucursal = fc_sucursal;
    }

    public int getFc_usuario() {
        return fc_usuario;
    }

    public void setFc_usuario(int fc_usuario) {
        this.fc_usuario = fc_usuario;
    }
}
