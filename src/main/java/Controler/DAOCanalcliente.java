/*
 * Returns all non-deleted rows of the apodo table sorted by description, each as an ApodoVO with
 * id, description and deleted flag. On failure it shows a dialog and returns the rows read so far.
 */
package Controler;

import Model.ApodoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOCanalcliente {

    public static List<ApodoVO> buscaApodo() {
        List<ApodoVO> lista = new ArrayList<>();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select ap_id, ap_descripcion, ap_borrado from apodo where ap_borrado=0 order by ap_descripcion")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                ApodoVO apodo = new ApodoVO();
                apodo.setAp_id(rs.getInt("ap_id"));
                apodo.setAp_descripcion(rs.getString("ap_descripcion"));
                apodo.setAp_borrado(rs.getInt("ap_borrado"));
                lista.add(apodo);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar apodos " + ex);
        }
        return lista;
    }
}
