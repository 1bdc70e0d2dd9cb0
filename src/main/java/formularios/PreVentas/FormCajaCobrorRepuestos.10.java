package formularios.PreVentas;
import Controler.DAOCliente;
import Controler.DAOCotizacion;
import Controler.DAOEmpresa;
import Controler.DAOPanControl;
import Model.ClienteVO;
import Model.EmpresaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.Ventarepuesto_cabVO;
import Model.Ventarepuesto_detVO;
import Util.ImprimirTicket;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Util.utGen;
import formularios.Repuestos.FormVentaRepuesto;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.JDialog;

import utilidades.CalculoRuc;

public class FormCajaCobrorRepuestos extends JDialog implements InterfaceCheque, InterfaceVenta {

    private int moneda = 0;
    private String cliente;

    private utGen ut = new utGen();

    /**
     * Builds the internal receipt text for a parts sale and sends it to the
     * printer configured for receipts.
     */
    private void imprimir(Ventarepuesto_cabVO ventarepuesto_cab, List<Ventarepuesto_detVO> listado) {
        try {
            String moneda = "";
            String nombre = "";
            int id = ventarepuesto_cab.getVer_comisionempleado();
            String NombreVendedor = FormVentaRepuesto.RecuperarNombre(id);
            PanControlVO pan = DAOPanControl.busca();
            DAOCotizacion.consultar();
            ParametroVO para = ImprimirTicket.buscaPar();
            CalculoRuc cr = new CalculoRuc();
            String obs = ventarepuesto_cab.getVer_observacion();

            int dv = cr.Pa_Calcular_Dv_11_A(ventarepuesto_cab.getVer_cedula(), 11);
            EmpresaVO empresa = DAOEmpresa.buscaEmpresa(ventarepuesto_cab.getVer_empresa());
            ClienteVO cliente = DAOCliente.buscarClienteSQL("select cli_contribuyente, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where "
                    + "trim(cli_cedula)='" + ut.trim(ventarepuesto_cab.getVer_cedula()).replace("'", "''") + "'");
            if (ventarepuesto_cab.getVer_cedula().contains("3174238")) {
                nombre = DAOEmpresa.buscaApodo(ventarepuesto_cab.getVer_idapodo());
                if (nombre.trim().isEmpty()) {
                    nombre = cliente.getNombre() + " " + cliente.getApellido();
                }
            } else {
                nombre = cliente.getNombre() + " " + cliente.getApellido();
            }
            String imp = "";
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("NRO VENTA:" + ventarepuesto_cab.getVer_codigo() + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat("COMPROBANTE INTERNO " + this.darEspacio());
            imp = imp.concat(empresa.getEmp_empresa().trim().toUpperCase() + this.darEspacio());
            imp = imp.concat("TEL:0900000000" + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("FECHA Y HORA : " + ventarepuesto_cab.getVer_fecha() + this.darEspacio());
            imp = imp.concat("NOMBRE : " + nombre + this.darEspacio());
            imp = imp.concat("RUC : " + ventarepuesto_cab.getVer_cedula() + " - " + dv + this.darEspacio());
            imp = imp.concat("CONDICION : " + ((ventarepuesto_cab.getVer_tipo() == 0) ? "CONTADO" : "CREDITO") + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());

            if (ventarepuesto_cab.getVer_chasis().trim().length() > 0) {
                imp = imp.concat("CHASIS : " + ventarepuesto_cab.getVer_chasis() + this.darEspacio());
                String detalle = ventarepuesto_cab.getVer_chasisdetalle();
                if (detalle != null && !detalle.isEmpty()) {
                    // Insertar salto de línea cada 31 caracteres en el campo detalle
                    StringBuilder detalleFormateado = new StringBuilder("DETALLE: ");
                    int longitud = detalle.length();
                    for (int i = 0; i < longitud; i += 31) {
                        if (i > 0) {
                            detalleFormateado.append("\n");
                        }
                        detalleFormateado.append(detalle.substring(i, Math.min(i + 31, longitud)));
                    }
                    imp = imp.concat(detalleFormateado.toString() + this.darEspacio());
                }
                imp = imp.concat("----------------------------------------" + this.darEspacio());
            }

            imp = imp.concat("CODIGO           DESCRIPCION    " + this.darEspacio());
            imp = imp.concat("CANTiDAD         P.U.           TOTAL" + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());

            for (int i = 0; i < listado.size(); i++) {
                Ventarepuesto_detVO getPro = listado.get(i);
                if (getPro.getVrd_detallepro().length() > 24) {
                    imp = imp.concat(ut.trim(getPro.getVrd_codigopro()) + " - " + getPro.getVrd_detallepro().substring(0, 24) + this.darEspacio());
                } else {
                    imp = imp.concat(ut.trim(getPro.getVrd_codigopro()) + " - " + getPro.getVrd_detallepro() + this.darEspacio());
                }

                imp = imp.concat(ut.cambDecimal(getPro.getVrd_cantidad()) + "   x   " + ut.cambDecimal(getPro.getVrd_precio()) + "       " + ut.cambDecimal(getPro.getVrd_monto()) + this.darEspacio());
            }

            imp = imp.concat("----------------------------------------" + this.darEspacio());
            if (ventarepuesto_cab.getVer_moneda() == 1) {
                moneda = "GUARANIES";
            } else if (ventarepuesto_cab.getVer_moneda() == 2) {
                moneda = "DOLARES";
            }
            imp = imp.concat("TOTAL: " + ut.cambDecimal(ventarepuesto_cab.getVer_total()) + " " + moneda + this.darEspacio()); //imprima el total en guaranies o en la moneda correspondiente
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("FECHA DE IMPRESION: " + ut.fechaActual() + "-" + ut.horaSistema() + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("VENDEDOR: " + ventarepuesto_cab.getVer_comisionempleado() + "-" + NombreVendedor + this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat("OBS: " + obs + this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat("----------------------------------------" + this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());

            imp = imp.concat("FIRMA Y SELLO DE LA CAJA" + this.darEspacio());
            imp = imp.concat(para.getMessa() + this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(this.darEspacio());
            imp = imp.concat(" " + this.darEspacio());

            //OBTENER LA LISTA DE IMPRESORAS
            PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
            byte[] bytes;
            bytes = imp.getBytes();
            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(bytes, flavor, null);
            DocPrintJob job = null;
            if (services.length > 0) {
                for (PrintService service : services) {
                    System.out.println(": "+service.getName().toUpperCase()+"---> "+pan.getPc_implegalRecibo().trim());                                
                    if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo().trim())) {  
                        job = service.createPrintJob();
                        System.out.println(service.getName()
                        );
                    } 
                }
            }
            try {
                job.print(doc, null);
                System.out.println(doc);
            } catch (PrintException ex) {
                System.out.println(ex);
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
