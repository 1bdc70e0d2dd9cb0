/*
 * Searches the stocktodos view for vehicles whose chassis or long detail contains the typed text,
 * and returns the chosen vehicle id to an order form. The flow matches the part search: each key
 * release except Enter or Down reruns buscar, which refills a read-only three-column table and
 * selects its first row, and Enter or Down jumps to the table. A double click, Enter or F5 calls
 * elegir, which closes the dialog and passes the id as an int to FormAdministrarPedido when origen
 * is 0 or FormModificarPedido when origen is 1. Escape closes without a choice.
 */
package formularios.Repuestos;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// buscador de vehiculos del stock (vista stocktodos) por chasis o detalle; origen 0: nuevo pedido, 1: modificar pedido
public class FormBuscadorStock extends javax.swing.JDialog {

    /**
     * Here origen takes 0 and 1; any other value closes the dialog on a choice without passing the
     * id.
     */
    private int origen;
    /**
     * All cells are read-only so Enter and double clicks select instead of editing.
     */
    private DefaultTableModel modelo = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    public FormBuscadorStock(java.awt.Frame parent, boolean modal, int origen) {
        super(parent, modal);
        this.origen = origen;
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"ID", "CHASIS", "VEHICULO"});
        tabla.getColumnModel().getColumn(0).setPreferredWidth(60);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(160);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(420);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtBuscar = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar Vehiculos del Stock");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("Buscar");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 15, 60, 25));

        txtBuscar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Since buscar preselects the first row, Enter here then Enter on the table picks
                // the first match.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_DOWN) {
                    tabla.requestFocus();
                }
                botonGen(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                // Enter and Down are left out so moving focus to the table does not rerun the
                // search and reset the selection.
                if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_DOWN) {
                    buscar();
                }
            }
        });
        getContentPane().add(txtBuscar, new AbsoluteConstraints(70, 15, 570, 25));

        tabla.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        tabla.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    elegir();
                }
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Consuming Enter stops JTable's default Enter action from moving to the next row
                // before elegir reads the selection.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    evt.consume();
                    elegir();
                }
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 50, 630, 260));

        btnAceptar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnAceptar.setText("F5: Aceptar");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                elegir();
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 320, 150, 30));

        btnCancelar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnCancelar.setText("Esc: Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(490, 320, 150, 30));

        setSize(new java.awt.Dimension(660, 400));
        setLocationRelativeTo(null);
    }

    private void buscar() {
        // Clearing first means an emptied search box also leaves an empty table.
        modelo.setRowCount(0);
        // Single quotes are doubled so a typed apostrophe stays inside the SQL string literal,
        // e.g. a'b becomes a''b.
        String t = txtBuscar.getText().trim().replace("'", "''");
        if (t.isEmpty()) {
            return;
        }
        try {
            DB.conecta();
            // There is no deleted-row filter in this query; ILIKE with % on both sides matches
            // anywhere in chassis or detail, ignoring case, and results are ordered by chassis.
            DB.executeSQLQuery("SELECT id, trim(chasis) AS chasis, detallelargo FROM stocktodos WHERE chasis ILIKE '%" + t
                    + "%' OR detallelargo ILIKE '%" + t + "%' ORDER BY chasis");
            while (DB.resultset.next()) {
                // The id is stored as text by appending "", and elegir parses it back with
                // Integer.parseInt, so this column must keep holding only digits.
                modelo.addRow(new Object[]{DB.resultset.getInt("id") + "", DB.resultset.getString("chasis"), DB.resultset.getString("detallelargo")});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar stock " + e);
        } finally {
            // desconecta runs whether the query succeeds or fails.
            DB.desconecta();
        }
        // The first row is preselected so the keyboard path can choose it directly.
        if (modelo.getRowCount() > 0) {
            tabla.setRowSelectionInterval(0, 0);
        }
    }

    private void elegir() {
        int fila = tabla.getSelectedRow();
        if (fila < 0) {
            return;
        }
        // No sorter is set, so the selected view row is also the model row; e.g. "1532" becomes
        // 1532.
        int codigo = Integer.parseInt(modelo.getValueAt(fila, 0).toString());
        dispose();
        if (origen == 0) {
            FormAdministrarPedido.pasarIDStock(codigo);
        }
        if (origen == 1) {
            FormModificarPedido.pasarIDStock(codigo);
        }
    }

    /**
     * F5 and Escape use doClick so they behave exactly like the buttons.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnAceptar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtBuscar;
}
