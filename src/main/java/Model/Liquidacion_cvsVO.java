package Model;

public class Liquidacion_cvsVO {

    private int borrado;
    private int funcionario;
    private int gastoid;
    private int usuario;

    public Liquidacion_cvsVO() {
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public int getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(int funcionario) {
        this.funcionario = funcionario;
    }

    public int getGastoid() {
        return gastoid;
    }

    public void setGastoid(int gastoid) {
        this.gastoid = gastoid;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
