/*
 * Keeps PDF files for one despacho in despacho_pdf. pasarDatos sets the despacho id and lists its
 * files. The load button reads a chosen file fully into bytes and inserts it with its name and the
 * current date. The view button writes the selected row's bytes to a temporary file and opens it
 * with the desktop's default program. The despacho id, table model and title label are static and
 * shared by every instance. Since only initComponents creates the label, pasarDatos must be called
 * after a dialog has been constructed.
 */
package formularios.Aduana;

import Util.TableModel;
import Util.utGen;
import java.awt.Desktop;
import java.awt.Font;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.filechooser.FileNameExtensionFilter;
import jdbc.Conexion;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/** PDF de un despacho: los lista, carga uno nuevo y abre el elegido. */
public class FormCargaPdfF extends javax.swing.JDialog {

    public FormCargaPdfF(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("PDF DEL DESPACHO");
        getContentPane().setLayout(new AbsoluteLayout());
        lblDespacho = new JLabel("", JLabel.CENTER);
        lblDespacho.setFont(new Font("Arial", 1, 16));
        getContentPane().add(lblDespacho, new AbsoluteConstraints(10, 10, 560, 30));
        // The table is built on the static model, so every open instance shows the same rows.
        tabla = new JTable(modelo);
        modelo.setColumnIdentifiers(new String[]{"ID", "ARCHIVO", "FECHA"});
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // A double click acts like VER and opens the clicked file.
                if (evt.getClickCount() == 2) {
                    btnVer.doClick();
                }
            }
        });
        getContentPane().add(new JScrollPane(tabla), new AbsoluteConstraints(10, 50, 560, 250));
        btnCargar = new JButton("CARGAR PDF", new ImageIcon(getClass().getResource("/graficos/add1.png")));
        btnCargar.addActionListener(e -> cargar());
        getContentPane().add(btnCargar, new AbsoluteConstraints(10, 310, 180, 45));
        btnVer = new JButton("VER", new ImageIcon(getClass().getResource("/graficos/search.png")));
        btnVer.addActionListener(e -> ver());
        getContentPane().add(btnVer, new AbsoluteConstraints(200, 310, 180, 45));
        JButton btnSalir = new JButton("SALIR", new ImageIcon(getClass().getResource("/graficos/Go-back red.png")));
        btnSalir.addActionListener(e -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(390, 310, 180, 45));
        setSize(600, 410);
        setLocationRelativeTo(null);
    }

    /**
     * Sets the despacho id used by listar, cargar and ver, then reloads the table.
     */
    public static void pasarDatos(int despacho) {
        codigo = despacho;
        lblDespacho.setText("DESPACHO ID: " + despacho);
        listar();
    }

    /**
     * Shows the current despacho's files in upload order; before pasarDatos runs, the id is 0.
     */
    private static void listar() {
        modelo.setRowCount(0);
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select dpp_id, dpp_nombre, dpp_fecha from despacho_pdf where dpp_despacho=? order by dpp_id")) {
            ps.setInt(1, codigo);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                modelo.addRow(new String[]{rs.getString("dpp_id"), rs.getString("dpp_nombre"), rs.getString("dpp_fecha")});
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar los PDF " + ex);
        }
    }

    private void cargar() {
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new FileNameExtensionFilter("PDF", "pdf"));
        // Cancelling the chooser leaves the table as it was.
        if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File f = fc.getSelectedFile();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("insert into despacho_pdf (dpp_despacho, dpp_nombre, dpp_archivo, dpp_fecha) values (?,?,?,?)")) {
            ps.setInt(1, codigo);
            ps.setString(2, f.getName());
            // The whole file is read into memory and stored as bytes in dpp_archivo.
            ps.setBytes(3, Files.readAllBytes(f.toPath()));
            ps.setString(4, ut.fechaActual());
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar el PDF " + ex);
        }
        // This runs even when the insert failed, so the table reflects what is stored.
        listar();
    }

    private void ver() {
        if (tabla.getSelectedRow() < 0) {
            return;
        }
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select dpp_archivo from despacho_pdf where dpp_id=?")) {
            // The id comes from column 0 of the selected row, as text parsed back to an int.
            ps.setInt(1, Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 0).toString()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // The temporary name starts with the despacho id, e.g. id 42 gives despacho42_
                // followed by a generated part and .pdf.
                File f = File.createTempFile("despacho" + codigo + "_", ".pdf");
                Files.write(f.toPath(), rs.getBytes(1));
                Desktop.getDesktop().open(f);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al abrir el PDF " + ex);
        }
    }

    /**
     * The despacho id set by pasarDatos, shared by all instances along with the model below.
     */
    private static int codigo;
    private static final TableModel modelo = new TableModel();
    private static JLabel lblDespacho;
    private final utGen ut = new utGen();
    private JTable tabla;
    private JButton btnCargar;
    private JButton btnVer;
}
