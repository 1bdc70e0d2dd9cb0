/*
 * Reads the company parameters from the parametro table into one ParametroVO over a fresh
 * Conexion, which is closed before returning.
 */
package Controler;

import Model.ParametroVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOParametro {

    /**
     * Selects every row with no filter and each row overwrites the fields, so the last row
     * returned wins and an empty table leaves the VO empty. Any failure shows a dialog and returns
     * null, so callers must check for null.
     */
    public static ParametroVO busca() {
        try {
            Connection con = Conexion.conectar();
            ParametroVO para = new ParametroVO();
            PreparedStatement ps = con.prepareStatement("select * from parametro");
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                para.setRazon(rs.getString("par_razon"));
                para.setRuc(rs.getString("par_ruc"));
                // Column names are shortened relative to the setters: par_direc fills
                // setDireccion, par_memp setMemopagare, par_memcb setMemocodbarra.
                para.setDireccion(rs.getString("par_direc"));
                para.setTelefono(rs.getString("par_tel"));
                para.setCiudad(rs.getString("par_ciudad"));
                para.setMemo1(rs.getString("par_mem1"));
                para.setMemo2(rs.getString("par_mem2"));
                para.setMemo3(rs.getString("par_mem3"));
                para.setMemopagare(rs.getString("par_memp"));
                para.setMemocodbarra(rs.getString("par_memcb"));
                para.setMessa(rs.getString("par_messa"));
            }
            rs.close();
            ps.close();
            con.close();
            return para;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar parametros " + e);
            return null;
        }
    }
}
