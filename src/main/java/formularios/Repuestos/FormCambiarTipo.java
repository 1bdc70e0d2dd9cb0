/*
 * Dialog that rewrites the ver_reclamo code of one ventarepuesto_cab record, keyed by the sale
 * number in txtid_detalle. guardar writes the selected index of the combo box as the code in a
 * single UPDATE, sets the public static flag actualizar to 1 and closes. The constructor resets
 * actualizar to 0, so each opening starts unflagged and the flag can be read after the dialog
 * closes. F5 saves, and F11 or Escape exits, while the combo box has focus.
 */
package formularios.Repuestos;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// cambia el tipo (ver_reclamo) de una venta de repuestos; actualizar=1 si se guardo
public class FormCambiarTipo extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Set to 1 only after executeUpdate returns; a failed save leaves it at 0.
     */
    public static int actualizar = 0;
    private int usuario = 0;

    public FormCambiarTipo(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        actualizar = 0;
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtid_detalle = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jcreclamo = new javax.swing.JComboBox<>();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cambiar tipo de venta");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("CAMBIAR TIPO");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 330, -1));

        jLabel2.setText("NRO. VENTA");
        getContentPane().add(jLabel2, new AbsoluteConstraints(20, 45, 90, 25));

        // The field is not editable and nothing in this class fills it, so the sale number must be
        // placed in it before guardar runs; it is parsed as an int.
        txtid_detalle.setEditable(false);
        txtid_detalle.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(txtid_detalle, new AbsoluteConstraints(110, 45, 120, 25));

        jLabel3.setText("TIPO");
        getContentPane().add(jLabel3, new AbsoluteConstraints(20, 80, 90, 25));

        // The item position is the value stored: EMPRESA 0, RECLAMO 1, USADO TERCEROS 2, CLIENTE
        // 3; reordering or inserting items changes what is written.
        jcreclamo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"EMPRESA", "RECLAMO", "USADO TERCEROS", "CLIENTE"}));
        // Only the combo box has this listener, so the F5, F11 and Escape shortcuts work only
        // while it has focus.
        jcreclamo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(jcreclamo, new AbsoluteConstraints(110, 80, 230, 25));

        btnGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(20, 125, 150, 40));

        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(190, 125, 150, 40));

        setSize(new java.awt.Dimension(365, 215));
        setLocationRelativeTo(null);
    }

    private void guardar() {
        // try-with-resources closes the statement and connection on success and on failure.
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("UPDATE ventarepuesto_cab SET ver_reclamo=? WHERE ver_codigo=?")) {
            ps.setInt(1, jcreclamo.getSelectedIndex());
            // Empty or non-numeric text throws NumberFormatException, caught below: the message is
            // shown, the dialog stays open and actualizar stays 0.
            ps.setInt(2, Integer.parseInt(txtid_detalle.getText().trim()));
            // The count of updated rows is not checked, so actualizar becomes 1 and the dialog
            // closes even when no record has that number.
            ps.executeUpdate();
            actualizar = 1;
            dispose();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al cambiar tipo " + ex);
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11 || evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    /**
     * These two fields are static, so every instance shares them and each new dialog replaces them
     * in initComponents.
     */
    public static javax.swing.JComboBox<String> jcreclamo;
    public static javax.swing.JTextField txtid_detalle;
}
