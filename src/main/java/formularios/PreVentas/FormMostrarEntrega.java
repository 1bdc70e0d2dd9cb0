/*
 * Swing dialog that lists the partial deliveries recorded against a sale and takes a cash payment
 * split over five currencies. On confirmation it writes the payment, the cash-ledger rows and the
 * stock movements, and for operation type 3 it also writes the instalment-0 receipt and the credit
 * balance. A caller constructs the dialog, loads the amount due with pagaCliente or lPago, and
 * fills the delivery and vehicle tables through the static mostrarEntregas. Leaving a cash field
 * runs its calculaE* method, which swaps that field's old contribution in saldo for the new one,
 * and then calculaVuelto redraws change and shortfall. Saving runs confirmaPago, GrabaPago,
 * cargaPago (which also books the ledger rows through InsertarEgreso), DAOPagoventa.alta, the
 * stock and credit updates and finally LiberarProducto. The two table models, ut and
 * lbSaldoguarani are static, so every instance and the static loaders share them.
 */
package formularios.PreVentas;

import Controler.DAOChequereci;
import Controler.DAOCliente;
import Controler.DAOEmpleado;
import Controler.DAOIngresoEgreso;
import Controler.DAOInteres;
import Controler.DAOPagoventa;
import Controler.DAOPanControl;
import Controler.DAOParametro;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.ChequeVO;
import Model.ClienteVO;
import Model.CotizacionVO;
import Model.DepstockVO;
import Model.EmpleadoVO;
import Model.InteresVO;
import Model.PagoventaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.ProductosVO;
import Model.TransporteVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;

import Util.DialogoAviso;
import Util.ImprimirLegal;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Util.TableModel;
import Util.utGen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import jdbc.Conexion;
import jdbc.DB;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Implements InterfaceCheque and InterfaceVenta so other forms can hand it a sale or a cheque
 * list. Of the overriding methods here only lPago does any work; confirmaVenta and habilitaCheque
 * have empty bodies.
 */
public class FormMostrarEntrega extends JDialog implements InterfaceCheque, InterfaceVenta {

	private JButton btnAceptar;
	private JButton btnCancelar;
	private JButton btnSalir;
	private JCheckBox cbEfectivo;
	private JCheckBox chkVuedolar;
	private JCheckBox chkVueeuro;
	private JCheckBox chkVueguarani;
	private JCheckBox chkVuepeso;
	private JCheckBox chkVuereal;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel20;
	private JLabel jLabel23;
	private JLabel jLabel45;
	private JLabel jLabel57;
	private JLabel jLabel70;
	private JLabel jLabel72;
	private JLabel jLabel73;
	private JLabel jLabel74;
	private JLabel jLabel75;
	private JLabel jLabel76;
	private JLabel jLabel77;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JPanel jPanel6;
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;
	private JTabbedPane jTabbedPane1;
	private JLabel lbExoneradodolar;
	private JLabel lbExoneradoeuro;
	private JLabel lbExoneradoguarani;
	private JLabel lbExoneradopeso;
	private JLabel lbExoneradoreal;
	private JLabel lbInteres;
	private JLabel lbMoneda1Cobrado;
	private JLabel lbMoneda1Efectivo;
	private JLabel lbMoneda1Total;
	private JLabel lbMoneda1Vuelto;
	private JLabel lbMoneda2Cobrado;
	private JLabel lbMoneda2Efectivo;
	private JLabel lbMoneda2Total;
	private JLabel lbMoneda2Vuelto;
	private JLabel lbMoneda3Cobrado;
	private JLabel lbMoneda3Efectivo;
	private JLabel lbMoneda3Total;
	private JLabel lbMoneda3Vuelto;
	private JLabel lbMoneda4Cobrado;
	private JLabel lbMoneda4Efectivo;
	private JLabel lbMoneda4Total;
	private JLabel lbMoneda4Vuelto;
	private JLabel lbMoneda5Cobrado;
	private JLabel lbMoneda5Efectivo;
	private JLabel lbMoneda5Total;
	private JLabel lbMoneda5Vuelto;
	private JLabel lbSaldodolar;
	private JLabel lbSaldoeuro;
	/**
	 * Static so that the static mostrarEntregas can write the sum of the listed deliveries into
	 * it. ini and calculaVuelto also write saldo into this same label, so it shows whichever of
	 * them ran last. initComponents assigns it, so it stays null until a dialog has been
	 * constructed, and each new dialog replaces the label that the static loaders write to.
	 */
	public static JLabel lbSaldoguarani;
	private JLabel lbSaldopeso;
	private JLabel lbSaldoreal;
	private JLabel lbTotaldolar;
	private JLabel lbTotalefectivo;
	private JLabel lbTotaleuro;
	private JLabel lbTotalguarani;
	private JLabel lbTotalpeso;
	private JLabel lbTotalreal;
	private JPanel pEfectivo;
	private JPanel pNulo;
	private JPanel panVuelto;
	private JTable tablaEntrega;
	private JTable tablaVehiculo;
	private JTabbedPane tpFormaPago;
	private JTextField txtDefectivodolar;
	private JTextField txtDefectivoeuro;
	private JTextField txtDefectivoguarani;
	private JTextField txtDefectivopeso;
	private JTextField txtDefectivoreal;
	private JTextField txtEntvuedolar;
	private JTextField txtEntvueeuro;
	private JTextField txtEntvueguarani;
	private JTextField txtEntvuepeso;
	private JTextField txtEntvuereal;
	private JTextField txtFefectivodolar;
	private JTextField txtFefectivoeuro;
	private JTextField txtFefectivoguarani;
	private JTextField txtFefectivopeso;
	private JTextField txtFefectivoreal;
	private JTextField txtTotvuedolar;
	private JTextField txtTotvueeuro;
	private JTextField txtTotvueguarani;
	private JTextField txtTotvuepeso;
	private JTextField txtTotvuereal;
	private JTextField txtVefectivodolar;
	private JTextField txtVefectivoeuro;
	private JTextField txtVefectivoguarani;
	private JTextField txtVefectivopeso;
	private JTextField txtVefectivoreal;
	/**
	 * Amount due, in the unit of the first DEUDA row. pagaCliente or lPago sets it, and
	 * calculaVuelto, calculaFaltante and confirmaPago compare it against saldo to choose between
	 * change, shortfall or refusing to save.
	 */
	private double total;
	/**
	 * Interest figure shown in lbInteres. Only pagaCliente assigns it, so after lPago it keeps its
	 * previous value, which is 0 on a fresh dialog.
	 */
	private double totalinteres;
	/**
	 * Instalment number given to pagaCliente. cargaPago stores it as the payment's sub-operation
	 * number.
	 */
	private int numcuota;
	/**
	 * Payment built by cargaPago. GrabaPago reads it right afterwards, for DAOPagoventa.alta, for
	 * the cheque operation number and for the det_recibo row.
	 */
	private PagoventaVO pago;
	/**
	 * Sale number. It keys the ventacab, vencuota and reserva_venta statements and becomes the
	 * payment's operation number.
	 */
	private int operacion;
	private int crednum;
	/**
	 * Customer identity-card string. It is used to look up the customer, to tag cheques and to
	 * recompute the customer's debt in saldoCli.
	 */
	private String cliente;
	/**
	 * Cheques that GrabaPago attaches to the payment. GrabaPago iterates them only while the field
	 * is non-null, and cancelar sets it back to null.
	 */
	private List<ChequeVO> cheques;

	/**
	 * The construction order matters. initComponents creates the widgets, tabPopular binds the
	 * static models and clears their rows, habilitaPago(false, 1) zeroes, disables and unchecks
	 * the cash inputs, and cmbMoneda relabels the rows for the configured base currency. No amount
	 * is known yet, so the caller must follow with pagaCliente or lPago before showing the dialog.
	 */
	public FormMostrarEntrega(JDialog parent, boolean modal) {

		super(parent, modal);

		initComponents();
		// tabPopular resets the shared models to zero rows. Any mostrarEntregas call therefore has
		// to come after construction, or its rows are wiped.
		tabPopular();
		// At this point total and saldo are both 0. The call leaves cbEfectivo unchecked, so the
		// click in formWindowOpened turns it on rather than off.
		habilitaPago(false, 1);

		cmbMoneda();
	}

	/**
	 * Widget construction and listener wiring. Every key listener registered here ends in
	 * botonGen, and every focus-lost listener on a cash input ends in one of the calculaE*
	 * methods, which is how typed amounts reach saldo.
	 */
	private void initComponents() {

		jLabel2 = new JLabel();
		lbInteres = new JLabel();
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
		lbSaldoreal = new JLabel();
		lbMoneda3Cobrado = new JLabel();
		lbSaldopeso = new JLabel();
		lbMoneda4Cobrado = new JLabel();
		lbSaldoeuro = new JLabel();
		lbMoneda5Cobrado = new JLabel();
		lbMoneda2Cobrado = new JLabel();
		lbSaldodolar = new JLabel();
		jPanel4 = new JPanel();
		tpFormaPago = new JTabbedPane();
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
		pNulo = new JPanel();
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
		btnAceptar = new JButton();
		btnCancelar = new JButton();
		jPanel2 = new JPanel();
		jLabel1 = new JLabel();
		jTabbedPane1 = new JTabbedPane();
		jPanel5 = new JPanel();
		lbSaldoguarani = new JLabel();
		lbMoneda1Cobrado = new JLabel();
		jScrollPane1 = new JScrollPane();
		tablaEntrega = new JTable();
		jPanel6 = new JPanel();
		jScrollPane2 = new JScrollPane();
		tablaVehiculo = new JTable();
		btnSalir = new JButton();

		// 2 is DISPOSE_ON_CLOSE, so closing the window releases the dialog, the same as salir().
		this.setDefaultCloseOperation(2);
		// The window-opened event is the hook that ticks the EFECTIVO box once the dialog first
		// appears, which enables the cash fields and focuses the guaraní input.
		this.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent evt) {
				FormMostrarEntrega.this.formWindowOpened(evt);
			}
		});
		this.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.formKeyPressed(evt);
			}
		});
		// With AbsoluteLayout, every component below is placed by a fixed rectangle of x, y, width
		// and height, and -1 keeps the preferred size. Moving a widget means editing its
		// AbsoluteConstraints.
		this.getContentPane().setLayout(new AbsoluteLayout());

		this.jLabel2.setText("TOTAL INTERES:");

		this.lbInteres.setBackground(new Color(111, 197, 254));
		// Alignment 4 is SwingConstants.RIGHT. Every amount label and field in this dialog uses it
		// so that figures line up on the right.
		this.lbInteres.setHorizontalAlignment(4);
		this.lbInteres.setText("0,00");
		this.lbInteres.setOpaque(true);

		this.jPanel1.setBorder(BorderFactory.createTitledBorder("EXONERADO"));
		this.jPanel1.setLayout(new AbsoluteLayout());

		this.lbExoneradoreal.setBackground(new Color(153, 204, 255));
		// Font style 1 is bold. The guaraní labels use size 18 and the other currencies size 12.
		this.lbExoneradoreal.setFont(new Font("Tahoma", 1, 12));
		this.lbExoneradoreal.setHorizontalAlignment(4);
		this.lbExoneradoreal.setText("TOTAL A PAGAR");
		this.lbExoneradoreal.setOpaque(true);
		this.jPanel1.add(this.lbExoneradoreal, new AbsoluteConstraints(150, 100, 170, 20));

		this.jLabel72.setFont(new Font("Tahoma", 1, 12));
		this.jLabel72.setHorizontalAlignment(4);
		this.jLabel72.setText("EXO. REAL");
		this.jPanel1.add(this.jLabel72, new AbsoluteConstraints(10, 100, -1, -1));

		this.lbExoneradodolar.setBackground(new Color(153, 204, 255));
		this.lbExoneradodolar.setFont(new Font("Tahoma", 1, 12));
		this.lbExoneradodolar.setHorizontalAlignment(4);
		this.lbExoneradodolar.setText("TOTAL A PAGAR");
		this.lbExoneradodolar.setOpaque(true);
		this.jPanel1.add(this.lbExoneradodolar, new AbsoluteConstraints(150, 70, 170, 20));

		this.jLabel73.setFont(new Font("Tahoma", 1, 12));
		this.jLabel73.setHorizontalAlignment(4);
		this.jLabel73.setText("EXO. DOLAR");
		this.jPanel1.add(this.jLabel73, new AbsoluteConstraints(10, 70, -1, -1));

		this.lbExoneradoguarani.setBackground(new Color(153, 204, 255));
		this.lbExoneradoguarani.setFont(new Font("Tahoma", 1, 18));
		this.lbExoneradoguarani.setHorizontalAlignment(4);
		this.lbExoneradoguarani.setText("0,00");
		this.lbExoneradoguarani.setOpaque(true);
		this.jPanel1.add(this.lbExoneradoguarani, new AbsoluteConstraints(150, 20, 170, 30));

		this.jLabel74.setFont(new Font("Tahoma", 1, 12));
		this.jLabel74.setHorizontalAlignment(4);
		this.jLabel74.setText("EXO. GUARANI");
		this.jPanel1.add(this.jLabel74, new AbsoluteConstraints(10, 20, -1, -1));

		this.lbExoneradopeso.setBackground(new Color(153, 204, 255));
		this.lbExoneradopeso.setFont(new Font("Tahoma", 1, 12));
		this.lbExoneradopeso.setHorizontalAlignment(4);
		this.lbExoneradopeso.setText("TOTAL A PAGAR");
		this.lbExoneradopeso.setOpaque(true);
		this.jPanel1.add(this.lbExoneradopeso, new AbsoluteConstraints(150, 130, 170, 20));

		this.jLabel75.setFont(new Font("Tahoma", 1, 12));
		this.jLabel75.setHorizontalAlignment(4);
		this.jLabel75.setText("EXO. PESO");
		this.jPanel1.add(this.jLabel75, new AbsoluteConstraints(10, 130, -1, -1));

		this.lbExoneradoeuro.setBackground(new Color(153, 204, 255));
		this.lbExoneradoeuro.setFont(new Font("Tahoma", 1, 12));
		this.lbExoneradoeuro.setHorizontalAlignment(4);
		this.lbExoneradoeuro.setText("TOTAL A PAGAR");
		this.lbExoneradoeuro.setOpaque(true);
		this.jPanel1.add(this.lbExoneradoeuro, new AbsoluteConstraints(150, 160, 170, 20));

		this.jLabel76.setFont(new Font("Tahoma", 1, 12));
		this.jLabel76.setHorizontalAlignment(4);
		this.jLabel76.setText("EXO. EURO");
		this.jPanel1.add(this.jLabel76, new AbsoluteConstraints(10, 160, -1, -1));

		this.jPanel3.setBorder(BorderFactory.createTitledBorder("DEUDA"));
		this.jPanel3.setLayout(new AbsoluteLayout());

		this.lbMoneda1Total.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda1Total.setHorizontalAlignment(4);
		this.lbMoneda1Total.setText("TOTAL GURANIES:");
		this.jPanel3.add(this.lbMoneda1Total, new AbsoluteConstraints(20, 22, -1, -1));

		this.lbTotalguarani.setBackground(new Color(153, 204, 255));
		this.lbTotalguarani.setFont(new Font("Tahoma", 1, 18));
		this.lbTotalguarani.setHorizontalAlignment(4);
		this.lbTotalguarani.setText("0,00");
		this.lbTotalguarani.setOpaque(true);
		this.jPanel3.add(this.lbTotalguarani, new AbsoluteConstraints(150, 20, 170, 30));

		this.lbTotaldolar.setBackground(new Color(153, 204, 255));
		this.lbTotaldolar.setFont(new Font("Tahoma", 1, 12));
		this.lbTotaldolar.setHorizontalAlignment(4);
		this.lbTotaldolar.setText("TOTAL A PAGAR");
		this.lbTotaldolar.setOpaque(true);
		this.jPanel3.add(this.lbTotaldolar, new AbsoluteConstraints(150, 80, 170, 20));

		this.lbMoneda2Total.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda2Total.setHorizontalAlignment(4);
		this.lbMoneda2Total.setText("TOTAL DOLAR:");
		this.jPanel3.add(this.lbMoneda2Total, new AbsoluteConstraints(20, 80, -1, -1));

		this.lbTotalreal.setBackground(new Color(153, 204, 255));
		this.lbTotalreal.setFont(new Font("Tahoma", 1, 12));
		this.lbTotalreal.setHorizontalAlignment(4);
		this.lbTotalreal.setText("TOTAL A PAGAR");
		this.lbTotalreal.setOpaque(true);
		this.jPanel3.add(this.lbTotalreal, new AbsoluteConstraints(150, 110, 170, 20));

		this.lbMoneda3Total.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda3Total.setHorizontalAlignment(4);
		this.lbMoneda3Total.setText("TOTAL REAL:");
		this.jPanel3.add(this.lbMoneda3Total, new AbsoluteConstraints(20, 110, -1, -1));

		this.lbTotalpeso.setBackground(new Color(153, 204, 255));
		this.lbTotalpeso.setFont(new Font("Tahoma", 1, 12));
		this.lbTotalpeso.setHorizontalAlignment(4);
		this.lbTotalpeso.setText("TOTAL A PAGAR");
		this.lbTotalpeso.setOpaque(true);
		this.jPanel3.add(this.lbTotalpeso, new AbsoluteConstraints(150, 140, 170, 20));

		this.lbMoneda4Total.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda4Total.setHorizontalAlignment(4);
		this.lbMoneda4Total.setText("TOTAL PESO");
		this.jPanel3.add(this.lbMoneda4Total, new AbsoluteConstraints(20, 140, -1, -1));

		this.lbTotaleuro.setBackground(new Color(153, 204, 255));
		this.lbTotaleuro.setFont(new Font("Tahoma", 1, 12));
		this.lbTotaleuro.setHorizontalAlignment(4);
		this.lbTotaleuro.setText("TOTAL A PAGAR");
		this.lbTotaleuro.setOpaque(true);
		this.jPanel3.add(this.lbTotaleuro, new AbsoluteConstraints(150, 170, 170, 20));

		this.lbMoneda5Total.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda5Total.setHorizontalAlignment(4);
		this.lbMoneda5Total.setText("TOTAL EURO:");
		this.jPanel3.add(this.lbMoneda5Total, new AbsoluteConstraints(20, 170, -1, -1));

		// The saldo labels for real, peso, euro and dollar and the currency 2 to 5 Cobrado labels
		// are set up here but not placed in any container. They still receive text from ini,
		// calculaVuelto and cmbMoneda, and cargaPago parses the dollar, real, peso and euro saldo
		// labels back into the payment.
		this.lbSaldoreal.setBackground(new Color(153, 204, 255));
		this.lbSaldoreal.setFont(new Font("Tahoma", 1, 12));
		this.lbSaldoreal.setHorizontalAlignment(4);
		this.lbSaldoreal.setText("TOTAL A PAGAR");
		this.lbSaldoreal.setOpaque(true);

		this.lbMoneda3Cobrado.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda3Cobrado.setHorizontalAlignment(4);
		this.lbMoneda3Cobrado.setText("TOTAL REAL:");

		this.lbSaldopeso.setBackground(new Color(153, 204, 255));
		this.lbSaldopeso.setFont(new Font("Tahoma", 1, 12));
		this.lbSaldopeso.setHorizontalAlignment(4);
		this.lbSaldopeso.setText("TOTAL A PAGAR");
		this.lbSaldopeso.setOpaque(true);

		this.lbMoneda4Cobrado.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda4Cobrado.setHorizontalAlignment(4);
		this.lbMoneda4Cobrado.setText("TOTAL PESO:");

		this.lbSaldoeuro.setBackground(new Color(153, 204, 255));
		this.lbSaldoeuro.setFont(new Font("Tahoma", 1, 12));
		this.lbSaldoeuro.setHorizontalAlignment(4);
		this.lbSaldoeuro.setText("TOTAL A PAGAR");
		this.lbSaldoeuro.setOpaque(true);

		this.lbMoneda5Cobrado.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda5Cobrado.setHorizontalAlignment(4);
		this.lbMoneda5Cobrado.setText("TOTAL EURO:");

		this.lbMoneda2Cobrado.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda2Cobrado.setHorizontalAlignment(4);
		this.lbMoneda2Cobrado.setText("TOTAL DOLAR:");

		this.lbSaldodolar.setBackground(new Color(153, 204, 255));
		this.lbSaldodolar.setFont(new Font("Tahoma", 1, 12));
		this.lbSaldodolar.setHorizontalAlignment(4);
		this.lbSaldodolar.setText("0,00");
		this.lbSaldodolar.setOpaque(true);

		this.jPanel4.setLayout(new AbsoluteLayout());

		this.tpFormaPago.setBorder(BorderFactory.createTitledBorder("FORMA DE PAGO"));
		this.tpFormaPago.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.tpFormaPagoKeyPressed(evt);
			}
		});
		this.pEfectivo.setLayout(new AbsoluteLayout());

		this.lbMoneda1Efectivo.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda1Efectivo.setText("GUARANIES");
		this.pEfectivo.add(this.lbMoneda1Efectivo, new AbsoluteConstraints(20, 70, -1, 20));

		this.lbMoneda3Efectivo.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda3Efectivo.setText("REAL");
		this.pEfectivo.add(this.lbMoneda3Efectivo, new AbsoluteConstraints(20, 150, 50, 20));

		this.lbMoneda5Efectivo.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda5Efectivo.setText("EUROS");
		this.pEfectivo.add(this.lbMoneda5Efectivo, new AbsoluteConstraints(20, 230, -1, 20));

		this.jLabel20.setFont(new Font("Tahoma", 1, 11));
		this.jLabel20.setText("VUELTO");
		this.pEfectivo.add(this.jLabel20, new AbsoluteConstraints(510, 30, -1, 20));

		this.lbMoneda4Efectivo.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda4Efectivo.setText("PESO ARG.");
		this.pEfectivo.add(this.lbMoneda4Efectivo, new AbsoluteConstraints(20, 190, -1, 20));

		// The txtFefectivo fields are read-only outputs for the shortfall, written by
		// calculaFaltante and calculaVuelto. The editable inputs are the txtDefectivo fields, and
		// the txtVefectivo fields show the change.
		this.txtFefectivodolar.setEditable(false);
		this.txtFefectivodolar.setFont(new Font("Tahoma", 1, 18));
		this.txtFefectivodolar.setHorizontalAlignment(4);
		this.txtFefectivodolar.setText("0,00");
		this.pEfectivo.add(this.txtFefectivodolar, new AbsoluteConstraints(100, 105, 150, 30));

		this.txtFefectivoreal.setEditable(false);
		this.txtFefectivoreal.setFont(new Font("Tahoma", 1, 18));
		this.txtFefectivoreal.setHorizontalAlignment(4);
		this.txtFefectivoreal.setText("0,00");
		this.pEfectivo.add(this.txtFefectivoreal, new AbsoluteConstraints(100, 145, 150, 30));

		this.txtFefectivopeso.setEditable(false);
		this.txtFefectivopeso.setFont(new Font("Tahoma", 1, 18));
		this.txtFefectivopeso.setHorizontalAlignment(4);
		this.txtFefectivopeso.setText("0,00");
		this.pEfectivo.add(this.txtFefectivopeso, new AbsoluteConstraints(100, 185, 150, 30));

		this.txtFefectivoeuro.setEditable(false);
		this.txtFefectivoeuro.setFont(new Font("Tahoma", 1, 18));
		this.txtFefectivoeuro.setHorizontalAlignment(4);
		this.txtFefectivoeuro.setText("0,00");
		this.pEfectivo.add(this.txtFefectivoeuro, new AbsoluteConstraints(100, 225, 150, 30));

		this.txtVefectivodolar.setEditable(false);
		this.txtVefectivodolar.setFont(new Font("Tahoma", 1, 18));
		this.txtVefectivodolar.setHorizontalAlignment(4);
		this.txtVefectivodolar.setText("0,00");
		this.pEfectivo.add(this.txtVefectivodolar, new AbsoluteConstraints(450, 105, 140, 30));

		this.txtVefectivoreal.setEditable(false);
		this.txtVefectivoreal.setFont(new Font("Tahoma", 1, 18));
		this.txtVefectivoreal.setHorizontalAlignment(4);
		this.txtVefectivoreal.setText("0,00");
		this.pEfectivo.add(this.txtVefectivoreal, new AbsoluteConstraints(450, 145, 140, 30));

		this.txtVefectivopeso.setEditable(false);
		this.txtVefectivopeso.setFont(new Font("Tahoma", 1, 18));
		this.txtVefectivopeso.setHorizontalAlignment(4);
		this.txtVefectivopeso.setText("0,00");
		this.pEfectivo.add(this.txtVefectivopeso, new AbsoluteConstraints(450, 185, 140, 30));

		this.txtVefectivoeuro.setEditable(false);
		this.txtVefectivoeuro.setFont(new Font("Tahoma", 1, 18));
		this.txtVefectivoeuro.setHorizontalAlignment(4);
		this.txtVefectivoeuro.setText("0,00");
		this.pEfectivo.add(this.txtVefectivoeuro, new AbsoluteConstraints(450, 225, 140, 30));

		this.lbMoneda2Efectivo.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda2Efectivo.setText("DOLAR");
		this.pEfectivo.add(this.lbMoneda2Efectivo, new AbsoluteConstraints(20, 110, -1, 20));

		this.txtDefectivoeuro.setFont(new Font("Tahoma", 1, 18));
		this.txtDefectivoeuro.setHorizontalAlignment(4);
		this.txtDefectivoeuro.setText("0,00");
		// Each cash input follows the same pattern: gaining focus selects all the text so typing
		// replaces it, and losing focus recalculates saldo through the matching calculaE* method.
		this.txtDefectivoeuro.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivoeuroFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivoeuroFocusLost(evt);
			}
		});
		// keyPressed handles Enter navigation plus the Escape and F11 exits, and keyTyped filters
		// characters through ut.soloDecimales.
		this.txtDefectivoeuro.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivoeuroKeyPressed(evt);
			}

			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivoeuroKeyTyped(evt);
			}
		});
		this.pEfectivo.add(this.txtDefectivoeuro, new AbsoluteConstraints(270, 225, 150, 30));

		this.jLabel23.setFont(new Font("Tahoma", 1, 11));
		this.jLabel23.setText("SALDO DE DEUDA");
		this.pEfectivo.add(this.jLabel23, new AbsoluteConstraints(130, 30, -1, 20));

		this.txtDefectivodolar.setFont(new Font("Tahoma", 1, 18));
		this.txtDefectivodolar.setHorizontalAlignment(4);
		this.txtDefectivodolar.setText("0,00");
		this.txtDefectivodolar.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivodolarFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivodolarFocusLost(evt);
			}
		});
		this.txtDefectivodolar.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivodolarKeyPressed(evt);
			}

			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivodolarKeyTyped(evt);
			}
		});
		this.pEfectivo.add(this.txtDefectivodolar, new AbsoluteConstraints(270, 105, 150, 30));

		this.txtDefectivoreal.setFont(new Font("Tahoma", 1, 18));
		this.txtDefectivoreal.setHorizontalAlignment(4);
		this.txtDefectivoreal.setText("0,00");
		this.txtDefectivoreal.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivorealFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivorealFocusLost(evt);
			}
		});
		this.txtDefectivoreal.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivorealKeyPressed(evt);
			}

			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivorealKeyTyped(evt);
			}
		});
		this.pEfectivo.add(this.txtDefectivoreal, new AbsoluteConstraints(270, 145, 150, 30));

		this.txtDefectivopeso.setFont(new Font("Tahoma", 1, 18));
		this.txtDefectivopeso.setHorizontalAlignment(4);
		this.txtDefectivopeso.setText("0,00");
		this.txtDefectivopeso.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivopesoFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivopesoFocusLost(evt);
			}
		});
		this.txtDefectivopeso.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivopesoKeyPressed(evt);
			}

			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivopesoKeyTyped(evt);
			}
		});
		this.pEfectivo.add(this.txtDefectivopeso, new AbsoluteConstraints(270, 185, 150, 30));

		this.cbEfectivo.setText("EFECTIVO");
		// Only the action event drives enabling; the key listener on the box just forwards to
		// botonGen for the exit keys.
		this.cbEfectivo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.cbEfectivoActionPerformed(evt);
			}
		});
		this.cbEfectivo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.cbEfectivoKeyPressed(evt);
			}
		});
		this.pEfectivo.add(this.cbEfectivo, new AbsoluteConstraints(10, 10, -1, -1));

		this.jLabel45.setFont(new Font("Tahoma", 1, 11));
		this.jLabel45.setText("TOTAL:");
		this.pEfectivo.add(this.jLabel45, new AbsoluteConstraints(340, 290, -1, 20));

		this.lbTotalefectivo.setFont(new Font("Tahoma", 1, 11));
		this.lbTotalefectivo.setHorizontalAlignment(4);
		this.lbTotalefectivo.setText("0,00");
		this.pEfectivo.add(this.lbTotalefectivo, new AbsoluteConstraints(460, 290, 130, 20));

		this.jLabel57.setFont(new Font("Tahoma", 1, 11));
		this.jLabel57.setText("MONTO");
		this.pEfectivo.add(this.jLabel57, new AbsoluteConstraints(330, 30, -1, 20));

		this.txtFefectivoguarani.setEditable(false);
		this.txtFefectivoguarani.setFont(new Font("Tahoma", 1, 18));
		this.txtFefectivoguarani.setHorizontalAlignment(4);
		this.txtFefectivoguarani.setText("0,00");
		this.txtFefectivoguarani.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.txtFefectivoguaraniActionPerformed(evt);
			}
		});
		this.pEfectivo.add(this.txtFefectivoguarani, new AbsoluteConstraints(100, 60, 150, 30));

		this.txtVefectivoguarani.setEditable(false);
		this.txtVefectivoguarani.setFont(new Font("Tahoma", 1, 18));
		this.txtVefectivoguarani.setHorizontalAlignment(4);
		this.txtVefectivoguarani.setText("0,00");
		this.pEfectivo.add(this.txtVefectivoguarani, new AbsoluteConstraints(450, 60, 140, 30));

		this.txtDefectivoguarani.setFont(new Font("Tahoma", 1, 18));
		this.txtDefectivoguarani.setHorizontalAlignment(4);
		this.txtDefectivoguarani.setText("0,00");
		this.txtDefectivoguarani.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivoguaraniFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtDefectivoguaraniFocusLost(evt);
			}
		});
		this.txtDefectivoguarani.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivoguaraniKeyPressed(evt);
			}

			// The guaraní input is the only one with a keyReleased hook. It reformats the text
			// through ut.mascaraDecimal after every keystroke.
			public void keyReleased(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivoguaraniKeyReleased(evt);
			}

			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtDefectivoguaraniKeyTyped(evt);
			}
		});
		this.pEfectivo.add(this.txtDefectivoguarani, new AbsoluteConstraints(270, 60, 150, 30));

		// Tab index 0. The indices matter, because ini selects index 1 and calculaVuelto enables
		// and selects index 2.
		this.tpFormaPago.addTab("F2: EFECTIVO", this.pEfectivo);

		// pNulo has no content; the GroupLayout only gives it a 723 by 334 preferred size that can
		// grow up to 32767 (Short.MAX_VALUE). It backs the ENTREGAS tab.
		GroupLayout pNuloLayout = new GroupLayout(this.pNulo);
		this.pNulo.setLayout(pNuloLayout);
		pNuloLayout.setHorizontalGroup(pNuloLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 723, 32767));

		pNuloLayout.setVerticalGroup(pNuloLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 334, 32767));

		// Tab index 1, which ini selects every time totals are loaded.
		this.tpFormaPago.addTab("F3: ENTREGAS", this.pNulo);

		this.panVuelto.setLayout(new AbsoluteLayout());

		this.jLabel70.setFont(new Font("Tahoma", 1, 11));
		this.jLabel70.setText("TOTAL VUELTO");
		this.panVuelto.add(this.jLabel70, new AbsoluteConstraints(100, 40, -1, 20));

		this.txtTotvueguarani.setEditable(false);
		this.txtTotvueguarani.setHorizontalAlignment(4);
		this.txtTotvueguarani.setText("0,00");
		this.panVuelto.add(this.txtTotvueguarani, new AbsoluteConstraints(100, 60, 130, 25));

		this.txtTotvuedolar.setEditable(false);
		this.txtTotvuedolar.setHorizontalAlignment(4);
		this.txtTotvuedolar.setText("0,00");
		this.panVuelto.add(this.txtTotvuedolar, new AbsoluteConstraints(100, 100, 130, 25));

		this.txtTotvuereal.setEditable(false);
		this.txtTotvuereal.setHorizontalAlignment(4);
		this.txtTotvuereal.setText("0,00");
		this.panVuelto.add(this.txtTotvuereal, new AbsoluteConstraints(100, 140, 130, 25));

		this.txtTotvuepeso.setEditable(false);
		this.txtTotvuepeso.setHorizontalAlignment(4);
		this.txtTotvuepeso.setText("0,00");
		this.panVuelto.add(this.txtTotvuepeso, new AbsoluteConstraints(100, 180, 130, 25));

		this.txtTotvueeuro.setEditable(false);
		this.txtTotvueeuro.setHorizontalAlignment(4);
		this.txtTotvueeuro.setText("0,00");
		this.panVuelto.add(this.txtTotvueeuro, new AbsoluteConstraints(100, 220, 130, 25));

		// The five change checkboxes act as a hand-made exclusive group. Each action handler
		// unchecks and locks the other four.
		this.chkVueguarani.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.chkVueguaraniActionPerformed(evt);
			}
		});
		this.chkVueguarani.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.chkVueguaraniKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.chkVueguarani, new AbsoluteConstraints(260, 60, -1, -1));

		this.chkVuedolar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.chkVuedolarActionPerformed(evt);
			}
		});
		this.chkVuedolar.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.chkVuedolarKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.chkVuedolar, new AbsoluteConstraints(260, 100, -1, -1));

		this.chkVuereal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.chkVuerealActionPerformed(evt);
			}
		});
		this.chkVuereal.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.chkVuerealKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.chkVuereal, new AbsoluteConstraints(260, 140, -1, -1));

		this.chkVuepeso.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.chkVuepesoActionPerformed(evt);
			}
		});
		this.chkVuepeso.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.chkVuepesoKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.chkVuepeso, new AbsoluteConstraints(260, 180, -1, -1));

		this.chkVueeuro.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.chkVueeuroActionPerformed(evt);
			}
		});
		this.chkVueeuro.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.chkVueeuroKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.chkVueeuro, new AbsoluteConstraints(260, 220, -1, -1));

		this.jLabel77.setFont(new Font("Tahoma", 1, 11));
		this.jLabel77.setText("EFECTIVO DEVUELTO");
		this.panVuelto.add(this.jLabel77, new AbsoluteConstraints(290, 40, -1, 20));

		// The delivered-change fields start read-only. Only ticking the matching checkbox makes
		// one of them editable.
		this.txtEntvueguarani.setEditable(false);
		this.txtEntvueguarani.setHorizontalAlignment(4);
		this.txtEntvueguarani.setText("0,00");
		this.txtEntvueguarani.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtEntvueguaraniFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtEntvueguaraniFocusLost(evt);
			}
		});
		this.txtEntvueguarani.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvueguaraniKeyTyped(evt);
			}

			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvueguaraniKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.txtEntvueguarani, new AbsoluteConstraints(290, 60, 130, 25));

		this.txtEntvuedolar.setEditable(false);
		this.txtEntvuedolar.setHorizontalAlignment(4);
		this.txtEntvuedolar.setText("0,00");
		this.txtEntvuedolar.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtEntvuedolarFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtEntvuedolarFocusLost(evt);
			}
		});
		this.txtEntvuedolar.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvuedolarKeyTyped(evt);
			}

			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvuedolarKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.txtEntvuedolar, new AbsoluteConstraints(290, 100, 130, 25));

		this.txtEntvuereal.setEditable(false);
		this.txtEntvuereal.setHorizontalAlignment(4);
		this.txtEntvuereal.setText("0,00");
		this.txtEntvuereal.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtEntvuerealFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtEntvuerealFocusLost(evt);
			}
		});
		this.txtEntvuereal.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvuerealKeyTyped(evt);
			}

			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvuerealKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.txtEntvuereal, new AbsoluteConstraints(290, 140, 130, 25));

		this.txtEntvuepeso.setEditable(false);
		this.txtEntvuepeso.setHorizontalAlignment(4);
		this.txtEntvuepeso.setText("0,00");
		this.txtEntvuepeso.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				FormMostrarEntrega.this.txtEntvuepesoFocusGained(evt);
			}

			public void focusLost(FocusEvent evt) {
				FormMostrarEntrega.this.txtEntvuepesoFocusLost(evt);
			}
		});
		this.txtEntvuepeso.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvuepesoKeyTyped(evt);
			}

			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvuepesoKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.txtEntvuepeso, new AbsoluteConstraints(290, 180, 130, 25));

		this.txtEntvueeuro.setEditable(false);
		this.txtEntvueeuro.setHorizontalAlignment(4);
		this.txtEntvueeuro.setText("0,00");
		this.txtEntvueeuro.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvueeuroKeyTyped(evt);
			}

			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.txtEntvueeuroKeyPressed(evt);
			}
		});
		this.panVuelto.add(this.txtEntvueeuro, new AbsoluteConstraints(290, 220, 130, 25));

		this.lbMoneda1Vuelto.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda1Vuelto.setText("GUARANIES");
		this.panVuelto.add(this.lbMoneda1Vuelto, new AbsoluteConstraints(20, 60, -1, 20));

		this.lbMoneda3Vuelto.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda3Vuelto.setText("REAL");
		this.panVuelto.add(this.lbMoneda3Vuelto, new AbsoluteConstraints(20, 140, 50, 20));

		this.lbMoneda5Vuelto.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda5Vuelto.setText("EUROS");
		this.panVuelto.add(this.lbMoneda5Vuelto, new AbsoluteConstraints(20, 220, -1, 20));

		this.lbMoneda4Vuelto.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda4Vuelto.setText("PESO ARG.");
		this.panVuelto.add(this.lbMoneda4Vuelto, new AbsoluteConstraints(20, 180, -1, 20));

		this.lbMoneda2Vuelto.setFont(new Font("Tahoma", 1, 11));
		this.lbMoneda2Vuelto.setText("DOLAR");
		this.panVuelto.add(this.lbMoneda2Vuelto, new AbsoluteConstraints(20, 100, -1, 20));

		// Tab index 2. calculaVuelto enables and selects it only when the cash exceeds the amount
		// due.
		this.tpFormaPago.addTab("F9: VUELTO", this.panVuelto);

		this.btnAceptar.setFont(new Font("Arial", 1, 12));
		this.btnAceptar.setText("F5: GUARDAR");
		// Clicking Save runs confirmaPago, which asks for confirmation before anything is written.
		this.btnAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.btnAceptarActionPerformed(evt);
			}
		});
		this.btnAceptar.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.btnAceptarKeyPressed(evt);
			}
		});

		this.btnCancelar.setFont(new Font("Arial", 1, 12));
		this.btnCancelar.setText("F8: CANCELAR");
		this.btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.btnCancelarActionPerformed(evt);
			}
		});
		this.btnCancelar.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.btnCancelarKeyPressed(evt);
			}
		});
		this.jPanel2.setLayout(new AbsoluteLayout());
		this.jPanel2.add(this.btnAceptar, new AbsoluteConstraints(20, 10, -1, -1));
		this.jPanel2.add(this.btnCancelar, new AbsoluteConstraints(150, 10, -1, -1));
		// The payment tabs sit to the right of the delivery tables at x 730, inside the
		// 1366-pixel-wide dialog set at the end of this method.
		this.getContentPane().add(this.tpFormaPago, new AbsoluteConstraints(730, 40, 620, 385));

		this.getContentPane().add(this.jPanel2, new AbsoluteConstraints(210, 370, 370, 40));

		this.jLabel1.setFont(new Font("Arial", 1, 14));
		this.jLabel1.setForeground(new Color(51, 0, 153));
		this.jLabel1.setHorizontalAlignment(0);
		this.jLabel1.setText("ENTREGAS REALIZADAS");
		this.getContentPane().add(this.jLabel1, new AbsoluteConstraints(30, 10, 680, -1));

		this.jPanel5.setLayout(new AbsoluteLayout());

		lbSaldoguarani.setBackground(new Color(153, 204, 255));
		lbSaldoguarani.setFont(new Font("Tahoma", 1, 18));
		lbSaldoguarani.setHorizontalAlignment(4);
		lbSaldoguarani.setText("0,00");
		lbSaldoguarani.setOpaque(true);
		this.jPanel5.add(lbSaldoguarani, new AbsoluteConstraints(520, 240, 170, 20));

		this.lbMoneda1Cobrado.setFont(new Font("Tahoma", 1, 12));
		this.lbMoneda1Cobrado.setHorizontalAlignment(4);
		this.lbMoneda1Cobrado.setText("TOTAL :");
		this.jPanel5.add(this.lbMoneda1Cobrado, new AbsoluteConstraints(380, 240, 130, 20));

		// This placeholder four-by-four model is replaced by the static modeloEntrega in
		// tabPopular right after initComponents returns.
		this.tablaEntrega.setModel(new DefaultTableModel(new Object[][] {
				{ null, null, null, null },
				{ null, null, null, null },
				{ null, null, null, null },
				{ null, null, null, null }
		}, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
		this.jScrollPane1.setViewportView(this.tablaEntrega);

		this.jPanel5.add(this.jScrollPane1, new AbsoluteConstraints(10, 20, 680, 200));

		this.jTabbedPane1.addTab("      ENTREGA      ", this.jPanel5);

		// Likewise replaced by modeloVehiculo in tabPopular.
		this.tablaVehiculo.setModel(new DefaultTableModel(new Object[][] {
				{ null, null, null, null },
				{ null, null, null, null },
				{ null, null, null, null },
				{ null, null, null, null }
		}, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
		this.jScrollPane2.setViewportView(this.tablaVehiculo);

		GroupLayout jPanel6Layout = new GroupLayout(this.jPanel6);
		this.jPanel6.setLayout(jPanel6Layout);
		// In GroupLayout sizes, -2 is PREFERRED_SIZE and 32767 is Short.MAX_VALUE. The vehicle
		// table's scroll pane is therefore fixed at 680 by 200, and the trailing gaps can stretch.
		jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel6Layout.createSequentialGroup().addContainerGap()
						.addComponent(this.jScrollPane2, -2, 680, -2).addContainerGap(14, 32767)));

		jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel6Layout.createSequentialGroup().addGap(18, 18, 18)
						.addComponent(this.jScrollPane2, -2, 200, -2).addContainerGap(51, 32767)));

		this.jTabbedPane1.addTab("     VEHICULO     ", this.jPanel6);

		this.getContentPane().add(this.jTabbedPane1, new AbsoluteConstraints(20, 40, 700, 300));

		this.btnSalir.setFont(new Font("Arial", 1, 12));
		this.btnSalir.setText("F11: SALIR ");
		this.btnSalir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				FormMostrarEntrega.this.btnSalirActionPerformed(evt);
			}
		});
		this.btnSalir.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				FormMostrarEntrega.this.btnSalirKeyPressed(evt);
			}
		});
		this.getContentPane().add(this.btnSalir, new AbsoluteConstraints(590, 380, 110, -1));

		// The fixed 1366 by 470 size matches the absolute coordinates above, so widening any panel
		// needs this changed too.
		this.setSize(new Dimension(1366, 470));
		this.setLocationRelativeTo(null);
	}

	private void txtDefectivoeuroFocusGained(FocusEvent evt) {
		this.txtDefectivoeuro.selectAll();
	}

	/**
	 * Empty text is replaced by 0,00 before calculaEeuro parses it, so clearing the field removes
	 * its contribution instead of failing. The reformat comes after the recalculation, so the
	 * value added to saldo is the one the user typed.
	 */
	private void txtDefectivoeuroFocusLost(FocusEvent evt) {
		if (this.txtDefectivoeuro.getText().equals("")) {
			this.txtDefectivoeuro.setText("0,00");
		}
		calculaEeuro();
		this.txtDefectivoeuro.setText(
				ut.cambDecimal(ut.cambNumero(this.txtDefectivoeuro.getText())));
	}

	private void txtDefectivoeuroKeyPressed(KeyEvent evt) {
		// Key code 10 is Enter. Euro is the last cash input, so Enter hands focus to the tab pane,
		// and the resulting focus loss triggers the euro recalculation.
		if (evt.getKeyCode() == 10) {
			this.tpFormaPago.requestFocus();
		}
		// botonGen runs for every key, so Escape or F11 closes the dialog from inside any field
		// without saving.
		botonGen(evt);
	}

	private void txtDefectivoeuroKeyTyped(KeyEvent evt) {
		// ut.soloDecimales filters each typed character before it reaches the document.
		ut.soloDecimales(evt);
	}

	private void txtDefectivodolarFocusGained(FocusEvent evt) {
		this.txtDefectivodolar.selectAll();
	}

	private void txtDefectivodolarFocusLost(FocusEvent evt) {
		if (this.txtDefectivodolar.getText().equals("")) {
			this.txtDefectivodolar.setText("0,00");
		}
		calculaEdolar();
		this.txtDefectivodolar.setText(
				ut.cambDecimal(ut.cambNumero(this.txtDefectivodolar.getText())));
	}

	private void txtDefectivodolarKeyPressed(KeyEvent evt) {
		// The Enter chain runs guaraní, dollar, real, peso, euro. Each hop fires the previous
		// field's focus-lost recalculation.
		if (evt.getKeyCode() == 10) {
			this.txtDefectivoreal.requestFocus();
		}
		botonGen(evt);
	}

	private void txtDefectivodolarKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtDefectivorealFocusGained(FocusEvent evt) {
		this.txtDefectivoreal.selectAll();
	}

	private void txtDefectivorealFocusLost(FocusEvent evt) {
		if (this.txtDefectivoreal.getText().equals("")) {
			this.txtDefectivoreal.setText("0,00");
		}
		calculaEreal();
		this.txtDefectivoreal.setText(
				ut.cambDecimal(ut.cambNumero(this.txtDefectivoreal.getText())));
	}

	private void txtDefectivorealKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == 10) {
			this.txtDefectivopeso.requestFocus();
		}
		botonGen(evt);
	}

	private void txtDefectivorealKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtDefectivopesoFocusGained(FocusEvent evt) {
		this.txtDefectivopeso.selectAll();
	}

	private void txtDefectivopesoFocusLost(FocusEvent evt) {
		if (this.txtDefectivopeso.getText().equals("")) {
			this.txtDefectivopeso.setText("0,00");
		}
		calculaEpeso();
		this.txtDefectivopeso.setText(
				ut.cambDecimal(ut.cambNumero(this.txtDefectivopeso.getText())));
	}

	private void txtDefectivopesoKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == 10) {
			this.txtDefectivoeuro.requestFocus();
		}
		botonGen(evt);
	}

	private void txtDefectivopesoKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	/**
	 * Checking the box passes i = 0, which enables the five inputs without touching their values,
	 * and puts the cursor in the guaraní field with its text selected. Unchecking passes i = 1,
	 * which zeroes all five inputs and reruns every calculaE*, taking that cash back out of saldo
	 * and totalefectivo.
	 */
	private void cbEfectivoActionPerformed(ActionEvent evt) {
		if (this.cbEfectivo.isSelected()) {
			habilitaEfectivo(true, 0);
			this.txtDefectivoguarani.requestFocus();
			this.txtDefectivoguarani.selectAll();

		} else {
			habilitaEfectivo(false, 1);
		}
	}

	private void cbEfectivoKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void tpFormaPagoKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void btnCancelarActionPerformed(ActionEvent evt) {
		cancelar();
	}

	private void btnCancelarKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void btnAceptarActionPerformed(ActionEvent evt) {
		confirmaPago();
	}

	/**
	 * Enter on the focused Save button clicks it, so a keyboard user can save once focus has moved
	 * there.
	 */
	private void btnAceptarKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == 10) {
			this.btnAceptar.doClick();
		}
		botonGen(evt);
	}

	private void btnSalirActionPerformed(ActionEvent evt) {
		salir();
	}

	private void btnSalirKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	/**
	 * The constructor leaves the box unchecked, so this programmatic click ticks it and runs
	 * cbEfectivoActionPerformed exactly as a user click would.
	 */
	private void formWindowOpened(WindowEvent evt) {
		this.cbEfectivo.doClick();
	}

	private void txtDefectivoguaraniFocusGained(FocusEvent evt) {
		this.txtDefectivoguarani.selectAll();
	}

	/**
	 * Same empty-to-zero, recalculate and reformat order as the other currency inputs, followed by
	 * an automatic jump to Save.
	 */
	private void txtDefectivoguaraniFocusLost(FocusEvent evt) {
		if (this.txtDefectivoguarani.getText().equals("")) {
			this.txtDefectivoguarani.setText("0,00");
		}
		calculaEGuarani();
		this.txtDefectivoguarani.setText(
				ut.cambDecimal(ut.cambNumero(this.txtDefectivoguarani.getText())));

		// Focus moves to Save only when the entered cash already covers a non-negative amount due.
		// For example, total 100000 with saldo 120000 moves focus to Save, while saldo 80000
		// leaves normal traversal alone.
		if ((this.total >= 0.0D) && (this.total <= this.saldo))
			this.btnAceptar.requestFocus();
	}

	private void txtDefectivoguaraniKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == 10) {
			this.txtDefectivodolar.requestFocus();
		}
		botonGen(evt);
	}

	/**
	 * Reformats while typing, so calculaEGuarani later parses the masked text rather than raw
	 * digits.
	 */
	private void txtDefectivoguaraniKeyReleased(KeyEvent evt) {
		this.txtDefectivoguarani.setText(ut.mascaraDecimal(this.txtDefectivoguarani.getText()));
	}

	private void txtDefectivoguaraniKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtFefectivoguaraniActionPerformed(ActionEvent evt) {
	}

	/**
	 * Only one change currency can be chosen. Ticking guaraní copies its total change into the
	 * delivered field, makes that field editable and focuses it, then unchecks the other four
	 * boxes, zeroes their fields and locks them. Unticking zeroes and locks only this field.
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

	private void chkVueguaraniKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	/**
	 * Same exclusive selection as chkVueguaraniActionPerformed, applied to the dollar row.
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

	private void chkVuedolarKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	/**
	 * Same exclusive selection, applied to the real row.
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

	private void chkVuerealKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	/**
	 * Same exclusive selection, applied to the peso row.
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

	private void chkVuepesoKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	/**
	 * Same exclusive selection, applied to the euro row.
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

	private void chkVueeuroKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void txtEntvueguaraniFocusGained(FocusEvent evt) {
		this.txtEntvueguarani.selectAll();
	}

	/**
	 * Empty text becomes 0,00; anything else is parsed and reformatted. Unlike the cash inputs, no
	 * recalculation follows, so saldo is not affected by these fields.
	 */
	private void txtEntvueguaraniFocusLost(FocusEvent evt) {
		if (this.txtEntvueguarani.getText().equals("")) {
			this.txtEntvueguarani.setText("0,00");
		} else
			this.txtEntvueguarani.setText(
					ut.cambDecimal(ut.cambNumero(this.txtEntvueguarani.getText())));
	}

	private void txtEntvueguaraniKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtEntvueguaraniKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void txtEntvuedolarFocusGained(FocusEvent evt) {
		this.txtEntvuedolar.selectAll();
	}

	private void txtEntvuedolarFocusLost(FocusEvent evt) {
		if (this.txtEntvuedolar.getText().equals("")) {
			this.txtEntvuedolar.setText("0,00");
		} else
			this.txtEntvuedolar.setText(
					ut.cambDecimal(ut.cambNumero(this.txtEntvuedolar.getText())));
	}

	private void txtEntvuedolarKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtEntvuedolarKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void txtEntvuerealFocusGained(FocusEvent evt) {
		this.txtEntvuereal.selectAll();
	}

	private void txtEntvuerealFocusLost(FocusEvent evt) {
		if (this.txtEntvuereal.getText().equals("")) {
			this.txtEntvuereal.setText("0,00");
		} else
			this.txtEntvuereal.setText(
					ut.cambDecimal(ut.cambNumero(this.txtEntvuereal.getText())));
	}

	private void txtEntvuerealKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtEntvuerealKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void txtEntvuepesoFocusGained(FocusEvent evt) {
		this.txtEntvuepeso.selectAll();
	}

	private void txtEntvuepesoFocusLost(FocusEvent evt) {
		if (this.txtEntvuepeso.getText().equals("")) {
			this.txtEntvuepeso.setText("0,00");
		} else
			this.txtEntvuepeso.setText(
					ut.cambDecimal(ut.cambNumero(this.txtEntvuepeso.getText())));
	}

	private void txtEntvuepesoKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtEntvuepesoKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void txtEntvueeuroKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtEntvueeuroKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	private void formKeyPressed(KeyEvent evt) {
	}

	/**
	 * Standalone launcher with no parent dialog. No amount is loaded, so it shows zero totals.
	 */
	public static void main(String[] args) {

		EventQueue.invokeLater(new Runnable() {
			public void run() {
				FormMostrarEntrega dialog = new FormMostrarEntrega(null, true);
				dialog.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						// Closing the standalone window ends the whole JVM, unlike the
						// DISPOSE_ON_CLOSE used when the dialog is embedded.
						System.exit(0);
					}
				});
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * Static and shared by every instance and by the static loaders. GrabaPago creates a local
	 * utGen of the same name for its final update.
	 */
	public static utGen ut = new utGen();
	/**
	 * Last parsed amount of each cash input, in that input's own currency. Each calculaE*
	 * subtracts the converted old value from saldo and totalefectivo before storing and adding the
	 * new one, so each input counts exactly once however often focus leaves it.
	 */
	private double totaleguarani;
	private double totaledolar;
	private double totalereal;
	private double totalepeso;
	private double totaleeuro;
	private double totalcguarani;
	private double totalcdolar;
	private double totalcreal;
	private double totalcpeso;
	private double totalceuro;
	private double totaltcguarani;
	private double totaltcdolar;
	private double totaltcreal;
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
	 * Running total of the cash handed over, in the same unit as total. Foreign inputs are added
	 * after ut.aGuarani with indices 1 to 4. pagaCliente can seed it with a starting value, while
	 * lPago sets it to 0, and confirmaPago refuses to save while it is below total.
	 */
	private double saldo;
	/**
	 * Cash-only running total, shown in lbTotalefectivo and stored in the payment. It moves in
	 * step with saldo in every calculaE*, but pagaCliente does not seed it.
	 */
	private double totalefectivo;
	private double totalcheque;
	private double totaltcredito;
	private double totaltdebito;
	private double totalnota;
	/**
	 * usuario is stored on the payment and on the cheques. usuariop is copied from it only in
	 * pagaCliente and is the user written on the ledger rows in InsertarEgreso.
	 */
	private int usuario;
	private int usuariop;
	private int cobrador;
	/**
	 * Assigned only in lPago. In GrabaPago, 1 triggers the stock update, and 3 triggers the
	 * instalment, credit and stock updates. In cargaPago, 3 maps to payment type 4 and any other
	 * value to 1.
	 */
	private int tipooperacion;
	InteresVO inte = DAOInteres.buscaInt();
	/**
	 * Configuration loaded once per dialog. It supplies the deposit used for stock and payment,
	 * the base-currency order for labels and short codes, and the company code that controls the
	 * page prompt when printing.
	 */
	private PanControlVO conf = DAOPanControl.busca();
	/**
	 * Date passed in by pagaCliente or lPago. It is written on the payment and on the ledger rows.
	 */
	private String fecha = "";
	/**
	 * Sale detail lines loaded by actualizaStock and reused by its two batches.
	 */
	List<VentadetVO> lis;
	/**
	 * Static so that mostrarEntregas and cargarVehiculo can fill the tables without an instance.
	 * Each new dialog rebinds and clears both models in tabPopular.
	 */
	public static TableModel modeloEntrega = new TableModel();
	public static TableModel modeloVehiculo = new TableModel();

	/**
	 * Binds the shared models to this dialog's tables and replaces their columns with six delivery
	 * columns and six vehicle columns.
	 */
	private void tabPopular() {
		this.tablaEntrega.setModel(modeloEntrega);

		String[] col = new String[6];
		col[0] = "COD.";
		col[1] = "TIPO OPETACION";
		col[2] = "DETALLE";
		col[3] = "MONTO";
		col[4] = "MONEDA";
		col[5] = "MONTO DE LA VENTA";

		// A null data vector leaves zero rows with the new headers. The widths are set afterwards
		// because setDataVector rebuilds the column model and would drop earlier widths.
		modeloEntrega.setDataVector((Object[][]) null, col);

		this.tablaEntrega.getColumnModel().getColumn(0).setPreferredWidth(1);
		this.tablaEntrega.getColumnModel().getColumn(1).setPreferredWidth(100);
		this.tablaEntrega.getColumnModel().getColumn(2).setPreferredWidth(140);
		this.tablaEntrega.getColumnModel().getColumn(3).setPreferredWidth(100);
		this.tablaEntrega.getColumnModel().getColumn(4).setPreferredWidth(100);
		this.tablaEntrega.getColumnModel().getColumn(5).setPreferredWidth(100);

		this.tablaVehiculo.setModel(modeloVehiculo);

		String[] colve = new String[6];
		colve[0] = "MARCA";
		colve[1] = "MODELO";
		colve[2] = "ANO";
		colve[3] = "COLOR";
		colve[4] = "CHASIS";
		colve[5] = "COSTO";

		modeloVehiculo.setDataVector((Object[][]) null, colve);

		this.tablaVehiculo.getColumnModel().getColumn(0).setPreferredWidth(100);
		this.tablaVehiculo.getColumnModel().getColumn(1).setPreferredWidth(100);
		this.tablaVehiculo.getColumnModel().getColumn(2).setPreferredWidth(100);
		this.tablaVehiculo.getColumnModel().getColumn(3).setPreferredWidth(100);
		this.tablaVehiculo.getColumnModel().getColumn(4).setPreferredWidth(100);
		this.tablaVehiculo.getColumnModel().getColumn(5).setPreferredWidth(100);
	}

	/**
	 * Single indirection point for payment-method enabling; cash is the only method wired here.
	 */
	private void habilitaPago(boolean t, int i) {
		habilitaEfectivo(t, i);
	}

	/**
	 * Asks for confirmation; a return status of 1 is treated as yes. It then zeroes and unchecks
	 * the cash inputs, which pulls their amounts back out of saldo, drops the cheques, and redraws
	 * the totals with ini. This order means ini already shows the reduced saldo.
	 */
	private void cancelar() {
		DialogoAviso d = new DialogoAviso(this, true, "Desea Cancelar pago?");
		d.show();
		if (d.getReturnStatus() == 1) {
			try {
				habilitaPago(false, 1);
				this.cheques = null;
				ini();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only Escape (27) and F11 (122) are handled. Both dispose the dialog without saving anything.
	 */
	private void botonGen(KeyEvent e1) {
		if (e1.getKeyCode() == 27) {
			salir();
		}
		if (e1.getKeyCode() == 122)
			salir();
	}

	private void salir() {
		dispose();
	}

	/**
	 * The shortfall is total minus saldo, shown in base units and through ut.aCambio with the same
	 * indices the calculaE* methods use: dollar 1, real 2, peso 3, euro 4. For example, total
	 * 150000 with saldo 100000 shows 50000 in the first field. ini calls it unconditionally, and
	 * calculaVuelto calls it only when total is at least saldo.
	 */
	private void calculaFaltante() {
		this.txtFefectivoguarani.setText(ut.cambDecimal(this.total - this.saldo));
		this.txtFefectivodolar.setText(ut.cambDecimal(ut.aCambio(this.total - this.saldo, 1)));
		this.txtFefectivoreal.setText(ut.cambDecimal(ut.aCambio(this.total - this.saldo, 2)));
		this.txtFefectivopeso.setText(ut.cambDecimal(ut.aCambio(this.total - this.saldo, 3)));
		this.txtFefectivoeuro.setText(ut.cambDecimal(ut.aCambio(this.total - this.saldo, 4)));
	}

	/**
	 * Redraws the saldo labels and then picks one of three cases. If saldo exceeds total, it shows
	 * change and opens the VUELTO tab. If saldo equals total, both change and shortfall are zero.
	 * If saldo is below total, the change is zero and calculaFaltante shows what is missing. For
	 * example, total 100000 and saldo 120000 gives change 20000.
	 */
	private void calculaVuelto() {

		lbSaldoguarani.setText(ut.cambDecimal(this.saldo));
		this.lbSaldodolar.setText(ut.cambDecimal(ut.aCambio(this.saldo, 1)));
		this.lbSaldoreal.setText(ut.cambDecimal(ut.aCambio(this.saldo, 2)));
		this.lbSaldopeso.setText(ut.cambDecimal(ut.aCambio(this.saldo, 3)));
		this.lbSaldoeuro.setText(ut.cambDecimal(ut.aCambio(this.saldo, 4)));

		if (this.total <= this.saldo) {
			// Once the cash covers the debt, the inputs are locked but keep their values, because
			// i = 0. To edit them again the user unchecks and rechecks EFECTIVO, which clears
			// them, or uses cancelar.
			habilitaPago(false, 0);

			this.btnAceptar.requestFocus();

			this.txtVefectivoguarani.setText(ut.cambDecimal(this.saldo - this.total));
			this.txtVefectivodolar.setText(ut.cambDecimal(ut.aCambio(this.saldo - this.total, 1)));
			this.txtVefectivoreal.setText(ut.cambDecimal(ut.aCambio(this.saldo - this.total, 2)));
			this.txtVefectivopeso.setText(ut.cambDecimal(ut.aCambio(this.saldo - this.total, 3)));
			this.txtVefectivoeuro.setText(ut.cambDecimal(ut.aCambio(this.saldo - this.total, 4)));

			// Change is only offered when it is strictly positive. An exact payment leaves tab 2
			// in its current state.
			if (this.total < this.saldo) {
				this.tpFormaPago.setEnabledAt(2, true);
				this.tpFormaPago.setSelectedIndex(2);
			}
		} else {
			this.txtVefectivoguarani.setText("0,00");
			this.txtVefectivodolar.setText("0,00");
			this.txtVefectivoreal.setText("0,00");
			this.txtVefectivopeso.setText("0,00");
			this.txtVefectivoeuro.setText("0,00");
		}

		// Equality lands here, so calculaFaltante writes zeros computed from total minus saldo
		// rather than the literal 0,00 of the else branch.
		if (this.total >= this.saldo) {
			calculaFaltante();
		} else {

			this.txtFefectivoguarani.setText("0,00");
			this.txtFefectivodolar.setText("0,00");
			this.txtFefectivoreal.setText("0,00");
			this.txtFefectivopeso.setText("0,00");
			this.txtFefectivoeuro.setText("0,00");
		}
	}

	/**
	 * t enables or disables the five inputs. With i = 1 it also sets the checkbox to t, zeroes
	 * every input and reruns all five calculaE* methods, so their previous amounts are subtracted
	 * from saldo and totalefectivo. With i = 0 it only toggles enabling, which is what
	 * calculaVuelto relies on to avoid looping back into itself.
	 */
	private void habilitaEfectivo(boolean t, int i) {
		this.txtDefectivoguarani.setEnabled(t);
		this.txtDefectivodolar.setEnabled(t);
		this.txtDefectivoreal.setEnabled(t);
		this.txtDefectivopeso.setEnabled(t);
		this.txtDefectivoeuro.setEnabled(t);

		if (i == 1) {
			// setSelected does not fire ActionListeners, so this does not re-enter
			// cbEfectivoActionPerformed.
			this.cbEfectivo.setSelected(t);
			this.txtDefectivoguarani.setText("0,00");
			this.txtDefectivodolar.setText("0,00");
			this.txtDefectivopeso.setText("0,00");
			this.txtDefectivoreal.setText("0,00");
			this.txtDefectivoeuro.setText("0,00");

			calculaEGuarani();
			calculaEdolar();
			calculaEreal();
			calculaEpeso();
			calculaEeuro();
		}
	}

	/**
	 * Swaps the old guaraní contribution for the new one and then redraws everything through
	 * calculaVuelto. For example, with a stored 50000 and saldo 80000, typing 70000 gives 80000 -
	 * 50000 + 70000 = 100000, and totalefectivo moves by the same +20000.
	 */
	private void calculaEGuarani() {
		double valor = ut.cambNumero(this.txtDefectivoguarani.getText());
		this.saldo -= this.totaleguarani;
		this.totalefectivo -= this.totaleguarani;
		this.totaleguarani = valor;
		this.saldo += this.totaleguarani;
		this.totalefectivo += this.totaleguarani;
		this.lbTotalefectivo.setText(ut.cambDecimal(this.totalefectivo));
		calculaVuelto();
	}

	/**
	 * Same swap as calculaEGuarani, but both the old and new dollar amounts pass through
	 * ut.aGuarani with index 1 before being added. totaledolar itself keeps the amount as typed,
	 * in dollars.
	 */
	private void calculaEdolar() {
		double valor = ut.cambNumero(this.txtDefectivodolar.getText());
		this.saldo -= ut.aGuarani(this.totaledolar, 1);
		this.totalefectivo -= ut.aGuarani(this.totaledolar, 1);
		this.totaledolar = valor;
		this.saldo += ut.aGuarani(this.totaledolar, 1);
		this.totalefectivo += ut.aGuarani(this.totaledolar, 1);
		this.lbTotalefectivo.setText(ut.cambDecimal(this.totalefectivo));
		calculaVuelto();
	}

	/**
	 * Same swap for real, using index 2.
	 */
	private void calculaEreal() {
		double valor = ut.cambNumero(this.txtDefectivoreal.getText());
		this.saldo -= ut.aGuarani(this.totalereal, 2);
		this.totalefectivo -= ut.aGuarani(this.totalereal, 2);
		this.totalereal = valor;
		this.saldo += ut.aGuarani(this.totalereal, 2);
		this.totalefectivo += ut.aGuarani(this.totalereal, 2);
		this.lbTotalefectivo.setText(ut.cambDecimal(this.totalefectivo));
		calculaVuelto();
	}

	/**
	 * Same swap for peso, using index 3.
	 */
	private void calculaEpeso() {
		double valor = ut.cambNumero(this.txtDefectivopeso.getText());
		this.saldo -= ut.aGuarani(this.totalepeso, 3);
		this.totalefectivo -= ut.aGuarani(this.totalepeso, 3);
		this.totalepeso = valor;
		this.saldo += ut.aGuarani(this.totalepeso, 3);
		this.totalefectivo += ut.aGuarani(this.totalepeso, 3);
		this.lbTotalefectivo.setText(ut.cambDecimal(this.totalefectivo));
		calculaVuelto();
	}

	/**
	 * Same swap for euro, using index 4.
	 */
	private void calculaEeuro() {
		double valor = ut.cambNumero(this.txtDefectivoeuro.getText());
		this.saldo -= ut.aGuarani(this.totaleeuro, 4);
		this.totalefectivo -= ut.aGuarani(this.totaleeuro, 4);
		this.totaleeuro = valor;
		this.saldo += ut.aGuarani(this.totaleeuro, 4);
		this.totalefectivo += ut.aGuarani(this.totaleeuro, 4);
		this.lbTotalefectivo.setText(ut.cambDecimal(this.totalefectivo));
		calculaVuelto();
	}

	/**
	 * Redraws the debt, saldo and exoneration rows from total and saldo, dividing by
	 * ut.getDolar(), getReal(), getPeso() and getEuro() rather than going through ut.aCambio. For
	 * example, a total of 700000 with a dollar rate of 7000 shows 100,00 dollars. It then selects
	 * the ENTREGAS tab and recomputes the shortfall.
	 */
	private void ini() {
		this.lbTotalguarani.setText(ut.cambDecimal(this.total));
		this.lbTotaldolar.setText(ut.cambDecimal(this.total / ut.getDolar()));
		this.lbTotalreal.setText(ut.cambDecimal(this.total / ut.getReal()));
		this.lbTotalpeso.setText(ut.cambDecimal(this.total / ut.getPeso()));
		this.lbTotaleuro.setText(ut.cambDecimal(this.total / ut.getEuro()));

		lbSaldoguarani.setText(ut.cambDecimal(this.saldo));
		this.lbSaldodolar.setText(ut.cambDecimal(this.saldo / ut.getDolar()));
		this.lbSaldoreal.setText(ut.cambDecimal(this.saldo / ut.getReal()));
		this.lbSaldopeso.setText(ut.cambDecimal(this.saldo / ut.getPeso()));
		this.lbSaldoeuro.setText(ut.cambDecimal(this.saldo / ut.getEuro()));

		// The exoneration row shows saldo as it was at this call. Later cash entry does not
		// refresh it, yet cargaPago stores lbExoneradoguarani as the payment's exoneration.
		this.lbExoneradoguarani.setText(ut.cambDecimal(this.saldo));
		this.lbExoneradodolar.setText(ut.cambDecimal(this.saldo / ut.getDolar()));
		this.lbExoneradoreal.setText(ut.cambDecimal(this.saldo / ut.getReal()));
		this.lbExoneradopeso.setText(ut.cambDecimal(this.saldo / ut.getPeso()));
		this.lbExoneradoeuro.setText(ut.cambDecimal(this.saldo / ut.getEuro()));

		this.lbInteres.setText(ut.cambDecimal(this.totalinteres));

		this.tpFormaPago.setSelectedIndex(1);
		calculaFaltante();
	}

	/**
	 * Fills a new payment from the fields and from the text of the labels, so the stored
	 * per-currency totals are the formatted, displayed values parsed back. It ends by booking the
	 * cash ledger rows, so those rows are written before GrabaPago calls DAOPagoventa.alta.
	 */
	private void cargaPago() {
		this.pago = new PagoventaVO();
		this.pago.setNroperacion(this.operacion);
		// The payment code is the highest existing code plus one, read at the moment of saving.
		// InsertarEgreso uses the same code as the ledger reference.
		this.pago.setCodigo(DAOPagoventa.ultimoCod() + 1);
		this.pago.setFecha(this.fecha);
		this.pago.setHora(ut.getHora());
		// Operation type 3 is stored as payment type 4; every other value is stored as 1.
		if (this.tipooperacion == 3) {
			this.pago.setTipooperacion(4);
		} else {
			this.pago.setTipooperacion(1);
		}

		this.pago.setCobrador(this.cobrador);

		String[] temp = new String[2];

		this.pago.setTiptcredito(0);
		this.pago.setNumtcredito("");
		this.pago.setTiptdebito(0);
		this.pago.setNumtdebito("");

		this.pago.setCliente(new ClienteVO());
		this.pago.getCliente().setCedula(this.cliente);
		this.pago.setCaja(ut.nombrePC());
		this.pago.setUsuario(this.usuario);

		// Read back from the label, so this is the saldo as of the last ini, not the current one.
		this.pago.setExoneracion(ut.cambNumero(this.lbExoneradoguarani.getText()));

		this.pago.setTotalgs(ut.cambNumero(this.lbTotalguarani.getText()));
		this.pago.setTotald(ut.cambNumero(this.lbTotaldolar.getText()));
		this.pago.setTotalr(ut.cambNumero(this.lbTotalreal.getText()));
		this.pago.setTotalp(ut.cambNumero(this.lbTotalpeso.getText()));
		this.pago.setTotale(ut.cambNumero(this.lbTotaleuro.getText()));

		// The received amount depends on the operation. Type 1 always stores saldo, even above
		// total. Any other type stores the lesser of saldo and total. For example, with total
		// 100000 and saldo 120000, type 1 stores 120000 and type 3 stores 100000, with foreign
		// amounts computed as total divided by each rate.
		if (this.tipooperacion == 1) {
			this.pago.setMontoreci(this.saldo);
			this.pago.setMontorecid(ut.cambNumero(this.lbSaldodolar.getText()));
			this.pago.setMontorecir(ut.cambNumero(this.lbSaldoreal.getText()));
			this.pago.setMontorecip(ut.cambNumero(this.lbSaldopeso.getText()));
			this.pago.setMontorecie(ut.cambNumero(this.lbSaldoeuro.getText()));
		} else if (this.saldo > this.total) {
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

		// Shortfall and change come from the text fields as displayed, so they carry the rounding
		// of ut.cambDecimal.
		this.pago.setMontofalt(ut.cambNumero(this.txtFefectivoguarani.getText()));
		this.pago.setVuelto(ut.cambNumero(this.txtVefectivoguarani.getText()));
		this.pago.setMoneda(0);
		this.pago.setCotizaciondia(new CotizacionVO());
		this.pago.getCotizaciondia().setDolarventa(ut.getDolar());
		this.pago.getCotizaciondia().setRealventa(ut.getReal());
		this.pago.getCotizaciondia().setPesoventa(ut.getPeso());
		this.pago.getCotizaciondia().setEuroventa(ut.getEuro());

		if (this.cbEfectivo.isSelected())
			this.pago.setEfectivo(1);
		else {
			this.pago.setEfectivo(0);
		}

		this.pago.setTotalefectivo(this.totalefectivo);
		this.pago.setToteguarani(ut.cambNumero(this.txtDefectivoguarani.getText()));
		this.pago.setTotedolar(ut.cambNumero(this.txtDefectivodolar.getText()));
		this.pago.setTotereal(ut.cambNumero(this.txtDefectivoreal.getText()));
		this.pago.setTotepeso(ut.cambNumero(this.txtDefectivopeso.getText()));
		this.pago.setToteeuro(ut.cambNumero(this.txtDefectivoeuro.getText()));
		this.pago.setNota(0);
		// The note flag becomes 1 when the sale header has a non-empty ven_vehiculoentrega. On a
		// query error the flag stays 0 and saving continues.
		try {
			DB.conecta();
			String sql = "Select ven_vehiculoentrega from ventacab where ven_vehiculoentrega<>'' and ven_nro=" + this.operacion;
			DB.executeSQLQuery(sql);
			System.out.println(sql);
			if (DB.resultset.next()) {
				this.pago.setNota(1);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// The note and change breakdowns are always stored as zero. As a result, the net cash in
		// InsertarEgreso equals the amounts typed in the inputs.
		this.pago.setTotalnota(this.totalnota);
		this.pago.setTotnguarani(0.0D);
		this.pago.setTotndolar(0.0D);
		this.pago.setTotnreal(0.0D);
		this.pago.setTotnpeso(0.0D);
		this.pago.setTotneuro(0.0D);
		this.pago.setBorrado(0);
		this.pago.setTotvueguarani(0.0D);
		this.pago.setTotvuedolar(0.0D);
		this.pago.setTotvuereal(0.0D);
		this.pago.setTotvuepeso(0.0D);
		this.pago.setTotvueeuro(0.0D);
		this.pago.setNrosuboperacion(this.numcuota);
		this.pago.setPven_deposito(this.conf.getPc_deposito());

		// Ledger rows are written from here, as part of building the payment, before GrabaPago
		// persists it.
		InsertarEgreso(this.pago);
	}

	/**
	 * Looks up the customer's name for the ledger text, with the identity card escaped by literal,
	 * and then books one row per currency whose net amount is not zero.
	 */
	private void InsertarEgreso(PagoventaVO pago) {
		ClienteVO cliente = new ClienteVO();
		cliente = DAOCliente.buscarClienteSQL(
				"select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"
						+ literal(ut.trim(pago.getCliente().getCedula())) + "'");

		String nombre = cliente.getNombre().trim() + " " + cliente.getApellido();
		// Net cash per currency is the amount entered minus the change recorded for that currency.
		// cargaPago sets that change to 0, so the net equals the amount entered.
		double guarani = pago.getToteguarani() - pago.getTotvueguarani();
		double dolar = pago.getTotedolar() - pago.getTotvuedolar();
		double real = pago.getTotereal() - pago.getTotvuereal();
		double peso = pago.getTotepeso() - pago.getTotvuepeso();
		double euro = pago.getToteeuro() - pago.getTotvueeuro();

		// Nothing is booked unless the payment is flagged as cash.
		if (pago.getEfectivo() == 1) {
			if (guarani > 0.0D) {
				// A positive net becomes an inflow row, with currency code 1 to 5 in the order
				// guaraní, dollar, real, peso, euro, dated with fecha and attributed to usuariop.
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE " + nombre.trim(), 1, guarani, 0.0D, this.usuariop, this.fecha);
			} else if (guarani < 0.0D) {
				// A negative net is booked as an outflow of its absolute value. A zero net books
				// nothing.
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0.0D, guarani * -1.0D, this.usuariop, this.fecha);
			}

			if (dolar > 0.0D) {
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE " + nombre.trim(), 2, dolar, 0.0D, this.usuariop, this.fecha);
			} else if (dolar < 0.0D) {
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0.0D, dolar * -1.0D, this.usuariop, this.fecha);
			}

			if (real > 0.0D) {
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE " + nombre.trim(), 3, real, 0.0D, this.usuariop, this.fecha);
			} else if (real < 0.0D) {
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0.0D, real * -1.0D, this.usuariop, this.fecha);
			}

			if (peso > 0.0D) {
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE " + nombre.trim(), 4, peso, 0.0D, this.usuariop, this.fecha);
			} else if (peso < 0.0D) {
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0.0D, peso * -1.0D, this.usuariop, this.fecha);
			}

			if (euro > 0.0D) {
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "COBRO POR VENTA DE " + nombre.trim(), 5, euro, 0.0D, this.usuariop, this.fecha);
			} else if (euro < 0.0D)
				DAOIngresoEgreso.insertarConFecha("VENTA", pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0.0D, euro * -1.0D, this.usuariop, this.fecha);
		}
	}

	/**
	 * Entry point for loading the amount due with a starting saldo, interest, credit and
	 * instalment data, followed by ini. It does not assign tipooperacion, so the stock and credit
	 * branches of GrabaPago depend on that field's earlier value.
	 */
	public void pagaCliente(int operacions, int numcredito, int usuarion, int vendedor, int cobradors, double totals, double saldos, int numcuot, String cli, double interes, String fecha) {
		this.operacion = operacions;
		this.crednum = numcredito;
		this.usuario = usuarion;
		this.usuariop = this.usuario;
		this.cobrador = cobradors;
		this.total = totals;
		this.saldo = saldos;
		this.numcuota = numcuot;
		this.cliente = cli;
		this.totalinteres = interes;
		this.fecha = fecha;
		ini();
	}

	/**
	 * Persists the payment built by cargaPago. Everything after that, including cheques, stock,
	 * the instalment and credit updates, the sale confirmation and the dispose, runs only when
	 * DAOPagoventa.alta returns true; otherwise the dialog stays open.
	 */
	public void GrabaPago() {
		cargaPago();

		if (DAOPagoventa.alta(this.pago)) {
			// Each cheque is stamped with the user, the new payment code and the customer before
			// being saved.
			if ((this.cheques != null) && (this.pago.getCheque() == 1)) {
				for (int i = 0; i < this.cheques.size(); i++) {
					ChequeVO cheque = (ChequeVO) this.cheques.get(i);
					cheque.setUsuario(this.usuario);
					cheque.setNumoperacion(this.pago.getCodigo());
					cheque.setCodpersona(this.cliente);
					DAOChequereci.abmCheque(cheque);
				}
			}
			// Type 1 only moves stock.
			if (this.tipooperacion == 1) {
				actualizaStock(this.operacion);
			}
			// Type 3 settles instalment 0 of the sale: it marks it paid on fecha, writes a receipt
			// line for total, adds total to the instalment's delivered amount, reduces the credit,
			// recomputes the customer's debt and moves stock.
			if (this.tipooperacion == 3) {
				VentacoutVO cuota = DAOVentacuota.Busca2("select * from vencuota where vcta_numventa = " + this.operacion + " and vcta_numcuota = 0");
				cuota.setFechapago(this.fecha);
				cuota.setPagado(1);

				String sql = "";

				// The receipt line is dated with ut.fechaActual(), not with the fecha passed in,
				// and records the full total rather than the cash received.
				sql = sql.concat("insert into det_recibo (dr_nropago, dr_nrocuota, dr_monto, dr_fecha, dr_numcredito)values(" + this.pago.getCodigo() + ", " + cuota.getNumcuota() + ", " + this.total + ", '" + ut.fechaActual() + "', " + cuota.getNumcredito() + ");");
				ut.executeSQL(sql);

				// The delivered amount accumulates. For example, 200000 already delivered plus a
				// total of 300000 stores 500000.
				cuota.setEntregado(this.total + cuota.getEntregado());

				DAOVentacuota.updateCuota(cuota);

				VentacredVO credito = new VentacredVO();
				credito.setCliente(new ClienteVO());
				credito.getCliente().setCedula(this.cliente);
				credito.setCodigo(cuota.getNumcredito());
				credito = DAOVentacred.Busca(credito);

				// Only the code, customer, entrega, saldo and cancelado are set on the object sent
				// to updateCredito.
				VentacredVO credact = new VentacredVO();
				credact.setCodigo(credito.getCodigo());
				credact.setCliente(new ClienteVO());
				credact.getCliente().setCedula(this.cliente);
				credact.setEntrega(credito.getEntrega() + this.total);
				credact.setSaldo(credito.getSaldo() - this.total);

				// The credit is marked cancelled only on an exact zero. For example, saldo 500000
				// less a total of 500000 gives 1, while 500000 less 300000 leaves 200000 and gives
				// 0.
				if (credact.getSaldo() == 0.0D)
					credact.setCancelado(1);
				else {
					credact.setCancelado(0);
				}
				DAOVentacred.updateCredito(credact);
				// Runs after the credit update, so the recomputed debt already includes this
				// payment.
				saldoCli(this.cliente);

				actualizaStock(this.operacion);
			}
			// This local utGen shadows the static ut for the rest of the method.
			utGen ut = new utGen();
			// After any successful save, the sale is confirmed and its type set to 1, whatever the
			// operation type was.
			ut.executeSQL("UPDATE ventacab SET ven_confirmado=1, ven_tipo=1 WHERE ven_nro=" + this.operacion);
			dispose();
		}
	}

	/**
	 * After a yes answer, it saves only when the cash covers the amount due; otherwise it asks for
	 * the full amount and nothing is written.
	 */
	private void confirmaPago() {
		DialogoAviso d = new DialogoAviso(this, true, "Confirmar Cobro?");
		d.show();
		if (d.getReturnStatus() == 1)
			if (ut.cambNumero(ut.cambDecimal(this.saldo)) >= ut.cambNumero(ut.cambDecimal(this.total))) {
				GrabaPago();

				// GrabaPago does not report failure, so the reservation rows are deleted even when
				// the payment insert was rejected.
				LiberarProducto(this.operacion);
			} else {
				JOptionPane.showMessageDialog(null, "Favor introducir valor total a pagar!!!");
			}
	}

	public void actualizaCred() {
	}

	/**
	 * Recomputes the customer's debt as the sum of venc_saldo over their credits that are neither
	 * deleted nor cancelled, and stores it with DAOCliente.actDeuda. The identity card is bound as
	 * a parameter and compared trimmed.
	 */
	private void saldoCli(String ced) {
		double totsaldo = 0.0D;
		Connection con = null;
		try {
			con = Conexion.conectar();
			String sql = "select venc_saldo from ventacre where trim(venc_cliente)=? and venc_borrado = 0 and venc_cancelado = 0";

			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, ut.trim(ced));
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				totsaldo += rs.getDouble("venc_saldo");
			}
			rs.close();
			ps.close();
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				if (con != null) {
					con.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs even after a query error, in which case it stores the sum collected so far, which
		// is 0 if the query failed.
		DAOCliente.actDeuda(totsaldo, ced);
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal. String.valueOf
	 * turns a null into the text null.
	 */
	private static String literal(String valor) {
		return String.valueOf(valor).replace("'", "''");
	}

	/**
	 * Returns the unpaid, non-deleted instalments of one credit, ordered by instalment number. It
	 * returns null after showing a message if anything fails, and the shared DB connection is
	 * closed in every case.
	 */
	public static List<VentacoutVO> listaCuotas(int cred) {
		try {
			DB.conecta();
			List<VentacoutVO> lista = new ArrayList<>();

			String busca = "select * from vencuota where vcta_nrocredito=" + cred + "and vcta_pagado=0 and vcta_borrado = 0 order by vcta_numcuota";
			DB.executeSQLQuery(busca);

			while (DB.resultset.next()) {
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
			JOptionPane.showMessageDialog(null, "Error al listar cuotas de cliente");
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		return null;
	}

	@Override
	public void lPago(double totalventa, int usuario, int numventa, String cliente, int tipoperacion, String fecha) {
		this.operacion = numventa;
		this.usuario = usuario;
		this.tipooperacion = tipoperacion;
		this.total = totalventa;
		this.saldo = 0.0D;
		this.cliente = cliente;
		this.fecha = fecha;
		ini();
	}

	@Override
	public void confirmaVenta(int tipventa, int usuario, int vendedor, double vuelto, double efectivo, int legal) {
	}

	/**
	 * Records a history row per sold item and then lowers product and deposit stock, all on one
	 * connection. A sale type above 1 is labelled Venta Credito in the history. Each batch has its
	 * own try, so a failed history batch still lets stock be reduced, and the sale is marked
	 * confirmed at the end either way.
	 */
	private void actualizaStock(int venta) {
		this.lis = DAOVenta.listaDetalle(venta);
		VentacabVO ventacab = DAOVenta.BuscaVenta(venta);

		String movimiento = "Venta Contado";
		if (ventacab.getTipoventa() > 1) {
			movimiento = "Venta Credito";
		}

		Connection con = null;
		try {
			con = Conexion.conectar();

			try {
				// The previous stock is the sum of depstock quantities for the product, evaluated
				// by the database at insert time, and the new stock is that sum minus the sold
				// quantity. For example, 10 in stock and 3 sold records 10 and 7.
				PreparedStatement psHistorial = con.prepareStatement("insert into historial_producto(hp_movimiento, hp_cantidad, hp_stockant, hp_stockact, hp_pcosto, hp_pventa, hp_codigocp,hp_nrooperacion, hp_usuario, hp_maquina, hp_codprod)values(?, ?, coalesce((select sum(sto_cantidad) from depstock where sto_codprod = ?), 0), coalesce((select sum(sto_cantidad) from depstock where sto_codprod = ?), 0) - ?, (select pro_coststo from productos where pro_codori = ?), ?, ?, " + venta + ", " + Conexion.getUsua().getCodigo() + ", ?, ?)");
				for (int i = 0; i < this.lis.size(); i++) {
					VentadetVO vent = (VentadetVO) this.lis.get(i);
					String codigo = vent.getProducto().getCodorigen();
					psHistorial.setString(1, movimiento);
					psHistorial.setDouble(2, vent.getCantidad());
					psHistorial.setString(3, codigo);
					psHistorial.setString(4, codigo);
					psHistorial.setDouble(5, vent.getCantidad());
					psHistorial.setString(6, codigo);
					psHistorial.setDouble(7, vent.getPrecioventa());
					psHistorial.setString(8, ventacab.getCliente().getCedula());
					psHistorial.setString(9, ut.nombrePC());
					psHistorial.setString(10, codigo);
					psHistorial.addBatch();
				}
				// This batch runs before the stock updates below, so its subqueries see the stock
				// before this sale.
				psHistorial.executeBatch();
				psHistorial.close();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, e.getMessage());
				e.printStackTrace();
			}

			try {
				// Product stock never drops below zero. For example, a stock of 2 with 3 sold
				// becomes 0, while a stock of 5 with 3 sold becomes 2.
				PreparedStatement psProducto = con.prepareStatement("update productos set pro_Stock=CASE WHEN ((pro_stock-?) >0) then (pro_stock-?)  else 0 END where UPPER(pro_codori)=? and pro_borrado=0");
				// Deposit stock is reduced by the full quantity, with no floor, for the matching
				// product and lot in the deposit configured in conf.
				PreparedStatement psDeposito = con.prepareStatement("update depstock set sto_cantidad= sto_cantidad -(?)   where UPPER(sto_codprod)=?  and UPPER(sto_lote)=? and sto_deposito=" + this.conf.getPc_deposito());
				for (int i = 0; i < this.lis.size(); i++) {
					VentadetVO vent = (VentadetVO) this.lis.get(i);

					psProducto.setDouble(1, vent.getCantidad());
					psProducto.setDouble(2, vent.getCantidad());
					psProducto.setString(3, vent.getProducto().getCodorigen().toUpperCase().trim());
					psProducto.addBatch();

					psDeposito.setDouble(1, vent.getCantidad());
					psDeposito.setString(2, ut.trim(vent.getProducto().getCodorigen()).toUpperCase());
					psDeposito.setString(3, ut.trim(vent.getStock().getLote()));
					psDeposito.addBatch();
				}
				psProducto.executeBatch();
				psDeposito.executeBatch();
				psProducto.close();
				psDeposito.close();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, e.getMessage());
				e.printStackTrace();
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				if (con != null) {
					con.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Runs after both batches whatever their outcome, and again through GrabaPago's own
		// confirmation update.
		ut.executeSQL("update ventacab set ven_confirmado = 1 where ven_nro =" + venta + ";");
	}

	/**
	 * Loads the sale's non-deleted detail lines joined to products by trimmed, upper-cased code.
	 * It returns null after showing a message on failure, and always closes the shared DB
	 * connection.
	 */
	private List<VentadetVO> buscaDet(int numero) {
		try {
			List<VentadetVO> list = new ArrayList<>();
			double totit = 0.0D;
			double tot = 0.0D;
			DB.conecta();
			String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, det_descuento, det_lote, det_total, pro_detalle, pro_imppro, pro_vehiculo, pro_iva from ventadet left join productos on trim(upper(det_codprod))= trim(upper(pro_codori)) where det_nro=" + numero + " and det_borrado=0";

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

				list.add(ven);
			}
			return list;
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e.getMessage());
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		return null;
	}

	/**
	 * Prints the sale as internal-note pages of up to 17 lines each. Each page sums only its own
	 * lines and is sent straight to the printer through runReportNotaOxigen.
	 */
	private void impNota(int ventas) {
		List<VentadetVO> list = buscaDet(ventas);
		VentacabVO venta = buscaVenta(ventas);
		PagoventaVO pagos = DAOPagoventa.PagventaSQL("select pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito, pven_nota from pagoventa where (pven_tipventa =1 or pven_tipventa = 2 or pven_tipventa = 3)  and pven_numventa = " + ventas);

		String formpago = "";
		int fpago = 0;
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
			formpago = "TARGETA D\u00c9BITO";
		}
		if (pagos.getTcredito() == 1) {
			fpago++;
			formpago = "TARJETA CR\u00c9DITO";
		}
		if (pagos.getNota() == 1) {
			fpago++;
			formpago = "NOTA CR\u00c9DITO";
		}
		if (fpago > 1) {
			formpago = "VARIOS";
		}

		int numfact = 1;

		// The page count grows by one for every 17 items, capped at 10. For example, 17 items give
		// 1 page, 18 give 2, and 40 give 3, so the pages cover at most the first 170 items.
		int ci = 17;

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
		// ind is the offset of the current page's first item, advanced by 17 after each page.
		int ind = 0;
		for (int i = 1; i <= numfact; i++) {
			double totexenta = 0.0D;
			double totiva5 = 0.0D;
			double totiva10 = 0.0D;
			double totfact = 0.0D;
			double totitem = 0.0D;

			List<String[]> lis = new ArrayList<>();
			for (int pro = 0; (pro + ind < list.size()) && (pro < ci); pro++) {
				double exenta = 0.0D;
				double iva5s = 0.0D;
				double iva10s = 0.0D;
				int iva = 0;
				// The item's own tax rate is used only for tourist-register sales; otherwise every
				// item counts as exempt.
				if (venta.getVen_regturista() != 0) {
					iva = ((VentadetVO) list.get(ind + pro)).getIva();
				}

				if (iva == 0) {
					exenta += ((VentadetVO) list.get(ind + pro)).getTotalitem();
				}
				if (iva == 5) {
					iva5s += ((VentadetVO) list.get(ind + pro)).getTotalitem();
				}
				if (iva == 10) {
					iva10s += ((VentadetVO) list.get(ind + pro)).getTotalitem();
				}

				totitem += ((VentadetVO) list.get(ind + pro)).getCantidad();
				totfact += ((VentadetVO) list.get(ind + pro)).getTotalitem();

				totiva5 += iva5s;
				totiva10 += iva10s;
				totexenta += exenta;

				// Row columns are code, trimmed description, quantity, unit price and line total,
				// with price and total converted through ut.aCambio using the sale currency minus
				// one.
				String[] dat = { ((VentadetVO) list.get(ind + pro)).getProducto().getCodorigen(), ((VentadetVO) list.get(ind + pro)).getProducto().getDetalle().trim(), ut.cambDecimal(((VentadetVO) list.get(ind + pro)).getCantidad()), ut.cambDecimal(ut.aCambio(((VentadetVO) list.get(ind + pro)).getPrecioventa(), venta.getMoneda() - 1)), ut.cambDecimal(ut.aCambio(((VentadetVO) list.get(ind + pro)).getTotalitem(), venta.getMoneda() - 1)) };

				lis.add(dat);
			}

			ClienteVO clientedat = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='" + literal(ut.trim(venta.getCliente().getCedula())) + "'");

			String[] datos = new String[22];

			EmpleadoVO guia = DAOEmpleado.buscaEmpl(venta.getVen_guia());
			String nombreguia = guia.getNombre();
			// A guide name longer than six characters is cut to its first five. For example,
			// ABCDEFG becomes ABCDE.
			if ((nombreguia != null) && (nombreguia.length() > 6)) {
				nombreguia = nombreguia.substring(0, 5);
			}
			datos[0] = (String.valueOf(venta.getVen_guia()) + "/" + nombreguia);

			datos[1] = "NOTA INTERNA";
			datos[2] = String.valueOf(venta.getCodigo());
			datos[3] = (clientedat.getNombre().trim() + " " + clientedat.getApellido().trim());
			datos[4] = (venta.getFecha() + " " + venta.getHora());

			if (clientedat != null) {
				datos[5] = clientedat.getDireccion().trim().toUpperCase();
				datos[7] = (clientedat.getRuc().trim() + " - " + clientedat.getDiv().trim());
			}
			String tipo = "";
			if (venta.getTipoventa() == 1) {
				tipo = "CONT.";
			}
			if (venta.getTipoventa() == 2) {
				tipo = "CRE.";
			}
			if (venta.getTipoventa() == 3) {
				tipo = "CRE.";
			}
			datos[6] = monedausada(venta.getMoneda());

			EmpleadoVO emp = DAOEmpleado.buscaEmpl(venta.getVendedor());

			// A seller name longer than nine characters is cut to its first eight.
			if ((emp.getNombre() != null) && (emp.getApellido() != null)) {
				String nombre = ut.trim(emp.getNombre());
				if (nombre.length() > 9) {
					nombre = nombre.substring(0, 8);
				}
				datos[8] = (emp.getCodigo() + "-" + nombre);
			} else {
				datos[8] = "";
			}

			datos[9] = ut.cambDecimal(totfact);

			// With a guide, the guide amount string from calculaGuia is used; without one,
			// calculaTotalsinguia is used.
			if (venta.getVen_guia() > 0)
				datos[10] = calculaGuia(venta.getCodigo(), venta.getVen_guia(), venta.getVen_montoguia());
			else {
				datos[10] = calculaTotalsinguia(venta.getCodigo());
			}

			datos[11] = ut.cambDecimal(ut.aCambio(totfact, venta.getMoneda() - 1));

			datos[12] = ut.nombrePC();

			datos[13] = ut.trim(clientedat.getTelefono());

			runReportNotaOxigen(lis, datos);

			ind += ci;
		}
	}

	/**
	 * Reads the sale header joined to its customer and payment, and returns null with a message
	 * when the sale is missing or the query fails. The total comes from the payment's
	 * pven_totalgs.
	 */
	private VentacabVO buscaVenta(int numero) {
		try {
			DB.conecta();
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
			}

			JOptionPane.showMessageDialog(null, "Factura no encontrada!!! ");
			return null;
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(null, "Error al buscar venta : " + e.getMessage());
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		return null;
	}

	/**
	 * Fills the compiled report with the header parameters and the page's rows and prints it. A
	 * missing report file ends the JVM with status 2, and a report that fails to load ends it with
	 * status 3.
	 */
	private void runReportNotaOxigen(List<String[]> list, String[] datos) {
		try
		{
			URL master = getClass().getResource("/reportes/reportNotaGenericOxigen.jasper");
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
			ParametroVO p = DAOParametro.busca();
			parametro.put("razon", ut.trim(p.getRazon()));
			parametro.put("telefonoemp", ut.trim(p.getTelefono()));
			parametro.put("telefono", datos[13]);

			// Row source for the report. The index starts at -1 and next() pre-increments it, so
			// the first call moves to row 0 and the call after the last row returns false.
			JRDataSource data = new JRDataSource() {
				int inddet = -1;

				public boolean next() throws JRException {
					return ++this.inddet < list.size();
				}

				public Object getFieldValue(JRField jrf) throws JRException
				{
					Object value = null;
					if ("codigo".equals(jrf.getName())) {
						value = ((String[])list.get(this.inddet))[0];
					}
					if ("descripcion".equals(jrf.getName())) {
						String des = "";
						// Each descripcion line is built from fixed-width columns, each truncated
						// or right-padded with spaces: code 15, description 33, quantity 5, price
						// 10, total 10.
						if (FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[1]).length() > 33) {
							des = FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[1]).substring(0, 33);
						} else {
							des = ((String[])list.get(this.inddet))[1];
							while (des.length() < 33) {
								des = des + " ";
							}
						}
						String cod = "";
						if (FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[0]).length() > 15) {
							cod = FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[0]).substring(0, 15);
						} else {
							cod = FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[0]);
							while (cod.length() < 15) {
								cod = cod + " ";
							}
						}
						String cant = "";
						if (FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[2]).length() > 5) {
							cant = ((String[])list.get(this.inddet))[2].substring(0, 5);
						} else {
							cant = FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[2]);
							while (cant.length() < 5) {
								cant = cant + " ";
							}
						}
						String pre = "";
						if (FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[3]).length() > 10) {
							pre = ((String[])list.get(this.inddet))[3].substring(0, 10);
						} else {
							pre = FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[3]);
							while (pre.length() < 10) {
								pre = pre + " ";
							}
						}
						String tot = "";
						if (FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[4]).length() > 10) {
							tot = ((String[])list.get(this.inddet))[4].substring(0, 10);
						} else {
							tot = FormMostrarEntrega.ut.trim(((String[])list.get(this.inddet))[4]);
							while (tot.length() < 10) {
								tot = tot + " ";
							}
						}

						// The columns are joined with 2, 3, 2 and 2 spaces. For example, code AB12
						// is padded to AB12 plus 11 spaces before its two-space separator.
						value = cod + "  " + des + "   " + cant + "  " + pre + "  " + tot;
					}
					if ("cantidad".equals(jrf.getName())) {
						value = ((String[])list.get(this.inddet))[2];
					}
					if ("precio".equals(jrf.getName())) {
						value = ((String[])list.get(this.inddet))[3];
					}
					if ("subtotal".equals(jrf.getName())) {
						value = ((String[])list.get(this.inddet))[4];
					}
					return value;
				}
			};
			JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport, parametro, data);

			boolean dialogoImpresion = false;

			// false suppresses the print dialog, so the report goes straight to the default
			// printer.
			JasperPrintManager.printReport(jasperPrint, dialogoImpresion);
		} catch (Exception j) {
			System.out.println("Mensaje de Error:" + j.getMessage());
			j.printStackTrace();
		}
	}

	/**
	 * Returns instalment 0's total for the sale, or 0 when it has none or when the query fails.
	 */
	private double busEntrega(int numventa) {
		try {
			Connection con = Conexion.conectar();

			String sql = "select vcta_totcuota from vencuota where vcta_numventa = " + numventa + " and vcta_numcuota = 0";
			PreparedStatement ps = con.prepareStatement(sql);
			ResultSet rs = ps.executeQuery();

			double entrega = 0.0D;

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
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error al busar entrega !!");
			e.printStackTrace();
		}
		return 0.0D;
	}

	/**
	 * Rewrites the row labels so that the configured base currency comes first and swaps places
	 * with the slot it normally occupies. For example, setting 2 puts REAL first and GUARANI
	 * third. Any setting outside 0 to 4 leaves the names empty, so the labels read just TOTAL.
	 */
	private void cmbMoneda()
	{
		try {
			String moneda1 = "";
			String moneda2 = "";
			String moneda3 = "";
			String moneda4 = "";
			String moneda5 = "";
			if (this.conf.getPc_moneda() == 0) {
				moneda1 = "GUARANI";
				moneda2 = "DOLAR";
				moneda3 = "REAL";
				moneda4 = "PESO";
				moneda5 = "EURO";
			}
			if (this.conf.getPc_moneda() == 1) {
				moneda1 = "DOLAR";
				moneda2 = "GUARANI";
				moneda3 = "REAL";
				moneda4 = "PESO";
				moneda5 = "EURO";
			}
			if (this.conf.getPc_moneda() == 2) {
				moneda1 = "REAL";
				moneda2 = "DOLAR";
				moneda3 = "GUARANI";
				moneda4 = "PESO";
				moneda5 = "EURO";
			}
			if (this.conf.getPc_moneda() == 3) {
				moneda1 = "PESO";
				moneda2 = "DOLAR";
				moneda3 = "REAL";
				moneda4 = "GUARANI";
				moneda5 = "EURO";
			}
			if (this.conf.getPc_moneda() == 4) {
				moneda1 = "EURO";
				moneda2 = "DOLAR";
				moneda3 = "REAL";
				moneda4 = "PESO";
				moneda5 = "GUARANI";
			}

			this.lbMoneda1Total.setText("TOTAL " + moneda1);
			this.lbMoneda2Total.setText("TOTAL " + moneda2);
			this.lbMoneda3Total.setText("TOTAL " + moneda3);
			this.lbMoneda4Total.setText("TOTAL " + moneda4);
			this.lbMoneda5Total.setText("TOTAL " + moneda5);

			this.lbMoneda1Cobrado.setText("TOTAL " + moneda1);
			this.lbMoneda2Cobrado.setText("TOTAL " + moneda2);
			this.lbMoneda3Cobrado.setText("TOTAL " + moneda3);
			this.lbMoneda4Cobrado.setText("TOTAL " + moneda4);
			this.lbMoneda5Cobrado.setText("TOTAL " + moneda5);

			this.lbMoneda1Efectivo.setText(moneda1);
			this.lbMoneda2Efectivo.setText(moneda2);
			this.lbMoneda3Efectivo.setText(moneda3);
			this.lbMoneda4Efectivo.setText(moneda4);
			this.lbMoneda5Efectivo.setText(moneda5);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Error al cambiar moneda!!!!");
			e.printStackTrace();
		}
	}

	/**
	 * Marks the sale as invoiced and then prints it on legal forms of up to 10 lines per page
	 * through ImprimirLegal. Items whose pro_imppro is not 0 are left out, and each item's share
	 * of the sale discount is subtracted from its tax bucket.
	 */
	private void impLegalSiscocentro(int ventas) {
		List<VentadetVO> list = buscaDet(ventas);
		VentacabVO venta = buscaVenta(ventas);

		// The invoiced flag is written before anything is printed, so it is set even if printing
		// fails later.
		ut.executeSQLB("update ventacab set ven_factura = 1 where ven_nro = " + ventas);

		int numfact = 1;

		int ci = 10;

		if ((this.conf.getPc_empresa() == 20) || (this.conf.getPc_empresa() == 7)) {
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
		int i = 1;
		int ind = 0;
		int factseleccionada = -1;

		// Only for company code 0, and only when there is more than one page, is the user asked
		// for a page number. Anything outside 0 to numfact, or anything that is not a number,
		// becomes -1.
		if ((this.conf.getPc_empresa() == 0) && (numfact > 1)) {
			try {
				String mensaje = "Favor seleccionar numer de factura a imprimir \nTodos - 0\n";
				for (int j = 1; j <= numfact; j++) {
					mensaje = mensaje + j + " - Pagina " + j + "\n";
				}
				factseleccionada = Integer.parseInt(JOptionPane.showInputDialog(mensaje));
				if ((factseleccionada > numfact) || (factseleccionada < 0))
					factseleccionada = -1;
			}
			catch (Exception ex) {
				factseleccionada = -1;
			}
		}
		// The currency index is the sale currency minus one, and anything above 1 falls back to 0.
		int moneda = venta.getMoneda() - 1;
		if (moneda > 1) {
			moneda = 0;
		}

		for (; i <= numfact; i++) {
			if (this.conf.getPc_empresa() != 0) {
			}
			double totexenta = 0.0D;
			double totiva5 = 0.0D;
			double totiva10 = 0.0D;
			double totfact = 0.0D;

			List<String[]> lis = new ArrayList<>();
			for (int pro = 0; (pro + ind < list.size()) && (pro < ci); pro++) {
				if (((VentadetVO) list.get(ind + pro)).getProducto().getPro_imppro() == 0) {
					double exenta = 0.0D;
					double iva5s = 0.0D;
					double iva10s = 0.0D;
					// The item's share of the discount is its net amount over the gross sale. For
					// example, 2 units at 50000 with no item discount, a payment total of 180000
					// and a discount of 20000 give porcent = 100000 * 100 / 200000 = 50 and desp =
					// 10000.
					double porcent = ((VentadetVO) list.get(ind + pro)).getCantidad() * (((VentadetVO) list.get(ind + pro)).getPrecioventa() - ((VentadetVO) list.get(ind + pro)).getDescuentoitem()) * 100.0D / (venta.getPago().getTotalgs() + venta.getDescuento());
					double desp = venta.getDescuento() * porcent / 100.0D;

					// Without the tourist flag the item's rate is forced to 0, so its discounted
					// amount goes to the exempt column.
					if (venta.getVen_regturista() == 0) {
						((VentadetVO) list.get(ind + pro)).setIva(0);
					}
					if (((VentadetVO) list.get(ind + pro)).getIva() == 0) {
						exenta = exenta + ((VentadetVO) list.get(ind + pro)).getTotalitem() - desp;
					}
					if (((VentadetVO) list.get(ind + pro)).getIva() == 5) {
						iva5s = iva5s + ((VentadetVO) list.get(ind + pro)).getTotalitem() - desp;
					}
					if (((VentadetVO) list.get(ind + pro)).getIva() == 10) {
						iva10s = iva10s + ((VentadetVO) list.get(ind + pro)).getTotalitem() - desp;
					}

					totfact += ((VentadetVO) list.get(ind + pro)).getTotalitem();

					totiva5 += iva5s;
					totiva10 += iva10s;
					totexenta += exenta;

					String[] dat = { ((VentadetVO) list.get(ind + pro)).getProducto().getCodorigen(), ut.redondeo(((VentadetVO) list.get(ind + pro)).getCantidad()), ((VentadetVO) list.get(ind + pro)).getProducto().getDetalle().trim(), ut.redondeo(ut.aCambio(((VentadetVO) list.get(ind + pro)).getPrecioventa(), moneda)), ut.redondeo(ut.aCambio(exenta, moneda)), ut.redondeo(ut.aCambio(iva5s, moneda)), ut.redondeo(ut.aCambio(iva10s, moneda)) };

					lis.add(dat);
				}
			}
			ImprimirLegal l = new ImprimirLegal();
			// One legal print per page, with that page's exempt, 5 percent, 10 percent and total
			// amounts converted to the chosen currency.
			l.legalSiscoCentro(lis, venta.getCliente().getCedula(), venta.getTipoventa(), ut.aCambio(totexenta, moneda), ut.aCambio(totiva5, moneda), ut.aCambio(totiva10, moneda), ut.aCambio(totfact, moneda), venta.getCodigo(), moneda);

			ind += ci;
		}
	}

	/**
	 * Works out the guide's amount and the purchase cost of the sale and returns them as one
	 * marked-up string for the printed note. For guide type 3 the profit percentage is cut by 5
	 * points.
	 */
	private String calculaGuia(int numero, int guia, double montoguia)
	{
		String total = "";
		int tipoguia = tipoguia(guia);
		double porcentaje = porcentajeguia(guia);
		if (tipoguia == 3) {
			porcentaje -= 5.0D;
		}
		try {
			List<VentadetVO> list = new ArrayList<>();
			double totalventa = 0.0D;
			double totalcompra = 0.0D;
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
				// The sale and purchase totals both weight by quantity. For example, 2 units sold
				// at 100000 with a cost of 60000 add 200000 and 120000, so the profit from that
				// line is 80000.
				totalventa += ven.getPrecioventa() * ven.getCantidad();
				totalcompra += ven.getProducto().getCostototal() * ven.getCantidad();
				list.add(ven);
			}
			double ganancia = totalventa - totalcompra;

			double totalguia = 0.0D;
			// A fixed guide amount on the sale takes precedence; only when it is not positive is
			// the amount derived from the profit and the guide's percentage through ut.calculaPor.
			if (montoguia > 0.0D)
				totalguia = montoguia;
			else {
				totalguia = ut.calculaPor(ganancia, porcentaje);
			}

			// Guide amount and purchase total, padded with random characters for the printed note
			total = randonalfa(4) + redondeooxigen(ut.cambDecimal(totalguia)) + "/" + randonalfa(2) + ut.cambDecimal(totalcompra).replace(",", "#") + randonalfa(2);
			return total;
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e.getMessage());
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		// Reached only after a failure, so callers get null instead of a string.
		return null;
	}

	/**
	 * Builds a string of the requested length from the 36 digits and capital letters.
	 */
	private String randonalfa(int longitud)
	{
		String[] diccionario = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

		// A new Random seeded with the current milliseconds is made on each call, so calls within
		// the same millisecond return the same characters.
		Random random = new Random(System.currentTimeMillis());
		String cadena = "";
		for (int i = 0; i < longitud; i++) {
			cadena = cadena + diccionario[random.nextInt(diccionario.length)];
		}
		return cadena;
	}

	/**
	 * Returns the guide's emp_porcxutilidad, or 0 when the employee is not found or the query
	 * fails.
	 */
	private double porcentajeguia(int guia)
	{
		double p = 0.0D;
		try {
			Connection con = Conexion.conectar();
			String sql = "select emp_porcxutilidad from empleado where emp_nro = " + guia;
			PreparedStatement ps = con.prepareStatement(sql);
			ResultSet rs = ps.executeQuery();

			if (rs.next()) {
				p = rs.getDouble("emp_porcxutilidad");
			} else {
				p = 0.0D;
			}
			ps.close();
			rs.close();
			con.close();

			return p;
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Error al buscar porcentaje de guia");
		}return 0.0D;
	}

	/**
	 * Returns the guide's emp_tiptrabajo, or 0 when the employee is not found or the query fails.
	 * Its error message is the same as porcentajeguia's.
	 */
	private int tipoguia(int guia)
	{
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
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Error al buscar porcentaje de guia");
		}return 0;
	}

	/**
	 * Variant of calculaGuia for sales without a guide. It returns 6 random characters, a slash, 2
	 * random characters, the purchase total with commas replaced by #, and 2 more random
	 * characters, or null on failure.
	 */
	private String calculaTotalsinguia(int numero)
	{
		String total = "";
		try {
			List<VentadetVO> list = new ArrayList<>();
			double totalventa = 0.0D;
			double totalcompra = 0.0D;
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
				totalventa += ven.getPrecioventa();
				totalcompra += ven.getProducto().getCostototal() * ven.getCantidad();
				list.add(ven);
			}
			double ganancia = totalventa - totalcompra;

			total = randonalfa(6) + "/" + randonalfa(2) + ut.cambDecimal(totalcompra).replace(",", "#") + randonalfa(2);
			return total;
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e.getMessage());
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		return null;
	}

	/**
	 * Maps a sale currency from 1 to 5 to its two-letter code in the same reordered sequence that
	 * cmbMoneda uses. Any other value returns an empty string.
	 */
	private String monedausada(int moneda)
	{
		try
		{
			String moneda1 = "";
			String moneda2 = "";
			String moneda3 = "";
			String moneda4 = "";
			String moneda5 = "";
			if (this.conf.getPc_moneda() == 0) {
				moneda1 = "GS";
				moneda2 = "US";
				moneda3 = "RS";
				moneda4 = "PS";
				moneda5 = "EU";
			}
			if (this.conf.getPc_moneda() == 1) {
				moneda1 = "US";
				moneda2 = "GS";
				moneda3 = "RS";
				moneda4 = "PS";
				moneda5 = "EU";
			}
			if (this.conf.getPc_moneda() == 2) {
				moneda1 = "RS";
				moneda2 = "US";
				moneda3 = "GS";
				moneda4 = "PS";
				moneda5 = "EU";
			}
			if (this.conf.getPc_moneda() == 3) {
				moneda1 = "PS";
				moneda2 = "US";
				moneda3 = "RS";
				moneda4 = "GS";
				moneda5 = "EU";
			}
			if (this.conf.getPc_moneda() == 4) {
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
		}return "";
	}

	/**
	 * Keeps the text before the first comma, which drops the decimal part of a formatted amount.
	 * For example, 1234,50 becomes 1234.
	 */
	private String redondeooxigen(String valor) {
		try {
			String[] temp = new String[2];
			temp = valor.split(",");
			return temp[0];
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Favor ingresar numero Correcto");
			e.printStackTrace();
		}return "0";
	}

	/**
	 * Deletes the reservation rows held for the operation, freeing its products.
	 */
	private void LiberarProducto(int operacion) {
		String sql = "delete from reserva_venta where rv_operacion = " + operacion + ";";

		ut.executeSQL(sql);
	}

	/**
	 * Required by InterfaceCheque. The list passed in is not stored, so cheques keeps whatever
	 * value it already had.
	 */
	@Override
	public void habilitaCheque(List<ChequeVO> cheque)
	{
	}

	/**
	 * Refills the delivery table with the non-deleted presupuesto_entrega rows for the given sale
	 * and writes their summed pen_monto into lbSaldoguarani, then loads the vehicle table. It
	 * needs a constructed dialog, because the label is created only by initComponents.
	 */
	public static void mostrarEntregas(int cod)
	{
		// Rows are removed from the last to the first so the remaining indices stay valid while
		// deleting.
		for (int i = modeloEntrega.getRowCount() - 1; i >= 0; i--) {
			modeloEntrega.removeRow(i);
		}
		try
		{
			DB.conecta();
			// The database turns the currency number into its display label, with everything
			// outside 1 to 4 falling into the last branch.
			String sql = "SELECT pen_id, pen_venta, pen_tipooperacion, pen_detalle, pen_montocargado, case when pen_moneda = 1 then '1 - GUARANIES' when pen_moneda = 2 then '2 - DOLARES' when pen_moneda = 3 then '3 - REALES' when pen_moneda = 4 then '4 - REALES' else '5 - EURO' END AS moneda, pen_monto, pen_usuario, pen_maquina, pen_fechadecreacion FROM presupuesto_entrega where pen_borrado = 0 and pen_venta =" + cod;

			DB.executeSQLQuery(sql);
			System.out.println("" + sql);
			double mo = 0.0D;
			while (DB.resultset.next()) {
				double total = DB.resultset.getDouble("pen_monto");
				// Columns are id, operation type, detail, loaded amount, currency label and sale
				// amount, with amounts formatted by ut.cambDecimal.
				String[] fila = { DB.resultset.getInt("pen_id") + "", DB.resultset.getString("pen_tipooperacion"), DB.resultset.getString("pen_detalle"), ut.cambDecimal(DB.resultset.getDouble("pen_montocargado")), DB.resultset.getString("moneda"), ut.cambDecimal(total) };

				modeloEntrega.addRow(fila);
				mo += total;
			}

			// The shown total is the sum of every listed pen_monto. For example, rows of 100000
			// and 250000 show 350000, until calculaVuelto or ini overwrite the label with saldo.
			lbSaldoguarani.setText(ut.cambDecimal(mo));

			DB.desconecta();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even when the delivery query failed, so the vehicle table is always refreshed.
		cargarVehiculo(cod);
	}

	/**
	 * Refills the vehicle table with the third-party vehicles joined by chassis to stock. The same
	 * number that mostrarEntregas matches against pen_venta is matched here against prv_id.
	 */
	public static void cargarVehiculo(int cod)
	{
		for (int i = modeloVehiculo.getRowCount() - 1; i >= 0; i--) {
			modeloVehiculo.removeRow(i);
		}
		try
		{
			DB.conecta();
			String sql = "SELECT marca, modelo, ano, color, chasis, costo\n FROM presupuesto_venta inner join stocktodos on chasis = prv_chasistercero  where prv_vehiculotercero = 1 and \n prv_id =" + cod;

			DB.executeSQLQuery(sql);

			while (DB.resultset.next()) {
				String[] fila = { DB.resultset.getString("marca"), DB.resultset.getString("modelo"), DB.resultset.getString("ano"), DB.resultset.getString("color"), DB.resultset.getString("chasis"), ut.cambDecimal(DB.resultset.getDouble("costo")) };

				modeloVehiculo.addRow(fila);
			}

			DB.desconecta();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
