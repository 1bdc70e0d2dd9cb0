-- Caja y boveda (FormIngresoEgreso, FormIngresoEgresoBobeda, cierre de caja): lo que schema.sql no tiene.
set client_min_messages = warning;
-- la boveda es la caja del usuario 8 (ie_usuario = 8 en ingresoegreso, tac_transferidoa = 8)
insert into usuario (us_nro, us_login, us_nombre) values (8, 'boveda', 'BOVEDA') on conflict (us_nro) do nothing;
-- el cierre de caja graba dos filas con el mismo tac_codigo: tac_tipo 1 (caja empresa) y 2 (caja chapa)
alter table transferencia_arqueocaja drop constraint if exists transferencia_arqueocaja_pkey;
