/*
 * Looks up one product row over a fresh Conexion and maps it into a ProductosVO. The two public
 * finders pass their SQL and bind values to the private busca. busca trims each value before
 * binding it and fills the VO from the first row only.
 */
package Controler;

import Model.CategoriasVO;
import Model.ProductosVO;
import Model.UbicacionVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOProductos {

    /**
     * Binds codigos by position, so the number of values must match the placeholders in sql.
     * Ubicacion and categoria are created holding just their code. No match gives an empty VO; a
     * failure, including a null code, gives null after a dialog.
     */
    private static ProductosVO busca(String sql, String... codigos) {
        try {
            Connection con = Conexion.conectar();
            ProductosVO pro = new ProductosVO();
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < codigos.length; i++) {
                ps.setString(i + 1, codigos[i].trim());
            }
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                pro.setCodorigen(rs.getString("pro_codori"));
                pro.setDetalle(rs.getString("pro_detalle"));
                pro.setUbicacion(new UbicacionVO());
                pro.getUbicacion().setCodigo(rs.getInt("pro_ubicacion"));
                pro.setMinimo(rs.getDouble("pro_minimo"));
                pro.setCategoria(new CategoriasVO());
                pro.getCategoria().setCodigo(rs.getInt("pro_categoria"));
                pro.setIva(rs.getInt("pro_iva"));
                pro.setConpro(rs.getInt("pro_conpro"));
                pro.setValcopro(rs.getInt("pro_valcopro"));
                pro.setValporce(rs.getDouble("pro_valporce"));
                pro.setBorrado(rs.getInt("pro_borrado"));
                pro.setPerecedero(rs.getInt("pro_perece"));
                pro.setPro_imppro(rs.getInt("pro_imppro"));
                pro.setPro_vehiculo(rs.getInt("pro_vehiculo"));
                pro.setCostototal(rs.getDouble("pro_coststo"));
                pro.setVenta1(rs.getDouble("pro_venta1"));
                pro.setVenta2(rs.getDouble("pro_venta2"));
                pro.setVenta3(rs.getDouble("pro_venta3"));
                pro.setVenta4(rs.getDouble("pro_venta4"));
            }
            rs.close();
            ps.close();
            con.close();
            return pro;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar producto " + ex);
            return null;
        }
    }

    public static ProductosVO AbmBuscar(String codorigen) {
        // Trims both sides, so a code typed as ' ABC ' finds a row stored as 'ABC  '.
        return busca("select * from productos where trim(pro_codori)=?", codorigen);
    }

    // producto del vehiculo por su chasis
    public static ProductosVO BuscaDetalleprod(String chasis) {
        // The same chasis value fills both placeholders. A product matches if a vehiculo with that
        // trimmed chassis points to it through ve_detprod, or if the value is itself the product
        // code. The left join keeps products with no vehiculo, and limit 1 picks one row when
        // several match.
        return busca("select productos.* from productos left join vehiculo on ve_detprod = pro_codori "
                + "where trim(ve_nrochasis)=? or trim(pro_codori)=? limit 1", chasis, chasis);
    }
}
