package formularios.PreVentas;
import Controler.DAODeposito;
import Model.EmpresaVO;
import Util.Funciones;
import Util.HintTextFieldUI;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import javax.swing.SwingWorker;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class FormImpDocumentoCreditoFicticioGeneral extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad {

    private javax.swing.JButton btnAutoFac;
    private javax.swing.JButton btnCertificacionCompra;
    private javax.swing.JButton btnContratoCompra;
    private javax.swing.JButton btnContratoSinVehiculo;
    private javax.swing.JButton btnImpContranto;
    private javax.swing.JButton btnImpTalonario;
    private javax.swing.JButton btnImpertificado;
    private javax.swing.JButton btnNuevoContrato;
    private javax.swing.JButton btnVercli;
    private javax.swing.JButton btnact_prenda;
    private javax.swing.JButton btnaprobacion;
    private javax.swing.JButton btnjuridica;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JTabbedPane cascada;
    private static javax.swing.JComboBox cmbDeposito;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JButton jButtonGenerar;
    private javax.swing.JButton jButtonImprimirPagare;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    public static javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    public static javax.swing.JTextField jTextFieldDiasCuotas;
    private javax.swing.JFormattedTextField jTextFieldNumeroFactura;
    private javax.swing.JComboBox<String> jcsucursal;
    private javax.swing.JLabel labelEstado;
    private javax.swing.JLabel lbCliente;
    private javax.swing.JLabel lblvistacontribuyente;
    private javax.swing.JRadioButton radioCheque;
    private javax.swing.JRadioButton radioCheque1;
    private javax.swing.JRadioButton radioEfectivo;
    private javax.swing.JRadioButton radioEfectivo1;
    private javax.swing.JRadioButton radioOtros;
    private javax.swing.JRadioButton radioOtros1;
    private javax.swing.JTable tablaCuota;
    private javax.swing.JTable tablaEntrega;
    private javax.swing.JTextField txtAno;
    private javax.swing.JTextField txtCicoconyuge;
    private javax.swing.JTextField txtCicodeudor;
    private javax.swing.JTextField txtCiconyuge;
    private javax.swing.JTextField txtCiudadFechaLetras;
    private javax.swing.JTextField txtCliNombre;
    private javax.swing.JTextField txtCoconyuge;
    private javax.swing.JTextField txtCodCliente;
    private javax.swing.JTextField txtCodeudor;
    private javax.swing.JTextField txtCodireccion;
    private javax.swing.JTextField txtConyuge;
    private javax.swing.JTextField txtDia;
    private javax.swing.JTextField txtFecha;
    public static com.toedter.calendar.JDateChooser txtFecha1;
    private com.toedter.calendar.JDateChooser txtFechaFactura;
    private javax.swing.JTextField txtFolio;
    private javax.swing.JTextField txtHora;
    private javax.swing.JTextField txtImportado;
    private javax.swing.JTextField txtInteres;
    private javax.swing.JTextField txtMes;
    public static javax.swing.JTextField txtMontoAumentar;
    private javax.swing.JTextField txtMotor;
    private javax.swing.JTextField txtNrofactura;
    public static javax.swing.JTextField txtNumcuota;
    private javax.swing.JTextField txtNumventa;
    private javax.swing.JTextField txtObservacion;
    public static javax.swing.JTextField txtSaldo;
    private javax.swing.JTextField txtTelCodeudor;
    private javax.swing.JTextField txtTelcoconyuge;
    public static javax.swing.JTextField txtTotal;
    public static javax.swing.JTextField txtTotalEntrega;
    public static javax.swing.JTextField txtTotalSaldo;
    public static javax.swing.JTextField txtTotalTotal;
    public static javax.swing.JTextField txtTotalventa;
    private javax.swing.JFormattedTextField txtVencimiento;
    private javax.swing.JTextArea txtVigesimaPrimera;
    private javax.swing.JTextField txtdireccion;
    public static javax.swing.JLabel txtprenda;
    private javax.swing.JTextField txtvistacedula;
    private javax.swing.JTextField txtvistacliente;
    private javax.swing.JTextField txtvistadireccion;
    public static int vistapreviacontrato = 0;

    private void initComponents() {

        jLabel16 = new javax.swing.JLabel();
        txtNumcuota = new javax.swing.JTextField();
        txtFecha1 = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jTextFieldDiasCuotas = new javax.swing.JTextField();
        jButtonGenerar = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        tablaCuota = new javax.swing.JTable();
        jLabel19 = new javax.swing.JLabel();
        txtTotalventa = new javax.swing.JTextField();
        txtSaldo = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        buttonGroup1 = new javax.swing.ButtonGroup();
        radioEfectivo1 = new javax.swing.JRadioButton();
        radioCheque1 = new javax.swing.JRadioButton();
        radioOtros1 = new javax.swing.JRadioButton();
        jLabel1 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        cascada = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        btnImpContranto = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        txtCiudadFechaLetras = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        txtFecha = new javax.swing.JTextField();
        btnContratoCompra = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        tablaEntrega = new javax.swing.JTable();
        jLabel21 = new javax.swing.JLabel();
        txtTotalTotal = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        txtTotal = new javax.swing.JTextField();
        txtMontoAumentar = new javax.swing.JTextField();
        btnAutoFac = new javax.swing.JButton();
        txtCodCliente = new javax.swing.JTextField();
        txtCliNombre = new javax.swing.JTextField();
        jButton9 = new javax.swing.JButton();
        btnContratoSinVehiculo = new javax.swing.JButton();
        txtTotalEntrega = new javax.swing.JTextField();
        txtTotalSaldo = new javax.swing.JTextField();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtVigesimaPrimera = new javax.swing.JTextArea();
        jLabel37 = new javax.swing.JLabel();
        btnNuevoContrato = new javax.swing.JButton();
        jcsucursal = new javax.swing.JComboBox<>();
        jLabel38 = new javax.swing.JLabel();
        txtdireccion = new javax.swing.JTextField();
        btnaprobacion = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        try {
            MaskFormatter mascara = new MaskFormatter("##/##/####");
            txtVencimiento = new javax.swing.JFormattedTextField(mascara);
            jLabel3 = new javax.swing.JLabel();
            jLabel4 = new javax.swing.JLabel();
            txtInteres = new javax.swing.JTextField();
            jLabel6 = new javax.swing.JLabel();
            txtNrofactura = new javax.swing.JTextField();
            jLabel7 = new javax.swing.JLabel();
            txtConyuge = new javax.swing.JTextField();
            txtCiconyuge = new javax.swing.JTextField();
            jLabel8 = new javax.swing.JLabel();
            txtCodeudor = new javax.swing.JTextField();
            btnVercli = new javax.swing.JButton();
            txtCicodeudor = new javax.swing.JTextField();
            jLabel5 = new javax.swing.JLabel();
            txtTelcoconyuge = new javax.swing.JTextField();
            jLabel12 = new javax.swing.JLabel();
            jLabel13 = new javax.swing.JLabel();
            txtTelCodeudor = new javax.swing.JTextField();
            txtCodireccion = new javax.swing.JTextField();
            jLabel11 = new javax.swing.JLabel();
            jLabel9 = new javax.swing.JLabel();
            txtCicoconyuge = new javax.swing.JTextField();
            txtCoconyuge = new javax.swing.JTextField();
            jButton3 = new javax.swing.JButton();
            jButtonImprimirPagare = new javax.swing.JButton();
            jPanel2 = new javax.swing.JPanel();
            btnImpTalonario = new javax.swing.JButton();
            jPanel3 = new javax.swing.JPanel();
            btnImpertificado = new javax.swing.JButton();
            jPanel7 = new javax.swing.JPanel();
            jLabel25 = new javax.swing.JLabel();
            jTextFieldNumeroFactura = new javax.swing.JFormattedTextField();
            jButton8 = new javax.swing.JButton();
            txtFechaFactura = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
            jLabel34 = new javax.swing.JLabel();
            jLabel39 = new javax.swing.JLabel();
            txtvistacedula = new javax.swing.JTextField();
            jLabel40 = new javax.swing.JLabel();
            txtvistacliente = new javax.swing.JTextField();
            jLabel41 = new javax.swing.JLabel();
            txtvistadireccion = new javax.swing.JTextField();
            lblvistacontribuyente = new javax.swing.JLabel();
            jPanel8 = new javax.swing.JPanel();
            jButton4 = new javax.swing.JButton();
            txtFolio = new javax.swing.JTextField();
            txtHora = new javax.swing.JTextField();
            txtDia = new javax.swing.JTextField();
            txtMes = new javax.swing.JTextField();
            txtAno = new javax.swing.JTextField();
            jLabel22 = new javax.swing.JLabel();
            jLabel26 = new javax.swing.JLabel();
            jLabel27 = new javax.swing.JLabel();
            jLabel28 = new javax.swing.JLabel();
            jLabel29 = new javax.swing.JLabel();
            btnCertificacionCompra = new javax.swing.JButton();
            jButton10 = new javax.swing.JButton();
            jLabel32 = new javax.swing.JLabel();
            jLabel33 = new javax.swing.JLabel();
            txtImportado = new javax.swing.JTextField();
            txtMotor = new javax.swing.JTextField();
            jPanel9 = new javax.swing.JPanel();
            jButton7 = new javax.swing.JButton();
            txtObservacion = new javax.swing.JTextField();
            jLabel30 = new javax.swing.JLabel();
            jLabel31 = new javax.swing.JLabel();
            radioEfectivo = new javax.swing.JRadioButton();
            radioCheque = new javax.swing.JRadioButton();
            radioOtros = new javax.swing.JRadioButton();
            jButton2 = new javax.swing.JButton();
            jPanel10 = new javax.swing.JPanel();
            btnjuridica = new javax.swing.JButton();
            jButton6 = new javax.swing.JButton();
            lbCliente = new javax.swing.JLabel();
            jLabel10 = new javax.swing.JLabel();
            cmbDeposito = new javax.swing.JComboBox<>();
            jButton1 = new javax.swing.JButton();
            labelEstado = new javax.swing.JLabel();
            txtprenda = new javax.swing.JLabel();
            btnact_prenda = new javax.swing.JButton();
            jLabel2 = new javax.swing.JLabel();
            txtNumventa = new javax.swing.JTextField();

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

            buttonGroup1.add(radioEfectivo1);
            radioEfectivo1.setSelected(true);
            radioEfectivo1.setText("EFECTIVO");

            buttonGroup1.add(radioCheque1);
            radioCheque1.setText("CHEQUE");

            buttonGroup1.add(radioOtros1);
            radioOtros1.setText("OTROS");

            setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
            addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowOpened(java.awt.event.WindowEvent evt) {
                    formWindowOpened(evt);
                }
            });
            getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
            jLabel1.setText("IMPRESION DE DOCUMENTO");
            getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 10, 190, -1));

            jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            btnImpContranto.setText("F4 IMPRIMIR");
            btnImpContranto.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    btnImpContrantoActionPerformed(evt);
                }
            });
            jPanel1.add(btnImpContranto, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 360, 160, -1));

            jLabel14.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
            jLabel14.setText("Fecha para el contrato:");
            jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));
            jPanel1.add(txtCiudadFechaLetras, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 50, 380, -1));

            jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
            jLabel15.setText("Fecha:");
            jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 20, -1, -1));
            jPanel1.add(txtFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 190, -1));

            btnContratoCompra.setText("IMPRIMIR CONTRATO DE COMPRA VEHICULO");
            btnContratoCompra.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    btnContratoCompraActionPerformed(evt);
                }
            });
            jPanel1.add(btnContratoCompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 410, 440, -1));
            btnContratoCompra.setVisible(false);

            tablaEntrega.setModel(new javax.swing.table.DefaultTableModel(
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
            tablaEntrega.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    tablaEntregaMouseClicked(evt);
                }
            });
            tablaEntrega.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    tablaEntregaKeyPressed(evt);
                }
            });
            jScrollPane3.setViewportView(tablaEntrega);

            jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 127, 635, 130));

            jLabel21.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
            jLabel21.setText("Entregas:");
            jPanel1.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(45, 127, 87, 20));

            txtTotalTotal.setDisabledTextColor(new java.awt.Color(0, 0, 0));
            txtTotalTotal.setEnabled(false);
            jPanel1.add(txtTotalTotal, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 95, 140, -1));

            jLabel23.setText("DOLARES");
            jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(664, 95, 98, 20));

            jLabel24.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
            jLabel24.setText("Total de Venta:");
            jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(22, 95, 110, 20));
            txtTotal.setDisabledTextColor(new java.awt.Color(0, 0, 0));
            txtTotal.setEnabled(false);
            jPanel1.add(txtTotal, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 96, 169, -1));

            txtMontoAumentar.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent evt) {
                    txtMontoAumentarFocusLost(evt);
                }
            });
            txtMontoAumentar.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    txtMontoAumentarKeyPressed(evt);
                }

                public void keyReleased(java.awt.event.KeyEvent evt) {
                    txtMontoAumentarKeyReleased(evt);
                }

                public void keyTyped(java.awt.event.KeyEvent evt) {
                    txtMontoAumentarKeyTyped(evt);
                }
            });
            jPanel1.add(txtMontoAumentar, new org.netbeans.lib.awtextra.AbsoluteConstraints(329, 95, 175, -1));

            btnAutoFac.setText("IMPRIMIR AUTOFACTURA");
            btnAutoFac.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    btnAutoFacActionPerformed(evt);
                }
            });
            jPanel1.add(btnAutoFac, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 330, 260, -1));
            btnAutoFac.setVisible(false);

            txtCodCliente.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
            txtCodCliente.setHorizontalAlignment(javax.swing.JTextField.CENTER);
            txtCodCliente.setText("0");
            txtCodCliente.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent evt) {
                    txtCodClienteFocusGained(evt);
                }

                public void focusLost(java.awt.event.FocusEvent evt) {
                    txtCodClienteFocusLost(evt);
                }
            });
            txtCodCliente.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    txtCodClienteActionPerformed(evt);
                }
            });
            txtCodCliente.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    txtCodClienteKeyPressed(evt);
                }

                public void keyTyped(java.awt.event.KeyEvent evt) {
                    txtCodClienteKeyTyped(evt);
                }
            });
            jPanel1.add(txtCodCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 390, 130, 20));
            txtCodCliente.setToolTipText("PRESIONE F2 PARA BUSCAR CLIENTE");

            txtCliNombre.setUI(new HintTextFieldUI("NOMBRE/S DEL CLIENTE",true));
            txtCliNombre.setEditable(false);
            txtCliNombre.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
            txtCliNombre.setToolTipText("PRESIONE F2 PARA BUSCAR CLIENTE");
            txtCliNombre.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    txtCliNombreActionPerformed(evt);
                }
            });
            jPanel1.add(txtCliNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(471, 390, 300, -1));

            jButton9.setText("REIMPRIMIR RECIBO");
            jButton9.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jButton9ActionPerformed(evt);
                }
            });
            jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(3, 160, 140, 40));

            btnContratoSinVehiculo.setText("IMPRIMIR CONTRATO SIN VEHICULO");
            btnContratoSinVehiculo.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    btnContratoSinVehiculoActionPerformed(evt);
                }
            });
            jPanel1.add(btnContratoSinVehiculo, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 330, 20, -1));
            btnContratoSinVehiculo.setVisible(false);

            txtTotalEntrega.setEditable(false);
            txtTotalEntrega.setDisabledTextColor(new java.awt.Color(0, 0, 0));
            txtTotalEntrega.setEnabled(false);
            jPanel1.add(txtTotalEntrega, new org.netbeans.lib.awtextra.AbsoluteConstraints(619, 270, 160, -1));

            txtTotalSaldo.setEditable(false);
            txtTotalSaldo.setDisabledTextColor(new java.awt.Color(0, 0, 0));
            txtTotalSaldo.setEnabled(false);
            txtTotalSaldo.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    txtTotalSaldoActionPerformed(evt);
                }
            });
            jPanel1.add(txtTotalSaldo, new org.netbeans.lib.awtextra.AbsoluteConstraints(619, 300, 160, -1));

            jLabel35.setText("TOTAL SALDO:");
            jPanel1.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 300, 120, 20));

            jLabel36.setText("TOTAL ENTREGA:");
            jPanel1.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 270, 120, 20));

            txtVigesimaPrimera.setColumns(20);
            txtVigesimaPrimera.setLineWrap(true);
            txtVigesimaPrimera.setRows(1);
            txtVigesimaPrimera.setTabSize(1);
            txtVigesimaPrimera.setWrapStyleWord(true);
            jScrollPane1.setViewportView(txtVigesimaPrimera);

            jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 290, 310, 140));

            jLabel37.setText("Vigesima primera: (es para incluir mas una clausula)");
            jPanel1.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 270, 320, 20));

            btnNuevoContrato.setText("NUEVO CONTRATO");
            btnNuevoContrato.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    btnNuevoContratoActionPerformed(evt);
                }
            });
            jPanel1.add(btnNuevoContrato, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 300, -1, -1));

            jcsucursal.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
            jcsucursal.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jcsucursalActionPerformed(evt);
                }
            });
            jPanel1.add(jcsucursal, new org.netbeans.lib.awtextra.AbsoluteConstraints(396, 360, 210, -1));

            jLabel38.setText("SUCURSAL:");
            jPanel1.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 360, 70, 20));

            txtdireccion.setEditable(false);
            txtdireccion.setBackground(new java.awt.Color(255, 255, 255));
            jPanel1.add(txtdireccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 50, 290, -1));

            btnaprobacion.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
            btnaprobacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/os_marcador.png"))); // NOI18N
            btnaprobacion.setText("APROBACION");
            btnaprobacion.setBorder(null);
            btnaprobacion.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            btnaprobacion.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    btnaprobacionActionPerformed(evt);
                }
            });
            jPanel1.add(btnaprobacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 10, 120, 30));

            cascada.addTab("CONTRATO", jPanel1);

            jPanel5.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent evt) {
                    jPanel5FocusGained(evt);
                }
            });
            jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        } catch (Exception e) {

        }

        txtVencimiento.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtVencimiento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtVencimientoKeyPressed(evt);
            }
        });

        jLabel3.setText("FECHA DE VENCIMIENTO");

        jLabel4.setText("INTERES POR MORA DE PAGARE");

        txtInteres.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtInteres.setText("0");
        txtInteres.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtInteresFocusLost(evt);
            }
        });
        txtInteres.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtInteresKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtInteresKeyTyped(evt);
            }
        });

        jLabel6.setText("NRO. FACTURA");

        txtNrofactura.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtNrofactura.setText("0");
        txtNrofactura.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNrofacturaFocusGained(evt);
            }
        });
        txtNrofactura.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNrofacturaKeyPressed(evt);
            }
        });

        jLabel7.setText("CONYUGE");

        txtConyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtConyugeKeyPressed(evt);
            }
        });

        txtCiconyuge.setText("0");
        txtCiconyuge.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtCiconyugeFocusLost(evt);
            }
        });
        txtCiconyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCiconyugeKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCiconyugeKeyTyped(evt);
            }
        });

        jLabel8.setText("C.I.");

        txtCodeudor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCodeudorKeyPressed(evt);
            }
        });

        btnVercli.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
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

        txtCicodeudor.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtCicodeudor.setText("0");
        txtCicodeudor.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtCicodeudorFocusLost(evt);
            }
        });
        txtCicodeudor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCicodeudorKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCicodeudorKeyTyped(evt);
            }
        });

        jLabel5.setText("CODEUDOR");

        jLabel12.setText("TELEFONO 2");

        jLabel13.setText("TELEFONO 1");

        jLabel11.setText("DIRECCION");

        jLabel9.setText("CONYUGE");

        txtCicoconyuge.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtCicoconyuge.setText("0");
        txtCicoconyuge.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtCicoconyugeFocusLost(evt);
            }
        });
        txtCicoconyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCicoconyugeKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCicoconyugeKeyTyped(evt);
            }
        });

        txtCoconyuge.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCoconyugeKeyPressed(evt);
            }
        });

        jButton3.setText("IMPRIMIR Y GUARDAR");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addGap(59, 59, 59)
                        .addComponent(txtVencimiento, javax.swing.GroupLayout.PREFERRED_SIZE, 123, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addGap(72, 72, 72)
                        .addComponent(txtInteres, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jLabel6)
                        .addGap(14, 14, 14)
                        .addComponent(txtNrofactura, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addGap(82, 82, 82)
                        .addComponent(txtConyuge, javax.swing.GroupLayout.PREFERRED_SIZE, 360, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(jLabel8)
                        .addGap(11, 11, 11)
                        .addComponent(txtCiconyuge, javax.swing.GroupLayout.PREFERRED_SIZE, 210, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addComponent(jLabel9)
                                .addGap(82, 82, 82)
                                .addComponent(txtCicoconyuge, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(20, 20, 20)
                                .addComponent(txtCoconyuge, javax.swing.GroupLayout.PREFERRED_SIZE, 470, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addComponent(jLabel11)
                                .addGap(73, 73, 73)
                                .addComponent(txtCodireccion, javax.swing.GroupLayout.PREFERRED_SIZE, 620, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(jPanel6Layout.createSequentialGroup()
                                        .addComponent(jLabel13)
                                        .addGap(69, 69, 69)
                                        .addComponent(txtTelCodeudor, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGroup(jPanel6Layout.createSequentialGroup()
                                        .addComponent(jLabel12)
                                        .addGap(69, 69, 69)
                                        .addComponent(txtTelcoconyuge, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(176, 176, 176)
                                .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel5)
                        .addGap(73, 73, 73)
                        .addComponent(txtCicodeudor, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(btnVercli, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(40, 40, 40)
                        .addComponent(txtCodeudor, javax.swing.GroupLayout.PREFERRED_SIZE, 360, javax.swing.GroupLayout.PREFERRED_SIZE))))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel3)
                    .addComponent(txtVencimiento, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(txtInteres, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6)
                    .addComponent(txtNrofactura, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel7)
                    .addComponent(txtConyuge, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8)
                    .addComponent(txtCiconyuge, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel5)
                            .addComponent(txtCicodeudor, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btnVercli, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtCodeudor, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel9)
                            .addComponent(txtCicoconyuge, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtCoconyuge, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel11)
                            .addComponent(txtCodireccion, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel13)
                                    .addComponent(txtTelCodeudor, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(10, 10, 10)
                                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel12)
                                    .addComponent(txtTelcoconyuge, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addComponent(jButton3)))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel5.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 730, 0));

        jButtonImprimirPagare.setText("IMPRIMIR");
        jButtonImprimirPagare.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonImprimirPagareActionPerformed(evt);
            }
        });
        jPanel5.add(jButtonImprimirPagare, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 150, 160, -1));

        cascada.addTab("PAGARE", jPanel5);

        btnImpTalonario.setText("IMPRIMIR");
        btnImpTalonario.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImpTalonarioActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(677, Short.MAX_VALUE)
                .addComponent(btnImpTalonario, javax.swing.GroupLayout.PREFERRED_SIZE, 158, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(418, Short.MAX_VALUE)
                .addComponent(btnImpTalonario)
                .addContainerGap())
        );

        cascada.addTab("TALONARIO", jPanel2);

        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnImpertificado.setText("IMPRIMIR");
        btnImpertificado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImpertificadoActionPerformed(evt);
            }
        });
        jPanel3.add(btnImpertificado, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 170, 140, 20));

        cascada.addTab("CERTIFICADO", jPanel3);

        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel25.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel25.setText("FECHA:");
        jPanel7.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 30, 130, 20));

        try {
            jTextFieldNumeroFactura.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("###-###-#######")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        jTextFieldNumeroFactura.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jTextFieldNumeroFactura.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextFieldNumeroFacturaKeyPressed(evt);
            }
        });
        jPanel7.add(jTextFieldNumeroFactura, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 60, 146, -1));

        jButton8.setText("IMPRIMIR TOTAL VENTA - TRIPLICADO");
        jButton8.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel7.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 110, 285, 30));
        jPanel7.add(txtFechaFactura, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 30, 146, -1));
        txtFechaFactura.setDate(new Date());

        jLabel34.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel34.setText("NRO. FACTURA:");
        jPanel7.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 60, 140, 20));

        jLabel39.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        jLabel39.setText("CEDULA:");
        jPanel7.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 50, 30));

        txtvistacedula.setEditable(false);
        txtvistacedula.setBackground(new java.awt.Color(255, 255, 255));
        txtvistacedula.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        jPanel7.add(txtvistacedula, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 30, 200, 30));

        jLabel40.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        jLabel40.setText("CLIENTE:");
        jPanel7.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 60, 30));

        txtvistacliente.setEditable(false);
        txtvistacliente.setBackground(new java.awt.Color(255, 255, 255));
        txtvistacliente.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        jPanel7.add(txtvistacliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 80, 370, 30));

        jLabel41.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        jLabel41.setText("DIRECCION:");
        jPanel7.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 70, 30));

        txtvistadireccion.setEditable(false);
        txtvistadireccion.setBackground(new java.awt.Color(255, 255, 255));
        txtvistadireccion.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        jPanel7.add(txtvistadireccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 130, 370, 30));

        lblvistacontribuyente.setFont(new java.awt.Font("Roboto", 0, 14)); // NOI18N
        jPanel7.add(lblvistacontribuyente, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 30, 160, 30));

        cascada.addTab("FACTURA LEGAL", jPanel7);

        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton4.setText("HOJA DE CERTIFICACION DE VENTA");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 224, 240, -1));

        txtFolio.setText("030/2019");
        jPanel8.add(txtFolio, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 22, 150, 30));
        txtFolio.getAccessibleContext().setAccessibleDescription("");

        txtHora.setText("17:00");
        jPanel8.add(txtHora, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 63, 150, 30));
        txtHora.getAccessibleContext().setAccessibleDescription("");

        jPanel8.add(txtDia, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 99, 150, 30));
        txtDia.getAccessibleContext().setAccessibleDescription("");

        jPanel8.add(txtMes, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 135, 150, 30));
        txtMes.getAccessibleContext().setAccessibleDescription("");

        jPanel8.add(txtAno, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 176, 150, 30));
        txtAno.getAccessibleContext().setAccessibleDescription("");

        jLabel22.setText("HORA");
        jPanel8.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 63, 80, 30));

        jLabel26.setText("FOLIO");
        jPanel8.add(jLabel26, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 22, 80, 30));

        jLabel27.setText("DIA");
        jPanel8.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 99, 80, 30));

        jLabel28.setText("MES");
        jPanel8.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 135, 80, 30));

        jLabel29.setText("A\u00f1O");
        jPanel8.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 176, 80, 30));

        btnCertificacionCompra.setText("HOJA DE CERTIFICACION DE COMPRA");
        btnCertificacionCompra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCertificacionCompraActionPerformed(evt);
            }
        });
        jPanel8.add(btnCertificacionCompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 253, 240, -1));

        jButton10.setText("NUEVA HOJA DE CERTIFICACION");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel8.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 90, 300, -1));

        jLabel32.setText("MOTOR Nro:");
        jPanel8.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 20, 170, 25));

        jLabel33.setText("IMPORTADO POR:");
        jPanel8.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 50, 140, 25));
        jPanel8.add(txtImportado, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 50, 195, 25));
        jPanel8.add(txtMotor, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 20, 195, 25));

        cascada.addTab("HOJA DE CERTIFICACION", jPanel8);

        jButton7.setText("IMPRIMIR MONTO TOTAL");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jLabel30.setText("Pago en concepto de:");

        jLabel31.setText("Observacion:");

        buttonGroup1.add(radioEfectivo);
        radioEfectivo.setText("EFECTIVO");

        buttonGroup1.add(radioCheque);
        radioCheque.setText("CHEQUE");

        buttonGroup1.add(radioOtros);
        radioOtros.setText("OTROS");

        jButton2.setText("IMPRIMIR MONTO SIN VEHICULO");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addGap(177, 177, 177)
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addComponent(jLabel31, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtObservacion, javax.swing.GroupLayout.PREFERRED_SIZE, 361, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel9Layout.createSequentialGroup()
                                .addGap(52, 52, 52)
                                .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 207, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 199, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel9Layout.createSequentialGroup()
                                .addComponent(jLabel30, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(radioEfectivo)
                                .addGap(18, 18, 18)
                                .addComponent(radioCheque)
                                .addGap(18, 18, 18)
                                .addComponent(radioOtros)))
                        .addGap(28, 28, 28)))
                .addContainerGap(176, Short.MAX_VALUE))
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addGap(66, 66, 66)
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel30, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(radioEfectivo)
                    .addComponent(radioCheque)
                    .addComponent(radioOtros))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txtObservacion, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel31, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(16, 16, 16)
                .addGroup(jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jButton7, javax.swing.GroupLayout.DEFAULT_SIZE, 49, Short.MAX_VALUE)
                    .addComponent(jButton2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(246, Short.MAX_VALUE))
        );

        cascada.addTab("DECLARACION JURADA SEPRELAD", jPanel9);

        btnjuridica.setText("PERSONA JURIDICA");
        btnjuridica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnjuridicaActionPerformed(evt);
            }
        });

        jButton6.setText("PERSONA FISICA");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addGap(235, 235, 235)
                .addComponent(jButton6, javax.swing.GroupLayout.PREFERRED_SIZE, 207, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnjuridica, javax.swing.GroupLayout.PREFERRED_SIZE, 199, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(198, Short.MAX_VALUE))
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addGap(149, 149, 149)
                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(btnjuridica, javax.swing.GroupLayout.DEFAULT_SIZE, 49, Short.MAX_VALUE)
                    .addComponent(jButton6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(254, Short.MAX_VALUE))
        );

        cascada.addTab("FICHA CLIENTE", jPanel10);

        jPanel4.add(cascada, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 850, 480));
        jPanel4.add(lbCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 0, 520, 20));

        jLabel10.setText("SELECCIONE UNA EMPRESA");
        jPanel4.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, -1, -1));

        cmbDeposito.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbDepositoItemStateChanged(evt);
            }
        });
        cmbDeposito.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbDepositoActionPerformed(evt);
            }
        });
        cmbDeposito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbDepositoKeyPressed(evt);
            }
        });
        jPanel4.add(cmbDeposito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 570, -1));

        jButton1.setText("AGREGAR");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(601, 20, 110, -1));

        labelEstado.setFont(new java.awt.Font("Roboto", 1, 18)); // NOI18N
        labelEstado.setForeground(new java.awt.Color(255, 0, 0));
        labelEstado.setText("VERIFICAR SI ES O NO CONTRIBUYENTE");
        jPanel4.add(labelEstado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 570, 30));

        txtprenda.setFont(new java.awt.Font("Roboto", 1, 18)); // NOI18N
        txtprenda.setForeground(new java.awt.Color(255, 0, 0));
        jPanel4.add(txtprenda, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 50, 120, 30));

        btnact_prenda.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnact_prenda.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/os_actualizar.png"))); // NOI18N
        btnact_prenda.setText("ACTUALIZAR");
        btnact_prenda.setBorder(null);
        btnact_prenda.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        btnact_prenda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnact_prendaActionPerformed(evt);
            }
        });
        jPanel4.add(btnact_prenda, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 50, 120, 30));

        getContentPane().add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 870, 560));

        jLabel2.setText("NUMERO DE VENTA");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 10, 100, 20));

        txtNumventa.setEditable(false);
        txtNumventa.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtNumventa.setText("4414");
        txtNumventa.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNumventaKeyTyped(evt);
            }
        });
        getContentPane().add(txtNumventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 150, -1));

        setSize(new java.awt.Dimension(906, 655));
        setLocationRelativeTo(null);
    }

    public static void carDeposito(int tercero) {
        String sql = "";
        if (tercero == 0) {
            sql = "select * from empresa where emp_borrado=0 order by emp_cod desc";
        } else {
            sql = "select * from empresa where emp_borrado=0 and emp_tercero=1 order by emp_cod desc";
        }

        cmbDeposito.removeAllItems();
        List<EmpresaVO> lisdepossito = DAODeposito.ListaEmpresa(sql);
        int sw = 0;
        for (EmpresaVO dep : lisdepossito) {
            cmbDeposito.addItem(dep.getCodigo() + " - " + dep.getEmpresa() + " - " + dep.getPropietario() + " - " + dep.getCedula() + " - " + dep.getRucpropietario() + " - " + dep.getVendedornombre() + " - " + dep.getVendedorruc() + " - " + dep.getVendedornacionalidad() + " - " + dep.getVendedorestadocivil());
            imagen(dep.getCodigo());
            sw++;
        }

        if (sw > 0) {
            cmbDeposito.setSelectedIndex(0);
        }
    }

    private void btnImpContrantoActionPerformed(java.awt.event.ActionEvent evt) {
        SwingWorker<Void, Void> mySwingWorker = new SwingWorker<Void, Void>() {
                @Override
                protected Void doInBackground() throws Exception {
                    imprimircontrato(vistapreviacontrato);
                    Funciones.fnMsgWait(false);
                    return null;
                }
            };
            mySwingWorker.execute();
            Funciones.fnMsgWait(true);
    }

}
