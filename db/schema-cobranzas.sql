-- Cobranzas, listados de ventas, ingreso a stock, precios, aduana y Mr Perez (issue 7): lo que schema.sql no tiene.
create table if not exists despacho_pdf (
    dpp_id serial primary key,
    dpp_despacho integer not null default 0,
    dpp_nombre varchar(255),
    dpp_archivo bytea,
    dpp_fecha varchar(20)
);
