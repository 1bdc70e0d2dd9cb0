/*
 * Swing modal dialog that builds a cost estimate for the chapa of a vehicle sold on credit, keyed
 * by chassis, and stores it as a presupuestochapa row. The user enters a client code, which loads
 * that client's chassis numbers; Enter on a chassis pulls the sale amount, sale currency and
 * initial payment from the sales tables and derives the operation and prenda amounts, converting
 * dollar sales at the exchange rate. iniciar fills the fee grid with defaults that depend on the
 * selected type, and totalPre recomputes the derived subtotals and the grand total as fields are
 * confirmed or left. F5 saves the estimate after retiring active ones for the chassis, and F4 runs
 * the same save in replace mode through the modificando flag. The chassis, sale amount and
 * exchange rate handlers share the sale currency, sale total and initial payment kept in fields,
 * and both combo boxes are static, so they belong to the most recently built dialog.
 */
package formularios;

import Controler.DAOCliente;
import Controler.DAOCotizacion;
import Controler.DAOInideucliente;
import Controler.DAOPanControl;
import Controler.DAOTipoIngreso;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.CotizacionVO;
import Model.InideuclienteVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.TipoIngresoVO;
import Model.UsuarioVO;
import Model.VentacoutVO;
import Model.VentacredVO;

import Util.ImprimirTicket;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.InterfaceVentacred;
import Util.utGen;

import View.FormEscribania;

import com.toedter.calendar.JDateChooser;

import java.awt.Dimension;
import java.awt.EventQueue;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * The three interfaces supply the callbacks buscaCliente, Login, ventaCre, GrabaPago and
 * GrabaPagoRollback through which this form can be driven from outside; the F-key shortcuts reach
 * the buttons through botonGen, which the key handlers of most fields and buttons call last.
 */
public class FormPresupuestoChapa extends JDialog implements InterfaceClientes, InterfaceVentacred, InterfaceSeguridad{
    /**
     * Credit record that cargaVentacre fills field by field and that grabaCuotas and ticketChapa
     * read back for the credit code, the initial payment and the load date, so cargaVentacre has
     * to run before either of them.
     */
    private VentacredVO ventacre;
    private JButton btnCancelar;
    private JButton btnGrabar;
    private JButton btnModificar;
    private JButton btnSalir;
    private JButton btnVercli;
    private JComboBox cmbMoneda;
    private JComboBox cmbTipo;
    /**
     * Static, so all instances share one reference; initComponents assigns a new combo on each
     * construction, and any access through the class name reaches the combo of the newest dialog.
     * It holds the trimmed chassis strings that buscarchasis loads for the chosen client, and the
     * selected string is the key for the presupuestochapa, productos, ventadet and ventacre
     * lookups in this class.
     */
    public static JComboBox comboChasis;
    /**
     * Static like comboChasis and filled by the static escribania method with "codigo -
     * descripcion" strings; cargaVentacre recovers the numeric code by splitting the selected item
     * on " - ".
     */
    public static JComboBox comboEscribania;
    private JButton jButton1;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel30;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel38;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel45;
    private JLabel jLabel46;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel56;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JLabel labelMonedaVenta;
    private JPanel tipoA;
    /**
     * Count of extra cedulas; totalPre multiplies it by the verification amount to fill the
     * disabled txtTotalAdicional.
     */
    private JTextField txtCantidadAdicional;
    /**
     * Number of interdicciones; totalPre multiplies it by txtMontoInterdiccion to fill the
     * disabled txtTotalInterdiccion.
     */
    private JTextField txtCantidadInterdiccion;
    private JTextField txtCliNombre;
    /**
     * Holds the client cedula used as the client key; the text "0" means no client chosen, and the
     * Enter lookup, the F4 listener and the save all refuse that value.
     */
    private JTextField txtCodCliente;
    /**
     * Exchange rate applied to dollar sales; it stays disabled at "0,00" for guarani sales and is
     * enabled and preset from ut.getDolarC when the loaded sale is in dollars.
     */
    private JTextField txtCotizacion;
    private JTextField txtDetalle;
    private JTextField txtEntrega;
    private JDateChooser txtFecoperacion;
    private JTextField txtInscripcion;
    /**
     * Operation amount in guaranies; totalPre applies the tasa judicial percentage to it, and for
     * dollar sales it is rewritten as sale total times exchange rate.
     */
    private JTextField txtMonoperacionPre;
    private JTextField txtMontoInterdiccion;
    private JTextField txtMontoTasaJudicial;
    private JTextField txtMontoTasaJudicialPrenda;
    /**
     * Sale amount in the sale's own currency as loaded from ventacab; editing it recomputes the
     * guarani amounts only for dollar sales.
     */
    private JTextField txtMontoVenta;
    /**
     * Base of the prenda tax percentage; enabled only while the type is PRENDA, and set to
     * operation amount minus initial payment when a chassis is loaded.
     */
    private JTextField txtPrenda;
    private JTextField txtTasaFija;
    private JTextField txtTotaTasaJudicialPrenda;
    /**
     * Grand total written by totalPre and saved both as prc_total and as venc_costo on the credit
     * rows of the chassis.
     */
    private JTextField txtTotal;
    private JTextField txtTotalAdicional;
    private JTextField txtTotalDominio;
    private JTextField txtTotalEscribano;
    private JTextField txtTotalInterdiccion;
    private JTextField txtTotalInteresBancario;
    private JTextField txtTotalRoggio;
    private JTextField txtTotalTasajudicial;
    private JTextField txtTotalUrgimiento;
    private JTextField txtTotalVerificacion;
    private JTextField txtTotalWilmar;
    private JTextField txtUbicacion;

    /** Creates new form FormPresupuestoChapa */
    public FormPresupuestoChapa(JDialog parent, boolean modal) {
        // initComponents must come before inicializa and escribania because both write to widgets
        // it creates, and escribania runs last so the list is read from the database once its
        // combo exists. Field initializers such as ut and conf have already run when super
        // returns, so the deposito used by saves is loaded before the form is shown.
        super(parent, true);
        this.setLocationRelativeTo(null);
        initComponents();
        inicializa();
        escribania();
    }
    /**
     * Only the user number is kept; it becomes prc_usuario on each save and the usuario of the
     * deuda row, and it stays at the int default 0 if no login callback arrives first.
     */
    @Override
    public void Login(int usuao,boolean login,UsuarioVO usua){
        usuario=usuao;
    }
    /**
     * Reloads the escribania list from DAOTipoIngreso.listarEscribania into the static combo,
     * clearing old items first so repeated calls do not duplicate entries. Being static it only
     * needs the combo to exist, which the constructor ensures by calling it after initComponents;
     * an exception, including a failed query, is printed and leaves whatever items were added
     * before the failure.
     */
    public static void escribania(){
         try {
           List<TipoIngresoVO> tipingreso=  DAOTipoIngreso.listarEscribania();
           comboEscribania.removeAllItems();
           
           // Each entry is code, " - ", description; for code 3 and description X the item reads
           // "3 - X", and cargaVentacre depends on that exact separator.
           for(int i=0;i<tipingreso.size();i++){
               TipoIngresoVO get = tipingreso.get(i);
               comboEscribania.addItem(get.getCodigo()+" - "+get.getDescripcion());
           }
            
        } catch (Exception e) {
                e.printStackTrace();
        }
    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget is created first, then configured and wired; each listener only forwards to
        // a private handler further down, so behaviour changes belong in those handlers. Layout
        // uses absolute coordinates: jPanel1 holds the inputs with the fee grid tipoA nested
        // inside it, and jPanel2 holds the bottom buttons.
        btnModificar = new JButton();
        jLabel22 = new JLabel();
        cmbMoneda = new JComboBox<>();
        jLabel33 = new JLabel();
        comboEscribania = new JComboBox<>();
        jButton1 = new JButton();
        txtUbicacion = new JTextField();
        jLabel18 = new JLabel();
        txtFecoperacion = new JDateChooser();
        jLabel20 = new JLabel();
        txtEntrega = new JTextField();
        jPanel1 = new JPanel();
        txtCodCliente = new JTextField();
        btnVercli = new JButton();
        txtCliNombre = new JTextField();
        jLabel28 = new JLabel();
        jLabel2 = new JLabel();
        txtMonoperacionPre = new JTextField();
        jLabel30 = new JLabel();
        jLabel32 = new JLabel();
        jLabel19 = new JLabel();
        comboChasis = new JComboBox<>();
        txtDetalle = new JTextField();
        labelMonedaVenta = new JLabel();
        txtMontoVenta = new JTextField();
        cmbTipo = new JComboBox<>();
        txtCotizacion = new JTextField();
        jLabel21 = new JLabel();
        jLabel23 = new JLabel();
        tipoA = new JPanel();
        txtInscripcion = new JTextField();
        txtTotalTasajudicial = new JTextField();
        txtTotalVerificacion = new JTextField();
        txtMontoTasaJudicialPrenda = new JTextField();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        jLabel17 = new JLabel();
        jLabel25 = new JLabel();
        jLabel38 = new JLabel();
        jLabel42 = new JLabel();
        jLabel43 = new JLabel();
        jLabel44 = new JLabel();
        txtTotalEscribano = new JTextField();
        txtTotalRoggio = new JTextField();
        txtTotalInteresBancario = new JTextField();
        txtTasaFija = new JTextField();
        jLabel45 = new JLabel();
        txtTotalWilmar = new JTextField();
        txtTotalUrgimiento = new JTextField();
        txtTotalAdicional = new JTextField();
        jLabel46 = new JLabel();
        jLabel47 = new JLabel();
        txtTotalInterdiccion = new JTextField();
        txtCantidadInterdiccion = new JTextField();
        txtMontoInterdiccion = new JTextField();
        txtCantidadAdicional = new JTextField();
        txtTotal = new JTextField();
        jLabel48 = new JLabel();
        jPanel3 = new JPanel();
        jLabel49 = new JLabel();
        txtTotaTasaJudicialPrenda = new JTextField();
        txtMontoTasaJudicial = new JTextField();
        txtTotalDominio = new JTextField();
        jLabel56 = new JLabel();
        txtPrenda = new JTextField();
        jLabel29 = new JLabel();
        jPanel2 = new JPanel();
        btnGrabar = new JButton();
        btnCancelar = new JButton();
        btnSalir = new JButton();

        btnModificar.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnModificar.setText("F4: MODIFICAR");
        // Enter on this button clicks it; every key also goes through the shared F-key handling.
        btnModificar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnModificarKeyPressed(evt);
            }
        });
        btnModificar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // F4: el presupuesto vigente del chasis se reemplaza por el de la pantalla
                if (comboChasis.getSelectedItem() != null && !ut.trim(txtCodCliente.getText()).equals("0")) {
                    // doClick runs the Grabar listener synchronously on the event thread, so
                    // modificando is true only for that one save; btnGrabarActionPerformed catches
                    // every Exception, so the reset below is reached in those cases. While set,
                    // the save skips the duplicate-chassis refusal and retires active rows from
                    // every deposito.
                    modificando = true;
                    btnGrabar.doClick();
                    modificando = false;
                }
            }
        });

        jLabel22.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel22.setText("MONEDA");

        cmbMoneda.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        // The leading number of each entry equals its index plus one, which cargaVentacre stores
        // as the currency code and ticketChapa reads back by splitting the item on " - ".
        cmbMoneda.setModel(new DefaultComboBoxModel<>(new String[] { "1 - GUARANIES", "2 -  DOLARES", "3 -  REALES", "4 -  PESO ARG.", "5 - EUROS" }));
        cmbMoneda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbMonedaActionPerformed(evt);
            }
        });
        cmbMoneda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                cmbMonedaKeyPressed(evt);
            }
        });

        jLabel33.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel33.setText("ESCRIBANIA                                                                 OBSERVACION");

        comboEscribania.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                comboEscribaniaItemStateChanged(evt);
            }
        });
        comboEscribania.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                comboEscribaniaFocusLost(evt);
            }
        });
        comboEscribania.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                comboEscribaniaMouseClicked(evt);
            }
        });
        comboEscribania.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comboEscribaniaActionPerformed(evt);
            }
        });
        comboEscribania.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                comboEscribaniaKeyPressed(evt);
            }
        });

        jButton1.setText("jButton1");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        txtUbicacion.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtUbicacion.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtUbicacionKeyPressed(evt);
            }
        });

        jLabel18.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel18.setText("FECHA DE OPERACION");

        txtFecoperacion.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N

        jLabel20.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel20.setText("ENTREGA");

        txtEntrega.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtEntrega.setHorizontalAlignment(JTextField.CENTER);
        txtEntrega.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtEntregaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtEntregaFocusLost(evt);
            }
        });
        txtEntrega.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtEntregaKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtEntregaKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtEntregaKeyTyped(evt);
            }
        });

        // Closing with the window button disposes the dialog, the same end state as F11, Escape or
        // the Salir button.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setModalExclusionType(null);
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // Keys pressed while the dialog itself holds focus also reach the F-key shortcuts.
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setLayout(new AbsoluteLayout());

        txtCodCliente.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtCodCliente.setHorizontalAlignment(JTextField.CENTER);
        // "0" is the no-client value that inicializa restores and that the lookup and save checks
        // reject.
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
            public void keyTyped(KeyEvent evt) {
                txtCodClienteKeyTyped(evt);
            }
        });
        jPanel1.add(txtCodCliente, new AbsoluteConstraints(10, 20, 117, 29));

        btnVercli.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        btnVercli.setText("F3: VER");
        btnVercli.setPreferredSize(new Dimension(69, 29));
        btnVercli.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnVercliActionPerformed(evt);
            }
        });
        btnVercli.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnVercliKeyPressed(evt);
            }
        });
        jPanel1.add(btnVercli, new AbsoluteConstraints(130, 20, 70, -1));

        txtCliNombre.setEditable(false);
        txtCliNombre.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtCliNombre.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtCliNombreKeyPressed(evt);
            }
        });
        jPanel1.add(txtCliNombre, new AbsoluteConstraints(210, 20, 550, 29));

        jLabel28.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel28.setText("NOMBRE DEL CLIENTE");
        jPanel1.add(jLabel28, new AbsoluteConstraints(240, 0, 120, -1));

        jPanel1.add(jLabel2, new AbsoluteConstraints(250, 85, -1, -1));

        txtMonoperacionPre.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtMonoperacionPre.setHorizontalAlignment(JTextField.CENTER);
        txtMonoperacionPre.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtMonoperacionPreFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtMonoperacionPreFocusLost(evt);
            }
        });
        txtMonoperacionPre.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtMonoperacionPreKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtMonoperacionPreKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtMonoperacionPreKeyTyped(evt);
            }
        });
        jPanel1.add(txtMonoperacionPre, new AbsoluteConstraints(230, 140, 190, 29));

        jLabel30.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel30.setText("CODIGO DEL CLIENTE");
        jPanel1.add(jLabel30, new AbsoluteConstraints(10, 0, 131, -1));

        jLabel32.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel32.setText("CHASIS                                                              DETALLE DEL VEHICULO");
        jPanel1.add(jLabel32, new AbsoluteConstraints(10, 60, 580, -1));

        jLabel19.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel19.setText("COTIZACIÓN");
        jPanel1.add(jLabel19, new AbsoluteConstraints(640, 120, 110, -1));

        // F3 on this combo opens the vehicle search in comboChasisKeyPressed.
        comboChasis.setToolTipText("F3 - INGRESAR OTRO CHASIS");
        comboChasis.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                comboChasisItemStateChanged(evt);
            }
        });
        comboChasis.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                comboChasisFocusLost(evt);
            }
        });
        comboChasis.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                comboChasisMouseClicked(evt);
            }
        });
        comboChasis.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comboChasisActionPerformed(evt);
            }
        });
        comboChasis.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                comboChasisKeyPressed(evt);
            }
        });
        jPanel1.add(comboChasis, new AbsoluteConstraints(10, 80, 210, 30));

        txtDetalle.setEditable(false);
        txtDetalle.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtDetalle.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtDetalleKeyPressed(evt);
            }
        });
        jPanel1.add(txtDetalle, new AbsoluteConstraints(230, 80, 330, 29));

        labelMonedaVenta.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        labelMonedaVenta.setText("MONTO DE VENTA");
        jPanel1.add(labelMonedaVenta, new AbsoluteConstraints(570, 60, 190, -1));

        txtMontoVenta.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtMontoVenta.setHorizontalAlignment(JTextField.CENTER);
        txtMontoVenta.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtMontoVentaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtMontoVentaFocusLost(evt);
            }
        });
        txtMontoVenta.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtMontoVentaKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtMontoVentaKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtMontoVentaKeyTyped(evt);
            }
        });
        jPanel1.add(txtMontoVenta, new AbsoluteConstraints(570, 80, 190, 29));

        cmbTipo.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        // Handlers rely on this order: index 0 (PRENDA) enables the prenda fields and adds the
        // prenda tax, index 4 (TRANSFERENCIA) switches several defaults in iniciar, and the save
        // stores the index itself as prc_tipo.
        cmbTipo.setModel(new DefaultComboBoxModel<>(new String[] { "PRENDA", "RECONOCIMIENTO DE DEUDA", "EMPRESA", "CONTADO", "TRANSFERENCIA" }));
        cmbTipo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbTipoItemStateChanged(evt);
            }
        });
        cmbTipo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbTipoActionPerformed(evt);
            }
        });
        cmbTipo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                cmbTipoKeyPressed(evt);
            }
        });
        jPanel1.add(cmbTipo, new AbsoluteConstraints(10, 140, 210, 29));

        txtCotizacion.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtCotizacion.setHorizontalAlignment(JTextField.CENTER);
        txtCotizacion.setText("0,00");
        // Becomes editable only once a dollar sale is loaded in comboChasisKeyPressed.
        txtCotizacion.setEnabled(false);
        txtCotizacion.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtCotizacionFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtCotizacionFocusLost(evt);
            }
        });
        txtCotizacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtCotizacionActionPerformed(evt);
            }
        });
        txtCotizacion.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtCotizacionKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtCotizacionKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtCotizacionKeyTyped(evt);
            }
        });
        jPanel1.add(txtCotizacion, new AbsoluteConstraints(640, 140, 120, 29));

        jLabel21.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel21.setText("MONTO DE OPE. - GUARANIES");
        jPanel1.add(jLabel21, new AbsoluteConstraints(230, 120, 190, -1));

        jLabel23.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel23.setText("TIPO");
        jPanel1.add(jLabel23, new AbsoluteConstraints(10, 120, 60, -1));

        // Fee grid: the left column holds unit amounts and percentages, the narrow column at x 390
        // holds counts, and the right column holds the amounts that totalPre sums into the total
        // at the bottom.
        tipoA.setBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        tipoA.setLayout(new AbsoluteLayout());

        txtInscripcion.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtInscripcion.setHorizontalAlignment(JTextField.CENTER);
        txtInscripcion.setPreferredSize(new Dimension(6, 20));
        txtInscripcion.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtInscripcionFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtInscripcionFocusLost(evt);
            }
        });
        txtInscripcion.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtInscripcionKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtInscripcionKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtInscripcionKeyTyped(evt);
            }
        });
        tipoA.add(txtInscripcion, new AbsoluteConstraints(470, 90, 190, 23));

        txtTotalTasajudicial.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalTasajudicial.setHorizontalAlignment(JTextField.CENTER);
        txtTotalTasajudicial.setPreferredSize(new Dimension(6, 20));
        txtTotalTasajudicial.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalTasajudicialFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalTasajudicialFocusLost(evt);
            }
        });
        txtTotalTasajudicial.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtTotalTasajudicialActionPerformed(evt);
            }
        });
        txtTotalTasajudicial.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalTasajudicialKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalTasajudicialKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalTasajudicialKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalTasajudicial, new AbsoluteConstraints(470, 62, 190, 23));

        txtTotalVerificacion.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalVerificacion.setHorizontalAlignment(JTextField.CENTER);
        txtTotalVerificacion.setPreferredSize(new Dimension(6, 20));
        txtTotalVerificacion.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalVerificacionFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalVerificacionFocusLost(evt);
            }
        });
        txtTotalVerificacion.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalVerificacionKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalVerificacionKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalVerificacionKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalVerificacion, new AbsoluteConstraints(470, 34, 190, 23));

        txtMontoTasaJudicialPrenda.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtMontoTasaJudicialPrenda.setHorizontalAlignment(JTextField.CENTER);
        // Disabled until iniciar sees the PRENDA type.
        txtMontoTasaJudicialPrenda.setEnabled(false);
        txtMontoTasaJudicialPrenda.setPreferredSize(new Dimension(6, 20));
        txtMontoTasaJudicialPrenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtMontoTasaJudicialPrendaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtMontoTasaJudicialPrendaFocusLost(evt);
            }
        });
        txtMontoTasaJudicialPrenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtMontoTasaJudicialPrendaKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtMontoTasaJudicialPrendaKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtMontoTasaJudicialPrendaKeyTyped(evt);
            }
        });
        tipoA.add(txtMontoTasaJudicialPrenda, new AbsoluteConstraints(10, 174, 142, 23));

        jLabel26.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel26.setText("TASA JUDICIAL ");
        tipoA.add(jLabel26, new AbsoluteConstraints(162, 62, 210, 23));

        jLabel27.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel27.setText("INSCRIPCION ");
        tipoA.add(jLabel27, new AbsoluteConstraints(162, 90, 210, 23));

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel17.setText("VERIFICACION ");
        tipoA.add(jLabel17, new AbsoluteConstraints(162, 34, 210, 23));

        jLabel25.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel25.setText("CANTIDAD DE INTERDICCION ");
        tipoA.add(jLabel25, new AbsoluteConstraints(162, 6, 210, 23));

        jLabel38.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel38.setText("MARTINEZ ");
        tipoA.add(jLabel38, new AbsoluteConstraints(160, 258, 210, 23));

        jLabel42.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel42.setText("OTROS (ESPECIFICAR) URGIMIENTO ");
        tipoA.add(jLabel42, new AbsoluteConstraints(160, 286, 210, 23));

        jLabel43.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel43.setText("TOTAL");
        tipoA.add(jLabel43, new AbsoluteConstraints(160, 390, 200, 40));

        jLabel44.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel44.setText("ESCRIBANO ");
        tipoA.add(jLabel44, new AbsoluteConstraints(160, 230, 210, 23));

        txtTotalEscribano.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalEscribano.setHorizontalAlignment(JTextField.CENTER);
        txtTotalEscribano.setPreferredSize(new Dimension(6, 20));
        txtTotalEscribano.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalEscribanoFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalEscribanoFocusLost(evt);
            }
        });
        txtTotalEscribano.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalEscribanoKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalEscribanoKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalEscribanoKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalEscribano, new AbsoluteConstraints(470, 230, 190, 23));

        txtTotalRoggio.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalRoggio.setHorizontalAlignment(JTextField.CENTER);
        txtTotalRoggio.setPreferredSize(new Dimension(6, 20));
        txtTotalRoggio.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalRoggioFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalRoggioFocusLost(evt);
            }
        });
        txtTotalRoggio.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalRoggioKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalRoggioKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalRoggioKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalRoggio, new AbsoluteConstraints(470, 202, 190, 23));

        txtTotalInteresBancario.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalInteresBancario.setHorizontalAlignment(JTextField.CENTER);
        txtTotalInteresBancario.setPreferredSize(new Dimension(6, 20));
        txtTotalInteresBancario.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalInteresBancarioFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalInteresBancarioFocusLost(evt);
            }
        });
        txtTotalInteresBancario.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalInteresBancarioKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalInteresBancarioKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalInteresBancarioKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalInteresBancario, new AbsoluteConstraints(470, 146, 190, 23));

        txtTasaFija.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTasaFija.setHorizontalAlignment(JTextField.CENTER);
        txtTasaFija.setPreferredSize(new Dimension(6, 20));
        txtTasaFija.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTasaFijaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTasaFijaFocusLost(evt);
            }
        });
        txtTasaFija.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTasaFijaKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTasaFijaKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTasaFijaKeyTyped(evt);
            }
        });
        tipoA.add(txtTasaFija, new AbsoluteConstraints(470, 118, 190, 23));

        jLabel45.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel45.setText("TASA FIJA ");
        tipoA.add(jLabel45, new AbsoluteConstraints(162, 118, 210, 23));

        txtTotalWilmar.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalWilmar.setHorizontalAlignment(JTextField.CENTER);
        txtTotalWilmar.setPreferredSize(new Dimension(6, 20));
        txtTotalWilmar.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalWilmarFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalWilmarFocusLost(evt);
            }
        });
        txtTotalWilmar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalWilmarKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalWilmarKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalWilmarKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalWilmar, new AbsoluteConstraints(470, 258, 190, 23));

        txtTotalUrgimiento.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalUrgimiento.setHorizontalAlignment(JTextField.CENTER);
        txtTotalUrgimiento.setPreferredSize(new Dimension(6, 20));
        txtTotalUrgimiento.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalUrgimientoFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalUrgimientoFocusLost(evt);
            }
        });
        txtTotalUrgimiento.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalUrgimientoKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalUrgimientoKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalUrgimientoKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalUrgimiento, new AbsoluteConstraints(470, 286, 190, 23));

        txtTotalAdicional.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalAdicional.setHorizontalAlignment(JTextField.CENTER);
        // Black disabled text keeps the computed value readable although the field cannot be
        // edited; totalPre writes it as verification amount times extra count.
        txtTotalAdicional.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        txtTotalAdicional.setEnabled(false);
        txtTotalAdicional.setPreferredSize(new Dimension(6, 20));
        txtTotalAdicional.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalAdicionalFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalAdicionalFocusLost(evt);
            }
        });
        txtTotalAdicional.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalAdicionalKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalAdicionalKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalAdicionalKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalAdicional, new AbsoluteConstraints(470, 314, 190, 26));

        jLabel46.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel46.setText("BENITEZ ");
        tipoA.add(jLabel46, new AbsoluteConstraints(160, 202, 210, 23));

        jLabel47.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel47.setText("INTERES BANCARIO ");
        tipoA.add(jLabel47, new AbsoluteConstraints(162, 146, 210, 23));

        txtTotalInterdiccion.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalInterdiccion.setHorizontalAlignment(JTextField.CENTER);
        txtTotalInterdiccion.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        // Computed by totalPre as unit amount times count, so it is shown read-only in the same
        // way.
        txtTotalInterdiccion.setEnabled(false);
        txtTotalInterdiccion.setPreferredSize(new Dimension(6, 20));
        txtTotalInterdiccion.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalInterdiccionFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalInterdiccionFocusLost(evt);
            }
        });
        txtTotalInterdiccion.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalInterdiccionKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalInterdiccionKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalInterdiccionKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalInterdiccion, new AbsoluteConstraints(470, 6, 190, 23));

        txtCantidadInterdiccion.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtCantidadInterdiccion.setHorizontalAlignment(JTextField.CENTER);
        txtCantidadInterdiccion.setPreferredSize(new Dimension(6, 20));
        txtCantidadInterdiccion.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtCantidadInterdiccionFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtCantidadInterdiccionFocusLost(evt);
            }
        });
        txtCantidadInterdiccion.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtCantidadInterdiccionKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtCantidadInterdiccionKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtCantidadInterdiccionKeyTyped(evt);
            }
        });
        tipoA.add(txtCantidadInterdiccion, new AbsoluteConstraints(390, 6, 62, 23));

        txtMontoInterdiccion.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtMontoInterdiccion.setHorizontalAlignment(JTextField.CENTER);
        txtMontoInterdiccion.setPreferredSize(new Dimension(6, 20));
        txtMontoInterdiccion.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtMontoInterdiccionFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtMontoInterdiccionFocusLost(evt);
            }
        });
        txtMontoInterdiccion.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtMontoInterdiccionKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtMontoInterdiccionKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtMontoInterdiccionKeyTyped(evt);
            }
        });
        tipoA.add(txtMontoInterdiccion, new AbsoluteConstraints(10, 6, 142, 23));

        txtCantidadAdicional.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtCantidadAdicional.setHorizontalAlignment(JTextField.CENTER);
        txtCantidadAdicional.setPreferredSize(new Dimension(6, 20));
        txtCantidadAdicional.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtCantidadAdicionalFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtCantidadAdicionalFocusLost(evt);
            }
        });
        txtCantidadAdicional.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtCantidadAdicionalKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtCantidadAdicionalKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtCantidadAdicionalKeyTyped(evt);
            }
        });
        tipoA.add(txtCantidadAdicional, new AbsoluteConstraints(390, 314, 62, 23));

        txtTotal.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtTotal.setHorizontalAlignment(JTextField.CENTER);
        txtTotal.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        // Has no listeners of its own; totalPre writes it and btnGrabarActionPerformed reads its
        // text back as the saved total.
        tipoA.add(txtTotal, new AbsoluteConstraints(470, 390, 190, 40));

        jLabel48.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel48.setText("OTRO CEDULA ADICIONAL ");
        tipoA.add(jLabel48, new AbsoluteConstraints(160, 314, 210, 26));

        // jPanel3 is an empty 580 by 83 colored panel added to tipoA after the rows it overlaps;
        // Swing paints earlier-added children on top, so it shows as a colored band behind the
        // rows between y 60 and 143.
        jPanel3.setBackground(new java.awt.Color(0, 204, 204));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 580, Short.MAX_VALUE));
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 83, Short.MAX_VALUE));

        tipoA.add(jPanel3, new AbsoluteConstraints(160, 60, -1, -1));

        jLabel49.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel49.setText("TASA JUDICIAL PRENDA ");
        tipoA.add(jLabel49, new AbsoluteConstraints(160, 174, 220, 23));

        txtTotaTasaJudicialPrenda.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotaTasaJudicialPrenda.setHorizontalAlignment(JTextField.CENTER);
        txtTotaTasaJudicialPrenda.setEnabled(false);
        txtTotaTasaJudicialPrenda.setPreferredSize(new Dimension(6, 20));
        txtTotaTasaJudicialPrenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotaTasaJudicialPrendaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotaTasaJudicialPrendaFocusLost(evt);
            }
        });
        txtTotaTasaJudicialPrenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotaTasaJudicialPrendaKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotaTasaJudicialPrendaKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotaTasaJudicialPrendaKeyTyped(evt);
            }
        });
        tipoA.add(txtTotaTasaJudicialPrenda, new AbsoluteConstraints(470, 174, 190, 23));

        txtMontoTasaJudicial.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtMontoTasaJudicial.setHorizontalAlignment(JTextField.CENTER);
        txtMontoTasaJudicial.setPreferredSize(new Dimension(6, 20));
        txtMontoTasaJudicial.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtMontoTasaJudicialFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtMontoTasaJudicialFocusLost(evt);
            }
        });
        txtMontoTasaJudicial.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtMontoTasaJudicialKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtMontoTasaJudicialKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtMontoTasaJudicialKeyTyped(evt);
            }
        });
        tipoA.add(txtMontoTasaJudicial, new AbsoluteConstraints(10, 62, 142, 23));

        txtTotalDominio.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTotalDominio.setHorizontalAlignment(JTextField.CENTER);
        txtTotalDominio.setPreferredSize(new Dimension(6, 20));
        txtTotalDominio.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTotalDominioFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtTotalDominioFocusLost(evt);
            }
        });
        txtTotalDominio.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTotalDominioKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtTotalDominioKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtTotalDominioKeyTyped(evt);
            }
        });
        tipoA.add(txtTotalDominio, new AbsoluteConstraints(470, 350, 190, 23));

        jLabel56.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel56.setText("DOMINIO");
        tipoA.add(jLabel56, new AbsoluteConstraints(160, 350, 310, 20));

        jPanel1.add(tipoA, new AbsoluteConstraints(10, 180, 750, 440));

        txtPrenda.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtPrenda.setHorizontalAlignment(JTextField.CENTER);
        txtPrenda.setText("0,00");
        // Disabled until the type is PRENDA, although comboChasisKeyPressed writes a value into it
        // for any type.
        txtPrenda.setEnabled(false);
        txtPrenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtPrendaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtPrendaFocusLost(evt);
            }
        });
        txtPrenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtPrendaKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtPrendaKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtPrendaKeyTyped(evt);
            }
        });
        jPanel1.add(txtPrenda, new AbsoluteConstraints(440, 140, 190, 30));

        jLabel29.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel29.setText("VALOR DE LA PRENDA");
        jPanel1.add(jLabel29, new AbsoluteConstraints(440, 120, -1, -1));

        getContentPane().add(jPanel1, new AbsoluteConstraints(10, 10, 770, 620));

        jPanel2.setLayout(new AbsoluteLayout());

        btnGrabar.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnGrabar.setText("F5: GRABAR");
        btnGrabar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGrabarActionPerformed(evt);
            }
        });
        btnGrabar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnGrabarKeyPressed(evt);
            }
        });
        jPanel2.add(btnGrabar, new AbsoluteConstraints(80, 10, 160, -1));

        btnCancelar.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnCancelar.setText("F8: CANCELAR");
        btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });
        btnCancelar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnCancelarKeyPressed(evt);
            }
        });
        jPanel2.add(btnCancelar, new AbsoluteConstraints(270, 10, 160, -1));

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setText("F11: SALIR");
        btnSalir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        btnSalir.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnSalirKeyPressed(evt);
            }
        });
        jPanel2.add(btnSalir, new AbsoluteConstraints(460, 10, 170, -1));

        getContentPane().add(jPanel2, new AbsoluteConstraints(20, 630, 750, 40));

        // The dialog is not resizable, so centering after the fixed size is set places it once for
        // good.
        setSize(new Dimension(803, 713));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

     /**
      * Selecting all lets a new code replace the old one in a single typing run.
      */
     private void txtCodClienteFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtCodClienteFocusGained
        txtCodCliente.selectAll();
     }//GEN-LAST:event_txtCodClienteFocusGained

    /**
     * Enter looks the client up by cedula; on a match the code field is locked, the client's
     * chassis list is loaded and focus moves to it. F3 opens the client search, and every key then
     * goes through botonGen.
     */
    private void txtCodClienteKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyPressed
        
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            
            
            // The empty test uses the raw text while the "0" test trims it, so " 0 " also counts
            // as no client.
            if(!txtCodCliente.getText().equals("")&&!ut.trim(txtCodCliente.getText()).equals("0")){
               ClienteVO cliente=new ClienteVO();
               cliente.setCedula(txtCodCliente.getText());
               // The DAO returns a reduced client record; a codigo above 0 is taken as a match.
               cliente=DAOCliente.buscarClienteReducido(cliente);
               if(cliente.getCodigo()>0){
                 txtCliNombre.setText(cliente.getApellido()+", "+cliente.getNombre());
                 // Locking the field keeps the client fixed for this estimate until inicializa
                 // re-enables it after Cancel or a save.
                 txtCodCliente.setEnabled(false);
                 // The chassis list is loaded before focus moves to the combo so Enter there has
                 // items to work on.
                 buscarchasis(txtCodCliente.getText());
                 comboChasis.requestFocus();

               }else{
                 txtCliNombre.setText("");
                 JOptionPane.showMessageDialog(null, "Favor verificar cliente!!!");
               }
            }else{
                JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
                // Reset to the no-client value so later checks see the same state as a fresh form.
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
            }
        }
        if(evt.getKeyCode()==KeyEvent.VK_F3){
            btnVercli.doClick();
        }
        botonGen(evt);
    }//GEN-LAST:event_txtCodClienteKeyPressed

    private void txtCodClienteKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyTyped
        // Typed characters are filtered through ut.Alfanumerico, since the code is a cedula string
        // rather than a number.
        ut.Alfanumerico(evt);
    }//GEN-LAST:event_txtCodClienteKeyTyped

    /**
     * Opens the client search modally with this dialog as owner; show blocks until the search
     * closes.
     */
    private void btnVercliActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnVercliActionPerformed
         DlgBuscadorCiente buscacli=new DlgBuscadorCiente(this, true, "Busca Clientes");
         buscacli.setOrigen(1);
         buscacli.show();
    }//GEN-LAST:event_btnVercliActionPerformed

    private void btnVercliKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnVercliKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_btnVercliKeyPressed

    private void btnSalirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        this.dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    private void btnCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnCancelarActionPerformed
        // Cancel only clears the form; nothing already saved is touched.
        inicializa();
    }//GEN-LAST:event_btnCancelarActionPerformed

    private void formWindowOpened(WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
    }//GEN-LAST:event_formWindowOpened

    private void txtMonoperacionPreKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtMonoperacionPreKeyTyped
       // Each typed character is filtered by ut.soloDecimales before it reaches the field.
       ut.soloDecimales(evt);    
    }//GEN-LAST:event_txtMonoperacionPreKeyTyped

    private void txtEntregaKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtEntregaKeyTyped
        ut.soloDecimales(evt); 
    }//GEN-LAST:event_txtEntregaKeyTyped

    /**
     * Enter jumps to the prenda amount for PRENDA and to the exchange rate otherwise, then resets
     * every fee to its default with iniciar and recomputes with the new operation amount, so fees
     * typed before this key are overwritten.
     */
    private void txtMonoperacionPreKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtMonoperacionPreKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            if(cmbTipo.getSelectedIndex() == 0){
                txtPrenda.requestFocus();
            } else {
                txtCotizacion.requestFocus();
            }
            iniciar();
            totalPre();
        }
        botonGen(evt);
        
    }//GEN-LAST:event_txtMonoperacionPreKeyPressed

    /**
     * Enter moves on to the type combo.
     */
    private void txtEntregaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtEntregaKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            cmbTipo.requestFocus();
        }
        botonGen(evt);
    }//GEN-LAST:event_txtEntregaKeyPressed
   /**
    * Fills ventacre from the form: a code one above DAOVentacred.ultimoCod, the client cedula, the
    * operation date formatted day/month/year for the sale, load, first-due and delivery dates, one
    * installment covering the whole operation amount and a saldo of operation minus initial
    * payment. The operation type, payment type, chapa flag and other constants are set as shown,
    * and nothing is written to the database here.
    */
   private void cargaVentacre(){
       ventacre.setCodigo(DAOVentacred.ultimoCod()+1);
       ventacre.setCliente(new ClienteVO());
       ventacre.getCliente().setCedula(ut.trim(txtCodCliente.getText()));
       ventacre.setFecha(new SimpleDateFormat("dd/MM/yyyy").format(txtFecoperacion.getDate()));    
       
        ventacre.setFechacarga(new SimpleDateFormat("dd/MM/yyyy").format(txtFecoperacion.getDate()));   
        
        ventacre.setNumventa(0);    
        ventacre.setTipoperacion(5); 
        ventacre.setTipopago(3); 
        ventacre.setTipcobro(0);  
        ventacre.setCobrador(0);   
        ventacre.setCantcuota(1);    
        ventacre.setFechaini(new SimpleDateFormat("dd/MM/yyyy").format(txtFecoperacion.getDate()));   
        ventacre.setInteres(0);   
      
        //normal
        ventacre.setMontoxcuo(ut.cambNumero(txtMonoperacionPre.getText()));  
        // With a single installment the per-installment amount and the credit total are the same
        // operation amount.
        ventacre.setTotalcredit(ut.cambNumero(txtMonoperacionPre.getText()));
        
       
        ventacre.setEntrega(ut.cambNumero(txtEntrega.getText()));    
        // The combo index maps to the code shown in the item; index 1, "2 -  DOLARES", gives 2.
        ventacre.setMoneda(cmbMoneda.getSelectedIndex()+1);    
        // Example: operation 5,000,000 and initial payment 1,000,000 leave a saldo of 4,000,000.
        ventacre.setSaldo(ut.cambNumero(txtMonoperacionPre.getText())-ut.cambNumero(txtEntrega.getText()));    
        ventacre.setInientrega(ut.cambNumero(txtEntrega.getText()));    
        // The current rates from ut are stored with the credit, the same four that grabaCuotas
        // copies onto the installment.
        ventacre.setCotizaciondia(new CotizacionVO());
        ventacre.getCotizaciondia().setDolarventa(ut.getDolar());
        ventacre.getCotizaciondia().setRealventa(ut.getReal());
        ventacre.getCotizaciondia().setPesoventa(ut.getPeso());
        ventacre.getCotizaciondia().setEuroventa(ut.getEuro());
        ventacre.setFecentrega(new SimpleDateFormat("dd/MM/yyyy").format(txtFecoperacion.getDate()));
        ventacre.setChasis(comboChasis.getSelectedItem().toString().trim());
        ventacre.setChapa(1);
        // "3 - X" splits into "3" and "X" and only the first part is parsed, so a description
        // containing " - " does not disturb the code.
        String codEs[] = comboEscribania.getSelectedItem().toString().split(" - ");
        ventacre.setEscribania(Integer.parseInt(codEs[0]));
        ventacre.setUbicacion(txtUbicacion.getText());
        ventacre.setMontoventa(ut.cambNumero(txtMontoVenta.getText()));
        ventacre.setTipo(cmbTipo.getSelectedItem().toString());
   }
   
    /**
     * Writes the single installment of the credit held in ventacre into vencuota with one INSERT
     * built as text. It takes its code from DAOVentacuota.ultimoCod plus one and copies the credit
     * code, client cedula, load date, per-installment amount, the four current exchange rates and
     * the initial payment. Errors are printed and not rethrown, so the caller cannot tell whether
     * the row was written.
     */
    private void grabaCuotas(){
        try {
            int tippago=0;
             Date date = txtFecoperacion.getDate(); 
            
            // The installment code is derived from the highest stored code at the moment of the
            // call.
            int ultcod=DAOVentacuota.ultimoCod()+1;
            String sql="insert into vencuota(vcta_nro, vcta_numcuota, vcta_numventa, "
                + "vcta_tipcobro, vcta_cliente, vcta_fechapago,"
                + " vcta_fechavenci, vcta_totcuota, vcta_interescre,"
                + " vcta_cdolar, vcta_creal, vcta_cpeso, vcta_ceuro,"
                + " vcta_borrado, vcta_cobrador, vcta_nrocredito,"
                + " vcta_pagado,vcta_fechaultpago, vcta_tipocuota, vcta_entrega)"
                + " values ";
            
            // The credit's load date serves as due date and last-payment date of the installment.
            String fechaCuota=ventacre.getFechacarga();
           
            VentacoutVO cuotas=new VentacoutVO();
            cuotas.setCodigo(ultcod);
            cuotas.setNumcuota(1);
            cuotas.setNumventa(0);
            cuotas.setNumcredito(ventacre.getCodigo());
            cuotas.setTipcobro(0);
            cuotas.setCliente(new ClienteVO());
            cuotas.getCliente().setCedula(ut.trim(txtCodCliente.getText()));
            
            // With an initial payment above zero the payment date is the load date; with zero it
            // is an empty string.
            if(ventacre.getEntrega()>0){
                cuotas.setFechapago(fechaCuota);
            }else{
                cuotas.setFechapago("");
            }
            date.setDate(date.getDate() + tippago);
            cuotas.setFechavencimiento(fechaCuota);
             cuotas.setVcta_fechaultpago(fechaCuota);
            //guaranies
                cuotas.setTotalpagar(ventacre.getMontoxcuo());


            cuotas.setInterespaga(0);
            cuotas.setCotizaciondia(new CotizacionVO());
            cuotas.getCotizaciondia().setDolarventa(ut.getDolar());
            cuotas.getCotizaciondia().setRealventa(ut.getReal());
            cuotas.getCotizaciondia().setPesoventa(ut.getPeso());
            cuotas.getCotizaciondia().setEuroventa(ut.getEuro());
            cuotas.setEntregado(ventacre.getEntrega());
                // Text values are quoted and the cedula passes through sqlTexto; numeric values
                // are concatenated as Java prints them.
                sql=sql.concat("("+cuotas.getCodigo()+","+
                        cuotas.getNumcuota()+","+
                        cuotas.getNumventa()+","+
                        cuotas.getTipcobro()+","+
                        "'"+sqlTexto(ut.trim(cuotas.getCliente().getCedula()))+"',"+
                        "'"+cuotas.getFechapago()+"',"+
                        "'"+cuotas.getFechavencimiento()+"',"+
                        cuotas.getTotalpagar()+","+
                        cuotas.getInterespaga()+","+
                        cuotas.getCotizaciondia().getDolarventa()+","+
                        cuotas.getCotizaciondia().getRealventa()+","+
                        cuotas.getCotizaciondia().getPesoventa()+","+
                        cuotas.getCotizaciondia().getEuroventa()+","+
                        0+","+
                        cuotas.getCobrador()+","+
                        cuotas.getNumcredito()+","+
                        0 +","+"'"+cuotas.getVcta_fechaultpago()+"'"+", 'C', "+cuotas.getEntregado()+")");

                // The row is followed by a comma that the substring below removes, so the executed
                // statement ends at the closing parenthesis; the same pattern lets several value
                // tuples be appended before execution.
                sql=sql.concat(",");

            // The full statement is printed to standard output before it runs.
            System.out.println(sql);
            ut.executeSQL(sql.substring(0, sql.length()-1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Recomputes a client's debt as the sum of venc_saldo over the non-deleted ventacre rows for
     * that cedula and passes it to DAOCliente.actDeuda. The connection is closed in finally; a
     * failed query shows its message and still calls actDeuda with 0.
     */
    private void saldoCli(String ced){
        double totsaldo=0;
        try {
            DB.conecta();
                // The column is trimmed in SQL and the parameter by ut.trim, so padding on either
                // side does not prevent a match.
                String sql="select SUM(venc_saldo) as total from ventacre where trim(venc_cliente)='"+sqlTexto(ut.trim(ced))+"' and venc_borrado = 0";
                DB.executeSQLQuery(sql);
                // The aggregate returns one row; SUM over no rows is SQL NULL, which getDouble
                // reads as 0.
                while (DB.resultset.next()) {
                    totsaldo = DB.resultset.getDouble("total");
                }
             
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }

        DAOCliente.actDeuda(totsaldo, ced);
    } 
    
    /**
     * Line break used between every line of the receipt text.
     */
    private String darEspacio(){
        return "\n";
    }
    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal, for example ABC'1
     * becomes ABC''1; null stays null, which string concatenation then writes as the text null.
     */
    private static String sqlTexto(String valor){
        return valor == null ? null : valor.replace("'", "''");
    }
    /**
     * Builds a plain-text receipt for a payment toward the chapa, sends it to the printer named in
     * the control panel settings and records it in recibochapa. The receipt number comes from
     * max(), company lines from ImprimirTicket.buscaPar and rates from DAOCotizacion.consultar;
     * client, chassis and amounts come from the form and the credit code from ventacre. Any
     * exception stops the remaining steps and is printed.
     */
    public void ticketChapa(){
        
        try {
        // The same number is printed as the receipt number and inserted as both rec_id and
        // rec_recibo.
        int mmaxid = max();
        
        // The control panel record supplies the receipt printer name compared below.
        PanControlVO pan = DAOPanControl.busca();
        CotizacionVO cotizacion = DAOCotizacion.consultar();
        ParametroVO para = ImprimirTicket.buscaPar();
        
        String imp = "";
        imp = imp.concat("----------------------------------------"+darEspacio());
        imp = imp.concat("----------------------------------------"+darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat("RECIBO DE DINERO "+darEspacio());
        imp = imp.concat(ut.trim(para.getRazon()).toUpperCase()+darEspacio());
        imp = imp.concat(ut.trim(para.getDireccion())+darEspacio());
        imp = imp.concat("TEL:"+ut.trim(para.getTelefono()).toUpperCase()+darEspacio());
        imp = imp.concat("----------------------------------------"+darEspacio());
        imp = imp.concat("FECHA : "+ut.dataString(txtFecoperacion.getDate())+darEspacio());
        imp = imp.concat("NOMBRE : "+txtCliNombre.getText()+darEspacio());
        imp = imp.concat("RUC : "+txtCodCliente.getText()+darEspacio());
        imp = imp.concat("NRO DE RECIBO : "+mmaxid+darEspacio());
        imp = imp.concat("NRO DE CREDITO : "+ventacre.getCodigo()+darEspacio());
        imp = imp.concat("CAMBIO : COMPRA : "+cotizacion.getDolarventa()+" - VENTA: "+cotizacion.getDolarcompra()+darEspacio());
        imp = imp.concat("----------------------------------------"+darEspacio());
        
        
        // "1 - GUARANIES" gives ["1","GUARANIES"], while "2 -  DOLARES" gives ["2"," DOLARES"]
        // with a leading space from the double space; index 1 is printed and index 0 stored as
        // rec_moneda.
        String mone[] = cmbMoneda.getSelectedItem().toString().split(" - ");
        
        imp = imp.concat("ENTREGADO : "+txtEntrega.getText()+" " +mone[1] +darEspacio());
        imp = imp.concat("CONCEPTO : PAGO POR ENTREGA DE CHAPA"+darEspacio());
        imp = imp.concat("POR LA CHAPA DE: CHASIS "+comboChasis.getSelectedItem().toString().trim()+darEspacio());
        imp = imp.concat("----------------------------------------"+darEspacio());
        imp = imp.concat("TOTAL CHAPA : "+txtMonoperacionPre.getText()+darEspacio());
        // Example: total 8,000,000 and payment 3,000,000 print a saldo of 5,000,000, and the same
        // value is stored as rec_saldo.
        double saldo = ut.cambNumero(txtMonoperacionPre.getText()) - ut.cambNumero(txtEntrega.getText());
        imp = imp.concat("SALDO       : "+ut.cambDecimal(saldo)+darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat("FIRMA Y SELLO DE LA CAJA"+darEspacio());   
        imp = imp.concat(para.getMessa()+darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(darEspacio());
        imp = imp.concat(" " +darEspacio());



        // Every printer known to the Java print service lookup, with no flavor or attribute
        // filter.
        PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);

        // The text goes out as raw bytes in the platform default charset, and AUTOSENSE leaves
        // format detection to the print service.
        byte b[] = imp.getBytes();
        DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;  
        Doc doc = new SimpleDoc(b, flavor, null);
        DocPrintJob job = null;
        if (services.length > 0) {
            // The printer name is upper-cased but the configured name is only trimmed, so the
            // configured name must be stored in upper case to match; the loop does not stop, so
            // the last matching printer wins.
            for (PrintService service : services) {
                System.out.println(": " + service.getName().toUpperCase() + "---> " + pan.getPc_implegalRecibo().trim());
                if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo().trim())) {

                    job = service.createPrintJob();
                    System.out.println(service.getName());
                }
            }
        }

        try {
            // With no matching printer nothing is printed, yet the recibochapa row below is still
            // inserted.
            if (job != null) {
                job.print(doc, null);
            }
            System.out.println(doc);
        } catch (javax.print.PrintException ex) {
            System.out.println(ex);
            ex.printStackTrace();
        }
        
        // The date is written as ut.dataString renders it and the amounts as the numbers parsed
        // from the form.
        String insert = "INSERT INTO recibochapa(rec_id, rec_fecha, rec_ruc, rec_recibo, rec_credito, rec_entregado, rec_moneda, rec_chasis, rec_total, rec_saldo) VALUES ("+mmaxid+", '"+sqlTexto(ut.dataString(txtFecoperacion.getDate()))+"', '"+sqlTexto(txtCodCliente.getText())+"', "+mmaxid+", "+ventacre.getCodigo()+", "+ut.cambNumero(txtEntrega.getText())+", "+mone[0]+", '"+sqlTexto(comboChasis.getSelectedItem().toString().trim())+"', "+ut.cambNumero(txtMonoperacionPre.getText())+", "+saldo+")";
        ut.executeSQL(insert);
        
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
            
    /**
     * Saves the estimate. A first query refuses a chassis that already has an active row unless
     * the F4 path set modificando. Otherwise, with a client and a chassis present, it reads every
     * amount field, marks the earlier active rows deleted, inserts the new row, copies the total
     * into venc_costo of the credit rows for that chassis and resets the form. Exceptions are
     * printed and end the save at the failing step; statements already run stay applied.
     */
    private void btnGrabarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnGrabarActionPerformed
        try{
            DB.conecta();
            String sqls = "SELECT prc_id FROM presupuestochapa WHERE prc_chasis = '"+sqlTexto(comboChasis.getSelectedItem().toString())+"' AND prc_borrado = 0";
            DB.executeSQLQuery(sqls);
            // next() runs first and moves the cursor either way; in F4 mode an existing active row
            // does not block, since it is about to be replaced.
            if(DB.resultset.next() && !modificando){
                JOptionPane.showMessageDialog(null, "Este nro de Chasis ya tiene agregado un presupuesto!");
            }else{
                // Both an empty code and "0" count as no client.
                if(!ut.trim(txtCodCliente.getText()).equals("") && !ut.trim(txtCodCliente.getText()).equals("0")){
                    // An index of -1 means nothing selected, in which case the save ends without a
                    // message.
                    if(comboChasis.getSelectedIndex() >= 0){
                        
                        String cliente = txtCodCliente.getText();
                        String chasis = comboChasis.getSelectedItem().toString().trim();
                        double venta = ut.cambNumero(txtMontoVenta.getText());
                        // The type is stored as its index, so the item order of cmbTipo is part of
                        // the stored data.
                        int tipo = cmbTipo.getSelectedIndex();
                        double operacion = ut.cambNumero(txtMonoperacionPre.getText());
                        double prenda = ut.cambNumero(txtPrenda.getText());
                        // For guarani sales this is the "0,00" that inicializa and the chassis
                        // load put there.
                        double cotizacion = ut.cambNumero(txtCotizacion.getText());
                        double montoInterdiccion = ut.cambNumero(txtMontoInterdiccion.getText());
                        double cantidadInterdiccion = ut.cambNumero(txtCantidadInterdiccion.getText());
                        double totalInterdiccion = ut.cambNumero(txtTotalInterdiccion.getText());
                        double totalVerificacion = ut.cambNumero(txtTotalVerificacion.getText());
                        double montoTasaJudicial = ut.cambNumero(txtMontoTasaJudicial.getText());
                        double totalTasajudicial = ut.cambNumero(txtTotalTasajudicial.getText());
                        double totalinscripcion = ut.cambNumero(txtInscripcion.getText());
                        double totaltasaFija = ut.cambNumero(txtTasaFija.getText());
                        double totalInteresBancario = ut.cambNumero(txtTotalInteresBancario.getText());
                        double montoTasaJudicialPrenda = ut.cambNumero(txtMontoTasaJudicialPrenda.getText());
                        double totalTasaJudicialPrenda = ut.cambNumero(txtTotaTasaJudicialPrenda.getText());
                        double totalRoggio = ut.cambNumero(txtTotalRoggio.getText());
                        double totalEscribano = ut.cambNumero(txtTotalEscribano.getText());
                        double totalWilmar = ut.cambNumero(txtTotalWilmar.getText());
                        double totalUrgimiento = ut.cambNumero(txtTotalUrgimiento.getText());
                        double cantidadAdicional = ut.cambNumero(txtCantidadAdicional.getText());
                        double totalAdicional = ut.cambNumero(txtTotalAdicional.getText());
                        double total = ut.cambNumero(txtTotal.getText());
                        double totaldominio = ut.cambNumero(txtTotalDominio.getText());
                        // In F5 mode only rows of this deposito are retired, and the duplicate
                        // check above has already ended the save if any active row existed; in F4
                        // mode every active row for the chassis is retired regardless of deposito,
                        // so the new row replaces all of them.
                        String sqlOTRO = "update presupuestochapa set prc_borrado = 1  WHERE prc_chasis = '"+sqlTexto(chasis)+"' AND prc_borrado = 0"+(modificando ? "" : " AND prc_deposito = "+conf.getPc_deposito());
                        ut.executeSQL(sqlOTRO);
                        // prc_moneda takes monedaventaori, the sale currency found when the
                        // chassis was loaded (0 if it was never loaded with Enter), not the
                        // cmbMoneda selection; prc_deposito comes from conf, read when the dialog
                        // was built, and prc_pc from ut.nombrePC.
                        String sql = "INSERT INTO presupuestochapa (prc_cliente, prc_chasis, prc_venta, prc_moneda, prc_tipo, prc_operacion, prc_prenda, prc_cotizacion, prc_montointerdiccion, prc_cantidadinterdiccion, prc_totalinterdiccion, prc_totalverificacion, prc_montotasajudicial, prc_totaltasajudicial, prc_totalinscripcion, prc_totaltasafija, prc_interesbancario, prc_montotasajudicialprenda, prc_totaljudicialprenda, prc_totalroggio, prc_totalescribano, prc_totalwilmar, prc_totalotrosurgimiento, prc_cantidadcedula, prc_totalcantidadcedula, prc_total, prc_usuario, prc_pc, prc_deposito, prc_totaldominio) VALUES ('"+sqlTexto(cliente)+"', '"+sqlTexto(chasis)+"', "+venta+", "+monedaventaori+", "+tipo+", "+operacion+", "+prenda+", "+cotizacion+", "+montoInterdiccion+", "+cantidadInterdiccion+", "+totalInterdiccion+", "+totalVerificacion+", "+montoTasaJudicial+", "+totalTasajudicial+", "+totalinscripcion+", "+totaltasaFija+", "+totalInteresBancario+", "+montoTasaJudicialPrenda+", "+totalTasaJudicialPrenda+", "+totalRoggio+", "+totalEscribano+", "+totalWilmar+", "+totalUrgimiento+", "+cantidadAdicional+", "+totalAdicional+", "+total+", "+usuario+", '"+sqlTexto(ut.nombrePC())+"', "+conf.getPc_deposito()+", "+totaldominio+")";
                        ut.executeSQL(sql);
                        // Every ventacre row with this chassis gets the new total as venc_costo,
                        // with no filter on venc_borrado.
                        ut.executeSQL("update ventacre set venc_costo = "+total+" where venc_chasis='"+sqlTexto(chasis)+"'");
                        
                        JOptionPane.showMessageDialog(null, "Registro Creado!");
                        // The form returns to the no-client state ready for the next estimate.
                        inicializa();
                        iniciar();    
                    }                
                }else{
                    JOptionPane.showMessageDialog(null, "Favor ingresar codigo del cliente!!!");
                    txtCodCliente.requestFocus();
                }
                
            }
        } catch (Exception e) {
             e.printStackTrace();
        }
        
    }//GEN-LAST:event_btnGrabarActionPerformed

    /**
     * Selecting all lets the amount be retyped in one go.
     */
    private void txtMonoperacionPreFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtMonoperacionPreFocusGained
        txtMonoperacionPre.selectAll();
    }//GEN-LAST:event_txtMonoperacionPreFocusGained

    private void txtEntregaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtEntregaFocusGained
       txtEntrega.selectAll();
    }//GEN-LAST:event_txtEntregaFocusGained

    /**
     * An empty field becomes "0,00" and any other text is parsed and rounded through ut.redondeo,
     * so totalPre and the save read the field in the form's own format.
     */
    private void txtMonoperacionPreFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtMonoperacionPreFocusLost
        if(txtMonoperacionPre.getText().equals("")){
            txtMonoperacionPre.setText("0,00");
        }else{
            txtMonoperacionPre.setText(ut.redondeo(ut.cambNumero(txtMonoperacionPre.getText())));
        }
    }//GEN-LAST:event_txtMonoperacionPreFocusLost

    private void txtEntregaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEntregaFocusLost
        if(txtEntrega.getText().equals("")){
            txtEntrega.setText("0,00");
        }else{
            txtEntrega.setText(ut.redondeo(ut.cambNumero(txtEntrega.getText())));
        }
    }//GEN-LAST:event_txtEntregaFocusLost

    private void txtCliNombreKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtCliNombreKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_txtCliNombreKeyPressed

    /**
     * Enter on the focused button clicks it, and botonGen still handles F5 and the other shortcuts
     * here.
     */
    private void btnGrabarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnGrabarKeyPressed
        if(evt.getKeyCode()== KeyEvent.VK_ENTER){
            btnGrabar.doClick();
        }
        botonGen(evt);
    }//GEN-LAST:event_btnGrabarKeyPressed

    /**
     * Same pattern as Grabar: Enter clicks, which starts the replace-mode save.
     */
    private void btnModificarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnModificarKeyPressed
        if(evt.getKeyCode()== KeyEvent.VK_ENTER){
            btnModificar.doClick();
        }
        botonGen(evt);
    }//GEN-LAST:event_btnModificarKeyPressed

    /**
     * Enter clicks Cancel, which clears the form through inicializa.
     */
    private void btnCancelarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnCancelarKeyPressed
        if(evt.getKeyCode()== KeyEvent.VK_ENTER){
            btnCancelar.doClick();
        }
        botonGen(evt);
    }//GEN-LAST:event_btnCancelarKeyPressed

    /**
     * Enter clicks Salir, which disposes the dialog.
     */
    private void btnSalirKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnSalirKeyPressed
        if(evt.getKeyCode()== KeyEvent.VK_ENTER){
            btnSalir.doClick();
        }
        botonGen(evt);
    }//GEN-LAST:event_btnSalirKeyPressed

    /**
     * Catches shortcuts when the dialog itself, not a field, holds focus.
     */
    private void formKeyPressed(KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_formKeyPressed

    private void cmbMonedaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbMonedaActionPerformed
    }//GEN-LAST:event_cmbMonedaActionPerformed

    /**
     * JDateChooser is a composite, so focus goes to the text component of its date editor where
     * the date can be typed.
     */
    private void cmbMonedaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_cmbMonedaKeyPressed
        if(evt.getKeyCode()== KeyEvent.VK_ENTER){
            txtFecoperacion.getDateEditor().getUiComponent().requestFocus();
        }
        botonGen(evt);
    }//GEN-LAST:event_cmbMonedaKeyPressed

    private void txtMonoperacionPreKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtMonoperacionPreKeyReleased
        
         // The text is reformatted on every key release; soloDecimales has already filtered the
         // character on keyTyped.
         txtMonoperacionPre.setText(ut.mascaraDecimal(txtMonoperacionPre.getText()));
    }//GEN-LAST:event_txtMonoperacionPreKeyReleased

    private void txtEntregaKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtEntregaKeyReleased
         txtEntrega.setText(ut.mascaraDecimal(txtEntrega.getText()));
    }//GEN-LAST:event_txtEntregaKeyReleased

    private void txtDetalleKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtDetalleKeyPressed
    }//GEN-LAST:event_txtDetalleKeyPressed

    private void comboChasisItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_comboChasisItemStateChanged

    }//GEN-LAST:event_comboChasisItemStateChanged

    private void comboChasisMouseClicked(MouseEvent evt) {//GEN-FIRST:event_comboChasisMouseClicked
        
    }//GEN-LAST:event_comboChasisMouseClicked

    private void comboChasisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_comboChasisActionPerformed

    }//GEN-LAST:event_comboChasisActionPerformed

    /**
     * Only warns when the selected chassis already has an active estimate; it does not clear the
     * selection, and the actual refusal happens at save time.
     */
    private void comboChasisFocusLost(FocusEvent evt) {//GEN-FIRST:event_comboChasisFocusLost

        try {
             
            
            DB.conecta();
            String sql = "SELECT prc_id FROM presupuestochapa WHERE prc_chasis = '"+sqlTexto(comboChasis.getSelectedItem().toString())+"' AND prc_borrado = 0";
            DB.executeSQLQuery(sql);
            if(DB.resultset.next()){
                JOptionPane.showMessageDialog(null, "Este nro de Chasis ya tiene agregado un presupuesto!");
            
                       
             }
             
            

        } catch (Exception e) {
            e.printStackTrace();
        }
    }//GEN-LAST:event_comboChasisFocusLost

    /**
     * Enter loads everything that depends on the chassis and moves to the sale amount; F3 opens
     * the vehicle search.
     */
    private void comboChasisKeyPressed(KeyEvent evt) {//GEN-FIRST:event_comboChasisKeyPressed
       
        if(evt.getKeyCode()== KeyEvent.VK_ENTER){
                try{
                if(comboChasis.getItemCount()>0){
                    // Cleared first so a chassis without a sale row does not inherit the previous
                    // chassis' currency, total or payment.
                    monedaventaori=0;
                    totalventaori = 0;
                    totalentregaori = 0;
                    String chasis = comboChasis.getSelectedItem().toString();
                    
                    DB.conecta();
                    // Long product description of the vehicle whose pro_codori equals the chassis;
                    // without a match the previous detail text stays.
                    String sql = "SELECT pro_detallelargo as detalle FROM productos  WHERE pro_codori = '"+sqlTexto(chasis)+"'";
                    DB.executeSQLQuery(sql);
                    System.out.println(sql);
                    if(DB.resultset.next()){
                       String deta = DB.resultset.getString("detalle");
                       txtDetalle.setText(deta);
                    }
                    
                    // Every query goes through the shared static DB.resultset, so each result is
                    // read completely before the connection is cycled and the next query runs.
                    DB.desconecta();
                    DB.conecta();
                    int ventanro = 0;
                    // Only the first matching sale row is used; ventanro stays 0 when no sale
                    // lists the chassis.
                    String sqls = "SELECT ven_nro, ven_total, ven_moneda FROM ventacab, ventadet WHERE ven_nro = det_nro and det_codprod  = '"+sqlTexto(chasis)+"'";
                    DB.executeSQLQuery(sqls);
                    if(DB.resultset.next()){
                        double deta = DB.resultset.getDouble("ven_total");
                        txtMontoVenta.setText(ut.cambDecimal(deta));
                        ventanro = DB.resultset.getInt("ven_nro");
                        totalventaori = deta;
                        // Guarani sale: no conversion, the operation amount equals the sale total
                        // and the rate field is disabled at zero.
                        if(DB.resultset.getInt("ven_moneda") == 1){
                            monedaventaori = 1;
                            labelMonedaVenta.setText("MONTO DE VENTA - GUARANIES");
                            txtCotizacion.setText("0,00");
                            txtCotizacion.setEnabled(false);
                            txtMonoperacionPre.setText(ut.cambDecimal(deta));
                        } else if(DB.resultset.getInt("ven_moneda") == 2){                            
                            monedaventaori = 2;
                            labelMonedaVenta.setText("MONTO DE VENTA - DOLARES");
                            txtCotizacion.setText(ut.cambDecimal(ut.getDolarC()));
                            txtCotizacion.setEnabled(true);
                            txtMonoperacionPre.setText(ut.cambDecimal(deta*ut.getDolarC()));
                        }                       
                    }
                    DB.desconecta();
                    
                    try{
                        DB.conecta();
                        // The credit tied to that sale supplies the initial payment; with ventanro
                        // still 0 the lookup is for venc_numventa 0.
                        String sqlv = "SELECT venc_numventa, venc_cliente, venc_inientrega, venc_moneda FROM ventacre where venc_numventa = "+ventanro;
                        DB.executeSQLQuery(sqlv);
                        if(DB.resultset.next()){
                           totalentregaori = DB.resultset.getDouble("venc_inientrega");
                           // Guarani credit: prenda is operation minus payment, for example
                           // 50,000,000 minus 10,000,000 gives 40,000,000.
                           if(DB.resultset.getInt("venc_moneda") == 1){
                                 double total = ut.cambNumero(txtMonoperacionPre.getText());
                                 double entrega = DB.resultset.getDouble("venc_inientrega");
                                 txtPrenda.setText(ut.cambDecimal(total-entrega));
                            } else {
                               double total = ut.cambNumero(txtMonoperacionPre.getText());
                               double entrega = DB.resultset.getDouble("venc_inientrega");
                               txtPrenda.setText(ut.cambDecimal(total-(entrega*ut.getDolarC())));
                            }
                          
                        }
                        DB.desconecta();
                        }catch(Exception e){
                        e.printStackTrace();
                    
                    }
                }
                }catch(Exception e){
                    e.printStackTrace();
                }
                // iniciar resets every fee to the defaults of the current type and totalPre
                // recomputes with the freshly loaded amounts; both run even when loading failed.
                iniciar();
                totalPre();

            txtMontoVenta.requestFocus();
        }
        if(evt.getKeyCode()==KeyEvent.VK_F3){
            // The static presupuesto value is set after construction and before the modal show, so
            // the search dialog sees it while it runs.
            FBuscaVehiculosChapa dialog = new FBuscaVehiculosChapa(new javax.swing.JFrame(), true);
            FBuscaVehiculosChapa.presupuesto = 2;
            dialog.show();
        }
    }//GEN-LAST:event_comboChasisKeyPressed

    private void comboEscribaniaItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_comboEscribaniaItemStateChanged

    }//GEN-LAST:event_comboEscribaniaItemStateChanged

    private void comboEscribaniaFocusLost(FocusEvent evt) {//GEN-FIRST:event_comboEscribaniaFocusLost
    }//GEN-LAST:event_comboEscribaniaFocusLost

    private void comboEscribaniaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_comboEscribaniaMouseClicked
        
    }//GEN-LAST:event_comboEscribaniaMouseClicked

    private void comboEscribaniaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_comboEscribaniaActionPerformed

    }//GEN-LAST:event_comboEscribaniaActionPerformed

    /**
     * Enter chain through the header: escribania, then ubicacion, then currency, then the
     * operation date.
     */
    private void comboEscribaniaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_comboEscribaniaKeyPressed
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            txtUbicacion.requestFocus();
        }
    }//GEN-LAST:event_comboEscribaniaKeyPressed

    private void txtUbicacionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtUbicacionKeyPressed
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            cmbMoneda.requestFocus();
        }
    }//GEN-LAST:event_txtUbicacionKeyPressed

    /**
     * Opens FormEscribania modally with no owner.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        FormEscribania tg = new FormEscribania(null, true);
        tg.show();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void txtMontoVentaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtMontoVentaFocusGained
        txtMontoVenta.selectAll();
    }//GEN-LAST:event_txtMontoVentaFocusGained

    /**
     * On leaving the sale amount the text is normalized and taken as the new sale total. For a
     * dollar sale the operation amount and prenda are recomputed with the rate in txtCotizacion,
     * for example 10,000 at 7,000 with 2,000 paid gives 70,000,000 and 56,000,000; for other sales
     * only totalventaori changes and the total is not recomputed here.
     */
    private void txtMontoVentaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtMontoVentaFocusLost
        if(txtMontoVenta.getText().equals("")){
            txtMontoVenta.setText("0,00");
        }else{
            txtMontoVenta.setText(ut.redondeo(ut.cambNumero(txtMontoVenta.getText())));
        }
        totalventaori = ut.cambNumero(txtMontoVenta.getText());
        if(monedaventaori == 2){
            double cotizacion = ut.cambNumero(txtCotizacion.getText());
            txtMonoperacionPre.setText(ut.cambDecimal(totalventaori*cotizacion));
            txtPrenda.setText(ut.cambDecimal((totalventaori - totalentregaori)*cotizacion));
            totalPre();
            
        }
    }//GEN-LAST:event_txtMontoVentaFocusLost

    /**
     * Enter moves to the type combo.
     */
    private void txtMontoVentaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtMontoVentaKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            cmbTipo.requestFocus();
        }
        botonGen(evt);
    }//GEN-LAST:event_txtMontoVentaKeyPressed

    private void txtMontoVentaKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtMontoVentaKeyReleased
         txtMontoVenta.setText(ut.mascaraDecimal(txtMontoVenta.getText()));
    }//GEN-LAST:event_txtMontoVentaKeyReleased

    private void txtMontoVentaKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtMontoVentaKeyTyped
         ut.soloDecimales(evt);
    }//GEN-LAST:event_txtMontoVentaKeyTyped

    private void cmbTipoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbTipoActionPerformed

    }//GEN-LAST:event_cmbTipoActionPerformed

    /**
     * Enter moves to the operation amount, whose own Enter applies the type defaults.
     */
    private void cmbTipoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_cmbTipoKeyPressed

        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             txtMonoperacionPre.requestFocus();
        }
        botonGen(evt);
    }//GEN-LAST:event_cmbTipoKeyPressed

    private void txtTotalTasajudicialFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalTasajudicialFocusGained

    }//GEN-LAST:event_txtTotalTasajudicialFocusGained

    /**
     * totalPre recomputes this field from the operation amount and the percentage, so a typed tasa
     * judicial is replaced when focus leaves.
     */
    private void txtTotalTasajudicialFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalTasajudicialFocusLost
          totalPre();
    }//GEN-LAST:event_txtTotalTasajudicialFocusLost

    private void txtTotalTasajudicialKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalTasajudicialKeyPressed

         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotalTasajudicialKeyPressed

    private void txtTotalTasajudicialKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalTasajudicialKeyReleased
        txtTotalTasajudicial.setText(ut.mascaraDecimal(txtTotalTasajudicial.getText()));
    }//GEN-LAST:event_txtTotalTasajudicialKeyReleased

    private void txtTotalTasajudicialKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalTasajudicialKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalTasajudicialKeyTyped

    private void txtCotizacionFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtCotizacionFocusGained
        txtCotizacion.selectAll();
    }//GEN-LAST:event_txtCotizacionFocusGained

    /**
     * Changing the rate of a dollar sale recomputes operation and prenda from the stored sale
     * total and payment, for example 10,000 and 2,000 at 7,200 give 72,000,000 and 57,600,000; for
     * guarani sales the field has no effect.
     */
    private void txtCotizacionFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCotizacionFocusLost
        if(monedaventaori == 2){
            double cotizacion = ut.cambNumero(txtCotizacion.getText());
            txtMonoperacionPre.setText(ut.cambDecimal(totalventaori*cotizacion));
            txtPrenda.setText(ut.cambDecimal((totalventaori - totalentregaori)*cotizacion));
            totalPre();
        }
    }//GEN-LAST:event_txtCotizacionFocusLost

    /**
     * Enter recomputes and moves to the interdiccion unit amount, the first row of the fee grid.
     */
    private void txtCotizacionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtCotizacionKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtMontoInterdiccion.requestFocus();
        }
        botonGen(evt);
    }//GEN-LAST:event_txtCotizacionKeyPressed

    private void txtCotizacionKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtCotizacionKeyReleased
         txtCotizacion.setText(ut.mascaraDecimal(txtCotizacion.getText()));
    }//GEN-LAST:event_txtCotizacionKeyReleased

    private void txtCotizacionKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtCotizacionKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtCotizacionKeyTyped

    private void txtTotalVerificacionFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalVerificacionFocusGained
        txtTotalVerificacion.selectAll();
    }//GEN-LAST:event_txtTotalVerificacionFocusGained

    /**
     * Normalized like the other amount fields; the verification amount also multiplies the extra
     * cedula count, so changing it moves two terms of the total.
     */
    private void txtTotalVerificacionFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalVerificacionFocusLost
         if(txtTotalVerificacion.getText().equals("")){
            txtTotalVerificacion.setText("0,00");
        }else{
            txtTotalVerificacion.setText(ut.redondeo(ut.cambNumero(txtTotalVerificacion.getText())));
        }
         totalPre();
    }//GEN-LAST:event_txtTotalVerificacionFocusLost

    /**
     * Enter chain through the grid: verification, tasa judicial percentage, inscripcion, tasa
     * fija, interes bancario, then the prenda percentage for PRENDA or straight to the next fixed
     * fee.
     */
    private void txtTotalVerificacionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalVerificacionKeyPressed
         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtMontoTasaJudicial.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotalVerificacionKeyPressed

    private void txtTotalVerificacionKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalVerificacionKeyReleased
         txtTotalVerificacion.setText(ut.mascaraDecimal(txtTotalVerificacion.getText()));
    }//GEN-LAST:event_txtTotalVerificacionKeyReleased

    private void txtTotalVerificacionKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalVerificacionKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalVerificacionKeyTyped

    private void txtMontoTasaJudicialPrendaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialPrendaFocusGained
        txtMontoTasaJudicialPrenda.selectAll();
    }//GEN-LAST:event_txtMontoTasaJudicialPrendaFocusGained

    /**
     * The prenda percentage counts toward the total only while the type is PRENDA.
     */
    private void txtMontoTasaJudicialPrendaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialPrendaFocusLost
        totalPre();
    }//GEN-LAST:event_txtMontoTasaJudicialPrendaFocusLost

    /**
     * Enter moves on to the next fixed fee in the grid.
     */
    private void txtMontoTasaJudicialPrendaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialPrendaKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtTotalRoggio.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtMontoTasaJudicialPrendaKeyPressed

    private void txtMontoTasaJudicialPrendaKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialPrendaKeyReleased

    }//GEN-LAST:event_txtMontoTasaJudicialPrendaKeyReleased

    private void txtMontoTasaJudicialPrendaKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialPrendaKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtMontoTasaJudicialPrendaKeyTyped

    private void txtCotizacionActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtCotizacionActionPerformed

    }//GEN-LAST:event_txtCotizacionActionPerformed

    private void txtInscripcionFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtInscripcionFocusGained
        txtInscripcion.selectAll();
    }//GEN-LAST:event_txtInscripcionFocusGained

    /**
     * Normalized and totalled on leaving, like the verification field.
     */
    private void txtInscripcionFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtInscripcionFocusLost
        if(txtInscripcion.getText().equals("")){
            txtInscripcion.setText("0,00");
        }else{
            txtInscripcion.setText(ut.redondeo(ut.cambNumero(txtInscripcion.getText())));
        }
         totalPre();
    }//GEN-LAST:event_txtInscripcionFocusLost

    /**
     * Enter recomputes and moves to tasa fija.
     */
    private void txtInscripcionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtInscripcionKeyPressed
if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
            
             txtTasaFija.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtInscripcionKeyPressed

    private void txtInscripcionKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtInscripcionKeyReleased
        txtInscripcion.setText(ut.mascaraDecimal(txtInscripcion.getText()));
    }//GEN-LAST:event_txtInscripcionKeyReleased

    private void txtInscripcionKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtInscripcionKeyTyped
         ut.soloDecimales(evt);
    }//GEN-LAST:event_txtInscripcionKeyTyped

    private void txtTotalEscribanoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalEscribanoFocusGained
         txtTotalEscribano.selectAll();
    }//GEN-LAST:event_txtTotalEscribanoFocusGained

    /**
     * Focus loss recomputes without first normalizing the text, unlike verification or
     * inscripcion.
     */
    private void txtTotalEscribanoFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalEscribanoFocusLost
           totalPre();
    }//GEN-LAST:event_txtTotalEscribanoFocusLost

    private void txtTotalEscribanoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalEscribanoKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtTotalWilmar.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotalEscribanoKeyPressed

    private void txtTotalEscribanoKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalEscribanoKeyReleased
          txtTotalEscribano.setText(ut.mascaraDecimal(txtTotalEscribano.getText()));
    }//GEN-LAST:event_txtTotalEscribanoKeyReleased

    private void txtTotalEscribanoKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalEscribanoKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalEscribanoKeyTyped

    private void txtTotalRoggioFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalRoggioFocusGained
        txtTotalRoggio.selectAll();
    }//GEN-LAST:event_txtTotalRoggioFocusGained

    /**
     * Normalized on leaving, then added into the total.
     */
    private void txtTotalRoggioFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalRoggioFocusLost
        if(txtTotalRoggio.getText().equals("")){
            txtTotalRoggio.setText("0,00");
        }else{
            txtTotalRoggio.setText(ut.redondeo(ut.cambNumero(txtTotalRoggio.getText())));
        }
         totalPre();
    }//GEN-LAST:event_txtTotalRoggioFocusLost

    /**
     * Enter moves to the escribano fee.
     */
    private void txtTotalRoggioKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalRoggioKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtTotalEscribano.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotalRoggioKeyPressed

    private void txtTotalRoggioKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalRoggioKeyReleased
          txtTotalRoggio.setText(ut.mascaraDecimal(txtTotalRoggio.getText()));
    }//GEN-LAST:event_txtTotalRoggioKeyReleased

    private void txtTotalRoggioKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalRoggioKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalRoggioKeyTyped

    private void txtTotalInteresBancarioFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalInteresBancarioFocusGained
        txtTotalInteresBancario.selectAll();
    }//GEN-LAST:event_txtTotalInteresBancarioFocusGained

    /**
     * Normalized on leaving, then totalled.
     */
    private void txtTotalInteresBancarioFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalInteresBancarioFocusLost
        if(txtTotalInteresBancario.getText().equals("")){
            txtTotalInteresBancario.setText("0,00");
        }else{
            txtTotalInteresBancario.setText(ut.redondeo(ut.cambNumero(txtTotalInteresBancario.getText())));
        }
         totalPre();
    }//GEN-LAST:event_txtTotalInteresBancarioFocusLost

    private void txtTotalInteresBancarioKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalInteresBancarioKeyPressed

        // The next field depends on the type: PRENDA goes to its percentage field, the only case
        // where it is enabled, while other types skip to the next fee.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
           if(cmbTipo.getSelectedIndex() == 0){
             txtMontoTasaJudicialPrenda.requestFocus();
           }else{
                txtTotalRoggio.requestFocus();
           }
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotalInteresBancarioKeyPressed

    private void txtTotalInteresBancarioKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalInteresBancarioKeyReleased
         txtTotalInteresBancario.setText(ut.mascaraDecimal(txtTotalInteresBancario.getText()));
    }//GEN-LAST:event_txtTotalInteresBancarioKeyReleased

    private void txtTotalInteresBancarioKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalInteresBancarioKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalInteresBancarioKeyTyped

    private void txtTasaFijaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTasaFijaFocusGained
         txtTasaFija.selectAll();
    }//GEN-LAST:event_txtTasaFijaFocusGained

    /**
     * Normalized and totalled; for TRANSFERENCIA iniciar puts 0 here.
     */
    private void txtTasaFijaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTasaFijaFocusLost
         if(txtTasaFija.getText().equals("")){
            txtTasaFija.setText("0,00");
        }else{
            txtTasaFija.setText(ut.redondeo(ut.cambNumero(txtTasaFija.getText())));
        }
         totalPre();
    }//GEN-LAST:event_txtTasaFijaFocusLost

    /**
     * Enter moves to interes bancario.
     */
    private void txtTasaFijaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTasaFijaKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtTotalInteresBancario.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTasaFijaKeyPressed

    private void txtTasaFijaKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTasaFijaKeyReleased
        txtTasaFija.setText(ut.mascaraDecimal(txtTasaFija.getText()));
    }//GEN-LAST:event_txtTasaFijaKeyReleased

    private void txtTasaFijaKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTasaFijaKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTasaFijaKeyTyped

    private void txtTotalWilmarFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalWilmarFocusGained
        txtTotalWilmar.selectAll();
    }//GEN-LAST:event_txtTotalWilmarFocusGained

    /**
     * Recomputes the total on focus loss.
     */
    private void txtTotalWilmarFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalWilmarFocusLost
        totalPre();
    }//GEN-LAST:event_txtTotalWilmarFocusLost

    /**
     * Enter moves to the urgimiento fee.
     */
    private void txtTotalWilmarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalWilmarKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtTotalUrgimiento.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotalWilmarKeyPressed

    private void txtTotalWilmarKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalWilmarKeyReleased
        txtTotalWilmar.setText(ut.mascaraDecimal(txtTotalWilmar.getText()));
    }//GEN-LAST:event_txtTotalWilmarKeyReleased

    private void txtTotalWilmarKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalWilmarKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalWilmarKeyTyped

    private void txtTotalUrgimientoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalUrgimientoFocusGained
        txtTotalUrgimiento.selectAll();
    }//GEN-LAST:event_txtTotalUrgimientoFocusGained

    private void txtTotalUrgimientoFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalUrgimientoFocusLost
        totalPre();
    }//GEN-LAST:event_txtTotalUrgimientoFocusLost

    /**
     * Enter moves to the extra cedula count.
     */
    private void txtTotalUrgimientoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalUrgimientoKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtCantidadAdicional.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotalUrgimientoKeyPressed

    private void txtTotalUrgimientoKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalUrgimientoKeyReleased
        txtTotalUrgimiento.setText(ut.mascaraDecimal(txtTotalUrgimiento.getText()));
    }//GEN-LAST:event_txtTotalUrgimientoKeyReleased

    private void txtTotalUrgimientoKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalUrgimientoKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalUrgimientoKeyTyped

    private void txtTotalAdicionalFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalAdicionalFocusGained
        txtTotalAdicional.selectAll();
    }//GEN-LAST:event_txtTotalAdicionalFocusGained

    private void txtTotalAdicionalFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalAdicionalFocusLost

    }//GEN-LAST:event_txtTotalAdicionalFocusLost

    private void txtTotalAdicionalKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalAdicionalKeyPressed

    }//GEN-LAST:event_txtTotalAdicionalKeyPressed

    private void txtTotalAdicionalKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalAdicionalKeyReleased

    }//GEN-LAST:event_txtTotalAdicionalKeyReleased

    private void txtTotalAdicionalKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalAdicionalKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalAdicionalKeyTyped

    private void txtTotalInterdiccionFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalInterdiccionFocusGained
        txtTotalInterdiccion.selectAll();
    }//GEN-LAST:event_txtTotalInterdiccionFocusGained

    /**
     * Computed by totalPre as amount times count, so text left here is overwritten on the next
     * recompute.
     */
    private void txtTotalInterdiccionFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalInterdiccionFocusLost
        totalPre();
    }//GEN-LAST:event_txtTotalInterdiccionFocusLost

    private void txtTotalInterdiccionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalInterdiccionKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotalInterdiccionKeyPressed

    private void txtTotalInterdiccionKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalInterdiccionKeyReleased
        txtTotalInterdiccion.setText(ut.mascaraDecimal(txtTotalInterdiccion.getText()));
    }//GEN-LAST:event_txtTotalInterdiccionKeyReleased

    private void txtTotalInterdiccionKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalInterdiccionKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotalInterdiccionKeyTyped

    private void txtCantidadInterdiccionFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtCantidadInterdiccionFocusGained
        txtCantidadInterdiccion.selectAll();
    }//GEN-LAST:event_txtCantidadInterdiccionFocusGained

    /**
     * The count is read again on every recompute.
     */
    private void txtCantidadInterdiccionFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCantidadInterdiccionFocusLost
        totalPre();
    }//GEN-LAST:event_txtCantidadInterdiccionFocusLost

    /**
     * Enter moves to verification.
     */
    private void txtCantidadInterdiccionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtCantidadInterdiccionKeyPressed
         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtTotalVerificacion.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtCantidadInterdiccionKeyPressed

    private void txtCantidadInterdiccionKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtCantidadInterdiccionKeyReleased

    }//GEN-LAST:event_txtCantidadInterdiccionKeyReleased

    private void txtCantidadInterdiccionKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtCantidadInterdiccionKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtCantidadInterdiccionKeyTyped

    private void txtMontoInterdiccionFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtMontoInterdiccionFocusGained
        txtMontoInterdiccion.selectAll();
    }//GEN-LAST:event_txtMontoInterdiccionFocusGained

    /**
     * Leaving the unit amount recomputes the interdiccion total and the grand total.
     */
    private void txtMontoInterdiccionFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtMontoInterdiccionFocusLost
         txtTotalInterdiccion.setText(ut.mascaraDecimal(txtTotalInterdiccion.getText()));
         totalPre();
    }//GEN-LAST:event_txtMontoInterdiccionFocusLost

    /**
     * Enter moves to the interdiccion count.
     */
    private void txtMontoInterdiccionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtMontoInterdiccionKeyPressed
         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtCantidadInterdiccion.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtMontoInterdiccionKeyPressed

    private void txtMontoInterdiccionKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtMontoInterdiccionKeyReleased
        txtMontoInterdiccion.setText(ut.mascaraDecimal(txtMontoInterdiccion.getText()));
    }//GEN-LAST:event_txtMontoInterdiccionKeyReleased

    private void txtMontoInterdiccionKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtMontoInterdiccionKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtMontoInterdiccionKeyTyped

    private void txtCantidadAdicionalFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtCantidadAdicionalFocusGained
        txtCantidadAdicional.selectAll();
    }//GEN-LAST:event_txtCantidadAdicionalFocusGained

    /**
     * Leaving the count recomputes the extra cedula total and the grand total.
     */
    private void txtCantidadAdicionalFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCantidadAdicionalFocusLost
         totalPre();
    }//GEN-LAST:event_txtCantidadAdicionalFocusLost

    /**
     * Enter ends the grid by putting focus on Grabar, where a second Enter saves.
     */
    private void txtCantidadAdicionalKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtCantidadAdicionalKeyPressed
         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             btnGrabar.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtCantidadAdicionalKeyPressed

    private void txtCantidadAdicionalKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtCantidadAdicionalKeyReleased

    }//GEN-LAST:event_txtCantidadAdicionalKeyReleased

    private void txtCantidadAdicionalKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtCantidadAdicionalKeyTyped
         ut.soloDecimales(evt);
    }//GEN-LAST:event_txtCantidadAdicionalKeyTyped

    private void txtTotalTasajudicialActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtTotalTasajudicialActionPerformed

    }//GEN-LAST:event_txtTotalTasajudicialActionPerformed

    private void txtPrendaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtPrendaFocusGained
        txtPrenda.selectAll();
    }//GEN-LAST:event_txtPrendaFocusGained

    /**
     * Normalized and totalled; the prenda tax derived from it counts only for PRENDA.
     */
    private void txtPrendaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtPrendaFocusLost
        if(txtPrenda.getText().equals("")){
            txtPrenda.setText("0,00");
        }else{
            txtPrenda.setText(ut.redondeo(ut.cambNumero(txtPrenda.getText())));
        }
        totalPre();
    }//GEN-LAST:event_txtPrendaFocusLost

    /**
     * Enter goes straight into the fee grid, skipping the exchange rate field.
     */
    private void txtPrendaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtPrendaKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtMontoInterdiccion.requestFocus();
             
         }
        botonGen(evt);
    }//GEN-LAST:event_txtPrendaKeyPressed

    private void txtPrendaKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtPrendaKeyReleased
         txtPrenda.setText(ut.mascaraDecimal(txtPrenda.getText()));
    }//GEN-LAST:event_txtPrendaKeyReleased

    private void txtPrendaKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtPrendaKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtPrendaKeyTyped

    private void txtTotaTasaJudicialPrendaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotaTasaJudicialPrendaFocusGained
         txtTotaTasaJudicialPrenda.selectAll();
    }//GEN-LAST:event_txtTotaTasaJudicialPrendaFocusGained

    /**
     * This total is derived by totalPre from prenda times percentage, so typed text is replaced.
     */
    private void txtTotaTasaJudicialPrendaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotaTasaJudicialPrendaFocusLost
        totalPre();
    }//GEN-LAST:event_txtTotaTasaJudicialPrendaFocusLost

    private void txtTotaTasaJudicialPrendaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotaTasaJudicialPrendaKeyPressed

         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtTotaTasaJudicialPrendaKeyPressed

    private void txtTotaTasaJudicialPrendaKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotaTasaJudicialPrendaKeyReleased
         txtTotaTasaJudicialPrenda.setText(ut.mascaraDecimal(txtTotaTasaJudicialPrenda.getText()));
    }//GEN-LAST:event_txtTotaTasaJudicialPrendaKeyReleased

    private void txtTotaTasaJudicialPrendaKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotaTasaJudicialPrendaKeyTyped
      ut.soloDecimales(evt);
    }//GEN-LAST:event_txtTotaTasaJudicialPrendaKeyTyped

    private void txtMontoTasaJudicialFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialFocusGained
         txtMontoTasaJudicial.selectAll();
    }//GEN-LAST:event_txtMontoTasaJudicialFocusGained

    /**
     * Recomputes after the tasa judicial percentage changes.
     */
    private void txtMontoTasaJudicialFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialFocusLost
        totalPre();
    }//GEN-LAST:event_txtMontoTasaJudicialFocusLost

    /**
     * Enter moves to inscripcion.
     */
    private void txtMontoTasaJudicialKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialKeyPressed
         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
             totalPre();
             txtInscripcion.requestFocus();
         }
        botonGen(evt);
    }//GEN-LAST:event_txtMontoTasaJudicialKeyPressed

    private void txtMontoTasaJudicialKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialKeyReleased

    }//GEN-LAST:event_txtMontoTasaJudicialKeyReleased

    private void txtMontoTasaJudicialKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtMontoTasaJudicialKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtMontoTasaJudicialKeyTyped

    /**
     * A selection change fires this for the deselected and for the selected item; both runs give
     * the same result. iniciar then resets every fee to the defaults of the new type, discarding
     * typed fees.
     */
    private void cmbTipoItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbTipoItemStateChanged
        iniciar();
        totalPre();
    }//GEN-LAST:event_cmbTipoItemStateChanged

    private void txtTotalDominioFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtTotalDominioFocusGained
        
    }//GEN-LAST:event_txtTotalDominioFocusGained

    private void txtTotalDominioFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtTotalDominioFocusLost
        
    }//GEN-LAST:event_txtTotalDominioFocusLost

    private void txtTotalDominioKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTotalDominioKeyPressed
        
    }//GEN-LAST:event_txtTotalDominioKeyPressed

    private void txtTotalDominioKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtTotalDominioKeyReleased
        
    }//GEN-LAST:event_txtTotalDominioKeyReleased

    private void txtTotalDominioKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtTotalDominioKeyTyped
        
    }//GEN-LAST:event_txtTotalDominioKeyTyped

   /**
    * Standalone launcher: builds the dialog with no owner on the event thread and ends the JVM
    * when its window is closed.
    */
   public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                FormPresupuestoChapa dialog = new FormPresupuestoChapa(null, true);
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


    
    /**
     * Shared helper for parsing, formatting, rates and SQL execution used by every handler.
     */
    private utGen ut=new utGen();
    /**
     * Initial debt row filled by carDeuinicial and written by GrabaPago.
     */
    private InideuclienteVO deuda;
    /**
     * usuario comes from Login and numcred from GrabaPago.
     */
    private int usuario,numcred,mostrar;
    /**
     * Control panel settings read once per dialog; they supply the deposito for saves and the
     * receipt printer name.
     */
    private PanControlVO conf = DAOPanControl.busca();
    /**
     * Currency of the sale loaded for the chassis: 0 none found, 1 guaranies, 2 dollars; only 2
     * makes the rate and sale amount handlers recompute the guarani amounts.
     */
    private int monedaventaori = 0;
    /**
     * Sale total in the sale currency, from the chassis load or as edited in the sale amount
     * field.
     */
    private double totalventaori = 0;
    /**
     * Initial payment of the credit for that sale, in the credit's currency.
     */
    private double totalentregaori = 0;
    /**
     * True only while F4 drives a save through btnGrabar.doClick.
     */
    private boolean modificando = false;
    
    /**
     * Takes a cedula; on a match it fills code and name, loads the chassis list and locks the code
     * field, and on no match it leaves the form unchanged.
     */
    @Override
    public void buscaCliente(String codigo) {
        ClienteVO cliente=new ClienteVO();
        cliente.setCedula(codigo);
        cliente=DAOCliente.buscarClienteReducido(cliente);
            if(cliente.getCodigo()>0){
                txtCodCliente.setText(ut.trim(cliente.getCedula()));
                txtCliNombre.setText(cliente.getApellido()+", "+cliente.getNombre());
                buscarchasis(txtCodCliente.getText());
                txtCodCliente.setEnabled(false);
            }
         
    }
    /**
     * Resets the header to the no-client state with today's date and zero amounts, empties the
     * chassis list and detail, disables the rate and applies the fee defaults through iniciar. The
     * type, currency, sale amount, ubicacion, escribania and the stored sale currency, total and
     * payment keep their values.
     */
    private void inicializa(){
        txtCodCliente.setEnabled(true);
        txtCliNombre.setText("");
        txtCodCliente.setText("0");
        txtFecoperacion.setDate(new Date());
        txtEntrega.setText("0,00");
        txtMonoperacionPre.setText("0,00");
        txtPrenda.setText("0,00");
        txtCodCliente.requestFocus();
        // Emptying the static combo clears the list for every reference to comboChasis.
        comboChasis.removeAllItems();
        txtDetalle.setText("");
        txtCotizacion.setText("0,00");
        txtCotizacion.setEnabled(false);
        iniciar();
       

    }

    @Override
    public void ventaCre(double total, double entregado, String cliente, int numventa, int tip) {
        
    }
    /**
     * Records the initial debt for the credit number passed in; the deuda row is built from the
     * form before inicializa clears it, so the order of these three calls matters.
     */
    @Override
     public void GrabaPago(int numcredito) {
       numcred=numcredito;
        carDeuinicial();
            DAOInideucliente.alta(deuda);
        inicializa();
   }
    /**
     * The deuda code is one above DAOInideucliente.ultCod, the client is the raw code text, the
     * operation date is formatted day/month/year, with no payment date and no missing
     * installments; operation total and paid amount are the operation amount and the initial
     * payment.
     */
    private void carDeuinicial(){
       deuda=new InideuclienteVO();
       deuda.setCodigo(DAOInideucliente.ultCod()+1);
       deuda.setCliente(txtCodCliente.getText());
       deuda.setFecha(ut.fechaActual());
       deuda.setFecoperacion(new SimpleDateFormat("dd/MM/yyyy").format(txtFecoperacion.getDate()));
       deuda.setFecpago("");
       deuda.setUsuario(usuario);
       deuda.setNumcredito(numcred);
       deuda.setNumcuofaltantes(0);
       deuda.setTotoperacion(ut.cambNumero(txtMonoperacionPre.getText()));
       deuda.setTotpagado(ut.cambNumero(txtEntrega.getText()));
    }
    /**
     * Central F-key map: F5 saves, F4 saves in replace mode, F8 clears, F11 or Escape closes. Each
     * action goes through doClick so it runs the same listener as a mouse click.
     */
    private void botonGen(KeyEvent e){
        if(e.getKeyCode()==KeyEvent.VK_F5){
            btnGrabar.doClick();
        }
        if(e.getKeyCode()==KeyEvent.VK_F4){
            btnModificar.doClick();
        }
        if(e.getKeyCode()==KeyEvent.VK_F8){
            btnCancelar.doClick();
        }
        if(e.getKeyCode()==KeyEvent.VK_F11){
            btnSalir.doClick();
        }
        if(e.getKeyCode()==KeyEvent.VK_ESCAPE){
            btnSalir.doClick();
        }
    }
    
    /**
     * Loads into comboChasis the pro_codori of every non-deleted sale of the client whose product
     * exists in productos, one trimmed item per result row. The list is cleared only after the
     * query has run, and the connection is closed in finally even on failure.
     */
    private void buscarchasis(String cedula) {
        
        try {
            DB.conecta();
            
            String sql = "SELECT ven_cliente, pro_codori as chasis FROM  ventacab, ventadet,  productos  WHERE ven_nro = det_nro AND det_codprod = pro_codori and ven_borrado = 0 and ven_cliente = '"+sqlTexto(cedula)+"'";
            
            DB.executeSQLQuery(sql);
            System.out.println("sql->"+sql);
            
            comboChasis.removeAllItems();        
            while(DB.resultset.next()){
               
                String chasis = DB.resultset.getString("chasis").trim();               
            
                
                comboChasis.addItem(chasis);                                         
                
            }            
        
        } catch (Exception e) {
                e.printStackTrace();
        }finally{
            DB.desconecta();
        }
        
    }  
    private void buscarchasis() {
        
    }  
    /**
     * Next recibochapa id as the current maximum plus one; on an empty table MAX is SQL NULL,
     * which getInt reads as 0, giving 1, and if the query fails the result is 0.
     */
    public static int max(){
        int volver=0;
        try {
            DB.conecta();
            String sql = "select max(rec_id) as S from recibochapa ";


            DB.executeSQLQuery(sql);
            if(DB.resultset.next()){
                volver = DB.resultset.getInt("S") + 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    } 
    private int saberMax(){
        int volver=0;
        try {
            DB.conecta();
            String sql = "";


            DB.executeSQLQuery(sql);
            if(DB.resultset.next()){
                volver = DB.resultset.getInt("cod");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    } 
    /**
     * Writes the default unit amounts, percentages and fixed fees for the selected type and sets
     * the counts and derived totals to 0. PRENDA enables the prenda amount and its tax fields,
     * other types disable them and zero the tax percentage. It does not recompute the total; most
     * callers run totalPre right after it.
     */
    private void iniciar(){
        // Index 4 is TRANSFERENCIA in the cmbTipo model.
        if( cmbTipo.getSelectedIndex() == 4){
            txtMontoInterdiccion.setText("30.000");
        }else{
            txtMontoInterdiccion.setText("29.333");
        }
        txtCantidadInterdiccion.setText("0");
        txtTotalInterdiccion.setText("0");
        txtTotalVerificacion.setText("110.000");
        txtMontoTasaJudicial.setText("0,74");
        txtTotalTasajudicial.setText("0");
        if( cmbTipo.getSelectedIndex() == 4){
            txtTotalDominio.setText("30.000");
            txtInscripcion.setText("37.779");
        }else{
            txtInscripcion.setText("43.178");
            txtTotalDominio.setText("0");
        }
        if( cmbTipo.getSelectedIndex() == 4){
            txtTasaFija.setText("0");
        }else{
            txtTasaFija.setText("86.355");
        }
        txtTotalInteresBancario.setText("8.800");
        // Index 0 is PRENDA; only then can the prenda amount be edited and its tax be added by
        // totalPre.
        if( cmbTipo.getSelectedIndex() == 0){
           txtTotaTasaJudicialPrenda.setText("0");
           txtMontoTasaJudicialPrenda.setText("0,63");
            txtPrenda.setEnabled(true);
            txtMontoTasaJudicialPrenda.setEnabled(true);
            txtTotaTasaJudicialPrenda.setEnabled(true);
        }else{
            txtTotaTasaJudicialPrenda.setText("0");
           txtMontoTasaJudicialPrenda.setText("0");
            txtPrenda.setEnabled(false);
            txtMontoTasaJudicialPrenda.setEnabled(false);
            txtTotaTasaJudicialPrenda.setEnabled(false);
        }
        if( cmbTipo.getSelectedIndex() == 4){
            txtTotalRoggio.setText("96.314");
        }else{
            txtTotalRoggio.setText("536.263");
        }
        txtTotalEscribano.setText("350.000");
        txtTotalWilmar.setText("175.000");
        txtTotalUrgimiento.setText("50.000");
        txtCantidadAdicional.setText("0");
        txtTotalAdicional.setText("0");        
    }
    
    /**
     * Recomputes the derived fields and the grand total from the texts of the fee grid and header.
     * It writes four fields, the interdiccion total, tasa judicial total, prenda tax and extra
     * cedula total, then the sum. It reads whatever the fields hold, so it must follow iniciar
     * when defaults are wanted.
     */
    private void totalPre(){
        //1 calculo total interdiccion
        double montointerdiccion = ut.cambNumero(txtMontoInterdiccion.getText());
        // Example: unit amount 30,000 with count 2 gives 60,000.
        double cantidadinterdiccion = ut.cambNumero(txtCantidadInterdiccion.getText());
        double totalinterdiccion = montointerdiccion * cantidadinterdiccion;
        
        txtTotalInterdiccion.setText(ut.redondeo(totalinterdiccion)); //TOTAL INTERDICCION
        
        double totalverificacion = ut.cambNumero(txtTotalVerificacion.getText());//TOTAL VERIFICACION
        
        //2 calculo tasa judicial
        
        double montooperacion = ut.cambNumero(txtMonoperacionPre.getText());
        
        // The field holds a percentage: with operation 10,000,000 and a value of 0.74 the tax
        // below is 74,000.
        double porcentajetasa = ut.cambNumero(txtMontoTasaJudicial.getText()); // 0.74
        
        double totaltasajudicial = (montooperacion * porcentajetasa)/100;
        
        
        txtTotalTasajudicial.setText(ut.redondeo(totaltasajudicial)); //TOTAL TASA JUDICIAL
        
        double totalinscripcion = ut.cambNumero(txtInscripcion.getText()); //TOTAL INSCRIPCION
        
        double totaltasafija = ut.cambNumero(txtTasaFija.getText());//TOTAL TASA FIJA
        
        double totalinteresbancario = ut.cambNumero(txtTotalInteresBancario.getText());//TOTAL INTERES BANCARIO
        
        //3 calsulo tasa prenda
        
        double montooperacionprenda = ut.cambNumero(txtPrenda.getText());
        
        double porcentajetasaprenda = ut.cambNumero(txtMontoTasaJudicialPrenda.getText()); //0.63
        // Same rule on the prenda amount, for example 8,000,000 at 0.63 gives 50,400; the field is
        // written even when the type is not PRENDA.
        double totaltasajudicialprenda = (montooperacionprenda * porcentajetasaprenda)/ 100;
         
        txtTotaTasaJudicialPrenda.setText(ut.redondeo(totaltasajudicialprenda));//TOTAL TASA JUDICIAL PRENDA
        
        double totalroggio = ut.cambNumero(txtTotalRoggio.getText());
        
        double totalescribano = ut.cambNumero(txtTotalEscribano.getText());//TOTAL ESCRIBANO
        
        double totalwilmar = ut.cambNumero(txtTotalWilmar.getText());
        
        double totalurgimiento = ut.cambNumero(txtTotalUrgimiento.getText());//TOTAL URGIMIENTO
        
        //5 calculo otra cedula adicional
        
        double cantidadcedula = ut.cambNumero(txtCantidadAdicional.getText());
                
        // Each extra cedula costs one verification amount, for example 110,000 times 2 gives
        // 220,000.
        double totalcedula = totalverificacion*cantidadcedula;
        
        txtTotalAdicional.setText(ut.redondeo(totalcedula)); //TOTAL ADICIONAL 
        
        double totaldominio = ut.cambNumero(txtTotalDominio.getText());
        
        // Twelve terms: every right-column amount except the prenda tax and the total itself.
        double finaltotal = totalinterdiccion + totalverificacion + totaltasajudicial + totalinscripcion + totaltasafija + totalinteresbancario + totalroggio + totalescribano + totalwilmar + totalurgimiento + totalcedula + totaldominio;

        // The prenda tax joins the sum only for PRENDA.
        if(cmbTipo.getSelectedIndex() == 0){
            finaltotal = finaltotal + totaltasajudicialprenda;
        }       
        
        // Rounded with ut.redondeo for display, and the save reads this text back.
        txtTotal.setText(ut.redondeo(finaltotal));// TOTAL
    }
    /**
     * Delegates to GrabaPago, so the rollback path writes the same deuda row and clears the form.
     */
    @Override
     public void GrabaPagoRollback(Connection con,int numcred)throws Exception{
                GrabaPago(numcred);
            }
}
