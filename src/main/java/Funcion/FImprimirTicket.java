/*
 * Builds a plain-text invoice ticket for a parts sale and sends it to a printer. imprimirfactura
 * looks up the stamp record by the sale's timbrado id, the company data, and the client by ID
 * number. It then joins the header, client, item lines, totals, amount in words, VAT breakdown,
 * copy notes and trailing blank lines into one string, ending each line with darEspacio. That
 * string is echoed to the console and sent as bytes to the print service whose upper-cased name
 * equals the receipt printer name from the control-panel record. actualizanumero separately raises
 * a stamp's counter on a connection the caller supplies, and imprimirfactura never calls it.
 */
package Funcion;

import Controler.DAOCliente;
import Controler.DAOEmpresas;
import Controler.DAOPanControl;
import Controler.DAOTimbrado;

import Model.ClienteVO;
import Model.EmpresasVO;
import Model.PanControlVO;
import Model.TimbradoVO;
import Model.Ventarepuesto_cabVO;
import Model.Ventarepuesto_detVO;

import Util.nroLetra;
import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

public class FImprimirTicket {

    /**
     * Helper used for trimming and number formatting of every field placed on the ticket.
     */
    private utGen utG = new utGen();

    public void imprimirfactura(Ventarepuesto_cabVO venta, List<Ventarepuesto_detVO> listado) {
        try {
            TimbradoVO tim = new TimbradoVO();
            tim = DAOTimbrado.buscaTimbrado(venta.getVer_timbradoid());
            EmpresasVO emp = DAOEmpresas.buscaEmpresas();
            // Single quotes in the ID number are doubled before it goes into the query literal;
            // the contributor flag, check digit, name and surname read here are used in the client
            // block.
            ClienteVO cliente = DAOCliente.buscarClienteSQL("select cli_contribuyente, cli_dv, cli_nombre, cli_apelli from clientes where cli_cedula = '" + String.valueOf(venta.getVer_cedula()).replace("'", "''") + "' ");
            nroLetra numero = new nroLetra(0);
            String moneda = "GUARANIES";
            String iva = "";
            // Each detail line's monto is added to iva10 in the loop below, while iva5 and iva0
            // keep their initial zero in this method.
            double iva10 = 0;
            double iva5 = 0;
            double iva0 = 0;
            String imp = "";

            imp = imp.concat("----------------------------------" + darEspacio());
            imp = imp.concat("----------------------------------" + darEspacio());

            imp = imp.concat(darEspacio());

            imp = imp.concat(utG.trim(emp.getNombre()).toUpperCase() + " - RUC:" + emp.getRuc() + darEspacio());
            imp = imp.concat(utG.trim(emp.getDireccion()) + darEspacio());
            imp = imp.concat("TEL: " + utG.trim(emp.getTelefono()).toUpperCase() + darEspacio());

            imp = imp.concat("TIMBRADO: " + tim.getTim_timbrado() + darEspacio());
            imp = imp.concat("FECHA INICIO: " + tim.getTim_desde() + darEspacio());
            imp = imp.concat("FECHA FIN: " + tim.getTim_hasta() + darEspacio());

            // A tipo of 0 prints CONTADO and any other value prints CREDITO.
            imp = imp.concat("\tFACTURA " + (venta.getVer_tipo() == 0 ? "CONTADO" : "CREDITO") + darEspacio());

            imp = imp.concat("NRO : " + venta.getVer_factura() + darEspacio());
            imp = imp.concat("FECHA EMISIÓN: " + venta.getVer_fecha() + darEspacio());

            imp = imp.concat("----------------------------------" + darEspacio());

            // The check digit is appended only when the contributor flag is non-zero, e.g. flag 1
            // prints the ID number followed by " - " and the dv.
            imp = imp.concat("CI / RUC : " + venta.getVer_cedula() + (cliente.getCli_contribuyente() == 0 ? "" : " - " + cliente.getDiv()) + darEspacio());
            imp = imp.concat("CLIENTE : " + cliente.getNombre().trim() + " " + cliente.getApellido().trim() + darEspacio());

            imp = imp.concat("----------------------------------" + darEspacio());            

            imp = imp.concat("Cant. \t Descripción \t" + darEspacio());
            imp = imp.concat("Pu. \t Pt. \t Tasa%" + darEspacio());
            
            imp = imp.concat("----------------------------------" + darEspacio());

            // Each item yields two ticket lines, quantity with description and then unit price,
            // line amount and rate, and every item is labelled 10%.
            for (int i = 0; i < listado.size(); i++) {

                Ventarepuesto_detVO getPro = listado.get(i);
                iva = "10%";
                iva10 += getPro.getVrd_monto();

                imp = imp.concat(utG.cambDecimal(getPro.getVrd_cantidad()) + "\t" + getPro.getVrd_detallepro() + darEspacio());
                imp = imp.concat(utG.cambDecimal(getPro.getVrd_precio()) + "  " + utG.cambDecimal(getPro.getVrd_monto()) + "   " + iva + "" + darEspacio());                
            }

            imp = imp.concat("----------------------------------" + darEspacio());

            // moneda starts as GUARANIES, so any currency code other than 1 or 2 keeps that label.
            if (venta.getVer_moneda() == 1) {
                moneda = "GUARANIES";
            } else if (venta.getVer_moneda() == 2) {
                moneda = "DOLARES";
            }

            imp = imp.concat("TOTAL A PAGAR : " + utG.cambDecimal2(venta.getVer_total()) + " " + moneda + this.darEspacio());
            imp = imp.concat(numero.convertirLetras(venta.getVer_total()) + this.darEspacio());

            imp = imp.concat("----------------------------------" + darEspacio());

            imp = imp.concat("Total Grav. 10% : " + utG.cambDecimal2(iva10) + darEspacio());
            imp = imp.concat("Total Grav. 5% : " + utG.cambDecimal2(iva5) + darEspacio());
            imp = imp.concat("Total Exenta : " + utG.cambDecimal2(iva0) + darEspacio());

            imp = imp.concat("----------------------------------" + darEspacio());

            imp = imp.concat("Liquidación del I.V.A." + darEspacio());

            // IVA incluido en el precio: 10% -> monto/11, 5% -> monto/21
            double liq10 = iva10 / 11;
            // Worked example: an iva10 of 110000 gives liq10 = 10000, and an iva5 of 21000 would
            // give liq5 = 1000.
            double liq5 = iva5 / 21;

            imp = imp.concat("10%\t " + utG.cambDecimal2(liq10) + darEspacio());
            imp = imp.concat("5%\t " + utG.cambDecimal2(liq5) + darEspacio());

            imp = imp.concat("Total I.V.A. : " + utG.cambDecimal2(liq10 + liq5) + darEspacio());

            imp = imp.concat("----------------------------------" + darEspacio());

            imp = imp.concat("Original : Cliente" + darEspacio());
            imp = imp.concat("Duplicado : Contabilidad" + darEspacio());            

            // Eleven trailing newlines end the ticket with blank space after the copy notes.
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            
            System.out.println(imp);

            // The control-panel record supplies pc_implegalRecibo, the printer name matched
            // against the installed services.
            PanControlVO pan = DAOPanControl.busca();

            PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
            byte[] bytes;
            // getBytes uses the platform default charset, so accented text such as EMISIÓN prints
            // correctly only if the printer reads that charset.
            bytes = imp.getBytes();

            // AUTOSENSE leaves it to the print service to detect the format of the raw bytes.
            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(bytes, flavor, null);
            DocPrintJob job = null;
            if (services.length > 0) {
                for (PrintService service : services) {
                    // Only the service name is upper-cased, so the configured name must already be
                    // stored in upper case; if several services match, the last one is used.
                    if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo())) {
                        job = service.createPrintJob();
                        System.out.println(service.getName());
                    }
                }
            }
            // A PrintException is logged here; any other exception reaches the outer catch, which
            // only prints the stack trace, so the method always returns normally to its caller.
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

    /**
     * Supplies the newline that ends every ticket line.
     */
    private String darEspacio() {
        String msj = "";
        msj = "\n";
        return msj;
    }

    /**
     * Adds one to tim_numero for the given tim_id on the caller's connection; commit and closing
     * the connection are left to the caller, and SQL errors propagate.
     */
    public void actualizanumero(Connection con, int timbrado) throws Exception {
        String modifica = "update timbrado set tim_numero=tim_numero+1 where tim_id=?";
        PreparedStatement ps = con.prepareStatement(modifica);
        ps.setInt(1, timbrado);
        ps.executeUpdate();
        ps.close();
    }
}
