/*
 * Carries five independent values through getter and setter pairs with no checks: the Strings
 * fecha, hora and maquina, a double total and an int usuario.
 */
package Model;

public class LiquidacionsocioscvVO {

    private String fecha;
    /**
     * fecha and hora are kept in separate Strings, so nothing here joins or orders them as a
     * single point in time.
     */
    private String hora;
    private String maquina;
    private double total;
    private int usuario;

    public LiquidacionsocioscvVO() {
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getMaquina() {
        return maquina;
    }

    public void setMaquina(String maquina) {
        this.maquina = maquina;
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
