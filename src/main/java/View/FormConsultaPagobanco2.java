/*
 * Read-only dialog that lists bank payments from cabecera_pago_banco between two dates, filtered
 * by client name or cedula, and shows the detalle_pago_banco rows of the payment clicked in the
 * upper table. buscar refills the header table and clears the detail table. buscarDetalle takes
 * the payment number from column 0 of the selected header row. Each query opens its own connection
 * through Conexion.conectar and closes it with try-with-resources, and errors are only reported in
 * a message dialog.
 */
package View;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// pagos por banco registrados en FormPagoBanco (cabecera_pago_banco) entre dos fechas, con las cuentas a las que se aplican
public class FormConsultaPagobanco2 extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Shared helper used to turn the chosen dates into the strings bound to to_date, to trim the
     * filter text and to format amounts for display.
     */
    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    private final TableModel modeloDetalle = new TableModel();

    public FormConsultaPagobanco2(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Both dates start at today, so the opening search shows only today's payments.
        txtDesde.setDate(new Date());
        txtHasta.setDate(new Date());
        tabla.setModel(modelo);
        // Setting a null data vector with these 12 identifiers defines the columns with no rows;
        // buscar adds values in exactly this column order.
        modelo.setDataVector(null, new String[]{"NRO", "FECHA", "CEDULA", "CLIENTE", "BANCO", "BOLETA", "MONEDA", "DEPOSITO", "A COBRAR",
            "ARCHIVO", "USUARIO", "OBSERVACION"});
        tablaDetalle.setModel(modeloDetalle);
        modeloDetalle.setDataVector(null, new String[]{"CREDITO", "DESCRIPCION", "MONTO", "MONEDA CUENTA", "ESTADO"});
        // The renderer applies to cells whose column class resolves to Object in both tables.
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tablaDetalle.setDefaultRenderer(Object.class, new RenderGenerico());
        buscar();
    }

    private void initComponents() {
        txtDesde = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtHasta = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtCliente = new javax.swing.JTextField();
        btnBuscar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        tablaDetalle = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Pagos por banco");
        getContentPane().setLayout(new AbsoluteLayout());
        getContentPane().add(new javax.swing.JLabel("DESDE:"), new AbsoluteConstraints(10, 10, 50, 25));
        getContentPane().add(txtDesde, new AbsoluteConstraints(60, 10, 130, 25));
        getContentPane().add(new javax.swing.JLabel("HASTA:"), new AbsoluteConstraints(200, 10, 50, 25));
        getContentPane().add(txtHasta, new AbsoluteConstraints(250, 10, 130, 25));
        getContentPane().add(new javax.swing.JLabel("CLIENTE:"), new AbsoluteConstraints(390, 10, 60, 25));
        // A JTextField fires its action on Enter, so pressing Enter in the client filter reruns
        // the search.
        txtCliente.addActionListener(evt -> buscar());
        getContentPane().add(txtCliente, new AbsoluteConstraints(450, 10, 230, 25));
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(evt -> buscar());
        getContentPane().add(btnBuscar, new AbsoluteConstraints(690, 8, 110, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(810, 8, 110, 30));
        // Every click on the header table, single clicks included, reloads the detail for whatever
        // row is then selected.
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buscarDetalle();
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 910, 260));
        jScrollPane2.setViewportView(tablaDetalle);
        getContentPane().add(jScrollPane2, new AbsoluteConstraints(10, 315, 910, 150));
        setSize(new java.awt.Dimension(945, 520));
        setLocationRelativeTo(null);
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        // solo consulta: no escribe filas a nombre del usuario
    }

    private void buscar() {
        modelo.setRowCount(0);
        // The detail is cleared too, because the header row it belonged to may no longer be
        // listed.
        modeloDetalle.setRowCount(0);
        // If either date is empty no query runs and both tables stay empty.
        if (txtDesde.getDate() == null || txtHasta.getDate() == null) {
            return;
        }
        // ps_fecha is compared through to_date, and BETWEEN includes both ends, so a payment dated
        // on the HASTA day is listed. With the left join, a payment without a matching client has
        // a null name expression and can only pass the filter through ps_cedula.
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select ps_id, ps_fecha, ps_cedula,"
                + " coalesce(trim(cli_nombre)||' '||trim(cli_apelli),'') cliente, coalesce(ban_descripcion,'') banco, ps_numero_boleta, ps_moneda,"
                + " ps_monto_deposito, ps_monto_cobrar, ps_link_archivo, coalesce(us_login,'') us, ps_observacion from cabecera_pago_banco"
                + " left join clientes on cli_cod=ps_idcliente left join banco on ban_nro=ps_idbanco left join usuario on us_nro=ps_usuario"
                + " where ps_borrado=0 and to_date(ps_fecha,'dd/mm/yyyy') between to_date(?,'dd/mm/yyyy') and to_date(?,'dd/mm/yyyy')"
                + " and (trim(cli_nombre)||' '||trim(cli_apelli) ilike ? or ps_cedula ilike ?) order by ps_id")) {
            ps.setString(1, ut.dataString(txtDesde.getDate()));
            ps.setString(2, ut.dataString(txtHasta.getDate()));
            // An empty filter binds "%%", which matches any non-null name or cedula.
            ps.setString(3, "%" + ut.trim(txtCliente.getText()) + "%");
            ps.setString(4, "%" + ut.trim(txtCliente.getText()) + "%");
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // A ps_moneda of 2 is shown as DOLARES and any other value as GUARANIES; both
                // amounts go through cambDecimal for display.
                modelo.addRow(new String[]{rs.getString("ps_id"), rs.getString("ps_fecha"), rs.getString("ps_cedula"), rs.getString("cliente"),
                    rs.getString("banco"), rs.getString("ps_numero_boleta"), rs.getInt("ps_moneda") == 2 ? "DOLARES" : "GUARANIES",
                    ut.cambDecimal(rs.getDouble("ps_monto_deposito")), ut.cambDecimal(rs.getDouble("ps_monto_cobrar")),
                    rs.getString("ps_link_archivo"), rs.getString("us"), rs.getString("ps_observacion")});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar pagos " + ex);
        }
    }

    private void buscarDetalle() {
        modeloDetalle.setRowCount(0);
        // Without a selected row the detail table stays empty.
        if (tabla.getSelectedRow() < 0) {
            return;
        }
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select dpb_nro_credito, dpb_descripcion, dpb_monto,"
                + " dpb_moneda_cuenta, dpb_estado from detalle_pago_banco where dpb_nro_pago=?")) {
            // Column 0 holds ps_id as text, so it is parsed back to an int to match dpb_nro_pago.
            ps.setInt(1, Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 0).toString()));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Columns are read by position in the select order; a dpb_estado of 0 shows
                // PENDIENTE and any other value COBRADO.
                modeloDetalle.addRow(new String[]{rs.getString(1), rs.getString(2), ut.cambDecimal(rs.getDouble(3)), rs.getString(4),
                    rs.getInt(5) == 0 ? "PENDIENTE" : "COBRADO"});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar el detalle " + ex);
        }
    }

    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable tabla;
    private javax.swing.JTable tablaDetalle;
    private javax.swing.JTextField txtCliente;
    private com.toedter.calendar.JDateChooser txtDesde;
    private com.toedter.calendar.JDateChooser txtHasta;
}
