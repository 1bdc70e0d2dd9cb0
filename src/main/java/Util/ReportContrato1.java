/*
 * Builds contract, installment and client-file documents with JasperReports. Each method loads
 * compiled .jasper templates from /reportes on the classpath and fills them from a parameter map,
 * in most cases with a single empty record. It then appends the pages of the later fills onto the
 * first JasperPrint and either opens a JasperViewer, sends the result to the default printer or,
 * in runReport, writes a PDF. Most public methods take their values from positional arrays handed
 * in by the caller, while runReport gathers them itself through the DAO classes and
 * buscarClienteSQL. Installment pages come from buscaCuotas, which reads vencuota, asks totalSaldo
 * for the summed figures and passes the rows to runreporteExtracto through the lis field; the
 * runRetornoReportPersona methods return client-file pages for the contract methods to splice in.
 * A template not found on the classpath ends the whole program through System.exit with status 2,
 * and one that fails to load ends it with status 3.
 */
package Util;

import Controler.DAOColor;
import Controler.DAOMarca;
import Controler.DAOModelo;
import Controler.DAOPagoventa;
import Controler.DAOParametro;
import Controler.DAOProductos;
import Controler.DAOVehiculo;
import Controler.DAOVenta;
import Controler.DAOVentacred;

import Model.ClienteVO;
import Model.ColorVO;
import Model.MarcasVO;
import Model.ModeloVO;
import Model.NacionalidadVO;
import Model.ParametroVO;
import Model.ProductosVO;
import Model.VehiculoVO;
import Model.VentacredVO;
import Model.VentadetVO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

public class ReportContrato1 {

    /**
     * Single helper instance reused by runReport, buscaCuotas and totalSaldo; each of its results
     * goes straight into a report parameter or an installment row exactly as returned, so any
     * change in what it returns changes the printed text.
     */
    private utGen ut = new utGen();
    /**
     * Installment rows for the data source built in runreporteExtracto. The anonymous JRDataSource
     * reads this field at fill time rather than a copy taken earlier, so the list assigned there
     * must stay in place until fillReport returns. runReportPrueba and runReporHVNdesistir declare
     * a parameter with the same name, which hides this field inside those two methods, so their
     * data sources never touch it.
     */
    List<String[]> lis;

    /**
     * ut is created with the instance and lis stays null until runreporteExtracto assigns it.
     * Every report method loads its own templates again on each call, so nothing is cached between
     * reports and the constructor has nothing to prepare.
     */
    public ReportContrato1() {

    }

    /**
     * Builds the single sale contract for one credit straight from the database instead of from a
     * caller array. The credit found by numcredito supplies the sale number for the article list,
     * the client's cedula for the client lookup and every amount, while company data comes from
     * DAOParametro. The preview setting from Conexion.getConf() then chooses between the viewer
     * and a PDF file, and any exception, including a lookup that yields null, is caught at the
     * bottom and only logged.
     */
    public void runReport(int numcredito) {
        try {
            // getResource returns null rather than throwing when the template is not on the
            // classpath, which is why an explicit null test follows; every template load in this
            // class repeats the same pattern.
            URL master = this.getClass().getResource("/reportes/reportcontrato.jasper");
            System.out.println("master " + master);
            // A template that cannot be found ends the whole JVM with status 2, not just this
            // report, so the caller never regains control; the same check and exit code appear
            // before every template load in this class.
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                // JRLoader.loadObject deserialises the compiled template; a JRException here exits
                // with status 3, so masterReport is set whenever execution continues past this
                // block.
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: "
                        + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            // Every later lookup depends on this record: getNumventa selects the sale lines,
            // getCliente().getCedula() selects the client and the credit totals feed the amount
            // parameters. When no record comes back, the first dereference throws and the outer
            // catch logs it, so no report appears.
            VentacredVO ve=DAOVentacred.BuscaCon(numcredito);            
                DAOPagoventa.PagventaSQL("select * from pagoventa where pven_numventa="+ve.getNumventa()+" and (pven_tipventa=2 or pven_tipventa=3)");
              // Keys must match the parameter names declared inside reportcontrato.jasper; a key
              // that is never put leaves that parameter at the template's default, which is how
              // the optional client and company values below drop out of the page.
              Map parametro = new HashMap();
              // Accumulates one text fragment per sale line, each ending in the separator " - ",
              // in the order DAOVenta.listaDetalle returns the lines.
              String articulos="";
                List<VentadetVO> lis=DAOVenta.listaDetalle(ve.getNumventa());
                for(VentadetVO vendet:lis){
                    // Each sale line is re-read as a full product through its codorigen, so the
                    // pro_vehiculo flag and the detail text come from the product record rather
                    // than from the sale line.
                    ProductosVO pro=DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());
                    // Lines whose product has pro_vehiculo equal to 1 get the vehicle description;
                    // the vehicle is found by the product's codorigen, and its brand, color and
                    // model are each fetched by code, so a vehicle row without any of them throws
                    // into the outer catch.
                    if(pro.getPro_vehiculo()==1){
                       VehiculoVO vei= DAOVehiculo.busca1(pro.getCodorigen());
                       MarcasVO ma= DAOMarca.buscar1(vei.getVe_marca().getCodigo());
                       ColorVO co= DAOColor.buscar1(vei.getVe_color().getCodigo());
                        ModeloVO mo= DAOModelo.buscar1(vei.getVe_modelo().getCodigo());                       
                        // For a product detail "moto x", model "abc", brand "kt", color "rojo" and
                        // chassis "9z" the fragment is "MOTO X, Modelo: ABC, Marca: kt, Color:
                        // ROJO, Chasis N°: 9Z - ". The brand keeps its case at this point, but the
                        // whole text is uppercased again when the articulos parameter is put.
                        articulos=articulos.concat(pro.getDetalle().trim().toUpperCase()+", Modelo: "+mo.getMo_descripcion().trim().toUpperCase()+", Marca: "+ma.getDescripcion().trim()+", Color: "+co.getCo_descripcion().trim().toUpperCase()+", Chasis N°: "+vei.getVe_nrochasis().trim().toUpperCase()+" - ");
                    }else{
                         // Other lines contribute only the uppercased detail and the separator, so
                         // two plain products A and B build "A - B - ".
                         articulos=articulos.concat(pro.getDetalle().trim().toUpperCase()+" - ");
                    }
                    
                }
                // Company data comes from one parameter record; a null result here makes the first
                // getter below throw into the outer catch.
                ParametroVO para=DAOParametro.busca();
                // comillas simples duplicadas para no romper el literal SQL
                ClienteVO cli=buscarClienteSQL("select * from clientes left join nacionalidad on nac_cod=cli_nacion where cli_cedula='"+String.valueOf(ve.getCliente().getCedula()).replace("'", "''")+"'");
                // buscarClienteSQL returns null only from its catch block; swapping in an empty
                // ClienteVO lets every null test below skip the client parameters instead of
                // failing on cli itself.
                if(cli==null){
                    cli=new ClienteVO();
                }
                // The combined name is put only when both parts exist, so a client with a name but
                // no surname prints no cliente at all rather than half a name.
                if(cli!=null && cli.getNombre()!=null && cli.getApellido()!=null){
                    parametro.put("cliente",cli.getNombre().trim().toUpperCase()+" "+cli.getApellido().trim().toUpperCase());
                }
                // The cedula goes through ut.trim rather than String.trim and is the one client
                // value here that is not uppercased.
                if(cli.getCedula()!=null){
                    parametro.put("cedula",ut.trim(cli.getCedula()));
                }
                if(cli.getDireccion()!=null){
                    parametro.put("direccion",cli.getDireccion().trim().toUpperCase());
                }
                // The marital status maps codes 0, 1 and 2 to uppercase labels; any other code,
                // for example 5, keeps the lowercase default put on the next line, so the label's
                // case shows which path was taken.
                int esci=cli.getCli_escivil();
                parametro.put("escivil","soltero/a");
               if(esci==0){
                   parametro.put("escivil","SOLTERO/A");
               }
               if(esci==1){
                   parametro.put("escivil","CASADO/A"); 
               }
               if(esci==2){
                   parametro.put("escivil","VIUDO/A"); 
               }
               // The nationality comes from the left-joined nacionalidad row, so a client whose
               // cli_nacion matches no nac_cod has a NacionalidadVO with a null description and
               // gets no nacionalidad parameter.
               if(cli.getNacio()!=null && cli.getNacio().getDescripcion()!=null){
                   parametro.put("nacionalidad",cli.getNacio().getDescripcion().trim().toUpperCase()); 
               }
                // Telephone and the cli_lug value, put as dirtrabajo, are optional in the same way
                // as the fields above and are uppercased when present.
                if(cli.getTelefono()!=null){
                parametro.put("telefono",cli.getTelefono().trim().toUpperCase());
                }
                if(cli.getLugar()!=null){
                    parametro.put("dirtrabajo",cli.getLugar().trim().toUpperCase());
                }
                // Company fields map razon to empresa, direccion to dirempresa, memo1 to
                // representante and memo2 to caracter; each is uppercased and each is put only
                // when non-null.
                if(para.getRazon()!=null){
                    parametro.put("empresa",para.getRazon().trim().toUpperCase());
                }
                if(para.getDireccion()!=null){
                    parametro.put("dirempresa",para.getDireccion().trim().toUpperCase());
                }
                if(para.getMemo1()!=null){
                    parametro.put("representante",para.getMemo1().trim().toUpperCase());
                }
                if(para.getMemo2()!=null){
                    parametro.put("caracter",para.getMemo2().trim().toUpperCase());
                }
                // Trimming drops only the final space of the last separator, so "A - B - " becomes
                // "A - B -"; uppercasing here also reaches the brand text left in its own case
                // above. With no sale lines the parameter is an empty string.
                parametro.put("articulos",articulos.trim().toUpperCase());
                // Each amount is put twice: as the value ut.redondeo returns and, under a key
                // ending in letras or letra, as words from NtoLetras.toLetras.
                parametro.put("totalventa",ut.redondeo(ve.getTotalcredit()));
                NtoLetras n=new NtoLetras();
                // toLetras takes a long, so the text of ut.redondeoCompleto's result must parse
                // with Long.parseLong; text such as "1500.0" would raise NumberFormatException,
                // which the outer catch logs without showing any report.
                parametro.put("totalventaletras",n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(ve.getTotalcredit())))));
                parametro.put("totalentrega",ut.redondeo(ve.getInientrega()));
                parametro.put("totalentregaletra",n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(ve.getInientrega())))));
                // The balance is derived, not stored: totalcredit minus inientrega, so a credit of
                // 10000000 with an initial payment of 2000000 prints 8000000 here and the words
                // for 8000000 below.
                parametro.put("totalsaldo",ut.redondeo(ve.getTotalcredit()-ve.getInientrega()));
                // The run of spaces before the words is part of the parameter value, so it shifts
                // the text wherever the template prints it; montoxcuotaletra below carries the
                // same prefix, while totalventaletras and totalentregaletra do not.
                parametro.put("totalsaldoletra","                                                        "+n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(ve.getTotalcredit()-ve.getInientrega())))));
                parametro.put("numcuotas",String.valueOf(ve.getCantcuota()));
                parametro.put("montoxcuota",ut.redondeo(ve.getMontoxcuo()));
                parametro.put("montoxcuotaletra","                                                        "+n.toLetras(Long.parseLong(String.valueOf(ut.redondeoCompleto(ve.getMontoxcuo())))));
                // The fechavencimiento parameter takes the credit's getFechaini value as it is,
                // with no formatting.
                parametro.put("fechavencimiento",ve.getFechaini());
            // Only preview modes 0 and 1 are handled; with any other value the parameters are
            // built but nothing is filled, shown or written, and the method returns silently.
            if (Conexion.getConf().getPc_tipoprevisualizacion() == 0) {
                // JREmptyDataSource created without an argument supplies one empty record, so the
                // detail band prints once and all text comes from parametro.
                JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,
                        parametro, new JREmptyDataSource());
                // The false argument keeps a closing viewer from exiting the application, so the
                // user returns to the program afterwards.
                JasperViewer jviewer = new JasperViewer(jasperPrint, false);
                jviewer.setTitle("Contrato Venta");
                // APPLICATION_EXCLUDE keeps the viewer usable while a modal dialog of the
                // application is open.
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            } else if (Conexion.getConf().getPc_tipoprevisualizacion() == 1) {
                // The same fill as the preview branch; only the destination of the filled document
                // differs.
                JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,
                        parametro, new JREmptyDataSource());
                // The file name stamp joins ut.fechaActual and ut.getHora with slashes and colons
                // removed, characters Windows does not accept in a file name; two exports that
                // produce the same stamp write to the same path.
                String hora=ut.fechaActual().replace("/","")+""+ut.getHora().replace(":", "");
                // The c:/REPORTES directory must already exist; if the file cannot be written, the
                // exception goes to the outer catch and nothing opens.
                JasperExportManager.exportReportToPdfFile(jasperPrint, "c:/REPORTES/rep"+hora+".pdf");
                try {
                    File path = new File("c:/REPORTES/rep"+hora+".pdf");
                    // Desktop.open hands the PDF to the program registered for that file type; an
                    // IOException is swallowed, leaving the exported file on disk but unopened.
                    Desktop.getDesktop().open(path);
                } catch (IOException ex) {
                }
                    

            }
            
        } catch (Exception j) {
            // Every failure after the templates load, from a null lookup to a fill error, ends
            // here with a console message only; the user sees no dialog.
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    /**
     * Runs the caller's complete SQL and copies the columns of its rows into one ClienteVO;
     * runReport passes a clientes query left-joined to nacionalidad, which supplies nac_descri.
     * With no rows the result is an empty ClienteVO, not null, and with several rows each one
     * overwrites the previous, so the last row wins. Null comes back only after an exception, once
     * a dialog has been shown.
     */
    public static ClienteVO buscarClienteSQL(String SQL) {
        try {
            // DB.conecta here is matched by DB.desconecta in the finally block, which runs on the
            // normal return and on the error return alike.
            DB.conecta();
            ClienteVO clienteres = new ClienteVO();
            DB.executeSQLQuery(SQL);
            while (DB.resultset.next()) {

                clienteres.setCodigo(DB.resultset.getInt("cli_cod"));
                // The trim calls require non-null columns: a NULL in cli_nombre or any other
                // trimmed column throws NullPointerException, which reaches the catch block and
                // becomes a dialog and a null result, after which runReport falls back to an empty
                // client.
                clienteres.setNombre(DB.resultset.getString("cli_nombre").trim());
                clienteres.setApellido(DB.resultset.getString("cli_apelli").trim());
                // cli_cedula here and cli_esci further down are the two text columns stored
                // without trimming.
                clienteres.setCedula(DB.resultset.getString("cli_cedula"));
                clienteres.setDireccion(DB.resultset.getString("cli_direc").trim());
                clienteres.setTelefono(DB.resultset.getString("cli_tel").trim());
                clienteres.setTelefono2(DB.resultset.getString("cli_telab").trim());
                clienteres.setNacionalidad(DB.resultset.getInt("cli_nacion"));
                // A fresh NacionalidadVO for every matched row means getNacio is never null after
                // a match; its description is null when the left join found no nacionalidad row.
                clienteres.setNacio(new NacionalidadVO());
                clienteres.getNacio().setDescripcion(DB.resultset.getString("nac_descri"));
                clienteres.setRuc(DB.resultset.getString("cli_ruc").trim());
                clienteres.setDiv(DB.resultset.getString("cli_dv").trim());
                clienteres.setLugar(DB.resultset.getString("cli_lug").trim());
                clienteres.setCredito(DB.resultset.getDouble("cli_credit"));
                clienteres.setCreanterior(DB.resultset.getDouble("cli_creant"));
                clienteres.setSaldoanterior(DB.resultset.getDouble("cli_deusal"));
                clienteres.setSaldo(DB.resultset.getDouble("cli_sal"));
                clienteres.setCodeudor(DB.resultset.getString("cli_esposa").trim());
                clienteres.setCoddireccion(DB.resultset.getString("cli_esdir").trim());
                clienteres.setTelcodeudor(DB.resultset.getString("cli_estel").trim());
                clienteres.setCedcodeudor(DB.resultset.getString("cli_esci"));
                clienteres.setFechacre(DB.resultset.getString("cli_fecre").trim());
                clienteres.setCodzona(DB.resultset.getInt("cli_zona"));
                clienteres.setCorreo(DB.resultset.getString("cli_correo").trim());
                clienteres.setFnacimiento(DB.resultset.getString("cli_naci").trim());
                clienteres.setVendedor(DB.resultset.getInt("cli_vendedor"));
                // cli_escivil is the code runReport maps to the marital status label.
                clienteres.setCli_escivil(DB.resultset.getInt("cli_escivil"));
               
                            }
            // Reached with an empty object when the query matched nothing, because the object is
            // created before the loop.
            return clienteres;

        } catch (Exception e) {
            // showMessageDialog is modal, so the calling thread waits here until the user closes
            // the message, and only then is null returned.
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }
 
    /**
     * Assembles a credit contract: the cover, the first pages of the
     * reporteContrato22DatosTituloMayor, reporteContrato33 and reporteContrato443firmas fills,
     * every installment page from buscaCuotas and, when seprelad is 1, the client-file pages.
     * datos must hold at least 34 entries because datos[33] carries the credit number; a shorter
     * array throws inside the try and only a console message results. tipo 0 takes
     * runRetornoReportPersonaFisica for the client file, any other value
     * runRetornoReportPersonaJuridica.
     */
    public void runReporthvnCabeceraMayor(String[] datos,String[] datos_ficha,int tipo,int seprelad) {
        try {
            URL master = this.getClass().getResource("/reportes/reporteContrato1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            // Cover parameters come from positions 2, 21, 26, 25, 24 and 32; the values at 2, 21
            // and 32 are uppercased, while fecha, directorio and nombre pass through exactly as
            // given.
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);
            parametro.put("cliente2",datos[32].toUpperCase());
           
            // The data page template here is the TituloMayor variant; apart from esposocodeudor,
            // its parameter map matches runReporthvn key for key.
            URL master1 = this.getClass().getResource("/reportes/reporteContrato22DatosTituloMayor.jasper");
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            // Positions 28 to 31 each feed two parameters: datos[28], for example, becomes rucpro
            // uppercased and titulo unchanged. datos[19] feeds codeudor and esposo, and detalle is
            // always an empty string.
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            // Here esposocodeudor takes datos[7], whereas runReporthvn and the contado methods put
            // datos[19] under that key.
            parametro1.put("esposocodeudor", datos[7]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            URL master2 = this.getClass().getResource("/reportes/reporteContrato33.jasper");
            System.out.println("master " + master2);
            if (master2 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport2 = null;
            try {
                masterReport2 = (JasperReport) JRLoader.loadObject(master2);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            // reporteContrato33 receives an empty map, so all of its parameters stay at their
            // template defaults.
            Map parametro2 = new HashMap();
            URL master3 = this.getClass().getResource("/reportes/reporteContrato443firmas.jasper");
            System.out.println("master " + master3);
            if (master3 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport3 = null;
            try {
                masterReport3 = (JasperReport) JRLoader.loadObject(master3);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro3 = new HashMap();
            parametro3.put("cliente",datos[2].toUpperCase());
            parametro3.put("empresa",datos[21].toUpperCase());
            parametro3.put("ultimo",datos[27]);
            parametro3.put("cliente2",datos[32].toUpperCase());
            // A datos[19] that trims to exactly that run of asterisks leaves codeudor blank on the
            // reporteContrato443firmas page; any other value prints uppercased. runReporthvn, by
            // contrast, prints a fixed label instead of the name.
            if(datos[19].trim().equals("********************************************")){
                parametro3.put("codeudor","");
            }else{
                parametro3.put("codeudor",datos[19].toUpperCase());
            }            
            // Each template is filled separately so each can use its own parameter map; the later
            // prints serve only as sources of pages for jasperPrint, which becomes the document.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            JasperPrint jasperPrint2 = JasperFillManager.fillReport(masterReport2,parametro2, new JREmptyDataSource());
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport3,parametro3, new JREmptyDataSource());
            
            // Installments use datos[33] as the credit number and the buyer name and cedula from
            // positions 2 and 3. buscaCuotas returns null when anything fails, and the page loop
            // below then throws into the outer catch, so no viewer opens.
            JasperPrint jasperPrint4 = buscaCuotas(datos[33],datos[2].toUpperCase(),datos[3]);
            JasperPrint jasperPrint5 =null;            
             // Only the first page of each of these three fills is taken; if one of those
             // templates ran onto a second page, that page does not reach the document.
             JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
             object = (JRPrintPage)jasperPrint2.getPages().get(0);
             jasperPrint.addPage(object);
             object = (JRPrintPage)jasperPrint3.getPages().get(0);
             jasperPrint.addPage(object);
             
             
             // The client file is built only when seprelad is 1; jasperPrint5 stays null
             // otherwise, which is why its page loop below sits under the same test.
             if(seprelad==1){
                 if(tipo==0){//fisico
                      jasperPrint5   = runRetornoReportPersonaFisica(datos_ficha);
                 }else{
                     jasperPrint5   = runRetornoReportPersonaJuridica(datos_ficha);
                 }
             }
             // All installment pages are appended, so a long schedule lengthens the document; they
             // come after the reporteContrato443firmas page and before any client-file pages.
             for(int i=0;i<jasperPrint4.getPages().size();i++){
                 object = (JRPrintPage)jasperPrint4.getPages().get(i);
                 jasperPrint.addPage(object);
             }
             if(seprelad==1){
                 for(int i=0;i<jasperPrint5.getPages().size();i++){
                 object = (JRPrintPage)jasperPrint5.getPages().get(i);
                 jasperPrint.addPage(object);
             }
             }
             // This method always opens the viewer; it has no direct printing or PDF path.
             JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Same four-template layout as runReporthvnCabeceraMayor followed by the installments, but
     * using reporteContrato22Datos and reporteContrato44, never appending a client file and
     * putting datos[19] under esposocodeudor. The page order is cover, data page,
     * reporteContrato33, reporteContrato44, then every installment page.
     */
    public void runReporthvn(String[] datos) {
        try {
            URL master = this.getClass().getResource("/reportes/reporteContrato1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);
            parametro.put("cliente2",datos[32].toUpperCase());
           
            URL master1 = this.getClass().getResource("/reportes/reporteContrato22Datos.jasper");
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            URL master2 = this.getClass().getResource("/reportes/reporteContrato33.jasper");
            System.out.println("master " + master2);
            if (master2 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport2 = null;
            try {
                masterReport2 = (JasperReport) JRLoader.loadObject(master2);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            // reporteContrato33 again receives no parameters.
            Map parametro2 = new HashMap();
            URL master3 = this.getClass().getResource("/reportes/reporteContrato44.jasper");
            System.out.println("master " + master3);
            if (master3 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport3 = null;
            try {
                masterReport3 = (JasperReport) JRLoader.loadObject(master3);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro3 = new HashMap();
            parametro3.put("cliente",datos[2].toUpperCase());
            parametro3.put("empresa",datos[21].toUpperCase());
            parametro3.put("ultimo",datos[27]);
            parametro3.put("cliente2",datos[32].toUpperCase());
            if(datos[19].trim().equals("********************************************")){
                parametro3.put("codeudor","");
            }else{
                // With a codeudor present, the reporteContrato44 page gets a fixed label instead
                // of the uppercased datos[19] that runReporthvnCabeceraMayor prints.
                parametro3.put("codeudor","------------------------Co-DEUDOR");
            }            
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            JasperPrint jasperPrint2 = JasperFillManager.fillReport(masterReport2,parametro2, new JREmptyDataSource());
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport3,parametro3, new JREmptyDataSource());
            
            // Same credit number, name and cedula positions as runReporthvnCabeceraMayor; a null
            // result makes the page loop throw into the outer catch.
            JasperPrint jasperPrint4 = buscaCuotas(datos[33],datos[2].toUpperCase(),datos[3]);
            
            
             JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
             object = (JRPrintPage)jasperPrint2.getPages().get(0);
             jasperPrint.addPage(object);
             object = (JRPrintPage)jasperPrint3.getPages().get(0);
             jasperPrint.addPage(object);
             for(int i=0;i<jasperPrint4.getPages().size();i++){
                 object = (JRPrintPage)jasperPrint4.getPages().get(i);
                 jasperPrint.addPage(object);
             }
             
             
             
             JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    
    
    /**
     * Returns the installment schedule for one credit as a filled reportExtracto print, or null if
     * parsing, the query or the fill fails. Rows come from vencuota, skipping those whose
     * vcta_borrado is not 0, in ascending vcta_numcuota order; totalSaldo then supplies the summed
     * figures and runreporteExtracto fills the template.
     */
    private JasperPrint buscaCuotas(String numerocredito,String nombre,String ci) {
        JasperPrint  master  =null;
        try {
            DB.conecta();
            // The SQL derives two columns: estado is PENDIENTE when vcta_pagado is 0 and CANCELADO
            // for any other value, and saldo is vcta_totcuota minus vcta_entrega, so an
            // installment of 500000 with 200000 paid shows a saldo of 300000. The credit number is
            // embedded as the result of Long.parseLong after trim, so " 42 " becomes 42 and text
            // that is not a number throws before any query runs.
            String sql = "SELECT vcta_totcuota as total , "
                    + "vcta_entrega as entrega, "
                    + " vcta_numcuota as nrocuota, "
                    + " vcta_fechavenci as vencimiento , "
                    + " case when vcta_pagado = 0 then 'PENDIENTE' else 'CANCELADO' END AS estado , "
                    + "vcta_totcuota - vcta_entrega as saldo FROM vencuota WHERE vcta_borrado = 0 and  vcta_nrocredito = " + Long.parseLong(numerocredito.trim()) + " order by vcta_numcuota";
            DB.executeSQLQuery(sql);
            List<String[]> listado = new ArrayList<String[]>();
            while (DB.resultset.next()) {
                double total = DB.resultset.getDouble("total");
                double entrega = DB.resultset.getDouble("entrega");
                String nrocuota = DB.resultset.getString("nrocuota");
                String vencimiento = DB.resultset.getString("vencimiento");
                String estado = DB.resultset.getString("estado");
                double saldo = DB.resultset.getDouble("saldo");
                // Each row is six strings in the order runreporteExtracto maps to field1 through
                // field6: total, entrega, installment number, due date, estado and saldo. The
                // three amounts pass through ut.cambDecimal, while number, date and estado stay as
                // the database returns them.
                String[] datos = {ut.cambDecimal(total), ut.cambDecimal(entrega), nrocuota, vencimiento, estado, ut.cambDecimal(saldo)};
                listado.add(datos);
            }
            // Only the first three slots of dat are filled, and runreporteExtracto reads exactly
            // those three.
            String[] dat=new String[11];
            dat[0]=nombre;
            dat[1]=ci; 
            // totalSaldo answers with "entrega - saldo" text, which runreporteExtracto splits back
            // into two parameters.
            dat[2]=totalSaldo(numerocredito);
           master =  runreporteExtracto(listado,dat);
        } catch (Exception e) {
            // Any failure leaves master null, so callers that read its pages without a test end up
            // in their own catch.
            e.printStackTrace();
        }
        return master;
       
    }
    /**
     * Fills reportExtracto with the given rows and header values and returns the print without
     * showing it. The rows go through the lis field, so the list must not be replaced or changed
     * until this call returns; dat[0] and dat[1] become parameter1 and parameter2, and dat[2] must
     * hold two parts joined by " - ". Returns null on any failure.
     */
    public JasperPrint runreporteExtracto(List<String[]> list,String[] dat) {
        this.lis=list;
        JasperPrint jasperPrint= null;
        try {
            URL master = this.getClass().getResource("/reportes/reportExtracto.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: "
                        + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }

                Map parametro = new HashMap();
                parametro.put("parameter1", dat[0]);
                parametro.put("parameter2", dat[1]);
                // The split uses the exact separator totalSaldo writes: "700 - 1300" gives
                // parameter4 "700" and parameter5 "1300". An empty dat[2], which totalSaldo
                // returns after an error, has no second part, so dat2[1] throws and the method
                // returns null.
                String dat2[]=dat[2].trim().split(" - ");
                parametro.put("parameter4",dat2[0]);
                parametro.put("parameter5",dat2[1]);
                JRDataSource data = new JRDataSource() {
                    // The cursor starts at -1 so that the first call to next moves it onto row 0.
                    int inddet = -1;
                    @Override
                    public boolean next() throws JRException {
                        // Pre-increment, then compare: with three rows next answers true for
                        // indices 0, 1 and 2 and false at 3, and an empty list yields no detail
                        // rows at all.
                        return ++inddet < lis.size();
                    }
                    @Override
                    public Object getFieldValue(JRField jrf) throws JRException {
                        // Each field name picks one column of the current row; a field name not
                        // listed here gets null.
                        Object value = null;
                        if ("field1".equals(jrf.getName())) {
                            value = lis.get(inddet)[0];//total cuota
                        }
                        if ("field2".equals(jrf.getName())) {
                            value = lis.get(inddet)[1];//entrega
                        }
                        if ("field3".equals(jrf.getName())) {
                            value = lis.get(inddet)[2];//nro cuota
                        }
                        if ("field4".equals(jrf.getName())) {
                            value = lis.get(inddet)[3];//vencimiento
                        }
                        if ("field5".equals(jrf.getName())) {
                            value = lis.get(inddet)[4];//estado
                        }
                        if ("field6".equals(jrf.getName())) {
                            value = lis.get(inddet)[5];//saldo
                        }

                        return value;
                    }
                };
                // The data source is used up by this one fill, since its cursor only moves
                // forward; another fill of the same rows would need a new source.
                jasperPrint = JasperFillManager.fillReport(masterReport, parametro, data);
            

        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
        return jasperPrint;
    }
     /**
      * Returns the summed entrega and saldo of the credit's installments with vcta_borrado 0 as
      * "entrega - saldo", each formatted by ut.cambDecimal, or an empty string if the number does
      * not parse or the query fails.
      */
     private String totalSaldo(String numerocredito) {
        String volver="";
        try {
            DB.conecta();
            // saldo is summed per row as vcta_totcuota minus vcta_entrega: installments of 500
            // with 200 paid and 500 with nothing paid give entrega 200 and saldo 800.
            String sql = "SELECT sum(vcta_entrega) as entrega, " +
                    " sum(vcta_totcuota - vcta_entrega) as saldo FROM vencuota WHERE vcta_borrado = 0 and vcta_nrocredito =" + Long.parseLong(numerocredito.trim());
            DB.executeSQLQuery(sql);
            // An aggregate without GROUP BY returns one row; when no installments match, both sums
            // are SQL NULL and getDouble turns them into 0, so the text holds two formatted zeros
            // rather than being empty.
            if(DB.resultset.next()) {               
                double entrega = DB.resultset.getDouble("entrega");                
                double saldo = DB.resultset.getDouble("saldo");                
                volver=ut.cambDecimal(entrega)+" - "+ut.cambDecimal(saldo);
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }
    /**
     * Two-page contado contract: the cover followed by the first page of reporteContrato22Contado,
     * shown in the viewer. No installments, QR code, signature image or client file are added, and
     * the cover gets no cliente2.
     */
    public void runReporthvnContado(String[] datos) {
        try {
            URL master = this.getClass().getResource("/reportes/reporteContrato1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);
            
           
           
            URL master1 = this.getClass().getResource("/reportes/reporteContrato22Contado.jasper");
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            // The data page map matches runReporthvn's key for key, including datos[19] for
            // esposocodeudor, so datos must still reach index 32.
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
           
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            
            
            
             JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
             
             
             JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    /**
     * Contado contract with the reporteContrato22Contado3Firmas data page, printed twice: cover
     * and data page, the client-file pages when ficha is 1, then a second cover and data page
     * without the signature image. Both covers and both data pages carry a QR code made from
     * datos[39], so datos needs at least 40 entries. vistaprevia 1 opens the viewer; any other
     * value sends the document straight to the default printer.
     */
    public void runReporthvnContado23firmas(String[] datos,String[] datos_ficha,int tipo,int ficha,int firma,int vistaprevia){
        
        // This resource is resolved before the try, so if firmadigital.png is not found the
        // NullPointerException from toString reaches the caller instead of the local catch.
        String rutaImagen = getClass().getResource("/graficos/firmadigital.png").toString();
        
        try {
            URL master = this.getClass().getResource("/reportes/reporteContrato1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);
            parametro.put("cliente2",datos[32].toUpperCase());

        
            // generateQrcode returns a new stream on each call; a ByteArrayInputStream is at its
            // end once read, so every fill that prints the code gets its own stream, which is why
            // it is generated again before the second fills.
            parametro.put("qrcode", generateQrcode(datos[39]));
           
            URL master1 =null;
            // Prints the length of datos[30] to the console; unlike runReporthvnContado2, this
            // method does not choose a template by it.
            System.out.println("datos[30].trim().length()-> "+datos[30].trim().length());
            
            master1 =this.getClass().getResource("/reportes/reporteContrato22Contado3Firmas.jasper");
            
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            parametro1.put("qrcode", generateQrcode(datos[39]));
            
            
            
            // firma equal to 1 puts the signature image on the first data page only; imagen is set
            // to null before the second copy is filled.
            if(firma==1){
               parametro1.put("imagen", rutaImagen); 
            }
                                 
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            JasperPrint jasperPrint2 =null;
            
            // parametro is reused for the second cover with only qrcode replaced, since its other
            // values are strings that the first fill leaves as they were.
            parametro.put("qrcode", generateQrcode(datos[39]));
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            
            parametro1.put("imagen",null);
            parametro1.put("qrcode", generateQrcode(datos[39]));
            JasperPrint jasperPrint4 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());            
             
             // The client file is filled whatever ficha says; ficha only decides further down
             // whether its pages are appended.
             if(tipo==0){//fisico
                  jasperPrint2   = runRetornoReportPersonaFisica(datos_ficha);
             }else{
                 jasperPrint2   = runRetornoReportPersonaJuridica(datos_ficha);
             }
             
              // Pages are appended in print order onto the first cover: data page, client file,
              // second cover, second data page.
              JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
             
              // All client-file pages are taken, whereas the contract fills contribute only their
              // first page.
              if(ficha==1){
                for(int i=0;i<jasperPrint2.getPages().size();i++){
                 object = (JRPrintPage)jasperPrint2.getPages().get(i);
                 jasperPrint.addPage(object);
             }
             }
                 object = (JRPrintPage)jasperPrint3.getPages().get(0);
                 jasperPrint.addPage(object);
                 
                 object = (JRPrintPage)jasperPrint4.getPages().get(0);
                 jasperPrint.addPage(object);
                 
            // printReport with false prints without showing a print dialog, so the default printer
            // receives the document at once.
            if(vistaprevia==1){
                JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            }else{
                try {
                    JasperPrintManager.printReport(jasperPrint, false);
                } catch (JRException ex) {
                    ex.printStackTrace();
                }
                }
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Same flow, parameters and page order as runReporthvnContado23firmas, except that the data
     * template depends on the length of datos[30].
     */
    public void runReporthvnContado2(String[] datos,String[] datos_ficha,int tipo,int ficha,int firma,int vistaprevia){
        
        String rutaImagen = getClass().getResource("/graficos/firmadigital.png").toString();
        
        try {
            URL master = this.getClass().getResource("/reportes/reporteContrato1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);
            parametro.put("cliente2",datos[32].toUpperCase());

        
            parametro.put("qrcode", generateQrcode(datos[39]));
           
            URL master1 =null;
            System.out.println("datos[30].trim().length()-> "+datos[30].trim().length());
            // After trimming, more than 1100 characters in datos[30] selects the
            // reporteContrato22Contado2mas1000 template: 1101 characters take it, exactly 1100
            // keep reporteContrato22Contado.
            if(datos[30].trim().length()>1100){
                 master1 =this.getClass().getResource("/reportes/reporteContrato22Contado2mas1000.jasper");
            }else{
                 master1 =this.getClass().getResource("/reportes/reporteContrato22Contado.jasper");
            }
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            parametro1.put("qrcode", generateQrcode(datos[39]));
            
            
            
            // Only firma equal to 1 adds the signature image, and only to the first data copy.
            if(firma==1){
               parametro1.put("imagen", rutaImagen); 
            }
                                 
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            JasperPrint jasperPrint2 =null;
            
            parametro.put("qrcode", generateQrcode(datos[39]));
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            
            parametro1.put("imagen",null);
            parametro1.put("qrcode", generateQrcode(datos[39]));
            JasperPrint jasperPrint4 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());            
             
             // tipo 0 builds the file with runRetornoReportPersonaFisica and any other value with
             // runRetornoReportPersonaJuridica, regardless of ficha.
             if(tipo==0){//fisico
                  jasperPrint2   = runRetornoReportPersonaFisica(datos_ficha);
             }else{
                 jasperPrint2   = runRetornoReportPersonaJuridica(datos_ficha);
             }
             
              JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
             
              // The client-file pages sit between the two copies of the contract only when ficha
              // is 1.
              if(ficha==1){
                for(int i=0;i<jasperPrint2.getPages().size();i++){
                 object = (JRPrintPage)jasperPrint2.getPages().get(i);
                 jasperPrint.addPage(object);
             }
             }
                 object = (JRPrintPage)jasperPrint3.getPages().get(0);
                 jasperPrint.addPage(object);
                 
                 object = (JRPrintPage)jasperPrint4.getPages().get(0);
                 jasperPrint.addPage(object);
                 
            // Same output choice as the other contado methods: viewer for vistaprevia 1, immediate
            // printing otherwise.
            if(vistaprevia==1){
                JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            }else{
                try {
                    JasperPrintManager.printReport(jasperPrint, false);
                } catch (JRException ex) {
                    ex.printStackTrace();
                }
                }
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
   
    /**
     * Purchase contract in two copies: cover and data page, then a second cover and a data page
     * without the signature image. Here firma equal to 4, not 1 as in the sale methods, adds the
     * image to the first data page, and any other value puts null explicitly. There is no QR code,
     * installment schedule or client file.
     */
    public void runReporthvnCompra(String[] datos,int firma,int vistaprevia){
        String rutaImagen = getClass().getResource("/graficos/firmadigital.png").toString();
        
        try {
            URL master = this.getClass().getResource("/reportes/reporteContratoCompras1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);

            URL master1 =this.getClass().getResource("/reportes/reporteContratoCompras2.jasper");
            
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            
            if(firma==4){
                parametro1.put("imagen", rutaImagen);
            }else{
                parametro1.put("imagen",null);
            }
            
                                   
            // The first fill becomes the document; the first pages of the other three fills are
            // appended to it.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            
            // The second cover is filled again from the same map; nothing in it changes after the
            // first fill, since it holds only strings.
            JasperPrint jasperPrint2 = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            // Clearing imagen before the last fill keeps the signature image off the second data
            // page whatever firma was.
            parametro1.put("imagen",null);
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            
            
             JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
             
            
                 object = (JRPrintPage)jasperPrint2.getPages().get(0);
                 jasperPrint.addPage(object);
                 
                 
                 object = (JRPrintPage)jasperPrint3.getPages().get(0);
                 jasperPrint.addPage(object);
             if(vistaprevia==1){
                JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            }else{
                try {
                    JasperPrintManager.printReport(jasperPrint, false);
                } catch (JRException ex) {
                    ex.printStackTrace();
                }
                }
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
     /**
      * Shows the cover followed by the first page of reporteContratoCompras2Mayor in the viewer,
      * with no signature image, second copy or printing path; the parameter maps match
      * runReporthvnCompra apart from imagen.
      */
     public void runReporthvnCompra3fir(String[] datos){
        
        try {
            URL master = this.getClass().getResource("/reportes/reporteContratoCompras1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);

            URL master1 =this.getClass().getResource("/reportes/reporteContratoCompras2Mayor.jasper");
            
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            
                        
                                   
            // Only the first page of the data fill is appended to the cover.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            
             JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
                       
                JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
     /**
      * Builds the same two pages from the same templates and datos positions as
      * runReporthvnCompra3fir, and likewise only opens the viewer.
      */
     public void runReporthvnCompraMayorCab(String[] datos){
        
        try {
            URL master = this.getClass().getResource("/reportes/reporteContratoCompras1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);

            URL master1 =this.getClass().getResource("/reportes/reporteContratoCompras2Mayor.jasper");
            
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            
                        
                                   
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            
             JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
                       
                JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    
    /**
     * Fills reporteDesistirCuenta2 with one record per array in lis, each supplying field1 from
     * its first element, and opens the result. The parameter lis hides the field of the same name,
     * so the data source reads the caller's list and the field is left untouched.
     */
    public void runReportPrueba(List<String[]> lis){
        try {
            
            
               
            URL master = this.getClass().getResource("/reportes/reporteDesistirCuenta2.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            JRDataSource data = new JRDataSource() {
                            int inddet=-1;
                            @Override
                            public boolean next() throws JRException {
                                // Same cursor rule as runreporteExtracto: true for indices 0 to
                                // size minus one, false after that.
                                return ++inddet<lis.size();
                            }
                            
                            @Override
                            public Object getFieldValue(JRField jrf) throws JRException {
                                Object value = null;
                                
                                if ("field1".equals(jrf.getName())) {
                                   value= lis.get(inddet)[0];
                                }
                              
                                
                            return value;
                            }
                            
                        };
                        Map parametro = new HashMap();
                        // parameter1 is put as an empty string.
                        parametro.put("parameter1","");
                        
                           JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, data);
                            JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                            jviewer.setTitle("Contrato Venta");
                            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                            jviewer.setVisible(true);
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Desistir document: the reporteContratoDesistir1 cover, the first page of the list fill, the
     * cover again, then a second list page carrying the signature image. Only the first page of
     * each list fill is used, so rows that overflow onto a second page do not appear.
     */
    public void runReporHVNdesistir(String[] datos,List<String[]> lis){
        String rutaImagen = getClass().getResource("/graficos/firmadigital.png").toString();
        try {
            URL master = this.getClass().getResource("/reportes/reporteContratoDesistir1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            URL master1 = this.getClass().getResource("/reportes/reporteDesistirCuenta2.jasper");
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            // The list template is loaded twice from the same URL, one JasperReport for each of
            // the two fills below.
            JasperReport masterReportSegunda = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
                masterReportSegunda = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            // Two identical data sources are needed because each keeps its own cursor; once one
            // fill has moved inddet past the end, the same source would report no rows to a second
            // fill.
            JRDataSource data = new JRDataSource() {
                            int inddet=-1;
                            @Override
                            public boolean next() throws JRException {
                                return ++inddet<lis.size();
                            }
                            
                            @Override
                            public Object getFieldValue(JRField jrf) throws JRException {
                                Object value = null;
                                
                                if ("field1".equals(jrf.getName())) {
                                   value= lis.get(inddet)[0];
                                }
                              
                                
                            return value;
                            }
                            
                        };
             JRDataSource data2 = new JRDataSource() {
                            int inddet=-1;
                            @Override
                            public boolean next() throws JRException {
                                return ++inddet<lis.size();
                            }
                            
                            @Override
                            public Object getFieldValue(JRField jrf) throws JRException {
                                Object value = null;
                                
                                if ("field1".equals(jrf.getName())) {
                                   value= lis.get(inddet)[0];
                                }
                              
                                
                            return value;
                            }
                            
                        };
            // The cover gets one empty record, while the list fill draws its rows from data.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, data);
             
                    
                    
                    JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
                    // The cover page is fetched before any page is appended, so cartula is the
                    // cover itself; adding it again places that same page object third in the
                    // document.
                    JRPrintPage cartula = (JRPrintPage)jasperPrint.getPages().get(0);
                    jasperPrint.addPage(object);
                    jasperPrint.addPage(cartula);
                    //segunda copia de la hoja, con la firma digital
                    Map parametro2 = new HashMap();
                    // Only this second list fill receives the image; the first one got an empty
                    // map.
                    parametro2.put("imagen", rutaImagen);
                    System.out.println(rutaImagen);
                    JasperPrint segundaHojaFirma = JasperFillManager.fillReport(masterReportSegunda,parametro2, data2);
                    JRPrintPage objectSegunda = (JRPrintPage)segundaHojaFirma.getPages().get(0);
                    jasperPrint.addPage(objectSegunda);
                    
                            JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                            jviewer.setTitle("Desistir cuenta");
                            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                            jviewer.setVisible(true);
           
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Fills reportSeprelar from 48 positional values, datos[0] to datos[47], each put unchanged
     * under its own key, and shows it in the viewer; a shorter array throws inside the try and
     * only a console message appears.
     */
    public void runReportSeprelad(String[] datos) {
        try {
            URL master = this.getClass().getResource("/reportes/reportSeprelar.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("nombreempresa", datos[0]);
            parametro.put("rucempresa", datos[1]);
            parametro.put("activadadempresa", datos[2]);
            parametro.put("vendedorempresa", datos[3]);
            parametro.put("direccion", datos[4]);
            parametro.put("telefono", datos[5]);
            parametro.put("numeroempresa", datos[6]);
            parametro.put("fechaempresa", datos[7]);
            parametro.put("cargoempresa", datos[8]);
            parametro.put("ciudadempresa", datos[9]);
            parametro.put("nombrecliente", datos[10]);// RAZON SOCIAL
            parametro.put("ruccliente", datos[11]);// CEDULA
            parametro.put("ocupacioncliente", datos[12]);
            parametro.put("direccioncliente", datos[13]);
            parametro.put("ciudadcliente", datos[14]);
            parametro.put("telefonocliente", datos[15]);
            parametro.put("tipooperacioncliente", datos[16]);
            parametro.put("pagocliente", datos[17]);
            
            parametro.put("efectivocliente", datos[18]);
            parametro.put("efectivoclientex", datos[19]);
            parametro.put("chequecliente", datos[20]);
            parametro.put("chequeclientex", datos[21]);
            parametro.put("otros1cliente", datos[22]);
            parametro.put("otros1clientex", datos[23]);
            parametro.put("tipomoneda", datos[24]);
            parametro.put("guaraniescliente", datos[25]);
            parametro.put("guaraniesclientex", datos[26]);
            parametro.put("dolarescliente", datos[27]);
            parametro.put("dolaresclientex", datos[28]);
            parametro.put("otros2cliente", datos[29]);
            parametro.put("otros2clientex", datos[30]);
            
            parametro.put("formapagocliente", datos[31]);
            
            parametro.put("contadocliente", datos[32]);
            parametro.put("contadoclientex", datos[33]);
            parametro.put("cuotascliente", datos[34]);
            parametro.put("cuotasclientex", datos[35]);
            parametro.put("otros3cliente", datos[36]);
            parametro.put("otros3clientex", datos[37]);
            parametro.put("montocliente", datos[38]);
            parametro.put("montoclientex", datos[39]);
            parametro.put("letrascliente", datos[40]);
            
            parametro.put("tipovehiculocliente", datos[41]);
            parametro.put("anocliente", datos[42]);
            parametro.put("marcacliente", datos[43]);
            parametro.put("modelocliente", datos[44]);
            parametro.put("chasiscliente", datos[45]);
            parametro.put("colorcliente", datos[46]);
            parametro.put("observacion", datos[47]);
            

            // One empty record; every value on the page comes from the 48 parameters.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("DECLARACION JURADA SEPRELAD");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
           
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Five-part client file shown in the viewer: the first page takes datos[0] to datos[27] in
     * order, while pages two to five get the logo and, on two and three, empty strings. Every page
     * of each fill is appended in template order. runRetornoReportPersonaJuridica builds the same
     * pages from a different index layout and returns them instead.
     */
    public void runReportPersonaJuridica(String[] datos) {
        try {
            URL master = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica.jasper");
            System.out.println("master " + master);
            // The logo path is resolved before the template check; a logo that cannot be found
            // throws here and the outer catch logs it.
            String rutaImagen = this.getClass().getResource("/graficos/logohvn.png").toString();
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("imagen", rutaImagen);
            parametro.put("nombrecliente", datos[0]);// RAZON SOCIAL
            parametro.put("ruccliente", datos[1]);// CEDULA
            parametro.put("ocupacion", datos[2]);
            parametro.put("direccioncliente", datos[3]);
            parametro.put("telefonocliente", datos[4]);
            parametro.put("correo", datos[5]);
            parametro.put("nacionalidad", datos[6]);
            parametro.put("escritura", datos[7]);
            parametro.put("comprav", datos[8]);
            parametro.put("ventav", datos[9]);
            parametro.put("importacionv", datos[10]);
            parametro.put("simplificadox", datos[11]);
            parametro.put("generalx", datos[12]);
            parametro.put("ampliadox", datos[13]);
            parametro.put("expuestano", datos[14]);
            parametro.put("expuestasi", datos[15]);
            parametro.put("escribano", datos[16]);
            
            parametro.put("identificacion1", datos[17]);
            parametro.put("documento1", datos[18]);
            parametro.put("identificacion2", datos[19]);
            parametro.put("documento2", datos[20]);
            parametro.put("identificacion3", datos[21]);
            parametro.put("documento3", datos[22]);
            parametro.put("identificacion4", datos[23]);
            parametro.put("documento4", datos[24]);
            parametro.put("identificacion5", datos[25]);
            parametro.put("documento5", datos[26]);
            parametro.put("informacion", datos[27]);
            
           
            URL master2 = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica2.jasper");
            System.out.println("master " + master2);
            if (master2 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport2 = null;
            try {
                masterReport2 = (JasperReport) JRLoader.loadObject(master2);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro2 = new HashMap();
            parametro2.put("imagen", rutaImagen);
            parametro2.put("cargo", "");
            parametro2.put("fondossi", "");
            parametro2.put("fondosno", "");
            parametro2.put("antiguedadcargo", "");
            parametro2.put("volumenactivos", "");
            parametro2.put("origenfondos", "");
            parametro2.put("nombrepeps", "");
            parametro2.put("institucionpert", "");
            parametro2.put("cargopeps", "");
            parametro2.put("fecha_inicio", "");
            
            parametro2.put("fecha_fin", "");
            parametro2.put("nombrerepresentante", "");
           //pagina 3
           URL master3 = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica3.jasper");
            System.out.println("master " + master2);
            if (master3 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport3 = null;
            try {
                masterReport3 = (JasperReport) JRLoader.loadObject(master3);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro3 = new HashMap();
            parametro3.put("imagen", rutaImagen);
            parametro3.put("cedula", "");
            parametro3.put("fecha", "");
            parametro3.put("nombre", "");
            //PAGINA 4
            URL master4 = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica4.jasper");
            System.out.println("master " + master4);
            if (master4 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport4 = null;
            try {
                masterReport4 = (JasperReport) JRLoader.loadObject(master4);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro4 = new HashMap();
            parametro4.put("imagen", rutaImagen);
           
            //PAGINA5
             URL master5 = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica5.jasper");
            System.out.println("master " + master5);
            if (master5 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport5 = null;
            try {
                masterReport5 = (JasperReport) JRLoader.loadObject(master5);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro5 = new HashMap();
            parametro5.put("imagen", rutaImagen);
            
            // Five fills, one per template, each from its own map; their pages are merged below in
            // template order.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint2 = JasperFillManager.fillReport(masterReport2,parametro2, new JREmptyDataSource());
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport3,parametro3, new JREmptyDataSource());
            JasperPrint jasperPrint4 = JasperFillManager.fillReport(masterReport4,parametro4, new JREmptyDataSource());
            JasperPrint jasperPrint5 = JasperFillManager.fillReport(masterReport5,parametro5, new JREmptyDataSource());
            
            // All pages of each later fill are appended in order, so a template that spills onto
            // extra pages keeps them.
            for(JRPrintPage pag:jasperPrint2.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint3.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint4.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint5.getPages()){
                jasperPrint.addPage(pag);
            }
            
            JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("EMPRESA DEMO  ");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);

            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Four-part client file shown in the viewer: the first page takes datos[0] to datos[15], the
     * second gets empty cargo, fecha and fechacese, and pages three and four only the logo.
     * runRetornoReportPersonaFisica returns the same document instead of showing it.
     */
    public void runReportPersonaFisica(String[] datos) {
        try {
            URL master = this.getClass().getResource("/reportes/reportFichaCliPersonaFisica.jasper");
            System.out.println("master " + master);
            String rutaImagen = this.getClass().getResource("/graficos/logohvn.png").toString();
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("imagen", rutaImagen);
            parametro.put("nombrecliente", datos[0]);// RAZON SOCIAL
            parametro.put("ruccliente", datos[1]);// CEDULA
            parametro.put("ocupacion", datos[2]);
            parametro.put("direccioncliente", datos[3]);
            parametro.put("telefonocliente", datos[4]);
            parametro.put("correo", datos[5]);
            parametro.put("nacionalidad", datos[6]);
            parametro.put("direccioncargo", datos[7]);
            parametro.put("comprav", datos[8]);
            parametro.put("ventav", datos[9]);
            parametro.put("importacionv", datos[10]);
            parametro.put("simplificadox", datos[11]);
            parametro.put("generalx", datos[12]);
            parametro.put("ampliadox", datos[13]);
            parametro.put("expuestano", datos[14]);
            parametro.put("expuestasi", datos[15]);
            
            
            
           
            URL master2 = this.getClass().getResource("/reportes/reportFichaCliPersonaFisica2.jasper");
            System.out.println("master " + master2);
            if (master2 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport2 = null;
            try {
                masterReport2 = (JasperReport) JRLoader.loadObject(master2);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro2 = new HashMap();
            parametro2.put("imagen", rutaImagen);
            parametro2.put("cargo", "");
            parametro2.put("fecha", "");
            parametro2.put("fechacese", "");
           //pagina 3
           URL master3 = this.getClass().getResource("/reportes/reportFichaCliPersonaFisica3.jasper");
            System.out.println("master " + master2);
            if (master3 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport3 = null;
            try {
                masterReport3 = (JasperReport) JRLoader.loadObject(master3);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro3 = new HashMap();
            parametro3.put("imagen", rutaImagen);
            //PAGINA 4
            URL master4 = this.getClass().getResource("/reportes/reportFichaCliPersonaFisica4.jasper");
            System.out.println("master " + master4);
            if (master4 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport4 = null;
            try {
                masterReport4 = (JasperReport) JRLoader.loadObject(master4);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro4 = new HashMap();
            parametro4.put("imagen", rutaImagen);
            
            // Each fill uses one empty record; the loops below append every page of fills two to
            // four onto the first.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint2 = JasperFillManager.fillReport(masterReport2,parametro2, new JREmptyDataSource());
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport3,parametro3, new JREmptyDataSource());
            JasperPrint jasperPrint4 = JasperFillManager.fillReport(masterReport4,parametro4, new JREmptyDataSource());
            
            for(JRPrintPage pag:jasperPrint2.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint3.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint4.getPages()){
                jasperPrint.addPage(pag);
            }
           
            JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("EMPRESA DEMO  ");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);

            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Fills report15 with parameter1 to parameter15 from datos[0] to datos[14] in order, one
     * position per parameter, and shows it.
     */
    public void runReportHOJADECERTIFICACION(String[] datos) {
        try {
            URL master = this.getClass().getResource("/reportes/report15.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("parameter1", datos[0]);
            parametro.put("parameter2", datos[1]);
            parametro.put("parameter3", datos[2]);
            parametro.put("parameter4", datos[3]);
            parametro.put("parameter5", datos[4]);
            parametro.put("parameter6", datos[5]);
            parametro.put("parameter7", datos[6]);
            parametro.put("parameter8", datos[7]);
            parametro.put("parameter9", datos[8]);
            parametro.put("parameter10", datos[9]);
            
            parametro.put("parameter11", datos[10]);
            parametro.put("parameter12", datos[11]);
            parametro.put("parameter13", datos[12]);
            parametro.put("parameter14", datos[13]);
            parametro.put("parameter15", datos[14]);
           
            
           

            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
                JasperViewer jviewer = new JasperViewer(jasperPrint,false);
                jviewer.setTitle("HOJA DE CERTIFICACION NUEVA");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);

            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    
    /**
     * Contract from an Object array: the reporteContrato1 cover, every page of reporteContrato,
     * then every installment page. The cover takes positions 23, 4, 21, 20 and 19 and the body
     * most positions from 0 to 27. Installments use datos[26] as the credit number, datos[23] as
     * the name and datos[22] as the cedula through toString, so those three must be non-null, and
     * a null from buscaCuotas makes the page loop throw into the outer catch.
     */
    public void runReporteNuevoContrato(Object[] datos) {
        try {
            URL master0 = this.getClass().getResource("/reportes/reporteContrato1.jasper");
            System.out.println("master " + master0);
            if (master0 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport0 = null;
            try {
                masterReport0 = (JasperReport) JRLoader.loadObject(master0);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro0 = new HashMap();
            // Values are put as the objects given, without uppercasing; datos[23] appears both as
            // the cover's cliente and as the body's nombreCliente.
            parametro0.put("cliente",datos[23]);
            parametro0.put("empresa",datos[4]);
            parametro0.put("fecha",datos[21]);
            parametro0.put("directorio",datos[20]);
            parametro0.put("nombre",datos[19]);
            URL master1 = this.getClass().getResource("/reportes/reporteContrato.jasper");
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("ciudad", datos[0]);
            parametro1.put("pais", datos[1]);
            parametro1.put("fechaLetras", datos[2]);
            parametro1.put("descripcionRepresentantes", datos[3]);
            parametro1.put("empresa", datos[4]);            
            parametro1.put("vigesimaPrimeraClausula", datos[5]);
            parametro1.put("descripcionPropietario", datos[6]);
            parametro1.put("documentoEmpresa", datos[7]);
            parametro1.put("descripcionCliente", datos[8]);
            parametro1.put("descripcionArticulos", datos[9]);            
            parametro1.put("descripcionSaldo", datos[11]);
            parametro1.put("descripcionMonto", datos[12]);
            parametro1.put("descripcionEntrega", datos[13]);
            parametro1.put("descripcionFormaPago", datos[14]);
            parametro1.put("descripcionInteres", datos[15]);
            parametro1.put("descripcionCodeudor", datos[16]);            
            parametro1.put("departamento", datos[17]);
            parametro1.put("direccionEmpresa", datos[18]);
            parametro1.put("nombreCliente",datos[23]);                   
            parametro1.put("firmaCodeudor", datos[24]);
            parametro1.put("textoCodeudor", datos[25]);
            parametro1.put("descripcionMoneda", datos[27]);
            // The cover's print is the one the body and installment pages are appended to.
            JasperPrint jasperPrint0 = JasperFillManager.fillReport(masterReport0,parametro0, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            JasperPrint jasperPrint2 = buscaCuotas(datos[26].toString(),datos[23].toString(),datos[22].toString());
            
            for(JRPrintPage pag:jasperPrint1.getPages()){
                jasperPrint0.addPage(pag);
            }
            // Every installment page follows the body, whatever the length of the schedule.
            for(JRPrintPage pag:jasperPrint2.getPages()){
                jasperPrint0.addPage(pag);
            }
            
            
            JasperViewer jviewer = new JasperViewer(jasperPrint0,false);
                jviewer.setTitle("CONTRATO DE VENTA");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
           
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Builds the four-part client file exactly as runReportPersonaFisica does, but returns the
     * merged print for a contract method to splice in. Returns null when anything fails, including
     * a logo that cannot be found; callers then read its pages and land in their own catch.
     */
    public JasperPrint  runRetornoReportPersonaFisica(String[] datos) {
        JasperPrint jasperPrint=null;
        JasperPrint jasperPrint1=null;
        try {
            URL master = this.getClass().getResource("/reportes/reportFichaCliPersonaFisica.jasper");
            System.out.println("master " + master);
            String rutaImagen = this.getClass().getResource("/graficos/logohvn.png").toString();
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("imagen", rutaImagen);
            parametro.put("nombrecliente", datos[0]);// RAZON SOCIAL
            parametro.put("ruccliente", datos[1]);// CEDULA
            parametro.put("ocupacion", datos[2]);
            parametro.put("direccioncliente", datos[3]);
            parametro.put("telefonocliente", datos[4]);
            parametro.put("correo", datos[5]);
            parametro.put("nacionalidad", datos[6]);
            parametro.put("direccioncargo", datos[7]);
            parametro.put("comprav", datos[8]);
            parametro.put("ventav", datos[9]);
            parametro.put("importacionv", datos[10]);
            parametro.put("simplificadox", datos[11]);
            parametro.put("generalx", datos[12]);
            parametro.put("ampliadox", datos[13]);
            parametro.put("expuestano", datos[14]);
            parametro.put("expuestasi", datos[15]);
            
            
            
           
            URL master2 = this.getClass().getResource("/reportes/reportFichaCliPersonaFisica2.jasper");
            System.out.println("master " + master2);
            if (master2 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport2 = null;
            try {
                masterReport2 = (JasperReport) JRLoader.loadObject(master2);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro2 = new HashMap();
            parametro2.put("imagen", rutaImagen);
            parametro2.put("cargo", "");
            parametro2.put("fecha", "");
            parametro2.put("fechacese", "");
           //pagina 3
           URL master3 = this.getClass().getResource("/reportes/reportFichaCliPersonaFisica3.jasper");
            System.out.println("master " + master2);
            if (master3 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport3 = null;
            try {
                masterReport3 = (JasperReport) JRLoader.loadObject(master3);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro3 = new HashMap();
            parametro3.put("imagen", rutaImagen);
            //PAGINA 4
            URL master4 = this.getClass().getResource("/reportes/reportFichaCliPersonaFisica4.jasper");
            System.out.println("master " + master4);
            if (master4 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport4 = null;
            try {
                masterReport4 = (JasperReport) JRLoader.loadObject(master4);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro4 = new HashMap();
            parametro4.put("imagen", rutaImagen);
             // The first page's print becomes the result; pages of the other three fills are
             // appended to it below.
             jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
             jasperPrint1 = JasperFillManager.fillReport(masterReport2,parametro2, new JREmptyDataSource());
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport3,parametro3, new JREmptyDataSource());
            JasperPrint jasperPrint4 = JasperFillManager.fillReport(masterReport4,parametro4, new JREmptyDataSource());
            
            for(JRPrintPage pag:jasperPrint1.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint3.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint4.getPages()){
                jasperPrint.addPage(pag);
            }
           
            
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
        return jasperPrint;
    }
    /**
     * Builds the five-part client file of runReportPersonaJuridica and returns it, with a
     * different index layout: escritura from datos[16], identificacion1 to 5 from datos[17] to
     * datos[21], informacion from datos[22], escribano from datos[23] and documento1 to 5 from
     * datos[24] to datos[28]. datos must therefore hold at least 29 entries. Returns null on any
     * failure.
     */
    public JasperPrint  runRetornoReportPersonaJuridica(String[] datos) {
        JasperPrint jasperPrint=null;
        JasperPrint jasperPrint1=null;
        try {
            URL master = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica.jasper");
            System.out.println("master " + master);
            String rutaImagen = this.getClass().getResource("/graficos/logohvn.png").toString();
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("imagen", rutaImagen);
            parametro.put("nombrecliente", datos[0]);// RAZON SOCIAL
            parametro.put("ruccliente", datos[1]);// CEDULA
            parametro.put("ocupacion", datos[2]);
            parametro.put("direccioncliente", datos[3]);
            parametro.put("telefonocliente", datos[4]);
            parametro.put("correo", datos[5]);
            parametro.put("nacionalidad", datos[6]);
            // Positions 0 to 6 and 8 to 15 match runReportPersonaJuridica, while datos[7] is not
            // read by this layout.
            parametro.put("escritura", datos[16]);
            parametro.put("comprav", datos[8]);
            parametro.put("ventav", datos[9]);
            parametro.put("importacionv", datos[10]);
            parametro.put("simplificadox", datos[11]);
            parametro.put("generalx", datos[12]);
            parametro.put("ampliadox", datos[13]);
            parametro.put("expuestano", datos[14]);
            parametro.put("expuestasi", datos[15]);
            parametro.put("escribano", datos[23]);
            
            parametro.put("identificacion1", datos[17]);
            parametro.put("documento1", datos[24]);
            parametro.put("identificacion2", datos[18]);
            parametro.put("documento2", datos[25]);
            parametro.put("identificacion3", datos[19]);
            parametro.put("documento3", datos[26]);
            parametro.put("identificacion4", datos[20]);
            parametro.put("documento4", datos[27]);
            parametro.put("identificacion5", datos[21]);
            parametro.put("documento5", datos[28]);
            parametro.put("informacion", datos[22]);
            
           
            URL master2 = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica2.jasper");
            System.out.println("master " + master2);
            if (master2 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport2 = null;
            try {
                masterReport2 = (JasperReport) JRLoader.loadObject(master2);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro2 = new HashMap();
            parametro2.put("imagen", rutaImagen);
            parametro2.put("cargo", "");
            parametro2.put("fondossi", "");
            parametro2.put("fondosno", "");
            parametro2.put("antiguedadcargo", "");
            parametro2.put("volumenactivos", "");
            parametro2.put("origenfondos", "");
            parametro2.put("nombrepeps", "");
            parametro2.put("institucionpert", "");
            parametro2.put("cargopeps", "");
            parametro2.put("fecha_inicio", "");
            
            parametro2.put("fecha_fin", "");
            parametro2.put("nombrerepresentante", "");
           //pagina 3
           URL master3 = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica3.jasper");
            System.out.println("master " + master2);
            if (master3 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport3 = null;
            try {
                masterReport3 = (JasperReport) JRLoader.loadObject(master3);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro3 = new HashMap();
            parametro3.put("imagen", rutaImagen);
            parametro3.put("cedula", "");
            parametro3.put("fecha", "");
            parametro3.put("nombre", "");
            //PAGINA 4
            URL master4 = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica4.jasper");
            System.out.println("master " + master4);
            if (master4 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport4 = null;
            try {
                masterReport4 = (JasperReport) JRLoader.loadObject(master4);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro4 = new HashMap();
            parametro4.put("imagen", rutaImagen);
           
            //PAGINA5
             URL master5 = this.getClass().getResource("/reportes/reportFichaCliPersonaJuridica5.jasper");
            System.out.println("master " + master5);
            if (master5 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport5 = null;
            try {
                masterReport5 = (JasperReport) JRLoader.loadObject(master5);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro5 = new HashMap();
            parametro5.put("imagen", rutaImagen);
            
             jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
             jasperPrint1 = JasperFillManager.fillReport(masterReport2,parametro2, new JREmptyDataSource());
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport3,parametro3, new JREmptyDataSource());
            JasperPrint jasperPrint4 = JasperFillManager.fillReport(masterReport4,parametro4, new JREmptyDataSource());
            JasperPrint jasperPrint5 = JasperFillManager.fillReport(masterReport5,parametro5, new JREmptyDataSource());
            
            for(JRPrintPage pag:jasperPrint1.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint3.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint4.getPages()){
                jasperPrint.addPage(pag);
            }
            for(JRPrintPage pag:jasperPrint5.getPages()){
                jasperPrint.addPage(pag);
            }
            
            
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
        return jasperPrint;
    }
    /**
     * Double-sided variant of runReporthvnContado23firmas: it builds the same page list, then
     * copies it into a new print with a back page after every sheet, either the reporteHojaBlanca
     * page or the reporteSello page. The interleaved print is what is shown or printed.
     */
    public void runReporthvnContado23firmasDobleCara(String[] datos,String[] datos_ficha,int tipo,int ficha,int firma,int vistaprevia){
        
       String rutaImagen = getClass().getResource("/graficos/firmadigital.png").toString();
       
        try {
            // Both back-page templates are filled once with empty maps, and their first pages are
            // reused as the back of every sheet, so the same page objects appear many times in the
            // result.
            URL masterSello = this.getClass().getResource("/reportes/reporteSello.jasper");
            URL masterBlanco = this.getClass().getResource("/reportes/reporteHojaBlanca.jasper");
            JasperReport masterReportSello = null;
            JasperReport masterReportBlanco = null;
            try {
                masterReportSello = (JasperReport) JRLoader.loadObject(masterSello);
                masterReportBlanco = (JasperReport) JRLoader.loadObject(masterBlanco);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            // The fresh HashMap passes no parameters, so each back-page template prints only its
            // fixed content.
            JasperPrint jasperSello = JasperFillManager.fillReport(masterReportSello,new HashMap(), new JREmptyDataSource());
            JasperPrint jasperBlanco = JasperFillManager.fillReport(masterReportBlanco,new HashMap(), new JREmptyDataSource());
            JRPrintPage objectSello = (JRPrintPage)jasperSello.getPages().get(0);
            JRPrintPage objectBlanco = (JRPrintPage)jasperBlanco.getPages().get(0);
            URL master = this.getClass().getResource("/reportes/reporteContrato1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);
            parametro.put("cliente2",datos[32].toUpperCase());

        
            parametro.put("qrcode", generateQrcode(datos[39]));
           
            URL master1 =null;
            System.out.println("datos[30].trim().length()-> "+datos[30].trim().length());
            
            master1 =this.getClass().getResource("/reportes/reporteContrato22Contado3Firmas.jasper");
            
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            parametro1.put("qrcode", generateQrcode(datos[39]));
            
            
            
            if(firma==1){
               parametro1.put("imagen", rutaImagen); 
            }
                                 
            // From here to the last append, the steps mirror runReporthvnContado23firmas and leave
            // the single-sided page list in jasperPrint.
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            JasperPrint jasperPrint2 =null;
            
            parametro.put("qrcode", generateQrcode(datos[39]));
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            
            parametro1.put("imagen",null);
            parametro1.put("qrcode", generateQrcode(datos[39]));
            JasperPrint jasperPrint4 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());            
             
             if(tipo==0){//fisico
                  jasperPrint2   = runRetornoReportPersonaFisica(datos_ficha);
             }else{
                 jasperPrint2   = runRetornoReportPersonaJuridica(datos_ficha);
             }
             
              JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
             
              if(ficha==1){
                for(int i=0;i<jasperPrint2.getPages().size();i++){
                 object = (JRPrintPage)jasperPrint2.getPages().get(i);
                 jasperPrint.addPage(object);
             }
             }
                 object = (JRPrintPage)jasperPrint3.getPages().get(0);
                 jasperPrint.addPage(object);
                 
                 object = (JRPrintPage)jasperPrint4.getPages().get(0);
                 jasperPrint.addPage(object);
                 // cantpag counts the single-sided pages before interleaving; if the cover and
                 // data templates fill one page each, it is 4 when ficha is not 1.
                 int cantpag=jasperPrint.getPages().size();
                 parametro.put("qrcode", generateQrcode(datos[39]));
                 // jasperFinal starts from a fresh cover fill with a new QR stream, so page 0 of
                 // jasperPrint is never copied; for i 0 the loop only adds its back page.
                 JasperPrint jasperFinal = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
                 // intercala un reverso (blanco o sello) tras cada hoja para impresion a doble cara
                 for(int i=0;i<cantpag;i++){
                     // Trace with ficha not 1 and one page per fill: i 0 adds a HojaBlanca page
                     // after the fresh cover, i 1 adds the data page and the Sello page, i 2 the
                     // second cover and a HojaBlanca page, i 3 the second data page and a
                     // HojaBlanca page, giving 8 pages.
                     if(i==0){
                        jasperFinal.addPage(objectBlanco);
                     } else{
                    JRPrintPage obj=(JRPrintPage) jasperPrint.getPages().get(i);
                    jasperFinal.addPage(obj);
                    // The Sello page follows jasperPrint pages 1 and 7. With ficha 1 and a
                    // four-page file from runRetornoReportPersonaFisica, index 7 is the second
                    // data page; with a five-page file from runRetornoReportPersonaJuridica, index
                    // 7 is the second cover; with fewer than 8 pages only page 1 gets it.
                    if(i!=1 && i!=7){
                        jasperFinal.addPage(objectBlanco);
                    }else{
                        jasperFinal.addPage(objectSello);
                    }
            }
           }
                 
            // The interleaved print, not jasperPrint, is what reaches the viewer or the printer.
            if(vistaprevia==1){
                JasperViewer jviewer = new JasperViewer(jasperFinal,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            }else{
                try {
                    JasperPrintManager.printReport(jasperFinal, false);
                } catch (JRException ex) {
                    ex.printStackTrace();
                }
                }
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    
    /**
     * Double-sided variant of runReporthvnContado2: the data template is chosen by the length of
     * datos[30] as there, and the pages are interleaved with the same HojaBlanca and Sello back
     * pages as in runReporthvnContado23firmasDobleCara.
     */
    public void runReporthvnContado2DobleCara(String[] datos,String[] datos_ficha,int tipo,int ficha,int firma,int vistaprevia){
        
        String rutaImagen = getClass().getResource("/graficos/firmadigital.png").toString();
       
        try {
            URL masterSello = this.getClass().getResource("/reportes/reporteSello.jasper");
            URL masterBlanco = this.getClass().getResource("/reportes/reporteHojaBlanca.jasper");
            JasperReport masterReportSello = null;
            JasperReport masterReportBlanco = null;
            try {
                masterReportSello = (JasperReport) JRLoader.loadObject(masterSello);
                masterReportBlanco = (JasperReport) JRLoader.loadObject(masterBlanco);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            JasperPrint jasperSello = JasperFillManager.fillReport(masterReportSello,new HashMap(), new JREmptyDataSource());
            JasperPrint jasperBlanco = JasperFillManager.fillReport(masterReportBlanco,new HashMap(), new JREmptyDataSource());
            JRPrintPage objectSello = (JRPrintPage)jasperSello.getPages().get(0);
            JRPrintPage objectBlanco = (JRPrintPage)jasperBlanco.getPages().get(0);
            URL master = this.getClass().getResource("/reportes/reporteContrato1.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro = new HashMap();
            parametro.put("cliente",datos[2].toUpperCase());
            parametro.put("empresa",datos[21].toUpperCase());
            parametro.put("fecha",datos[26]);
            parametro.put("directorio",datos[25]);
            parametro.put("nombre",datos[24]);
            parametro.put("cliente2",datos[32].toUpperCase());

        
            parametro.put("qrcode", generateQrcode(datos[39]));
           
            URL master1 =null;
            System.out.println("datos[30].trim().length()-> "+datos[30].trim().length());
            // Same threshold as runReporthvnContado2: more than 1100 trimmed characters selects
            // the reporteContrato22Contado2mas1000 template.
            if(datos[30].trim().length()>1100){
                 master1 =this.getClass().getResource("/reportes/reporteContrato22Contado2mas1000.jasper");
            }else{
                 master1 =this.getClass().getResource("/reportes/reporteContrato22Contado.jasper");
            }
            System.out.println("master " + master1);
            if (master1 == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            JasperReport masterReport1 = null;
            try {
                masterReport1 = (JasperReport) JRLoader.loadObject(master1);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                e.printStackTrace();
                System.exit(3);
            }
            Map parametro1 = new HashMap();
            parametro1.put("comprador", datos[2].toUpperCase());
            parametro1.put("cedulacomprador", datos[3]);
            parametro1.put("fecha", datos[1]);
            parametro1.put("detalle", "");
            parametro1.put("detalle1", datos[10]);
            parametro1.put("detalle2", datos[11]);
            parametro1.put("totalventa", datos[12]);
            parametro1.put("entrega", datos[13]);
            parametro1.put("saldo", datos[14]);
            parametro1.put("saldo1", datos[15]);
            parametro1.put("pagare", datos[16]);
            parametro1.put("pagare1", datos[17]);
            parametro1.put("vencimiento", datos[18]);            
            parametro1.put("codeudor", datos[19]);
            parametro1.put("esposo",datos[19]);
            parametro1.put("esposocodeudor", datos[19]);
            parametro1.put("empresa", datos[21].toUpperCase());
            parametro1.put("propietario", datos[22].toUpperCase());
            parametro1.put("ruc", datos[23].toUpperCase());
            parametro1.put("rucpro", datos[28].toUpperCase());
            parametro1.put("vendedor", datos[29].toUpperCase());
            parametro1.put("cedulavendedor", datos[30].toUpperCase());
            parametro1.put("nacionalidad", datos[31].toUpperCase());
            parametro1.put("estado", datos[32].toUpperCase());
            parametro1.put("titulo", datos[28]);
            parametro1.put("primera", datos[29]);
            parametro1.put("segunda", datos[30]);
            parametro1.put("tercera", datos[31]);
            parametro1.put("qrcode", generateQrcode(datos[39]));
            
            
            
            if(firma==1){
               parametro1.put("imagen", rutaImagen); 
            }
                                 
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            JasperPrint jasperPrint1 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());
            JasperPrint jasperPrint2 =null;
            
            parametro.put("qrcode", generateQrcode(datos[39]));
            JasperPrint jasperPrint3 = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
            
            parametro1.put("imagen",null);
            parametro1.put("qrcode", generateQrcode(datos[39]));
            JasperPrint jasperPrint4 = JasperFillManager.fillReport(masterReport1,parametro1, new JREmptyDataSource());            
             
             if(tipo==0){//fisico
                  jasperPrint2   = runRetornoReportPersonaFisica(datos_ficha);
             }else{
                 jasperPrint2   = runRetornoReportPersonaJuridica(datos_ficha);
             }
             
              JRPrintPage object = (JRPrintPage)jasperPrint1.getPages().get(0);
             jasperPrint.addPage(object);
             
              if(ficha==1){
                for(int i=0;i<jasperPrint2.getPages().size();i++){
                 object = (JRPrintPage)jasperPrint2.getPages().get(i);
                 jasperPrint.addPage(object);
             }
             }
                 object = (JRPrintPage)jasperPrint3.getPages().get(0);
                 jasperPrint.addPage(object);
                 
                 object = (JRPrintPage)jasperPrint4.getPages().get(0);
                 jasperPrint.addPage(object);
                 // The interleaving below is identical to the reporteContrato22Contado3Firmas
                 // variant, so the Sello page still follows jasperPrint pages 1 and 7.
                 int cantpag=jasperPrint.getPages().size();
                 parametro.put("qrcode", generateQrcode(datos[39]));
                 JasperPrint jasperFinal = JasperFillManager.fillReport(masterReport,parametro, new JREmptyDataSource());
                 // intercala un reverso (blanco o sello) tras cada hoja para impresion a doble cara
                 for(int i=0;i<cantpag;i++){
                     if(i==0){
                        jasperFinal.addPage(objectBlanco);
                     } else{
                    JRPrintPage obj=(JRPrintPage) jasperPrint.getPages().get(i);
                    jasperFinal.addPage(obj);
                    if(i!=1 && i!=7){
                        jasperFinal.addPage(objectBlanco);
                    }else{
                        jasperFinal.addPage(objectSello);
                    }
            }
           }
                 
            if(vistaprevia==1){
                JasperViewer jviewer = new JasperViewer(jasperFinal,false);
                jviewer.setTitle("Contrato Venta");
                jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
                jviewer.setVisible(true);
            }else{
                try {
                    JasperPrintManager.printReport(jasperFinal, false);
                } catch (JRException ex) {
                    ex.printStackTrace();
                }
                }
            
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }
    /**
     * Encodes the hash appended to a fixed address prefix as a QR code of 100 by 100 pixels and
     * returns it as PNG bytes in a new in-memory stream. The stream can be read once, which is why
     * every fill calls this method again. WriterException comes from encoding and IOException from
     * ImageIO; the callers let both reach their outer catch.
     */
    private InputStream generateQrcode(String hash) throws WriterException, IOException {
    Map<EncodeHintType, Object> hints = new HashMap<>();
    hints.put(EncodeHintType.MARGIN, 0); // Establecer el margen en cero
    BitMatrix bitMatrix = new MultiFormatWriter().encode("https://contratos.example/"+hash, BarcodeFormat.QR_CODE, 100, 100,hints);
    // MatrixToImageWriter draws set modules black and the rest white in a BufferedImage of the
    // matrix size.
    BufferedImage image = MatrixToImageWriter.toBufferedImage(bitMatrix);
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    ImageIO.write(image, "png", outputStream);
    // toByteArray copies the buffer, and the returned stream reads from that copy starting at
    // position 0.
    return new ByteArrayInputStream(outputStream.toByteArray());
}

}
