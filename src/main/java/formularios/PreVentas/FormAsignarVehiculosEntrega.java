/*
 * Records the vehicle a customer hands over as part payment of an operation, stored in the
 * presupuesto_venta row of that operation. pasarDatos, called after construction, shows the
 * operation, client and sold chassis and loads any handed-over vehicle already saved. Enter in the
 * chassis field looks it up in stocktodos to fill the detail. Guardar validates the entry and
 * writes it back, marking prv_vehiculotercero = 1. The operation number and the labels and fields
 * that pasarDatos fills are static, shared by every instance.
 */
package formularios.PreVentas;

import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// vehiculo que el cliente entrega como parte de pago de la operacion (presupuesto_venta prv_vehiculotercero / prv_chasistercero)
public class FormAsignarVehiculosEntrega extends javax.swing.JDialog {

    /**
     * Set by pasarDatos and used by guardar as the prv_id to update; it keeps the last value
     * passed.
     */
    private static int operacion = 0;
    private static utGen ut = new utGen();

    public FormAsignarVehiculosEntrega(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        lbOperacion = new javax.swing.JLabel();
        lbCliente = new javax.swing.JLabel();
        lbVendido = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        txtChasis = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        txtDetalle = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        txtMonto = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Vehiculo entregado en parte de pago");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        lbOperacion.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        getContentPane().add(lbOperacion, new AbsoluteConstraints(10, 10, 500, 20));
        getContentPane().add(lbCliente, new AbsoluteConstraints(10, 32, 500, 20));
        getContentPane().add(lbVendido, new AbsoluteConstraints(10, 54, 500, 20));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("CHASIS RECIBIDO");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 85, 120, 25));
        // Enter triggers the stock lookup. Every key also goes to botonGen, so F5 and F11 work
        // here too.
        txtChasis.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    buscarVehiculo();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtChasis, new AbsoluteConstraints(130, 85, 380, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("DETALLE");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 115, 120, 25));
        getContentPane().add(txtDetalle, new AbsoluteConstraints(130, 115, 380, 25));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("MONTO");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 145, 120, 25));
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Starts at "0", which guardar rejects, so an amount must be entered before saving.
        txtMonto.setText("0");
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(130, 145, 180, 25));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(10, 185, 245, 35));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(265, 185, 245, 35));

        setSize(new java.awt.Dimension(530, 265));
        setLocationRelativeTo(null);
    }

    // muestra la operacion y el vehiculo ya asignado, si lo hay
    public static void pasarDatos(String operacion, String nombre, String cedula, String chasis) {
        // Parsed from the trimmed text, so " 125 " gives 125; non-numeric text makes
        // Integer.parseInt throw NumberFormatException before any query.
        FormAsignarVehiculosEntrega.operacion = Integer.parseInt(operacion.trim());
        lbOperacion.setText("OPERACION NRO. " + operacion.trim());
        lbCliente.setText("CLIENTE: " + cedula.trim() + " - " + nombre.trim());
        lbVendido.setText("VEHICULO VENDIDO: " + chasis.trim());
        // The query only returns a row when prv_vehiculotercero = 1. Otherwise the chassis, detail
        // and amount fields keep whatever they hold.
        DB.conecta();
        try {
            DB.executeSQLQuery("select prv_chasistercero, prv_detalletercero, prv_montotercero from presupuesto_venta where prv_vehiculotercero = 1 and prv_id = "
                    + FormAsignarVehiculosEntrega.operacion);
            if (DB.resultset.next()) {
                txtChasis.setText(ut.trim(DB.resultset.getString("prv_chasistercero")));
                txtDetalle.setText(ut.trim(DB.resultset.getString("prv_detalletercero")));
                txtMonto.setText(ut.cambDecimal(DB.resultset.getDouble("prv_montotercero")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar vehiculo de entrega " + e);
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Both sides are trimmed before comparing, so padded chassis values still match. With no match
     * the detail is left as it was. Focus moves to the detail in every case.
     */
    private void buscarVehiculo() {
        DB.conecta();
        try {
            DB.executeSqlPs("select marca, modelo, ano, color from stocktodos where trim(chasis) = trim(?)");
            DB.stmt.setString(1, txtChasis.getText());
            java.sql.ResultSet rs = DB.stmt.executeQuery();
            if (rs.next()) {
                txtDetalle.setText(ut.trim(rs.getString("marca")) + " " + ut.trim(rs.getString("modelo")) + " " + ut.trim(rs.getString("ano")) + " " + ut.trim(rs.getString("color")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al buscar vehiculo " + e);
        } finally {
            DB.desconecta();
        }
        txtDetalle.requestFocus();
    }

    private void guardar() {
        // A non-blank chassis and an amount above 0 are both required.
        if (txtChasis.getText().trim().isEmpty() || ut.cambNumero(txtMonto.getText()) <= 0) {
            JOptionPane.showMessageDialog(this, "Ingrese el chasis y el monto del vehiculo recibido");
            return;
        }
        DB.conecta();
        try {
            // Sets the flag to 1 and overwrites chassis, detail and amount, so saving again
            // replaces a previous assignment. Text is uppercased before writing.
            DB.executeSqlPs("update presupuesto_venta set prv_vehiculotercero=1, prv_chasistercero=?, prv_detalletercero=?, prv_montotercero=? where prv_id=?");
            DB.stmt.setString(1, txtChasis.getText().trim().toUpperCase());
            DB.stmt.setString(2, txtDetalle.getText().trim().toUpperCase());
            DB.stmt.setDouble(3, ut.cambNumero(txtMonto.getText()));
            DB.stmt.setInt(4, operacion);
            DB.stmt.executeUpdate();
            JOptionPane.showMessageDialog(this, "Vehiculo asignado!");
            // Closes only on success; after an error the dialog stays open with the data entered.
            dispose();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al asignar vehiculo " + e);
        } finally {
            DB.desconecta();
        }
    }

    /**
     * F5 saves and F11 exits; attached to the chassis and amount fields only.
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
    /**
     * Static components are reassigned by every constructor. pasarDatos therefore fills those of
     * the most recently built dialog, and needs one built first, since before that they are null.
     */
    private static javax.swing.JLabel lbCliente;
    private static javax.swing.JLabel lbOperacion;
    private static javax.swing.JLabel lbVendido;
    private static javax.swing.JTextField txtChasis;
    private static javax.swing.JTextField txtDetalle;
    private static javax.swing.JTextField txtMonto;
}
