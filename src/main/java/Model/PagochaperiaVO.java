/*
 * Holds one record of eleven values as private fields, each reachable through a plain getter and
 * setter pair with no logic between them. Nothing is computed, validated or linked, so a caller
 * fills the object with setters and reads it back with getters, in any order.
 */
package Model;

public class PagochaperiaVO {

    /**
     * Unlike the other ten fields it has no pgc_ prefix, so under java.beans naming its property
     * is codigoGasto, while getPgc_codigo yields pgc_codigo.
     */
    private int codigoGasto;
    private int pgc_borrado;
    private String pgc_chasis;
    private int pgc_codigo;
    private int pgc_codigoliquidacion;
    /**
     * Kept as text, so the setter accepts any string, including null or one in no date format, and
     * nothing here parses it.
     */
    private String pgc_fecha;
    private int pgc_id;
    private String pgc_maquina;
    private double pgc_monto;
    private String pgc_tipos;
    private int pgc_usuario;

    /**
     * Leaves the six ints at 0, pgc_monto at 0.0 and the four Strings at null until they are set.
     */
    public PagochaperiaVO() {
    }

    public int getCodigoGasto() {
        return codigoGasto;
    }

    public void setCodigoGasto(int codigoGasto) {
        this.codigoGasto = codigoGasto;
    }

    public int getPgc_borrado() {
        return pgc_borrado;
    }

    public void setPgc_borrado(int pgc_borrado) {
        this.pgc_borrado = pgc_borrado;
    }

    public String getPgc_chasis() {
        return pgc_chasis;
    }

    public void setPgc_chasis(String pgc_chasis) {
        this.pgc_chasis = pgc_chasis;
    }

    public int getPgc_codigo() {
        return pgc_codigo;
    }

    public void setPgc_codigo(int pgc_codigo) {
        this.pgc_codigo = pgc_codigo;
    }

    public int getPgc_codigoliquidacion() {
        return pgc_codigoliquidacion;
    }

    public void setPgc_codigoliquidacion(int pgc_codigoliquidacion) {
        this.pgc_codigoliquidacion = pgc_codigoliquidacion;
    }

    public String getPgc_fecha() {
        return pgc_fecha;
    }

    public void setPgc_fecha(String pgc_fecha) {
        this.pgc_fecha = pgc_fecha;
    }

    public int getPgc_id() {
        return pgc_id;
    }

    public void setPgc_id(int pgc_id) {
        this.pgc_id = pgc_id;
    }

    public String getPgc_maquina() {
        return pgc_maquina;
    }

    public void setPgc_maquina(String pgc_maquina) {
        this.pgc_maquina = pgc_maquina;
    }

    public double getPgc_monto() {
        return pgc_monto;
    }

    public void setPgc_monto(double pgc_monto) {
        this.pgc_monto = pgc_monto;
    }

    public String getPgc_tipos() {
        return pgc_tipos;
    }

    public void setPgc_tipos(String pgc_tipos) {
        this.pgc_tipos = pgc_tipos;
    }

    public int getPgc_usuario() {
        return pgc_usuario;
    }

    public void setPgc_usuario(int pgc_usuario) {
        this.pgc_usuario = pgc_usuario;
    }
}
