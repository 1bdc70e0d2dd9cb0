/*
 * Lists the transferencia_arqueocaja rows with tac_borrado=0 for the chosen date, which defaults
 * to today, with the sending and receiving user logins joined in. anular marks the selected row as
 * deleted and, in the same transaction, marks the linked ingresoegreso movements as deleted, then
 * reloads the list. The static usuario must be set before anular, because it is recorded as the
 * deleting user in both tables. Keyboard shortcuts act only while the table has focus.
 */
package formularios.Listados;

import Util.RenderGenerico;
import Util.TableModel;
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

// cierres y transferencias de caja (transferencia_arqueocaja) de un dia; F8 anula uno con sus movimientos de caja
public class FormBuscadorCierredeCaja extends javax.swing.JDialog {

    /**
     * Static, so it is shared by every instance and keeps the last assigned value. It is 0 if
     * never set.
     */
    public static int usuario;

    public FormBuscadorCierredeCaja(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The date is set after initComponents because txtFecha is created there. The table stays
        // empty until a search is run.
        txtFecha.setDate(new Date());
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        // The chooser shows and accepts dates as dd/MM/yyyy, the same pattern buscar uses for the
        // query parameter.
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnBuscar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnAnular = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Anular cierre de caja");
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("FECHA:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 15, 60, 28));
        getContentPane().add(txtFecha, new AbsoluteConstraints(70, 15, 140, 28));

        btnBuscar.setText("F3 BUSCAR");
        btnBuscar.addActionListener(evt -> buscar());
        getContentPane().add(btnBuscar, new AbsoluteConstraints(220, 15, 130, 28));

        // The modelo field initializer runs before the constructor body, so modelo already exists
        // here even though it is declared at the end. Column 0 is the code that anular reads.
        modelo.setDataVector(null, new String[] { "COD", "TIPO", "FECHA", "DE CAJA", "A CAJA", "TRANSF. GS.", "TRANSF. USD.",
                "CAJA CHICA GS.", "CAJA CHICA USD." });
        tabla.setModel(modelo);
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 55, 900, 300));

        btnAnular.setText("F8 ANULAR");
        btnAnular.addActionListener(evt -> anular());
        getContentPane().add(btnAnular, new AbsoluteConstraints(620, 365, 140, 34));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(770, 365, 140, 34));

        setSize(new java.awt.Dimension(935, 450));
        setLocationRelativeTo(null);
    }

    private void buscar() {
        modelo.setRowCount(0);
        // tac_tipo 1 is shown as CAJA EMPRESA, 2 as CAJA CHAPA, and any other value as
        // TRANSFERENCIA. The left joins keep rows whose user is not found, leaving DE CAJA or A
        // CAJA empty.
        String sql = "select tac_codigo, case tac_tipo when 1 then 'CAJA EMPRESA' when 2 then 'CAJA CHAPA' else 'TRANSFERENCIA' end as tipo,"
                + " tac_fecha, trim(d.us_login) as desde, trim(h.us_login) as hasta, tac_transferirguaranies, tac_transferirdolares,"
                + " tac_cajachicaguaranies, tac_cajachicadolares from transferencia_arqueocaja"
                + " left join usuario d on tac_usuario = d.us_nro left join usuario h on tac_transferidoa = h.us_nro"
                + " where tac_borrado = 0 and tac_fecha = ? order by tac_codigo, tac_tipo";
        // Try-with-resources closes the statement and the connection even when the query fails.
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            // The date is sent as a dd/MM/yyyy string. An empty or unparseable chooser date throws
            // here, and the catch reports it, leaving the table empty.
            ps.setString(1, new SimpleDateFormat("dd/MM/yyyy").format(txtFecha.getDate()));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                modelo.addRow(new Object[] { rs.getString("tac_codigo"), rs.getString("tipo"), rs.getString("tac_fecha"),
                    rs.getString("desde"), rs.getString("hasta"), ut.cambDecimal(rs.getDouble("tac_transferirguaranies")),
                    ut.cambDecimal(rs.getDouble("tac_transferirdolares")), ut.cambDecimal(rs.getDouble("tac_cajachicaguaranies")),
                    ut.cambDecimal(rs.getDouble("tac_cajachicadolares")) });
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cierres de caja " + ex);
        }
    }

    // anula la operacion y los movimientos de caja que grabo con su codigo
    private void anular() {
        // Without a selected row there is no code to cancel.
        if (tabla.getSelectedRow() < 0) {
            JOptionPane.showMessageDialog(null, "Seleccione una Fila.");
            return;
        }
        // Reads the code from column 0 of the selected row.
        int codigo = Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 0).toString());
        // showConfirmDialog returns 0 only for Yes. No, or closing the confirmation, leaves
        // everything unchanged.
        if (JOptionPane.showConfirmDialog(null, "DESEA ANULAR EL CIERRE " + codigo + " ?", "Aviso", JOptionPane.YES_NO_OPTION) != 0) {
            return;
        }
        // Date plus time, used only for ie_fechaelimina. tac_fechaborrado below gets the date
        // alone.
        String fecha = ut.fechaActual() + " " + ut.getHora();
        try (Connection con = Conexion.conectar()) {
            // With auto-commit off, neither update becomes permanent unless both succeed, because
            // the commit is reached only after the second executeUpdate.
            con.setAutoCommit(false);
            PreparedStatement ps = con.prepareStatement("update transferencia_arqueocaja set tac_borrado=1, tac_usuarioborrado=?,"
                    + " tac_fechaborrado=?, tac_maquinaborrado=? where tac_codigo=?");
            ps.setInt(1, usuario);
            ps.setString(2, ut.fechaActual());
            ps.setString(3, ut.nombrePC());
            ps.setInt(4, codigo);
            ps.executeUpdate();
            // Only movements still active with ie_codoperacion equal to the cancelled code are
            // touched. They must come from TRANSFERENCIA or CAJA CHICA AUTOMATICO, or from CAJA
            // CHAPA with "ARQUEO DE CAJA" in the description, matched case-insensitively by ilike.
            ps = con.prepareStatement("update ingresoegreso set ie_borrado=1, ie_usuarioelimina=?, ie_fechaelimina=?, ie_maquinaelimina=?,"
                    + " ie_motivoelimina='ANULACION DE CIERRE DE CAJA' where ie_borrado=0 and ie_codoperacion=? and (ie_origen in"
                    + " ('TRANSFERENCIA', 'CAJA CHICA AUTOMATICO') or (ie_origen='CAJA CHAPA' and ie_descripcion ilike '%ARQUEO DE CAJA%'))");
            ps.setInt(1, usuario);
            ps.setString(2, fecha);
            ps.setString(3, ut.nombrePC());
            ps.setInt(4, codigo);
            ps.executeUpdate();
            con.commit();
            JOptionPane.showMessageDialog(null, "ANULADO!!");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al anular cierre de caja " + ex);
        }
        // The list is refreshed after success or failure, so a cancelled row disappears from the
        // view.
        buscar();
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F3) {
            btnBuscar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F8) {
            btnAnular.doClick();
        }
        // Escape is treated the same as F11 and closes the dialog.
        if (evt.getKeyCode() == KeyEvent.VK_F11 || evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnSalir.doClick();
        }
    }

    private TableModel modelo = new TableModel();
    private utGen ut = new utGen();
    private javax.swing.JButton btnAnular;
    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private com.toedter.calendar.JDateChooser txtFecha;
}
