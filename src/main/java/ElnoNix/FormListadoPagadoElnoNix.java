/*
 * Shows the rows handed to pasarDatos in a read-only dialog; the dialog runs no query itself. The
 * four columns are fixed as CHASIS, PAGADO POR, ENTREGA and FECHA ULT. ENTREGA.
 */
package ElnoNix;

import Util.TableModel;

import java.util.List;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// lo ya pagado de los trabajos listados en ListadoPagarCV: chasis, conceptos pagados, entrega, fecha
public class FormListadoPagadoElnoNix extends javax.swing.JDialog {

    private final TableModel modelo = new TableModel();

    public FormListadoPagadoElnoNix(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"CHASIS", "PAGADO POR", "ENTREGA", "FECHA ULT. ENTREGA"});
        tabla.getColumnModel().getColumn(1).setPreferredWidth(300);
    }

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("TRABAJOS PAGADOS");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 10, 700, 320));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(590, 340, 120, 30));

        setSize(new java.awt.Dimension(735, 420));
        setLocationRelativeTo(null);
    }

    /**
     * Replaces any earlier content; each array becomes one row whose elements fill the columns in
     * order (chasis, pagado por, entrega, fecha), and an empty list leaves the table empty. On a
     * modal dialog setVisible blocks, so this must be called before the dialog is shown.
     */
    public void pasarDatos(List<String[]> pagados) {
        modelo.setRowCount(0);
        for (String[] fila : pagados) {
            modelo.addRow(fila);
        }
    }

    private javax.swing.JButton btnSalir;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
}
