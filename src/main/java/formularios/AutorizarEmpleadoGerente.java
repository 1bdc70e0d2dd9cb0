/*
 * Asks for a user name and password and checks in the database that they belong to an active
 * manager, leaving the answer in the static flag estado. The constructor resets estado to false,
 * so a dialog closed with Cancelar, Esc or the window button leaves it false. Only Aceptar
 * overwrites it with the result of autorizar and then disposes the dialog. Enter moves from the
 * user field to the password field and from there presses Aceptar, while F5 and Esc in either
 * field press Aceptar or Cancelar.
 */
package formularios;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// autorizacion de un gerente: estado queda en true si usuario y clave son de un gerente
public class AutorizarEmpleadoGerente extends javax.swing.JDialog {

    /**
     * Static, so every instance shares it and it keeps the last outcome until the next dialog is
     * built; a caller reads it after the dialog has closed.
     */
    public static boolean estado = false;

    public AutorizarEmpleadoGerente(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // Reset here so a result from an earlier dialog can't carry over into this one.
        estado = false;
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txtUsuario = new javax.swing.JTextField();
        txtClave = new javax.swing.JPasswordField();
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Autorizacion de Gerente");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("AUTORIZACION DE GERENTE");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 300, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("Usuario");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 50, 80, 25));

        txtUsuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Enter only moves focus here; botonGen still runs afterwards, so F5 and Esc work
                // in this field too.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txtClave.requestFocus();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtUsuario, new AbsoluteConstraints(100, 50, 210, 25));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("Contraseña");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 85, 80, 25));

        txtClave.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter in the password field submits, the same as clicking Aceptar.
                    btnAceptar.doClick();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtClave, new AbsoluteConstraints(100, 85, 210, 25));

        btnAceptar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnAceptar.setText("F5: Aceptar");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarActionPerformed(evt);
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 125, 145, 30));

        btnCancelar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnCancelar.setText("Esc: Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(165, 125, 145, 30));

        setSize(new java.awt.Dimension(330, 200));
        setLocationRelativeTo(null);
    }

    private void btnAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        // getPassword returns a char array, which is turned into a String for the query parameter.
        // The result is stored before dispose so it is already set when the dialog closes.
        estado = autorizar(txtUsuario.getText(), new String(txtClave.getPassword()));
        dispose();
    }

    // la clave se guarda con crypt (bcrypt, con sal) como en el ingreso al sistema
    static boolean autorizar(String login, String clave) {
        // crypt hashes the typed password using the stored hash as its salt, so the row matches
        // only when the result equals us_clave. nullif turns an empty stored password into null,
        // so such users never match. Only rows not marked deleted and flagged as manager count.
        String sql = "select us_nro from usuario where us_login=? and us_clave=crypt(?, nullif(us_clave, '')) and us_borrado=0 and us_gerente=1";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            // Only the login is trimmed; the password is compared exactly as typed, spaces
            // included.
            ps.setString(1, login.trim());
            ps.setString(2, clave);
            try (ResultSet rs = ps.executeQuery()) {
                // True as soon as one matching row exists; the us_nro value itself is not read.
                return rs.next();
            }
        } catch (Exception ex) {
            // Any failure, a connection error included, is shown and counts as not authorised.
            JOptionPane.showMessageDialog(null, "Error al verificar usuario " + ex);
            return false;
        }
    }

    private void botonGen(KeyEvent evt) {
        // Both text fields call this, so the shortcut keys work wherever the focus is.
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnAceptar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPasswordField txtClave;
    private javax.swing.JTextField txtUsuario;
}
