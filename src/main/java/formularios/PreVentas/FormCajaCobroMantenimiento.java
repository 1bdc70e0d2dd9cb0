/*
 * Takes payment for one maintenance sale record (ventaaceite_cab) in up to five currencies, using
 * cash, cheque, credit card, debit card and bank-deposit tabs, then saves it in one database
 * transaction and offers to print a receipt. A caller sets the debt through lPago or pagaCliente,
 * which store total and the starting saldo and then call ini to draw the labels. Each amount
 * field's focus-lost handler calls a calcula method that replaces that field's previous
 * contribution in saldo and in its tab subtotal, and calculaVuelto then redraws the received,
 * remaining and change figures. Function keys from most controls go through botonGen, which
 * switches tabs and clicks the checkboxes and buttons. Saving runs confirmaPago, then GrabaPago,
 * then realizarOperacion: cargaPago turns the on-screen state into a PagoventaVO, and one
 * connection writes the payment, the cash movements, the other-income row, the cheques and the
 * confirmation flag before the commit.
 */
package formularios.PreVentas;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Model.ChequeVO;
import Util.utGen;
import View.AbmChequereci;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import Controler.DAOInteres;
import Controler.DAOPanControl;
import Model.InteresVO;
import Model.PanControlVO;
import Model.VentadetVO;
import Util.DialogoAviso;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import Controler.DAOTargeta;
import Model.ClienteVO;
import Model.CotizacionVO;
import Model.PagoventaVO;
import Model.TargetaVO;
import Controler.DAOCliente;
import Controler.DAOEmpleado;
import Controler.DAOIngresoEgreso;
import Controler.DAOPagoventa;
import Model.DepstockVO;
import Model.EmpleadoVO;
import Model.ProductosVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import java.util.ArrayList;
import javax.swing.JOptionPane;
import jdbc.CadConexion;
import jdbc.DB;
import Controler.DAOParametro;
import Model.ParametroVO;
import Model.TransporteVO;
import Util.ImprimirLegal;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import jdbc.Conexion;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import Controler.DAOBanco;
import Controler.DAOChequereci;
import Controler.DAOCotizacion;
import Controler.DAOEmpresa;
import Controler.DAOVentaaceite_cab;
import Controler.DAOVentaaceite_det;
import Model.BancoVO;
import Model.EmpresaVO;
import Model.Ventaaceite_cabVO;
import Model.Ventaaceite_detVO;
import Util.ImprimirTicket;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import utilidades.CalculoRuc;

/**
 * A dialog whose InterfaceCheque side receives cheque lists through habilitaCheque(List) and whose
 * InterfaceVenta side is driven through lPago; confirmaVenta is an empty implementation. All money
 * state is held in double fields. The running figures saldo and total are in the unit the guarani
 * labels display, and every foreign-currency amount passes through ut.aGuarani before it is added
 * to them.
 */
public class FormCajaCobroMantenimiento extends javax.swing.JDialog implements InterfaceCheque,InterfaceVenta{

    // Variables declaration - do not modify
    private javax.swing.JButton btnAceptar;
    /**
     * The three action buttons are also clicked from code: botonGen clicks btnAceptar on F5 and
     * btnCancelar on F8, and calls salir directly on F11 instead of clicking btnSalir.
     */
    private javax.swing.JButton btnCancelar;
    private javax.swing.JButton btnSalir;
    /**
     * The five payment-method checkboxes. Each one's action handler either enables its tab's
     * amount fields or clears them, and cargaPago copies their selected state into the efectivo,
     * cheque, tcredito, tdebito and pven_banco flags of the saved payment.
     */
    private javax.swing.JCheckBox cbBanco;
    private javax.swing.JCheckBox cbCheque;
    private javax.swing.JCheckBox cbEfectivo;
    private javax.swing.JCheckBox cbTcredito;
    private javax.swing.JCheckBox cbTdebito;
    /**
     * One checkbox per currency on the change tab. Their handlers keep at most one of them
     * selected and make only the matching delivered-change field editable.
     */
    private javax.swing.JCheckBox chkVuedolar;
    private javax.swing.JCheckBox chkVueeuro;
    private javax.swing.JCheckBox chkVueguarani;
    private javax.swing.JCheckBox chkVuepeso;
    private javax.swing.JCheckBox chkVuereal;
    /**
     * Public and static so that the static cargaBanco can refill it. Every construction of the
     * dialog assigns a new combo to this one shared field, so cargaBanco always fills the combo of
     * the most recently built dialog.
     */
    public static javax.swing.JComboBox cmbBanco;
    /**
     * Filled by cargaCombos with "code - description" items from the card table. cargaPago parses
     * the text before " - " into the card type whether or not a card payment is used, so this
     * combo must hold at least one item when a payment is saved.
     */
    private javax.swing.JComboBox cmbTcredito;
    private javax.swing.JComboBox cmbTdebito;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel52;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JLabel jLabel73;
    private javax.swing.JLabel jLabel74;
    private javax.swing.JLabel jLabel75;
    private javax.swing.JLabel jLabel76;
    private javax.swing.JLabel jLabel77;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    /**
     * Exoneration labels. ini writes the current saldo into them, in guaranies and in the four
     * other currencies, and cargaPago later parses the guarani label back into the exoneracion
     * field of the payment.
     */
    private javax.swing.JLabel lbExoneradodolar;
    private javax.swing.JLabel lbExoneradoeuro;
    private javax.swing.JLabel lbExoneradoguarani;
    private javax.swing.JLabel lbExoneradopeso;
    private javax.swing.JLabel lbExoneradoreal;
    /**
     * Shows totalinteres. pagaCliente sets that field before calling ini; lPago leaves it
     * untouched, so after lPago the label shows whatever totalinteres already held, which is zero
     * on a freshly built dialog.
     */
    private javax.swing.JLabel lbInteres;
    /**
     * Currency captions. The numbers 1 to 5 in these names follow the order used everywhere in the
     * class: guarani, dollar, real, peso, euro.
     */
    private javax.swing.JLabel lbMoneda1Cheque;
    private javax.swing.JLabel lbMoneda1Cobrado;
    private javax.swing.JLabel lbMoneda1Efectivo;
    private javax.swing.JLabel lbMoneda1Ncredito;
    private javax.swing.JLabel lbMoneda1Tcredito;
    private javax.swing.JLabel lbMoneda1Tdebito;
    private javax.swing.JLabel lbMoneda1Total;
    private javax.swing.JLabel lbMoneda1Vuelto;
    private javax.swing.JLabel lbMoneda2Cheque;
    private javax.swing.JLabel lbMoneda2Cobrado;
    private javax.swing.JLabel lbMoneda2Efectivo;
    private javax.swing.JLabel lbMoneda2Ncredito;
    private javax.swing.JLabel lbMoneda2Tcredito;
    private javax.swing.JLabel lbMoneda2Tdebito;
    private javax.swing.JLabel lbMoneda2Total;
    private javax.swing.JLabel lbMoneda2Vuelto;
    private javax.swing.JLabel lbMoneda3Cheque;
    private javax.swing.JLabel lbMoneda3Cobrado;
    private javax.swing.JLabel lbMoneda3Efectivo;
    private javax.swing.JLabel lbMoneda3Ncredito;
    private javax.swing.JLabel lbMoneda3Tcredito;
    private javax.swing.JLabel lbMoneda3Tdebito;
    private javax.swing.JLabel lbMoneda3Total;
    private javax.swing.JLabel lbMoneda3Vuelto;
    private javax.swing.JLabel lbMoneda4Cheque;
    private javax.swing.JLabel lbMoneda4Cobrado;
    private javax.swing.JLabel lbMoneda4Efectivo;
    private javax.swing.JLabel lbMoneda4Ncredito;
    private javax.swing.JLabel lbMoneda4Tcredito;
    private javax.swing.JLabel lbMoneda4Tdebito;
    private javax.swing.JLabel lbMoneda4Total;
    private javax.swing.JLabel lbMoneda4Vuelto;
    private javax.swing.JLabel lbMoneda5Cheque;
    private javax.swing.JLabel lbMoneda5Cobrado;
    private javax.swing.JLabel lbMoneda5Efectivo;
    private javax.swing.JLabel lbMoneda5Ncredito;
    private javax.swing.JLabel lbMoneda5Tcredito;
    private javax.swing.JLabel lbMoneda5Tdebito;
    private javax.swing.JLabel lbMoneda5Total;
    private javax.swing.JLabel lbMoneda5Vuelto;
    /**
     * Received-so-far labels. ini and every calculaVuelto call write saldo here, once in guaranies
     * and once converted for each of the other four currencies.
     */
    private javax.swing.JLabel lbSaldodolar;
    private javax.swing.JLabel lbSaldoeuro;
    private javax.swing.JLabel lbSaldoguarani;
    private javax.swing.JLabel lbSaldopeso;
    private javax.swing.JLabel lbSaldoreal;
    /**
     * Per-tab subtotals, one each for bank, credit card, debit card, cheque and cash. Each label
     * is refreshed by the calcula methods of its own tab after every change.
     */
    private javax.swing.JLabel lbTotalBoleta;
    private javax.swing.JLabel lbTotalTargetaCre;
    private javax.swing.JLabel lbTotalTargetaDeb;
    private javax.swing.JLabel lbTotalcheque;
    /**
     * Owed-total labels. ini writes total here, and cargaPago parses their text back into totalgs,
     * totald, totalr, totalp and totale. The stored figures therefore carry whatever precision the
     * label text shows.
     */
    private javax.swing.JLabel lbTotaldolar;
    private javax.swing.JLabel lbTotalefectivo;
    private javax.swing.JLabel lbTotaleuro;
    private javax.swing.JLabel lbTotalguarani;
    private javax.swing.JLabel lbTotalpeso;
    private javax.swing.JLabel lbTotalreal;
    /**
     * The method panels. They are added to tpFormaPago in a fixed order, and code elsewhere
     * selects them by the resulting tab index.
     */
    private javax.swing.JPanel pCheque;
    private javax.swing.JPanel pEfectivo;
    private javax.swing.JPanel pNotaCredito;
    private javax.swing.JPanel pNulo;
    private javax.swing.JPanel pTargetacre;
    private javax.swing.JPanel pTargetadeb;
    /**
     * The change tab at index 6. ini disables it, and calculaVuelto enables it only when more has
     * been received than is owed.
     */
    private javax.swing.JPanel panVuelto;
    // End of variables declaration
    
    
    private void initComponents() {

        // Tabs are added in this order, which gives the indices 0 blank, 1 cash, 2 cheque, 3
        // credit card, 4 debit card, 5 bank and 6 change. botonGen, ini, calculaVuelto and banco
        // select and enable tabs by these numbers, so adding or reordering a tab shifts all of
        // those calls.
        tpFormaPago = new javax.swing.JTabbedPane();
        pNulo = new javax.swing.JPanel();
        pEfectivo = new javax.swing.JPanel();
        lbMoneda1Efectivo = new javax.swing.JLabel();
        lbMoneda3Efectivo = new javax.swing.JLabel();
        lbMoneda5Efectivo = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        lbMoneda4Efectivo = new javax.swing.JLabel();
        txtFefectivodolar = new javax.swing.JTextField();
        txtFefectivoreal = new javax.swing.JTextField();
        txtFefectivopeso = new javax.swing.JTextField();
        txtFefectivoeuro = new javax.swing.JTextField();
        txtVefectivodolar = new javax.swing.JTextField();
        txtVefectivoreal = new javax.swing.JTextField();
        txtVefectivopeso = new javax.swing.JTextField();
        txtVefectivoeuro = new javax.swing.JTextField();
        lbMoneda2Efectivo = new javax.swing.JLabel();
        txtDefectivoeuro = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        txtDefectivodolar = new javax.swing.JTextField();
        txtDefectivoreal = new javax.swing.JTextField();
        txtDefectivopeso = new javax.swing.JTextField();
        cbEfectivo = new javax.swing.JCheckBox();
        jLabel45 = new javax.swing.JLabel();
        lbTotalefectivo = new javax.swing.JLabel();
        jLabel57 = new javax.swing.JLabel();
        txtFefectivoguarani = new javax.swing.JTextField();
        txtVefectivoguarani = new javax.swing.JTextField();
        txtDefectivoguarani = new javax.swing.JTextField();
        pCheque = new javax.swing.JPanel();
        lbMoneda1Cheque = new javax.swing.JLabel();
        lbMoneda3Cheque = new javax.swing.JLabel();
        lbMoneda5Cheque = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        lbMoneda4Cheque = new javax.swing.JLabel();
        txtFchequeguarani = new javax.swing.JTextField();
        txtFchequedolar = new javax.swing.JTextField();
        txtFchequereal = new javax.swing.JTextField();
        txtFchequepeso = new javax.swing.JTextField();
        txtFchequeeuro = new javax.swing.JTextField();
        txtVchequeguarani = new javax.swing.JTextField();
        txtVchequedolar = new javax.swing.JTextField();
        txtVchequereal = new javax.swing.JTextField();
        txtVchequepeso = new javax.swing.JTextField();
        txtVchequeeuro = new javax.swing.JTextField();
        lbMoneda2Cheque = new javax.swing.JLabel();
        txtDchequeeuro = new javax.swing.JTextField();
        jLabel30 = new javax.swing.JLabel();
        txtDchequeguarani = new javax.swing.JTextField();
        txtDchequedolar = new javax.swing.JTextField();
        txtDchequereal = new javax.swing.JTextField();
        txtDchequepeso = new javax.swing.JTextField();
        cbCheque = new javax.swing.JCheckBox();
        lbTotalcheque = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        pTargetacre = new javax.swing.JPanel();
        lbMoneda1Tcredito = new javax.swing.JLabel();
        lbMoneda3Tcredito = new javax.swing.JLabel();
        lbMoneda5Tcredito = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        lbMoneda4Tcredito = new javax.swing.JLabel();
        txtFtcreguarani = new javax.swing.JTextField();
        txtFtcredolar = new javax.swing.JTextField();
        txtFtcrereal = new javax.swing.JTextField();
        txtFtcrepeso = new javax.swing.JTextField();
        txtFtcreeuro = new javax.swing.JTextField();
        txtVtcreguarani = new javax.swing.JTextField();
        txtVtcredolar = new javax.swing.JTextField();
        txtVtcrereal = new javax.swing.JTextField();
        txtVtcrepeso = new javax.swing.JTextField();
        txtVtcreeuro = new javax.swing.JTextField();
        lbMoneda2Tcredito = new javax.swing.JLabel();
        txtDtcreeuro = new javax.swing.JTextField();
        jLabel37 = new javax.swing.JLabel();
        txtDtcreguarani = new javax.swing.JTextField();
        txtDtcredolar = new javax.swing.JTextField();
        txtDtcrereal = new javax.swing.JTextField();
        txtDtcrepeso = new javax.swing.JTextField();
        cbTcredito = new javax.swing.JCheckBox();
        jLabel48 = new javax.swing.JLabel();
        lbTotalTargetaCre = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        txtNumtcredito = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        cmbTcredito = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        pTargetadeb = new javax.swing.JPanel();
        lbMoneda1Tdebito = new javax.swing.JLabel();
        lbMoneda3Tdebito = new javax.swing.JLabel();
        lbMoneda5Tdebito = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        lbMoneda4Tdebito = new javax.swing.JLabel();
        txtFtdebguarani = new javax.swing.JTextField();
        txtFtdebdolar = new javax.swing.JTextField();
        txtFtdebreal = new javax.swing.JTextField();
        txtFtdebpeso = new javax.swing.JTextField();
        txtFtdebeuro = new javax.swing.JTextField();
        txtVtdebguarani = new javax.swing.JTextField();
        txtVtdebdolar = new javax.swing.JTextField();
        txtVtdebreal = new javax.swing.JTextField();
        txtVtdebpeso = new javax.swing.JTextField();
        txtVtdebeuro = new javax.swing.JTextField();
        lbMoneda2Tdebito = new javax.swing.JLabel();
        txtDtdebeuro = new javax.swing.JTextField();
        jLabel44 = new javax.swing.JLabel();
        txtDtdebguarani = new javax.swing.JTextField();
        txtDtdebdolar = new javax.swing.JTextField();
        txtDtdebreal = new javax.swing.JTextField();
        txtDtdebpeso = new javax.swing.JTextField();
        cbTdebito = new javax.swing.JCheckBox();
        jLabel46 = new javax.swing.JLabel();
        lbTotalTargetaDeb = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        cmbTdebito = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        txtNumtdebito = new javax.swing.JTextField();
        pNotaCredito = new javax.swing.JPanel();
        lbMoneda1Ncredito = new javax.swing.JLabel();
        lbMoneda3Ncredito = new javax.swing.JLabel();
        lbMoneda5Ncredito = new javax.swing.JLabel();
        jLabel52 = new javax.swing.JLabel();
        lbMoneda4Ncredito = new javax.swing.JLabel();
        txtFbancoguarani = new javax.swing.JTextField();
        txtFbancodolar = new javax.swing.JTextField();
        txtFbancoreal = new javax.swing.JTextField();
        txtFbancopeso = new javax.swing.JTextField();
        txtFbancoeuro = new javax.swing.JTextField();
        txtVbancoguarani = new javax.swing.JTextField();
        txtVbancodolar = new javax.swing.JTextField();
        txtVbancoreal = new javax.swing.JTextField();
        txtVbancopeso = new javax.swing.JTextField();
        txtVbancoeuro = new javax.swing.JTextField();
        lbMoneda2Ncredito = new javax.swing.JLabel();
        txtDbancoeuro = new javax.swing.JTextField();
        jLabel55 = new javax.swing.JLabel();
        txtDbancoguarani = new javax.swing.JTextField();
        txtDbancodolar = new javax.swing.JTextField();
        txtDbancoreal = new javax.swing.JTextField();
        txtDbancopeso = new javax.swing.JTextField();
        cbBanco = new javax.swing.JCheckBox();
        jLabel56 = new javax.swing.JLabel();
        lbTotalBoleta = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        cmbBanco = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        txtNumDeposito = new javax.swing.JTextField();
        panVuelto = new javax.swing.JPanel();
        jLabel70 = new javax.swing.JLabel();
        txtTotvueguarani = new javax.swing.JTextField();
        txtTotvuedolar = new javax.swing.JTextField();
        txtTotvuereal = new javax.swing.JTextField();
        txtTotvuepeso = new javax.swing.JTextField();
        txtTotvueeuro = new javax.swing.JTextField();
        chkVueguarani = new javax.swing.JCheckBox();
        chkVuedolar = new javax.swing.JCheckBox();
        chkVuereal = new javax.swing.JCheckBox();
        chkVuepeso = new javax.swing.JCheckBox();
        chkVueeuro = new javax.swing.JCheckBox();
        jLabel77 = new javax.swing.JLabel();
        txtEntvueguarani = new javax.swing.JTextField();
        txtEntvuedolar = new javax.swing.JTextField();
        txtEntvuereal = new javax.swing.JTextField();
        txtEntvuepeso = new javax.swing.JTextField();
        txtEntvueeuro = new javax.swing.JTextField();
        lbMoneda1Vuelto = new javax.swing.JLabel();
        lbMoneda3Vuelto = new javax.swing.JLabel();
        lbMoneda5Vuelto = new javax.swing.JLabel();
        lbMoneda4Vuelto = new javax.swing.JLabel();
        lbMoneda2Vuelto = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        lbMoneda1Total = new javax.swing.JLabel();
        lbTotalguarani = new javax.swing.JLabel();
        lbTotaldolar = new javax.swing.JLabel();
        lbMoneda2Total = new javax.swing.JLabel();
        lbTotalreal = new javax.swing.JLabel();
        lbMoneda3Total = new javax.swing.JLabel();
        lbTotalpeso = new javax.swing.JLabel();
        lbMoneda4Total = new javax.swing.JLabel();
        lbTotaleuro = new javax.swing.JLabel();
        lbMoneda5Total = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        lbSaldoguarani = new javax.swing.JLabel();
        lbMoneda1Cobrado = new javax.swing.JLabel();
        lbSaldodolar = new javax.swing.JLabel();
        lbMoneda2Cobrado = new javax.swing.JLabel();
        lbSaldoreal = new javax.swing.JLabel();
        lbMoneda3Cobrado = new javax.swing.JLabel();
        lbSaldopeso = new javax.swing.JLabel();
        lbMoneda4Cobrado = new javax.swing.JLabel();
        lbSaldoeuro = new javax.swing.JLabel();
        lbMoneda5Cobrado = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        btnCancelar = new javax.swing.JButton();
        btnAceptar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        lbExoneradoreal = new javax.swing.JLabel();
        jLabel72 = new javax.swing.JLabel();
        lbExoneradodolar = new javax.swing.JLabel();
        jLabel73 = new javax.swing.JLabel();
        lbExoneradoguarani = new javax.swing.JLabel();
        jLabel74 = new javax.swing.JLabel();
        lbExoneradopeso = new javax.swing.JLabel();
        jLabel75 = new javax.swing.JLabel();
        lbExoneradoeuro = new javax.swing.JLabel();
        jLabel76 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        lbInteres = new javax.swing.JLabel();

        // Closing the window disposes the dialog directly. It skips the confirmation that salir
        // asks for, and nothing is saved.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Opening the window runs formWindowOpened, which clicks the cash checkbox so that the
        // dialog starts in cash-entry mode with the guarani field focused.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // The content pane and every panel use absolute constraints of x, y, width and height, so
        // resizing the dialog does not reflow anything.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tpFormaPago.setBorder(javax.swing.BorderFactory.createTitledBorder("FORMA DE PAGO"));
        // Forwards function keys pressed while the tab strip has focus to botonGen. Enter on the
        // euro field of each tab moves focus here, so the next function key still gets handled.
        tpFormaPago.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tpFormaPagoKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout pNuloLayout = new javax.swing.GroupLayout(pNulo);
        pNulo.setLayout(pNuloLayout);
        pNuloLayout.setHorizontalGroup(
            pNuloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 613, Short.MAX_VALUE)
        );
        pNuloLayout.setVerticalGroup(
            pNuloLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 330, Short.MAX_VALUE)
        );

        // The blank first tab. ini disables it and switches to the cash tab.
        tpFormaPago.addTab("", pNulo);

        pEfectivo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbMoneda1Efectivo.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda1Efectivo.setText("GUARANIES");
        pEfectivo.add(lbMoneda1Efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 20));

        lbMoneda3Efectivo.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda3Efectivo.setText("REAL");
        pEfectivo.add(lbMoneda3Efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 50, 20));

        lbMoneda5Efectivo.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda5Efectivo.setText("EUROS");
        pEfectivo.add(lbMoneda5Efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, -1, 20));

        jLabel20.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel20.setText("VUELTO");
        pEfectivo.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 30, -1, 20));

        lbMoneda4Efectivo.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda4Efectivo.setText("PESO ARG.");
        pEfectivo.add(lbMoneda4Efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, -1, 20));

        // The F column (txtF...) is read-only and shows the amount still owed, as filled in by
        // calculaFaltante. cargaPago stores the guarani cash one as the missing amount
        // (montofalt).
        txtFefectivodolar.setEditable(false);
        txtFefectivodolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFefectivodolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFefectivodolar.setText("0,00");
        pEfectivo.add(txtFefectivodolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 105, 150, 30));

        txtFefectivoreal.setEditable(false);
        txtFefectivoreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFefectivoreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFefectivoreal.setText("0,00");
        pEfectivo.add(txtFefectivoreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 145, 150, 30));

        txtFefectivopeso.setEditable(false);
        txtFefectivopeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFefectivopeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFefectivopeso.setText("0,00");
        pEfectivo.add(txtFefectivopeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 185, 150, 30));

        txtFefectivoeuro.setEditable(false);
        txtFefectivoeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFefectivoeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFefectivoeuro.setText("0,00");
        pEfectivo.add(txtFefectivoeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 225, 150, 30));

        // The V column (txtV...) is read-only and shows change due, filled in by calculaVuelto
        // when saldo exceeds total. cargaPago stores the guarani cash value as the payment's
        // vuelto.
        txtVefectivodolar.setEditable(false);
        txtVefectivodolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVefectivodolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVefectivodolar.setText("0,00");
        pEfectivo.add(txtVefectivodolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 105, 140, 30));

        txtVefectivoreal.setEditable(false);
        txtVefectivoreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVefectivoreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVefectivoreal.setText("0,00");
        pEfectivo.add(txtVefectivoreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 145, 140, 30));

        txtVefectivopeso.setEditable(false);
        txtVefectivopeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVefectivopeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVefectivopeso.setText("0,00");
        pEfectivo.add(txtVefectivopeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 185, 140, 30));

        txtVefectivoeuro.setEditable(false);
        txtVefectivoeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVefectivoeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVefectivoeuro.setText("0,00");
        pEfectivo.add(txtVefectivoeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 225, 140, 30));

        lbMoneda2Efectivo.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo.setText("DOLAR");
        pEfectivo.add(lbMoneda2Efectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, 20));

        // The D column (txtD...) holds what the customer hands over in each currency. Losing focus
        // recalculates saldo, typing is filtered by ut.soloDecimales, and Enter moves to the next
        // currency while other keys are passed to botonGen.
        txtDefectivoeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDefectivoeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDefectivoeuro.setText("0,00");
        txtDefectivoeuro.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDefectivoeuroFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDefectivoeuroFocusLost(evt);
            }
        });
        txtDefectivoeuro.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDefectivoeuroKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDefectivoeuroKeyTyped(evt);
            }
        });
        pEfectivo.add(txtDefectivoeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 225, 150, 30));

        jLabel23.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel23.setText("SALDO DE DEUDA");
        pEfectivo.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 30, -1, 20));

        txtDefectivodolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDefectivodolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDefectivodolar.setText("0,00");
        txtDefectivodolar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDefectivodolarFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDefectivodolarFocusLost(evt);
            }
        });
        txtDefectivodolar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDefectivodolarKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDefectivodolarKeyTyped(evt);
            }
        });
        pEfectivo.add(txtDefectivodolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 105, 150, 30));

        txtDefectivoreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDefectivoreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDefectivoreal.setText("0,00");
        txtDefectivoreal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDefectivorealFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDefectivorealFocusLost(evt);
            }
        });
        txtDefectivoreal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDefectivorealKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDefectivorealKeyTyped(evt);
            }
        });
        pEfectivo.add(txtDefectivoreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 145, 150, 30));

        txtDefectivopeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDefectivopeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDefectivopeso.setText("0,00");
        txtDefectivopeso.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDefectivopesoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDefectivopesoFocusLost(evt);
            }
        });
        txtDefectivopeso.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDefectivopesoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDefectivopesoKeyTyped(evt);
            }
        });
        pEfectivo.add(txtDefectivopeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 185, 150, 30));

        // Toggling cash either enables the five cash amount fields or clears them, through
        // cbEfectivoActionPerformed.
        cbEfectivo.setText("EFECTIVO");
        cbEfectivo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbEfectivoActionPerformed(evt);
            }
        });
        cbEfectivo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbEfectivoKeyPressed(evt);
            }
        });
        pEfectivo.add(cbEfectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jLabel45.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel45.setText("TOTAL:");
        pEfectivo.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 290, -1, 20));

        lbTotalefectivo.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbTotalefectivo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotalefectivo.setText("0,00");
        pEfectivo.add(lbTotalefectivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 290, 130, 20));

        jLabel57.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel57.setText("MONTO");
        pEfectivo.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 30, -1, 20));

        txtFefectivoguarani.setEditable(false);
        txtFefectivoguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFefectivoguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFefectivoguarani.setText("0,00");
        // Pressing Enter in this read-only field runs a handler with an empty body.
        txtFefectivoguarani.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtFefectivoguaraniActionPerformed(evt);
            }
        });
        pEfectivo.add(txtFefectivoguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, 150, 30));

        txtVefectivoguarani.setEditable(false);
        txtVefectivoguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVefectivoguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVefectivoguarani.setText("0,00");
        pEfectivo.add(txtVefectivoguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 60, 140, 30));

        // The guarani cash field also reformats on every key release with ut.mascaraDecimal; the
        // other cash currencies do not.
        txtDefectivoguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDefectivoguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDefectivoguarani.setText("0,00");
        txtDefectivoguarani.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDefectivoguaraniFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDefectivoguaraniFocusLost(evt);
            }
        });
        txtDefectivoguarani.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDefectivoguaraniKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtDefectivoguaraniKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDefectivoguaraniKeyTyped(evt);
            }
        });
        pEfectivo.add(txtDefectivoguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 60, 150, 30));

        // Tab index 1. botonGen selects it on F2, matching the title.
        tpFormaPago.addTab("F2: EFECTIVO", pEfectivo);

        pCheque.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbMoneda1Cheque.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda1Cheque.setText("GUARANIES");
        pCheque.add(lbMoneda1Cheque, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 20));

        lbMoneda3Cheque.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda3Cheque.setText("REAL");
        pCheque.add(lbMoneda3Cheque, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 50, 20));

        lbMoneda5Cheque.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda5Cheque.setText("EUROS");
        pCheque.add(lbMoneda5Cheque, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, -1, 20));

        jLabel27.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel27.setText("VUELTO");
        pCheque.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 50, -1, 20));

        lbMoneda4Cheque.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda4Cheque.setText("PESO ARG.");
        pCheque.add(lbMoneda4Cheque, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, -1, 20));

        txtFchequeguarani.setEditable(false);
        txtFchequeguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFchequeguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFchequeguarani.setText("0,00");
        pCheque.add(txtFchequeguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 70, 130, 25));

        txtFchequedolar.setEditable(false);
        txtFchequedolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFchequedolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFchequedolar.setText("0,00");
        pCheque.add(txtFchequedolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 110, 130, 25));

        txtFchequereal.setEditable(false);
        txtFchequereal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFchequereal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFchequereal.setText("0,00");
        pCheque.add(txtFchequereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 150, 130, 25));

        txtFchequepeso.setEditable(false);
        txtFchequepeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFchequepeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFchequepeso.setText("0,00");
        pCheque.add(txtFchequepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 190, 130, 25));

        txtFchequeeuro.setEditable(false);
        txtFchequeeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFchequeeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFchequeeuro.setText("0,00");
        pCheque.add(txtFchequeeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 230, 130, 25));

        txtVchequeguarani.setEditable(false);
        txtVchequeguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVchequeguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVchequeguarani.setText("0,00");
        pCheque.add(txtVchequeguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 70, 130, 25));

        txtVchequedolar.setEditable(false);
        txtVchequedolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVchequedolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVchequedolar.setText("0,00");
        pCheque.add(txtVchequedolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 110, 130, 25));

        txtVchequereal.setEditable(false);
        txtVchequereal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVchequereal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVchequereal.setText("0,00");
        pCheque.add(txtVchequereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 150, 130, 25));

        txtVchequepeso.setEditable(false);
        txtVchequepeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVchequepeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVchequepeso.setText("0,00");
        pCheque.add(txtVchequepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 190, 130, 25));

        txtVchequeeuro.setEditable(false);
        txtVchequeeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVchequeeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVchequeeuro.setText("0,00");
        pCheque.add(txtVchequeeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 230, 130, 25));

        lbMoneda2Cheque.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Cheque.setText("DOLAR");
        pCheque.add(lbMoneda2Cheque, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, 20));

        txtDchequeeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDchequeeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDchequeeuro.setText("0,00");
        txtDchequeeuro.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDchequeeuroFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDchequeeuroFocusLost(evt);
            }
        });
        txtDchequeeuro.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDchequeeuroKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDchequeeuroKeyTyped(evt);
            }
        });
        pCheque.add(txtDchequeeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 230, 130, 25));

        jLabel30.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel30.setText("MONTO");
        pCheque.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, -1, 20));

        txtDchequeguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDchequeguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDchequeguarani.setText("0,00");
        txtDchequeguarani.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDchequeguaraniFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDchequeguaraniFocusLost(evt);
            }
        });
        txtDchequeguarani.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDchequeguaraniKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDchequeguaraniKeyTyped(evt);
            }
        });
        pCheque.add(txtDchequeguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 70, 130, 25));

        txtDchequedolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDchequedolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDchequedolar.setText("0,00");
        txtDchequedolar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDchequedolarFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDchequedolarFocusLost(evt);
            }
        });
        txtDchequedolar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDchequedolarKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDchequedolarKeyTyped(evt);
            }
        });
        pCheque.add(txtDchequedolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 110, 130, 25));

        txtDchequereal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDchequereal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDchequereal.setText("0,00");
        txtDchequereal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDchequerealFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDchequerealFocusLost(evt);
            }
        });
        txtDchequereal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDchequerealKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDchequerealKeyTyped(evt);
            }
        });
        pCheque.add(txtDchequereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 150, 130, 25));

        txtDchequepeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDchequepeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDchequepeso.setText("0,00");
        txtDchequepeso.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDchequepesoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDchequepesoFocusLost(evt);
            }
        });
        txtDchequepeso.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDchequepesoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDchequepesoKeyTyped(evt);
            }
        });
        pCheque.add(txtDchequepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 190, 130, 25));

        cbCheque.setText("CHEQUE");
        cbCheque.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbChequeActionPerformed(evt);
            }
        });
        cbCheque.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbChequeKeyPressed(evt);
            }
        });
        pCheque.add(cbCheque, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        lbTotalcheque.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbTotalcheque.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotalcheque.setText("0,00");
        pCheque.add(lbTotalcheque, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 290, 130, 20));

        jLabel47.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel47.setText("TOTAL:");
        pCheque.add(jLabel47, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 290, -1, 20));

        jLabel58.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel58.setText("SALDO DE DEUDA");
        pCheque.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, -1, 20));

        tpFormaPago.addTab("F3: CHEQUE", pCheque);
        // The method panels are hidden here. The tabbed pane makes a panel visible when its tab is
        // selected.
        pCheque.setVisible(false);

        pTargetacre.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbMoneda1Tcredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda1Tcredito.setText("GUARANIES");
        pTargetacre.add(lbMoneda1Tcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 20));

        lbMoneda3Tcredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda3Tcredito.setText("REAL");
        pTargetacre.add(lbMoneda3Tcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 50, 20));

        lbMoneda5Tcredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda5Tcredito.setText("EUROS");
        pTargetacre.add(lbMoneda5Tcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, -1, 20));

        jLabel34.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel34.setText("VUELTO");
        pTargetacre.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 50, -1, 20));

        lbMoneda4Tcredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda4Tcredito.setText("PESO ARG.");
        pTargetacre.add(lbMoneda4Tcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, -1, 20));

        txtFtcreguarani.setEditable(false);
        txtFtcreguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtcreguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtcreguarani.setText("0,00");
        pTargetacre.add(txtFtcreguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 70, 130, 25));

        txtFtcredolar.setEditable(false);
        txtFtcredolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtcredolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtcredolar.setText("0,00");
        pTargetacre.add(txtFtcredolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 110, 130, 25));

        txtFtcrereal.setEditable(false);
        txtFtcrereal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtcrereal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtcrereal.setText("0,00");
        pTargetacre.add(txtFtcrereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 150, 130, 25));

        txtFtcrepeso.setEditable(false);
        txtFtcrepeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtcrepeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtcrepeso.setText("0,00");
        pTargetacre.add(txtFtcrepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 190, 130, 25));

        txtFtcreeuro.setEditable(false);
        txtFtcreeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtcreeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtcreeuro.setText("0,00");
        pTargetacre.add(txtFtcreeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 230, 130, 25));

        txtVtcreguarani.setEditable(false);
        txtVtcreguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtcreguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtcreguarani.setText("0,00");
        pTargetacre.add(txtVtcreguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 70, 130, 25));

        txtVtcredolar.setEditable(false);
        txtVtcredolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtcredolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtcredolar.setText("0,00");
        pTargetacre.add(txtVtcredolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 110, 130, 25));

        txtVtcrereal.setEditable(false);
        txtVtcrereal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtcrereal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtcrereal.setText("0,00");
        pTargetacre.add(txtVtcrereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 150, 130, 25));

        txtVtcrepeso.setEditable(false);
        txtVtcrepeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtcrepeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtcrepeso.setText("0,00");
        pTargetacre.add(txtVtcrepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 190, 130, 25));

        txtVtcreeuro.setEditable(false);
        txtVtcreeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtcreeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtcreeuro.setText("0,00");
        pTargetacre.add(txtVtcreeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 230, 130, 25));

        lbMoneda2Tcredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Tcredito.setText("DOLAR");
        pTargetacre.add(lbMoneda2Tcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, 20));

        txtDtcreeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtcreeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtcreeuro.setText("0,00");
        txtDtcreeuro.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtcreeuroFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtcreeuroFocusLost(evt);
            }
        });
        txtDtcreeuro.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtcreeuroKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtcreeuroKeyTyped(evt);
            }
        });
        pTargetacre.add(txtDtcreeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 230, 130, 25));

        jLabel37.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel37.setText("MONTO");
        pTargetacre.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, -1, 20));

        txtDtcreguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtcreguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtcreguarani.setText("0,00");
        txtDtcreguarani.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtcreguaraniFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtcreguaraniFocusLost(evt);
            }
        });
        txtDtcreguarani.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtcreguaraniKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtcreguaraniKeyTyped(evt);
            }
        });
        pTargetacre.add(txtDtcreguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 70, 130, 25));

        txtDtcredolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtcredolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtcredolar.setText("0,00");
        txtDtcredolar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtcredolarFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtcredolarFocusLost(evt);
            }
        });
        txtDtcredolar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtcredolarKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtcredolarKeyTyped(evt);
            }
        });
        pTargetacre.add(txtDtcredolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 110, 130, 25));

        txtDtcrereal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtcrereal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtcrereal.setText("0,00");
        txtDtcrereal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtcrerealFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtcrerealFocusLost(evt);
            }
        });
        txtDtcrereal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtcrerealKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtcrerealKeyTyped(evt);
            }
        });
        pTargetacre.add(txtDtcrereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 150, 130, 25));

        txtDtcrepeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtcrepeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtcrepeso.setText("0,00");
        txtDtcrepeso.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtcrepesoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtcrepesoFocusLost(evt);
            }
        });
        txtDtcrepeso.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtcrepesoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtcrepesoKeyTyped(evt);
            }
        });
        pTargetacre.add(txtDtcrepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 190, 130, 25));

        // Toggling this checkbox enables or clears the credit card tab, including its card number
        // and card type combo.
        cbTcredito.setText("TARJETA DE CRÉDITO");
        cbTcredito.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbTcreditoActionPerformed(evt);
            }
        });
        cbTcredito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbTcreditoKeyPressed(evt);
            }
        });
        pTargetacre.add(cbTcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jLabel48.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel48.setText("TOTAL:");
        pTargetacre.add(jLabel48, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 290, -1, 20));

        lbTotalTargetaCre.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbTotalTargetaCre.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotalTargetaCre.setText("0,00");
        pTargetacre.add(lbTotalTargetaCre, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 290, 130, 20));

        jLabel59.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel59.setText("SALDO DE DEUDA");
        pTargetacre.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, -1, 20));

        // Card number field. Its key-typed handler stops accepting characters once the text
        // reaches 16, then applies ut.soloEnteros.
        txtNumtcredito.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtNumtcredito.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNumtcreditoFocusGained(evt);
            }
        });
        txtNumtcredito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNumtcreditoKeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNumtcreditoKeyPressed(evt);
            }
        });
        pTargetacre.add(txtNumtcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 10, 220, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabel5.setText("NUMERO");
        pTargetacre.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(324, 10, -1, 20));

        // Enter in the card-type combo moves focus to the card number field; other keys go to
        // botonGen.
        cmbTcredito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbTcreditoKeyPressed(evt);
            }
        });
        pTargetacre.add(cmbTcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 110, -1));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabel6.setText("TARJETA");
        pTargetacre.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 15, -1, -1));

        // Tab index 3, selected by F4.
        tpFormaPago.addTab("F4: TARJETA DE CRÉDITO", pTargetacre);
        pTargetacre.setVisible(false);

        pTargetadeb.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbMoneda1Tdebito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda1Tdebito.setText("GUARANIES");
        pTargetadeb.add(lbMoneda1Tdebito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 20));

        lbMoneda3Tdebito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda3Tdebito.setText("REAL");
        pTargetadeb.add(lbMoneda3Tdebito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 50, 20));

        lbMoneda5Tdebito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda5Tdebito.setText("EUROS");
        pTargetadeb.add(lbMoneda5Tdebito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, -1, 20));

        jLabel41.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel41.setText("VUELTO");
        pTargetadeb.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 50, -1, 20));

        lbMoneda4Tdebito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda4Tdebito.setText("PESO ARG.");
        pTargetadeb.add(lbMoneda4Tdebito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, -1, 20));

        txtFtdebguarani.setEditable(false);
        txtFtdebguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtdebguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtdebguarani.setText("0,00");
        pTargetadeb.add(txtFtdebguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 70, 130, 25));

        txtFtdebdolar.setEditable(false);
        txtFtdebdolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtdebdolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtdebdolar.setText("0,00");
        pTargetadeb.add(txtFtdebdolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 110, 130, 25));

        txtFtdebreal.setEditable(false);
        txtFtdebreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtdebreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtdebreal.setText("0,00");
        pTargetadeb.add(txtFtdebreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 150, 130, 25));

        txtFtdebpeso.setEditable(false);
        txtFtdebpeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtdebpeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtdebpeso.setText("0,00");
        pTargetadeb.add(txtFtdebpeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 190, 130, 25));

        txtFtdebeuro.setEditable(false);
        txtFtdebeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFtdebeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFtdebeuro.setText("0,00");
        pTargetadeb.add(txtFtdebeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 230, 130, 25));

        txtVtdebguarani.setEditable(false);
        txtVtdebguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtdebguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtdebguarani.setText("0,00");
        pTargetadeb.add(txtVtdebguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 70, 130, 25));

        txtVtdebdolar.setEditable(false);
        txtVtdebdolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtdebdolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtdebdolar.setText("0,00");
        pTargetadeb.add(txtVtdebdolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 110, 130, 25));

        txtVtdebreal.setEditable(false);
        txtVtdebreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtdebreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtdebreal.setText("0,00");
        pTargetadeb.add(txtVtdebreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 150, 130, 25));

        txtVtdebpeso.setEditable(false);
        txtVtdebpeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtdebpeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtdebpeso.setText("0,00");
        pTargetadeb.add(txtVtdebpeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 190, 130, 25));

        txtVtdebeuro.setEditable(false);
        txtVtdebeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVtdebeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVtdebeuro.setText("0,00");
        pTargetadeb.add(txtVtdebeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 230, 130, 25));

        lbMoneda2Tdebito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Tdebito.setText("DOLAR");
        pTargetadeb.add(lbMoneda2Tdebito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, 20));

        txtDtdebeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtdebeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtdebeuro.setText("0,00");
        txtDtdebeuro.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtdebeuroFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtdebeuroFocusLost(evt);
            }
        });
        txtDtdebeuro.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtdebeuroKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtdebeuroKeyTyped(evt);
            }
        });
        pTargetadeb.add(txtDtdebeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 230, 130, 25));

        jLabel44.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel44.setText("MONTO");
        pTargetadeb.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, -1, 20));

        txtDtdebguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtdebguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtdebguarani.setText("0,00");
        txtDtdebguarani.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtdebguaraniFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtdebguaraniFocusLost(evt);
            }
        });
        txtDtdebguarani.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtdebguaraniKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtdebguaraniKeyTyped(evt);
            }
        });
        pTargetadeb.add(txtDtdebguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 70, 130, 25));

        txtDtdebdolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtdebdolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtdebdolar.setText("0,00");
        txtDtdebdolar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtdebdolarFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtdebdolarFocusLost(evt);
            }
        });
        txtDtdebdolar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtdebdolarKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtdebdolarKeyTyped(evt);
            }
        });
        pTargetadeb.add(txtDtdebdolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 110, 130, 25));

        txtDtdebreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtdebreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtdebreal.setText("0,00");
        txtDtdebreal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtdebrealFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtdebrealFocusLost(evt);
            }
        });
        txtDtdebreal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtdebrealKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtdebrealKeyTyped(evt);
            }
        });
        pTargetadeb.add(txtDtdebreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 150, 130, 25));

        txtDtdebpeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDtdebpeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDtdebpeso.setText("0,00");
        txtDtdebpeso.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDtdebpesoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDtdebpesoFocusLost(evt);
            }
        });
        txtDtdebpeso.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDtdebpesoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDtdebpesoKeyTyped(evt);
            }
        });
        pTargetadeb.add(txtDtdebpeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 190, 130, 25));

        cbTdebito.setText("TARJETA DE DÉBITO");
        cbTdebito.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbTdebitoActionPerformed(evt);
            }
        });
        cbTdebito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbTdebitoKeyPressed(evt);
            }
        });
        pTargetadeb.add(cbTdebito, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jLabel46.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel46.setText("TOTAL:");
        pTargetadeb.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 290, -1, 20));

        lbTotalTargetaDeb.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbTotalTargetaDeb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotalTargetaDeb.setText("0,00");
        pTargetadeb.add(lbTotalTargetaDeb, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 290, 130, 20));

        jLabel60.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel60.setText("SALDO DE DEUDA");
        pTargetadeb.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, -1, 20));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabel7.setText("TARJETA");
        pTargetadeb.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 15, -1, -1));

        cmbTdebito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbTdebitoKeyPressed(evt);
            }
        });
        pTargetadeb.add(cmbTdebito, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 110, -1));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabel8.setText("NUMERO");
        pTargetadeb.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(324, 10, -1, 20));

        txtNumtdebito.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtNumtdebito.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNumtdebitoFocusGained(evt);
            }
        });
        txtNumtdebito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNumtdebitoKeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNumtdebitoKeyPressed(evt);
            }
        });
        pTargetadeb.add(txtNumtdebito, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 10, 220, -1));

        // Tab index 4, selected by F6. The F number in each tab title is the key that botonGen
        // maps to that tab.
        tpFormaPago.addTab("F6: TARJETA DE DÉBITO", pTargetadeb);
        pTargetadeb.setVisible(false);

        pNotaCredito.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbMoneda1Ncredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda1Ncredito.setText("GUARANIES");
        pNotaCredito.add(lbMoneda1Ncredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 20));

        lbMoneda3Ncredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda3Ncredito.setText("REAL");
        pNotaCredito.add(lbMoneda3Ncredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 50, 20));

        lbMoneda5Ncredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda5Ncredito.setText("EUROS");
        pNotaCredito.add(lbMoneda5Ncredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, -1, 20));

        jLabel52.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel52.setText("VUELTO");
        pNotaCredito.add(jLabel52, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 50, -1, 20));

        lbMoneda4Ncredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda4Ncredito.setText("PESO ARG.");
        pNotaCredito.add(lbMoneda4Ncredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, -1, 20));

        txtFbancoguarani.setEditable(false);
        txtFbancoguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFbancoguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFbancoguarani.setText("0,00");
        pNotaCredito.add(txtFbancoguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 70, 130, 25));

        txtFbancodolar.setEditable(false);
        txtFbancodolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFbancodolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFbancodolar.setText("0,00");
        pNotaCredito.add(txtFbancodolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 110, 130, 25));

        txtFbancoreal.setEditable(false);
        txtFbancoreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFbancoreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFbancoreal.setText("0,00");
        pNotaCredito.add(txtFbancoreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 150, 130, 25));

        txtFbancopeso.setEditable(false);
        txtFbancopeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFbancopeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFbancopeso.setText("0,00");
        pNotaCredito.add(txtFbancopeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 190, 130, 25));

        txtFbancoeuro.setEditable(false);
        txtFbancoeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtFbancoeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFbancoeuro.setText("0,00");
        pNotaCredito.add(txtFbancoeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 230, 130, 25));

        txtVbancoguarani.setEditable(false);
        txtVbancoguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVbancoguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVbancoguarani.setText("0,00");
        pNotaCredito.add(txtVbancoguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 70, 130, 25));

        txtVbancodolar.setEditable(false);
        txtVbancodolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVbancodolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVbancodolar.setText("0,00");
        pNotaCredito.add(txtVbancodolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 110, 130, 25));

        txtVbancoreal.setEditable(false);
        txtVbancoreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVbancoreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVbancoreal.setText("0,00");
        pNotaCredito.add(txtVbancoreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 150, 130, 25));

        txtVbancopeso.setEditable(false);
        txtVbancopeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVbancopeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVbancopeso.setText("0,00");
        pNotaCredito.add(txtVbancopeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 190, 130, 25));

        txtVbancoeuro.setEditable(false);
        txtVbancoeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtVbancoeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtVbancoeuro.setText("0,00");
        pNotaCredito.add(txtVbancoeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 230, 130, 25));

        lbMoneda2Ncredito.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Ncredito.setText("DOLAR");
        pNotaCredito.add(lbMoneda2Ncredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, 20));

        txtDbancoeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDbancoeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDbancoeuro.setText("0,00");
        txtDbancoeuro.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDbancoeuroFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDbancoeuroFocusLost(evt);
            }
        });
        txtDbancoeuro.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDbancoeuroKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDbancoeuroKeyTyped(evt);
            }
        });
        pNotaCredito.add(txtDbancoeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 230, 130, 25));

        jLabel55.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel55.setText("MONTO");
        pNotaCredito.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, -1, 20));

        txtDbancoguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDbancoguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDbancoguarani.setText("0,00");
        txtDbancoguarani.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDbancoguaraniFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDbancoguaraniFocusLost(evt);
            }
        });
        txtDbancoguarani.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDbancoguaraniKeyPressed(evt);
            }
            // Like the guarani cash field, the guarani and dollar bank fields reformat with
            // ut.mascaraDecimal on every key release.
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtDbancoguaraniKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDbancoguaraniKeyTyped(evt);
            }
        });
        pNotaCredito.add(txtDbancoguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 70, 130, 25));

        txtDbancodolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDbancodolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDbancodolar.setText("0,00");
        txtDbancodolar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDbancodolarFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDbancodolarFocusLost(evt);
            }
        });
        txtDbancodolar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDbancodolarKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtDbancodolarKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDbancodolarKeyTyped(evt);
            }
        });
        pNotaCredito.add(txtDbancodolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 110, 130, 25));

        txtDbancoreal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDbancoreal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDbancoreal.setText("0,00");
        txtDbancoreal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDbancorealFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDbancorealFocusLost(evt);
            }
        });
        txtDbancoreal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDbancorealKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDbancorealKeyTyped(evt);
            }
        });
        pNotaCredito.add(txtDbancoreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 150, 130, 25));

        txtDbancopeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtDbancopeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtDbancopeso.setText("0,00");
        txtDbancopeso.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDbancopesoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDbancopesoFocusLost(evt);
            }
        });
        txtDbancopeso.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDbancopesoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDbancopesoKeyTyped(evt);
            }
        });
        pNotaCredito.add(txtDbancopeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 190, 130, 25));

        cbBanco.setText("BANCO");
        cbBanco.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbBancoActionPerformed(evt);
            }
        });
        cbBanco.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cbBancoKeyPressed(evt);
            }
        });
        pNotaCredito.add(cbBanco, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110, -1));

        jLabel56.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel56.setText("TOTAL:");
        pNotaCredito.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 290, -1, 20));

        lbTotalBoleta.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbTotalBoleta.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotalBoleta.setText("0,00");
        pNotaCredito.add(lbTotalBoleta, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 290, 130, 20));

        jLabel61.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel61.setText("SALDO DE DEUDA");
        pNotaCredito.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 50, -1, 20));

        cmbBanco.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbBancoKeyPressed(evt);
            }
        });
        pNotaCredito.add(cmbBanco, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 190, -1));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabel9.setText("NUMERO");
        pNotaCredito.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 11, -1, 20));

        // Deposit slip number. Leaving the field queries existing bank payments for the same
        // number and warns if one is found.
        txtNumDeposito.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtNumDeposito.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNumDepositoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtNumDepositoFocusLost(evt);
            }
        });
        txtNumDeposito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNumDepositoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNumDepositoKeyTyped(evt);
            }
        });
        pNotaCredito.add(txtNumDeposito, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 11, 220, -1));

        // Tab index 5, reached with F7 and selected directly by banco().
        tpFormaPago.addTab("F7: BANCO", pNotaCredito);
        pNotaCredito.setVisible(false);

        panVuelto.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel70.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel70.setText("TOTAL VUELTO");
        panVuelto.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 40, -1, 20));

        txtTotvueguarani.setEditable(false);
        txtTotvueguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotvueguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtTotvueguarani.setText("0,00");
        panVuelto.add(txtTotvueguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 60, 130, 25));

        txtTotvuedolar.setEditable(false);
        txtTotvuedolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotvuedolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtTotvuedolar.setText("0,00");
        panVuelto.add(txtTotvuedolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 100, 130, 25));

        txtTotvuereal.setEditable(false);
        txtTotvuereal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotvuereal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtTotvuereal.setText("0,00");
        panVuelto.add(txtTotvuereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 140, 130, 25));

        txtTotvuepeso.setEditable(false);
        txtTotvuepeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotvuepeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtTotvuepeso.setText("0,00");
        panVuelto.add(txtTotvuepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 180, 130, 25));

        txtTotvueeuro.setEditable(false);
        txtTotvueeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotvueeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtTotvueeuro.setText("0,00");
        panVuelto.add(txtTotvueeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 220, 130, 25));

        // Each change checkbox's action copies that currency's total change into its
        // delivered-change field, and unselects, zeroes and locks the other four.
        chkVueguarani.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkVueguaraniActionPerformed(evt);
            }
        });
        chkVueguarani.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                chkVueguaraniKeyPressed(evt);
            }
        });
        panVuelto.add(chkVueguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 60, -1, -1));

        chkVuedolar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkVuedolarActionPerformed(evt);
            }
        });
        chkVuedolar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                chkVuedolarKeyPressed(evt);
            }
        });
        panVuelto.add(chkVuedolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 100, -1, -1));

        chkVuereal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkVuerealActionPerformed(evt);
            }
        });
        chkVuereal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                chkVuerealKeyPressed(evt);
            }
        });
        panVuelto.add(chkVuereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 140, -1, -1));

        chkVuepeso.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkVuepesoActionPerformed(evt);
            }
        });
        chkVuepeso.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                chkVuepesoKeyPressed(evt);
            }
        });
        panVuelto.add(chkVuepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 180, -1, -1));

        chkVueeuro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkVueeuroActionPerformed(evt);
            }
        });
        chkVueeuro.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                chkVueeuroKeyPressed(evt);
            }
        });
        panVuelto.add(chkVueeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 220, -1, -1));

        jLabel77.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel77.setText("EFECTIVO DEVUELTO");
        panVuelto.add(jLabel77, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 40, -1, 20));

        // The delivered-change fields start read-only. Only the action of the matching checkbox
        // makes one of them editable.
        txtEntvueguarani.setEditable(false);
        txtEntvueguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtEntvueguarani.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtEntvueguarani.setText("0,00");
        txtEntvueguarani.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtEntvueguaraniFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtEntvueguaraniFocusLost(evt);
            }
        });
        txtEntvueguarani.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtEntvueguaraniKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtEntvueguaraniKeyTyped(evt);
            }
        });
        panVuelto.add(txtEntvueguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 60, 130, 25));

        txtEntvuedolar.setEditable(false);
        txtEntvuedolar.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtEntvuedolar.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtEntvuedolar.setText("0,00");
        txtEntvuedolar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtEntvuedolarFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtEntvuedolarFocusLost(evt);
            }
        });
        txtEntvuedolar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtEntvuedolarKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtEntvuedolarKeyTyped(evt);
            }
        });
        panVuelto.add(txtEntvuedolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 100, 130, 25));

        txtEntvuereal.setEditable(false);
        txtEntvuereal.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtEntvuereal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtEntvuereal.setText("0,00");
        txtEntvuereal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtEntvuerealFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtEntvuerealFocusLost(evt);
            }
        });
        txtEntvuereal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtEntvuerealKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtEntvuerealKeyTyped(evt);
            }
        });
        panVuelto.add(txtEntvuereal, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 140, 130, 25));

        txtEntvuepeso.setEditable(false);
        txtEntvuepeso.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtEntvuepeso.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtEntvuepeso.setText("0,00");
        txtEntvuepeso.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtEntvuepesoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtEntvuepesoFocusLost(evt);
            }
        });
        txtEntvuepeso.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtEntvuepesoKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtEntvuepesoKeyTyped(evt);
            }
        });
        panVuelto.add(txtEntvuepeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 180, 130, 25));

        txtEntvueeuro.setEditable(false);
        txtEntvueeuro.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtEntvueeuro.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtEntvueeuro.setText("0,00");
        // This field has key listeners only. Leaving it does not run the empty-check and
        // reformatting that the other delivered-change fields get on focus lost.
        txtEntvueeuro.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtEntvueeuroKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtEntvueeuroKeyTyped(evt);
            }
        });
        panVuelto.add(txtEntvueeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 220, 130, 25));

        lbMoneda1Vuelto.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda1Vuelto.setText("GUARANIES");
        panVuelto.add(lbMoneda1Vuelto, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, -1, 20));

        lbMoneda3Vuelto.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda3Vuelto.setText("REAL");
        panVuelto.add(lbMoneda3Vuelto, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 50, 20));

        lbMoneda5Vuelto.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda5Vuelto.setText("EUROS");
        panVuelto.add(lbMoneda5Vuelto, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, -1, 20));

        lbMoneda4Vuelto.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda4Vuelto.setText("PESO ARG.");
        panVuelto.add(lbMoneda4Vuelto, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, -1, 20));

        lbMoneda2Vuelto.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Vuelto.setText("DOLAR");
        panVuelto.add(lbMoneda2Vuelto, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, -1, 20));

        // Tab index 6. ini disables it, and calculaVuelto enables it only while saldo is strictly
        // greater than total.
        tpFormaPago.addTab("F9: VUELTO", panVuelto);

        getContentPane().add(tpFormaPago, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 630, 385));

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("DEUDA"));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbMoneda1Total.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda1Total.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda1Total.setText("TOTAL GUARANIES:");
        jPanel3.add(lbMoneda1Total, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 22, -1, -1));

        lbTotalguarani.setBackground(new java.awt.Color(153, 204, 255));
        lbTotalguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        lbTotalguarani.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotalguarani.setText("0,00");
        lbTotalguarani.setOpaque(true);
        jPanel3.add(lbTotalguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 170, 30));

        lbTotaldolar.setBackground(new java.awt.Color(153, 204, 255));
        lbTotaldolar.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbTotaldolar.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Placeholder text. ini replaces it with total divided by ut.getDolar() before the dialog
        // is used; the real, peso and euro labels work the same way.
        lbTotaldolar.setText("TOTAL A PAGAR");
        lbTotaldolar.setOpaque(true);
        jPanel3.add(lbTotaldolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 80, 170, 20));

        lbMoneda2Total.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda2Total.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda2Total.setText("TOTAL DOLAR:");
        jPanel3.add(lbMoneda2Total, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        lbTotalreal.setBackground(new java.awt.Color(153, 204, 255));
        lbTotalreal.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbTotalreal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotalreal.setText("TOTAL A PAGAR");
        lbTotalreal.setOpaque(true);
        jPanel3.add(lbTotalreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 170, 20));

        lbMoneda3Total.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda3Total.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda3Total.setText("TOTAL REAL:");
        jPanel3.add(lbMoneda3Total, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, -1));

        lbTotalpeso.setBackground(new java.awt.Color(153, 204, 255));
        lbTotalpeso.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbTotalpeso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotalpeso.setText("TOTAL A PAGAR");
        lbTotalpeso.setOpaque(true);
        jPanel3.add(lbTotalpeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 140, 170, 20));

        lbMoneda4Total.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda4Total.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda4Total.setText("TOTAL PESO");
        jPanel3.add(lbMoneda4Total, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, -1, -1));

        lbTotaleuro.setBackground(new java.awt.Color(153, 204, 255));
        lbTotaleuro.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbTotaleuro.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbTotaleuro.setText("TOTAL A PAGAR");
        lbTotaleuro.setOpaque(true);
        jPanel3.add(lbTotaleuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 170, 170, 20));

        lbMoneda5Total.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda5Total.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda5Total.setText("TOTAL EURO:");
        jPanel3.add(lbMoneda5Total, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, -1, -1));

        // The DEUDA panel shows the owed total in all five currencies.
        getContentPane().add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 0, 330, 200));

        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder("ENTREGA"));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbSaldoguarani.setBackground(new java.awt.Color(153, 204, 255));
        lbSaldoguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        lbSaldoguarani.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbSaldoguarani.setText("0,00");
        lbSaldoguarani.setOpaque(true);
        jPanel5.add(lbSaldoguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 170, 30));

        lbMoneda1Cobrado.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda1Cobrado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda1Cobrado.setText("TOTAL GUARANIES:");
        jPanel5.add(lbMoneda1Cobrado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, -1, -1));

        lbSaldodolar.setBackground(new java.awt.Color(153, 204, 255));
        lbSaldodolar.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbSaldodolar.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbSaldodolar.setText("TOTAL A PAGAR");
        lbSaldodolar.setOpaque(true);
        jPanel5.add(lbSaldodolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 80, 170, 20));

        lbMoneda2Cobrado.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda2Cobrado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda2Cobrado.setText("TOTAL DOLAR:");
        jPanel5.add(lbMoneda2Cobrado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        lbSaldoreal.setBackground(new java.awt.Color(153, 204, 255));
        lbSaldoreal.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbSaldoreal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbSaldoreal.setText("TOTAL A PAGAR");
        lbSaldoreal.setOpaque(true);
        jPanel5.add(lbSaldoreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 170, 20));

        lbMoneda3Cobrado.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda3Cobrado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda3Cobrado.setText("TOTAL REAL:");
        jPanel5.add(lbMoneda3Cobrado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, -1, -1));

        lbSaldopeso.setBackground(new java.awt.Color(153, 204, 255));
        lbSaldopeso.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbSaldopeso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbSaldopeso.setText("TOTAL A PAGAR");
        lbSaldopeso.setOpaque(true);
        jPanel5.add(lbSaldopeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 140, 170, 20));

        lbMoneda4Cobrado.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda4Cobrado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda4Cobrado.setText("TOTAL PESO:");
        jPanel5.add(lbMoneda4Cobrado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, -1, -1));

        lbSaldoeuro.setBackground(new java.awt.Color(153, 204, 255));
        lbSaldoeuro.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbSaldoeuro.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbSaldoeuro.setText("TOTAL A PAGAR");
        lbSaldoeuro.setOpaque(true);
        jPanel5.add(lbSaldoeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 170, 170, 20));

        lbMoneda5Cobrado.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbMoneda5Cobrado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbMoneda5Cobrado.setText("TOTAL EURO:");
        jPanel5.add(lbMoneda5Cobrado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, -1, -1));

        // The ENTREGA panel shows saldo, the running amount received.
        getContentPane().add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 210, 330, 200));

        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnCancelar.setFont(new java.awt.Font("Arial", 1, 12));
        btnCancelar.setText("F8: CANCELAR");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });
        btnCancelar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnCancelarKeyPressed(evt);
            }
        });
        jPanel2.add(btnCancelar, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 10, -1, -1));

        // F5: GUARDAR runs confirmaPago. botonGen also clicks it when F5 is pressed in any control
        // that forwards its keys.
        btnAceptar.setFont(new java.awt.Font("Arial", 1, 12));
        btnAceptar.setText("F5: GUARDAR");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarActionPerformed(evt);
            }
        });
        btnAceptar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnAceptarKeyPressed(evt);
            }
        });
        jPanel2.add(btnAceptar, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, -1));

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12));
        btnSalir.setText("F11: SALIR ");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        btnSalir.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnSalirKeyPressed(evt);
            }
        });
        jPanel2.add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 10, 110, -1));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 530, 370, 40));

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel1.setForeground(new java.awt.Color(51, 0, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("SELECCIONE EL TIPO DE PAGO");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 620, -1));

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("EXONERADO"));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbExoneradoreal.setBackground(new java.awt.Color(153, 204, 255));
        lbExoneradoreal.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbExoneradoreal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbExoneradoreal.setText("TOTAL A PAGAR");
        lbExoneradoreal.setOpaque(true);
        jPanel1.add(lbExoneradoreal, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 100, 170, 20));

        jLabel72.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel72.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel72.setText("EXO. REAL");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, -1, -1));

        lbExoneradodolar.setBackground(new java.awt.Color(153, 204, 255));
        lbExoneradodolar.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbExoneradodolar.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbExoneradodolar.setText("TOTAL A PAGAR");
        lbExoneradodolar.setOpaque(true);
        jPanel1.add(lbExoneradodolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 170, 20));

        jLabel73.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel73.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel73.setText("EXO. DOLAR");
        jPanel1.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, -1));

        lbExoneradoguarani.setBackground(new java.awt.Color(153, 204, 255));
        lbExoneradoguarani.setFont(new java.awt.Font("Tahoma", 1, 18));
        lbExoneradoguarani.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbExoneradoguarani.setText("0,00");
        lbExoneradoguarani.setOpaque(true);
        jPanel1.add(lbExoneradoguarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 170, 30));

        jLabel74.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel74.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel74.setText("EXO. GUARANI");
        jPanel1.add(jLabel74, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, -1));

        lbExoneradopeso.setBackground(new java.awt.Color(153, 204, 255));
        lbExoneradopeso.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbExoneradopeso.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbExoneradopeso.setText("TOTAL A PAGAR");
        lbExoneradopeso.setOpaque(true);
        jPanel1.add(lbExoneradopeso, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 130, 170, 20));

        jLabel75.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel75.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel75.setText("EXO. PESO");
        jPanel1.add(jLabel75, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, -1, -1));

        lbExoneradoeuro.setBackground(new java.awt.Color(153, 204, 255));
        lbExoneradoeuro.setFont(new java.awt.Font("Tahoma", 1, 12));
        lbExoneradoeuro.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbExoneradoeuro.setText("TOTAL A PAGAR");
        lbExoneradoeuro.setOpaque(true);
        jPanel1.add(lbExoneradoeuro, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 160, 170, 20));

        jLabel76.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel76.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel76.setText("EXO. EURO");
        jPanel1.add(jLabel76, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, -1, -1));

        // The EXONERADO panel holds the labels that ini fills with saldo and that cargaPago reads
        // back as the exoneration.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 420, 330, 190));

        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setText("TOTAL INTERES:");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 12, -1, -1));

        lbInteres.setBackground(new java.awt.Color(111, 197, 254));
        lbInteres.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbInteres.setText("0,00");
        lbInteres.setOpaque(true);
        jPanel4.add(lbInteres, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 160, 30));

        // The interest panel shows totalinteres.
        getContentPane().add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 430, 300, 50));

        setSize(new java.awt.Dimension(1026, 638));
        setLocationRelativeTo(null);
    }


    /**
     * Builds the components, loads the card and bank lists, and resets every payment tab to zero.
     * The caller must then call lPago or pagaCliente to load the debt before showing the dialog.
     */
    public FormCajaCobroMantenimiento(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // cargaCombos must run before habilitaPago(false, 1). Resetting the card tabs calls
        // setSelectedIndex(0) on both card combos, and Swing rejects that with an
        // IllegalArgumentException when a combo is empty.
        cargaCombos();
        // Unchecks and zeroes every tab. Because total and saldo are both 0 at this point,
        // calculaVuelto treats the debt as already covered and disables all amount fields, which
        // stay disabled until a method checkbox is clicked.
        habilitaPago(false, 1);
        // Fills the static cmbBanco, which initComponents has just created for this instance.
        cargaBanco();
    }

    private utGen ut = new utGen();
    /**
     * Amount owed, set only by lPago and pagaCliente; the tab handlers never change it.
     */
    private double total;
    
    /**
     * Running amount received: the starting value (0 from lPago, or the value passed to
     * pagaCliente) plus every tab's current contribution. Each calcula method removes its own old
     * contribution before adding the new one, so the sum stays correct however often a field is
     * edited.
     */
    private double saldo=0;
    /**
     * Cheques handed in through habilitaCheque(List), or null when there are none.
     * realizarOperacion records them only when this list is non-null and the cheque flag of the
     * payment is 1.
     */
    private List<ChequeVO> cheques;

    /////////////////////////////////
    //EVENTOS DE EFECTIVO
    /////////////////////////////////
    private void txtDefectivoeuroFocusGained(FocusEvent evt) {
        // Selecting the whole text when the field gains focus lets a typed amount replace the old
        // one at once.
        txtDefectivoeuro.selectAll();
    }
    /**
     * An emptied field is set to "0,00" before calculaEeuro parses it, so clearing the field
     * removes the euro cash contribution instead of parsing an empty string. Afterwards the text
     * is passed through ut.cambNumero and ut.cambDecimal and written back.
     */
    private void txtDefectivoeuroFocusLost(FocusEvent evt) {
        if (txtDefectivoeuro.getText().equals("")){
            txtDefectivoeuro.setText("0,00");
        }
        calculaEeuro();
        txtDefectivoeuro.setText(ut.cambDecimal(ut.cambNumero(txtDefectivoeuro.getText())));  
    }
    /**
     * Enter on the last cash currency moves focus to the tab strip, whose own key listener keeps
     * forwarding function keys. botonGen then handles any function key pressed in this field.
     */
    private void txtDefectivoeuroKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }
    /**
     * Typed characters are filtered with ut.soloDecimales, the same filter used on every amount
     * field.
     */
    private void txtDefectivoeuroKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDefectivodolarFocusGained(FocusEvent evt) {  
        txtDefectivodolar.selectAll();
    }
    /**
     * Dollar version of the cash pattern: empty becomes "0,00", calculaEdolar swaps the old dollar
     * amount, passed through ut.aGuarani with index 1, for the new one, and the text is rewritten.
     */
    private void txtDefectivodolarFocusLost(FocusEvent evt) {
        if (txtDefectivodolar.getText().equals("")){
            txtDefectivodolar.setText("0,00");
        }
        calculaEdolar();
        txtDefectivodolar.setText(ut.cambDecimal(ut.cambNumero(txtDefectivodolar.getText())));  
    }
    /**
     * Enter moves along the cash chain: guarani, dollar, real, peso, euro, then the tab strip.
     */
    private void txtDefectivodolarKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDefectivoreal.requestFocus();
        }
         botonGen(evt);
    }
    private void txtDefectivodolarKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }
    private void txtDefectivorealFocusGained(FocusEvent evt) {
        txtDefectivoreal.selectAll();
    }
    /**
     * Real version: calculaEreal uses index 2 for ut.aGuarani. Recalculating before the text is
     * rewritten means the parse sees exactly what was typed.
     */
    private void txtDefectivorealFocusLost(FocusEvent evt) {
        if (txtDefectivoreal.getText().equals("")){
            txtDefectivoreal.setText("0,00");
        }
        calculaEreal();
        txtDefectivoreal.setText(ut.cambDecimal(ut.cambNumero(txtDefectivoreal.getText())));
    }
    /**
     * Enter moves from real to peso cash.
     */
    private void txtDefectivorealKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDefectivopeso.requestFocus();
        }
        botonGen(evt);
    }
    private void txtDefectivorealKeyTyped(KeyEvent evt) {
            ut.soloDecimales(evt);   
    }

    private void txtDefectivopesoFocusGained(FocusEvent evt) {
        txtDefectivopeso.selectAll();
    }
    /**
     * Peso version: calculaEpeso uses index 3 for ut.aGuarani.
     */
    private void txtDefectivopesoFocusLost(FocusEvent evt) {
        if (txtDefectivopeso.getText().equals("")){
            txtDefectivopeso.setText("0,00");
        }
        calculaEpeso();
        txtDefectivopeso.setText(ut.cambDecimal(ut.cambNumero(txtDefectivopeso.getText())));
    }
    /**
     * Enter moves from peso to euro cash, the last field before the tab strip.
     */
    private void txtDefectivopesoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDefectivoeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivopesoKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    /**
     * Checking cash enables its five fields without clearing them (pos 0) and puts the caret in
     * the guarani field with its text selected. Unchecking uses pos 1, which also zeroes the
     * fields and removes their contributions from saldo and totalefectivo.
     */
    private void cbEfectivoActionPerformed(ActionEvent evt) {
        if (cbEfectivo.isSelected()){
            habilitaEfectivo(true,0);
            txtDefectivoguarani.requestFocus();
            txtDefectivoguarani.selectAll();
        }else{
            habilitaEfectivo(false,1);
        }
    }
    /**
     * The checkbox only forwards function keys, so pressing F2 on it toggles it a second time
     * through botonGen.
     */
    private void cbEfectivoKeyPressed(KeyEvent evt) {
        botonGen(evt);

    }

    /////////////////////////////////
    //EVENTOS DEL CHEQUE
    /////////////////////////////////
    private void txtDchequeeuroFocusGained(FocusEvent evt) {
        txtDchequeeuro.selectAll();
    }
    /**
     * Leaving the euro cheque field runs calculaCeuro, so that saldo and the cheque subtotal
     * follow the euro amount, and then rewrites the text.
     */
    private void txtDchequeeuroFocusLost(FocusEvent evt) {
        if (txtDchequeeuro.getText().equals("")){
            txtDchequeeuro.setText("0,00");
        }
        calculaCeuro();
        txtDchequeeuro.setText(ut.cambDecimal(ut.cambNumero(txtDchequeeuro.getText())));  
    }
    /**
     * Enter moves focus to the tab strip and then passes the same event to botonGen.
     */
    private void txtDchequeeuroKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            tpFormaPago.requestFocus();
            botonGen(evt);
           
        }
    }
    private void txtDchequeeuroKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDchequeguaraniFocusGained(FocusEvent evt) {
        txtDchequeguarani.selectAll();
    }
    /**
     * Guarani cheque version: there is no currency conversion, so calculaCguarani adds the parsed
     * value directly.
     */
    private void txtDchequeguaraniFocusLost(FocusEvent evt) {
        if (txtDchequeguarani.getText().equals("")){
            txtDchequeguarani.setText("0,00");
        }
        calculaCguarani();
        txtDchequeguarani.setText(ut.cambDecimal(ut.cambNumero(txtDchequeguarani.getText()))); 
    }
    /**
     * Enter chain for cheques: guarani, dollar, real, peso, euro.
     */
    private void txtDchequeguaraniKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDchequedolar.requestFocus();
        }
        botonGen(evt);
    }
    private void txtDchequeguaraniKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDchequedolarFocusGained(FocusEvent evt) {
        txtDchequedolar.selectAll();
    }
    /**
     * Dollar cheque version, using ut.aGuarani index 1 inside calculaCdolar.
     */
    private void txtDchequedolarFocusLost(FocusEvent evt) {
        if (txtDchequedolar.getText().equals("")){
            txtDchequedolar.setText("0,00");
        }
        calculaCdolar();
        txtDchequedolar.setText(ut.cambDecimal(ut.cambNumero(txtDchequedolar.getText()))); 
    }
    private void txtDchequedolarKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDchequereal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDchequedolarKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDchequerealFocusGained(FocusEvent evt) {
        txtDchequereal.selectAll();
    }
    /**
     * Real cheque version, using index 2.
     */
    private void txtDchequerealFocusLost(FocusEvent evt) {
        if (txtDchequereal.getText().equals("")){
            txtDchequereal.setText("0,00");
        }
        calculaCreal();
        txtDchequereal.setText(ut.cambDecimal(ut.cambNumero(txtDchequereal.getText())));
    }
    private void txtDchequerealKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDchequepeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDchequerealKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDchequepesoFocusGained(FocusEvent evt) {
        txtDchequepeso.selectAll();
    }
    /**
     * Peso cheque version, using index 3.
     */
    private void txtDchequepesoFocusLost(FocusEvent evt) {
        if (txtDchequepeso.getText().equals("")){
            txtDchequepeso.setText("0,00");
        }
        calculaCpeso();
        txtDchequepeso.setText(ut.cambDecimal(ut.cambNumero(txtDchequepeso.getText())));
    }
    /**
     * Enter moves from peso to euro. The event reaches botonGen only inside this Enter branch.
     */
    private void txtDchequepesoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDchequeeuro.requestFocus();
            botonGen(evt);
           
        }
    }
    private void txtDchequepesoKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    /**
     * Checking cheque opens an AbmChequereci dialog, passing this form and the amount still owed
     * (total - saldo); the cheque amounts arrive through habilitaCheque(List). Unchecking zeroes
     * the cheque fields, removes their contribution from saldo and drops the cheque list, so no
     * cheque rows are saved.
     */
    private void cbChequeActionPerformed(ActionEvent evt) {
        if (cbCheque.isSelected()){
            // For example, with total 500000 and saldo 200000 already covered by cash, the cheque
            // dialog receives 300000.
            AbmChequereci cheque = new AbmChequereci(this, true);
            cheque.setTotal(total-saldo);
            cheque.show();
        }else{
            habilitaCheque(false,1);
            cheques=null;
        }
    }
    private void cbChequeKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    //////////////////////////////////////////////////////////
    ///EVENTOS TARJETA DE CREDITO
    /////////////////////////////////////////////////////////
    private void txtDtcreeuroFocusGained(FocusEvent evt) {
        txtDtcreeuro.selectAll();
    }
    /**
     * Leaving the euro credit card field runs calculaTceuro, which swaps the old euro card amount,
     * passed through ut.aGuarani with index 4, for the new one in saldo and totaltcredito.
     */
    private void txtDtcreeuroFocusLost(FocusEvent evt) {
        if (txtDtcreeuro.getText().equals("")){
            txtDtcreeuro.setText("0,00");
        }
        calculaTceuro();
        txtDtcreeuro.setText(ut.cambDecimal(ut.cambNumero(txtDtcreeuro.getText()))); 
    }
    /**
     * Enter on the last credit card currency returns focus to the tab strip.
     */
    private void txtDtcreeuroKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }
    private void txtDtcreeuroKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDtcreguaraniFocusGained(FocusEvent evt) {
        txtDtcreguarani.selectAll();
    }
    /**
     * Guarani credit card amount: calculaTcguarani adds the parsed value without conversion.
     */
    private void txtDtcreguaraniFocusLost(FocusEvent evt) {
        if (txtDtcreguarani.getText().equals("")){
            txtDtcreguarani.setText("0,00");
        }
        calculaTcguarani();
        txtDtcreguarani.setText(ut.cambDecimal(ut.cambNumero(txtDtcreguarani.getText()))); 
    }
    /**
     * Enter moves from guarani to dollar on the card tab; botonGen is called only inside this
     * branch.
     */
    private void txtDtcreguaraniKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtcredolar.requestFocus();
            botonGen(evt);  
        }
    }
    private void txtDtcreguaraniKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDtcredolarFocusGained(FocusEvent evt) {
        txtDtcredolar.selectAll();
    }
    /**
     * Dollar credit card amount, converted with index 1 inside calculaTcdolar.
     */
    private void txtDtcredolarFocusLost(FocusEvent evt) {
        if (txtDtcredolar.getText().equals("")){
            txtDtcredolar.setText("0,00");
        }
        calculaTcdolar();
        txtDtcredolar.setText(ut.cambDecimal(ut.cambNumero(txtDtcredolar.getText()))); 
    }
    private void txtDtcredolarKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtcrereal.requestFocus();
        }
        botonGen(evt);
    }
    private void txtDtcredolarKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDtcrerealFocusGained(FocusEvent evt) {
        txtDtcrereal.selectAll();
    }
    /**
     * Real credit card amount, converted with index 2 inside calculaTcreal.
     */
    private void txtDtcrerealFocusLost(FocusEvent evt) {
        if (txtDtcrereal.getText().equals("")){
            txtDtcrereal.setText("0,00");
        }
        calculaTcreal();
        txtDtcrereal.setText(ut.cambDecimal(ut.cambNumero(txtDtcrereal.getText())));
    }
    private void txtDtcrerealKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtcrepeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcrerealKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDtcrepesoFocusGained(FocusEvent evt) {
        txtDtcrepeso.selectAll();
    }
    /**
     * Peso credit card amount, converted with index 3 inside calculaTcpeso.
     */
    private void txtDtcrepesoFocusLost(FocusEvent evt) {
        if (txtDtcrepeso.getText().equals("")){
            txtDtcrepeso.setText("0,00");
        }
        calculaTcpeso();
        txtDtcrepeso.setText(ut.cambDecimal(ut.cambNumero(txtDtcrepeso.getText())));
    }
    private void txtDtcrepesoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtcreeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcrepesoKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    /**
     * Checking credit card enables the amounts, the card number and the card type combo, and
     * focuses the combo. Unchecking clears the amounts, resets the number to "0" and the combo to
     * its first item, and removes the card total from saldo.
     */
    private void cbTcreditoActionPerformed(ActionEvent evt) {
        if (cbTcredito.isSelected()){
            habilitaTcredito(true,0);
            cmbTcredito.requestFocus();  
        }else{
            habilitaTcredito(false,1);
        }
    }
    private void cbTcreditoKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

   private void txtNumtcreditoFocusGained(FocusEvent evt) {
        txtNumtcredito.selectAll();
    }
    /**
     * Enter on the card number moves to the guarani amount. The full chain is combo, number,
     * guarani, dollar, real, peso, euro, tab strip.
     */
    private void txtNumtcreditoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtcreguarani.requestFocus();
        }
        botonGen(evt);
    }

    /**
     * The text length is read before the typed character is inserted. Once the field holds 16
     * characters the typed character is consumed, so typing cannot go past 16. Text already longer
     * than 16 (for example set by code) only logs a line to stderr.
     */
    private void txtNumtcreditoKeyTyped(KeyEvent evt) {
        String number = txtNumtcredito.getText();
        int length = number.length();
        if(length == 16 && evt.getKeyCode() != KeyEvent.VK_DELETE){
            evt.consume();
        }else if(length > 16){
            System.err.println("Character length is greater then specified in the database.");
        }
        // ut.soloEnteros is applied after the length check; a character consumed above stays
        // consumed.
        ut.soloEnteros(evt);   
    }

    /**
     * Enter in the credit card type combo moves to the card number field.
     */
    private void cmbTcreditoKeyPressed(KeyEvent evt) {
       if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtNumtcredito.requestFocus();
        }
        botonGen(evt);
    }

    /////////////////////////////////////////
    //EVENTOS TARJETA DEBITO
    /////////////////////////////////////

    private void txtDtdebeuroFocusGained(FocusEvent evt) {
        txtDtdebeuro.selectAll();
    }
    /**
     * Leaving the euro debit card field runs calculaTdeuro, which swaps the old euro amount for
     * the new one in saldo and totaltdebito.
     */
    private void txtDtdebeuroFocusLost(FocusEvent evt) {
        if (txtDtdebeuro.getText().equals("")){
            txtDtdebeuro.setText("0,00");
        }
        calculaTdeuro();
        txtDtdebeuro.setText(ut.cambDecimal(ut.cambNumero(txtDtdebeuro.getText()))); 
    }
    /**
     * Enter on the last debit currency returns focus to the tab strip.
     */
    private void txtDtdebeuroKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebeuroKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);    
    }

    private void txtDtdebguaraniFocusGained(FocusEvent evt) {
        txtDtdebguarani.selectAll();
    }
    /**
     * Guarani debit card amount: calculaTdguarani adds it without conversion.
     */
    private void txtDtdebguaraniFocusLost(FocusEvent evt) {
        if (txtDtdebguarani.getText().equals("")){
            txtDtdebguarani.setText("0,00");
        }
        calculaTdguarani();
        txtDtdebguarani.setText(ut.cambDecimal(ut.cambNumero(txtDtdebguarani.getText()))); 
    }
    /**
     * Enter moves along the debit chain: guarani, dollar, real, peso, euro.
     */
    private void txtDtdebguaraniKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtdebdolar.requestFocus();
        }
        botonGen(evt);
    }
    private void txtDtdebguaraniKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDtdebdolarFocusGained(FocusEvent evt) {
        txtDtdebdolar.selectAll();
    }
    /**
     * Dollar debit card amount, converted with ut.aGuarani index 1 inside calculaTddolar.
     */
    private void txtDtdebdolarFocusLost(FocusEvent evt) {
        if (txtDtdebdolar.getText().equals("")){
            txtDtdebdolar.setText("0,00");
        }
        calculaTddolar();
        txtDtdebdolar.setText(ut.cambDecimal(ut.cambNumero(txtDtdebdolar.getText()))); 
    }
    private void txtDtdebdolarKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtdebreal.requestFocus();
        }
        botonGen(evt);
    }
    private void txtDtdebdolarKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDtdebrealFocusGained(FocusEvent evt) {
        txtDtdebreal.selectAll();
    }
    /**
     * Real debit card amount, converted with index 2 inside calculaTdreal.
     */
    private void txtDtdebrealFocusLost(FocusEvent evt) {
        if (txtDtdebreal.getText().equals("")){
            txtDtdebreal.setText("0,00");
        }
        calculaTdreal();
        txtDtdebreal.setText(ut.cambDecimal(ut.cambNumero(txtDtdebreal.getText())));
    }
    private void txtDtdebrealKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtdebpeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebrealKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDtdebpesoFocusGained(FocusEvent evt) {
        txtDtdebpeso.selectAll();
    }
    /**
     * Peso debit card amount, converted with index 3 inside calculaTdpeso.
     */
    private void txtDtdebpesoFocusLost(FocusEvent evt) {
        if (txtDtdebpeso.getText().equals("")){
            txtDtdebpeso.setText("0,00");
        }
        calculaTdpeso();
        txtDtdebpeso.setText(ut.cambDecimal(ut.cambNumero(txtDtdebpeso.getText())));
    }
    private void txtDtdebpesoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtdebeuro.requestFocus();
        }
        botonGen(evt);
    }
    private void txtDtdebpesoKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }
    /**
     * Checking debit card enables the amounts, the number and the combo, and focuses the combo.
     * Unchecking resets the number to "0" and the combo to its first item, and zeroes the amounts,
     * which removes them from saldo.
     */
    private void cbTdebitoActionPerformed(ActionEvent evt) {
       if (cbTdebito.isSelected()){
            habilitaTdebito(true,0);
            cmbTdebito.requestFocus();  
        }else{
            habilitaTdebito(false,1);
        }
    }
    private void cbTdebitoKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * Enter in the debit card combo moves to the debit card number.
     */
    private void cmbTdebitoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtNumtdebito.requestFocus();
        }
        botonGen(evt);
    }

    private void txtNumtdebitoFocusGained(FocusEvent evt) {
        txtNumtdebito.selectAll();
    }
    /**
     * Enter on the debit card number moves to the guarani debit amount.
     */
    private void txtNumtdebitoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDtdebguarani.requestFocus();
        }
        botonGen(evt);
    }
    /**
     * Same 16-character limit as the credit card number: at 16 characters the typed character is
     * consumed, and ut.soloEnteros then filters it.
     */
    private void txtNumtdebitoKeyTyped(KeyEvent evt) {
        String number = txtNumtdebito.getText();
        int length = number.length();
        if(length == 16 && evt.getKeyCode() != KeyEvent.VK_DELETE){
            evt.consume();
        }else if(length > 16){
            System.err.println("Character length is greater then specified in the database.");
        }
        ut.soloEnteros(evt);   
    }

    ////////////////////////////////////////////////
    //EVENTOS DE BANCO
    ////////////////////////////////////////////////
    private void txtDbancoeuroFocusGained(FocusEvent evt) {
        txtDbancoeuro.selectAll();
    }
    /**
     * Leaving the euro bank field runs calculaNeuro, which swaps the old euro deposit amount for
     * the new one in saldo and totalnota, the bank subtotal.
     */
    private void txtDbancoeuroFocusLost(FocusEvent evt) {
        if (txtDbancoeuro.getText().equals("")){
            txtDbancoeuro.setText("0,00");
        }
        calculaNeuro();
        txtDbancoeuro.setText(ut.cambDecimal(ut.cambNumero(txtDbancoeuro.getText()))); 
    }
    /**
     * Enter on the last bank currency returns focus to the tab strip.
     */
    private void txtDbancoeuroKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancoeuroKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);    
    }

    private void txtDbancoguaraniFocusGained(FocusEvent evt) {
        txtDbancoguarani.selectAll();
    }
    /**
     * Guarani bank amount: calculaNguarani adds it without conversion. banco() fills this same
     * field from code.
     */
    private void txtDbancoguaraniFocusLost(FocusEvent evt) {
        if (txtDbancoguarani.getText().equals("")){
            txtDbancoguarani.setText("0,00");
        }
        calculaNguarani();
        txtDbancoguarani.setText(ut.cambDecimal(ut.cambNumero(txtDbancoguarani.getText()))); 
    }
    /**
     * Enter moves from the guarani bank amount to the dollar one.
     */
    private void txtDbancoguaraniKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            txtDbancodolar.requestFocus();
        }
        botonGen(evt);
    }
    private void txtDbancoguaraniKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);   
    }

    private void txtDbancodolarFocusGained(FocusEvent evt) {
        txtDbancodolar.selectAll();
    }
    private javax.swing.JTabbedPane tpFormaPago;
    private javax.swing.JTextField txtDbancodolar;
    private javax.swing.JTextField txtDbancoeuro;
    private javax.swing.JTextField txtDbancoguarani;
    private javax.swing.JTextField txtDchequedolar;
    private javax.swing.JTextField txtDchequeeuro;
    private javax.swing.JTextField txtDchequeguarani;
    private javax.swing.JTextField txtDchequepeso;
    private javax.swing.JTextField txtDchequereal;
    private javax.swing.JTextField txtDefectivodolar;
    private JTextField txtDefectivoeuro;
    private javax.swing.JTextField txtDefectivoguarani;
    private JTextField txtDefectivopeso;
    private JTextField txtDefectivoreal;
    private JTextField txtDtcredolar;
    private JTextField txtDtcreeuro;
    private JTextField txtDtcreguarani;
    private JTextField txtDtcrepeso;
    private JTextField txtDtcrereal;
    private JTextField txtDtdebdolar;
    private JTextField txtDtdebeuro;
    private JTextField txtDtdebguarani;
    private JTextField txtDtdebpeso;
    private JTextField txtDtdebreal;
    /**
     * The card number text is saved as it stands into numtcredito. habilitaTcredito sets it to "0"
     * whenever the credit method is cleared.
     */
    private JTextField txtNumtcredito;
    private JTextField txtNumtdebito;
  
    
    /**
     * Dollar bank amount, converted with ut.aGuarani index 1 inside calculaNdolar.
     */
    private void txtDbancodolarFocusLost(FocusEvent evt) { 
        if (txtDbancodolar.getText().equals("")){
            txtDbancodolar.setText("0,00");
        }
        calculaNdolar();
        txtDbancodolar.setText(ut.cambDecimal(ut.cambNumero(txtDbancodolar.getText())));
    }
    
    /**
     * Key code 10 is KeyEvent.VK_ENTER. It moves focus from dollar to real on the bank tab.
     */
    private void txtDbancodolarKeyPressed(KeyEvent evt) {                                            
        if (evt.getKeyCode() == 10)
            txtDbancoreal.requestFocus();
        botonGen(evt);
    }
    
    private void txtDbancodolarKeyTyped(KeyEvent evt) {    
        ut.soloDecimales(evt);
    }
    
    private void txtDbancorealFocusGained(FocusEvent evt) {
        txtDbancoreal.selectAll();
    }
    
    /**
     * Real bank amount, converted with index 2 inside calculaNreal.
     */
    private void txtDbancorealFocusLost(FocusEvent evt) {   
        if (txtDbancoreal.getText().equals("")){
            txtDbancoreal.setText("0,00");
        }
        calculaNreal();
        txtDbancoreal.setText(ut.cambDecimal(ut.cambNumero(txtDbancoreal.getText())));
    }
    
    /**
     * Enter moves from the real bank amount to the peso one.
     */
    private void txtDbancorealKeyPressed(KeyEvent evt) {                                            
        if (evt.getKeyCode() == 10)
            txtDbancopeso.requestFocus();
        botonGen(evt);
    }
    
    private void txtDbancorealKeyTyped(KeyEvent evt) {               
        ut.soloDecimales(evt);
    }
    
    private void txtDbancopesoFocusGained(FocusEvent evt) {
        txtDbancopeso.selectAll();
    }
    
    /**
     * Peso bank amount, converted with index 3 inside calculaNpeso.
     */
    private void txtDbancopesoFocusLost(FocusEvent evt) {
        if (txtDbancopeso.getText().equals("")){
            txtDbancopeso.setText("0,00");
        }
        calculaNpeso();
        txtDbancopeso.setText(ut.cambDecimal(ut.cambNumero(txtDbancopeso.getText())));
    }
    
    /**
     * Enter moves from the peso bank amount to the euro one.
     */
    private void txtDbancopesoKeyPressed(KeyEvent evt) {                                            
        if (evt.getKeyCode() == 10)
            txtDbancoeuro.requestFocus();
        botonGen(evt);
    }
    
    private void txtDbancopesoKeyTyped(KeyEvent evt) {       
        ut.soloDecimales(evt);
    }
    
    /**
     * Function keys pressed while the tab strip has focus go to botonGen.
     */
    private void tpFormaPagoKeyPressed(KeyEvent evt) {  
        botonGen(evt);
    }
    
    /**
     * Cancel asks for confirmation before clearing anything; see cancelar.
     */
    private void btnCancelarActionPerformed(ActionEvent evt) { 
        cancelar(); 
    }
    
    private void btnCancelarKeyPressed(KeyEvent evt) { 
        botonGen(evt);
    }
    
    /**
     * Save goes through confirmaPago, which checks the slip number and the amount before writing.
     */
    private void btnAceptarActionPerformed(ActionEvent evt) {           
        confirmaPago();
    }
    
    /**
     * Enter on the save button clicks it, which runs confirmaPago; F5 pressed here is handled by
     * botonGen as well.
     */
    private void btnAceptarKeyPressed(KeyEvent evt) { 
        if (evt.getKeyCode() == 10){
            btnAceptar.doClick();
        }
        botonGen(evt);
    }
    
    /**
     * Exit asks for confirmation and only then disposes; nothing is saved.
     */
    private void btnSalirActionPerformed(ActionEvent evt) { 
        salir();
    }
    
    private void btnSalirKeyPressed(KeyEvent evt) { 
        botonGen(evt);
    }
    
    /**
     * Selecting guarani change makes its delivered field editable and pre-fills it with the
     * guarani total change. The other four currencies are unselected, zeroed and locked, so change
     * is handed back in only one currency. Unselecting zeroes and locks the guarani field.
     */
    private void chkVueguaraniActionPerformed(ActionEvent evt) { 
        if (chkVueguarani.isSelected()){
            txtEntvueguarani.setEditable(true);
            txtEntvueguarani.requestFocus();
            txtEntvueguarani.setText(this.txtTotvueguarani.getText());
            this.chkVuedolar.setSelected(false);
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
            this.chkVuereal.setSelected(false);
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
            this.chkVuepeso.setSelected(false);
            this.txtEntvuepeso.setText("0,00");
            this.txtEntvuepeso.setEditable(false);
            this.chkVueeuro.setSelected(false);
            this.txtEntvueeuro.setText("0,00");
            this.txtEntvueeuro.setEditable(false);
        }
        else {
            this.txtEntvueguarani.setEditable(false);
            this.txtEntvueguarani.setText("0,00");
        }     
    }                   
    
    /**
     * Dollar change: pre-fills the delivered dollar field from txtTotvuedolar and zeroes the other
     * four. realizarOperacion later subtracts the delivered dollars from the cash dollars, so
     * handing change back in dollars lowers the dollar cash figure.
     */
    private void chkVuedolarActionPerformed(ActionEvent evt) {  
        if (chkVuedolar.isSelected()){
            txtEntvuedolar.setEditable(true);
            txtEntvuedolar.requestFocus();
            txtEntvuedolar.setText(this.txtTotvuedolar.getText());
            this.chkVueguarani.setSelected(false);
            this.txtEntvueguarani.setText("0,00");
            this.txtEntvueguarani.setEditable(false);
            this.chkVuereal.setSelected(false);
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
            this.chkVuepeso.setSelected(false);
            this.txtEntvuepeso.setText("0,00");
            this.txtEntvuepeso.setEditable(false);
            this.chkVueeuro.setSelected(false);
            this.txtEntvueeuro.setText("0,00");
            this.txtEntvueeuro.setEditable(false);
        }
        else {
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
        }     
    }                  
    
    /**
     * Real change: same exclusive selection, with the real total change copied into the delivered
     * real field.
     */
    private void chkVuerealActionPerformed(ActionEvent evt) { 
        if (chkVuereal.isSelected()){
            txtEntvuereal.setEditable(true);
            txtEntvuereal.requestFocus();
            txtEntvuereal.setText(this.txtTotvuereal.getText());
            this.chkVueguarani.setSelected(false);
            this.txtEntvueguarani.setText("0,00");
            this.txtEntvueguarani.setEditable(false);
            this.chkVuedolar.setSelected(false);
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
            this.chkVuepeso.setSelected(false);
            this.txtEntvuepeso.setText("0,00");
            this.txtEntvuepeso.setEditable(false);
            this.chkVueeuro.setSelected(false);
            this.txtEntvueeuro.setText("0,00");
            this.txtEntvueeuro.setEditable(false);
        }
        else {
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
        }   
    }                  
    
    /**
     * Peso change: same exclusive selection, with the peso total change copied into the delivered
     * peso field.
     */
    private void chkVuepesoActionPerformed(ActionEvent evt) {
        if (chkVuepeso.isSelected()){
            txtEntvuepeso.setEditable(true);
            txtEntvuepeso.requestFocus();
            txtEntvuepeso.setText(this.txtTotvuepeso.getText());
            this.chkVueguarani.setSelected(false);
            this.txtEntvueguarani.setText("0,00");
            this.txtEntvueguarani.setEditable(false);
            this.chkVuedolar.setSelected(false);
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
            this.chkVuereal.setSelected(false);
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
            this.chkVueeuro.setSelected(false);
            this.txtEntvueeuro.setText("0,00");
            this.txtEntvueeuro.setEditable(false);
        }
        else {
            this.txtEntvuepeso.setEditable(false);
            this.txtEntvuepeso.setText("0,00");
        }     
    }                  
    
    /**
     * Euro change: same exclusive selection. The euro delivered field has no focus listener, so
     * whatever is typed is stored without being rewritten on exit.
     */
    private void chkVueeuroActionPerformed(ActionEvent evt) {
        if (chkVueeuro.isSelected()){
            txtEntvueeuro.setEditable(true);
            txtEntvueeuro.requestFocus();
            txtEntvueeuro.setText(this.txtTotvueeuro.getText());
            this.chkVueguarani.setSelected(false);
            this.txtEntvueguarani.setText("0,00");
            this.txtEntvueguarani.setEditable(false);
            this.chkVuedolar.setSelected(false);
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
            this.chkVuereal.setSelected(false);
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
            this.chkVuepeso.setSelected(false);
            this.txtEntvuepeso.setText("0,00");
            this.txtEntvuepeso.setEditable(false);
        }
        else {
            this.txtEntvueeuro.setEditable(false);
            this.txtEntvueeuro.setText("0,00");
        }     
    }                  
    
    private void txtEntvueguaraniFocusGained(FocusEvent evt) {              
        txtEntvueguarani.selectAll();
    }
    
    /**
     * The delivered-change fields do not feed saldo. Leaving one only turns an empty text into
     * "0,00" or rewrites the typed amount through ut.cambNumero and ut.cambDecimal.
     */
    private void txtEntvueguaraniFocusLost(FocusEvent evt) {                
        if (txtEntvueguarani.getText().equals("")){
            txtEntvueguarani.setText("0,00");
        }
        else {
            txtEntvueguarani.setText(ut.cambDecimal(ut.cambNumero(txtEntvueguarani.getText())));
        }
    }
    
    private void txtEntvuedolarFocusGained(FocusEvent evt) {                
        txtEntvuedolar.selectAll();
    }
    
    private void txtEntvuedolarFocusLost(FocusEvent evt) {                
        if (txtEntvuedolar.getText().equals("")){
            txtEntvuedolar.setText("0,00");
        }
        else {
            txtEntvuedolar.setText(ut.cambDecimal(ut.cambNumero(txtEntvuedolar.getText())));
        }
    }
    
    private void txtEntvuerealFocusGained(FocusEvent evt) {                
        txtEntvuereal.selectAll();
    }
    
    private void txtEntvuerealFocusLost(FocusEvent evt) {                
        if (txtEntvuereal.getText().equals("")){
            txtEntvuereal.setText("0,00");
        }
        else {
            txtEntvuereal.setText(ut.cambDecimal(ut.cambNumero(txtEntvuereal.getText())));
        }
    }
    
    private void txtEntvuepesoFocusGained(FocusEvent evt) {                
        txtEntvuepeso.selectAll();
    }
    
    private void txtEntvuepesoFocusLost(FocusEvent evt) {                
        if (txtEntvuepeso.getText().equals("")){
            txtEntvuepeso.setText("0,00");
        }
        else {
            txtEntvuepeso.setText(ut.cambDecimal(ut.cambNumero(txtEntvuepeso.getText())));
        }
    }
    
    /**
     * The delivered-change fields use the same decimal filter as the payment amounts.
     */
    private void txtEntvueguaraniKeyTyped(KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    }
    
    private void txtEntvuedolarKeyTyped(KeyEvent evt) {                                         
        ut.soloDecimales(evt);
    } 
    
    private void txtEntvuerealKeyTyped(KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    }
    
    private void txtEntvuepesoKeyTyped(KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    }
    
    private void txtEntvueeuroKeyTyped(KeyEvent evt) {                                           
        ut.soloDecimales(evt);
    }

    /**
     * The change checkboxes and delivered fields only forward function keys; they have no Enter
     * navigation.
     */
    private void chkVueguaraniKeyPressed(KeyEvent evt) {                                     
        botonGen(evt);
    }
    
    private void txtEntvueguaraniKeyPressed(KeyEvent evt) {                                            
        botonGen(evt);
    }
    
    private void chkVuedolarKeyPressed(KeyEvent evt) {                                    
        botonGen(evt);
    }
    
    private void txtEntvuedolarKeyPressed(KeyEvent evt) {                                          
        botonGen(evt);
    }
    
    private void chkVuerealKeyPressed(KeyEvent evt) {                                   
        botonGen(evt);
    } 
    
    private void chkVuepesoKeyPressed(KeyEvent evt) {                                     
        botonGen(evt);
    } 
    
    private void txtEntvuepesoKeyPressed(KeyEvent evt) {                                         
        botonGen(evt);
    }

    private void txtEntvuerealKeyPressed(KeyEvent evt) {                                         
        botonGen(evt);
    }  
    
    private void chkVueeuroKeyPressed(KeyEvent evt) {                                     
        botonGen(evt);
    }
    
    private void txtEntvueeuroKeyPressed(KeyEvent evt) {                                         
        botonGen(evt);
    }
    
    /**
     * The constructor leaves cbEfectivo unchecked, so this click checks it, which enables the cash
     * fields and focuses the guarani amount.
     */
    private void formWindowOpened(WindowEvent evt) { 
        cbEfectivo.doClick();
    }
    
    private void txtDefectivoguaraniFocusGained(FocusEvent evt) {     
        txtDefectivoguarani.selectAll();
    }
    
    /**
     * Leaving the guarani cash field recalculates and rewrites it. Focus then jumps to the save
     * button when the debt is covered, that is total is not negative and saldo has reached it. For
     * example, with total 100000, typing 100000 leaves saldo at 100000 and moves focus to GUARDAR.
     */
    private void txtDefectivoguaraniFocusLost(FocusEvent evt) {     
        if (txtDefectivoguarani.getText().equals("")){
            txtDefectivoguarani.setText("0,00");
        }
        calculaEGuarani();
        txtDefectivoguarani.setText(ut.cambDecimal(ut.cambNumero(txtDefectivoguarani.getText())));
        if (total >= 0 && total <= saldo)
            btnAceptar.requestFocus();
    }
    
    /**
     * Enter moves from guarani cash to dollar cash.
     */
    private void txtDefectivoguaraniKeyPressed(KeyEvent evt) {                                              
        if (evt.getKeyCode() == 10)
            txtDefectivodolar.requestFocus();
        botonGen(evt);
    }
    
    /**
     * Each key release rewrites the text with ut.mascaraDecimal, so the field is reformatted while
     * it is typed in, not only on exit.
     */
    private void txtDefectivoguaraniKeyReleased(KeyEvent evt) {                                                
        txtDefectivoguarani.setText(ut.mascaraDecimal(txtDefectivoguarani.getText()));
    }
    
    private void txtDefectivoguaraniKeyTyped(KeyEvent evt) {      
        ut.soloDecimales(evt);
    }
    
    private void txtFefectivoguaraniActionPerformed(ActionEvent evt) {  
    }                
    
    private void cbBancoKeyPressed(KeyEvent evt) {       
        botonGen(evt);
    }
    
    /**
     * Checking bank enables the five bank amounts without clearing them and focuses the guarani
     * amount. Unchecking zeroes them and removes them from saldo. habilitaNota does not touch the
     * bank combo or the slip number, which keep their own enabled state.
     */
    private void cbBancoActionPerformed(ActionEvent evt) {                                        
        if (cbBanco.isSelected()){
            habilitaNota(true,0);
            txtDbancoguarani.requestFocus();
        }
        else{
            habilitaNota(false,1);  
        }
    }
    
    /**
     * Enter in the bank combo moves to the slip number field.
     */
    private void cmbBancoKeyPressed(KeyEvent evt) {    
        if (evt.getKeyCode() == 10)
            txtNumDeposito.requestFocus();
        botonGen(evt);
    }
    
    private void txtNumDepositoFocusGained(FocusEvent evt) {     
        
    }
    
    /**
     * When a slip number has been typed, this looks for an existing payment row with the same
     * deposit number, compared in upper case, among rows not deleted, of pven_tipventa 4, 5, 10 or
     * 13 and with the bank flag set. The name pattern '%%' places no limit on the name text. A
     * match shows a warning and gives the field focus again. Errors are only printed.
     */
    private void txtNumDepositoFocusLost(FocusEvent evt) {                                         
        if(txtNumDeposito.getText().length() > 0){
            try{
                String sql;
                int mensaje = 0;
                // quotes doubled so the slip number cannot break out of the SQL literal
                sql = "select pven_nrodeposito from pagoventa  left join clientes on cli_cedula=pven_cliente  left join usuario on pven_usuario=us_nro  left join ventacre on pven_numventa = venc_nro  left join banco on ban_nro = pven_codbanco  where  upper(cli_nombre||' '||cli_apelli) like upper('%%') and pven_borrado=0 and ( pven_tipventa = 4 or pven_tipventa = 5 or pven_tipventa = 10 or pven_tipventa=13) and pven_banco = 1  and  upper(pven_nrodeposito) = upper('"+txtNumDeposito.getText().trim().replace("'", "''")+"') ";
                
                // This uses the static jdbc.DB connection and its shared resultset, so it must
                // finish before any other caller of DB connects again.
                jdbc.DB.conecta();
                jdbc.DB.executeSQLQuery(sql);
                
                if (jdbc.DB.resultset.next())
                    mensaje = 1;
                jdbc.DB.desconecta();
                if (mensaje == 1){
                    javax.swing.JOptionPane.showMessageDialog(null,"LA BOLETA YA SE ENCUENTRA REGISTRADO!");
                    txtNumDeposito.requestFocus();
                }
            }
            catch(java.lang.Exception e){
                e.printStackTrace();
            }     
        }
    }
    
    /**
     * Enter on the slip number moves to the guarani bank amount.
     */
    private void txtNumDepositoKeyPressed(KeyEvent evt) {   
        if (evt.getKeyCode() == 10)
            txtDbancoguarani.requestFocus();
        botonGen(evt);
    }
    
    /**
     * The slip number is filtered with the same decimal filter as the amounts.
     */
    private void txtNumDepositoKeyTyped(KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    } 
    
    private void txtDbancoguaraniKeyReleased(KeyEvent evt) {                                             
        txtDbancoguarani.setText(ut.mascaraDecimal(txtDbancoguarani.getText()));
    }
    
    private void txtDbancodolarKeyReleased(KeyEvent evt) {                                           
        txtDbancodolar.setText(ut.mascaraDecimal(txtDbancodolar.getText()));
    }
    
    /**
     * Standalone launcher: builds the dialog with no parent, total 0 and no debt loaded, and ends
     * the JVM when its window closes.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run(){
                FormCajaCobroMantenimiento dialog = new FormCajaCobroMantenimiento(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e){
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * Applies the same enabled flag and reset mode to all five payment tabs. With i equal to 1,
     * every tab is also unchecked, its fields are set to "0,00" and its calcula methods run, so
     * each contribution is taken back out of saldo. With 0, only the enabled flags change.
     */
    private void habilitaPago(boolean t, int i) {
        habilitaEfectivo(t,i);
        habilitaCheque(t,i);
        habilitaTcredito(t,i);
        habilitaTdebito(t,i);
        habilitaNota(t,i);
    }
    
    /**
     * After confirmation, clears every tab and the cheque list, then ini redraws the labels. Since
     * each calcula method took its contribution back out, saldo returns to the starting value set
     * by lPago or pagaCliente. Only the dialog returning status 1 leads to the reset.
     */
    private void cancelar(){
        DialogoAviso d = new DialogoAviso(this,true,"Desea Cancelar pago?");
        d.show();
        if (d.getReturnStatus()==1){
            try{
                habilitaPago(false,1);
                cheques = null;
                ini();
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Maps function keys by KeyEvent code: 113 (F2) cash tab index 1, 114 (F3) cheque 2, 115 (F4)
     * credit card 3, 117 (F6) debit card 4, 118 (F7) bank 5, 116 (F5) save, 119 (F8) cancel, 122
     * (F11) exit. Each tab key both selects the tab and clicks its checkbox, which toggles it, so
     * pressing the same key twice clears that method again. F3 opens the cheque dialog every time
     * it checks the box.
     */
    private void botonGen(KeyEvent e1){
        if (e1.getKeyCode() == 113){
            tpFormaPago.setSelectedIndex(1);
            cbEfectivo.doClick();
        }
        if (e1.getKeyCode() == 114){
            tpFormaPago.setSelectedIndex(2);
            cbCheque.doClick();
        }
        if (e1.getKeyCode() == 115){
            tpFormaPago.setSelectedIndex(3);
            cbTcredito.doClick();
        }
        if (e1.getKeyCode() == 117){
            tpFormaPago.setSelectedIndex(4);
            cbTdebito.doClick();
        }
        if (e1.getKeyCode() == 118){
            tpFormaPago.setSelectedIndex(5);
            cbBanco.doClick();
        }
        if (e1.getKeyCode() == 116)
            btnAceptar.doClick();
        if (e1.getKeyCode() == 119)
            btnCancelar.doClick();
        if (e1.getKeyCode() == 122)
            salir();
    }
    
    /**
     * Asks before closing. On status 1 it disposes the dialog and leaves everything unsaved; any
     * other answer keeps the dialog open.
     */
    private void salir(){
        DialogoAviso d = new DialogoAviso(this,true,"Desea volver a Cobros?");
        d.show();
        if (d.getReturnStatus()==1){
            try{
                dispose();
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    private javax.swing.JTextField txtDbancopeso;
    private javax.swing.JTextField txtDbancoreal;
    /**
     * Change actually handed back, per currency. cargaPago stores these as totvue*, and
     * realizarOperacion subtracts each from the cash delivered in the same currency.
     */
    private javax.swing.JTextField txtEntvuedolar;
    private javax.swing.JTextField txtEntvueeuro;
    private javax.swing.JTextField txtEntvueguarani;
    private javax.swing.JTextField txtEntvuepeso;
    private javax.swing.JTextField txtEntvuereal;
    /**
     * Saved as nrodeposito. confirmaPago refuses to save while the bank method is checked and this
     * text is empty.
     */
    private javax.swing.JTextField txtNumDeposito;
    /**
     * Read-only change due per currency, written by calculaVuelto. A change checkbox copies one of
     * these into the matching delivered field.
     */
    private javax.swing.JTextField txtTotvuedolar;
    private javax.swing.JTextField txtTotvueeuro;
    private javax.swing.JTextField txtTotvueguarani;
    private javax.swing.JTextField txtTotvuepeso;
    private javax.swing.JTextField txtTotvuereal;    
    /**
     * The last amount applied for each currency and method, in the currency typed: e for cash, c
     * for cheque, tc for credit card, td for debit card, n for bank. Each calcula method subtracts
     * the old value, passed through ut.aGuarani, then stores and adds the new one. This relies on
     * ut.aGuarani giving the same figure for the stored amount as when it was added.
     */
    private double totaleguarani=0;
    
    private double totaledolar=0;
    private double totalereal=0;
    private double totalepeso=0;
    private double totaleeuro=0;
    
    private double totalcguarani=0;
    private double totalcdolar=0;
    private double totalcreal=0;
    private double totalcpeso=0;
    private double totalceuro=0;
   
    private double totaltcguarani=0;
    private double totaltcdolar=0;
    private double totaltcreal=0;
    private double totaltcpeso;
    private double totaltceuro;
    
    private double totaltdguarani;
    private double totaltddolar;
    private double totaltdreal;
    private double totaltdpeso;
    private double totaltdeuro;
    
    private double totalnguarani;
    private double totalndolar;
    private double totalnreal;
    private double totalnpeso;
    private double totalneuro;
    /**
     * Per-method subtotals in saldo's unit. Each equals the sum of its five converted
     * contributions, drives the TOTAL label on its tab, and is copied into the saved payment.
     */
    private double totalefectivo=0;
    private double totalcheque=0;
    private double totaltcredito=0;
    private double totaltdebito;
    private double totalnota;
    
    /**
     * Set by lPago and pagaCliente. realizarOperacion overwrites it with the logged-in user's code
     * before cargaPago reads it, so the saved user is always the logged-in one.
     */
    private int usuario;
    /**
     * A copy of usuario taken in pagaCliente; InsertarEgreso uses it for the cash movements it
     * writes.
     */
    private int usuariop;    
    /**
     * Collector code, set only by pagaCliente and stored in the payment.
     */
    private int cobrador;
    /**
     * Set only by lPago. cargaPago chooses how the received amounts are stored by comparing it
     * with 1.
     */
    private int tipooperacion;
    
    InteresVO inte = DAOInteres.buscaInt();
    
    /**
     * Read from the control panel table when the dialog is built. cargaPago uses its deposit code,
     * impLegalSiscocentro its company number, and monedausada its currency order.
     */
    private PanControlVO conf = DAOPanControl.busca();
    /**
     * Date text from lPago or pagaCliente, stored as the payment date. The cash movements and the
     * confirmation written by realizarOperacion use ut.fechaActual() instead.
     */
    private String fecha="";
    
    List<VentadetVO> lis;
    private JTextField txtFbancodolar;
    private JTextField txtFbancoeuro;
    private JTextField txtFbancoguarani;
    private JTextField txtFbancopeso;
    private JTextField txtFbancoreal;
    private JTextField txtFchequedolar;
    private JTextField txtFchequeeuro;
    private JTextField txtFchequeguarani;
    private JTextField txtFchequepeso;
    private JTextField txtFchequereal;
    private JTextField txtFefectivodolar;
    private JTextField txtFefectivoeuro;
    private JTextField txtFefectivoguarani;
    private JTextField txtFefectivopeso;
    private JTextField txtFefectivoreal;
    private JTextField txtFtcredolar;
    private JTextField txtFtcreeuro;
    private JTextField txtFtcreguarani;
    private JTextField txtFtcrepeso;
    private JTextField txtFtcrereal;
    private JTextField txtFtdebdolar;
    private JTextField txtFtdebeuro;
    private JTextField txtFtdebguarani;
    private JTextField txtFtdebpeso;
    private JTextField txtFtdebreal;
    private JTextField txtVbancodolar;
    private JTextField txtVbancoeuro;
    private JTextField txtVbancoguarani;
    private JTextField txtVbancopeso;
    private JTextField txtVbancoreal;
    private JTextField txtVchequedolar;
    private JTextField txtVchequeeuro;
    private JTextField txtVchequeguarani;
    private JTextField txtVchequepeso;
    private JTextField txtVchequereal;
    private JTextField txtVefectivodolar;
    private JTextField txtVefectivoeuro;
    private JTextField txtVefectivoguarani;
    private JTextField txtVefectivopeso;
    private JTextField txtVefectivoreal;
    private JTextField txtVtcredolar;
    private JTextField txtVtcreeuro;
    private JTextField txtVtcreguarani;
    private JTextField txtVtcrepeso;
    private JTextField txtVtcrereal;
    private JTextField txtVtdebdolar;
    private JTextField txtVtdebeuro;
    private JTextField txtVtdebguarani;
    private JTextField txtVtdebpeso;
    private JTextField txtVtdebreal;
    
    
    
    
    /**
     * Writes the amount still owed, total - saldo, into the F column of all five tabs: the raw
     * figure in guarani, and ut.aCambio with index 1 to 4 for dollar, real, peso and euro.
     * calculaVuelto calls it only while total is at least saldo; ini calls it every time.
     */
    private void calculaFaltante(){

        // For example, total 100000 with saldo 40000 shows 60000 in each guarani F field, and
        // ut.aCambio(60000, 1) in the dollar ones.
        txtFefectivoguarani.setText(ut.cambDecimal(total-saldo));
        txtFefectivodolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFefectivoreal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFefectivopeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFefectivoeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));
        
        txtFchequeguarani.setText(ut.cambDecimal(total-saldo));
        txtFchequedolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFchequereal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFchequepeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFchequeeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));
        
        txtFtcreguarani.setText(ut.cambDecimal(total-saldo));
        txtFtcredolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFtcrereal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFtcrepeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFtcreeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));
        
        txtFtdebguarani.setText(ut.cambDecimal(total-saldo));
        txtFtdebdolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFtdebreal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFtdebpeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFtdebeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));
        
        txtFbancoguarani.setText(ut.cambDecimal(total-saldo));
        txtFbancodolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFbancoreal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFbancopeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFbancoeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));
        
    }
    
    
    /**
     * Redraws everything derived from saldo after each amount change: the received labels, the
     * change fields, the change tab, and the owed fields. Every calcula method ends here, so this
     * runs once per edited currency field.
     */
    private void calculaVuelto(){

        lbSaldoguarani.setText(ut.cambDecimal(saldo));
        lbSaldodolar.setText(ut.cambDecimal(ut.aCambio(saldo,1)));
        lbSaldoreal.setText(ut.cambDecimal(ut.aCambio(saldo,2)));
        lbSaldopeso.setText(ut.cambDecimal(ut.aCambio(saldo,3)));
        lbSaldoeuro.setText(ut.cambDecimal(ut.aCambio(saldo,4)));
        
        // When saldo covers total, every amount field on every tab is disabled (pos 0 keeps the
        // checkboxes and texts) and focus moves to GUARDAR. To change an amount after that, the
        // method's checkbox must be cleared, which zeroes it, or the whole payment cancelled.
        if(total<=saldo){
            
            habilitaPago(false,0);
            btnAceptar.requestFocus();
            
        // The change due, saldo - total, goes into the V column of each tab and into the change
        // tab totals. For example, total 100000 with saldo 120000 gives 20000 in guarani and
        // ut.aCambio(20000, k) in the other currencies.
        txtVefectivoguarani.setText(ut.cambDecimal(saldo-total));
        txtVefectivodolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
        txtVefectivoreal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
        txtVefectivopeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
        txtVefectivoeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));
        
        txtVchequeguarani.setText(ut.cambDecimal(saldo-total));
        txtVchequedolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
        txtVchequereal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
        txtVchequepeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
        txtVchequeeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));
        
        txtVtcreguarani.setText(ut.cambDecimal(saldo-total));
        txtVtcredolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
        txtVtcrereal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
        txtVtcrepeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
        txtVtcreeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));
        
        txtVtdebguarani.setText(ut.cambDecimal(saldo-total));
        txtVtdebdolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
        txtVtdebreal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
        txtVtdebpeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
        txtVtdebeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));
        
        txtVbancoguarani.setText(ut.cambDecimal(saldo-total));
        txtVbancodolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
        txtVbancoreal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
        txtVbancopeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
        txtVbancoeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));
        
        txtTotvueguarani.setText(ut.cambDecimal(saldo-total));
        txtTotvuedolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
        txtTotvuereal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
        txtTotvuepeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
        txtTotvueeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));
            // Only an overpayment opens the change tab. It selects the tab, clicks the guarani
            // change checkbox and then writes the change into the delivered guarani field itself,
            // so the field ends up holding saldo - total. An exact payment leaves the change tab
            // in whatever enabled state it already had.
            if(total<saldo){
                tpFormaPago.setEnabledAt(6, true);
                tpFormaPago.setSelectedIndex(6);
                chkVueguarani.doClick();
                txtEntvueguarani.setText(ut.cambDecimal(saldo-total));
                txtEntvueguarani.requestFocus();
            }
            
        }else{
        // Not yet covered: all change fields are zeroed and the change tab is disabled.
        txtVefectivoguarani.setText("0,00");
        txtVefectivodolar.setText("0,00");
        txtVefectivoreal.setText("0,00");
        txtVefectivopeso.setText("0,00");
        txtVefectivoeuro.setText("0,00");
        
        txtVchequeguarani.setText("0,00");
        txtVchequedolar.setText("0,00");
        txtVchequereal.setText("0,00");
        txtVchequepeso.setText("0,00");
        txtVchequeeuro.setText("0,00");
        
        txtVtcreguarani.setText("0,00");
        txtVtcredolar.setText("0,00");
        txtVtcrereal.setText("0,00");
        txtVtcrepeso.setText("0,00");
        txtVtcreeuro.setText("0,00");
        
        txtVtdebguarani.setText("0,00");
        txtVtdebdolar.setText("0,00");
        txtVtdebreal.setText("0,00");
        txtVtdebpeso.setText("0,00");
        txtVtdebeuro.setText("0,00");
        
        txtVbancoguarani.setText("0,00");
        txtVbancodolar.setText("0,00");
        txtVbancoreal.setText("0,00");
        txtVbancopeso.setText("0,00");
        txtVbancoeuro.setText("0,00");
        tpFormaPago.setEnabledAt(6, false);

        }
        // Owed fields: with total at least saldo they get the remaining amount. An exact payment
        // shows 0 there. An overpayment zeroes them rather than showing a negative figure.
        if(total>=saldo){
         calculaFaltante();   
        }else{
            
            txtFefectivoguarani.setText("0,00");
        txtFefectivodolar.setText("0,00");
        txtFefectivoreal.setText("0,00");
        txtFefectivopeso.setText("0,00");
        txtFefectivoeuro.setText("0,00");
        
        txtFchequeguarani.setText("0,00");
        txtFchequedolar.setText("0,00");
        txtFchequereal.setText("0,00");
        txtFchequepeso.setText("0,00");
        txtFchequeeuro.setText("0,00");
        
        txtFtcreguarani.setText("0,00");
        txtFtcredolar.setText("0,00");
        txtFtcrereal.setText("0,00");
        txtFtcrepeso.setText("0,00");
        txtFtcreeuro.setText("0,00");
        
        txtFtdebguarani.setText("0,00");
        txtFtdebdolar.setText("0,00");
        txtFtdebreal.setText("0,00");
        txtFtdebpeso.setText("0,00");
        txtFtdebeuro.setText("0,00");
        
        txtFbancoguarani.setText("0,00");
        txtFbancodolar.setText("0,00");
        txtFbancoreal.setText("0,00");
        txtFbancopeso.setText("0,00");
        txtFbancoeuro.setText("0,00");
            
        }
    }
    
    /**
     * With pos 0 only the five cash fields' enabled state changes. With pos 1 the checkbox is also
     * set to valor, the fields are set to "0,00", and the five calcula methods remove the old cash
     * contributions. The texts must be reset before those calls, because each one parses its
     * field's text.
     */
    private void habilitaEfectivo(boolean valor,int pos){

        txtDefectivoguarani.setEnabled(valor);
        txtDefectivodolar.setEnabled(valor);
        txtDefectivoreal.setEnabled(valor);
        txtDefectivopeso.setEnabled(valor);
        txtDefectivoeuro.setEnabled(valor);
        if( pos==1){
            cbEfectivo.setSelected(valor);
            txtDefectivoguarani.setText("0,00");
            txtDefectivodolar.setText("0,00");
            txtDefectivopeso.setText("0,00");
            txtDefectivoreal.setText("0,00");
            txtDefectivoeuro.setText("0,00");
            calculaEGuarani();
            calculaEdolar();
            calculaEreal();
            calculaEpeso();
            calculaEeuro();    
        }
        
        
    }
    
    /**
     * Swaps the guarani cash contribution. For example, with total 100000, saldo 30000 and the
     * field changed from 30000 to 50000: saldo becomes 30000 - 30000 + 50000 = 50000,
     * totalefectivo changes the same way, and calculaVuelto then shows 50000 still owed.
     */
    private void calculaEGuarani(){
        double valor=ut.cambNumero(txtDefectivoguarani.getText());
        saldo=saldo-totaleguarani;
        totalefectivo=totalefectivo-totaleguarani;
        totaleguarani=valor;
        saldo=saldo+totaleguarani;
        totalefectivo=totalefectivo+totaleguarani;
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    
    /**
     * Same swap for dollars. The old dollar amount, passed through ut.aGuarani with index 1, is
     * subtracted from saldo and totalefectivo; the new typed dollar amount is stored in
     * totaledolar and added back the same way.
     */
    private void calculaEdolar(){
        double valor=ut.cambNumero(txtDefectivodolar.getText());
        saldo=saldo-ut.aGuarani(totaledolar,1);
        totalefectivo=totalefectivo-ut.aGuarani(totaledolar,1);
        totaledolar=valor;
        saldo=saldo+ut.aGuarani(totaledolar,1);
        totalefectivo=totalefectivo+ut.aGuarani(totaledolar,1);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));   
        calculaVuelto();  
    }

    /**
     * Real cash swap, using ut.aGuarani index 2 for both the old and the new amount.
     */
    private void calculaEreal(){
        double valor=ut.cambNumero(txtDefectivoreal.getText());
        saldo=saldo-ut.aGuarani(totalereal,2);
        totalefectivo=totalefectivo-ut.aGuarani(totalereal,2);
        totalereal=valor;
        saldo=saldo+ut.aGuarani(totalereal,2);
        totalefectivo=totalefectivo+ut.aGuarani(totalereal,2);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));   
        calculaVuelto();  
    }
    
    /**
     * Peso cash swap, using index 3.
     */
    private void calculaEpeso(){
        double valor=ut.cambNumero(txtDefectivopeso.getText());
        saldo=saldo-ut.aGuarani(totalepeso,3);
        totalefectivo=totalefectivo-ut.aGuarani(totalepeso,3);
        totalepeso=valor;
        saldo=saldo+ut.aGuarani(totalepeso,3);
        totalefectivo=totalefectivo+ut.aGuarani(totalepeso,3);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));   
        calculaVuelto();  
    }    
    
    /**
     * Euro cash swap, using index 4.
     */
    private void calculaEeuro(){
        double valor=ut.cambNumero(txtDefectivoeuro.getText());
        saldo=saldo-ut.aGuarani(totaleeuro,4);
        totalefectivo=totalefectivo-ut.aGuarani(totaleeuro,4);
        totaleeuro=valor;
        saldo=saldo+ut.aGuarani(totaleeuro,4);
        totalefectivo=totalefectivo+ut.aGuarani(totaleeuro,4);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));   
        calculaVuelto();  
    }  
    
/**
 * The cheque counterpart of habilitaEfectivo. With pos 1 it also sets the checkbox to valor,
 * zeroes the five cheque fields and runs the five cheque calcula methods so that their
 * contributions leave saldo and totalcheque.
 */
private void habilitaCheque(boolean valor,int pos){

        txtDchequeguarani.setEnabled(valor);
        txtDchequedolar.setEnabled(valor);
        txtDchequereal.setEnabled(valor);
        txtDchequepeso.setEnabled(valor);
        txtDchequeeuro.setEnabled(valor);
        if(pos==1){
        cbCheque.setSelected(valor);
        txtDchequeguarani.setText("0,00");
        txtDchequedolar.setText("0,00");
        txtDchequepeso.setText("0,00");
        txtDchequereal.setText("0,00");
        txtDchequeeuro.setText("0,00");
            
            calculaCguarani();
            calculaCdolar();
            calculaCreal();
            calculaCpeso();
            calculaCeuro(); 
            
        }
        
    }
    
    /**
     * Guarani cheque swap: the old stored amount leaves saldo and totalcheque, and the parsed
     * field value replaces it.
     */
    private void calculaCguarani(){
        double valor=ut.cambNumero(txtDchequeguarani.getText());
        saldo=saldo-totalcguarani;
        totalcheque=totalcheque-totalcguarani;
        totalcguarani=valor;
        saldo=saldo+totalcguarani;
        totalcheque=totalcheque+totalcguarani;
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    
    /**
     * Dollar cheque swap, using ut.aGuarani index 1 on both the old and the new amount.
     */
    private void calculaCdolar(){
        double valor=ut.cambNumero(txtDchequedolar.getText());
        saldo=saldo-ut.aGuarani(totalcdolar,1);
        totalcheque=totalcheque-ut.aGuarani(totalcdolar,1);
        totalcdolar=valor;
        saldo=saldo+ut.aGuarani(totalcdolar,1);
        totalcheque=totalcheque+ut.aGuarani(totalcdolar,1);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));   
        calculaVuelto();  
    }

    /**
     * Real cheque swap, using index 2.
     */
    private void calculaCreal(){
        double valor=ut.cambNumero(txtDchequereal.getText());
        saldo=saldo-ut.aGuarani(totalcreal,2);
        totalcheque=totalcheque-ut.aGuarani(totalcreal,2);
        totalcreal=valor;
        saldo=saldo+ut.aGuarani(totalcreal,2);
        totalcheque=totalcheque+ut.aGuarani(totalcreal,2);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));   
        calculaVuelto();  
    }
    
    /**
     * Peso cheque swap, using index 3.
     */
    private void calculaCpeso(){
        double valor=ut.cambNumero(txtDchequepeso.getText());
        saldo=saldo-ut.aGuarani(totalcpeso,3);
        totalcheque=totalcheque-ut.aGuarani(totalcpeso,3);
        totalcpeso=valor;
        saldo=saldo+ut.aGuarani(totalcpeso,3);
        totalcheque=totalcheque+ut.aGuarani(totalcpeso,3);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));   
        calculaVuelto();  
    }    
    
    /**
     * Euro cheque swap, using index 4.
     */
    private void calculaCeuro(){
        double valor=ut.cambNumero(txtDchequeeuro.getText());
        saldo=saldo-ut.aGuarani(totalceuro,4);
        totalcheque=totalcheque-ut.aGuarani(totalceuro,4);
        totalceuro=valor;
        saldo=saldo+ut.aGuarani(totalceuro,4);
        totalcheque=totalcheque+ut.aGuarani(totalceuro,4);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));   
        calculaVuelto();  
    }     
    
    /**
     * Like the other habilita methods, but it also covers the card number and card type combo.
     * With pos 1 the number becomes "0" and the combo returns to index 0, which throws
     * IllegalArgumentException if cargaCombos found no cards.
     */
    private void habilitaTcredito(boolean valor,int pos){

        txtDtcreguarani.setEnabled(valor);
        txtDtcredolar.setEnabled(valor);
        txtDtcrereal.setEnabled(valor);
        txtDtcrepeso.setEnabled(valor);
        txtDtcreeuro.setEnabled(valor);
        txtNumtcredito.setEnabled(valor);
        cmbTcredito.setEnabled(valor);
       if(pos==1){
            cbTcredito.setSelected(valor);
            txtNumtcredito.setText("0");
            cmbTcredito.setSelectedIndex(0);
            
            txtDtcreguarani.setText("0,00");
            txtDtcredolar.setText("0,00");
            txtDtcrepeso.setText("0,00");
            txtDtcrereal.setText("0,00");
            txtDtcreeuro.setText("0,00");  
           
            calculaTcguarani();
            calculaTcdolar();
            calculaTcreal();
            calculaTcpeso();
            calculaTceuro(); 
            
        } 
        
    }
    
    /**
     * Guarani credit card swap on saldo and totaltcredito; the subtotal label is rewritten before
     * calculaVuelto runs.
     */
    private void calculaTcguarani(){
        double valor=ut.cambNumero(txtDtcreguarani.getText());
        saldo=saldo-totaltcguarani;
        totaltcredito = totaltcredito-totaltcguarani;
        totaltcguarani=valor;
        saldo=saldo+totaltcguarani;
        totaltcredito = totaltcredito+totaltcguarani;
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }
    
    /**
     * Dollar credit card swap, using ut.aGuarani index 1.
     */
    private void calculaTcdolar(){
        double valor=ut.cambNumero(txtDtcredolar.getText());
        saldo=saldo-ut.aGuarani(totaltcdolar,1);
        totaltcredito = totaltcredito-ut.aGuarani(totaltcdolar,1);
        totaltcdolar=valor;
        saldo=saldo+ut.aGuarani(totaltcdolar,1);
        totaltcredito = totaltcredito+ut.aGuarani(totaltcdolar,1);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));  
        calculaVuelto();  
    }

    /**
     * Real credit card swap, using index 2.
     */
    private void calculaTcreal(){
        double valor=ut.cambNumero(txtDtcrereal.getText());
        saldo=saldo-ut.aGuarani(totaltcreal,2);
        totaltcredito = totaltcredito-ut.aGuarani(totaltcreal,2);
        totaltcreal=valor;
        saldo=saldo+ut.aGuarani(totaltcreal,2);
        totaltcredito = totaltcredito+ut.aGuarani(totaltcreal,2);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));  
        calculaVuelto();  
    }
    /**
     * Interest shown in lbInteres, set only by pagaCliente.
     */
    private double totalinteres;
    /**
     * Installment number from pagaCliente, saved as nrosuboperacion.
     */
    private int numcuota;
    /**
     * The payment built by cargaPago and written by realizarOperacion; its code is read after
     * DAOPagoventa.alta returns.
     */
    private PagoventaVO pago;
    /**
     * Customer cedula from lPago or pagaCliente, copied into the payment's client.
     */
    private String cliente;

    /**
     * Peso credit card swap, using ut.aGuarani index 3.
     */
    private void calculaTcpeso() {
        double valor = ut.cambNumero(txtDtcrepeso.getText());
        saldo -= ut.aGuarani(totaltcpeso, 3);
        totaltcredito -= ut.aGuarani(totaltcpeso, 3);
        totaltcpeso = valor;
        saldo += ut.aGuarani(totaltcpeso, 3);
        totaltcredito += ut.aGuarani(totaltcpeso, 3);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    /**
     * Euro credit card swap, using index 4.
     */
    private void calculaTceuro() {
        double valor = ut.cambNumero(txtDtcreeuro.getText());
        saldo -= ut.aGuarani(totaltceuro, 4);
        totaltcredito -= ut.aGuarani(totaltceuro, 4);
        totaltceuro = valor;
        saldo += ut.aGuarani(totaltceuro, 4);
        totaltcredito += ut.aGuarani(totaltceuro, 4);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    /**
     * Debit card counterpart of habilitaTcredito. With i equal to 1 it resets the number to "0",
     * the combo to index 0 and the five amounts to zero, and runs the debit calcula methods.
     */
    private void habilitaTdebito(boolean t, int i) {
        txtDtdebguarani.setEnabled(t);
        txtDtdebdolar.setEnabled(t);
        txtDtdebreal.setEnabled(t);
        txtDtdebpeso.setEnabled(t);
        txtDtdebeuro.setEnabled(t);
        txtNumtdebito.setEnabled(t);
        cmbTdebito.setEnabled(t);
        if (i == 1) {
            cbTdebito.setSelected(t);
            txtNumtdebito.setText("0");
            cmbTdebito.setSelectedIndex(0);
            txtDtdebguarani.setText("0,00");
            txtDtdebdolar.setText("0,00");
            txtDtdebpeso.setText("0,00");
            txtDtdebreal.setText("0,00");
            txtDtdebeuro.setText("0,00");
            calculaTdguarani();
            calculaTddolar();
            calculaTdreal();
            calculaTdpeso();
            calculaTdeuro();
        }
    }

    /**
     * Guarani debit card swap on saldo and totaltdebito.
     */
    private void calculaTdguarani() {
        double valor = ut.cambNumero(txtDtdebguarani.getText());
        saldo -= totaltdguarani;
        totaltdebito -= totaltdguarani;
        totaltdguarani = valor;
        saldo += totaltdguarani;
        totaltdebito += totaltdguarani;
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    /**
     * Dollar debit card swap, using ut.aGuarani index 1.
     */
    private void calculaTddolar() {
        double valor = ut.cambNumero(txtDtdebdolar.getText());
        saldo -= ut.aGuarani(totaltddolar, 1);
        totaltdebito -= ut.aGuarani(totaltddolar, 1);
        totaltddolar = valor;
        saldo += ut.aGuarani(totaltddolar, 1);
        totaltdebito += ut.aGuarani(totaltddolar, 1);
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    /**
     * Real debit card swap, using index 2.
     */
    private void calculaTdreal() {
        double valor = ut.cambNumero(txtDtdebreal.getText());
        saldo -= ut.aGuarani(totaltdreal, 2);
        totaltdebito -= ut.aGuarani(totaltdreal, 2);
        totaltdreal = valor;
        saldo += ut.aGuarani(totaltdreal, 2);
        totaltdebito += ut.aGuarani(totaltdreal, 2);
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    /**
     * Peso debit card swap, using index 3.
     */
    private void calculaTdpeso() {
        double valor = ut.cambNumero(txtDtdebpeso.getText());
        saldo -= ut.aGuarani(totaltdpeso, 3);
        totaltdebito -= ut.aGuarani(totaltdpeso, 3);
        totaltdpeso = valor;
        saldo += ut.aGuarani(totaltdpeso, 3);
        totaltdebito += ut.aGuarani(totaltdpeso, 3);
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    /**
     * Euro debit card swap, using index 4.
     */
    private void calculaTdeuro() {
        double valor = ut.cambNumero(txtDtdebeuro.getText());
        saldo -= ut.aGuarani(totaltdeuro, 4);
        totaltdebito -= ut.aGuarani(totaltdeuro, 4);
        totaltdeuro = valor;
        saldo += ut.aGuarani(totaltdeuro, 4);
        totaltdebito += ut.aGuarani(totaltdeuro, 4);
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    /**
     * Bank tab counterpart that covers only the five amounts. The bank combo and slip number are
     * handled by habilitaBanco instead. With i equal to 1 the amounts are zeroed and removed from
     * saldo and totalnota.
     */
    private void habilitaNota(boolean t, int i) {
        txtDbancoguarani.setEnabled(t);
        txtDbancodolar.setEnabled(t);
        txtDbancoreal.setEnabled(t);
        txtDbancopeso.setEnabled(t);
        txtDbancoeuro.setEnabled(t);
        if (i == 1) {
            cbBanco.setSelected(t);
            txtDbancoguarani.setText("0,00");
            txtDbancodolar.setText("0,00");
            txtDbancopeso.setText("0,00");
            txtDbancoreal.setText("0,00");
            txtDbancoeuro.setText("0,00");
            calculaNguarani();
            calculaNdolar();
            calculaNreal();
            calculaNpeso();
            calculaNeuro();
        }
    }

    /**
     * Guarani bank swap on saldo and totalnota. banco() calls this right after writing its amount
     * into the field.
     */
    private void calculaNguarani() {
        double valor = ut.cambNumero(txtDbancoguarani.getText());
        saldo -= totalnguarani;
        totalnota -= totalnguarani;
        totalnguarani = valor;
        saldo += totalnguarani;
        totalnota += totalnguarani;
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    /**
     * Dollar bank swap, using ut.aGuarani index 1.
     */
    private void calculaNdolar() {
        double valor = ut.cambNumero(txtDbancodolar.getText());
        saldo -= ut.aGuarani(totalndolar, 1);
        totalnota -= ut.aGuarani(totalndolar, 1);
        totalndolar = valor;
        saldo += ut.aGuarani(totalndolar, 1);
        totalnota += ut.aGuarani(totalndolar, 1);
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    /**
     * Real bank swap, using index 2.
     */
    private void calculaNreal() {
        double valor = ut.cambNumero(txtDbancoreal.getText());
        saldo -= ut.aGuarani(totalnreal, 2);
        totalnota -= ut.aGuarani(totalnreal, 2);
        totalnreal = valor;
        saldo += ut.aGuarani(totalnreal, 2);
        totalnota += ut.aGuarani(totalnreal, 2);
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    /**
     * Peso bank swap, using index 3.
     */
    private void calculaNpeso() {
        double valor = ut.cambNumero(txtDbancopeso.getText());
        saldo -= ut.aGuarani(totalnpeso, 3);
        totalnota -= ut.aGuarani(totalnpeso, 3);
        totalnpeso = valor;
        saldo += ut.aGuarani(totalnpeso, 3);
        totalnota += ut.aGuarani(totalnpeso, 3);
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    /**
     * Euro bank swap, using index 4.
     */
    private void calculaNeuro() {
        double valor = ut.cambNumero(txtDbancoeuro.getText());
        saldo -= ut.aGuarani(totalneuro, 4);
        totalnota -= ut.aGuarani(totalneuro, 4);
        totalneuro = valor;
        saldo += ut.aGuarani(totalneuro, 4);
        totalnota += ut.aGuarani(totalneuro, 4);
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    /**
     * One card list fills both card combos with "code - description". cargaPago splits on " - "
     * and parses the first piece as an integer, so card codes must be numeric.
     */
    private void cargaCombos() {
        List<TargetaVO> lista = DAOTargeta.listaTargeta();
        for (int i = 0; i < lista.size(); i++) {
            TargetaVO targeta = lista.get(i);
            cmbTcredito.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
            cmbTdebito.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
        }
    }

    /**
     * Redraws the debt panels from total and saldo, selects the cash tab, disables the blank and
     * change tabs, and fills the owed fields. It runs after lPago, after pagaCliente and after
     * cancelar.
     */
    private void ini() {
        lbTotalguarani.setText(ut.cambDecimal(total));
        // The foreign totals are total divided by ut.getDolar(), ut.getReal(), ut.getPeso() and
        // ut.getEuro(). For example, total 735000 and a getDolar of 7350 give 100.
        lbTotaldolar.setText(ut.cambDecimal(total / ut.getDolar()));
        lbTotalreal.setText(ut.cambDecimal(total / ut.getReal()));
        lbTotalpeso.setText(ut.cambDecimal(total / ut.getPeso()));
        lbTotaleuro.setText(ut.cambDecimal(total / ut.getEuro()));
        lbSaldoguarani.setText(ut.cambDecimal(saldo));
        lbSaldodolar.setText(ut.cambDecimal(saldo / ut.getDolar()));
        lbSaldoreal.setText(ut.cambDecimal(saldo / ut.getReal()));
        lbSaldopeso.setText(ut.cambDecimal(saldo / ut.getPeso()));
        lbSaldoeuro.setText(ut.cambDecimal(saldo / ut.getEuro()));
        // The exoneration labels receive saldo as it stands at this call, and cargaPago later
        // saves the guarani one as the exoneration.
        lbExoneradoguarani.setText(ut.cambDecimal(saldo));
        lbExoneradodolar.setText(ut.cambDecimal(saldo / ut.getDolar()));
        lbExoneradoreal.setText(ut.cambDecimal(saldo / ut.getReal()));
        lbExoneradopeso.setText(ut.cambDecimal(saldo / ut.getPeso()));
        lbExoneradoeuro.setText(ut.cambDecimal(saldo / ut.getEuro()));
        lbInteres.setText(ut.cambDecimal(totalinteres));
        tpFormaPago.setSelectedIndex(1);
        tpFormaPago.setEnabledAt(0, false);
        tpFormaPago.setEnabledAt(6, false);
        calculaFaltante();
    }

    /**
     * Builds the PagoventaVO from fields and label texts. Several amounts are parsed back from
     * formatted text, so they match what the screen shows rather than the raw doubles. Card and
     * bank combos are parsed even when those methods are unused.
     */
    private void cargaPago() {
        pago = new PagoventaVO();
        pago.setNroperacion(0);
        pago.setFecha(fecha);
        pago.setHora(ut.getHora());
        pago.setTipooperacion(tipooperacion);
        pago.setCobrador(cobrador);
        // The selected card item is split on " - " and its first piece parsed as the card type. A
        // combo item without a numeric prefix would throw NumberFormatException, which GrabaPago
        // turns into a rollback.
        String tip = (String) cmbTcredito.getItemAt(cmbTcredito.getSelectedIndex());
        String[] temp = new String[2];
        temp = tip.split(" - ");
        pago.setTiptcredito(Integer.parseInt(temp[0]));
        pago.setNumtcredito(txtNumtcredito.getText());
        tip = (String) cmbTdebito.getItemAt(cmbTdebito.getSelectedIndex());
        temp = tip.split(" - ");
        pago.setTiptdebito(Integer.parseInt(temp[0]));
        pago.setNumtdebito(txtNumtdebito.getText());
        pago.setCliente(new ClienteVO());
        pago.getCliente().setCedula(cliente);
        pago.setCaja(ut.nombrePC());
        pago.setUsuario(usuario);
        // The exoneration is the saldo that ini last wrote, not the final saldo.
        pago.setExoneracion(ut.cambNumero(lbExoneradoguarani.getText()));
        pago.setTotalgs(ut.cambNumero(lbTotalguarani.getText()));
        pago.setTotald(ut.cambNumero(lbTotaldolar.getText()));
        pago.setTotalr(ut.cambNumero(lbTotalreal.getText()));
        pago.setTotalp(ut.cambNumero(lbTotalpeso.getText()));
        pago.setTotale(ut.cambNumero(lbTotaleuro.getText()));
        // When tipooperacion is 1, the full saldo is stored as received, including any
        // overpayment, with the foreign figures taken from the received labels.
        if (tipooperacion == 1) {
            pago.setMontoreci(saldo);
            pago.setMontorecid(ut.cambNumero(lbSaldodolar.getText()));
            pago.setMontorecir(ut.cambNumero(lbSaldoreal.getText()));
            pago.setMontorecip(ut.cambNumero(lbSaldopeso.getText()));
            pago.setMontorecie(ut.cambNumero(lbSaldoeuro.getText()));
        } else {
            // Otherwise an overpayment is capped at the total. For example, total 100000 with
            // saldo 120000 stores 100000 received, with total / ut.getDolar() and so on for the
            // other currencies.
            if (saldo > total) {
                pago.setMontoreci(total);
                pago.setMontorecid(total / ut.getDolar());
                pago.setMontorecir(total / ut.getReal());
                pago.setMontorecip(total / ut.getPeso());
                pago.setMontorecie(total / ut.getEuro());
            } else {
                pago.setMontoreci(saldo);
                pago.setMontorecid(ut.cambNumero(lbSaldodolar.getText()));
                pago.setMontorecir(ut.cambNumero(lbSaldoreal.getText()));
                pago.setMontorecip(ut.cambNumero(lbSaldopeso.getText()));
                pago.setMontorecie(ut.cambNumero(lbSaldoeuro.getText()));
            }
        }
        // The missing amount and the change are taken from the guarani cash column, which
        // calculaVuelto fills the same way on every tab.
        pago.setMontofalt(ut.cambNumero(txtFefectivoguarani.getText()));
        pago.setVuelto(ut.cambNumero(txtVefectivoguarani.getText()));
        pago.setCotizaciondia(new CotizacionVO());
        // The day's rates at save time are stored with the payment.
        pago.getCotizaciondia().setDolarventa(ut.getDolar());
        pago.getCotizaciondia().setRealventa(ut.getReal());
        pago.getCotizaciondia().setPesoventa(ut.getPeso());
        pago.getCotizaciondia().setEuroventa(ut.getEuro());
        // Each method flag is 1 only when its checkbox is selected. The per-currency amounts are
        // saved even when a method is unselected; clearing a checkbox zeroes them first.
        if (cbEfectivo.isSelected()) {
            pago.setEfectivo(1);
        } else {
            pago.setEfectivo(0);
        }
        pago.setTotalefectivo(totalefectivo);
        pago.setToteguarani(ut.cambNumero(txtDefectivoguarani.getText()));
        pago.setTotedolar(ut.cambNumero(txtDefectivodolar.getText()));
        pago.setTotereal(ut.cambNumero(txtDefectivoreal.getText()));
        pago.setTotepeso(ut.cambNumero(txtDefectivopeso.getText()));
        pago.setToteeuro(ut.cambNumero(txtDefectivoeuro.getText()));
        if (cbCheque.isSelected()) {
            pago.setCheque(1);
        } else {
            pago.setCheque(0);
        }
        pago.setTotalcheque(totalcheque);
        pago.setTotcguarani(ut.cambNumero(txtDchequeguarani.getText()));
        pago.setTotcdolar(ut.cambNumero(txtDchequedolar.getText()));
        pago.setTotcreal(ut.cambNumero(txtDchequereal.getText()));
        pago.setTotcpeso(ut.cambNumero(txtDchequepeso.getText()));
        pago.setTotceuro(ut.cambNumero(txtDchequeeuro.getText()));
        if (cbTcredito.isSelected()) {
            pago.setTcredito(1);
        } else {
            pago.setTcredito(0);
        }
        // The card type and number are set again here with the same values as above.
        tip = (String) cmbTcredito.getItemAt(cmbTcredito.getSelectedIndex());
        temp = tip.split(" - ");
        pago.setTiptcredito(Integer.parseInt(temp[0]));
        pago.setNumtcredito(txtNumtcredito.getText());
        pago.setTotaltcredito(totaltcredito);
        pago.setTottcguarani(ut.cambNumero(txtDtcreguarani.getText()));
        pago.setTottcdolar(ut.cambNumero(txtDtcredolar.getText()));
        pago.setTottcreal(ut.cambNumero(txtDtcrereal.getText()));
        pago.setTottcpeso(ut.cambNumero(txtDtcrepeso.getText()));
        pago.setTottceuro(ut.cambNumero(txtDtcreeuro.getText()));
        if (cbTdebito.isSelected()) {
            pago.setTdebito(1);
        } else {
            pago.setTdebito(0);
        }
        tip = (String) cmbTdebito.getItemAt(cmbTdebito.getSelectedIndex());
        temp = tip.split(" - ");
        pago.setTiptdebito(Integer.parseInt(temp[0]));
        pago.setNumtdebito(txtNumtdebito.getText());
        pago.setTotaltdebito(totaltdebito);
        pago.setTottdguarani(ut.cambNumero(txtDtdebguarani.getText()));
        pago.setTottddolar(ut.cambNumero(txtDtdebdolar.getText()));
        pago.setTottdreal(ut.cambNumero(txtDtdebreal.getText()));
        pago.setTottdpeso(ut.cambNumero(txtDtdebpeso.getText()));
        pago.setTottdeuro(ut.cambNumero(txtDtdebeuro.getText()));
        // The nota flag is always saved as 0; the bank deposit is flagged separately through
        // pven_banco.
        pago.setNota(0);
        pago.setTotalnota(totalnota);
        pago.setTotnguarani(ut.cambNumero(txtDbancoguarani.getText()));
        pago.setTotndolar(ut.cambNumero(txtDbancodolar.getText()));
        pago.setTotnreal(ut.cambNumero(txtDbancoreal.getText()));
        pago.setTotnpeso(ut.cambNumero(txtDbancopeso.getText()));
        pago.setTotneuro(ut.cambNumero(txtDbancoeuro.getText()));
        pago.setBorrado(0);
        // Delivered change per currency, which realizarOperacion subtracts from the cash
        // delivered.
        pago.setTotvueguarani(ut.cambNumero(txtEntvueguarani.getText()));
        pago.setTotvuedolar(ut.cambNumero(txtEntvuedolar.getText()));
        pago.setTotvuereal(ut.cambNumero(txtEntvuereal.getText()));
        pago.setTotvuepeso(ut.cambNumero(txtEntvuepeso.getText()));
        pago.setTotvueeuro(ut.cambNumero(txtEntvueeuro.getText()));
        pago.setNrosuboperacion(numcuota);
        // The deposit code comes from the control panel loaded when the dialog was built.
        pago.setPven_deposito(conf.getPc_deposito());
        if (cbBanco.isSelected()) {
            pago.setPven_banco(1);
        } else {
            pago.setPven_banco(0);
        }
        pago.setBancoguarani(ut.cambNumero(txtDbancoguarani.getText()));
        pago.setBancodolar(ut.cambNumero(txtDbancodolar.getText()));
        pago.setBancoreal(ut.cambNumero(txtDbancoreal.getText()));
        pago.setBancopeso(ut.cambNumero(txtDbancopeso.getText()));
        pago.setBancoeuro(ut.cambNumero(txtDbancoeuro.getText()));
        // The bank item is split on " - ": the first piece is the bank code and the second its
        // description. An empty bank combo makes getSelectedItem null and the toString call
        // throws. A description that itself contains " - " is saved only up to that point.
        String[] ver = cmbBanco.getSelectedItem().toString().split(" - ");
        pago.setCodbanco(Integer.parseInt(ver[0]));
        pago.setNrodeposito(txtNumDeposito.getText());
        pago.setDetallebanco(ver[1]);
        pago.setExomotivo("");
        pago.setPven_responsable(0);
        pago.setPven_mediador(0);
        pago.setPven_detalle_pago_banco(0);
        // The moneda is 1 when a guarani bank amount is present, otherwise 2 when a dollar bank
        // amount is present, otherwise 0.
        pago.setMoneda(pago.getBancoguarani() > 0 ? 1 : (pago.getBancodolar() > 0 ? 2 : 0));
    }
    /**
     * The sale record code, set by lPago from numventa (or by pagaCliente from operacions).
     * realizarOperacion loads and confirms the ventaaceite_cab with this code.
     */
    private int operacion;
    /**
     * Credit number from pagaCliente.
     */
    private int crednum;
    
    /**
     * Writes cash movements for a payment with the cash flag set. Per currency, the net is cash
     * delivered minus change handed back; a positive net becomes an income row and a negative one
     * an outflow of its absolute value. For example, 120000 guarani cash with 20000 guarani change
     * gives one income of 100000.
     */
    private void InsertarEgreso(PagoventaVO pago){        
        //inserta el monto de la venta efectivo en ingreso egreso
        ClienteVO cliente = new ClienteVO();
        // The client is looked up by trimmed cedula to build the description text.
        cliente = DAOCliente.buscarClienteSQL("select cli_contribuyente,trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='"+ut.trim(pago.getCliente().getCedula())+"'");
        String nombre =  cliente.getNombre().trim()+" "+cliente.getApellido(); 

        double guarani = pago.getToteguarani() - pago.getTotvueguarani();
        double dolar = pago.getTotedolar() - pago.getTotvuedolar();
        double real = pago.getTotereal() - pago.getTotvuereal();
        double peso = pago.getTotepeso() - pago.getTotvuepeso();
        double euro = pago.getToteeuro() - pago.getTotvueeuro();

        if (pago.getEfectivo()==1){
            if(guarani > 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(),1,guarani,0, usuariop, fecha);
            else if (guarani < 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA "+nombre.trim(),1,0,guarani*-1,usuariop, fecha);

            if (dolar > 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(),2,dolar,0,usuariop, fecha);
            else if (dolar < 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA "+nombre.trim(),1,0,dolar*-1,usuariop, fecha);
            
            if (real > 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(),3,real,0,usuariop, fecha);
            else if (real < 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA "+nombre.trim(),1,0,real*-1,usuariop, fecha);

            if (peso > 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(),4,peso,0,usuariop, fecha);
            else if (peso < 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA "+nombre.trim(),1,0,peso*-1,usuariop, fecha);
            
            if (euro > 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(),5,euro,0,usuariop, fecha);
            else if (euro < 0) DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA "+nombre.trim(),1,0,euro*-1,usuariop, fecha);
        }
    } 

    /*Interface*/
    @Override
    public void habilitaCheque(List<ChequeVO> cheque){
        if (cheque != null) {
            cheques = cheque;
            cbCheque.setSelected(true);
        } else {
            cheques = null;
            cbCheque.setSelected(false);
        }        
        if (cbCheque.isSelected() == true) {
            for (int i=0; i<cheques.size(); i++) {
                ChequeVO cheque1 = cheques.get(i);
                if (cheque1.getMoneda() == 1)//guarani
                    txtDchequeguarani.setText(ut.cambDecimal(ut.cambNumero(txtDchequeguarani.getText()) + cheque1.getMonto()));    
                if (cheque1.getMoneda() == 2)//dolar
                    txtDchequedolar.setText(ut.cambDecimal(ut.cambNumero(txtDchequedolar.getText()) + cheque1.getMonto()));
                if (cheque1.getMoneda() == 3)//real
                    txtDchequereal.setText(ut.cambDecimal(ut.cambNumero(txtDchequereal.getText()) + cheque1.getMonto()));
                if (cheque1.getMoneda() == 4)//peso
                    txtDchequepeso.setText(ut.cambDecimal(ut.cambNumero(txtDchequepeso.getText()) + cheque1.getMonto()));
                if (cheque1.getMoneda() == 5)//euro
                    txtDchequeeuro.setText(ut.cambDecimal(ut.cambNumero(txtDchequeeuro.getText()) + cheque1.getMonto()));
             }
            habilitaCheque(false, 0);//cheques

            calculaCguarani();
            calculaCdolar();
            calculaCreal();
            calculaCpeso();
            calculaCeuro();
        }
        else 
            habilitaCheque(false, 1);//cheque      

    }     
    /**
     * The second entry point. It takes the debt together with a starting saldo, interest,
     * installment number, collector and date, then redraws through ini. usuariop copies usuario
     * here. The vendedor argument is not stored.
     */
    public void pagaCliente(int operacions,int numcredito,int usuarion,int vendedor, int cobradors,double totals, double saldos, int numcuot, String cli, double interes, String fecha){
        operacion = operacions;        
        crednum = numcredito;
        usuario = usuarion;
        usuariop = usuario;
        cobrador = cobradors;
        total = totals;
        saldo = saldos;
        numcuota = numcuot;
        cliente = cli;     
        totalinteres = interes;
        this.fecha = fecha;
        ini();

    }

    /**
     * Runs realizarOperacion on one connection with autocommit off, so either every write commits
     * or the rollback undoes them together. On failure the error is shown and the return still
     * runs the finally block, which closes the connection and skips the success steps.
     */
    public void GrabaPago(){                                
        boolean hecho = false;
        try {            
            CadConexion.conectar();
            CadConexion.autocommit(false);                        
            realizarOperacion(CadConexion.getConn());
           
            CadConexion.commit();
            hecho = true;
        } catch (Exception ex) {
            CadConexion.rollback();
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this,"<html>ERROR!<br>"+ex.getMessage()+"</html>");
            return;
        } finally {
            // The connection is closed before printing, so impresion must rely on the
            // ventaaceite_cab already loaded during the transaction.
            CadConexion.close();
            if (hecho) {
                JOptionPane.showMessageDialog(this,"REGISTRO EXITOSO!");                                                 
                impresion();
                // After the commit, the static btnAceptar of
                // formularios.Repuestos.FormCajaRepuesto is clicked, so that form must already
                // exist. An exception from here cannot undo the saved payment.
                formularios.Repuestos.FormCajaRepuesto.btnAceptar.doClick();
                this.dispose();
            }
        }
    } 
    
    /**
     * Saves only after the confirmation returns status 1, a slip number is present whenever bank
     * is checked, and saldo covers total.
     */
    private void confirmaPago(){
        DialogoAviso d = new DialogoAviso(this, true, "Confirmar Cobro?");
        d.show();
        if (d.getReturnStatus() == 1) {
            if ((cbBanco.isSelected()) && (txtNumDeposito.getText().length() <= 0)) {
                JOptionPane.showMessageDialog(this, "INGRESE NUMERO DE BOLETA!!!");
                txtNumDeposito.requestFocus();
                return;
            }

            // Both sides go through the same format-and-parse round trip, so saldo and total are
            // compared at the precision the labels display rather than as doubles built up by
            // repeated subtraction and addition.
            if (ut.cambNumero(ut.cambDecimal(saldo)) >= ut.cambNumero(ut.cambDecimal(total))) {
                GrabaPago();
            } else {
                JOptionPane.showMessageDialog(this, "Favor introducir valor total a pagar!!!");
            }
        }
    }       
    public void actualizaCred(){        
    }

    /**
     * Adds up venc_saldo over the client's credits that are neither deleted nor cancelled and
     * stores the sum through DAOCliente.actDeuda. For example, open balances of 100000 and 50000
     * store 150000. After a query error the message is shown and actDeuda still runs with whatever
     * had been added up.
     */
    private void saldoCli(String ced){        
        double totsaldo = 0;
        try{
            DB.conecta();
            String sql = "select venc_saldo from ventacre where trim(venc_cliente)='"+ ut.trim(ced)+"' and venc_borrado = 0 and venc_cancelado = 0";
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()){
                totsaldo += DB.resultset.getDouble("venc_saldo");
            }        
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        DAOCliente.actDeuda(totsaldo,ced);
        
    }

    /**
     * Lists the unpaid, undeleted installments of one credit, ordered by installment number. Any
     * error, including a null payment or due date, shows a message and returns null instead of a
     * list.
     */
    public static List<VentacoutVO> listaCuotas(int cred) {
        try{
            DB.conecta();
            List<VentacoutVO> lista = new ArrayList<>();
            String busca = "select * from vencuota where vcta_nrocredito="+cred+" and vcta_pagado=0 and vcta_borrado = 0 order by vcta_numcuota";
            DB.executeSQLQuery(busca);
            while (DB.resultset.next()==true) {
                VentacoutVO cuota = new VentacoutVO();
                cuota.setCodigo(DB.resultset.getInt("vcta_nro"));
                cuota.setNumcuota(DB.resultset.getInt("vcta_numcuota"));
                cuota.setNumventa(DB.resultset.getInt("vcta_numventa"));
                cuota.setTipcobro(DB.resultset.getInt("vcta_tipcobro"));
                cuota.setCliente(new ClienteVO());
                cuota.getCliente().setCedula(DB.resultset.getString("vcta_cliente"));
                cuota.setFechapago(DB.resultset.getString("vcta_fechapago").trim());
                cuota.setFechavencimiento(DB.resultset.getString("vcta_fechavenci").trim());
                cuota.setTotalpagar(DB.resultset.getDouble("vcta_totcuota"));
                cuota.setInterespaga(DB.resultset.getDouble("vcta_interescre"));
                cuota.setCotizaciondia(new CotizacionVO());
                cuota.getCotizaciondia().setDolarventa(DB.resultset.getDouble("vcta_cdolar"));
                cuota.getCotizaciondia().setRealventa(DB.resultset.getDouble("vcta_creal"));
                cuota.getCotizaciondia().setPesoventa(DB.resultset.getDouble("vcta_cpeso"));
                cuota.getCotizaciondia().setEuroventa(DB.resultset.getDouble("vcta_ceuro"));
                cuota.setBorrado(DB.resultset.getInt("vcta_borrado"));
                cuota.setPagado(DB.resultset.getInt("vcta_pagado"));
                cuota.setCobrador(DB.resultset.getInt("vcta_cobrador"));
                cuota.setNumcredito(DB.resultset.getInt("vcta_nrocredito"));      
                cuota.setEntregado(DB.resultset.getDouble("vcta_entrega"));      
                cuota.setVcta_interes(DB.resultset.getDouble("vcta_interes"));      
                cuota.setVcta_entinteres(DB.resultset.getDouble("vcta_entinteres"));      
                lista.add(cuota);
            }
            return lista;
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(null,"Error al listar cuotas de cliente");        
            e.printStackTrace();
            return null;
        }
        finally{
            DB.desconecta();
        }
    }
    /*Interface*/
    @Override
    public void lPago(double totalventa, int usuario, int numventa, String cliente,int tipoperacion, String fecha){
        operacion = numventa;
        this.usuario = usuario;
        this.tipooperacion = tipoperacion;
        total = totalventa;     
        saldo = 0;
        this.cliente = cliente;
        this.fecha = fecha;
        ini();
        
    }
    @Override
    public void confirmaVenta(int tipventa, int usuario, int vendedor, double vuelto, double efectivo, int legal){        
    }

    /**
     * Loads the lines of a sale, joined to products on trimmed, upper-cased codes. On error it
     * shows the message and returns null.
     */
    private List<VentadetVO> buscaDet(int numero){
        try {
            List<VentadetVO> list = new ArrayList<>();          
            double totit = 0;
            double tot = 0;
            DB.conecta();
            String SQL ="";
            SQL = "select det_codprod, det_cantidad, det_preciov, "+
                    "det_preciov, det_preciov1, det_descuento, "+
                    "det_lote, det_total, pro_detalle, pro_imppro, "+
                    "pro_vehiculo, pro_iva "+
                    "from ventadet "+
                    "left join productos on trim(upper(det_codprod))= trim(upper(pro_codori)) "+
                    "where det_nro="+numero+" and det_borrado=0";

            DB.executeSQLQuery(SQL);
            while (DB.resultset.next() == true) {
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
                list.add(ven);
            }           
            return list;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! "+e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        return null;
    }

    /**
     * Prints a sale as internal notes of 17 lines per page. The page count comes from the chain of
     * thresholds below, so 40 lines give 3 pages of 17, 17 and 6. The chain stops at 10 pages, so
     * only the first 170 lines are covered. Each page goes through runReportNotaOxigen.
     */
    private void impNota(int ventas){    
       List<VentadetVO> list = buscaDet(ventas);
       VentacabVO venta = buscaVenta(ventas);
       
        // The payment flags are read from the pagoventa row of the sale with pven_tipventa 1, 2 or
        // 3.
        PagoventaVO pagos = DAOPagoventa.PagventaSQL("select pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito, " +
                "pven_nota from pagoventa where (pven_tipventa =1 or pven_tipventa = 2 or pven_tipventa = 3)  and pven_numventa = " + ventas);        
       String formpago= "";
       int fpago=0;
       // Each set flag counts once and overwrites the label, so a single method keeps its name and
       // more than one becomes VARIOS.
       if (pagos.getEfectivo() == 1) {
           fpago++;          
           formpago = "EFECTIVO";
       }
       if (pagos.getCheque() == 1) {
           fpago++;          
           formpago = "CHEQUE";
       }
       if (pagos.getTdebito() == 1) {
           fpago++;          
           formpago = "TARGETA DÉBITO";
       }
       if (pagos.getTcredito() == 1) {
           fpago++;          
           formpago = "TARJETA CRÉDITO";
       }
       if (pagos.getNota() == 1) {
           fpago++;          
           formpago = "NOTA CRÉDITO";
       }       

       if (fpago > 1) formpago = "VARIOS";   

       int numfact = 1;
       int ci = 17;
       if (list.size() > ci ) numfact=2;
       if (list.size() > ci*2 ) numfact=3;
       if (list.size() > ci*3 ) numfact=4;
       if (list.size() > ci*4 ) numfact=5;
       if (list.size() > ci*5 ) numfact=6;
       if (list.size() > ci*6 ) numfact=7;
       if (list.size() > ci*7 ) numfact=8;
       if (list.size() > ci*8 ) numfact=9;
       if (list.size() > ci*9 ) numfact=10;

       int ind = 0;

       for (int i = 1; i<=numfact; i++) {
            double totexenta = 0;       
            double totiva5 = 0;       
            double totiva10 = 0;       
            double totfact = 0;
            double totitem = 0;    
            
            List<String[]> lis = new ArrayList<>();
            for (int pro=0; ind+pro<list.size() && pro<ci; pro++ ) {
                double exenta = 0;
                double iva5s = 0;
                double iva10s = 0;
                int iva = 0;
                // Product IVA is used only when ven_regturista is non-zero; otherwise every line
                // counts as exempt.
                if (venta.getVen_regturista() != 0) iva = list.get(ind+pro).getIva();
                if (iva == 0) exenta = list.get(ind+pro).getTotalitem();
                if (iva == 5) iva5s = list.get(ind+pro).getTotalitem();
                if (iva == 10) iva10s = list.get(ind+pro).getTotalitem();

                totitem = totitem + list.get(ind+pro).getCantidad();
                totfact = totfact + list.get(ind+pro).getTotalitem();  
                totiva5 = totiva5 + iva5s;  
                totiva10 = totiva10 + iva10s;  
                totexenta = totexenta + exenta;  
                // Each page row holds the code, the detail, the quantity, and the price and line
                // total passed through ut.aCambio with the sale's moneda minus 1.
                String[] dat = {list.get(ind+pro).getProducto().getCodorigen(),
                                         list.get(ind+pro).getProducto().getDetalle().trim(),
                                         ut.cambDecimal(list.get(ind+pro).getCantidad()),                      
                                         ut.cambDecimal(ut.aCambio(list.get(ind+pro).getPrecioventa(), venta.getMoneda()-1)),
                                         ut.cambDecimal(ut.aCambio(list.get(ind+pro).getTotalitem(),venta.getMoneda()-1))}; 
                lis.add(dat);                 
            } 

            ClienteVO clientedat = DAOCliente.buscarClienteSQL("select cli_contribuyente, " +
                "trim(cli_apelli)cli_apelli, " +
                "trim(cli_nombre)cli_nombre, " +
                "trim(cli_ruc)cli_ruc, " +
            "cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes " +
            "where trim(cli_cedula)='"+ut.trim(venta.getCliente().getCedula())+"'"); 

            // Indices 0 to 13 are filled and passed as report parameters.
            String [] datos = new String[22];     
            EmpleadoVO guia = DAOEmpleado.buscaEmpl(venta.getVen_guia());
            String nombreguia = guia.getNombre();

            // A guide name longer than six characters is cut to its first five, so ABCDEFG becomes
            // ABCDE while a six-character name stays whole.
            if (nombreguia != null && nombreguia.length() > 6) nombreguia = nombreguia.substring(0, 5);
            datos[0] = String.valueOf(venta.getVen_guia())+"/"+nombreguia; //codigo/nombre guia

            datos[1] = "NOTA INTERNA"; //tipo nota
            datos[2] = String.valueOf(venta.getCodigo()); // numero venta
            
            datos[3] = clientedat.getNombre().trim()+" "+clientedat.getApellido().trim();
            datos[4] = venta.getFecha()+" "+venta.getHora(); //fecha y hora
            
            if(clientedat != null){
                datos[5] = clientedat.getDireccion().trim().toUpperCase(); //direccion
                datos[7] = clientedat.getRuc().trim()+" - "+clientedat.getDiv().trim();
            }

            String tipo = "";
            if (venta.getTipoventa()==1) tipo = "CONT.";
            if (venta.getTipoventa()==2) tipo = "CRE.";
            if (venta.getTipoventa()==3) tipo = "CRE.";

            datos[6] = monedausada(venta.getMoneda());
            
            EmpleadoVO emp = DAOEmpleado.buscaEmpl(venta.getVendedor());
            if (emp.getNombre() != null && emp.getApellido() != null) {
                String nombre = ut.trim(emp.getNombre());
                // A vendor name longer than nine characters keeps its first eight, so ABCDEFGHIJ
                // becomes ABCDEFGH.
                if (nombre.length() > 9) {
                    nombre = nombre.substring(0, 8);
                }
                datos[8] = emp.getCodigo() + "-" + nombre; //codigo-nombre vendedor
            }
            else datos[8] = "";

            datos[9] = ut.cambDecimal(totfact); //total nota
            // With a guide on the sale, datos[10] is the string from calculaGuia; otherwise it
            // comes from calculaTotalsinguia.
            if (venta.getVen_guia() > 0) {
                datos[10] = calculaGuia(venta.getCodigo(),venta.getVen_guia(),venta.getVen_montoguia());
            }
            else {
                datos[10] =calculaTotalsinguia(venta.getCodigo());
            }
            datos[11] = ut.cambDecimal(ut.aCambio(totfact, venta.getMoneda()-1));            
            datos[12] = ut.nombrePC();            
            
            datos[13] = ut.trim(clientedat.getTelefono());            
            
            runReportNotaOxigen(lis, datos);
            // The next page starts 17 lines further on.
            ind = ind+ci;
        }

    }

    /**
     * Busca una venta dado su nro de factura y lo carga vo
     */
    private VentacabVO buscaVenta(int numero) {
        try {
            DB.conecta();
            // Joins the client and the pagoventa row with the sale's type and number, and builds
            // the VentacabVO from the first row. A row without a joined client throws on the trim,
            // and the catch returns null.
            String SQL = "select ven_cliente,ven_tipo, ven_usuario, ven_descuento, ven_regturista, ven_vendedor, cli_nombre, cli_apelli, pven_totalgs, pven_montorgs,ven_hora,ven_fecha, ven_moneda, ven_saldoanterior, ven_transporte, ven_guia, ven_montoguia from ventacab  left join clientes on cli_cedula=ven_cliente left join pagoventa on pven_tipventa = ven_tipo and pven_numventa=ven_nro where ven_nro=" + numero + " and ven_borrado = 0 ";
            System.out.println(SQL);
            SQL.concat(" limit 1");
            DB.executeSQLQuery(SQL);
            if (DB.resultset.next()) {
                VentacabVO venta = new VentacabVO();
                venta.setCodigo(numero);
                venta.setCliente(new ClienteVO());
                venta.getCliente().setCedula(DB.resultset.getString("ven_cliente"));
                venta.getCliente().setNombre(DB.resultset.getString("cli_nombre").trim());
                venta.getCliente().setApellido(DB.resultset.getString("cli_apelli").trim());
                venta.setTipoventa(DB.resultset.getInt("ven_tipo"));
                venta.setUsuario(DB.resultset.getInt("ven_usuario"));
                venta.setPago(new PagoventaVO());
                venta.getPago().setTotalgs(DB.resultset.getDouble("pven_totalgs"));
                venta.getPago().setMontoreci(DB.resultset.getDouble("pven_montorgs"));
                venta.setDescuento(DB.resultset.getDouble("ven_descuento"));
                venta.setFecha(DB.resultset.getString("ven_fecha"));
                venta.setHora(DB.resultset.getString("ven_hora"));
                venta.setVen_regturista(DB.resultset.getInt("ven_regturista"));
                venta.setMoneda(DB.resultset.getInt("ven_moneda"));
                venta.setTotal(DB.resultset.getDouble("pven_totalgs"));
                venta.setVendedor(DB.resultset.getInt("ven_vendedor"));
                venta.setVen_transporte(new TransporteVO());
                venta.getVen_transporte().setCodigo(DB.resultset.getInt("ven_transporte"));
                venta.setVen_guia(DB.resultset.getInt("ven_guia"));
                venta.setVen_montoguia(DB.resultset.getDouble("ven_montoguia"));
                
                return venta;
            } else {
                JOptionPane.showMessageDialog(null, "Factura no encontrada!!! ");
                return null;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta : " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Fills the compiled report with the parameters and the page lines, then prints it without a
     * print dialog. A missing or unreadable report file ends the whole JVM, with status 2 or 3
     * respectively.
     */
    private void runReportNotaOxigen(final List<String[]> list, String[] datos) {


        try {
            URL master = this.getClass().getResource("/reportes/reportNotaGenericOxigen.jasper");
            System.out.println("master " + master);

            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);

            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            //Creo el HashMap de parametros.

            Map parametro = new HashMap();

            parametro.put("guiacod", datos[0]);
            parametro.put("tipo", datos[1]);
            parametro.put("numnota", datos[2]);
            parametro.put("cliente", datos[3]);
            parametro.put("fecha", datos[4]);
            parametro.put("direccion", datos[5]);
            parametro.put("moneda", datos[6]);
            parametro.put("ruc", datos[7]);
            parametro.put("vendedor", datos[8]);
            parametro.put("totalus", datos[9]);
            parametro.put("totalg", datos[10]);
            parametro.put("totalrs", datos[11]);
            parametro.put("pc", datos[12]);


            //--------------- Buscar datos del Empresa ---------------
            
             ParametroVO p=DAOParametro.busca();
            parametro.put("razon", ut.trim(p.getRazon()));
            parametro.put("telefonoemp", ut.trim(p.getTelefono()));
            parametro.put("telefono", datos[13]);

           


            // The data source walks the page list. inddet starts at -1 and next() moves to the
            // following row, returning false after the last one.
            JRDataSource data = new JRDataSource() {

                int inddet = -1;

                @Override
                public boolean next() throws JRException {
                    return (++inddet < list.size());
                }

                @Override
                public Object getFieldValue(JRField jrf) throws JRException {
                    Object value = null;
                    if ("codigo".equals(jrf.getName())) {
                        value = list.get(inddet)[0];
                    }
                    if ("descripcion".equals(jrf.getName())) {
                        // Builds one fixed-width line: code padded or cut to 15, two spaces,
                        // detail to 33, three spaces, quantity to 5, two spaces, price to 10, two
                        // spaces, total to 10, about 82 characters in all. For example, code AB12
                        // is followed by 11 padding spaces.
                        String des = "";
                        if (ut.trim(list.get(inddet)[1]).length() > 33) {
                            des = ut.trim(list.get(inddet)[1]).substring(0, 33);
                        } else {
                            des = list.get(inddet)[1];
                            while (des.length() < 33) {
                                des = des + " ";
                            }
                        }

                        String cod = "";
                        if (ut.trim(list.get(inddet)[0]).length() > 15) {
                            cod = ut.trim(list.get(inddet)[0]).substring(0, 15);
                        } else {
                            cod = ut.trim(list.get(inddet)[0]);
                            while (cod.length() < 15) {
                                cod = cod + " ";
                            }
                        }

                        String cant = "";
                        if (ut.trim(list.get(inddet)[2]).length() > 5) {
                            cant = list.get(inddet)[2].substring(0, 5);
                        } else {
                            cant = ut.trim(list.get(inddet)[2]);
                            while (cant.length() < 5) {
                                cant = cant + " ";
                            }
                        }

                        String pre = "";
                        if (ut.trim(list.get(inddet)[3]).length() > 10) {
                            pre = list.get(inddet)[3].substring(0, 10);
                        } else {
                            pre = ut.trim(list.get(inddet)[3]);
                            while (pre.length() < 10) {
                                pre = pre + " ";
                            }
                        }

                        String tot = "";
                        if (ut.trim(list.get(inddet)[4]).length() > 10) {
                            tot = list.get(inddet)[4].substring(0, 10);
                        } else {
                            tot = ut.trim(list.get(inddet)[4]);
                            while (tot.length() < 10) {
                                tot = tot + " ";
                            }
                        }

                        value = (cod + "  " + des + "   " + cant + "  " + pre + "  " + tot);
                    }
                    if ("cantidad".equals(jrf.getName())) {
                        value = (list.get(inddet)[2]);
                    }
                    if ("precio".equals(jrf.getName())) {
                        value = (list.get(inddet)[3]);
                    }
                    if ("subtotal".equals(jrf.getName())) {
                        value = (list.get(inddet)[4]);
                    }
                    return value;
                }
            };



            // JasperPrintManager.printReport with false sends the filled report to the default
            // printer without showing a dialog.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport, parametro, data);
            boolean dialogoImpresion = false;
            JasperPrintManager.printReport(jasperPrint, dialogoImpresion);
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }

    /**
     * Returns the total of installment number 0 for a sale, or 0 when there is none or on error,
     * after showing a message.
     */
    private double busEntrega(int numventa) {

        try {
            Connection con = Conexion.conectar();
            String sql = "select vcta_totcuota from vencuota where vcta_numventa = " + numventa + " and vcta_numcuota = 0";
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            double entrega = 0;
            if (rs.next()) {
                entrega = rs.getDouble("vcta_totcuota");
            }
            if (con != null) {
                con.close();
            }
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            return entrega;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al busar entrega !!");
            e.printStackTrace();

            return 0;
        }

    }

    /**
     * Prints a sale as legal invoices of 10 lines each, after marking ven_factura = 1. For
     * example, 25 lines give 3 invoices of 10, 10 and 5. Lines whose product has pro_imppro other
     * than 0 are left off, and each invoice goes to ImprimirLegal.legalSiscoCentro.
     */
    private void impLegalSiscocentro(int ventas) {

        List<VentadetVO> list = buscaDet(ventas);

        VentacabVO venta = buscaVenta(ventas);

        ut.executeSQLB("update ventacab set ven_factura = 1 where ven_nro = " + ventas);

        int numfact = 1;

        int ci = 10;

        // For company 20 or 7 the line count stays at 10.
        if (conf.getPc_empresa() == 20 || conf.getPc_empresa() == 7) {
            ci = 10;
        }

        if (list.size() > ci) {
            numfact = 2;
        }
        if (list.size() > ci * 2) {
            numfact = 3;
        }
        if (list.size() > ci * 3) {
            numfact = 4;
        }
        if (list.size() > ci * 4) {
            numfact = 5;
        }
        if (list.size() > ci * 5) {
            numfact = 6;
        }
        if (list.size() > ci * 6) {
            numfact = 7;
        }
        if (list.size() > ci * 7) {
            numfact = 8;
        }
        if (list.size() > ci * 8) {
            numfact = 9;
        }
        if (list.size() > ci * 9) {
            numfact = 10;
        }

        int ind = 0;

        int factseleccionada = -1;

        // For company 0 with several pages, the user is asked which page to print: 0 means all,
        // and anything invalid or out of range becomes -1.
        if (conf.getPc_empresa() == 0) {
            if (numfact > 1) {

                try {
                    String mensaje = "Favor seleccionar numer de factura a imprimir \nTodos - 0\n";

                    for (int j = 1; j <= numfact; j++) {
                        mensaje = mensaje + j + " - Pagina " + j + "\n";
                    }

                    factseleccionada = Integer.parseInt(JOptionPane.showInputDialog(mensaje));
                    if (factseleccionada > numfact || factseleccionada < 0) {
                        factseleccionada = -1;
                    }
                } catch (Exception ex) {
                    factseleccionada = -1;
                }

            }
        }

        // The currency index is the sale moneda minus 1, and any value above 1 falls back to 0. So
        // moneda 1 gives index 0, moneda 2 gives 1, and moneda 3 to 5 give 0.
        int moneda = venta.getMoneda() - 1;

        if (moneda > 1) {
            moneda = 0;
        }

        for (int i = 1; i <= numfact; i++) {
            if (conf.getPc_empresa() == 0) {
                if (i != factseleccionada && factseleccionada > 0) {
                }
            }
            double totexenta = 0,
                    totiva5 = 0,
                    totiva10 = 0,
                    totfact = 0;
            List<String[]> lis = new ArrayList<String[]>();
            for (int pro = 0; (pro + ind) < list.size() && pro < ci; pro++) {
                if (list.get(ind + pro).getProducto().getPro_imppro() == 0) {
                    double exenta = 0,
                            iva5s = 0,
                            iva10s = 0;

                    // The sale-level discount is spread in proportion to each line's net amount.
                    // For example, quantity 2 at 25000, no item discount, totalgs 90000 and
                    // discount 10000 give porcent = 50000 × 100 / 100000 = 50 and desp = 5000, so
                    // a line whose total is 50000 shows 45000 in its tax column.
                    double porcent = (list.get(ind + pro).getCantidad() * (list.get(ind + pro).getPrecioventa() - list.get(ind + pro).getDescuentoitem()) * 100) / (venta.getPago().getTotalgs() + venta.getDescuento());
                    double desp = (venta.getDescuento() * porcent) / 100;

                    // With ven_regturista 0 the line's IVA is forced to 0, which puts the whole
                    // line in the exempt column.
                    if (venta.getVen_regturista() == 0) {
                        list.get(ind + pro).setIva(0);
                    }

                    if (list.get(ind + pro).getIva() == 0) {
                        exenta = exenta + (list.get(ind + pro).getTotalitem() - desp);
                    }

                    if (list.get(ind + pro).getIva() == 5) {
                        iva5s = iva5s + (list.get(ind + pro).getTotalitem() - desp);
                    }

                    if (list.get(ind + pro).getIva() == 10) {
                        iva10s = iva10s + (list.get(ind + pro).getTotalitem() - desp);
                    }
                    // The invoice total adds the lines without the prorated discount, while the
                    // tax columns have it subtracted.
                    totfact = totfact + list.get(ind + pro).getTotalitem();
                    totiva5 = totiva5 + iva5s;
                    totiva10 = totiva10 + iva10s;
                    totexenta = totexenta + exenta;

                    String[] dat = new String[]{list.get(ind + pro).getProducto().getCodorigen(), ut.redondeo(list.get(ind + pro).getCantidad()), list.get(ind + pro).getProducto().getDetalle().trim(), ut.redondeo(ut.aCambio(list.get(ind + pro).getPrecioventa(), moneda)), ut.redondeo(ut.aCambio(exenta, moneda)), ut.redondeo(ut.aCambio(iva5s, moneda)), ut.redondeo(ut.aCambio(iva10s, moneda))};
                    lis.add(dat);
                }
            }
            ImprimirLegal l = new ImprimirLegal();
            l.legalSiscoCentro(lis, venta.getCliente().getCedula(), venta.getTipoventa(), ut.aCambio(totexenta, moneda), ut.aCambio(totiva5, moneda), ut.aCambio(totiva10, moneda), ut.aCambio(totfact, moneda), venta.getCodigo(), moneda);
            ind += ci;
        }
    }
    
    /**
     * Builds the guide string: four random characters, the integer part of the guide amount, a
     * slash, two random characters, the cost total with its comma replaced by #, and two more
     * random characters. A positive montoguia is used as the guide amount directly; otherwise the
     * amount comes from ut.calculaPor on the profit and the guide's percentage.
     */
    private String calculaGuia(int numero, int guia, double montoguia) {
        String total = "";

        int tipoguia = tipoguia(guia);
        double porcentaje = porcentajeguia(guia);
        // For work type 3 the guide percentage is lowered by 5 points, so 15 becomes 10.
        if (tipoguia == 3) {
            porcentaje = porcentaje - 5;
        }
        try {
            List<VentadetVO> list = new ArrayList<>();
            double totalventa = 0;
            double totalcompra = 0;
            DB.conecta();
            String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, det_descuento, det_lote, det_total,  pro_detalle, pro_imppro, pro_vehiculo, pro_iva, det_preciocompra  from ventadet left join productos on det_codprod=pro_codori  where det_nro=" + numero + " and det_borrado=0";
            DB.executeSQLQuery(SQL);
            while (DB.resultset.next()) {


                VentadetVO ven = new VentadetVO();
                ven.setProducto(new ProductosVO());
                ven.getProducto().setDstock(new DepstockVO());
                ven.getProducto().getDstock().setLote(DB.resultset.getString("det_lote"));
                ven.getProducto().setCodorigen(DB.resultset.getString("det_codprod"));
                ven.getProducto().setDetalle(DB.resultset.getString("pro_detalle"));
                ven.getProducto().setPro_vehiculo(DB.resultset.getInt("pro_vehiculo"));
                ven.getProducto().setCostototal(DB.resultset.getDouble("det_preciocompra"));
                ven.setCantidad(DB.resultset.getDouble("det_cantidad"));
                ven.setPrecioventa(DB.resultset.getDouble("det_preciov"));
                ven.setPrecioventa1(DB.resultset.getDouble("det_preciov1"));
                ven.setTotalitem(DB.resultset.getDouble("det_total"));
                ven.getProducto().setPro_imppro(DB.resultset.getInt("pro_imppro"));
                ven.setIva(DB.resultset.getInt("pro_iva"));
                ven.setDescuentoitem(DB.resultset.getDouble("det_descuento"));

                // For example, two units sold at 30000 with a cost of 20000 each give a sale total
                // of 60000, a cost total of 40000 and a profit of 20000.
                totalventa = totalventa + (ven.getPrecioventa() * ven.getCantidad());
                totalcompra = totalcompra + (ven.getProducto().getCostototal()*ven.getCantidad());
                list.add(ven);
            }

            double ganancia = totalventa - totalcompra;

            double totalguia = 0;

            if (montoguia > 0) {
                totalguia = montoguia;
            } else {
                totalguia = ut.calculaPor(ganancia, porcentaje);
            }
            // If ut.cambDecimal gives 12500,00 for the guide amount, redondeooxigen keeps 12500. A
            // cost of 80000,00 appears as 80000#00.
            total = randonalfa(4) + redondeooxigen(ut.cambDecimal(totalguia)) + "/" + randonalfa(2) + ut.cambDecimal(totalcompra).replace(",", "#") + randonalfa(2);
            return total;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Returns longitud characters drawn from the digits and A to Z. The Random is seeded with the
     * current millisecond, so calls made within the same millisecond return the same characters.
     */
    private String randonalfa(int longitud) {
        String[] diccionario = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
 
        Random random = new Random(System.currentTimeMillis());
        String cadena = "";
        for (int i = 0; i < longitud; i++) {
            cadena = cadena + diccionario[random.nextInt(diccionario.length)];
        }
        return cadena;
    }

    /**
     * Reads the employee's emp_porcxutilidad. It returns 0 when the employee is not found, and
     * also on error after a message.
     */
    private double porcentajeguia(int guia) {
                double p=0;
        try {
            Connection con = Conexion.conectar();
            String sql = "select emp_porcxutilidad from empleado where emp_nro = "+guia;
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            if(rs.next()){
                p = rs.getDouble("emp_porcxutilidad");
            }else{
            p=0;
            }
            ps.close();
            rs.close();
            con.close();
            return p;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar porcentaje de guia");
            return 0;
        }

    }

    /**
     * Reads the employee's emp_tiptrabajo. It returns 0 when the employee is not found, and also
     * on error after a message.
     */
    private int tipoguia(int guia) {
        int p = 0;
        try {
            Connection con = Conexion.conectar();
            String sql = "select emp_tiptrabajo from empleado where emp_nro = " + guia;
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                p = rs.getInt("emp_tiptrabajo");
            } else {
                p = 0;
            }
            ps.close();
            rs.close();
            con.close();
            return p;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar porcentaje de guia");
            return 0;
        }

    }

    /**
     * Builds the same shape of string as calculaGuia, but with six random characters and no guide
     * amount before the slash.
     */
    private String calculaTotalsinguia(int numero) {
        String total = "";
        try {
            List<VentadetVO> list = new ArrayList<>();
            double totalventa = 0;
            double totalcompra = 0;
            DB.conecta();
            String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, det_descuento, det_lote, det_total, pro_detalle, pro_imppro, pro_vehiculo, pro_iva, det_preciocompra from ventadet left join productos on det_codprod=pro_codori where det_nro=" + numero + " and det_borrado=0";
            DB.executeSQLQuery(SQL);
            while (DB.resultset.next()) {


                VentadetVO ven = new VentadetVO();
                ven.setProducto(new ProductosVO());
                ven.getProducto().setDstock(new DepstockVO());
                ven.getProducto().getDstock().setLote(DB.resultset.getString("det_lote"));
                ven.getProducto().setCodorigen(DB.resultset.getString("det_codprod"));
                ven.getProducto().setDetalle(DB.resultset.getString("pro_detalle"));
                ven.getProducto().setPro_vehiculo(DB.resultset.getInt("pro_vehiculo"));
                ven.getProducto().setCostototal(DB.resultset.getDouble("det_preciocompra"));
                ven.setCantidad(DB.resultset.getDouble("det_cantidad"));
                ven.setPrecioventa(DB.resultset.getDouble("det_preciov"));
                ven.setPrecioventa1(DB.resultset.getDouble("det_preciov1"));
                ven.setTotalitem(DB.resultset.getDouble("det_total"));
                ven.getProducto().setPro_imppro(DB.resultset.getInt("pro_imppro"));
                ven.setIva(DB.resultset.getInt("pro_iva"));
                ven.setDescuentoitem(DB.resultset.getDouble("det_descuento"));

                totalventa = totalventa + (ven.getPrecioventa());
                totalcompra = totalcompra + (ven.getProducto().getCostototal()*ven.getCantidad());
                list.add(ven);
            }

            double ganancia = totalventa - totalcompra;

            total = randonalfa(6) + "/" + randonalfa(2) + ut.cambDecimal(totalcompra).replace(",", "#") + randonalfa(2);
            return total;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }


    private Ventaaceite_cabVO ventaaceite_cab;

    /**
     * Maps a sale currency from 1 to 5 to a two-letter code. Position 1 holds the configured main
     * currency and GS takes that currency's usual place: with pc_moneda 2, moneda 1 gives RS and
     * moneda 3 gives GS. Any other input gives an empty string.
     */
    private String monedausada(int moneda) {
        try {
            String moneda1 = "";
            String moneda2 = "";
            String moneda3 = "";
            String moneda4 = "";
            String moneda5 = "";
            if (conf.getPc_moneda() == 0) {
                moneda1 = "GS";
                moneda2 = "US";
                moneda3 = "RS";
                moneda4 = "PS";
                moneda5 = "EU";
            }

            if (conf.getPc_moneda() == 1) {
                moneda1 = "US";
                moneda2 = "GS";
                moneda3 = "RS";
                moneda4 = "PS";
                moneda5 = "EU";
            }
            if (conf.getPc_moneda() == 2) {
                moneda1 = "RS";
                moneda2 = "US";
                moneda3 = "GS";
                moneda4 = "PS";
                moneda5 = "EU";
            }
            if (conf.getPc_moneda() == 3) {
                moneda1 = "PS";
                moneda2 = "US";
                moneda3 = "RS";
                moneda4 = "GS";
                moneda5 = "EU";
            }
            if (conf.getPc_moneda() == 4) {
                moneda1 = "EU";
                moneda2 = "US";
                moneda3 = "RS";
                moneda4 = "PS";
                moneda5 = "GS";
            }
            String mon = "";
            if (moneda == 1) {
                mon = moneda1;
            }
            if (moneda == 2) {
                mon = moneda2;

            }
            if (moneda == 3) {
                mon = moneda3;

            }
            if (moneda == 4) {
                mon = moneda4;
            }
            if (moneda == 5) {
                mon = moneda5;
            }
            return mon;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al cambiar moneda!!!!");
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the text before the first comma, so 12500,75 gives 12500 and text without a comma
     * comes back whole. Null input shows a message and returns "0".
     */
    private String redondeooxigen(String valor) {
        try {

            String[] temp = new String[2];
            temp = valor.split(",");
            return temp[0];
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Favor ingresar numero Correcto");
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Deletes the reserva_venta rows for an operation number.
     */
    private void LiberarProducto(int operacion) {
        String sql;
        sql = "delete from reserva_venta where rv_operacion = " + operacion + ";";
        ut.executeSQL(sql);
    }

    /**
     * Builds a plain-text receipt with "\n" line ends and sends it to the printer whose upper-case
     * name equals pc_implegalRecibo. If no printer matches, nothing is printed and the exception
     * reaches the outer catch, which only logs it.
     */
    private void imprimir(Ventaaceite_cabVO ventaaceite_cab, List<Ventaaceite_detVO> listado) {

        try {
            PanControlVO pan = DAOPanControl.busca();
            PrintService[] services = null;
            DocPrintJob job = null;
            DAOCotizacion.consultar();
            ParametroVO para = ImprimirTicket.buscaPar();
            EmpresaVO empresa = DAOEmpresa.buscaEmpresa(ventaaceite_cab.getVea_empresa());
            ClienteVO cliente = new ClienteVO();
            cliente.setCedula(ut.trim(ventaaceite_cab.getVea_cedula()));
            cliente = DAOCliente.buscarClienteReducido(cliente);
            String imp = "";
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat(darEspacio());
            imp = imp.concat(("RECIBO DE DINERO " + darEspacio()));
            imp = imp.concat(empresa.getEmp_empresa().trim().toUpperCase() + darEspacio());
            imp = imp.concat("TEL:" + ut.trim(para.getTelefono()).toUpperCase() + darEspacio());
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat("FECHA Y HORA : " + ventaaceite_cab.getVea_fecha() + darEspacio());
            imp = imp.concat("NOMBRE : " + cliente.getNombre() + " " + cliente.getApellido() + darEspacio());
            CalculoRuc cr = new CalculoRuc();
            // The check digit shown next to the RUC comes from CalculoRuc with the cedula and 11.
            int dv = cr.Pa_Calcular_Dv_11_A(ventaaceite_cab.getVea_cedula(), 11);
            imp = imp.concat("RUC : " + ventaaceite_cab.getVea_cedula() + " - " + dv + darEspacio());
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat("CHASIS : " + ventaaceite_cab.getVea_chasis() + darEspacio());
            imp = imp.concat("DETALLE : " + ventaaceite_cab.getVea_chasisdetalle() + darEspacio());

            // The kilometer heading appears only when at least one reading differs from "0"; each
            // reading is then printed only if it is not "0".
            if (!ventaaceite_cab.getVea_kmactualmotor().trim().equals("0")
                    || !ventaaceite_cab.getVea_kmactualcaja().trim().equals("0")
                    || !ventaaceite_cab.getVea_kmactualdiferencial().trim().equals("0")) {
                imp = imp.concat("KILOMETRAJE ACTUAL:" + darEspacio());
            }

            if (!ventaaceite_cab.getVea_kmactualmotor().trim().equals("0")) {
                imp = imp.concat("MOTOR: " + ventaaceite_cab.getVea_kmactualmotor()) + " - ";
            }
            if (!ventaaceite_cab.getVea_kmactualcaja().trim().equals("0")) {
                imp = imp.concat("CAJA: " + ventaaceite_cab.getVea_kmactualcaja()) + " ";
            }

            if (!ventaaceite_cab.getVea_kmactualdiferencial().trim().equals("0")) {
                imp = imp.concat("DIFERENCIAL: " + ventaaceite_cab.getVea_kmactualdiferencial()) + " ";
            }
            imp = imp.concat(darEspacio());

            if (!ventaaceite_cab.getVea_kmproximomotor().trim().equals("0")
                    || !ventaaceite_cab.getVea_kmproximocaja().trim().equals("0")
                    || !ventaaceite_cab.getVea_kmproximodiferencial().trim().equals("0")) {
                imp = imp.concat("PROXIMO MANTENIMIENTO:" + darEspacio());
            }

            if (!ventaaceite_cab.getVea_kmproximomotor().trim().equals("0")) {
                imp = imp.concat("MOTOR: " + ventaaceite_cab.getVea_kmproximomotor()) + " - ";
            }
            if (!ventaaceite_cab.getVea_kmproximocaja().trim().equals("0")) {
                imp = imp.concat("CAJA: " + ventaaceite_cab.getVea_kmproximocaja()) + " ";
            }

            if (!ventaaceite_cab.getVea_kmproximodiferencial().trim().equals("0")) {
                imp = imp.concat("DIFERENCIAL: " + ventaaceite_cab.getVea_kmproximodiferencial()) + " ";
            }

            imp = imp.concat(darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("CODIGO           DESCRIPCION    " + darEspacio());
            imp = imp.concat("CANTiDAD         P.U.           TOTAL" + darEspacio());
            imp = imp.concat(("----------------------------------------" + darEspacio()));

            for (int i = 0; i < listado.size(); i++) {
                Ventaaceite_detVO getPro = listado.get(i);
                // Details longer than 24 characters are wrapped: the first 24 go on the code line,
                // up to character 64 on the next line, and the rest after that. For example, 50
                // characters print as 24 and 26, and 70 print as 24, 40 and 6.
                if (getPro.getVed_detallepro().trim().length() > 24) {
                    if (getPro.getVed_detallepro().trim().length() < 64) {
                        imp = imp.concat((ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro().substring(0, 24) + darEspacio()));
                        imp = imp.concat(getPro.getVed_detallepro().substring(24, getPro.getVed_detallepro().trim().length()) + darEspacio());
                    } else {
                        imp = imp.concat((ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro().substring(0, 24) + darEspacio()));
                        imp = imp.concat(getPro.getVed_detallepro().substring(24, 64) + darEspacio());
                        imp = imp.concat(getPro.getVed_detallepro().substring(64, getPro.getVed_detallepro().trim().length()) + darEspacio());
                    }
                } else {
                    imp = imp.concat((ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro() + darEspacio()));
                }

                imp = imp.concat(ut.cambDecimal(getPro.getVed_cantidad()) + "   x   " + ut.cambDecimal(getPro.getVed_precio()) + "       " + ut.cambDecimal(getPro.getVed_monto()) + darEspacio());
            }
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat("TOTAL: " + ut.cambDecimal(ventaaceite_cab.getVea_total()) + " " + ventaaceite_cab.getVea_monedadetalle() + darEspacio());
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat("FIRMA Y SELLO DE LA CAJA" + darEspacio());
            imp = imp.concat(para.getMessa() + darEspacio());

            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(" " + darEspacio());
            services = PrintServiceLookup.lookupPrintServices(null, null);
            // getBytes uses the platform's default charset, and AUTOSENSE leaves the printer to
            // interpret the bytes.
            byte[] bytes = imp.getBytes();

            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(bytes, flavor, null);
            job = null;
            if (services.length > 0) {
                for (PrintService service : services) {

                    System.out.println(": " + service.getName().toUpperCase() + "---> " + pan.getPc_implegalRecibo().trim());
                    // When several printers share the configured name, the last match in the
                    // lookup wins.
                    if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo().trim())) {
                        job = service.createPrintJob();
                        System.out.println(service.getName());
                    }
                }
            }

            try {
                job.print(doc, null);
                System.out.println(doc);
            } catch (PrintException ex) {
                System.out.println(ex);
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String darEspacio() {
        return ("\n");
    }

    /**
     * Doubles single quotes so a value stays inside its SQL string literal; null becomes empty.
     */
    private String textoSql(String valor) {
        return valor == null ? "" : valor.replace("'", "''");
    }

    /**
     * Runs every database write for the payment on the caller's connection, so GrabaPago can
     * commit or roll them back together: the payment, the cash movements per currency, the
     * commission, the other-income row, the cheques and the confirmation flag.
     */
    private void realizarOperacion(Connection con) throws Exception {
        // The logged-in user replaces the usuario set by lPago before cargaPago copies it into the
        // payment.
        usuario = Conexion.getUsua().getCodigo();
        System.out.println("usuario : " + usuario);
        cargaPago();
        // pago.getCodigo() is read after this call, for the log line and as the operation number
        // of each cheque.
        DAOPagoventa.alta(con, pago);
        System.out.println("numero de pago: " + pago.getCodigo());
        ventaaceite_cab = new Ventaaceite_cabVO();
        ventaaceite_cab = DAOVentaaceite_cab.buscaVentaaceite_cab(con, operacion);
        ClienteVO cliente = new ClienteVO();
        String sql = "select cli_vendedor, cli_credit,cli_contribuyente, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_cedula)cli_cedula,"
                + "trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='"
                + textoSql(ut.trim(pago.getCliente().getCedula())) + "'";
        cliente = DAOCliente.buscarClienteSQL(con, sql);

        String nombre = cliente.getNombre().trim() + " " + cliente.getApellido();

        // The other-income amount starts at the sale total and is later reduced by any commission.
        double montootro = ventaaceite_cab.getVea_total();

        // net amount per currency: delivered minus change returned
        double guarani = pago.getToteguarani() - pago.getTotvueguarani();
        double dolar = pago.getTotedolar() - pago.getTotvuedolar();
        double real = pago.getTotereal() - pago.getTotvuereal();
        double peso = pago.getTotepeso() - pago.getTotvuepeso();
        double euro = pago.getToteeuro() - pago.getTotvueeuro();

        // Movements are written per currency from the net of cash delivered minus change returned,
        // whatever the cash checkbox shows. For example, 120000 guarani cash with 20000 guarani
        // change writes an income of 100000. Guarani 120000 with 10 dollars of change writes
        // 120000 in and 10 dollars out.
        if (guarani > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 1, guarani, 0, usuario, ut.fechaActual());
        } else if (guarani < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 1, 0, guarani * -1, usuario, ut.fechaActual());
        }

        if (dolar > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 2, dolar, 0, usuario, ut.fechaActual());
        } else if (dolar < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 2, 0, dolar * -1, usuario, ut.fechaActual());
        }

        if (real > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 3, real, 0, usuario, ut.fechaActual());
        } else if (real < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 3, 0, real * -1, usuario, ut.fechaActual());
        }

        if (peso > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 4, peso, 0, usuario, ut.fechaActual());
        } else if (peso < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 4, 0, peso * -1, usuario, ut.fechaActual());
        }

        if (euro > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 5, euro, 0, usuario, ut.fechaActual());
        } else if (euro < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 5, 0, euro * -1, usuario, ut.fechaActual());
        }

        // A positive commission is written as an outflow in the sale's currency and subtracted
        // from the other income. For example, a total of 500000 with a 50000 commission records
        // 450000.
        double montocomi = ventaaceite_cab.getVea_comision();
        if (montocomi > 0) {
            //insertamos la comision del vendedor

            montootro = montootro - montocomi;
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO COMISION MANTENIMIENTO, " + ventaaceite_cab.getVea_observacion(), ventaaceite_cab.getVea_moneda(), 0, montocomi, usuario, ut.fechaActual());
        }

        // The detail text is bound as parameter 1, and the other values are joined into the SQL.
        // The database's to_timestamp parses ut.fechaActual() with the pattern dd/MM/yyyy, so that
        // text must follow it.
        sql = "INSERT INTO otros_ingresos(oi_factura, oi_detalle, oi_fecha, oi_monto, oi_tipo, oi_moneda, oi_usuario, oi_operacion, oi_caja) "
                + "values('" + ventaaceite_cab.getVea_codigo() + "', ?,"
                + "to_timestamp('" + ut.fechaActual() + "', 'dd/MM/yyyy'), " + montootro + " ,  2, "
                + ventaaceite_cab.getVea_moneda() + ", " + usuario + ", " + ventaaceite_cab.getVea_codigo() + ", 1)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, "PAGO DE MANTENIMIENTO DE " + nombre.trim());
        ps.executeUpdate();
        ps.close();

        // Cheques are saved only when the cheque dialog returned a list and the cheque checkbox
        // was selected at save time.
        if ((cheques != null) && (pago.getCheque() == 1)) {
            for (int i = 0; i < cheques.size(); i++) {
                ChequeVO cheque = cheques.get(i);
                cheque.setUsuario(usuario);
                cheque.setNumoperacion(pago.getCodigo());
                cheque.setCodpersona(cliente.getCedula());
                DAOChequereci.abmCheque(con, cheque);
            }
        }

        // Marks the sale record as confirmed and stamps it with the current date.
        sql = "UPDATE ventaaceite_cab SET vea_confirmado=1,vea_fecha='" + ut.fechaActual() + "' WHERE vea_codigo=" + operacion;
        ps = con.prepareStatement(sql);
        ps.executeUpdate();
        ps.close();

    }

    /**
     * Offers to print the receipt for the sale loaded by realizarOperacion. It must run after a
     * successful save, because before that ventaaceite_cab is still null.
     */
    private void impresion() {
        DialogoAviso ds = new DialogoAviso(this, true, "Desea imprimir ticket de venta!!!");
        ds.show();
        if (ds.getReturnStatus() == 1) {
            List<Ventaaceite_detVO> listado = DAOVentaaceite_det.listar(ventaaceite_cab.getVea_codigo());
            imprimir(ventaaceite_cab, listado);
            // On the one workstation whose ut.nombrePC() equals this literal, a second copy is
            // offered.
            if (ut.trim(ut.nombrePC()).equals("TERMINAL1.example")) {
                ds = new DialogoAviso(this, true, "Imprimir recibo de nuevo?");
                ds.show();
                if (ds.getReturnStatus() == 1) {

                    System.err.println("llega 2");
                    imprimir(ventaaceite_cab, listado);
                }
            }
        }
    }

    /**
     * Reloads the shared bank combo from DAOBanco as "code - description" items. cargaPago splits
     * these on " - ".
     */
    public static void cargaBanco() {
        cmbBanco.removeAllItems();
        List<BancoVO> lista = DAOBanco.listaBanco();
        for (int i = 0; i < lista.size(); i++) {
            BancoVO targeta = lista.get(i);
            cmbBanco.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
        }
    }

    /**
     * Selects the bank tab, enables its amounts, slip number and combo, and checks cbBanco.
     * setSelected does not fire an ActionEvent, so cbBancoActionPerformed does not run. Only
     * moneda 1 writes the amount: banco(250000, 1) puts 250000 in the guarani field and adds it to
     * saldo, while other currencies only enable the tab.
     */
    public void banco(double monto, int moneda) {

        txtNumDeposito.requestFocus();
        tpFormaPago.setSelectedIndex(5);
        habilitaBanco(true);
        cbBanco.setSelected(true);
        if (moneda == 1) {

            txtDbancoguarani.setText(ut.cambDecimal(monto));
            calculaNguarani();

        }

    }

    /**
     * Unlike habilitaNota, this also enables the slip number field and the bank combo.
     */
    private void habilitaBanco(boolean t) {

        txtDbancoguarani.setEnabled(t);
        txtDbancodolar.setEnabled(t);
        txtDbancoreal.setEnabled(t);
        txtDbancopeso.setEnabled(t);
        txtDbancoeuro.setEnabled(t);
        txtNumDeposito.setEnabled(t);
        cmbBanco.setEnabled(t);

    }
}
