/*
 * Adds dismantling detail rows to desguace_det and raises repuesto stock, working on a connection
 * the caller opens and closes.
 */
package Controler;

import Model.Desguace_detVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAODesguace_det {
    /**
     * det_cantidad is bound as a double, so fractional quantities pass through unchanged to the
     * statement.
     */
    public static void insert(Connection con, Desguace_detVO desguace_det) throws Exception{
               
        String insert = "INSERT INTO desguace_det (det_id_des,det_codbarra,det_costo,det_cantidad )" +   //Preparar la Instruccion para Insertar y definir los campos a vaciar
        "values( ?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(insert);
        ps.setInt(1, desguace_det.getDet_id_des());
        ps.setString(2, desguace_det.getDet_codbarra());
        ps.setDouble(3, desguace_det.getDet_costo());
        ps.setDouble(4, desguace_det.getDet_cantidad());
        ps.executeUpdate();
        ps.close();
    }
    
    /**
     * Mirrors DAODesguace_cab.modifyStock but adds, using a double amount: stock 7 plus 2.5 gives
     * 9.5 if the column keeps decimals. Only rows with prr_borrado=0 whose trimmed code matches
     * are changed.
     */
    public static void aumentarStock(Connection con, String CodigoBarra,double cantidad) throws Exception{
        
        String modify = "UPDATE productos_repuesto SET " +
                "prr_stock = prr_stock + ? "+
                "WHERE trim(prr_codigo) = ? and prr_borrado=0";
        PreparedStatement ps = con.prepareStatement(modify);
        ps.setDouble(1, cantidad);
        ps.setString(2, CodigoBarra.trim());
        ps.executeUpdate();
        ps.close();
    }
}
