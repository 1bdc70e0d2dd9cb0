/*
 * Maintains the ubicacion_pagare list. The table shows code and description. Clicking a row copies
 * its description into the text field and makes that row the target of the next save. With no
 * selection, guardar inserts a new row instead. eliminar refuses to delete a location still
 * referenced by pagaregenerado. After each save or delete, listar reloads the table, which also
 * clears the selection and the field. Login should be called before saving so the real user is
 * recorded.
 */
package formularios;

import Controler.DAOUbicacionPagare;

import Model.UbicacionPagareVO;

import Util.TableModel;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// ubicaciones donde se guardan los pagares (tabla ubicacion_pagare): alta, modificacion y baja
public class FormUbicacionPagare extends javax.swing.JDialog {

    private TableModel modelo = new TableModel();
    /**
     * Stays 0 until Login is called, and is written to up_usuario on every insert or update.
     */
    private int usuario = 0;

    public FormUbicacionPagare(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Column 0 holds the code and column 1 the description. seleccionado and the mouse
        // listener read them by these indices.
        modelo.setColumnIdentifiers(new String[]{"CODIGO", "UBICACION"});
        tabla.setModel(modelo);
        listar();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnGuardar = new javax.swing.JButton();
        btnEliminar = new javax.swing.JButton();
        btnNuevo = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Ubicacion de Pagares");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("UBICACION");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 90, 25));
        txtDescripcion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(txtDescripcion, new AbsoluteConstraints(100, 10, 330, 25));

        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // A click outside any row leaves the selection at -1, so nothing is copied.
                if (tabla.getSelectedRow() >= 0) {
                    txtDescripcion.setText(tabla.getValueAt(tabla.getSelectedRow(), 1).toString());
                }
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 420, 200));

        btnNuevo.setText("NUEVO");
        btnNuevo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Clearing the selection makes seleccionado return 0, so the next save inserts
                // instead of overwriting the last clicked row.
                tabla.clearSelection();
                txtDescripcion.setText("");
                txtDescripcion.requestFocus();
            }
        });
        getContentPane().add(btnNuevo, new AbsoluteConstraints(10, 255, 100, 30));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(115, 255, 105, 30));

        btnEliminar.setText("F8 ELIMINAR");
        btnEliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eliminar();
            }
        });
        getContentPane().add(btnEliminar, new AbsoluteConstraints(225, 255, 105, 30));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(335, 255, 95, 30));

        setSize(new java.awt.Dimension(450, 330));
        setLocationRelativeTo(null);
    }

    public void Login(int usuario) {
        this.usuario = usuario;
    }

    private void listar() {
        // Emptying the model first prevents duplicate rows on reload. It also drops the selection,
        // so a following save becomes an insert.
        modelo.setRowCount(0);
        for (UbicacionPagareVO u : DAOUbicacionPagare.listar()) {
            modelo.addRow(new String[]{u.getCodigo() + "", u.getUp_descripcion()});
        }
        txtDescripcion.setText("");
    }

    private int seleccionado() {
        // Returns 0 when no row is selected, and callers treat 0 as "no existing location".
        return tabla.getSelectedRow() >= 0 ? Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 0).toString()) : 0;
    }

    private void guardar() {
        String descripcion = txtDescripcion.getText().trim().toUpperCase();
        // Blank or space-only input is rejected before any connection is opened.
        if (descripcion.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese la ubicacion");
            return;
        }
        DB.conecta();
        try {
            if (seleccionado() > 0) {
                DB.executeSqlPs("update ubicacion_pagare set up_descripcion=?, up_usuario=? where up_id=?");
                // Parameter 3 is set before 1 and 2. That order is harmless, since every parameter
                // only needs a value before executeUpdate.
                DB.stmt.setInt(3, seleccionado());
            } else {
                // The id is computed inside the insert as max plus one: 1 on an empty table, or 5
                // when the highest id is 4. Description and user take positions 1 and 2 in both
                // statements, so the two lines below serve either branch.
                DB.executeSqlPs("insert into ubicacion_pagare (up_descripcion, up_usuario, up_id) values (?, ?, (select coalesce(max(up_id), 0) + 1 from ubicacion_pagare))");
            }
            DB.stmt.setString(1, descripcion);
            DB.stmt.setInt(2, usuario);
            DB.stmt.executeUpdate();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al guardar ubicacion " + e);
        } finally {
            DB.desconecta();
        }
        // Runs after the finally block, so the table is reloaded even when the save failed.
        listar();
    }

    private void eliminar() {
        if (seleccionado() == 0) {
            return;
        }
        DB.conecta();
        try {
            // Counts the pagaregenerado rows that point at this location.
            DB.executeSQLQuery("select count(*) from pagaregenerado where pag_ubicacion = " + seleccionado());
            DB.resultset.next();
            if (DB.resultset.getInt(1) > 0) {
                JOptionPane.showMessageDialog(this, "La ubicacion tiene pagares asignados");
                // This return still runs the finally block and closes the connection, but it skips
                // listar, so the table and the field stay as they were.
                return;
            }
            // Reached only when the count is 0.
            DB.conn.createStatement().executeUpdate("delete from ubicacion_pagare where up_id = " + seleccionado());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al eliminar ubicacion " + e);
        } finally {
            DB.desconecta();
        }
        listar();
    }

    /**
     * Only the description field has this listener, so the shortcuts act only while it has focus.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F8) {
            btnEliminar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnEliminar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnNuevo;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtDescripcion;
}
