/*
 * Carries the values of one payment as private fields with a getter and setter each, plus
 * references to a ClienteVO and a CotizacionVO. The class computes nothing: every total,
 * per-currency amount and count is stored exactly as a caller sets it, and no setter changes any
 * other field. A caller that needs consistent figures must set each related field itself, since
 * reading a total never sums its parts. Setters may run in any order and any number of times, and
 * the last call wins.
 */
package Model;

public class PagoventaVO {

    /**
     * The five banco fields, like the later groups ending in dolar, euro, guarani, peso and real,
     * are independent doubles, so setting bancodolar to 100 leaves bancoguarani and every total at
     * 0.0.
     */
    private double bancodolar;
    private double bancoeuro;
    private double bancoguarani;
    private double bancopeso;
    private double bancoreal;
    /**
     * Stored as an int with no range check, so any value, including a negative one, is kept as
     * given.
     */
    private int borrado;
    /**
     * caja is a String while most other identifiers here are ints, and no conversion is done
     * between them.
     */
    private String caja;
    private int cheque;
    /**
     * Held by reference: setCliente stores the caller's object and getCliente returns that same
     * object, so changes made through either reference are seen by both.
     */
    private ClienteVO cliente;
    private int cobrador;
    private int codbanco;
    private int codigo;
    /**
     * Also held by reference and never read by this class, so the per-currency fields are not
     * converted with it, and a caller holding both must apply any rate itself.
     */
    private CotizacionVO cotizaciondia;
    /**
     * detallebanco, codbanco and pven_detalle_pago_banco are stored independently, so setting
     * codbanco does not fill either of the others.
     */
    private String detallebanco;
    /**
     * The int fields cheque, efectivo, nota, tcredito and tdebito are not tied to totalcheque,
     * totalefectivo, totalnota, totaltcredito or totaltdebito, so setting efectivo leaves
     * totalefectivo unchanged.
     */
    private int efectivo;
    private String exomotivo;
    private double exoneracion;
    /**
     * fecha and hora are plain Strings with no parsing, so a null or malformed value passes
     * through unchanged.
     */
    private String fecha;
    private String hora;
    /**
     * moneda is an int that no other field reads, so the amounts are neither tagged nor converted
     * by it.
     */
    private int moneda;
    /**
     * montofalt and the montoreci group are separate from vuelto: for instance, setting montoreci
     * to 50000 and totalgs to 45000 still leaves vuelto and montofalt at 0.0 until a caller sets
     * them.
     */
    private double montofalt;
    private double montoreci;
    private double montorecid;
    private double montorecie;
    private double montorecip;
    private double montorecir;
    private int nota;
    /**
     * nrodeposito is a String while pven_deposito is an int, and no conversion or check links the
     * two.
     */
    private String nrodeposito;
    private int nroperacion;
    /**
     * nroperacion and nrosuboperacion are separate ints, and nothing keeps the sub-number in step
     * with the main one.
     */
    private int nrosuboperacion;
    /**
     * numtcredito and numtdebito are kept as Strings, so leading zeros or separators in the text
     * survive as given.
     */
    private String numtcredito;
    private String numtdebito;
    /**
     * Fields from here through pven_responsable carry a pven_ prefix, and under java.beans naming
     * the property name keeps it, for example pven_banco from getPven_banco.
     */
    private int pven_banco;
    private int pven_deposito;
    private int pven_detalle_pago_banco;
    private int pven_entregaventa;
    /**
     * pven_exointeres and pven_interes are independent doubles, as are exoneracion and exomotivo
     * above, and none is added to or subtracted from another here.
     */
    private double pven_exointeres;
    /**
     * A free String, not checked against the int fields efectivo, cheque, tcredito or tdebito.
     */
    private String pven_formadepago;
    private double pven_interes;
    private int pven_mediador;
    /**
     * pven_nrorecibo and pven_nrorecibointeres are separate ints, and nothing assigns or
     * increments either, so both stay 0 unless set.
     */
    private int pven_nrorecibo;
    private int pven_nrorecibointeres;
    private int pven_responsable;
    private int tcredito;
    private int tdebito;
    /**
     * tipooperacion, tiptcredito and tiptdebito are ints with no enumeration behind them here, so
     * any int is accepted.
     */
    private int tipooperacion;
    private int tiptcredito;
    private int tiptdebito;
    /**
     * Fields named total or tot from here to tottdreal are stored, not summed: with totedolar at
     * 10 and toteeuro at 20, totalefectivo still reads 0.0 until setTotalefectivo is called.
     */
    private double totalcheque;
    private double totald;
    private double totale;
    private double totalefectivo;
    /**
     * totalgs does not include totald, totale, totalp or totalr, and each of the five reads back
     * only as last set.
     */
    private double totalgs;
    private double totalnota;
    private double totalp;
    private double totalr;
    private double totaltcredito;
    private double totaltdebito;
    /**
     * The tot fields from here to totvuereal come in six groups of five, split by the suffixes
     * dolar, euro, guarani, peso and real, and each of the thirty is an independent double.
     */
    private double totcdolar;
    private double totceuro;
    private double totcguarani;
    private double totcpeso;
    private double totcreal;
    private double totedolar;
    private double toteeuro;
    private double toteguarani;
    private double totepeso;
    private double totereal;
    private double totndolar;
    private double totneuro;
    private double totnguarani;
    private double totnpeso;
    private double totnreal;
    private double tottcdolar;
    private double tottceuro;
    private double tottcguarani;
    private double tottcpeso;
    private double tottcreal;
    private double tottddolar;
    private double tottdeuro;
    private double tottdguarani;
    private double tottdpeso;
    private double tottdreal;
    /**
     * The totvue group is separate from vuelto, so setting totvueguarani does not change what
     * getVuelto returns.
     */
    private double totvuedolar;
    private double totvueeuro;
    private double totvueguarani;
    private double totvuepeso;
    private double totvuereal;
    /**
     * usuario, cobrador, pven_mediador and pven_responsable are separate ints with no link between
     * them.
     */
    private int usuario;
    /**
     * A double like the other amounts, so values such as 0.1 are held as the nearest binary
     * fraction, and any rounding for display is left to callers.
     */
    private double vuelto;

    /**
     * Leaves every numeric field at 0 or 0.0, and caja, the other Strings, cliente and
     * cotizaciondia at null, so getters called before any setter return those defaults.
     */
    public PagoventaVO() {
    }

    public double getBancodolar() {
        return bancodolar;
    }

    /**
     * Overwrites the previous value without adding to it, so two calls with 100 and then 50 leave
     * 50.
     */
    public void setBancodolar(double bancodolar) {
        this.bancodolar = bancodolar;
    }

    public double getBancoeuro() {
        return bancoeuro;
    }

    public void setBancoeuro(double bancoeuro) {
        this.bancoeuro = bancoeuro;
    }

    public double getBancoguarani() {
        return bancoguarani;
    }

    public void setBancoguarani(double bancoguarani) {
        this.bancoguarani = bancoguarani;
    }

    public double getBancopeso() {
        return bancopeso;
    }

    public void setBancopeso(double bancopeso) {
        this.bancopeso = bancopeso;
    }

    public double getBancoreal() {
        return bancoreal;
    }

    public void setBancoreal(double bancoreal) {
        this.bancoreal = bancoreal;
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public String getCaja() {
        return caja;
    }

    public void setCaja(String caja) {
        this.caja = caja;
    }

    public int getCheque() {
        return cheque;
    }

    public void setCheque(int cheque) {
        this.cheque = cheque;
    }

    /**
     * Callers that read nested values of the client must handle the null returned before
     * setCliente runs.
     */
    public ClienteVO getCliente() {
        return cliente;
    }

    /**
     * Passing null clears the reference, after which getCliente returns null again.
     */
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

    /**
     * Returns null until setCotizaciondia is called, and otherwise returns the stored object
     * itself rather than a copy.
     */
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

    public double getExoneracion() {
        return exoneracion;
    }

    /**
     * No check against any total is made, so an exoneracion larger than totalgs is kept as given.
     */
    public void setExoneracion(double exoneracion) {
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

    public double getMontofalt() {
        return montofalt;
    }

    public void setMontofalt(double montofalt) {
        this.montofalt = montofalt;
    }

    public double getMontoreci() {
        return montoreci;
    }

    public void setMontoreci(double montoreci) {
        this.montoreci = montoreci;
    }

    public double getMontorecid() {
        return montorecid;
    }

    public void setMontorecid(double montorecid) {
        this.montorecid = montorecid;
    }

    public double getMontorecie() {
        return montorecie;
    }

    public void setMontorecie(double montorecie) {
        this.montorecie = montorecie;
    }

    public double getMontorecip() {
        return montorecip;
    }

    public void setMontorecip(double montorecip) {
        this.montorecip = montorecip;
    }

    public double getMontorecir() {
        return montorecir;
    }

    public void setMontorecir(double montorecir) {
        this.montorecir = montorecir;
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

    public double getPven_exointeres() {
        return pven_exointeres;
    }

    public void setPven_exointeres(double pven_exointeres) {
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

    public double getTotale() {
        return totale;
    }

    public void setTotale(double totale) {
        this.totale = totale;
    }

    public double getTotalefectivo() {
        return totalefectivo;
    }

    /**
     * Only this call changes totalefectivo, and setting the tote fields before or after it has no
     * effect on it.
     */
    public void setTotalefectivo(double totalefectivo) {
        this.totalefectivo = totalefectivo;
    }

    public double getTotalgs() {
        return totalgs;
    }

    /**
     * Takes any double, including a negative value or NaN, and keeps it unchanged.
     */
    public void setTotalgs(double totalgs) {
        this.totalgs = totalgs;
    }

    public double getTotalnota() {
        return totalnota;
    }

    public void setTotalnota(double totalnota) {
        this.totalnota = totalnota;
    }

    public double getTotalp() {
        return totalp;
    }

    public void setTotalp(double totalp) {
        this.totalp = totalp;
    }

    public double getTotalr() {
        return totalr;
    }

    public void setTotalr(double totalr) {
        this.totalr = totalr;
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

    public double getTotcdolar() {
        return totcdolar;
    }

    public void setTotcdolar(double totcdolar) {
        this.totcdolar = totcdolar;
    }

    public double getTotceuro() {
        return totceuro;
    }

    public void setTotceuro(double totceuro) {
        this.totceuro = totceuro;
    }

    public double getTotcguarani() {
        return totcguarani;
    }

    public void setTotcguarani(double totcguarani) {
        this.totcguarani = totcguarani;
    }

    public double getTotcpeso() {
        return totcpeso;
    }

    public void setTotcpeso(double totcpeso) {
        this.totcpeso = totcpeso;
    }

    public double getTotcreal() {
        return totcreal;
    }

    public void setTotcreal(double totcreal) {
        this.totcreal = totcreal;
    }

    public double getTotedolar() {
        return totedolar;
    }

    public void setTotedolar(double totedolar) {
        this.totedolar = totedolar;
    }

    public double getToteeuro() {
        return toteeuro;
    }

    public void setToteeuro(double toteeuro) {
        this.toteeuro = toteeuro;
    }

    public double getToteguarani() {
        return toteguarani;
    }

    public void setToteguarani(double toteguarani) {
        this.toteguarani = toteguarani;
    }

    public double getTotepeso() {
        return totepeso;
    }

    public void setTotepeso(double totepeso) {
        this.totepeso = totepeso;
    }

    public double getTotereal() {
        return totereal;
    }

    public void setTotereal(double totereal) {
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

    public double getTottcdolar() {
        return tottcdolar;
    }

    public void setTottcdolar(double tottcdolar) {
        this.tottcdolar = tottcdolar;
    }

    public double getTottceuro() {
        return tottceuro;
    }

    public void setTottceuro(double tottceuro) {
        this.tottceuro = tottceuro;
    }

    public double getTottcguarani() {
        return tottcguarani;
    }

    public void setTottcguarani(double tottcguarani) {
        this.tottcguarani = tottcguarani;
    }

    public double getTottcpeso() {
        return tottcpeso;
    }

    public void setTottcpeso(double tottcpeso) {
        this.tottcpeso = tottcpeso;
    }

    public double getTottcreal() {
        return tottcreal;
    }

    public void setTottcreal(double tottcreal) {
        this.tottcreal = tottcreal;
    }

    public double getTottddolar() {
        return tottddolar;
    }

    public void setTottddolar(double tottddolar) {
        this.tottddolar = tottddolar;
    }

    public double getTottdeuro() {
        return tottdeuro;
    }

    public void setTottdeuro(double tottdeuro) {
        this.tottdeuro = tottdeuro;
    }

    public double getTottdguarani() {
        return tottdguarani;
    }

    public void setTottdguarani(double tottdguarani) {
        this.tottdguarani = tottdguarani;
    }

    public double getTottdpeso() {
        return tottdpeso;
    }

    public void setTottdpeso(double tottdpeso) {
        this.tottdpeso = tottdpeso;
    }

    public double getTottdreal() {
        return tottdreal;
    }

    public void setTottdreal(double tottdreal) {
        this.tottdreal = tottdreal;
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

    /**
     * Returns the stored value only, and it is never derived from montoreci minus a total.
     */
    public double getVuelto() {
        return vuelto;
    }

    /**
     * Accepts a negative value as readily as a positive one, since no sign rule is enforced.
     */
    public void setVuelto(double vuelto) {
        this.vuelto = vuelto;
    }
}
