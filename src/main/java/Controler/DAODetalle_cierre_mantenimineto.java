/*
 * Adds one detail line to a maintenance closing on the caller's connection, copying an item's
 * code, description, cost, value, two sale prices, stock and minimum stock.
 * cd_cab_cierre_mantenimiento holds the header id, as returned by
 * DAOCab_Cierre_Mantenimiento.insert.
 */
package Controler;

import Model.Detalle_Cierre_Mantenimiento;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAODetalle_cierre_mantenimineto {

    public static void altadetalle(Connection con, Detalle_Cierre_Mantenimiento detalle) throws Exception {
        // The id is max(cd_id)+1, or 1 on an empty table, and any exception propagates to the
        // caller.
        String sql = "insert into detalle_cierre_mantenimiento(cd_id, cd_cab_cierre_mantenimiento, cd_codigo, cd_detalle, cd_compra, cd_valor,"
                + " cd_venta1, cd_venta2, cd_stock, cd_stok_min)"
                + " values((select coalesce(max(cd_id), 0) + 1 from detalle_cierre_mantenimiento),?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, detalle.getCd_cab_cierre_mantenimiento());
        ps.setString(2, detalle.getCd_codigo());
        ps.setString(3, detalle.getCd_detalle());
        ps.setDouble(4, detalle.getCd_compra());
        ps.setDouble(5, detalle.getCd_valor());
        ps.setDouble(6, detalle.getCd_venta1());
        ps.setDouble(7, detalle.getCd_venta2());
        ps.setDouble(8, detalle.getCd_stock());
        ps.setDouble(9, detalle.getCd_stok_min());
        ps.executeUpdate();
        ps.close();
    }
}
