/*
 * Maintains the funcionariocvs table in the DBHVN database from a Swing dialog. listar fills the
 * grid with rows whose borrado is 0, and clicking a row copies it into the text fields and its key
 * into id. Save then updates that row, or inserts a new one when id is 0, while Delete marks the
 * loaded row with borrado = 1 after confirmation. The id field is the shared state: limpiar puts
 * it back to 0, so after each successful save or delete the form returns to new-entry mode and the
 * grid is reloaded.
 */
package ElnoNix;

import Util.DialogoAviso;
import Util.TableModel;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import jdbc.DBHVN;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// funcionarios de cambio volante (funcionariocvs): alta, modificacion y baja
public class FormAdministrarFuncionarioCvs extends javax.swing.JDialog {

    private final TableModel modelo = new TableModel();
    /**
     * 0 means no row is loaded and Save inserts; any other value is the id copied from the grid by
     * elegir.
     */
    private int id = 0;

    public FormAdministrarFuncionarioCvs(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"ID", "CEDULA", "NOMBRE"});
        // Set after setColumnIdentifiers so that column index 2 already exists in the table.
        tabla.getColumnModel().getColumn(2).setPreferredWidth(300);
        listar();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtCedula = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        txtNombre = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnNuevo = new javax.swing.JButton();
        btnGuardar = new javax.swing.JButton();
        btnEliminar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("FUNCIONARIOS CAMBIO VOLANTE");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("CEDULA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 70, 25));
        getContentPane().add(txtCedula, new AbsoluteConstraints(80, 10, 130, 25));
        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("NOMBRE");
        getContentPane().add(jLabel2, new AbsoluteConstraints(220, 10, 70, 25));
        // Only txtNombre and the grid get the F-key listener, so the shortcuts in botonGen do
        // nothing while focus is in txtCedula.
        txtNombre.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(txtNombre, new AbsoluteConstraints(290, 10, 260, 25));

        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                elegir();
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 540, 250));

        btnNuevo.setText("F2 NUEVO");
        btnNuevo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                limpiar();
            }
        });
        getContentPane().add(btnNuevo, new AbsoluteConstraints(10, 305, 125, 30));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(145, 305, 125, 30));

        btnEliminar.setText("F8 ELIMINAR");
        btnEliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEliminarActionPerformed(evt);
            }
        });
        getContentPane().add(btnEliminar, new AbsoluteConstraints(280, 305, 125, 30));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(425, 305, 125, 30));

        setSize(new java.awt.Dimension(575, 385));
        setLocationRelativeTo(null);
    }

    /**
     * Clears the model first so a reload replaces rows instead of appending. The id is stored as
     * text, which elegir parses back with Integer.parseInt.
     */
    private void listar() {
        modelo.setRowCount(0);
        try {
            DBHVN.conecta();
            DBHVN.executeSQLQuery("select id, cedula, nombre from funcionariocvs where borrado = 0 order by id");
            while (DBHVN.resultset.next()) {
                modelo.addRow(new Object[]{DBHVN.resultset.getInt("id") + "", DBHVN.resultset.getString("cedula"), DBHVN.resultset.getString("nombre")});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar funcionarios " + e);
        } finally {
            DBHVN.desconecta();
        }
    }

    /**
     * getSelectedRow returns -1 when nothing is selected; that case is skipped, so id and the
     * fields stay as they were.
     */
    private void elegir() {
        int fila = tabla.getSelectedRow();
        if (fila >= 0) {
            id = Integer.parseInt(tabla.getValueAt(fila, 0).toString());
            txtCedula.setText(String.valueOf(tabla.getValueAt(fila, 1)));
            txtNombre.setText(String.valueOf(tabla.getValueAt(fila, 2)));
        }
    }

    /**
     * Returns the form to insert mode by resetting id and clearing the grid selection.
     */
    private void limpiar() {
        id = 0;
        txtCedula.setText("");
        txtNombre.setText("");
        tabla.clearSelection();
        txtCedula.requestFocus();
    }

    /**
     * Runs one complete SQL statement through DBHVN and always disconnects. Exceptions pass to the
     * caller, which shows them.
     */
    private void ejecutar(String sql) throws Exception {
        try {
            DBHVN.conecta();
            DBHVN.executeSqlPs(sql);
            DBHVN.stmt.executeUpdate();
        } finally {
            DBHVN.desconecta();
        }
    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        // Doubling single quotes keeps the text inside the SQL literal, so A'B is sent as A''B.
        // Only the name is required, and it is stored uppercase; the cedula may be empty.
        String cedula = txtCedula.getText().trim().replace("'", "''");
        String nombre = txtNombre.getText().trim().toUpperCase().replace("'", "''");
        if (nombre.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese el nombre!");
            return;
        }
        try {
            if (id == 0) {
                // The new id is computed in the same statement as max(id)+1 over all rows, deleted
                // ones included, and coalesce makes it 1 on an empty table. For example, ids 1, 2
                // and 5 give 6.
                ejecutar("insert into funcionariocvs(id, cedula, nombre, borrado) values ((select coalesce(max(id), 0) + 1 from funcionariocvs), '"
                        + cedula + "', '" + nombre + "', 0)");
            } else {
                ejecutar("update funcionariocvs set cedula = '" + cedula + "', nombre = '" + nombre + "' where id = " + id);
            }
            // Clearing before reloading leaves the form in insert mode, with the saved data
            // visible in the grid.
            limpiar();
            listar();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al guardar funcionario " + e);
        }
    }

    /**
     * Without a loaded row (id 0) nothing happens, and only a return status of 1 from DialogoAviso
     * goes ahead. The row is kept with borrado = 1, so listar hides it but the insert's max(id)
     * still counts it, and its id is not handed out again.
     */
    private void btnEliminarActionPerformed(java.awt.event.ActionEvent evt) {
        if (id == 0) {
            return;
        }
        DialogoAviso d = new DialogoAviso(this, true, "¿Desea eliminar el funcionario?");
        d.setVisible(true);
        if (d.getReturnStatus() == 1) {
            try {
                ejecutar("update funcionariocvs set borrado = 1 where id = " + id);
                limpiar();
                listar();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al eliminar funcionario " + e);
            }
        }
    }

    /**
     * Each key is checked separately and fires its button through doClick, so a shortcut runs the
     * same listener as a mouse click.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F2) {
            btnNuevo.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F8) {
            btnEliminar.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnEliminar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnNuevo;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtCedula;
    private javax.swing.JTextField txtNombre;
}
