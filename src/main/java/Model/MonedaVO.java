package Model;

public class MonedaVO {

    private String docom;
    private String doven;
    private String eucom;
    private String euven;
    private String fecha;
    private int nro;
    private String pecom;
    private String peven;
    private String recom;
    private String reven;
    private int usuario;

    public MonedaVO() {
    }

    public String getDocom() {
        return docom;
    }

    public void setDocom(String docom) {
        this.docom = docom;
    }

    public String getDoven() {
        return doven;
    }

    public void setDoven(String doven) {
        this.doven = doven;
    }

    public String getEucom() {
        return eucom;
    }

    public void setEucom(String eucom) {
        this.eucom = eucom;
    }

    public String getEuven() {
        return euven;
    }

    public void setEuven(String euven) {
        this.euven = euven;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getNro() {
        return nro;
    }

    public void setNro(int nro) {
        this.nro = nro;
    }

    public String getPecom() {
        return pecom;
    }

    public void setPecom(String pecom) {
        this.pecom = pecom;
    }

    public String getPeven() {
        return peven;
    }

    public void setPeven(String peven) {
        this.peven = peven;
    }

    public String getRecom() {
        return recom;
    }

    public void setRecom(String recom) {
        this.recom = recom;
    }

    public String getReven() {
        return reven;
    }

    public void setReven(String reven) {
        this.reven = reven;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
