/*
 * Shows one expense read-only. pasarDatos loads the expense by number through DAOGasto and looks
 * up the expense-type, user and bank descriptions in a single query. It then writes nine display
 * strings into the text fields that initComponents built. The fields live in a static array, so
 * the static pasarDatos fills whichever dialog was constructed last, and it must run after some
 * FormGasto exists.
 */
package View;

import Controler.DAOGasto;

import Model.GastoVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// muestra un gasto (tabla gasto) elegido en un listado
public class FormGasto extends javax.swing.JDialog implements InterfaceSeguridad {

    private static final utGen ut = new utGen();
    private static final String[] ETIQUETAS = {"NRO:", "FECHA:", "TIPO DE GASTO:", "MOTIVO:", "MONTO:", "MONEDA:", "FACTURA:",
        "SALIDA:", "CARGADO POR:"};
    /**
     * Every instance shares this array, and each initComponents overwrites its entries. There is
     * one field per label, in the same order as ETIQUETAS and as the v array in pasarDatos.
     */
    private static final javax.swing.JTextField[] campos = new javax.swing.JTextField[ETIQUETAS.length];

    public FormGasto(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        btnSalir = new javax.swing.JButton();
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Gasto");
        getContentPane().setLayout(new AbsoluteLayout());
        for (int i = 0; i < ETIQUETAS.length; i++) {
            campos[i] = new javax.swing.JTextField();
            campos[i].setEditable(false);
            // Rows step 32 pixels down from y=10, so the ninth row (i=8) sits at y=266, just above
            // the exit button at y=300.
            getContentPane().add(new javax.swing.JLabel(ETIQUETAS[i]), new AbsoluteConstraints(10, 10 + i * 32, 110, 25));
            getContentPane().add(campos[i], new AbsoluteConstraints(120, 10 + i * 32, 400, 25));
        }
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(400, 300, 120, 30));
        setSize(new java.awt.Dimension(550, 375));
        setLocationRelativeTo(null);
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        // solo consulta: no escribe filas a nombre del usuario
    }

    /**
     * Throws NumberFormatException if nro is not an integer once trimmed. A null result or a code
     * of 0 from buscaGasto counts as not found.
     */
    public static void pasarDatos(String nro) {
        GastoVO g = DAOGasto.buscaGasto(Integer.parseInt(nro.trim()));
        if (g == null || g.getCodigo() == 0) {
            JOptionPane.showMessageDialog(null, "Gasto no encontrado!");
            return;
        }
        String tipo = "", usuario = "", banco = "";
        // Each scalar subquery gives null when no row matches, and the outer select has no FROM,
        // so it yields exactly one row either way.
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select (select tg_descripcion from tip_gasto"
                + " where tg_codigo=?), (select us_nombre from usuario where us_nro=?), (select ban_descripcion from banco where ban_nro=?)")) {
            ps.setInt(1, g.getG_tipgasto());
            ps.setInt(2, g.getUsuario());
            ps.setInt(3, g.getG_codbanco());
            ResultSet rs = ps.executeQuery();
            rs.next();
            tipo = ut.trim(rs.getString(1));
            usuario = ut.trim(rs.getString(2));
            banco = ut.trim(rs.getString(3));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar el gasto " + ex);
        }
        // Currency code 1 shows GUARANIES and any other value shows DOLARES. A cash flag of 1
        // shows CAJA; otherwise the text is BANCO, the bank name, DEPOSITO and the deposit number.
        String[] v = {g.getCodigo() + "", g.getFecha(), g.getG_tipgasto() + " - " + tipo, g.getMotivo(), ut.cambDecimal(g.getMonto()),
            g.getMoneda() == 1 ? "GUARANIES" : "DOLARES", g.getG_numfactura(),
            g.getIngresarencaja() == 1 ? "CAJA" : "BANCO " + banco + " DEPOSITO " + ut.trim(g.getG_nrodeposito()), usuario};
        for (int i = 0; i < v.length; i++) {
            campos[i].setText(v[i]);
        }
    }

    private javax.swing.JButton btnSalir;
}
