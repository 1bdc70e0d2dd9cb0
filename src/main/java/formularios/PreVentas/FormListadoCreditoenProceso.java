/*
 * Lists sales quotes from presupuesto_venta in a modal Swing dialog, filtered by client cedula,
 * chassis text, branch, state, currency and load date. From the list the user can open a quote,
 * cancel it, toggle pending payment, change its commission, assign a vehicle for delivery and
 * print the list. busCuota is the central path: it reads the filter widgets, builds one SQL query,
 * clears and refills the table model and keeps the same rows in liss for printing. Login supplies
 * the user number that the update statements and the double-click permission check rely on.
 * Cancelling runs anularOperacion inside one CadConexion transaction and then searches again.
 */
package formularios.PreVentas;

import Controler.DAOAnulacion;
import Controler.DAOCliente;
import Controler.DAODeposito;
import Controler.DAOInteres;
import Controler.DAOZona;

import Model.AnulacionVO;
import Model.ClienteVO;
import Model.DepositoVO;
import Model.InteresVO;
import Model.UsuarioVO;
import Model.VentacredVO;
import Model.ZonaVO;

import Util.DialogoAviso;
import Util.FormCargando;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.reportCobrador;
import Util.utGen;

import View.FormMotAnulacion;
import View.FormReVenta;

import formularios.DlgBuscadorCiente;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.TableRowSorter;

import jdbc.CadConexion;
import jdbc.Conexion;
import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * Dialog that also serves as the callback target for the client search dialog through
 * buscaCliente. The row handlers read table cells by fixed column index, so the column order set
 * in tabPopular and the row arrays built in busCuota must stay in step.
 */
public class FormListadoCreditoenProceso extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad {

    /**
     * Table model shared by tabla and busCuota; every search removes all of its rows before adding
     * the new ones.
     */
    private TableModel modelo = new TableModel();
    private utGen ut = new utGen();
    private java.util.List<VentacredVO> cliente = new ArrayList<VentacredVO>();
    /**
     * Default cell renderer installed by tabPopular for every Object column.
     */
    private RenderDepositos mor = new RenderDepositos();
    /**
     * liss holds the row arrays of the latest busCuota run, added in the same order as the table
     * rows; the print button passes it to the report, so it is null until the first search has
     * run.
     */
    private List<String[]> liss, lisCobrador, liscobrar, lisExtracto;
    private  double total, totaldolar;
    private DlgBuscadorCiente buscacli;
    private ClienteVO clientes;
    InteresVO in = DAOInteres.buscaInt();
    /**
     * usuarios is the logged-in user number set by Login and stays 0 until then; it is written
     * into the cancel and pending-payment updates and checked before a double-click opens a quote.
     */
    private int cantclient = 0, usuarios = 0;
    private UsuarioVO usu;
    private String zona = "";

    /**
     * Widgets must exist before tabPopular swaps in the shared model and before the combos are
     * filled; the first search is left to formWindowOpened, so constructing the dialog runs no
     * quote query.
     */
    public FormListadoCreditoenProceso(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabPopular();
        txtCodCliente.setEnabled(false);
        btnVercli.setEnabled(false);
        chkCliente.setSelected(false);
        addItemZona(0);
        addItemDeposito(0);
    }
    private void addItemDeposito(int cod) {
        cmbDeposito.removeAllItems();
        if (cod > 0) {
            List<DepositoVO> lista = DAODeposito.lisdepoSQL("select * from deposito where dep_borrado=0");
            int index = 0;
            cmbDeposito.addItem("TODOS");
            for (int i = 0; i < lista.size(); i++) {
                DepositoVO c = lista.get(i);
                cmbDeposito.addItem(c.getCodigo() + " - " + c.getDescripcion());
                if (cod == c.getCodigo()){
                	index = i; 
                }
            }
            cmbDeposito.setSelectedIndex(index);

        } else {
            List<DepositoVO> lista = DAODeposito.lisdepoSQL("select * from deposito where dep_borrado=0 ORDER BY dep_nro");
            cmbDeposito.addItem("TODOS");
            for (int i = 0; i < lista.size(); i++) {
                DepositoVO c = lista.get(i);
                cmbDeposito.addItem(c.getCodigo() + " - " + c.getDescripcion());
            }
        }
    }
    private ButtonGroup bgCuotas;
    private JTextField txtDias1;
    private JLabel jLabel32;
    private JCheckBox chkUltimoPago;
    private com.toedter.calendar.JDateChooser txtDesdeBloqueado;
    private com.toedter.calendar.JDateChooser txtHastaBloqueado;
    private ButtonGroup buttonGroup1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    /**
     * Static, so all instances of this dialog share one table reference, and each call to
     * initComponents replaces it.
     */
    private static JTable tabla;
    private JButton btnSalir,btnImprimir1;
    private JTextField txtCodCliente;
    private JButton btnVercli;
    private JTextField txtCliNombre;
    private JCheckBox chkCliente;
    private JLabel jLabel30,jLabel4;
    private JLabel lbCantclientes;
    /**
     * Public and static; the F5 handler calls doClick on it to rerun the search after changing a
     * row.
     */
    public static JButton jButtonBuscar;
    private JLabel jLabel28,jLabel33,jLabel34,jLabel40,jLabel1;
	private JComboBox<String> jComboBoxMoneda;
	private com.toedter.calendar.JDateChooser txtDesdeFecha;
    private com.toedter.calendar.JDateChooser txtHastaFecha;
	private JCheckBox chkFechaCarga,chkChasis;
    private JRadioButton rbActivo;
    private JRadioButton rbCancelado;
    private JButton jButton3;
    private JTextField txtChasis;
    private JComboBox cmbDeposito;
    private JButton jButton32;
	private JButton jButton1;
	private JRadioButton rbPendiente;
	private JCheckBox chkZona;
	private JComboBox cmbZona;
	/**
	 * Builds every widget on absolute layouts and wires each listener to a handler method in this
	 * class. The table model set here is a placeholder that tabPopular replaces right after this
	 * method returns.
	 */
	private void initComponents() {
        bgCuotas    			= new ButtonGroup();
        txtDias1    			= new JTextField();
        jLabel32    			= new JLabel();
        chkUltimoPago    		= new JCheckBox();
    	// Both date choosers use the dd/MM/yyyy pattern with a matching input mask, the same
    	// format busCuota writes into the date filter.
    	txtDesdeBloqueado		= new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
	    txtHastaBloqueado		= new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');

        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        btnSalir = new JButton();
        txtCodCliente = new JTextField();
        btnVercli = new JButton();
        txtCliNombre = new JTextField();
        chkCliente = new JCheckBox();
        jLabel30 = new JLabel();
        jLabel4 = new JLabel();
        lbCantclientes = new JLabel();

        jButtonBuscar = new JButton();
        jLabel28 = new JLabel();
        btnImprimir1 = new JButton();

        jComboBoxMoneda = new JComboBox<String>();
        chkFechaCarga = new JCheckBox();
        txtDesdeFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
		txtHastaFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        jLabel33 = new JLabel();


        rbActivo = new JRadioButton();
        rbCancelado = new JRadioButton();
        jLabel40 = new JLabel();
        jButton3 = new JButton();
        chkChasis = new JCheckBox();
        txtChasis = new JTextField();
        cmbDeposito = new JComboBox<String>();
        jLabel34 = new JLabel();
        jButton32 = new JButton();
        jButton1 = new JButton();
        rbPendiente = new JRadioButton();
        jLabel1 = new JLabel();
        
        chkZona = new JCheckBox();
        cmbZona = new JComboBox<String>();
        
        txtDias1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtDias1FocusGained(evt);
            }
        });
        txtDias1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtDias1KeyPressed(evt);
            }
        });

        jLabel32.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel32.setText("DIAS");

        chkUltimoPago.setBackground(new java.awt.Color(204, 204, 204));
        chkUltimoPago.setText("FILTRO ULTIMO PAGO");
        chkUltimoPago.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkUltimoPagoActionPerformed(evt);
            }
        });

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(204, 204, 204));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Placeholder four-column model; tabPopular installs the shared model in its place.
        tabla.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                tablaMouseEntered(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
            	tablaKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        // These settings apply to the four placeholder columns; when tabPopular sets the real
        // model, JTable rebuilds its columns from that model.
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 149, 1220, 410));

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12));
        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png")));
        btnSalir.setText("Salir");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });

        jPanel1.add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 600, 140, 50));

        txtCodCliente.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtCodCliente.setText("0");
        txtCodCliente.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtCodClienteFocusGained(evt);
            }
        });
        txtCodCliente.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtCodClienteKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtCodClienteKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtCodClienteKeyTyped(evt);
            }
        });

        jPanel1.add(txtCodCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(102, 67, 110, -1));

        btnVercli.setFont(new java.awt.Font("Tahoma", 0, 10));
        btnVercli.setText("F3 VER");
        btnVercli.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVercliActionPerformed(evt);
            }
        });
        btnVercli.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnVercliKeyPressed(evt);
            }
        });

        jPanel1.add(btnVercli, new org.netbeans.lib.awtextra.AbsoluteConstraints(222, 68, 70, 20));

        txtCliNombre.setEditable(false);
        jPanel1.add(txtCliNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(302, 68, 250, -1));

        chkCliente.setBackground(new java.awt.Color(204, 204, 204));
        chkCliente.setText("CLIENTE");
        chkCliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkClienteActionPerformed(evt);
            }
        });
        jPanel1.add(chkCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 64, 80, -1));

        jLabel30.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel30.setText("NOMBRE DEL CLIENTE");
        jPanel1.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(302, 46, 160, -1));

        jLabel4.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabel4.setText("CANTIDAD DE CUENTAS:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 570,210, -1));

        lbCantclientes.setBackground(new java.awt.Color(204, 204, 204));
        lbCantclientes.setFont(new java.awt.Font("Tahoma", 1, 14));
        lbCantclientes.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbCantclientes.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lbCantclientes.setOpaque(true);
        jPanel1.add(lbCantclientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(1100, 570, 130, 20));


        jButtonBuscar.setText("BUSCAR");
        jButtonBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBuscarActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 100, 160, 40));

        jLabel28.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel28.setForeground(new java.awt.Color(0, 0, 153));
        jLabel28.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel28.setText("C R E D I T O S       P R E   -    A P R O B A D O S");
        jPanel1.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 1, 1190, 40));

        btnImprimir1.setFont(new java.awt.Font("Arial", 1, 12));
        btnImprimir1.setIcon(new ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png")));
        btnImprimir1.setText("Imp. Lista");
        btnImprimir1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            	btnImprimir1ActionPerformed(evt);
            }
        });
        jPanel1.add(btnImprimir1, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 600, 140, 50));

        
        
        // The selected index is used directly as the prv_moneda value in busCuota: index 1
        // (GUARANI) filters prv_moneda = 1, index 2 (DOLAR) filters 2, and index 0 adds no filter.
        jComboBoxMoneda.setModel(new DefaultComboBoxModel<String>(new String[] { "TODOS", "GUARANI", "DOLAR"}));
        jPanel1.add(jComboBoxMoneda, new org.netbeans.lib.awtextra.AbsoluteConstraints(832, 68, 160, -1));

        chkFechaCarga.setBackground(new java.awt.Color(204, 204, 204));
        chkFechaCarga.setText("FILTRO FECHA CARGA");
        chkFechaCarga.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });
        jPanel1.add(chkFechaCarga, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 44, 243, 18));

        // The load-date range defaults to today for both ends, so ticking the date filter without
        // changing the dates limits the list to quotes loaded today.
        txtDesdeFecha.setDate(new Date());
        jPanel1.add(txtDesdeFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 68, 122, -1));
        // Hidden until the last-payment checkbox is ticked. In its editor Enter moves focus to the
        // end date and runs a search, and F3 and F11 go through botonGen.
        txtDesdeBloqueado.setVisible(false);
        ((JTextField) txtDesdeBloqueado.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                    txtHastaBloqueado.getDateEditor().getUiComponent().requestFocus();
                    busCuota();
                }
                botonGen(e);
            }
        });
        // Same default as the start date, so the default range spans a single day.
        txtHastaFecha.setDate(new Date());
        jPanel1.add(txtHastaFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 68, 124, -1));
        txtHastaBloqueado.setVisible(false);
        ((JTextField) txtHastaBloqueado.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                // Enter on the end date only searches and does not move focus.
                if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                    busCuota();
                }
                botonGen(e);
            }
        });

        jLabel33.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel33.setText("MONEDA");
        jPanel1.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 46, 150, -1));




        rbActivo.setBackground(new java.awt.Color(204, 204, 204));
        // All three state radio buttons share bgCuotas, so exactly one state filter applies in
        // busCuota; EN PROCESO is the default.
        bgCuotas.add(rbActivo);
        rbActivo.setSelected(true);
        rbActivo.setText("EN PROCESO");
        rbActivo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbActivoActionPerformed(evt);
            }
        });
        jPanel1.add(rbActivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 125, 100, 20));

        rbCancelado.setBackground(new java.awt.Color(204, 204, 204));
        bgCuotas.add(rbCancelado);
        rbCancelado.setText("APROBADOS");
        rbCancelado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbCanceladoActionPerformed(evt);
            }
        });
        jPanel1.add(rbCancelado, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 125, 120, 20));

        jLabel40.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel40.setText("CEDULA");
        jPanel1.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(102, 46, 100, -1));

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/cancel.png"))); // NOI18N
        jButton3.setText("Anular");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 600, 140, 50));

        chkChasis.setBackground(new java.awt.Color(204, 204, 204));
        chkChasis.setText("CHASIS");
        chkChasis.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkChasisActionPerformed(evt);
            }
        });
        jPanel1.add(chkChasis, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 94, 80, -1));
        jPanel1.add(txtChasis, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 94, 450, -1));

        jPanel1.add(cmbDeposito, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 68, 160, -1));

        jLabel34.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel34.setText("SUCURSAL");
        jPanel1.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(1000, 46, 160, -1));

        jButton32.setIcon(new javax.swing.ImageIcon(getClass().getResource("/iconos/os_impresora.png"))); // NOI18N
        jButton32.setText("<html>Imp.Contrato<br>Venta</html>");
        jButton32.setToolTipText("109- IMP.CONTRATO COMPRA");
        jButton32.setBorder(null);
        jButton32.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jButton32.setName("109"); // NOI18N
        jButton32.setPreferredSize(new java.awt.Dimension(150, 50));
        jButton32.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton32ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton32, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 600, -1, 50));

        jButton1.setText("FILTRO");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 120, -1, -1));

        rbPendiente.setBackground(new java.awt.Color(204, 204, 204));
        bgCuotas.add(rbPendiente);
        rbPendiente.setText("APROBADO PENDIENTE");
        rbPendiente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbPendienteActionPerformed(evt);
            }
        });
        jPanel1.add(rbPendiente, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 125, 160, 20));

        jLabel1.setForeground(new java.awt.Color(204, 0, 51));
        // Describes the F5 and F6 keys handled in tablaKeyPressed; both act on the selected row
        // only when EN PROCESO is not selected.
        jLabel1.setText("F5 - ACTUALIZA PENDIENTE PAGO             F6 - CAMBIA COMISION");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 560, 480, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1240, 660));

        chkZona.setBackground(new java.awt.Color(204, 204, 204));
        chkZona.setText("Zona");
        chkZona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkZonaActionPerformed(evt);
            }
        });
        getContentPane().add(chkZona, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 50, 60, 20));

        cmbZona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbZonaActionPerformed(evt);
            }
        });
        getContentPane().add(cmbZona, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 70, 230, -1));

        setSize(new java.awt.Dimension(1261, 709));
        setLocationRelativeTo(null);
    }

    /**
     * Loads the list with the default filters (EN PROCESO, all currencies, all branches, no
     * client, chassis or date filter) once the dialog is first shown.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        rbActivo.isSelected();
        busCuota();
    }

    /**
     * Choosing APROBADOS also ticks the load-date filter, so the approved list is limited to the
     * chosen date range from the start.
     */
    private void rbCanceladoActionPerformed(ActionEvent evt) {
        chkFechaCarga.setSelected(true);
        busCuota();
    }

    private void rbActivoActionPerformed(ActionEvent evt) {
        busCuota();
    }

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void txtCodClienteFocusGained(FocusEvent evt) {
        txtCodCliente.selectAll();
    }

    private void txtCodClienteKeyTyped(KeyEvent evt) {
        ut.Alfanumerico(evt);
    }

    /**
     * On key code 10 (Enter), a cedula other than empty or "0" is looked up; a result code above 0
     * means the client exists, and then the name is shown as "APELLIDO, NOMBRE" and the list is
     * refreshed. Empty or "0" resets the field to "0" and clears the name. Key code 114 (F3) opens
     * the client search dialog.
     */
    private void txtCodClienteKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            if ((!txtCodCliente.getText().equals("")) && !(ut.trim(txtCodCliente.getText())).equals("0")) {
                clientes = new ClienteVO();
                clientes.setCedula(txtCodCliente.getText());
                clientes = DAOCliente.buscarClienteReducido(clientes);
                if (clientes.getCodigo() > 0) {
                    txtCliNombre.setText(clientes.getApellido().trim().toUpperCase() + ", " + clientes.getNombre().trim().toUpperCase());
                    busCuota();
                } else {
                    txtCliNombre.setText("");
                    JOptionPane.showMessageDialog(this,
                            "Cliente no encontrado");
                }
            } else {
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
            }
        }
        if (evt.getKeyCode() == 114) {
            btnVercli.doClick();
        }
    }

    /**
     * Only fills the cedula and moves focus to the field; the name lookup and the search still
     * wait for the user to press Enter there.
     */
    @Override
    public void buscaCliente(String codigo) {
        txtCodCliente.setText(ut.trim(codigo));
        txtCodCliente.requestFocus();
    }

    /**
     * Opens the modal client search with this dialog as owner and origin 1; a pick comes back
     * through buscaCliente.
     */
    private void btnVercliActionPerformed(java.awt.event.ActionEvent evt) {
        buscacli = new DlgBuscadorCiente(this, true, "Busca Clientes");
        buscacli.setOrigen(1);
        buscacli.show();
    }

    private void btnVercliKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Both branches reset the code to "0", so unticking and ticking again never keeps an earlier
     * client in the filter.
     */
    private void chkClienteActionPerformed(java.awt.event.ActionEvent evt) {

        if (chkCliente.isSelected()) {
            txtCodCliente.setEnabled(true);
            txtCodCliente.setText("0");
            btnVercli.setEnabled(true);
            txtCodCliente.requestFocus();
        } else {
            txtCodCliente.setEnabled(false);
            txtCodCliente.setText("0");
            txtCliNombre.setText("");
            btnVercli.setEnabled(false);
        }
    }

    /**
     * Maps a currency name to a code: GUARANIES 0, DOLARES 1, REALES 2, PESOS 3, EUROS 4. Any
     * other text, including a name with extra spaces, returns 0, the same as GUARANIES; for
     * example "DOLARES" gives 1 but "DOLARES " gives 0.
     */
    public static int monedaString(String volver) {
        int moneda = 0;
        if (volver.equals("GUARANIES")) {
            moneda = 0;
        }
        if (volver.equals("DOLARES")) {
            moneda = 1;
        }
        if (volver.equals("REALES")) {
            moneda = 2;
        }
        if (volver.equals("PESOS")) {
            moneda = 3;
        }
        if (volver.equals("EUROS")) {
            moneda = 4;
        }
        return moneda;
    }

    /**
     * A double click opens the selected quote in GenerarPedidoNew, using column 0 for the quote
     * number and column 6 for the payment form. Any form other than CONTADO turns on the
     * installment panel and uses a 700-pixel-high window; CONTADO keeps the shorter 510-pixel
     * layout. Exceptions are printed and the dialog stays as it is.
     */
    private void tablaMouseClicked(MouseEvent evt) {
		if (evt.getClickCount() == 2 && tabla.getRowCount() > 0) {
			try {

				if(rbActivo.isSelected() || usuarios==1989 || usuarios==118) {

				String cod = (String) tabla.getValueAt(tabla.getSelectedRow(), 0);
				String formadepago = (String) tabla.getValueAt(tabla.getSelectedRow(), 6);
				GenerarPedidoNew co = new GenerarPedidoNew(null, true);
				co.Login(usuarios, true, null);
				co.permisos(usuarios);
	            
	            
	            if (!formadepago.trim().equals("CONTADO")) {
	            	System.out.println("formadepago-> "+formadepago);
	            	GenerarPedidoNew.jComboFormadePago.setEnabled(true);
	            	GenerarPedidoNew.jPanelDividirCuota.setVisible(true);
	            	GenerarPedidoNew.jPanelContado.setVisible(false);
	            	GenerarPedidoNew.jPanelDividirCuota.setVisible(true);
	            	co.setSize(1105, 700);
	            	co.setLocationRelativeTo(null);
	            } else {
	            	co.setSize(1105, 510);
	            }
	            // These are static members of GenerarPedidoNew, so they are set before show, which
	            // blocks on the modal dialog until it closes.
	            GenerarPedidoNew.estado = 1;
	            GenerarPedidoNew.mostrarDetalle(cod);
				
				co.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    private void tablaMouseEntered(MouseEvent evt) {
    }

    private void chkZonaActionPerformed(java.awt.event.ActionEvent evt) {
        busCuota();
    }

    private void cmbZonaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtCodClienteKeyReleased(KeyEvent evt) {
    }

    private void jButtonBuscarActionPerformed(java.awt.event.ActionEvent evt) {
        busCuota();
    }

    /**
     * Prints the rows of the last search held in liss, which may differ from what the table shows
     * after FILTRO has hidden or reordered rows.
     */
    private void btnImprimir1ActionPerformed(ActionEvent evt) {
        int mon = jComboBoxMoneda.getSelectedIndex();
        String mone = "";
        if(mon==0){
        	mone = "TODOS";
        }else if(mon==1){
        	mone = "GUARANI";
        }else{
        	mone = "DOLAR";
        }

        
        // dato is a new eight-element array whose entries are all null when it reaches the report.
        String dato[] = new String[8];
	        reportCobrador r = new reportCobrador();
	        r.runReportListadoEnProceso(liss, dato);

    }
private void txtDias1FocusGained(FocusEvent evt) {
    }

    private void txtDias1KeyPressed(KeyEvent evt) {
    }

    /**
     * Shows the two last-payment date pickers only while the checkbox is ticked.
     */
    private void chkUltimoPagoActionPerformed(java.awt.event.ActionEvent evt) {
        if (chkUltimoPago.isSelected()) {
            txtDesdeBloqueado.setVisible(true);
            txtHastaBloqueado.setVisible(true);
        } else {
            txtDesdeBloqueado.setVisible(false);
            txtHastaBloqueado.setVisible(false);
        }
    }

	private void chkFechaCargaActionPerformed(java.awt.event.ActionEvent evt) {

	}


    /**
     * Cancels the selected quote after confirmation. A row whose column 18 says COMISION COBRADA
     * is refused. Otherwise FormMotAnulacion collects a reason, and the trimmed reason must be
     * longer than five characters, so "error" is refused while "cliente desiste" passes. The work
     * runs with autocommit off on CadConexion: commit on success, rollback on any exception, and
     * in both cases the connection is closed and the list reloaded.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        if (tabla.getRowCount() > 0) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea anular?");
            d.show();
            if (d.getReturnStatus() == 1) {
                String liquidado = (String) tabla.getValueAt(tabla.getSelectedRow(), 18);
                if (liquidado.contains("COMISION COBRADA")) {
                    JOptionPane.showMessageDialog(this, "NO SE PUEDE ANULAR, YA SE LIQUIDO LA COMISION!", "ATENCION!", JOptionPane.ERROR_MESSAGE);
                } else {
                    Integer codigo = Integer.parseInt((String) tabla.getValueAt(tabla.getSelectedRow(), 0));
                    FormMotAnulacion f = new FormMotAnulacion(null, true);
                    f.setLocationRelativeTo(this);
                    f.setRollback(true);
                    f.pasDatos(1, codigo, usuarios);
                    f.show();
                    String motivoExo = "";
                    // When the reason dialog yields no AnulacionVO the exception is swallowed and
                    // the reason stays empty, which leads to the "Ingrese motivo" message.
                    try {
                        motivoExo = ut.trim(f.getAnulacion().getMotivo());
                    } catch (Exception e) {
                    }
                    if (motivoExo.trim().length() > 5) {
                        try {
                            CadConexion.conectar();
                            CadConexion.autocommit(false);

                            anularOperacion(CadConexion.getConn(), codigo, f.getAnulacion());

                            CadConexion.commit();
                            JOptionPane.showMessageDialog(this, "OPERACIÓN REALIZADA!");
                        } catch (Exception e) {
                            CadConexion.rollback();
                            e.printStackTrace();
                            JOptionPane.showMessageDialog(this, "ERROR! " + e);
                        } finally {
                            CadConexion.close();
                            busCuota();
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "Ingrese motivo para anular!");
                    }
                }
            }
        }
    }

    /**
     * F5 and F6 act only when EN PROCESO is not selected, and both are refused when column 18
     * shows COMISION COBRADA. F5 flips prv_pendientepago for the quote in column 0 and records who
     * did it, then clicks BUSCAR to reload. F6 opens the commission dialog. F2 works in any state
     * and opens vehicle delivery assignment with the operation, cedula, name and chassis from
     * columns 0, 2, 3 and 4.
     */
    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            if(rbActivo.isSelected()==false){
	            String liquidado = (String) tabla.getValueAt(tabla.getSelectedRow(), 18);
	            if(liquidado.contains("COMISION COBRADA")){
	            	JOptionPane.showMessageDialog(this, "NO SE PUEDE CAMBIAR ESTADO, YA SE LIQUIDO LA COMISION!", "ATENCION!", JOptionPane.ERROR_MESSAGE);
	            } else {
	            	
	            String cod = (String) tabla.getValueAt(tabla.getSelectedRow(),0);
	            String estado = (String) tabla.getValueAt(tabla.getSelectedRow(), 17);
	        	DialogoAviso d = new DialogoAviso(this, true, estado.contains("PENDIENTE PAGO")?"Desea quitar de pendiente?":"Desea mandar a pendiente de pago?");
	            d.show();
	            if (d.getReturnStatus() == 1) {
	            	// Column 17 holds "PENDIENTE PAGO" when the flag is 1: such a row is set to 0,
	            	// any other row to 1, which matches the question shown in the confirmation
	            	// dialog.
	            	int newestado = estado.contains("PENDIENTE PAGO")?0:1;
	            	String sql="UPDATE presupuesto_venta SET prv_pendientepago="+newestado+", prv_usuariopendiente= "+usuarios+" WHERE prv_id="+cod;
	            	// The list is reloaded only when executeSQLB reports success.
	            	if(ut.executeSQLB(sql)){
	            		jButtonBuscar.doClick();
	            	}
	            }
	            }
            } else {
            	JOptionPane.showMessageDialog(null, "Solo se pueden cambiar los aprobados!");
            }
        }  
        if (evt.getKeyCode() == KeyEvent.VK_F6) {
            if(rbActivo.isSelected()==false){
	            String liquidado = (String) tabla.getValueAt(tabla.getSelectedRow(), 18);
	            if(liquidado.contains("COMISION COBRADA")){
	            	JOptionPane.showMessageDialog(this, "NO SE PUEDE CAMBIAR LA COMISION, YA SE LIQUIDO!", "ATENCION!", JOptionPane.ERROR_MESSAGE);
	            }  else {
	            	String cod = (String) tabla.getValueAt(tabla.getSelectedRow(),0);
	            	DialogoAviso d = new DialogoAviso(this, true, "Desea cambiar comisión ?");
		            d.show();
		            if (d.getReturnStatus() == 1) {
		            	int nroventa = Integer.parseInt((String) tabla.getValueAt(tabla.getSelectedRow(), 0));
		            	// nroventa and mostrardatos are static members of FormCambioComision, so
		            	// the quote number is handed over before the dialog is made visible.
		            	FormCambioComision.nroventa=nroventa;
		            	FormCambioComision dialog = new FormCambioComision(null, true);
		            	FormCambioComision.mostrardatos(Integer.parseInt(cod));
		            	dialog.setVisible(true);
		            }
	            }
            }  else {
            	JOptionPane.showMessageDialog(null, "Solo se pueden cambiar los aprobados!");
            }
        }  
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F2) {
            String operacion = tabla.getValueAt(tabla.getSelectedRow(), 0).toString();
            String cedula = tabla.getValueAt(tabla.getSelectedRow(), 2).toString();
            String nombre = tabla.getValueAt(tabla.getSelectedRow(), 3).toString();
            String chasis = tabla.getValueAt(tabla.getSelectedRow(), 4).toString();
            
            FormAsignarVehiculosEntrega asi = new FormAsignarVehiculosEntrega(null, true);
        	FormAsignarVehiculosEntrega.pasarDatos(operacion, nombre, cedula, chasis);
            asi.setVisible(true);


        }

    }

    private void chkChasisActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jButton32ActionPerformed(java.awt.event.ActionEvent evt) {
    	FormReVenta re = new FormReVenta(null, true);
    	re.Login(usuarios, true, usu);
        re.show();
    }

    /**
     * Each press wraps the table in the swingbits filter and installs a new sorter.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        sorter();
    }

    /**
     * Reasserts the selection and lists approved quotes that are flagged pending payment.
     */
    private void rbPendienteActionPerformed(java.awt.event.ActionEvent evt) {
        rbPendiente.setSelected(true);
        busCuota();
    }

    private void tablaKeyReleased(KeyEvent evt) {
    }

    /**
     * Runs the dialog on the event thread without a login, so usuarios stays 0; closing the window
     * exits the JVM.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                FormListadoCreditoenProceso dialog = new FormListadoCreditoenProceso(null, true);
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
     * Sets the 19 headers that busCuota's row arrays follow. The three blank headers at indexes
     * 15, 17 and 18 hold the third-party sale marker, the PENDIENTE PAGO flag and the COMISION
     * COBRADA flag that the key and cancel handlers test.
     */
    private void tabPopular() {
        tabla.setModel(modelo);
        String[] dat = new String[]{"NRO", "FECHA", "CEDULA", "CLIENTE", "CHASIS", "VENTA TOTAL", "FORMA DE PAGO", "VENDEDOR", "MONEDA", "ENTREGA MINIMA", "ENTREGA TOTAL", "SALDO", "CANTIDAD CUOTA", "SUCURSAL", "USUARIO", "", "COMISION", "", ""};
        modelo.setDataVector(null, dat);
        tabla.setDefaultRenderer(Object.class, mor);
        tabla.setRowHeight(20);
   }

    /**
     * Removes rows from last to first so each removal leaves the remaining indexes valid. It then
     * builds one query from the filters, reads every row into a String array in header order, adds
     * each array to the model and to a new liss, and shows the count. Exceptions are printed, and
     * DB.desconecta runs in every case; after an exception the table holds only the rows read so
     * far and the count label keeps its old value.
     */
    private void busCuota( ) {
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        DB.conecta();
        try {
                
		// Inner joins with clientes and deposito drop quotes with no matching client or depot.
		// Under standard SQL a NULL operand makes a || chain NULL, so the vendor text is null when
		// no employee matches the left join. Payment form codes 1, 2 and 3 become CONTADO, CREDITO
		// and CREDITO CON ENTREGA, and currency codes 1 to 3 become names. Deleted quotes
		// (prv_borrado other than 0) never appear.
		String sql = " SELECT dep_nro || ' - ' ||dep_descripcion as deposito, trim(us_login)us_login, prv_id as nro, prv_fecha as fecha, prv_cedula AS cedula, trim(cli_nombre) || ' ' || trim(cli_apelli) as cliente, prv_vehiculo as chasis, prv_total as ventatotal, "
				+ " case when prv_formadepago=1 then 'CONTADO' when prv_formadepago=2 then 'CREDITO' when prv_formadepago=3 then 'CREDITO CON ENTREGA' end as formadepago, "
				+ " prv_vendedor || ' - ' || trim(emp_nombre) || ' ' || trim(emp_apelli) as vendedor , case when prv_moneda = 1 then 'GUARANIES' when prv_moneda = 2 then 'DOLARES' when prv_moneda = 3 then 'REALES' end AS moneda, prv_entregaminima as entregaminima, prv_entregatotal as entregatotal, prv_saldo as saldo, prv_cantidadcuota as cantidadcuota , case when prv_tecero = 1 then 'VENTA TERCERO' else '' end as terceros , prv_comision as comision, prv_pendientepago, prv_comisioncobrada "
				+ " FROM presupuesto_venta"
				+ " inner join clientes on cli_cedula= prv_cedula" + "\n"
				+ "left join empleado on emp_nro = prv_vendedor" + "\n"
				+ "left join usuario on prv_usuario= us_nro" + "\n"
				+ "inner join deposito on prv_deposito  =dep_nro "
				+ " where prv_borrado  = 0"; 
		// The client filter applies only when its box is ticked and the cedula parses as an int
		// greater than zero; the comparison itself is on the cedula text.
		if(chkCliente.isSelected()){

        if (txtCodCliente.getText().length() > 0) {
	            if (Integer.parseInt(txtCodCliente.getText()) > 0) {
	                sql = sql.concat(" and cli_cedula ='" + txtCodCliente.getText() + "'");
	            }
	        }
		}
		if(chkChasis.isSelected()){

        // Case-insensitive substring match on the chassis: "abc" becomes ilike '%ABC%', and single
        // quotes are doubled so they stay inside the literal.
        if(txtChasis.getText().length() > 0){
            sql = sql.concat(" and prv_vehiculo ilike '%"+(txtChasis.getText().trim().toUpperCase().replace("'", "''"))+"%'");
        }
		}

        if(cmbDeposito.getSelectedIndex()>0){
            String[] deposito = cmbDeposito.getSelectedItem().toString().split(" - ");
            sql = sql + " AND prv_deposito = "+deposito[0];
        }

        // EN PROCESO means prv_estado 0, APROBADOS means prv_estado 1, and APROBADO PENDIENTE
        // means state 1 with the pending-payment flag set.
        if (rbActivo.isSelected()) {
            sql = sql + " AND prv_estado = 0 ";
        } else if (rbCancelado.isSelected()) {
            sql = sql + " AND prv_estado = 1 ";
        }else if (rbPendiente.isSelected()) {
            sql = sql + " AND prv_estado = 1 and prv_pendientepago = 1 ";
        }

		if (jComboBoxMoneda.getSelectedIndex() > 0) {
			int moneda = jComboBoxMoneda.getSelectedIndex();
			sql = sql + " and prv_moneda = " + moneda;
		}
		// Applies only when both dates are set. prv_fecha is text parsed as dd/MM/yyyy, and
		// between includes both end days.
		if(chkFechaCarga.isSelected()){

        if (txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
            sql = sql.concat(" and (to_date(prv_fecha,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and "
                    + "to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
        }
		}
        sql = sql + " ORDER BY prv_id ";
        
        System.out.println(sql);
        DB.executeSQLQuery(sql);
        int cant = 0;
        liss = new ArrayList<String[]>();
            while (DB.resultset.next()) {
                cant++;

                // The order must match the headers from tabPopular, because other handlers read
                // values by column index; amounts go through cambDecimal and the last two entries
                // turn the flags 0/1 into an empty string or a label.
                String[] datos = {
                    DB.resultset.getString("nro"),
                    DB.resultset.getString("fecha"),
                    DB.resultset.getString("cedula"),
                    DB.resultset.getString("cliente"),
                    DB.resultset.getString("chasis"),
                    ut.cambDecimal(DB.resultset.getDouble("ventatotal")),
                    DB.resultset.getString("formadepago"),
                    DB.resultset.getString("vendedor"),
                    DB.resultset.getString("moneda"),
                    ut.cambDecimal(DB.resultset.getDouble("entregaminima")),
                    ut.cambDecimal(DB.resultset.getDouble("entregatotal")),
                    ut.cambDecimal(DB.resultset.getDouble("saldo")),
                    DB.resultset.getString("cantidadcuota"),
                    DB.resultset.getString("deposito"),
                    DB.resultset.getString("us_login"),
                    DB.resultset.getString("terceros"),
                    ut.cambDecimal(DB.resultset.getDouble("comision")),
                    DB.resultset.getInt("prv_pendientepago")==1?"PENDIENTE PAGO":"",
                    DB.resultset.getInt("prv_comisioncobrada")==1?"COMISION COBRADA":"",
                };

                modelo.addRow(datos);
                liss.add(datos);
            }
            // Shows the number of rows this query returned; after FILTRO is used, the sorter
            // listener replaces it with the visible row count.
            lbCantclientes.setText(cant + "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Returns "REGISTRADO" when a non-deleted presupuestochapa row has exactly this chassis, "NO
     * REGISTRADO" when none does, and an empty string when the query throws.
     */
    private String saberSiTiene(String dato) {
        String volver = "";
        try {
            DB.conecta();
            String sql = "SELECT prc_id FROM presupuestochapa WHERE prc_chasis = '" + dato.replace("'", "''") + "' AND prc_borrado = 0";
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = "REGISTRADO";
            } else {
                volver = "NO REGISTRADO";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }

    /**
     * Stores the user for later updates and checks; it has to be called before rows are opened,
     * cancelled or flagged, or those actions run as user 0.
     */
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        usu = usua;
        usuarios = usuario;
    }

    /**
     * Shared key shortcuts for the hidden date editors: F3 opens the client search and F11 closes
     * the dialog.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F3) {
            btnVercli.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private void addItemZona(int cod) {
        cmbZona.removeAllItems();
        ZonaVO ciudad = new ZonaVO();
        if (cod > 0) {
            ciudad.setCodigo(cod);
        }
        if (ciudad.getCodigo() > 0) {
            java.util.List<ZonaVO> lista = DAOZona.listar();
            int index = 0;
            for (int i = 0; i < lista.size(); i++) {
                ZonaVO v = lista.get(i);
                cmbZona.addItem(v.getCodigo() + " - " + ut.trim(v.getZon_descri()));
                if (ciudad.getCodigo() == v.getCodigo()) {
                    index = i;
                }
            }
            cmbZona.setSelectedIndex(index);
        } else {
            java.util.List<ZonaVO> lista = DAOZona.listar();
            for (int c = 0; c < lista.size(); c++) {
                ZonaVO v = lista.get(c);
                cmbZona.addItem(v.getCodigo() + " - " + ut.trim(v.getZon_descri()));
            }
        }
    }
    /**
     * Counts, for each client, the unpaid installments whose due date is strictly before today, so
     * an installment due today is not counted. One update per client is joined into a single
     * semicolon-separated string, which is run through executeSQLB after the read connection is
     * closed. Clients with no overdue installment get no update, so their stored count keeps its
     * old value; with no overdue clients at all an empty string is passed.
     */
    private void actualizaAtrazosClientes() {
        String sql = "";
        String fecha = ut.fechaActual();
        try {
            Connection con = Conexion.conectar();
            String sql1 = "select count(vcta_nro) as num , vcta_cliente from vencuota where to_timestamp(vcta_fechavenci, 'dd/MM/yyyy')   < to_timestamp('" + fecha + "', 'dd/MM/yyyy') and vcta_pagado = 0 group by vcta_cliente ";
            PreparedStatement ps = con.prepareStatement(sql1);
            ResultSet rs = ps.executeQuery();
            int i = 0;
            while (rs.next()) {
                sql += "update clientes set cli_cantcuotasatrasadas = " + rs.getInt("num") + "  where trim(upper(cli_cedula)) = trim(upper('" + rs.getString("vcta_cliente") + "'));";
                i++;
                System.out.println(i + " " + rs.getInt("num") + "  " + rs.getString("vcta_cliente"));
            }
            ps.close();
            rs.close();
            con.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error ");
            ex.printStackTrace();
        }
        System.out.println(sql);
        ut.executeSQLB(sql);
    }

    /**
     * Runs the overdue-count update on a worker thread while the modal loading dialog blocks the
     * caller; the thread disposes that dialog when it finishes, which returns control from show.
     */
    private void ejecActDatos() {
        FormCargando p = new FormCargando(this, true);
        Thread n = new Thread() {
            public void run() {
                actualizaAtrazosClientes();
                p.dispose();
            }
        };
        n.start();
        p.show();
    }

    /**
     * Turns codes 1, 2 and 3 into suffix text; every other value, 0 included, gets the EURO
     * suffix.
     */
    private String saberMoneda(int aInt) {
        String volver = "";

        if (aInt == 1) {
            volver = " (CUENTA EN GURANIES)";
        } else if (aInt == 2) {
            volver = " (CUENTA EN DOLARES)";
        } else if (aInt == 3) {
            volver = " (CUENTA EN REAL)";
        } else {
            volver = " (CUENTA EN EURO)";
        }

        return volver;
    }

    /**
     * Works entirely on the caller's connection, so the caller's commit or rollback covers every
     * step, starting with the cancellation record. For APROBADOS and APROBADO PENDIENTE the quote
     * is returned to state 0 rather than deleted, and the linked sale is undone: credit and
     * receipt details unless the payment form is CONTADO, then the sale header, the chassis back
     * in stock, down-payment records and their cash entries, and trade-in vehicles and cheques. It
     * reads the selected table row, so the selection must stay on the cancelled quote while it
     * runs.
     */
    private void anularOperacion(Connection con, Integer codigoOperacion, AnulacionVO anulacion) throws Exception {
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs = null;
        DAOAnulacion.alta(con, anulacion);
        if (rbActivo.isSelected()) { // en proceso: solo se marca como borrado
            DateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            sql = "UPDATE presupuesto_venta SET prv_borrado=1, prv_usuarioeliminado=" + usuarios + ", prv_maquinaeliminado='" + ut.nombrePC() + "', prv_fechaeliminado='" + formatoFecha.format(new Date()) + "' WHERE prv_id=" + codigoOperacion;
            ps = con.prepareStatement(sql);
            ps.executeUpdate();
            ps.close();
        } else { // aprobados: se revierte la venta generada
            // cambiamos el estado del presupuestoventa 
            DateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            sql = "UPDATE presupuesto_venta SET prv_estado = 0, prv_usuarioeliminado=" + usuarios + ", prv_maquinaeliminado='" + ut.nombrePC() + "', prv_fechaeliminado='" + formatoFecha.format(new Date()) + "' WHERE prv_id=" + codigoOperacion;
            ps = con.prepareStatement(sql);
            ps.executeUpdate();
            ps.close();

            // Column 6 of the selected row is the payment form that decides whether credit records
            // exist to cancel.
            String TIPO = (String) tabla.getValueAt(tabla.getSelectedRow(), 6);

            // si no es contado se anulan ventacre y det_recibo
            int volver = 0;
            // volver stays 0 when no sale header references this quote, and the later statements
            // then match sale number 0.
            sql = "SELECT ven_nro FROM ventacab WHERE ven_nropresupuesto=" + codigoOperacion;
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            if (rs.next()) {
                volver = rs.getInt("ven_nro");
            }
            rs.close();
            ps.close();
            System.out.println("--> " + "UPDATE ventacre SET venc_borrado=1 WHERE venc_numventa=" + volver + "     ----    " + TIPO.trim());
            if (!TIPO.trim().equals("CONTADO")) {
                sql = "UPDATE ventacre SET venc_borrado=1 WHERE venc_numventa=" + volver;
                ps = con.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
                anularDetRecibo(con, volver);
            }

            //cabeceradeventa
            sql = "UPDATE ventacab SET  ven_borrado=1 WHERE ven_nropresupuesto=" + codigoOperacion;
            ps = con.prepareStatement(sql);
            ps.executeUpdate();
            ps.close();

            // colocar el vehiculo nuevamente en el stock
            String chasis = tabla.getValueAt(tabla.getSelectedRow(), 4).toString().trim();
            // Sets the chassis quantity in depstock to 1, which makes the vehicle available again.
            sql = "UPDATE depstock SET sto_cantidad=1 WHERE sto_codprod=?";
            ps = con.prepareStatement(sql);
            ps.setString(1, chasis);
            ps.executeUpdate();
            ps.close();

            sql = "SELECT pven_nro as cod FROM pagoventa where pven_entregaventa=1 and pven_numventa = ?";
            ps = con.prepareStatement(sql);
            ps.setInt(1, volver);
            rs = ps.executeQuery();
            // This local list shadows the field, so the printable rows of the last search are left
            // untouched.
            List<String[]> liss = new ArrayList<String[]>();
            while (rs.next()) {
                String[] codpago = {rs.getInt("cod") + ""};
                liss.add(codpago);
            }
            rs.close();
            ps.close();

            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                //En ingreso egreso actualizo
                sql = "UPDATE ingresoegreso SET ie_fechaelimina='"+ut.fechaActual() +" "+ ut.getHora()+"', ie_maquinaelimina='"+ut.nombrePC() +"', ie_usuarioelimina="+usuarios+", ie_borrado=1 WHERE (ie_origen = 'VENTA' or ie_origen = 'CUOTA') AND ie_codoperacion=" + lista[0];
                ps = con.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
                //En pagoventa marco el pago como borrado
                sql = "UPDATE pagoventa SET  pven_borrado=1 WHERE pven_nro=?";
                ps = con.prepareStatement(sql);
                ps.setInt(1, Integer.parseInt(lista[0]));
                ps.executeUpdate();
                ps.close();
            }

            // Trade-ins recorded as quote deliveries are undone here; their statements are
            // collected into one string because the result set is still being read.
            sql = "SELECT pen_id, pen_venta, pen_tipooperacion, pen_detalle, pen_montocargado, pen_moneda, pen_monto, pen_usuario, pen_maquina, pen_fechadecreacion, pen_borrado FROM presupuesto_entrega WHERE  pen_borrado = 0 AND pen_venta =" + codigoOperacion;
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
            sql = "";
            while (rs.next()) {

                String tipooperacion = rs.getString("pen_tipooperacion");
                if (tipooperacion.equals("VEHICULO")) {
                    // pen_detalle is expected as "label : code"; for "MARCA : X1" the code X1 is
                    // used to mark the product and its stock row deleted, and a detail without " :
                    // " makes the index throw, which rolls back the whole cancellation.
                    String[] detalle = rs.getString("pen_detalle").split(" : ");
                    sql += "UPDATE productos SET pro_borrado=1 WHERE pro_codori = '" + detalle[1] + "'; UPDATE depstock SET sto_borrado=1 WHERE sto_codprod='" + detalle[1] + "';";

                }
                if (tipooperacion.equals("CHEQUE")) {
                    String[] detalle = rs.getString("pen_detalle").split(" : ");  
                    sql += "UPDATE chequereci SET che_borrado=1 WHERE che_numcheque='" + detalle[1] + "';";

                }
            }
            rs.close();
            ps.close();
            // Only runs when at least one VEHICULO or CHEQUE delivery produced a statement.
            if(sql.trim().length() > 0){
                System.out.println("sqlactualizar->" + sql);
                ps = con.prepareStatement(sql);
                ps.executeUpdate();
                ps.close();
            }
        }
    }

    /**
     * Receives a sale number despite the parameter name. Takes the first ventacre number for that
     * sale, or 0 when none exists, and marks every receipt detail for that credit deleted.
     */
    private void anularDetRecibo(Connection con, Integer codigoOperacion) throws Exception {
        String sql = "";
        PreparedStatement ps = null;
        ResultSet rs = null;

        int volver = 0;
        sql = "SELECT venc_nro FROM ventacre WHERE venc_numventa=" + codigoOperacion;
        ps = con.prepareStatement(sql);
        rs = ps.executeQuery();
        if (rs.next()) {
            volver = rs.getInt("venc_nro");
        }
        rs.close();
        ps.close();
        sql = "UPDATE det_recibo SET dr_borrado=1 WHERE dr_numcredito=" + volver;
        ps = con.prepareStatement(sql);
        ps.executeUpdate();
        ps.close();
    }

        /**
         * Wraps the table in the swingbits filter so column headers can filter values. A sorter
         * using Comparador is set for each column, and after every sort or filter change the count
         * label shows the number of visible rows.
         */
        private void sorter(){
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        TableRowSorter sorter = new TableRowSorter(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
        }

        sorter.addRowSorterListener(new RowSorterListener(){
            public void sorterChanged(RowSorterEvent e) {
                lbCantclientes.setText(tabla.getRowCount()+"");
            }
        });
        tb.setRowSorter(sorter);
    }
}
