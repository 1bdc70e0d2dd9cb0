/*
 * Lists the deposit movements of one user in one currency, together with their balance. The user
 * and currency come from the static fields FormFlujoCaja.usuario and FormFlujoCaja.moneda, which
 * buscar reads during construction, so they must hold the wanted values before the dialog is
 * created. buscar fills the table and totals debit minus credit into lblTotal.
 */
package formularios.Caja;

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

// movimientos de caja del usuario y la moneda elegidos en FormFlujoCaja (FormFlujoCaja.usuario, FormFlujoCaja.moneda)
public class FormFlujoCajaDetalle extends javax.swing.JDialog {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();

    public FormFlujoCajaDetalle(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        modelo.setDataVector(null, new String[]{"FECHA", "HORA", "DESCRIPCION", "ORIGEN", "INGRESO", "EGRESO"});
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        // Gives the description column, index 2, a preferred width of 320.
        tabla.getColumnModel().getColumn(2).setPreferredWidth(320);
        buscar();
    }

    private void initComponents() {
        lblTitulo = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        lblTotal = new javax.swing.JLabel();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detalle del flujo de caja");
        getContentPane().setLayout(new AbsoluteLayout());

        lblTitulo.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        lblTitulo.setForeground(new java.awt.Color(0, 0, 153));
        getContentPane().add(lblTitulo, new AbsoluteConstraints(10, 10, 760, 25));

        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 40, 760, 330));

        jLabel1.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        jLabel1.setText("SALDO:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(420, 380, 80, 25));

        lblTotal.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        lblTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(lblTotal, new AbsoluteConstraints(500, 380, 140, 25));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(660, 380, 110, 30));

        setSize(new java.awt.Dimension(800, 460));
        setLocationRelativeTo(null);
    }

    private void buscar() {
        // Currency 1 is titled GUARANIES and any other value DOLARES; the user appears as its
        // numeric id.
        lblTitulo.setText("MOVIMIENTOS EN " + (FormFlujoCaja.moneda == 1 ? "GUARANIES" : "DOLARES") + " DEL USUARIO " + FormFlujoCaja.usuario);
        // Only rows that are not deleted and have ie_deposito=1 count. A row qualifies if its text
        // date equals today formatted as dd/mm/yyyy, or if it belongs to user id 8 and its year is
        // at or after the fixed year in the query; for that user, earlier days are listed too.
        // Ordering by ie_id keeps the rows in insertion order.
        String sql = "select ie_fecha, ie_hora, ie_descripcion, ie_origen, ie_debito, ie_credito from ingresoegreso"
                + " where ie_borrado=0 and ie_deposito=1 and ie_usuario=? and ie_moneda=?"
                + " and (ie_fecha=to_char(now(),'dd/mm/yyyy') or (ie_usuario=8 and extract(year from to_date(ie_fecha, 'dd/mm/yyyy')) >= 2023))"
                + " order by ie_id";
        // Running sum of debit minus credit over every listed row. For rows 100000/0 and 0/30000,
        // it ends at 70000.
        double saldo = 0;
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, FormFlujoCaja.usuario);
            ps.setInt(2, FormFlujoCaja.moneda);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                saldo += rs.getDouble("ie_debito") - rs.getDouble("ie_credito");
                modelo.addRow(new String[]{rs.getString("ie_fecha"), rs.getString("ie_hora"), rs.getString("ie_descripcion"),
                    rs.getString("ie_origen"), ut.cambDecimal(rs.getDouble("ie_debito")), ut.cambDecimal(rs.getDouble("ie_credito"))});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar movimientos " + ex);
        }
        // This is set after the try, so on a query error the label shows what was summed before
        // the failure, or 0.
        lblTotal.setText(ut.cambDecimal(saldo));
    }

    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JLabel lblTotal;
    private javax.swing.JTable tabla;
}
