/*
 * Builds 40-column money receipts as text and prints them on the default print service. The public
 * ticket methods differ only in the concept text, whether the installment block is printed and
 * whether the title is marked as a reprint. Each of them goes through recibo, which reads the
 * general parameters and, through empresaVenta, the company tied to the sale. State set beforehand
 * shapes the output: setVenta picks the sale that empresaVenta looks up, and reimprimir sets a
 * copy count that stays in effect for later tickets from the same instance.
 */
package Util;

import Controler.DAOParametro;

import Model.ParametroVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.swing.JOptionPane;

import jdbc.Conexion;

/** Recibos de dinero en ticket (texto) a la impresora predeterminada. */
public class ImprimirTicket {

    private static final String LINEA = "----------------------------------------";
    private utGen ut = new utGen();
    /**
     * The sale number used by empresaVenta. It stays 0 until setVenta is called, so setVenta must
     * come before a ticket method if that sale's company is to be printed.
     */
    private int venta;
    /**
     * The number of copies for each print job. It is kept between calls and not reset after
     * printing.
     */
    private int copias = 1;

    /**
     * Static, so the parameters can be read without creating an instance.
     */
    public static ParametroVO buscaPar() {
        return DAOParametro.busca();
    }

    public void setVenta(int venta) {
        this.venta = venta;
    }

    /** cantidad de copias del proximo ticket */
    public void reimprimir(int copias) {
        this.copias = copias;
    }

    public void ticketCuota(String[] datos) {
        imprimir(recibo(datos, "PAGO DE CUOTA", true, false));
    }

    public void reimpticketCuota(String[] datos) {
        imprimir(recibo(datos, "PAGO DE CUOTA", true, true));
    }

    public void ticketEntrega(String[] datos) {
        imprimir(recibo(datos, "PAGO DE ENTREGA", false, false));
    }

    public void ticketChapa(String[] datos) {
        imprimir(recibo(datos, "PAGO DE CHAPA", false, false));
    }

    // datos: 0 vencimiento, 1 cedula, 2 cuota, 3 monto cuota, 4 dias atraso, 5 interes, 6 exoneracion, 7 total pagado,
    // 8 venta, 9 recibo, 10 credito, 11 total venta, 12 lugar y fecha, 13 cliente, 14 monto en letras, 15 concepto,
    // 16 ruc, 17 saldo, 18 forma de pago, 19 detalle del pago, 20 hora, 21 cotizacion, 22 borrado, 24 fecha,
    // 25 leyenda moneda, 26 recibo interes, 27 deposito
    private String recibo(String[] datos, String concepto, boolean cuota, boolean reimpresion) {
        ParametroVO para = buscaPar();
        String[] emp = empresaVenta();
        StringBuilder t = new StringBuilder();
        linea(t, LINEA);
        linea(t, LINEA);
        linea(t, "");
        linea(t, "RECIBO DE DINERO" + (reimpresion ? " - REIMPRESION" : ""));
        // The value "1" at index 22 marks the receipt as annulled; any other value, or a missing
        // index, prints it normally.
        if ("1".equals(v(datos, 22))) {
            linea(t, "*** ANULADO ***");
        }
        // The name and RUC come from the sale's company when empresaVenta finds one, otherwise
        // from the general parameters. The address and phone always come from the parameters.
        linea(t, emp != null ? emp[0].toUpperCase() : ut.trim(para.getRazon()).toUpperCase());
        linea(t, "RUC: " + (emp != null ? emp[1] : ut.trim(para.getRuc())));
        linea(t, ut.trim(para.getDireccion()));
        linea(t, "TEL:" + ut.trim(para.getTelefono()).toUpperCase());
        linea(t, LINEA);
        linea(t, "RECIBO NRO : " + v(datos, 9));
        // The interest receipt line is printed only when index 26 holds a value other than "" or
        // "0".
        if (v(datos, 26).length() > 0 && !v(datos, 26).equals("0")) {
            linea(t, "RECIBO INTERES NRO : " + v(datos, 26));
        }
        linea(t, "FECHA Y HORA : " + v(datos, 24) + " " + v(datos, 20));
        linea(t, "NOMBRE : " + v(datos, 13));
        linea(t, "RUC : " + v(datos, 16));
        linea(t, "NRO DE VENTA : " + v(datos, 8) + "  CREDITO : " + v(datos, 10));
        linea(t, "COTIZACION : " + v(datos, 21));
        linea(t, LINEA);
        linea(t, v(datos, 25));
        if (cuota) {
            linea(t, "CUOTA NRO : " + v(datos, 2));
            linea(t, "VENCIMIENTO : " + v(datos, 0));
            linea(t, "MONTO CUOTA : " + v(datos, 3));
            linea(t, "DIAS ATRASO : " + v(datos, 4));
            linea(t, "INTERES : " + v(datos, 5));
            linea(t, "EXONERACION : " + v(datos, 6));
        }
        linea(t, "TOTAL PAGADO : " + v(datos, 7));
        linea(t, "SON : " + v(datos, 14));
        linea(t, "FORMA DE PAGO : " + v(datos, 18));
        String det = v(datos, 19);
        // The payment detail is wrapped every 40 characters to fit the ticket width. For example,
        // 95 characters print as 40 and 40 inside the loop and the last 15 after it; exactly 40
        // characters print as one line, because the loop needs more than 40.
        while (det.length() > 40) {
            linea(t, det.substring(0, 40));
            det = det.substring(40);
        }
        linea(t, det);
        // The deposit line is printed only when index 27 is present and not empty.
        if (v(datos, 27).length() > 0) {
            linea(t, v(datos, 27));
        }
        linea(t, "CONCEPTO : " + concepto);
        linea(t, "POR : " + v(datos, 15));
        linea(t, LINEA);
        linea(t, "TOTAL DE VENTA : " + v(datos, 11));
        linea(t, "SALDO          : " + v(datos, 17));
        linea(t, "");
        linea(t, "");
        linea(t, "FIRMA Y SELLO DE LA CAJA");
        linea(t, ut.trim(para.getMessa()));
        for (int i = 0; i < 8; i++) {
            linea(t, "");
        }
        return t.toString();
    }

    /** empresa de la venta (ventacab.ven_empresa): nombre y ruc, o null si la venta no tiene */
    private String[] empresaVenta() {
        // ventacab is joined to empresa through ven_empresa. A sale without a company, or a venta
        // never set, returns no row and so null. A query error also ends in null after the dialog,
        // and recibo then uses the general parameters.
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select emp_empresa, emp_cedula from ventacab join empresa on emp_cod = ven_empresa where ven_nro = ?")) {
            ps.setLong(1, venta);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return new String[]{ut.trim(rs.getString("emp_empresa")), ut.trim(rs.getString("emp_cedula"))};
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar empresa de la venta " + e);
        }
        return null;
    }

    private String v(String[] datos, int i) {
        // A missing index reads as an empty string, so arrays shorter than 28 entries still print.
        return i < datos.length ? ut.trim(datos[i]) : "";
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
            PrintRequestAttributeSet atr = new HashPrintRequestAttributeSet();
            // Copies are at least 1, so a count of 0 or below passed to reimprimir still prints
            // one copy.
            atr.add(new Copies(Math.max(1, copias)));
            service.createPrintJob().print(new SimpleDoc(texto.getBytes(), DocFlavor.BYTE_ARRAY.AUTOSENSE, null), atr);
        } catch (PrintException e) {
            JOptionPane.showMessageDialog(null, "Error al imprimir ticket " + e);
        }
    }
}
