/*
 * Exchange-rate dialog for four currencies, each shown as a row marked by a flag button, in four
 * columns: the last stored contado rates, the last stored credit rates, rates pulled from a JSON
 * web endpoint, and rates scraped from an HTML page. The constructor builds the layout, loads both
 * stored rows through the DAOs, then runs both fetches. Each fetch catches and prints its own
 * exceptions, so the dialog still opens when the network fails. Three save buttons turn the
 * editable fields back into numbers and insert a new row stamped with the date, the machine name
 * and the usuario set through Login, and two of them also add the time. The contado and credit
 * saves then reload their read-only column.
 */
package formularios.Caja;

import Controler.DAOCotizacion_bancofamiliar;
import Controler.DAOCotizacion_contado;
import Controler.DAOMoneda;

import Model.Cotizacion_bancofamiliarVO;
import Model.Cotizacion_contadoVO;
import Model.MonedaVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.jTextFieldDouble;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Modal-capable JDialog. Its only security hook shown here is Login, which sets the user id
 * written into every saved row. Until Login is called, usuario stays 0 and that 0 is what gets
 * stored.
 */
public class FormCambioCambiosChaco extends javax.swing.JDialog 
implements InterfaceSeguridad
{
	/**
	 * Receives the formatted updateTs of the JSON feed and sits under the JSON-fed column. It
	 * stays empty if that timestamp is missing or fails to parse, because that failure is caught
	 * on its own and the rates still load.
	 */
	private JLabel LABEL;
	/**
	 * Flag buttons that mark the currency rows: usa at y 120, brasil at 160, argentina at 200 and
	 * Union Europea at 240, repeated in every column. Buttons 2 to 5 sit beside the stored contado
	 * column, 14 to 17 beside stored credit, 6 to 9 beside the JSON-fed column and 10 to 13 beside
	 * the scraped column.
	 */
	private JButton banMoneda10;
	private JButton banMoneda11;
	private JButton banMoneda12;
	private JButton banMoneda13;
	private JButton banMoneda14;
	private JButton banMoneda15;
	private JButton banMoneda16;
	private JButton banMoneda17;
	private JButton banMoneda2;
	private JButton banMoneda3;
	private JButton banMoneda4;
	private JButton banMoneda5;
	private JButton banMoneda6;
	private JButton banMoneda7;
	private JButton banMoneda8;
	private JButton banMoneda9;
	private JButton btnGuardarContado;
	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton4;
	private JButton jButton5;
	private JButton jButton6;
	private JButton jButton7;
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JSeparator jSeparator1;
	/**
	 * Trend icon slots, 20x20, placed just right of each JSON-fed field. estirarCotizacion sets
	 * them from purchaseTrend and saleTrend. A currency the feed does not return, or does not
	 * reach within the first four items, keeps an empty slot.
	 */
	private JLabel labelDolarCompra;
	private JLabel labelDolarVenta;
	private JLabel labelEuroCompra;
	private JLabel labelEuroVenta;
	private JLabel labelPesoCompra;
	private JLabel labelPesoVenta;
	private JLabel labelRealCompra;
	private JLabel labelRealVenta;
	/**
	 * Names ending in 1 form the disabled stored-contado display filled by
	 * cargarCotizacionContado. The same names without the 1 are the editable JSON-fed fields, and
	 * both btnGuardarContado and jButton7 read their values from those.
	 */
	private JTextField txtCtc_dolarcompra;
	private JTextField txtCtc_dolarcompra1;
	private JTextField txtCtc_dolarventa;
	private JTextField txtCtc_dolarventa1;
	private JTextField txtCtc_eurocompra;
	private JTextField txtCtc_eurocompra1;
	private JTextField txtCtc_euroventa;
	private JTextField txtCtc_euroventa1;
	private JTextField txtCtc_pesocompra;
	private JTextField txtCtc_pesocompra1;
	private JTextField txtCtc_pesoventa;
	private JTextField txtCtc_pesoventa1;
	private JTextField txtCtc_realcompra;
	private JTextField txtCtc_realcompra1;
	private JTextField txtCtc_realventa;
	private JTextField txtCtc_realventa1;
	/**
	 * Scraped column. Only estiracotizacionBanco writes it, and only jButton5's save reads it
	 * back.
	 */
	private JTextField txtCtf_dolarcompra;
	private JTextField txtCtf_dolarventa;
	private JTextField txtCtf_eurocompra;
	private JTextField txtCtf_euroventa;
	private JTextField txtCtf_pesocompra;
	private JTextField txtCtf_pesoventa;
	private JTextField txtCtf_realcompra;
	private JTextField txtCtf_realventa;
	/**
	 * Disabled stored-credit display, filled from a MonedaVO by cargarCotizacionCredito. No save
	 * handler reads these fields back.
	 */
	private JTextField txtDocom;
	private JTextField txtDoven;
	private JTextField txtEucom;
	private JTextField txtEuven;
	private JTextField txtPecom;
	private JTextField txtPeven;
	private JTextField txtRecom;
	private JTextField txtReven;
	/**
	 * Bottom captions of the two stored columns. They are set only when the matching DAO returns a
	 * row with a positive id or nro.
	 */
	private JLabel txtUltimaModificacionContado;
	private JLabel txtUltimaModificacionCredito;

	/**
	 * Order matters here. initComponents must create every field before the loaders write into
	 * them. The ut helper is ready by then because field initializers run right after super
	 * returns. Stored rows load before the fetches, so they appear even when a fetch fails. Both
	 * fetches run on the calling thread, so construction waits for two network round trips before
	 * the dialog can be shown.
	 */
	public FormCambioCambiosChaco(java.awt.Frame parent, boolean modal) 
	{
		// With modal true, setVisible(true) blocks its caller until the dialog is disposed.
		super(parent, modal);
		initComponents();
		cargarCotizacionContado();
		cargarCotizacionCredito();
		estirarCotizacion();
		estiracotizacionBanco();
	}

	/**
	 * Builds every widget on a NetBeans AbsoluteLayout, with fixed pixel boxes given as x, y,
	 * width and height. The columns start at x 10, 270, 560 and 890, and the rows at y 120, 160,
	 * 200 and 240. Each anonymous listener only forwards to a named handler method further down,
	 * so behaviour changes belong in those methods, not here.
	 */
	private void initComponents() 
	{

		jButton1 = new JButton();
		banMoneda2 = new JButton();
		banMoneda4 = new JButton();
		banMoneda3 = new JButton();
		banMoneda5 = new JButton();
		jLabel7 = new JLabel();
		jLabel5 = new JLabel();
		txtCtc_dolarcompra1 = new JTextField();
		txtCtc_dolarventa1 = new JTextField();
		txtCtc_realcompra1 = new JTextField();
		txtCtc_realventa1 = new JTextField();
		txtCtc_pesocompra1 = new JTextField();
		txtCtc_pesoventa1 = new JTextField();
		txtCtc_eurocompra1 = new JTextField();
		txtCtc_euroventa1 = new JTextField();
		jLabel1 = new JLabel();
		banMoneda6 = new JButton();
		banMoneda7 = new JButton();
		banMoneda8 = new JButton();
		banMoneda9 = new JButton();
		jLabel8 = new JLabel();
		jLabel6 = new JLabel();
		// The editable columns are built as jTextFieldDouble but stored in JTextField-typed
		// fields, so only JTextField methods are called on them in this class. The disabled
		// display columns are plain JTextField.
		txtCtc_dolarcompra = new jTextFieldDouble();
		txtCtc_dolarventa = new jTextFieldDouble();
		txtCtc_realcompra = new jTextFieldDouble();
		txtCtc_realventa = new jTextFieldDouble();
		txtCtc_pesocompra = new jTextFieldDouble();
		txtCtc_pesoventa = new jTextFieldDouble();
		txtCtc_eurocompra = new jTextFieldDouble();
		txtCtc_euroventa = new jTextFieldDouble();
		jLabel2 = new JLabel();
		LABEL = new JLabel();
		labelEuroCompra = new JLabel();
		labelDolarCompra = new JLabel();
		labelRealCompra = new JLabel();
		labelPesoCompra = new JLabel();
		labelEuroVenta = new JLabel();
		labelPesoVenta = new JLabel();
		labelRealVenta = new JLabel();
		labelDolarVenta = new JLabel();
		jButton2 = new JButton();
		jLabel3 = new JLabel();
		jLabel9 = new JLabel();
		jLabel10 = new JLabel();
		banMoneda10 = new JButton();
		banMoneda11 = new JButton();
		banMoneda12 = new JButton();
		banMoneda13 = new JButton();
		txtCtf_eurocompra = new jTextFieldDouble();
		txtCtf_pesocompra = new jTextFieldDouble();
		txtCtf_realcompra = new jTextFieldDouble();
		txtCtf_dolarcompra = new jTextFieldDouble();
		txtCtf_dolarventa = new jTextFieldDouble();
		txtCtf_realventa = new jTextFieldDouble();
		txtCtf_pesoventa = new jTextFieldDouble();
		txtCtf_euroventa = new jTextFieldDouble();
		banMoneda14 = new JButton();
		banMoneda15 = new JButton();
		banMoneda16 = new JButton();
		banMoneda17 = new JButton();
		jLabel11 = new JLabel();
		jLabel12 = new JLabel();
		txtDocom = new JTextField();
		txtDoven = new JTextField();
		txtRecom = new JTextField();
		txtReven = new JTextField();
		txtPecom = new JTextField();
		txtPeven = new JTextField();
		txtEucom = new JTextField();
		txtEuven = new JTextField();
		jLabel4 = new JLabel();
		jSeparator1 = new JSeparator();
		jButton4 = new JButton();
		btnGuardarContado = new JButton();
		jButton7 = new JButton();
		txtUltimaModificacionContado = new JLabel();
		jButton5 = new JButton();
		txtUltimaModificacionCredito = new JLabel();
		jButton6 = new JButton();

		// Closing the window disposes it rather than hiding it. Showing it again therefore needs a
		// new instance, which repeats the loads and both fetches.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Absolute positioning means nothing moves when the dialog is resized. Relocating a widget
		// means editing its AbsoluteConstraints numbers by hand.
		getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

		// Every icon path must resolve on the classpath. getResource returns null for a missing
		// file, and the ImageIcon constructor then throws, which aborts the whole constructor.
		jButton1.setIcon(new ImageIcon(getClass().getResource("/graficos/os_actualizar.png"))); // NOI18N
		jButton1.setText("Actualizar datos");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});
		// A size of -1 tells AbsoluteLayout to use the component's preferred size on that axis.
		// Here it keeps the button's natural height at a fixed width of 270.
		getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 10, 270, -1));

		// Flag buttons of the stored contado column route key presses to handlers that call
		// botonGen, the same hook the text fields use.
		banMoneda2.setIcon(new ImageIcon(getClass().getResource("/graficos/usa.gif"))); // NOI18N
		banMoneda2.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda2KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, 55, 28));

		banMoneda4.setIcon(new ImageIcon(getClass().getResource("/graficos/brasil.gif"))); // NOI18N
		banMoneda4.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda4KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 55, 28));

		banMoneda3.setIcon(new ImageIcon(getClass().getResource("/graficos/argentina.gif"))); // NOI18N
		banMoneda3.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda3KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 55, 28));

		banMoneda5.setIcon(new ImageIcon(getClass().getResource("/graficos/Union Europea.gif"))); // NOI18N
		banMoneda5.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda5KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, 55, 28));

		jLabel7.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel7.setText("COMPRA");
		getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 90, 80, 20));

		jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setText("VENTA");
		getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 90, 80, 20));

		// Stored-contado fields start at "0" and are disabled, so the user cannot type into them.
		// The black disabled text colour keeps the loaded numbers readable instead of greyed out.
		// That "0" stays visible when no stored row exists.
		txtCtc_dolarcompra1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_dolarcompra1.setText("0");
		txtCtc_dolarcompra1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtCtc_dolarcompra1.setEnabled(false);
		// These focus handlers select the text on entry and reformat it on exit. See
		// txtCtc_dolarcompra1FocusLost for the empty-text rule.
		txtCtc_dolarcompra1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_dolarcompra1FocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_dolarcompra1FocusLost(evt);
			}
		});
		// keyPressed drives the Enter/down-arrow focus chain, and keyTyped filters characters
		// through ut.soloDecimales.
		txtCtc_dolarcompra1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_dolarcompra1KeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_dolarcompra1KeyTyped(evt);
			}
		});
		// Dollar row of the stored contado column: compra at x 70, venta at x 160, both at y 120
		// and 83 pixels wide.
		getContentPane().add(txtCtc_dolarcompra1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, 83, 28));

		txtCtc_dolarventa1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_dolarventa1.setText("0");
		txtCtc_dolarventa1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtCtc_dolarventa1.setEnabled(false);
		txtCtc_dolarventa1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_dolarventa1FocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_dolarventa1FocusLost(evt);
			}
		});
		txtCtc_dolarventa1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_dolarventa1KeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_dolarventa1KeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_dolarventa1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 120, 83, 28));

		txtCtc_realcompra1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_realcompra1.setText("0");
		txtCtc_realcompra1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtCtc_realcompra1.setEnabled(false);
		txtCtc_realcompra1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_realcompra1FocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_realcompra1FocusLost(evt);
			}
		});
		txtCtc_realcompra1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_realcompra1KeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_realcompra1KeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_realcompra1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 160, 83, 28));

		txtCtc_realventa1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_realventa1.setText("0");
		txtCtc_realventa1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtCtc_realventa1.setEnabled(false);
		txtCtc_realventa1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_realventa1FocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_realventa1FocusLost(evt);
			}
		});
		txtCtc_realventa1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_realventa1KeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_realventa1KeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_realventa1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 160, 83, 28));

		txtCtc_pesocompra1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_pesocompra1.setText("0");
		txtCtc_pesocompra1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtCtc_pesocompra1.setEnabled(false);
		txtCtc_pesocompra1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_pesocompra1FocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_pesocompra1FocusLost(evt);
			}
		});
		txtCtc_pesocompra1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_pesocompra1KeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_pesocompra1KeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_pesocompra1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 200, 83, 28));

		txtCtc_pesoventa1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_pesoventa1.setText("0");
		txtCtc_pesoventa1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtCtc_pesoventa1.setEnabled(false);
		txtCtc_pesoventa1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_pesoventa1FocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_pesoventa1FocusLost(evt);
			}
		});
		txtCtc_pesoventa1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_pesoventa1KeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_pesoventa1KeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_pesoventa1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 200, 83, 28));

		txtCtc_eurocompra1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_eurocompra1.setText("0");
		txtCtc_eurocompra1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtCtc_eurocompra1.setEnabled(false);
		txtCtc_eurocompra1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_eurocompra1FocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_eurocompra1FocusLost(evt);
			}
		});
		txtCtc_eurocompra1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_eurocompra1KeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_eurocompra1KeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_eurocompra1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 240, 83, 28));

		txtCtc_euroventa1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_euroventa1.setText("0");
		txtCtc_euroventa1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtCtc_euroventa1.setEnabled(false);
		txtCtc_euroventa1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_euroventa1FocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_euroventa1FocusLost(evt);
			}
		});
		txtCtc_euroventa1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_euroventa1KeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_euroventa1KeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_euroventa1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 240, 83, 28));

		// setOpaque(true) is needed for the green background to paint, because a JLabel is
		// transparent by default. The same applies to the other coloured headers.
		jLabel1.setBackground(new java.awt.Color(153, 255, 153));
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText("COTIZACION ACTUAL CONTADO");
		jLabel1.setOpaque(true);
		getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 240, 24));

		// Flag buttons of the JSON-fed column at x 560, in the same usa, brasil, argentina, euro
		// row order as the other columns.
		banMoneda6.setIcon(new ImageIcon(getClass().getResource("/graficos/usa.gif"))); // NOI18N
		banMoneda6.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda6KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda6, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 120, 55, 28));

		banMoneda7.setIcon(new ImageIcon(getClass().getResource("/graficos/brasil.gif"))); // NOI18N
		banMoneda7.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda7KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda7, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 160, 55, 28));

		banMoneda8.setIcon(new ImageIcon(getClass().getResource("/graficos/argentina.gif"))); // NOI18N
		banMoneda8.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda8KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda8, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 200, 55, 28));

		banMoneda9.setIcon(new ImageIcon(getClass().getResource("/graficos/Union Europea.gif"))); // NOI18N
		banMoneda9.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda9KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda9, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 240, 55, 28));

		jLabel8.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel8.setText("COMPRA");
		getContentPane().add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 90, 80, 20));

		jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel6.setText("VENTA");
		getContentPane().add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 90, 80, 20));

		// JSON-fed fields stay enabled and start at "0". Their focus handlers have empty bodies,
		// so unlike the stored fields they are not selected on entry or reformatted on exit.
		txtCtc_dolarcompra.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_dolarcompra.setText("0");
		txtCtc_dolarcompra.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_dolarcompraFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_dolarcompraFocusLost(evt);
			}
		});
		// The key handlers give this column the same Enter/down-arrow chain and typed-character
		// filter as the stored contado column.
		txtCtc_dolarcompra.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_dolarcompraKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_dolarcompraKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_dolarcompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 120, 83, 28));

		txtCtc_dolarventa.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_dolarventa.setText("0");
		txtCtc_dolarventa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_dolarventaFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_dolarventaFocusLost(evt);
			}
		});
		txtCtc_dolarventa.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_dolarventaKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_dolarventaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_dolarventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 120, 83, 28));

		txtCtc_realcompra.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_realcompra.setText("0");
		txtCtc_realcompra.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_realcompraFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_realcompraFocusLost(evt);
			}
		});
		txtCtc_realcompra.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_realcompraKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_realcompraKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_realcompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 160, 83, 28));

		txtCtc_realventa.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_realventa.setText("0");
		txtCtc_realventa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_realventaFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_realventaFocusLost(evt);
			}
		});
		txtCtc_realventa.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_realventaKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_realventaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_realventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 160, 83, 28));

		txtCtc_pesocompra.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_pesocompra.setText("0");
		txtCtc_pesocompra.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_pesocompraFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_pesocompraFocusLost(evt);
			}
		});
		txtCtc_pesocompra.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_pesocompraKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_pesocompraKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_pesocompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 200, 83, 28));

		txtCtc_pesoventa.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_pesoventa.setText("0");
		txtCtc_pesoventa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_pesoventaFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_pesoventaFocusLost(evt);
			}
		});
		txtCtc_pesoventa.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_pesoventaKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_pesoventaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_pesoventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 200, 83, 28));

		txtCtc_eurocompra.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_eurocompra.setText("0");
		txtCtc_eurocompra.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_eurocompraFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_eurocompraFocusLost(evt);
			}
		});
		txtCtc_eurocompra.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_eurocompraKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_eurocompraKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_eurocompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 240, 83, 28));

		txtCtc_euroventa.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtc_euroventa.setText("0");
		txtCtc_euroventa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtc_euroventaFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtc_euroventaFocusLost(evt);
			}
		});
		txtCtc_euroventa.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtc_euroventaKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtc_euroventaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtc_euroventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 240, 83, 28));

		// Header over the scraped column at x 890. It is opaque for the same reason as jLabel1.
		jLabel2.setBackground(new java.awt.Color(153, 153, 255));
		jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("COTIZACION BANCO FAMILIAR");
		jLabel2.setOpaque(true);
		getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 50, 260, 24));
		// LABEL spans the JSON-fed column just under the euro row. It gets text only from
		// estirarCotizacion.
		getContentPane().add(LABEL, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 280, 260, 20));
		// Trend labels sit between the compra and venta fields at x 700 and after the venta fields
		// at x 810. Each shares the y of its currency row, so moving a row means moving its two
		// labels too.
		getContentPane().add(labelEuroCompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 240, 20, 30));
		getContentPane().add(labelDolarCompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 120, 20, 30));
		getContentPane().add(labelRealCompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 160, 20, 30));
		getContentPane().add(labelPesoCompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 200, 20, 30));
		getContentPane().add(labelEuroVenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 240, 20, 30));
		getContentPane().add(labelPesoVenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 200, 20, 30));
		getContentPane().add(labelRealVenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 160, 20, 30));
		getContentPane().add(labelDolarVenta, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 120, 20, 30));

		// Refresh button for the scraped column. It reruns the page scrape only and leaves every
		// other column as it is.
		jButton2.setIcon(new ImageIcon(getClass().getResource("/graficos/os_actualizar.png"))); // NOI18N
		jButton2.setText("Actualizar datos");
		jButton2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 10, 260, -1));

		jLabel3.setBackground(new java.awt.Color(153, 153, 255));
		jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setText("COTIZACION CAMBIOS CHACO");
		jLabel3.setOpaque(true);
		// Header over the JSON-fed column. It shares x 560 and width 270 with jButton1, which is
		// placed above it.
		getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 50, 270, 24));

		jLabel9.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel9.setText("COMPRA");
		getContentPane().add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 90, 80, 20));

		jLabel10.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel10.setText("VENTA");
		getContentPane().add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 90, 80, 20));

		banMoneda10.setIcon(new ImageIcon(getClass().getResource("/graficos/usa.gif"))); // NOI18N
		banMoneda10.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda10KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda10, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 120, 55, 28));

		banMoneda11.setIcon(new ImageIcon(getClass().getResource("/graficos/brasil.gif"))); // NOI18N
		banMoneda11.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda11KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda11, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 160, 55, 28));

		banMoneda12.setIcon(new ImageIcon(getClass().getResource("/graficos/argentina.gif"))); // NOI18N
		banMoneda12.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda12KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda12, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 200, 55, 28));

		banMoneda13.setIcon(new ImageIcon(getClass().getResource("/graficos/Union Europea.gif"))); // NOI18N
		banMoneda13.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda13KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda13, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 240, 55, 28));

		// The scraped fields are added euro first. With absolute positions the add order changes
		// nothing about where they appear.
		txtCtf_eurocompra.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtf_eurocompra.setText("0");
		txtCtf_eurocompra.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtf_eurocompraFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtf_eurocompraFocusLost(evt);
			}
		});
		txtCtf_eurocompra.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtf_eurocompraKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtf_eurocompraKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtf_eurocompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 240, 83, 28));

		txtCtf_pesocompra.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtf_pesocompra.setText("0");
		txtCtf_pesocompra.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtf_pesocompraFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtf_pesocompraFocusLost(evt);
			}
		});
		txtCtf_pesocompra.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtf_pesocompraKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtf_pesocompraKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtf_pesocompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 200, 83, 28));

		txtCtf_realcompra.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtf_realcompra.setText("0");
		txtCtf_realcompra.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtf_realcompraFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtf_realcompraFocusLost(evt);
			}
		});
		txtCtf_realcompra.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtf_realcompraKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtf_realcompraKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtf_realcompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 160, 83, 28));

		txtCtf_dolarcompra.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtf_dolarcompra.setText("0");
		txtCtf_dolarcompra.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtf_dolarcompraFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtf_dolarcompraFocusLost(evt);
			}
		});
		txtCtf_dolarcompra.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtf_dolarcompraKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtf_dolarcompraKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtf_dolarcompra, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 120, 83, 28));

		txtCtf_dolarventa.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtf_dolarventa.setText("0");
		txtCtf_dolarventa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtf_dolarventaFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtf_dolarventaFocusLost(evt);
			}
		});
		txtCtf_dolarventa.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtf_dolarventaKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtf_dolarventaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtf_dolarventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 120, 83, 28));

		txtCtf_realventa.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtf_realventa.setText("0");
		txtCtf_realventa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtf_realventaFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtf_realventaFocusLost(evt);
			}
		});
		txtCtf_realventa.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtf_realventaKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtf_realventaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtf_realventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 160, 83, 28));

		txtCtf_pesoventa.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtf_pesoventa.setText("0");
		txtCtf_pesoventa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtf_pesoventaFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtf_pesoventaFocusLost(evt);
			}
		});
		txtCtf_pesoventa.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtf_pesoventaKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtf_pesoventaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtf_pesoventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 200, 83, 28));

		txtCtf_euroventa.setHorizontalAlignment(SwingConstants.CENTER);
		txtCtf_euroventa.setText("0");
		txtCtf_euroventa.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtCtf_euroventaFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtCtf_euroventaFocusLost(evt);
			}
		});
		txtCtf_euroventa.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtCtf_euroventaKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtCtf_euroventaKeyTyped(evt);
			}
		});
		getContentPane().add(txtCtf_euroventa, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 240, 83, 28));

		// Flag buttons of the stored credit column at x 270, aligned with the txtDocom to txtEuven
		// fields beside them.
		banMoneda14.setIcon(new ImageIcon(getClass().getResource("/graficos/usa.gif"))); // NOI18N
		banMoneda14.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda14KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda14, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 120, 55, 28));

		banMoneda15.setIcon(new ImageIcon(getClass().getResource("/graficos/brasil.gif"))); // NOI18N
		banMoneda15.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda15KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda15, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 160, 55, 28));

		banMoneda16.setIcon(new ImageIcon(getClass().getResource("/graficos/argentina.gif"))); // NOI18N
		banMoneda16.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda16KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda16, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 200, 55, 28));

		banMoneda17.setIcon(new ImageIcon(getClass().getResource("/graficos/Union Europea.gif"))); // NOI18N
		banMoneda17.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				banMoneda17KeyPressed(evt);
			}
		});
		getContentPane().add(banMoneda17, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 240, 55, 28));

		jLabel11.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel11.setText("COMPRA");
		getContentPane().add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 90, 80, 20));

		jLabel12.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
		jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel12.setText("VENTA");
		getContentPane().add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 90, 80, 20));

		// Stored-credit fields are disabled with black disabled text, like the stored contado
		// ones. They start at "0" until cargarCotizacionCredito finds a row.
		txtDocom.setHorizontalAlignment(SwingConstants.CENTER);
		txtDocom.setText("0");
		txtDocom.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtDocom.setEnabled(false);
		txtDocom.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtDocomFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtDocomFocusLost(evt);
			}
		});
		txtDocom.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtDocomKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtDocomKeyTyped(evt);
			}
		});
		getContentPane().add(txtDocom, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 120, 83, 28));

		txtDoven.setHorizontalAlignment(SwingConstants.CENTER);
		txtDoven.setText("0");
		txtDoven.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtDoven.setEnabled(false);
		txtDoven.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtDovenFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtDovenFocusLost(evt);
			}
		});
		txtDoven.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtDovenKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtDovenKeyTyped(evt);
			}
		});
		getContentPane().add(txtDoven, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 120, 83, 28));

		txtRecom.setHorizontalAlignment(SwingConstants.CENTER);
		txtRecom.setText("0");
		txtRecom.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtRecom.setEnabled(false);
		txtRecom.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtRecomFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtRecomFocusLost(evt);
			}
		});
		txtRecom.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtRecomKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtRecomKeyTyped(evt);
			}
		});
		getContentPane().add(txtRecom, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 160, 83, 28));

		txtReven.setHorizontalAlignment(SwingConstants.CENTER);
		txtReven.setText("0");
		txtReven.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtReven.setEnabled(false);
		txtReven.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtRevenFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtRevenFocusLost(evt);
			}
		});
		txtReven.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtRevenKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtRevenKeyTyped(evt);
			}
		});
		getContentPane().add(txtReven, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 160, 83, 28));

		txtPecom.setHorizontalAlignment(SwingConstants.CENTER);
		txtPecom.setText("0");
		txtPecom.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtPecom.setEnabled(false);
		txtPecom.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtPecomFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtPecomFocusLost(evt);
			}
		});
		txtPecom.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtPecomKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtPecomKeyTyped(evt);
			}
		});
		getContentPane().add(txtPecom, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 200, 83, 28));

		txtPeven.setHorizontalAlignment(SwingConstants.CENTER);
		txtPeven.setText("0");
		txtPeven.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtPeven.setEnabled(false);
		txtPeven.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtPevenFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtPevenFocusLost(evt);
			}
		});
		txtPeven.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtPevenKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtPevenKeyTyped(evt);
			}
		});
		getContentPane().add(txtPeven, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 200, 83, 28));

		txtEucom.setHorizontalAlignment(SwingConstants.CENTER);
		txtEucom.setText("0");
		txtEucom.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtEucom.setEnabled(false);
		txtEucom.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtEucomFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEucomFocusLost(evt);
			}
		});
		txtEucom.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtEucomKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtEucomKeyTyped(evt);
			}
		});
		getContentPane().add(txtEucom, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 240, 83, 28));

		txtEuven.setHorizontalAlignment(SwingConstants.CENTER);
		txtEuven.setText("0");
		txtEuven.setDisabledTextColor(new java.awt.Color(0, 0, 0));
		txtEuven.setEnabled(false);
		txtEuven.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				txtEuvenFocusGained(evt);
			}
			public void focusLost(java.awt.event.FocusEvent evt) {
				txtEuvenFocusLost(evt);
			}
		});
		txtEuven.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				txtEuvenKeyPressed(evt);
			}
			public void keyTyped(java.awt.event.KeyEvent evt) {
				txtEuvenKeyTyped(evt);
			}
		});
		getContentPane().add(txtEuven, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 240, 83, 28));

		// Header over the stored credit column, green like the stored contado header.
		jLabel4.setBackground(new java.awt.Color(153, 255, 153));
		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setText("COTIZACION ACTUAL VENTA CREDITO");
		jLabel4.setOpaque(true);
		getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 50, 240, 24));

		// Vertical separator at x 530. It divides the two stored columns on the left from the two
		// fetched columns on the right.
		jSeparator1.setForeground(new java.awt.Color(0, 0, 0));
		jSeparator1.setOrientation(SwingConstants.VERTICAL);
		jSeparator1.setAlignmentX(1.0F);
		jSeparator1.setAlignmentY(1.0F);
		jSeparator1.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
		getContentPane().add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 10, 10, 330));

		// Opens the listing dialog. Text under the icon comes from the horizontal CENTER and
		// vertical BOTTOM text positions.
		jButton4.setIcon(new ImageIcon(getClass().getResource("/graficos/calendar.png"))); // NOI18N
		jButton4.setText("LISTADO");
		jButton4.setHorizontalTextPosition(SwingConstants.CENTER);
		jButton4.setVerticalAlignment(SwingConstants.TOP);
		jButton4.setVerticalTextPosition(SwingConstants.BOTTOM);
		jButton4.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton4ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 310, 90, 50));

		// Saves the JSON-fed column as a contado row.
		btnGuardarContado.setIcon(new ImageIcon(getClass().getResource("/graficos/US-dollar.png"))); // NOI18N
		btnGuardarContado.setText("GUARDAR CONTADO");
		btnGuardarContado.setHorizontalTextPosition(SwingConstants.CENTER);
		btnGuardarContado.setVerticalAlignment(SwingConstants.TOP);
		btnGuardarContado.setVerticalTextPosition(SwingConstants.BOTTOM);
		btnGuardarContado.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnGuardarContadoActionPerformed(evt);
			}
		});
		getContentPane().add(btnGuardarContado, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 310, 150, 50));

		// Saves the JSON-fed column again, this time as a credit MonedaVO row.
		jButton7.setIcon(new ImageIcon(getClass().getResource("/graficos/US-dollar.png"))); // NOI18N
		jButton7.setText("GUARDAR CREDITO");
		jButton7.setHorizontalTextPosition(SwingConstants.CENTER);
		jButton7.setVerticalAlignment(SwingConstants.TOP);
		jButton7.setVerticalTextPosition(SwingConstants.BOTTOM);
		jButton7.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton7ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 310, 150, 50));
		// The stored contado caption sits at y 280, below the euro row.
		getContentPane().add(txtUltimaModificacionContado, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 230, 20));

		// Saves the scraped column.
		jButton5.setIcon(new ImageIcon(getClass().getResource("/graficos/US-dollar.png"))); // NOI18N
		jButton5.setText("GUARDAR  B.  FAMILIAR");
		jButton5.setHorizontalTextPosition(SwingConstants.CENTER);
		jButton5.setVerticalAlignment(SwingConstants.TOP);
		jButton5.setVerticalTextPosition(SwingConstants.BOTTOM);
		jButton5.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton5ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 310, 170, 50));
		// The stored credit caption sits at y 280 under its column, level with the contado one.
		getContentPane().add(txtUltimaModificacionCredito, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 280, 230, 20));

		// The exit button only disposes the dialog. See jButton6ActionPerformed.
		jButton6.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red - copia.png"))); // NOI18N
		jButton6.setText("SALIR");
		jButton6.setHorizontalTextPosition(SwingConstants.CENTER);
		jButton6.setVerticalAlignment(SwingConstants.TOP);
		jButton6.setVerticalTextPosition(SwingConstants.BOTTOM);
		jButton6.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton6ActionPerformed(evt);
			}
		});
		getContentPane().add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1170, 310, 80, 50));

		// The dialog uses a fixed size rather than pack(), to fit the absolute coordinates.
		// setLocationRelativeTo(null) centres it on the screen.
		setSize(new java.awt.Dimension(1277, 412));
		setLocationRelativeTo(null);
	}

	/**
	 * Refetches the JSON column only. If the fetch fails partway, fields it had already reached
	 * keep their new values and the rest keep their previous text.
	 */
	private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
		estirarCotizacion();
	}

	/**
	 * Forwards the key event to botonGen, the shared key hook that every active key handler of the
	 * stored contado column also calls.
	 */
	private void banMoneda2KeyPressed(java.awt.event.KeyEvent evt) {
		botonGen(evt);
	}

	private void banMoneda4KeyPressed(java.awt.event.KeyEvent evt) {
		botonGen(evt);
	}

	private void banMoneda3KeyPressed(java.awt.event.KeyEvent evt) {
		botonGen(evt);
	}

	private void banMoneda5KeyPressed(java.awt.event.KeyEvent evt) {
		botonGen(evt);
	}

	/**
	 * Selecting everything on focus means the first typed digit replaces the old value instead of
	 * being appended to it.
	 */
	private void txtCtc_dolarcompra1FocusGained(java.awt.event.FocusEvent evt) {
		txtCtc_dolarcompra1.selectAll();
	}

	/**
	 * Normalises the text on focus loss. An empty field becomes "0,00". Anything else is parsed by
	 * ut.cambNumero and written back by ut.cambDecimal, the same pair the loaders use, so typed
	 * values end up in the loaders' format.
	 */
	private void txtCtc_dolarcompra1FocusLost(java.awt.event.FocusEvent evt) {
		if(txtCtc_dolarcompra1.getText().length()==0)
			txtCtc_dolarcompra1.setText("0,00");
		else
			txtCtc_dolarcompra1.setText( ut.cambDecimal( ut.cambNumero(txtCtc_dolarcompra1.getText())));
	}

	/**
	 * Enter or the down arrow moves focus to the venta field of the same row. The chain runs dolar
	 * compra, dolar venta, real compra, real venta, peso compra, peso venta, euro compra, euro
	 * venta. botonGen still runs for every key, including those two.
	 */
	private void txtCtc_dolarcompra1KeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_dolarventa1.requestFocus();
		botonGen(evt);
	}

	/**
	 * Each typed character goes to ut.soloDecimales first. A KeyListener receives keyTyped before
	 * the text field inserts the character, so consuming the event there keeps the character out.
	 */
	private void txtCtc_dolarcompra1KeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_dolarventa1FocusGained(java.awt.event.FocusEvent evt) {
		txtCtc_dolarventa1.selectAll();
	}

	/**
	 * Same rule as dolar compra: empty text becomes "0,00", other text goes through the cambNumero
	 * and cambDecimal round trip.
	 */
	private void txtCtc_dolarventa1FocusLost(java.awt.event.FocusEvent evt) {
		if(txtCtc_dolarventa1.getText().length()==0)
			txtCtc_dolarventa1.setText("0,00");
		else
			txtCtc_dolarventa1.setText( ut.cambDecimal( ut.cambNumero(txtCtc_dolarventa1.getText())));
	}

	/**
	 * From dolar venta the chain crosses to the next row, real compra.
	 */
	private void txtCtc_dolarventa1KeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_realcompra1.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_dolarventa1KeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_realcompra1FocusGained(java.awt.event.FocusEvent evt) {
		txtCtc_realcompra1.selectAll();
	}

	/**
	 * Same empty-to-"0,00" normalisation on focus loss for real compra.
	 */
	private void txtCtc_realcompra1FocusLost(java.awt.event.FocusEvent evt) {
		if(txtCtc_realcompra1.getText().length()==0)
			txtCtc_realcompra1.setText("0,00");
		else
			txtCtc_realcompra1.setText( ut.cambDecimal( ut.cambNumero(txtCtc_realcompra1.getText())));
	}

	/**
	 * real compra hands focus to real venta on Enter or down.
	 */
	private void txtCtc_realcompra1KeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_realventa1.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_realcompra1KeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_realventa1FocusGained(java.awt.event.FocusEvent evt) {
		txtCtc_realventa1.selectAll();
	}

	private void txtCtc_realventa1FocusLost(java.awt.event.FocusEvent evt) {
		if(txtCtc_realventa1.getText().length()==0)
			txtCtc_realventa1.setText("0,00");
		else
			txtCtc_realventa1.setText( ut.cambDecimal( ut.cambNumero(txtCtc_realventa1.getText())));
	}

	/**
	 * From real venta the chain moves down to peso compra.
	 */
	private void txtCtc_realventa1KeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_pesocompra1.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_realventa1KeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_pesocompra1FocusGained(java.awt.event.FocusEvent evt) {
		txtCtc_pesocompra1.selectAll();
	}

	private void txtCtc_pesocompra1FocusLost(java.awt.event.FocusEvent evt) {
		if(txtCtc_pesocompra1.getText().length()==0)
			txtCtc_pesocompra1.setText("0,00");
		else
			txtCtc_pesocompra1.setText( ut.cambDecimal( ut.cambNumero(txtCtc_pesocompra1.getText())));
	}

	/**
	 * peso compra hands focus to peso venta.
	 */
	private void txtCtc_pesocompra1KeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_pesoventa1.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_pesocompra1KeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_pesoventa1FocusGained(java.awt.event.FocusEvent evt) {
		txtCtc_pesoventa1.selectAll();
	}

	private void txtCtc_pesoventa1FocusLost(java.awt.event.FocusEvent evt) {
		if(txtCtc_pesoventa1.getText().length()==0)
			txtCtc_pesoventa1.setText("0,00");
		else
			txtCtc_pesoventa1.setText( ut.cambDecimal( ut.cambNumero(txtCtc_pesoventa1.getText())));
	}

	/**
	 * From peso venta the chain moves down to euro compra.
	 */
	private void txtCtc_pesoventa1KeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_eurocompra1.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_pesoventa1KeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_eurocompra1FocusGained(java.awt.event.FocusEvent evt) {
		txtCtc_eurocompra1.selectAll();
	}

	/**
	 * Same focus-loss normalisation for euro compra.
	 */
	private void txtCtc_eurocompra1FocusLost(java.awt.event.FocusEvent evt) {
		if(txtCtc_eurocompra1.getText().length()==0)
			txtCtc_eurocompra1.setText("0,00");
		else
			txtCtc_eurocompra1.setText( ut.cambDecimal( ut.cambNumero(txtCtc_eurocompra1.getText())));
	}

	/**
	 * euro compra hands focus to euro venta, the last stored-contado field.
	 */
	private void txtCtc_eurocompra1KeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_euroventa1.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_eurocompra1KeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_euroventa1FocusGained(java.awt.event.FocusEvent evt) {
		txtCtc_euroventa1.selectAll();
	}

	private void txtCtc_euroventa1FocusLost(java.awt.event.FocusEvent evt) {
		if(txtCtc_euroventa1.getText().length()==0)
			txtCtc_euroventa1.setText("0,00");
		else
			txtCtc_euroventa1.setText( ut.cambDecimal( ut.cambNumero(txtCtc_euroventa1.getText())));
	}

	private void txtCtc_euroventa1KeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			;
		botonGen(evt);
	}

	private void txtCtc_euroventa1KeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void banMoneda6KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda7KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda8KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda9KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtc_dolarcompraFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_dolarcompraFocusLost(java.awt.event.FocusEvent evt) {

	}

	/**
	 * The editable JSON-fed column repeats the stored column's Enter/down chain. From dolar
	 * compra, focus goes to dolar venta.
	 */
	private void txtCtc_dolarcompraKeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_dolarventa.requestFocus();
		botonGen(evt);
	}

	/**
	 * Typed characters in the editable fields pass through the same ut.soloDecimales filter as the
	 * stored ones. This column is where the user actually types before saving.
	 */
	private void txtCtc_dolarcompraKeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_dolarventaFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_dolarventaFocusLost(java.awt.event.FocusEvent evt) {

	}

	/**
	 * From dolar venta the chain continues to real compra.
	 */
	private void txtCtc_dolarventaKeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_realcompra.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_dolarventaKeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_realcompraFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_realcompraFocusLost(java.awt.event.FocusEvent evt) {

	}

	/**
	 * real compra hands focus to real venta.
	 */
	private void txtCtc_realcompraKeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_realventa.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_realcompraKeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_realventaFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_realventaFocusLost(java.awt.event.FocusEvent evt) {

	}

	/**
	 * From real venta the chain moves to peso compra.
	 */
	private void txtCtc_realventaKeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_pesocompra.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_realventaKeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_pesocompraFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_pesocompraFocusLost(java.awt.event.FocusEvent evt) {

	}

	/**
	 * peso compra hands focus to peso venta.
	 */
	private void txtCtc_pesocompraKeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_pesoventa.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_pesocompraKeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_pesoventaFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_pesoventaFocusLost(java.awt.event.FocusEvent evt) {

	}

	/**
	 * From peso venta the chain moves to euro compra.
	 */
	private void txtCtc_pesoventaKeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_eurocompra.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_pesoventaKeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_eurocompraFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_eurocompraFocusLost(java.awt.event.FocusEvent evt) {

	}

	/**
	 * euro compra hands focus to euro venta.
	 */
	private void txtCtc_eurocompraKeyPressed(java.awt.event.KeyEvent evt) {
		if(evt.getKeyCode()==KeyEvent.VK_ENTER || evt.getKeyCode()==KeyEvent.VK_DOWN)
			txtCtc_euroventa.requestFocus();
		botonGen(evt);
	}

	private void txtCtc_eurocompraKeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	private void txtCtc_euroventaFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_euroventaFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtc_euroventaKeyPressed(java.awt.event.KeyEvent evt) {

	}

	/**
	 * euro venta applies the same typed-character filter as the rest of the editable column.
	 */
	private void txtCtc_euroventaKeyTyped(java.awt.event.KeyEvent evt) {
		 ut.soloDecimales(evt);
	}

	/**
	 * Rescrapes the page into the scraped column. A failure prints a stack trace and leaves the
	 * fields that were not reached as they were.
	 */
	private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
		estiracotizacionBanco();
	}

	private void banMoneda10KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda11KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda12KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda13KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_eurocompraFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_eurocompraFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_eurocompraKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_eurocompraKeyTyped(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_pesocompraFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_pesocompraFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_pesocompraKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_pesocompraKeyTyped(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_realcompraFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_realcompraFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_realcompraKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_realcompraKeyTyped(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_dolarcompraFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_dolarcompraFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_dolarcompraKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_dolarcompraKeyTyped(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_dolarventaFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_dolarventaFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_dolarventaKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_dolarventaKeyTyped(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_realventaFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_realventaFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_realventaKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_realventaKeyTyped(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_pesoventaFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_pesoventaFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_pesoventaKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_pesoventaKeyTyped(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_euroventaFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_euroventaFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtCtf_euroventaKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtCtf_euroventaKeyTyped(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda14KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda15KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda16KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void banMoneda17KeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtDocomFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtDocomFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtDocomKeyPressed(java.awt.event.KeyEvent evt) {

	}

	/**
	 * The stored-credit fields run typed characters through ut.soloDecimales like the other
	 * columns. Their other handlers have empty bodies.
	 */
	private void txtDocomKeyTyped(java.awt.event.KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtDovenFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtDovenFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtDovenKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtDovenKeyTyped(java.awt.event.KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtRecomFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtRecomFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtRecomKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtRecomKeyTyped(java.awt.event.KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtRevenFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtRevenFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtRevenKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtRevenKeyTyped(java.awt.event.KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtPecomFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtPecomFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtPecomKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtPecomKeyTyped(java.awt.event.KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtPevenFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtPevenFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtPevenKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtPevenKeyTyped(java.awt.event.KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtEucomFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtEucomFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtEucomKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtEucomKeyTyped(java.awt.event.KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	private void txtEuvenFocusGained(java.awt.event.FocusEvent evt) {

	}

	private void txtEuvenFocusLost(java.awt.event.FocusEvent evt) {

	}

	private void txtEuvenKeyPressed(java.awt.event.KeyEvent evt) {

	}

	private void txtEuvenKeyTyped(java.awt.event.KeyEvent evt) {
		ut.soloDecimales(evt);
	}

	/**
	 * Builds a Cotizacion_contadoVO from the editable JSON-fed fields, so whatever the user typed
	 * over the fetched values is what gets stored. The row also records the date, time, usuario
	 * and machine name.
	 */
	private void btnGuardarContadoActionPerformed(java.awt.event.ActionEvent evt) {
		Cotizacion_contadoVO cotizacion_contado = new Cotizacion_contadoVO();
		cotizacion_contado.setCtc_fecha(ut.fechaActual());
		cotizacion_contado.setCtc_hora(ut.getHora());
		// usuario is whatever Login last set, or 0 when Login was never called on this instance.
		cotizacion_contado.setCtc_usuario(usuario);
		cotizacion_contado.setCtc_maquina(ut.nombrePC());
		// Each field's text is turned back into a number by ut.cambNumero. The disabled
		// stored-contado fields are not read here.
		cotizacion_contado.setCtc_dolarcompra(ut.cambNumero(txtCtc_dolarcompra.getText()));
		cotizacion_contado.setCtc_dolarventa(ut.cambNumero(txtCtc_dolarventa.getText()));
		cotizacion_contado.setCtc_realcompra(ut.cambNumero(txtCtc_realcompra.getText()));
		cotizacion_contado.setCtc_realventa(ut.cambNumero(txtCtc_realventa.getText()));
		cotizacion_contado.setCtc_pesocompra(ut.cambNumero(txtCtc_pesocompra.getText()));
		cotizacion_contado.setCtc_pesoventa(ut.cambNumero(txtCtc_pesoventa.getText()));
		cotizacion_contado.setCtc_eurocompra(ut.cambNumero(txtCtc_eurocompra.getText()));
		cotizacion_contado.setCtc_euroventa(ut.cambNumero(txtCtc_euroventa.getText()));
		// insert reports success as a boolean. Only on true is the user told and the stored column
		// refreshed through cargarCotizacionContado. On false nothing is shown by this method.
		if(DAOCotizacion_contado.insert(cotizacion_contado))
		{
			JOptionPane.showMessageDialog(null, "Guardado correctamente!");
			cargarCotizacionContado();
		}
	}

	/**
	 * Saves a credit row as a MonedaVO. Its eight rates come from the same editable JSON-fed
	 * fields the contado save reads, not from the disabled credit display. Unlike the contado save
	 * it records the date but no time.
	 */
	private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
		MonedaVO moneda = new MonedaVO();
		// The nro value is taken from DAOMoneda.max() at click time. cargarCotizacionCredito later
		// treats a positive nro as a found row.
		moneda.setNro(DAOMoneda.max());
		moneda.setFecha(ut.fechaActual());
		// setDocom gets dolarcompra, setDoven dolarventa, setPecom pesocompra, setPeven pesoventa,
		// setRecom realcompra, setReven realventa, setEucom eurocompra and setEuven euroventa.
		// cargarCotizacionCredito reads them back into the fields of the same rows.
		moneda.setDocom(ut.cambNumero(txtCtc_dolarcompra.getText()));
		moneda.setDoven(ut.cambNumero(txtCtc_dolarventa.getText()));
		moneda.setPecom(ut.cambNumero(txtCtc_pesocompra.getText()));
		moneda.setPeven(ut.cambNumero(txtCtc_pesoventa.getText()));
		moneda.setRecom(ut.cambNumero(txtCtc_realcompra.getText()));
		moneda.setReven(ut.cambNumero(txtCtc_realventa.getText()));
		moneda.setEucom(ut.cambNumero(txtCtc_eurocompra.getText()));
		moneda.setEuven(ut.cambNumero(txtCtc_euroventa.getText()));
		moneda.setMaquinasct(ut.nombrePC());
		moneda.setUsuario(usuario);
		// On success the credit display is reloaded from DAOMoneda.buscaMoneda. On failure the
		// display keeps its previous values and no message appears here.
		if(DAOMoneda.insert(moneda))
		{
			JOptionPane.showMessageDialog(null, "Guardado correctamente!");
			cargarCotizacionCredito();
		}
	}

	/**
	 * Opens the listing dialog with no parent and modal true, so show() returns only after that
	 * dialog closes.
	 */
	private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
		FormListadoCambioFamiliar dialog = new FormListadoCambioFamiliar(null, true);
		dialog.show();
	}

	/**
	 * Saves the scraped column as a Cotizacion_bancofamiliarVO with date, time, usuario and
	 * machine name. No field here shows stored rows of that type, so nothing is reloaded after
	 * success.
	 */
	private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
		Cotizacion_bancofamiliarVO cotizacion_bancofamiliar = new Cotizacion_bancofamiliarVO();
		cotizacion_bancofamiliar.setCtf_fecha(ut.fechaActual());
		cotizacion_bancofamiliar.setCtf_hora(ut.getHora());
		cotizacion_bancofamiliar.setCtf_usuario(usuario);
		cotizacion_bancofamiliar.setCtf_maquina(ut.nombrePC());
		cotizacion_bancofamiliar.setCtf_dolarcompra(ut.cambNumero(txtCtf_dolarcompra.getText()));
		cotizacion_bancofamiliar.setCtf_dolarventa(ut.cambNumero(txtCtf_dolarventa.getText()));
		cotizacion_bancofamiliar.setCtf_realcompra(ut.cambNumero(txtCtf_realcompra.getText()));
		cotizacion_bancofamiliar.setCtf_realventa(ut.cambNumero(txtCtf_realventa.getText()));
		cotizacion_bancofamiliar.setCtf_pesocompra(ut.cambNumero(txtCtf_pesocompra.getText()));
		cotizacion_bancofamiliar.setCtf_pesoventa(ut.cambNumero(txtCtf_pesoventa.getText()));
		cotizacion_bancofamiliar.setCtf_eurocompra(ut.cambNumero(txtCtf_eurocompra.getText()));
		cotizacion_bancofamiliar.setCtf_euroventa(ut.cambNumero(txtCtf_euroventa.getText()));
		if(DAOCotizacion_bancofamiliar.insert(cotizacion_bancofamiliar))
		{
			JOptionPane.showMessageDialog(null, "Guardado correctamente!");
		}
	}

	/**
	 * Releases the dialog's window resources. The exit button and the window close box both end in
	 * dispose.
	 */
	private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	}

	/**
	 * Standalone launcher: tries the Nimbus look and feel, then opens the dialog on the event
	 * thread.
	 */
	public static void main(String args[]) {
		try {
			// Scans the installed look-and-feels for one named Nimbus. If none matches, the
			// default stays in place.
			for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					javax.swing.UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			// Each look-and-feel failure is logged at SEVERE and startup continues with the
			// default.
			java.util.logging.Logger.getLogger(FormCambioCambiosChaco.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			java.util.logging.Logger.getLogger(FormCambioCambiosChaco.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			java.util.logging.Logger.getLogger(FormCambioCambiosChaco.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		} catch (javax.swing.UnsupportedLookAndFeelException ex) {
			java.util.logging.Logger.getLogger(FormCambioCambiosChaco.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
		}

		// Swing components must be created and shown on the event dispatch thread. invokeLater
		// runs this block there.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				// A fresh JFrame serves only as the owner and is never shown.
				FormCambioCambiosChaco dialog = new FormCambioCambiosChaco(new javax.swing.JFrame(), true);
				// When launched from main, closing the window through the close box ends the whole
				// JVM.
				dialog.addWindowListener(new java.awt.event.WindowAdapter() {
					public void windowClosing(java.awt.event.WindowEvent e) {
						System.exit(0);
					}
				});
				dialog.setVisible(true);
			}
		});
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
    //VARIABLES    																							//
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    private utGen ut = new utGen();

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    //FUNCIONES																								//
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    
	private void estirarCotizacion()
	{
		// Fetches the JSON feed and fills the editable column, its trend icons and LABEL. Any
		// exception outside the timestamp block lands in the outer catch. It is printed, and
		// fields not yet reached keep their text.
		try
		{
			// The base address comes from jdbc.Conexion under the key cotizacion.chaco.
			// requireNonNullElse falls back to the built-in default only when that lookup returns
			// null, and the fixed API path is appended to either one.
			URL url = new URL(java.util.Objects.requireNonNullElse(jdbc.Conexion.get("cotizacion.chaco"), "https://www.cambioschaco.com.py") + "/api/branch_office/9/exchange");
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.connect();
			// getResponseCode performs the request. Any status other than 200 throws, so no field
			// changes.
			int responsecode = conn.getResponseCode();
			if (responsecode != 200) {
				throw new RuntimeException("HttpResponseCode: " + responsecode);
			} else {

				// Reads the body line by line and joins the lines without separators. That is
				// harmless for JSON: lines {"a": and 1} become {"a":1}.
				String inline = "";
				Scanner scanner = new Scanner(url.openStream());
				while (scanner.hasNext()) {
					inline += scanner.nextLine();
				}
				JSONParser parse = new JSONParser();
				// The top level must be a JSON object. An array or malformed text throws and goes
				// to the outer catch.
				JSONObject data_obj = (JSONObject) parse.parse(inline);

				try {
					// The updateTs value is split at T into a date part and a time part, joined
					// with a space and parsed with pattern yyyy-MM-dd hh:mm:ss. DateFormat.parse
					// ignores text after the seconds, so a fractional or zone suffix in the time
					// part does not stop it. A missing key throws here and is caught just below.
					String[] datosfecha = data_obj.get("updateTs").toString().split("T");
					LABEL.setText("Última Actualización: " + ut.dataStringFechaHora(
							new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(datosfecha[0] + " " + datosfecha[1])));
				} catch (Exception e) {
					e.printStackTrace();
				}

				// items must be a JSON array. If the key is missing, arr.size() throws and the
				// outer catch ends the update before any rate is set.
				JSONArray arr = (JSONArray) data_obj.get("items");
				// The three trend icons are loaded once per fetch, before the loop, and reused for
				// every currency.
				ImageIcon iconobaja = new ImageIcon(getClass().getResource("/graficos/trend-baja.png"));
				ImageIcon iconosube = new ImageIcon(getClass().getResource("/graficos/trend-sube.png"));
				ImageIcon iconoigual = new ImageIcon(getClass().getResource("/graficos/trend-igual.png"));
				// Items are handled in feed order. Each item must carry isoCode, purchasePrice,
				// salePrice, purchaseTrend and saleTrend.
				for (int i = 0; i < arr.size(); i++) {
					JSONObject new_obj = (JSONObject) arr.get(i);
					// Logs every item examined to standard output before any field is touched.
					System.out.println("MONEDA: " + new_obj.get("isoCode") + " COMPRA: " + new_obj.get("purchasePrice")
							+ " VENTA: " + new_obj.get("salePrice"));
					// json-simple parses integers as Long, so toString gives text like "-1" and
					// parseInt turns it into -1. A missing trend key throws and aborts the
					// remaining items.
					int compraestado = Integer.parseInt(new_obj.get("purchaseTrend").toString());
					int ventaestado = Integer.parseInt(new_obj.get("saleTrend").toString());
					// Matches on the exact upper-case code, and each code updates one row. An
					// unknown code changes nothing apart from the printed line.
					if (new_obj.get("isoCode").equals("USD")) {
						// Prices are converted to text, their dot replaced by a comma, then passed
						// through ut.cambNumero and ut.cambDecimal. Example: 7300.5 arrives as a
						// Double, becomes "7300.5", then "7300,5" before the ut round trip.
						txtCtc_dolarcompra.setText(ut.cambDecimal(
								ut.cambNumero(new_obj.get("purchasePrice").toString().replace(".", ","))));
						txtCtc_dolarventa.setText(
								ut.cambDecimal(ut.cambNumero(new_obj.get("salePrice").toString().replace(".", ","))));

						// Trend sign picks the icon: 0 gives trend-igual, a negative value such as
						// -1 gives trend-baja, and any positive value gives trend-sube. The icon
						// is scaled to 20x20 by ut.ajustarImagen.
						labelDolarCompra.setIcon(
								ut.ajustarImagen(
										(compraestado == 0 ? iconoigual : (compraestado < 0 ? iconobaja : iconosube)),
										20, 20));
						labelDolarVenta.setIcon(
								ut.ajustarImagen((ventaestado == 0 ? iconoigual : (ventaestado < 0 ? iconobaja : iconosube)), 20, 20));
					}
					// Same conversion and icon choice for the BRL item into the real row.
					if (new_obj.get("isoCode").equals("BRL")) {
						txtCtc_realcompra.setText(ut.cambDecimal(
								ut.cambNumero(new_obj.get("purchasePrice").toString().replace(".", ","))));
						txtCtc_realventa.setText(
								ut.cambDecimal(ut.cambNumero(new_obj.get("salePrice").toString().replace(".", ","))));

						labelRealCompra.setIcon(
								ut.ajustarImagen(
										(compraestado == 0 ? iconoigual : (compraestado < 0 ? iconobaja : iconosube)),
										20, 20));
						labelRealVenta.setIcon(
								ut.ajustarImagen((ventaestado == 0 ? iconoigual : (ventaestado < 0 ? iconobaja : iconosube)), 20, 20));
					}

					// ARS fills the peso row the same way.
					if (new_obj.get("isoCode").equals("ARS")) {
						txtCtc_pesocompra.setText(ut.cambDecimal(
								ut.cambNumero(new_obj.get("purchasePrice").toString().replace(".", ","))));
						txtCtc_pesoventa.setText(
								ut.cambDecimal(ut.cambNumero(new_obj.get("salePrice").toString().replace(".", ","))));

						labelPesoCompra.setIcon(
								ut.ajustarImagen(
										(compraestado == 0 ? iconoigual : (compraestado < 0 ? iconobaja : iconosube)),
										20, 20));
						labelPesoVenta.setIcon(
								ut.ajustarImagen((ventaestado == 0 ? iconoigual : (ventaestado < 0 ? iconobaja : iconosube)), 20, 20));
					}

					// EUR fills the euro row the same way.
					if (new_obj.get("isoCode").equals("EUR")) {
						txtCtc_eurocompra.setText(ut.cambDecimal(
								ut.cambNumero(new_obj.get("purchasePrice").toString().replace(".", ","))));
						txtCtc_euroventa.setText(
								ut.cambDecimal(ut.cambNumero(new_obj.get("salePrice").toString().replace(".", ","))));

						labelEuroCompra.setIcon(
								ut.ajustarImagen(
										(compraestado == 0 ? iconoigual : (compraestado < 0 ? iconobaja : iconosube)),
										20, 20));
						labelEuroVenta.setIcon(
								ut.ajustarImagen((ventaestado == 0 ? iconoigual : (ventaestado < 0 ? iconobaja : iconosube)), 20, 20));
					}
					// The loop stops after index 3, so at most the first four items are examined.
					// A matching currency placed fifth or later in the feed is never shown.
					if (i == 3) {
						break;
					}
				}

			}
		} catch (Exception e) {
			// Network, HTTP-status and parse failures all end up here and are only printed. No
			// message reaches the user.
			e.printStackTrace();
		}
	}
	
	private void botonGen(java.awt.event.KeyEvent evt) 
	{
		if(evt.getKeyCode()==KeyEvent.VK_F5)
		{
		}
	}

	/**
	 * Loads the latest contado row through the DAO into the disabled stored column. It runs from
	 * the constructor and again after each successful contado save.
	 */
	private void cargarCotizacionContado()
	{
		// The DAO hands back a Cotizacion_contadoVO whose id is checked before use. A row with an
		// id of 0 or less counts as no data.
		Cotizacion_contadoVO cotizacion_contado = DAOCotizacion_contado.buscaCotizacion_contado();
		// When no row is found, the fields keep their current text, which is "0" on first load,
		// and the caption stays empty.
		if(cotizacion_contado.getCtc_id()>0)
		{
			// Each stored number is shown through ut.cambDecimal, the same formatter the
			// focus-loss handlers and fetches use.
			txtCtc_dolarcompra1.setText(ut.cambDecimal( cotizacion_contado.getCtc_dolarcompra() ));
			txtCtc_dolarventa1.setText(ut.cambDecimal( cotizacion_contado.getCtc_dolarventa() ) );
			txtCtc_realcompra1.setText(ut.cambDecimal( cotizacion_contado.getCtc_realcompra() ) );
			txtCtc_realventa1.setText(ut.cambDecimal( cotizacion_contado.getCtc_realventa() ) );
			txtCtc_pesocompra1.setText(ut.cambDecimal( cotizacion_contado.getCtc_pesocompra() ) );
			txtCtc_pesoventa1.setText(ut.cambDecimal( cotizacion_contado.getCtc_pesoventa() ) );
			txtCtc_eurocompra1.setText(ut.cambDecimal( cotizacion_contado.getCtc_eurocompra() ) );
			txtCtc_euroventa1.setText(ut.cambDecimal( cotizacion_contado.getCtc_euroventa() ) );
			// The caption joins the stored date and time with a space, as returned by the VO
			// getters.
			txtUltimaModificacionContado.setText("Ult. modificación: "+cotizacion_contado.getCtc_fecha()+" "+cotizacion_contado.getCtc_hora());
		}
	}
	
	/**
	 * Loads the latest credit row into the disabled credit column. It runs from the constructor
	 * and after each successful credit save.
	 */
	private void cargarCotizacionCredito()
	{
		// DAOMoneda.buscaMoneda supplies the row. Its nro must be positive for any field to
		// change.
		MonedaVO moneda = DAOMoneda.buscaMoneda();
		if(moneda.getNro()>0)
		{
			// Fields are filled per currency row from the matching getter pairs, in the same
			// pairing jButton7 used when saving.
			txtDocom.setText(ut.cambDecimal( moneda.getDocom() ) );
			txtDoven.setText(ut.cambDecimal( moneda.getDoven() ) );
			txtPecom.setText(ut.cambDecimal( moneda.getPecom() ) );
			txtPeven.setText(ut.cambDecimal( moneda.getPeven() ) );
			txtRecom.setText(ut.cambDecimal( moneda.getRecom() ) );
			txtReven.setText(ut.cambDecimal( moneda.getReven() ) );
			txtEucom.setText(ut.cambDecimal( moneda.getEucom() ) );
			txtEuven.setText(ut.cambDecimal( moneda.getEuven() ) );
			// Only the date is shown, because jButton7 stores no time for credit rows.
			txtUltimaModificacionCredito.setText("Ult. modif.: "+moneda.getFecha());
		}
	}
	
	///////////////SEGURIDAD /////////////////////////////////////////////////////////////////////////////////////
    private int usuario=0;              
    /**
     * Stores the user id that every save stamps on its row. The login flag and the UsuarioVO
     * argument are accepted but not kept.
     */
    public void Login (int usuari, boolean login, UsuarioVO usua)
    {
        usuario = usuari;
    }

	/**
	 * Scrapes the HTML page and fills the scraped column. Cells are picked purely by position, so
	 * any change in the page's table order puts other values into these fields.
	 */
	private void estiracotizacionBanco() 
	{
		try
		{
			// jsoup fetches and parses the page in one call. The base address comes from
			// jdbc.Conexion, falling back to the built-in default when the lookup returns null.
			Document doc = Jsoup.connect(java.util.Objects.requireNonNullElse(jdbc.Conexion.get("cotizacion.familiar"), "https://www.familiar.com.py") + "/").get();
			// Selects the element with id cotizaciones. get(0) throws if the page has none, and
			// the catch below leaves every field unchanged.
			Elements newsHeadlines = doc.select("#cotizaciones");
			Element datosLista = newsHeadlines.get(0);

			// Each chosen td is rendered as HTML, the literal <td> and </td> strings are removed,
			// and every dot is dropped. Example: <td>7.250</td> becomes 7250 before the ut round
			// trip.
			String dolarcompra = datosLista.select("td").get(1).toString().replace("<td>", "").replace("</td>", "").replace(".", "");
			String dolarventa = datosLista.select("td").get(2).toString().replace("<td>", "").replace("</td>", "").replace(".", "");
			// The dollar pair is written before the later cells are read, so a failure further
			// down still leaves these two updated.
			txtCtf_dolarcompra.setText(ut.cambDecimal( ut.cambNumero(dolarcompra) ));
    		txtCtf_dolarventa.setText(ut.cambDecimal( ut.cambNumero(dolarventa) ));
			
			// Cells 7 and 8 feed the peso pair. The td list is selected again for every lookup.
			String pesocompra = datosLista.select("td").get(7).toString().replace("<td>", "").replace("</td>", "").replace(".", "");
			String pesoventa = datosLista.select("td").get(8).toString().replace("<td>", "").replace("</td>", "").replace(".", "");
			txtCtf_pesocompra.setText(ut.cambDecimal( ut.cambNumero(pesocompra)) );
    		txtCtf_pesoventa.setText(ut.cambDecimal( ut.cambNumero(pesoventa) ));
			
			// Cells 10 and 11 feed the real pair.
			String realcompra = datosLista.select("td").get(10).toString().replace("<td>", "").replace("</td>", "").replace(".", "");
			String realventa = datosLista.select("td").get(11).toString().replace("<td>", "").replace("</td>", "").replace(".", "");
			txtCtf_realcompra.setText(ut.cambDecimal( ut.cambNumero(realcompra)) );
    		txtCtf_realventa.setText(ut.cambDecimal( ut.cambNumero(realventa) ));
			
			// Cells 13 and 14 feed the euro pair, the last values written.
			String eurocompra = datosLista.select("td").get(13).toString().replace("<td>", "").replace("</td>", "").replace(".", "");
			String euroventa = datosLista.select("td").get(14).toString().replace("<td>", "").replace("</td>", "").replace(".", "");
			txtCtf_eurocompra.setText(ut.cambDecimal( ut.cambNumero(eurocompra)) );
    		txtCtf_euroventa.setText(ut.cambDecimal( ut.cambNumero(euroventa) ));
		}
		catch (Exception e) 
		{
			// Connection errors, a missing element or too few cells end up here. The failure is
			// only printed, and pairs written before it keep their new values.
			e.printStackTrace();
		}
	}
}
