package Model;

public class Cotizacion_contadoVO {

    private String ctc_dolarcompra;
    private String ctc_dolarventa;
    private String ctc_eurocompra;
    private String ctc_euroventa;
    private String ctc_fecha;
    private String ctc_hora;
    private int ctc_id;
    private String ctc_pesocompra;
    private String ctc_pesoventa;
    private String ctc_realcompra;
    private String ctc_realventa;
    private int ctc_usuario;

    public Cotizacion_contadoVO() {
    }

    public String getCtc_dolarcompra() {
        return ctc_dolarcompra;
    }

    public void setCtc_dolarcompra(String ctc_dolarcompra) {
        this.ctc_dolarcompra = ctc_dolarcompra;
    }

    public String getCtc_dolarventa() {
        return ctc_dolarventa;
    }

    public void setCtc_dolarventa(String ctc_dolarventa) {
        this.ctc_dolarventa = ctc_dolarventa;
    }

    public String getCtc_eurocompra() {
        return ctc_eurocompra;
    }

    public void setCtc_eurocompra(String ctc_eurocompra) {
        this.ctc_eurocompra = ctc_eurocompra;
    }

    public String getCtc_euroventa() {
        return ctc_euroventa;
    }

    public void setCtc_euroventa(String ctc_euroventa) {
        this.ctc_euroventa = ctc_euroventa;
    }

    public String getCtc_fecha() {
        return ctc_fecha;
    }

    public void setCtc_fecha(String ctc_fecha) {
        this.ctc_fecha = ctc_fecha;
    }

    public String getCtc_hora() {
        return ctc_hora;
    }

    public void setCtc_hora(String ctc_hora) {
        this.ctc_hora = ctc_hora;
    }

    public int getCtc_id() {
        return ctc_id;
    }

    public void setCtc_id(int ctc_id) {
        this.ctc_id = ctc_id;
    }

    public String getCtc_pesocompra() {
        return ctc_pesocompra;
    }

    public void setCtc_pesocompra(String ctc_pesocompra) {
        this.ctc_pesocompra = ctc_pesocompra;
    }

    public String getCtc_pesoventa() {
        return ctc_pesoventa;
    }

    public void setCtc_pesoventa(String ctc_pesoventa) {
        this.ctc_pesoventa = ctc_pesoventa;
    }

    public String getCtc_realcompra() {
        return ctc_realcompra;
    }

    public void setCtc_realcompra(String ctc_realcompra) {
        this.ctc_realcompra = ctc_realcompra;
    }

    public String getCtc_realventa() {
        return ctc_realventa;
    }

    public void setCtc_realventa(String ctc_realventa) {
        this.ctc_realventa = ctc_realventa;
    }

    public int getCtc_usuario() {
        return ctc_usuario;
    }

    public void setCtc_usuario(int ctc_usuario) {
        this.ctc_usuario = ctc_usuario;
    }
}
