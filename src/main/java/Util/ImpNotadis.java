/*
 * Builds a plain-text legal invoice in one StringBuilder and sends its bytes as a single job to
 * the default print service. Both public methods build in the same order: cabecera writes the
 * company data from DAOParametro.busca plus a title, cliente adds the customer block and column
 * headings, item writes each list row, and pie adds subtotals, totals and trailing blank lines
 * before imprimir sends the text. The two public methods differ only in which indices of lis and
 * dat they read.
 */
package Util;

import Controler.DAOParametro;

import Model.ParametroVO;

import java.util.List;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.JOptionPane;

/** Facturas legales (formulario continuo) en texto a la impresora predeterminada. */
public class ImpNotadis {

    /**
     * Eighty dashes, the same width the item columns add up to: 6+30+12+10+10+12 = 80.
     */
    private static final String LINEA = "--------------------------------------------------------------------------------";
    private utGen ut = new utGen();

    // lis: cantidad, descripcion, precio, exenta, iva 5, iva 10
    // dat: 0 condicion, 1 fecha, 3 nro venta, 5 cliente, 6 ruc, 7 direccion, 8 telefono, 9 exenta, 10 iva 5, 11 iva 10,
    // 12 total, 13 liq. 5, 14 liq. 10, 15 total iva, 16 en letras, 17 X guaranies, 18 X dolares
    public void runLegalHVN(List<String[]> lis, String[] dat) {
        StringBuilder t = cabecera("FACTURA " + v(dat, 0) + "   VENTA NRO: " + v(dat, 3));
        linea(t, "FECHA: " + v(dat, 1) + "   MONEDA: GUARANIES [" + v(dat, 17) + "]  DOLARES [" + v(dat, 18) + "]");
        cliente(t, dat);
        for (String[] d : lis) {
            // Each row must have at least six elements, because d[0] to d[5] are read directly
            // without the bounds check that v applies to dat.
            item(t, d[0], d[1], d[2], d[3], d[4], d[5]);
        }
        pie(t, dat);
        imprimir(t.toString());
    }

    // lis: codigo, cantidad, descripcion, precio, exenta, iva 5, iva 10
    // dat: 0 dia, 1 mes, 2 ano, 3 X contado, 4 X credito, 5..16 como en runLegalHVN, 17 descuento
    public void runLegalMelos(List<String[]> lis, String[] dat) {
        StringBuilder t = cabecera("FACTURA   CONTADO [" + v(dat, 3) + "]  CREDITO [" + v(dat, 4) + "]");
        linea(t, "FECHA: " + v(dat, 0) + " " + v(dat, 1) + " " + v(dat, 2));
        cliente(t, dat);
        for (String[] d : lis) {
            // The code and the description share the description column, and each row needs seven
            // elements.
            item(t, d[1], d[0] + " " + d[2], d[3], d[4], d[5], d[6]);
        }
        // The discount at dat index 17 gets its own line between the items and the totals.
        linea(t, v(dat, 17));
        pie(t, dat);
        imprimir(t.toString());
    }

    private StringBuilder cabecera(String titulo) {
        ParametroVO para = DAOParametro.busca();
        StringBuilder t = new StringBuilder();
        linea(t, ut.trim(para.getRazon()).toUpperCase() + "   RUC: " + ut.trim(para.getRuc()));
        linea(t, ut.trim(para.getDireccion()) + "   TEL: " + ut.trim(para.getTelefono()));
        linea(t, titulo);
        linea(t, LINEA);
        return t;
    }

    private void cliente(StringBuilder t, String[] dat) {
        linea(t, "CLIENTE: " + v(dat, 5) + "   RUC: " + v(dat, 6));
        linea(t, "DIRECCION: " + v(dat, 7) + "   TEL: " + v(dat, 8));
        linea(t, LINEA);
        linea(t, izq("CANT", 6) + izq("DESCRIPCION", 30) + der("PRECIO", 12) + der("EXENTA", 10) + der("IVA 5%", 10) + der("IVA 10%", 12));
        linea(t, LINEA);
    }

    private void item(StringBuilder t, String cant, String detalle, String precio, String exenta, String iva5, String iva10) {
        String d = ut.trim(detalle);
        linea(t, izq(cant, 6) + izq(d, 30) + der(precio, 12) + der(exenta, 10) + der(iva5, 10) + der(iva10, 12));
        // A description that izq cut at 29 characters (width 30 minus one) continues under the
        // description column, 29 characters per extra line. For example, 70 characters print 0..28
        // in the row, then 29..57 and 58..69 on two more lines.
        for (int i = 29; i < d.length(); i += 29) {
            linea(t, izq("", 6) + d.substring(i, Math.min(d.length(), i + 29)));
        }
    }

    private void pie(StringBuilder t, String[] dat) {
        linea(t, LINEA);
        // "SUBTOTALES" is 10 characters wide, and padding the exempt total to 48 ends it at column
        // 58 (6+30+12+10), so the three subtotals line up under their headings.
        linea(t, "SUBTOTALES" + der(v(dat, 9), 48) + der(v(dat, 10), 10) + der(v(dat, 11), 12));
        linea(t, "TOTAL A PAGAR: " + v(dat, 12));
        linea(t, "SON: " + v(dat, 16));
        linea(t, "LIQUIDACION IVA  5%: " + v(dat, 13) + "  10%: " + v(dat, 14) + "  TOTAL IVA: " + v(dat, 15));
        linea(t, "");
        linea(t, "ORIGINAL: CLIENTE   DUPLICADO: ARCHIVO TRIBUTARIO");
        for (int i = 0; i < 6; i++) {
            linea(t, "");
        }
    }

    /**
     * An index past the end of dat gives an empty string instead of an exception, so callers may
     * pass shorter arrays.
     */
    private String v(String[] dat, int i) {
        return i < dat.length ? ut.trim(dat[i]) : "";
    }

    private String izq(String s, int w) {
        String x = ut.trim(s);
        // The text is cut to w-1 characters so that at least one space always separates
        // neighbouring columns. For example, w=6 keeps 5 characters and pads them on the right to
        // 6.
        return String.format("%-" + w + "s", x.length() > w - 1 ? x.substring(0, w - 1) : x);
    }

    private String der(String s, int w) {
        String x = ut.trim(s);
        // The cut is the same as in izq, but the padding goes on the left, which right-aligns the
        // amounts in their columns.
        return String.format("%" + w + "s", x.length() > w - 1 ? x.substring(0, w - 1) : x);
    }

    private void linea(StringBuilder t, String texto) {
        t.append(texto).append("\n");
    }

    private void imprimir(String texto) {
        try {
            PrintService service = PrintServiceLookup.lookupDefaultPrintService();
            if (service == null) {
                throw new PrintException("no hay impresora predeterminada");
            }
            // getBytes uses the platform default charset, and AUTOSENSE leaves the data format to
            // the print service. A print failure only shows a dialog and does not reach the
            // caller.
            service.createPrintJob().print(new SimpleDoc(texto.getBytes(), DocFlavor.BYTE_ARRAY.AUTOSENSE, null), null);
        } catch (PrintException e) {
            JOptionPane.showMessageDialog(null, "Error al imprimir factura " + e);
        }
    }
}
