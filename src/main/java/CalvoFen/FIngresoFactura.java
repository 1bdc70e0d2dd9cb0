/*
 * Modal prompt for an invoice number in the form ###-###-#######. The constructor resets the
 * static factura to the blank mask, and aceptar stores the typed text only when every slot holds a
 * digit. Cancelling just closes the dialog. A caller therefore reads factura after the dialog
 * returns and treats VACIA as no input.
 */
package CalvoFen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// pide un numero de factura (###-###-#######); queda en factura (la mascara vacia si se cancela)
public class FIngresoFactura extends javax.swing.JDialog {

    /**
     * The same text the masked field shows when empty: spaces in the 3, 3 and 7 digit slots, with
     * the two dashes in place.
     */
    public static final String VACIA = "   -   -       ";
    /**
     * Static, so one value is shared by every instance and can still be read after dispose.
     */
    public static String factura = VACIA;

    public FIngresoFactura(java.awt.Window parent, boolean modal) {
        // true gives APPLICATION_MODAL, which blocks the application's other windows until the
        // dialog closes; false gives a modeless dialog.
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        factura = VACIA;
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        // If the mask pattern is rejected, the field falls back to plain unformatted input; the
        // check in aceptar still applies.
        try {
            MaskFormatter mascara = new MaskFormatter("###-###-#######");
            mascara.setPlaceholderCharacter(' ');
            txtFactura = new javax.swing.JFormattedTextField(mascara);
        } catch (java.text.ParseException e) {
            txtFactura = new javax.swing.JFormattedTextField();
        }
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Numero de Factura");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("NRO. DE FACTURA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 300, 25));

        txtFactura.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        txtFactura.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtFactura.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(txtFactura, new AbsoluteConstraints(10, 40, 300, 35));

        btnAceptar.setText("Enter: Aceptar");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aceptar();
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 85, 145, 30));

        btnCancelar.setText("Esc: Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(165, 85, 145, 30));

        setSize(new java.awt.Dimension(330, 160));
        setLocationRelativeTo(null);
    }

    private void aceptar() {
        // All 13 digit slots must be filled. A partly typed mask still contains spaces and fails,
        // for example '001-002-12     '.
        if (!txtFactura.getText().matches("\\d{3}-\\d{3}-\\d{7}")) {
            JOptionPane.showMessageDialog(this, "Verifique el numero de factura");
            txtFactura.requestFocus();
            return;
        }
        factura = txtFactura.getText();
        dispose();
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btnAceptar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JLabel jLabel1;
    public javax.swing.JFormattedTextField txtFactura;
}
