/*
 * Handles the detail lines of a paint sale, the stock movements they cause and the printed sale
 * note. insert and actualizaStockConnection write through a Connection the caller owns.
 * actualizaStock, aumentaStock and listar open and close their own DB session and use the shared
 * DB.stmt or DB.resultset. imprimirnota fills a Jasper report from rows of strings held in the
 * instance field lis. For a sale of vep_tipo 1 with a found client, it appends the pages built by
 * runReportpagarepintura before showing everything in one JasperViewer.
 */
package Controler;

import Model.Cliente_pinturaVO;
import Model.Productos_pinturaVO;
import Model.VentaPinturaCabVO;
import Model.VentaPinturaDetVO;

import Util.nroLetra;
import Util.utGen;

import java.awt.Dialog;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jdbc.DB;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

public class DAOVentapintura_det {

    /**
     * Writes one detail line, with vpd_venta linking it to its header. The connection is neither
     * committed nor closed, so the header and several lines can share one transaction managed by
     * the caller. vpd_codigo is not in the column list and is left to the database.
     */
    public static void insert(Connection con, VentaPinturaDetVO ventapintura_det) throws Exception {
        String insert = "INSERT INTO ventapintura_det (vpd_venta,vpd_codigopro,vpd_detallepro,vpd_cantidad,vpd_precio,vpd_moneda,vpd_monto,vpd_compra,vpd_id_pro,vpd_chasis)"
                + "values( ?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(insert);
        ps.setInt(1, ventapintura_det.getVpd_venta());
        ps.setString(2, ventapintura_det.getVpd_codigopro());
        ps.setString(3, ventapintura_det.getVpd_detallepro());
        ps.setDouble(4, ventapintura_det.getVpd_cantidad());
        ps.setDouble(5, ventapintura_det.getVpd_precio());
        ps.setString(6, ventapintura_det.getVpd_moneda());
        ps.setDouble(7, ventapintura_det.getVpd_monto());
        ps.setDouble(8, ventapintura_det.getVpd_compra());
        ps.setInt(9, ventapintura_det.getVpd_id_pro());
        ps.setString(10, ventapintura_det.getVpd_chasis());
        ps.executeUpdate();
        ps.close();
    }

    /**
     * prp_stock of the argument is the quantity to subtract, not the product's current stock: a
     * product at 10 with an argument of 3 ends at 7. Unlike the other two stock methods, this
     * statement has no prp_inventario=0 condition, so it changes every row with the matching
     * prp_codigo. Returns false if the statement could not be prepared or an exception occurred;
     * true does not mean a row matched.
     */
    public static boolean actualizaStock(Productos_pinturaVO productos_pinturas) {
        try {
            DB.conecta();
            String modify = "UPDATE productos_pintura SET prp_stock = prp_stock - ? WHERE prp_codigo = ?";
            DB.executeSqlPs(modify);
            if (DB.stmt == null) {
                return false;
            } else {
                DB.stmt.setDouble(1, productos_pinturas.getPrp_stock());
                DB.stmt.setString(2, productos_pinturas.getPrp_codigo());
                DB.stmt.executeUpdate();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DB.desconecta();
        }

    }

    /**
     * Applies the same subtraction as actualizaStock, but on the caller's connection, so it can
     * run in the sale's transaction. It touches only rows with prp_inventario=0, so other products
     * keep their stock. Exceptions propagate to the caller.
     */
    public static void actualizaStockConnection(Connection con, Productos_pinturaVO productos_pinturas) throws Exception {
        String modify = "UPDATE productos_pintura SET prp_stock = prp_stock - ? WHERE prp_inventario=0 and prp_codigo = ?";
        PreparedStatement ps = con.prepareStatement(modify);
        ps.setDouble(1, productos_pinturas.getPrp_stock());
        ps.setString(2, productos_pinturas.getPrp_codigo());
        ps.executeUpdate();
        ps.close();

    }

    /**
     * Adds the argument's prp_stock back, so 7 plus 3 gives 10, again only where prp_inventario=0.
     * This reverses actualizaStockConnection for the same quantity.
     */
    public static boolean aumentaStock(Productos_pinturaVO productos_pinturas) {
        try {
            DB.conecta();
            String modify = "UPDATE productos_pintura SET prp_stock = prp_stock + ? WHERE prp_inventario=0 and prp_codigo = ?";
            DB.executeSqlPs(modify);
            if (DB.stmt == null) {
                return false;
            } else {
                DB.stmt.setDouble(1, productos_pinturas.getPrp_stock());
                DB.stmt.setString(2, productos_pinturas.getPrp_codigo());
                DB.stmt.executeUpdate();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Returns the lines of sale codigo, an empty list when it has none, or null after any
     * exception.
     */
    public static List<VentaPinturaDetVO> listar(int codigo) {
        try {
            List<VentaPinturaDetVO> lista = new ArrayList<VentaPinturaDetVO>();
            DB.conecta();
            // The LEFT JOIN keeps lines whose vpd_id_pro matches no product; for those, prp_codigo
            // and prp_descripcion read as null. Code and description come from the product table,
            // not from vpd_codigopro and vpd_detallepro stored on the line.
            String busca = "select * from ventapintura_det  LEFT JOIN productos_pintura ON prp_cod = vpd_id_pro where  vpd_venta=" + codigo;
            DB.executeSQLQuery(busca);
            while (DB.resultset.next()) {
                VentaPinturaDetVO ventarepuesto_det = new VentaPinturaDetVO();
                ventarepuesto_det.setVpd_codigo(DB.resultset.getInt("vpd_codigo"));
                ventarepuesto_det.setVpd_venta(DB.resultset.getInt("vpd_venta"));
                ventarepuesto_det.setVpd_codigopro(DB.resultset.getString("prp_codigo"));
                ventarepuesto_det.setVpd_detallepro(DB.resultset.getString("prp_descripcion"));
                ventarepuesto_det.setVpd_cantidad(DB.resultset.getDouble("vpd_cantidad"));
                ventarepuesto_det.setVpd_precio(DB.resultset.getDouble("vpd_precio"));
                ventarepuesto_det.setVpd_moneda(DB.resultset.getString("vpd_moneda"));
                ventarepuesto_det.setVpd_monto(DB.resultset.getDouble("vpd_monto"));
                ventarepuesto_det.setVpd_compra(DB.resultset.getDouble("vpd_compra"));
                ventarepuesto_det.setVpd_chasis(DB.resultset.getString("vpd_chasis"));

                lista.add(ventarepuesto_det);
            }
            return lista;
        } catch (Exception e) {
            return null;
        } finally {
            DB.desconecta();
        }

    }

    /**
     * Rows for the report's data source. imprimirnota sets this field before filling because the
     * anonymous JRDataSource reads it. Each row needs at least six entries.
     */
    List<String[]> lis;
    public static utGen ut = new utGen();

    /**
     * Opens a maximized viewer excluded from application modality and returns without waiting.
     * Errors while filling or in the pagare step are printed and end the method without showing
     * the viewer. A missing or unloadable note report ends the JVM with status 2 or 3.
     */
    public void imprimirnota(List<String[]> list, VentaPinturaCabVO pintura, String Cliente, String tipo, int pagare) {
        lis = list;
        String moneda = "";
        // Currency 1 prints GS and 2 prints USD; any other value leaves the suffix after the total
        // empty.
        if (pintura.getVep_moneda() == 1) {
            moneda = "GS";
        } else if (pintura.getVep_moneda() == 2) {
            moneda = "USD";
        };
        JasperPrint jasperPrint = null;
        JasperPrint jasperPrint2 = null;

        try {
            URL master = getClass().getResource("/reportes/reportnotapinturadoble.jasper");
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

            String rutaImagen = getClass().getResource("/graficos/os_starcolors.png").toString();
            Map parametro = new HashMap();
            parametro.put("parameter1", pintura.getVep_cedula() + " - " + Cliente);
            parametro.put("parameter2", tipo);
            parametro.put("parameter3", "TOTAL: " + ut.cambDecimal(pintura.getVep_total()) + " " + moneda);
            parametro.put("parameter4", " " + pintura.getVep_fecha());
            parametro.put("parameter5", pintura.getVep_codigo() + "");
            parametro.put("imagen", rutaImagen);
            JRDataSource data = new JRDataSource() {
                // Starts at -1 so the first next() moves to row 0. next() returns false once the
                // index reaches lis.size(), so an empty list gives a report with no detail rows.
                int inddet = -1;

                public boolean next() throws JRException {
                    return ++inddet < lis.size();
                }

                // field1 to field6 map to array positions 0 to 5; any other field name gets null.
                public Object getFieldValue(JRField jrf) throws JRException {
                    Object value = null;
                    if ("field1".equals(jrf.getName())) {
                        value = lis.get(inddet)[0];
                    }
                    if ("field2".equals(jrf.getName())) {
                        value = lis.get(inddet)[1];
                    }
                    if ("field3".equals(jrf.getName())) {
                        value = lis.get(inddet)[2];
                    }
                    if ("field4".equals(jrf.getName())) {
                        value = lis.get(inddet)[3];
                    }
                    if ("field5".equals(jrf.getName())) {
                        value = lis.get(inddet)[4];
                    }
                    if ("field6".equals(jrf.getName())) {
                        value = lis.get(inddet)[5];
                    }
                    return value;
                }
            };

            jasperPrint = JasperFillManager.fillReport(
                    masterReport, parametro, data);

            // The pagare pages are added only when vep_tipo is 1, the caller passed pagare 1, and
            // the client lookup by cedula returns a positive cli_id.
            if ((pintura.getVep_tipo() == 1)) {
                if (pagare == 1) {
                    JRPrintPage object = (JRPrintPage) jasperPrint.getPages().get(0);
                    Cliente_pinturaVO cliente = new Cliente_pinturaVO();
                    cliente.setCli_cedula(pintura.getVep_cedula());
                    cliente = DAOCliente_pintura.buscarClienteReducido(cliente);
                    if (cliente.getCli_id() > 0) {
                        List<String[]> pagare1 = new ArrayList<String[]>();
                        String datos[] = new String[9];
                        String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
                            "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
                        String moned = "";
                        datos[0] = pintura.getVep_cedula();
                        datos[1] = Cliente;
                        datos[2] = cliente.getCli_direccion();
                        datos[3] = cliente.getCli_telefono();
                        // Builds the long date from fixed positions of vep_fecha: characters 0-1
                        // as the day, 3-4 as the month number and 8-9 as two year digits. A month
                        // part of 03 gives meses[2], Marzo. A shorter string or a non-numeric
                        // month throws, and the outer catch prints the error.
                        datos[4] = pintura.getVep_fecha().substring(0, 2) + " de "
                                + meses[Integer.parseInt(pintura.getVep_fecha().substring(3, 5)) - 1]
                                + " del " + pintura.getVep_fecha().substring(8, 10);
                        datos[5] = pintura.getVep_fecha();
                        datos[6] = "1/1";
                        // Here any currency other than 1 is worded DOLARES, unlike the GS/USD
                        // choice for the note.
                        if (pintura.getVep_moneda() == 1) {
                            moned = "GUARANIES";
                        } else {
                            moned = "DOLARES";
                        }
                        datos[7] = moned + "  " + ut.cambDecimal(pintura.getVep_total());
                        datos[8] = " ";
                        double total = pintura.getVep_total();
                        jasperPrint2 = runReportpagarepintura(datos, total);

                        // Each page of the second report is appended to the note, so both print
                        // from one viewer.
                        for (int i = 0; i < jasperPrint2.getPages().size(); i++) {
                            JRPrintPage page = (JRPrintPage) jasperPrint2.getPages().get(i);
                            jasperPrint.addPage(page);
                        }
                    }
                }

            }
            //Creo el visor
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);//Le paso el informe
            jviewer.setTitle("NOTA DE VENTA");
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);                           //lo muestro	

        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();

        }
    }

    /**
     * Returns null when filling fails, after printing the error. datos[0] to datos[7] go to the
     * parameters in order, and datos[8] prefixes the amount in words.
     */
    public JasperPrint runReportpagarepintura(String datos[], double total) {
        JasperPrint jasperPrint1 = null;
        try {
            URL master = getClass().getResource("/reportes/reportePagarePintureria.jasper");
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
            parametro.put("cedula1", datos[0]);
            parametro.put("nombre1", datos[1]);
            parametro.put("direccion1", datos[2]);
            parametro.put("telefono1", datos[3]);
            parametro.put("fecha1", datos[4]);
            parametro.put("vencimiento1", datos[5]);
            parametro.put("nro1", datos[6]);
            parametro.put("monto1", datos[7]);

            nroLetra numero = new nroLetra(0);
            // With a fractional part, the cents are written separately. For 150.25, the fraction
            // 0.25 times 100 rounds to 25, so letra1 joins convertirLetras(150.25), " con " and
            // convertirLetras(25.0). Whole amounts get only the first part, and both forms are
            // upper-cased.
            if ((total - Math.floor(total)) > 0) {
                double ver = Math.round((total - Math.floor(total)) * 100);
                parametro.put("letra1", (datos[8] + " " + numero.convertirLetras(total) + " con " + numero.convertirLetras(ver)).toUpperCase());
            } else {
                parametro.put("letra1", (datos[8] + " " + numero.convertirLetras(total)).toUpperCase());
            }

            // No rows are passed; the report is filled only from the parameters map.
            jasperPrint1
                    = JasperFillManager.fillReport(
                            masterReport,
                            parametro, new JREmptyDataSource());

        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();

        }

        return jasperPrint1;
    }

}
