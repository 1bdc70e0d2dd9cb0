/*
 * Fetches one stocktodos row, either by id or by chasis. Both paths use one private helper, which
 * runs a one-parameter prepared statement on a fresh Conexion connection and maps the first row
 * into a StocktodosVO.
 */
package Controler;

import Model.StocktodosVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOStocktodos {

    /**
     * sql must hold exactly one placeholder, which is bound with setObject. Returns an empty
     * StocktodosVO when no row matches, and null after an error, which is also shown in a dialog.
     */
    private static StocktodosVO busca(String sql, Object valor) {
        try {
            Connection con = Conexion.conectar();
            StocktodosVO stock = new StocktodosVO();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setObject(1, valor);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                stock.setId(rs.getInt("id"));
                stock.setChasis(rs.getString("chasis"));
                stock.setMarca(rs.getString("marca"));
                stock.setModelo(rs.getString("modelo"));
                stock.setAno(rs.getString("ano"));
                stock.setColor(rs.getString("color"));
                stock.setTipo(rs.getString("tipo"));
                stock.setDetallelargo(rs.getString("detallelargo"));
                stock.setOk_moto(rs.getInt("ok_moto"));
            }
            rs.close();
            ps.close();
            con.close();
            return stock;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar stock " + ex);
            return null;
        }
    }

    public static StocktodosVO buscaStock(int id) {
        return busca("select * from stocktodos where id=?", id);
    }

    public static StocktodosVO buscaStocktodos(String chasis) {
        // Both sides are trimmed, so " AB12 " finds a row stored as "AB12  ".
        return busca("select * from stocktodos where trim(chasis)=trim(?)", chasis);
    }
}
