/*
 * Lists the confirmed vehicle sales of one calendar day as a grid of buttons, filtered by a
 * client-name search and, when a branch is locked, by the seller's company. Clicking a button asks
 * for confirmation and a seller code, then a background worker gathers the sale, credit, client,
 * vehicle and compliance data into string arrays, writes several print markers back to the
 * database, and hands the arrays to a cash or credit contract report. The company and branch
 * combos, the refresh button and the timer are static. A timer clicks the hidden refresh button
 * once a minute, and that click rebuilds the grid through mesas. The branch combo also sets the
 * city printed in the contract text.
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

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import jdbc.Conexion;
import jdbc.DB;

import utilidades.VerificarHora;

/**
 * Panel that pairs the sales grid with the contract builders. State shared across calls: the
 * selected company entry, whose nine " - " fields are read by index; the selected branch, whose
 * code is stored on the sale; contrato_ciudad; and bandera, which gates the timer refresh.
 */
public class panelReimprimir extends javax.swing.JPanel {

    private javax.swing.JPanel PaneMedio;
    /**
     * Static because the static iniciarTimerTask method clicks it. Each new panel reassigns it in
     * initComponents, so the timer always clicks the button of the most recently built panel.
     */
    public static javax.swing.JButton btnactualizar;
    /**
     * Each entry has nine " - " separated fields (code, company, owner, owner id, owner tax id,
     * seller name, seller tax id, nationality, civil status). The contract builders read them as
     * indexes 0 to 8, so the order written in carDeposito must stay in step with those reads.
     */
    private static javax.swing.JComboBox cmbDeposito;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JComboBox<String> jcsucursal;
    private javax.swing.JTextField txtBusca;
    private com.toedter.calendar.JDateChooser txtDate;

    /**
     * The order matters. initComponents must create the combos before carDeposito and
     * addItemsucursal fill them. iniciarTimerTask comes last because its first run has zero delay
     * and clicks btnactualizar right away, which loads the grid for today's date.
     */
    public panelReimprimir() {
        initComponents();
        carDeposito();
        addItemsucursal(1);
        iniciarTimerTask();
    }

    /**
     * Rebuilds the company combo from every company not marked deleted, highest code first. For
     * each company it also calls imagen, which writes that company's logo to disk, so the logo
     * files exist before any contract asks for them.
     */
    public static void carDeposito() {
        cmbDeposito.removeAllItems();

        List<EmpresaVO> lisdepossito = DAODeposito.ListaEmpresa("select * from empresa where emp_borrado=0 order by emp_cod desc");

        int sw = 0;
        for (EmpresaVO dep : lisdepossito) {
            // The field order here is the contract of valor[0..8] in the print methods. For
            // example, valor[5] is the seller name used to open the cash contract's first clause.
            cmbDeposito.addItem(dep.getCodigo() + " - " + dep.getEmpresa() + " - " + dep.getPropietario() + " - " + dep.getCedula() + " - " + dep.getRucpropietario() + " - " + dep.getVendedornombre() + " - " + dep.getVendedorruc() + " - " + dep.getVendedornacionalidad() + " - " + dep.getVendedorestadocivil());
            imagen(dep.getCodigo());

            sw++;
        }
        // sw counts the companies added. Because the query sorts by descending code, selecting
        // index 0 makes the highest-coded company the default. When there are no rows, nothing is
        // selected.
        if (sw > 0) {
            cmbDeposito.setSelectedIndex(0);
        }

    }

    /**
     * Selects the first branch whose label starts with the given text. Labels look like "12 -
     * NAME", so the prefix "1" matches "1 - …" and also "12 - …", and whichever comes first in the
     * list wins. If nothing matches, the current selection stays as it is.
     */
    public void seleccionarItem(String codigoReferencia) {
        for (int i = 0; i < jcsucursal.getItemCount(); i++) {
            String item = jcsucursal.getItemAt(i);
            if (item.startsWith(codigoReferencia)) {
                jcsucursal.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Loads one company's stored image bytes, decodes them with ConvertirImagen, paints them onto
     * an RGB buffer the size of the icon, and writes that buffer as JPEG into the working
     * directory. The file name is the raw emp_nombre value, with no extension added. Rows with a
     * null name are skipped. A failed write shows a dialog. Any other failure, including a decode
     * that returns null, ends in the empty outer catch with no message.
     */
    public static void imagen(int codigo) {
        Image archivo = null;
        try {
            String SQL = "select emp_imagen, emp_nombre from empresa where emp_cod = " + codigo;

            Connection con = Conexion.conectar();
            PreparedStatement st = con.prepareStatement(SQL);
            ResultSet rs = st.executeQuery();

            while (rs.next()) {

                String nombre = rs.getString("emp_nombre");

                if (nombre != null) {
                    archivo = ConvertirImagen(rs.getBytes("emp_imagen"));

                    ImageIcon i = new ImageIcon(archivo);

                    // Copying into a TYPE_INT_RGB buffer gives the "jpg" writer an image without
                    // an alpha channel. The buffer takes the icon's width and height.
                    BufferedImage buf = new BufferedImage(i.getIconWidth(), i.getIconHeight(), BufferedImage.TYPE_INT_RGB);

                    Graphics g = buf.getGraphics();
                    g.drawImage(i.getImage(), 0, 0, null);

                    // graba el logo de la empresa en el directorio de trabajo con el nombre de la empresa
                    try {
                        // The path is user.dir + "/" + company name. The print methods rebuild the
                        // same path from imagenP (datos[24]) and user.dir + "/" (datos[25]), so a
                        // change to the naming here must be mirrored there.
                        ImageIO.write(buf, "jpg", new File(System.getProperties().getProperty("user.dir") + "/" + nombre));
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null, "Error al grabar imagen !!!!" + ex);
                    }

                }
            }
            rs.close();
            con.close();

        } catch (Exception e) {
        }
    }

    /**
     * Decodes the bytes with the first registered JPEG reader and returns image 0. Null bytes,
     * non-JPEG data, or the absence of any JPEG reader all end in the catch, and the method
     * returns null. The declared IOException never leaves it, because everything is caught inside.
     */
    public static Image ConvertirImagen(byte[] bytes) throws IOException {
        try {
            //get image data
            ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
            //get image reader
            Iterator readers = ImageIO.getImageReadersByFormatName("jpeg");
            ImageReader reader = (ImageReader) readers.next();
            //stream to an image for reading
            Object source = bis; // File or InputStream
            ImageInputStream iis = ImageIO.createImageInputStream(source);
            // The second argument, seekForwardOnly = true, lets the reader discard earlier stream
            // data. That is enough because only image index 0 is read.
            reader.setInput(iis, true);
            ImageReadParam param = reader.getDefaultReadParam();
            //read the image, finally
            Image image = reader.read(0, param);
            return image;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Fills the branch combo with a "0 - SELECCIONA" placeholder at index 0 followed by every
     * branch. List index i therefore sits at combo index i + 1. For example, if the matching code
     * is at list position 1, combo index 2 is selected. If no code matches, the placeholder stays
     * selected. If several match, the last one wins.
     */
    private void addItemsucursal(int codigo) {
        jcsucursal.removeAllItems();
        jcsucursal.addItem("0 - SELECCIONA");

        List<DepositoVO> lista
                = DAODeposito.listardeposito(0);
        int mostrar = -1;
        for (int i = 0; i < lista.size(); i++) {
            DepositoVO c = lista.get(i);
            if (codigo == c.getCodigo()) {
                mostrar = i;
            }

            jcsucursal.addItem(c.getCodigo() + " - " + c.getDescripcion());
        }
        if (mostrar >= 0) {
            jcsucursal.setSelectedIndex(mostrar + 1);
        } else {
            jcsucursal.setSelectedIndex(0);
        }
    }

    /**
     * Sets contrato_ciudad to the city of the last entry returned for this code. An empty result
     * leaves the previous city in place, which both contract headers and closings then print.
     */
    private void seleccionarciudad(int codigo) {

        List<DepositoVO> lista = DAODeposito.listardeposito(codigo);
        for (int i = 0; i < lista.size(); i++) {
            DepositoVO c = lista.get(i);
            contrato_ciudad = c.getCiudad();
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        btnactualizar = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        cmbDeposito = new javax.swing.JComboBox<String>();
        jLabel38 = new javax.swing.JLabel();
        jcsucursal = new javax.swing.JComboBox<>();
        txtDate = new com.toedter.calendar.JDateChooser();
        txtBusca = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        PaneMedio = new javax.swing.JPanel();

        // initComponents gives this button a listener but places it in no layout. It is only a
        // click target, used by the timer through doClick.
        btnactualizar.setText("jButton1");
        btnactualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnactualizarActionPerformed(evt);
            }
        });

        setOpaque(false);
        setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(new java.awt.Color(255, 255, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jPanel2.setPreferredSize(new java.awt.Dimension(100, 32));

        cmbDeposito.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbDepositoItemStateChanged(evt);
            }
        });
        cmbDeposito.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbDepositoActionPerformed(evt);
            }
        });
        cmbDeposito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbDepositoKeyPressed(evt);
            }
        });

        jLabel38.setText("SUCURSAL:");

        // These placeholder items are replaced at once by addItemsucursal in the constructor.
        jcsucursal.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jcsucursal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcsucursalActionPerformed(evt);
            }
        });

        // The date is set before the listener is attached, so this initial value does not trigger
        // a reload by itself. The timer's first click loads the grid instead.
        txtDate.setDate(new Date());
        txtDate.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                txtDatePropertyChange(evt);
            }
        });

        txtBusca.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtBuscaMouseClicked(evt);
            }
        });

        jLabel1.setText("NOMBRE:");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(txtDate, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtBusca, javax.swing.GroupLayout.DEFAULT_SIZE, 181, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cmbDeposito, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(66, 66, 66)
                        .addComponent(jcsucursal, javax.swing.GroupLayout.PREFERRED_SIZE, 210, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel38, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(58, 58, 58))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(0, 2, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(cmbDeposito, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel38, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jcsucursal, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtDate, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtBusca, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addGap(0, 6, Short.MAX_VALUE))
        );

        add(jPanel2, java.awt.BorderLayout.NORTH);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(100, 30));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 877, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        add(jPanel1, java.awt.BorderLayout.PAGE_END);

        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        PaneMedio.setBackground(new java.awt.Color(255, 255, 255));
        PaneMedio.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // With a non-zero row count, GridLayout fixes 10 rows and derives the columns from the
        // button count, ignoring the 3. For example, 25 buttons give ceil(25/10) = 3 columns, and
        // 31 buttons give 4.
        PaneMedio.setLayout(new java.awt.GridLayout(10, 3, 10, 10));
        jScrollPane1.setViewportView(PaneMedio);

        add(jScrollPane1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The refresh runs only while bandera is 0. Because bandera is public, outside code can set it
     * to a non-zero value to pause the timer-driven reloads, and mesas puts it back to 0 whenever
     * it runs.
     */
    private void btnactualizarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnactualizarActionPerformed
        if (bandera == 0) {
            mesas();
        }
    }//GEN-LAST:event_btnactualizarActionPerformed

    private void cmbDepositoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cmbDepositoItemStateChanged
    }//GEN-LAST:event_cmbDepositoItemStateChanged

    private void cmbDepositoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbDepositoActionPerformed
    }//GEN-LAST:event_cmbDepositoActionPerformed

    private void cmbDepositoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cmbDepositoKeyPressed
    }//GEN-LAST:event_cmbDepositoKeyPressed

    /**
     * Index 0 is the placeholder, so it is skipped. The branch code is the text before the first "
     * - ", and it picks the city used in the contract text.
     */
    private void jcsucursalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jcsucursalActionPerformed
        if (jcsucursal.getSelectedIndex() > 0) {
            String cod = jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
            String c[] = cod.split(" - ");
            seleccionarciudad(Integer.parseInt(c[0]));
        }
    }//GEN-LAST:event_jcsucursalActionPerformed

    /**
     * The handler does not check evt.getPropertyName(), so every property change fired by the date
     * chooser reloads the grid, not just a change of date.
     */
    private void txtDatePropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_txtDatePropertyChange
        mesas();
    }//GEN-LAST:event_txtDatePropertyChange

    /**
     * The keyboard dialog is modal, so show() blocks until it closes. Only then is its detalle
     * value copied into the search field and the grid reloaded with that text.
     */
    private void txtBuscaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtBuscaMouseClicked
        FormQueryTeclado dialog = new FormQueryTeclado(null, true);
        dialog.txtBuscador.setText(txtBusca.getText());
        dialog.show();
        txtBusca.setText(dialog.detalle);
        mesas();
    }//GEN-LAST:event_txtBuscaMouseClicked

    private int usuario = 0;
    public int bandera = 0;
    /**
     * City inserted into both contract headers and the closing paragraph. It keeps this initial
     * value until a branch is picked in the branch combo.
     */
    String contrato_ciudad = "Ciudad del Este";
    /**
     * One timer is shared by every panel. iniciarTimerTask overwrites this reference without
     * cancelling the previous timer, so earlier timers keep firing unless detenerTimerTask ran
     * first.
     */
    public static Timer timer = new Timer();

    /**
     * Schedules a fixed-rate task with zero initial delay and a 60,000 ms period. The task runs on
     * the timer's own thread, so it passes the click to the Swing event thread with invokeLater
     * instead of touching components directly.
     */
    public static void iniciarTimerTask() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // refresca la lista de ventas cada minuto
                javax.swing.SwingUtilities.invokeLater(btnactualizar::doClick);
            }
        };

        timer.scheduleAtFixedRate(timerTask, 0, 60 * 1000);
    }

    /**
     * cancel stops all future runs and purge drops the cancelled task. The reference stays
     * non-null, so calling this again is harmless. A cancelled Timer cannot take new tasks, so
     * restarting needs iniciarTimerTask, which creates a fresh Timer.
     */
    public static void detenerTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer.purge();

            System.out.println("Se ha detenido TimerTask...");
        }
    }

    public utGen ut = new utGen();

    /**
     * Rebuilds the grid from scratch. It clears the panel, assembles the sales query for the
     * chosen day, and adds one button per result row. Each button carries its sale number and its
     * CONTADO/CREDITO condition to AccionSelecionoDoc. The grid is revalidated after the loop so
     * the new buttons are laid out.
     */
    public void mesas() {

        // Resetting bandera here means any completed reload re-enables the timer refresh.
        bandera = 0;
        PaneMedio.removeAll();
        PaneMedio.revalidate();
        PaneMedio.repaint();

        String sSQL = "";

        // The left join to ventadet yields one row per detail line, so a sale with two detail
        // lines shows up as two buttons with the same sale number. ven_tipo 1 maps to CONTADO and
        // anything else to CREDITO. That label later decides which contract method runs.
        sSQL = "select ven_nro as id,  trim(ven_cliente) as cedula ,  trim(cli_nombre) || ' ' || trim(cli_apelli) as cliente,  trim(det_codprod) as chasis,  case when ven_tipo = 1 then 'CONTADO' else 'CREDITO' end as condicion, trim(emp_nombre) || ' ' || trim(emp_apelli) as vendedor  from ventacab left join ventadet on det_nro=ven_nro left join clientes on cli_cedula=ven_cliente ";

        // Only sales that are not deleted and whose confirmation state is 1 or 4 are listed.
        sSQL = sSQL + " left join empleado on ventacab.ven_vendedor = empleado.emp_nro " + " where ven_borrado=0 and (ven_confirmado=1 or ven_confirmado = 4) ";
        // This is the query's only bind parameter. It is wrapped in % signs before binding, and
        // both sides are upper-cased, so typing "ez" matches any full name that contains "EZ"
        // anywhere.
        sSQL = sSQL + " and upper(cli_nombre||' '||cli_apelli) like upper(?)";
        // Both bounds use the same chooser date, so only sales of that single day are returned.
        // ven_fecha and the formatted chooser date must both be text in dd/MM/yyyy form for
        // to_date to parse them.
        sSQL = sSQL + " and to_date(ven_fecha,'dd/MM/yyyy') between to_date('" + ut.dataString(txtDate.getDate()) + "','dd/MM/yyyy') and to_date('" + ut.dataString(txtDate.getDate()) + "','dd/MM/yyyy') ";

        // When Jimprimir.panelsucursal is positive, the branch combo is locked to that code and
        // the list is narrowed to the company selected in cmbDeposito.
        if (Jimprimir.panelsucursal > 0) {

            jcsucursal.setEnabled(false);
            seleccionarItem(Jimprimir.panelsucursal + "");

            String deposito[] = cmbDeposito.getSelectedItem().toString().split(" - ");
            if (cmbDeposito.getSelectedIndex() >= 0) {

                // emp_empresa comes from the left-joined empleado row. The filter keeps only sales
                // whose seller belongs to the selected company. A sale with no matching employee
                // drops out, because its null emp_empresa never equals the code.
                sSQL = sSQL.concat(" AND emp_empresa=" + Integer.parseInt(deposito[0]) + "");
            }
        }
        sSQL = sSQL + " order by ven_nro";
        System.out.println(sSQL);

        // try-with-resources closes the statement and connection even when reading fails. A
        // SQLException shows a dialog and leaves the grid with whatever buttons were added before
        // the failure.
        try (Connection conn = Conexion.conectar(); PreparedStatement st = conn.prepareStatement(sSQL)) {
            st.setString(1, "%" + txtBusca.getText().trim() + "%");
            try (ResultSet rs = st.executeQuery()) {
                int contador = 0;

                while (rs.next()) {
                    String condicion = rs.getString("condicion");
                    // The button text is HTML, so Swing renders the client name centered, followed
                    // by smaller lines for seller, condition and chassis.
                    javax.swing.JButton btndoc = new javax.swing.JButton("<html><div style='text-align: center;'>" + rs.getString("cliente") + "</div> <br> <div style='text-align: center;'><font size='3'> VENDEDOR: " + rs.getString("vendedor") + "</font></div><div style='text-align: center;'><font size='3'> CONDICION: " + condicion + "</font></div><div style='text-align: center;'><font size='3'> CHASIS: " + rs.getString("chasis") + "</font></div></html>");

                    int mesaId = Integer.parseInt(rs.getString("id"));
                    // Each button gets its own listener instance that holds that row's sale number
                    // and condition. Clicking it therefore needs no further lookup in the grid.
                    btndoc.addActionListener(new AccionSelecionoDoc(mesaId, condicion));

                    btndoc.setFont(new java.awt.Font("Roboto", 0, 14));
                    // Change the font style to bold
                    Font font = btndoc.getFont();
                    btndoc.setFont(font.deriveFont(Font.BOLD));
                    btndoc.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    btndoc.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
                    btndoc.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                    btndoc.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);

                    // Agrega el botón al panel
                    PaneMedio.add(btndoc);
                    contador++;
                }
            }

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar " + e.getMessage());
        }
        // Revalidating after all buttons are added lets GridLayout recompute its column count and
        // lets the scroll pane pick up the new size.
        PaneMedio.revalidate();
        PaneMedio.repaint();

    }

    /**
     * Listener behind each sale button. It confirms the print, asks for the seller code, and runs
     * the matching contract builder in the background. listacuotpagare belongs to this instance
     * and is refilled by pagareCargar on every credit print, so values from an earlier click on
     * the same button are not reused.
     */
    private class AccionSelecionoDoc implements ActionListener {

        private int numero;
        private String condicion;
        private List<VentacoutVO> listacuotpagare;

        public AccionSelecionoDoc(int numero, String condicion) {
            this.numero = numero;
            this.condicion = condicion;

        }

        /**
         * Two modal steps run in order. First a yes/no prompt, where return status 1 means yes.
         * Then a seller form. The contract is generated only when the form leaves a non-empty
         * pasarCodigo, which is later parsed as an integer for the print log.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            DialogoAviso aviso = new DialogoAviso(null, true, "Desea imprimir contrato?");
            aviso.show();
            if (aviso.getReturnStatus() == 1) {
                FormCargarVendedor form = new FormCargarVendedor(null, true);
                form.show();
                if (form.pasarCodigo.length() > 0) {
                    GenerarContrato(numero, condicion, form.pasarCodigo);
                }
            }
        }

        /**
         * Runs the long database and report work on a SwingWorker thread so the event thread stays
         * responsive. The wait indicator is switched on right after execute and switched off at
         * the end of doInBackground. Both print methods catch Exception internally, so the
         * switch-off line is reached even when a contract fails.
         */
        private void GenerarContrato(int nroventa, String condicion, String vendedor) {
            SwingWorker<Void, Void> mySwingWorker = new SwingWorker<Void, Void>() {
                @Override
                protected Void doInBackground() throws Exception {
                    // The condition text comes from the CASE in the mesas query. Any value other
                    // than exactly "CONTADO" takes the credit path.
                    if (condicion.equals("CONTADO")) {
                        imprimirContratoContado(nroventa, vendedor);
                    } else {
                        imprimirContratoCredito(nroventa, vendedor);
                    }
                    Funciones.fnMsgWait(false);
                    return null;
                }
            };
            mySwingWorker.execute();
            Funciones.fnMsgWait(true);
        }

        public utGen ut = new utGen();

        /**
         * Builds and prints the credit contract. It logs the print and marks the sale printed,
         * loads the sale, credit, client, vehicle and compliance data, and fills datos (41 slots),
         * datos_pagare (26) and datos_ficha (29) by fixed index. It also resets two credit amounts
         * and stores the company on the credit row. Only when the approval, maintenance and
         * insurance checks pass does it call ReportContrato3 with the arrays and the
         * promissory-note list.
         */
        private void imprimirContratoCredito(int nroventa, String vendedor) {
            try {

                // The print log and the printed flag are written before any check. A contract
                // later blocked by a warning dialog still leaves the sale marked as printed.
                DAOImpresion.insert("IMPRIMIR CONTRATO DE VENTA POR VENDEDOR", "VENTA A CREDITO NRO VENTA " + nroventa, nroventa, Integer.parseInt(vendedor));
                updateimpresion(nroventa);
                // A long run of dash text used as filler. Clauses are padded with prefixes of it
                // of different lengths, so any substring length taken below must stay within its
                // length.
                String rayas = "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
                // The report reads these arrays by position, so the index of each value is part of
                // their format. Some slots, such as 28 to 32, are written twice, and only the
                // later value reaches the report.
                String datos[] = new String[41];
                String datos_pagare[] = new String[26];

                String datos_ficha[] = new String[29];

                String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
                    "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};
                VentacabVO venta = DAOVenta.BuscaVenta(nroventa);
                VentacredVO cred = DAOVentacred.Buscanumventa(nroventa);
                ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
                venta.setCliente(cliente);

                VentasVO ventas = DAOVentas.buscaVentas(nroventa);
                StocktodosVO vehiculo = DAOStocktodos.buscaStocktodos(ventas.getChasis());

                Cliente_sepreladVO cliente_seprelad = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());

                // The client's RUC is trimmed and used to find the compliance record id, then the
                // record itself. A client with a null RUC throws here, and the whole contract is
                // abandoned through the catch at the end.
                int liq = DAOFicha_persona_fisica.idaprobacion(cliente.getRuc().trim());
                Ficha_persona_fisicaVO aprob = DAOFicha_persona_fisica.buscar(liq);

                datos[0] = "" + nroventa;

                // Date.getMonth is zero-based, so it indexes meses directly, and getYear counts
                // from 1900, so 1900 is added back. Day 5 with month index 2 becomes "5 de Marzo
                // del " followed by the full year.
                java.util.Date fecha = ut.stringData(ventas.getFecha());

                int dia = fecha.getDate();
                int mes = fecha.getMonth();
                int ano = fecha.getYear() + 1900;
                datos[1] = "" + dia + " de " + meses[mes] + " del " + ano;
                datos[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
                datos[3] = venta.getCliente().getCedula();
                datos[4] = venta.getCliente().getTelefono();
                datos[5] = venta.getCliente().getDireccion();
                datos[6] = venta.getCliente().getCodeudor();
                datos[7] = venta.getCliente().getCedcodeudor();
                datos[8] = venta.getCliente().getTelcodeudor();
                datos[9] = venta.getCliente().getCoddireccion();
                datos[10] = detalle1(nroventa); //detalle
                datos[11] = detalle2(nroventa);
                datos[40] = venta.getVen_hash();

                nroLetra n = new nroLetra();
                // When the total is larger than ut.redondeo2(total), the difference times 100 is
                // spelled after "CON" as the cents part. For example, if redondeo2 gives 1500 for
                // 1500.25, the remainder 0.25 × 100 = 25 is spelled after the whole amount. In
                // this branch the currency name comes before the figure in the parentheses.
                if (venta.getTotal() > ut.redondeo2(venta.getTotal())) {
                    Double valor = (venta.getTotal() - ut.redondeo2(venta.getTotal())) * 100;

                    datos[12] = n.convertirLetras(Double.valueOf(ut.redondeo2(venta.getTotal()))).toUpperCase() + " CON " + n.convertirLetras(Double.valueOf(ut.redondeo2(valor))).toUpperCase() + monedaVenta2(datos[0]) + " (" + monedaVenta2(datos[0]) + ut.redondeo(venta.getTotal()) + ")";
                } else {

                    // Whole totals under 100,000,000 are spelled with nroLetra. Larger totals are
                    // rounded to a long and spelled with NumeroLetras, whose result is read from
                    // its NumerosAletras field after AplicarConversion. In both cases the currency
                    // name follows the figure.
                    if (venta.getTotal() < 100000000) {
                        datos[12] = n.convertirLetras(Double.valueOf(ut.redondeo2(venta.getTotal()))) + monedaVenta2(nroventa + "") + " (" + ut.redondeo(venta.getTotal()) + monedaVenta2(nroventa + "") + ")";
                    } else {
                        NumeroLetras Num = new NumeroLetras();
                        // Asegúrate de redondear el valor antes de convertir a long
                        long valorLong = Math.round(venta.getTotal());

                        Num.AplicarConversion(valorLong + "");

                        datos[12] = Num.NumerosAletras + monedaVenta2(nroventa + "") + " (" + ut.redondeo(venta.getTotal()) + monedaVenta2(nroventa + "") + ")";
                    }

                }
                // Copies the sale total onto the detail line only when the sale has exactly one
                // detail row. The count subquery leaves sales with several lines untouched, so one
                // total is never copied onto more than one line.
                ut.executeSQL("UPDATE ventadet SET det_total=" + venta.getTotal() + " WHERE det_nro=" + nroventa + " AND (SELECT count(*) FROM ventadet d WHERE d.det_nro=" + nroventa + ") = 1");

                datos[13] = n.convertirLetras(Double.valueOf(ut.redondeo2(cred.getEntrega()))).toUpperCase() + " (" + ut.redondeo(cred.getEntrega()) + monedaVenta2(datos[0]) + ")";

                // The balance is split into words (slot 14) and figures with currency (slot 15)
                // because the third clause places them side by side.
                datos[14] = n.convertirLetras(ut.redondeo2(venta.getSaldo())).toUpperCase();
                datos[15] = " (" + ut.redondeo(venta.getSaldo()) + monedaVenta2(datos[0]) + ")";
                List<VentacoutVO> listacuot = DAOVentacuota.listaCuotasVenta(nroventa + "");

                // The installment count is spelled by converting the size to a double. For
                // example, 12 installments give "FIRMAN  (12), " followed by the number in words
                // and " PAGARE(S) CADA UNO ".
                datos[16] = "FIRMAN  (" + listacuot.size() + "), "
                        + n.convertirLetras(Double.valueOf(Double.parseDouble(String.valueOf(listacuot.size())))) + " PAGARE(S) CADA UNO ";
                if (cred.getMontoxcuo() > ut.redondeo2(cred.getMontoxcuo())) {
                    Double valor = (cred.getMontoxcuo() - ut.redondeo2(cred.getMontoxcuo())) * 100;

                    datos[17] = "POR  LA  SUMA  DE,  " + n.convertirLetras(Double.valueOf(ut.redondeo2(cred.getMontoxcuo()))).toUpperCase() + " CON " + n.convertirLetras(Double.valueOf(ut.redondeo2(valor))).toUpperCase() + " ("
                            + ut.redondeo(cred.getMontoxcuo()) + monedaVenta2(datos[0]) + ")";
                } else {
                    datos[17] = "POR  LA  SUMA  DE,  " + n.convertirLetras(Double.valueOf(ut.redondeo2(cred.getMontoxcuo()))).toUpperCase() + " ("
                            + ut.redondeo(cred.getMontoxcuo()) + monedaVenta2(datos[0]) + ")";
                }
                // The first installment's due date. If the sale has no installments, get(0) throws
                // and the contract is abandoned through the catch.
                datos[18] = listacuot.get(0).getFechavencimiento();

                //SI CARGA CODEUDOR
                String quinto = "";
                // With a co-debtor, slots 19 and 7 get the co-debtor's name and id. With an empty
                // co-debtor, both get asterisk runs so the printed blanks are struck out.
                if (!venta.getCliente().getCodeudor().equals("")) {
                    datos[19] = venta.getCliente().getCodeudor();
                    datos[7] = venta.getCliente().getCedcodeudor();

                    quinto = "Suscribe también este contrato  El (La) Señor(a) , con Cedula de\n"
                            + "Cédula de Identidad Número:                                          Co-Deudor(a) del comprador, quienes manifiestan su completa conformidad a los términos del presente Contrato.";
                } else {
                    datos[19] = "********************************************";
                    datos[7] = "*****************";
                }
                //SI CARGA VENDEDOR
                String valor[] = cmbDeposito.getSelectedItem().toString().split(" - ");
                String cero = "";

                // Vericlii returns 1 when the client row has a second buyer name. In that case the
                // header names both buyers, using the sentence from verClisegu and the plural
                // verb.
                int vericli = Vericlii(venta.getCliente().getCedula());
                String valor2[] = cmbDeposito.getSelectedItem().toString().split(" - ");
                if (vericli == 0) {
                    // Contract header. It gives the city and spelled date, the fixed
                    // representatives, the company data from valor2, and the buyer's name and id
                    // from slots 2 and 3.
                    cero = "En " + contrato_ciudad + ", "
                            + "Republica del Paraguay a los día, " + datos[1] + ", Por una parte comparecen: "
                            + "a) El Señor JUAN MANUEL BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N° 1.234.567, b) "
                            + "El señor CARLOS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N° 2.345.678 y "
                            + "c) El señor MIGUEL BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N° 3.456.789, todos domiciliados en Ciudad del Este, "
                            + "Recurre al acto en nombre y Representación de la Firma " + valor2[1] + " con Cedula Tributaria Nº: " + valor2[3] + ", Propiedad del SR: " + valor2[2] + ", con Cedula de Identidad Nº: " + valor2[4] + ", los mismos podrán en forma conjunta o separada, "
                            + "cualquiera de los tres, firmar el contrato de compraventa de vehículo.- Que, en lo sucesivo será designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). "
                            + "" + datos[2] + ", Con Cedula de Identidad  Nº: " + datos[3] + " , que en adelante se llamara  EI Comprador convienen en celebrar el "
                            + "presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuación.";

                } else {
                    cero = "En " + contrato_ciudad + ", "
                            + "Republica del Paraguay a los día, " + datos[1] + ", Por una parte comparecen: "
                            + "a) El Señor JUAN MANUEL BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N° 1.234.567, b) "
                            + "El señor CARLOS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N° 2.345.678 y "
                            + "c) El señor MIGUEL BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N° 3.456.789, todos domiciliados en Ciudad del Este, "
                            + "Recurre al acto en nombre y Representación de la Firma " + valor2[1] + " con Cedula Tributaria Nº: " + valor2[3] + ", Propiedad del SR: " + valor2[2] + ", con Cedula de Identidad Nº: " + valor2[4] + ", los mismos podrán en forma conjunta o separada, "
                            + "cualquiera de los tres, firmar el contrato de compraventa de vehículo.- Que, en lo sucesivo será designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). "
                            + "" + datos[2] + ", Con Cedula de Identidad  Nº: " + datos[3] + " , y " + verClisegu(venta.getCliente().getCedula()) + " , que en adelante se llamarán  EI Comprador convienen en celebrar el "
                            + "presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuación.";

                }

                // The first clause carries HTML bold tags like the other numbered clauses. It
                // combines the company name with both vehicle description strings.
                String primera = "<B>PRIMERA: </b>" + valor[1]
                        + ", vende y transfiere a la Sr(a). " + datos[2] + ", "
                        + "y este compra y recibe en las Condiciones en que se encuentra y a su entera satisfacción el (los) objeto(s) "
                        + "que se detalla(n) a continuación " + datos[10] + " "
                        + datos[11];

                String segunda = "";
                segunda = "<B>SEGUNDA: </b>  El Precio total de la venta es de "
                        + "" + datos[12].toString().toUpperCase() + ""
                        + entregaSegundaFicticio(nroventa) + " .";

                System.out.println(segunda.length());
                System.out.println(segunda);
                // Both length expressions cancel out. length + 400 − length is 400, and the other
                // is 50. So a clause of up to 1100 characters gets 400 dashes, and a longer one
                // gets 50. For example, a 900-character clause ends at 1300 characters.
                if (segunda.length() <= 1100) {
                    segunda = segunda + rayas.substring(0, segunda.length() + 400 - segunda.length());
                } else {
                    segunda = segunda + rayas.substring(0, segunda.length() + 50 - segunda.length());
                }

                String tercero = "";

                // A sale with any 'R' installment gets the first wording of the interest sentence.
                // The two texts otherwise share the balance, the payment plan and the
                // promissory-note summary.
                int refuer = verificarRefuerzo(nroventa);
                if (refuer == 1) {
                    tercero = "<B>TERCERA: </b> El comprador se obliga a abonar Al Vendedor, "
                            + "el saldo de, " + datos[14] + " " + datos[15]
                            + ", pagadero de la siguiente forma: " + formadepagosaldo(cred.getCodigo()) + ", "
                            + "" + pagareNuevo(nroventa) + ". Las cuotas vencidas, devengaran el interés moratorio del (3%) Tres por Ciento mensual más intereses punitorios, "
                            + "que  EL COMPRADOR deberá abonar en el momento de la cancelación de dichos cuotas vencidas.";
                    System.out.println("ref =" + tercero.length());
                    tercero = tercero + rayas.substring(0, tercero.length() + 50 - tercero.length());
                } else {
                    tercero = "<B>TERCERA: </b> El comprador se obliga a abonar Al Vendedor, "
                            + "el saldo de, " + datos[14] + " " + datos[15] + ""
                            + ", pagadero de la siguiente forma: " + formadepagosaldo(cred.getCodigo()) + ", "
                            + "" + pagareNuevo(nroventa) + ". Las cuotas vencidas, devengaran un interés moratorio más punitorio de (3%) Tres por Ciento mensual (3%), "
                            + " que EL COMPRADOR deberá abonar en el momento de la cancelación de dichos cuotas vencidas.";
                    System.out.println("S ref=" + tercero.length());
                    tercero = tercero + rayas.substring(0, tercero.length() + 50 - tercero.length());
                }

                // These company fields fill slots 20 to 23 and 28 to 32. Slots 28 to 32 are
                // overwritten further down by clause text and the second buyer's name, so the
                // report never sees valor[4] to valor[8] there.
                datos[20] = valor[0];
                datos[21] = valor[1];
                datos[22] = valor[2];
                datos[23] = valor[3];

                datos[28] = valor[4];
                datos[29] = valor[5];
                datos[30] = valor[6];
                datos[31] = valor[7];
                datos[32] = valor[8];

                // Slots 24 and 25 together form the logo path that imagen wrote: working directory
                // + "/" + company name.
                datos[24] = imagenP(valor[0]);
                datos[25] = System.getProperties().getProperty("user.dir") + "/";
                datos[26] = contrato_ciudad + ", " + datos[1];

                // A row in cliente_terreno adds an extra clause with its heading bolded. Its
                // presence also moves the commission clause below from "SEGUNDA" to "TERCERA".
                String veintidos = saberCliente(cliente);
                if (veintidos.length() > 0) {
                    String modificado = veintidos.replace("VIGÉSIMO SEGUNDO:", "<b>VIGÉSIMO SEGUNDO:</b>");

                    datos[27] = modificado + ".<br><br>";
                } else {
                    datos[27] = "";
                }

                // Both branches give the same result: the header plus 50 dashes.
                if (vericli == 0) {
                    datos[28] = cero + rayas.substring(0, 50);
                } else {
                    datos[28] = cero + rayas.substring(0, 50);
                }
                datos[29] = primera + rayas.substring(0, 20);
                datos[30] = segunda;
                datos[31] = tercero;

                datos[32] = cliente.getCli_segundonombre();

                datos[33] = cred.getCodigo() + "";

                String ultimapartes = "BAJO las antecedentes cláusulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, " + datos[26] + ". Los montos de ventas como así¬ las cuotas pactadas en este Contrato especificadas en " + monedaVenta2(datos[0]) + ", pueden ser pagados en Moneda Nacional (Guaraníes) al cambio libre vigente en el mercado a la fecha  de su pago.";

                // A seller code greater than 1 adds a commission clause naming that seller and the
                // formatted commission ahead of the closing text. Slot 35 then carries the
                // seller's name. Otherwise slot 34 holds only the closing text and slot 35 is
                // empty.
                if (venta.getVendedor() > 1) {
                    String turno = "SEGUNDA";

                    if (veintidos.length() > 0) {
                        turno = "TERCERA";
                    }

                    String vigesimasegunda = "<b>VIGÉSIMO " + turno + ":</b> La empresa no se hace responsable por falsear informaciones, compromisos y/o promesas extra contractuales asumidas por el comisionista. El comisionista " + venta.getNombrevendedor() + " con Cédula de Identidad nro. "
                            + venta.getCedulavendedor() + ", es responsable por las informaciones brindadas al cliente como ser: características del vehículo, tipo de combustible, cilindrada, accesorios y todo lo referente al vehículo cuestión del presente contrato, por lo que el comisionista recibirá la remuneración de " + ut.cambDecimal(venta.getVen_montocomision()) + " como comisión según la naturaleza de la venta. Asimismo si existe algún motivos de incumplimiento de la presente cláusula el comisionista es responsable por el mismo, prestando el mismo su conformidad y firmando al pie del presente documento. <br><br>";

                    datos[34] = vigesimasegunda + ultimapartes;
                    datos[35] = venta.getNombrevendedor();
                } else {

                    datos[34] = ultimapartes;
                    datos[35] = "";
                }
                datos_pagare[0] = nroventa + "";
                // Reads venta.getFecha by position as dd/MM/yyyy. Characters 0–1 give the day, 3–4
                // the month number used to index meses, and 8–9 the last two digits of the year.
                // Any other format either misplaces the parts or throws.
                datos_pagare[1] = venta.getFecha().substring(0, 2) + " de " + meses[Integer.parseInt(venta.getFecha().substring(3, 5)) - 1] + " del " + venta.getFecha().substring(8, 10);
                datos_pagare[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
                datos_pagare[3] = venta.getCliente().getCedula();
                datos_pagare[4] = venta.getCliente().getTelefono();
                datos_pagare[5] = venta.getCliente().getDireccion() + "";
                datos_pagare[6] = venta.getCliente().getCodeudor();
                datos_pagare[7] = venta.getCliente().getCedcodeudor() + "";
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

                // si no hay pagarés generados se usan las cuotas de la venta
                if (pagareCargar(nroventa + "") != 1) {
                    // pagareCargar has just replaced listacuotpagare with the generated promissory
                    // notes. This fallback runs only when none were found, and then uses the
                    // sale's installments instead.
                    listacuotpagare = DAOVentacuota.listaCuotasVenta(nroventa + "");
                }
                // DATOS DE LA FICHA
                datos_ficha[0] = (cliente_seprelad.getNombre() != null) ? cliente_seprelad.getNombre() : "";
                datos_ficha[1] = (cliente_seprelad.getRuc() != null) ? cliente_seprelad.getRuc() : "";
                datos_ficha[2] = (cliente_seprelad.getProfesion() != null) ? cliente_seprelad.getProfesion() : "";
                datos_ficha[3] = (cliente_seprelad.getDireccion() != null) ? cliente_seprelad.getDireccion() : "";
                datos_ficha[4] = (cliente_seprelad.getTelefono() != null) ? cliente_seprelad.getTelefono() : "";
                datos_ficha[5] = (cliente.getCorreo() != null) ? cliente.getCorreo() : "";
                datos_ficha[6] = (cliente_seprelad.getNacionalidad() != null) ? cliente_seprelad.getNacionalidad() : "";
                datos_ficha[7] = (aprob.getFi_direccion() != null) ? aprob.getFi_direccion() : "";

                // The commercial-purpose code marks exactly one of three boxes when it is 0, 1 or
                // 2. Any other value leaves all three unmarked.
                int fi_propositocomercial = aprob.getFi_propositocomercial();
                String comprax = (fi_propositocomercial == 0) ? "(  X  )" : "(    )";
                String ventax = (fi_propositocomercial == 1) ? "(  X  )" : "(    )";
                String importacionx = (fi_propositocomercial == 2) ? "(  X  )" : "(    )";

                datos_ficha[8] = comprax;
                datos_ficha[9] = ventax;
                datos_ficha[10] = importacionx;

                // The regime is based on the total approved credit, converted to local currency at
                // the dollar selling rate when the sale is in currency 2. For example, a credit of
                // 12,000 at a rate of 7,300 gives 87,600,000, which is above 51,000,000, so the
                // general regime is marked.
                double totalregimen = DAOAprobacion.totalcredito(cred.getCodigo());
                if (venta.getMoneda() == 2) {
                    CotizacionVO cotizacion = DAOCotizacion.consultar();
                    totalregimen = totalregimen * cotizacion.getDolarventa();
                }
                int fi_regimen = 0;
                // Regime choice: above the limit it is general (1). Otherwise a politically
                // exposed client gets the extended regime (2). Everyone else gets the simplified
                // regime (0).
                if (totalregimen > 51000000) {
                    fi_regimen = 1;
                } else {
                    if (aprob.getFi_expuesta() == 1) {
                        fi_regimen = 2;
                    }
                }

                String simplificadox = (fi_regimen == 0) ? "(  X  )" : "(    )";
                String generalx = (fi_regimen == 1) ? "(  X  )" : "(    )";
                String ampliadox = (fi_regimen == 2) ? "(  X  )" : "(    )";

                datos_ficha[11] = simplificadox;
                datos_ficha[12] = generalx;
                datos_ficha[13] = ampliadox;

                int fi_expuesta = aprob.getFi_expuesta();
                String politicanox = (fi_expuesta == 0) ? "X" : "";
                String politicasix = (fi_expuesta == 1) ? "X" : "";

                datos_ficha[14] = politicanox;
                datos_ficha[15] = politicasix;

                datos_ficha[16] = (aprob.getFi_escritura() != null) ? aprob.getFi_escritura() : "";
                datos_ficha[17] = (aprob.getFi_identificacion1() != null) ? aprob.getFi_identificacion1() : "";

                datos_ficha[18] = (aprob.getFi_identificacion2() != null) ? aprob.getFi_identificacion2() : "";
                datos_ficha[19] = (aprob.getFi_identificacion3() != null) ? aprob.getFi_identificacion3() : "";
                datos_ficha[20] = (aprob.getFi_identificacion4() != null) ? aprob.getFi_identificacion4() : "";
                datos_ficha[21] = (aprob.getFi_identificacion5() != null) ? aprob.getFi_identificacion5() : "";
                datos_ficha[22] = (aprob.getFi_informacion() != null) ? aprob.getFi_informacion() : "";
                datos_ficha[23] = (aprob.getFi_escribano() != null) ? aprob.getFi_escribano() : "";

                datos_ficha[24] = (aprob.getFi_documento() != null) ? aprob.getFi_documento() : "";
                datos_ficha[25] = (aprob.getFi_documento2() != null) ? aprob.getFi_documento2() : "";
                datos_ficha[26] = (aprob.getFi_documento3() != null) ? aprob.getFi_documento3() : "";
                datos_ficha[27] = (aprob.getFi_documento4() != null) ? aprob.getFi_documento4() : "";
                datos_ficha[28] = (aprob.getFi_documento5() != null) ? aprob.getFi_documento5() : "";

                // Zeros the credit row's extra and total amounts and stores the code of the
                // currently selected company on it. This happens before the approval checks, so it
                // also happens when a warning stops the report.
                String sql = "UPDATE ventacre"
                        + " SET venc_otromonto=0, venc_montototal=0, venc_empresa=" + valor[0] + " "
                        + "WHERE venc_nro=" + cred.getCodigo();

                ut.executeSQL(sql);

                // Each flag is 0 when the matching approval is missing. Below, sale numbers under
                // fixed cut-offs, third-party sales and motorcycles are forced to 1.
                int aprobado = DAOAprobacion.creditoaprobado(venta.getCliente().getCedula());

                int mantenimiento = DAOAprobacion.aprobacionmantenimiento(nroventa);

                int seguro = DAOAprobacion.aprobacionseguro(nroventa);

                // las ventas antiguas no requieren aprobación
                if (nroventa < 11750) {
                    aprobado = 1;
                }
                // ventas antiguas, de terceros o motos no requieren mantenimiento ni seguro
                if (nroventa < 17145 || venta.getVen_tercero() == 1 || vehiculo.getOk_moto() == 1) {
                    mantenimiento = 1;
                    seguro = 1;
                }

                // The maintenance and insurance warnings block the report only while
                // determinarTurno returns 0. For any other value, those two checks are skipped and
                // only credit approval decides.
                int verificar_turno = VerificarHora.determinarTurno();

                if (mantenimiento == 0 && verificar_turno == 0) {
                    JOptionPane.showMessageDialog(null, "VERIFIQUE MANTENIMIENTO!!!");
                } else if (seguro == 0 && verificar_turno == 0) {
                    JOptionPane.showMessageDialog(null, "VERIFIQUE SEGURO!!!");
                } else {

                    // Order of checks: maintenance first, then insurance, then credit approval.
                    // Only one warning is shown per attempt, and the report runs only when all of
                    // them pass.
                    if (aprobado > 0) {
                        ReportContrato3 r = new ReportContrato3();
                        r.runReporthvnCabeceraMayorDobleCara(datos, datos_pagare, listacuotpagare, datos_ficha, cliente.getCli_tipopersona(), 0);
                    } else {
                        JOptionPane.showMessageDialog(null, "VERIFIQUE SI EL CREDITO FUE APROBADO!!!");

                        if (usuario == 1989 || usuario == 45 || usuario == 68 || usuario == 96) {
                        } else if (usuario == 78) {
                        }

                    }
                }

            } catch (Exception e) {
                // Any exception in the steps above ends the contract here and is handed to
                // ut.generarArchivo. Database updates already made before the failure stay in
                // place.
                ut.generarArchivo(e);
            }

        }

        /**
         * Builds and prints the cash contract. Unlike the credit path, the maintenance and
         * insurance checks run before the print log, the sale-total updates and the report. Only
         * updateimpresion runs ahead of them. The report is ReportContrato1, with a layout chosen
         * by company code.
         */
        private void imprimirContratoContado(int numventa, String vendedor) {
            try {

                // The printed flag and hash are written before the checks, so a blocked print
                // still marks the sale as printed.
                updateimpresion(numventa);

                String rayas = "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";

                String datos[] = new String[40];

                String datos_ficha[] = new String[29];

                String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
                    "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
                VentacabVO venta = DAOVenta.BuscaVenta(numventa);
                ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
                Cliente_sepreladVO cliente_seprelad = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());

                // Only maintenance and insurance are checked here. There is no credit-approval
                // step, and motorcycles are not exempt as they are in the credit path.
                int mantenimiento = DAOAprobacion.aprobacionmantenimiento(numventa);
                int seguro = DAOAprobacion.aprobacionseguro(numventa);

                // ventas antiguas o de terceros no requieren mantenimiento ni seguro
                if (numventa < 17145 || venta.getVen_tercero() == 1) {
                    mantenimiento = 1;
                    seguro = 1;
                }

                int verificar_turno = VerificarHora.determinarTurno();

                if (mantenimiento == 0 && verificar_turno == 0) {
                    JOptionPane.showMessageDialog(null, "VERIFIQUE MANTENIMIENTO!!!");
                } else if (seguro == 0 && verificar_turno == 0) {
                    JOptionPane.showMessageDialog(null, "VERIFIQUE SEGURO!!!");
                } else {

                    // The print log is written only after the checks pass, which differs from the
                    // credit path.
                    DAOImpresion.insert("IMPRIMIR CONTRATO CONTADO VENDEDOR", "VENTA CONTADO NRO ", numventa, Integer.parseInt(vendedor));

                    int liq = DAOFicha_persona_fisica.idaprobacion(cliente.getRuc().trim());
                    Ficha_persona_fisicaVO aprob = DAOFicha_persona_fisica.buscar(liq);

                    venta.setCliente(cliente);

                    datos[0] = "" + numventa;

                    java.util.Date fecha = ut.stringData(venta.getFecha());

                    int dia = fecha.getDate();
                    int mes = fecha.getMonth();
                    int ano = fecha.getYear() + 1900;
                    datos[1] = "" + dia + " de " + meses[mes] + " del " + ano;
                    datos[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
                    datos[3] = venta.getCliente().getCedula();
                    datos[4] = venta.getCliente().getTelefono();
                    datos[5] = venta.getCliente().getDireccion();
                    datos[6] = venta.getCliente().getCodeudor();
                    datos[7] = venta.getCliente().getCedcodeudor() + "";
                    datos[8] = venta.getCliente().getTelcodeudor();
                    datos[9] = venta.getCliente().getCoddireccion();
                    datos[10] = detalle1(numventa); //detalle
                    datos[11] = detalle2(numventa);
                    datos[39] = venta.getVen_hash();

                    // The integer part of the total is spelled with NtoLetras as a long. When
                    // there is a remainder, that remainder times 100 is spelled after "CON". The
                    // figure in parentheses uses ut.cambDecimal followed by the currency name.
                    NtoLetras n = new NtoLetras();
                    if (venta.getTotal() > Double.parseDouble(String.valueOf(ut.redondeoCompleto(venta.getTotal())))) {
                        Double valor = (venta.getTotal() - Double.parseDouble(String.valueOf(ut.redondeoCompleto(venta.getTotal())))) * 100;
                        datos[12] = n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(venta.getTotal())))) + " CON " + n.toLetras(Long.parseLong(ut.redondeoCompleto(valor))) + " (" + ut.cambDecimal(venta.getTotal()) + monedaVenta2(datos[0]) + ")";
                    } else {
                        datos[12] = n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(venta.getTotal())))) + " (" + ut.cambDecimal(venta.getTotal()) + monedaVenta2(datos[0]) + ")";
                    }
                    //UPDATE DETALLE TOTAL
                    String codSuc = jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
                    // The branch code is the text before " - ". With the placeholder selected it
                    // is 0, and that is what gets stored on the sale.
                    String[] c = codSuc.split(" - ");

                    // Marks the sale printed for the chosen branch, sets ven_otromonto to 1 and
                    // copies the total into ven_montototal. The next update applies the same
                    // single-detail-line rule used in the credit path.
                    ut.executeSQL("UPDATE ventacab SET ven_imprimir_sucursal = " + c[0] + ", ven_impreso = 1 , ven_otromonto=1, ven_montototal=" + venta.getTotal() + " WHERE ven_nro=" + numventa);

                    ut.executeSQL("UPDATE ventadet SET det_total=" + venta.getTotal() + " WHERE det_nro=" + numventa + " AND (SELECT count(*) FROM ventadet d WHERE d.det_nro=" + numventa + ") = 1");

                    String valor[] = cmbDeposito.getSelectedItem().toString().split(" - ");
                    String cero = "";

                    // Same second-buyer test as in the credit contract. Here the header is filled
                    // from valor instead of valor2, with the same field indexes.
                    int vericli = Vericlii(venta.getCliente().getCedula());

                    if (vericli == 0) {
                        cero = "En " + contrato_ciudad + ", "
                                + "Republica del Paraguay a los día, " + datos[1] + ", Por una parte comparecen: "
                                + "a) El Señor JUAN MANUEL BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N° 1.234.567, b) "
                                + "El señor CARLOS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N° 2.345.678 y"
                                + "c) El señor MIGUEL BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N° 3.456.789, todos domiciliados en Ciudad del Este, "
                                + "Recurre al acto en nombre y Representación de la Firma " + valor[1] + " con Cedula Tributaria Nº: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad Nº: " + valor[4] + ", los mismos podrán en forma conjunta o separada, "
                                + "cualquiera de los tres, firmar el contrato de compraventa de vehículo.- Que, en lo sucesivo será designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). "
                                + "" + datos[2] + ", Con Cedula de Identidad  Nº: " + datos[3] + " , que en adelante se llamara  EI Comprador convienen en celebrar el "
                                + "presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuación.";

                    } else {
                        cero = "En " + contrato_ciudad + ", "
                                + "Republica del Paraguay a los día, " + datos[1] + ", Por una parte comparecen: "
                                + "a) El Señor JUAN MANUEL BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N° 1.234.567, b) "
                                + "El señor CARLOS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N° 2.345.678 y "
                                + "c) El señor MIGUEL BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N° 3.456.789, todos domiciliados en Ciudad del Este, "
                                + "Recurre al acto en nombre y Representación de la Firma " + valor[1] + " con Cedula Tributaria Nº: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad Nº: " + valor[4] + ", los mismos podrán en forma conjunta o separada, "
                                + "cualquiera de los tres, firmar el contrato de compraventa de vehículo.- Que, en lo sucesivo será designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). "
                                + "" + datos[2] + ", Con Cedula de Identidad  Nº: " + datos[3] + " , y " + verClisegu(venta.getCliente().getCedula()) + " , que en adelante se llamarán  EI Comprador convienen en celebrar el "
                                + "presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuación.";

                    }

                    // In the cash contract, valor[5] (the seller name field of the selected
                    // company) opens the first clause as the person who sells on the company's
                    // behalf.
                    String primera = "                       " + valor[5]
                            + " Dice, que en nombre y representación de la firma, " + valor[1] + " "
                            + "que en forma libre, Consiente y voluntariamente: VENDE Y TRANSFIERE a favor del "
                            + datos[2] + ", y este compra y recibe en las Condiciones en que se encuentra y a su entera satisfacción el "
                            + "(los) objeto(s) que se detalla(n) a continuación Un vehículo usado, " + datos[10] + " "
                            + datos[11];

                    String segunda = "";
                    // In this clause the currency name comes before the spelled total, followed by
                    // the down-payment details from entregaSegundaFicticio.
                    segunda = "                      El Precio total de la venta es de " + monedaVenta2(datos[0])
                            + "" + datos[12].toString().toUpperCase() + ""
                            + entregaSegundaFicticio(numventa) + ".-";

                    System.out.println(segunda.length());
                    System.out.println(segunda);
                    // Pads the clause toward a fixed length. At up to 1100 characters it is padded
                    // to exactly 1100, so 800 characters get 300 dashes. Above that it is padded
                    // to 1600, so 1250 characters get 350 dashes, and Math.max keeps clauses over
                    // 1600 from asking for a negative length.
                    if (segunda.length() <= 1100) {
                        segunda = segunda + rayas.substring(0, 1100 - segunda.length());
                    } else {
                        segunda = segunda + rayas.substring(0, Math.max(0, 1600 - segunda.length()));

                    }

                    datos[20] = valor[0];
                    datos[21] = valor[1];
                    datos[22] = valor[2];
                    datos[23] = valor[3];

                    // Slots 28 to 32 are overwritten a few lines below with the header, the
                    // clauses, an empty third clause and the second buyer's name.
                    datos[28] = valor[4];
                    datos[29] = valor[5];
                    datos[30] = valor[6];
                    datos[31] = valor[7];
                    datos[32] = valor[8];

                    datos[24] = imagenP(valor[0]);
                    datos[25] = System.getProperties().getProperty("user.dir") + "/";
                    datos[26] = contrato_ciudad + ", " + datos[1];
                    datos[27] = "BAJO las antecedentes cláusulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, " + datos[26] + ". Los montos de ventas como así¬ las cuotas pactadas en este Contrato especificadas en " + monedaVenta2(datos[0]) + ", pueden ser pagados en Moneda Nacional (Guaraníes) al cambio libre vigente en el mercado a la fecha  de su pago";
                    if (vericli == 0) {
                        datos[28] = cero + rayas.substring(0, 10);
                    } else {
                        datos[28] = cero + rayas.substring(0, 10);
                    }
                    datos[29] = primera + rayas.substring(0, 50);
                    datos[30] = segunda;
                    datos[31] = "";
                    // Slots 32 to 37 carry the second buyer's name, id, phone, address,
                    // nationality and civil status for the cash report.
                    datos[32] = cliente.getCli_segundonombre();
                    datos[33] = cliente.getCli_segundoci();
                    datos[34] = cliente.getCli_segundotelefono();
                    datos[35] = cliente.getCli_segundodireccion();
                    datos[36] = cliente.getCli_segundonacionalidad();
                    datos[37] = cliente.getCli_segundoestadocivil();

                    // DATOS DE LA FICHA
                    datos_ficha[0] = (cliente_seprelad.getNombre() != null) ? cliente_seprelad.getNombre() : "";
                    datos_ficha[1] = (cliente_seprelad.getRuc() != null) ? cliente_seprelad.getRuc() : "";
                    datos_ficha[2] = (cliente_seprelad.getProfesion() != null) ? cliente_seprelad.getProfesion() : "";
                    datos_ficha[3] = (cliente_seprelad.getDireccion() != null) ? cliente_seprelad.getDireccion() : "";
                    datos_ficha[4] = (cliente_seprelad.getTelefono() != null) ? cliente_seprelad.getTelefono() : "";
                    datos_ficha[5] = (cliente.getCorreo() != null) ? cliente.getCorreo() : "";
                    datos_ficha[6] = (cliente_seprelad.getNacionalidad() != null) ? cliente_seprelad.getNacionalidad() : "";
                    datos_ficha[7] = (aprob.getFi_direccion() != null) ? aprob.getFi_direccion() : "";

                    int fi_propositocomercial = aprob.getFi_propositocomercial();
                    String comprax = (fi_propositocomercial == 0) ? "(  X  )" : "(    )";
                    String ventax = (fi_propositocomercial == 1) ? "(  X  )" : "(    )";
                    String importacionx = (fi_propositocomercial == 2) ? "(  X  )" : "(    )";

                    datos_ficha[8] = comprax;
                    datos_ficha[9] = ventax;
                    datos_ficha[10] = importacionx;

                    // The cash path bases the regime on the sale total rather than the credit
                    // total, and uses a 38,000,000 limit. For example, 5,000 at a rate of 7,300
                    // gives 36,500,000, which stays simplified unless the client is politically
                    // exposed.
                    double totalregimen = venta.getTotal();
                    if (venta.getMoneda() == 2) {
                        CotizacionVO cotizacion = DAOCotizacion.consultar();
                        totalregimen = totalregimen * cotizacion.getDolarventa();
                    }

                    int fi_regimen = 0;

                    if (totalregimen > 38000000) {
                        fi_regimen = 1;
                    } else {
                        if (aprob.getFi_expuesta() == 1) {
                            fi_regimen = 2;
                        }
                    }

                    String simplificadox = (fi_regimen == 0) ? "(  X  )" : "(    )";
                    String generalx = (fi_regimen == 1) ? "(  X  )" : "(    )";
                    String ampliadox = (fi_regimen == 2) ? "(  X  )" : "(    )";

                    datos_ficha[11] = simplificadox;
                    datos_ficha[12] = generalx;
                    datos_ficha[13] = ampliadox;

                    int fi_expuesta = aprob.getFi_expuesta();
                    String politicanox = (fi_expuesta == 0) ? "X" : "";
                    String politicasix = (fi_expuesta == 1) ? "X" : "";

                    datos_ficha[14] = politicanox;
                    datos_ficha[15] = politicasix;

                    datos_ficha[16] = (aprob.getFi_escritura() != null) ? aprob.getFi_escritura() : "";
                    datos_ficha[17] = (aprob.getFi_identificacion1() != null) ? aprob.getFi_identificacion1() : "";

                    datos_ficha[18] = (aprob.getFi_identificacion2() != null) ? aprob.getFi_identificacion2() : "";
                    datos_ficha[19] = (aprob.getFi_identificacion3() != null) ? aprob.getFi_identificacion3() : "";
                    datos_ficha[20] = (aprob.getFi_identificacion4() != null) ? aprob.getFi_identificacion4() : "";
                    datos_ficha[21] = (aprob.getFi_identificacion5() != null) ? aprob.getFi_identificacion5() : "";
                    datos_ficha[22] = (aprob.getFi_informacion() != null) ? aprob.getFi_informacion() : "";
                    datos_ficha[23] = (aprob.getFi_escribano() != null) ? aprob.getFi_escribano() : "";

                    datos_ficha[24] = (aprob.getFi_documento() != null) ? aprob.getFi_documento() : "";
                    datos_ficha[25] = (aprob.getFi_documento2() != null) ? aprob.getFi_documento2() : "";
                    datos_ficha[26] = (aprob.getFi_documento3() != null) ? aprob.getFi_documento3() : "";
                    datos_ficha[27] = (aprob.getFi_documento4() != null) ? aprob.getFi_documento4() : "";
                    datos_ficha[28] = (aprob.getFi_documento5() != null) ? aprob.getFi_documento5() : "";

                    ReportContrato1 r = new ReportContrato1();

                    // Company codes above 5 use the three-signature report with flags 0, 0, 0.
                    // Codes up to 5 use the two-signature report with flags 1, 1, 0. A non-numeric
                    // code throws and ends the contract through the catch.
                    if (Integer.parseInt(valor[0]) > 5) {
                        r.runReporthvnContado23firmasDobleCara(datos, datos_ficha, cliente.getCli_tipopersona(), 0, 0, 0);
                    } else {
                        r.runReporthvnContado2DobleCara(datos, datos_ficha, cliente.getCli_tipopersona(), 1, 1, 0);
                    }

                }

            } catch (Exception e) {
                ut.generarArchivo(e);
            }
        }

        /**
         * Takes a sale number as text and looks up that sale's currency code. It returns the
         * matching name with a leading space, so it can be appended straight after a figure. Codes
         * outside 1 to 4, a missing sale or a query error all give an empty string. Each call
         * opens its own connection.
         */
        private String monedaVenta2(String codigo) {
            int monedaFinal = 0;
            String volver = "";

            try {
                Connection con = Conexion.conectar();
                String sql = "select ven_moneda from ventacab where ven_nro = " + codigo;
                ResultSet rs = con.prepareStatement(sql).executeQuery();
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
         * Describes the first vehicle row joined to the sale as the condition text plus brand,
         * model and year, skipping null parts. The inner joins mean a vehicle missing any
         * catalogue entry yields no row and an empty result.
         */
        private String detalle1(int numventa) {

            String volver = "";

            try {
                DB.conecta();
                // The CASE checks its branches in order and the first match wins. For example,
                // ve_recienimportado 1 with ve_0km 1 fails the second branch. It then reads as
                // used if ve_recuperado is 0 (third branch), and as 0 KM otherwise.
                String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, "
                        + " CASE "
                        + "   WHEN ve_recienimportado = 0 THEN 'Un vehículo usado,'"
                        + "   WHEN ve_recienimportado = 1 AND ve_0km = 0 AND ve_0km_moto = 0 THEN 'Un vehículo usado,'"
                        + "   WHEN ve_recienimportado = 2 OR ve_recuperado = 0 THEN 'Un vehículo usado,'"
                        + "   WHEN ve_0km = 1 THEN 'Un vehículo 0 KM'"
                        + "   WHEN ve_0km_moto = 1 THEN 'Una moto 0 KM'"
                        + "   ELSE 'OTRO' "
                        + "   END AS estado_vehiculo "
                        + " FROM ventadet, vehiculo, marca, modelo, anfabricacion, color WHERE ventadet.det_codprod = vehiculo.ve_detprod AND vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND det_nro=" + numventa;
                DB.executeSQLQuery(sql);

                if (DB.resultset.next()) {
                    String a = "";
                    String b = "";
                    String c = "";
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
                // DB holds one shared connection and result set. Every helper here connects,
                // queries and disconnects in turn, so these calls must not overlap.
                DB.desconecta();
            }
            return volver;
        }

        /**
         * Returns the colour, chassis and plate of the same first joined vehicle row, skipping
         * null parts. It returns an empty string when no row joins.
         */
        private String detalle2(int numventa) {

            String volver = "";

            try {
                DB.conecta();
                String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color,"
                        + " vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa "
                        + " FROM ventadet, vehiculo, marca, modelo, anfabricacion, color "
                        + " WHERE ventadet.det_codprod = vehiculo.ve_detprod AND vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND det_nro=" + numventa;
                DB.executeSQLQuery(sql);

                if (DB.resultset.next()) {
                    String a = "";
                    String b = "";
                    String c = "";
                    if (DB.resultset.getString("color") != null) {
                        a = " COLOR:  " + DB.resultset.getString("color").trim();
                    }
                    if (DB.resultset.getString("chasis") != null) {
                        b = ",  CHASIS:  " + DB.resultset.getString("chasis").trim();
                    }
                    if (DB.resultset.getString("chapa") != null) {
                        c = ",  CHAPA:  " + DB.resultset.getString("chapa").trim();
                    }
                    volver = a + b + c;
                }

            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
                e.printStackTrace();
            } finally {
                DB.desconecta();
            }
            return volver;
        }

        private int Vericlii(String cliente) {

            int volver = 0;

            // The CASE returns 0 only when the second name has length 0. A NULL second name makes
            // the comparison unknown, which falls to ELSE and yields 1, the same as a real second
            // name. A client that is not found gives 0.
            String sql = "SELECT ( CASE WHEN length(cli_segundonombre) = 0 THEN 0 ELSE 1 END) AS nro FROM clientes WHERE cli_cedula = ?";
            try (Connection con = Conexion.conectar(); PreparedStatement st = con.prepareStatement(sql)) {
                st.setString(1, cliente);
                try (ResultSet rs = st.executeQuery()) {
                    if (rs.next()) {
                        volver = rs.getInt("nro");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            return volver;
        }

        /**
         * Builds the second-buyer sentence from the client's second name and id inside SQL. It
         * returns an empty string when the client row is not found or the query fails.
         */
        private String verClisegu(String cedula) {
            String volver = "";
            String sql = "SELECT 'Sr(a). ' || cli_segundonombre || ' con cedula de identidad Nroº '||cli_segundoci as c FROM clientes where cli_cedula = ?";
            try (Connection con = Conexion.conectar(); PreparedStatement st = con.prepareStatement(sql)) {
                st.setString(1, cedula);
                try (ResultSet rs = st.executeQuery()) {
                    if (rs.next()) {
                        volver = rs.getString("c");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return volver;
        }

        /**
         * Turns the down-payment entries of the sale's quote into contract sentences. Entries are
         * read only when ven_confirmado is exactly 1, so a listed sale in state 4 gets an empty
         * result. The sentences are grouped by type and joined in a fixed order: vehicle, deposit,
         * cash, cheque, bank, credit card, debit card, whatever order the rows came in.
         */
        private String entregaSegundaFicticio(int numventa) {
            String volver = "";

            List<String[]> lista = new ArrayList<>();

            String monedaventa = "";
            try {
                DB.conecta();
                // The currency label is GUARANIES for code 1 and DOLARES for any other code. It is
                // shared by every entry and holds the value from the last row read.
                String sql = "SELECT case when ven_moneda = 1 then 'GUARANIES' ELSE 'DOLARES' END AS monedaventa, "
                        + " pen_id, pen_venta, pen_tipooperacion, pen_detalle,"
                        + " pen_montocargado,  "
                        + " case when pen_moneda = 1 then '1 - GUARANIES' "
                        + " when pen_moneda = 2 then '2 - DOLARES' "
                        + " when pen_moneda = 3 then '3 - REALES' "
                        + " when pen_moneda = 4 then '4 - REALES' else '5 - EURO' END AS moneda, "
                        + " pen_monto, pen_usuario, pen_maquina, pen_fechadecreacion FROM presupuesto_entrega "
                        + " inner join ventacab on ven_nropresupuesto = pen_venta  where ven_confirmado = 1 and pen_borrado = 0 and ven_nro =" + numventa;

                DB.executeSQLQuery(sql);
                double montos = 0;
                while (DB.resultset.next()) {

                    monedaventa = DB.resultset.getString("monedaventa");

                    // Row layout: 0 id, 1 type, 2 detail, 3 loaded amount, 4 currency label, 5
                    // amount, 6 a fixed "0", 7 amount again, 8 quote number. The loop below reads
                    // slots 1, 2, 7 and 8, and slot 4 is only split.
                    String fila[] = {DB.resultset.getInt("pen_id") + "", DB.resultset.getString("pen_tipooperacion"), DB.resultset.getString("pen_detalle"),
                        ut.cambDecimal(DB.resultset.getDouble("pen_montocargado")), DB.resultset.getString("moneda"), ut.cambDecimal(DB.resultset.getDouble("pen_monto")), "0",
                        ut.cambDecimal(DB.resultset.getDouble("pen_monto")), DB.resultset.getInt("pen_venta") + ""};
                    lista.add(fila);
                }
                DB.desconecta();
            } catch (Exception e) {
                e.printStackTrace();
            }

            nroLetra numero = new nroLetra(0);

            String detallefe = "";
            String detalleVehiculo = "";
            String detalleSeña = "";
            String detallecheque = "";
            String detallebanco = "";
            String detalletarjetacredito = "";
            String detalletarjetadebito = "";

            int sw = 0;
            int sw2 = 0;

            for (int s = 0; s < lista.size(); s++) {
                String tablaEntrega[] = lista.get(s);

                String cod = tablaEntrega[0];
                String tipo = tablaEntrega[1];
                String detalletabla = tablaEntrega[2];
                double montocargado = ut.cambNumero(tablaEntrega[3]);
                String moneda[] = tablaEntrega[4].split(" - ");

                double montoventa = ut.cambNumero(tablaEntrega[7]);

                // Types are compared as exact strings, so a type with different case or spacing
                // adds no sentence.
                if (tipo.equals("EFECTIVO")) {
                    String detalle = numero.convertirLetras(montoventa);
                    detallefe = detallefe + ", y del cual EL VENDEDOR recibirá la suma equivalente a " + monedaventa + " " + detalle + " (" + ut.cambDecimal(montoventa) + "),  "
                            + "Suma de Dinero que el Vendedor declara haber recibido íntegramente de manos del Comprador sirviendo el presente instrumento de suficiente recibo en forma.";
                }

                if (tipo.equals("VEHICULO")) {
                    // The vehicle detail must contain " : " with the chassis after it. Without the
                    // separator, chasis[1] throws outside this method's try block, and the whole
                    // contract is abandoned by the caller's catch.
                    String[] chasis = detalletabla.trim().toString().split(" : ");
                    ProductosVO auto = DAOProductos.BuscaDetalleprod(chasis[1]);
                    detalleVehiculo = detalleVehiculo + ", y EL VENDEDOR recibirá un automovil de la  " + auto.getDetalle() + " equivalente a  "
                            + monedaventa + " " + numero.convertirLetras(Double.valueOf(montoventa)) + " (" + ut.cambDecimal(montoventa) + "), "
                            + "vehículo que el vendedor la recibe a su entera conformidad y aceptación en el estado en que se encuentra. ";

                }

                if (tipo.equals("SEÑA")) {
                    detalleSeña = detalleSeña + ", y EL VENDEDOR RECIBIO la suma equivalente a  " + monedaventa + " " + numero.convertirLetras(Double.valueOf(montoventa)) + " (" + ut.cambDecimal(montoventa) + ") en concepto de seña";
                }

                // The opening phrase is added once through the sw flag, and every cheque then
                // appends its own item. For example, two cheques give ", y del cual EL VENDEDOR
                // recibirá , un cheque del … , un cheque del …". Bank entries use sw2 the same
                // way.
                if (tipo.equals("CHEQUE")) {
                    if (sw == 0) {
                        detallecheque = ", y del cual EL VENDEDOR recibirá ";
                        sw = 1;
                    }

                    String[] cheq = detalletabla.trim().toString().split(" : ");

                    detallecheque = detallecheque + ", un cheque del " + DAOChequereci.banco(cheq[1].trim(), tablaEntrega[8]) + " equivalente a  "
                            + monedaventa + " " + numero.convertirLetras(Double.valueOf(montoventa)) + " (" + ut.cambDecimal(montoventa) + ")";
                }

                if (tipo.equals("BANCO")) {

                    if (sw2 == 0) {
                        detallebanco = ", y del cual EL VENDEDOR recibirá ";
                        sw2 = 1;
                    }

                    detallebanco = detallebanco + ", UNA " + detalletabla.trim() + " equivalente a  "
                            + monedaventa + " " + numero.convertirLetras(Double.valueOf(montoventa)) + " (" + ut.cambDecimal(montoventa) + ")";
                }

                if (tipo.equals("TARJETA CREDITO")) {

                    String detalle = numero.convertirLetras(montoventa);
                    detalletarjetacredito = detalletarjetacredito + ", y del cual EL VENDEDOR recibirá la suma equivalente a " + monedaventa + " "
                            + "por Tarjeta de Credito " + detalle + " (" + ut.cambDecimal(montoventa) + "),";

                }

                if (tipo.equals("TARJETA DEBITO")) {

                    String detalle = numero.convertirLetras(montoventa);
                    detalletarjetadebito = detalletarjetadebito + ", y del cual EL VENDEDOR recibirá la suma equivalente a " + monedaventa + " "
                            + "por Tarjeta de Debito " + detalle + " (" + ut.cambDecimal(montoventa) + "),";
                }

            }

            // Group order is fixed here. Each group is empty when the sale has no entry of that
            // type.
            volver = detalleVehiculo + detalleSeña + detallefe + detallecheque + detallebanco + detalletarjetacredito + detalletarjetadebito;

            return volver;
        }

        /**
         * Returns 1 when the sale has at least one installment of type 'R', otherwise 0, and also
         * 0 on a query error. This value picks which interest wording the third credit clause
         * uses.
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
         * Joins every payment-plan row of the credit as "detail + currency(amount + currency)",
         * separated by ", y ". For example, two rows give "A…(…), y B…(…)". It returns an empty
         * string when there are no rows.
         */
        private String formadepagosaldo(int credito) {

            String volver = "";

            try {
                DB.conecta();
                String sql = "SELECT cuota, detalle, moneda  FROM formadepagosaldo WHERE credito = " + credito;
                DB.executeSQLQuery(sql);
                int sw = 0;
                while (DB.resultset.next()) {
                    String valor = DB.resultset.getString("detalle") + "" + DB.resultset.getString("moneda") + "(" + ut.cambDecimal(DB.resultset.getDouble("cuota")) + "" + DB.resultset.getString("moneda") + ")";
                    if (sw == 0) {
                        sw = 1;
                        volver = valor;
                    } else {
                        volver = volver + ", y " + valor;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return volver;

        }

        /**
         * Summarises the generated promissory notes of the sale's quote as count and total, both
         * in figures and words, with a currency name where code 4 reads PESOS. The count and sum
         * query always returns one row, so the sentence is produced even when there are no notes,
         * reading 0 notes and a total of 0.
         */
        private String pagareNuevo(int numventa) {

            String volver = "";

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

                nroLetra numero = new nroLetra(0);

                DB.conecta();
                // The notes are keyed by the quote number (ven_nropresupuesto), not by the sale
                // number.
                String sql2 = "SELECT count(pag_nro) AS cantidad , sum(pag_monto) as monto FROM pagaregenerado where pag_credito =" + presu;
                DB.executeSQLQuery(sql2);

                if (DB.resultset.next()) {
                    int cantidad = DB.resultset.getInt("cantidad");
                    double cant = DB.resultset.getDouble("cantidad");
                    double monto = ut.redondeo2(DB.resultset.getDouble("monto"));

                    volver = "DE LAS CUALES SE FIRMARAN " + cantidad + "(" + numero.convertirLetras(Double.valueOf(cant)) + ") "
                            + "PAGARE(S) EN UN VALOR TOTAL DE " + moneda + " " + numero.convertirLetras(Double.valueOf(ut.redondeo2(monto))) + " (" + ut.redondeo(monto) + "). ";
                }
                DB.desconecta();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return volver;
        }

        /**
         * Returns the company name for the given code, taking the last row if there are several.
         * This name matches the logo file name written by imagen. It returns an empty string on no
         * row or on error.
         */
        private String imagenP(String valor) {
            String volver = "";

            try {
                String SQL = "select emp_imagen, emp_nombre from empresa where emp_cod = " + valor;
                Connection con = Conexion.conectar();
                PreparedStatement st = con.prepareStatement(SQL);
                ResultSet rs = st.executeQuery();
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
         * Returns the clausulaterreno text of the first cliente_terreno row for the client's id.
         * It returns an empty string when there is none, and the credit contract then leaves slot
         * 27 empty.
         */
        private String saberCliente(ClienteVO cliente) {
            String volver = "";
            String sql = "select * from cliente_terreno where cli_cedula = ?";
            try (Connection con = Conexion.conectar(); PreparedStatement st = con.prepareStatement(sql)) {
                st.setString(1, cliente.getCedula());
                try (ResultSet rs = st.executeQuery()) {
                    if (rs.next()) {
                        volver = rs.getString("clausulaterreno");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return volver;
        }

        /**
         * Replaces listacuotpagare with a new list, then fills it with one entry per generated
         * note of the sale's quote (number, due date, amount). It returns 1 if at least one note
         * was found and 0 otherwise, including on errors before the first row.
         */
        private int pagareCargar(String numventa) {

            int volver = 0;

            // Resetting the list first keeps notes from an earlier click on the same button out of
            // this print.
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

                nroLetra numero = new nroLetra(0);

                DB.conecta();
                String sql2 = "SELECT * FROM pagaregenerado where pag_credito =" + presu;
                DB.executeSQLQuery(sql2);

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

    /**
     * Stores the selected branch code, the printed flag and a SHA-1 hex of the sale number on the
     * sale row. The placeholder branch stores 0. The same number always gives the same
     * 40-character hash, which the contract builders later print from ven_hash.
     */
    private void updateimpresion(int nroventa) {
        String sucursal = jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
        String[] suc = sucursal.split(" - ");
        String hash = calcularSHA1("" + nroventa);
        // marca la venta como impresa y guarda su hash
        String sqls = "update ventacab set ven_impreso = 1, ven_imprimir_sucursal=" + Integer.parseInt(suc[0]) + ",ven_hash='" + hash + "' "
                + "where ven_nro =" + nroventa;
        ut.executeSQL(sqls);
    }

    /**
     * Hashes the text with SHA-1 and hex-encodes each byte with a leading zero when needed, so
     * byte 0x0a becomes "0a" and the 20 bytes become 40 characters. getBytes uses the default
     * charset, which makes no difference for the digit strings passed in here.
     */
    public String calcularSHA1(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hashBytes = digest.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();

            for (byte b : hashBytes) {
                // Masking with 0xff turns the signed byte into 0 to 255 before formatting, so a
                // byte such as −1 becomes "ff" rather than "ffffffff".
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

}
