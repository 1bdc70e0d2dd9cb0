/*
 * Records a client's bank deposit voucher and splits it over one or more credit accounts, saving a
 * payment header, its detail rows and, for a preloaded bank movement, that movement's status in
 * one transaction. The user enters or preloads the voucher, picks accounts through a chooser
 * dialog, adds them to a grid whose total must equal the deposit, and saves. The attached image is
 * then uploaded and its file name written to the header in a second transaction. Many components,
 * the grid model, the user code and the staged account values are static, so static methods can
 * fill the form and all instances share them.
 */
package formularios.PagoBanco;

import Controler.DAOArchivos_cuentacorrientemovimiento;
import Controler.DAOBanco;
import Controler.DAOCliente;
import Controler.DAOPago_DetalleBanco;
import Controler.DAOPago_Seguro;

import FTP.FTPUploader;

import Model.Archivos_cuentacorrientemovimientoVO;
import Model.BancoVO;
import Model.ClienteVO;
import Model.Pago_Cab_BancoVO;
import Model.Pago_DetalleBancoVO;
import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.JLabelArchivos;
import Util.JTextFieldHint;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import View.FormConsultaPagobanco2;
import View.FormVistaCobroCobranzaBanco;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Connection;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import jdbc.CadConexion;
import jdbc.DB;

/**
 * Implements the security interface through Login, which hands in the user code and user record
 * that the save checks and the listing dialog use later.
 */
public class FormPagoBanco extends javax.swing.JDialog implements
        InterfaceSeguridad {

    /**
     * Sale number of the account staged in the selection panel. cargar parses it with
     * Integer.parseInt when a row is added, so it must hold digits by then, and inicializarDetalle
     * empties it after each added row. Being public static, it can be set from outside this dialog
     * before the add step.
     */
    public static String nro_venta = "";
    /**
     * Currency of the staged account. cargar copies it into the hidden MONEDA column, and
     * inicializarDetalle clears it together with nro_venta.
     */
    public static String moneda_cuenta = "";
    private javax.swing.JButton btnCancelar;
    public static javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnagregar;
    private javax.swing.JButton btneliminar;
    private javax.swing.JButton btnlistado;
    private javax.swing.JButton btnselec_cuenta;
    /**
     * These combos, and the deposit fields and date chooser below, are static so that the static
     * methods pasarDatos, cargarDeposito and carBancos can write to them. Each construction
     * reassigns them in initComponents, so they belong to the dialog built last.
     */
    private static javax.swing.JComboBox cmbMoneda;
    private static javax.swing.JComboBox combobanco;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JLabel lblimagen;
    private javax.swing.JTable tbdetalle;
    private javax.swing.JTextField txtCliNombre;
    private javax.swing.JTextField txtCliente;
    /**
     * Holds the id of a preloaded bank-movement record, or 0 when the deposit was typed by hand.
     * guardar updates that record only when this text parses above zero.
     */
    private static javax.swing.JTextField txtCodigoBanco;
    private static com.toedter.calendar.JDateChooser txtFechaInicio;
    /**
     * Amount to charge to the staged account. validarDetalle rejects zero or less, and pressing
     * Enter in this field runs the same path as the add button.
     */
    public static javax.swing.JTextField txtMonto_cobrar;
    private static javax.swing.JTextField txtMonto_deposito;
    private static javax.swing.JTextArea txtObservacion;
    public static javax.swing.JTextField txtcredito;
    public static javax.swing.JTextField txtdetalle;
    private static javax.swing.JTextField txtnumero;
    private javax.swing.JTextField txttotal;

    /**
     * Entry point for another form that has picked a bank movement. It puts the voucher number and
     * movement id into the form, then cargarDeposito looks the voucher up again and fills or
     * resets the deposit fields. The id written here is overwritten with an empty string when that
     * lookup finds nothing or finds a movement with a zero credit amount.
     */
    static void pasarDatos(String cod, String comprobante) {

        txtnumero.setText(comprobante);
        txtCodigoBanco.setText(cod);
        cargarDeposito();

    }

    /**
     * Creates new form FormPagoBanco
     */
    public FormPagoBanco(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents must run first, because the calls below and all component fields, static
        // ones included, depend on the objects it creates.
        initComponents();
        txtFechaInicio.setDate(new java.util.Date());
        // Fills the bank combo. With code 0, the first bank is selected unless some bank has code
        // 0.
        carBancos(0);
        // Replaces the placeholder table model with the shared modelo1 and defines its five
        // columns.
        tabPopular();
        txttotal.setText("0");

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel31 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        // Hint-decorated fields for cédula and name. Both are made read-only below and are filled
        // by buscaCliente once an account has been chosen.
        txtCliente = new JTextFieldHint(new javax.swing.JTextField(), "vacio", "Cedula");
        jLabel8 = new javax.swing.JLabel();
        txtCliNombre = new JTextFieldHint(new javax.swing.JTextField(), "vacio", "Nombre y Apellido");
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        combobanco = new javax.swing.JComboBox();
        txtnumero = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        txtMonto_deposito = new javax.swing.JTextField();
        // Date chooser with the dd/MM/yyyy pattern and a matching input mask. guardar formats the
        // chosen date with the same pattern before storing it.
        txtFechaInicio = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        jScrollPane2 = new javax.swing.JScrollPane();
        txtObservacion = new javax.swing.JTextArea();
        jLabel13 = new javax.swing.JLabel();
        cmbMoneda = new javax.swing.JComboBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        // Drop target for the deposit image. Its text is used as a file path by iscompleto and
        // guardarfoto, so the placeholder text set further down must be replaced by a real path
        // before a save can pass the image check.
        lblimagen = new JLabelArchivos();
        txtCodigoBanco = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        btnSalir = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();
        btnGuardar = new javax.swing.JButton();
        btnlistado = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbdetalle = new javax.swing.JTable();
        txttotal = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        txtcredito = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        txtdetalle = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        txtMonto_cobrar = new javax.swing.JTextField();
        btnagregar = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        btneliminar = new javax.swing.JButton();
        btnselec_cuenta = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jLabel31.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(0, 0, 153));
        jLabel31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel31.setText("REGISTRO DE PAGOS");

        jPanel1.setBorder(javax.swing.BorderFactory
                .createEtchedBorder());
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        txtCliente.setEditable(false);
        txtCliente.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        txtCliente
                .setHorizontalAlignment(javax.swing.JTextField.LEFT);
        txtCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtClienteKeyTyped(evt);
            }
        });
        jPanel1.add(txtCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 25, 210, 31));

        jLabel8.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel8.setText("CEDULA:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(
                12, 2, 190, 17));

        txtCliNombre.setEditable(false);
        txtCliNombre.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        jPanel1.add(txtCliNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(232, 26, 449, 30));

        jLabel9.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel9.setText("CLIENTE:");
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(
                232, 2, 449, 17));

        jLabel10.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel10.setText("BANCO:");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 67,
                210, -1));

        combobanco.setFont(new java.awt.Font("Roboto", 0, 10)); // NOI18N
        combobanco.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combobancoActionPerformed(evt);
            }
        });
        combobanco.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                combobancoKeyPressed(evt);
            }
        });
        jPanel1.add(combobanco, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90,
                210, 31));

        txtnumero.setFont(new java.awt.Font("Roboto", 0, 13)); // NOI18N
        txtnumero.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Leaving the voucher field runs two duplicate checks: first against saved bank payment
        // headers, then against sales payments.
        txtnumero.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtnumeroFocusLost(evt);
            }
        });
        txtnumero.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtnumeroActionPerformed(evt);
            }
        });
        txtnumero.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtnumeroKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtnumeroKeyTyped(evt);
            }
        });
        jPanel1.add(txtnumero, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 90,
                340, 31));

        jLabel12.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel12.setText("NUMERO BOLETA:");
        jPanel1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(232, 67,
                449, -1));

        txtMonto_deposito.setFont(new java.awt.Font("Roboto", 0, 13)); // NOI18N
        txtMonto_deposito.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtMonto_deposito.setText("0");
        txtMonto_deposito.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtMonto_depositoActionPerformed(evt);
            }
        });
        txtMonto_deposito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMonto_depositoKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMonto_depositoKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtMonto_depositoKeyTyped(evt);
            }
        });
        jPanel1.add(txtMonto_deposito, new org.netbeans.lib.awtextra.AbsoluteConstraints(232, 151,
                449, 30));

        txtFechaInicio.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        txtFechaInicio.setMinSelectableDate(new java.util.Date(-62135751502000L));
        txtFechaInicio.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtFechaInicioKeyPressed(evt);
            }
        });
        jPanel1.add(txtFechaInicio, new org.netbeans.lib.awtextra.AbsoluteConstraints(691, 25,
                244, 31));
        ((javax.swing.JTextField) txtFechaInicio.getDateEditor()
                .getUiComponent()).addKeyListener(new KeyAdapter() {
            // Registered on the chooser's inner text editor, so function-key shortcuts work while
            // a date is being typed. The listener added to the chooser itself calls an empty
            // handler.
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == KeyEvent.VK_ENTER) {

                }
                botonGen(e);
            }

        });
        txtObservacion.setColumns(20);
        txtObservacion.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        txtObservacion.setLineWrap(true);
        txtObservacion.setRows(1);
        txtObservacion.setTabSize(1);
        txtObservacion.setWrapStyleWord(true);
        txtObservacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtObservacionKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(txtObservacion);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 219,
                669, 41));

        jLabel13.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel13.setText("OBSERVACION:");
        jPanel1.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 199,
                669, -1));

        cmbMoneda.setFont(new java.awt.Font("Roboto", 0, 10)); // NOI18N
        // Each item carries the currency code before " - ". guardar stores that leading number,
        // while iscompleto checks the selected index: 0 for the first item, 1 for the second.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel(new String[]{
            "1 - GUARANIES", "2 -  DOLARES"}));
        cmbMoneda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbMonedaKeyPressed(evt);
            }
        });
        jPanel1.add(cmbMoneda, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 151,
                210, 30));

        jLabel1.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel1.setText("MONEDA:");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 131,
                210, -1));

        jLabel2.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel2.setText("MONTO DEPOSITO:");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(232, 131,
                449, -1));

        jLabel5.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel5.setText("FECHA:");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(691, 3,
                244, -1));

        lblimagen.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblimagen.setText("Arrastre Imagen aqui");
        lblimagen
                .setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        jPanel1.add(lblimagen, new org.netbeans.lib.awtextra.AbsoluteConstraints(691, 67,
                244, 193));

        // "0" means no preloaded movement. pasarDatos and cargarDeposito replace it, and iniciar
        // puts it back.
        txtCodigoBanco.setEditable(false);
        txtCodigoBanco.setText("0");
        jPanel1.add(txtCodigoBanco, new org.netbeans.lib.awtextra.AbsoluteConstraints(570,
                90, 60, 31));

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/graficos/search16.png"))); // NOI18N
        // Starts disabled. Its action opens the voucher selection list.
        jButton1.setEnabled(false);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 90,
                -1, 30));

        jPanel2.setBorder(javax.swing.BorderFactory
                .createEtchedBorder());

        btnSalir.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnSalir.setHorizontalTextPosition(SwingConstants.CENTER);
        btnSalir.setVerticalAlignment(SwingConstants.BOTTOM);
        btnSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });

        btnCancelar.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/graficos/cancel.png"))); // NOI18N
        btnCancelar.setText("F8 CANCELAR");
        btnCancelar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnCancelar.setVerticalAlignment(SwingConstants.BOTTOM);
        btnCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });

        btnGuardar.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/graficos/Save.png"))); // NOI18N
        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
        btnGuardar.setVerticalAlignment(SwingConstants.BOTTOM);
        btnGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        btnGuardar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnGuardarKeyPressed(evt);
            }
        });

        btnlistado.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnlistado.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/graficos/Unit-completed.png"))); // NOI18N
        btnlistado.setText("F6 LISTADO");
        btnlistado.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnlistado.setHorizontalTextPosition(SwingConstants.CENTER);
        btnlistado.setVerticalAlignment(SwingConstants.BOTTOM);
        btnlistado.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnlistado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnlistadoActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(
                jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout
                .setHorizontalGroup(jPanel2Layout
                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                javax.swing.GroupLayout.Alignment.TRAILING,
                                jPanel2Layout
                                        .createSequentialGroup()
                                        .addGap(217, 217, 217)
                                        .addComponent(
                                                btnGuardar,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                118, Short.MAX_VALUE)
                                        .addPreferredGap(
                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(
                                                btnlistado,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                118,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(
                                                btnCancelar,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                121,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(
                                                btnSalir,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                118,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(235, 235, 235)));
        jPanel2Layout
                .setVerticalGroup(jPanel2Layout
                        .createParallelGroup(
                                javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                jPanel2Layout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(
                                                jPanel2Layout
                                                        .createParallelGroup(
                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(
                                                                javax.swing.GroupLayout.Alignment.TRAILING,
                                                                jPanel2Layout
                                                                        .createSequentialGroup()
                                                                        .addGap(0,
                                                                                0,
                                                                                Short.MAX_VALUE)
                                                                        .addComponent(
                                                                                btnSalir,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                62,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                        .addComponent(
                                                                btnGuardar,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE)
                                                        .addGroup(
                                                                jPanel2Layout
                                                                        .createSequentialGroup()
                                                                        .addGroup(
                                                                                jPanel2Layout
                                                                                        .createParallelGroup(
                                                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                                                        .addComponent(
                                                                                                btnlistado,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                                62,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                        .addComponent(
                                                                                                btnCancelar,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                                62,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                                                        .addGap(0,
                                                                                0,
                                                                                Short.MAX_VALUE)))
                                        .addContainerGap()));
        jPanel3.setBorder(javax.swing.BorderFactory
                .createTitledBorder(
                        javax.swing.BorderFactory.createEtchedBorder(),
                        "DETALLE PAGO", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                        javax.swing.border.TitledBorder.DEFAULT_POSITION,
                        new java.awt.Font("Roboto", 0, 11)));
        jPanel3.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        tbdetalle.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // Placeholder four-column model. tabPopular swaps in modelo1 right after construction.
        tbdetalle.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{{null, null, null, null},
                {null, null, null, null}, {null, null, null, null},
                {null, null, null, null}}, new String[]{"Title 1",
            "Title 2", "Title 3", "Title 4"}));
        tbdetalle.getTableHeader().setReorderingAllowed(false);
        tbdetalle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbdetalleMouseClicked(evt);
            }
        });
        tbdetalle.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbdetalleKeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(tbdetalle);

        txttotal.setEditable(false);
        txttotal.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        txttotal
                .setHorizontalAlignment(javax.swing.JTextField.RIGHT);

        jLabel6.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        jLabel6.setText("TOTAL:");

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(
                jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout
                .setHorizontalGroup(jPanel3Layout
                        .createParallelGroup(
                                javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                javax.swing.GroupLayout.Alignment.TRAILING,
                                jPanel3Layout
                                        .createSequentialGroup()
                                        .addContainerGap(-1, Short.MAX_VALUE)
                                        .addComponent(jLabel6)
                                        .addPreferredGap(
                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(
                                                txttotal,
                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                150,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap())
                        .addGroup(
                                jPanel3Layout
                                        .createParallelGroup(
                                                javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(
                                                jPanel3Layout
                                                        .createSequentialGroup()
                                                        .addContainerGap()
                                                        .addComponent(
                                                                jScrollPane3,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                915,
                                                                Short.MAX_VALUE)
                                                        .addContainerGap())));
        jPanel3Layout
                .setVerticalGroup(jPanel3Layout
                        .createParallelGroup(
                                javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                javax.swing.GroupLayout.Alignment.TRAILING,
                                jPanel3Layout
                                        .createSequentialGroup()
                                        .addGap(0, 116, Short.MAX_VALUE)
                                        .addGroup(
                                                jPanel3Layout
                                                        .createParallelGroup(
                                                                javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(
                                                                txttotal,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                28,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel6)))
                        .addGroup(
                                jPanel3Layout
                                        .createParallelGroup(
                                                javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(
                                                jPanel3Layout
                                                        .createSequentialGroup()
                                                        .addContainerGap()
                                                        .addComponent(
                                                                jScrollPane3,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                97,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addContainerGap(36,
                                                                Short.MAX_VALUE))));

        jPanel5.setBorder(javax.swing.BorderFactory
                .createTitledBorder(
                        javax.swing.BorderFactory.createEtchedBorder(),
                        "SELECIONAR CUENTAS ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                        javax.swing.border.TitledBorder.DEFAULT_POSITION,
                        new java.awt.Font("Roboto", 0, 11)));
        jPanel5.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        txtcredito.setEditable(false);
        txtcredito.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N

        jLabel7.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel7.setText("CREDITO");

        txtdetalle.setEditable(false);
        txtdetalle.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N

        jLabel11.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel11.setText("DESCRIPCION");

        txtMonto_cobrar.setFont(new java.awt.Font("Roboto", 0, 13)); // NOI18N
        txtMonto_cobrar.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtMonto_cobrar.setText("0");
        txtMonto_cobrar
                .addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        txtMonto_cobrarActionPerformed(evt);
                    }
                });
        txtMonto_cobrar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMonto_cobrarKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMonto_cobrarKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtMonto_cobrarKeyTyped(evt);
            }
        });

        btnagregar.setFont(new java.awt.Font("Roboto", 0, 10)); // NOI18N
        btnagregar.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/graficos/os_agregar.png"))); // NOI18N
        btnagregar.setText("AGREGAR");
        btnagregar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnagregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnagregarActionPerformed(evt);
            }
        });

        jLabel3.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel3.setText("MONTO A COBRAR:");

        btneliminar.setFont(new java.awt.Font("Roboto", 0, 10)); // NOI18N
        btneliminar.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/graficos/os_eliminar4.png"))); // NOI18N
        btneliminar.setText("BORRAR");
        btneliminar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btneliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btneliminarActionPerformed(evt);
            }
        });

        btnselec_cuenta.setFont(new java.awt.Font("Roboto", 0, 10)); // NOI18N
        btnselec_cuenta.setIcon(new javax.swing.ImageIcon(getClass()
                .getResource("/graficos/os_buscador12.png"))); // NOI18N
        btnselec_cuenta.setText("SELECIONAR");
        btnselec_cuenta
                .setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnselec_cuenta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnselec_cuentaActionPerformed(evt);
            }
        });

        jLabel14.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 51, 51));
        // Legend only; the keys themselves are wired in botonGen.
        jLabel14.setText("  F2 - SELECCIONAR           F3 - AGREGAR            F4 - BORRAR ");

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(
                jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout
                .setHorizontalGroup(jPanel5Layout
                        .createParallelGroup(
                                javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                jPanel5Layout
                                        .createSequentialGroup()
                                        .addGroup(
                                                jPanel5Layout
                                                        .createParallelGroup(
                                                                javax.swing.GroupLayout.Alignment.LEADING,
                                                                false)
                                                        .addComponent(
                                                                jLabel7,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                79,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                txtcredito))
                                        .addPreferredGap(
                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(
                                                jPanel5Layout
                                                        .createParallelGroup(
                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(
                                                                jLabel11,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                320,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(
                                                                txtdetalle,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                332,
                                                                javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(
                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(
                                                jPanel5Layout
                                                        .createParallelGroup(
                                                                javax.swing.GroupLayout.Alignment.LEADING,
                                                                false)
                                                        .addComponent(
                                                                jLabel3,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                162,
                                                                Short.MAX_VALUE)
                                                        .addComponent(
                                                                txtMonto_cobrar))
                                        .addPreferredGap(
                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(
                                                jPanel5Layout
                                                        .createParallelGroup(
                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(
                                                                jPanel5Layout
                                                                        .createSequentialGroup()
                                                                        .addComponent(
                                                                                btnselec_cuenta,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                106,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                        .addPreferredGap(
                                                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addComponent(
                                                                                btnagregar,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                110,
                                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                        .addPreferredGap(
                                                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addComponent(
                                                                                btneliminar,
                                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                106,
                                                                                Short.MAX_VALUE))
                                                        .addComponent(
                                                                jLabel14,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                Short.MAX_VALUE))
                                        .addContainerGap()));
        jPanel5Layout
                .setVerticalGroup(jPanel5Layout
                        .createParallelGroup(
                                javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                jPanel5Layout
                                        .createSequentialGroup()
                                        .addGap(9, 9, 9)
                                        .addGroup(
                                                jPanel5Layout
                                                        .createParallelGroup(
                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addGroup(
                                                                jPanel5Layout
                                                                        .createSequentialGroup()
                                                                        .addComponent(
                                                                                jLabel3)
                                                                        .addPreferredGap(
                                                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addGroup(
                                                                                jPanel5Layout
                                                                                        .createParallelGroup(
                                                                                                javax.swing.GroupLayout.Alignment.BASELINE)
                                                                                        .addComponent(
                                                                                                txtMonto_cobrar,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                                30,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                        .addComponent(
                                                                                                btnagregar,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                                33,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                        .addComponent(
                                                                                                btneliminar,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                                33,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                                        .addComponent(
                                                                                                btnselec_cuenta,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                                33,
                                                                                                javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                        .addGroup(
                                                                jPanel5Layout
                                                                        .createSequentialGroup()
                                                                        .addGroup(
                                                                                jPanel5Layout
                                                                                        .createParallelGroup(
                                                                                                javax.swing.GroupLayout.Alignment.BASELINE)
                                                                                        .addComponent(
                                                                                                jLabel7)
                                                                                        .addComponent(
                                                                                                jLabel11))
                                                                        .addPreferredGap(
                                                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addGroup(
                                                                                jPanel5Layout
                                                                                        .createParallelGroup(
                                                                                                javax.swing.GroupLayout.Alignment.LEADING,
                                                                                                false)
                                                                                        .addComponent(
                                                                                                txtcredito,
                                                                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                                30,
                                                                                                Short.MAX_VALUE)
                                                                                        .addComponent(
                                                                                                txtdetalle))))
                                        .addPreferredGap(
                                                javax.swing.LayoutStyle.ComponentPlacement.RELATED,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE).addComponent(
                                        jLabel14)));
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(
                getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup()
                                .addGroup(
                                        layout.createParallelGroup(
                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                .addGroup(
                                                        layout.createSequentialGroup()
                                                                .addGap(10, 10, 10)
                                                                .addGroup(
                                                                        layout.createParallelGroup(
                                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                                                .addComponent(jPanel5,
                                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                        Short.MAX_VALUE)
                                                                                .addComponent(jPanel3,
                                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                        Short.MAX_VALUE)
                                                                                .addComponent(jPanel1,
                                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                        Short.MAX_VALUE)
                                                                                .addComponent(jLabel31,
                                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                                        Short.MAX_VALUE)))
                                                .addGroup(
                                                        layout.createSequentialGroup()
                                                                .addContainerGap()
                                                                .addComponent(jPanel2,
                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                        Short.MAX_VALUE)))
                                .addContainerGap()));
        layout.setVerticalGroup(layout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(jLabel31,
                                        javax.swing.GroupLayout.PREFERRED_SIZE, 12,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(
                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel1,
                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                        268,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(
                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel5,
                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(
                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel3,
                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(
                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel2,
                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(
                                        javax.swing.GroupLayout.DEFAULT_SIZE,
                                        Short.MAX_VALUE)));

        setSize(new java.awt.Dimension(983, 722));
        setLocationRelativeTo(null);
    }

    private void txtClienteKeyTyped(java.awt.event.KeyEvent evt) {
        soloEntero(evt);
    }

    /**
     * Beeps and consumes any typed character that is not a digit, backspace, delete or 'r', so the
     * field never receives it. Only the cédula field uses it, and that field is read-only here.
     */
    private void soloEntero(java.awt.event.KeyEvent e) {
        char c = e.getKeyChar();
        if (!Character.isDigit(c) && ((c != KeyEvent.VK_BACK_SPACE)
                && (c != 'r') && (c != KeyEvent.VK_DELETE))) {
            getToolkit().beep();
            e.consume();
        }
    }

    private void txtMonto_depositoKeyPressed(
            java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * Works together with the keyReleased handler. The filter drops characters on keyTyped before
     * they reach the text, then the decimal mask rewrites the whole text after each key.
     */
    private void txtMonto_depositoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtMonto_depositoKeyReleased(
            java.awt.event.KeyEvent evt) {
        // The text is replaced on every key release, so the field always shows the masked form
        // that cambNumero later parses back into a number.
        txtMonto_deposito.setText(ut.mascaraDecimal(txtMonto_deposito
                .getText()));
    }

    /**
     * Saving runs only when iscompleto passes and the confirmation dialog returns status 1. Any
     * other status leaves the form untouched.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        if (iscompleto()) {
            DialogoAviso resp = new DialogoAviso(null, true,
                    "Desea Confirmar Pago?!!");
            resp.show();
            if (resp.getReturnStatus() == 1) {
                guardar();
            }
        }
    }

    private void guardar() {

        // Bank items read "code - description", so element 0 is the numeric bank code. For
        // example, "3 - X" gives 3.
        String[] cod = combobanco.getSelectedItem().toString().split(" - ");
        String codigoboleta = ut.trim(txtnumero.getText());
        // Counts saved payments that already use this voucher number at this bank. A count of 1 or
        // more turns the stored number into number_(count+1): voucher 4521 with count 1 becomes
        // "4521_2", and with count 2 becomes "4521_3". iscompleto already refuses any nonzero
        // count, so the suffix appears only if the count changed between the two lookups.
        String codigoboleta2 = String.valueOf(DAOPago_Seguro.contadorboleta(
                txtnumero.getText(), Integer.parseInt(cod[0])));
        int contador = Integer.parseInt(codigoboleta2);

        if (contador >= 1) {
            codigoboleta = codigoboleta + "_" + (contador + 1);
        }

        // codigo_pago keeps the new header id for the finally block. hecho records whether the
        // commit was reached.
        int codigo_pago = 0;
        boolean hecho = false;
        try {

            // Conectarse a la BBDD y disparar la transaccion
            jdbc.CadConexion.conectar();
            // With autocommit off, the header insert, the movement update and every detail insert
            // commit or roll back together on one connection.
            CadConexion.autocommit(false);

            Connection con = CadConexion.getConn();

            Pago_Cab_BancoVO pagobanco = new Pago_Cab_BancoVO();

            // cod_cliente comes from the last successful buscaCliente. The cédula is read
            // separately from the visible field.
            pagobanco.setPs_idcliente(cod_cliente);
            pagobanco.setPs_cedula(ut.trim(txtCliente.getText()));
            pagobanco.setPs_idbanco(Integer.parseInt(cod[0]));
            pagobanco.setPs_numero_boleta(codigoboleta);
            pagobanco.setPs_observacion(ut.trim(txtObservacion.getText()));
            // Amounts shown in the fields are formatted text, so cambNumero turns them back into
            // numbers. The amount to charge stored in the header is the grid total, not the single
            // staged amount.
            pagobanco.setPs_monto_deposito(ut.cambNumero(txtMonto_deposito
                    .getText()));
            pagobanco.setPs_monto_cobrar(ut.cambNumero(txttotal.getText()));
            // Currency items split the same way: "2 -  DOLARES" gives "2", which becomes the
            // payment currency for the header and for every detail row.
            String[] cod2 = cmbMoneda.getSelectedItem().toString().split(" - ");
            pagobanco.setPs_moneda(Integer.parseInt(cod2[0]));
            // cod_Seguro is empty after iniciar, so the header is first stored without a file
            // link. guardarfoto writes the link after the commit.
            pagobanco.setPs_link_archivo(cod_Seguro);
            pagobanco.setPs_nro_pago(0);
            pagobanco.setPs_usuario(usuarios);
            // A null date from an empty chooser makes this format call throw, which lands in the
            // rollback branch.
            pagobanco.setPs_fecha(new java.text.SimpleDateFormat("dd/MM/yyyy")
                    .format(txtFechaInicio.getDate()));
            pagobanco.setPs_hora(ut.getHora());
            pagobanco.setPs_maquina(ut.nombrePC());

            // alta inserts the header on the shared connection and returns its id. Every detail
            // row and the movement update point to that id.
            codigo_pago = DAOPago_Seguro.alta(con, pagobanco);

            // Runs only when the deposit came from a stored bank movement, that is, when its id is
            // above 0. The movement is flagged amb_estado=1 and linked to the new payment inside
            // the same transaction.
            if (ut.cambNumero(txtCodigoBanco.getText()) > 0) {
                String sqlu = "UPDATE archivos_cuentacorrientemovimiento SET "
                        + "amb_estado=1,"
                        + "amb_cabecera_pago_banco=" + codigo_pago
                        + " WHERE amb_id=" + txtCodigoBanco.getText();
                ut.executeSQL(con, sqlu);

            }

            // One detail insert per grid row. The columns follow tabPopular: 0 credit, 1 detail
            // object, 2 formatted amount, 3 sale number, 4 account currency.
            for (int i = 0; i < modelo1.getRowCount(); i++) {

                // Column 0 holds the credit number as put there by aniadirFilaEnGrilla; toString
                // and parseInt bring it back to an int.
                int credito = Integer.parseInt(tbdetalle.getValueAt(i, 0)
                        .toString());

                String descripcion = tbdetalle.getValueAt(i, 1).toString();

                // Column 2 holds the amount as text formatted by cambDecimal, so it is parsed back
                // with cambNumero.
                double monto = ut.cambNumero(tbdetalle.getValueAt(i, 2)
                        .toString());

                int detalle_nro_venta = Integer.parseInt(tbdetalle.getValueAt(
                        i, 3).toString());

                // This local variable shadows the static field of the same name; the static field
                // is not changed here.
                String moneda_cuenta = (tbdetalle.getValueAt(i, 4).toString());

                // cargadetalle overwrites the single shared detalleseguro object, so each insert
                // must happen before the next row is loaded. The payment currency from cmbMoneda
                // is written next to the account's own currency.
                cargadetalle(con, codigo_pago, Integer.parseInt(cod2[0]),
                        credito, descripcion, monto, detalle_nro_venta,
                        moneda_cuenta);

                DAOPago_DetalleBanco.insert(con, detalleseguro);
            }

            // Confirmar los datos
            CadConexion.commit();

            // Reached only after the commit succeeded. The finally block uses it to decide whether
            // to upload the image and reset the form.
            hecho = true;

        } catch (Exception e) {

            // Any failure undoes the whole transaction and shows one generic message, whether it
            // is a parse error in a row, a failed header insert or a failed detail insert. The
            // return still runs the finally block, where hecho is false, so no upload happens.
            CadConexion.rollback();
            e.printStackTrace();

            JOptionPane.showMessageDialog(null,
                    "NO SE PUDO GUARDAR LA OPERACIÓN!!");
            return;

        } finally {

            // The connection is closed before the image upload, so actualizarfoto opens its own
            // connection and transaction. A failed upload or link update does not undo the saved
            // payment.
            CadConexion.close();

            if (hecho) {
                // The image is stored as Pag_ plus the payment id plus the extension. For example,
                // payment 57 with a .jpg file becomes Pag_57.jpg.
                guardarfoto("Pag_" + String.valueOf(codigo_pago), codigo_pago);
                JOptionPane.showMessageDialog(null, "Generados Correctamente!");

                // Resets for the next deposit, after the upload has finished using the image path
                // in lblimagen.
                iniciar();

            }
        }

    }

    /**
     * Copies one grid row into the shared detalleseguro, using the header id returned by alta as
     * the payment number. The detail state is written as 0 for every row.
     */
    private void cargadetalle(Connection con, int codigo_seguro, int moneda,
                              int nro_credito, String descripcion, double monto,
                              int detalle_nro_venta, String moneda_cuenta)
            throws Exception {

        detalleseguro.setNro_pago(codigo_seguro);
        detalleseguro.setNro_credito(nro_credito);
        detalleseguro.setDescripcion(descripcion);
        detalleseguro.setMonto(monto);
        detalleseguro.setMoneda(moneda);
        detalleseguro.setEstado(0);
        detalleseguro.setNro_venta(detalle_nro_venta);
        detalleseguro.setMoneda_cuenta(moneda_cuenta);
    }

    /**
     * Enter on the focused save button clicks it. The same key event then also passes through
     * botonGen, so F5 pressed here starts a save too.
     */
    private void btnGuardarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btnGuardar.doClick();
        }
        botonGen(evt);
    }

    /**
     * Clears the entry but keeps client, bank, currency and date.
     */
    private void btnCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        iniciar();
    }

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void txtMonto_cobrarKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    private void txtMonto_cobrarKeyReleased(java.awt.event.KeyEvent evt) {
        txtMonto_cobrar.setText(ut.mascaraDecimal(txtMonto_cobrar.getText()));
    }

    private void txtMonto_cobrarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtFechaInicioKeyPressed(java.awt.event.KeyEvent evt) {

    }

    private void combobancoActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Enter moves focus to the cédula field, which is read-only, before the shortcut check.
     */
    private void combobancoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txtCliente.requestFocus();
        }
        botonGen(evt);

    }

    private void cmbMonedaKeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * Enter moves through the header fields in order: voucher number, then deposit amount, then
     * observation.
     */
    private void txtnumeroActionPerformed(java.awt.event.ActionEvent evt) {
        txtMonto_deposito.requestFocus();
    }

    private void txtMonto_depositoActionPerformed(
            java.awt.event.ActionEvent evt) {
        txtObservacion.requestFocus();
    }

    /**
     * Enter in the amount to charge adds the staged account to the grid, the same as the add
     * button.
     */
    private void txtMonto_cobrarActionPerformed(java.awt.event.ActionEvent evt) {

        this.btnagregarActionPerformed(evt);
    }

    /**
     * Typed characters pass through utGen's integer filter before reaching the voucher field.
     */
    private void txtnumeroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    private void tbdetalleMouseClicked(java.awt.event.MouseEvent evt) {

    }

    /**
     * P on the grid exports it to PDF under the title shown. Every key, P included, then goes on
     * to the shortcut check.
     */
    private void tbdetalleKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_P) {
            ut.exportarTablaAPDF(tbdetalle, this, "ITEMS DE LA COMPRA");
        }
        botonGen(evt);

    }

    /**
     * Throws with the message that btnagregarActionPerformed shows. Credit and description are
     * read-only fields, so empty text means no account has been staged.
     */
    private void validarDetalle() throws Exception {

        if (txtcredito.getText().length() <= 0) {

            throw new Exception("SELECCIONE UNA CUENTA...");
        }
        if (txtdetalle.getText().length() <= 0) {
            throw new Exception("SELECCIONE UNA CUENTA...");
        }

        // The amount is parsed with cambNumero, so "0" fails, and focus moves back to the amount
        // field before the exception leaves.
        if (ut.cambNumero(txtMonto_cobrar.getText()) <= 0) {
            txtMonto_cobrar.requestFocus();
            throw new Exception("INGRESE MONTO A COBRAR");

        }
    }

    /**
     * Validates the staged account, builds a detail from it, then checks whether a row with the
     * same description is already in the grid. On a match the user must confirm an edit; the old
     * row is then removed and the new one appended at the end, not put back in its old position.
     * Declining leaves the grid and the staged fields unchanged. Any exception, including a parse
     * failure in cargar, is shown in a dialog.
     */
    private void btnagregarActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            validarDetalle();
            Pago_DetalleBancoVO det = new Pago_DetalleBancoVO();
            cargar(det);
            // cargar upper-cases and trims the description, and every row added through this path
            // was built the same way, so matching compares like with like.
            Integer ya = existeEnGrilla(det.getDescripcion());
            boolean ok = false;
            // Only ok lets the row be added, which clears the staged fields and recomputes the
            // total.
            if (ya > -1) {
                DialogoAviso d = new DialogoAviso(this, true, "¿Desea Editar Pago ?");
                d.show();
                if (d.getReturnStatus() == 1) {
                    quitarFilaEnGrilla(ya);
                    ok = true;
                }
            } else {
                ok = true;
            }

            if (ok) {
                aniadirFilaEnGrilla(det);
                inicializarDetalle();
                total();
            }
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Acts only when a row is selected. After a confirmed removal, total() recomputes the footer.
     */
    private void btneliminarActionPerformed(java.awt.event.ActionEvent evt) {

        if (tbdetalle.getSelectedRow() != -1) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea quitar ?");
            d.show();
            if (d.getReturnStatus() == 1) {
                quitarFilaEnGrilla(tbdetalle.getSelectedRow());
                total();
            }
        }
    }

    /**
     * Opens the account chooser prefilled with the current cédula. show() on this modal dialog
     * blocks until it closes, and then the client it reports is loaded through buscaCliente. This
     * method itself does not write the staged credit, description, sale number or currency; cargar
     * reads those from the public static fields.
     */
    private void btnselec_cuentaActionPerformed(
            java.awt.event.ActionEvent evt) {

        FormVistaCobroCobranzaBanco cobro = new FormVistaCobroCobranzaBanco(
                null, true);
        cobro.buscaCliente2(txtCliente.getText().trim());
        cobro.habilitarDesabilitarBotones();
        cobro.show();
        buscaCliente(cobro.getCliente(), txtcredito.getText());

    }

    /**
     * Focus starts on the voucher field, so leaving it for the first time triggers the duplicate
     * checks.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        txtnumero.requestFocus();
    }

    private void txtObservacionKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    private void txtnumeroKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Opens the payments listing as the logged-in user stored by Login.
     */
    private void btnlistadoActionPerformed(java.awt.event.ActionEvent evt) {
        FormConsultaPagobanco2 form = new FormConsultaPagobanco2(null, true);
        form.Login(usuarios, true, modelusua);
        form.show();
    }

    /**
     * Runs two independent checks. A voucher found both among saved bank payments and among sales
     * payments shows the same "already registered" message twice. Query errors are only printed.
     */
    private void txtnumeroFocusLost(java.awt.event.FocusEvent evt) {
        verificarprecarga();
        if (txtnumero.getText().length() > 0) {
            try {

                int mensaje = 0;
                // Looks for the voucher among non-deleted sales payments of types 4, 5 or 10 with
                // pven_banco = 1, comparing upper-cased text. Single quotes in the voucher are
                // doubled before the value goes into the SQL literal.
                String sql = "select pven_nrodeposito from pagoventa  left join clientes"
                        + " on cli_cedula=pven_cliente  left join usuario on pven_usuario=us_nro "
                        + " left join ventacre on pven_numventa = venc_nro "
                        + " left join banco on ban_nro = pven_codbanco "
                        + " where  upper(cli_nombre||' '||cli_apelli) like upper('%%') and pven_borrado=0 "
                        + "and ( pven_tipventa = 4 or pven_tipventa = 5 or pven_tipventa = 10) "
                        + "and pven_banco = 1  "
                        + "and  upper(pven_nrodeposito) = upper('"
                        + txtnumero.getText().replace("'", "''") + "') ";

                // DB exposes a static result set. The code connects, runs the query, reads only
                // whether a first row exists, then disconnects before showing any dialog.
                DB.conecta();
                DB.executeSQLQuery(sql);
                if (DB.resultset.next()) {

                    mensaje = 1;
                }
                DB.desconecta();

                if (mensaje == 1) {

                    JOptionPane.showMessageDialog(null,
                            "LA BOLETA YA SE ENCUENTRA REGISTRADO!");
                    txtnumero.requestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks non-deleted bank payment headers for the same voucher, ignoring case. No bank is
     * involved here, whereas the save-time counter is given the selected bank's code.
     */
    private void verificarprecarga() {
        if (txtnumero.getText().length() > 0) {
            try {

                int mensaje = 0;
                // Doubling single quotes keeps a voucher such as O'12 inside the quoted literal.
                String sql = "select ps_numero_boleta from cabecera_pago_banco where ps_borrado=0  "
                        + "and  upper(ps_numero_boleta) = upper('"
                        + txtnumero.getText().replace("'", "''") + "') ";

                DB.conecta();
                DB.executeSQLQuery(sql);
                if (DB.resultset.next()) {

                    mensaje = 1;
                }
                DB.desconecta();

                if (mensaje == 1) {

                    JOptionPane.showMessageDialog(null,
                            "LA BOLETA YA SE ENCUENTRA REGISTRADO!");
                    txtnumero.requestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the voucher selection list as a modal dialog. Nothing is read back from it here.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        FormListadoSeleccionComprobanteSimp dialog = new FormListadoSeleccionComprobanteSimp(
                null, true);
        dialog.show();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormPagoBanco dialog = new FormPagoBanco(new javax.swing.JFrame(),
                        true);
                // Used only when the dialog runs on its own with a throwaway frame as parent;
                // closing the window ends the JVM.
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
     * A single shared utGen handles formatting, parsing, input filters and SQL execution. It is
     * static so the static cargarDeposito can use it.
     */
    public static utGen ut = new utGen();

    /**
     * Maps function keys to buttons through doClick, so shortcuts run the same handlers and
     * confirmations as mouse clicks: F2 select account, F3 add, F4 remove, F5 save, F6 listing, F8
     * cancel, F11 exit. Keys are compared by key code, which is set on keyPressed events, and the
     * callers in this dialog are keyPressed handlers.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F2) {
            btnselec_cuenta.doClick();
        }

        if (evt.getKeyCode() == KeyEvent.VK_F3) {
            btnagregar.doClick();
        }

        if (evt.getKeyCode() == KeyEvent.VK_F4) {
            btneliminar.doClick();
        }

        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }

        if (evt.getKeyCode() == KeyEvent.VK_F6) {
            btnlistado.doClick();
        }

        if (evt.getKeyCode() == KeyEvent.VK_F8) {
            btnCancelar.doClick();
        }

        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }

    }
    /**
     * User code set by Login. It is static, so all instances share it. iscompleto compares it with
     * 1989 to decide whether an image is required, and guardar stores it on the header.
     */
    public static int usuarios = 0;
    /**
     * Internal client id from the last successful buscaCliente. It stays 0 until a lookup
     * succeeds.
     */
    public int cod_cliente = 0;

    /**
     * File name of the uploaded image. guardarfoto sets it, and iniciar empties it.
     */
    public String cod_Seguro = "";
    private UsuarioVO modelusua;

    /**
     * The login flag is not used. Only the user code, kept in the static field, and the user
     * record, passed on to the listing dialog, are stored.
     */
    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        usuarios = usuario;
        modelusua = usua;
    }

    /**
     * Static model shared by every instance of this dialog, so rows added through one instance are
     * visible through another. Its columns are set in tabPopular.
     */
    public static TableModel modelo1 = new TableModel();
    /**
     * Reused detail object: cargadetalle refills it for each grid row just before
     * DAOPago_DetalleBanco.insert writes it.
     */
    private Pago_DetalleBancoVO detalleseguro = new Pago_DetalleBancoVO();

    /**
     * Resets the entry for a new deposit. Amounts go to 0; voucher, observation, image and staged
     * account are cleared; the movement id returns to "0"; and the deposit field is re-enabled
     * after cargarDeposito may have locked it. Client, bank, currency and date keep their values,
     * and emptying the grid last also rewrites the total.
     */
    private void iniciar() {
        txtMonto_deposito.setText("0");
        txtMonto_cobrar.setText("0");
        txttotal.setText("0");
        txtObservacion.setText("");
        txtnumero.setText("");
        lblimagen.setText("");
        lblimagen.setIcon(null);
        txtnumero.requestFocus();
        cod_Seguro = "";
        txtcredito.setText("");
        txtdetalle.setText("");
        txtCodigoBanco.setText("0");
        txtMonto_deposito.setEnabled(true);
        inicializarGrilla();
    }

    /**
     * Runs every check instead of stopping at the first failure. The user may see several dialogs
     * in a row, and focus ends on the field of the last failing check. Returns true only when no
     * check failed.
     */
    private boolean iscompleto() {
        boolean ok = true;

        if (txtCliNombre.getText().length() <= 0
                || txtCliente.getText().equals("0")
                || txtCliente.getText().length() <= 0) {
            JOptionPane.showMessageDialog(this,
                    "Favor verificar Cliente !!!");
            ok = false;
        }

        if (txtnumero.getText().length() <= 0) {
            JOptionPane.showMessageDialog(this,
                    "Ingresar Numero de Boleta!!!");
            txtnumero.requestFocus();
            ok = false;
        }

        // cambNumero of the formatted deposit must be strictly positive.
        if (!(ut.cambNumero(txtMonto_deposito.getText()) > 0)) {
            JOptionPane.showMessageDialog(this,
                    "Ingresar el Monto de Deposito!!!");
            txtMonto_deposito.requestFocus();
            ok = false;
        }

        // A positive total needs at least one grid row with a positive amount, which
        // validarDetalle enforces when rows are added.
        if (!(ut.cambNumero(txttotal.getText()) > 0)) {
            JOptionPane.showMessageDialog(this,
                    "Seleccione Cuenta a Cobrar!!!");
            txtMonto_cobrar.requestFocus();
            ok = false;
        }

        // Deposit and grid total must be equal as doubles. A deposit of 150000 against rows of
        // 100000 and 50000 passes; against 100000 alone it fails.
        if ((ut.cambNumero(txtMonto_deposito.getText()) != ut
                .cambNumero(txttotal.getText()))) {
            JOptionPane.showMessageDialog(this,
                    "Verifique el Monto de Deposito!!!");
            txtMonto_deposito.requestFocus();
            ok = false;
        }

        if (txtObservacion.getText().length() <= 0) {
            JOptionPane
                    .showMessageDialog(this, "Ingresar una Observacion !!!");
            txtObservacion.requestFocus();
            ok = false;
        }
        // Plausibility check on the currency. With the second item selected the deposit must be
        // under 10000, and with the first it must be above 5000. So 8000 passes under either
        // currency, 3000 fails under the first, and 12000 fails under the second.
        if (cmbMoneda.getSelectedIndex() == 1
                && !(ut.cambNumero(txtMonto_deposito.getText()) < 10000)) {
            JOptionPane.showMessageDialog(this, "VERIFICAR MONEDA!!!");
            txtMonto_deposito.requestFocus();
            ok = false;
        }

        if (cmbMoneda.getSelectedIndex() == 0
                && !(ut.cambNumero(txtMonto_deposito.getText()) > 5000)) {
            JOptionPane.showMessageDialog(this, "VERIFICAR MONEDA!!!");
            txtMonto_deposito.requestFocus();
            ok = false;
        }

        // Same voucher-count lookup that guardar repeats, using the bank code before " - ". Here
        // any nonzero count blocks the save.
        String[] cod = combobanco.getSelectedItem().toString().split(" - ");

        String codigoboleta2 = String.valueOf(DAOPago_Seguro.contadorboleta(
                txtnumero.getText(), Integer.parseInt(cod[0])));
        int contador = Integer.parseInt(codigoboleta2);

        if (contador != 0) {
            JOptionPane.showMessageDialog(this,
                    "EL NUMERO DE BOLETA YA EXITE!!!");
            txtMonto_deposito.requestFocus();
            ok = false;
        }

        // Only a date after the current moment is rejected. A null date passes this check, but
        // guardar then fails when formatting it.
        Date selectedDate = txtFechaInicio.getDate();
        Date currentDate = Calendar.getInstance().getTime();

        if ((selectedDate != null) && (selectedDate.after(currentDate))) {
            JOptionPane.showMessageDialog(this,
                    "LA FECHA NO PUEDE SER MAYOR A LA FECHA ACTUAL !!!");
            txtFechaInicio.requestFocus();
            ok = false;

        }

        // For any user code other than 1989, the image is required. The label text is taken as a
        // file path, and that file must be larger than 1000 bytes. File.length() returns 0 for a
        // path that does not exist, so the placeholder text or an empty label fails, as does an
        // 800-byte file.
        if (usuarios != 1989) {
            File fArchivoLog = new File(lblimagen.getText());
            if ((fArchivoLog.length() <= 1000)) {

                JOptionPane.showMessageDialog(this, "DEBES INGRESAR UNA IMAGEN!!!");
                ok = false;
            }
        }
        return ok;
    }

    /**
     * Accepts "cédula - ..." or a bare cédula and looks the client up by the part before " - ".
     * The cédula, full name and cod_cliente are filled only when the lookup returns a code above
     * 0. Empty input or "0" does nothing, and a failed lookup leaves the previous client in place.
     * The cred argument is not read.
     */
    public void buscaCliente(String codigo, String cred) {

        if ((ut.trim(codigo).length() > 0) && (!ut.trim(codigo).equals("0"))) {

            String[] cod = codigo.split(" - ");
            String codigocli = String.valueOf(cod[0]);

            ClienteVO cliente = new ClienteVO();
            cliente.setCedula(codigocli);

            cliente = DAOCliente.buscarClienteReducido(cliente);

            if (cliente.getCodigo() > 0) {
                txtCliente.setText(String.valueOf(cliente.getCedula()));
                txtCliNombre.setText(cliente.getNombre() + " "
                        + cliente.getApellido());
                cod_cliente = cliente.getCodigo();

            }
        }
    }

    /**
     * Rebuilds the bank list from DAOBanco and selects the entry whose code equals codigo, falling
     * back to index 0 when none matches. For example, codigo 0 selects the first bank unless some
     * bank has code 0. It is static so cargarDeposito can select a movement's bank.
     */
    private static void carBancos(int codigo) {

        combobanco.removeAllItems();
        List<BancoVO> lista = DAOBanco.listaBanco();
        int index = 0;
        for (int i = 0; i < lista.size(); i++) {
            BancoVO banco = lista.get(i);
            combobanco.addItem(banco.getCodigo() + " - "
                    + banco.getDescripcion());
            if (codigo == banco.getCodigo()) {
                index = i;
            }

        }
        combobanco.setSelectedIndex(index);
    }

    /**
     * Uploads the selected image under id_pago plus the file's extension, then stores that name on
     * the saved header through actualizarfoto. Upload errors are only logged, leaving the payment
     * saved without a link. An empty label skips the upload and shows a prompt instead.
     */
    private void guardarfoto(String id_pago, int codigo) {
        if (lblimagen.getText().length() > 0) {
            try {

                String ext = "";

                // The greedy pattern keeps whatever follows the last dot, so C:/img/boleta.v2.jpeg
                // yields jpeg.
                ext = lblimagen.getText().replaceAll("^.*\\.(.*)$", "$1");
                FTPUploader.subirarchivo(lblimagen.getText(), id_pago + "."
                        + ext);

                // Set just before the link update. iniciar, which guardar calls right afterwards,
                // empties it again.
                cod_Seguro = (id_pago + "." + ext);
                actualizarfoto(codigo, (cod_Seguro));

            } catch (Exception ex) {
                Logger.getLogger(FormPagoBanco.class.getName()).log(
                        Level.SEVERE, null, ex);
            }

        } else {
            JOptionPane.showMessageDialog(null, "Seleccione una Foto!");
        }

    }

    /**
     * Updates only the file link of the header with id codigo, in its own transaction. A failure
     * rolls back, prints the error and shows it in a dialog, and the connection is closed in every
     * case.
     */
    private void actualizarfoto(int codigo, String link) {
        Pago_Cab_BancoVO pagobanco = new Pago_Cab_BancoVO();
        pagobanco.setCodigo(codigo);
        pagobanco.setPs_link_archivo(link);

        try {
            jdbc.CadConexion.conectar();
            jdbc.CadConexion.autocommit(false);
            // Conectarse a la BBDD y disparar la transaccion
            DAOPago_Seguro.modify(CadConexion.getConn(), pagobanco);
            // Confirmar los datos
            jdbc.CadConexion.commit();
            System.out.println("Guardado con Exito!");
        } catch (Exception e) {
            jdbc.CadConexion.rollback();
            e.printStackTrace();
            javax.swing.JOptionPane.showMessageDialog(this, "ERROR! " + e);
            return;
        } finally {
            jdbc.CadConexion.close();
        }
    }

    /**
     * Binds the grid to modelo1, passing a null data vector together with the five column names.
     * The shared renderer is applied to all cells.
     */
    private void tabPopular() {
        tbdetalle.setModel(modelo1);

        String[] col = new String[5];
        col[0] = "CREDITO";
        col[1] = "DESCRIPCION";
        col[2] = "MONTO A COBRAR";
        col[3] = "NRO_VENTA";
        col[4] = "MONEDA";
        modelo1.setDataVector(null, col);

        tbdetalle.getColumnModel().getColumn(0).setPreferredWidth(40);
        tbdetalle.getColumnModel().getColumn(1).setPreferredWidth(400);
        tbdetalle.getColumnModel().getColumn(2).setPreferredWidth(80);
        // Columns 3 and 4 are squeezed to zero width, so each row carries its sale number and
        // account currency for guardar without showing them.
        tbdetalle.getColumnModel().getColumn(3).setMaxWidth(0);
        tbdetalle.getColumnModel().getColumn(3).setMinWidth(0);
        tbdetalle.getColumnModel().getColumn(3).setPreferredWidth(0);
        tbdetalle.getColumnModel().getColumn(4).setMaxWidth(0);
        tbdetalle.getColumnModel().getColumn(4).setMinWidth(0);
        tbdetalle.getColumnModel().getColumn(4).setPreferredWidth(0);
        tbdetalle.setDefaultRenderer(Object.class, new RenderGenerico());

    }

    /**
     * Fills a detail from the staged account. Credit and sale number are parsed as integers, so
     * empty or non-numeric text throws NumberFormatException back to btnagregarActionPerformed.
     * The description is trimmed and upper-cased for duplicate matching.
     */
    private void cargar(Pago_DetalleBancoVO det) {

        det.setNro_credito(Integer.parseInt(txtcredito.getText()));
        det.setDescripcion(ut.trim(txtdetalle.getText()).toUpperCase());
        det.setMonto(ut.cambNumero(txtMonto_cobrar.getText()));
        det.setNro_venta(Integer.parseInt(nro_venta));
        det.setMoneda_cuenta(moneda_cuenta);

    }

    /**
     * Linear scan over column 1, which holds the detail objects added by aniadirFilaEnGrilla.
     * Returns the first row whose description equals unique, or -1 when none does. For example,
     * rows described CUOTA 1 and CUOTA 2 with unique CUOTA 2 return 1.
     */
    private Integer existeEnGrilla(String unique) {

        Integer fila = -1;
        Integer cantidadFilas = modelo1.getRowCount();

        for (int i = 0; i < cantidadFilas; i++) {
            Pago_DetalleBancoVO det = (Pago_DetalleBancoVO) modelo1.getValueAt(i, 1);
            if (unique.equals(det.getDescripcion())) {
                fila = i;
                break;
            }
        }
        return fila;

    }

    /**
     * The row layout must match tabPopular's columns and the reads in guardar and total. The whole
     * detail object goes in column 1, and the amount is stored as text formatted by cambDecimal.
     */
    private void aniadirFilaEnGrilla(Pago_DetalleBancoVO det) {

        modelo1.addRow(new Object[]{det.getNro_credito(), (det),
                    (ut.cambDecimal((det.getMonto()))), det.getNro_venta(),
                    det.getMoneda_cuenta()});

    }

    private void quitarFilaEnGrilla(int fila) {
        modelo1.removeRow(fila);
    }

    /**
     * Clears the staged account after a row is added, including the static nro_venta and
     * moneda_cuenta. The next add therefore needs a new account selection, or cargar fails on the
     * empty sale number.
     */
    private void inicializarDetalle() {

        txtMonto_cobrar.setText("0");
        txtcredito.setText("");
        txtdetalle.setText("");
        nro_venta = "";
        moneda_cuenta = "";
    }

    /**
     * Sums column 2, parsing each formatted amount back with cambNumero, and writes the sum
     * formatted with cambDecimal. Rows of 100000 and 50000 give 150000 in formatted form, and an
     * empty grid gives the formatted zero.
     */
    private void total() {

        double total = 0;
        int cantidad = 0;
        for (int s = 0; s < tbdetalle.getRowCount(); s++) {
            total += ut.cambNumero(tbdetalle.getValueAt(s, 2).toString());

            cantidad++;

        }
        txttotal.setText(ut.cambDecimal(total));
    }

    /**
     * Removes rows from the last one to the first, so each removal leaves the lower indices valid,
     * then refreshes the total.
     */
    private void inicializarGrilla() {
        for (int i = (modelo1.getRowCount()) - 1; i >= 0; i--) {
            modelo1.removeRow(i);
        }
        total();
    }

    /**
     * Duplicate check in two steps: first sales payments, then saved bank headers. Returns false
     * on a duplicate or an empty voucher, moving focus back to the voucher field. A query error is
     * only printed and leaves the result true.
     */
    private boolean validar() {
        boolean estado = true;
        if (txtnumero.getText().length() > 0) {
            try {

                int mensaje = 0;
                String sql = "select pven_nrodeposito from pagoventa  left join clientes"
                        + " on cli_cedula=pven_cliente  left join usuario on pven_usuario=us_nro "
                        + " left join ventacre on pven_numventa = venc_nro "
                        + " left join banco on ban_nro = pven_codbanco "
                        + " where  upper(cli_nombre||' '||cli_apelli) like upper('%%') and pven_borrado=0 "
                        + "and ( pven_tipventa = 4 or pven_tipventa = 5 or pven_tipventa = 10) "
                        + "and pven_banco = 1  "
                        + "and  upper(pven_nrodeposito) = upper('"
                        + txtnumero.getText().replace("'", "''") + "') ";

                DB.conecta();
                DB.executeSQLQuery(sql);
                if (DB.resultset.next()) {

                    mensaje = 1;
                }
                DB.desconecta();
                if (mensaje == 1) {
                    estado = false;
                    JOptionPane.showMessageDialog(null,
                            "LA BOLETA YA SE ENCUENTRA REGISTRADO Y PROCESADO!");
                    txtnumero.requestFocus();
                } else {

                    // This step compares the voucher exactly, unlike the upper-cased comparison in
                    // verificarprecarga.
                    String sql2 = "SELECT ps_id FROM cabecera_pago_banco where ps_borrado = 0 and ps_numero_boleta = '"
                            + txtnumero.getText().replace("'", "''") + "'";
                    DB.conecta();
                    DB.executeSQLQuery(sql2);
                    if (DB.resultset.next()) {

                        mensaje = 1;
                    }
                    DB.desconecta();
                    if (mensaje == 1) {
                        estado = false;
                        JOptionPane.showMessageDialog(null,
                                "LA BOLETA YA SE ENCUENTRA REGISTRADO!");
                        txtnumero.requestFocus();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            estado = false;
            txtnumero.requestFocus();
        }
        
        return estado;

    }

    /**
     * Looks up a stored bank movement by the trimmed voucher text, with four outcomes. Not found:
     * message and reset. Found with a zero credit amount: "not a client payment" message and
     * reset. Found with a nonzero credit and state 0: date, bank, amount, observation, id and
     * currency are filled and the amount is locked. Found with any other state: nothing changes.
     */
    private static void cargarDeposito() {

        Archivos_cuentacorrientemovimientoVO cuenta = DAOArchivos_cuentacorrientemovimiento.busca(txtnumero.getText().trim());
        if (cuenta.getAmb_id() > 0) {

            if (cuenta.getAmb_credito() == 0) {
                JOptionPane.showMessageDialog(null,
                        "NO ES UN COMPROBANTE DE PAGO DE CLIENTE!");
                txtMonto_deposito.setText("0");
                txtObservacion.setText("");
                txtCodigoBanco.setText("");
                txtFechaInicio.setDate(new java.util.Date());
            } else if (cuenta.getAmb_estado() == 0) {
                // stringData turns the stored date text into a Date for the chooser. carBancos
                // reloads the bank list and selects the movement's bank.
                txtFechaInicio.setDate(ut.stringData(cuenta.getAmb_fecha()));
                carBancos(cuenta.getAmb_banco());
                txtMonto_deposito.setText(ut.cambDecimal(cuenta.getAmb_credito()));
                txtObservacion.setText(cuenta.getAmb_transaccion());
                txtCodigoBanco.setText((cuenta.getAmb_id()) + "");
                cmbMoneda.setSelectedIndex(cuenta.getAmb_moneda());
                // Locking the field keeps the deposit equal to the stored movement amount; iniciar
                // unlocks it for the next entry.
                txtMonto_deposito.setEnabled(false);
            }
        } else {
            JOptionPane.showMessageDialog(null,
                    "COMPROBANTE NO ENCONTRADO!");
            txtMonto_deposito.setText("0");
            txtObservacion.setText("");
            txtCodigoBanco.setText("");
            txtFechaInicio.setDate(new java.util.Date());
        }
    }

}
