/*
 * Opens promissory notes in a maximized viewer. runReportHvn fills one note per installment of a
 * credit sale through a custom data source. runReportpagarepintura fills a single note whose
 * values are all parameters. Both start from empresa(), which reads the company name, city and
 * note text from DAOParametro.busca(). The amount in words comes from nroLetra; for installment
 * notes, the currency is looked up from the sale in the database before filling.
 */
package Util;

import Controler.DAOParametro;

import Model.ParametroVO;
import Model.VentacoutVO;

import java.awt.Dialog;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import jdbc.Conexion;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

/** Pagares: uno por cuota de una venta a credito, o uno por el total de una venta de repuestos. */
public class ReportPagare {

    private utGen ut = new utGen();

    // datos: 0 nro venta, 1 fecha, 2 deudor, 3 cedula, 4 telefono, 5 direccion, 6 codeudor, 7 ci codeudor, 8 tel. codeudor, 9 dir. codeudor
    public void runReportHvn(String[] datos, List<VentacoutVO> cuotas) {
        // Starts from the company parameters and adds the caller's fields to the same map.
        Map<String, Object> p = empresa();
        p.put("venta", ut.trim(datos[0]));
        p.put("fecha", ut.trim(datos[1]));
        p.put("cliente", ut.trim(datos[2]));
        p.put("cedula", ut.trim(datos[3]));
        p.put("telefono", ut.trim(datos[4]));
        p.put("direccion", ut.trim(datos[5]));
        p.put("codeudor", ut.trim(datos[6]));
        p.put("cicodeudor", ut.trim(datos[7]));
        p.put("telcodeudor", ut.trim(datos[8]));
        p.put("dircodeudor", ut.trim(datos[9]));
        // The currency is queried once per call. Code 0 is used when the sale is not found or the
        // lookup fails.
        nroLetra letras = new nroLetra(monedaVenta(datos[0]));
        JRDataSource data = new JRDataSource() {
            // Cursor over cuotas; -1 means before the first installment.
            int ind = -1;

            @Override
            public boolean next() throws JRException {
                return ++ind < cuotas.size();
            }

            @Override
            public Object getFieldValue(JRField jrf) throws JRException {
                VentacoutVO c = cuotas.get(ind);
                switch (jrf.getName()) {
                    case "numcuota":
                        // Prints the installment as "n/total", with the total taken from the list
                        // size: element numbered 2 in a 6-element list prints "2/6".
                        return c.getNumcuota() + "/" + cuotas.size();
                    case "vencimiento":
                        return c.getFechavencimiento();
                    case "monto":
                        return ut.cambDecimal(c.getTotalpagar());
                    case "letras":
                        // The amount in words uses the currency of the sale.
                        return letras.convertirLetras(c.getTotalpagar());
                    default:
                        return null;
                }
            }
        };
        mostrar("reportPagare", p, data);
    }

    // datos: 0 cedula, 1 deudor, 2 direccion, 3 telefono, 4 fecha, 5 vencimiento, 6 cuotas, 7 moneda y monto, 8 factura
    public void runReportpagarepintura(String[] datos, double total) {
        Map<String, Object> p = empresa();
        p.put("cedula", datos[0]);
        p.put("cliente", datos[1]);
        p.put("direccion", datos[2]);
        p.put("telefono", datos[3]);
        p.put("fecha", datos[4]);
        p.put("vencimiento", datos[5]);
        p.put("cuotas", datos[6]);
        p.put("monto", datos[7]);
        p.put("factura", datos[8]);
        // The words come from the total argument with currency 0; they do not come from the text
        // in datos[7].
        p.put("letras", new nroLetra(0).convertirLetras(total));
        mostrar("reportPagarePintura", p, new JREmptyDataSource());
    }

    /**
     * Fills the company parameters; null parameter values are turned into text by ut.trim before
     * upper-casing.
     */
    private Map<String, Object> empresa() {
        ParametroVO para = DAOParametro.busca();
        Map<String, Object> p = new HashMap<>();
        p.put("empresa", ut.trim(para.getRazon()).toUpperCase());
        p.put("ciudad", ut.trim(para.getCiudad()));
        p.put("texto", ut.trim(para.getMemopagare()));
        return p;
    }

    /**
     * Trims and parses the sale number. Non-numeric input throws inside the try, shows a dialog
     * and returns 0; a sale that is not found returns 0 silently.
     */
    private int monedaVenta(String venta) {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select ven_moneda from ventacab where ven_nro = ?")) {
            ps.setLong(1, Long.parseLong(ut.trim(venta)));
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getInt("ven_moneda") : 0;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar moneda de la venta " + e);
            return 0;
        }
    }

    /**
     * Loads /reportes/<reporte>.jasper, fills it and shows it. A missing template or a fill error
     * ends in the dialog below.
     */
    private void mostrar(String reporte, Map<String, Object> parametro, JRDataSource data) {
        try {
            URL master = getClass().getResource("/reportes/" + reporte + ".jasper");
            if (master == null) {
                throw new JRException("No se encuentra el reporte " + reporte);
            }
            JasperReport rep = (JasperReport) JRLoader.loadObject(master);
            JasperPrint jasperPrint = JasperFillManager.fillReport(rep, parametro, data);
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle("Pagare");
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar pagare " + e);
        }
    }
}
