/*
 * Holds eleven fields for one entry, read and replaced through plain getters and setters with no
 * validation. gse_monto and gse_moneda are separate fields, so an amount has to be read together
 * with its currency code.
 */
package Model;

public class Ganancia_perdidaVO {

    /**
     * gse_borrado is an int rather than a boolean, so any integer is accepted; the class gives no
     * meaning to particular values.
     */
    private int gse_borrado;
    private String gse_cedula;
    private String gse_chasis;
    private String gse_fecha;
    /**
     * Kept apart from gse_monto; neither setter converts or adjusts the other field.
     */
    private int gse_moneda;
    private double gse_monto;
    private String gse_motivo;
    private String gse_pc;
    /**
     * gse_tipo is an unconstrained int, and the sign of gse_monto is not tied to it, so a negative
     * amount is stored as given.
     */
    private int gse_tipo;
    private int gse_usuario;
    /**
     * gse_id reads 0 until setGse_id is called, so a fresh instance cannot be told apart from one
     * with id 0.
     */
    private int gse_id;

    public Ganancia_perdidaVO() {
    }

    public int getGse_borrado() {
        return gse_borrado;
    }

    public void setGse_borrado(int gse_borrado) {
        this.gse_borrado = gse_borrado;
    }

    public String getGse_cedula() {
        return gse_cedula;
    }

    public void setGse_cedula(String gse_cedula) {
        this.gse_cedula = gse_cedula;
    }

    public String getGse_chasis() {
        return gse_chasis;
    }

    public void setGse_chasis(String gse_chasis) {
        this.gse_chasis = gse_chasis;
    }

    public String getGse_fecha() {
        return gse_fecha;
    }

    public void setGse_fecha(String gse_fecha) {
        this.gse_fecha = gse_fecha;
    }

    public int getGse_moneda() {
        return gse_moneda;
    }

    public void setGse_moneda(int gse_moneda) {
        this.gse_moneda = gse_moneda;
    }

    public double getGse_monto() {
        return gse_monto;
    }

    public void setGse_monto(double gse_monto) {
        this.gse_monto = gse_monto;
    }

    public String getGse_motivo() {
        return gse_motivo;
    }

    public void setGse_motivo(String gse_motivo) {
        this.gse_motivo = gse_motivo;
    }

    public String getGse_pc() {
        return gse_pc;
    }

    public void setGse_pc(String gse_pc) {
        this.gse_pc = gse_pc;
    }

    public int getGse_tipo() {
        return gse_tipo;
    }

    public void setGse_tipo(int gse_tipo) {
        this.gse_tipo = gse_tipo;
    }

    public int getGse_usuario() {
        return gse_usuario;
    }

    public void setGse_usuario(int gse_usuario) {
        this.gse_usuario = gse_usuario;
    }

    public int getGse_id() {
        return gse_id;
    }

    public void setGse_id(int gse_id) {
        this.gse_id = gse_id;
    }
}
