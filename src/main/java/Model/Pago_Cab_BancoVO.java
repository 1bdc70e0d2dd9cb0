package Model;

public class Pago_Cab_BancoVO {

    private int codigo;
    private String ps_fecha;
    private int ps_idbanco;
    private int ps_idcliente;
    private String ps_link_archivo;
    private int ps_moneda;
    private int ps_nro_pago;
    private String ps_numero_boleta;
    private int ps_usuario;

    public Pago_Cab_BancoVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getPs_fecha() {
        return ps_fecha;
    }

    public void setPs_fecha(String ps_fecha) {
        this.ps_fecha = ps_fecha;
    }

    public int getPs_idbanco() {
        return ps_idbanco;
    }

    public void setPs_idbanco(int ps_idbanco) {
        this.ps_idbanco = ps_idbanco;
    }

    public int getPs_idcliente() {
        return ps_idcliente;
    }

    public void setPs_idcliente(int ps_idcliente) {
        this.ps_idcliente = ps_idcliente;
    }

    public String getPs_link_archivo() {
        return ps_link_archivo;
    }

    public void setPs_link_archivo(String ps_link_archivo) {
        this.ps_link_archivo = ps_link_archivo;
    }

    public int getPs_moneda() {
        return ps_moneda;
    }

    public void setPs_moneda(int ps_moneda) {
        this.ps_moneda = ps_moneda;
    }

    public int getPs_nro_pago() {
        return ps_nro_pago;
    }

    public void setPs_nro_pago(int ps_nro_pago) {
        this.ps_nro_pago = ps_nro_pago;
    }

    public String getPs_numero_boleta() {
        return ps_numero_boleta;
    }

    public void setPs_numero_boleta(String ps_numero_boleta) {
        this.ps_numero_boleta = ps_numero_boleta;
    }

    public int getPs_usuario() {
        return ps_usuario;
    }

    public void setPs_usuario(int ps_usuario) {
        this.ps_usuario = ps_usuario;
    }
}
