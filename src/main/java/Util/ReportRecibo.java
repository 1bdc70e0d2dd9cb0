/*
 * Shows a money receipt in a maximized viewer, for an installment or for a down payment. Both
 * entry points share parametros, which reads datos by position through v so that missing positions
 * become "". runReport adds the installment fields on top. Company name and tax id come from the
 * company attached to the sale set with setVenta, with the general parameters as a fallback.
 * setVenta must therefore be called before the run methods.
 */
package Util;

import Controler.DAOParametro;

import Model.ParametroVO;

import java.awt.Dialog;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import jdbc.Conexion;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

/** Recibo de dinero (cuota o entrega) en hoja, con los datos que arma la caja. */
public class ReportRecibo {

    private utGen ut = new utGen();
    /**
     * The sale whose company heads the receipt. It is 0 until setVenta is called and keeps its
     * value between receipts.
     */
    private int venta;

    public void setVenta(int venta) {
        this.venta = venta;
    }

    // datos: 0 vencimiento, 2 cuota, 3 monto cuota, 4 dias atraso, 5 interes, 6 exoneracion, 7 total pagado, 8 venta,
    // 9 recibo, 10 credito, 11 total venta, 12 lugar y fecha, 13 cliente, 14 en letras, 15 concepto, 16 ruc, 17 saldo,
    // 18 forma de pago, 19 detalle del pago, 20 hora, 22 borrado, 25 leyenda moneda, 26 recibo interes, 27 deposito
    public void runReport(String[] datos) {
        // Installment receipts add these fields; runReportEnt leaves them out.
        Map<String, Object> p = parametros(datos);
        p.put("cuota", v(datos, 2));
        p.put("vencimiento", v(datos, 0));
        p.put("montocuota", v(datos, 3));
        p.put("diasatraso", v(datos, 4));
        p.put("interes", v(datos, 5));
        p.put("exoneracion", v(datos, 6));
        mostrar("reportRecibo", p);
    }

    public void runReportEnt(String[] datos) {
        mostrar("reportReciboEntrega", parametros(datos));
    }

    private Map<String, Object> parametros(String[] datos) {
        Map<String, Object> p = new HashMap<>();
        ParametroVO para = DAOParametro.busca();
        String[] emp = empresaVenta();
        // When the sale has no company, both fields fall back to the general parameters. Address
        // and phone always come from the general parameters.
        p.put("empresa", emp != null ? emp[0] : ut.trim(para.getRazon()).toUpperCase());
        p.put("ruc", emp != null ? emp[1] : ut.trim(para.getRuc()));
        p.put("direccion", ut.trim(para.getDireccion()));
        p.put("telefono", ut.trim(para.getTelefono()));
        // Only the exact text "1" at index 22 marks the receipt as annulled; anything else,
        // including a missing index, prints nothing.
        p.put("anulado", "1".equals(v(datos, 22)) ? "*** ANULADO ***" : "");
        p.put("recibo", v(datos, 9));
        p.put("recibointeres", v(datos, 26));
        // Date and time are joined with a space, so both missing give " ".
        p.put("fecha", v(datos, 12) + " " + v(datos, 20));
        p.put("cliente", v(datos, 13));
        p.put("ruccliente", v(datos, 16));
        p.put("venta", v(datos, 8));
        p.put("credito", v(datos, 10));
        p.put("moneda", v(datos, 25));
        p.put("total", v(datos, 7));
        p.put("letras", v(datos, 14));
        p.put("concepto", v(datos, 15));
        p.put("formapago", v(datos, 18));
        p.put("detallepago", v(datos, 19));
        p.put("deposito", v(datos, 27));
        p.put("totalventa", v(datos, 11));
        p.put("saldo", v(datos, 17));
        return p;
    }

    /**
     * Loads /reportes/<reporte>.jasper and fills it once from parameters with an empty data
     * source. Errors end in a dialog.
     */
    private void mostrar(String reporte, Map<String, Object> parametro) {
        try {
            URL master = getClass().getResource("/reportes/" + reporte + ".jasper");
            if (master == null) {
                throw new JRException("No se encuentra el reporte " + reporte);
            }
            JasperReport rep = (JasperReport) JRLoader.loadObject(master);
            JasperPrint jasperPrint = JasperFillManager.fillReport(rep, parametro, new JREmptyDataSource());
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle("Recibo de dinero");
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar recibo " + e);
        }
    }

    /** empresa de la venta (ventacab.ven_empresa): nombre y ruc, o null si la venta no tiene */
    private String[] empresaVenta() {
        // Returns null when the sale has no row, including venta 0. A query error shows a dialog
        // and also returns null, so the receipt still prints with the general company data.
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select emp_empresa, emp_cedula from ventacab join empresa on emp_cod = ven_empresa where ven_nro = ?")) {
            ps.setLong(1, venta);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return new String[]{ut.trim(rs.getString("emp_empresa")).toUpperCase(), ut.trim(rs.getString("emp_cedula"))};
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar empresa de la venta " + e);
        }
        return null;
    }

    /**
     * Indexes past the end of the array give "": with 20 entries, v(datos, 27) returns "". Values
     * that are present are trimmed with ut.trim.
     */
    private String v(String[] datos, int i) {
        return i < datos.length ? ut.trim(datos[i]) : "";
    }
}
