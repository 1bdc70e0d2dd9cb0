/*
 * Records a new entry in otros_ingresos, or displays an existing one. The constructor fills the
 * type combo from tip_ingreso with 'code - description' strings. guardar parses the code back out
 * of the selected string and pasarDatos matches it by prefix, so that format ties the three
 * together. guardar inserts the row and then a cash movement through DAOIngresoEgreso on the same
 * connection and transaction, committing only when both succeed. pasarDatos loads an existing row
 * into the fields and disables saving. The user number comes from Login and stays 0 if Login is
 * never called.
 */
package View;

import Controler.DAOIngresoEgreso;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// otro ingreso (otros_ingresos), p. ej. el cobro de una factura: se carga uno nuevo que entra a la caja del usuario,
// o con pasarDatos se muestra uno ya cargado
public class FormPagoFacturas extends javax.swing.JDialog implements InterfaceSeguridad {

    private final utGen ut = new utGen();
    /**
     * Written into oi_usuario and passed as the user for the cash movement.
     */
    private int usuario = 0;

    public FormPagoFacturas(java.awt.Window parent, boolean modal) {
        // Accepts any Window as owner; true maps to application-modal and false to modeless.
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        initComponents();
        txtFecha.setDate(new Date());
        try (Connection con = Conexion.conectar()) {
            // Lists only types not flagged as deleted, ordered by code. If this fails the combo
            // stays empty, and guardar then refuses to save because no type is selected.
            ResultSet rs = con.createStatement().executeQuery("select ti_codigo, ti_descripcion from tip_ingreso where ti_borrado=0 order by ti_codigo");
            while (rs.next()) {
                cmbTipo.addItem(rs.getInt(1) + " - " + ut.trim(rs.getString(2)));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar tipos de ingreso " + ex);
        }
    }

    private void initComponents() {
        cmbTipo = new javax.swing.JComboBox<>();
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtFactura = new javax.swing.JTextField();
        txtDetalle = new javax.swing.JTextField();
        txtMonto = new javax.swing.JTextField();
        cmbMoneda = new javax.swing.JComboBox<>();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Otros ingresos");
        getContentPane().setLayout(new AbsoluteLayout());
        String[] etiquetas = {"TIPO DE INGRESO:", "FECHA:", "FACTURA:", "DETALLE:", "MONTO:", "MONEDA:"};
        javax.swing.JComponent[] campos = {cmbTipo, txtFecha, txtFactura, txtDetalle, txtMonto, cmbMoneda};
        // etiquetas and campos are parallel arrays. Each row sits 32 pixels below the previous
        // one, from y=10 down to y=170 for the sixth, which leaves room for the buttons at y=205.
        for (int i = 0; i < campos.length; i++) {
            getContentPane().add(new javax.swing.JLabel(etiquetas[i]), new AbsoluteConstraints(10, 10 + i * 32, 120, 25));
            getContentPane().add(campos[i], new AbsoluteConstraints(130, 10 + i * 32, 340, 25));
        }
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                // keyTyped filters each keystroke, then keyReleased reformats the whole text with
                // the decimal mask after every key.
                ut.soloDecimales(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
            }
        });
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"GUARANIES", "DOLARES"}));
        btnGuardar.setText("GUARDAR");
        btnGuardar.addActionListener(evt -> guardar());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(130, 205, 160, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(310, 205, 160, 30));
        setSize(new java.awt.Dimension(500, 285));
        setLocationRelativeTo(null);
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    public void pasarDatos(String nro) {
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select oi_tipo, oi_fecha, oi_factura, oi_detalle,"
                + " oi_monto, oi_moneda from otros_ingresos where oi_codigo=?")) {
            // A non-numeric nro throws here and is reported by the catch below.
            ps.setInt(1, Integer.parseInt(nro.trim()));
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                JOptionPane.showMessageDialog(null, "Ingreso no encontrado!");
                return;
            }
            for (int i = 0; i < cmbTipo.getItemCount(); i++) {
                // The ' - ' suffix stops code 1 from matching an item such as '12 - ...'. If the
                // stored type is no longer listed, the combo keeps its current selection.
                if (cmbTipo.getItemAt(i).startsWith(rs.getInt("oi_tipo") + " - ")) {
                    cmbTipo.setSelectedIndex(i);
                }
            }
            txtFecha.setDate(rs.getDate("oi_fecha"));
            txtFactura.setText(rs.getString("oi_factura"));
            txtDetalle.setText(rs.getString("oi_detalle"));
            txtMonto.setText(ut.cambDecimal(rs.getDouble("oi_monto")));
            // A stored currency of 2 selects DOLARES (index 1); any other value falls back to
            // GUARANIES.
            cmbMoneda.setSelectedIndex(rs.getInt("oi_moneda") == 2 ? 1 : 0);
            setTitle("Otro ingreso nro. " + nro.trim());
            // Saving is disabled because guardar always inserts a new row rather than updating the
            // one shown.
            btnGuardar.setEnabled(false);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar el ingreso " + ex);
        }
    }

    private void guardar() {
        double monto = ut.cambNumero(txtMonto.getText());
        // The amount must parse to more than zero and the detail must not be blank; the invoice
        // number may be empty.
        if (cmbTipo.getSelectedItem() == null || txtFecha.getDate() == null || monto <= 0 || ut.trim(txtDetalle.getText()).isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese tipo, fecha, detalle y monto!");
            return;
        }
        String fecha = ut.dataString(txtFecha.getDate());
        String detalle = ut.trim(txtDetalle.getText()).toUpperCase();
        // Combo index 0 or 1 becomes currency code 1 (guaranies) or 2 (dolares), the same codes
        // pasarDatos reads back.
        int moneda = cmbMoneda.getSelectedIndex() + 1;
        try (Connection con = Conexion.conectar()) {
            // With auto-commit off, commit runs only after both the insert and the cash movement
            // have succeeded.
            con.setAutoCommit(false);
            // oi_caja is fixed at 1, and the database parses the date string with the dd/MM/yyyy
            // pattern. The returning clause hands back the new oi_codigo, which is why
            // executeQuery is used for an insert.
            PreparedStatement ps = con.prepareStatement("insert into otros_ingresos(oi_factura, oi_detalle, oi_fecha, oi_monto, oi_tipo, oi_moneda,"
                    + " oi_usuario, oi_caja) values(?, ?, to_date(?, 'dd/MM/yyyy'), ?, ?, ?, ?, 1) returning oi_codigo");
            ps.setString(1, ut.trim(txtFactura.getText()));
            ps.setString(2, detalle);
            ps.setString(3, fecha);
            ps.setDouble(4, monto);
            // The type code is the text before the first ' - ' of the selected item, so '3 -
            // VARIOS' gives 3.
            ps.setInt(5, Integer.parseInt(cmbTipo.getSelectedItem().toString().split(" - ")[0]));
            ps.setInt(6, moneda);
            ps.setInt(7, usuario);
            ResultSet rs = ps.executeQuery();
            rs.next();
            // Runs on the same connection, so if it fails the otros_ingresos row is never
            // committed.
            DAOIngresoEgreso.insertarConFecha(con, "OTRO INGRESO", rs.getInt(1), "OTRO INGRESO POR " + detalle, moneda, monto, 0, usuario, fecha);
            con.commit();
        } catch (Exception ex) {
            // On any error the dialog stays open with its data, ready for another attempt.
            JOptionPane.showMessageDialog(this, "Error al guardar el ingreso " + ex);
            return;
        }
        JOptionPane.showMessageDialog(this, "Ingreso guardado!");
        dispose();
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JComboBox<String> cmbTipo;
    private javax.swing.JTextField txtDetalle;
    private javax.swing.JTextField txtFactura;
    private com.toedter.calendar.JDateChooser txtFecha;
    private javax.swing.JTextField txtMonto;
}
