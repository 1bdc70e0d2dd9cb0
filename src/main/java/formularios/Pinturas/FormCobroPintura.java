/*
 * Lets the user choose how a paint charge is paid: all of it in cash, by transfer, by debit card,
 * by credit card, or mixed across them. pasardatos must run before the dialog is shown, because it
 * sets the total that every accepted split has to match. habilitar enables only the inputs that
 * the chosen form of payment uses. Aceptar copies the choice into the public fields and checks the
 * sum and the bank. Only when both checks pass does it set venta and close the dialog.
 */
package formularios.Pinturas;

import Controler.DAOBanco;

import Model.BancoVO;

import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// forma de pago de un cobro de pintura: lo elegido queda en los campos publicos y venta=true
public class FormCobroPintura extends javax.swing.JDialog {

    /**
     * Stays false after Cancelar or closing the window. The fields below are assigned on every
     * Aceptar, even one that is then rejected, so they are only meaningful when venta is true.
     */
    public boolean venta = false;
    /**
     * Codes 1 to 5, taken as the selected combo index plus one, so the item order in cmbForma
     * defines them.
     */
    public int forma_pago = 1;
    /**
     * The numeric code before " - " in the selected bank item; 0 is the SIN BANCO entry.
     */
    public int banco = 0;
    public double total_efectivo = 0;
    public double total_transferencia = 0;
    public double debito = 0;
    public double credito = 0;
    public String numeroboleta = "";
    public String numerodebito = "";
    public String numerocredito = "";
    /**
     * Set by pasardatos. It is the amount the four partial amounts must add up to; it is 0 if
     * pasardatos was never called.
     */
    private double total = 0;
    private final utGen ut = new utGen();

    public FormCobroPintura(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Added before the loaded banks, so index 0 is the default and parses to code 0.
        cmbBanco.addItem("0 - SIN BANCO");
        for (BancoVO b : DAOBanco.listaBanco()) {
            cmbBanco.addItem(b.getCodigo() + " - " + ut.trim(b.getDescripcion()));
        }
        // Runs once after filling so the initial enabled state matches the default EFECTIVO
        // selection.
        habilitar();
    }

    private void initComponents() {

        lblTotal = new javax.swing.JLabel();
        cmbForma = new javax.swing.JComboBox<>();
        txtEfectivo = new JTextField();
        txtTransferencia = new JTextField();
        cmbBanco = new javax.swing.JComboBox<>();
        txtBoleta = new JTextField();
        txtDebito = new JTextField();
        txtNroDebito = new JTextField();
        txtCredito = new JTextField();
        txtNroCredito = new JTextField();
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("FORMA DE PAGO");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        lblTotal.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        lblTotal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(lblTotal, new AbsoluteConstraints(10, 10, 480, 30));

        etiqueta("FORMA DE PAGO", 50);
        // Item order matters: btnAceptarActionPerformed and habilitar derive the payment code from
        // index + 1.
        cmbForma.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1 - EFECTIVO", "2 - MIXTO", "3 - TRANSFERENCIA", "4 - TARJETA DEBITO", "5 - TARJETA CREDITO"}));
        cmbForma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                habilitar();
            }
        });
        getContentPane().add(cmbForma, new AbsoluteConstraints(140, 50, 200, 25));

        etiqueta("EFECTIVO", 85);
        monto(txtEfectivo, 85);
        etiqueta("TRANSFERENCIA", 120);
        monto(txtTransferencia, 120);
        getContentPane().add(cmbBanco, new AbsoluteConstraints(300, 120, 190, 25));
        etiqueta("NRO. BOLETA", 155);
        getContentPane().add(txtBoleta, new AbsoluteConstraints(140, 155, 150, 25));
        etiqueta("T. DEBITO / NRO.", 190);
        monto(txtDebito, 190);
        getContentPane().add(txtNroDebito, new AbsoluteConstraints(300, 190, 190, 25));
        etiqueta("T. CREDITO / NRO.", 225);
        monto(txtCredito, 225);
        getContentPane().add(txtNroCredito, new AbsoluteConstraints(300, 225, 190, 25));

        btnAceptar.setText("F5 ACEPTAR");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarActionPerformed(evt);
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(140, 270, 150, 35));

        btnCancelar.setText("ESC CANCELAR");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(300, 270, 150, 35));

        setSize(new java.awt.Dimension(510, 350));
        setLocationRelativeTo(null);
    }

    private void etiqueta(String texto, int y) {
        javax.swing.JLabel l = new javax.swing.JLabel(texto);
        l.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        getContentPane().add(l, new AbsoluteConstraints(10, y, 130, 25));
    }

    /**
     * Each amount field sends F5 and Escape to botonGen on key press, and on key release rewrites
     * its own text through ut.mascaraDecimal after every keystroke.
     */
    private void monto(JTextField t, int y) {
        t.setHorizontalAlignment(JTextField.RIGHT);
        t.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                t.setText(ut.mascaraDecimal(t.getText()));
            }
        });
        getContentPane().add(t, new AbsoluteConstraints(140, y, 150, 25));
    }

    public void pasardatos(double total, int moneda) {
        this.total = total;
        // A moneda of 1 gives the GS. suffix; any other value shows USD.
        lblTotal.setText("TOTAL A COBRAR: " + ut.cambDecimal(total) + (moneda == 1 ? " GS." : " USD"));
        // Cash is prefilled with the whole total, so in MIXTO the user starts from total in cash
        // and moves part of it elsewhere. For example, with 100000 the user would set efectivo to
        // 60000 and transferencia to 40000.
        txtEfectivo.setText(ut.cambDecimal(total));
    }

    // con una sola forma el total va entero a ella; en MIXTO se cargan los montos
    private void habilitar() {
        int f = cmbForma.getSelectedIndex() + 1;
        txtEfectivo.setEnabled(f == 2);
        txtTransferencia.setEnabled(f == 2);
        txtDebito.setEnabled(f == 2);
        txtCredito.setEnabled(f == 2);
        // Bank and boleta apply only to transfer or MIXTO; each card number field applies only to
        // its own card form or MIXTO.
        cmbBanco.setEnabled(f == 2 || f == 3);
        txtBoleta.setEnabled(f == 2 || f == 3);
        txtNroDebito.setEnabled(f == 2 || f == 4);
        txtNroCredito.setEnabled(f == 2 || f == 5);
    }

    private void btnAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        forma_pago = cmbForma.getSelectedIndex() + 1;
        // Each amount gets the whole total when it is the chosen single form, the typed value in
        // MIXTO, and 0 otherwise. For example, forma 4 with total 150000 gives debito 150000 and
        // the other three 0.
        total_efectivo = forma_pago == 1 ? total : forma_pago == 2 ? ut.cambNumero(txtEfectivo.getText()) : 0;
        total_transferencia = forma_pago == 3 ? total : forma_pago == 2 ? ut.cambNumero(txtTransferencia.getText()) : 0;
        debito = forma_pago == 4 ? total : forma_pago == 2 ? ut.cambNumero(txtDebito.getText()) : 0;
        credito = forma_pago == 5 ? total : forma_pago == 2 ? ut.cambNumero(txtCredito.getText()) : 0;
        // Split on " - " keeps the leading code, so "0 - SIN BANCO" gives 0. The bank is read
        // whatever the form of payment, since a disabled combo keeps its selection.
        banco = Integer.parseInt(cmbBanco.getSelectedItem().toString().split(" - ")[0]);
        numeroboleta = txtBoleta.getText().trim();
        numerodebito = txtNroDebito.getText().trim();
        numerocredito = txtNroCredito.getText().trim();
        // Tolerance of 0.001. A single form always equals total and passes; MIXTO 100000 entered
        // as 60000 + 30000 fails with a difference of 10000.
        if (Math.abs(total_efectivo + total_transferencia + debito + credito - total) > 0.001) {
            JOptionPane.showMessageDialog(this, "La suma de los montos debe ser " + ut.cambDecimal(total));
            return;
        }
        // Any transfer amount, single or mixed, requires a bank code other than 0.
        if (total_transferencia > 0 && banco == 0) {
            JOptionPane.showMessageDialog(this, "Seleccione el banco de la transferencia!");
            return;
        }
        venta = true;
        dispose();
    }

    /**
     * Wired only to the amount fields: F5 accepts and Escape cancels.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F5) {
            btnAceptar.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JComboBox<String> cmbBanco;
    private javax.swing.JComboBox<String> cmbForma;
    private javax.swing.JLabel lblTotal;
    private JTextField txtBoleta;
    private JTextField txtCredito;
    private JTextField txtDebito;
    private JTextField txtEfectivo;
    private JTextField txtNroCredito;
    private JTextField txtNroDebito;
    private JTextField txtTransferencia;
}
