/*
 * Lists the saved pagares of one credit and lets the user generate a new schedule, adjust single
 * rows, save it, mark a row delivered, change locations and print. The constructor stores the
 * credit number in static numcredito, loads the saved rows into the shared model, then fills the
 * location combo. Generating needs a positive balance from pasarDatos, replaces the rows and sets
 * generados. Saving runs only while generados is set and rewrites the credit's rows. Saving and
 * delivery record the cashier set through pasarUsuario. The model, the flag and several fields are
 * static, so open instances share them.
 */
package formularios.PreVentas;

import Controler.DAOCliente;
import Controler.DAOInteres;
import Controler.DAOPanControl;
import Controler.DAOParametro;
import Controler.DAOUbicacionPagare;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.DepstockVO;
import Model.InteresVO;
import Model.PagareVO;
import Model.PagoventaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.ProductosVO;
import Model.TransporteVO;
import Model.UbicacionPagareVO;
import Model.VehiculoVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;

import Util.DialogoAviso;
import Util.InterfaceClientes;
import Util.NtoLetras;
import Util.ReportFlujoCaja;
import Util.TableModel;
import Util.utGen;

import View.FIngresoFecha;
import View.FIngresoMontoCuota;

import formularios.DlgBuscadorCiente;
import formularios.FormUbicacionPagare;

import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.CadConexion;
import jdbc.DB;

/**
 * Implements InterfaceClientes, so an outside search can hand a client id to buscaCliente, which
 * loads it into codeu.
 */
public class FormMostrarPagare extends javax.swing.JDialog implements InterfaceClientes {

    /**
     * Static, so each instance and the static mostrarPagares read the same credit. Opening a
     * second dialog with another number redirects every later query of the first one.
     */
    public static int numcredito;
    private int numventa;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnactualizar;
    private javax.swing.JButton btnagregar;
    private javax.swing.JButton btnimprimir;
    private javax.swing.JCheckBox chtodos;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButtonGenerar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane4;
    public static javax.swing.JTextField jTextFieldDiasCuotas;
    private javax.swing.JComboBox<String> jcubicacion;
    public static javax.swing.JTable tablaCuota;
    public static com.toedter.calendar.JDateChooser txtFecha1;
    public static javax.swing.JTextField txtNumcuota;
    public static javax.swing.JTextField txtSaldo;
    public static javax.swing.JTextField txtTotalventa;

    /**
     * Declared for a client search dialog but never created or read in the code shown here.
     */
    private DlgBuscadorCiente buscacli;

    /**
     * Order matters. initComponents creates the static widgets, table() binds the static model to
     * the table, and only then can mostrarPagares fill rows and addItemUbicacion fill the combo.
     * Field initializers such as the DAO lookups for conf, par and inte run before this body,
     * right after super.
     */
    public FormMostrarPagare(javax.swing.JDialog parent, boolean modal, int numventa) {
        super(parent, modal);
        initComponents();
        table();
        txtNumcuota.setText("0");
        jTextFieldDiasCuotas.setText("0");
        // The numventa argument is stored as the static credit number that every query and update
        // filters on. The instance field numventa is left unset.
        this.numcredito = numventa;
        this.inicializar();
        mostrarPagares();
        addItemUbicacion(0);
    }

    /**
     * Writes straight into the static text fields, so it only works after a dialog has been
     * constructed. Otherwise those fields are still null. The balance written here is what
     * jButtonGenerarActionPerformed checks and what cargaCuotas divides.
     */
    public static void pasarDatos(String total, String saldo) {
        txtTotalventa.setText(total);
        txtSaldo.setText(saldo);
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jButton1 = new javax.swing.JButton();
        jLabel16 = new javax.swing.JLabel();
        txtNumcuota = new javax.swing.JTextField();
        // The pattern dd/MM/yyyy matches the format cargaCuotas uses to pull the day of month out
        // of the chosen date.
        txtFecha1 = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jTextFieldDiasCuotas = new javax.swing.JTextField();
        jButtonGenerar = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        txtTotalventa = new javax.swing.JTextField();
        txtSaldo = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        btnGuardar = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane4 = new javax.swing.JScrollPane();
        tablaCuota = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        btnimprimir = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jcubicacion = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        btnagregar = new javax.swing.JButton();
        btnactualizar = new javax.swing.JButton();
        chtodos = new javax.swing.JCheckBox();

        // jButton1 is created and labelled but never added to the content pane, so it never
        // appears.
        jButton1.setText("jButton1");

        jLabel16.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel16.setText("CANTIDAD DE CUOTAS");

        txtNumcuota.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtNumcuota.setText("0");
        txtNumcuota.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNumcuotaFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtNumcuotaFocusLost(evt);
            }
        });
        // keyPressed runs the Enter focus chain. keyTyped hands every typed character to
        // ut.soloEnteros as the field's input filter.
        txtNumcuota.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNumcuotaKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNumcuotaKeyTyped(evt);
            }
        });

        txtFecha1.setMinSelectableDate(new java.util.Date(-62135751502000L));

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel17.setText("FECHA DE INCIO DE PAG.");

        jLabel18.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel18.setText("DIAS ENTRE CUOTAS");

        jTextFieldDiasCuotas.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextFieldDiasCuotas.setText("0");
        jTextFieldDiasCuotas.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextFieldDiasCuotasFocusGained(evt);
            }
        });
        jTextFieldDiasCuotas.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldDiasCuotasKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextFieldDiasCuotasKeyTyped(evt);
            }
        });

        jButtonGenerar.setText("GENERAR");
        jButtonGenerar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonGenerarActionPerformed(evt);
            }
        });
        jButtonGenerar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButtonGenerarKeyPressed(evt);
            }
        });

        jLabel2.setForeground(new java.awt.Color(255, 0, 0));
        // Tells the user the two edit gestures handled in tablaCuotaKeyPressed (key F changes the
        // date) and tablaCuotaMouseClicked (double click changes the amount).
        jLabel2.setText("Cambio de fecha: F  -- Cambio de monto: Doble click ");

        jLabel19.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel19.setText("TOTAL VENTA");

        txtTotalventa.setEditable(false);
        txtTotalventa.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtTotalventa.setText("0");

        txtSaldo.setEditable(false);
        txtSaldo.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtSaldo.setText("0");

        jLabel20.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel20.setText("SALDO");

        jButton4.setText("Cancelar");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        btnGuardar.setText("Guardar");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });

        // Closing the window only disposes the dialog. The static model and fields keep their
        // contents for the next instance.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // AbsoluteLayout places each component at the fixed pixel x, y, width and height given in
        // its constraints, so the window does not reflow on resize.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Roboto", 0, 14)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("PAGARES GENERADOS");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 930, 30));

        tablaCuota.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // This placeholder four-column model is replaced in the constructor when table() installs
        // the static modeloCuota.
        tablaCuota.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        tablaCuota.getTableHeader().setReorderingAllowed(false);
        tablaCuota.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaCuotaMouseClicked(evt);
            }
        });
        tablaCuota.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaCuotaKeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(tablaCuota);

        getContentPane().add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 760, 320));

        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(153, 153, 153)));

        jButton5.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Accept.png"))); // NOI18N
        jButton5.setText("ENTREGADO");
        jButton5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jButton2.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        jButton2.setText("SALIR");
        jButton2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        btnimprimir.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnimprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnimprimir.setText("IMPRIMIR");
        btnimprimir.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnimprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnimprimirActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jButton2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btnimprimir, javax.swing.GroupLayout.DEFAULT_SIZE, 138, Short.MAX_VALUE)
                                        .addComponent(jButton5,javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                ).addContainerGap()
                        )
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jButton5)
                                .addGap(18, 18, 18)
                                .addComponent(btnimprimir)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 215, Short.MAX_VALUE)
                                .addComponent(jButton2)
                                .addContainerGap()
                        )
        );

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 50, 160, 380));

        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(153, 153, 153)));

        jcubicacion.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N

        jLabel3.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        jLabel3.setText("UBICACION:");

        btnagregar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/add2.png"))); // NOI18N
        btnagregar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnagregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnagregarActionPerformed(evt);
            }
        });

        btnactualizar.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnactualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/os_actualizar.png"))); // NOI18N
        btnactualizar.setText("ACTUALIZAR");
        btnactualizar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnactualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnactualizarActionPerformed(evt);
            }
        });

        // Starts checked, so ACTUALIZAR applies the chosen location to all of the credit's rows
        // unless the user unticks it.
        chtodos.setSelected(true);
        chtodos.setText("TODOS");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jcubicacion, javax.swing.GroupLayout.PREFERRED_SIZE, 271, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(btnagregar, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 64, Short.MAX_VALUE)
                                .addComponent(chtodos, javax.swing.GroupLayout.PREFERRED_SIZE, 73, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnactualizar, javax.swing.GroupLayout.PREFERRED_SIZE, 195, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                        .addComponent(jcubicacion, javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel3, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                            .addGap(0, 0, Short.MAX_VALUE)
                                            .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                    .addComponent(btnactualizar)
                                                    .addComponent(chtodos)))
                                    .addComponent(btnagregar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                ).addContainerGap()
                        )
        );

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, 760, 50));
        getContentPane().add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 145, 20));
        getContentPane().add(txtNumcuota, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 460, 120, 25));
        getContentPane().add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 440, 170, 20));
        getContentPane().add(txtFecha1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 460, 150, 25));
        getContentPane().add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(335, 440, 140, 20));
        getContentPane().add(jTextFieldDiasCuotas, new org.netbeans.lib.awtextra.AbsoluteConstraints(335, 460, 110, 25));
        getContentPane().add(jButtonGenerar, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 460, 105, 25));
        getContentPane().add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 440, 105, 20));
        getContentPane().add(txtTotalventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 460, 105, 25));
        getContentPane().add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 440, 105, 20));
        getContentPane().add(txtSaldo, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 460, 105, 25));
        getContentPane().add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 440, 160, 25));
        getContentPane().add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 470, 160, 25));
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 490, 400, 20));

        // The fixed size matches the absolute coordinates above. The widest content reaches x 940.
        setSize(new java.awt.Dimension(969, 560));
        setLocationRelativeTo(null);
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        // Puts the cursor in the quota count as soon as the dialog shows, the first step of the
        // Enter chain count, date, days, generate.
        txtNumcuota.requestFocus();
    }

    private void txtNumcuotaFocusGained(java.awt.event.FocusEvent evt) {
        txtNumcuota.selectAll();
    }

    private void txtNumcuotaFocusLost(java.awt.event.FocusEvent evt) {

    }

    /**
     * Enter jumps to the text part of the date chooser. The date editor's own component must
     * receive focus, not the chooser panel. botonGen is called for every key, not only Enter.
     */
    private void txtNumcuotaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txtFecha1.getDateEditor().getUiComponent().requestFocus();
        }
        botonGen(evt);
    }

    /**
     * The same filter is applied to the interval field below, because both values are later read
     * with Integer.parseInt.
     */
    private void txtNumcuotaKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    private void jTextFieldDiasCuotasFocusGained(java.awt.event.FocusEvent evt) {
        jTextFieldDiasCuotas.selectAll();
    }

    /**
     * Enter moves focus to GENERAR, whose own key handler turns a further Enter into a click.
     */
    private void jTextFieldDiasCuotasKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButtonGenerar.requestFocus();
        }
    }

    private void jTextFieldDiasCuotasKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    /**
     * Generation runs only when every check passes: the balance is above zero, the count is
     * non-empty and above zero, the day interval is non-empty and above zero, a date is chosen,
     * and its dd/MM/yyyy text passes ut.fechaCorrecta. If any check fails, the click does nothing
     * and shows no message.
     */
    private void jButtonGenerarActionPerformed(java.awt.event.ActionEvent evt) {
        if (ut.cambNumero(txtSaldo.getText()) > 0 && txtNumcuota.getText().length() > 0 && Integer.parseInt(txtNumcuota.getText()) > 0
                && jTextFieldDiasCuotas.getText().length() > 0 && Integer.parseInt(jTextFieldDiasCuotas.getText()) > 0) {
            Date desde = txtFecha1.getDate();
            // The date is turned back into text only so ut.fechaCorrecta can check it. A null date
            // gives an empty string, and the desde != null test rejects it first.
            String fecha = desde == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(desde);
            if (desde != null && ut.fechaCorrecta(fecha)) {
                cargaCuotas();
            }
        }
    }

    /**
     * Fills the table with one row per quota: quota number, due date, amount, and an empty marker.
     * The marker is set to * later when an amount is fixed by hand. Every amount is the balance
     * divided by the count, for example 900 over 3 gives 300 each. How due dates advance depends
     * on the start day and on whether the interval is exactly 30.
     */
    private void cargaCuotas() {
        // Setting this flag is what lets btnGuardarActionPerformed save. mostrarPagares clears it
        // again.
        generados = true;

        // Rows are removed from the last index down, so removing one never shifts the index of a
        // row still to be removed.
        for (int i = modeloCuota.getRowCount() - 1; i >= 0; i--) {
            modeloCuota.removeRow(i);
        }
        try {

            int cantcuotas = Integer.parseInt(txtNumcuota.getText());
            int inicio = 1;

            // The day of month is taken from the formatted text. Index 0 is dd because the pattern
            // is dd/MM/yyyy.
            String[] dia = new SimpleDateFormat("dd/MM/yyyy").format(txtFecha1.getDate()).split("/");

            int diav = Integer.parseInt(dia[0]);
            Date fechainicia = txtFecha1.getDate();

            // Start days 1 to 28 exist in every month, so they take the simple path at the bottom.
            // Days 29 and 30 need February handling, and day 31 has its own branch that always
            // lands on month ends.
            if (diav > 28) {
                if (diav != 31) {
                    // cal starts at the chosen date and advances one month per row when the
                    // interval is 30. fechainicia, which is printed into each row, is refreshed
                    // from cal after each step.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(txtFecha1.getDate());
                    System.out.println("sss");
                    for (; inicio <= cantcuotas; inicio++) {
                        String[] datos;
                        datos = new String[4];
                        datos[0] = inicio + "";
                        datos[1] = ut.dataString(fechainicia);
                        datos[2] = ut.cambDecimal(ut.cambNumero(txtSaldo.getText()) / Integer.parseInt(txtNumcuota.getText()));
                        datos[3] = "";
                        modeloCuota.addRow(datos);
                        // The test compares text, so only the exact entry 30 means calendar-month
                        // steps. Any other number adds that many days to the current date.
                        if (jTextFieldDiasCuotas.getText().equals("30")) {
                            // February shortens the day of month; add the missing days back
                            if (cal.getTime().getMonth() == 1) {
                                // Example with a start on Jan 30. Adding a month moves cal to Feb
                                // 28, because Calendar clamps to the month's length, and that row
                                // prints Feb 28. On the next pass cal is in February: diaf is 28,
                                // diaagregar is 30 − 28 = 2, a month gives Mar 28, and 2 more days
                                // give Mar 30, the original day again.
                                String[] fe = new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime()).split("/");
                                int diaf = Integer.parseInt(fe[0]);
                                int diaagregar = diav - diaf;
                                cal.add(Calendar.MONTH, 1);
                                cal.add(Calendar.DATE, diaagregar);
                                fechainicia = cal.getTime();
                            } else {
                                cal.add(Calendar.MONTH, 1);
                                fechainicia = cal.getTime();
                            }

                        } else {
                            // Date.setDate is lenient, so an overflowing day rolls into the next
                            // month. For example, Jan 25 plus 15 becomes Feb 9. The same Date
                            // object is changed in place and formatted again on the next row.
                            fechainicia.setDate(fechainicia.getDate() + Integer.parseInt(jTextFieldDiasCuotas.getText()));
                        }
                    }

                } else {
                    Calendar cal = Calendar.getInstance();

                    cal.setTime(txtFecha1.getDate());
                    System.out.println("sss");
                    for (; inicio <= cantcuotas; inicio++) {

                        String[] datos;
                        datos = new String[4];
                        datos[0] = inicio + "";
                        datos[1] = ut.dataString(fechainicia);
                        datos[2] = ut.cambDecimal(ut.cambNumero(txtSaldo.getText()) / Integer.parseInt(txtNumcuota.getText()));
                        datos[3] = "";
                        modeloCuota.addRow(datos);

                        if (jTextFieldDiasCuotas.getText().equals("30")) {
                            // starting on the 31st: each due date is the last day of the month
                            cal.add(Calendar.MONTH, 1);
                            // Example with a start on Jan 31. The first row is Jan 31. cal moves
                            // to Feb 28 (or 29), ultimo is that month's last day, and the next row
                            // is built from the text 28/2/year. The following step moves cal to
                            // Mar 28, and ultimo 31 gives Mar 31, so every due date is a month
                            // end.
                            int ultimo = cal.getActualMaximum(Calendar.DATE);
                            fechainicia = ut.stringData(ultimo + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR));
                        } else {
                            fechainicia.setDate(fechainicia.getDate() + Integer.parseInt(jTextFieldDiasCuotas.getText()));
                        }
                    }
                }
            } else {
                for (; inicio <= cantcuotas; inicio++) {

                    String[] datos;
                    datos = new String[4];
                    datos[0] = inicio + "";
                    datos[1] = ut.dataString(fechainicia);
                    datos[2] = ut.cambDecimal(ut.cambNumero(txtSaldo.getText()) / Integer.parseInt(txtNumcuota.getText()));
                    datos[3] = "";
                    modeloCuota.addRow(datos);
                    if (jTextFieldDiasCuotas.getText().equals("30")) {
                        // Start days 1 to 28 fit in every month, so adding one to the month keeps
                        // the same day. For example, Jan 15 becomes Feb 15. Date.setMonth rolls
                        // month 12 over into January of the next year.
                        fechainicia.setMonth(fechainicia.getMonth() + 1);
                    } else {
                        fechainicia.setDate(fechainicia.getDate() + Integer.parseInt(jTextFieldDiasCuotas.getText()));
                    }
                }
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al generar datos!");
            ex.printStackTrace();
            CadConexion.rollback();
        }
    }

    private void jButtonGenerarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter on the focused button fires the same action as a mouse click, which completes
            // the keyboard chain from the count field.
            jButtonGenerar.doClick();
        }
    }

    /**
     * On a double click, the modal amount dialog blocks until closed. A returned amount above zero
     * is written into the selected row, which is then marked with * in column 3. The marked rows
     * are summed, and what is left of the balance is split evenly over the unmarked rows.
     */
    private void tablaCuotaMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            FIngresoMontoCuota f = new FIngresoMontoCuota(this, true);
            f.show();
            if (f.monto > 0) {
                int codigo = tablaCuota.getSelectedRow();
                modeloCuota.setValueAt("*", codigo, 3);
                modeloCuota.setValueAt(ut.cambDecimal(f.monto), codigo, 2);
                double totalast = 0;
                double saldo = ut.cambNumero(txtSaldo.getText());
                int c = 0;
                for (int i = 0; i < modeloCuota.getRowCount(); i++) {
                    // Column 3 is read as text on every row. Generated rows hold an empty string
                    // there, so only rows edited by hand count as fixed.
                    String asterisco = modeloCuota.getValueAt(i, 3).toString();
                    if (asterisco.trim().equals("*")) {
                        totalast += ut.cambNumero(modeloCuota.getValueAt(i, 2).toString());
                        c = c + 1;
                    }
                }//fin de for principal

                // spread the remaining balance over the rows whose amount was not set by hand
                double resta = saldo - totalast;
                // The divisor comes from the count field, not from the row count, so the split
                // assumes the table still holds the number of rows that were generated.
                int numcuota = Integer.parseInt(txtNumcuota.getText());
                double division = resta / (numcuota - c);
                // The numcuota > c guard skips redistribution when every quota has been fixed by
                // hand. In that case division came from a double division by zero, which gives
                // Infinity or NaN instead of throwing, and it is never written.
                for (int i = 0; numcuota > c && i < modeloCuota.getRowCount(); i++) {
                    String asterisco = modeloCuota.getValueAt(i, 3).toString();
                    if (!asterisco.trim().equals("*")) {
                        modeloCuota.setValueAt(ut.cambDecimal(division), i, 2);
                    }
                }

            }

        }
    }

    private void tablaCuotaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        }
        // Key F opens the date dialog preloaded with column 1 of the selected row. Column 1 is
        // where cargaCuotas puts the due date. A non-empty result replaces that cell, and an empty
        // one leaves it untouched.
        if (evt.getKeyCode() == KeyEvent.VK_F) {
            FIngresoFecha f = new FIngresoFecha(this, true);
            f.mostrar(tablaCuota.getValueAt(tablaCuota.getSelectedRow(), 1).toString());
            f.show();
            if (f.fecha.length() > 0) {
                int codigo = tablaCuota.getSelectedRow();
                modeloCuota.setValueAt(f.fecha, codigo, 1);
            }
        }
    }

    /**
     * Saves the generated schedule. It refuses with a message unless rows exist and generados is
     * true, so rows loaded by mostrarPagares can never be saved back through here.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {

        boolean mensaje = false;
        if (modeloCuota.getRowCount() > 0 && generados) {

            // All stored rows for the credit are deleted first, and the table is then inserted row
            // by row, so the saved set always mirrors the table. If an insert fails, the delete
            // and the earlier inserts are not undone here.
            ut.executeSQL("DELETE FROM pagaregenerado WHERE pag_credito=" + numcredito);
            mensaje = true;
            for (int i = 0; i < modeloCuota.getRowCount(); i++) {
                String nro = modeloCuota.getValueAt(i, 0).toString();
                String fecha = modeloCuota.getValueAt(i, 1).toString();
                String monto = modeloCuota.getValueAt(i, 2).toString();
                // Each insert carries the credit, the quota number and due-date text from columns
                // 0 and 1, and the amount from column 2 parsed back to a number. It also carries
                // the deposit from the control panel record loaded at construction, the cashier
                // from pasarUsuario and this machine's name.
                String sql = "INSERT INTO pagaregenerado (pag_credito, pag_nro, pag_fechavencimiento, "
                        + "pag_monto, pag_deposito, pag_usuario, pag_maquina) "
                        + "VALUES ("
                        + numcredito + ", "
                        + "'" + nro + "', "
                        + "'" + fecha + "', "
                        + ut.cambNumero(monto) + ", "
                        + conf.getPc_deposito() + ", "
                        + user_caja + ", "
                        + "'" + ut.nombrePC() + "'"
                        + ")";
                // The insert is called before the && test, so every row is still attempted after
                // an earlier failure, and mensaje ends true only if all inserts succeeded.
                mensaje = ut.executeSQLB(sql) && mensaje;
            }

            // On success the static fields and the rows are reset so the next instance starts
            // empty, and the dialog closes. On any failure it stays open with the table intact.
            if (mensaje) {
                JOptionPane.showMessageDialog(null, "Pagares generados!");
                txtNumcuota.setText("0");
                jTextFieldDiasCuotas.setText("0");
                txtTotalventa.setText("0");
                txtSaldo.setText("0");
                for (int i = modeloCuota.getRowCount() - 1; i >= 0; i--) {
                    modeloCuota.removeRow(i);
                }
                dispose();
            }

        } else {
            JOptionPane.showMessageDialog(null, "Genere los pagares primero para continuar ");
        }
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Cancelar clears the inputs and the rows but keeps the dialog open. generados keeps its
     * value, and with no rows Guardar still refuses.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        txtNumcuota.setText("0");
        jTextFieldDiasCuotas.setText("0");
        txtTotalventa.setText("0");
        txtSaldo.setText("0");
        for (int i = modeloCuota.getRowCount() - 1; i >= 0; i--) {
            modeloCuota.removeRow(i);
        }
    }

    /**
     * Static setter the opener uses before enabling actions. user_caja is written as the creator
     * on save and as the deliverer, and cliente_caja and descripcion_caja go into the printed
     * pagare.
     */
    public static void pasarUsuario(int usuario_caja, String cliente, String descripcion) {
        user_caja = usuario_caja;
        cliente_caja = cliente;
        descripcion_caja = descripcion;
    }

    /**
     * Expects a selected row. Column 0 holds pag_id and column 4 holds the status text written by
     * mostrarPagares. A row already shown as ENTREGADO is refused, so the delivery data is only
     * written once.
     */
    private void actualizar_pagare() {

        String cod = (String) tablaCuota.getValueAt(tablaCuota.getSelectedRow(), 0);

        String estado = (String) tablaCuota.getValueAt(tablaCuota.getSelectedRow(), 4);
        if (estado.equals("ENTREGADO")) {
            JOptionPane.showMessageDialog(null, "El Pagare ya fue entregado.");
        } else {
            // Sets status 1, which mostrarPagares shows as ENTREGADO. It also records who
            // delivered it, the client-side date, time and PC, and the database server's now() for
            // the same event.
            String sql = "UPDATE pagaregenerado SET pag_estado=1,pag_usuario_entrega=" + user_caja
                    + ",pag_fecha_entrega='" + ut.fechaActual() + "' ,pag_hora_entrega='" + ut.getHora()
                    + "',pag_pc_entrega='" + ut.nombrePC() + "',pag_fecha_sistema_entrega=now() "
                    + "WHERE pag_id=" + cod;
            if (ut.executeSQLB(sql)) {
                // The table is reloaded only when the update reports success, so the shown status
                // always comes from the database.
                mostrarPagares();
            }
        }

    }

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        if (tablaCuota.getRowCount() > 0) {
            // DialogoAviso is modal. Only a return status of 1 goes on to the update. Any other
            // answer leaves the row unchanged.
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea cambiar a entragado?");
            d.show();
            if (d.getReturnStatus() == 1) {
                actualizar_pagare();
            }

        }
    }

    /**
     * Printing is skipped when the table is empty. Otherwise ReportFlujoCaja builds the report
     * from the credit number, not from the rows on screen.
     */
    private void btnimprimirActionPerformed(java.awt.event.ActionEvent evt) {
        if (tablaCuota.getRowCount() > 0) {
            imprimir_pagare();
        }
    }

    /**
     * After the modal location editor closes, the combo is rebuilt from the database so new
     * locations show up. Its selection returns to the SELECCIONAR entry.
     */
    private void btnagregarActionPerformed(java.awt.event.ActionEvent evt) {
        FormUbicacionPagare form = new FormUbicacionPagare(null, true);
        form.Login(user_caja);
        form.show();
        addItemUbicacion(0);
    }

    /**
     * Applies the chosen location to every pagare of the credit, whatever is selected in the
     * table. The table only needs to be non-empty.
     */
    private void actualizarubicaciontodos() {
        if (tablaCuota.getRowCount() > 0) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea actualizar Ubicacion?");
            d.show();
            if (d.getReturnStatus() == 1) {
                // Combo items have the form code - description, so element 0 after splitting on "
                // - " is the numeric code. The SELECCIONAR entry yields 0.
                String[] vd = jcubicacion.getSelectedItem().toString().split(" - ");
                String sql = "UPDATE pagaregenerado SET "
                        + "pag_ubicacion=" + vd[0]
                        + "  "
                        + "WHERE pag_credito=" + numcredito;
                if (ut.executeSQLB(sql)) {
                    JOptionPane.showMessageDialog(null, "Actualizado con Exito.");
                    mostrarPagares();
                }
            }

        }
    }

    /**
     * Same update as the one above, but limited to the selected row's pag_id from column 0. It
     * asks for a row first when none is selected.
     */
    private void actualizarubicacion() {
        if (tablaCuota.getSelectedRow() == -1) {
            JOptionPane.showMessageDialog(null, "Seleccione una Fila.");
        } else {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea actualizar Ubicacion?");
            d.show();
            if (d.getReturnStatus() == 1) {
                String[] vd = jcubicacion.getSelectedItem().toString().split(" - ");
                String cod = (String) tablaCuota.getValueAt(tablaCuota.getSelectedRow(), 0);
                String sql = "UPDATE pagaregenerado SET "
                        + "pag_ubicacion=" + vd[0]
                        + "  "
                        + "WHERE pag_id=" + cod;
                if (ut.executeSQLB(sql)) {
                    JOptionPane.showMessageDialog(null, "Actualizado con Exito.");
                    mostrarPagares();
                }
            }

        }
    }

    private void btnactualizarActionPerformed(java.awt.event.ActionEvent evt) {
        if (chtodos.isSelected()) {
            actualizarubicaciontodos();
        } else {
            actualizarubicacion();
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Stand-alone launch for trying the dialog. It opens credit 4 with no parent and ends the
        // JVM when the window closes.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormMostrarPagare dialog = new FormMostrarPagare(null, true, 4);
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
     * One utGen shared statically, used for number and date conversion, SQL execution and the
     * machine name.
     */
    public static utGen ut = new utGen();

    private List<VentacoutVO> liscuo;
    private VentacredVO credito;

    private ClienteVO cli;
    /**
     * Each of these three DAO lookups runs once per constructed dialog, before the constructor
     * body. conf supplies the deposit code written with each saved row.
     */
    private InteresVO inte = DAOInteres.buscaInt();

    private ParametroVO par = DAOParametro.busca();

    private PanControlVO conf = DAOPanControl.busca();

    private NtoLetras n = new NtoLetras();
    private String codvehiculo = "";

    private VehiculoVO vei;

    /**
     * Month names indexed 0 to 11. Index 8 carries a leading space.
     */
    String[] meses = {"Enero", "Febrero", "Marzo", "Abril",
        "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"
    };

    private PagareVO pagare;
    private ClienteVO codeu;
    private int usuario;
    public static int user_caja;
    public static String cliente_caja;
    public static String descripcion_caja;

    /**
     * Static model shared by every instance and by mostrarPagares. Rows from mostrarPagares fill
     * all 8 columns. Rows from cargaCuotas fill only the first 4 with quota number, date, amount
     * and marker.
     */
    public static TableModel modeloCuota = new TableModel();
    /**
     * true only between cargaCuotas and the next mostrarPagares. It is the gate
     * btnGuardarActionPerformed checks before it deletes and rewrites anything.
     */
    private static boolean generados;

    private List<VentadetVO> listaproducto;
    private VentacabVO ventacab;

    /**
     * Installs the 8 column headers on the static model and binds it to the table. It must run
     * before any rows are added, and the widths are set per column index.
     */
    private void table() {
        String[] col = {"CODIGO ", "N. PAGARE", "FECHA", "MONTO", "ESTADO", "USUARIO", "FECHA ENTREGA", "UBICACION"};
        modeloCuota.setColumnIdentifiers(col);
        tablaCuota.setModel(modeloCuota);
        tablaCuota.getColumnModel().getColumn(0).setPreferredWidth(35);
        tablaCuota.getColumnModel().getColumn(1).setPreferredWidth(60);
        tablaCuota.getColumnModel().getColumn(2).setPreferredWidth(60);
        tablaCuota.getColumnModel().getColumn(3).setPreferredWidth(60);
        tablaCuota.getColumnModel().getColumn(4).setPreferredWidth(60);
        tablaCuota.getColumnModel().getColumn(5).setPreferredWidth(60);
        tablaCuota.getColumnModel().getColumn(6).setPreferredWidth(60);
        tablaCuota.getColumnModel().getColumn(7).setPreferredWidth(110);
    }

    private void botonGen(KeyEvent e) {
    }

    /**
     * Loads the credit's quota list and the credit record for the static numcredito, so it must
     * run after the constructor has stored that number.
     */
    private void inicializar() {

        liscuo = DAOVentacuota.listaCuotas(numcredito);
        credito = DAOVentacred.BuscaCon(numcredito);
    }

    /**
     * Looks up the credit row for a sale number. It copies its total and balance into the text
     * fields and returns venc_nro. It returns 0 when no row matches or the query fails, and the
     * connection is closed in every case.
     */
    private int buscNumcred(int numven) {
        try {
            DB.conecta();
            String sql = "select * from ventacre where venc_numventa=" + numven;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                txtTotalventa.setText(ut.cambDecimal(DB.resultset.getDouble("venc_totalc")));
                txtSaldo.setText(ut.cambDecimal(DB.resultset.getDouble("venc_saldo")));
                return DB.resultset.getInt("venc_nro");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            e.printStackTrace();
            return 0;
        } finally {
            DB.desconecta();
        }
        return 0;
    }

    /**
     * Runs two queries. The first finds the highest quota number of the current credit. The second
     * reads that quota's due date as text. The credit comes from the static numcredito. If the
     * first query finds nothing, numcuo stays 0, and the result is an empty string when no row is
     * found.
     */
    private String fechaVpagare(int cred) {
        int numcuo = 0;
        String fecha = "";
        try {
            DB.conecta();
            String sql = "select max(vcta_nro) codigo from vencuota where vcta_nrocredito=" + numcredito;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                numcuo = DB.resultset.getInt("codigo");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }

        try {
            DB.conecta();
            String sql = "select vcta_fechavenci from vencuota where vcta_nro=" + numcuo;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                fecha = DB.resultset.getString("vcta_fechavenci");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
            return fecha;
        } finally {
            DB.desconecta();
        }
        return fecha;
    }

    @Override
    public void buscaCliente(String codigo) {
        codeu = new ClienteVO();
        codeu.setCedula(codigo);
        codeu = DAOCliente.buscarClienteReducido(codeu);
    }

    /**
     * Maps currency codes 0 to 4 to the text used after an amount, with a leading space for
     * concatenation. Any other code gives an empty string.
     */
    public String monedaDetalle(int monedaFinal) {
        String volver = "";
        if (monedaFinal == 0) {
            volver = " GUARANIES ";
        } else if (monedaFinal == 1) {
            volver = " DOLARES AMERICANOS ";
        } else if (monedaFinal == 2) {
            volver = " REAL";
        } else if (monedaFinal == 3) {
            volver = " PESO";
        } else if (monedaFinal == 4) {
            volver = " EURO";
        }
        return volver;
    }

    /**
     * Loads one non-deleted sale header with its client and payment into ventacab, then its detail
     * lines. It shows a message when no sale matches the number.
     */
    public void numOperacion(int numero) {
        try {
            DB.conecta();
            String SQL = "select ven_cliente,ven_tipo, ven_usuario, ven_descuento, ven_vendedor, "
                    + "cli_nombre, cli_apelli, pven_totalgs,ven_regturista,"
                    + "pven_montorgs,ven_hora,ven_fecha, ven_saldoanterior, ven_moneda, ven_transporte, ven_guia "
                    + "from ventacab "
                    + " left join clientes on cli_cedula=ven_cliente "
                    + "left join pagoventa on pven_tipventa = ven_tipo and pven_numventa=ven_nro where ven_nro=" + numero + " and ven_borrado = 0 ";
            System.out.println(SQL);
            SQL.concat(" limit 1");
            DB.executeSQLQuery(SQL);
            // DB.resultset is a single shared field, so every header column is read into ventacab
            // before buscaDet runs its own query over it.
            if (DB.resultset.next()) {
                ventacab = new VentacabVO();
                ventacab.setCliente(new ClienteVO());
                ventacab.getCliente().setCedula(DB.resultset.getString("ven_cliente"));
                ventacab.getCliente().setNombre(DB.resultset.getString("cli_nombre").trim());
                ventacab.getCliente().setApellido(DB.resultset.getString("cli_apelli").trim());
                ventacab.setTipoventa(DB.resultset.getInt("ven_tipo"));
                ventacab.setUsuario(DB.resultset.getInt("ven_usuario"));
                ventacab.setPago(new PagoventaVO());
                ventacab.getPago().setTotalgs(DB.resultset.getDouble("pven_totalgs"));
                ventacab.getPago().setMontoreci(DB.resultset.getDouble("pven_montorgs"));
                ventacab.setDescuento(DB.resultset.getDouble("ven_descuento"));
                ventacab.setFecha(DB.resultset.getString("ven_fecha"));
                ventacab.setMoneda(DB.resultset.getInt("ven_moneda"));
                ventacab.setHora(DB.resultset.getString("ven_hora"));
                ventacab.setTotal(DB.resultset.getDouble("pven_totalgs"));
                ventacab.setVendedor(DB.resultset.getInt("ven_vendedor"));
                ventacab.setVen_transporte(new TransporteVO());
                ventacab.getVen_transporte().setCodigo(DB.resultset.getInt("ven_transporte"));
                ventacab.setVen_guia(DB.resultset.getInt("ven_guia"));
                if (ventacab.getTipoventa() == 3) {

                }
                ventacab.setVen_regturista(DB.resultset.getInt("ven_regturista"));
                // buscaDet opens and closes its own connection. The finally block below then calls
                // desconecta again.
                buscaDet(numero); //llena lista del detalle de la venta

            } else {
                JOptionPane.showMessageDialog(null, "Factura no encontrada!!! ");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta : " + e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();

        }
    }

    /**
     * Rebuilds listaproducto from scratch on every call. Only non-deleted lines are kept, and the
     * inner join drops lines whose product code has no match in productos. On error the list keeps
     * whatever lines were read before the failure.
     */
    private void buscaDet(int numero) {
        try {
            listaproducto = new ArrayList<VentadetVO>();
            double totit = 0;
            double tot = 0;
            DB.conecta();
            String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, "
                    + "det_descuento, det_lote, det_total, pro_detalle, pro_imppro, pro_vehiculo, pro_iva "
                    + "from ventadet inner join productos on det_codprod=pro_codori "
                    + "where det_nro=" + numero + " and det_borrado=0";

            DB.executeSQLQuery(SQL);
            while (DB.resultset.next()) {
                VentadetVO ven = new VentadetVO();
                ven.setProducto(new ProductosVO());
                ven.getProducto().setDstock(new DepstockVO());
                ven.getProducto().getDstock().setLote(DB.resultset.getString("det_lote"));
                ven.getProducto().setCodorigen(DB.resultset.getString("det_codprod"));
                ven.getProducto().setDetalle(DB.resultset.getString("pro_detalle"));
                ven.getProducto().setPro_vehiculo(DB.resultset.getInt("pro_vehiculo"));
                ven.setCantidad(DB.resultset.getDouble("det_cantidad"));
                ven.setPrecioventa(DB.resultset.getDouble("det_preciov"));
                ven.setPrecioventa1(DB.resultset.getDouble("det_preciov1"));
                ven.setTotalitem(DB.resultset.getDouble("det_total"));
                ven.getProducto().setPro_imppro(DB.resultset.getInt("pro_imppro"));
                ven.setIva(DB.resultset.getInt("pro_iva"));
                ven.setDescuentoitem(DB.resultset.getDouble("det_descuento"));
                listaproducto.add(ven);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Builds one line describing the vehicle linked to a product code, for example "  MARCA:  X,
     * MODELO:  Y,  AÑO:  Z". Null parts are left out, and a missing plate prints as asterisks. It
     * returns an empty string when no vehicle matches.
     */
    private String detalled(String num) {
        String volver = "";
        try {
            DB.conecta();
            String sql = "SELECT "
                    + "marca.mar_descripcion as marca, "
                    + "modelo.mo_descripcion as modelo, "
                    + "anfabricacion.anfa_descripcion as ano, "
                    + "color.co_descripcion as color, "
                    + "vehiculo.ve_nrochasis as chasis, "
                    + "vehiculo.ve_chapa as chapasn, "
                    + "vehiculo.ve_detprod as cod, "
                    + "vehiculo.ve_chapanro as chapa "
                    + " FROM vehiculo, marca, modelo, anfabricacion, color"
                    + " WHERE vehiculo.ve_marca = marca.mar_cod "
                    + "AND vehiculo.ve_modelo = modelo.mo_cod "
                    + "AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod "
                    + "AND vehiculo.ve_color = color.co_cod "
                    + "AND ve_detprod='" + num + "'";
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {

                String a = "";
                String b = "";
                String c = "";
                String d = "";
                String e = "";
                String f = "";
                if (DB.resultset.getString("marca") != null) {
                    a = "  MARCA:  " + DB.resultset.getString("marca").trim();
                }
                if (DB.resultset.getString("modelo")
                        != null) {
                    b = ",  MODELO:  " + DB.resultset.getString("modelo").trim();
                }
                if (DB.resultset.getString("ano") != null) {
                    c = ",  AÑO:  " + DB.resultset.getString("ano").trim();
                }
                if (DB.resultset.getString("color")
                        != null) {
                    d = ", COLOR:  " + DB.resultset.getString("color").trim();
                }
                if (DB.resultset.getString("chasis")
                        != null) {
                    e = ",  CHASIS:  " + DB.resultset.getString("chasis").trim();
                }
                if (DB.resultset.getString("chapa") != null) {
                    f = ",  CHAPA:  " + DB.resultset.getString("chapa").trim();
                } else {
                    f = " CHAPA: *****";
                }
                volver = a + b + c + d + e + f;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        return volver;
    }

    private void recalcular() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Static so other forms can refresh the table. It clears generados, so a schedule shown from
     * the database cannot be saved until GENERAR is pressed again. Only rows not annulled are
     * loaded, sorted by pag_nro, and the left joins keep rows with no deliverer or location.
     */
    public static void mostrarPagares() {
        generados = false;

        for (int i = modeloCuota.getRowCount() - 1; i >= 0; i--) {
            modeloCuota.removeRow(i);
        }
        DB.conecta();
        try {
            String sql = "SELECT "
                    + "pag_nro, "
                    + "pag_fechavencimiento, "
                    + "pag_monto, "
                    + "pag_estado,"
                    + "pag_id,"
                    + "pag_usuario_entrega,pag_ubicacion,up_descripcion,pag_fecha_entrega,pag_hora_entrega,pag_pc_entrega,pag_fecha_sistema_entrega,us_login "
                    + "FROM pagaregenerado "
                    + " left join usuario on pag_usuario_entrega= us_nro "
                    + "  left join ubicacion_pagare on pag_ubicacion= up_id  "
                    + " WHERE pag_credito=" + numcredito + " and pag_anulado=0 "
                    + "order by pag_nro";
            DB.executeSQLQuery(sql);
            System.out.println("SQL " + sql);
            while (DB.resultset.next()) {
                String[] datos = new String[8];
                // Column 0 holds the database key pag_id. The delivery and location updates read
                // it back from the selected row.
                datos[0] = DB.resultset.getInt("pag_id") + "";
                datos[1] = DB.resultset.getString("pag_nro");
                datos[2] = DB.resultset.getString("pag_fechavencimiento");
                datos[3] = ut.cambDecimal(DB.resultset.getDouble("pag_monto"));
                // Status 0 shows EN CAJA and 1 shows ENTREGADO. Any other value shows an empty
                // cell, which actualizar_pagare treats as not yet delivered.
                int estado = DB.resultset.getInt("pag_estado");
                String mostrar = "";
                if (estado == 0) {
                    mostrar = "EN CAJA";
                }
                if (estado == 1) {
                    mostrar = "ENTREGADO";
                }
                datos[4] = mostrar;
                datos[5] = ut.trim(DB.resultset.getString("us_login"));
                // Delivery date and time are joined with one space. An undelivered row shows just
                // that space.
                datos[6] = ut.trim(DB.resultset.getString("pag_fecha_entrega")) + " " + ut.trim(DB.resultset.getString("pag_hora_entrega"));
                datos[7] = ut.trim(DB.resultset.getString("up_descripcion"));
                modeloCuota.addRow(datos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }

    private void imprimir_pagare() {
        ReportFlujoCaja generar = new ReportFlujoCaja();
        generar.generarpagare(numcredito, cliente_caja, "DESCRIPCION: " + descripcion_caja);
    }

    /**
     * Rebuilds the location combo with a SELECCIONAR entry at index 0 followed by code -
     * description items. With a code above zero, the matching location is selected. The +1 offset
     * skips the placeholder, and when nothing matches, index stays 0, so the first real location
     * is selected. With 0 the placeholder stays selected.
     */
    public void addItemUbicacion(int cod) {
        jcubicacion.removeAllItems();

        if (cod > 0) {
            List<UbicacionPagareVO> lista = DAOUbicacionPagare.listar();
            int index = 0;
            jcubicacion.addItem("0" + " - " + "SELECCIONAR");
            for (int i = 0; i < lista.size(); i++) {
                UbicacionPagareVO c = lista.get(i);
                jcubicacion.addItem(c.getCodigo() + " - " + c.getUp_descripcion());
                if (cod == c.getCodigo()) {
                    index = i;
                }
            }
            jcubicacion.setSelectedIndex(index + 1);
        } else {
            List<UbicacionPagareVO> lista = DAOUbicacionPagare.listar();
            jcubicacion.addItem("0" + " - " + "SELECCIONAR");
            for (int i = 0; i < lista.size(); i++) {
                UbicacionPagareVO c = lista.get(i);
                jcubicacion.addItem(c.getCodigo() + " - " + c.getUp_descripcion());
            }
        }
    }
}
