/*
 * Holds twenty independent mutable fields for one record, each with a getter that returns it
 * unchanged and a setter that overwrites it without checks. Many values appear twice, once with an
 * emp_ prefix and once without, such as empresa and emp_empresa or vendedorruc and
 * emp_vendedorruc. The two sets are separate storage: nothing copies one into the other, so a
 * caller that fills one set and reads the other gets null or 0.
 */
package Model;

public class EmpresaVO {

    /**
     * cedula and emp_cedula are distinct strings; setCedula leaves emp_cedula untouched, and the
     * reverse holds too.
     */
    private String cedula;
    /**
     * codigo and emp_cod are both plain ints that default to 0; neither is derived from the other.
     */
    private int codigo;
    /**
     * emp_borrado is a bare int with no value range enforced; a fresh instance reads 0.
     */
    private int emp_borrado;
    private String emp_cedula;
    /**
     * rucpropietario and emp_cedulapropietario are separate strings with different names, so code
     * that sets one must read that same one back.
     */
    private String emp_cedulapropietario;
    private int emp_cod;
    private String emp_empresa;
    /**
     * emp_nombre has no unprefixed counterpart in this class; it is null until setEmp_nombre is
     * called.
     */
    private String emp_nombre;
    private String emp_propietario;
    private String emp_vendedorestadocivil;
    private String emp_vendedornacionalidad;
    /**
     * The four emp_vendedor fields mirror the four unprefixed vendedor fields by name only; each
     * of the eight is set and read on its own.
     */
    private String emp_vendedornombre;
    private String emp_vendedorruc;
    /**
     * empresa is null after the empty constructor and only changes through setEmpresa.
     */
    private String empresa;
    private String propietario;
    private String rucpropietario;
    private String vendedorestadocivil;
    private String vendedornacionalidad;
    private String vendedornombre;
    private String vendedorruc;

    /**
     * The empty constructor sets nothing, so every String starts null and every int starts 0.
     */
    public EmpresaVO() {
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public int getEmp_borrado() {
        return emp_borrado;
    }

    public void setEmp_borrado(int emp_borrado) {
        this.emp_borrado = emp_borrado;
    }

    public String getEmp_cedula() {
        return emp_cedula;
    }

    public void setEmp_cedula(String emp_cedula) {
        this.emp_cedula = emp_cedula;
    }

    public String getEmp_cedulapropietario() {
        return emp_cedulapropietario;
    }

    public void setEmp_cedulapropietario(String emp_cedulapropietario) {
        this.emp_cedulapropietario = emp_cedulapropietario;
    }

    public int getEmp_cod() {
        return emp_cod;
    }

    public void setEmp_cod(int emp_cod) {
        this.emp_cod = emp_cod;
    }

    public String getEmp_empresa() {
        return emp_empresa;
    }

    public void setEmp_empresa(String emp_empresa) {
        this.emp_empresa = emp_empresa;
    }

    public String getEmp_nombre() {
        return emp_nombre;
    }

    public void setEmp_nombre(String emp_nombre) {
        this.emp_nombre = emp_nombre;
    }

    public String getEmp_propietario() {
        return emp_propietario;
    }

    public void setEmp_propietario(String emp_propietario) {
        this.emp_propietario = emp_propietario;
    }

    public String getEmp_vendedorestadocivil() {
        return emp_vendedorestadocivil;
    }

    public void setEmp_vendedorestadocivil(String emp_vendedorestadocivil) {
        this.emp_vendedorestadocivil = emp_vendedorestadocivil;
    }

    public String getEmp_vendedornacionalidad() {
        return emp_vendedornacionalidad;
    }

    public void setEmp_vendedornacionalidad(String emp_vendedornacionalidad) {
        this.emp_vendedornacionalidad = emp_vendedornacionalidad;
    }

    public String getEmp_vendedornombre() {
        return emp_vendedornombre;
    }

    public void setEmp_vendedornombre(String emp_vendedornombre) {
        this.emp_vendedornombre = emp_vendedornombre;
    }

    public String getEmp_vendedorruc() {
        return emp_vendedorruc;
    }

    public void setEmp_vendedorruc(String emp_vendedorruc) {
        this.emp_vendedorruc = emp_vendedorruc;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getPropietario() {
        return propietario;
    }

    public void setPropietario(String propietario) {
        this.propietario = propietario;
    }

    public String getRucpropietario() {
        return rucpropietario;
    }

    public void setRucpropietario(String rucpropietario) {
        this.rucpropietario = rucpropietario;
    }

    public String getVendedorestadocivil() {
        return vendedorestadocivil;
    }

    public void setVendedorestadocivil(String vendedorestadocivil) {
        this.vendedorestadocivil = vendedorestadocivil;
    }

    public String getVendedornacionalidad() {
        return vendedornacionalidad;
    }

    public void setVendedornacionalidad(String vendedornacionalidad) {
        this.vendedornacionalidad = vendedornacionalidad;
    }

    public String getVendedornombre() {
        return vendedornombre;
    }

    public void setVendedornombre(String vendedornombre) {
        this.vendedornombre = vendedornombre;
    }

    public String getVendedorruc() {
        return vendedorruc;
    }

    public void setVendedorruc(String vendedorruc) {
        this.vendedorruc = vendedorruc;
    }
}
