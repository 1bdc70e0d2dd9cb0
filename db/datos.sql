-- Datos iniciales que ninguna pantalla crea. Usuario de ingreso: admin / admin
insert into usuario (us_nro, us_login, us_clave, us_nombre, us_rol, us_estadogerente, us_gerente, us_cajaingresoegreso)
values (1, 'admin', crypt('admin', gen_salt('bf')), 'ADMINISTRADOR', 1, 1, 1, 1), (84, 'tesoreria', crypt('tesoreria', gen_salt('bf')), 'TESORERIA', 0, 0, 0, 1);
insert into empresa (emp_cod, emp_empresa, emp_nombre, emp_propietario, emp_cedula, emp_cedulapropietario, emp_vendedornombre, emp_vendedorruc, emp_vendedornacionalidad, emp_vendedorestadocivil)
values (1, 'HVN AUTOMOTORES', 'HVN AUTOMOTORES S.A.', 'JUAN PEREZ', '80000000-1', '1234567', 'JUAN PEREZ', '1234567-8', 'PARAGUAYA', 'CASADO');
insert into empresas (id, nombre, ruc, dv, direccion, telefono) values (1, 'HVN AUTOMOTORES S.A.', '80000000-1', '1', 'AVDA. PRINCIPAL 1000', '021 000000');
insert into deposito (dep_nro, dep_descripcion, dep_direccion, dep_ciudad) values (1, 'CASA CENTRAL', 'AVDA. PRINCIPAL 1000', 'ASUNCION');
insert into pancontrol (pc_deposito, pc_empresa, pc_moneda, pc_local, pc_implegalrecibo) values (1, 1, 0, 1, 'PDF');
insert into parametro (par_razon, par_ruc, par_direc, par_tel, par_ciudad, par_mem1) values ('HVN AUTOMOTORES S.A.', '80000000-1', 'AVDA. PRINCIPAL 1000', '021 000000', 'ASUNCION', 'ESCRIBANIA CENTRAL');
insert into moneda (nro, usuario, docom, doven, recom, reven, pecom, peven, eucom, euven) values (1, 1, 7300, 7400, 1300, 1400, 6, 8, 7900, 8100);
insert into timbrado (tim_timbrado, tim_sucursal, tim_numeroini, tim_numero, tim_sucursalfin, tim_numerofin, tim_desde, tim_hasta, tim_activo)
values ('12345678', '001-001', 1, 0, '001-001', 9999999, '01/01/2026', '31/12/2027', 0);
insert into empleado (emp_nro, emp_nombre, emp_apelli, emp_cedula, emp_empresa, emp_sucursal) values (1, 'VENDEDOR', 'CASA CENTRAL', '1000000', '1', '1');
insert into targeta (tar_nro, tar_descripcion) values (1, 'TARJETA DE CREDITO');
insert into banco (ban_nro, ban_descripcion) values (1, 'BANCO NACIONAL');
insert into tip_gasto (tg_codigo, tg_descripcion) values (11, 'GASTOS DE CHAPA'), (41, 'PAGO CAMBIO VOLANTE'), (56, 'LIQUIDACION SOCIOS CAMBIO VOLANTE');
