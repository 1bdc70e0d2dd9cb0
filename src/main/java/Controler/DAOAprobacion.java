/*
 * Single-value queries about sale approvals, approved credit budgets and credit totals, all passed
 * through consulta.
 */
package Controler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOAprobacion {

    /**
     * Binds the one parameter and returns column 1 of the first row as a double. It returns 0 both
     * when no row comes back and after showing an error message.
     */
    private static double consulta(String sql, Object parametro) {
        double volver = 0;
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setObject(1, parametro);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                volver = rs.getDouble(1);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al verificar aprobacion " + ex);
        }
        return volver;
    }

    public static int aprobacionmantenimiento(int numventa) {
        // max with coalesce gives 0 when no ventacab row has this number, the same result as a row
        // whose flag is 0.
        return (int) consulta("select coalesce(max(ven_aprob_mantenimiento), 0) from ventacab where ven_nro=?", numventa);
    }

    public static int aprobacionseguro(int numventa) {
        return (int) consulta("select coalesce(max(ven_aprob_seguro), 0) from ventacab where ven_nro=?", numventa);
    }

    public static int creditoaprobado(String cedula) {
        // Counts non-deleted approved budgets (prv_estado 1) for the cedula, ignoring spaces
        // around it on both sides.
        return (int) consulta("select count(*) from presupuesto_venta where prv_borrado=0 and prv_estado=1 and trim(prv_cedula)=trim(?)", cedula);
    }

    public static double totalcredito(int credito) {
        // Sums every non-deleted instalment of the credit; it returns 0 when the credit has none.
        return consulta("select coalesce(sum(vcta_totcuota), 0) from vencuota where vcta_borrado=0 and vcta_nrocredito=?", credito);
    }
}
