/*
 * Searches vehicles as the user types and returns the chosen chassis number. Each key release
 * except Enter and Down reruns buscar, which empties the table and refills it from vehiculo joined
 * with brand, model, year and colour. Enter or Down moves focus into the results. Double click,
 * Enter in the table or F5 calls elegir, which stores the chassis in codigo, closes the dialog and
 * calls devolver; what devolver does depends on the origen given to the constructor. Cancelling
 * leaves codigo unchanged, which is empty for a new dialog.
 */
package View;

import formularios.Repuestos.FormVentaRepuesto;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// buscador de vehiculos por chasis, marca, modelo o chapa; el chasis elegido queda en codigo
public class FBuscaVehiculos extends javax.swing.JDialog {

    /**
     * The caller reads this after the dialog closes; it stays "" unless a row is chosen.
     */
    public String codigo = "";
    protected int origen;
    /**
     * Cells are read-only, so Enter and double click reach the selection handlers instead of
     * starting an edit.
     */
    private DefaultTableModel modelo = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    public FBuscaVehiculos(java.awt.Frame parent, boolean modal, int origen) {
        super(parent, modal);
        this.origen = origen;
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"CHASIS", "VEHICULO", "CHAPA"});
        tabla.getColumnModel().getColumn(0).setPreferredWidth(170);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(350);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtBuscar = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar Vehiculos");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("Buscar");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 15, 60, 25));

        txtBuscar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        txtBuscar.setToolTipText("Chasis, marca, modelo o chapa");
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_DOWN) {
                    tabla.requestFocus();
                }
                botonGen(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                // Skipping Enter and Down keeps the move into the table from starting another
                // query and clearing the selection.
                if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_DOWN) {
                    buscar();
                }
            }
        });
        getContentPane().add(txtBuscar, new AbsoluteConstraints(70, 15, 570, 25));

        tabla.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        tabla.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tabla.getTableHeader().setReorderingAllowed(false);
        // With auto resize off, the preferred widths set in the constructor are used as given, and
        // the table scrolls sideways if it is too wide.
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
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Consuming Enter stops the table's default move to the next row, so the
                    // chosen row is the one highlighted.
                    evt.consume();
                    elegir();
                }
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 50, 630, 280));

        btnAceptar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnAceptar.setText("F5: Aceptar");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                elegir();
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 340, 150, 30));

        btnCancelar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnCancelar.setText("Esc: Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(490, 340, 150, 30));

        setSize(new java.awt.Dimension(660, 420));
        setLocationRelativeTo(null);
    }

    private void buscar() {
        modelo.setRowCount(0);
        // Quotes are doubled because the text is placed inside SQL string literals.
        String t = txtBuscar.getText().trim().replace("'", "''");
        // Empty search text leaves the table empty without running a query.
        if (t.isEmpty()) {
            return;
        }
        try {
            DB.conecta();
            // Left joins keep vehicles whose brand, model, year or colour is missing, and coalesce
            // turns those into empty strings so the joined detail is never null. Matching is
            // case-insensitive on chassis, brand, model or plate, and deleted vehicles are left
            // out.
            String sql = "SELECT trim(ve_nrochasis) AS chasis, trim(coalesce(mar_descripcion,''))||' '||trim(coalesce(mo_descripcion,''))||' '"
                    + "||trim(coalesce(anfa_descripcion,''))||' '||trim(coalesce(co_descripcion,'')) AS detalle, trim(coalesce(ve_chapanro,'')) AS chapa"
                    + " FROM vehiculo LEFT JOIN marca ON mar_cod = ve_marca LEFT JOIN modelo ON mo_cod = ve_modelo"
                    + " LEFT JOIN anfabricacion ON anfa_cod = ve_anfabricacion LEFT JOIN color ON co_cod = ve_color"
                    + " WHERE ve_borrado = 0 AND (ve_nrochasis ILIKE '%" + t + "%' OR mar_descripcion ILIKE '%" + t + "%'"
                    + " OR mo_descripcion ILIKE '%" + t + "%' OR ve_chapanro ILIKE '%" + t + "%') ORDER BY ve_nrochasis";
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {
                // The detail is trimmed because missing parts leave extra spaces at the ends.
                modelo.addRow(new Object[]{DB.resultset.getString("chasis"), DB.resultset.getString("detalle").trim(), DB.resultset.getString("chapa")});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar vehiculos " + e);
            e.printStackTrace();
        } finally {
            // The shared DB connection is closed whether or not the query failed.
            DB.desconecta();
        }
        if (modelo.getRowCount() > 0) {
            // Selecting the first result lets Enter in the table pick it at once.
            tabla.setRowSelectionInterval(0, 0);
        }
    }

    private void elegir() {
        int fila = tabla.getSelectedRow();
        if (fila < 0) {
            return;
        }
        // The dialog is disposed before devolver runs, so any work in devolver happens after the
        // window is gone.
        codigo = modelo.getValueAt(fila, 0).toString();
        dispose();
        devolver(codigo, modelo.getValueAt(fila, 1).toString());
    }

    // origen 1: venta de repuestos; flota 1 si el vehiculo sigue en el stock de la empresa
    protected void devolver(String chasis, String detalle) {
        // Any other origen does nothing here, leaving only codigo for the caller. The method is
        // protected, so a subclass can override it.
        if (origen == 1) {
            int flota = 0;
            try {
                DB.conecta();
                // The chassis is looked up as a product code in depstock, and the sum of
                // non-deleted quantities (0 when no rows match) decides flota. For example, a
                // total of 1 gives flota 1 and a total of 0 gives flota 0.
                DB.executeSQLQuery("SELECT coalesce(sum(sto_cantidad),0) AS cantidad FROM depstock WHERE sto_borrado = 0 AND sto_codprod = '"
                        + chasis.replace("'", "''") + "'");
                if (DB.resultset.next() && DB.resultset.getDouble("cantidad") > 0) {
                    flota = 1;
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al buscar stock del vehiculo " + e);
            } finally {
                DB.desconecta();
            }
            // This is still called when the stock query fails, in which case flota stays 0.
            FormVentaRepuesto.pasarChasis(chasis, detalle, flota);
        }
    }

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
