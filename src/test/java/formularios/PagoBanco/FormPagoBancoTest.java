/*
 * Drives the bank deposit form end to end against the database. abrir seeds a client with a
 * two-installment credit and fills in the deposit header, and agregarCuota picks one installment
 * through the selection window. The tests then save and check the stored header, the details, the
 * uploaded slip image and the payments listing. Both tests reuse the same 9551 codes, so abrir
 * deletes earlier rows before inserting, and the second test relies on that cleanup to find no
 * header for the client.
 */
package formularios.PagoBanco;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import View.FormConsultaPagobanco2;
import View.FormVistaCobroCobranzaBanco;
import formularios.Avisos;
import formularios.BD;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import jdbc.Conexion;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.jupiter.api.Test;

// la imagen de la boleta se sube al servidor FTP de stubs/ftp (ftp.* de conexion.properties)
class FormPagoBancoTest {

    /**
     * Returns a form that is ready to save except for the installments; boleta and deposito go
     * straight into the slip number and deposit fields, deposito written in the form's dotted
     * format such as "1.200.000".
     */
    private static FormPagoBanco abrir(String boleta, String deposito) throws Exception {
        // The bank insert is skipped when the bank already exists, while the client, credit,
        // installments and earlier payments for 9551 are deleted and recreated, so each call
        // starts from a credit of two 600000 installments adding up to 1200000.
        BD.sql("insert into banco (ban_nro, ban_descripcion) values (9551, 'BANCO PRUEBA 9551') on conflict do nothing",
                "delete from clientes where cli_cod = 9551", "delete from ventacre where venc_nro = 9551",
                "delete from vencuota where vcta_nrocredito = 9551", "delete from detalle_pago_banco where dpb_nro_credito = 9551",
                "delete from cabecera_pago_banco where ps_cedula = '9551001'",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_correo) values (9551, '9551001', 'JUAN', 'PAGADOR 9551', '')",
                "insert into ventacre (venc_nro, venc_cliente, venc_numventa, venc_cantcuota, venc_moneda, venc_chasis) values (9551, '9551001', 9551, 2, 1, 'CHASIS9551')",
                "insert into vencuota (vcta_nro, vcta_nrocredito, vcta_numventa, vcta_numcuota, vcta_totcuota, vcta_fechavenci) values"
                + " (9551, 9551, 9551, 1, 600000, '10/01/2026'), (9552, 9551, 9551, 2, 600000, '10/02/2026')");
        FormPagoBanco f = new FormPagoBanco(null, true);
        f.Login(1, true, new UsuarioVO());
        ((JComboBox<?>) Avisos.campo(f, "combobanco")).setSelectedItem("9551 - BANCO PRUEBA 9551");
        ((JTextField) Avisos.campo(f, "txtnumero")).setText(boleta);
        ((JTextField) Avisos.campo(f, "txtMonto_deposito")).setText(deposito);
        ((JTextArea) Avisos.campo(f, "txtObservacion")).setText("deposito de cuotas");
        // The slip is a real PNG file of 120 x 120 pixels filled from a Random seeded with 9551,
        // so every run writes the same picture, and its absolute path is placed in lblimagen.
        File img = File.createTempFile("boleta", ".png");
        BufferedImage b = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(9551);
        for (int i = 0; i < 120 * 120; i++) {
            // i % 120 gives the column and i / 120 the row, so index 121 paints pixel (1, 1).
            b.setRGB(i % 120, i / 120, r.nextInt());
        }
        ImageIO.write(b, "png", img);
        ((JLabel) Avisos.campo(f, "lblimagen")).setText(img.getAbsolutePath());
        return f;
    }

    // elige la cuota del cliente en FormVistaCobroCobranzaBanco y la agrega a las cuentas a cobrar
    private static void agregarCuota(FormPagoBanco f, int fila) throws Exception {
        // The click runs on its own thread because it does not return until the selection window
        // closes; this thread stays free to drive that window and then joins, waiting at most five
        // seconds.
        Thread elegir = new Thread(((JButton) Avisos.campo(f, "btnselec_cuenta"))::doClick);
        elegir.start();
        FormVistaCobroCobranzaBanco v = Avisos.ventana(FormVistaCobroCobranzaBanco.class);
        // fila is a row of the installments listed for cedula 9551001: 0 picks installment 1 and 1
        // picks installment 2, both of 600000.
        v.buscaCliente("9551001");
        ((JTable) Avisos.campo(v, "tabla")).setRowSelectionInterval(fila, fila);
        ((JButton) Avisos.campo(v, "btnSeleccionar")).doClick();
        elegir.join(5000);
        ((JButton) Avisos.campo(f, "btnagregar")).doClick();
    }

    @Test
    void registraElDepositoAplicadoALasCuotasYSubeLaBoleta() throws Exception {
        // A deposit of 1.200.000 equals the two 600000 installments, so saving is accepted.
        FormPagoBanco f = abrir("95517", "1.200.000");
        agregarCuota(f, 0);
        agregarCuota(f, 1);
        assertEquals("JUAN PAGADOR 9551", ((JTextField) Avisos.campo(f, "txtCliNombre")).getText());
        // txttotal shows the sum of the added installments, 600000 + 600000, in the form's format.
        assertEquals("1.200.000,00", ((JTextField) Avisos.campo(f, "txttotal")).getText());
        // Saving asks for confirmation first; responder answers it and returns the texts of the
        // messages shown, in order.
        List<String> avisos = Avisos.responder(true, null, FormPagoBanco.btnGuardar::doClick);
        assertEquals(List.of("Desea Confirmar Pago?!!", "Generados Correctamente!"), avisos);

        String pago = BD.valor("select ps_id from cabecera_pago_banco where ps_cedula = '9551001'");
        // The header keeps bank 9551, slip 95517, deposit and amount to collect both 1200000.00,
        // currency 1 and a file name built from the new ps_id, so the expected text can only be
        // built after reading ps_id.
        assertEquals("9551 95517 1200000.00 1200000.00 1 Pag_" + pago + ".png", BD.valor("select ps_idbanco || ' ' || ps_numero_boleta || ' ' || ps_monto_deposito"
                + " || ' ' || ps_monto_cobrar || ' ' || ps_moneda || ' ' || ps_link_archivo from cabecera_pago_banco where ps_id = " + pago));
        // There is one active detail row (state 0) per installment, joined in description order so
        // the text is stable.
        assertEquals("CUOTA 1/2 DEL CREDITO 9551 CHASIS9551 600000.00; CUOTA 2/2 DEL CREDITO 9551 CHASIS9551 600000.00",
                BD.valor("select string_agg(dpb_descripcion || ' ' || dpb_monto, '; ' order by dpb_descripcion) from detalle_pago_banco"
                        + " where dpb_nro_pago = " + pago + " and dpb_nro_credito = 9551 and dpb_nro_venta = 9551 and dpb_estado = 0"));
        // Connection settings come from Conexion under the ftp.* keys, and passive mode is entered
        // before the root folder is listed.
        FTPClient ftp = new FTPClient();
        ftp.connect(Conexion.get("ftp.host"), Integer.parseInt(Conexion.get("ftp.puerto")));
        ftp.login(Conexion.get("ftp.usuario"), Conexion.get("ftp.clave"));
        ftp.enterLocalPassiveMode();
        assertTrue(Arrays.asList(ftp.listNames("/")).stream().anyMatch(n -> n.endsWith("Pag_" + pago + ".png")));
        ftp.disconnect();

        // The listing button's click also waits on its window, so it runs on a separate thread,
        // and the window is disposed before the join.
        Thread listado = new Thread(((JButton) Avisos.campo(f, "btnlistado"))::doClick);
        listado.start();
        FormConsultaPagobanco2 c = Avisos.ventana(FormConsultaPagobanco2.class);
        JTextField cliente = Avisos.campo(c, "txtCliente");
        cliente.setText("PAGADOR 9551");
        // postActionEvent fires the field's action as if Enter were pressed, filtering the listing
        // by the surname.
        cliente.postActionEvent();
        JTable t = Avisos.campo(c, "tabla");
        // Column 0 holds the payment id and column 8 the formatted amount.
        assertEquals(pago, t.getValueAt(0, 0));
        assertEquals("1.200.000,00", t.getValueAt(0, 8));
        c.dispose();
        listado.join(5000);
        f.dispose();
    }

    @Test
    void elDepositoDebeIgualarLoQueSeAplicaALasCuentas() throws Exception {
        // A deposit of 500.000 against a single 600000 installment does not match, so saving stops
        // with the amount warning.
        FormPagoBanco f = abrir("95518", "500.000");
        agregarCuota(f, 1);
        List<String> avisos = Avisos.responder(true, null, FormPagoBanco.btnGuardar::doClick);
        assertEquals(List.of("Verifique el Monto de Deposito!!!"), avisos);
        // No header exists for the client, which proves nothing was saved; abrir had already
        // deleted earlier headers for 9551001.
        assertNull(BD.valor("select ps_id from cabecera_pago_banco where ps_cedula = '9551001'"));
        f.dispose();
    }
}
