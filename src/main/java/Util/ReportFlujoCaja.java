/*
 * Prints two reports straight to the default printer, with no preview: a cash flow and the list of
 * promissory notes of one credit. Each public method collects rows as maps keyed by template field
 * name and passes them to imprimir, which fills the template through a JRMapCollectionDataSource.
 * Rows come from FormFlujoCaja.getflujocaja or from SQL on a connection from Conexion.conectar,
 * closed by try-with-resources. A read error shows a dialog and returns before printing; a fill or
 * print error shows its own dialog.
 */
package Util;

import formularios.Caja.FormFlujoCaja;

import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.util.JRLoader;

/** Flujo de caja (actual o de un cierre) y pagares de un credito, impresos en la impresora por defecto. */
public class ReportFlujoCaja {

    /**
     * Formats both cash-flow amounts and note amounts as text before they reach the templates.
     */
    private final utGen ut = new utGen();

    // cierre 0: el flujo actual (FormFlujoCaja.getflujocaja); si no, el detalle guardado de ese cierre
    public void generarflujocaja(String fecha, String totalgs, String totalus, String dolar, String cambiado,
            String chapags, String chapaus, int cierre) {
        Map<String, Object> p = new HashMap<>();
        p.put("fecha", fecha);
        p.put("totalgs", totalgs);
        p.put("totalus", totalus);
        p.put("dolar", dolar);
        p.put("cambiado", cambiado);
        p.put("chapags", chapags);
        p.put("chapaus", chapaus);
        List<Map<String, ?>> filas = new ArrayList<>();
        try (Connection con = Conexion.conectar()) {
            // cierre 0 selects the live flow; any other value is the id of a saved closing in
            // flujo_caja_cierre_det.
            if (cierre == 0) {
                for (Map<String, Object> r : FormFlujoCaja.getflujocaja(con, 1)) {
                    // The casts expect String and Double values in each map. A missing amount
                    // fails the unboxing, and the exception ends in the error dialog with nothing
                    // printed.
                    filas.add(fila((String) r.get("motivo"), (double) r.get("monto_gg"), (double) r.get("monto_ds"),
                            (String) r.get("nro_cuenta_gs"), (String) r.get("nro_cuenta_ds")));
                }
            } else {
                PreparedStatement ps = con.prepareStatement("select fd_nombre, fd_montogs, fd_monto_us, fd_nro_cuentags, fd_nro_cuentaus"
                        + " from flujo_caja_cierre_det where fd_id_cierre=? order by fd_tipo, fd_id");
                ps.setInt(1, cierre);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    filas.add(fila(rs.getString(1), rs.getDouble(2), rs.getDouble(3), rs.getString(4), rs.getString(5)));
                }
                ps.close();
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al leer el flujo de caja " + ex);
            return;
        }
        // Printing goes ahead even when no rows were found; the template then gets an empty
        // collection.
        imprimir("reportFlujoCaja", p, filas);
    }

    /**
     * Builds one cash-flow row. Both amounts become formatted strings, and the keys must match the
     * template's field names.
     */
    private Map<String, ?> fila(String nombre, double gs, double us, String cuentags, String cuentaus) {
        Map<String, Object> m = new HashMap<>();
        m.put("nombre", nombre);
        m.put("montogs", ut.cambDecimal(gs));
        m.put("montous", ut.cambDecimal(us));
        m.put("cuentags", cuentags);
        m.put("cuentaus", cuentaus);
        return m;
    }

    public void generarpagare(int credito, String cliente, String descripcion) {
        Map<String, Object> p = new HashMap<>();
        // The credit number is passed as text.
        p.put("credito", credito + "");
        p.put("cliente", cliente);
        p.put("descripcion", descripcion);
        List<Map<String, ?>> filas = new ArrayList<>();
        // Annulled notes are excluded and the rest are ordered by number. pag_estado 1 reads
        // ENTREGADO and any other value reads EN CAJA; the left join with coalesce gives an empty
        // location for notes without one.
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select pag_nro, pag_fechavencimiento, pag_monto,"
                + " case when pag_estado=1 then 'ENTREGADO' else 'EN CAJA' end, coalesce(up_descripcion,'') from pagaregenerado"
                + " left join ubicacion_pagare on pag_ubicacion=up_id where pag_credito=? and pag_anulado=0 order by pag_nro")) {
            ps.setInt(1, credito);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Map<String, Object> m = new HashMap<>();
                m.put("nro", rs.getString(1));
                m.put("vencimiento", rs.getString(2));
                m.put("monto", ut.cambDecimal(rs.getDouble(3)));
                m.put("estado", rs.getString(4));
                m.put("ubicacion", rs.getString(5));
                filas.add(m);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al leer los pagares " + ex);
            return;
        }
        imprimir("reportPagareCredito", p, filas);
    }

    /**
     * Shared by both reports: locates the template on the classpath, fills it from the row maps
     * and prints it without a dialog.
     */
    private void imprimir(String reporte, Map<String, Object> p, List<Map<String, ?>> filas) {
        try {
            URL master = getClass().getResource("/reportes/" + reporte + ".jasper");
            if (master == null) {
                throw new JRException("No se encuentra el reporte " + reporte);
            }
            JasperPrint jp = JasperFillManager.fillReport((JasperReport) JRLoader.loadObject(master), p, new JRMapCollectionDataSource(filas));
            JasperPrintManager.printReport(jp, false);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al imprimir " + e);
        }
    }
}
