/*
 * Swing dialog that looks up a customer payment receipt by its number and reprints it. A number
 * typed in txtNumero and confirmed with Enter (busPago), or handed to numOperacion, is queried
 * from pagoventa with left joins to clients, quotas and credits. The first matching row with
 * pven_borrado 0 becomes the shared pago field and fills the read-only fields. Print (button,
 * Enter on it or F10) asks for confirmation; reImprimirReciDis then builds a positional String
 * array whose contents depend on pven_tipventa and passes it to ImprimirTicket or ReportRecibo,
 * chosen by the pc_legimpRecibo setting. Further routines void a receipt by flagging the payment
 * deleted and reversing its effect on client balance, credit and quotas, alongside balance,
 * invoice-number and hotel-ticket helpers.
 */
package View;

import Controler.DAOCliente;
import Controler.DAOInteres;
import Controler.DAOPanControl;
import Controler.DAOParametro;
import Controler.DAOProductos;
import Controler.DAORecepcionhotel;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.DetReciboVO;
import Model.DetticketsVO;
import Model.InteresVO;
import Model.PagoventaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.ProductosVO;
import Model.RecepcionhotelVO;
import Model.UsuarioVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;

import Util.DialogoAviso;
import Util.ImpNotadis;
import Util.ImpTicketSelect;
import Util.ImprimirTicket;
import Util.InterfaceAnulacion;
import Util.InterfaceOperacion;
import Util.InterfaceSeguridad;
import Util.NtoLetras;
import Util.ReportRecibo;
import Util.nroLetra;
import Util.utGen;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import jdbc.Conexion;
import jdbc.DB;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Acts as the callback target for three interfaces. Login keeps the user id that void operations
 * pass on, numOperacion loads a receipt by number, and pasDatos and numOperaciones have empty
 * bodies. All data moves through the pago field, so only one receipt is loaded at a time.
 */
public class FromReimRecibo extends JDialog implements InterfaceAnulacion, InterfaceSeguridad, InterfaceOperacion {
    private JButton btnBusMovimiento;

    private JButton btnCancelar;

    private JButton btnImprimir;

    private JButton btnSalir;

    private JComboBox cmbMoneda;

    private JLabel jLabel1;

    private JLabel jLabel2;

    private JLabel jLabel3;

    private JLabel jLabel4;

    private JLabel jLabel5;

    private JLabel jLabel6;

    private JPanel jPanel1;

    /**
     * Shows the invoice number that buscanumerofactura returns for the credit's sale, or "SIN
     * FACTURA" when none is found.
     */
    private JTextField jTextFieldNumerofactura;
    private JTextField txtCliente;
    private JTextField txtFecha;
    private JTextField txtMonto;
    private JTextField txtNumero;
    /**
     * Set only by Login when its login flag is true, so it stays 0 until a successful login
     * arrives. FormMotAnulacion receives it during voids.
     */
    private int usuario;
    /**
     * The receipt currently loaded: busPago or numOperacion creates it, and inicializa sets it
     * back to null. The print path returns early while it is null, and the void helpers read it
     * directly.
     */
    private PagoventaVO pago;
    /**
     * Java runs the field initializers for ut and conf before this body, even though they appear
     * further down the class. That is why cmbMoneda() can already read conf.getPc_moneda() here.
     */
    public FromReimRecibo(Frame parent,
                          boolean modal) {
        super(parent, modal);
        initComponents();
        cmbMoneda();
    }

    /**
     * Builds every widget on AbsoluteLayout with fixed pixel positions and routes each listener to
     * a private handler method. Most key handlers end in botonGen, so F8, F10 and F11 work from
     * whichever field has focus.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        txtNumero = new JTextField();
        txtFecha = new JTextField();
        txtMonto = new JTextField();
        txtCliente = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        btnCancelar = new JButton();
        btnSalir = new JButton();
        cmbMoneda = new JComboBox();
        jLabel5 = new JLabel();
        btnImprimir = new JButton();
        btnBusMovimiento = new JButton();
        jLabel6 = new JLabel();
        jTextFieldNumerofactura = new JTextField();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("REIMPRIMIR RECIBOS");
            // Selection of the configured currency waits until the window opens, after the
            // constructor has already rebuilt the combo's items.
            addWindowListener(new WindowAdapter() {

                public void windowOpened(WindowEvent evt) {
                    formWindowOpened(evt);
                }
            });
            getContentPane().setLayout(new AbsoluteLayout());

            jPanel1.setLayout(new AbsoluteLayout());

            txtNumero.setHorizontalAlignment(JTextField.CENTER);
            // "0" is the empty state that inicializa restores. busPago parses this text as an int,
            // so any non-numeric content makes the lookup fail inside its try block and show the
            // error dialog.
            txtNumero.setText("0");
            // Selecting all text on focus means a newly typed receipt number replaces the old one
            // instead of being appended to it.
            txtNumero.addFocusListener(new FocusAdapter() {

                public void focusGained(FocusEvent evt) {
                    txtNumeroFocusGained(evt);
                }
            });

            // Enter starts the lookup; the same handler then passes the event to botonGen for the
            // function-key shortcuts.
            txtNumero.addKeyListener(new KeyAdapter() {

                public void keyPressed(KeyEvent evt) {
                    txtNumeroKeyPressed(evt);
                }
            });

            jPanel1.add(txtNumero, new AbsoluteConstraints(180, 40, 90, -1));

            // Read-only display field. busPago and numOperacion fill it with the payment date, and
            // inicializa fills it with the current date.
            txtFecha.setEditable(false);

            txtFecha.addKeyListener(new KeyAdapter() {

                public void keyPressed(KeyEvent evt) {
                    txtFechaKeyPressed(evt);
                }
            });

            jPanel1.add(txtFecha, new AbsoluteConstraints(180, 80, 90, -1));

            // Read-only field showing the receipt amount net of exoneration, converted for the
            // currency selected at lookup time.
            txtMonto.setEditable(false);
            txtMonto.setHorizontalAlignment(JTextField.CENTER);
            txtMonto.setText("0,00");
            jPanel1.add(txtMonto, new AbsoluteConstraints(180, 120, 90, -1));

            txtCliente.setEditable(false);
            jPanel1.add(txtCliente, new AbsoluteConstraints(180, 160, 310, -1));

            jLabel1.setText("NRO. DE RECIBO");
            jPanel1.add(jLabel1, new AbsoluteConstraints(30, 40, -1, -1));

            jLabel2.setText("FECHA DE COBRO");
            jPanel1.add(jLabel2, new AbsoluteConstraints(30, 80, -1, -1));

            jLabel3.setText("MONTO");
            jPanel1.add(jLabel3, new AbsoluteConstraints(30, 120, -1, -1));

            jLabel4.setText("CLIENTE");
            jPanel1.add(jLabel4, new AbsoluteConstraints(30, 160, -1, -1));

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

            jPanel1.add(btnCancelar, new AbsoluteConstraints(240, 280, 160, -1));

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

            jPanel1.add(btnSalir, new AbsoluteConstraints(410, 280, 130, -1));

            cmbMoneda.setFont(new Font("Tahoma", 0, 10));
            // This initial list is temporary: the constructor calls cmbMoneda(), which removes
            // these items and inserts five new ones ordered by the configured currency.
            cmbMoneda.setModel(new DefaultComboBoxModel(new String[] { "1 - GUARANI",
                                                               "2 -  DOLAR",
                                                                "3 -  REAL",
                                                               "4 -  PESO ARG.",
                                                               "5 - EURO" }));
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

            jPanel1.add(cmbMoneda, new AbsoluteConstraints(430, 40, 105, 20));

            jLabel5.setText("MONEDA");
            jPanel1.add(jLabel5, new AbsoluteConstraints(380, 40, -1, -1));

            btnImprimir.setText("F10: IMPRIMIR ");
            btnImprimir.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    btnImprimirActionPerformed(evt);
                }
            });

            btnImprimir.addKeyListener(new KeyAdapter() {

                public void keyPressed(KeyEvent evt) {
                    btnImprimirKeyPressed(evt);
                }
            });

            jPanel1.add(btnImprimir, new AbsoluteConstraints(70, 280, 160, -1));

            // Opens the movement search form. No key binding exists for this button; only a click
            // triggers it.
            btnBusMovimiento.setText("BUSCAR");
            btnBusMovimiento.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    btnBusMovimientoActionPerformed(evt);
                }
            });

            jPanel1.add(btnBusMovimiento, new AbsoluteConstraints(280, 40, -1, -1));

            jLabel6.setText("Nº FACTURA");
            jPanel1.add(jLabel6, new AbsoluteConstraints(30, 210, -1, -1));

            jTextFieldNumerofactura.setEditable(false);
            jPanel1.add(jTextFieldNumerofactura, new AbsoluteConstraints(180, 210, 190, -1));

            // The inner panel sits at a fixed offset inside the content pane, and setSize fixes
            // the window dimensions to match the absolute coordinates.
            getContentPane().add(jPanel1, new AbsoluteConstraints(20, 20, 630, 340));

            setSize(new Dimension(692, 417));
        setLocationRelativeTo(null);
    }

    /**
     * Empty handler: changing the currency does not recompute txtMonto. The selected index is read
     * only when busPago or numOperacion runs, so a change takes effect at the next lookup.
     */
    private void cmbMonedaActionPerformed(ActionEvent evt) {
    }

    /**
     * The Enter branch has no body, so Enter in the combo does nothing; only the function keys
     * handled by botonGen have any effect here.
     */
    private void cmbMonedaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            
        }
        botonGen(evt);
    }

    private void txtNumeroFocusGained(FocusEvent evt) {
        txtNumero.selectAll();
    }

    /**
     * Enter runs the lookup before botonGen, so one key press first loads the receipt and then
     * applies any shortcut.
     */
    private void txtNumeroKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
              busPago();
        }
        botonGen(evt);
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Cancel only resets the form and pago; it does not touch the database.
     */
    private void btnCancelarActionPerformed(ActionEvent evt) {
        inicializa();
    }

    private void txtFechaKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    /**
     * F8 on this button fires doClick here and again inside botonGen, so inicializa runs twice and
     * leaves the same reset state.
     */
    private void btnCancelarKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F8) btnCancelar.doClick();
        botonGen(evt);
    }

    private void btnSalirKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    private void btnImprimirActionPerformed(ActionEvent evt) {
        reImpresionReci();
    }

    /**
     * Enter on the print button clicks it; F10 reaches the same click through botonGen.
     */
    private void btnImprimirKeyPressed(KeyEvent evt) {
        if(evt.getKeyCode() == KeyEvent.VK_ENTER) btnImprimir.doClick();
        botonGen(evt);
    }

    /**
     * Selects the item at index pc_moneda. Values 0 to 4 match the five items cmbMoneda() added,
     * while any other value makes JComboBox.setSelectedIndex throw IllegalArgumentException.
     */
    private void formWindowOpened(WindowEvent evt) {
       cmbMoneda.setSelectedIndex(conf.getPc_moneda());
    }

    /**
     * The search form is modal with this dialog as its owner, so show() blocks until it closes.
     * This dialog implements InterfaceOperacion, and its numOperacion method loads a receipt given
     * its number.
     */
    private void btnBusMovimientoActionPerformed(ActionEvent evt) {
        FormBusMovimientos f = new FormBusMovimientos(this, true);
        f.numOperacion(2);
        f.show();
    }

    /**
     * Standalone entry point. It opens the dialog with no parent on the event thread and ends the
     * JVM when the window closes.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
                public void run() {
                    FromReimRecibo dialog = new FromReimRecibo(null, true);

                    dialog.addWindowListener(new WindowAdapter() {
                            public void windowClosing(WindowEvent e) {
                                System.exit(0);
                            }
                        });

                    dialog.setVisible(true);
                }
            });
    }
    private utGen ut = new utGen();
    /**
     * Read once per dialog instance. pc_moneda orders and preselects the currency combo,
     * pc_empresa switches the concept line on printed receipts, and pc_legimpRecibo chooses
     * between ticket and report output.
     */
    private PanControlVO conf = DAOPanControl.busca();
    /**
     * InterfaceAnulacion callback; its body is empty, so calls to it have no effect.
     */
    @Override
    public void pasDatos(int operacion, int numoperacion, int usuarios) {
        
    }

    /**
     * Only a successful login updates usuario. A failed login keeps whatever id was stored before.
     */
    @Override
    public void Login(int usuarios, boolean login, UsuarioVO usua) {
        if(login)usuario = usuarios;
    }

    /**
     * Restores the search state. Note that the date field gets the current date rather than being
     * blanked. The number field becomes editable again and takes focus, and pago is cleared so
     * printing does nothing until the next lookup.
     */
    private void inicializa() {
        txtNumero.setText("0");
        txtFecha.setText(ut.fechaActual());
        jTextFieldNumerofactura.setText("");
        txtMonto.setText("0,00");
        txtCliente.setText("");
        txtNumero.setEditable(true);
        txtNumero.requestFocus();
        pago = null;
    }

    /**
     * Looks up the receipt whose number is typed in txtNumero, copies the first matching row into
     * a new PagoventaVO and fills the display fields. A missing receipt shows a message and resets
     * the form. A parse or SQL failure shows the error and leaves the previous fields and pago
     * unchanged.
     */
    private void busPago() {
        // The currency index is captured before the query and used only to convert the amount
        // shown in txtMonto.
        int m = cmbMoneda.getSelectedIndex();
        try {
            DB.conecta();
            // The filter combines the receipt number, pven_borrado 0 and a fixed set of
            // pven_tipventa values. The left joins keep a payment even when it has no client,
            // quota or credit row, and those columns then read as null or 0. Because the joins can
            // return several rows for one payment, limit 1 keeps the first.
            String SQl = "select trim(pven_nrodeposito) as depositov ,pven_nrorecibointeres, pven_nro, pven_tipventa, pven_fecha, pven_hora, pven_cliente, pven_montorgs, " +
                    "pven_totalgs, pven_exoneracion, pven_nrosuboperacion, pven_numventa, pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito, pven_nota, " +
                    "pven_formadepago,pven_exointeres, cli_nombre, cli_apelli, venc_numventa, venc_nro, pven_vuelto, pven_usuario, pven_interes, pven_nrorecibo from pagoventa left join clientes on pven_cliente=cli_cedula  " +
                    "left join vencuota on vcta_nrocredito=pven_numventa left join ventacre on venc_nro = vcta_nrocredito  where pven_nrorecibo="+Integer.parseInt(txtNumero.getText().trim())+" and pven_borrado=0" +
                            " and (pven_tipventa=4 or pven_tipventa=10 or pven_tipventa=5 or pven_tipventa=15 or pven_tipventa=12 or pven_tipventa=13 or pven_tipventa=14) limit 1";
            DB.executeSQLQuery(SQl);
            System.out.println("SQl->"+SQl);
            // Only the first row is read; a receipt that joins to several quotas still yields a
            // single pago.
            if(DB.resultset.next()){
                pago = new PagoventaVO();
                pago.setCodigo(DB.resultset.getInt("pven_nro"));
                pago.setNroperacion(DB.resultset.getInt("pven_numventa"));
                pago.setTipooperacion(DB.resultset.getInt("pven_tipventa"));
                pago.setFecha(DB.resultset.getString("pven_fecha"));
                pago.setHora(DB.resultset.getString("pven_hora"));
                pago.setCliente(new ClienteVO());
                pago.getCliente().setCedula(DB.resultset.getString("pven_cliente"));
                pago.getCliente().setNombre(DB.resultset.getString("cli_nombre"));
                pago.getCliente().setApellido(DB.resultset.getString("cli_apelli"));
                pago.setMontoreci(DB.resultset.getDouble("pven_montorgs"));
                pago.setTotalgs(DB.resultset.getDouble("pven_totalgs"));
                pago.setVuelto(DB.resultset.getDouble("pven_vuelto"));
                pago.setExoneracion(DB.resultset.getDouble("pven_exoneracion"));
                pago.setUsuario(DB.resultset.getInt("pven_usuario"));
                // The borrado slot of the value object carries venc_nro here, the credit number
                // from the join. The print routines later output it as datos[22].
                pago.setBorrado(DB.resultset.getInt("venc_nro"));
                pago.setNrosuboperacion(DB.resultset.getInt("pven_nrosuboperacion"));
                pago.setPven_interes(DB.resultset.getDouble("pven_interes"));
                pago.setPven_exointeres(DB.resultset.getDouble("pven_exointeres"));
                pago.setPven_nrorecibointeres(DB.resultset.getInt("pven_nrorecibointeres"));
                // depositov is the trimmed deposit number. The print routines test its length to
                // decide whether a deposit line is printed.
                pago.setNrodeposito(DB.resultset.getString("depositov"));
                pago.setEfectivo(DB.resultset.getInt("pven_efectivo"));
                pago.setCheque(DB.resultset.getInt("pven_cheque"));
                pago.setTcredito(DB.resultset.getInt("pven_tcredito"));
                pago.setTdebito(DB.resultset.getInt("pven_tdebito"));
                pago.setNota(DB.resultset.getInt("pven_nota"));
                pago.setPven_nrorecibo(DB.resultset.getInt("pven_nrorecibo"));
                pago.setPven_formadepago(DB.resultset.getString("pven_formadepago"));
                
                // Shown as "apellido, nombre". Both come from the client join.
                txtCliente.setText(pago.getCliente().getApellido().trim()+", "+pago.getCliente().getNombre().trim());
                txtFecha.setText(pago.getFecha().trim());
                // The amount shown is the receipt amount minus its exoneration, passed through
                // ut.aCambio with the selected currency index m and then through ut.cambDecimal.
                // For example, 150000 received with 10000 exonerated passes 140000.
                txtMonto.setText(ut.cambDecimal(ut.aCambio((pago.getMontoreci()-pago.getExoneracion()), m)));
                // venc_numventa comes from the credit join. getInt turns a SQL NULL into 0, so a
                // payment without a credit looks up sale 0.
                jTextFieldNumerofactura.setText(buscanumerofactura(DB.resultset.getInt("venc_numventa")));
                // Moving focus to Print lets the user confirm with Enter. Locking the number field
                // keeps the displayed data tied to pago until Cancel runs.
                btnImprimir.requestFocus();
                txtNumero.setEditable(false);
            }else{
                JOptionPane.showMessageDialog(null, "Recibo no encontrado! !!!!");
                inicializa();
            }            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar recibo : "+e.getMessage());
            e.printStackTrace();
        }finally{
            // Runs on every path, including the not-found and exception cases.
            DB.desconecta();
        }
    }

    /**
     * Returns true only when the payment row exists and its pven_cierre is 0. A nonzero value, a
     * missing row or an exception all return false, and anRecibocuota treats false as the cash
     * register already being closed.
     */
    private boolean isCierre() {
        try {
            DB.conecta();
            String SQL = "select pven_cierre from pagoventa where pven_nro="+pago.getCodigo()+" limit 1";
            DB.executeSQLQuery(SQL);
            if(DB.resultset.next()){
                if(DB.resultset.getInt("pven_cierre")==0){
                    return true;
                }else{
                    return false;
                }
            }else{
                JOptionPane.showMessageDialog(null, "Cierre de pago no encontrado!!!");
                return false;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cierre de pago : "+e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Voids a quota receipt. It asks for confirmation and checks pven_cierre through isCierre,
     * then opens the reason form and applies the reversals in a fixed order: flag the payment
     * deleted, restore the client balance, then restore the credit totals and the quota. When pago
     * is null nothing happens.
     */
    private void anRecibocuota() {
        if(pago != null){
            DialogoAviso d = new DialogoAviso(null, true, "Desea Anular Recibo ?");
            d.show();
            // A return status of 1 from DialogoAviso is the confirming answer; any other status
            // silently abandons the void.
            if(d.getReturnStatus()==1){
                if(isCierre()){
                    // The reason form gets operation 1, the payment code and the current user.
                    // After the modal form closes, the code goes on without reading any result
                    // from it.
                    FormMotAnulacion f = new FormMotAnulacion(null, true);
                    f.pasDatos(1, pago.getCodigo(), usuario);
                    f.show();
                    // Each step runs only if the one before it reported success. If anPago fails,
                    // nothing changes; if acDeudacli fails, the payment is already flagged but the
                    // credit and quota are left as they were.
                    if(anPago()){
                        if(acDeudacli()){
                            acVencredito();
                            acPagcuota();
                            JOptionPane.showMessageDialog(null, "Recibo anulado con exito !!!!");
                            inicializa();
                        }
                    }
                }else{
                    JOptionPane.showMessageDialog(null, "Caja de recibo ya fue cerrado !!!");
                    inicializa();
                }
            }
        }
    }

    /**
     * Sets pven_borrado to 1 on the payment row. Returns true after executeUpdate and false if
     * anything throws. Once flagged, the receipt no longer matches the pven_borrado=0 filter in
     * busPago and numOperacion.
     */
    private boolean anPago() {
        try {
            DB.conecta();
            String SQL = "update pagoventa set pven_borrado = 1 where pven_nro="+pago.getCodigo();
            DB.executeSqlPs(SQL);
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al anular recibo : "+e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Adds the voided receipt amount back to the client's balance. Example: a stored balance of
     * 500000 and a receipt of 100000 give a new cli_sal of 600000.
     */
    private boolean acDeudacli() {
        double valorreci = pago.getMontoreci();
        double deucli = 0.00;
        try {
            Connection con = Conexion.conectar();
            String sql = "select cli_sal from clientes where cli_cedula=?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, pago.getCliente().getCedula());
            ResultSet rs = ps.executeQuery();
            // When no row matches, deucli stays 0, and the update that follows still runs with
            // only the receipt amount as the new value.
            if(rs.next()){
                deucli = rs.getDouble("cli_sal");
            }else{
                JOptionPane.showMessageDialog(null, "Saldo de cliente no encontrado!!!");
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar saldo del cliente : "+e.getMessage());
            e.printStackTrace();
        }
        // The update runs on a separate connection from the read above. It returns true once
        // executeUpdate completes, whether or not any row was affected.
        try {
            DB.conecta();
            String sql = "update clientes set cli_sal = ? where cli_cod=?";
            DB.executeSqlPs(sql);
            DB.stmt.setDouble(1, deucli+valorreci);
            DB.stmt.setString(2, pago.getCliente().getCedula());
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al actualizar deuda de cliente : "+e.getMessage());
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }
        return false;
    }

    /**
     * Reverses the receipt's effect on the credit header. The delivered total drops by the receipt
     * amount, the outstanding balance rises by it, and the cancelled flag is reset to 0. Example:
     * delivered 300000, balance 700000 and a receipt of 100000 become 200000 and 800000.
     */
    private void acVencredito() {
        double enttot=0.00;
        double saldotot=0.00;
        int cancelado = 0;
        try {
            DB.conecta();
            String SQL = "select venc_entretot, venc_saldo, venc_cancelado from ventacre where venc_nro="+pago.getNroperacion()+" limit 1";
            DB.executeSQLQuery(SQL);
            // If the credit row is missing or the read fails, the three values stay 0, and the
            // update below then writes -montoreci and +montoreci.
            if(DB.resultset.next()){
                enttot = DB.resultset.getDouble("venc_entretot");
                saldotot = DB.resultset.getDouble("venc_saldo");
                cancelado = DB.resultset.getInt("venc_cancelado");
            }else{
                JOptionPane.showMessageDialog(null, "Venta credito no encontrada !!!");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta credito : "+e.getMessage());
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }
        try {
            DB.conecta();
            String SQL = "update ventacre set venc_entretot = ?, venc_saldo=?, venc_cancelado=?  where venc_nro="+pago.getNroperacion();
            DB.executeSqlPs(SQL);
            DB.stmt.setDouble(1, (enttot-pago.getMontoreci()));
            DB.stmt.setDouble(2, (saldotot+pago.getMontoreci()));
            DB.stmt.setInt(3, 0);
            DB.stmt.executeUpdate();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al actualizar Venta credito : "+e.getMessage());
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }
    }

    /**
     * Reverses the receipt on the single quota numbered pago.getNrosuboperacion() of the credit.
     * The amount is consumed first against the interest delivered and then against the principal
     * delivered. Any remainder after both are exhausted is dropped.
     */
    private void acPagcuota() {
        double monto = pago.getMontoreci();
        int cancuot = pago.getNrosuboperacion();
        double enttot=0.00;
        double totcuot=0.00;
        double entinteres=0.00;
        try {
            DB.conecta();
            String SQL = "select vcta_entrega, vcta_totcuota, vcta_entinteres from vencuota where vcta_nrocredito="+pago.getNroperacion()+" and vcta_numcuota="+cancuot+" limit 1";
            DB.executeSQLQuery(SQL);
            if(DB.resultset.next()){
                enttot = DB.resultset.getDouble("vcta_entrega");
                totcuot = DB.resultset.getDouble("vcta_totcuota");
                entinteres = DB.resultset.getDouble("vcta_entinteres");
            }else{
                JOptionPane.showMessageDialog(null, "Venta credito no encontrada !!!");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta credito : "+e.getMessage());
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }
        // Interest comes first. Example: receipt 50000 and entinteres 20000 leave monto 30000 and
        // entinteres 0. A receipt of 15000 would instead leave entinteres 5000 and monto 0.
        if(monto>=entinteres){
            monto = monto-entinteres;
            entinteres = 0.00;
        }else{
            entinteres = entinteres-monto;
            monto = 0.00;
        }
        
        // Continuing the example, monto 30000 against an entrega of 100000 leaves enttot 70000 and
        // monto 0. Had monto been 130000, enttot would become 0 with 30000 unused.
        if(monto>=enttot){
            monto = monto-enttot;
            enttot=0.00;
        }else{
            enttot = enttot-monto;
            monto=0.00;
        }
        try {
            DB.conecta();
            // Writes the reduced delivered amounts and marks the quota unpaid (vcta_pagado 0) with
            // an empty payment date. totcuot is read above but not used in this calculation.
            String SQL = "update vencuota set vcta_entrega = ?, vcta_pagado=?, vcta_entinteres=?,vcta_fechapago='' where vcta_nrocredito="+pago.getNroperacion()+" and vcta_numcuota="+cancuot;
            DB.executeSqlPs(SQL);
            DB.stmt.setDouble(1, enttot);
            DB.stmt.setInt(2, 0);
            DB.stmt.setDouble(3, entinteres);
            DB.stmt.executeUpdate();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al actualizar cuotas : "+e.getMessage());
            e.printStackTrace();
        }        
    }

    /**
     * Voids a receipt that may cover several quotas. Unlike anRecibocuota, it has no confirmation
     * dialog and no isCierre check. Quota reversal goes through actualizaCuotas, which walks the
     * payment's det_recibo lines, and its boolean result is not checked.
     */
    private void anReciboentrega() {
        FormMotAnulacion f = new FormMotAnulacion(null, true);
        f.pasDatos(1, pago.getCodigo(), usuario);
        f.show();
        if(anPago()){
            if(acDeudacli()){
                acVencredito();
                actualizaCuotas(pago.getCodigo());
                JOptionPane.showMessageDialog(null, "Recibo anulado con exito !!!!");
                inicializa();
            }
        }
    }

    /**
     * Loads every credit with venc_borrado 0. For each one it lowers the delivered total and
     * raises the balance by the full receipt amount on ventacre rows whose venc_numventa equals
     * that credit's venc_nro. It then walks the credit's quotas from the last one downward,
     * clearing their deliveries while the receipt amount lasts.
     */
    private void acVencreentr() {
        List<VentacredVO> list = new ArrayList<VentacredVO>();
        try {
            DB.conecta();
            String SQL = "select  venc_nro, venc_entretot, venc_saldo, venc_cancelado from ventacre where venc_borrado = 0";
            DB.executeSQLQuery(SQL);
            while(DB.resultset.next()){
                VentacredVO ven = new VentacredVO();
                ven.setEntrega(DB.resultset.getDouble("venc_entretot"));
                ven.setSaldo(DB.resultset.getDouble("venc_saldo"));
                ven.setCodigo(DB.resultset.getInt("venc_nro"));
                list.add(ven);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar creditos : "+e.getMessage());
            e.printStackTrace();
        }
        
        
        // monto is shared across all credits in the list. Once it reaches 0, later credits still
        // get the header update above but none of their quotas are touched.
        double monto = pago.getMontoreci();
        for (VentacredVO venc : list) {            
            try {
                DB.conecta();
                String SQL = "update ventacre set venc_entretot = ?, venc_saldo=?, venc_cancelado=? where venc_numventa="+venc.getCodigo();
                DB.executeSqlPs(SQL);
                DB.stmt.setDouble(1, (venc.getEntrega()-pago.getMontoreci()));
                DB.stmt.setDouble(2, (venc.getSaldo()+ pago.getMontoreci()));
                DB.stmt.setInt(3, 0);
                DB.stmt.executeUpdate();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al actualizar Venta credito : "+e.getMessage());
                e.printStackTrace();
            }finally{
                DB.desconecta();
            }
            
            // The walk starts at venc_cantcuota, the highest quota number. It stays 0 when the
            // lookup fails, in which case the while loop below does not run.
            int cancuot=0;
            try {
                DB.conecta();
                String SQL = "select venc_cantcuota from ventacre where venc_nro="+venc.getCodigo()+" limit 1";
                DB.executeSQLQuery(SQL);
                if(DB.resultset.next()){
                    cancuot = DB.resultset.getInt("venc_cantcuota");
                }else{
                    JOptionPane.showMessageDialog(null, "Cantidad de cuota no encontrada !!!");
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al buscar cantidad de cuota !!!");
                e.printStackTrace();
            }finally{
                DB.desconecta();
            }
            // The loop stops when the amount is used up or the quota number reaches 0. Quotas are
            // visited in descending order, for example 12, 11, 10 for a twelve-quota credit.
            while(monto>0 && cancuot>0){
                double enttot=0.00;
                double totcuot=0.00;
                try {
                    DB.conecta();
                    String SQL = "select vcta_entrega, vcta_totcuota from vencuota where vcta_nrocredito="+venc.getCodigo()+" and vcta_numcuota="+cancuot+" limit 1";
                    DB.executeSQLQuery(SQL);
                    if(DB.resultset.next()){
                        enttot = DB.resultset.getDouble("vcta_entrega");
                        totcuot = DB.resultset.getDouble("vcta_totcuota");
                    }else{
                        JOptionPane.showMessageDialog(null, "Venta cuota no encontrada !!!");
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al buscar venta credito : "+e.getMessage());
                    e.printStackTrace();
                }finally{
                    DB.desconecta();
                }
                // A quota with no delivery (enttot 0) is skipped, but the counter still moves down
                // one.
                if(enttot>0){
                    // A delivery fully covered by the remaining amount is cleared to 0. The quota
                    // is marked unpaid and the covered amount is subtracted before the next quota.
                    if(monto>=enttot){
                        monto = monto-enttot;
                        try {
                            DB.conecta();
                            String SQL = "update vencuota set vcta_entrega = ?, vcta_pagado=? where vcta_nrocredito="+venc.getCodigo()+" and vcta_numcuota="+cancuot;
                            DB.executeSqlPs(SQL);
                            DB.stmt.setDouble(1, 0);
                            DB.stmt.setInt(2, 0);
                            DB.stmt.executeUpdate();
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, "Error al actualizar cuotas : "+e.getMessage());
                            e.printStackTrace();
                        }
                    }else{
                        monto = 0;
                        try {
                            DB.conecta();
                            String SQL = "update vencuota set vcta_entrega = ?, vcta_pagado=? where vcta_nrocredito="+venc.getCodigo()+" and vcta_numcuota="+cancuot;
                            DB.executeSqlPs(SQL);
                            DB.stmt.setDouble(1, (enttot-monto));
                            DB.stmt.setInt(2, 0);
                            DB.stmt.executeUpdate();
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, "Error al actualizar cuotas : "+e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
                cancuot = cancuot-1;
            }
        }
        
        JOptionPane.showMessageDialog(null, "Recibo anulado con exito !!!!");
        inicializa();
    }

    /**
     * Shared shortcut map, called from almost every key handler: F8 clicks Cancel, F10 clicks
     * Print and F11 clicks Exit. The checks are independent ifs, but a single key code can match
     * only one of them.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F8) btnCancelar.doClick();
        if (e.getKeyCode() == KeyEvent.VK_F11) btnSalir.doClick();        
        if (e.getKeyCode() == KeyEvent.VK_F10) btnImprimir.doClick();      
    }

    /**
     * Confirmation gate for reprinting; only a DialogoAviso return status of 1 continues to
     * reImprimirReciDis.
     */
    private void reImpresionReci() {
        DialogoAviso d = new DialogoAviso(null, true, "Reimprimir recibo?");
        d.show();
        if (d.getReturnStatus()==1) {
            
            reImprimirReciDis();
        }
    }

    /**
     * Rebuilds the receipt data from pago plus fresh lookups and sends it to a printer class.
     * Three independent if blocks select the layout by pven_tipventa: 4; 5, 10, 13 and 14; and 12.
     * Type 15 is accepted by the lookup queries but matches none of these blocks, so it produces
     * no output.
     */
    private void reImprimirReciDis() {
        // nothing loaded yet, nothing to reprint
        if (pago == null) {
            return;
        }
        // Counts the payment method flags set to 1 and keeps the label of the last one that
        // matched. Example: cash only gives "Efectivo". Cash plus cheque gives fpago 2 and
        // therefore "Varios". No flag at all leaves an empty label.
        int fpago = 0;
        String formpago="";
        String nrocuota = "";
        if(pago.getEfectivo()==1){ fpago++;formpago="Efectivo";}
        if(pago.getCheque()==1){ fpago++;formpago="Cheque";}
        if(pago.getTdebito()==1){ fpago++;formpago="Targeta";}    
        if(pago.getTcredito()==1){ fpago++;formpago="Targeta";}
        if(pago.getNota()==1){ fpago++;formpago="Nota crédito";}                
        if(fpago>1){
            formpago="Varios";
        }
        // The " R" suffix is added in every case, so the examples print as "Efectivo R", "Varios
        // R" or just " R".
        formpago +=" R";
        
        // Quota-receipt layout. The quota is found by credit number and quota number, the sale
        // through the quota's numventa, and the client again by cedula. Together they fill a
        // 28-slot array that the printer classes read by index.
        if(pago.getTipooperacion()==4){
            VentacoutVO cuota = new VentacoutVO();
            cuota.setNumcredito(pago.getNroperacion());
            cuota.setNumcuota(pago.getNrosuboperacion());
            cuota.setCliente(new ClienteVO());
            cuota.getCliente().setCedula(pago.getCliente().getCedula());
            
            // The cedula is embedded in the SQL text after textoSql doubles any single quotes.
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='" + textoSql(ut.trim(pago.getCliente().getCedula())) + "'");
            VentacoutVO cuotas = DAOVentacuota.Busca(cuota);
            VentacabVO ventaca = DAOVenta.BuscaVenta(cuotas.getNumventa());
            String[] datos = new String[28];
            datos[0] = cuotas.getFechavencimiento();
            datos[1] = ut.trim(pago.getCliente().getCedula());
            // Shown as quota number over highest quota number. Example: quota 3 of a credit whose
            // last quota is 12 prints "3/12".
            datos[2] = String.valueOf(cuotas.getNumcuota()) + "/" + cantidadcuotas(pago.getNroperacion());
            datos[3] = ut.cambDecimal(cuotas.getTotalpagar());
            // dias is ut.comparaFecha applied to the quota due date and the payment date. Its sign
            // decides, together with the interest amounts, whether the days and interest slots are
            // printed.
            int dias = ut.comparaFecha(ut.stringData(cuotas.getFechavencimiento()), ut.stringData(pago.getFecha()));
           
                        
            double interesexo =  pago.getPven_interes() + pago.getPven_exointeres();
            System.out.println("pago.getPven_exointeres : "+pago.getPven_exointeres());
            // With a negative day count and no interest or exonerated interest, both slots print
            // "0". Otherwise the interest slot shows pven_interes plus pven_exointeres, and the
            // days slot shows the raw count.
            if(dias<0 && interesexo<=0){
                datos[4] = "0";
                datos[5] = "0";            
            }else{
                datos[5] = ut.cambDecimal(interesexo);
                datos[4] = String.valueOf(dias);
            }
            ParametroVO par = DAOParametro.busca();
            // The exoneration slot includes the exonerated interest. The total slot subtracts both
            // exonerations from pven_totalgs. Example: total 200000, exoneration 10000, exonerated
            // interest 5000 give 15000 and 185000.
            datos[6] = ut.cambDecimal(pago.getExoneracion() + pago.getPven_exointeres());
            System.err.println("pago.getTotalgs() " + pago.getTotalgs());
            System.err.println("pago.getExoneracion() " + pago.getExoneracion());
            System.err.println("pago.getPven_interes() " + pago.getPven_interes());
            System.err.println("pago.getPven_exointeres() " + pago.getPven_exointeres());
            datos[7] = ut.cambDecimal(pago.getTotalgs() - pago.getExoneracion() - pago.getPven_exointeres());
            datos[8] = String.valueOf(cuotas.getNumventa());
            datos[9] = String.valueOf(pago.getPven_nrorecibo());
            datos[10] = String.valueOf(cuotas.getNumcredito());
            datos[11] = ut.cambDecimal(ventaca.getTotal());
            String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};            
            // pven_fecha is read as fixed positions: characters 0–1 are the day, 3–4 the month and
            // 6–9 the year. Month "03" selects meses[2], "Marzo". A date in another layout throws
            // and ends the print.
            int mes = Integer.parseInt(ut.trim(pago.getFecha()).substring(3, 5));
            datos[12] = par.getCiudad().trim() + " " + ut.trim(pago.getFecha()).substring(0, 2) + " de " + meses[mes - 1] + " del " + ut.trim(pago.getFecha()).substring(6, 10);

            datos[13] = ut.trim(cli.getNombre()).toUpperCase() + " " + ut.trim(cli.getApellido()).toUpperCase();
            nroLetra numero = new nroLetra(0);
            // Amount in words. When the total has a fractional part, the cents are rounded and
            // spelled separately. Example: 1500.25 gives words for the total, then " con ", then
            // words for 25.
            double total = pago.getTotalgs() - pago.getExoneracion();
            if (total - Math.floor(total) > 0){ //tiene decimales
                double ver = (Math.round((total - Math.floor(total)) * 100));
                datos[14] = numero.convertirLetras(Double.valueOf(total)) + " con " + numero.convertirLetras(Double.valueOf(ver));
            }else{                
                datos[14] =  numero.convertirLetras(total);
            }
            
            String articulos = "";            
            // Builds the concept text from each sale line's product code, uppercased and followed
            // by " - ". Two products A1 and B2 give "A1 - B2 - ".
            List<VentadetVO> lis = DAOVenta.listaDetalle(cuotas.getNumventa());
            for (VentadetVO vendet : lis) {
                ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());
                articulos = articulos.concat(pro.getCodorigen().trim().toUpperCase()+" - ");
            }
            // When pc_empresa is 53, the concept slot names the credit sale number instead of
            // listing article codes.
            if (conf.getPc_empresa() == 53) {
                datos[15] = "Cuenta x Factura Credito Nro.: " + cuotas.getNumventa();
            } else {
                datos[15] = articulos;
            }
            // Clients with cli_contribuyente 1 print their RUC followed by " - " and the check
            // digit; all others print the RUC alone.
            if(cli.getCli_contribuyente()==1){
                datos[16] = cli.getRuc().trim() + " - " + cli.getDiv();
            }else{
                datos[16] = cli.getRuc().trim() ;
            }            
            // The balance slot comes from saldocred, which includes overdue interest computed as
            // of today, not as of the payment date.
            datos[17] = ut.cambDecimal(saldocred(cuotas.getNumcredito()));
            datos[18] = formpago;
            datos[19] = pago.getPven_formadepago();
            datos[20] = ut.getHora();
            datos[21] = ut.getDolar()+"";
            datos[22] = pago.getBorrado()+"";
            datos[23] = ventaca.getCodigo()+"";
            datos[24] = pago.getFecha();
            // Only currencies 1 and 2 get a label. For any other value datos[25] stays null.
            if(ventaca.getMoneda()==1){
                    datos[25] = "CUENTA EN : GUARANI";
                }else if(ventaca.getMoneda()==2){
                    datos[25] = "CUENTA EN : DOLAR";
                }
            datos[26] = String.valueOf(pago.getPven_nrorecibointeres());
            datos[27]=""; 
            // In this layout the deposit number is printed raw whenever it is non-empty, including
            // "0".
            if(pago.getNrodeposito().length()>0){datos[27] = pago.getNrodeposito();}
            
             // pc_legimpRecibo 0 prints a ticket and any other value runs a report. The type-5
             // checks inside this block can never match, because the block runs only for type 4.
             if (conf.getPc_legimpRecibo() == 0) {
                ImprimirTicket r = new ImprimirTicket();
                r.setVenta(cuotas.getNumventa());
                if(pago.getTipooperacion()==5){
                    r.ticketEntrega(datos);
                }else{
                    r.reimpticketCuota(datos);
                }
             } else {
                ReportRecibo r = new ReportRecibo();
                r.setVenta(cuotas.getNumventa());
                if(pago.getTipooperacion()==5){
                    r.runReportEnt(datos);
                }else{
                    r.runReport(datos);
                }
                
            }
        }
        
        
        // Layout shared by types 5, 10, 13 and 14. It uses a 29-slot array in which index 28 is
        // never filled, and it takes the credit total from DAOVentacred instead of the sale total.
        if(pago.getTipooperacion()==5 || pago.getTipooperacion() == 10 || pago.getTipooperacion() == 13 ||  pago.getTipooperacion() == 14){
            ParametroVO par = DAOParametro.busca();
            VentacoutVO cuota = new VentacoutVO();            
            cuota.setNumcredito(pago.getNroperacion());
            cuota.setNumcuota(pago.getNrosuboperacion());
            cuota.setCliente(new ClienteVO());
            cuota.getCliente().setCedula(pago.getCliente().getCedula());
            
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='" + textoSql(ut.trim(pago.getCliente().getCedula())) + "'");
            VentacoutVO cuotas = DAOVentacuota.Busca(cuota);
            VentacredVO vencre =  DAOVentacred.BuscaCon(cuota.getNumcredito());
            VentacabVO ventaca = DAOVenta.BuscaVenta(cuotas.getNumventa());
            String[] datos = new String[29];
            // The due-date slot prints dashes and the days slot a fixed "0", because these
            // receipts are not tied to a single due date.
            datos[0] = "------------";
            datos[1] = String.valueOf(pago.getCliente().getCedula());
            datos[2] = String.valueOf(cuotas.getNumcuota()) + "/" + cantidadcuotas(pago.getNroperacion());
            // Amount breakdown. Example: montoreci 200000, interest 10000, exonerated interest
            // 5000, change 0, exoneration 0. That gives principal 185000, interest 15000,
            // exoneration 5000 and total 195000. The total also subtracts the change returned.
            datos[3] = ut.cambDecimal(pago.getMontoreci()-pago.getPven_interes() -pago.getPven_exointeres());
            datos[4] = "0";
            datos[5] = ut.cambDecimal(pago.getPven_interes()+pago.getPven_exointeres());
            datos[6] = ut.cambDecimal(pago.getExoneracion()+pago.getPven_exointeres());
            datos[7] = ut.cambDecimal(pago.getMontoreci()-pago.getVuelto()-pago.getExoneracion()-pago.getPven_exointeres());
            datos[8] = String.valueOf(cuotas.getNumventa());
            datos[9] = String.valueOf(pago.getPven_nrorecibo());
            datos[10] = String.valueOf(cuotas.getNumcredito());
            System.err.println("vencre " + vencre.getTotalcredit());
            datos[11] = ut.cambDecimal(vencre.getTotalcredit());
            String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
            int mes = Integer.parseInt(ut.trim(pago.getFecha()).substring(3, 5));
            datos[12] = ut.trim(par.getCiudad()) + " " + ut.trim(pago.getFecha()).substring(0, 2) + " de " + meses[mes - 1] + " del " + ut.trim(pago.getFecha()).substring(6, 10);
            datos[13] = cli.getNombre().trim().toUpperCase() + " " + cli.getApellido().trim().toUpperCase();
            nroLetra numero = new nroLetra(0);
            double total = pago.getTotalgs() - pago.getExoneracion();
            if (total - Math.floor(total) > 0) { 
                double ver = (Math.round((total - Math.floor(total)) * 100));
                datos[14] = numero.convertirLetras(Double.valueOf(total)) + " con " + numero.convertirLetras(Double.valueOf(ver));
            } else {
                datos[14] = numero.convertirLetras(total);
            }
            
            String articulos = "";            
            List<VentadetVO> lis = DAOVenta.listaDetalle(cuotas.getNumventa());
            for (VentadetVO vendet : lis) {
                ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());
                articulos = articulos.concat(pro.getCodorigen().trim().toUpperCase()+" - ");
            }
            if (conf.getPc_empresa() == 53) {
                // For pc_empresa 53 the concept lists every sale number linked through det_recibo,
                // separated by ";", instead of just the quota's sale.
                datos[15] = "Cuenta x Factura Credito Nro.: " + numventac(pago.getCodigo());
            } else {
                datos[15] = articulos;
            }
            
          
            if (cli.getCli_contribuyente() == 1) {
                datos[16] = cli.getRuc().trim() + " - " + cli.getDiv();
            } else {
                datos[16] = cli.getRuc().trim();
            }

            datos[17] = ut.cambDecimal(saldocred(cuota.getNumcredito()));
            System.err.println("saldocred " + datos[17]);

            datos[18] = formpago;
            datos[19] = pago.getPven_formadepago();
            datos[20] = ut.getHora();
            datos[21] = ut.getDolar() + "";
            datos[22] = pago.getBorrado() + "";
            datos[23] = ventaca.getCodigo() + "";
            datos[24] = pago.getFecha();
            if (ventaca.getMoneda() == 1) {
                datos[25] = "CUENTA EN : GUARANIES";
            } else if (ventaca.getMoneda() == 2) {
                datos[25] = "CUENTA EN : DOLARES";
            }
            datos[26] = String.valueOf(pago.getPven_nrorecibointeres());
            datos[27] = "";
            // Here the deposit line is printed only when the number is non-empty and not "0", and
            // it gets the "SEGUN BOLETA DEPOSITO NRO:" prefix.
            if (pago.getNrodeposito().length() > 0 && !pago.getNrodeposito().equals("0")) {
                datos[27] = "SEGUN BOLETA DEPOSITO NRO:" + pago.getNrodeposito();
            }

            // Type 10 always prints a ticket with ticketChapa and overwrites the concept with
            // "PAGO DE CHAPA", whatever pc_legimpRecibo says. Other types in this block follow the
            // ticket-or-report setting.
            if (pago.getTipooperacion() == 10) {
                ImprimirTicket r = new ImprimirTicket();
                r.setVenta(cuotas.getNumventa());
                datos[15] = "PAGO DE CHAPA";
                System.err.println("PAGO DE CHAPA");
                r.ticketChapa(datos);
            } else if (conf.getPc_legimpRecibo() == 0) {
                ImprimirTicket r = new ImprimirTicket();
                r.setVenta(cuotas.getNumventa());
                System.out.println("aca entra el metodo de reimpresion");
                r.reimpticketCuota(datos);
            } else {
                ReportRecibo r = new ReportRecibo();
                r.setVenta(cuotas.getNumventa());
                if (pago.getTipooperacion() == 5) {
                    System.err.println("normal");
                    r.runReportEnt(datos);
                } else {
                    System.err.println("report");
                    r.runReport(datos);
                }
            }
        }
        
        // Layout for type 12. It matches the previous block except that the concept begins with "
        // SEGURO" and the sale header is fetched later.
        if(pago.getTipooperacion() == 12){
           ParametroVO par = DAOParametro.busca();
            VentacoutVO cuota = new VentacoutVO();
            cuota.setNumcredito(pago.getNroperacion());
            cuota.setNumcuota(pago.getNrosuboperacion());
            cuota.setCliente(new ClienteVO());
            cuota.getCliente().setCedula(pago.getCliente().getCedula());
            
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='" + textoSql(ut.trim(pago.getCliente().getCedula())) + "'");
            VentacoutVO cuotas = DAOVentacuota.Busca(cuota);
            VentacredVO vencre =  DAOVentacred.BuscaCon(cuota.getNumcredito());
            String[] datos = new String[29];
          
            datos[0] = "------------";
            
            datos[1] = String.valueOf(pago.getCliente().getCedula());
            datos[2] = String.valueOf(cuotas.getNumcuota()) + "/" + cantidadcuotas(pago.getNroperacion());
            datos[3] = ut.cambDecimal(pago.getMontoreci()-pago.getPven_interes() -pago.getPven_exointeres());
            datos[4] = "0";
            datos[5] = ut.cambDecimal(pago.getPven_interes()+pago.getPven_exointeres());
            datos[6] = ut.cambDecimal(pago.getExoneracion()+pago.getPven_exointeres());
            datos[7] = ut.cambDecimal(pago.getMontoreci()-pago.getVuelto()-pago.getExoneracion()-pago.getPven_exointeres());
            datos[8] = String.valueOf(cuotas.getNumventa());
            datos[9] = String.valueOf(pago.getPven_nrorecibo());
            datos[10] = String.valueOf(cuotas.getNumcredito());
            datos[11] = ut.cambDecimal(vencre.getTotalcredit());
            String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
            int mes = Integer.parseInt(ut.trim(pago.getFecha()).substring(3, 5));
            datos[12] = ut.trim(par.getCiudad()) + " " + ut.trim(pago.getFecha()).substring(0, 2) + " de " + meses[mes - 1] + " del " + ut.trim(pago.getFecha()).substring(6, 10);
            datos[13] = cli.getNombre().trim().toUpperCase() + " " + cli.getApellido().trim().toUpperCase();
            nroLetra numero = new nroLetra(0);
            double total = pago.getTotalgs() - pago.getExoneracion();
            if (total - Math.floor(total) > 0) { //tiene decimales
                double ver = (Math.round((total - Math.floor(total)) * 100));
                datos[14] = numero.convertirLetras(Double.valueOf(total)) + " con " + numero.convertirLetras(Double.valueOf(ver));
            } else {
                datos[14] = numero.convertirLetras(total);
            }
            
            // Article codes are appended after the fixed " SEGURO" prefix. Example: one product P9
            // gives " SEGUROP9 - ".
            String articulos = " SEGURO";            
            List<VentadetVO> lis = DAOVenta.listaDetalle(cuotas.getNumventa());
            for (VentadetVO vendet : lis) {
                ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());
                articulos = articulos.concat(pro.getCodorigen().trim().toUpperCase()+" - ");
            }
            if (conf.getPc_empresa() == 53) {
                datos[15] = "Cuenta x Factura Credito Nro.: " + numventac(pago.getCodigo());
            } else {
                datos[15] = articulos;
            }

            
            //Datos del cliente;            
            if(cli.getCli_contribuyente()==1){//si es contribuyente
                datos[16] = cli.getRuc().trim() + " - " + cli.getDiv();
            }else{
                datos[16] = cli.getRuc().trim() ;
            }
                        
            datos[17] = ut.cambDecimal(saldocred(cuotas.getNumcredito()));
            datos[18] = formpago;
            datos[19] = pago.getPven_formadepago(); 
            datos[20] = ut.getHora();
            datos[21] = ut.getDolar()+""; 
            datos[22] = pago.getBorrado()+"";
            VentacabVO ventaca = DAOVenta.BuscaVenta(cuotas.getNumventa());
            datos[23] = ventaca.getCodigo()+"";
            datos[24] = pago.getFecha(); 
            System.err.println("credito: " + cuotas.getNumcredito());
            System.err.println("moneda: " + vencre.getMoneda());
            // The GUARANI label depends on the credit's currency and the DOLAR label on the
            // sale's. If neither applies, datos[25] stays null.
            if(vencre.getMoneda()==1){
                datos[25] = "CUENTA EN : GUARANI";
            }else if(ventaca.getMoneda()==2){
                datos[25] = "CUENTA EN : DOLAR";
            }
            datos[26] = String.valueOf(pago.getPven_nrorecibointeres()); 
            datos[27]="";
          
            if(pago.getNrodeposito().length()>0 && !pago.getNrodeposito().equals("0")){
                datos[27] = "SEGUN BOLETA DEPOSITO NRO:"+pago.getNrodeposito();
            }
            
            // Inside this block the type is always 12, so the ticket-or-report setting decides,
            // and among reports runReport is used.
            if(pago.getTipooperacion()==10){
                
                ImprimirTicket r = new ImprimirTicket();
                r.setVenta(cuotas.getNumventa());
                datos[15] = "PAGO DE CHAPA";                
                r.ticketChapa(datos);
            }else{
                
                if (conf.getPc_legimpRecibo() == 0) {
                    ImprimirTicket r = new ImprimirTicket();
                    r.setVenta(cuotas.getNumventa());
                    System.out.println("aca entra el metodo de reimpresion");
                    r.reimpticketCuota(datos);
                } else {
                    ReportRecibo r = new ReportRecibo();
                    r.setVenta(cuotas.getNumventa());
                    if(pago.getTipooperacion()==5){                    
                        r.runReportEnt(datos);
                    }else{
                        r.runReport(datos);
                    }
                }
            }
        }
    }

    /**
     * Same lookup as busPago, except that the receipt number arrives as a parameter and is copied
     * into txtNumero first. The query also joins det_recibo so that type 5 can take its quota
     * number from there. pven_cantcuotastext is selected but not read.
     */
    @Override
    public void numOperacion(int numero) {
        int m = cmbMoneda.getSelectedIndex();
        txtNumero.setText(String.valueOf(numero));
        try {
            DB.conecta();
            String SQl = "select trim(pven_nrodeposito) as depositov ,pven_nrorecibointeres, pven_nro, pven_tipventa, pven_fecha, pven_hora, pven_cliente, pven_montorgs, "
                    + "pven_totalgs, pven_exoneracion, pven_nrosuboperacion, pven_numventa, pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito, pven_nota, "
                    + "pven_formadepago,pven_exointeres,  cli_nombre, cli_apelli, venc_numventa, venc_nro, pven_vuelto, pven_usuario, pven_interes, pven_nrorecibo,pven_cantcuotastext,dr_nrocuota from pagoventa left join clientes on pven_cliente=cli_cedula  "
                    + "left join vencuota on vcta_nrocredito=pven_numventa left join ventacre on venc_nro = vcta_nrocredito left join det_recibo on pven_nro=dr_nropago where pven_nrorecibo=" 
                    + numero + " and pven_borrado=0 and (pven_tipventa=4 or pven_tipventa=10 or pven_tipventa=5 or pven_tipventa=12 or pven_tipventa=13 or pven_tipventa=14 or pven_tipventa=15) limit 1";
            
            DB.executeSQLQuery(SQl);
            if(DB.resultset.next()){
                pago = new PagoventaVO();
                pago.setCodigo(DB.resultset.getInt("pven_nro"));
                pago.setNroperacion(DB.resultset.getInt("pven_numventa"));
                pago.setTipooperacion(DB.resultset.getInt("pven_tipventa"));
                pago.setFecha(DB.resultset.getString("pven_fecha"));
                pago.setHora(DB.resultset.getString("pven_hora"));
                pago.setCliente(new ClienteVO());
                pago.getCliente().setCedula(DB.resultset.getString("pven_cliente"));
                pago.getCliente().setNombre(DB.resultset.getString("cli_nombre"));
                pago.getCliente().setApellido(DB.resultset.getString("cli_apelli"));
                pago.setMontoreci(DB.resultset.getDouble("pven_montorgs"));
                pago.setTotalgs(DB.resultset.getDouble("pven_totalgs"));
                pago.setVuelto(DB.resultset.getDouble("pven_vuelto"));
                pago.setExoneracion(DB.resultset.getDouble("pven_exoneracion"));
                pago.setUsuario(DB.resultset.getInt("pven_usuario"));
                pago.setBorrado(DB.resultset.getInt("venc_nro"));
                // For type 5 the sub-operation becomes the quota number on the first det_recibo
                // line; every other type keeps pven_nrosuboperacion.
                if(pago.getTipooperacion()==5){
                    pago.setNrosuboperacion(DB.resultset.getInt("dr_nrocuota"));
                }else{
                    pago.setNrosuboperacion(DB.resultset.getInt("pven_nrosuboperacion"));
                }
                pago.setPven_interes(DB.resultset.getDouble("pven_interes"));
                pago.setPven_exointeres(DB.resultset.getDouble("pven_exointeres"));
                pago.setPven_nrorecibointeres(DB.resultset.getInt("pven_nrorecibointeres"));
                pago.setNrodeposito(DB.resultset.getString("depositov"));
                pago.setEfectivo(DB.resultset.getInt("pven_efectivo"));
                pago.setCheque(DB.resultset.getInt("pven_cheque"));
                pago.setTcredito(DB.resultset.getInt("pven_tcredito"));
                pago.setTdebito(DB.resultset.getInt("pven_tdebito"));
                pago.setNota(DB.resultset.getInt("pven_nota"));
                pago.setPven_nrorecibo(DB.resultset.getInt("pven_nrorecibo"));
                pago.setPven_formadepago(DB.resultset.getString("pven_formadepago"));
                
                txtCliente.setText(pago.getCliente().getApellido().trim()+", "+pago.getCliente().getNombre().trim());
                txtFecha.setText(pago.getFecha().trim());
                txtMonto.setText(ut.cambDecimal(ut.aCambio((pago.getMontoreci()-pago.getExoneracion()), m)));
                jTextFieldNumerofactura.setText(buscanumerofactura(DB.resultset.getInt("venc_numventa")));
                btnImprimir.requestFocus();
                txtNumero.setEditable(false);
            }else{
                JOptionPane.showMessageDialog(null, "Recibo no encontrado! !!!!");
                inicializa();
            }            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar recibo : "+e.getMessage());
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }
    }

    @Override
    public void numOperaciones(int numero, String cliente) {
        
    }

    /**
     * Reverses each det_recibo line of a payment on its quota and flags the line deleted. All
     * statements are concatenated into one ";"-separated string and sent through a single
     * ut.executeSQL call. Returns false only when listing the lines fails; otherwise it returns
     * true, including when no lines exist and the string is empty.
     */
    private boolean actualizaCuotas(int numpag) {
        List<DetReciboVO> lisdr = new ArrayList<DetReciboVO>();
        try {
            DB.conecta();
            String sql = "select * from det_recibo where dr_nropago="+numpag;
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {               
                DetReciboVO r = new DetReciboVO();
                r.setCodigo(DB.resultset.getInt("dr_nro"));
                r.setDr_fecha(DB.resultset.getString("dr_fecha"));
                r.setDr_monto(DB.resultset.getDouble("dr_monto"));
                r.setDr_nrocredito(DB.resultset.getInt("dr_numcredito"));
                r.setDr_nrocuota(DB.resultset.getInt("dr_nrocuota"));
                r.setDr_nropago(DB.resultset.getInt("dr_nropago"));
                lisdr.add(r);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar recibos "+e.getMessage());
            e.printStackTrace();
            return false;
        }finally{
            DB.desconecta();
        }
        String sqlUp = "";
        for (DetReciboVO r : lisdr) {            
            // The quota row is located by quota number and credit number and later updated through
            // its own vcta_nro.
            VentacoutVO cuo = DAOVentacuota.Busca2("select * from vencuota where vcta_numcuota="+r.getDr_nrocuota()+" and vcta_nrocredito="+r.getDr_nrocredito());
            double monto = r.getDr_monto();
            if(monto>=cuo.getEntregado()){
                monto = monto-cuo.getEntregado();
                if(monto>0 && cuo.getVcta_entinteres()>0){
                    sqlUp += "update vencuota set vcta_fechapago='', vcta_pagado=0, vcta_entrega=0, vcta_entinteres="+(cuo.getVcta_entinteres()-monto)+" where vcta_nro="+cuo.getCodigo()+";";
                }else{
                    sqlUp += "update vencuota set vcta_fechapago='', vcta_pagado=0, vcta_entrega=0 where vcta_nro="+cuo.getCodigo()+";";
                }
            }else{
                // A line smaller than the delivery only reduces it. Example: entregado 100000 and
                // a line of 40000 leave vcta_entrega 60000. Every branch also marks the quota
                // unpaid and empties its payment date.
                sqlUp += "update vencuota set vcta_fechapago='', vcta_pagado=0, vcta_entrega="+(cuo.getEntregado()-monto)+" where vcta_nro="+cuo.getCodigo()+";";
            }
            sqlUp += "update det_recibo set dr_borrado = 1 where dr_nro="+r.getCodigo()+";";
        }
        ut.executeSQL(sqlUp);
        return true;
    }

    /**
     * Rebuilds the five combo items so that the configured currency (pc_moneda 0 to 4) comes first
     * and GUARANI takes that currency's usual slot. Example: pc_moneda 2 gives "1 - REAL", "2 -
     * DOLAR", "3 - GUARANI", "4 - PESO", "5 - EURO". Any other value leaves all five labels as "n
     * - " with no name.
     */
    private void cmbMoneda() {
        try {
            String moneda1 = "";
            String moneda2 = "";
            String moneda3 = "";
            String moneda4 = "";
            String moneda5 = "";

            if (conf.getPc_moneda() == 0) {
                moneda1 = "GUARANI";
                moneda2 = "DOLAR";
                moneda3 = "REAL";
                moneda4 = "PESO";
                moneda5 = "EURO";
            }
            if (conf.getPc_moneda() == 1) {
                moneda1 = "DOLAR";
                moneda2 = "GUARANI";
                moneda3 = "REAL";
                moneda4 = "PESO";
                moneda5 = "EURO";
            }
            if (conf.getPc_moneda() == 2) {
                moneda1 = "REAL";
                moneda2 = "DOLAR";
                moneda3 = "GUARANI";
                moneda4 = "PESO";
                moneda5 = "EURO";
            }
            if (conf.getPc_moneda() == 3) {
                moneda1 = "PESO";
                moneda2 = "DOLAR";
                moneda3 = "REAL";
                moneda4 = "GUARANI";
                moneda5 = "EURO";
            }
            if (conf.getPc_moneda() == 4) {
                moneda1 = "EURO";
                moneda2 = "DOLAR";
                moneda3 = "REAL";
                moneda4 = "PESO";
                moneda5 = "GUARANI";
            }
            cmbMoneda.removeAllItems();
            cmbMoneda.addItem("1 - " + moneda1);
            cmbMoneda.addItem("2 - " + moneda2);
            cmbMoneda.addItem("3 - " + moneda3);
            cmbMoneda.addItem("4 - " + moneda4);
            cmbMoneda.addItem("5 - " + moneda5);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al cambiar moneda!!!!");
            e.printStackTrace();
        }
    }

    /**
     * Returns the credit balance plus late interest as of today. The principal part is venc_totalc
     * minus the sum of vcta_entrega over the credit's undeleted quotas. The interest part comes
     * from each unpaid quota that passes the comparaFecha check between today and its due date.
     */
    private double saldocred(int credito) {
         InteresVO inte = DAOInteres.buscaInt();
        double numero = 0;
        double totalinteres = 0;
        
        try {            
            DB.conecta();
            String sql = "select (select sum(vcta_entrega) from vencuota where vcta_borrado = 0 and vcta_nrocredito = "+credito+") as venc_entretot,  venc_totalc from ventacre where venc_nro="+credito+" and venc_borrado = 0";
            DB.executeSQLQuery(sql);
            if(DB.resultset.next()){
                // If the credit row is missing or deleted, numero stays 0 and only interest can
                // contribute.
                numero = DB.resultset.getDouble("venc_totalc")- DB.resultset.getDouble("venc_entretot");
            }            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,e.getMessage());
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }
        try {
            Connection conn = Conexion.conectar();
            String sql = "select vcta_fechavenci, vcta_pagado, vcta_interes,  vcta_fechaultpago, vcta_totcuota, vcta_entrega, vcta_entinteres from vencuota where vcta_nrocredito = "+credito+" and vcta_borrado = 0";
            PreparedStatement ps = conn.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            double totinte2;
            while (rs.next()) {
                totinte2 = 0;
                double entregainteres = 0; 
                if(rs.getInt("vcta_pagado")==0 && ut.comparaFecha(ut.stringData(ut.fechaActual()), ut.stringData(rs.getString("vcta_fechavenci"))) < 0){
                    int dias =0;
                    // With a partial delivery, the day count is the smaller of the comparaFecha
                    // results from the last payment and from the due date, clamped at 0. In this
                    // case no delivered interest is subtracted.
                    if(rs.getDouble("vcta_entrega")>0){
                        int diasultimo =  ut.comparaFecha(ut.stringData(rs.getString("vcta_fechaultpago")),ut.stringData(ut.fechaActual()));
                        int diasvenci = ut.comparaFecha(ut.stringData(rs.getString("vcta_fechavenci")), ut.stringData(ut.fechaActual()));
                        if(diasultimo>diasvenci){
                            dias = diasvenci;
                        }else{
                            dias = diasultimo;
                        }
                        if(dias<0)dias=0;
                    }else{
                        dias = ut.comparaFecha(ut.stringData(rs.getString("vcta_fechavenci")), ut.stringData(ut.fechaActual()));
                        if(dias<0)dias=0;
                        entregainteres = rs.getDouble("vcta_entinteres");
                    }
                    // Daily rate applied to the unpaid principal. Example: totcuota 100000,
                    // entrega 0, getIntmora 0.1 and 30 days give 100 per day, 3000 in total,
                    // before entinteres is subtracted.
                    totinte2 = (((rs.getDouble("vcta_totcuota")-rs.getDouble("vcta_entrega"))*inte.getIntmora())/100)*dias;
                    totinte2 -= entregainteres;
                    totalinteres += totinte2;
                }                
            }
            ps.close();
            rs.close();
            conn.close(); 
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,ex);
            ex.printStackTrace();
        }
        return numero+totalinteres;
    }

    /**
     * Sums, for one client, venc_totalc minus delivered quota amounts over every credit that is
     * neither cancelled nor deleted. Returns 0 and shows the error when the query fails.
     */
    private double saldocredxCliente(String cliente) {
        double numero = 0;
         try {            
            Connection con = Conexion.conectar();
            String sql = "select (select sum(vcta_entrega) from vencuota where vcta_nrocredito = venc_nro) as venc_entretot,  venc_totalc from ventacre where trim(venc_cliente)= ? and venc_cancelado = 0 and venc_borrado = 0";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setString(1, ut.trim(cliente));
            ResultSet rs = ps.executeQuery();
            while(rs.next()){
                numero += rs.getDouble("venc_totalc")- rs.getDouble("venc_entretot");
            }
            rs.close();
            ps.close();
            con.close();
            return numero;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null,e.getMessage());
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example a'b
     * becomes a''b. null is returned unchanged.
     */
    private String textoSql(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    /**
     * Lists the sale numbers of all credits that the payment's det_recibo lines point to, each
     * followed by ";". Rows 15 and 22 give "15;22;", and no lines give "". A line without a
     * matching credit contributes "null;".
     */
    private String numventac(int pago) {
        try {
            DB.conecta();
             String numventa = "";
            String sql = "select venc_numventa from det_recibo left join ventacre on dr_numcredito = venc_nro where dr_nropago="+pago;
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {  
                numventa += DB.resultset.getString("venc_numventa")+";";
            }  
            return numventa;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar recibos "+e.getMessage());
            e.printStackTrace();
            return "";
        }finally{
            DB.desconecta();
        }
    }

    /**
     * Builds the ten positional values runReportReciGym expects: receipt code, amount, city and
     * date, client, RUC, amount in words, the fixed concept "PAGO DE CUOTA", the configured logo
     * and two empty fields. The date uses the same fixed day, month and year positions as the
     * print routines.
     */
    private void ReciboDis(PagoventaVO pago) {
        ParametroVO par = DAOParametro.busca();
        ClienteVO cli = DAOCliente.buscarClienteSQL("select trim(cli_nombre) as cli_nombre, trim(cli_apelli) as cli_apelli, trim(cli_ruc) as cli_ruc, cli_dv from clientes where trim(cli_cedula) = '" + textoSql(ut.trim(pago.getCliente().getCedula())) + "'");
        String[] datos = new String[10];
        String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
        int mes = Integer.parseInt(pago.getFecha().substring(3, 5));
        datos[0] = ut.trim(String.valueOf(pago.getCodigo()));
        datos[1] = ut.cambDecimal(pago.getMontoreci());
        datos[2] = ut.trim(par.getCiudad()) + " " + pago.getFecha().substring(0, 2) + " de " + meses[mes - 1] + " del " + pago.getFecha().substring(6, 10);
        datos[3] = cli.getNombre() + " " + cli.getApellido();
        datos[4] = cli.getRuc() + " - " + cli.getDiv();
        NtoLetras n = new NtoLetras();
        datos[5] = n.toLetras(Long.parseLong(ut.redondeoCompleto(pago.getMontoreci())));
        datos[6] = "PAGO DE CUOTA";
        datos[7] = "";
        datos[8] = ut.trim(conf.getPc_logo());
        datos[9]="";
        runReportReciGym(datos);
    }
    
    
    /**
     * Fills the compiled receipt report from the classpath with the given parameters and an empty
     * data source. It then prints directly or writes a PDF, depending on pc_tipoprevisualizacion.
     * Any value other than 0 or 1 produces nothing.
     */
    public void runReportReciGym(String[] datos) {
        try {            
            URL master = this.getClass().getResource("/reportes/reportreciboGym.jasper");
            System.out.println("master "+master);
            // A missing report resource ends the whole JVM with status 2, and a failure to load it
            // ends it with status 3, instead of returning to the dialog.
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
            
            // Each array slot maps to one named report parameter, so the order used in ReciboDis
            // must match these indices.
            Map parametro = new HashMap();
            parametro.put("numrecibo", datos[0]);
            parametro.put("totalpagar", datos[1]);
            parametro.put("fecha", datos[2]);
            parametro.put("empleado", datos[3]);
            parametro.put("ruc", datos[4]);
            parametro.put("totalventaletra", datos[5]);
            parametro.put("concepto", datos[6]);
            parametro.put("observacion", datos[7]);
            parametro.put("logo", datos[8]);
            parametro.put("afavor", datos[9]);
            
            
            if (Conexion.getConf().getPc_tipoprevisualizacion() == 0) {
                JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport, parametro, new JREmptyDataSource()); /*CONEXION JAVA CON JASPER*/
                // Mode 0 prints with no print dialog; the false argument suppresses it.
                JasperPrintManager.printReport(jasperPrint, false);
            } else if (Conexion.getConf().getPc_tipoprevisualizacion() == 1) {
                JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport, parametro, new JREmptyDataSource()); /*CONEXION JAVA CON JASPER*/
                // The PDF name joins the current date and time with "/" and ":" removed, so two
                // exports within the same time unit reuse one file name.
                String hora = ut.fechaActual().replace("/", "")+""+ut.getHora().replace(":", "");
                JasperExportManager.exportReportToPdfFile(jasperPrint, "c:/REPORTES/rep"+hora+".pdf");
                try {
                    File path = new File("c:/REPORTES/rep"+hora+".pdf");
                    Desktop.getDesktop().open(path);
                } catch (IOException ex) {}
            }
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }

    /**
     * Builds ticket lines for a hotel stay linked to the payment's operation number, where
     * rec_estado must be 4. The first line is the room at its lodging total, an optional
     * extra-charge line follows, and then one line per active consumption. The list and the stay
     * totals go to ImpTickdisMotel.
     */
    private void impticketMotel() {
        RecepcionhotelVO rec = DAORecepcionhotel.busRec("select * from recepcionhotel where rec_estado = 4 and rec_codigo ="+pago.getNroperacion());
        ImpTicketSelect imp = new ImpTicketSelect();
        List<DetticketsVO> d = new ArrayList<DetticketsVO>();
        double costoadicional = adicional(rec.getRec_habitaciones().getCodigo());
        try {
            Connection con = Conexion.conectar();
            String sql = "select cons_codprod, pro_detalle, cons_precio, cons_cantidad, cons_total from consumiciondet  left join consumicioncab on cons_codigo = consc_codigo  left join productos on cons_codprod = pro_codori where consc_estado = 1 and consc_habitacion = "+rec.getRec_habitaciones().getCodigo()+" and consc_recepcion = "+rec.getCodigo()+"  and cons_borrado = 0 and consc_borrado = 0";
            ResultSet rs = con.prepareStatement(sql).executeQuery();
            DetticketsVO ds = new DetticketsVO();
            ds.setCodigo(""+rec.getRec_habitaciones().getCodigo());
            ds.setDetalle("PIEZA NRO.: "+rec.getRec_habitaciones().getCodigo());
            ds.setCant(1);
            ds.setPunitario(rec.getRec_totalhospedaje());
            ds.setTotal(rec.getRec_totalhospedaje());
            d.add(ds);
            // The extra-charge quantity is the charged amount divided by the room's unit extra
            // cost. Example: 60000 charged at 20000 each gives 3.
            if(rec.getRec_adicional()>0){
                DetticketsVO dr = new DetticketsVO();
                dr.setCodigo(""+rec.getRec_habitaciones().getCodigo());
                dr.setDetalle("ADICIONAL");
                dr.setCant(rec.getRec_adicional()/costoadicional);
                dr.setPunitario(costoadicional);
                dr.setTotal(rec.getRec_adicional());
                d.add(dr);
            }
            // Consumption lines come from active, undeleted consumption headers and details for
            // this room and stay. A failed query keeps the lines already added and still prints.
            while (rs.next()) {                
                DetticketsVO dc = new DetticketsVO();
                dc.setCodigo(rs.getString("cons_codprod"));
                dc.setDetalle(ut.trim(rs.getString("pro_detalle")));
                dc.setCant(rs.getDouble("cons_cantidad"));
                dc.setPunitario(rs.getDouble("cons_precio"));
                dc.setTotal(rs.getDouble("cons_total"));
                d.add(dc);
            }
            rs.close();
            con.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar datos de ticket .!");
            ex.printStackTrace();
        }
        imp.ImpTickdisMotel(String.valueOf(rec.getCodigo()), Conexion.getUsua().getCodigo(), pago.getVuelto(), pago.getMontoreci(), 12, 0, rec.getRec_totalhospedaje(), 
                            rec.getRec_descuento(), rec.getRec_totalapagar(), rec.getRec_totalconsumicion()+rec.getRec_totalgastosvarios(), 0, d, 
                            ut.trim(rec.getRec_fechaingreso())+" "+ut.trim(rec.getRec_horaingreso()), ut.trim(rec.getRec_fechasalidareal())+" "+ut.trim(rec.getRec_horasalidareal()), rec.getRec_totalhospedaje()+rec.getRec_adicional());
    }

    /**
     * Returns the room's h_costoadicional, or 0 when the room is not found or the query fails.
     */
    private double adicional(int habitacion) {
        try {
            double costo = 0;
            Connection con = Conexion.conectar();
            String sql = "select h_costoadicional from habitaciones where h_codigo = "+habitacion;
            ResultSet rs = con.prepareStatement(sql).executeQuery();
            if (rs.next()) {                                
                costo = rs.getDouble("h_costoadicional");
            }
            rs.close();
            con.close();
            return costo;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar valor adicional .!");
            ex.printStackTrace();
            return 0;
        }        
    }

    /**
     * Builds legal-invoice lines for the same hotel stay, all at IVA 10. The stay discount is
     * spread over lodging and extras in proportion to their amounts. Consumption lines keep their
     * own totals.
     */
    private void impLegalMotel() {
        RecepcionhotelVO rec = DAORecepcionhotel.busRec("select * from recepcionhotel where rec_estado = 4 and rec_codigo ="+pago.getNroperacion());
        List<VentadetVO> d = new ArrayList<VentadetVO>();
        double costoadicional = adicional(rec.getRec_habitaciones().getCodigo());
        try {
            Connection con = Conexion.conectar();
            String sql = "select cons_codprod, pro_detalle, cons_precio, cons_cantidad, cons_total from consumiciondet  left join consumicioncab on cons_codigo = consc_codigo  left join productos on cons_codprod = pro_codori where consc_estado = 1 and consc_habitacion = "+rec.getRec_habitaciones().getCodigo()+" and consc_recepcion = "+rec.getCodigo()+"  and cons_borrado = 0 and consc_borrado = 0";
            ResultSet rs = con.prepareStatement(sql).executeQuery();
            // Discount share by weight. Example: lodging 80000, extras 20000 and discount 10000
            // give lodging 80 percent, so 8000 comes off lodging. Extras take 20 percent, so 2000
            // comes off them.
            double porcent = ((rec.getRec_totalhospedaje()*100)/(rec.getRec_totalhospedaje()+rec.getRec_adicional()));
            double desp = (rec.getRec_descuento()*porcent/100);
            VentadetVO ds = new VentadetVO();
            ds.setProducto(new ProductosVO());
            ds.getProducto().setCodorigen(""+rec.getRec_habitaciones().getCodigo());
            ds.getProducto().setDetalle("PIEZA NRO.: "+rec.getRec_habitaciones().getCodigo()+" Ent.:"+rec.getRec_horaingreso()+" Sal.:"+rec.getRec_horasalidareal());
            ds.setCantidad(1);
            ds.setPrecioventa(rec.getRec_totalhospedaje());
            ds.setTotalitem(rec.getRec_totalhospedaje()-desp);//supuesto que el descuento es sobre el hospedage y no consumision
            ds.setIva(10);
            d.add(ds);
            if(rec.getRec_adicional()>0){
                porcent = ((rec.getRec_adicional()*100)/(rec.getRec_totalhospedaje()+rec.getRec_adicional()));
                desp = (rec.getRec_descuento()*porcent/100);
                VentadetVO dr = new VentadetVO();
                dr.setProducto(new ProductosVO());
                dr.getProducto().setCodorigen(""+rec.getRec_habitaciones().getCodigo());
                dr.getProducto().setDetalle("ADICIONAL");
                dr.setCantidad(rec.getRec_adicional()/costoadicional);
                dr.setPrecioventa(costoadicional);
                dr.setTotalitem(rec.getRec_adicional()-desp);
                dr.setIva(10);
                d.add(dr);
            }
            while (rs.next()) {                
                VentadetVO dc = new VentadetVO();
                dc.setProducto(new ProductosVO());
                dc.getProducto().setCodorigen(rs.getString("cons_codprod"));
                dc.getProducto().setDetalle(ut.trim(rs.getString("pro_detalle")));
                dc.setCantidad(rs.getDouble("cons_cantidad"));
                dc.setPrecioventa(rs.getDouble("cons_precio"));
                dc.setTotalitem(rs.getDouble("cons_total"));
                dc.setIva(10);
                d.add(dc);
            }
            rs.close();
            con.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar datos de ticket .!");
            ex.printStackTrace();
        }
        impLegalMelos(d, rec.getRec_descuento(), pago.getCliente().getCedula());
    }

    /**
     * Prints a product list as legal invoices of up to nine lines each. For every page it totals
     * exempt, 5 percent and 10 percent amounts, computes the tax they contain, fetches the paying
     * client and calls ImpNotadis.runLegalMelos.
     */
    private void impLegalMelos(List<VentadetVO> listaproducto, double descuento, String cliente) {
        // The page count is the number of nine-line groups, capped at 10. Example: 20 lines exceed
        // 9 and 18, so numfact is 3. An empty list still gives one page.
        int numfact=1;
        int art=9;
        if(listaproducto.size()>art){ numfact=2;}
        if(listaproducto.size()>(art*2)){ numfact=3;}
        if(listaproducto.size()>(art*3)){ numfact=4;}
        if(listaproducto.size()>(art*4)){ numfact=5;}
        if(listaproducto.size()>(art*5)){ numfact=6;}
        if(listaproducto.size()>(art*6)){ numfact=7;}
        if(listaproducto.size()>(art*7)){ numfact=8;}
        if(listaproducto.size()>(art*8)){ numfact=9;}
        if(listaproducto.size()>(art*9)){ numfact=10;}
        int ind = 0;
        for (int i = 1; i <= numfact; i++) {            
            double totexenta = 0;
            double totiva5 = 0;
            double totiva10 = 0;
            double exenta;
            double iva5s;
            double iva10s;
            double totfact = 0;
            List<String[]> lis = new ArrayList<String[]>();
            

            int iva = 0;

            // ind is the first line of the current page. The bound stops at nine lines or at the
            // end of the list, whichever comes first.
            for (int pro = 0; (pro + ind) < listaproducto.size() && pro < art; pro++) {
                
                // Only lines whose product getPro_imppro() is 0 are printed and totalled. Others
                // are skipped but still occupy one of the page's nine positions.
                if (listaproducto.get(ind + pro).getProducto().getPro_imppro() == 0) {
                    exenta = 0;
                    iva5s = 0;
                    iva10s = 0;
                    iva = listaproducto.get(ind + pro).getIva();
                    if (iva == 0) {
                        exenta = exenta + listaproducto.get(ind + pro).getTotalitem()-listaproducto.get(ind + pro).getDescuentoitem();
                    }
                    if (iva == 5) {
                        iva5s = iva5s + listaproducto.get(ind + pro).getTotalitem()-listaproducto.get(ind + pro).getDescuentoitem();
                    }
                    if (iva == 10) {                        
                        iva10s = iva10s + listaproducto.get(ind + pro).getTotalitem()-listaproducto.get(ind + pro).getDescuentoitem();
                        
                    }
                    // Each amount is the line total minus its line discount, added to the column
                    // its IVA rate selects (0, 5 or 10). A line with another rate counts toward
                    // totfact only.
                    totfact = totfact + listaproducto.get(ind + pro).getTotalitem()-listaproducto.get(ind + pro).getDescuentoitem();
                    totiva5 = totiva5 + iva5s;
                    totiva10 = totiva10 + iva10s;
                    totexenta = totexenta + exenta;
                    String[] dat = {listaproducto.get(ind + pro).getProducto().getCodorigen(), ut.redondeoCompleto(listaproducto.get(ind + pro).getCantidad()), listaproducto.get(ind + pro).getProducto().getDetalle().trim(),
                                     ut.cambDecimal(listaproducto.get(ind + pro).getPrecioventa()), ut.cambDecimal(exenta), ut.cambDecimal(iva5s), ut.cambDecimal(iva10s)};
                    lis.add(dat);
                }
            }
            // The invoice date is today's date, cut from ut.fechaActual() at the same fixed
            // positions used for receipt dates.
            String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
            String[] dat = new String[18];
            dat[0] = ut.fechaActual().substring(0, 2) + " de ";
            dat[1] = meses[Integer.parseInt(ut.fechaActual().substring(3, 5)) - 1] + " del ";
            dat[2] = ut.fechaActual().substring(6, 10);
            dat[3] = "X";
            dat[4] = "";
            
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='" + textoSql(ut.trim(pago.getCliente().getCedula())) + "'");
            dat[5] = ut.trim(cli.getNombre()) + " " + ut.trim(cli.getApellido());
            dat[6] = ut.trim(cli.getRuc()) + " - " + ut.trim(cli.getDiv());
            dat[7] = ut.trim(cli.getDireccion());
            dat[8] = ut.trim(cli.getTelefono());
            dat[9] = ut.redondeoCompleto(totexenta);
            dat[10] = ut.cambDecimal(totiva5);
            dat[11] = ut.cambDecimal(totiva10);
            dat[12] = ut.cambDecimal(totfact);
            // Tax contained in tax-inclusive totals: 5 percent is one twenty-first and 10 percent
            // one eleventh. Example: 110000 at 10 percent contains 10000.
            dat[13] = ut.cambDecimal(totiva5 / 21);
            dat[14] = ut.cambDecimal(totiva10 / 11);
            dat[15] = ut.cambDecimal((totiva5 / 21) + (totiva10 / 11));
            NtoLetras n = new NtoLetras();
            // The page total in words uses ut.redondeoCompleto parsed as a long, so it is spelled
            // without cents.
            dat[16] = n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(totfact))));
            dat[17] = "Descuento: " + ut.cambDecimal(descuento);

            ImpNotadis in = new ImpNotadis();
            in.runLegalMelos(lis, dat);
            // Moves to the next group of nine lines for the next page.
            ind +=art;
        }
    }

    /**
     * Returns the highest undeleted quota number of the credit as text, used as the denominator in
     * "n/total". It returns "0" when the credit has no quotas and "" when the query fails.
     */
    private String cantidadcuotas(int numerocredito) {
        try {
            String cantidad = "";
            Connection con = Conexion.conectar();
            String sql = "select coalesce(max(vcta_numcuota), 0) as cuota from vencuota where vcta_nrocredito = " + numerocredito + " and vcta_borrado = 0";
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
     * Returns the trimmed ven_numerofactura of the undeleted sale. "SIN FACTURA" is kept when no
     * row matches or the query throws.
     */
    private String buscanumerofactura(int numeroventa) {
        String numerofact = "SIN FACTURA";
        try {
            Connection conn = Conexion.conectar();
            String sql = "select ven_numerofactura from ventacab where ven_nro = "+numeroventa+" and ven_borrado = 0";
            PreparedStatement ps = conn.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {                
               numerofact = ut.trim(rs.getString("ven_numerofactura"));
            }
            ps.close();
            rs.close();
            conn.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar numero de factura");
            ex.printStackTrace();
        }
        return numerofact;
    }
}
