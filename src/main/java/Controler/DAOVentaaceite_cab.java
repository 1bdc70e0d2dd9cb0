/*
 * Reads and writes sale headers in ventaaceite_cab, plus a few related tables. Most methods take a
 * Connection from the caller and neither commit nor close it, letting exceptions propagate so
 * several calls can share one transaction. One lookup overload and verificaotrosingresos instead
 * use the static DB helper, opening and closing their own connection and handling errors
 * themselves. Lookups map columns onto Ventaaceite_cabVO, and obtener also builds detail items as
 * Ventaaceite_detVO.
 */
package Controler;

import Model.Ventaaceite_cabVO;
import Model.Ventaaceite_detVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOVentaaceite_cab {

    /**
     * Returns the highest vea_codigo on the given connection, so with codes 10, 11 and 12 present
     * it returns 12. An empty table yields SQL NULL, which getInt reads as 0.
     */
    public static int max(Connection con) throws Exception {
        int volver = 0;
        String sql = "SELECT max(vea_codigo) as cod FROM ventaaceite_cab";
        PreparedStatement ps = con.prepareStatement(sql);
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            volver = rs.getInt("cod");
        }
        rs.close();
        ps.close();
        return volver;
    }

    /**
     * Inserts one header with 28 bound values whose indexes follow the column list in order.
     * Adding a column therefore means adding both a placeholder and a setter at the matching
     * position. getTipoOperacionMantenimiento() must be non-null because its code is read for
     * parameter 25. The vea_codigo comes from the VO, so the caller chooses it. Always returns
     * true; failures surface as exceptions.
     */
    public static boolean insert(Connection con, Ventaaceite_cabVO ventaaceite_cab) throws Exception {
        String insert = "INSERT INTO ventaaceite_cab (vea_codigo,vea_cedula,vea_fecha,vea_moneda,vea_chasis,vea_chasisdetalle,vea_items,vea_kmactualmotor,vea_kmactualcaja,vea_kmactualdiferencial,vea_kmproximomotor,vea_kmproximocaja,vea_kmproximodiferencial,vea_estado,vea_borrado,vea_usuario,vea_pc,vea_empresa, vea_total, vea_compra, vea_comision, vea_observacion,vea_ventacabcod,vea_tipo,tipo_operacion_mantenimiento,vea_tipo_caja,vea_monto_comision,vea_tipo_venta)"
                + "values(?,?,?,?,?,?,?, ?,?,?,?,?, ?,?,?,?,? ,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(insert);
        ps.setInt(1, ventaaceite_cab.getVea_codigo());
        ps.setString(2, ventaaceite_cab.getVea_cedula());
        ps.setString(3, ventaaceite_cab.getVea_fecha());
        ps.setInt(4, ventaaceite_cab.getVea_moneda());
        ps.setString(5, ventaaceite_cab.getVea_chasis());
        ps.setString(6, ventaaceite_cab.getVea_chasisdetalle());
        ps.setDouble(7, ventaaceite_cab.getVea_items());
        ps.setString(8, ventaaceite_cab.getVea_kmactualmotor());
        ps.setString(9, ventaaceite_cab.getVea_kmactualcaja());
        ps.setString(10, ventaaceite_cab.getVea_kmactualdiferencial());
        ps.setString(11, ventaaceite_cab.getVea_kmproximomotor());
        ps.setString(12, ventaaceite_cab.getVea_kmproximocaja());
        ps.setString(13, ventaaceite_cab.getVea_kmproximodiferencial());
        ps.setInt(14, ventaaceite_cab.getVea_estado());
        ps.setInt(15, ventaaceite_cab.getVea_borrado());
        ps.setInt(16, ventaaceite_cab.getVea_usuario());
        ps.setString(17, ventaaceite_cab.getVea_pc());
        ps.setInt(18, ventaaceite_cab.getVea_empresa());
        ps.setDouble(19, ventaaceite_cab.getVea_total());
        ps.setDouble(20, ventaaceite_cab.getVea_compra());
        ps.setDouble(21, ventaaceite_cab.getVea_comision());
        ps.setString(22, ventaaceite_cab.getVea_observacion());
        ps.setInt(23, ventaaceite_cab.getVea_ventacabcod());
        ps.setInt(24, ventaaceite_cab.getTipo());
        ps.setInt(25, ventaaceite_cab.getTipoOperacionMantenimiento().getCodigo());
        ps.setInt(26, ventaaceite_cab.getVea_tipo_caja());
        ps.setDouble(27, ventaaceite_cab.getVea_monto_comision());
        ps.setInt(28, ventaaceite_cab.getTipo_venta());
        ps.executeUpdate();

        ps.close();
        return true;
    }

    /**
     * Soft delete: writes the deleted flag and the vea_usuarioborrado, vea_pcborrado,
     * vea_fechasctborrado and vea_motivoborrado values from the VO to the row with the VO's
     * vea_codigo. Nothing is removed.
     */
    public static boolean delete(Connection con, Ventaaceite_cabVO ventaaceite_cab) throws Exception {
        String modify = "UPDATE ventaaceite_cab SET vea_borrado=?,vea_usuarioborrado=?,vea_pcborrado=?,vea_fechasctborrado=?, vea_motivoborrado=? "
                + "WHERE vea_codigo = " + ventaaceite_cab.getVea_codigo();
        PreparedStatement ps = con.prepareStatement(modify);
        ps.setInt(1, ventaaceite_cab.getVea_borrado());
        ps.setInt(2, ventaaceite_cab.getVea_usuarioborrado());
        ps.setString(3, ventaaceite_cab.getVea_pcborrado());
        ps.setString(4, ventaaceite_cab.getVea_fechasctborrado());
        ps.setString(5, ventaaceite_cab.getVea_motivoborrado());
        ps.executeUpdate();
        ps.close();
        return (true);

    }

    /**
     * Overwrites the six vea_kmactual* and vea_kmproximo* columns, all bound as strings, plus
     * vea_tipo_caja, on the row with the VO's code. Every other header column is left as it was.
     */
    public static boolean UpdateKM(Connection con, Ventaaceite_cabVO ventaaceite_cab) throws Exception {
        String modify = "UPDATE ventaaceite_cab SET vea_kmactualmotor=?,vea_kmactualcaja=?,vea_kmactualdiferencial=?,vea_kmproximomotor=?, vea_kmproximocaja=?, vea_kmproximodiferencial=?, vea_tipo_caja=?  "
                + "WHERE vea_codigo = " + ventaaceite_cab.getVea_codigo();
        PreparedStatement ps = con.prepareStatement(modify);
        ps.setString(1, ventaaceite_cab.getVea_kmactualmotor());
        ps.setString(2, ventaaceite_cab.getVea_kmactualcaja());
        ps.setString(3, ventaaceite_cab.getVea_kmactualdiferencial());
        ps.setString(4, ventaaceite_cab.getVea_kmproximomotor());
        ps.setString(5, ventaaceite_cab.getVea_kmproximocaja());
        ps.setString(6, ventaaceite_cab.getVea_kmproximodiferencial());
        ps.setInt(7, ventaaceite_cab.getVea_tipo_caja());
        ps.executeUpdate();
        ps.close();
        return (true);

    }

    /**
     * Runs the lookup on the shared DB connection. Each matching row overwrites the same VO, so
     * the last row wins; if none matches, a VO with default fields is returned. Unlike the
     * Connection overload it does not read vea_tipo_caja. On any exception it shows a dialog and
     * returns null, and the finally block disconnects in every case.
     */
    public static Ventaaceite_cabVO buscaVentaaceite_cab(int codigo) {
        try {
            DB.conecta();

            Ventaaceite_cabVO ventaaceite_cab = new Ventaaceite_cabVO();
            String busca = "select * from ventaaceite_cab where vea_codigo=" + codigo;
            DB.executeSQLQuery(busca);
            while (DB.resultset.next()) {
                ventaaceite_cab.setVea_codigo(DB.resultset.getInt("vea_codigo"));
                ventaaceite_cab.setVea_cedula(DB.resultset.getString("vea_cedula"));
                ventaaceite_cab.setVea_fecha(DB.resultset.getString("vea_fecha"));
                ventaaceite_cab.setVea_moneda(DB.resultset.getInt("vea_moneda"));

                // The label is derived from the code: moneda 2 gives "DOLARES", and every other
                // value, including 0 from a NULL column, gives "GUARANIES".
                if (ventaaceite_cab.getVea_moneda() == 2) {
                    ventaaceite_cab.setVea_monedadetalle("DOLARES");
                } else {
                    ventaaceite_cab.setVea_monedadetalle("GUARANIES");
                }

                ventaaceite_cab.setVea_chasis(DB.resultset.getString("vea_chasis"));
                ventaaceite_cab.setVea_chasisdetalle(DB.resultset.getString("vea_chasisdetalle"));
                ventaaceite_cab.setVea_items(DB.resultset.getDouble("vea_items"));
                ventaaceite_cab.setVea_kmactualmotor(DB.resultset.getString("vea_kmactualmotor"));
                ventaaceite_cab.setVea_kmactualcaja(DB.resultset.getString("vea_kmactualcaja"));
                ventaaceite_cab.setVea_kmactualdiferencial(DB.resultset.getString("vea_kmactualdiferencial"));
                ventaaceite_cab.setVea_kmproximomotor(DB.resultset.getString("vea_kmproximomotor"));
                ventaaceite_cab.setVea_kmproximocaja(DB.resultset.getString("vea_kmproximocaja"));
                ventaaceite_cab.setVea_kmproximodiferencial(DB.resultset.getString("vea_kmproximodiferencial"));
                ventaaceite_cab.setVea_estado(DB.resultset.getInt("vea_estado"));
                ventaaceite_cab.setVea_borrado(DB.resultset.getInt("vea_borrado"));
                ventaaceite_cab.setVea_total(DB.resultset.getDouble("vea_total"));
                ventaaceite_cab.setVea_usuario(DB.resultset.getInt("vea_usuario"));
                ventaaceite_cab.setVea_empresa(DB.resultset.getInt("vea_empresa"));
                ventaaceite_cab.setVea_pc(DB.resultset.getString("vea_pc"));
                ventaaceite_cab.setVea_usuarioborrado(DB.resultset.getInt("vea_usuarioborrado"));
                ventaaceite_cab.setVea_pcborrado(DB.resultset.getString("vea_pcborrado"));
                ventaaceite_cab.setVea_fechasctborrado(DB.resultset.getString("vea_fechasctborrado"));
                ventaaceite_cab.setVea_facturado(DB.resultset.getInt("vea_facturado"));
                ventaaceite_cab.setVea_factura(DB.resultset.getString("vea_factura"));
                ventaaceite_cab.setVea_observacion(DB.resultset.getString("vea_observacion"));
                ventaaceite_cab.setVea_comision(DB.resultset.getDouble("vea_comision"));

            }
            return (ventaaceite_cab);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ventaaceite_cab !!! " + e);

            return (null);

        } finally {
            DB.desconecta();
        }
    }

    /**
     * Uses the same mapping as the standalone lookup plus vea_tipo_caja, but runs on the caller's
     * connection and lets exceptions propagate instead of showing a dialog. The statement text is
     * printed to standard output before executing. No match returns a VO with default fields.
     */
    public static Ventaaceite_cabVO buscaVentaaceite_cab(Connection con, int codigo) throws Exception {

        Ventaaceite_cabVO ventaaceite_cab = new Ventaaceite_cabVO();
        String busca = "select * from ventaaceite_cab where vea_codigo=" + codigo;
        PreparedStatement ps = con.prepareStatement(busca);
        System.out.println("busca->" + ps.toString());
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            ventaaceite_cab.setVea_codigo(rs.getInt("vea_codigo"));
            ventaaceite_cab.setVea_cedula(rs.getString("vea_cedula"));
            ventaaceite_cab.setVea_fecha(rs.getString("vea_fecha"));
            ventaaceite_cab.setVea_moneda(rs.getInt("vea_moneda"));

            if (ventaaceite_cab.getVea_moneda() == 2) {
                ventaaceite_cab.setVea_monedadetalle("DOLARES");
            } else {
                ventaaceite_cab.setVea_monedadetalle("GUARANIES");
            }

            ventaaceite_cab.setVea_chasis(rs.getString("vea_chasis"));
            ventaaceite_cab.setVea_chasisdetalle(rs.getString("vea_chasisdetalle"));
            ventaaceite_cab.setVea_items(rs.getDouble("vea_items"));
            ventaaceite_cab.setVea_kmactualmotor(rs.getString("vea_kmactualmotor"));
            ventaaceite_cab.setVea_kmactualcaja(rs.getString("vea_kmactualcaja"));
            ventaaceite_cab.setVea_kmactualdiferencial(rs.getString("vea_kmactualdiferencial"));
            ventaaceite_cab.setVea_kmproximomotor(rs.getString("vea_kmproximomotor"));
            ventaaceite_cab.setVea_kmproximocaja(rs.getString("vea_kmproximocaja"));
            ventaaceite_cab.setVea_kmproximodiferencial(rs.getString("vea_kmproximodiferencial"));
            ventaaceite_cab.setVea_estado(rs.getInt("vea_estado"));
            ventaaceite_cab.setVea_borrado(rs.getInt("vea_borrado"));
            ventaaceite_cab.setVea_total(rs.getDouble("vea_total"));
            ventaaceite_cab.setVea_usuario(rs.getInt("vea_usuario"));
            ventaaceite_cab.setVea_empresa(rs.getInt("vea_empresa"));
            ventaaceite_cab.setVea_pc(rs.getString("vea_pc"));
            ventaaceite_cab.setVea_usuarioborrado(rs.getInt("vea_usuarioborrado"));
            ventaaceite_cab.setVea_pcborrado(rs.getString("vea_pcborrado"));
            ventaaceite_cab.setVea_fechasctborrado(rs.getString("vea_fechasctborrado"));
            ventaaceite_cab.setVea_facturado(rs.getInt("vea_facturado"));
            ventaaceite_cab.setVea_factura(rs.getString("vea_factura"));
            ventaaceite_cab.setVea_observacion(rs.getString("vea_observacion"));
            ventaaceite_cab.setVea_comision(rs.getDouble("vea_comision"));
            ventaaceite_cab.setVea_tipo_caja(rs.getInt("vea_tipo_caja"));

        }
        return (ventaaceite_cab);

    }
    
    /**
     * Reads the orden stored for a sale in ordenventaaceite. Only the first row is used, and a
     * missing row gives 0. nroVenta must be non-null, since unboxing it for setInt would throw.
     */
    public static int obtenerNroOrden(Connection con, Integer nroVenta) throws Exception {
        int volver = 0;
        String sql = "SELECT orden as nro FROM ordenventaaceite  where vea_codigo=? ";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, nroVenta);
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            volver = rs.getInt("nro");
        }
        rs.close();
        ps.close();
        return volver;
    }
    
    /**
     * Sets vea_confirmado to 1 on the matching header. The update count is not checked, so an
     * unknown code changes nothing and raises no error.
     */
    public static void confirmarVenta(Connection con, Integer codigoVenta) throws Exception {
        String sql = "UPDATE ventaaceite_cab SET vea_confirmado=1 WHERE vea_codigo=?";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, codigoVenta);
        ps.executeUpdate();
        ps.close();
    }
    
    /**
     * Acts on the ventacab table, not ventaaceite_cab: it sets ven_aprob_mantenimiento to 1 on the
     * row whose ven_nro equals the given code.
     */
    public static void aprobarmantenimiento(Connection con, Integer codigoVenta) throws Exception {
        String sql = "UPDATE ventacab SET ven_aprob_mantenimiento=1 WHERE ven_nro=?";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, codigoVenta);
        ps.executeUpdate();
        ps.close();
    }
    
     /**
      * Builds a sale and its items from one left-joined query, which returns one row per
      * ventaaceite_det line. Header fields are copied only while vea_codigo is still 0, that is
      * from the first row, and every row appends one item. For a sale with three detail lines that
      * means one header fill and three items. A sale with no detail lines still yields one row and
      * one item with empty strings and zero amounts. An unknown code yields an empty list and
      * vea_codigo 0.
      */
     public static Ventaaceite_cabVO obtener(Connection con, Integer codigoDeVenta) throws Exception {
        Ventaaceite_cabVO venta = new Ventaaceite_cabVO();
        venta.setListaItems(new ArrayList<>());
        // Text columns are trimmed, upper-cased and passed through COALESCE to '', so fields from
        // a join that found nothing come back as empty strings rather than null. The ruc column
        // joins cedula and dv with a dash.
        String sql = "select\n"
                + "vea_empresa emp_empresa,\n"
                + "(upper(trim(COALESCE(cli_cedula,'')))||'-'||cli_dv) ruc,\n"
                + "upper(trim(COALESCE(cli_nombre,''))) cli_nombre,\n"
                + "upper(trim(COALESCE(cli_apelli,''))) cli_apelli,\n"
                + "upper(trim(COALESCE(cli_cedula,''))) cli_cedula,\n"
                + "upper(trim(COALESCE(vea_fecha,''))) vea_fecha,\n"
                + "to_char(vea_fechasct,'HH24:MI:SS') vea_hora,\n"
                + "upper(trim(COALESCE(vea_chasis,''))) vea_chasis,\n"
                + "upper(trim(COALESCE(vea_chasisdetalle,''))) vea_chasisdetalle,\n"
                + "vea_total,\n"
                + "vea_moneda,\n"
                + "vea_confirmado,\n"
                + "upper(trim(COALESCE(prc_codigo,''))) prc_codigo,\n"
                + "upper(trim(COALESCE(prc_descripcion,''))) prc_descripcion,\n"
                + "upper(trim(COALESCE(ved_detallepro,''))) ved_detallepro,\n"
                + "ved_cantidad,\n"
                + "ved_precio,\n"
                + "ved_monto,\n"
                + "ved_compra,\n"
                + "upper(trim(COALESCE(ved_moneda,''))) ved_moneda\n"
                + "from ventaaceite_cab\n"
                + "left join empresa on emp_cod=vea_empresa\n"
                + "left join clientes on trim(cli_cedula)=trim(vea_cedula)\n"
                + "left join ventaaceite_det on ved_venta=vea_codigo\n"
                + "left join productos_calvofen on trim(ved_codigopro)=trim(prc_codigo)\n"
                + "where vea_codigo=?";

        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, codigoDeVenta);
        System.out.println(ps.toString());
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            if (venta.getVea_codigo() == 0) {
                venta.setVea_codigo(codigoDeVenta);
                venta.setVea_empresa(rs.getInt("emp_empresa"));
                // The cedula is taken from the joined clientes row, so it is '' when no client's
                // trimmed cedula equals the sale's vea_cedula.
                venta.setVea_cedula(rs.getString("cli_cedula"));  
                venta.setVea_fecha(rs.getString("vea_fecha")); 
                venta.setVea_chasis(rs.getString("vea_chasis")); 
                venta.setVea_chasisdetalle(rs.getString("vea_chasisdetalle"));  
                venta.setVea_total(rs.getDouble("vea_total")); 
                venta.setMoneda(rs.getInt("vea_moneda"));
                venta.setVea_confirmado(rs.getInt("vea_confirmado"));                 
            }
            Ventaaceite_detVO det = new Ventaaceite_detVO();             
            // Item code and description come from the productos_calvofen row matched by trimmed
            // product code, not from the detail row's own text. Both are '' when no product
            // matches.
            det.setVed_codigopro(rs.getString("prc_codigo"));
            det.setVed_detallepro(rs.getString("prc_descripcion"));
            det.setVed_cantidad(rs.getDouble("ved_cantidad"));
            det.setVed_precio(rs.getDouble("ved_precio"));
            det.setVed_monto(rs.getDouble("ved_monto"));
            det.setVed_compra(rs.getDouble("ved_compra"));
            det.setVed_moneda(rs.getString("ved_moneda"));
            venta.getListaItems().add(det);
        }
        rs.close();
        ps.close();
        return venta;
    }
     
     /**
      * Returns the oi_ventaaceite value of the otros_ingresos row with the given oi_codigo, using
      * the shared DB connection. A missing row, a NULL value and an exception all give 0.
      */
     public static int verificaotrosingresos(int cod) {
         int venta = 0;
        try {
            DB.conecta();
            String sql = "SELECT oi_ventaaceite FROM otros_ingresos where oi_codigo="+cod;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                venta = DB.resultset.getInt("oi_ventaaceite");
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return venta;
    }
}
