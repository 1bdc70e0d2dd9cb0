/*
 * Tests FormMostrarPagare for credit 9601: generating, saving, delivering, locating and printing
 * the pagares, and hand-editing an installment amount. Each test reloads seed data and a credit
 * sale. generar then fills the form's static fields with a balance of 80.000.000,00, a first due
 * date and an installment count, and clicks Generate. Results are read from the static tablaCuota
 * and from pagaregenerado. A window opened by a click is handled through a helper thread started
 * before Avisos.ventana fetches that window.
 */
package formularios.PreVentas;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import View.FIngresoMontoCuota;
import formularios.Avisos;
import formularios.BD;
import formularios.FormUbicacionPagare;
import formularios.Main.Principal;
import java.awt.event.KeyEvent;
import java.util.GregorianCalendar;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormMostrarPagareTest {

    @BeforeEach
    void datos() throws Exception {
        Principal.ingresar("admin", "admin");
        Credito96.datos();
        Credito96.ventaCredito();
        // The location added by the first test is removed so each run starts without it.
        BD.sql("delete from ubicacion_pagare where up_descripcion = 'CAJA FUERTE 9601'");
    }

    private FormMostrarPagare generar(String cuotas) throws Exception {
        FormMostrarPagare f = new FormMostrarPagare((javax.swing.JDialog) null, true, 9601);
        FormMostrarPagare.pasarDatos("100.000.000,00", "80.000.000,00");
        FormMostrarPagare.pasarUsuario(1, "JUAN PEREZ", "TOYOTA HILUX");
        FormMostrarPagare.txtNumcuota.setText(cuotas);
        // GregorianCalendar months start at 0, so month 1 is February and the first due date is 10
        // February 2026.
        FormMostrarPagare.txtFecha1.setDate(new GregorianCalendar(2026, 1, 10).getTime());
        FormMostrarPagare.jTextFieldDiasCuotas.setText("30");
        ((JButton) campo(f, "jButtonGenerar")).doClick();
        return f;
    }

    @Test
    void generaGuardaEntregaUbicaEImprimeLosPagares() throws Exception {
        FormMostrarPagare f = generar("4");
        assertEquals(4, FormMostrarPagare.tablaCuota.getRowCount());
        // The fourth row (index 3) falls on 10/05/2026, three months after 10 February; the 80
        // million balance split four ways gives 20 million each.
        assertEquals("10/05/2026", FormMostrarPagare.tablaCuota.getValueAt(3, 1));
        assertEquals(List.of("Pagares generados!"), Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnGuardar"))::doClick)));
        assertEquals("4|80000000.00|1", BD.valor("select count(*) || '|' || sum(pag_monto) || '|' || max(pag_usuario) from pagaregenerado where pag_credito = 9601"));

        // A new form for the same credit reloads the saved pagares instead of generating them,
        // with row 0 reported as EN CAJA.
        f = new FormMostrarPagare((javax.swing.JDialog) null, true, 9601);
        FormMostrarPagare.pasarUsuario(1, "JUAN PEREZ", "TOYOTA HILUX");
        assertEquals("EN CAJA", FormMostrarPagare.tablaCuota.getValueAt(0, 4));
        FormMostrarPagare.tablaCuota.setRowSelectionInterval(0, 0);
        Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "jButton5"))::doClick));
        assertEquals("ENTREGADO", FormMostrarPagare.tablaCuota.getValueAt(0, 4));
        assertEquals("1|1", BD.valor("select pag_estado || '|' || pag_usuario_entrega from pagaregenerado where pag_credito = 9601 and pag_nro = 1"));

        // f is reassigned above, so the lambda needs this effectively final copy.
        FormMostrarPagare pagares = f;
        Thread agregar = Credito96.despues(() -> {
            try {
                ((JButton) campo(pagares, "btnagregar")).doClick();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        agregar.start();
        FormUbicacionPagare u = Avisos.ventana(FormUbicacionPagare.class);
        ((JTextField) campo(u, "txtDescripcion")).setText("caja fuerte 9601");
        ((JButton) campo(u, "btnGuardar")).doClick();
        u.dispose();
        agregar.join(5000);
        JComboBox<String> ubicacion = campo(f, "jcubicacion");
        // The newly saved location is expected to be the last combo item; with chtodos checked it
        // is applied to every row, as checked on row 3, column 7.
        ubicacion.setSelectedIndex(ubicacion.getItemCount() - 1);
        ((JCheckBox) campo(f, "chtodos")).setSelected(true);
        Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnactualizar"))::doClick));
        assertEquals("CAJA FUERTE 9601", FormMostrarPagare.tablaCuota.getValueAt(3, 7));

        List<String> avisos = Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnimprimir"))::doClick));
        assertTrue(avisos.isEmpty(), avisos.toString());
        // con los pagares guardados en pantalla, Guardar no los reescribe
        assertEquals(List.of("Genere los pagares primero para continuar "), Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnGuardar"))::doClick)));
        // Count and amount are unchanged after the refused save, and the state sum stays at the 1
        // set by the single delivery.
        assertEquals("4|80000000.00|1", BD.valor("select count(*) || '|' || sum(pag_monto) || '|' || sum(pag_estado) from pagaregenerado where pag_credito = 9601"));
        f.dispose();
    }

    @Test
    void elMontoCargadoAManoQuedaYElRestoDelSaldoSeReparte() throws Exception {
        FormMostrarPagare f = generar("4");
        assertEquals("20.000.000,00", FormMostrarPagare.tablaCuota.getValueAt(0, 2));
        Thread clic = Credito96.despues(() -> Avisos.dobleClic(FormMostrarPagare.tablaCuota, 0));
        clic.start();
        FIngresoMontoCuota monto = Avisos.ventana(FIngresoMontoCuota.class);
        monto.txtMonto.setText("35.000.000,00");
        Avisos.tecla(monto.txtMonto, KeyEvent.VK_ENTER);
        clic.join(5000);
        assertEquals("35.000.000,00", FormMostrarPagare.tablaCuota.getValueAt(0, 2));
        // Fixing the first row at 35 million leaves 45 million, split evenly as 15 million over
        // the other three rows.
        assertEquals("15.000.000,00", FormMostrarPagare.tablaCuota.getValueAt(1, 2));
        assertEquals("15.000.000,00", FormMostrarPagare.tablaCuota.getValueAt(3, 2));
        ((JButton) campo(f, "jButton4")).doClick();
        assertEquals(0, FormMostrarPagare.tablaCuota.getRowCount());
        assertEquals("0", FormMostrarPagare.txtSaldo.getText());
        assertEquals(List.of("Genere los pagares primero para continuar "), Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnGuardar"))::doClick)));
        assertEquals("0", BD.valor("select count(*) from pagaregenerado where pag_credito = 9601"));
        f.dispose();
    }
}
