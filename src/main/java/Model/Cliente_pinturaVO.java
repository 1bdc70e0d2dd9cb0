/*
 * Plain holder for a client's id, nombre, cedula, direccion and telefono, each with a getter and
 * setter and no validation.
 */
package Model;

public class Cliente_pinturaVO {

    /**
     * cli_cedula is text rather than a number, so any leading zeros or separators the caller
     * passes are kept as given.
     */
    private String cli_cedula;
    private String cli_direccion;
    private int cli_id;
    private String cli_nombre;
    private String cli_telefono;

    public Cliente_pinturaVO() {
    }

    public String getCli_cedula() {
        return cli_cedula;
    }

    public void setCli_cedula(String cli_cedula) {
        this.cli_cedula = cli_cedula;
    }

    public String getCli_direccion() {
        return cli_direccion;
    }

    public void setCli_direccion(String cli_direccion) {
        this.cli_direccion = cli_direccion;
    }

    public int getCli_id() {
        return cli_id;
    }

    public void setCli_id(int cli_id) {
        this.cli_id = cli_id;
    }

    public String getCli_nombre() {
        return cli_nombre;
    }

    public void setCli_nombre(String cli_nombre) {
        this.cli_nombre = cli_nombre;
    }

    public String getCli_telefono() {
        return cli_telefono;
    }

    public void setCli_telefono(String cli_telefono) {
        this.cli_telefono = cli_telefono;
    }
}
