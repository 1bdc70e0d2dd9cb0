/*
 * Carries one vehicle record as a mutable bean, with a public no-argument constructor and one
 * getter and setter per field, and no logic, validation or equality of its own. Scalar fields are
 * int and String, while related records are references to other VO types (AnFabricacionVO,
 * ColorVO, MarcasVO, ModeloVO and others). A caller fills the object through the setters, field by
 * field, before passing it on.
 */
package Model;

public class VehiculoVO {

    /**
     * The int stays 0 until setCodigo runs, so an unset instance cannot be told apart from one
     * whose codigo was set to 0.
     */
    private int codigo;
    /**
     * Nested VO references start as null. Each getter returns the very object handed to its
     * setter, not a copy, so changes made to that object elsewhere show up here too.
     */
    private AnFabricacionVO ve_anfabricacion;
    private int ve_cedmarron;
    private int ve_cedverde;
    /**
     * String fields are stored as given, null or empty included, with no trimming or format check.
     */
    private String ve_chapa;
    private ColorVO ve_color;
    private int ve_contrato;
    private ProductosVO ve_detprod;
    private ImportadorVO ve_importador;
    private MarcasVO ve_marca;
    private ModeloVO ve_modelo;
    /**
     * Int fields such as ve_moneda, ve_contrato and ve_otros accept any value, negatives included,
     * and read 0 on a fresh instance.
     */
    private int ve_moneda;
    private String ve_nrochasis;
    private String ve_nromotor;
    private int ve_otros;
    private ProcedenciaVO ve_procedencia;
    private TipvehiculoVO ve_tipvehiculo;
    private String ve_titulo;

    /**
     * Leaves every field at its Java default, so no setter has to be called before another.
     */
    public VehiculoVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public AnFabricacionVO getVe_anfabricacion() {
        return ve_anfabricacion;
    }

    public void setVe_anfabricacion(AnFabricacionVO ve_anfabricacion) {
        this.ve_anfabricacion = ve_anfabricacion;
    }

    public int getVe_cedmarron() {
        return ve_cedmarron;
    }

    public void setVe_cedmarron(int ve_cedmarron) {
        this.ve_cedmarron = ve_cedmarron;
    }

    public int getVe_cedverde() {
        return ve_cedverde;
    }

    public void setVe_cedverde(int ve_cedverde) {
        this.ve_cedverde = ve_cedverde;
    }

    public String getVe_chapa() {
        return ve_chapa;
    }

    public void setVe_chapa(String ve_chapa) {
        this.ve_chapa = ve_chapa;
    }

    public ColorVO getVe_color() {
        return ve_color;
    }

    public void setVe_color(ColorVO ve_color) {
        this.ve_color = ve_color;
    }

    public int getVe_contrato() {
        return ve_contrato;
    }

    public void setVe_contrato(int ve_contrato) {
        this.ve_contrato = ve_contrato;
    }

    public ProductosVO getVe_detprod() {
        return ve_detprod;
    }

    public void setVe_detprod(ProductosVO ve_detprod) {
        this.ve_detprod = ve_detprod;
    }

    public ImportadorVO getVe_importador() {
        return ve_importador;
    }

    public void setVe_importador(ImportadorVO ve_importador) {
        this.ve_importador = ve_importador;
    }

    public MarcasVO getVe_marca() {
        return ve_marca;
    }

    public void setVe_marca(MarcasVO ve_marca) {
        this.ve_marca = ve_marca;
    }

    public ModeloVO getVe_modelo() {
        return ve_modelo;
    }

    public void setVe_modelo(ModeloVO ve_modelo) {
        this.ve_modelo = ve_modelo;
    }

    public int getVe_moneda() {
        return ve_moneda;
    }

    public void setVe_moneda(int ve_moneda) {
        this.ve_moneda = ve_moneda;
    }

    public String getVe_nrochasis() {
        return ve_nrochasis;
    }

    public void setVe_nrochasis(String ve_nrochasis) {
        this.ve_nrochasis = ve_nrochasis;
    }

    public String getVe_nromotor() {
        return ve_nromotor;
    }

    public void setVe_nromotor(String ve_nromotor) {
        this.ve_nromotor = ve_nromotor;
    }

    public int getVe_otros() {
        return ve_otros;
    }

    public void setVe_otros(int ve_otros) {
        this.ve_otros = ve_otros;
    }

    public ProcedenciaVO getVe_procedencia() {
        return ve_procedencia;
    }

    public void setVe_procedencia(ProcedenciaVO ve_procedencia) {
        this.ve_procedencia = ve_procedencia;
    }

    public TipvehiculoVO getVe_tipvehiculo() {
        return ve_tipvehiculo;
    }

    public void setVe_tipvehiculo(TipvehiculoVO ve_tipvehiculo) {
        this.ve_tipvehiculo = ve_tipvehiculo;
    }

    public String getVe_titulo() {
        return ve_titulo;
    }

    /**
     * The class has no equals, hashCode or toString. Two instances holding the same values are
     * still distinct keys in a HashMap or HashSet.
     */
    public void setVe_titulo(String ve_titulo) {
        this.ve_titulo = ve_titulo;
    }
}
