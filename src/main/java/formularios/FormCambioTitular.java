/*
 * A Swing dialog that moves a customer's outstanding credit to another customer. The operator
 * enters or searches the current holder's cedula, and buscaCredito fills the table with that
 * holder's credits, their balances and currencies. The operator then selects a row, loads its
 * pagarés through FormGenerarPagareNew (setting listadoPagares and creditoPagares), fills in the
 * motive and the new client, and presses Actualizar. That runs confirmarOperacion inside one
 * CadConexion transaction: it clones the credit, copies its unpaid cuotas to the clone, retires
 * the old credit, replaces the pagarés and records a CambiodetitularidadVO. impresion then shows
 * that record in the print dialog.
 */
package formularios;

import Controler.DAOCambiodetitularidad;
import Controler.DAOCliente;
import Controler.DAOInteres;
import Controler.DAOPanControl;
import Controler.DAOProductos;
import Controler.DAOVenta;
import Controler.DAOVentacred;

import Model.CambiodetitularidadVO;
import Model.ClienteVO;
import Model.InteresVO;
import Model.PanControlVO;
import Model.ProductosVO;
import Model.UsuarioVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;

import Util.DialogoAviso;
import Util.InterfaceClientes;
import Util.InterfaceCobroCliente;
import Util.InterfaceCobrocred;
import Util.InterfaceSeguridad;
import Util.RenderCuota;
import Util.TableModel;
import Util.utGen;

import formularios.PreVentas.FormGenerarPagareNew;
import formularios.PreVentas.FormImpDocumentoCambioTitular;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jdbc.CadConexion;
import jdbc.Conexion;
import jdbc.DB;

/**
 * Implements four callback interfaces. Of their methods, only pagaCliente appears here as an
 * implementation, and it is empty. buscaCliente(String), Login and actualizaCred are the public
 * entry points that other dialogs can call back into.
 */
public class FormCambioTitular extends javax.swing.JDialog implements InterfaceClientes, InterfaceCobroCliente, InterfaceSeguridad, InterfaceCobrocred {

    /**
     * Pagarés returned by FormGenerarPagareNew. confirmarOperacion reads indexes 1 to 6 of each
     * String[]: number, due date, formatted amount, deposit, user and machine. cargarPagares
     * replaces the list and inicio empties it. Actualizar refuses to run while it is empty.
     */
    private ArrayList<String[]> listadoPagares;
    /**
     * Filled by confirmarOperacion or loaded by the Reimpresion button. impresion reads every
     * printed value from it, so it must be non-null before impresion runs.
     */
    private CambiodetitularidadVO cambiodetitularidad;
    /**
     * User object stored by Login and passed on to FormGenerarPagareNew.Login in cargarPagares.
     */
    private UsuarioVO usua;

    /**
     * Writes into the static new-client fields, so it can be called without an instance. Those
     * fields are assigned in initComponents, so a dialog must already have been constructed. The
     * fields written are those of the most recently constructed instance.
     */
    static void buscaCliente(String codigos, String nombre) {
        txtCodClienteNuevo.setText(codigos);
        txtCliNombreNuevo.setText(nombre);
    }

    /**
     * initComponents must run before Tablas, because Tablas configures tabla1. The list starts
     * empty, so Actualizar rejects the operation until pagarés are loaded.
     */
    public FormCambioTitular(javax.swing.JDialog sd, boolean make) {
        super(sd, make);
        initComponents();
        listadoPagares = new ArrayList<>();
        Tablas();
    }

    /**
     * Creates every widget, wires each listener to a handler method of this class, and lays the
     * panel out with GroupLayout. From top to bottom: title, current-holder cedula and name,
     * credits table, motive, new client, the pagaré buttons, and the action buttons.
     */
    private void initComponents() {

        jButton1 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        txtCodCliente = new javax.swing.JTextField();
        btnVercli = new javax.swing.JButton();
        txtCliNombre = new javax.swing.JTextField();
        jLabel28 = new javax.swing.JLabel();
        btnBfactura = new javax.swing.JButton();
        jLabel30 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla1 = new javax.swing.JTable();
        jLabel34 = new javax.swing.JLabel();
        txtMotivo = new javax.swing.JTextField();
        jLabel36 = new javax.swing.JLabel();
        txtCodClienteNuevo = new javax.swing.JTextField();
        btnVercli1 = new javax.swing.JButton();
        txtCliNombreNuevo = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        btnCancelar2 = new javax.swing.JButton();
        btnCancelar1 = new javax.swing.JButton();
        btnSalir1 = new javax.swing.JButton();
        btnCargarPagares = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        jButton1.setText("jButton1");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Closing the window disposes only this dialog. The window-opened hook puts the caret in
        // the cedula field.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        txtCodCliente.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Starts at "0", which the Enter handler treats as "no client" because it requires a value
        // greater than zero.
        txtCodCliente.setText("0");
        txtCodCliente.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCodClienteFocusGained(evt);
            }
        });
        // keyPressed does the Enter lookup and the F3 shortcut. keyTyped delegates character
        // filtering to utGen.Alfanumerico.
        txtCodCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCodClienteKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCodClienteKeyTyped(evt);
            }
        });

        btnVercli.setFont(new java.awt.Font("Tahoma", 0, 10));
        // The "F3" in the caption matches botonGen, which clicks this button on key code 114
        // (KeyEvent.VK_F3).
        btnVercli.setText("F3 VER");
        btnVercli.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVercliActionPerformed(evt);
            }
        });
        btnVercli.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnVercliKeyPressed(evt);
            }
        });

        // The name fields are read-only. They change only through the lookup handlers, inicio and
        // inicio2.
        txtCliNombre.setEditable(false);
        txtCliNombre.setHorizontalAlignment(javax.swing.JTextField.LEFT);

        jLabel28.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(0, 0, 153));
        jLabel28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel28.setText("CAMBIO DE TITULAR");

        btnBfactura.setText(" BUSCAR CUENTAS");
        btnBfactura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBfacturaActionPerformed(evt);
            }
        });
        btnBfactura.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnBfacturaKeyPressed(evt);
            }
        });

        jLabel30.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel30.setText("NOMBRE DEL CLIENTE");

        jLabel29.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel29.setText("CEDULA  DEL CLIENTE");

        // Placeholder model; the constructor replaces it with modelo through Tablas.
        tabla1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        tabla1.setShowHorizontalLines(false);
        // mousePressed handles non-left clicks that show a blocking reason. mouseClicked is empty.
        tabla1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tabla1MouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                tabla1MousePressed(evt);
            }
        });
        tabla1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tabla1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla1);

        jLabel34.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel34.setText("MOTIVO");

        jLabel36.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel36.setText("NUEVO CLIENTE:");

        // Same "0" convention as the current-holder field. inicio puts "0" back after each
        // completed or cancelled operation.
        txtCodClienteNuevo.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        txtCodClienteNuevo.setText("0");
        txtCodClienteNuevo.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCodClienteNuevoFocusGained(evt);
            }
        });
        txtCodClienteNuevo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCodClienteNuevoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCodClienteNuevoKeyTyped(evt);
            }
        });

        btnVercli1.setFont(new java.awt.Font("Tahoma", 0, 10));
        btnVercli1.setText("VER");
        btnVercli1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVercli1ActionPerformed(evt);
            }
        });
        btnVercli1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnVercli1KeyPressed(evt);
            }
        });

        txtCliNombreNuevo.setEditable(false);

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jButton2.setText("Reimpresion");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        btnCancelar2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnCancelar2.setText("Actualizar");
        btnCancelar2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelar2ActionPerformed(evt);
            }
        });
        btnCancelar2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnCancelar2KeyPressed(evt);
            }
        });

        btnCancelar1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnCancelar1.setText("F8 Cancelar");
        btnCancelar1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelar1ActionPerformed(evt);
            }
        });
        btnCancelar1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnCancelar1KeyPressed(evt);
            }
        });

        btnSalir1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir1.setText("F11 Salir");
        btnSalir1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalir1ActionPerformed(evt);
            }
        });
        btnSalir1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnSalir1KeyPressed(evt);
            }
        });

        btnCargarPagares.setText("F9 Cargar pagares");
        btnCargarPagares.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCargarPagaresActionPerformed(evt);
            }
        });
        btnCargarPagares.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnCargarPagaresKeyPressed(evt);
            }
        });

        jButton3.setText("jButton3");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // Each parallel group in the vertical layout is one visual row. The table's scroll pane is
        // the only vertically stretchable element (132 preferred, up to Short.MAX_VALUE).
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jScrollPane1))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jLabel36, javax.swing.GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE)
                            .addComponent(jLabel34, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(6, 6, 6)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(txtCodClienteNuevo, javax.swing.GroupLayout.PREFERRED_SIZE, 144, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(6, 6, 6)
                                .addComponent(btnVercli1, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtCliNombreNuevo))
                            .addComponent(txtMotivo)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel28, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jLabel29, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(txtCodCliente, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(6, 6, 6)
                                        .addComponent(btnVercli, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(6, 6, 6)
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(txtCliNombre)
                                        .addGap(10, 10, 10)
                                        .addComponent(btnBfactura, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addComponent(jLabel30, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))))
                .addGap(10, 10, 10))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(75, Short.MAX_VALUE)
                .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(btnCancelar2, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(btnCancelar1, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(btnSalir1, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(75, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnCargarPagares, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jLabel28, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(jLabel29, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel30))
                .addGap(6, 6, 6)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(txtCodCliente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnVercli, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtCliNombre, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnBfactura))
                .addGap(10, 10, 10)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel34, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtMotivo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel36, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtCodClienteNuevo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnVercli1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtCliNombreNuevo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btnCargarPagares)
                    .addComponent(jButton3))
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton2)
                    .addComponent(btnCancelar2)
                    .addComponent(btnCancelar1)
                    .addComponent(btnSalir1))
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(3, 3, 3))
        );

        // Fixed starting size, centered on screen because the location is relative to null.
        setSize(new java.awt.Dimension(826, 404));
        setLocationRelativeTo(null);
    }

    /**
     * Selecting everything on focus lets the operator type over the previous cedula or the "0"
     * placeholder.
     */
    private void txtCodClienteFocusGained(java.awt.event.FocusEvent evt) {
        txtCodCliente.selectAll();
    }

    /**
     * Key code 10 is KeyEvent.VK_ENTER. Integer.parseInt throws NumberFormatException for text
     * that is not a whole number, and nothing here catches it.
     */
    private void txtCodClienteKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            if (!txtCodCliente.getText().equals("") && Integer.parseInt(txtCodCliente.getText()) > 0) {
                cliente = new ClienteVO();
                cliente.setCedula(txtCodCliente.getText());
                // The DAO returns a ClienteVO. This code treats getCodigo() > 0 as "found", and
                // anything else as not found.
                cliente = DAOCliente.buscarClienteReducido(cliente);
                if (cliente.getCodigo() > 0) {
                    // inicio2 clears the table and blanks and disables the cedula field. That is
                    // why the cedula and name are written back right after it.
                    inicio2();
                    txtCodCliente.setText(String.valueOf(ut.trim(cliente.getCedula())));
                    txtCliNombre.setText(cliente.getNombre() + " " + cliente.getApellido());
                    txtCodCliente.setEnabled(false);
                    // Clicking the search button runs buscaCredito, which needs the cliente field
                    // that was just assigned. The field stays disabled until inicio re-enables it.
                    btnBfactura.doClick();
                } else {
                    txtCliNombre.setText("");
                    JOptionPane.showMessageDialog(this, "Cliente no encontrado");
                }
            } else {
                JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
            }
        }
        // Runs for every key, not only Enter, so F3 opens the client search from this field.
        botonGen(evt);
    }

    private void txtCodClienteKeyTyped(java.awt.event.KeyEvent evt) {
        ut.Alfanumerico(evt);
    }

    /**
     * The search dialog is modal and owned by this form, so show() blocks until it closes. Origin
     * 1 is passed here; the new-client search passes 8. buscaCliente(String) later reads the
     * chosen code from buscacli.
     */
    private void btnVercliActionPerformed(java.awt.event.ActionEvent evt) {
        buscacli = new DlgBuscadorCiente(this, true, "Busca Clientes");
        buscacli.setLocationRelativeTo(this);
        buscacli.setOrigen(1);
        buscacli.show();
    }

    private void btnVercliKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    private void btnBfacturaActionPerformed(java.awt.event.ActionEvent evt) {
        buscaCredito();
    }

    /**
     * Only non-left clicks with a selected row get here. The row's column 5 text is compared with
     * "BLOQUEADO", and column 0 is parsed as the sale number.
     */
    private void tabla1MousePressed(MouseEvent evt) {
        if (!SwingUtilities.isLeftMouseButton(evt) && tabla1.getSelectedRow() >= 0) {
            String estado = tabla1.getValueAt(tabla1.getSelectedRow(), 5).toString().trim();
            int numeroVenta = Integer.parseInt(tabla1.getValueAt(tabla1.getSelectedRow(), 0).toString());
            String pasar = "";
            if (estado.equals("BLOQUEADO")) {
                try {
                    // DB holds a shared connection and a shared result set. The while loop keeps
                    // the venc_anulacion of the last matching row.
                    DB.conecta();
                    String busca = "select venc_anulacion from ventacre where venc_numventa=" + numeroVenta;
                    DB.executeSQLQuery(busca);
                    while (DB.resultset.next()) {
                        pasar = DB.resultset.getString("venc_anulacion");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog opens even if the query failed, in which case it receives an empty
                // string.
                FormMotivoCancelarPago dialog = new FormMotivoCancelarPago(null, true);
                dialog.Mostrar(pasar);
                dialog.setVisible(true);
            }
        }
    }

    /**
     * Enter on the focused button acts like a click. Any other key still goes through botonGen for
     * F3.
     */
    private void btnBfacturaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            btnBfactura.doClick();
        }
        botonGen(evt);
    }

    private void tabla1KeyPressed(KeyEvent evt) {
        botonGen(evt);
    }
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        txtCodCliente.requestFocus();

    }
    private void tabla1MouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * Cancel performs the full reset, including the loaded pagarés, the motive and the new client.
     */
    private void btnCancelar1ActionPerformed(java.awt.event.ActionEvent evt) {
        inicio();
    }

    private void btnCancelar1KeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    private void btnSalir1ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void btnSalir1KeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * Guards run in order. First, the table must have rows; otherwise the click does nothing and
     * shows no message. Next, pagarés must be loaded. Finally, the selected row must be the credit
     * they were loaded for. For example, with pagarés loaded for credit 120, selecting the row of
     * credit 121 is rejected.
     */
    private void btnCancelar2ActionPerformed(java.awt.event.ActionEvent evt) {
        if (modelo.getRowCount() > 0) {
            if (!listadoPagares.isEmpty()) {
                int fila = tabla1.getSelectedRow();
                if (fila < 0 || Integer.parseInt(tabla1.getValueAt(fila, 1).toString()) != creditoPagares) {
                    JOptionPane.showMessageDialog(this, "SELECCIONE LA DEUDA DE LOS PAGARES CARGADOS");
                    return;
                }
                // getReturnStatus() == 1 is the confirmation value this code acts on; any other
                // status cancels without a message.
                DialogoAviso dia = new DialogoAviso(this, true, "Desea confirmar operaci\u00f3n?");
                dia.show();
                if (dia.getReturnStatus() == 1) {
                    boolean hecho = false;
                    try {
                        // Every statement in confirmarOperacion runs on this one connection with
                        // autocommit off. Either all inserts and updates commit together, or the
                        // rollback undoes them all.
                        CadConexion.conectar();
                        CadConexion.autocommit(false);
                        confirmarOperacion(CadConexion.getConn());
                        CadConexion.commit();
                        hecho = true;
                    } catch (Exception e) {
                        CadConexion.rollback();
                        e.printStackTrace();
                    } finally {
                        CadConexion.close();
                        // Printing and resetting happen only after commit and close. impresion
                        // reads the cambiodetitularidad built during the transaction, and the
                        // success message appears after the print dialog returns.
                        if (hecho) {
                            impresion();
                            inicio();
                            JOptionPane.showMessageDialog(this, "OPERACION EXITOSA!");
                        }
                    }
                }
            } else {
                JOptionPane.showMessageDialog(this, "REGISTRE PAGARES!");
            }
        }
    }

    /**
     * Adds up the gv_monto values of the non-deleted vehicle expenses whose gv_vehiculo matches
     * the chassis, ignoring case and surrounding spaces. Rows with gv_moneda 0 pass through
     * ut.aCambio(monto, 1); other rows are added as they are. For example, two rows (moneda 0,
     * 100) and (moneda 1, 50) give ut.aCambio(100, 1) + 50. Any exception leaves the partial sum,
     * which is 0.0 if it failed before the first row.
     */
    private double totalGasto(String chasis) {
        double total = 0.0;
        try {
            Connection conn = Conexion.conectar();

            String sql = "select "
                    + "gv_codigo,gv_moneda,gv_estado, "
                    + "to_char(gv_fecha, 'dd/MM/yyyy') as fecha, "
                    + " gv_detalle, gv_monto from gastos_vehiculo where trim(upper(gv_vehiculo)) = trim(upper(?))  and gv_borrado = 0";
            PreparedStatement ps = conn.prepareStatement(sql);
            ps.setString(1, chasis);
            ResultSet rs = ps.executeQuery();
            System.out.println(sql);
            while (rs.next()) {
                int moneda = rs.getInt("gv_moneda");
                if (moneda == 0) {
                    total += ut.aCambio(rs.getDouble("gv_monto"), 1);
                } else {
                    total += rs.getDouble("gv_monto");
                }
            }
            conn.close();
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }
    private void btnCancelar2KeyPressed(KeyEvent evt) {

    }

    private void txtCodClienteNuevoFocusGained(java.awt.event.FocusEvent evt) {

    }

    /**
     * Mirrors the current-holder Enter lookup, but only fills the name. It uses a local ClienteVO,
     * so the cliente field and the credits table are untouched, and there is no F3 shortcut here.
     */
    private void txtCodClienteNuevoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            // confirmarOperacion stores this field's raw text as the new holder's cedula. The
            // value used is whatever the field holds at confirmation time, whether or not this
            // lookup ran.
            if (!txtCodClienteNuevo.getText().equals("") && Integer.parseInt(txtCodClienteNuevo.getText()) > 0) {
                ClienteVO cliente = new ClienteVO();
                cliente.setCedula(txtCodClienteNuevo.getText());
                cliente = DAOCliente.buscarClienteReducido(cliente);
                if (cliente.getCodigo() > 0) {
                    txtCliNombreNuevo.setText(cliente.getNombre() + " " + cliente.getApellido());
                } else {
                    txtCliNombreNuevo.setText("");
                    JOptionPane.showMessageDialog(this, "Cliente no encontrado");
                }
            } else {
                JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
                txtCodClienteNuevo.setText("0");
                txtCliNombreNuevo.setText("");
            }
        }
    }

    private void txtCodClienteNuevoKeyTyped(KeyEvent evt) {
    }

    /**
     * Same modal search as btnVercli, but with origin 8.
     */
    private void btnVercli1ActionPerformed(java.awt.event.ActionEvent evt) {
        buscacli = new DlgBuscadorCiente(this, true, "Busca Clientes");
        buscacli.setLocationRelativeTo(this);
        buscacli.setOrigen(8);
        buscacli.show();
    }

    private void btnVercli1KeyPressed(KeyEvent evt) {

    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int numeroVenta = Integer.parseInt(txtCodClienteNuevo.getText());
        VentacabVO vc = DAOVenta.BuscaVenta(numeroVenta);
        FormImpDocumentoCambioTitular dialog = new FormImpDocumentoCambioTitular(this, true, numeroVenta);
        dialog.Login(usuario, true, null);
        dialog.reimpresion = 1;
        dialog.txtCodCliente.setText(txtCodCliente.getText());
        dialog.txtCliNombre.setText(txtCliNombre.getText());
        if (vc.getMoneda() == 1) { //guaranies
            dialog.cmbMoneda.setSelectedIndex(0);
        } else { //si es o dolar o real o peso, no lo diferencio
            dialog.cmbMoneda.setSelectedIndex(1);
        }
    }

    /**
     * Reprints using the selected row's column 1 as the new credit of a stored title change. This
     * matches a row only if that credit was itself produced by a change of holder; otherwise the
     * DAO returns null and a message is shown.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        if (tabla1.getSelectedRow() > -1) {
            cambiodetitularidad = DAOCambiodetitularidad.buscaPorCreditoNuevo(Integer.parseInt(tabla1.getValueAt(tabla1.getSelectedRow(), 1).toString()));
            if (cambiodetitularidad != null) {
                impresion();
            } else {
                JOptionPane.showMessageDialog(this, "EL CREDITO NO TIENE CAMBIO DE TITULAR");
            }
        } else {
            JOptionPane.showMessageDialog(this, "SELECCIONE DEUDA");
        }
    }

    /**
     * F9 caption; it shares cargarPagares with jButton3.
     */
    private void btnCargarPagaresActionPerformed(java.awt.event.ActionEvent evt) {
        cargarPagares();
    }

    private void btnCargarPagaresKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }
    /**
     * The public static widgets are reachable from other classes without a reference to the
     * dialog. Each construction reassigns them, so they point at the latest instance.
     */
    public static JButton btnBfactura;
    private JButton btnCancelar1;
    private JButton btnCancelar2;
    private JButton btnCargarPagares;
    private JButton btnSalir1;
    private JButton btnVercli;
    private JButton btnVercli1;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel30;
    private JLabel jLabel34;
    private JLabel jLabel36;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable tabla1;
    private JTextField txtCliNombre;
    public static JTextField txtCliNombreNuevo;
    private JTextField txtCodCliente;
    public static JTextField txtCodClienteNuevo;
    private JTextField txtMotivo;

    /**
     * Standalone launch on the event thread with no owner. usuario stays 0 because Login is never
     * called, and closing the window ends the JVM.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormCambioTitular dialog = new FormCambioTitular(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    /**
     * The instance field initializers run after super() and before the constructor body. modelo
     * therefore exists when Tablas installs it.
     */
    private utGen ut = new utGen();
    private ClienteVO cliente;
    private TableModel modelo = new TableModel();
    private TableModel modelo2 = new TableModel();
    private RenderCuota render = new RenderCuota();
    List<VentacredVO> listacred = null;
    List<VentacoutVO> listacuot = null;
    /**
     * inte and conf are both read from the database each time a dialog is constructed.
     */
    InteresVO inte = DAOInteres.buscaInt();
    /**
     * Set by Login and written to usuariosct, to the new cuotas and to cmt_usuario. It is 0 if
     * Login was never called with login true.
     */
    private int usuario = 0;
    private PanControlVO conf = DAOPanControl.busca();
    private int moneda = 0;
    public static String motivo = "";
    private DlgBuscadorCiente buscacli;
    private double totalpagar;
    /**
     * Accumulated by buscaCredito as venta total minus down payment for each listed credit, and
     * reset to 0 at the start of every search.
     */
    private double totaldeuda;
    private double totalinteres;
    /**
     * The credit number that listadoPagares belongs to, taken from column 1 when the pagarés were
     * loaded. inicio does not reset it, but the empty-list check in Actualizar catches that case
     * first.
     */
    private int creditoPagares = 0;

    /**
     * Does the same work as the Enter handler. The cedula comes from buscacli.getCodigo() and the
     * parameter is not read, so buscacli must have been created by one of the search buttons.
     */
    public void buscaCliente(String codigo) {
        cliente = new ClienteVO();
        cliente.setCedula(buscacli.getCodigo());
        cliente = DAOCliente.buscarClienteReducido(cliente);
        if (cliente.getCodigo() > 0) {
            inicio2();
            txtCodCliente.setText(String.valueOf(ut.trim(cliente.getCedula())));
            txtCliNombre.setText(cliente.getNombre() + " " + cliente.getApellido());
            txtCodCliente.setEnabled(false);
            btnBfactura.doClick();
        } else {
            txtCliNombre.setText("");
            JOptionPane.showMessageDialog(this, "Cliente no encontrado");
        }
    }

    /**
     * Fixes the column order that other methods read by index: 0 sale, 1 credit, 4 formatted
     * balance, 5 currency label, 6 chassis. setDataVector with null data leaves zero rows, and
     * disabling column reordering keeps view indexes equal to model indexes.
     */
    private void Tablas() {
        tabla1.getTableHeader().setReorderingAllowed(false);
        tabla1.setModel(modelo);
        String[] temp = new String[7];
        temp[0] = "NRO. VENTA";
        temp[1] = "NRO. CREDITO";
        temp[2] = "FECHA";
        temp[3] = "DETALLE VEHICULO";
        temp[4] = "SALDO CUENTA";
        temp[5] = "MONEDA";
        temp[6] = "CHASIS";
        modelo.setDataVector(null, temp);
        tabla1.getColumnModel().getColumn(0).setPreferredWidth(100);
        tabla1.getColumnModel().getColumn(1).setPreferredWidth(100);
        tabla1.getColumnModel().getColumn(2).setPreferredWidth(100);
        tabla1.getColumnModel().getColumn(3).setPreferredWidth(200);
        tabla1.getColumnModel().getColumn(4).setPreferredWidth(100);
        tabla1.getColumnModel().getColumn(5).setPreferredWidth(100);
        tabla1.getColumnModel().getColumn(6).setPreferredWidth(100);
    }

    /**
     * Rebuilds the table from DAOVentacred.listar for the current cedula. It needs cliente set
     * with a positive code and a non-empty cedula field; otherwise it only zeroes totaldeuda and
     * leaves the rows as they were.
     */
    private void buscaCredito() {
        totaldeuda = 0;
        if (cliente != null && !txtCodCliente.getText().equals("") && cliente.getCodigo() > 0) {
            listacred = DAOVentacred.listar(ut.trim(cliente.getCedula()));
            // Rows are removed from the last to the first, so each removeRow index stays valid.
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.removeRow(i);
            }
            listacuot = null;
            for (int i = 0; i < listacred.size(); i++) {
                VentacredVO cred = listacred.get(i);

                String articulos = "";
                String chasis = "";
                // Credits with operation type 7, 8 or 1 are skipped entirely. They add no row and
                // nothing to totaldeuda.
                if (cred.getTipoperacion() != 7 && cred.getTipoperacion() != 8 && cred.getTipoperacion() != 1) {
                    java.util.List<VentadetVO> lis = DAOVenta.listaDetalle(cred.getNumventa());
                    // For each detail line, the product description is appended followed by " - ".
                    // The chassis ends up as the codorigen of the last line. For example, lines
                    // for products "MOTO X" and "CASCO" give "MOTO X - CASCO - ", with the chassis
                    // taken from the CASCO line.
                    for (VentadetVO vendet : lis) {
                        ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());
                        articulos = articulos.concat(ut.trim(pro.getDetalle()).toUpperCase() + " - ");
                        chasis = vendet.getProducto().getCodorigen();
                    }
                    String[] temp = new String[7];
                    temp[0] = String.valueOf(cred.getNumventa());
                    temp[1] = String.valueOf(cred.getCodigo());
                    temp[2] = cred.getFecha();
                    temp[3] = articulos;
                    // Every row costs two more queries: the cuota balance from saldoDeuda and the
                    // sale currency from monedaVentaDetalle.
                    temp[4] = saldoDeuda(cred.getCodigo());
                    temp[5] = monedaVentaDetalle(cred.getNumventa());
                    temp[6] = chasis;
                    modelo.addRow(temp);
                    totaldeuda = totaldeuda + cred.getTotalcredit() - cred.getEntrega();
                }
            }
        }
    }

    /**
     * Required by InterfaceCobroCliente; nothing happens when it is called.
     */
    public void pagaCliente(int operacion, int numcredito, int usuario, int vendedor, int cobrador, double total, double saldo, int numcuo, String cli, double interes, String fecha) {
    }

    /**
     * Full reset after success or cancel. The cedula field ends up enabled and focused, because
     * the disable is followed by an enable. cambiodetitularidad and creditoPagares keep their
     * values.
     */
    private void inicio() {
        cliente = null;
        listacred = null;
        listacuot = null;
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }

        txtCliNombre.setText("");
        txtCodCliente.setText("");
        txtCodCliente.setEnabled(false);
        txtMotivo.setText("");
        listadoPagares = new ArrayList<>();
        txtCodClienteNuevo.setText("0");
        txtCliNombreNuevo.setText("");
        txtCodCliente.setEnabled(true);
        txtCodCliente.requestFocus();
    }

    /**
     * Partial reset before a new holder is loaded. It keeps the motive, the new client and
     * listadoPagares, and leaves the cedula field disabled for the caller to refill.
     */
    private void inicio2() {
        listacred = null;
        listacuot = null;
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        for (int i = modelo2.getRowCount() - 1; i >= 0; i--) {
            modelo2.removeRow(i);
        }
        txtCliNombre.setText("");
        txtCodCliente.setText("");
        txtCodCliente.setEnabled(false);
    }

    /**
     * Stores the user only when login is true; a false call leaves the previous values.
     */
    public void Login(int usuarios, boolean login, UsuarioVO usua) {
        if (login == true) {
            usuario = usuarios;
            this.usua = usua;
        }
    }

    /**
     * Public hook that re-runs the credit search for the client already loaded.
     */
    public void actualizaCred() {
        buscaCredito();
    }

    /**
     * Key code 114 is KeyEvent.VK_F3. Several components route their keyPressed events here so F3
     * opens the client search wherever the focus is.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == 114) {
            btnVercli.doClick();
        }
    }
    //ES PARA MOSTRAR LA MONEDA DE LA VENTA

    private String monedaVentaDetalle(int codigo) {
        // Reads ven_moneda of the sale and maps 1, 2 and 3 to their labels. Every other value
        // falls to "4 - EURO", including 0, which results when the sale is missing or the query
        // fails.
        int monedaFinal = 0;
        String volver = "";
        try {
            Connection con = Conexion.conectar();
            String sql = "select ven_moneda from ventacab where ven_nro = " + codigo;

            ResultSet rs = con.prepareStatement(sql).executeQuery();

            if (rs.next()) {
                monedaFinal = rs.getInt("ven_moneda");
            }
            rs.close();
            con.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (monedaFinal == 1) {
            volver = "1 - GUARANI";
        } else if (monedaFinal == 2) {
            volver = "2 - DOLAR";
        } else if (monedaFinal == 3) {
            volver = "3 - REAL";
        } else {
            volver = "4 - EURO";
        }
        return volver;
    }

    /**
     * The balance is the total of all non-deleted cuotas minus everything paid on them. For
     * example, cuotas 500/200 and 500/0 give 800. With no cuotas, the SQL sum is NULL, getDouble
     * reads 0, and the cell shows the formatted zero. cargarPagares parses this text back with
     * ut.cambNumero.
     */
    private String saldoDeuda(int codigo) {
        double volver = 0;
        try {
            DB.conecta();
            String sql = "SELECT sum(vcta_totcuota) - sum(vcta_entrega) as saldo FROM vencuota where vcta_borrado = 0 and vcta_nrocredito =" + codigo;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = DB.resultset.getDouble("saldo");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ut.cambDecimal(volver);
    }

    /**
     * The motive plus the new holder's name is split at 200 characters. A 250-character text
     * stores its first 200 characters in venc_anulacion and the remaining 50 in
     * venc_anulacion_siguiente. This local motivo hides the static field of the same name.
     */
    private void confirmarOperacion(Connection con) throws Exception {
        String motivo = txtMotivo.getText() + " - cambio de titular al cliente " + txtCliNombreNuevo.getText();
        String submotivo = "";
        if (motivo.length() > 200) {
            submotivo = motivo.substring(200);
            motivo = motivo.substring(0, 200);
        }

        cambiodetitularidad = new CambiodetitularidadVO();
        // Reads the sale and credit from the row that is selected now. Actualizar has already
        // checked that this row is the credit the pagarés were loaded for.
        int numeroVenta = Integer.parseInt(tabla1.getValueAt(tabla1.getSelectedRow(), 0).toString());
        int numeroCredito = Integer.parseInt(tabla1.getValueAt(tabla1.getSelectedRow(), 1).toString());
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql = "";

        // Copies the whole old credit row into a new one. The new venc_nro is the current maximum
        // plus one, and venc_creditoanterior holds the old number so the copy can be found again
        // by the next query.
        sql = "INSERT INTO ventacre(venc_nro, venc_tipoperacion, venc_numventa, venc_cliente, venc_cobrador, venc_fecha, venc_fechac, venc_tippago, venc_tipcobro, venc_cantcuota, venc_fechaini, venc_interescre, venc_montxcuot, venc_totalc, venc_entretot, venc_saldo, venc_cdolar, venc_creal, venc_cpeso, venc_ceuro, venc_cancelado, venc_borrado, venc_fechaentrega, venc_inientrega, fechasct, usuariosct, maquinasct, venc_moneda, venc_tipomodi, venc_anulacion, venc_cobrar, venc_bloqueoautomatico, venc_moti, venc_usuariobloqueo, venc_horafecha, venc_otromonto, venc_montototal, venc_detallereferencia, venc_referencia, venc_fechadesistir, venc_escribania, venc_ubicacion, venc_chasis, venc_chapa, venc_gasto, venc_montoventa, venc_tipo, venc_judiciales, venc_numerochapa, venc_entregadochapa, venc_entregadocedulaverde, venc_nrodeorden, venc_liquidacionverificacion, venc_resultadoverificacion, venc_nroescritura, venc_fechaescritura, venc_nroentradachapa, venc_empresavendedora, venc_liquidado, venc_codgastorecision, venc_pagare, venc_empresa, venc_ultimopago, venc_creditoanterior)"
                + " SELECT case when venc_nro>0 then (select max(venc_nro)+1 from ventacre ) end venc_nro, venc_tipoperacion, venc_numventa, venc_cliente, venc_cobrador, venc_fecha, venc_fechac, venc_tippago, venc_tipcobro, venc_cantcuota, venc_fechaini, venc_interescre, venc_montxcuot, venc_totalc, venc_entretot, venc_saldo, venc_cdolar, venc_creal, venc_cpeso, venc_ceuro, venc_cancelado, venc_borrado, venc_fechaentrega, venc_inientrega, fechasct, usuariosct, maquinasct,venc_moneda, venc_tipomodi, venc_anulacion, venc_cobrar, venc_bloqueoautomatico, venc_moti, venc_usuariobloqueo, venc_horafecha, venc_otromonto, venc_montototal, venc_detallereferencia, venc_referencia, venc_fechadesistir, venc_escribania, venc_ubicacion, venc_chasis, venc_chapa, venc_gasto, venc_montoventa, venc_tipo, venc_judiciales, venc_numerochapa, venc_entregadochapa, venc_entregadocedulaverde, venc_nrodeorden, venc_liquidacionverificacion, venc_resultadoverificacion, venc_nroescritura, venc_fechaescritura, venc_nroentradachapa, venc_empresavendedora, venc_liquidado, venc_codgastorecision, venc_pagare, venc_empresa, venc_ultimopago, venc_nro as venc_creditoanterior"
                + " FROM ventacre where venc_nro =?";
        ps = con.prepareStatement(sql);
        ps.setInt(1, numeroCredito);
        System.out.println("sql : " + ps.toString());
        ps.executeUpdate();
        ps.close();

        // Finds the copy through its link to the old credit. If no row matches, creditonuevo stays
        // 0; if several match, the first returned row is used.
        sql = "SELECT venc_nro as nro  FROM ventacre where venc_creditoanterior =?";
        ps = con.prepareStatement(sql);
        ps.setInt(1, numeroCredito);
        System.out.println("sql : " + ps.toString());
        rs = ps.executeQuery();
        int creditonuevo = 0;
        if (rs.next()) {
            creditonuevo = rs.getInt("nro");
        }
        rs.close();
        ps.close();

        // Only unpaid, non-deleted cuotas are carried over, in cuota order. Each new cuota is
        // renumbered from 1 and takes the remaining balance (totcuota minus entrega) as its full
        // amount, with nothing paid. For example, old cuotas 3, 4 and 5, where cuota 3 has 1000 of
        // 1500 paid, become cuotas 1, 2 and 3 worth 500, 1500 and 1500.
        sql = "SELECT vcta_fechavenci as vencimiento, vcta_numventa as venta, vcta_totcuota - vcta_entrega as saldo, vcta_tipocuota as tipo FROM vencuota where vcta_nrocredito = ? and vcta_pagado = 0 and vcta_borrado = 0 order by vcta_numcuota";
        ps = con.prepareStatement(sql);
        ps.setInt(1, numeroCredito);
        System.out.println("sql : " + ps.toString());
        rs = ps.executeQuery();
        int cuota = 0;
        int ventanueva = 0;
        // vcta_nro comes from a max+1 subquery evaluated per row. Cobrador, collection type,
        // interest and payment flags are fixed at 0, the new cedula comes from the new-client
        // field, and vcta_fechaultpago receives the due date.
        sql = "INSERT INTO vencuota(   vcta_nro, vcta_numcuota, vcta_cobrador, vcta_numventa, vcta_tipcobro,   vcta_cliente, vcta_fechavenci, vcta_totcuota,   vcta_interescre,  vcta_entrega, vcta_nrocredito, vcta_pagado, vcta_borrado, vcta_interes,   vcta_entinteres, vcta_fechaultpago, vcta_nroliquidacion, vcta_liquidado,     fechasct, usuariosct, maquinasct, vcta_tipocuota,    vcta_referencia, vcts_judiciales, vcta_ultimacuota) VALUES ((select max(vcta_nro)+1 from vencuota), ?, 0, ?, 0, ?, ?, ?, 0, 0, ?, 0, 0, 0, 0, ?, 0, 0, ?, ?, ?, ?, 0, 0, 0)";
        PreparedStatement psCuota = con.prepareStatement(sql);
        while (rs.next()) {
            cuota++;
            Object vencimiento = rs.getObject("vencimiento");
            double saldo = rs.getDouble("saldo");
            Object tipo = rs.getObject("tipo");
            int venta = rs.getInt("venta");
            // After the loop, ventanueva is the sale number of the last carried cuota. It stays 0
            // when the credit had no unpaid cuotas.
            ventanueva = venta;
            psCuota.setInt(1, cuota);
            psCuota.setInt(2, venta);
            psCuota.setString(3, txtCodClienteNuevo.getText());
            psCuota.setObject(4, vencimiento);
            psCuota.setDouble(5, saldo);
            psCuota.setInt(6, creditonuevo);
            psCuota.setObject(7, vencimiento);
            psCuota.setString(8, ut.fechaActual());
            psCuota.setInt(9, usuario);
            psCuota.setString(10, ut.nombrePC());
            psCuota.setObject(11, tipo);
            psCuota.addBatch();
        }
        rs.close();
        ps.close();
        System.out.println("sql : " + psCuota.toString());
        psCuota.executeBatch();
        psCuota.close();

        // The copy is reassigned to the new cedula, and its note names the previous holder as
        // shown in txtCliNombre.
        sql = "UPDATE ventacre SET venc_cliente=?, venc_anulacion =?  WHERE venc_nro = ?";
        ps = con.prepareStatement(sql);
        ps.setString(1, txtCodClienteNuevo.getText());
        ps.setString(2, "GENERADO POR CAMBIO DE TITULARIDAD DE  " + txtCliNombre.getText());
        ps.setInt(3, creditonuevo);
        System.out.println("sql : " + ps.toString());
        ps.executeUpdate();
        ps.close();

        // Retires the old credit: the motive goes into the two anulación columns, venc_cancelado
        // is set to 5 and venc_borrado to 1. As a result, later buscaCredito runs for the old
        // holder no longer include it, provided DAOVentacred.listar filters on venc_borrado.
        sql = "UPDATE ventacre SET venc_anulacion =? ,venc_anulacion_siguiente=?, venc_cancelado = 5, venc_borrado = 1 where venc_nro =?";
        ps = con.prepareStatement(sql);
        ps.setString(1, motivo);
        ps.setString(2, submotivo);
        ps.setInt(3, numeroCredito);
        System.out.println("sql : " + ps.toString());
        ps.executeUpdate();
        ps.close();

        // Recomputes the copy's totals from its new cuotas. venc_totalc and venc_saldo get the sum
        // of the cuota amounts, and venc_entretot the sum paid, which is 0 as inserted. With the
        // example cuotas, totalc and saldo become 3500.
        sql = "UPDATE ventacre SET venc_totalc= (SELECT sum(vcta_totcuota) FROM vencuota where vcta_nrocredito = ?), venc_entretot=(SELECT sum(vcta_entrega) FROM vencuota where vcta_nrocredito = ?), venc_saldo=(SELECT sum(vcta_totcuota) FROM vencuota where vcta_nrocredito = ?) WHERE venc_nro=?";
        ps = con.prepareStatement(sql);
        ps.setInt(1, creditonuevo);
        ps.setInt(2, creditonuevo);
        ps.setInt(3, creditonuevo);
        ps.setInt(4, creditonuevo);
        System.out.println("sql : " + ps.toString());
        ps.executeUpdate();
        ps.close();

        // That recomputed saldo becomes the debt amount stored in the title-change record and
        // printed by impresion.
        sql = "SELECT venc_saldo as nro  FROM ventacre where venc_nro =?";
        ps = con.prepareStatement(sql);
        ps.setInt(1, creditonuevo);
        System.out.println("sql : " + ps.toString());
        rs = ps.executeQuery();
        double monto = 0;
        if (rs.next()) {
            monto = rs.getDouble("nro");
        }
        rs.close();
        ps.close();

        // The old sale's budget number keys the pagaré rows. It stays 0 if the sale is not found.
        Integer nroPresupuestoVenta = 0;
        sql = "SELECT ven_nropresupuesto  as cod FROM ventacab where ven_nro = ?";
        ps = con.prepareStatement(sql);
        ps.setInt(1, numeroVenta);
        rs = ps.executeQuery();
        if (rs.next()) {
            nroPresupuestoVenta = rs.getInt("cod");
        }
        rs.close();
        ps.close();

        // Voids every pagaré already stored under that key before the newly loaded ones are
        // inserted under the same key.
        sql = "UPDATE pagaregenerado SET pag_anulado=1 WHERE pag_credito=?";
        ps = con.prepareStatement(sql);
        ps.setInt(1, nroPresupuestoVenta);
        System.out.println("sql : " + ps.toString());
        ps.executeUpdate();
        ps.close();

        String chasisinsert = tabla1.getValueAt(tabla1.getSelectedRow(), 6).toString();
        // Inserts one row per loaded pagaré. The formatted amount is parsed with ut.cambNumero,
        // each row is linked to the new credit, and each gets the chassis from table column 6.
        for (int i = 0; i < listadoPagares.size(); i++) {
            String[] get = listadoPagares.get(i);
            sql = "INSERT INTO pagaregenerado "
                    + "(pag_credito, pag_nro, pag_fechavencimiento, pag_monto, pag_deposito, pag_usuario, pag_maquina,pag_nrocredito,pag_chasis) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?,?)";
            ps = con.prepareStatement(sql);
            ps.setInt(1, nroPresupuestoVenta);
            ps.setInt(2, Integer.parseInt(get[1]));
            ps.setString(3, get[2]);
            ps.setDouble(4, ut.cambNumero(get[3]));
            ps.setInt(5, Integer.parseInt(get[4]));
            ps.setInt(6, Integer.parseInt(get[5]));
            ps.setString(7, get[6]);
            ps.setInt(8, creditonuevo);
            ps.setString(9, chasisinsert);
            ps.executeUpdate();
            ps.close();
        }

        // Uses the transaction's connection, so the lookup runs inside the same uncommitted
        // transaction. The record's currency comes from the sale referenced by the carried cuotas.
        VentacabVO ventaNuevos = DAOVenta.BuscaVenta(con, ventanueva);
        String chasis = tabla1.getValueAt(tabla1.getSelectedRow(), 6).toString();
        cambiodetitularidad.setCmt_fecha(ut.fechaActual());
        cambiodetitularidad.setCmt_civiejo(txtCodCliente.getText());
        cambiodetitularidad.setCmt_ventavieja(numeroVenta);
        cambiodetitularidad.setCmt_creditoviejo(numeroCredito);
        cambiodetitularidad.setCmt_chasis(chasis);
        cambiodetitularidad.setCmt_montodeuda(monto);
        cambiodetitularidad.setCmt_moneda(ventaNuevos.getMoneda());

        cambiodetitularidad.setCmt_cinuevo(txtCodClienteNuevo.getText());
        cambiodetitularidad.setCmt_ventanuevo(ventanueva);
        cambiodetitularidad.setCmt_creditonuevo(creditonuevo);

        cambiodetitularidad.setCmt_usuario(usuario);
        cambiodetitularidad.setCmt_maquina(ut.nombrePC());
        // Inserted in the same transaction. An exception here, or anywhere above, propagates to
        // Actualizar, which rolls everything back.
        DAOCambiodetitularidad.insert(con, cambiodetitularidad);
    }

    /**
     * Fills the print dialog entirely from cambiodetitularidad. The currency combo follows the old
     * sale's moneda: 1 selects index 0, anything else index 1. The total label is set only for
     * currency 1 or 2. Holder names are looked up again by cedula, and the debt amount fills all
     * three amount fields.
     */
    private void impresion() {
        VentacabVO vc = DAOVenta.BuscaVenta(cambiodetitularidad.getCmt_ventavieja());
        FormImpDocumentoCambioTitular dialog = new FormImpDocumentoCambioTitular(this, true, cambiodetitularidad.getCmt_ventavieja());
        dialog.Login(usuario, true, null);
        dialog.reimpresion = 1;
        dialog.txtCodCliente.setText(cambiodetitularidad.getCmt_civiejo());
        dialog.txtCliNombre.setText(nombreCliente(cambiodetitularidad.getCmt_civiejo()));
        if (vc.getMoneda() == 1) { //guaranies
            dialog.cmbMoneda.setSelectedIndex(0);
        } else { //si es o dolar o real o peso, no lo diferencio
            dialog.cmbMoneda.setSelectedIndex(1);
        }
        dialog.txtCredito.setText(cambiodetitularidad.getCmt_creditonuevo() + "");
        dialog.txtVenta.setText(cambiodetitularidad.getCmt_ventanuevo() + "");

        if (cambiodetitularidad.getCmt_moneda() == 1) {
            dialog.labelTotalNuevaVENTA.setText("GUARANIES");
        }
        if (cambiodetitularidad.getCmt_moneda() == 2) {
            dialog.labelTotalNuevaVENTA.setText("DOLARES");
        }
        dialog.txtCodCliente1.setText(cambiodetitularidad.getCmt_cinuevo());
        dialog.txtCliNombre1.setText(nombreCliente(cambiodetitularidad.getCmt_cinuevo()));
        dialog.txtChasis.setText(cambiodetitularidad.getCmt_chasis());
        dialog.txtMontoPagare.setText(ut.cambDecimal(cambiodetitularidad.getCmt_montodeuda()));
        dialog.txtMontoAumentar.setText(ut.cambDecimal(cambiodetitularidad.getCmt_montodeuda()));
        dialog.txtTotalNuevo.setText(ut.cambDecimal(cambiodetitularidad.getCmt_montodeuda()));
        // The dialog was created modal, so show() blocks, and Actualizar's reset and success
        // message wait until it closes.
        dialog.show();
    }

    /**
     * Looks the client up by cedula and joins first name and surname with one space.
     */
    private String nombreCliente(String cedula) {
        ClienteVO cli = new ClienteVO();
        cli.setCedula(cedula);
        cli = DAOCliente.buscarClienteReducido(cli);
        return cli.getNombre() + " " + cli.getApellido();
    }
    /**
     * Needs a selected row whose formatted balance in column 4 parses to more than zero. Otherwise
     * nothing happens and no message is shown. For example, a row showing a balance of 3500
     * passes; a row showing 0 is ignored.
     */
    private void cargarPagares() {
        Integer filaSeleccionada = tabla1.getSelectedRow();
        if (filaSeleccionada > -1) {
            Integer.parseInt(tabla1.getValueAt(filaSeleccionada, 0).toString());
            double saldoVenta = ut.cambNumero(tabla1.getValueAt(filaSeleccionada, 4).toString());
            if (saldoVenta > 0) {
                FormGenerarPagareNew dialog = new FormGenerarPagareNew(null, true, 0);
                dialog.setLocationRelativeTo(this);
                dialog.Login(usuario, true, usua);
                // The balance is passed twice through the static pasarDatos before setVisible.
                // setVisible blocks on the modal dialog, so getListado runs only after it closes.
                FormGenerarPagareNew.pasarDatos(ut.cambDecimal(saldoVenta), ut.cambDecimal(saldoVenta));
                dialog.setVisible(true);
                listadoPagares = dialog.getListado();
                // The credit is taken from the row selected at load time. Actualizar compares it
                // with the row selected at confirmation time.
                creditoPagares = Integer.parseInt(tabla1.getValueAt(filaSeleccionada, 1).toString());
            }
        } else {
            JOptionPane.showMessageDialog(this, "SELECCIONE DEUDA");
        }
    }

    /**
     * Second entry point to the same pagaré loading as the F9 button.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        cargarPagares();
    }
}
