package Model;

public class Cotizacion_bancofamiliarVO {

    private int ctf_usuario;

    public Cotizacion_bancofamiliarVO() {
    }

    public int getCtf_usuario() {
        return ctf_usuario;
    }

    public void setCtf_usuario(int ctf_usuario) {
        this.ctf_usuario = ctf_usuario;
    }
}
