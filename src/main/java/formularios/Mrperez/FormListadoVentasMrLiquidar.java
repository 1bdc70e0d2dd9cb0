/*
 * Lists confirmed sales grouped per employee and per credit number with a discounted amount, and
 * turns the selected pending groups into client debt. buscar builds a filtered query from the
 * employee, state and date controls, fills the shared static table model and the totals panel, and
 * installs a filter header and sorter whose changes rerun calculoTabla. Generating debt runs
 * iniciardeuda, which opens two connections with autocommit off and calls realizarOperacion for
 * each ticked PENDIENTE row. For each such row it builds ventacre, inserts the credit, one
 * installment, the client balance and a deuda record, then links the source sales to the new
 * credit. Because ventacre and deuda are instance fields filled step by step, these helpers must
 * run in that order within one row.
 */
package formularios.Mrperez;

import Controler.DAOCliente;
import Controler.DAOEmpleado;
import Controler.DAOInideucliente;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.CotizacionVO;
import Model.EmpleadoVO;
import Model.InideuclienteVO;
import Model.UsuarioVO;
import Model.VentacoutVO;
import Model.VentacredVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.utGen;

import View.FormConempleadoLiq;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import jdbc.CadConexion;
import jdbc.CadConexionMrPerez;
import jdbc.DBMRPEREZ;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

public class FormListadoVentasMrLiquidar extends JDialog implements InterfaceSeguridad {

    // ===== Constantes / utilitarios =====
    public static final utGen ut = new utGen();

    /**
     * Listado de filas en formato String[]
     */
    @SuppressWarnings("unused")
    private List<String[]> listado;
    // ===== Estado =====
    private int usuarios = 0;          // ID del usuario logueado
    /**
     * Rebuilt on every buscar with one String[] per model row, in the same order, holding the
     * first eight columns plus NRO_CREDITO but not SELECCIONAR or SUCURSAL.
     */
    public static List<String[]> liss;        // cache de datos mostrados

    /**
     * Working credit for the row being processed: realizarOperacion creates it, cargaVentacre
     * fills it, and grabaCuotas, carDeuinicial and actualizaventa read its code, so it is only
     * valid during one loop pass.
     */
    private VentacredVO ventacre;
    /**
     * Set by carDeuinicial and inserted right after by DAOInideucliente.alta; each pending row
     * replaces it.
     */
    private InideuclienteVO deuda;

    // ===== modelo de la tabla (7 ESTADO, 8 SELECCIONAR editable, 9 NRO_CREDITO, 10 SUCURSAL)
    public static DefaultTableModel modelo = new DefaultTableModel(
            new Object[][]{},
            new String[]{"COD_EMP", "CEDULA", "EMPLEADO", "MONTO", "MONTO C/DESCUENTO", "MONEDA", "FECHA HASTA", "ESTADO", "SELECCIONAR", "NRO_CREDITO","SUCURSAL"}) {
        // Column 8 is Boolean, so JTable renders SELECCIONAR as a checkbox; every other column is
        // plain text, including the amounts that ut.cambDecimal has already formatted.
        Class[] types = new Class[]{
            java.lang.String.class, java.lang.String.class, java.lang.String.class,
            java.lang.String.class, java.lang.String.class, java.lang.String.class,
            java.lang.String.class, java.lang.String.class, java.lang.Boolean.class,
            java.lang.String.class, java.lang.String.class
        };

        @Override
        public Class getColumnClass(int columnIndex) {
            // The index comes straight from the table; the array has exactly eleven entries to
            // match the eleven headers above.
            return types[columnIndex];
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Only SELECCIONAR can be edited, so a user can tick rows but cannot alter amounts,
            // state or credit numbers before generating debt.
            return column == 8;
        }
    };

    // ===== ctor =====
    public FormListadoVentasMrLiquidar(Frame parent, boolean modal) {
        // The modal flag is passed through, so with true the caller blocks until this dialog
        // closes.
        super(parent, modal);
        // Components must exist before tabPopular, because it replaces the placeholder model on
        // tabla and sizes its columns.
        initComponents();
        // The table is only configured here; the first data load happens in formWindowOpened once
        // the window is shown.
        tabPopular();
    }

    /**
     * Attaches the shared static model, so every instance of this dialog displays and edits the
     * same rows.
     */
    private void tabPopular() {
        tabla.setModel(modelo);
        // Preferred widths are relative weights that JTable distributes under its default
        // auto-resize mode, not fixed pixel sizes.
        tabla.setRowHeight(20);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(5);   // COD_EMP
        tabla.getColumnModel().getColumn(1).setPreferredWidth(35);  // CEDULA
        tabla.getColumnModel().getColumn(2).setPreferredWidth(150); // EMPLEADO
        tabla.getColumnModel().getColumn(3).setPreferredWidth(40);  // MONTO
        tabla.getColumnModel().getColumn(4).setPreferredWidth(40);  // MONTO DESC
        tabla.getColumnModel().getColumn(5).setPreferredWidth(30);  // MONEDA
        tabla.getColumnModel().getColumn(6).setPreferredWidth(35);  // FECHA
        tabla.getColumnModel().getColumn(7).setPreferredWidth(50);  // ESTADO (texto)
        tabla.getColumnModel().getColumn(8).setPreferredWidth(10);  // SELECC
        // NRO_CREDITO stays in the model because the double-click handler reads it at index 9,
        // even though it is not meant to be shown.
        utGen.ocultarColumna(tabla, 9);
    }

    // =======================
    // Interfaz de seguridad
    // =======================
    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        // The id stored here is later written as the user of each deuda record in carDeuinicial.
        this.usuarios = usuario;
    }

    // =======================
    // Atajos de teclado
    // =======================
    private void botonGen(KeyEvent e) {
        // Each shortcut calls doClick, so it goes through the same handlers as a mouse click,
        // including the confirmation dialog of GENERAR DEUDA.
        if (e.getKeyCode() == KeyEvent.VK_F8) {
            btnGenerar.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F10) {
            btnImprimir.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    // =======================
    // Buscar / Refrescar tabla
    // =======================
    public static void buscar() {
        // limpia
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            // Rows are removed from last to first so each removal leaves the lower indices still
            // valid.
            modelo.removeRow(i);
        }

        // variables de resumen
        int cantidad = 0;
        String moneda;
        // Declared outside the loop, so a row whose estado is neither 0 nor 1 shows whatever text
        // the previous row set.
        String estado = "";

        // Any failure in the query or row loop is printed and the loop stops; rows already added
        // stay in the model and the totals panel keeps its old values.
        try {
            // trae empleados para sucursal
            Map<Integer, EmpleadoVO> empleados = DAOEmpleado.mapaEmpl();
            System.out.println("Cantidad de empleados cargados: " + empleados.get(80));
            for (Integer key : empleados.keySet()) {
                System.out.println("Código en mapa: " + key);
            }
            // DBMRPEREZ holds the connection and result set statically, and the finally block
            // disconnects it even if the loop fails.
            DBMRPEREZ.conecta();

            // query base
            String sql = """
            SELECT 
                max(cli_empleado)as empledo,
                max(mr_cedula)as cedula,
                max(cli_nombre)as nombre, 
                max(mr_moneda)as moneda,
                SUM(mr_monto) AS total_monto, 
                max(mr_fecha)as fecha, 
                max(mr_hora)as hora,  
                max(mr_usuario)as usuario,  
                max(mr_estado)as estado, 
                max(mr_borrado)as borrado, 
                to_char(max(mr_fechabd), 'DD/MM/YYYY HH24:MI:SS') as fechabd,
                max(mr_credito)as credito
            FROM venta_mrperez
            LEFT JOIN  cliente ON cli_cedula = mr_cedula  
            WHERE cli_empleado>0 and mr_borrado = 0 and mr_tipo=1 and mr_confirmado=1""";

            // agrega filtros dinámicos
            if (chkempleado.isSelected() && txtempleado.getText().length() > 0 && Integer.parseInt(txtempleado.getText()) > 0) {
                // Applied only when the checkbox is ticked and the field holds a positive number;
                // a non-numeric value makes parseInt throw, which ends the search through the
                // catch below.
                sql = sql.concat(" and cli_empleado=" + txtempleado.getText() + "");
            }
            if (jCestado.getSelectedIndex() > 0) {
                if (jCestado.getSelectedIndex() == 1) {
                    sql = sql + " and mr_credito = 0";
                } else {
                    sql = sql + " and mr_credito > 0 ";
                }
            }
            if (chkFechaCarga.isSelected() && txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
                // mr_fecha is stored as dd/MM/yyyy text and converted with to_date, and BETWEEN
                // includes both the start and end days.
                sql = sql.concat(" and (to_date(mr_fecha,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
            }

            // Grouping by employee and credit number puts all of an employee's pending sales
            // (credit 0) in one row and gives each generated credit its own row; newest load time
            // comes first.
            sql = sql + " GROUP BY cli_empleado,mr_credito order by fechabd desc";
            DBMRPEREZ.executeSQLQuery(sql);
            String cod_empleado;
            String ced;
            String cliente;
            double guaranies;
            double desc = 0;
            double saldo;
            double descuento = 0;
            int estad;
            double opeguarani = 0.0;
            double opedolar = 0.0;
            double opedesguarani = 0.0;
            double opedesdolar = 0.0;
            String fecha;
            int moned;
            // recorre y arma filas
            liss = new ArrayList<>();
            // Each result row produces one model row and one liss entry.
            while (DBMRPEREZ.resultset.next()) {
                String sucursal = "";
                cod_empleado = DBMRPEREZ.resultset.getString("empledo");

                // The branch needs a numeric employee code: a non-numeric value makes parseInt
                // throw and ends the loop through the outer catch.
                if (empleados != null) {
                    // las llaves del mapa son Integer
                    Integer codigoInteger = Integer.parseInt(cod_empleado);
                    EmpleadoVO empleado = empleados.get(codigoInteger);

                    System.out.println(empleado);

                    // An employee missing from the map gets an empty SUCURSAL instead of failing
                    // the row.
                    if (empleado != null) {
                        sucursal = empleado.getSucursal();
                    }else{
                        sucursal="";
                    }
                }

                // Both are reset on each row so a value from the previous group cannot leak into
                // this one.
                desc = 0;
                descuento = 0;
                ced = DBMRPEREZ.resultset.getString("cedula");
                cliente = DBMRPEREZ.resultset.getString("nombre").trim();
                guaranies = DBMRPEREZ.resultset.getDouble("total_monto");
                // saldo is read from the same summed column as guaranies and is only used below to
                // detect a zero total.
                saldo = DBMRPEREZ.resultset.getDouble("total_monto");
                moned = DBMRPEREZ.resultset.getInt("moneda");

                // Two specific cédulas get a 50% reduction, four others 40%, and everyone else
                // 20%.
                if (ced.equals("6321888") || ced.equals("4776003")) {
                    desc = guaranies * 0.5; // 50%
                } else if (ced.equals("5296986") || ced.equals("2031534") || ced.equals("6696375") || ced.equals("4880738")) {
                    desc = guaranies * 0.4; // 40%
                } else {
                    // Example: a group totalling 100000 gives desc = 20000, so MONTO shows 100000
                    // and MONTO C/DESCUENTO shows 80000.
                    desc = guaranies * 0.2; // 20%
                }
                // monto ya descontado
                descuento = guaranies - desc;

                // Currency code 1 counts as guaraníes; any other code is shown as DOLARES and
                // added to the dollar total.
                if (moned == 1) {
                    moneda = "GUARANIES";
                    // The guaraní gross and discounted totals accumulate here and fill
                    // txttotalguarani and txtdescuento after the loop.
                    opeguarani += guaranies;
                    opedesguarani += descuento;
                } else {
                    moneda = "DOLARES";
                    opedolar += guaranies;
                    opedesdolar += guaranies;
                }
                fecha = DBMRPEREZ.resultset.getString("fecha");
                estad = DBMRPEREZ.resultset.getInt("estado");
                String nro_credito = DBMRPEREZ.resultset.getString("credito");

                // Determinar estado
                if (estad == 0) {
                    estado = "PENDIENTE";
                } else if (estad == 1) {
                    estado = "GENERADO";
                }
                // Checked after the mapping above so that a generated group whose summed amount is
                // zero shows PAGADO instead of GENERADO.
                if (estad == 1 && saldo == 0) {
                    estado = "PAGADO";
                }

                // fila String[] (sin SELECCIONAR ni SUCURSAL)
                String[] datos = {
                    cod_empleado, ced, cliente,
                    ut.cambDecimal(guaranies), ut.cambDecimal(descuento), moneda, fecha, estado, nro_credito
                };
                // fila Model (incluye SELEC:false)
                Object[] datos2 = {
                    cod_empleado, ced, cliente,
                    ut.cambDecimal(guaranies), ut.cambDecimal(descuento), moneda, fecha, estado, false, nro_credito,sucursal
                };

                // The Object[] row carries false in SELECCIONAR so every row starts unticked, and
                // it adds SUCURSAL at the end.
                modelo.addRow(datos2);
                cantidad++;

                liss.add(datos);
            }

            // resumen
            txtCantidad.setText(cantidad + "");
            // These are the totals as loaded; calculoTabla recomputes the same fields from the
            // visible rows whenever the sorter changes.
            txttotaldolar.setText(ut.cambDecimal(opedolar));
            txttotalguarani.setText(ut.cambDecimal(opeguarani));
            txtdescuento.setText(ut.cambDecimal(opedesguarani));

        } catch (Exception e) {
            // Errors are only printed to the console, so the user sees an empty or partial table
            // without a message.
            e.printStackTrace();
        } finally {
            // The connection is released even when the query fails.
            DBMRPEREZ.desconecta();
        }

        //  Filtros de texto en la cabecera
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();

        //  Ordenamiento; recalcula los totales al cambiar
        TableRowSorter<TableModel> sorter = new TableRowSorter<>(tb.getModel());
        // Every column gets the same Comparador, including the numeric ones that hold formatted
        // text.
        for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
        }
        // Filtering or sorting fires this listener, so the totals panel always reflects only the
        // rows left visible.
        sorter.addRowSorterListener(new RowSorterListener() {
            @Override
            public void sorterChanged(RowSorterEvent e) {
                calculoTabla();
            }
        });

        // A new sorter and listener are installed on each search, replacing the sorter set the
        // last time.
        tb.setRowSorter(sorter);
    }

    /**
     * Generated Swing layout; changes made here by hand can be overwritten if the form designer
     * regenerates it.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jScrollPane = new JScrollPane();
        tabla = new JTable();
        lblListado = new JLabel();
        jPanel2 = new JPanel();
        btnGenerar = new JButton();
        jButton1 = new JButton();
        btnImprimir = new JButton();
        btnSalir = new JButton();
        jPanel3 = new JPanel();
        jLabelCANTIDAD = new JLabel();
        txtCantidad = new JTextField();
        jLabel1 = new JLabel();
        txttotaldolar = new JTextField();
        jLabel2 = new JLabel();
        txttotalguarani = new JTextField();
        jLabel4 = new JLabel();
        txtdescuento = new JTextField();
        jPanel4 = new JPanel();
        chkempleado = new JCheckBox();
        txtempleado = new JTextField();
        btnver = new JButton();
        jSeparator3 = new JSeparator();
        jLabel3 = new JLabel();
        jCestado = new JComboBox<>();
        chkFechaCarga = new JCheckBox();
        txtDesdeFecha = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtHastaFecha = new JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnBuscar = new JButton();

        // Closing only disposes this dialog; the application exits on close only when it is
        // started through main.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Opening the window triggers formWindowOpened, which sets the default date range and runs
        // the first search.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setBackground(new Color(255, 255, 255));

        // Placeholder model that tabPopular replaces as soon as the constructor finishes.
        tabla.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}) {
            boolean[] canEdit = new boolean[]{false, false, false, false};

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // The tooltip matches tablaMouseClicked, which opens the detail window on a double click.
        tabla.setToolTipText("Doble click para ver detalle");
        tabla.getTableHeader().setReorderingAllowed(false);
        // Clicks go to tablaMouseClicked; key presses go to tablaKeyPressed, where F1 and F2 clear
        // or tick every row.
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
        // These flags apply to the placeholder columns; when tabPopular sets the real model JTable
        // rebuilds its columns, so they do not carry over.
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        lblListado.setFont(new Font("Arial", Font.BOLD, 14));
        lblListado.setForeground(new Color(0, 0, 153));
        lblListado.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblListado.setText("INICIAR DEUDA");

        jPanel2.setBorder(BorderFactory.createEtchedBorder());

        btnGenerar.setFont(new Font("Roboto", Font.PLAIN, 12));
        btnGenerar.setIcon(new ImageIcon(getClass().getResource("/graficos/os_ingresar.png")));
        btnGenerar.setText("GENERAR DEUDA");
        btnGenerar.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        btnGenerar.setPreferredSize(new Dimension(158, 41));
        btnGenerar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnGenerarActionPerformed(evt);
            }
        });
        jPanel2.add(btnGenerar);

        jButton1.setText("ADELANTO EN USADOS");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1);

        btnImprimir.setFont(new Font("Roboto", Font.PLAIN, 12));
        btnImprimir.setIcon(new ImageIcon(getClass().getResource("/graficos/os_printer.png")));
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        btnImprimir.setPreferredSize(new Dimension(158, 41));
        btnImprimir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        jPanel2.add(btnImprimir);

        btnSalir.setFont(new Font("Roboto", Font.PLAIN, 12));
        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png")));
        btnSalir.setText("F11 SALIR");
        btnSalir.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        btnSalir.setPreferredSize(new Dimension(158, 41));
        btnSalir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        jPanel2.add(btnSalir);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 5));

        jLabelCANTIDAD.setFont(new Font("Roboto", Font.BOLD, 15));
        jLabelCANTIDAD.setText("CANTIDAD:");
        jPanel3.add(jLabelCANTIDAD);

        txtCantidad.setEditable(false);
        txtCantidad.setFont(new Font("Roboto", Font.BOLD, 15));
        txtCantidad.setText("0");
        txtCantidad.setPreferredSize(new Dimension(140, 24));
        jPanel3.add(txtCantidad);

        jLabel1.setFont(new Font("Roboto", Font.BOLD, 15));
        jLabel1.setText("TOTAL DOLARES:");
        jPanel3.add(jLabel1);

        txttotaldolar.setEditable(false);
        txttotaldolar.setFont(new Font("Roboto", Font.BOLD, 15));
        txttotaldolar.setHorizontalAlignment(JTextField.RIGHT);
        txttotaldolar.setText("0,00");
        txttotaldolar.setPreferredSize(new Dimension(170, 24));
        jPanel3.add(txttotaldolar);

        jLabel2.setFont(new Font("Roboto", Font.BOLD, 15));
        jLabel2.setText("TOTAL GUARANIES:");
        jPanel3.add(jLabel2);

        txttotalguarani.setEditable(false);
        txttotalguarani.setFont(new Font("Roboto", Font.BOLD, 15));
        txttotalguarani.setHorizontalAlignment(JTextField.RIGHT);
        txttotalguarani.setText("0,00");
        txttotalguarani.setPreferredSize(new Dimension(170, 24));
        jPanel3.add(txttotalguarani);

        jLabel4.setFont(new Font("Roboto", Font.BOLD, 15));
        jLabel4.setText("TOTAL DESC:");
        jPanel3.add(jLabel4);

        txtdescuento.setEditable(false);
        txtdescuento.setFont(new Font("Roboto", Font.BOLD, 15));
        txtdescuento.setHorizontalAlignment(JTextField.RIGHT);
        txtdescuento.setText("0,00");
        txtdescuento.setPreferredSize(new Dimension(170, 24));
        jPanel3.add(txtdescuento);

        jPanel4.setBorder(BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new FlowLayout(FlowLayout.LEFT, 8, 5));

        chkempleado.setBackground(new Color(204, 204, 204));
        chkempleado.setFont(new Font("Roboto", Font.PLAIN, 12));
        chkempleado.setText("FUNCIONARIO");
        chkempleado.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkempleadoActionPerformed(evt);
            }
        });
        jPanel4.add(chkempleado);

        txtempleado.setFont(new Font("Roboto", Font.PLAIN, 12));
        txtempleado.setPreferredSize(new Dimension(80, 21));
        txtempleado.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtempleadoActionPerformed(evt);
            }
        });
        txtempleado.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                txtempleadoKeyTyped(evt);
            }
        });
        jPanel4.add(txtempleado);

        btnver.setFont(new Font("Roboto", Font.PLAIN, 12));
        btnver.setText("VER");
        btnver.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        btnver.setPreferredSize(new Dimension(80, 23));
        btnver.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnverActionPerformed(evt);
            }
        });
        jPanel4.add(btnver);

        jSeparator3.setPreferredSize(new Dimension(80, 0));
        jPanel4.add(jSeparator3);

        jLabel3.setText("ESTADO");
        jLabel3.setPreferredSize(new Dimension(50, 14));
        jPanel4.add(jLabel3);

        // The combo order is what buscar depends on: index 0 adds no filter, 1 requires mr_credito
        // = 0, and 2 requires mr_credito > 0.
        jCestado.setModel(new DefaultComboBoxModel<>(new String[]{"TODOS", "PENDIENTE", "GENERADO"}));
        // Starts on PENDIENTE, so the first search shows only groups that can still be turned into
        // debt.
        jCestado.setSelectedIndex(1);
        jCestado.setPreferredSize(new Dimension(120, 20));
        jPanel4.add(jCestado);

        chkFechaCarga.setBackground(new Color(204, 204, 204));
        chkFechaCarga.setFont(new Font("Roboto", Font.PLAIN, 11));
        // Starts ticked because btnGenerar refuses to generate debt unless the date filter is on
        // and both dates are set.
        chkFechaCarga.setSelected(true);
        chkFechaCarga.setText("FILTRO FECHA ");
        chkFechaCarga.setPreferredSize(new Dimension(110, 23));
        chkFechaCarga.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });
        jPanel4.add(chkFechaCarga);

        // Set to today here; formWindowOpened then moves the start to the first day of the current
        // month.
        txtDesdeFecha.setDate(new Date());
        txtDesdeFecha.setPreferredSize(new Dimension(115, 22));
        jPanel4.add(txtDesdeFecha);
        // Enter pasa el foco a la fecha hasta
        ((JTextField) txtDesdeFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Enter in the start date moves focus to the end date.
                if (e.getKeyChar() == '\n') {
                    txtHastaFecha.getDateEditor().getUiComponent().requestFocus();
                }
                // Both date editors forward every key to botonGen so F8, F10 and F11 still work
                // while the focus is in a date field.
                botonGen(e);
            }
        });

        txtHastaFecha.setDate(new Date());
        txtHastaFecha.setPreferredSize(new Dimension(115, 22));
        jPanel4.add(txtHastaFecha);
        ((JTextField) txtHastaFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == '\n') {
                }
                // The end-date field has no Enter action of its own, only the shared shortcuts.
                botonGen(e);
            }
        });

        btnBuscar.setFont(new Font("Roboto", Font.PLAIN, 12));
        btnBuscar.setIcon(new ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png")));
        btnBuscar.setText("BUSCAR");
        btnBuscar.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        btnBuscar.setPreferredSize(new Dimension(130, 41));
        btnBuscar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        jPanel4.add(btnBuscar);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addComponent(jScrollPane)
                                                .addContainerGap())
                                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                                .addComponent(lblListado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addGap(10, 10, 10))))
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(lblListado, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jScrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Fixed initial size centred on screen, since setLocationRelativeTo(null) centres against
        // the screen.
        setSize(new Dimension(1265, 656));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    // =======================
    // Tabla / atajos tabla
    // =======================
    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {
        // F1 unticks SELECCIONAR on every model row, including rows hidden by the header filter.
        if (evt.getKeyCode() == 112) { // F1
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.setValueAt(false, i, 8);
            }
        }
        // F2 ticks every model row, also including filtered-out ones, so generation then uses all
        // visible PENDIENTE rows that are ticked.
        if (evt.getKeyCode() == 113) { // F2
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.setValueAt(true, i, 8);
            }
        }
    }

    // =======================
    // UI / Eventos
    // =======================
    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnBuscarActionPerformed
        // Rereads all filters from the static controls and rebuilds the model.
        buscar();
    }//GEN-LAST:event_btnBuscarActionPerformed

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    /**
     * A double click opens the detail of the chosen group, restricted to the same date range used
     * by the list.
     */
    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked
        // getRowCount counts visible rows, so nothing opens when the filter hides every row.
        if (evt.getClickCount() == 2 && tabla.getRowCount() > 0) {
            try {
                // Index 9 is NRO_CREDITO, 0 for a pending group, which together with the employee
                // code identifies the group to look up.
                String codigo = tabla.getValueAt(tabla.getSelectedRow(), 9).toString().trim(); // NRO_CREDITO
                String emp = tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim();    // COD_EMP
                // Constructed as modal, so show() blocks until the detail window closes.
                FormDetalleVentaMr dialog = new FormDetalleVentaMr(this, true);
                dialog.buscar(codigo, emp,
                        new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()),
                        new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()));
                dialog.show();
            } catch (Exception ignored) {
            }
        }
    }//GEN-LAST:event_tablaMouseClicked

    private void tablaMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseEntered
    }//GEN-LAST:event_tablaMouseEntered

    private void chkFechaCargaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkFechaCargaActionPerformed
    }//GEN-LAST:event_chkFechaCargaActionPerformed

    private void btnGenerarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnGenerarActionPerformed
        // The order is: confirmation status 1, then a date range check, then debt generation, then
        // a refresh so processed rows show GENERADO with their new credit number.
        if (tabla.getRowCount() > 0) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea Generar Deuda?");
            d.show();
            if (d.getReturnStatus() == 1) {
                // The same range is used to pick which sales are linked to the credit in
                // actualizaventa, so both dates are required before anything is written.
                if (chkFechaCarga.isSelected() && txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
                    iniciardeuda();
                    // Runs even when iniciardeuda rolled back, in which case the table simply
                    // reloads unchanged.
                    buscar();
                } else {
                    JOptionPane.showMessageDialog(null, "FECHA INCORRECTA O NO SELECCIONADA!!!");
                }
            }
        }
    }//GEN-LAST:event_btnGenerarActionPerformed

    private void btnImprimirActionPerformed(ActionEvent evt) {
        if (tabla.getRowCount() > 0) {
            // Exports tabla as it is currently displayed, using the dialog title as the heading.
            ut.exportarTablaAPDF(tabla, this, lblListado.getText());
        }
    }

    private void chkempleadoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkempleadoActionPerformed
    }//GEN-LAST:event_chkempleadoActionPerformed

    private void btnverActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnverActionPerformed
        // Sets a static code on the lookup window before showing it; it is modal, so setVisible
        // blocks until it is closed.
        FormConempleadoLiq form = new FormConempleadoLiq(this, true);
        FormConempleadoLiq.codigointerno = -3;
        form.setVisible(true);
    }//GEN-LAST:event_btnverActionPerformed

    private void txtempleadoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtempleadoKeyTyped
        // Each typed key is passed to ut.soloEnteros before it reaches the field.
        ut.soloEnteros(evt);
    }//GEN-LAST:event_txtempleadoKeyTyped

    private void txtempleadoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtempleadoActionPerformed
        // Pressing Enter in the field turns the employee filter on and searches right away.
        chkempleado.setSelected(true);
        buscar();
    }//GEN-LAST:event_txtempleadoActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // solo recorre las filas; todavía no genera ningún adelanto
        if (tabla.getRowCount() > 0) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea Generar adelanto en usados?");
            d.show();
            if (d.getReturnStatus() == 1) {

                for (int s = 0; s < tabla.getRowCount(); s++) {
                    String cargado = tabla.getValueAt(s, 7).toString().trim();
                    boolean estado = (Boolean) tabla.getValueAt(s, 8);

                }

            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // Expects ut.fechaActual() as dd/MM/yyyy text: parts 1 and 2 are month and year, so
        // dd/MM/yyyy becomes 01/MM/yyyy.
        String[] fec = ut.fechaActual().toString().trim().split("/");
        String fech = "01/" + fec[1] + "/" + fec[2];
        // The end date keeps today, so the default range is the first of the current month through
        // today.
        txtDesdeFecha.setDate(ut.stringData(fech));
        // This is the first load of the table, done once the window has opened.
        buscar();
    }//GEN-LAST:event_formWindowOpened

    /**
     * Método main para pruebas.
     */
    public static void main(String args[]) {
        // Builds the dialog on the Swing event thread, as Swing components require.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormListadoVentasMrLiquidar dialog = new FormListadoVentasMrLiquidar(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // In this standalone run, closing the dialog ends the whole JVM.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // =======================
    // Helpers varios
    // =======================
    private void aplicarSorter() {
        // Igual que arriba: prepara tabla + filtros de texto + ordenamiento
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        TableRowSorter<TableModel> sorter = new TableRowSorter<>(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
        }
        sorter.addRowSorterListener(new RowSorterListener() {
            @Override
            public void sorterChanged(RowSorterEvent e) {
                calculoTabla();
            }
        });
        tb.setRowSorter(sorter);
    }

    /**
     * Recomputes the footer from the rows currently visible through the sorter and filter,
     * converting the formatted amount text back to numbers with ut.cambNumero.
     */
    public static void calculoTabla() {
        int cantidad = 0;
        double opedolar = 0, opeguarani = 0, opedesguarani = 0;
        for (int i = 0; i < tabla.getRowCount(); i++) {
            String moneda = tabla.getValueAt(i, 5).toString();
            // Guaraní rows add to both the gross and discounted guaraní totals; any other currency
            // text adds only its gross MONTO to the dollar total.
            if (moneda.equals("GUARANIES")) {
                opeguarani += ut.cambNumero(tabla.getValueAt(i, 3).toString());
                opedesguarani += ut.cambNumero(tabla.getValueAt(i, 4).toString());
            } else {
                opedolar += ut.cambNumero(tabla.getValueAt(i, 3).toString());
            }
            cantidad += 1;
        }
        // The count is the number of visible rows, not the number of model rows.
        txtCantidad.setText(cantidad + "");
        txttotaldolar.setText(ut.cambDecimal(opedolar));
        txttotalguarani.setText(ut.cambDecimal(opeguarani));
        txtdescuento.setText(ut.cambDecimal(opedesguarani));
    }

    /**
     * Static, so it can be called without a reference to this dialog; it fills the employee code,
     * ticks its filter and reruns the search.
     */
    public static void pasarID(int codigo) {
        txtempleado.setText(codigo + "");
        chkempleado.setSelected(true);
        buscar();
    }

    // =======================
    // Deuda inicial / Venta relacionados
    // =======================
    private void realizarOperacion(Connection con, Connection con2) throws Exception {
        // Walks the visible rows in view order; getValueAt on tabla maps each view row to its
        // model row.
        for (int s = 0; s < tabla.getRowCount(); s++) {
            String cargado = tabla.getValueAt(s, 7).toString().trim(); // estado
            boolean estado = (Boolean) tabla.getValueAt(s, 8);         // seleccionado
            // Only rows that are ticked and still PENDIENTE are processed, so GENERADO or PAGADO
            // rows are skipped even if ticked.
            if (estado && cargado.equals("PENDIENTE")) {

                String emple = tabla.getValueAt(s, 0).toString().trim();
                String cedula = tabla.getValueAt(s, 1).toString();
                // The debt amount is the discounted column (index 4), not the gross MONTO.
                double total = ut.cambNumero(tabla.getValueAt(s, 4).toString());

                ventacre = new VentacredVO();
                // cargaVentacre draws the next credit code through con; calling it once per row
                // gives each processed row its own code.
                cargaVentacre(con, cedula, total);
                // Dollar rows replace the default currency 1 with the highest mr_moneda among the
                // same pending sales that actualizaventa will later link, read through the second
                // connection.
                if (!tabla.getValueAt(s, 5).toString().equals("GUARANIES")) {
                    String sqlMoneda = "select max(mr_moneda) as moneda from venta_mrperez where mr_confirmado=1 and mr_estado=0 and mr_borrado=0 and mr_credito=0 and mr_tipo=1 and mr_cedula=?"
                            + " and (to_date(mr_fecha,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))";
                    PreparedStatement psm = con2.prepareStatement(sqlMoneda);
                    psm.setString(1, cedula.trim());
                    ResultSet rsm = psm.executeQuery();
                    if (rsm.next()) {
                        ventacre.setMoneda(rsm.getInt("moneda"));
                    }
                    rsm.close();
                    psm.close();
                }
                // The credit must be inserted before the installment and the deuda record, since
                // both store ventacre.getCodigo().
                DAOVentacred.alta(con, ventacre);     // inicia deuda para la venta
                grabaCuotas(con, cedula, total);
                // Runs after the credit and installment inserts on the same transaction, so the
                // recomputed balance is read inside the same uncommitted work.
                saldoCli(con, ut.trim(cedula));
                carDeuinicial(con, cedula, total);
                DAOInideucliente.alta(con, deuda);
                // Goes through con2 with the same filters as the currency query, so exactly the
                // pending sales of this cédula in the range get the new credit number.
                actualizaventa(con2, cedula.trim());     // relaciona la venta con la deuda
            }
        }
    }

    /**
     * Fills ventacre as a single-installment credit for the whole discounted total, with no
     * interest and no down payment, so amount per installment, total and balance are all equal.
     */
    private void cargaVentacre(Connection conexion, String cedula, double total) throws Exception {
        // The next code is the current maximum plus one, read through the open transaction; for
        // example a highest code of 41 gives 42.
        Integer codigoCredito = DAOVentacred.ultimoCod(conexion) + 1;
        ventacre.setCodigo(codigoCredito);
        ventacre.setCliente(new ClienteVO());
        ventacre.getCliente().setCedula(ut.trim(cedula));
        ventacre.setFecha(ut.fechaActual());
        ventacre.setFechacarga(ut.dataString(ut.getDate()));
        ventacre.setNumventa(0);
        ventacre.setTipoperacion(8); // tipo especial: iniciar deuda
        ventacre.setTipopago(3);
        ventacre.setCantcuota(1);

        // The start date is the end of the selected range, not today.
        ventacre.setFechaini(new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()));

        ventacre.setInteres(0);
        ventacre.setMontoxcuo(total);
        ventacre.setTotalcredit(total);
        ventacre.setEntrega(0);
        // Default currency; realizarOperacion overrides it for rows not shown in guaraníes.
        ventacre.setMoneda(1);
        ventacre.setSaldo(total);
        ventacre.setInientrega(0);
        ventacre.setCotizaciondia(new CotizacionVO());
        // The current exchange rates from ut are stored with the credit, and grabaCuotas stores
        // the same rates with its installment.
        ventacre.getCotizaciondia().setDolarventa(ut.getDolar());
        ventacre.getCotizaciondia().setRealventa(ut.getReal());
        ventacre.getCotizaciondia().setPesoventa(ut.getPeso());
        ventacre.getCotizaciondia().setEuroventa(ut.getEuro());
        ventacre.setFecentrega(ut.fechaActual());
        ventacre.setEmpleado(1);
    }

    /**
     * Inserts exactly one installment row for the credit built in ventacre, due on the end date of
     * the range and for the whole total.
     */
    private void grabaCuotas(Connection con, String cedula, double total) throws Exception {
        int tippago = 0;

        // Fecha de vencimiento tomada de la fecha hasta
        Date date = txtHastaFecha.getDate();

        // The installment code is the current maximum plus one, because i is 1.
        int ultcod = DAOVentacuota.ultimoCod(con);
        // The insert text is built by appending "(...)," groups, so the statement always ends with
        // a trailing comma that is cut off before it runs.
        String sql = "insert into vencuota(vcta_nro, vcta_numcuota, vcta_numventa, vcta_tipcobro, vcta_cliente, "
                + "vcta_fechapago, vcta_fechavenci, vcta_totcuota, vcta_interescre, vcta_cdolar, vcta_creal, "
                + "vcta_cpeso, vcta_ceuro, vcta_borrado, vcta_cobrador, vcta_nrocredito, vcta_pagado,vcta_fechaultpago, vcta_tipocuota) values ";

        int dfebrero = 0;
        int i = 1;
        VentacoutVO cuotas = new VentacoutVO();
        cuotas.setCodigo(ultcod + i);
        cuotas.setNumcuota(i);
        cuotas.setNumventa(0);
        // Links the installment to the credit just inserted, which is why cargaVentacre and
        // DAOVentacred.alta must run first.
        cuotas.setNumcredito(ventacre.getCodigo());
        cuotas.setTipcobro(0);
        cuotas.setCliente(new ClienteVO());
        cuotas.getCliente().setCedula(ut.trim(cedula));
        cuotas.setFechapago("");
        date.setDate(date.getDate() + tippago);
        // Due date and last-payment date are both the formatted end date of the range.
        cuotas.setFechavencimiento(new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()));
        cuotas.setVcta_fechaultpago(new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()));
        cuotas.setTotalpagar(total);
        cuotas.setInterespaga(0);
        cuotas.setCotizaciondia(new CotizacionVO());
        cuotas.getCotizaciondia().setDolarventa(ut.getDolar());
        cuotas.getCotizaciondia().setRealventa(ut.getReal());
        cuotas.getCotizaciondia().setPesoventa(ut.getPeso());
        cuotas.getCotizaciondia().setEuroventa(ut.getEuro());

        // Generar parte del SQL
        if (i != 1) {
            sql = sql.concat("(" + cuotas.getCodigo()
                    + "," + cuotas.getNumcuota()
                    + "," + cuotas.getNumventa()
                    + "," + cuotas.getTipcobro()
                    + ",'" + ut.trim(cuotas.getCliente().getCedula())
                    + "','" + cuotas.getFechapago()
                    + "','" + cuotas.getFechavencimiento()
                    + "'," + cuotas.getTotalpagar()
                    + "," + cuotas.getInterespaga()
                    + "," + cuotas.getCotizaciondia().getDolarventa()
                    + "," + cuotas.getCotizaciondia().getRealventa()
                    + "," + cuotas.getCotizaciondia().getPesoventa()
                    + "," + cuotas.getCotizaciondia().getEuroventa()
                    + "," + 0
                    + "," + cuotas.getCobrador()//(idcobrador)
                    + "," + cuotas.getNumcredito()//(venta.nro_credito)
                    + "," + 0 + ",'" + cuotas.getVcta_fechaultpago() + "', 'C'" + "),");//vcta_pagado = 0
        } else {
            // Each value group ends with 'C' for vcta_tipocuota and a comma separating it from the
            // next group.
            sql = sql.concat("(" + cuotas.getCodigo()
                    + "," + cuotas.getNumcuota()
                    + "," + cuotas.getNumventa()
                    + "," + cuotas.getTipcobro()
                    + ",'" + ut.trim(cuotas.getCliente().getCedula())
                    + "','" + cuotas.getFechapago()
                    + "','" + cuotas.getFechavencimiento()
                    + "'," + cuotas.getTotalpagar()
                    + "," + cuotas.getInterespaga()
                    + "," + cuotas.getCotizaciondia().getDolarventa()
                    + "," + cuotas.getCotizaciondia().getRealventa()
                    + "," + cuotas.getCotizaciondia().getPesoventa()
                    + "," + cuotas.getCotizaciondia().getEuroventa()
                    + "," + 0
                    + "," + cuotas.getCobrador()//idcobrador
                    + "," + cuotas.getNumcredito()//idcredito
                    + "," + 0 + ",'" + cuotas.getVcta_fechaultpago() + "', 'C'" + "),");//vcta_pagado = 0
        }

        // Calcular la próxima fecha
        int mensual = 1;
        if (mensual == 1) {
            if (dfebrero == 0) {
                if (date.getMonth() == 0) {
                    if (date.getDate() > 28) {
                        dfebrero = date.getDate();
                        date.setDate(28);
                        date.setMonth(1);
                    } else {
                        date.setMonth(date.getMonth() + 1);
                    }
                } else {
                    date.setMonth(date.getMonth() + 1);
                }
            } else {
                date.setMonth(date.getMonth() + 1);
                date.setDate(dfebrero);
                dfebrero = 0;
            }
        }

        // Ejecutar la consulta final (sin la última coma)
        System.out.println(sql);
        // Drops the final character, the comma after the last value group, so the text is a valid
        // insert.
        PreparedStatement ps = con.prepareStatement(sql.substring(0, sql.length() - 1));
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Sums venc_saldo over the client's non-deleted credits, matching on the trimmed cédula, and
     * stores that sum as the client's debt through DAOCliente.actDeuda.
     */
    private void saldoCli(Connection con, String ced) throws Exception {
        double totsaldo = 0.00;
        // When the client has no rows SUM returns NULL, getDouble reads it as 0, and the debt is
        // set to 0.
        String sql = "select SUM(venc_saldo) as total from ventacre where trim(venc_cliente)=? and venc_borrado = 0";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, ut.trim(ced));
        ResultSet rs = ps.executeQuery();
        // The aggregate yields one row, so the loop sets the total once.
        while (rs.next()) {
            totsaldo = rs.getDouble("total");
        }
        rs.close();
        ps.close();
        DAOCliente.actDeuda(con, totsaldo, ced);
    }

    /**
     * Fills deuda from the range dates, the logged-in user and the credit code; it must run after
     * cargaVentacre so getCodigo is set.
     */
    private void carDeuinicial(Connection con, String cedula, double total) throws Exception {
        deuda = new InideuclienteVO();
        // The next code is the current maximum plus one within the open transaction.
        Integer codigoDeudaInicial = DAOInideucliente.ultCod(con) + 1;
        deuda.setCodigo(codigoDeudaInicial);
        deuda.setCliente(cedula.trim());
        deuda.setFecha(ut.fechaActual());
        deuda.setFecoperacion(new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()));
        deuda.setFecpago("");
        // The user id stored by Login; it stays 0 if Login was never called.
        deuda.setUsuario(usuarios);
        deuda.setNumcredito(ventacre.getCodigo());
        deuda.setNumcuofaltantes(0);
        // The description text holds both ends of the range, so the debt record shows which sales
        // period it covers.
        deuda.setProducto("DEUDA MR PEREZ DE " + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + " HASTA " + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()));
        deuda.setTotoperacion(total);
        deuda.setTotpagado(0);
    }

    /**
     * Links the pending sales of one cédula in the range to the new credit and moves them to
     * estado 1, which buscar then shows as GENERADO.
     */
    private void actualizaventa(Connection con, String cedula) throws Exception {
        // The WHERE keeps only unlinked, undeleted, confirmed sales still in state 0, so running
        // generation again cannot relink sales that already have a credit.
        String modifica = "update venta_mrperez set mr_credito =?,mr_estado =? where mr_confirmado=1 and mr_estado=0 and mr_borrado=0 and mr_credito=0 and mr_tipo=1 and mr_cedula=?";
        modifica = modifica.concat(" and (to_date(mr_fecha,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
        PreparedStatement ps = con.prepareStatement(modifica);
        // Parameter 1 is the code of the credit just inserted for this row.
        ps.setInt(1, ventacre.getCodigo());
        ps.setInt(2, 1); // GENERADO
        ps.setString(3, cedula);
        ps.executeUpdate();
        ps.close();
    }


    /**
     * The user code 100 hides the debt-generation button; other codes leave it visible.
     */
    public void habilitar(int usuario) {
        if (usuario == 100) {
            btnGenerar.setVisible(false);
        }
    }


    /**
     * Ejecuta el proceso de creación de deuda inicial /registro/operación,
     * garantizando atomicidad (todo o nada) mediante el uso de transacciones en
     * ambas bases.
     */
    public void iniciardeuda() {
        // Both connections are opened before any write, and autocommit is turned off on both so
        // every row's inserts and updates stay pending until the commits.
        try {
            CadConexion.conectar();
            CadConexionMrPerez.conectar();
            CadConexion.autocommit(false);
            CadConexionMrPerez.autocommit(false);
            try {
                // Realiza la operación de base de datos.
                realizarOperacion(CadConexion.getConn(), CadConexionMrPerez.getConn());

                //  Todo se ejecutó correctamente, se confirman los cambios.
                CadConexion.commit();
                // The first database is committed before the second, and the success message
                // appears only after both commits return.
                CadConexionMrPerez.commit();
                JOptionPane.showMessageDialog(null, "GENERADO CON EXITO!!!");

            } catch (Exception e) {

                // Ocurrió un error, se cancelan todos los cambios anteriores
                // dentro de esta transacción.
                try {
                    // Undoes the pending writes on both connections; a failure during rollback is
                    // only printed.
                    CadConexion.rollback();
                    CadConexionMrPerez.rollback();
                } catch (Exception rollbackEx) {
                    rollbackEx.printStackTrace();
                }
                // The user sees the exception's own message, which can be null.
                JOptionPane.showMessageDialog(null, e.getMessage());
            } finally {

                try {
                    // Both connections are closed whether the work committed or rolled back.
                    CadConexion.close();
                    CadConexionMrPerez.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when opening a connection or setting autocommit throws, before any row is
            // processed.
            JOptionPane.showMessageDialog(null, "Error al conectar a las bases de datos.");
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnGenerar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnver;
    public static javax.swing.JCheckBox chkFechaCarga;
    public static javax.swing.JCheckBox chkempleado;
    private javax.swing.JButton jButton1;
    public static javax.swing.JComboBox<String> jCestado;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabelCANTIDAD;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JLabel lblListado;
    /**
     * Static like most of the controls, which lets static methods such as buscar, calculoTabla and
     * pasarID reach them without an instance; they point to the most recently built dialog.
     */
    public static javax.swing.JTable tabla;
    public static javax.swing.JTextField txtCantidad;
    public static com.toedter.calendar.JDateChooser txtDesdeFecha;
    public static com.toedter.calendar.JDateChooser txtHastaFecha;
    public static javax.swing.JTextField txtdescuento;
    public static javax.swing.JTextField txtempleado;
    public static javax.swing.JTextField txttotaldolar;
    public static javax.swing.JTextField txttotalguarani;
    // End of variables declaration//GEN-END:variables
}
