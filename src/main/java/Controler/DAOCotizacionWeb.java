/*
 * Stores daily exchange rates in the cotizacion table and checks whether a date already has a row.
 * Both methods work through the shared DB helper's statement, DB.stmt, so DB.conecta must come
 * before DB.executeSqlPs. Each method calls DB.desconecta in finally on every exit, including the
 * early returns.
 */
package Controler;

import Model.CotizacionWebVO;

import java.sql.ResultSet;

import jdbc.DB;

public class DAOCotizacionWeb {
    /**
     * Returns true only after executeUpdate completes; a null DB.stmt after preparing, or any
     * exception while binding or executing, returns false.
     */
    public static boolean insert(CotizacionWebVO cotizacion){
        try{
            DB.conecta();
            String insert = "INSERT INTO cotizacion (ca_fecha,ca_dolar_compra,ca_dolar_venta,ca_real_compra,ca_real_venta,ca_pesoarg_compra,ca_pesoarg_venta,ca_yen_compra,ca_yen_venta,ca_euro_compra,ca_euro_venta,ca_libra_compra,ca_libra_venta,ca_maquina,ca_usuario )" +   //Preparar la Instruccion para Insertar y definir los campos a vaciar
                    "values( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            DB.executeSqlPs(insert);                                    //Prepara la ejecución del comando previniendo la invección de SQL
            if (DB.stmt == null){
                return false;
            }
            // Placeholders follow the column list order: 1 is the date string, 2 to 13 are
            // purchase and sale rates in pairs per currency, 14 is the machine and 15 the user id.
            DB.stmt.setString(1, cotizacion.getCa_fecha());
            DB.stmt.setDouble(2, cotizacion.getCa_dolar_compra());
            DB.stmt.setDouble(3, cotizacion.getCa_dolar_venta());
            DB.stmt.setDouble(4, cotizacion.getCa_real_compra());
            DB.stmt.setDouble(5, cotizacion.getCa_real_venta());
            DB.stmt.setDouble(6, cotizacion.getCa_pesoarg_compra());
            DB.stmt.setDouble(7, cotizacion.getCa_pesoarg_venta());
            DB.stmt.setDouble(8, cotizacion.getCa_yen_compra());
            DB.stmt.setDouble(9, cotizacion.getCa_yen_venta());
            DB.stmt.setDouble(10, cotizacion.getCa_euro_compra());
            DB.stmt.setDouble(11, cotizacion.getCa_euro_venta());
            DB.stmt.setDouble(12, cotizacion.getCa_libra_compra());
            DB.stmt.setDouble(13, cotizacion.getCa_libra_venta());
            DB.stmt.setString(14, cotizacion.getCa_maquina());
            DB.stmt.setInt(15, cotizacion.getCa_usuario());
            DB.stmt.executeUpdate();
            return true;
            
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }finally{
            DB.desconecta();
        }
    }
    
    /**
     * True means the date is not stored yet: a fecha with no matching ca_fecha row makes rs.next()
     * false and returns true, while any matching row returns false.
     */
    public static boolean buscaCotizacionPorFecha(String fecha){
        try {
            DB.conecta();
            String busca = "SELECT co_id FROM cotizacion WHERE ca_fecha = ?";
            System.out.println("busca " + busca);
            DB.executeSqlPs(busca);
            DB.stmt.setString(1, fecha);
            ResultSet rs = DB.stmt.executeQuery();
            
            if (!rs.next()){
                return true;
            }else{
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }finally{
            DB.desconecta();
        }
    }  
}
