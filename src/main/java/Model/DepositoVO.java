/*
 * Holds one deposit location as a mutable bean with an int codigo and String ciudad, descripcion
 * and direccion, each passed through its getter and setter unchanged.
 */
package Model;

public class DepositoVO {

    /**
     * ciudad is text here, not the int codigo that CiudadVO uses, and nothing links the two.
     */
    private String ciudad;
    private int codigo;
    private String descripcion;
    private String direccion;

    public DepositoVO() {
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }
}
