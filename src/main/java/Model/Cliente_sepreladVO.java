/*
 * Holds a flat set of customer details used for display or output, all as Strings: ciudad,
 * direccion, nacionalidad, nombre, profesion, ruc and telefono. A plain getter and setter per
 * field store and return values unchanged.
 */
package Model;

public class Cliente_sepreladVO {

    private String ciudad;
    private String direccion;
    /**
     * nacionalidad is text here, while ClienteVO keeps an int code plus a NacionalidadVO. This
     * class does not convert between the two, so the caller fills it with ready-made text.
     */
    private String nacionalidad;
    private String nombre;
    private String profesion;
    private String ruc;
    private String telefono;

    public Cliente_sepreladVO() {
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(String nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getProfesion() {
        return profesion;
    }

    public void setProfesion(String profesion) {
        this.profesion = profesion;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
