/*
 * Collects a spending request and stores it through DAOAprobacion_Gasto.alta for later approval.
 * The constructor sets the date to today and fills the expense-type combo from tip_gasto and the
 * bank combo from DAOBanco. Login must be called to record which user creates the request. Loaded
 * combo entries are "code - text" strings, and guardar recovers each code by splitting on " - ",
 * while the fixed combos are turned into codes from their selected index.
 */
package formularios.Caja;

import Controler.DAOAprobacion_Gasto;
import Controler.DAOBanco;

import Model.Aprobacion_GastoVO;
import Model.BancoVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// carga un gasto a aprobar (aprobacion_gasto, estado EN PROCESO) para FormAprobacionGasto
public class FormAddGasto extends javax.swing.JDialog implements InterfaceSeguridad {

    private final utGen ut = new utGen();
    /**
     * User who creates the request; stays 0 if Login is never called.
     */
    private int usuario = 0;

    public FormAddGasto(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The date defaults to today; the user can change it.
        txtFecha.setDate(new Date());
        // Must run after initComponents, because it adds items to combos created there.
        cargarCombos();
    }

    private void initComponents() {
        txtDescripcion = new javax.swing.JTextField();
        txtBeneficiario = new javax.swing.JTextField();
        txtMonto = new javax.swing.JTextField();
        cmbMoneda = new javax.swing.JComboBox<>();
        cmbTipoGasto = new javax.swing.JComboBox<>();
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtFactura = new javax.swing.JTextField();
        cmbCaja = new javax.swing.JComboBox<>();
        cmbBanco = new javax.swing.JComboBox<>();
        txtBoleta = new javax.swing.JTextField();
        cmbOperacion = new javax.swing.JComboBox<>();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Nuevo gasto a aprobar");
        getContentPane().setLayout(new AbsoluteLayout());

        // Parallel arrays: row i sits at y = 10 + 32*i, so OPERACION (i=10) is at 330, above the
        // buttons at 370.
        String[] etiquetas = {"DESCRIPCION:", "BENEFICIARIO:", "MONTO:", "MONEDA:", "TIPO DE GASTO:", "FECHA:", "FACTURA:",
            "SALE DE CAJA:", "BANCO:", "NRO BOLETA:", "OPERACION:"};
        javax.swing.JComponent[] campos = {txtDescripcion, txtBeneficiario, txtMonto, cmbMoneda, cmbTipoGasto, txtFecha, txtFactura,
            cmbCaja, cmbBanco, txtBoleta, cmbOperacion};
        for (int i = 0; i < campos.length; i++) {
            javax.swing.JLabel l = new javax.swing.JLabel(etiquetas[i]);
            l.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
            getContentPane().add(l, new AbsoluteConstraints(10, 10 + i * 32, 110, 25));
            getContentPane().add(campos[i], new AbsoluteConstraints(120, 10 + i * 32, 330, 25));
        }
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Only the amount field filters keystrokes and applies the decimal mask.
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ut.soloDecimales(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
            }
        });
        // The order of the items in these three fixed combos matters, because guardar converts
        // their selected indexes into stored codes.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"GUARANIES", "DOLARES"}));
        cmbCaja.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SI", "NO"}));
        cmbOperacion.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"CONTADO", "CREDITO"}));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(evt -> guardar());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(120, 370, 160, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(290, 370, 160, 30));
        // F5 in any of the fields in campos triggers the save; the buttons themselves do not get
        // this listener.
        java.awt.event.KeyAdapter teclas = new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F5) {
                    btnGuardar.doClick();
                }
            }
        };
        for (javax.swing.JComponent c : campos) {
            c.addKeyListener(teclas);
        }

        setSize(new java.awt.Dimension(480, 450));
        setLocationRelativeTo(null);
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    private void cargarCombos() {
        try (Connection con = Conexion.conectar()) {
            // Each entry becomes the code, " - " and the trimmed description, which is the format
            // guardar splits.
            ResultSet rs = con.createStatement().executeQuery("select tg_codigo, tg_descripcion from tip_gasto where tg_borrado=0 order by tg_codigo");
            while (rs.next()) {
                cmbTipoGasto.addItem(rs.getInt(1) + " - " + ut.trim(rs.getString(2)));
            }
        } catch (Exception ex) {
            // On failure the combo stays empty, so guardar's null-selection check blocks saving.
            JOptionPane.showMessageDialog(null, "Error al buscar tipos de gasto " + ex);
        }
        // Fixed first entry with code 0 for no bank; it is added even when the DAO returns nothing
        // and is selected by default.
        cmbBanco.addItem("0 - NINGUNO");
        for (BancoVO b : DAOBanco.listaBanco()) {
            cmbBanco.addItem(b.getCodigo() + " - " + ut.trim(b.getDescripcion()));
        }
    }

    private void guardar() {
        // Description, a positive amount, an expense type and a date are required; beneficiary,
        // invoice, bank and slip number may be left blank.
        if (ut.trim(txtDescripcion.getText()).isEmpty() || ut.cambNumero(txtMonto.getText()) <= 0 || cmbTipoGasto.getSelectedItem() == null
                || txtFecha.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese descripcion, monto, tipo de gasto y fecha!");
            return;
        }
        Aprobacion_GastoVO a = new Aprobacion_GastoVO();
        a.setAg_descripcion(ut.trim(txtDescripcion.getText()).toUpperCase());
        a.setAg_beneficiario(ut.trim(txtBeneficiario.getText()).toUpperCase());
        a.setAg_monto(ut.cambNumero(txtMonto.getText()));
        // GUARANIES is stored as 1 and DOLARES as 2.
        a.setAg_moneda(cmbMoneda.getSelectedIndex() + 1);
        // Takes the text before the first " - ", so "3 - ..." yields 3.
        a.setAg_tipo_gasto(Integer.parseInt(cmbTipoGasto.getSelectedItem().toString().split(" - ")[0]));
        a.setAg_fecha(ut.dataString(txtFecha.getDate()));
        a.setAg_factura(ut.trim(txtFactura.getText()));
        // SI is stored as 1 and NO as 2.
        a.setAg_forma_pago(cmbCaja.getSelectedIndex() + 1);
        a.setAg_banco(Integer.parseInt(cmbBanco.getSelectedItem().toString().split(" - ")[0]));
        a.setAg_nro_boleta(ut.trim(txtBoleta.getText()));
        // Unlike the other combos, the first item maps to 1 and the second to 0: CONTADO is 1 and
        // CREDITO is 0.
        a.setAg_tipooperacion(cmbOperacion.getSelectedIndex() == 0 ? 1 : 0);
        a.setAg_usuario(usuario);
        a.setAg_pc(ut.nombrePC());
        // Closes only when alta returns true; otherwise the dialog and the typed data stay.
        if (DAOAprobacion_Gasto.alta(a)) {
            JOptionPane.showMessageDialog(this, "Gasto cargado, pendiente de aprobacion!");
            dispose();
        }
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbBanco;
    private javax.swing.JComboBox<String> cmbCaja;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JComboBox<String> cmbOperacion;
    private javax.swing.JComboBox<String> cmbTipoGasto;
    private javax.swing.JTextField txtBeneficiario;
    private javax.swing.JTextField txtBoleta;
    private javax.swing.JTextField txtDescripcion;
    private javax.swing.JTextField txtFactura;
    private com.toedter.calendar.JDateChooser txtFecha;
    private javax.swing.JTextField txtMonto;
}
