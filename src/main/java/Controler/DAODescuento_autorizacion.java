/*
 * Writes discount-authorization detail rows to descuento_autorizacion through a connection the
 * caller supplies, which stays open. Each row holds product code, description, quantity, price,
 * amount, discounted amount, discount and the header id in da_id_cabecera. insert adds a row, and
 * modify overwrites all eight of those columns for the row whose da_id matches. Exceptions go to
 * the caller.
 */
package Controler;

import Model.Descuento_autorizacionVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAODescuento_autorizacion {
    /**
     * da_id_cabecera is written as whatever the object holds; nothing here checks that a matching
     * header row exists.
     */
    public static void insert(Connection con, Descuento_autorizacionVO descuento_autorizacion) throws Exception{
               
        String insert = "INSERT INTO descuento_autorizacion (da_codigoproducto,da_detalleprod,da_cantidad,da_precio,da_monto,da_montodesc,da_descuento,da_id_cabecera )" +   //Preparar la Instruccion para Insertar y definir los campos a vaciar
                        "values( ?,?,?,?,?,?,?,?)";
        
        PreparedStatement ps = con.prepareStatement(insert);
        ps.setString(1, descuento_autorizacion.getDa_codigoproducto());
        ps.setString(2, descuento_autorizacion.getDa_detalleprod());
        ps.setInt(3, descuento_autorizacion.getDa_cantidad());
        ps.setDouble(4, descuento_autorizacion.getDa_precio());
        ps.setDouble(5, descuento_autorizacion.getDa_monto());
        ps.setDouble(6, descuento_autorizacion.getDa_montodesc());
        ps.setDouble(7, descuento_autorizacion.getDa_descuento());
        ps.setInt(8, descuento_autorizacion.getDa_id_cabecera());
        ps.executeUpdate();
        ps.close();
    }
    
    /**
     * Unlike the header's modify, every data column including da_id_cabecera is rewritten, so any
     * field left at its default in the object overwrites the stored value.
     */
    public static void modify(Connection con, Descuento_autorizacionVO descuento_autorizacion) throws Exception{
        
        String modify = "UPDATE descuento_autorizacion SET " +
                "da_codigoproducto=?,da_detalleprod=?,da_cantidad=?,da_precio=?,da_monto=?,da_montodesc=?,da_descuento=?,da_id_cabecera=? " +
                "WHERE da_id = "+descuento_autorizacion.getDa_id() ;
        PreparedStatement ps = con.prepareStatement(modify);
        ps.setString(1, descuento_autorizacion.getDa_codigoproducto());
        ps.setString(2, descuento_autorizacion.getDa_detalleprod());
        ps.setInt(3, descuento_autorizacion.getDa_cantidad());
        ps.setDouble(4, descuento_autorizacion.getDa_precio());
        ps.setDouble(5, descuento_autorizacion.getDa_monto());
        ps.setDouble(6, descuento_autorizacion.getDa_montodesc());
        ps.setDouble(7, descuento_autorizacion.getDa_descuento());
        ps.setInt(8, descuento_autorizacion.getDa_id_cabecera());
        ps.executeUpdate();
        ps.close();
    }
}
