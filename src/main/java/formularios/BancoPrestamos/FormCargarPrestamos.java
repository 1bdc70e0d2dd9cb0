/*
 * Builds and saves a loan schedule for an approved expense. pasarGasto must be called after the
 * dialog is constructed: it puts the expense id in a static field and the detail and capital into
 * static text fields. generar splits capital and total interest into equal monthly installments in
 * the table, and the last installment takes the rounding remainder. guardar reads those rows back
 * and writes one prestamobancario header plus one detail row per installment in a single
 * transaction. It closes the dialog only after a commit.
 */
package formularios.BancoPrestamos;

import Controler.DAOPrestamobancario;

import Model.PrestamobancarioVO;
import Model.Prestamobancario_detalleVO;

import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.CadConexion;
import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// carga el prestamo (compra a credito) de un gasto aprobado: cuotas con capital e interes (prestamobancario / _detalle)
public class FormCargarPrestamos extends javax.swing.JDialog {

    private static final utGen ut = new utGen();
    /**
     * Static, so pasarGasto can set it without an instance; it keeps the last id passed, and
     * guardar refuses to save while it is 0.
     */
    private static int idGasto = 0;
    private final TableModel modelo = new TableModel();

    public FormCargarPrestamos(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        txtVencimiento.setDate(new Date());
        tabla.setModel(modelo);
        // A null row array leaves the model empty with only the five column headers; generar fills
        // it later.
        modelo.setDataVector(null, new String[]{"CUOTA", "VENCIMIENTO", "CAPITAL", "INTERES", "MONTO"});
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
    }

    /**
     * Needs a dialog that is already built, because txtDetalle and txtMonto are only created in
     * initComponents and are null before that. Each new dialog reassigns those static fields, so
     * the values go to the most recently built one.
     */
    public static void pasarGasto(int id, String detalle, String monto) {
        idGasto = id;
        txtDetalle.setText(detalle);
        txtMonto.setText(monto);
    }

    private void initComponents() {
        txtDetalle = new javax.swing.JTextField();
        txtMonto = new javax.swing.JTextField();
        txtInteres = new javax.swing.JTextField();
        txtCuotas = new javax.swing.JTextField();
        txtVencimiento = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnGenerar = new javax.swing.JButton();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        lblTotal = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cargar prestamo");
        getContentPane().setLayout(new AbsoluteLayout());

        String[] etiquetas = {"DETALLE:", "MONTO (CAPITAL):", "INTERES TOTAL:", "CANT. CUOTAS:", "1er VENCIMIENTO:"};
        javax.swing.JComponent[] campos = {txtDetalle, txtMonto, txtInteres, txtCuotas, txtVencimiento};
        for (int i = 0; i < campos.length; i++) {
            getContentPane().add(new javax.swing.JLabel(etiquetas[i]), new AbsoluteConstraints(10, 10 + i * 32, 120, 25));
            // Fields stack every 32 px from y=10, so the fifth sits at y=138; only the detail
            // field gets the wide 440 px width.
            getContentPane().add(campos[i], new AbsoluteConstraints(130, 10 + i * 32, i == 0 ? 440 : 150, 25));
        }
        // Capital is read-only here; it only arrives through pasarGasto.
        txtMonto.setEditable(false);
        txtInteres.setText("0");
        txtInteres.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ut.soloDecimales(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                // Each released key rewrites the interest text through ut.mascaraDecimal; generar
                // later parses it back with ut.cambNumero.
                txtInteres.setText(ut.mascaraDecimal(txtInteres.getText()));
            }
        });
        txtCuotas.setText("1");
        txtCuotas.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ut.soloEnteros(evt);
            }
        });
        btnGenerar.setText("GENERAR CUOTAS");
        btnGenerar.addActionListener(evt -> generar());
        getContentPane().add(btnGenerar, new AbsoluteConstraints(300, 74, 170, 30));
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 175, 560, 200));
        lblTotal.setFont(new java.awt.Font("Roboto", 1, 13)); // NOI18N
        getContentPane().add(lblTotal, new AbsoluteConstraints(10, 385, 260, 25));
        btnGuardar.setText("GUARDAR");
        btnGuardar.addActionListener(evt -> guardar());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(300, 383, 130, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(440, 383, 130, 30));

        setSize(new java.awt.Dimension(600, 460));
        setLocationRelativeTo(null);
    }

    // parte iguales (con 2 decimales); la ultima cuota lleva el resto
    private static double parte(double total, int cuotas, int cuota) {
        // Truncates each equal share to cents, and the last installment takes what is left so the
        // parts add up to the total. For example, 100 over 3 gives 33.33, 33.33 and round(100 -
        // 66.66) = 33.34.
        double base = Math.floor(total / cuotas * 100) / 100;
        return cuota < cuotas ? base : Math.round((total - base * (cuotas - 1)) * 100) / 100.0;
    }

    private void generar() {
        // Clears earlier rows first, so a second press replaces the schedule instead of adding to
        // it.
        modelo.setRowCount(0);
        int cuotas = (int) ut.cambNumero(txtCuotas.getText());
        if (cuotas <= 0 || txtVencimiento.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese la cantidad de cuotas y el primer vencimiento!");
            return;
        }
        double capital = ut.cambNumero(txtMonto.getText());
        double interes = ut.cambNumero(txtInteres.getText());
        Calendar c = Calendar.getInstance();
        c.setTime(txtVencimiento.getDate());
        // Calendar.add moves one month per installment and clamps the day. A first due date of
        // 31/01 gives 28/02 (29/02 in leap years) and then 28/03, because the clamped date carries
        // forward.
        for (int i = 1; i <= cuotas; i++) {
            double cap = parte(capital, cuotas, i);
            double in = parte(interes, cuotas, i);
            // Row values are stored as formatted text; guardar parses columns 2, 3 and 4 back with
            // ut.cambNumero.
            modelo.addRow(new String[]{i + "", ut.dataString(c.getTime()), ut.cambDecimal(cap), ut.cambDecimal(in), ut.cambDecimal(cap + in)});
            c.add(Calendar.MONTH, 1);
        }
        lblTotal.setText("TOTAL: " + ut.cambDecimal(capital + interes));
    }

    private void guardar() {
        // Saving requires a generated schedule and an expense id from pasarGasto.
        if (modelo.getRowCount() == 0 || idGasto == 0) {
            JOptionPane.showMessageDialog(this, "Genere las cuotas!");
            return;
        }
        boolean hecho = false;
        try {
            CadConexion.conectar();
            // With auto-commit off, the header, its update and all detail rows are committed
            // together, or rolled back together on any exception.
            CadConexion.autocommit(false);
            Connection con = CadConexion.getConn();
            // Currency defaults to 1 when no aprobacion_gasto row matches the id.
            int moneda = 1;
            PreparedStatement ps = con.prepareStatement("select ag_moneda from aprobacion_gasto where ag_id=?");
            ps.setInt(1, idGasto);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                moneda = rs.getInt(1);
            }
            double capital = 0;
            double interes = 0;
            for (int i = 0; i < modelo.getRowCount(); i++) {
                // Totals are summed again from the table text and rounded to cents, so they match
                // what the detail rows store.
                capital += ut.cambNumero(modelo.getValueAt(i, 2).toString());
                interes += ut.cambNumero(modelo.getValueAt(i, 3).toString());
            }
            capital = Math.round(capital * 100) / 100.0;
            interes = Math.round(interes * 100) / 100.0;
            PrestamobancarioVO p = new PrestamobancarioVO();
            p.setPrb_bancoid(idGasto);
            p.setPrb_detalle(ut.trim(txtDetalle.getText()).toUpperCase());
            p.setPrb_moneda(moneda);
            p.setPrb_fechaoperacion(ut.fechaActual());
            p.setPrb_total(capital + interes);
            p.setPrb_cantcuota(modelo.getRowCount());
            p.setPrb_fechainicio(modelo.getValueAt(0, 1).toString());
            p.setPrb_maquina(ut.nombrePC());
            p.setPrb_usuario(Conexion.getUsua() == null ? 0 : Conexion.getUsua().getCodigo());
            // insertCab returns the new header id, which modify and every detail row need; the
            // capital and interest totals are set only afterwards and written by modify.
            p.setPrb_id(DAOPrestamobancario.insertCab(con, p));
            p.setPrb_cuotasininteres(capital);
            p.setInteres(interes);
            DAOPrestamobancario.modify(con, p);
            for (int i = 0; i < modelo.getRowCount(); i++) {
                Prestamobancario_detalleVO d = new Prestamobancario_detalleVO();
                d.setPrd_prestamobancarioid(p.getPrb_id());
                d.setPrd_cuota(i + 1);
                d.setPrd_fechavencimiento(modelo.getValueAt(i, 1).toString());
                d.setPrd_monto(ut.cambNumero(modelo.getValueAt(i, 4).toString()));
                DAOPrestamobancario.insertDet(con, d);
                // Each detail row is inserted first, and this update, keyed by header id and
                // installment number, then stores its capital and interest split.
                ps = con.prepareStatement("update prestamobancario_detalle set prd_cuotasininteres=?, prd_interes=? where prd_prestamobancarioid=? and prd_cuota=?");
                ps.setDouble(1, ut.cambNumero(modelo.getValueAt(i, 2).toString()));
                ps.setDouble(2, ut.cambNumero(modelo.getValueAt(i, 3).toString()));
                ps.setInt(3, p.getPrb_id());
                ps.setInt(4, i + 1);
                ps.executeUpdate();
            }
            CadConexion.commit();
            hecho = true;
        } catch (Exception e) {
            CadConexion.rollback();
            JOptionPane.showMessageDialog(this, "ERROR! " + e);
        } finally {
            CadConexion.close();
        }
        // The success message and dispose run after finally has closed the connection. On failure
        // the dialog stays open with its rows, so the save can be retried.
        if (hecho) {
            JOptionPane.showMessageDialog(this, "Prestamo cargado!");
            dispose();
        }
    }

    private javax.swing.JButton btnGenerar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lblTotal;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtCuotas;
    /**
     * Static, like txtMonto, so the static pasarGasto can write into it.
     */
    private static javax.swing.JTextField txtDetalle;
    private javax.swing.JTextField txtInteres;
    private static javax.swing.JTextField txtMonto;
    private com.toedter.calendar.JDateChooser txtVencimiento;
}
