/*
 * Shows one read-only table of money in, money out and balance per currency for the two lists
 * given to mostrar. The table model is static, so the static mostrar can fill it without an
 * instance; each call clears old rows and appends the lissCHAPA rows first, then the lissCAJA
 * rows.
 */
package formularios.Listados;

import Util.RenderGenerico;
import Util.TableModel;

import java.util.List;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// entradas, salidas y saldo por moneda de la caja chapa y de la caja a cerrar
public class FromListadoIngresoEgresoCargar extends javax.swing.JDialog {

    public FromListadoIngresoEgresoCargar(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Saldos de caja");
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setText("SALDOS DE CAJA POR MONEDA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 500, 20));

        // Column order here is the order mostrar writes into; changing it means changing the index
        // mapping there too.
        modelo.setDataVector(null, new String[] { "ORIGEN", "MONEDA", "ENTRADA", "SALIDA", "SALDO" });
        tabla.setModel(modelo);
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 35, 660, 200));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(530, 245, 140, 30));

        setSize(new java.awt.Dimension(700, 325));
        setLocationRelativeTo(null);
    }

    // filas de los listados: entrada, salida, saldo, moneda, origen
    public static void mostrar(List<String[]> lissCHAPA, List<String[]> lissCAJA) {
        modelo.setRowCount(0);
        // List.of rejects a null argument with NullPointerException, so both lists must be given,
        // though either may be empty.
        for (List<String[]> lista : List.of(lissCHAPA, lissCAJA)) {
            for (String[] d : lista) {
                // Each input array needs at least five entries and is reordered for display: {a,
                // b, c, d, e} becomes the row e, d, a, b, c.
                modelo.addRow(new Object[] { d[4], d[3], d[0], d[1], d[2] });
            }
        }
    }

    /**
     * Static and shared by every instance of this dialog, which is what lets the static mostrar
     * reach the table.
     */
    private static TableModel modelo = new TableModel();
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
}
