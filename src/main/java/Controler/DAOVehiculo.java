/*
 * Finds one active vehiculo row, joined with its productos row, and maps it into a VehiculoVO. The
 * search code may be either the product code or the chassis number. The method opens its own
 * Conexion connection, binds the same trimmed value to both placeholders, and closes the result
 * set, statement and connection in that order.
 */
package Controler;

import Model.AnFabricacionVO;
import Model.ColorVO;
import Model.MarcasVO;
import Model.ModeloVO;
import Model.ProductosVO;
import Model.VehiculoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOVehiculo {

    // busca por codigo de producto o por numero de chasis
    public static VehiculoVO busca1(String codigo) {
        try {
            Connection con = Conexion.conectar();
            // Returned as is when no row matches, so an empty VehiculoVO means not found, while
            // null means an error.
            VehiculoVO ve = new VehiculoVO();
            // The left join keeps vehicles that have no matching product; their pro_ values then
            // read as null strings and zero numbers. limit 1 without order by leaves the choice
            // open when several rows match.
            String sql = "select * from vehiculo left join productos on pro_codori = ve_detprod "
                    + "where ve_borrado = 0 and (trim(ve_detprod) = ? or trim(ve_nrochasis) = ?) limit 1";
            PreparedStatement ps = con.prepareStatement(sql);
            // codigo is trimmed inside the try, so a null argument ends in the dialog and a null
            // return rather than an exception reaching the caller.
            ps.setString(1, codigo.trim());
            ps.setString(2, codigo.trim());
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                ve.setCodigo(rs.getInt("ve_nro"));
                ve.setVe_detprod(new ProductosVO());
                ve.getVe_detprod().setCodorigen(rs.getString("ve_detprod"));
                ve.getVe_detprod().setDetalle(rs.getString("pro_detalle"));
                ve.getVe_detprod().setConpro(rs.getInt("pro_conpro"));
                ve.getVe_detprod().setValcopro(rs.getInt("pro_valcopro"));
                ve.getVe_detprod().setValporce(rs.getDouble("pro_valporce"));
                // The brand, model, color and year objects carry only their codes; their other
                // fields are not loaded.
                ve.setVe_marca(new MarcasVO());
                ve.getVe_marca().setCodigo(rs.getInt("ve_marca"));
                ve.setVe_modelo(new ModeloVO());
                ve.getVe_modelo().setCodigo(rs.getInt("ve_modelo"));
                ve.setVe_color(new ColorVO());
                ve.getVe_color().setCodigo(rs.getInt("ve_color"));
                ve.setVe_anfabricacion(new AnFabricacionVO());
                ve.getVe_anfabricacion().setCodigo(rs.getInt("ve_anfabricacion"));
                ve.setVe_nrochasis(rs.getString("ve_nrochasis"));
                ve.setVe_nromotor(rs.getString("ve_nromotor"));
                ve.setVe_chapa(rs.getString("ve_chapa"));
                ve.setVe_moneda(rs.getInt("ve_moneda"));
            }
            rs.close();
            ps.close();
            con.close();
            return ve;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar vehiculo " + ex);
            return null;
        }
    }
}
