/*
 * Changes the seller commission of an order and of its sale while that commission is not yet
 * marked as collected. mostrardatos(cod) shows the seller and the current commission and prefills
 * the new value. The caller sets nroventa to the same order id, which guardar uses for both
 * updates. The two updates run in one transaction, so the order and its sale change together or
 * not at all.
 */
package formularios.PreVentas;

import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// cambia la comision del vendedor de un pedido aprobado (presupuesto_venta y su venta)
public class FormCambioComision extends javax.swing.JDialog {

    /**
     * Public static order id read by guardar. It must match the cod given to mostrardatos, or the
     * dialog would show one order and update another.
     */
    public static int nroventa = 0;
    private static utGen ut = new utGen();

    public FormCambioComision(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        lbVendedor = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        lbComision = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txtComision = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cambio de Comision");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("VENDEDOR");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 130, 25));
        getContentPane().add(lbVendedor, new AbsoluteConstraints(140, 10, 260, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("COMISION ACTUAL");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 40, 130, 25));
        getContentPane().add(lbComision, new AbsoluteConstraints(140, 40, 260, 25));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel3.setText("NUEVA COMISION");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 70, 130, 25));

        txtComision.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtComision.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                // ut.soloDecimales is applied to each typed character of the new commission.
                ut.soloDecimales(evt);
            }
        });
        getContentPane().add(txtComision, new AbsoluteConstraints(140, 70, 160, 25));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(10, 110, 190, 35));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(210, 110, 190, 35));

        setSize(new java.awt.Dimension(420, 190));
        setLocationRelativeTo(null);
    }

    /**
     * Static, so it fills the static labels of the most recently constructed dialog.
     */
    public static void mostrardatos(int cod) {
        DB.conecta();
        try {
            // Left join keeps the order even without a matching empleado row. Coalesce turns
            // missing names into blanks instead of a null concatenation, giving for example "7 -
            // JUAN PEREZ" or "7 -  ".
            DB.executeSQLQuery("select prv_comision, prv_vendedor || ' - ' || trim(coalesce(emp_nombre, '')) || ' ' || trim(coalesce(emp_apelli, '')) as vendedor "
                    + "from presupuesto_venta left join empleado on emp_nro = prv_vendedor where prv_id = " + cod);
            if (DB.resultset.next()) {
                lbVendedor.setText(DB.resultset.getString("vendedor"));
                lbComision.setText(ut.cambDecimal(DB.resultset.getDouble("prv_comision")));
                // Prefilled with the current value, so saving without editing writes the same
                // commission.
                txtComision.setText(ut.cambDecimal(DB.resultset.getDouble("prv_comision")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar comision " + e);
        } finally {
            DB.desconecta();
        }
    }

    private void guardar() {
        double comision = ut.cambNumero(txtComision.getText());
        try (Connection con = Conexion.conectar()) {
            // Autocommit is off so the two updates below are committed together by one commit.
            con.setAutoCommit(false);
            // Matches only when prv_comisioncobrada = 0.
            PreparedStatement ps = con.prepareStatement("update presupuesto_venta set prv_comision=? where prv_id=? and prv_comisioncobrada=0");
            ps.setDouble(1, comision);
            ps.setInt(2, nroventa);
            // Zero rows means no row with that id was still uncollected, so the transaction is
            // rolled back and nothing is written.
            if (ps.executeUpdate() == 0) {
                con.rollback();
                JOptionPane.showMessageDialog(this, "La comision ya fue cobrada");
                return;
            }
            // Every non-deleted ventacab row of that order gets the new amount. Zero rows here
            // still commits the order update.
            ps = con.prepareStatement("update ventacab set ven_montocomision=? where ven_nropresupuesto=? and ven_borrado=0");
            ps.setDouble(1, comision);
            ps.setInt(2, nroventa);
            ps.executeUpdate();
            con.commit();
            JOptionPane.showMessageDialog(this, "Comision actualizada!");
            dispose();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al cambiar comision " + e);
        }
    }

    /**
     * F5 saves and F11 exits, from the commission field.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private static javax.swing.JLabel lbComision;
    private static javax.swing.JLabel lbVendedor;
    private static javax.swing.JTextField txtComision;
}
