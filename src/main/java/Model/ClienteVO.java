/*
 * Gathers a customer record into one mutable bean that performs no validation: each field is set
 * and read through a plain getter and setter, and the no-argument constructor leaves ints at 0,
 * doubles at 0.0 and references at null. The fields cover identity, contact data, a co-debtor, a
 * second person, four reference contacts, assigned staff and zone codes, and credit and balance
 * figures. Related values are separate fields that nothing keeps in step, so a caller that changes
 * one must update its partner itself. The only nested object is a NacionalidadVO, held by
 * reference beside an int nationality code.
 */
package Model;

public class ClienteVO {

    private String apellido;
    /**
     * The co-debtor data sits in four independent Strings: codeudor, cedcodeudor,
     * direccioncodeudor and telcodeudor. None of them is required, and setting one neither fills
     * nor clears the others.
     */
    private String cedcodeudor;
    /**
     * cedula is stored as a String, so leading zeros, dots or dashes the caller includes are kept
     * exactly as given.
     */
    private String cedula;
    private String cli_apodo;
    /**
     * cli_contribuyente, cli_escivil, cli_estadocroquis, cli_riesgo, cli_tipo_cliente and
     * cli_tipopersona are plain ints. Their setters take any int, and an unset one reads as 0.
     */
    private int cli_contribuyente;
    private String cli_dircobro;
    private int cli_escivil;
    private int cli_estadocroquis;
    /**
     * cli_nombref1 to cli_nombref4 and cli_telref1 to cli_telref4 are eight independent Strings.
     * Setting the name with a given suffix does not require, copy or clear the telephone with the
     * same suffix.
     */
    private String cli_nombref1;
    private String cli_nombref2;
    private String cli_nombref3;
    private String cli_nombref4;
    private String cli_profesion;
    private int cli_riesgo;
    /**
     * The cli_segundo fields are Strings, including cli_segundoestadocivil and
     * cli_segundonacionalidad, whereas the primary person's cli_escivil and nacionalidad are int
     * codes. Nothing here converts between the two forms.
     */
    private String cli_segundoci;
    private String cli_segundodireccion;
    private String cli_segundoestadocivil;
    private String cli_segundonacionalidad;
    private String cli_segundonombre;
    private String cli_segundotelefono;
    private String cli_telref1;
    private String cli_telref2;
    private String cli_telref3;
    private String cli_telref4;
    private int cli_tipo_cliente;
    private int cli_tipopersona;
    /**
     * cobrador, vendedor and codzona hold int codes rather than object references, so this bean
     * carries no other data about those entities.
     */
    private int cobrador;
    /**
     * coddireccion is a String even though codzona and codigo are ints.
     */
    private String coddireccion;
    private String codeudor;
    /**
     * codigo starts at 0 until setCodigo is called, so 0 also means unset.
     */
    private int codigo;
    private int codzona;
    private String correo;
    /**
     * creanterior and credito are independent doubles, and so are saldo and saldoanterior. Setting
     * the current value does not move the old one into the anterior field, so a caller that wants
     * it kept must call that setter itself before overwriting.
     */
    private double creanterior;
    private double credito;
    private String direccion;
    private String direccioncodeudor;
    private String div;
    /**
     * fechacre and fnacimiento are plain Strings with no parsing, so their format and ordering are
     * whatever the caller stores.
     */
    private String fechacre;
    private String fnacimiento;
    private String lugar;
    /**
     * nacio and nacionalidad are set independently: setNacio leaves the int code untouched and
     * setNacionalidad leaves the object untouched. Either can disagree with the other or be unset.
     */
    private NacionalidadVO nacio;
    private int nacionalidad;
    /**
     * nombre and apellido are kept apart, and nothing in this class joins them into a full name.
     */
    private String nombre;
    /**
     * ruc and div are separate Strings, and nothing here combines them or checks one against the
     * other.
     */
    private String ruc;
    private double saldo;
    private double saldoanterior;
    private String telcodeudor;
    private String telefono;
    private String telefono2;
    private int vendedor;

    /**
     * Creates an empty customer. Every String is null and nacio is null, so callers reading a
     * field before setting it must handle null.
     */
    public ClienteVO() {
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getCedcodeudor() {
        return cedcodeudor;
    }

    public void setCedcodeudor(String cedcodeudor) {
        this.cedcodeudor = cedcodeudor;
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public String getCli_apodo() {
        return cli_apodo;
    }

    public void setCli_apodo(String cli_apodo) {
        this.cli_apodo = cli_apodo;
    }

    public int getCli_contribuyente() {
        return cli_contribuyente;
    }

    public void setCli_contribuyente(int cli_contribuyente) {
        this.cli_contribuyente = cli_contribuyente;
    }

    public String getCli_dircobro() {
        return cli_dircobro;
    }

    public void setCli_dircobro(String cli_dircobro) {
        this.cli_dircobro = cli_dircobro;
    }

    public int getCli_escivil() {
        return cli_escivil;
    }

    public void setCli_escivil(int cli_escivil) {
        this.cli_escivil = cli_escivil;
    }

    public int getCli_estadocroquis() {
        return cli_estadocroquis;
    }

    public void setCli_estadocroquis(int cli_estadocroquis) {
        this.cli_estadocroquis = cli_estadocroquis;
    }

    public String getCli_nombref1() {
        return cli_nombref1;
    }

    public void setCli_nombref1(String cli_nombref1) {
        this.cli_nombref1 = cli_nombref1;
    }

    public String getCli_nombref2() {
        return cli_nombref2;
    }

    public void setCli_nombref2(String cli_nombref2) {
        this.cli_nombref2 = cli_nombref2;
    }

    public String getCli_nombref3() {
        return cli_nombref3;
    }

    public void setCli_nombref3(String cli_nombref3) {
        this.cli_nombref3 = cli_nombref3;
    }

    public String getCli_nombref4() {
        return cli_nombref4;
    }

    public void setCli_nombref4(String cli_nombref4) {
        this.cli_nombref4 = cli_nombref4;
    }

    public String getCli_profesion() {
        return cli_profesion;
    }

    public void setCli_profesion(String cli_profesion) {
        this.cli_profesion = cli_profesion;
    }

    public int getCli_riesgo() {
        return cli_riesgo;
    }

    public void setCli_riesgo(int cli_riesgo) {
        this.cli_riesgo = cli_riesgo;
    }

    public String getCli_segundoci() {
        return cli_segundoci;
    }

    public void setCli_segundoci(String cli_segundoci) {
        this.cli_segundoci = cli_segundoci;
    }

    public String getCli_segundodireccion() {
        return cli_segundodireccion;
    }

    public void setCli_segundodireccion(String cli_segundodireccion) {
        this.cli_segundodireccion = cli_segundodireccion;
    }

    public String getCli_segundoestadocivil() {
        return cli_segundoestadocivil;
    }

    public void setCli_segundoestadocivil(String cli_segundoestadocivil) {
        this.cli_segundoestadocivil = cli_segundoestadocivil;
    }

    public String getCli_segundonacionalidad() {
        return cli_segundonacionalidad;
    }

    public void setCli_segundonacionalidad(String cli_segundonacionalidad) {
        this.cli_segundonacionalidad = cli_segundonacionalidad;
    }

    public String getCli_segundonombre() {
        return cli_segundonombre;
    }

    public void setCli_segundonombre(String cli_segundonombre) {
        this.cli_segundonombre = cli_segundonombre;
    }

    public String getCli_segundotelefono() {
        return cli_segundotelefono;
    }

    public void setCli_segundotelefono(String cli_segundotelefono) {
        this.cli_segundotelefono = cli_segundotelefono;
    }

    public String getCli_telref1() {
        return cli_telref1;
    }

    public void setCli_telref1(String cli_telref1) {
        this.cli_telref1 = cli_telref1;
    }

    public String getCli_telref2() {
        return cli_telref2;
    }

    public void setCli_telref2(String cli_telref2) {
        this.cli_telref2 = cli_telref2;
    }

    public String getCli_telref3() {
        return cli_telref3;
    }

    public void setCli_telref3(String cli_telref3) {
        this.cli_telref3 = cli_telref3;
    }

    public String getCli_telref4() {
        return cli_telref4;
    }

    public void setCli_telref4(String cli_telref4) {
        this.cli_telref4 = cli_telref4;
    }

    public int getCli_tipo_cliente() {
        return cli_tipo_cliente;
    }

    public void setCli_tipo_cliente(int cli_tipo_cliente) {
        this.cli_tipo_cliente = cli_tipo_cliente;
    }

    public int getCli_tipopersona() {
        return cli_tipopersona;
    }

    public void setCli_tipopersona(int cli_tipopersona) {
        this.cli_tipopersona = cli_tipopersona;
    }

    public int getCobrador() {
        return cobrador;
    }

    public void setCobrador(int cobrador) {
        this.cobrador = cobrador;
    }

    public String getCoddireccion() {
        return coddireccion;
    }

    public void setCoddireccion(String coddireccion) {
        this.coddireccion = coddireccion;
    }

    public String getCodeudor() {
        return codeudor;
    }

    public void setCodeudor(String codeudor) {
        this.codeudor = codeudor;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public int getCodzona() {
        return codzona;
    }

    public void setCodzona(int codzona) {
        this.codzona = codzona;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public double getCreanterior() {
        return creanterior;
    }

    public void setCreanterior(double creanterior) {
        this.creanterior = creanterior;
    }

    public double getCredito() {
        return credito;
    }

    /**
     * Overwrites credito only; creanterior keeps whatever it held before.
     */
    public void setCredito(double credito) {
        this.credito = credito;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getDireccioncodeudor() {
        return direccioncodeudor;
    }

    public void setDireccioncodeudor(String direccioncodeudor) {
        this.direccioncodeudor = direccioncodeudor;
    }

    public String getDiv() {
        return div;
    }

    public void setDiv(String div) {
        this.div = div;
    }

    public String getFechacre() {
        return fechacre;
    }

    public void setFechacre(String fechacre) {
        this.fechacre = fechacre;
    }

    public String getFnacimiento() {
        return fnacimiento;
    }

    public void setFnacimiento(String fnacimiento) {
        this.fnacimiento = fnacimiento;
    }

    public String getLugar() {
        return lugar;
    }

    public void setLugar(String lugar) {
        this.lugar = lugar;
    }

    /**
     * Returns the stored NacionalidadVO reference itself, not a copy, so changes made through it
     * show up in this customer. The result is null if setNacio was never called.
     */
    public NacionalidadVO getNacio() {
        return nacio;
    }

    /**
     * Stores the given reference as is, null included. Later changes to that object are visible
     * through getNacio.
     */
    public void setNacio(NacionalidadVO nacio) {
        this.nacio = nacio;
    }

    public int getNacionalidad() {
        return nacionalidad;
    }

    public void setNacionalidad(int nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public double getSaldo() {
        return saldo;
    }

    /**
     * Overwrites saldo only; saldoanterior is not touched, and a negative value is accepted.
     */
    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public double getSaldoanterior() {
        return saldoanterior;
    }

    public void setSaldoanterior(double saldoanterior) {
        this.saldoanterior = saldoanterior;
    }

    public String getTelcodeudor() {
        return telcodeudor;
    }

    public void setTelcodeudor(String telcodeudor) {
        this.telcodeudor = telcodeudor;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getTelefono2() {
        return telefono2;
    }

    public void setTelefono2(String telefono2) {
        this.telefono2 = telefono2;
    }

    public int getVendedor() {
        return vendedor;
    }

    public void setVendedor(int vendedor) {
        this.vendedor = vendedor;
    }
}
