/*
 * Shows a modal dialog listing spare-part sales grouped by product code and description, with
 * quantity and amount summed from the sale detail rows whose header is not marked deleted. The
 * constructor builds the widgets, puts the shared modelo on the table with four column headers,
 * and runs buscar once so the table opens filled. BUSCAR reruns the query with an optional barcode
 * substring filter and, when the checkbox is ticked, a date range. FILTRO adds column filtering
 * and a row sorter whose listener keeps the count label in step with the visible rows. F10 and F11
 * pressed in the date fields trigger print (PDF export of the table) and exit.
 */
package formularios.Repuestos;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import jdbc.Conexion;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * Implements InterfaceSeguridad so the login flow can pass in the user number, which Login keeps
 * in usuarios.
 */
public class FormListadoVentasAgrupadas extends JDialog implements InterfaceSeguridad {

    /**
     * Static, so one field is shared by every instance of the dialog and holds the button of the
     * most recently built one.
     */
    public static JButton btnBuscar;
    private JButton btnImprimir;
    private JButton btnSalir;
    private JCheckBox chkFechaCarga;
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabelCANTIDAD;
    private JPanel jPanel1;
    private JScrollPane jScrollPane;
    private JLabel lblListado;
    private JTable tabla;
    private JTextField txtBuscador;
    private JLabel txtCantidad;
    private JDateChooser txtDesdeFecha;
    private JDateChooser txtHastaFecha;

    public FormListadoVentasAgrupadas(Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents must run first so tabla and the filter widgets exist. tabPopular then
        // puts modelo on the table with its four columns before buscar adds four-value rows to it.
        initComponents();
        tabPopular();
        buscar();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPanel1 = new JPanel();
        btnImprimir = new JButton();
        btnSalir = new JButton();
        jLabelCANTIDAD = new JLabel();
        txtCantidad = new JLabel();
        jScrollPane = new JScrollPane();
        tabla = new JTable();
        lblListado = new JLabel();
        chkFechaCarga = new JCheckBox();
        // Each date chooser edits text in dd/MM/yyyy form through a ##/##/#### mask with a blank
        // as the placeholder character.
        txtDesdeFecha = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtHastaFecha = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnBuscar = new JButton();
        txtBuscador = new JTextField();
        jButton1 = new JButton();
        jLabel1 = new JLabel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        btnImprimir.setIcon(new ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });

        btnSalir.setFont(new Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });

        jLabelCANTIDAD.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD.setText("CANTIDAD:");

        txtCantidad.setBackground(new Color(204, 204, 204));
        txtCantidad.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCantidad.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtCantidad.setOpaque(true);

        // Placeholder model with four read-only columns; tabPopular replaces it with modelo before
        // any data is shown.
        tabla.setModel(new DefaultTableModel(
                new Object[][] {
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[] {
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tablaMouseClicked(evt);
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                tablaMouseEntered(evt);
            }
        });
        tabla.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane.setViewportView(tabla);
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        lblListado.setFont(new Font("Arial", 1, 14)); // NOI18N
        lblListado.setForeground(new Color(0, 0, 153));
        lblListado.setHorizontalAlignment(SwingConstants.CENTER);
        lblListado.setText("LISTADOS DE VENTAS AGRUPADO");

        chkFechaCarga.setBackground(new Color(204, 204, 204));
        chkFechaCarga.setText("FILTRO FECHA ");
        chkFechaCarga.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });

        // Both ends of the range start at today, so ticking FILTRO FECHA without changing them
        // limits results to sales of the current day.
        txtDesdeFecha.setDate(new Date());

        txtHastaFecha.setDate(new Date());

        btnBuscar.setIcon(new ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });

        jButton1.setText("FILTRO");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jLabel1.setText("BUSCAR POR CODIGO DE BARRA");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jScrollPane, -1, 1006, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel1, -2, 273, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                .addComponent(chkFechaCarga, -2, 252, -2))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(txtBuscador, -2, 431, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                .addComponent(txtDesdeFecha, -2, 122, -2)
                                .addGap(6, 6, 6)
                                .addComponent(txtHastaFecha, -2, 124, -2)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnBuscar, -2, 128, -2)
                        .addGap(8, 8, 8))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(lblListado, -1, -1, Short.MAX_VALUE)
                        .addGap(10, 10, 10))))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(btnImprimir)
                .addGap(10, 10, 10)
                .addComponent(btnSalir)
                .addContainerGap(-1, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButton1, -2, 114, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(jLabelCANTIDAD)
                .addGap(4, 4, 4)
                .addComponent(txtCantidad, -2, 130, -2)
                .addGap(10, 10, 10))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(lblListado, -2, 20, -2)
                .addGap(5, 5, 5)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(chkFechaCarga, -2, 20, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtDesdeFecha, -2, 25, -2)
                            .addComponent(txtHastaFecha, -2, 25, -2)
                            .addComponent(txtBuscador, -2, -1, -2)))
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(btnBuscar, -2, 45, -2)
                        .addComponent(jLabel1)))
                .addGap(10, 10, 10)
                .addComponent(jScrollPane, -1, 388, Short.MAX_VALUE)
                .addGap(6, 6, 6)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabelCANTIDAD)
                        .addComponent(jButton1))
                    .addComponent(txtCantidad, -2, 20, -2))
                .addGap(7, 7, 7)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnSalir)
                    .addComponent(btnImprimir))
                .addContainerGap())
        );

        ((JTextField) txtDesdeFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {

        public void keyPressed(KeyEvent e) {
            // The Enter key's char is '\n', which equals VK_ENTER's value of 10, so Enter in the
            // start date moves focus to the end date.
            if (e.getKeyChar()==KeyEvent.VK_ENTER) {
                txtHastaFecha.getDateEditor().getUiComponent().requestFocus();
            }
            // Every key press here is also checked for the F10/F11 shortcuts.
            botonGen(e);
            }
        });

        ((JTextField) txtHastaFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {

        public void keyPressed(KeyEvent e) {
            // Enter in the end date triggers nothing; only the function keys act here.
            if (e.getKeyChar()==KeyEvent.VK_ENTER) {

            }
            botonGen(e);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, -1, -1, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, -1, -1, Short.MAX_VALUE)
        );

        setSize(new Dimension(1036, 580));
        setLocationRelativeTo(null);
    }
    // </editor-fold>

    /*El formulario*/
    private void formWindowOpened(WindowEvent evt) {
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void tablaMouseClicked(MouseEvent evt) {
        // Only a double click on a non-empty table reads the first column of the selected row.
        // With no selection getSelectedRow gives -1 and the resulting exception is swallowed.
        if (evt.getClickCount() == 2 && tabla.getRowCount() > 0) {
            try {
                tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim();
            } catch (Exception e) {
            }
        }
    }

    private void tablaMouseEntered(MouseEvent evt) {
    }

    private void btnBuscarActionPerformed(ActionEvent evt) {
        // The flag is raised while buscar clears and refills the rows so a sorter installed by
        // FILTRO does not recount on each change. buscar writes the count itself at the end.
        actualizandoTabla = true;
        buscar();
        actualizandoTabla = false;

    }

    private void chkFechaCargaActionPerformed(ActionEvent evt) {
    }

    private void tablaKeyPressed(KeyEvent evt) {

    }

    private void btnImprimirActionPerformed(ActionEvent evt) {
        // An empty table skips the export. Otherwise the table is passed with this dialog as owner
        // and the header label text as the title.
        if (tabla.getRowCount() > 0) {
            ut.exportarTablaAPDF(
                    tabla,
                    this, lblListado.getText());
        }
    }

    private void jButton1ActionPerformed(ActionEvent evt) {

        // Each click builds and installs a fresh sorter, replacing the table's previous one.
        aplicarSorter();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Standalone launch with no owner frame; closing the window ends the whole JVM.
                FormListadoVentasAgrupadas dialog = new FormListadoVentasAgrupadas(null, true);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /*Buscador*/
    public void buscar() {
        // Clearing first makes each search replace the previous result rather than append to it.
        modelo.setRowCount(0);
        String filtro = txtBuscador.getText().trim();
        // Each detail row joins its header through ver_codigo = vrd_venta, and only headers with
        // ver_borrado = 0 are counted. The filters below are appended to this WHERE clause, before
        // GROUP BY.
        String sql = "SELECT \n"
                + "    vrd_codigopro, \n"
                + "    vrd_detallepro, \n"
                + "    SUM(vrd_cantidad) AS cantidad, \n"
                + "    SUM(vrd_monto) AS total\n"
                + "FROM \n"
                + "    public.ventarepuesto_det \n"
                + "INNER JOIN \n"
                + "    public.ventarepuesto_cab \n"
                + "ON \n"
                + "    ver_codigo = vrd_venta\n"
                + "WHERE \n"
                + "    ver_borrado = 0\n";
        // The barcode filter uses a placeholder with ilike, a case-insensitive match in
        // PostgreSQL. It is the only placeholder in the statement, which is why it is bound at
        // index 1 below.
        if (!filtro.isEmpty()) {
            sql += " and vrd_codigopro ilike ?";
        }
        // The date range applies only when the checkbox is ticked and both choosers hold a date.
        // ver_fecha is parsed with to_date as dd/MM/yyyy text. The chosen dates are formatted the
        // same way and written straight into the SQL, so they take no parameter index.
        if (chkFechaCarga.isSelected() && txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
            sql = sql.concat(" and (to_date(ver_fecha,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
        }
        // One result row per distinct code and description pair. Sorting is on the code column
        // descending, compared as the database compares that column.
        sql += " GROUP BY vrd_codigopro, vrd_detallepro ORDER BY vrd_codigopro desc";
        // The final SQL is printed to standard output on every search.
        System.out.println(sql); // Verificar la consulta generada

        // Try-with-resources closes the statement and connection even when the query fails.
        try (Connection conn = Conexion.conectar(); PreparedStatement ps = conn.prepareStatement(sql)) {
            if (!filtro.isEmpty()) {
                // Wildcards wrap the typed text, so "123" becomes "%123%" and matches any code
                // containing 123 anywhere.
                ps.setString(1, "%" + filtro + "%");
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Values follow the column order set in tabPopular. The two sums are turned
                    // into display strings by ut.cambDecimal, so the table holds only text.
                    String[] dat = {
                        rs.getString("vrd_codigopro"), // Código del producto
                        rs.getString("vrd_detallepro"), // Detalle del producto
                        ut.cambDecimal(rs.getDouble("cantidad")), // Total cantidad
                        ut.cambDecimal(rs.getDouble("total")) // Total vendido
                    };
                    modelo.addRow(dat);
                }
                // The count shows how many grouped products the search returned, not a sum of
                // units.
                txtCantidad.setText(String.valueOf(modelo.getRowCount()));
            }
        } catch (Exception e) {
            // On failure the label shows whatever rows were added before the error, possibly zero,
            // and the message goes to an error dialog.
            txtCantidad.setText(String.valueOf(modelo.getRowCount()));
            JOptionPane.showMessageDialog(this, "Error al cargar el listado: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
    /*JTabla*/
    private final TableModel modelo = new TableModel();
    /**
     * Helper used for number formatting in buscar and for the PDF export in
     * btnImprimirActionPerformed.
     */
    private final utGen ut = new utGen();
    private List<String[]> listado;
    /**
     * Set only by Login.
     */
    private int usuarios = 0;

    /**
     * Static, so the flag is shared by all instances; it is read by the sorter listener in
     * aplicarSorter.
     */
    private static boolean actualizandoTabla = false;

    /*Metodos*/
    private void tabPopular() {
        // Installing modelo replaces the placeholder model from initComponents.
        tabla.setModel(modelo);

        String[] col = new String[4];
        col[0] = "COD BARRA";
        col[1] = "DESCRIPCIÓN";
        col[2] = "CANTIDAD";
        col[3] = "MONTO TOTAL";

        // Passing null data with the four headers leaves the model with these columns and no rows
        // until buscar fills it.
        modelo.setDataVector(null, col);
        // RenderGenerico draws every cell whose column class resolves to Object.
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        // Only the user number is kept; the login flag and user object are ignored.
        usuarios = usuario;
    }

    private void botonGen(KeyEvent e) {

        // Matches on key code rather than key char because function keys produce no character.
        if (e.getKeyCode() == KeyEvent.VK_F10) {
            btnImprimir.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    /* El comparador*/
    private void aplicarSorter() {
        // swingbits adds searchable column filters to tabla and returns the table, whose model
        // then backs the sorter.
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        TableRowSorter sorter = new TableRowSorter(tb.getModel());
        // Every column gets Comparador, so sorting uses it instead of the default comparison of
        // the string cell values.
        for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
        }
        sorter.addRowSorterListener(
                new RowSorterListener() {

                    @Override
                    public void sorterChanged(RowSorterEvent e) {
                        // After any sort or filter change the count label is refreshed, except
                        // while a search is refilling the rows.
                        if (!actualizandoTabla) {
                            cantidad();
                        }

                    }
                });
        tb.setRowSorter(sorter);
    }

    public void cantidad() {
        // getRowCount on the table counts view rows, so after filtering this shows only the
        // visible rows, not every row in modelo.
        txtCantidad.setText(String.valueOf(tabla.getRowCount()));
    }
}
