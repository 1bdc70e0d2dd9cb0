/*
 * Modal lookup dialog that lists non-deleted employees whose first name, surname or cedula
 * contains the typed text, and refreshes the list on every key release. Pressing Enter or
 * double-clicking picks a row. The code in column 0 is parsed as an int and, only when the static
 * codigointerno is -3, handed to FormListadoVentasMrLiquidar.pasarID before the dialog closes.
 * With any other codigointerno value the dialog closes without passing anything, so the caller
 * sets it before showing the dialog.
 */
package View;

import Util.TableModel;
import formularios.Mrperez.FormListadoVentasMrLiquidar;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import jdbc.DB;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/** Busca un empleado por nombre o cedula y lo pasa a la pantalla que lo pidio (codigointerno). */
public class FormConempleadoLiq extends javax.swing.JDialog {

    /**
     * Static, so a value set by a caller stays in place across instances until someone changes it;
     * elegir reads it only at the moment a row is chosen.
     */
    public static int codigointerno = 0;

    public FormConempleadoLiq(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The first search runs with an empty field, so the pattern is "%%" and every non-deleted
        // employee with a non-null name, surname or cedula is listed.
        buscar();
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("BUSCAR EMPLEADO");
        getContentPane().setLayout(new AbsoluteLayout());
        getContentPane().add(new JLabel("BUSCAR:"), new AbsoluteConstraints(10, 10, 70, 25));
        txtBuscar = new JTextField();
        txtBuscar.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // Enter picks a row; any other released key, arrows included, reruns buscar, which
                // empties and refills the rows and so drops the current selection.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    elegir();
                } else {
                    buscar();
                }
            }
        });
        getContentPane().add(txtBuscar, new AbsoluteConstraints(80, 10, 400, 25));
        modelo.setColumnIdentifiers(new String[]{"CODIGO", "CEDULA", "NOMBRE"});
        tabla = new JTable(modelo);
        tabla.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    elegir();
                }
            }
        });
        getContentPane().add(new JScrollPane(tabla), new AbsoluteConstraints(10, 45, 470, 300));
        setSize(500, 390);
        setLocationRelativeTo(null);
    }

    private void buscar() {
        // Rows are cleared first so each search replaces the list rather than appending; if the
        // query fails, the table stays empty.
        modelo.setRowCount(0);
        try {
            DB.conecta();
            // The coalesce keeps the full name non-null when emp_apelli is null, and ilike makes
            // the match case-insensitive.
            DB.executeSqlPs("select emp_nro, emp_cedula, trim(emp_nombre) || ' ' || trim(coalesce(emp_apelli,'')) as nombre from empleado"
                    + " where emp_borrado=0 and (emp_nombre ilike ? or emp_apelli ilike ? or emp_cedula ilike ?) order by emp_nombre");
            // For example, typing " ana " binds "%ana%" to all three placeholders.
            String t = "%" + txtBuscar.getText().trim() + "%";
            DB.stmt.setString(1, t);
            DB.stmt.setString(2, t);
            DB.stmt.setString(3, t);
            DB.resultset = DB.stmt.executeQuery();
            while (DB.resultset.next()) {
                modelo.addRow(new String[]{DB.resultset.getString("emp_nro"), DB.resultset.getString("emp_cedula"), DB.resultset.getString("nombre")});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar empleados " + ex);
        } finally {
            // The shared DB connection is released in finally, whether the query succeeded or
            // failed.
            DB.desconecta();
        }
    }

    private void elegir() {
        // With no selection it falls back to row 0, so pressing Enter right after typing picks the
        // first match.
        int fila = tabla.getSelectedRow() >= 0 ? tabla.getSelectedRow() : 0;
        if (modelo.getRowCount() == 0) {
            return;
        }
        int codigo = Integer.parseInt(tabla.getValueAt(fila, 0).toString());
        if (codigointerno == -3) {
            FormListadoVentasMrLiquidar.pasarID(codigo);
        }
        dispose();
    }

    private final TableModel modelo = new TableModel();
    private JTable tabla;
    private JTextField txtBuscar;
}
