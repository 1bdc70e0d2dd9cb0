/*
 * Stores one set of rates as a plain bean: four pairs of doubles whose names end in com and ven,
 * plus fecha, maquinasct, nro and usuario. Every field is read and written only through its own
 * accessor, and no method relates one rate to another.
 */
package Model;

public class MonedaVO {

    /**
     * Each com and ven value is independent. Nothing here keeps a ven value above or below its com
     * partner or rejects 0.0, which is also what an unset rate reads.
     */
    private double docom;
    private double doven;
    private double eucom;
    private double euven;
    /**
     * fecha is kept as text without parsing.
     */
    private String fecha;
    private String maquinasct;
    /**
     * nro and usuario are ints that default to 0.
     */
    private int nro;
    private double pecom;
    private double peven;
    private double recom;
    private double reven;
    private int usuario;

    public MonedaVO() {
    }

    public double getDocom() {
        return docom;
    }

    public void setDocom(double docom) {
        this.docom = docom;
    }

    public double getDoven() {
        return doven;
    }

    public void setDoven(double doven) {
        this.doven = doven;
    }

    public double getEucom() {
        return eucom;
    }

    public void setEucom(double eucom) {
        this.eucom = eucom;
    }

    public double getEuven() {
        return euven;
    }

    public void setEuven(double euven) {
        this.euven = euven;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getMaquinasct() {
        return maquinasct;
    }

    public void setMaquinasct(String maquinasct) {
        this.maquinasct = maquinasct;
    }

    public int getNro() {
        return nro;
    }

    public void setNro(int nro) {
        this.nro = nro;
    }

    public double getPecom() {
        return pecom;
    }

    public void setPecom(double pecom) {
        this.pecom = pecom;
    }

    public double getPeven() {
        return peven;
    }

    public void setPeven(double peven) {
        this.peven = peven;
    }

    public double getRecom() {
        return recom;
    }

    public void setRecom(double recom) {
        this.recom = recom;
    }

    public double getReven() {
        return reven;
    }

    public void setReven(double reven) {
        this.reven = reven;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
