-- repuestos entregados en consignacion (formularios/Repuestos/FormConsignacion)
create table if not exists consignacion_repuesto (
    con_id integer primary key,
    con_fecha varchar(20),
    con_cedula varchar(255),
    con_codigopro varchar(255),
    con_detalle text,
    con_cantidad numeric(18,2) default 0,
    con_precio numeric(18,2) default 0,
    con_usuario integer default 0,
    con_pc varchar(255),
    con_borrado integer default 0
);
-- gastos_vehiculo: la venta de repuestos y los gastos de vehiculo insertan sin gv_codigo y lo leen como numero
create sequence if not exists gastos_vehiculo_gv_codigo_seq;
alter table gastos_vehiculo alter column gv_codigo set default nextval('gastos_vehiculo_gv_codigo_seq')::text;
