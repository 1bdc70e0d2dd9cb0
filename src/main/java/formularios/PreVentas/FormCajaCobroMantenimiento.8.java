package formularios.PreVentas;

import Controler.DAOBanco;
import Controler.DAOChequereci;
import Controler.DAOCliente;
import Controler.DAOCotizacion;
import Controler.DAOEmpresa;
import Controler.DAOIngresoEgreso;
import Controler.DAOPagoventa;
import Controler.DAOPanControl;
import Controler.DAOVentaaceite_cab;
import Controler.DAOVentaaceite_det;

import Model.BancoVO;
import Model.ChequeVO;
import Model.ClienteVO;
import Model.EmpresaVO;
import Model.PagoventaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.Ventaaceite_cabVO;
import Model.Ventaaceite_detVO;

import Util.DialogoAviso;
import Util.ImprimirTicket;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import jdbc.Conexion;

import utilidades.CalculoRuc;

/*
 * Payment-collection dialog for maintenance sales.
 */
public class FormCajaCobroMantenimiento extends JDialog implements InterfaceCheque, InterfaceVenta {

    private Ventaaceite_cabVO ventaaceite_cab;
    private JCheckBox cbBanco;
    public static JComboBox cmbBanco;
    private JTabbedPane tpFormaPago;
    private JTextField txtDbancodolar, txtDbancoeuro;
    private JTextField txtDbancoguarani, txtDbancopeso;
    private JTextField txtDbancoreal;
    private JTextField txtNumDeposito;
    private PagoventaVO pago;
    private int operacion;
    private String cliente;
    private List<ChequeVO> cheques;

    private utGen ut = new utGen();
    private int usuario;
    private PanControlVO conf = DAOPanControl.busca();

    private String monedausada(int moneda) {
        try {
            String moneda1 = "";
            String moneda2 = "";
            String moneda3 = "";
            String moneda4 = "";
            String moneda5 = "";
            if (conf.getPc_moneda() == 0) {
                moneda1 = "GS";
                moneda2 = "US";
                moneda3 = "RS";
                moneda4 = "PS";
                moneda5 = "EU";
            }

            if (conf.getPc_moneda() == 1) {
                moneda1 = "US";
                moneda2 = "GS";
                moneda3 = "RS";
                moneda4 = "PS";
                moneda5 = "EU";
            }
            if (conf.getPc_moneda() == 2) {
                moneda1 = "RS";
                moneda2 = "US";
                moneda3 = "GS";
                moneda4 = "PS";
                moneda5 = "EU";
            }
            if (conf.getPc_moneda() == 3) {
                moneda1 = "PS";
                moneda2 = "US";
                moneda3 = "RS";
                moneda4 = "GS";
                moneda5 = "EU";
            }
            if (conf.getPc_moneda() == 4) {
                moneda1 = "EU";
                moneda2 = "US";
                moneda3 = "RS";
                moneda4 = "PS";
                moneda5 = "GS";
            }
            String mon = "";
            if (moneda == 1) {
                mon = moneda1;
            }
            if (moneda == 2) {
                mon = moneda2;

            }
            if (moneda == 3) {
                mon = moneda3;

            }
            if (moneda == 4) {
                mon = moneda4;
            }
            if (moneda == 5) {
                mon = moneda5;
            }
            return mon;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al cambiar moneda!!!!");
            e.printStackTrace();
            return "";
        }
    }

    private String redondeooxigen(String valor) {
        try {

            String[] temp = new String[2];
            temp = valor.split(",");
            return temp[0];
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Favor ingresar numero Correcto");
            e.printStackTrace();
            return "0";
        }
    }

    private void LiberarProducto(int operacion) {
        String sql;
        sql = "delete from reserva_venta where rv_operacion = " + operacion + ";";
        ut.executeSQL(sql);
    }

    private void imprimir(Ventaaceite_cabVO ventaaceite_cab, List<Ventaaceite_detVO> listado) {

        try {
            PanControlVO pan = DAOPanControl.busca();
            PrintService[] services = null;
            DocPrintJob job = null;
            DAOCotizacion.consultar();
            ParametroVO para = ImprimirTicket.buscaPar();
            EmpresaVO empresa = DAOEmpresa.buscaEmpresa(ventaaceite_cab.getVea_empresa());
            ClienteVO cliente = new ClienteVO();
            cliente.setCedula(ut.trim(ventaaceite_cab.getVea_cedula()));
            cliente = DAOCliente.buscarClienteReducido(cliente);
            String imp = "";
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat(darEspacio());
            imp = imp.concat(("RECIBO DE DINERO " + darEspacio()));
            imp = imp.concat(empresa.getEmp_empresa().trim().toUpperCase() + darEspacio());
            imp = imp.concat("TEL:" + ut.trim(para.getTelefono()).toUpperCase() + darEspacio());
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat("FECHA Y HORA : " + ventaaceite_cab.getVea_fecha() + darEspacio());
            imp = imp.concat("NOMBRE : " + cliente.getNombre() + " " + cliente.getApellido() + darEspacio());
            CalculoRuc cr = new CalculoRuc();
            int dv = cr.Pa_Calcular_Dv_11_A(ventaaceite_cab.getVea_cedula(), 11);
            imp = imp.concat("RUC : " + ventaaceite_cab.getVea_cedula() + " - " + dv + darEspacio());
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat("CHASIS : " + ventaaceite_cab.getVea_chasis() + darEspacio());
            imp = imp.concat("DETALLE : " + ventaaceite_cab.getVea_chasisdetalle() + darEspacio());

            if (!ventaaceite_cab.getVea_kmactualmotor().trim().equals("0")
                    || !ventaaceite_cab.getVea_kmactualcaja().trim().equals("0")
                    || !ventaaceite_cab.getVea_kmactualdiferencial().trim().equals("0")) {
                imp = imp.concat("KILOMETRAJE ACTUAL:" + darEspacio());
            }

            if (!ventaaceite_cab.getVea_kmactualmotor().trim().equals("0")) {
                imp = imp.concat("MOTOR: " + ventaaceite_cab.getVea_kmactualmotor()) + " - ";
            }
            if (!ventaaceite_cab.getVea_kmactualcaja().trim().equals("0")) {
                imp = imp.concat("CAJA: " + ventaaceite_cab.getVea_kmactualcaja()) + " ";
            }

            if (!ventaaceite_cab.getVea_kmactualdiferencial().trim().equals("0")) {
                imp = imp.concat("DIFERENCIAL: " + ventaaceite_cab.getVea_kmactualdiferencial()) + " ";
            }
            imp = imp.concat(darEspacio());

            if (!ventaaceite_cab.getVea_kmproximomotor().trim().equals("0")
                    || !ventaaceite_cab.getVea_kmproximocaja().trim().equals("0")
                    || !ventaaceite_cab.getVea_kmproximodiferencial().trim().equals("0")) {
                imp = imp.concat("PROXIMO MANTENIMIENTO:" + darEspacio());
            }

            if (!ventaaceite_cab.getVea_kmproximomotor().trim().equals("0")) {
                imp = imp.concat("MOTOR: " + ventaaceite_cab.getVea_kmproximomotor()) + " - ";
            }
            if (!ventaaceite_cab.getVea_kmproximocaja().trim().equals("0")) {
                imp = imp.concat("CAJA: " + ventaaceite_cab.getVea_kmproximocaja()) + " ";
            }

            if (!ventaaceite_cab.getVea_kmproximodiferencial().trim().equals("0")) {
                imp = imp.concat("DIFERENCIAL: " + ventaaceite_cab.getVea_kmproximodiferencial()) + " ";
            }

            imp = imp.concat(darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("CODIGO           DESCRIPCION    " + darEspacio());
            imp = imp.concat("CANTiDAD         P.U.           TOTAL" + darEspacio());
            imp = imp.concat(("----------------------------------------" + darEspacio()));

            for (int i = 0; i < listado.size(); i++) {
                Ventaaceite_detVO getPro = listado.get(i);
                if (getPro.getVed_detallepro().length() > 24) {
                    if (getPro.getVed_detallepro().length() < 64) {
                        imp = imp.concat((ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro().substring(0, 24) + darEspacio()));
                        imp = imp.concat(getPro.getVed_detallepro().substring(24, getPro.getVed_detallepro().trim().length()) + darEspacio());
                    } else {
                        imp = imp.concat((ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro().substring(0, 24) + darEspacio()));
                        imp = imp.concat(getPro.getVed_detallepro().substring(24, 64) + darEspacio());
                        imp = imp.concat(getPro.getVed_detallepro().substring(64, getPro.getVed_detallepro().trim().length()) + darEspacio());
                    }
                } else {
                    imp = imp.concat((ut.trim(getPro.getVed_codigopro()) + " - " + getPro.getVed_detallepro() + darEspacio()));
                }

                imp = imp.concat(ut.cambDecimal(getPro.getVed_cantidad()) + "   x   " + ut.cambDecimal(getPro.getVed_precio()) + "       " + ut.cambDecimal(getPro.getVed_monto()) + darEspacio());
            }
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat("TOTAL: " + ut.cambDecimal(ventaaceite_cab.getVea_total()) + " " + ventaaceite_cab.getVea_monedadetalle() + darEspacio());
            imp = imp.concat(("----------------------------------------" + darEspacio()));
            imp = imp.concat("FIRMA Y SELLO DE LA CAJA" + darEspacio());
            imp = imp.concat(para.getMessa() + darEspacio());

            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(" " + darEspacio());
            services = PrintServiceLookup.lookupPrintServices(null, null);
            byte[] bytes = imp.getBytes();

            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(bytes, flavor, null);
            job = null;
            if (services.length > 0) {
                for (PrintService service : services) {

                    System.out.println(": " + service.getName().toUpperCase() + "---> " + pan.getPc_implegalRecibo().trim());
                    if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo().trim())) {
                        job = service.createPrintJob();
                        System.out.println(service.getName());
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

    private String darEspacio() {
        return ("\n");
    }

    private String textoSql(String valor) {
        return valor == null ? "" : valor.replace("'", "''");
    }

    private void realizarOperacion(Connection con) throws Exception {
        usuario = Conexion.getUsua().getCodigo();
        System.out.println("usuario : " + usuario);
        cargaPago();
        DAOPagoventa.alta(con, pago);
        System.out.println("numero de pago: " + pago.getCodigo());
        ventaaceite_cab = new Ventaaceite_cabVO();
        ventaaceite_cab = DAOVentaaceite_cab.buscaVentaaceite_cab(con, operacion);
        ClienteVO cliente = new ClienteVO();
        String sql = "select cli_vendedor, cli_credit,cli_contribuyente, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_cedula)cli_cedula,"
                + "trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='"
                + textoSql(ut.trim(pago.getCliente().getCedula())) + "'";
        cliente = DAOCliente.buscarClienteSQL(con, sql);

        String nombre = cliente.getNombre().trim() + " " + cliente.getApellido();

        double montootro = ventaaceite_cab.getVea_total();

        // net amount per currency: delivered minus change returned
        double guarani = pago.getToteguarani() - pago.getTotvueguarani();
        double dolar = pago.getTotedolar() - pago.getTotvuedolar();
        double real = pago.getTotereal() - pago.getTotvuereal();
        double peso = pago.getTotepeso() - pago.getTotvuepeso();
        double euro = pago.getToteeuro() - pago.getTotvueeuro();

        if (guarani > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 1, guarani, 0, usuario, ut.fechaActual());
        } else if (guarani < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 1, 0, guarani * -1, usuario, ut.fechaActual());
        }

        if (dolar > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 2, dolar, 0, usuario, ut.fechaActual());
        } else if (dolar < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 2, 0, dolar * -1, usuario, ut.fechaActual());
        }

        if (real > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 3, real, 0, usuario, ut.fechaActual());
        } else if (real < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 3, 0, real * -1, usuario, ut.fechaActual());
        }

        if (peso > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 4, peso, 0, usuario, ut.fechaActual());
        } else if (peso < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 4, 0, peso * -1, usuario, ut.fechaActual());
        }

        if (euro > 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO DE MANTENIMIENTO DE " + nombre.trim(), 5, euro, 0, usuario, ut.fechaActual());
        } else if (euro < 0) {
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "VUELTO DE MANTENIMIENTO DE " + nombre.trim(), 5, 0, euro * -1, usuario, ut.fechaActual());
        }

        double montocomi = ventaaceite_cab.getVea_comision();
        if (montocomi > 0) {
            //insertamos la comision del vendedor

            montootro = montootro - montocomi;
            DAOIngresoEgreso.insertarConFecha(con, "VENTA ACEITE", ventaaceite_cab.getVea_codigo(), "PAGO COMISION MANTENIMIENTO, " + ventaaceite_cab.getVea_observacion(), ventaaceite_cab.getVea_moneda(), 0, montocomi, usuario, ut.fechaActual());
        }

        sql = "INSERT INTO otros_ingresos(oi_factura, oi_detalle, oi_fecha, oi_monto, oi_tipo, oi_moneda, oi_usuario, oi_operacion, oi_caja) "
                + "values('" + ventaaceite_cab.getVea_codigo() + "', ?,"
                + "to_timestamp('" + ut.fechaActual() + "', 'dd/MM/yyyy'), " + montootro + " ,  2, "
                + ventaaceite_cab.getVea_moneda() + ", " + usuario + ", " + ventaaceite_cab.getVea_codigo() + ", 1)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, "PAGO DE MANTENIMIENTO DE " + nombre.trim());
        ps.executeUpdate();
        ps.close();

        if ((cheques != null) && (pago.getCheque() == 1)) {
            for (int i = 0; i < cheques.size(); i++) {
                ChequeVO cheque = cheques.get(i);
                cheque.setUsuario(usuario);
                cheque.setNumoperacion(pago.getCodigo());
                cheque.setCodpersona(cliente.getCedula());
                DAOChequereci.abmCheque(con, cheque);
            }
        }

        sql = "UPDATE ventaaceite_cab SET vea_confirmado=1,vea_fecha='" + ut.fechaActual() + "' WHERE vea_codigo=" + operacion;
        ps = con.prepareStatement(sql);
        ps.executeUpdate();
        ps.close();

    }

    private void impresion() {
        DialogoAviso ds = new DialogoAviso(this, true, "Desea imprimir ticket de venta!!!");
        ds.show();
        if (ds.getReturnStatus() == 1) {
            List<Ventaaceite_detVO> listado = DAOVentaaceite_det.listar(ventaaceite_cab.getVea_codigo());
            imprimir(ventaaceite_cab, listado);
            if (ut.trim(ut.nombrePC()).equals("TERMINAL1.example")) {
                ds = new DialogoAviso(this, true, "Imprimir recibo de nuevo?");
                ds.show();
                if (ds.getReturnStatus() == 1) {

                    System.err.println("llega 2");
                    imprimir(ventaaceite_cab, listado);
                }
            }
        }
    }

    public static void cargaBanco() {
        cmbBanco.removeAllItems();
        List<BancoVO> lista = DAOBanco.listaBanco();
        for (int i = 0; i < lista.size(); i++) {
            BancoVO targeta = lista.get(i);
            cmbBanco.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
        }
    }

    public void banco(double monto, int moneda) {

        txtNumDeposito.requestFocus();
        tpFormaPago.setSelectedIndex(5);
        habilitaBanco(true);
        cbBanco.setSelected(true);
        if (moneda == 1) {

            txtDbancoguarani.setText(ut.cambDecimal(monto));
            calculaNguarani();

        }

    }

    private void habilitaBanco(boolean t) {

        txtDbancoguarani.setEnabled(t);
        txtDbancodolar.setEnabled(t);
        txtDbancoreal.setEnabled(t);
        txtDbancopeso.setEnabled(t);
        txtDbancoeuro.setEnabled(t);
        txtNumDeposito.setEnabled(t);
        cmbBanco.setEnabled(t);

    }
}
