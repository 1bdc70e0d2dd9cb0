/*
 * Writes discount-authorization header rows to descuento_auto_cabecera on a connection the caller
 * supplies and keeps open. insert returns the key the database generated for the new row. modify
 * rewrites some columns of the existing row chosen by dc_id. Exceptions are not caught here and go
 * back to the caller.
 */
package Controler;

import Model.Descuento_auto_cabeceraVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DAODescuento_auto_cabecera {
    /**
     * Returns the generated key, or 0 when the update did not report exactly one row or the driver
     * returned no key, so 0 means no row id is available.
     */
    public static int insert(Connection con, Descuento_auto_cabeceraVO descuento_auto_cabecera) throws Exception{
        int retornar = 0;
        
        String insert = "INSERT INTO descuento_auto_cabecera (dc_cliente,dc_cedula,dc_cantidad,dc_maquina,dc_usuario,dc_estado,dc_fecha )" +   //Preparar la Instruccion para Insertar y definir los campos a vaciar
                        "values( ?,?,?,?,?,?,?)";
        
        PreparedStatement ps = con.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS);
        ps.setString(1, descuento_auto_cabecera.getDc_cliente());
        ps.setString(2, descuento_auto_cabecera.getDc_cedula());
        ps.setInt(3, descuento_auto_cabecera.getDc_cantidad());
        ps.setString(4, descuento_auto_cabecera.getDc_maquina());
        ps.setInt(5, descuento_auto_cabecera.getDc_usuario());
        ps.setInt(6, descuento_auto_cabecera.getDc_estado());
        ps.setString(7, descuento_auto_cabecera.getDc_fecha());
        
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
     * Only cliente, cedula, cantidad and maquina are set; usuario, estado and fecha keep their
     * stored values. The id is placed directly in the SQL text, and if no row has it, nothing
     * changes and no error is raised.
     */
    public static void modify(Connection con, Descuento_auto_cabeceraVO descuento_auto_cabecera) throws Exception{
        
        String modify = "UPDATE descuento_auto_cabecera SET " +
                "dc_cliente=?,dc_cedula=?,dc_cantidad=?,dc_maquina=? " +
                "WHERE dc_id = "+descuento_auto_cabecera.getDc_id() ;
        PreparedStatement ps = con.prepareStatement(modify);
        ps.setString(1, descuento_auto_cabecera.getDc_cliente());
        ps.setString(2, descuento_auto_cabecera.getDc_cedula());
        ps.setInt(3, descuento_auto_cabecera.getDc_cantidad());
        ps.setString(4, descuento_auto_cabecera.getDc_maquina());
        ps.executeUpdate();
        ps.close();
    }
}
