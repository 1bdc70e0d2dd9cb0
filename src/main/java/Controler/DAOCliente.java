/*
 * Reads client rows from the clientes table into ClienteVO objects, and overwrites a client's
 * balance. Lookups open their own Connection from Conexion.conectar and close it after reading.
 * List, update and max-code methods go through the static DB helper, whose connection, statement
 * and result set are shared static fields and are released with DB.desconecta in finally.
 * Overloads that take a Connection leave opening, closing, transactions and error handling to the
 * caller. Methods that catch errors show them in a JOptionPane dialog and return null, 0 or false.
 */
package Controler;

import Model.ClienteVO;

import Util.utLib;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

/**
 * Every member is static, so callers never create instances. The DB-based methods all work through
 * the same static fields in DB, so their calls must run one after another and not interleave.
 */
public class DAOCliente {

    /**
     * Shared utLib instance. Its trim is applied to cedula parameters and to some columns; the
     * remaining columns are trimmed with String.trim.
     */
    private static utLib ut = new utLib();

    /**
     * Doubles each single quote so that a value placed inside '...' in hand-built SQL does not
     * close the literal early; for example D'Angelo becomes D''Angelo. It is applied only to the
     * values inlined by the two list searches.
     */
    private static String escapar(String s) {
        return s.replace("'", "''");
    }

    /**
     * Looks up a client by cedula, comparing trim(cli_cedula) in SQL with the trimmed argument
     * bound as a parameter. With no match it returns a ClienteVO still at its defaults. With
     * several matches the loop overwrites the fields, so the last row wins. Any exception is shown
     * in a dialog and turns into a null return, including a NullPointerException from calling
     * String.trim on a NULL column.
     */
    public static ClienteVO buscarClienteCI(String ci) {
        try {
            Connection conn = Conexion.conectar();
            ClienteVO cliente = new ClienteVO();
            String buscar = "select * from clientes ";
            buscar = buscar.concat(" WHERE trim(cli_cedula)=?");
            PreparedStatement ps = conn.prepareStatement(buscar);
            ps.setString(1, ut.trim(ci));
            ResultSet rs = ps.executeQuery();
            // while rather than if: each matching row is mapped onto the same object, so
            // duplicates in cli_cedula silently resolve to whichever row the database returns
            // last.
            while (rs.next()) {
                cliente.setCodigo(rs.getInt("cli_cod"));
                // Unlike buscarCliente, nombre here gets first name and surname joined by one
                // space, for example 'Juan ' and 'Perez ' become 'Juan Perez'. apellido still
                // receives the surname alone.
                cliente.setNombre(rs.getString("cli_nombre").trim() + " " + rs.getString("cli_apelli").trim());
                cliente.setApellido(rs.getString("cli_apelli").trim());
                cliente.setCedula(ut.trim(rs.getString("cli_cedula")));
                cliente.setDireccion(rs.getString("cli_direc").trim());
                cliente.setTelefono(rs.getString("cli_tel").trim());
                cliente.setTelefono2(rs.getString("cli_telab").trim());
                // getInt and getDouble return 0 for a NULL column under JDBC, so the numeric
                // fields never make the lookup fail; a NULL balance reads as 0.0.
                cliente.setNacionalidad(rs.getInt("cli_nacion"));
                cliente.setRuc(rs.getString("cli_ruc").trim());
                cliente.setDiv(ut.trim(rs.getString("cli_dv")));
                cliente.setLugar(ut.trim(rs.getString("cli_lug")));
                cliente.setCredito(rs.getDouble("cli_credit"));
                cliente.setCreanterior(rs.getDouble("cli_creant"));
                cliente.setSaldoanterior(rs.getDouble("cli_deusal"));
                cliente.setSaldo(rs.getDouble("cli_sal"));
                // cli_esposa is null-checked before trim because trimming NULL would throw and
                // abort the whole lookup. Columns read without such a check, like cli_direc or
                // cli_ruc above, must be non-NULL for this method to return a client.
                if (rs.getString("cli_esposa") != null) {
                    cliente.setCodeudor(rs.getString("cli_esposa").trim());
                }
                cliente.setCobrador(rs.getInt("cli_cobrador"));
                cliente.setVendedor(rs.getInt("cli_vendedor"));
                if (rs.getString("cli_esdir") != null) {
                }
                if (rs.getString("cli_estel") != null) {
                    cliente.setTelcodeudor(rs.getString("cli_estel").trim());
                }
                // cli_esci and the reference and profession columns below are copied without any
                // trim, so stored padding reaches the caller unchanged.
                cliente.setCedcodeudor(rs.getString("cli_esci"));
                cliente.setCodzona(rs.getInt("cli_zona"));
                cliente.setCli_escivil(rs.getInt("cli_escivil"));
                cliente.setCli_nombref3(rs.getString("cli_nombref3"));
                cliente.setCli_telref3(rs.getString("cli_telref3"));
                cliente.setCli_nombref4(rs.getString("cli_nombref4"));
                cliente.setCli_telref4(rs.getString("cli_telref4"));
                cliente.setCli_profesion(rs.getString("cli_profesion"));
                cliente.setCli_apodo(ut.trim(rs.getString("cli_apodo")));

                // The second-person columns are optional. Each is copied only when non-NULL, so an
                // absent value leaves the ClienteVO field at its default instead of failing the
                // lookup.
                if (rs.getString("cli_segundonombre") != null) {
                    cliente.setCli_segundonombre(ut.trim(rs.getString("cli_segundonombre")));
                }
                if (rs.getString("cli_segundoci") != null) {
                    cliente.setCli_segundoci(ut.trim(rs.getString("cli_segundoci")));
                }
                if (rs.getString("cli_segundotelefono") != null) {
                    cliente.setCli_segundotelefono(ut.trim(rs.getString("cli_segundotelefono")));
                }
                if (rs.getString("cli_segundodireccion") != null) {
                    cliente.setCli_segundodireccion(ut.trim(rs.getString("cli_segundodireccion")));
                }
                if (rs.getString("cli_segundonacionalidad") != null) {
                    cliente.setCli_segundonacionalidad(ut.trim(rs.getString("cli_segundonacionalidad")));
                }
                if (rs.getString("cli_segundoestadocivil") != null) {
                    cliente.setCli_segundoestadocivil(ut.trim(rs.getString("cli_segundoestadocivil")));
                }

            }
            if (conn != null) {
                conn.close();
            }
            if (rs != null) {
                rs.close();
            }
            // Returned even when no row matched. A caller must inspect a field such as the code,
            // not test for null, to tell a missing client from a found one.
            return cliente;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fetches one client by code or by cedula, chosen from what the argument carries: a positive
     * getCodigo() selects by cli_cod, and anything else uses the trimmed cedula as a bound
     * parameter. Example: codigo 15 produces a WHERE cli_cod=15 clause with nothing bound. Codigo
     * 0 with cedula ' 1234567 ' binds '1234567' against trim(cli_cedula).
     */
    public static ClienteVO buscarCliente(ClienteVO clientes) {
        try {
            Connection conn = Conexion.conectar();
            ClienteVO cliente = new ClienteVO();
            String buscar = "select * from clientes ";
            // A null argument makes porCodigo false and sends it down the cedula branch. There
            // getCedula() on null throws, so the method shows the dialog and returns null.
            boolean porCodigo = clientes != null && clientes.getCodigo() > 0;
            if (porCodigo) {
                buscar = buscar.concat(" WHERE cli_cod=" + clientes.getCodigo());
            } else {
                buscar = buscar.concat(" WHERE trim(cli_cedula)=?");
            }
            PreparedStatement ps = conn.prepareStatement(buscar);
            // The parameter is bound only on the cedula branch; on the code branch the value is
            // already inlined and the text has no placeholder to fill.
            if (!porCodigo) {
                ps.setString(1, ut.trim(clientes.getCedula()));
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cliente.setCodigo(rs.getInt("cli_cod"));
                // nombre holds only the first name here; buscarClienteCI is the variant that joins
                // it with the surname.
                cliente.setNombre(rs.getString("cli_nombre").trim());
                cliente.setApellido(rs.getString("cli_apelli").trim());
                cliente.setCedula(ut.trim(rs.getString("cli_cedula")));
                cliente.setDireccion(rs.getString("cli_direc").trim());
                cliente.setTelefono(rs.getString("cli_tel").trim());
                cliente.setTelefono2(rs.getString("cli_telab").trim());
                cliente.setNacionalidad(rs.getInt("cli_nacion"));
                cliente.setRuc(rs.getString("cli_ruc").trim());
                cliente.setDiv(ut.trim(rs.getString("cli_dv")));
                cliente.setLugar(ut.trim(rs.getString("cli_lug")));
                cliente.setCredito(rs.getDouble("cli_credit"));
                cliente.setCreanterior(rs.getDouble("cli_creant"));
                cliente.setSaldoanterior(rs.getDouble("cli_deusal"));
                cliente.setSaldo(rs.getDouble("cli_sal"));
                if (rs.getString("cli_esposa") != null) {
                    cliente.setCodeudor(rs.getString("cli_esposa").trim());
                }
                cliente.setCobrador(rs.getInt("cli_cobrador"));
                cliente.setVendedor(rs.getInt("cli_vendedor"));
                // cli_dircobro is copied raw. cli_esdir goes into direccioncodeudor, which
                // buscarClienteCI never fills.
                cliente.setCli_dircobro(rs.getString("cli_dircobro"));
                if (rs.getString("cli_esdir") != null) {
                    cliente.setDireccioncodeudor(rs.getString("cli_esdir"));
                }
                if (rs.getString("cli_estel") != null) {
                    cliente.setTelcodeudor(rs.getString("cli_estel").trim());
                }
                cliente.setCedcodeudor(rs.getString("cli_esci"));
                cliente.setCodzona(rs.getInt("cli_zona"));
                cliente.setCli_escivil(rs.getInt("cli_escivil"));
                cliente.setCli_nombref3(rs.getString("cli_nombref3"));
                cliente.setCli_telref3(rs.getString("cli_telref3"));
                cliente.setCli_nombref4(rs.getString("cli_nombref4"));
                cliente.setCli_telref4(rs.getString("cli_telref4"));
                cliente.setCli_profesion(rs.getString("cli_profesion"));
                cliente.setCli_apodo(ut.trim(rs.getString("cli_apodo")));
                // cli_tipopersona is read only by this method in the class; other lookups leave
                // that field at its default.
                cliente.setCli_tipopersona(rs.getInt("cli_tipopersona"));
                if (rs.getString("cli_segundonombre") != null) {
                    cliente.setCli_segundonombre(ut.trim(rs.getString("cli_segundonombre")));
                }
                if (rs.getString("cli_segundoci") != null) {
                    cliente.setCli_segundoci(ut.trim(rs.getString("cli_segundoci")));
                }
                if (rs.getString("cli_segundotelefono") != null) {
                    cliente.setCli_segundotelefono(ut.trim(rs.getString("cli_segundotelefono")));
                }
                if (rs.getString("cli_segundodireccion") != null) {
                    cliente.setCli_segundodireccion(ut.trim(rs.getString("cli_segundodireccion")));
                }
                if (rs.getString("cli_segundonacionalidad") != null) {
                    cliente.setCli_segundonacionalidad(ut.trim(rs.getString("cli_segundonacionalidad")));
                }
                if (rs.getString("cli_segundoestadocivil") != null) {
                    cliente.setCli_segundoestadocivil(ut.trim(rs.getString("cli_segundoestadocivil")));
                }

            }
            if (conn != null) {
                conn.close();
            }
            if (rs != null) {
                rs.close();
            }
            return cliente;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same code-or-cedula selection as buscarCliente, but copies only identity, contact,
     * co-debtor, reference and second-person fields. The code, nationality, RUC, credit, balances,
     * seller and collector stay at ClienteVO defaults. At most one row is read.
     */
    public static ClienteVO buscarClientePagare(ClienteVO clientes) {
        try {
            Connection conn = Conexion.conectar();
            ClienteVO cliente = new ClienteVO();
            String buscar = "select * from clientes ";
            boolean porCodigo = clientes != null && clientes.getCodigo() > 0;
            if (porCodigo) {
                buscar = buscar.concat(" WHERE cli_cod=" + clientes.getCodigo());
            } else {
                buscar = buscar.concat(" WHERE trim(cli_cedula)=?");
            }
            PreparedStatement ps = conn.prepareStatement(buscar);
            if (!porCodigo) {
                ps.setString(1, ut.trim(clientes.getCedula()));
            }
            ResultSet rs = ps.executeQuery();
            // if rather than while: when several rows match, the first row the database returns is
            // used, whereas buscarCliente keeps the last.
            if (rs.next()) {

                cliente.setNombre(rs.getString("cli_nombre").trim());
                cliente.setApellido(rs.getString("cli_apelli").trim());
                cliente.setCedula(ut.trim(rs.getString("cli_cedula")));
                cliente.setDireccion(rs.getString("cli_direc").trim());
                cliente.setTelefono(rs.getString("cli_tel").trim());
                cliente.setTelefono2(rs.getString("cli_telab").trim());

                if (rs.getString("cli_esposa") != null) {
                    cliente.setCodeudor(rs.getString("cli_esposa").trim());
                }
                if (rs.getString("cli_esdir") != null) {
                    cliente.setDireccioncodeudor(rs.getString("cli_esdir"));
                }
                if (rs.getString("cli_estel") != null) {
                    cliente.setTelcodeudor(rs.getString("cli_estel").trim());
                }
                cliente.setCedcodeudor(rs.getString("cli_esci"));
                cliente.setCodzona(rs.getInt("cli_zona"));
                cliente.setCli_escivil(rs.getInt("cli_escivil"));
                cliente.setCli_nombref3(rs.getString("cli_nombref3"));
                cliente.setCli_telref3(rs.getString("cli_telref3"));
                cliente.setCli_nombref4(rs.getString("cli_nombref4"));
                cliente.setCli_telref4(rs.getString("cli_telref4"));
                cliente.setCli_profesion(rs.getString("cli_profesion"));
                cliente.setCli_apodo(ut.trim(rs.getString("cli_apodo")));
                if (rs.getString("cli_segundonombre") != null) {
                    cliente.setCli_segundonombre(ut.trim(rs.getString("cli_segundonombre")));
                }
                if (rs.getString("cli_segundoci") != null) {
                    cliente.setCli_segundoci(ut.trim(rs.getString("cli_segundoci")));
                }
                if (rs.getString("cli_segundotelefono") != null) {
                    cliente.setCli_segundotelefono(ut.trim(rs.getString("cli_segundotelefono")));
                }
                if (rs.getString("cli_segundodireccion") != null) {
                    cliente.setCli_segundodireccion(ut.trim(rs.getString("cli_segundodireccion")));
                }
                if (rs.getString("cli_segundonacionalidad") != null) {
                    cliente.setCli_segundonacionalidad(ut.trim(rs.getString("cli_segundonacionalidad")));
                }
                if (rs.getString("cli_segundoestadocivil") != null) {
                    cliente.setCli_segundoestadocivil(ut.trim(rs.getString("cli_segundoestadocivil")));
                }

            }
            if (conn != null) {
                conn.close();
            }
            if (rs != null) {
                rs.close();
            }
            return cliente;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Overwrites cli_sal with total for every row whose trimmed cedula equals the trimmed
     * argument. It sets the balance and does not add to it. Example: total 1500.0 and cliente '
     * 123 ' sets cli_sal to 1500.0 where trim(cli_cedula)='123'. Returns true whenever
     * executeUpdate does not throw, even if no row matched, and false after the error dialog.
     */
    public static boolean actDeuda(double total, String cliente) {
        try {
            DB.conecta();
            String modifica = "update clientes set cli_sal =? where trim(cli_cedula)=?";
            // Parameters are bound on DB.stmt right after executeSqlPs receives the text. These
            // calls must stay in this order, with no other use of DB in between.
            DB.executeSqlPs(modifica);
            DB.stmt.setDouble(1, total);
            DB.stmt.setString(2, ut.trim(cliente));
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al acutalizar deuda del cliente!!!" + e);
            e.printStackTrace();
            return false;
        } finally {
            // desconecta runs in finally so the shared DB connection is released on both the true
            // and the false path.
            DB.desconecta();
        }
    }

    /**
     * Same update as the other actDeuda, but on the caller's connection, so it takes part in
     * whatever transaction that connection has open. It neither commits nor closes the connection,
     * and any SQLException reaches the caller instead of a dialog.
     */
    public static void actDeuda(Connection con, double total, String cliente) throws Exception {
        String modifica = "update clientes set cli_sal =? where trim(cli_cedula)=?";
        PreparedStatement ps = con.prepareStatement(modifica);
        ps.setDouble(1, total);
        ps.setString(2, ut.trim(cliente));
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Searches by cedula, nombre and apellido as substring matches with PostgreSQL's
     * case-insensitive ilike, joined by OR. Only non-empty criteria take part. A cedula that is
     * blank or exactly '0' after trimming counts as absent. Values are inlined into the text after
     * escapar rather than bound as parameters.
     */
    public static List<ClienteVO> listaCliente(ClienteVO cliente) {
        try {
            DB.conecta();
            List<ClienteVO> lista = new ArrayList<ClienteVO>();
            // 'where 1=1' lets an optional ' and (...)' group be appended without checking whether
            // a condition already exists.
            String buscar = "select * from clientes where 1=1";
            String filtro = "";
            if (cliente != null && ut.trim(cliente.getCedula()).length() > 0 && !ut.trim(cliente.getCedula()).equals("0")) {
                // The emptiness check uses the trimmed cedula, but the pattern uses the value as
                // given, so spaces around it stay inside the %...% pattern.
                filtro = filtro.concat(" or trim(cli_cedula) ilike '%" + escapar(cliente.getCedula()) + "%'");
            }
            // getNombre() and getApellido() are called without a null check. A ClienteVO whose
            // nombre or apellido is null makes the search fail into the dialog and return null.
            if (cliente != null && !cliente.getNombre().equals("")) {
                filtro = filtro.concat(" or cli_nombre ilike '%" + escapar(cliente.getNombre()) + "%'");
            }
            if (cliente != null && !cliente.getApellido().equals("")) {
                filtro = filtro.concat(" or cli_apelli ilike '%" + escapar(cliente.getApellido()) + "%'");
            }
            // Each filter starts with ' or ', so '1=0' seeds the group. With only nombre 'ana' the
            // text becomes select * from clientes where 1=1 and (1=0 or cli_nombre ilike '%ana%').
            // With no criteria, or a null cliente, the group is skipped and every client is
            // returned.
            if (filtro.length() > 0) {
                buscar = buscar.concat(" and (1=0" + filtro + ")");
            }

            // Rows are read from DB.resultset after this call, so nothing else may run a query
            // through DB until the loop below finishes.
            DB.executeSQLQuery(buscar);

            // One new ClienteVO per row. Columns read with String.trim, such as cli_dv, cli_lug,
            // cli_fecre, cli_correo and cli_naci, must be non-NULL in every row, or the whole
            // listing fails and returns null.
            while (DB.resultset.next()) {
                ClienteVO clienteres = new ClienteVO();
                clienteres.setCodigo(DB.resultset.getInt("cli_cod"));
                clienteres.setNombre(DB.resultset.getString("cli_nombre").trim());
                clienteres.setApellido(DB.resultset.getString("cli_apelli").trim());
                clienteres.setCedula(ut.trim(DB.resultset.getString("cli_cedula")));
                clienteres.setDireccion(DB.resultset.getString("cli_direc").trim());
                clienteres.setTelefono(DB.resultset.getString("cli_tel").trim());
                clienteres.setTelefono2(DB.resultset.getString("cli_telab").trim());
                clienteres.setNacionalidad(DB.resultset.getInt("cli_nacion"));
                clienteres.setRuc(DB.resultset.getString("cli_ruc").trim());
                clienteres.setDiv(DB.resultset.getString("cli_dv").trim());
                clienteres.setLugar(DB.resultset.getString("cli_lug").trim());
                clienteres.setCredito(DB.resultset.getDouble("cli_credit"));
                clienteres.setCreanterior(DB.resultset.getDouble("cli_creant"));
                clienteres.setSaldoanterior(DB.resultset.getDouble("cli_deusal"));
                clienteres.setSaldo(DB.resultset.getDouble("cli_sal"));
                if (DB.resultset.getString("cli_esposa") != null) {
                    clienteres.setCodeudor(DB.resultset.getString("cli_esposa").trim());
                }
                // In the list methods cli_esdir is stored in coddireccion, while buscarCliente and
                // buscarClientePagare put it in direccioncodeudor.
                if (DB.resultset.getString("cli_esdir") != null) {
                    clienteres.setCoddireccion(DB.resultset.getString("cli_esdir").trim());
                }
                if (DB.resultset.getString("cli_estel") != null) {
                    clienteres.setTelcodeudor(DB.resultset.getString("cli_estel").trim());
                }
                clienteres.setCedcodeudor(DB.resultset.getString("cli_esci"));
                clienteres.setFechacre(DB.resultset.getString("cli_fecre").trim());
                clienteres.setCodzona(DB.resultset.getInt("cli_zona"));
                clienteres.setCorreo(DB.resultset.getString("cli_correo").trim());
                clienteres.setFnacimiento(DB.resultset.getString("cli_naci").trim());
                clienteres.setVendedor(DB.resultset.getInt("cli_vendedor"));
                clienteres.setCli_dircobro(DB.resultset.getString("cli_dircobro"));
                clienteres.setCli_escivil(DB.resultset.getInt("cli_escivil"));
                clienteres.setCobrador(DB.resultset.getInt("cli_cobrador"));
                clienteres.setCli_profesion(DB.resultset.getString("cli_profesion"));
                clienteres.setCli_apodo(ut.trim(DB.resultset.getString("cli_apodo")));
                lista.add(clienteres);
            }

            // An empty list means nothing matched; null means the query or the row mapping threw.
            return lista;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar clientes " + e);
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Same criteria, escaping and row mapping as listaCliente, but each criterion is ORed directly
     * onto 'where 1=0'. The results differ only when no criterion is given: listaCliente then
     * returns every client, while this method returns an empty list.
     */
    public static List<ClienteVO> listaCliente2(ClienteVO cliente) {
        try {
            DB.conecta();
            List<ClienteVO> lista = new ArrayList<ClienteVO>();
            // Example: cedula '45' and apellido 'gomez' give select * from clientes where 1=0 or
            // trim(cli_cedula) ilike '%45%' or cli_apelli ilike '%gomez%'.
            String buscar = "select * from clientes where 1=0";
            if (cliente != null && ut.trim(cliente.getCedula()).length() > 0 && !ut.trim(cliente.getCedula()).equals("0")) {
                buscar = buscar.concat(" or trim(cli_cedula) ilike '%" + escapar(cliente.getCedula()) + "%'");
            }
            if (cliente != null && !cliente.getNombre().equals("")) {
                buscar = buscar.concat(" or cli_nombre ilike '%" + escapar(cliente.getNombre()) + "%'");
            }
            if (cliente != null && !cliente.getApellido().equals("")) {
                buscar = buscar.concat(" or cli_apelli ilike '%" + escapar(cliente.getApellido()) + "%'");
            }

            DB.executeSQLQuery(buscar);

            while (DB.resultset.next()) {
                ClienteVO clienteres = new ClienteVO();
                clienteres.setCodigo(DB.resultset.getInt("cli_cod"));
                clienteres.setNombre(DB.resultset.getString("cli_nombre").trim());
                clienteres.setApellido(DB.resultset.getString("cli_apelli").trim());
                clienteres.setCedula(ut.trim(DB.resultset.getString("cli_cedula")));
                clienteres.setDireccion(DB.resultset.getString("cli_direc").trim());
                clienteres.setTelefono(DB.resultset.getString("cli_tel").trim());
                clienteres.setTelefono2(DB.resultset.getString("cli_telab").trim());
                clienteres.setNacionalidad(DB.resultset.getInt("cli_nacion"));
                clienteres.setRuc(DB.resultset.getString("cli_ruc").trim());
                clienteres.setDiv(DB.resultset.getString("cli_dv").trim());
                clienteres.setLugar(DB.resultset.getString("cli_lug").trim());
                clienteres.setCredito(DB.resultset.getDouble("cli_credit"));
                clienteres.setCreanterior(DB.resultset.getDouble("cli_creant"));
                clienteres.setSaldoanterior(DB.resultset.getDouble("cli_deusal"));
                clienteres.setSaldo(DB.resultset.getDouble("cli_sal"));
                if (DB.resultset.getString("cli_esposa") != null) {
                    clienteres.setCodeudor(DB.resultset.getString("cli_esposa").trim());
                }
                if (DB.resultset.getString("cli_esdir") != null) {
                    clienteres.setCoddireccion(DB.resultset.getString("cli_esdir").trim());
                }
                if (DB.resultset.getString("cli_estel") != null) {
                    clienteres.setTelcodeudor(DB.resultset.getString("cli_estel").trim());
                }
                clienteres.setCedcodeudor(DB.resultset.getString("cli_esci"));
                clienteres.setFechacre(DB.resultset.getString("cli_fecre").trim());
                clienteres.setCodzona(DB.resultset.getInt("cli_zona"));
                clienteres.setCorreo(DB.resultset.getString("cli_correo").trim());
                clienteres.setFnacimiento(DB.resultset.getString("cli_naci").trim());
                clienteres.setVendedor(DB.resultset.getInt("cli_vendedor"));
                clienteres.setCli_dircobro(DB.resultset.getString("cli_dircobro"));
                clienteres.setCli_escivil(DB.resultset.getInt("cli_escivil"));
                clienteres.setCobrador(DB.resultset.getInt("cli_cobrador"));
                clienteres.setCli_profesion(DB.resultset.getString("cli_profesion"));
                clienteres.setCli_apodo(ut.trim(DB.resultset.getString("cli_apodo")));
                lista.add(clienteres);
            }

            return lista;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar clientes " + e);
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Runs the caller's complete query text as is and maps whatever client columns it returns into
     * one ClienteVO. Each column read has its own try, so a column missing from the select list,
     * or a NULL column hit by trim, just leaves that field at its default while the others are
     * still filled. With several rows, later rows overwrite earlier ones field by field.
     */
    public static ClienteVO buscarClienteSQL(String SQL) {

        try {
            Connection con = Conexion.conectar();
            ClienteVO clienteres = new ClienteVO();
            // No parameters are bound, so any filter values must already be written into the SQL
            // string passed in.
            PreparedStatement ps = con.prepareStatement(SQL);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // The empty catch is what makes each column optional. It also hides a misspelled
                // column name in the caller's query, which simply leaves the field unset.
                try {
                    clienteres.setCodigo(rs.getInt("cli_cod"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setNombre(rs.getString("cli_nombre").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setApellido(rs.getString("cli_apelli").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCedula(ut.trim(rs.getString("cli_cedula")));
                } catch (Exception e) {
                }
                try {
                    clienteres.setDireccion(rs.getString("cli_direc").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelefono(rs.getString("cli_tel").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelefono2(rs.getString("cli_telab").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setNacionalidad(rs.getInt("cli_nacion"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setRuc(rs.getString("cli_ruc").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setDiv(rs.getString("cli_dv").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setLugar(rs.getString("cli_lug").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCredito(rs.getDouble("cli_credit"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCreanterior(rs.getDouble("cli_creant"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setSaldoanterior(rs.getDouble("cli_deusal"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setSaldo(rs.getDouble("cli_sal"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCodeudor(rs.getString("cli_esposa").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCoddireccion(rs.getString("cli_esdir").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelcodeudor(rs.getString("cli_estel").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCedcodeudor(rs.getString("cli_esci"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setFechacre(rs.getString("cli_fecre").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCodzona(rs.getInt("cli_zona"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCorreo(rs.getString("cli_correo").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setFnacimiento(rs.getString("cli_naci").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setVendedor(rs.getInt("cli_vendedor"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_escivil(rs.getInt("cli_escivil"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCobrador(rs.getInt("cli_cobrador"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_profesion(rs.getString("cli_profesion"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_apodo(ut.trim(rs.getString("cli_apodo")));
                } catch (Exception e) {
                }
                // cli_contribuyente is read here, in the Connection overload and in
                // buscarClienteReducido, but not in buscarClienteSQL2 or lisClienteSQL.
                try {
                    clienteres.setCli_contribuyente(rs.getInt("cli_contribuyente"));
                } catch (Exception e) {
                }

            }
            // Under JDBC, closing the statement also closes its current result set, so the
            // rs.close() that follows has nothing further to release.
            ps.close();
            rs.close();
            con.close();
            // An empty ClienteVO is returned when the query yields no rows. Null comes only when
            // getting the connection, preparing, executing, advancing the cursor or closing
            // throws.
            return clienteres;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Overload of buscarClienteSQL that reuses the caller's connection. Column reads have the same
     * tolerance, but failures outside them, such as a bad query, propagate to the caller.
     */
    public static ClienteVO buscarClienteSQL(Connection con, String SQL) throws Exception {
        ClienteVO clienteres = new ClienteVO();
        PreparedStatement ps = con.prepareStatement(SQL);
        ResultSet rs = ps.executeQuery();
        // Several rows are merged field by field into the same object, so a field that is NULL in
        // a later row keeps the value taken from an earlier row.
        while (rs.next()) {
            try {
                clienteres.setCodigo(rs.getInt("cli_cod"));
            } catch (Exception e) {
            }
            try {
                clienteres.setNombre(rs.getString("cli_nombre").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setApellido(rs.getString("cli_apelli").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setCedula(ut.trim(rs.getString("cli_cedula")));
            } catch (Exception e) {
            }
            try {
                clienteres.setDireccion(rs.getString("cli_direc").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setTelefono(rs.getString("cli_tel").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setTelefono2(rs.getString("cli_telab").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setNacionalidad(rs.getInt("cli_nacion"));
            } catch (Exception e) {
            }
            try {
                clienteres.setRuc(rs.getString("cli_ruc").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setDiv(rs.getString("cli_dv").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setLugar(rs.getString("cli_lug").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setCredito(rs.getDouble("cli_credit"));
            } catch (Exception e) {
            }
            try {
                clienteres.setCreanterior(rs.getDouble("cli_creant"));
            } catch (Exception e) {
            }
            try {
                clienteres.setSaldoanterior(rs.getDouble("cli_deusal"));
            } catch (Exception e) {
            }
            try {
                clienteres.setSaldo(rs.getDouble("cli_sal"));
            } catch (Exception e) {
            }
            try {
                clienteres.setCodeudor(rs.getString("cli_esposa").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setCoddireccion(rs.getString("cli_esdir").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setTelcodeudor(rs.getString("cli_estel").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setCedcodeudor(rs.getString("cli_esci"));
            } catch (Exception e) {
            }
            try {
                clienteres.setFechacre(rs.getString("cli_fecre").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setCodzona(rs.getInt("cli_zona"));
            } catch (Exception e) {
            }
            try {
                clienteres.setCorreo(rs.getString("cli_correo").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setFnacimiento(rs.getString("cli_naci").trim());
            } catch (Exception e) {
            }
            try {
                clienteres.setVendedor(rs.getInt("cli_vendedor"));
            } catch (Exception e) {
            }
            try {
                clienteres.setCli_escivil(rs.getInt("cli_escivil"));
            } catch (Exception e) {
            }
            try {
                clienteres.setCobrador(rs.getInt("cli_cobrador"));
            } catch (Exception e) {
            }
            try {
                clienteres.setCli_profesion(rs.getString("cli_profesion"));
            } catch (Exception e) {
            }
            try {
                clienteres.setCli_apodo(ut.trim(rs.getString("cli_apodo")));
            } catch (Exception e) {
            }
            try {
                clienteres.setCli_contribuyente(rs.getInt("cli_contribuyente"));
            } catch (Exception e) {
            }

        }
        // Only the result set and statement are closed; the connection belongs to the caller and
        // stays open.
        rs.close();
        ps.close();
        return clienteres;
    }

    /**
     * Variant of buscarClienteSQL that prints the query text before running it and does not read
     * cli_contribuyente. Apart from that it uses the same per-column tolerance, the same
     * last-row-wins merging, and returns null after a dialog on failure.
     */
    public static ClienteVO buscarClienteSQL2(String SQL) {

        try {
            // Every call writes the full query, including any values embedded in it, to standard
            // output.
            System.out.println("" + SQL);
            Connection con = Conexion.conectar();
            ClienteVO clienteres = new ClienteVO();
            PreparedStatement ps = con.prepareStatement(SQL);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                try {
                    clienteres.setCodigo(rs.getInt("cli_cod"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setNombre(rs.getString("cli_nombre").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setApellido(rs.getString("cli_apelli").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCedula(ut.trim(rs.getString("cli_cedula")));
                } catch (Exception e) {
                }
                try {
                    clienteres.setDireccion(rs.getString("cli_direc").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelefono(rs.getString("cli_tel").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelefono2(rs.getString("cli_telab").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setNacionalidad(rs.getInt("cli_nacion"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setRuc(rs.getString("cli_ruc").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setDiv(rs.getString("cli_dv").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setLugar(rs.getString("cli_lug").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCredito(rs.getDouble("cli_credit"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCreanterior(rs.getDouble("cli_creant"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setSaldoanterior(rs.getDouble("cli_deusal"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setSaldo(rs.getDouble("cli_sal"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCodeudor(rs.getString("cli_esposa").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCoddireccion(rs.getString("cli_esdir").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelcodeudor(rs.getString("cli_estel").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCedcodeudor(rs.getString("cli_esci"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setFechacre(rs.getString("cli_fecre").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCodzona(rs.getInt("cli_zona"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCorreo(rs.getString("nac_descri").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setFnacimiento(rs.getString("cli_naci").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setVendedor(rs.getInt("cli_vendedor"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_escivil(rs.getInt("cli_escivil"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCobrador(rs.getInt("cli_cobrador"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_profesion(rs.getString("cli_profesion"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_apodo(ut.trim(rs.getString("cli_apodo")));
                } catch (Exception e) {
                }

            }
            ps.close();
            rs.close();
            con.close();
            return clienteres;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * List form of buscarClienteSQL. It runs the caller's SQL through the shared DB helper and
     * adds one ClienteVO per row with the same per-column tolerance, so rows with missing or NULL
     * columns are still listed with defaults in those fields.
     */
    public static List<ClienteVO> lisClienteSQL(String SQL) {

        try {
            DB.conecta();
            List<ClienteVO> lis = new ArrayList<ClienteVO>();
            DB.executeSQLQuery(SQL);
            // A fresh ClienteVO per row means no values carry over between rows, unlike the
            // single-object merging in buscarClienteSQL.
            while (DB.resultset.next()) {
                ClienteVO clienteres = new ClienteVO();
                try {
                    clienteres.setCodigo(DB.resultset.getInt("cli_cod"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setNombre(DB.resultset.getString("cli_nombre").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setApellido(DB.resultset.getString("cli_apelli").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCedula(ut.trim(DB.resultset.getString("cli_cedula")));
                } catch (Exception e) {
                }
                try {
                    clienteres.setDireccion(DB.resultset.getString("cli_direc").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelefono(DB.resultset.getString("cli_tel").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelefono2(DB.resultset.getString("cli_telab").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setNacionalidad(DB.resultset.getInt("cli_nacion"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setRuc(DB.resultset.getString("cli_ruc").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setDiv(DB.resultset.getString("cli_dv").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setLugar(DB.resultset.getString("cli_lug").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCredito(DB.resultset.getDouble("cli_credit"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCreanterior(DB.resultset.getDouble("cli_creant"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setSaldoanterior(DB.resultset.getDouble("cli_deusal"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setSaldo(DB.resultset.getDouble("cli_sal"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCodeudor(DB.resultset.getString("cli_esposa").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCoddireccion(DB.resultset.getString("cli_esdir").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setTelcodeudor(DB.resultset.getString("cli_estel").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCedcodeudor(DB.resultset.getString("cli_esci"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setFechacre(DB.resultset.getString("cli_fecre").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setCodzona(DB.resultset.getInt("cli_zona"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCorreo(DB.resultset.getString("cli_correo").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setFnacimiento(DB.resultset.getString("cli_naci").trim());
                } catch (Exception e) {
                }
                try {
                    clienteres.setVendedor(DB.resultset.getInt("cli_vendedor"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_escivil(DB.resultset.getInt("cli_escivil"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCobrador(DB.resultset.getInt("cli_cobrador"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_profesion(DB.resultset.getString("cli_profesion"));
                } catch (Exception e) {
                }
                try {
                    clienteres.setCli_apodo(ut.trim(DB.resultset.getString("cli_apodo")));
                } catch (Exception e) {
                }
                lis.add(clienteres);
            }
            // An empty list means no rows; null comes after the error dialog. The finally releases
            // the shared DB connection in both cases.
            return lis;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar cliente " + e);
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Returns the highest cli_cod in the table; with codes 1, 7 and 12 it returns 12. On an empty
     * table MAX yields SQL NULL, which getInt reports as 0, so an empty table and a failed query
     * both give 0.
     */
    public static int ultCod() {
        try {
            int codigo = 0;
            DB.conecta();
            String query1 = "select max(cli_cod) as codigo from clientes";
            DB.executeSQLQuery(query1);
            // An aggregate without GROUP BY always returns exactly one row, so this branch is
            // taken whenever the query succeeds.
            if (DB.resultset.next()) {
                codigo = DB.resultset.getInt("codigo");
            }
            return codigo;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al consultar cleintes " + e);
            e.printStackTrace();
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Same as ultCod() but on the caller's connection, so it also sees rows inserted earlier in
     * that connection's open transaction. Errors propagate to the caller and the connection stays
     * open.
     */
    public static int ultCod(Connection con) throws Exception {

        int codigo = 0;
        String sql = "select max(cli_cod) as codigo from clientes";
        PreparedStatement ps = con.prepareStatement(sql);
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            codigo = rs.getInt("codigo");
        }
        rs.close();
        ps.close();

        return codigo;
    }

    /**
     * Looks up by cedula only and selects the contact-related columns: phones, co-debtor name and
     * phone, four reference names and phones, second-person name and phone, and cli_estadocroquis.
     * Trimming is done in SQL under aliases that keep the column names, so Java copies values
     * without trim, and NULL columns pass through as null instead of throwing.
     */
    public static ClienteVO buscarClienteConyuge(ClienteVO clientes) {
        try {

            Connection conn = Conexion.conectar();
            ClienteVO cliente = new ClienteVO();
            // cli_tel is the only text column here selected without trim, so its stored padding
            // reaches the caller.
            String buscar
                    = "SELECT cli_cod, "
                    + "trim(cli_nombre) as cli_nombre, "
                    + "trim(cli_apelli) as cli_apelli, "
                    + "cli_tel as cli_tel, "
                    + "trim(cli_telab) as cli_telab, "
                    + "trim(cli_esposa) as cli_esposa, "
                    + "trim(cli_estel) as cli_estel, "
                    + "trim(cli_nombref1) as cli_nombref1, "
                    + "trim(cli_telref1) as cli_telref1, "
                    + "trim(cli_nombref2) as cli_nombref2, "
                    + "trim(cli_telref2) as cli_telref2,  "
                    + "trim(cli_nombref3) as cli_nombref3, "
                    + "trim(cli_telref3) as cli_telref3,  "
                    + "trim(cli_nombref4) as cli_nombref4, "
                    + "trim(cli_telref4) as cli_telref4,  "
                    + "trim(cli_segundonombre) as cli_segundonombre, "
                    + "trim(cli_segundotelefono) as cli_segundotelefono, "
                    + "cli_estadocroquis "
                    + "  FROM clientes ";
            buscar = buscar.concat(" WHERE trim(cli_cedula)=?");
            PreparedStatement ps = conn.prepareStatement(buscar);
            // The cedula is always used, even when the argument also carries a code. A null
            // argument throws here and the method returns null after the dialog.
            ps.setString(1, ut.trim(clientes.getCedula()));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cliente.setCodigo(rs.getInt("cli_cod"));
                cliente.setNombre(rs.getString("cli_nombre"));
                cliente.setApellido(rs.getString("cli_apelli"));
                cliente.setTelefono(rs.getString("cli_tel"));
                cliente.setTelefono2(rs.getString("cli_telab"));
                cliente.setCodeudor(rs.getString("cli_esposa"));
                cliente.setTelcodeudor(rs.getString("cli_estel"));
                cliente.setCli_nombref1(rs.getString("cli_nombref1"));
                cliente.setCli_nombref2(rs.getString("cli_nombref2"));
                cliente.setCli_nombref3(rs.getString("cli_nombref3"));
                cliente.setCli_nombref4(rs.getString("cli_nombref4"));

                cliente.setCli_telref1(rs.getString("cli_telref1"));
                cliente.setCli_telref2(rs.getString("cli_telref2"));
                cliente.setCli_telref3(rs.getString("cli_telref3"));
                cliente.setCli_telref4(rs.getString("cli_telref4"));

                cliente.setCli_segundonombre(rs.getString("cli_segundonombre"));
                cliente.setCli_segundotelefono(rs.getString("cli_segundotelefono"));
                // getInt returns 0 for a NULL cli_estadocroquis, so a stored 0 and a missing value
                // look the same to the caller.
                cliente.setCli_estadocroquis(rs.getInt("cli_estadocroquis"));

            }
            if (conn != null) {
                conn.close();
            }
            if (rs != null) {
                rs.close();
            }
            return cliente;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lighter lookup with the same code-or-cedula choice as buscarCliente. It selects only
     * identity, seller, collector, credit, email, taxpayer, risk, client type, phone and address
     * columns. Text columns are trimmed in SQL under aliases named like the columns, so the
     * getString names still match. cli_nombre, cli_apelli and cli_correo are trimmed again in
     * Java, which throws on NULL and makes the method return null.
     */
    public static ClienteVO buscarClienteReducido(ClienteVO clientes) {
        try {
            Connection conn = Conexion.conectar();
            ClienteVO cliente = new ClienteVO();
            String buscar = "select "
                    + "cli_cod,"
                    + "trim(cli_nombre)cli_nombre,"
                    + "trim(cli_apelli)cli_apelli,"
                    + "trim(cli_cedula)cli_cedula,"
                    + "trim(cli_ruc)cli_ruc, "
                    + "cli_dv,cli_vendedor,"
                    + "cli_cobrador,"
                    + "cli_credit,"
                    + "trim(cli_correo) cli_correo, "
                    + "cli_contribuyente,"
                    + "cli_riesgo,"
                    + "cli_tipo_cliente,"
                    + "trim(cli_tel)cli_tel,"
                    + "trim(cli_direc)cli_direc "
                    + " from clientes ";
            // Example: codigo 3 inlines WHERE cli_cod=3 and binds nothing; codigo 0 with cedula
            // '800' binds '800' against the trimmed column.
            boolean porCodigo = clientes != null && clientes.getCodigo() > 0;
            if (porCodigo) {
                buscar = buscar.concat(" WHERE cli_cod=" + clientes.getCodigo());
            } else {
                buscar = buscar.concat(" WHERE trim(cli_cedula)=?");
            }
            PreparedStatement ps = conn.prepareStatement(buscar);
            if (!porCodigo) {
                ps.setString(1, ut.trim(clientes.getCedula()));
            }
            ResultSet rs = ps.executeQuery();
            // while again, so with duplicate cedulas the last returned row fills the object.
            while (rs.next()) {
                cliente.setCodigo(rs.getInt("cli_cod"));
                cliente.setNombre(rs.getString("cli_nombre").trim());
                cliente.setApellido(rs.getString("cli_apelli").trim());
                cliente.setCedula(ut.trim(rs.getString("cli_cedula")));
                cliente.setRuc(ut.trim(rs.getString("cli_ruc")));
                cliente.setDiv(ut.trim(rs.getString("cli_dv")));
                cliente.setVendedor(rs.getInt("cli_vendedor"));
                cliente.setCobrador(rs.getInt("cli_cobrador"));
                cliente.setCredito(rs.getDouble("cli_credit"));
                cliente.setCorreo(rs.getString("cli_correo").trim());
                cliente.setCli_contribuyente(rs.getInt("cli_contribuyente"));
                cliente.setCli_riesgo(rs.getInt("cli_riesgo"));
                cliente.setCli_tipo_cliente(rs.getInt("cli_tipo_cliente"));
                // cli_tel and cli_direc are copied without a Java trim, since the SQL already
                // trimmed them, so NULL values pass through as null.
                cliente.setTelefono(rs.getString("cli_tel"));
                cliente.setDireccion(rs.getString("cli_direc"));

            }
            if (conn != null) {
                conn.close();
            }
            if (rs != null) {
                rs.close();
            }
            return cliente;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Connection-bound variant that selects fewer columns: no email, taxpayer, risk, client type,
     * phone or address. Because it uses if, only the first matching row is read. Exceptions go to
     * the caller instead of a dialog.
     */
    public static ClienteVO buscarClienteReducido(Connection con, ClienteVO clientes) throws Exception {

        ClienteVO cliente = new ClienteVO();
        String buscar = "select cli_cod,trim(cli_nombre)cli_nombre,trim(cli_apelli)cli_apelli,trim(cli_cedula)cli_cedula,trim(cli_ruc)cli_ruc, cli_dv,cli_vendedor,cli_cobrador,cli_credit  from clientes ";
        boolean porCodigo = clientes != null && clientes.getCodigo() > 0;
        if (porCodigo) {
            buscar = buscar.concat(" WHERE cli_cod=" + clientes.getCodigo());
        } else {
            buscar = buscar.concat(" WHERE trim(cli_cedula)=?");
        }
        PreparedStatement ps = con.prepareStatement(buscar);
        if (!porCodigo) {
            ps.setString(1, ut.trim(clientes.getCedula()));
        }
        ResultSet rs = ps.executeQuery();
        // Without a match the returned ClienteVO keeps its defaults, matching the other lookups'
        // no-row behaviour.
        if (rs.next()) {
            cliente.setCodigo(rs.getInt("cli_cod"));
            cliente.setNombre(rs.getString("cli_nombre").trim());
            cliente.setApellido(rs.getString("cli_apelli").trim());
            cliente.setCedula(ut.trim(rs.getString("cli_cedula")));
            cliente.setRuc(ut.trim(rs.getString("cli_ruc")));
            cliente.setDiv(ut.trim(rs.getString("cli_dv")));
            cliente.setVendedor(rs.getInt("cli_vendedor"));
            cliente.setCobrador(rs.getInt("cli_cobrador"));
            cliente.setCredito(rs.getDouble("cli_credit"));

        }
        // The caller's connection is left open so further statements can run on it in the same
        // unit of work.
        rs.close();
        ps.close();
        return cliente;

    }
}
