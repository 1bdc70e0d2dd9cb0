/*
 * Records a spare-parts sale in a modal Swing dialog. The cashier picks a client by cedula and
 * optionally a vehicle chasis or ticket, then builds product lines in a 12-column table that holds
 * formatted strings; every edit re-parses those strings and actualizarTotal recomputes the item
 * count, the total and totalcompra. Saving inserts the header and lines and updates stock inside
 * one transaction on a local and a remote connection, with an optional credit dialog before
 * commit. Public static widgets and methods such as buscaCliente, pasarChasis and buscarPro let
 * callers outside the instance fill the form. Discounts above 30 percent go through a request that
 * is polled every five seconds until approved or rejected, while a background thread scrolls
 * exchange-rate text across the message label.
 */
package formularios.Repuestos;

import CalvoFen.FIngresoMontoVenta;

import Controler.DAOCanalcliente;
import Controler.DAOCliente;
import Controler.DAOCotizacion;
import Controler.DAODeposito;
import Controler.DAODescuento_auto_cabecera;
import Controler.DAODescuento_autorizacion;
import Controler.DAOEmpleado;
import Controler.DAOPanControl;
import Controler.DAOProductos_repuesto;
import Controler.DAOVentarepuesto_cab;
import Controler.DAOVentarepuesto_det;

import Funcion.FImprimirTicket;

import Model.ApodoVO;
import Model.ClienteVO;
import Model.CotizacionVO;
import Model.Descuento_auto_cabeceraVO;
import Model.Descuento_autorizacionVO;
import Model.EmpleadoVO;
import Model.EmpresaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.Productos_repuestoVO;
import Model.UsuarioVO;
import Model.Ventarepuesto_cabVO;
import Model.Ventarepuesto_detVO;

import Util.DialogoAviso;
import Util.ImprimirLegal;
import Util.ImprimirTicket;
import Util.InterfaceSeguridad;
import Util.InterfaceVentacred;
import Util.JTextFieldHint;
import Util.RenderGenerico;
import Util.Retraso;
import Util.TableModel;
import Util.utGen;

import View.FBuscaVehiculos;
import View.FormVentaCredito;

import formularios.AutorizarEmpleadoGerente;
import formularios.DlgBuscadorCiente;
import formularios.FormVehiculoGasto;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.MaskFormatter;

import jdbc.CadConexion;
import jdbc.Conexion;
import jdbc.ConexionRemoto;
import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import utilidades.CalculoRuc;

/**
 * Implements three interfaces. InterfaceSeguridad supplies Login, which stores the user.
 * InterfaceVentacred supplies GrabaPago, GrabaPagoRollback and ventaCre. Runnable supplies run,
 * the ticker loop that start() launches on its own thread.
 */
public class FormVentaRepuesto extends JDialog implements InterfaceSeguridad, InterfaceVentacred,
		Runnable {
	/**
	 * tipo and gasto are set by verEstado from the chasis stock, either 0 and 63 or 1 and 1, and
	 * are then written into each gastos_vehiculo row that procesarDetallesVenta inserts. iniciar
	 * resets tipo to 0 but leaves gasto as it was.
	 */
	int tipo = 0;
	int gasto = 0;
	/**
	 * Product id from the last successful buscarPro. btnAgregar copies it into column 8 of each
	 * new row, and procesarDetallesVenta saves it as vrd_id_pro. iniciar resets it to 0.
	 */
	static int id_pro = 0;

	/**
	 * Chooses the price that buscarPro preloads. 0 selects cmbPrecio index 0 and precio1, 1
	 * selects index 1 and precio2, and 2 selects index 2 and precio3. Any other value makes
	 * buscarPro throw AssertionError after it has already filled the detail field.
	 */
	public static int tipo_cliente = 0;

	/**
	 * Fills the cedula and name from outside the dialog, replaces txtChasis with the last chasis
	 * buscarchasis finds for that cedula, and stores the client type for later price lookups. For
	 * the hard-coded cedula that btnEmpresa also uses, it enables the apodo combo, because
	 * createVentaCabecera refuses that cedula while the combo is still on index 0.
	 */
	public static void buscaCliente(String codigo, String nombre, int tipo) {
		txtCedula.setText(codigo);
		txtCliNombre.setText(nombre);
		buscarchasis(txtCedula.getText());
		tipo_cliente = tipo;

		if (codigo.equals("3174238")) {
			cmbApodo.setEnabled(true);
		}
	}

	private static int Flota = 0;

	/**
	 * Receives a chosen vehicle and stores its chasis and description in upper case. For the
	 * hard-coded cedula, verificarEstado sets the reclamo type from the chasis stock. For any
	 * other client, jcreclamo is forced to index 3, the CLIENTE entry, and that index is saved as
	 * ver_reclamo.
	 */
	public static void pasarChasis(String chasis, String detalle, int flota) {
		Flota = flota;
		txtChasis.setText("");
		txtChasis.setText(chasis.toUpperCase());
		txtChasisdetalle.setText(detalle.toUpperCase());

		if (txtCedula.getText().trim().equals("3174238")) {
			verificarEstado();
		} else {
			jcreclamo.setSelectedIndex(3);
		}
	}

	/**
	 * Rebuilds the vendedor combo as "codigo - nombre, apellido". createVentaCabecera later splits
	 * the selection on " - " to read the code back, so the format must stay. sw keeps the position
	 * of the last employee whose code matches, for example codes 5, 9, 12 with 9 requested give sw
	 * = 1; with no match index 0 is chosen, which assumes the list is not empty.
	 */
	public static void cargarVendedor(int codigovendedor) {
		cmbVendedor.removeAllItems();
		List<EmpleadoVO> lista = DAOEmpleado.listaEmpl();
		int sw = 0;

		for (int c = 0; c < lista.size(); c++) {
			EmpleadoVO v = lista.get(c);
			if (v.getCodigo() == codigovendedor) {
				sw = c;
			}
			cmbVendedor.addItem(v.getCodigo() + " - " + v.getNombre().trim() + ", " + v.getApellido().trim());
		}
		cmbVendedor.setSelectedIndex(sw);
	}

	/** Creates new form FormVentaRepuesto */
	public FormVentaRepuesto(Frame parent, boolean modal) {
		// initComponents must run first because every later call touches the widgets it creates.
		// cargarVendedor(0) selects the first employee unless one has code 0. cot is loaded before
		// start() because run() reads it immediately on the new thread.
		super(parent, modal);
		initComponents();
		tablePopular();
		carDeposito();
		addItemApodo(0);
		cargarVendedor(0);
		cot = DAOCotizacion.consultar();
		start();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 * WARNING: Do NOT modify this code. The content of this method is always
	 * regenerated by the Form Editor.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
	private void initComponents() {
		lbNumventa = new JLabel();
		jLabel2 = new JLabel();
		btnAnular = new JButton();
		jPanel2 = new JPanel();
		jLabel33 = new JLabel();
		txtKmactualdiferencial = new JTextField();
		txtKmactualcaja = new JTextField();
		jLabel36 = new JLabel();
		jLabel35 = new JLabel();
		txtKmactualmotor = new JTextField();
		jLabel1 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jPanel3 = new JPanel();
		jLabel40 = new JLabel();
		txtKmproximodiferencial = new JTextField();
		txtKmproximocaja = new JTextField();
		jLabel41 = new JLabel();
		jLabel42 = new JLabel();
		txtKmproximomotor = new JTextField();
		jLabel5 = new JLabel();
		jLabel7 = new JLabel();
		jLabel8 = new JLabel();
		txtComision = new JTextField();
		txtObservacion = new JTextField();
		jLabel43 = new JLabel();
		txtCedula = new JTextField();
		btnVercli = new JButton();
		txtCliNombre = new JTextField();
		// The MaskFormatter constructor declares ParseException, which is why the try starts here.
		// The block also encloses the creation of most widgets up to txtCliNombre, and its catch
		// does nothing. The "##/##/####" mask fixes the text length at ten characters, which
		// txtFechaFocusLost relies on when it takes substrings.
		try {
		MaskFormatter mascara = new MaskFormatter("##/##/####");
		txtFecha = new JFormattedTextField(mascara);
		txtChasisdetalle = new JTextField();
		jLabel32 = new JLabel();
		jLabel30 = new JLabel();
		txtCodigoBarra = new JTextField();
		txtDetallePro = new JTextField();
		txtCantidad = new JTextField();
		txtMontoUnitario = new JTextField();
		cmbPrecio = new JComboBox<>();
		jScrollPane1 = new JScrollPane();
		tabla = new JTable();
		txtItems = new JLabel();
		jLabel22 = new JLabel();
		lbTotalguarani = new JLabel();
		btnGuardar = new JButton();
		btnCancelar = new JButton();
		btnSalir = new JButton();
		btnReimprimir = new JButton();
		btnEliminar = new JButton();
		btnAgregar = new JButton();
		cmbMoneda = new JComboBox<>();
		jLabel34 = new JLabel();
		mensaje = new JLabel();
		cmbDeposito = new JComboBox<>();
		jLabel9 = new JLabel();
		jButton1 = new JButton();
		jButton2 = new JButton();
		txtEmpresa = new JTextFieldHint(new JTextField(), "vacio", "Completador");
		cmbTIPO = new JComboBox<>();
		btnGastoVehiculo = new JButton();
		btnEmpresa = new JButton();
		jCheckBox1 = new JCheckBox();
		cmbVendedor = new JComboBox<>();
		txtobs = new JTextField();
		jLabel10 = new JLabel();
		jcreclamo = new JComboBox<>();
		txttiket = new JTextField();
		chkDescuento = new JCheckBox();
		jButton5 = new JButton();
		jLabel6 = new JLabel();
		cmbCopias = new JComboBox<>();
		txtChasis = new JTextField();
		jLabel11 = new JLabel();
		cmbApodo = new JComboBox<>();

		lbNumventa.setBackground(new Color(204, 204, 204));
		lbNumventa.setFont(new Font("Tahoma", Font.BOLD, 24));
		lbNumventa.setForeground(new Color(0, 0, 102));
		lbNumventa.setHorizontalAlignment(SwingConstants.CENTER);
		lbNumventa.setOpaque(true);

		jLabel2.setBackground(new Color(51, 204, 0));
		jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 18));
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("TICKET N°");
		jLabel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
		jLabel2.setOpaque(true);

		btnAnular.setText("F7 ANULAR");
		jPanel2.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(0, 0, 0), 2, true), "KM ACTUAL", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(255, 0, 0))); // NOI18N


		jLabel33.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel33.setText("DIFERENCIAL");

		txtKmactualdiferencial.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKmactualdiferencial.setText("0");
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

		txtKmactualcaja.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKmactualcaja.setText("0");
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

		jLabel36.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel36.setText("CAJA");

		jLabel35.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel35.setText("MOTOR");

		txtKmactualmotor.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKmactualmotor.setText("0");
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

		jLabel1.setText("Km");

		jLabel3.setText("Km");

		jLabel4.setText("Km");

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addGap(5, 5, 5).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(jLabel35, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jLabel36, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jLabel33, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addComponent(txtKmactualdiferencial, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(jLabel4)).addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup().addComponent(txtKmactualcaja, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(jLabel3))).addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup().addComponent(txtKmactualmotor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(jLabel1))).addContainerGap(26, Short.MAX_VALUE)));
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addGap(5, 5, 5).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel35, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txtKmactualmotor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel1))).addGap(6, 6, 6).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel36, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txtKmactualcaja, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel3))).addGap(6, 6, 6).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel33, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txtKmactualdiferencial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel4))).addGap(10, 10, 10)));

		jPanel3.setBorder(BorderFactory.createTitledBorder(new LineBorder(new Color(0, 0, 0), 2, true), "PROXIMO CAMBIO DE ACEITE", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(255, 0, 0))); // NOI18N

		jLabel40.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel40.setText("DIFERENCIAL");

		txtKmproximodiferencial.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKmproximodiferencial.setText("0");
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

		txtKmproximocaja.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKmproximocaja.setText("0");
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

		jLabel41.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel41.setText("CAJA");

		jLabel42.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel42.setText("MOTOR");

		txtKmproximomotor.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKmproximomotor.setText("0");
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

		jLabel5.setText("Km");

		jLabel7.setText("Km");

		jLabel8.setText("Km");

		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel3Layout.createSequentialGroup().addGap(5, 5, 5).addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel3Layout.createSequentialGroup().addGap(1, 1, 1).addComponent(jLabel42, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(txtKmproximomotor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)).addGroup(jPanel3Layout.createSequentialGroup().addComponent(jLabel41, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addGap(5, 5, 5).addComponent(txtKmproximocaja, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)).addGroup(jPanel3Layout.createSequentialGroup().addComponent(jLabel40, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addGap(5, 5, 5).addComponent(txtKmproximodiferencial, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))).addPreferredGap(ComponentPlacement.RELATED).addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel7).addComponent(jLabel5).addComponent(jLabel8)).addContainerGap()));
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel3Layout.createSequentialGroup().addGap(5, 5, 5).addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel8).addGroup(jPanel3Layout.createSequentialGroup().addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txtKmproximomotor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel42, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).addGap(6, 6, 6).addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel41, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txtKmproximocaja, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel7))).addGap(6, 6, 6).addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel40, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(txtKmproximodiferencial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel5))))).addContainerGap(-1, Short.MAX_VALUE)));

		txtComision.setText("0.00");
		txtComision.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				txtComisionFocusGained(evt);
			}

			@Override
			public void focusLost(FocusEvent evt) {
				txtComisionFocusLost(evt);
			}
		});
		txtComision.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				txtComisionKeyPressed(evt);
			}
			@Override
			public void keyReleased(KeyEvent evt) {
				txtComisionKeyReleased(evt);
			}
			@Override
			public void keyTyped(KeyEvent evt) {
				txtComisionKeyTyped(evt);
			}
		});

		jLabel43.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel43.setText("COMISIÓN                OBSERVACIÓN     ");

		// The title-bar close button does nothing. The dialog ends through btnSalir, whose
		// dispose() fires windowClosed, and formWindowClosed then stops the ticker thread.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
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

		txtCedula.setFont(new Font("Arial", 0, 14));
		txtCedula.setHorizontalAlignment(SwingConstants.CENTER);
		txtCedula.setText("0");
		txtCedula.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				txtCedulaFocusGained(evt);
			}

			@Override
			public void focusLost(FocusEvent evt) {
				txtCedulaFocusLost(evt);
			}
		});
		txtCedula.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				txtCedulaKeyPressed(evt);
			}
			@Override
			public void keyTyped(KeyEvent evt) {
				txtCedulaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCedula, new AbsoluteConstraints(10, 50, 120, 30));

		btnVercli.setFont(new Font("Tahoma", 0, 10));
		btnVercli.setText("F2: VER");
		btnVercli.setPreferredSize(new Dimension(69, 29));
		btnVercli.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnVercliActionPerformed(evt);
			}
		});
		btnVercli.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				btnVercliKeyPressed(evt);
			}
		});
		getContentPane().add(btnVercli, new AbsoluteConstraints(137, 50, 80, 30));

		txtCliNombre.setEditable(false);
		txtCliNombre.setFont(new Font("Arial", 0, 14));
		txtCliNombre.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				txtCliNombreKeyPressed(evt);
			}
		});
		getContentPane().add(txtCliNombre, new AbsoluteConstraints(310, 50, 340, 30));
		}catch(Exception e1) {
			
		}
		txtFecha.setEditable(false);
		txtFecha.setHorizontalAlignment(SwingConstants.CENTER);
		txtFecha.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				txtFechaFocusLost(evt);
			}
		});
		txtFecha.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				txtFechaKeyPressed(evt);
			}
		});
		getContentPane().add(txtFecha, new AbsoluteConstraints(656, 50, 140, 30));

		txtChasisdetalle.setEditable(false);
		txtChasisdetalle.setFont(new Font("Arial", 0, 14));
		txtChasisdetalle.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				txtChasisdetalleKeyPressed(evt);
			}
		});
		getContentPane().add(txtChasisdetalle, new AbsoluteConstraints(282, 108, 380, 30));

		jLabel32.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel32.setText("CHASIS - F1 AGREGAR CHASIS               DETALLE DEL VEHICULO                                                                                                               TIPO");
		getContentPane().add(jLabel32, new AbsoluteConstraints(10, 92, 1010, -1));

		jLabel30.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel30.setText("CEDULA DEL CLIENTE                                  NOMBRE Y APELLIDO                                                                                                                 FECHA                                                              NRO. TICKET");
		getContentPane().add(jLabel30, new AbsoluteConstraints(10, 30, 1030, -1));

		txtCodigoBarra.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				txtCodigoBarraKeyPressed(evt);
			}
			@Override
			public void keyReleased(KeyEvent evt) {
				txtCodigoBarraKeyReleased(evt);
			}
		});
		getContentPane().add(txtCodigoBarra, new AbsoluteConstraints(10, 165, 206, 30));

		txtDetallePro.setForeground(new Color(0, 51, 0));
		txtDetallePro.setDisabledTextColor(new Color(0, 0, 0));
		txtDetallePro.setEnabled(false);
		getContentPane().add(txtDetallePro, new AbsoluteConstraints(284, 165, 400, 30));

		txtCantidad.setHorizontalAlignment(SwingConstants.RIGHT);
		txtCantidad.setText("0,00");
		txtCantidad.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				txtCantidadFocusGained(evt);
			}

			@Override
			public void focusLost(FocusEvent evt) {
				txtCantidadFocusLost(evt);
			}
		});
		txtCantidad.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				txtCantidadKeyPressed(evt);
			}
			@Override
			public void keyTyped(KeyEvent evt) {
				txtCantidadKeyTyped(evt);
			}
		});
		getContentPane().add(txtCantidad, new AbsoluteConstraints(690, 170, 86, 30));

		txtMontoUnitario.setHorizontalAlignment(SwingConstants.RIGHT);
		txtMontoUnitario.setText("0,00");
		txtMontoUnitario.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				txtMontoUnitarioFocusGained(evt);
			}

			@Override
			public void focusLost(FocusEvent evt) {
				txtMontoUnitarioFocusLost(evt);
			}
		});
		txtMontoUnitario.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				txtMontoUnitarioKeyPressed(evt);
			}
			@Override
			public void keyReleased(KeyEvent evt) {
				txtMontoUnitarioKeyReleased(evt);
			}
			@Override
			public void keyTyped(KeyEvent evt) {
				txtMontoUnitarioKeyTyped(evt);
			}
		});
		getContentPane().add(txtMontoUnitario, new AbsoluteConstraints(920, 170, 130, 30));

		cmbPrecio.setFont(new Font("Tahoma", 0, 10));
		// The item order is significant. Index 0, 1 and 2 map to precio1, precio2 and precio3 in
		// cmbPrecioItemStateChanged, and buscarPro selects these same indices by tipo_cliente.
		cmbPrecio.setModel(new DefaultComboBoxModel<>(new String[]{"PRECIO 1 ACME", "MAYORISTA", "MINORISTA"}));
		cmbPrecio.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent evt) {
				cmbPrecioItemStateChanged(evt);
			}
		});
		cmbPrecio.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cmbPrecioActionPerformed(evt);
			}
		});
		cmbPrecio.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				cmbPrecioKeyPressed(evt);
			}
		});
		getContentPane().add(cmbPrecio, new AbsoluteConstraints(780, 170, 133, 30));

		// Placeholder model only. tablePopular replaces it with modelo and the twelve real columns
		// during construction.
		tabla.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null
					}, {null, null, null, null
					}, {null, null, null, null
					}, {null, null, null, null
					}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
		tabla.setToolTipText("Doble click para cambiar valor de la venta");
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
		getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 209, 1040, 150));

		txtItems.setBackground(new Color(153, 204, 255));
		txtItems.setFont(new Font("Tahoma", 0, 14));
		txtItems.setHorizontalAlignment(SwingConstants.RIGHT);
		txtItems.setText("0");
		txtItems.setOpaque(true);
		getContentPane().add(txtItems, new AbsoluteConstraints(650, 430, 60, 30));

		jLabel22.setFont(new Font("Tahoma", Font.BOLD, 14));
		jLabel22.setText("TOTAL ");
		getContentPane().add(jLabel22, new AbsoluteConstraints(710, 430, 60, 30));

		lbTotalguarani.setBackground(new Color(153, 204, 255));
		lbTotalguarani.setFont(new Font("Tahoma", Font.BOLD, 18));
		lbTotalguarani.setHorizontalAlignment(SwingConstants.RIGHT);
		lbTotalguarani.setText("0,00");
		lbTotalguarani.setOpaque(true);
		getContentPane().add(lbTotalguarani, new AbsoluteConstraints(780, 430, 170, 30));

		btnGuardar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save.png")));
		btnGuardar.setText("F5 GUARDAR");
		btnGuardar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnGuardarActionPerformed(evt);
			}
		});
		getContentPane().add(btnGuardar, new AbsoluteConstraints(340, 490, 151, -1));

		btnCancelar.setIcon(new ImageIcon(getClass().getResource("/graficos/cancel.png")));
		btnCancelar.setText("F6 CANCELAR");
		btnCancelar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnCancelarActionPerformed(evt);
			}
		});
		getContentPane().add(btnCancelar, new AbsoluteConstraints(500, 490, 152, -1));

		btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png")));
		btnSalir.setText("F11 SALIR");
		btnSalir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnSalirActionPerformed(evt);
			}
		});
		getContentPane().add(btnSalir, new AbsoluteConstraints(820, 490, 145, -1));

		btnReimprimir.setIcon(new ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png")));
		btnReimprimir.setText("F8 REIMPRIMIR");
		btnReimprimir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnReimprimirActionPerformed(evt);
			}
		});
		getContentPane().add(btnReimprimir, new AbsoluteConstraints(660, 490, -1, -1));

		btnEliminar.setIcon(new ImageIcon(getClass().getResource("/graficos/1-btn-delete.png")));
		btnEliminar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnEliminarActionPerformed(evt);
			}
		});
		getContentPane().add(btnEliminar, new AbsoluteConstraints(1060, 200, 60, 30));

		btnAgregar.setIcon(new ImageIcon(getClass().getResource("/graficos/1-btn-add (2).png")));
		btnAgregar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnAgregarActionPerformed(evt);
			}
		});
		getContentPane().add(btnAgregar, new AbsoluteConstraints(1060, 170, 60, 30));

		cmbMoneda.setFont(new Font("Tahoma", 0, 10));
		// Items must keep the "code - NAME" form. btnGuardar and imprimirLegal parse the part
		// before " - " as the currency number. cambiarPrecio and btnAgregar use the part after it,
		// GUARANIES or DOLARES, which is also stored in column 4 of each row.
		cmbMoneda.setModel(new DefaultComboBoxModel<>(new String[]{"1 - GUARANIES", "2 - DOLARES"}));
		cmbMoneda.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				cmbMonedaFocusGained(evt);
			}

			@Override
			public void focusLost(FocusEvent evt) {
				cmbMonedaFocusLost(evt);
			}
		});
		cmbMoneda.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cmbMonedaActionPerformed(evt);
			}
		});
		cmbMoneda.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				cmbMonedaKeyPressed(evt);
			}
			@Override
			public void keyReleased(KeyEvent evt) {
				cmbMonedaKeyReleased(evt);
			}
		});
		getContentPane().add(cmbMoneda, new AbsoluteConstraints(810, 50, 100, 30));

		jLabel34.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel34.setText("CODIGO DE BARRA - F3 BUSCAR                                  DETALLE DEL PRODUCTO                                                                                  CANTIDAD          PRECIO                                 MONTO        ");
		getContentPane().add(jLabel34, new AbsoluteConstraints(10, 146, 1040, -1));

		mensaje.setFont(new Font("Tahoma", Font.BOLD, 11));
		mensaje.setForeground(new Color(255, 0, 51));
		mensaje.setHorizontalAlignment(SwingConstants.CENTER);
		getContentPane().add(mensaje, new AbsoluteConstraints(10, 9, 1140, 15));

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
		getContentPane().add(cmbDeposito, new AbsoluteConstraints(960, 430, 20, 30));

		jLabel9.setFont(new Font("Tahoma", Font.BOLD, 14));
		jLabel9.setText("ITEM(S)");
		getContentPane().add(jLabel9, new AbsoluteConstraints(590, 430, -1, 30));

		jButton1.setIcon(new ImageIcon(getClass().getResource("/graficos/search16.png")));
		jButton1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton1, new AbsoluteConstraints(220, 165, 58, 30));

		jButton2.setIcon(new ImageIcon(getClass().getResource("/graficos/ADDCHASIS2.png")));
		jButton2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton2, new AbsoluteConstraints(220, 108, 58, 30));

		txtEmpresa.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				txtEmpresaFocusLost(evt);
			}
		});
		getContentPane().add(txtEmpresa, new AbsoluteConstraints(842, 108, 200, 30));

		cmbTIPO.setFont(new Font("Tahoma", 0, 10));
		cmbTIPO.setModel(new DefaultComboBoxModel<>(new String[]{"CONTADO", "CREDITO"}));
		cmbTIPO.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent evt) {
				cmbTIPOFocusGained(evt);
			}

			@Override
			public void focusLost(FocusEvent evt) {
				cmbTIPOFocusLost(evt);
			}
		});
		cmbTIPO.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cmbTIPOActionPerformed(evt);
			}
		});
		cmbTIPO.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				cmbTIPOKeyPressed(evt);
			}
			@Override
			public void keyReleased(KeyEvent evt) {
				cmbTIPOKeyReleased(evt);
			}
		});
		getContentPane().add(cmbTIPO, new AbsoluteConstraints(10, 390, 180, 30));

		btnGastoVehiculo.setText("GASTO VEHICULO");
		btnGastoVehiculo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnGastoVehiculoActionPerformed(evt);
			}
		});
		getContentPane().add(btnGastoVehiculo, new AbsoluteConstraints(10, 470, 180, 20));

		btnEmpresa.setText("EMPRESA");
		btnEmpresa.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				btnEmpresaActionPerformed(evt);
			}
		});
		getContentPane().add(btnEmpresa, new AbsoluteConstraints(220, 50, -1, 30));

		jCheckBox1.setText("COMISION:");
		getContentPane().add(jCheckBox1, new AbsoluteConstraints(220, 430, 90, 30));

		cmbVendedor.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent evt) {
				cmbVendedorItemStateChanged(evt);
			}
		});
		cmbVendedor.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cmbVendedorActionPerformed(evt);
			}
		});
		cmbVendedor.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				cmbVendedorKeyPressed(evt);
			}
		});
		getContentPane().add(cmbVendedor, new AbsoluteConstraints(310, 430, 270, 30));

		getContentPane().add(txtobs, new AbsoluteConstraints(300, 390, 280, 25));

		jLabel10.setFont(new Font("Tahoma", Font.BOLD, 11));
		jLabel10.setText("OBSERVACION:");
		getContentPane().add(jLabel10, new AbsoluteConstraints(200, 390, 90, 30));

		// The selected index, not the text, is saved as ver_reclamo. pasarChasis, ticket and
		// verificarEstado set indices 0 to 3 in code, so reordering these entries changes what
		// those methods record.
		jcreclamo.setModel(new DefaultComboBoxModel<>(new String[]{"EMPRESA", "RECLAMO", "USADO-TERCEROS", "CLIENTE"}));
		getContentPane().add(jcreclamo, new AbsoluteConstraints(680, 110, 150, 30));

		txttiket.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				txttiketActionPerformed(evt);
			}
		});
		txttiket.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent evt) {
				txttiketKeyTyped(evt);
			}
		});
		getContentPane().add(txttiket, new AbsoluteConstraints(920, 50, 120, 30));

		chkDescuento.setText("APLICAR DESCUENTO");
		getContentPane().add(chkDescuento, new AbsoluteConstraints(10, 430, 160, 30));

		jButton5.setIcon(new ImageIcon(getClass().getResource("/graficos/cuota.png")));
		jButton5.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				jButton5ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton5, new AbsoluteConstraints(1060, 240, 60, 30));

		jLabel6.setForeground(new Color(255, 0, 0));
		jLabel6.setText("F1 PARA MODIFICAR DESCUENTO");
		getContentPane().add(jLabel6, new AbsoluteConstraints(10, 360, 390, -1));

		// impresionDocumento prints once for index 0 and twice for any other index.
		cmbCopias.setModel(new DefaultComboBoxModel<>(new String[]{"UNA COPIA", "DOS COPIAS"}));
		getContentPane().add(cmbCopias, new AbsoluteConstraints(200, 470, 130, -1));
		getContentPane().add(txtChasis, new AbsoluteConstraints(10, 110, 200, 30));

		jLabel11.setText("APODO");
		getContentPane().add(jLabel11, new AbsoluteConstraints(580, 390, 90, 20));

		// These two entries are replaced by addItemApodo in the constructor. The combo stays
		// disabled until the hard-coded cedula is chosen, and iniciar disables it again.
		cmbApodo.setModel(new DefaultComboBoxModel<>(new String[]{"SIN SELECCIONAR", " "}));
		cmbApodo.setEnabled(false);
		getContentPane().add(cmbApodo, new AbsoluteConstraints(660, 390, 170, 20));

		setSize(new Dimension(1168, 584));
		setLocationRelativeTo(null);
	}// </editor-fold>//GEN-END:initComponents

	private void txtChasisdetalleKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtChasisdetalleKeyPressed
	}//GEN-LAST:event_txtChasisdetalleKeyPressed

	private void txtCedulaFocusGained(FocusEvent evt) {
		txtCedula.selectAll();
	}

	/**
	 * Enter looks up the client by cedula; a returned code above 0 means found. For the hard-coded
	 * cedula the apodo combo is enabled; for others buscarchasis prefills the chasis. An empty or
	 * "0" cedula shows a message and resets both fields. F3 clicks the search button, and botonGen
	 * then gives this field the F5, F8 and F11 shortcuts.
	 */
	private void txtCedulaKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			if (!txtCedula.getText().equals("") && !ut.trim(txtCedula.getText()).equals("0")) {
				ClienteVO cliente = new ClienteVO();
				cliente.setCedula(txtCedula.getText());
				cliente = DAOCliente.buscarClienteReducido(cliente);
				if (cliente.getCodigo() > 0) {
					txtCliNombre.setText(cliente.getNombre() + " " + cliente.getApellido());
					if (cliente.getCedula().trim().equals("3174238")) {
						cmbApodo.setEnabled(true);
					} else {
						buscarchasis(txtCedula.getText());
					}
					txtChasis.requestFocus();
				} else {
					txtCliNombre.setText("");
					JOptionPane.showMessageDialog(null, "Favor verificar cliente!!!");
				}
			} else {
				JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
				txtCedula.setText("0");
				txtCliNombre.setText("");
			}
		}

		if (evt.getKeyCode() == KeyEvent.VK_F3) {
			btnVercli.doClick();
		}
		botonGen(evt);
	}

	/**
	 * The cedula is placed in the SQL with each single quote doubled, so O'NEIL is sent as
	 * O''NEIL. Every returned row overwrites txtChasis, so the field ends with the chasis of the
	 * last row, or empty when there are none. Exceptions are only printed, leaving the field
	 * cleared.
	 */
	public static void buscarchasis(String cedula) {
		try {
			DB.conecta();
			String sql = "SELECT trim(ven_cliente)ven_cliente, trim(pro_codori) as chasis "
					+ "FROM  ventacab, ventadet,  productos  "
					+ "WHERE ven_nro = det_nro AND det_codprod = pro_codori and ven_borrado = 0 and ven_desistioya = 0 "
					+ "and ven_cliente = '" + cedula.replace("'", "''") + "'";
			DB.executeSQLQuery(sql);
			System.out.println("sql->" + sql);
			txtChasis.setText("");
			while (DB.resultset.next()) {
				String chasis = DB.resultset.getString("chasis").trim();
				txtChasis.setText(chasis);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void txtCedulaKeyTyped(KeyEvent evt) {
		ut.Alfanumerico(evt);
	}

	private void btnVercliActionPerformed(ActionEvent evt) {
		DlgBuscadorCiente buscacli = new DlgBuscadorCiente(this, true, "Busca Clientes");
		buscacli.setOrigen(7);
		buscacli.show();
	}

	private void btnVercliKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnVercliKeyPressed
		botonGen(evt);
	}

	private void txtCliNombreKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtCliNombreKeyPressed
		botonGen(evt);
	}

	/**
	 * A two-digit year is widened by adding 2000, so "05/03/24" becomes "05/03/2024". Strict
	 * dd/MM/yyyy parsing with leniency off then rejects dates that do not exist, such as
	 * 31/02/2024, and replaces the text with today's date after a message.
	 */
	private void txtFechaFocusLost(FocusEvent evt) {
		String anho = txtFecha.getText().substring(6).trim();
		if (anho.length() == 2) {
			int anhos = Integer.parseInt(anho);
			int an = anhos + 2000;
			txtFecha.setValue(txtFecha.getText().substring(0, 6).concat(String.valueOf(an)));
		}
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		df.setLenient(false);

		try {
			df.parse(txtFecha.getText());
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Favor introducir fecha correcta!!");
			txtFecha.setValue(ut.fechaActual());
		}
	}

	private void txtFechaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtFechaKeyPressed
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		}
		botonGen(evt);
	}//GEN-LAST:event_txtFechaKeyPressed

	/**
	 * ItemEvent fires for both the deselected and the selected entry, so this runs twice per
	 * change. Both runs read the current index and write the same cached price, so the result is
	 * the same.
	 */
	private void cmbPrecioItemStateChanged(ItemEvent evt) {
		if (cmbPrecio.getSelectedIndex() == 0) {
			txtMontoUnitario.setText(ut.cambDecimal(precio1));
		} else if (cmbPrecio.getSelectedIndex() == 1) {
			txtMontoUnitario.setText(ut.cambDecimal(precio2));
		} else {
			txtMontoUnitario.setText(ut.cambDecimal(precio3));
		}
	}

	private void cmbPrecioActionPerformed(ActionEvent evt) {
	}

	/**
	 * Enter continues the keyboard chain cantidad, then price type, then unit amount, where Enter
	 * finally adds the line.
	 */
	private void cmbPrecioKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			txtMontoUnitario.requestFocus();
		}
		botonGen(evt);
	}

	/**
	 * A double-click asks for a new unit price in the modal FIngresoMontoVenta and reads its
	 * static monto after the dialog closes. Only a positive value is applied: column 3 becomes
	 * that price and column 5 becomes cantidad times price, for example 3 × 25000 = 75000. Columns
	 * 9 and 10 are left as they were. The local values read before the dialog are only taken from
	 * the row.
	 */
	private void tablaMouseClicked(MouseEvent evt) {
		if (evt.getClickCount() == 2 && modelo.getRowCount() > 0) {
			try {
				String codigo = (String) tabla.getValueAt(tabla.getSelectedRow(), 0);
				String detalle = (String) tabla.getValueAt(tabla.getSelectedRow(), 1);
				String cantidad = (String) tabla.getValueAt(tabla.getSelectedRow(), 2);
				String precio = (String) tabla.getValueAt(tabla.getSelectedRow(), 3);
				String moneda = (String) tabla.getValueAt(tabla.getSelectedRow(), 4);
				String monto = (String) tabla.getValueAt(tabla.getSelectedRow(), 5);
				String precom = (String) tabla.getValueAt(tabla.getSelectedRow(), 6);
				FIngresoMontoVenta dialog = new FIngresoMontoVenta(null, true);
				dialog.show();
				if (FIngresoMontoVenta.monto > 0) {
					tabla.setValueAt(ut.cambDecimal(FIngresoMontoVenta.monto), tabla.getSelectedRow(), 3);
					double total = ut.cambNumero(cantidad) * FIngresoMontoVenta.monto;
					tabla.setValueAt(ut.cambDecimal(total), tabla.getSelectedRow(), 5);
                                        actualizarTotal();
                      
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * F1 sets a discount percentage on the selected row. With price 50000, quantity 2 and an input
	 * of 10, the discount is 50000 × 2 × 0.10 = 10000 and column 5 becomes 100000 − 10000 = 90000.
	 * Column 10 keeps the percentage and column 9 the amount. Cancel, blank, zero or negative
	 * input changes nothing, and any percentage above 30 later needs approval in validaciones.
	 */
	private void tablaKeyPressed(KeyEvent evt) {
	    if (evt.getKeyCode() == KeyEvent.VK_F1) {
	        // Mostrar diálogo para ingresar el valor del nuevo descuento
	        String input = JOptionPane.showInputDialog(null, "INGRESE VALOR DEL NUEVO DESCUENTO:", "DESCUENTO", JOptionPane.QUESTION_MESSAGE);
	        
	        if (input != null && !input.trim().isEmpty()) {
	            try {
	                // Convertir el valor ingresado a número
	                double valor = ut.cambNumero(input);
	                System.out.println("Número ingresado: " + valor);
	                
	                if (valor > 0) {
	                    int fila = tabla.getSelectedRow();
	                    if (fila != -1) {
	                        // Guardamos el valor del descuento en la columna 10
	                        tabla.setValueAt(ut.cambDecimal(valor), fila, 10);
	                        
	                        // Calculamos el monto del descuento
	                        double precio = ut.cambNumero(tabla.getValueAt(tabla.getSelectedRow(), 3).toString());
	                        double monto = 0;
	                        double montoDescuento = 0;
	                        montoDescuento = precio * ut.cambNumero(tabla.getValueAt(fila, 2).toString()) * (valor / 100);
	                        monto = precio * ut.cambNumero(tabla.getValueAt(fila, 2).toString()) - montoDescuento;

	                        // Actualizamos la columna 9 con el monto del descuento
	                        System.out.println(montoDescuento);
	                        System.out.println(monto);
	                        tabla.setValueAt(ut.cambDecimal(montoDescuento), fila, 9);
	                        tabla.setValueAt(ut.cambDecimal(monto), fila, 5);

	                        // Actualizamos el total
	                        actualizarTotal();
	                    } else {
	                        System.out.println("No hay una fila seleccionada.");
	                    }
	                }
	            } catch (Exception e) {
	                System.out.println("Error al convertir el número: " + e.getMessage());
	            }
	        } else {
	            System.out.println("No se ingresó un valor válido.");
	        }
	    }
	    botonGen(evt);
	}
 
	private void cmbMonedaActionPerformed(ActionEvent evt) {

	}

	private void cmbMonedaFocusGained(FocusEvent evt) {

	}

	/**
	 * Enter converts existing rows to the newly chosen currency before focus returns to the cedula
	 * field. cmbMonedaFocusLost also calls cambiarPrecio, which is harmless because only rows
	 * whose column 4 differs from the selection are converted.
	 */
	private void cmbMonedaKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cambiarPrecio();
			txtCedula.setEnabled(true);
			txtCedula.requestFocus();
		}
		botonGen(evt);
	}

	/**
	 * Sets cancelado before stopping the scheduler so a poll tick already running exits early. If
	 * a request was sent and is still pending, meaning dc_estado 0, it is set to 2, the state the
	 * poll task treats as rejected. dispose() then fires windowClosed, which stops the ticker.
	 */
	private void btnSalirActionPerformed(ActionEvent evt) {
		iniciar();
		cancelado = true;
		detenerVerificacion();
		if (autorizacionCheck) {
			String sql = "update descuento_auto_cabecera set dc_estado=2 where dc_estado=0 and dc_id=" + idCabecera;
			ut.executeSQL(sql);
			autorizacionCheck = false;
		}
		dispose();
	}

	/**
	 * Same reset and request withdrawal as btnSalir, but the dialog stays open for a new sale.
	 */
	private void btnCancelarActionPerformed(ActionEvent evt) {
		iniciar();
		cancelado = true;
		detenerVerificacion();
		if (autorizacionCheck) {
			String sql = "update descuento_auto_cabecera set dc_estado=2 where dc_estado=0 and dc_id=" + idCabecera;
			ut.executeSQL(sql);
			autorizacionCheck = false;
		}

	}

	private void txtKmactualmotorActionPerformed(ActionEvent evt) {
	}

	private void txtKmproximomotorActionPerformed(ActionEvent evt) {
	}

	private void txtKmactualdiferencialActionPerformed(ActionEvent evt) {
	}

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
	 * Enter moves through the km fields in a fixed order: actual motor, caja and diferencial, then
	 * next-change motor and caja. Each handler also forwards the key to botonGen for the global
	 * shortcuts.
	 */
	private void txtKmactualmotorKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			txtKmactualcaja.requestFocus();
		}
		botonGen(evt);
	}

	private void txtKmactualcajaKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			txtKmactualdiferencial.requestFocus();
		}
		botonGen(evt);
	}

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
	/**
	 * Cached prices of the last product buscarPro found, already in the sale currency.
	 * preciocompra is its cost, which btnAgregar multiplies by the quantity for column 6.
	 * totalcompra is the sum of column 6, rebuilt by actualizarTotal and saved as ver_compra.
	 */
	public static double precio1 = 0;
	public static double precio2 = 0;
	public static double precio3 = 0;
	public static double preciocompra = 0;
        public static double totalcompra = 0;
	/**
	 * Last product returned by DAOProductos_repuesto; prr_cod above 0 means the lookup found a
	 * product.
	 */
	public static Productos_repuestoVO producto;

	/**
	 * Single quotes become '-' before any other check, so typing '5 acts as -5. Input starting
	 * with +, - or * edits the selected row through actualizarValor: "+2" adds 2 units, "-1"
	 * removes one and "*15000" sets the unit price to 15000. Any other text is looked up as a
	 * product code. F3 opens the stock list dialog.
	 */
	private void txtCodigoBarraKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			txtCodigoBarra.setText(txtCodigoBarra.getText().trim().replace("'", "-"));
			String valor = "";
			if (!txtCodigoBarra.getText().equals("")) {
				valor = txtCodigoBarra.getText().substring(0, 1);
				if (valor.equals("+") || valor.equals("-") || valor.equals("*")) {
					actualizarValor(valor);
				} else {
					buscarPro(txtCodigoBarra.getText());
				}
			}
		}
		if (evt.getKeyCode() == KeyEvent.VK_F3) {
			FormStockListaVentaRepuesto dialog = new FormStockListaVentaRepuesto(null, true, 0);
			dialog.show();
		}
	}

	private void txtCantidadFocusGained(FocusEvent evt) {
		txtCantidad.selectAll();
	}

	/**
	 * Builds one table row from the product inputs. The quantity must be above 0, and the product
	 * must either be a service, where RecuperarServicio returns 1, or pass saberStock, which shows
	 * its own message when stock is short. The merge loop below only changes a row when sumaritem
	 * equals 1.
	 */
	private void btnAgregarActionPerformed(ActionEvent evt) {
		int sumaritem = 0;
		double cantidad = ut.cambNumero(txtCantidad.getText());
		if (cantidad > 0) {
			String codigopro = txtCodigoBarra.getText().trim();
			String detalle = txtDetallePro.getText().trim();
			double precio = ut.cambNumero(txtMontoUnitario.getText());
			// moneda[1] is the currency name written into column 4, which cambiarPrecio later
			// compares against the combo.
			String[] moneda = cmbMoneda.getSelectedItem().toString().split(" - ");
			double montoDescuento = 0;
			String chasis = "";                                                                                          
			int servicio = RecuperarServicio(codigopro);
			try {
				chasis = txtChasis.getText();
			} catch (Exception e) {
				chasis = "";
			}

			if (servicio == 1 || saberStock(codigopro) > 0) {
				int bandera = 0;

				for (int s = 0; s < tabla.getRowCount(); s++) {
					String cod = tabla.getValueAt(s, 0).toString().trim();
					if (codigopro.equals(cod) && sumaritem == 1) {
						bandera = 1;
						double descuento = ut.cambNumero(tabla.getValueAt(s, 10).toString());
						double montoDescuentoActual = ut.cambNumero(tabla.getValueAt(s, 9).toString());
						double nuevoMontoDescuento = montoDescuentoActual + (precio * (descuento / 100) * cantidad);
						double cantidadActual = ut.cambNumero(tabla.getValueAt(s, 2).toString()) + cantidad;

						tabla.setValueAt(ut.cambDecimal(cantidadActual), s, 2);
						tabla.setValueAt(ut.cambDecimal(precio), s, 3);
						tabla.setValueAt(ut.cambDecimal((cantidadActual * precio) - nuevoMontoDescuento), s, 5);
						tabla.setValueAt(ut.cambDecimal(nuevoMontoDescuento), s, 9);
					}
				}

				// A new row receives a discount only when chkDescuento is ticked. With quantity 2,
				// price 100000 and a stored discount of 5, montoDescuento is 10000 and column 5 is
				// 190000. Column 6 is 2 × preciocompra, column 8 is id_pro and column 11 is the
				// service flag. The order of values must match the twelve columns set in
				// tablePopular.
				if (bandera == 0) {
					double descuento = 0;
					if (chkDescuento.isSelected()) {
						descuento = DAOProductos_repuesto.buscarDescuento(codigopro);
						montoDescuento = precio * cantidad * (descuento / 100);
					}
					String datos[] = { codigopro, detalle, ut.cambDecimal(cantidad), ut.cambDecimal(precio), moneda[1],
							ut.cambDecimal((cantidad * precio) - montoDescuento), ut.cambDecimal(cantidad * preciocompra),
							chasis, id_pro + "", ut.cambDecimal(montoDescuento), ut.cambDecimal(descuento), String.valueOf(servicio) };
					modelo.addRow(datos);
				}

				actualizarTotal();
				iniciarProducto();
			}
		} else {
			JOptionPane.showMessageDialog(null, "Cantidad debe ser mayor a 0");
			txtCantidad.requestFocus();
		}
	}

	private void txtCantidadKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cmbPrecio.requestFocus();
		}
	}

	private void txtCantidadKeyTyped(KeyEvent evt) {

		ut.soloDecimales(evt);

	}
	/**
	 * habi turns true once a manager authorizes a price below precioOriginal. It is cleared by
	 * iniciar and by opening the product search, so each new product needs its own approval.
	 * retraso is used to run validarPrecio with a delay argument while the user types.
	 */
	private boolean habi = false;
	private Retraso retraso = new Retraso();

	/**
	 * Enter validates first, then clicks Agregar only when a sale below the original price is
	 * allowed. That is the case when habi is true, the user code is the hard-coded one, the role
	 * is 2, or the typed price is zero or not below precioOriginal. For example, an original of
	 * 100000 and a typed 90000 by a role-1 user opens the authorization dialog, and a wrong
	 * password leaves the line unadded. Other keys pass validarPrecio to retraso with 1000, so the
	 * check can also run while typing.
	 */
	private void txtMontoUnitarioKeyPressed(KeyEvent evt) {

		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			validarPrecio();
			double monto = ut.cambNumero(txtMontoUnitario.getText());
			if (habi || usuario == 1989 || usua.getUs_rol() == 2 || !(precioOriginal > monto && monto > 0)) {
				btnAgregar.doClick();
			}
		} else {
			retraso.ejecutarConRetraso(() -> validarPrecio(), 1000);
		}

	}

	private void txtMontoUnitarioKeyTyped(KeyEvent evt) {

		ut.soloDecimales(evt);

	}

	/**
	 * Opens AutorizarEmpleadoGerente only when the typed price is above 0 but below
	 * precioOriginal, the role is not 2, no authorization is held and the user code is not the
	 * hard-coded one. The dialog's static estado decides the outcome, and a true value is kept in
	 * habi for this product.
	 */
	private void validarPrecio() {

		if (precioOriginal > ut.cambNumero(txtMontoUnitario.getText()) && ut.cambNumero(txtMontoUnitario.getText()) > 0 && usua.getUs_rol() != 2 && !habi) {
			if (usuario != 1989) {
				AutorizarEmpleadoGerente auto = new AutorizarEmpleadoGerente(null, true);
				auto.setVisible(true);
				if (AutorizarEmpleadoGerente.estado) {
					habi = AutorizarEmpleadoGerente.estado;
				} else {
					JOptionPane.showMessageDialog(null, "CONTRASEÑA INCORRECTA");
					System.out.println("CONTRASEÑA INCORRECTA");
				}
			}
		}
	}

	/**
	 * Reformats the quantity on focus loss, so later readers of the field always see the same
	 * number format; an empty field becomes "0,00".
	 */
	private void txtCantidadFocusLost(FocusEvent evt) {
		if (txtCantidad.getText().length() == 0) {
			txtCantidad.setText("0,00");
		} else {
			txtCantidad.setText(ut.cambDecimal(ut.cambNumero(txtCantidad.getText())));
		}
	}

	private void txtMontoUnitarioFocusLost(FocusEvent evt) {
		if (txtMontoUnitario.getText().length() == 0) {
			txtMontoUnitario.setText("0,00");
		} else {
			txtMontoUnitario.setText(ut.cambDecimal(ut.cambNumero(txtMontoUnitario.getText())));
		}
	}

	/**
	 * A positive actual motor reading suggests the next change 5000 km later, for example 120000
	 * becomes 125000. A zero reading leaves the next-change field as it was. Caja and diferencial
	 * use a 10000 km step instead.
	 */
	private void txtKmactualmotorFocusLost(FocusEvent evt) {
		if (txtKmactualmotor.getText().length() == 0) {
			txtKmactualmotor.setText("0,00");
		} else {
			txtKmactualmotor.setText(ut.cambDecimal2(ut.cambNumero(txtKmactualmotor.getText())));
			if (ut.cambNumero(txtKmactualmotor.getText()) > 0) {
				double km = ut.cambNumero(txtKmactualmotor.getText()) + 5000;
				txtKmproximomotor.setText(ut.cambDecimal2(km));
			}
		}
	}

	/**
	 * Like the motor field but with a 10000 km step, so 80000 suggests 90000 for the next caja
	 * change.
	 */
	private void txtKmactualcajaFocusLost(FocusEvent evt) {
		if (txtKmactualcaja.getText().length() == 0) {
			txtKmactualcaja.setText("0,00");
		} else {
			txtKmactualcaja.setText(ut.cambDecimal2(ut.cambNumero(txtKmactualcaja.getText())));
			if (ut.cambNumero(txtKmactualcaja.getText()) > 0) {
				double km = ut.cambNumero(txtKmactualcaja.getText()) + 10000;
				txtKmproximocaja.setText(ut.cambDecimal2(km));
			}

		}

	}

	/**
	 * Same 10000 km rule as caja, applied to the diferencial fields.
	 */
	private void txtKmactualdiferencialFocusLost(FocusEvent evt) {
		if (txtKmactualdiferencial.getText().length() == 0) {
			txtKmactualdiferencial.setText("0,00");
		} else {
			txtKmactualdiferencial.setText(ut.cambDecimal2(ut.cambNumero(txtKmactualdiferencial.getText())));
			if (ut.cambNumero(txtKmactualdiferencial.getText()) > 0) {
				double km = ut.cambNumero(txtKmactualdiferencial.getText()) + 10000;
				txtKmproximodiferencial.setText(ut.cambDecimal2(km));
			}

		}

	}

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

	/**
	 * Runs iniciar when the dialog first shows, which sets today's date and puts focus on the
	 * cedula field.
	 */
	private void formWindowOpened(WindowEvent evt) {
		iniciar();
	}

	private void txtMontoUnitarioFocusGained(FocusEvent evt) {
		txtMontoUnitario.selectAll();
	}

	private void txtMontoUnitarioKeyReleased(KeyEvent evt) {
		txtMontoUnitario.setText(ut.mascaraDecimal(txtMontoUnitario.getText()));
	}

	/**
	 * Reads pro_moneda for a chasis over the remote connection with a bound parameter. A missing
	 * product or an exception both return 0, which procesarDetallesVenta treats as a vehicle kept
	 * in guaraníes.
	 */
	public static int monedavehi(String text) {
		int volver = 0;
		String sql = "SELECT pro_moneda FROM productos WHERE pro_codori = ?";
		try (Connection conn = ConexionRemoto.conectar();
				PreparedStatement ps = conn.prepareStatement(sql)) {

			ps.setString(1, text);
			System.out.println("monedavehi -> " + ps);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next()) {
					volver = rs.getInt("pro_moneda");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return volver;
	}

	/**
	 * Shared static header that GrabaPagoRollback reads for the sale code it writes into ventacre.
	 */
	public static Ventarepuesto_cabVO ventarepuesto = new Ventarepuesto_cabVO();

	/**
	 * The confirmation dialog runs before anything is checked, and saving goes ahead only when it
	 * returns 1 and validaciones passes. A null header, from a missing apodo, stops here. Both
	 * connections then run with autocommit off. The header is inserted, then every line with its
	 * stock update and optional vehicle expense, then the optional credit step. Any exception
	 * rolls back both connections and shows the message.
	 */
	private void btnGuardarActionPerformed(ActionEvent evt) {
		DialogoAviso dia = new DialogoAviso(this, true, "Confirma venta?");
		dia.setVisible(true);
		String[] PagoMoneda = cmbMoneda.getSelectedItem().toString().split("-");
		double total_efectivo = 0;
		double total_transferencia = 0;
		int forma_pago = 0;
		double debito = 0;
		double credito = 0;
		double total = ut.cambNumero(lbTotalguarani.getText());
		int banco = 0;
		String numeroboleta = "";
		String numerodebito = "";
		String numerocredito = "";
		int tipoPago = 0;
		int moneda = Integer.parseInt(PagoMoneda[0].trim());

		if (dia.getReturnStatus() == 1 && validaciones()) {
			Ventarepuesto_cabVO ventarepuesto_cab = crearVentaCabecera(forma_pago);
			if (ventarepuesto_cab == null) {
				return;
			}

				String[] mon = ((String) cmbMoneda.getSelectedItem()).split(" - ");
				int moneda2 = Integer.parseInt(mon[0]);

				// Aquí iniciamos las transacciones para ambas bases de datos
				boolean hecho = false;
				Connection connRemoto = null;
				try {
					CadConexion.conectar();
					CadConexion.autocommit(false);
					connRemoto = ConexionRemoto.conectar();
					connRemoto.setAutoCommit(false);

					DAOVentarepuesto_cab.insert(CadConexion.getConn(), ventarepuesto_cab);
					// Nroventa must hold the new code before procesarDetallesVenta runs, because
					// every detail row takes vrd_venta from it.
					Nroventa = ventarepuesto_cab.getVer_codigo();

					// Procesar detalles y realizar operaciones de inserción y actualización
					List<Ventarepuesto_detVO> listado = new ArrayList<>();
					procesarDetallesVenta(ventarepuesto_cab, connRemoto);

					if (cmbTIPO.getSelectedIndex() == 1) {
						String ver_cedula = ventarepuesto_cab.getVer_cedula().trim();

						// The credit dialog is skipped for the hard-coded cedula and two other
						// literal cedulas; those credit sales are saved with ver_tipo 1 and no
						// ventacre link. The dialog runs while both transactions are still open,
						// so an exception thrown from it rolls back the whole sale.
						if (!(ver_cedula.contains("3174238") || ver_cedula.equals("9999") || ver_cedula.equals("03174238-6"))) {
							FormVentaCredito ven = new FormVentaCredito(this, true);
							ven.setLocationRelativeTo(this);
							ven.setUsuario(usuario);
							FormVentaCredito.setMoneda(cmbMoneda.getSelectedIndex());
							FormVentaCredito.empleado = 0;
							ven.ventaCre(ventarepuesto_cab.getVer_total(), 0, ventarepuesto_cab.getVer_cedula(), 0, 15);
							ven.show();

							// A credit record created by the dialog is marked deleted and linked
							// to this sale number on the same local connection, so it commits or
							// rolls back together with the sale.
							if (FormVentaCredito.id_creito > 0) {
								actualizarpendiente(CadConexion.getConn(), Nroventa, FormVentaCredito.id_creito);
							}
						}
					}

					hecho = true;
					connRemoto.commit();
					CadConexion.commit();  
				} catch (Exception e) {
					CadConexion.rollback();
					try {
						if (connRemoto != null) {
							connRemoto.rollback();
						}
					} catch (SQLException ex) {
						ex.printStackTrace();
					}
					e.printStackTrace();
					JOptionPane.showMessageDialog(this, e.getMessage());
				} finally {
					CadConexion.close();
					try {
						if (connRemoto != null) {
							connRemoto.close();
						}
					} catch (SQLException ex) {
						ex.printStackTrace();
					}

					// The success message and the form reset happen only after both connections
					// are closed and only when the try reached hecho = true.
					if (hecho) {
						JOptionPane.showMessageDialog(this, "OPERACION CONFIRMADA");
						iniciar();
					}
				}
			}
		}

	@SuppressWarnings("unused")
	private Ventarepuesto_cabVO crearVentaCabecera(int formaPago) {
		Ventarepuesto_cabVO ventaCabecera = new Ventarepuesto_cabVO();
		ventaCabecera.setVer_codigo(DAOVentarepuesto_cab.max() + 1);  // Se obtiene el siguiente código
		ventaCabecera.setVer_cedula(txtCedula.getText());
		ventaCabecera.setVer_fecha(txtFecha.getText());
		ventaCabecera.setVer_moneda(cmbMoneda.getSelectedIndex() + 1);

		try {
			ventaCabecera.setVer_chasis(txtChasis.getText());
		} catch (Exception e) {
			ventaCabecera.setVer_chasis("");
		}

		if (txtCedula.getText().trim().contains("3174238")) {
			if (cmbApodo.getSelectedIndex() == 0) {
				JOptionPane.showMessageDialog(null, "SELECCIONE UN APODO");
				return null;
			}
			String[] id = ((String) cmbApodo.getSelectedItem()).toString().split("-");
			ventaCabecera.setVer_idapodo(Integer.parseInt(id[1]));
		}

		ventaCabecera.setVer_chasisdetalle(txtChasisdetalle.getText());
		ventaCabecera.setVer_items(ut.cambNumero(txtItems.getText()));
		ventaCabecera.setVer_kmactualmotor(txtKmactualmotor.getText());
		ventaCabecera.setVer_kmactualcaja(txtKmactualcaja.getText());
		ventaCabecera.setVer_kmactualdiferencial(txtKmactualdiferencial.getText());
		ventaCabecera.setVer_kmproximomotor(txtKmproximomotor.getText());
		ventaCabecera.setVer_kmproximocaja(txtKmproximocaja.getText());
		ventaCabecera.setVer_kmproximodiferencial(txtKmproximodiferencial.getText());
		ventaCabecera.setVer_estado(1);
		ventaCabecera.setVer_borrado(0);
		ventaCabecera.setVer_usuario(usuario);
		ventaCabecera.setVer_pc(ut.nombrePC());
		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
		ventaCabecera.setVer_empresa(Integer.parseInt(valor[0]));
		ventaCabecera.setVer_total(ut.cambNumero(lbTotalguarani.getText()));
		ventaCabecera.setVer_tipo(cmbTIPO.getSelectedIndex());
		String[] mon = ((String) cmbMoneda.getSelectedItem()).split(" - ");
		ventaCabecera.setVer_monedadetalle(mon[1]);
		ventaCabecera.setVer_compra(totalcompra);
		ventaCabecera.setVer_comision(ut.cambNumero(txtComision.getText()));
		ventaCabecera.setVer_observacion(txtobs.getText().toUpperCase());
		ventaCabecera.setVer_empleado(txtEmpresa.getText().toUpperCase());
                            String[] empledo_comision = ((String) cmbVendedor.getSelectedItem()).split(" - ");
		ventaCabecera.setVer_comisionempleado(Integer.parseInt(empledo_comision[0]));
		ventaCabecera.setVer_reclamo(jcreclamo.getSelectedIndex());
		ventaCabecera.setVer_grupo(0);
		if (txttiket.getText().length() > 0) {
			ventaCabecera.setVer_ticket(Integer.parseInt(txttiket.getText()));
		} else {
			ventaCabecera.setVer_ticket(0);
		}
		ventaCabecera.setVer_formapago(formaPago);
		ventaCabecera.setVer_comprobante("");

		return ventaCabecera;
	}
       
	/**
	 * Writes one detail row per table row on the local connection. Each code is the maximum plus
	 * one read on that same connection, so it sees the rows this loop already inserted in the open
	 * transaction and successive rows get increasing codes. The stock update for each product runs
	 * before its detail insert. For credit sales to the hard-coded cedula with a non-empty chasis,
	 * each line also becomes a vehicle expense on the remote connection.
	 */
	private void procesarDetallesVenta(Ventarepuesto_cabVO ventarepuesto_cab, Connection connRemoto) throws Exception {
		List<Ventarepuesto_detVO> listado = new ArrayList<>();

		for (int s = 0; s < tabla.getRowCount(); s++) {
			Ventarepuesto_detVO ventarepuesto_det = new Ventarepuesto_detVO();
			ventarepuesto_det.setVrd_codigo(DAOVentarepuesto_det.max(CadConexion.getConn()) + 1);
			ventarepuesto_det.setVrd_venta(Nroventa);
			ventarepuesto_det.setVrd_codigopro(tabla.getValueAt(s, 0).toString().trim());
			ventarepuesto_det.setVrd_detallepro(tabla.getValueAt(s, 1).toString().trim());
			ventarepuesto_det.setVrd_cantidad(ut.cambNumero(tabla.getValueAt(s, 2).toString()));
			ventarepuesto_det.setVrd_precio(ut.cambNumero(tabla.getValueAt(s, 3).toString()));
			ventarepuesto_det.setVrd_moneda(tabla.getValueAt(s, 4).toString().trim());
			ventarepuesto_det.setVrd_monto(ut.cambNumero(tabla.getValueAt(s, 5).toString()));
			ventarepuesto_det.setVrd_compra(ut.cambNumero(tabla.getValueAt(s, 6).toString()));
			ventarepuesto_det.setVrd_chasis(tabla.getValueAt(s, 7).toString().trim());
			ventarepuesto_det.setVrd_id_pro(Integer.parseInt(tabla.getValueAt(s, 8).toString().trim()));
                        ventarepuesto_det.setVrd_montodesc( ut.cambNumero(tabla.getValueAt(s, 9).toString()));
			ventarepuesto_det.setVrd_descuento(ut.cambNumero(tabla.getValueAt(s, 10).toString()));
			Productos_repuestoVO prod = new Productos_repuestoVO();
			prod.setPrr_codigo(ventarepuesto_det.getVrd_codigopro());
			prod.setPrr_stock(ventarepuesto_det.getVrd_cantidad());
			int servicio = Integer.parseInt(tabla.getValueAt(s, 11).toString());

			DAOVentarepuesto_det.actualizaStockConnection(CadConexion.getConn(), prod);
			DAOVentarepuesto_det.insertConnection(CadConexion.getConn(), ventarepuesto_det);

			listado.add(ventarepuesto_det);

			// Insertar gastos de vehículo en la conexión remota solo si es crédito y el cliente es "3174238"
			if (cmbTIPO.getSelectedIndex() == 1 && ventarepuesto_cab.getVer_cedula().trim().contains("3174238") && !ventarepuesto_det.getVrd_chasis().trim().isEmpty()) {
				// The line amount is converted to the vehicle's own currency. A guaraníes vehicle
				// sold in dollars multiplies by the buying rate, so 50 at 6900 gives 345000. A
				// dollar vehicle sold in guaraníes divides by the selling rate, so 700000 at 7000
				// gives 100. Matching currencies keep the amount unchanged.
				int monedavehiculo = monedavehi(ventarepuesto_det.getVrd_chasis());
				double montoVehiculo = 0;
				double montoOriginal = ventarepuesto_det.getVrd_monto();

				if (monedavehiculo == 0) { // Guaraníes
					if (cmbMoneda.getSelectedIndex() == 0) { // La venta es también en Guaraníes
						montoVehiculo = montoOriginal;
					} else { // La venta es en Dólares
						double cotCompra = recuperarCotizacion("compra");
						montoVehiculo = ut.cambNumero(ut.redondeo(montoOriginal * cotCompra));
					}
				} else { // Dólares (monedavehiculo != 0)
					if (cmbMoneda.getSelectedIndex() == 0) { // La venta es en Guaraníes
						double cotVenta = recuperarCotizacion("venta");
						montoVehiculo = ut.cambNumero(ut.redondeo(montoOriginal / cotVenta));
					} else { // La venta es también en Dólares
						montoVehiculo = montoOriginal;
					}
				}

				// Usar la misma conexión remota para insertar y actualizar
				String sql = "insert into gastos_vehiculo (gv_vehiculo, gv_detalle, gv_fecha, gv_monto, gv_moneda, gv_estado, "
						+ "gv_codigogasto, gv_codigotipogasto,gv_repuestos,gv_tipo)"
						+ "values('" + ventarepuesto_det.getVrd_chasis().replace("'", "''") + "', '" + ventarepuesto_det.getVrd_detallepro().replace("'", "''") + "',"
						+ "to_timestamp('" + ut.fechaActual() + "', 'dd/MM/yyyy'), " + montoVehiculo + " , " + monedavehiculo + ", 0, 0, '"
						+ gasto + "','" + ventarepuesto_cab.getVer_codigo() + "','"+tipo+"')";

				ut.executeSQL(connRemoto, sql);

				// Adds the converted amount to the vehicle's pro_totalcompra in the same remote
				// transaction as the expense row, so both are committed or rolled back together.
				String us = "update productos set pro_totalcompra = pro_totalcompra + " + montoVehiculo + " where pro_codori = '" + ventarepuesto_det.getVrd_chasis().replace("'", "''") + "'";
				ut.executeSQL(connRemoto, us);
			}
		}
	}

	/**
	 * An unbilled sale, where ver_facturado is 0, asks before printing the internal note once or
	 * twice according to cmbCopias. A billed sale goes straight to
	 * FImprimirTicket.imprimirfactura. In both cases the lines are reloaded from the database by
	 * sale code rather than taken from the table.
	 */
	private void impresionDocumento(Ventarepuesto_cabVO venta) {
		if (venta.getVer_facturado() == 0) {
			DialogoAviso ds = new DialogoAviso(this, true, "Desea imprimir nota de venta ?");
			ds.show();
			if (ds.getReturnStatus() == 1) {

				List<Ventarepuesto_detVO> listado = DAOVentarepuesto_det.listar(venta.getVer_codigo());
				if (cmbCopias.getSelectedIndex() == 0) {
					imprimir(venta, listado);
				} else {
					imprimir(venta, listado);
					imprimir(venta, listado);
				}
			}
		} else {
			List<Ventarepuesto_detVO> listado = DAOVentarepuesto_det.listar(venta.getVer_codigo());
			FImprimirTicket ticket = new FImprimirTicket();
			ticket.imprimirfactura(venta, listado);
		}
	}

	private void cmbMonedaKeyReleased(KeyEvent evt) {

	}

	private void cmbMonedaFocusLost(FocusEvent evt) {
		cambiarPrecio();
	}

	/**
	 * Removes the selected row after the confirmation dialog returns 1, then recomputes the
	 * totals. A row must be selected, since its index is read before the dialog opens.
	 */
	private void btnEliminarActionPerformed(ActionEvent evt) {
		if (tabla.getRowCount() > 0) {
			String detalle = tabla.getValueAt(tabla.getSelectedRow(), 1).toString().trim();
			DialogoAviso d = new DialogoAviso(this, true, "¿DESEA QUITAR " + detalle + " ?");
			d.show();
			if (d.getReturnStatus() == 1) {
				modelo.removeRow(tabla.getSelectedRow());
				actualizarTotal();
			}
		}
	}

	private void cmbDepositoItemStateChanged(ItemEvent evt) {

	}

	private void cmbDepositoActionPerformed(ActionEvent evt) {

	}

	private void cmbDepositoKeyPressed(KeyEvent evt) {
		botonGen(evt);
	}

	/**
	 * Repeats the Enter lookup when focus leaves the field, so after Enter the lookup runs a
	 * second time when focus moves to txtChasis. Unlike the Enter path it does not enable the
	 * apodo combo for the hard-coded cedula. An empty or "0" cedula resets the fields and pulls
	 * focus back.
	 */
	private void txtCedulaFocusLost(FocusEvent evt) {
		if (!txtCedula.getText().equals("") && !ut.trim(txtCedula.getText()).equals("0")) {
			ClienteVO cliente = new ClienteVO();
			cliente.setCedula(txtCedula.getText());
			cliente = DAOCliente.buscarClienteReducido(cliente);
			if (cliente.getCodigo() > 0) {
				txtCliNombre.setText(cliente.getNombre() + " " + cliente.getApellido());
				if (!cliente.getCedula().trim().equals("3174238")) {
					buscarchasis(txtCedula.getText());
				}
				txtChasis.requestFocus();
			} else {
				txtCliNombre.setText("");
				JOptionPane.showMessageDialog(null, "Favor verificar cliente!!!");
			}
		} else {
			txtCedula.setText("0");
			txtCliNombre.setText("");
			txtCedula.requestFocus();
		}
	}

	private void btnReimprimirActionPerformed(ActionEvent evt) {
		FormBusMovimientosVentasRepuesto dialog = new FormBusMovimientosVentasRepuesto(this, true);
		dialog.show();
	}

	private void txtComisionKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtComisionKeyReleased(KeyEvent evt) {
		txtComision.setText(ut.mascaraDecimal(txtComision.getText()));
	}

	private void txtComisionKeyPressed(KeyEvent evt) {
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			txtObservacion.requestFocus();
		}
	}

	private void txtComisionFocusGained(FocusEvent evt) {
		txtComision.selectAll();
	}

	private void txtComisionFocusLost(FocusEvent evt) {
		if (txtComision.getText().length() == 0) {
			txtComision.setText("0,00");
		} else {
			txtComision.setText(ut.cambDecimal(ut.cambNumero(txtComision.getText())));
		}
	}

	/**
	 * Clearing habi here means a product picked from the list needs a fresh manager approval for
	 * any price below its original.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		FormStockListaVentaRepuesto dialog = new FormStockListaVentaRepuesto(null, true, 0);
		dialog.show();
		habi = false;

	}

	private void jButton2ActionPerformed(ActionEvent evt) {

		FBuscaVehiculos fv = new FBuscaVehiculos(null, true, 1);
		fv.setLocationRelativeTo(this);
		fv.setVisible(true);

	}

	private void txtCodigoBarraKeyReleased(KeyEvent evt) {
		txtCodigoBarra.setText(ut.aMayuscula(txtCodigoBarra.getText()));
	}

	private void cmbTIPOFocusGained(FocusEvent evt) {

	}

	private void cmbTIPOFocusLost(FocusEvent evt) {
	}

	private void cmbTIPOActionPerformed(ActionEvent evt) {
	}

	private void cmbTIPOKeyPressed(KeyEvent evt) {

	}

	private void cmbTIPOKeyReleased(KeyEvent evt) {

	}

	/**
	 * Any text typed into txtEmpresa switches the sale to CREDITO; createVentaCabecera stores that
	 * text upper-cased as ver_empleado.
	 */
	private void txtEmpresaFocusLost(FocusEvent evt) {
		if (txtEmpresa.getText().length() > 0) {
			cmbTIPO.setSelectedIndex(1);
		}
	}

	private void btnGastoVehiculoActionPerformed(ActionEvent evt) {
		FormVehiculoGasto v = new FormVehiculoGasto(this, true, 0, usuario, 63);
		v.show();
	}

	/**
	 * Fills the hard-coded cedula and its name directly, sets CREDITO and enables the apodo combo.
	 * It bypasses the client lookup, so buscarchasis does not run and txtChasis keeps its current
	 * value.
	 */
	private void btnEmpresaActionPerformed(ActionEvent evt) {
		txtCedula.setText("3174238");
		txtCliNombre.setText("ACME");
		cmbTIPO.setSelectedIndex(1);
		cmbApodo.setEnabled(true);
	}

	private void cmbVendedorItemStateChanged(ItemEvent evt) {
	}

	private void cmbVendedorActionPerformed(ActionEvent evt) {
	}

	private void cmbVendedorKeyPressed(KeyEvent evt) {
	}

	/**
	 * Runs after dispose() and ends the ticker thread.
	 */
	private void formWindowClosed(WindowEvent evt) {
		stop();
	}

	private void txttiketKeyTyped(KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	/**
	 * Enter in the ticket field loads that ticket's chasis and vehicle description; an empty field
	 * does nothing.
	 */
	private void txttiketActionPerformed(ActionEvent evt) {
		if (txttiket.getText().length() > 0) {
			ticket();
		}
	}
	/**
	 * True while a discount request created through jButton5 may still be pending. btnSalir and
	 * btnCancelar use it to mark that request as state 2 before resetting.
	 */
	private boolean autorizacionCheck = false;
	/**
	 * Single-thread scheduler that polls one authorization request; verificarAutorizacion replaces
	 * it for each new request.
	 */
	private ScheduledExecutorService scheduler;
	/**
	 * Sends an authorization request only when at least one row has a discount above 30, for
	 * example rows with 10 and 35. cancelado is cleared before guardar so the first poll tick does
	 * not stop itself. With no such row, the flag stays false and a message explains why.
	 */
	private void jButton5ActionPerformed(ActionEvent evt) {
		boolean valor = false;
		for(int i=0; i<tabla.getRowCount(); i++){
			if(ut.cambNumero(tabla.getValueAt(i, 10).toString())>30)
				valor = true;
		}
		
		if(valor) {
			cancelado = false;
			guardar();
			autorizacionCheck = true;
		}else {
			autorizacionCheck = false;
	            JOptionPane.showMessageDialog(null, "NO HAY DESCUENTO SUPERIOR A 30%");
		}
			cancelado = false;
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Standalone launcher. It builds the dialog with a throwaway frame and exits the JVM on
		// windowClosing.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				FormVentaRepuesto dialog = new FormVentaRepuesto(new JFrame(), true);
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
	 * Reads the newest row of public.moneda by nro. "compra" returns docom and "venta" returns
	 * doven, compared without regard to case. Any other tipo throws IllegalArgumentException,
	 * which the catch prints, so the method returns 0. An empty table shows a message and also
	 * returns 0.
	 */
	public double recuperarCotizacion(String tipo) {
		String sql = "SELECT docom, doven FROM public.moneda ORDER BY nro DESC LIMIT 1";
		try (Connection conn = ConexionRemoto.conectar();
				PreparedStatement ps = conn.prepareStatement(sql);
				ResultSet rs = ps.executeQuery()) {

			if (rs.next()) {
				double compra = rs.getDouble("docom");
				double venta = rs.getDouble("doven");

				// Devolver la cotización en base al tipo solicitado
				if (tipo.equalsIgnoreCase("compra")) {
					return compra;
				} else if (tipo.equalsIgnoreCase("venta")) {
					return venta;
				} else {
					throw new IllegalArgumentException("Tipo de cotización no válido");
				}
			} else {
				JOptionPane.showMessageDialog(null, "No se pudo recuperar la cotización");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;  // Retorno predeterminado si falla la consulta
	}

	/**
	 * Shared keyboard shortcuts forwarded from many key handlers: F5 saves, F8 reprints and F11
	 * exits. F4 and Escape are checked but have no action.
	 */
	private void botonGen(KeyEvent e) {

		if (e.getKeyCode() == KeyEvent.VK_F5) {
			btnGuardar.doClick();
		}
		if (e.getKeyCode() == KeyEvent.VK_F4) {
		}
		if (e.getKeyCode() == KeyEvent.VK_F8) {
			btnReimprimir.doClick();
		}
		if (e.getKeyCode() == KeyEvent.VK_F11) {
			btnSalir.doClick();
		}
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
		}
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	public static utGen ut = new utGen();
	private JButton btnAgregar;
	private JButton btnAnular;
	private JButton btnCancelar;
	private JButton btnEliminar;
	private JButton btnEmpresa;
	private JButton btnGastoVehiculo;
	private JButton btnGuardar;
	private JButton btnReimprimir;
	private JButton btnSalir;
	private JButton btnVercli;
	private JCheckBox chkDescuento;
	private static JComboBox<String> cmbApodo;
	private JComboBox<String> cmbCopias;
	private static JComboBox cmbDeposito;
	public static JComboBox cmbMoneda;
	public static JComboBox cmbPrecio;
	public static JComboBox cmbTIPO;
	private static JComboBox cmbVendedor;
	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton5;
	private JCheckBox jCheckBox1;
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel2;
	private JLabel jLabel22;
	private JLabel jLabel3;
	private JLabel jLabel30;
	private JLabel jLabel32;
	private JLabel jLabel33;
	private JLabel jLabel34;
	private JLabel jLabel35;
	private JLabel jLabel36;
	private JLabel jLabel4;
	private JLabel jLabel40;
	private JLabel jLabel41;
	private JLabel jLabel42;
	private JLabel jLabel43;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JScrollPane jScrollPane1;
	public static JComboBox<String> jcreclamo;
	private JLabel lbNumventa;
	private JLabel lbTotalguarani;
	private JLabel mensaje;
	private JTable tabla;
	public static JTextField txtCantidad;
	public static JTextField txtCedula;
        private static JTextField txtChasis ;
	public static JTextField txtChasisdetalle;
	public static JTextField txtCliNombre;
	public static JTextField txtCodigoBarra;
	private JTextField txtComision;
	public static JTextField txtDetallePro;
	private JTextField txtEmpresa;
	private JFormattedTextField txtFecha;
	private JLabel txtItems;
	private JTextField txtKmactualcaja;
	private JTextField txtKmactualdiferencial;
	private JTextField txtKmactualmotor;
	private JTextField txtKmproximocaja;
	private JTextField txtKmproximodiferencial;
	private JTextField txtKmproximomotor;
	public static JTextField txtMontoUnitario;
	private JTextField txtObservacion;
	private JTextField txtobs;
	private JTextField txttiket;
	// End of variables declaration//GEN-END:variables
	private TableModel modelo = new TableModel();
	private PanControlVO conf = DAOPanControl.busca();
	/**
	 * Ticker thread; start() creates it only when this is null, and stop() clears it.
	 */
	Thread hilo;
	CotizacionVO cot;
	/**
	 * Code of the sale being saved. btnGuardar sets it before the details are written, and iniciar
	 * resets it.
	 */
	int Nroventa = 0;

	/**
	 * Removes rows from the last index down, so each removal leaves the indices still to be
	 * removed unchanged.
	 */
	private void vaciaTabla() {
		for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
			modelo.removeRow(i);
		}
	}

	/**
	 * Column meaning used by every method in this dialog: 0 code, 1 detail, 2 quantity, 3 unit
	 * price, 4 currency name, 5 line amount after discount, 6 cost total, 7 chasis, 8 product id,
	 * 9 discount amount, 10 discount percent, 11 service flag. Columns 8 and 11 are hidden and 4
	 * and 6 get zero preferred width, but their values are still saved, so the order must not
	 * change.
	 */
	private void tablePopular() {
		tabla.setModel(modelo);
		String[] columnas = {"CODIGO", "DETALLE", "CANTIDAD", "PRECIO", "MONEDA", "MONTO", "PRECOM", "CHASIS", "ID_PRO", "MONTO DESC", "DESCUENTO", "SERVICIO"};
		modelo.setDataVector((Object[][]) null, columnas);
		tabla.setDefaultRenderer(Object.class, new RenderGenerico());
		tabla.getColumnModel().getColumn(0).setPreferredWidth(120);
		tabla.getColumnModel().getColumn(1).setPreferredWidth(200);
		tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
		tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
		tabla.getColumnModel().getColumn(4).setPreferredWidth(0);
		tabla.getColumnModel().getColumn(5).setPreferredWidth(100);
		tabla.getColumnModel().getColumn(6).setPreferredWidth(0);
		utGen.ocultarColumna(tabla, 8);
		utGen.ocultarColumna(tabla, 11);
	}

	/**
	 * Resets the form for a new sale: client and vehicle fields, km fields to "0", totals, table,
	 * ticket, apodo, price authorization and the shared approval flag autotorizacion, so the next
	 * sale needs its own approval. Currency, sale type, vendedor and deposit keep their current
	 * selections.
	 */
	private void iniciar() {
		txtCedula.setText("0");
		txtEmpresa.setText("");
		txtCliNombre.setText("");
		txtFecha.setText(ut.fechaActual());
		txtChasis.setText("");
		txtChasisdetalle.setText("");
		txtItems.setText("0");
		lbTotalguarani.setText("0,00");
		txtKmactualmotor.setText("0");
		txtKmactualcaja.setText("0");
		txtKmactualdiferencial.setText("0");
		txtKmproximomotor.setText("0");
		txtKmproximocaja.setText("0");
		txtKmproximodiferencial.setText("0");
		txtComision.setText("0,00");
		txtObservacion.setText("");
		txtobs.setText("");
                id_pro=0;
                txttiket.setText("");
                cmbApodo.setEnabled(false);
                
		iniciarProducto();
		vaciaTabla();
		txtCedula.requestFocus();
		Nroventa = 0;
		tipo = 0;
		idCabecera = 0;
		habi = false;
		autotorizacion = 0;
	}

	/**
	 * Clears only the product entry row and returns focus to the barcode field; existing table
	 * rows are untouched.
	 */
	private void iniciarProducto() {
		txtCodigoBarra.setText("");
		txtDetallePro.setText("");
		txtCantidad.setText("0,00");
                cmbPrecio.setSelectedIndex(0);
		txtMontoUnitario.setText("0,00");
		txtCodigoBarra.requestFocus();
	}
	/**
	 * Price preloaded by buscarPro for the client type. A lower typed price that is above 0 needs
	 * authorization in validarPrecio, and the Enter handler compares against it.
	 */
	private static double precioOriginal = 0.0;

	/**
	 * A product whose prr_cod is above 0 loads its three prices and cost. With currency index 0
	 * they are used as stored; otherwise each passes through ut.aCambioDivCOMPRA. Selecting the
	 * cmbPrecio index fires cmbPrecioItemStateChanged, and the switch then writes the matching
	 * price again. That price becomes precioOriginal, the quantity defaults to 1 and id_pro is
	 * set. Not found shows a message and keeps focus on the barcode.
	 */
	public static void buscarPro(String produ) {
		txtCodigoBarra.setText(produ);
		producto = DAOProductos_repuesto.buscaProductos_repuesto(produ.trim());
		precio1 = 0;
		precio2 = 0;
		precio3 = 0;                
		if (producto.getPrr_cod() > 0) {
			if (cmbMoneda.getSelectedIndex() == 0) {
				precio1 = producto.getPrr_venta1();
				precio2 = producto.getPrr_venta2();
				precio3 = producto.getPrr_venta3();
				preciocompra = producto.getPrr_compra();
			} else {
				precio1 = ut.aCambioDivCOMPRA(producto.getPrr_venta1(), 1);
				precio2 = ut.aCambioDivCOMPRA(producto.getPrr_venta2(), 1);
				precio3 = ut.aCambioDivCOMPRA(producto.getPrr_venta3(), 1);
				preciocompra = ut.aCambioDivCOMPRA(producto.getPrr_compra(), 1);
			}
			txtDetallePro.setText(producto.getPrr_descripcion());
                       
                        cmbPrecio.setSelectedIndex(0);

                        switch (tipo_cliente) {
                        case 0:
                            System.out.println("empresa");

                            cmbPrecio.setSelectedIndex(0);
                            txtMontoUnitario.setText(ut.cambDecimal(precio1));
                            break;
                        case 1:
                            System.out.println("minorista");

                             cmbPrecio.setSelectedIndex(1);
                               txtMontoUnitario.setText(ut.cambDecimal(precio2));
                            break;
                        case 2:
                            System.out.println("mayorista");

                             cmbPrecio.setSelectedIndex(2);
                               txtMontoUnitario.setText(ut.cambDecimal(precio3));
                            break;
                        default:
                            throw new AssertionError();
                    }
			precioOriginal = ut.cambNumero(txtMontoUnitario.getText());
			txtCantidad.setText("1");
			txtCantidad.requestFocus();
			id_pro = producto.getPrr_cod();
		}else{
                    JOptionPane.showMessageDialog(null, "Producto no encontrado!!!");
			txtCodigoBarra.requestFocus();
                }
	}

	/**
	 * Returns prr_servicio for a non-deleted product with this code. A value of 1 lets btnAgregar
	 * skip the stock check. Not found, a deleted product or an exception all return 0, so the
	 * stock check then applies.
	 */
	public static int RecuperarServicio(String codBarra) {
		String sql = "SELECT prr_servicio FROM public.productos_repuesto where prr_borrado=0 and prr_codigo=?";
		System.out.println("sql " + sql);
		try (Connection conn = Conexion.conectar();
				PreparedStatement ps = conn.prepareStatement(sql)) {

			ps.setString(1, codBarra.trim());
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next()) {
					return rs.getInt("prr_servicio");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Counts quantities of this code already in the table and compares the rest of the stock with
	 * the requested quantity. With stock 10 and 4 already listed, asking 7 gives remaining 6,
	 * below 7, so a message shows and 0 is returned. Asking 5 returns 6. A positive result is what
	 * lets btnAgregar add the line.
	 */
	private double saberStock(String codigopro) {
                
		double volver = 0;
		double montoactual = 0;
		for (int s = 0; s < tabla.getRowCount(); s++) {
			String cod = tabla.getValueAt(s, 0).toString().trim();
			if (codigopro.equals(cod)) {
				montoactual += ut.cambNumero(tabla.getValueAt(s, 2).toString());
			}
		}
		double stock = DAOProductos_repuesto.stock(codigopro);
		double cantidad = ut.cambNumero(txtCantidad.getText());
		double sobra = stock - montoactual;
		if (sobra < cantidad) {
			JOptionPane.showMessageDialog(null, "Stock insuficiente, solo cuenta con " + sobra + " unidades!");
			txtCantidad.requestFocus();
		} else {
			volver = sobra;
		}

		return volver;
	}

	/**
	 * The total is the sum of column 5, which is already net of each row's discount. The item
	 * count sums quantities, so 2.5 and 0.5 show as 3. totalcompra is rebuilt from column 6 on
	 * every call, which is why it must run after any row change.
	 */
	private void actualizarTotal() {
		double montoactual = 0;
		double cantidad = 0;
                double montoDescuento = 0;
                double descuento =0;
                double monto =0;
                totalcompra=0;
                
		for (int s = 0; s < tabla.getRowCount(); s++) {
                        monto = ut.cambNumero(tabla.getValueAt(s, 3).toString());
                        descuento = ut.cambNumero(tabla.getValueAt(s, 10).toString());

                        if(descuento > 0 ){
                            montoDescuento += (monto * (descuento/100)) ;             
                        }
                        montoactual += ut.cambNumero(tabla.getValueAt(s, 5).toString());
			cantidad += ut.cambNumero(tabla.getValueAt(s, 2).toString());
                        totalcompra+= ut.cambNumero(tabla.getValueAt(s, 6).toString());
                        		}
		txtItems.setText(ut.cambDecimal(cantidad));
		lbTotalguarani.setText((ut.cambDecimal(montoactual )));
	}

	/**
	 * Applies the +, - or * command from the barcode field to the selected row, which must exist.
	 * With quantity 3 and price 10000, "+2" gives quantity 5 and amount 50000 after a stock check.
	 * "-3" is refused because the result would not be above 0. "*12000" sets the price and amount
	 * 36000. Discount columns are left unchanged.
	 */
	private void actualizarValor(String valor) {
		double cantidad = ut.cambNumero(tabla.getValueAt(tabla.getSelectedRow(), 2).toString());
		double precio = ut.cambNumero(tabla.getValueAt(tabla.getSelectedRow(), 3).toString());
		double agregarodimi = ut.cambNumero(txtCodigoBarra.getText().substring(1, txtCodigoBarra.getText().length()));
		if (valor.equals("+")) {
			String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString();
			if (saberStockDirecto(codigo, cantidad, tabla.getSelectedRow()) > 0) {
				tabla.setValueAt(ut.cambDecimal(cantidad + agregarodimi), tabla.getSelectedRow(), 2);
				tabla.setValueAt(ut.cambDecimal((cantidad + agregarodimi) * precio), tabla.getSelectedRow(), 5);
			}
		}
		if (valor.equals("-")) {
			if ((cantidad - agregarodimi) > 0) {
				tabla.setValueAt(ut.cambDecimal(cantidad - agregarodimi), tabla.getSelectedRow(), 2);
				tabla.setValueAt(ut.cambDecimal((cantidad - agregarodimi) * precio), tabla.getSelectedRow(), 5);
			}
		}
		if (valor.equals("*")) {
			if (agregarodimi > 0) {
				tabla.setValueAt(ut.cambDecimal(agregarodimi), tabla.getSelectedRow(), 3);
				tabla.setValueAt(ut.cambDecimal(cantidad * agregarodimi), tabla.getSelectedRow(), 5);
			}
		}
		actualizarTotal();
		iniciarProducto();
	}

	/**
	 * Checks whether the amount after the command character fits in stock minus the row's current
	 * quantity. With stock 10, quantity 8 and "+3", only 2 remain, so a message shows and 0 is
	 * returned. The s argument is not used.
	 */
	private double saberStockDirecto(String codigopro, double cantidad, int s) {
		double volver = 0;
		double stock = DAOProductos_repuesto.stock(codigopro);
		double sobra = stock - cantidad;
		double agregar = ut.cambNumero(txtCodigoBarra.getText().substring(1, txtCodigoBarra.getText().length()));
		if (sobra < agregar) {
			JOptionPane.showMessageDialog(null, "Stock insuficiente, solo cuenta con " + sobra + " unidades!");
		} else {
			volver = sobra;
		}
		return volver;
	}

	private UsuarioVO usua = new UsuarioVO();
	private int usuario;

	/**
	 * Stores the logged-in user. The role is read by validarPrecio and the Enter handler, and the
	 * code becomes ver_usuario and dc_usuario.
	 */
	@Override
	public void Login(int usuari, boolean login, UsuarioVO usu) {
		usua = usu;
		usuario = usuari;
	}

	/**
	 * Converts only rows whose column 4 differs from the selected currency, so repeated calls
	 * leave already converted rows alone. Dollar rows go through ut.aCambioXCOMPRA and guaraníes
	 * rows through ut.aCambioDivCOMPRA. Column 5 becomes cantidad times the new price, and columns
	 * 6, 9 and 10 are not converted.
	 */
	private void cambiarPrecio() {
		for (int s = 0; s < tabla.getRowCount(); s++) {
			String[] moneda = cmbMoneda.getSelectedItem().toString().split(" - ");
			String monedatabla = tabla.getValueAt(s, 4).toString().trim();

			if (moneda[1].equals("GUARANIES")) {
				if (monedatabla.equals("GUARANIES")) {
					tabla.setValueAt("GUARANIES", s, 4);
				}
				if (monedatabla.equals("DOLARES")) {
					double precio = ut.aCambioXCOMPRA(ut.cambNumero(tabla.getValueAt(s, 3).toString()), 1);
					double cantidad = ut.cambNumero(tabla.getValueAt(s, 2).toString());
					tabla.setValueAt(ut.cambDecimal(precio), s, 3);
					tabla.setValueAt("GUARANIES", s, 4);
					tabla.setValueAt(ut.cambDecimal(cantidad * precio), s, 5);
				}
			}
                        
			if (moneda[1].equals("DOLARES")) {
				if (monedatabla.equals("GUARANIES")) {
					double precio = ut.aCambioDivCOMPRA(ut.cambNumero(tabla.getValueAt(s, 3).toString()), 1);
					double cantidad = ut.cambNumero(tabla.getValueAt(s, 2).toString());
					tabla.setValueAt(ut.cambDecimal(precio), s, 3);
					tabla.setValueAt("DOLARES", s, 4);
					tabla.setValueAt(ut.cambDecimal(cantidad * precio), s, 5);
				}
				if (monedatabla.equals("DOLARES")) {
					tabla.setValueAt("DOLARES", s, 4);
				}
			}
		}
		actualizarTotal();
	}

	@Override
	public void run() {

		// Adds one character to the label every 100 ms, so a 40-character message takes about four
		// seconds to appear. After the full text it waits 4.9 seconds, clears the label and starts
		// again. The loop never ends on its own; stop() is what ends the thread. Interruptions are
		// ignored.
		String mensajeDolar = "DOLAR COMPRA: " + ut.cambDecimal(cot.getDolarcompra()) + " - DOLAR VENTA: " + ut.cambDecimal(cot.getDolarventa()) + "";
		String mensajePanel = mensajeDolar;
		int i = 0;

		while (true) {

			try {
				Thread.sleep(100);
			} catch (InterruptedException ie) {
			}

			if (i < mensajePanel.length()) {
				mensaje.setText(mensaje.getText() + "" + mensajePanel.charAt(i));
				i++;
			} else {
				try {
					Thread.sleep(4900);
					i = 0;
					mensaje.setText("");
				} catch (InterruptedException ie) {
				}
			}
		}

	}

	/**
	 * Ends the ticker thread and clears hilo, so a later start() would create a new one.
	 */
	public void stop() {
		if (hilo != null) {
			hilo.stop();
			hilo = null;
			System.gc();
			System.out.println("para el hilo");
		}

	}

	public void start() {
		if (hilo == null) {
			hilo = new Thread(this);
			hilo.start();
		}

	}
        /**
         * Approval flag shared by every instance because it is static. The poll task sets it to 1
         * on approval and 0 on rejection, validaciones reads it and iniciar resets it.
         */
        private static int autotorizacion =0; 
	/**
	 * The client check runs first and the empty-table check only when the client is valid. The
	 * discount loop runs in either case, so one save attempt can show two messages. Any row above
	 * 30 percent without approval, for example 35 with autotorizacion 0, makes the result false.
	 */
	private boolean validaciones() {
		boolean volver = true;
		if (txtCedula.getText().trim().equals("0") || txtCedula.getText().trim().equals("") || txtCliNombre.getText().trim().equals("")) {
			JOptionPane.showMessageDialog(null, "Ingrese cedula del cliente!");
			volver = false;
			txtCedula.requestFocus();
		} else if (modelo.getRowCount() <= 0) {
			JOptionPane.showMessageDialog(this, "favor ingresar productos");
			volver = false;
			txtCodigoBarra.requestFocus();
                    }
                    for (int i=0; i<tabla.getRowCount(); i++) {
                        if(ut.cambNumero(tabla.getValueAt(i, 10).toString()) > 30 ) {
                            if(autotorizacion==0) {
                              JOptionPane.showMessageDialog(null, "HAY UN ITEM CON MAS DE 30% DE DESCUENTO NECESITAS AUTORIZACION ");  
                              volver= false;  
                              break;
                            }

                        }
                    }
                
                
		return volver;
	}

	/**
	 * Each deposit item joins nine fields with " - ", but only the first, the code, and the
	 * second, the name, are read back by createVentaCabecera and imprimir. The query orders by
	 * emp_cod descending, so index 0 is the highest code.
	 */
	public static void carDeposito() {
		cmbDeposito.removeAllItems();
		List<EmpresaVO> lisdepossito = DAODeposito.ListaEmpresa("select * from empresa where emp_borrado=0 order by emp_cod desc");
		for (EmpresaVO dep : lisdepossito) {
			cmbDeposito.addItem(dep.getCodigo() + " - " + dep.getEmpresa() + " - " + dep.getPropietario() + " - " + dep.getCedula() + " - " + dep.getRucpropietario() + " - " + dep.getVendedornombre() + " - " + dep.getVendedorruc() + " - " + dep.getVendedornacionalidad() + " - " + dep.getVendedorestadocivil());
		}
		cmbDeposito.setSelectedIndex(0);
	}

	 /**
	  * Builds the receipt as plain text with newline breaks and sends its bytes, from getBytes
	  * with the platform charset, as an AUTOSENSE document. For the hard-coded cedula the printed
	  * name is the apodo text before "-", otherwise the client name. Any exception, including from
	  * printing, is caught and printed, so a failed print never interrupts the caller.
	  */
	 private void imprimir(Ventarepuesto_cabVO ventarepuesto_cab, List<Ventarepuesto_detVO> listado) {
		 try {
			 String obs=txtobs.getText().trim();
			 String moneda ="";
			String NombreVendedor= RecuperarNombre(ventarepuesto_cab.getVer_comisionempleado());
				PanControlVO pan = DAOPanControl.busca();
			CotizacionVO Envio = DAOCotizacion.consultar();
			ParametroVO p = ImprimirTicket.buscaPar();
			String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
                        String nombreCliente="";
                         if (txtCedula.getText().contains("3174238")) {
                                        String[] valorNombre = ((String) cmbApodo.getSelectedItem()).trim().split("-");
					nombreCliente = valorNombre[0];
				} else {
					nombreCliente = txtCliNombre.getText();
                                }
			 CalculoRuc cr = new CalculoRuc();
			 int dv = cr.Pa_Calcular_Dv_11_A(ventarepuesto_cab.getVer_cedula(), 11);
			
			String imp = "";
			imp = imp.concat("----------------------------------------" + darEspacio());
					imp = imp.concat("NRO VENTA:"+ventarepuesto_cab.getVer_codigo() + darEspacio());
			imp = imp.concat("----------------------------------------" + darEspacio());
			imp = imp.concat(darEspacio());
			
			imp = imp.concat("COMPROBANTE INTERNO "+ darEspacio());
			imp = imp.concat(ut.trim(valor[1]).toUpperCase() + darEspacio());
                                 imp = imp.concat("TEL:"+ "0981000000"+ darEspacio());
			imp = imp.concat("----------------------------------------" + darEspacio());
                                
			imp = imp.concat("FECHA Y HORA : " + ventarepuesto_cab.getVer_fecha() + darEspacio());
			imp = imp.concat("NOMBRE : " + nombreCliente + darEspacio());
			imp = imp.concat("RUC : " +ventarepuesto_cab.getVer_cedula()+" - "+dv + darEspacio());
			
			imp = imp.concat("CONDICION : " + (ventarepuesto_cab.getVer_tipo() == 0 ? "CONTADO" : "CREDITO") + darEspacio());
			imp = imp.concat("----------------------------------------" + darEspacio());
			if (ventarepuesto_cab.getVer_chasis().trim().length() > 0) {
				imp = imp.concat("CHASIS : " +  ventarepuesto_cab.getVer_chasis() + darEspacio());
				String detalle = ventarepuesto_cab.getVer_chasisdetalle();

				if (detalle != null && !detalle.isEmpty()) {
					// StringBuilder para almacenar el resultado formateado
					StringBuilder detalleFormateado = new StringBuilder("DETALLE: ");
					int longitud = detalle.length();
					// Wraps the vehicle description at 31 characters per line, so a 70-character
					// detail prints as 31, 31 and 8 characters, with only the first line after
					// "DETALLE: ".
					for (int i = 0; i < longitud; i += 31) {
						// Si estamos en la segunda línea o más, agregar un salto de línea
						if (i > 0) {
							detalleFormateado.append("\n");
						}

						// Agregar el substring de máximo 31 caracteres
						detalleFormateado.append(detalle.substring(i, Math.min(i + 31, longitud)));
					}

					imp = imp.concat(detalleFormateado.toString() + darEspacio());
				}
				imp = imp.concat("----------------------------------------" + darEspacio());
			}
			imp = imp.concat("CODIGO           DESCRIPCION    " + darEspacio());
			imp = imp.concat("CANTiDAD         P.U.           TOTAL" + darEspacio());
			imp = imp.concat("----------------------------------------" + darEspacio());
			for (int i = 0; i < listado.size(); i++) {
				Ventarepuesto_detVO getPro = (Ventarepuesto_detVO) listado.get(i);
				imp = imp.concat(ut.trim(getPro.getVrd_codigopro())+ " - "+getPro.getVrd_detallepro() + darEspacio());
				imp = imp.concat(ut.cambDecimal(getPro.getVrd_cantidad()) + "   x   " + ut.cambDecimal(getPro.getVrd_precio()) + "       " + ut.cambDecimal(getPro.getVrd_monto()) + darEspacio());
			}
			imp = imp.concat("----------------------------------------" + darEspacio());
			// Maps ver_moneda 1 to GUARANIES and 2 to DOLARES; any other value prints the total
			// with no currency name.
			if(ventarepuesto_cab.getVer_moneda()==1){
			moneda = "GUARANIES";}else if(ventarepuesto_cab.getVer_moneda() ==2){
			moneda = "DOLARES";
                    }
			imp = imp.concat("TOTAL: " +  ut.cambDecimal(ventarepuesto_cab.getVer_total()) + " " + moneda + darEspacio());
			imp = imp.concat("----------------------------------------" + darEspacio());
			imp = imp.concat("FECHA DE IMPRESION: " + ut.fechaActual()+"-"+ ut.horaSistema() + darEspacio());                
			imp = imp.concat("----------------------------------------" + darEspacio());
			imp = imp.concat("VENDEDOR: " + ventarepuesto_cab.getVer_comisionempleado()+"-"+NombreVendedor + darEspacio());
			imp = imp.concat("----------------------------------------" + darEspacio());
			imp = imp.concat("OBS: " + obs + darEspacio());	
			imp = imp.concat(darEspacio());	
			imp = imp.concat("----------------------------------------" + darEspacio());
			imp = imp.concat(darEspacio());	
			imp = imp.concat(darEspacio());	
			imp = imp.concat(darEspacio());	
			imp = imp.concat(darEspacio());	
			imp = imp.concat(darEspacio());	
			imp = imp.concat(darEspacio());	
			imp = imp.concat(darEspacio());	
			imp = imp.concat("FIRMA Y SELLO DE LA CAJA" + darEspacio());
			imp = imp.concat(p.getMessa() + darEspacio());
			imp = imp.concat(darEspacio());
			imp = imp.concat(darEspacio());
			imp = imp.concat(darEspacio());
			imp = imp.concat(darEspacio());
			imp = imp.concat(darEspacio());
			imp = imp.concat(darEspacio());
			imp = imp.concat(darEspacio());
			imp = imp.concat(" " + darEspacio());
      
			// The job goes to the service whose upper-cased name equals the trimmed
			// pc_implegalRecibo setting; when several match, the last one wins. If none matches,
			// job stays null and the exception from job.print reaches the outer catch, which only
			// prints it.
			PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
			 byte[] bytes = imp.getBytes();
			 DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
			Doc doc = new SimpleDoc(bytes, flavor, null);
			DocPrintJob job = null;

			if (services.length > 0) {
				for (PrintService service : services) {

					System.out.println(": " + service.getName().toUpperCase()+"---> "+pan.getPc_implegalRecibo().trim());

					if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo().trim())) {
						job = service.createPrintJob();
						System.out.println(service.getName());

					}

				}
			}
			try {
                                System.out.println(imp);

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
	 * Line break appended after each receipt line.
	 */
	private String darEspacio(){
	return   "\n";
		}
        /**
         * Returns "nombre apellido" for an employee number, or "" when no row matches or the query
         * fails. The connection is closed in finally on every path.
         */
        public static String RecuperarNombre(int id) {
            String Nombre = "";
            try {
                DB.conecta();
                String sql =  "SELECT CONCAT(emp_nombre,' ',emp_apelli) as nombre "
                            + "FROM public.empleado "
                            + "WHERE emp_nro = " + id;
               System.out.println(sql);
                DB.executeSQLQuery(sql);
                if (DB.resultset.next()) {
                    Nombre = DB.resultset.getString("nombre");
                }
                } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DB.desconecta();
            }
            return Nombre;
        }
        

	/**
	 * Gathers the date, cedula, a maintenance description built from the vehicle detail, the
	 * formatted total and the currency number, then passes them to ImprimirLegalMantenimiento.
	 */
	private void imprimirLegal() {
		String fecha =  txtFecha.getText();
		String cliente =  txtCedula.getText();
		String detalle ="SERVICIO DE MANTENIMIENTO A "+txtChasisdetalle.getText().trim();
		String precio =ut.cambDecimal2(ut.cambNumero(lbTotalguarani.getText()));
		String[] mone = cmbMoneda.getSelectedItem().toString().split(" - ");
		int moneda = Integer.parseInt(mone[0]);
		ImprimirLegal imp = new ImprimirLegal();
		imp.ImprimirLegalMantenimiento(fecha, cliente, detalle, precio, moneda);
	}

	/**
	 * Runs on the connection the caller supplies, links ventacre row numcred to the code in the
	 * static ventarepuesto and neither commits nor closes the connection, so the transaction stays
	 * with the caller.
	 */
	@Override
	public void GrabaPagoRollback(Connection con, int numcred) throws Exception {
		String sql = "update ventacre set venc_operacion_relacionada= ? where venc_nro=?";

		PreparedStatement ps = con.prepareStatement(sql);

		ps.setInt(1, ventarepuesto.getVer_codigo());
		ps.setInt(2, numcred);

		ps.executeUpdate();
		ps.close();
	}

	@Override
	public void GrabaPago(int numcred) {
	}

	/**
	 * Looks up a ticket by the number typed in txttiket; a non-numeric value throws, which the
	 * catch only prints. A found ticket loads its chasis, sets jcreclamo to index 1 and fills the
	 * vehicle description. A missing ticket clears both the ticket and chasis fields.
	 */
	private void ticket() {
		int codigo = 0;
		txtChasisdetalle.setText("");
		String chasis = "";
		try {
			DB.conecta();

			String sql = "SELECT tic_id AS cod,tic_chasis as chasis FROM ticket WHERE tic_id=" + Integer.parseInt(txttiket.getText().trim());

			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				codigo = DB.resultset.getInt("cod");
				chasis = DB.resultset.getString("chasis");
			}
			if (codigo > 0) {
				txtChasis.setText("");
				txttiket.setText("" + codigo);
				txtChasis.setText(chasis);
				jcreclamo.setSelectedIndex(1);
				detallepro();

			} else {
				txttiket.setText("");
				txtChasis.setText("");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the vehicle description from marca, modelo, año de fabricación and color, adding "
	 * CHAPA: " and the plate only when the plate is not empty, for example "MARCA MODELO 2020
	 * BLANCO CHAPA: X1". Focus then moves to the barcode field. For the hard-coded cedula,
	 * verEstado sets the expense codes.
	 */
	private void detallepro() {

		try {
			if (txtChasis.getText().trim().length() > 0) {
				String chasis = txtChasis.getText();

				DB.conecta();
				String sql = " SELECT trim(marca.mar_descripcion) || ' ' || trim(modelo.mo_descripcion) || ' ' ||  trim(anfabricacion.anfa_descripcion) || ' ' ||  trim(color.co_descripcion) ||  case when ve_chapanro = '' then '' else ' CHAPA: ' || ve_chapanro end AS detalle "
						+ "    FROM productos productos"
						+ "    JOIN vehiculo vehiculo ON productos.pro_codori = vehiculo.ve_nrochasis"
						+ "    JOIN modelo modelo ON vehiculo.ve_modelo = modelo.mo_cod"
						+ "    JOIN color color ON vehiculo.ve_color = color.co_cod"
						+ "    JOIN anfabricacion anfabricacion ON vehiculo.ve_anfabricacion = anfabricacion.anfa_cod"
						+ "    JOIN marca marca ON vehiculo.ve_marca = marca.mar_cod"
						+ "   WHERE trim(productos.pro_codori) = '" + chasis.replace("'", "''") + "'";
				DB.executeSQLQuery(sql);
				System.out.println(sql);

				if (DB.resultset.next()) {
					String deta = DB.resultset.getString("detalle");
					txtChasisdetalle.setText(deta);
				}

				DB.desconecta();
			}
			txtCodigoBarra.requestFocus();
			if (txtCedula.getText().trim().equals("3174238")) {
				verEstado();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Chasis stock above 0 gives tipo 0 and gasto 63; zero or no stock row gives tipo 1 and gasto
	 * 1. procesarDetallesVenta writes both into each gastos_vehiculo row.
	 */
	public void verEstado() {
		double volver = 0;
		try {
			DB.conecta();
			String sql = "SELECT sto_cantidad AS cod FROM depstock WHERE sto_codprod = '" + txtChasis.getText().replace("'", "''") + "'";
			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				volver = DB.resultset.getInt("cod");
			}
			if (volver > 0) {
				tipo = 0;
				gasto = 63;
			} else {
				tipo = 1;
				gasto = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
	}

	/**
	 * Chasis stock above 0 selects jcreclamo index 0. Otherwise pro_terceros 1 selects index 2 and
	 * anything else index 1. The LEFT JOIN makes a missing product read as tercero 0, and no stock
	 * row leaves the combo unchanged.
	 */
	public static void verificarEstado() {
		double volver = 0;
		try {
			DB.conecta();
			String sql = "SELECT sto_cantidad AS cod, pro_terceros AS tercero FROM depstock LEFT JOIN productos ON pro_codori = sto_codprod WHERE sto_codprod = '" + txtChasis.getText().replace("'", "''") + "'";
			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				volver = DB.resultset.getInt("cod");
				int tercero = DB.resultset.getInt("tercero");
				if (volver > 0) {
					jcreclamo.setSelectedIndex(0);
				} else {
					if (tercero == 1) {
						jcreclamo.setSelectedIndex(2);
					} else {
						jcreclamo.setSelectedIndex(1);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Index 0 is the "SELECCIONE" placeholder that createVentaCabecera rejects, so each real entry
	 * sits one place later than in the list. With ids 4 and 7 and codigo 7, mostrar is 2. Entries
	 * are "descripcion-id" because the id is later read after the "-".
	 */
	private static void addItemApodo(int codigo) {
		cmbApodo.removeAllItems();
                cmbApodo.addItem("SELECCIONE");
		List lista = DAOCanalcliente.buscaApodo();
		int mostrar = -1;
		for (int i = 0; i < lista.size(); i++) {
			ApodoVO c = (ApodoVO) lista.get(i);
			if (codigo == c.getAp_id()) {
				mostrar = i + 1;
			}
			cmbApodo.addItem(c.getAp_descripcion() + "-" + c.getAp_id());
		}
		if (mostrar >= 0) {
			cmbApodo.setSelectedIndex(mostrar);
		} else {
			cmbApodo.setSelectedIndex(0);
		}

	}
           /**
            * Marks the ventacre row as deleted and links it to the sale number on the caller's
            * connection. It does not commit, so it stays inside btnGuardar's transaction.
            */
           public static void actualizarpendiente(Connection con, Integer id_repuesto, Integer idVentaCre) throws Exception {

              
                String alta = "UPDATE ventacre SET venc_borrado=1, venc_operacion_relacionada=? WHERE  venc_nro=?;";

                PreparedStatement ps = con.prepareStatement(alta);

               
                ps.setInt(1, id_repuesto);
                ps.setInt(2, idVentaCre);
               

                ps.executeUpdate();
                ps.close();
    }
	@Override
	public void ventaCre(double total, double entregado, String cliente, int numventa, int tipoperacion) {
		
	}

	 /**
	  * Header of a discount request: cedula, client name, PC name, user, a date-hour string and
	  * the item count. The count is truncated to int, so 2.5 items are sent as 2.
	  */
	 public Descuento_auto_cabeceraVO cargarCabecera() {
	        Descuento_auto_cabeceraVO cabe = new Descuento_auto_cabeceraVO();

	        cabe.setDc_cedula(txtCedula.getText().trim());
	        cabe.setDc_cliente(txtCliNombre.getText().trim());
	        cabe.setDc_maquina(ut.nombrePC());                       
	        cabe.setDc_usuario(usuario);
	        cabe.setDc_fecha(ut.fechaActual() + "-" + ut.horaSistema());
	        cabe.setDc_cantidad((int) ut.cambNumero(txtItems.getText()));

	        return cabe;
	    }
	 /**
	  * Read by the poll task at the start of every tick; true makes it stop the scheduler and
	  * return.
	  */
	 private boolean cancelado = false;
	  /**
	   * Id of the last discount request. btnSalir and btnCancelar use it to mark a pending request
	   * as state 2.
	   */
	  int idCabecera = 0;
	 //guarda descuento autorizacion y el cabecera
	    public void guardar() {
	    	// The header insert returns the new id, the detail rows use it, and polling starts
	    	// before the commit. Its first tick runs at once on a separate connection, so it may
	    	// not see the rows yet and simply finds state 0 and waits for the next tick.
	    	try {
	    	    Connection conn = Conexion.conectar();
	    	    try {
	    	        conn.setAutoCommit(false);

	    	        // 1. Insertar cabecera manualmente y obtener ID
	    	        idCabecera = DAODescuento_auto_cabecera.insert(conn, cargarCabecera());

	    	        // 2. Insertar detalle con ese mismo ID
	    	        cargarDetalle(idCabecera, conn);

	    	        // 3. Enviar a verificar autorización
	    	        verificarAutorizacion(idCabecera); // <- método que verifica el estado cada 5 segundos

	    	        conn.commit();
	    	        JOptionPane.showMessageDialog(null, "PEDIDO DE AUTOTIZACION GENERADO ESPERE LA RESPUESTA", "Éxito", JOptionPane.INFORMATION_MESSAGE);

	    	    } finally {
	    	        if (conn != null) conn.close();
	    	    }
	    	} catch (Exception e) {
	    	    JOptionPane.showMessageDialog(null, e.getMessage(), "Advertencia", JOptionPane.WARNING_MESSAGE);
	    	    e.printStackTrace();

	    	    try {
	    	        Connection conn = Conexion.conectar();
	    	        try {
	    	            if (conn != null) {
	    	                conn.rollback();
	    	            }
	    	        } finally {
	    	            if (conn != null) conn.close();
	    	        }
	    	    } catch (Exception rollbackEx) {
	    	        rollbackEx.printStackTrace();
	    	    }
	    	}

	       }
	 /**
	  * One object is reused for every row, with its fields overwritten before each insert.
	  * Quantities are truncated to int, while price, amount, discount amount and percentage keep
	  * their decimals.
	  */
	 public void cargarDetalle(int id_cabecera, Connection conn) throws Exception {
	        Descuento_autorizacionVO desc = new Descuento_autorizacionVO();

	        desc.setDa_id_cabecera(id_cabecera);

	        for (int i = 0; i < tabla.getRowCount(); i++) {
	            desc.setDa_id_cabecera(id_cabecera);
	            desc.setDa_codigoproducto(tabla.getValueAt(i, 0).toString());
	            desc.setDa_detalleprod(tabla.getValueAt(i, 1).toString());
	            desc.setDa_cantidad((int) ut.cambNumero(tabla.getValueAt(i, 2).toString()));
	            desc.setDa_precio(ut.cambNumero(tabla.getValueAt(i, 3).toString()));
	            desc.setDa_monto(ut.cambNumero(tabla.getValueAt(i, 5).toString()));
	            desc.setDa_montodesc(ut.cambNumero(tabla.getValueAt(i, 9).toString()));
	            desc.setDa_descuento(ut.cambNumero(tabla.getValueAt(i, 10).toString()));

	            DAODescuento_autorizacion.insert(conn, desc);
	        }
	    }
	 
	 /**
	  * Stops any earlier scheduler and starts a new one that runs at once and then every five
	  * seconds. Each tick reads the request's rows ordered by da_id, which is the order
	  * cargarDetalle inserted the table rows, so the i-th discount belongs to the i-th table row.
	  * State 1 applies the approved percentages, sets autotorizacion and stops. State 2 clears it
	  * and stops. Any other state keeps polling.
	  */
	 public void verificarAutorizacion(int id_auto) {
		    detenerVerificacion();
		    scheduler = Executors.newScheduledThreadPool(1);

		    Runnable tarea = () -> {
		        if (cancelado) {
		            detenerVerificacion();
		            return;
		        }

		        try {
		            Connection conn = Conexion.conectar();
		            try {
		                String sql = "select da_codigoproducto,da_detalleprod,da_precio,da_monto,da_montodesc,da_descuento,dc_estado from descuento_autorizacion\n"
		                		+ "inner join descuento_auto_cabecera on dc_id =da_id_cabecera where dc_id= ? order by da_id";
		                PreparedStatement stmt = conn.prepareStatement(sql);
		                try {
		                    stmt.setInt(1, id_auto);
		                    ResultSet rs = stmt.executeQuery();
		                    List<String> nuevosDetalles = new ArrayList<>();
		                    int estado = 0;
		                    while (rs.next()) {  
		                        double descuento = rs.getDouble("da_descuento");
		                        estado = rs.getInt("dc_estado");
		                        nuevosDetalles.add(ut.cambDecimal(descuento));
		                    }
		                    
		                    if (estado == 1) {
		                        verificarCambios(nuevosDetalles);
		                        autotorizacion = 1;
		                        JOptionPane.showMessageDialog(null, "Descuento Autorizado ✅", "Éxito", JOptionPane.INFORMATION_MESSAGE);
		                        detenerVerificacion();
		                    } else if (estado ==2) {
		                        autotorizacion = 0;   
		                        JOptionPane.showMessageDialog(null, "Descuento Rechazado ❌", "Error", JOptionPane.ERROR_MESSAGE);
		                        detenerVerificacion();
		                    }

		                }  finally {
		                	if (stmt != null) {
		                		stmt.close();
		                	}
		                }
		            }  finally {if (conn != null) {conn.close();}}
		        } catch (Exception e) {e.printStackTrace() ; }
		    };

		    scheduler.scheduleAtFixedRate(tarea, 0, 5, TimeUnit.SECONDS);
		}



	 /**
	  * shutdown() lets a tick already running finish but starts no new ones. Clearing the field
	  * makes a repeated call do nothing.
	  */
	 public void detenerVerificacion() {
		    if (scheduler != null) {
		        scheduler.shutdown();
		        scheduler = null;
		    }
		}
	 /**
	  * Stops polling from the caller's side and tells the user; the request row itself is left
	  * unchanged.
	  */
	 public void cancelarVerificacion() {
		    cancelado = true;
		    detenerVerificacion();
		    JOptionPane.showMessageDialog(null, "Verificación cancelada.", "Cancelado", JOptionPane.WARNING_MESSAGE);
		}
	 // aplica en la tabla los descuentos autorizados que difieran de los actuales
	 public void verificarCambios(List<String> nuevosDetalles) {
		  
		    // Only rows whose approved percentage differs from the current one are recomputed.
		    // With price 80000, quantity 1, a requested 40 and an approved 25, the discount
		    // becomes 20000 and column 5 becomes 60000. Columns 9 and 10 are updated to match, and
		    // actualizarTotal then refreshes the totals.
		    try {
		     
		        for (int i = 0; i < tabla.getRowCount(); i++) {
		        	System.out.println(i);
		            
		            double descuento = ut.cambNumero(tabla.getValueAt(i, 10).toString());
		            double descuentoNuevo = ut.cambNumero(nuevosDetalles.get(i));
		            double precio = ut.cambNumero(tabla.getValueAt(i, 3).toString());
		            double montoDescuento = 0;
		            double monto = 0;
		            double cantidad = ut.cambNumero(tabla.getValueAt(i, 2).toString());
		            if (descuento != descuentoNuevo) {
		            	montoDescuento = precio * cantidad * (descuentoNuevo / 100) ;
	    				monto = (precio * cantidad)-montoDescuento ;
		    				System.out.println("verifcando descuentoNuevo " + descuentoNuevo) ; 
		    				System.out.println("verifcando montoDescuento " + montoDescuento) ;
		    				System.out.println("verifcando monto " + monto) ;
		    				System.out.println("verifcando cantidad " + cantidad) ;
		                    tabla.setValueAt(ut.cambDecimal(monto), i, 5);
		                    tabla.setValueAt(ut.cambDecimal(montoDescuento), i, 9);
		                    tabla.setValueAt(ut.cambDecimal(descuentoNuevo), i, 10);
		                    
		                }  
		            
		        }                                                                                                                                                                                              

                                                                                                        
		        actualizarTotal(); 
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		}

}
