/*
 * Expense approval requests. Two checks count matching non-deleted rows by id, and alta inserts a
 * new request with the next free id.
 */
package Controler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOAprobacion_Gasto {

    /**
     * Trims and parses the id text. A non-numeric id throws inside the try, shows the message and
     * returns 0, the same result as not found.
     */
    private static int contar(String sql, String id) {
        int volver = 0;
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, Integer.parseInt(id.trim()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                volver = rs.getInt(1);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al verificar aprobacion de gasto " + ex);
        }
        return volver;
    }

    // distinto de 0 si el gasto esta aprobado (ag_estado=1)
    public static int gastoaprobado(String id) {
        return contar("select count(*) from aprobacion_gasto where ag_borrado=0 and ag_estado=1 and ag_id=?", id);
    }

    // distinto de 0 si el gasto ya fue procesado (aprobado, pagado o rechazado)
    public static int gastoproceso(String id) {
        return contar("select count(*) from aprobacion_gasto where ag_borrado=0 and ag_estado<>0 and ag_id=?", id);
    }

    // alta del pedido de aprobacion de un gasto (estado 0: en proceso); sin pedido de repuestos que esperar (ag_estadopedido 1)
    public static boolean alta(Model.Aprobacion_GastoVO a) {
        // An insert from a select with an aggregate always yields one row, even on an empty table,
        // so the first id is coalesce(null,0)+1 = 1 and later ids are the maximum plus one.
        // Parameters 1 to 13 follow the column list, and the last three columns are literals.
        String sql = "insert into aprobacion_gasto (ag_id, ag_descripcion, ag_monto, ag_moneda, ag_tipo_gasto, ag_fecha, ag_factura, ag_forma_pago,"
                + " ag_banco, ag_nro_boleta, ag_beneficiario, ag_tipooperacion, ag_usuario, ag_pc, ag_estado, ag_borrado, ag_estadopedido)"
                + " select coalesce(max(ag_id),0)+1,?,?,?,?,?,?,?,?,?,?,?,?,?,0,0,1 from aprobacion_gasto";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, a.getAg_descripcion());
            ps.setDouble(2, a.getAg_monto());
            ps.setInt(3, a.getAg_moneda());
            ps.setInt(4, a.getAg_tipo_gasto());
            ps.setString(5, a.getAg_fecha());
            ps.setString(6, a.getAg_factura());
            ps.setInt(7, a.getAg_forma_pago());
            ps.setInt(8, a.getAg_banco());
            ps.setString(9, a.getAg_nro_boleta());
            ps.setString(10, a.getAg_beneficiario());
            ps.setInt(11, a.getAg_tipooperacion());
            ps.setInt(12, a.getAg_usuario());
            ps.setString(13, a.getAg_pc());
            ps.executeUpdate();
            // true only once executeUpdate has returned without an exception.
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al grabar el gasto " + ex);
            return false;
        }
    }
}
