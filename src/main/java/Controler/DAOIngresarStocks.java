/*
 * Supports loading an entry from listado_ingresarstock into stock. buscaListado_ingresarstock
 * reads the pending entry; the max* methods give the next free number for productos, depstock and
 * vehiculo; the insert* methods write one row into each of those tables. The inserts bind the key
 * from the value object instead of generating it in SQL, so the number must be set before the
 * call. Every method except the lookup works on a connection supplied by the caller, closes only
 * its own statement and result set, and lets exceptions propagate. That allows the calls to share
 * one connection and its transaction.
 */
package Controler;

import Model.DepstockCargaVO;
import Model.Listado_ingresarstockVO;
import Model.ProductosCargaVO;
import Model.VehiculoCargaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOIngresarStocks {

    /**
     * Opens its own connection and turns every failure into a dialog. Whether the id is unknown,
     * the text is not numeric or the query fails, the caller gets the freshly constructed object
     * with nothing set.
     */
    public static Listado_ingresarstockVO buscaListado_ingresarstock(String codigo) {
        Listado_ingresarstockVO carga = new Listado_ingresarstockVO();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select * from listado_ingresarstock where id=?")) {
            // The id arrives as text, for example " 42 ", and becomes 42. Text that does not
            // parse, or a null codigo, throws inside the try and ends in the dialog.
            ps.setInt(1, Integer.parseInt(codigo.trim()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // Only these fifteen columns are copied, including both the description and the
                // numeric id for year, color, brand and model.
                carga.setAno(rs.getString("ano"));
                carga.setAno_id(rs.getInt("ano_id"));
                carga.setCarroceria(rs.getString("carroceria"));
                carga.setChasis(rs.getString("chasis"));
                carga.setColor(rs.getString("color"));
                carga.setColor_id(rs.getInt("color_id"));
                carga.setImportador_id(rs.getInt("importador_id"));
                carga.setMarca(rs.getString("marca"));
                carga.setMarca_id(rs.getInt("marca_id"));
                carga.setModelo(rs.getString("modelo"));
                carga.setModelo_id(rs.getInt("modelo_id"));
                carga.setMontototal(rs.getDouble("montototal"));
                carga.setNrodespacho(rs.getString("nrodespacho"));
                carga.setProcedencia_id(rs.getInt("procedencia_id"));
                carga.setTipo_id(rs.getInt("tipo_id"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar vehiculo a ingresar " + ex);
        }
        return carga;
    }

    /**
     * Returns max(pro_codigo)+1 computed in SQL, so if the highest code is 1500 the result is
     * 1501. coalesce makes an empty table give 1.
     */
    public static int maxProducto(Connection con) throws Exception {
        PreparedStatement ps = con.prepareStatement("select coalesce(max(pro_codigo), 0) + 1 as codigo from productos");
        ResultSet rs = ps.executeQuery();
        // The default of 1 would matter only if no row came back, which an aggregate without GROUP
        // BY does not do.
        int codigo = 1;
        if (rs.next()) {
            codigo = rs.getInt("codigo");
        }
        rs.close();
        ps.close();
        return codigo;
    }

    /**
     * Same scheme for depstock.sto_nro: if the highest number is 57, the result is 58; an empty
     * table gives 1.
     */
    public static int maxDepstock(Connection con) throws Exception {
        PreparedStatement ps = con.prepareStatement("select coalesce(max(sto_nro), 0) + 1 as codigo from depstock");
        ResultSet rs = ps.executeQuery();
        int codigo = 1;
        if (rs.next()) {
            codigo = rs.getInt("codigo");
        }
        rs.close();
        ps.close();
        return codigo;
    }

    /**
     * Same scheme for vehiculo.ve_nro, with the next free number returned and 1 on an empty table.
     */
    public static int maxVehiculo(Connection con) throws Exception {
        PreparedStatement ps = con.prepareStatement("select coalesce(max(ve_nro), 0) + 1 as codigo from vehiculo");
        ResultSet rs = ps.executeQuery();
        int codigo = 1;
        if (rs.next()) {
            codigo = rs.getInt("codigo");
        }
        rs.close();
        ps.close();
        return codigo;
    }

    /**
     * Writes one complete productos row. The column list, the placeholders and the setter indexes
     * (1 through 117) are matched only by position. Adding, removing or moving a column means
     * changing all three together, or the values shift into the wrong columns or the statement
     * fails.
     */
    public static void insertProductos(Connection con, ProductosCargaVO dato) throws Exception {
        String sql = "insert into productos(" 
                + "pro_codigo, maquinasct, pro_aplicacion, pro_area, pro_bien, pro_bloqueosena, pro_borrado, "
                + "pro_cantidadsena, pro_carroceria, pro_categoria, pro_chaperia, pro_cli, pro_clientesena, "
                + "pro_coddistri, pro_codlabo, pro_codori, pro_codprov, pro_colorido, pro_composicion, pro_conpro, "
                + "pro_contado3meses, pro_contadoguaranies, pro_controlado, pro_contstock, pro_costomayorista, "
                + "pro_costoult, pro_coststo, pro_coststod, pro_coststoe, pro_coststop, pro_coststor, pro_deportivo, "
                + "pro_descuento12meses, pro_descuento24meses, pro_despacho, pro_detalle, pro_detalledesistio, "
                + "pro_detallelargo, pro_diasenha, pro_disponible, pro_entrega, pro_entregaespecial12meses, "
                + "pro_entregaespecial24meses, pro_estado, pro_estadoauto, pro_fechahoraborrado, pro_fechaingreso, "
                + "pro_fechamodificado, pro_fechasena, pro_foto, pro_imagenapp, pro_importadoeuropa, pro_imppro, "
                + "pro_iva, pro_libre, pro_llanta, pro_maquinaborrado, pro_marca, pro_meses12, pro_meses18, pro_meses24, "
                + "pro_meses30, pro_meses48, pro_minimo, pro_moneda, pro_monedasena, pro_montoaumentar12meses, "
                + "pro_montoaumentar24meses, pro_motivoborrado, pro_obs, pro_origenventa, pro_perece, pro_porcentaje, "
                + "pro_porprecio, pro_procedenc, pro_recuperadosindoc, pro_secuestrado, pro_sena, pro_solocontado, "
                + "pro_stock, pro_stockfec, pro_stockult, pro_terceros, pro_tipo, pro_tipollanta, pro_totalcompra, "
                + "pro_ubiactualizado, pro_ubicacion, pro_unidad, pro_usuario_ultima_modificacion, pro_usuarioborrado, "
                + "pro_usuarionodisponible, pro_valcopro, pro_valporce, pro_vehiculo, pro_vencimient, "
                + "pro_vencimientosena, pro_vendedorentrega, pro_vendedorid, pro_venta1, pro_venta1d, pro_venta1e, "
                + "pro_venta1p, pro_venta1r, pro_venta2, pro_venta2d, pro_venta2e, pro_venta2p, pro_venta2r, pro_venta3, "
                + "pro_venta3d, pro_venta3e, pro_venta3p, pro_venta3r, pro_venta4, pro_zafra, usuariosct"
                + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        // pro_codigo is bound from the object, so the caller must already have set it, for example
        // from maxProducto on the same connection.
        ps.setInt(1, dato.getPro_codigo());
        // maquinasct and usuariosct are the first and last columns here, at indexes 2 and 117,
        // unlike vehiculo, where both come right after the key.
        ps.setString(2, dato.getMaquinasct());
        ps.setString(3, dato.getPro_aplicacion());
        ps.setString(4, dato.getPro_area());
        ps.setInt(5, dato.getPro_bien());
        ps.setInt(6, dato.getPro_bloqueosena());
        ps.setInt(7, dato.getPro_borrado());
        // The Java type of each setter follows the getter: the flag and id columns use setInt, and
        // the amount and quantity columns use setDouble.
        ps.setDouble(8, dato.getPro_cantidadsena());
        ps.setString(9, dato.getPro_carroceria());
        ps.setInt(10, dato.getPro_categoria());
        ps.setInt(11, dato.getPro_chaperia());
        ps.setString(12, dato.getPro_cli());
        ps.setString(13, dato.getPro_clientesena());
        ps.setInt(14, dato.getPro_coddistri());
        ps.setInt(15, dato.getPro_codlabo());
        ps.setString(16, dato.getPro_codori());
        ps.setInt(17, dato.getPro_codprov());
        ps.setInt(18, dato.getPro_colorido());
        ps.setString(19, dato.getPro_composicion());
        ps.setInt(20, dato.getPro_conpro());
        ps.setDouble(21, dato.getPro_contado3meses());
        ps.setDouble(22, dato.getPro_contadoguaranies());
        ps.setInt(23, dato.getPro_controlado());
        ps.setInt(24, dato.getPro_contstock());
        ps.setDouble(25, dato.getPro_costomayorista());
        ps.setDouble(26, dato.getPro_costoult());
        ps.setDouble(27, dato.getPro_coststo());
        ps.setDouble(28, dato.getPro_coststod());
        ps.setDouble(29, dato.getPro_coststoe());
        ps.setDouble(30, dato.getPro_coststop());
        ps.setDouble(31, dato.getPro_coststor());
        ps.setInt(32, dato.getPro_deportivo());
        ps.setDouble(33, dato.getPro_descuento12meses());
        ps.setDouble(34, dato.getPro_descuento24meses());
        ps.setString(35, dato.getPro_despacho());
        ps.setString(36, dato.getPro_detalle());
        ps.setString(37, dato.getPro_detalledesistio());
        ps.setString(38, dato.getPro_detallelargo());
        ps.setInt(39, dato.getPro_diasenha());
        ps.setInt(40, dato.getPro_disponible());
        ps.setDouble(41, dato.getPro_entrega());
        ps.setDouble(42, dato.getPro_entregaespecial12meses());
        ps.setDouble(43, dato.getPro_entregaespecial24meses());
        ps.setInt(44, dato.getPro_estado());
        ps.setInt(45, dato.getPro_estadoauto());
        // Dates and times are bound as text, so the value object must already hold them in the
        // form the columns expect; nothing is formatted here.
        ps.setString(46, dato.getPro_fechahoraborrado());
        ps.setString(47, dato.getPro_fechaingreso());
        ps.setString(48, dato.getPro_fechamodificado());
        ps.setString(49, dato.getPro_fechasena());
        ps.setString(50, dato.getPro_foto());
        ps.setString(51, dato.getPro_imagenapp());
        ps.setInt(52, dato.getPro_importadoeuropa());
        ps.setInt(53, dato.getPro_imppro());
        ps.setInt(54, dato.getPro_iva());
        ps.setInt(55, dato.getPro_libre());
        ps.setInt(56, dato.getPro_llanta());
        ps.setString(57, dato.getPro_maquinaborrado());
        ps.setInt(58, dato.getPro_marca());
        ps.setDouble(59, dato.getPro_meses12());
        ps.setDouble(60, dato.getPro_meses18());
        ps.setDouble(61, dato.getPro_meses24());
        ps.setDouble(62, dato.getPro_meses30());
        ps.setDouble(63, dato.getPro_meses48());
        ps.setDouble(64, dato.getPro_minimo());
        ps.setInt(65, dato.getPro_moneda());
        ps.setInt(66, dato.getPro_monedasena());
        ps.setDouble(67, dato.getPro_montoaumentar12meses());
        ps.setDouble(68, dato.getPro_montoaumentar24meses());
        ps.setString(69, dato.getPro_motivoborrado());
        ps.setString(70, dato.getPro_obs());
        ps.setInt(71, dato.getPro_origenventa());
        ps.setInt(72, dato.getPro_perece());
        ps.setDouble(73, dato.getPro_porcentaje());
        ps.setDouble(74, dato.getPro_porprecio());
        ps.setInt(75, dato.getPro_procedenc());
        ps.setInt(76, dato.getPro_recuperadosindoc());
        ps.setInt(77, dato.getPro_secuestrado());
        ps.setInt(78, dato.getPro_sena());
        ps.setInt(79, dato.getPro_solocontado());
        ps.setDouble(80, dato.getPro_stock());
        ps.setDouble(81, dato.getPro_stockfec());
        ps.setDouble(82, dato.getPro_stockult());
        ps.setInt(83, dato.getPro_terceros());
        ps.setInt(84, dato.getPro_tipo());
        ps.setInt(85, dato.getPro_tipollanta());
        ps.setDouble(86, dato.getPro_totalcompra());
        ps.setString(87, dato.getPro_ubiactualizado());
        ps.setInt(88, dato.getPro_ubicacion());
        ps.setInt(89, dato.getPro_unidad());
        ps.setInt(90, dato.getPro_usuario_ultima_modificacion());
        ps.setInt(91, dato.getPro_usuarioborrado());
        ps.setInt(92, dato.getPro_usuarionodisponible());
        ps.setInt(93, dato.getPro_valcopro());
        ps.setInt(94, dato.getPro_valporce());
        ps.setInt(95, dato.getPro_vehiculo());
        ps.setString(96, dato.getPro_vencimient());
        ps.setString(97, dato.getPro_vencimientosena());
        ps.setString(98, dato.getPro_vendedorentrega());
        ps.setInt(99, dato.getPro_vendedorid());
        // Indexes 100 to 114 follow the column list in groups of five: pro_venta1, 1d, 1e, 1p, 1r,
        // then the same for 2 and 3. pro_venta4 is at 115 and pro_zafra at 116.
        ps.setDouble(100, dato.getPro_venta1());
        ps.setDouble(101, dato.getPro_venta1d());
        ps.setDouble(102, dato.getPro_venta1e());
        ps.setDouble(103, dato.getPro_venta1p());
        ps.setDouble(104, dato.getPro_venta1r());
        ps.setDouble(105, dato.getPro_venta2());
        ps.setDouble(106, dato.getPro_venta2d());
        ps.setDouble(107, dato.getPro_venta2e());
        ps.setDouble(108, dato.getPro_venta2p());
        ps.setDouble(109, dato.getPro_venta2r());
        ps.setDouble(110, dato.getPro_venta3());
        ps.setDouble(111, dato.getPro_venta3d());
        ps.setDouble(112, dato.getPro_venta3e());
        ps.setDouble(113, dato.getPro_venta3p());
        ps.setDouble(114, dato.getPro_venta3r());
        ps.setDouble(115, dato.getPro_venta4());
        ps.setDouble(116, dato.getPro_zafra());
        ps.setInt(117, dato.getUsuariosct());
        // Any database error propagates to the caller, who still holds the open connection.
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Writes one depstock row with eleven positional parameters, again taking the key sto_nro from
     * the object. The caller can obtain it from maxDepstock.
     */
    public static void insertDepstock(Connection con, DepstockCargaVO dato) throws Exception {
        String sql = "insert into depstock(" 
                + "sto_nro, maquinasct, sto_borrado, sto_cantidad, sto_codprod, sto_deposito, sto_fecha, sto_lote, "
                + "sto_precompra, sto_vencimiento, usuariosct"
                + ") values(?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, dato.getSto_nro());
        ps.setString(2, dato.getMaquinasct());
        ps.setInt(3, dato.getSto_borrado());
        ps.setDouble(4, dato.getSto_cantidad());
        // sto_codprod is bound as text, while the quantity and purchase price are doubles.
        ps.setString(5, dato.getSto_codprod());
        ps.setInt(6, dato.getSto_deposito());
        // sto_fecha and sto_vencimiento are passed through as strings, unformatted.
        ps.setString(7, dato.getSto_fecha());
        ps.setString(8, dato.getSto_lote());
        ps.setDouble(9, dato.getSto_precompra());
        ps.setString(10, dato.getSto_vencimiento());
        ps.setInt(11, dato.getUsuariosct());
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Writes one vehiculo row with 42 positional parameters. The key ve_nro comes from the object,
     * for example from maxVehiculo. The column order differs from productos, so each index must be
     * checked against this statement's own column list.
     */
    public static void insertVehiculo(Connection con, VehiculoCargaVO dato) throws Exception {
        String sql = "insert into vehiculo(" 
                + "ve_nro, maquinasct, usuariosct, ve_0km, ve_anfabricacion, ve_borrado, ve_cedmarron, ve_cedverde, "
                + "ve_chapa, ve_chapanro, ve_cliente, ve_color, ve_contrato, ve_conuso, ve_deposito, "
                + "ve_detalle_anfabricacion, ve_detalle_color, ve_detalle_marca, ve_detalle_modelo, ve_detprod, "
                + "ve_escribania, ve_importador, ve_marca, ve_modelo, ve_moneda, ve_nrochasis, ve_nrocontrato, "
                + "ve_nromotor, ve_otros, ve_partedepago, ve_procedencia, ve_rca, ve_recienimportado, ve_recuperado, "
                + "ve_responsable, ve_tipvehiculo, ve_titular, ve_titulo, ve_ubicacionverde, ve_vendido, "
                + "ve_volantecambiado, ve_volanteoriginal"
                + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, dato.getVe_nro());
        ps.setString(2, dato.getMaquinasct());
        ps.setInt(3, dato.getUsuariosct());
        ps.setInt(4, dato.getVe_0km());
        ps.setInt(5, dato.getVe_anfabricacion());
        ps.setInt(6, dato.getVe_borrado());
        ps.setInt(7, dato.getVe_cedmarron());
        ps.setInt(8, dato.getVe_cedverde());
        // ve_chapa is bound as an int while ve_chapanro at the next index is text, so the two must
        // not be swapped when reordering.
        ps.setInt(9, dato.getVe_chapa());
        ps.setString(10, dato.getVe_chapanro());
        ps.setString(11, dato.getVe_cliente());
        ps.setInt(12, dato.getVe_color());
        ps.setInt(13, dato.getVe_contrato());
        ps.setInt(14, dato.getVe_conuso());
        ps.setInt(15, dato.getVe_deposito());
        // Indexes 16 to 19 hold descriptive text for year, color, brand and model. The numeric ids
        // for color, brand and model are bound separately at 12, 23 and 24, and the year at 5.
        ps.setString(16, dato.getVe_detalle_anfabricacion());
        ps.setString(17, dato.getVe_detalle_color());
        ps.setString(18, dato.getVe_detalle_marca());
        ps.setString(19, dato.getVe_detalle_modelo());
        ps.setString(20, dato.getVe_detprod());
        ps.setString(21, dato.getVe_escribania());
        ps.setInt(22, dato.getVe_importador());
        ps.setInt(23, dato.getVe_marca());
        ps.setInt(24, dato.getVe_modelo());
        // ve_nrochasis, ve_nrocontrato and ve_nromotor at 26 to 28 are text. Every other numeric
        // column in this row goes through setInt.
        ps.setInt(25, dato.getVe_moneda());
        ps.setString(26, dato.getVe_nrochasis());
        ps.setString(27, dato.getVe_nrocontrato());
        ps.setString(28, dato.getVe_nromotor());
        ps.setInt(29, dato.getVe_otros());
        ps.setInt(30, dato.getVe_partedepago());
        ps.setInt(31, dato.getVe_procedencia());
        ps.setInt(32, dato.getVe_rca());
        ps.setInt(33, dato.getVe_recienimportado());
        ps.setInt(34, dato.getVe_recuperado());
        ps.setInt(35, dato.getVe_responsable());
        ps.setInt(36, dato.getVe_tipvehiculo());
        ps.setString(37, dato.getVe_titular());
        ps.setInt(38, dato.getVe_titulo());
        ps.setInt(39, dato.getVe_ubicacionverde());
        ps.setInt(40, dato.getVe_vendido());
        ps.setInt(41, dato.getVe_volantecambiado());
        ps.setInt(42, dato.getVe_volanteoriginal());
        // Exceptions propagate, and the statement is closed only on success.
        ps.executeUpdate();
        ps.close();
    }
}
