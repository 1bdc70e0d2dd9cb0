/*
 * Lets the user find a spare part by typing part of its code, description or original code, and
 * hands the chosen code to one of two order forms. Each key release in the search field, except
 * Enter or Down, reruns buscar, which rebuilds the read-only table from productos_repuesto and
 * preselects the first row. Enter or Down moves focus to the table. A double click, Enter or F5
 * there calls elegir, which closes the dialog and sends the code to FormAdministrarPedido when
 * origen is 1 or to FormModificarPedido when origen is 2. Escape closes the dialog without
 * choosing anything.
 */
package formularios.Repuestos;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// buscador de repuestos por codigo, codigo original o descripcion; origen 1: nuevo pedido, 2: modificar pedido
public class FormBuscadorProRepuesto extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * origen picks the receiver in elegir; a value other than 1 or 2 closes the dialog on a choice
     * without passing the code anywhere.
     */
    private int origen;
    private int usuario = 0;
    private utGen ut = new utGen();
    /**
     * Every cell reports non-editable, so Enter and double clicks reach elegir instead of starting
     * a cell edit.
     */
    private DefaultTableModel modelo = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    public FormBuscadorProRepuesto(java.awt.Frame parent, boolean modal, int origen) {
        super(parent, modal);
        this.origen = origen;
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"CODIGO", "DESCRIPCION", "COD. ORIGINAL", "STOCK", "PRECIO VENTA"});
        // Widths are set by column index and must follow the order of the five identifiers above:
        // code, description, original code, stock, price.
        tabla.getColumnModel().getColumn(0).setPreferredWidth(120);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(300);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(120);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(70);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtBuscar = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar Repuestos");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("Buscar");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 15, 60, 25));

        txtBuscar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // After buscar the first row is already selected, so Enter here and a second Enter
                // on the table pick the top match.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_DOWN) {
                    tabla.requestFocus();
                }
                botonGen(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                // Searching on release sees the text after the key has been applied; Enter and
                // Down are skipped so moving to the table does not rerun the query and reset the
                // selection.
                if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_DOWN) {
                    buscar();
                }
            }
        });
        getContentPane().add(txtBuscar, new AbsoluteConstraints(70, 15, 680, 25));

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
                // Consuming Enter keeps JTable's own Enter binding from moving the selection to
                // the next row before elegir reads it.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    evt.consume();
                    elegir();
                }
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 50, 740, 260));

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
        getContentPane().add(btnCancelar, new AbsoluteConstraints(600, 320, 150, 30));

        setSize(new java.awt.Dimension(770, 400));
        setLocationRelativeTo(null);
    }

    private void buscar() {
        // The table is cleared before the empty check, so erasing the search text also empties the
        // list.
        modelo.setRowCount(0);
        // Doubling single quotes keeps a typed apostrophe inside the SQL string literal, for
        // example a'b becomes a''b.
        String t = txtBuscar.getText().trim().replace("'", "''");
        if (t.isEmpty()) {
            return;
        }
        try {
            DB.conecta();
            // Only rows with prr_borrado = 0 are listed; ILIKE with % on both sides matches the
            // text anywhere in any of the three columns, ignoring case, and results are ordered by
            // description.
            DB.executeSQLQuery("SELECT trim(prr_codigo) AS prr_codigo, prr_descripcion, prr_codigo_original, prr_stock, prr_venta1 FROM productos_repuesto"
                    + " WHERE prr_borrado = 0 AND (prr_codigo ILIKE '%" + t + "%' OR prr_descripcion ILIKE '%" + t + "%' OR prr_codigo_original ILIKE '%" + t + "%')"
                    + " ORDER BY prr_descripcion");
            while (DB.resultset.next()) {
                // Stock and sale price pass through ut.cambDecimal, so those columns hold
                // formatted text rather than numbers.
                modelo.addRow(new Object[]{DB.resultset.getString("prr_codigo"), DB.resultset.getString("prr_descripcion"),
                    DB.resultset.getString("prr_codigo_original"), ut.cambDecimal(DB.resultset.getDouble("prr_stock")),
                    ut.cambDecimal(DB.resultset.getDouble("prr_venta1"))});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar repuestos " + e);
        } finally {
            // desconecta runs after an error too, and rows read before a failure stay in the
            // table.
            DB.desconecta();
        }
        // Selecting row 0 lets Enter on the table choose the first result without a click.
        if (modelo.getRowCount() > 0) {
            tabla.setRowSelectionInterval(0, 0);
        }
    }

    private void elegir() {
        int fila = tabla.getSelectedRow();
        if (fila < 0) {
            return;
        }
        // No sorter is set on the table, so the view row from getSelectedRow is also the model
        // row.
        String codigo = modelo.getValueAt(fila, 0).toString();
        dispose();
        if (origen == 1) {
            FormAdministrarPedido.pasarIDProducto(codigo);
        }
        if (origen == 2) {
            FormModificarPedido.pasarIDProducto(codigo);
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    /**
     * F5 and Escape go through doClick, so keyboard and mouse take the same path to elegir or
     * dispose.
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
