/*
 * Lists the day's confirmed, unprinted, not-deleted sales as a grid of buttons and prints a sales
 * contract for the one the operator picks. A java.util.Timer clicks the hidden btnactualizar every
 * minute, and that click re-runs mesas to rebuild the grid. A sale button asks for confirmation
 * and a vendor code. It then starts a SwingWorker that chooses the cash or credit path from the
 * sale's condition. Each path checks maintenance and insurance approval, marks the sale printed,
 * fills positional String arrays from the DAO classes and private SQL helpers, and hands them to
 * ReportContrato1 or ReportContrato3. The static company combo supplies the seller block of the
 * contract, and the branch combo supplies the city text and the branch code saved on the sale.
 */
package formularios.ImprimirContratos;

import Controler.DAOAprobacion;
import Controler.DAOChequereci;
import Controler.DAOCliente;
import Controler.DAOCliente_seprelad;
import Controler.DAOCotizacion;
import Controler.DAODeposito;
import Controler.DAOFicha_persona_fisica;
import Controler.DAOImpresion;
import Controler.DAOProductos;
import Controler.DAOStocktodos;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;
import Controler.DAOVentas;

import Model.ClienteVO;
import Model.Cliente_sepreladVO;
import Model.CotizacionVO;
import Model.DepositoVO;
import Model.EmpresaVO;
import Model.Ficha_persona_fisicaVO;
import Model.ProductosVO;
import Model.StocktodosVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentasVO;

import Util.DialogoAviso;
import Util.Funciones;
import Util.NtoLetras;
import Util.NumeroLetras;
import Util.ReportContrato1;
import Util.ReportContrato3;
import Util.nroLetra;
import Util.utGen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

import jdbc.Conexion;
import jdbc.DB;

import utilidades.VerificarHora;

/**
 * cmbDeposito, btnactualizar and timer are static, so every instance shares them. Creating a
 * second panel replaces the components that the static methods and the timer act on.
 */
public class panelActual extends JPanel{
    
    /**
     * Order matters here. initComponents must create the combos and btnactualizar before
     * carDeposito fills cmbDeposito and before the timer starts clicking btnactualizar. The
     * timer's first run has zero delay, so the grid loads right after construction.
     * addItemsucursal(1) preselects the branch whose code is 1 when that branch exists.
     */
    public panelActual() {
        initComponents();
        carDeposito();
        addItemsucursal(1);
        iniciarTimerTask();
    }
    
    
     /*CARGA DE COMBOS*/
     public static void carDeposito() {
        // Rebuilds the company combo from the empresa rows with emp_borrado = 0. Because the
        // method is static, it can be called from outside to reload the list without a panel
        // reference.
        cmbDeposito.removeAllItems();
        List<EmpresaVO> lisdepossito;
        // The descending sort puts the highest emp_cod first, and that entry is the one selected
        // below.
        lisdepossito = DAODeposito.ListaEmpresa("select * from empresa where emp_borrado=0 order by emp_cod desc");
        int sw=0;
        for (EmpresaVO dep : lisdepossito) {
            // Each entry joins nine fields with " - ". Splitting on that separator gives [0] code,
            // [1] company, [2] owner, [3] getCedula, [4] getRucpropietario, [5] vendor name, [6]
            // vendor RUC, [7] nationality, [8] civil status. The contract builders read these
            // positions, so no field may itself contain " - ", or every later index would shift.
            cmbDeposito.addItem(dep.getCodigo()+" - "+dep.getEmpresa()+" - "+dep.getPropietario()+" - "+dep.getCedula() + " - " +dep.getRucpropietario() + " - "+dep.getVendedornombre() + " - "+dep.getVendedorruc() + " - "+dep.getVendedornacionalidad() + " - "+dep.getVendedorestadocivil()); 
            // Writes each company's logo into the working directory as it loads. A database error
            // inside imagen is swallowed and does not stop the combo from filling.
            imagen(dep.getCodigo());
            sw++;
        }
        // sw counts the companies added. When the query returns none, nothing is selected.
        if(sw > 0){
            cmbDeposito.setSelectedIndex(0);
        }
    }
     
     /**
      * Selects the first branch entry whose text starts with the given code. Because this is a
      * prefix test, code "1" also matches an entry "12 - ..." if that entry comes before "1 - ..."
      * in the list. Only the first match in list order is selected, and nothing changes when none
      * matches.
      */
     public void seleccionarItem(String codigoReferencia) {
        // Iterar sobre los elementos del JComboBox
        for (int i = 0; i < jcsucursal.getItemCount(); i++) {
            String item = jcsucursal.getItemAt(i);
            if (item.startsWith(codigoReferencia)) {
                jcsucursal.setSelectedIndex(i);
                break;
            }
        }
    }
     
     
    /**
     * Reads the stored image for one company. If the company name is not null, it re-encodes the
     * image as JPEG into a file in the working directory named after emp_nombre. imagenP later
     * returns that same name, so the report can find the logo. Exceptions outside the file write
     * are ignored.
     */
    public static void imagen(int codigo){     
        try {
            String SQL = "select emp_imagen, emp_nombre from empresa where emp_cod = "+codigo;
            Connection  con = Conexion.conectar();
            PreparedStatement ps = con.prepareStatement(SQL);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String nombre = rs.getString("emp_nombre");
                if(nombre != null) {
                    // ConvertirImagen returns null for bytes that are not a readable JPEG.
                    Image archivo = ConvertirImagen(rs.getBytes("emp_imagen"));
                    ImageIcon i = new ImageIcon(archivo); 
                    // Drawing the decoded image onto a TYPE_INT_RGB buffer drops any alpha channel
                    // before ImageIO writes it in the "jpg" format.
                    BufferedImage buf = new BufferedImage (i.getIconWidth(), i.getIconHeight(), BufferedImage.TYPE_INT_RGB);
                    Graphics g = buf.getGraphics();
                    g.drawImage(i.getImage(), 0, 0, null);
                    // The file name is emp_nombre exactly as stored, with no extension added. A
                    // write failure shows a dialog and then continues with the next row.
                    try {
                        //SE GRABA EN EL DIRECTORIO DE TRABAJO
                        ImageIO.write(buf, "jpg",new File(System.getProperties().getProperty("user.dir") + "/"+nombre));
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null,"Error al grabar imagen !!!!"+ex);
                    }        
                }
            }
            // The result set and connection are closed only when the loop finishes without an
            // exception.
            rs.close();
            con.close();
        } catch (Exception e) {}
    }
    
     /**
      * Decodes a byte array as JPEG. It uses the first reader ImageIO offers for "jpeg" and reads
      * image index 0 with default parameters. Any failure returns null rather than throwing,
      * including null bytes or bytes in another format.
      */
     public static Image ConvertirImagen(byte[] bytes) throws IOException { 
        try {    
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            Iterator readers = ImageIO.getImageReadersByFormatName("jpeg");
            ImageReader reader = (ImageReader) readers.next();
            Object source = bis;
            ImageInputStream iis = ImageIO.createImageInputStream(source);
            // The second argument true tells the reader to seek forward only, which is enough
            // because just the first image is read.
            reader.setInput(iis, true);
            ImageReadParam param = reader.getDefaultReadParam();
            return reader.read(0, param);
        }catch(Exception e) {
            return null;
        }
    } 
    
     
    /**
     * Refills the branch combo. A "0 - SELECCIONA" placeholder goes at index 0, followed by every
     * branch returned by listardeposito(0), and the branch whose code equals the argument is
     * preselected.
     */
    private void addItemsucursal(int codigo){
        jcsucursal.removeAllItems();
        jcsucursal.addItem("0 - SELECCIONA");
        List<DepositoVO> lista = DAODeposito.listardeposito(0);
        int mostrar = -1;
        for (int i = 0; i < lista.size(); i ++){
           DepositoVO c = lista.get(i);
           // mostrar is overwritten on each match, so if several branches share the code, the last
           // one wins.
           if (codigo == c.getCodigo()){
              mostrar = i;
           }
           jcsucursal.addItem(c.getCodigo() + " - " +c.getDescripcion());
        }
        if (mostrar >= 0){
            // The +1 skips the placeholder. For example, if the matching branch is at list
            // position 2, the combo index is 3. With no match the placeholder stays selected.
            // Setting the index also notifies jcsucursalActionPerformed, which loads the city.
            jcsucursal.setSelectedIndex(mostrar + 1);
        } else {
            jcsucursal.setSelectedIndex(0);
        }
    }
     
     
     /**
      * Loads the city for one branch code into contrato_ciudad, which both contract texts use in
      * their opening and closing sentences.
      */
     private void seleccionarciudad(int codigo){
        List<DepositoVO> lista = DAODeposito.listardeposito(codigo);
        for (int i = 0; i < lista.size(); i ++){
           DepositoVO c = lista.get(i);
           // Each element overwrites the value, so the last branch returned wins. An empty list
           // leaves the previous city in place.
           contrato_ciudad =  c.getCiudad();
        }
    }
     
     
    /**
     * Builds the layout: a top bar holding the company combo, the branch label and combo, and the
     * BUSCAR button; a scrolling centre grid for the sale buttons; and an empty 30-pixel strip at
     * the bottom.
     */
    @SuppressWarnings("unchecked")  
    private void initComponents() {

        btnactualizar = new JButton();
        jPanel2 = new JPanel();
        cmbDeposito = new JComboBox<>();
        jLabel38 = new JLabel();
        jcsucursal = new JComboBox<>();
        jButton1 = new JButton();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        PaneMedio = new JPanel();

        // btnactualizar is never added to any container here. It exists only so the timer can
        // trigger a refresh by calling doClick on it.
        btnactualizar.setText("jButton1");
        btnactualizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnactualizarActionPerformed(evt);
            }
        });

        // The panel is transparent, while the white backgrounds come from the child panels.
        setOpaque(false);
        setLayout(new BorderLayout());

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jPanel2.setPreferredSize(new Dimension(100, 32));

        // These three listeners only forward to empty handlers, so changing the company does not
        // refresh the grid on its own. The new company applies at the next mesas call.
        cmbDeposito.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbDepositoItemStateChanged(evt);
            }
        });
        cmbDeposito.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbDepositoActionPerformed(evt);
            }
        });
        cmbDeposito.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                cmbDepositoKeyPressed(evt);
            }
        });

        jLabel38.setText("SUCURSAL:");

        // This placeholder model is replaced right after construction when addItemsucursal clears
        // and refills the combo.
        jcsucursal.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jcsucursal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jcsucursalActionPerformed(evt);
            }
        });

        // The icon is loaded from the classpath path /graficos/search16.png.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/graficos/search16.png"))); // NOI18N
        jButton1.setText("BUSCAR");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The label and the branch combo share one parallel group. The combo is offset 66 pixels
        // so that it sits to the right of the 70-pixel label.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(cmbDeposito, GroupLayout.PREFERRED_SIZE, 355, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(66, 66, 66)
                        .addComponent(jcsucursal, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel38, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(49, Short.MAX_VALUE))
        );
        // The flexible gaps above and below centre the row vertically in the 32-pixel bar. The
        // upper gap can shrink to 0 and the lower gap to 4.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.CENTER)
                    .addComponent(cmbDeposito, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel38, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jcsucursal, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton1))
                .addGap(0, 4, Short.MAX_VALUE))
        );

        // BorderLayout regions: the search bar at NORTH, the empty strip at PAGE_END, and the
        // scroll pane holding the buttons at CENTER.
        add(jPanel2, BorderLayout.NORTH);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setPreferredSize(new Dimension(100, 30));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 848, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        add(jPanel1, BorderLayout.PAGE_END);

        // The horizontal scrollbar is disabled, so every grid column must fit the visible width.
        // Only vertical scrolling is possible.
        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        PaneMedio.setBackground(new Color(255, 255, 255));
        PaneMedio.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Because the row count is not zero, GridLayout ignores the 3 and computes the columns as
        // ceil(buttons / 10). For example, 25 sales give 10 rows by 3 columns, and 35 sales give 4
        // columns squeezed into the same width.
        PaneMedio.setLayout(new GridLayout(10, 3, 10, 10));
        jScrollPane1.setViewportView(PaneMedio);

        add(jScrollPane1, BorderLayout.CENTER);
    }
    /**
     * This is the refresh path the timer triggers every minute. It rebuilds the grid only while
     * bandera is 0.
     */
    private void btnactualizarActionPerformed(ActionEvent evt) {
        if(bandera == 0){
            mesas();
        }
    }
    
    private void cmbDepositoItemStateChanged(ItemEvent evt) {
          
    }
    
    private void cmbDepositoActionPerformed(ActionEvent evt) {
        
    }
    
    private void cmbDepositoKeyPressed(KeyEvent evt) {
        
    }
    
    /**
     * Index 0 is the placeholder and is skipped. For any real branch, the code before the first "
     * - " is parsed and used to load contrato_ciudad.
     */
    private void jcsucursalActionPerformed(ActionEvent evt) {
        if(jcsucursal.getSelectedIndex() > 0){
            String cod = jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
            String[] c = cod.split(" - ");
            seleccionarciudad(Integer.parseInt(c[0]));
        }
    }                                           

    /**
     * A manual refresh that ignores bandera, unlike the timer path.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        mesas();
    }                                        
    
    //Variables de uso global
    private JPanel PaneMedio;
    /**
     * Public and static so the timer task, which runs without a panel reference, can click it.
     */
    public static JButton btnactualizar;
    /**
     * Static because carDeposito and imagen are static. The contract builders read its selected
     * entry on the worker thread.
     */
    private static JComboBox cmbDeposito;
    private JButton jButton1;
    private JLabel jLabel38;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    /**
     * Its selected entry gives both the branch code stored when a sale is printed and the city
     * written into the contract.
     */
    private JComboBox<String> jcsucursal;
    private int usuario=0;
    /**
     * Gate for timer refreshes. mesas resets it to 0, and any other value set from outside
     * suppresses the automatic refresh.
     */
    public int bandera = 0;
    public static int sucursal = 0;
    /**
     * Default city text, used until a branch selection loads a city from the database.
     */
    String contrato_ciudad = "Ciudad del Este";
    /**
     * The initializer's Timer is replaced by the one created in iniciarTimerTask.
     */
    public static Timer timer = new Timer();   
    
    /**
     * Starts a new Timer that fires immediately and then every 60000 ms, which is one minute. Each
     * call creates a fresh Timer and overwrites the static reference, so detenerTimerTask cancels
     * only the most recent one. A Timer created with new Timer() uses a non-daemon thread, so it
     * keeps the JVM running until it is cancelled.
     */
    public static void iniciarTimerTask() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {  
            @Override
            public void run() {
                // The timer thread is not the Swing event thread. invokeLater moves doClick, and
                // the mesas database work it triggers, onto the event dispatch thread.
                javax.swing.SwingUtilities.invokeLater(btnactualizar::doClick);
            }        
        };
        timer.scheduleAtFixedRate(timerTask, 0, 60000); 
    }
    
    /**
     * Cancelling stops future runs and ends the timer's thread. After this, iniciarTimerTask must
     * be called again to resume refreshes.
     */
    public static void detenerTimerTask() {
    
        if (timer != null) {
            timer.cancel(); // Cancela la tarea programada
            timer.purge();   // Elimina todas las tareas canceladas del hilo
            System.out.println("Se ha detenido TimerTask...");
        }
    }
    
    /**
     * Rebuilds the grid with one button per row of the query. Because ventadet is joined, a sale
     * with several detail rows produces one button per row, and all of them carry the same sale
     * number.
     */
    public void mesas(){
        bandera = 0;
        // Old buttons and their listeners are dropped before the new ones are added.
        PaneMedio.removeAll(); // Borra los controles creados anteriormente
        // Filters: today's date as DD/MM/YYYY text from the database clock, not yet printed
        // (ven_impreso = 0), not deleted, and ven_confirmado equal to 1 or 4. The condicion column
        // is CONTADO only for ven_tipo 1. Every other type counts as credit and takes the credit
        // path.
        String sSQL = "select "
                + "ven_nro as id, "
                + " trim(ven_cliente) as cedula ,"
                + "  trim(cli_nombre) || ' ' || trim(cli_apelli) as cliente, "
                + " trim(det_codprod) as chasis, "
                + " case when ven_tipo = 1 then 'CONTADO' else 'CREDITO' end as condicion, "
                + "trim(emp_nombre) || ' ' || trim(emp_apelli) as vendedor "
                + " from ventacab "
                + "left join ventadet on det_nro=ven_nro "
                + "left join clientes on cli_cedula=ven_cliente "
                + " left join empleado on ventacab.ven_vendedor = empleado.emp_nro "
                + " where ven_fecha = to_char(now(), 'DD/MM/YYYY') and ven_impreso = 0 "
                + " and ven_borrado=0 and (ven_confirmado=1 or ven_confirmado = 4) ";
        // When Jimprimir.panelsucursal is positive, the branch is forced. The combo is locked, the
        // matching branch is selected, and the list is limited to the selected company's sales.
        if (Jimprimir.panelsucursal > 0) {
            jcsucursal.setEnabled(false);
            // The number is turned into text so that seleccionarItem can do its prefix match.
            seleccionarItem(Jimprimir.panelsucursal+"");
            // Filtra por la empresa seleccionada en el combo de depositos
            String[] deposito = cmbDeposito.getSelectedItem().toString().split(" - ");
            // Index 0 (the newest company) passes this check, so the filter applies whenever any
            // company is selected.
            if(cmbDeposito.getSelectedIndex() >= 0){
                sSQL = sSQL.concat(" AND emp_empresa="+Integer.parseInt(deposito[0])+"");
            }
        }
        // Ordering by sale number fills the grid row by row in that order.
        sSQL = sSQL + " order by ven_nro";
        System.out.println(sSQL);
        
        // Try-with-resources closes the result set, statement and connection even when the loop
        // throws. An SQLException shows a dialog, and the grid still revalidates with whatever
        // buttons were added.
        try (
          Connection conn = Conexion.conectar();
          Statement st = conn.createStatement();
          ResultSet rs = st.executeQuery(sSQL)) {
            int contador = 0;            
            
            // The button label is HTML so it can show four centred lines: client, vendor,
            // condition and chassis.
            while (rs.next()) {
                String condicion = rs.getString("condicion");
                
                // Creación del botón con formato HTML
                JButton btndoc = new JButton("<html><div style='text-align: center;'>" + rs.getString("cliente")
                        + "</div> <br> <div style='text-align: center;'><font size='3'> VENDEDOR: " + rs.getString("vendedor")
                        + "</font></div><div style='text-align: center;'><font size='3'> CONDICION: " + condicion
                        + "</font></div><div style='text-align: center;'><font size='3'> CHASIS: " + rs.getString("chasis")
                        + "</font></div></html>");
                
                // id comes from ven_nro and is read as a string before parsing, so it must be an
                // integer. The listener keeps this number and the condition text that decides
                // which contract is printed.
                int mesaId = Integer.parseInt(rs.getString("id"));
                btndoc.addActionListener(new AccionSelecionoDoc(mesaId,condicion));
                // Sets Roboto 14 and then derives a bold copy of it. If that font is not
                // installed, Swing substitutes a logical font.
                btndoc.setFont(new Font("Roboto", 0, 14));
                Font font = btndoc.getFont();
                btndoc.setFont(font.deriveFont(Font.BOLD));
                btndoc.setHorizontalAlignment(SwingConstants.CENTER); // Centra el texto horizontalmente
                btndoc.setVerticalAlignment(SwingConstants.CENTER); // Centra el texto verticalmente
                btndoc.setHorizontalTextPosition(SwingConstants.CENTER); // Posiciona el texto en el centro horizontalmente
                btndoc.setVerticalTextPosition(SwingConstants.CENTER); // Posiciona el texto en el centro verticalmente            
                // Buttons are added in query order and fill the GridLayout row by row.
                PaneMedio.add(btndoc);
                contador++;
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar " + e.getMessage());
        }
        // After removeAll and add, revalidate and repaint are needed for the changed grid to
        // appear.
        PaneMedio.revalidate();
        PaneMedio.repaint();
    }

    /*ACCIONES DE LOS BOTONES*/    
    private class AccionSelecionoDoc implements ActionListener {
        /**
         * One listener per sale button, holding the sale number and the CONTADO or CREDITO text
         * from the query.
         */
        private int numero;
        private String condicion;
        /**
         * Filled by pagareCargar with generated notes. When none exist, the credit path replaces
         * it with the regular instalments. It is reused across clicks on the same button.
         */
        private List<VentacoutVO> listacuotpagare;
        public AccionSelecionoDoc(int numero, String condicion) {
            this.numero = numero;
            this.condicion = condicion;
        }
        @Override
        public void actionPerformed(ActionEvent e) {
            // Both dialogs are modal, so the call blocks until each one closes.
            DialogoAviso aviso = new DialogoAviso(null, true, "Desea imprimir contrato?");
            aviso.show();
            // A return status of 1 means the operator confirmed. Any other value ends the click
            // with nothing printed.
            if (aviso.getReturnStatus() == 1) {
                FormCargarVendedor form = new FormCargarVendedor(null, true);
                form.show();
                // An empty vendor code cancels the print. A non-empty code must parse as an
                // integer, because it is later passed through Integer.parseInt to
                // DAOImpresion.insert.
                if(form.pasarCodigo.length() > 0){
                    GenerarContrato(numero,condicion,form.pasarCodigo);   
                }
            }
            
        }
        
        /**
         * Runs the selected contract path on a SwingWorker thread, so the event thread stays free
         * while the documents are built.
         */
        private void GenerarContrato(int nroventa, String condicion, String vendedor){
                SwingWorker<Void, Void> mySwingWorker = new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // Only the exact text "CONTADO" takes the cash path. Every other condition
                        // prints the credit contract.
                        if (condicion.equals("CONTADO")) {
                            imprimirContratoContado(nroventa,vendedor);
                        } else {
                            imprimirContratoCredito(nroventa,vendedor);   
                        }
                        // Both print methods catch their own exceptions and return normally on
                        // their validation stops, so this call with false is reached on every
                        // path.
                        Funciones.fnMsgWait(false); 
                        return null;
                    }
                };
                // execute returns at once. The call with true then runs on the event thread, while
                // the worker may already be running.
                mySwingWorker.execute();
                Funciones.fnMsgWait(true);    
        }
        
        /**
         * Shared helper for rounding, formatting, parsing dates, running update statements and
         * logging errors.
         */
        private utGen ut = new utGen();
        
        /**
         * Marks a sale printed. It stores the branch code from the current branch combo selection
         * and the SHA-1 of the sale number. If the placeholder is selected, branch code 0 is
         * stored.
         */
        private void updateimpresion(int nroventa){
            String sucursal = jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
            String[] suc = sucursal.split(" - ");
            // This is the same hash placed in the printed document, so the stored ven_hash and the
            // paper carry matching values.
            String hash = calcularSHA1(nroventa+"");
            String sqls = "update ventacab set ven_impreso = 1, ven_imprimir_sucursal="+Integer.parseInt(suc[0])+",ven_hash='"+hash+"' where ven_nro ="+nroventa;
            ut.executeSQL(sqls);
        }
        
        /**
         * Builds and prints the credit contract, promissory notes and client file for one sale.
         * Any exception is passed to ut.generarArchivo instead of propagating. Once
         * updateimpresion has run, a later failure still leaves the sale marked printed, and it
         * drops off the grid at the next refresh.
         */
        private void imprimirContratoCredito(int nroventa,String vendedor){
            try {
            // Source of filler dashes. Clauses are padded by appending a prefix of this string,
            // whose length is set by the substring calls below.
            String rayas = "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
            /*CABECERA*/
            String[] datos = new String[41];
            // All three arrays are positional, and each index is a slot read by the report call.
            // Slots never assigned stay null: datos 36 to 39 and datos_pagare 18 to 24 in this
            // path.
            String[] datos_pagare = new String[26];
            String[] datos_ficha = new String[29];
            List<VentacoutVO> listacuot;
            // Month names indexed 0 to 11, matching the zero-based month that Date.getMonth
            // returns.
            String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre","Octubre", "Noviembre", "Diciembre"};
            //Proceso de carga de datos
            VentacabVO venta = DAOVenta.BuscaVenta(nroventa);
            // The credit record supplies the down payment, the instalment amount, the chassis and
            // the credit code used in later queries.
            VentacredVO cred = DAOVentacred.Buscanumventa(nroventa);
            /*DATOS DEL CLIENTE*/
            ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
            // The sale's client is replaced with the full client record, so every later getCliente
            // call reads the complete data.
            venta.setCliente(cliente);
             /*DATOS DEL VEHICULO*/
            VentasVO ventas = DAOVentas.buscaVentas(nroventa);
            DAOStocktodos.buscaStocktodos(ventas.getChasis());
            // The client's seprelad record and the approval file located through the client's
            // trimmed RUC fill datos_ficha. getRuc must not be null here.
            Cliente_sepreladVO cliente_seprelad = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());
            int liq = DAOFicha_persona_fisica.idaprobacion(cliente.getRuc().trim());
            Ficha_persona_fisicaVO aprob = DAOFicha_persona_fisica.buscar(liq);
            
           // The two flags come from the approval tables. Sale numbers below 17145 and sales with
           // ven_tercero equal to 1 bypass both checks.
           int mantenimiento = DAOAprobacion.aprobacionmantenimiento(nroventa);
           int seguro = DAOAprobacion.aprobacionseguro(nroventa);
            if(nroventa < 17145 || venta.getVen_tercero() == 1){
                mantenimiento=1;
                seguro=1;
            }
            // The checks only block printing when determinarTurno returns 0. Any other turn value
            // prints even without maintenance or insurance approval.
            int verificar_turno = VerificarHora.determinarTurno();
            if(mantenimiento == 0 && verificar_turno == 0){
               JOptionPane.showMessageDialog(null, "VERIFIQUE MANTENIMIENTO!!!");
               return;
            }
            if(seguro == 0 && verificar_turno == 0){
               JOptionPane.showMessageDialog(null, "VERIFIQUE SEGURO!!!");
               return;    
            }
            // The sale is marked printed and the print is logged before any text is built. The
            // vendor code is parsed here, so a non-numeric code fails at this step, after the sale
            // has already been flagged.
            updateimpresion(nroventa);
            DAOImpresion.insert("IMPRIMIR CONTRATO DE VENTA POR VENDEDOR", "VENTA A CREDITO NRO VENTA "+nroventa, nroventa, Integer.parseInt(vendedor));     
            // Slot 0 holds the sale number as text. monedaVenta2 receives it below to look up the
            // currency.
            datos[0] = nroventa + "";
            
            // The date comes from the detail sale record and is parsed by ut.stringData. getMonth
            // is zero-based, so it indexes meses directly, and getYear counts from 1900, so 1900
            // is added.
            Date fecha = ut.stringData(ventas.getFecha());
            int dia = fecha.getDate(); int mes = fecha.getMonth(); int ano = fecha.getYear() + 1900; 
            datos[1] = dia + " de " + meses[mes] + " del " + ano; 
            
            // Slots 2 to 9 are the buyer and co-debtor data. Slot 7 is rewritten below depending
            // on whether a co-debtor exists.
            datos[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
            datos[3] = venta.getCliente().getCedula();
            datos[4] = venta.getCliente().getTelefono();
            datos[5] = venta.getCliente().getDireccion();
            datos[6] = venta.getCliente().getCodeudor();
            datos[7] = venta.getCliente().getCedcodeudor();
            datos[8] = venta.getCliente().getTelcodeudor();
            datos[9] = venta.getCliente().getCoddireccion();
            // Vehicle description split into two parts: condition, make, model and year in slot
            // 10, and colour, chassis and plate in slot 11.
            datos[10] = detalle1(nroventa);
            datos[11] = detalle2(nroventa);
            // Slot 40 carries the SHA-1 of the sale number, the same value updateimpresion stored
            // as ven_hash.
            datos[40] = calcularSHA1(nroventa + "");
             /*monto a pagar*/
            nroLetra n = new nroLetra();
            // When the total is larger than its redondeo2 value, the excess is multiplied by 100
            // and spelled after " CON ". For instance, a total of 1500.25 whose redondeo2 value
            // were 1500 gives an excess of 0.25, spelled as 25. In this branch the currency name
            // comes before the figure inside the parentheses.
            if (venta.getTotal() > ut.redondeo2(venta.getTotal())) {
                Double valor = (venta.getTotal() - ut.redondeo2(venta.getTotal())) * 100;
                datos[12] = n.convertirLetras(ut.redondeo2(venta.getTotal())).toUpperCase()
                        + " CON " + n.convertirLetras(ut.redondeo2(valor)).toUpperCase() + monedaVenta2(datos[0])+ " (" +monedaVenta2(datos[0])+ut.redondeo(venta.getTotal())+")";
            } else {
                // Whole totals below 100,000,000 are spelled with nroLetra. Larger totals are
                // rounded to a long and spelled with NumeroLetras.
                if (venta.getTotal() < 100000000) {
                    datos[12] = n.convertirLetras(ut.redondeo2(venta.getTotal())) + monedaVenta2(nroventa+"") + " (" +ut.redondeo(venta.getTotal())+ monedaVenta2(nroventa+"") + ")";
                } else {
                    NumeroLetras Num = new NumeroLetras();
                    long valorLong = Math.round(venta.getTotal()); 
                    Num.AplicarConversion(valorLong+"");
                    datos[12] = Num.NumerosAletras + monedaVenta2(nroventa+"") + " (" +ut.redondeo(venta.getTotal())+ monedaVenta2(nroventa+"") + ")";
                }
            }
            // The total is copied onto the detail row only when the sale has exactly one ventadet
            // row, which the count(*) = 1 subquery enforces. Sales with several detail rows are
            // left unchanged.
            ut.executeSQL("UPDATE ventadet SET det_total="+venta.getTotal()+" WHERE det_nro="+nroventa+" AND (SELECT count(*) FROM ventadet d WHERE d.det_nro="+nroventa+") = 1");
            // Down payment, spelled in upper case and followed by the figure and currency in
            // parentheses.
            datos[13]  = n.convertirLetras(ut.redondeo2(cred.getEntrega())).toUpperCase()+" (" + ut.redondeo(cred.getEntrega()) + monedaVenta2(datos[0])+")";
            
            // The credit balance is split across two slots: the words in slot 14 and the figure
            // with currency in slot 15. Both are used again in the third clause.
            datos[14]  = n.convertirLetras(ut.redondeo2(venta.getSaldo())).toUpperCase();/*SALDO DEL CREDITO*/
            datos[15]  = " (" + ut.redondeo(venta.getSaldo()) + monedaVenta2(datos[0])+")";
            /*Cuotas*/
            listacuot = DAOVentacuota.listaCuotasVenta(nroventa + "");
            
            // The instalment count is passed to convertirLetras as a double through its text form.
            // For example, 12 instalments give "12", then 12.0, spelled in words.
            datos[16] = "FIRMAN  (" + listacuot.size() + "), " + n.convertirLetras(Double.parseDouble(String.valueOf(listacuot.size()))) + " PAGARE(S) CADA UNO ";
            // Same words-plus-cents rule as the total, applied to the amount per instalment.
            if (cred.getMontoxcuo() > ut.redondeo2(cred.getMontoxcuo())) {
                Double valor = (cred.getMontoxcuo() - ut.redondeo2(cred.getMontoxcuo())) * 100;
                datos[17] = "POR  LA  SUMA  DE,  " + n.convertirLetras(ut.redondeo2(cred.getMontoxcuo())).toUpperCase()
                        + " CON " + n.convertirLetras(ut.redondeo2(valor)).toUpperCase()+" (" +ut.redondeo(cred.getMontoxcuo())+ monedaVenta2(datos[0])+")";
            } else {
                datos[17] = "POR  LA  SUMA  DE,  " + n.convertirLetras(ut.redondeo2(cred.getMontoxcuo())).toUpperCase()+" (" +ut.redondeo(cred.getMontoxcuo())+ monedaVenta2(datos[0])+")";
            }
            // The first instalment's due date. The sale must have at least one instalment,
            // otherwise get(0) throws and the whole print goes to generarArchivo.
            datos[18] = listacuot.get(0).getFechavencimiento();
            
            //VER SI TIENE CODEUDOR
            String quinto = "";
            // Non-empty co-debtor text fills slots 19 and 7 with the co-debtor's name and ID.
            // Otherwise, runs of asterisks are printed in those places.
            if(!venta.getCliente().getCodeudor().equals("")){
                datos[19] = venta.getCliente().getCodeudor();
                datos[7] = venta.getCliente().getCedcodeudor();   
                quinto = "Suscribe tambi\u00e9n este contrato  El (La) Se\u00f1or(a) , con Cedula de\nC\u00e9dula de Identidad N\u00famero:                                          Co-Deudor(a) del comprador, quienes manifiestan su completa conformidad a los t\u00e9rminos del presente Contrato.";
            }else{
                datos[19] = "********************************************";
                datos[7] = "*****************";
            }
            // The selected company entry, split into the nine fields described in carDeposito. The
            // contract reads positions 0 to 8.
            String [] valor = cmbDeposito.getSelectedItem().toString().split(" - ");
            String cero = "", primera = "", segunda = "", tercero = "";
            
            // 1 when the client has a second name, and then the opening names a second buyer
            // through verClisegu.
            int vericli = Vericlii(venta.getCliente().getCedula()); 
            cmbDeposito.getSelectedItem().toString().split(" - ");
            if(vericli == 0){
                // Opening paragraph with a fixed list of the seller's representatives. It is
                // filled from company fields 1 to 4, the date in slot 1 and the buyer in slots 2
                // and 3.
                cero = "En " + contrato_ciudad + ", Republica del Paraguay a los d\u00eda, " + datos[1] + ", Por una parte comparecen: a) El Se\u00f1or PEDRO ANDRES BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.111.111, b) El se\u00f1or MARCOS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 2.222.222 y c) El se\u00f1or DIEGO BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 3.333.333, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma " + valor[1] + " con Cedula Tributaria N\u00ba: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad N\u00ba: " + valor[4] + ", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). " + datos[2] + ", Con Cedula de Identidad  N\u00ba: " + datos[3] + " , que en adelante se llamara  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }else{
                // Same opening, adding the second buyer and the plural "se llamarán".
                cero = "En " + contrato_ciudad + ", Republica del Paraguay a los d\u00eda, " + datos[1] + ", Por una parte comparecen: a) El Se\u00f1or PEDRO ANDRES BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.111.111, b) El se\u00f1or MARCOS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 2.222.222 y c) El se\u00f1or DIEGO BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 3.333.333, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma " + valor[1] + " con Cedula Tributaria N\u00ba: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad N\u00ba: " + valor[4] + ", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). " + datos[2] + ", Con Cedula de Identidad  N\u00ba: " + datos[3] + " , y " + verClisegu(venta.getCliente().getCedula()) + " , que en adelante se llamar\u00e1n  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }
            
            // First clause: the company sells and the buyer receives the vehicle described in
            // slots 10 and 11.
            primera = "<b>PRIMERA: </b>" + valor[1] + ", vende y transfiere a la Sr(a). " + datos[2] + ", y este compra y recibe en las Condiciones en que se encuentra y a su entera satisfacci\u00f3n el (los) objeto(s) que se detalla(n) a continuaci\u00f3n Un veh\u00edculo usado, " + datos[10] + " " + datos[11];   
            // Second clause: the price in words and figures, followed by whatever delivery text
            // entregaSegundaFicticio builds from the down-payment items.
            segunda = "<b>SEGUNDA: </b> El Precio total de la venta es de " + datos[12].toString().toUpperCase() + "" + entregaSegundaFicticio(nroventa) + " .-" ;
            System.out.println(segunda.length());
            System.out.println(segunda);
            // The expression (length + 400) - length always reduces to 400, so a clause up to 1100
            // characters gets 400 dashes and a longer one gets 50.
            if(segunda.length() <= 1100){
                segunda = segunda + rayas.substring(0, (segunda.length() + 400) - segunda.length());
            }else{
                segunda = segunda + rayas.substring(0, (segunda.length() + 50) - segunda.length());
            }
            // Only the wording of the interest sentence changes when any instalment is of type R.
            // Both versions then get 50 dashes.
            int refuer = verificarRefuerzo(nroventa);
            if (refuer == 1) { 
                tercero = "<b>TERCERA: </b> El comprador se obliga a abonar Al Vendedor, el saldo de, " + datos[14] + " " + datos[15] + ", pagadero de la siguiente forma: " + formadepagosaldo(cred.getCodigo()) + ", " + pagareNuevo(nroventa) + ". Las cuotas vencidas, devengaran el interés moratorio del (3%) Tres por Ciento mensual más intereses punitorios, que  EL COMPRADOR deberá abonar en el momento de la cancelación de dichos cuotas vencidas.";
                System.out.println("ref ="+tercero.length());
                tercero = tercero + rayas.substring(0, (tercero.length() + 50) - tercero.length());
            } 
            else{
                tercero = "<b>TERCERA: </b> El comprador se obliga a abonar Al Vendedor, el saldo de, " + datos[14] + " " + datos[15] + ", pagadero de la siguiente forma: " + formadepagosaldo(cred.getCodigo())  + ", " + pagareNuevo(nroventa) + ". Las cuotas vencidas, devengaran un interés moratorio más punitorio de (3%) Tres por Ciento mensual (3%),  que EL COMPRADOR deberá abonar en el momento de la cancelación de dichos cuotas vencidas.";
                System.out.println("S ref="+tercero.length());
                tercero = tercero + rayas.substring(0, (tercero.length() + 50) - tercero.length());
            }
            // Company code, name, owner and company field 3 go into slots 20 to 23 for the report.
            datos[20] = valor[0];
            datos[21] = valor[1];
            datos[22] = valor[2];
            datos[23] = valor[3];
            
            datos[28] = valor[4];
            datos[29] = valor[5];
            datos[30] = valor[6];
            datos[31] = valor[7];
            datos[32] = valor[8];

            // imagenP returns emp_nombre, the same file name imagen used when it saved the logo.
            // Slot 25 is the working directory with a trailing slash where that file was written.
            datos[24] = imagenP(valor[0]);
            datos[25] = System.getProperties().getProperty("user.dir")+"/";
            // City and date line used for the signature, and also quoted inside the closing
            // paragraph.
            datos[26] = contrato_ciudad + ", "+datos[1];

            // An optional extra clause stored for this client's ID, placed in slot 27 when
            // present.
            String veintidos = saberCliente(cliente);
            
            if(veintidos.length() > 0){
                // Only the exact heading "VIGÉSIMO SEGUNDO:" is wrapped in bold tags. Two HTML
                // line breaks follow the clause.
                String modificado = veintidos.replace("VIGÉSIMO SEGUNDO:", "<b>VIGÉSIMO SEGUNDO:</b>");
                datos[27] = modificado+".<br><br>";
            }else{
                datos[27] = "";
            }
            
            // The first four clause slots receive the final text. The opening gets 50 dashes, and
            // the second and third clauses arrive already padded.
            datos[28] = cero + rayas.substring(0, 50);
            datos[29] = primera;
            datos[30] = segunda;
            datos[31] = tercero;
            // Slot 32 is the second buyer's name and slot 33 the credit code.
            datos[32] = cliente.getCli_segundonombre();
            datos[33] = cred.getCodigo()+"";
            // Closing paragraph, shared by both branches below. It states that amounts in the sale
            // currency may be paid in local currency at the market rate.
            String ultimapartes = "BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, " + datos[26] + ". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en "+monedaVenta2(datos[0])+", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago.";
         
            // A vendor number above 1 adds a commission clause naming that vendor and the
            // commission amount. Its number depends on the land clause: "VIGÉSIMO SEGUNDA" without
            // it, "VIGÉSIMO TERCERA" after it.
            if(venta.getVendedor() > 1){
                String turno = "SEGUNDA";
                if(veintidos.length() > 0){
                    turno = "TERCERA";
                }
                String vigesimasegunda =  "<b>VIGÉSIMO "+turno+":</b> La empresa no se hace responsable por falsear informaciones, compromisos y/o promesas extra contractuales asumidas por el comisionista. El comisionista " + venta.getNombrevendedor() + " con Cédula de Identidad nro. " + venta.getCedulavendedor() + ", es responsable por las informaciones brindadas al cliente como ser: características del vehículo, tipo de combustible, cilindrada, accesorios y todo lo referente al vehículo cuestión del presente contrato, por lo que el comisionista recibirá la remuneración de " + ut.cambDecimal(venta.getVen_montocomision()) + " como comisión según la naturaleza de la venta. Asimismo si existe algún motivos de incumplimiento de la presente cláusula el comisionista es responsable por el mismo, prestando el mismo su conformidad y firmando al pie del presente documento. <br><br>";
                datos[34] =  vigesimasegunda + ultimapartes;      
                datos[35] = venta.getNombrevendedor();
                
            }else{
                datos[34] = ultimapartes;      
                datos[35] = "";
            }
            
        
                
            // Data for the promissory notes, with buyer, co-debtor, company and second-buyer
            // fields in fixed slots, and the chassis in slot 25.
            datos_pagare[0] = nroventa + "";
            // Reads the sale date as text laid out as dd/mm/yyyy. Characters 0 to 1 are the day, 3
            // to 4 are the month (minus 1 to index meses), and 8 to 9 are the last two digits of
            // the year.
            datos_pagare[1] = venta.getFecha().substring(0, 2) + " de " +meses[Integer.parseInt(venta.getFecha().substring(3, 5))-1] + " del " + venta.getFecha().substring(8, 10);
            datos_pagare[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
            datos_pagare[3] = venta.getCliente().getCedula(); 
            datos_pagare[4] = venta.getCliente().getTelefono();
            datos_pagare[5] = venta.getCliente().getDireccion()+"";
            datos_pagare[6] = venta.getCliente().getCodeudor();
            datos_pagare[7] = venta.getCliente().getCedcodeudor()+"";
            datos_pagare[8] = venta.getCliente().getTelcodeudor();
            datos_pagare[9] = venta.getCliente().getDireccioncodeudor();
            datos_pagare[10] = valor[0];
            datos_pagare[11] = valor[1];
            datos_pagare[12] = valor[2];
            datos_pagare[13] = valor[3];
            
            datos_pagare[14] = venta.getCliente().getCli_segundonombre();
            datos_pagare[15] = venta.getCliente().getCli_segundoci();
            datos_pagare[16] = venta.getCliente().getCli_segundotelefono();
            datos_pagare[17] = venta.getCliente().getCli_segundodireccion();
            datos_pagare[25] = cred.getChasis();

            // pagareCargar first resets the list and fills it with generated notes, returning 1
            // when at least one exists. Otherwise the regular instalment list is used for the
            // notes.
            if(pagareCargar(nroventa+"") != 1){
               listacuotpagare = DAOVentacuota.listaCuotasVenta(nroventa + "");
            } 

            // Client file data. Every null text becomes an empty string, so the report never
            // receives null in these slots.
            datos_ficha[0] = cliente_seprelad.getNombre() != null ? cliente_seprelad.getNombre() : "";
            datos_ficha[1] = cliente_seprelad.getRuc() != null ? cliente_seprelad.getRuc() : "";
            datos_ficha[2] = cliente_seprelad.getProfesion() != null ? cliente_seprelad.getProfesion() : "";
            datos_ficha[3] = cliente_seprelad.getDireccion() != null ? cliente_seprelad.getDireccion() : "";
            datos_ficha[4] = cliente_seprelad.getTelefono() != null ? cliente_seprelad.getTelefono() : "";
            datos_ficha[5] = cliente.getCorreo() != null ? cliente.getCorreo() : "";
            datos_ficha[6] = cliente_seprelad.getNacionalidad() != null ? cliente_seprelad.getNacionalidad() : "";
            //informacion profesional
            datos_ficha[7] = aprob.getFi_direccion() != null ? aprob.getFi_direccion() : "";
            // Purchase purpose 0, 1 or 2 marks exactly one of three boxes. Any other value leaves
            // all three empty.
            int fi_propositocomercial = aprob.getFi_propositocomercial();
            String comprax = fi_propositocomercial == 0 ? "(  X  )" : "(    )";
            String ventax = fi_propositocomercial == 1 ? "(  X  )" : "(    )";
            String importacionx = fi_propositocomercial == 2 ? "(  X  )" : "(    )";
            datos_ficha[8] = comprax;
            datos_ficha[9] = ventax;
            datos_ficha[10] = importacionx;
            //regimen
            double totalregimen = DAOAprobacion.totalcredito(cred.getCodigo());
            // Credits in currency 2 (shown as DOLARES AMERICANOS by monedaVenta2) are converted
            // with the current sell rate before the threshold test. For example, 20,000 at a rate
            // of 7,000 gives 140,000,000.
            if(venta.getMoneda() == 2){
                CotizacionVO cotizacion = DAOCotizacion.consultar();
                totalregimen *= cotizacion.getDolarventa();
            }
            // Totals above 51,000,000 mark regime 1. Otherwise an exposed client marks regime 2,
            // and anyone else regime 0. A large total takes precedence over exposure.
            int fi_regimen = 0;
            if(totalregimen > 51000000){
                fi_regimen = 1;
            } else if(aprob.getFi_expuesta() == 1){
                fi_regimen = 2;
            }

            String simplificadox = fi_regimen == 0 ? "(  X  )" : "(    )";
            String generalx = fi_regimen == 1 ? "(  X  )" : "(    )";
            String ampliadox = fi_regimen == 2 ? "(  X  )" : "(    )";  
            datos_ficha[11] = simplificadox;
            datos_ficha[12] = generalx;
            datos_ficha[13] = ampliadox;
            //politicas
            int fi_expuesta = aprob.getFi_expuesta();
            // Exposure 0 or 1 marks one of two boxes. Any other value marks neither.
            String politicanox = fi_expuesta == 0 ? "X" : "";
            String politicasix = fi_expuesta == 1 ? "X" : "";  
            datos_ficha[14] = politicanox;
            datos_ficha[15] = politicasix;
            datos_ficha[16] = aprob.getFi_escritura() != null ? aprob.getFi_escritura() : "";
            datos_ficha[17] = aprob.getFi_identificacion1() != null ? aprob.getFi_identificacion1() : "";
            datos_ficha[18] = aprob.getFi_identificacion2() != null ? aprob.getFi_identificacion2() : "";
            
            datos_ficha[19] = aprob.getFi_identificacion3() != null ? aprob.getFi_identificacion3() : "";
            datos_ficha[20] = aprob.getFi_identificacion4() != null ? aprob.getFi_identificacion4() : "";
            datos_ficha[21] = aprob.getFi_identificacion5() != null ? aprob.getFi_identificacion5() : "";
            datos_ficha[22] = aprob.getFi_informacion() != null ? aprob.getFi_informacion() : "";
            datos_ficha[23] = aprob.getFi_escribano() != null ? aprob.getFi_escribano() : "";
            // 5 direcciones de documentos para los anexos
            datos_ficha[24] = aprob.getFi_documento() != null ? aprob.getFi_documento() : "";
            datos_ficha[25] = aprob.getFi_documento2() != null ? aprob.getFi_documento2() : "";
            datos_ficha[26] = aprob.getFi_documento3() != null ? aprob.getFi_documento3() : "";
            datos_ficha[27] = aprob.getFi_documento4() != null ? aprob.getFi_documento4() : "";
            datos_ficha[28] = aprob.getFi_documento5() != null ? aprob.getFi_documento5() : "";
            
            // Resets the credit's other and total amounts to 0 and records the selected company
            // code on the credit.
            String sql = "UPDATE ventacre SET venc_otromonto=0, venc_montototal=0, venc_empresa="+valor[0]+" WHERE venc_nro="+cred.getCodigo();
            ut.executeSQL(sql);
            // The report only runs for a client with an approved credit. Sale numbers below 11750
            // skip this check.
            int aprobado = DAOAprobacion.creditoaprobado(venta.getCliente().getCedula());
            if(nroventa < 11750){
                   aprobado = 1;
            }
            if(aprobado > 0){
                ReportContrato3 r = new ReportContrato3();
                // The first three arrays and the pagaré list feed one report run, together with
                // the client's person type.
                r.runReporthvnCabeceraMayorDobleCara(datos,datos_pagare,listacuotpagare,datos_ficha,cliente.getCli_tipopersona(),0);
            }else{    
                JOptionPane.showMessageDialog(null, "VERIFIQUE SI EL CREDITO FUE APROBADO!!!");
                if(panelActual.this.usuario == 1989 || panelActual.this.usuario == 45 || panelActual.this.usuario == 68 || panelActual.this.usuario == 96){
                } else if(panelActual.this.usuario == 78){
                }
            } 
            } catch (Exception e) {
                // Every exception in this path is handed to ut.generarArchivo, so no error reaches
                // the worker thread.
                ut.generarArchivo(e);
            }
        }
        
        /**
         * Returns SHA-1 as 40 lower-case hex characters. The input is taken as bytes in the
         * platform default charset, which for a digits-only sale number gives the same bytes as
         * ASCII.
         */
        public String calcularSHA1(String input) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                byte[] hashBytes = digest.digest(input.getBytes());
                StringBuilder hexString = new StringBuilder();

                for (byte b : hashBytes) {
                    // Masking with 0xff turns a negative byte into 0 to 255. Bytes below 16
                    // produce one hex digit, and a 0 is added so every byte takes exactly two
                    // characters, for example 0x0a becomes "0a".
                    String hex = Integer.toHexString(0xff & b);
                    if (hex.length() == 1) hexString.append('0');
                    hexString.append(hex);
                }

                return hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                // SHA-1 is a standard MessageDigest algorithm, so this wraps a checked exception
                // that is not expected to occur.
                throw new RuntimeException(e);
            }
        }
        
        /**
         * Builds and prints the cash contract and client file for one sale. Any exception goes to
         * ut.generarArchivo.
         */
        private void imprimirContratoContado(int numventa, String vendedor){
            try {
            String rayas = "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
            /*CABECERA*/
            String[] datos = new String[40];
            // Positional slots as in the credit path. Slots 13 to 19 and 38 stay null here.
            String[] datos_ficha = new String[29];
            String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre","Octubre", "Noviembre", "Diciembre"};
            //Proceso de carga de datos
            VentacabVO venta = DAOVenta.BuscaVenta(numventa);
            
            // The vehicle for the sale's chassis is loaded only for its motorcycle flag.
            StocktodosVO vehiculo = DAOStocktodos.buscaStocktodos(venta.getChasis());
            
            int mantenimiento = DAOAprobacion.aprobacionmantenimiento(numventa);
            int seguro = DAOAprobacion.aprobacionseguro(numventa);
     
            // Besides old sale numbers and third-party sales, motorcycles with ok_moto equal to 1
            // bypass the maintenance and insurance checks.
            if(numventa < 17145 || venta.getVen_tercero() == 1 || vehiculo.getOk_moto() == 1){
               mantenimiento = 1;
               seguro = 1;
            }
            int verificar_turno = VerificarHora.determinarTurno();
            if(mantenimiento == 0 && verificar_turno == 0){
               JOptionPane.showMessageDialog(null, "VERIFIQUE MANTENIMIENTO!!!");
               return;
            }
            if(seguro == 0 && verificar_turno == 0){
               JOptionPane.showMessageDialog(null, "VERIFIQUE SEGURO!!!");
               return;    
            }
            // The sale is marked printed and the print is logged before the texts are built. The
            // vendor code must parse as an integer at this step.
            updateimpresion(numventa);
            DAOImpresion.insert("IMPRIMIR CONTRATO CONTADO VENDEDOR", "VENTA CONTADO NRO ", numventa, Integer.parseInt(vendedor)); 
            // In this path the full client record is loaded only after the sale has been marked
            // printed.
            ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
            Cliente_sepreladVO cliente_seprelad = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());
            int liq = DAOFicha_persona_fisica.idaprobacion(cliente.getRuc().trim());
            Ficha_persona_fisicaVO aprob = DAOFicha_persona_fisica.buscar(liq);
            venta.setCliente(cliente);
            datos[0] = numventa + "";
            
            // Same date handling as in the credit path, except the date here comes from the sale
            // header.
            Date fecha = ut.stringData(venta.getFecha());
            int dia = fecha.getDate(); int mes = fecha.getMonth(); int ano = fecha.getYear() + 1900; 
            datos[1] = dia + " de " + meses[mes] + " del " + ano;
           
            datos[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
            datos[3] = venta.getCliente().getCedula();
            datos[4] = venta.getCliente().getTelefono();
            datos[5] = venta.getCliente().getDireccion();
            datos[6] = venta.getCliente().getCodeudor();
            datos[7] = venta.getCliente().getCedcodeudor()+"";
            datos[8] = venta.getCliente().getTelcodeudor();
            datos[9] = venta.getCliente().getCoddireccion();
            datos[10] = detalle1(numventa); 
            datos[11] = detalle2(numventa);
            // SHA-1 of the sale number, the same value updateimpresion stored on the sale.
            datos[39] = calcularSHA1(numventa + "");
            // NtoLetras spells whole numbers. The Long.parseLong calls require redondeoCompleto's
            // text form to be an integer literal with no decimal point.
            NtoLetras n = new NtoLetras();
            // When the total exceeds its redondeoCompleto value, the excess is multiplied by 100
            // and spelled after " CON ", with the figure shown by cambDecimal.
            if (venta.getTotal() > Double.parseDouble(String.valueOf(ut.redondeoCompleto(venta.getTotal())))) {
                Double valor = (venta.getTotal() - Double.parseDouble(String.valueOf(ut.redondeoCompleto(venta.getTotal()))));
                valor = valor * 100;
                datos[12] = n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(venta.getTotal())))) + " CON "
                        + n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(valor)))) + " (" + ut.cambDecimal(venta.getTotal())+monedaVenta2(datos[0])+")";
            } else {
                datos[12] = n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(venta.getTotal())))) + " (" + ut.cambDecimal(venta.getTotal()) + monedaVenta2(datos[0])+ ")";
            }
            // A second update on the sale header repeats the branch code and printed flag, and
            // also sets ven_otromonto to 1 and stores the total in ven_montototal.
            String codSuc = jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
            String[] c = codSuc.split(" - ");
            ut.executeSQL("UPDATE ventacab SET ven_imprimir_sucursal = "+c[0]+", ven_impreso = 1 , ven_otromonto=1, ven_montototal="+venta.getTotal()+" WHERE ven_nro="+numventa);
            // As in the credit path, the total is copied to the detail row only when the sale has
            // exactly one detail row.
            ut.executeSQL("UPDATE ventadet SET det_total="+venta.getTotal()+" WHERE det_nro="+numventa+" AND (SELECT count(*) FROM ventadet d WHERE d.det_nro="+numventa+") = 1");
            String [] valor = cmbDeposito.getSelectedItem().toString().split(" - ");
            String cero = "", primera = "", segunda = "";

            // A non-zero result switches the opening to the variant that names the second buyer.
            int vericli = Vericlii(venta.getCliente().getCedula()); 

            if(vericli == 0){
                 cero = "En " + contrato_ciudad + ", Republica del Paraguay a los d\u00eda, " + datos[1] + ", Por una parte comparecen: a) El Se\u00f1or PEDRO ANDRES BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.111.111, b) El se\u00f1or MARCOS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 2.222.222 yc) El se\u00f1or DIEGO BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 3.333.333, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma " + valor[1] + " con Cedula Tributaria N\u00ba: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad N\u00ba: " + valor[4] + ", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). " + datos[2] + ", Con Cedula de Identidad  N\u00ba: " + datos[3] + " , que en adelante se llamara  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";

            }else{
                cero = "En " + contrato_ciudad + ", Republica del Paraguay a los d\u00eda, " + datos[1] + ", Por una parte comparecen: a) El Se\u00f1or PEDRO ANDRES BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.111.111, b) El se\u00f1or MARCOS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 2.222.222 y c) El se\u00f1or DIEGO BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 3.333.333, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma " + valor[1] + " con Cedula Tributaria N\u00ba: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad N\u00ba: " + valor[4] + ", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). " + datos[2] + ", Con Cedula de Identidad  N\u00ba: " + datos[3] + " , y " + verClisegu(venta.getCliente().getCedula()) + " , que en adelante se llamar\u00e1n  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }

            
            // In the cash contract, company field 5 is the one who speaks for the company.
            primera = "                       " + valor[5]+ " Dice, que en nombre y representaci\u00f3n de la firma, "+valor[1]+" que en forma libre, Consiente y voluntariamente: VENDE Y TRANSFIERE a favor del "+datos[2]+", y este compra y recibe en las Condiciones en que se encuentra y a su entera satisfacci\u00f3n el (los) objeto(s) que se detalla(n) a continuaci\u00f3n "+datos[10] + " " + datos[11];

            // The currency name comes before the amount in words here, and the delivery text
            // follows it.
            segunda = "                      El Precio total de la venta es de " + monedaVenta2(datos[0]) + datos[12].toString().toUpperCase() + "" + entregaSegundaFicticio(numventa) + " .-" ;
                      
            System.out.println(segunda.length());    
            System.out.println(segunda);
            // Pads the second clause to a fixed length. A clause of 900 characters gets 200 dashes
            // to reach 1100, one of 1300 gets 300 to reach 1600, and one of 1700 gets none because
            // of Math.max.
            if(segunda.length() <= 1100){
                segunda = segunda + rayas.substring(0, (1100) - segunda.length());
            }else{
                segunda = segunda + rayas.substring(0, Math.max(0, 1600 - segunda.length()));
            }
             
            
            datos[20] = valor[0];
            datos[21] = valor[1];
            datos[22] = valor[2];
            datos[23] = valor[3];
           
            datos[28] = valor[4];
            datos[29] = valor[5];
            datos[30] = valor[6];
            datos[31] = valor[7];
            datos[32] = valor[8];
           
            // Company file name and working directory, as in the credit path, pointing to the logo
            // saved by imagen.
            datos[24] = imagenP(valor[0]);
            datos[25] = System.getProperties().getProperty("user.dir")+"/";
            datos[26] = contrato_ciudad +", "+ datos[1];
            // Closing paragraph. In this path it sits in slot 27, while the credit path uses slot
            // 34.
            datos[27] =  "BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, " + datos[26] + ". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en "+monedaVenta2(datos[0])+", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";

            if(vericli == 0){
                datos[28] = cero + rayas.substring(0, 10);
            }else{
                datos[28] = cero + rayas.substring(0, 10);
            }

            // The first clause gets 50 dashes. Slot 31 stays empty because the cash contract has
            // no third clause.
            datos[29] = primera + rayas.substring(0, (50));
            datos[30] = segunda;
            datos[31] = "";
            // Slots 32 to 37 describe the second buyer: name, ID, phone, address, nationality and
            // civil status.
            datos[32] = cliente.getCli_segundonombre();
            datos[33] = cliente.getCli_segundoci();
            datos[34] = cliente.getCli_segundotelefono();
            datos[35] = cliente.getCli_segundodireccion();
            datos[36] = cliente.getCli_segundonacionalidad();
            datos[37] = cliente.getCli_segundoestadocivil();
            
            datos_ficha[0] = cliente_seprelad.getNombre() != null ? cliente_seprelad.getNombre() : "";
            datos_ficha[1] = cliente_seprelad.getRuc() != null ? cliente_seprelad.getRuc() : "";
            datos_ficha[2] = cliente_seprelad.getProfesion() != null ? cliente_seprelad.getProfesion() : "";
            datos_ficha[3] = cliente_seprelad.getDireccion() != null ? cliente_seprelad.getDireccion() : "";
            datos_ficha[4] = cliente_seprelad.getTelefono() != null ? cliente_seprelad.getTelefono() : "";
            datos_ficha[5] = cliente.getCorreo() != null ? cliente.getCorreo() : "";
            datos_ficha[6] = cliente_seprelad.getNacionalidad() != null ? cliente_seprelad.getNacionalidad() : "";
            //informacion profesional
            datos_ficha[7] = aprob.getFi_direccion() != null ? aprob.getFi_direccion() : "";
            int fi_propositocomercial = aprob.getFi_propositocomercial();
            String comprax = fi_propositocomercial == 0 ? "(  X  )" : "(    )";
            String ventax = fi_propositocomercial == 1 ? "(  X  )" : "(    )";
            String importacionx = fi_propositocomercial == 2 ? "(  X  )" : "(    )";
            datos_ficha[8] = comprax;
            datos_ficha[9] = ventax;
            datos_ficha[10] = importacionx;
            //regimen
            double totalregimen = venta.getTotal();
            // The cash regime test uses the sale total, converted for currency 2, against a
            // 38,000,000 threshold. The credit path uses 51,000,000. Precedence is the same as in
            // the credit path.
            if(venta.getMoneda() == 2){
               CotizacionVO cotizacion = DAOCotizacion.consultar();
               totalregimen *=  cotizacion.getDolarventa();
            }
            int fi_regimen = 0;
            if(totalregimen > 38000000){
                fi_regimen = 1;
            } else if(aprob.getFi_expuesta() == 1){
                fi_regimen = 2;
            }

            String simplificadox = fi_regimen == 0 ? "(  X  )" : "(    )";
            String generalx = fi_regimen == 1 ? "(  X  )" : "(    )";
            String ampliadox = fi_regimen == 2 ? "(  X  )" : "(    )";  
            datos_ficha[11] = simplificadox;
            datos_ficha[12] = generalx;
            datos_ficha[13] = ampliadox;
            //politicas
            int fi_expuesta = aprob.getFi_expuesta();
            String politicanox = fi_expuesta == 0 ? "X" : "";
            String politicasix = fi_expuesta == 1 ? "X" : "";  
            datos_ficha[14] = politicanox;
            datos_ficha[15] = politicasix;
            datos_ficha[16] = aprob.getFi_escritura() != null ? aprob.getFi_escritura() : "";
            datos_ficha[17] = aprob.getFi_identificacion1() != null ? aprob.getFi_identificacion1() : "";
            datos_ficha[18] = aprob.getFi_identificacion2() != null ? aprob.getFi_identificacion2() : "";
            datos_ficha[19] = aprob.getFi_identificacion3() != null ? aprob.getFi_identificacion3() : "";
            datos_ficha[20] = aprob.getFi_identificacion4() != null ? aprob.getFi_identificacion4() : "";
            datos_ficha[21] = aprob.getFi_identificacion5() != null ? aprob.getFi_identificacion5() : "";
            datos_ficha[22] = aprob.getFi_informacion() != null ? aprob.getFi_informacion() : "";
            datos_ficha[23] = aprob.getFi_escribano() != null ? aprob.getFi_escribano() : "";
            datos_ficha[24] = aprob.getFi_documento() != null ? aprob.getFi_documento() : "";
            datos_ficha[25] = aprob.getFi_documento2() != null ? aprob.getFi_documento2() : "";
            datos_ficha[26] = aprob.getFi_documento3() != null ? aprob.getFi_documento3() : "";
            datos_ficha[27] = aprob.getFi_documento4() != null ? aprob.getFi_documento4() : "";
            datos_ficha[28] = aprob.getFi_documento5() != null ? aprob.getFi_documento5() : "";
            
            ReportContrato1 r = new ReportContrato1();
            // Company codes above 5 use the two-signature layout with flags 0, 0, 0. Codes up to 5
            // use the other layout with flags 1, 1, 0.
            if(Integer.parseInt(valor[0]) > 5){
                r.runReporthvnContado23firmasDobleCara(datos,datos_ficha,cliente.getCli_tipopersona(),0,0,0);
            }else{
                r.runReporthvnContado2DobleCara(datos,datos_ficha,cliente.getCli_tipopersona(),1,1,0);
            }
            } catch (Exception e) {
                ut.generarArchivo(e);
            }
        }   
        
         /**
          * Maps the sale's ven_moneda to a currency name with a leading space, for direct
          * concatenation after amounts. A code outside 1 to 4, a missing sale or a query error all
          * return an empty string, because monedaFinal stays 0.
          */
         private String monedaVenta2(String codigo) {
        int monedaFinal = 0;
        String volver = "";
        try {
            Connection con = Conexion.conectar();
            String sql = "select ven_moneda from ventacab where ven_nro = " + codigo;
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            // Only the first row is read. ven_nro is expected to identify one sale.
            if (rs.next()) {
                monedaFinal = rs.getInt("ven_moneda");
            }
            rs.close();
            con.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (monedaFinal == 1) {
            volver = " GUARANIES";
        } else if (monedaFinal == 2) {
            volver = " DOLARES AMERICANOS";
        } else if (monedaFinal == 3) {
            volver = " REAL";
        } else if (monedaFinal == 4) {
            volver = " EURO";
        }
        return volver;
    }
         
         
         /**
          * First half of the vehicle description: condition, make, model and year from the first
          * detail row's vehicle. Parts with null columns are left out. Returns an empty string
          * when nothing matches, and shows a dialog on error.
          */
         private String detalle1(int numventa) {
    String volver = "";

    try {
        // DB keeps a shared connection and result set. desconecta in finally closes it whether the
        // query succeeds or fails.
        DB.conecta();
        // CASE tests its branches in order and the first true one wins. For example, a vehicle
        // with ve_recienimportado 1, ve_0km 1 and ve_recuperado 1 fails the first three tests and
        // is labelled 0 KM. The same vehicle with ve_recuperado 0 stops at the third test and is
        // labelled used.
        String sql = "SELECT " +
                     "marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, " +
                     " CASE " +
                     "   WHEN ve_recienimportado = 0 THEN 'Un vehículo usado,' " +
                     "  WHEN ve_recienimportado = 1 AND ve_0km = 0 AND ve_0km_moto = 0 THEN 'Un vehículo usado,' " +
                     "  WHEN ve_recienimportado = 2 OR ve_recuperado = 0 THEN 'Un vehículo usado,' " +
                     "  WHEN ve_0km = 1 THEN 'Un vehículo 0 KM' " +
                     "  WHEN ve_0km_moto = 1 THEN 'Una moto 0 KM' " +
                     "  ELSE 'OTRO' " +
                     "   END AS estado_vehiculo " +
                     " FROM ventadet, vehiculo, marca, modelo, anfabricacion, color " +
                     "WHERE ventadet.det_codprod = vehiculo.ve_detprod AND vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod " +
                     "AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND det_nro=" + numventa;
        DB.executeSQLQuery(sql);

        if (DB.resultset.next()) {
            String a = "", b = "", c = "";
            // The condition text begins the description. Make, model and year follow, each with
            // its own leading label.
            String tipo = DB.resultset.getString("estado_vehiculo");
            if (DB.resultset.getString("marca") != null) {
                a = " MARCA: " + DB.resultset.getString("marca").trim();
            }
            if (DB.resultset.getString("modelo") != null) {
                b = ", MODELO: " + DB.resultset.getString("modelo").trim();
            }
            if (DB.resultset.getString("ano") != null) {
                c = ", AÑO: " + DB.resultset.getString("ano").trim();
            }

            volver = tipo + a + b + c;
        }
    } catch (Exception e) {
        JOptionPane.showMessageDialog(null, e.getMessage());
        e.printStackTrace();
    } finally {
        DB.desconecta();
    }
    return volver;
}
         
          /**
           * Second half of the vehicle description: colour, chassis and plate from the first
           * matching row.
           */
          private String detalle2(int numventa) {
        String volver = "";
        try {
             DB.conecta();
             String sql = "SELECT marca.mar_descripcion as marca, "
                    + "modelo.mo_descripcion as modelo, "
                    + "anfabricacion.anfa_descripcion as ano, "
                    + "color.co_descripcion as color, "
                    + "vehiculo.ve_nrochasis as chasis, "
                    + "vehiculo.ve_chapa as chapasn, "
                    + "vehiculo.ve_detprod as cod, "
                    + "vehiculo.ve_chapanro as chapa "
                    + " FROM ventadet, vehiculo, marca, modelo, anfabricacion, color "
                    + "WHERE ventadet.det_codprod = vehiculo.ve_detprod "
                    + "AND vehiculo.ve_marca = marca.mar_cod "
                    + "AND vehiculo.ve_modelo = modelo.mo_cod "
                    + "AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod "
                    + "AND vehiculo.ve_color = color.co_cod "
                    + "AND det_nro="+numventa;
                    DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                String a = "",b = "",c = "";

                if (DB.resultset.getString("color") != null) {
                    a = " COLOR:  " + DB.resultset.getString("color").trim();
                }
                if (DB.resultset.getString("chasis") != null) {
                    b = ",  CHASIS:  " + DB.resultset.getString("chasis").trim();
                }
                // A null plate prints as asterisks, and in that case no leading comma comes before
                // "CHAPA".
                if(DB.resultset.getString("chapa") != null){
                    c = ",  CHAPA:  " + DB.resultset.getString("chapa").trim();
                }else{
                    c = " CHAPA: ********";
                }
                volver = a + b + c;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        }finally{
            DB.desconecta();
        }
        return volver;
     } 
          
          /**
           * Returns 1 when the client with this ID has a second name and 0 otherwise, including
           * when the client is not found or the query fails.
           */
          private int Vericlii(String cliente) {
        int volver = 0;
        // A NULL second name gives 1, because length(NULL) = 0 is not true and CASE falls to ELSE.
        // Only an empty string gives 0.
        String sql = "SELECT ( CASE WHEN length(cli_segundonombre) = 0 THEN 0 ELSE 1 END) AS nro FROM clientes WHERE "
            + "cli_cedula = ?";
        try (Connection con = Conexion.conectar();
             PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, cliente);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    volver = rs.getInt("nro");
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return volver;
    }
          
          /**
           * Returns the second buyer's name and ID as one phrase built in SQL, or an empty string
           * when the client row is absent.
           */
          private String verClisegu(String cedula) {
        String volver = "";
        String sql = "SELECT 'Sr(a). ' || cli_segundonombre || ' con cedula de identidad Nro\u00ba '||cli_segundoci as c FROM clientes where cli_cedula = ?";
        try (Connection con = Conexion.conectar();
             PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, cedula);
            try (ResultSet rs = ps.executeQuery()) {
                if(rs.next()){
                    volver = rs.getString("c");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }
          
          /**
           * Builds the down-payment sentence for the second clause from the sale's delivery items.
           * Only sales with ven_confirmado equal to 1 are matched, so sales with status 4, which
           * the grid also lists, get an empty string.
           */
          private String entregaSegundaFicticio(int numventa) {
        String volver = "";
        List<String[]> lista = new ArrayList<>();
        String monedaventa = "";
        try {
            DB.conecta();
            // monedaventa is GUARANIES for ven_moneda 1 and DOLARES for any other value. It names
            // the currency of every item sentence.
            String sql = "SELECT "
                    + "case when ven_moneda = 1 then 'GUARANIES' ELSE 'DOLARES' END AS monedaventa, "
                    + "  pen_id, pen_venta, pen_tipooperacion, pen_detalle, pen_montocargado, "
                    + " case when pen_moneda = 1 then '1 - GUARANIES' "
                    + " when pen_moneda = 2 then '2 - DOLARES' when pen_moneda = 3 then '3 - REALES' when pen_moneda = 4 then '4 - REALES' else '5 - EURO' END AS moneda, "
                    + "pen_monto, pen_usuario, pen_maquina, pen_fechadecreacion FROM presupuesto_entrega "
                    + "inner join ventacab on ven_nropresupuesto = pen_venta "
                    + " where ven_confirmado = 1 and pen_borrado = 0 and ven_nro =" + numventa;
            DB.executeSQLQuery(sql);
            double montos = 0.0;
            while (DB.resultset.next()) {
                monedaventa = DB.resultset.getString("monedaventa");
                // Row layout: [0] id, [1] type, [2] detail text, [3] loaded amount, [4] currency
                // label, [5] and [7] amount, [8] budget number. Amounts are stored formatted by
                // cambDecimal and parsed back with cambNumero.
                String fila[] = {DB.resultset.getInt("pen_id") + "", DB.resultset.getString("pen_tipooperacion"),
                    DB.resultset.getString("pen_detalle"), ut.cambDecimal(DB.resultset.getDouble("pen_montocargado")),
                    DB.resultset.getString("moneda"), ut.cambDecimal(DB.resultset.getDouble("pen_monto")), "0",
                    ut.cambDecimal(DB.resultset.getDouble("pen_monto")), DB.resultset.getInt("pen_venta") + ""
                };
                lista.add(fila);
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // nroLetra converts the amount of each item to words.
        nroLetra numero = new nroLetra(0);
        String detallefe = "", detalleVehiculo = "", detalleSeña = "", detallecheque = "",
                detallebanco = "", detalletarjetacredito = "", detalletarjetadebito = "";
        int sw = 0;
        int sw2 = 0;
        // Items accumulate into one string per type. Types not listed below are ignored.
        for (int s = 0; s < lista.size(); s++) {
            String[] tablaEntrega = lista.get(s);
            String cod = tablaEntrega[0];
            String tipo = tablaEntrega[1];
            String detalletabla = tablaEntrega[2];
            ut.cambNumero(tablaEntrega[3]);
            String[] moneda = tablaEntrega[4].split(" - ");
            // Slot 7 holds pen_monto, the amount used in every item sentence.
            double montoventa = ut.cambNumero(tablaEntrega[7]);
            //Verificar cada tipo de entrega
            if (tipo.equals("EFECTIVO")) {
                // Each cash item adds its own full sentence, including the receipt statement.
                String detalle = numero.convertirLetras(montoventa);
                detallefe += ", y del cual EL VENDEDOR recibirá la suma equivalente a " + monedaventa + " " + detalle + " (" + ut.cambDecimal(montoventa) + "), "
                        + " Suma de Dinero que el Vendedor declara haber recibido íntegramente de manos del Comprador sirviendo el presente instrumento de suficiente recibo en forma.";

            }
            if (tipo.equals("VEHICULO")) {
                // The detail text must contain " : ", with the product code after it. The vehicle
                // description is looked up by that code.
                String[] chasis = detalletabla.trim().toString().split(" : ");
                 ProductosVO auto = DAOProductos.BuscaDetalleprod(chasis[1]); 
                detalleVehiculo += ", y EL VENDEDOR recibirá un automovil de la  " + auto.getDetalle()+ " equivalente a  " + monedaventa + " " + numero.convertirLetras(montoventa) + " (" + ut.cambDecimal(montoventa) + "), vehículo que el vendedor la recibe a su entera conformidad y aceptación en el estado en que se encuentra. ";

            }
            if (tipo.equals("SEÑA")) {
                detalleSeña += ", y EL VENDEDOR RECIBIO la suma equivalente a  " + monedaventa + " " + numero.convertirLetras(montoventa) + " (" + ut.cambDecimal(montoventa) + ") en concepto de seña";

            }
            if (tipo.equals("CHEQUE")) {
                // The lead-in is written once, before the first cheque. Two cheques give the
                // lead-in followed by ", un cheque del ..." twice. The bank name comes from the
                // cheque number in the detail and the budget number.
                if (sw == 0) {
                    detallecheque = ", y del cual EL VENDEDOR recibirá ";
                    sw = 1;
                }
                String[] cheq = detalletabla.trim().toString().split(" : ");
                detallecheque += ", un cheque del " + DAOChequereci.banco(cheq[1].trim(), tablaEntrega[8]) + " equivalente a  " + monedaventa + " " + numero.convertirLetras(montoventa) + " (" + ut.cambDecimal(montoventa) + ")";
            }
            // Bank items follow the cheque pattern, with their own lead-in flag sw2.
            if (tipo.equals("BANCO")) {
                if (sw2 == 0) {
                    detallebanco = ", y del cual EL VENDEDOR recibirá ";
                    sw2 = 1;
                }
                detallebanco += ", UNA " + detalletabla.trim() + " equivalente a  " + monedaventa + " " + numero.convertirLetras(montoventa) + " (" + ut.cambDecimal(montoventa) + ")";
            }
            if (tipo.equals("TARJETA CREDITO")) {

                String detalle = numero.convertirLetras(montoventa);
                detalletarjetacredito += ", y del cual EL VENDEDOR recibirá la suma equivalente a " + monedaventa + " por Tarjeta de Credito " + detalle + " (" + ut.cambDecimal(montoventa) + "),";

            }
            if (tipo.equals("TARJETA DEBITO")) {

                String detalle = numero.convertirLetras(montoventa);
                detalletarjetadebito += ", y del cual EL VENDEDOR recibirá la suma equivalente a " + monedaventa + " por Tarjeta de Debito " + detalle + " (" + ut.cambDecimal(montoventa) + "),";

            }

        }

        // Output order is fixed by type, whatever the row order. For example, rows EFECTIVO then
        // VEHICULO still produce the vehicle text first.
        volver = detalleVehiculo + detalleSeña + detallefe + detallecheque + detallebanco + detalletarjetacredito + detalletarjetadebito;
        return volver;
    }
          
          /**
           * Returns 1 when any instalment of the sale has type R, and 0 otherwise or on error. The
           * credit path uses it to choose the interest wording.
           */
          private int verificarRefuerzo(int numventa) {
        int volver = 0;
        try {
            DB.conecta();
            String sql = "SELECT vcta_tipocuota FROM vencuota where vcta_tipocuota = 'R' and vcta_numventa =" + numventa;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }
          
          
          /**
           * Joins the credit's payment-plan rows into one phrase. Each row is detail, currency,
           * then the amount and currency in parentheses, and rows are separated by ", y ". Two
           * rows A and B give "A, y B", and no rows give an empty string.
           */
          private String formadepagosaldo(int credito) {
        String volver = "";
        try {
            DB.conecta();
            String sql = "SELECT cuota, detalle, moneda  FROM formadepagosaldo WHERE credito = " + credito;
            DB.executeSQLQuery(sql);
            int sw = 0;
            while (DB.resultset.next()) {
                String valor = DB.resultset.getString("detalle") + DB.resultset.getString("moneda") + "(" + ut.cambDecimal(DB.resultset.getDouble("cuota")) + DB.resultset.getString("moneda") + ")";
                if (sw == 0) {
                    sw = 1;
                    volver = valor;
                } else {
                    volver += ", y " + valor;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }
          
          /**
           * Describes the generated promissory notes: their count in figures and words, and their
           * total in words and figures. They are found through the sale's budget number, since
           * pag_credito holds that number.
           */
          private String pagareNuevo(int numventa) {
        String volver = "";
        try {
            DB.conecta();
            // Currency names here come from a CASE in SQL. Code 4 is PESOS and anything above 4 is
            // EUROS, unlike monedaVenta2.
            String sql = "SELECT ven_nropresupuesto , case when ven_moneda=1 then 'GUARANIES' when ven_moneda=2 then 'DOLARES' when ven_moneda=3 then 'REALES' when ven_moneda=4 then 'PESOS' ELSE 'EUROS' END as moneda FROM ventacab where ven_borrado=0 and ven_nro = " + numventa;
            DB.executeSQLQuery(sql);
            int presu = 0;
            String moneda = "";
            if (DB.resultset.next()) {
                presu = DB.resultset.getInt("ven_nropresupuesto");
                moneda = DB.resultset.getString("moneda");
            }
            DB.desconecta();
            nroLetra numero = new nroLetra(0);
            DB.conecta();
            // count and sum always return one row. With no notes, the count is 0 and the NULL sum
            // reads as 0.0 through getDouble, so the sentence says zero notes with a total of
            // zero.
            String sql2 = "SELECT count(pag_nro) AS cantidad , sum(pag_monto) as monto FROM pagaregenerado where pag_credito =" + presu;
            DB.executeSQLQuery(sql2);
            if (DB.resultset.next()) {
                int cantidad = DB.resultset.getInt("cantidad");
                // The same count is read as a double because convertirLetras takes a double.
                double cant = DB.resultset.getDouble("cantidad");
                double monto = ut.redondeo2(DB.resultset.getDouble("monto"));
                volver = "DE LAS CUALES SE FIRMARAN " + cantidad + "(" + numero.convertirLetras(cant) + ") PAGARE(S) EN UN VALOR TOTAL DE "+moneda+" " + numero.convertirLetras(ut.redondeo2(monto)) + " (" + ut.redondeo(monto) + "). ";
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }
          
         /**
          * Returns emp_nombre for the company code, which is the logo file name imagen wrote. With
          * several rows the last one wins, and with none the result is an empty string.
          */
         private String imagenP(String valor) {
        String volver = "";
        try {
            String SQL = "select emp_imagen, emp_nombre from empresa where emp_cod = " + valor;
            Connection con = Conexion.conectar();
            PreparedStatement ps = con.prepareStatement(SQL);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                volver = rs.getString("emp_nombre");
            }
            rs.close();
            con.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    } 
         
         /**
          * Returns the extra clause stored for the client's ID, or an empty string when there is
          * none or the query fails.
          */
         private String saberCliente(ClienteVO cliente) {
        String volver = "";
        String sql = "select * from cliente_terreno where cli_cedula = ?";
        try (Connection con = Conexion.conectar();
             PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, cliente.getCedula());
            try (ResultSet rs = ps.executeQuery()) {
                if(rs.next()){
                    volver = rs.getString("clausulaterreno");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }

          /**
           * Replaces listacuotpagare with a new list of the generated promissory notes for the
           * sale's budget number. Each note keeps its number, due date and amount. Returns 1 when
           * at least one note was found, otherwise 0, in which case the list is left empty.
           */
          private int pagareCargar(String numventa) {
        int volver = 0;
        listacuotpagare = new ArrayList<>();
        try {
            DB.conecta();
            String sql = "SELECT ven_nropresupuesto , case when ven_moneda=1 then 'GUARANIES' when ven_moneda=2 then 'DOLARES' when ven_moneda=3 then 'REALES' when ven_moneda=4 then 'PESOS' ELSE 'EUROS' END as moneda FROM ventacab where ven_borrado=0 and ven_nro = " + numventa;
            DB.executeSQLQuery(sql);
            int presu = 0;
            String moneda = "";
            if (DB.resultset.next()) {
                presu = DB.resultset.getInt("ven_nropresupuesto");
                moneda = DB.resultset.getString("moneda");
            }
            DB.desconecta();
            new nroLetra(0);
            DB.conecta();
            String sql2 = "SELECT * FROM pagaregenerado where pag_credito =" + presu;
            DB.executeSQLQuery(sql2);
            // Every row sets the flag to 1, so one note is enough for the caller to keep this list
            // instead of the regular instalments.
            while (DB.resultset.next()) {
                volver = 1;
                VentacoutVO cuota = new VentacoutVO();    
                cuota.setNumcuota(DB.resultset.getInt("pag_nro"));
                cuota.setFechavencimiento(DB.resultset.getString("pag_fechavencimiento"));
                cuota.setTotalpagar(DB.resultset.getDouble("pag_monto"));
                listacuotpagare.add(cuota);
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;   
    }
    }     
}
