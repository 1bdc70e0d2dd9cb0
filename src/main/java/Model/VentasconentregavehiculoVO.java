/*
 * Holds one flat row of six fields with plain accessors and no logic. cliente, entro, fecha and
 * forma are Strings, so cliente is text here rather than the ClienteVO used in VentacabVO.
 */
package Model;

public class VentasconentregavehiculoVO {

    private String cliente;
    private double costo;
    private String entro;
    private String fecha;
    private String forma;
    /**
     * ventanro is an int that reads 0 until set.
     */
    private int ventanro;

    public VentasconentregavehiculoVO() {
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public double getCosto() {
        return costo;
    }

    public void setCosto(double costo) {
        this.costo = costo;
    }

    public String getEntro() {
        return entro;
    }

    public void setEntro(String entro) {
        this.entro = entro;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getForma() {
        return forma;
    }

    public void setForma(String forma) {
        this.forma = forma;
    }

    public int getVentanro() {
        return ventanro;
    }

    public void setVentanro(int ventanro) {
        this.ventanro = ventanro;
    }
}
