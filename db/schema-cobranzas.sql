-- Cobranzas, listados de ventas, stock, precios, aduana, Mr Perez: lo que schema.sql no tiene.
set client_min_messages = warning;
-- libro de ventas de las facturas de interes: los recibos con interes (pagoventa) anotados en libro_venta_interes
do $$ begin
    if exists (select 1 from pg_class where relname = 'listado_facturas' and relkind = 'r') then
        drop table listado_facturas;
    end if;
end $$;
drop view if exists listado_facturas;
create view listado_facturas as
select trim(l.lvi_cedula) as ruc, c.cli_dv as dv, trim(c.cli_apelli) || ', ' || trim(c.cli_nombre) as cliente,
    t.timi_sucursal || '-' || lpad(p.pven_nrorecibointeres::text, 7, '0') as num_documento, l.lvi_fecha as fecha,
    round(p.pven_interes * 10 / 11, 2) as monto_10, round(p.pven_interes / 11, 2) as iva_10, p.pven_interes as total,
    'CONTADO'::varchar as condicion_venta, t.timi_timbrado as tim_timbrado,
    case when p.pven_borrado = 0 then 'ACTIVO' else 'ANULADO' end as estado, l.lvi_nrorecibo as recibo, p.pven_formadepago as formapago
from libro_venta_interes l
join pagoventa p on p.pven_nrorecibo = l.lvi_nrorecibo and trim(p.pven_cliente) = trim(l.lvi_cedula)
left join clientes c on trim(c.cli_cedula) = trim(l.lvi_cedula)
left join lateral (select timi_sucursal, timi_timbrado from timbrado_interes where timi_activo = 1 order by timi_id desc limit 1) t on true;
