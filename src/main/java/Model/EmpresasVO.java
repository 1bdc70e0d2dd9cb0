/*
 * Keeps nine values for one record in mutable fields with plain accessors and no validation or
 * formatting between them.
 */
package Model;

public class EmpresasVO {

    private String direccion;
    /**
     * dv is stored as an int separate from ruc; nothing here computes or checks it against ruc.
     */
    private int dv;
    /**
     * id defaults to 0 after the empty constructor and is only changed through setId.
     */
    private int id;
    private String maquina;
    private String nombre;
    private String observacion;
    private String ruc;
    /**
     * telefono is a String, so any characters, leading zeros included, are kept as given.
     */
    private String telefono;
    /**
     * usuario is an int while maquina is a String; both are stored exactly as the setters receive
     * them.
     */
    private int usuario;

    public EmpresasVO() {
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public int getDv() {
        return dv;
    }

    public void setDv(int dv) {
        this.dv = dv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaquina() {
        return maquina;
    }

    public void setMaquina(String maquina) {
        this.maquina = maquina;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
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

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
