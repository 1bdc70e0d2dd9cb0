/*
 * Dialog that records and voids expenses for one chapa account, storing each expense converted to
 * the account's currency. pasarChapa must be called after construction to set the account, its
 * currency and its chassis; it also selects that currency in the combo and loads the list. Saving
 * inserts a gastos_chapa row and recomputes ventacre.venc_gasto in one transaction through
 * actualizarCuenta, and voiding flags the row and recomputes the same sum. The account, the table
 * model, the total label and several widgets are static, so every open instance shares them.
 */
package formularios;

import Util.DialogoAviso;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// gastos de una cuenta de chapa (gastos_chapa, en la moneda de la cuenta); su suma queda en ventacre.venc_gasto
public class FormGastoChapa extends javax.swing.JDialog {

    /**
     * The combo index is 0-based over this array, while gch_moneda is stored 1-based, which is why
     * listar reads MONEDAS[moneda - 1]. For example, DOLARES is index 1 and is stored as 2.
     */
    private static final String[] MONEDAS = {"GUARANIES", "DOLARES", "REALES", "PESOS", "EUROS"};
    private static final utGen ut = new utGen();
    /**
     * Static model: a new dialog reuses it, so the constructor empties it before pasarChapa
     * relists.
     */
    private static final TableModel modelo = new TableModel();
    /**
     * 0 means no account has been set, and saving is refused while it stays 0.
     */
    private static int chapa = 0;
    /**
     * 0-based index into MONEDAS, the same numbering the combo uses.
     */
    private static int monedaCuenta = 0;
    private static String chasis = "";
    public static int origen, usuario;

    public FormGastoChapa(java.awt.Frame parent, boolean modal, int origen, int usuario) {
        super(parent, modal);
        initComponents();
        FormGastoChapa.origen = origen;
        FormGastoChapa.usuario = usuario;
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"CODIGO", "FECHA", "DETALLE", "MONTO", "MONEDA"});
        modelo.setRowCount(0);
        // The width is set after setColumnIdentifiers, because that call makes the table recreate
        // its columns.
        tabla.getColumnModel().getColumn(2).setPreferredWidth(300);
    }

    private void initComponents() {

        txtCliente = new javax.swing.JTextField();
        lblMoneda = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        txtTotal = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtDetalle = new javax.swing.JTextField();
        cmbMoneda = new javax.swing.JComboBox<>();
        txtMonto = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("GASTOS DE CHAPA");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        txtCliente.setEditable(false);
        txtCliente.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        getContentPane().add(txtCliente, new AbsoluteConstraints(10, 10, 520, 25));
        lblMoneda.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        getContentPane().add(lblMoneda, new AbsoluteConstraints(540, 10, 190, 25));

        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 720, 230));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("F8 - ANULAR GASTO          TOTAL GASTOS:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 280, 300, 25));
        txtTotal.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        txtTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(txtTotal, new AbsoluteConstraints(310, 280, 150, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("FECHA / DETALLE / MONEDA / MONTO");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 315, 300, 20));
        txtFecha.setDate(new Date());
        getContentPane().add(txtFecha, new AbsoluteConstraints(10, 340, 120, 25));
        getContentPane().add(txtDetalle, new AbsoluteConstraints(140, 340, 300, 25));
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(MONEDAS));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(450, 340, 120, 25));
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // keyTyped filters input through ut.soloDecimales, keyReleased reformats the text with
        // ut.mascaraDecimal, and Enter or F5 saves.
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_F5) {
                    btnGuardar.doClick();
                }
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                // Because the text is reformatted on each release, the value that gets saved is
                // the masked form, which cambNumero parses back into a number.
                txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ut.soloDecimales(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(580, 340, 150, 25));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(440, 380, 140, 35));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(590, 380, 140, 35));

        setSize(new java.awt.Dimension(755, 465));
        setLocationRelativeTo(null);
    }

    // cuenta (venc_nro), moneda de la cuenta (0 guaranies, 1 dolares, ...) y chasis
    public static void pasarChapa(int codigo, int moneda, String chasisCuenta) {
        chapa = codigo;
        monedaCuenta = moneda;
        chasis = chasisCuenta;
        // moneda indexes MONEDAS directly, so it must be between 0 and 4. A value outside that
        // range throws before the list loads.
        lblMoneda.setText("CUENTA EN " + MONEDAS[moneda]);
        // Preselecting the account's currency means a gasto entered without touching the combo is
        // stored unconverted.
        cmbMoneda.setSelectedIndex(moneda);
        listar();
    }

    /**
     * Converts an amount in the given currency index, as used by the combo, to guaranies through
     * ut. btnGuardar uses it as the first step of a conversion.
     */
    public static double aGuarani(double monto, int moneda) {
        return ut.aGuarani(monto, moneda);
    }

    /**
     * Sums gch_monto as it is stored, with no conversion, because btnGuardar always stores the
     * amount already converted to the account currency. The total is therefore in that currency.
     */
    private static void listar() {
        modelo.setRowCount(0);
        double total = 0;
        try {
            DB.conecta();
            DB.executeSQLQuery("select gch_codigo, gch_fecha, gch_detalle, gch_monto, gch_moneda from gastos_chapa where gch_borrado = 0 and gch_chapa = "
                    + chapa + " order by gch_codigo");
            while (DB.resultset.next()) {
                int moneda = DB.resultset.getInt("gch_moneda");
                total += DB.resultset.getDouble("gch_monto");
                // A moneda outside 1 to 5 shows an empty currency cell instead of failing.
                modelo.addRow(new Object[]{DB.resultset.getInt("gch_codigo") + "", DB.resultset.getString("gch_fecha"), DB.resultset.getString("gch_detalle"),
                    ut.cambDecimal(DB.resultset.getDouble("gch_monto")), moneda >= 1 && moneda <= 5 ? MONEDAS[moneda - 1] : ""});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar gastos " + e);
        } finally {
            DB.desconecta();
        }
        txtTotal.setText(ut.cambDecimal(total));
    }

    // venc_gasto = suma de los gastos vigentes de la cuenta
    private static void actualizarCuenta(Connection con, String fecha) throws Exception {
        // Runs on the caller's connection, so it joins the caller's transaction when autocommit is
        // off. coalesce gives 0 once every gasto has been voided. The account number serves both
        // as gch_chapa and as venc_nro, so both parameters get chapa.
        try (PreparedStatement ps = con.prepareStatement("update ventacre set venc_fechaultpagocosto = ?, venc_gasto = (select coalesce(sum(gch_monto), 0)"
                + " from gastos_chapa where gch_borrado = 0 and gch_chapa = ?) where venc_nro = ?")) {
            // venc_fechaultpagocosto receives the gasto's date when saving and today's date when
            // voiding.
            ps.setString(1, fecha);
            ps.setInt(2, chapa);
            ps.setInt(3, chapa);
            ps.executeUpdate();
        }
    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        double monto = ut.cambNumero(txtMonto.getText());
        // Every check runs before any database work: an account is set, the amount is positive,
        // the detail is not blank and a date is chosen. A monto that cambNumero reads as 0 fails
        // the positive check.
        if (chapa == 0 || monto <= 0 || txtDetalle.getText().trim().isEmpty() || txtFecha.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese fecha, detalle y monto!");
            return;
        }
        // el gasto se guarda convertido a la moneda de la cuenta
        double montoCuenta = monedaCuenta == cmbMoneda.getSelectedIndex() ? monto : ut.aCambio(aGuarani(monto, cmbMoneda.getSelectedIndex()), monedaCuenta);
        String fecha = ut.dataString(txtFecha.getDate());
        try (Connection con = Conexion.conectar()) {
            // With autocommit off, the insert and the venc_gasto recompute commit together or both
            // roll back.
            con.setAutoCommit(false);
            // The new gch_codigo is computed inside the insert as the current maximum plus 1, or 1
            // when the table is empty.
            try (PreparedStatement ps = con.prepareStatement("insert into gastos_chapa(gch_codigo, gch_chapa, gch_detalle, gch_fecha, gch_monto, gch_moneda, gch_borrado)"
                    + " values ((select coalesce(max(gch_codigo), 0) + 1 from gastos_chapa), ?, ?, ?, ?, ?, 0)")) {
                ps.setInt(1, chapa);
                ps.setString(2, txtDetalle.getText().trim().toUpperCase());
                ps.setString(3, fecha);
                // Rounded to two decimals; for example, 12.345 becomes Math.round(1234.5) / 100.0
                // = 12.35.
                ps.setDouble(4, Math.round(montoCuenta * 100) / 100.0);
                // Always stores the account currency, 1-based, whatever currency the combo showed.
                ps.setInt(5, monedaCuenta + 1);
                ps.executeUpdate();
                actualizarCuenta(con, fecha);
                con.commit();
            } catch (Exception e) {
                // Rolls back and rethrows, so the outer catch shows the error and the form keeps
                // its input.
                con.rollback();
                throw e;
            }
            // The inputs are cleared and the list reloaded only after a commit.
            txtDetalle.setText("");
            txtMonto.setText("");
            listar();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar gasto " + e);
        }
    }

    private void tablaKeyPressed(KeyEvent evt) {
        // F8 needs a selected row. After confirmation it flags the gasto whose code is in column 0
        // as deleted and recomputes venc_gasto with today's date on the same connection.
        if (evt.getKeyCode() == KeyEvent.VK_F8 && tabla.getSelectedRow() >= 0) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea anular el gasto?");
            d.setVisible(true);
            if (d.getReturnStatus() == 1) {
                try (Connection con = Conexion.conectar()) {
                    con.createStatement().executeUpdate("update gastos_chapa set gch_borrado = 1 where gch_codigo = " + tabla.getValueAt(tabla.getSelectedRow(), 0));
                    actualizarCuenta(con, ut.fechaActual());
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al anular gasto " + e);
                }
                // Runs even after an error, so the table and the total reflect what is in the
                // database.
                listar();
            }
        }
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    /**
     * Static so the static pasarChapa can select the account currency in it.
     */
    private static javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private static javax.swing.JLabel lblMoneda;
    private javax.swing.JTable tabla;
    /**
     * Public and static so the caller can write the client name into it directly; the user cannot
     * edit it.
     */
    public static javax.swing.JTextField txtCliente;
    private javax.swing.JTextField txtDetalle;
    private com.toedter.calendar.JDateChooser txtFecha;
    private javax.swing.JTextField txtMonto;
    private static javax.swing.JLabel txtTotal;
}
