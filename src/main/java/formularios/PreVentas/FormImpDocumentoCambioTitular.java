/*
 * Adds a "CAMBIO DE TITULAR" panel below the general sale-document dialog it extends. The panel
 * shows the old and new holder, chassis, credit and sale numbers, currency, note amount and new
 * total, plus a button that prints the new credit's promissory notes. The constructor lets the
 * superclass build its dialog for the sale, then builds the panel and enlarges the window. The
 * panel's fields are public static and nothing here fills them, so other code must set them before
 * the button is pressed. imprimirPagares reads the credit, sale and new-holder fields at click
 * time, gathers the notes, logs the print and hands everything to ReportPagare.
 */
package formularios.PreVentas;

import Controler.DAOCliente;
import Controler.DAOImpresion;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.VentacoutVO;

import Util.ReportPagare;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// los documentos de la venta, con los datos del cambio de titular: titular anterior y nuevo, el credito nuevo y sus pagares
public class FormImpDocumentoCambioTitular extends FormImpDocumentoCreditoFicticioGeneral {

    /**
     * The panel is built only after super returns because it goes into the content pane the
     * superclass sets up, at y 605 with height 145. The final 906 by 795 size leaves room for it
     * (605 + 145 = 750).
     */
    public FormImpDocumentoCambioTitular(javax.swing.JDialog parent, boolean modal, int numventa) {
        super(parent, modal, numventa, 0);
        initCambioTitular();
    }

    /**
     * Every construction creates fresh components and stores them in the static fields, so a
     * second dialog replaces the ones an earlier dialog shows.
     */
    private void initCambioTitular() {

        jPanelCambio = new javax.swing.JPanel();
        txtCodCliente = new javax.swing.JTextField();
        txtCliNombre = new javax.swing.JTextField();
        txtCodCliente1 = new javax.swing.JTextField();
        txtCliNombre1 = new javax.swing.JTextField();
        txtChasis = new javax.swing.JTextField();
        txtCredito = new javax.swing.JTextField();
        txtVenta = new javax.swing.JTextField();
        cmbMoneda = new javax.swing.JComboBox<>();
        labelTotalNuevaVENTA = new javax.swing.JLabel();
        txtMontoPagare = new javax.swing.JTextField();
        txtTotalNuevo = new javax.swing.JTextField();
        btnPagaresNuevos = new javax.swing.JButton();

        jPanelCambio.setBorder(javax.swing.BorderFactory.createTitledBorder("CAMBIO DE TITULAR"));
        jPanelCambio.setLayout(new AbsoluteLayout());
        // Holder rows sit at y 20 and 50, chassis and credit share y 80, amounts use y 110, and
        // the button spans the last two rows with height 55.
        fila("TITULAR ANTERIOR", txtCodCliente, txtCliNombre, 20);
        fila("NUEVO TITULAR", txtCodCliente1, txtCliNombre1, 50);
        etiqueta("CHASIS", 10, 80);
        jPanelCambio.add(txtChasis, new AbsoluteConstraints(130, 80, 150, 25));
        etiqueta("CREDITO / VENTA", 290, 80);
        jPanelCambio.add(txtCredito, new AbsoluteConstraints(400, 80, 80, 25));
        jPanelCambio.add(txtVenta, new AbsoluteConstraints(485, 80, 80, 25));
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"GUARANIES", "DOLARES"}));
        jPanelCambio.add(cmbMoneda, new AbsoluteConstraints(575, 80, 120, 25));
        etiqueta("MONTO PAGARES", 10, 110);
        txtMontoPagare.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jPanelCambio.add(txtMontoPagare, new AbsoluteConstraints(130, 110, 150, 25));
        etiqueta("TOTAL NUEVO", 290, 110);
        txtTotalNuevo.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jPanelCambio.add(txtTotalNuevo, new AbsoluteConstraints(400, 110, 165, 25));
        labelTotalNuevaVENTA.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jPanelCambio.add(labelTotalNuevaVENTA, new AbsoluteConstraints(575, 110, 120, 25));
        btnPagaresNuevos.setText("IMPRIMIR PAGARES");
        btnPagaresNuevos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                imprimirPagares();
            }
        });
        jPanelCambio.add(btnPagaresNuevos, new AbsoluteConstraints(705, 80, 150, 55));
        getContentPane().add(jPanelCambio, new AbsoluteConstraints(10, 605, 870, 145));

        setSize(new java.awt.Dimension(906, 795));
        setLocationRelativeTo(null);
    }

    /**
     * Places a bold label, 120 wide, at x, y in jPanelCambio, so it can only run after
     * jPanelCambio exists.
     */
    private void etiqueta(String texto, int x, int y) {
        javax.swing.JLabel label = new javax.swing.JLabel(texto);
        label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jPanelCambio.add(label, new AbsoluteConstraints(x, y, 120, 25));
    }

    /**
     * Builds a read-only row: label at x 10, code field at x 130 (150 wide) and name field at x
     * 290 (565 wide).
     */
    private void fila(String texto, javax.swing.JTextField codigo, javax.swing.JTextField nombre, int y) {
        etiqueta(texto, 10, y);
        codigo.setEditable(false);
        nombre.setEditable(false);
        jPanelCambio.add(codigo, new AbsoluteConstraints(130, y, 150, 25));
        jPanelCambio.add(nombre, new AbsoluteConstraints(290, y, 565, 25));
    }

    // pagares del credito nuevo a nombre del nuevo titular: los cargados en el cambio (pagaregenerado) o, si no hay, sus cuotas
    private void imprimirPagares() {
        // An empty credit field becomes 0; non-numeric text makes parseInt throw before any query,
        // outside the handler below.
        int credito = txtCredito.getText().trim().isEmpty() ? 0 : Integer.parseInt(txtCredito.getText().trim());
        List<VentacoutVO> cuotas = new ArrayList<>();
        DB.conecta();
        try {
            // Reads only non-annulled notes of this credit, in pag_nro order, each copied into a
            // VentacoutVO as number, due date and amount.
            DB.executeSQLQuery("select pag_nro, pag_fechavencimiento, pag_monto from pagaregenerado where pag_anulado = 0 and pag_nrocredito = " + credito + " order by pag_nro");
            while (DB.resultset.next()) {
                VentacoutVO cuota = new VentacoutVO();
                cuota.setNumcuota(DB.resultset.getInt("pag_nro"));
                cuota.setFechavencimiento(DB.resultset.getString("pag_fechavencimiento"));
                cuota.setTotalpagar(DB.resultset.getDouble("pag_monto"));
                cuotas.add(cuota);
            }
        } catch (Exception e) {
            // A failed read keeps whatever rows were already read, and the fallback below runs
            // only if there were none.
            JOptionPane.showMessageDialog(this, "Error al buscar pagares " + e);
        } finally {
            // The connection is released before DAOVentacuota is called, so the fallback does its
            // own access.
            DB.desconecta();
        }
        // With no generated notes, the credit's installments are used instead, skipping number 0,
        // the slot GenerarPedidoNew uses for the down-payment row.
        if (cuotas.isEmpty()) {
            for (VentacoutVO cuota : DAOVentacuota.listaCuotas(credito)) {
                if (cuota.getNumcuota() > 0) {
                    cuotas.add(cuota);
                }
            }
        }
        if (cuotas.isEmpty()) {
            JOptionPane.showMessageDialog(this, "El credito no tiene pagares");
            return;
        }
        ClienteVO nuevo = new ClienteVO();
        nuevo.setCedula(txtCodCliente1.getText().trim());
        nuevo = DAOCliente.buscarClientePagare(nuevo);
        // ReportPagare receives this array by position: sale number, today's date, new holder name
        // and ID, phone, address, then co-debtor name, ID, phone and address from the lookup by
        // the new holder's ID.
        String[] datos = {txtVenta.getText().trim(), ut.fechaActual(), txtCliNombre1.getText(), txtCodCliente1.getText().trim(), nuevo.getTelefono(),
            nuevo.getDireccion(), nuevo.getCodeudor(), nuevo.getCedcodeudor(), nuevo.getTelcodeudor(), nuevo.getDireccioncodeudor()};
        // The print is logged before the report runs; an empty sale field is logged as sale 0.
        DAOImpresion.insert("IMPRIMIR PAGARE CAMBIO DE TITULAR", "CREDITO NRO " + credito, Integer.parseInt(datos[0].isEmpty() ? "0" : datos[0]), usuario);
        new ReportPagare().runReportHvn(datos, cuotas);
    }

    private javax.swing.JButton btnPagaresNuevos;
    /**
     * Static, so every instance shares these components; they hold only what other code puts in
     * them.
     */
    public static javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JPanel jPanelCambio;
    public static javax.swing.JLabel labelTotalNuevaVENTA;
    public static javax.swing.JTextField txtChasis;
    public static javax.swing.JTextField txtCliNombre;
    public static javax.swing.JTextField txtCliNombre1;
    public static javax.swing.JTextField txtCodCliente;
    public static javax.swing.JTextField txtCodCliente1;
    public static javax.swing.JTextField txtCredito;
    public static javax.swing.JTextField txtMontoPagare;
    public static javax.swing.JTextField txtTotalNuevo;
    public static javax.swing.JTextField txtVenta;
}
