/*
 * Dialog that maintains escribanias as rows of tip_ingreso: it lists them through
 * DAOTipoIngreso.listarEscribania, inserts new ones and marks selected ones as deleted. Both
 * writes go through ejecutar, which runs the SQL on the shared DB connection, reloads the table
 * and then calls the static FormPresupuestoChapa.escribania. A new name that does not contain
 * ESCRIBAN is stored with an "ESCRIBANIA " prefix.
 */
package View;

import Controler.DAOTipoIngreso;

import Model.TipoIngresoVO;

import Util.DialogoAviso;
import Util.TableModel;

import formularios.FormPresupuestoChapa;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// escribanias: tipos de ingreso cuya descripcion dice ESCRIBANIA (DAOTipoIngreso.listarEscribania)
public class FormEscribania extends javax.swing.JDialog {

    private final TableModel modelo = new TableModel();

    public FormEscribania(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"CODIGO", "ESCRIBANIA"});
        // Widens the name column; this is only possible after the model has given the table its
        // two columns.
        tabla.getColumnModel().getColumn(1).setPreferredWidth(350);
        listar();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnEliminar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("ESCRIBANIAS");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("ESCRIBANIA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 90, 25));
        txtDescripcion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Enter and F5 both save what is typed.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_F5) {
                    btnGuardar.doClick();
                }
            }
        });
        getContentPane().add(txtDescripcion, new AbsoluteConstraints(100, 10, 270, 25));
        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(380, 10, 120, 25));

        // F8 on the table deletes the selected row, after the confirmation in
        // btnEliminarActionPerformed.
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_F8) {
                    btnEliminar.doClick();
                }
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 490, 220));

        btnEliminar.setText("F8 ELIMINAR");
        btnEliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEliminarActionPerformed(evt);
            }
        });
        getContentPane().add(btnEliminar, new AbsoluteConstraints(230, 275, 130, 30));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(370, 275, 130, 30));

        setSize(new java.awt.Dimension(525, 355));
        setLocationRelativeTo(null);
    }

    private void listar() {
        modelo.setRowCount(0);
        for (TipoIngresoVO t : DAOTipoIngreso.listarEscribania()) {
            modelo.addRow(new Object[]{t.getCodigo() + "", t.getDescripcion()});
        }
    }

    /**
     * listar and the FormPresupuestoChapa refresh run after the try, so they happen whether or not
     * the statement succeeded.
     */
    private void ejecutar(String sql) {
        try {
            DB.conecta();
            DB.executeSqlPs(sql);
            DB.stmt.executeUpdate();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al guardar escribania " + e);
        } finally {
            DB.desconecta();
        }
        listar();
        FormPresupuestoChapa.escribania();
    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        // The name is trimmed and uppercased; a blank entry saves nothing.
        String nombre = txtDescripcion.getText().trim().toUpperCase();
        if (nombre.isEmpty()) {
            return;
        }
        // For example "perez" becomes "PEREZ" and is stored as "ESCRIBANIA PEREZ", while
        // "ESCRIBANIA SUR" is kept as typed.
        if (!nombre.contains("ESCRIBAN")) {
            nombre = "ESCRIBANIA " + nombre;
        }
        // The new code is computed inside the insert as max(ti_codigo)+1. Single quotes are
        // doubled so a name such as O'BRIEN stays inside the SQL literal, and ti_fecha is stored
        // as DD/MM/YYYY text.
        ejecutar("insert into tip_ingreso(ti_codigo, ti_descripcion, ti_fecha, ti_borrado) values ((select coalesce(max(ti_codigo), 0) + 1 from tip_ingreso), '"
                + nombre.replace("'", "''") + "', to_char(now(), 'DD/MM/YYYY'), 0)");
        // The field is cleared even when the insert failed, because ejecutar only reports errors.
        txtDescripcion.setText("");
    }

    private void btnEliminarActionPerformed(java.awt.event.ActionEvent evt) {
        int fila = tabla.getSelectedRow();
        if (fila < 0) {
            return;
        }
        // Nothing is changed unless the dialog returns status 1.
        DialogoAviso d = new DialogoAviso(this, true, "¿Desea eliminar la escribania?");
        d.setVisible(true);
        if (d.getReturnStatus() == 1) {
            // The row is only flagged with ti_borrado = 1 rather than deleted, using the code held
            // in column 0 of the selected row.
            ejecutar("update tip_ingreso set ti_borrado = 1 where ti_codigo = " + tabla.getValueAt(fila, 0));
        }
    }

    private javax.swing.JButton btnEliminar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtDescripcion;
}
