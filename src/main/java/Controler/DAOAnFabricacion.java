/*
 * Looks up a manufacturing year by code in anfabricacion.
 */
package Controler;

import Model.AnFabricacionVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOAnFabricacion {

    /**
     * Returns an empty object, not null, when no row matches. It returns null only when the query
     * fails, after showing a message, so callers must handle both results.
     */
    public static AnFabricacionVO buscar1(int codigo) {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select anfa_cod, anfa_descripcion from anfabricacion where anfa_cod=?")) {
            ps.setInt(1, codigo);
            AnFabricacionVO an = new AnFabricacionVO();
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                an.setCodigo(rs.getInt("anfa_cod"));
                an.setAnfa_descripcion(rs.getString("anfa_descripcion"));
            }
            rs.close();
            return an;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar año de fabricacion " + ex);
            return null;
        }
    }
}
