/*
 * Shows one oil-sale ticket's product lines and its motor, gearbox and differential km readings,
 * and lets certain users edit and save those readings. The constructor builds the widgets, sets
 * the table columns, fills the company combo from the database, loads the dollar buy and sell
 * quotes and starts a thread that types those quotes into a banner label one character at a time.
 * A caller then passes a sale code to pasarPro, which loads the header and detail rows over one
 * connection, totals the guaraní lines and unlocks the km fields when the user number matches.
 * Leaving a current-km field fills its next-change field by adding a fixed distance, and
 * actualizarkm writes all fields back. Closing the window stops the banner thread.
 */
package CalvoFen;

import ElnoNix.FormBusMovimientosVentas;

import Controler.DAOCotizacion;
import Controler.DAODeposito;
import Controler.DAOPanControl;
import Controler.DAOVentaaceite_cab;
import Controler.DAOVentaaceite_det;

import Model.CotizacionVO;
import Model.EmpresaVO;
import Model.PanControlVO;
import Model.Productos_calvofenVO;
import Model.UsuarioVO;
import Model.Ventaaceite_cabVO;
import Model.Ventaaceite_detVO;

import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import jdbc.CadConexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Implements InterfaceSeguridad so a login callback can hand it the user, and Runnable so the
 * dialog itself is the body of its own banner thread.
 */
public class FormDetalleVenta extends JDialog implements InterfaceSeguridad, Runnable {

    /**
     * The order of these calls matters: initComponents must run first because tablePopular and
     * carDeposito use tabla and cmbDeposito, and cot must be assigned before start() because run()
     * reads it at once. The update button is hidden here and only EditarKm shows it again.
     */
    public FormDetalleVenta(JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tablePopular();
        carDeposito();
        // If this is left null, the new thread's first step in run() fails on
        // cot.getDolarcompra().
        cot = DAOCotizacion.consultar();
        start();
        btnactualizar.setVisible(false);

    }

    /**
     * Builds and places every widget with fixed coordinates. All six km fields start disabled with
     * the text "0", and each listener only forwards to the matching handler method below.
     */
    private void initComponents() {

        lbNumventa = new JLabel();
        jLabel2 = new JLabel();
        btnAnular = new JButton();
        jLabel33 = new JLabel();
        txtKmactualdiferencial = new JTextField();
        jLabel4 = new JLabel();
        jLabel40 = new JLabel();
        txtKmproximodiferencial = new JTextField();
        jLabel5 = new JLabel();
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        jLabel6 = new JLabel();
        txtItems = new JLabel();
        jLabel22 = new JLabel();
        lbTotalguarani = new JLabel();
        btnGuardar = new JButton();
        btnCancelar = new JButton();
        btnSalir = new JButton();
        btnReimprimir = new JButton();
        jPanel2 = new JPanel();
        txtKmactualcaja = new JTextField();
        jLabel36 = new JLabel();
        jLabel35 = new JLabel();
        txtKmactualmotor = new JTextField();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jPanel3 = new JPanel();
        txtKmproximocaja = new JTextField();
        jLabel41 = new JLabel();
        jLabel42 = new JLabel();
        txtKmproximomotor = new JTextField();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        mensaje = new JLabel();
        cmbDeposito = new JComboBox<>();
        jLabel9 = new JLabel();
        btnSalir1 = new JButton();
        jLabel28 = new JLabel();
        btnactualizar = new JButton();
        lblcredito = new JLabel();
        jLabel10 = new JLabel();
//------------------------combo box de tipo de caja----------------------
        jc_caja = new JComboBox<>();
        jLabel11 = new JLabel();

        lbNumventa.setBackground(new Color(204, 204, 204));
        lbNumventa.setFont(new Font("Tahoma", 1, 24)); // NOI18N
        lbNumventa.setForeground(new Color(0, 0, 102));
        lbNumventa.setHorizontalAlignment(SwingConstants.CENTER);
        lbNumventa.setOpaque(true);

        jLabel2.setBackground(new Color(51, 204, 0));
        jLabel2.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("TICKET N°");
        jLabel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jLabel2.setOpaque(true);

        btnAnular.setText("F7 ANULAR");


        jLabel33.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel33.setText("DIFERENCIAL");

        txtKmactualdiferencial.setFont(new Font("Tahoma", 1, 11));
        txtKmactualdiferencial.setHorizontalAlignment(JTextField.RIGHT);
        txtKmactualdiferencial.setText("0");
        txtKmactualdiferencial.setDisabledTextColor(new Color(0, 0, 102));
        // Disabled fields cannot be typed into, so their key and focus handlers only matter once
        // EditarKm enables them.
        txtKmactualdiferencial.setEnabled(false);
        txtKmactualdiferencial.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtKmactualdiferencialFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txtKmactualdiferencialFocusLost(evt);
            }
        });
        txtKmactualdiferencial.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtKmactualdiferencialActionPerformed(evt);
            }
        });
        txtKmactualdiferencial.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtKmactualdiferencialKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txtKmactualdiferencialKeyTyped(evt);
            }
        });

        jLabel4.setText("Km");

        jLabel40.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel40.setText("DIFERENCIAL");

        txtKmproximodiferencial.setFont(new Font("Tahoma", 1, 11));
        txtKmproximodiferencial.setHorizontalAlignment(JTextField.RIGHT);
        txtKmproximodiferencial.setText("0");
        txtKmproximodiferencial.setDisabledTextColor(new Color(0, 0, 102));
        txtKmproximodiferencial.setEnabled(false);
        txtKmproximodiferencial.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtKmproximodiferencialFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txtKmproximodiferencialFocusLost(evt);
            }
        });
        txtKmproximodiferencial.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                txtKmproximodiferencialKeyTyped(evt);
            }
        });

        jLabel5.setText("Km");

        // DISPOSE_ON_CLOSE fires windowClosed, and that is what reaches stop() and ends the banner
        // thread.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Any loss of window focus disposes the dialog through formFocusLost, which also ends in
        // windowClosed and stop().
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }

            @Override
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        // This four-by-four placeholder model is replaced by modelo as soon as the constructor
        // calls tablePopular.
        tabla.setModel(new DefaultTableModel(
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
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        tabla.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);

        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 47, 960, 264));

        jLabel6.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setText("EMPRESA");
        getContentPane().add(jLabel6, new AbsoluteConstraints(590, 592, -1, -1));

        txtItems.setBackground(new Color(153, 204, 255));
        txtItems.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        txtItems.setHorizontalAlignment(JTextField.RIGHT);
        txtItems.setText("0");
        txtItems.setOpaque(true);
        getContentPane().add(txtItems, new AbsoluteConstraints(650, 333, 60, 30));

        jLabel22.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel22.setText("TOTAL ");
        getContentPane().add(jLabel22, new AbsoluteConstraints(719, 333, 60, 30));

        lbTotalguarani.setBackground(new Color(153, 204, 255));
        lbTotalguarani.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        lbTotalguarani.setHorizontalAlignment(JTextField.RIGHT);
        lbTotalguarani.setText("0,00");
        lbTotalguarani.setOpaque(true);
        getContentPane().add(lbTotalguarani, new AbsoluteConstraints(789, 333, 170, 30));

        btnGuardar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(149, 653, 151, -1));

        btnCancelar.setIcon(new ImageIcon(getClass().getResource("/graficos/cancel.png"))); // NOI18N
        btnCancelar.setText("F6 CANCELAR");
        btnCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(306, 653, 152, -1));

        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(623, 653, 145, -1));

        btnReimprimir.setIcon(new ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnReimprimir.setText("F8 REIMPRIMIR");
        btnReimprimir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnReimprimirActionPerformed(evt);
            }
        });
        getContentPane().add(btnReimprimir, new AbsoluteConstraints(468, 653, -1, -1));

        jPanel2.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(0, 0, 0), 2, true), "KM ACTUAL", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(255, 0, 0))); // NOI18N
        jPanel2.setLayout(new AbsoluteLayout());

        txtKmactualcaja.setFont(new Font("Tahoma", 1, 11));
        txtKmactualcaja.setHorizontalAlignment(JTextField.RIGHT);
        txtKmactualcaja.setText("0");
        txtKmactualcaja.setDisabledTextColor(new Color(0, 0, 102));
        txtKmactualcaja.setEnabled(false);
        txtKmactualcaja.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtKmactualcajaFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txtKmactualcajaFocusLost(evt);
            }
        });
        txtKmactualcaja.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtKmactualcajaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txtKmactualcajaKeyTyped(evt);
            }
        });
        jPanel2.add(txtKmactualcaja, new AbsoluteConstraints(100, 48, 110, -1));

        jLabel36.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel36.setText("CAJA");
        jPanel2.add(jLabel36, new AbsoluteConstraints(11, 48, 85, 20));

        jLabel35.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel35.setText("MOTOR");
        jPanel2.add(jLabel35, new AbsoluteConstraints(11, 22, 85, 20));

        txtKmactualmotor.setFont(new Font("Tahoma", 1, 11));
        txtKmactualmotor.setHorizontalAlignment(JTextField.RIGHT);
        txtKmactualmotor.setText("0");
        txtKmactualmotor.setDisabledTextColor(new Color(0, 0, 102));
        txtKmactualmotor.setEnabled(false);
        txtKmactualmotor.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtKmactualmotorFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txtKmactualmotorFocusLost(evt);
            }
        });
        txtKmactualmotor.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtKmactualmotorActionPerformed(evt);
            }
        });
        txtKmactualmotor.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtKmactualmotorKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txtKmactualmotorKeyTyped(evt);
            }
        });
        jPanel2.add(txtKmactualmotor, new AbsoluteConstraints(100, 22, 110, -1));

        jLabel1.setText("Km");
        jPanel2.add(jLabel1, new AbsoluteConstraints(214, 25, -1, -1));

        jLabel3.setText("Km");
        jPanel2.add(jLabel3, new AbsoluteConstraints(214, 51, -1, -1));

        getContentPane().add(jPanel2, new AbsoluteConstraints(21, 353, 240, 90));

        jPanel3.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(0, 0, 0), 2, true), "PROXIMO CAMBIO DE ACEITE", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(255, 0, 0))); // NOI18N
        jPanel3.setLayout(new AbsoluteLayout());

        txtKmproximocaja.setFont(new Font("Tahoma", 1, 11));
        txtKmproximocaja.setHorizontalAlignment(JTextField.RIGHT);
        txtKmproximocaja.setText("0");
        txtKmproximocaja.setDisabledTextColor(new Color(0, 0, 102));
        txtKmproximocaja.setEnabled(false);
        txtKmproximocaja.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtKmproximocajaFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txtKmproximocajaFocusLost(evt);
            }
        });
        txtKmproximocaja.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtKmproximocajaKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txtKmproximocajaKeyTyped(evt);
            }
        });
        jPanel3.add(txtKmproximocaja, new AbsoluteConstraints(106, 48, 110, -1));

        jLabel41.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel41.setText("CAJA");
        jPanel3.add(jLabel41, new AbsoluteConstraints(11, 48, 90, 20));

        jLabel42.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel42.setText("MOTOR");
        jPanel3.add(jLabel42, new AbsoluteConstraints(11, 22, 90, 20));

        txtKmproximomotor.setFont(new Font("Tahoma", 1, 11));
        txtKmproximomotor.setHorizontalAlignment(JTextField.RIGHT);
        txtKmproximomotor.setText("0");
        txtKmproximomotor.setDisabledTextColor(new Color(0, 0, 102));
        txtKmproximomotor.setEnabled(false);
        txtKmproximomotor.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtKmproximomotorFocusGained(evt);
            }
        });
        txtKmproximomotor.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtKmproximomotorActionPerformed(evt);
            }
        });
        txtKmproximomotor.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtKmproximomotorKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txtKmproximomotorKeyTyped(evt);
            }
        });
        jPanel3.add(txtKmproximomotor, new AbsoluteConstraints(106, 22, 110, -1));

        jLabel7.setText("Km");
        jPanel3.add(jLabel7, new AbsoluteConstraints(220, 51, -1, -1));

        jLabel8.setText("Km");
        jPanel3.add(jLabel8, new AbsoluteConstraints(220, 22, -1, -1));

        getContentPane().add(jPanel3, new AbsoluteConstraints(291, 353, 250, 90));

        mensaje.setFont(new Font("Tahoma", 1, 11));
        mensaje.setForeground(new Color(255, 0, 51));
        mensaje.setHorizontalAlignment(SwingConstants.CENTER);
        // Target label of run(), which appends one character of the quote text at a time and
        // clears it between cycles.
        getContentPane().add(mensaje, new AbsoluteConstraints(1116, 13, 1060, 15));

        cmbDeposito.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                cmbDepositoItemStateChanged(evt);
            }
        });
        cmbDeposito.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cmbDepositoActionPerformed(evt);
            }
        });
        cmbDeposito.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                cmbDepositoKeyPressed(evt);
            }
        });
        getContentPane().add(cmbDeposito, new AbsoluteConstraints(590, 615, 380, -1));

        jLabel9.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setText("ITEM(S)");
        getContentPane().add(jLabel9, new AbsoluteConstraints(591, 329, -1, 30));

        btnSalir1.setFont(new Font("Arial", 0, 12)); // NOI18N
        btnSalir1.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir1.setText("SALIR");
        btnSalir1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnSalir1.setVerticalAlignment(SwingConstants.BOTTOM);
        btnSalir1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnSalir1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSalir1ActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir1, new AbsoluteConstraints(694, 522, 140, -1));

        jLabel28.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel28.setForeground(new Color(0, 0, 153));
        jLabel28.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel28.setText("VENTAS - MANTENIMIENTO");
        getContentPane().add(jLabel28, new AbsoluteConstraints(10, 10, 960, -1));

        btnactualizar.setBackground(new Color(255, 255, 255));
        btnactualizar.setIcon(new ImageIcon(getClass().getResource("/graficos/os_actualizar.png"))); // NOI18N
        btnactualizar.setText("ACTUALIZAR KM");
        btnactualizar.setCursor(new Cursor(12));
        btnactualizar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnactualizarActionPerformed(evt);
            }
        });
        // Kept hidden by the constructor. Only EditarKm makes it visible, and it does so in the
        // same step that writes the sale code into lblcredito.
        getContentPane().add(btnactualizar, new AbsoluteConstraints(393, 460, 150, -1));

        // Holds the sale code written by EditarKm. actualizarkm parses it with Integer.parseInt as
        // the row key, so its text must stay a plain integer.
        lblcredito.setHorizontalAlignment(SwingConstants.LEFT);
        lblcredito.setText("0");
        getContentPane().add(lblcredito, new AbsoluteConstraints(80, 30, 160, -1));

        jLabel10.setText("CODIGO:");
        getContentPane().add(jLabel10, new AbsoluteConstraints(10, 30, 60, -1));

        // Index order is significant. 0 is "Seleccione..", 1 is CVT and 2 is ATF. actualizarkm
        // stores the index, pasarPro restores it with setSelectedIndex, and the km handlers choose
        // the gearbox interval by index, so reordering these entries changes the meaning of saved
        // data.
        jc_caja.setModel(new DefaultComboBoxModel<>(new String[]{"Seleccione..", "CVT", "ATF"}));
        jc_caja.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jc_cajaActionPerformed(evt);
            }
        });
        jc_caja.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jc_cajaKeyPressed(evt);
            }
        });
        getContentPane().add(jc_caja, new AbsoluteConstraints(70, 320, 180, -1));

        jLabel11.setText("CAJA:");
        getContentPane().add(jLabel11, new AbsoluteConstraints(30, 320, 40, 20));

        setSize(new Dimension(995, 720));
        setLocationRelativeTo(null);
    }

    /// Doble clic en una fila: lee sus celdas y cierra la ventana
    private void tablaMouseClicked(MouseEvent evt) {
        // Only double clicks act, and only when the model has rows. The six cells are cast to
        // String, which holds for rows built by pasarPro because that method stores only strings.
        // Any exception is printed and the dispose call is skipped, so the dialog stays open.
        if (evt.getClickCount() == 2) {
            if (modelo.getRowCount() > 0) {
                String num, tipo, cred, cliente, fecha, monto;
                try {
                    // Los datos reccoleta las celdas de la tabla según la posición (int row, int col)
                    num = (String) tabla.getValueAt(tabla.getSelectedRow(), 0);
                    tipo = (String) tabla.getValueAt(tabla.getSelectedRow(), 1);
                    cred = (String) tabla.getValueAt(tabla.getSelectedRow(), 2);
                    cliente = (String) tabla.getValueAt(tabla.getSelectedRow(), 3);
                    fecha = (String) tabla.getValueAt(tabla.getSelectedRow(), 6);
                    monto = (String) tabla.getValueAt(tabla.getSelectedRow(), 4);

                    dispose();//cerrar ventana
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Enter has no action of its own here. Every key is passed to botonGen, where only Escape does
     * anything.
     */
    private void tablaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        }
        botonGen(evt);
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        dispose();//cerrar ventana
    }

    /**
     * iniciar resets the totals and km texts and empties the table. lblcredito, the enabled state
     * of the km fields and the update button's visibility are left as they were.
     */
    private void btnCancelarActionPerformed(ActionEvent evt) {
        iniciar();
    }

    private void txtKmactualmotorActionPerformed(ActionEvent evt) {
    }

    private void txtKmproximomotorActionPerformed(ActionEvent evt) {
    }

    private void txtKmactualdiferencialActionPerformed(ActionEvent evt) {
    }

    /**
     * All six km fields send their typed keys through the same soloDecimales call on the shared
     * utGen instance.
     */
    private void txtKmactualmotorKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtKmactualcajaKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtKmactualdiferencialKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtKmproximomotorKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtKmproximocajaKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtKmproximodiferencialKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    /**
     * Enter copies the raw motor text into the current gearbox field and moves focus there, so one
     * reading can fill both. The copied text is only reformatted, and its next-change value
     * computed, when the gearbox field itself loses focus.
     */
    private void txtKmactualmotorKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txtKmactualcaja.setText(txtKmactualmotor.getText());
            txtKmactualcaja.requestFocus();

        }
        botonGen(evt);
    }

    /**
     * Enter here jumps straight to the update button and skips the current differential field.
     */
    private void txtKmactualcajaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btnactualizar.requestFocus();
        }
        botonGen(evt);
    }

    /**
     * The remaining Enter chain runs from current differential to next motor, then next motor to
     * next gearbox, then next gearbox to next differential. The next-differential field has no
     * key-press handler, so the chain stops there.
     */
    private void txtKmactualdiferencialKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txtKmproximomotor.requestFocus();
        }
        botonGen(evt);
    }

    private void txtKmproximomotorKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txtKmproximocaja.requestFocus();
        }
        botonGen(evt);
    }

    private void txtKmproximocajaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txtKmproximodiferencial.requestFocus();
        }
        botonGen(evt);
    }
    public static double precio1 = 0, precio2 = 0;
    public static double preciocompra = 0;
    public static double totalcompra = 0;
    public static Productos_calvofenVO producto;

    /**
     * An empty field becomes "0,00" and leaves next motor untouched. Otherwise the text is run
     * through cambNumero and cambDecimal2 and written back. If it is still positive, next motor is
     * set to the value plus 5000: a reading of 120000 gives cambDecimal2(125000.0). A zero or
     * negative value keeps whatever next motor already held.
     */
    private void txtKmactualmotorFocusLost(FocusEvent evt) {
        if (txtKmactualmotor.getText().length() == 0) {
            txtKmactualmotor.setText("0,00");

        } else {
            txtKmactualmotor.setText(ut.cambDecimal2(ut.cambNumero(txtKmactualmotor.getText())));

            if (ut.cambNumero(txtKmactualmotor.getText()) > 0) {
                double km = ut.cambNumero(txtKmactualmotor.getText()) + 5000.0;

                txtKmproximomotor.setText(ut.cambDecimal2(km));

            }

        }
    }

    /**
     * This uses the same empty, reformat and positive rules as the motor field, but the interval
     * depends on the box type. CVT (index 1) adds 25000, ATF (index 2) adds 20000, and any other
     * index, including "Seleccione..", adds 10000. A reading of 80000 with ATF gives 100000.
     * jc_cajaActionPerformed repeats these thresholds, so both places must change together.
     */
    private void txtKmactualcajaFocusLost(FocusEvent evt) {
        if (txtKmactualcaja.getText().length() == 0) {
            txtKmactualcaja.setText("0,00");

        } else {
            txtKmactualcaja.setText(ut.cambDecimal2(ut.cambNumero(txtKmactualcaja.getText())));

            if (ut.cambNumero(txtKmactualcaja.getText()) > 0) {
                if (jc_caja.getSelectedIndex() == 1) {
                    double km = ut.cambNumero(txtKmactualcaja.getText()) + 25000.0;
                    txtKmproximocaja.setText(ut.cambDecimal2(km));
                } else if (jc_caja.getSelectedIndex() == 2) {
                    double km = ut.cambNumero(txtKmactualcaja.getText()) + 20000.0;
                    txtKmproximocaja.setText(ut.cambDecimal2(km));
                } else {
                    double km = ut.cambNumero(txtKmactualcaja.getText()) + 10000.0;
                    txtKmproximocaja.setText(ut.cambDecimal2(km));
                }
            }

        }
    }

    /**
     * Same rules as the motor field with a fixed 10000 interval: a reading of 40000 sets next
     * differential to cambDecimal2(50000.0).
     */
    private void txtKmactualdiferencialFocusLost(FocusEvent evt) {
        if (txtKmactualdiferencial.getText().length() == 0) {
            txtKmactualdiferencial.setText("0,00");

        } else {
            txtKmactualdiferencial.setText(ut.cambDecimal2(ut.cambNumero(txtKmactualdiferencial.getText())));

            if (ut.cambNumero(txtKmactualdiferencial.getText()) > 0) {
                double km = ut.cambNumero(txtKmactualdiferencial.getText()) + 10000.0;

                txtKmproximodiferencial.setText(ut.cambDecimal2(km));

            }

        }
    }

    /**
     * Each focus-gained handler selects the whole text so the next keystroke replaces the shown
     * value instead of appending to it.
     */
    private void txtKmactualmotorFocusGained(FocusEvent evt) {
        txtKmactualmotor.selectAll();
    }

    private void txtKmactualcajaFocusGained(FocusEvent evt) {
        txtKmactualcaja.selectAll();
    }

    private void txtKmactualdiferencialFocusGained(FocusEvent evt) {
        txtKmactualdiferencial.selectAll();
    }

    private void txtKmproximomotorFocusGained(FocusEvent evt) {
        txtKmproximomotor.selectAll();
    }

    private void txtKmproximocajaFocusLost(FocusEvent evt) {
        txtKmproximocaja.selectAll();
    }

    private void txtKmproximodiferencialFocusLost(FocusEvent evt) {
        txtKmproximodiferencial.selectAll();
    }

    private void txtKmproximocajaFocusGained(FocusEvent evt) {
        txtKmproximocaja.selectAll();
    }

    private void txtKmproximodiferencialFocusGained(FocusEvent evt) {
        txtKmproximodiferencial.selectAll();
    }

    private void formWindowOpened(WindowEvent evt) {

    }

    private void btnGuardarActionPerformed(ActionEvent evt) {
    }

    private void cmbDepositoItemStateChanged(ItemEvent evt) {

    }

    private void cmbDepositoActionPerformed(ActionEvent evt) {
    }

    private void cmbDepositoKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * The search dialog is modal with this dialog as its parent, so show() blocks this handler
     * until that dialog closes.
     */
    private void btnReimprimirActionPerformed(ActionEvent evt) {
        FormBusMovimientosVentas dialog = new FormBusMovimientosVentas(this, true);
        dialog.show();

    }

    private void btnSalir1ActionPerformed(ActionEvent evt) {
        dispose();//cerrar ventana
    }

    /**
     * Disposing here fires windowClosed, so losing focus also stops the banner thread.
     */
    private void formFocusLost(FocusEvent evt) {
        dispose();
    }

    /**
     * Interrupting the thread in stop() wakes it from either sleep in run(), and it then returns.
     */
    private void formWindowClosed(WindowEvent evt) {
        stop();
    }

    /**
     * This button becomes visible only inside EditarKm, which sets lblcredito in the same step, so
     * actualizarkm always has a sale code to parse.
     */
    private void btnactualizarActionPerformed(ActionEvent evt) {
        actualizarkm();
    }

    /**
     * Recomputes next gearbox when the box type changes, using the same thresholds as the
     * focus-lost handler and only when the current gearbox reading is positive. With a current
     * value of 80000, switching from CVT to ATF changes next gearbox from 105000 to 100000.
     */
    private void jc_cajaActionPerformed(ActionEvent evt) {
        if (ut.cambNumero(txtKmactualcaja.getText()) > 0) {
            if (jc_caja.getSelectedIndex() == 1) {
                double km = ut.cambNumero(txtKmactualcaja.getText()) + 25000.0;
                txtKmproximocaja.setText(ut.cambDecimal2(km));
            } else if (jc_caja.getSelectedIndex() == 2) {
                double km = ut.cambNumero(txtKmactualcaja.getText()) + 20000.0;
                txtKmproximocaja.setText(ut.cambDecimal2(km));
            } else {
                double km = ut.cambNumero(txtKmactualcaja.getText()) + 10000.0;
                txtKmproximocaja.setText(ut.cambDecimal2(km));
            }
        }
    }

    /**
     * Enter on the box-type combo starts the km entry chain at current motor.
     */
    private void jc_cajaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txtKmactualmotor.requestFocus();
        }
        botonGen(evt);
    }

    /**
     * Standalone launch with no parent. The added windowClosing listener exits the JVM when the
     * window's close control is used.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                FormDetalleVenta dialog = new FormDetalleVenta(null, true);
                dialog.addWindowListener(new WindowAdapter() {

                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    //Los metodos sirve para reconocer nuestros botones
    private void botonGen(KeyEvent e) {
        // Of the keys tested, only Escape has an effect. It disposes the dialog, which then
        // reaches stop() through windowClosed.
        if (e.getKeyCode() == KeyEvent.VK_F5) {
        }
        if (e.getKeyCode() == KeyEvent.VK_F4) {
        }
        if (e.getKeyCode() == KeyEvent.VK_F8) {
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
        }
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();//cerrar ventana
        }
    }
    public static utGen ut = new utGen();
    //Declaracion de componentes
    private JButton btnAnular;
    private JButton btnCancelar;
    private JButton btnGuardar;
    private JButton btnReimprimir;
    private JButton btnSalir;
    private JButton btnSalir1;
    private JButton btnactualizar;
    /**
     * Static so that the static carDeposito can reach it. Each new dialog reassigns it in
     * initComponents, so it always points at the combo of the most recently built instance.
     */
    private static JComboBox cmbDeposito;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel22;
    private JLabel jLabel28;
    private JLabel jLabel3;
    private JLabel jLabel33;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel4;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JComboBox<String> jc_caja;
    private JLabel lbNumventa;
    private JLabel lbTotalguarani;
    private JLabel lblcredito;
    private JLabel mensaje;
    private JTable tabla;
    private JLabel txtItems;
    private JTextField txtKmactualcaja;
    private JTextField txtKmactualdiferencial;
    private JTextField txtKmactualmotor;
    private JTextField txtKmproximocaja;
    private JTextField txtKmproximodiferencial;
    private JTextField txtKmproximomotor;
    /**
     * Installed on tabla by tablePopular. pasarPro appends rows to it, and calculoTabla reads them
     * back through tabla.
     */
    private TableModel modelo = new TableModel();

// Los configuraciones de pantalla se cargan
    private PanControlVO conf = DAOPanControl.busca();

    /**
     * Banner thread. null means no thread is running; start() creates a thread only when it is
     * null and stop() sets it back to null.
     */
    Thread hilo;

    /**
     * Removes rows from last to first so that each removal does not shift the indices still to be
     * visited.
     */
    private void vaciaTabla() {
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
    }

    /**
     * Replaces the placeholder model with modelo and resets its columns. The column order is
     * relied on elsewhere: pasarPro builds row arrays in this order, and calculoTabla reads
     * CANTIDAD at 2, MONEDA at 4, MONTO at 5 and COSTO at 6.
     */
    private void tablePopular() {
        tabla.setModel(modelo);
        String[] columnas = {"CODIGO", "DETALLE", "CANTIDAD", "PRECIO", "MONEDA", "MONTO", "COSTO"};
        modelo.setDataVector(null, columnas);

        //cambiar tamaño de las columnas
        tabla.getColumnModel().getColumn(0).setPreferredWidth(120);//escribimos la posicion de la columna y cambiamos el tamanho
        tabla.getColumnModel().getColumn(1).setPreferredWidth(400);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(120);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(6).setPreferredWidth(100);
    }

    /**
     * Puts every km field back to "0", unlike the "0,00" a focus loss writes into an emptied
     * field, and clears the totals and the table.
     */
    private void iniciar() {
        txtItems.setText("0");
        lbTotalguarani.setText("0,00");
        txtKmactualmotor.setText("0");
        txtKmactualcaja.setText("0");
        txtKmactualdiferencial.setText("0");
        txtKmproximomotor.setText("0");
        txtKmproximocaja.setText("0");
        txtKmproximodiferencial.setText("0");
        iniciarProducto();
        vaciaTabla();
    }

    private void iniciarProducto() {
    }

    private UsuarioVO usua = new UsuarioVO();
    private int usuario;

    @Override
    public void Login(int usuari, boolean login, UsuarioVO usu) {
        usua = usu;
        usuario = usuari;
    }
    /**
     * Read by run() to build the banner text, so it has to be loaded before start() is called.
     */
    CotizacionVO cot;

    @Override
    public void run() {
        String mensajeDolar = ("DOLAR COMPRA: " + ut.cambDecimal(cot.getDolarcompra())
                + " - DOLAR VENTA: " + ut.cambDecimal(cot.getDolarventa()) + "");

        String mensajePanel = mensajeDolar;

        int i = 0;
        while (true) {
// hacemos una pausa de 0.1 segundos
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }

            if (i < mensajePanel.length()) {
// obtenemos el caracter i del String y lo colocamos en el label mensaje
                mensaje.setText(mensaje.getText() + "" + mensajePanel.charAt(i));
                i++;
            } else {
// dejamos un tiempo de 5 seg para que se pueda leer las noticias
                try {
                    Thread.sleep(4900);
                    i = 0;

                    mensaje.setText("");

                } catch (InterruptedException e) {
                    return;
                }
            }
        }

    }

    /**
     * Interrupts the thread, which returns from run(), and then clears hilo so that a later
     * start() can create a new one. Does nothing when no thread is running.
     */
    public void stop() {
        if (hilo != null) {
            hilo.interrupt();
            hilo = null;
            System.gc();
            System.out.println("para el hilo");
        }
    }

    /**
     * The null check keeps repeated calls from launching a second banner thread.
     */
    public void start() {
        if (hilo == null) {
            hilo = new Thread(this);  //creamos un hilo con un objeto de la misma clase	
            hilo.start();	//lanzamos el hilo
        }
    }

    /**
     * Clears the shared combo, then adds one entry per company row that is not marked deleted,
     * highest code first. Each entry is nine fields joined with " - ".
     */
    public static void carDeposito() {
        cmbDeposito.removeAllItems();
        List<EmpresaVO> lisdepossito = DAODeposito.ListaEmpresa("select * from empresa where emp_borrado=0 order by emp_cod desc");
        // rellenamos el combo con un bucle for
        for (EmpresaVO dep : lisdepossito) {
            cmbDeposito.addItem(dep.getCodigo() + " - " + dep.getEmpresa() + " - " + dep.getPropietario() + " - " + dep.getCedula() + " - " + dep.getRucpropietario() + " - " + dep.getVendedornombre() + " - " + dep.getVendedorruc() + " - " + dep.getVendedornacionalidad() + " - " + dep.getVendedorestadocivil());
        }
    }
    private String darEspacio() {
        return "\n";
    }

    /**
     * cod must parse as an int. A NumberFormatException, or any other exception, is caught, rolled
     * back and closed without any message, leaving whatever was filled so far. Rows are appended
     * without clearing the table, so a second call without iniciar adds to the existing rows.
     */
    public void pasarPro(String cod, int usuario) {
        Connection con = null;
        PreparedStatement ps = null;
        try {
            // Autocommit is turned off on the shared connection before it is fetched, and the
            // finally block always closes it.
            CadConexion.conectar();
            CadConexion.autocommit(false);
            con = CadConexion.getConn();

            Ventaaceite_cabVO venta = DAOVentaaceite_cab.buscaVentaaceite_cab(con, Integer.parseInt(cod));

            // The km texts are shown exactly as stored, without passing through the focus-lost
            // formatting.
            txtKmactualmotor.setText(venta.getVea_kmactualmotor());
            txtKmactualcaja.setText((venta.getVea_kmactualcaja()));
            txtKmactualdiferencial.setText((venta.getVea_kmactualdiferencial()));
            txtKmproximomotor.setText(venta.getVea_kmproximomotor());
            txtKmproximocaja.setText((venta.getVea_kmproximocaja()));
            txtKmproximodiferencial.setText((venta.getVea_kmproximodiferencial()));
            // setSelectedIndex throws for a stored index outside 0 to 2, which sends control to
            // the silent catch. JComboBox also fires an action event here, so
            // jc_cajaActionPerformed runs, and a positive current gearbox value replaces the
            // loaded next-gearbox text with the computed one.
            jc_caja.setSelectedIndex(venta.getVea_tipo_caja());
            List<Ventaaceite_detVO> listado = DAOVentaaceite_det.listar(con, Integer.parseInt(cod));
            for (int i = 0; i < listado.size(); i++) {
                Ventaaceite_detVO ventaaceite_det = listado.get(i);
                // The array order must match the columns set in tablePopular. COSTO is the unit
                // purchase price times the quantity: 15000 times 4 gives cambDecimal(60000.0).
                String[] datos = {ventaaceite_det.getVed_codigopro(), ventaaceite_det.getVed_detallepro(),
                    ut.cambDecimal(ventaaceite_det.getVed_cantidad()),
                    ut.cambDecimal(ventaaceite_det.getVed_precio()),
                    ventaaceite_det.getVed_moneda(),
                    ut.cambDecimal(ventaaceite_det.getVed_monto()),
                    ut.cambDecimal((ventaaceite_det.getVed_compra() * ventaaceite_det.getVed_cantidad())
                    )};
                CadConexion.commit();
                modelo.addRow(datos);
            }
            // Totals are computed after all rows are added, and the km fields are unlocked last,
            // only for matching users.
            calculoTabla();
            EditarKm(cod, usuario);
        } catch (Exception e) {
            CadConexion.rollback();
        } finally {
            CadConexion.close();
        }
    }

    /**
     * Only rows whose MONEDA cell equals "GUARANIES" exactly are counted, and their formatted
     * cells are parsed back with cambNumero. txtItems shows the summed quantity, not the row
     * count: quantities 2 and 3 in guaraníes plus 5 in another currency show cambDecimal(5.0).
     */
    private void calculoTabla() {

        double ventaguarani = 0, compraguarani = 0;
        double cantguarani = 0;

        for (int i = 0; i < tabla.getRowCount(); i++) {

            if (tabla.getValueAt(i, 4).equals("GUARANIES")) {
                compraguarani += ut.cambNumero(tabla.getValueAt(i, 6).toString().trim());
                ventaguarani += ut.cambNumero(tabla.getValueAt(i, 5).toString().trim());
                cantguarani += ut.cambNumero(tabla.getValueAt(i, 2).toString().trim());
            }
        }
        txtItems.setText(ut.cambDecimal(cantguarani) + "");
        lbTotalguarani.setText(ut.cambDecimal(ventaguarani));
    }

    /**
     * Only the user numbers 1989, 2 and 46 get editing. For them it enables all six km fields,
     * shows the update button and stores the sale code in lblcredito. For any other number nothing
     * changes, so the fields stay disabled and lblcredito keeps its current text.
     */
    private void EditarKm(String credito, int usuario) {
        if (usuario == 1989 || usuario == 2 || usuario == 46) {
            btnactualizar.setVisible(true);
            txtKmactualmotor.setEnabled(true);
            txtKmactualcaja.setEnabled(true);
            txtKmactualdiferencial.setEnabled(true);
            txtKmproximomotor.setEnabled(true);
            txtKmproximocaja.setEnabled(true);
            txtKmproximodiferencial.setEnabled(true);
            lblcredito.setText(credito);
        }

    }

    /**
     * Builds a header value holding only the code from lblcredito, the six km texts as currently
     * displayed and the box-type index, then calls UpdateKM and commits. Any failure, including a
     * non-integer lblcredito, rolls back and shows the exception message, and the connection is
     * always closed.
     */
    private void actualizarkm() {
        Connection con = null;
        try {
            CadConexion.conectar();
            CadConexion.autocommit(false);
            con = CadConexion.getConn();

            Ventaaceite_cabVO ventaaceite_cab = new Ventaaceite_cabVO();
            ventaaceite_cab.setVea_codigo(Integer.parseInt(lblcredito.getText()));
            ventaaceite_cab.setVea_kmactualmotor(txtKmactualmotor.getText());
            ventaaceite_cab.setVea_kmactualcaja(txtKmactualcaja.getText());
            ventaaceite_cab.setVea_kmactualdiferencial(txtKmactualdiferencial.getText());
            ventaaceite_cab.setVea_kmproximomotor(txtKmproximomotor.getText());
            ventaaceite_cab.setVea_kmproximocaja(txtKmproximocaja.getText());
            ventaaceite_cab.setVea_kmproximodiferencial(txtKmproximodiferencial.getText());
            // The index is saved as shown, so "Seleccione.." is stored as 0 and comes back as that
            // entry when pasarPro reloads the sale.
            ventaaceite_cab.setVea_tipo_caja(jc_caja.getSelectedIndex());
            DAOVentaaceite_cab.UpdateKM(con, ventaaceite_cab);

            CadConexion.commit();
            JOptionPane.showMessageDialog(null, "ACTUALIZADO CON EXITO!");
        } catch (Exception e) {
            CadConexion.rollback();
            JOptionPane.showMessageDialog(null, "ERROR AL ACTUALIZAR: " + e.getMessage());
        } finally {
            CadConexion.close();
        }
    }

}
