/*
 * Records an expense paid from the vault cash box. The constructor builds the form, sets the date
 * to today and fills the expense-type combo from non-deleted tip_gasto rows as "code -
 * description". TransferenciaDinero.codigo later splits that text to get the code back. Saving
 * checks the form and writes the expense through DAOGasto. Only if that insert succeeds does it
 * write a matching cash movement for the BOVEDA user, dated with the expense date. Login should
 * run before saving, because it supplies the user stored on the expense. F5, F11 and Escape in the
 * amount field act as the two buttons.
 */
package formularios.Caja;

import Controler.DAOGasto;
import Controler.DAOIngresoEgreso;
import Controler.DAOPanControl;

import Model.GastoVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// gasto pagado con el dinero de la boveda: fila de gasto del usuario y su egreso en la caja de la boveda (usuario 8)
public class GastosBobeda extends javax.swing.JDialog implements InterfaceSeguridad {

    public GastosBobeda(javax.swing.JDialog parent, boolean modal) {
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
        cmbTipoGasto = new javax.swing.JComboBox<>();
        cmbMoneda = new javax.swing.JComboBox<>();
        txtMonto = new javax.swing.JTextField();
        txtFactura = new javax.swing.JTextField();
        txtMotivo = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Egreso de boveda");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Lucida Sans", 1, 16)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("EGRESO / GASTO DE BOVEDA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 480, 25));

        etiqueta(jLabel2, "FECHA:", 50);
        getContentPane().add(txtFecha, new AbsoluteConstraints(130, 50, 150, 28));
        etiqueta(jLabel3, "TIPO GASTO:", 85);
        getContentPane().add(cmbTipoGasto, new AbsoluteConstraints(130, 85, 350, 28));
        etiqueta(jLabel4, "MONEDA:", 120);
        // Item order matters. The save path stores selected index + 1, so GUARANIES becomes
        // currency 1 and DOLARES currency 2, the same codes the balance query in
        // TransferenciaDinero filters on.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "GUARANIES", "DOLARES" }));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(130, 120, 150, 28));
        etiqueta(jLabel5, "MONTO:", 155);
        txtMonto.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.setText("0,00");
        // keyTyped filters characters through soloDecimales, keyReleased rewrites the whole text
        // with mascaraDecimal after every key, and keyPressed handles the shortcut keys. The
        // shortcuts only work while this field has focus.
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
        etiqueta(jLabel7, "MOTIVO:", 227);
        getContentPane().add(txtMotivo, new AbsoluteConstraints(130, 227, 350, 28));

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
     * Places a bold label in the fixed left column (x 10, width 115) at the given y, so it lines
     * up with the input placed at x 130 on the same row.
     */
    private void etiqueta(javax.swing.JLabel label, String texto, int y) {
        label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        label.setText(texto);
        getContentPane().add(label, new AbsoluteConstraints(10, y, 115, 28));
    }

    /**
     * If the query fails, the message is shown and the combo stays empty; saving is then refused
     * by the selected-index check.
     */
    private void carTipos() {
        try (Connection con = Conexion.conectar();
                ResultSet rs = con.prepareStatement("select tg_codigo, tg_descripcion from tip_gasto where tg_borrado = 0 order by tg_codigo").executeQuery()) {
            while (rs.next()) {
                cmbTipoGasto.addItem(rs.getInt("tg_codigo") + " - " + ut.trim(rs.getString("tg_descripcion")));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar tipos de gasto " + ex);
        }
    }

    /**
     * Checks run in order: first date and type, then a positive amount and a non-blank reason.
     * Each failure shows a message and returns with the dialog still open. The amount is parsed
     * before the checks, so text that parses to 0 or less is rejected.
     */
    private void btnGuardarActionPerformed() {
        double monto = ut.cambNumero(txtMonto.getText());
        if (cmbTipoGasto.getSelectedIndex() < 0 || txtFecha.getDate() == null) {
            JOptionPane.showMessageDialog(null, "SELECCIONE FECHA Y TIPO DE GASTO");
            return;
        }
        if (monto <= 0 || txtMotivo.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(null, "INGRESE MONTO Y MOTIVO DEL GASTO");
            return;
        }
        GastoVO gasto = new GastoVO();
        // The new code is the highest existing one plus one, read just before the insert.
        gasto.setCodigo(DAOGasto.ultimoCod() + 1);
        // The expense date is kept as dd/MM/yyyy text, and the same string is later passed as the
        // movement date.
        gasto.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(txtFecha.getDate()));
        gasto.setFechacarga(ut.fechaActual());
        gasto.setMonto(monto);
        // Monto and valor both get the entered amount; no conversion is applied when DOLARES is
        // chosen.
        gasto.setValor(monto);
        gasto.setMotivo(txtMotivo.getText().trim().toUpperCase());
        gasto.setMoneda(cmbMoneda.getSelectedIndex() + 1);
        // usuario is whatever Login set; it stays 0 if Login was never called.
        gasto.setUsuario(usuario);
        gasto.setCaja(ut.nombrePC());
        gasto.setG_deposito(DAOPanControl.busca().getPc_deposito());
        // The type code is the number before " - " in the selected item, e.g. "12 - LIMPIEZA"
        // gives 12.
        gasto.setG_tipgasto(TransferenciaDinero.codigo(cmbTipoGasto));
        gasto.setG_numfactura(txtFactura.getText().trim());
        gasto.setIngresarencaja(0);
        // If alta returns false nothing else happens here: no movement is written and the dialog
        // stays open. The movement passes 0 and then the amount, the same argument layout
        // TransferenciaDinero.transferir uses for the sending cash box.
        if (DAOGasto.alta(gasto)) {
            DAOIngresoEgreso.insertarConFecha("GASTO", gasto.getCodigo(), "GASTO POR " + gasto.getMotivo(), gasto.getMoneda(), 0,
                    monto, BOVEDA, gasto.getFecha());
            JOptionPane.showMessageDialog(null, "GASTO DE BOVEDA GUARDADO");
            dispose();
        }
    }

    /**
     * Shortcuts go through doClick, so they run exactly the button listeners: F5 saves, and F11 or
     * Escape disposes the dialog.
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
     * Used as the user of the cash movement only; the expense row itself keeps the logged user.
     */
    private static final int BOVEDA = 8;
    private utGen ut = new utGen();
    /**
     * Set only by Login and read when the expense is built.
     */
    private int usuario;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JComboBox<String> cmbTipoGasto;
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
    private javax.swing.JTextField txtMotivo;
}
