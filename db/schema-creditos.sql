-- Ventas a credito, documentos y contratos: lo que schema.sql no tiene.
set client_min_messages = warning;
-- usuario que carga ubicaciones de pagares y fichas de aprobacion del cliente
alter table ubicacion_pagare add column if not exists up_usuario integer default 0;
alter table ficha_persona_fisica add column if not exists fi_usuario integer default 0;
-- la reserva del vehiculo se busca y se borra por el numero de venta (rv_operacion = <nro>)
do $$ begin
    if (select data_type from information_schema.columns where table_name = 'reserva_venta' and column_name = 'rv_operacion') <> 'integer' then
        alter table reserva_venta alter column rv_operacion type integer using rv_operacion::integer;
    end if;
end $$;
