/*
 * Dialog that records an advance to a funcionario in two places: a row in adelantoschapista on the
 * DBHVN database and a matching gasto through DAOGasto. The constructor builds the form and fills
 * the funcionario and tipo de gasto combos from the two databases as "id - text" items, and saving
 * splits those items back into id and text. The adelanto is written first and its id is stored in
 * the gasto; if the gasto cannot be saved, the adelanto row is deleted again. The user id comes
 * from Login and stays 0 until that is called.
 */
package ElnoNix;

import Controler.DAOGasto;
import Controler.DAOPanControl;

import Model.GastoVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.DB;
import jdbc.DBHVN;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// adelanto a un funcionario de cambio volante: adelantoschapista (base HVN) y su gasto de caja
public class FormAdelantoCvs extends javax.swing.JDialog implements InterfaceSeguridad {

    private int usuario = 0;
    private final utGen ut = new utGen();

    public FormAdelantoCvs(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        cargarCombos();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        cmbFuncionario = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        // The chooser edits dates as dd/MM/yyyy with a matching input mask, and is set to today's
        // date below.
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel3 = new javax.swing.JLabel();
        cmbMoneda = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        txtMonto = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        cmbTipoDeGasto = new javax.swing.JComboBox<>();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("ADELANTO CAMBIO VOLANTE");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setText("FUNCIONARIO");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 110, 25));
        getContentPane().add(cmbFuncionario, new AbsoluteConstraints(120, 10, 280, 25));
        jLabel2.setText("FECHA");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 45, 110, 25));
        txtFecha.setDate(new Date());
        getContentPane().add(txtFecha, new AbsoluteConstraints(120, 45, 140, 25));
        jLabel3.setText("MONEDA");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 80, 110, 25));
        // The item order matters: save stores the selected index plus one, so GUARANIES becomes
        // moneda 1 and DOLARES becomes 2.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1 - GUARANIES", "2 - DOLARES"}));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(120, 80, 140, 25));
        jLabel4.setText("MONTO");
        getContentPane().add(jLabel4, new AbsoluteConstraints(10, 115, 110, 25));
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Pressing F5 in the amount field saves through the button, the same as clicking
                // it.
                if (evt.getKeyCode() == KeyEvent.VK_F5) {
                    btnGuardar.doClick();
                }
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                // After each key release the whole text is replaced by ut.mascaraDecimal's result,
                // so the field is reformatted while typing and save has to parse it back with
                // ut.cambNumero.
                txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ut.soloDecimales(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(120, 115, 140, 25));
        jLabel5.setText("TIPO GASTO");
        getContentPane().add(jLabel5, new AbsoluteConstraints(10, 150, 110, 25));
        getContentPane().add(cmbTipoDeGasto, new AbsoluteConstraints(120, 150, 280, 25));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(120, 195, 135, 35));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(265, 195, 135, 35));

        setSize(new java.awt.Dimension(430, 280));
        setLocationRelativeTo(null);
    }

    private void cargarCombos() {
        try {
            DBHVN.conecta();
            // Items are built as id, " - ", nombre, the format btnGuardarActionPerformed splits
            // apart; only rows with borrado 0 are listed.
            DBHVN.executeSQLQuery("select id || ' - ' || nombre as descripcion from funcionariocvs where borrado = 0 order by id");
            while (DBHVN.resultset.next()) {
                cmbFuncionario.addItem(DBHVN.resultset.getString("descripcion"));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar funcionarios " + e);
        } finally {
            // Each database's shared connection is closed in its own finally, so a failure loading
            // funcionarios still lets the tipo de gasto query run.
            DBHVN.desconecta();
        }
        try {
            DB.conecta();
            // tg_descripcion is trimmed so the text after " - " carries no padding; the code
            // before it is parsed as the gasto type on save.
            DB.executeSQLQuery("select tg_codigo || ' - ' || trim(tg_descripcion) as descripcion from tip_gasto where tg_borrado = 0 order by tg_codigo");
            while (DB.resultset.next()) {
                cmbTipoDeGasto.addItem(DB.resultset.getString("descripcion"));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar tip_gasto " + e);
        } finally {
            DB.desconecta();
        }
    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        double monto = ut.cambNumero(txtMonto.getText());
        // All four inputs are required and the amount must be positive. An empty combo gives index
        // -1 and a cleared date gives null; both are rejected before any database work.
        if (cmbFuncionario.getSelectedIndex() < 0 || cmbTipoDeGasto.getSelectedIndex() < 0 || monto <= 0 || txtFecha.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese funcionario, fecha, monto y tipo de gasto!");
            return;
        }
        // The limit of 2 splits only at the first " - ", so "7 - ANA - CENTRO" gives id 7 and
        // keeps "ANA - CENTRO" whole for the gasto motive.
        String[] funcionario = cmbFuncionario.getSelectedItem().toString().split(" - ", 2);
        int moneda = cmbMoneda.getSelectedIndex() + 1;
        String fecha = ut.dataString(txtFecha.getDate());
        int id = 0;
        try {
            DBHVN.conecta();
            // coalesce makes the query return one row even on an empty table, giving id 1, which
            // is why next is called without a check.
            DBHVN.executeSQLQuery("select coalesce(max(id), 0) + 1 as id from adelantoschapista");
            DBHVN.resultset.next();
            id = DBHVN.resultset.getInt("id");
            DBHVN.executeSqlPs("insert into adelantoschapista(id, fecha, funcionario, moneda, monto, borrado) values (?,?,?,?,?,0)");
            DBHVN.stmt.setInt(1, id);
            DBHVN.stmt.setString(2, fecha);
            DBHVN.stmt.setInt(3, Integer.parseInt(funcionario[0].trim()));
            DBHVN.stmt.setInt(4, moneda);
            DBHVN.stmt.setDouble(5, monto);
            DBHVN.stmt.executeUpdate();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar adelanto " + e);
            // Returning here skips the gasto entirely, so no gasto is written without its
            // adelanto; the finally block still closes the connection.
            return;
        } finally {
            DBHVN.desconecta();
        }
        GastoVO gasto = new GastoVO();
        // The gasto code is one above DAOGasto.ultimoCod, and both monto and valor carry the same
        // amount in the selected moneda.
        gasto.setCodigo(DAOGasto.ultimoCod() + 1);
        gasto.setFecha(fecha);
        gasto.setFechacarga(ut.fechaActual());
        gasto.setMonto(monto);
        gasto.setValor(monto);
        gasto.setMoneda(moneda);
        gasto.setMotivo("ADELANTO CAMBIO VOLANTE A " + funcionario[1].trim());
        gasto.setUsuario(usuario);
        gasto.setCaja(ut.nombrePC());
        gasto.setG_deposito(DAOPanControl.busca().getPc_deposito());
        // Only the part before the first " - " is used, so no split limit is needed here.
        gasto.setG_tipgasto(Integer.parseInt(cmbTipoDeGasto.getSelectedItem().toString().split(" - ")[0]));
        // Links the gasto to the adelanto row just inserted; the rollback below deletes by this
        // same id.
        gasto.setG_codigoadelanto(id);
        // On success the dialog closes. On failure it stays open with its inputs, after the
        // adelanto row has been removed.
        if (DAOGasto.altaAdelanto(gasto)) {
            JOptionPane.showMessageDialog(this, "Adelanto generado!");
            dispose();
        } else {
            try {
                DBHVN.conecta();
                // Deletes the adelanto created above so that adelantoschapista keeps no advance
                // without a gasto. If this delete also fails, only a message is shown.
                DBHVN.executeSqlPs("delete from adelantoschapista where id = ?");
                DBHVN.stmt.setInt(1, id);
                DBHVN.stmt.executeUpdate();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al anular adelanto " + e);
            } finally {
                DBHVN.desconecta();
            }
        }
    }

    /**
     * Only the user id is kept; the login flag and the UsuarioVO are ignored.
     */
    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbFuncionario;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JComboBox<String> cmbTipoDeGasto;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private com.toedter.calendar.JDateChooser txtFecha;
    private javax.swing.JTextField txtMonto;
}
