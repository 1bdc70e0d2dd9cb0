/*
 * Holds one cheque record as a mutable bean that does no work of its own: the no-argument
 * constructor sets nothing, and each field is read and written only through a plain getter and
 * setter that store and return the value unchanged. Codes such as banco, moneda, tipo, tipoplazo
 * and usuario are ints, while numcheque, codpersona, entrego, titular and both dates are Strings.
 * The formats of those values are whatever the caller supplies.
 */
package Model;

public class ChequeVO {

    private int banco;
    private int borrado;
    private int che_deposito;
    private int che_estado;
    /**
     * The identifier contains a non-ASCII letter, and so do its getter and setter names, so the
     * source must be compiled with the encoding it was saved in (for example javac -encoding
     * UTF-8), or the name is misread and the build fails.
     */
    private String che_observación;
    private int codigo;
    /**
     * codpersona is a String while codigo and usuario are ints, so any leading zeros or non-digit
     * characters in it pass through unchanged.
     */
    private String codpersona;
    private String entrego;
    /**
     * fecha and fechaplazo are plain Strings with no parsing or format check, and nothing here
     * requires fechaplazo to fall after fecha.
     */
    private String fecha;
    private String fechaplazo;
    private int moneda;
    /**
     * monto is a double that the setter stores as given, so a negative value, zero or NaN is kept
     * without complaint.
     */
    private double monto;
    private String numcheque;
    private int numoperacion;
    private int tipo;
    private int tipoplazo;
    private String titular;
    private int usuario;

    /**
     * Every int field, codigo included, starts at 0 and every String at null, so a codigo of 0
     * cannot be told apart from one that was never set.
     */
    public ChequeVO() {
    }

    public int getBanco() {
        return banco;
    }

    public void setBanco(int banco) {
        this.banco = banco;
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public int getChe_deposito() {
        return che_deposito;
    }

    public void setChe_deposito(int che_deposito) {
        this.che_deposito = che_deposito;
    }

    public int getChe_estado() {
        return che_estado;
    }

    public void setChe_estado(int che_estado) {
        this.che_estado = che_estado;
    }

    public String getChe_observación() {
        return che_observación;
    }

    public void setChe_observación(String che_observación) {
        this.che_observación = che_observación;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getCodpersona() {
        return codpersona;
    }

    public void setCodpersona(String codpersona) {
        this.codpersona = codpersona;
    }

    public String getEntrego() {
        return entrego;
    }

    public void setEntrego(String entrego) {
        this.entrego = entrego;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFechaplazo() {
        return fechaplazo;
    }

    public void setFechaplazo(String fechaplazo) {
        this.fechaplazo = fechaplazo;
    }

    public int getMoneda() {
        return moneda;
    }

    public void setMoneda(int moneda) {
        this.moneda = moneda;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public String getNumcheque() {
        return numcheque;
    }

    public void setNumcheque(String numcheque) {
        this.numcheque = numcheque;
    }

    public int getNumoperacion() {
        return numoperacion;
    }

    public void setNumoperacion(int numoperacion) {
        this.numoperacion = numoperacion;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public int getTipoplazo() {
        return tipoplazo;
    }

    public void setTipoplazo(int tipoplazo) {
        this.tipoplazo = tipoplazo;
    }

    public String getTitular() {
        return titular;
    }

    public void setTitular(String titular) {
        this.titular = titular;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
