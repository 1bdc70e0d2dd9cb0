/*
 * Records money entering the vault cash box from a source other than sales. The form and its
 * loading mirror GastosBobeda, with the type combo filled from non-deleted tip_ingreso rows as
 * "code - description". Saving is different: the otros_ingresos row and its cash movement are
 * written on one connection with auto-commit off and committed together. The generated oi_codigo
 * becomes the movement's reference. The row stores the user set by Login, with BOVEDA as its cash
 * box.
 */
package formularios.Caja;

import Controler.DAOIngresoEgreso;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// otro ingreso que entra a la boveda: fila de otros_ingresos del usuario y su ingreso en la caja de la boveda (usuario 8)
public class OtrosIngresosBobeda extends javax.swing.JDialog implements InterfaceSeguridad {

    public OtrosIngresosBobeda(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        txtFecha.setDate(new Date());
        carTipos();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        cmbTipoIngreso = new javax.swing.JComboBox<>();
        cmbMoneda = new javax.swing.JComboBox<>();
        txtMonto = new javax.swing.JTextField();
        txtFactura = new javax.swing.JTextField();
        txtDetalle = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Otros ingresos de boveda");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Lucida Sans", 1, 16)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("OTROS INGRESOS DE BOVEDA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 480, 25));

        etiqueta(jLabel2, "FECHA:", 50);
        getContentPane().add(txtFecha, new AbsoluteConstraints(130, 50, 150, 28));
        etiqueta(jLabel3, "TIPO INGRESO:", 85);
        getContentPane().add(cmbTipoIngreso, new AbsoluteConstraints(130, 85, 350, 28));
        etiqueta(jLabel4, "MONEDA:", 120);
        // Selected index + 1 is the currency code, so GUARANIES is 1 and DOLARES is 2.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "GUARANIES", "DOLARES" }));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(130, 120, 150, 28));
        etiqueta(jLabel5, "MONTO:", 155);
        txtMonto.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.setText("0,00");
        // Same key handling as the amount field in GastosBobeda: filter on keyTyped, reformat on
        // keyReleased, and F5/F11/Escape shortcuts on keyPressed.
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                botonGen(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
            }

            public void keyTyped(KeyEvent evt) {
                ut.soloDecimales(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(130, 155, 200, 30));
        etiqueta(jLabel6, "NRO. FACTURA:", 192);
        getContentPane().add(txtFactura, new AbsoluteConstraints(130, 192, 200, 28));
        etiqueta(jLabel7, "DETALLE:", 227);
        getContentPane().add(txtDetalle, new AbsoluteConstraints(130, 227, 350, 28));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(evt -> btnGuardarActionPerformed());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(110, 275, 140, 34));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(260, 275, 140, 34));

        setSize(new java.awt.Dimension(510, 360));
        setLocationRelativeTo(null);
    }

    /**
     * Puts a bold label in the left column at the given y, beside the input at x 130.
     */
    private void etiqueta(javax.swing.JLabel label, String texto, int y) {
        label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        label.setText(texto);
        getContentPane().add(label, new AbsoluteConstraints(10, y, 115, 28));
    }

    /**
     * A failed query leaves the combo empty, and the selected-index check in the save path then
     * blocks saving.
     */
    private void carTipos() {
        try (Connection con = Conexion.conectar();
                ResultSet rs = con.prepareStatement("select ti_codigo, ti_descripcion from tip_ingreso where ti_borrado = 0 order by ti_codigo").executeQuery()) {
            while (rs.next()) {
                cmbTipoIngreso.addItem(rs.getInt("ti_codigo") + " - " + ut.trim(rs.getString("ti_descripcion")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar tipos de ingreso " + ex);
        }
    }

    /**
     * Validation order: date and type first, then a positive amount and a non-blank detail. Any
     * failure shows a message and returns before the database is touched.
     */
    private void btnGuardarActionPerformed() {
        double monto = ut.cambNumero(txtMonto.getText());
        if (cmbTipoIngreso.getSelectedIndex() < 0 || txtFecha.getDate() == null) {
            JOptionPane.showMessageDialog(null, "SELECCIONE FECHA Y TIPO DE INGRESO");
            return;
        }
        if (monto <= 0 || txtDetalle.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(null, "INGRESE MONTO Y DETALLE DEL INGRESO");
            return;
        }
        // The date goes to SQL as text and is parsed there by to_date with the matching dd/MM/yyyy
        // pattern. The same string is passed as the movement date.
        String fecha = new SimpleDateFormat("dd/MM/yyyy").format(txtFecha.getDate());
        String detalle = txtDetalle.getText().trim().toUpperCase();
        int moneda = cmbMoneda.getSelectedIndex() + 1;
        // The returning clause makes the insert yield the generated oi_codigo. That is why it runs
        // through executeQuery and not executeUpdate.
        String sql = "insert into otros_ingresos(oi_factura, oi_detalle, oi_fecha, oi_monto, oi_tipo, oi_moneda, oi_usuario, oi_caja)"
                + " values(?, ?, to_date(?, 'dd/MM/yyyy'), ?, ?, ?, ?, ?) returning oi_codigo";
        try (Connection con = Conexion.conectar()) {
            // With auto-commit off, both inserts belong to one transaction. The commit is reached
            // only after the movement is written, so an exception in either insert skips it.
            con.setAutoCommit(false);
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, txtFactura.getText().trim());
            ps.setString(2, detalle);
            ps.setString(3, fecha);
            ps.setDouble(4, monto);
            // The type code is the number before " - " in the selected combo item.
            ps.setInt(5, TransferenciaDinero.codigo(cmbTipoIngreso));
            ps.setInt(6, moneda);
            // oi_usuario is the user set by Login (0 if Login never ran), while oi_caja holds
            // BOVEDA.
            ps.setInt(7, usuario);
            ps.setInt(8, BOVEDA);
            ResultSet rs = ps.executeQuery();
            // Moves to the single row the returning clause produces, so oi_codigo can be read from
            // it.
            rs.next();
            // The movement receives the same open connection, with auto-commit off. The amount
            // goes in the argument before the 0, the position TransferenciaDinero.transferir uses
            // for the receiving cash box. For example, 200 in DOLARES passes currency 2, then 200,
            // then 0, for the BOVEDA user.
            DAOIngresoEgreso.insertarConFecha(con, "OTRO INGRESO", rs.getInt("oi_codigo"), "OTRO INGRESO POR " + detalle, moneda, monto, 0,
                    BOVEDA, fecha);
            con.commit();
            JOptionPane.showMessageDialog(null, "INGRESO DE BOVEDA GUARDADO");
            dispose();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar otro ingreso " + ex);
        }
    }

    /**
     * Shortcuts go through doClick, so they follow the same paths as clicking the buttons.
     */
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
        usuario = usuarios;
    }

    /**
     * Cash box user written to both oi_caja and the cash movement.
     */
    private static final int BOVEDA = 8;
    private utGen ut = new utGen();
    private int usuario;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JComboBox<String> cmbTipoIngreso;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private com.toedter.calendar.JDateChooser txtFecha;
    private javax.swing.JTextField txtFactura;
    private javax.swing.JTextField txtMonto;
    private javax.swing.JTextField txtDetalle;
}
