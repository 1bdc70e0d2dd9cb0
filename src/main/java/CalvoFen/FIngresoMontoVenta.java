/*
 * Modal prompt for an amount. The constructor sets monto to -1, and only aceptar replaces it, once
 * the text passes a digit check and ut.cambNumero has converted it. Escape or cancel leaves -1,
 * which callers can test for. lbltitulo is public and static, so callers can change the caption
 * from outside.
 */
package CalvoFen;

import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// pide un monto; queda en monto (-1 si se cancela)
public class FIngresoMontoVenta extends javax.swing.JDialog {

    /**
     * -1 means no amount was accepted. Static, so the value can still be read after dispose.
     */
    public static double monto = -1;
    protected utGen ut = new utGen();

    public FIngresoMontoVenta(java.awt.Window parent, boolean modal) {
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        monto = -1;
        initComponents();
    }

    private void initComponents() {

        lbltitulo = new javax.swing.JLabel();
        txtMonto = new javax.swing.JTextField();
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Ingreso de Monto");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        lbltitulo.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lbltitulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbltitulo.setText("MONTO");
        getContentPane().add(lbltitulo, new AbsoluteConstraints(10, 10, 300, 25));

        txtMonto.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(10, 40, 300, 35));

        btnAceptar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnAceptar.setText("Enter: Aceptar");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aceptar();
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 85, 145, 30));

        btnCancelar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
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

    protected void aceptar() {
        String texto = txtMonto.getText().trim();
        // The text may contain only digits, dots and commas, and must hold at least one digit.
        // '1.500,50' and '3' pass, while '', ',' and '-5' fail, so a minus sign can never be
        // entered.
        if (!texto.matches("[0-9.,]*[0-9][0-9.,]*")) {
            JOptionPane.showMessageDialog(this, "Ingrese un monto valido!");
            txtMonto.requestFocus();
            return;
        }
        // protected, so a subclass can replace this check and conversion.
        monto = ut.cambNumero(texto);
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
    /**
     * Static, so it refers to the label of the most recently built dialog.
     */
    public static javax.swing.JLabel lbltitulo;
    public javax.swing.JTextField txtMonto;
}
