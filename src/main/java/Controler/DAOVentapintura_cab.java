/*
 * Persists and loads paint-sale header rows of table ventapintura_cab. insert writes a new header
 * through a Connection the caller owns and returns the generated code. delete and
 * buscaVentapintura_cab open their own session with DB.conecta, work through the static DB.stmt or
 * DB.resultset, and release it with DB.desconecta in a finally block. delete marks a row as erased
 * by updating its vep_borrado fields rather than removing it.
 */
package Controler;

import Model.VentaPinturaCabVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOVentapintura_cab {

    /**
     * Returns the generated vep_codigo of the new row, or 0 when the update did not report exactly
     * one row or the driver returned no key. The connection is neither committed nor closed here,
     * so the caller controls the transaction and can insert the detail lines on the same
     * connection.
     */
    public static int insert(Connection con, VentaPinturaCabVO ventapintura_cab) throws Exception {
        int retornar = 0;
        // vep_codigo is left out of the column list because its value comes back through
        // RETURN_GENERATED_KEYS. The 24 placeholders are bound in the same order as the columns,
        // so adding a column means adding a placeholder and shifting the indexes.
        String insert = "INSERT INTO ventapintura_cab (vep_cedula, vep_fecha, vep_moneda, vep_items, vep_estado, vep_borrado, vep_total, vep_usuario, vep_empresa, vep_pc, vep_usuarioborrado, vep_pcborrado, vep_fechasctborrado, vep_facturado, vep_factura, vep_compra, vep_motivoborrado, vep_comision, vep_observacion, vep_empleado, vep_tipo, vep_pagadocredito, vep_entrega,vep_chasis) VALUES (?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        PreparedStatement ps = con.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS);
        ps.setString(1, ventapintura_cab.getVep_cedula());
        ps.setString(2, ventapintura_cab.getVep_fecha());
        ps.setInt(3, ventapintura_cab.getVep_moneda());
        ps.setDouble(4, ventapintura_cab.getVep_items());
        ps.setInt(5, ventapintura_cab.getVep_estado());
        ps.setInt(6, ventapintura_cab.getVep_borrado());
        ps.setDouble(7, ventapintura_cab.getVep_total());
        ps.setInt(8, ventapintura_cab.getVep_usuario());
        ps.setInt(9, ventapintura_cab.getVep_empresa());
        ps.setString(10, ventapintura_cab.getVep_pc());
        ps.setInt(11, ventapintura_cab.getVep_usuarioborrado());
        ps.setString(12, ventapintura_cab.getVep_pcborrado());
        ps.setString(13, ventapintura_cab.getVep_fechasctborrado());
        ps.setInt(14, ventapintura_cab.getVep_facturado());
        ps.setString(15, ventapintura_cab.getVep_factura());
        ps.setDouble(16, ventapintura_cab.getVep_compra());
        ps.setString(17, ventapintura_cab.getVep_motivoborrado());
        ps.setDouble(18, ventapintura_cab.getVep_comision());
        ps.setString(19, ventapintura_cab.getVep_observacion());
        ps.setString(20, ventapintura_cab.getVep_empleado());
        ps.setInt(21, ventapintura_cab.getVep_tipo());
        ps.setInt(22, ventapintura_cab.getVep_pagadocredito());
        ps.setDouble(23, ventapintura_cab.getVep_entrega());
        ps.setString(24, ventapintura_cab.getVep_chasis());

        int row = ps.executeUpdate();
        if (row == 1) {
            try ( ResultSet result = ps.getGeneratedKeys()) {
                if (result.next()) {
                    retornar = result.getInt(1);
                }
            }
        }
        ps.close();
        return retornar;
    }

    /**
     * Updates only the audit columns of the row named by vep_codigo, so the row stays in the
     * table. Returns false when DB could not prepare the statement or any exception occurs; true
     * is returned after the update even if no row matched.
     */
    public static boolean delete(VentaPinturaCabVO pintura_cab) {
        try {
            DB.conecta();
            // The code is appended into the SQL text, while the five audit values are bound as
            // parameters 1 to 5 in the order of the SET list.
            String modify = "UPDATE ventapintura_cab SET vep_borrado=?,vep_usuarioborrado=?,vep_pcborrado=?,vep_fechasctborrado=?, vep_motivoborrado=? WHERE vep_codigo = " + pintura_cab.getVep_codigo();
            DB.executeSqlPs(modify);
            // executeSqlPs leaves its prepared statement in the shared DB.stmt; null here is taken
            // as a failed prepare.
            if (DB.stmt == null) {
                return false;
            } else {
                DB.stmt.setInt(1, pintura_cab.getVep_borrado());
                DB.stmt.setInt(2, pintura_cab.getVep_usuarioborrado());
                DB.stmt.setString(3, pintura_cab.getVep_pcborrado());
                DB.stmt.setString(4, pintura_cab.getVep_fechasctborrado());
                DB.stmt.setString(5, pintura_cab.getVep_motivoborrado());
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
     * With no matching row, the object comes back holding its default values rather than null.
     * null is returned only after an error, which is also shown to the user in a dialog.
     */
    public static VentaPinturaCabVO buscaVentapintura_cab(int codigo) {
        try {
            DB.conecta();
            VentaPinturaCabVO ventapintura_cab = new VentaPinturaCabVO();
            String busca = "select * from ventapintura_cab where vep_codigo=" + codigo;
            DB.executeSQLQuery(busca);
            // Each pass overwrites the same object, so if several rows came back the last one
            // would win.
            while (DB.resultset.next()) {
                ventapintura_cab.setVep_codigo(DB.resultset.getInt("vep_codigo"));
                ventapintura_cab.setVep_cedula(DB.resultset.getString("vep_cedula"));
                ventapintura_cab.setVep_fecha(DB.resultset.getString("vep_fecha"));
                ventapintura_cab.setVep_moneda(DB.resultset.getInt("vep_moneda"));
                ventapintura_cab.setVep_items(DB.resultset.getDouble("vep_items"));
                ventapintura_cab.setVep_estado(DB.resultset.getInt("vep_estado"));
                ventapintura_cab.setVep_borrado(DB.resultset.getInt("vep_borrado"));
                ventapintura_cab.setVep_total(DB.resultset.getDouble("vep_total"));
                ventapintura_cab.setVep_usuario(DB.resultset.getInt("vep_usuario"));
                ventapintura_cab.setVep_empresa(DB.resultset.getInt("vep_empresa"));
                ventapintura_cab.setVep_pc(DB.resultset.getString("vep_pc"));
                ventapintura_cab.setVep_usuarioborrado(DB.resultset.getInt("vep_usuarioborrado"));
                ventapintura_cab.setVep_pcborrado(DB.resultset.getString("vep_pcborrado"));
                ventapintura_cab.setVep_fechasctborrado(DB.resultset.getString("vep_fechasctborrado"));
                ventapintura_cab.setVep_facturado(DB.resultset.getInt("vep_facturado"));
                ventapintura_cab.setVep_factura(DB.resultset.getString("vep_factura"));
                ventapintura_cab.setVep_observacion(DB.resultset.getString("vep_observacion"));
                ventapintura_cab.setVep_comision(DB.resultset.getDouble("vep_comision"));
                ventapintura_cab.setVep_tipo(DB.resultset.getInt("vep_tipo"));

            }
            return ventapintura_cab;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ventapintura_cab !!! " + e);
            return null;
        } finally {
            // Runs on both the return and the error path, so the session opened by DB.conecta is
            // released either way.
            DB.desconecta();
        }
    }

}
