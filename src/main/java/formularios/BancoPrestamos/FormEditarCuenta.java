/*
 * Edits one bank loan. pasardatos fills the form from the listing's values, and key handlers
 * recompute total and saldo whenever capital, interest or the delivered amount changes. guardar
 * then updates the loan header and spreads the remaining balance over the unpaid installments, all
 * in one transaction. pasardatos must run before the dialog is shown, since codigo stays 0
 * otherwise. CadConexion keeps the connection in static state, so guardar opens it, turns off
 * autocommit and closes it in finally.
 */
package formularios.BancoPrestamos;

import Controler.DAOPrestamobancario;

import Model.PrestamobancarioVO;
import Model.Prestamobancario_detalleVO;

import Util.utGen;

import javax.swing.JOptionPane;

import jdbc.CadConexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// modifica un prestamo de FormListadoBancoPrestamos: detalle, fecha, capital, interes y entregado
public class FormEditarCuenta extends javax.swing.JDialog {

    private final utGen ut = new utGen();
    /**
     * Id of the loan to update; 0 until pasardatos sets it.
     */
    private int codigo = 0;

    public FormEditarCuenta(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    public void pasardatos(String codigo, String detalle, int moneda, String fecha, String total, String entrega, String saldo,
            String cuota, String interes) {
        // Text that is not a number throws NumberFormatException before any field is filled; the
        // label below uses the untrimmed string.
        this.codigo = Integer.parseInt(codigo.trim());
        // A moneda of 0 shows GUARANIES; any other value shows DOLARES.
        lblCodigo.setText("PRESTAMO NRO. " + codigo + " EN " + (moneda == 0 ? "GUARANIES" : "DOLARES"));
        txtDetalle.setText(detalle);
        txtFecha.setText(fecha);
        // The capital field receives the cuota argument, and guardar writes it back with
        // setPrb_cuotasininteres.
        txtCapital.setText(cuota);
        txtInteres.setText(interes);
        txtTotal.setText(total);
        txtEntregado.setText(entrega);
        txtSaldo.setText(saldo);
    }

    private void initComponents() {
        lblCodigo = new javax.swing.JLabel();
        txtDetalle = new javax.swing.JTextField();
        txtFecha = new javax.swing.JTextField();
        txtCapital = new javax.swing.JTextField();
        txtInteres = new javax.swing.JTextField();
        txtTotal = new javax.swing.JTextField();
        txtEntregado = new javax.swing.JTextField();
        txtSaldo = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Modificar prestamo");
        getContentPane().setLayout(new AbsoluteLayout());

        lblCodigo.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        lblCodigo.setForeground(new java.awt.Color(0, 0, 153));
        getContentPane().add(lblCodigo, new AbsoluteConstraints(10, 10, 440, 25));
        // Parallel arrays: index i places a label and its field on the same row, 32 pixels apart
        // from y=45, so TOTAL (i=4) sits at y=173.
        String[] etiquetas = {"DETALLE:", "FECHA OPERACION:", "CAPITAL:", "INTERES:", "TOTAL:", "ENTREGADO:", "SALDO:"};
        javax.swing.JTextField[] campos = {txtDetalle, txtFecha, txtCapital, txtInteres, txtTotal, txtEntregado, txtSaldo};
        // One listener is shared by all the amount fields; it takes the field from the event
        // source so it reformats whichever field fired.
        java.awt.event.KeyAdapter montos = new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ut.soloDecimales(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                javax.swing.JTextField t = (javax.swing.JTextField) evt.getSource();
                // Reformatting and recalculating on every key release keeps total and saldo in
                // step with the text on screen.
                t.setText(ut.mascaraDecimal(t.getText()));
                calcular();
            }
        };
        for (int i = 0; i < campos.length; i++) {
            getContentPane().add(new javax.swing.JLabel(etiquetas[i]), new AbsoluteConstraints(10, 45 + i * 32, 120, 25));
            // Only detalle (i=0) gets the 320-pixel width; every other field is 160.
            getContentPane().add(campos[i], new AbsoluteConstraints(130, 45 + i * 32, i == 0 ? 320 : 160, 25));
            // Indices 2 and up are amounts. Total and saldo also get the listener but are made
            // read-only just below, so only capital, interes and entregado are typed by the user.
            if (i >= 2) {
                campos[i].setHorizontalAlignment(javax.swing.JTextField.RIGHT);
                campos[i].addKeyListener(montos);
            }
        }
        txtTotal.setEditable(false);
        txtSaldo.setEditable(false);
        btnGuardar.setText("GUARDAR");
        btnGuardar.addActionListener(evt -> guardar());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(130, 275, 150, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(300, 275, 150, 30));

        setSize(new java.awt.Dimension(480, 350));
        setLocationRelativeTo(null);
    }

    private void calcular() {
        // Example: capital 1000 and interest 200 give a total of 1200; with 500 delivered, the
        // saldo is 700.
        double total = ut.cambNumero(txtCapital.getText()) + ut.cambNumero(txtInteres.getText());
        txtTotal.setText(ut.cambDecimal(total));
        txtSaldo.setText(ut.cambDecimal(total - ut.cambNumero(txtEntregado.getText())));
    }

    private void guardar() {
        // Recalculated first so the stored total and saldo match the inputs even when the values
        // came from pasardatos and were never edited.
        calcular();
        PrestamobancarioVO p = new PrestamobancarioVO();
        p.setPrb_id(codigo);
        p.setPrb_detalle(ut.trim(txtDetalle.getText()).toUpperCase());
        p.setPrb_fechaoperacion(ut.trim(txtFecha.getText()));
        p.setPrb_cuotasininteres(ut.cambNumero(txtCapital.getText()));
        p.setInteres(ut.cambNumero(txtInteres.getText()));
        p.setPrb_total(ut.cambNumero(txtTotal.getText()));
        p.setPrb_entregado(ut.cambNumero(txtEntregado.getText()));
        // A saldo of zero or below marks the loan as cancelled (1).
        p.setPrb_cancelado(ut.cambNumero(txtSaldo.getText()) <= 0 ? 1 : 0);
        try {
            CadConexion.conectar();
            // With autocommit off, the header update and every installment update commit together
            // or roll back together.
            CadConexion.autocommit(false);
            DAOPrestamobancario.modify(CadConexion.getConn(), p);
            java.util.List<Integer> cuotas = new java.util.ArrayList<>();
            // Takes only open, non-deleted installments in installment order, so the last id is
            // the final installment.
            java.sql.ResultSet rs = CadConexion.getConn().createStatement().executeQuery("select prd_id from prestamobancario_detalle where prd_cancelado = 0 and prd_borrado = 0 and prd_prestamobancarioid = " + codigo + " order by prd_cuota");
            while (rs.next()) {
                cuotas.add(rs.getInt("prd_id"));
            }
            // Even share rounded to 2 decimals. With no open installments, the loop below does not
            // run and only the header changes.
            double saldo = ut.cambNumero(txtSaldo.getText()), cuota = Math.round(saldo / cuotas.size() * 100) / 100.0;
            for (int i = 0; i < cuotas.size(); i++) {
                Prestamobancario_detalleVO d = new Prestamobancario_detalleVO();
                d.setPrd_id(cuotas.get(i));
                // The last installment takes the remainder so the parts add up exactly to saldo:
                // saldo 100 over 3 gives 33.33, 33.33 and 100 - 66.66 = 33.34.
                d.setPrd_monto(i < cuotas.size() - 1 ? cuota : saldo - cuota * i);
                DAOPrestamobancario.modifyDetalle(CadConexion.getConn(), d);
            }
            CadConexion.commit();
        } catch (Exception e) {
            // Any exception also undoes the header update; return skips the success message and
            // leaves the dialog open.
            CadConexion.rollback();
            JOptionPane.showMessageDialog(this, "ERROR! " + e);
            return;
        } finally {
            // Runs on both the success path and the error path, including after the return in
            // catch.
            CadConexion.close();
        }
        JOptionPane.showMessageDialog(this, "Modificado correctamente!");
        dispose();
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel lblCodigo;
    private javax.swing.JTextField txtCapital;
    private javax.swing.JTextField txtDetalle;
    private javax.swing.JTextField txtEntregado;
    private javax.swing.JTextField txtFecha;
    private javax.swing.JTextField txtInteres;
    private javax.swing.JTextField txtSaldo;
    private javax.swing.JTextField txtTotal;
}
