/*
 * Builds a hotel reception ticket as text and prints it in one job on the default print service.
 * The company header comes from DAOParametro.busca and the cashier name from a database lookup by
 * user number. Each DetticketsVO then adds two lines, followed by the totals the caller passes in,
 * with the amount in words from nroLetra. Lookup and print errors only show a dialog, so a failed
 * lookup still prints the ticket with an empty cashier.
 */
package Util;

import Controler.DAOParametro;

import Model.DetticketsVO;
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

/** Ticket discriminado de una recepcion de hotel (hospedaje y consumiciones) a la impresora predeterminada. */
public class ImpTicketSelect {

    private static final String LINEA = "----------------------------------------";
    private utGen ut = new utGen();

    /**
     * Every amount arrives already computed and is only formatted here; totalapagar is not checked
     * against hospedaje, consumicion or descuento.
     */
    public void ImpTickdisMotel(String recepcion, int usuario, double vuelto, double recibido, int tipo, int moneda, double hospedaje,
            double descuento, double totalapagar, double consumicion, int copia, List<DetticketsVO> detalle, String ingreso,
            String salida, double totalhospedaje) {
        ParametroVO para = DAOParametro.busca();
        StringBuilder t = new StringBuilder();
        linea(t, LINEA);
        linea(t, ut.trim(para.getRazon()).toUpperCase());
        linea(t, "RUC: " + ut.trim(para.getRuc()));
        linea(t, ut.trim(para.getDireccion()));
        linea(t, "TEL:" + ut.trim(para.getTelefono()));
        linea(t, LINEA);
        linea(t, "RECEPCION NRO : " + recepcion);
        linea(t, "INGRESO : " + ingreso);
        linea(t, "SALIDA  : " + salida);
        linea(t, "CAJERO  : " + login(usuario));
        linea(t, LINEA);
        linea(t, "DESCRIPCION");
        // A left-aligned CANT of 6 characters plus two right-aligned amounts of 17 each adds up to
        // 40, the width of LINEA.
        linea(t, String.format("%-6s%17s%17s", "CANT", "P.UNIT.", "TOTAL"));
        for (DetticketsVO d : detalle) {
            // The description takes a line of its own, so long names are not cut, and the quantity
            // and amounts row follows it.
            linea(t, ut.trim(d.getDetalle()));
            linea(t, String.format("%-6s%17s%17s", ut.redondeo(d.getCant()), ut.redondeo(d.getPunitario()), ut.redondeo(d.getTotal())));
        }
        linea(t, LINEA);
        linea(t, "HOSPEDAJE     : " + ut.redondeo(hospedaje));
        linea(t, "TOTAL HOSPED. : " + ut.redondeo(totalhospedaje));
        linea(t, "CONSUMICIONES : " + ut.redondeo(consumicion));
        linea(t, "DESCUENTO     : " + ut.redondeo(descuento));
        linea(t, "TOTAL A PAGAR : " + ut.redondeo(totalapagar));
        linea(t, "SON: " + new nroLetra(1).convertirLetras(totalapagar));
        linea(t, "RECIBIDO      : " + ut.redondeo(recibido));
        linea(t, "VUELTO        : " + ut.redondeo(vuelto));
        linea(t, LINEA);
        linea(t, ut.trim(para.getMessa()));
        // Eight trailing blank lines advance the paper past the last printed text.
        for (int i = 0; i < 8; i++) {
            linea(t, "");
        }
        imprimir(t.toString());
    }

    private String login(int usuario) {
        // try-with-resources closes the connection and the statement, and closing the statement
        // also closes its ResultSet.
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select us_login from usuario where us_nro = ?")) {
            ps.setInt(1, usuario);
            ResultSet rs = ps.executeQuery();
            // When no user matches, the cashier name is left empty instead of raising an error.
            return rs.next() ? ut.trim(rs.getString("us_login")) : "";
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar usuario " + e);
            return "";
        }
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
            service.createPrintJob().print(new SimpleDoc(texto.getBytes(), DocFlavor.BYTE_ARRAY.AUTOSENSE, null), null);
        } catch (PrintException e) {
            JOptionPane.showMessageDialog(null, "Error al imprimir ticket " + e);
        }
    }
}
