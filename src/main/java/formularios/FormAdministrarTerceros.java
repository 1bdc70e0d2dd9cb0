/*
 * Dialog for editing a third-party vehicle recorded on a sales quote: its detail, cost, expense
 * and expense detail. pasarDatos fills the six fields before the dialog is used, and chasis and
 * cliente stay read-only. guardar writes the other four values to every presupuesto_venta row
 * whose third-party flag is 1 and whose trimmed third-party chassis matches. F5 and F11 in any
 * field press Guardar and Salir.
 */
package formularios;

import Model.UsuarioVO;
import Util.InterfaceSeguridad;
import Util.utGen;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.jTextFieldDouble;
import jdbc.DB;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/** Vehiculo de tercero entregado en una venta: su detalle, costo y gasto. */
public class FormAdministrarTerceros extends javax.swing.JDialog implements InterfaceSeguridad {

    public FormAdministrarTerceros(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Builds one label and one field per entry, stacking them 35 pixels apart from y=55. For
     * example, the fourth pair (COSTO, i=3) sits at y=160. etiquetas and campos must keep the same
     * length and order.
     */
    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("VEHICULO DE TERCEROS");
        getContentPane().setLayout(new AbsoluteLayout());
        JLabel titulo = new JLabel("ADMINISTRAR VEHICULO DE TERCEROS", JLabel.CENTER);
        titulo.setFont(new Font("Arial", 1, 16));
        getContentPane().add(titulo, new AbsoluteConstraints(10, 10, 500, 30));
        String[] etiquetas = {"CHASIS", "CLIENTE", "DETALLE", "COSTO", "GASTO", "DETALLE GASTO"};
        txtChasis = new JTextField();
        txtCliente = new JTextField();
        txtDetalle = new JTextField();
        txtCosto = new jTextFieldDouble();
        txtGasto = new jTextFieldDouble();
        txtDetalleGasto = new JTextField();
        txtChasis.setEditable(false);
        txtCliente.setEditable(false);
        JTextField[] campos = {txtChasis, txtCliente, txtDetalle, txtCosto, txtGasto, txtDetalleGasto};
        // One shared listener gives every field the F5 and F11 shortcuts.
        KeyAdapter teclas = new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                botonGen(e);
            }
        };
        for (int i = 0; i < campos.length; i++) {
            JLabel l = new JLabel(etiquetas[i]);
            l.setFont(new Font("Arial", 1, 12));
            getContentPane().add(l, new AbsoluteConstraints(10, 55 + i * 35, 120, 25));
            campos[i].addKeyListener(teclas);
            getContentPane().add(campos[i], new AbsoluteConstraints(130, 55 + i * 35, 380, 25));
        }
        // The icons are loaded from the classpath root. A missing image gives a null URL, and
        // ImageIcon then fails while the dialog is being built.
        btnGuardar = new JButton("F5 GUARDAR", new ImageIcon(getClass().getResource("/graficos/Save.png")));
        btnGuardar.addActionListener(e -> guardar());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(130, 270, 170, 45));
        btnSalir = new JButton("F11 SALIR", new ImageIcon(getClass().getResource("/graficos/Go-back red.png")));
        btnSalir.addActionListener(e -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(340, 270, 170, 45));
        setSize(540, 370);
        setLocationRelativeTo(null);
    }

    /**
     * Static because the fields are static. It writes into whichever dialog instance built them
     * most recently, so it has to be called after the constructor. Costo and gasto arrive as text
     * and are only parsed when the record is saved.
     */
    public static void pasarDatos(String chasis, String detalle, String cliente, String costo, String gasto, String detalleGasto) {
        txtChasis.setText(chasis);
        txtDetalle.setText(detalle);
        txtCliente.setText(cliente);
        txtCosto.setText(costo);
        txtGasto.setText(gasto);
        txtDetalleGasto.setText(detalleGasto);
    }

    /**
     * executeSqlPs prepares the statement into the shared DB.stmt, so parameters are bound on
     * DB.stmt in placeholder order. Details are trimmed and upper-cased, and the amounts go
     * through ut.cambNumero. The chassis is compared against trim(prv_chasistercero), so stored
     * padding does not block the match.
     */
    private void guardar() {
        try {
            DB.conecta();
            DB.executeSqlPs("update presupuesto_venta set prv_detalletercero=?, prv_montotercero=?, prv_monto_gasto=?, "
                    + "prv_detalle_gasto=? where prv_vehiculotercero=1 and trim(prv_chasistercero)=?");
            DB.stmt.setString(1, txtDetalle.getText().trim().toUpperCase());
            DB.stmt.setDouble(2, ut.cambNumero(txtCosto.getText()));
            DB.stmt.setDouble(3, ut.cambNumero(txtGasto.getText()));
            DB.stmt.setString(4, txtDetalleGasto.getText().trim().toUpperCase());
            DB.stmt.setString(5, txtChasis.getText().trim());
            DB.stmt.executeUpdate();
            JOptionPane.showMessageDialog(null, "GUARDADO CON EXITO");
            // The dialog closes only after a successful update. On an error it stays open with the
            // entered values, and desconecta runs in both cases.
            dispose();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar el vehiculo de tercero " + ex);
        } finally {
            DB.desconecta();
        }
    }

    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    private int usuario;
    private final utGen ut = new utGen();
    private JButton btnGuardar;
    private JButton btnSalir;
    /**
     * Static so pasarDatos can reach the fields without an instance. Each new dialog replaces them
     * with its own widgets.
     */
    private static JTextField txtChasis;
    private static JTextField txtCliente;
    private static JTextField txtDetalle;
    private static jTextFieldDouble txtCosto;
    private static jTextFieldDouble txtGasto;
    private static JTextField txtDetalleGasto;
}
