/*
 * Records a dismantling header in desguace_cab and lowers repuesto stock, both on a connection the
 * caller supplies and leaves open; exceptions propagate.
 */
package Controler;

import Model.Desguace_cabVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DAODesguace_cab {
    /**
     * Returns the generated key of the new row, or 0 if the update did not affect exactly one row
     * or no key came back.
     */
    public static int insert(Connection con, Desguace_cabVO desguace_cab) throws Exception{
        int retornar = 0;
        
        String insert = "INSERT INTO desguace_cab (des_barra,des_total,des_maquina,des_usuario,des_fecha )" +   //Preparar la Instruccion para Insertar y definir los campos a vaciar
                        "values( ?,?,?,?,?)";
        
        PreparedStatement ps = con.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS);
        ps.setString(1, desguace_cab.getDes_barra());
        ps.setDouble(2, desguace_cab.getDes_total());
        ps.setString(3, desguace_cab.getDes_maquina());
        ps.setInt(4, desguace_cab.getDes_usuario());
        ps.setString(5, desguace_cab.getDes_fecha());

        int row = ps.executeUpdate();
        
        if (row == 1){
            ResultSet result = ps.getGeneratedKeys();
            if (result.next()){
                retornar = result.getInt(1);
            }
            result.close();
        }
        ps.close();
        return retornar;
    }
    
    /**
     * Subtracts cantidad from prr_stock of every non-deleted product whose trimmed code equals the
     * trimmed codigoBarra; for example, stock 10 with cantidad 3 leaves 7. If no row matches,
     * nothing changes and no error is raised. codigoBarra must not be null, since trim is called
     * on it.
     */
    public static void modifyStock(Connection con, String codigoBarra, int cantidad) throws Exception{
        
        String modify = "UPDATE productos_repuesto SET " +
                "prr_stock=prr_stock- ? "+
                "WHERE trim(prr_codigo) = ? and prr_borrado=0";
        PreparedStatement ps = con.prepareStatement(modify);
        ps.setInt(1, cantidad);
        ps.setString(2, codigoBarra.trim());
        ps.executeUpdate();
        ps.close();
    }
}
