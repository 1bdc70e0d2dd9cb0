package Model;

public class PagoventaVO {

    private String bancodolar;
    private String bancoguarani;
    private int borrado;
    private int cheque;
    private ClienteVO cliente;
    private int cobrador;
    private int codbanco;
    private int codigo;
    private CotizacionVO cotizaciondia;
    private String detallebanco;
    private int efectivo;
    private String exomotivo;
    private int exoneracion;
    private String fecha;
    private String hora;
    private int moneda;
    private int montofalt;
    private double montoreci;
    private int nota;
    private String nrodeposito;
    private int nroperacion;
    private int nrosuboperacion;
    private String numtcredito;
    private String numtdebito;
    private int pven_banco;
    private int pven_deposito;
    private int pven_detalle_pago_banco;
    private int pven_entregaventa;
    private String pven_exointeres;
    private String pven_formadepago;
    private double pven_interes;
    private int pven_mediador;
    private int pven_nrorecibo;
    private int pven_nrorecibointeres;
    private int pven_responsable;
    private int tcredito;
    private int tdebito;
    private int tipooperacion;
    private int tiptcredito;
    private int tiptdebito;
    private double totalcheque;
    private double totald;
    private double totalefectivo;
    private double totalgs;
    private double totalnota;
    private double totaltcredito;
    private double totaltdebito;
    private String totedolar;
    private String toteeuro;
    private String toteguarani;
    private String totepeso;
    private String totereal;
    private double totndolar;
    private double totneuro;
    private double totnguarani;
    private double totnpeso;
    private double totnreal;
    private double totvuedolar;
    private double totvueeuro;
    private double totvueguarani;
    private double totvuepeso;
    private double totvuereal;
    private int usuario;
    private int vuelto;

    public PagoventaVO() {
    }

    public String getBancodolar() {
        return bancodolar;
    }

    public void setBancodolar(String bancodolar) {
        this.bancodolar = bancodolar;
    }

    public String getBancoguarani() {
        return bancoguarani;
    }

    public void setBancoguarani(String bancoguarani) {
        this.bancoguarani = bancoguarani;
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public int getCheque() {
        return cheque;
    }

    public void setCheque(int cheque) {
        this.cheque = cheque;
    }

    public ClienteVO getCliente() {
        return cliente;
    }

    public void setCliente(ClienteVO cliente) {
        this.cliente = cliente;
    }

    public int getCobrador() {
        return cobrador;
    }

    public void setCobrador(int cobrador) {
        this.cobrador = cobrador;
    }

    public int getCodbanco() {
        return codbanco;
    }

    public void setCodbanco(int codbanco) {
        this.codbanco = codbanco;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public CotizacionVO getCotizaciondia() {
        return cotizaciondia;
    }

    public void setCotizaciondia(CotizacionVO cotizaciondia) {
        this.cotizaciondia = cotizaciondia;
    }

    public String getDetallebanco() {
        return detallebanco;
    }

    public void setDetallebanco(String detallebanco) {
        this.detallebanco = detallebanco;
    }

    public int getEfectivo() {
        return efectivo;
    }

    public void setEfectivo(int efectivo) {
        this.efectivo = efectivo;
    }

    public String getExomotivo() {
        return exomotivo;
    }

    public void setExomotivo(String exomotivo) {
        this.exomotivo = exomotivo;
    }

    public int getExoneracion() {
        return exoneracion;
    }

    public void setExoneracion(int exoneracion) {
        this.exoneracion = exoneracion;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public int getMoneda() {
        return moneda;
    }

    public void setMoneda(int moneda) {
        this.moneda = moneda;
    }

    public int getMontofalt() {
        return montofalt;
    }

    public void setMontofalt(int montofalt) {
        this.montofalt = montofalt;
    }

    public double getMontoreci() {
        return montoreci;
    }

    public void setMontoreci(double montoreci) {
        this.montoreci = montoreci;
    }

    public int getNota() {
        return nota;
    }

    public void setNota(int nota) {
        this.nota = nota;
    }

    public String getNrodeposito() {
        return nrodeposito;
    }

    public void setNrodeposito(String nrodeposito) {
        this.nrodeposito = nrodeposito;
    }

    public int getNroperacion() {
        return nroperacion;
    }

    public void setNroperacion(int nroperacion) {
        this.nroperacion = nroperacion;
    }

    public int getNrosuboperacion() {
        return nrosuboperacion;
    }

    public void setNrosuboperacion(int nrosuboperacion) {
        this.nrosuboperacion = nrosuboperacion;
    }

    public String getNumtcredito() {
        return numtcredito;
    }

    public void setNumtcredito(String numtcredito) {
        this.numtcredito = numtcredito;
    }

    public String getNumtdebito() {
        return numtdebito;
    }

    public void setNumtdebito(String numtdebito) {
        this.numtdebito = numtdebito;
    }

    public int getPven_banco() {
        return pven_banco;
    }

    public void setPven_banco(int pven_banco) {
        this.pven_banco = pven_banco;
    }

    public int getPven_deposito() {
        return pven_deposito;
    }

    public void setPven_deposito(int pven_deposito) {
        this.pven_deposito = pven_deposito;
    }

    public int getPven_detalle_pago_banco() {
        return pven_detalle_pago_banco;
    }

    public void setPven_detalle_pago_banco(int pven_detalle_pago_banco) {
        this.pven_detalle_pago_banco = pven_detalle_pago_banco;
    }

    public int getPven_entregaventa() {
        return pven_entregaventa;
    }

    public void setPven_entregaventa(int pven_entregaventa) {
        this.pven_entregaventa = pven_entregaventa;
    }

    public String getPven_exointeres() {
        return pven_exointeres;
    }

    public void setPven_exointeres(String pven_exointeres) {
        this.pven_exointeres = pven_exointeres;
    }

    public String getPven_formadepago() {
        return pven_formadepago;
    }

    public void setPven_formadepago(String pven_formadepago) {
        this.pven_formadepago = pven_formadepago;
    }

    public double getPven_interes() {
        return pven_interes;
    }

    public void setPven_interes(double pven_interes) {
        this.pven_interes = pven_interes;
    }

    public int getPven_mediador() {
        return pven_mediador;
    }

    public void setPven_mediador(int pven_mediador) {
        this.pven_mediador = pven_mediador;
    }

    public int getPven_nrorecibo() {
        return pven_nrorecibo;
    }

    public void setPven_nrorecibo(int pven_nrorecibo) {
        this.pven_nrorecibo = pven_nrorecibo;
    }

    public int getPven_nrorecibointeres() {
        return pven_nrorecibointeres;
    }

    public void setPven_nrorecibointeres(int pven_nrorecibointeres) {
        this.pven_nrorecibointeres = pven_nrorecibointeres;
    }

    public int getPven_responsable() {
        return pven_responsable;
    }

    public void setPven_responsable(int pven_responsable) {
        this.pven_responsable = pven_responsable;
    }

    public int getTcredito() {
        return tcredito;
    }

    public void setTcredito(int tcredito) {
        this.tcredito = tcredito;
    }

    public int getTdebito() {
        return tdebito;
    }

    public void setTdebito(int tdebito) {
        this.tdebito = tdebito;
    }

    public int getTipooperacion() {
        return tipooperacion;
    }

    public void setTipooperacion(int tipooperacion) {
        this.tipooperacion = tipooperacion;
    }

    public int getTiptcredito() {
        return tiptcredito;
    }

    public void setTiptcredito(int tiptcredito) {
        this.tiptcredito = tiptcredito;
    }

    public int getTiptdebito() {
        return tiptdebito;
    }

    public void setTiptdebito(int tiptdebito) {
        this.tiptdebito = tiptdebito;
    }

    public double getTotalcheque() {
        return totalcheque;
    }

    public void setTotalcheque(double totalcheque) {
        this.totalcheque = totalcheque;
    }

    public double getTotald() {
        return totald;
    }

    public void setTotald(double totald) {
        this.totald = totald;
    }

    public double getTotalefectivo() {
        return totalefectivo;
    }

    public void setTotalefectivo(double totalefectivo) {
        this.totalefectivo = totalefectivo;
    }

    public double getTotalgs() {
        return totalgs;
    }

    public void setTotalgs(double totalgs) {
        this.totalgs = totalgs;
    }

    public double getTotalnota() {
        return totalnota;
    }

    public void setTotalnota(double totalnota) {
        this.totalnota = totalnota;
    }

    public double getTotaltcredito() {
        return totaltcredito;
    }

    public void setTotaltcredito(double totaltcredito) {
        this.totaltcredito = totaltcredito;
    }

    public double getTotaltdebito() {
        return totaltdebito;
    }

    public void setTotaltdebito(double totaltdebito) {
        this.totaltdebito = totaltdebito;
    }

    public String getTotedolar() {
        return totedolar;
    }

    public void setTotedolar(String totedolar) {
        this.totedolar = totedolar;
    }

    public String getToteeuro() {
        return toteeuro;
    }

    public void setToteeuro(String toteeuro) {
        this.toteeuro = toteeuro;
    }

    public String getToteguarani() {
        return toteguarani;
    }

    public void setToteguarani(String toteguarani) {
        this.toteguarani = toteguarani;
    }

    public String getTotepeso() {
        return totepeso;
    }

    public void setTotepeso(String totepeso) {
        this.totepeso = totepeso;
    }

    public String getTotereal() {
        return totereal;
    }

    public void setTotereal(String totereal) {
        this.totereal = totereal;
    }

    public double getTotndolar() {
        return totndolar;
    }

    public void setTotndolar(double totndolar) {
        this.totndolar = totndolar;
    }

    public double getTotneuro() {
        return totneuro;
    }

    public void setTotneuro(double totneuro) {
        this.totneuro = totneuro;
    }

    public double getTotnguarani() {
        return totnguarani;
    }

    public void setTotnguarani(double totnguarani) {
        this.totnguarani = totnguarani;
    }

    public double getTotnpeso() {
        return totnpeso;
    }

    public void setTotnpeso(double totnpeso) {
        this.totnpeso = totnpeso;
    }

    public double getTotnreal() {
        return totnreal;
    }

    public void setTotnreal(double totnreal) {
        this.totnreal = totnreal;
    }

    public double getTotvuedolar() {
        return totvuedolar;
    }

    public void setTotvuedolar(double totvuedolar) {
        this.totvuedolar = totvuedolar;
    }

    public double getTotvueeuro() {
        return totvueeuro;
    }

    public void setTotvueeuro(double totvueeuro) {
        this.totvueeuro = totvueeuro;
    }

    public double getTotvueguarani() {
        return totvueguarani;
    }

    public void setTotvueguarani(double totvueguarani) {
        this.totvueguarani = totvueguarani;
    }

    public double getTotvuepeso() {
        return totvuepeso;
    }

    public void setTotvuepeso(double totvuepeso) {
        this.totvuepeso = totvuepeso;
    }

    public double getTotvuereal() {
        return totvuereal;
    }

    public void setTotvuereal(double totvuereal) {
        this.totvuereal = totvuereal;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }

    public int getVuelto() {
        return vuelto;
    }

    public void setVuelto(int vuelto) {
        this.vuelto = vuelto;
    }
}
