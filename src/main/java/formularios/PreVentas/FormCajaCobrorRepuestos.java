/*
 * Runs a modal cash-register dialog that takes payment for a parts sale in five currencies through
 * cash, cheque, credit card, debit card and bank deposit tabs. A caller supplies the debt through
 * pagaCliente or lPago, which set total and saldo and call ini. Each amount field feeds a calcula
 * method that swaps its old guarani-converted share of saldo for the new one and calls
 * calculaVuelto to redraw balance and change. GrabaPago then builds the payment in cargaPago,
 * saves it with cash ledger rows and cheques in one transaction, marks the sale confirmed and
 * prints.
 */
package formularios.PreVentas;

import Model.ChequeVO;
import Model.PagoventaVO;
import Model.Ventaaceite_cabVO;
import java.util.List;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import Util.utGen;
import View.AbmChequereci;
import Controler.DAOInteres;
import Controler.DAOPanControl;
import Model.InteresVO;
import Model.PanControlVO;
import Model.VentadetVO;
import Util.DialogoAviso;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JOptionPane;
import jdbc.DB;
import Controler.DAOTargeta;
import Model.ClienteVO;
import Model.CotizacionVO;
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
import formularios.Repuestos.FormCajaRepuesto;
import java.util.ArrayList;
import jdbc.CadConexion;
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
import Controler.DAOVentarepuesto_cab;
import Controler.DAOVentarepuesto_det;
import Funcion.FImprimirTicket;
import Model.BancoVO;
import Model.EmpresaVO;
import Model.Ventaaceite_detVO;
import Model.Ventarepuesto_cabVO;
import Model.Ventarepuesto_detVO;
import Util.ImprimirTicket;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import utilidades.CalculoRuc;
import formularios.Repuestos.FormVentaRepuesto;

/**
 * Serves both as the cheque callback target and as a sale-payment target, so other forms can hand
 * it cheques or a sale total. All money state lives in instance fields: total is what is owed and
 * saldo is what has been delivered so far, both in guaranies. The per-method and per-currency
 * totals declared further down record each field's last counted value, so editing a field replaces
 * its earlier amount instead of adding to it.
 */
public class FormCajaCobrorRepuestos extends javax.swing.JDialog implements Util.InterfaceCheque,Util.InterfaceVenta{
    /**
     * impLegalSiscocentro and the parts receipt printer each declare a local variable named
     * moneda, which hides this field inside those two methods.
     */
    private int moneda=0;
    /**
     * Replaced with a new, empty value object at the start of every realizarOperacion call, so
     * nothing from an earlier save carries over.
     */
    private Ventaaceite_cabVO ventaaceite_cab;
    /**
     * Chooses the printing path in impresion: 0 asks whether to print and then prints the internal
     * receipt, any other value prints through FImprimirTicket without asking. GrabaPago sets it to
     * 0 before each save, so after a save the internal receipt path is taken.
     */
    private int facturacion = 0;
    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JCheckBox cbBanco;
    private javax.swing.JCheckBox cbCheque;
    private javax.swing.JCheckBox cbEfectivo;
    private javax.swing.JCheckBox cbTcredito;
    private javax.swing.JCheckBox cbTdebito;
    private javax.swing.JCheckBox chkVuedolar;
    private javax.swing.JCheckBox chkVueeuro;
    private javax.swing.JCheckBox chkVueguarani;
    private javax.swing.JCheckBox chkVuepeso;
    private javax.swing.JCheckBox chkVuereal;
    /**
     * Static, yet initComponents assigns a fresh combo to it for every dialog built, so the static
     * cargaBanco method, and any other static access, works on the combo of the most recently
     * constructed dialog.
     */
    public static javax.swing.JComboBox cmbBanco;
    /**
     * Holds the number of receipt copies: selected index 0 prints one copy and any other index
     * prints two; impresion reads it after a successful save.
     */
    private javax.swing.JComboBox<String> cmbCopias;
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
    private javax.swing.JLabel lbExoneradodolar;
    private javax.swing.JLabel lbExoneradoeuro;
    private javax.swing.JLabel lbExoneradoguarani;
    private javax.swing.JLabel lbExoneradopeso;
    private javax.swing.JLabel lbExoneradoreal;
    private javax.swing.JLabel lbInteres;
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
    private javax.swing.JLabel lbSaldodolar;
    private javax.swing.JLabel lbSaldoeuro;
    private javax.swing.JLabel lbSaldoguarani;
    private javax.swing.JLabel lbSaldopeso;
    private javax.swing.JLabel lbSaldoreal;
    private javax.swing.JLabel lbTotalBoleta;
    private javax.swing.JLabel lbTotalTargetaCre;
    private javax.swing.JLabel lbTotalTargetaDeb;
    private javax.swing.JLabel lbTotalcheque;
    private javax.swing.JLabel lbTotaldolar;
    private javax.swing.JLabel lbTotalefectivo;
    private javax.swing.JLabel lbTotaleuro;
    private javax.swing.JLabel lbTotalguarani;
    private javax.swing.JLabel lbTotalpeso;
    private javax.swing.JLabel lbTotalreal;
    private javax.swing.JPanel pCheque;
    private javax.swing.JPanel pEfectivo;
    private javax.swing.JPanel pNotaCredito;
    private javax.swing.JPanel pNulo;
    private javax.swing.JPanel pTargetacre;
    private javax.swing.JPanel pTargetadeb;
    private javax.swing.JPanel panVuelto;
    private javax.swing.JTabbedPane tpFormaPago;
    private javax.swing.JTextField txtDbancodolar;
    private javax.swing.JTextField txtDbancoeuro;
    private javax.swing.JTextField txtDbancoguarani;
    private javax.swing.JTextField txtDbancopeso;
    private javax.swing.JTextField txtDbancoreal;
    private javax.swing.JTextField txtDchequedolar;
    private javax.swing.JTextField txtDchequeeuro;
    private javax.swing.JTextField txtDchequeguarani;
    private javax.swing.JTextField txtDchequepeso;
    private javax.swing.JTextField txtDchequereal;
    private javax.swing.JTextField txtDefectivodolar;
    private javax.swing.JTextField txtDefectivoeuro;
    private javax.swing.JTextField txtDefectivoguarani;
    private javax.swing.JTextField txtDefectivopeso;
    private javax.swing.JTextField txtDefectivoreal;
    private javax.swing.JTextField txtDtcredolar;
    private javax.swing.JTextField txtDtcreeuro;
    private javax.swing.JTextField txtDtcreguarani;
    private javax.swing.JTextField txtDtcrepeso;
    private javax.swing.JTextField txtDtcrereal;
    private javax.swing.JTextField txtDtdebdolar;
    private javax.swing.JTextField txtDtdebeuro;
    private javax.swing.JTextField txtDtdebguarani;
    private javax.swing.JTextField txtDtdebpeso;
    private javax.swing.JTextField txtDtdebreal;
    private javax.swing.JTextField txtEntvuedolar;
    private javax.swing.JTextField txtEntvueeuro;
    private javax.swing.JTextField txtEntvueguarani;
    private javax.swing.JTextField txtEntvuepeso;
    private javax.swing.JTextField txtEntvuereal;
    private javax.swing.JTextField txtFbancodolar;
    private javax.swing.JTextField txtFbancoeuro;
    private javax.swing.JTextField txtFbancoguarani;
    private javax.swing.JTextField txtFbancopeso;
    private javax.swing.JTextField txtFbancoreal;
    private javax.swing.JTextField txtFchequedolar;
    private javax.swing.JTextField txtFchequeeuro;
    private javax.swing.JTextField txtFchequeguarani;
    private javax.swing.JTextField txtFchequepeso;
    private javax.swing.JTextField txtFchequereal;
    private javax.swing.JTextField txtFefectivodolar;
    private javax.swing.JTextField txtFefectivoeuro;
    private javax.swing.JTextField txtFefectivoguarani;
    private javax.swing.JTextField txtFefectivopeso;
    private javax.swing.JTextField txtFefectivoreal;
    private javax.swing.JTextField txtFtcredolar;
    private javax.swing.JTextField txtFtcreeuro;
    private javax.swing.JTextField txtFtcreguarani;
    private javax.swing.JTextField txtFtcrepeso;
    private javax.swing.JTextField txtFtcrereal;
    private javax.swing.JTextField txtFtdebdolar;
    private javax.swing.JTextField txtFtdebeuro;
    private javax.swing.JTextField txtFtdebguarani;
    private javax.swing.JTextField txtFtdebpeso;
    private javax.swing.JTextField txtFtdebreal;
    private javax.swing.JTextField txtNumDeposito;
    private javax.swing.JTextField txtNumtcredito;
    private javax.swing.JTextField txtNumtdebito;
    private javax.swing.JTextField txtTotvuedolar;
    private javax.swing.JTextField txtTotvueeuro;
    private javax.swing.JTextField txtTotvueguarani;
    private javax.swing.JTextField txtTotvuepeso;
    private javax.swing.JTextField txtTotvuereal;
    private javax.swing.JTextField txtVbancodolar;
    private javax.swing.JTextField txtVbancoeuro;
    private javax.swing.JTextField txtVbancoguarani;
    private javax.swing.JTextField txtVbancopeso;
    private javax.swing.JTextField txtVbancoreal;
    private javax.swing.JTextField txtVchequedolar;
    private javax.swing.JTextField txtVchequeeuro;
    private javax.swing.JTextField txtVchequeguarani;
    private javax.swing.JTextField txtVchequepeso;
    private javax.swing.JTextField txtVchequereal;
    private javax.swing.JTextField txtVefectivodolar;
    private javax.swing.JTextField txtVefectivoeuro;
    private javax.swing.JTextField txtVefectivoguarani;
    private javax.swing.JTextField txtVefectivopeso;
    private javax.swing.JTextField txtVefectivoreal;
    private javax.swing.JTextField txtVtcredolar;
    private javax.swing.JTextField txtVtcreeuro;
    private javax.swing.JTextField txtVtcreguarani;
    private javax.swing.JTextField txtVtcrepeso;
    private javax.swing.JTextField txtVtcrereal;
    private javax.swing.JTextField txtVtdebdolar;
    private javax.swing.JTextField txtVtdebeuro;
    private javax.swing.JTextField txtVtdebguarani;
    private javax.swing.JTextField txtVtdebpeso;
    private javax.swing.JTextField txtVtdebreal;
    /**
     * total is the amount owed in guaranies, set by pagaCliente or lPago and compared against
     * saldo everywhere; totalinteres is only displayed, in lbInteres by ini, and takes no part in
     * the sums.
     */
    private double total,totalinteres;
    /**
     * Passed to the payment as its sub-operation number in cargaPago; it stays 0 unless
     * pagaCliente supplies a value.
     */
    private int numcuota;
    /**
     * Built fresh by cargaPago on every save and inserted by realizarOperacion, which afterwards
     * reads its code to link the cheques to it.
     */
    private PagoventaVO pago;
    /**
     * operacion is the parts sale code, used for the ledger rows, the confirmation update and the
     * printed receipt; crednum is only stored by pagaCliente and read nowhere in this class.
     */
    private int operacion,crednum;
    /**
     * Customer cedula, copied into the payment and used to look up the customer name that goes
     * into the ledger descriptions.
     */
    private String cliente;
    /**
     * Cheques received through habilitaCheque(List); set back to null when the cheque box is
     * cleared or the payment is cancelled, and saved only when the payment's cheque flag is 1.
     */
    private List <ChequeVO> cheques;
    /**
     * Creates new form FormCajaCobrorRepuestos
     */
    public FormCajaCobrorRepuestos(javax.swing.JDialog parent, boolean modal) {
        // The dialog is modal when the caller asks for it, so the caller's code waits until this
        // dialog is closed or disposed.
        super(parent, modal);
        // Builds every component first, because the following three calls write into the combos,
        // fields and tabs.
        initComponents();
        // Fills both card combos; cargaPago later parses the numeric code in front of ' - ' from
        // whichever item is selected, so these combos must hold at least one card when a payment
        // is saved.
        cargaCombos();
        // Disables every payment field and resets each to 0,00, running all calcula methods while
        // total and saldo are still 0, so all running totals start from zero.
        habilitaPago(false, 1);
        // Fills the bank combo through the static field, which at this point refers to the combo
        // this dialog just created.
        cargaBanco();

    }

    /**
     * Creates and places every component at fixed coordinates and wires each event to a handler
     * method of this class; it only sets up widgets and reads no payment state.
     */
    private void initComponents() {
        tpFormaPago = new JTabbedPane();
        pNulo = new JPanel();
        pEfectivo = new JPanel();
        lbMoneda1Efectivo = new JLabel();
        lbMoneda3Efectivo = new JLabel();
        lbMoneda5Efectivo = new JLabel();
        jLabel20 = new JLabel();
        lbMoneda4Efectivo = new JLabel();
        txtFefectivodolar = new JTextField();
        txtFefectivoreal = new JTextField();
        txtFefectivopeso = new JTextField();
        txtFefectivoeuro = new JTextField();
        txtVefectivodolar = new JTextField();
        txtVefectivoreal = new JTextField();
        txtVefectivopeso = new JTextField();
        txtVefectivoeuro = new JTextField();
        lbMoneda2Efectivo = new JLabel();
        txtDefectivoeuro = new JTextField();
        jLabel23 = new JLabel();
        txtDefectivodolar = new JTextField();
        txtDefectivoreal = new JTextField();
        txtDefectivopeso = new JTextField();
        cbEfectivo = new JCheckBox();
        jLabel45 = new JLabel();
        lbTotalefectivo = new JLabel();
        jLabel57 = new JLabel();
        txtFefectivoguarani = new JTextField();
        txtVefectivoguarani = new JTextField();
        txtDefectivoguarani = new JTextField();
        pCheque = new JPanel();
        lbMoneda1Cheque = new JLabel();
        lbMoneda3Cheque = new JLabel();
        lbMoneda5Cheque = new JLabel();
        jLabel27 = new JLabel();
        lbMoneda4Cheque = new JLabel();
        txtFchequeguarani = new JTextField();
        txtFchequedolar = new JTextField();
        txtFchequereal = new JTextField();
        txtFchequepeso = new JTextField();
        txtFchequeeuro = new JTextField();
        txtVchequeguarani = new JTextField();
        txtVchequedolar = new JTextField();
        txtVchequereal = new JTextField();
        txtVchequepeso = new JTextField();
        txtVchequeeuro = new JTextField();
        lbMoneda2Cheque = new JLabel();
        txtDchequeeuro = new JTextField();
        jLabel30 = new JLabel();
        txtDchequeguarani = new JTextField();
        txtDchequedolar = new JTextField();
        txtDchequereal = new JTextField();
        txtDchequepeso = new JTextField();
        cbCheque = new JCheckBox();
        lbTotalcheque = new JLabel();
        jLabel47 = new JLabel();
        jLabel58 = new JLabel();
        pTargetacre = new JPanel();
        lbMoneda1Tcredito = new JLabel();
        lbMoneda3Tcredito = new JLabel();
        lbMoneda5Tcredito = new JLabel();
        jLabel34 = new JLabel();
        lbMoneda4Tcredito = new JLabel();
        txtFtcreguarani = new JTextField();
        txtFtcredolar = new JTextField();
        txtFtcrereal = new JTextField();
        txtFtcrepeso = new JTextField();
        txtFtcreeuro = new JTextField();
        txtVtcreguarani = new JTextField();
        txtVtcredolar = new JTextField();
        txtVtcrereal = new JTextField();
        txtVtcrepeso = new JTextField();
        txtVtcreeuro = new JTextField();
        lbMoneda2Tcredito = new JLabel();
        txtDtcreeuro = new JTextField();
        jLabel37 = new JLabel();
        txtDtcreguarani = new JTextField();
        txtDtcredolar = new JTextField();
        txtDtcrereal = new JTextField();
        txtDtcrepeso = new JTextField();
        cbTcredito = new JCheckBox();
        jLabel48 = new JLabel();
        lbTotalTargetaCre = new JLabel();
        jLabel59 = new JLabel();
        txtNumtcredito = new JTextField();
        jLabel5 = new JLabel();
        cmbTcredito = new JComboBox<String>();
        jLabel6 = new JLabel();
        pTargetadeb = new JPanel();
        lbMoneda1Tdebito = new JLabel();
        lbMoneda3Tdebito = new JLabel();
        lbMoneda5Tdebito = new JLabel();
        jLabel41 = new JLabel();
        lbMoneda4Tdebito = new JLabel();
        txtFtdebguarani = new JTextField();
        txtFtdebdolar = new JTextField();
        txtFtdebreal = new JTextField();
        txtFtdebpeso = new JTextField();
        txtFtdebeuro = new JTextField();
        txtVtdebguarani = new JTextField();
        txtVtdebdolar = new JTextField();
        txtVtdebreal = new JTextField();
        txtVtdebpeso = new JTextField();
        txtVtdebeuro = new JTextField();
        lbMoneda2Tdebito = new JLabel();
        txtDtdebeuro = new JTextField();
        jLabel44 = new JLabel();
        txtDtdebguarani = new JTextField();
        txtDtdebdolar = new JTextField();
        txtDtdebreal = new JTextField();
        txtDtdebpeso = new JTextField();
        cbTdebito = new JCheckBox();
        jLabel46 = new JLabel();
        lbTotalTargetaDeb = new JLabel();
        jLabel60 = new JLabel();
        jLabel7 = new JLabel();
        cmbTdebito = new JComboBox<String>();
        jLabel8 = new JLabel();
        txtNumtdebito = new JTextField();
        pNotaCredito = new JPanel();
        lbMoneda1Ncredito = new JLabel();
        lbMoneda3Ncredito = new JLabel();
        lbMoneda5Ncredito = new JLabel();
        jLabel52 = new JLabel();
        lbMoneda4Ncredito = new JLabel();
        txtFbancoguarani = new JTextField();
        txtFbancodolar = new JTextField();
        txtFbancoreal = new JTextField();
        txtFbancopeso = new JTextField();
        txtFbancoeuro = new JTextField();
        txtVbancoguarani = new JTextField();
        txtVbancodolar = new JTextField();
        txtVbancoreal = new JTextField();
        txtVbancopeso = new JTextField();
        txtVbancoeuro = new JTextField();
        lbMoneda2Ncredito = new JLabel();
        txtDbancoeuro = new JTextField();
        jLabel55 = new JLabel();
        txtDbancoguarani = new JTextField();
        txtDbancodolar = new JTextField();
        txtDbancoreal = new JTextField();
        txtDbancopeso = new JTextField();
        cbBanco = new JCheckBox();
        jLabel56 = new JLabel();
        lbTotalBoleta = new JLabel();
        jLabel61 = new JLabel();
        cmbBanco = new JComboBox<String>();
        jLabel9 = new JLabel();
        txtNumDeposito = new JTextField();
        panVuelto = new JPanel();
        jLabel70 = new JLabel();
        txtTotvueguarani = new JTextField();
        txtTotvuedolar = new JTextField();
        txtTotvuereal = new JTextField();
        txtTotvuepeso = new JTextField();
        txtTotvueeuro = new JTextField();
        chkVueguarani = new JCheckBox();
        chkVuedolar = new JCheckBox();
        chkVuereal = new JCheckBox();
        chkVuepeso = new JCheckBox();
        chkVueeuro = new JCheckBox();
        jLabel77 = new JLabel();
        txtEntvueguarani = new JTextField();
        txtEntvuedolar = new JTextField();
        txtEntvuereal = new JTextField();
        txtEntvuepeso = new JTextField();
        txtEntvueeuro = new JTextField();
        lbMoneda1Vuelto = new JLabel();
        lbMoneda3Vuelto = new JLabel();
        lbMoneda5Vuelto = new JLabel();
        lbMoneda4Vuelto = new JLabel();
        lbMoneda2Vuelto = new JLabel();
        jPanel3 = new JPanel();
        lbMoneda1Total = new JLabel();
        lbTotalguarani = new JLabel();
        lbTotaldolar = new JLabel();
        lbMoneda2Total = new JLabel();
        lbTotalreal = new JLabel();
        lbMoneda3Total = new JLabel();
        lbTotalpeso = new JLabel();
        lbMoneda4Total = new JLabel();
        lbTotaleuro = new JLabel();
        lbMoneda5Total = new JLabel();
        jPanel5 = new JPanel();
        lbSaldoguarani = new JLabel();
        lbMoneda1Cobrado = new JLabel();
        lbSaldodolar = new JLabel();
        lbMoneda2Cobrado = new JLabel();
        lbSaldoreal = new JLabel();
        lbMoneda3Cobrado = new JLabel();
        lbSaldopeso = new JLabel();
        lbMoneda4Cobrado = new JLabel();
        lbSaldoeuro = new JLabel();
        lbMoneda5Cobrado = new JLabel();
        jPanel2 = new JPanel();
        btnCancelar = new JButton();
        btnAceptar = new JButton();
        btnSalir = new JButton();
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        lbExoneradoreal = new JLabel();
        jLabel72 = new JLabel();
        lbExoneradodolar = new JLabel();
        jLabel73 = new JLabel();
        lbExoneradoguarani = new JLabel();
        jLabel74 = new JLabel();
        lbExoneradopeso = new JLabel();
        jLabel75 = new JLabel();
        lbExoneradoeuro = new JLabel();
        jLabel76 = new JLabel();
        jPanel4 = new JPanel();
        jLabel2 = new JLabel();
        lbInteres = new JLabel();
        cmbCopias = new JComboBox<String>();

        // Closing the window disposes only this dialog; the standalone main adds its own listener
        // that ends the program on close.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Opening the window ticks the cash box through formWindowOpened, so the cashier can type
        // a guarani amount straight away without pressing F2.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // NetBeans AbsoluteLayout: each add below fixes x, y, width and height, where -1 keeps the
        // component's preferred size for that dimension.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tpFormaPago.setBorder(javax.swing.BorderFactory.createTitledBorder("FORMA DE PAGO"));
        // The tab strip forwards its key presses to botonGen, so the function-key shortcuts also
        // work when focus returns to it after the last amount field of a tab.
        tpFormaPago.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tpFormaPagoKeyPressed(evt);
            }
        });

        // Blank placeholder panel that becomes tab 0; ini disables that tab, so the real tabs sit
        // at indices 1 to 6, the indices used by botonGen and calculaVuelto.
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

        // Tab order fixes the indices used elsewhere: 0 blank, 1 cash, 2 cheque, 3 credit card, 4
        // debit card, 5 bank, 6 change.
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

        // The F column on every payment tab is read-only and shows the amount still missing in
        // each currency, rewritten by calculaFaltante or zeroed by calculaVuelto.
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

        // The V column is read-only and shows the change owed in each currency, filled by
        // calculaVuelto only once saldo reaches total.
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

        // The D column holds the amounts the cashier types; each field selects its text on focus,
        // recounts on focus loss, moves on with Enter and filters keystrokes.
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

        // Ticking the box enables the five cash fields; clearing it wipes them and takes their
        // amounts out of saldo, through cbEfectivoActionPerformed.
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
        // This listener is wired to a handler whose body is empty, on a field that is read-only.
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

        // The guarani cash field, unlike the other four cash fields, also reformats its text on
        // every key release through ut.mascaraDecimal.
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

        // Tab 1; the F2 shortcut selects it and toggles its box.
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

        // Tab 2, reached with F3; its amounts are applied from a cheque list in
        // habilitaCheque(List), which disables the fields afterwards.
        tpFormaPago.addTab("F3: CHEQUE", pCheque);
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

        cbTcredito.setText("TARJETA DE CR\u00c9DITO");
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

        // Card number field: integer characters only and held to 16 characters in its keyTyped
        // handler; a reset puts the text 0 here.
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

        // Items come from cargaCombos in the form 'code - description'; Enter moves on to the card
        // number.
        cmbTcredito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbTcreditoKeyPressed(evt);
            }
        });
        pTargetacre.add(cmbTcredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 110, -1));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabel6.setText("TARJETA");
        pTargetacre.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 15, -1, -1));

        // Tab 3, reached with F4.
        tpFormaPago.addTab("F4: TARJETA DE CR\u00c9DITO", pTargetacre);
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

        cbTdebito.setText("TARJETA DE D\u00c9BITO");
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

        // Tab 4; its shortcut is F6 (key code 117), since F5 is taken by the save button.
        tpFormaPago.addTab("F6: TARJETA DE D\u00c9BITO", pTargetadeb);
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

        // Enter here moves on to the deposit number, and the function keys still reach botonGen.
        cmbBanco.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbBancoKeyPressed(evt);
            }
        });
        pNotaCredito.add(cmbBanco, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 190, -1));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabel9.setText("NUMERO");
        pNotaCredito.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 11, -1, 20));

        // Losing focus with a non-empty deposit number runs the duplicate check in
        // txtNumDepositoFocusLost.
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

        // Tab 5, reached with F7; its box is stored as the payment's bank flag and its amounts as
        // both nota and banco amounts.
        tpFormaPago.addTab("F7: BANCO", pNotaCredito);
        pNotaCredito.setVisible(false);

        panVuelto.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel70.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel70.setText("TOTAL VUELTO");
        panVuelto.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 40, -1, 20));

        // Read-only totals of the change owed in each currency, set by calculaVuelto alongside the
        // V columns.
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

        // The five change checkboxes act as a one-of-five choice: ticking one clears and locks the
        // other four in its action handler.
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

        // Delivered-change fields start read-only; ticking the matching checkbox makes exactly
        // that one editable and prefills it.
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

        // Tab 6 is enabled only while saldo exceeds total, and cargaPago reads the delivered
        // change per currency from its fields.
        tpFormaPago.addTab("F9: VUELTO", panVuelto);

        getContentPane().add(tpFormaPago, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, 630, 385));

        // DEUDA panel: the total owed in each currency, written by ini from total and the day's
        // rates.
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
        lbTotaldolar.setText("TOTAL A PAGAR");
        lbTotaldolar.setOpaque(true);
        // The placeholder text is replaced by ini with the converted total before the cashier sees
        // it.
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

        getContentPane().add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 0, 330, 200));

        // ENTREGA panel: saldo, the amount delivered so far, shown in each currency by ini and by
        // every calculaVuelto call.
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

        getContentPane().add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 210, 330, 200));

        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Button captions name the shortcuts handled in botonGen: F5 save, F8 cancel, F11 exit.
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

        // EXONERADO panel shows saldo as it was when ini last ran; cargaPago takes the exoneration
        // amount from the guarani label here.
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

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 420, 330, 190));

        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setText("TOTAL INTERES:");
        jPanel4.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 12, -1, -1));

        // Shows totalinteres as set by pagaCliente; ini writes it and nothing else changes it.
        lbInteres.setBackground(new java.awt.Color(111, 197, 254));
        lbInteres.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lbInteres.setText("0,00");
        lbInteres.setOpaque(true);
        jPanel4.add(lbInteres, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 160, 30));

        getContentPane().add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 430, 300, 50));

        // Two copy choices whose index impresion reads: 0 prints the receipt once, 1 prints it
        // twice.
        cmbCopias.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "UNA COPIA", "DOS COPIAS" }));
        getContentPane().add(cmbCopias, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 440, 130, -1));

        // Fixed window size matching the absolute coordinates above; the dialog is centred on the
        // screen.
        setSize(new java.awt.Dimension(1026, 638));
        setLocationRelativeTo(null);
    }

    /**
     * Shared helper for parsing and formatting the comma-decimal text, for currency conversion,
     * for keystroke filters and for the machine name.
     */
    private utGen ut = new utGen();
    /**
     * Amount delivered so far in guaranies, not a remaining balance: every calcula method adds its
     * field's guarani value here, and the payment counts as complete once saldo reaches total.
     */
    private double saldo;

    /**
     * Selecting all text lets the first typed digit replace the 0,00 placeholder.
     */
    private void txtDefectivoeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDefectivoeuro.selectAll();
    }

    /**
     * An emptied field becomes 0,00 before calculaEeuro parses it, and the field is reformatted
     * afterwards, so the shown text matches the value just counted.
     */
    private void txtDefectivoeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDefectivoeuro.getText().equals("")) {
            txtDefectivoeuro.setText("0,00");
        }
        calculaEeuro();
        txtDefectivoeuro.setText(ut.cambDecimal(ut.cambNumero(txtDefectivoeuro.getText())));
    }

    /**
     * Enter on the last cash field hands focus to the tab strip; every key, Enter included, is
     * then offered to botonGen for the function-key shortcuts.
     */
    private void txtDefectivoeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivoeuroKeyTyped(java.awt.event.KeyEvent evt) {
        // Keystrokes are filtered by ut.soloDecimales before they reach the field.
        ut.soloDecimales(evt);
    }

    /**
     * Same select-all on focus as the other amount fields.
     */
    private void txtDefectivodolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDefectivodolar.selectAll();
    }

    /**
     * Same normalise, recount and reformat sequence as the euro field, with calculaEdolar swapping
     * the dollar share of saldo.
     */
    private void txtDefectivodolarFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDefectivodolar.getText().equals("")) {
            txtDefectivodolar.setText("0,00");
        }
        calculaEdolar();
        txtDefectivodolar.setText(ut.cambDecimal(ut.cambNumero(txtDefectivodolar.getText())));
    }

    /**
     * Enter walks the cash fields in the order guarani, dolar, real, peso, euro and finally the
     * tab strip.
     */
    private void txtDefectivodolarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDefectivoreal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivodolarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDefectivorealFocusGained(java.awt.event.FocusEvent evt) {
        txtDefectivoreal.selectAll();
    }

    /**
     * Real cash: empty becomes 0,00, calculaEreal recounts with currency code 2, then the text is
     * reformatted.
     */
    private void txtDefectivorealFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDefectivoreal.getText().equals("")) {
            txtDefectivoreal.setText("0,00");
        }
        calculaEreal();
        txtDefectivoreal.setText(ut.cambDecimal(ut.cambNumero(txtDefectivoreal.getText())));
    }

    /**
     * Enter moves from the real field to the peso field.
     */
    private void txtDefectivorealKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDefectivopeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivorealKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDefectivopesoFocusGained(java.awt.event.FocusEvent evt) {
        txtDefectivopeso.selectAll();
    }

    /**
     * Peso cash: empty becomes 0,00, calculaEpeso recounts with currency code 3, then the text is
     * reformatted.
     */
    private void txtDefectivopesoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDefectivopeso.getText().equals("")) {
            txtDefectivopeso.setText("0,00");
        }
        calculaEpeso();
        txtDefectivopeso.setText(ut.cambDecimal(ut.cambNumero(txtDefectivopeso.getText())));
    }

    /**
     * Enter moves from the peso field to the euro field, the last in the chain.
     */
    private void txtDefectivopesoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDefectivoeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivopesoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    /**
     * habilitaEfectivo(true, 0) enables the fields but keeps their values; deselecting calls it
     * with 1, which zeroes them and takes them out of saldo.
     */
    private void cbEfectivoActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbEfectivo.isSelected()) {
            habilitaEfectivo(true, 0);
            txtDefectivoguarani.requestFocus();
            // Selecting the text lets the first typed digit replace the value.
            txtDefectivoguarani.selectAll();
        } else {
            habilitaEfectivo(false, 1);
        }
    }

    private void cbEfectivoKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * Same select-all pattern for the cheque amounts.
     */
    private void txtDchequeeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequeeuro.selectAll();
    }

    /**
     * Same as the cash fields: empty becomes 0,00, calculaCeuro swaps the old euro share of saldo
     * for the new one, and the text is reformatted.
     */
    private void txtDchequeeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequeeuro.getText().equals("")) {
            txtDchequeeuro.setText("0,00");
        }
        calculaCeuro();
        txtDchequeeuro.setText(ut.cambDecimal(ut.cambNumero(txtDchequeeuro.getText())));
    }

    private void txtDchequeeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
            botonGen(evt);
        }
    }

    private void txtDchequeeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDchequeguaraniFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequeguarani.selectAll();
    }

    /**
     * Guarani cheque amount: empty becomes 0,00, calculaCguarani swaps the old value for the new
     * one without conversion, then the text is reformatted.
     */
    private void txtDchequeguaraniFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequeguarani.getText().equals("")) {
            txtDchequeguarani.setText("0,00");
        }
        calculaCguarani();
        txtDchequeguarani.setText(ut.cambDecimal(ut.cambNumero(txtDchequeguarani.getText())));
    }

    /**
     * Enter walks the cheque fields guarani, dolar, real, peso, euro, then the tab strip.
     */
    private void txtDchequeguaraniKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDchequedolar.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDchequeguaraniKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDchequedolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequedolar.selectAll();
    }

    /**
     * Dollar cheque amount recounted through calculaCdolar with currency code 1.
     */
    private void txtDchequedolarFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequedolar.getText().equals("")) {
            txtDchequedolar.setText("0,00");
        }
        calculaCdolar();
        txtDchequedolar.setText(ut.cambDecimal(ut.cambNumero(txtDchequedolar.getText())));
    }

    private void txtDchequedolarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDchequereal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDchequedolarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDchequerealFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequereal.selectAll();
    }

    /**
     * Real cheque amount recounted through calculaCreal with currency code 2.
     */
    private void txtDchequerealFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequereal.getText().equals("")) {
            txtDchequereal.setText("0,00");
        }
        calculaCreal();
        txtDchequereal.setText(ut.cambDecimal(ut.cambNumero(txtDchequereal.getText())));
    }

    private void txtDchequerealKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDchequepeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDchequerealKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDchequepesoFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequepeso.selectAll();
    }

    /**
     * Peso cheque amount recounted through calculaCpeso with currency code 3.
     */
    private void txtDchequepesoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequepeso.getText().equals("")) {
            txtDchequepeso.setText("0,00");
        }
        calculaCpeso();
        txtDchequepeso.setText(ut.cambDecimal(ut.cambNumero(txtDchequepeso.getText())));
    }

    private void txtDchequepesoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDchequeeuro.requestFocus();
            botonGen(evt);
        }
    }

    private void txtDchequepesoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    /**
     * Ticking the box opens the modal cheque dialog with this dialog as parent; show() blocks
     * until it closes. A cheque list is applied through habilitaCheque(List).
     */
    private void cbChequeActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbCheque.isSelected()) {
            // The cheque dialog receives the amount still to be paid
            AbmChequereci cheque = new AbmChequereci(this, true);
            // For example, total 100000 and saldo 30000 pass 70000 to the cheque dialog.
            cheque.setTotal(this.total-this.saldo);
            cheque.show();
        } else {
            // Clearing the box zeroes the cheque fields, takes their amounts out of saldo and
            // drops the stored cheque list, so realizarOperacion saves no cheques.
            habilitaCheque(false, 1);
            cheques = null;
        }
    }

    private void cbChequeKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * Same select-all pattern for the credit card amounts.
     */
    private void txtDtcreeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcreeuro.selectAll();
    }

    /**
     * Euro credit card amount: empty becomes 0,00, calculaTceuro recounts with currency code 4,
     * then the text is reformatted.
     */
    private void txtDtcreeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcreeuro.getText().equals("")) {
            txtDtcreeuro.setText("0,00");
        }
        calculaTceuro();
        txtDtcreeuro.setText(ut.cambDecimal(ut.cambNumero(txtDtcreeuro.getText())));
    }

    /**
     * Enter on the last credit card field returns focus to the tab strip.
     */
    private void txtDtcreeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcreeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtcreguaraniFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcreguarani.selectAll();
    }

    /**
     * Guarani credit card amount recounted through calculaTcguarani, which needs no conversion.
     */
    private void txtDtcreguaraniFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcreguarani.getText().equals("")) {
            txtDtcreguarani.setText("0,00");
        }
        calculaTcguarani();
        txtDtcreguarani.setText(ut.cambDecimal(ut.cambNumero(txtDtcreguarani.getText())));
    }

    private void txtDtcreguaraniKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcredolar.requestFocus();
            botonGen(evt);
        }
    }

    private void txtDtcreguaraniKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtcredolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcredolar.selectAll();
    }

    /**
     * Dollar credit card amount recounted through calculaTcdolar with currency code 1.
     */
    private void txtDtcredolarFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcredolar.getText().equals("")) {
            txtDtcredolar.setText("0,00");
        }
        calculaTcdolar();
        txtDtcredolar.setText(ut.cambDecimal(ut.cambNumero(txtDtcredolar.getText())));
    }

    /**
     * Enter walks the credit card fields guarani, dolar, real, peso, euro, then the tab strip.
     */
    private void txtDtcredolarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcrereal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcredolarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtcrerealFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcrereal.selectAll();
    }

    /**
     * Real credit card amount recounted through calculaTcreal with currency code 2.
     */
    private void txtDtcrerealFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcrereal.getText().equals("")) {
            txtDtcrereal.setText("0,00");
        }
        calculaTcreal();
        txtDtcrereal.setText(ut.cambDecimal(ut.cambNumero(txtDtcrereal.getText())));
    }

    private void txtDtcrerealKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcrepeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcrerealKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtcrepesoFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcrepeso.selectAll();
    }

    /**
     * Peso credit card amount recounted through calculaTcpeso with currency code 3.
     */
    private void txtDtcrepesoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcrepeso.getText().equals("")) {
            txtDtcrepeso.setText("0,00");
        }
        calculaTcpeso();
        txtDtcrepeso.setText(ut.cambDecimal(ut.cambNumero(txtDtcrepeso.getText())));
    }

    private void txtDtcrepesoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcreeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcrepesoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    /**
     * Ticking enables the card amounts, number and combo and moves to the combo; clearing resets
     * the number to 0, the combo to its first item and the amounts to zero.
     */
    private void cbTcreditoActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbTcredito.isSelected()) {
            habilitaTcredito(true, 0);
            cmbTcredito.requestFocus();
        } else {
            habilitaTcredito(false, 1);

        }
    }

    /**
     * The checkbox forwards key presses so the shortcuts work while it has focus.
     */
    private void cbTcreditoKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * Selecting the whole number lets the cashier type over the reset value 0.
     */
    private void txtNumtcreditoFocusGained(java.awt.event.FocusEvent evt) {
        txtNumtcredito.selectAll();
    }

    /**
     * Enter goes from the card number to the guarani credit card amount.
     */
    private void txtNumtcreditoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcreguarani.requestFocus();
        }
        botonGen(evt);
    }

    // Card numbers are limited to 16 digits
    private void txtNumtcreditoKeyTyped(java.awt.event.KeyEvent evt) {
        String text = txtNumtcredito.getText();
        int length = text.length();
        // At 16 characters any further typed character is consumed, so the text cannot grow; a
        // longer text, for example one set in code, is only reported on standard error.
        if (length == 16 && evt.getKeyCode() != 127) {
            evt.consume();
        } else if (length > 16) {
            System.err.println("Character length is greater then specified in the database.");
        }
        // ut.soloEnteros then filters out characters that are not integers.
        ut.soloEnteros(evt);
    }

    /**
     * Enter goes card type, card number, then the guarani amount.
     */
    private void cmbTcreditoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtNumtcredito.requestFocus();
        }
        botonGen(evt);
    }

    /**
     * Same select-all pattern for the debit card amounts.
     */
    private void txtDtdebeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebeuro.selectAll();
    }

    /**
     * Euro debit card amount: empty becomes 0,00, calculaTdeuro recounts with currency code 4,
     * then the text is reformatted.
     */
    private void txtDtdebeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebeuro.getText().equals("")) {
            txtDtdebeuro.setText("0,00");
        }
        calculaTdeuro();
        txtDtdebeuro.setText(ut.cambDecimal(ut.cambNumero(txtDtdebeuro.getText())));
    }

    /**
     * Enter on the last debit field returns focus to the tab strip.
     */
    private void txtDtdebeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtdebguaraniFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebguarani.selectAll();
    }

    /**
     * Guarani debit card amount recounted through calculaTdguarani without conversion.
     */
    private void txtDtdebguaraniFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebguarani.getText().equals("")) {
            txtDtdebguarani.setText("0,00");
        }
        calculaTdguarani();
        txtDtdebguarani.setText(ut.cambDecimal(ut.cambNumero(txtDtdebguarani.getText())));
    }

    /**
     * Enter walks the debit card fields guarani, dolar, real, peso, euro, then the tab strip.
     */
    private void txtDtdebguaraniKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebdolar.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebguaraniKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtdebdolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebdolar.selectAll();
    }

    /**
     * Dollar debit card amount recounted through calculaTddolar with currency code 1.
     */
    private void txtDtdebdolarFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebdolar.getText().equals("")) {
            txtDtdebdolar.setText("0,00");
        }
        calculaTddolar();
        txtDtdebdolar.setText(ut.cambDecimal(ut.cambNumero(txtDtdebdolar.getText())));
    }

    private void txtDtdebdolarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebreal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebdolarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtdebrealFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebreal.selectAll();
    }

    /**
     * Real debit card amount recounted through calculaTdreal with currency code 2.
     */
    private void txtDtdebrealFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebreal.getText().equals("")) {
            txtDtdebreal.setText("0,00");
        }
        calculaTdreal();
        txtDtdebreal.setText(ut.cambDecimal(ut.cambNumero(txtDtdebreal.getText())));
    }

    private void txtDtdebrealKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebpeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebrealKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtdebpesoFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebpeso.selectAll();
    }

    /**
     * Peso debit card amount recounted through calculaTdpeso with currency code 3.
     */
    private void txtDtdebpesoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebpeso.getText().equals("")) {
            txtDtdebpeso.setText("0,00");
        }
        calculaTdpeso();
        txtDtdebpeso.setText(ut.cambDecimal(ut.cambNumero(txtDtdebpeso.getText())));
    }

    private void txtDtdebpesoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebpesoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    /**
     * Same enable and reset rules as the credit card box: ticking enables amounts, number and
     * combo; clearing resets all three.
     */
    private void cbTdebitoActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbTdebito.isSelected()) {
            habilitaTdebito(true, 0);
            cmbTdebito.requestFocus();
        } else {
            habilitaTdebito(false, 1);
        }
    }

    private void cbTdebitoKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * Enter goes debit card type, debit card number, then the guarani amount.
     */
    private void cmbTdebitoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtNumtdebito.requestFocus();
        }
        botonGen(evt);
    }

    private void txtNumtdebitoFocusGained(java.awt.event.FocusEvent evt) {
        txtNumtdebito.selectAll();
    }

    /**
     * Enter moves from the debit card number to the guarani debit amount.
     */
    private void txtNumtdebitoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebguarani.requestFocus();
        }
        botonGen(evt);
    }

    // Card numbers are limited to 16 digits
    private void txtNumtdebitoKeyTyped(java.awt.event.KeyEvent evt) {
        String text = txtNumtdebito.getText();
        int length = text.length();
        if (length == 16 && evt.getKeyCode() != 127) {
            evt.consume();
        } else if (length > 16) {
            System.err.println("Character length is greater then specified in the database.");
        }
        ut.soloEnteros(evt);
    }

    /**
     * Same select-all pattern for the bank amounts.
     */
    private void txtDbancoeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDbancoeuro.selectAll();
    }

    /**
     * Euro bank amount: empty becomes 0,00, calculaNeuro recounts with currency code 4, then the
     * text is reformatted.
     */
    private void txtDbancoeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDbancoeuro.getText().equals("")) {
            txtDbancoeuro.setText("0,00");
        }
        calculaNeuro();
        txtDbancoeuro.setText(ut.cambDecimal(ut.cambNumero(txtDbancoeuro.getText())));
    }

    /**
     * Enter on the last bank field returns focus to the tab strip.
     */
    private void txtDbancoeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancoeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDbancoguaraniFocusGained(java.awt.event.FocusEvent evt) {
        txtDbancoguarani.selectAll();
    }

    /**
     * Guarani bank amount recounted through calculaNguarani; cargaPago also uses it to choose the
     * payment currency.
     */
    private void txtDbancoguaraniFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDbancoguarani.getText().equals("")) {
            txtDbancoguarani.setText("0,00");
        }
        calculaNguarani();
        txtDbancoguarani.setText(ut.cambDecimal(ut.cambNumero(txtDbancoguarani.getText())));
    }

    /**
     * Enter walks the bank fields guarani, dolar, real, peso, euro, then the tab strip.
     */
    private void txtDbancoguaraniKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDbancodolar.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancoguaraniKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDbancodolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDbancodolar.selectAll();
    }

    /**
     * Dollar bank amount recounted through calculaNdolar with currency code 1; a positive value
     * here makes the payment currency 2 when no guarani bank amount exists.
     */
    private void txtDbancodolarFocusLost(FocusEvent evt) {
        
        if (this.txtDbancodolar.getText().equals("")) {
            this.txtDbancodolar.setText("0,00");
        }
        calculaNdolar();
        this.txtDbancodolar.setText(ut.cambDecimal(ut.cambNumero(this.txtDbancodolar.getText())));
    }

    private void txtDbancodolarKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == 10) {
            this.txtDbancoreal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancodolarKeyTyped(KeyEvent evt) {

        ut.soloDecimales(evt);
    }

    private void txtDbancorealFocusGained(FocusEvent evt) {

        this.txtDbancoreal.selectAll();
    }

    /**
     * Real bank amount recounted through calculaNreal with currency code 2.
     */
    private void txtDbancorealFocusLost(FocusEvent evt) {

        if (this.txtDbancoreal.getText().equals("")) {
            this.txtDbancoreal.setText("0,00");
        }
        calculaNreal();
        this.txtDbancoreal.setText(ut.cambDecimal(ut.cambNumero(this.txtDbancoreal.getText())));
    }

    private void txtDbancorealKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == 10) {
            this.txtDbancopeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancorealKeyTyped(KeyEvent evt) {

        ut.soloDecimales(evt);
    }

    private void txtDbancopesoFocusGained(FocusEvent evt) {

        this.txtDbancopeso.selectAll();
    }

    /**
     * Peso bank amount recounted through calculaNpeso with currency code 3.
     */
    private void txtDbancopesoFocusLost(FocusEvent evt) {

        if (this.txtDbancopeso.getText().equals("")) {
            this.txtDbancopeso.setText("0,00");
        }
        calculaNpeso();
        this.txtDbancopeso.setText(ut.cambDecimal(ut.cambNumero(this.txtDbancopeso.getText())));
    }

    private void txtDbancopesoKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == 10) {
            this.txtDbancoeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancopesoKeyTyped(KeyEvent evt) {

        ut.soloDecimales(evt);
    }

    /**
     * Makes the shortcuts available while the tab strip has focus, which is where the last field
     * of each tab sends it.
     */
    private void tpFormaPagoKeyPressed(KeyEvent evt) {

        botonGen(evt);
    }

    private void btnCancelarActionPerformed(ActionEvent evt) {

        // Asks before resetting; the reset itself is in cancelar.
        cancelar();
    }

    private void btnCancelarKeyPressed(KeyEvent evt) {

        botonGen(evt);
    }

    private void btnAceptarActionPerformed(ActionEvent evt) {

        // The confirmation, the deposit-number check and the paid-in-full check happen in
        // confirmaPago before anything is saved.
        confirmaPago();
    }

    private void btnAceptarKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == 10) {
            // Enter on the focused save button acts as a click; since calculaVuelto moves focus
            // here once the debt is covered, Enter can finish the sale.
            this.btnAceptar.doClick();
        }
        botonGen(evt);
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        // Asks before closing; nothing entered is saved on this path.
        salir();

    }

    private void btnSalirKeyPressed(KeyEvent evt) {

        botonGen(evt);
        
    }

    /**
     * Ticking guarani change makes its field editable, copies the full change into it and clears
     * and locks the other four, so change is handed back in one currency; unticking zeroes the
     * field.
     */
    private void chkVueguaraniActionPerformed(ActionEvent evt) {

        if (this.chkVueguarani.isSelected()) {
            this.txtEntvueguarani.setEditable(true);
            this.txtEntvueguarani.requestFocus();
            this.txtEntvueguarani.setText(this.txtTotvueguarani.getText());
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
        } else {
            this.txtEntvueguarani.setEditable(false);
            this.txtEntvueguarani.setText("0,00");
        }

    }

    /**
     * Same one-currency rule as the guarani box, prefilling the dollar change total.
     */
    private void chkVuedolarActionPerformed(ActionEvent evt) {

        if (this.chkVuedolar.isSelected()) {
            this.txtEntvuedolar.setEditable(true);
            this.txtEntvuedolar.requestFocus();
            this.txtEntvuedolar.setText(this.txtTotvuedolar.getText());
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
        } else {
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
        }

    }

    /**
     * Same one-currency rule, prefilling the real change total.
     */
    private void chkVuerealActionPerformed(ActionEvent evt) {

        if (this.chkVuereal.isSelected()) {
            this.txtEntvuereal.setEditable(true);
            this.txtEntvuereal.requestFocus();
            this.txtEntvuereal.setText(this.txtTotvuereal.getText());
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
        } else {
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
        }

    }

    /**
     * Same one-currency rule, prefilling the peso change total.
     */
    private void chkVuepesoActionPerformed(ActionEvent evt) {

        if (this.chkVuepeso.isSelected()) {
            this.txtEntvuepeso.setEditable(true);
            this.txtEntvuepeso.requestFocus();
            this.txtEntvuepeso.setText(this.txtTotvuepeso.getText());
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
        } else {
            this.txtEntvuepeso.setEditable(false);
            this.txtEntvuepeso.setText("0,00");
        }

    }

    /**
     * Same one-currency rule, prefilling the euro change total.
     */
    private void chkVueeuroActionPerformed(ActionEvent evt) {

        if (this.chkVueeuro.isSelected()) {
            this.txtEntvueeuro.setEditable(true);
            this.txtEntvueeuro.requestFocus();
            this.txtEntvueeuro.setText(this.txtTotvueeuro.getText());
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
        } else {
            this.txtEntvueeuro.setEditable(false);
            this.txtEntvueeuro.setText("0,00");
        }

    }

    private void txtEntvueguaraniFocusGained(FocusEvent evt) {

        this.txtEntvueguarani.selectAll();
    }

    /**
     * Only normalises the text; delivered change does not touch saldo and is read later by
     * cargaPago into the payment's change amounts.
     */
    private void txtEntvueguaraniFocusLost(FocusEvent evt) {

        if (this.txtEntvueguarani.getText().equals("")) {
            this.txtEntvueguarani.setText("0,00");
        } else {
            this.txtEntvueguarani.setText(ut.cambDecimal(ut.cambNumero(this.txtEntvueguarani.getText())));
        }
    }

    private void txtEntvuedolarFocusGained(FocusEvent evt) {

        this.txtEntvuedolar.selectAll();
    }

    private void txtEntvuedolarFocusLost(FocusEvent evt) {

        if (this.txtEntvuedolar.getText().equals("")) {
            this.txtEntvuedolar.setText("0,00");
        } else {
            this.txtEntvuedolar.setText(ut.cambDecimal(ut.cambNumero(this.txtEntvuedolar.getText())));
        }
    }

    private void txtEntvuerealFocusGained(FocusEvent evt) {

        this.txtEntvuereal.selectAll();
    }

    private void txtEntvuerealFocusLost(FocusEvent evt) {

        if (this.txtEntvuereal.getText().equals("")) {
            this.txtEntvuereal.setText("0,00");
        } else {
            this.txtEntvuereal.setText(ut.cambDecimal(ut.cambNumero(this.txtEntvuereal.getText())));
        }
    }

    private void txtEntvuepesoFocusGained(FocusEvent evt) {

        this.txtEntvuepeso.selectAll();
    }

    private void txtEntvuepesoFocusLost(FocusEvent evt) {

        if (this.txtEntvuepeso.getText().equals("")) {
            this.txtEntvuepeso.setText("0,00");
        } else {
            this.txtEntvuepeso.setText(ut.cambDecimal(ut.cambNumero(this.txtEntvuepeso.getText())));
        }
    }

    /**
     * Delivered-change fields accept only the characters ut.soloDecimales lets through.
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
     * Change checkboxes and fields pass keys to botonGen so the shortcuts also work on tab 6.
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
     * The box starts unticked after the constructor's reset, so this click ticks it and enables
     * the cash fields with focus on guarani.
     */
    private void formWindowOpened(WindowEvent evt) {

        cbEfectivo.doClick();

    }

    private void txtDefectivoguaraniFocusGained(FocusEvent evt) {

        this.txtDefectivoguarani.selectAll();
    }

    /**
     * Besides the usual normalise and recount, jumps to the save button once the guarani cash has
     * covered the debt.
     */
    private void txtDefectivoguaraniFocusLost(FocusEvent evt) {

        if (this.txtDefectivoguarani.getText().equals("")) {
            this.txtDefectivoguarani.setText("0,00");
        }
        calculaEGuarani();
        this.txtDefectivoguarani.setText(ut.cambDecimal(ut.cambNumero(this.txtDefectivoguarani.getText())));
        // With total 100000, a saldo of 100000 or 120000 moves focus to save; a saldo of 90000
        // leaves focus wherever it went.
        if (this.total >= 0 && this.total <= this.saldo) {
            this.btnAceptar.requestFocus();
        }
    }

    private void txtDefectivoguaraniKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            this.txtDefectivodolar.requestFocus();
        }
        botonGen(evt);
    }

    /**
     * Reformats the text on each key release with ut.mascaraDecimal, so the formatting appears
     * while the amount is typed.
     */
    private void txtDefectivoguaraniKeyReleased(KeyEvent evt) {
        this.txtDefectivoguarani.setText(this.ut.mascaraDecimal(this.txtDefectivoguarani.getText()));
    }

    private void txtDefectivoguaraniKeyTyped(KeyEvent evt) {

        ut.soloDecimales(evt);
    }

    /**
     * Empty handler wired to the read-only remaining-balance field.
     */
    private void txtFefectivoguaraniActionPerformed(ActionEvent evt) {
    }

    private void cbBancoKeyPressed(KeyEvent evt) {

        botonGen(evt);
    }

    /**
     * Ticking enables the bank amount fields and focuses the guarani one; clearing zeroes them and
     * removes them from saldo. habilitaNota leaves the bank combo and deposit number as they are.
     */
    private void cbBancoActionPerformed(ActionEvent evt) {

        if (cbBanco.isSelected()) {
            habilitaNota(true, 0);
            this.txtDbancoguarani.requestFocus();
        } else {
            habilitaNota(false, 1);
            
        }
    }
    
     /**
      * Enter moves from the bank combo to the deposit number.
      */
     private void cmbBancoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            this.txtNumDeposito.requestFocus();
        }
        botonGen(evt);
    }
    
    private void txtNumDepositoFocusGained(FocusEvent evt) {
    }

    /**
     * Warns when another bank payment already uses the typed deposit number; an empty field skips
     * the query entirely.
     */
    private void txtNumDepositoFocusLost(FocusEvent evt) {
               
        if (this.txtNumDeposito.getText().length() > 0) {
            try {

                // Becomes 1 when the query returns at least one row.
                int mensaje = 0;

                // Verifica si el número de boleta de depósito ya fue registrado
                String sql = "select pven_nrodeposito from pagoventa " +

                        " left join clientes on cli_cedula=pven_cliente " +
                        " left join usuario on pven_usuario=us_nro " +
                        " left join ventacre on pven_numventa = venc_nro " +
                        " left join banco on ban_nro = pven_codbanco " +

                        " where  upper(cli_nombre||' '||cli_apelli) like upper('%%') and pven_borrado=0 " +

                        " and ( pven_tipventa = 4 or pven_tipventa = 5 or pven_tipventa = 10 or pven_tipventa=13) " +
                        " and pven_banco = 1  " +
                        " and  upper(pven_nrodeposito) = upper('" + this.txtNumDeposito.getText().trim().replace("'", "''") + "') ";

                // The query matches deposit numbers case-insensitively on non-deleted payments
                // with bank flag 1 and sale types 4, 5, 10 or 13; the name filter like '%%' keeps
                // any row whose joined name is not null, and single quotes in the typed number are
                // doubled.
                DB.conecta();
                DB.executeSQLQuery(sql);
                // Only whether a row exists matters; its content is not read.
                if (DB.resultset.next()) {
                    mensaje = 1;
                }
                // The shared connection is released before the warning dialog is shown.
                DB.desconecta();
              
                
                // Focus goes back to the field so the cashier can correct the number; this check
                // does not itself stop a later save.
                if(mensaje == 1){
                    JOptionPane.showMessageDialog(null, "LA BOLETA YA SE ENCUENTRA REGISTRADO!");
                    this.txtNumDeposito.requestFocus();
                }


            } catch (Exception e4) {
                // Query errors are only printed; the field keeps its value and no warning appears.
                e4.printStackTrace();
            }

        }
    }

    private void txtNumDepositoKeyPressed(KeyEvent evt) {
        
        if (evt.getKeyCode() == 10) {
            // Enter moves from the deposit number to the guarani bank amount.
            this.txtDbancoguarani.requestFocus();
        }
        botonGen(evt);
    }

    private void txtNumDepositoKeyTyped(KeyEvent evt) {
        // The deposit number goes through the decimal filter, so only the characters it accepts
        // can be typed.
        ut.soloDecimales(evt);
    }

    /**
     * The guarani and dollar bank fields reformat on key release, like the guarani cash field.
     */
    private void txtDbancoguaraniKeyReleased(KeyEvent evt) {
        this.txtDbancoguarani.setText(this.ut.mascaraDecimal(this.txtDbancoguarani.getText()));
    }

    private void txtDbancodolarKeyReleased(KeyEvent evt) {
        this.txtDbancodolar.setText(this.ut.mascaraDecimal(this.txtDbancodolar.getText()));
    }

    /**
     * Standalone launch with no parent and no debt loaded; closing this window ends the program.
     */
    public static void main(String args[]) {

        EventQueue.invokeLater(new Runnable() {

            public void run() {
                FormCajaCobrorRepuestos dialog = new FormCajaCobrorRepuestos(null, true);
                dialog.addWindowListener(new WindowAdapter() {

                    public void windowClosing(WindowEvent e) {

                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    /**
     * Last counted cash value per currency, in that currency's own units; each calcula method
     * subtracts its guarani equivalent from saldo before storing the new value.
     */
    private double totaleguarani;
    private double totaledolar;
    private double totalereal;
    private double totalepeso;
    private double totaleeuro;
    /**
     * Same per-currency record for the cheque amounts.
     */
    private double totalcguarani;
    private double totalcdolar;
    private double totalcreal;
    private double totalcpeso;
    private double totalceuro;
    /**
     * Same per-currency record for the credit card amounts.
     */
    private double totaltcguarani;
    private double totaltcdolar;
    private double totaltcreal;
    private double totaltcpeso;
    private double totaltceuro;
    /**
     * Same per-currency record for the debit card amounts.
     */
    private double totaltdguarani;
    private double totaltddolar;
    private double totaltdreal;
    private double totaltdpeso;
    private double totaltdeuro;
    /**
     * Same per-currency record for the bank amounts.
     */
    private double totalnguarani;
    private double totalndolar;
    private double totalnreal;
    private double totalnpeso;
    private double totalneuro;
    /**
     * Per-method totals in guaranies, shown in each tab's TOTAL label and copied into the payment
     * by cargaPago.
     */
    private double totalefectivo;
    private double totalcheque;
    private double totaltcredito;
    private double totaltdebito;
    private double totalnota;
    /**
     * usuario is replaced by the logged-in user's code in realizarOperacion; usuariop keeps the
     * value pagaCliente gave and is what InsertarEgreso writes.
     */
    private int usuario;
    private int usuariop;
    /**
     * Collector code from pagaCliente, copied into the payment.
     */
    private int cobrador;
    /**
     * Operation type from lPago; 1 records the whole delivered amount as received, any other value
     * caps it at total in cargaPago.
     */
    private int tipooperacion;                                                                      
    /**
     * Loaded once from the database while the dialog's fields are initialised.
     */
    InteresVO inte = DAOInteres.buscaInt();
    /**
     * Control-panel settings loaded once at creation; used for the deposit value, the company and
     * main-currency checks and the receipt printer name.
     */
    private PanControlVO conf = DAOPanControl.busca();
    /**
     * Payment date from pagaCliente or lPago; stays empty when neither is called.
     */
    private String fecha = "";
    List<VentadetVO> lis;

    /**
     * Applies the same enable flag and reset mode to all five payment methods; i == 1 also zeroes
     * their fields and takes their amounts out of saldo, while i == 0 only enables or disables.
     */
    private void habilitaPago(boolean t, int i) {

        habilitaEfectivo(t, i);
        habilitaCheque(t, i);
        habilitaTcredito(t, i);
        habilitaTdebito(t, i);
        habilitaNota(t, i);
    }

    private void cancelar() {
        // DialogoAviso is modal, so show() returns only after the answer; status 1 means yes.
        DialogoAviso d = new DialogoAviso(this, true, "Desea Cancelar pago?");
        d.show();
        if (d.getReturnStatus() == 1) {

            try {
                // Resetting every method brings saldo back to the value it had before any amount
                // was entered, and ini then redraws the whole display from it.
                habilitaPago(false, 1);
                cheques = null;
                ini();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            
        }
    }

    // Atajos con teclas de función: formas de pago, aceptar, cancelar y salir
    private void botonGen(KeyEvent e1) {

        // Key codes are the standard AWT values: 113 is F2 (cash), 114 F3 (cheque), 115 F4 (credit
        // card), 117 F6 (debit card), 118 F7 (bank). doClick toggles the box, so pressing the same
        // key twice ticks and then clears that method, and clearing resets its amounts.
        if (e1.getKeyCode() == 113) {
            this.tpFormaPago.setSelectedIndex(1);
            this.cbEfectivo.doClick();
        }
        if (e1.getKeyCode() == 114) {
            this.tpFormaPago.setSelectedIndex(2);
            this.cbCheque.doClick();
        }
        if (e1.getKeyCode() == 115) {
            this.tpFormaPago.setSelectedIndex(3);
            this.cbTcredito.doClick();
        }

        if (e1.getKeyCode() == 117) {
            this.tpFormaPago.setSelectedIndex(4);
            this.cbTdebito.doClick();
        }
        if (e1.getKeyCode() == 118) {
            this.tpFormaPago.setSelectedIndex(5);
            cbBanco.doClick();
        }

        // 116 is F5 (save), 119 F8 (cancel) and 122 F11 (exit); each of these still asks for
        // confirmation before acting.
        if (e1.getKeyCode() == 116) {
            this.btnAceptar.doClick();
        }
        if (e1.getKeyCode() == 119) {
            this.btnCancelar.doClick();
        }
        if (e1.getKeyCode() == 122) {

            salir();
        }



    }

    /**
     * Disposes the dialog only after a yes; the amounts entered are discarded with it.
     */
    private void salir() {
        DialogoAviso d = new DialogoAviso(this, true, "Desea volver a Cobros?");
        d.show();
        if (d.getReturnStatus() == 1) {
            try {
                this.dispose();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /** Calcula el monto faltante en todas las monedas */
    private void calculaFaltante(){
        // Remaining amount is total minus saldo in guaranies, converted with ut.aCambio for the
        // other four currencies. Example: total 100000 and saldo 60000 show 40000 on every tab;
        // calculaVuelto calls this only while saldo has not passed total, so the value shown there
        // is not negative.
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
    /** Calcula el vuelto en todas las monedas */
    private void calculaVuelto(){
        // Redraws the delivered amount in all five currencies each time any field is recounted.
        lbSaldoguarani.setText(ut.cambDecimal(saldo));
        lbSaldodolar.setText(ut.cambDecimal(ut.aCambio(saldo,1)));
        lbSaldoreal.setText(ut.cambDecimal(ut.aCambio(saldo,2)));
        lbSaldopeso.setText(ut.cambDecimal(ut.aCambio(saldo,3)));
        lbSaldoeuro.setText(ut.cambDecimal(ut.aCambio(saldo,4)));
        // Once saldo covers total, every amount field is disabled without resetting its value,
        // focus goes to save and the change, saldo minus total, is shown. Example: total 100000
        // and saldo 120000 show 20000 change.
        if (total <= saldo){
            habilitaPago(false,0);
            btnAceptar.requestFocus();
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
            // Only a real overpayment opens the change tab; saldo exactly equal to total leaves it
            // disabled.
            if (total < saldo){
                tpFormaPago.setEnabledAt(6, true);
                tpFormaPago.setSelectedIndex(6);
                // The click handles the guarani change box, and the setText below then puts the
                // full change in the guarani delivered-change field.
                chkVueguarani.doClick();
                txtEntvueguarani.setText(ut.cambDecimal(saldo-total));
                txtEntvueguarani.requestFocus();
            }
        }else{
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
            // While underpaid the change fields read zero and tab 6 cannot be selected.
            tpFormaPago.setEnabledAt(6, false);
        }
        // At saldo equal to total calculaFaltante writes 0,00; once saldo passes total the
        // remaining-amount fields are zeroed directly.
        if (total >= saldo)
            calculaFaltante();
        else{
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

    /** habilita  o dehabilita los txt y calcula los decimales y el vuelto */
    private void habilitaEfectivo(boolean t,int i){
        // t enables or disables the five cash fields; i == 1 also sets the box to t, zeroes the
        // text and recounts each currency so their amounts leave saldo.
        txtDefectivoguarani.setEnabled(t);
        txtDefectivodolar.setEnabled(t);
        txtDefectivoreal.setEnabled(t);
        txtDefectivopeso.setEnabled(t);
        txtDefectivoeuro.setEnabled(t);
        if (i == 1){
            cbEfectivo.setSelected(t);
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

    /** calcula el efectivo en guarani */
    private void  calculaEGuarani(){
        // Swaps this field's previous contribution for the new one instead of adding: with saldo
        // 50000 holding 30000 from this field, typing 45000 gives 50000 - 30000 + 45000 = 65000.
        // calculaVuelto then redraws balance and change.
        double valor = ut.cambNumero(txtDefectivoguarani.getText());
        saldo -= totaleguarani;
        totalefectivo -= totaleguarani;
        totaleguarani=valor;
        saldo += totaleguarani;
        totalefectivo += totaleguarani;
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** calcula el efectivo en dolar */
    private void  calculaEdolar(){
        // The stored amount is in dollars, so both removal and addition pass through ut.aGuarani
        // with code 1; converting on both sides keeps saldo and totalefectivo in guaranies.
        double valor = ut.cambNumero(txtDefectivodolar.getText());
        saldo -= ut.aGuarani(totaledolar,1);
        totalefectivo -= ut.aGuarani(totaledolar,1);
        totaledolar=valor;
        saldo += ut.aGuarani(totaledolar,1);
        totalefectivo += ut.aGuarani(totaledolar,1);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** calcula el efectivo en real */
    private void  calculaEreal(){
        // Same swap for reais, converted with code 2.
        double valor = ut.cambNumero(txtDefectivoreal.getText());
        saldo -= ut.aGuarani(totalereal,2);
        totalefectivo -= ut.aGuarani(totalereal,2);
        totalereal=valor;
        saldo += ut.aGuarani(totalereal,2);
        totalefectivo += ut.aGuarani(totalereal,2);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** calcula el efectivo en peso */
    private void  calculaEpeso(){
        // Same swap for pesos, converted with code 3.
        double valor = ut.cambNumero(txtDefectivopeso.getText());
        saldo -= ut.aGuarani(totalepeso,3);
        totalefectivo -= ut.aGuarani(totalepeso,3);
        totalepeso=valor;
        saldo += ut.aGuarani(totalepeso,3);
        totalefectivo += ut.aGuarani(totalepeso,3);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** calcula el efectivo en euro */
    private void  calculaEeuro(){
        // Same swap for euros, converted with code 4.
        double valor = ut.cambNumero(txtDefectivoeuro.getText());
        saldo -= ut.aGuarani(totaleeuro,4);
        totalefectivo -= ut.aGuarani(totaleeuro,4);
        totaleeuro=valor;
        saldo += ut.aGuarani(totaleeuro,4);
        totalefectivo += ut.aGuarani(totaleeuro,4);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** habilita  o dehabilita los txt y calcula los decimales y el vuelto */
    private void habilitaCheque(boolean t,int i){
        // Same enable and reset rules as habilitaEfectivo, applied to the cheque fields.
        txtDchequeguarani.setEnabled(t);
        txtDchequedolar.setEnabled(t);
        txtDchequereal.setEnabled(t);
        txtDchequepeso.setEnabled(t);
        txtDchequeeuro.setEnabled(t);
        if (i == 1){
            cbCheque.setSelected(t);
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
    /** calcula el cheque en guarani */
    private void  calculaCguarani(){
        // Same swap pattern for guarani cheques, feeding totalcheque and saldo.
        double valor = ut.cambNumero(txtDchequeguarani.getText());
        saldo -= totalcguarani;
        totalcheque -= totalcguarani;
        totalcguarani=valor;
        saldo += totalcguarani;
        totalcheque += totalcguarani;
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    /** calcula el cheque en dolar */
    private void  calculaCdolar(){
        // Same swap for dollar cheques with code 1.
        double valor = ut.cambNumero(txtDchequedolar.getText());
        saldo -= ut.aGuarani(totalcdolar,1);
        totalcheque -= ut.aGuarani(totalcdolar,1);
        totalcdolar=valor;
        saldo += ut.aGuarani(totalcdolar,1);
        totalcheque += ut.aGuarani(totalcdolar,1);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    /** calcula el cheque en real */
    private void  calculaCreal(){
        double valor = ut.cambNumero(txtDchequereal.getText());
        saldo -= ut.aGuarani(totalcreal,2);
        totalcheque -= ut.aGuarani(totalcreal,2);
        totalcreal=valor;
        saldo += ut.aGuarani(totalcreal,2);
        totalcheque += ut.aGuarani(totalcreal,2);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    /** calcula el cheque en peso */
    private void  calculaCpeso(){
        double valor = ut.cambNumero(txtDchequepeso.getText());
        saldo -= ut.aGuarani(totalcpeso,3);
        totalcheque -= ut.aGuarani(totalcpeso,3);
        totalcpeso=valor;
        saldo += ut.aGuarani(totalcpeso,3);
        totalcheque += ut.aGuarani(totalcpeso,3);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    /** calcula el cheque en euro */
    private void  calculaCeuro(){
        double valor = ut.cambNumero(txtDchequeeuro.getText());
        saldo -= ut.aGuarani(totalceuro,4);
        totalcheque -= ut.aGuarani(totalceuro,4);
        totalceuro=valor;
        saldo += ut.aGuarani(totalceuro,4);
        totalcheque += ut.aGuarani(totalceuro,4);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }

    /** habilita  o dehabilita los txt y calcula los decimales y el vuelto */
    private void habilitaTcredito(boolean t,int i){
        // Besides the amounts, the card number and card-type combo follow t; a reset sets the
        // number to 0 and picks the first card type.
        txtDtcreguarani.setEnabled(t);
        txtDtcredolar.setEnabled(t);
        txtDtcrereal.setEnabled(t);
        txtDtcrepeso.setEnabled(t);
        txtDtcreeuro.setEnabled(t);
        txtNumtcredito.setEnabled(t);
        cmbTcredito.setEnabled(t);
        if (i == 1){
            cbTcredito.setSelected(t);
            txtNumtcredito.setText("0");
            // Selecting index 0 needs at least one card loaded by cargaCombos.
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
    /** calcula la tcredito en guarani */
    private void  calculaTcguarani(){
        // Same swap pattern for guarani credit card amounts, feeding totaltcredito.
        double valor = ut.cambNumero(txtDtcreguarani.getText());
        saldo -= totaltcguarani;
        totaltcredito -= totaltcguarani;
        totaltcguarani=valor;
        saldo += totaltcguarani;
        totaltcredito += totaltcguarani;
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }
    /** calcula la tcredito en dolar */
    private void  calculaTcdolar(){
        // Same swap for dollar credit card amounts with code 1.
        double valor = ut.cambNumero(txtDtcredolar.getText());
        saldo -= ut.aGuarani(totaltcdolar,1);
        totaltcredito -= ut.aGuarani(totaltcdolar,1);
        totaltcdolar=valor;
        saldo += ut.aGuarani(totaltcdolar,1);
        totaltcredito += ut.aGuarani(totaltcdolar,1);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }
    /** calcula la tcredito en real */
    private void  calculaTcreal(){
        double valor = ut.cambNumero(txtDtcrereal.getText());
        saldo -= ut.aGuarani(totaltcreal,2);
        totaltcredito -= ut.aGuarani(totaltcreal,2);
        totaltcreal=valor;
        saldo += ut.aGuarani(totaltcreal,2);
        totaltcredito += ut.aGuarani(totaltcreal,2);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    // The second argument of ut.aGuarani selects the currency: 1 dolar, 2 real, 3 peso, 4 euro.
    private void calculaTcpeso() {
        // The peso credit card amount goes through code 3 on both sides of the swap.
        double valor = ut.cambNumero(txtDtcrepeso.getText());
        this.saldo -= ut.aGuarani(this.totaltcpeso, 3);
        this.totaltcredito -= ut.aGuarani(this.totaltcpeso, 3);
        this.totaltcpeso = valor;
        this.saldo += ut.aGuarani(this.totaltcpeso, 3);
        this.totaltcredito += ut.aGuarani(this.totaltcpeso, 3);
        this.lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    /**
     * The euro credit card amount goes through code 4 on both sides of the swap.
     */
    private void calculaTceuro() {
        double valor = ut.cambNumero(txtDtcreeuro.getText());
        this.saldo -= ut.aGuarani(this.totaltceuro, 4);
        this.totaltcredito -= ut.aGuarani(this.totaltceuro, 4);
        this.totaltceuro = valor;
        this.saldo += ut.aGuarani(this.totaltceuro, 4);
        this.totaltcredito += ut.aGuarani(this.totaltceuro, 4);
        this.lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    /**
     * Like habilitaTcredito, the debit number and card-type combo follow t as well as the amounts.
     */
    private void habilitaTdebito(boolean t, int i) {
        this.txtDtdebguarani.setEnabled(t);
        this.txtDtdebdolar.setEnabled(t);
        this.txtDtdebreal.setEnabled(t);
        this.txtDtdebpeso.setEnabled(t);
        this.txtDtdebeuro.setEnabled(t);
        this.txtNumtdebito.setEnabled(t);
        this.cmbTdebito.setEnabled(t);
        // i == 1 also resets the debit card fields and recomputes the totals
        if (i == 1) {
            this.cbTdebito.setSelected(t);
            this.txtNumtdebito.setText("0");
            this.cmbTdebito.setSelectedIndex(0);
            this.txtDtdebguarani.setText("0,00");
            this.txtDtdebdolar.setText("0,00");
            this.txtDtdebpeso.setText("0,00");
            this.txtDtdebreal.setText("0,00");
            this.txtDtdebeuro.setText("0,00");
            calculaTdguarani();
            calculaTddolar();
            calculaTdreal();
            calculaTdpeso();
            calculaTdeuro();
        }
    }

    /**
     * Same swap pattern for guarani debit amounts, feeding totaltdebito.
     */
    private void calculaTdguarani() {
        double valor = ut.cambNumero(txtDtdebguarani.getText());
        this.saldo -= this.totaltdguarani;
        this.totaltdebito -= this.totaltdguarani;
        this.totaltdguarani = valor;
        this.saldo += this.totaltdguarani;
        this.totaltdebito += this.totaltdguarani;
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    /**
     * Same swap for dollar debit amounts with code 1.
     */
    private void calculaTddolar() {
        double valor = ut.cambNumero(txtDtdebdolar.getText());
        this.saldo -= ut.aGuarani(this.totaltddolar, 1);
        this.totaltdebito -= ut.aGuarani(this.totaltddolar, 1);
        this.totaltddolar = valor;
        this.saldo += ut.aGuarani(this.totaltddolar, 1);
        this.totaltdebito += ut.aGuarani(this.totaltddolar, 1);
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdreal() {
        double valor = ut.cambNumero(txtDtdebreal.getText());
        this.saldo -= ut.aGuarani(this.totaltdreal, 2);
        this.totaltdebito -= ut.aGuarani(this.totaltdreal, 2);
        this.totaltdreal = valor;
        this.saldo += ut.aGuarani(this.totaltdreal, 2);
        this.totaltdebito += ut.aGuarani(this.totaltdreal, 2);
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdpeso() {
        double valor = ut.cambNumero(txtDtdebpeso.getText());
        this.saldo -= ut.aGuarani(this.totaltdpeso, 3);
        this.totaltdebito -= ut.aGuarani(this.totaltdpeso, 3);
        this.totaltdpeso = valor;
        this.saldo += ut.aGuarani(this.totaltdpeso, 3);
        this.totaltdebito += ut.aGuarani(this.totaltdpeso, 3);
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdeuro() {
        double valor = ut.cambNumero(txtDtdebeuro.getText());
        this.saldo -= ut.aGuarani(this.totaltdeuro, 4);
        this.totaltdebito -= ut.aGuarani(this.totaltdeuro, 4);
        this.totaltdeuro = valor;
        this.saldo += ut.aGuarani(this.totaltdeuro, 4);
        this.totaltdebito += ut.aGuarani(this.totaltdeuro, 4);
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    /**
     * Enables or resets the bank amount fields only; the bank combo and deposit number are enabled
     * by habilitaBanco.
     */
    private void habilitaNota(boolean t, int i) {
        this.txtDbancoguarani.setEnabled(t);
        this.txtDbancodolar.setEnabled(t);
        this.txtDbancoreal.setEnabled(t);
        this.txtDbancopeso.setEnabled(t);
        this.txtDbancoeuro.setEnabled(t);
        // i == 1 also resets the bank fields and recomputes the totals
        if (i == 1) {
            this.cbBanco.setSelected(t);
            this.txtDbancoguarani.setText("0,00");
            this.txtDbancodolar.setText("0,00");
            this.txtDbancopeso.setText("0,00");
            this.txtDbancoreal.setText("0,00");
            this.txtDbancoeuro.setText("0,00");
            calculaNguarani();
            calculaNdolar();
            calculaNreal();
            calculaNpeso();
            calculaNeuro();
        }
    }

    /**
     * Same swap pattern for guarani bank amounts, feeding totalnota, the bank total.
     */
    private void calculaNguarani() {
        double valor = ut.cambNumero(txtDbancoguarani.getText());
        this.saldo -= this.totalnguarani;
        this.totalnota -= this.totalnguarani;
        this.totalnguarani = valor;
        this.saldo += this.totalnguarani;
        this.totalnota += this.totalnguarani;
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    /**
     * Same swap for dollar bank amounts with code 1.
     */
    private void calculaNdolar() {
        double valor = ut.cambNumero(txtDbancodolar.getText());
        this.saldo -= ut.aGuarani(this.totalndolar, 1);
        this.totalnota -= ut.aGuarani(this.totalndolar, 1);
        this.totalndolar = valor;
        this.saldo += ut.aGuarani(this.totalndolar, 1);
        this.totalnota += ut.aGuarani(this.totalndolar, 1);
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNreal() {
        double valor = ut.cambNumero(txtDbancoreal.getText());
        this.saldo -= ut.aGuarani(this.totalnreal, 2);
        this.totalnota -= ut.aGuarani(this.totalnreal, 2);
        this.totalnreal = valor;
        this.saldo += ut.aGuarani(this.totalnreal, 2);
        this.totalnota += ut.aGuarani(this.totalnreal, 2);
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNpeso() {
        double valor = ut.cambNumero(txtDbancopeso.getText());
        this.saldo -= ut.aGuarani(this.totalnpeso, 3);
        this.totalnota -= ut.aGuarani(this.totalnpeso, 3);
        this.totalnpeso = valor;
        this.saldo += ut.aGuarani(this.totalnpeso, 3);
        this.totalnota += ut.aGuarani(this.totalnpeso, 3);
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNeuro() {
        double valor = ut.cambNumero(txtDbancoeuro.getText());
        this.saldo -= ut.aGuarani(this.totalneuro, 4);
        this.totalnota -= ut.aGuarani(this.totalneuro, 4);
        this.totalneuro = valor;
        this.saldo += ut.aGuarani(this.totalneuro, 4);
        this.totalnota += ut.aGuarani(this.totalneuro, 4);
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    /**
     * Adds one 'code - description' item per card to both combos in list order; nothing is removed
     * first, so a second call would list every card twice.
     */
    private void cargaCombos() {
        final List<TargetaVO> lista = DAOTargeta.listaTargeta();
        for (int i = 0; i < lista.size(); i++) {
            final TargetaVO targeta = lista.get(i);
            this.cmbTcredito.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
            this.cmbTdebito.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
        }
    }

    /**
     * Redraws debt, delivered amount, exoneration and interest from total and saldo, dividing by
     * the day's rates from ut for the foreign currencies. Example: total 700000 with a dollar rate
     * of 7000 shows 100 dollars.
     */
    private void ini() {
        this.lbTotalguarani.setText(ut.cambDecimal(this.total));
        this.lbTotaldolar.setText(ut.cambDecimal(this.total / ut.getDolar()));
        this.lbTotalreal.setText(ut.cambDecimal(this.total / ut.getReal()));
        this.lbTotalpeso.setText(ut.cambDecimal(this.total / ut.getPeso()));
        this.lbTotaleuro.setText(ut.cambDecimal(this.total / ut.getEuro()));
        this.lbSaldoguarani.setText(ut.cambDecimal(this.saldo));
        this.lbSaldodolar.setText(ut.cambDecimal(this.saldo / ut.getDolar()));
        this.lbSaldoreal.setText(ut.cambDecimal(this.saldo / ut.getReal()));
        this.lbSaldopeso.setText(ut.cambDecimal(this.saldo / ut.getPeso()));
        this.lbSaldoeuro.setText(ut.cambDecimal(this.saldo / ut.getEuro()));
        this.lbExoneradoguarani.setText(ut.cambDecimal(this.saldo));
        this.lbExoneradodolar.setText(ut.cambDecimal(this.saldo / ut.getDolar()));
        this.lbExoneradoreal.setText(ut.cambDecimal(this.saldo / ut.getReal()));
        this.lbExoneradopeso.setText(ut.cambDecimal(this.saldo / ut.getPeso()));
        this.lbExoneradoeuro.setText(ut.cambDecimal(this.saldo / ut.getEuro()));
        this.lbInteres.setText(ut.cambDecimal(this.totalinteres));
        // Selects the cash tab and disables the blank tab 0 and the change tab 6; calculaVuelto
        // enables tab 6 again on overpayment.
        this.tpFormaPago.setSelectedIndex(1);
        this.tpFormaPago.setEnabledAt(0, false);
        this.tpFormaPago.setEnabledAt(6, false);
        calculaFaltante();
    }

    /**
     * Copies the dialog state and field texts into a new PagoventaVO; most amounts are parsed back
     * from the displayed text, so they carry the rounding of that text.
     */
    private void cargaPago() {
        this.pago = new PagoventaVO();
        this.pago.setNroperacion(0);
        this.pago.setFecha(this.fecha);
        this.pago.setHora(ut.getHora());
        this.pago.setTipooperacion(this.tipooperacion);
        this.pago.setCobrador(this.cobrador);
        // Each card combo item is 'code - description'; the code before ' - ' is parsed as an int,
        // so an empty combo or a non-numeric code throws here and GrabaPago rolls the save back.
        String tip = (String) this.cmbTcredito.getItemAt(this.cmbTcredito.getSelectedIndex());
        String[] temp = new String[2];
        temp = tip.split(" - ");
        this.pago.setTiptcredito(Integer.parseInt(temp[0]));
        this.pago.setNumtcredito(this.txtNumtcredito.getText());
        tip = (String) this.cmbTdebito.getItemAt(this.cmbTdebito.getSelectedIndex());
        temp = tip.split(" - ");
        this.pago.setTiptdebito(Integer.parseInt(temp[0]));
        this.pago.setNumtdebito(this.txtNumtdebito.getText());
        this.pago.setCliente(new ClienteVO());
        this.pago.getCliente().setCedula(this.cliente);
        // The machine name from ut identifies the till on the payment.
        this.pago.setCaja(ut.nombrePC());
        this.pago.setUsuario(this.usuario);
        // Exoneration is read back from the label, which ini filled with saldo.
        this.pago.setExoneracion(ut.cambNumero(this.lbExoneradoguarani.getText()));
        this.pago.setTotalgs(ut.cambNumero(this.lbTotalguarani.getText()));
        this.pago.setTotald(ut.cambNumero(this.lbTotaldolar.getText()));
        this.pago.setTotalr(ut.cambNumero(this.lbTotalreal.getText()));
        this.pago.setTotalp(ut.cambNumero(this.lbTotalpeso.getText()));
        this.pago.setTotale(ut.cambNumero(this.lbTotaleuro.getText()));
        // For operation type 1 the full delivered amount is recorded; otherwise an overpayment is
        // capped at total. Example: total 100000 and saldo 120000 record 100000 and, per currency,
        // total divided by that currency's rate.
        if (this.tipooperacion == 1)
        {
            this.pago.setMontoreci(this.saldo);
            this.pago.setMontorecid(ut.cambNumero(this.lbSaldodolar.getText()));
            this.pago.setMontorecir(ut.cambNumero(this.lbSaldoreal.getText()));
            this.pago.setMontorecip(ut.cambNumero(this.lbSaldopeso.getText()));
            this.pago.setMontorecie(ut.cambNumero(this.lbSaldoeuro.getText()));
        } else {
            if (this.saldo > this.total) {
                this.pago.setMontoreci(this.total);
                this.pago.setMontorecid(this.total / ut.getDolar());
                this.pago.setMontorecir(this.total / ut.getReal());
                this.pago.setMontorecip(this.total / ut.getPeso());
                this.pago.setMontorecie(this.total / ut.getEuro());
            } else {
                this.pago.setMontoreci(this.saldo);
                this.pago.setMontorecid(ut.cambNumero(this.lbSaldodolar.getText()));
                this.pago.setMontorecir(ut.cambNumero(this.lbSaldoreal.getText()));
                this.pago.setMontorecip(ut.cambNumero(this.lbSaldopeso.getText()));
                this.pago.setMontorecie(ut.cambNumero(this.lbSaldoeuro.getText()));
            }
        }
        // Missing amount and change are read from the cash tab's read-only fields, which hold the
        // same figures as the other tabs.
        this.pago.setMontofalt(ut.cambNumero(this.txtFefectivoguarani.getText()));
        this.pago.setVuelto(ut.cambNumero(this.txtVefectivoguarani.getText()));
        this.pago.setCotizaciondia(new CotizacionVO());
        this.pago.getCotizaciondia().setDolarventa(ut.getDolar());
        this.pago.getCotizaciondia().setRealventa(ut.getReal());
        this.pago.getCotizaciondia().setPesoventa(ut.getPeso());
        this.pago.getCotizaciondia().setEuroventa(ut.getEuro());
        // Each method flag is 1 when its box is ticked; the amounts are copied whatever the flag.
        if (this.cbEfectivo.isSelected()) {
            this.pago.setEfectivo(1);
        } else {
            this.pago.setEfectivo(0);
        }
        this.pago.setTotalefectivo(this.totalefectivo);
        this.pago.setToteguarani(ut.cambNumero(this.txtDefectivoguarani.getText()));
        this.pago.setTotedolar(ut.cambNumero(this.txtDefectivodolar.getText()));
        this.pago.setTotereal(ut.cambNumero(this.txtDefectivoreal.getText()));
        this.pago.setTotepeso(ut.cambNumero(this.txtDefectivopeso.getText()));
        this.pago.setToteeuro(ut.cambNumero(this.txtDefectivoeuro.getText()));
        if (this.cbCheque.isSelected()) {
            this.pago.setCheque(1);
        } else {
            this.pago.setCheque(0);
        }
        this.pago.setTotalcheque(this.totalcheque);
        this.pago.setTotcguarani(ut.cambNumero(this.txtDchequeguarani.getText()));
        this.pago.setTotcdolar(ut.cambNumero(this.txtDchequedolar.getText()));
        this.pago.setTotcreal(ut.cambNumero(this.txtDchequereal.getText()));
        this.pago.setTotcpeso(ut.cambNumero(this.txtDchequepeso.getText()));
        this.pago.setTotceuro(ut.cambNumero(this.txtDchequeeuro.getText()));
        if (this.cbTcredito.isSelected()) {
            this.pago.setTcredito(1);
        } else {
            this.pago.setTcredito(0);
        }
        tip = (String) this.cmbTcredito.getItemAt(this.cmbTcredito.getSelectedIndex());
        temp = tip.split(" - ");
        this.pago.setTiptcredito(Integer.parseInt(temp[0]));
        this.pago.setNumtcredito(this.txtNumtcredito.getText());
        this.pago.setTotaltcredito(this.totaltcredito);
        this.pago.setTottcguarani(ut.cambNumero(this.txtDtcreguarani.getText()));
        this.pago.setTottcdolar(ut.cambNumero(this.txtDtcredolar.getText()));
        this.pago.setTottcreal(ut.cambNumero(this.txtDtcrereal.getText()));
        this.pago.setTottcpeso(ut.cambNumero(this.txtDtcrepeso.getText()));
        this.pago.setTottceuro(ut.cambNumero(this.txtDtcreeuro.getText()));
        if (this.cbTdebito.isSelected()) {
            this.pago.setTdebito(1);
        } else {
            this.pago.setTdebito(0);
        }
        tip = (String) this.cmbTdebito.getItemAt(this.cmbTdebito.getSelectedIndex());
        temp = tip.split(" - ");
        this.pago.setTiptdebito(Integer.parseInt(temp[0]));
        this.pago.setNumtdebito(this.txtNumtdebito.getText());
        this.pago.setTotaltdebito(this.totaltdebito);
        this.pago.setTottdguarani(ut.cambNumero(this.txtDtdebguarani.getText()));
        this.pago.setTottddolar(ut.cambNumero(this.txtDtdebdolar.getText()));
        this.pago.setTottdreal(ut.cambNumero(this.txtDtdebreal.getText()));
        this.pago.setTottdpeso(ut.cambNumero(this.txtDtdebpeso.getText()));
        this.pago.setTottdeuro(ut.cambNumero(this.txtDtdebeuro.getText()));
        // The nota flag is stored as 0 on every payment, while the bank amounts are written both
        // as nota amounts here and as banco amounts below.
        this.pago.setNota(0);
        this.pago.setTotalnota(this.totalnota);
        this.pago.setTotnguarani(ut.cambNumero(this.txtDbancoguarani.getText()));
        this.pago.setTotndolar(ut.cambNumero(this.txtDbancodolar.getText()));
        this.pago.setTotnreal(ut.cambNumero(this.txtDbancoreal.getText()));
        this.pago.setTotnpeso(ut.cambNumero(this.txtDbancopeso.getText()));
        this.pago.setTotneuro(ut.cambNumero(this.txtDbancoeuro.getText()));
        this.pago.setBorrado(0);
        // Delivered change per currency comes from tab 6; at most one is non-zero because the
        // change checkboxes exclude each other.
        this.pago.setTotvueguarani(ut.cambNumero(this.txtEntvueguarani.getText()));
        this.pago.setTotvuedolar(ut.cambNumero(this.txtEntvuedolar.getText()));
        this.pago.setTotvuereal(ut.cambNumero(this.txtEntvuereal.getText()));
        this.pago.setTotvuepeso(ut.cambNumero(this.txtEntvuepeso.getText()));
        this.pago.setTotvueeuro(ut.cambNumero(this.txtEntvueeuro.getText()));
        this.pago.setNrosuboperacion(this.numcuota);
        // The deposit value comes from the control-panel settings loaded at creation.
        this.pago.setPven_deposito(conf.getPc_deposito());
        if (this.cbBanco.isSelected()) {
            this.pago.setPven_banco(1);
        } else {
            this.pago.setPven_banco(0);
        }
        this.pago.setBancoguarani(ut.cambNumero(this.txtDbancoguarani.getText()));
        this.pago.setBancodolar(ut.cambNumero(this.txtDbancodolar.getText()));
        this.pago.setBancoreal(ut.cambNumero(this.txtDbancoreal.getText()));
        this.pago.setBancopeso(ut.cambNumero(this.txtDbancopeso.getText()));
        this.pago.setBancoeuro(ut.cambNumero(this.txtDbancoeuro.getText()));
        // The bank item is also 'code - description': the code is parsed and the text after the
        // first ' - ' becomes the bank detail, so a combo without a selection throws here.
        final String[] ver = cmbBanco.getSelectedItem().toString().split(" - ");
        this.pago.setCodbanco(Integer.parseInt(ver[0]));
        this.pago.setNrodeposito(txtNumDeposito.getText());
        this.pago.setDetallebanco(ver[1]);
        this.pago.setExomotivo("");
        this.pago.setPven_responsable(0);
        this.pago.setPven_mediador(0);
        this.pago.setPven_detalle_pago_banco(0);

        // Payment currency: 1 when the guarani bank amount is positive, else 2 when the dollar
        // bank amount is positive, else 0. Example: 50000 guaranies plus 10 dollars by bank gives
        // 1.
        this.pago.setMoneda(this.pago.getBancoguarani() > 0 ? 1 : (this.pago.getBancodolar() > 0 ? 2 : 0));
    }

	
	/**
	 * Writes cash ledger rows for a payment through calls that take no connection, using usuariop
	 * and fecha; net cash per currency is delivered minus change, a positive value going in the
	 * collection amount, a negative one, sign removed, in the change amount, and zero writing
	 * nothing.
	 */
	private void InsertarEgreso(PagoventaVO pago){
		ClienteVO cliente = new ClienteVO();
		cliente = DAOCliente.buscarClienteSQL("select cli_contribuyente," +
				"trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='" + ut.trim(pago.getCliente().getCedula()) + "'");
		String nombre=cliente.getNombre().trim() + " " + cliente.getApellido();
		// Example: 100000 guaranies delivered with 20000 change gives 80000; nothing delivered
		// with 20000 change gives -20000.
		double guarani=pago.getToteguarani()-pago.getTotvueguarani();
		double dolar=pago.getTotedolar()-pago.getTotvuedolar();
		double real=pago.getTotereal()-pago.getTotvuereal();
		double peso=pago.getTotepeso()-pago.getTotvuepeso();
		double euro=pago.getToteeuro()-pago.getTotvueeuro();
			// Nothing is written unless the payment has its cash flag set.
			if(pago.getEfectivo()==1){
				if(guarani>0){				
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 1, guarani, 0, usuariop,fecha);
					}else{
						if(guarani<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, guarani*-1,usuariop,fecha);
						}
				if(dolar>0){
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 2, dolar, 0, usuariop,fecha);
					}else{
						if(dolar<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, dolar*-1,usuariop,fecha);
						}
				if(real>0){
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 3, real, 0, usuariop,fecha);
					}else{
						if(real<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, real*-1,usuariop,fecha);
						}
				if(peso>0){
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 4, peso, 0, usuariop,fecha);
					}else{
						if(peso<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, peso*-1,usuariop,fecha);
						}
				if(euro>0){
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 5, euro, 0, usuariop,fecha);
					}else{
						if(euro<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, euro*-1,usuariop,fecha);
						}
				}
		}

	
    /**
     * Applies a list of cheques: a non-null list is stored and ticks the box, null clears both.
     * Each cheque's amount is added to the field of its currency, the fields are then disabled so
     * the amounts cannot be retyped, and every cheque currency is recounted into saldo.
     */
    @Override
    public void habilitaCheque(List<ChequeVO> cheque){
    	if(cheque!=null){
    		cheques=cheque;
    		cbCheque.setSelected(true);
    	}else{
    		cheques=null;
    		cbCheque.setSelected(false);
    	}
    	if(cbCheque.isSelected()){
    		// Currency codes 1 to 5 map to guarani, dolar, real, peso and euro; amounts add to
    		// whatever the field already holds. Example: guarani cheques of 30000 and 20000 onto
    		// 0,00 leave 50000.
    		for(int i=0;i<cheques.size();i++){
    			ChequeVO cheque1=cheques.get(i);
    		   if(cheque1.getMoneda()==1){
    			txtDchequeguarani.setText(ut.cambDecimal(ut.cambNumero(txtDchequeguarani.getText())	+ cheque1.getMonto()));
    		}if(cheque1.getMoneda()==2){
	    			txtDchequedolar.setText(ut.cambDecimal(ut.cambNumero(txtDchequedolar.getText())	+ cheque1.getMonto()));
    		}if(cheque1.getMoneda()==3){
	    			txtDchequereal.setText(ut.cambDecimal(ut.cambNumero(txtDchequereal.getText())	+ cheque1.getMonto()));
    		}if(cheque1.getMoneda()==4){
	    			txtDchequepeso.setText(ut.cambDecimal(ut.cambNumero(txtDchequepeso.getText())	+ cheque1.getMonto()));
    		}if(cheque1.getMoneda()==5){
	    			txtDchequeeuro.setText(ut.cambDecimal(ut.cambNumero(txtDchequeeuro.getText())	+ cheque1.getMonto()));
    			}
    		}
    		// Disable only (i == 0) keeps the summed values; the recounts below then move them
    		// into saldo and totalcheque.
    		habilitaCheque(false,0);
    		calculaCguarani();
    		calculaCdolar();
    		calculaCreal();
    		calculaCpeso();
    		calculaCeuro();
    		
    	}else{
    		// With no cheques the cheque fields are reset and their amounts leave saldo.
    		habilitaCheque(false,1);
    	}
    }
    
    /**
     * Entry point for a credit payment: stores operation, credit number, users, collector, total,
     * the already delivered saldo, instalment, customer, interest and date, then redraws through
     * ini. The vendedor argument is not stored.
     */
    public void pagaCliente(int operaciones, int numeroc, int usuarios,int vendedor,int cobradors, double total, double saldo, int numcuota, String cliente,double interes, String fechas){   
    	operacion = operaciones;
    	crednum=numeroc;
    	usuario = usuarios;
    	usuariop=usuario;
    	cobrador = cobradors;
    	this.total = total;
    	this.saldo = saldo;
    	this.numcuota = numcuota;
    	this.cliente = cliente;
    	this.totalinteres = interes;
    	this.fecha = fechas;
    	ini();
    }
    
    /**
     * Runs realizarOperacion inside one manual transaction on CadConexion: commit on success,
     * rollback and an error dialog on any exception. Only after a commit does it confirm, print,
     * click the parts cash form's save button and close this dialog.
     */
    public void GrabaPago(){
    	boolean hecho=false;
    	this.facturacion=0;
    	try {
			CadConexion.conectar();
			// Autocommit is off so the payment, ledger rows, cheques and confirmation update
			// commit or roll back together.
			CadConexion.autocommit(false);
			realizarOperacion(CadConexion.getConn());	
			CadConexion.commit();
			hecho = true;
		} catch (Exception ex) {
			CadConexion.rollback();
			ex.printStackTrace();
			JOptionPane.showMessageDialog(this, "<html>ERROR!<br>" + ex.getMessage() + "</html>");
		}finally{
			// The connection is closed before printing, and printing runs only after the commit.
			CadConexion.close();
			if (hecho){
				JOptionPane.showMessageDialog(this, "REGISTRO EXITOSO!");		
				impresion(operacion);
				// FormCajaRepuesto.btnAceptar is a static button of the parts cash form; it is
				// clicked programmatically before this dialog closes.
				FormCajaRepuesto.btnAceptar.doClick();
				this.dispose();
			}
		}
    }

	/**
	 * Asks for confirmation, then requires a deposit number when bank is ticked, and saves only
	 * when saldo covers total.
	 */
	private void confirmaPago() {
		DialogoAviso d = new DialogoAviso(this,true,"Confirmar Cobro?");
		d.show();
		if(d.getReturnStatus()==1){
			if(cbBanco.isSelected()&&txtNumDeposito.getText().length()<=0){
				JOptionPane.showMessageDialog(this, "INGRESE NUMERO DE BOLETA!!!");
				txtNumDeposito.requestFocus();
				return;
			}
			// Both sides pass through cambDecimal and back, so they are compared at the displayed
			// precision; a saldo that differs from total only beyond the shown decimals counts as
			// paid.
			if(ut.cambNumero(ut.cambDecimal(saldo))>=ut.cambNumero(ut.cambDecimal(total))){
    		GrabaPago();
			}else{
				JOptionPane.showMessageDialog(this, "Favor introducir valor total a pagar!!!");
			}
		}		
	}
    
    
    /**
     * Has an empty body; calling it does nothing.
     */
    public void actualizaCred() {
    }
    
    ///// RECALCULA LA DEUDA DEL CLIENTE SUMANDO LOS SALDOS DE SUS CREDITOS PENDIENTES
	private void saldoCli(String ced){
		// Sums the remaining balance of the customer's credits that are neither deleted nor
		// cancelled and stores the sum as the customer's debt. Example: balances of 100000 and
		// 50000 store 150000.
		double totsaldo = 0;
		try{
			DB.conecta();
			String sql = "select venc_saldo from ventacre where trim(venc_cliente)='" + ut.trim(ced) + "' and venc_borrado = 0 and venc_cancelado = 0";
		DB.executeSQLQuery(sql);
		while(DB.resultset.next()){
			totsaldo = totsaldo + DB.resultset.getDouble("venc_saldo");
			}
		}catch(Exception e){
			JOptionPane.showMessageDialog(null, e.getMessage());
			e.printStackTrace();
		}finally{
			// On a query error the message is shown, and the update below still runs with the sum
			// reached so far, 0 if no row was read.
			DB.desconecta();
		}
		DAOCliente.actDeuda(totsaldo, ced);
	}

	//////LISTAR CUOTAS
	public static List<VentacoutVO> listaCuotas(int cred){
		// Returns the credit's unpaid, non-deleted instalments ordered by instalment number, or
		// null after an error message.
		try{
		DB.conecta();
		VentacoutVO cuota;
		List<VentacoutVO> lista = new ArrayList<VentacoutVO>();
		String busca = "select * from vencuota where vcta_nrocredito=" + cred + " and vcta_pagado=0 and vcta_borrado = 0 order by vcta_numcuota";
		DB.executeSQLQuery(busca);
		while(DB.resultset.next()){
			cuota = new VentacoutVO();
			cuota.setCodigo(DB.resultset.getInt("vcta_nro"));
			cuota.setNumcuota(DB.resultset.getInt("vcta_numcuota"));
			cuota.setNumventa(DB.resultset.getInt("vcta_numventa"));
			cuota.setTipcobro(DB.resultset.getInt("vcta_tipcobro"));
			cuota.setCliente(new ClienteVO());
			cuota.getCliente().setCedula(DB.resultset.getString("vcta_cliente"));
			// Both dates are trimmed, so a null date column throws, which ends in the error
			// message and a null result.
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
		}catch(Exception e){
			JOptionPane.showMessageDialog(null, "Error al listar cuotas de cliente");
			e.printStackTrace();
			return null;
		}finally{
			DB.desconecta();
		}
	}
	
	/**
	 * Entry point for a new sale: stores the sale number as operacion, the user, operation type,
	 * total, customer and date, and starts saldo at 0 before ini redraws.
	 */
	@Override
	public void lPago(double totalventa,int usuario,int numventa,String cliente,int tipoperacion,String fecha) {
		this.operacion=numventa;
		this.usuario = usuario;
    	this.tipooperacion=tipoperacion;
    	this.total = totalventa;
    	this.saldo = 0;
    	this.cliente = cliente;
        this.fecha=fecha;
    	ini();
	}

	/**
	 * Empty implementation; this callback changes nothing in the dialog.
	 */
	@Override
	public void confirmaVenta(int tipventa, int usuario, int vendedor, double total, double saldo, int tipoperacion) {
	}
	
	
	/**
	 * Loads the non-deleted detail lines of sale numero with product data matched on trimmed,
	 * upper-cased code; returns null after showing a message on error.
	 */
	private List<VentadetVO> buscaDet(int numero) {
		try {
			 List<VentadetVO> list = new ArrayList<VentadetVO>();
			 VentadetVO ven;
			 double totit=0.0;
			 double tot=0.0;
				DB.conecta();
				String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov," +
				" det_preciov1, det_descuento, det_lote," +
				" det_total, pro_detalle, pro_imppro, pro_vehiculo, pro_iva from ventadet " +
				"left join productos on trim(upper(det_codprod))= trim(upper(pro_codori)) " +
				"where det_nro=" + numero+ " and det_borrado=0";
				DB.executeSQLQuery(SQL);
				while (DB.resultset.next()) {
					ven = new VentadetVO();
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
		} catch (Exception e1) {
			JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e1.getMessage());
			e1.printStackTrace();
			return null;
		} finally {
			DB.desconecta();
		}
	}
	
	

	
    /**
     * Prints the internal note for a sale in pages of 17 lines through runReportNotaOxigen, one
     * report per page.
     */
    private void impNota(int ventas){
		List<VentadetVO> list=buscaDet(ventas);
		VentacabVO venta=buscaVenta(ventas);
		
		
		
		// Reads the method flags of the sale's payment with sale type 1, 2 or 3.
		PagoventaVO pagos=DAOPagoventa.PagventaSQL("select pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito," +
				" pven_nota from pagoventa where (pven_tipventa =1 or pven_tipventa = 2 or pven_tipventa" +
				" = 3) " +
				" and pven_numventa = " + ventas);

		String formpago="";
		int fpago=0;
		// With one method the label names it; with more than one it becomes VARIOS.
		if(pagos.getEfectivo()==1){
			fpago++;
			formpago = "EFECTIVO";
		}
		if(pagos.getCheque()==1){
			fpago++;
			formpago = "CHEQUE";
		}
		if(pagos.getTdebito()==1){
			fpago++;
			formpago = "TARGETA DÉBITO";
		}
		if(pagos.getTcredito()==1){
			fpago++;
			formpago = "TARJETA CRÉDITO";
		}
		if(pagos.getNota()==1){
			fpago++;
			formpago = "NOTA CRÉDITO";
		}
		if(fpago>1){
			formpago="VARIOS";
		}

		// Page count by thresholds: up to 17 items give 1 page, 18 to 34 give 2, and so on up to
		// 10 pages for more than 153 items. Example: 40 items make pages of 17, 17 and 6.
		int numfact=1;
		int ci =17;						//CANTIDAD DE ITEMS POR FACTURA
		if(list.size()>ci){ numfact=2;}
		if(list.size()>ci*2){numfact=3;}
		if(list.size()>ci*3){numfact=4;}
		if(list.size()>ci*4){numfact=5;}
		if(list.size()>ci*5){numfact=6;}
		if(list.size()>ci*6){numfact=7;}
		if(list.size()>ci*7){numfact=8;}
		if(list.size()>ci*8){numfact=9;}
		if(list.size()>ci*9){numfact=10;}
		int ind=0; 

		// ind is the index of the first item of the current page and grows by 17 after each page.
		for(int i=1;i<=numfact;i++){
			double totexenta=0;
			double totiva5=0;
			double totiva10=0;
			double totfact=0;
			double totitem = 0;
			
			 List<String[]> lis = new ArrayList<String[]>();	//List de los Strings que van a ir en las facturas

		for(int pro=0;(pro+ind<list.size()&&pro<ci);pro++){
		double exenta=0;
		double iva5s=0;
		double iva10s=0;
		int iva=0;
		// The item's VAT rate is used only when ven_regturista is non-zero; otherwise every item
		// counts as exempt.
		if(venta.getVen_regturista()!=0){
			iva=list.get(ind+pro).getIva();
		}
		if(iva==0){
			exenta=exenta+list.get(ind+pro).getTotalitem();
		}
		if(iva==5){
			iva5s=iva5s+list.get(ind+pro).getTotalitem();
		}
		if(iva==10){
			iva10s=iva10s+list.get(ind+pro).getTotalitem();
		}
		
		totitem = totitem+list.get(ind+pro).getCantidad();
		totfact=totfact+list.get(ind+pro).getTotalitem();
		totiva5=totiva5+iva5s;
		totiva10=totiva10+iva10s;
		totexenta=totexenta+exenta;
		
		// Row columns: code, trimmed detail, quantity, unit price and line total, the money
		// converted with ut.aCambio using the sale currency minus 1.
		String[] dat = new String[]{
				list.get(ind+pro).getProducto().getCodorigen(),
				list.get(ind+pro).getProducto().getDetalle().trim(),
				ut.cambDecimal(list.get(ind+pro).getCantidad()),
				ut.cambDecimal(ut.aCambio(list.get(ind+pro).getPrecioventa(),venta.getMoneda()-1)),
				ut.cambDecimal(ut.aCambio(list.get(ind+pro).getTotalitem(),venta.getMoneda()-1))
				};			//hasta aca son los datos de cada factura
		
		lis.add(dat);}
		// Customer, guide and vendor are looked up again for every page.
		ClienteVO clientedat = DAOCliente.buscarClienteSQL("select cli_contribuyente," +
				"trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc," +
				" cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='"
				+ ut.trim(venta.getCliente().getCedula()) + "'");
		// 22 slots, of which indices 0 to 13 are filled and passed on as report parameters.
		String datos[] = new String[22];
		
		// Guide names longer than six characters are cut to their first five.
		EmpleadoVO guia=DAOEmpleado.buscaEmpl(venta.getVen_guia());
		String nombreguia=guia.getNombre();
		if(nombreguia!=null){
			if(nombreguia.length()>6){
				nombreguia=nombreguia.substring(0, 5);
			}
		}
		datos[0]=String.valueOf(venta.getVen_guia()) +"/"+nombreguia;
		
		datos[1]="NOTA INTERNA";
		datos[2]=String.valueOf(venta.getCodigo());
		datos[3]=clientedat.getNombre().trim() + " " + clientedat.getApellido().trim();
		datos[4]=venta.getFecha() + " " +venta.getHora();
		// Address and RUC with check digit are filled only when a customer object came back.
		if(clientedat != null){
			datos[5]=clientedat.getDireccion().trim().toUpperCase();
			datos[7]=clientedat.getRuc().trim() + " - " + clientedat.getDiv().trim();
		}
		
		String tipo="";
		if(venta.getTipoventa()==1){
			tipo = "CONT.";
		}
		if(venta.getTipoventa()==2){
			tipo = "CRE.";
		}
		if(venta.getTipoventa()==3){
			tipo = "CRE.";
		}
		
		// Slot 6 is the currency label chosen by monedausada from the sale currency.
		datos[6]=monedausada(venta.getMoneda());
		EmpleadoVO emp = DAOEmpleado.buscaEmpl(venta.getVendedor());
		if(emp.getNombre()!=null&&emp.getApellido()!=null){
			String nombre = ut.trim(emp.getNombre());
			// Vendor names longer than nine characters are cut to their first eight; with either
			// name part missing the slot is empty.
			if(nombre.length()>9){
				nombre = nombre.substring(0, 8);
			}
			datos[8]=emp.getCodigo()+"-"+nombre;
		}else{
			datos[8]="";
		}
		
		datos[9]=ut.cambDecimal(totfact);
		// Slot 10 holds the coded guide string from calculaGuia when the sale has a guide,
		// otherwise the string from calculaTotalsinguia.
		if (venta.getVen_guia()>0){
			datos[10]=calculaGuia(venta.getCodigo(),venta.getVen_guia(),venta.getVen_montoguia());			
		}else{
			datos[10]=calculaTotalsinguia(venta.getCodigo());			
		}
		
		datos[11]=ut.cambDecimal(ut.aCambio(totfact,venta.getMoneda()-1));	//CAMBIO AL VALOR LOCAL GENERAL DE VENTA
		
		datos[12]=ut.nombrePC();
		datos[13]=ut.trim(clientedat.getTelefono());
	    // Each page is filled and printed immediately, then the window moves on by 17 items.
	    runReportNotaOxigen(lis,datos);
		ind=ind+ci;
		}
	}

    
       /**
        * Loads the sale header with customer names and the matching payment's totals; returns null
        * with a message when the sale is missing or the query fails.
        */
       private VentacabVO buscaVenta(int numero) {
        try {
            DB.conecta();
            String SQL = "select ven_cliente,ven_tipo, ven_usuario, ven_descuento, "
                    + "ven_regturista, ven_vendedor, cli_nombre, cli_apelli, pven_totalgs, pven_montorgs,"
                    + "ven_hora,ven_fecha, ven_moneda, ven_saldoanterior, ven_transporte, ven_guia, ven_montoguia from ventacab  "
                    + "left join clientes on cli_cedula=ven_cliente "
                    + "left join pagoventa on pven_tipventa = ven_tipo and pven_numventa=ven_nro "
                    + "where ven_nro=" + numero + " and ven_borrado = 0 ";        
            System.out.println(SQL);
            SQL.concat(" limit 1");
            DB.executeSQLQuery(SQL);
            // Only the first row is used; further rows, for example from several matching
            // payments, are ignored.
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
                // The sale total is taken from the payment's guarani total rather than from a
                // header column.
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
     * Fills the compiled note report found on the classpath with the header parameters and one
     * data row per item, then prints it.
     */
    private void runReportNotaOxigen(List<String[]> list, String[] datos) {
        try {
            URL master = this.getClass().getResource("/reportes/reportNotaGenericOxigen.jasper");

            System.out.println("master " + master);
            
            JasperReport masterReport = null;
            
            // A missing report file ends the whole application with status 2, and a load failure
            // ends it with status 3.
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                //Si ha encontrado problemas cargando el reporte
                // muestra un mensaje en la consola
                System.out.println("Error cargando el reporte maestro: "
                        + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            //Mapa para pasar parámetros al reporte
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
            // Company name and phone come from the parameter table, trimmed.
            ParametroVO p = DAOParametro.busca();                            
            parametro.put("razon", ut.trim(p.getRazon()));
            parametro.put("telefonoemp", ut.trim(p.getTelefono()));
            parametro.put("telefono", datos[13]);
            // Creando DataSource con campos
            JRDataSource data = new JRDataSource() {
                // inddet starts at -1 so the first next() moves to row 0; next() returns false
                // once every row has been used.
                int inddet = -1;
                @Override
                public boolean next() throws JRException {
                    return ++inddet < list.size();
                }

                @Override
                public Object getFieldValue(JRField jrf) throws JRException {
                    Object value = null;
                    if ("codigo".equals(jrf.getName())) {
                        value = list.get(inddet)[0];
                    }
                    // The descripcion field is one fixed-width line: code to 15, detail to 33,
                    // quantity to 5, price and total to 10 characters each, longer values cut and
                    // shorter ones padded with spaces. Example: code AB12 becomes AB12 followed by
                    // 11 spaces.
                    if ("descripcion".equals(jrf.getName())) {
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

                        // Pieces are joined with two or three spaces, giving a line of 82
                        // characters.
                        value = cod + "  " + des + "   " + cant + "  " + pre + "  " + tot;
                    }
                    if ("cantidad".equals(jrf.getName())) {
                        value = list.get(inddet)[2];
                    }
                    if ("precio".equals(jrf.getName())) {
                        value = list.get(inddet)[3];
                    }
                    if ("subtotal".equals(jrf.getName())) {
                        value = list.get(inddet)[4];
                    }
                    return value;
                }
            };
            // Creando el informe
            JasperPrint jasperPrint = JasperFillManager.fillReport(
                    masterReport,
                    parametro, data);
            // Imprime directamente, sin diálogo de impresión
            boolean dialogoImpresion = false;
            JasperPrintManager.printReport(jasperPrint, dialogoImpresion);
        } catch (Exception j) {
            // Failures in filling or printing are only logged.
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
        /**
         * Reads the down payment, stored as instalment 0 of the sale; returns 0 when none exists
         * or the query fails.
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
            // Connection, result set and statement are closed on the success path; on an exception
            // the message is shown and 0 returned.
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
            return (0.0);
        }
    }
    
    
    /**
     * Prints the legal invoice for a sale through ImprimirLegal in pages of 10 lines, after
     * flagging the sale as invoiced.
     */
    private void impLegalSiscocentro(int ventas) {
        List<VentadetVO> list = buscaDet(ventas);
        VentacabVO venta = buscaVenta(ventas);
        // The invoiced flag is written before any page is printed.
        ut.executeSQLB("update ventacab set ven_factura = 1 where ven_nro = " + ventas);
        int numfact = 1;
        // Ten lines per page; the company check sets the same value.
        int ci = 10;
        if (conf.getPc_empresa() == 20 || conf.getPc_empresa() == 7) {
            ci = 10;
        }        
        // Same threshold scheme as impNota with 10 per page: 11 to 20 items give 2 pages, up to 10
        // pages.
        if (list.size() > ci) {
            numfact = 2;
        }
        if (list.size() > (ci * 2)) {
            numfact = 3;
        }
        if (list.size() > (ci * 3)) {
            numfact = 4;
        }
        if (list.size() > (ci * 4)) {
            numfact = 5;
        }
        if (list.size() > (ci * 5)) {
            numfact = 6;
        }
        if (list.size() > (ci * 6)) {
            numfact = 7;
        }
        if (list.size() > (ci * 7)) {
            numfact = 8;
        }
        if (list.size() > (ci * 8)) {
            numfact = 9;
        }
        if (list.size() > (ci * 9)) {
            numfact = 10;
        }
        int i = 1;
        int ind = 0;
        int factseleccionada = -1;
        // For company 0 with several pages the cashier picks a page, 0 meaning all; anything out
        // of range or unparsable becomes -1.
        if (conf.getPc_empresa() == 0 && numfact > 1) {
            try {
                String mensaje = "Favor seleccionar numer de factura a imprimir \n"
                        + "Todos - " + 0 + "\n";
                for (int j = 1; j <= (numfact); j++) {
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
        // Sale currency 1 or 2 becomes conversion code 0 or 1; higher currencies fall back to 0,
        // the same code as currency 1.
        int moneda = venta.getMoneda() - 1;
        if (moneda > 1) {
            moneda = 0;
        }
        for (; i <= numfact; i++) {
            if (conf.getPc_empresa() != 0) {}
                double exenta = 0, iva5s = 0, iva10s = 0, totfact = 0;
                double totexenta = 0, totiva5 = 0, totiva10 = 0, desp, porcent;
                List<String[]> lis = new ArrayList<>();
                // Each page takes up to 10 items from ind; items whose pro_imppro is not 0 are
                // left off the invoice.
                for (int pro = 0; ((pro + ind) < list.size()) && (pro < ci); pro++) {
                    if (list.get(ind + pro).getProducto().getPro_imppro() == 0) {
                        exenta = 0;
                        iva5s = 0;
                        iva10s = 0;
                        // The header discount is spread by each item's share of the pre-discount
                        // total. Example: 2 units at 50000 with no item discount, totalgs 190000
                        // and discount 10000 give porcent 100000 * 100 / 200000 = 50 and desp
                        // 5000.
                        porcent = list.get(ind + pro).getCantidad() * (list.get(ind + pro).getPrecioventa()
                                - list.get(ind + pro).getDescuentoitem()) * 100
                                / (venta.getPago().getTotalgs() + venta.getDescuento());
                        desp = venta.getDescuento() * porcent / 100;
                        // When ven_regturista is 0 the item's rate is forced to 0, so its value
                        // minus its discount share goes to exempt.
                        if (venta.getVen_regturista() == 0) {
                            list.get(ind + pro).setIva(0);
                        }
                        if (list.get(ind + pro).getIva() == 0) {
                            exenta = exenta + list.get(ind + pro).getTotalitem() - desp;
                        }
                        if (list.get(ind + pro).getIva() == 5) {
                            iva5s = iva5s + (list.get(ind + pro).getTotalitem() - desp);
                        }
                        if (list.get(ind + pro).getIva() == 10) {
                            iva10s = iva10s + list.get(ind + pro).getTotalitem() - desp;
                        }
                        // The page total uses the gross line total, while the exempt and VAT
                        // columns are net of the discount share.
                        totfact += list.get(ind + pro).getTotalitem();
                        totiva5 += iva5s;
                        totiva10 += iva10s;
                        totexenta += exenta;
                        // Row columns: code, quantity, detail, unit price, exempt, 5% and 10%
                        // amounts, the money converted to the invoice currency and rounded by
                        // ut.redondeo.
                        String[] dat = {list.get(ind + pro).getProducto().getCodorigen(),
                            ut.redondeo(list.get(ind + pro).getCantidad()),
                            list.get(ind + pro).getProducto().getDetalle().trim(),
                            ut.redondeo(ut.aCambio(list.get(ind + pro).getPrecioventa(), moneda)),
                            ut.redondeo(ut.aCambio(exenta, moneda)),
                            ut.redondeo(ut.aCambio(iva5s, moneda)),
                            ut.redondeo(ut.aCambio(iva10s, moneda))};
                        lis.add(dat);
                    }
                }
                // One ImprimirLegal call per page, with that page's totals converted to the
                // invoice currency.
                ImprimirLegal l = new ImprimirLegal();
                l.legalSiscoCentro(lis, venta.getCliente().getCedula(), venta.getTipoventa(),
                        ut.aCambio(totexenta, moneda), ut.aCambio(totiva5, moneda),
                        ut.aCambio(totiva10, moneda), ut.aCambio(totfact, moneda),
                        venta.getCodigo(), moneda);
                ind += ci;
        }
    }

    
        /**
         * Builds the coded guide string for the note: the guide's commission on the sale's profit,
         * or montoguia when positive, plus the sale's purchase cost, with random characters around
         * them.
         */
        private String calculaGuia(int numero, int guia, double montoguia) {
        String total = "";
        int tipoguia = tipoguia(guia);
        double porcentaje = porcentajeguia(guia);
        // Guides of work type 3 get five points less. Example: 20 becomes 15.
        if (tipoguia == 3) {
            porcentaje = porcentaje - 5;
        }
        try {
            List<VentadetVO> list = new ArrayList<>();
            double totalventa = 0;
            double totalcompra = 0;
            DB.conecta();            
            String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, det_descuento, det_lote, det_total, "
                    + " pro_detalle, pro_imppro, pro_vehiculo, pro_iva, det_preciocompra "
                    + " from ventadet left join productos on det_codprod=pro_codori "
                    + " where det_nro=" + numero + " and det_borrado=0";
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
                // Sale and purchase totals are both price times quantity over every non-deleted
                // line; profit is their difference.
                totalventa += ven.getPrecioventa() * ven.getCantidad();
                totalcompra += ven.getProducto().getCostototal() * ven.getCantidad();
                list.add(ven);
            }
            double ganancia = totalventa - totalcompra;
            double totalguia = 0;
            // A positive montoguia overrides the computed commission; otherwise ut.calculaPor
            // applies the percentage to the profit.
            if (montoguia > 0) {
                totalguia = montoguia;
            } else {
                totalguia = ut.calculaPor(ganancia, porcentaje);
            }
            // Monto de la guía y costo total, intercalados con caracteres aleatorios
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
         * Returns longitud characters drawn from the ten digits and 26 upper-case letters; 0 gives
         * an empty string.
         */
        private String randonalfa(int longitud) {
        String[] diccionario = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

        // Each call seeds a new generator with the current time in milliseconds.
        Random random = new Random(System.currentTimeMillis());
        String cadena = "";
        for (int i = 0; i < longitud;) {
            cadena += (diccionario[random.nextInt(diccionario.length)]);
            i++;
        }
        return cadena;
    }
        
        /**
         * Reads the guide's emp_porcxutilidad percentage; 0 when the employee is missing or the
         * query fails.
         */
        private double porcentajeguia(int guia) {
        double p = 0;
        try {
            Connection con = Conexion.conectar();
            String sql = "select emp_porcxutilidad from empleado where emp_nro = " + guia;
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                p = rs.getDouble("emp_porcxutilidad");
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
         * Reads the guide's emp_tiptrabajo; 0 when the employee is missing or the query fails.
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
         * Same coded layout as calculaGuia but with six random characters in place of the guide
         * amount, followed by the purchase cost of the sale's lines.
         */
        private String calculaTotalsinguia(int numero) {
        String total = "";        
        try {
            List<VentadetVO> list = new ArrayList<>();
            double totalventa = 0;
            double totalcompra = 0;
            DB.conecta();
            String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, det_descuento, det_lote, det_total,"
                    + " pro_detalle, pro_imppro, pro_vehiculo, pro_iva, det_preciocompra"
                    + " from ventadet left join productos on det_codprod=pro_codori "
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
                ven.getProducto().setCostototal(DB.resultset.getDouble("det_preciocompra"));                
                ven.setCantidad(DB.resultset.getDouble("det_cantidad"));
                ven.setPrecioventa(DB.resultset.getDouble("det_preciov"));
                ven.setPrecioventa1(DB.resultset.getDouble("det_preciov1"));
                ven.setTotalitem(DB.resultset.getDouble("det_total"));
                ven.getProducto().setPro_imppro(DB.resultset.getInt("pro_imppro"));
                ven.setIva(DB.resultset.getInt("pro_iva"));
                ven.setDescuentoitem(DB.resultset.getDouble("det_descuento"));
                totalventa += ven.getPrecioventa();
                totalcompra += ven.getProducto().getCostototal() * ven.getCantidad();
                list.add(ven);
            }
            double ganancia = totalventa - totalcompra;
            // Layout: 6 random characters, '/', 2 random, the purchase total with its comma
            // replaced by '#', 2 random. Example: a cost text of 12,50 appears as 12#50.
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

    /**
     * Returns the short label for a sale currency 1 to 5, where slot 1 is the configured main
     * currency and GS takes the slot that currency would hold. Example: main currency 1 maps sale
     * currency 1 to US and 2 to GS. Other values give an empty string.
     */
    private String monedausada(int moneda) {

        try {
            String moneda1 = "";
            String moneda2 = "";
            String moneda3 = "";
            String moneda4 = "";
            String moneda5 = "";

            /*-------------------------------MONEDA PRINCIPAL----------------------------------------------------*/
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
     * Keeps the text before the first comma, the integer part of a comma-decimal number: 12,50
     * gives 12, and text without a comma comes back whole.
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
     * Deletes the reservation rows of the operation.
     */
    private void LiberarProducto(int operacion) {
        String sql = "delete from reserva_venta where rv_operacion = " + operacion + ";";
        ut.executeSQL(sql);
    }

    /**
     * Builds a plain-text receipt for an oil sale, with mileage lines and wrapped product details,
     * and sends it as raw bytes to the receipt printer named in the control panel.
     */
    private void imprimir(Ventaaceite_cabVO ventaaceite_cab, List<Ventaaceite_detVO> listado) {

        try {

            PanControlVO pan = DAOPanControl.busca();
            DAOCotizacion.consultar();
            ParametroVO para = ImprimirTicket.buscaPar();

            EmpresaVO empresa = DAOEmpresa.buscaEmpresa(ventaaceite_cab.getVea_empresa());
            ClienteVO cliente = new ClienteVO();
            cliente.setCedula(ut.trim(ventaaceite_cab.getVea_cedula()));
            cliente = DAOCliente.buscarClienteReducido(cliente);
            //////////////////////////////Cabecera/////////////////////////////////////////////////
            String imp = "";

            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat("RECIBO DE DINERO " + darEspacio());
            imp = imp.concat(empresa.getEmp_empresa().trim().toUpperCase() + darEspacio());
            imp = imp.concat("TEL:" + ut.trim(para.getTelefono()).toUpperCase() + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("FECHA Y HORA : " + ventaaceite_cab.getVea_fecha() + darEspacio());
            imp = imp.concat("NOMBRE : " + cliente.getNombre() + " " + cliente.getApellido() + darEspacio());
            CalculoRuc cr = new CalculoRuc();

            // Check digit computed from the cedula by CalculoRuc's Pa_Calcular_Dv_11_A with
            // argument 11.
            int dv = cr.Pa_Calcular_Dv_11_A(ventaaceite_cab.getVea_cedula(), 11);
            imp = imp.concat("RUC : " + ventaaceite_cab.getVea_cedula() + " - " + dv + darEspacio());

            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("CHASIS : " + ventaaceite_cab.getVea_chasis() + darEspacio());
            imp = imp.concat("DETALLE : " + ventaaceite_cab.getVea_chasisdetalle() + darEspacio());

            // The mileage heading appears only when at least one of motor, gearbox or differential
            // is not the text 0; the readings that are not 0 then share one line.
            if ((!ventaaceite_cab.getVea_kmactualmotor().trim().equals("0"))
                    || !(ventaaceite_cab.getVea_kmactualcaja().trim().equals("0"))
                    || !(ventaaceite_cab.getVea_kmactualdiferencial().trim().equals("0"))) {
                imp = imp.concat("KILOMETRAJE ACTUAL:" + darEspacio());
            }

            if (!(ventaaceite_cab.getVea_kmactualmotor().trim().equals("0"))) {
                imp = imp.concat("MOTOR: " + ventaaceite_cab.getVea_kmactualmotor()) + " - ";
            }
            if (!(ventaaceite_cab.getVea_kmactualcaja().trim().equals("0"))) {
                imp = imp.concat("CAJA: " + (ventaaceite_cab.getVea_kmactualcaja())) + " ";
            }
            if (!(ventaaceite_cab.getVea_kmactualdiferencial().trim().equals("0"))) {
                imp = imp.concat("DIFERENCIAL: " + ventaaceite_cab.getVea_kmactualdiferencial()) + " ";
            }
            imp = imp.concat(darEspacio());

            if ((!ventaaceite_cab.getVea_kmproximomotor().trim().equals("0"))
                    || !(ventaaceite_cab.getVea_kmproximocaja().trim().equals("0"))
                    || !(ventaaceite_cab.getVea_kmproximodiferencial().trim().equals("0"))) {
                imp = imp.concat("PROXIMO MANTENIMIENTO:" + darEspacio());
            }
            if (!(ventaaceite_cab.getVea_kmproximomotor().trim().equals("0"))) {
                imp = imp.concat("MOTOR: " + ventaaceite_cab.getVea_kmproximomotor()) + " - ";
            }
            if (!(ventaaceite_cab.getVea_kmproximocaja().trim().equals("0"))) {
                imp = imp.concat("CAJA: " + ventaaceite_cab.getVea_kmproximocaja()) + " ";
            }
            if (!(ventaaceite_cab.getVea_kmproximodiferencial().trim().equals("0"))) {
                imp = imp.concat("DIFERENCIAL: " + ventaaceite_cab.getVea_kmproximodiferencial()) + " ";
            }

            imp = imp.concat(darEspacio());

            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("CODIGO           DESCRIPCION    " + darEspacio());
            imp = imp.concat("CANTiDAD         P.U.           TOTAL" + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            for (int i = 0; i < listado.size(); i++) {
                Ventaaceite_detVO getPro = listado.get(i);
                // Details over 24 characters wrap: the first 24 on the code line, then up to
                // character 64, then the rest. Example: a 70-character detail prints 24, 40 and 6
                // characters.
                if (getPro.getVed_detallepro().length() > 24) {
                    if (getPro.getVed_detallepro().length() < 64) {
                        imp = imp.concat(ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro().substring(0, 24) + darEspacio());
                        imp = imp.concat(getPro.getVed_detallepro().substring(24, getPro.getVed_detallepro().trim().length()) + darEspacio());
                    } else {
                        imp = imp.concat(ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro().substring(0, 24) + darEspacio());
                        imp = imp.concat(getPro.getVed_detallepro().substring(24, 64) + darEspacio());
                        imp = imp.concat(getPro.getVed_detallepro().substring(64, getPro.getVed_detallepro().trim().length()) + darEspacio());
                    }

                } else {
                    imp = imp.concat(ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro() + darEspacio());
                }

                imp = imp.concat(ut.cambDecimal(getPro.getVed_cantidad()) + "   x   " + ut.cambDecimal(getPro.getVed_precio()) + "       " + ut.cambDecimal(getPro.getVed_monto()) + darEspacio());
            }

            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("TOTAL: " + ut.cambDecimal(ventaaceite_cab.getVea_total()) + " " + ventaaceite_cab.getVea_monedadetalle() + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("FIRMA Y SELLO DE LA CAJA" + darEspacio());
            imp = imp.concat(para.getMessa() + darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(" " + darEspacio());

            // busca la impresora de recibos configurada
            PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
            // The text is sent as bytes in the platform default charset with an autosensed flavor.
            byte[] bytes = imp.getBytes();
            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(bytes, flavor, null);
            DocPrintJob job = null;
            // The job goes to the service whose upper-cased name equals the configured name, so
            // that name must be stored in upper case; with several matches the last one wins.
            if (services.length > 0) {
                for (PrintService service : services) {
                    System.out.println(": " + service.getName().toUpperCase() + "---> " + pan.getPc_implegalRecibo().trim());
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

    /**
     * Line separator used when building receipts.
     */
    private String darEspacio() {
        return "\n";
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal; null stays
     * null.
     */
    private static String literalSQL(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    /**
     * Writes the whole payment on the caller's connection inside GrabaPago's transaction: the
     * payment row, one ledger row per currency with non-zero net cash, the cheques and the
     * confirmation of the parts sale. Any exception propagates so GrabaPago can roll back.
     */
    private void realizarOperacion(Connection con) throws Exception {
        // The logged-in user replaces whatever user the caller passed.
        usuario = Conexion.getUsua().getCodigo();
        System.out.println("usuario : " + usuario);
        // cargaPago runs first because the insert and the ledger amounts read from pago.
        cargaPago();
        DAOPagoventa.alta(con, pago);
        System.out.println("numero de pago: " + pago.getCodigo());
        // el codigo de la venta de repuesto es el numero de operacion
        ventaaceite_cab = new Ventaaceite_cabVO();
        /*===================================CARGA DE SALDO===================================*/

        ClienteVO cliente = new ClienteVO();

        // The customer lookup runs on the same connection, with quotes in the cedula doubled.
        String sql = "select cli_vendedor, cli_credit,cli_contribuyente, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_cedula)cli_cedula,"
                + "trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='"+ literalSQL(ut.trim(pago.getCliente().getCedula())) + "'";
        cliente = DAOCliente.buscarClienteSQL(con, sql);

        String nombre = cliente.getNombre().trim() + " " + cliente.getApellido();

        ventaaceite_cab.getVea_total();
        double guarani;
        double dolar;
        double real;
        double peso;
        double euro;

        // Net cash per currency is delivered minus change. Example: 100000 guaranies delivered
        // with 20000 change give an 80000 collection row; no dollars delivered with 5 dollars
        // change give a 5-dollar change row; zero writes nothing.
        guarani = pago.getToteguarani() - pago.getTotvueguarani();
        dolar = pago.getTotedolar() - pago.getTotvuedolar();
        real = pago.getTotereal() - pago.getTotvuereal();
        peso = pago.getTotepeso() - pago.getTotvuepeso();
        euro = pago.getToteeuro() - pago.getTotvueeuro();

        // Currency codes 1 to 5 follow guarani, dolar, real, peso, euro; the amount goes in the
        // collection slot when positive and, sign removed, in the change slot when negative. Rows
        // use the parts sale code and today's date.
        if (guarani > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "COBRO POR VENTA DE " + nombre.trim(), 1, guarani, 0, usuario, ut.fechaActual());
        } else {
            if (guarani < 0) {
                DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "VUELTO DE " + nombre.trim(), 1, 0, guarani * -1, usuario, ut.fechaActual());
                }
        }

        if (dolar > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "COBRO POR VENTA DE " + nombre.trim(), 2, dolar, 0, usuario, ut.fechaActual());
        } else {
            if (dolar < 0) {
                DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "VUELTO DE " + nombre.trim(), 2, 0, dolar * -1, usuario, ut.fechaActual());
                }
        }

        if (real > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "COBRO POR VENTA DE " + nombre.trim(), 3, real, 0, usuario, ut.fechaActual());
        } else {
            if (real < 0) {
                DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "VUELTO DE " + nombre.trim(), 3, 0, real * -1, usuario, ut.fechaActual());
                }
        }

        if (peso > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "COBRO POR VENTA DE " + nombre.trim(), 4, peso, 0, usuario, ut.fechaActual());
        } else {
            if (peso < 0) {
                DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "VUELTO DE " + nombre.trim(), 4, 0, peso * -1, usuario, ut.fechaActual());
                }
        }

        if (euro > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "COBRO POR VENTA DE " + nombre.trim(), 5, euro, 0, usuario, ut.fechaActual());
        } else {
            if (euro < 0) {
                DAOIngresoEgreso.insertarConFecha(con, "VENTA REPUESTO", operacion, "VUELTO DE " + nombre.trim(), 5, 0, euro * -1, usuario, ut.fechaActual());
                }
        }
        // Each cheque is stamped with the user, the new payment's code and the customer cedula
        // before being saved on the same connection.
        if ((cheques != null) && (pago.getCheque() == 1)) {
            for (int i = 0; i < cheques.size(); i++) {
                ChequeVO cheque = cheques.get(i);
                cheque.setUsuario(usuario);
                cheque.setNumoperacion(this.pago.getCodigo());
                cheque.setCodpersona(cliente.getCedula());
                DAOChequereci.abmCheque(con, cheque);

            }
        }
        PreparedStatement ps = con.prepareStatement(sql);

        // Marks the parts sale confirmed with the cash user and today's date; this is the last
        // write of the transaction.
        sql = "UPDATE ventarepuesto_cab SET ver_confirmado=1,ver_usuario_caja=" + usuario + ",ver_fecha='" + ut.fechaActual() + "' WHERE ver_codigo=" + operacion;
        ps = con.prepareStatement(sql);

        ps.executeUpdate();
        ps.close();
    }

    /**
     * Prints after a save: with facturacion 0 it asks and prints the internal receipt once or
     * twice, otherwise it prints through FImprimirTicket without asking.
     */
    private void impresion(int codigo) {
        if (facturacion == 0) {
            DialogoAviso ds = new DialogoAviso(this, true, "Desea imprimir ticket de venta!!!");
            ds.show();
            if (ds.getReturnStatus() == 1) {
                // busca y guarda el cabezal de lo compra
                Ventarepuesto_cabVO ventarepuesto_cab = DAOVentarepuesto_cab.buscaVentarepuesto_cab(codigo);

                // busca y guarda los detalles de lo compra
                List<Ventarepuesto_detVO> listado = DAOVentarepuesto_det.listar(codigo);

                // Index 0 of the copies combo prints once, anything else twice.
                if (cmbCopias.getSelectedIndex() == 0) {
                    imprimir(ventarepuesto_cab, listado);
                } else {
                    imprimir(ventarepuesto_cab, listado);
                    imprimir(ventarepuesto_cab, listado);
                }
            }
        } else {
            Ventarepuesto_cabVO ventarepuesto_cab = DAOVentarepuesto_cab.buscaVentarepuesto_cab(codigo);
            List<Ventarepuesto_detVO> listado = DAOVentarepuesto_det.listar(codigo);
            FImprimirTicket ticket = new FImprimirTicket();
            ticket.imprimirfactura(ventarepuesto_cab, listado);
        }
    }

    /**
     * Clears and refills the static bank combo with 'code - description' items, so repeated calls
     * do not duplicate; cargaPago parses this format.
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
     * Preselects bank payment for an amount: selects the bank tab, enables its fields, ticks the
     * box and, for currency 1 only, writes the amount in guaranies and counts it into saldo.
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
     * Unlike habilitaNota, this also enables the deposit number and the bank combo.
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

    /**
     * Builds the internal receipt text for a parts sale and sends it to the
     * printer configured for receipts.
     */
    private void imprimir(Ventarepuesto_cabVO ventarepuesto_cab, List<Ventarepuesto_detVO> listado) {
        try {
            String moneda = "";
            String nombre = "";
            // Vendor code and name come from the sale's commission employee.
            int id = ventarepuesto_cab.getVer_comisionempleado();
            String NombreVendedor = FormVentaRepuesto.RecuperarNombre(id);
            PanControlVO pan = DAOPanControl.busca();
            DAOCotizacion.consultar();
            ParametroVO para = ImprimirTicket.buscaPar();
            CalculoRuc cr = new CalculoRuc();
            String obs = ventarepuesto_cab.getVer_observacion();

            // Check digit computed from the cedula by CalculoRuc's Pa_Calcular_Dv_11_A with
            // argument 11.
            int dv = cr.Pa_Calcular_Dv_11_A(ventarepuesto_cab.getVer_cedula(), 11);
            EmpresaVO empresa = DAOEmpresa.buscaEmpresa(ventarepuesto_cab.getVer_empresa());
            ClienteVO cliente = DAOCliente.buscarClienteSQL("select cli_contribuyente, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where "
                    + "trim(cli_cedula)='" + ut.trim(ventarepuesto_cab.getVer_cedula()).replace("'", "''") + "'");
            // For a cedula containing the fixed value checked here, the name printed is the alias
            // looked up by ver_idapodo, falling back to the customer name when the alias is blank.
            if (ventarepuesto_cab.getVer_cedula().contains("3174238")) {
                nombre = DAOEmpresa.buscaApodo(ventarepuesto_cab.getVer_idapodo());
                if (nombre.trim().isEmpty()) {
                    nombre = cliente.getNombre() + " " + cliente.getApellido();
                }
            } else {
                nombre = cliente.getNombre() + " " + cliente.getApellido();
            }
            String imp = "";
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("NRO VENTA:" + ventarepuesto_cab.getVer_codigo() + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat("COMPROBANTE INTERNO " + this.darEspacio());
            imp = imp.concat(empresa.getEmp_empresa().trim().toUpperCase() + this.darEspacio());
            imp = imp.concat("TEL:0900000000" + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("FECHA Y HORA : " + ventarepuesto_cab.getVer_fecha() + this.darEspacio());
            imp = imp.concat("NOMBRE : " + nombre + this.darEspacio());
            imp = imp.concat("RUC : " + ventarepuesto_cab.getVer_cedula() + " - " + dv + this.darEspacio());
            // ver_tipo 0 prints CONTADO and any other value CREDITO.
            imp = imp.concat("CONDICION : " + ((ventarepuesto_cab.getVer_tipo() == 0) ? "CONTADO" : "CREDITO") + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());

            // The vehicle block is printed only when the chassis text is non-blank.
            if (ventarepuesto_cab.getVer_chasis().trim().length() > 0) {
                imp = imp.concat("CHASIS : " + ventarepuesto_cab.getVer_chasis() + this.darEspacio());
                String detalle = ventarepuesto_cab.getVer_chasisdetalle();
                if (detalle != null && !detalle.isEmpty()) {
                    // Insertar salto de línea cada 31 caracteres en el campo detalle
                    StringBuilder detalleFormateado = new StringBuilder("DETALLE: ");
                    int longitud = detalle.length();
                    // Example: a 70-character detail prints as 31, 31 and 8 characters, the first
                    // line after the DETALLE: prefix.
                    for (int i = 0; i < longitud; i += 31) {
                        if (i > 0) {
                            detalleFormateado.append("\n");
                        }
                        detalleFormateado.append(detalle.substring(i, Math.min(i + 31, longitud)));
                    }
                    imp = imp.concat(detalleFormateado.toString() + this.darEspacio());
                }
                imp = imp.concat("----------------------------------------" + this.darEspacio());
            }

            imp = imp.concat("CODIGO           DESCRIPCION    " + this.darEspacio());
            imp = imp.concat("CANTiDAD         P.U.           TOTAL" + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());

            for (int i = 0; i < listado.size(); i++) {
                Ventarepuesto_detVO getPro = listado.get(i);
                // Product details longer than 24 characters are cut to 24 here, while the oil
                // receipt wraps them.
                if (getPro.getVrd_detallepro().length() > 24) {
                    imp = imp.concat(ut.trim(getPro.getVrd_codigopro()) + " - " + getPro.getVrd_detallepro().substring(0, 24) + this.darEspacio());
                } else {
                    imp = imp.concat(ut.trim(getPro.getVrd_codigopro()) + " - " + getPro.getVrd_detallepro() + this.darEspacio());
                }

                imp = imp.concat(ut.cambDecimal(getPro.getVrd_cantidad()) + "   x   " + ut.cambDecimal(getPro.getVrd_precio()) + "       " + ut.cambDecimal(getPro.getVrd_monto()) + this.darEspacio());
            }

            imp = imp.concat("----------------------------------------" + this.darEspacio());
            // Currency 1 prints GUARANIES, 2 DOLARES, and any other value nothing after the total.
            if (ventarepuesto_cab.getVer_moneda() == 1) {
                moneda = "GUARANIES";
            } else if (ventarepuesto_cab.getVer_moneda() == 2) {
                moneda = "DOLARES";
            }
            imp = imp.concat("TOTAL: " + ut.cambDecimal(ventarepuesto_cab.getVer_total()) + " " + moneda + this.darEspacio()); //imprima el total en guaranies o en la moneda correspondiente
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            // Print date and time come from the system clock, separate from the sale date above.
            imp = imp.concat("FECHA DE IMPRESION: " + ut.fechaActual() + "-" + ut.horaSistema() + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("VENDEDOR: " + ventarepuesto_cab.getVer_comisionempleado() + "-" + NombreVendedor + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("OBS: " + obs + this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());

            imp = imp.concat("FIRMA Y SELLO DE LA CAJA" + this.darEspacio());
            imp = imp.concat(para.getMessa() + this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(" " + this.darEspacio());

            //OBTENER LA LISTA DE IMPRESORAS
            PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
            byte[] bytes;
            bytes = imp.getBytes();
            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(bytes, flavor, null);
            DocPrintJob job = null;
            if (services.length > 0) {
                for (PrintService service : services) {
                    System.out.println(": "+service.getName().toUpperCase()+"---> "+pan.getPc_implegalRecibo().trim());                                
                    // Same printer match as the oil receipt: the upper-cased service name must
                    // equal the configured name.
                    if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo().trim())) {  
                        job = service.createPrintJob();
                        System.out.println(service.getName()
                        );
                    } 
                }
            }
            try {
                // Printing errors are only logged.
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
}
