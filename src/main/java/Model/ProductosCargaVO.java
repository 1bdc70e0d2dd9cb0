/*
 * Holds one flat product record in more than a hundred private int, double and String fields, each
 * reached through a plain getter and setter pair. Callers create an empty instance with the
 * no-argument constructor and then fill it one field at a time. Nothing is computed, checked or
 * linked between fields, so any agreement between related values, such as the pro_venta and
 * pro_coststo families, is up to the code that sets them. Unset fields keep Java's defaults: 0 for
 * int, 0.0 for double and null for String.
 */
package Model;

/**
 * Only a no-argument constructor is declared, and there is no equals, hashCode or toString. Two
 * instances with identical field values therefore compare unequal with equals, which falls back to
 * object identity.
 */
public class ProductosCargaVO {

    /**
     * Unlike most fields, this one has no pro_ prefix, and neither does usuariosct near the end,
     * so code that picks fields by that prefix would leave out both.
     */
    private String maquinasct;
    private String pro_aplicacion;
    private String pro_area;
    /**
     * The int fields from here on have no range check. Any int is kept, negatives included, and an
     * unset one reads 0, which cannot be told apart from an explicit 0.
     */
    private int pro_bien;
    private int pro_bloqueosena;
    /**
     * pro_borrado is separate from pro_fechahoraborrado, pro_maquinaborrado, pro_motivoborrado and
     * pro_usuarioborrado. Setting this int does not fill or clear those four, so callers must
     * update them together if they are to agree.
     */
    private int pro_borrado;
    private double pro_cantidadsena;
    private String pro_carroceria;
    private int pro_categoria;
    private int pro_chaperia;
    private String pro_cli;
    private String pro_clientesena;
    /**
     * pro_coddistri, pro_codlabo and pro_codprov hold bare numbers only. No object is linked, so
     * resolving what a number refers to is left to callers.
     */
    private int pro_coddistri;
    private int pro_codlabo;
    /**
     * This code is a String, unlike its int neighbours, so text such as 00123 keeps its leading
     * zeros, which an int would reduce to 123.
     */
    private String pro_codori;
    private int pro_codprov;
    private int pro_colorido;
    private String pro_composicion;
    private int pro_conpro;
    private double pro_contado3meses;
    private double pro_contadoguaranies;
    /**
     * pro_controlado and pro_contstock are separate ints despite their similar names, so mixing up
     * getPro_controlado and getPro_contstock still compiles without any warning.
     */
    private int pro_controlado;
    private int pro_contstock;
    private double pro_costomayorista;
    private double pro_costoult;
    /**
     * pro_coststo and the four fields after it share one stem with the suffixes d, e, p and r, the
     * same suffixes the pro_venta fields use. Each is stored on its own, so updating one leaves
     * the other four unchanged.
     */
    private double pro_coststo;
    private double pro_coststod;
    private double pro_coststoe;
    private double pro_coststop;
    private double pro_coststor;
    private int pro_deportivo;
    /**
     * The 12meses and 24meses doubles for descuento, entregaespecial and montoaumentar come in
     * pairs, but nothing here ties a pair together; each is set and read on its own.
     */
    private double pro_descuento12meses;
    private double pro_descuento24meses;
    private String pro_despacho;
    private String pro_detalle;
    private String pro_detalledesistio;
    private String pro_detallelargo;
    private int pro_diasenha;
    private int pro_disponible;
    private double pro_entrega;
    private double pro_entregaespecial12meses;
    private double pro_entregaespecial24meses;
    /**
     * pro_estado and pro_estadoauto are independent ints. Setting one never changes the other, so
     * any rule between them lives outside this class.
     */
    private int pro_estado;
    private int pro_estadoauto;
    /**
     * String fields such as this one go through no parsing or format check; the exact text that
     * was set is the text returned later, and the value is null until set.
     */
    private String pro_fechahoraborrado;
    private String pro_fechaingreso;
    private String pro_fechamodificado;
    private String pro_fechasena;
    private String pro_foto;
    private String pro_imagenapp;
    private int pro_importadoeuropa;
    private int pro_imppro;
    /**
     * Held as an int, so a fractional value can only be stored after an explicit cast, which drops
     * the fraction: (int) 10.9 gives 10.
     */
    private int pro_iva;
    private int pro_libre;
    private int pro_llanta;
    private String pro_maquinaborrado;
    private int pro_marca;
    /**
     * pro_meses12 through pro_meses48 are five separate doubles named by the number after meses.
     * None is derived from another, so each must be set on its own.
     */
    private double pro_meses12;
    private double pro_meses18;
    private double pro_meses24;
    private double pro_meses30;
    private double pro_meses48;
    private double pro_minimo;
    /**
     * pro_moneda and pro_monedasena are separate ints with no link between them, so setting one
     * leaves the other as it was.
     */
    private int pro_moneda;
    private int pro_monedasena;
    private double pro_montoaumentar12meses;
    private double pro_montoaumentar24meses;
    private String pro_motivoborrado;
    private String pro_obs;
    private int pro_origenventa;
    private int pro_perece;
    private double pro_porcentaje;
    private double pro_porprecio;
    private int pro_procedenc;
    private int pro_recuperadosindoc;
    private int pro_secuestrado;
    private int pro_sena;
    private int pro_solocontado;
    /**
     * pro_stock and its two neighbours are doubles, so arithmetic on them carries binary rounding:
     * adding 0.1 ten times gives 0.9999999999999999, not 1.0.
     */
    private double pro_stock;
    private double pro_stockfec;
    private double pro_stockult;
    private int pro_terceros;
    private int pro_tipo;
    private int pro_tipollanta;
    private double pro_totalcompra;
    private String pro_ubiactualizado;
    /**
     * An int here, while ProductosVO holds its ubicacion as a UbicacionVO reference, so neither
     * value can be assigned directly to the other.
     */
    private int pro_ubicacion;
    private int pro_unidad;
    private int pro_usuario_ultima_modificacion;
    private int pro_usuarioborrado;
    private int pro_usuarionodisponible;
    private int pro_valcopro;
    /**
     * An int here, while ProductosVO keeps valporce as a double. Moving 12.5 from there into this
     * field needs a cast, and the value arrives as 12.
     */
    private int pro_valporce;
    private int pro_vehiculo;
    private String pro_vencimient;
    private String pro_vencimientosena;
    private String pro_vendedorentrega;
    private int pro_vendedorid;
    /**
     * pro_venta1 through pro_venta3r are fifteen doubles, formed from each digit 1 to 3 with no
     * suffix or with d, e, p or r. pro_venta4 after them has no suffixed variants, and all of them
     * are independent of one another.
     */
    private double pro_venta1;
    private double pro_venta1d;
    private double pro_venta1e;
    private double pro_venta1p;
    private double pro_venta1r;
    private double pro_venta2;
    private double pro_venta2d;
    private double pro_venta2e;
    private double pro_venta2p;
    private double pro_venta2r;
    private double pro_venta3;
    private double pro_venta3d;
    private double pro_venta3e;
    private double pro_venta3p;
    private double pro_venta3r;
    private double pro_venta4;
    private double pro_zafra;
    /**
     * Also without the pro_ prefix; an unset user value reads 0, the same as a user id of 0.
     */
    private int usuariosct;
    /**
     * Declared last, outside the alphabetical order the other pro_ fields follow. Position has no
     * effect on getters or setters, which reach the field by name.
     */
    private int pro_codigo;

    /**
     * Declared explicitly so that a no-argument constructor stays available if another constructor
     * is added, because Java drops the implicit one once any constructor is declared.
     */
    public ProductosCargaVO() {
    }

    /**
     * Returns the stored String itself; String is immutable, so a caller cannot alter this object
     * through the returned value.
     */
    public String getMaquinasct() {
        return maquinasct;
    }

    /**
     * Stores the argument as given, including null and empty text, with no trimming or length
     * check.
     */
    public void setMaquinasct(String maquinasct) {
        this.maquinasct = maquinasct;
    }

    public String getPro_aplicacion() {
        return pro_aplicacion;
    }

    public void setPro_aplicacion(String pro_aplicacion) {
        this.pro_aplicacion = pro_aplicacion;
    }

    public String getPro_area() {
        return pro_area;
    }

    public void setPro_area(String pro_area) {
        this.pro_area = pro_area;
    }

    /**
     * Like every getter in this class, it only reads the field and has no side effects, so
     * repeated calls return the same value until a setter runs.
     */
    public int getPro_bien() {
        return pro_bien;
    }

    /**
     * Accepts any int; the value is not checked against any set of allowed codes.
     */
    public void setPro_bien(int pro_bien) {
        this.pro_bien = pro_bien;
    }

    public int getPro_bloqueosena() {
        return pro_bloqueosena;
    }

    public void setPro_bloqueosena(int pro_bloqueosena) {
        this.pro_bloqueosena = pro_bloqueosena;
    }

    public int getPro_borrado() {
        return pro_borrado;
    }

    public void setPro_borrado(int pro_borrado) {
        this.pro_borrado = pro_borrado;
    }

    /**
     * Returns 0.0 when the field was never set, the same as an explicit zero.
     */
    public double getPro_cantidadsena() {
        return pro_cantidadsena;
    }

    /**
     * Also accepts NaN and infinities. A stored NaN compares unequal even to itself, so
     * getPro_cantidadsena() == getPro_cantidadsena() is false in that case.
     */
    public void setPro_cantidadsena(double pro_cantidadsena) {
        this.pro_cantidadsena = pro_cantidadsena;
    }

    public String getPro_carroceria() {
        return pro_carroceria;
    }

    public void setPro_carroceria(String pro_carroceria) {
        this.pro_carroceria = pro_carroceria;
    }

    public int getPro_categoria() {
        return pro_categoria;
    }

    public void setPro_categoria(int pro_categoria) {
        this.pro_categoria = pro_categoria;
    }

    public int getPro_chaperia() {
        return pro_chaperia;
    }

    public void setPro_chaperia(int pro_chaperia) {
        this.pro_chaperia = pro_chaperia;
    }

    public String getPro_cli() {
        return pro_cli;
    }

    public void setPro_cli(String pro_cli) {
        this.pro_cli = pro_cli;
    }

    public String getPro_clientesena() {
        return pro_clientesena;
    }

    public void setPro_clientesena(String pro_clientesena) {
        this.pro_clientesena = pro_clientesena;
    }

    public int getPro_coddistri() {
        return pro_coddistri;
    }

    public void setPro_coddistri(int pro_coddistri) {
        this.pro_coddistri = pro_coddistri;
    }

    public int getPro_codlabo() {
        return pro_codlabo;
    }

    public void setPro_codlabo(int pro_codlabo) {
        this.pro_codlabo = pro_codlabo;
    }

    /**
     * Returns null when the field was never set, so calling a method such as trim() on the result
     * without a null check throws a NullPointerException.
     */
    public String getPro_codori() {
        return pro_codori;
    }

    public void setPro_codori(String pro_codori) {
        this.pro_codori = pro_codori;
    }

    public int getPro_codprov() {
        return pro_codprov;
    }

    public void setPro_codprov(int pro_codprov) {
        this.pro_codprov = pro_codprov;
    }

    public int getPro_colorido() {
        return pro_colorido;
    }

    public void setPro_colorido(int pro_colorido) {
        this.pro_colorido = pro_colorido;
    }

    public String getPro_composicion() {
        return pro_composicion;
    }

    public void setPro_composicion(String pro_composicion) {
        this.pro_composicion = pro_composicion;
    }

    public int getPro_conpro() {
        return pro_conpro;
    }

    public void setPro_conpro(int pro_conpro) {
        this.pro_conpro = pro_conpro;
    }

    public double getPro_contado3meses() {
        return pro_contado3meses;
    }

    public void setPro_contado3meses(double pro_contado3meses) {
        this.pro_contado3meses = pro_contado3meses;
    }

    public double getPro_contadoguaranies() {
        return pro_contadoguaranies;
    }

    public void setPro_contadoguaranies(double pro_contadoguaranies) {
        this.pro_contadoguaranies = pro_contadoguaranies;
    }

    public int getPro_controlado() {
        return pro_controlado;
    }

    public void setPro_controlado(int pro_controlado) {
        this.pro_controlado = pro_controlado;
    }

    public int getPro_contstock() {
        return pro_contstock;
    }

    public void setPro_contstock(int pro_contstock) {
        this.pro_contstock = pro_contstock;
    }

    public double getPro_costomayorista() {
        return pro_costomayorista;
    }

    public void setPro_costomayorista(double pro_costomayorista) {
        this.pro_costomayorista = pro_costomayorista;
    }

    public double getPro_costoult() {
        return pro_costoult;
    }

    public void setPro_costoult(double pro_costoult) {
        this.pro_costoult = pro_costoult;
    }

    public double getPro_coststo() {
        return pro_coststo;
    }

    /**
     * Sets only pro_coststo; the d, e, p and r variants keep their own values and must be set
     * through their own setters.
     */
    public void setPro_coststo(double pro_coststo) {
        this.pro_coststo = pro_coststo;
    }

    public double getPro_coststod() {
        return pro_coststod;
    }

    public void setPro_coststod(double pro_coststod) {
        this.pro_coststod = pro_coststod;
    }

    public double getPro_coststoe() {
        return pro_coststoe;
    }

    public void setPro_coststoe(double pro_coststoe) {
        this.pro_coststoe = pro_coststoe;
    }

    public double getPro_coststop() {
        return pro_coststop;
    }

    public void setPro_coststop(double pro_coststop) {
        this.pro_coststop = pro_coststop;
    }

    public double getPro_coststor() {
        return pro_coststor;
    }

    public void setPro_coststor(double pro_coststor) {
        this.pro_coststor = pro_coststor;
    }

    public int getPro_deportivo() {
        return pro_deportivo;
    }

    public void setPro_deportivo(int pro_deportivo) {
        this.pro_deportivo = pro_deportivo;
    }

    public double getPro_descuento12meses() {
        return pro_descuento12meses;
    }

    /**
     * Stored as given with no bound, so a value above 100 or below 0 passes through unchanged.
     */
    public void setPro_descuento12meses(double pro_descuento12meses) {
        this.pro_descuento12meses = pro_descuento12meses;
    }

    public double getPro_descuento24meses() {
        return pro_descuento24meses;
    }

    public void setPro_descuento24meses(double pro_descuento24meses) {
        this.pro_descuento24meses = pro_descuento24meses;
    }

    public String getPro_despacho() {
        return pro_despacho;
    }

    public void setPro_despacho(String pro_despacho) {
        this.pro_despacho = pro_despacho;
    }

    public String getPro_detalle() {
        return pro_detalle;
    }

    public void setPro_detalle(String pro_detalle) {
        this.pro_detalle = pro_detalle;
    }

    public String getPro_detalledesistio() {
        return pro_detalledesistio;
    }

    public void setPro_detalledesistio(String pro_detalledesistio) {
        this.pro_detalledesistio = pro_detalledesistio;
    }

    public String getPro_detallelargo() {
        return pro_detallelargo;
    }

    public void setPro_detallelargo(String pro_detallelargo) {
        this.pro_detallelargo = pro_detallelargo;
    }

    public int getPro_diasenha() {
        return pro_diasenha;
    }

    /**
     * Takes any int, including 0 and negatives, with no bound applied.
     */
    public void setPro_diasenha(int pro_diasenha) {
        this.pro_diasenha = pro_diasenha;
    }

    public int getPro_disponible() {
        return pro_disponible;
    }

    public void setPro_disponible(int pro_disponible) {
        this.pro_disponible = pro_disponible;
    }

    public double getPro_entrega() {
        return pro_entrega;
    }

    public void setPro_entrega(double pro_entrega) {
        this.pro_entrega = pro_entrega;
    }

    public double getPro_entregaespecial12meses() {
        return pro_entregaespecial12meses;
    }

    public void setPro_entregaespecial12meses(double pro_entregaespecial12meses) {
        this.pro_entregaespecial12meses = pro_entregaespecial12meses;
    }

    public double getPro_entregaespecial24meses() {
        return pro_entregaespecial24meses;
    }

    public void setPro_entregaespecial24meses(double pro_entregaespecial24meses) {
        this.pro_entregaespecial24meses = pro_entregaespecial24meses;
    }

    public int getPro_estado() {
        return pro_estado;
    }

    public void setPro_estado(int pro_estado) {
        this.pro_estado = pro_estado;
    }

    public int getPro_estadoauto() {
        return pro_estadoauto;
    }

    public void setPro_estadoauto(int pro_estadoauto) {
        this.pro_estadoauto = pro_estadoauto;
    }

    public String getPro_fechahoraborrado() {
        return pro_fechahoraborrado;
    }

    /**
     * Stores the text without parsing, so a malformed value is only noticed, if at all, by
     * whatever code reads it later.
     */
    public void setPro_fechahoraborrado(String pro_fechahoraborrado) {
        this.pro_fechahoraborrado = pro_fechahoraborrado;
    }

    public String getPro_fechaingreso() {
        return pro_fechaingreso;
    }

    public void setPro_fechaingreso(String pro_fechaingreso) {
        this.pro_fechaingreso = pro_fechaingreso;
    }

    public String getPro_fechamodificado() {
        return pro_fechamodificado;
    }

    public void setPro_fechamodificado(String pro_fechamodificado) {
        this.pro_fechamodificado = pro_fechamodificado;
    }

    public String getPro_fechasena() {
        return pro_fechasena;
    }

    public void setPro_fechasena(String pro_fechasena) {
        this.pro_fechasena = pro_fechasena;
    }

    /**
     * Returns the exact String last set, or null; no format handling happens here.
     */
    public String getPro_foto() {
        return pro_foto;
    }

    public void setPro_foto(String pro_foto) {
        this.pro_foto = pro_foto;
    }

    public String getPro_imagenapp() {
        return pro_imagenapp;
    }

    public void setPro_imagenapp(String pro_imagenapp) {
        this.pro_imagenapp = pro_imagenapp;
    }

    public int getPro_importadoeuropa() {
        return pro_importadoeuropa;
    }

    public void setPro_importadoeuropa(int pro_importadoeuropa) {
        this.pro_importadoeuropa = pro_importadoeuropa;
    }

    public int getPro_imppro() {
        return pro_imppro;
    }

    public void setPro_imppro(int pro_imppro) {
        this.pro_imppro = pro_imppro;
    }

    public int getPro_iva() {
        return pro_iva;
    }

    /**
     * Takes only an int, so a caller holding a double must cast it, and the cast truncates toward
     * zero: -3.7 becomes -3.
     */
    public void setPro_iva(int pro_iva) {
        this.pro_iva = pro_iva;
    }

    public int getPro_libre() {
        return pro_libre;
    }

    public void setPro_libre(int pro_libre) {
        this.pro_libre = pro_libre;
    }

    public int getPro_llanta() {
        return pro_llanta;
    }

    public void setPro_llanta(int pro_llanta) {
        this.pro_llanta = pro_llanta;
    }

    public String getPro_maquinaborrado() {
        return pro_maquinaborrado;
    }

    public void setPro_maquinaborrado(String pro_maquinaborrado) {
        this.pro_maquinaborrado = pro_maquinaborrado;
    }

    public int getPro_marca() {
        return pro_marca;
    }

    public void setPro_marca(int pro_marca) {
        this.pro_marca = pro_marca;
    }

    public double getPro_meses12() {
        return pro_meses12;
    }

    /**
     * Changes this field alone; pro_meses18, pro_meses24, pro_meses30 and pro_meses48 are not
     * recomputed from it.
     */
    public void setPro_meses12(double pro_meses12) {
        this.pro_meses12 = pro_meses12;
    }

    public double getPro_meses18() {
        return pro_meses18;
    }

    public void setPro_meses18(double pro_meses18) {
        this.pro_meses18 = pro_meses18;
    }

    public double getPro_meses24() {
        return pro_meses24;
    }

    public void setPro_meses24(double pro_meses24) {
        this.pro_meses24 = pro_meses24;
    }

    public double getPro_meses30() {
        return pro_meses30;
    }

    public void setPro_meses30(double pro_meses30) {
        this.pro_meses30 = pro_meses30;
    }

    public double getPro_meses48() {
        return pro_meses48;
    }

    public void setPro_meses48(double pro_meses48) {
        this.pro_meses48 = pro_meses48;
    }

    public double getPro_minimo() {
        return pro_minimo;
    }

    public void setPro_minimo(double pro_minimo) {
        this.pro_minimo = pro_minimo;
    }

    public int getPro_moneda() {
        return pro_moneda;
    }

    public void setPro_moneda(int pro_moneda) {
        this.pro_moneda = pro_moneda;
    }

    public int getPro_monedasena() {
        return pro_monedasena;
    }

    public void setPro_monedasena(int pro_monedasena) {
        this.pro_monedasena = pro_monedasena;
    }

    public double getPro_montoaumentar12meses() {
        return pro_montoaumentar12meses;
    }

    public void setPro_montoaumentar12meses(double pro_montoaumentar12meses) {
        this.pro_montoaumentar12meses = pro_montoaumentar12meses;
    }

    public double getPro_montoaumentar24meses() {
        return pro_montoaumentar24meses;
    }

    public void setPro_montoaumentar24meses(double pro_montoaumentar24meses) {
        this.pro_montoaumentar24meses = pro_montoaumentar24meses;
    }

    public String getPro_motivoborrado() {
        return pro_motivoborrado;
    }

    public void setPro_motivoborrado(String pro_motivoborrado) {
        this.pro_motivoborrado = pro_motivoborrado;
    }

    public String getPro_obs() {
        return pro_obs;
    }

    public void setPro_obs(String pro_obs) {
        this.pro_obs = pro_obs;
    }

    public int getPro_origenventa() {
        return pro_origenventa;
    }

    public void setPro_origenventa(int pro_origenventa) {
        this.pro_origenventa = pro_origenventa;
    }

    public int getPro_perece() {
        return pro_perece;
    }

    public void setPro_perece(int pro_perece) {
        this.pro_perece = pro_perece;
    }

    public double getPro_porcentaje() {
        return pro_porcentaje;
    }

    /**
     * Stored as a double with no range check, so both 15 and 0.15 are accepted; which scale is
     * meant is decided by the code that reads it.
     */
    public void setPro_porcentaje(double pro_porcentaje) {
        this.pro_porcentaje = pro_porcentaje;
    }

    public double getPro_porprecio() {
        return pro_porprecio;
    }

    public void setPro_porprecio(double pro_porprecio) {
        this.pro_porprecio = pro_porprecio;
    }

    public int getPro_procedenc() {
        return pro_procedenc;
    }

    public void setPro_procedenc(int pro_procedenc) {
        this.pro_procedenc = pro_procedenc;
    }

    public int getPro_recuperadosindoc() {
        return pro_recuperadosindoc;
    }

    public void setPro_recuperadosindoc(int pro_recuperadosindoc) {
        this.pro_recuperadosindoc = pro_recuperadosindoc;
    }

    public int getPro_secuestrado() {
        return pro_secuestrado;
    }

    public void setPro_secuestrado(int pro_secuestrado) {
        this.pro_secuestrado = pro_secuestrado;
    }

    public int getPro_sena() {
        return pro_sena;
    }

    public void setPro_sena(int pro_sena) {
        this.pro_sena = pro_sena;
    }

    public int getPro_solocontado() {
        return pro_solocontado;
    }

    public void setPro_solocontado(int pro_solocontado) {
        this.pro_solocontado = pro_solocontado;
    }

    /**
     * Returns the raw double with no rounding applied; any rounding for display is left to the
     * caller.
     */
    public double getPro_stock() {
        return pro_stock;
    }

    /**
     * Writes pro_stock only; pro_stockfec and pro_stockult are not updated along with it.
     */
    public void setPro_stock(double pro_stock) {
        this.pro_stock = pro_stock;
    }

    public double getPro_stockfec() {
        return pro_stockfec;
    }

    public void setPro_stockfec(double pro_stockfec) {
        this.pro_stockfec = pro_stockfec;
    }

    public double getPro_stockult() {
        return pro_stockult;
    }

    public void setPro_stockult(double pro_stockult) {
        this.pro_stockult = pro_stockult;
    }

    public int getPro_terceros() {
        return pro_terceros;
    }

    public void setPro_terceros(int pro_terceros) {
        this.pro_terceros = pro_terceros;
    }

    public int getPro_tipo() {
        return pro_tipo;
    }

    public void setPro_tipo(int pro_tipo) {
        this.pro_tipo = pro_tipo;
    }

    public int getPro_tipollanta() {
        return pro_tipollanta;
    }

    public void setPro_tipollanta(int pro_tipollanta) {
        this.pro_tipollanta = pro_tipollanta;
    }

    public double getPro_totalcompra() {
        return pro_totalcompra;
    }

    public void setPro_totalcompra(double pro_totalcompra) {
        this.pro_totalcompra = pro_totalcompra;
    }

    public String getPro_ubiactualizado() {
        return pro_ubiactualizado;
    }

    public void setPro_ubiactualizado(String pro_ubiactualizado) {
        this.pro_ubiactualizado = pro_ubiactualizado;
    }

    public int getPro_ubicacion() {
        return pro_ubicacion;
    }

    public void setPro_ubicacion(int pro_ubicacion) {
        this.pro_ubicacion = pro_ubicacion;
    }

    public int getPro_unidad() {
        return pro_unidad;
    }

    public void setPro_unidad(int pro_unidad) {
        this.pro_unidad = pro_unidad;
    }

    public int getPro_usuario_ultima_modificacion() {
        return pro_usuario_ultima_modificacion;
    }

    /**
     * The only field with several underscores, yet the accessor names still follow the same rule
     * of set or get plus the field name with its first letter capitalized.
     */
    public void setPro_usuario_ultima_modificacion(int pro_usuario_ultima_modificacion) {
        this.pro_usuario_ultima_modificacion = pro_usuario_ultima_modificacion;
    }

    public int getPro_usuarioborrado() {
        return pro_usuarioborrado;
    }

    public void setPro_usuarioborrado(int pro_usuarioborrado) {
        this.pro_usuarioborrado = pro_usuarioborrado;
    }

    public int getPro_usuarionodisponible() {
        return pro_usuarionodisponible;
    }

    public void setPro_usuarionodisponible(int pro_usuarionodisponible) {
        this.pro_usuarionodisponible = pro_usuarionodisponible;
    }

    public int getPro_valcopro() {
        return pro_valcopro;
    }

    public void setPro_valcopro(int pro_valcopro) {
        this.pro_valcopro = pro_valcopro;
    }

    public int getPro_valporce() {
        return pro_valporce;
    }

    public void setPro_valporce(int pro_valporce) {
        this.pro_valporce = pro_valporce;
    }

    public int getPro_vehiculo() {
        return pro_vehiculo;
    }

    public void setPro_vehiculo(int pro_vehiculo) {
        this.pro_vehiculo = pro_vehiculo;
    }

    public String getPro_vencimient() {
        return pro_vencimient;
    }

    /**
     * The field name ends in vencimient and the accessors keep that exact spelling, so a rename
     * must change the field, getter and setter together for them to keep matching.
     */
    public void setPro_vencimient(String pro_vencimient) {
        this.pro_vencimient = pro_vencimient;
    }

    public String getPro_vencimientosena() {
        return pro_vencimientosena;
    }

    public void setPro_vencimientosena(String pro_vencimientosena) {
        this.pro_vencimientosena = pro_vencimientosena;
    }

    public String getPro_vendedorentrega() {
        return pro_vendedorentrega;
    }

    public void setPro_vendedorentrega(String pro_vendedorentrega) {
        this.pro_vendedorentrega = pro_vendedorentrega;
    }

    public int getPro_vendedorid() {
        return pro_vendedorid;
    }

    public void setPro_vendedorid(int pro_vendedorid) {
        this.pro_vendedorid = pro_vendedorid;
    }

    public double getPro_venta1() {
        return pro_venta1;
    }

    /**
     * Sets the plain pro_venta1 only; pro_venta1d, pro_venta1e, pro_venta1p and pro_venta1r are
     * separate fields and keep their values.
     */
    public void setPro_venta1(double pro_venta1) {
        this.pro_venta1 = pro_venta1;
    }

    public double getPro_venta1d() {
        return pro_venta1d;
    }

    public void setPro_venta1d(double pro_venta1d) {
        this.pro_venta1d = pro_venta1d;
    }

    public double getPro_venta1e() {
        return pro_venta1e;
    }

    public void setPro_venta1e(double pro_venta1e) {
        this.pro_venta1e = pro_venta1e;
    }

    public double getPro_venta1p() {
        return pro_venta1p;
    }

    public void setPro_venta1p(double pro_venta1p) {
        this.pro_venta1p = pro_venta1p;
    }

    public double getPro_venta1r() {
        return pro_venta1r;
    }

    public void setPro_venta1r(double pro_venta1r) {
        this.pro_venta1r = pro_venta1r;
    }

    public double getPro_venta2() {
        return pro_venta2;
    }

    public void setPro_venta2(double pro_venta2) {
        this.pro_venta2 = pro_venta2;
    }

    public double getPro_venta2d() {
        return pro_venta2d;
    }

    public void setPro_venta2d(double pro_venta2d) {
        this.pro_venta2d = pro_venta2d;
    }

    public double getPro_venta2e() {
        return pro_venta2e;
    }

    public void setPro_venta2e(double pro_venta2e) {
        this.pro_venta2e = pro_venta2e;
    }

    public double getPro_venta2p() {
        return pro_venta2p;
    }

    public void setPro_venta2p(double pro_venta2p) {
        this.pro_venta2p = pro_venta2p;
    }

    public double getPro_venta2r() {
        return pro_venta2r;
    }

    public void setPro_venta2r(double pro_venta2r) {
        this.pro_venta2r = pro_venta2r;
    }

    public double getPro_venta3() {
        return pro_venta3;
    }

    public void setPro_venta3(double pro_venta3) {
        this.pro_venta3 = pro_venta3;
    }

    public double getPro_venta3d() {
        return pro_venta3d;
    }

    public void setPro_venta3d(double pro_venta3d) {
        this.pro_venta3d = pro_venta3d;
    }

    public double getPro_venta3e() {
        return pro_venta3e;
    }

    public void setPro_venta3e(double pro_venta3e) {
        this.pro_venta3e = pro_venta3e;
    }

    public double getPro_venta3p() {
        return pro_venta3p;
    }

    public void setPro_venta3p(double pro_venta3p) {
        this.pro_venta3p = pro_venta3p;
    }

    public double getPro_venta3r() {
        return pro_venta3r;
    }

    public void setPro_venta3r(double pro_venta3r) {
        this.pro_venta3r = pro_venta3r;
    }

    public double getPro_venta4() {
        return pro_venta4;
    }

    /**
     * pro_venta4 has no d, e, p or r variants, so this is the only setter for the venta4 stem.
     */
    public void setPro_venta4(double pro_venta4) {
        this.pro_venta4 = pro_venta4;
    }

    public double getPro_zafra() {
        return pro_zafra;
    }

    public void setPro_zafra(double pro_zafra) {
        this.pro_zafra = pro_zafra;
    }

    public int getUsuariosct() {
        return usuariosct;
    }

    public void setUsuariosct(int usuariosct) {
        this.usuariosct = usuariosct;
    }

    /**
     * Returns 0 for a record whose code was never set, so this value alone cannot tell a freshly
     * built instance from one whose code is 0.
     */
    public int getPro_codigo() {
        return pro_codigo;
    }

    /**
     * Takes any int, including 0 and negatives. Nothing here keeps codes unique across instances,
     * so two records may carry the same value.
     */
    public void setPro_codigo(int pro_codigo) {
        this.pro_codigo = pro_codigo;
    }
}
