/*
 * Swing dialog that loads one credit sale by its number and turns sale, client, credit,
 * instalment, company and down-payment records into printed documents: sale and purchase
 * contracts, promissory notes, instalment booklet, certificates, legal invoices and declaration
 * forms. The constructor resolves the credit number, fills the company combo, runs inicializar and
 * shapes the tabs; formWindowOpened then loads ventacab and its item list through numOperacion.
 * Many fields are static, so the static helpers mostrar, montoFinal and carDeposito act on the
 * components of the most recently built dialog. Contract texts read the delivery table and
 * txtTotalTotal, so mostrar and montoFinal must run before printing.
 */
package formularios.PreVentas;

import Model.VentacoutVO;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import jdbc.Conexion;
import Controler.DAODeposito;
import Model.EmpresaVO;
import Util.Funciones;
import Util.HintTextFieldUI;
import java.text.ParseException;
import java.util.Date;
import javax.swing.SwingWorker;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import Controler.DAOAprobacion;
import Controler.DAOCliente;
import Controler.DAOCliente_seprelad;
import Controler.DAOCotizacion;
import Controler.DAOFicha_persona_fisica;
import Controler.DAOImpresion;
import Controler.DAOStocktodos;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;
import Controler.DAOVentas;
import Model.ClienteVO;
import Model.Cliente_sepreladVO;
import Model.CotizacionVO;
import Model.Ficha_persona_fisicaVO;
import Model.StocktodosVO;
import Model.VentacabVO;
import Model.VentacredVO;
import Model.VentasVO;
import Util.NroLetrasNew;
import Util.NumeroLetras;
import Util.ReportContrato3;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import utilidades.VerificarHora;
import Controler.DAOAnFabricacion;
import Controler.DAOColor;
import Controler.DAOInteres;
import Controler.DAOMarca;
import Controler.DAOModelo;
import Controler.DAOParametro;
import Model.AnFabricacionVO;
import Model.ColorVO;
import Model.InteresVO;
import Model.MarcasVO;
import Model.ModeloVO;
import Model.ParametroVO;
import Model.VehiculoVO;
import Util.DialogoAviso;
import Util.ReportCertificado;
import Util.ReportPagare;
import Util.ReportTalonario;
import Util.nroLetra;
import formularios.AbmClientes;
import formularios.DlgBuscadorCiente;
import formularios.FormPropietario;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.JFormattedTextField;
import jdbc.DB;
import Util.ReportContrato1;
import View.FIngresoFecha;
import View.FIngresoMontoCuota;
import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import jdbc.CadConexion;
import Util.ImprimirLegal;
import javax.swing.JRadioButton;
import Model.VentadetVO;
import View.FormDatosPersonaFisica;
import View.FormDatosPersonaJuridica;
import com.toedter.calendar.JDateChooser;
import javax.swing.JLabel;
import Controler.DAOProductos;
import Model.ProductosVO;
import javax.swing.JTable;
import Controler.DAOChequereci;
import Controler.DAOPagare;
import Controler.DAOPanControl;
import Controler.DAOVehiculo;
import Model.PagareVO;
import Model.PanControlVO;
import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import Model.DepstockVO;
import Model.TransporteVO;
import Util.ImpNotadis;
import Model.DepositoVO;
import Model.UsuarioVO;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Credit-document dialog for a sale: builds the delivery table, saves the company
 * image, shows the pledge status and restores the credit records tied to the sale.
 */
public class FormImpDocumentoCreditoFicticioGeneral extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad {
    /**
     * Hidden by the constructor; imprimircontrato makes it visible when the credit is not approved
     * and the logged user is one of a fixed list of ids.
     */
    private javax.swing.JButton btnaprobacion;
    /**
     * Tabs are added in the order CONTRATO, PAGARE, TALONARIO, CERTIFICADO, FACTURA LEGAL, HOJA DE
     * CERTIFICACION, DECLARACION JURADA SEPRELAD and FICHA CLIENTE. buscaVehi addresses index 3
     * before the constructor removes index 2, so its enabled flag lands on CERTIFICADO.
     */
    private javax.swing.JTabbedPane cascada;
    /**
     * Holds the down-payment rows; entregaSegundaFicticio and saberChasisyDetalle read column 1 as
     * the payment type, column 2 as the detail and column 7 as the final amount.
     */
    private javax.swing.JTable tablaEntrega;
    /**
     * Static label written by verificarprenda, so each call updates the label of the last dialog
     * constructed.
     */
    public static javax.swing.JLabel txtprenda;

    /**
     * Shared helper for number parsing and formatting, date conversion and direct SQL updates;
     * static so the static methods of the dialog can use it too.
     */
    public static utGen ut = new utGen();
    /**
     * Pledge flag read by verificarprenda: 0 shows SIN PRENDA and any other value PRENDADO.
     * btnact_prendaActionPerformed sets it to 1 after a successful update of the sale.
     */
    public static int prendado = 0;
    public static int reimpresion = 0;
    /**
     * Logged user id stored by Login; passed to the DAOImpresion.insert audit calls and compared
     * with a fixed id list to allow the pledge update and the approval button.
     */
    public static int usuario = 0;
    /**
     * Credit number resolved from the sale by buscNumcred in the constructor; 0 when the sale has
     * no ventacre row. inicializar, fechaVpagare and the contract printing use it.
     */
    private int numcredito;
   
    private int numventa=0;

    /**
     * Writes the logo of company codigo to the working directory as a JPG named after emp_nombre,
     * the same name imagenP later hands to the reports as the image file. Rows with a null name
     * are skipped. Any failure outside the file write, including a null or non-JPEG image, is
     * swallowed, so no file is produced and nothing is shown to the user.
     */
    public static void imagen(int codigo) {
        try {
            Connection con = null;
            // codigo is an int, so the concatenated query can only carry digits.
            String SQL = "select emp_imagen, emp_nombre from empresa where emp_cod = " + codigo;
            con = Conexion.conectar();
            PreparedStatement ps = con.prepareStatement(SQL);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String nombre = rs.getString("emp_nombre");
                if (nombre != null) {
                    byte[] bytes = rs.getBytes("emp_imagen");
                    Image archivo = ConvertirImagen(bytes);
                    ImageIcon i = new ImageIcon(archivo);
                    // Redrawing into a TYPE_INT_RGB buffer gives the JPEG writer an image without
                    // an alpha channel, whatever type the decoder returned.
                    BufferedImage buf = new BufferedImage(i.getIconWidth(), i.getIconHeight(), BufferedImage.TYPE_INT_RGB);
                    Graphics g = buf.getGraphics();
                    g.drawImage(i.getImage(), 0, 0, null);
                    try {
                        // The file name is the raw company name, so an existing file of that name
                        // in the working directory is replaced on each call; a write error is the
                        // only failure reported to the user.
                        ImageIO.write(buf, "jpg", new File(System.getProperties().getProperty("user.dir") + "/" + nombre));
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null, "Error al grabar imagen !!!!" + ex);
                    }
                }
            }
            rs.close();
            con.close();
        } catch (Exception e) {
        }
    }

    /**
     * Decodes the bytes with the first JPEG reader ImageIO registers and returns image 0. Data in
     * another format makes the reader throw, and null bytes fail when the stream is created; both
     * surface to the caller, which in imagen means no file is written.
     */
    public static Image ConvertirImagen(byte[] bytes) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        Iterator readers = ImageIO.getImageReadersByFormatName("jpeg");
        ImageReader reader = (ImageReader) readers.next();
        Object source = bis; // Archivo o Stream de origen
        ImageInputStream iis = ImageIO.createImageInputStream(source);
        // seekForwardOnly is true because only the first image is ever read from this stream.
        reader.setInput(iis, true);
        ImageReadParam param = reader.getDefaultReadParam();
        return reader.read(0, param);
    }

    /**
     * Mirrors the static prendado flag in the static txtprenda label; mostrar and the pledge
     * update call it after changing data.
     */
    private static void verificarprenda() {
        if (prendado == 0) {
            txtprenda.setText("SIN PRENDA");
        } else {
            txtprenda.setText("PRENDADO");
        }

    }

    /**
     * operacion 1 restores a credit: its ventacre and vencuota rows get the deleted flag cleared
     * before inicializar loads them. initComponents must run first because table(), buscNumcred
     * and inicializar write into the components it creates, and tabPopular runs after inicializar
     * so the delivery columns are set last.
     */
    public FormImpDocumentoCreditoFicticioGeneral(javax.swing.JDialog parent, boolean modal, int numventa, int operacion) {
        super(parent, modal);
        initComponents();
        table();
        // buscNumcred also fills txtTotalventa and txtSaldo as a side effect, which cargaCuotas
        // later divides.
        this.numventa = numventa;
        numcredito = buscNumcred(numventa);
        if (operacion == 1) {
            // numcredito comes from an int, so the concatenated updates carry only digits; when no
            // credit was found both statements target credit 0.
            ut.executeSQL("UPDATE ventacre SET venc_borrado=0 WHERE venc_nro=" + numcredito);
            ut.executeSQL("UPDATE vencuota SET vcta_borrado=0 WHERE vcta_nrocredito=" + numcredito);
        }
        // First load with every non-deleted company; inicializar calls carDeposito again with the
        // sale's third-party flag, so the list the user sees is the second one.
        carDeposito(0);
        inicializar();
        // Removes TALONARIO. inicializar has already run buscaVehi, whose index 3 referred to
        // CERTIFICADO at that moment; after this removal CERTIFICADO sits at index 2.
        cascada.remove(2);
        tabPopular();
        btnaprobacion.setVisible(false);

    }

    /**
     * Static delivery model shared by every instance. mostrar appends rows and tabPopular empties
     * it, so tabPopular must run before mostrar fills it for a sale, or rows from an earlier sale
     * stay in the table.
     */
    public static TableModel modeloEntrega = new TableModel();
    /**
     * Instalments printed on the promissory notes: pagareCargar fills it from pagaregenerado, and
     * when no generated notes exist the callers replace it with the sale's instalment list.
     */
    List<VentacoutVO> listacuotpagare;

    /**
     * Binds tablaEntrega to the shared model and declares the eight columns that mostrar fills by
     * position: id, operation type, detail, loaded amount, currency, sale amount, fictitious
     * amount and final total.
     */
    private void tabPopular() {
        tablaEntrega.setModel(modeloEntrega);
        String col[] = new String[8];
        col[0] = "COD.";
        col[1] = "TIPO OPETACION";
        col[2] = "DETALLE";
        col[3] = "MONTO";
        col[4] = "MONEDA";
        col[5] = "MONTO DE LA VENTA";
        col[6] = "MONTO FICTICIO";
        col[7] = "TOTAL FINAL";

        // A null data vector with the column names clears any rows left from a previous sale.
        modeloEntrega.setDataVector((Object[][]) null, col);
        tablaEntrega.getColumnModel().getColumn(0).setPreferredWidth(1);
        tablaEntrega.getColumnModel().getColumn(1).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(2).setPreferredWidth(140);
        tablaEntrega.getColumnModel().getColumn(3).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(4).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(5).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(6).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(7).setPreferredWidth(100);
    }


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
    private javax.swing.JButton btnjuridica;
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Each item is nine fields joined by ' - ' in the order getCodigo, getEmpresa, getPropietario,
     * getCedula, getRucpropietario, getVendedornombre, getVendedorruc, getVendedornacionalidad and
     * getVendedorestadocivil. Handlers split it and read valor[0] to valor[8] by position, so a
     * field that itself contains ' - ' moves every later field.
     */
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
    /**
     * Its text is taken as the sale currency name by entregaSegundaFicticio and
     * saberChasisyDetalle; saberChasisyDetalle maps GUARANIES to 1 and any other text to 2.
     */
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
    /**
     * Days between generated instalments; the exact text "30" switches cargaCuotas from adding
     * days to stepping by calendar month.
     */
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
    /**
     * Start date of the generated instalment schedule; cargaCuotas reads its day of month to
     * choose the stepping rule.
     */
    public static com.toedter.calendar.JDateChooser txtFecha1;
    private com.toedter.calendar.JDateChooser txtFechaFactura;
    private javax.swing.JTextField txtFolio;
    private javax.swing.JTextField txtHora;
    private javax.swing.JTextField txtImportado;
    private javax.swing.JTextField txtInteres;
    private javax.swing.JTextField txtMes;
    /**
     * Extra amount typed by the user; montoFinal adds it to txtTotal to obtain txtTotalTotal.
     */
    public static javax.swing.JTextField txtMontoAumentar;
    private javax.swing.JTextField txtMotor;
    private javax.swing.JTextField txtNrofactura;
    public static javax.swing.JTextField txtNumcuota;
    private javax.swing.JTextField txtNumventa;
    private javax.swing.JTextField txtObservacion;
    /**
     * Credit balance loaded from venc_saldo by buscNumcred; cargaCuotas divides it evenly across
     * txtNumcuota instalments.
     */
    public static javax.swing.JTextField txtSaldo;
    private javax.swing.JTextField txtTelCodeudor;
    private javax.swing.JTextField txtTelcoconyuge;
    public static javax.swing.JTextField txtTotal;
    public static javax.swing.JTextField txtTotalEntrega;
    /**
     * Balance computed by mostrar as txtTotalTotal minus the delivery sum, and printed as the
     * saldo in the contracts.
     */
    public static javax.swing.JTextField txtTotalSaldo;
    /**
     * Sale total plus the extra amount; imprimircontrato and btnNuevoContratoActionPerformed print
     * it as the contract total, and mostrar subtracts the deliveries from it.
     */
    public static javax.swing.JTextField txtTotalTotal;
    public static javax.swing.JTextField txtTotalventa;
    private javax.swing.JFormattedTextField txtVencimiento;
    private javax.swing.JTextArea txtVigesimaPrimera;
    private javax.swing.JTextField txtdireccion;
    private javax.swing.JTextField txtvistacedula;
    private javax.swing.JTextField txtvistacliente;
    private javax.swing.JTextField txtvistadireccion;
    /**
     * Passed as the preview flag to the contract report each time btnImpContranto runs.
     */
    public static int vistapreviacontrato = 0;

    /**
     * Creates and places every component, connects each listener to its handler and adds the eight
     * tabs. It runs once from the constructor, before any sale data is loaded, so all
     * data-dependent text is written later by inicializar and formWindowOpened.
     */
    private void initComponents() {

        jLabel16 = new javax.swing.JLabel();
        txtNumcuota = new javax.swing.JTextField();
        // Same dd/MM/yyyy pattern that cargaCuotas and jButtonGenerarActionPerformed use when they
        // format the chosen date.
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
        // MaskFormatter declares ParseException, so the construction of the first tabs sits inside
        // this try; the statements after the try use components created here.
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

            // Placeholder model; table() replaces it with the shared modeloCuota right after
            // initComponents.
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

            // The dialog is disposed on close; windowOpened runs formWindowOpened, which loads the
            // data that needs the dialog already built.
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
            // Hidden until verificarSiVeh finds a VEHICULO delivery row for the sale.
            btnContratoCompra.setVisible(false);

            // Placeholder model; tabPopular swaps in modeloEntrega with the eight delivery
            // columns.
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
            // A double click lets the user add a fictitious amount to the selected delivery row.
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

            // Disabled so only code writes it, with black disabled text so the total stays
            // readable.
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

            // Leaving the field or pressing Enter recomputes txtTotalTotal through montoFinal; key
            // release reformats the text and key typed filters the characters.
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
            // Shown only when verificarSiVeh finds a vehicle among the deliveries.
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
            // Cedula of the seller for the vehicle purchase contract;
            // btnContratoCompraActionPerformed refuses to print while it is "1" or no name was
            // found for it.
            jPanel1.add(txtCodCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 390, 130, 20));
            txtCodCliente.setToolTipText("PRESIONE F2 PARA BUSCAR CLIENTE");

            // Hint text is drawn inside the empty field; the field itself is filled only by the
            // cedula lookups.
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

            // Free text for an extra contract clause; inicializar preloads it with the client's
            // clausulaterreno text, and the contract methods include it after bolding its label.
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

            // Placeholder items; addItemsucursal replaces them with a SELECCIONA entry followed by
            // the branches.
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
            // The ###-###-####### mask matches the pattern validarCadena checks before the legal
            // invoice is printed.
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
        // Defaults the invoice date to today; the legal invoice methods print this date in words.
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

        // These three share buttonGroup1 with radioEfectivo1, radioCheque1 and radioOtros1, and
        // radioEfectivo1 starts selected, so none of the three declaration options shows selected
        // until the user picks one. jButton7 and jButton2 mark X for the selected one.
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
        // Initial text only; inicializar overwrites it with the credit's sale number before
        // anything reads it.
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

    /**
     * Refills the company combo: tercero 0 lists every non-deleted company, any other value only
     * those with emp_tercero=1, both by descending code. For each company it also calls imagen,
     * which writes the logo file the reports later load by name, so the refresh costs one extra
     * query per company. The first item is selected when the list is not empty; with an empty list
     * nothing is selected and the handlers that split the selected item fail.
     */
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
            // Example: code 3 yields an item starting '3 - ' followed by the eight other fields,
            // which is why handlers parse valor[0] as the company code.
            cmbDeposito.addItem(dep.getCodigo() + " - " + dep.getEmpresa() + " - " + dep.getPropietario() + " - " + dep.getCedula() + " - " + dep.getRucpropietario() + " - " + dep.getVendedornombre() + " - " + dep.getVendedorruc() + " - " + dep.getVendedornacionalidad() + " - " + dep.getVendedorestadocivil());
            imagen(dep.getCodigo());
            sw++;
        }

        if (sw > 0) {
            cmbDeposito.setSelectedIndex(0);
        }
    }

    /**
     * Runs the contract printing on a SwingWorker thread; the wait indicator is shown after
     * execute and hidden by the worker when imprimircontrato returns. imprimircontrato catches its
     * own exceptions, so the hide call is reached after a failure too.
     */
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
    /**
     * Month names used by btnImpertificadoActionPerformed to print the current month; the index is
     * the month number minus one.
     */
    String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
    /**
     * Client file loaded by imprimircontrato from the client's RUC; its fields fill the ficha data
     * and the regime marks.
     */
    private Ficha_persona_fisicaVO aprob;

    /**
     * City used in the contract opening; seleccionarciudad replaces it when a branch is chosen.
     */
    String contrato_ciudad = "Ciudad del Este";


    /**
     * Gathers sale, credit, client, vehicle and company data into three arrays, datos for the
     * contract, datos_pagare for the notes and datos_ficha for the client file, and hands them to
     * ReportContrato3 after the maintenance, insurance and approval checks. Everything runs inside
     * one try, so a failure such as an empty instalment list or a missing client stops the print
     * and goes to ut.generarArchivo.
     */
    private void imprimircontrato(int vistaprevia) {
        int terceros = 0;
        try {

            DAOImpresion.insert("IMPRIMIR CONTRATO DE VENTA", "VENTA CREDITO NRO " + txtNumventa.getText(), numventa, usuario);
            // Writes the branch and the hash before BuscaVenta below, so venta.getVen_hash()
            // returns the value just stored and datos[40] carries it.
            updateimpresion();

            //Contrato Venta Credito Imprimir
            // Relleno de guiones para completar el largo de cada parrafo
            String rayas = "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
            String datos[] = new String[41];
            String datos_pagare[] = new String[26];
            String datos_ficha[] = new String[29];
            String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};
            // Every record is reread from the database on each print, so changes saved by other
            // screens show without reopening the dialog.
            VentacabVO venta = DAOVenta.BuscaVenta(numventa);
            VentacredVO cred = DAOVentacred.Buscanumventa(numventa);
            ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
            venta.setCliente(cliente);
            VentasVO ventas = DAOVentas.buscaVentas(numventa);
            StocktodosVO vehiculo = DAOStocktodos.buscaStocktodos(ventas.getChasis());
            Cliente_sepreladVO cliente_seprelad = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());
            // The client file id comes from the trimmed RUC; aprob has to be loaded for the ficha
            // fields filled further down.
            int liq = DAOFicha_persona_fisica.idaprobacion(cliente.getRuc().trim());
            this.aprob = DAOFicha_persona_fisica.buscar(liq);
            // Datos ventas
            datos[0] = txtNumventa.getText();
            datos[1] = txtFecha.getText();
            datos[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
            datos[3] = venta.getCliente().getCedula();
            datos[4] = venta.getCliente().getTelefono();
            datos[5] = venta.getCliente().getDireccion();
            datos[6] = venta.getCliente().getCodeudor();
            datos[7] = venta.getCliente().getCedcodeudor();
            datos[8] = venta.getCliente().getTelcodeudor();
            datos[9] = venta.getCliente().getCoddireccion();
            datos[10] = detalle1(numventa);
            datos[11] = detalle2(numventa);
            datos[40] = venta.getVen_hash();
            // The printed total is txtTotalTotal, the sale total plus the fictitious amount, not
            // the stored ven_total.
            venta.setTotal(ut.cambNumero(txtTotalTotal.getText()));
            NroLetrasNew conversor = new NroLetrasNew();
            // When ut.redondeo2 returns less than the total, the difference times 100 is written
            // as a second amount after CON; for instance, if redondeo2 gives 1500 for 1500.25, the
            // CON part is built from 25.
            if (venta.getTotal() > ut.redondeo2(venta.getTotal())) {
                Double valor = (venta.getTotal() - ut.redondeo2(venta.getTotal())) * 100;
                datos[12] = conversor.convertirLetras(ut.redondeo2(venta.getTotal())).toUpperCase() + " CON " + conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase() + monedaVenta2(datos[0]) + " (" + monedaVenta2(datos[0]) + ut.redondeo(venta.getTotal()) + ")";
            } else {
                // Totals from 100000000 upward are spelled by NumeroLetras from the rounded long
                // instead of NroLetrasNew.
                if (venta.getTotal() < 100000000.0) {
                    datos[12] = conversor.convertirLetras(ut.redondeo2(venta.getTotal())) + monedaVenta2(numventa + "") + " (" + ut.redondeo(venta.getTotal()) + monedaVenta2(numventa + "") + ")";
                } else {
                    NumeroLetras Num = new NumeroLetras();
                    long valorLong = Math.round(venta.getTotal());
                    Num.AplicarConversion(String.valueOf(valorLong));
                    datos[12] = Num.NumerosAletras + monedaVenta2(numventa + "") + " (" + ut.redondeo(venta.getTotal()) + monedaVenta2(numventa + "") + ")";
                }
            }
            // Copies the contract total into the detail line only when the sale has exactly one
            // ventadet row; with several rows the subquery count differs from 1 and nothing
            // changes.
            ut.executeSQL("UPDATE ventadet SET det_total=" + venta.getTotal() + " WHERE det_nro=" + numventa + " AND (SELECT count(*) FROM ventadet d WHERE d.det_nro=" + numventa + ") = 1");
            // Datos cuotas
            System.out.println("cred.getEntrega() " + cred.getEntrega());
            System.out.println("monedaVenta2(datos[0])" + monedaVenta2(datos[0]));
            datos[13] = conversor.convertirLetras(ut.redondeo2(cred.getEntrega())).toUpperCase() + " (" + ut.redondeo(cred.getEntrega()) + monedaVenta2(datos[0]) + ")";//Entrega
            // The balance comes from txtTotalSaldo, the contract total minus the deliveries
            // mostrar summed.
            datos[14] = conversor.convertirLetras(ut.redondeo2(ut.cambNumero(txtTotalSaldo.getText()))).toUpperCase();//Saldo
            datos[15] = " (" + ut.redondeo(ut.cambNumero(txtTotalSaldo.getText())) + monedaVenta2(datos[0]) + ")";
            List<VentacoutVO> listacuot = DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
            // Example: 12 instalments give 'FIRMAN  (12), ' followed by the converter's words for
            // 12.0.
            datos[16] = "FIRMAN  (" + listacuot.size() + "), " + conversor.convertirLetras(Double.parseDouble(String.valueOf(listacuot.size()))) + " PAGARE(S) CADA UNO ";
            // Same split as the total: any part of the instalment amount above ut.redondeo2 of it
            // is written after CON as hundredths.
            if (cred.getMontoxcuo() > ut.redondeo2(cred.getMontoxcuo())) {
                Double valor = (cred.getMontoxcuo() - ut.redondeo2(cred.getMontoxcuo())) * 100;
                datos[17] = "POR  LA  SUMA  DE,  " + conversor.convertirLetras(ut.redondeo2(cred.getMontoxcuo())).toUpperCase() + " CON " + conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase() + " (" + ut.redondeo(cred.getMontoxcuo()) + monedaVenta2(datos[0]) + ")";
            } else {
                datos[17] = "POR  LA  SUMA  DE,  " + conversor.convertirLetras(ut.redondeo2(cred.getMontoxcuo())).toUpperCase() + " (" + ut.redondeo(cred.getMontoxcuo()) + monedaVenta2(datos[0]) + ")";
            }
            //Vencimiento
            datos[18] = listacuot.get(0).getFechavencimiento();
            String quinto = "";
            // Without a codebtor name, the name and cedula slots are filled with asterisks so the
            // printed form keeps its blanks.
            if (!venta.getCliente().getCodeudor().equals("")) {
                datos[19] = venta.getCliente().getCodeudor();
                datos[7] = venta.getCliente().getCedcodeudor();
                quinto = "Suscribe tambi\u00e9n este contrato  El (La) Se\u00f1or(a) , con Cedula deC\u00e9dula de Identidad N\u00famero:  Co-Deudor(a) del comprador, quienes manifiestan su completa conformidad a los t\u00e9rminos del presente Contrato.";
            } else {
                datos[19] = "********************************************";
                datos[7] = "*****************";
            }
            //DatosEmpresa
            System.out.println("numventa:" + numventa);
            // Company data come from the selected combo item split on ' - '; see cmbDeposito for
            // the field order.
            String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
            String cero = "";
            // Vericlii returns 1 when the client has a second holder; the opening then names both
            // people and uses the plural form.
            int vericli = Vericlii(venta.getCliente().getCedula());
            cmbDeposito.getSelectedItem().toString().split(" - ");
            if (vericli == 0) {
                cero = "En " + contrato_ciudad + ", Republica del Paraguay a los d\u00eda, " + datos[1] + ", Por una parte comparecen: a) El Se\u00f1or MARIO ESTEBAN VALDEZ ORTIZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.234.567, b) El se\u00f1or PEDRO VALDEZ ORTIZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 1.234.568 y c) El se\u00f1or LUIS VALDEZ ORTIZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 1.234.569, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma " + valor[1] + " con Cedula Tributaria N\u00ba: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad N\u00ba: " + valor[4] + ", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). " + datos[2] + ", Con Cedula de Identidad  N\u00ba: " + datos[3] + " , que en adelante se llamara  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            } else {
                cero = "En " + contrato_ciudad + ", Republica del Paraguay a los d\u00eda, " + datos[1] + ", Por una parte comparecen: a) El Se\u00f1or MARIO ESTEBAN VALDEZ ORTIZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.234.567, b) El se\u00f1or PEDRO VALDEZ ORTIZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 1.234.568 y c) El se\u00f1or LUIS VALDEZ ORTIZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 1.234.569, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma " + valor[1] + " con Cedula Tributaria N\u00ba: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad N\u00ba: " + valor[4] + ", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). " + datos[2] + ", Con Cedula de Identidad  N\u00ba: " + datos[3] + " , y " + verClisegu(venta.getCliente().getCedula()) + " , que en adelante se llamar\u00e1n  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }
            String primera = "<b>PRIMERA: </b> " + valor[1] + ", vende y transfiere a la Sr(a). " + datos[2] + ", y este compra y recibe en las Condiciones en que se encuentra y a su entera satisfacci\u00f3n el (los) objeto(s) que se detalla(n) a continuaci\u00f3n " + datos[10] + " " + datos[11];
            System.out.println("primera length: " + primera.length());
            // Pads the first clause with characters from rayas: under 400 characters it gets 80
            // characters plus a line break, otherwise 50, so short clauses still fill their
            // printed lines.
            if (primera.length() < 400) {
                primera = primera + rayas.substring(0, 80) + "<br>";
            } else {
                primera = primera + rayas.substring(0, 50);
            }
            String segunda = "";
            // The second clause is the total in words followed by the payment clauses built from
            // the delivery table on screen.
            segunda = "<b>SEGUNDA: </b> El Precio total de la venta es de " + datos[12].toString().toUpperCase() + "" + entregaSegundaFicticio(numventa) + "";
            System.out.println(segunda.length());
            System.out.println(segunda);
            // Second clause padding: up to 1100 characters it gets 100 characters, longer text
            // gets 80.
            if (segunda.length() <= 1100) {
                segunda = segunda + rayas.substring(0, 100);
            } else {
                segunda = segunda + rayas.substring(0, 80);
            }
            String tercero = "";
            // Both branches differ only in the interest wording; each appends exactly 50 padding
            // characters, since the two length terms cancel.
            int refuer = verificarRefuerzo(numventa);
            if (refuer == 1) {
                tercero = "<b>TERCERA: </b> El comprador se obliga a abonar Al Vendedor, el saldo de, " + datos[14] + " " + datos[15] + ", pagadero de la siguiente forma: " + formadepagosaldo(cred.getCodigo()) + ", " + pagareNuevo(numventa) + ". Las cuotas vencidas, devengaran el inter\u00e9s moratorio del (3%) Tres por Ciento mensual m\u00e1s intereses punitorios, que  EL COMPRADOR deber\u00e1 abonar en el momento de la cancelaci\u00f3n de dichos cuotas vencidas.";
                System.out.println("ref =" + tercero.length());
                tercero = tercero + rayas.substring(0, tercero.length() + 50 - tercero.length());
            } else {
                tercero = "<b>TERCERA: </b> El comprador se obliga a abonar Al Vendedor, el saldo de, " + datos[14] + " " + datos[15] + ", pagadero de la siguiente forma: " + formadepagosaldo(cred.getCodigo()) + ", " + pagareNuevo(numventa) + ". Las cuotas vencidas, devengaran un inter\u00e9s moratorio m\u00e1s punitorio de (3%) Tres por Ciento mensual (3%),  que EL COMPRADOR deber\u00e1 abonar en el momento de la cancelaci\u00f3n de dichos cuotas vencidas.";
                System.out.println("S ref=" + tercero.length());
                tercero = tercero + rayas.substring(0, tercero.length() + 50 - tercero.length());
            }
            // datos[20] to datos[23] keep the combo fields; datos[28] to datos[32] are set again
            // further down with the opening, the clauses and the second holder's name.
            datos[20] = valor[0];
            datos[21] = valor[1];
            datos[22] = valor[2];
            datos[23] = valor[3];
            datos[28] = valor[4];
            datos[29] = valor[5];
            datos[30] = valor[6];
            datos[31] = valor[7];
            datos[32] = valor[8];
            // ven_tercero 0 uses the company logo written by imagen; any other value uses
            // logoterceros.jpg in the working directory, copied there from the classpath when it
            // is missing. If that copy fails, datos[24] and datos[25] stay null.
            terceros = venta.getVen_tercero();
            if (terceros == 0) {
                // imagenP returns the company name, which is also the file name imagen wrote;
                // datos[25] supplies the directory.
                datos[24] = imagenP(valor[0]);
                datos[25] = System.getProperties().getProperty("user.dir") + "/";
            } else {
                String userDir = System.getProperties().getProperty("user.dir");
                String imageFileName = "logoterceros.jpg";
                String imageFilePath = userDir + File.separator + imageFileName;
                if (new File(imageFilePath).exists()) {
                    datos[24] = imageFileName;
                    datos[25] = userDir + File.separator;
                } else {
                    try {
                        // Copiar la imagen desde resources a userDir
                        copyImageFromResources("/graficos/logoterceros.jpg", imageFilePath);
                        datos[24] = imageFileName;
                        datos[25] = userDir + File.separator;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            datos[26] = txtCiudadFechaLetras.getText();
            // A typed extra clause is included with its VIGÉSIMO SEGUNDO label in bold and two
            // line breaks after it.
            if (txtVigesimaPrimera.getText().length() > 0) {
                String modificado = txtVigesimaPrimera.getText().replace("VIG\u00c9SIMO SEGUNDO:", "<b>VIG\u00c9SIMO SEGUNDO:</b>");
                datos[27] = modificado + ".<br><br>";
            } else {
                datos[27] = "";
            }
            System.out.println("vehiculo.getOk_moto() -> " + vehiculo.getOk_moto());
            // For ok_moto 1 the fixed motorcycle clauses replace datos[27], so any typed clause
            // text is not printed.
            if (vehiculo.getOk_moto() == 1) {
                datos[27] = "<b>VIG\u00c9SIMO SEGUNDO:</b>La motocicleta ser\u00e1 entregada en condici\u00f3n de 0km al funcionario. En caso de renuncia por parte del empleado, despido, rescisi\u00f3n de contrato o cualquier amonestaci\u00f3n que el empleador considere grave, la motocicleta ser\u00e1 entregada nuevamente al empleador,si este no fuere cancelada. As\u00ed mismo se podr\u00e1 compensar por los haberes\u00a0laborales.<br><b>VIG\u00c9SIMO TERCERA:</b>Autorizaci\u00f3n expresa para conducir. En la presenta cl\u00e1usula se autoriza suficientemente al poseedor de la motocicleta descriptiva en este contrato a conducir por rutas nacionales e internacionales, con las debidas documentaciones exonerando de toda responsabilidad civil o penal\u00a0al\u00a0autorizante.<br>";
            }
            if (vericli == 0) {
                datos[28] = cero + rayas.substring(0, 50);
            } else {
                datos[28] = cero + rayas.substring(0, 50);
            }
            datos[29] = primera;
            datos[30] = segunda;
            datos[31] = tercero;
            // Second holder's name for the signature block of the contract.
            datos[32] = cliente.getCli_segundonombre();
            datos[33] = cred.getCodigo() + "";
            String ultimaparte = "BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, " + txtCiudadFechaLetras.getText().trim() + ". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en " + monedaVenta2(datos[0]) + ", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";
            // Sales with vendedor above 1 get a commission clause numbered SEGUNDA, or TERCERA
            // when a typed clause took SEGUNDA, placed before the closing paragraph; datos[35]
            // carries the vendor name for the signature.
            if (venta.getVendedor() > 1) {
                String turno = "SEGUNDA";
                if (txtVigesimaPrimera.getText().length() > 0) {
                    turno = "TERCERA";
                }
                String vigesimasegunda = "<b>VIG\u00c9SIMO " + turno + ":</b> La empresa no se hace responsable por falsear informaciones, compromisos y/o promesas extra contractuales asumidas por el comisionista. El comisionista " + venta.getNombrevendedor() + " con C\u00e9dula de Identidad nro. " + venta.getCedulavendedor() + ", es responsable por las informaciones brindadas al cliente como ser: caracter\u00edsticas del veh\u00edculo, tipo de combustible, cilindrada, accesorios y todo lo referente al veh\u00edculo cuesti\u00f3n del presente contrato, por lo que el comisionista recibir\u00e1 la remuneraci\u00f3n de " + ut.cambDecimal(venta.getVen_montocomision()) + " como comisi\u00f3n seg\u00fan la naturaleza de la venta. Asimismo si existe alg\u00fan motivos de incumplimiento de la presente cl\u00e1usula el comisionista es responsable por el mismo, prestando el mismo su conformidad y firmando al pie del presente documento. <br><br>";
                datos[34] = vigesimasegunda + ultimaparte;
                datos[35] = venta.getNombrevendedor();
            } else {
                datos[34] = ultimaparte;
                datos[35] = "";
            }

            //Datos pagares
            datos_pagare[0] = txtNumventa.getText();
            // Expects venta.getFecha() as dd/MM/yyyy: characters 0-2 are the day, 3-5 index the
            // month names, and 8-10 give the last two digits of the year.
            datos_pagare[1] = venta.getFecha().substring(0, 2) + " de " + meses[Integer.parseInt(venta.getFecha().substring(3, 5)) - 1] + " del " + venta.getFecha().substring(8, 10);
            // Datos clientes
            datos_pagare[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
            datos_pagare[3] = venta.getCliente().getCedula();
            datos_pagare[4] = venta.getCliente().getTelefono();
            datos_pagare[5] = venta.getCliente().getDireccion() + "";
            datos_pagare[6] = venta.getCliente().getCodeudor();
            datos_pagare[7] = venta.getCliente().getCedcodeudor() + "";
            datos_pagare[8] = venta.getCliente().getTelcodeudor();
            datos_pagare[9] = venta.getCliente().getDireccioncodeudor();
            //DatosEmpresa        
            datos_pagare[10] = valor[0];
            datos_pagare[11] = valor[1];
            datos_pagare[12] = valor[2];
            datos_pagare[13] = valor[3];
            datos_pagare[14] = venta.getCliente().getCli_segundonombre();
            datos_pagare[15] = venta.getCliente().getCli_segundoci();
            datos_pagare[16] = venta.getCliente().getCli_segundotelefono();
            datos_pagare[17] = venta.getCliente().getCli_segundodireccion();
            // The chassis of the credit is printed on the notes.
            datos_pagare[25] = cred.getChasis();
            // Datos cuotas
            if (pagareCargar(txtNumventa.getText()) != 1) {
                listacuotpagare = DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
            }
            // Each ficha field falls back to an empty string so the report receives no null in
            // these slots.
            datos_ficha[0] = cliente_seprelad.getNombre() != null ? cliente_seprelad.getNombre() : "";
            datos_ficha[1] = cliente_seprelad.getRuc() != null ? cliente_seprelad.getRuc() : "";
            datos_ficha[2] = cliente_seprelad.getProfesion() != null ? cliente_seprelad.getProfesion() : "";
            datos_ficha[3] = cliente_seprelad.getDireccion() != null ? cliente_seprelad.getDireccion() : "";
            datos_ficha[4] = cliente_seprelad.getTelefono() != null ? cliente_seprelad.getTelefono() : "";
            datos_ficha[5] = cliente.getCorreo() != null ? cliente.getCorreo() : "";
            datos_ficha[6] = cliente_seprelad.getNacionalidad() != null ? cliente_seprelad.getNacionalidad() : "";
            datos_ficha[7] = this.aprob.getFi_direccion() != null ? this.aprob.getFi_direccion() : "";
            int fi_propositocomercial = this.aprob.getFi_propositocomercial();
            // One of the three purpose boxes gets the X: 0 marks compra, 1 venta, 2 importación;
            // other values leave all three empty.
            String comprax = fi_propositocomercial == 0 ? "(  X  )" : "(    )";
            String ventax = fi_propositocomercial == 1 ? "(  X  )" : "(    )";
            String importacionx = fi_propositocomercial == 2 ? "(  X  )" : "(    )";
            datos_ficha[8] = comprax;
            datos_ficha[9] = ventax;
            datos_ficha[10] = importacionx;
            // Credit total used to pick the regime; for sales in currency 2 it is multiplied by
            // the dollar selling rate, so 8000 at a rate of 7000 gives 56000000.
            double totalregimen = DAOAprobacion.totalcredito(cred.getCodigo());
            if (venta.getMoneda() == 2) {
                CotizacionVO cotizacion = DAOCotizacion.consultar();
                totalregimen = totalregimen * cotizacion.getDolarventa();
            }
            int fi_regimen = 0;
            // Above 51000000 the general box is marked; otherwise a client with fi_expuesta 1 gets
            // the ampliado box and everyone else simplificado, so the 56000000 example marks
            // general.
            if (totalregimen > 51000000) {
                fi_regimen = 1;
            } else if (this.aprob.getFi_expuesta() == 1) {
                fi_regimen = 2;
            }
            String simplificadox = fi_regimen == 0 ? "(  X  )" : "(    )";
            String generalx = fi_regimen == 1 ? "(  X  )" : "(    )";
            String ampliadox = fi_regimen == 2 ? "(  X  )" : "(    )";
            datos_ficha[11] = simplificadox;
            datos_ficha[12] = generalx;
            datos_ficha[13] = ampliadox;
            int fi_expuesta = this.aprob.getFi_expuesta();
            String politicanox = fi_expuesta == 0 ? "X" : "";
            String politicasix = fi_expuesta == 1 ? "X" : "";
            datos_ficha[14] = politicanox;
            datos_ficha[15] = politicasix;
            datos_ficha[16] = this.aprob.getFi_escritura() != null ? this.aprob.getFi_escritura() : "";
            datos_ficha[17] = this.aprob.getFi_identificacion1() != null ? this.aprob.getFi_identificacion1() : "";
            datos_ficha[18] = this.aprob.getFi_identificacion2() != null ? this.aprob.getFi_identificacion2() : "";
            datos_ficha[19] = this.aprob.getFi_identificacion3() != null ? this.aprob.getFi_identificacion3() : "";
            datos_ficha[20] = this.aprob.getFi_identificacion4() != null ? this.aprob.getFi_identificacion4() : "";
            datos_ficha[21] = this.aprob.getFi_identificacion5() != null ? this.aprob.getFi_identificacion5() : "";
            datos_ficha[22] = this.aprob.getFi_informacion() != null ? this.aprob.getFi_informacion() : "";
            datos_ficha[23] = this.aprob.getFi_escribano() != null ? this.aprob.getFi_escribano() : "";
            datos_ficha[24] = this.aprob.getFi_documento() != null ? this.aprob.getFi_documento() : "";
            datos_ficha[25] = this.aprob.getFi_documento2() != null ? this.aprob.getFi_documento2() : "";
            datos_ficha[26] = this.aprob.getFi_documento3() != null ? this.aprob.getFi_documento3() : "";
            datos_ficha[27] = this.aprob.getFi_documento4() != null ? this.aprob.getFi_documento4() : "";
            datos_ficha[28] = this.aprob.getFi_documento5() != null ? this.aprob.getFi_documento5() : "";
            String sql;
            // On each print this clears venc_otromonto and venc_montototal for the sale and stores
            // the selected company code on the credit.
            ut.executeSQL("UPDATE ventacre SET venc_otromonto=0, venc_montototal=0 WHERE venc_numventa=" + numventa);
            sql = "UPDATE ventacre SET venc_empresa=" + Integer.parseInt(valor[0].trim()) + " WHERE venc_nro=" + numcredito;
            ut.executeSQL(sql);
            // Approval, maintenance and insurance results are read per sale and client; any of
            // them can be forced by the rules below.
            int aprobado = DAOAprobacion.creditoaprobado(venta.getCliente().getCedula());
            int mantenimiento = DAOAprobacion.aprobacionmantenimiento(numventa);
            int seguro = DAOAprobacion.aprobacionseguro(numventa);
            // Sales numbered below 11750 skip the approval check; sales below 17145, third-party
            // sales and motorcycle sales have the maintenance and insurance checks treated as
            // passed.
            if (numventa < 11750) {
                aprobado = 1;
            }
            if (numventa < 17145 || venta.getVen_tercero() == 1 || vehiculo.getOk_moto() == 1) {
                mantenimiento = 1;
                seguro = 1;
            }
            // The maintenance and insurance warnings stop printing only when
            // VerificarHora.determinarTurno() returns 0; any other turn goes straight to the
            // approval check. Example: turno 1 with mantenimiento 0 and aprobado 1 still prints.
            int turno = VerificarHora.determinarTurno();
            if (mantenimiento == 0 && turno == 0) {
                JOptionPane.showMessageDialog(this, "VERIFIQUE MANTENIMIENTO!!!");
            } else if (seguro == 0 && turno == 0) {
                JOptionPane.showMessageDialog(this, "VERIFIQUE SEGURO!!!");
            } else {
                if (aprobado > 0) {
                    ReportContrato3 r = new ReportContrato3();
                    // Passes the person type, the preview flag and the third-party flag along with
                    // the three arrays and the note list.
                    r.runReporthvnCabeceraMayor(datos, datos_pagare, listacuotpagare, datos_ficha, cliente.getCli_tipopersona(), vistaprevia, terceros);
                } else {
                    JOptionPane.showMessageDialog(this, "VERIFIQUE SI EL CREDITO FUE APROBADO!!!");
                    // Only these user ids get the approval button after a rejection.
                    if (usuario == 1989 || usuario == 45 || usuario == 68 || usuario == 96 || usuario == 78) {
                        btnaprobacion.setVisible(true);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the steps above ends here, so nothing is printed and
            // ut.generarArchivo receives it.
            ut.generarArchivo(e);
        }
    }
    // Buscador de cliente
    private DlgBuscadorCiente buscacli;
    /**
     * Instalments of the credit loaded by inicializar; btnImpTalonarioActionPerformed prints one
     * row per entry.
     */
    private List<VentacoutVO> liscuo;
    /**
     * Credit record loaded by inicializar; supplies the sale number, the client, the date and the
     * total credit.
     */
    private VentacredVO credito;
    /**
     * Full client row loaded by inicializar from the credit's cedula.
     */
    private ClienteVO cli;
    /**
     * Interest settings read once when the dialog is built; the talonario uses the collector
     * surcharge and the late rate.
     */
    private InteresVO inte = DAOInteres.buscaInt();
    /**
     * Parameters read once when the dialog is built; the certificate prints memo1.
     */
    private ParametroVO par = DAOParametro.busca();
    /**
     * Vehicle of the sale, set by buscaVehi when a vehicle line exists; the certificate printing
     * reads it.
     */
    private VehiculoVO vei;
    // codudor
    private ClienteVO codeu;
//entrega

    public static void mostrar(String cod) {
        // Appends the deliveries of budget cod to modeloEntrega, one row each, with the currency
        // as 'n - NAME', the fictitious column at 0 and the final column equal to pen_monto. It
        // then sets txtTotalEntrega to the sum and txtTotalSaldo to txtTotalTotal minus that sum:
        // a total of 10000 with deliveries of 3000 and 2000 leaves 5000. Rows are not cleared
        // here, and the pledge label is refreshed even when the load fails.
        try {
            Connection con = Conexion.conectar();
            String sql = "SELECT pen_id, pen_venta, pen_tipooperacion, pen_detalle, pen_montocargado, "
                    + "case when pen_moneda = 1 then '1 - GUARANIES'  when pen_moneda = 2 then '2 - DOLARES' when pen_moneda = 3 then '3 - REALES' when pen_moneda = 4 then '4 - REALES' else '5 - EURO' END AS moneda"
                    + ", pen_monto, pen_usuario, pen_maquina, pen_fechadecreacion FROM presupuesto_entrega where pen_borrado = 0 and pen_venta = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            // cod is trimmed and parsed as a long; text that is not a number throws and skips the
            // table load.
            ps.setLong(1, Long.parseLong(cod.trim()));
            ResultSet rs = ps.executeQuery();
            double montos = 0;
            while (rs.next()) {

                // Column 6 starts at "0" and column 7 equals the row amount until the user adds a
                // fictitious amount by double click.
                String[] fila = {rs.getInt("pen_id") + "", rs.getString("pen_tipooperacion"), rs.getString("pen_detalle"), ut.cambDecimal(rs.getDouble("pen_montocargado")), rs.getString("moneda"), ut.cambDecimal(rs.getDouble("pen_monto")), "0", ut.cambDecimal(rs.getDouble("pen_monto"))};
                montos += rs.getDouble("pen_monto");
                modeloEntrega.addRow(fila);
            }
            rs.close();
            ps.close();
            con.close();
            // Totals are formatted with ut.cambDecimal, the same format ut.cambNumero reads back
            // in montoFinal and the contract methods.
            txtTotalEntrega.setText(ut.cambDecimal(montos));
            double total = ut.cambNumero(txtTotalTotal.getText());
            double saldo = total - montos;
            txtTotalSaldo.setText(ut.cambDecimal(saldo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        verificarprenda();
    }

    /**
     * Maps ven_moneda to a currency name: 1, 2 and 3 are named explicitly and every other value,
     * including 0 when the sale is not found, is returned as EURO.
     */
    private String monedaVenta(String codigo) {
        int monedaFinal = 0;
        String volver = "";
        try {
            Connection con = Conexion.conectar();
            String sql = "select ven_moneda from ventacab where ven_nro = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setLong(1, Long.parseLong(codigo.trim()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                monedaFinal = rs.getInt("ven_moneda");
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception ae) {
            ae.printStackTrace();
        }
// 1 GUARANIES    2 DOLARES   3 REAL 4 EURO

        if (monedaFinal == 1) {
            volver = "GUARANIES ";
        } else if (monedaFinal == 2) {
            volver = "DOLARES AMERICANOS";
        } else if (monedaFinal == 3) {
            volver = "REAL";
        } else {
            volver = "EURO";
        }
        return volver;
    }

    /**
     * Returns the currency name with a leading space so it can follow a number directly, e.g.
     * "1500" + " GUARANIES". Codes outside 1 to 4, including 0 when the sale is missing or the
     * query fails, return an empty string. codigo must hold a number because it is parsed as a
     * long.
     */
    private String monedaVenta2(String codigo) {
        int monedaFinal = 0;
        String volver = "";
        try {
            Connection con = Conexion.conectar();
            String sql = "select ven_moneda from ventacab where ven_nro = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setLong(1, Long.parseLong(codigo.trim()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                monedaFinal = rs.getInt("ven_moneda");
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception ae) {
            ae.printStackTrace();
        }
//variable de moneda
        // 1 guaranies 2 dolar 3 real 4 europeo
        if (monedaFinal == 1) {
            volver = " GUARANIES";
        } else if (monedaFinal == 2) {
            volver = " DOLARES AMERICANOS";
        } else if (monedaFinal == 3) {
            volver = " REAL";
        } else if (monedaFinal == 4) {
            volver = " EURO";
        }
        return volver;
    }

    /**
     * Event-handles the numventa text field key typed event
     */
    private void txtNumventaKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    /**
     * Key code 10 is Enter; it moves focus to the interest field.
     */
    private void txtVencimientoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtInteres.requestFocus();
        }
        botonGen(evt);
    }

    /**
     * Event-handles the click of the talonario print button
     */
    private void btnImpTalonarioActionPerformed(ActionEvent evt) {
        // Builds one talonario row per instalment in liscuo: sale number, due date, client,
        // instalment number, credit total, collector flag, amount plus surcharge, interest and
        // cedula. Clients with cobrador above 1 get inte.getMontocobrador() added to each amount.
        List<String[]> lis = new ArrayList<String[]>();
        double recargo = 0;
        if (cli.getCobrador() > 1) {
            recargo = inte.getMontocobrador();
        }
        for (VentacoutVO cuo : liscuo) {
            double interes = 0;
            // For unpaid instalments where ut.comparaFecha(today, due) is negative, interest is
            // amount × intmora / 100 × days: 100000 at 0.1 over 5 days gives 500.
            if (cuo.getPagado() == 0 && ut.comparaFecha(ut.getDate(), ut.stringData(cuo.getFechavencimiento())) < 0) {
                int dias = ut.comparaFecha(ut.stringData(cuo.getFechavencimiento()), ut.getDate());
                interes = cuo.getTotalpagar() * inte.getIntmora() / 100 * dias;
            }
            String[] datos = new String[9];
            datos[0] = txtNumventa.getText();
            datos[1] = cuo.getFechavencimiento();
            datos[2] = cli.getApellido().trim().toUpperCase() + ", " + cli.getNombre().trim().toUpperCase();
            datos[3] = String.valueOf(cuo.getNumcuota());
            datos[4] = ut.redondeo(credito.getTotalcredit());
            if (recargo > 0) {
                datos[5] = "COBRADOR";
            } else {
                datos[5] = "NINGUNO";
            }
            datos[6] = ut.redondeo(cuo.getTotalpagar() + recargo);
            // Company 7 prints the late rate itself instead of the computed interest.
            if (Conexion.getConf().getPc_empresa() == 7) {
                datos[7] = ut.redondeo(inte.getIntmora());
            } else {
                datos[7] = ut.redondeo(interes);
            }
            datos[8] = cli.getCedula() + "";
            lis.add(datos);
        }
        ReportTalonario r = new ReportTalonario();
        r.runReport(lis);
    }

    /**
     * Event-handles the txtinteres text field key typedevent
     */
    private void txtInteresKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    /**
     * An empty interest field reverts to "0" so later numeric reads have a value.
     */
    private void txtInteresFocusLost(FocusEvent evt) {
        if (txtInteres.getText().length() == 0) {
            txtInteres.setText("0");
        }
    }

    private void txtInteresKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtNrofactura.requestFocus();
        }
    }

    private void txtConyugeKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCiconyuge.requestFocus();
        }
    }

    private void txtCiconyugeKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCodeudor.requestFocus();
        }
    }

    private void txtCodeudorKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCicodeudor.requestFocus();
        }
    }

    /**
     * Enter with a cedula other than empty or 0 looks the codebtor up; when found, the codebtor's
     * own codeudor fields become the co-spouse data. An unknown cedula clears the fields and
     * offers to open AbmClientes with the typed cedula; an empty or 0 cedula resets every codebtor
     * field.
     */
    private void txtCicodeudorKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            if (!txtCicodeudor.getText().equals("") && !ut.trim(txtCicodeudor.getText()).equals("0")) {
                codeu = new ClienteVO();
                codeu.setCedula(txtCicodeudor.getText());
                codeu = DAOCliente.buscarCliente(codeu);
                if (codeu.getCodigo() > 0) {
                    txtCicodeudor.setText(String.valueOf(codeu.getCedula()));
                    txtCodeudor.setText(codeu.getApellido() + ", " + codeu.getNombre());
                    txtTelCodeudor.setText(codeu.getTelefono());
                    txtCoconyuge.setText(codeu.getCodeudor().toUpperCase().trim());
                    txtCicoconyuge.setText(String.valueOf(codeu.getCedcodeudor()));
                    // Codebtor address is trimmed and upper-cased before display.
                    txtCodireccion.setText(codeu.getDireccion().trim().toUpperCase());
                    txtTelcoconyuge.setText(codeu.getTelcodeudor());
                } else {
                    txtCodeudor.setText("");
                    txtCicoconyuge.setText("0");
                    txtCoconyuge.setText("");
                    txtTelCodeudor.setText("");
                    txtTelcoconyuge.setText("");
                    txtCodireccion.setText("");
                    // Mostramos si no existe el cliente al usuario
                    DialogoAviso d = new DialogoAviso(this, true, "Cliente no encontrado, Desea Crearlo?");
                    d.show();
                    // Si el usuario solicito
                    if (d.getReturnStatus() == 1) {
                        // Mostramos el formulario para crear el cliente
                        AbmClientes creaCliente = new AbmClientes(this, txtCicodeudor.getText());
                        creaCliente.Login(usuario, true, null);
                        creaCliente.buscaCliente("1");
                        creaCliente.show();
                    }
                }
            } else {
                JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
                txtCicoconyuge.setText("0");
                txtCicodeudor.setText("0");
                txtCoconyuge.setText("");
                txtTelCodeudor.setText("");
                txtTelcoconyuge.setText("");
                txtCodireccion.setText("");
            }
        }
        botonGen(evt);
    }

    private void txtCoconyugeKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCicoconyuge.requestFocus();
        }
    }

    private void txtCicoconyugeKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCodireccion.requestFocus();
        }
    }

    /**
     * Focus on the PAGARE panel is forwarded to the due-date field.
     */
    private void jPanel5FocusGained(FocusEvent evt) {
        txtVencimiento.requestFocus();
    }

    /**
     * Event-handles the click of the impcertificado button
     */
    private void btnImpertificadoActionPerformed(ActionEvent evt) {
        // Fills the fifteen certificate slots from cli, vei and the selected company; brand,
        // model, colour and year are looked up by code and left null when the lookup returns
        // nothing. vei is set only when buscaVehi found a vehicle line, and buscaVehi disables the
        // certificate tab otherwise.
        String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
        String[] datos = new String[15];
        datos[0] = cli.getNombre().trim().toUpperCase() + " " + cli.getApellido().trim().toUpperCase();
        datos[1] = String.valueOf(cli.getCedula());
        // Lookups return an object with code 0 or null when nothing matches, so both are checked
        // before reading the description.
        MarcasVO mar = DAOMarca.buscar1(vei.getVe_marca().getCodigo());
        if (mar != null && mar.getCodigo() > 0) {
            datos[2] = mar.getDescripcion().trim().toUpperCase();
        }
        ModeloVO mod = DAOModelo.buscar1(vei.getVe_modelo().getCodigo());
        if (mod != null && mod.getCodigo() > 0) {
            datos[3] = mod.getMo_descripcion().trim().toUpperCase();
        }
        datos[4] = String.valueOf(vei.getVe_nrochasis());
        datos[5] = String.valueOf(vei.getVe_nromotor());
        ColorVO col = DAOColor.buscar1(vei.getVe_color().getCodigo());
        if (col != null && col.getCodigo() > 0) {
            datos[6] = col.getCo_descripcion().trim().toUpperCase();
        }
        datos[7] = txtNumventa.getText();
        datos[8] = credito.getFecha();
        NroLetrasNew conversor = new NroLetrasNew();
        // The day of ut.fechaActual() is spelled in words and the month taken from meses: day 5
        // prints the words for 5 and month 3 prints Marzo.
        datos[9] = conversor.convertirLetras(Double.valueOf(Double.parseDouble(ut.fechaActual().substring(0, 2)))) + " día(s) del mes de " + meses[Integer.parseInt(ut.fechaActual().substring(3, 5)) - 1];
        datos[10] = par.getMemo1().trim().toUpperCase();
        AnFabricacionVO an = DAOAnFabricacion.buscar1(vei.getVe_anfabricacion().getCodigo());
        if (an != null && an.getCodigo() > 0) {
            datos[11] = ut.trim(an.getAnfa_descripcion());
        }
        // The logo is passed as a file name plus the working directory, matching the file imagen
        // wrote for this company.
        datos[12] = imagenP(valor[0]);
        datos[13] = System.getProperties().getProperty("user.dir") + "/";
        datos[14] = valor[1];
        ReportCertificado r = new ReportCertificado();
        r.runReport(datos);
    }

    /**
     * Blank C.I. fields revert to 0, the value the Enter handler treats as no cedula.
     */
    private void txtCiconyugeFocusLost(FocusEvent evt) {
        if (txtCiconyuge.getText().length() == 0) {
            txtCiconyuge.setText("0");
        }
    }

    private void txtCicodeudorFocusLost(FocusEvent evt) {
        if (txtCicodeudor.getText().length() == 0) {
            txtCicodeudor.setText("0");
        }
    }

    private void txtCicoconyugeFocusLost(FocusEvent evt) {
        if (txtCicoconyuge.getText().length() == 0) {
            txtCicoconyuge.setText("0");
        }
    }

    /**
     * Event-handles the ci text field key typedevent
     */
    private void txtCiconyugeKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    private void txtCicodeudorKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    private void txtCicoconyugeKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    /**
     * Event-handles the click of the imppagare button
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        // Prints the notes straight from the sale's instalment list, without the generated-note
        // lookup or audit entry used by jButtonImprimirPagareActionPerformed.
        List<String[]> lis = new ArrayList<String[]>();
        String[] datos = new String[25];
        String[] meses = {
            "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
            "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"
        };
        VentacabVO venta = DAOVenta.BuscaVenta(numventa);
        ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
        datos[0] = txtNumventa.getText();
        // Date format as in the contract notes: day, month name and the last two year digits from
        // a dd/MM/yyyy text.
        datos[1] = venta.getFecha().substring(0, 2) + " de " + meses[Integer.parseInt(venta.getFecha().substring(3, 5)) - 1] + " del " + venta.getFecha().substring(8, 10);
        datos[2] = cliente.getNombre() + " " + cliente.getApellido();
        datos[3] = cliente.getCedula();
        datos[4] = cliente.getTelefono();
        datos[5] = cliente.getDireccion();
        datos[6] = cliente.getCodeudor();
        datos[7] = cliente.getCedcodeudor() + "";
        datos[8] = cliente.getTelcodeudor();
        datos[9] = cliente.getCoddireccion();
        datos[10] = cliente.getCli_segundonombre();
        datos[11] = cliente.getCli_segundoci();
        datos[12] = cliente.getCli_segundotelefono();
        datos[13] = cliente.getCli_segundodireccion();
        List<VentacoutVO> listacuot = DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
        ReportPagare p = new ReportPagare();
        p.runReportHvn(datos, listacuot);
    }

    /**
     * Event-handles the click of the vercli button
     */
    private void btnVercliActionPerformed(ActionEvent evt) {
        // Opens the client search with origin 1; buscaCliente, this class's InterfaceClientes
        // method, fills the codebtor fields from a cedula.
        buscacli = new DlgBuscadorCiente(this, true, "Busca Clientes");
        buscacli.setOrigen(1);
        buscacli.show();
    }

    private void btnVercliKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    private void txtNrofacturaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtConyuge.requestFocus();
        }
    }

    private void txtNrofacturaFocusGained(FocusEvent evt) {
        txtNrofactura.selectAll();
    }

    /**
     * Prints the promissory notes: client and second holder from buscarClientePagare, company
     * fields 10 to 13 from the combo, the chassis in slot 25, and the note list from generated
     * notes when present.
     */
    private void jButtonImprimirPagareActionPerformed(ActionEvent evt) {
        List<String[]> lis = new ArrayList<String[]>();
        String[] datos = new String[26];

        String[] meses = {
            "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
            "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"
        };
        VentacabVO venta = DAOVenta.BuscaVenta(numventa);
        ClienteVO cliente = DAOCliente.buscarClientePagare(venta.getCliente());
        VentacredVO cred = DAOVentacred.Buscanumventa(numventa);
        venta.setCliente(cliente);
        datos[0] = txtNumventa.getText();
        datos[1] = venta.getFecha().substring(0, 2) + " de " + meses[Integer.parseInt(venta.getFecha().substring(3, 5)) - 1] + " del " + venta.getFecha().substring(8, 10);
        datos[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
        datos[3] = venta.getCliente().getCedula();
        datos[4] = venta.getCliente().getTelefono();
        datos[5] = venta.getCliente().getDireccion();
        datos[6] = venta.getCliente().getCodeudor();
        datos[7] = venta.getCliente().getCedcodeudor() + "";
        datos[8] = venta.getCliente().getTelcodeudor();
        datos[9] = venta.getCliente().getDireccioncodeudor();
//depositos con valor 10 numero de cuenta 11 tipo de cuenta 12 nombre banco 13
        String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
        datos[10] = valor[0];
        datos[11] = valor[1];
        datos[12] = valor[2];
        datos[13] = valor[3];
        datos[14] = venta.getCliente().getCli_segundonombre();
        datos[15] = venta.getCliente().getCli_segundoci();
        datos[16] = venta.getCliente().getCli_segundotelefono();
        datos[17] = venta.getCliente().getCli_segundodireccion();
        //nrochasis 25
        datos[25] = cred.getChasis();

        if (pagareCargar(txtNumventa.getText()) != 1) {
            listacuotpagare = DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
        }

        // The audit entry is written before the report runs, so it is recorded even if printing
        // fails.
        DAOImpresion.insert("IMPRIMIR PAGARE", "VENTA CREDITO NRO " + txtNumventa.getText(), numventa, usuario);
        ReportPagare p = new ReportPagare();
        p.runReportHvn(datos, listacuotpagare);
    }
//metodo que carga pagare

    private int pagareCargar(String numventa) {
        int volver = 0;
//datos para el pagare
        listacuotpagare = new ArrayList<VentacoutVO>();
        try {
//extrae el presupuesto y la moneda
            Connection con = Conexion.conectar();
            String sql = "SELECT ven_nropresupuesto , case when ven_moneda=1 then 'GUARANIES' when ven_moneda=2 then 'DOLARES'"
                    + " when ven_moneda=3 then 'REALES' when ven_moneda=4 then 'PESOS' ELSE 'EUROS' END as moneda FROM ventacab where ven_borrado=0 and ven_nro = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            // numventa is the text of txtNumventa; it must parse as a long or the method returns 0
            // with an empty list.
            ps.setLong(1, Long.parseLong(numventa.trim()));
            ResultSet rs = ps.executeQuery();
//nro presupuesto
            int presu = 0;
//nombre de monedo
            String moneda = "";
            if (rs.next()) {
                // When the sale has no row, presu stays 0 and the following query looks for notes
                // with pag_credito 0.
                presu = rs.getInt("ven_nropresupuesto");
                moneda = rs.getString("moneda");
            }
            rs.close();
            ps.close();
            con.close();
            nroLetra n = new nroLetra(0);
            DB.conecta();
            String sql2 = "SELECT * FROM pagaregenerado where pag_credito =" + presu;
            DB.executeSQLQuery(sql2);
            while (DB.resultset.next()) {
                volver = 1;
                VentacoutVO cuota = new VentacoutVO();
                cuota.setNumcuota(DB.resultset.getInt("pag_nro"));
                cuota.setFechavencimiento(DB.resultset.getString("pag_fechavencimiento"));
                cuota.setTotalpagar(DB.resultset.getDouble("pag_monto"));
                listacuotpagare.add(cuota);
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }

    private void cmbDepositoItemStateChanged(ItemEvent evt) {
    }

    private void cmbDepositoActionPerformed(ActionEvent evt) {


    }

    private void cmbDepositoKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * Opens the owner form modally; the company combo is read again by the later print handlers.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        FormPropietario tg = new FormPropietario(null, true);
        tg.show();
    }
    /**
     * Branch code preselected by addItemsucursal when the window opens.
     */
    public static int sucursal=0;
    
   

    /**
     * Static instalment model shared by all instances; table() sets its three columns and
     * cargaCuotas refills it.
     */
    public static TableModel modeloCuota= new TableModel();
    /**
     * Vendor of the sale's client, passed to the approval form.
     */
    public static int vendedor=0;
    /**
     * Cedula of the sale's client, set when the window opens; btnaprobacionActionPerformed needs
     * it non-empty.
     */
    public static String cliente_cedula="";
    /**
     * Sale header loaded by numOperacion; the legal invoice methods read its type, currency and
     * client.
     */
    private VentacabVO ventacab;
  
        
        /**
         * Fills the date fields with today in words, checks for a vehicle delivery, loads the sale
         * header and items through numOperacion, shows the contributor status and fills the branch
         * combo. numOperacion must succeed before ventacab is read; if the sale is not found
         * ventacab stays unset and the following lines fail.
         */
        private void formWindowOpened(java.awt.event.WindowEvent evt) {
  
       
        String fecha= new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String[] meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto", " Septiembre","Octubre","Noviembre","Diciembre"};
        // dd/MM/yyyy becomes 'dd de <month> del yyyy'; the month index is the two-digit month
        // minus one.
        String ver=fecha.substring(0,2)+" de "+meses[Integer.parseInt(fecha.substring(3,5))-1]+" del "+fecha.substring(6, 10);
        txtCiudadFechaLetras.setText("CIUDAD DEL ESTE, "+ver);
        txtFecha.setText(ver);
        txtDia.setText(fecha.substring(0,2)); 
        txtMes.setText(meses[Integer.parseInt(fecha.substring(3,5))-1]);        
         // The year field gets fixed text rather than the current year.
         txtAno.setText("DOS MIL DIECINUEVE(2019-.)");
        
       verificarSiVeh(numventa);
       // numOperacion parses txtNumventa, which inicializar already set from the credit.
       numOperacion(Integer.parseInt(txtNumventa.getText()));
       String cedulaCli=ut.trim(ventacab.getCliente().getCedula());
       // The cedula is trimmed and single quotes are doubled before being placed in the query
       // literal.
       ClienteVO cli=DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+(cedulaCli==null?null:cedulaCli.replace("'","''"))+"'");
        // contribuyente 1 shows the green text and 2 the red one; any other value leaves the
        // initial warning.
        if(cli.getCli_contribuyente()==1){
         labelEstado.setForeground(new Color(0,255,0));
         labelEstado.setText("EL CLIENTE ES CONTRIBUYENTE");
        }else if(cli.getCli_contribuyente()==2){
        labelEstado.setForeground(new Color(255,0,0));
        labelEstado.setText("EL CLIENTE NO ES CONTRIBUYENTE");
        }
        // vendedor and cliente_cedula feed the approval form opened by btnaprobacion.
        vendedor=cli.getVendedor();
        cliente_cedula=ventacab.getCliente().getCedula();
        // Selecting the branch here also triggers jcsucursalActionPerformed, which sets the
        // contract city and address.
        addItemsucursal(sucursal);
  
   
   }
        
        /**
         * Prints the contract where the company buys a vehicle from the person typed in
         * txtCodCliente. The cedula must not be 1 and a name must have been found; otherwise the
         * user is told and focus returns to the cedula. Company codes above 5 use
         * runReporthvnCompraMayorCab, other codes runReporthvnCompra with arguments 4 and 0.
         */
        private void btnContratoCompraActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        if(!txtCodCliente.getText().equals("1")){
        if(!txtCliNombre.getText().equals("")){
        try {
            // The audit entry is written before any data is gathered.
            DAOImpresion.insert("IMPRIMIR CONTRATO DE VENTA SIN VEHICULO","VENTA CREDITO NRO "+txtNumventa.getText(),numventa,usuario);
            String rayas="- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
            
        NroLetrasNew conversor=new NroLetrasNew();
        String datos[]=new String[34];
        String [] meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};        
        VentacabVO venta=DAOVenta.BuscaVenta(numventa);
        // The seller here is the client whose cedula was typed, not the buyer of the credit sale.
        ClienteVO clientes=new ClienteVO();clientes.setCedula(txtCodCliente.getText());clientes=DAOCliente.buscarCliente(clientes);venta.setCliente(clientes);
        datos[0]=txtNumventa.getText();
        datos[1]=txtFecha.getText();
        datos[2]=venta.getCliente().getNombre()+" "+venta.getCliente().getApellido();
        datos[3]=venta.getCliente().getCedula();
        datos[4]=venta.getCliente().getTelefono();
        datos[5]=venta.getCliente().getDireccion();
        datos[6]=venta.getCliente().getCodeudor();// COdeudor
        datos[7]=venta.getCliente().getCedcodeudor()+"";// ci codeudor
        datos[8]=venta.getCliente().getTelcodeudor();// tel codeudor
        datos[9]=venta.getCliente().getCoddireccion();
        datos[10]=detalle1(numventa);
        datos[11]=detalle2(numventa);
        new nroLetra();
        // Same CON split of the decimal part as the sale contract.
        if(venta.getTotal()>ut.redondeo2(venta.getTotal()))
        {Double valor=(venta.getTotal()-ut.redondeo2(venta.getTotal()))*100;
        datos[12]=conversor.convertirLetras(ut.redondeo2(venta.getTotal())).toUpperCase()+" CON "+conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase()+" ("+ut.redondeo(venta.getTotal())+monedaVenta2(datos[0])+")";
        }else
        datos[12]=conversor.convertirLetras(ut.redondeo2(venta.getTotal()))+" ("+ut.redondeo(venta.getTotal())+monedaVenta2(datos[0])+")";
        String [] valor=((String)cmbDeposito.getSelectedItem()).split(" - ");
         String cero="";
        cero="En Ciudad del Este, Republica del Paraguay a los d\u00eda, "+datos[1]+", Por una parte comparecen: a) El Se\u00f1or JUAN CARLOS BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.234.567, b) El se\u00f1or MARIO BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 1.234.568 y c) El se\u00f1or LUIS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 1.234.569, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma "+ valor[1] +" con Cedula Tributaria N\u00ba: "+valor[3]+", Propiedad del SR: "+valor[2]+", con Cedula de Identidad N\u00ba: "+valor[4]
                 +", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Comprador y por la otra parte la Sr(a). "+ datos[2]+", Con Cedula de Identidad  N\u00ba: "+datos[3]+" , que en adelante se llamara  EI Vendedor convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
           // The vehicle described is the one stored in ven_vehiculoentrega, with its valuation
           // from detalleVehiculocompradoDetalle in the second clause.
           String primera="   "+datos[2]+"dice que en forma libre, Consiente y voluntariamente: VENDE Y TRANSFIERE a favor de la firma "+valor[1]+",  Un veh\u00edculo usado, "+detalleVehiculocomprado(numventa);
           String segunda="  El Precio total de la venta es de, "+detalleVehiculocompradoDetalle(numventa)+". Suma de Dinero que el Vendedor declara haber recibido \u00edntegramente de manos del Comprador sirviendo el presente instrumento de suficiente recibo en forma. El vendedor declara bajo fe de juramento tener la libre disponibilidad de sus bienes y que el veh\u00edculo de referencia se halla libre de gravamen, deuda y vicios ocultos que fueran a invalidar el presente acto";
           // The length terms cancel, so exactly 50 padding characters are appended.
           segunda+=rayas.substring(0,segunda.length()+50-segunda.length());
           datos[20]=valor[0];
           datos[21]=valor[1];
           datos[22]=valor[2];
           datos[23]=valor[3];
           datos[28]=valor[4];
           datos[29]=valor[5];
           datos[30]=valor[6];
           datos[31]=valor[7];
           datos[32]=valor[8];
           datos[24]=imagenP(valor[0]);
           datos[25]=System.getProperties().getProperty("user.dir") + "/";
           datos[26]=txtCiudadFechaLetras.getText();
           datos[27]="BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, "+txtCiudadFechaLetras.getText().trim()+". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en "+monedaVenta2(datos[0])+", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";
           // Replaces the combo values stored earlier in datos[28] to datos[31] with the opening
           // and clauses, each padded by 50 characters.
           datos[28]=cero+rayas.substring(0,cero.length()+50-cero.length());
           datos[29]=primera+rayas.substring(0,primera.length()+50-primera.length());
           datos[30]=segunda;
           datos[31]="";
           ReportContrato1 r=new ReportContrato1();  
           // valor[0] is the company code; codes above 5 select the other report layout.
           if(Integer.parseInt(valor[0])>5)
           {
               r.runReporthvnCompraMayorCab(datos);
           }else{
           r.runReporthvnCompra(datos,4,0);
            }
	    } catch ( Exception e) {
           ut.generarArchivo(e);
        }
        }else {JOptionPane.showMessageDialog(null, "INGRESE CLIENTE PARA GENERAR CONTRATO DE COMPRA DE VEHICULO");
            txtCodCliente.requestFocus();
        }
        }else {JOptionPane.showMessageDialog(null, "INGRESE CLIENTE PARA GENERAR CONTRATO DE COMPRA DE VEHICULO");
                    txtCodCliente.requestFocus();
        }
    }                                                 

    /**
     * Records the print in the audit log, then builds and prints the contract without the traded
     * vehicle; any exception goes to ut.generarArchivo.
     */
    private void btnContratoSinVehiculoActionPerformed(java.awt.event.ActionEvent evt) {                                                       
         try {
            DAOImpresion.insert("IMPRIMIR CONTRATO DE SIN VEHICULO - VENTA","VENTA CREDITO NRO "+txtNumventa.getText(),numventa,usuario);
            imprimirSinVehiculo();
        } catch (Exception e) { ut.generarArchivo(e);}    
        
    }                                                 

    private void txtNumcuotaFocusGained(java.awt.event.FocusEvent evt) {                                        
       txtNumcuota.selectAll();
    }                                       

    private void txtNumcuotaFocusLost(java.awt.event.FocusEvent evt) {                                      
         
    }                                     

    /**
     * Enter moves focus into the text editor of the start-date chooser.
     */
    private void txtNumcuotaKeyPressed(java.awt.event.KeyEvent evt) {                                       
        if(evt.getKeyCode()==10){
          txtFecha1.getDateEditor().getUiComponent().requestFocus();
        }
        botonGen(evt);
    }                                      

    private void txtNumcuotaKeyTyped(java.awt.event.KeyEvent evt) {                                     
          ut.soloEnteros(evt);
    }                                    

    private void jTextFieldDiasCuotasFocusGained(java.awt.event.FocusEvent evt) {                                                 
      jTextFieldDiasCuotas.selectAll();
    }                                                

    private void jTextFieldDiasCuotasKeyPressed(java.awt.event.KeyEvent evt) {                                                
       if(evt.getKeyCode()==10){
            jButtonGenerar.requestFocus();
        } 
    }                                               

    private void jTextFieldDiasCuotasKeyTyped(java.awt.event.KeyEvent evt) {                                              
        ut.soloEnteros(evt);
    }                                             

    /**
     * Generates the schedule only when the balance, the instalment count and the day gap are all
     * above zero and the formatted start date passes ut.fechaCorrecta. The integer parses rely on
     * soloEnteros keeping the fields numeric.
     */
    private void jButtonGenerarActionPerformed(java.awt.event.ActionEvent evt) {
        if(ut.cambNumero(txtSaldo.getText())>0 && txtNumcuota.getText().length()>0
                && Integer.parseInt(txtNumcuota.getText())>0 && jTextFieldDiasCuotas.getText().length()>0
                && Integer.parseInt(jTextFieldDiasCuotas.getText())>0){
            // An empty date chooser returns null here and the format call fails.
            Date desde=txtFecha1.getDate();
            String fecha=new SimpleDateFormat("dd/MM/yyyy").format(desde);
            if(ut.fechaCorrecta(fecha)){
                cargaCuotas();
            }
        }
    }

    /**
     * Rebuilds modeloCuota with one row per instalment: number, due date and txtSaldo divided by
     * txtNumcuota, so 1200000 over 12 gives 100000 per row. The start day chooses the stepping: up
     * to 28 uses Date month or day arithmetic, 29 and 30 use a Calendar that recovers the day
     * after February, and 31 lands each due date on the last day of the month.
     */
    private void cargaCuotas(){
        // Rows are removed from the end so the indexes still to be removed stay valid.
        for(int i=modeloCuota.getRowCount()-1;i>=0;i--){
            modeloCuota.removeRow(i);
        }
        try {
            int cantcuotas=Integer.parseInt(txtNumcuota.getText());
            int inicio=1;
            String[] dia=new SimpleDateFormat("dd/MM/yyyy").format(txtFecha1.getDate()).split("/");
            int diav=Integer.parseInt(dia[0]);
            Date fechainicia=txtFecha1.getDate();
            String[] dat=new String[4];
            // Only days 29, 30 and 31 can be missing in a month, so they take the Calendar paths.
            if(diav>28){
                if(diav!=31){
                    //dias 29 y 30: al pasar por febrero se recupera el dia original en el mes siguiente
                    Calendar cal=Calendar.getInstance();
                    cal.setTime(txtFecha1.getDate());
                    System.out.println("sss");
                    for(;inicio<=cantcuotas;inicio++){
                        String[] datos=new String[3];
                        datos[0]=inicio+"";
                        datos[1]=ut.dataString(fechainicia);
                        datos[2]=ut.redondeo(ut.cambNumero(txtSaldo.getText())/Integer.parseInt(txtNumcuota.getText()));
                        modeloCuota.addRow(datos);
                        // With day 30 and gap 30, the step from the month before February is
                        // clamped to February's last day, and the step after February adds the
                        // missing days back, so the following due date returns to day 30.
                        if(jTextFieldDiasCuotas.getText().equals("30")){
                            // Month index 1 is February in Date's zero-based months.
                            if(cal.getTime().getMonth()==1){
                                String[] fe=new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime()).split("/");
                                int diaf=Integer.parseInt(fe[0]);
                                int diaagregar=diav-diaf;
                                cal.add(Calendar.MONTH,1);
                                cal.add(Calendar.DATE,diaagregar);
                                fechainicia=cal.getTime();
                            }else{
                                cal.add(Calendar.MONTH,1);
                                fechainicia=cal.getTime();
                            }
                        }else{
                            // Other gaps add that many days to fechainicia directly, leaving cal
                            // untouched.
                            fechainicia.setDate(fechainicia.getDate()+Integer.parseInt(jTextFieldDiasCuotas.getText()));
                        }
                    }
                }else{
                    //dia 31: cada cuota vence el ultimo dia del mes
                    Calendar cal=Calendar.getInstance();
                    cal.setTime(txtFecha1.getDate());
                    System.out.println("sss");
                    for(;inicio<=cantcuotas;inicio++){
                        String[] datos=new String[4];
                        datos[0]=inicio+"";
                        datos[1]=ut.dataString(fechainicia);
                        datos[2]=ut.redondeo(ut.cambNumero(txtSaldo.getText())/Integer.parseInt(txtNumcuota.getText()));
                        modeloCuota.addRow(datos);
                        if(jTextFieldDiasCuotas.getText().equals("30")){
                            // cal keeps the clamped day, for instance 28 after February, but only
                            // its month and year are used; getActualMaximum then gives 28 or 29,
                            // 31, 30 and so on as the printed day.
                            cal.add(Calendar.MONTH,1);
                            int ultimo=cal.getActualMaximum(Calendar.DATE);
                            // Builds a day/month/year string without zero padding for
                            // ut.stringData.
                            fechainicia=ut.stringData(ultimo+"/"+(cal.get(Calendar.MONTH)+1)+"/"+cal.get(Calendar.YEAR));
                        }else{
                            fechainicia.setDate(fechainicia.getDate()+Integer.parseInt(jTextFieldDiasCuotas.getText()));
                        }
                    }
                }
            }else{
                // Start days up to 28 exist in every month, so stepping the month keeps the same
                // day.
                for(;inicio<=cantcuotas;inicio++){
                    String[] datos=new String[4];
                    datos[0]=inicio+"";
                    datos[1]=ut.dataString(fechainicia);
                    datos[2]=ut.redondeo(ut.cambNumero(txtSaldo.getText())/Integer.parseInt(txtNumcuota.getText()));
                    modeloCuota.addRow(datos);
                    if(jTextFieldDiasCuotas.getText().equals("30")){
                        fechainicia.setMonth(fechainicia.getMonth()+1);
                    }else{
                        fechainicia.setDate(fechainicia.getDate()+Integer.parseInt(jTextFieldDiasCuotas.getText()));
                    }
                }
            }
        } catch (Exception ex) {
            // Any parse or date error shows a generic message; rows added before the error stay in
            // the table.
            JOptionPane.showMessageDialog(null, "Error al generar datos!");
            ex.printStackTrace();
            CadConexion.rollback();
        }
    }

    private void jButtonGenerarKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            // Enter on the button behaves like a click.
            jButtonGenerar.doClick();
        }
    }

    private void tablaCuotaMouseClicked(java.awt.event.MouseEvent evt) {                                        
       
    }                                       

    /**
     * Key code 70 is F: it opens FIngresoFecha with the selected row's date and writes a non-empty
     * result back to column 1. A row must be selected, since getSelectedRow returns -1 otherwise.
     */
    private void tablaCuotaKeyPressed(java.awt.event.KeyEvent evt) {                                      
        if(evt.getKeyCode()==10){
        }
        if(evt.getKeyCode()==70){
            FIngresoFecha f=new FIngresoFecha(this, true);
            f.mostrar(tablaCuota.getValueAt(tablaCuota.getSelectedRow(),1).toString());
            f.show();
            if(f.fecha.length()>0){
                int codigo=tablaCuota.getSelectedRow();
                modeloCuota.setValueAt(f.fecha, codigo, 1);
            }
        }
    }                                     


    /**
     * Amount subtracted from the header total in numOperacion, from each item in buscaDet and from
     * the declared total in jButton2ActionPerformed; jButton8ActionPerformed sets it to 0.0 before
     * the legal invoice.
     */
    double totalvehiculo = 0d;
      

    private void jTextFieldNumeroFacturaKeyPressed(java.awt.event.KeyEvent evt) {                                                   
        if(evt.getKeyCode()==10){
        }
        botonGen(evt);
    }                                                  

    /**
     * On a double click, asks for an amount and, when it is above -1, stores it in column 6 and
     * sets column 7 to column 5 plus that amount: 5000 plus 500 gives 5500. Column 7 feeds the
     * contract payment text, while txtTotalEntrega and txtTotalSaldo keep the values mostrar
     * computed.
     */
    private void tablaEntregaMouseClicked(java.awt.event.MouseEvent evt) {                                          
         if(evt.getClickCount()==2)
        {
            FIngresoMontoCuota f=new FIngresoMontoCuota(this, true);
            f.show();
            if(f.monto>-1){
                tablaEntrega.setValueAt(ut.cambDecimal(f.monto), tablaEntrega.getSelectedRow(), 6);
               double monto=ut.cambNumero(tablaEntrega.getValueAt(tablaEntrega.getSelectedRow(), 5).toString());
               double fin=monto+f.monto;
                tablaEntrega.setValueAt(ut.cambDecimal(fin), tablaEntrega.getSelectedRow(), 7);  
            }
                    
        }
    }                                         

    private void tablaEntregaKeyPressed(java.awt.event.KeyEvent evt) {                                        
       botonGen(evt);
    }                                       

    private void txtMontoAumentarFocusLost(java.awt.event.FocusEvent evt) {                                           
             montoFinal();
    }                                          

    private void txtMontoAumentarKeyPressed(java.awt.event.KeyEvent evt) {                                            
          if (evt.getKeyCode()==10){
            montoFinal();
        }
    }                                           
    public static void montoFinal(){    
     // Static: txtTotalTotal = txtTotal + txtMontoAumentar, so 40000 plus 2500 gives 42500;
     // txtTotalSaldo is not recomputed here.
     double total= ut.cambNumero(txtTotal.getText());
        double totalfic= ut.cambNumero(txtMontoAumentar.getText());
        double fin=total+totalfic;
        txtTotalTotal.setText(ut.cambDecimal(fin));    
    }

    private void txtMontoAumentarKeyReleased(java.awt.event.KeyEvent evt) {                                             
        // The text is passed through ut.mascaraDecimal after each key release, so the field shows
        // the masked value while typing.
        txtMontoAumentar.setText(ut.mascaraDecimal(txtMontoAumentar.getText()));
    }                                            

    private void txtMontoAumentarKeyTyped(java.awt.event.KeyEvent evt) {                                          
        // Only decimal input is accepted while typing.
        ut.soloDecimales(evt);
    }                                                                             

	/**
	 * Chassis, description, currency and price of the traded vehicle, filled by
	 * saberChasisyDetalle for the autofactura.
	 */
	private String chasisAF = "";
	private String detalleAF = "";
	private int monedaAF = 0;
	private String precioAF = "";

	/**
	 * After confirmation, prints an autofactura for the traded vehicle: date text, the sale
	 * client's cedula, an empty field, and chassis, detail, price and currency from the VEHICULO
	 * row of the delivery table. Without such a row the fields keep their previous values,
	 * initially empty and 0.
	 */
	private void btnAutoFacActionPerformed(ActionEvent evt) {
		DialogoAviso d = new DialogoAviso(this, true, "Desea imprimir autofactura?");
		d.show();
		if (d.getReturnStatus() == 1) {
			ImprimirLegal impr = new ImprimirLegal();
			String fecha = txtFecha.getText();
			//BUSCAMOS CLIENTE
			VentacabVO venta = DAOVenta.BuscaVenta(numventa);
			String cliente = venta.getCliente().getCedula();
			String lugar = "";

			//BUSCAMOS CHASIS Y DETALLE
			this.saberChasisyDetalle();
			
			// The values were just set by saberChasisyDetalle from the delivery table.
			String chasis = this.chasisAF;
			String detalle = this.detalleAF;
			String precio = this.precioAF;
			int moneda = this.monedaAF;
			System.out.println(fecha + " --- " + cliente + " --- " + "" + " --- " + chasis + " --- " + detalle + " --- " + precio + " --- " + moneda);
			impr.ImprimirAutofactura(fecha, cliente, "", chasis, detalle, precio, moneda);
		}

	}

	/**
	 * Prints the sale certification sheet with the folio, time and date fields. Company codes
	 * above 5 list three fixed representatives together with the client; other companies pass the
	 * vendor name and RUC from combo positions 5 and 6.
	 */
	private void jButton4ActionPerformed(ActionEvent evt) {
		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");

		VentacabVO venta = DAOVenta.BuscaVenta(numventa);

		ClienteVO cliente = DAOCliente.buscarClienteReducido(venta.getCliente());

		// valor[0] must be numeric, which carDeposito guarantees by building it from the company
		// code.
		if (Integer.parseInt(valor[0]) > 5) {
			ImprimirLegal legal = new ImprimirLegal();
			String folio = txtFolio.getText();
			String hora = txtHora.getText();
			String dia = txtDia.getText();
			String mes = txtMes.getText();
			String ano = txtAno.getText();

			legal.ImprimirCertificado("PEDRO LUIS BENITEZ ROJAS", "MARTA SOFIA VERA ACOSTA", "LAURA ISABEL DUARTE",
					cliente.getNombre().trim() + " " + cliente.getApellido(),//cliente
					"C.I.N° 1.111.111", "C.I.N° 2.222.222", "C.I.N° 3.333.333", "C.I.N° " + cliente.getCedula(),
					folio, hora, dia, mes, ano);

		} else {
			ImprimirLegal legal = new ImprimirLegal();
			String folio = txtFolio.getText();
			String hora = txtHora.getText();
			String dia = txtDia.getText();
			String mes = txtMes.getText();
			String ano = txtAno.getText();
			legal.ImprimirCertificadoCorto(valor[5],
					cliente.getNombre().trim() + " " + cliente.getApellido(),//cliente
					"C.I.N° " + valor[6],
					"C.I.N° " + cliente.getCedula(),
					folio, hora, dia, mes, ano);
		}

	}

	/**
	 * Same sheet for the purchase side: the client is passed first as the seller, and the company
	 * representatives or vendor second.
	 */
	private void btnCertificacionCompraActionPerformed(ActionEvent evt) {
		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");

		VentacabVO venta = DAOVenta.BuscaVenta(numventa);
		ClienteVO cliente = DAOCliente.buscarClienteReducido(venta.getCliente());

		if (Integer.parseInt(valor[0]) > 5) {
			ImprimirLegal legal = new ImprimirLegal();
			String folio = txtFolio.getText();
			String hora = txtHora.getText();
			String dia = txtDia.getText();
			String mes = txtMes.getText();
			String ano = txtAno.getText();

			legal.ImprimirCertificado(cliente.getNombre().trim() + " " + cliente.getApellido(),//cliente
					"PEDRO LUIS BENITEZ ROJAS", "MARTA SOFIA VERA ACOSTA", "LAURA ISABEL DUARTE",
					"C.I.N° " + cliente.getCedula(),
					"C.I.N° 1.111.111", "C.I.N° 2.222.222", "C.I.N° 3.333.333",
					folio, hora, dia, mes, ano);

		} else {
			ImprimirLegal legal = new ImprimirLegal();
			String folio = txtFolio.getText();
			String hora = txtHora.getText();
			String dia = txtDia.getText();
			String mes = txtMes.getText();
			String ano = txtAno.getText();
			legal.ImprimirCertificadoCorto(cliente.getNombre().trim() + " " + cliente.getApellido(), //cliente
					valor[5],
					"C.I.N° " + cliente.getCedula(), "C.I.N° " + valor[6],
					folio, hora, dia, mes, ano);
		}

	}

	private void txtCodClienteFocusGained(FocusEvent evt) {

		txtCodCliente.selectAll();

	}

	/**
	 * Looks up the typed cedula and shows 'apellido, nombre', or clears the name; empty or
	 * non-positive input resets the field to 0. A non-numeric cedula makes parseInt throw.
	 */
	private void txtCodClienteFocusLost(FocusEvent evt) {

		if (!txtCodCliente.getText().equals("") && Integer.parseInt(txtCodCliente.getText()) > 0) {
			ClienteVO cliente = new ClienteVO();
			cliente.setCedula(txtCodCliente.getText());
			cliente = DAOCliente.buscarClienteReducido(cliente);
			if (cliente.getCodigo() > 0) {
				txtCliNombre.setText(cliente.getApellido() + ", " + cliente.getNombre());

			} else {
				txtCliNombre.setText("");
			}
		} else {
			txtCodCliente.setText("0");
			txtCliNombre.setText("");
		}

	}

	private void txtCodClienteActionPerformed(ActionEvent evt) {
	}

	/**
	 * Same lookup on Enter, but an unknown cedula also offers to open AbmClientes with the typed
	 * value.
	 */
	private void txtCodClienteKeyPressed(KeyEvent evt) {

		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			if (!txtCodCliente.getText().equals("") && Integer.parseInt(txtCodCliente.getText()) > 0) {
				ClienteVO cliente = new ClienteVO();
				cliente.setCedula(txtCodCliente.getText());
				cliente = DAOCliente.buscarClienteReducido(cliente);
				if (cliente.getCodigo() > 0) {
					txtCliNombre.setText(cliente.getApellido() + ", " + cliente.getNombre());

				} else {
					txtCliNombre.setText("");
					DialogoAviso d = new DialogoAviso(this, true, "Cliente no encontrado, Desea Crearlo?");
					d.show();
					if (d.getReturnStatus() == 1) {
						AbmClientes creaCliente = new AbmClientes(this, txtCodCliente.getText());
						creaCliente.Login(usuario, true, null);
						creaCliente.buscaCliente("1");
						creaCliente.show();
					}
				}
			} else {
				JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
				txtCodCliente.setText("0");
				txtCliNombre.setText("");
			}
		}
		this.botonGen(evt);
	}

	private void txtCodClienteKeyTyped(KeyEvent evt) {

		// ut.Alfanumerico filters the typed characters.
		ut.Alfanumerico(evt);
	}

	private void txtCliNombreActionPerformed(ActionEvent evt) {

	}

	/**
	 * Fills 48 slots for the declaration report with company data, fixed activity and address
	 * text, sale date, client data from the declaration table, payment marks, currency marks,
	 * payment form, total in figures and words, and vehicle data. The first six company
	 * assignments are set again below with labels and marks, so the report receives the later
	 * values.
	 */
	private void jButton7ActionPerformed(ActionEvent evt) {
		//DAOS PARA IMPRIMIR CUADRO DE CLIENTES SEPRELAD
		DAOImpresion.insert("IMPRIMIR SEPRELAD", "VENTA CREDITO NRO " + txtNumventa.getText(), numventa, usuario);

		VentacabVO venta = DAOVenta.BuscaVenta(numventa);

		Cliente_sepreladVO cliente = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());

		VentasVO ventas = DAOVentas.buscaVentas(numventa);

		StocktodosVO vehiculo = DAOStocktodos.buscaStocktodos(ventas.getChasis());

		// Company fields come from the selected combo item split on ' - '.
		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");

		//CARGAMOS VECTOR
		String[] datos = new String[48];

		datos[21] = valor[1];
		datos[23] = valor[3];
		datos[29] = valor[5];
		datos[30] = valor[6];
		datos[31] = valor[7];
		datos[32] = valor[8];

		datos[0] = valor[1];
		datos[1] = valor[3];
		datos[2] = "VENTAS AL POR MAYOR Y MENOR DE VEHICULOS";
		datos[3] = valor[5];
		datos[4] = "CALLE PRINCIPAL C/ CALLE SECUNDARIA";
		datos[5] = "(0000) 000 000";
		datos[6] = "";
		datos[7] = venta.getFecha();
		datos[8] = "VENDEDOR";
		datos[9] = "CIUDAD DEL ESTE";

		datos[10] = cliente.getNombre();
		datos[11] = cliente.getRuc();
		datos[12] = cliente.getProfesion();
		datos[13] = cliente.getDireccion();
		datos[14] = cliente.getCiudad();
		datos[15] = cliente.getTelefono();

		datos[16] = "COMPRA VENTA DE VEHICULO";

		datos[17] = "Pago en concepto de:";

		datos[18] = "Efectivo:";
		String efectivoclientex = "";
		// Only the selected radio gets an X; all three stay blank while no declaration option is
		// chosen.
		if (radioEfectivo.isSelected()) {
			efectivoclientex = "X";
		}
		String chequeclientex = "";
		if (radioCheque.isSelected()) {
			chequeclientex = "X";
		}
		String otros1clientex = "";
		if (radioOtros.isSelected()) {
			otros1clientex = "X";
		}
		datos[19] = efectivoclientex;
		datos[20] = "Cheque";
		datos[21] = chequeclientex;
		datos[22] = "Otros (Especificar):";
		datos[23] = otros1clientex;

		datos[24] = "Tipo de moneda:";
		datos[25] = "Guaraníes:";
		// Currency marks compare the sale's currency text exactly with GUARANIES and DOLARES; any
		// other currency leaves both empty.
		if (ventas.getMoneda().equals("GUARANIES")) {
			datos[26] = "X";
		} else {
			datos[26] = "";
		}
		datos[27] = "Dolares:";
		if (ventas.getMoneda().equals("DOLARES")) {
			datos[28] = "X";
		} else {
			datos[28] = "";
		}
		datos[29] = "Otros (Especificar):";
		datos[30] = "";

		datos[31] = "Forma de pago:";
		datos[32] = "Contado:";
		System.out.println("ventas.getFormadepago().trim()" + ventas.getFormadepago().trim());
		// CONTADO marks the cash box; any other payment form prints the instalment count instead.
		if (ventas.getFormadepago().trim().equals("CONTADO")) {
			datos[33] = "X";

		} else {
			datos[33] = "";
		}

		datos[34] = "Cuotas:";
		if (!ventas.getFormadepago().trim().equals("CONTADO")) {
			datos[35] = ventas.getCantidadcuota() + "";
		} else {
			datos[35] = "";
		}
		datos[36] = "Otros (Especificar):";
		datos[37] = "";

		datos[38] = "Monto total de la operación:";
		// The full sale total is declared here, unlike jButton2ActionPerformed.
		datos[39] = ut.cambDecimal(ventas.getTotal());

		nroLetra num = new nroLetra();
		datos[40] = num.convertirLetras(ventas.getTotal());

		datos[41] = vehiculo.getTipo();
		datos[42] = vehiculo.getAno();
		datos[43] = vehiculo.getMarca();
		datos[44] = vehiculo.getModelo();
		datos[45] = vehiculo.getChasis();
		datos[46] = vehiculo.getColor();
		datos[47] = "OBSERVACION: " + txtObservacion.getText();

		ReportContrato1 r = new ReportContrato1();
		r.runReportSeprelad(datos);


	}

	
	/**
	 * Prints the legal invoice after checking the number format. It reloads the sale header and
	 * items, then, for clients with contribuyente above 0, stores the invoice number on ventacab
	 * and prints with impLegalMatTriplicadoNew.
	 */
	private void jButton8ActionPerformed(ActionEvent evt) {
		if(!validarCadena(jTextFieldNumeroFactura.getText())) {
			JOptionPane.showMessageDialog(null,"DEBES INGRESAR EL NUMERO DE FACTURA!!!");
			return;
		}
		
		//BUSCAMOS NUMERO DE OPERACION
		numOperacion(Integer.parseInt(txtNumventa.getText()));
		
		// The client is reread so the contributor flag reflects the current record.
		ClienteVO cli = DAOCliente
				.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+ FormImpDocumentoCreditoFicticioGeneral.ut.trim(this.ventacab.getCliente().getCedula()).replace("'", "''") +"'");
		
		if(cli.getCli_contribuyente() > 0) {
			utGen ut = new utGen();
			// The invoice number passed validarCadena, so the literal holds only digits and
			// dashes.
			ut.executeSQL("UPDATE ventacab SET ven_numerofactura='"+jTextFieldNumeroFactura.getText()+"' WHERE ven_nro="+txtNumventa.getText());

			// Reset before printing so the amounts the invoice reads are not reduced by a vehicle
			// value.
			totalvehiculo = 0.0;

			// Uses listaproducto and ventacab reloaded by numOperacion above.
			impLegalMatTriplicadoNew();	
		}else {
			JOptionPane.showMessageDialog(null,"Verifique si el cliente es o no contribuyemte!");
		}
		
	}



	/**
	 * Accepts exactly three digits, dash, three digits, dash, seven digits, except all zeros:
	 * '001-002-0000123' passes, '000-000-0000000' and '1-2-3' fail. A null argument throws.
	 */
	public static boolean validarCadena(String cadena) {
		// Expresión regular para xxx-xxx-xxxxxxx, excluyendo 000-000-0000000
		String regex = "^(?!000-000-0000000)\\d{3}-\\d{3}-\\d{7}$";

		// Verificar si la cadena coincide con el patrón
		return cadena.matches(regex);
	}

	private void jButton9ActionPerformed(ActionEvent evt) {
	}

	/**
	 * Prints the certification sheet from the hojacertificacion row of the sale, adding the typed
	 * motor number and importer. When no row exists nothing is printed.
	 */
	private void jButton10ActionPerformed(ActionEvent evt) {
		try{
			int numv = this.numventa;
			
			DB.conecta();
			// numv is an int, so the concatenated condition carries only digits.
			String sql = "SELECT cliente, cedula, ruc, marca, tipo, color, chasis, modelo, ano, fecha, venta  " + "FROM hojacertificacion " + "where venta = " + numv;
			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				String cliente = DB.resultset.getString("cliente");
				String cedula = DB.resultset.getString("cedula");
				String ruc = DB.resultset.getString("ruc");
				String marca = DB.resultset.getString("marca");
				String tipo = DB.resultset.getString("tipo");
				String color = DB.resultset.getString("color");
				String chasis = DB.resultset.getString("chasis");
				String modelo = DB.resultset.getString("modelo");
				String ano = DB.resultset.getString("ano");
				String fecha = DB.resultset.getString("fecha");
				String meses[] = { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
						" Septiembre", "Octubre", "Noviembre", "Diciembre" };
				
				// fecha con formato dd?mm?yyyy
				String dia = fecha.substring(0, 2);
				// The stored date is cut by position as dd?mm?yyyy; the month number indexes the
				// names array.
				String mes = meses[Integer.parseInt(fecha.substring(3, 5)) - 1];
				String anos = fecha.substring(6, 10);
				String datos[] = { cliente, cedula, ruc, marca, tipo, color, chasis, this.txtMotor.getText(), modelo, ano, ano,
						this.txtImportado.getText(), dia, mes.toUpperCase(), anos };
				ReportContrato1 r = new ReportContrato1();
				r.runReportHOJADECERTIFICACION(datos);
				
			}
			DB.desconecta();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	private void txtTotalSaldoActionPerformed(ActionEvent evt) {
		
	}

	/**
	 * Same declaration as jButton7ActionPerformed, but the total in figures and words is the sale
	 * total minus totalvehiculo.
	 */
	private void jButton2ActionPerformed(ActionEvent evt) {
		//DAOS PARA IMPRIMIR CUADRO DE CLIENTES SEPRELAD
		DAOImpresion.insert("IMPRIMIR SEPRELAD SIN AUTO", "VENTA CREDITO NRO " + txtNumventa.getText(), numventa, usuario);
		
		VentacabVO venta = DAOVenta.BuscaVenta(numventa);
		
		Cliente_sepreladVO cliente = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());
		
		VentasVO ventas = DAOVentas.buscaVentas(numventa);
		
		StocktodosVO vehiculo = DAOStocktodos.buscaStocktodos(ventas.getChasis());
		
		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
		
		//CARGAMOS VECTOR
		String datos[] = new String[48];
		
		datos[21] = valor[1];
		datos[23] = valor[3];
		datos[29] = valor[5];
		datos[30] = valor[6];
		datos[31] = valor[7];
		datos[32] = valor[8];
		
		datos[0] = valor[1];
		datos[1] = valor[3];
		datos[2] = "VENTAS AL POR MAYOR Y MENOR DE VEHICULOS";
		datos[3] = valor[5];
		datos[4] = "CALLE PRINCIPAL C/ CALLE SECUNDARIA";
		datos[5] = "(0000) 000 000";
		datos[6] = "";
		datos[7] = venta.getFecha();
		datos[8] = "VENDEDOR";
		datos[9] = "CIUDAD DEL ESTE";
		
		datos[10] = cliente.getNombre();
		datos[11] = cliente.getRuc();
		datos[12] = cliente.getProfesion();
		datos[13] = cliente.getDireccion();
		datos[14] = cliente.getCiudad();
		datos[15] = cliente.getTelefono();
		
		datos[16] = "COMPRA VENTA DE VEHICULO";
		
		datos[17] = "Pago en concepto de:";
		
		datos[18] = "Efectivo:";
		String efectivoclientex = "";
		if(radioEfectivo.isSelected()) {
			efectivoclientex = "X";
		}
		String chequeclientex = "";
		if(radioCheque.isSelected()) {
			chequeclientex = "X";
		}
		String otros1clientex = "";
		if(radioOtros.isSelected()) {
			otros1clientex = "X";
		}
		datos[19] = efectivoclientex;
		datos[20] = "Cheque";
		datos[21] = chequeclientex;
		datos[22] = "Otros (Especificar):";
		datos[23] = otros1clientex;
		
		datos[24] = "Tipo de moneda:";
		datos[25] = "Guaraníes:";
		if(ventas.getMoneda().equals("GUARANIES")) {
			datos[26] = "X";
		}else {
			datos[26] = "";
		}
		datos[27] = "Dolares:";
		if(ventas.getMoneda().equals("DOLARES")) {
			datos[28] = "X";
		}else {
			datos[28] = "";
		}
		datos[29] = "Otros (Especificar):";
		datos[30] = "";
		
		datos[31] = "Forma de pago:";
		datos[32] = "Contado:";
		System.out.println("ventas.getFormadepago().trim()"+ventas.getFormadepago().trim());
		if(ventas.getFormadepago().trim().equals("CONTADO")) {
			datos[33] = "X";
			
		}else {
			datos[33] = "";
		}
		
		datos[34] = "Cuotas:";
		if(!ventas.getFormadepago().trim().equals("CONTADO")) {
			datos[35] = ventas.getCantidadcuota()+"";
		}else {
			datos[35] = "";
		}
		datos[36] = "Otros (Especificar):";
		datos[37] = "";
		
		datos[38] = "Monto total de la operación:";
		
		// Subtracts totalvehiculo before formatting and spelling the amount.
		datos[39] = ut.cambDecimal(ventas.getTotal()-totalvehiculo);
		
		nroLetra num = new nroLetra();
		datos[40] = num.convertirLetras(ventas.getTotal()-totalvehiculo);
		
		datos[41] = vehiculo.getTipo();
		datos[42] = vehiculo.getAno();
		datos[43] = vehiculo.getMarca();
		datos[44] = vehiculo.getModelo();
		datos[45] = vehiculo.getChasis();
		datos[46] = vehiculo.getColor();
		datos[47] = "OBSERVACION: " + txtObservacion.getText();
		
		ReportContrato1 r = new ReportContrato1();
		r.runReportSeprelad(datos);
	}
    private List<VentadetVO> listaproducto;

//region ------- EVENTOS PERSONALIZADOS ------------
    /**
     * CREA NUEVO CONTRATO DE VENTA CREDITO
     */
    private void btnNuevoContratoActionPerformed(ActionEvent evt) {

        // Builds the 30 values of the newer contract report: city and date, parties, extra clause
        // with a dashed separator, company and client identity, vehicle description, balance and
        // total in words, payment text from entregaSegundaFicticio, instalment plan, codebtor and
        // logo. Prints when the credit is approved or the sale number is below 11750.
        Object[] datos = new Object[30];
        VentacabVO venta = DAOVenta.BuscaVenta(numventa);
        VentacredVO cred = DAOVentacred.Buscanumventa(numventa);
        ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
        venta.setCliente(cliente);

        // The city is the part of txtCiudadFechaLetras before its first comma, upper-cased.
        datos[0] = ut.trim(txtCiudadFechaLetras.getText()).toUpperCase().split(",")[0]; //CIUDAD FECHA LETRAS
        datos[1] = "PARAGUAY";

        datos[2] = ut.trim(txtFecha.getText());//FECHA

        datos[3] = "a) El señor CARLOS ALBERTO MENDEZ VERA, de nacionalidad paraguaya, con Cédula de Identidad Civil N° 1.111.111, b) "
                + "El señor LUIS MENDEZ VERA, de nacionalidad paraguaya, soltero, con Cédula de Identidad Civil N° 2.222.222 "
                + "y c) El señor PEDRO MENDEZ VERA, de nacionalidad paraguaya, soltero, con Cédula de Identidad Civil N° 3.333.333, todos domiciliados en Ciudad del Este";//NOMBRES Y APELLIDOS Y CEDULA DE LA EMPRESA

        // dato holds the combo fields in the cmbDeposito order.
        String dato[] = ((String) cmbDeposito.getSelectedItem()).split(" - ");
        // lbCliente holds 'cedula - name' as set by inicializar, so index 0 is the cedula and
        // index 1 the name.
        String cliente_data[] = ut.trim(lbCliente.getText()).split(" - ");
        datos[4] = dato[1];//ALIAS

//region------- CLAUSULA VIGESIMA PRIMERA
        String aux = ut.trim(txtVigesimaPrimera.getText());

        // A typed clause gets a dashed separator and a line break; an empty one adds nothing.
        if (!aux.equals("")) {
            aux = aux + "------------------------------------------------------------------------------------<br></br>";
        } else {
            aux = "";
        }

        datos[5] = aux;
//endregion

        datos[6] = "el Sr. " + dato[2] + ", con Cédula de Indentidad " + dato[4];//NOMBRE Y APELLIDO DEPOSITO
        datos[7] = "con Cédula Tributaria Nº: " + dato[3];//RUC DEPOSITO
        datos[8] = cliente_data[1] + ", con Cédula de Identidad Nº: " + cliente_data[0];//NOMBREAPELLIDO Y CEDULA CLIENTE

        // A second holder is appended to the client identity.
        int vericli = Vericlii(venta.getCliente().getCedula());

        if (vericli != 0) {
            datos[8] = datos[8] + " y " + verClisegu(venta.getCliente().getCedula());
        }

        datos[9] = "un vehículo usado," + detalle1(numventa) + " " + detalle2(numventa);//DESCRIPCION DE LA COSA

        datos[10] = txtNumventa.getText();//NUMERO DE CONTRATO

        String moneda = monedaVenta2(datos[10].toString());
        NroLetrasNew n = new NroLetrasNew();

        // Balance and total come from the on-screen fields, each as words in upper case followed
        // by the figure and the currency name.
        datos[11] = n.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(txtTotalSaldo.getText())))).toUpperCase() + " (" + ut.redondeo(ut.cambNumero(txtTotalSaldo.getText())) + moneda + ")";//SALDO
        datos[12] = n.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(txtTotalTotal.getText())))).toUpperCase() + " (" + ut.redondeo(ut.cambNumero(txtTotalTotal.getText())) + moneda + ")";//TOTAL

        //SEGUNDA ENTREGA
        datos[13] = entregaSegundaFicticio(numventa);

        // Instalment plan from formadepagosaldo followed by the generated-note summary.
        datos[14] = formadepagosaldo(cred.getCodigo()) + ", " + pagareNuevo(numventa);

        datos[15] = "Tres por Ciento mensual (3%)";

        String codeudor = "";
        String divcodeudor = "";
        String tipocod = "";

        // Without a codebtor, asterisks fill the name while the signature line and its label stay
        // empty.
        if (!venta.getCliente().getCodeudor().equals("")) {
            codeudor = venta.getCliente().getCodeudor();
            divcodeudor = ".........................................";
            tipocod = "CO-DEUDOR";
        } else {
            codeudor = "********************************************";
        }

        datos[16] = codeudor; // Nombres y Apellidos del Codeudor
        datos[17] = "Alto Paraná";
        datos[18] = "AV. EJEMPLO 123 C/ CALLE MODELO";
        datos[19] = imagenP(dato[0]);
        datos[20] = System.getProperties().getProperty("user.dir") + "/";
        datos[21] = txtCiudadFechaLetras.getText();
        datos[22] = ut.trim(cliente.getCedula()).toUpperCase();
        datos[23] = ut.trim(ut.trim(cliente.getNombre()).toUpperCase() + " " + ut.trim(cliente.getApellido()).toUpperCase());
        datos[24] = divcodeudor;
        datos[25] = tipocod;
        datos[26] = cred.getCodigo() + "";
        datos[27] = moneda;

        // Unlike imprimircontrato, only the approval check applies here.
        int aprobado = DAOAprobacion.creditoaprobado(venta.getCliente().getCedula());
        if (numventa < 11750) {
            aprobado = 1;
        }
        if (aprobado > 0) {
            ReportContrato1 reportContrato = new ReportContrato1();

            reportContrato.runReporteNuevoContrato(datos);
        } else {
            JOptionPane.showMessageDialog(this, "VERIFIQUE SI EL CREDITO FUE APROBADO!!!");
        }

    }

    /**
     * Opens the legal-person form for the sale; the sale number is placed in the form's static
     * fields before pasardatos and show run.
     */
    private void btnjuridicaActionPerformed(ActionEvent evt) {
        FormDatosPersonaJuridica abn = new FormDatosPersonaJuridica(this, true);
        abn.Login(usuario, true, null);
        // Static fields of the form, so the values are visible to pasardatos.
        FormDatosPersonaJuridica.txtventa.setText(txtNumventa.getText());
        FormDatosPersonaJuridica.dnumeroventa = numventa;
        abn.pasardatos();
        abn.show();
    }

    private void jButton6ActionPerformed(ActionEvent evt) {
        FormDatosPersonaFisica abn = new FormDatosPersonaFisica(this, true);
        abn.Login(usuario, true, null);
        FormDatosPersonaFisica.txtventa.setText(txtNumventa.getText());
        FormDatosPersonaFisica.dnumeroventa = numventa;
        abn.pasardatos();
        abn.show();
    }

    /**
     * Index 0 is the SELECCIONA entry and is ignored; other items are parsed as 'code - name' and
     * their city and address applied. setSelectedIndex inside addItemsucursal also reaches this
     * handler.
     */
    private void jcsucursalActionPerformed(ActionEvent evt) {
        if (jcsucursal.getSelectedIndex() > 0) {
            String cod = (String) jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
            String c[] = cod.split(" - ");
            seleccionarciudad(Integer.parseInt(c[0]));
        }
    }

    /**
     * Marks the sale as pledged for authorized user ids after confirmation. On a successful update
     * prendado becomes 1 and the label changes to PRENDADO.
     */
    private void btnact_prendaActionPerformed(ActionEvent evt) {
        if (usuario == 1989 || usuario == 45 || usuario == 68 || usuario == 96 || usuario == 78) {//USUARIOS AUTORIZADOS
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea actualizar como Prendado?");
            d.show();
            if (d.getReturnStatus() == 1) {
                String nroVenta = txtNumventa.getText().trim();
                // solo se acepta un numero de venta numerico en la sentencia
                if (!nroVenta.matches("\\d+")) {
                    return;
                }
                // The sale number was checked to be all digits before being concatenated.
                String sql = "update ventacab set ven_prenda=1 where ven_nro =" + nroVenta;
                boolean anular = ut.executeSQLB(sql);
                if (anular) {
                    prendado = 1;
                    JOptionPane.showMessageDialog(null, "Actualizado con Exito!!!");
                    verificarprenda();
                }
            }
        }
    }

    /**
     * Opens the approval form for the sale's client and vendor; the cedula is set when the window
     * opens.
     */
    private void btnaprobacionActionPerformed(ActionEvent evt) {
        if (cliente_cedula.length() > 0) { //SI LA CEDULA ESTA VACIA NO SE PUEDE INGRESAR A LA APROBACION
            FormAprobacion form = new FormAprobacion(null, true);
            form.Login(usuario, true, null);
            form.buscaCliente(cliente_cedula.trim(), vendedor);
            form.pasarID(cliente_cedula.trim());
            form.show();
        } else {
            JOptionPane.showMessageDialog(null, "SELECCIONE UN CLIENTE...");
        }
    }

//endregion
    /**
     * EXTRAE EL NUMERO DE CREDITO DE UNA VENTA CREDITO X SU NUMERO DE VENTA
     *
     * @param numventa
     * @return
     */
    private int saberNroCredito(int numventa) {
        // Returns 0 when no non-deleted credit exists or the query fails.
        int volver = 0;
        try {
            DB.conecta();
            // numventa is an int, so only digits reach the query.
            String consulta = "SELECT venc_nro FROM ventacre where venc_borrado = 0 and venc_numventa = " + numventa;
            DB.executeSQLQuery(consulta);
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("venc_nro");
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return volver;
    }

    /**
     * Funcion que devuelve el numero de cuota mas alto que se pueda encontrar
     * para un nro de credito especificado
     *
     * @param numerocredito
     * @return
     */
    private String cantidadcuotas(int numerocredito) {
        // Example: instalments 0 to 12 give "12"; no rows give "0" through coalesce, and a failure
        // shows a message and returns "".
        try {
            String cantidad = "";
            Connection con = Conexion.conectar();

            String sql = "select coalesce(max(vcta_numcuota), 0) as cuota from vencuota where vcta_nrocredito = "
                    + numerocredito + " and vcta_borrado = 0";
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();

            if (rs.next()) {
                cantidad = rs.getString("cuota");
            }
            ps.close();
            rs.close();
            con.close();

            return cantidad;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cantidad de cuotas");
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Prepara los datos de la primera cuota o entrega de un credito
     */
    private void imprimir() {
        // Looks up instalment 0 of the sale's credit and fills the first parameters: due date,
        // cedula, '0/' plus the highest instalment number, e.g. '0/12', and the amount.
        VentacabVO venta = DAOVenta.BuscaVenta(Integer.parseInt(txtNumventa.getText()));
        VentacoutVO cuota = new VentacoutVO();

        int nrocredito = saberNroCredito(numventa);
        cuota.setNumcredito(nrocredito);
        cuota.setNumcuota(0);
        cuota.setCliente(new ClienteVO());
        cuota.getCliente().setCedula(ut.trim(venta.getCliente().getCedula()));

        // The lookup key is credit number, instalment 0 and the trimmed client cedula.
        VentacoutVO cuotas = DAOVentacuota.Busca(cuota);
        DAOVenta.BuscaVenta(Integer.parseInt(txtNumventa.getText()));

        String parametros[] = new String[28];
        parametros[0] = cuotas.getFechavencimiento();
        parametros[1] = venta.getCliente().getCedula();
        parametros[2] = "0/" + cantidadcuotas(nrocredito);
        parametros[3] = ut.cambDecimal(cuotas.getTotalpagar());

        parametros[4] = "0";
        parametros[5] = "0";
        DAOParametro.busca();

        parametros[6] = "0";
    }//FIN DE IMPRIMIR()

    private void ticketEntregaNEW(String[] datos) {}

    private String darEspacio() {
        return "";
    }

    /**
     * Al realizar la venta se imprima una planilla de talonario por cada factura
     * emitida
     */
    private void impLegalMatTriplicado() {
        // numfact is the number of 19-item pages, capped at 10, so 45 items give 3 pages of 19, 19
        // and 7. Items with pro_imppro other than 0 are skipped but still use a slot on their
        // page. Each page prints the date in words, sale type, client, vehicle description, totals
        // and currency marks.
        int numfact = 1;
        int art = 19;

        // Each threshold passed raises the page count by one.
        if (listaproducto.size() > art) {
            numfact = 2;
        }
        if (listaproducto.size() > art * 2) {
            numfact = 3;
        }
        if (listaproducto.size() > art * 3) {
            numfact = 4;
        }
        if (listaproducto.size() > art * 4) {
            numfact = 5;
        }
        if (listaproducto.size() > art * 5) {
            numfact = 6;
        }
        if (listaproducto.size() > art * 6) {
            numfact = 7;
        }
        if (listaproducto.size() > art * 7) {
            numfact = 8;
        }
        if (listaproducto.size() > art * 8) {
            numfact = 9;
        }
        if (listaproducto.size() > art * 9) {
            numfact = 10;
        }

        int ind = 0;
        // ind is the index of the first item of the current page and advances by art after each
        // page.
        for (int i = 1; i <= numfact; i++) {
            double totexenta = 0.00;
            double totiva5 = 0.00;
            double totiva10 = 0.00;

            double totfact = 0.00;
            double total = 0.00;
            List< String[]> lis = new ArrayList< String[]>();
            // Stops at the end of the list or after art items, whichever comes first.
            for (int pro = 0; ((pro + ind) < listaproducto.size()) && (pro < art); pro++) {
                if (listaproducto.get(ind + pro).getProducto().getPro_imppro() == 0) {
                    double exenta = 0, iva5 = 0, iva10 = 0;
                    int iva = 0;
                    iva = listaproducto.get(ind + pro).getIva();
                    if (iva == 0) {
                        exenta += listaproducto.get(ind + pro).getTotalitem();

                    }
                    if (iva == 5) {
                        iva5 += listaproducto.get(ind + pro).getTotalitem();
                    }
                    if (iva == 10) {
                        iva10 += listaproducto.get(ind + pro).getTotalitem();
                    }
                    totfact += listaproducto.get(ind + pro).getTotalitem();
                    totiva5 += iva5;
                    totiva10 += iva10;
                    totexenta += exenta;
                    // The printed total adds the unit sale prices, while the tax columns use the
                    // line totals.
                    total += listaproducto.get(ind + pro).getPrecioventa();
                    String dat[] = {
                        ut.redondeoCompleto(listaproducto.get(ind + pro).getCantidad()),
                        detalleEE(listaproducto.get(ind + pro).getProducto().getCodorigen()),
                        ut.cambDecimal(listaproducto.get(ind + pro).getPrecioventa()),
                        ut.cambDecimal(exenta),
                        ut.cambDecimal(iva5),
                        ut.cambDecimal(iva10)
                    };
                    lis.add(dat);
                }
            }
            String mes[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
            String dat[] = new String[20];
            String fechafactura = ut.dataString(txtFechaFactura.getDate());
            // The invoice date is formatted as dd/MM/yyyy and printed as 'dd de <month> del yyyy'.
            dat[1] = fechafactura.substring(0, 2) + " de " + mes[Integer.parseInt(fechafactura.substring(3, 5)) - 1] + " del " + fechafactura.substring(6, 10);
            if (ventacab.getTipoventa() == 1) {
                dat[2] = "CONTADO";
            } else {
                dat[2] = "CREDITO";
            }
            // The client is looked up with the cedula trimmed and quotes doubled.
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, "
                    + "trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor,"
                    + " cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='" + ut.trim(ventacab.getCliente().getCedula()).replace("'", "''") + "'");
            dat[3] = ut.trim(cli.getNombre()) + " " + ut.trim(cli.getApellido());
            // Contributors print cedula plus verifier digit; other clients just the cedula.
            if (cli.getCli_contribuyente() == 1) {
                dat[4] = ut.trim(cli.getCedula()) + " - " + ut.trim(cli.getDiv());
            } else {
                dat[4] = ut.trim(cli.getCedula());
            }

            dat[5] = ut.trim(cli.getDireccion());
            dat[6] = "1";
            dat[7] = detalle1(numventa) + " " + detalle2(numventa);
            dat[8] = ut.cambDecimal(total);
            dat[9] = "0";
            dat[10] = "0";
            dat[11] = ut.cambDecimal(total);
            dat[12] = ut.cambDecimal(total);
            dat[13] = ut.cambDecimal(total);
            // Currency 1 marks the first box, any other currency the second.
            if (ventacab.getMoneda() == 1) {
                dat[14] = "X";
                dat[15] = "";
            } else {
                dat[14] = "";
                dat[15] = "X";
            }
            dat[17] = "0";
            // The IVA shown is totiva10 / 11, so 1100000 of taxed items gives 100000.
            dat[18] = ut.cambDecimal(totiva10 / 11);
            dat[19] = ut.cambDecimal(totiva10 / 11);
            nroLetra numero = new nroLetra(0);
            // A fractional total adds its cents in words for non-guaraní sales; guaraní sales
            // print only the words of the total.
            if (total - Math.floor(total) > 0) {
                double ver = Math.round((total - Math.floor(total)) * 100);
                if (ventacab.getMoneda() == 1) {
                    dat[16] = "GUARANIES " + numero.convertirLetras(total);
                } else {
                    dat[16] = "DOLARES AMERICANOS " + numero.convertirLetras(total) + " con " + numero.convertirLetras(ver) + " centavos";
                }
            } else {
                if (ventacab.getMoneda() == 1) {
                    dat[16] = "GUARANIES " + numero.convertirLetras(total);
                } else {
                    dat[16] = "DOLARES AMERICANOS " + numero.convertirLetras(total) + " con cero centavos";
                }
            }
            ImprimirLegal lega=new ImprimirLegal();
            lega.ImprimirLegalTriplicado(dat);
            // Moves to the next block of items.
            ind += art;
        }
    }

    /**
     * Same pagination with 8 items per invoice, so 20 items give 3 invoices of 8, 8 and 4, and the
     * item rows are passed to ImprimirLegalTriplicadoNew with the header. buscaDet sets iva to 10
     * on every item it loads, so items loaded by this dialog fall in the iva10 column.
     */
    private void impLegalMatTriplicadoNew()
    { 
       int numfact=1;
       int art=8;
        if(listaproducto.size()>art)
        {
            numfact=2;
        }
        if(listaproducto.size()> (art*2))
        {
            numfact=3;
        }
         if(listaproducto.size()> (art*3))
        {
            numfact=4;
        }
          if(listaproducto.size()> (art*4))
        {
            numfact=5;
        }
        if(listaproducto.size()> (art*5))
        {
            numfact=6;
        }
          if(listaproducto.size()> (art*6))
        {
            numfact=7;
        }
            if(listaproducto.size()> (art*7))
        {
            numfact=8;
        }
              if(listaproducto.size()> (art*8))
        {
            numfact=9;
        }
        if(listaproducto.size()> (art*9))
        {
            numfact=10;
        }
        int ind=0;
        // Declared outside the page loop, so dat[20] carries the iva of the last item processed.
        int iva=0;        
         double exenta=0;
        double iva5s=0;
        double iva10s=0;
        // Totals restart for each invoice, while the item amounts restart for each line.
        for (int i = 1; i <= numfact; i++)
        {
        double totexenta=0;
         double totiva5=0;
        double totiva10=0;
        double totfact=0;
        double total=0;
        List<String []> lis=new ArrayList<String[]>();
        String chasis="";
            for (int pro = 0; pro+ind<listaproducto.size() && pro<art; pro++)
            {
            // los importes son por item, no se arrastran del item anterior
            exenta=0;
            iva5s=0;
            iva10s=0;
            iva=((VentadetVO) listaproducto.get(ind+pro)).getIva();
            if(iva==0)
            {
                exenta=((VentadetVO) listaproducto.get(ind+pro)).getTotalitem();
            }
            if(iva==5)
            {
                 iva5s=((VentadetVO) listaproducto.get(ind+pro)).getTotalitem();
            }
             if(iva==10)
             {
                    iva10s=((VentadetVO) listaproducto.get(ind+pro)).getTotalitem();
             }
              // Codes 30 and 25 split an item between the exempt and iva10 amounts by fixed
              // factors.
              if(iva==30)
              {
                  exenta=((VentadetVO)listaproducto.get(ind+pro)).getTotalitem()*0.6796;
                  iva10s=((VentadetVO)listaproducto.get(ind+pro)).getTotalitem()*0.3204;
              }
              if(iva==25)
              {
                  exenta=((VentadetVO)listaproducto.get(ind+pro)).getTotalitem()*0.73170733;
                  iva10s=((VentadetVO)listaproducto.get(ind+pro)).getTotalitem()*0.26829269;
              }
                totfact+=listaproducto.get(ind+pro).getTotalitem();
                totiva5+=iva5s;
                totiva10+=iva10s;
                totexenta+=exenta;
                // The printed total adds the unit sale prices of the page.
                total+=listaproducto.get(ind+pro).getPrecioventa();
             String dat[]={  ut.redondeoCompleto(listaproducto.get(ind+pro).getCantidad()),
                              listaproducto.get(ind+pro).getProducto().getDetalle(),
                              ut.cambDecimal(listaproducto.get(ind+pro).getPrecioventa()),
                              ut.cambDecimal(exenta),ut.cambDecimal(iva5s),
                              ut.cambDecimal(iva10s)
                };
                lis.add(dat);
              }
            String dat[]=new String[23];
             String meses[]={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};
          dat[1] =   String.valueOf(ut.dataString(txtFechaFactura.getDate()).substring(0, 2))+" de "+meses[Integer.parseInt(ut.dataString(txtFechaFactura.getDate()).substring(3, 5))-1]+" del "+String.valueOf(ut.dataString(txtFechaFactura.getDate()).substring(6, 10));
            if (ventacab.getTipoventa()==1) 
            {
              dat[2] = "CONTADO";
            } else 
            {
             dat[2] = "CREDITO";
            }
            ClienteVO cli=DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, "
                    + "trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,"
                    + "cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+String.valueOf(ut.trim(ventacab.getCliente().getCedula())).replace("'", "''")+"'");
              dat[3] =   ut.trim(cli.getNombre())+" "+ut.trim(cli.getApellido());
            if(cli.getCli_contribuyente()==1)
              {
             dat[4] = ut.trim(cli.getCedula())+" - "+ut.trim(cli.getDiv());
              }
            else
              {
             dat[4] = ut.trim(cli.getCedula());
              }
            dat[5] = ut.trim(cli.getDireccion());
            dat[6] = "1";
            dat[7] = detalle1(numventa)+" "+detalle2(numventa);
            dat[8] =ut.cambDecimal( total);
            dat[9] = "0";
            dat[10] = "0";
            dat[11] = ut.cambDecimal( total);
            dat[12] = ut.cambDecimal( total);
            dat[13] = ut.cambDecimal( total);
            if(ventacab.getMoneda()==1)
            {
                dat[14]="X";
                dat[15]="";
            }
            else
            {
                dat[14]="";
                dat[15]="X";
            }
            dat[17] = "0";
            // Here the IVA is formatted with ut.redondeo, where impLegalMatTriplicado uses
            // ut.cambDecimal.
            dat[18] = ut.redondeo(totiva10/11);
            dat[19] = ut.redondeo(totiva10/11);
            nroLetra numero = new nroLetra(0);
            if(total-Math.floor(total)>0)
            {
                double ver= Math.round((total-(Math.floor(total)))*100);
                if(ventacab.getMoneda()==1)
                dat[16] = "GUARANIES "+numero.convertirLetras(total);
                else
                dat[16] = "DOLARES AMERICANOS "+numero.convertirLetras(total)+" con "+numero.convertirLetras(ver)+" centavos";
            }
            else
            {
                if(ventacab.getMoneda()==1)
                 dat[16] = "GUARANIES "+numero.convertirLetras(total);
                else
                 dat[16] = "DOLARES AMERICANOS "+numero.convertirLetras(total)+" con cero centavos";
            }
            // dat[21] and dat[22] carry the exempt and iva10 totals of the page.
            dat[20] = iva+"";
            dat[21] = ut.cambDecimal( totexenta)+"";
            dat[22] = ut.cambDecimal( totiva10)+"";
            ImprimirLegal lega=new ImprimirLegal();
            lega.ImprimirLegalTriplicadoNew(dat,lis);   
            // Moves to the next block of 8 items.
            ind+=art;
        }
    }
   /**
    * Scans the delivery table for VEHICULO rows; with several vehicle rows the last one wins. A
    * detail without ' : ' throws and is printed, leaving the previous values.
    */
   private void saberChasisyDetalle()
    {
        try 
        { String monedaventa=jLabel23.getText();
            for (int s=0;s<tablaEntrega.getRowCount();s++)
            {   String tipo= tablaEntrega.getValueAt(s, 1).toString().trim();//tipo de entrega
                String detalletabla= tablaEntrega.getValueAt(s, 2).toString();//detalle
                if(tipo.equals("VEHICULO"))
                {
                    // The detail has the form 'label : chassis'; the second part is the chassis
                    // used to fetch the product description.
                    String [] chasis=detalletabla.trim().toString().split(" : ");
                	ProductosVO auto=DAOProductos.BuscaDetalleprod(chasis[1]);
                        chasisAF=chasis[1];
                        detalleAF=auto.getDetalle();
                	// Price is column 7, the final total including any fictitious amount.
                	precioAF=tablaEntrega.getValueAt(s,7).toString().trim(); //precio
                        // Compares the label text of jLabel23 with GUARANIES to choose currency 1
                        // or 2.
                        if(monedaventa.trim().equals("GUARANIES"))
                            monedaAF=1;
                        else
                        monedaAF=2;
                }
            }   
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }   
    }
    /**
     * Builds and prints the contract without the traded vehicle: the total drops the vehicle
     * value, the second clause lists the other payments, and the third states the balance with
     * reinforcement and instalment texts.
     */
    private void imprimirSinVehiculo()
    {
        String rayas="- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
    
         String datos[]=new String[34];
	String meses[]={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};
        VentacabVO venta=DAOVenta.BuscaVenta(numventa);
        VentacredVO cred=DAOVentacred.Buscanumventa(numventa);
        ClienteVO cliente=DAOCliente.buscarCliente(venta.getCliente());
        venta.setCliente(cliente);
        datos[0]=txtNumventa.getText();
        datos[1]=txtFecha.getText();
        datos[2]=venta.getCliente().getNombre()+" "+venta.getCliente().getApellido();
        datos[3]=venta.getCliente().getCedula();
        datos[4]=venta.getCliente().getTelefono();
        datos[5]=venta.getCliente().getDireccion();
        datos[6]=(String) venta.getCliente().getCodeudor();
        datos[7]=venta.getCliente().getCedcodeudor()+"";
        datos[8]=venta.getCliente().getTelcodeudor();
     
        datos[9]=venta.getCliente().getCoddireccion();
        datos[10]=detalle1(numventa);
        datos[11]=detalle2(numventa);
         new nroLetra();
            // Called first for its side effect: it sets montoVehiculo, which the next lines
            // subtract from the total.
            entregaSegundaSinvehiculo(numventa);
            /**
             * Se resta al total el monto del vehiculo
             */
        
               double totala= venta.getTotal()-montoVehiculo;
            
               // The reduced total drives the words and figures of datos[12].
               venta.setTotal(totala);
           
            NroLetrasNew conversor = new NroLetrasNew();   
           
             if(venta.getTotal()>ut.redondeo2(venta.getTotal()))
             { Double valor = (venta.getTotal()-ut.redondeo2(venta.getTotal()))*100;
               datos[12]=conversor.convertirLetras( ut.redondeo2(venta.getTotal())).toUpperCase() +
                        " CON "+conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase()+monedaVenta2(datos[0])+
                        " ("+monedaVenta2(datos[0])+ ut.redondeo(venta.getTotal())+")";
             }else
             datos[12]=conversor.convertirLetras( ut.redondeo2(venta.getTotal())).toUpperCase() +
                        monedaVenta2(datos[0])+" ("+ut.redondeo(venta.getTotal())+monedaVenta2(datos[0])+")";
        
             // Delivery and balance use the stored credit values, not the totals shown on screen.
             datos[13]=conversor.convertirLetras(ut.redondeo2(cred.getEntrega())).toUpperCase()+
                        " ("+ut.redondeo(cred.getEntrega())+monedaVenta2(datos[0])+")";
             datos[14]=conversor.convertirLetras(ut.redondeo2(cred.getSaldo())).toUpperCase();
             datos[15]=" ("+ut.redondeo(cred.getSaldo())+monedaVenta2(datos[0])+")";
            // An empty instalment list makes datos[18] throw below, which the caller catches.
            List<VentacoutVO> listacuot=DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
            datos[16]="FIRMAN  ("+listacuot.size()+"), "+conversor.convertirLetras(Double.parseDouble(String.valueOf(listacuot.size())))+" PAGARE(S) CADA UNO ";
            if(cred.getMontoxcuo()>ut.redondeo2(cred.getMontoxcuo()))
            { Double valor = (cred.getMontoxcuo()-ut.redondeo2(cred.getMontoxcuo()))*100;
            datos[17]="POR  LA  SUMA  DE,  "+ conversor.convertirLetras( ut.redondeo2(cred.getMontoxcuo()) ).toUpperCase() +
                        " CON "+conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase()+
                        " ("+ut.redondeo(cred.getMontoxcuo())+monedaVenta2(datos[0])+")";
            }else
            datos[17]="POR  LA  SUMA  DE,  "+ conversor.convertirLetras( ut.redondeo2(cred.getMontoxcuo()) ).toUpperCase() +
                       " ("+ut.redondeo(cred.getMontoxcuo())+monedaVenta2(datos[0])+")";
            
            // First listed due date.
            datos[18]=listacuot.get(0).getFechavencimiento();
         if(!venta.getCliente().getCodeudor().equals(""))
                {datos[19]= (String) venta.getCliente().getCodeudor();
                }
                else
                {datos[19]="********************************************";
                
                }
             System.out.println("numventa:"+numventa);
            String valor[]=((String) cmbDeposito.getSelectedItem()).split(" - ");
            String cero="";
            // A second holder switches the opening to the plural form.
            int vericli=Vericlii(venta.getCliente().getCedula());
            if (vericli==0)
            {
              cero="En Ciudad del Este, Republica del Paraguay a los d\u00eda, "+datos[1]+", Entre El "+valor[5]+", Con Cedula de Identidad "+valor[6]+", de Nacionalidad "+valor[7]+","
                  + " con Estado Civil "+valor[8]+" domiciliado en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma "
                  + ""+valor[1]+" . En su car\u00e1cter de APODERADO con Cedula Tributaria N\u00ba: "+valor[3]+", Propiedad del SR: "+valor[2]+","
                  + " con Cedula de Identidad N\u00ba: "+valor[4]+"," +
                  " Que en lo sucesivo ser\u00e1 designado bajo el nombre de El Vendedor y por la otra parte la Sr(a). "+datos[2]+","
                  + " Con Cedula de Identidad  N\u00ba: "+datos[3]+" , que en adelante se llamara  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA VENTA Y CONSTITUCION DE PRENDA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }
            else
            {
               cero="En Ciudad del Este, Republica del Paraguay a los d\u00eda, "+datos[1]+", Entre El "+valor[5]+", Con Cedula de Identidad "+valor[6]+", de Nacionalidad "+valor[7]+", con Estado Civil "+valor[8]+" domiciliado en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma "+valor[1]+" . En su car\u00e1cter de APODERADO con Cedula Tributaria N\u00ba: "+valor[3]+", Propiedad del SR: "+valor[2]+", con Cedula de Identidad N\u00ba: "+valor[4]+", Que en lo sucesivo ser\u00e1 designado bajo el nombre de El Vendedor y por la otra parte la Sr(a). "+datos[2]+", Con Cedula de Identidad  N\u00ba: "+datos[3]+" , y "+verClisegu(venta.getCliente().getCedula())+" , que en adelante se llamar\u00e1n  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA VENTA Y CONSTITUCION DE PRENDA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }
            String primera="   "+valor[1]+", vende y transfiere a la Sr(a). "+datos[2]
                      +", y este compra y recibe en las Condiciones en que se encuentra y a su entera satisfacci\u00f3n el (los) objeto(s) que se detalla(n) a continuaci\u00f3n Un veh\u00edculo usado, "
                      + datos[10]+" "+datos[11];
            String segunda="";


            segunda= "  El Precio total de la venta es de "+entregaSegundaSinvehiculo(numventa)+" .-";
            System.out.println(segunda.length());
            System.out.println(segunda);
            // Both branches append 50 characters, since the length terms cancel.
            if(segunda.length()<=1100)
            {
            segunda=segunda+rayas.substring(0, 50+(segunda.length()-segunda.length()));
            }
            else
            {
               segunda=segunda+rayas.substring(0, 50+(segunda.length()-segunda.length()));
            }
            
            String tercero="";
            // With reinforcements, refuerzo's text precedes the instalment text.
            int refuer=verificarRefuerzo(numventa);
            if(refuer==1)
            {
                tercero="  El comprador se obliga a abonar Al Vendedor, el saldo de, "+datos[14]+" "+datos[15]+", pagadero de la siguiente forma: "+refuerzo(numventa)+", y m\u00e1s "+ cuota(numventa)+"Las cuotas vencidas, devengaran el inter\u00e9s punitorio de (3%), Tres por Cientos mensual que "+
                          " EL COMPRADOR deber\u00e1 abonar en el momento de la cancelaci\u00f3n de dichos cuotas vencidas.";
                System.out.println("ref ="+tercero.length());
                // The clause is padded up to 906 characters, so a 700-character text gets 206
                // padding characters and a longer text none.
                tercero=tercero+rayas.substring(0, Math.max(0, 906-tercero.length()));
               
            }
            else
            {
               tercero="  El comprador se obliga a abonar Al Vendedor, el saldo de, "+datos[14]+" "+datos[15]+", pagadero de la siguiente forma: "+
                       cuota(numventa)+"Las cuotas vencidas, devengaran el inter\u00e9s punitorio de (3%), Tres por Cientos mensual que EL COMPRADOR deber\u00e1 abonar en el momento de la cancelaci\u00f3n de dichos cuotas vencidas.";  
                System.out.println("S ref="+tercero.length());
                tercero=tercero+rayas.substring(0, 50+(tercero.length()-tercero.length()));
            }
     
            datos[20]=valor[0];
            datos[21]=valor[1];
            datos[22]=valor[2];
            datos[23]=valor[3];
            datos[28]=valor[4];
            datos[29]=valor[5];
            datos[30]=valor[6];
            datos[31]=valor[7];
            datos[32]=valor[8];
            // Logo file name and directory, as in the credit contract.
            datos[24]=imagenP(valor[0]);
            datos[25]=System.getProperties().getProperty("user.dir")+"/";
            datos[26]= txtCiudadFechaLetras.getText();
            // A client with a clausulaterreno text gets it in front of the closing paragraph.
            String veintidos=saberCliente(venta.getCliente());
            if(veintidos.length()>0)
            {
                datos[27]=veintidos+" BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, "+txtCiudadFechaLetras.getText().trim()+
                        ". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en "+monedaVenta2(datos[0])+", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";

            }else
            {
                datos[27]="BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, "+txtCiudadFechaLetras.getText().trim()+
                    ". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en "+monedaVenta2(datos[0])+", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";
            }
            if (vericli==0)
               {
                   // The opening is padded to 884 characters, or 950 with a second holder; an
                   // opening already longer than that makes substring throw, which
                   // btnContratoSinVehiculoActionPerformed catches.
                   datos[28]= cero + rayas.substring(0, 884 - cero.length());
               }else
                {datos[28]= cero + rayas.substring(0, 950 - cero.length());
                }
            datos[29]=  primera + rayas.substring(0, 50+(primera.length()-primera.length()));
            datos[30]= segunda;
            datos[31]=tercero;
            ReportContrato1 r=new ReportContrato1();
            // runReporthvn receives the 34-slot array.
            r.runReporthvn(datos);
    }
    /**
     * Sum of the VEHICULO deliveries, set by entregaSegundaSinvehiculo and read by
     * imprimirSinVehiculo right after.
     */
    double montoVehiculo=0;

    // Builds the payment text of the contract (sale total minus vehicles given, plus deposit, cash, cheques and bank transfers)
    private String entregaSegundaSinvehiculo(int numventa){
        // Each delivery row becomes [type, detail, amount, currency code, currency name, budget
        // number, sale total]. EFECTIVO and both card types are summed into one cash amount, SEÑA
        // separately, and VEHICULO rows into montoVehiculo. The result starts with the sale total
        // minus vehicles, so 50000 minus a 20000 vehicle gives the words and figures of 30000,
        // followed by the deposit, cash, cheque and bank clauses.
        String volver = "";
        nroLetra numero= new nroLetra(0);
        List <String[]> liss = new ArrayList<String[]>();
        try {
            DB.conecta();
            String sql = "SELECT pen_tipooperacion as tipo, pen_detalle as detalle, pen_monto as monto, "
                    + "  ven_moneda as moneda, case when ven_moneda = 1 then 'GUARANIES' "
                    + "  when ven_moneda = 2 then 'DOLARES'  "
                    + "  when ven_moneda = 3 then 'REALES' "
                    + "  when ven_moneda = 3 then 'PESOS' ELSE 'EUROS' end AS monedadetalle, ven_nropresupuesto, ven_total"
                    + "\t FROM presupuesto_entrega, ventacab WHERE ven_nropresupuesto = pen_venta  and pen_borrado = 0 and ven_nro =" + numventa + " ORDER BY pen_tipooperacion";            
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {
                String[] s = {DB.resultset.getString("tipo"), DB.resultset.getString("detalle"), ut.redondeo(DB.resultset.getDouble("monto")),
                  DB.resultset.getInt("moneda") + "", DB.resultset.getString("monedadetalle"),
                  DB.resultset.getInt("ven_nropresupuesto") + "", ut.redondeo(DB.resultset.getDouble("ven_total"))};
                liss.add(s);
            }
            DB.desconecta();
            double totalefe=0;
            double totalsena=0;
            String monedaventa ="";
            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                // Three payment types count as cash in the printed text.
                if(lista[0].trim().equals("EFECTIVO") ||
                    lista[0].trim().equals("TARJETA CREDITO") ||
                   lista[0].trim().equals("TARJETA DEBITO")
                   ){
                    totalefe = totalefe + ut.cambNumero(lista[2]);
                } 
                if(lista[0].trim().equals("SEÑA")) {
                    totalsena = totalsena + ut.cambNumero(lista[2]);
                }
                // The currency name is taken from the rows; with no rows it stays empty.
                monedaventa = lista[4].trim(); 
            }
            String detallefe ="";
            if(totalefe >0){
                String detalle = numero.convertirLetras(totalefe);
                detallefe= ", y del cual EL VENDEDOR recibirá la suma equivalente a " +monedaventa + " " +detalle +
                " (" + ut.redondeo(totalefe)+"), "+
                " Suma de Dinero que el Vendedor declara haber recibido íntegramente de manos del Comprador "+
                "sirviendo el presente instrumento de suficiente recibo en forma."; 
            }
            String detalleSeña ="";
            if(totalsena >0){
                detalleSeña = ", y EL VENDEDOR RECIBIO la suma equivalente a  " +monedaventa + " " +numero.convertirLetras(Double.valueOf(ut.redondeo2(totalsena))) +
                " (" + ut.redondeo(totalsena) +") en concepto de seña"; 
            }
            double totalvehiculo = 0;
            montoVehiculo = 0;
            double totalventa = 0;
            
            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                if(lista[0].trim().equals("VEHICULO")) {
                        totalvehiculo = totalvehiculo + ut.cambNumero(lista[2]);
                }       
                // Rows share the same ven_total, so the last row supplies the sale total; with no
                // rows it stays 0.
                totalventa = ut.cambNumero(lista[6]);
            }
            
            montoVehiculo = totalvehiculo;
            String detallecheque = "";
            String detallebanco = "";
            int sw = 0;
            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                // The first cheque adds the lead-in, later ones append to it.
                if(lista[0].trim().equals("CHEQUE")){
                    if(sw==0){
                        detallecheque = ", y del cual EL VENDEDOR recibirá ";
                        sw=1;
                    }
                    String[] cheq = lista[1].trim().toString().split(" : ");
                    
                    // The cheque number after ' : ' and the budget number identify the bank.
                    detallecheque = detallecheque+", un cheque del " +DAOChequereci.banco(cheq[1].trim(),lista[5].trim()) + 
                          " equivalente a  " +monedaventa + " " +numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2])))) +
                        " (" + ut.redondeo(ut.cambNumero(lista[2])) +")";    
                }
                // Each bank transfer appends its own phrase with its detail text.
                if(lista[0].trim().equals("BANCO")){
                    detallebanco = detallebanco+", y "+ lista[1].trim()+" equivalente a  " +monedaventa + " " +numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2])))) +
                        " (" + ut.redondeo(ut.cambNumero(lista[2])) +")";    
                }
            }
            // Deposit, cash, cheque and bank phrases follow the net total in that order.
            volver = monedaventa + " " +numero.convertirLetras(Double.valueOf(ut.redondeo2(totalventa-totalvehiculo))) + " ("+ut.redondeo(totalventa-totalvehiculo)+")"+detalleSeña+detallefe + detallecheque+detallebanco;
            
        }catch (Exception e) {
            e.printStackTrace();
        } 
        return volver;
    }
    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Create and display the dialog
         */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Builds the dialog for a fixed sale number with operacion 0 and exits the JVM
                // when it closes.
                FormImpDocumentoCreditoFicticioGeneral dialog = new FormImpDocumentoCreditoFicticioGeneral(null, true, 4,0);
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
     * Panel configuration read once when the dialog is built.
     */
    private PanControlVO conf = DAOPanControl.busca();
    private nroLetra n = new nroLetra();
    private String codvehiculo = "";
 	private PagareVO pagare;
    
    /**
     * Sets the three instalment columns on the shared modeloCuota and binds tablaCuota to it;
     * cargaCuotas fills rows in that order.
     */
    private void table(){
        String[] col = {"N. PAGARE", "FECHA", "MONTO"};
        modeloCuota.setColumnIdentifiers(col);
        this.tablaCuota.setModel(modeloCuota);
    }
    private void botonGen(KeyEvent e){
        
    }
    
    
    
    /**
     * Loads the credit's instalments and record, shows the sale number and client, checks for a
     * vehicle, fills spouse, pagaré and codebtor fields, sets the due date from the last
     * instalment, preloads the extra clause and reloads the companies for the sale's third-party
     * flag.
     */
    private void inicializar(){
        // Both reads use numcredito; with 0 they get the DAO results for credit 0.
        liscuo = DAOVentacuota.listaCuotas(numcredito);
        credito = DAOVentacred.BuscaCon(numcredito);
        txtNumventa.setText(String.valueOf(credito.getNumventa()));
        // The credit's cedula is placed in quotes with single quotes doubled.
        cli = DAOCliente.buscarClienteSQL("select * from clientes where cli_cedula='" + String.valueOf(credito.getCliente().getCedula()).replace("'", "''") + "'");
        // 'cedula - name' format that btnNuevoContratoActionPerformed splits.
        lbCliente.setText(cli.getCedula()+ " - " + ut.trim(cli.getNombre()) +" "+ut.trim(cli.getApellido()));
        txtvistacliente.setText(ut.trim(cli.getNombre()) +" "+ut.trim(cli.getApellido()));
        if(cli.getCli_contribuyente()==1){
            txtvistacedula.setText(cli.getCedula() + " - " + cli.getDiv());
            lblvistacontribuyente.setText("ES CONTRIBUYENTE");
        }
        else{
            txtvistacedula.setText(cli.getCedula());
            lblvistacontribuyente.setText("NO ES CONTRIBUYENTE");
        }
        txtvistadireccion.setText(cli.getDireccion());
        // txtNumventa was written above, and buscaVehi parses it.
        buscaVehi();
        if(cli != null && cli.getCodeudor() !=null){
            txtConyuge.setText(cli.getCodeudor().trim().toUpperCase());
        }
        // The spouse C.I. is copied only when the client's cedcodeudor is non-empty.
        if(cli != null && cli.getCedcodeudor().length() >0){
            txtCiconyuge.setText(String.valueOf(cli.getCedcodeudor()));
        }
        pagare = DAOPagare.busca(numcredito);
        // Due date and interest come from the pagaré only when one exists for the credit.
        if(pagare != null && pagare.getCodigo() >0){
            txtVencimiento.setValue(pagare.getPa_fechavencimiento());
        }
        if(pagare!=null && pagare.getCodigo()>0){
            txtInteres.setText(pagare.getPa_interes());
        }
        txtNrofactura.setText(ut.trim(pagare.getPa_nrofactura()));
        codeu = new ClienteVO();
        // The codebtor is resolved from the cedula stored on the pagaré.
        codeu.setCedula(pagare.getPa_cedcodeudor());
        codeu = DAOCliente.buscarCliente(codeu);
        if (codeu.getCodigo() >0){
            txtCicodeudor.setText(String.valueOf(codeu.getCedula()));
            txtCodeudor.setText(codeu.getApellido()+", "+codeu.getNombre());
            txtTelCodeudor.setText(codeu.getTelefono());
            txtCoconyuge.setText(codeu.getCodeudor().toUpperCase().trim());
            txtCicoconyuge.setText(String.valueOf(codeu.getCedcodeudor()));
            txtCodireccion.setText(codeu.getDireccion().trim().toUpperCase());
            txtTelcoconyuge.setText(codeu.getTelcodeudor());
        }
        // Replaces any pagaré due date with the due date of the credit's last instalment row.
        txtVencimiento.setValue(fechaVpagare(numcredito));
        // The client's clausulaterreno text, or empty, becomes the editable extra clause.
        String veintidos = saberCliente(cli);
        txtVigesimaPrimera.setText(veintidos);
        // Companies are reloaded with the sale's ven_tercero flag, so third-party sales list only
        // third-party companies.
        int tercero = sabertercero(credito.getNumventa());
        carDeposito(tercero);
    }
    
    /**
     * Finds the first vehicle product in the sale: when found, enables tab 3, records the product
     * code and loads vei; otherwise disables tab 3 and stores "0". It runs before the constructor
     * removes tab 2, so tab 3 is CERTIFICADO here.
     */
    private void buscaVehi(){
        try {
            DB.conecta();
            // The join keeps only products with pro_vehiculo=1.
            String sql = "select det_codprod from ventadet left join productos on det_codprod=pro_codori where pro_vehiculo=1 and det_nro="+Integer.parseInt(txtNumventa.getText());
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
               cascada.setEnabledAt(3, true);
               codvehiculo = DB.resultset.getString("det_codprod");
               vei = DAOVehiculo.busca1(codvehiculo);
            }else{    
                cascada.setEnabledAt(3, false);
                codvehiculo = "0";
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            e.printStackTrace();
            } 
      finally {
            DB.desconecta();
      }
    }
    
    /**
     * Returns the credit number of the first ventacre row for the sale and shows its total and
     * balance, or 0 when none exists. No venc_borrado condition applies, so a credit marked
     * deleted is still found, which the constructor's restore step depends on.
     */
    private int buscNumcred(int numven){
        try {
            DB.conecta();
            String sql = "select * from ventacre where venc_numventa="+numven;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
               // Side effect: the total and balance fields are filled before the credit number is
               // returned.
               txtTotalventa.setText(ut.redondeo(DB.resultset.getDouble("venc_totalc")));
               txtSaldo.setText(ut.redondeo(DB.resultset.getDouble("venc_saldo")));
               return DB.resultset.getInt("venc_nro");
            }else {
                return 0;
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            e.printStackTrace();
            return 0;
            } 
      finally {
            DB.desconecta();
      }
    }
    
    /**
     * Returns the due date of the credit's vencuota row with the highest vcta_nro, or "" when none
     * exists. The credit is taken from the numcredito field.
     */
    private String fechaVpagare(int cred){
      int numcuo =0;
      String fecha ="";
      try {
            DB.conecta();
            // The highest row number identifies the last instalment created.
            String sql = "select max(vcta_nro) codigo from vencuota where vcta_nrocredito="+numcredito;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                numcuo = DB.resultset.getInt("codigo");
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
            } 
      finally {
            DB.desconecta();
      }
      try {
            DB.conecta();
            // A max of NULL reads as 0 and then matches no row.
            String sql = "select vcta_fechavenci from vencuota where vcta_nro="+numcuo;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                fecha = DB.resultset.getString("vcta_fechavenci");
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
            return fecha;
            }
      finally {
            DB.desconecta();
      }
      return fecha;
    }
 

    /**
     * InterfaceClientes callback: fills the codebtor fields for the given cedula, or resets them
     * and reports that the client was not found.
     */
    @Override
    public void buscaCliente(String codigo) {
       codeu = new ClienteVO();
       codeu.setCedula(codigo);
       codeu = DAOCliente.buscarCliente(codeu);
       if (codeu.getCodigo()>0){
           
            txtCicodeudor.setText(ut.trim(codigo));
            txtCodeudor.setText(codeu.getApellido()+", "+codeu.getNombre());
            txtTelCodeudor.setText(codeu.getTelefono());
            txtCoconyuge.setText(codeu.getCodeudor().toUpperCase().trim());
            txtCicoconyuge.setText(String.valueOf(codeu.getCedcodeudor()));
            txtCodireccion.setText(codeu.getDireccion().trim().toUpperCase());
            txtTelcoconyuge.setText(codeu.getTelcodeudor());
        }else{
           txtCicoconyuge.setText("0");
            txtCicodeudor.setText("0");
            txtCoconyuge.setText("");
            txtTelCodeudor.setText("");
            txtTelcoconyuge.setText("");
            txtCodireccion.setText("");
           JOptionPane.showMessageDialog(this, "Cliente no encontrado"); 
       } 
    }
	
	  /**
	   * Describes each vehicle code in ven_vehiculoentrega, separated by ';', with its valuation
	   * in words and figures. Each new description is placed in front of the previous ones with ')
	   * y' after it, and the final character is cut, so codes A;B give B's text then A's without
	   * the last 'y'. With no vehicle found the text is empty, and cutting it throws.
	   */
	  private String detalleVehiculoenntregado(int numventa)
	  {
	    String pro = "";
	    try
	    {
	      DB.conecta();
	      DB.executeSQLQuery("Select ven_vehiculoentrega from ventacab where ven_nro=" + numventa);
	      if (DB.resultset.next()) {
	        pro = DB.resultset.getString("ven_vehiculoentrega");
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    // A sale without delivered vehicles gives one empty code, which matches no vehicle.
	    String[] vehicu = pro.split(";");
	    String volver = "";
	    for (int i = 0; i < vehicu.length; i++)
	    {
	      String vehiculochasis = vehicu[i];
	      Connection con = null;
	      try
	      {
	        DB.conecta();
	        String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, vehiculo.ve_moneda as moneda, productos.pro_coststo as valor  FROM  vehiculo, marca, modelo, anfabricacion, color, productos WHERE vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND ve_detprod=pro_codori AND  vehiculo.ve_detprod = ?";
	        
	        con = Conexion.conectar();
	        PreparedStatement ps = con.prepareStatement(sql);
	        ps.setString(1, vehiculochasis);
	        ResultSet rs = ps.executeQuery();
	        if (rs.next())
	        {
	          String a = "";
	          String b = "";
	          String c = "";
	          String d = "";
	          String e = "";
	          String f = "";
	          if (rs.getString("marca") != null) {
	            a = " MARCA: " + rs.getString("marca").trim();
	          }
	          if (rs.getString("modelo") != null) {
	            b = ", MODELO: " + rs.getString("modelo").trim();
	          }
	          if (rs.getString("ano") != null) {
	            c = ", AÑO: " + rs.getString("ano").trim();
	          }
	          if (rs.getString("color") != null) {
	            d = ", COLOR: " + rs.getString("color").trim();
	          }
	          if (rs.getString("chasis") != null) {
	            e = ", CHASIS: " + rs.getString("chasis").trim();
	          }
	          if (rs.getString("chapa") != null) {
	            f = ", CHAPA: " + rs.getString("chapa").trim();
	          } else {
	            f = " CHAPA: ********";
	          }
	          double valorvehiculo = rs.getDouble("valor");
	          int moneda = rs.getInt("moneda");
	          nroLetra numero = new nroLetra(0);
	          
	          // monedaDetalle uses the vehicle's own zero-based currency code.
	          volver = a + b + c + d + e + f + ". Avaluado por ambas partes por la suma de, " + numero.convertirLetras(Double.valueOf(ut.redondeo2(valorvehiculo))).toUpperCase() + monedaDetalle(moneda).toUpperCase() + "(" + ut.redondeo(valorvehiculo) + monedaDetalle(moneda) + ") y" + volver;
	        }
	        rs.close();
	      }
	      catch (Exception e)
	      {
	        JOptionPane.showMessageDialog(this, e.getMessage());
	        e.printStackTrace();
	        return volver;
	      }
	      finally
	      {
	        cerrarConexion(con);
	        DB.desconecta();
	      }
	    }
	    // Removes the trailing 'y' of the last description.
	    return volver.substring(0, volver.length() - 1);
	  }

	  /**
	   * Closes a non-null connection and ignores any error from close.
	   */
	  private void cerrarConexion(Connection con)
	  {
	    if (con != null) {
	      try
	      {
	        con.close();
	      }
	      catch (Exception ignored) {}
	    }
	  }

	  /**
	   * Returns the stored cost of the vehicles in ven_vehiculoentrega; each match replaces the
	   * previous value, so with several codes the last one found is returned, and 0 on a lookup
	   * failure.
	   */
	  private double Vehiculoenntregado(int numventa)
	  {
	    String pro = "";
	    try
	    {
	      DB.conecta();
	      DB.executeSQLQuery("Select ven_vehiculoentrega from ventacab where ven_nro=" + numventa);
	      if (DB.resultset.next()) {
	        pro = DB.resultset.getString("ven_vehiculoentrega");
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    // Codes are separated by ';'.
	    String[] vehicu = pro.split(";");
	    double volver = 0.0D;
	    for (int i = 0; i < vehicu.length; i++)
	    {
	      String vehiculochasis = vehicu[i];
	      Connection con = null;
	      try
	      {
	        DB.conecta();
	        String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, vehiculo.ve_moneda as moneda, productos.pro_coststo as valor  FROM  vehiculo, marca, modelo, anfabricacion, color, productos WHERE vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND ve_detprod=pro_codori AND  vehiculo.ve_detprod = ?";
	        
	        con = Conexion.conectar();
	        PreparedStatement ps = con.prepareStatement(sql);
	        ps.setString(1, vehiculochasis);
	        ResultSet rs = ps.executeQuery();
	        if (rs.next())
	        {
	          double valorvehiculo = rs.getDouble("valor");
	          int moneda = rs.getInt("moneda");
	          nroLetra numero = new nroLetra(0);
	          
	          // Replaces, not adds, the previous value.
	          volver = valorvehiculo;
	        }
	        rs.close();
	      }
	      catch (Exception e)
	      {
	        JOptionPane.showMessageDialog(this, e.getMessage());
	        e.printStackTrace();
	        return 0.0D;
	      }
	      finally
	      {
	        cerrarConexion(con);
	        DB.desconecta();
	      }
	    }
	    return volver;
	  }
	  /**
	   * Describes brand, model, year, colour, chassis and plate of the delivered vehicles without
	   * valuation; with several codes the last one found is returned.
	   */
	  private String detalleVehiculocomprado(int numventa)
	  {
	    String pro = "";
	    try
	    {
	      DB.conecta();
	      DB.executeSQLQuery("Select ven_vehiculoentrega from ventacab where ven_nro=" + numventa);
	      if (DB.resultset.next()) {
	        pro = DB.resultset.getString("ven_vehiculoentrega");
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    String[] vehicu = pro.split(";");
	    String volver = "";
	    for (int i = 0; i < vehicu.length; i++)
	    {
	      String vehiculochasis = vehicu[i];
	      Connection con = null;
	      try
	      {
	        DB.conecta();
	        String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, vehiculo.ve_moneda as moneda, productos.pro_coststo as valor  FROM  vehiculo, marca, modelo, anfabricacion, color, productos WHERE vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND ve_detprod=pro_codori AND  vehiculo.ve_detprod = ?";
	        
	        System.out.println("sql->>>>" + sql);
	        con = Conexion.conectar();
	        PreparedStatement ps = con.prepareStatement(sql);
	        ps.setString(1, vehiculochasis);
	        ResultSet rs = ps.executeQuery();
	        if (rs.next())
	        {
	          String a = "";
	          String b = "";
	          String c = "";
	          String d = "";
	          String e = "";
	          String f = "";
	          if (rs.getString("marca") != null) {
	            a = " MARCA: " + rs.getString("marca").trim();
	          }
	          if (rs.getString("modelo") != null) {
	            b = ", MODELO: " + rs.getString("modelo").trim();
	          }
	          if (rs.getString("ano") != null) {
	            c = ", AÑO: " + rs.getString("ano").trim();
	          }
	          if (rs.getString("color") != null) {
	            d = ", COLOR: " + rs.getString("color").trim();
	          }
	          if (rs.getString("chasis") != null) {
	            e = ", CHASIS: " + rs.getString("chasis").trim();
	          }
	          if (rs.getString("chapa") != null) {
	            f = ", CHAPA: " + rs.getString("chapa").trim();
	          } else {
	            f = " CHAPA: ********";
	          }
	          double valorvehiculo = rs.getDouble("valor");
	          int moneda = rs.getInt("moneda");
	          nroLetra numero = new nroLetra(0);
	          
	          // A missing plate prints asterisks instead.
	          volver = a + b + c + d + e + f;
	        }
	        rs.close();
	      }
	      catch (Exception e)
	      {
	        JOptionPane.showMessageDialog(this, e.getMessage());
	        e.printStackTrace();
	        return volver;
	      }
	      finally
	      {
	        cerrarConexion(con);
	        DB.desconecta();
	      }
	    }
	    return volver;
	  }
	  
	  /**
	   * Returns '(<currency><amount>) <WORDS><CURRENCY>' for the last delivered vehicle found,
	   * with the final character cut; for currency codes 0 and 1 that character is the trailing
	   * space of the currency name. With no vehicle found, cutting the empty text throws.
	   */
	  private String detalleVehiculocompradoDetalle(int numventa)
	  {
	    String pro = "";
	    try
	    {
	      DB.conecta();
	      DB.executeSQLQuery("Select ven_vehiculoentrega from ventacab where ven_nro=" + numventa);
	      if (DB.resultset.next()) {
	        pro = DB.resultset.getString("ven_vehiculoentrega");
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    String[] vehicu = pro.split(";");
	    String volver = "";
	    for (int i = 0; i < vehicu.length; i++)
	    {
	      String vehiculochasis = vehicu[i];
	      Connection con = null;
	      try
	      {
	        DB.conecta();
	        String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, vehiculo.ve_moneda as moneda, productos.pro_coststo as valor  FROM  vehiculo, marca, modelo, anfabricacion, color, productos WHERE vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND ve_detprod=pro_codori AND  vehiculo.ve_detprod = ?";
	        
	        con = Conexion.conectar();
	        PreparedStatement ps = con.prepareStatement(sql);
	        ps.setString(1, vehiculochasis);
	        ResultSet rs = ps.executeQuery();
	        if (rs.next())
	        {
	          String a = "";
	          String b = "";
	          String c = "";
	          String d = "";
	          String e = "";
	          String f = "";
	          if (rs.getString("marca") != null) {
	            a = " MARCA: " + rs.getString("marca").trim();
	          }
	          if (rs.getString("modelo") != null) {
	            b = ", MODELO: " + rs.getString("modelo").trim();
	          }
	          if (rs.getString("ano") != null) {
	            c = ", AÑO: " + rs.getString("ano").trim();
	          }
	          if (rs.getString("color") != null) {
	            d = ", COLOR: " + rs.getString("color").trim();
	          }
	          if (rs.getString("chasis") != null) {
	            e = ", CHASIS: " + rs.getString("chasis").trim();
	          }
	          if (rs.getString("chapa") != null) {
	            f = ", CHAPA: " + rs.getString("chapa").trim();
	          } else {
	            f = " CHAPA: ********";
	          }
	          double valorvehiculo = rs.getDouble("valor");
	          int moneda = rs.getInt("moneda");
	          nroLetra numero = new nroLetra(0);
	          
	          // Figures come first in parentheses, then the amount in words.
	          volver = "(" + monedaDetalle(moneda) + ut.redondeo(valorvehiculo) + ") " + numero.convertirLetras(Double.valueOf(ut.redondeo2(valorvehiculo))).toUpperCase() + monedaDetalle(moneda).toUpperCase();
	        }
	        rs.close();
	      }
	      catch (Exception e)
	      {
	        JOptionPane.showMessageDialog(this, e.getMessage());
	        e.printStackTrace();
	        return volver;
	      }
	      finally
	      {
	        cerrarConexion(con);
	        DB.desconecta();
	      }
	    }
	    return volver.substring(0, volver.length() - 1);
	  }
	  
	  /**
	   * Vehicle currency names use zero-based codes: 0 guaraníes, 1 dollars, 2 real, 3 peso, 4
	   * euro, anything else empty. Sale currencies use 1-based codes in monedaVenta2.
	   */
	  public String monedaDetalle(int monedaFinal)
	  {
	    String volver = "";
	    if (monedaFinal == 0) {
	      volver = " GUARANIES ";
	    } else if (monedaFinal == 1) {
	      volver = " DOLARES AMERICANOS ";
	    } else if (monedaFinal == 2) {
	      volver = " REAL";
	    } else {
	      if (monedaFinal == 3) {
	        volver = " PESO";
	      }
	      if (monedaFinal == 4) {
	        volver = " EURO";
	      }
	    }
	    return volver;
	  }
	  
	  /**
	   * Returns the condition text and brand, model and year of the first vehicle line of the
	   * sale, or "" when there is none.
	   */
	  private String detalle1(int numventa)
	  {
	    String volver = "";
	    try
	    {
	      DB.conecta();
	      // The CASE takes the first matching branch: ve_recienimportado 0 gives the used text
	      // even when ve_0km is 1.
	      String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa,  CASE    WHEN ve_recienimportado = 0 THEN 'Un vehículo usado,'   WHEN ve_recienimportado = 1 AND ve_0km = 0 AND ve_0km_moto = 0 THEN 'Un vehículo usado,'   WHEN ve_recienimportado = 2 OR ve_recuperado = 0 THEN 'Un vehículo usado,'   WHEN ve_0km = 1 THEN 'Un vehículo 0 KM'   WHEN ve_0km_moto = 1 THEN 'Una moto 0 KM'   ELSE 'OTRO'    END AS estado_vehiculo  FROM ventadet, vehiculo, marca, modelo, anfabricacion, color WHERE ventadet.det_codprod = vehiculo.ve_detprod AND vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND det_nro=" + numventa;
	      DB.executeSQLQuery(sql);
	      if (!DB.resultset.next()) {
	        return volver;
	      }
	      String a = "";
	      String b = "";
	      String c = "";
	      // The condition text opens the description, before brand, model and year.
	      String tipo = DB.resultset.getString("estado_vehiculo");
	      if (DB.resultset.getString("marca") != null) {
	        a = " MARCA: " + DB.resultset.getString("marca").trim();
	      }
	      if (DB.resultset.getString("modelo") != null) {
	        b = ", MODELO: " + DB.resultset.getString("modelo").trim();
	      }
	      if (DB.resultset.getString("ano") != null) {
	        c = ", AÑO: " + DB.resultset.getString("ano").trim();
	      }
	      volver = tipo + a + b + c;
	    }
	    catch (Exception e)
	    {
	      JOptionPane.showMessageDialog(this, e.getMessage());
	      e.printStackTrace();
	      return volver;
	    }
	    finally
	    {
	      DB.desconecta();
	    }
	    return volver;
	  }
	  
	  /**
	   * Returns colour, chassis and plate of the first vehicle line of the sale, or "" when there
	   * is none.
	   */
	  private String detalle2(int numventa)
	  {
	    String volver = "";
	    try
	    {
	      DB.conecta();
	      String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa  FROM ventadet, vehiculo, marca, modelo, anfabricacion, color WHERE ventadet.det_codprod = vehiculo.ve_detprod AND vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND det_nro=" + numventa;
	      DB.executeSQLQuery(sql);
	      if (!DB.resultset.next())
	      {
	        return volver;
	      }
	      else
	      {
	        String a = "";
	        String b = "";
	        String c = "";
	        if (DB.resultset.getString("color") != null) {
	          a = " COLOR: " + DB.resultset.getString("color").trim();
	        }
	        if (DB.resultset.getString("chasis") != null) {
	          b = ", CHASIS: " + DB.resultset.getString("chasis").trim();
	        }
	        try
	        {
	          // A null plate throws inside this inner try and the plate part is left out.
	          if (DB.resultset.getString("chapa").length() > 0) {
	            c = ", CHAPA: " + DB.resultset.getString("chapa").trim();
	          }
	        } catch (Exception ignored) {}
	        volver = a + b + c;
	      }
	    }
	    catch (Exception e)
	    {
	      JOptionPane.showMessageDialog(this, e.getMessage());
	      e.printStackTrace();
	      return volver;
	    }
	    finally
	    {
	      DB.desconecta();
	    }
	    return volver;
	  }
	  
	  /**
	   * Returns emp_nombre for the company code text, the same name imagen used for the logo file;
	   * "" when the code is not numeric or not found.
	   */
	  private String imagenP(String valor)
	  {
	    String volver = "";
	    try
	    {
	      String SQL = "select emp_imagen, emp_nombre from empresa where emp_cod = ?";
	      Connection con = Conexion.conectar();
	      PreparedStatement ps = con.prepareStatement(SQL);
	      // The code text is trimmed and parsed; a non-numeric value goes to the catch.
	      ps.setInt(1, Integer.parseInt(valor.trim()));
	      ResultSet rs = ps.executeQuery();
	      while (rs.next())
	      {
	        volver = rs.getString("emp_nombre");
	      }
	      rs.close();
	      con.close();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    return volver;
	  }
	  
	  /**
	   * Sums, per currency, the cash, card, cheque and deposit columns of the payment row and
	   * writes ', LA SUMA DE ...' for each positive currency, in upper case. Returns "" when no
	   * payment row matches.
	   */
	  private String efectivoEntrega(int numventa, String cliente)
	  {
	    String volver = "";
	    nroLetra numero = new nroLetra(0);
	    Connection con = null;
	    try
	    {
	      // The client is a bound parameter; the sale number, an int, is concatenated.
	      String sql = "SELECT (pven_toteguarani + pven_totcguaranies + pven_tottcguarani + pven_tottdguarani + pven_senaguarani) as guaraniefe,  (pven_totedolar + pven_totcdolar + pven_tottcdolar + pven_tottddolar + pven_senadolar) as dolarefe,   (pven_totereal + pven_totcreal + pven_tottcreal + pven_tottdreal + pven_senareal) as realefe, (pven_totepeso + pven_totcpeso + pven_tottcpeso + pven_tottdpeso + pven_senapeso) as pesoefe, (pven_toteeuro + pven_totceuro + pven_tottceuro + pven_tottdeuro + pven_senaeuro) as euroefe   FROM pagoventa where pven_cliente = ? and pven_numventa =" + numventa;
	      
	      con = Conexion.conectar();
	      PreparedStatement ps = con.prepareStatement(sql);
	      ps.setString(1, cliente);
	      ResultSet rs = ps.executeQuery();
	      if (rs.next())
	      {
	        double guarani = rs.getDouble("guaraniefe");
	        double dolar = rs.getDouble("dolarefe");
	        double real = rs.getDouble("realefe");
	        double peso = rs.getDouble("pesoefe");
	        double euro = rs.getDouble("euroefe");
	        if (guarani > 0.0D) {
	          volver = ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(guarani))) + " GUARANIES (" + ut.redondeo(guarani) + " GUARANIES)";
	        }
	        if (dolar > 0.0D) {
	          volver = volver + ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(dolar))) + " DOLARES AMERICANOS (" + ut.redondeo(dolar) + " DOLARES AMERICANOS)";
	        }
	        if (real > 0.0D) {
	          volver = volver + ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(real))) + " RS (" + ut.redondeo(real) + " RS)";
	        }
	        if (peso > 0.0D) {
	          volver = volver + ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(peso))) + " PESOS (" + ut.redondeo(peso) + " PESOS)";
	        }
	        if (euro > 0.0D) {
	          volver = volver + ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(euro))) + " EUROS (" + ut.redondeo(euro) + " EUROS)";
	        }
	      }
	      rs.close();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    finally
	    {
	      cerrarConexion(con);
	    }
	    return volver.toUpperCase();
	  }
	  
	 /**
	  * Returns pven_nota of the payment row for the client and sale, 0 when there is none or the
	  * query fails.
	  */
	 private int verificarSiVehiculo(int numventa, String cliente) {
		    int volver = 0;
		    Connection con = null;
		    try
		    {
		      String sql = "SELECT pven_nota FROM pagoventa where pven_cliente = ? and pven_numventa =" + numventa;
		      
		      con = Conexion.conectar();
		      PreparedStatement ps = con.prepareStatement(sql);
		      ps.setString(1, cliente);
		      ResultSet rs = ps.executeQuery();
		      if (rs.next())
		      {
		        volver = rs.getInt("pven_nota");
		      }
		      rs.close();
		    }
		    catch (Exception e)
		    {
		      e.printStackTrace();
		    }
		    finally
		    {
		      cerrarConexion(con);
		    }
		    return volver;
	  }
	  
	  /**
	   * Shows or hides the vehicle trade-in controls from the sale's delivery rows. A VEHICULO row
	   * shows them all; any other row hides the certification button and the cedula and name
	   * fields but leaves the contract and autofactura buttons as they are.
	   */
	  private void verificarSiVeh(int numventa)
	  {
	    try
	    {
	      DB.conecta();
	      // Rows are ordered by type text, so the last row decides the three controls both
	      // branches touch.
	      String sql = "SELECT pen_tipooperacion as tipo, pen_detalle as detalle, pen_monto as monto,   ven_moneda as moneda, case when ven_moneda = 1 then 'GUARANIES'   when ven_moneda = 2 then 'DOLARES'    when ven_moneda = 3 then 'REALES'   when ven_moneda = 3 then 'PESOS' ELSE 'EUROS' end AS monedadetalle, ven_nropresupuesto, ven_total\t FROM presupuesto_entrega, ventacab WHERE ven_nropresupuesto = pen_venta  and pen_borrado = 0 and ven_nro =" + numventa + " ORDER BY pen_tipooperacion";
	      
	      DB.executeSQLQuery(sql);
	      while (DB.resultset.next()) {
	        if (DB.resultset.getString("tipo").trim().equals("VEHICULO"))
	        {
	          this.txtCodCliente.setVisible(true);
	          this.txtCliNombre.setVisible(true);
	          this.btnContratoCompra.setVisible(true);
	          this.btnContratoSinVehiculo.setVisible(true);
	          this.btnAutoFac.setVisible(true);
	          this.btnCertificacionCompra.setVisible(true);
	        }
	        else
	        {
	          this.btnCertificacionCompra.setVisible(false);
	          this.txtCodCliente.setVisible(false);
	          this.txtCliNombre.setVisible(false);
	        }
	      }
	      DB.desconecta();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	  }
    /**
     * Returns 1 when any currency has a positive sum of cash, card and deposit columns for the
     * payment row; the cheque columns are not part of these sums.
     */
    private int verificarSiEfec(int numventa, String cliente){
        int volver = 0;
        try{
            DB.conecta();
            String sql = "SELECT (pven_toteguarani  + pven_tottcguarani + pven_tottdguarani + pven_senaguarani) as guaraniefe, "
                    + " (pven_totedolar  + pven_tottcdolar + pven_tottddolar + pven_senadolar) as dolarefe,  "
                    + " (pven_totereal  + pven_tottcreal + pven_tottdreal + pven_senareal) as realefe, "
                    + "(pven_totepeso  + pven_tottcpeso + pven_tottdpeso + pven_senapeso) as pesoefe, "
                    + "(pven_toteeuro  + pven_tottceuro + pven_tottdeuro + pven_senaeuro) as euroefe   "
                    + "FROM pagoventa where pven_cliente = '"+cliente+"' and pven_numventa ="+ numventa;
            DB.executeSQLQuery(sql);
            System.out.println(sql);
            if (DB.resultset.next()) {
                double guarani = DB.resultset.getDouble("guaraniefe");
                double dolar = DB.resultset.getDouble("dolarefe");
                double real = DB.resultset.getDouble("realefe");
                double peso = DB.resultset.getDouble("pesoefe");
                double euro = DB.resultset.getDouble("euroefe");
                if(guarani > 0){
                    volver = 1;
                }
                if(dolar > 0){
                    volver = 1;
                }
                if(real > 0){
                    volver = 1;
                }
                if(peso > 0){
                    volver = 1;
                }
                if(euro > 0){
                    volver = 1;
                }
            }
        }catch (Exception e) {            
            e.printStackTrace();
        }
        return volver;  
    }
    /**
     * Returns 1 when the sale has any instalment of type R, 0 otherwise.
     */
    private int verificarRefuerzo(int numventa){
        int volver = 0;
        try{
            DB.conecta();
            String sql = "SELECT vcta_tipocuota FROM vencuota where vcta_tipocuota = 'R' and vcta_numventa ="+numventa;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = 1;
            }
        }catch (Exception e) {            
            e.printStackTrace();
        }
        return volver;  
    }
    
    /**
     * Joins the formadepagosaldo rows of the credit as 'detail currency(amount currency)',
     * separated by ', y '; two rows give 'A, y B' and none gives "".
     */
    private String formadepagosaldo(int credito){        
        String volver = "";
        try{
            DB.conecta();
            String sql = "SELECT cuota, detalle, moneda  FROM formadepagosaldo WHERE credito = " + credito ;
            DB.executeSQLQuery(sql);
            int sw=0;
            while (DB.resultset.next()) {  
                // Each row reads its own detail text and currency name.
                String valor = DB.resultset.getString("detalle") + DB.resultset.getString("moneda") + "("+ ut.cambDecimal(DB.resultset.getDouble("cuota")) + DB.resultset.getString("moneda")+ ")";
                if(sw == 0){
                    sw=1;
                    volver = valor;
                }else{
                    volver += ", y " + valor;
                }
            }
        }catch (Exception e) {            
            e.printStackTrace();
        }
        return volver;
    }
    /**
     * Sums the type R instalments and lists their dates: two reinforcements of 1000 give a count
     * of 2, a total of 2000 and ', d1, d2' as the dates.
     */
    private String refuerzo(int numventa){
        String volver = "";
        double primer = 0;
        String fecha = "";
        nroLetra numero = new nroLetra(0);
        double i = 0d;
        try{
            DB.conecta();
            String sql = "SELECT vcta_tipocuota, vcta_totcuota as monto, trim(vcta_fechavenci) as fecha FROM vencuota where vcta_tipocuota = 'R' and vcta_numventa ="+numventa+" order by vcta_nro";
            DB.executeSQLQuery(sql);            
            while(DB.resultset.next()){  
                primer += DB.resultset.getDouble("monto");
                fecha += ", " +DB.resultset.getString("fecha");                
                i++;
            }
            int r = (int)i;
            // The count is spelled from the double counter and also printed as an int in
            // parentheses.
            volver = "(" + r +") " + numero.convertirLetras(i).toUpperCase() + " REFUERZO(S) POR EL MONTO TOTAL DE, " + numero.convertirLetras(ut.redondeo2(primer)) + monedaVenta2(numventa+"") + " (" + ut.redondeo(primer)+ monedaVenta2(numventa+"") + ") , con vencimiento el día " + fecha;
        }catch(Exception e){
            e.printStackTrace();
            
        }   
        return volver;
    }
    
    /**
     * Counts type C instalments; the amount printed is that of the last row read and the date that
     * of the first, so a uniform schedule prints its count, its per-instalment amount and its
     * first due date.
     */
    private String cuota(int numventa){
        String volver = "";
        double primer = 0;
        String fecha = "";
        nroLetra numero = new nroLetra(0);
        double i = 0d;
        try{
            DB.conecta();
            String sql = "SELECT vcta_tipocuota, vcta_totcuota as monto, vcta_fechavenci as fecha FROM vencuota where vcta_tipocuota = 'C' and vcta_numventa ="+numventa+" order by vcta_nro , vcta_fechavenci";
            DB.executeSQLQuery(sql);
            
            while(DB.resultset.next()){  
                // Overwritten on each row.
                primer = DB.resultset.getDouble("monto");
                if(i==0){
                    // Only the first row's date is kept.
                    fecha = DB.resultset.getString("fecha");
                }
                i++;
            }
            int r = (int)i;
            volver = " (" + r +") " + numero.convertirLetras(i).toUpperCase() + " CUOTA(S) POR LA SUMA DE, " +  numero.convertirLetras(ut.redondeo2(primer)) + monedaVenta2(numventa+"") +" (" + ut.redondeo(primer) + monedaVenta2(numventa+"")+"), Siendo la primera fecha de Pago el día," + fecha.trim();
            
        }catch(Exception e){
            e.printStackTrace();
        }
        return volver;
    }
    
    /**
     * Returns 1 when the client has a second holder. A zero-length cli_segundonombre gives 0,
     * while a NULL length does not match the WHEN and falls to ELSE 1.
     */
    private int Vericlii(String cliente){
        int volver = 0;
        try{
            DB.conecta();
            String sql = "SELECT ( CASE WHEN length(cli_segundonombre) = 0 THEN 0 ELSE 1 END) "
                    + "AS nro FROM clientes WHERE cli_cedula = '"+cliente +"'";
            DB.executeSQLQuery(sql);
            if(DB.resultset.next()){
                volver = DB.resultset.getInt("nro");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }
    
    /**
     * Returns 'Sr(a). <second name> con cedula ... <second cedula>' for the client, or "" when no
     * row matches.
     */
    private String verClisegu(String cedula){
        String volver = "";
        try{
            DB.conecta();
            String sql = "SELECT 'Sr(a). ' || cli_segundonombre || ' con cedula de identidad Nroº '||cli_segundoci as c "
                    + "FROM clientes where cli_cedula = '"+cedula+"'";
            DB.executeSQLQuery(sql);
            if(DB.resultset.next()){
                volver = DB.resultset.getString("c");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        return volver;
    }
    
    /**
     * Returns pven_cheque of the payment row for the client and sale, 0 when none.
     */
    private int verificaSiCheque(int numventa, String cliente){
        int volver = 0;
        try{
            DB.conecta();
            String sql = "SELECT pven_cheque FROM pagoventa where pven_cliente = '"+cliente+"' and pven_numventa ="+ numventa;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("pven_cheque");
            }
            DB.desconecta();
        }catch (Exception e) {            
            e.printStackTrace();
        }
        return volver;
    }
    /**
     * Finds the payment row of the client and sale, then lists each cheque recorded under it with
     * bank, number and amount in words and figures; currency codes 1 to 5 are described and others
     * skipped.
     */
    private String chequeEntrega(int numventa, String cliente){
        String volver = "";
        nroLetra numero = new nroLetra(0);
        int codigopago = 0;
        try{
            DB.conecta();
            String sql = "SELECT pven_nro FROM pagoventa where pven_cliente = '"+cliente+"' and pven_numventa ="+ numventa;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                codigopago = DB.resultset.getInt("pven_nro");
            }
            DB.desconecta();
        }catch (Exception e) {            
            e.printStackTrace();
        }try{
            DB.conecta();  
            // Cheques are linked to the payment row number found above; 0 when no payment row
            // exists.
            String sql = "SELECT ban_descripcion, che_numcheque, che_monto, che_moneda, ban_nro FROM chequereci, banco WHERE che_banco = ban_nro AND che_numventa = "+codigopago;
            DB.executeSQLQuery(sql);             
            while(DB.resultset.next()){
                int moneda = DB.resultset.getInt("che_moneda");
                double monto = DB.resultset.getDouble("che_monto");
               if(moneda ==1){
                   volver += ", (1) Un cheque de " + DB.resultset.getString("ban_descripcion").trim() + " con Cta. Cte. nnro " + DB.resultset.getString("che_numcheque").trim() + " de valor " + numero.convertirLetras(ut.redondeo2(monto)) + " GUARANIES (" + ut.redondeo(monto) + " GUARANIES)";
               }
               if(moneda ==2){
                   volver += ", (1) Un cheque de " + DB.resultset.getString("ban_descripcion").trim() + " con Cta. Cte. nnro " + DB.resultset.getString("che_numcheque").trim() + " de valor " + numero.convertirLetras(ut.redondeo2(monto)) + " DOLARES AMERICANOS (" + ut.redondeo(monto) + " DOLARES AMERICANOS)";
               }
               if(moneda ==3){
                   volver += ", (1) Un cheque de " + DB.resultset.getString("ban_descripcion").trim() + " con Cta. Cte. nnro " + DB.resultset.getString("che_numcheque").trim() + " de valor " + numero.convertirLetras(ut.redondeo2(monto)) + " RS (" + ut.redondeo(monto) + " RS)";
               }
               if(moneda ==4){
                   volver += ", (1) Un cheque de " + DB.resultset.getString("ban_descripcion").trim() + " con Cta. Cte. nnro " + DB.resultset.getString("che_numcheque").trim() + " de valor " + numero.convertirLetras(ut.redondeo2(monto)) + " PESOS (" + ut.redondeo(monto) + " PESOS)";
               }
               if(moneda ==5){
                   volver += ", (1) Un cheque de " + DB.resultset.getString("ban_descripcion").trim() + " con Cta. Cte. nnro " + DB.resultset.getString("che_numcheque").trim() + " de valor " + numero.convertirLetras(ut.redondeo2(monto)) + " EUROS (" + ut.redondeo(monto) + " EUROS)";
               }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return volver.toUpperCase();
    }
    /**
     * Loads the header of a non-deleted sale into ventacab, with the client name from clientes and
     * the total reduced by totalvehiculo, then loads its items through buscaDet. A missing sale
     * shows 'Factura no encontrada' and leaves ventacab as it was.
     */
    public void numOperacion(int numero){
        try {
                DB.conecta();
                
                // The left joins add the client name and payment totals; the first returned row is
                // used.
                String SQL = "select ven_total, ven_cliente,ven_tipo, ven_usuario, ven_descuento, "
                        + "ven_vendedor, cli_nombre, cli_apelli, pven_totalgs,ven_regturista,"
                        + "pven_montorgs,ven_hora,ven_fecha, ven_saldoanterior, ven_moneda,"
                        + " ven_transporte, ven_guia from ventacab "
                        + " left join clientes on cli_cedula=ven_cliente "
                        + "left join pagoventa on pven_tipventa = ven_tipo and pven_numventa=ven_nro "
                        + "where ven_nro="+numero+" and ven_borrado = 0 ";
                System.out.println(SQL);
                SQL.concat(" limit 1");
                DB.executeSQLQuery(SQL);
                if(DB.resultset.next()){
                    ventacab=new VentacabVO();
                    ventacab.setCodigo(numero);
                    ventacab.setCliente(new ClienteVO());
                    ventacab.getCliente().setCedula(DB.resultset.getString("ven_cliente"));
                    ventacab.getCliente().setNombre(DB.resultset.getString("cli_nombre").trim());
                    ventacab.getCliente().setApellido(DB.resultset.getString("cli_apelli").trim());
                    ventacab.setTipoventa(DB.resultset.getInt("ven_tipo"));

                    ventacab.setUsuario(DB.resultset.getInt("ven_usuario"));
                    ventacab.setDescuento(DB.resultset.getDouble("ven_descuento"));
                    ventacab.setFecha(DB.resultset.getString("ven_fecha"));
                    ventacab.setMoneda(DB.resultset.getInt("ven_moneda"));
                    ventacab.setHora(DB.resultset.getString("ven_hora"));
                    // totalvehiculo is subtracted from the stored total.
                    ventacab.setTotal(DB.resultset.getDouble("ven_total")-totalvehiculo);
                    ventacab.setVendedor(DB.resultset.getInt("ven_vendedor"));
                    ventacab.setVen_transporte(new TransporteVO());
                    ventacab.getVen_transporte().setCodigo(DB.resultset.getInt("ven_transporte"));
                    ventacab.setVen_guia(DB.resultset.getInt("ven_guia"));
                    ventacab.setVen_regturista(DB.resultset.getInt("ven_regturista"));
                    // Items are loaded only after the header, so listaproducto matches this sale.
                    buscaDet();
                }else{
                    JOptionPane.showMessageDialog(null, "Factura no encontrada!!! ");
                    
                }            
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta : "+e.getMessage());
             e.printStackTrace();
         } finally {
            DB.desconecta();            
         }
    }
    
    
    
    
    /**
     * Rebuilds listaproducto from the non-deleted detail lines of the sale in txtNumventa:
     * quantity, prices, discount and product data, with each line total reduced by totalvehiculo
     * and iva set to 10.
     */
    private void buscaDet(){
        try {
             listaproducto= new ArrayList<>();
             double totit=0,tot=0;
             DB.conecta();
             // The sale number comes from txtNumventa, parsed as an int.
             String SQL="select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, det_descuento,"
                     + " det_lote, det_total, pro_detallelargo, pro_imppro, pro_vehiculo, pro_iva "
                     + "from ventadet inner join productos on det_codprod=pro_codori "
                     + "where det_nro="+Integer.parseInt(txtNumventa.getText())+" and det_borrado=0";
             DB.executeSQLQuery(SQL);
             while(DB.resultset.next()){
                 VentadetVO ven=new VentadetVO();
                 ven.setProducto(new ProductosVO());
                 ven.getProducto().setDstock(new DepstockVO());
                 ven.getProducto().getDstock().setLote(DB.resultset.getString("det_lote"));
                 ven.getProducto().setCodorigen(DB.resultset.getString("det_codprod"));                 
                 ven.getProducto().setDetalle(DB.resultset.getString("pro_detallelargo"));
                 ven.getProducto().setPro_vehiculo(DB.resultset.getInt("pro_vehiculo"));
                 ven.setCantidad(DB.resultset.getDouble("det_cantidad"));
                 ven.setPrecioventa(DB.resultset.getDouble("det_preciov"));
                 ven.setPrecioventa1(DB.resultset.getDouble("det_preciov1"));
                 // totalvehiculo is subtracted from each line total.
                 ven.setTotalitem(DB.resultset.getDouble("det_total")-totalvehiculo);
                 ven.getProducto().setPro_imppro(DB.resultset.getInt("pro_imppro"));
                 // Every loaded item is put in the iva 10 column, whatever pro_iva holds.
                 ven.setIva(10);
                 ven.setDescuentoitem(DB.resultset.getDouble("det_descuento"));
                 listaproducto.add(ven);
             }
         } catch (Exception e) {
             JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! "+e.getMessage());
             e.printStackTrace();
         } finally {
            DB.desconecta();
            
         }
    }
    
    /**
     * Prints invoices of 19 items through ImpNotadis; the header carries totals per tax column and
     * the IVA as totiva5 / 21 and totiva10 / 11, so 2100 in the iva5 column gives 100.
     */
    private void impLegalMat(){
        // art: maximum number of items per printed invoice
        int numfact=1, art=19;       
        if(listaproducto.size()>art){
            numfact=2;
        }
        if(listaproducto.size()>art*2){
            numfact=3;
        }
        if(listaproducto.size()>art*3){
            numfact=4;
        }
        if(listaproducto.size()>art*4){
            numfact=5;
        }
        if(listaproducto.size()>art*5){
            numfact=6;
        }
        if(listaproducto.size()>art*6){
            numfact=7;
        }
        if(listaproducto.size()>art*7){
            numfact=8;
        }
        if(listaproducto.size()>art*8){
            numfact=9;
        }
        if(listaproducto.size()>art*9){
            numfact=10;
        }
        int ind=0;
        for(int i=1;i<=numfact;i++){
            double totexenta = 0,totiva5 = 0,totiva10 = 0,totfact =0, total = 0;
            List<String[]> lis = new ArrayList<>();
            int pro=0;
            // Skipped items still advance pro, so they count against the page size.
            while((pro+ind)<listaproducto.size() && pro<art){
                if(listaproducto.get(ind+pro).getProducto().getPro_imppro()==0){
                    double exenta = 0, iva5s=0, iva10s = 0;
                    int iva = 0;
                    iva = listaproducto.get(ind+pro).getIva();
                    if(iva ==0){
                        exenta += listaproducto.get(ind+pro).getTotalitem();
                    }
                    if(iva == 5){
                        iva5s += listaproducto.get(ind+pro).getTotalitem();
                    }
                    if(iva == 10){
                        iva10s += listaproducto.get(ind+pro).getTotalitem();
                    }
                    totfact += listaproducto.get(ind+pro).getTotalitem();
                    totiva5 += iva5s;
                    totiva10 += iva10s;
                    totexenta += exenta;
                    total += listaproducto.get(ind+pro).getPrecioventa();
                     String []dat ={ut.redondeo(listaproducto.get(ind+pro).getCantidad()),detalleEE(listaproducto.get(ind+pro).getProducto().getCodorigen()),ut.redondeo(listaproducto.get(ind+pro).getPrecioventa()),ut.redondeo(exenta),ut.redondeo(iva5s),ut.redondeo(iva10s)};
                     lis.add(dat);
                }
                pro++;
            }
        String[]meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};
        // dat[4] is not assigned in this method.
        String[]dat = new String[19];
        if(ventacab.getTipoventa()==1){
            dat[0] = "CONTADO";
        }else{
            dat[0] = "CREDITO";
        } 
        String fechafactura = ut.dataString(txtFechaFactura.getDate());
        // The invoice date is printed as 'dd de <month> del yyyy'.
        dat[1]= fechafactura.substring(0,2) + " de " + meses[Integer.parseInt(fechafactura.substring(3,5))-1] + " del " +fechafactura.substring((6),(10));
        dat[2] = "";
        dat[3]= ventacab.getCodigo()+ "";
        ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+ut.trim(ventacab.getCliente().getCedula())+"'");
        dat[5]= ut.trim(cli.getNombre()) + " " + ut.trim(cli.getApellido());
        if(cli.getCli_contribuyente() == 1){
            dat[6] = ut.trim(cli.getCedula()) + " - " +  ut.trim(cli.getDiv());
        }else{
            dat[6] = ut.trim(cli.getCedula());
        }
        dat[7]= ut.trim(cli.getDireccion());
        dat[8]= ut.trim(cli.getTelefono());
        dat[9]= ut.redondeo(totexenta);
        dat[10]= ut.redondeo(totiva5);
        dat[11]= ut.redondeo(totiva10);
        dat[12]= ut.redondeo(totfact);
        // Each tax column is divided by its own factor, and dat[15] adds both results.
        dat[13]= ut.redondeo(totiva5/21);
        dat[14]= ut.redondeo(totiva10/11);
        dat[15]= ut.redondeo((totiva5/21) + (totiva10/11));
        nroLetra numero = new nroLetra(0);
        if(total - Math.floor(total) > 0){
            double ver = Math.round((total - Math.floor(total))*100);
            if(ventacab.getMoneda() == 1){
                dat[16] = "GUARANIES " + numero.convertirLetras(total);
            }else{
                dat[16] = "DOLARES AMERICANOS " + numero.convertirLetras(total) + " con " + numero.convertirLetras(ver) + " centavos";
            }
        }else{
            if(ventacab.getMoneda() == 1){
                dat[16] = "GUARANIES " + numero.convertirLetras(total);
            }else{
                dat[16] = "DOLARES AMERICANOS " + numero.convertirLetras(total) + " con cero centavos";
            }
        }
        if(ventacab.getMoneda() == 1){
                dat[17] = "X";
                dat[18] = "";
        }else{
            dat[17] = "";
            dat[18] = "X";
        }

        // One ImpNotadis call per page.
        ImpNotadis in=new ImpNotadis();
        in.runLegalHVN(lis,dat);
        // Moves to the next 19 items.
        ind+=art;    
        
        }
    }

    /**
     * Returns the spaced description of the vehicle whose ve_detprod equals num, with '*****' for
     * a missing plate, or "" when none matches.
     */
    private String detalleEE(String num) {
        String volver = "";
        try {
            DB.conecta();
            String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa "
                    + " FROM vehiculo, marca, modelo, anfabricacion, color WHERE "
                    + "vehiculo.ve_marca = marca.mar_cod AND "
                    + "vehiculo.ve_modelo = modelo.mo_cod AND "
                    + "vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND "
                    + "vehiculo.ve_color = color.co_cod AND "
                    + "ve_detprod='" + num + "'";

            DB.executeSQLQuery(sql);

            // Only the first matching vehicle is described.
            if (DB.resultset.next()) {
                String a = "", b = "", c = "", d = "", e = "", f = "";

                if (DB.resultset.getString("marca") != null) {
                    a = "  MARCA:  " + DB.resultset.getString("marca").trim();
                }
                if (DB.resultset.getString("modelo") != null) {
                    b = ",  MODELO:  " + DB.resultset.getString("modelo").trim();
                }
                if (DB.resultset.getString("ano") != null) {
                    c = ",  AÑO:  " + DB.resultset.getString("ano").trim();
                }
                if (DB.resultset.getString("color") != null) {
                    d = ", COLOR:  " + DB.resultset.getString("color").trim();
                }
                if (DB.resultset.getString("chasis") != null) {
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

    /**
     * Builds the payment text from the sale's delivery rows: a vehicle clause using the product
     * description of the chassis, deposit, combined cash and cards, each cheque with number and
     * bank, and each bank transfer. The vehicle clause is assigned, not appended, so only the last
     * VEHICULO row appears.
     */
    private String entregaSegunda(int numventa) {

        String volver = "";
        nroLetra numero = new nroLetra(0);
        List<String[]> liss = new ArrayList<String[]>();
        try {
            DB.conecta();
            // The currency name follows ven_moneda, with every code outside 1 to 4 named EUROS.
            String sql = "SELECT "
                    + "pen_tipooperacion as tipo, "
                    + "pen_detalle as detalle, "
                    + "pen_monto as monto,   "
                     + "ven_moneda as moneda, "
                    + "case when ven_moneda = 1 then 'GUARANIES'   "
                    + "when ven_moneda = 2 then 'DOLARES'    "
                    + "when ven_moneda = 3 then 'REALES'   "
                    + "when ven_moneda = 4 then 'PESOS' ELSE 'EUROS' end AS monedadetalle, ven_nropresupuesto\t "
                    + "FROM "
                    + "presupuesto_entrega, "
                    + "ventacab "
                    + "WHERE "
                    + "ven_nropresupuesto = pen_venta  "
                    + "and pen_borrado = 0 "
                    + "and ven_nro =" + numventa
                    + " ORDER BY pen_tipooperacion";

			DB.executeSQLQuery(sql);
			System.out.println("sql-< " + sql);

			while (DB.resultset.next()) {

				String[] s = {
						DB.resultset.getString("tipo"),
						DB.resultset.getString("detalle"),
						ut.redondeo(DB.resultset.getDouble("monto")),
						DB.resultset.getInt("moneda") + "",
						DB.resultset.getString("monedadetalle"),
						DB.resultset.getInt("ven_nropresupuesto") + "" };
				liss.add(s);
			}

            // The connection is released before the product and bank lookups below.
            DB.desconecta();

            double totalefe = 0;
            double totalsena = 0;
			String monedaventa = "";
            for (int i = 0; i < liss.size(); i++) {

                String[] lista = liss.get(i);

                // Cash and both card types are summed into one cash clause.
                if (
                		lista[0].trim().equals("EFECTIVO") 
                		|| lista[0].trim().equals("TARJETA CREDITO")
                		|| lista[0].trim().equals("TARJETA DEBITO"))
                    totalefe += ut.cambNumero(lista[2]);
                if (lista[0].trim().equals("SEÑA"))
                    totalsena += ut.cambNumero(lista[2]);

                // The currency name of the last row is used for the clauses.
                monedaventa = lista[4].trim();

            }

            String detallefe = "";

            if (totalefe > 0) {
                String detalle = numero.convertirLetras(ut.redondeo2(totalefe));
                detallefe = ", y del cual EL VENDEDOR recibirá la suma equivalente a " + monedaventa + " " + detalle
                        + " (" + ut.redondeo(totalefe) + "),  Suma de Dinero que el Vendedor declara haber recibido íntegramente de manos del Comprador sirviendo el presente instrumento de suficiente recibo en forma.";
            }

            String detalleSeña = "";
            if (totalsena > 0) {
                detalleSeña = ", y EL VENDEDOR RECIBIO la suma equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(ut.redondeo2(totalsena))) + " (" + ut.redondeo(totalsena)
                        + ") en concepto de seña";
            }

            String detalleVehiculo = "";

            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                if (lista[0].trim().equals("VEHICULO")) {
                    // The detail 'label : chassis' gives the chassis for the product lookup.
                    String[] chasis = lista[1].trim().toString().split(" : ");
                    ProductosVO auto = DAOProductos.BuscaDetalleprod(chasis[1]);
                    detalleVehiculo = ", y EL VENDEDOR recibirá un automovil de la  " + auto.getDetalle() + " equivalente a  "
                            + monedaventa + " " + numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2]))))
                            + " (" + ut.redondeo(ut.cambNumero(lista[2]))
                            + "), vehículo que el vendedor la recibe a su entera conformidad y aceptación en el estado en que se encuentra. ";
                }
            }

            String detallecheque = "";
            String detallebanco = "";
            int sw = 0, sw2 = 0;
            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);

                if (lista[0].trim().equals("CHEQUE")) {
                    if (sw == 0) {
                        detallecheque = ", y del cual EL VENDEDOR recibirá ";
                        sw = 1;
                    }
                    String[] cheq = lista[1].trim().toString().split(" : ");
                    // Each cheque adds its number and bank to the running text.
                    detallecheque = detallecheque + ", un cheque nro " + cheq[1].trim()
                            + " del " + DAOChequereci.banco(cheq[1].trim(), lista[5].trim())
                            + " equivalente a  " + monedaventa + " "
                            + numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2]))))
                            + " (" + ut.redondeo(ut.cambNumero(lista[2])) + ")";
                }
                if (lista[0].trim().equals("BANCO")) {
                    if (sw2 == 0) {
                        detallebanco = ", y del cual EL VENDEDOR recibirá ";
                        sw2 = 1;
                    }
                    // Each bank row adds its detail text and amount.
                    detallebanco = detallebanco + ", UNA " + lista[1].trim() + " equivalente a  " + monedaventa + " "
                            + numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2])))) + " ("
                            + ut.redondeo(ut.cambNumero(lista[2])) + ")";
                }
            }

            // Order of the result: vehicle, deposit, cash, cheques, banks.
            volver = detalleVehiculo + detalleSeña + detallefe + detallecheque + detallebanco;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return volver;

    }

    /**
     * Builds the same payment text from the delivery table on screen, using column 7, the final
     * amount including the fictitious part, and the currency name from jLabel23. Each type appends
     * its own clause; the result orders vehicle, deposit, cash, cheque, bank, credit card and
     * debit card. Example: an EFECTIVO row with 5500 in column 7 yields one cash clause with the
     * words and figures of 5500.
     */
    private String entregaSegundaFicticio(int numventa) {
        String volver = "";
        nroLetra numero = new nroLetra(0);


        // selecciona la moneda de la venta
        String monedaventa = jLabel23.getText();


        String detallefe = "";
        String detalleVehiculo = "";
        String detalleSeña = "";
        String detallecheque = "";
        String detallebanco = "";
        String detalletarjetacredito = "";
        String detalletarjetadebito = "";
        int sw = 0, sw2 = 0;

        // Rows are read in table order, so clauses of one type follow the row order.
        for (int s = 0; s < tablaEntrega.getRowCount(); s++) {

        	tablaEntrega.getValueAt(s, 0).toString();
			String tipo = tablaEntrega.getValueAt(s,1).toString().trim();
			String detalletabla = tablaEntrega.getValueAt(s, 2).toString();
			ut.cambNumero(tablaEntrega.getValueAt(s, 3).toString());
			// The currency column holds 'n - NAME' as mostrar wrote it.
			String[] moneda = tablaEntrega.getValueAt(s, 4).toString().split(" - ");
			// Column 7 already includes any amount added by double click.
			double montoventa = ut.cambNumero(tablaEntrega.getValueAt(s, 7).toString());

            if (tipo.equals("EFECTIVO")) {

                String detalle = numero.convertirLetras(montoventa);

                detallefe = detallefe + ", y del cual EL VENDEDOR recibirá la suma equivalente a "
                        + monedaventa + " " + detalle + " ("
                        + ut.cambDecimal(montoventa)
                        + "),  Suma de Dinero que el Vendedor declara haber recibido íntegramente de manos del Comprador sirviendo el presente instrumento de suficiente recibo en forma.";
            }

            if (tipo.equals("VEHICULO")) {

                String[] chasis = detalletabla.trim().toString().split(" : ");
                ProductosVO auto = DAOProductos.BuscaDetalleprod(chasis[1]);
                // A detail without ' : ' makes chasis[1] throw, and the exception reaches the
                // caller.
                detalleVehiculo = detalleVehiculo + ", y EL VENDEDOR recibirá un automovil de la  " + auto.getDetalle()
                        + " equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(montoventa)) + " (" + ut.cambDecimal(montoventa)
                        + "), vehículo que el vendedor la recibe a su entera conformidad y aceptación en el estado en que se encuentra. ";

            }

            if (tipo.equals("SEÑA")) {
                detalleSeña = detalleSeña + ", y EL VENDEDOR RECIBIO la suma equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(montoventa))
                        + " (" + ut.cambDecimal(montoventa) + ") en concepto de seña";
            }

            if (tipo.equals("CHEQUE")) {
                if (sw == 0) {
                    detallecheque = ", y del cual EL VENDEDOR recibirá ";
                    sw = 1;
                }
                // The cheque number after ' : ' and the sale's budget number identify the bank;
                // the budget lookup runs once per cheque row.
                String[] cheq = detalletabla.trim().toString().split(" : ");
                detallecheque = detallecheque + ", un cheque del "
                        + DAOChequereci.banco(cheq[1].trim(), nroPresupuesto(numventa))
                        + " equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(montoventa))
                        + " (" + ut.cambDecimal(montoventa) + ")";
            }

            if (tipo.equals("BANCO")) {
                if (sw2 == 0) {
                    detallebanco = ", y del cual EL VENDEDOR recibirá ";
                    sw2 = 1;
                }
                detallebanco = detallebanco + ", UNA " + detalletabla.trim()
                        + " equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(montoventa))
                        + " (" + ut.cambDecimal(montoventa) + ")";

            }

            if (tipo.equals("TARJETA CREDITO")) {

                String detalle = numero.convertirLetras(montoventa);

                detalletarjetacredito = detalletarjetacredito + ", y del cual EL VENDEDOR recibirá la suma equivalente a "
                        + monedaventa + " por Tarjeta de Credito " + detalle + " ("
                        + ut.cambDecimal(montoventa)
                        + "),";
            }
            
            if (tipo.equals("TARJETA DEBITO")) {
                String detalle = numero.convertirLetras(montoventa);
                detalletarjetadebito = detalletarjetadebito + ", y del cual EL VENDEDOR recibirá la suma equivalente a "
                        + monedaventa + " por Tarjeta de Debito " + detalle + " ("
                        + ut.cambDecimal(montoventa)
                        + "),";
            }

        }

        // Cards come last, after the bank clauses.
        volver = detalleVehiculo + detalleSeña + detallefe + detallecheque + detallebanco + detalletarjetacredito + detalletarjetadebito;

        return volver;

    }

    /**
     * Returns the sale's budget number as text, or "" when the sale is missing.
     */
    private String nroPresupuesto(int numventa) {
        String volver = "";
        try {
            Connection con = Conexion.conectar();
            PreparedStatement ps = con.prepareStatement("SELECT ven_nropresupuesto FROM ventacab where ven_nro = ?");
            ps.setLong(1, numventa);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                volver = rs.getInt("ven_nropresupuesto") + "";
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }

    /**
     * States how many generated notes exist for the sale's budget and their total, in words and
     * figures with the currency name. With no notes the count is 0 and the NULL sum reads as 0.
     */
    private String pagareNuevo(int numventa) {

        String volver = "";

        try {
            DB.conecta();
            String sql = "SELECT ven_nropresupuesto , case when ven_moneda=1 then 'GUARANIES' when ven_moneda=2 then 'DOLARES' when ven_moneda=3 then 'REALES' when ven_moneda=4 then 'PESOS' ELSE 'EUROS' END as moneda FROM ventacab where ven_borrado=0 and ven_nro = " + numventa;
            DB.executeSQLQuery(sql);
            int presu = 0;
            String moneda = "";
            if (DB.resultset.next()) {
                presu = DB.resultset.getInt("ven_nropresupuesto");
                moneda = DB.resultset.getString("moneda");
            }
            DB.desconecta();
            nroLetra numero = new nroLetra(0);
            DB.conecta();
            // Count and sum are read in one query over pag_credito equal to the budget number.
            String sql2 = "SELECT count(pag_nro) AS cantidad , sum(pag_monto) as monto FROM pagaregenerado where pag_credito =" + presu;

            DB.executeSQLQuery(sql2);

            if (DB.resultset.next()) {

                int cantidad = DB.resultset.getInt("cantidad");
                // The count is read as a double too, for the converter.
                double cant = DB.resultset.getDouble("cantidad");
                double monto = ut.redondeo2(DB.resultset.getDouble("monto"));

                // Example: 3 notes give 'DE LAS CUALES SE FIRMARAN 3(' followed by the words for 3
                // and the total in words and figures.
                volver = "DE LAS CUALES SE FIRMARAN " + cantidad + "("
                        + numero.convertirLetras(Double.valueOf(cant))
                        + ") PAGARE(S) EN UN VALOR TOTAL DE " + moneda + " "
                        + numero.convertirLetras(Double.valueOf(ut.redondeo2(monto))) + " (" + ut.redondeo(monto) + "). ";

            }

            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return volver;

    }

    /**
     * Returns the clausulaterreno text recorded for the client's cedula, or "" when none.
     */
    private String saberCliente(ClienteVO cliente) {

        String volver = "";

        DB.conecta();
        try {

            // The cedula is placed in the literal as it is.
            String sql = "select * from cliente_terreno where cli_cedula = '" + cliente.getCedula() + "'";

            DB.executeSQLQuery(sql);

            if (DB.resultset.next()) {
                volver = DB.resultset.getString("clausulaterreno");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }

        return volver;

    }

    /**
     * Returns ven_tercero of the sale, 0 when not found.
     */
    private int sabertercero(int venta) {

        int volver = 0;

        DB.conecta();
        try {

            String sql = "select ven_tercero from ventacab where ven_nro=" + venta;

            DB.executeSQLQuery(sql);

            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("ven_tercero");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }

        return volver;

    }

    /**
     * Stores the user id in the static usuario for the audit entries and permission checks.
     */
    @Override
    public void Login(int usuari, boolean login, UsuarioVO usua) {
        usuario = usuari;
    }

    /**
     * Groups the credit's instalments other than number 0 by amount and writes one phrase per
     * group, ordered by amount: 11 of 1000 and 1 of 1500 give the 11-instalment phrase, then the
     * single one. The CASE names only currencies 1 and 2.
     */
    private String cuotastotal(int codigo) {

        String volver = "";
        nroLetra numero = new nroLetra(0);

        try {

            DB.conecta();
            String sql = "SELECT vcta_totcuota as cuota, count(*) as cantidad, "
                    + " case when venc_moneda = 1 then 'GUARANIES' WHEN venc_moneda = 2 then 'DOLARES' END AS moneda "
                    + "  FROM vencuota inner join ventacre on venc_nro = vcta_nrocredito and vcta_numcuota <> 0 and  vcta_nrocredito = "
                    + codigo + " group by vcta_totcuota, venc_moneda order by vcta_totcuota ";
            DB.executeSQLQuery(sql);

            while (DB.resultset.next()) {

                String moneda = DB.resultset.getString("moneda");
                double monto = DB.resultset.getDouble("cuota");
                int cantidad = DB.resultset.getInt("cantidad");
                String cuo = " Cuota de ";
                if (cantidad > 1) {
                    cuo = " Cuotas de ";
                }
                // 'Cuota' or 'Cuotas' follows the count, then the amount in words and figures with
                // the currency.
                volver = volver + numero.convertirLetras(Double.valueOf(Double.parseDouble(cantidad + ""))) + cuo + " "
                        + numero.convertirLetras(Double.valueOf(monto)) + " " + moneda + " (" + ut.cambDecimal(monto) + " " + moneda
                        + "), ";

            }

            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return volver;

    }

    /**
     * Fills the branch combo with '0 - SELECCIONA' first, then each deposit as 'code -
     * description', and selects the deposit whose code matches codigo, or the first entry.
     */
    private void addItemsucursal(int codigo) {
        jcsucursal.removeAllItems();
        // The fixed first entry shifts every deposit one position down in the combo.
        jcsucursal.addItem("0 - SELECCIONA");
        // Argument 0 is passed to list the deposits.
        List<DepositoVO> lista = DAODeposito.listardeposito(0);
        int mostrar = -1;
        for (int i = 0; i < lista.size(); i++) {
            DepositoVO c = lista.get(i);
            if (codigo == c.getCodigo()) {
                mostrar = i;
            }
            jcsucursal.addItem(c.getCodigo() + " - " + c.getDescripcion());
        }

        // el primer item es "SELECCIONA", por eso se desplaza en uno
        if (mostrar >= 0) {
            // Selection changes also run jcsucursalActionPerformed, so a matching branch
            // immediately sets the city, address and contract city.
            jcsucursal.setSelectedIndex(mostrar + 1);
        } else {
            jcsucursal.setSelectedIndex(0);
        }

    }

    /**
     * Applies the city and address of the branch: txtCiudadFechaLetras becomes '<city>, <date
     * text>'; if several rows come back, the last one wins.
     */
    private void seleccionarciudad(int codigo) {
        // sucursales
        List<DepositoVO> lista = DAODeposito.listardeposito(codigo);
        for (int i = 0; i < lista.size(); i++) {
            DepositoVO c = lista.get(i);
            txtCiudadFechaLetras.setText(c.getCiudad() + ", " + txtFecha.getText());
            txtdireccion.setText(c.getDireccion());
            contrato_ciudad = c.getCiudad();
        }

    }

    /**
     * Stores the selected branch code and the SHA-1 of the sale number on ventacab; a failed
     * update asks the user to process again. The SELECCIONA entry stores branch 0.
     */
    private void updateimpresion() {

        // With nothing selected getItemAt returns null and the split fails, which imprimircontrato
        // catches.
        String sucursal = jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
        String[] suc = sucursal.split(" - ");

        // The hash depends on the sale number text alone, so reprinting the same sale stores the
        // same value.
        String hash = calcularSHA1(txtNumventa.getText().trim());

        String sql = "update ventacab set ven_imprimir_sucursal=" + Integer.parseInt(suc[0]) + ",ven_hash='" + hash
                + "' where ven_nro =" + txtNumventa.getText().trim();

        boolean ok = ut.executeSQLB(sql);

        if (ok) {

            System.out.println("Actualizado con Exito!!");

        } else {
            JOptionPane.showMessageDialog(this, "Vuelva a Procesar!!!");
        }

    }

    /**
     * Returns the 40-character lowercase hex SHA-1 of the text; bytes below 0x10 get a leading
     * zero, so 0x0a prints as '0a'. SHA-1 is a MessageDigest algorithm every Java platform must
     * provide.
     */
    public static String calcularSHA1(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hashBytes = digest.digest(input.getBytes());

            // Convertir bytes a hexadecimal
            StringBuilder hexString = new StringBuilder();
            for (byte b : hashBytes) {
                // Masking with 0xff turns a negative byte into its 0 to 255 value before
                // conversion.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Copies a classpath resource to a file; a missing resource raises IOException.
     */
    private static void copyImageFromResources(String resourcePath, String destinationPath) throws IOException {
        try (InputStream resourceStream = FormImpDocumentoCreditoFicticioGeneral.class.getResourceAsStream(resourcePath)) {

            if (resourceStream == null) {
                // getResourceAsStream returns null for a missing path, turned here into an
                // IOException for the caller.
                throw new IOException("Resource not found: " + resourcePath);
            }

            // Files.copy without options fails if the target exists, which is why the caller
            // checks for the file first.
            Files.copy(resourceStream, Paths.get(destinationPath));
        }
    }

}
