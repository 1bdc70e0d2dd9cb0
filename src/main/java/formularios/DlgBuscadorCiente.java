/*
 * Dialog that searches the clientes table as the user types and hands the chosen row's trimmed
 * cedula and name back to the window that owns it. Each key release in the search field, other
 * than Enter and Down, reruns buscar, which clears the model, runs the query built by consulta and
 * preselects the first row. elegir reads the selected row, stores the cedula in codigo, disposes
 * the dialog and then calls devolver, whose target depends on origen: either the owner cast to
 * InterfaceClientes, or a static buscaCliente found on the owner by reflection. F5, F2 and Esc
 * press the accept, new-client and cancel buttons from both the search field and the table.
 */
package formularios;

import Util.InterfaceClientes;

import java.awt.event.KeyEvent;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// buscador de clientes: busca por cedula, nombre o apellido y devuelve la cedula elegida segun el origen
public class DlgBuscadorCiente extends javax.swing.JDialog {

    /**
     * Shared by all instances of the dialog and only read here, as the user id passed to
     * AbmClientes.Login when F2 opens the new-client form.
     */
    public static int usuario = 0;
    /**
     * Selects the return path in devolver. Any value other than 4, 7 or 8, including this default
     * of 1, takes the InterfaceClientes branch. It must be set before the user picks a row.
     */
    protected int origen = 1;
    /**
     * Cedula of the last chosen row. It stays empty when the dialog is closed without a choice, so
     * a caller reading getCodigo can test for the empty string.
     */
    private String codigo = "";
    /**
     * Every cell is non-editable, so typing or double-clicking in the results never opens a cell
     * editor.
     */
    protected DefaultTableModel modelo = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    /**
     * Builds the widgets, then attaches the model and sets its two headers. The widths are set
     * after setColumnIdentifiers because that call makes the table recreate its columns, which
     * would drop earlier widths.
     */
    public DlgBuscadorCiente(java.awt.Window parent, boolean modal, String titulo) {
        // APPLICATION_MODAL blocks every other window of the application until the dialog closes;
        // otherwise the dialog is modeless.
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        initComponents();
        setTitle(titulo);
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"CEDULA", "NOMBRE Y APELLIDO"});
        tabla.getColumnModel().getColumn(0).setPreferredWidth(120);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(430);
    }

    /**
     * Lays out the 580x420 window with absolute coordinates and wires the listeners.
     * DISPOSE_ON_CLOSE makes the window's close box act like Cancel, leaving codigo unchanged.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtBuscar = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnAceptar = new javax.swing.JButton();
        btnNuevo = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("Buscar");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 15, 60, 25));

        txtBuscar.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // keyPressed moves focus and handles the shortcut keys. keyReleased reruns the search, so
        // the query sees the field's text after the key has changed it.
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtBuscarKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBuscarKeyReleased(evt);
            }
        });
        getContentPane().add(txtBuscar, new AbsoluteConstraints(70, 15, 490, 25));

        tabla.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        tabla.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tabla.getTableHeader().setReorderingAllowed(false);
        // With auto-resize off, the 120 and 430 preferred widths set in the constructor are kept
        // instead of being stretched to fit the viewport.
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
                    // Enter is consumed so JTable's own Enter action, which moves the selection to
                    // the next row, does not also run.
                    evt.consume();
                    elegir();
                }
                // Runs for every key, so F5, F2 and Esc also work while the table has focus.
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 50, 550, 280));

        btnAceptar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnAceptar.setText("F5: Aceptar");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                elegir();
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 340, 140, 30));

        btnNuevo.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnNuevo.setText("F2: Nuevo Cliente");
        btnNuevo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnNuevoActionPerformed(evt);
            }
        });
        getContentPane().add(btnNuevo, new AbsoluteConstraints(215, 340, 140, 30));

        btnCancelar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnCancelar.setText("Esc: Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(420, 340, 140, 30));

        setSize(new java.awt.Dimension(580, 420));
        setLocationRelativeTo(null);
    }

    public void setOrigen(int origen) {
        this.origen = origen;
    }

    /**
     * With a modal dialog, reading this after setVisible(true) returns gives either the chosen
     * cedula or an empty string.
     */
    public String getCodigo() {
        return codigo;
    }

    // consulta de la busqueda: columnas cedula y nombre
    protected String consulta(String texto) {
        // Doubling single quotes keeps a typed quote inside the SQL literal. The text then goes
        // into five ILIKE patterns, so a match anywhere in the cedula, in either name, or in
        // 'nombre apellido' or 'apellido nombre' returns the row. For example, 'ana lo' matches
        // nombre ANA with apellido LOPEZ through the first concatenation.
        String t = texto.replace("'", "''");
        // The name column comes out as 'apellido, nombre', for example LOPEZ, ANA, and rows are
        // sorted by surname and then by first name.
        return "SELECT trim(cli_cedula) AS cedula, trim(cli_apelli)||', '||trim(cli_nombre) AS nombre FROM clientes"
                + " WHERE trim(cli_cedula) ILIKE '%" + t + "%' OR cli_nombre ILIKE '%" + t + "%' OR cli_apelli ILIKE '%" + t + "%'"
                + " OR trim(cli_nombre)||' '||trim(cli_apelli) ILIKE '%" + t + "%' OR trim(cli_apelli)||' '||trim(cli_nombre) ILIKE '%" + t + "%'"
                + " ORDER BY cli_apelli, cli_nombre";
    }

    /**
     * Clears the results first, so blank text after trimming leaves an empty table instead of
     * listing every client. DB holds a shared connection and result set, so conecta, the query and
     * desconecta run in that order, with desconecta in finally even when the query throws.
     */
    private void buscar() {
        modelo.setRowCount(0);
        if (txtBuscar.getText().trim().isEmpty()) {
            return;
        }
        try {
            DB.conecta();
            DB.executeSQLQuery(consulta(txtBuscar.getText().trim()));
            while (DB.resultset.next()) {
                modelo.addRow(new Object[]{DB.resultset.getString("cedula"), DB.resultset.getString("nombre")});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar clientes " + e);
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        // Preselecting the first match lets Enter or F5 take it without the mouse. elegir does
        // nothing when no row is selected.
        if (modelo.getRowCount() > 0) {
            tabla.setRowSelectionInterval(0, 0);
        }
    }

    /**
     * Returns quietly when no row is selected. The cedula is stored before anything else, so
     * getCodigo holds it even if devolver later fails. A null name becomes an empty string.
     */
    private void elegir() {
        int fila = tabla.getSelectedRow();
        if (fila < 0) {
            return;
        }
        codigo = modelo.getValueAt(fila, 0).toString().trim();
        String nombre = modelo.getValueAt(fila, 1) == null ? "" : modelo.getValueAt(fila, 1).toString().trim();
        // The dialog is already closed when the owner receives the client. An exception from
        // devolver only produces a message box.
        dispose();
        try {
            devolver(codigo, nombre);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al pasar cliente " + e);
            e.printStackTrace();
        }
    }

    // origen 1: la pantalla implementa InterfaceClientes; 4, 7 y 8: la pantalla recibe el cliente
    // por su metodo estatico buscaCliente (se llama por reflexion para no atar este buscador a esas pantallas)
    protected void devolver(String cedula, String nombre) throws Exception {
        switch (origen) {
            case 4:
                llamar(new Class<?>[]{String.class}, cedula);
                break;
            case 7:
                // For origen 7 the client's cli_tipo_cliente is read by cedula first, and tipo
                // stays 0 if no row matches. A query error propagates to elegir's message after
                // desconecta runs.
                int tipo = 0;
                try {
                    DB.conecta();
                    DB.executeSQLQuery("SELECT cli_tipo_cliente FROM clientes WHERE trim(cli_cedula)='" + cedula.replace("'", "''") + "'");
                    if (DB.resultset.next()) {
                        tipo = DB.resultset.getInt("cli_tipo_cliente");
                    }
                } finally {
                    DB.desconecta();
                }
                // These parameter types must match the owner's static buscaCliente(String, String,
                // int) exactly, because getDeclaredMethod looks up exact signatures and does no
                // boxing or widening.
                llamar(new Class<?>[]{String.class, String.class, int.class}, cedula, nombre, tipo);
                break;
            case 8:
                llamar(new Class<?>[]{String.class, String.class}, cedula, nombre);
                break;
            // Any other origen casts the owner. An owner that does not implement InterfaceClientes
            // throws ClassCastException, which elegir reports.
            default:
                ((InterfaceClientes) getOwner()).buscaCliente(cedula);
        }
    }

    /**
     * Looks up buscaCliente declared on the owner's own class, not on its superclasses, with
     * exactly these parameter types. It makes the method accessible even if it is private and
     * invokes it with a null receiver, so the method must be static. A missing method throws
     * NoSuchMethodException to the caller.
     */
    private void llamar(Class<?>[] tipos, Object... datos) throws Exception {
        Method m = getOwner().getClass().getDeclaredMethod("buscaCliente", tipos);
        m.setAccessible(true);
        m.invoke(null, datos);
    }

    /**
     * Opens AbmClientes with this dialog as owner and the current search text, logs it in with the
     * static usuario, and calls its buscaCliente("1") before showing it. buscar runs after
     * setVisible returns, so the list is refreshed with the same search text.
     */
    private void btnNuevoActionPerformed(java.awt.event.ActionEvent evt) {
        AbmClientes abm = new AbmClientes(this, txtBuscar.getText().trim());
        abm.Login(usuario, true, null);
        abm.buscaCliente("1");
        abm.setVisible(true);
        buscar();
    }

    private void txtBuscarKeyPressed(KeyEvent evt) {
        // Enter and Down move focus to the table, where the arrow keys walk the results.
        // keyReleased skips these two keys, so they do not trigger a new search.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_DOWN) {
            tabla.requestFocus();
        }
        botonGen(evt);
    }

    private void txtBuscarKeyReleased(KeyEvent evt) {
        if (evt.getKeyCode() != KeyEvent.VK_ENTER && evt.getKeyCode() != KeyEvent.VK_DOWN) {
            buscar();
        }
    }

    /**
     * Maps F5, F2 and Esc to doClick on the matching buttons, so keyboard shortcuts and mouse
     * clicks follow one code path.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnAceptar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F2) {
            btnNuevo.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    protected javax.swing.JButton btnNuevo;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    protected javax.swing.JTable tabla;
    private javax.swing.JTextField txtBuscar;
}
