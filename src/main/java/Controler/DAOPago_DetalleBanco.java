/*
 * Inserts one detalle_pago_banco row from a Pago_DetalleBancoVO on the caller's connection,
 * throwing any failure so the caller's transaction can react.
 */
package Controler;

import Model.Pago_DetalleBancoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAOPago_DetalleBanco {

    /**
     * The eight parameters follow the column order; dpb_moneda is bound as an int while
     * dpb_moneda_cuenta is a string. Nothing is returned and the row is not read back.
     */
    public static void insert(Connection con, Pago_DetalleBancoVO d) throws Exception {
        PreparedStatement ps = con.prepareStatement("insert into detalle_pago_banco(dpb_nro_pago, dpb_nro_credito, dpb_descripcion, "
                + "dpb_monto, dpb_moneda, dpb_estado, dpb_nro_venta, dpb_moneda_cuenta) values(?,?,?,?,?,?,?,?)");
        ps.setInt(1, d.getNro_pago());
        ps.setInt(2, d.getNro_credito());
        ps.setString(3, d.getDescripcion());
        ps.setDouble(4, d.getMonto());
        ps.setInt(5, d.getMoneda());
        ps.setInt(6, d.getEstado());
        ps.setInt(7, d.getNro_venta());
        ps.setString(8, d.getMoneda_cuenta());
        ps.executeUpdate();
        ps.close();
    }
}
