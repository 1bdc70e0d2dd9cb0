/*
 * Plain holder for an employee's codigo, nombre, apellido and sucursal, with getters and setters.
 */
package Model;

public class EmpleadoVO {

    private String apellido;
    private int codigo;
    private String nombre;
    /**
     * sucursal is kept as free text rather than a code, and nothing validates it.
     */
    private String sucursal;

    public EmpleadoVO() {
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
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

    public String getSucursal() {
        return sucursal;
    }

    public void setSucursal(String sucursal) {
        this.sucursal = sucursal;
    }
}
