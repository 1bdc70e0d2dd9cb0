/*
 * Holds t_codigo, t_descripcion and t_borrado behind plain accessors, with no checks on any value.
 */
package Model;

public class Tipo_Gasto_PinturaVO {

    /**
     * t_borrado is an int rather than a boolean, so any integer is stored; like t_codigo, it reads
     * 0 until set.
     */
    private int t_borrado;
    private int t_codigo;
    private String t_descripcion;

    public Tipo_Gasto_PinturaVO() {
    }

    public int getT_borrado() {
        return t_borrado;
    }

    public void setT_borrado(int t_borrado) {
        this.t_borrado = t_borrado;
    }

    public int getT_codigo() {
        return t_codigo;
    }

    public void setT_codigo(int t_codigo) {
        this.t_codigo = t_codigo;
    }

    public String getT_descripcion() {
        return t_descripcion;
    }

    public void setT_descripcion(String t_descripcion) {
        this.t_descripcion = t_descripcion;
    }
}
