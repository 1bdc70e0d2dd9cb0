/*
 * Reads banks from the banco table. listaBanco returns every row with ban_borrado=0 ordered by
 * number, and buscar fetches one bank by number. Both open and close their own connection and show
 * errors in a dialog rather than throwing.
 */
package Controler;

import Model.BancoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOBanco {

    public static List<BancoVO> listaBanco() {
        List<BancoVO> lista = new ArrayList<>();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select ban_nro, ban_descripcion from banco where ban_borrado=0 order by ban_nro")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                BancoVO banco = new BancoVO();
                banco.setCodigo(rs.getInt("ban_nro"));
                banco.setDescripcion(rs.getString("ban_descripcion"));
                lista.add(banco);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar bancos " + ex);
        }
        return lista;
    }

    public static BancoVO buscar(int codigo) {
        // The VO is created before the query, so an unknown code or a failed query returns an
        // empty BancoVO rather than null, and callers must check its fields.
        BancoVO banco = new BancoVO();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select ban_nro, ban_descripcion from banco where ban_nro=?")) {
            ps.setInt(1, codigo);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                banco.setCodigo(rs.getInt("ban_nro"));
                banco.setDescripcion(rs.getString("ban_descripcion"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar banco " + ex);
        }
        return banco;
    }
}
