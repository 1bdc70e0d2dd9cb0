/*
 * Lists the codes of non-deleted balance_gastoxotros rows for one account, type and currency,
 * ordered by code. Each row becomes a VO with only bgo_codigo filled. On failure a dialog is shown
 * and the rows read so far are returned, which is an empty list if the query itself failed.
 */
package Controler;

import Model.Balance_gastoxotrosVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOBalance_gastoxotros {

    // tipo 1: tipos de gasto, tipo 2: tipos de otros ingresos de la cuenta del balance
    public static List<Balance_gastoxotrosVO> listarBalance_gastoxotros(int cuenta, int tipo, int moneda) {
        List<Balance_gastoxotrosVO> lista = new ArrayList<>();
        // The three placeholders are bound in the order cuenta, tipo, moneda to match this where
        // clause.
        String sql = "select bgo_codigo from balance_gastoxotros where bgo_borrado=0 and bgo_cuenta=? and bgo_tipo=? and bgo_moneda=? order by bgo_codigo";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, cuenta);
            ps.setInt(2, tipo);
            ps.setInt(3, moneda);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Balance_gastoxotrosVO balance = new Balance_gastoxotrosVO();
                balance.setBgo_codigo(rs.getInt("bgo_codigo"));
                lista.add(balance);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar balance " + ex);
        }
        return lista;
    }
}
