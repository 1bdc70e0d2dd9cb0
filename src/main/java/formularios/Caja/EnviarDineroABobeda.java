/*
 * Moves money from one user's cash box to a fixed destination user through
 * TransferenciaDinero.transferir. The opener must call Login to set the source user and mostrar to
 * load the current balances. The typed amounts are then checked against those balances before the
 * transfer runs. Read-only fields show the balances, editable fields take the amounts, and F5, F11
 * and Escape drive the buttons from any field.
 */
package formularios.Caja;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// envio del dinero de la caja del usuario a la boveda (usuario 8)
public class EnviarDineroABobeda extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Destination user code, passed as the second argument of transferir.
     */
    private static final int BOVEDA = 8;

    public EnviarDineroABobeda(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        // campo(false) makes the balance fields read-only; the amount fields below are editable.
        txtSaldoGuaranies = campo(false);
        txtSaldoDolares = campo(false);
        txtMontoGuaranies = campo(true);
        txtMontoDolares = campo(true);
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Enviar dinero a boveda");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Lucida Sans", 1, 16)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("TRANSFERIR DINERO A BOVEDA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 480, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("SALDO EN CAJA");
        getContentPane().add(jLabel2, new AbsoluteConstraints(120, 45, 170, 20));
        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("MONTO A TRANSFERIR");
        getContentPane().add(jLabel3, new AbsoluteConstraints(300, 45, 170, 20));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel4.setText("GUARANIES:");
        getContentPane().add(jLabel4, new AbsoluteConstraints(10, 70, 100, 30));
        getContentPane().add(txtSaldoGuaranies, new AbsoluteConstraints(120, 70, 170, 30));
        getContentPane().add(txtMontoGuaranies, new AbsoluteConstraints(300, 70, 170, 30));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel5.setText("DOLARES:");
        getContentPane().add(jLabel5, new AbsoluteConstraints(10, 110, 100, 30));
        getContentPane().add(txtSaldoDolares, new AbsoluteConstraints(120, 110, 170, 30));
        getContentPane().add(txtMontoDolares, new AbsoluteConstraints(300, 110, 170, 30));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(evt -> btnGuardarActionPerformed());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(110, 160, 140, 34));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(260, 160, 140, 34));

        setSize(new java.awt.Dimension(500, 245));
        setLocationRelativeTo(null);
    }

    /**
     * Builds one right-aligned amount field starting at "0,00". Every field forwards F5, F11 and
     * Escape to botonGen, but only editable fields are reformatted on key release.
     */
    private JTextField campo(boolean editable) {
        JTextField txt = new JTextField("0,00");
        txt.setEditable(editable);
        txt.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        txt.setHorizontalAlignment(JTextField.RIGHT);
        txt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                botonGen(evt);
            }

            public void keyReleased(KeyEvent evt) {
                // Checked on each release so the read-only balance text is never rewritten.
                if (txt.isEditable()) {
                    txt.setText(ut.mascaraDecimal(txt.getText()));
                }
            }

            public void keyTyped(KeyEvent evt) {
                ut.soloDecimales(evt);
            }
        });
        return txt;
    }

    // saldo de la caja que muestra la pantalla de ingreso/egreso; se propone enviarlo entero
    public void mostrar(double guarani, double dolar) {
        // Balances are kept as numbers for the check in btnGuardarActionPerformed rather than
        // parsed back from the formatted fields.
        saldoguaranies = guarani;
        saldodolares = dolar;
        txtSaldoGuaranies.setText(ut.cambDecimal(guarani));
        txtSaldoDolares.setText(ut.cambDecimal(dolar));
        // The proposed amount is never negative: a balance of -50 proposes 0, while the balance
        // field still shows -50.
        txtMontoGuaranies.setText(ut.cambDecimal(Math.max(guarani, 0)));
        txtMontoDolares.setText(ut.cambDecimal(Math.max(dolar, 0)));
    }

    private void btnGuardarActionPerformed() {
        double guaranies = ut.cambNumero(txtMontoGuaranies.getText());
        double dolares = ut.cambNumero(txtMontoDolares.getText());
        // Rejects any negative amount, and rejects the case where both are zero; one currency
        // alone may be zero, so 0 guaranies with 10 dollars passes.
        if (guaranies < 0 || dolares < 0 || guaranies + dolares == 0) {
            JOptionPane.showMessageDialog(null, "INGRESE EL MONTO A TRANSFERIR");
        } else if (guaranies > saldoguaranies || dolares > saldodolares) {
            JOptionPane.showMessageDialog(null, "EL MONTO SUPERA EL SALDO DE LA CAJA");
        } else if (TransferenciaDinero.transferir(usuario, BOVEDA, guaranies, dolares)) {
            JOptionPane.showMessageDialog(null, "TRANSFERENCIA A BOVEDA CORRECTAMENTE");
            dispose();
        }
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11 || evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnSalir.doClick();
        }
    }

    @Override
    public void Login(int usuarios, boolean login, UsuarioVO usua) {
        // Only the user code is kept; the login flag and the UsuarioVO are ignored.
        usuario = usuarios;
    }

    /**
     * Although declared after the methods, this instance initializer runs before the constructor
     * body calls initComponents, so ut is ready for the listeners built there.
     */
    private utGen ut = new utGen();
    /**
     * Source user of the transfer; 0 until Login is called.
     */
    private int usuario;
    private double saldoguaranies;
    private double saldodolares;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JTextField txtMontoDolares;
    private javax.swing.JTextField txtMontoGuaranies;
    private javax.swing.JTextField txtSaldoDolares;
    private javax.swing.JTextField txtSaldoGuaranies;
}
