/*
 * Holds seven values for one record, codigo and four other ints plus login and nombapelli as
 * strings. Each value is stored and returned through its own getter and setter with no checks.
 */
package Model;

public class UsuarioVO {

    private int codigo;
    private String login;
    /**
     * mantenimiento, us_cajaingresoegreso, us_estadogerente and us_rol are plain ints; the class
     * gives their values no range, so any int is kept as set.
     */
    private int mantenimiento;
    private String nombapelli;
    private int us_cajaingresoegreso;
    private int us_estadogerente;
    private int us_rol;

    /**
     * Starts with login and nombapelli null and the ints at 0.
     */
    public UsuarioVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public int getMantenimiento() {
        return mantenimiento;
    }

    public void setMantenimiento(int mantenimiento) {
        this.mantenimiento = mantenimiento;
    }

    public String getNombapelli() {
        return nombapelli;
    }

    public void setNombapelli(String nombapelli) {
        this.nombapelli = nombapelli;
    }

    public int getUs_cajaingresoegreso() {
        return us_cajaingresoegreso;
    }

    public void setUs_cajaingresoegreso(int us_cajaingresoegreso) {
        this.us_cajaingresoegreso = us_cajaingresoegreso;
    }

    public int getUs_estadogerente() {
        return us_estadogerente;
    }

    public void setUs_estadogerente(int us_estadogerente) {
        this.us_estadogerente = us_estadogerente;
    }

    public int getUs_rol() {
        return us_rol;
    }

    public void setUs_rol(int us_rol) {
        this.us_rol = us_rol;
    }
}
