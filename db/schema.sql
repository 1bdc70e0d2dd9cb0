-- Schema of the hvn database (PostgreSQL 15), from the SQL the code uses.
create table usuario (
    us_nro integer primary key,
    us_login varchar(50) not null,
    us_clave varchar(100) not null default '',
    us_nombre varchar(100),
    us_rol integer not null default 0,
    us_mantenimiento integer not null default 0,
    us_cajaingresoegreso integer not null default 0,
    us_estadogerente integer not null default 0,
    us_gerente integer not null default 0,
    us_flujo_de_caja_deshabilitado integer not null default 0,
    us_borrado integer not null default 0
);
create table pancontrol (
    pc_deposito integer not null default 1,
    pc_empresa integer not null default 1,
    pc_moneda integer not null default 1,
    pc_local integer not null default 1,
    pc_implegalrecibo varchar(100),
    pc_legimprecibo integer not null default 0,
    pc_logo varchar(255),
    pc_directorioprogpg varchar(255),
    pc_tipoprevisualizacion integer not null default 0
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
    emp_tercero integer not null default 0,
    emp_borrado integer not null default 0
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
    fecha date default current_date,
    usuario integer,
    docom numeric(18,2) not null default 0,
    doven numeric(18,2) not null default 0,
    recom numeric(18,2) not null default 0,
    reven numeric(18,2) not null default 0,
    pecom numeric(18,2) not null default 0,
    peven numeric(18,2) not null default 0,
    eucom numeric(18,2) not null default 0,
    euven numeric(18,2) not null default 0
);
create table deposito (
    dep_nro integer primary key,
    dep_descripcion varchar(150),
    dep_direccion varchar(200),
    dep_ciudad varchar(100),
    dep_borrado integer not null default 0
);
create table timbrado (
    tim_id serial primary key,
    tim_timbrado varchar(20),
    tim_sucursal varchar(20),
    tim_numeroini integer not null default 0,
    tim_numero integer not null default 0,
    tim_sucursalfin varchar(20),
    tim_numerofin integer not null default 0,
    tim_desde varchar(20),
    tim_hasta varchar(20),
    tim_pc varchar(100),
    tim_usuario integer,
    tim_activo integer not null default 0,
    tim_pc_local integer not null default 0
);
create table cotizacion (
    co_id serial primary key,
    ca_fecha varchar(20),
    ca_dolar_compra numeric(18,2) not null default 0,
    ca_dolar_venta numeric(18,2) not null default 0,
    ca_real_compra numeric(18,2) not null default 0,
    ca_real_venta numeric(18,2) not null default 0,
    ca_pesoarg_compra numeric(18,2) not null default 0,
    ca_pesoarg_venta numeric(18,2) not null default 0,
    ca_yen_compra numeric(18,2) not null default 0,
    ca_yen_venta numeric(18,2) not null default 0,
    ca_euro_compra numeric(18,2) not null default 0,
    ca_euro_venta numeric(18,2) not null default 0,
    ca_libra_compra numeric(18,2) not null default 0,
    ca_libra_venta numeric(18,2) not null default 0,
    ca_maquina varchar(100),
    ca_usuario integer
);
