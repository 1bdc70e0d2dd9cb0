package formularios.PreVentas;
import Controler.DAOPanControl;
import Controler.DAOParametro;
import Model.ClienteVO;
import Model.DepstockVO;
import Model.PagoventaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.ProductosVO;
import Model.TransporteVO;
import Model.VentacabVO;
import Model.VentadetVO;
import Util.ImprimirLegal;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Util.utGen;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import jdbc.Conexion;
import jdbc.DB;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

public class FormCajaCobroMantenimiento extends JDialog implements InterfaceCheque, InterfaceVenta {

    private utGen ut = new utGen();
    private PanControlVO conf = DAOPanControl.busca();

    List<VentadetVO> lis;

    /**
     * Busca una venta dado su nro de factura y lo carga vo
     */
    private VentacabVO buscaVenta(int numero) {
        try {
            DB.conecta();
            String SQL = "select ven_cliente,ven_tipo, ven_usuario, ven_descuento, ven_regturista, ven_vendedor, cli_nombre, cli_apelli, pven_totalgs, pven_montorgs,ven_hora,ven_fecha, ven_moneda, ven_saldoanterior, ven_transporte, ven_guia, ven_montoguia from ventacab  left join clientes on cli_cedula=ven_cliente left join pagoventa on pven_tipventa = ven_tipo and pven_numventa=ven_nro where ven_nro=" + numero + " and ven_borrado = 0 ";
            System.out.println(SQL);
            SQL.concat(" limit 1");
            DB.executeSQLQuery(SQL);
            if (DB.resultset.next()) {
                VentacabVO venta = new VentacabVO();
                venta.setCodigo(numero);
                venta.setCliente(new ClienteVO());
                venta.getCliente().setCedula(DB.resultset.getString("ven_cliente"));
                venta.getCliente().setNombre(DB.resultset.getString("cli_nombre").trim());
                venta.getCliente().setApellido(DB.resultset.getString("cli_apelli").trim());
                venta.setTipoventa(DB.resultset.getInt("ven_tipo"));
                venta.setUsuario(DB.resultset.getInt("ven_usuario"));
                venta.setPago(new PagoventaVO());
                venta.getPago().setTotalgs(DB.resultset.getDouble("pven_totalgs"));
                venta.getPago().setMontoreci(DB.resultset.getDouble("pven_montorgs"));
                venta.setDescuento(DB.resultset.getDouble("ven_descuento"));
                venta.setFecha(DB.resultset.getString("ven_fecha"));
                venta.setHora(DB.resultset.getString("ven_hora"));
                venta.setVen_regturista(DB.resultset.getInt("ven_regturista"));
                venta.setMoneda(DB.resultset.getInt("ven_moneda"));
                venta.setTotal(DB.resultset.getDouble("pven_totalgs"));
                venta.setVendedor(DB.resultset.getInt("ven_vendedor"));
                venta.setVen_transporte(new TransporteVO());
                venta.getVen_transporte().setCodigo(DB.resultset.getInt("ven_transporte"));
                venta.setVen_guia(DB.resultset.getInt("ven_guia"));
                venta.setVen_montoguia(DB.resultset.getDouble("ven_montoguia"));
                
                return venta;
            } else {
                JOptionPane.showMessageDialog(null, "Factura no encontrada!!! ");
                return null;
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta : " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }

    private void runReportNotaOxigen(final List<String[]> list, String[] datos) {


        try {
            URL master = this.getClass().getResource("/reportes/reportNotaGenericOxigen.jasper");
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
            //Creo el HashMap de parametros.

            Map parametro = new HashMap();

            parametro.put("guiacod", datos[0]);
            parametro.put("tipo", datos[1]);
            parametro.put("numnota", datos[2]);
            parametro.put("cliente", datos[3]);
            parametro.put("fecha", datos[4]);
            parametro.put("direccion", datos[5]);
            parametro.put("moneda", datos[6]);
            parametro.put("ruc", datos[7]);
            parametro.put("vendedor", datos[8]);
            parametro.put("totalus", datos[9]);
            parametro.put("totalg", datos[10]);
            parametro.put("totalrs", datos[11]);
            parametro.put("pc", datos[12]);


            //--------------- Buscar datos del Empresa ---------------
            
             ParametroVO p=DAOParametro.busca();
            parametro.put("razon", ut.trim(p.getRazon()));
            parametro.put("telefonoemp", ut.trim(p.getTelefono()));
            parametro.put("telefono", datos[13]);

           


            JRDataSource data = new JRDataSource() {

                int inddet = -1;

                @Override
                public boolean next() throws JRException {
                    return (++inddet < list.size());
                }

                @Override
                public Object getFieldValue(JRField jrf) throws JRException {
                    Object value = null;
                    if ("codigo".equals(jrf.getName())) {
                        value = list.get(inddet)[0];
                    }
                    if ("descripcion".equals(jrf.getName())) {
                        String des = "";
                        if (ut.trim(list.get(inddet)[1]).length() > 33) {
                            des = ut.trim(list.get(inddet)[1]).substring(0, 33);
                        } else {
                            des = list.get(inddet)[1];
                            while (des.length() < 33) {
                                des = des + " ";
                            }
                        }

                        String cod = "";
                        if (ut.trim(list.get(inddet)[0]).length() > 15) {
                            cod = ut.trim(list.get(inddet)[0]).substring(0, 15);
                        } else {
                            cod = ut.trim(list.get(inddet)[0]);
                            while (cod.length() < 15) {
                                cod = cod + " ";
                            }
                        }

                        String cant = "";
                        if (ut.trim(list.get(inddet)[2]).length() > 5) {
                            cant = list.get(inddet)[2].substring(0, 5);
                        } else {
                            cant = ut.trim(list.get(inddet)[2]);
                            while (cant.length() < 5) {
                                cant = cant + " ";
                            }
                        }

                        String pre = "";
                        if (ut.trim(list.get(inddet)[3]).length() > 10) {
                            pre = list.get(inddet)[3].substring(0, 10);
                        } else {
                            pre = ut.trim(list.get(inddet)[3]);
                            while (pre.length() < 10) {
                                pre = pre + " ";
                            }
                        }

                        String tot = "";
                        if (ut.trim(list.get(inddet)[4]).length() > 10) {
                            tot = list.get(inddet)[4].substring(0, 10);
                        } else {
                            tot = ut.trim(list.get(inddet)[4]);
                            while (tot.length() < 10) {
                                tot = tot + " ";
                            }
                        }

                        value = (cod + "  " + des + "   " + cant + "  " + pre + "  " + tot);
                    }
                    if ("cantidad".equals(jrf.getName())) {
                        value = (list.get(inddet)[2]);
                    }
                    if ("precio".equals(jrf.getName())) {
                        value = (list.get(inddet)[3]);
                    }
                    if ("subtotal".equals(jrf.getName())) {
                        value = (list.get(inddet)[4]);
                    }
                    return value;
                }
            };



            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport, parametro, data);
            boolean dialogoImpresion = false;
            JasperPrintManager.printReport(jasperPrint, dialogoImpresion);
        } catch (Exception j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
            j.printStackTrace();
        }
    }

    private double busEntrega(int numventa) {

        try {
            Connection con = Conexion.conectar();
            String sql = "select vcta_totcuota from vencuota where vcta_numventa = " + numventa + " and vcta_numcuota = 0";
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            double entrega = 0;
            if (rs.next()) {
                entrega = rs.getDouble("vcta_totcuota");
            }
            if (con != null) {
                con.close();
            }
            if (rs != null) {
                rs.close();
            }
            if (ps != null) {
                ps.close();
            }
            return entrega;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al busar entrega !!");
            e.printStackTrace();

            return 0;
        }

    }

    private void impLegalSiscocentro(int ventas) {

        List<VentadetVO> list = buscaDet(ventas);

        VentacabVO venta = buscaVenta(ventas);

        ut.executeSQLB("update ventacab set ven_factura = 1 where ven_nro = " + ventas);

        int numfact = 1;

        int ci = 10;

        if (conf.getPc_empresa() == 20 || conf.getPc_empresa() == 7) {
            ci = 10;
        }

        if (list.size() > ci) {
            numfact = 2;
        }
        if (list.size() > ci * 2) {
            numfact = 3;
        }
        if (list.size() > ci * 3) {
            numfact = 4;
        }
        if (list.size() > ci * 4) {
            numfact = 5;
        }
        if (list.size() > ci * 5) {
            numfact = 6;
        }
        if (list.size() > ci * 6) {
            numfact = 7;
        }
        if (list.size() > ci * 7) {
            numfact = 8;
        }
        if (list.size() > ci * 8) {
            numfact = 9;
        }
        if (list.size() > ci * 9) {
            numfact = 10;
        }

        int ind = 0;

        int factseleccionada = -1;

        if (conf.getPc_empresa() == 0) {
            if (numfact > 1) {

                try {
                    String mensaje = "Favor seleccionar numer de factura a imprimir \nTodos - 0\n";

                    for (int j = 1; j <= numfact; j++) {
                        mensaje = mensaje + j + " - Pagina " + j + "\n";
                    }

                    factseleccionada = Integer.parseInt(JOptionPane.showInputDialog(mensaje));
                    if (factseleccionada > numfact || factseleccionada < 0) {
                        factseleccionada = -1;
                    }
                } catch (Exception ex) {
                    factseleccionada = -1;
                }

            }
        }

        int moneda = venta.getMoneda() - 1;

        if (moneda > 1) {
            moneda = 0;
        }

        for (int i = 1; i <= numfact; i++) {
            if (conf.getPc_empresa() == 0) {
                if (i != factseleccionada && factseleccionada > 0) {
                }
            }
            double totexenta = 0,
                    totiva5 = 0,
                    totiva10 = 0,
                    totfact = 0;
            List<String[]> lis = new ArrayList<String[]>();
            for (int pro = 0; (pro + ind) < list.size() && pro < ci; pro++) {
                if (list.get(ind + pro).getProducto().getPro_imppro() == 0) {
                    double exenta = 0,
                            iva5s = 0,
                            iva10s = 0;

                    double porcent = (list.get(ind + pro).getCantidad() * (list.get(ind + pro).getPrecioventa() - list.get(ind + pro).getDescuentoitem()) * 100) / (venta.getPago().getTotalgs() + venta.getDescuento());
                    double desp = (venta.getDescuento() * porcent) / 100;

                    if (venta.getVen_regturista() == 0) {
                        list.get(ind + pro).setIva(0);
                    }

                    if (list.get(ind + pro).getIva() == 0) {
                        exenta = exenta + (list.get(ind + pro).getTotalitem() - desp);
                    }

                    if (list.get(ind + pro).getIva() == 5) {
                        iva5s = iva5s + (list.get(ind + pro).getTotalitem() - desp);
                    }

                    if (list.get(ind + pro).getIva() == 10) {
                        iva10s = iva10s + (list.get(ind + pro).getTotalitem() - desp);
                    }
                    totfact = totfact + list.get(ind + pro).getTotalitem();
                    totiva5 = totiva5 + iva5s;
                    totiva10 = totiva10 + iva10s;
                    totexenta = totexenta + exenta;

                    String[] dat = new String[]{list.get(ind + pro).getProducto().getCodorigen(), ut.redondeo(list.get(ind + pro).getCantidad()), list.get(ind + pro).getProducto().getDetalle().trim(), ut.redondeo(ut.aCambio(list.get(ind + pro).getPrecioventa(), moneda)), ut.redondeo(ut.aCambio(exenta, moneda)), ut.redondeo(ut.aCambio(iva5s, moneda)), ut.redondeo(ut.aCambio(iva10s, moneda))};
                    lis.add(dat);
                }
            }
            ImprimirLegal l = new ImprimirLegal();
            l.legalSiscoCentro(lis, venta.getCliente().getCedula(), venta.getTipoventa(), ut.aCambio(totexenta, moneda), ut.aCambio(totiva5, moneda), ut.aCambio(totiva10, moneda), ut.aCambio(totfact, moneda), venta.getCodigo(), moneda);
            ind += ci;
        }
    }
    
    private String calculaGuia(int numero, int guia, double montoguia) {
        String total = "";

        int tipoguia = tipoguia(guia);
        double porcentaje = porcentajeguia(guia);
        if (tipoguia == 3) {
            porcentaje = porcentaje - 5;
        }
        try {
            List<VentadetVO> list = new ArrayList<>();
            double totalventa = 0;
            double totalcompra = 0;
            DB.conecta();
            String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, det_descuento, det_lote, det_total,  pro_detalle, pro_imppro, pro_vehiculo, pro_iva, det_preciocompra  from ventadet left join productos on det_codprod=pro_codori  where det_nro=" + numero + " and det_borrado=0";
            DB.executeSQLQuery(SQL);
            while (DB.resultset.next()) {


                VentadetVO ven = new VentadetVO();
                ven.setProducto(new ProductosVO());
                ven.getProducto().setDstock(new DepstockVO());
                ven.getProducto().getDstock().setLote(DB.resultset.getString("det_lote"));
                ven.getProducto().setCodorigen(DB.resultset.getString("det_codprod"));
                ven.getProducto().setDetalle(DB.resultset.getString("pro_detalle"));
                ven.getProducto().setPro_vehiculo(DB.resultset.getInt("pro_vehiculo"));
                ven.getProducto().setCostototal(DB.resultset.getDouble("det_preciocompra"));
                ven.setCantidad(DB.resultset.getDouble("det_cantidad"));
                ven.setPrecioventa(DB.resultset.getDouble("det_preciov"));
                ven.setPrecioventa1(DB.resultset.getDouble("det_preciov1"));
                ven.setTotalitem(DB.resultset.getDouble("det_total"));
                ven.getProducto().setPro_imppro(DB.resultset.getInt("pro_imppro"));
                ven.setIva(DB.resultset.getInt("pro_iva"));
                ven.setDescuentoitem(DB.resultset.getDouble("det_descuento"));

                totalventa = totalventa + (ven.getPrecioventa() * ven.getCantidad());
                totalcompra = totalcompra + (ven.getProducto().getCostototal()*ven.getCantidad());
                list.add(ven);
            }

            double ganancia = totalventa - totalcompra;

            double totalguia = 0;

            if (montoguia > 0) {
                totalguia = montoguia;
            } else {
                totalguia = ut.calculaPor(ganancia, porcentaje);
            }
            total = randonalfa(4) + redondeooxigen(ut.cambDecimal(totalguia)) + "/" + randonalfa(2) + ut.cambDecimal(totalcompra).replace(",", "#") + randonalfa(2);
            return total;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }

    private String randonalfa(int longitud) {
        String[] diccionario = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
 
        Random random = new Random(System.currentTimeMillis());
        String cadena = "";
        for (int i = 0; i < longitud; i++) {
            cadena = cadena + diccionario[random.nextInt(diccionario.length)];
        }
        return cadena;
    }

    private double porcentajeguia(int guia) {
                double p=0;
        try {
            Connection con = Conexion.conectar();
            String sql = "select emp_porcxutilidad from empleado where emp_nro = "+guia;
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            if(rs.next()){
                p = rs.getDouble("emp_porcxutilidad");
            }else{
            p=0;
            }
            ps.close();
            rs.close();
            con.close();
            return p;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar porcentaje de guia");
            return 0;
        }

    }

    private int tipoguia(int guia) {
        int p = 0;
        try {
            Connection con = Conexion.conectar();
            String sql = "select emp_tiptrabajo from empleado where emp_nro = " + guia;
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                p = rs.getInt("emp_tiptrabajo");
            } else {
                p = 0;
            }
            ps.close();
            rs.close();
            con.close();
            return p;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar porcentaje de guia");
            return 0;
        }

    }

    private String calculaTotalsinguia(int numero) {
        String total = "";
        try {
            List<VentadetVO> list = new ArrayList<>();
            double totalventa = 0;
            double totalcompra = 0;
            DB.conecta();
            String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov, det_preciov1, det_descuento, det_lote, det_total, pro_detalle, pro_imppro, pro_vehiculo, pro_iva, det_preciocompra from ventadet left join productos on det_codprod=pro_codori where det_nro=" + numero + " and det_borrado=0";
            DB.executeSQLQuery(SQL);
            while (DB.resultset.next()) {


                VentadetVO ven = new VentadetVO();
                ven.setProducto(new ProductosVO());
                ven.getProducto().setDstock(new DepstockVO());
                ven.getProducto().getDstock().setLote(DB.resultset.getString("det_lote"));
                ven.getProducto().setCodorigen(DB.resultset.getString("det_codprod"));
                ven.getProducto().setDetalle(DB.resultset.getString("pro_detalle"));
                ven.getProducto().setPro_vehiculo(DB.resultset.getInt("pro_vehiculo"));
                ven.getProducto().setCostototal(DB.resultset.getDouble("det_preciocompra"));
                ven.setCantidad(DB.resultset.getDouble("det_cantidad"));
                ven.setPrecioventa(DB.resultset.getDouble("det_preciov"));
                ven.setPrecioventa1(DB.resultset.getDouble("det_preciov1"));
                ven.setTotalitem(DB.resultset.getDouble("det_total"));
                ven.getProducto().setPro_imppro(DB.resultset.getInt("pro_imppro"));
                ven.setIva(DB.resultset.getInt("pro_iva"));
                ven.setDescuentoitem(DB.resultset.getDouble("det_descuento"));

                totalventa = totalventa + (ven.getPrecioventa());
                totalcompra = totalcompra + (ven.getProducto().getCostototal()*ven.getCantidad());
                list.add(ven);
            }

            double ganancia = totalventa - totalcompra;

            total = randonalfa(6) + "/" + randonalfa(2) + ut.cambDecimal(totalcompra).replace(",", "#") + randonalfa(2);
            return total;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            DB.desconecta();
        }
    }
}
