/*
 * Inserts one detalle_pago_global row linking a sale to a global payment, with currency, amount,
 * business type and deleted flag. It uses the caller's connection, lets exceptions propagate and
 * returns nothing.
 */
package Controler;

import Model.Detalle_Pago_Global;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAODetallePagoGlobal {

    public static void insert(Connection con, Detalle_Pago_Global detalle) throws Exception {
        // The id is max(pd_id)+1, or 1 on an empty table.
        String sql = "insert into detalle_pago_global(pd_id, pd_venta, pd_pago_venta_global, pd_moneda, pd_monto, pd_tipo_negocio, pd_borrado)"
                + " values((select coalesce(max(pd_id), 0) + 1 from detalle_pago_global),?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, detalle.getPd_venta());
        ps.setInt(2, detalle.getPd_pago_venta_global());
        ps.setInt(3, detalle.getPd_moneda());
        ps.setDouble(4, detalle.getPd_monto());
        ps.setInt(5, detalle.getPd_tipo_negocio());
        ps.setInt(6, detalle.getPd_borrado());
        ps.executeUpdate();
        ps.close();
    }
}
