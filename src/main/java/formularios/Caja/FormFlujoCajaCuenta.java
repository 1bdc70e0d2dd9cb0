/*
 * Maintains the bank accounts of the cash flow and one current balance per account. The
 * constructor sets up a six-column table and calls buscar, which lists every flujo_caja_banco row
 * with its active saldo. Clicking a row runs elegir, which copies the row into the form and stores
 * its id in cuenta; NUEVO runs limpiar, which resets cuenta to 0. guardar reads cuenta to choose
 * between insert and update, replaces the balance, then clears the form and reloads the table. The
 * cuenta field is the state that ties selection, clearing and saving together.
 */
package formularios.Caja;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// cuentas bancarias del flujo de caja (flujo_caja_banco) y su saldo actual (flujo_caja_cuenta)
public class FormFlujoCajaCuenta extends javax.swing.JDialog implements InterfaceSeguridad {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    private int usuario = 0;
    /**
     * Id of the account being edited; 0 means the form holds a new account.
     */
    private int cuenta = 0;

    public FormFlujoCajaCuenta(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        // Column order matters, because elegir reads the cells back by index 0 to 5.
        modelo.setDataVector(null, new String[]{"ID", "BANCO", "DESCRIPCION", "MONEDA", "NRO CUENTA", "SALDO"});
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        buscar();
    }

    private void initComponents() {
        txtBanco = new javax.swing.JTextField();
        txtDescripcion = new javax.swing.JTextField();
        cmbMoneda = new javax.swing.JComboBox<>();
        txtNroCuenta = new javax.swing.JTextField();
        txtMonto = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnNuevo = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cuentas del flujo de caja");
        getContentPane().setLayout(new AbsoluteLayout());

        String[] etiquetas = {"BANCO:", "DESCRIPCION:", "MONEDA:", "NRO CUENTA:", "SALDO:"};
        for (int i = 0; i < etiquetas.length; i++) {
            javax.swing.JLabel l = new javax.swing.JLabel(etiquetas[i]);
            l.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
            getContentPane().add(l, new AbsoluteConstraints(10, 10 + i * 32, 100, 25));
        }
        getContentPane().add(txtBanco, new AbsoluteConstraints(110, 10, 260, 25));
        getContentPane().add(txtDescripcion, new AbsoluteConstraints(110, 42, 260, 25));
        // Index 0 is currency 1 and index 1 is currency 2; guardar stores index+1, and elegir maps
        // the shown text back to the index.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1 - GUARANIES", "2 - DOLARES"}));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(110, 74, 160, 25));
        getContentPane().add(txtNroCuenta, new AbsoluteConstraints(110, 106, 260, 25));
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // ut.soloDecimales sees each typed key, and keyReleased rewrites the text through
        // ut.mascaraDecimal. txtMonto therefore holds a formatted string, which guardar turns back
        // into a number with ut.cambNumero.
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ut.soloDecimales(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(110, 138, 160, 25));

        btnGuardar.setText("GUARDAR");
        btnGuardar.addActionListener(evt -> guardar());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(400, 10, 130, 30));
        btnNuevo.setText("NUEVO");
        btnNuevo.addActionListener(evt -> limpiar());
        getContentPane().add(btnNuevo, new AbsoluteConstraints(400, 50, 130, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(400, 90, 130, 30));

        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                elegir();
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 175, 620, 220));

        setSize(new java.awt.Dimension(660, 450));
        setLocationRelativeTo(null);
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    private void buscar() {
        // Clearing the rows first keeps the repeated calls made after each save from duplicating
        // the list.
        modelo.setRowCount(0);
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select c_id, c_banco, c_descripcion, c_moneda,"
                + " c_nro_cuenta, coalesce((select fcc_monto from flujo_caja_cuenta where fcc_cuenta=c_id and fcc_borrado=0 limit 1),0) monto"
                + " from flujo_caja_banco order by c_banco, c_moneda")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Currency code 1 shows as GUARANIES and any other code as DOLARES.
                modelo.addRow(new String[]{rs.getString("c_id"), rs.getString("c_banco"), rs.getString("c_descripcion"),
                    rs.getInt("c_moneda") == 1 ? "GUARANIES" : "DOLARES", rs.getString("c_nro_cuenta"), ut.cambDecimal(rs.getDouble("monto"))});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cuentas " + ex);
        }
    }

    private void elegir() {
        int f = tabla.getSelectedRow();
        // A click outside any row leaves the form and cuenta unchanged.
        if (f < 0) {
            return;
        }
        // Storing the id here makes the next guardar update this account instead of inserting a
        // new one.
        cuenta = Integer.parseInt(modelo.getValueAt(f, 0).toString());
        txtBanco.setText(modelo.getValueAt(f, 1).toString());
        txtDescripcion.setText(modelo.getValueAt(f, 2).toString());
        cmbMoneda.setSelectedIndex(modelo.getValueAt(f, 3).equals("GUARANIES") ? 0 : 1);
        txtNroCuenta.setText(modelo.getValueAt(f, 4).toString());
        // The saldo comes back already formatted by ut.cambDecimal; guardar parses it again with
        // ut.cambNumero.
        txtMonto.setText(modelo.getValueAt(f, 5).toString());
    }

    private void limpiar() {
        // Resetting cuenta makes the next guardar insert a new account.
        cuenta = 0;
        txtBanco.setText("");
        txtDescripcion.setText("");
        txtNroCuenta.setText("");
        txtMonto.setText("");
        tabla.clearSelection();
    }

    // guarda la cuenta (nueva o modificada) y su saldo; el saldo anterior queda borrado
    private void guardar() {
        // Only banco and descripcion are checked; the account number is saved as typed, even when
        // blank.
        if (ut.trim(txtBanco.getText()).isEmpty() || ut.trim(txtDescripcion.getText()).isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese banco y descripcion!");
            return;
        }
        try (Connection con = Conexion.conectar()) {
            // With autocommit off, the account row, the deletion mark on old balances and the new
            // balance become visible together at the single commit below.
            con.setAutoCommit(false);
            PreparedStatement ps;
            if (cuenta == 0) {
                // A new id is the highest existing c_id plus one, for example 8 when the largest
                // is 7. On an empty table, coalesce makes it 1.
                ResultSet rs = con.createStatement().executeQuery("select coalesce(max(c_id),0)+1 from flujo_caja_banco");
                rs.next();
                cuenta = rs.getInt(1);
                // The insert lists c_id last, so both statements take the same five parameters in
                // the same order, with the id in position 5.
                ps = con.prepareStatement("insert into flujo_caja_banco (c_banco, c_descripcion, c_moneda, c_nro_cuenta, c_id) values (?,?,?,?,?)");
            } else {
                ps = con.prepareStatement("update flujo_caja_banco set c_banco=?, c_descripcion=?, c_moneda=?, c_nro_cuenta=? where c_id=?");
            }
            ps.setString(1, ut.trim(txtBanco.getText()).toUpperCase());
            ps.setString(2, ut.trim(txtDescripcion.getText()).toUpperCase());
            // Combo index 0 is stored as moneda 1 and index 1 as moneda 2.
            ps.setInt(3, cmbMoneda.getSelectedIndex() + 1);
            ps.setString(4, ut.trim(txtNroCuenta.getText()));
            ps.setInt(5, cuenta);
            ps.executeUpdate();
            // Marks every earlier balance of the account as deleted before adding the new one, so
            // buscar finds only the newest row with fcc_borrado=0.
            ps = con.prepareStatement("update flujo_caja_cuenta set fcc_borrado=1 where fcc_cuenta=?");
            ps.setInt(1, cuenta);
            ps.executeUpdate();
            ps = con.prepareStatement("insert into flujo_caja_cuenta (fcc_cuenta, fcc_monto, fcc_borrado) values (?,?,0)");
            ps.setInt(1, cuenta);
            // The saldo text is converted by ut.cambNumero, the counterpart of the formatting
            // applied in the text field.
            ps.setDouble(2, ut.cambNumero(txtMonto.getText()));
            ps.executeUpdate();
            con.commit();
            JOptionPane.showMessageDialog(this, "Guardado correctamente!");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error al guardar la cuenta " + ex);
        }
        // The form is cleared and the table reloaded whether the save succeeded or not.
        limpiar();
        buscar();
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnNuevo;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtBanco;
    private javax.swing.JTextField txtDescripcion;
    private javax.swing.JTextField txtMonto;
    private javax.swing.JTextField txtNroCuenta;
}
