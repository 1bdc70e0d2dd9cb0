/*
 * Looks up a color by code. It returns an empty ColorVO when the code is not found but null when
 * the query throws, so callers must handle both cases.
 */
package Controler;

import Model.ColorVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOColor {

    public static ColorVO buscar1(int codigo) {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select co_cod, co_descripcion from color where co_cod=?")) {
            ps.setInt(1, codigo);
            ColorVO color = new ColorVO();
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                color.setCodigo(rs.getInt("co_cod"));
                color.setCo_descripcion(rs.getString("co_descripcion"));
            }
            rs.close();
            return color;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar color " + ex);
            return null;
        }
    }
}
