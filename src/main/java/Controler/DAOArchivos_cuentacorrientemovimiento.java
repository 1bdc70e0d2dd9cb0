/*
 * Finds the latest bank account movement record for a comprobante.
 */
package Controler;

import Model.Archivos_cuentacorrientemovimientoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOArchivos_cuentacorrientemovimiento {

    /**
     * Returns a new empty object both when nothing matches and when the query fails, so the result
     * alone does not tell these cases apart. The comprobante is trimmed on both sides of the
     * comparison. When several rows match, only the one with the highest amb_id is read.
     */
    public static Archivos_cuentacorrientemovimientoVO busca(String comprobante) {
        Archivos_cuentacorrientemovimientoVO cuenta = new Archivos_cuentacorrientemovimientoVO();
        String sql = "select amb_id, amb_fecha, amb_banco, amb_moneda, amb_credito, amb_transaccion, amb_estado"
                + " from archivos_cuentacorrientemovimiento where trim(amb_comprobante)=? order by amb_id desc";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, comprobante.trim());
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                cuenta.setAmb_id(rs.getInt("amb_id"));
                cuenta.setAmb_fecha(rs.getString("amb_fecha"));
                cuenta.setAmb_banco(rs.getInt("amb_banco"));
                cuenta.setAmb_moneda(rs.getInt("amb_moneda"));
                // Read as a double and cast to int, which drops the fraction: 1500.75 becomes
                // 1500.
                cuenta.setAmb_credito((int) rs.getDouble("amb_credito"));
                cuenta.setAmb_transaccion(rs.getString("amb_transaccion"));
                cuenta.setAmb_estado(rs.getInt("amb_estado"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar comprobante " + ex);
        }
        return cuenta;
    }
}
