/*
 * Reads and writes rows of the productos_repuesto table and reads the categoria_repuesto and
 * tipo_repuesto lookup tables. The lookup methods build SQL text, pass it to DB.executeSQLQuery
 * and read rows back from the shared static DB.resultset, with DB.desconecta placed in a finally
 * block so it runs on success and on error. The insert and update methods do not touch DB at all:
 * they bind values to a PreparedStatement on a Connection supplied by the caller, close only that
 * statement, and rethrow any SQLException as a RuntimeException, so the caller keeps control of
 * the connection and of any transaction. Lookups report failure in different ways: max and stock
 * print the error and return 0, the busca methods and list methods show a dialog and return null,
 * and buscarDescuento shows a dialog and returns 0.0.
 */
package Controler;

import Model.Productos_repuestoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

/**
 * Has only static methods and no fields, so every operation is called on the class itself and no
 * instance state exists between calls.
 */
public class DAOProductos_repuesto {

    // Mayor código (prr_cod) registrado
    public static int max() {
        // Stays 0 when no row is read or the query throws, so a caller gets the same 0 for a
        // failed query as for a query that produced no value.
        int volver = 0;
        DB.conecta();
        try {
            String sql = "SELECT max(prr_cod) as cod FROM productos_repuesto";
            DB.executeSQLQuery(sql);
            // An aggregate without GROUP BY yields a single row, so only that first row is read.
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("cod");
            }
        }catch (Exception e) {
            // The exception is printed and swallowed, and the method falls through to return
            // whatever volver holds, normally 0.
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        return volver;
    }
    // stock
    public static double stock(String codigo) {
        // Zero is returned for a missing code, for a query error and for a real stock of zero, and
        // callers cannot tell these apart.
        double volver = 0;
        try {
            DB.conecta();
            // Both sides are trimmed and each single quote in the argument is doubled so it stays
            // inside the SQL literal: an argument "O'RING " becomes 'O''RING', which matches a
            // stored " O'RING". A null argument throws inside the try and ends up as a printed
            // error and a result of 0.
            String sql = "SELECT prr_stock as cod FROM productos_repuesto where trim(prr_codigo)='" + codigo.trim().replace("'", "''") + "'";
            DB.executeSQLQuery(sql);
            // With no ORDER BY, if several rows share the same trimmed code, only the first row
            // the database returns is used.
            if (DB.resultset.next()) {
                volver = DB.resultset.getDouble("cod");
            }
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        return volver;
    }
    //insert
    public static boolean insert(Productos_repuestoVO productos_repuesto, Connection conn) {
        PreparedStatement ps = null;
        try {
            // Lists 33 columns and 33 placeholders. prr_cod is supplied by the caller and not
            // generated here. The setX calls below must follow this column order exactly, so
            // adding a column means adding a placeholder and renumbering the binds after it.
            String insert = "INSERT INTO productos_repuesto (prr_cod, prr_codigo, prr_descripcion, prr_stock, prr_stockminimo, prr_compra, prr_venta1, prr_venta2, prr_usuario, prr_fechaingreso, prr_maquina, prr_borrado, prr_deposito, prr_ubicacion, prr_estado, prr_proveedor, prr_observacion, prr_venta3, prr_tipo, prr_localizacion, prr_codigo_original, prr_tipo_vehiculo, prr_subtipo_vehiculo, prr_aplicacion, prr_color, prr_nro_serie, prr_origen, prr_fechaultima, prr_chasis,prr_categoria,prr_descuento,prr_serie_compatible,prr_servicio) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?)";            
            ps = conn.prepareStatement(insert);

            // Indexes are 1-based and follow the column list. For example, index 21 binds
            // getPrr_cod_original to the column prr_codigo_original, even though the getter and
            // column names differ.
            ps.setInt(1, productos_repuesto.getPrr_cod());
            ps.setString(2, productos_repuesto.getPrr_codigo());
            ps.setString(3, productos_repuesto.getPrr_descripcion());
            ps.setDouble(4, productos_repuesto.getPrr_stock());
            ps.setDouble(5, productos_repuesto.getPrr_stockminimo());
            ps.setDouble(6, productos_repuesto.getPrr_compra());
            ps.setDouble(7, productos_repuesto.getPrr_venta1());
            ps.setDouble(8, productos_repuesto.getPrr_venta2());
            ps.setInt(9, productos_repuesto.getPrr_usuario());
            ps.setString(10, productos_repuesto.getPrr_fechaingreso());
            ps.setString(11, productos_repuesto.getPrr_maquina());
            ps.setInt(12, productos_repuesto.getPrr_borrado());
            ps.setInt(13, productos_repuesto.getPrr_deposito());
            ps.setInt(14, productos_repuesto.getPrr_ubicacion());
            ps.setInt(15, productos_repuesto.getPrr_estado());
            ps.setInt(16, productos_repuesto.getPrr_proveedor());
            ps.setString(17, productos_repuesto.getPrr_observacion());
            ps.setDouble(18, productos_repuesto.getPrr_venta3());
            ps.setInt(19, productos_repuesto.getPrr_tipo());
            ps.setInt(20, productos_repuesto.getPrr_localizacion());
            ps.setString(21, productos_repuesto.getPrr_cod_original());
            ps.setString(22, productos_repuesto.getPrr_tipo_vehiculo());
            ps.setString(23, productos_repuesto.getPrr_subtipo_vehiculo());
            ps.setString(24, productos_repuesto.getPrr_aplicacion());
            ps.setInt(25, productos_repuesto.getPrr_color());
            ps.setString(26, productos_repuesto.getPrr_nro_serie());
            ps.setString(27, productos_repuesto.getPrr_origen());
            ps.setString(28, productos_repuesto.getPrr_fechaultima());
            ps.setString(29, productos_repuesto.getPrr_chasis());
            ps.setInt(30, productos_repuesto.getPrr_categoria());
            ps.setDouble(31, productos_repuesto.getPrr_descuento());
            ps.setString(32, productos_repuesto.getPrr_serie_compatible());
            ps.setInt(33, productos_repuesto.getPrr_servicio());
            // The affected-row count is ignored, so true only means the statement ran without an
            // exception.
            ps.executeUpdate();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            // Keeps the SQLException as the cause. The connection is neither closed nor rolled
            // back here, so undoing the insert is left to the caller.
            throw new RuntimeException("Error al insertar el producto: " + e.getMessage(), e);
        } finally {
            // Closes only the statement, leaving the caller's connection open. A failure in close
            // is printed and does not replace an exception already on its way out.
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    //modificar
    public static boolean modify(Productos_repuestoVO productos_repuesto, Connection conn) {
        PreparedStatement ps = null;
        try {
            // 30 SET placeholders are followed by the WHERE key, so prr_cod is bound last as
            // parameter 31. The order of the binds below must match the order of this text.
            String modify = "UPDATE productos_repuesto SET prr_codigo=?, prr_descripcion=?, prr_stock=?, prr_stockminimo=?, "
                    + "prr_compra=?, prr_venta1=?, prr_venta2=?, prr_usuariomodificado=?, prr_fechamodificado=?, "
                    + "prr_maquinamodificado=?, prr_borrado=?, prr_ubicacion=?, prr_estado=?, prr_proveedor=?, "
                    + "prr_observacion=?, prr_venta3=?, prr_tipo=?, prr_localizacion=?, prr_codigo_original=?, "
                    + "prr_tipo_vehiculo=?, prr_subtipo_vehiculo=?, prr_aplicacion=?, prr_color=?, prr_nro_serie=?, prr_origen=?, prr_fechaultima=?, prr_chasis=?,prr_categoria=?,prr_serie_compatible=?,prr_servicio=? WHERE prr_cod = ?";
            
           
            ps = conn.prepareStatement(modify);

            ps.setString(1, productos_repuesto.getPrr_codigo());
            ps.setString(2, productos_repuesto.getPrr_descripcion());
            ps.setDouble(3, productos_repuesto.getPrr_stock());
            ps.setDouble(4, productos_repuesto.getPrr_stockminimo());
            ps.setDouble(5, productos_repuesto.getPrr_compra());
            ps.setDouble(6, productos_repuesto.getPrr_venta1());
            ps.setDouble(7, productos_repuesto.getPrr_venta2());
            ps.setInt(8, productos_repuesto.getPrr_usuariomodificado());
            ps.setString(9, productos_repuesto.getPrr_fechamodificado());
            ps.setString(10, productos_repuesto.getPrr_maquinamodificado());
            ps.setInt(11, productos_repuesto.getPrr_borrado());
            ps.setInt(12, productos_repuesto.getPrr_ubicacion()); 
            ps.setInt(13, productos_repuesto.getPrr_estado());
            ps.setInt(14, productos_repuesto.getPrr_proveedor());
            ps.setString(15, productos_repuesto.getPrr_observacion());
            ps.setDouble(16, productos_repuesto.getPrr_venta3());
            ps.setInt(17, productos_repuesto.getPrr_tipo());
            ps.setInt(18, productos_repuesto.getPrr_localizacion());
            ps.setString(19, productos_repuesto.getPrr_cod_original());
            ps.setString(20, productos_repuesto.getPrr_tipo_vehiculo());
            ps.setString(21, productos_repuesto.getPrr_subtipo_vehiculo());
            ps.setString(22, productos_repuesto.getPrr_aplicacion());
            ps.setInt(23, productos_repuesto.getPrr_color());
            ps.setString(24, productos_repuesto.getPrr_nro_serie());
            ps.setString(25, productos_repuesto.getPrr_origen());
            ps.setString(26, productos_repuesto.getPrr_fechaultima());
            ps.setString(27, productos_repuesto.getPrr_chasis());
            ps.setInt(28, productos_repuesto.getPrr_categoria());
            ps.setString(29, productos_repuesto.getPrr_serie_compatible());
            ps.setInt(30, productos_repuesto.getPrr_servicio());
            ps.setInt(31, productos_repuesto.getPrr_cod());                   
            
            // If no row has this prr_cod, nothing changes and the method still returns true.
            ps.executeUpdate();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException("Error al modificar el producto: " + e.getMessage(), e);
        }
        finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        
    }
    //modificar un producto marcado como borrado
    public static boolean modifyBorrado(Productos_repuestoVO productos_repuesto, Connection conn) {
        PreparedStatement ps = null;
        try {
            String modify = "UPDATE productos_repuesto SET prr_codigo=?, prr_descripcion=?, prr_stock=?, prr_stockminimo=?, "
                    + "prr_compra=?, prr_venta1=?, prr_venta2=?, prr_usuariomodificado=?, prr_fechamodificado=?, "
                    + "prr_maquinamodificado=?, prr_borrado=?, prr_ubicacion=?, prr_estado=?, prr_proveedor=?, "
                    + "prr_observacion=?, prr_venta3=?, prr_tipo=?, prr_localizacion=?, prr_codigo_original=?, "
                    + "prr_tipo_vehiculo=?, prr_subtipo_vehiculo=?, prr_aplicacion=?, prr_color=?, prr_nro_serie=?, prr_origen=?, prr_fechaultima=?, prr_chasis=?,prr_categoria=?,prr_serie_compatible=?,prr_servicio=? WHERE prr_cod = ? and prr_borrado=1";
            
           
            ps = conn.prepareStatement(modify);

            ps.setString(1, productos_repuesto.getPrr_codigo());
            ps.setString(2, productos_repuesto.getPrr_descripcion());
            ps.setDouble(3, productos_repuesto.getPrr_stock());
            ps.setDouble(4, productos_repuesto.getPrr_stockminimo());
            ps.setDouble(5, productos_repuesto.getPrr_compra());
            ps.setDouble(6, productos_repuesto.getPrr_venta1());
            ps.setDouble(7, productos_repuesto.getPrr_venta2());
            ps.setInt(8, productos_repuesto.getPrr_usuariomodificado());
            ps.setString(9, productos_repuesto.getPrr_fechamodificado());
            ps.setString(10, productos_repuesto.getPrr_maquinamodificado());
            ps.setInt(11, productos_repuesto.getPrr_borrado());
            ps.setInt(12, productos_repuesto.getPrr_ubicacion());
            ps.setInt(13, productos_repuesto.getPrr_estado());
            ps.setInt(14, productos_repuesto.getPrr_proveedor());
            ps.setString(15, productos_repuesto.getPrr_observacion());
            ps.setDouble(16, productos_repuesto.getPrr_venta3());
            ps.setInt(17, productos_repuesto.getPrr_tipo());
            ps.setInt(18, productos_repuesto.getPrr_localizacion());
            ps.setString(19, productos_repuesto.getPrr_cod_original());
            ps.setString(20, productos_repuesto.getPrr_tipo_vehiculo());
            ps.setString(21, productos_repuesto.getPrr_subtipo_vehiculo());
            ps.setString(22, productos_repuesto.getPrr_aplicacion());
            ps.setInt(23, productos_repuesto.getPrr_color());
            ps.setString(24, productos_repuesto.getPrr_nro_serie());
            ps.setString(25, productos_repuesto.getPrr_origen());
            ps.setString(26, productos_repuesto.getPrr_fechaultima());
            ps.setString(27, productos_repuesto.getPrr_chasis());
            ps.setInt(28, productos_repuesto.getPrr_categoria());
            ps.setString(29, productos_repuesto.getPrr_serie_compatible());
            ps.setInt(30, productos_repuesto.getPrr_servicio());
            ps.setInt(31, productos_repuesto.getPrr_cod());                   
            
            ps.executeUpdate();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException("Error al modificar el producto: " + e.getMessage(), e);
        }
        finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        
        }
    }

     /**
      * Looks up a product by its trimmed code and copies every column it reads into a new value
      * object. Two outcomes can be told apart: a miss returns an object with prr_cod 0, and an
      * error returns null after showing a dialog.
      */
     public static Productos_repuestoVO buscaProductos_repuesto(String codigo){
        try{
        DB.conecta();

        Productos_repuestoVO productos_repuesto = new Productos_repuestoVO();
        // Uses the same trimming and quote doubling as stock. A null code throws inside the try
        // and ends in the dialog-and-null path.
        String busca = "select * from productos_repuesto where trim(prr_codigo)='"+codigo.trim().replace("'", "''")+"'";
        DB.executeSQLQuery(busca);
        // Only the first matching row is copied. With no ORDER BY, which row that is among
        // duplicates is up to the database.
        if (DB.resultset.next()) {

        productos_repuesto.setPrr_cod(DB.resultset.getInt("prr_cod"));
        productos_repuesto.setPrr_codigo(DB.resultset.getString("prr_codigo"));
        productos_repuesto.setPrr_descripcion(DB.resultset.getString("prr_descripcion"));
        productos_repuesto.setPrr_stock(DB.resultset.getDouble("prr_stock"));
        productos_repuesto.setPrr_stockminimo(DB.resultset.getDouble("prr_stockminimo"));
        productos_repuesto.setPrr_compra(DB.resultset.getDouble("prr_compra"));
        productos_repuesto.setPrr_venta1(DB.resultset.getDouble("prr_venta1"));
        productos_repuesto.setPrr_venta2(DB.resultset.getDouble("prr_venta2"));
        productos_repuesto.setPrr_usuario(DB.resultset.getInt("prr_usuario"));
        productos_repuesto.setPrr_fechaingreso(DB.resultset.getString("prr_fechaingreso"));
        productos_repuesto.setPrr_maquina(DB.resultset.getString("prr_maquina"));
        productos_repuesto.setPrr_usuariomodificado(DB.resultset.getInt("prr_usuariomodificado"));
        productos_repuesto.setPrr_fechamodificado(DB.resultset.getString("prr_fechamodificado"));
        productos_repuesto.setPrr_maquinamodificado(DB.resultset.getString("prr_maquinamodificado"));
        productos_repuesto.setPrr_borrado(DB.resultset.getInt("prr_borrado"));
        productos_repuesto.setPrr_deposito(DB.resultset.getInt("prr_deposito"));
        productos_repuesto.setPrr_ubicacion(DB.resultset.getInt("prr_ubicacion"));
        productos_repuesto.setPrr_proveedor(DB.resultset.getInt("prr_proveedor"));
        productos_repuesto.setPrr_estado(DB.resultset.getInt("prr_estado"));
        productos_repuesto.setPrr_observacion(DB.resultset.getString("prr_observacion"));
        productos_repuesto.setPrr_venta3(DB.resultset.getDouble("prr_venta3"));
        productos_repuesto.setPrr_tipo(DB.resultset.getInt("prr_tipo"));
        productos_repuesto.setPrr_localizacion(DB.resultset.getInt("prr_localizacion"));
        productos_repuesto.setPrr_cod_original(DB.resultset.getString("prr_codigo_original"));
        productos_repuesto.setPrr_tipo_vehiculo(DB.resultset.getString("prr_tipo_vehiculo"));
        productos_repuesto.setPrr_subtipo_vehiculo(DB.resultset.getString("prr_subtipo_vehiculo"));
        productos_repuesto.setPrr_aplicacion(DB.resultset.getString("prr_aplicacion"));
        productos_repuesto.setPrr_color(DB.resultset.getInt("prr_color"));
        productos_repuesto.setPrr_nro_serie(DB.resultset.getString("prr_nro_serie"));
        productos_repuesto.setPrr_origen(DB.resultset.getString("prr_origen"));
        productos_repuesto.setPrr_fechaultima(DB.resultset.getString("prr_fechaultima"));
        productos_repuesto.setPrr_chasis(DB.resultset.getString("prr_chasis"));
        productos_repuesto.setPrr_categoria(DB.resultset.getInt("prr_categoria"));
        productos_repuesto.setPrr_descuento(DB.resultset.getDouble("prr_descuento"));
        productos_repuesto.setPrr_serie_compatible(DB.resultset.getString("prr_serie_compatible"));
        productos_repuesto.setPrr_servicio(DB.resultset.getInt("prr_servicio"));

        } else {
            // A miss is marked by prr_cod 0 instead of null, and null is kept for errors.
            productos_repuesto.setPrr_cod(0);
        }
        return productos_repuesto;
        } catch (Exception e) {
            // A dialog with a null parent blocks this call until it is dismissed. DB.desconecta in
            // the finally block runs only after that.
            JOptionPane.showMessageDialog(null, "Error al buscar productos_repuesto !!! " + e);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * This overload searches by the numeric key prr_cod and fills only prr_cod, prr_codigo and
     * prr_descripcion. The other fields keep whatever the new value object starts with.
     */
    public static Productos_repuestoVO buscaProductos_repuesto(int codigo){
        try{
        DB.conecta();

        Productos_repuestoVO productos_repuesto = new Productos_repuestoVO();
        // An int renders only as digits with an optional minus sign, so direct concatenation
        // always produces a single numeric comparison.
        String busca = "select prr_cod, prr_codigo, prr_descripcion from productos_repuesto where prr_cod = " + codigo;
        DB.executeSQLQuery(busca);
        if (DB.resultset.next()) {

        productos_repuesto.setPrr_cod(DB.resultset.getInt("prr_cod"));
        productos_repuesto.setPrr_codigo(DB.resultset.getString("prr_codigo"));
        productos_repuesto.setPrr_descripcion(DB.resultset.getString("prr_descripcion"));

        } else {
            productos_repuesto.setPrr_cod(0);
        }
        return productos_repuesto;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar productos_repuesto !!! " + e);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Fills only the 16 columns from prr_cod through prr_deposito. It uses the same not-found
     * convention (prr_cod 0) and the same error convention (dialog, then null) as
     * buscaProductos_repuesto.
     */
    public static Productos_repuestoVO buscaProductos(String codig){
      String codigo = codig;
        try{
        DB.conecta();
        Productos_repuestoVO productos_repuesto = new Productos_repuestoVO();
        String busca = "";
            // The argument is not trimmed although the column is. For example, "AB12 " gives the
            // literal 'AB12 ', which does not match a stored code that trims to "AB12". Calling
            // toString on a String returns the same string.
            busca = "select * from productos_repuesto where trim(prr_codigo)='"+codigo.toString().replace("'", "''")+"'";
        
        // Writes the full query text to standard output on every call.
        System.out.println(busca);
        DB.executeSQLQuery(busca);
        if (DB.resultset.next()) {

        productos_repuesto.setPrr_cod(DB.resultset.getInt("prr_cod"));
        productos_repuesto.setPrr_codigo(DB.resultset.getString("prr_codigo"));
        productos_repuesto.setPrr_descripcion(DB.resultset.getString("prr_descripcion"));
        productos_repuesto.setPrr_stock(DB.resultset.getDouble("prr_stock"));
        productos_repuesto.setPrr_stockminimo(DB.resultset.getDouble("prr_stockminimo"));
        productos_repuesto.setPrr_compra(DB.resultset.getDouble("prr_compra"));
        productos_repuesto.setPrr_venta1(DB.resultset.getDouble("prr_venta1"));
        productos_repuesto.setPrr_venta2(DB.resultset.getDouble("prr_venta2"));
        productos_repuesto.setPrr_usuario(DB.resultset.getInt("prr_usuario"));
        productos_repuesto.setPrr_fechaingreso(DB.resultset.getString("prr_fechaingreso"));
        productos_repuesto.setPrr_maquina(DB.resultset.getString("prr_maquina"));
        productos_repuesto.setPrr_usuariomodificado(DB.resultset.getInt("prr_usuariomodificado"));
        productos_repuesto.setPrr_fechamodificado(DB.resultset.getString("prr_fechamodificado"));
        productos_repuesto.setPrr_maquinamodificado(DB.resultset.getString("prr_maquinamodificado"));
        productos_repuesto.setPrr_borrado(DB.resultset.getInt("prr_borrado"));
        productos_repuesto.setPrr_deposito(DB.resultset.getInt("prr_deposito"));

        } else {
            productos_repuesto.setPrr_cod(0);
        }
        return productos_repuesto;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar productos_repuesto !!! " + e);
            return null;
        } finally {
            DB.desconecta();
        }
    }
    
    /**
     * Returns one two-element array per categoria_repuesto row whose cr_borrado is 0, ordered by
     * cr_id. Each array holds the id as text and then the description, so id 3 becomes {"3",
     * description}. An empty table gives an empty list, while an error gives null after a dialog.
     */
    public static List<String[]> listarCategoria() {
    List<String[]> lista = new ArrayList<>();
    try {
        DB.conecta();
        String busca = "SELECT * FROM public.categoria_repuesto where cr_borrado=0 order by cr_id";

        DB.executeSQLQuery(busca);
        while (DB.resultset.next()) {
            // A new array is created for each row, so list entries never share storage.
            String[] datos = new String[2]; 
            datos[0] = String.valueOf(DB.resultset.getInt("cr_id"));
            datos[1] = DB.resultset.getString("cr_descripcion");
           
            lista.add(datos);
        }
    } catch (Exception e) {
        JOptionPane.showMessageDialog(null, "Error al buscar !!! " + e.getMessage());
        // Returns null from the catch block. The finally block still runs, and the final return of
        // the list is reached only when the loop finishes without an exception.
        return null; 
    } finally {
        DB.desconecta();
    }
    return lista; 
}
    
    /**
     * Follows the same pattern as listarCategoria, but reads tipo_repuesto: rows with tr_borrado
     * 0, ordered by tr_id, each as {id text, description}, with null on error.
     */
    public static List<String[]> listarTipoRepuesto() {
    List<String[]> lista = new ArrayList<>();
    try {
        DB.conecta();
        String busca = "SELECT * FROM public.tipo_repuesto where tr_borrado=0 order by tr_id";

        DB.executeSQLQuery(busca);
        while (DB.resultset.next()) {
            String[] datos = new String[2]; 
            datos[0] = String.valueOf(DB.resultset.getInt("tr_id"));
            datos[1] = DB.resultset.getString("tr_descripcion");
           
            lista.add(datos);
        }
    } catch (Exception e) {
        JOptionPane.showMessageDialog(null, "Error al buscar !!! " + e.getMessage());
        return null; 
    } finally {
        DB.desconecta();
    }
    return lista; 
}   

    /**
     * Returns prr_descuento for the trimmed, quote-doubled code. A missing code gives 0.0, and so
     * does an error after a dialog is shown, so a caller cannot tell a zero discount from either
     * case.
     */
    public static double buscarDescuento(String codigo) {
        try {
            DB.conecta();
            double descuento = 0.0;
            String busca = "select prr_descuento from productos_repuesto where trim(prr_codigo)='" + codigo.trim().replace("'", "''") + "'";
            DB.executeSQLQuery(busca);
            if (DB.resultset.next()) {
                descuento = DB.resultset.getDouble("prr_descuento");
            } else {
                // Assigns the same 0.0 the variable already holds, so a miss returns 0.0 whether
                // or not this branch runs.
                descuento = 0.0;
            }
            return descuento;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar productos_repuesto !!! " + e);
            return 0.0;
        } finally {
            DB.desconecta();
        }
    }

}
