/*
 * Shows a modal dialog that lists rows of the deudaescribania table and totals their debt and
 * credit per currency, then lets the user print, inspect or adjust them. A search builds one SQL
 * string from the chasis, currency and client filters plus the chosen ordering, empties the table
 * model, and fills both the model and listadoImprimir with the same eight-string row arrays while
 * summing guaraní and dollar amounts into the footer labels. The F1 and numpad minus keys on the
 * table run updates on ventacre and then re-run the search through btnBuscar.doClick, so the table
 * and totals are reloaded. Both print buttons hand listadoImprimir and footer texts to
 * runReportListado, so they print whatever the last search produced. A client can be chosen by
 * typing a cedula and pressing Enter, which refreshes only when the client is found, or through
 * buscaCliente, which always refreshes.
 */
package formularios.CajaChapa;

import Controler.DAOCliente;

import Model.ClienteVO;
import Model.DeudaescribaniaVO;
import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import com.toedter.calendar.JDateChooser;

import formularios.DlgBuscadorCiente;
import formularios.FIngresoMontoNuevoChapa;
import formularios.FormGastoChapa;
import formularios.FormListadoChapaNUEVO2;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import jdbc.DB;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Implements InterfaceSeguridad through Login and InterfaceClientes through buscaCliente;
 * everything else is driven by the Swing listeners wired in initComponents.
 */
public class FormListadoDeudaEscribaniaZarza extends javax.swing.JDialog implements InterfaceSeguridad,InterfaceClientes {

    /**
     * Rows of the last search in table column order (codigo, chasis, cliente, costo, gasto, deuda,
     * a favor, moneda); it is null until the first search, is rebuilt from scratch by each one,
     * and the print buttons pass it straight to runReportListado.
     */
    private List<String[]> listadoImprimir;
    
    /**
     * initComponents must run before tabPopular, because tabPopular needs tabla to exist and then
     * swaps its placeholder model for modelo, the model every search writes into.
     */
    public FormListadoDeudaEscribaniaZarza(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabPopular();
    }
    
    private void initComponents() {

        chkFechaCarga = new JCheckBox();
        txtDesdeFecha = new JDateChooser("dd/MM/yyyy","##/##/####",' ');
        txtHastaFecha = new JDateChooser("dd/MM/yyyy","##/##/####",' ');
        btnImprimir = new JButton();
        jLabelLISTADOS = new JLabel();
        chkChasis = new JCheckBox();
        txtChasis = new JTextField();
        btnBuscar = new JButton();
        txtCantidad = new JLabel();
        jLabelCANTIDAD = new JLabel();
        btnSalir = new JButton();
        jScrollPane = new JScrollPane();
        tabla = new JTable();
        comboMoneda = new JComboBox<String>();
        jLabel1 = new JLabel();
        jLabelCANTIDAD1 = new JLabel();
        jLabelCANTIDAD2 = new JLabel();
        txtDeudaUs = new JLabel();
        txtDeudaGs = new JLabel();
        jLabel2 = new JLabel();
        txtFavorUs = new JLabel();
        txtFavorGs = new JLabel();
        jLabel3 = new JLabel();
        txtDiferenciaGs = new JLabel();
        txtDiferenciaUs = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        chkCliente = new JCheckBox();
        txtCodCliente = new JTextField();
        btnVercli = new JButton();
        txtCliNombre = new JTextField();
        comboOrdenar = new JComboBox<String>();
        jButton1 = new JButton();

        chkFechaCarga.setBackground(new Color(204, 204, 204));
        chkFechaCarga.setText("FILTRO FECHA ");
        chkFechaCarga.setOpaque(false);
        chkFechaCarga.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });

        txtDesdeFecha.setDate(new Date());

        txtHastaFecha.setDate(new Date());

        btnImprimir.setIcon(new ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        jLabelLISTADOS.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabelLISTADOS.setForeground(new Color(0, 0, 153));
        jLabelLISTADOS.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelLISTADOS.setText("LISTADOS DE DEUDAS CON ESCRIBANIA");
        getContentPane().add(jLabelLISTADOS, new AbsoluteConstraints(10, 0, 990, 20));

        chkChasis.setBackground(new Color(204, 204, 204));
        chkChasis.setText("CHASIS");
        chkChasis.setOpaque(false);
        chkChasis.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkChasisActionPerformed(evt);
            }
        });
        getContentPane().add(chkChasis, new AbsoluteConstraints(500, 30, 70, 25));
        getContentPane().add(txtChasis, new AbsoluteConstraints(570, 30, 180, 25));

        btnBuscar.setIcon(new ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        getContentPane().add(btnBuscar, new AbsoluteConstraints(890, 10, 120, -1));

        txtCantidad.setBackground(new Color(204, 204, 204));
        txtCantidad.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad.setHorizontalAlignment(SwingConstants.CENTER);
        txtCantidad.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtCantidad.setOpaque(true);
        getContentPane().add(txtCantidad, new AbsoluteConstraints(10, 490, 80, 40));

        jLabelCANTIDAD.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD.setText("DOLARES:");
        getContentPane().add(jLabelCANTIDAD, new AbsoluteConstraints(130, 510, 120, -1));

        btnSalir.setFont(new Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(870, 480, 140, 40));

        // Placeholder four-column model; tabPopular replaces it right after initComponents, so
        // these titles, rows and canEdit flags never reach the user.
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
        tabla.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                tablaMouseEntered(evt);
            }
        });
        tabla.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tablaKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                tablaKeyReleased(evt);
            }
        });
        jScrollPane.setViewportView(tabla);
        // These resizable flags apply to the placeholder columns; when tabPopular sets a new
        // model, JTable rebuilds its columns from that model, so the flags do not carry over to
        // the eight real columns.
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        getContentPane().add(jScrollPane, new AbsoluteConstraints(10, 100, 990, 330));

        comboMoneda.setModel(new DefaultComboBoxModel<String>(new String[]{"TODOS", "GUARANIES", "DOLARES"}));
        comboMoneda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comboMonedaActionPerformed(evt);
            }
        });
        getContentPane().add(comboMoneda, new AbsoluteConstraints(760, 30, 120, 20));

        jLabel1.setText("MONEDA:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(760, 0, 70, 20));

        jLabelCANTIDAD1.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD1.setText("CANTIDAD:");
        getContentPane().add(jLabelCANTIDAD1, new AbsoluteConstraints(10, 460, 120, -1));

        jLabelCANTIDAD2.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD2.setText("GUARANIES:");
        getContentPane().add(jLabelCANTIDAD2, new AbsoluteConstraints(130, 480, 120, -1));

        txtDeudaUs.setBackground(new Color(204, 204, 204));
        txtDeudaUs.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtDeudaUs.setHorizontalAlignment(SwingConstants.CENTER);
        txtDeudaUs.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtDeudaUs.setOpaque(true);
        getContentPane().add(txtDeudaUs, new AbsoluteConstraints(240, 510, 130, 20));

        txtDeudaGs.setBackground(new Color(204, 204, 204));
        txtDeudaGs.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtDeudaGs.setHorizontalAlignment(SwingConstants.CENTER);
        txtDeudaGs.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtDeudaGs.setOpaque(true);
        getContentPane().add(txtDeudaGs, new AbsoluteConstraints(240, 480, 130, 20));

        jLabel2.setText("DEUDA");
        getContentPane().add(jLabel2, new AbsoluteConstraints(240, 460, 130, -1));

        txtFavorUs.setBackground(new Color(204, 204, 204));
        txtFavorUs.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtFavorUs.setHorizontalAlignment(SwingConstants.CENTER);
        txtFavorUs.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtFavorUs.setOpaque(true);
        getContentPane().add(txtFavorUs, new AbsoluteConstraints(380, 510, 130, 20));

        txtFavorGs.setBackground(new Color(204, 204, 204));
        txtFavorGs.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtFavorGs.setHorizontalAlignment(SwingConstants.CENTER);
        txtFavorGs.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtFavorGs.setOpaque(true);
        getContentPane().add(txtFavorGs, new AbsoluteConstraints(380, 480, 130, 20));

        jLabel3.setText("DIFERENCIA");
        getContentPane().add(jLabel3, new AbsoluteConstraints(520, 460, 130, -1));

        txtDiferenciaGs.setBackground(new Color(204, 255, 204));
        txtDiferenciaGs.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtDiferenciaGs.setHorizontalAlignment(SwingConstants.CENTER);
        txtDiferenciaGs.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtDiferenciaGs.setOpaque(true);
        getContentPane().add(txtDiferenciaGs, new AbsoluteConstraints(520, 480, 130, 20));

        txtDiferenciaUs.setBackground(new Color(204, 255, 204));
        txtDiferenciaUs.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtDiferenciaUs.setHorizontalAlignment(SwingConstants.CENTER);
        txtDiferenciaUs.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtDiferenciaUs.setOpaque(true);
        getContentPane().add(txtDiferenciaUs, new AbsoluteConstraints(520, 510, 130, 20));

        jLabel4.setText("A FAVOR");
        getContentPane().add(jLabel4, new AbsoluteConstraints(380, 460, 130, -1));

        jLabel5.setText("F1 - QUITAR DE LA LISTA");
        getContentPane().add(jLabel5, new AbsoluteConstraints(10, 430, 390, 20));

        chkCliente.setBackground(new Color(204, 204, 204));
        chkCliente.setText("CLIENTE");
        chkCliente.setOpaque(false);
        chkCliente.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkClienteActionPerformed(evt);
            }
        });
        getContentPane().add(chkCliente, new AbsoluteConstraints(10, 30, -1, 20));

        txtCodCliente.setHorizontalAlignment(SwingConstants.CENTER);
        // Starting at 0 keeps the client filter off, because the search adds the cliente condition
        // only when this text parses to a number above 0.
        txtCodCliente.setText("0");
        txtCodCliente.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtCodClienteFocusGained(evt);
            }
        });
        txtCodCliente.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtCodClienteKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtCodClienteKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtCodClienteKeyTyped(evt);
            }
        });
        getContentPane().add(txtCodCliente, new AbsoluteConstraints(80, 30, 84, 20));

        btnVercli.setFont(new Font("Tahoma", 0, 10)); // NOI18N
        btnVercli.setText("F3 VER");
        btnVercli.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnVercliActionPerformed(evt);
            }
        });
        btnVercli.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnVercliKeyPressed(evt);
            }
        });
        getContentPane().add(btnVercli, new AbsoluteConstraints(170, 30, -1, 20));

        txtCliNombre.setEditable(false);
        getContentPane().add(txtCliNombre, new AbsoluteConstraints(240, 30, 250, 20));

        // Indices 0, 1 and 2 select order by nombre, cedula and chasis in the search; reordering
        // these items changes which column sorts the result.
        comboOrdenar.setModel(new DefaultComboBoxModel<String>(new String[]{"ORDENAR POR NOMBRE ", "ORDENAR POR CEDULA", "ORDENAR POR CHASIS"}));
        getContentPane().add(comboOrdenar, new AbsoluteConstraints(500, 60, 380, -1));

        // Unlike btnImprimir, this button sends the count and all six footer totals as report
        // values.
        jButton1.setText("IMPRIMIR");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new AbsoluteConstraints(743, 480, 120, 40));

        setSize(new Dimension(1033, 585));
        setLocationRelativeTo(null);
    }

    private void formWindowOpened(WindowEvent evt) {

    }  

    private void btnSalirActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    /**
     * Only a double-click on a non-empty table opens the expense dialog for the selected row; with
     * no row selected getSelectedRow returns -1, getValueAt throws, and the catch below prints the
     * trace instead of opening anything.
     */
    private void tablaMouseClicked(MouseEvent evt) {
        if (evt.getClickCount()== 2 && this.tabla.getRowCount()>0 ){
            try {
                // Reads codigo (column 0), chasis (1), cliente (2) and moneda (7) as String, which
                // holds because every row the search adds is a String array.
                String cod=(String)  tabla.getValueAt(tabla.getSelectedRow(), 0);
                String chasis=(String)  tabla.getValueAt(tabla.getSelectedRow(), 1);
                String moneda=(String)  tabla.getValueAt(tabla.getSelectedRow(), 7);
                String CLIENTE=(String)  tabla.getValueAt(tabla.getSelectedRow(), 2);
                FormGastoChapa dialog = new FormGastoChapa(null,true,0,2);
                dialog.txtCliente.setText("CLIENTE: "+CLIENTE.trim()+" --  CHASIS: "+chasis);
                // codigo is parsed back to int because the table holds it as text, and the moneda
                // text is converted through FormListadoChapaNUEVO2.monedaString before being
                // passed along with the chasis.
                dialog.pasarChapa(Integer.parseInt(cod), FormListadoChapaNUEVO2.monedaString(moneda.trim()),chasis);
                dialog.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    } 

    private void tablaMouseEntered(MouseEvent evt) {

    }
   
    private void btnBuscarActionPerformed(ActionEvent evt) {
        listadoDeudaescribania();
    }

    /**
     * Runs one full search: resets listadoImprimir, empties the table, builds and runs the query,
     * then fills the rows and the six footer totals. It reads filter state straight from the
     * widgets, so any handler can call it, and the finally block disconnects whether or not the
     * query succeeds.
     */
    private void listadoDeudaescribania() {
       
        listadoImprimir= new ArrayList<String[]>();
        
        // Removes rows from last to first so that removing one never shifts the index of a row
        // still to be removed.
        for (int i = modelo.getRowCount()-1; i >=0; i--) {
            modelo.removeRow(i);
        }
       try{
            DB.conecta();
            // codigo > 0 serves as the base condition so each optional filter below can be
            // appended with a leading and.
            String busca="select * from deudaescribania where codigo > 0 ";
            
            if(chkChasis.isSelected()){
                // Single quotes in the typed chasis are doubled so the text stays inside the SQL
                // literal; the match is on a substring, so typing ABC finds any chasis containing
                // ABC.
                busca=busca+" and chasis like '%"+txtChasis.getText().replace("'", "''")+"%' ";
            }
           
            if(comboMoneda.getSelectedIndex()>0){
                if(comboMoneda.getSelectedIndex()==1){
                   busca=busca+" and moneda = 'GUARANIES' ";   
                }
                if(comboMoneda.getSelectedIndex()==2){
                   busca=busca+" and moneda = 'DOLARES' ";   
                }
            }
            
            // The client filter applies only with the box ticked and a code above 0; non-numeric
            // text makes Integer.parseInt throw, the catch prints it, and the table stays empty
            // while the footer keeps the previous totals.
            if(chkCliente.isSelected() && txtCodCliente.getText().length()>0 && Integer.parseInt(txtCodCliente.getText())> 0){
                busca = busca.concat(" and cliente LIKE '%"+txtCodCliente.getText()+"%'");
            }

            // The three checks are exclusive, so exactly one order by clause is appended for
            // indices 0 to 2.
            if (comboOrdenar.getSelectedIndex() == 0){
                busca = busca.concat(" order by nombre ");
            }
            if (comboOrdenar.getSelectedIndex() == 1){
                busca = busca.concat(" order by cedula ");
            }
            if (comboOrdenar.getSelectedIndex() == 2){
                busca = busca.concat(" order by chasis ");
            }
         
            // The query is run through DB.executeSQLQuery and its rows are then read from
            // DB.resultset; the SQL text is also printed to standard output.
            DB.executeSQLQuery(busca);
            System.out.println("sql listado escribania"+busca);
            int cantidad=0;
            // Guaraní and dollar amounts are summed separately and never added together; each
            // diferencia is deuda minus a favor within one currency.
            double deudags=0,afavorgs=0,diferenciags=0,deudaus=0,afavorus=0,diferenciaus=0;
            while (DB.resultset.next()) {
                cantidad++;
                DeudaescribaniaVO deudaescribania=new DeudaescribaniaVO();
                deudaescribania.setCodigo(DB.resultset.getInt("codigo"));
                deudaescribania.setChasis(DB.resultset.getString("chasis"));
                deudaescribania.setCliente(DB.resultset.getString("cliente"));
                deudaescribania.setCosto(DB.resultset.getDouble("costo"));
                deudaescribania.setGasto(DB.resultset.getDouble("gasto"));
                deudaescribania.setDeuda(DB.resultset.getDouble("deuda"));
                deudaescribania.setAfavor(DB.resultset.getDouble("afavor"));
                deudaescribania.setMoneda(DB.resultset.getString("moneda"));
                
                // Only the exact text GUARANIES counts as guaraníes; any other moneda goes into
                // the dollar sums. Example: rows GUARANIES 500000/100000 and DOLARES 300/50
                // (deuda/a favor) give guaraní deuda 500000, a favor 100000, diferencia 400000,
                // and dollar deuda 300, a favor 50, diferencia 250.
                if(deudaescribania.getMoneda().equals("GUARANIES")){
                    deudags=deudags+deudaescribania.getDeuda();
                    afavorgs=afavorgs+deudaescribania.getAfavor();
                }else{
                    deudaus=deudaus+deudaescribania.getDeuda();
                    afavorus=afavorus+deudaescribania.getAfavor();
                }
                
                // Every other handler relies on this column order: 0 codigo, 1 chasis, 2 cliente,
                // 3 costo, 4 gasto, 5 deuda, 6 a favor, 7 moneda; amounts are stored as the text
                // returned by ut.cambDecimal.
                String[] datRow={
                    deudaescribania.getCodigo()+"",
                    deudaescribania.getChasis(),
                    deudaescribania.getCliente(),
                    ut.cambDecimal(deudaescribania.getCosto()),ut.cambDecimal(deudaescribania.getGasto()),
                    ut.cambDecimal(deudaescribania.getDeuda()),ut.cambDecimal(deudaescribania.getAfavor()),
                    deudaescribania.getMoneda()
                };
                // The same array goes to the table and to listadoImprimir, so the report sees
                // exactly the rows shown after this search.
                modelo.addRow(datRow);
                listadoImprimir.add(datRow);
            }
            txtCantidad.setText(cantidad+"");
            diferenciags=deudags-afavorgs;
            diferenciaus=deudaus-afavorus;
            
            // Footer labels change only after the whole loop finishes; if reading a row throws,
            // the rows already added stay in the table while the labels keep the previous search's
            // values.
            txtDeudaGs.setText(ut.cambDecimal(deudags));
            txtFavorGs.setText(ut.cambDecimal(afavorgs));
            txtDiferenciaGs.setText(ut.cambDecimal(deudags-afavorgs));
            
            txtDeudaUs.setText(ut.cambDecimal(deudaus));
            txtFavorUs.setText(ut.cambDecimal(afavorus));
            txtDiferenciaUs.setText(ut.cambDecimal(deudaus-afavorus));
        }catch(Exception e) {
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }
    }

    private void chkFechaCargaActionPerformed(ActionEvent evt) {

    }

    /**
     * Handles three keys on the table: F1 (code 112) clears a debt, numpad multiply (106) opens a
     * correction form, and numpad minus (109) changes the cost of every ventacre row with the
     * selected chasis.
     */
    private void tablaKeyPressed(KeyEvent evt) {

        if(evt.getKeyCode()==112 && this.tabla.getRowCount()>0 ){
            DialogoAviso d=new DialogoAviso(this,true,"¿Desea quitar de deuda escribania?");
            d.show();
            // Only a return status of 1 from the confirmation dialog goes ahead; any other value
            // leaves the data untouched.
            if(d.getReturnStatus()==1){
                String credito=(String)  tabla.getValueAt(tabla.getSelectedRow(), 0);
                // Sets venc_deuda to 0 on the ventacre row whose venc_nro is the codigo in column
                // 0; the search is then re-run through btnBuscar so the table and totals are
                // reloaded.
                String sql="UPDATE ventacre SET venc_deuda=0 WHERE venc_nro="+credito;
                ut.executeSQL(sql);
                btnBuscar.doClick();
            }
        }
        System.out.println(""+evt.getKeyCode());
        // tecla * del teclado numerico
        if(evt.getKeyCode()==106 &&this.tabla.getRowCount()>0 ){
            String credito=(String)  tabla.getValueAt(tabla.getSelectedRow(), 0);
            String cliente=(String)  tabla.getValueAt(tabla.getSelectedRow(), 2);
            String COSTO=(String)  tabla.getValueAt(tabla.getSelectedRow(), 3);
            String GASTO=(String)  tabla.getValueAt(tabla.getSelectedRow(), 4);
            String moneda=(String)  tabla.getValueAt(tabla.getSelectedRow(), 7);
            // The form receives the currency as a number, 1 for GUARANIES and 2 for any other
            // moneda, together with the codigo, cliente, costo and gasto texts of the selected
            // row.
            int moned=0;
            if(moneda.equals("GUARANIES")){
              moned=1;
            }else{
              moned=2;
            }
            FormCorregirDeuda form=new FormCorregirDeuda(null, true);
            form.pasarDatos(credito, COSTO, GASTO, moned, cliente);
            form.show();
        }
        
        // tecla - del teclado numerico
        if(evt.getKeyCode()==109){
           DialogoAviso d=new DialogoAviso(this,true,"¿Desea cambiar el precio de costo?");
           d.show();
           if(d.getReturnStatus()==1){
               FIngresoMontoNuevoChapa f=new FIngresoMontoNuevoChapa(this,true);
               f.show();
               // A negative monto skips the update; 0 or more is written as venc_costo.
               if(FIngresoMontoNuevoChapa.monto>=0){
                    String cod=tabla.getValueAt(tabla.getSelectedRow(), 1).toString().trim();
                    // The update matches by venc_chasis, taken trimmed from column 1, so every
                    // ventacre row sharing that chasis gets the new cost; the search then re-runs
                    // to show it.
                    ut.executeSQL("update ventacre set venc_costo = "+FIngresoMontoNuevoChapa.monto+" where venc_chasis='"+cod+"'");
                    btnBuscar.doClick();
               }
            }
        }
    }

    private void chkChasisActionPerformed(ActionEvent evt) {

    }

    /**
     * Sends only the count; the other five slots of dato stay null, so the remaining report
     * parameters receive null.
     */
    private void btnImprimirActionPerformed(ActionEvent evt) {
        String[] dato = new String[6];
        dato[0] = txtCantidad.getText();
        runReportListado(listadoImprimir, dato);  
    }

    /**
     * Ticking enables the code field and the client finder button and focuses the code, while
     * unticking disables them. Both paths reset the code to 0 and clear the name, so the search's
     * client filter stays off until a new code is entered.
     */
    private void chkClienteActionPerformed(ActionEvent evt) {
        if(chkCliente.isSelected()){
            txtCodCliente.setEnabled(true);
            txtCodCliente.setText("0");
            txtCliNombre.setText("");
            btnVercli.setEnabled(true);
            txtCodCliente.requestFocus();
        }else{
            txtCodCliente.setEnabled(false);
            txtCodCliente.setText("0");
            txtCliNombre.setText("");
            btnVercli.setEnabled(false);
        }
    }

    private void txtCodClienteFocusGained(FocusEvent evt) {
        txtCodCliente.selectAll();
    }

    /**
     * Enter looks the typed value up as a cedula; F3 clicks the client finder button.
     */
    private void txtCodClienteKeyPressed(KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            // An empty field or a value of 0 resets the text to 0 and clears the name, which also
            // keeps the client filter off.
            if(txtCodCliente.getText().equals("") || ut.trim(txtCodCliente.getText()).equals("0") ){
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
            }else{
                ClienteVO clientes = new ClienteVO();
                clientes.setCedula(txtCodCliente.getText());
                // A found client is recognised by codigo above 0; only then are name and surname
                // shown in upper case and the listing refreshed, while a miss just clears the
                // name.
                clientes=DAOCliente.buscarClienteReducido(clientes);
                if(clientes.getCodigo()>0){
                    txtCliNombre.setText(clientes.getNombre().trim().toUpperCase() + " " + clientes.getApellido().trim().toUpperCase());
                    listadoDeudaescribania();
                }else{
                    txtCliNombre.setText("");                
                }
            }
        }
        if (evt.getKeyCode()==KeyEvent.VK_F3){
            btnVercli.doClick();
        }
    }

    private void txtCodClienteKeyReleased(KeyEvent evt) {
    }

    private void txtCodClienteKeyTyped(KeyEvent evt) {
        ut.Alfanumerico(evt);
    }

    /**
     * Opens the client finder with this dialog as parent and origin 1.
     */
    private void btnVercliActionPerformed(ActionEvent evt) {
        DlgBuscadorCiente buscacli = new DlgBuscadorCiente(this,true,"Busca Clientes");
        buscacli.setOrigen(1);
        buscacli.show();
    }

    private void btnVercliKeyPressed(KeyEvent evt) {
        
    }

    private void comboMonedaActionPerformed(ActionEvent evt) {
        
    }

    /**
     * Builds seven values: count, then guaraní deuda, a favor and diferencia, then dollar deuda, a
     * favor and diferencia; runReportListado reads only the first six, as parameter1 through
     * parameter6.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        
        String[] dato={txtCantidad.getText(),txtDeudaGs.getText(),txtFavorGs.getText(),txtDiferenciaGs.getText(),
            txtDeudaUs.getText(),txtFavorUs.getText(),txtDiferenciaUs.getText()};
        runReportListado(listadoImprimir, dato);           
    }

    private void tablaKeyReleased(KeyEvent evt) {
        
    }
    
    /**
     * Launches the dialog on its own on the event thread; closing its window ends the JVM.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormListadoDeudaEscribaniaZarza dialog = new FormListadoDeudaEscribaniaZarza(null, true);
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    /**
     * The model the table uses after tabPopular; listadoDeudaescribania adds and removes rows on
     * it directly.
     */
    private final TableModel modelo = new TableModel();
    private final utGen ut= new utGen();
    private List<String[]> listado;
    /**
     * Set only by Login.
     */
    private int usuarios = 0;

    /**
     * Installs modelo on the table with the eight headers the search fills, turns off auto-resize
     * so the preferred widths below hold, and forbids column reordering so the index-based reads
     * in the handlers keep pointing at the right columns.
     */
    private void tabPopular() {
 
        tabla.setModel(modelo);
        String[] dat={"CODIGO","CHASIS","CLIENTE","COSTO","GASTO","DEUDA","A FAVOR","MONEDA"};
        modelo.setDataVector((Object[][])null, dat);
        this.tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.tabla.getTableHeader().setReorderingAllowed(false);
        this.tabla.setRowHeight(20);
        // Widths follow the datRow order; column 0 (codigo) gets a preferred width of 0, yet the
        // handlers still read its value by index.
        this.tabla.getColumnModel().getColumn(0).setPreferredWidth(0);
        this.tabla.getColumnModel().getColumn(1).setPreferredWidth(150);
        this.tabla.getColumnModel().getColumn(2).setPreferredWidth(300);
        this.tabla.getColumnModel().getColumn(3).setPreferredWidth(100); 
        this.tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
        this.tabla.getColumnModel().getColumn(5).setPreferredWidth(100);
        this.tabla.getColumnModel().getColumn(6).setPreferredWidth(100);
        this.tabla.getColumnModel().getColumn(7).setPreferredWidth(120);
        this.tabla.setDefaultRenderer(Object.class, new RenderGenerico());
    }

    /**
     * Keeps only the user number passed in; the login flag and the UsuarioVO are not stored.
     */
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuarios=usuario;
    }
    
    
     // F10 imprime, F11 sale
     private void botonGen(KeyEvent e){
        // 121 and 122 are the key codes of F10 and F11.
        if(e.getKeyCode()==121){
            btnImprimir.doClick();
        }
        if(e.getKeyCode()==122){
            btnSalir.doClick();
        }
    }
    
    /**
     * Loads the compiled report from the classpath, fills it from list through an in-memory data
     * source, and shows it in a maximised viewer. A missing report file ends the JVM with status 2
     * and a failed load with status 3, while a failure during filling is only printed.
     */
    public void runReportListado(final List<String[]> list, final String[] dat) {
       final List<String[]> prod = list;
        try {
         URL master =  getClass().getResource("/reportes/reportListadoDeudaEscribania.jasper");
            System.out.println("master "+master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                System.exit(3);
            }
         
            // parameter1 to parameter6 take dat[0] to dat[5], so dat needs at least six elements
            // or an ArrayIndexOutOfBoundsException escapes this method; a seventh element is not
            // read.
            Map parametro = new HashMap();
            parametro.put("parameter1", dat[0]);  
            parametro.put("parameter2", dat[1]);
            parametro.put("parameter3", dat[2]);
            parametro.put("parameter4", dat[3]);
            parametro.put("parameter5", dat[4]);
            parametro.put("parameter6", dat[5]);
 
            
            // inddet starts at -1 so the first next() moves to row 0; with three rows next()
            // returns true at indices 0, 1 and 2 and false on the fourth call.
            JRDataSource data = new JRDataSource() {
                int inddet = -1;

                public boolean next() throws JRException {
                    return ++inddet < prod.size();
                }

                // field1 to field6 map to row columns 1 to 6, chasis through a favor; codigo and
                // moneda are not sent, and any other field name gets null.
                public Object getFieldValue(JRField jrf) throws JRException {
                    Object value = null;

                    if ("field1".equals(jrf.getName())) {
                        value = prod.get(inddet)[1];
                    }
                    if ("field2".equals(jrf.getName())) {
                        value = prod.get(inddet)[2];
                    }
                    if ("field3".equals(jrf.getName())) {
                        value = prod.get(inddet)[3];
                    }
                    if ("field4".equals(jrf.getName())) {
                        value = prod.get(inddet)[4];
                    }
                    if ("field5".equals(jrf.getName())) {
                        value = prod.get(inddet)[5];
                    }
                    if ("field6".equals(jrf.getName())) {
                        value = prod.get(inddet)[6];
                    }
                
                    
                    return value;
                }
            };
            JasperPrint jasperPrint;

            jasperPrint = JasperFillManager.fillReport(masterReport, parametro, data);
            // Passing false keeps the viewer from exiting the application when it closes, and
            // APPLICATION_EXCLUDE lets the viewer take input while this modal dialog is still
            // open.
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle("DEMO COMERCIAL");
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);

        } catch (JRException j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
        }
    } 

    /**
     * Implements InterfaceClientes: puts the trimmed code in the field and looks it up as a
     * cedula. The name is set only when a client is found, and a miss leaves any earlier name in
     * place, but the listing is refreshed either way, unlike the Enter path in
     * txtCodClienteKeyPressed.
     */
    @Override
    public void buscaCliente(String codigo) {
        txtCodCliente.setText(ut.trim(codigo));
        
        ClienteVO clientes = new ClienteVO();
        clientes.setCedula(txtCodCliente.getText());
        clientes=DAOCliente.buscarClienteReducido(clientes);
        if (clientes.getCodigo() > 0) {    
            txtCliNombre.setText(clientes.getNombre().trim().toUpperCase() + " " + clientes.getApellido().trim().toUpperCase());            
        }
        listadoDeudaescribania();
    }
    
    /**
     * Being static, it holds the button of the most recently constructed dialog; the table key
     * handlers click it to re-run the search.
     */
    public static javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnVercli;
    private javax.swing.JCheckBox chkChasis;
    private javax.swing.JCheckBox chkCliente;
    private javax.swing.JCheckBox chkFechaCarga;
    private javax.swing.JComboBox<String> comboMoneda;
    private javax.swing.JComboBox<String> comboOrdenar;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabelCANTIDAD;
    private javax.swing.JLabel jLabelCANTIDAD1;
    private javax.swing.JLabel jLabelCANTIDAD2;
    private javax.swing.JLabel jLabelLISTADOS;
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JTable tabla;
    private javax.swing.JLabel txtCantidad;
    private javax.swing.JTextField txtChasis;
    private javax.swing.JTextField txtCliNombre;
    private javax.swing.JTextField txtCodCliente;
    private JDateChooser txtDesdeFecha;
    private javax.swing.JLabel txtDeudaGs;
    private javax.swing.JLabel txtDeudaUs;
    private javax.swing.JLabel txtDiferenciaGs;
    private javax.swing.JLabel txtDiferenciaUs;
    private javax.swing.JLabel txtFavorGs;
    private javax.swing.JLabel txtFavorUs;
    private JDateChooser txtHastaFecha;
}
