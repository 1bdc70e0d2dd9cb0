package Model;

public class LiquidacionsocioscvVO {

    private double total;
    private int usuario;

    public LiquidacionsocioscvVO() {
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
