/*
 * Reads and writes container detail rows and looks up container header rows over JDBC. insert and
 * modify work on a Connection the caller passes in, and they neither close it nor commit it. The
 * two search methods open their own connection through Conexion.conectar and close it with
 * try-with-resources. Results come back as plain String arrays instead of value objects.
 */
package Controler;

import Model.Contenedor_detalleVO;

import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jdbc.Conexion;

public class DAOContenedor_detalle {

    /**
     * Shared static helper, used only by buscarContenedorCabecera to turn the co_costo and
     * co_garantia doubles into strings.
     */
    public static utGen ut = new utGen();

    /**
     * Binds the seven value-object fields in the column order of the INSERT. Any failure is
     * printed and then rethrown unchanged, so the caller receives the original exception.
     */
    public static void insert(Connection conn, Contenedor_detalleVO contenedor_detalle) throws Exception {
        String insert = "INSERT INTO contenedor_detalle (ca_idcabecera,ca_chasis,ca_modelo,ca_color,ca_anio,ca_contenedor,ca_precio )"
                + "values( ?,?,?,?,?,?,?)";
        try (PreparedStatement ps = conn.prepareStatement(insert)) {
            ps.setInt(1, contenedor_detalle.getCa_idcabecera());
            ps.setString(2, contenedor_detalle.getCa_chasis());
            ps.setString(3, contenedor_detalle.getCa_modelo());
            ps.setString(4, contenedor_detalle.getCa_color());
            ps.setString(5, contenedor_detalle.getCa_anio());
            ps.setString(6, contenedor_detalle.getCa_contenedor());
            ps.setDouble(7, contenedor_detalle.getCa_precio());
            ps.executeUpdate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * ca_chasis is bound from the same value in both SET and WHERE, so this method cannot change a
     * chassis. It finds rows by header id plus chassis and rewrites the other columns. For
     * example, id 5 and chassis "ABC" update the rows with ca_idcabecera 5 and ca_chasis "ABC". If
     * no row matches, the method returns false.
     */
    public static boolean modify(Connection conn, Contenedor_detalleVO contenedor_detalle, int id) throws Exception {
        String modify = "UPDATE contenedor_detalle SET ca_chasis=?, ca_modelo=?, ca_color=?, ca_anio=?, ca_contenedor=?,ca_precio=? "
                + "WHERE ca_idcabecera = ? and ca_chasis=?";

        try (PreparedStatement ps = conn.prepareStatement(modify)) {
            ps.setString(1, contenedor_detalle.getCa_chasis());
            ps.setString(2, contenedor_detalle.getCa_modelo());
            ps.setString(3, contenedor_detalle.getCa_color());
            ps.setString(4, contenedor_detalle.getCa_anio());
            ps.setString(5, contenedor_detalle.getCa_contenedor());
            ps.setDouble(6, contenedor_detalle.getCa_precio());
            ps.setInt(7, id);
            ps.setString(8, contenedor_detalle.getCa_chasis());

            int rowsAffected = ps.executeUpdate();
            return rowsAffected > 0;
        } catch (SQLException ex) {
            // Only SQLException is wrapped here, and the original is kept as the cause.
            throw new Exception("Error al modificar el detalle del contenedor: " + ex.getMessage(), ex);
        }
    }

    /**
     * Gives one five-element array per detail row of the header, ordered chassis, model, color,
     * year, container. On an SQL error the stack trace is printed and the rows read so far are
     * returned. The list is never null but may be empty.
     */
    public static List<String[]> buscarContenedorDetalle(int idcabecera) {
        List<String[]> lista = new ArrayList<>();

        String sql = "SELECT  ca_chasis, ca_modelo, ca_color, ca_anio, ca_contenedor, ca_precio\n"
                + "FROM public.contenedor_detalle where ca_idcabecera=? ";

        try ( Connection conn = Conexion.conectar();  PreparedStatement ps = conn.prepareStatement(sql)) {

            ps.setInt(1, idcabecera);
            System.out.println("sql " + sql);

            String mode = "";
            int i = 0;
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    i++;
                    String[] modelo = new String[5];
                    modelo[0] = rs.getString("ca_chasis");
                    modelo[1] = rs.getString("ca_modelo");
                    modelo[2] = rs.getString("ca_color");
                    modelo[3] = rs.getString("ca_anio");
                    modelo[4] = rs.getString("ca_contenedor");

                    lista.add(modelo);
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return lista;
    }

    /**
     * Looks up the header by bl, supplier and container. Slots 0 to 4 hold bl, supplier,
     * container, quantity and shipment, slot 5 the formatted cost, slot 6 co_id, slot 7 options,
     * slot 8 unloading date and slot 9 the formatted guarantee.
     */
    public static String[] buscarContenedorCabecera(String proveedor, String contenedor, String bl) {
        String sql = "SELECT  co_id,co_bl, co_proveedor, co_contenedor, co_cantidad, co_embarque, co_costo, co_opciones, co_borrado,co_fechadesembarque,co_garantia\n"
                + "FROM public.contenedor_cabecera where co_bl=? and co_proveedor=? and co_contenedor=?";
        String[] modelo = new String[10];
        try ( Connection conn = Conexion.conectar();  PreparedStatement ps = conn.prepareStatement(sql)) {

            ps.setString(1, bl);
            ps.setString(2, proveedor);
            ps.setString(3, contenedor);
            System.out.println("sql " + sql);

            String mode = "";
            int i = 0;
            try (ResultSet rs = ps.executeQuery()) {
                // Each matching row overwrites the same array, so the last row read wins. With no
                // match, all ten slots stay null, and errors leave the slots as they were when the
                // error hit.
                while (rs.next()) {
                    i++;
                    modelo[0] = rs.getString("co_bl");
                    modelo[1] = rs.getString("co_proveedor");
                    modelo[2] = rs.getString("co_contenedor");
                    modelo[3] = rs.getString("co_cantidad");
                    modelo[4] = rs.getString("co_embarque");
                    modelo[5] = ut.cambDecimal(rs.getDouble("co_costo"));
                    // co_id is read as an int and turned into text so it fits the String array.
                    modelo[6] = String.valueOf(rs.getInt("co_id"));
                    modelo[7] = rs.getString("co_opciones");
                    modelo[8] = rs.getString("co_fechadesembarque");
                    modelo[9] = ut.cambDecimal(rs.getDouble("co_garantia"));

                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        return modelo;
    }

}
