/*
 * A modal Swing dialog that lists rows of listado_liquidacioncvs, filtered by a staff-name
 * fragment and a load-date range, and lets the user void or reprint the selected row. Buscar runs
 * buscar, which rebuilds the shared TableModel and the listadoImprimir list from one query, in the
 * same row order. Voiding soft-deletes the liquidation first. Only if that update reports success
 * does it reset the job-state flags on cvs for each linked payment and delete the linked expense
 * and its cash entry. The user id written by a void comes from Login and is 0 until Login has been
 * called. Reprint loads the payments tied to the row's expense id and passes them, with six cells
 * of the row, to a report.
 */
package ElnoNix;

import Controler.DAOGasto;
import Controler.DAOPagoCv;

import Model.GastoVO;
import Model.Listado_liquidacioncvsVO;
import Model.PagocambiovolanteVO;
import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.reportCobrador;
import Util.utGen;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.TableRowSorter;

import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * Implements InterfaceSeguridad so a caller can hand the logged-in user id to the dialog through
 * Login.
 */
public class FormListadoLiquidacionCvs extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Holds the same row arrays that the last buscar added to modelo, in the same order; each
     * search replaces it with a new list.
     */
    private List<String[]> listadoImprimir;
    private javax.swing.JButton btnAnular;
    private javax.swing.JButton btnAnular1;
    /**
     * Static, so each new dialog's initComponents overwrites it and it refers to the button of the
     * most recently built dialog.
     */
    public static javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JCheckBox chkDescripcion;
    private javax.swing.JCheckBox chkFechaCarga;
    private javax.swing.JLabel jLabelCANTIDAD;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JLabel lblListado;
    private javax.swing.JTable tabla;
    private javax.swing.JLabel txtCantidad;
    /**
     * Both date choosers use the dd/MM/yyyy pattern, which is the same pattern buscar uses to
     * format the filter bounds.
     */
    private com.toedter.calendar.JDateChooser txtDesdeFecha;
    private com.toedter.calendar.JDateChooser txtHastaFecha;

    /**
     * Creates new form FormListadoLiquidacionCvs
     */
    public FormListadoLiquidacionCvs(java.awt.Frame parent, boolean modal) {
        // initComponents must run before tabPopular, because tabPopular swaps the model of the
        // tabla created there.
        super(parent, modal);
        initComponents();
        tabPopular();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        btnAnular = new javax.swing.JButton();
        btnImprimir = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jLabelCANTIDAD = new javax.swing.JLabel();
        txtCantidad = new javax.swing.JLabel();
        jScrollPane = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        lblListado = new javax.swing.JLabel();
        chkDescripcion = new javax.swing.JCheckBox();
        chkFechaCarga = new javax.swing.JCheckBox();
        // The "##/##/####" mask lines up with dd/MM/yyyy digit by digit, with a space as the
        // empty-slot character.
        txtDesdeFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####", ' ');
        txtHastaFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####", ' ');
        btnBuscar = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        btnAnular1 = new javax.swing.JButton();

        // Closing the window disposes only this dialog; main adds its own listener to exit the JVM
        // when run standalone.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnAnular.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/delete1.png"))); // NOI18N
        btnAnular.setText("F8 ANULAR");
        btnAnular.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAnularActionPerformed(evt);
            }
        });
        jPanel1.add(btnAnular, new org.netbeans.lib.awtextra.AbsoluteConstraints(307, 489, -1, -1));

        btnImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        jPanel1.add(btnImprimir, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 489, -1, -1));

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        jPanel1.add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(587, 488, -1, -1));

        jLabelCANTIDAD.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD.setText("CANTIDAD:");
        jPanel1.add(jLabelCANTIDAD, new org.netbeans.lib.awtextra.AbsoluteConstraints(796, 458, -1, -1));

        txtCantidad.setBackground(new java.awt.Color(204, 204, 204));
        txtCantidad.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad.setHorizontalAlignment(4);
        txtCantidad.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtCantidad.setOpaque(true);
        jPanel1.add(txtCantidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 458, 130, 20));

        // Four-column placeholder model. tabPopular later installs modelo, and the table rebuilds
        // its columns from the new model, so the resizable settings below apply only to these
        // placeholder columns.
        tabla.setModel(new javax.swing.table.DefaultTableModel(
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

            // canEdit is indexed by column and has four entries, all false, so no cell of the
            // placeholder can be edited.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                tablaMouseEntered(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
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

        jPanel1.add(jScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 97, 1000, 355));

        lblListado.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        lblListado.setForeground(new java.awt.Color(0, 0, 153));
        lblListado.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblListado.setText("LISTADOS LIQUIDACION CAMBIO VOLANTE");
        jPanel1.add(lblListado, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 1000, 20));

        chkDescripcion.setBackground(new java.awt.Color(204, 204, 204));
        chkDescripcion.setText("FUNCIONARIO");
        chkDescripcion.setOpaque(false);
        chkDescripcion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkDescripcionActionPerformed(evt);
            }
        });
        jPanel1.add(chkDescripcion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 62, -1, 25));

        chkFechaCarga.setBackground(new java.awt.Color(204, 204, 204));
        chkFechaCarga.setSelected(true);
        chkFechaCarga.setText("FILTRO FECHA ");
        chkFechaCarga.setOpaque(false);
        chkFechaCarga.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });
        jPanel1.add(chkFechaCarga, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 35, 252, 20));

        // Both dates start at today, so a first search with the date filter on returns only rows
        // whose load date is today.
        txtDesdeFecha.setDate(new Date());
        jPanel1.add(txtDesdeFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 62, 122, 25));
        ((JTextField) txtDesdeFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
            // Enter moves focus to the end-date field; every key press is also passed to botonGen
            // so F8, F10 and F11 work while typing a date.
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                    txtHastaFecha.getDateEditor().getUiComponent().requestFocus();
                }
                botonGen(e);
            }
        });

        txtHastaFecha.setDate(new Date());
        jPanel1.add(txtHastaFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(748, 62, 124, 25));
        ((JTextField) txtHastaFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
            // In the end-date field Enter does nothing extra; only the function-key shortcuts of
            // botonGen apply.
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                }
                botonGen(e);
            }
        });

        btnBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        jPanel1.add(btnBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(882, 42, 128, 45));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(125, 64, 312, -1));

        btnAnular1.setText("RE IMPRIMIR");
        btnAnular1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAnular1ActionPerformed(evt);
            }
        });
        jPanel1.add(btnAnular1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 490, 120, 40));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Fixed size matching the absolute positions used above; a null relative component centers
        // the dialog on the screen.
        setSize(new java.awt.Dimension(1036, 580));
        setLocationRelativeTo(null);
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {

    }

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {
        // Acts only on a double click with at least one row and reads the ID cell of the selected
        // row; with no selection the index is -1, and the resulting exception is swallowed.
        if (evt.getClickCount() == 2 && tabla.getRowCount() > 0) {
            try {
                String ANULADO = tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim();
            } catch (Exception e) {
            }
        }
    }

    private void tablaMouseEntered(java.awt.event.MouseEvent evt) {

    }

    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {
        buscar();
    }

    /**
     * Clears the table, runs one query built from the active filters, and refills both modelo and
     * listadoImprimir. The row count is shown in txtCantidad, and the connection is always closed
     * in finally.
     */
    private void buscar() {
        listadoImprimir = new ArrayList<>();
        // Rows are removed from last to first so the remaining indices stay valid during removal.
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        try {
            DB.conecta();
            // The always-true id>0 condition lets each optional filter be appended with a plain "
            // and ".
            String busca = "select * from listado_liquidacioncvs where id>0";

            if (ut.trim(jTextField1.getText()).length() > 0) {
                // The name is trimmed, uppercased and has single quotes doubled so the literal
                // stays closed; % on both sides with ilike matches the text anywhere in the name.
                // Example: input d'ana becomes '%D''ANA%'.
                busca += " and trim(upper(funcionario)) ilike '%" + ut.trim(jTextField1.getText()).toUpperCase().replace("'", "''") + "%' ";
            }
            // Applied only when the checkbox is ticked and both dates are set. fechacarga is text
            // in dd/MM/yyyy, so it is parsed with to_date, and between includes both end days.
            if (chkFechaCarga.isSelected() && txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
                busca = busca.concat(" and (to_date(fechacarga,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
            }
            // Results come back through the static DB.resultset, which the loop below reads
            // directly.
            DB.executeSQLQuery(busca);
            // Counts the rows as they are read; the count is written to txtCantidad only after the
            // loop completes.
            int cantidad = 0;
            while (DB.resultset.next()) {
                cantidad++;
                Listado_liquidacioncvsVO listado_liquidacioncvs = new Listado_liquidacioncvsVO();
                listado_liquidacioncvs.setId(DB.resultset.getInt("id"));
                listado_liquidacioncvs.setFuncionario(DB.resultset.getString("funcionario"));
                listado_liquidacioncvs.setFecha(DB.resultset.getString("fecha"));
                listado_liquidacioncvs.setTrabajo(DB.resultset.getDouble("trabajo"));
                listado_liquidacioncvs.setAdelanto(DB.resultset.getDouble("adelanto"));
                listado_liquidacioncvs.setDeuda(DB.resultset.getDouble("deuda"));
                listado_liquidacioncvs.setCobrado(DB.resultset.getDouble("cobrado"));
                listado_liquidacioncvs.setGastoid(DB.resultset.getInt("gastoid"));
                listado_liquidacioncvs.setFechacarga(DB.resultset.getString("fechacarga"));

                // Cell order must match the headers set in tabPopular. Index 0 (id) and index 7
                // (gastoid) are read back by the void and reprint handlers, and the four amounts
                // are formatted by ut.cambDecimal.
                String[] datRow = {
                    listado_liquidacioncvs.getId() + "",
                    listado_liquidacioncvs.getFuncionario(),
                    listado_liquidacioncvs.getFecha(),
                    ut.cambDecimal(listado_liquidacioncvs.getTrabajo()),
                    ut.cambDecimal(listado_liquidacioncvs.getAdelanto()),
                    ut.cambDecimal(listado_liquidacioncvs.getDeuda()),
                    ut.cambDecimal(listado_liquidacioncvs.getCobrado()),
                    listado_liquidacioncvs.getGastoid() + ""
                };
                modelo.addRow(datRow);
                // The same array instance goes into both the table model and listadoImprimir.
                listadoImprimir.add(datRow);
            }
            // If the query throws, this line is skipped: the table stays cleared and the count
            // keeps its previous text.
            txtCantidad.setText(cantidad + "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure, so each search closes the connection it opened.
            DB.desconecta();
        }
    }

    private void chkFechaCargaActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Voids the selected liquidation after a confirmation dialog and a typed reason. Every later
     * step depends on the first UPDATE reporting success.
     */
    private void btnAnularActionPerformed(java.awt.event.ActionEvent evt) {
        if (tabla.getRowCount() > 0) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea anular?");
            d.show();
            // A return status of 1 is treated as the confirming answer of DialogoAviso.
            if (d.getReturnStatus() == 1) {
                // Assumes a row is selected; the cells are the strings placed by buscar, at column
                // 0 (id) and column 7 (gasto id).
                String cod = (String) tabla.getValueAt(tabla.getSelectedRow(), 0);
                String codGasto = (String) tabla.getValueAt(tabla.getSelectedRow(), 7);
                String motivo = JOptionPane.showInputDialog("Ingrese motivo de la anulación");
                boolean mensajeEstado = false;
                // A cancelled prompt gives null. A reason of five or fewer characters after
                // trimming also stops the void without any message.
                if (motivo != null && motivo.trim().length() > 5) {
                    // Soft delete: sets borrado to 1 and records the reason (quotes doubled), the
                    // user id from Login, and the current date and time.
                    String sql = "UPDATE liquidacion_cvs SET borrado = 1,  motivoelimina='" + motivo.replace("'", "''") + "',  usuarioelimina=" + usuarios + ", fechaelimina='" + ut.fechaActual() + " " + ut.getHora() + "' WHERE id=" + cod;
                    // Only this result decides whether the cvs reset, the expense removal and the
                    // success message happen.
                    mensajeEstado = ut.executeSQLB(sql);
                    if (mensajeEstado) {
                        // The same statement is then sent through executeSQLNUBE; its result is
                        // not checked.
                        ut.executeSQLNUBE(sql);
                        List<PagocambiovolanteVO> pagos = DAOPagoCv.listarPagocambiovolante(Integer.parseInt(cod));
                        for (int i = 0; i < pagos.size(); i++) {
                            PagocambiovolanteVO pagocv = pagos.get(i);
                            String sqladd = "";
                            try {
                                // pgc_tipos is a comma-separated list. Each trimmed token equal to
                                // one of the seven labels appends a reset of its flag. Example:
                                // "Mano de obra, Tornero" builds ", estado_manoobra = 0,
                                // estado_tornero = 0".
                                String[] trabajos = pagocv.getPgc_tipos().split(",");
                                for (int j = 0; j < trabajos.length; j++) {
                                    String tipover = trabajos[j];
                                    if (tipover.trim().equals("Mano de obra")) {
                                        sqladd += ", estado_manoobra = 0";
                                    }
                                    if (tipover.trim().equals("Diferencia")) {
                                        sqladd += ", estado_diferencia = 0";
                                    }
                                    if (tipover.trim().equals("Encuerinado")) {
                                        sqladd += ", estado_encuerinado = 0";
                                    }
                                    if (tipover.trim().equals("Tornero")) {
                                        sqladd += ", estado_tornero = 0";
                                    }
                                    if (tipover.trim().equals("Material")) {
                                        sqladd += ", estado_material = 0";
                                    }
                                    if (tipover.trim().equals("Nogal")) {
                                        sqladd += ", estado_nogal = 0";
                                    }
                                    if (tipover.trim().equals("Reclamo")) {
                                        sqladd += ", estado_reclamo = 0";
                                    }
                                }
                                // substring(1) drops the leading comma. If no token matched,
                                // sqladd is empty and substring(1) throws; the catch then skips
                                // only that payment and the loop continues.
                                String sqlactualizar = "UPDATE cvs SET " + sqladd.substring(1) + " WHERE id = " + pagocv.getPgc_codigo();
                                // These cvs resets go only through executeSQLNUBE.
                                ut.executeSQLNUBE(sqlactualizar);
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The expense is handled only after a successful void and when the parsed
                    // gasto id is positive; 0 means no expense is linked.
                    if (mensajeEstado && Integer.parseInt(codGasto) > 0) {
//                      ELIMINA GASTO
                        GastoVO gasto = DAOGasto.buscaGasto(Integer.parseInt(codGasto));
                        if (ut.executeSQLB("update gasto set g_borrado = 1 WHERE g_nro=" + codGasto)) {
                            // si la caja es null no ingresa en la caja
                            if (gasto.getIngresarencaja() > 0) {
                                String sq = "UPDATE ingresoegreso SET ie_borrado=1, ie_fechaelimina='" + ut.fechaActual() + "', ie_maquinaelimina='" + ut.nombrePC() + "', "
                                        + "ie_usuarioelimina=" + usuarios + ", ie_motivoelimina='" + motivo.replace("'", "''") + "' WHERE ie_origen = 'GASTO'  AND ie_codoperacion=" + codGasto;
                                ut.executeSQL(sq);
                            }
                        }
                    }
                    // On success the user is told, and buscar re-runs with the current filters to
                    // refresh the table.
                    if (mensajeEstado) {
                        JOptionPane.showMessageDialog(this, "Anulado correctamente!");
                        buscar();
                    }
                }
            }
        }
    }

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {

    }

    private void chkDescripcionActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Exports the table as shown, with the list label as the title; nothing happens when the table
     * is empty.
     */
    private void btnImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        if (tabla.getRowCount() > 0) {
            ut.exportarTablaAPDF(tabla, this, lblListado.getText());
        }
    }

    /**
     * Reprints the selected liquidation: loads the payments for its expense id, then sends them
     * with the row's display values to the report. Any exception, including no selected row, is
     * swallowed.
     */
    private void btnAnular1ActionPerformed(java.awt.event.ActionEvent evt) {
        try {

            String gasto = (String) tabla.getValueAt(tabla.getSelectedRow(), 7);
            DB.conecta();
            // Each detail line joins chassis and job types with " - "; amounts are formatted the
            // same way as in the table.
            String sql = "SELECT  pgc_chasis || ' - ' || pgc_tipos as detalle, pgc_monto as monto\n"
                    + "  FROM pagocambiovolante where pgc_codigo_gasto =" + gasto;
            DB.executeSQLQuery(sql);
            // This local list shadows the listadoImprimir field, so the rows kept by the last
            // search stay unchanged.
            List<String[]> listadoImprimir = new ArrayList<>();
            while (DB.resultset.next()) {
                String[] datos = {
                    DB.resultset.getString("detalle"),
                    ut.cambDecimal(DB.resultset.getDouble("monto"))
                };
                listadoImprimir.add(datos);
            }

            DB.desconecta();
            // Holds the row cells from columns 1 through 6 (name, date, work, advance, debt,
            // collected), trimmed and already formatted by buscar.
            String[] dato = new String[6];
            dato[0] = tabla.getValueAt(tabla.getSelectedRow(), 1).toString().trim();
            dato[1] = tabla.getValueAt(tabla.getSelectedRow(), 2).toString().trim();
            dato[2] = tabla.getValueAt(tabla.getSelectedRow(), 3).toString().trim();
            dato[3] = tabla.getValueAt(tabla.getSelectedRow(), 4).toString().trim();
            dato[4] = tabla.getValueAt(tabla.getSelectedRow(), 5).toString().trim();
            dato[5] = tabla.getValueAt(tabla.getSelectedRow(), 6).toString().trim();
            reportCobrador r = new reportCobrador();
            r.runReportListadoLiquidaCvs(listadoImprimir, dato);
        } catch (Exception e) {
        }
    }

    /**
     * Standalone entry point: opens the dialog on the event thread with no parent and exits the
     * JVM when the window is closed.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormListadoLiquidacionCvs dialog = new FormListadoLiquidacionCvs(null, true);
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
     * The model installed by tabPopular and filled and cleared by buscar; final, so every search
     * reuses this one instance.
     */
    private final TableModel modelo = new TableModel();
    private final utGen ut = new utGen();
    private List<String[]> listado;
    /**
     * User id written into the void statements; it stays 0 until Login sets it.
     */
    private int usuarios = 0;

    /**
     * Installs modelo with eight headers and no rows, a generic renderer for all cells, 20-pixel
     * rows and 100-pixel preferred widths. Column order here must match the arrays built in
     * buscar.
     */
    private void tabPopular() {
        tabla.setModel(modelo);
        String dat[] = {"ID", "FUNCIONARIO", "FECHA", "TRABAJO", "ADELANTO", "DEUDA", "COBRADO", "GASTO ID"};
        modelo.setDataVector((Object[][]) null, dat);
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.setRowHeight(20);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(6).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(7).setPreferredWidth(100);
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuarios = usuario;
    }

    /**
     * Maps F8, F10 and F11 to doClick on the matching button, so a shortcut runs the same handler
     * and checks as a mouse click. In the code shown it is wired only to the two date fields.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F8) {
            btnAnular.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F10) {
            btnImprimir.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private void aplicarSorter() {
        // Wraps tabla with swingbits filter support and a search field, then sorts every column
        // with Comparador. Each sort change calls calculoTabla.
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        TableRowSorter sorter = new TableRowSorter(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
        }
        sorter.addRowSorterListener(new RowSorterListener() {
            public void sorterChanged(RowSorterEvent e) {
                calculoTabla();
            }
        });
        tb.setRowSorter(sorter);
    }

    /**
     * Called by the sorter listener in aplicarSorter on every sort change; the body is empty.
     */
    private void calculoTabla() {
    }
}
