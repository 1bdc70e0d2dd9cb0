/*
 * Turns the unpaid part of a sale into a credit paid in monthly instalments. The caller sets the
 * static currency and employee, the user, and then calls ventaCre with the total, down payment,
 * client id, sale number and operation type. calcula previews the instalment amount as the count
 * changes. guardar runs grabar and the parent's GrabaPagoRollback in one transaction, commits, and
 * then calls the parent's GrabaPago outside it. The new credit number is left in the static
 * id_creito, which stays 0 if nothing was saved.
 */
package View;

import Controler.DAOCliente;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.CotizacionVO;
import Model.VentacredVO;

import Util.InterfaceVentacred;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// venta a credito: genera el credito (ventacre) y sus cuotas (vencuota) del saldo; deja su numero en id_creito
public class FormVentaCredito extends javax.swing.JDialog {

    /**
     * Static and set by callers before saving; it is copied into the credit as its employee.
     */
    public static int empleado = 0;
    public static int id_creito = 0;
    /**
     * Static index set by setMoneda: 0 means guaranies and any other value means dollars. The
     * database stores it as index plus one, so 1 is guaranies and 2 is dollars.
     */
    private static int moneda = 0;
    private int usuario = 0;
    private double total, entregado;
    /**
     * Holds the client's trimmed id number (cedula), which the credit and every instalment store.
     */
    private String cliente = "";
    private int numventa, tipoperacion;
    private final utGen ut = new utGen();
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public FormVentaCredito(java.awt.Window parent, boolean modal) {
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        // Reset on every construction, so a cancelled dialog leaves 0 for the caller.
        id_creito = 0;
        initComponents();
    }

    private void initComponents() {
        lbCliente = new javax.swing.JLabel();
        lbTotal = new javax.swing.JLabel();
        lbSaldo = new javax.swing.JLabel();
        lbMontoCuota = new javax.swing.JLabel();
        txtCuotas = new javax.swing.JTextField("1");
        try {
            // If the mask cannot be built, the field falls back to free text; fechaCorrecta still
            // validates it before saving.
            txtVencimiento = new javax.swing.JFormattedTextField(new MaskFormatter("##/##/####"));
        } catch (java.text.ParseException e) {
            txtVencimiento = new javax.swing.JFormattedTextField();
        }
        btnGuardar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Venta a Credito");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        lbCliente.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        getContentPane().add(lbCliente, new AbsoluteConstraints(10, 10, 400, 20));
        getContentPane().add(etiqueta("TOTAL:"), new AbsoluteConstraints(10, 40, 160, 20));
        getContentPane().add(lbTotal, new AbsoluteConstraints(180, 40, 230, 20));
        getContentPane().add(etiqueta("SALDO A FINANCIAR:"), new AbsoluteConstraints(10, 65, 160, 20));
        getContentPane().add(lbSaldo, new AbsoluteConstraints(180, 65, 230, 20));
        getContentPane().add(etiqueta("CANTIDAD DE CUOTAS:"), new AbsoluteConstraints(10, 95, 160, 25));
        txtCuotas.addKeyListener(new java.awt.event.KeyAdapter() {
            // Allows digits only. keyReleased recomputes the preview after each key and also
            // handles F5 and Escape there.
            public void keyTyped(KeyEvent evt) {
                ut.soloEnteros(evt);
            }

            public void keyReleased(KeyEvent evt) {
                calcula();
                botonGen(evt);
            }
        });
        getContentPane().add(txtCuotas, new AbsoluteConstraints(180, 95, 80, 25));
        getContentPane().add(etiqueta("PRIMER VENCIMIENTO:"), new AbsoluteConstraints(10, 125, 160, 25));
        // The default first due date is one month from today.
        txtVencimiento.setText(LocalDate.now().plusMonths(1).format(FMT));
        txtVencimiento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(txtVencimiento, new AbsoluteConstraints(180, 125, 100, 25));
        getContentPane().add(etiqueta("MONTO POR CUOTA:"), new AbsoluteConstraints(10, 155, 160, 20));
        lbMontoCuota.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        getContentPane().add(lbMontoCuota, new AbsoluteConstraints(180, 155, 230, 20));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(10, 190, 195, 30));

        btnCancelar.setText("ESC CANCELAR");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(215, 190, 195, 30));

        setSize(new java.awt.Dimension(430, 265));
        setLocationRelativeTo(null);
    }

    private javax.swing.JLabel etiqueta(String texto) {
        javax.swing.JLabel l = new javax.swing.JLabel(texto);
        l.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        return l;
    }

    public static void setMoneda(int indice) {
        moneda = indice;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }

    public void ventaCre(double total, double entregado, String cliente, int numventa, int tipoperacion) {
        this.total = total;
        this.entregado = entregado;
        this.cliente = ut.trim(cliente);
        this.numventa = numventa;
        this.tipoperacion = tipoperacion;
        ClienteVO c = new ClienteVO();
        c.setCedula(this.cliente);
        // Used only for the label; if no client matches, only the id is shown.
        c = DAOCliente.buscarClienteReducido(c);
        lbCliente.setText(this.cliente + (c != null && c.getCodigo() > 0 ? " - " + c.getNombre() + " " + c.getApellido() : ""));
        String mon = moneda == 0 ? " GUARANIES" : " DOLARES";
        lbTotal.setText(ut.cambDecimal(total) + mon);
        // The balance shown is the total minus the down payment, which is the amount split into
        // instalments.
        lbSaldo.setText(ut.cambDecimal(total - entregado) + mon);
        calcula();
    }

    private int cuotas() {
        // Truncates the parsed number to int. A result of 0 or less blocks guardar and makes the
        // preview show 0,00.
        return (int) ut.cambNumero(txtCuotas.getText());
    }

    // guaranies sin decimales, dolares con dos
    private double montoCuota(int n) {
        // For example, a balance of 1,000,000 over 3 gives 333,333.33, rounded to 333,333 in
        // guaranies; 100.00 dollars over 3 gives 33.33.
        double m = (total - entregado) / n;
        return moneda == 0 ? Math.round(m) : Math.round(m * 100) / 100.0;
    }

    private void calcula() {
        // The guard keeps a count of 0 from ever reaching the division in montoCuota.
        lbMontoCuota.setText(cuotas() > 0 ? ut.cambDecimal(montoCuota(cuotas())) : "0,00");
    }

    private void guardar() {
        int n = cuotas();
        if (n <= 0) {
            JOptionPane.showMessageDialog(this, "Ingrese la cantidad de cuotas!");
            txtCuotas.requestFocus();
            return;
        }
        if (!ut.fechaCorrecta(txtVencimiento.getText())) {
            JOptionPane.showMessageDialog(this, "Ingrese la fecha del primer vencimiento!");
            txtVencimiento.requestFocus();
            return;
        }
        // The parent's payment hooks run only when the parent implements InterfaceVentacred;
        // otherwise only the credit is saved.
        InterfaceVentacred ventana = getParent() instanceof InterfaceVentacred ? (InterfaceVentacred) getParent() : null;
        int codigo;
        try (Connection con = Conexion.conectar()) {
            // grabar and GrabaPagoRollback share this connection. Either both commit, or the inner
            // catch rolls both back and rethrows to the message below.
            con.setAutoCommit(false);
            try {
                codigo = grabar(con, n);
                if (ventana != null) {
                    ventana.GrabaPagoRollback(con, codigo);
                }
                con.commit();
            } catch (Exception ex) {
                con.rollback();
                throw ex;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "Error al guardar credito " + ex.getMessage());
            return;
        }
        // Assigned only after commit, so callers never read the number of a rolled-back credit.
        id_creito = codigo;
        if (ventana != null) {
            // Called after the transaction has finished and without the connection, so the
            // parent's work here sits outside the rollback above.
            ventana.GrabaPago(codigo);
        }
        dispose();
    }

    private int grabar(Connection con, int n) throws Exception {
        // saldo is the financed amount; the instalments below add up to it to the cent.
        double saldo = total - entregado;
        double cuota = montoCuota(n);
        String hoy = ut.fechaActual();
        // The current exchange rates are captured once and copied into the credit and into every
        // instalment.
        CotizacionVO cot = new CotizacionVO();
        cot.setDolarventa(ut.getDolar());
        cot.setRealventa(ut.getReal());
        cot.setPesoventa(ut.getPeso());
        cot.setEuroventa(ut.getEuro());

        VentacredVO cred = new VentacredVO();
        // The new credit number is the value DAOVentacred.ultimoCod returns plus one, read on this
        // transaction's connection.
        cred.setCodigo(DAOVentacred.ultimoCod(con) + 1);
        cred.setCliente(new ClienteVO());
        cred.getCliente().setCedula(cliente);
        cred.setFecha(hoy);
        cred.setFechacarga(hoy);
        cred.setCantcuota(n);
        cred.setFechaini(txtVencimiento.getText());
        cred.setMontoxcuo(cuota);
        cred.setTotalcredit(total);
        cred.setEntrega(entregado);
        cred.setInientrega(entregado);
        cred.setSaldo(saldo);
        cred.setCotizaciondia(cot);
        cred.setNumventa(numventa);
        cred.setTipoperacion(tipoperacion);
        cred.setFecentrega(hoy);
        cred.setMoneda(moneda + 1);
        cred.setEmpleado(empleado);
        cred.setChasis("");
        DAOVentacred.alta(con, cred);

        // The user and timestamp are written by a separate update after alta, keyed by the new
        // credit number.
        PreparedStatement ps = con.prepareStatement("update ventacre set usuariosct=?, fechasct=? where venc_nro=?");
        ps.setInt(1, usuario);
        ps.setString(2, hoy + " " + ut.getHora());
        ps.setInt(3, cred.getCodigo());
        ps.executeUpdate();
        ps.close();

        // Fixed values in the statement: collection type 0, empty payment date, interest 0, not
        // deleted, collector 0, unpaid, and instalment type 'C'.
        ps = con.prepareStatement("insert into vencuota(vcta_nro, vcta_numcuota, vcta_numventa, vcta_tipcobro, vcta_cliente, "
                + "vcta_fechapago, vcta_fechavenci, vcta_totcuota, vcta_interescre, vcta_cdolar, vcta_creal, vcta_cpeso, vcta_ceuro, "
                + "vcta_borrado, vcta_cobrador, vcta_nrocredito, vcta_pagado, vcta_fechaultpago, vcta_tipocuota, fechasct, usuariosct, maquinasct) "
                + "values(?,?,?,0,?,'',?,?,0,?,?,?,?,0,0,?,0,?,'C',?,?,?)");
        // Instalment numbers continue from DAOVentacuota.ultimoCod, so instalment i gets nro + i.
        int nro = DAOVentacuota.ultimoCod(con);
        LocalDate venc = LocalDate.parse(txtVencimiento.getText(), FMT);
        for (int i = 1; i <= n; i++) {
            // la ultima cuota lleva la diferencia del redondeo
            double monto = i < n ? cuota : Math.round((saldo - cuota * (n - 1)) * 100) / 100.0;
            // Each due date is the first one plus i-1 months. java.time clamps to the end of the
            // month, so a first due date on the 31st gives the last day of any shorter month that
            // follows.
            String fecha = venc.plusMonths(i - 1).format(FMT);
            ps.setInt(1, nro + i);
            ps.setInt(2, i);
            ps.setInt(3, numventa);
            ps.setString(4, cliente);
            ps.setString(5, fecha);
            ps.setDouble(6, monto);
            ps.setDouble(7, cot.getDolarventa());
            ps.setDouble(8, cot.getRealventa());
            ps.setDouble(9, cot.getPesoventa());
            ps.setDouble(10, cot.getEuroventa());
            ps.setInt(11, cred.getCodigo());
            // The due date is also written as the last-payment date.
            ps.setString(12, fecha);
            ps.setString(13, hoy);
            ps.setInt(14, usuario);
            ps.setString(15, ut.nombrePC());
            ps.executeUpdate();
        }
        ps.close();
        return cred.getCodigo();
    }

    /**
     * F5 saves and Escape cancels by clicking the buttons, so the same checks run as for a mouse
     * click.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnCancelar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JLabel lbCliente;
    private javax.swing.JLabel lbMontoCuota;
    private javax.swing.JLabel lbSaldo;
    private javax.swing.JLabel lbTotal;
    public javax.swing.JTextField txtCuotas;
    public javax.swing.JFormattedTextField txtVencimiento;
}
