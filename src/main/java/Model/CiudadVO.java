/*
 * Holds one city as a mutable bean with an int codigo, a String nombre and an int borrado, each
 * stored and returned unchanged by its getter and setter.
 */
package Model;

public class CiudadVO {

    private int borrado;
    private int codigo;
    private String nombre;

    public CiudadVO() {
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
