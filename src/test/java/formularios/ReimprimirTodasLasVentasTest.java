/*
 * Seeds a client with a credit sale, two installments and three payment receipts. It then has the
 * reprint dialog reprint that client's receipts between two dates. Through the CUPS queue it
 * checks that exactly two print jobs were sent. trabajosImpresos is public and static and reads
 * the highest job id from lpstat.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import javax.swing.JButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

public class ReimprimirTodasLasVentasTest {

    /** numero del ultimo trabajo de impresion enviado a CUPS */
    public static int trabajosImpresos() throws Exception {
        // Lists every job, completed ones included; each line starts with a job id made of the
        // queue name, a dash and a number, followed by a space.
        Process p = new ProcessBuilder("lpstat", "-W", "all", "-o").start();
        int ultimo = 0;
        for (String l : new String(p.getInputStream().readAllBytes()).split("\n")) {
            if (l.contains(" ")) {
                // Takes the digits between the last dash before the first space and that space, so
                // a line starting cola-42 gives 42. With no dash the whole first word is parsed,
                // lines without a space are skipped, and empty output returns 0.
                ultimo = Math.max(ultimo, Integer.parseInt(l.substring(l.lastIndexOf('-', l.indexOf(' ')) + 1, l.indexOf(' '))));
            }
        }
        return ultimo;
    }

    @Test
    void reimprimeLosRecibosDelClienteEntreLasFechas() throws Exception {
        // Rows for client 9001 are deleted children first, then reinserted. Receipts 9001 and 9002
        // fall in January 2025 and receipt 9003 in March, outside the range.
        BD.sql("delete from pagoventa where pven_cliente = '9001001'", "delete from vencuota where vcta_cliente = '9001001' or vcta_nro between 9000 and 9004",
                "delete from ventacre where venc_cliente = '9001001'", "delete from ventacab where ven_nro = 9001",
                "delete from clientes where cli_cod = 9001",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_ruc, cli_dv, cli_correo) values (9001, '9001001', 'PRUEBA', 'RECIBOS', '9001001', '5', '')",
                "insert into ventacab (ven_nro, ven_cliente, ven_total, ven_moneda, ven_empresa) values (9001, '9001001', 1000000, 1, 1)",
                "insert into ventacre (venc_nro, venc_cliente, venc_numventa, venc_totalc) values (9001, '9001001', 9001, 1000000)",
                "insert into vencuota (vcta_nro, vcta_nrocredito, vcta_cliente, vcta_numcuota, vcta_numventa, vcta_fechavenci, vcta_totcuota) values"
                + " (9001, 9001, '9001001', 1, '9001', '01/01/2025', 500000), (9002, 9001, '9001001', 2, '9001', '01/02/2025', 500000)",
                "insert into pagoventa (pven_nro, pven_cliente, pven_tipventa, pven_nrorecibo, pven_fecha, pven_numventa, pven_nrosuboperacion,"
                + " pven_totalgs, pven_interes, pven_efectivo, pven_formadepago, pven_nrodeposito) values"
                + " (9001, '9001001', 4, 77, '05/01/2025', 9001, 1, 510000, 10000, 1, 'EFECTIVO', ''),"
                + " (9002, '9001001', 4, 78, '20/01/2025', 9001, 2, 200000, 0, 1, 'EFECTIVO', ''),"
                + " (9003, '9001001', 4, 79, '10/03/2025', 9001, 2, 300000, 0, 1, 'EFECTIVO', '')");
        ReimprimirTodasLasVentas f = new ReimprimirTodasLasVentas(null, true);
        ReimprimirTodasLasVentas.txtCedula.setText("9001001");
        ((JTextField) campo(f, "DESDE")).setText("01/01/2025");
        ((JTextField) campo(f, "HASTA")).setText("31/01/2025");
        // CUPS job ids only grow, so the highest id before and after the click shows how many jobs
        // were sent: two, one for each January receipt.
        int antes = trabajosImpresos();
        // This click runs without enEdt; no message may be shown.
        List<String> avisos = Avisos.responder(true, null, ((JButton) campo(f, "jButton2"))::doClick);
        assertEquals(List.of(), avisos);
        assertEquals(antes + 2, trabajosImpresos());
        f.dispose();
    }
}
