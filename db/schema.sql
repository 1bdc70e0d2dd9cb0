-- Schema of the hvn database (PostgreSQL 15), from the SQL the code uses.
-- pgcrypto: crypt() and gen_salt() for the users' passwords
create extension if not exists pgcrypto;
create table usuario (
    us_nro integer primary key,
    us_login varchar(50) not null,
    us_clave varchar(100) not null default '',
    us_nombre varchar(100),
    us_rol integer default 0,
    us_mantenimiento integer default 0,
    us_cajaingresoegreso integer default 0,
    us_estadogerente integer default 0,
    us_gerente integer default 0,
    us_flujo_de_caja_deshabilitado integer default 0,
    us_borrado integer default 0
);
create table pancontrol (
    pc_deposito integer default 1,
    pc_empresa integer default 1,
    pc_moneda integer default 1,
    pc_local integer default 1,
    pc_implegalrecibo varchar(100),
    pc_legimprecibo integer default 0,
    pc_logo varchar(255),
    pc_directorioprogpg varchar(255),
    pc_tipoprevisualizacion integer default 0
);
create table parametro (
    par_razon varchar(150),
    par_ruc varchar(30),
    par_direc varchar(200),
    par_tel varchar(50),
    par_ciudad varchar(100),
    par_mem1 varchar(255),
    par_mem2 varchar(255),
    par_mem3 varchar(255),
    par_memp text,
    par_memcb varchar(255),
    par_messa varchar(255)
);
create table empresa (
    emp_cod integer primary key,
    emp_empresa varchar(150),
    emp_nombre varchar(150),
    emp_propietario varchar(150),
    emp_cedula varchar(30),
    emp_cedulapropietario varchar(30),
    emp_vendedornombre varchar(150),
    emp_vendedorruc varchar(30),
    emp_vendedornacionalidad varchar(50),
    emp_vendedorestadocivil varchar(50),
    emp_imagen bytea,
    emp_tercero integer default 0,
    emp_borrado integer default 0
);
create table empresas (
    id integer primary key,
    nombre varchar(150),
    ruc varchar(30),
    dv varchar(5),
    direccion varchar(200),
    telefono varchar(50),
    observacion text,
    maquina varchar(100),
    usuario integer
);
create table moneda (
    nro integer primary key,
    fecha varchar(20),
    usuario integer default 0,
    maquinasct varchar(100),
    docom numeric(18,2) default 0,
    doven numeric(18,2) default 0,
    recom numeric(18,2) default 0,
    reven numeric(18,2) default 0,
    pecom numeric(18,2) default 0,
    peven numeric(18,2) default 0,
    eucom numeric(18,2) default 0,
    euven numeric(18,2) default 0
);
create table deposito (
    dep_nro integer primary key,
    dep_descripcion varchar(150),
    dep_direccion varchar(200),
    dep_ciudad varchar(100),
    dep_borrado integer default 0
);
create table timbrado (
    tim_id serial primary key,
    tim_timbrado varchar(20),
    tim_sucursal varchar(20),
    tim_numeroini integer default 0,
    tim_numero integer default 0,
    tim_sucursalfin varchar(20),
    tim_numerofin integer default 0,
    tim_desde varchar(20),
    tim_hasta varchar(20),
    tim_pc varchar(100),
    tim_usuario integer,
    tim_activo integer default 0,
    tim_pc_local integer default 0
);
create table cotizacion (
    co_id serial primary key,
    ca_fecha varchar(20),
    ca_dolar_compra numeric(18,2) default 0,
    ca_dolar_venta numeric(18,2) default 0,
    ca_real_compra numeric(18,2) default 0,
    ca_real_venta numeric(18,2) default 0,
    ca_pesoarg_compra numeric(18,2) default 0,
    ca_pesoarg_venta numeric(18,2) default 0,
    ca_yen_compra numeric(18,2) default 0,
    ca_yen_venta numeric(18,2) default 0,
    ca_euro_compra numeric(18,2) default 0,
    ca_euro_venta numeric(18,2) default 0,
    ca_libra_compra numeric(18,2) default 0,
    ca_libra_venta numeric(18,2) default 0,
    ca_maquina varchar(100),
    ca_usuario integer
);
create table adelantoschapista (
    id integer primary key,
    borrado integer default 0,
    fecha varchar(20),
    funcionario integer default 0,
    moneda integer default 0,
    monto numeric(18,2) default 0
);
create table anfabricacion (
    anfa_cod integer primary key,
    anfa_descripcion varchar(255)
);
create table anulacion (
    anu_id integer primary key,
    anu_fecha varchar(20),
    anu_maquina varchar(255),
    anu_motivo varchar(255),
    anu_numoperacion integer default 0,
    anu_operacion integer default 0,
    anu_usuario integer default 0
);
create table apodo (
    ap_id integer primary key,
    ap_borrado integer default 0,
    ap_descripcion varchar(255)
);
create table aprobacion_gasto (
    ag_id integer primary key,
    ag_banco integer default 0,
    ag_beneficiario varchar(255),
    ag_borrado integer default 0,
    ag_cajero integer default 0,
    ag_codigo_gasto integer default 0,
    ag_descripcion varchar(255),
    ag_estado integer default 0,
    ag_estadopedido integer default 0,
    ag_factura varchar(255),
    ag_fecha varchar(20),
    ag_fecha_aprobacion varchar(20),
    ag_fechabd timestamp default now(),
    ag_forma_pago integer default 0,
    ag_moneda integer default 0,
    ag_monto numeric(18,2) default 0,
    ag_nro_boleta varchar(255),
    ag_pc varchar(255),
    ag_tipo_gasto integer default 0,
    ag_tipooperacion integer default 0,
    ag_usuario integer default 0
);
create table archivos_cuentacorrientemovimiento (
    amb_id integer primary key,
    amb_banco integer default 0,
    amb_cabecera_pago_banco integer default 0,
    amb_comprobante varchar(255),
    amb_credito numeric(18,2) default 0,
    amb_estado integer default 0,
    amb_fecha varchar(20),
    amb_moneda integer default 0,
    amb_transaccion varchar(255)
);
create table auditoria (
    aud_id integer primary key,
    aud_codigo integer default 0,
    aud_descripcion varchar(255),
    aud_fecha varchar(20),
    aud_hora varchar(20),
    aud_maquina varchar(255),
    aud_operacion varchar(255),
    aud_origen varchar(255),
    aud_sql text,
    aud_usuario integer default 0
);
create table balance_gastoxotros (
    bgo_id integer primary key,
    bgo_borrado integer default 0,
    bgo_codigo integer default 0,
    bgo_cuenta integer default 0,
    bgo_moneda integer default 0,
    bgo_tipo integer default 0
);
create table banco (
    ban_nro integer primary key,
    ban_borrado integer default 0,
    ban_descripcion varchar(255)
);
create table cab_cierre_mantenimiento (
    cm_id integer primary key,
    cm_cantidad integer default 0,
    cm_compra numeric(18,2) default 0,
    cm_fecha varchar(20),
    cm_hora varchar(20),
    cm_maquina varchar(255),
    cm_usuario integer default 0
);
create table cabe_cambiofecha (
    ca_id serial primary key,
    ca_borrado integer default 0,
    ca_cedula varchar(255),
    ca_credito integer default 0,
    ca_detalle text,
    ca_dias integer default 0,
    ca_estado integer default 0,
    ca_fecha varchar(20),
    ca_idcredito integer default 0,
    ca_maquina varchar(255),
    ca_medio varchar(255),
    ca_monto numeric(18,2) default 0,
    ca_motivo_borrado varchar(255),
    ca_nombre varchar(255),
    ca_nro_compro varchar(255),
    ca_usuario integer default 0
);
create table cabecera_pago_banco (
    ps_id serial primary key,
    ps_borrado integer default 0,
    ps_cedula varchar(255),
    ps_fecha varchar(20),
    ps_hora varchar(20),
    ps_idbanco integer default 0,
    ps_idcliente integer default 0,
    ps_link_archivo varchar(255),
    ps_maquina varchar(255),
    ps_moneda integer default 0,
    ps_monto_cobrar numeric(18,2) default 0,
    ps_monto_deposito numeric(18,2) default 0,
    ps_nro_pago integer default 0,
    ps_numero_boleta varchar(255),
    ps_observacion text,
    ps_usuario integer default 0
);
create table cajchica (
    caj_nro integer primary key,
    caj_caja varchar(255),
    caj_cerrado integer default 0,
    caj_deposito integer default 0,
    caj_fecha varchar(20),
    caj_hora varchar(20),
    caj_observacion text,
    caj_responsable varchar(255),
    caj_totacomulado numeric(18,2) default 0,
    caj_total numeric(18,2) default 0,
    caj_usuario integer default 0
);
create table cajchica1 (
    caj_nro integer primary key,
    caj_caja varchar(255),
    caj_cerrado integer default 0,
    caj_deposito integer default 0,
    caj_fecha varchar(20),
    caj_hora varchar(20),
    caj_observacion text,
    caj_responsable varchar(255),
    caj_totacomulado numeric(18,2) default 0,
    caj_total numeric(18,2) default 0,
    caj_usuario integer default 0
);
create table cambiodetitularidad (
    cmt_id integer primary key,
    cmt_chasis varchar(255),
    cmt_cinuevo varchar(255),
    cmt_civiejo varchar(255),
    cmt_creditonuevo integer default 0,
    cmt_creditoviejo integer default 0,
    cmt_fecha varchar(20),
    cmt_maquina varchar(255),
    cmt_moneda integer default 0,
    cmt_montodeuda numeric(18,2) default 0,
    cmt_usuario integer default 0,
    cmt_ventanuevo integer default 0,
    cmt_ventavieja integer default 0
);
create table categoria_repuesto (
    cr_id integer primary key,
    cr_borrado integer default 0,
    cr_descripcion varchar(255)
);
create table categorias (
    cat_nro integer primary key,
    cat_borrado integer default 0,
    cat_descripcion varchar(255)
);
create table chequereci (
    che_nro integer primary key,
    che_banco integer default 0,
    che_borrado integer default 0,
    che_cliente varchar(255),
    che_deposito integer default 0,
    che_entrego varchar(255),
    che_estado integer default 0,
    che_fecha varchar(20),
    che_fechaplazo varchar(20),
    che_moneda integer default 0,
    che_monto numeric(18,2) default 0,
    che_nropresupuesto integer default 0,
    che_numcheque varchar(255),
    che_numventa integer default 0,
    che_observacion text,
    che_tipo integer default 0,
    che_tipoplazo integer default 0,
    che_titular varchar(255),
    che_usuario integer default 0
);
create table ciudades (
    ciu_nro integer primary key,
    ciu_borrado integer default 0,
    ciu_nombre varchar(255)
);
create table cliente (
    cli_cedula varchar(255),
    cli_empleado integer default 0,
    cli_nombre varchar(255)
);
create table cliente_pintura (
    cli_id integer primary key,
    cli_cedula varchar(255),
    cli_direccion varchar(255),
    cli_nombre varchar(255),
    cli_telefono varchar(255)
);
create table cliente_terreno (
    clausulaterreno varchar(255),
    cli_cedula varchar(255)
);
create table clientes (
    cli_cod integer primary key,
    cli_apelli varchar(255),
    cli_apodo varchar(255),
    cli_cantcuotasatrasadas integer default 0,
    cli_cedula varchar(255),
    cli_cobrador integer default 0,
    cli_contribuyente integer default 0,
    cli_correo varchar(255),
    cli_creant numeric(18,2) default 0,
    cli_credit numeric(18,2) default 0,
    cli_deusal numeric(18,2) default 0,
    cli_dircobro varchar(255),
    cli_direc varchar(255),
    cli_dv varchar(255),
    cli_empresa integer default 0,
    cli_esci varchar(255),
    cli_escivil integer default 0,
    cli_esdir varchar(255),
    cli_esposa varchar(255),
    cli_estadocroquis integer default 0,
    cli_estel varchar(255),
    cli_fecre varchar(255),
    cli_lug varchar(255),
    cli_naci varchar(255),
    cli_nacion integer default 0,
    cli_nombre varchar(255),
    cli_nombref1 varchar(255),
    cli_nombref2 varchar(255),
    cli_nombref3 varchar(255),
    cli_nombref4 varchar(255),
    cli_profesion varchar(255),
    cli_riesgo integer default 0,
    cli_ruc varchar(255),
    cli_sal numeric(18,2) default 0,
    cli_segundoci varchar(255),
    cli_segundodireccion varchar(255),
    cli_segundoestadocivil varchar(255),
    cli_segundonacionalidad varchar(255),
    cli_segundonombre varchar(255),
    cli_segundotelefono varchar(255),
    cli_tel varchar(255),
    cli_telab varchar(255),
    cli_telref1 varchar(255),
    cli_telref2 varchar(255),
    cli_telref3 varchar(255),
    cli_telref4 varchar(255),
    cli_tipo_cliente integer default 0,
    cli_tipopersona integer default 0,
    cli_vendedor integer default 0,
    cli_zona integer default 0
);
create table color (
    co_cod integer primary key,
    co_descripcion varchar(255)
);
create table compracon_cab (
    com_nro integer primary key,
    com_activo integer default 0,
    com_fecha varchar(20),
    com_nrofact varchar(255),
    com_proveedor integer default 0,
    com_total numeric(18,2) default 0
);
create table compracre_cab (
    com_nro integer primary key,
    com_activo integer default 0,
    com_fecha varchar(20),
    com_nrofact varchar(255),
    com_prove integer default 0,
    com_total numeric(18,2) default 0
);
create table consumicioncab (
    consc_codigo integer primary key,
    consc_borrado integer default 0,
    consc_estado integer default 0,
    consc_habitacion varchar(255),
    consc_recepcion varchar(255)
);
create table consumiciondet (
    cons_borrado integer default 0,
    cons_cantidad numeric(18,2) default 0,
    cons_codigo integer default 0,
    cons_codprod varchar(255),
    cons_precio numeric(18,2) default 0,
    cons_total numeric(18,2) default 0
);
create table contenedor_cabecera (
    co_id serial primary key,
    co_bl varchar(255),
    co_borrado integer default 0,
    co_cantidad integer default 0,
    co_contenedor varchar(255),
    co_costo numeric(18,2) default 0,
    co_embarque varchar(255),
    co_fechadesembarque varchar(20),
    co_fechaguardada varchar(20),
    co_garantia numeric(18,2) default 0,
    co_maquina varchar(255),
    co_opciones varchar(255),
    co_proveedor varchar(255),
    co_usuario integer default 0
);
create table contenedor_detalle (
    ca_anio varchar(255),
    ca_chasis varchar(255),
    ca_color varchar(255),
    ca_contenedor varchar(255),
    ca_idcabecera integer default 0,
    ca_modelo varchar(255),
    ca_precio numeric(18,2) default 0
);
create table cotizacion_bancofamiliar (
    ctf_id integer primary key,
    ctf_dolarcompra numeric(18,2) default 0,
    ctf_dolarventa numeric(18,2) default 0,
    ctf_eurocompra numeric(18,2) default 0,
    ctf_euroventa numeric(18,2) default 0,
    ctf_fecha varchar(20),
    ctf_hora varchar(20),
    ctf_maquina varchar(255),
    ctf_pesocompra numeric(18,2) default 0,
    ctf_pesoventa numeric(18,2) default 0,
    ctf_realcompra numeric(18,2) default 0,
    ctf_realventa numeric(18,2) default 0,
    ctf_usuario integer default 0
);
create table cotizacion_contado (
    ctc_id integer primary key,
    ctc_dolarcompra numeric(18,2) default 0,
    ctc_dolarventa numeric(18,2) default 0,
    ctc_eurocompra numeric(18,2) default 0,
    ctc_euroventa numeric(18,2) default 0,
    ctc_fecha varchar(20),
    ctc_hora varchar(20),
    ctc_maquina varchar(255),
    ctc_pesocompra numeric(18,2) default 0,
    ctc_pesoventa numeric(18,2) default 0,
    ctc_realcompra numeric(18,2) default 0,
    ctc_realventa numeric(18,2) default 0,
    ctc_usuario integer default 0
);
create table cuenta (
    cue_numcuenta varchar(255) primary key,
    cue_banco integer default 0,
    cue_borrado integer default 0,
    cue_descripcion varchar(255)
);
create table cvs (
    id integer primary key,
    cantidadpieza numeric(18,2) default 0,
    chasis varchar(255),
    comision numeric(18,2) default 0,
    diferencia numeric(18,2) default 0,
    empleado integer default 0,
    encuerinado numeric(18,2) default 0,
    entrega numeric(18,2) default 0,
    estado integer default 0,
    estado_diferencia integer default 0,
    estado_encuerinado integer default 0,
    estado_manoobra integer default 0,
    estado_material integer default 0,
    estado_nogal integer default 0,
    estado_otrocomision integer default 0,
    estado_otros integer default 0,
    estado_reclamo integer default 0,
    estado_tornero integer default 0,
    fecha varchar(20),
    fechaultimaentrega varchar(20),
    liquidacionsocio integer default 0,
    liquidacionsocionro integer default 0,
    manoobra numeric(18,2) default 0,
    marcado boolean default false,
    material numeric(18,2) default 0,
    nogal numeric(18,2) default 0,
    observacion text,
    otrocomision numeric(18,2) default 0,
    otros numeric(18,2) default 0,
    precioventa numeric(18,2) default 0,
    reclamo numeric(18,2) default 0,
    tipotrabajo integer default 0,
    tornero numeric(18,2) default 0,
    total numeric(18,2) default 0
);
create table depstock (
    sto_nro integer primary key,
    maquinasct varchar(255),
    sto_borrado integer default 0,
    sto_cantidad numeric(18,2) default 0,
    sto_codprod varchar(255),
    sto_deposito integer default 0,
    sto_fecha varchar(20),
    sto_lote varchar(255),
    sto_precompra numeric(18,2) default 0,
    sto_vencimiento varchar(20),
    usuariosct integer default 0
);
create table descuento_auto_cabecera (
    dc_id serial primary key,
    dc_cantidad integer default 0,
    dc_cedula varchar(255),
    dc_cliente varchar(255),
    dc_estado integer default 0,
    dc_fecha varchar(20),
    dc_maquina varchar(255),
    dc_usuario integer default 0
);
create table descuento_autorizacion (
    da_id serial primary key,
    da_cantidad integer default 0,
    da_codigoproducto varchar(255),
    da_descuento numeric(18,2) default 0,
    da_detalleprod text,
    da_id_cabecera integer default 0,
    da_monto numeric(18,2) default 0,
    da_montodesc numeric(18,2) default 0,
    da_precio numeric(18,2) default 0
);
create table desguace_cab (
    des_barra varchar(255),
    des_fecha varchar(20),
    des_maquina varchar(255),
    des_total numeric(18,2) default 0,
    des_usuario integer default 0
);
create table desguace_det (
    det_cantidad numeric(18,2) default 0,
    det_codbarra varchar(255),
    det_costo numeric(18,2) default 0,
    det_id_des integer default 0
);
create table despacho (
    dp_id integer primary key,
    dp_cantidad varchar(255),
    dp_chofer varchar(255),
    dp_despacho varchar(255),
    dp_estado integer default 0,
    dp_fechallegada varchar(20),
    dp_finiquitoid integer default 0,
    dp_nrodespacho varchar(255)
);
create table despacho_detalle (
    dd_id integer primary key,
    dd_alfredo numeric(18,2) default 0,
    dd_anio varchar(255),
    dd_apertura numeric(18,2) default 0,
    dd_cambio_de_aduana numeric(18,2) default 0,
    dd_chasis_nro varchar(255),
    dd_cod integer default 0,
    dd_color varchar(255),
    dd_costo_de_despacho_gs numeric(18,2) default 0,
    dd_cotizacion_de_aduana numeric(18,2) default 0,
    dd_derechoaduanero numeric(18,2) default 0,
    dd_flete_de_aduana numeric(18,2) default 0,
    dd_gasto_de_aduana numeric(18,2) default 0,
    dd_honorario_de_auxiliar numeric(18,2) default 0,
    dd_honorario_de_despachante numeric(18,2) default 0,
    dd_id_despacho integer default 0,
    dd_ire numeric(18,2) default 0,
    dd_iva numeric(18,2) default 0,
    dd_iva_y_canon numeric(18,2) default 0,
    dd_mades numeric(18,2) default 0,
    dd_modelo varchar(255),
    dd_nombre varchar(255),
    dd_orden integer default 0,
    dd_partida_arancelaria varchar(255),
    dd_porce_total numeric(18,2) default 0,
    dd_porcentaje_de_fletes numeric(18,2) default 0,
    dd_precio_establecido_por_despacho numeric(18,2) default 0,
    dd_precio_establecido_por_despacho_us numeric(18,2) default 0,
    dd_precio_total numeric(18,2) default 0,
    dd_proveedor varchar(255),
    dd_seguro numeric(18,2) default 0,
    dd_tasa_interv_aduanera numeric(18,2) default 0,
    dd_total numeric(18,2) default 0,
    dd_total_suma_pc_de_aduana numeric(18,2) default 0,
    dd_valorimponible numeric(18,2) default 0,
    dd_valorimponible_us numeric(18,2) default 0,
    dd_valorizacion numeric(18,2) default 0
);
create table despacho_pdf (
    dpp_id serial primary key,
    dpp_archivo bytea,
    dpp_despacho integer default 0,
    dpp_fecha varchar(20),
    dpp_nombre varchar(255)
);
create table det_recibo (
    dr_nro serial primary key,
    dr_borrado integer default 0,
    dr_fecha varchar(20),
    dr_monto numeric(18,2) default 0,
    dr_nrocuota integer default 0,
    dr_nropago integer default 0,
    dr_numcredito integer default 0
);
create table deta_cambiofecha (
    de_codventa integer default 0,
    de_couta integer default 0,
    de_fechaactual varchar(20),
    de_fechanueva varchar(20),
    de_idcebecera integer default 0
);
create table detalle_cierre_mantenimiento (
    cd_id integer primary key,
    cd_cab_cierre_mantenimiento integer default 0,
    cd_codigo varchar(255),
    cd_compra numeric(18,2) default 0,
    cd_detalle text,
    cd_stock numeric(18,2) default 0,
    cd_stok_min numeric(18,2) default 0,
    cd_valor numeric(18,2) default 0,
    cd_venta1 numeric(18,2) default 0,
    cd_venta2 numeric(18,2) default 0
);
create table detalle_compra (
    dc_id integer primary key,
    dc_anio integer default 0,
    dc_cargadostock integer default 0,
    dc_carroceria varchar(255),
    dc_chasis varchar(255),
    dc_color integer default 0,
    dc_comprobante varchar(255),
    dc_costo numeric(18,2) default 0,
    dc_fecha varchar(20),
    dc_importador integer default 0,
    dc_marca integer default 0,
    dc_marcado boolean default false,
    dc_modelo integer default 0,
    dc_montototal numeric(18,2) default 0,
    dc_nrodespacho varchar(255),
    dc_obs text,
    dc_procedencia integer default 0,
    dc_proveedor integer default 0,
    dc_tipo integer default 0,
    dc_ubicacion integer default 0
);
create table detalle_pago_banco (
    dpb_descripcion varchar(255),
    dpb_estado integer default 0,
    dpb_moneda integer default 0,
    dpb_moneda_cuenta varchar(255),
    dpb_monto numeric(18,2) default 0,
    dpb_nro_credito integer default 0,
    dpb_nro_pago integer default 0,
    dpb_nro_venta integer default 0
);
create table detalle_pago_global (
    pd_id integer primary key,
    pd_borrado integer default 0,
    pd_moneda integer default 0,
    pd_monto numeric(18,2) default 0,
    pd_pago_venta_global integer default 0,
    pd_tipo_negocio integer default 0,
    pd_venta integer default 0
);
create table detcajchica (
    dcj_id integer primary key,
    dcj_cajchica integer default 0
);
create table detcajchica1 (
    dcj_id integer primary key,
    dcj_cajchica integer default 0
);
create table empleado (
    emp_nro integer primary key,
    emp_apelli varchar(255),
    emp_borrado integer default 0,
    emp_cedula varchar(255),
    emp_empresa integer default 0,
    emp_nombre varchar(255),
    emp_porcxutilidad numeric(18,2) default 0,
    emp_sucursal varchar(255),
    emp_tiptrabajo integer default 0
);
create table entra_sale_equipamientos (
    es_borrado integer default 0,
    es_credito numeric(18,2) default 0,
    es_debito numeric(18,2) default 0,
    es_descripcion varchar(255),
    es_fecha varchar(20),
    es_hora varchar(20),
    es_moneda integer default 0,
    es_origen varchar(255),
    es_pc varchar(255),
    es_usuario integer default 0,
    es_venta integer default 0
);
create table entrasale (
    es_borrado integer default 0,
    es_credito numeric(18,2) default 0,
    es_debito numeric(18,2) default 0,
    es_descripcion varchar(255),
    es_fecha varchar(20),
    es_hora varchar(20),
    es_moneda integer default 0,
    es_origen varchar(255),
    es_pc varchar(255)
);
create table entrasale_chile (
    es_borrado integer default 0,
    es_cierre integer default 0,
    es_credito numeric(18,2) default 0,
    es_debito numeric(18,2) default 0,
    es_descripcion varchar(255),
    es_fecha varchar(20),
    es_hora varchar(20),
    es_moneda integer default 0,
    es_origen varchar(255),
    es_pc varchar(255),
    es_usuario integer default 0,
    es_venta integer default 0
);
create table entrasale_mrperez (
    es_borrado integer default 0,
    es_credito numeric(18,2) default 0,
    es_debito numeric(18,2) default 0,
    es_descripcion varchar(255),
    es_fecha varchar(20),
    es_hora varchar(20),
    es_moneda integer default 0,
    es_origen varchar(255),
    es_pc varchar(255),
    es_usuario integer default 0,
    es_venta integer default 0
);
create table entrasale_pintura (
    esp_id serial primary key,
    esp_borrado integer default 0,
    esp_codigo_operacion integer default 0,
    esp_credito numeric(18,2) default 0,
    esp_debito numeric(18,2) default 0,
    esp_descripcion varchar(255),
    esp_fecha varchar(20),
    esp_hora varchar(20),
    esp_moneda integer default 0,
    esp_motivoanulacion varchar(255),
    esp_origen varchar(255),
    esp_pc varchar(255),
    esp_tipo integer default 0,
    esp_usuario integer default 0,
    esp_venta integer default 0
);
create table entrasale_repuestos (
    es_id serial primary key,
    es_borrado integer default 0,
    es_cierre integer default 0,
    es_credito numeric(18,2) default 0,
    es_debito numeric(18,2) default 0,
    es_descripcion varchar(255),
    es_fecha varchar(20),
    es_hora varchar(20),
    es_moneda integer default 0,
    es_motivoanulacion varchar(255),
    es_origen varchar(255),
    es_pc varchar(255),
    es_usuario integer default 0,
    es_venta integer default 0
);
create table entrasale_sucursal (
    es_borrado integer default 0,
    es_caja integer default 0,
    es_cajero integer default 0,
    es_credito numeric(18,2) default 0,
    es_debito numeric(18,2) default 0,
    es_descripcion varchar(255),
    es_fecha varchar(20),
    es_gasto integer default 0,
    es_hora varchar(20),
    es_moneda integer default 0,
    es_origen varchar(255),
    es_pc varchar(255),
    es_usuario integer default 0,
    es_venta integer default 0
);
create table entrasalereclamo (
    es_borrado integer default 0,
    es_credito numeric(18,2) default 0,
    es_debito numeric(18,2) default 0,
    es_descripcion varchar(255),
    es_fecha varchar(20),
    es_hora varchar(20),
    es_moneda integer default 0,
    es_origen varchar(255),
    es_pc varchar(255)
);
create table ficha_persona_fisica (
    fi_id integer primary key,
    fi_direccion varchar(255),
    fi_documento varchar(255),
    fi_documento2 varchar(255),
    fi_documento3 varchar(255),
    fi_documento4 varchar(255),
    fi_documento5 varchar(255),
    fi_escribano varchar(255),
    fi_escritura varchar(255),
    fi_expuesta integer default 0,
    fi_identificacion1 varchar(255),
    fi_identificacion2 varchar(255),
    fi_identificacion3 varchar(255),
    fi_identificacion4 varchar(255),
    fi_identificacion5 varchar(255),
    fi_informacion varchar(255),
    fi_propositocomercial integer default 0,
    fi_ruc varchar(255)
);
create table finiquito_cabecera (
    fc_fecha varchar(20),
    fc_maquina varchar(255),
    fc_usuario integer default 0
);
create table finiquito_detalle (
    f_amparo numeric(18,2) default 0,
    f_anio varchar(255),
    f_cantidad integer default 0,
    f_chaperia_kilometraje numeric(18,2) default 0,
    f_chasis varchar(255),
    f_chofer varchar(255),
    f_ciguena numeric(18,2) default 0,
    f_color varchar(255),
    f_costo_total numeric(18,2) default 0,
    f_despacho numeric(18,2) default 0,
    f_despachoid integer default 0,
    f_despachonumero varchar(255),
    f_diferencia_origen numeric(18,2) default 0,
    f_dueno varchar(255),
    f_fecha varchar(20),
    f_fechallegada varchar(20),
    f_finiquitocab_id integer default 0,
    f_gasto_desconsolidada numeric(18,2) default 0,
    f_gasto_flete_maritimo numeric(18,2) default 0,
    f_gasto_garantia numeric(18,2) default 0,
    f_gasto_japon numeric(18,2) default 0,
    f_gasto_locales numeric(18,2) default 0,
    f_grandes_tiendas numeric(18,2) default 0,
    f_id_finiquito integer default 0,
    f_iddetallecompras integer default 0,
    f_maquina varchar(255),
    f_modelo varchar(255),
    f_pcauto_origen numeric(18,2) default 0,
    f_pcfinal_iquique numeric(18,2) default 0,
    f_precio_auto numeric(18,2) default 0,
    f_precio_origen numeric(18,2) default 0,
    f_precio_unico numeric(18,2) default 0,
    f_proveedor varchar(255),
    f_totalcomisiones numeric(18,2) default 0,
    f_usuario integer default 0
);
create table flujo_caja_banco (
    c_id integer primary key,
    c_banco varchar(255),
    c_descripcion varchar(255),
    c_moneda integer default 0,
    c_nro_cuenta varchar(255)
);
create table flujo_caja_cierre_cab (
    fc_id integer primary key,
    fc_cambiadous numeric(18,2) default 0,
    fc_cotizacion numeric(18,2) default 0,
    fc_fecha varchar(20),
    fc_hora varchar(20),
    fc_pc varchar(255),
    fc_sucursal integer default 0,
    fc_total_chapags numeric(18,2) default 0,
    fc_total_chapaus numeric(18,2) default 0,
    fc_totalgs numeric(18,2) default 0,
    fc_totalus numeric(18,2) default 0,
    fc_usuario integer default 0
);
create table flujo_caja_cierre_det (
    fd_id integer primary key,
    fd_cuenta integer default 0,
    fd_fecha varchar(20),
    fd_id_cierre integer default 0,
    fd_monto_us numeric(18,2) default 0,
    fd_montogs numeric(18,2) default 0,
    fd_nombre varchar(255),
    fd_nro_cuentags varchar(255),
    fd_nro_cuentaus varchar(255),
    fd_tipo integer default 0,
    fd_usuario integer default 0
);
create table flujo_caja_cuenta (
    fcc_borrado integer default 0,
    fcc_cuenta integer default 0,
    fcc_monto numeric(18,2) default 0
);
create table funcionariocvs (
    id integer primary key,
    borrado integer default 0,
    cedula varchar(255),
    nombre varchar(255)
);
create table ganancia_perdida (
    gse_id integer primary key,
    gse_borrado integer default 0,
    gse_cedula varchar(255),
    gse_chasis varchar(255),
    gse_fecha varchar(20),
    gse_moneda integer default 0,
    gse_monto numeric(18,2) default 0,
    gse_motivo varchar(255),
    gse_pc varchar(255),
    gse_tipo integer default 0,
    gse_usuario integer default 0
);
create table gasto (
    g_nro integer primary key,
    g_adelanto_monto numeric(18,2) default 0,
    g_borrado integer default 0,
    g_caja varchar(255),
    g_codbanco integer default 0,
    g_codigoadelanto integer default 0,
    g_codigoliquidacion integer default 0,
    g_deposito integer default 0,
    g_deuda_monto numeric(18,2) default 0,
    g_fecha varchar(20),
    g_fechacarga varchar(20),
    g_funcionario integer default 0,
    g_ingresoencaja integer default 0,
    g_moneda integer default 0,
    g_monto numeric(18,2) default 0,
    g_motivo varchar(255),
    g_nrodeposito varchar(255),
    g_numfactura varchar(255),
    g_tipgasto integer default 0,
    g_tipo_adelanto integer default 0,
    g_usuario integer default 0,
    g_valor numeric(18,2) default 0
);
create table gasto_otrochapa (
    got_nro integer primary key,
    got_borrado integer default 0,
    got_caja varchar(255),
    got_deposito integer default 0,
    got_fecha varchar(20),
    got_ingcaja integer default 0,
    got_moneda integer default 0,
    got_monto numeric(18,2) default 0,
    got_motivo varchar(255),
    got_tipo integer default 0,
    got_usuario integer default 0
);
create table gastobien (
    gbi_codigo varchar(255) primary key,
    gbi_codgasto numeric(18,2) default 0,
    gbi_monto numeric(18,2) default 0
);
create table gastos_chapa (
    gch_codigo integer primary key,
    gch_borrado integer default 0,
    gch_chapa varchar(255),
    gch_detalle varchar(255),
    gch_fecha varchar(20),
    gch_moneda integer default 0,
    gch_monto numeric(18,2) default 0
);
create table gastos_vehiculo (
    gv_codigo varchar(255) primary key,
    gv_borrado integer default 0,
    gv_codigogasto numeric(18,2) default 0,
    gv_codigotipogasto numeric(18,2) default 0,
    gv_detalle text,
    gv_estado integer default 0,
    gv_fecha date,
    gv_moneda integer default 0,
    gv_monto numeric(18,2) default 0,
    gv_repuestos integer default 0,
    gv_tipo integer default 0,
    gv_vehiculo varchar(255)
);
create table gastosbien (
    bie_codigo varchar(255) primary key,
    bie_valortasado numeric(18,2) default 0
);
create table giro_exterior (
    g_id serial primary key,
    g_cotizacion_familiar numeric(18,2) default 0,
    g_destino varchar(255),
    g_diferencia_puntos numeric(18,2) default 0,
    g_fecha varchar(20),
    g_maquina varchar(255),
    g_monto_cambiado numeric(18,2) default 0,
    g_observacion text,
    g_proveedor integer default 0,
    g_rendicionid integer default 0,
    g_tablero_mercado numeric(18,2) default 0,
    g_total_perdido numeric(18,2) default 0,
    g_total_usd numeric(18,2) default 0,
    g_usuario integer default 0
);
create table habitaciones (
    h_codigo integer primary key,
    h_costoadicional numeric(18,2) default 0
);
create table historial_producto (
    hp_cantidad numeric(18,2) default 0,
    hp_codigocp varchar(255),
    hp_codprod varchar(255),
    hp_maquina varchar(255),
    hp_movimiento varchar(255),
    hp_nrooperacion integer default 0,
    hp_pcosto numeric(18,2) default 0,
    hp_pventa numeric(18,2) default 0,
    hp_stockact numeric(18,2) default 0,
    hp_stockant numeric(18,2) default 0,
    hp_usuario integer default 0
);
create table impresion (
    imp_id integer primary key,
    imp_detalle text,
    imp_fecha varchar(20),
    imp_hora varchar(20),
    imp_maquina varchar(255),
    imp_operacion varchar(255),
    imp_usuario integer default 0,
    imp_venta integer default 0
);
create table ingresoegreso (
    ie_id integer primary key,
    ie_borrado integer default 0,
    ie_chapa integer default 0,
    ie_codoperacion integer default 0,
    ie_credito numeric(18,2) default 0,
    ie_debito numeric(18,2) default 0,
    ie_deposito integer default 0,
    ie_descripcion varchar(255),
    ie_fecha varchar(20),
    ie_fechaelimina varchar(20),
    ie_fechaservidor timestamp default now(),
    ie_hora varchar(20),
    ie_maquinaelimina varchar(255),
    ie_moneda integer default 0,
    ie_motivoelimina varchar(255),
    ie_origen varchar(255),
    ie_usuario integer default 0,
    ie_usuarioelimina integer default 0
);
create table ingresoegreso_cierre (
    iec_borrado integer default 0,
    iec_operacion varchar(255)
);
create table ingresos_chapa (
    ich_nro integer primary key,
    ich_borrado integer default 0,
    ich_caja varchar(255),
    ich_deposito integer default 0,
    ich_fecha varchar(20),
    ich_moneda integer default 0,
    ich_monto numeric(18,2) default 0,
    ich_motivo varchar(255),
    ich_usuario integer default 0
);
create table inideucliente (
    ini_nro integer primary key,
    ini_cliente varchar(255),
    ini_fecha varchar(20),
    ini_fecoperacion varchar(255),
    ini_fecpago varchar(255),
    ini_numcredito integer default 0,
    ini_numcuofaltantes integer default 0,
    ini_producto varchar(255),
    ini_totoperacion numeric(18,2) default 0,
    ini_totpagado numeric(18,2) default 0,
    ini_usuario integer default 0
);
create table interes (
    int_nro integer primary key,
    int_intmora numeric(18,2) default 0,
    int_montocobrador numeric(18,2) default 0
);
create table libro_venta_interes (
    lvi_cedula varchar(255),
    lvi_fecha varchar(20),
    lvi_nrorecibo integer default 0
);
create table liquidacion_cvs (
    id serial primary key,
    adelanto numeric(18,2) default 0,
    borrado integer default 0,
    cobrado numeric(18,2) default 0,
    deuda numeric(18,2) default 0,
    fecha varchar(20),
    fechacarga varchar(20),
    fechaelimina varchar(20),
    funcionario integer default 0,
    gastoid integer default 0,
    motivoelimina varchar(255),
    trabajo numeric(18,2) default 0,
    usuario integer default 0,
    usuarioelimina integer default 0
);
create table liquidacionchapa (
    lic_id integer primary key,
    lic_fecha varchar(20),
    lic_hora varchar(20),
    lic_idotrosgastos integer default 0,
    lic_monto numeric(18,2) default 0,
    lic_motivo varchar(255),
    lic_pc varchar(255),
    lic_usuario integer default 0
);
create table liquidacionsocioscv (
    id serial primary key,
    fecha varchar(20),
    hora varchar(20),
    maquina varchar(255),
    total numeric(18,2) default 0,
    usuario integer default 0
);
create table listado_facturas (
    cliente varchar(255),
    condicion_venta varchar(255),
    dv integer default 0,
    estado varchar(255),
    fecha varchar(20),
    formapago varchar(255),
    iva_10 numeric(18,2) default 0,
    monto_10 numeric(18,2) default 0,
    num_documento varchar(255),
    recibo integer default 0,
    ruc varchar(255),
    tim_timbrado varchar(255),
    total numeric(18,2) default 0
);
create table listado_para_finiquito (
    ano varchar(255),
    chaperia_km numeric(18,2) default 0,
    chasis varchar(255),
    ciguena numeric(18,2) default 0,
    color varchar(255),
    comision_diego numeric(18,2) default 0,
    comision_lucas numeric(18,2) default 0,
    comision_mateo numeric(18,2) default 0,
    comision_sofia numeric(18,2) default 0,
    comision_tomas numeric(18,2) default 0,
    costo_total numeric(18,2) default 0,
    dd_id integer default 0,
    despacho numeric(18,2) default 0,
    despachoid integer default 0,
    diferencia_precio_origen numeric(18,2) default 0,
    dp_cantidad varchar(255),
    dp_chofer varchar(255),
    dp_fechallegada varchar(20),
    dp_finiquitoid integer default 0,
    dp_nrodespacho varchar(255),
    dueno varchar(255),
    fecha varchar(20),
    gasto_desconsolidado numeric(18,2) default 0,
    gasto_flete_maritimo numeric(18,2) default 0,
    gasto_garantia numeric(18,2) default 0,
    gasto_locales numeric(18,2) default 0,
    gasto_subasta_japon numeric(18,2) default 0,
    grandes_tienda numeric(18,2) default 0,
    iddetallecompras text,
    marca varchar(255),
    modelo varchar(255),
    ordendespacho integer default 0,
    precio_auto_final numeric(18,2) default 0,
    precio_cv numeric(18,2) default 0,
    precio_final_hasta_iquique numeric(18,2) default 0,
    precio_origen numeric(18,2) default 0,
    precio_origen_exterior numeric(18,2) default 0,
    proveedor varchar(255),
    recurso_amparo numeric(18,2) default 0,
    volante varchar(255)
);
create table listadobalances_detalle (
    lid_id integer primary key,
    lid_total_activo integer default 0,
    lid_total_pasivo numeric(18,2) default 0
);
create table marca (
    mar_cod integer primary key,
    mar_descripcion varchar(255)
);
create table modelo (
    mo_cod integer primary key,
    mo_descripcion varchar(255)
);
create table modificar_stock (
    ms_codigo varchar(255) primary key,
    ms_cantidad integer default 0,
    ms_cantidad_ant integer default 0,
    ms_descripcion varchar(255),
    ms_motivo varchar(255)
);
create table nacionalidad (
    nac_cod integer primary key,
    nac_descri varchar(255)
);
create table otros_ingresos (
    oi_codigo serial primary key,
    oi_borrado integer default 0,
    oi_caja integer default 0,
    oi_detalle text,
    oi_factura varchar(255),
    oi_fecha date,
    oi_moneda integer default 0,
    oi_monto numeric(18,2) default 0,
    oi_operacion varchar(255),
    oi_tipo integer default 0,
    oi_usuario integer default 0,
    oi_ventaaceite integer default 0
);
create table pagare (
    pa_nro integer primary key,
    pa_cedcodeudor varchar(255),
    pa_fechavencimiento varchar(20),
    pa_interes varchar(255),
    pa_nrocredito numeric(18,2) default 0,
    pa_nrofactura varchar(255)
);
create table pagaregenerado (
    pag_id serial primary key,
    pag_anulado integer default 0,
    pag_chasis varchar(255),
    pag_credito integer default 0,
    pag_deposito integer default 0,
    pag_estado integer default 0,
    pag_fecha_entrega varchar(20),
    pag_fecha_sistema_entrega date,
    pag_fechavencimiento varchar(20),
    pag_hora_entrega varchar(20),
    pag_maquina varchar(255),
    pag_monto numeric(18,2) default 0,
    pag_nro integer default 0,
    pag_nrocredito integer default 0,
    pag_pc_entrega varchar(255),
    pag_ubicacion integer default 0,
    pag_usuario integer default 0,
    pag_usuario_entrega integer default 0
);
create table pagocambiovolante (
    pgc_id integer primary key,
    pgc_borrado integer default 0,
    pgc_chasis varchar(255),
    pgc_codigo integer default 0,
    pgc_codigo_gasto integer default 0,
    pgc_codigoliquidacion integer default 0,
    pgc_fecha varchar(20),
    pgc_maquina varchar(255),
    pgc_monto numeric(18,2) default 0,
    pgc_tipos varchar(255),
    pgc_usuario integer default 0
);
create table pagochapa (
    pcha_id integer primary key,
    pcha_borrado integer default 0,
    pcha_cantidadchapa integer default 0,
    pcha_fecha varchar(20),
    pcha_maquina varchar(255),
    pcha_total numeric(18,2) default 0,
    pcha_usuario integer default 0
);
create table pagochapadetalle (
    pcde_chasis varchar(255),
    pcde_cliente varchar(255),
    pcde_codigo integer default 0,
    pcde_fecha varchar(20),
    pcde_fechapago varchar(20),
    pcde_monto numeric(18,2) default 0,
    pcde_saldo numeric(18,2) default 0,
    pcde_tipo varchar(255)
);
create table pagoventa (
    pven_nro integer primary key,
    pven_banco integer default 0,
    pven_borrado integer default 0,
    pven_cantcuotastext integer default 0,
    pven_cheque integer default 0,
    pven_cierre integer default 0,
    pven_cliente varchar(255),
    pven_cobrador integer default 0,
    pven_codbanco integer default 0,
    pven_deposito integer default 0,
    pven_detalle_pago_banco numeric(18,2) default 0,
    pven_efectivo integer default 0,
    pven_entregaventa numeric(18,2) default 0,
    pven_exointeres numeric(18,2) default 0,
    pven_exoneracion numeric(18,2) default 0,
    pven_fecha varchar(20),
    pven_formadepago varchar(255),
    pven_hora varchar(20),
    pven_interes numeric(18,2) default 0,
    pven_mediador integer default 0,
    pven_montorgs numeric(18,2) default 0,
    pven_nota integer default 0,
    pven_nrodeposito varchar(255),
    pven_nrorecibo integer default 0,
    pven_nrorecibointeres integer default 0,
    pven_nrosuboperacion integer default 0,
    pven_numventa integer default 0,
    pven_responsable integer default 0,
    pven_senadolar numeric(18,2) default 0,
    pven_senaeuro numeric(18,2) default 0,
    pven_senaguarani numeric(18,2) default 0,
    pven_senapeso numeric(18,2) default 0,
    pven_senareal numeric(18,2) default 0,
    pven_tcredito integer default 0,
    pven_tdebito integer default 0,
    pven_tipventa integer default 0,
    pven_totalgs numeric(18,2) default 0,
    pven_totcdolar numeric(18,2) default 0,
    pven_totceuro numeric(18,2) default 0,
    pven_totcguaranies numeric(18,2) default 0,
    pven_totcpeso numeric(18,2) default 0,
    pven_totcreal numeric(18,2) default 0,
    pven_totedolar numeric(18,2) default 0,
    pven_toteeuro numeric(18,2) default 0,
    pven_toteguarani numeric(18,2) default 0,
    pven_totepeso numeric(18,2) default 0,
    pven_totereal numeric(18,2) default 0,
    pven_tottcdolar numeric(18,2) default 0,
    pven_tottceuro numeric(18,2) default 0,
    pven_tottcguarani numeric(18,2) default 0,
    pven_tottcpeso numeric(18,2) default 0,
    pven_tottcreal numeric(18,2) default 0,
    pven_tottddolar numeric(18,2) default 0,
    pven_tottdeuro numeric(18,2) default 0,
    pven_tottdguarani numeric(18,2) default 0,
    pven_tottdpeso numeric(18,2) default 0,
    pven_tottdreal numeric(18,2) default 0,
    pven_usuario integer default 0,
    pven_vendedor varchar(255),
    pven_vuelto numeric(18,2) default 0
);
create table pagoventa_global (
    pg_banco integer default 0,
    pg_cliente varchar(255),
    pg_credito numeric(18,2) default 0,
    pg_credito_numero varchar(255),
    pg_debito numeric(18,2) default 0,
    pg_debito_numero varchar(255),
    pg_efectivo numeric(18,2) default 0,
    pg_fecha varchar(20),
    pg_hora varchar(20),
    pg_moneda integer default 0,
    pg_monto_banco numeric(18,2) default 0,
    pg_numero varchar(255),
    pg_pc varchar(255),
    pg_tipo_negocio integer default 0,
    pg_usuario integer default 0,
    pg_venta integer default 0
);
create table pedidorepuesto (
    prp_id integer primary key,
    prp_borrado integer default 0,
    prp_factura varchar(255),
    prp_fecha varchar(20),
    prp_idgasto integer default 0,
    prp_maquina varchar(255),
    prp_nro_pre varchar(255),
    prp_observacion text,
    prp_pendiente_carga integer default 0,
    prp_productoid integer default 0,
    prp_proveedorid integer default 0,
    prp_total numeric(18,2) default 0,
    prp_usuario integer default 0
);
create table pedidorepuesto_detalle (
    prd_id serial primary key,
    prd_cantidad numeric(18,2) default 0,
    prd_condicioncompra integer default 0,
    prd_estado integer default 0,
    prd_gasto numeric(18,2) default 0,
    prd_pedidorepuestoid integer default 0,
    prd_precio numeric(18,2) default 0,
    prd_productos_repuestoid integer default 0,
    prd_total numeric(18,2) default 0
);
create table precio_origen (
    po_id serial primary key,
    po_ano varchar(255),
    po_borrado integer default 0,
    po_modelo varchar(255),
    po_monto numeric(18,2) default 0,
    po_prefijo varchar(255)
);
create table prestamobancario (
    prb_id serial primary key,
    prb_bancoid integer default 0,
    prb_borrado integer default 0,
    prb_cancelado integer default 0,
    prb_cantcuota integer default 0,
    prb_cuotasininteres numeric(18,2) default 0,
    prb_detalle text,
    prb_entregado numeric(18,2) default 0,
    prb_fechainicio varchar(20),
    prb_fechaoperacion varchar(20),
    prb_interes numeric(18,2) default 0,
    prb_maquina varchar(255),
    prb_moneda integer default 0,
    prb_total numeric(18,2) default 0,
    prb_usuario integer default 0
);
create table prestamobancario_detalle (
    prd_id serial primary key,
    prd_borrado integer default 0,
    prd_cancelado integer default 0,
    prd_cuota integer default 0,
    prd_cuotasininteres numeric(18,2) default 0,
    prd_entregado numeric(18,2) default 0,
    prd_fechavencimiento varchar(20),
    prd_interes numeric(18,2) default 0,
    prd_monto numeric(18,2) default 0,
    prd_prestamobancarioid integer default 0
);
create table presupuesto_entrega (
    pen_id integer primary key,
    pen_borrado integer default 0,
    pen_detalle text,
    pen_fechadecreacion varchar(20),
    pen_maquina varchar(255),
    pen_moneda integer default 0,
    pen_monto numeric(18,2) default 0,
    pen_montocargado numeric(18,2) default 0,
    pen_tipooperacion varchar(255),
    pen_usuario integer default 0,
    pen_venta bigint default 0
);
create table presupuesto_venta (
    prv_id integer primary key,
    prv_borrado integer default 0,
    prv_cantidadcuota integer default 0,
    prv_cedula varchar(255),
    prv_chasistercero varchar(255),
    prv_comision numeric(18,2) default 0,
    prv_comisioncobrada integer default 0,
    prv_deposito integer default 0,
    prv_detalle_gasto varchar(255),
    prv_detalletercero varchar(255),
    prv_entregaminima numeric(18,2) default 0,
    prv_entregatotal numeric(18,2) default 0,
    prv_estado integer default 0,
    prv_fecha varchar(20),
    prv_fechaeliminado varchar(20),
    prv_formadepago integer default 0,
    prv_maquinaeliminado varchar(255),
    prv_moneda integer default 0,
    prv_monto_gasto numeric(18,2) default 0,
    prv_montotercero numeric(18,2) default 0,
    prv_pendientepago integer default 0,
    prv_saldo numeric(18,2) default 0,
    prv_tecero integer default 0,
    prv_total numeric(18,2) default 0,
    prv_usuario integer default 0,
    prv_usuarioeliminado integer default 0,
    prv_usuariopendiente integer default 0,
    prv_vehiculo varchar(255),
    prv_vehiculotercero integer default 0,
    prv_vendedor integer default 0
);
create table presupuestocab (
    pr_nro integer primary key,
    pr_cliente varchar(255),
    pr_fecha varchar(20),
    pr_total numeric(18,2) default 0
);
create table presupuestochapa (
    prc_id serial primary key,
    prc_borrado integer default 0,
    prc_cantidadcedula integer default 0,
    prc_cantidadinterdiccion integer default 0,
    prc_chasis varchar(255),
    prc_cliente varchar(255),
    prc_cotizacion numeric(18,2) default 0,
    prc_deposito integer default 0,
    prc_estadocantidadcedula integer default 0,
    prc_estadoescribano integer default 0,
    prc_estadoinscripcion integer default 0,
    prc_estadointerdiccion integer default 0,
    prc_estadointeresbancario integer default 0,
    prc_estadojudicialprenda integer default 0,
    prc_estadootrosurgimiento integer default 0,
    prc_estadoroggio integer default 0,
    prc_estadotasafija integer default 0,
    prc_estadotasajudicial integer default 0,
    prc_estadoverificacion integer default 0,
    prc_estadowilmar integer default 0,
    prc_fecha varchar(20),
    prc_interesbancario numeric(18,2) default 0,
    prc_moneda integer default 0,
    prc_montointerdiccion numeric(18,2) default 0,
    prc_montotasajudicial numeric(18,2) default 0,
    prc_montotasajudicialprenda numeric(18,2) default 0,
    prc_operacion varchar(255),
    prc_pc varchar(255),
    prc_prenda varchar(255),
    prc_tipo integer default 0,
    prc_total numeric(18,2) default 0,
    prc_totalcantidadcedula numeric(18,2) default 0,
    prc_totaldominio numeric(18,2) default 0,
    prc_totalescribano numeric(18,2) default 0,
    prc_totalinscripcion numeric(18,2) default 0,
    prc_totalinterdiccion numeric(18,2) default 0,
    prc_totaljudicialprenda numeric(18,2) default 0,
    prc_totalotrosurgimiento numeric(18,2) default 0,
    prc_totalroggio numeric(18,2) default 0,
    prc_totaltasafija numeric(18,2) default 0,
    prc_totaltasajudicial numeric(18,2) default 0,
    prc_totalverificacion numeric(18,2) default 0,
    prc_totalwilmar numeric(18,2) default 0,
    prc_usuario integer default 0,
    prc_venta varchar(255)
);
create table prod_marca (
    m_nro integer primary key,
    m_descripcion varchar(255)
);
create table productos (
    pro_codigo integer primary key,
    maquinasct varchar(255),
    pro_aplicacion varchar(255),
    pro_area varchar(255),
    pro_bien integer default 0,
    pro_bloqueosena integer default 0,
    pro_borrado integer default 0,
    pro_cantidadsena numeric(18,2) default 0,
    pro_carroceria varchar(255),
    pro_categoria integer default 0,
    pro_chaperia integer default 0,
    pro_cli varchar(255),
    pro_clientesena varchar(255),
    pro_coddistri integer default 0,
    pro_codlabo integer default 0,
    pro_codori varchar(255),
    pro_codprov integer default 0,
    pro_colorido integer default 0,
    pro_composicion varchar(255),
    pro_conpro integer default 0,
    pro_contado3meses numeric(18,2) default 0,
    pro_contadoguaranies numeric(18,2) default 0,
    pro_controlado integer default 0,
    pro_contstock integer default 0,
    pro_costomayorista numeric(18,2) default 0,
    pro_costoult numeric(18,2) default 0,
    pro_coststo numeric(18,2) default 0,
    pro_coststod numeric(18,2) default 0,
    pro_coststoe numeric(18,2) default 0,
    pro_coststop numeric(18,2) default 0,
    pro_coststor numeric(18,2) default 0,
    pro_deportivo integer default 0,
    pro_descuento12meses numeric(18,2) default 0,
    pro_descuento24meses numeric(18,2) default 0,
    pro_despacho varchar(255),
    pro_detalle text,
    pro_detalledesistio text,
    pro_detallelargo text,
    pro_diasenha integer default 0,
    pro_disponible integer default 0,
    pro_entrega numeric(18,2) default 0,
    pro_entregaespecial12meses numeric(18,2) default 0,
    pro_entregaespecial24meses numeric(18,2) default 0,
    pro_estado integer default 0,
    pro_estadoauto integer default 0,
    pro_fechahoraborrado varchar(20),
    pro_fechaingreso varchar(20),
    pro_fechamodificado varchar(20),
    pro_fechasena varchar(20),
    pro_foto varchar(255),
    pro_imagenapp varchar(255),
    pro_importadoeuropa integer default 0,
    pro_imppro integer default 0,
    pro_iva integer default 0,
    pro_libre integer default 0,
    pro_llanta integer default 0,
    pro_maquinaborrado varchar(255),
    pro_marca integer default 0,
    pro_meses12 numeric(18,2) default 0,
    pro_meses18 numeric(18,2) default 0,
    pro_meses24 numeric(18,2) default 0,
    pro_meses30 numeric(18,2) default 0,
    pro_meses48 numeric(18,2) default 0,
    pro_minimo numeric(18,2) default 0,
    pro_moneda integer default 0,
    pro_monedasena integer default 0,
    pro_montoaumentar12meses numeric(18,2) default 0,
    pro_montoaumentar24meses numeric(18,2) default 0,
    pro_motivoborrado varchar(255),
    pro_obs varchar(255),
    pro_origenventa integer default 0,
    pro_perece integer default 0,
    pro_porcentaje numeric(18,2) default 0,
    pro_porprecio numeric(18,2) default 0,
    pro_procedenc integer default 0,
    pro_recuperadosindoc integer default 0,
    pro_secuestrado integer default 0,
    pro_sena integer default 0,
    pro_solocontado integer default 0,
    pro_stock numeric(18,2) default 0,
    pro_stockfec numeric(18,2) default 0,
    pro_stockult numeric(18,2) default 0,
    pro_terceros integer default 0,
    pro_tipo integer default 0,
    pro_tipollanta integer default 0,
    pro_totalcompra numeric(18,2) default 0,
    pro_ubiactualizado varchar(255),
    pro_ubicacion integer default 0,
    pro_unidad integer default 0,
    pro_usuario_ultima_modificacion integer default 0,
    pro_usuarioborrado integer default 0,
    pro_usuarionodisponible integer default 0,
    pro_valcopro integer default 0,
    pro_valporce numeric(18,2) default 0,
    pro_vehiculo integer default 0,
    pro_vencimient varchar(255),
    pro_vencimientosena varchar(20),
    pro_vendedorentrega varchar(255),
    pro_vendedorid integer default 0,
    pro_venta1 numeric(18,2) default 0,
    pro_venta1d numeric(18,2) default 0,
    pro_venta1e numeric(18,2) default 0,
    pro_venta1p numeric(18,2) default 0,
    pro_venta1r numeric(18,2) default 0,
    pro_venta2 numeric(18,2) default 0,
    pro_venta2d numeric(18,2) default 0,
    pro_venta2e numeric(18,2) default 0,
    pro_venta2p numeric(18,2) default 0,
    pro_venta2r numeric(18,2) default 0,
    pro_venta3 numeric(18,2) default 0,
    pro_venta3d numeric(18,2) default 0,
    pro_venta3e numeric(18,2) default 0,
    pro_venta3p numeric(18,2) default 0,
    pro_venta3r numeric(18,2) default 0,
    pro_venta4 numeric(18,2) default 0,
    pro_zafra numeric(18,2) default 0,
    usuariosct integer default 0
);
create table productos_calvofen (
    prc_cod integer primary key,
    prc_borrado integer default 0,
    prc_codigo varchar(255),
    prc_compra numeric(18,2) default 0,
    prc_deposito integer default 0,
    prc_descripcion varchar(255),
    prc_stock numeric(18,2) default 0,
    prc_stockminimo numeric(18,2) default 0,
    prc_venta1 numeric(18,2) default 0,
    prc_venta2 numeric(18,2) default 0
);
create table productos_pintura (
    prp_cod integer primary key,
    prp_borrado integer default 0,
    prp_categoria integer default 0,
    prp_codigo varchar(255),
    prp_compra numeric(18,2) default 0,
    prp_deposito integer default 0,
    prp_descripcion varchar(255),
    prp_estado integer default 0,
    prp_fechaingreso varchar(20),
    prp_fechamodificado varchar(20),
    prp_inventario integer default 0,
    prp_maquina varchar(255),
    prp_maquinamodificado varchar(255),
    prp_observacion text,
    prp_proveedor integer default 0,
    prp_stock numeric(18,2) default 0,
    prp_stockminimo numeric(18,2) default 0,
    prp_usuario integer default 0,
    prp_usuariomodificado integer default 0,
    prp_venta1 numeric(18,2) default 0,
    prp_venta2 numeric(18,2) default 0,
    prp_venta3 numeric(18,2) default 0
);
create table productos_repuesto (
    prr_cod integer primary key,
    prr_aplicacion varchar(255),
    prr_borrado integer default 0,
    prr_categoria integer default 0,
    prr_chasis varchar(255),
    prr_codigo varchar(255),
    prr_codigo_original varchar(255),
    prr_color integer default 0,
    prr_compra numeric(18,2) default 0,
    prr_deposito integer default 0,
    prr_descripcion varchar(255),
    prr_descuento numeric(18,2) default 0,
    prr_estado integer default 0,
    prr_fechaingreso varchar(20),
    prr_fechamodificado varchar(20),
    prr_fechaultima varchar(20),
    prr_localizacion integer default 0,
    prr_maquina varchar(255),
    prr_maquinamodificado varchar(255),
    prr_nro_serie varchar(255),
    prr_observacion text,
    prr_origen varchar(255),
    prr_proveedor integer default 0,
    prr_serie_compatible varchar(255),
    prr_servicio integer default 0,
    prr_stock numeric(18,2) default 0,
    prr_stockminimo numeric(18,2) default 0,
    prr_subtipo_vehiculo varchar(255),
    prr_tipo integer default 0,
    prr_tipo_vehiculo varchar(255),
    prr_ubicacion integer default 0,
    prr_usuario integer default 0,
    prr_usuariomodificado integer default 0,
    prr_venta1 numeric(18,2) default 0,
    prr_venta2 numeric(18,2) default 0,
    prr_venta3 numeric(18,2) default 0
);
create table proveedor_respuesto (
    prr_id integer primary key,
    prr_nombre varchar(255)
);
create table proveedores (
    prov_cod integer primary key,
    prov_descr varchar(255)
);
create table proveedors (
    id integer primary key,
    nombre varchar(255)
);
create table recepcionhotel (
    rec_codigo integer primary key,
    rec_adicional numeric(18,2) default 0,
    rec_descuento numeric(18,2) default 0,
    rec_estado integer default 0,
    rec_fechaingreso varchar(255),
    rec_fechasalidareal varchar(255),
    rec_habitaciones integer default 0,
    rec_horaingreso varchar(255),
    rec_horasalidareal varchar(255),
    rec_totalapagar numeric(18,2) default 0,
    rec_totalconsumicion numeric(18,2) default 0,
    rec_totalgastosvarios numeric(18,2) default 0,
    rec_totalhospedaje numeric(18,2) default 0
);
create table recibochapa (
    rec_id integer primary key,
    rec_chasis varchar(255),
    rec_credito numeric(18,2) default 0,
    rec_entregado integer default 0,
    rec_fecha varchar(20),
    rec_moneda integer default 0,
    rec_recibo varchar(255),
    rec_ruc varchar(255),
    rec_saldo numeric(18,2) default 0,
    rec_total numeric(18,2) default 0
);
create table reserva_venta (
    rv_operacion varchar(255)
);
create table senadetalle (
    sen_id integer primary key,
    sen_actualizado integer default 0,
    sen_chasis varchar(255),
    sen_cliente varchar(255),
    sen_fecha varchar(20)
);
create table targeta (
    tar_nro integer primary key,
    tar_borrado integer default 0,
    tar_descripcion varchar(255)
);
create table ticket (
    tic_id integer primary key,
    tic_chasis varchar(255)
);
create table timbrado_interes (
    timi_id serial primary key,
    timi_activo integer default 0,
    timi_desde varchar(255),
    timi_hasta varchar(255),
    timi_numero integer default 0,
    timi_numerofin integer default 0,
    timi_numeroini integer default 0,
    timi_pc varchar(255),
    timi_pc_local integer default 0,
    timi_sucursal varchar(255),
    timi_sucursalfin varchar(255),
    timi_timbrado varchar(255),
    timi_usuario integer default 0
);
create table tip_gasto (
    tg_codigo integer primary key,
    tg_borrado integer default 0,
    tg_descripcion varchar(255)
);
create table tip_gasto_pintura (
    t_codigo serial primary key,
    t_borrado integer default 0,
    t_descripcion varchar(255)
);
create table tip_ingreso (
    ti_codigo integer primary key,
    ti_borrado integer default 0,
    ti_descripcion varchar(255),
    ti_fecha varchar(20)
);
create table tipo_repuesto (
    tr_id serial primary key,
    tr_borrado integer default 0,
    tr_descripcion varchar(255)
);
create table transferencia_arqueocaja (
    tac_codigo integer primary key,
    tac_borrado integer default 0,
    tac_cajachicadolares numeric(18,2) default 0,
    tac_cajachicaguaranies numeric(18,2) default 0,
    tac_deposito integer default 0,
    tac_fecha varchar(20),
    tac_fechaborrado varchar(20),
    tac_maquina varchar(255),
    tac_maquinaborrado varchar(255),
    tac_tipo integer default 0,
    tac_totaldolares numeric(18,2) default 0,
    tac_totalguaranies numeric(18,2) default 0,
    tac_transferidoa integer default 0,
    tac_transferirdolares numeric(18,2) default 0,
    tac_transferirguaranies numeric(18,2) default 0,
    tac_usuario integer default 0,
    tac_usuarioborrado integer default 0
);
create table ubicacion (
    ub_nro integer primary key,
    ub_borrado integer default 0,
    ub_descripcion varchar(255)
);
create table ubicacion_pagare (
    up_id integer primary key,
    up_descripcion varchar(255)
);
create table ubicacion_repuesto (
    ubr_id integer primary key,
    ubr_borrado integer default 0,
    ubr_nombre varchar(255),
    ubr_observacion text
);
create table vehiculo (
    ve_nro integer primary key,
    maquinasct varchar(255),
    usuariosct integer default 0,
    ve_0km integer default 0,
    ve_0km_moto integer default 0,
    ve_anfabricacion integer default 0,
    ve_borrado integer default 0,
    ve_cedmarron integer default 0,
    ve_cedverde integer default 0,
    ve_chapa integer default 0,
    ve_chapanro varchar(255),
    ve_cliente varchar(255),
    ve_color integer default 0,
    ve_contrato integer default 0,
    ve_conuso integer default 0,
    ve_deposito integer default 0,
    ve_detalle_anfabricacion text,
    ve_detalle_color text,
    ve_detalle_marca text,
    ve_detalle_modelo text,
    ve_detprod varchar(255),
    ve_escribania varchar(255),
    ve_importador integer default 0,
    ve_marca integer default 0,
    ve_modelo integer default 0,
    ve_moneda integer default 0,
    ve_nrochasis varchar(255),
    ve_nrocontrato varchar(255),
    ve_nromotor varchar(255),
    ve_otros integer default 0,
    ve_partedepago integer default 0,
    ve_procedencia integer default 0,
    ve_rca integer default 0,
    ve_recienimportado integer default 0,
    ve_recuperado integer default 0,
    ve_responsable integer default 0,
    ve_tipvehiculo integer default 0,
    ve_titular varchar(255),
    ve_titulo integer default 0,
    ve_ubicacionverde integer default 0,
    ve_vendido integer default 0,
    ve_volantecambiado integer default 0,
    ve_volanteoriginal integer default 0
);
create table vencuota (
    vcta_nro integer primary key,
    fechasct varchar(20),
    maquinasct varchar(255),
    usuariosct integer default 0,
    vcta_borrado integer default 0,
    vcta_cdolar numeric(18,2) default 0,
    vcta_ceuro numeric(18,2) default 0,
    vcta_cliente varchar(255),
    vcta_cobrador integer default 0,
    vcta_cpeso numeric(18,2) default 0,
    vcta_creal numeric(18,2) default 0,
    vcta_entinteres numeric(18,2) default 0,
    vcta_entrega numeric(18,2) default 0,
    vcta_fechapago varchar(20),
    vcta_fechaultpago varchar(20),
    vcta_fechavenci varchar(20),
    vcta_interes numeric(18,2) default 0,
    vcta_interescre numeric(18,2) default 0,
    vcta_liquidado integer default 0,
    vcta_nrocredito integer default 0,
    vcta_nroliquidacion integer default 0,
    vcta_numcuota integer default 0,
    vcta_numventa integer default 0,
    vcta_pagado integer default 0,
    vcta_referencia varchar(255),
    vcta_tipcobro integer default 0,
    vcta_tipocuota varchar(255),
    vcta_totcuota numeric(18,2) default 0,
    vcta_ultimacuota numeric(18,2) default 0,
    vcts_judiciales varchar(255)
);
create table venta_mrperez (
    mr_borrado integer default 0,
    mr_cedula varchar(255),
    mr_confirmado integer default 0,
    mr_credito integer default 0,
    mr_estado integer default 0,
    mr_fecha varchar(20),
    mr_fechabd timestamp default now(),
    mr_hora varchar(20),
    mr_moneda integer default 0,
    mr_monto numeric(18,2) default 0,
    mr_tipo integer default 0,
    mr_usuario integer default 0
);
create table ventaaceite_cab (
    vea_codigo integer primary key,
    tipo_operacion_mantenimiento integer default 0,
    vea_borrado integer default 0,
    vea_cedula varchar(255),
    vea_chasis varchar(255),
    vea_chasisdetalle text,
    vea_comision numeric(18,2) default 0,
    vea_compra numeric(18,2) default 0,
    vea_confirmado integer default 0,
    vea_empresa integer default 0,
    vea_estado integer default 0,
    vea_factura varchar(255),
    vea_facturado integer default 0,
    vea_fecha varchar(20),
    vea_fechasct timestamp default now(),
    vea_fechasctborrado varchar(20),
    vea_items numeric(18,2) default 0,
    vea_kmactualcaja varchar(255),
    vea_kmactualdiferencial varchar(255),
    vea_kmactualmotor varchar(255),
    vea_kmproximocaja varchar(255),
    vea_kmproximodiferencial varchar(255),
    vea_kmproximomotor varchar(255),
    vea_moneda integer default 0,
    vea_monto_comision numeric(18,2) default 0,
    vea_motivoborrado varchar(255),
    vea_observacion text,
    vea_pc varchar(255),
    vea_pcborrado varchar(255),
    vea_tipo integer default 0,
    vea_tipo_caja integer default 0,
    vea_tipo_venta integer default 0,
    vea_total numeric(18,2) default 0,
    vea_usuario integer default 0,
    vea_usuarioborrado integer default 0,
    vea_ventacabcod integer default 0
);
create table ventaaceite_det (
    ved_cantidad numeric(18,2) default 0,
    ved_codigopro varchar(255),
    ved_compra numeric(18,2) default 0,
    ved_detallepro text,
    ved_moneda varchar(255),
    ved_monto numeric(18,2) default 0,
    ved_precio numeric(18,2) default 0,
    ved_venta integer default 0
);
create table ventacab (
    ven_nro bigint primary key,
    ven_aprob_mantenimiento integer default 0,
    ven_aprob_seguro numeric(18,2) default 0,
    ven_borrado integer default 0,
    ven_cliente varchar(255),
    ven_confirmado integer default 0,
    ven_descuento numeric(18,2) default 0,
    ven_desistioya integer default 0,
    ven_empresa integer default 0,
    ven_factura integer default 0,
    ven_fecha varchar(20),
    ven_guia integer default 0,
    ven_hash varchar(255),
    ven_hora varchar(20),
    ven_impreso integer default 0,
    ven_imprimir_sucursal varchar(255),
    ven_moneda integer default 0,
    ven_montocomision numeric(18,2) default 0,
    ven_montoguia numeric(18,2) default 0,
    ven_montototal numeric(18,2) default 0,
    ven_nropresupuesto integer default 0,
    ven_numerofactura varchar(255),
    ven_otromonto numeric(18,2) default 0,
    ven_prenda integer default 0,
    ven_regturista integer default 0,
    ven_saldoanterior numeric(18,2) default 0,
    ven_tercero integer default 0,
    ven_tipo integer default 0,
    ven_total numeric(18,2) default 0,
    ven_transporte integer default 0,
    ven_usuario integer default 0,
    ven_vehiculoentrega varchar(255),
    ven_vendedor integer default 0
);
create table ventacre (
    venc_nro integer primary key,
    fechasct varchar(20),
    maquinasct varchar(255),
    usuariosct integer default 0,
    venc_anulacion varchar(255),
    venc_anulacion_siguiente varchar(255),
    venc_bloqueoautomatico varchar(255),
    venc_borrado integer default 0,
    venc_cancelado integer default 0,
    venc_cantcuota integer default 0,
    venc_cdolar numeric(18,2) default 0,
    venc_ceuro numeric(18,2) default 0,
    venc_chapa integer default 0,
    venc_chasis varchar(255),
    venc_cliente varchar(255),
    venc_cobrador integer default 0,
    venc_cobrar varchar(255),
    venc_codgastorecision integer default 0,
    venc_costo numeric(18,2) default 0,
    venc_cpeso numeric(18,2) default 0,
    venc_creal numeric(18,2) default 0,
    venc_creditoanterior integer default 0,
    venc_detallereferencia varchar(255),
    venc_deuda integer default 0,
    venc_empleado integer default 0,
    venc_empresa integer default 0,
    venc_empresavendedora integer default 0,
    venc_entregadocedulaverde integer default 0,
    venc_entregadochapa integer default 0,
    venc_entretot numeric(18,2) default 0,
    venc_escribania varchar(255),
    venc_fecha varchar(20),
    venc_fechac varchar(20),
    venc_fechadesistir varchar(20),
    venc_fechaentrega varchar(20),
    venc_fechaescritura varchar(20),
    venc_fechaini varchar(20),
    venc_fechaultpagocosto varchar(20),
    venc_gasto numeric(18,2) default 0,
    venc_horafecha varchar(20),
    venc_idcambiofecha integer default 0,
    venc_inientrega numeric(18,2) default 0,
    venc_interescre numeric(18,2) default 0,
    venc_judiciales varchar(255),
    venc_liquidacionverificacion varchar(255),
    venc_liquidado integer default 0,
    venc_moneda integer default 0,
    venc_montototal numeric(18,2) default 0,
    venc_montoventa numeric(18,2) default 0,
    venc_montxcuot numeric(18,2) default 0,
    venc_moti varchar(255),
    venc_nrodeorden integer default 0,
    venc_nroentradachapa integer default 0,
    venc_nroescritura integer default 0,
    venc_numerochapa integer default 0,
    venc_numventa integer default 0,
    venc_operacion_relacionada integer default 0,
    venc_otromonto numeric(18,2) default 0,
    venc_otros_ingresos integer default 0,
    venc_pagare varchar(255),
    venc_referencia varchar(255),
    venc_responsable integer default 0,
    venc_resultadoverificacion varchar(255),
    venc_saldo numeric(18,2) default 0,
    venc_tipcobro integer default 0,
    venc_tipo varchar(255),
    venc_tipomodi integer default 0,
    venc_tipoperacion integer default 0,
    venc_tiposeguro integer default 0,
    venc_tippago integer default 0,
    venc_totalc numeric(18,2) default 0,
    venc_ubicacion varchar(255),
    venc_ultimopago varchar(255),
    venc_usuariobloqueo integer default 0
);
create table ventadet (
    det_borrado integer default 0,
    det_cantidad numeric(18,2) default 0,
    det_codprod varchar(255),
    det_descuento numeric(18,2) default 0,
    det_lote varchar(255),
    det_nro integer default 0,
    det_preciocompra numeric(18,2) default 0,
    det_preciov numeric(18,2) default 0,
    det_preciov1 numeric(18,2) default 0,
    det_total numeric(18,2) default 0
);
create table ventapintura_cab (
    vep_codigo serial primary key,
    vep_borrado integer default 0,
    vep_cedula varchar(255),
    vep_chasis varchar(255),
    vep_comision numeric(18,2) default 0,
    vep_compra numeric(18,2) default 0,
    vep_empleado varchar(255),
    vep_empresa integer default 0,
    vep_entrega numeric(18,2) default 0,
    vep_estado integer default 0,
    vep_factura varchar(255),
    vep_facturado integer default 0,
    vep_fecha varchar(20),
    vep_fechasctborrado varchar(20),
    vep_items numeric(18,2) default 0,
    vep_moneda integer default 0,
    vep_motivoborrado varchar(255),
    vep_observacion text,
    vep_pagadocredito integer default 0,
    vep_pc varchar(255),
    vep_pcborrado varchar(255),
    vep_tipo integer default 0,
    vep_total numeric(18,2) default 0,
    vep_usuario integer default 0,
    vep_usuarioborrado integer default 0
);
create table ventapintura_det (
    vpd_codigo serial primary key,
    vpd_cantidad numeric(18,2) default 0,
    vpd_chasis varchar(255),
    vpd_codigopro varchar(255),
    vpd_compra numeric(18,2) default 0,
    vpd_detallepro text,
    vpd_id_pro integer default 0,
    vpd_moneda varchar(255),
    vpd_monto numeric(18,2) default 0,
    vpd_precio numeric(18,2) default 0,
    vpd_venta integer default 0
);
create table ventarepuesto_cab (
    ver_codigo integer primary key,
    ver_borrado integer default 0,
    ver_cedula varchar(255),
    ver_chasis varchar(255),
    ver_chasisdetalle text,
    ver_comision numeric(18,2) default 0,
    ver_comisionempleado integer default 0,
    ver_compra numeric(18,2) default 0,
    ver_comprobante varchar(255),
    ver_conentrega numeric(18,2) default 0,
    ver_confirmado integer default 0,
    ver_empleado varchar(255),
    ver_empresa integer default 0,
    ver_estado integer default 0,
    ver_factura varchar(255),
    ver_facturado integer default 0,
    ver_fecha varchar(20),
    ver_fechasctborrado varchar(20),
    ver_formapago integer default 0,
    ver_grupos integer default 0,
    ver_idapodo integer default 0,
    ver_items numeric(18,2) default 0,
    ver_kmactualcaja varchar(255),
    ver_kmactualdiferencial varchar(255),
    ver_kmactualmotor varchar(255),
    ver_kmproximocaja varchar(255),
    ver_kmproximodiferencial varchar(255),
    ver_kmproximomotor varchar(255),
    ver_moneda integer default 0,
    ver_motivoborrado varchar(255),
    ver_observacion text,
    ver_pagadocredito numeric(18,2) default 0,
    ver_pc varchar(255),
    ver_pcborrado varchar(255),
    ver_pendientecontado integer default 0,
    ver_reclamo integer default 0,
    ver_ticket integer default 0,
    ver_timbradoid integer default 0,
    ver_tipo integer default 0,
    ver_total numeric(18,2) default 0,
    ver_usuario integer default 0,
    ver_usuario_caja integer default 0,
    ver_usuarioborrado integer default 0
);
create table ventarepuesto_det (
    vrd_codigo integer primary key,
    vrd_cantidad numeric(18,2) default 0,
    vrd_chasis varchar(255),
    vrd_codigopro varchar(255),
    vrd_compra numeric(18,2) default 0,
    vrd_descuento numeric(18,2) default 0,
    vrd_detallepro text,
    vrd_entregado integer default 0,
    vrd_id_pro integer default 0,
    vrd_moneda varchar(255),
    vrd_monto numeric(18,2) default 0,
    vrd_montodesc numeric(18,2) default 0,
    vrd_precio numeric(18,2) default 0,
    vrd_venta integer default 0
);
create table zona (
    zon_nro integer primary key,
    zon_borrado integer default 0,
    zon_descri varchar(255)
);
create view stocktodos as
select p.pro_codigo as id, v.ve_nrochasis as chasis, ma.mar_descripcion as marca, mo.mo_descripcion as modelo,
    an.anfa_descripcion as ano, co.co_descripcion as color, cast(v.ve_tipvehiculo as varchar) as tipo, p.pro_detallelargo as detallelargo,
    v.ve_0km_moto as ok_moto, p.pro_coststo as costo
from productos p
join vehiculo v on p.pro_codori = v.ve_nrochasis
left join marca ma on v.ve_marca = ma.mar_cod
left join modelo mo on v.ve_modelo = mo.mo_cod
left join anfabricacion an on v.ve_anfabricacion = an.anfa_cod
left join color co on v.ve_color = co.co_cod
where p.pro_vehiculo = 1 and p.pro_borrado = 0;
create view ventasconentregavehiculo as
select (select max(v.ven_nro) from ventacab v where v.ven_nropresupuesto = p.prv_id and v.ven_borrado = 0) as ventanro,
    p.prv_chasistercero as entro,
    (select case when v.ven_tipo = 1 then 'CONTADO' else 'CREDITO' end from ventacab v where v.ven_nropresupuesto = p.prv_id and v.ven_borrado = 0 order by v.ven_nro desc limit 1) as forma,
    (select trim(c.cli_cedula) || ' - ' || trim(coalesce(c.cli_nombre, '')) || ' ' || trim(coalesce(c.cli_apelli, '')) from clientes c where c.cli_cedula = p.prv_cedula limit 1) as cliente,
    p.prv_montotercero as costo, p.prv_fecha as fecha, p.prv_detalletercero, p.prv_montotercero, p.prv_detalle_gasto, p.prv_monto_gasto
from presupuesto_venta p
where p.prv_vehiculotercero = 1 and p.prv_borrado = 0;
create view hojacertificacion as
select trim(coalesce(c.cli_nombre, '')) || ' ' || trim(coalesce(c.cli_apelli, '')) as cliente, c.cli_cedula as cedula, c.cli_ruc as ruc,
    s.marca, s.tipo, s.color, s.chasis, s.modelo, s.ano, v.ven_fecha as fecha, v.ven_nro as venta
from ventacab v
join ventadet d on d.det_nro = v.ven_nro
join stocktodos s on s.chasis = d.det_codprod
left join clientes c on c.cli_cedula = v.ven_cliente
where v.ven_borrado = 0;
create view deudaescribania as
select vc.venc_nro as codigo, vc.venc_chasis as chasis, vc.venc_cliente as cedula,
    trim(coalesce(c.cli_nombre, '')) || ' ' || trim(coalesce(c.cli_apelli, '')) as nombre,
    trim(vc.venc_cliente) || ' - ' || trim(coalesce(c.cli_nombre, '')) || ' ' || trim(coalesce(c.cli_apelli, '')) as cliente,
    case when vc.venc_moneda = 1 then 'GUARANIES' else 'DOLARES' end as moneda,
    vc.venc_costo as costo, vc.venc_gasto as gasto,
    greatest(vc.venc_costo - vc.venc_gasto, 0) as deuda, greatest(vc.venc_gasto - vc.venc_costo, 0) as afavor
from ventacre vc
left join clientes c on c.cli_cedula = vc.venc_cliente
where vc.venc_borrado = 0 and vc.venc_costo > 0;
create view formadepagosaldo as
select q.vcta_nrocredito as credito, q.vcta_totcuota as cuota, count(*) || ' cuota(s) de ' as detalle,
    case max(vc.venc_moneda) when 1 then ' GUARANIES ' when 2 then ' DOLARES ' when 3 then ' REALES ' when 4 then ' PESOS ' else ' EUROS ' end as moneda
from vencuota q
join ventacre vc on vc.venc_nro = q.vcta_nrocredito
where q.vcta_borrado = 0 and q.vcta_numcuota > 0
group by q.vcta_nrocredito, q.vcta_totcuota;
create view pagar_cvs as
select c.id, c.fecha, f.nombre, c.chasis, c.cantidadpieza, c.total, c.entrega, c.total - c.entrega as saldo, c.fechaultimaentrega,
    case c.estado when 0 then 'ASIGNADO' when 1 then 'EN PROCESO' else 'TERMINADO' end as estados, c.estado, c.empleado, c.tipotrabajo,
    c.comision, c.observacion, c.manoobra, c.diferencia, c.encuerinado, c.tornero, c.material, c.nogal, c.reclamo, c.otros, c.otrocomision,
    c.estado_manoobra, c.estado_diferencia, c.estado_encuerinado, c.estado_tornero, c.estado_material, c.estado_nogal, c.estado_reclamo,
    c.estado_otros, c.estado_otrocomision, case when c.total - c.entrega > 0 then 'PENDIENTE' else 'PAGADO' end as estadopago,
    c.marcado, c.precioventa, c.liquidacionsocio, c.liquidacionsocionro
from cvs c
left join funcionariocvs f on f.id = c.empleado;
create view listado_liquidacioncvs as
select l.id, l.fecha, l.fechacarga, l.funcionario || ' - ' || coalesce(f.nombre, '') as funcionario, l.trabajo, l.adelanto, l.cobrado, l.deuda, l.gastoid
from liquidacion_cvs l
left join funcionariocvs f on f.id = l.funcionario
where l.borrado = 0;
create view ordenventaaceite as
select vea_codigo, cast(row_number() over (order by vea_codigo) as integer) as orden
from ventaaceite_cab;
create view listado_ingresarstock as
select d.dc_id as id, d.dc_fecha as fecha, d.dc_chasis as chasis, ma.mar_descripcion as marca, mo.mo_descripcion as modelo,
    an.anfa_descripcion as ano, co.co_descripcion as color, cast(d.dc_tipo as varchar) as tipo, cast(d.dc_procedencia as varchar) as procedencia,
    cast(d.dc_importador as varchar) as importador, d.dc_obs as obs, d.dc_comprobante as comprobante, d.dc_montototal as montototal,
    d.dc_marcado as marcado, d.dc_carroceria as carroceria, d.dc_costo as costo, d.dc_montototal as preciofinal, d.dc_nrodespacho as nrodespacho,
    d.dc_proveedor as proveedor_id, d.dc_cargadostock as estadocargadostock, d.dc_marca as marca_id, d.dc_modelo as modelo_id,
    d.dc_anio as ano_id, d.dc_color as color_id, d.dc_tipo as tipo_id, d.dc_procedencia as procedencia_id, d.dc_importador as importador_id
from detalle_compra d
left join marca ma on d.dc_marca = ma.mar_cod
left join modelo mo on d.dc_modelo = mo.mo_cod
left join anfabricacion an on d.dc_anio = an.anfa_cod
left join color co on d.dc_color = co.co_cod;
create view ventas as
select v.ven_nro as nroventa, v.ven_fecha as fecha, (select d.det_codprod from ventadet d where d.det_nro = v.ven_nro order by d.det_codprod limit 1) as chasis,
    case when v.ven_tipo = 1 then 'CONTADO' else 'CREDITO' end as formadepago,
    case v.ven_moneda when 1 then 'GUARANIES' when 2 then 'DOLARES' when 3 then 'REALES' when 4 then 'PESOS' else 'EUROS' end as moneda,
    v.ven_total as total, coalesce((select max(vc.venc_cantcuota) from ventacre vc where vc.venc_numventa = v.ven_nro and vc.venc_borrado = 0), 0) as cantidadcuota
from ventacab v
where v.ven_borrado = 0;
