/*
 * Lists the confirmed, not deleted sales of type 1 for one employee and one credit number between
 * two dates, read through the DBMRPEREZ connection, and shows their total amount. The dialog is
 * built first. buscar then clears and refills the table, title and total, so it can be called
 * again on the same dialog.
 */
package formularios.Mrperez;

import Util.TableModel;
import Util.utGen;
import java.awt.Font;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import jdbc.DBMRPEREZ;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/** Ventas Mr Perez de un empleado que forman una liquidacion (credito) entre dos fechas. */
public class FormDetalleVentaMr extends javax.swing.JDialog {

    public FormDetalleVentaMr(java.awt.Dialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("DETALLE DE VENTAS MR PEREZ");
        getContentPane().setLayout(new AbsoluteLayout());
        lblTitulo = new JLabel("", JLabel.CENTER);
        lblTitulo.setFont(new Font("Arial", 1, 15));
        getContentPane().add(lblTitulo, new AbsoluteConstraints(10, 10, 760, 30));
        modelo.setColumnIdentifiers(new String[]{"FECHA", "HORA", "CEDULA", "NOMBRE", "MONEDA", "MONTO"});
        tabla = new JTable(modelo);
        getContentPane().add(new JScrollPane(tabla), new AbsoluteConstraints(10, 50, 760, 330));
        JLabel l = new JLabel("TOTAL:");
        l.setFont(new Font("Arial", 1, 14));
        getContentPane().add(l, new AbsoluteConstraints(420, 395, 80, 25));
        txtTotal = new JLabel("0,00");
        txtTotal.setFont(new Font("Tahoma", 1, 14));
        getContentPane().add(txtTotal, new AbsoluteConstraints(500, 395, 170, 25));
        JButton btnSalir = new JButton("SALIR", new ImageIcon(getClass().getResource("/graficos/Go-back red.png")));
        btnSalir.addActionListener(e -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(10, 390, 150, 40));
        setSize(800, 480);
        setLocationRelativeTo(null);
    }

    /**
     * Dates must be dd/MM/yyyy text, and both ends are included because the query uses BETWEEN on
     * to_date values. Employee and credit must be integer text after trimming; otherwise parseInt
     * throws, the error message is shown and the total stays 0.
     */
    public void buscar(String credito, String empleado, String desde, String hasta) {
        modelo.setRowCount(0);
        lblTitulo.setText("EMPLEADO: " + empleado + "  DESDE " + desde + " HASTA " + hasta);
        double total = 0;
        try {
            DBMRPEREZ.conecta();
            // Filtering on cli_empleado in WHERE drops sales with no matching client, so the left
            // join keeps no unmatched rows. Rows come in mr_fechabd order.
            DBMRPEREZ.executeSqlPs("select mr_fecha, mr_hora, mr_cedula, cli_nombre, mr_moneda, mr_monto from venta_mrperez"
                    + " left join cliente on cli_cedula = mr_cedula where cli_empleado=? and mr_credito=? and mr_borrado=0"
                    + " and mr_tipo=1 and mr_confirmado=1 and to_date(mr_fecha,'dd/MM/yyyy') between to_date(?,'dd/MM/yyyy')"
                    + " and to_date(?,'dd/MM/yyyy') order by mr_fechabd");
            DBMRPEREZ.stmt.setInt(1, Integer.parseInt(empleado.trim()));
            DBMRPEREZ.stmt.setInt(2, Integer.parseInt(credito.trim()));
            DBMRPEREZ.stmt.setString(3, desde);
            DBMRPEREZ.stmt.setString(4, hasta);
            DBMRPEREZ.resultset = DBMRPEREZ.stmt.executeQuery();
            while (DBMRPEREZ.resultset.next()) {
                double monto = DBMRPEREZ.resultset.getDouble("mr_monto");
                // The total adds every mr_monto as stored, whatever the row's currency: 100000 and
                // 50000 give 150000, shown through cambDecimal.
                total += monto;
                // Currency code 1 shows as GUARANIES and any other code as DOLARES.
                modelo.addRow(new String[]{DBMRPEREZ.resultset.getString("mr_fecha"), DBMRPEREZ.resultset.getString("mr_hora"),
                    DBMRPEREZ.resultset.getString("mr_cedula"), DBMRPEREZ.resultset.getString("cli_nombre"),
                    DBMRPEREZ.resultset.getInt("mr_moneda") == 1 ? "GUARANIES" : "DOLARES", ut.cambDecimal(monto)});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar las ventas " + ex);
        } finally {
            // Disconnects on every path, including after an error.
            DBMRPEREZ.desconecta();
        }
        // Runs after an error too, showing the sum of the rows read before it.
        txtTotal.setText(ut.cambDecimal(total));
    }

    /**
     * The rows built in buscar must match the six columns set on this model.
     */
    private final TableModel modelo = new TableModel();
    private final utGen ut = new utGen();
    private JTable tabla;
    private JLabel lblTitulo;
    private JLabel txtTotal;
}
