/*
 * Holds one file record tied to a client: its id, client key, file name, type, link, deletion
 * flag, user and machine. It only stores values through plain getters and setters and checks none
 * of them. The no-argument constructor leaves the ints at 0 and the strings null, while the full
 * constructor sets all eight fields.
 */
package Model;

public class Archivo_clienteVO {
    private int id_archivo;
    private int id_clientefk;
    private String nombre_archivo;
    private String tipo_archivo;
    private String link_archivo;
    /**
     * Kept as an int, not a boolean, so the class itself puts no limit on the values it accepts.
     */
    private int borrado;
    private int usuario;
    private String maquina;

    public Archivo_clienteVO() {
    }

    /**
     * Arguments are assigned in declaration order, and string references are stored as given.
     */
    public Archivo_clienteVO(int id_archivo, int id_clientefk, String nombre_archivo, String tipo_archivo, String link_archivo, int borrado, int usuario, String maquina) {
        this.id_archivo = id_archivo;
        this.id_clientefk = id_clientefk;
        this.nombre_archivo = nombre_archivo;
        this.tipo_archivo = tipo_archivo;
        this.link_archivo = link_archivo;
        this.borrado = borrado;
        this.usuario = usuario;
        this.maquina = maquina;
    }

    public int getId_archivo() {
        return id_archivo;
    }

    public void setId_archivo(int id_archivo) {
        this.id_archivo = id_archivo;
    }

    public int getId_clientefk() {
        return id_clientefk;
    }

    public void setId_clientefk(int id_clientefk) {
        this.id_clientefk = id_clientefk;
    }

    public String getNombre_archivo() {
        return nombre_archivo;
    }

    public void setNombre_archivo(String nombre_archivo) {
        this.nombre_archivo = nombre_archivo;
    }

    public String getTipo_archivo() {
        return tipo_archivo;
    }

    public void setTipo_archivo(String tipo_archivo) {
        this.tipo_archivo = tipo_archivo;
    }

    public String getLink_archivo() {
        return link_archivo;
    }

    public void setLink_archivo(String link_archivo) {
        this.link_archivo = link_archivo;
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }

    public String getMaquina() {
        return maquina;
    }

    public void setMaquina(String maquina) {
        this.maquina = maquina;
    }
    
}
