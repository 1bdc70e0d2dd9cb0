/*
 * Lists bank loans from prestamobancario, joined to aprobacion_gasto for the bank, in the upper
 * table, and the selected loan's installments in a second table where rows can be ticked for
 * payment. Opening the window, the BUSCAR button or a change of state runs buscar(), which fills
 * the loan table and the per-currency balance labels. A click or key release on a loan row runs
 * buscarCuota(), which loads its installments and records the loan id and currency in fields that
 * the payment step reads later. Ticking installments recomputes the total through a model
 * listener. PAGAR runs confirmarOperacion() inside one CadConexion transaction, then
 * actualizarGasto(), so installments must be loaded and the loan row left selected before paying.
 */
package formularios.BancoPrestamos;

import Controler.DAOGasto;

import Model.GastoVO;
import Model.PrestamobancarioVO;
import Model.Prestamobancario_detalleVO;
import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import com.toedter.calendar.JDateChooser;

import formularios.Chaperia.ListadoPagarCV;

import java.awt.Color;
import java.awt.Dimension;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import jdbc.CadConexion;
import jdbc.Conexion;
import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * Implements InterfaceSeguridad so the caller can hand in the logged-in user through Login(); that
 * user id is what confirmarOperacion writes into each generated GastoVO.
 */
public class FormListadoBancoPrestamos extends JDialog implements InterfaceSeguridad {
    /**
     * Model behind the upper loan table; tabPopular() gives it its ten column headers, and
     * buscar() refills it on every search.
     */
    private final TableModel modelo = new TableModel();
    private final utGen ut = new utGen();
    private List<String[]> listado;
    /**
     * User id from Login(), copied into the gasto record by confirmarOperacion(); it stays 0 if
     * Login() is never called before paying.
     */
    private int usuarios = 0;
    private UsuarioVO usua = new UsuarioVO();
    /**
     * Loan id taken from column 0 of the last loan row whose installments were loaded;
     * confirmarOperacion() updates this prb_id and actualizarGasto() checks it, so both act on the
     * loan shown in the installment table.
     */
    int id_prestamobancario = 0;
    /**
     * Currency text as shown in the loan table, either "GUARANIES" or "DOLARES";
     * confirmarOperacion() turns "GUARANIES" into 1 and anything else into 2.
     */
    String moneda_prestamobancario = "";
    /**
     * Optional filter on a single loan: set by pasardatos(), honoured by buscar() while above 0,
     * and reset to 0 by the BUSCAR button so a manual search covers all loans again.
     */
    private int prb_id = 0;

    /**
     * Installment model with nine columns. Because it is static, every instance of the dialog
     * shares the same rows, which is why the exit button clears it and why buscar() empties it
     * before each listing.
     */
    public static DefaultTableModel modeloCuota = new DefaultTableModel(new Object[][]{},
        new String[]{
            "ID", "NRO CUOTA", "CAPITAL", "INTERES", "MONTO", "FECHA VENCIMIENTO", "ESTADO", "SELECCIONAR", "ID GASTO"
        }) {
        // Column 7 is typed Boolean so the JTable draws and edits it as a checkbox; every other
        // column stays String, matching the text values buscarCuota() puts in.
        Class[] types = new Class[]{
            java.lang.String.class, java.lang.String.class, java.lang.String.class,
            java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, Boolean.class, java.lang.String.class
        };

        @Override
        public Class getColumnClass(int columnIndex) {
            return types[columnIndex];
        }

        // Only the SELECCIONAR column (7) can be edited, so ticking a checkbox is the only user
        // edit; that edit fires the UPDATE event the listener in tabPopular() waits for.
        @Override
        public boolean isCellEditable(int row, int column) {
            if (column == 7) {
                return true;
            }
            return false;
        }
    };

    /**
     * Refills the expense-type combo on ListadoPagarCV with "code - description" entries for every
     * tip_gasto row not marked deleted, in code order, and preselects the entry whose code equals
     * codigo. Example: codes 1, 3, 5 and codigo 5 give index 2; codigo 0 or a code not found
     * leaves index 0. With no rows, selecting index 0 on the empty combo throws, which ends in the
     * catch and its message.
     */
    public static void carTipogasto(int codigo) {
        ListadoPagarCV.cmbTipoDeGasto.removeAllItems();
        try {
            Connection con = Conexion.conectar();
            String sql = "select * from tip_gasto where tg_borrado = 0 order by tg_codigo";
            ResultSet rs = con.prepareStatement(sql).executeQuery();
            int index = 0;
            int i = 0;
            while (rs.next()) {
                ListadoPagarCV.cmbTipoDeGasto.addItem(rs.getString("tg_codigo").trim() + " - " + rs.getString("tg_descripcion").trim());
                // A codigo of 0 means no preselection, so the loop only compares codes when one
                // was asked for.
                if (codigo != 0) {
                    if (codigo == rs.getInt("tg_codigo")) {
                        index = i;
                    }
                }
                // The counter follows the position in the combo, which matches the result order
                // because every row is added.
                i++;
            }
            ListadoPagarCV.cmbTipoDeGasto.setSelectedIndex(index);
            con.close();
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar tip_gasto .!");
            ex.printStackTrace();
        }
    }

    /**
     * Creates new form FormListadoBancoPrestamos
     */
    public FormListadoBancoPrestamos(Frame parent, boolean modal) {
        // initComponents() must run first because tabPopular() replaces the placeholder models of
        // the tables it creates.
        super(parent, modal);
        initComponents();
        tabPopular();
    }

    /**
     * Binds the working models to both tables: modelo gets the ten loan headers with columns 5 and
     * 6 (CUOTA and INTERES) hidden, and tablaCuota is pointed at the shared static modeloCuota.
     * Each construction also adds one more listener to that static model.
     */
    private void tabPopular() {
        tabla.setModel(modelo);
        String[] dat = {"ID",
            "GASTO",
            "DETALLE",
            "MONEDA", "FECHA OPERACION", "CUOTA", "INTERES", "TOTAL", "ENTREGADO", "SALDO"};

        // A null data vector leaves the model with the given headers and zero rows until buscar()
        // adds them.
        modelo.setDataVector(null, dat);
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.setRowHeight(20);

        ut.ocultarColumna(tabla, 5);
        ut.ocultarColumna(tabla, 6);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(6).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(7).setPreferredWidth(100);

        // Replaces the four-column placeholder model from initComponents() with the shared
        // installment model, so column indexes 0 to 8 used elsewhere refer to modeloCuota's
        // layout.
        tablaCuota.setModel(modeloCuota);
        tablaCuota.getTableHeader().setReorderingAllowed(false);
        tablaCuota.setDefaultRenderer(Object.class, new RenderGenerico());
        tablaCuota.setRowHeight(20);
        tablaCuota.getColumnModel().getColumn(0).setPreferredWidth(100);
        tablaCuota.getColumnModel().getColumn(1).setPreferredWidth(100);
        tablaCuota.getColumnModel().getColumn(2).setPreferredWidth(100);
        tablaCuota.getColumnModel().getColumn(3).setPreferredWidth(100);

        // Agregar un listener para el evento de cambio en las celdas
        modeloCuota.addTableModelListener(new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent evt) {
                int column = evt.getColumn();
                // Verificar si el evento proviene de la columna de checkboxes
                if (column == 7 && evt.getType() == TableModelEvent.UPDATE) {
                    int row = evt.getFirstRow();
                    // The cast relies on column 7 holding a Boolean, which buscarCuota() always
                    // sets to false on load.
                    boolean isChecked = (boolean) modeloCuota.getValueAt(row, column);
                    // Both branches recompute the whole total, so unticking a row lowers it the
                    // same way ticking raises it.
                    if (isChecked) {
                        actualizarTotal();
                    } else {
                        actualizarTotal();
                    }
                }
            }
        });
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usu) {
        usuarios = usuario;
        usua = usu;
    }

    /**
     * Maps F10 to the print button and F11 to the exit button through doClick(), so the keys run
     * exactly the same handlers as a mouse click; the date fields forward their key presses here.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F10) {
            btnImprimir.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    /**
     * Wraps the loan table with swingbits header filtering, then installs a new TableRowSorter
     * whose every column uses a Comparador. Each press of FILTRO builds and sets a fresh sorter,
     * replacing the previous one.
     */
    private void aplicarSorter() {
// Aplicar el filtro de columnas a la tabla
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
// Crear el RowSorter sobre el modelo de la tabla
        TableRowSorter sorter = new TableRowSorter<>(tb.getModel());
// Recorremos todas las columnas para añadir un comparador que ordene como queremos
        Comparador comparador = null;
        // One comparator per column of the table returned by the filter support.
        for (int i = 0; i < tb.getColumnCount(); i++) {
            comparador = new Comparador();
            sorter.setComparator(i, comparador);
        }
        sorter.addRowSorterListener(new RowSorterListener() {
            @Override
            public void sorterChanged(RowSorterEvent e) {
            }
        });
        tb.setRowSorter(sorter);
    }

    private void calculoTabla() {

    }

    public void suma() {

    }

    /**
     * Shows the sum of capital (column 2) plus interest (column 3) over rows that are ticked and
     * still ACTIVO. Example: a ticked ACTIVO row with 100.000 capital and 10.000 interest plus a
     * ticked CANCELADO row give 110.000, because the cancelled row is skipped. The amount actually
     * charged by confirmarOperacion() comes from MONTO (column 4) instead, so both agree only
     * while MONTO equals capital plus interest.
     */
    public void actualizarTotal() {
        double totalcompra = 0;
        double totalcompra2 = 0;
        double totalinteres = 0;
        double totalcapital = 0;
        double totalgeneral = 0;
        int cantidad = 0;
        for (int s = 0; s < tablaCuota.getRowCount(); s++) {
            // Both numbers are parsed back from the displayed text for every row, before the tick
            // is checked, so each row's cells must hold text cambNumero accepts.
            totalcapital = ut.cambNumero(tablaCuota.getValueAt(s, 2).toString());
            totalinteres = ut.cambNumero(tablaCuota.getValueAt(s, 3).toString());
            boolean estado = (Boolean) tablaCuota.getValueAt(s, 7);
            if (estado) {
                // Rows already CANCELADO are never added, even when ticked.
                if (tablaCuota.getValueAt(s, 6).toString().trim().equals("ACTIVO")) {
                    totalcompra += totalcapital;
                    totalcompra2 += totalinteres;
                    cantidad++;
                }
            }
        }
        totalgeneral = totalcompra + totalcompra2;
        txtTotalPagar.setText(ut.cambDecimal(totalgeneral));
    }

    /**
     * Runs inside the caller's transaction on the given connection. Each ticked ACTIVO installment
     * is marked paid with its MONTO, and the amounts are summed; when the sum is above 0 it
     * inserts one gasto for that sum, adds the sum to the loan's prb_entregado and flags the loan
     * cancelled once nothing is owed. Example: two ticked installments of 500.000 on a loan with
     * total 3.000.000 and 2.000.000 delivered give a 1.000.000 gasto, delivered becomes 3.000.000,
     * the balance is 0 and prb_cancelado becomes 1. Any exception propagates so the caller can
     * roll back.
     */
    public void confirmarOperacion(Connection con) throws Exception {
        double totalcompra = 0, monto = 0;
        int cantidad = 0;
        int moneda = 0;
        for (int s = 0; s < tablaCuota.getRowCount(); s++) {
            boolean estado = (Boolean) tablaCuota.getValueAt(s, 7);
            if (estado) {
                if (tablaCuota.getValueAt(s, 6).toString().trim().equals("ACTIVO")) {
                    // Payment per installment is the MONTO column, parsed back from its displayed
                    // text.
                    monto = ut.cambNumero(tablaCuota.getValueAt(s, 4).toString());
                    totalcompra += monto;
                    // The installment id in column 0 is parsed as an int; a non-numeric id throws
                    // and aborts the whole payment.
                    actualizar(con, Integer.parseInt(tablaCuota.getValueAt(s, 0).toString()), monto);
                    cantidad++;
                }
            }
        }
        // The label now shows the charged MONTO total; btnpagarActionPerformed() resets it to
        // "0,00" in its finally block.
        txtTotalPagar.setText(ut.cambDecimal(totalcompra));

        // Only the exact text "GUARANIES" maps to currency 1; every other value, including an
        // empty string before any loan was loaded, maps to 2.
        if (moneda_prestamobancario.equals("GUARANIES")) {
            moneda = 1;
        } else {
            moneda = 2;
        }
        // With nothing ticked, or only cancelled rows ticked, the sum stays 0 and no gasto or loan
        // update happens; the caller still commits and reports success.
        if (totalcompra > 0) {
            GastoVO gasto = new GastoVO();
            // The next code is read on the same connection, inside the open transaction, as the
            // last existing code plus 1.
            gasto.setCodigo(DAOGasto.ultimoCod(con) + 1);
            gasto.setCaja(ut.nombrePC());
            gasto.setFecha(ut.fechaActual());
            gasto.setMonto(totalcompra);
            gasto.setMoneda(moneda);
            gasto.setUsuario(usuarios);
            gasto.setFechacarga(ut.fechaActual());
            gasto.setMotivo("PAGOS COMPRAS CREDITO");
            gasto.setG_deposito(1);
            int t_gasto = 3;
            gasto.setG_tipgasto(t_gasto);
            gasto.setValor(totalcompra);
            gasto.setIngresarencaja(0);
            DAOGasto.alta(con, gasto);

            // The sum is appended as Java double text (for example 1000000.0) and added to the
            // stored value in the database, while the loan id is bound as a parameter.
            String sql = "UPDATE prestamobancario SET prb_entregado = prb_entregado+" + totalcompra + " WHERE prb_id = ?";
            try (PreparedStatement ps = con.prepareStatement(sql)) {
                ps.setInt(1, id_prestamobancario);
                ps.executeUpdate();
            }
            // Sentencia SQL para actualizar su estado
            String sql2 = "UPDATE prestamobancario SET prb_cancelado = 1 WHERE prb_id = ? AND (prb_total-prb_entregado)=0";

            try (PreparedStatement ps2 = con.prepareStatement(sql2)) {
                ps2.setInt(1, id_prestamobancario);
                ps2.executeUpdate();
            }
        }
    }

    /**
     * Marks one installment paid and stores the amount delivered for it; an SQLException reaches
     * confirmarOperacion() and from there the rollback in the caller.
     */
    private void actualizar(Connection con, Integer id, double monto) throws SQLException {
        String sql = "UPDATE prestamobancario_detalle SET prd_cancelado = 1,prd_entregado=? WHERE prd_id = ?";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setDouble(1, monto);
            ps.setInt(2, id);
            ps.executeUpdate();
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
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
        // Both date pickers use the dd/MM/yyyy pattern, the same one buscar() uses to format the
        // range it sends to to_date.
        txtDesdeFecha = new JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        txtHastaFecha = new JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        btnBuscar = new JButton();
        txtBanco = new JTextField();
        jLabelCANTIDAD1 = new JLabel();
        txtCantidad1 = new JLabel();
        txtCantidad2 = new JLabel();
        jLabelCANTIDAD2 = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        txtDetalle = new JTextField();
        jScrollPane1 = new JScrollPane();
        tablaCuota = new JTable();
        txtTotalPagar = new JLabel();
        btnpagar = new JButton();
        jCEstado = new JComboBox<>();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        btnFiltro = new JButton();

        // Closing the window disposes only this dialog; main() adds its own listener that exits
        // the JVM.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The first listing is loaded when the window opens rather than in the constructor, so a
        // prb_id set through pasardatos() between construction and display still applies.
        addWindowListener(new WindowAdapter() {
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

        // Placeholder model; tabPopular() replaces it right after construction.
        tabla.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tabla.getTableHeader().setReorderingAllowed(false);
        // A single click loads the installments of the clicked loan, and a double click also opens
        // the loan editor.
        tabla.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                tablaMouseEntered(evt);
            }
        });
        // keyReleased reloads installments so moving with the arrow keys keeps the lower table in
        // step with the selected loan.
        tabla.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tablaKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                tablaKeyReleased(evt);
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
        lblListado.setText("LISTADOS DE GASTOS A CREDITO");

        chkFechaCarga.setBackground(new Color(204, 204, 204));
        chkFechaCarga.setText("FECHA OPERACION");
        chkFechaCarga.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });

        // Both dates start at today and only restrict the search while the FECHA OPERACION
        // checkbox is ticked.
        txtDesdeFecha.setDate(new Date());

        txtHastaFecha.setDate(new Date());

        btnBuscar.setIcon(new ImageIcon(getClass().getResource("/graficos/search16.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });

        jLabelCANTIDAD1.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD1.setText("T. GUARANIES:");

        txtCantidad1.setBackground(new Color(204, 204, 204));
        txtCantidad1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad1.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCantidad1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtCantidad1.setOpaque(true);

        txtCantidad2.setBackground(new Color(204, 204, 204));
        txtCantidad2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad2.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCantidad2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtCantidad2.setOpaque(true);

        jLabelCANTIDAD2.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD2.setText("T. DOLARES:");

        jLabel1.setText("BANCO:");

        jLabel2.setText("DETALLE:");

        // Placeholder model; tabPopular() swaps in the shared modeloCuota.
        tablaCuota.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        tablaCuota.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaCuotaMouseClicked(evt);
            }
        });
        tablaCuota.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                tablaCuotaPropertyChange(evt);
            }
        });
        tablaCuota.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tablaCuotaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tablaCuota);

        txtTotalPagar.setBackground(new Color(153, 204, 255));
        txtTotalPagar.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txtTotalPagar.setHorizontalAlignment(SwingConstants.RIGHT);
        // Starts at "0,00", the same text the payment handler restores after each attempt.
        txtTotalPagar.setText("0,00");
        txtTotalPagar.setOpaque(true);

        btnpagar.setIcon(new ImageIcon(getClass().getResource("/graficos/cash - copia.png"))); // NOI18N
        btnpagar.setText("PAGAR");
        btnpagar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnpagarActionPerformed(evt);
            }
        });

        // Index 0 (ACTIVO) makes buscar() list loans with prb_cancelado = 0, and index 1 lists
        // those with prb_cancelado = 1; any change of selection reloads the listing.
        jCEstado.setModel(new DefaultComboBoxModel<>(new String[] { "ACTIVO", "CANCELADO" }));
        jCEstado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCEstadoActionPerformed(evt);
            }
        });

        jLabel3.setForeground(new Color(255, 0, 0));
        jLabel3.setText("*DOBLE CLICK PARA MODIFICAR");

        jLabel6.setText("TOTAL GENERAL");

        btnFiltro.setText("FILTRO");
        btnFiltro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnFiltroActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(jScrollPane, GroupLayout.PREFERRED_SIZE, 754, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane1))
                    .addGroup(Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btnImprimir)
                        .addGap(7, 7, 7)
                        .addComponent(btnSalir)
                        .addGap(164, 164, 164)
                        .addComponent(jLabel6)
                        .addGap(18, 18, 18)
                        .addComponent(txtTotalPagar, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                        .addGap(24, 24, 24)
                        .addComponent(btnpagar, GroupLayout.PREFERRED_SIZE, 195, GroupLayout.PREFERRED_SIZE))
                    .addGroup(Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                .addGap(20, 20, 20)
                                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 290, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel1Layout.createSequentialGroup()
                                        .addComponent(jLabelCANTIDAD)
                                        .addGap(10, 10, 10)
                                        .addComponent(txtCantidad, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jLabelCANTIDAD1)
                                        .addGap(1, 1, 1)
                                        .addComponent(txtCantidad1, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabelCANTIDAD2, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(txtCantidad2, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(btnFiltro)))
                            .addGroup(Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                .addGap(6, 6, 6)
                                .addComponent(lblListado, GroupLayout.PREFERRED_SIZE, 1302, GroupLayout.PREFERRED_SIZE))
                            .addGroup(Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(6, 6, 6)
                                .addComponent(txtBanco, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                .addGap(7, 7, 7)
                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(txtDetalle, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                .addGap(3, 3, 3)
                                .addComponent(jCEstado, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                .addGap(9, 9, 9)
                                .addComponent(chkFechaCarga, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                                .addGap(6, 6, 6)
                                .addComponent(txtDesdeFecha, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                                .addGap(6, 6, 6)
                                .addComponent(txtHastaFecha, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(btnBuscar, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 26, Short.MAX_VALUE)))
                .addGap(24, 24, 24))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(lblListado, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtBanco, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtDetalle, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jCEstado, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chkFechaCarga, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtDesdeFecha, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtHastaFecha, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnBuscar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jScrollPane, GroupLayout.PREFERRED_SIZE, 328, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 328, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(86, 86, 86)
                        .addComponent(jLabel6))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(77, 77, 77)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(btnImprimir)
                            .addComponent(btnSalir)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(txtTotalPagar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                .addComponent(btnpagar))))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addGap(4, 4, 4)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jLabelCANTIDAD)
                            .addComponent(txtCantidad, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelCANTIDAD1)
                            .addComponent(txtCantidad1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelCANTIDAD2)
                            .addComponent(txtCantidad2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(btnFiltro)))
                .addContainerGap(34, Short.MAX_VALUE))
        );

        ((JTextField)txtDesdeFecha.getDateEditor().getUiComponent()).addKeyListener(new java.awt.event.KeyAdapter() {
            // Enter in the start date moves focus to the end date; every key, Enter included, is
            // also passed to botonGen for F10 and F11.
            public void keyPressed(KeyEvent e){
                if(e.getKeyChar()==KeyEvent.VK_ENTER){
                    txtHastaFecha.getDateEditor().getUiComponent().requestFocus();
                }
                botonGen(e);
            }
        });

        ((JTextField)txtHastaFecha.getDateEditor().getUiComponent()).addKeyListener(new java.awt.event.KeyAdapter() {
            // In the end date Enter does nothing extra; only the F10 and F11 shortcuts apply.
            public void keyPressed(KeyEvent e){
                if(e.getKeyChar()==KeyEvent.VK_ENTER){
                }
                botonGen(e);
            }
        });
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Fixed size, centred on screen by setLocationRelativeTo(null).
        setSize(new Dimension(1359, 567));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // Loads the listing with whatever filters and prb_id are set when the window first
        // appears.
        buscar();
    }//GEN-LAST:event_formWindowOpened

    private void btnSalirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        // Clears both models first because modeloCuota is static and would otherwise still hold
        // this loan's rows in the next dialog.
        limpiartabla();
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    /**
     * Every click reloads installments for the selected loan; a failure such as no selection (row
     * -1) or a non-numeric id empties the loan model. A double click then opens FormEditarCuenta
     * modally with the row's values, and after it closes, BUSCAR is clicked to show the edits.
     */
    private void tablaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked
        if (tabla.getRowCount() > 0) {

            try {
                String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim();
                String moneda = tabla.getValueAt(tabla.getSelectedRow(), 3).toString().trim();
                buscarCuota(codigo, moneda);
            } catch (Exception e) {
                modelo.setRowCount(0);
            }

        }
        // The double-click event also passes through the block above, so installments are reloaded
        // before the editor opens.
        if (evt.getClickCount() == 2) {
            if (tabla.getRowCount() > 0) {

                String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim();
                String detalle = tabla.getValueAt(tabla.getSelectedRow(), 2).toString().trim();
                String moneda = tabla.getValueAt(tabla.getSelectedRow(), 3).toString().trim();
                String fecha = tabla.getValueAt(tabla.getSelectedRow(), 4).toString().trim();
                String cuota = tabla.getValueAt(tabla.getSelectedRow(), 5).toString().trim();
                String interes = tabla.getValueAt(tabla.getSelectedRow(), 6).toString().trim();
                String total = tabla.getValueAt(tabla.getSelectedRow(), 7).toString().trim();
                String entrega = tabla.getValueAt(tabla.getSelectedRow(), 8).toString().trim();
                String saldo = tabla.getValueAt(tabla.getSelectedRow(), 9).toString().trim();
                // The editor gets 0 for GUARANIES and 1 for anything else, a different numbering
                // from the 1 and 2 used for the gasto in confirmarOperacion().
                int moned = 0;
                if (moneda.equals("GUARANIES")) {
                    moned = 0;
                } else {
                    moned = 1;
                }
                FormEditarCuenta dialog = new FormEditarCuenta(null, true);
                dialog.pasardatos(codigo, detalle, moned, fecha, total, entrega, saldo, cuota, interes);
                dialog.setVisible(true);
                // Going through the button resets prb_id to 0, so after an edit the listing is no
                // longer limited to one loan.
                btnBuscar.doClick();
            }
        }
    }//GEN-LAST:event_tablaMouseClicked

    /**
     * Empties the installment table, records the loan id and currency for the payment step, then
     * adds one row per non-deleted installment of that loan in installment order. Each row has
     * eight values; DefaultTableModel pads it to the nine columns, so ID GASTO stays null.
     */
    private void buscarCuota(String codigo, String moneda) {
        try {
            modeloCuota.setRowCount(0);
        } catch (Exception e) {
        }

        // parseInt throws on a non-numeric code after the table was already emptied; the mouse and
        // key handlers catch it and clear tables.
        id_prestamobancario = Integer.parseInt(codigo);
        moneda_prestamobancario = moneda;
        try {
            DB.conecta();
            // By this point parseInt has accepted codigo as an integer, so only a number is
            // appended to the query.
            String busca = "select prd_id, prd_prestamobancarioid, prd_cuota, prd_monto, prd_fechavencimiento, prd_cancelado, prd_cuotasininteres, prd_interes from prestamobancario_detalle where prd_borrado = 0 and prd_prestamobancarioid = " + codigo;

            busca += " order by prd_cuota asc ";

            DB.executeSQLQuery(busca);

            int cantidad = 0;

            while (DB.resultset.next()) {
                cantidad++;

                Prestamobancario_detalleVO prestamobancario_detalle = new Prestamobancario_detalleVO();

                prestamobancario_detalle.setPrd_id(DB.resultset.getInt("prd_id"));
                prestamobancario_detalle.setPrd_prestamobancarioid(DB.resultset.getInt("prd_prestamobancarioid"));
                prestamobancario_detalle.setPrd_cuota(DB.resultset.getInt("prd_cuota"));
                prestamobancario_detalle.setPrd_monto(DB.resultset.getDouble("prd_monto"));
                prestamobancario_detalle.setPrd_fechavencimiento(DB.resultset.getString("prd_fechavencimiento"));
                prestamobancario_detalle.setPrd_cancelado(DB.resultset.getInt("prd_cancelado"));
                prestamobancario_detalle.setPrd_cuotasininteres(DB.resultset.getDouble("prd_cuotasininteres"));
                prestamobancario_detalle.setPrd_interes(DB.resultset.getDouble("prd_interes"));

                Object[] datRow = new Object[]{prestamobancario_detalle.getPrd_id() + "",
                    prestamobancario_detalle.getPrd_cuota() + "",
                    ut.cambDecimal(prestamobancario_detalle.getPrd_cuotasininteres()),
                    ut.cambDecimal(prestamobancario_detalle.getPrd_interes()),
                    ut.cambDecimal(prestamobancario_detalle.getPrd_monto()),
                    prestamobancario_detalle.getPrd_fechavencimiento(), (prestamobancario_detalle.getPrd_cancelado() == 0 ? "ACTIVO" : "CANCELADO"), false
                };
                modeloCuota.addRow(datRow);

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The shared DB connection is released on every path, including failed queries.
            DB.desconecta();
        }
    }

    private void tablaMouseEntered(MouseEvent evt) {//GEN-FIRST:event_tablaMouseEntered

    }//GEN-LAST:event_tablaMouseEntered

    private void btnBuscarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnBuscarActionPerformed
        // Clearing prb_id makes a button search cover all loans; only the window-open load keeps
        // the value from pasardatos().
        prb_id = 0;
        buscar();
    }//GEN-LAST:event_btnBuscarActionPerformed

    /**
     * Empties both tables, then builds the loan query from the filters: bank description and
     * detail by substring, an optional single loan id, an optional date range and the
     * ACTIVO/CANCELADO choice, ordered by id. Each row adds one line, and its balance goes to the
     * guaraní total when prb_moneda is 1 or to the dollar total otherwise. Example: balances
     * 2.000.000 in currency 1 and 1.500 in currency 2 give CANTIDAD 2, T. GUARANIES 2.000.000 and
     * T. DOLARES 1.500.
     */
    private void buscar() {
        try {
            modeloCuota.setRowCount(0);
            modelo.setRowCount(0);
        } catch (Exception e) {
        }
        try {
            DB.conecta();

            // The GASTO column is prb_bancoid under the alias bancodetalle, the same value joined
            // to ag_id; actualizarGasto() later reads it back from column 1.
            String busca = "select prb_id, prb_bancoid AS bancodetalle, prb_detalle, prb_moneda, prb_fechaoperacion, prb_cuotasininteres as cuotasininteres, prb_interes as interes,  prb_total, prb_entregado, prb_total - prb_entregado as saldo "
                    + " from prestamobancario INNER JOIN aprobacion_gasto ON ag_id = prb_bancoid where prb_borrado = 0 ";
            if (ut.trim(txtBanco.getText()).length() > 0) {
                // Single quotes in the typed text are doubled so the SQL literal stays closed; for
                // example D'ORO is sent as D''ORO.
                busca = busca + " and trim(upper(ag_descripcion)) ilike '%" + ut.trim(txtBanco.getText()).toUpperCase().replace("'", "''") + "%' ";
            }
            if (ut.trim(txtDetalle.getText()).length() > 0) {
                busca = busca + " and trim(upper(prb_detalle)) ilike '%" + ut.trim(txtDetalle.getText()).toUpperCase().replace("'", "''") + "%' ";
            }

            if (prb_id > 0) {
                busca = busca + " and prb_id =" + prb_id;
            }

            // Applies only when the checkbox is ticked and both dates are set; prb_fechaoperacion
            // is text in dd/MM/yyyy, converted by to_date, and BETWEEN includes both end dates.
            if (chkFechaCarga.isSelected() && txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {

                busca = busca.concat(" and (to_date(prb_fechaoperacion,'dd/MM/yyyy')  "
                        + "between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate())
                        + "','dd/mm/yyyy')" + " and to_date('"
                        + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
            }
            // Index 0 of the state combo selects open loans, any other index selects cancelled
            // ones.
            if (jCEstado.getSelectedIndex() == 0) {
                busca = busca + " and prb_cancelado = 0";
            } else {
                busca = busca + " and prb_cancelado = 1";
            }
            busca = busca + " order by prb_id asc";

            DB.executeSQLQuery(busca);

            int cantidad = 0;
            double gs = 0, us = 0;

            while (DB.resultset.next()) {
                cantidad++;

                PrestamobancarioVO prestamobancario = new PrestamobancarioVO();

                prestamobancario.setPrb_id(DB.resultset.getInt("prb_id"));
                String bancodetalle = DB.resultset.getString("bancodetalle");
                prestamobancario.setPrb_detalle(DB.resultset.getString("prb_detalle"));
                prestamobancario.setPrb_moneda(DB.resultset.getInt("prb_moneda"));
                prestamobancario.setPrb_fechaoperacion(DB.resultset.getString("prb_fechaoperacion"));
                prestamobancario.setPrb_total(DB.resultset.getDouble("prb_total"));
                prestamobancario.setPrb_entregado(DB.resultset.getDouble("prb_entregado"));
                prestamobancario.setPrb_cuotasininteres(DB.resultset.getDouble("cuotasininteres"));

                prestamobancario.setInteres(DB.resultset.getDouble("interes"));
                double saldo = DB.resultset.getDouble("saldo");

                // The currency text put in column 3 is what the row handlers pass to
                // buscarCuota(), and from there to the payment step.
                String[] datRow = new String[]{prestamobancario.getPrb_id() + "",
                    bancodetalle,
                    prestamobancario.getPrb_detalle(), (prestamobancario.getPrb_moneda() == 1 ? "GUARANIES" : "DOLARES"),
                    prestamobancario.getPrb_fechaoperacion(), ut.cambDecimal(prestamobancario.getPrb_cuotasininteres()),
                    ut.cambDecimal(prestamobancario.getInteres()),
                    ut.cambDecimal(prestamobancario.getPrb_total()),
                    ut.cambDecimal(prestamobancario.getPrb_entregado()),
                    ut.cambDecimal(saldo)
                };
                modelo.addRow(datRow);

                // Balances are totalled per currency because mixing guaraníes and dollars in one
                // sum would mean nothing.
                if (prestamobancario.getPrb_moneda() == 1) {
                    gs += saldo;
                } else {
                    us += saldo;
                }

            }
            // The count and both totals cover only the rows returned by the current filters.
            txtCantidad.setText(cantidad + "");
            txtCantidad1.setText(ut.cambDecimal(gs) + "");
            txtCantidad2.setText(ut.cambDecimal(us) + "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }

    private void chkFechaCargaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chkFechaCargaActionPerformed

    }//GEN-LAST:event_chkFechaCargaActionPerformed

    private void tablaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
    }//GEN-LAST:event_tablaKeyPressed

    private void btnImprimirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnImprimirActionPerformed
        // Exports the loan table to PDF with the listing title as heading, and does nothing while
        // the table is empty.
        if (tabla.getRowCount() > 0) {
            ut.exportarTablaAPDF(tabla, this, lblListado.getText());

        }
    }//GEN-LAST:event_btnImprimirActionPerformed

    private void tablaCuotaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tablaCuotaMouseClicked
    }//GEN-LAST:event_tablaCuotaMouseClicked

    private void btnpagarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnpagarActionPerformed
    	// Asks for confirmation and goes on only when the dialog's return status is 1.
    	DialogoAviso d=new DialogoAviso(this,true,"¿Desea confirma pago?");
    	d.show();
    	if(d.getReturnStatus()==1)
    	{ try {

    		// All writes of confirmarOperacion() share one connection with autocommit off, so an
    		// exception undoes every installment, the gasto and the loan update together.
    		CadConexion.conectar();
    		CadConexion.autocommit(false);
    		confirmarOperacion(CadConexion.getConn());
    		CadConexion.commit();
                // Runs after the commit because cancelado() opens its own connection and can only
                // see the committed prb_cancelado flag; its own errors are caught inside it, so
                // the payment stays committed.
                actualizarGasto();
    		JOptionPane.showMessageDialog(this, "OPERACIÓN REALIZADA!");
    	}
    	catch(Exception e)
    	{
    		// Rolls back everything confirmarOperacion() wrote before the failure, then shows the
    		// exception text.
    		CadConexion.rollback();

    		e.printStackTrace();
    		JOptionPane.showMessageDialog(this, "ERROR! "+e);
    	}
    	finally
    	{
    		CadConexion.close();
    		// Reloading runs after actualizarGasto(), which still needs the loan row to be
    		// selected; the reload also empties the installment table until a loan is chosen
    		// again.
    		buscar();
                txtTotalPagar.setText("0,00"); 
    	}
    	}

          
    }     
      // Método para actualizar el gasto si el préstamo está cancelado
    private void actualizarGasto() {
      
        
        // Proceeds only when the paid loan is now cancelled, which confirmarOperacion() sets once
        // its balance reaches exactly 0.
        boolean valor = cancelado(id_prestamobancario);
        System.out.println(valor);
        
         if (valor) {
            // Obtener fila seleccionada
            int filaSeleccionada = tabla.getSelectedRow();
            // Without a selected loan row there is no gasto id to update, so the method stops with
            // a console message.
            if (filaSeleccionada == -1) {
                System.out.println("No se ha seleccionado ninguna fila.");
                return;
            }
                // Obtener la info de la fila seleccionada
                
                int idGasto = Integer.parseInt(tabla.getValueAt(filaSeleccionada, 1).toString());
                

                // Sentencia SQL para actualizar su estado
                String sql1 = "UPDATE aprobacion_gasto SET ag_estado = 2 WHERE ag_id = ?";
                // Updates the detail rows of every pedidorepuesto whose prp_idgasto matches the
                // same id.
                String sql2 = "UPDATE pedidorepuesto_detalle SET prd_estado = 1 WHERE prd_pedidorepuestoid IN (SELECT prp_id FROM pedidorepuesto WHERE prp_idgasto = ?)";

                // Actualizar en la base de datos
                try (Connection conn = Conexion.conectar()) {

                    // Both updates run on a connection separate from the committed payment; an
                    // error in either is only printed and does not undo the payment.
                    try (PreparedStatement ps1 = conn.prepareStatement(sql1)) {
                        ps1.setInt(1, idGasto);
                        ps1.executeUpdate();
                        System.out.println("Gasto actualizado correctamente");
                    }

                    try (PreparedStatement ps2 = conn.prepareStatement(sql2)) {
                        ps2.setInt(1, idGasto);
                        ps2.executeUpdate();
                        System.out.println("Detalle de pedido actualizado correctamente");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                System.out.println("El préstamo no está cancelado. No se actualiza el gasto.");
            }
        }

    // Método para verificar si un préstamo está cancelado
    private boolean cancelado(int prb_id) {
        
        System.out.println(prb_id);
        String sql = "SELECT prb_cancelado FROM prestamobancario WHERE prb_cancelado = 1 AND prb_id = "+prb_id;
        System.out.println(sql);
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement(sql);
                ResultSet rs = ps.executeQuery()) {

            // A single matching row is enough, so only the first next() is checked.
            return rs.next();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void tablaCuotaPropertyChange(PropertyChangeEvent evt) {//GEN-FIRST:event_tablaCuotaPropertyChange

    }//GEN-LAST:event_tablaCuotaPropertyChange

    private void tablaCuotaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_tablaCuotaKeyPressed

    }//GEN-LAST:event_tablaCuotaKeyPressed

    private void jCEstadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCEstadoActionPerformed
        // Reloads with the new state filter while keeping the other filters and prb_id.
        buscar();
    }//GEN-LAST:event_jCEstadoActionPerformed

    private void tablaKeyReleased(KeyEvent evt) {//GEN-FIRST:event_tablaKeyReleased
        // Same loading as a single click, but on key release so keyboard navigation also refreshes
        // installments; on failure only the installment rows are removed, from last to first.
        if (tabla.getRowCount() > 0) {
                try {
                    String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim();
                    String moneda = tabla.getValueAt(tabla.getSelectedRow(), 3).toString().trim();
                    buscarCuota(codigo, moneda);
                } catch (Exception e) {
                    for (int i = modeloCuota.getRowCount() - 1; i >= 0; i--) {
                        modeloCuota.removeRow(i);
                    }
                }
            }
    }//GEN-LAST:event_tablaKeyReleased

    private void btnFiltroActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnFiltroActionPerformed
        aplicarSorter();
    }//GEN-LAST:event_btnFiltroActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone start: the dialog opens with no parent and closing it ends the JVM.
                FormListadoBancoPrestamos dialog = new FormListadoBancoPrestamos(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Call before showing the dialog to limit the first listing to one loan; BUSCAR resets the
     * filter to 0.
     */
    public void pasardatos(int id) {
        prb_id = id;
    }

    private void limpiartabla() {
        // Rows are removed from last to first so each index still points at an existing row as the
        // table shrinks.
        for (int i = modeloCuota.getRowCount() - 1; i >= 0; i--) {
            modeloCuota.removeRow(i);
        }

        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static JButton btnBuscar;
    private JButton btnFiltro;
    private JButton btnImprimir;
    private JButton btnSalir;
    private JButton btnpagar;
    private JCheckBox chkFechaCarga;
    private JComboBox<String> jCEstado;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel6;
    private JLabel jLabelCANTIDAD;
    private JLabel jLabelCANTIDAD1;
    private JLabel jLabelCANTIDAD2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane;
    private JScrollPane jScrollPane1;
    private JLabel lblListado;
    private JTable tabla;
    /**
     * Static and reassigned by each instance's initComponents(), so static references see the
     * table of the most recently built dialog; actualizarTotal() and confirmarOperacion() read the
     * ticks and amounts through it.
     */
    public static JTable tablaCuota;
    private JTextField txtBanco;
    private JLabel txtCantidad;
    private JLabel txtCantidad1;
    private JLabel txtCantidad2;
    private JDateChooser txtDesdeFecha;
    private JTextField txtDetalle;
    private JDateChooser txtHastaFecha;
    private JLabel txtTotalPagar;
    // End of variables declaration//GEN-END:variables
}
