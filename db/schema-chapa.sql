-- Pintureria, chapas, escribania y funcionarios de chaperia: lo que schema.sql no tiene.
-- agenda de cobranza de los clientes de pintura (FormaAgenda)
create table if not exists agenda_pintura (
    agp_id serial primary key,
    agp_cliente varchar(255),
    agp_fecha varchar(20),
    agp_detalle varchar(255),
    agp_usuario integer default 0,
    agp_fechacarga varchar(20),
    agp_borrado integer default 0
);
-- columnas que el codigo compara con numeros
alter table adelantoschapista alter column funcionario type integer using nullif(trim(funcionario::text), '')::integer;
alter table adelantoschapista alter column moneda type integer using nullif(trim(moneda::text), '')::integer;
alter table gastos_chapa alter column gch_chapa type integer using nullif(trim(gch_chapa::text), '')::integer;
alter table ventacre alter column venc_escribania type integer using nullif(trim(venc_escribania::text), '')::integer;
-- una liquidacion de chapas (lic_id) tiene una fila por socio
alter table liquidacionchapa drop constraint if exists liquidacionchapa_pkey;
-- pagoventa_global: DAOPago_Venta_Global toma el codigo generado de la primera columna
do $$ begin
    if not exists (select 1 from information_schema.columns where table_name = 'pagoventa_global' and column_name = 'pg_id') then
        alter table pagoventa_global rename to pagoventa_global_sin_id;
        create table pagoventa_global (pg_id serial primary key, like pagoventa_global_sin_id including defaults);
        insert into pagoventa_global select nextval('pagoventa_global_pg_id_seq'), * from pagoventa_global_sin_id;
        drop table pagoventa_global_sin_id;
    end if;
end $$;
-- deudas con la escribania: las cuentas de chapa pasadas a deuda (venc_deuda = 1)
create or replace view deudaescribania as
select vc.venc_nro as codigo, vc.venc_chasis as chasis, vc.venc_cliente as cedula,
    trim(coalesce(c.cli_nombre, '')) || ' ' || trim(coalesce(c.cli_apelli, '')) as nombre,
    trim(vc.venc_cliente) || ' - ' || trim(coalesce(c.cli_nombre, '')) || ' ' || trim(coalesce(c.cli_apelli, '')) as cliente,
    case when vc.venc_moneda = 1 then 'GUARANIES' else 'DOLARES' end as moneda,
    vc.venc_costo as costo, vc.venc_gasto as gasto,
    greatest(vc.venc_costo - vc.venc_gasto, 0) as deuda, greatest(vc.venc_gasto - vc.venc_costo, 0) as afavor
from ventacre vc
left join clientes c on c.cli_cedula = vc.venc_cliente
where vc.venc_borrado = 0 and vc.venc_costo > 0 and vc.venc_deuda = 1;
