/*
 * Swing dialog that reprints every payment receipt of one client whose date falls in a typed
 * range. The REIMPRIMIR handler collects the receipt numbers matching the cedula in txtCedula and
 * the DESDE–HASTA dates, then calls busPago once per number in ascending order. busPago loads the
 * payment row with its client and credit data, fills a positional String array of receipt fields,
 * and passes it to ImprimirTicket or ReportRecibo depending on the PanControl settings read when
 * the dialog is built. cantidadcuotas and numventac supply the installment total and the sale
 * numbers printed on some receipts, and txtCedula and txtNombre are static, so every instance
 * shares the latest pair created.
 */
package formularios;

import Controler.DAOCliente;
import Controler.DAOPanControl;
import Controler.DAOParametro;
import Controler.DAOProductos;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.PagoventaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.ProductosVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;

import Util.ImprimirTicket;
import Util.ReportRecibo;
import Util.nroLetra;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jdbc.Conexion;
import jdbc.DB;

/**
 * Reimpresión de todas las ventas
 */
public class ReimprimirTodasLasVentas extends javax.swing.JDialog {

    /**
     * Builds only the widgets; no query runs until REIMPRIMIR is pressed, but the conf field
     * initializer has already read the PanControl row before initComponents is reached.
     */
    public ReimprimirTodasLasVentas(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        txtCedula = new javax.swing.JTextField();
        txtNombre = new javax.swing.JTextField();
        HASTA = new javax.swing.JTextField();
        DESDE = new javax.swing.JTextField();

        // Closing the window disposes only this dialog; main adds its own listener that ends the
        // JVM when run standalone.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // AbsoluteLayout places every component at the fixed x, y, width and height given in its
        // AbsoluteConstraints.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        jButton1.setText("SALIR");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 180, 158, 49));

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        jButton2.setText("REIMPRIMIR");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 180, 158, 49));

        txtCedula.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        txtCedula.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        // Disabled, so the user cannot type here; the text arrives through the static reference,
        // and the disabled text color keeps it black and readable.
        txtCedula.setEnabled(false);
        getContentPane().add(txtCedula, new org.netbeans.lib.awtextra.AbsoluteConstraints(42, 11, 302, 29));

        txtNombre.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        txtNombre.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        txtNombre.setEnabled(false);
        getContentPane().add(txtNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(44, 51, 490, 32));

        // Both date boxes must keep the dd/MM/yyyy form, because the receipt query parses them
        // with to_timestamp using that pattern; the defaults span one whole calendar year.
        HASTA.setText("31/12/2018");
        getContentPane().add(HASTA, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 110, 170, 40));

        DESDE.setText("01/01/2018");
        getContentPane().add(DESDE, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 110, 170, 40));

        setSize(new java.awt.Dimension(580, 306));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Only closes the dialog; nothing is printed or rolled back.
        dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Runs in two phases: first gather every matching receipt number, then reprint them one by one
     * through busPago.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        try {
            Connection con = Conexion.conectar();
            List<Integer> listado = new ArrayList<Integer>();
            // Skips type 10 rows, deleted rows and receipt numbers of zero or less; BETWEEN
            // includes both end dates, and the ordering makes receipts print in ascending number.
            String sql =
                "SELECT pven_nrorecibo FROM pagoventa where pven_tipventa <> 10 and pven_borrado = 0"
                + " and pven_cliente = ?"
                + " and pven_nrorecibo > 0 AND (to_timestamp(pven_fecha,'dd/MM/yyyy') between"
                + " to_timestamp(?,'dd/MM/yyyy') and to_timestamp(?,'dd/MM/yyyy')) order by pven_nrorecibo";
            PreparedStatement ps = con.prepareStatement(sql);
            // The cedula is trimmed before binding, while the date texts are bound exactly as
            // typed.
            ps.setString(1, txtCedula.getText().trim());
            ps.setString(2, DESDE.getText());
            ps.setString(3, HASTA.getText());
            ResultSet rs = ps.executeQuery();
            // Logs the statement text only; the bound cedula and dates do not appear in it.
            System.out.println("cliente - > "+sql);

            while (rs.next()) {
                listado.add(rs.getInt("pven_nrorecibo"));
            }
            // destruye la conexion
            rs.close();
            // The numbers are collected and this connection closed before any printing starts, so
            // busPago, which works through the static DB helper, never runs while this result set
            // is still open.
            ps.close();
            con.close();
            // busPago catches its own errors, so a receipt that fails shows a message and the loop
            // still goes on to the next number.
            for (int i = 0; i < listado.size(); i++) {
                int numero = listado.get(i);
                System.out.println("numero->"+numero);
                busPago(numero);
            }
        } catch (Exception e) {
            // Reached only when the listing query itself fails; no receipt has been printed at
            // that point.
            JOptionPane.showMessageDialog(null, "Error al listar recibos " + e.getMessage());
            e.printStackTrace();
        }
    }//GEN-LAST:event_jButton2ActionPerformed
    // utilitario para conversion de datos
    private utGen ut = new utGen();
    /**
     * Read once when the dialog is created; its company code and pc_legimpRecibo flag steer what
     * busPago prints, so later changes to that row are not seen by an open dialog.
     */
    private PanControlVO conf = DAOPanControl.busca();

    /**
     * Returns the highest non-deleted installment number of a credit as text, used as the total in
     * the "n/total" installment label; for a credit whose installments run 1 to 12 it returns
     * "12".
     */
    private String cantidadcuotas(int numerocredito) {
        try {
            String cantidad = "";
            Connection con = Conexion.conectar();
            // coalesce turns a credit with no installments into "0" instead of a null result.
            String sql = "select coalesce(max(vcta_numcuota), 0) as cuota from vencuota where vcta_nrocredito = "+numerocredito+" and vcta_borrado = 0";
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                cantidad = rs.getString("cuota");
            }
            ps.close();
            rs.close();
            con.close();
            return cantidad;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cantidad de cuotas");
            ex.printStackTrace();
        }
        // Returned only after an error message, so the label then reads like "3/".
        return "";
    }
      
    /**
     * Public static fields are shared across instances; each new dialog replaces them in
     * initComponents, and their text is the cedula and name of the client whose receipts are
     * reprinted.
     */
    public static JTextField txtCedula;
    public static JTextField txtNombre;

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal, e.g. O'Neil becomes
     * O''Neil; null passes through unchanged.
     */
    private String textoSQL(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }
    /**
     * Lists the sale numbers of every credit linked to one payment through det_recibo, each
     * followed by a semicolon, e.g. "120;121;"; it returns "" on error or when no row matches.
     */
    private String numventac(int pago) {
        try {
            DB.conecta();
            String numventa = "";
            // The left join keeps receipt lines whose credit has no ventacre row, so their sale
            // number comes back as null.
            String sql = "select venc_numventa from det_recibo left join ventacre on dr_numcredito = venc_nro where dr_nropago="+pago;
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {
                numventa = numventa + DB.resultset.getString("venc_numventa") + ";";
            }
            return numventa;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar recibos " + e.getMessage());
            e.printStackTrace();
            return "";
        } finally {
            DB.desconecta();
        } 
    }

    /**
     * Reprints one receipt: it loads the payment, derives the payment-form label, then builds and
     * prints either the installment layout for type 4 or the entrega or chapa layout for types 5
     * and 10.
     */
    private void busPago(int NUMERO) {
        try {
            DB.conecta();
            // The vencuota join matches the credit number to pven_numventa, and limit 1 means only
            // the first joined row feeds the receipt; types 12 and 15 pass this filter but neither
            // branch below handles them, so nothing is printed for them.
            String SQl = "select trim(pven_nrodeposito) as depositov ,pven_nrorecibointeres, pven_nro, pven_tipventa, pven_fecha, pven_hora, "
                    + "pven_cliente, pven_montorgs, pven_totalgs, pven_exoneracion, pven_nrosuboperacion, pven_numventa, "
                    + "vcta_nrocredito, pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito, pven_nota, pven_formadepago, cli_nombre, "
                    + "cli_apelli, venc_numventa, venc_nro, pven_vuelto, pven_usuario, pven_interes, pven_nrorecibo from pagoventa "
                    + "left join clientes on pven_cliente=cli_cedula  left join vencuota on vcta_nrocredito=pven_numventa "
                    + "left join ventacre on venc_nro = vcta_nrocredito "
                    + " where pven_nrorecibo=" + NUMERO + " "
                    + "and pven_borrado=0 and (pven_tipventa=4 or pven_tipventa=10 or pven_tipventa=5 or pven_tipventa=15 or pven_tipventa=12) limit 1";

            DB.executeSQLQuery(SQl);
            System.out.println("SQl PAGO->"+SQl);
            // No row means the number has no payment of an accepted type; the else at the end
            // reports it.
            if (DB.resultset.next()) {
                PagoventaVO pago = new PagoventaVO();
                pago.setCodigo(DB.resultset.getInt("pven_nro"));
                // Nroperacion holds the credit number taken from the vencuota join, which later
                // selects the installment and the credit header.
                pago.setNroperacion(DB.resultset.getInt("vcta_nrocredito"));
                pago.setTipooperacion(DB.resultset.getInt("pven_tipventa"));
                pago.setFecha(DB.resultset.getString("pven_fecha"));
                pago.setHora(DB.resultset.getString("pven_hora"));
                pago.setCliente(new ClienteVO());
                pago.getCliente().setCedula(DB.resultset.getString("pven_cliente"));
                pago.getCliente().setNombre(DB.resultset.getString("cli_nombre"));
                pago.getCliente().setApellido(DB.resultset.getString("cli_apelli"));
                pago.setMontoreci(DB.resultset.getDouble("pven_montorgs"));
                pago.setTotalgs(DB.resultset.getDouble("pven_totalgs"));
                pago.setVuelto(DB.resultset.getDouble("pven_vuelto"));
                pago.setExoneracion(DB.resultset.getDouble("pven_exoneracion"));
                pago.setUsuario(DB.resultset.getInt("pven_usuario"));
                // The borrado slot carries venc_nro here, and that value is what datos[22] prints.
                pago.setBorrado(DB.resultset.getInt("venc_nro"));
                pago.setNrosuboperacion(DB.resultset.getInt("pven_nrosuboperacion"));
                pago.setPven_interes(DB.resultset.getDouble("pven_interes"));
                pago.setPven_nrorecibointeres(DB.resultset.getInt("pven_nrorecibointeres"));
                pago.setNrodeposito(DB.resultset.getString("depositov"));
                pago.setEfectivo(DB.resultset.getInt("pven_efectivo"));
                pago.setCheque(DB.resultset.getInt("pven_cheque"));
                pago.setTcredito(DB.resultset.getInt("pven_tcredito"));
                pago.setTdebito(DB.resultset.getInt("pven_tdebito"));
                pago.setNota(DB.resultset.getInt("pven_nota"));
                pago.setPven_nrorecibo(DB.resultset.getInt("pven_nrorecibo"));
                pago.setPven_formadepago(DB.resultset.getString("pven_formadepago"));

                // Counts the raised payment flags and keeps the label of the last one checked;
                // both card flags map to the same text.
                int fpago = 0;
                String formpago = "";
                if (pago.getEfectivo() == 1) {
                    fpago += 1;
                    formpago = "Efectivo";
                }
                if (pago.getCheque() == 1) {
                    fpago += 1;
                    formpago = "Cheque";
                }
                if (pago.getTdebito() == 1) {
                    fpago += 1;
                    formpago = "Targeta";
                }
                if (pago.getTcredito() == 1) {
                    fpago += 1;
                    formpago = "Targeta";
                }

                if (pago.getNota() == 1) {
                    fpago += 1;
                    formpago = "Nota crédito";
                }

                // More than one flag gives "Varios", and every label then gets " R" appended, e.g.
                // efectivo and cheque both set yields "Varios R", only cheque yields "Cheque R"
                // and no flag yields just " R".
                if (fpago > 1) {
                    formpago = "Varios";
                }
                // estado de reciboo
                formpago = formpago + " R";

                // Installment receipt: the credit number plus the installment number from
                // pven_nrosuboperacion pick the exact installment that was paid.
                if (pago.getTipooperacion() == 4) {
                    VentacoutVO cuota = new VentacoutVO();
                    cuota.setNumcredito(pago.getNroperacion());
                    cuota.setNumcuota(pago.getNrosuboperacion());
                    cuota.setCliente(new ClienteVO());
                    cuota.getCliente().setCedula(pago.getCliente().getCedula());
                    // Looks up the client by trimmed cedula with quotes doubled, so a cedula
                    // containing a quote still forms a valid literal.
                    ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, "
                            + "trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  "
                            + "from clientes where trim(cli_cedula)='" + textoSQL(ut.trim(pago.getCliente().getCedula())) + "'");
                    // BuscaR returns the installment with its sale number, and that sale number
                    // then loads the sale header for total, code and currency.
                    VentacoutVO cuotas = DAOVentacuota.BuscaR(cuota);
                    VentacabVO ventaca = DAOVenta.BuscaVenta(cuotas.getNumventa());
                    // The printers read this array by position, so every index keeps a fixed
                    // meaning and a new field needs a new slot, not a reordering.
                    String[] datos = new String[28];
                    datos[0] = cuotas.getFechavencimiento(); //vencimiento
                    datos[1] = ut.trim(pago.getCliente().getCedula()); // cedula
                    // Builds the "paid/total" label, e.g. installment 3 of a credit whose highest
                    // installment is 12 gives "3/12".
                    datos[2] = String.valueOf(cuotas.getNumcuota()) + "/" + cantidadcuotas(pago.getNroperacion()); // cuota
                    datos[3] = ut.cambDecimal(cuotas.getTotalpagar()); // monto original

                    // dias
                    int dias = ut.comparaFecha(ut.stringData(cuotas.getFechavencimiento()), ut.stringData(pago.getFecha()));
                    // When comparaFecha gives a negative count and no interest was charged, days
                    // and interest both print as 0; otherwise the raw day count and the stored
                    // interest are shown.
                    if (dias < 0 && !(pago.getPven_interes() > 0)) {
                        datos[4] = "0";
                        datos[5] = "0";
                    } else {
                        datos[5] = ut.cambDecimal(pago.getPven_interes()); // intereses
                        datos[4] = String.valueOf(dias);
                    }
                    ParametroVO par = DAOParametro.busca(); // parametros

                    datos[6] = ut.cambDecimal(pago.getExoneracion());// exoneracion
                    // Amount paid is the receipt total minus any exoneration, e.g. 150000 - 10000
                    // prints 140000 formatted by cambDecimal.
                    datos[7] = ut.cambDecimal(pago.getTotalgs() - pago.getExoneracion()); // total pagado
                    datos[8] = String.valueOf(cuotas.getNumventa()); // ventaNro
                    datos[9] = String.valueOf(pago.getPven_nrorecibo()); // recibo Nro
                    datos[10] = String.valueOf(cuotas.getNumcredito()); // credito nro
                    datos[11] = ut.cambDecimal(ventaca.getTotal());

                    // fecha letras
                    String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
                    // Relies on pven_fecha being dd/MM/yyyy: for "15/03/2018" characters 3-5 give
                    // 3, meses[2] is "Marzo", and the line reads "<city> 15 de Marzo del 2018".
                    int mes = Integer.parseInt(ut.trim(pago.getFecha()).substring(3, 5));
                    datos[12] = par.getCiudad().trim() + " " + ut.trim(pago.getFecha()).substring(0, 2) + " de " + meses[mes - 1] + " del " + ut.trim(pago.getFecha()).substring(6, 10);
                    datos[13] = ut.trim(cli.getApellido()).toUpperCase() + ", " + ut.trim(cli.getNombre()).toUpperCase();

                    // Writes the same amount in words; a whole number is converted once.
                    nroLetra numero = new nroLetra(0);
                    double total = pago.getTotalgs() - pago.getExoneracion();
                    // A fractional part is scaled to cents and converted separately, e.g. 1500.25
                    // leaves 0.25, rounds to 25 and yields "<words for 1500.25> con <words for
                    // 25>".
                    if ((total - Math.floor(total)) > 0) {
                        double ver = Math.round((total - Math.floor(total)) * 100);
                        datos[14] = numero.convertirLetras((Double) total) + " con " + numero.convertirLetras((Double) ver);
                    } else {
                        datos[14] = numero.convertirLetras(total);
                    }

                    // cargando productos
                    String articulos = "";
                    // Joins the product code of each sale line in upper case with a trailing " -
                    // ", e.g. "A1 - B2 - ".
                    List<VentadetVO> lis = DAOVenta.listaDetalle(cuotas.getNumventa());
                    for (VentadetVO vendet : lis) {
                        ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());
                        articulos = articulos.concat(pro.getCodorigen().trim().toUpperCase() + " - ");
                    }
                    // With company code 53 the description slot shows the credit sale number
                    // instead of the product list, which is still looked up either way.
                    if(conf.getPc_empresa() == 53){
                         datos[15] = "Cuenta x Factura Credito Nro.: " + cuotas.getNumventa();
                    }else{
                        datos[15] = articulos;
                    }
                    
                    // Taxpayer clients print their RUC with the check digit after a dash; others
                    // print the RUC alone.
                    if (cli.getCli_contribuyente() == 1) {
                        datos[16] = cli.getRuc().trim() + " - " + cli.getDiv();
                    } else {
                        datos[16] = cli.getRuc().trim();
                    }
                    datos[17] = "";
                    datos[18] = formpago;
                    datos[19] = pago.getPven_formadepago();
                    datos[20] = ut.getHora();
                    datos[21] = ut.getDolar() + "";
                    datos[22] = pago.getBorrado() + "";
                    datos[23] = ventaca.getCodigo() + "";
                    datos[24] = pago.getFecha();
                    // Only currency codes 1 and 2 get a label; any other code leaves datos[25]
                    // null.
                    if (ventaca.getMoneda() == 1) {
                        datos[25] = "CUENTA EN : GUARANI";
                    } else if (ventaca.getMoneda() == 2) {
                        datos[25] = "CUENTA EN : DOLAR";
                    }
                    datos[26] = String.valueOf(pago.getPven_nrorecibointeres()); // nro Recibo interes
                    datos[27] = "";
                    // The deposit number is copied as stored; an empty value leaves the slot
                    // blank.
                    if (pago.getNrodeposito().length() > 0) {
                        datos[27] = pago.getNrodeposito();
                    }
                    // A pc_legimpRecibo of 0 selects the ticket printer, any other value selects
                    // the ReportRecibo report.
                    if(conf.getPc_legimpRecibo() == 0){
                             ImprimirTicket r = new  ImprimirTicket();  
                             r.setVenta(cuotas.getNumventa());
                             if (pago.getTipooperacion() == 5) { // entrega 
                                 r.ticketEntrega(datos);
                            } else {
                                 r.ticketCuota(datos);
                            }
                    } else {
                         ReportRecibo r = new ReportRecibo();
                         r.setVenta(cuotas.getNumventa());
                         if (pago.getTipooperacion() == 5) { // entrega 
                            r.runReportEnt(datos);  
                         } else {
                             r.runReport(datos);
                        }
                    }
               }
                // Separate from the type 4 branch, but the types exclude each other, so at most
                // one branch prints per receipt.
                if (pago.getTipooperacion() == 5 ||pago.getTipooperacion() == 10) {
                    ParametroVO par = DAOParametro.busca(); // parametros                    
                    VentacoutVO cuota = new VentacoutVO();
                    cuota.setNumcredito(pago.getNroperacion());
                    // These receipts always read installment 1 of the credit, only to obtain its
                    // sale number.
                    cuota.setNumcuota(1);
                    cuota.setCliente(new ClienteVO());
                    cuota.getCliente().setCedula(pago.getCliente().getCedula());
                    ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, "
                            + "trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  "
                            + "from clientes where trim(cli_cedula)='" + textoSQL(ut.trim(pago.getCliente().getCedula())) + "'");

                    VentacoutVO cuotas = DAOVentacuota.BuscaR(cuota);

                    // The credit header supplies the credit total printed in datos[11].
                    VentacredVO vencre = DAOVentacred.BuscaCon(cuota.getNumcredito());

                    // One slot longer than the installment layout; index 28 is never filled and
                    // stays null.
                    String[] datos = new String[29];
                    // No due date, day count or installment label applies to these receipts, so
                    // fixed placeholders fill slots 0, 2 and 4.
                    datos[0] = "------------";
                    datos[1] = String.valueOf(pago.getCliente().getCedula());
                    datos[2] = "0";
                    datos[3] = ut.cambDecimal(pago.getMontoreci());
                    datos[4] = "0";
                    datos[5] = ut.cambDecimal(pago.getPven_interes());
                    datos[6] = ut.cambDecimal(pago.getExoneracion());
                    // Paid amount here is received minus change minus exoneration, e.g. 200000 -
                    // 20000 - 5000 = 175000, while the words below still use total minus
                    // exoneration.
                    datos[7] = ut.cambDecimal(pago.getMontoreci() - pago.getVuelto() - pago.getExoneracion());
                    datos[8] = String.valueOf(cuotas.getNumventa());
                    datos[9] = String.valueOf(pago.getPven_nrorecibo());
                    datos[10] = String.valueOf(cuotas.getNumcredito());
                    datos[11] = ut.cambDecimal(vencre.getTotalcredit());

                    String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
                    int mes = Integer.parseInt(ut.trim(pago.getFecha()).substring(3, 5));
                    datos[12] = ut.trim(par.getCiudad()) + " " + ut.trim(pago.getFecha()).substring(0, 2) + " de " + meses[mes - 1] + " del " + ut.trim(pago.getFecha()).substring(6, 10);
                    datos[13] = cli.getApellido().trim().toUpperCase() + ", " + cli.getNombre().trim().toUpperCase();

                    nroLetra numero = new nroLetra(0);
                    double total = pago.getTotalgs() - pago.getExoneracion();
                    if ((total - Math.floor(total)) > 0) {
                        double ver = Math.round((total - Math.floor(total)) * 100);
                        datos[14] = numero.convertirLetras((Double) total) + " con " + numero.convertirLetras((Double) ver);
                    } else {
                        datos[14] = numero.convertirLetras(total);
                    }

                    // cargando productos
                    String articulos = "";
                    List<VentadetVO> lis = DAOVenta.listaDetalle(cuotas.getNumventa());
                    for (VentadetVO vendet : lis) {
                        ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());
                        articulos = articulos.concat(pro.getCodorigen().trim().toUpperCase() + " - ");
                    }
                    
                    if(conf.getPc_empresa() == 53){
                         // With company code 53 the description lists every sale number tied to
                         // this payment through numventac, e.g. "Cuenta x Factura Credito Nro.:
                         // 120;121;".
                         datos[15] = "Cuenta x Factura Credito Nro.: " + numventac(pago.getCodigo()); 
                    }else{
                        datos[15] = articulos;
                    }
                    
                    if (cli.getCli_contribuyente() == 1) {
                        datos[16] = cli.getRuc().trim() + " - " + cli.getDiv();
                    } else {
                        datos[16] = cli.getRuc().trim();
                    }
                    datos[17] = "";
                    datos[18] = formpago;
                    datos[19] = pago.getPven_formadepago();
                    datos[20] = ut.getHora();
                    datos[21] = ut.getDolar() + "";
                    datos[22] = pago.getBorrado() + "";
                    VentacabVO ventaca = DAOVenta.BuscaVenta(cuotas.getNumventa());
                    datos[23] = ventaca.getCodigo() + "";
                    datos[24] = pago.getFecha();
                    if (ventaca.getMoneda() == 1) {
                        datos[25] = "CUENTA EN : GUARANI";
                    } else if (ventaca.getMoneda() == 2) {
                        datos[25] = "CUENTA EN : DOLAR";
                    }
                    datos[26] = String.valueOf(pago.getPven_nrorecibointeres());

                    datos[27] = "";
                    // A deposit number of "0" is treated like an empty one; any other value prints
                    // with the boleta prefix.
                    if (pago.getNrodeposito().length() > 0 && !pago.getNrodeposito().equals("0")) {
                        datos[27] = "SEGUN BOLETA DEPOSITO NRO:" + pago.getNrodeposito();
                    }
                    // Type 10 always goes to the chapa ticket whatever the printer setting, and
                    // its description slot is overwritten with the fixed text.
                    if (pago.getTipooperacion() == 10) { // pago chapa
                        ImprimirTicket r = new  ImprimirTicket();   
                        r.setVenta(cuotas.getNumventa());
                        datos[15] = "PAGO DE CHAPA";
                        r.ticketChapa(datos);
                    } else if(conf.getPc_legimpRecibo() == 0){
                             ImprimirTicket r = new  ImprimirTicket();   
                             r.setVenta(cuotas.getNumventa());
                             r.ticketCuota(datos);
                    } else {
                          ReportRecibo r = new ReportRecibo();
                          r.setVenta(cuotas.getNumventa());
                          if (pago.getTipooperacion() == 5) { // entrega 
                             r.runReportEnt(datos);  
                          } else {
                              r.runReport(datos);
                         }
                    }
                }
            } else {
                // Shown once for each listed number that has no matching payment, so a long range
                // can raise several of these messages.
                JOptionPane.showMessageDialog(null, "Recibo no encontrado! !!!!");
            }
        } catch (Exception e) {
            // Any failure while building or printing one receipt is reported here, and control
            // returns to the loop for the next number.
            JOptionPane.showMessageDialog(null, "Error al buscar recibo : " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs on success, failure and not-found alike, closing the shared DB connection
            // before the next receipt opens it again.
            DB.desconecta();
        }
    }
    
    /**
     * Standalone entry point: it applies the Nimbus look and feel when installed and opens the
     * dialog with no parent.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(ReimprimirTodasLasVentas.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ReimprimirTodasLasVentas.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ReimprimirTodasLasVentas.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ReimprimirTodasLasVentas.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                ReimprimirTodasLasVentas dialog = new ReimprimirTodasLasVentas(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {                        
                        // Standalone use only; closing the window here ends the whole JVM, not
                        // just the dialog.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField DESDE;
    /**
     * DESDE and HASTA hold the inclusive date bounds that the REIMPRIMIR handler binds straight
     * into the receipt query.
     */
    private javax.swing.JTextField HASTA;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    // End of variables declaration//GEN-END:variables
}
