/*
 * Shows one ingresoegreso movement and moves its ie_usuario to the user picked in a combo. The
 * constructor builds the widgets and fills cmbUsuario through TransferenciaDinero.carUsuarios.
 * When the window opens, buscarMovimiento reads the movement whose id is in txtCodigo and
 * preselects its current user, and btnGuardarActionPerformed writes the chosen user back.
 * txtCodigo is a static, non-editable field that initComponents replaces on each construction, so
 * its value has to be placed after the dialog is created and before it is shown. Each database
 * call opens its own connection and reports failures in a message box.
 */
package formularios.Caja;

import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// pasa un movimiento de ingresoegreso (ie_id en txtCodigo) a la caja de otro usuario
public class FormCambioDeResponsableCaja extends javax.swing.JDialog {

    public FormCambioDeResponsableCaja(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // The widgets must exist before the user list can be loaded into cmbUsuario.
        initComponents();
        TransferenciaDinero.carUsuarios(cmbUsuario);
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txtCodigo = new javax.swing.JTextField();
        lblMovimiento = new javax.swing.JLabel();
        cmbUsuario = new javax.swing.JComboBox<>();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cambio de responsable de caja");
        setResizable(false);
        // The lookup waits for windowOpened instead of running in the constructor, so a code
        // placed in txtCodigo after construction is already there when it runs.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                buscarMovimiento();
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("MOVIMIENTO NRO:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 15, 130, 28));
        txtCodigo.setEditable(false);
        getContentPane().add(txtCodigo, new AbsoluteConstraints(150, 15, 120, 28));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("DETALLE:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 50, 130, 28));
        getContentPane().add(lblMovimiento, new AbsoluteConstraints(150, 50, 420, 28));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("NUEVO RESPONSABLE:");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 85, 130, 28));
        // The F5 and F11/Escape shortcuts work only while the user combo has keyboard focus.
        cmbUsuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(cmbUsuario, new AbsoluteConstraints(150, 85, 280, 28));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(evt -> btnGuardarActionPerformed());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(150, 130, 140, 34));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(300, 130, 140, 34));

        setSize(new java.awt.Dimension(600, 215));
        setLocationRelativeTo(null);
    }

    private void buscarMovimiento() {
        String sql = "select ie_fecha, ie_descripcion, ie_debito, ie_credito, ie_usuario from ingresoegreso where ie_id=?";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            // An empty or non-numeric code makes parseInt throw, which lands in the catch and
            // shows the error instead of a detail.
            ps.setInt(1, Integer.parseInt(txtCodigo.getText().trim()));
            ResultSet rs = ps.executeQuery();
            // When no row matches, the label stays blank and the combo keeps whatever selection
            // carUsuarios left.
            if (rs.next()) {
                // The detail is the date, the trimmed description and the net amount, debit minus
                // credit, formatted by ut.cambDecimal. For example, debit 150000 and credit 0 give
                // 150000, while debit 0 and credit 40000 give -40000.
                lblMovimiento.setText(rs.getString("ie_fecha") + " " + ut.trim(rs.getString("ie_descripcion")) + " "
                        + ut.cambDecimal(rs.getDouble("ie_debito") - rs.getDouble("ie_credito")));
                // Preselects the current owner, so saving without touching the combo writes back
                // the same user.
                TransferenciaDinero.seleccionar(cmbUsuario, rs.getInt("ie_usuario"));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar movimiento " + ex);
        }
    }

    private void btnGuardarActionPerformed() {
        // Only ie_usuario changes; the date, amounts and every other column of the movement keep
        // their values.
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("update ingresoegreso set ie_usuario=? where ie_id=?")) {
            ps.setInt(1, TransferenciaDinero.codigo(cmbUsuario));
            ps.setInt(2, Integer.parseInt(txtCodigo.getText().trim()));
            ps.executeUpdate();
            JOptionPane.showMessageDialog(null, "RESPONSABLE CAMBIADO");
            // The dialog closes only after the update succeeds; on an error it stays open so the
            // save can be retried.
            dispose();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al cambiar responsable " + ex);
        }
    }

    private void botonGen(KeyEvent evt) {
        // Both shortcuts go through doClick, so the keyboard runs the same listeners as a mouse
        // click.
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11 || evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnSalir.doClick();
        }
    }

    private utGen ut = new utGen();
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbUsuario;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel lblMovimiento;
    public static javax.swing.JTextField txtCodigo;
}
