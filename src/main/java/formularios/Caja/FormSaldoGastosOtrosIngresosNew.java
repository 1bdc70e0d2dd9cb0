/*
 * Swing dialog that lists gasto and otros_ingresos records together for chosen type codes, date
 * ranges and currencies. It totals them per currency and converts the net, plus a previous
 * balance, into one figure at an exchange rate. The constructor fills the two checkbox type
 * tables, pre-ticking the codes stored for a balance when one is given, and the user combo. buscar
 * then queries both sources, fills tabla1 and the list liss, writes the six sum labels and calls
 * cotizacion, which derives txtTotal. Components, models and list are static, so the static entry
 * points act on the last dialog built, and liss feeds both reports.
 */
package formularios.Caja;

import Controler.DAOBalance_gastoxotros;
import Controler.DAOCotizacion;
import Controler.DAOPanControl;

import Model.Balance_gastoxotrosVO;
import Model.CotizacionVO;
import Model.PanControlVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.NtoLetras;
import Util.RenderGenerico;
import Util.ReportRecAdelanto;
import Util.TableModel;
import Util.repgastiList;
import Util.reportCobrador;
import Util.utGen;

import View.FormGasto;
import View.FormPagoFacturas;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.MaskFormatter;

import jdbc.Conexion;
import jdbc.DB;

import utilidades.Comparador;

public class FormSaldoGastosOtrosIngresosNew extends JDialog implements InterfaceSeguridad {

    /**
     * Result rows of the last buscar run, in the seven columns set by tabPopular; being static,
     * every instance of this dialog shows and clears the same rows.
     */
    public static TableModel modeloPrincipal = new TableModel();
    public static utGen ut = new utGen();
    public static double totgasto;
    /**
     * User number given through Login or pasardatos; btnImprimirActionPerformed uses it to look up
     * the login printed on the report, and the forms opened from tabla1 receive it.
     */
    public static int usuario = 0;
    public static UsuarioVO usuvo;
    /**
     * Loaded once when the class is first initialised, not per dialog; formWindowOpened uses its
     * pc_moneda as the starting index of the otros ingresos currency combo.
     */
    public static PanControlVO conf = DAOPanControl.busca();
    public static List<String[]> lis;
    /**
     * Balance code passed to the constructor; it keeps the last non-zero code seen because it is
     * static and only the balance branch of the constructor writes it.
     */
    public static int codigobalance = 0;
    public static int filatabla = 0;
    /**
     * Currency of the balance account given to the constructor: 1 selects the guaranies account
     * label, any other value the dollar one.
     */
    public static int monedatabla = 0;
    /**
     * Id of the listadobalances_detalle row that btnguardarbalanceActionPerformed updates; only
     * filtrargastoxingresos sets it, so before that call it holds 0 or the id of an earlier call.
     */
    public static int codigobalancedetalle = 0;
    /**
     * Model behind tablaOtrosIngresos once tabPopular installs it; carOtroingresos drops these two
     * sample rows. Column 0 holds text shaped "code - description" and column 1 the tick that
     * buscar and mostrartexto read.
     */
    public static DefaultTableModel modelootros = new DefaultTableModel(
            new Object[][]{
                {"", new Boolean(false)},
                {"este", new Boolean(false)}
            },
            new String[]{
                "Otros Ingresos", "Seleccionar"
            }
    ) {
        // Declaring Boolean for column 1 makes JTable draw and edit that column as a checkbox.
        Class[] types
                = new Class[]{
                    java.lang.String.class, java.lang.Boolean.class
                };

        // Only getColumnClass is overridden here, so DefaultTableModel's own isCellEditable
        // applies and both columns of this model accept edits, unlike modelogastos.
        public Class getColumnClass(int columnIndex) {
            return types[columnIndex];
        }
    };
    /**
     * Model behind tablaGastos after tabPopular; carTipogasto replaces its two sample rows with
     * one "code - description" row per expense type not marked deleted.
     */
    public static DefaultTableModel modelogastos = new DefaultTableModel(
            new Object[][]{
                {null, new Boolean(false)},
                {null, new Boolean(false)}
            },
            new String[]{
                "Gastos", "Seleccionar"
            }
    ) {
        Class[] types
                = new Class[]{
                    java.lang.String.class, java.lang.Boolean.class
                };
        // Column 0 is read-only, so the "code - description" text that buscar splits cannot be
        // typed over; only the tick in column 1 can change.
        boolean[] canEdit
                = new boolean[]{
                    false, true
                };

        public Class getColumnClass(int columnIndex) {
            return types[columnIndex];
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return canEdit[columnIndex];
        }
    };
    /**
     * Rows of the last buscar run, the same String arrays that go into modeloPrincipal; buscar
     * recreates it on each run and it is the data handed to both report runners. It is null until
     * the first buscar.
     */
    public static List<String[]> liss;

    /**
     * codigo greater than 0 opens the dialog for an existing balance and ticks the types stored
     * for it; moneda picks which stored set is loaded and which account label shows.
     */
    public FormSaldoGastosOtrosIngresosNew(JDialog parent, boolean modal, int codigo, int moneda) {
        super(parent, modal);
        initComponents();
        this.btnaddotrosingresos.setVisible(false);

        // Called after initComponents so the screen's maximum window bounds replace the fixed size
        // and centring applied at the end of initComponents.
        this.setBounds(GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds());
        // Must run before the type loaders, because it puts the tables onto the static models that
        // carTipogasto and carOtroingresos fill.
        tabPopular();

        // Without a balance both date ranges start at today and the balance labels and load button
        // stay hidden; with a balance the masked date fields stay blank until buscarFecha or
        // filtrargastoxingresos fills them.
        if (codigo == 0) {
            txtHastaOtros.setValue(ut.fechaActual());
            txtDesdeOtros.setValue(ut.fechaActual());
            txtDesdeGastos.setValue(ut.fechaActual());
            txtHastaGastos.setValue(ut.fechaActual());
            btnCargar.setVisible(false);
            labelEstado2.setVisible(false);
            labelEstado1.setVisible(false);
        } else {
            btnCargar.setVisible(true);
            codigobalance = codigo;
            labelEstado2.setVisible(true);
            labelEstado1.setVisible(true);
            monedatabla = moneda;
            // moneda 1 labels the account in guaranies; every other value, 0 included, shows the
            // dollar label.
            if (moneda == 1) {
                labelEstado1.setText("CUENTA GUARANIES");
            } else {
                labelEstado1.setText("CUENTA DOLARES");
            }
        }
        // Both loaders clear their model first, so calling them again rebuilds the lists instead
        // of appending to them.
        carTipogasto(codigo, moneda);
        carOtroingresos(codigo, moneda);
        carUsuario(0);
        if (cmbUsuario.getItemCount() > 0) {
            cmbUsuario.setSelectedIndex(0);
        }
        tabla1.getTableHeader().setReorderingAllowed(false);
        // The save button and the ACTIVO/PASIVO combo stay hidden until filtrargastoxingresos
        // supplies the balance detail row they act on.
        btnguardarbalance.setVisible(false);
        jCtipobalance.setVisible(false);
    }

    /**
     * Puts the same bounds into both date ranges, takes the current dollar sale rate from
     * DAOCotizacion into txtCotizacion and reruns buscar. Being static, it works on the components
     * of the last dialog built, so one must exist first.
     */
    public static void buscarFecha(String desde, String hasta) {
        // Upper bounds go in through setText and lower bounds through setValue; either way the
        // field ends with the dd/mm/yyyy text that buscar binds.
        txtHastaGastos.setText(hasta);
        txtHastaOtros.setText(hasta);
        txtDesdeOtros.setValue(desde);
        txtDesdeGastos.setValue(desde);

        CotizacionVO cot = DAOCotizacion.consultar();
        txtCotizacion.setText(ut.cambDecimal(cot.getDolarventa()));
        buscar();
    }

    /**
     * Restores a saved balance line by ticking the gasto type whose code equals gasto and the
     * income type whose code equals ingreso. It also loads the previous balance, dates and rate,
     * reruns buscar and sets the currency combos. cod becomes the row id the save button updates.
     * tipo 1 selects ACTIVO and 2 PASIVO; tipo 0 leaves the combo with no selection and a value
     * above 2 makes setSelectedIndex throw IllegalArgumentException.
     */
    public static void filtrargastoxingresos(String gasto, String ingreso, String desde, String hasta, String cotizacion, int moneda, String saldoanterior, String saldoanteriornegativo, int cod, int tipo) {
        System.out.println("gasto->" + gasto);
        System.out.println("ingreso->" + ingreso);
        // The raw codes go straight into the side text areas; mostrartexto and mostrartextogasto
        // later overwrite them with the codes of all ticked rows.
        lblcod_gasto.setText(gasto);
        lblcodingreso.setText(ingreso);
        codigobalancedetalle = cod;
        jCtipobalance.setSelectedIndex(tipo - 1);
        txtSaldoPositivo.setText(saldoanterior);
        // contains looks at the whole string but substring drops only the first character, so
        // "-1500" becomes "1500"; the negative field holds a magnitude that cotizacion subtracts.
        if (saldoanteriornegativo.contains("-")) {
            saldoanteriornegativo = saldoanteriornegativo.substring(1);
        }
        txtSaldoNegativo.setText(saldoanteriornegativo);
        btnguardarbalance.setVisible(true);
        jCtipobalance.setVisible(true);
        // Recorrer todas las filas
        for (int i = 0; i < modelogastos.getRowCount(); i++) {
            // Obtener el valor en la celda (fila, columna)
            String valorCelda = (String) modelogastos.getValueAt(i, 0); // Asegúrate de que sea del tipo correcto (String aquí)

            // Dividir la cadena por el guión
            String[] partes = valorCelda.split("-");

            // Verificar si se generó un split válido y obtener las partes
            if (partes.length == 2) {
                // Obtener el texto antes y después del guión
                String numero = partes[0].trim();  // "27"
                String textoDespues = partes[1].trim();  // "Cobro factura"
                // Codes are compared as exact strings, so gasto "7" ticks "7 - ..." but not "17 -
                // ...". Because the split is on a single "-", a description holding another hyphen
                // gives more than two parts and that row is never ticked. Existing ticks are not
                // cleared, so earlier selections stay.
                if (numero.equals(gasto)) {
                    modelogastos.setValueAt(true, i, 1);

                }
            }
        }
        // Recorrer todas las filas
        for (int i = 0; i < modelootros.getRowCount(); i++) {
            // Obtener el valor en la celda (fila, columna)
            String valorCelda = (String) modelootros.getValueAt(i, 0); // Asegúrate de que sea del tipo correcto (String aquí)

            // Dividir la cadena por el guión
            String[] partes = valorCelda.split("-");

            // Verificar si se generó un split válido y obtener las partes
            if (partes.length == 2) {
                // Obtener el texto antes y después del guión
                String numero = partes[0].trim();  // "27"
                String textoDespues = partes[1].trim();  // "Cobro factura"
                // Same matching for income types; like the gasto loop it only adds a tick and
                // leaves the other rows as they were.
                if (numero.equals(ingreso)) {
                    modelootros.setValueAt(true, i, 1);
                }
            }
        }

        // Dates are written after the ticks and before buscar, which binds these texts as the
        // query bounds.
        txtDesdeGastos.setText(desde);
        txtHastaGastos.setText(hasta);

        txtDesdeOtros.setText(desde);
        txtHastaOtros.setText(hasta);

        // The rate has to be in place before buscar, because buscar ends by calling cotizacion,
        // which reads txtCotizacion.
        txtCotizacion.setText(cotizacion);

        buscar();

        System.out.println("MONEDA=====" + moneda);
        // Changing these selections fires the combos' item listeners, which call cotizacion again
        // so the total follows. moneda 1 shows the total in guaranies with the previous balance
        // read as guaranies; any other value shows dollars with the balance read as dollars.
        if (moneda == 1) {
            combo.setSelectedIndex(1);
            combo1.setSelectedIndex(0);
        } else {
            combo.setSelectedIndex(0);
            combo1.setSelectedIndex(1);
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        txtMotivo = new javax.swing.JTextField();
        cmbUsuario = new javax.swing.JComboBox<>();
        btnImprimir = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jTabbedPane2 = new javax.swing.JTabbedPane();
        jPanel3 = new javax.swing.JPanel();
        // The date fields are built inside this try because the MaskFormatter constructor declares
        // ParseException; any exception in the block is caught without a message and the code
        // after the block continues with whatever was created.
        try {
            // The mask ##/##/#### admits digits only in dd/mm/yyyy positions, the text buscar
            // passes to to_date and to_timestamp with that pattern.
            MaskFormatter mascara = new MaskFormatter("##/##/####");
            txtDesdeGastos = new javax.swing.JFormattedTextField(mascara);
            txtHastaGastos = new javax.swing.JFormattedTextField(mascara);
            cmbMonedaGastos = new javax.swing.JComboBox<>();
            jLabel7 = new javax.swing.JLabel();
            jScrollPane3 = new javax.swing.JScrollPane();
            tablaGastos = new javax.swing.JTable();
            jScrollPane4 = new javax.swing.JScrollPane();
            lblcod_gasto = new javax.swing.JTextArea();
            jTabbedPane1 = new javax.swing.JTabbedPane();
            jPanel1 = new javax.swing.JPanel();
            try {
                MaskFormatter mascaraS = new MaskFormatter("##/##/####");
                txtDesdeOtros = new javax.swing.JFormattedTextField(mascaraS);
                txtHastaOtros = new javax.swing.JFormattedTextField(mascaraS);
                cmbMonedaOtros = new javax.swing.JComboBox<>();
                jLabel4 = new javax.swing.JLabel();
                jScrollPane2 = new javax.swing.JScrollPane();
                tablaOtrosIngresos = new javax.swing.JTable();
                jScrollPane5 = new javax.swing.JScrollPane();
                lblcodingreso = new javax.swing.JTextArea();
                btnBuscar = new javax.swing.JButton();
                jScrollPane1 = new javax.swing.JScrollPane();
                tabla1 = new javax.swing.JTable();
                jPanel2 = new javax.swing.JPanel();
                jLabel16 = new javax.swing.JLabel();
                jLabel17 = new javax.swing.JLabel();
                txtSaldoNegativo = new javax.swing.JTextField();
                txtSaldoPositivo = new javax.swing.JTextField();
                combo1 = new javax.swing.JComboBox<>();
                btnSalir1 = new javax.swing.JButton();
                btnSalir = new javax.swing.JButton();
                jButton1 = new javax.swing.JButton();
                combo = new javax.swing.JComboBox<>();
                txtCotizacion = new javax.swing.JTextField();
                jLabel15 = new javax.swing.JLabel();
                txtTotal = new javax.swing.JTextField();
                label = new javax.swing.JLabel();
                btnCargar = new javax.swing.JButton();
                labelEstado2 = new javax.swing.JLabel();
                jCtipobalance = new javax.swing.JComboBox<>();
                btnguardarbalance = new javax.swing.JButton();
                jPanel4 = new javax.swing.JPanel();
                jLabel12 = new javax.swing.JLabel();
                jLabel10 = new javax.swing.JLabel();
                txtIngresosDolares = new javax.swing.JLabel();
                txtIngresosGuaranies = new javax.swing.JLabel();
                jLabel9 = new javax.swing.JLabel();
                jLabel8 = new javax.swing.JLabel();
                txtEgresosDolares = new javax.swing.JLabel();
                txtEgresosGuaranies = new javax.swing.JLabel();
                txtSaldoGuaranies = new javax.swing.JLabel();
                txtSaldoDolares = new javax.swing.JLabel();
                jLabel3 = new javax.swing.JLabel();
                jLabel1 = new javax.swing.JLabel();
                labelEstado1 = new javax.swing.JLabel();
                jLabel21 = new javax.swing.JLabel();
                txtbuscador = new javax.swing.JTextField();
                jLabel22 = new javax.swing.JLabel();
                jSeparator1 = new javax.swing.JSeparator();
                jLabel23 = new javax.swing.JLabel();
                jLabel18 = new javax.swing.JLabel();
                btnaddotrosingresos = new javax.swing.JButton();

                jLabel6.setText("jLabel6");

                jLabel5.setText("FILTRO MOTIVO");

                // txtMotivo sends Enter to the search button and the shortcut keys through
                // botonGen; its key-released handler does nothing.
                txtMotivo.addKeyListener(new java.awt.event.KeyAdapter() {
                    public void keyPressed(java.awt.event.KeyEvent evt) {
                        txtMotivoKeyPressed(evt);
                    }

                    public void keyReleased(java.awt.event.KeyEvent evt) {
                        txtMotivoKeyReleased(evt);
                    }
                });

                cmbUsuario.addKeyListener(new java.awt.event.KeyAdapter() {
                    public void keyPressed(java.awt.event.KeyEvent evt) {
                        cmbUsuarioKeyPressed(evt);
                    }
                });

                btnImprimir.setText("F4  IMPRIMIR");
                btnImprimir.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        btnImprimirActionPerformed(evt);
                    }
                });
                btnImprimir.addKeyListener(new java.awt.event.KeyAdapter() {
                    public void keyPressed(java.awt.event.KeyEvent evt) {
                        btnImprimirKeyPressed(evt);
                    }
                });

                // Closing disposes only this dialog; main adds its own listener to end the
                // process.
                setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowOpened(java.awt.event.WindowEvent evt) {
                        formWindowOpened(evt);
                    }
                });

                jLabel2.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
                jLabel2.setForeground(new java.awt.Color(0, 0, 153));
                jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel2.setText("LISTADO DE MOVIMIENTOS ENTRE GASTOS Y OTROS INGRESOS ");

                jTabbedPane2.setBackground(new java.awt.Color(255, 204, 204));
                jTabbedPane2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102)));
                jTabbedPane2.setOpaque(true);
            } catch (Exception e) {
            }

            txtDesdeGastos.setHorizontalAlignment(SwingConstants.CENTER);
            txtDesdeGastos.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
            txtDesdeGastos.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    txtDesdeGastosKeyPressed(evt);
                }
            });

            txtHastaGastos.setHorizontalAlignment(SwingConstants.CENTER);
            txtHastaGastos.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
            txtHastaGastos.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    txtHastaGastosKeyPressed(evt);
                }
            });

            cmbMonedaGastos.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
            cmbMonedaGastos.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"TODOS", "GUARANIES", "DOLARES"}));
            cmbMonedaGastos.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    cmbMonedaGastosKeyPressed(evt);
                }
            });

            jLabel7.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
            jLabel7.setText("DESDE                                            HASTA                                 MONEDA                     ");

            tablaGastos.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
            // This inline model is replaced by modelogastos in tabPopular, so its two placeholder
            // rows never show once the constructor finishes.
            tablaGastos.setModel(new DefaultTableModel(
                    new Object[][]{
                        {null, new Boolean(false)},
                        {null, new Boolean(false)}
                    },
                    new String[]{
                        "Gastos", "Seleccionar"
                    }
            ) {
                Class[] types
                        = new Class[]{
                            java.lang.String.class, java.lang.Boolean.class
                        };
                boolean[] canEdit
                        = new boolean[]{
                            false, true
                        };

                public Class getColumnClass(int columnIndex) {
                    return types[columnIndex];
                }

                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit[columnIndex];
                }
            });
            tablaGastos.getTableHeader().setReorderingAllowed(false);
            // JTable fires property changes for its own properties, such as the cell editor being
            // set and cleared around an edit, so ticking a box refreshes the code list in
            // lblcod_gasto through mostrartextogasto.
            tablaGastos.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
                public void propertyChange(java.beans.PropertyChangeEvent evt) {
                    tablaGastosPropertyChange(evt);
                }
            });
            tablaGastos.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    tablaGastosKeyPressed(evt);
                }
            });
            jScrollPane3.setViewportView(tablaGastos);
            if (tablaGastos.getColumnModel().getColumnCount() > 0) {
                tablaGastos.getColumnModel().getColumn(0).setResizable(false);
                tablaGastos.getColumnModel().getColumn(1).setResizable(false);
            }

            // Read-only area listing the ticked gasto codes one per line, filled by
            // mostrartextogasto or directly by filtrargastoxingresos.
            lblcod_gasto.setEditable(false);
            lblcod_gasto.setColumns(20);
            lblcod_gasto.setFont(new java.awt.Font("Roboto", 1, 30)); // NOI18N
            lblcod_gasto.setLineWrap(true);
            lblcod_gasto.setRows(5);
            lblcod_gasto.setBorder(javax.swing.BorderFactory.createEtchedBorder());
            jScrollPane4.setViewportView(lblcod_gasto);

            GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
            jPanel3.setLayout(jPanel3Layout);
            jPanel3Layout.setHorizontalGroup(
                    jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 410, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addGroup(jPanel3Layout.createSequentialGroup()
                                                    .addComponent(txtDesdeGastos)
                                                    .addGap(20, 20, 20)
                                                    .addComponent(txtHastaGastos, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                                    .addGap(20, 20, 20)
                                                    .addComponent(cmbMonedaGastos, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                                            .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 422, Short.MAX_VALUE))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
            );
            jPanel3Layout.setVerticalGroup(
                    jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(txtDesdeGastos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(txtHastaGastos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(cmbMonedaGastos, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                    .addGap(9, 9, 9)
                                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                            .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                            .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)))
            );

            jTabbedPane2.addTab("GASTOS                 ", jPanel3);

            jTabbedPane1.setBackground(new java.awt.Color(204, 255, 204));
            jTabbedPane1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102)));
            jTabbedPane1.setOpaque(true);
        } catch (Exception e) {
        }

        txtDesdeOtros.setHorizontalAlignment(SwingConstants.CENTER);
        txtDesdeOtros.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        txtDesdeOtros.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDesdeOtrosKeyPressed(evt);
            }
        });

        txtHastaOtros.setHorizontalAlignment(SwingConstants.CENTER);
        txtHastaOtros.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        txtHastaOtros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtHastaOtrosActionPerformed(evt);
            }
        });
        txtHastaOtros.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtHastaOtrosKeyPressed(evt);
            }
        });

        cmbMonedaOtros.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        cmbMonedaOtros.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"TODOS", "GUARANIES", "DOLARES"}));
        cmbMonedaOtros.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbMonedaOtrosKeyPressed(evt);
            }
        });

        jLabel4.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel4.setText("DESDE                               HASTA                                MONEDA    ");

        tablaOtrosIngresos.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        // Replaced by modelootros in tabPopular, like the gasto table's inline model.
        tablaOtrosIngresos.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, new Boolean(false)},
                    {null, new Boolean(false)}
                },
                new String[]{
                    "Otros Ingresos", "Seleccionar"
                }
        ) {
            Class[] types
                    = new Class[]{
                        java.lang.String.class, java.lang.Boolean.class
                    };
            boolean[] canEdit
                    = new boolean[]{
                        false, true
                    };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        tablaOtrosIngresos.getTableHeader().setReorderingAllowed(false);
        // Refreshes lblcodingreso through mostrartexto whenever the table fires a property change,
        // including the editor changes around ticking a box.
        tablaOtrosIngresos.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                tablaOtrosIngresosPropertyChange(evt);
            }
        });
        tablaOtrosIngresos.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaOtrosIngresosKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(tablaOtrosIngresos);
        if (tablaOtrosIngresos.getColumnModel().getColumnCount() > 0) {
            tablaOtrosIngresos.getColumnModel().getColumn(0).setResizable(false);
            tablaOtrosIngresos.getColumnModel().getColumn(1).setResizable(false);
        }

        lblcodingreso.setEditable(false);
        lblcodingreso.setColumns(20);
        lblcodingreso.setFont(new java.awt.Font("Roboto", 1, 30)); // NOI18N
        lblcodingreso.setLineWrap(true);
        lblcodingreso.setRows(5);
        lblcodingreso.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jScrollPane5.setViewportView(lblcodingreso);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                                .addComponent(txtDesdeOtros, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(txtHastaOtros, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE)
                                                .addGap(18, 18, 18)
                                                .addComponent(cmbMonedaOtros, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 380, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(txtDesdeOtros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtHastaOtros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(cmbMonedaOtros, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 131, Short.MAX_VALUE)
                                        .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
        );

        jTabbedPane1.addTab("OTROS INGRESOS", jPanel1);

        btnBuscar.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        // getResource returns null for an image not on the classpath and ImageIcon then throws
        // NullPointerException, so each icon path must exist.
        btnBuscar.setIcon(new ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("F3 BUSCAR");
        btnBuscar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        btnBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnBuscarKeyPressed(evt);
            }
        });

        tabla1.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // Placeholder model; tabPopular installs modeloPrincipal with the seven result columns.
        tabla1.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        tabla1.getTableHeader().setReorderingAllowed(false);
        tabla1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tabla1MouseClicked(evt);
            }
        });
        tabla1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tabla1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla1);

        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(153, 153, 153)));

        jLabel16.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel16.setText("SALDO ANT. POSITIVO:");

        jLabel17.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel17.setText("SALDO ANT. NEGATIVO :");

        // Starts at "0,00"; cotizacion parses it through ut.cambNumero and subtracts it from the
        // positive balance.
        txtSaldoNegativo.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        txtSaldoNegativo.setText("0,00");
        txtSaldoNegativo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtSaldoNegativoKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtSaldoNegativoKeyTyped(evt);
            }
        });

        txtSaldoPositivo.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        txtSaldoPositivo.setText("0,00");
        txtSaldoPositivo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtSaldoPositivoKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtSaldoPositivoKeyTyped(evt);
            }
        });

        combo1.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        // Index 0 GUARANIES and index 1 DOLARES tell cotizacion which currency the previous
        // balance is in.
        combo1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"GUARANIES", "DOLARES"}));
        // The item listener recomputes the total on each change; the action listener's handler is
        // empty.
        combo1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                combo1ItemStateChanged(evt);
            }
        });
        combo1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                combo1ActionPerformed(evt);
            }
        });

        btnSalir1.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnSalir1.setIcon(new ImageIcon(getClass().getResource("/graficos/os_cancelar1.png"))); // NOI18N
        btnSalir1.setText("CANCELAR");
        btnSalir1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnSalir1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalir1ActionPerformed(evt);
            }
        });
        btnSalir1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnSalir1KeyPressed(evt);
            }
        });

        btnSalir.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red - copia.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        btnSalir.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnSalirKeyPressed(evt);
            }
        });

        jButton1.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jButton1.setIcon(new ImageIcon(getClass().getResource("/graficos/reprint16.png"))); // NOI18N
        jButton1.setText("IMPRIMIR");
        jButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        combo.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        // Index 0 converts to dollars and index 1 to guaranies; cotizacion also writes the
        // matching currency name into label.
        combo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"CAMBIAR A DOLARES", "CAMBIAR A GUARANIES"}));
        combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                comboItemStateChanged(evt);
            }
        });
        combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboActionPerformed(evt);
            }
        });

        txtCotizacion.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        txtCotizacion.setText("0,00");
        // Gaining focus selects the whole rate for retyping; losing focus normalises it and
        // recomputes the total.
        txtCotizacion.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCotizacionFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtCotizacionFocusLost(evt);
            }
        });
        txtCotizacion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtCotizacionActionPerformed(evt);
            }
        });
        txtCotizacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCotizacionKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtCotizacionKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCotizacionKeyTyped(evt);
            }
        });

        jLabel15.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel15.setText("COTIZACION");

        txtTotal.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        // Alignment 4 is SwingConstants.RIGHT.
        txtTotal.setHorizontalAlignment(4);

        label.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        label.setText("DOLARES");

        btnCargar.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnCargar.setIcon(new ImageIcon(getClass().getResource("/graficos/os_ingresar.png"))); // NOI18N
        btnCargar.setText("CARGAR");
        btnCargar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnCargar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCargarActionPerformed(evt);
            }
        });

        labelEstado2.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        labelEstado2.setForeground(new java.awt.Color(204, 0, 0));
        labelEstado2.setHorizontalAlignment(SwingConstants.CENTER);
        labelEstado2.setText("EN BALANCE");

        // Index 0 ACTIVO and 1 PASIVO decide which total column btnguardarbalanceActionPerformed
        // fills.
        jCtipobalance.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"ACTIVO", "PASIVO"}));

        btnguardarbalance.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png"))); // NOI18N
        btnguardarbalance.setText("GUARDAR");
        btnguardarbalance.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnguardarbalanceActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(9, 9, 9)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(txtSaldoPositivo, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtSaldoNegativo, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
                                .addGap(10, 10, 10)
                                .addComponent(combo1, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                .addGap(40, 40, 40)
                                .addComponent(combo, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel15, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtCotizacion, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                                .addGap(10, 10, 10)
                                .addComponent(txtTotal, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(label, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addGap( 30, 30, 30 )
                                .addComponent(jCtipobalance, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                .addGap(20, 20, 20)
                                .addComponent(btnguardarbalance, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap( 409 , 409 , 409 )
                                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(btnSalir1, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(btnSalir, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                .addGap( 130, 130, 130 )
                                .addComponent(labelEstado2, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(btnCargar, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(9, 9, 9)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                                .addGap( 10, 10, 10 )
                                                .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addComponent(txtSaldoPositivo, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(txtSaldoNegativo, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addComponent(jLabel15)
                                                .addGap( 6, 6, 6 )
                                                .addComponent(txtCotizacion, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addGap(20, 20, 20)
                                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(combo1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(combo, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(txtTotal, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(label, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent( jCtipobalance, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE )
                                                        .addComponent(btnguardarbalance, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))))
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnSalir1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnSalir, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(labelEstado2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnCargar, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap( GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE ))
        );

        jPanel4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(153, 153, 153)));

        jLabel12.setFont(new java.awt.Font("Roboto", 1, 11)); // NOI18N
        jLabel12.setText("GUARANIES -->  INGRESO:");

        jLabel10.setFont(new java.awt.Font("Roboto", 1, 11)); // NOI18N
        jLabel10.setText("DOLARES -->       INGRESO:");

        txtIngresosDolares.setBackground(new java.awt.Color(204, 255, 204));
        txtIngresosDolares.setHorizontalAlignment(SwingConstants.CENTER);
        txtIngresosDolares.setOpaque(true);

        txtIngresosGuaranies.setBackground(new java.awt.Color(204, 255, 204));
        txtIngresosGuaranies.setHorizontalAlignment(SwingConstants.CENTER);
        txtIngresosGuaranies.setOpaque(true);

        jLabel9.setFont(new java.awt.Font("Roboto", 1, 11)); // NOI18N
        jLabel9.setText("EGRESO:");

        jLabel8.setFont(new java.awt.Font("Roboto", 1, 11)); // NOI18N
        jLabel8.setText("EGRESO:");

        txtEgresosDolares.setBackground(new java.awt.Color(255, 153, 153));
        txtEgresosDolares.setHorizontalAlignment(SwingConstants.CENTER);
        txtEgresosDolares.setOpaque(true);

        txtEgresosGuaranies.setBackground(new java.awt.Color(255, 153, 153));
        txtEgresosGuaranies.setHorizontalAlignment(SwingConstants.CENTER);
        txtEgresosGuaranies.setOpaque(true);

        txtSaldoGuaranies.setBackground(new java.awt.Color(102, 255, 204));
        txtSaldoGuaranies.setHorizontalAlignment(SwingConstants.CENTER);
        txtSaldoGuaranies.setOpaque(true);

        txtSaldoDolares.setBackground(new java.awt.Color(102, 255, 204));
        txtSaldoDolares.setHorizontalAlignment(SwingConstants.CENTER);
        txtSaldoDolares.setOpaque(true);

        jLabel3.setFont(new java.awt.Font("Roboto", 1, 11)); // NOI18N
        jLabel3.setText("SALDO:");

        jLabel1.setFont(new java.awt.Font("Roboto", 1, 11)); // NOI18N
        jLabel1.setText("SALDO:");

        labelEstado1.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        labelEstado1.setForeground(new java.awt.Color(204, 0, 0));
        labelEstado1.setHorizontalAlignment(SwingConstants.CENTER);

        jLabel21.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 51, 51));
        jLabel21.setText("Doble click modificar gasto o otros ingresos");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, 0)
                                                .addComponent(txtIngresosGuaranies, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                                .addGap(20, 20, 20)
                                                .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, 0)
                                                .addComponent(txtEgresosGuaranies, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, 0)
                                                .addComponent(txtSaldoGuaranies, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(labelEstado1, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(jLabel21, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE ))
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, 0)
                                                .addComponent(txtIngresosDolares, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                                .addGap(20, 20, 20)
                                                .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, 0)
                                                .addComponent(txtEgresosDolares, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                                .addGap(0, 0, 0)
                                                .addComponent(txtSaldoDolares, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE )
                                                .addGap( 0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addContainerGap( 12, Short.MAX_VALUE )
                                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(txtIngresosGuaranies, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(txtEgresosGuaranies, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(txtSaldoGuaranies, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE ))
                                                .addGap(10, 10, 10 ))
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(labelEstado1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent( jLabel21, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtIngresosDolares, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtEgresosDolares, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(txtSaldoDolares, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE ))
                                .addContainerGap())
        );

        txtbuscador.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtbuscadorKeyReleased(evt);
            }
        });

        jLabel22.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel22.setText("BUSCAR:");

        jSeparator1.setForeground(new java.awt.Color(0, 0, 0));
        jSeparator1.setOrientation(SwingConstants.VERTICAL);

        jLabel23.setFont(new java.awt.Font("Tahoma", 0, 9));
        jLabel23.setForeground(new java.awt.Color(255, 51, 51));
        // The br after each letter stacks the hint vertically beside the type tables; the F1 key
        // it names is handled in tablaGastosKeyPressed and tablaOtrosIngresosKeyPressed, which
        // clear every tick.
        jLabel23.setText("""
                <html>
                  <div style='writing-mode: vertical-rl; text-orientation: mixed;'>
                    F<br>
                    1<br>
                    <br>
                    D<br>
                    E<br>
                    S<br>
                    M<br>
                    A<br>
                    R<br>
                    C<br>
                    A<br>
                    R<br>
                    <br>
                    T<br>
                    O<br>
                    D<br>
                    O
                  </div>
                </html>

                """); // NOI18N

        jLabel18.setFont(new java.awt.Font("Tahoma", 0, 9)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 0, 0));
        jLabel18.setText("""
                <html>
                  <div style='writing-mode: vertical-rl; text-orientation: mixed;'>
                    F<br>
                    1<br>
                    <br>
                    D<br>
                    E<br>
                    S<br>
                    M<br>
                    A<br>
                    R<br>
                    C<br>
                    A<br>
                    R<br>
                    <br>
                    T<br>
                    O<br>
                    D<br>
                    O
                  </div>
                </html>
                """); // NOI18N

        // The constructor hides this button right after initComponents.
        btnaddotrosingresos.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnaddotrosingresos.setText("AGREGAR OTROS INGRESOS");
        btnaddotrosingresos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnaddotrosingresos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnaddotrosingresosActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 1200, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jScrollPane1)
                                        .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(jLabel22, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(0, 0, 0)
                                                                .addComponent(txtbuscador, GroupLayout.PREFERRED_SIZE, 540, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(btnaddotrosingresos, GroupLayout.PREFERRED_SIZE, 203, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(jTabbedPane2)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(2, 2, 2)
                                                                .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(jTabbedPane1)))
                                                .addGap( 10, 10, 10 )
                                                .addComponent(btnBuscar, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)))
                                .addGap(10, 10, 10))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 211, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnBuscar, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTabbedPane2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel23, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel18, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 193, GroupLayout.PREFERRED_SIZE))
                                .addGap(9, 9, 9)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGap(2, 2, 2)
                                                .addComponent(jLabel22, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(txtbuscador, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnaddotrosingresos, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                                .addGap(5, 5, 5 )
                                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE)
                                .addGap(10, 10, 10)
                                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE )
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                .addGap(9, 9, 9))
        );

        // The constructor's setBounds call right after initComponents overrides this size and
        // centring.
        setSize(new java.awt.Dimension(1236, 704));
        setLocationRelativeTo(null);
    }// </editor-fold>

    /**
     * Key code 10 is Enter (KeyEvent.VK_ENTER) and moves focus along the date and currency fields;
     * every key also goes to botonGen for F3, F4, F11 and Escape.
     */
    private void txtDesdeOtrosKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtHastaOtros.requestFocus();
        }
        botonGen(evt);
    }

    private void txtHastaOtrosKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            cmbMonedaOtros.requestFocus();
        }
        botonGen(evt);
    }

    /**
     * Enter has no action here; only the shortcuts in botonGen apply.
     */
    private void cmbMonedaOtrosKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
        }
        botonGen(evt);
    }

    /**
     * Reruns both queries with the current filters.
     */
    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {
        buscar();
    }

    /**
     * Enter on a focused button clicks it, which runs its action listener as a mouse click would.
     */
    private void btnBuscarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            btnBuscar.doClick();
        }
        botonGen(evt);
    }

    private void btnImprimirKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            btnImprimir.doClick();
        }
        botonGen(evt);
    }

    private void tabla1KeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    private void btnSalirKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            btnSalir.doClick();
        }
        botonGen(evt);
    }

    /**
     * Disposal releases this dialog, but the static models and liss keep their rows for the next
     * instance.
     */
    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        cmbMonedaOtros.setSelectedIndex(conf.getPc_moneda());
    }

    /**
     * Prints only when buscar has produced rows; the report gets liss, the otros ingresos date
     * range, the converted total and four header texts.
     */
    private void btnImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        if (modeloPrincipal.getRowCount() > 0) {
            repgastiList r = new repgastiList();
            String[] mn = cmbMonedaOtros.getItemAt(cmbMonedaOtros.getSelectedIndex()).toString().split(" - ");
            String[] us = cmbUsuario.getItemAt(cmbUsuario.getSelectedIndex()).toString().split(" - ");
            String[] dat = new String[4];
            dat[0] = "TODOS";
            dat[1] = mn[mn.length - 1];
            if (cmbUsuario.getSelectedIndex() == 0) {
                dat[2] = "TODOS";
            } else {
                dat[2] = us[1];
            }

            String impre = "";
            try {
                Connection con = Conexion.conectar();
                // Fetches the login of the user set through Login or pasardatos; with no match
                // impre stays empty, and with several rows the last one wins.
                String sql = "select us_login as log from usuario where us_nro=" + usuario + "";
                System.out.println(sql);
                PreparedStatement ps = con.prepareStatement(sql);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    impre = rs.getString("log");
                }
                rs.close();
                con.close();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, "Error al buscar usuarios .!");
                ex.printStackTrace();
            }
            dat[3] = impre;
            // ut.cambNumero turns the formatted txtTotal text back into a number for the report.
            r.runReport(liss, txtDesdeOtros.getText(), txtHastaOtros.getText(), ut.cambNumero(txtTotal.getText()), dat);
        }
    }

    private void tabla1MouseClicked(java.awt.event.MouseEvent evt) {
        // A double click opens the source record: column 1 holds GASTOS or OTROS INGRESOS as
        // written by buscar, and column 0 the record number. JTable.getValueAt takes view indexes,
        // matching getSelectedRow even after sorting or filtering.
        if (evt.getClickCount() == 2) {
            if (modeloPrincipal.getRowCount() > 0) {
                if (tabla1.getValueAt(tabla1.getSelectedRow(), 1).toString().trim().equals("GASTOS")) {
                    String numventa = tabla1.getValueAt(tabla1.getSelectedRow(), 0).toString();
                    FormGasto g = new FormGasto(null, true);
                    // Both forms receive the same user number this dialog holds.
                    g.Login(FormSaldoGastosOtrosIngresosNew.usuario, true, null);
                    FormGasto.pasarDatos(numventa);
                    g.show();
                } else {
                    String numventa = tabla1.getValueAt(tabla1.getSelectedRow(), 0).toString();

                    FormPagoFacturas g = new FormPagoFacturas(null, true);
                    g.Login(FormSaldoGastosOtrosIngresosNew.usuario, true, null);
                    g.pasarDatos(numventa);
                    g.show();
                }
            }
        }
    }

    private void txtMotivoKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtMotivoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            btnBuscar.doClick();
        }
        botonGen(evt);
    }

    private void cmbUsuarioKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtMotivo.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDesdeGastosKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtHastaGastosKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void cmbMonedaGastosKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void btnSalir1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btnSalir1KeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Prints the PDF from the current labels and liss without rerunning buscar.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirpdf();
    }

    private void tablaOtrosIngresosKeyPressed(java.awt.event.KeyEvent evt) {
        // Key code 112 is F1: it clears every tick from the bottom up and refreshes the code list,
        // without rerunning buscar.
        if (evt.getKeyCode() == 112) {
            for (int i = modelootros.getRowCount() - 1; i >= 0; i--) {
                modelootros.setValueAt(false, i, 1);
            }
            mostrartexto();
        }
    }

    private void tablaGastosKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 112) {
            for (int i = modelogastos.getRowCount() - 1; i >= 0; i--) {
                modelogastos.setValueAt(false, i, 1);
            }
            mostrartextogasto();
        }
    }

    /**
     * Switching the target currency recomputes the total and its currency label.
     */
    private void comboItemStateChanged(java.awt.event.ItemEvent evt) {
        cotizacion();
    }

    private void comboActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtCotizacionFocusGained(java.awt.event.FocusEvent evt) {
        txtCotizacion.selectAll();
    }

    /**
     * An emptied field is reset to "0,00" before parsing, then reformatted by the
     * cambNumero/cambDecimal round trip and the total recomputed.
     */
    private void txtCotizacionFocusLost(java.awt.event.FocusEvent evt) {
        if (txtCotizacion.getText().equals("")) {
            txtCotizacion.setText("0,00");
        }
        txtCotizacion.setText(ut.cambDecimal(ut.cambNumero(txtCotizacion.getText())));
        cotizacion();
    }

    /**
     * keyPressed fires before the character reaches the field, so this call sees the previous
     * text; the keyReleased handler recomputes with the new text.
     */
    private void txtCotizacionKeyPressed(java.awt.event.KeyEvent evt) {
        cotizacion();
    }

    private void txtCotizacionKeyReleased(java.awt.event.KeyEvent evt) {
        // ut.mascaraDecimal reformats the text as it is typed, then the total follows it.
        txtCotizacion.setText(ut.mascaraDecimal(txtCotizacion.getText()));
        cotizacion();
    }

    /**
     * ut.soloDecimales receives each typed key so the field keeps to decimal input.
     */
    private void txtCotizacionKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    /**
     * Editing either previous balance recomputes txtTotal at once.
     */
    private void txtSaldoPositivoKeyReleased(java.awt.event.KeyEvent evt) {
        txtSaldoPositivo.setText(ut.mascaraDecimal(txtSaldoPositivo.getText()));
        cotizacion();
    }

    private void txtSaldoNegativoKeyReleased(java.awt.event.KeyEvent evt) {
        txtSaldoNegativo.setText(ut.mascaraDecimal(txtSaldoNegativo.getText()));
        cotizacion();
    }

    /**
     * A change of the previous balance's currency switches between dividing and multiplying it by
     * the rate in cotizacion.
     */
    private void combo1ItemStateChanged(java.awt.event.ItemEvent evt) {
        cotizacion();
    }

    private void combo1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtSaldoPositivoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtSaldoNegativoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void btnCargarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtCotizacionActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtHastaOtrosActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Each released key reruns both queries, so results narrow as the user types; every word in
     * the field must appear in the motive or detail.
     */
    private void txtbuscadorKeyReleased(java.awt.event.KeyEvent evt) {
        buscar();
    }

    /**
     * Writes the converted total into the detail row picked by filtrargastoxingresos: ACTIVO
     * stores it as activo and zeroes pasivo, PASIVO does the reverse, so a row never keeps both.
     * The PDF is printed right after.
     */
    private void btnguardarbalanceActionPerformed(java.awt.event.ActionEvent evt) {
        String sql = "";
        if (jCtipobalance.getSelectedIndex() == 0) {
            // The value placed in the statement is whatever ut.cambNumero returns for the
            // formatted txtTotal text.
            sql = "UPDATE listadobalances_detalle SET lid_total_activo=" + ut.cambNumero(txtTotal.getText()) + ",lid_total_pasivo=0 WHERE lid_id=" + codigobalancedetalle;

        } else {
            sql = "UPDATE listadobalances_detalle SET lid_total_pasivo=" + ut.cambNumero(txtTotal.getText()) + ",lid_total_activo=0 WHERE lid_id=" + codigobalancedetalle;
        }
        ut.executeSQL(sql);
        JOptionPane.showMessageDialog(this, "Actualizado con Exito!!");
        imprimirpdf();

    }

    /**
     * Keeps lblcodingreso in step with the ticks after each table property change.
     */
    private void tablaOtrosIngresosPropertyChange(java.beans.PropertyChangeEvent evt) {
        mostrartexto();
    }

    /**
     * Keeps lblcod_gasto in step with the ticks after each table property change.
     */
    private void tablaGastosPropertyChange(java.beans.PropertyChangeEvent evt) {
        mostrartextogasto();
    }

    /**
     * Opens the income payment form modally over this dialog with the current user.
     */
    private void btnaddotrosingresosActionPerformed(java.awt.event.ActionEvent evt) {
        FormPagoFacturas f = new FormPagoFacturas(this, true);
        f.Login(usuario, true, null);
        f.show();
    }


    /**
     * Prints a receipt for one gasto: it reads the record joined to its type, spells the rounded
     * amount in words with NtoLetras plus a currency name, and runs runReportGastos with six
     * fields. With no matching number nothing is printed; errors only reach the console.
     */
    private void imprimir(int numventa) {
        try {
            DB.conecta();
            String sql = "SELECT g_moneda, g_nro as cod, g_fecha as fecha, g_monto as monto, tg_descripcion as descritipo, g_motivo as descri FROM gasto, tip_gasto WHERE g_tipgasto = tg_codigo and g_nro =" + numventa;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                String[] datos = new String[6];
                datos[0] = DB.resultset.getInt("cod") + "";
                datos[1] = DB.resultset.getString("fecha");
                datos[2] = ut.cambDecimal(DB.resultset.getDouble("monto"));
                NtoLetras n = new NtoLetras();
                int moneda = DB.resultset.getInt("g_moneda");
                String detalmoneda = "";
                // g_moneda 1 and 2 choose the currency suffix; any other value leaves the words
                // without one.
                if (moneda == 1) {
                    detalmoneda = " GUARANIES";
                }
                if (moneda == 2) {
                    detalmoneda = " DOLARES AMEERICANOS";
                }

                // Long.parseLong needs ut.redondeoCompleto to return plain digits; otherwise the
                // NumberFormatException is caught below and no receipt runs.
                datos[3] = n.toLetras(Long.parseLong(ut.redondeoCompleto(DB.resultset.getDouble("monto")))) + detalmoneda;
                datos[4] = DB.resultset.getString("descritipo");
                datos[5] = DB.resultset.getString("descri");
                ReportRecAdelanto r = new ReportRecAdelanto();
                r.runReportGastos(datos);
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void main(String args[]) {

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // codigo 0 opens the mode with today's dates and no balance, so moneda 0 plays no
                // part.
                FormSaldoGastosOtrosIngresosNew dialog = new FormSaldoGastosOtrosIngresosNew(null, true, 0, 0);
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
     * Puts the static models on the three tables; the col order fixes the positions that buscar's
     * row arrays and tabla1MouseClicked rely on, with 0 the number and 1 the operation.
     */
    private void tabPopular() {
        this.tabla1.setModel(modeloPrincipal);
        String[] col = {"NRO. OPERACION", "OPERACION", "FECHA", "MOTIVO", "MONTO", "MONEDA", "TIPO DE MOVIMIENTO"};
        // A null data vector removes every row and leaves only these seven headers, so the widths
        // below must be set after this call.
        modeloPrincipal.setDataVector((Object[][]) null, col);
        tabla1.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla1.getColumnModel().getColumn(1).setPreferredWidth(80);
        tabla1.getColumnModel().getColumn(2).setPreferredWidth(100);
        tabla1.getColumnModel().getColumn(3).setPreferredWidth(500);
        tabla1.getColumnModel().getColumn(4).setPreferredWidth(130);
        tabla1.getColumnModel().getColumn(5).setPreferredWidth(120);
        tabla1.getColumnModel().getColumn(6).setPreferredWidth(150);
        tablaOtrosIngresos.setModel(modelootros);
        tablaGastos.setModel(modelogastos);

        tablaOtrosIngresos.getColumnModel().getColumn(0).setPreferredWidth(250);
        tablaOtrosIngresos.getColumnModel().getColumn(1).setPreferredWidth(80);
        tablaGastos.getColumnModel().getColumn(0).setPreferredWidth(250);
        tablaGastos.getColumnModel().getColumn(1).setPreferredWidth(80);
        // RenderGenerico is registered for Object, so the Boolean tick column of the type tables
        // keeps JTable's checkbox renderer.
        this.tabla1.setDefaultRenderer(Object.class, new RenderGenerico());
        this.tablaGastos.setDefaultRenderer(Object.class, new RenderGenerico());
        this.tablaOtrosIngresos.setDefaultRenderer(Object.class, new RenderGenerico());
    }

    /**
     * Reruns both queries from the current ticks, date ranges, currency combos and search text,
     * refilling modeloPrincipal and liss. It then writes ingresos, egresos and saldo per currency
     * and calls cotizacion. Being static, it uses the last dialog built.
     */
    public static void buscar() {
        liss = new ArrayList<String[]>();
        // Removing from the last index down keeps the remaining indexes valid as rows go.
        for (int i = modeloPrincipal.getRowCount() - 1; i >= 0; i--) {
            modeloPrincipal.removeRow(i);
        }
        try {
            double dolargasto = 0;
            double guaranigasto = 0;
            double dolaringreso = 0;
            double guaraniingreso = 0;

            // With no gasto type ticked the gasto query is skipped and both egreso sums stay 0, so
            // ticking nothing shows no expenses rather than all types.
            int hacer = 0;
            for (int i = 0; i < modelogastos.getRowCount(); i++) {
                // Reads through the table rather than the model; no sorter is set on these tables,
                // so view rows equal model rows.
                boolean columnados = (boolean) tablaGastos.getValueAt(i, 1);
                if (columnados) {
                    hacer = 1;
                }
            }
            if (hacer == 1) {
                Connection con = Conexion.conectar();
                String sql = "select g_nro as nro, g_motivo as motivo, trim(g_fecha) as fecha, g_monto as monto, case when g_moneda = 1 then 'GUARANIES' else 'DOLARES' end as moneda, trim(tg_descripcion) as tipo, g_moneda as codmoneda from gasto, tip_gasto where tg_codigo = g_tipgasto and g_borrado=0 ";
                List<String> parametros = new ArrayList<String>();
                String agregar1 = "";
                int agg1 = 0;
                int cantidad1 = 0;
                for (int i = 0; i < modelogastos.getRowCount(); i++) {
                    boolean columnados = (boolean) tablaGastos.getValueAt(i, 1);
                    if (columnados) {
                        agg1 = 1;
                        // Labels are "code - description", so tipogastos[0] is the code. Ticking
                        // "3 - ..." and "7 - ..." yields " g_tipgasto = 3 or g_tipgasto = 7",
                        // wrapped in parentheses below so the OR stays inside the other AND
                        // conditions.
                        String tipogastos[] = tablaGastos.getValueAt(i, 0).toString().split(" - ");
                        if (cantidad1 == 0) {
                            agregar1 = agregar1 + " g_tipgasto = " + tipogastos[0];
                        } else {
                            agregar1 = agregar1 + " or g_tipgasto = " + tipogastos[0];
                        }
                        cantidad1++;
                    }
                }

                if (agg1 == 1) {
                    sql += " and  (" + agregar1 + ") ";
                }
                if (cmbMonedaGastos.getSelectedIndex() > 0) {
                    if (cmbMonedaGastos.getSelectedIndex() == 1) {
                        sql += " and g_moneda = 1 ";
                    } else {
                        sql += " and g_moneda = 2 ";
                    }
                }
                if (txtbuscador.getText().length() > 0) {
                    // Words are split on single spaces and each adds an ilike condition joined by
                    // AND, so "pago luz" keeps only motives holding both words. Two spaces in a
                    // row give an empty word whose pattern "%%" matches any motive.
                    String[] detalle = txtbuscador.getText().trim().toUpperCase().split(" ");
                    for (String string : detalle) {
                        sql += " and g_motivo ilike ?";
                        parametros.add("%" + string.toUpperCase() + "%");
                    }
                }
                // The date placeholders come after the word placeholders, so parametros must hold
                // the words first and then desde and hasta, in that order. g_fecha is text
                // converted with to_date, so both bound days are included.
                sql += " and (to_date(g_fecha,'dd/MM/yyyy')  between to_date(?,'dd/mm/yyyy') and to_date(?,'dd/mm/yyyy')) order by g_nro";
                parametros.add(txtDesdeGastos.getText());
                parametros.add(txtHastaGastos.getText());
                PreparedStatement ps = con.prepareStatement(sql);
                for (int i = 0; i < parametros.size(); i++) {
                    ps.setString(i + 1, parametros.get(i));
                }
                ResultSet rs = ps.executeQuery();
                System.out.println("sql" + sql);
                while (rs.next()) {
                    double montos = rs.getDouble("monto");
                    int mone = rs.getInt("codmoneda");
                    // codmoneda 1 adds to guaranies and any other code to dollars.
                    if (mone == 1) {
                        guaranigasto += montos;
                    } else {
                        dolargasto += montos;
                    }
                    // The array follows tabPopular's seven columns; the same array goes to the
                    // table and to liss, so screen and reports list identical rows.
                    String[] dat = {rs.getString("nro"),
                            "GASTOS",
                            rs.getString("fecha"),
                            rs.getString("motivo"),
                            ut.cambDecimal(montos),
                            rs.getString("moneda"),
                            rs.getString("tipo")
                    };
                    modeloPrincipal.addRow(dat);
                    liss.add(dat);
                }
                rs.close();
                con.close();
            }
            // Written even when the query was skipped, then showing 0 for both currencies.
            FormSaldoGastosOtrosIngresosNew.txtEgresosGuaranies.setText(ut.cambDecimal(guaranigasto));
            FormSaldoGastosOtrosIngresosNew.txtEgresosDolares.setText(ut.cambDecimal(dolargasto));

            int hacer2 = 0;
            for (int i = 0; i < modelootros.getRowCount(); i++) {
                boolean columnados = (boolean) tablaOtrosIngresos.getValueAt(i, 1);
                if (columnados) {
                    hacer2 = 1;
                }
            }

            if (hacer2 == 1) {
                Connection con = Conexion.conectar();

                // Here the dates sit in the base SQL, so desde and hasta are the first two
                // parameters and search words follow. to_timestamp of dd/mm/yyyy text gives
                // midnight of that day, so the upper bound is the start of the hasta day.
                String sqlS = "SELECT  oi_moneda codmoneda, trim(ti_descripcion) as tipo, oi_codigo as nro, trim(oi_factura)oi_factura, trim(oi_detalle) as motivo, oi_fecha AS fecha, oi_monto as monto, oi_tipo,  oi_borrado, case when oi_moneda = 1 then 'GUARANIES' else 'DOLARES' end as moneda , oi_usuario, oi_operacion, oi_caja FROM otros_ingresos, tip_ingreso WHERE oi_tipo = ti_codigo AND oi_fecha between to_timestamp(?,'dd/mm/yyyy') and to_timestamp(?,'dd/mm/yyyy') AND oi_borrado = 0";
                List<String> parametrosS = new ArrayList<String>();
                parametrosS.add(txtDesdeOtros.getText());
                parametrosS.add(txtHastaOtros.getText());

                String agregar = "";
                int agg = 0;
                int cantidad = 0;
                for (int i = 0; i < modelootros.getRowCount(); i++) {
                    boolean columnados = (boolean) tablaOtrosIngresos.getValueAt(i, 1);
                    if (columnados) {
                        agg = 1;
                        String tipogastos[] = tablaOtrosIngresos.getValueAt(i, 0).toString().split(" - ");
                        if (cantidad == 0) {
                            agregar = agregar + " oi_tipo = " + tipogastos[0];
                        } else {
                            agregar = agregar + " or oi_tipo = " + tipogastos[0];
                        }
                        cantidad++;
                    }
                }

                if (agg == 1) {
                    // Same parenthesised OR of ticked type codes as in the gasto query.
                    sqlS += " and  (" + agregar + ") ";
                }

                if (cmbMonedaOtros.getSelectedIndex() > 0) {
                    if (cmbMonedaOtros.getSelectedIndex() == 1) {
                        sqlS += " and oi_moneda = 1 ";
                    } else {
                        sqlS += " and oi_moneda = 2 ";
                    }
                }
                // The shared search field filters oi_detalle with the same word rules as the gasto
                // query.
                if (txtbuscador.getText().length() > 0) {
                    String[] detalle = txtbuscador.getText().trim().toUpperCase().split(" ");
                    for (String string : detalle) {
                        sqlS += " and oi_detalle ilike ?";
                        parametrosS.add("%" + string.toUpperCase() + "%");
                    }
                }
                System.out.println("sql otros ingresos =" + sqlS);
                PreparedStatement ps = con.prepareStatement(sqlS);
                for (int i = 0; i < parametrosS.size(); i++) {
                    ps.setString(i + 1, parametrosS.get(i));
                }
                ResultSet rs = ps.executeQuery();
                SimpleDateFormat ssis = new SimpleDateFormat("dd/MM/yyyy");
                while (rs.next()) {
                    double montos = rs.getDouble("monto");
                    int mone = rs.getInt("codmoneda");
                    if (mone == 1) {
                        guaraniingreso += montos;
                    } else {
                        dolaringreso += montos;
                    }
                    // oi_fecha is read as a date and formatted as dd/MM/yyyy, so both kinds of
                    // rows show the same date text.
                    String fecha = ssis.format(rs.getDate("fecha"));
                    String[] dat = {rs.getString("nro"),
                            "OTROS INGRESOS",
                            fecha,
                            rs.getString("motivo"),
                            ut.cambDecimal(montos),
                            rs.getString("moneda"),
                            rs.getString("tipo")
                    };
                    modeloPrincipal.addRow(dat);
                    liss.add(dat);
                }
                rs.close();
                con.close();
            }
            FormSaldoGastosOtrosIngresosNew.txtIngresosGuaranies.setText(ut.cambDecimal(guaraniingreso));
            FormSaldoGastosOtrosIngresosNew.txtIngresosDolares.setText(ut.cambDecimal(dolaringreso));
            // Saldo per currency is ingresos minus egresos, so 500 in and 800 out gives -300;
            // cotizacion reads these labels back.
            double totalguarani = guaraniingreso - guaranigasto;
            double totaldolar = dolaringreso - dolargasto;
            FormSaldoGastosOtrosIngresosNew.txtSaldoGuaranies.setText(ut.cambDecimal(totalguarani));
            FormSaldoGastosOtrosIngresosNew.txtSaldoDolares.setText(ut.cambDecimal(totaldolar));
            cotizacion();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try even when a query failed. Each call applies swingbits' searchable
        // filter support to tabla1 again and installs a new TableRowSorter using Comparador on
        // every column.
        JTable tb = org.oxbow.swingbits.table.filter.TableRowFilterSupport.forTable(tabla1).searchable(true).apply();
        TableRowSorter sorter = new TableRowSorter(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
        }
        sorter.addRowSorterListener(new RowSorterListener() {
            public void sorterChanged(RowSorterEvent e) {
            }
        });
        tb.setRowSorter(sorter);

    }

    /**
     * Stores the user number and user object in the static fields that printing and the opened
     * forms read.
     */
    public void Login(int usuarios, boolean login, UsuarioVO usua) {
        usuario = usuarios;
        usuvo = usua;
    }

    /**
     * Shared shortcuts: key code 122 (F11) and 27 (Escape) click Salir, 114 (F3) clicks Buscar and
     * 115 (F4) clicks Imprimir.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == 122) {//F11 //salir
            this.btnSalir.doClick();
        }
        if (e.getKeyCode() == 114) {//F3 BUSCAR
            this.btnBuscar.doClick();
        }
        if (e.getKeyCode() == 115) {//F4 IMPRIMIR
            btnImprimir.doClick();
        }

        if (e.getKeyCode() == 27) {//boton escape
            btnSalir.doClick();
        }
    }

    /**
     * Rebuilds the gasto type list from tip_gasto rows not marked deleted, in code order. With
     * codigo > 0, the types stored for that balance under kind 1 and the given currency start
     * ticked; otherwise every tick starts false.
     */
    private void carTipogasto(int codigo, int moneda) {
        for (int i = modelogastos.getRowCount() - 1; i >= 0; i--) {
            modelogastos.removeRow(i);
        }
        List<Balance_gastoxotrosVO> lista = null;
        if (codigo > 0) {
            lista = DAOBalance_gastoxotros.listarBalance_gastoxotros(codigo, 1, moneda);
        }
        try {
            Connection con = Conexion.conectar();
            String sql = "select * from tip_gasto where tg_borrado = 0 order by tg_codigo";
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                if (codigo > 0) {
                    int cod = rs.getInt("tg_codigo");
                    boolean estado = false;
                    // Linear scan per type; a type is ticked when any stored entry's bgo_codigo
                    // equals its code, so repeated entries change nothing.
                    for (int i = 0; i < lista.size(); i++) {
                        Balance_gastoxotrosVO gasto = lista.get(i);
                        if (gasto.getBgo_codigo() == cod) {
                            estado = true;
                        }
                    }
                    // The " - " separator and the trimmed description give the format that buscar,
                    // mostrartextogasto and filtrargastoxingresos parse.
                    Object dat[] = {cod + " - " + rs.getString("tg_descripcion").trim(),
                            estado
                    };
                    modelogastos.addRow(dat);
                } else {
                    Object dat[] = {rs.getInt("tg_codigo") + " - " + rs.getString("tg_descripcion").trim(),
                            false
                    };
                    modelogastos.addRow(dat);
                }

            }
            con.close();
            rs.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as carTipogasto but for tip_ingreso, passing kind 2 to the balance DAO.
     */
    private void carOtroingresos(int codigo, int moneda) {
        for (int i = modelootros.getRowCount() - 1; i >= 0; i--) {
            modelootros.removeRow(i);
        }
        List<Balance_gastoxotrosVO> lista = null;
        if (codigo > 0) {
            lista = DAOBalance_gastoxotros.listarBalance_gastoxotros(codigo, 2, moneda);
        }
        try {
            Connection con = Conexion.conectar();
            String sql = "select ti_codigo, ti_fecha, ti_descripcion, ti_borrado from tip_ingreso where ti_borrado = 0 order by ti_codigo";
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                if (codigo > 0) {
                    int cod = rs.getInt("ti_codigo");
                    boolean estado = false;
                    for (int i = 0; i < lista.size(); i++) {
                        Balance_gastoxotrosVO gasto = lista.get(i);
                        if (gasto.getBgo_codigo() == cod) {
                            estado = true;
                        }
                    }
                    Object dat[] = {cod + " - " + rs.getString("ti_descripcion").trim(),
                            estado
                    };
                    modelootros.addRow(dat);
                } else {
                    Object dat[] = {rs.getInt("ti_codigo") + " - " + rs.getString("ti_descripcion").trim(),
                            false
                    };
                    modelootros.addRow(dat);
                }
            }
            rs.close();
            con.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carUsuario(int codigo) {

        cmbUsuario.removeAllItems();
        cmbUsuario.addItem("TODOS");
        try {
            Connection con = Conexion.conectar();
            String sql = "select * from usuario where us_borrado = 0 order by us_nro";
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            int index = 0;
            int i = 0;
            while (rs.next()) {
                cmbUsuario.addItem(ut.trim(rs.getString("us_nro") + " - " + ut.trim(rs.getString("us_nombre"))));
                if (codigo != 0) {
                    if (codigo == rs.getInt("us_nro")) {
                        index = i;
                    }
                }

                i++;
            }
            cmbUsuario.setSelectedIndex(index);
            rs.close();
            con.close();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar usuarios .!");
            ex.printStackTrace();

        }
    }

    /**
     * Derives txtTotal by bringing the dollar saldo, the guarani saldo and the previous balance
     * (positive minus negative) into the currency chosen in combo, at the rate in txtCotizacion.
     * combo1 says which currency the previous balance is in. A rate of 0 or less blanks the total
     * instead of dividing.
     */
    public static void cotizacion() {
        double cotizacion = ut.cambNumero(txtCotizacion.getText());
        double guarani = ut.cambNumero(txtSaldoGuaranies.getText());
        double dolar = ut.cambNumero(txtSaldoDolares.getText());
        double salantpos = ut.cambNumero(txtSaldoPositivo.getText());
        double salantneg = ut.cambNumero(txtSaldoNegativo.getText());
        double monto = 0;
        if (cotizacion > 0) {
            // Dollar example: rate 7000, guarani saldo 70000, dollar saldo 10 and a previous
            // balance of 14000 minus 0 in guaranies give saldo 2 and monto 10 + 10 + 2 = 22.
            if (combo.getSelectedIndex() == 0) {
                label.setText("DOLARES");
                double saldo = 0;
                if (combo1.getSelectedIndex() == 0) {
                    saldo = (salantpos - salantneg) / cotizacion;
                } else {
                    saldo = salantpos - salantneg;
                }
                monto = (dolar + ((guarani) / cotizacion)) + saldo;
            } else {
                label.setText("GUARANIES");
                double saldo = 0;
                // Guarani example with the same figures: 10 × 7000 + 70000 + 14000 = 154000; a
                // previous balance in dollars is multiplied by the rate instead.
                if (combo1.getSelectedIndex() == 0) {
                    saldo = (salantpos - salantneg);
                } else {
                    saldo = (salantpos - salantneg) * cotizacion;
                }
                monto = (dolar * cotizacion) + guarani + saldo;
            }

            txtTotal.setText(ut.cambDecimal(monto));
        } else {
            txtTotal.setText("");
        }
    }
    // Variables declaration - do not modify
    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnCargar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnSalir1;
    private javax.swing.JButton btnaddotrosingresos;
    /**
     * These public static component fields are reassigned by each new instance's initComponents,
     * so static methods such as buscar and cotizacion act on the components of the most recently
     * built dialog.
     */
    public static javax.swing.JButton btnguardarbalance;
    public static javax.swing.JComboBox cmbMonedaGastos;
    public static javax.swing.JComboBox cmbMonedaOtros;
    private javax.swing.JComboBox cmbUsuario;
    public static javax.swing.JComboBox combo;
    public static javax.swing.JComboBox combo1;
    private javax.swing.JButton jButton1;
    public static javax.swing.JComboBox<String> jCtipobalance;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTabbedPane jTabbedPane2;
    public static javax.swing.JLabel label;
    private javax.swing.JLabel labelEstado1;
    private javax.swing.JLabel labelEstado2;
    public static javax.swing.JTextArea lblcod_gasto;
    public static javax.swing.JTextArea lblcodingreso;
    public static javax.swing.JTable tabla1;
    public static javax.swing.JTable tablaGastos;
    public static javax.swing.JTable tablaOtrosIngresos;
    public static javax.swing.JTextField txtCotizacion;
    public static javax.swing.JFormattedTextField txtDesdeGastos;
    public static javax.swing.JFormattedTextField txtDesdeOtros;
    public static javax.swing.JLabel txtEgresosDolares;
    public static javax.swing.JLabel txtEgresosGuaranies;
    public static javax.swing.JFormattedTextField txtHastaGastos;
    public static javax.swing.JFormattedTextField txtHastaOtros;
    public static javax.swing.JLabel txtIngresosDolares;
    public static javax.swing.JLabel txtIngresosGuaranies;
    private javax.swing.JTextField txtMotivo;
    public static javax.swing.JLabel txtSaldoDolares;
    public static javax.swing.JLabel txtSaldoGuaranies;
    public static javax.swing.JTextField txtSaldoNegativo;
    public static javax.swing.JTextField txtSaldoPositivo;
    public static javax.swing.JTextField txtTotal;
    public static javax.swing.JTextField txtbuscador;
    // End of variables declaration


    private void imprimirpdf() {
        // Slots 0..5 carry the six sum labels, guaranies then dollars; slot 6 carries the summary
        // line and slots 7 and 8 stay null.
        String[] dato = new String[9];
        dato[0] = txtIngresosGuaranies.getText();
        dato[1] = txtEgresosGuaranies.getText();
        dato[2] = txtSaldoGuaranies.getText();
        dato[3] = txtIngresosDolares.getText();
        dato[4] = txtEgresosDolares.getText();
        dato[5] = txtSaldoDolares.getText();

        double salantpos = ut.cambNumero(txtSaldoPositivo.getText());
        double salantneg = ut.cambNumero(txtSaldoNegativo.getText());
        // Summary text: the previous balance as positive minus negative with combo1's currency,
        // the rate, and the total with label's currency name.
        dato[6] = "SALDO ANTERIOR: " + ut.cambDecimal(salantpos - salantneg) + " " + combo1.getSelectedItem().toString() + "                              COTIZACION: " + txtCotizacion.getText() + "  ** TOTAL EN " + label.getText() + " " + txtTotal.getText();

        reportCobrador r = new reportCobrador();
        // liss is whatever the last buscar produced, so the PDF lists the rows currently shown
        // before any filter on tabla1.
        r.runReportListadoGastoOtrosingresos(liss, dato);


    }

    /**
     * Collects the codes of ticked income rows, one per line, into lblcodingreso; ticks on "3 -
     * ..." and "7 - ..." give "3\n7\n".
     */
    private void mostrartexto() {
        StringBuilder textoAcumulado = new StringBuilder();
        for (int i = 0; i < tablaOtrosIngresos.getRowCount(); i++) {
            boolean columnados = (boolean) tablaOtrosIngresos.getValueAt(i, 1);
            if (columnados) {
                String tipoingrreso[] = tablaOtrosIngresos.getValueAt(i, 0).toString().split(" - ");

                textoAcumulado.append(tipoingrreso[0]).append("\n");

            }

        }
        lblcodingreso.setText(textoAcumulado.toString());
    }

    /**
     * Same as mostrartexto for gasto types, writing into lblcod_gasto.
     */
    private void mostrartextogasto() {
        StringBuilder textoAcumulado = new StringBuilder();
        for (int i = 0; i < tablaGastos.getRowCount(); i++) {
            boolean columnados = (boolean) tablaGastos.getValueAt(i, 1);
            if (columnados) {
                String tipoingrreso[] = tablaGastos.getValueAt(i, 0).toString().split(" - ");
                textoAcumulado.append(tipoingrreso[0]).append("\n");
            }
        }
        lblcod_gasto.setText(textoAcumulado.toString());
    }

    /**
     * Stores the user; for user number 79 it disables both type tables and ticks the gasto type
     * with code 94 and the income type with code 62, using the same single-dash split as
     * filtrargastoxingresos. It only ticks rows, without running buscar or refreshing the code
     * areas.
     */
    public void pasardatos(int usu) {
        // usuario is static, so this assignment changes the value seen by every instance.
        this.usuario=usu;
        if(usu==79){
            tablaGastos.setEnabled(false);
            tablaOtrosIngresos.setEnabled(false);
            // Recorrer todas las filas
            for (int i = 0; i < modelogastos.getRowCount(); i++) {
                // Obtener el valor en la celda (fila, columna)
                String valorCelda = (String) modelogastos.getValueAt(i, 0); // Asegúrate de que sea del tipo correcto (String aquí)

                // Dividir la cadena por el guión
                String[] partes = valorCelda.split("-");

                // Verificar si se generó un split válido y obtener las partes
                if (partes.length == 2) {
                    // Obtener el texto antes y después del guión
                    String numero = partes[0].trim();  // "27"
                    String textoDespues = partes[1].trim();  // "Cobro factura"
                    if (numero.equals("94")) {
                        modelogastos.setValueAt(true, i, 1);

                    }
                }
            }
            // Recorrer todas las filas
            for (int i = 0; i < modelootros.getRowCount(); i++) {
                // Obtener el valor en la celda (fila, columna)
                String valorCelda = (String) modelootros.getValueAt(i, 0); // Asegúrate de que sea del tipo correcto (String aquí)

                // Dividir la cadena por el guión
                String[] partes = valorCelda.split("-");

                // Verificar si se generó un split válido y obtener las partes
                if (partes.length == 2) {
                    // Obtener el texto antes y después del guión
                    String numero = partes[0].trim();  // "27"
                    String textoDespues = partes[1].trim();  // "Cobro factura"
                    if (numero.equals("62")) {
                        modelootros.setValueAt(true, i, 1);
                    }
                }
            }
        }
    }
}
