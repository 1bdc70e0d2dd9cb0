/*
 * Loads every saved exchange-rate row from cotizacion_bancofamiliar into a table, together with
 * the login of the user who saved it. The list is filled once, by buscar, called from the
 * constructor.
 */
package formularios.Caja;

import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// cotizaciones del Banco Familiar guardadas en FormCambioCambiosChaco (cotizacion_bancofamiliar), la ultima primero
public class FormListadoCambioFamiliar extends javax.swing.JDialog {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();

    public FormListadoCambioFamiliar(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        // Eleven headers, matching the eleven cells that buscar builds for each row.
        modelo.setDataVector(null, new String[]{"FECHA", "HORA", "DOLAR COMPRA", "DOLAR VENTA", "REAL COMPRA", "REAL VENTA",
            "PESO COMPRA", "PESO VENTA", "EURO COMPRA", "EURO VENTA", "USUARIO"});
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        buscar();
    }

    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cotizaciones del Banco Familiar");
        getContentPane().setLayout(new AbsoluteLayout());
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 10, 960, 400));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(860, 420, 110, 30));
        setSize(new java.awt.Dimension(990, 500));
        setLocationRelativeTo(null);
    }

    private void buscar() {
        try (Connection con = Conexion.conectar()) {
            // The left join keeps rates whose user has no match in usuario; coalesce then gives an
            // empty login instead of null.
            ResultSet rs = con.createStatement().executeQuery("select ctf_fecha, ctf_hora, ctf_dolarcompra, ctf_dolarventa, ctf_realcompra,"
                    + " ctf_realventa, ctf_pesocompra, ctf_pesoventa, ctf_eurocompra, ctf_euroventa, coalesce(us_login,'') us"
                    + " from cotizacion_bancofamiliar left join usuario on ctf_usuario=us_nro order by ctf_id desc");
            while (rs.next()) {
                String[] fila = new String[11];
                fila[0] = rs.getString(1);
                fila[1] = rs.getString(2);
                // Result columns 3 to 10 are the eight buy and sell rates, and each goes to table
                // column i-1. So column 3, dolar compra, lands in fila[2], and column 10, euro
                // venta, lands in fila[9].
                for (int i = 3; i <= 10; i++) {
                    fila[i - 1] = ut.cambDecimal(rs.getDouble(i));
                }
                // Column 11 is the login alias us, placed in the last table column.
                fila[10] = rs.getString(11);
                modelo.addRow(fila);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cotizaciones " + ex);
        }
    }

    private javax.swing.JButton btnSalir;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
}
