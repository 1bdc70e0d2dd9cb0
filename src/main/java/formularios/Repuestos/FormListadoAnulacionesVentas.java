/*
 * Shows a dialog that lists cancelled spare-parts sales and reprints a cancellation slip for one
 * of them. On open, the constructor sets up the table columns and then runs `buscar`. `buscar`
 * queries the sale headers marked as deleted and can narrow them by product barcode and by date
 * range. It fills the shared `modelo` and writes the row count into `txtCantidad`. Printing reads
 * the operation number from the first column of the selected row and reloads that sale's header
 * and detail lines. It builds a plain-text ticket and sends it as raw bytes to the printer whose
 * name matches the configured receipt printer. The FILTRO button installs a header filter and
 * sorter that keeps the count label equal to the visible rows.
 */
package formularios.Repuestos;

import Controler.DAOCliente;
import Controler.DAOCotizacion;
import Controler.DAOEmpresa;
import Controler.DAOPanControl;
import Controler.DAOVentarepuesto_cab;
import Controler.DAOVentarepuesto_det;

import Model.ClienteVO;
import Model.EmpresaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.UsuarioVO;
import Model.Ventarepuesto_cabVO;
import Model.Ventarepuesto_detVO;

import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

import jdbc.Conexion;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.CalculoRuc;
import utilidades.Comparador;

/**
 * Implements `InterfaceSeguridad` so the caller can pass in the logged-in user through `Login`
 * before or after the dialog is shown.
 */
public class FormListadoAnulacionesVentas extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * `tabPopular` must run before `buscar`, because `buscar` adds rows to `modelo`, and `modelo`
     * only becomes the table's model with its 18 headers inside `tabPopular`.
     */
    public FormListadoAnulacionesVentas(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabPopular();
        buscar();
    }

    /**
     * Builds and lays out all widgets and wires each button to its handler. The placeholder
     * four-column model set here is replaced later in `tabPopular`.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        btnImprimir = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jLabelCANTIDAD = new javax.swing.JLabel();
        txtCantidad = new javax.swing.JLabel();
        jScrollPane = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        lblListado = new javax.swing.JLabel();
        chkFechaCarga = new javax.swing.JCheckBox();
        // The date pickers edit in dd/MM/yyyy through a ##/##/#### mask, the same pattern `buscar`
        // uses to format them into the SQL filter.
        txtDesdeFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        txtHastaFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        btnBuscar = new javax.swing.JButton();
        txtBuscador = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        btnImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });

        jLabelCANTIDAD.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD.setText("CANTIDAD:");

        txtCantidad.setBackground(new java.awt.Color(204, 204, 204));
        txtCantidad.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtCantidad.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtCantidad.setOpaque(true);

        // This 4x4 model is temporary; `tabPopular` swaps in `modelo` right after `initComponents`
        // returns.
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

        lblListado.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        lblListado.setForeground(new java.awt.Color(0, 0, 153));
        lblListado.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblListado.setText("LISTADOS DE VENTAS ANULADOS");

        chkFechaCarga.setBackground(new java.awt.Color(204, 204, 204));
        chkFechaCarga.setText("FILTRO FECHA ");
        chkFechaCarga.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });

        // Both bounds start at the current date, so ticking FILTRO FECHA without editing them
        // limits the list to sales dated today.
        txtDesdeFecha.setDate(new java.util.Date());
        txtHastaFecha.setDate(new java.util.Date());

        btnBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });

        jButton1.setText("FILTRO");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jLabel1.setText("BUSCAR POR CODIGO DE BARRA");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 1559, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 273, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(chkFechaCarga, javax.swing.GroupLayout.PREFERRED_SIZE, 252, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(txtBuscador, javax.swing.GroupLayout.PREFERRED_SIZE, 431, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(txtDesdeFecha, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(6, 6, 6)
                                .addComponent(txtHastaFecha, javax.swing.GroupLayout.PREFERRED_SIZE, 124, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnBuscar, javax.swing.GroupLayout.PREFERRED_SIZE, 128, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(8, 8, 8))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(lblListado, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10))))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnImprimir)
                .addGap(10, 10, 10)
                .addComponent(btnSalir)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 114, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabelCANTIDAD)
                .addGap(4, 4, 4)
                .addComponent(txtCantidad, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(lblListado, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(chkFechaCarga, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txtDesdeFecha, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtHastaFecha, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtBuscador, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(btnBuscar, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel1)))
                .addGap(10, 10, 10)
                .addComponent(jScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 388, Short.MAX_VALUE)
                .addGap(6, 6, 6)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabelCANTIDAD)
                        .addComponent(jButton1))
                    .addComponent(txtCantidad, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btnSalir)
                    .addComponent(btnImprimir))
                .addContainerGap())
        );

        ((JTextField) txtDesdeFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter(){
            // The date editor's text field gets its own key listener because key events typed
            // there never reach the dialog's buttons.
            public void keyPressed(KeyEvent e){
                // Enter in the start date moves focus to the end date, so both bounds can be typed
                // in sequence.
                if(e.getKeyChar() == KeyEvent.VK_ENTER){
                    txtHastaFecha.getDateEditor().getUiComponent().requestFocus();
                }
                 // Runs after the Enter check, so F10 and F11 still trigger print and exit while
                 // the caret is in the date field.
                 botonGen(e);
            }
        });
        ((JTextField) txtHastaFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent e){
                // Enter in the end date has no action of its own; only the F10/F11 shortcuts below
                // apply.
                if(e.getKeyChar() == KeyEvent.VK_ENTER){
                }
                  botonGen(e);
            }
        });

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

        // Fixed initial size wide enough for the 1559-pixel table area set in the horizontal
        // layout; the dialog is then centred on screen.
        setSize(new java.awt.Dimension(1589, 580));
        setLocationRelativeTo(null);
    }// </editor-fold>                        

    private void formWindowOpened(java.awt.event.WindowEvent evt) {                                  


    }                                 

    /**
     * Closes only this dialog; `DISPOSE_ON_CLOSE` makes the window's close box do the same.
     */
    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {                                         
        dispose();
    }                                        

    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {                                   
      
        if(evt.getClickCount() == 2 && tabla.getRowCount()>0) {
           
            try {
                tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim();
                
            } catch(Exception ex) {
            }
        }
    }                                  

    private void tablaMouseEntered(java.awt.event.MouseEvent evt) {                                   

    }                                  

    /**
     * Raising `actualizandoTabla` around the reload stops the sorter listener from recounting on
     * every row `buscar` removes or adds. `buscar` writes the final count itself.
     */
    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {                                          
        actualizandoTabla = true;
        buscar();
         actualizandoTabla = false;
    }                                         

    private void chkFechaCargaActionPerformed(java.awt.event.ActionEvent evt) {                                              
           
    }                                             

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
       
    }//GEN-LAST:event_tablaKeyPressed

    /**
     * Needs a selected row. Column 0 holds the operation number as the text `buscar` built from
     * `ver_codigo`, so it parses back to the sale's integer key.
     */
    private void btnImprimirActionPerformed(java.awt.event.ActionEvent evt) {                                            
        String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim();
        
        // Detail lines and header are fetched fresh by sale number, so the ticket shows stored
        // values, not what is displayed in the grid.
        List<Ventarepuesto_detVO> listado = DAOVentarepuesto_det.listar(Integer.parseInt(codigo));
        Ventarepuesto_cabVO ventarepuesto_cab = DAOVentarepuesto_cab.buscaVentarepuesto_cab(Integer.parseInt(codigo));
        
         imprimirAnulacion( ventarepuesto_cab,listado);
    }                                           
/**
 * Builds a fixed-layout text ticket for the cancelled sale from its header, detail lines, company,
 * client, salesperson and parameter message. The ticket is sent to the configured receipt printer.
 * Any exception inside is caught and only its stack trace is printed, so the user gets no dialog
 * when printing fails.
 */
private void imprimirAnulacion(Ventarepuesto_cabVO ventarepuesto_cab,List<Ventarepuesto_detVO> listado) {
    
    
  try {
       
         String moneda="";
         String nombre="";
          // The commission employee number on the header identifies the salesperson;
          // `FormVentaRepuesto.RecuperarNombre` turns it into the name printed in the VENDEDOR
          // line.
          int id =  ventarepuesto_cab.getVer_comisionempleado();
            String NombreVendedor =  FormVentaRepuesto.RecuperarNombre(id);
         // The control-panel record supplies the receipt printer name matched against the
         // installed print services further down.
         PanControlVO pan = DAOPanControl.busca();
        DAOCotizacion.consultar();
            // The parameter row supplies the closing message printed under the signature line.
            ParametroVO para = buscaPar();  
            EmpresaVO empresa=DAOEmpresa.buscaEmpresa(ventarepuesto_cab.getVer_empresa());
            // Quotes inside the cedula are doubled before it is placed inside the SQL literal.
            // Both sides are trimmed so padded values still match.
            ClienteVO cliente =DAOCliente.buscarClienteSQL("select cli_contribuyente, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='" + ut.trim(ventarepuesto_cab.getVer_cedula()).replace("'", "''") + "'");
         // Cedulas containing this fixed number print the nickname stored under `ver_idapodo`
         // instead of a client record. `buscar` applies the same rule in SQL to the CLIENTE
         // column.
         if(ventarepuesto_cab.getVer_cedula().contains("3174238")){
             nombre = DAOEmpresa.buscaApodo(ventarepuesto_cab.getVer_idapodo());
         }else{
              nombre = ventarepuesto_cab.getVer_cedula() +" "+ cliente.getApellido(); 
         }
            // Every line is appended with `darEspacio`, so the ticket is plain text separated by
            // newline characters only.
            String imp = "";
            imp = imp.concat("----------------------------------------" + darEspacio()); 
           
            imp = imp.concat("NRO VENTA:" + ventarepuesto_cab.getVer_codigo() + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
             imp = imp.concat(darEspacio());
             imp = imp.concat("NOTA DE DEVOLUCION" + darEspacio());
             imp = imp.concat(empresa.getEmp_empresa().trim().toUpperCase() + darEspacio());
             imp = imp.concat("TEL:0900000000" + darEspacio());
             imp = imp.concat("----------------------------------------" + darEspacio());
             imp = imp.concat("FECHA Y HORA : " + ventarepuesto_cab.getVer_fecha() + darEspacio());
            imp = imp.concat("NOMBRE : " + nombre + darEspacio());
            CalculoRuc cr= new CalculoRuc();
            // Computes the check digit for the cedula through `CalculoRuc`, passing 11 as the
            // second argument. It is printed after a hyphen, as in the RUC line.
            int dv = cr.Pa_Calcular_Dv_11_A(ventarepuesto_cab.getVer_cedula(), 11);
            imp = imp.concat("RUC : " + ventarepuesto_cab.getVer_cedula() + " - "+dv + darEspacio());            
             // Sale type 0 prints CONTADO; any other value prints CREDITO, matching the TIPO VENTA
             // column in `buscar`.
             imp = imp.concat("CONDICION : " + (ventarepuesto_cab.getVer_tipo()==0 ? "CONTADO" : "CREDITO") + darEspacio());
              imp = imp.concat("----------------------------------------" + darEspacio());
               // The CHASIS line is printed only when the trimmed chassis text is non-empty.
               if (!ventarepuesto_cab.getVer_chasis().trim().isEmpty()) {
                  imp = imp.concat("CHASIS : " + ventarepuesto_cab.getVer_chasis() + darEspacio());
                }
               String detalle = ventarepuesto_cab.getVer_chasisdetalle();     
               // A null or empty chassis detail skips the DETALLE block entirely.
               if (detalle != null && !detalle.isEmpty()) {
                    // Parte el detalle en líneas de 31 caracteres para el ticket
                    StringBuilder detalleFormateado = new StringBuilder();
                    detalleFormateado.append("DETALLE: ");
                   int longitud = detalle.length();
                // Cuts the text into 31-character slices joined by newlines. For example, 70
                // characters give slices at 0, 31 and 62 of lengths 31, 31 and 8. Only the first
                // slice follows the "DETALLE: " prefix.
                for (int i = 0; i < longitud; i += 31) {

                if (i > 0) {
                 detalleFormateado.append("\n");
                }
                 detalleFormateado.append(detalle.substring(i, Math.min(i + 31, longitud)));
                }           
              imp = imp.concat(detalleFormateado.toString()+ darEspacio());
             }
              imp = imp.concat(darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("CODIGO           DESCRIPCION    " + darEspacio());
            imp = imp.concat("CANTiDAD         P.U.           TOTAL" + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            // Each detail line prints two rows: code and description, then quantity, unit price
            // and line total.
            for (int i = 0; i < listado.size(); i++) {
             Ventarepuesto_detVO getPro= listado.get(i);
             // Descriptions longer than 24 characters are cut to their first 24, for example a
             // 30-character description prints characters 0 to 23.
             if(getPro.getVrd_detallepro().length()>24){
             imp = imp.concat( ut.trim(getPro.getVrd_codigopro())+ " - " +getPro.getVrd_detallepro().substring(0, 24)+darEspacio());
             }else{
             imp = imp.concat( ut.trim(getPro.getVrd_codigopro())+ " - " +getPro.getVrd_detallepro()+darEspacio());
             }
           
              // Amounts go through `ut.cambDecimal`, the same formatter used for the grid columns
              // in `buscar`.
              imp = imp.concat( ut.cambDecimal(getPro.getVrd_cantidad())+ "   x   " +ut.cambDecimal(getPro.getVrd_precio())+ "       "+ ut.cambDecimal(getPro.getVrd_monto())+darEspacio());
            
            }
            imp = imp.concat("----------------------------------------" + darEspacio());
            
                // Currency code 1 prints GUARANIES and 2 prints DOLARES; any other code leaves the
                // name empty after the total.
                if (ventarepuesto_cab.getVer_moneda() == 1) {
                    moneda = "GUARANIES";

                } else if (ventarepuesto_cab.getVer_moneda() == 2) {
                    moneda = "DOLARES";

                }
           
            imp = imp.concat("TOTAL: " + ut.cambDecimal(ventarepuesto_cab.getVer_total())+ " "+moneda+ darEspacio());
           
            imp = imp.concat("----------------------------------------" + darEspacio());
            // The print time comes from the current system clock, separate from the sale's own
            // FECHA Y HORA line.
            imp = imp.concat("FECHA DE IMPRESION: " + ut.fechaActual() +"-"+ ut.horaSistema() + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
             imp = imp.concat("VENDEDOR: " +ventarepuesto_cab.getVer_comisionempleado()+"-"+NombreVendedor + darEspacio());
             imp = imp.concat("----------------------------------------" + darEspacio());
             imp = imp.concat("Motivo: " +ventarepuesto_cab.getVer_motivoborrado() + darEspacio());
            // Blank lines leave room on the paper for the handwritten signature and stamp that
            // follow.
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
           imp= imp.concat("FIRMA Y SELLO DE LA CAJA" + darEspacio());
            
             // The parameter message from `buscaPar` closes the ticket, followed by more blank
             // lines to feed the paper past the cutter.
             imp = imp.concat(para.getMessa()+ darEspacio());
          
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());

            imp = imp.concat(" " + darEspacio());
            // Both null arguments ask for every installed print service, with no flavor or
            // attribute filter.
            PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
            byte[] bytes;
            // `getBytes()` uses the platform default charset, so accented characters print in
            // whatever encoding that gives.
            bytes = imp.getBytes();
            // AUTOSENSE lets the print service detect the document type from the raw bytes, which
            // suits plain text sent to a receipt printer.
            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(bytes, flavor, null);
            DocPrintJob job = null;
            if (services.length > 0) {
                for (PrintService service : services) {

                    System.out.println(": " + service.getName().toUpperCase()+"---> " +pan.getPc_implegalRecibo().trim());
                    // Matching is on the upper-cased service name against the trimmed configured
                    // name. If several services match, the last one found creates the job.
                    if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo().trim())) {

                        job = service.createPrintJob();
                        System.out.println(service.getName());
                    }

                }
            }
            try {
                // The print call sits in its own try, so a `PrintException` is reported here and
                // the outer catch only sees other failures.
                job.print(doc, null);
                System.out.println(doc);
            } catch (PrintException ex) {
               System.out.println(ex);
              ex.printStackTrace();

            }
        } catch (Exception e) {
             // Any failure while building the ticket is only logged to the console.
             e.printStackTrace();
        }
 }
    
    /**
     * Single line separator shared by every ticket line.
     */
    private String darEspacio() {

    return "\n";

   }
    /**
     * Reads every row of `parametro` into one `ParametroVO`; with several rows, the values of the
     * last row read win. On any exception it shows the message in a dialog and returns null.
     */
    public static ParametroVO buscaPar() {
        try {
            Connection con = Conexion.conectar();
            ParametroVO para = new ParametroVO();
            String busca = "select * from parametro";
            PreparedStatement ps = con.prepareStatement(busca);
            ResultSet rs = ps.executeQuery();
            // The same object is overwritten on each iteration instead of a new one being created
            // per row.
            while (rs.next()) {
                para.setRazon(rs.getString("par_razon"));
                para.setRuc(rs.getString("par_ruc"));
                para.setDireccion(rs.getString("par_direc"));
                para.setTelefono(rs.getString("par_tel"));
                para.setMemo1(rs.getString("par_mem1"));
                para.setMemo2(rs.getString("par_mem2"));
                para.setMemo3(rs.getString("par_mem3"));
                para.setMemopagare(rs.getString("par_memp"));
                para.setMemocodbarra(rs.getString("par_memcb"));
                para.setMessa(rs.getString("par_messa"));
            }
            // Statement and connection are closed only on the success path; the catch returns
            // without closing them.
            ps.close();
            rs.close();
            con.close();
            return para;
        } catch (Exception e) {
            // The dialog has no parent, so it is centred on screen independently of this window.
            JOptionPane.showMessageDialog(null, "Error al buscar parametros mensage: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Each press rebuilds the header filter and sorter through `aplicarSorter`.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        aplicarSorter();
    }                                        
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
             // Running on the event dispatch thread follows Swing's threading rule for creating
             // and showing components.
             java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormListadoAnulacionesVentas dialog = new FormListadoAnulacionesVentas(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // When launched standalone, closing the dialog ends the whole JVM.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
                    
    /**
     * Rebuilds the grid from the database. It clears `modelo`, builds the query with optional
     * barcode and date conditions, adds one row per returned sale, then shows the row count.
     * Errors are only printed, and the table is left with whatever rows were added before the
     * failure.
     */
    public void buscar() {
        // Clearing first means a failed query leaves an empty or partial list instead of stale
        // rows.
        modelo.setRowCount(0);
        // Sales with `ver_borrado = 1` are the cancelled ones listed here. The inner joins to
        // detail and products exist so the barcode filter can test product codes. DISTINCT folds
        // the repeated header rows those joins produce, since no detail columns are selected.
        // Amounts are split into guarani and dollar columns by `ver_moneda`, and the other column
        // gets 0.
        String sql = "SELECT DISTINCT\n" +
"    ver_codigo AS nrodeoperacion,\n" +
"    ver_empleado AS completador,\n" +
"    ver_fecha AS fecha,\n" +
"    ver_observacion,\n" +
"    CASE \n" +
"        WHEN TRIM(ver_cedula) = '3174238' AND TRIM(ap_descripcion) <> '' THEN \n" +
"            TRIM(ver_cedula) || ' - ' || TRIM(ap_descripcion)\n" +
"        ELSE \n" +
"            TRIM(ver_cedula) || ' - ' || TRIM(cli_nombre) || ' ' || TRIM(cli_apelli)\n" +
"    END AS cliente,\n" +
"\n" +
"    cli_empresa,\n" +
"    ver_chasis AS chasis,\n" +
"    ver_chasisdetalle AS detalle,\n" +
"    \n" +
"    CASE \n" +
"        WHEN ver_tipo = 0 THEN 'CONTADO' \n" +
"        ELSE 'CREDITO' \n" +
"    END AS tipo,\n" +
"\n" +
"    CASE \n" +
"        WHEN ver_tipo = 1 AND ver_pagadocredito = 0 THEN 'PENDIENTE PAGO'\n" +
"        WHEN ver_tipo = 1 AND ver_pagadocredito = 1 THEN 'PAGADO'\n" +
"        WHEN ver_tipo = 0 AND ver_pendientecontado = 0 THEN ''\n" +
"        ELSE 'PAGADO'\n" +
"    END AS estado,\n" +
"\n" +
"    CASE WHEN ver_moneda = 1 THEN ver_total ELSE 0 END AS guaranies,\n" +
"    CASE WHEN ver_moneda = 2 THEN ver_total ELSE 0 END AS dolares,\n" +
"    CASE WHEN ver_moneda = 1 THEN ver_compra ELSE 0 END AS compraguaranies,\n" +
"    CASE WHEN ver_moneda = 2 THEN ver_compra ELSE 0 END AS compradolares,\n" +
"\n" +
"    CASE \n" +
"        WHEN ver_reclamo = 0 THEN 'EMPRESA'\n" +
"        WHEN ver_reclamo = 1 THEN 'RECLAMO'\n" +
"        WHEN ver_reclamo = 2 THEN 'USADO TERCEROS'\n" +
"        ELSE 'CLIENTE'\n" +
"    END AS reclamo,\n" +
"\n" +
"    ver_factura AS factura,\n" +
"    (emp_nro || ' - ' || TRIM(emp_nombre) || TRIM(emp_apelli)) AS empleado,\n" +
"    us_login,\n" +
"    ver_idapodo,ver_motivoborrado\n" +
"\n" +
"FROM ventarepuesto_cab  \n" +
"LEFT JOIN clientes ON cli_cedula = ver_cedula  \n" +
"LEFT JOIN empleado ON emp_nro = ver_comisionempleado  \n" +
"LEFT JOIN usuario ON us_nro = ver_usuario  \n" +
"JOIN ventarepuesto_det ON vrd_venta = ver_codigo \n" +
"JOIN productos_repuesto ON prr_cod = vrd_id_pro \n" +
"LEFT JOIN apodo ON ap_id = ver_idapodo  WHERE  ver_borrado = 1 ";
        
        // An empty search box adds no barcode condition, so all cancelled sales pass this step.
        String codigoBarra = txtBuscador.getText().trim();
         if (!codigoBarra.isEmpty()) {
            // `ilike` is case-insensitive matching; the value is bound later with % on both sides,
            // so any product code containing the typed text matches.
            sql += " and prr_codigo ilike ?";
        }
             // The date condition applies only when the checkbox is ticked and both pickers hold a
             // date. If either one is null, no date filter is applied.
             if (chkFechaCarga.isSelected()) 
             {
                if(txtDesdeFecha.getDate() != null)
                {
                     if(txtHastaFecha.getDate() != null)
                       {
                             
                          // `ver_fecha` is text, so both sides go through `to_date` with a
                          // day-month-year pattern and the BETWEEN compares real dates inclusively
                          // at both ends.
                          sql = sql.concat(" and (to_date(ver_fecha,'dd/MM/yyyy')  between to_date('"+ (new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate())) +"','dd/mm/yyyy') and to_date('"+ (new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate())) + "','dd/mm/yyyy'))");
                     }
                }
             }
        System.out.println(sql);
    
  double ganancia = 0;
  int cantguarani=0;
  int cantdolar=0;
        // Try-with-resources closes the statement and connection even when reading rows throws.
        try (Connection conn = Conexion.conectar();
         PreparedStatement ps = conn.prepareStatement(sql)) {
         if (!codigoBarra.isEmpty()) {
            // Parameter 1 exists only when the barcode clause was appended, so this guard must
            // mirror the one that built the SQL.
            ps.setString(1, "%" + codigoBarra + "%");
         }
         try (ResultSet rs = ps.executeQuery()) {

         while (rs.next()) {
        int nrodeoperacion = rs.getInt("nrodeoperacion");
        String fecha = rs.getString("fecha");
        String cliente = rs.getString("cliente");
        String chasis = rs.getString("chasis");
        String detalle = rs.getString("detalle");
        
        double guaranies = rs.getDouble("guaranies");
        double dolares = rs.getDouble("dolares");
        
        // Profit is sale total minus purchase cost in the row's currency. Because a row has only
        // one non-zero currency column, at most one of these two branches runs. For example, a
        // guarani sale of 150000 with cost 100000 gives 50000.
        if(guaranies>0)
        {
            
         ganancia = rs.getDouble("guaranies") - rs.getDouble("compraguaranies");
          cantguarani++;
        }
        
        if(dolares>0)
        {
          ganancia = rs.getDouble("dolares") - rs.getDouble("compradolares");
          cantdolar++;
        }
     
        // The two cost columns are summed for COMPRA; since one of them is always 0 in SQL, the
        // sum is the cost in the sale's own currency.
        String factura = rs.getString("factura");
        double guaraniesc = rs.getDouble("compraguaranies");
        double dolaresc = rs.getDouble("compradolares");
         String empleado = rs.getString("empleado");
        String usuario = rs.getString("us_login");
        String completador = rs.getString("completador");
        String tipo = rs.getString("tipo");
        String estado = rs.getString("estado");
         String obs = rs.getString("ver_observacion");
        String reclamo = rs.getString("reclamo");
          String motivo = rs.getString("ver_motivoborrado");
        Object[] datos = {
            nrodeoperacion+"", fecha, cliente, chasis, detalle,
            ut.cambDecimal(guaraniesc + dolaresc), ut.cambDecimal(guaranies), ut.cambDecimal(dolares), ut.cambDecimal(ganancia),factura, empleado, tipo, estado,motivo, completador, usuario, obs, reclamo, 
        };
    // The array order must match the 18 headers set in `tabPopular`; the SQL `reclamo` value ends
    // up under the last header, TIPO.
    modelo.addRow(datos);
   
   }
  
     // Shows the number of loaded rows, which the sorter listener later replaces with the number
     // of visible rows when filtering.
     txtCantidad.setText(String.valueOf(modelo.getRowCount()));
         }
       
    } catch (Exception e) {
        e.printStackTrace();
    }
    }               

    /**
     * Single shared model: `buscar` writes rows into it, and the table and the sorter both read
     * from it.
     */
    private final TableModel modelo = new TableModel();
    /**
     * Formatting helper for amounts, trimming and current date and time, used by both the grid and
     * the ticket.
     */
    private final utGen ut = new utGen();

    private List<String[]> listado;

    /**
     * Installs `modelo` on the table, sets the 18 column headers, turns off auto-resizing and
     * sizes each column from its header text.
     */
    private void tabPopular() {
        tabla.setModel(modelo);
        String[] col = {"NRO DE OPERACION", "FECHA", "CLIENTE", "CHASIS", "DETALLE", "COMPRA", "VENTA GS", "VENTA USD", "GANANCIA","FACTURA", "EMPLEADO", "TIPO VENTA", "ESTADO","MOTIVO BORRADO", "COMPLETADOR", "USUARIO", "OBSERVACION", "TIPO"};
        // A null data vector gives zero rows while defining the column names.
        modelo.setDataVector(null, col);

        // With auto-resize off, the columns keep their computed widths and the scroll pane scrolls
        // horizontally across the 18 columns.
        tabla.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());

        // Ajustar el ancho de las columnas automáticamente
        for (int i = 0; i < tabla.getColumnCount(); i++) {
            TableColumn column = tabla.getColumnModel().getColumn(i);
            // Measures each header by rendering its title with the header's default renderer and
            // reading the preferred width.
            int width = tabla.getTableHeader().getDefaultRenderer()
                    .getTableCellRendererComponent(tabla, col[i], false, false, 0, 0).getPreferredSize().width;
            // Adds 90 pixels to each header width, so a header measuring 60 pixels gets a
            // 150-pixel column, leaving room for cell values longer than the title.
            column.setPreferredWidth(width + 90);
        }
    }
                     
    // Variables declaration - do not modify                     
    public static javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JCheckBox chkFechaCarga;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabelCANTIDAD;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JLabel lblListado;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtBuscador;
    private javax.swing.JLabel txtCantidad;
    private com.toedter.calendar.JDateChooser txtDesdeFecha;
    private com.toedter.calendar.JDateChooser txtHastaFecha;
    // End of variables declaration                   
     private int usuarios = 0;
                 /**
                  * Static flag shared with the sorter listener; while it is true, sorter events do
                  * not update the count label.
                  */
                 private static boolean actualizandoTabla = false;

     /**
      * Only the user number is kept; the login flag and the user object are not stored.
      */
     @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuarios = usuario;
    }
/**
 * Maps function keys to buttons: F10 prints the selected sale and F11 closes the dialog. It goes
 * through `doClick`, so the same handlers run as for a mouse press.
 */
private void botonGen(KeyEvent e)
   {
         if (e.getKeyCode()== KeyEvent.VK_F10)
         {
             btnImprimir.doClick();
         }
         if (e.getKeyCode()== KeyEvent.VK_F11)
         {
             btnSalir.doClick();
         }
   }

    /**
     * Adds swingbits' searchable column filter to the table header, then installs a sorter using
     * `Comparador` for each column. The sorter's listener keeps the count label in step with
     * filtering.
     */
    private void aplicarSorter() {
        // `apply()` returns the table the filter support was attached to, which is used below for
        // its model and column count.
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        // The new sorter is built on the table's current model, so it must be created after
        // `tabPopular` has installed `modelo`.
        TableRowSorter sorter = new TableRowSorter(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) {

            // The same `Comparador` type orders every column, including the text columns that hold
            // formatted numbers.
            sorter.setComparator(i, new Comparador());
        }

        // Each sort or filter change fires this listener, which refreshes the visible-row count.
        sorter.addRowSorterListener(new RowSorterListener() {
            @Override
            public void sorterChanged(RowSorterEvent e) {
                // Skipped while `btnBuscarActionPerformed` is reloading, since `buscar` sets the
                // count once at the end.
                if (!actualizandoTabla) {

                    cantidad();
                }
            }
        });

        // Replaces any sorter installed by an earlier press of FILTRO.
        tb.setRowSorter(sorter);
    }

    /**
     * `getRowCount` on the table returns rows in view order after filtering, so the label shows
     * how many rows remain visible, not the model's total.
     */
    public void cantidad() {

        txtCantidad.setText(String.valueOf(tabla.getRowCount()));

    }

}
