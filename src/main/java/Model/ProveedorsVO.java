/*
 * Holds an int id and a String nombre with plain accessors; an unset instance reads 0 and null.
 */
package Model;

public class ProveedorsVO {

    private int id;
    private String nombre;

    public ProveedorsVO() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
