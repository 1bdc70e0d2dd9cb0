/*
 * Lists bank statement movements that carry a credit and still have state 0, newest id first, and
 * lets the user pick one. Choosing a row, by button or double-click, closes this dialog and hands
 * the row's id and comprobante to FormPagoBanco through its static pasarDatos. Rows are loaded
 * once, in the constructor, so the dialog must be reopened to see new movements.
 */
package formularios.PagoBanco;

import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// creditos del extracto bancario aun no aplicados a un pago; el elegido pasa a FormPagoBanco
public class FormListadoSeleccionComprobanteSimp extends javax.swing.JDialog {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();

    public FormListadoSeleccionComprobanteSimp(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Done after initComponents, since tabla is created there.
        tabla.setModel(modelo);
        // Column order must match the arrays added below and the indexes 0 and 1 read on
        // selection.
        modelo.setDataVector(null, new String[]{"ID", "COMPROBANTE", "FECHA", "BANCO", "MONEDA", "MONTO", "TRANSACCION"});
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        try (Connection con = Conexion.conectar()) {
            ResultSet rs = con.createStatement().executeQuery("select amb_id, amb_comprobante, amb_fecha, coalesce(ban_descripcion,''), amb_moneda,"
                    + " amb_credito, amb_transaccion from archivos_cuentacorrientemovimiento left join banco on ban_nro=amb_banco"
                    + " where amb_estado=0 and amb_credito>0 order by amb_id desc");
            while (rs.next()) {
                // Currency 1 shows as DOLARES and any other code as GUARANIES; the credit amount
                // is formatted with cambDecimal.
                modelo.addRow(new String[]{rs.getString(1), ut.trim(rs.getString(2)), rs.getString(3), rs.getString(4),
                    rs.getInt(5) == 1 ? "DOLARES" : "GUARANIES", ut.cambDecimal(rs.getDouble(6)), rs.getString(7)});
            }
        } catch (Exception ex) {
            // On failure the rows already added stay in the table.
            JOptionPane.showMessageDialog(null, "Error al buscar comprobantes " + ex);
        }
    }

    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSeleccionar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Comprobantes bancarios sin aplicar");
        getContentPane().setLayout(new AbsoluteLayout());
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // A double-click reuses the button's action, so both paths behave the same.
                if (evt.getClickCount() == 2) {
                    btnSeleccionar.doClick();
                }
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 10, 760, 320));
        btnSeleccionar.setText("SELECCIONAR");
        btnSeleccionar.addActionListener(evt -> {
            int f = tabla.getSelectedRow();
            // With no row selected getSelectedRow gives -1 and nothing happens.
            if (f >= 0) {
                dispose();
                // No sorter is set on tabla, so the selected view row is the model row read here;
                // the model keeps its data after dispose.
                FormPagoBanco.pasarDatos(modelo.getValueAt(f, 0).toString(), modelo.getValueAt(f, 1).toString());
            }
        });
        getContentPane().add(btnSeleccionar, new AbsoluteConstraints(520, 340, 130, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(660, 340, 110, 30));
        setSize(new java.awt.Dimension(795, 415));
        setLocationRelativeTo(null);
    }

    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnSeleccionar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
}
