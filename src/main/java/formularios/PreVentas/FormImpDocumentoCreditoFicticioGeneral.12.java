package formularios.PreVentas;
import Controler.DAOChequereci;
import Controler.DAODeposito;
import Controler.DAOProductos;
import Model.ClienteVO;
import Model.DepositoVO;
import Model.ProductosVO;
import Model.UsuarioVO;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.nroLetra;
import Util.utGen;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import jdbc.DB;

/**
 * Dialog for printing credit documents. Builds the descriptive text for
 * vehicle, payment and credit details, loads the branch and city choices,
 * updates the print record with a SHA-1 hash, and copies resources to disk.
 */
public class FormImpDocumentoCreditoFicticioGeneral extends JDialog implements InterfaceClientes, InterfaceSeguridad {

    public static int usuario = 0;

    private JComboBox<String> jcsucursal;

    public static JLabel jLabel23;

    private JTable tablaEntrega;
    private JTextField txtCiudadFechaLetras;
    private JTextField txtFecha;
    private JTextField txtNumventa;
    private JTextField txtdireccion;

    public static utGen ut = new utGen();
    String contrato_ciudad = "Ciudad del Este";

    private String detalleEE(String num) {
        String volver = "";
        try {
            DB.conecta();
            String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa "
                    + " FROM vehiculo, marca, modelo, anfabricacion, color WHERE "
                    + "vehiculo.ve_marca = marca.mar_cod AND "
                    + "vehiculo.ve_modelo = modelo.mo_cod AND "
                    + "vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND "
                    + "vehiculo.ve_color = color.co_cod AND "
                    + "ve_detprod='" + num + "'";

            DB.executeSQLQuery(sql);

            if (DB.resultset.next()) {
                String a = "", b = "", c = "", d = "", e = "", f = "";

                if (DB.resultset.getString("marca") != null) {
                    a = "  MARCA:  " + DB.resultset.getString("marca").trim();
                }
                if (DB.resultset.getString("modelo") != null) {
                    b = ",  MODELO:  " + DB.resultset.getString("modelo").trim();
                }
                if (DB.resultset.getString("ano") != null) {
                    c = ",  AÑO:  " + DB.resultset.getString("ano").trim();
                }
                if (DB.resultset.getString("color") != null) {
                    d = ", COLOR:  " + DB.resultset.getString("color").trim();
                }
                if (DB.resultset.getString("chasis") != null) {
                    e = ",  CHASIS:  " + DB.resultset.getString("chasis").trim();
                }
                if (DB.resultset.getString("chapa") != null) {
                    f = ",  CHAPA:  " + DB.resultset.getString("chapa").trim();
                } else {
                    f = " CHAPA: *****";
                }
                volver = a + b + c + d + e + f;
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        return volver;
    }

    private String entregaSegunda(int numventa) {

        String volver = "";
        nroLetra numero = new nroLetra(0);
        List<String[]> liss = new ArrayList<String[]>();
        try {
            DB.conecta();
            String sql = "SELECT "
                    + "pen_tipooperacion as tipo, "
                    + "pen_detalle as detalle, "
                    + "pen_monto as monto,   "
                     + "ven_moneda as moneda, "
                    + "case when ven_moneda = 1 then 'GUARANIES'   "
                    + "when ven_moneda = 2 then 'DOLARES'    "
                    + "when ven_moneda = 3 then 'REALES'   "
                    + "when ven_moneda = 4 then 'PESOS' ELSE 'EUROS' end AS monedadetalle, ven_nropresupuesto\t "
                    + "FROM "
                    + "presupuesto_entrega, "
                    + "ventacab "
                    + "WHERE "
                    + "ven_nropresupuesto = pen_venta  "
                    + "and pen_borrado = 0 "
                    + "and ven_nro =" + numventa
                    + " ORDER BY pen_tipooperacion";

			DB.executeSQLQuery(sql);
			System.out.println("sql-< " + sql);

			while (DB.resultset.next()) {

				String[] s = {
						DB.resultset.getString("tipo"),
						DB.resultset.getString("detalle"),
						ut.redondeo(DB.resultset.getDouble("monto")),
						DB.resultset.getInt("moneda") + "",
						DB.resultset.getString("monedadetalle"),
						DB.resultset.getInt("ven_nropresupuesto") + "" };
				liss.add(s);
			}

            DB.desconecta();

            double totalefe = 0;
            double totalsena = 0;
			String monedaventa = "";
            for (int i = 0; i < liss.size(); i++) {

                String[] lista = liss.get(i);

                if (
                		lista[0].trim().equals("EFECTIVO") 
                		|| lista[0].trim().equals("TARJETA CREDITO")
                		|| lista[0].trim().equals("TARJETA DEBITO"))
                    totalefe += ut.cambNumero(lista[2]);
                if (lista[0].trim().equals("SEÑA"))
                    totalsena += ut.cambNumero(lista[2]);

                monedaventa = lista[4].trim();

            }

            String detallefe = "";

            if (totalefe > 0) {
                String detalle = numero.convertirLetras(ut.redondeo2(totalefe));
                detallefe = ", y del cual EL VENDEDOR recibirá la suma equivalente a " + monedaventa + " " + detalle
                        + " (" + ut.redondeo(totalefe) + "),  Suma de Dinero que el Vendedor declara haber recibido íntegramente de manos del Comprador sirviendo el presente instrumento de suficiente recibo en forma.";
            }

            String detalleSeña = "";
            if (totalsena > 0) {
                detalleSeña = ", y EL VENDEDOR RECIBIO la suma equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(ut.redondeo2(totalsena))) + " (" + ut.redondeo(totalsena)
                        + ") en concepto de seña";
            }

            String detalleVehiculo = "";

            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                if (lista[0].trim().equals("VEHICULO")) {
                    String[] chasis = lista[1].trim().toString().split(" : ");
                    ProductosVO auto = DAOProductos.BuscaDetalleprod(chasis[1]);
                    detalleVehiculo = ", y EL VENDEDOR recibirá un automovil de la  " + auto.getDetalle() + " equivalente a  "
                            + monedaventa + " " + numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2]))))
                            + " (" + ut.redondeo(ut.cambNumero(lista[2]))
                            + "), vehículo que el vendedor la recibe a su entera conformidad y aceptación en el estado en que se encuentra. ";
                }
            }

            String detallecheque = "";
            String detallebanco = "";
            int sw = 0, sw2 = 0;
            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);

                if (lista[0].trim().equals("CHEQUE")) {
                    if (sw == 0) {
                        detallecheque = ", y del cual EL VENDEDOR recibirá ";
                        sw = 1;
                    }
                    String[] cheq = lista[1].trim().toString().split(" : ");
                    detallecheque = detallecheque + ", un cheque nro " + cheq[1].trim()
                            + " del " + DAOChequereci.banco(cheq[1].trim(), lista[5].trim())
                            + " equivalente a  " + monedaventa + " "
                            + numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2]))))
                            + " (" + ut.redondeo(ut.cambNumero(lista[2])) + ")";
                }
                if (lista[0].trim().equals("BANCO")) {
                    if (sw2 == 0) {
                        detallebanco = ", y del cual EL VENDEDOR recibirá ";
                        sw2 = 1;
                    }
                    detallebanco = detallebanco + ", UNA " + lista[1].trim() + " equivalente a  " + monedaventa + " "
                            + numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2])))) + " ("
                            + ut.redondeo(ut.cambNumero(lista[2])) + ")";
                }
            }

            volver = detalleVehiculo + detalleSeña + detallefe + detallecheque + detallebanco;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return volver;

    }

    private String entregaSegundaFicticio(int numventa) {
        String volver = "";
        nroLetra numero = new nroLetra(0);


        // selecciona la moneda de la venta
        String monedaventa = jLabel23.getText();


        String detallefe = "";
        String detalleVehiculo = "";
        String detalleSeña = "";
        String detallecheque = "";
        String detallebanco = "";
        String detalletarjetacredito = "";
        String detalletarjetadebito = "";
        int sw = 0, sw2 = 0;

        for (int s = 0; s < tablaEntrega.getRowCount(); s++) {

        	tablaEntrega.getValueAt(s, 0).toString();
			String tipo = tablaEntrega.getValueAt(s,1).toString().trim();
			String detalletabla = tablaEntrega.getValueAt(s, 2).toString();
			ut.cambNumero(tablaEntrega.getValueAt(s, 3).toString());
			String[] moneda = tablaEntrega.getValueAt(s, 4).toString().split(" - ");
			double montoventa = ut.cambNumero(tablaEntrega.getValueAt(s, 7).toString());

            if (tipo.equals("EFECTIVO")) {

                String detalle = numero.convertirLetras(montoventa);

                detallefe = detallefe + ", y del cual EL VENDEDOR recibirá la suma equivalente a "
                        + monedaventa + " " + detalle + " ("
                        + ut.cambDecimal(montoventa)
                        + "),  Suma de Dinero que el Vendedor declara haber recibido íntegramente de manos del Comprador sirviendo el presente instrumento de suficiente recibo en forma.";
            }

            if (tipo.equals("VEHICULO")) {

                String[] chasis = detalletabla.trim().toString().split(" : ");
                ProductosVO auto = DAOProductos.BuscaDetalleprod(chasis[1]);
                detalleVehiculo = detalleVehiculo + ", y EL VENDEDOR recibirá un automovil de la  " + auto.getDetalle()
                        + " equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(montoventa)) + " (" + ut.cambDecimal(montoventa)
                        + "), vehículo que el vendedor la recibe a su entera conformidad y aceptación en el estado en que se encuentra. ";

            }

            if (tipo.equals("SEÑA")) {
                detalleSeña = detalleSeña + ", y EL VENDEDOR RECIBIO la suma equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(montoventa))
                        + " (" + ut.cambDecimal(montoventa) + ") en concepto de seña";
            }

            if (tipo.equals("CHEQUE")) {
                if (sw == 0) {
                    detallecheque = ", y del cual EL VENDEDOR recibirá ";
                    sw = 1;
                }
                String[] cheq = detalletabla.trim().toString().split(" : ");
                detallecheque = detallecheque + ", un cheque del "
                        + DAOChequereci.banco(cheq[1].trim(), moneda[0])
                        + " equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(montoventa))
                        + " (" + ut.cambDecimal(montoventa) + ")";
            }

            if (tipo.equals("BANCO")) {
                if (sw2 == 0) {
                    detallebanco = ", y del cual EL VENDEDOR recibirá ";
                    sw2 = 1;
                }
                detallebanco = detallebanco + ", UNA " + detalletabla.trim()
                        + " equivalente a  " + monedaventa + " "
                        + numero.convertirLetras(Double.valueOf(montoventa))
                        + " (" + ut.cambDecimal(montoventa) + ")";

            }

            if (tipo.equals("TARJETA CREDITO")) {

                String detalle = numero.convertirLetras(montoventa);

                detalletarjetacredito = detalletarjetacredito + ", y del cual EL VENDEDOR recibirá la suma equivalente a "
                        + monedaventa + " por Tarjeta de Credito " + detalle + " ("
                        + ut.cambDecimal(montoventa)
                        + "),";
            }
            
            if (tipo.equals("TARJETA DEBITO")) {
                String detalle = numero.convertirLetras(montoventa);
                detalletarjetadebito = detalletarjetadebito + ", y del cual EL VENDEDOR recibirá la suma equivalente a "
                        + monedaventa + " por Tarjeta de Debito " + detalle + " ("
                        + ut.cambDecimal(montoventa)
                        + "),";
            }

        }

        volver = detalleVehiculo + detalleSeña + detallefe + detallecheque + detallebanco + detalletarjetacredito + detalletarjetadebito;

        return volver;

    }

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
            String sql2 = "SELECT count(pag_nro) AS cantidad , sum(pag_monto) as monto FROM pagaregenerado where pag_credito =" + presu;

            DB.executeSQLQuery(sql2);

            if (DB.resultset.next()) {

                int cantidad = DB.resultset.getInt("cantidad");
                double cant = DB.resultset.getDouble("cantidad");
                double monto = ut.redondeo2(DB.resultset.getDouble("monto"));

                volver = "DE LAS CUALES SE FIRMARAN " + cantidad + "("
                        + numero.convertirLetras(Double.valueOf(cant))
                        + ") PAGARE(S) EN UN VALOR TOTAL DE " + moneda + " "
                        + numero.convertirLetras(Double.valueOf(ut.redondeo2(monto))) + " (" + ut.redondeo(monto) + "). ";

            }

            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return volver;

    }

    private String saberCliente(ClienteVO cliente) {

        String volver = "";

        DB.conecta();
        try {

            String sql = "select * from cliente_terreno where cli_cedula = '" + cliente.getCedula() + "'";

            DB.executeSQLQuery(sql);

            if (DB.resultset.next()) {
                volver = DB.resultset.getString("clausulaterreno");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }

        return volver;

    }

    private int sabertercero(int venta) {

        int volver = 0;

        DB.conecta();
        try {

            String sql = "select ven_tercero from ventacab where ven_nro=" + venta;

            DB.executeSQLQuery(sql);

            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("ven_tercero");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }

        return volver;

    }

    @Override
    public void Login(int usuari, boolean login, UsuarioVO usua) {
        usuario = usuari;
    }

    private String cuotastotal(int codigo) {

        String volver = "";
        nroLetra numero = new nroLetra(0);

        try {

            DB.conecta();
            String sql = "SELECT vcta_totcuota as cuota, count(*) as cantidad, "
                    + " case when venc_moneda = 1 then 'GUARANIES' WHEN venc_moneda = 2 then 'DOLARES' END AS moneda "
                    + "  FROM vencuota inner join ventacre on venc_nro = vcta_nrocredito and vcta_numcuota <> 0 and  vcta_nrocredito = "
                    + codigo + " group by vcta_totcuota, venc_moneda order by vcta_totcuota ";
            DB.executeSQLQuery(sql);

            while (DB.resultset.next()) {

                String moneda = DB.resultset.getString("moneda");
                double monto = DB.resultset.getDouble("cuota");
                int cantidad = DB.resultset.getInt("cantidad");
                String cuo = " Cuota de ";
                if (cantidad > 1) {
                    cuo = " Cuotas de ";
                }
                volver = volver + numero.convertirLetras(Double.valueOf(Double.parseDouble(cantidad + ""))) + cuo + " "
                        + numero.convertirLetras(Double.valueOf(monto)) + " " + moneda + " (" + ut.cambDecimal(monto) + " " + moneda
                        + "), ";

            }

            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return volver;

    }

    private void addItemsucursal(int codigo) {
        jcsucursal.removeAllItems();
        jcsucursal.addItem("0 - SELECCIONA");
        List<DepositoVO> lista = DAODeposito.listardeposito(0);
        int mostrar = -1;
        for (int i = 0; i < lista.size(); i++) {
            DepositoVO c = lista.get(i);
            if (codigo == c.getCodigo()) {
                mostrar = i;
            }
            jcsucursal.addItem(c.getCodigo() + " - " + c.getDescripcion());
        }

        // el primer item es "SELECCIONA", por eso se desplaza en uno
        if (mostrar >= 0) {
            jcsucursal.setSelectedIndex(mostrar + 1);
        } else {
            jcsucursal.setSelectedIndex(0);
        }

    }

    private void seleccionarciudad(int codigo) {
        // sucursales
        List<DepositoVO> lista = DAODeposito.listardeposito(codigo);
        for (int i = 0; i < lista.size(); i++) {
            DepositoVO c = lista.get(i);
            txtCiudadFechaLetras.setText(c.getCiudad() + ", " + txtFecha.getText());
            txtdireccion.setText(c.getDireccion());
            contrato_ciudad = c.getCiudad();
        }

    }

    private void updateimpresion() {

        String sucursal = jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
        String[] suc = sucursal.split(" - ");

        String hash = calcularSHA1(txtNumventa.getText().trim());

        String sql = "update ventacab set ven_imprimir_sucursal=" + Integer.parseInt(suc[0]) + ",ven_hash='" + hash
                + "' where ven_nro =" + txtNumventa.getText().trim();

        boolean ok = ut.executeSQLB(sql);

        if (ok) {

            System.out.println("Actualizado con Exito!!");

        } else {
            JOptionPane.showMessageDialog(this, "Vuelva a Procesar!!!");
        }

    }

    public static String calcularSHA1(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hashBytes = digest.digest(input.getBytes());

            // Convertir bytes a hexadecimal
            StringBuilder hexString = new StringBuilder();
            for (byte b : hashBytes) {
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
    private static void copyImageFromResources(String resourcePath, String destinationPath) throws IOException {
        try (InputStream resourceStream = FormImpDocumentoCreditoFicticioGeneral.class.getResourceAsStream(resourcePath)) {

            if (resourceStream == null) {
                throw new IOException("Resource not found: " + resourcePath);
            }

            Files.copy(resourceStream, Paths.get(destinationPath));
        }
    }

}
