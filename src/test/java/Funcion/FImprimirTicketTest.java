/*
 * Prints an invoice for a seeded spare-parts sale and captures the ticket text written to standard
 * output. It checks the invoice number, line, total and VAT breakdown in that text. The test then
 * waits for a new PDF in the user's PDF folder, which it expects after setting pc_implegalrecibo
 * to PDF.
 */
package Funcion;

import static org.junit.jupiter.api.Assertions.*;

import Controler.DAOVentarepuesto_cab;
import Controler.DAOVentarepuesto_det;
import formularios.BD;
import formularios.Repuestos.FormVentaRepuestoTest;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class FImprimirTicketTest {

    /**
     * The sale code is generated as max + 1, so the sale is found again through its test cedula.
     */
    private static final String VENTA = "(select ver_codigo from ventarepuesto_cab where ver_cedula = '9300001')";

    @Test
    void facturaConLiquidacionDelIvaYSaleALaImpresora() throws Exception {
        FormVentaRepuestoTest.datos();
        // The sale has two lines. The first is 2 × 100000 with a 10% discount, giving 180000; the
        // second is 1 × 50000, for a total of 230000. The second detail insert can use max without
        // coalesce because the first insert already added a row.
        BD.sql("update pancontrol set pc_implegalrecibo = 'PDF'",
                "insert into ventarepuesto_cab (ver_codigo, ver_cedula, ver_fecha, ver_moneda, ver_total, ver_tipo, ver_facturado, ver_factura, ver_timbradoid)"
                + " values ((select coalesce(max(ver_codigo), 0) + 1 from ventarepuesto_cab), '9300001', '01/06/2026', 1, 230000, 0, 1, '001-001-0000001', (select min(tim_id) from timbrado))",
                "insert into ventarepuesto_det (vrd_codigo, vrd_venta, vrd_codigopro, vrd_cantidad, vrd_precio, vrd_monto, vrd_montodesc, vrd_descuento, vrd_id_pro)"
                + " select coalesce(max(vrd_codigo), 0) + 1, " + VENTA + ", 'TST9300', 2, 100000, 180000, 20000, 10, 9300 from ventarepuesto_det",
                "insert into ventarepuesto_det (vrd_codigo, vrd_venta, vrd_codigopro, vrd_cantidad, vrd_precio, vrd_monto, vrd_id_pro)"
                + " select max(vrd_codigo) + 1, " + VENTA + ", 'TST9301', 1, 50000, 50000, 9301 from ventarepuesto_det");
        int venta = Integer.parseInt(BD.valor(VENTA));
        // The start time is taken one second early to tolerate coarse file timestamps.
        long inicio = System.currentTimeMillis() - 1000;
        PrintStream salida = System.out;
        ByteArrayOutputStream texto = new ByteArrayOutputStream();
        // System.out is redirected so the ticket text can be read back, and the finally block
        // restores it even if printing throws.
        System.setOut(new PrintStream(texto, true, "UTF-8"));
        try {
            new FImprimirTicket().imprimirfactura(DAOVentarepuesto_cab.buscaVentarepuesto_cab(venta), DAOVentarepuesto_det.listar(venta));
        } finally {
            System.setOut(salida);
        }
        String ticket = texto.toString("UTF-8");
        assertTrue(ticket.contains("NRO : 001-001-0000001"), ticket);
        assertTrue(ticket.contains("FILTRO PRUEBA\n100.000,00  180.000,00   10%"), ticket);
        assertTrue(ticket.contains("TOTAL A PAGAR : 230.000 GUARANIES"), ticket);
        assertTrue(ticket.contains("Total Grav. 10% : 230.000\nTotal Grav. 5% : 0\nTotal Exenta : 0"), ticket);
        // VAT included in 10% prices is 230000 / 11 = 20909.09.
        assertTrue(ticket.contains("10%\t 20.909,09\n5%\t 0\nTotal I.V.A. : 20.909,09"), ticket);

        File[] nuevos = new File[0];
        // Polls up to 60 × 250 ms, about 15 seconds. listFiles returns null when the folder is
        // missing, and that case is treated as no file.
        for (int i = 0; i < 60 && nuevos.length == 0; i++) {
            Thread.sleep(250);
            nuevos = new File(System.getProperty("user.home"), "PDF").listFiles(f -> f.getName().endsWith(".pdf") && f.lastModified() >= inicio);
            nuevos = nuevos == null ? new File[0] : nuevos;
        }
        assertTrue(nuevos.length > 0, "la factura no llego a la cola PDF");
    }
}
