/*
 * Moves money between two users' cash boxes by saving a transfer record and writing an outgoing
 * movement for the origin user and an incoming one for the destination. Both movements go through
 * one connection with auto-commit off. Both combo boxes list active users as "number - name", and
 * codigo reads the number back from that text. The Login callback selects the current user as
 * origin, and any change of origin or currency recomputes the origin balance from the
 * ingresoegreso movements. Saving checks the amount, that the two boxes differ and the available
 * balance before calling transferir, which takes the currency from which of its two amounts is
 * positive.
 */
package formularios.Caja;

import Controler.DAOIngresoEgreso;
import Controler.DAOPanControl;
import Controler.DAOTransferencia_arqueocaja;
import Controler.DAOUsuario;

import Model.Transferencia_arqueocajaVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// transferencia de dinero de una caja (usuario) a otra: egreso en la caja de origen, ingreso en la de destino
public class TransferenciaDinero extends javax.swing.JDialog implements InterfaceSeguridad {

    public TransferenciaDinero(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Filled after initComponents, so the cmbDesde listener already has cmbMoneda and
        // txtSaldo. Adding the first item selects it, which shows its balance.
        carUsuarios(cmbDesde);
        carUsuarios(cmbHasta);
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        cmbDesde = new javax.swing.JComboBox<>();
        cmbHasta = new javax.swing.JComboBox<>();
        cmbMoneda = new javax.swing.JComboBox<>();
        txtSaldo = new javax.swing.JTextField();
        txtMonto = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Transferencia de dinero entre cajas");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Lucida Sans", 1, 16)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("TRANSFERENCIA DE DINERO ENTRE CAJAS");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 420, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("DE CAJA:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 50, 120, 28));
        // Runs on every item event, both deselection and selection, so one change can query the
        // balance twice.
        cmbDesde.addItemListener(evt -> mostrarSaldo());
        getContentPane().add(cmbDesde, new AbsoluteConstraints(140, 50, 290, 28));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("A CAJA:");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 85, 120, 28));
        getContentPane().add(cmbHasta, new AbsoluteConstraints(140, 85, 290, 28));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel4.setText("MONEDA:");
        getContentPane().add(jLabel4, new AbsoluteConstraints(10, 120, 120, 28));
        // The position in this list gives the currency code used below: index 0 is 1 (GUARANIES)
        // and index 1 is 2 (DOLARES). The model is set before the listener is added, so this does
        // not trigger a balance query.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "GUARANIES", "DOLARES" }));
        cmbMoneda.addItemListener(evt -> mostrarSaldo());
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(140, 120, 290, 28));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel5.setText("SALDO EN CAJA:");
        getContentPane().add(jLabel5, new AbsoluteConstraints(10, 155, 120, 30));
        txtSaldo.setEditable(false);
        txtSaldo.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        txtSaldo.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        getContentPane().add(txtSaldo, new AbsoluteConstraints(140, 155, 290, 30));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel6.setText("MONTO:");
        getContentPane().add(jLabel6, new AbsoluteConstraints(10, 192, 120, 30));
        txtMonto.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.setText("0,00");
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                botonGen(evt);
            }

            public void keyReleased(KeyEvent evt) {
                // Reformats the text after each key release, so the field always holds the masked
                // decimal form that cambNumero later parses.
                txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
            }

            public void keyTyped(KeyEvent evt) {
                // Filters each typed character before it reaches the field.
                ut.soloDecimales(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(140, 192, 290, 30));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(evt -> btnGuardarActionPerformed());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(80, 240, 140, 34));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(230, 240, 140, 34));

        setSize(new java.awt.Dimension(460, 330));
        setLocationRelativeTo(null);
    }

    private void btnGuardarActionPerformed() {
        // An untouched "0,00" gives 0, which the first check rejects.
        double monto = ut.cambNumero(txtMonto.getText());
        int desde = codigo(cmbDesde);
        int hasta = codigo(cmbHasta);
        int moneda = cmbMoneda.getSelectedIndex() + 1;
        if (monto <= 0) {
            JOptionPane.showMessageDialog(null, "INGRESE EL MONTO A TRANSFERIR");
        } else if (desde == hasta) {
            JOptionPane.showMessageDialog(null, "SELECCIONE OTRA CAJA DE DESTINO");
        } else if (monto > saldo(desde, moneda)) {
            JOptionPane.showMessageDialog(null, "EL MONTO SUPERA EL SALDO DE LA CAJA");
        } else if (transferir(desde, hasta, moneda == 1 ? monto : 0, moneda == 2 ? monto : 0)) {
            JOptionPane.showMessageDialog(null, "TRANSFERIDO CORRECTAMENTE");
            dispose();
        }
    }

    private void mostrarSaldo() {
        // Guards the moment when the combo is empty, for example while carUsuarios clears it.
        if (cmbDesde.getSelectedIndex() >= 0) {
            txtSaldo.setText(ut.cambDecimal(saldo(codigo(cmbDesde), cmbMoneda.getSelectedIndex() + 1)));
        }
    }

    // saldo de la caja del usuario en la moneda, hasta hoy
    static double saldo(int usuario, int moneda) {
        // Debits minus credits of the user's movements not marked deleted, in one currency; for
        // example debits of 500.000 and credits of 200.000 give 300.000. coalesce makes a user
        // without movements 0 instead of null. ie_fecha is dd/mm/yyyy text, so it is converted
        // before the comparison with today, which leaves future-dated rows out.
        String sql = "select coalesce(sum(ie_debito), 0) - coalesce(sum(ie_credito), 0) as saldo from ingresoegreso where ie_borrado=0"
                + " and ie_usuario=? and ie_moneda=? and to_date(ie_fecha,'dd/mm/yyyy') <= current_date";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, usuario);
            ps.setInt(2, moneda);
            ResultSet rs = ps.executeQuery();
            // An aggregate without GROUP BY returns one row, so the 0 branch is only a guard.
            // Errors also give 0, and then the save check rejects any positive amount.
            return rs.next() ? rs.getDouble("saldo") : 0;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al consultar saldo de caja " + ex);
            return 0;
        }
    }

    // graba la transferencia (transferencia_arqueocaja) y sus movimientos de caja con fecha de hoy
    static boolean transferir(int desde, int hasta, double guaranies, double dolares) {
        Transferencia_arqueocajaVO t = new Transferencia_arqueocajaVO();
        // The next code is one above the current maximum; the movements written below carry it as
        // their reference.
        t.setTac_codigo(DAOTransferencia_arqueocaja.max() + 1);
        // Both currency balances of the origin are read before the movements exist, so they are
        // the totals before the transfer.
        t.setTac_totalguaranies(saldo(desde, 1));
        t.setTac_totaldolares(saldo(desde, 2));
        t.setTac_transferirguaranies(guaranies);
        t.setTac_transferirdolares(dolares);
        // The same date goes on the record and on both movements.
        t.setTac_fecha(ut.fechaActual());
        t.setTac_usuario(desde);
        t.setTac_maquina(ut.nombrePC());
        t.setTac_transferidoa(hasta);
        t.setTac_deposito(DAOPanControl.busca().getPc_deposito());
        // Text appended to both movement descriptions, naming the origin and destination logins.
        String detalle = " DE : " + login(desde) + " A: " + login(hasta);
        double[] montos = { guaranies, dolares };
        // envio y recibo en una sola transaccion, confirmada solo si tambien se grabo la transferencia
        try (Connection con = Conexion.conectar()) {
            // With auto-commit off, the movements inserted through con stay uncommitted until the
            // commit below.
            con.setAutoCommit(false);
            for (int moneda = 1; moneda <= 2; moneda++) {
                // Skips a currency with no amount. btnGuardarActionPerformed always passes exactly
                // one positive amount, so one envio/recibido pair is written.
                if (montos[moneda - 1] > 0) {
                    // The two numeric arguments swap places between the origin and destination
                    // rows, so the pair forms an outflow and an inflow of the same amount.
                    DAOIngresoEgreso.insertarConFecha(con, "TRANSFERENCIA", t.getTac_codigo(), "TRANSFERENCIA(ENVIO)" + detalle, moneda, 0,
                            montos[moneda - 1], desde, t.getTac_fecha());
                    DAOIngresoEgreso.insertarConFecha(con, "TRANSFERENCIA", t.getTac_codigo(), "TRANSFERENCIA(RECIBIDO)" + detalle, moneda,
                            montos[moneda - 1], 0, hasta, t.getTac_fecha());
                }
            }
            // The transfer record is saved through the DAO without con; if that reports failure,
            // the movements are rolled back and nothing is committed.
            if (!DAOTransferencia_arqueocaja.insert(t)) {
                con.rollback();
                return false;
            }
            con.commit();
            return true;
        } catch (Exception ex) {
            // An exception from any insert ends up here and returns false before commit is
            // reached.
            JOptionPane.showMessageDialog(null, "Error al grabar la transferencia " + ex);
            return false;
        }
    }

    private static String login(int usuario) {
        UsuarioVO u = DAOUsuario.buscaUsuaxcod(usuario);
        // An unknown user gives an empty name in the description instead of failing.
        return u == null ? "" : ut.trim(u.getLogin()).toUpperCase();
    }

    static int codigo(JComboBox<String> cmb) {
        // Takes the number before " - " in the selected text, so "12 - JUAN" gives 12. It needs a
        // selection: with none, getSelectedItem is null and the call throws.
        return Integer.parseInt(cmb.getSelectedItem().toString().split(" - ")[0].trim());
    }

    static void carUsuarios(JComboBox<String> cmb) {
        // Cleared first so calling it again does not duplicate entries.
        cmb.removeAllItems();
        try (Connection con = Conexion.conectar();
                ResultSet rs = con.prepareStatement("select us_nro, us_nombre from usuario where us_borrado = 0 order by us_nro").executeQuery()) {
            while (rs.next()) {
                // codigo and seleccionar both depend on this "number - name" format.
                cmb.addItem(rs.getInt("us_nro") + " - " + ut.trim(rs.getString("us_nombre")));
            }
        } catch (Exception ex) {
            // On failure the combo keeps whatever was added before the error.
            JOptionPane.showMessageDialog(null, "Error al buscar usuarios " + ex);
        }
    }

    static void seleccionar(JComboBox<String> cmb, int usuario) {
        for (int i = 0; i < cmb.getItemCount(); i++) {
            // Matching on "number - " keeps user 1 from matching "12 - ...". The loop does not
            // stop at a match, so the last match wins.
            if (cmb.getItemAt(i).startsWith(usuario + " - ")) {
                cmb.setSelectedIndex(i);
            }
        }
    }

    /**
     * Only txtMonto has a listener that calls this, so the shortcuts work only while that field
     * has focus.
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
        // Only the user code is used. setSelectedIndex fires no event when the item is already
        // selected, so the balance is refreshed explicitly.
        seleccionar(cmbDesde, usuarios);
        mostrarSaldo();
    }

    /**
     * Static because the static helpers above use it too.
     */
    private static utGen ut = new utGen();
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbDesde;
    private javax.swing.JComboBox<String> cmbHasta;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JTextField txtMonto;
    private javax.swing.JTextField txtSaldo;
}
