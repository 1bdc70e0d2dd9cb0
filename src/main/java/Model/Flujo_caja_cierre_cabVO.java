/*
 * Holds eleven values for one record as independent mutable fields with plain accessors. The
 * totals and fc_cotizacion are only stored: nothing here converts between the gs and us fields or
 * sums them, so any relation between them has to be kept by the caller.
 */
package Model;

public class Flujo_caja_cierre_cabVO {

    private double fc_cambiadous;
    /**
     * fc_cotizacion reads 0.0 until set, and the setter accepts zero or negative values without
     * complaint.
     */
    private double fc_cotizacion;
    /**
     * fc_fecha and fc_hora are two separate strings; neither is parsed, and they are not combined
     * into one timestamp here.
     */
    private String fc_fecha;
    private String fc_hora;
    private String fc_pc;
    /**
     * fc_sucursal and fc_usuario are plain int codes, 0 until set.
     */
    private int fc_sucursal;
    /**
     * The four total fields are independent doubles; for example, setting fc_totalgs leaves
     * fc_total_chapags unchanged.
     */
    private double fc_total_chapags;
    private double fc_total_chapaus;
    private double fc_totalgs;
    private double fc_totalus;
    private int fc_usuario;

    public Flujo_caja_cierre_cabVO() {
    }

    public double getFc_cambiadous() {
        return fc_cambiadous;
    }

    public void setFc_cambiadous(double fc_cambiadous) {
        this.fc_cambiadous = fc_cambiadous;
    }

    public double getFc_cotizacion() {
        return fc_cotizacion;
    }

    public void setFc_cotizacion(double fc_cotizacion) {
        this.fc_cotizacion = fc_cotizacion;
    }

    public String getFc_fecha() {
        return fc_fecha;
    }

    public void setFc_fecha(String fc_fecha) {
        this.fc_fecha = fc_fecha;
    }

    public String getFc_hora() {
        return fc_hora;
    }

    public void setFc_hora(String fc_hora) {
        this.fc_hora = fc_hora;
    }

    public String getFc_pc() {
        return fc_pc;
    }

    public void setFc_pc(String fc_pc) {
        this.fc_pc = fc_pc;
    }

    public int getFc_sucursal() {
        return fc_sucursal;
    }

    public void setFc_sucursal(int fc_sucursal) {
        this.fc_sucursal = fc_sucursal;
    }

    public double getFc_total_chapags() {
        return fc_total_chapags;
    }

    public void setFc_total_chapags(double fc_total_chapags) {
        this.fc_total_chapags = fc_total_chapags;
    }

    public double getFc_total_chapaus() {
        return fc_total_chapaus;
    }

    public void setFc_total_chapaus(double fc_total_chapaus) {
        this.fc_total_chapaus = fc_total_chapaus;
    }

    public double getFc_totalgs() {
        return fc_totalgs;
    }

    public void setFc_totalgs(double fc_totalgs) {
        this.fc_totalgs = fc_totalgs;
    }

    public double getFc_totalus() {
        return fc_totalus;
    }

    public void setFc_totalus(double fc_totalus) {
        this.fc_totalus = fc_totalus;
    }

    public int getFc_usuario() {
        return fc_usuario;
    }

    public void setFc_usuario(int fc_usuario) {
        this.fc_usuario = fc_usuario;
    }
}
