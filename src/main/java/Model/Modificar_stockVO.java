/*
 * Holds five values passed through accessors without checks: the int counts ms_cantidad and
 * ms_cantidad_ant, and the Strings ms_codigo, ms_descripcion and ms_motivo.
 */
package Model;

public class Modificar_stockVO {

    /**
     * Both counts are stored as given. Nothing here computes the difference between ms_cantidad
     * and ms_cantidad_ant, and negative values are not rejected.
     */
    private int ms_cantidad;
    private int ms_cantidad_ant;
    /**
     * ms_codigo is a String, not an int like the codigo fields of other beans in this package, so
     * leading zeros survive.
     */
    private String ms_codigo;
    private String ms_descripcion;
    private String ms_motivo;

    public Modificar_stockVO() {
    }

    public int getMs_cantidad() {
        return ms_cantidad;
    }

    public void setMs_cantidad(int ms_cantidad) {
        this.ms_cantidad = ms_cantidad;
    }

    public int getMs_cantidad_ant() {
        return ms_cantidad_ant;
    }

    public void setMs_cantidad_ant(int ms_cantidad_ant) {
        this.ms_cantidad_ant = ms_cantidad_ant;
    }

    public String getMs_codigo() {
        return ms_codigo;
    }

    public void setMs_codigo(String ms_codigo) {
        this.ms_codigo = ms_codigo;
    }

    public String getMs_descripcion() {
        return ms_descripcion;
    }

    public void setMs_descripcion(String ms_descripcion) {
        this.ms_descripcion = ms_descripcion;
    }

    public String getMs_motivo() {
        return ms_motivo;
    }

    public void setMs_motivo(String ms_motivo) {
        this.ms_motivo = ms_motivo;
    }
}
