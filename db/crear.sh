#!/bin/bash
# Creates the role and the database of src/main/resources/conexion.properties (anew) and loads the schema and the starting data.
set -e
cd "$(dirname "$0")"
su postgres -c "psql -q -v ON_ERROR_STOP=1" <<SQL
do \$\$ begin if not exists (select from pg_roles where rolname = 'hvn') then create role hvn login password 'hvn'; end if; end \$\$;
drop database if exists ${HVN_BD:-hvn} with (force);
create database ${HVN_BD:-hvn} owner hvn encoding 'UTF8' template template0;
SQL
export PGPASSWORD=hvn
for f in schema.sql $(ls schema-*.sql 2>/dev/null) datos.sql; do
    psql -q -v ON_ERROR_STOP=1 -h 127.0.0.1 -U hvn -d ${HVN_BD:-hvn} -f "$f"
done
