/*
 * Builds a complete sale contract as one JasperReports print and then previews it or prints it. It
 * fills several compiled templates from /reportes on the classpath and appends their pages to the
 * first one, in this order: cover page with a QR code, clauses, signatures, one promissory note
 * per installment when there are any, and the client sheet from ReportContrato1. Both public entry
 * points build the document through contrato(). The double-sided variant then rebuilds the page
 * list with a blank page after each sheet. mostrar decides between viewer and printer, and any
 * failure ends in a message dialog rather than propagating to the caller.
 */
package Util;

import Controler.DAOParametro;

import Model.ParametroVO;
import Model.VentacoutVO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;

import java.awt.Dialog;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

/** Contrato de venta a credito completo: caratula, clausulas, firmas, pagares de las cuotas y ficha del cliente. */
public class ReportContrato3 {

    /**
     * Formatting helpers, used only inside pagares to trim parameters and to format installment
     * amounts.
     */
    private utGen ut = new utGen();

    // datos: como los arma el llamador (2 cliente, 3 cedula, 20-23 empresa, 24/25 logo, 26 ciudad y fecha, 27-31 y 34 clausulas,
    // 32 segundo titular, 35 comisionista, 40 hash); datos_pagare: 0-9 deudor y codeudor, 11 empresa; tipo 0 fisica, 1 juridica
    public void runReporthvnCabeceraMayor(String[] datos, String[] datos_pagare, List<VentacoutVO> cuotas, String[] datos_ficha, int tipo, int vistaprevia, int terceros) {
        try {
            // vistaprevia 1 opens the viewer; any other value sends the contract straight to the
            // printer.
            mostrar(contrato(datos, datos_pagare, cuotas, datos_ficha, tipo), vistaprevia);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar contrato " + e);
        }
    }

    // igual, con un reverso en blanco tras cada hoja para imprimir a doble cara
    public void runReporthvnCabeceraMayorDobleCara(String[] datos, String[] datos_pagare, List<VentacoutVO> cuotas, String[] datos_ficha, int tipo, int vistaprevia) {
        try {
            JasperPrint contrato = contrato(datos, datos_pagare, cuotas, datos_ficha, tipo);
            // Only the first page of the blank template is used, and that same page object is
            // added after every sheet. A 5-page contract therefore becomes 10 pages.
            JRPrintPage blanco = fill("reporteHojaBlanca", new HashMap<>(), new JREmptyDataSource()).getPages().get(0);
            List<JRPrintPage> hojas = new ArrayList<>(contrato.getPages());
            // Pages are removed from the end so the remaining indices stay valid during deletion;
            // the copy in hojas keeps them for re-adding.
            for (int i = hojas.size() - 1; i >= 0; i--) {
                contrato.removePage(i);
            }
            for (JRPrintPage hoja : hojas) {
                contrato.addPage(hoja);
                contrato.addPage(blanco);
            }
            mostrar(contrato, vistaprevia);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar contrato " + e);
        }
    }

    /**
     * The order of the agregar calls fixes the page order of the contract. The first filled report
     * becomes the document that every later page is appended to.
     */
    private JasperPrint contrato(String[] datos, String[] datos_pagare, List<VentacoutVO> cuotas, String[] datos_ficha, int tipo) throws Exception {
        Map<String, Object> parametro = new HashMap<>();
        // texto turns null into "" so toUpperCase cannot throw. Values passed without texto, such
        // as datos[26] or datos[24], reach the template as null if missing.
        parametro.put("cliente", texto(datos[2]).toUpperCase());
        parametro.put("empresa", texto(datos[21]).toUpperCase());
        parametro.put("fecha", datos[26]);
        parametro.put("directorio", datos[25]);
        parametro.put("nombre", datos[24]);
        parametro.put("cliente2", texto(datos[32]).toUpperCase());
        // The QR content is a fixed address prefix followed by the hash from datos[40]; a null
        // hash encodes just the prefix.
        parametro.put("qrcode", qrcode(texto(datos[40])));
        JasperPrint contrato = fill("reporteContrato1", parametro, new JREmptyDataSource());

        Map<String, Object> parametro1 = new HashMap<>();
        parametro1.put("comprador", texto(datos[2]).toUpperCase());
        parametro1.put("cedulacomprador", datos[3]);
        parametro1.put("fecha", datos[1]);
        parametro1.put("detalle1", datos[10]);
        parametro1.put("detalle2", datos[11]);
        parametro1.put("totalventa", datos[12]);
        parametro1.put("entrega", datos[13]);
        parametro1.put("saldo", datos[14]);
        parametro1.put("saldo1", datos[15]);
        parametro1.put("pagare", datos[16]);
        parametro1.put("pagare1", datos[17]);
        parametro1.put("vencimiento", datos[18]);
        parametro1.put("codeudor", datos[19]);
        parametro1.put("empresa", texto(datos[21]).toUpperCase());
        parametro1.put("propietario", texto(datos[22]).toUpperCase());
        parametro1.put("ruc", texto(datos[23]).toUpperCase());
        parametro1.put("titulo", datos[28]);
        parametro1.put("primera", datos[29]);
        parametro1.put("segunda", datos[30]);
        parametro1.put("tercera", datos[31]);
        agregar(contrato, fill("reporteContrato22DatosTituloMayor", parametro1, new JREmptyDataSource()));

        Map<String, Object> parametro3 = new HashMap<>();
        parametro3.put("cliente", texto(datos[2]).toUpperCase());
        parametro3.put("empresa", texto(datos[21]).toUpperCase());
        parametro3.put("ultimo", texto(datos[27]) + texto(datos[34]));
        parametro3.put("cliente2", texto(datos[32]).toUpperCase());
        parametro3.put("vendedor", texto(datos[35]));
        // A co-debtor value starting with "*" counts as no co-debtor and prints blank, so
        // "*NINGUNO" gives "". Any other value is printed upper-cased.
        parametro3.put("codeudor", texto(datos[19]).startsWith("*") ? "" : texto(datos[19]).toUpperCase());
        agregar(contrato, fill("reporteContrato443firmas", parametro3, new JREmptyDataSource()));

        // A null or empty installment list skips the note pages entirely instead of filling an
        // empty template.
        if (cuotas != null && !cuotas.isEmpty()) {
            agregar(contrato, pagares(datos_pagare, cuotas));
        }
        ReportContrato1 ficha = new ReportContrato1();
        // tipo 0 adds the natural-person sheet and every other value adds the legal-entity sheet;
        // agregar ignores a null result.
        agregar(contrato, tipo == 0 ? ficha.runRetornoReportPersonaFisica(datos_ficha) : ficha.runRetornoReportPersonaJuridica(datos_ficha));
        return contrato;
    }

    /**
     * Fills one note per installment. The debtor and co-debtor come from datos[0..9] and the
     * company from datos[11]; city and note text are read from DAOParametro.busca() on each call.
     */
    private JasperPrint pagares(String[] datos, List<VentacoutVO> cuotas) throws JRException {
        ParametroVO para = DAOParametro.busca();
        Map<String, Object> p = new HashMap<>();
        p.put("venta", texto(datos[0]));
        p.put("fecha", texto(datos[1]));
        p.put("cliente", texto(datos[2]));
        p.put("cedula", texto(datos[3]));
        p.put("telefono", texto(datos[4]));
        p.put("direccion", texto(datos[5]));
        p.put("codeudor", texto(datos[6]));
        p.put("cicodeudor", texto(datos[7]));
        p.put("telcodeudor", texto(datos[8]));
        p.put("dircodeudor", texto(datos[9]));
        p.put("empresa", texto(datos[11]).toUpperCase());
        p.put("ciudad", ut.trim(para.getCiudad()));
        p.put("texto", ut.trim(para.getMemopagare()));
        nroLetra letras = new nroLetra();
        JRDataSource data = new JRDataSource() {
            // The cursor starts at -1 so the first next() moves to element 0. next() returns false
            // once it passes the last installment.
            int ind = -1;

            public boolean next() throws JRException {
                return ++ind < cuotas.size();
            }

            public Object getFieldValue(JRField jrf) throws JRException {
                VentacoutVO c = cuotas.get(ind);
                switch (jrf.getName()) {
                    case "numcuota":
                        // The total comes from the list size, not from the installment numbers:
                        // element numbered 3 in a 12-element list prints "3/12".
                        return c.getNumcuota() + "/" + cuotas.size();
                    case "vencimiento":
                        return c.getFechavencimiento();
                    case "monto":
                        return ut.cambDecimal(c.getTotalpagar());
                    case "letras":
                        // The amount in words uses nroLetra built without a currency argument.
                        return letras.convertirLetras(c.getTotalpagar());
                    default:
                        // Any template field other than these four receives null.
                        return null;
                }
            }
        };
        return fill("reportPagare", p, data);
    }

    /**
     * Loads the compiled template from /reportes/<name>.jasper on every call. A missing resource
     * raises a JRException that names the report, and the public callers catch it.
     */
    private JasperPrint fill(String reporte, Map<String, Object> parametro, JRDataSource data) throws JRException {
        java.net.URL master = getClass().getResource("/reportes/" + reporte + ".jasper");
        if (master == null) {
            throw new JRException("No se encuentra el reporte " + reporte);
        }
        return JasperFillManager.fillReport((JasperReport) JRLoader.loadObject(master), parametro, data);
    }

    /**
     * Copies the source pages to the end of the destination in their original order; a null source
     * is a no-op.
     */
    private void agregar(JasperPrint destino, JasperPrint origen) {
        if (origen != null) {
            for (JRPrintPage hoja : origen.getPages()) {
                destino.addPage(hoja);
            }
        }
    }

    private String texto(String valor) {
        return valor == null ? "" : valor;
    }

    /**
     * Renders a 100x100 QR code with margin 0, which drops the quiet zone around the modules. The
     * PNG bytes are wrapped in a stream for the template's image parameter, so each stream can be
     * read only once.
     */
    private InputStream qrcode(String hash) throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, 0);
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        ImageIO.write(MatrixToImageWriter.toBufferedImage(new MultiFormatWriter().encode("https://contratos.example/" + hash,
                BarcodeFormat.QR_CODE, 100, 100, hints)), "png", salida);
        return new ByteArrayInputStream(salida.toByteArray());
    }

    /**
     * The false argument to printReport prints to the default printer without showing a print
     * dialog.
     */
    private void mostrar(JasperPrint print, int vistaprevia) throws JRException {
        if (vistaprevia == 1) {
            JasperViewer jviewer = new JasperViewer(print, false);
            jviewer.setTitle("Contrato Venta");
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } else {
            JasperPrintManager.printReport(print, false);
        }
    }
}
