/*
 * Lists the ventaaceite_det lines of one sale. One form takes a connection and throws; the
 * standalone form opens its own Conexion connection, delegates to the first, then closes the
 * connection.
 */
package Controler;

import Model.Ventaaceite_detVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOVentaaceite_det {

    /**
     * Leaves con open for the caller. No deletion filter or ordering applies, so every line with
     * that ved_venta is returned in whatever order the database yields.
     */
    public static List<Ventaaceite_detVO> listar(Connection con, int venta) throws Exception {
        List<Ventaaceite_detVO> lista = new ArrayList<>();
        PreparedStatement ps = con.prepareStatement("select * from ventaaceite_det where ved_venta=?");
        ps.setInt(1, venta);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            Ventaaceite_detVO det = new Ventaaceite_detVO();
            det.setVed_codigopro(rs.getString("ved_codigopro"));
            det.setVed_detallepro(rs.getString("ved_detallepro"));
            det.setVed_cantidad(rs.getDouble("ved_cantidad"));
            det.setVed_precio(rs.getDouble("ved_precio"));
            det.setVed_moneda(rs.getString("ved_moneda"));
            det.setVed_monto(rs.getDouble("ved_monto"));
            det.setVed_compra(rs.getDouble("ved_compra"));
            lista.add(det);
        }
        rs.close();
        ps.close();
        return lista;
    }

    public static List<Ventaaceite_detVO> listar(int venta) {
        try {
            Connection con = Conexion.conectar();
            List<Ventaaceite_detVO> lista = listar(con, venta);
            con.close();
            return lista;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar detalle de mantenimiento " + ex);
            // An error gives an empty list after the dialog, the same result as a sale with no
            // lines.
            return new ArrayList<>();
        }
    }
}
