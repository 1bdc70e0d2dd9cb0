/*
 * Swing dialog for adding, renaming and deleting rows of the proveedor_respuesto table, shown in a
 * two-column table of code and name. The constructor builds the widgets and then calls iniciar,
 * which clears both fields and reloads the table through listar. Clicking a row or pressing Enter
 * on it copies that row into txtId and txtNombre through seleccionar. guardar inserts when txtId
 * is empty and updates otherwise, and eliminar deletes the row whose code is in txtId. Every
 * database action opens its own connection in try-with-resources, and function keys in the name
 * field or the table are sent to the buttons by botonGen.
 */
package formularios.Repuestos;

import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.TableModel;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// alta, modificacion y baja de proveedores de repuestos; con cerrar=1 se cierra al guardar
public class FormAdministrarProveedorRepuesto extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Set by the caller before showing the dialog; only the value 1 makes a successful guardar
     * dispose the dialog, while any other value, including the default 0, resets the form for the
     * next entry.
     */
    public int cerrar = 0;
    /**
     * Holds the id passed to Login.
     */
    private int usuario = 0;
    /**
     * Filled by listar and read by seleccionar; column 0 holds the code as text and column 1 the
     * trimmed name.
     */
    private TableModel modelo = new TableModel();

    /**
     * initComponents must run first because tabla is created there; the model is attached and its
     * headers defined before the widths are set, since getColumn throws for an index the column
     * model lacks.
     */
    public FormAdministrarProveedorRepuesto(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        modelo.setDataVector(null, new String[]{"CODIGO", "PROVEEDOR"});
        tabla.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(400);
        iniciar();
    }

    private void initComponents() {

        labelAdministrar = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        txtId = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        txtNombre = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnGuardar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();
        btnEliminar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Proveedores de Repuestos");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        labelAdministrar.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        labelAdministrar.setForeground(new java.awt.Color(0, 0, 153));
        labelAdministrar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelAdministrar.setText("ADMINISTRAR PROVEEDORES DE REPUESTOS");
        getContentPane().add(labelAdministrar, new AbsoluteConstraints(10, 10, 520, -1));

        jLabel1.setText("CODIGO");
        getContentPane().add(jLabel1, new AbsoluteConstraints(20, 45, 80, 25));

        txtId.setEditable(false);
        txtId.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(txtId, new AbsoluteConstraints(100, 45, 100, 25));

        jLabel2.setText("NOMBRE");
        getContentPane().add(jLabel2, new AbsoluteConstraints(20, 80, 80, 25));

        // Enter only moves focus to the save button and does not save, while botonGen still
        // handles the function keys.
        txtNombre.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    btnGuardar.requestFocus();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtNombre, new AbsoluteConstraints(100, 80, 430, 25));

        tabla.getTableHeader().setReorderingAllowed(false);
        // With auto-resize off the preferred widths of 80 and 400 are kept as given, and 480
        // pixels fits inside the 510-pixel scroll pane.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                seleccionar();
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Consuming Enter stops JTable's default move to the next row, so seleccionar
                    // reads the row the user was on.
                    evt.consume();
                    seleccionar();
                }
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(20, 120, 510, 250));

        btnGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(20, 385, 125, 40));

        btnCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/cancel.png"))); // NOI18N
        btnCancelar.setText("F6 CANCELAR");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                iniciar();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(148, 385, 125, 40));

        btnEliminar.setText("F8 ELIMINAR");
        btnEliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eliminar();
            }
        });
        getContentPane().add(btnEliminar, new AbsoluteConstraints(276, 385, 125, 40));

        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(404, 385, 125, 40));

        setSize(new java.awt.Dimension(560, 475));
        setLocationRelativeTo(null);
    }

    /**
     * Leaves txtId empty, which puts guardar in insert mode until a row is selected again.
     */
    private void iniciar() {
        txtId.setText("");
        txtNombre.setText("");
        listar();
        txtNombre.requestFocus();
    }

    private void listar() {
        // Clearing first keeps a reload from appending duplicate rows.
        modelo.setRowCount(0);
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select prr_id, trim(prr_nombre) as prr_nombre from proveedor_respuesto order by prr_nombre");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                // The code is stored as a string because seleccionar copies it with toString into
                // txtId, and guardar and eliminar parse it back with Integer.parseInt.
                modelo.addRow(new Object[]{rs.getInt("prr_id") + "", rs.getString("prr_nombre")});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar proveedores " + ex);
        }
    }

    private void seleccionar() {
        int fila = tabla.getSelectedRow();
        // getSelectedRow returns -1 when nothing is selected, and then the fields are left
        // unchanged.
        if (fila >= 0) {
            txtId.setText(modelo.getValueAt(fila, 0).toString());
            txtNombre.setText(modelo.getValueAt(fila, 1).toString());
            txtNombre.requestFocus();
        }
    }

    private void guardar() {
        // Whitespace-only input trims to empty and is rejected below; names are saved in upper
        // case, so "acme " is stored as "ACME".
        String nombre = txtNombre.getText().trim().toUpperCase();
        if (nombre.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese el nombre del proveedor");
            txtNombre.requestFocus();
            return;
        }
        // An insert takes max(prr_id)+1 as the new code, so codes 1, 2 and 5 give 6, and an empty
        // table gives coalesce(null,0)+1 = 1.
        String sql = txtId.getText().isEmpty()
                ? "insert into proveedor_respuesto(prr_nombre, prr_id) values(?, (select coalesce(max(prr_id),0)+1 from proveedor_respuesto))"
                : "update proveedor_respuesto set prr_nombre=? where prr_id=?";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, nombre);
            // The name is parameter 1 in both statements, so only the update has a second
            // parameter to bind.
            if (!txtId.getText().isEmpty()) {
                ps.setInt(2, Integer.parseInt(txtId.getText()));
            }
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar proveedor " + ex);
            // Returning here keeps the typed name and the code on screen, so the user can retry
            // without retyping.
            return;
        }
        if (cerrar == 1) {
            dispose();
        } else {
            iniciar();
        }
    }

    private void eliminar() {
        // txtId is only filled from a selected row, so this requires picking a supplier in the
        // table first.
        if (txtId.getText().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Seleccione un proveedor");
            return;
        }
        DialogoAviso d = new DialogoAviso(this, true, "¿Desea eliminar el proveedor?");
        // The dialog is modal, so setVisible blocks until it closes and the return status is read
        // afterwards.
        d.setVisible(true);
        if (d.getReturnStatus() == DialogoAviso.RET_OK) {
            try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("delete from proveedor_respuesto where prr_id=?")) {
                ps.setInt(1, Integer.parseInt(txtId.getText()));
                ps.executeUpdate();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, "Error al eliminar proveedor " + ex);
            }
            // Runs after the delete attempt whether or not it succeeded, so a row that failed to
            // delete is still listed and the form returns to insert mode.
            iniciar();
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    /**
     * doClick runs the same listeners as a mouse click; this is attached only to txtNombre and
     * tabla, so the keys work only while one of them has focus.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F6) {
            btnCancelar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F8) {
            btnEliminar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    /**
     * All of these are created and placed in initComponents.
     */
    private javax.swing.JButton btnCancelar;
    private javax.swing.JButton btnEliminar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel labelAdministrar;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtId;
    private javax.swing.JTextField txtNombre;
}
