/*
 * Reads and writes the ventarepuesto_cab table, plus one flag update on ventacre. The methods
 * follow two patterns. Those that take a Connection (insert, updateFactura, confirmarVenta,
 * activarDeuda, update_Factura) run a PreparedStatement on the caller's connection and leave
 * committing and closing that connection to the caller. The others open with DB.conecta, run their
 * SQL through DB, and read results from DB.resultset or DB.stmt. All of those except max then call
 * DB.desconecta in a finally block.
 */
package Controler;

import Model.Ventarepuesto_cabVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOVentarepuesto_cab {

    /**
     * Returns the highest ver_codigo. On an empty table MAX yields SQL NULL, which getInt reads as
     * 0, so the result is 0. It is also 0 when any exception occurs, after the stack trace is
     * printed.
     */
    public static int max() {
        int volver = 0;

        try {
            DB.conecta();

            String sql = "SELECT max(ver_codigo) as cod FROM ventarepuesto_cab";

            DB.executeSQLQuery(sql);

            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("cod");
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return volver;
    }



    /**
     * Binds the record's values to the 31 placeholders in the same order as the column list.
     * Adding or moving a column means shifting every index after it. ver_codigo comes from the
     * record and is not generated here. Exceptions propagate to the caller.
     */
    public static void insert(Connection con,Ventarepuesto_cabVO ventarepuesto_cab) throws Exception {


		String insert = "INSERT INTO ventarepuesto_cab (ver_codigo,ver_cedula,ver_fecha,ver_moneda,ver_chasis,ver_chasisdetalle,ver_items,ver_kmactualmotor,ver_kmactualcaja,ver_kmactualdiferencial,ver_kmproximomotor,ver_kmproximocaja,ver_kmproximodiferencial,ver_estado,ver_borrado,ver_total,ver_usuario,ver_empresa,ver_pc,ver_compra,ver_comision,ver_observacion,ver_empleado,ver_tipo ,ver_comisionempleado,ver_reclamo,ver_grupos,ver_ticket, ver_formapago, ver_comprobante,ver_idapodo ) values ( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? ,?,?,?)";
		PreparedStatement ps = con.prepareStatement(insert);

		ps.setInt(1, ventarepuesto_cab.getVer_codigo());
		ps.setString(2, ventarepuesto_cab.getVer_cedula());
		ps.setString(3, ventarepuesto_cab.getVer_fecha());
		ps.setInt(4, ventarepuesto_cab.getVer_moneda());
		ps.setString(5, ventarepuesto_cab.getVer_chasis());
		ps.setString(6, ventarepuesto_cab.getVer_chasisdetalle());
		// ver_items is bound as a double, not an int.
		ps.setDouble(7, ventarepuesto_cab.getVer_items());
		ps.setString(8, ventarepuesto_cab.getVer_kmactualmotor());
		ps.setString(9, ventarepuesto_cab.getVer_kmactualcaja());
		ps.setString(10, ventarepuesto_cab.getVer_kmactualdiferencial());
		ps.setString(11, ventarepuesto_cab.getVer_kmproximomotor());
		ps.setString(12, ventarepuesto_cab.getVer_kmproximocaja());
		ps.setString(13, ventarepuesto_cab.getVer_kmproximodiferencial());
		ps.setInt(14, ventarepuesto_cab.getVer_estado());
		ps.setInt(15, ventarepuesto_cab.getVer_borrado());
		ps.setDouble(16, ventarepuesto_cab.getVer_total());
		ps.setInt(17, ventarepuesto_cab.getVer_usuario());
		ps.setInt(18, ventarepuesto_cab.getVer_empresa());
		ps.setString(19,ventarepuesto_cab.getVer_pc());
		ps.setDouble(20, ventarepuesto_cab.getVer_compra());
		ps.setDouble(21, ventarepuesto_cab.getVer_comision());
		ps.setString(22,ventarepuesto_cab.getVer_observacion());
		ps.setString(23,ventarepuesto_cab.getVer_empleado());
		ps.setInt(24, ventarepuesto_cab.getVer_tipo());
		ps.setInt(25, ventarepuesto_cab.getVer_comisionempleado());
		ps.setInt(26,ventarepuesto_cab.getVer_reclamo());
		// The value from getVer_grupo is written to the column ver_grupos.
		ps.setInt(27,ventarepuesto_cab.getVer_grupo());
		ps.setInt(28, ventarepuesto_cab.getVer_ticket());
		ps.setInt(29, ventarepuesto_cab.getVer_formapago());
		ps.setString(30, ventarepuesto_cab.getVer_comprobante());
		ps.setInt(31, ventarepuesto_cab.getVer_idapodo());

		ps.executeUpdate();
		ps.close();
	}


    /**
     * A logical delete. The row is kept; ver_borrado and the four deletion audit fields are
     * overwritten from the record. Returns false if DB.stmt is null or any exception is raised.
     * Returns true after executeUpdate even when no row matched the code.
     */
    public static boolean delete(Ventarepuesto_cabVO ventarepuesto_cab) {
        try {
            DB.conecta();
            // The code is concatenated into the WHERE clause. Only the five SET values are
            // placeholders, and they are filled below in this order.
            String modify = "UPDATE ventarepuesto_cab SET ver_borrado=?,ver_usuarioborrado=?,ver_pcborrado=?,ver_fechasctborrado=?, ver_motivoborrado=? WHERE ver_codigo = " + ventarepuesto_cab.getVer_codigo();
            DB.executeSqlPs(modify);
            if (DB.stmt == null) {
                return false;
            } else {
                DB.stmt.setInt(1, ventarepuesto_cab.getVer_borrado());
                DB.stmt.setInt(2, ventarepuesto_cab.getVer_usuarioborrado());
                DB.stmt.setString(3, ventarepuesto_cab.getVer_pcborrado());
                DB.stmt.setString(4, ventarepuesto_cab.getVer_fechasctborrado());
                DB.stmt.setString(5, ventarepuesto_cab.getVer_motivoborrado());

                DB.stmt.executeUpdate();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DB.desconecta();
        }
    }


    /**
     * Always returns a new record unless an exception occurs. In that case a dialog with the error
     * is shown and null is returned. If no row matches, the returned record keeps its default
     * field values instead of being null. If several rows matched, the last one read would
     * overwrite the earlier ones.
     */
    public static Ventarepuesto_cabVO buscaVentarepuesto_cab(int codigo) {
        try {
            DB.conecta();
            Ventarepuesto_cabVO ventarepuesto_cab = new Ventarepuesto_cabVO();
            String busca = "select * from ventarepuesto_cab where ver_codigo=" + codigo;

            DB.executeSQLQuery(busca);
            while (DB.resultset.next()) {
                ventarepuesto_cab.setVer_codigo(DB.resultset.getInt("ver_codigo"));
                ventarepuesto_cab.setVer_cedula(DB.resultset.getString("ver_cedula"));
                ventarepuesto_cab.setVer_fecha(DB.resultset.getString("ver_fecha"));
                ventarepuesto_cab.setVer_moneda(DB.resultset.getInt("ver_moneda"));
                ventarepuesto_cab.setVer_chasis(DB.resultset.getString("ver_chasis"));
                ventarepuesto_cab.setVer_chasisdetalle(DB.resultset.getString("ver_chasisdetalle"));
                ventarepuesto_cab.setVer_items(DB.resultset.getDouble("ver_items"));
                ventarepuesto_cab.setVer_kmactualmotor(DB.resultset.getString("ver_kmactualmotor"));
                ventarepuesto_cab.setVer_kmactualcaja(DB.resultset.getString("ver_kmactualcaja"));
                ventarepuesto_cab.setVer_kmactualdiferencial(DB.resultset.getString("ver_kmactualdiferencial"));
                ventarepuesto_cab.setVer_kmproximomotor(DB.resultset.getString("ver_kmproximomotor"));
                ventarepuesto_cab.setVer_kmproximocaja(DB.resultset.getString("ver_kmproximocaja"));
                ventarepuesto_cab.setVer_kmproximodiferencial(DB.resultset.getString("ver_kmproximodiferencial"));
                ventarepuesto_cab.setVer_estado(DB.resultset.getInt("ver_estado"));
                ventarepuesto_cab.setVer_borrado(DB.resultset.getInt("ver_borrado"));
                ventarepuesto_cab.setVer_total(DB.resultset.getDouble("ver_total"));
                ventarepuesto_cab.setVer_usuario(DB.resultset.getInt("ver_usuario"));
                ventarepuesto_cab.setVer_empresa(DB.resultset.getInt("ver_empresa"));
                ventarepuesto_cab.setVer_pc(DB.resultset.getString("ver_pc"));
                ventarepuesto_cab.setVer_usuarioborrado(DB.resultset.getInt("ver_usuarioborrado"));
                ventarepuesto_cab.setVer_pcborrado(DB.resultset.getString("ver_pcborrado"));
                ventarepuesto_cab.setVer_fechasctborrado(DB.resultset.getString("ver_fechasctborrado"));
                ventarepuesto_cab.setVer_facturado(DB.resultset.getInt("ver_facturado"));
                ventarepuesto_cab.setVer_factura(DB.resultset.getString("ver_factura"));
                ventarepuesto_cab.setVer_observacion(DB.resultset.getString("ver_observacion"));
                ventarepuesto_cab.setVer_comision(DB.resultset.getDouble("ver_comision"));
                // The label is spelled ver_comisionEmpleado, unlike the other columns. JDBC
                // matches column labels in getters without regard to case.
                ventarepuesto_cab.setVer_comisionempleado(DB.resultset.getInt("ver_comisionEmpleado"));
                ventarepuesto_cab.setVer_tipo(DB.resultset.getInt("ver_tipo"));
                ventarepuesto_cab.setVer_idapodo(DB.resultset.getInt("ver_idapodo"));
                ventarepuesto_cab.setVer_timbradoid(DB.resultset.getInt("ver_timbradoid"));
                ventarepuesto_cab.setVer_motivoborrado(DB.resultset.getString("ver_motivoborrado"));
                ventarepuesto_cab.setVer_confirmado(DB.resultset.getInt("ver_confirmado"));
                

                // Moneda 1 maps to GUARANIES. Every other value, including 0, maps to DOLARES.
                // This runs only inside the loop, so when no row is found ver_monedadetalle keeps
                // its default.
                if (ventarepuesto_cab.getVer_moneda() == 1) {
                    ventarepuesto_cab.setVer_monedadetalle("GUARANIES");
                } else {
                    ventarepuesto_cab.setVer_monedadetalle("DOLARES");
                }
            }
            return ventarepuesto_cab;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ventarepuesto_cab !!! "+ ex);
            return null;
        } finally {
            DB.desconecta();
        }

    }




    /**
     * Joins the trimmed descriptions of all spare parts in the sale's detail rows into one text,
     * prefixed with 'REPUESTO: '. For example, parts FILTRO and BUJIA give "REPUESTO: FILTRO,
     * BUJIA"; the order is not fixed by the query. With no detail rows the aggregate is NULL, and
     * the concatenation is NULL too. The method then returns null rather than "".
     */
    public static String buscaDetalle(int codigo) {
        String volver = "";

        String sql = "   SELECT 'REPUESTO: ' || string_agg(trim(prr_descripcion), ', ') as detalle   "
                + "FROM ventarepuesto_cab "
                + "inner join ventarepuesto_det on vrd_venta = ver_codigo "
                + "inner join productos_repuesto on prr_codigo = vrd_codigopro where ver_codigo =" + codigo + "";

        try {

            DB.conecta();

            // An aggregate without GROUP BY returns exactly one row, so the if below runs whenever
            // the query succeeds.
            DB.executeSQLQuery(sql);

            if (DB.resultset.next()) {
                volver = DB.resultset.getString("detalle");
            }

        } catch (Exception e) {
            // Any failure returns an empty string; the finally block still disconnects.
            return "";
         
        } finally {

            DB.desconecta();

        }

        return volver;

    }




    /*Facturado*/
    public static boolean updateFactura(Connection con,Ventarepuesto_cabVO ventarepuesto_cab) throws Exception {
        // Stores the invoiced flag, the invoice number and the timbrado id for the record's
        // ver_codigo. Although the method declares throws Exception, it catches every exception,
        // prints it and returns false. Callers must check the boolean to know whether the update
        // happened.
        try {
            String modify = "UPDATE ventarepuesto_cab SET ver_facturado=?, ver_factura=?, "
                    + "ver_timbradoid=? "
                    + "WHERE ver_codigo = " + ventarepuesto_cab.getVer_codigo();
            PreparedStatement ps = con.prepareStatement(modify);

            ps.setInt(1, ventarepuesto_cab.getVer_facturado());
            ps.setString(2, ventarepuesto_cab.getVer_factura());
            ps.setInt(3, ventarepuesto_cab.getVer_timbradoid());
            
            ps.executeUpdate();
            ps.close();
            return true;
            
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Marks the sale as confirmed and records the user in ver_usuario_caja. The user is
     * concatenated into the SQL. A null usuario becomes the literal null, which clears that
     * column. A null codigoVenta throws a NullPointerException when it is unboxed for setInt.
     */
    public static void confirmarVenta(Connection con,Integer codigoVenta,Integer usuario) throws Exception {       

		
			String sql = "UPDATE ventarepuesto_cab SET ver_confirmado=1,ver_usuario_caja="+usuario+" WHERE ver_codigo=?";
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setInt(1,codigoVenta);

			ps.executeUpdate();
			ps.close();


	}

    /**
     * Sets venc_borrado back to 0 on every ventacre row with the given operation type and related
     * operation id, so several rows may be reactivated at once. Both arguments are unboxed, so a
     * null throws a NullPointerException before the update runs.
     */
    public static void activarDeuda(Connection con,Integer tipoOperacion,Integer idVentaCre) throws Exception {      
   
       String alta = "UPDATE ventacre SET venc_borrado=0 WHERE venc_tipoperacion=? and venc_operacion_relacionada=? ;";
       PreparedStatement ps = con.prepareStatement(alta);
       ps.setInt(1, tipoOperacion);
       ps.setInt(2, idVentaCre);
       ps.executeUpdate();
       ps.close();
   
   }


    /*Facturado*/
    public static boolean update_Factura(Connection con, int id,int facturado, String factura,int id_timbrado) throws Exception {
        // Does the same update as updateFactura, but takes the sale code and values as separate
        // arguments instead of a record. It has the same catch-and-return-false behaviour, and the
        // caller keeps ownership of the connection.
        try { 
            String modify = "UPDATE ventarepuesto_cab SET ver_facturado=?, ver_factura=?, "
                    + "ver_timbradoid=? "
                    + "WHERE ver_codigo = " + id;
            PreparedStatement ps = con.prepareStatement(modify);

            ps.setInt(1, facturado);
            ps.setString(2, factura);
            ps.setInt(3, id_timbrado);
            
            ps.executeUpdate();
            ps.close();
            return true;
            
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
