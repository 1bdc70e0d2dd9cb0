/*
 * Read-only viewer for stock closings of maintenance products. The constructor installs two table
 * models with their headers and fills the upper table from cab_cierre_mantenimiento, newest first.
 * A click or Enter on a row calls detalle, which reloads the lower table with that closing's
 * detail rows. Every cell is stored as text, with amounts formatted by ut.cambDecimal. The closing
 * id in column 0 is parsed back to an int to query the detail.
 */
package CalvoFen;

import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// listado de los cierres de stock de mantenimiento y del detalle del cierre elegido
public class FormCierreMantenimiento extends javax.swing.JDialog {

    private TableModel modelo = new TableModel();
    private TableModel modeloDetalle = new TableModel();
    private utGen ut = new utGen();

    public FormCierreMantenimiento(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // setDataVector makes the table rebuild its columns, so the detail column width is set
        // only afterwards; a width set earlier would be discarded.
        tabla.setModel(modelo);
        modelo.setDataVector(null, new String[]{"NRO", "FECHA", "HORA", "USUARIO", "MAQUINA", "CANTIDAD", "VALOR COMPRA"});
        tablaDetalle.setModel(modeloDetalle);
        modeloDetalle.setDataVector(null, new String[]{"CODIGO", "DETALLE", "P. COMPRA", "VALOR STOCK", "P. VENTA 1", "P. VENTA 2", "STOCK", "STOCK MINIMO"});
        tablaDetalle.getColumnModel().getColumn(1).setPreferredWidth(260);
        listar();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        tablaDetalle = new javax.swing.JTable();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cierres de stock - Mantenimiento");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("CIERRES DE STOCK - MANTENIMIENTO");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 880, -1));

        tabla.getTableHeader().setReorderingAllowed(false);
        // Single selection, so detalle always works on exactly one closing.
        tabla.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                detalle();
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Enter is consumed before JTable's own key binding sees it. The selection
                // therefore stays on the row whose detail is shown instead of moving down.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    evt.consume();
                    detalle();
                }
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 35, 880, 200));

        tablaDetalle.getTableHeader().setReorderingAllowed(false);
        // No auto-resize: the eight detail columns keep their preferred widths, and the pane
        // scrolls sideways.
        tablaDetalle.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jScrollPane2.setViewportView(tablaDetalle);
        getContentPane().add(jScrollPane2, new AbsoluteConstraints(10, 245, 880, 260));

        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(740, 515, 150, 40));

        setSize(new java.awt.Dimension(915, 605));
        setLocationRelativeTo(null);
    }

    /**
     * Clears and reloads the closings, highest cm_id first. The left join keeps closings whose
     * user matches no row in usuario, and coalesce shows an empty login for them. Ids and counts
     * are turned into strings; detalle reads column 0 back with Integer.parseInt.
     */
    private void listar() {
        modelo.setRowCount(0);
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select cm_id, cm_fecha, cm_hora, coalesce(us_login,'') as us_login, cm_maquina, cm_cantidad, cm_compra"
                        + " from cab_cierre_mantenimiento left join usuario on us_nro = cm_usuario order by cm_id desc");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                modelo.addRow(new Object[]{rs.getInt("cm_id") + "", rs.getString("cm_fecha"), rs.getString("cm_hora"), rs.getString("us_login"),
                    rs.getString("cm_maquina"), rs.getInt("cm_cantidad") + "", ut.cambDecimal(rs.getDouble("cm_compra"))});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar cierres " + ex);
        }
    }

    private void detalle() {
        int fila = tabla.getSelectedRow();
        // A click with no selected row gives -1 and is ignored, and the previous detail stays
        // visible.
        if (fila < 0) {
            return;
        }
        // The previous closing's rows are removed before the query, so after an error the detail
        // table stays empty.
        modeloDetalle.setRowCount(0);
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select * from detalle_cierre_mantenimiento where cd_cab_cierre_mantenimiento=? order by cd_detalle")) {
            ps.setInt(1, Integer.parseInt(modelo.getValueAt(fila, 0).toString()));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Rows come in cd_detalle order; cd_valor fills the VALOR STOCK column.
                modeloDetalle.addRow(new Object[]{rs.getString("cd_codigo"), rs.getString("cd_detalle"), ut.cambDecimal(rs.getDouble("cd_compra")),
                    ut.cambDecimal(rs.getDouble("cd_valor")), ut.cambDecimal(rs.getDouble("cd_venta1")), ut.cambDecimal(rs.getDouble("cd_venta2")),
                    ut.cambDecimal(rs.getDouble("cd_stock")), ut.cambDecimal(rs.getDouble("cd_stok_min"))});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar detalle del cierre " + ex);
        }
    }

    /**
     * Handles only F11 and Escape, and only from the upper table's key listener.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F11 || evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable tabla;
    private javax.swing.JTable tablaDetalle;
}
