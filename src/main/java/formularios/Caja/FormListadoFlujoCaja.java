/*
 * Lists the cash-flow closings between two dates and the detail lines of the selected closing, and
 * can reprint one. The constructor sets both date pickers to today and calls buscar; BUSCAR runs
 * it again. Clicks and released keys in the header table run buscarDetalle for the selected row,
 * and imprimir passes that row's shown values to ReportFlujoCaja.generarflujocaja. buscar fills
 * the header table, while buscarDetalle and imprimir read its cells back by index, so all three
 * depend on the same column order.
 */
package formularios.Caja;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.ReportFlujoCaja;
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

// cierres del flujo de caja (flujo_caja_cierre_cab / _det) entre dos fechas; reimpresion de un cierre
public class FormListadoFlujoCaja extends javax.swing.JDialog implements InterfaceSeguridad {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    private final TableModel modeloDetalle = new TableModel();

    public FormListadoFlujoCaja(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        txtDesde.setDate(new Date());
        txtHasta.setDate(new Date());
        tabla.setModel(modelo);
        // Ten columns. Index 0, NRO, is the closing id used by buscarDetalle and imprimir, and
        // indexes 1 to 8 feed the report.
        modelo.setDataVector(null, new String[]{"NRO", "FECHA", "HORA", "TOTAL GS", "TOTAL USD", "CHAPA GS", "CHAPA USD", "COTIZACION", "CAMBIADO USD", "USUARIO"});
        tablaDetalle.setModel(modeloDetalle);
        modeloDetalle.setDataVector(null, new String[]{"NOMBRE", "MONTO GS", "MONTO USD", "NRO CUENTA GS", "NRO CUENTA USD"});
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tablaDetalle.setDefaultRenderer(Object.class, new RenderGenerico());
        buscar();
    }

    private void initComponents() {
        // Both pickers use the dd/MM/yyyy pattern with a matching input mask.
        txtDesde = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtHasta = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnBuscar = new javax.swing.JButton();
        btnImprimir = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        tablaDetalle = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cierres del flujo de caja");
        getContentPane().setLayout(new AbsoluteLayout());

        getContentPane().add(new javax.swing.JLabel("DESDE:"), new AbsoluteConstraints(10, 10, 60, 25));
        getContentPane().add(txtDesde, new AbsoluteConstraints(70, 10, 130, 25));
        getContentPane().add(new javax.swing.JLabel("HASTA:"), new AbsoluteConstraints(215, 10, 60, 25));
        getContentPane().add(txtHasta, new AbsoluteConstraints(275, 10, 130, 25));
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(evt -> buscar());
        getContentPane().add(btnBuscar, new AbsoluteConstraints(420, 8, 110, 30));
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(evt -> imprimir());
        getContentPane().add(btnImprimir, new AbsoluteConstraints(540, 8, 130, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(680, 8, 110, 30));

        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                buscarDetalle();
            }
        });
        // keyPressed handles F10 printing, and keyReleased reloads the detail, so moving with the
        // arrow keys keeps the lower table in step with the selection.
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F10) {
                    btnImprimir.doClick();
                }
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                buscarDetalle();
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 880, 220));
        jScrollPane2.setViewportView(tablaDetalle);
        getContentPane().add(jScrollPane2, new AbsoluteConstraints(10, 275, 880, 200));

        setSize(new java.awt.Dimension(915, 530));
        setLocationRelativeTo(null);
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        // solo consulta: no escribe filas a nombre del usuario
    }

    private void buscar() {
        // Clearing both tables first means a new search never shows detail lines of a closing from
        // an earlier result.
        modelo.setRowCount(0);
        modeloDetalle.setRowCount(0);
        // If either date is cleared, the search stops and both tables stay empty.
        if (txtDesde.getDate() == null || txtHasta.getDate() == null) {
            return;
        }
        // fc_fecha is parsed as dd/mm/yyyy text with to_date before comparing. between is
        // inclusive, so setting desde and hasta to the same day returns that day's closings.
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select fc_id, fc_fecha, fc_hora, fc_totalgs, fc_totalus,"
                + " fc_total_chapags, fc_total_chapaus, fc_cotizacion, fc_cambiadous, coalesce(us_login,'') us from flujo_caja_cierre_cab"
                + " left join usuario on fc_usuario=us_nro where to_date(fc_fecha,'dd/mm/yyyy') between to_date(?,'dd/mm/yyyy') and to_date(?,'dd/mm/yyyy')"
                + " order by fc_id desc")) {
            // The query parses these parameters with the dd/mm/yyyy pattern, so ut.dataString has
            // to produce dates in that form.
            ps.setString(1, ut.dataString(txtDesde.getDate()));
            ps.setString(2, ut.dataString(txtHasta.getDate()));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                modelo.addRow(new String[]{rs.getString("fc_id"), rs.getString("fc_fecha"), rs.getString("fc_hora"),
                    ut.cambDecimal(rs.getDouble("fc_totalgs")), ut.cambDecimal(rs.getDouble("fc_totalus")),
                    ut.cambDecimal(rs.getDouble("fc_total_chapags")), ut.cambDecimal(rs.getDouble("fc_total_chapaus")),
                    ut.cambDecimal(rs.getDouble("fc_cotizacion")), ut.cambDecimal(rs.getDouble("fc_cambiadous")), rs.getString("us")});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cierres " + ex);
        }
    }

    private void buscarDetalle() {
        modeloDetalle.setRowCount(0);
        // With no selected row, the detail table stays empty.
        if (tabla.getSelectedRow() < 0) {
            return;
        }
        // Detail lines are ordered by fd_tipo and, within one type, by fd_id.
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select fd_nombre, fd_montogs, fd_monto_us,"
                + " fd_nro_cuentags, fd_nro_cuentaus from flujo_caja_cierre_det where fd_id_cierre=? order by fd_tipo, fd_id")) {
            // The closing id comes from column 0 of the selected row.
            ps.setInt(1, Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 0).toString()));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                modeloDetalle.addRow(new String[]{rs.getString(1), ut.cambDecimal(rs.getDouble(2)), ut.cambDecimal(rs.getDouble(3)),
                    rs.getString(4), rs.getString(5)});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar el detalle " + ex);
        }
    }

    private void imprimir() {
        int f = tabla.getSelectedRow();
        // Printing needs a selected closing; without one, nothing happens.
        if (f < 0) {
            return;
        }
        // The arguments are taken by table index: date and time joined with a space, the guarani
        // and dollar totals (3, 4), cotizacion and cambiado (7, 8), the chapa totals (5, 6), and
        // the id from column 0 parsed to int. The amounts are passed as the formatted strings
        // shown in the table.
        new ReportFlujoCaja().generarflujocaja(tabla.getValueAt(f, 1) + " " + tabla.getValueAt(f, 2), tabla.getValueAt(f, 3).toString(),
                tabla.getValueAt(f, 4).toString(), tabla.getValueAt(f, 7).toString(), tabla.getValueAt(f, 8).toString(),
                tabla.getValueAt(f, 5).toString(), tabla.getValueAt(f, 6).toString(), Integer.parseInt(tabla.getValueAt(f, 0).toString()));
    }

    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable tabla;
    private javax.swing.JTable tablaDetalle;
    private com.toedter.calendar.JDateChooser txtDesde;
    private com.toedter.calendar.JDateChooser txtHasta;
}
