/*
 * Writes and reads vehicle settlement records in a relational database through JDBC.
 * insertarCabecera adds a header row and returns its generated key. insertarFiniquitoDetalle and
 * modifyDetalles store detail rows that carry that header id in f_finiquitocab_id. The read
 * methods turn rows from the listado_para_finiquito view or from finiquito_detalle into String
 * arrays with numbers formatted by ut.cambDecimal, and turn despacho rows into a Swing table
 * model. Write methods use the caller's Connection and leave it open and uncommitted, while read
 * methods open their own connection through Conexion.conectar and print any exception instead of
 * throwing it.
 */
package Controler;

import Model.FiniquitoVO;
import Model.Finiquito_cabeceraVo;

import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import jdbc.Conexion;

public class DaoFiniquito {

    /**
     * One shared static instance, used by every read method to format each numeric column through
     * cambDecimal before it goes into a row array.
     */
    public static utGen ut = new utGen();

    /**
     * Inserts one detail row through the caller's connection, so the caller decides when it is
     * committed and when the connection is closed. Slot 32 stores the header id that
     * buscarFiniquitos and modifyDetalles later filter on, and slot 33 stores the purchase-detail
     * id that appears as slot 30 in the read arrays.
     */
    public static void insertarFiniquitoDetalle(Connection conn, FiniquitoVO finiquito) throws SQLException {

        // The column list, the 34 placeholders and the setter indexes below must stay aligned one
        // to one; adding a column means adding a placeholder and shifting no existing index.
        String insert = "INSERT INTO finiquito_detalle ("
                + "f_modelo,"
                + "f_anio,"
                + "f_color,"
                + "f_chasis,"
                + "f_chofer,"
                + "f_fecha,"
                + "f_precio_auto,"
                + "f_proveedor,"
                + "f_precio_origen,"
                + "f_gasto_flete_maritimo,"
                + "f_gasto_garantia,"
                + "f_gasto_desconsolidada,"
                + "f_gasto_locales,"
                + "f_gasto_japon,"
                + "f_pcfinal_iquique,"
                + "f_pcauto_origen,"
                + "f_despacho,"
                + "f_ciguena,"
                + "f_precio_unico,"
                + "f_grandes_tiendas,"
                + "f_amparo,"
                + "f_chaperia_kilometraje,"
                + "f_costo_total,"
                + "f_diferencia_origen,"
                + "f_dueno,"
                + "f_despachoid,"
                + "f_despachonumero,"
                + "f_fechallegada,"
                + "f_cantidad,"
                + "f_usuario,"
                + "f_maquina,"
                + "f_finiquitocab_id ,"
                + "f_iddetallecompras,"
                + "f_totalcomisiones"
                + ")" + "values("
                + " ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
                + ")";
        // Try-with-resources closes only the statement; any SQLException from binding or executing
        // goes to the caller, which can then roll back.
        try (PreparedStatement ps = conn.prepareStatement(insert)) {
            ps.setString(1, finiquito.getF_modelo());
            ps.setString(2, finiquito.getF_anio());
            ps.setString(3, finiquito.getF_color());
            ps.setString(4, finiquito.getF_chasis());
            ps.setString(5, finiquito.getF_chofer());
            ps.setString(6, finiquito.getF_fecha());
            ps.setDouble(7, finiquito.getF_precio_auto());
            ps.setString(8, finiquito.getF_proveedor());
            ps.setDouble(9, finiquito.getF_precio_origen());
            ps.setDouble(10, finiquito.getF_gasto_flete_maritimo());
            ps.setDouble(11, finiquito.getF_gasto_garantia());
            ps.setDouble(12, finiquito.getF_gasto_desconsolidada());
            ps.setDouble(13, finiquito.getF_gasto_locales());
            ps.setDouble(14, finiquito.getF_gasto_japon());
            ps.setDouble(15, finiquito.getF_pcfinal_iquique());
            ps.setDouble(16, finiquito.getF_pcauto_origen());
            ps.setDouble(17, finiquito.getF_despacho());
            ps.setDouble(18, finiquito.getF_ciguena());
            ps.setDouble(19, finiquito.getF_precio_unico());
            ps.setDouble(20, finiquito.getF_grandes_tiendas());
            ps.setDouble(21, finiquito.getF_amparo());
            ps.setDouble(22, finiquito.getF_chaperia_kilometraje());
            ps.setDouble(23, finiquito.getF_costo_total());
            ps.setDouble(24, finiquito.getF_diferencia_origen());
            ps.setString(25, finiquito.getF_dueno());
            ps.setInt(26, finiquito.getF_despachoid());
            ps.setString(27, finiquito.getF_despachonumero());
            ps.setString(28, finiquito.getF_fechallegada());
            ps.setInt(29, finiquito.getF_cantidad());
            ps.setInt(30, finiquito.getF_usuario());
            ps.setString(31, finiquito.getF_maquina());
            ps.setInt(32, finiquito.getF_finiquitocab_id());
            ps.setInt(33, finiquito.getF_iddetallecompras());
            ps.setDouble(34, finiquito.getF_totalcomisiones());
            ps.executeUpdate();
        }
    }

    /**
     * Returns the key generated for the new header row, or 0 if the insert did not report exactly
     * one row or no key row came back, so callers must treat 0 as "no header created" before they
     * insert details with it.
     */
    public static int insertarCabecera(Connection conn, Finiquito_cabeceraVo finiquito_cabecera) throws SQLException {
        String insert = "INSERT INTO finiquito_cabecera ("
                + "fc_fecha,"
                + "fc_usuario,"
                + "fc_maquina "
                + ")" + "values( ?,?,?)";

        int retornar = 0;
        // RETURN_GENERATED_KEYS is needed, otherwise getGeneratedKeys would have nothing to read;
        // getInt(1) takes the first column of the returned key row.
        try (PreparedStatement ps = conn.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS)) {
            ps.setString(1, finiquito_cabecera.getFc_fecha());
            ps.setInt(2, finiquito_cabecera.getFc_usuario());
            ps.setString(3, finiquito_cabecera.getFc_maquina());
            int row = ps.executeUpdate();
            // Reading keys only after a single-row insert keeps retornar at 0 in every other case,
            // for example when the update count is 0.
            if (row == 1) {
                try (ResultSet result = ps.getGeneratedKeys()) {
                    if (result.next()) {
                        retornar = result.getInt(1);
                    }
                }
            }
               
        }
        return retornar;
    }

    /**
     * Overwrites 32 detail columns of rows matched by header id and chassis; f_finiquitocab_id and
     * f_iddetallecompras are not in the SET list, so a detail never moves to another header or
     * purchase line here. The chassis is matched with ILIKE exactly as given, with no % added, so
     * it matches without regard to case and any % or _ inside it acts as a wildcard that can match
     * more than one row.
     */
    public static void modifyDetalles(Connection conn, FiniquitoVO finiquito_detalle, int id, String chasis) throws SQLException {
        String modify
                = "UPDATE finiquito_detalle SET "
                + "f_modelo=?,f_anio=?,f_color=?,f_chasis=?,"
                + "f_chofer=?,f_fecha=?,f_precio_auto=?,"
                + "f_proveedor=?,f_precio_origen=?,f_gasto_flete_maritimo=?,"
                + "f_gasto_garantia=?,f_gasto_desconsolidada=?,f_gasto_locales=?,"
                + "f_gasto_japon=?,f_pcfinal_iquique=?,f_pcauto_origen=?,"
                + "f_despacho=?,f_ciguena=?,f_precio_unico=?,"
                + "f_grandes_tiendas=?,f_amparo=?,f_chaperia_kilometraje=?,"
                + "f_costo_total=?,f_diferencia_origen=?,f_dueno=?,f_despachoid=?,"
                + "f_despachonumero=?,f_fechallegada=?,f_cantidad=?,f_usuario=?,"
                + "f_maquina=?,f_totalcomisiones=?"
                + " WHERE f_finiquitocab_id = ?  and f_chasis ilike ?";
        
        // The statement is closed explicitly after executeUpdate instead of through
        // try-with-resources; the caller's connection stays open.
        PreparedStatement ps = conn.prepareStatement(modify);
        ps.setString(1, finiquito_detalle.getF_modelo());
        ps.setString(2, finiquito_detalle.getF_anio());
        ps.setString(3, finiquito_detalle.getF_color());
        ps.setString(4, finiquito_detalle.getF_chasis());
        ps.setString(5, finiquito_detalle.getF_chofer());
        ps.setString(6, finiquito_detalle.getF_fecha());
        ps.setDouble(7, finiquito_detalle.getF_precio_auto());
        ps.setString(8, finiquito_detalle.getF_proveedor());
        ps.setDouble(9, finiquito_detalle.getF_precio_origen());
        ps.setDouble(10, finiquito_detalle.getF_gasto_flete_maritimo());
        ps.setDouble(11, finiquito_detalle.getF_gasto_garantia());
        ps.setDouble(12, finiquito_detalle.getF_gasto_desconsolidada());
        ps.setDouble(13, finiquito_detalle.getF_gasto_locales());
        ps.setDouble(14, finiquito_detalle.getF_gasto_japon());
        ps.setDouble(15, finiquito_detalle.getF_pcfinal_iquique());
        ps.setDouble(16, finiquito_detalle.getF_pcauto_origen());
        ps.setDouble(17, finiquito_detalle.getF_despacho());
        ps.setDouble(18, finiquito_detalle.getF_ciguena());
        ps.setDouble(19, finiquito_detalle.getF_precio_unico());
        ps.setDouble(20, finiquito_detalle.getF_grandes_tiendas());
        ps.setDouble(21, finiquito_detalle.getF_amparo());
        ps.setDouble(22, finiquito_detalle.getF_chaperia_kilometraje());
        ps.setDouble(23, finiquito_detalle.getF_costo_total());
        ps.setDouble(24, finiquito_detalle.getF_diferencia_origen());
        ps.setString(25, finiquito_detalle.getF_dueno());
        ps.setInt(26, finiquito_detalle.getF_despachoid());
        ps.setString(27, finiquito_detalle.getF_despachonumero());
        ps.setString(28, finiquito_detalle.getF_fechallegada());
        ps.setInt(29, finiquito_detalle.getF_cantidad());
        ps.setInt(30, finiquito_detalle.getF_usuario());
        ps.setString(31, finiquito_detalle.getF_maquina());
        // Here slot 32 is the commissions total, unlike the insert where 32 is the header id; the
        // two setter lists are not interchangeable.
        ps.setDouble(32, finiquito_detalle.getF_totalcomisiones());
        // The last two placeholders are the WHERE values: header id first, then the chassis
        // pattern.
        ps.setInt(33, id);
        ps.setString(34, chasis);
        ps.executeUpdate();
        ps.close();
    }
    
    // Running row counter used to number the model column across queries
    public static int i  = 0;
    /**
     * Lists view rows for one dispatch that have dp_finiquitoid = 0, meaning lines not yet linked
     * to a settlement, as 31-slot arrays in the order ordendespacho (cast to integer), then dd_id.
     * Any exception, including a failed integer cast in ORDER BY, is printed and the rows gathered
     * so far are returned, so an empty list can mean either no rows or an error.
     */
    public static List<String[]> buscarVistaFiniquito(int id) {
        List<String[]> listaModelos = new ArrayList<>();
        String sql
                = "SELECT modelo, ano, color, chasis, dp_chofer,\n"
                + "    fecha, precio_auto_final, proveedor, precio_origen_exterior, gasto_flete_maritimo,\n"
                + "    gasto_garantia, gasto_desconsolidado, gasto_locales, gasto_subasta_japon, comision_lucas,\n"
                + "    comision_mateo, comision_sofia, comision_diego, precio_final_hasta_iquique, precio_origen,\n"
                + "    despacho, dp_finiquitoid, ciguena, precio_cv, grandes_tienda,\n"
                + "    recurso_amparo, chaperia_km, costo_total, diferencia_precio_origen, dueno,\n"
                + "    iddetallecompras, despachoid, dp_nrodespacho, dp_fechallegada, dp_cantidad,\n"
                + "    ordendespacho, dd_id ,comision_tomas,marca,volante FROM listado_para_finiquito WHERE despachoid = ? and dp_finiquitoid=0 order by ordendespacho::integer,dd_id";
      // Reassigned for every row, so each row's total holds only its own commissions.
      double  totalComision = 0 ;
        try (Connection conn = Conexion.conectar(); PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setInt(1, id);

            ResultSet rs = pst.executeQuery();

            while (rs.next()) {
            rs.getString("marca").trim().replace(".","");
               
                // The shared counter i is not reset by any method in this class; if it stands at
                // 3, this call's first row gets slot 0 as "4." plus the model name, and numbering
                // continues from there on later calls.
                i++;
                // Slot layout: 0–5 text fields, 6–13 formatted prices and costs, 14 the commission
                // total, 15–24 further amounts, 25–30 owner, dispatch and purchase-detail fields;
                // buscarFiniquitos fills the same slots, so one table can show either result.
                String[] modelo = new String[31];
                modelo[0] =  i+"." + rs.getString("modelo");
                modelo[1] = rs.getString("ano");
                modelo[2] = rs.getString("color");
                modelo[3] = rs.getString("chasis");
                modelo[4] = rs.getString("dp_chofer");
                modelo[5] = rs.getString("fecha");
                modelo[6] = ut.cambDecimal(rs.getDouble("precio_auto_final"));
                modelo[7] = rs.getString("proveedor");
                modelo[8] = ut.cambDecimal(rs.getDouble("precio_origen_exterior"));
                modelo[9] = ut.cambDecimal(rs.getDouble("gasto_flete_maritimo"));
                modelo[10] = ut.cambDecimal(rs.getDouble("gasto_garantia"));
                modelo[11] = ut.cambDecimal(rs.getDouble("gasto_desconsolidado"));
                modelo[12] = ut.cambDecimal(rs.getDouble("gasto_locales"));
                modelo[13] = ut.cambDecimal(rs.getDouble("gasto_subasta_japon"));                
                 // Sums the five comision_* columns; getDouble reads SQL NULL as 0, so for values
                 // 100, NULL, 50, NULL and 25 the total is 175.
                 totalComision = 
                                rs.getDouble("comision_lucas")   +
                                rs.getDouble("comision_mateo")  +
                                rs.getDouble("comision_diego")    +
                                rs.getDouble("comision_sofia")  +
                                rs.getDouble("comision_tomas"); 
                modelo[14] = ut.cambDecimal(totalComision);
                modelo[15] = ut.cambDecimal(rs.getDouble("precio_final_hasta_iquique"));
                modelo[16] = ut.cambDecimal(rs.getDouble("precio_origen"));
                modelo[17] = ut.cambDecimal(rs.getDouble("despacho"));   
                modelo[18] = ut.cambDecimal(rs.getDouble("ciguena"));  
               String volante = rs.getString("volante");
                // When volante is "1", slot 19 is set to "0" instead of the precio_cv amount. A
                // NULL volante throws at equals, which the outer catch handles, so the list then
                // ends at the previous row.
                if (volante.equals("1")) {
                    modelo[19] = "0";
                } else {  
                    modelo[19] = ut.cambDecimal(rs.getDouble("precio_cv"));
                }
                modelo[20] = ut.cambDecimal(rs.getDouble("grandes_tienda"));
                
               modelo[21] = ut.cambDecimal(rs.getDouble("recurso_amparo")); 
               modelo[22] = ut.cambDecimal(rs.getDouble("chaperia_km")); 
               modelo[23] = ut.cambDecimal(rs.getDouble("costo_total")); 
               modelo[24] = ut.cambDecimal(rs.getDouble("diferencia_precio_origen")); 
  
                modelo[25] = rs.getString("dueno");
                modelo[26] = rs.getString("despachoid");
                modelo[27] = rs.getString("dp_nrodespacho");
                modelo[28] = rs.getString("dp_fechallegada");
                modelo[29] = rs.getString("dp_cantidad");
               // Kept as the raw string, so a NULL id gives a null slot here, whereas
               // buscarFiniquitos turns NULL into "0".
               modelo[30] = rs.getString("iddetallecompras"); 
                listaModelos.add(modelo);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return listaModelos;
    }

    /**
     * Same query, layout, numbering and volante rule as buscarVistaFiniquito, but without the
     * dp_finiquitoid = 0 filter, so it also returns dispatch lines that already belong to a
     * settlement.
     */
    public static List<String[]> comprasVistaFiniquito(int id) {
        List<String[]> listaModelos = new ArrayList<>();
        List<String> marcas = Arrays.asList("kia", "hyundai", "bmw", "mercedes", "chevrolet");
        System.out.println("id" + id);
        String sql
                = "SELECT modelo, ano, color, chasis, dp_chofer,\n"
                + "    fecha, precio_auto_final, proveedor, precio_origen_exterior, gasto_flete_maritimo,\n"
                + "    gasto_garantia, gasto_desconsolidado, gasto_locales, gasto_subasta_japon, comision_lucas,\n"
                + "    comision_mateo, comision_sofia, comision_diego, precio_final_hasta_iquique, precio_origen,\n"
                + "    despacho, dp_finiquitoid, ciguena, precio_cv, grandes_tienda,\n"
                + "    recurso_amparo, chaperia_km, costo_total, diferencia_precio_origen, dueno,\n"
                + "    iddetallecompras, despachoid, dp_nrodespacho, dp_fechallegada, dp_cantidad,\n"
                + "    ordendespacho, dd_id,comision_tomas,marca,volante FROM listado_para_finiquito WHERE despachoid = ? order by ordendespacho::integer,dd_id";

        double  totalComision = 0 ;
        try (Connection conn = Conexion.conectar(); PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setInt(1, id);

            ResultSet rs = pst.executeQuery();

            while (rs.next()) {
                // Shares the counter i with the other list methods, so calls in sequence keep
                // numbering upward.
                i++;
                String[] modelo = new String[31];
                modelo[0] =  i+"." + rs.getString("modelo");
                modelo[1] = rs.getString("ano");
                modelo[2] = rs.getString("color");
                modelo[3] = rs.getString("chasis");
                modelo[4] = rs.getString("dp_chofer");
                modelo[5] = rs.getString("fecha");
                modelo[6] = ut.cambDecimal(rs.getDouble("precio_auto_final"));
                modelo[7] = rs.getString("proveedor");
                modelo[8] = ut.cambDecimal(rs.getDouble("precio_origen_exterior"));
                modelo[9] = ut.cambDecimal(rs.getDouble("gasto_flete_maritimo"));
                modelo[10] = ut.cambDecimal(rs.getDouble("gasto_garantia"));
                modelo[11] = ut.cambDecimal(rs.getDouble("gasto_desconsolidado"));
                modelo[12] = ut.cambDecimal(rs.getDouble("gasto_locales"));
                modelo[13] = ut.cambDecimal(rs.getDouble("gasto_subasta_japon"));    
               
                 // Same five-column commission sum as buscarVistaFiniquito, with NULL read as 0.
                 totalComision = 
                                rs.getDouble("comision_lucas")   +
                                rs.getDouble("comision_mateo")  +
                                rs.getDouble("comision_diego")    +
                                rs.getDouble("comision_sofia")  +
                                rs.getDouble("comision_tomas");   
                modelo[14] = ut.cambDecimal(totalComision);
                modelo[15] = ut.cambDecimal(rs.getDouble("precio_final_hasta_iquique"));
                modelo[16] = ut.cambDecimal(rs.getDouble("precio_origen"));
                modelo[17] = ut.cambDecimal(rs.getDouble("despacho"));   
                modelo[18] = ut.cambDecimal(rs.getDouble("ciguena"));  
                String volante = rs.getString("volante");
                // Same volante rule: "1" gives "0" in slot 19, any other value gives the formatted
                // precio_cv, and NULL ends the loop through the catch.
                if (volante.equals("1")){
                      modelo[19] =  "0";
                }else{                
                     modelo[19] = ut.cambDecimal(rs.getDouble("precio_cv")); 
                }
                modelo[20] = ut.cambDecimal(rs.getDouble("grandes_tienda"));
                
               modelo[21] = ut.cambDecimal(rs.getDouble("recurso_amparo")); 
               modelo[22] = ut.cambDecimal(rs.getDouble("chaperia_km")); 
               modelo[23] = ut.cambDecimal(rs.getDouble("costo_total")); 
               modelo[24] = ut.cambDecimal(rs.getDouble("diferencia_precio_origen")); 
  
                modelo[25] = rs.getString("dueno");
                modelo[26] = rs.getString("despachoid");
                modelo[27] = rs.getString("dp_nrodespacho");
                modelo[28] = rs.getString("dp_fechallegada");
                modelo[29] = rs.getString("dp_cantidad");
               modelo[30] = rs.getString("iddetallecompras"); 
                listaModelos.add(modelo);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return listaModelos;
    }

    /**
     * Returns a single 20-slot array for the first view row of the dispatch whose chassis contains
     * the given text, ignoring case. If nothing matches or the query fails, every slot stays null.
     * Its layout differs from the list methods: 14 is the price up to Iquique, 15 dispatch, 16
     * total cost, 17 difference from origin, 18 the commission total, and slot 19 is never filled.
     */
    public static String[] buscarVistaFiniquitoIndividual(int id, String chasis) {
    double  totalComision = 0 ;
        String[] modelo = new String[20];
        String sql
                = "SELECT modelo, ano, color, chasis, dp_chofer, fecha, precio_auto_final, proveedor, precio_origen_exterior, gasto_flete_maritimo, gasto_garantia, gasto_desconsolidado, gasto_locales, gasto_subasta_japon, comision_lucas,comision_mateo,comision_diego,comision_sofia, precio_final_hasta_iquique, despacho, costo_total, diferencia_precio_origen,comision_tomas,volante FROM listado_para_finiquito WHERE despachoid = ? AND chasis ILIKE ? ORDER BY ordendespacho::integer, dd_id";

        try (Connection conn = Conexion.conectar(); PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setInt(1, id);
            // Wrapping the value in % makes this a substring match, so "ab12" also finds "XAB123";
            // the ORDER BY decides which match wins when several do.
            pst.setString(2, "%"+chasis+"%");
            ResultSet rs = pst.executeQuery();

            // Only the first row is read; later matches are ignored.
            if (rs.next()) {
                modelo[0] = rs.getString("modelo");
                modelo[1] = rs.getString("ano");
                modelo[2] = rs.getString("color");
                modelo[3] = rs.getString("chasis");
                modelo[4] = rs.getString("dp_chofer");
                modelo[5] = rs.getString("fecha");
                modelo[6] = ut.cambDecimal(rs.getDouble("precio_auto_final"));
                modelo[7] = rs.getString("proveedor");
                modelo[8] = ut.cambDecimal(rs.getDouble("precio_origen_exterior"));
                modelo[9] = ut.cambDecimal(rs.getDouble("gasto_flete_maritimo"));
                modelo[10] = ut.cambDecimal(rs.getDouble("gasto_garantia"));
                modelo[11] = ut.cambDecimal(rs.getDouble("gasto_desconsolidado"));
                modelo[12] = ut.cambDecimal(rs.getDouble("gasto_locales"));
                modelo[13] = ut.cambDecimal(rs.getDouble("gasto_subasta_japon"));
                
                 // Same NULL-as-zero sum as the list methods, but here it is written to slot 18,
                 // not 14.
                 totalComision = 
                                rs.getDouble("comision_lucas")   +
                                rs.getDouble("comision_mateo")  +
                                rs.getDouble("comision_diego")    +
                                rs.getDouble("comision_sofia")  +
                                rs.getDouble("comision_tomas");    
                modelo[14] = ut.cambDecimal(rs.getDouble("precio_final_hasta_iquique"));
                modelo[15] = ut.cambDecimal(rs.getDouble("despacho"));
                modelo[16] = ut.cambDecimal(rs.getDouble("costo_total"));
                modelo[17] = ut.cambDecimal(rs.getDouble("diferencia_precio_origen"));
                modelo[18] = ut.cambDecimal(totalComision);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return modelo;
    }
    
    /**
     * Reads the stored detail rows of one dispatch and one settlement header, ordered by
     * f_id_finiquito, into the same 31-slot layout the view methods use. Values come back as
     * stored: slot 14 is the saved commission total rather than a new sum, and slot 19 is the
     * saved f_precio_unico with no volante rule applied. Errors are printed and the rows read so
     * far are returned.
     */
    public static List<String[]> buscarFiniquitos(int id, int idFiniquito) {
        List<String[]> listaModelos = new ArrayList<>();
        String sql=
        "SELECT "
                + " f_id_finiquito, "
                + "f_modelo, "
                + "f_anio, "
                + "f_color, "
                + "f_chasis, "
                + "f_chofer, "
                + "f_fecha, "
                + "f_precio_auto, "
                + "f_proveedor, "
                + "f_precio_origen, "
                + "f_gasto_flete_maritimo, "
                + "f_gasto_garantia, "
                + "f_gasto_desconsolidada, "
                + "f_gasto_locales, "
                + "f_gasto_japon, "
                + "f_pcfinal_iquique, "
                + "f_pcauto_origen, "
                + "f_despacho, "
                + "f_ciguena, "
                + "f_precio_unico, "
                + "f_grandes_tiendas, "
                + "f_amparo, "
                + "f_chaperia_kilometraje, "
                + "f_costo_total, "
                + "f_diferencia_origen, "
                + "f_dueno, "
                + "f_despachoid, "
                + "f_despachonumero, "
                + "f_fechallegada, "
                + "f_cantidad, "
                + "f_usuario, "
                + "f_maquina, "
                + "f_finiquitocab_id, "
                + "f_iddetallecompras,"
                + "f_totalcomisiones "
                + "  FROM finiquito_detalle "
                + " WHERE f_despachoid = ? and f_finiquitocab_id =? order by f_id_finiquito";
        try (Connection conn = Conexion.conectar(); PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setInt(1, id);
            pst.setInt(2, idFiniquito);

            ResultSet rs = pst.executeQuery();

            while (rs.next()) {
                // Advances the same counter as the view methods, so slot 0 numbering depends on
                // earlier calls too.
                i++;
                String[] modelo = new String[31];
                modelo[0] =  i+"." + rs.getString("f_modelo");
                modelo[1] = rs.getString("f_anio");
                modelo[2] = rs.getString("f_color");
                modelo[3] = rs.getString("f_chasis");
                modelo[4] = rs.getString("f_chofer");
                modelo[5] = rs.getString("f_fecha");
                modelo[6] = ut.cambDecimal(rs.getDouble("f_precio_auto"));
                modelo[7] = rs.getString("f_proveedor");
                modelo[8] = ut.cambDecimal(rs.getDouble("f_precio_origen"));
                modelo[9] = ut.cambDecimal(rs.getDouble("f_gasto_flete_maritimo"));
                modelo[10] = ut.cambDecimal(rs.getDouble("f_gasto_garantia"));
                modelo[11] = ut.cambDecimal(rs.getDouble("f_gasto_desconsolidada"));
                modelo[12] = ut.cambDecimal(rs.getDouble("f_gasto_locales"));
                modelo[13] = ut.cambDecimal(rs.getDouble("f_gasto_japon"));   
                modelo[14] = ut.cambDecimal(rs.getDouble("f_totalcomisiones"));
                modelo[15] = ut.cambDecimal(rs.getDouble("f_pcfinal_iquique"));
                modelo[16] = ut.cambDecimal(rs.getDouble("f_pcauto_origen"));
                modelo[17] = ut.cambDecimal(rs.getDouble("f_despacho"));   
                modelo[18] = ut.cambDecimal(rs.getDouble("f_ciguena"));  
                modelo[19] = ut.cambDecimal(rs.getDouble("f_precio_unico")); 
                
                modelo[20] = ut.cambDecimal(rs.getDouble("f_grandes_tiendas"));               
                modelo[21] = ut.cambDecimal(rs.getDouble("f_amparo")); 
                modelo[22] = ut.cambDecimal(rs.getDouble("f_chaperia_kilometraje")); 
                modelo[23] = ut.cambDecimal(rs.getDouble("f_costo_total")); 
                modelo[24] = ut.cambDecimal(rs.getDouble("f_diferencia_origen")); 
  
                modelo[25] = rs.getString("f_dueno");
                modelo[26] = rs.getString("f_despachoid");
                modelo[27] = rs.getString("f_despachonumero");
                modelo[28] = rs.getString("f_fechallegada");
                modelo[29] = rs.getString("f_cantidad");
               // getInt maps SQL NULL to 0, so this slot holds "0" rather than null for a missing
               // id.
               modelo[30] = String.valueOf(rs.getInt("f_iddetallecompras")); 
                listaModelos.add(modelo);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
               
        return listaModelos;
    }
    
    /**
     * Builds a five-column table model of dispatches with dp_estado = 0 linked to the given
     * settlement id, ordered by dp_despacho cast to integer, then dp_id; passing 0 lists
     * dispatches that are not linked to any settlement yet. On any error the model keeps the rows
     * added so far, possibly none.
     */
    public static DefaultTableModel BuscarDespachoFiniquito(int id) {        
        String sql = "SELECT dp_id,dp_fechallegada,dp_nrodespacho,dp_chofer,dp_cantidad FROM despacho WHERE dp_estado = 0 AND dp_finiquitoid=? ORDER BY dp_despacho::integer, dp_id";
        String[] columnas = {"DESPACHO ID","FECHA", "DESPACHO NRO", "CHOFER", "CANTIDAD"};
        // Starting with zero rows means the model holds exactly the rows added below; each row
        // array must have five entries in the column order given above.
        DefaultTableModel modelo = new DefaultTableModel(columnas, 0);

        try (Connection conn = Conexion.conectar(); PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setInt(1, id);
        System.out.println("sql "+sql);
            // The inner catch handles failures while running or reading the query, and the outer
            // one handles failures while connecting or preparing; both only print, so the caller
            // always gets a model back.
            try (ResultSet rs = ps.executeQuery()) {                
                while (rs.next()) {
                    String[] datos = new String[5];
					datos[0] = rs.getString("dp_id");
                    datos[1] = rs.getString("dp_fechallegada");
                    datos[2] = rs.getString("dp_nrodespacho");
                    datos[3] = rs.getString("dp_chofer");
                    datos[4] = rs.getString("dp_cantidad");

                    modelo.addRow(datos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return modelo;
    }
}
