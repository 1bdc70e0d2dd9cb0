/*
 * Reads and writes the line items of a parts sale (table ventarepuesto_det) and adjusts product
 * stock in productos_repuesto. Methods come in two styles: one opens the shared static DB
 * connection itself, uses DB.stmt or DB.resultset, closes in finally and reports failure as false,
 * 0 or null; the other takes a caller-owned Connection, leaves it open and throws on error. With
 * the Connection style the caller decides when work is committed, so a detail insert and its stock
 * change can be grouped on one connection.
 */
package Controler;

import Model.Productos_repuestoVO;
import Model.Ventarepuesto_detVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import jdbc.DB;

public class DAOVentarepuesto_det {

    /**
     * Returns the highest vrd_codigo, or 0 when the query fails or the table is empty, because MAX
     * over no rows is SQL NULL and getInt reads NULL as 0; with codes 1, 2 and 7 it returns 7.
     */
    public static int max() {
        int volver = 0;

        try {
            DB.conecta();

            String sql = "SELECT max(vrd_codigo) as cod FROM ventarepuesto_det";

            DB.executeSQLQuery(sql);

            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("cod");
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            return volver;

        } finally {

            DB.desconecta();

        }
        return volver;
    }

    /**
     * Runs the same query on the caller's connection, which stays open, and passes exceptions up
     * instead of printing them. The aggregate yields one row, so the loop assigns once.
     */
    public static int max(Connection con) throws Exception {
        int volver = 0;
        String query = "SELECT max(vrd_codigo) as cod FROM ventarepuesto_det";

        PreparedStatement ps = con.prepareStatement(query);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            volver = rs.getInt("cod");
        }
        rs.close();
        ps.close();
        return volver;

    }


    /**
     * Binds the nine columns in the order listed in the SQL. It returns false when DB.executeSqlPs
     * leaves DB.stmt null or any call throws. It returns true once executeUpdate finishes, and the
     * connection is closed on every path.
     */
    public static boolean insert(Ventarepuesto_detVO ventarepuesto_det) {
        try {
            DB.conecta();
            String insert = "INSERT INTO ventarepuesto_det (vrd_codigo,vrd_venta,vrd_codigopro,"
                    + "vrd_cantidad,vrd_precio,vrd_moneda,vrd_monto, vrd_compra, vrd_chasis )"
                    + "values(?, ?,?,?,?,?,?,?,?)";

            DB.executeSqlPs(insert);
            if (DB.stmt == null) {
                return false;
            } else {
                DB.stmt.setInt(1, ventarepuesto_det.getVrd_codigo());
                DB.stmt.setInt(2, ventarepuesto_det.getVrd_venta());
                DB.stmt.setString(3, ventarepuesto_det.getVrd_codigopro());
                DB.stmt.setDouble(4, ventarepuesto_det.getVrd_cantidad());
                DB.stmt.setDouble(5, ventarepuesto_det.getVrd_precio());
                DB.stmt.setString(6, ventarepuesto_det.getVrd_moneda());
                DB.stmt.setDouble(7, ventarepuesto_det.getVrd_monto());
                DB.stmt.setDouble(8, ventarepuesto_det.getVrd_compra());
                DB.stmt.setString(9, ventarepuesto_det.getVrd_chasis());


                DB.stmt.executeUpdate();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DB.desconecta();
        }
    }


    /**
     * Wider insert of thirteen columns that adds the detail text, the product id, the discount
     * amount and the discount, on a connection the caller owns and must close.
     */
    public static void insertConnection(Connection con, Ventarepuesto_detVO ventarepuesto_det) throws Exception {

        String insert = "INSERT INTO ventarepuesto_det (vrd_codigo,"
                + "vrd_venta,vrd_codigopro,vrd_cantidad,vrd_precio,"
                + "vrd_moneda,vrd_monto,vrd_compra,vrd_chasis,vrd_detallepro,"
                + "vrd_id_pro,vrd_montodesc,vrd_descuento)"
                + "values( ?,?,?,?,?,?,?,?,?,?,?,?,?)";

        PreparedStatement ps = con.prepareStatement(insert);
        ps.setInt(1, ventarepuesto_det.getVrd_codigo());
        ps.setInt(2, ventarepuesto_det.getVrd_venta());
        ps.setString(3, ventarepuesto_det.getVrd_codigopro());
        ps.setDouble(4, ventarepuesto_det.getVrd_cantidad());
        ps.setDouble(5, ventarepuesto_det.getVrd_precio());
        ps.setString(6, ventarepuesto_det.getVrd_moneda());
        ps.setDouble(7, ventarepuesto_det.getVrd_monto());
        ps.setDouble(8, ventarepuesto_det.getVrd_compra());
        ps.setString(9, ventarepuesto_det.getVrd_chasis());
        ps.setString(10, ventarepuesto_det.getVrd_detallepro());
        ps.setInt(11, ventarepuesto_det.getVrd_id_pro());
        ps.setDouble(12, ventarepuesto_det.getVrd_montodesc());
        ps.setDouble(13,ventarepuesto_det.getVrd_descuento());
        
        ps.executeUpdate();
        ps.close();
            
    }





    /**
     * The VO's prr_stock holds the quantity to subtract, not a new total: with stored stock 10 and
     * a VO stock of 3, the row becomes 7. It returns true even if no row matches the code.
     */
    public static boolean actualizaStock(Productos_repuestoVO productos_repuesto) {

        try {
            DB.conecta();
            String modify = "UPDATE productos_repuesto SET prr_stock = prr_stock - ? WHERE prr_codigo = ?";

            DB.executeSqlPs(modify);
            if (DB.stmt == null) {
                return false;

            } else {
                DB.stmt.setDouble(1, productos_repuesto.getPrr_stock());
                DB.stmt.setString(2, productos_repuesto.getPrr_codigo());
                DB.stmt.executeUpdate();

                return true;
            }


        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {

            DB.desconecta();
        }

        // Reached only after an exception was caught.
        return false;
    }




    /*Actualizar Stock Productos*/
    public static void actualizaStockConnection(Connection con, Productos_repuestoVO productos_repuesto) throws Exception {
        // Both sides are trimmed, so a stored code "ABC " matches a passed "ABC"; a null code
        // makes trim() throw a NullPointerException, which reaches the caller.
        String modify = "UPDATE productos_repuesto SET prr_stock = prr_stock - ? WHERE trim(prr_codigo) = ?";
        PreparedStatement ps = con.prepareStatement(modify);
        
        ps.setDouble(1, productos_repuesto.getPrr_stock());
        ps.setString(2, productos_repuesto.getPrr_codigo().trim());
        ps.executeUpdate();
        ps.close();            
    }




    /**
     * Mirror of actualizaStock that adds the VO's prr_stock instead: with stored stock 7 and a VO
     * stock of 3, the row becomes 10.
     */
    public static boolean aumentaStock(Productos_repuestoVO productos_repuesto) {

        try {
            DB.conecta();
            String modify = "UPDATE productos_repuesto SET prr_stock = prr_stock + ? WHERE prr_codigo = ?";

            DB.executeSqlPs(modify);
            if (DB.stmt == null) {
                return false;

            } else {
                DB.stmt.setDouble(1, productos_repuesto.getPrr_stock());
                DB.stmt.setString(2, productos_repuesto.getPrr_codigo());
                DB.stmt.executeUpdate();

                return true;
            }


        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {

            DB.desconecta();
        }

        return false;
    }




    /**
     * Lists the lines of sale codigo ordered by vrd_codigo, or an empty list if it has none, and
     * returns null on any exception. Each line joins its product by vrd_id_pro = prr_cod, and
     * lines with vrd_id_pro 0 fall back to comparing trimmed codes.
     */
    public static List<Ventarepuesto_detVO> listar(int codigo) {
        try {
            List<Ventarepuesto_detVO> lista = new ArrayList<>();
            DB.conecta();

            String busca = "select * from ventarepuesto_det  LEFT JOIN productos_repuesto ON prr_cod = vrd_id_pro OR (vrd_id_pro=0 AND TRIM(vrd_codigopro) = TRIM(prr_codigo)) where  vrd_venta=" + codigo + " order by vrd_codigo";

            DB.executeSQLQuery(busca);
            while (DB.resultset.next()) {
                Ventarepuesto_detVO ventarepuesto_det = new Ventarepuesto_detVO();

                ventarepuesto_det.setVrd_codigo(DB.resultset.getInt("vrd_codigo"));
                ventarepuesto_det.setVrd_venta(DB.resultset.getInt("vrd_venta"));
                // The code and description come from the joined product row, not from
                // vrd_codigopro, so a line with no matching product gets null for both.
                ventarepuesto_det.setVrd_codigopro(DB.resultset.getString("prr_codigo"));
                
                ventarepuesto_det.setVrd_detallepro(DB.resultset.getString("prr_descripcion"));

                ventarepuesto_det.setVrd_cantidad(DB.resultset.getDouble("vrd_cantidad"));
                ventarepuesto_det.setVrd_precio(DB.resultset.getDouble("vrd_precio"));
                ventarepuesto_det.setVrd_moneda(DB.resultset.getString("vrd_moneda"));
                ventarepuesto_det.setVrd_monto(DB.resultset.getDouble("vrd_monto"));
                ventarepuesto_det.setVrd_compra(DB.resultset.getDouble("vrd_compra"));
                ventarepuesto_det.setVrd_chasis(DB.resultset.getString("vrd_chasis"));

                lista.add(ventarepuesto_det);
            }
            return lista;
        } catch (Exception ex) {
            return null;
        } finally {
            DB.desconecta();
        }
    }


}
