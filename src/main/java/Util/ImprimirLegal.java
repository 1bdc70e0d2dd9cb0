/*
 * Builds fixed-column text for invoices, self-invoices and signature certifications in a
 * StringBuilder, then sends it as one print job. cabecera writes company lines from
 * DAOParametro.busca, items the column header, item each row, and pie or pieTriplicado the totals.
 * Client and sale details come from direct queries on clientes and ventacab. Database and print
 * errors show a JOptionPane; lookups then continue with blank values.
 */
package Util;

import Controler.DAOParametro;

import Model.ParametroVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.JOptionPane;

import jdbc.Conexion;

/** Facturas legales, autofacturas y certificaciones en texto a la impresora predeterminada. */
public class ImprimirLegal {

    private static final String LINEA = "--------------------------------------------------------------------------------";
    private utGen ut = new utGen();

    public void ImprimirLegalMantenimiento(String fecha, String cliente, String detalle, String precio, int moneda) {
        // The parsed number feeds only the VAT split and the amount in words; printed columns
        // reuse the caller's text.
        double total = ut.cambNumero(precio);
        StringBuilder t = cabecera("FACTURA CONTADO");
        datosCliente(t, fecha, cliente);
        items(t);
        item(t, "1", detalle, precio, "0", "0", precio);
        // The whole price sits in the IVA 10% column, and VAT inside a 10% price is total/11:
        // 110000 gives 10000. moneda reaches pie unchanged.
        pie(t, "0", "0", precio, precio, moneda, total, 0, total / 11);
        imprimir(t.toString());
    }

    // lis: codigo, cantidad, descripcion, precio, exenta, iva 5, iva 10; moneda: 0 guaranies, 1 dolares
    public void legalSiscoCentro(List<String[]> lis, String cliente, int tipoventa, double exenta, double iva5, double iva10,
            double total, int numventa, int moneda) {
        // tipoventa 1 prints CONTADO, any other value CREDITO; invoice number and date are read
        // from ventacab by numventa.
        StringBuilder t = cabecera("FACTURA " + (tipoventa == 1 ? "CONTADO" : "CREDITO") + "  NRO: " + factura(numventa));
        datosCliente(t, fechaVenta(numventa), cliente);
        items(t);
        for (String[] d : lis) {
            // Rows are {codigo, cantidad, descripcion, precio, exenta, iva5, iva10}; the code is
            // prefixed to the description.
            item(t, d[1], d[0] + " " + d[2], d[3], d[4], d[5], d[6]);
        }
        // moneda + 1 maps 0 to GUARANIES and 1 to DOLARES. VAT comes out of tax-inclusive totals:
        // 210000 / 21 = 10000 and 110000 / 11 = 10000.
        pie(t, ut.redondeo(exenta), ut.redondeo(iva5), ut.redondeo(iva10), ut.redondeo(total), moneda + 1, total, iva5 / 21, iva10 / 11);
        imprimir(t.toString());
    }

    public void ImprimirAutofactura(String fecha, String cliente, String lugar, String chasis, String detalle, String precio, int moneda) {
        String[] c = cliente(cliente);
        StringBuilder t = cabecera("AUTOFACTURA");
        linea(t, "FECHA: " + fecha + "   LUGAR: " + ut.trim(lugar));
        linea(t, "VENDEDOR: " + c[0]);
        // Prints the cedula as passed, not the RUC built by cliente.
        linea(t, "C.I. NRO: " + ut.trim(cliente) + "   DIRECCION: " + c[2]);
        items(t);
        // The full price goes under EXENTA with both VAT columns "0".
        item(t, "1", detalle + " CHASIS: " + chasis, precio, precio, "0", "0");
        linea(t, LINEA);
        // moneda is used directly, so 2 prints DOLARES.
        linea(t, "TOTAL: " + precio + " " + moneda(moneda));
        linea(t, "SON: " + new nroLetra(moneda).convertirLetras(ut.cambNumero(precio)));
        firmas(t);
        imprimir(t.toString());
    }

    public void ImprimirCertificado(String firmante1, String firmante2, String firmante3, String firmante4, String ci1, String ci2,
            String ci3, String ci4, String folio, String hora, String dia, String mes, String ano) {
        imprimir(certificado(new String[]{firmante1, firmante2, firmante3, firmante4}, new String[]{ci1, ci2, ci3, ci4}, folio, hora, dia, mes, ano));
    }

    public void ImprimirCertificadoCorto(String firmante1, String firmante2, String ci1, String ci2, String folio, String hora,
            String dia, String mes, String ano) {
        imprimir(certificado(new String[]{firmante1, firmante2}, new String[]{ci1, ci2}, folio, hora, dia, mes, ano));
    }

    // dat: 1 fecha, 2 condicion, 3 cliente, 4 ruc, 5 direccion, 6 cantidad, 7 descripcion, 8 precio, 9 exenta, 10 iva 5,
    // 11 iva 10, 12 subtotal, 13 total, 14 X guaranies, 15 X dolares, 16 en letras, 17 liq. 5, 18 liq. 10, 19 total iva
    public void ImprimirLegalTriplicado(String[] dat) {
        // dat needs at least 20 entries since index 19 is read; indices 0 and 12 are not read. The
        // row and the subtotals both take exenta from dat[9] and IVA 10 from dat[11].
        StringBuilder t = cabeceraTriplicado(dat);
        item(t, dat[6], dat[7], dat[8], dat[9], dat[10], dat[11]);
        pieTriplicado(t, dat, dat[9], dat[11]);
        imprimir(t.toString());
    }

    // lis: cantidad, descripcion, precio, exenta, iva 5, iva 10; dat como en ImprimirLegalTriplicado, 21 total exenta, 22 total iva 10
    public void ImprimirLegalTriplicadoNew(String[] dat, List<String[]> lis) {
        // Rows are {cantidad, descripcion, precio, exenta, iva5, iva10}; subtotals come from
        // dat[21] and dat[22], so dat needs 23 entries.
        StringBuilder t = cabeceraTriplicado(dat);
        for (String[] d : lis) {
            item(t, d[0], d[1], d[2], d[3], d[4], d[5]);
        }
        pieTriplicado(t, dat, dat[21], dat[22]);
        imprimir(t.toString());
    }

    private StringBuilder cabeceraTriplicado(String[] dat) {
        StringBuilder t = cabecera("FACTURA " + ut.trim(dat[2]));
        linea(t, "FECHA: " + ut.trim(dat[1]));
        linea(t, "CLIENTE: " + ut.trim(dat[3]) + "   RUC: " + ut.trim(dat[4]));
        linea(t, "DIRECCION: " + ut.trim(dat[5]));
        // dat[14] and dat[15] print raw as the currency marks, null shown as empty.
        linea(t, "MONEDA: GUARANIES [" + (dat[14] == null ? "" : dat[14]) + "]  DOLARES [" + (dat[15] == null ? "" : dat[15]) + "]");
        items(t);
        return t;
    }

    /**
     * Unlike pie, totals, amount in words and VAT figures are preformatted text from dat; nothing
     * is computed here.
     */
    private void pieTriplicado(StringBuilder t, String[] dat, String exenta, String iva10) {
        linea(t, LINEA);
        // "SUBTOTALES" is 10 characters, so the 48-wide exenta field ends at column 58, the right
        // edge of EXENTA (6+30+12+10).
        linea(t, "SUBTOTALES" + der(exenta, 48) + der(dat[10], 10) + der(iva10, 12));
        linea(t, "TOTAL A PAGAR: " + ut.trim(dat[13]));
        linea(t, "SON: " + ut.trim(dat[16]));
        linea(t, "LIQUIDACION IVA  5%: " + ut.trim(dat[17]) + "  10%: " + ut.trim(dat[18]) + "  TOTAL IVA: " + ut.trim(dat[19]));
        linea(t, "");
        linea(t, "ORIGINAL: CLIENTE  DUPLICADO: ARCHIVO TRIBUTARIO  TRIPLICADO: CONTABILIDAD");
    }

    /**
     * cis is indexed in parallel with firmantes, so it must be at least as long; only the city
     * comes from the parameters.
     */
    private String certificado(String[] firmantes, String[] cis, String folio, String hora, String dia, String mes, String ano) {
        ParametroVO para = DAOParametro.busca();
        StringBuilder t = new StringBuilder();
        linea(t, "CERTIFICACION DE FIRMAS" + "   FOLIO NRO: " + ut.trim(folio));
        linea(t, "");
        linea(t, "CERTIFICO que las firmas que anteceden fueron puestas en mi presencia por:");
        for (int i = 0; i < firmantes.length; i++) {
            linea(t, "   " + ut.trim(firmantes[i]).toUpperCase() + ", " + ut.trim(cis[i]));
        }
        linea(t, "personas de mi conocimiento, doy fe. En la ciudad de " + ut.trim(para.getCiudad()) + ", siendo las " + ut.trim(hora)
                + " horas del dia " + ut.trim(dia) + " de " + ut.trim(mes) + " del ano " + ut.trim(ano) + ".");
        for (int i = 0; i < 4; i++) {
            linea(t, "");
        }
        return t.toString();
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

    /**
     * An unknown cedula prints blank name, address and phone, with the cedula as RUC.
     */
    private void datosCliente(StringBuilder t, String fecha, String cedula) {
        String[] c = cliente(cedula);
        linea(t, "FECHA: " + ut.trim(fecha));
        linea(t, "CLIENTE: " + c[0] + "   RUC: " + c[1]);
        linea(t, "DIRECCION: " + c[2] + "   TEL: " + c[3]);
    }

    private void items(StringBuilder t) {
        linea(t, LINEA);
        // Widths 6+30+12+10+10+12 total 80 columns; item reuses them so values line up.
        linea(t, izq("CANT", 6) + izq("DESCRIPCION", 30) + der("PRECIO", 12) + der("EXENTA", 10) + der("IVA 5%", 10) + der("IVA 10%", 12));
        linea(t, LINEA);
    }

    private void item(StringBuilder t, String cant, String detalle, String precio, String exenta, String iva5, String iva10) {
        String d = ut.trim(detalle);
        linea(t, izq(cant, 6) + izq(d, 30) + der(precio, 12) + der(exenta, 10) + der(iva5, 10) + der(iva10, 12));
        // izq keeps 29 description characters on the row; the rest wraps in 29-character slices
        // under a 6-space indent: 70 characters print 0-28, 29-57, 58-69.
        for (int i = 29; i < d.length(); i += 29) {
            linea(t, izq("", 6) + d.substring(i, Math.min(d.length(), i + 29)));
        }
    }

    private void pie(StringBuilder t, String exenta, String iva5, String iva10, String totalTexto, int moneda, double total, double liq5, double liq10) {
        linea(t, LINEA);
        linea(t, "SUBTOTALES" + der(exenta, 48) + der(iva5, 10) + der(iva10, 12));
        linea(t, "TOTAL A PAGAR: " + totalTexto + " " + moneda(moneda));
        linea(t, "SON: " + new nroLetra(moneda).convertirLetras(total));
        // Total VAT is rounded from liq5 + liq10 directly, not from the two rounded figures.
        linea(t, "LIQUIDACION IVA  5%: " + ut.redondeo(liq5) + "  10%: " + ut.redondeo(liq10) + "  TOTAL IVA: " + ut.redondeo(liq5 + liq10));
        firmas(t);
    }

    private void firmas(StringBuilder t) {
        for (int i = 0; i < 3; i++) {
            linea(t, "");
        }
        linea(t, "ORIGINAL: CLIENTE   DUPLICADO: ARCHIVO TRIBUTARIO");
        for (int i = 0; i < 4; i++) {
            linea(t, "");
        }
    }

    private String moneda(int moneda) {
        // Only 2 selects DOLARES; 0, 1 or any other code prints GUARANIES.
        return moneda == 2 ? "DOLARES" : "GUARANIES";
    }

    /** nombre, ruc (con dv si es contribuyente), direccion y telefono del cliente */
    private String[] cliente(String cedula) {
        // Defaults keep the trimmed cedula as RUC, so a missing client or failed query still
        // returns four entries.
        String[] c = {"", ut.trim(cedula), "", ""};
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select cli_nombre, cli_apelli, cli_ruc, cli_dv, cli_contribuyente, cli_direc, cli_tel from clientes where trim(cli_cedula) = ?")) {
            ps.setString(1, ut.trim(cedula));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                c[0] = (ut.trim(rs.getString("cli_nombre")) + " " + ut.trim(rs.getString("cli_apelli"))).toUpperCase();
                String ruc = ut.trim(rs.getString("cli_ruc")).isEmpty() ? ut.trim(cedula) : ut.trim(rs.getString("cli_ruc"));
                // When cli_contribuyente is 1 the check digit is appended: RUC 1234567 with dv 8
                // prints 1234567-8.
                c[1] = rs.getInt("cli_contribuyente") == 1 ? ruc + "-" + ut.trim(rs.getString("cli_dv")) : ruc;
                c[2] = ut.trim(rs.getString("cli_direc"));
                c[3] = ut.trim(rs.getString("cli_tel"));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
        }
        return c;
    }

    private String factura(int numventa) {
        // nullif turns a blank ven_numerofactura into NULL, so coalesce falls back to ven_factura
        // cast to text.
        return ventaCampo(numventa, "coalesce(nullif(trim(ven_numerofactura), ''), ven_factura::text)");
    }

    private String fechaVenta(int numventa) {
        return ventaCampo(numventa, "ven_fecha");
    }

    private String ventaCampo(int numventa, String campo) {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select " + campo + " as valor from ventacab where ven_nro = ?")) {
            ps.setLong(1, numventa);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? ut.trim(rs.getString("valor")) : "";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta " + e);
            return "";
        }
    }

    private String izq(String s, int w) {
        String x = ut.trim(s);
        // Cuts to w-1 then left-pads to w, so a space always follows: izq("DESCRIPCION", 30) gives
        // 11 letters and 19 spaces.
        return String.format("%-" + w + "s", x.length() > w - 1 ? x.substring(0, w - 1) : x);
    }

    private String der(String s, int w) {
        String x = ut.trim(s);
        // Right-aligns after cutting to w-1: der("IVA 10%", 12) gives 5 spaces then 7 characters.
        return String.format("%" + w + "s", x.length() > w - 1 ? x.substring(0, w - 1) : x);
    }

    private void linea(StringBuilder t, String texto) {
        t.append(texto).append("\n");
    }

    private void imprimir(String texto) {
        try {
            // With no default printer, the PrintException is caught below and reported.
            PrintService service = PrintServiceLookup.lookupDefaultPrintService();
            if (service == null) {
                throw new PrintException("no hay impresora predeterminada");
            }
            // Bytes use the platform default charset and AUTOSENSE, so accented text depends on
            // that charset.
            service.createPrintJob().print(new SimpleDoc(texto.getBytes(), DocFlavor.BYTE_ARRAY.AUTOSENSE, null), null);
        } catch (PrintException e) {
            JOptionPane.showMessageDialog(null, "Error al imprimir " + e);
        }
    }
}
