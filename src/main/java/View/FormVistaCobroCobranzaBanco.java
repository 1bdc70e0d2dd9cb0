/*
 * Looks up a client by cedula and lists one row per unpaid installment of that client's credits
 * that are neither deleted nor cancelled. Choosing a row copies it into the static fields of
 * FormPagoBanco and closes the dialog. The Enter key in the cedula field runs buscaCliente, which
 * fills the table through buscaCliente2 and then enables the select button only when rows exist. A
 * double click on a row acts as that button while it is enabled. The column order is the contract
 * between the query loop and seleccionar, which reads cells by index.
 */
package View;

import Util.InterfaceClientes;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import formularios.DlgBuscadorCiente;
import formularios.PagoBanco.FormPagoBanco;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// cuotas pendientes de los creditos de un cliente; la elegida pasa a FormPagoBanco como cuenta a cobrar
public class FormVistaCobroCobranzaBanco extends javax.swing.JDialog implements InterfaceClientes {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    /**
     * Last cedula searched, already trimmed. It is kept even when no client matches, and
     * getCliente returns it.
     */
    private String cliente = "";

    public FormVistaCobroCobranzaBanco(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        // seleccionar reads columns 0, 1, 2, 4, 5 and 6 by position, so reordering or inserting
        // columns here changes what is sent to FormPagoBanco. VENCIMIENTO is only displayed.
        modelo.setDataVector(null, new String[]{"CREDITO", "VENTA", "CUOTA", "VENCIMIENTO", "SALDO", "MONEDA", "CHASIS"});
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
    }

    private void initComponents() {
        txtCedula = new javax.swing.JTextField();
        btnBuscar = new javax.swing.JButton();
        lblNombre = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSeleccionar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cuentas a cobrar del cliente");
        getContentPane().setLayout(new AbsoluteLayout());
        getContentPane().add(new javax.swing.JLabel("CEDULA:"), new AbsoluteConstraints(10, 10, 70, 25));
        txtCedula.addActionListener(evt -> buscaCliente(txtCedula.getText()));
        getContentPane().add(txtCedula, new AbsoluteConstraints(80, 10, 150, 25));
        btnBuscar.setText("BUSCAR CLIENTE");
        // The button only opens DlgBuscadorCiente with this dialog as owner; this handler reads no
        // result from it.
        btnBuscar.addActionListener(evt -> new DlgBuscadorCiente(this, true, "Buscar cliente").setVisible(true));
        getContentPane().add(btnBuscar, new AbsoluteConstraints(240, 8, 150, 30));
        lblNombre.setFont(new java.awt.Font("Roboto", 1, 13)); // NOI18N
        getContentPane().add(lblNombre, new AbsoluteConstraints(400, 10, 370, 25));
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // The enabled check stops a double click from selecting when the last search left
                // the table empty.
                if (evt.getClickCount() == 2 && btnSeleccionar.isEnabled()) {
                    btnSeleccionar.doClick();
                }
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 760, 300));
        btnSeleccionar.setText("SELECCIONAR");
        btnSeleccionar.addActionListener(evt -> seleccionar());
        getContentPane().add(btnSeleccionar, new AbsoluteConstraints(520, 355, 130, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(660, 355, 110, 30));
        setSize(new java.awt.Dimension(795, 430));
        setLocationRelativeTo(null);
    }

    @Override
    public void buscaCliente(String codigo) {
        // The button state is refreshed after every search, so an empty or failed lookup disables
        // selection.
        buscaCliente2(codigo);
        habilitarDesabilitarBotones();
    }

    /**
     * Fills the table without touching the select button, so a caller that uses this directly must
     * call habilitarDesabilitarBotones itself. The table and name label are cleared first, so a
     * blank cedula returns with both empty and runs no query.
     */
    public void buscaCliente2(String cedula) {
        cliente = ut.trim(cedula);
        txtCedula.setText(cliente);
        modelo.setRowCount(0);
        lblNombre.setText("");
        if (cliente.isEmpty()) {
            return;
        }
        // The left joins return one row for a client with no open credits or no unpaid
        // installments, with the installment columns null. That row still sets the name but adds
        // no table row. A cedula with no client returns no rows and leaves the label blank.
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select trim(cli_nombre)||' '||trim(cli_apelli),"
                + " venc_nro, venc_numventa, vcta_numcuota, venc_cantcuota, vcta_fechavenci, vcta_totcuota - vcta_entrega saldo, venc_moneda, venc_chasis"
                + " from clientes left join ventacre on trim(venc_cliente)=trim(cli_cedula) and venc_borrado=0 and venc_cancelado=0"
                + " left join vencuota on vcta_nrocredito=venc_nro and vcta_borrado=0 and vcta_pagado=0"
                + " where trim(cli_cedula)=? order by venc_nro, vcta_numcuota")) {
            ps.setString(1, cliente);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Every row carries the same client name, so overwriting it on each row leaves the
                // right value.
                lblNombre.setText(rs.getString(1));
                if (rs.getObject("vcta_numcuota") != null) {
                    // The installment shows as number over total, e.g. 3 and 12 give "3/12". The
                    // balance is the installment total minus what was already paid in. Currency
                    // code 2 reads DOLARES and any other value reads GUARANIES.
                    modelo.addRow(new String[]{rs.getString("venc_nro"), rs.getString("venc_numventa"),
                        rs.getInt("vcta_numcuota") + "/" + rs.getInt("venc_cantcuota"), rs.getString("vcta_fechavenci"),
                        ut.cambDecimal(rs.getDouble("saldo")), rs.getInt("venc_moneda") == 2 ? "DOLARES" : "GUARANIES", ut.trim(rs.getString("venc_chasis"))});
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cuentas del cliente " + ex);
        }
    }

    // solo se puede elegir cuando el cliente tiene cuotas pendientes
    public void habilitarDesabilitarBotones() {
        // Double click checks this same enabled flag, so both ways of choosing stay in step.
        btnSeleccionar.setEnabled(modelo.getRowCount() > 0);
    }

    public String getCliente() {
        return cliente;
    }

    private void seleccionar() {
        // The view row index is used directly as the model row; no sorter is set on this table
        // here, so the two coincide.
        int f = tabla.getSelectedRow();
        if (f < 0) {
            JOptionPane.showMessageDialog(this, "Seleccione una cuota!");
            return;
        }
        FormPagoBanco.txtcredito.setText(modelo.getValueAt(f, 0).toString());
        // The detail joins installment, credit and chassis, e.g. credit 45, installment 3/12 and
        // chassis ABC give "CUOTA 3/12 DEL CREDITO 45 ABC".
        FormPagoBanco.txtdetalle.setText("CUOTA " + modelo.getValueAt(f, 2) + " DEL CREDITO " + modelo.getValueAt(f, 0) + " " + modelo.getValueAt(f, 6));
        // The amount goes over as the text already formatted by cambDecimal, not as a number.
        FormPagoBanco.txtMonto_cobrar.setText(modelo.getValueAt(f, 4).toString());
        FormPagoBanco.nro_venta = modelo.getValueAt(f, 1).toString();
        // The currency goes over as the word DOLARES or GUARANIES written by the search loop, not
        // as the numeric code.
        FormPagoBanco.moneda_cuenta = modelo.getValueAt(f, 5).toString();
        // Closing right after the fields are written leaves FormPagoBanco holding the chosen
        // installment.
        dispose();
    }

    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnSeleccionar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lblNombre;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtCedula;
}
