/*
 * Starts the desktop application. main shows a login form in a loop until ingresar accepts the
 * credentials or the user cancels, and then opens the main frame. ingresar checks the password in
 * the database and then stores the user and the control-panel settings in the static field c and
 * in Conexion, where other screens can read them. The frame's menus are built from pairs of a
 * title and a function that receives the frame and returns a window, or null to open nothing. Some
 * of these functions first ask for a number or an ID card and look up data, filling the form
 * through its static members before returning it. abrir passes the logged-in user to any window
 * implementing InterfaceSeguridad before showing it.
 */
package formularios.Main;

import Controler.DAOCliente;
import Controler.DAOPanControl;
import Controler.DAOPedidorepuesto;
import Controler.DAOUsuario;
import Controler.DAOVentacred;
import Model.ClienteVO;
import Model.PanControlVO;
import Model.UsuarioVO;
import Model.VentacredVO;
import CalvoFen.FormDetalleVenta;
import CalvoFen.FormStockLista;
import ElnoNix.FormListadoLiquidacionCvs;
import Util.InterfaceSeguridad;
import View.FromReimRecibo;
import View.jDialogBuscar;
import formularios.BancoPrestamos.FormListadoBancoPrestamos;
import formularios.Caja.FormAprobacionGasto;
import formularios.Caja.FormCambioCambiosChaco;
import formularios.Caja.FormFlujoCaja;
import formularios.Caja.FormListadoGiroExterior;
import formularios.Caja.FormSaldoGastosOtrosIngresosNew;
import formularios.PagoBanco.FormPagoBanco;
import formularios.Aduana.FormListadoGeneralDespachoNuevo;
import formularios.AutoFacturas.FormListadoLibroVentaInteres;
import formularios.CompraVehiculo.FormListadoInsertarStock;
import formularios.FormAdministrarPrecioOrigen;
import formularios.FormCambioFechaCobranza;
import formularios.FormIngresoEgreso;
import formularios.FormIngresoEgresoBobeda;
import formularios.FormListadoCambioFechaCobranza;
import formularios.FormListadoVehiculoEntrega;
import formularios.FromListCuotaModiRef1;
import formularios.Mrperez.FormListadoVentasMrLiquidar;
import formularios.CajaChapa.FormListadoDeudaEscribaniaZarza;
import formularios.Chaperia.ListadoPagarCV;
import formularios.FormCambioTitular;
import formularios.FormChapaLiquidarNew;
import formularios.FormPresupuestoChapa;
import formularios.Pinturas.FormCobroClientePintura;
import formularios.Pinturas.FormEntraSalePinturas;
import formularios.ImprimirContratos.Jimprimir;
import formularios.PreVentas.FormImpDocumentoCreditoFicticioGeneral;
import formularios.PreVentas.FormListadoCreditoenProceso;
import formularios.PreVentas.GenerarPedidoNew;
import formularios.ReimprimirTodasLasVentas;
import formularios.Repuestos.FormAdministrarPedido;
import formularios.Repuestos.FormCajaRepuesto;
import formularios.Repuestos.FormVentaRepuesto;
import formularios.Repuestos.FormListadoAnulacionesVentas;
import formularios.Repuestos.FormListadoEntregaDeposito;
import formularios.Repuestos.FormListadoVentasAgrupadas;
import formularios.Repuestos.FormModificarPedido;
import formularios.Repuestos.FormNewListadoVentaRepuesto;
import java.awt.GridLayout;
import java.awt.Window;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.function.Function;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import jdbc.Conexion;
import jdbc.DB;

public class Principal extends JFrame {

    /**
     * Control-panel settings loaded by ingresar; static, so other classes can read it once a login
     * has succeeded.
     */
    public static PanControlVO c;
    private final UsuarioVO usuario;

    public Principal(UsuarioVO usuario) {
        this.usuario = usuario;
        setTitle("Sistema HVN - " + usuario.getLogin());
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JMenuBar barra = new JMenuBar();
        // Installed before any call to menu, because menu adds to getJMenuBar().
        setJMenuBar(barra);
        // Menus and items appear in the order they are created here. Each item keeps a function,
        // not a window, so a new window is built on every click.
        JMenu cobranzas = menu("Cobranzas");
        item(cobranzas, "Cambio de fecha de cobranza", Principal::cambioFechaCobranza);
        item(cobranzas, "Listado de cambios de fecha", p -> new FormListadoCambioFechaCobranza(p, true));
        item(cobranzas, "Historial de cuotas del cliente", p -> new FromListCuotaModiRef1(null, true));
        item(cobranzas, "Reimprimir ventas del cliente", Principal::reimprimirVentas);
        item(cobranzas, "Pagos por banco", p -> new FormPagoBanco(p, true));
        item(cobranzas, "Reimprimir recibos", p -> new FromReimRecibo(p, true));
        JMenu ventas = menu("Ventas");
        item(ventas, "Libro de ventas de intereses", p -> new FormListadoLibroVentaInteres(p, true));
        item(ventas, "Entregas de vehiculos", p -> new FormListadoVehiculoEntrega(p, true));
        JMenu creditos = menu("Ventas a credito");
        item(creditos, "Creditos en proceso", p -> new FormListadoCreditoenProceso(p, true));
        item(creditos, "Nuevo pedido de venta", p -> new GenerarPedidoNew(p, true));
        item(creditos, "Documentos de una venta", Principal::documentosVenta);
        item(creditos, "Cambio de titular", p -> new FormCambioTitular(null, true));
        item(creditos, "Imprimir contratos", p -> new Jimprimir(p, true));
        JMenu compras = menu("Compras");
        item(compras, "Ingresar vehiculos comprados a stock", p -> new FormListadoInsertarStock(p, true));
        item(compras, "Precios de origen", p -> new FormAdministrarPrecioOrigen(p, true));
        item(compras, "Modificar precio de origen", Principal::modificarPrecioOrigen);
        item(compras, "Listado general de despachos", p -> new FormListadoGeneralDespachoNuevo(p, true));
        item(compras, "Ventas Mr Perez a liquidar", p -> new FormListadoVentasMrLiquidar(p, true));
        JMenu caja = menu("Caja");
        item(caja, "Ingreso / egreso de caja", p -> new FormIngresoEgreso(p, true));
        item(caja, "Ingreso / egreso de boveda", p -> new FormIngresoEgresoBobeda(p, true));
        item(caja, "Flujo de caja", p -> new FormFlujoCaja(p, true));
        item(caja, "Aprobacion de gastos", p -> new FormAprobacionGasto(p, true));
        item(caja, "Saldo de gastos y otros ingresos", p -> new FormSaldoGastosOtrosIngresosNew(null, true, 0, 0));
        item(caja, "Giros al exterior", p -> new FormListadoGiroExterior(p, true));
        item(caja, "Cotizaciones", p -> new FormCambioCambiosChaco(p, true));
        item(caja, "Prestamos bancarios", p -> new FormListadoBancoPrestamos(p, true));
        JMenu pintura = menu("Pintura");
        item(pintura, "Cobranzas de pintura", p -> new FormCobroClientePintura(p, true));
        item(pintura, "Caja de pintura", p -> new FormEntraSalePinturas(null, true));
        JMenu chapas = menu("Chapas");
        item(chapas, "Liquidacion de chapas", p -> new FormChapaLiquidarNew(p, true));
        item(chapas, "Presupuesto de chapa", p -> new FormPresupuestoChapa(null, true));
        item(chapas, "Deudas con escribania", p -> new FormListadoDeudaEscribaniaZarza(p, true));
        item(chapas, "Pago a funcionarios de cambio volante", p -> new ListadoPagarCV(p, true));
        item(chapas, "Liquidaciones de cambio volante", p -> new FormListadoLiquidacionCvs(p, true));
        JMenu repuestos = menu("Repuestos");
        item(repuestos, "Venta de repuestos", p -> new FormVentaRepuesto(p, true));
        item(repuestos, "Caja de repuestos", p -> new FormCajaRepuesto(p, true));
        item(repuestos, "Nuevo pedido de repuestos", p -> new FormAdministrarPedido(p, true));
        item(repuestos, "Modificar pedido de repuestos", Principal::modificarPedido);
        item(repuestos, "Informe de ventas de repuestos", p -> new FormNewListadoVentaRepuesto(p, true));
        item(repuestos, "Ventas agrupadas por repuesto", p -> new FormListadoVentasAgrupadas(p, true));
        item(repuestos, "Ventas anuladas", p -> new FormListadoAnulacionesVentas(p, true));
        item(repuestos, "Entregas del deposito", p -> new FormListadoEntregaDeposito(p, true));
        JMenu mantenimiento = menu("Mantenimiento");
        item(mantenimiento, "Venta de mantenimiento", Principal::detalleVenta);
        item(mantenimiento, "Stock de mantenimiento", p -> new FormStockLista(null, true, 0));
        item(mantenimiento, "Buscar categoria", p -> new jDialogBuscar(null, true, "Busca Categoria", 1, 0));
        setSize(1024, 700);
        setLocationRelativeTo(null);
    }

    /** Devuelve el usuario del login y la clave, o null si no existe, esta borrado o la clave no coincide. */
    public static UsuarioVO ingresar(String login, String clave) throws Exception {
        // 0 stands for no match, so a row whose us_nro is 0 is treated as a failed login.
        int nro = 0;
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement(
                        "select us_nro from usuario where us_login=? and us_clave=crypt(?, nullif(us_clave, '')) and us_borrado=0")) {
            // Same check as the manager authorisation but without the manager flag: crypt with the
            // stored hash as salt must reproduce it, and an empty stored password never matches.
            ps.setString(1, login.trim());
            ps.setString(2, clave);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                nro = rs.getInt("us_nro");
            }
        }
        // Query and connection errors propagate to the caller, which shows them; only a missing
        // match returns null.
        if (nro == 0) {
            return null;
        }
        UsuarioVO usuario = DAOUsuario.buscaUsuaxcod(nro);
        // Runs only on success, so after a failed attempt c and the Conexion settings keep
        // whatever they held before.
        c = DAOPanControl.busca();
        Conexion.setUsua(usuario);
        Conexion.setConf(c);
        return usuario;
    }

    /** Pide el numero con el que se abre una pantalla; null si se cancela o no es un numero. */
    private static Integer pedirNumero(Principal p, String titulo) {
        // Cancel gives null. The trimmed text must be all digits, so " 12 " gives 12 while "-3",
        // "1.5" or an empty entry give null.
        String nro = JOptionPane.showInputDialog(p, titulo);
        return nro != null && nro.trim().matches("\\d+") ? Integer.valueOf(nro.trim()) : null;
    }

    private static Window cambioFechaCobranza(Principal p) {
        Integer nro = pedirNumero(p, "NRO. DE CREDITO");
        if (nro == null) {
            return null;
        }
        VentacredVO cred = DAOVentacred.BuscaCon(nro);
        // A credit without a client is reported the same way as a missing one.
        if (cred == null || cred.getCliente() == null) {
            JOptionPane.showMessageDialog(p, "Venta credito no encontrada !!!");
            return null;
        }
        // The form is built first; its data is then filled through static methods that take no
        // instance.
        FormCambioFechaCobranza f = new FormCambioFechaCobranza(null, true);
        ClienteVO cli = DAOCliente.buscarClienteReducido(cred.getCliente());
        // The client name is shown as "surname, name".
        FormCambioFechaCobranza.pasarDatos(cli.getCedula(), cli.getApellido() + ", " + cli.getNombre(), nro.toString());
        FormCambioFechaCobranza.cargarTabla(nro.toString());
        return f;
    }

    private static Window documentosVenta(Principal p) {
        Integer nro = pedirNumero(p, "NRO. DE VENTA");
        return nro == null ? null : documentos(null, nro);
    }

    /** La pantalla de documentos de la venta a credito con el total de la venta y las entregas de su pedido, como las espera; null si no hay tal venta. */
    public static FormImpDocumentoCreditoFicticioGeneral documentos(javax.swing.JDialog padre, int venta) {
        double total;
        String pedido;
        String moneda;
        DB.conecta();
        try {
            // venta is an int, so only digits are concatenated into the SQL. The exists clause
            // limits the search to sales that have a credit row. The case maps currency codes 1 to
            // 4 to names and any other code to EUROS.
            DB.executeSQLQuery("select ven_total, ven_nropresupuesto, case when ven_moneda = 1 then 'GUARANIES' when ven_moneda = 2 then 'DOLARES'"
                    + " when ven_moneda = 3 then 'REALES' when ven_moneda = 4 then 'PESOS' else 'EUROS' end as moneda from ventacab where ven_nro = " + venta
                    + " and exists (select 1 from ventacre where venc_numventa = ven_nro)");
            // No row means there is no such credit sale; the finally block still disconnects on
            // this early return.
            if (!DB.resultset.next()) {
                JOptionPane.showMessageDialog(padre, "Venta credito no encontrada !!!");
                return null;
            }
            total = DB.resultset.getDouble("ven_total");
            pedido = DB.resultset.getString("ven_nropresupuesto");
            moneda = DB.resultset.getString("moneda");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(padre, "Error al buscar venta " + e);
            return null;
        } finally {
            // Runs on every path, both early returns included, so the shared DB connection is
            // always released.
            DB.desconecta();
        }
        FormImpDocumentoCreditoFicticioGeneral f = new FormImpDocumentoCreditoFicticioGeneral(padre, true, venta, 0);
        // Total and currency label are set first, then montoFinal, then mostrar with the order
        // number.
        FormImpDocumentoCreditoFicticioGeneral.txtTotal.setText(FormImpDocumentoCreditoFicticioGeneral.ut.cambDecimal(total));
        FormImpDocumentoCreditoFicticioGeneral.jLabel23.setText(moneda);
        FormImpDocumentoCreditoFicticioGeneral.montoFinal();
        FormImpDocumentoCreditoFicticioGeneral.mostrar(pedido);
        return f;
    }

    private static Window modificarPedido(Principal p) {
        Integer nro = pedirNumero(p, "NRO. DE PEDIDO");
        if (nro == null) {
            return null;
        }
        FormModificarPedido f = new FormModificarPedido(p, true);
        // The order's condition is looked up separately and passed along with the number.
        f.numOperacion(nro, 0, "", DAOPedidorepuesto.condicion(nro));
        return f;
    }

    private static Window modificarPrecioOrigen(Principal p) {
        Integer nro = pedirNumero(p, "NRO. DE PRECIO");
        if (nro == null) {
            return null;
        }
        FormAdministrarPrecioOrigen f = new FormAdministrarPrecioOrigen(p, true);
        FormAdministrarPrecioOrigen.pasarID(nro);
        // pasarID leaves OPERACION at 0 for an unknown code; the unused form is disposed before
        // returning null.
        if (FormAdministrarPrecioOrigen.OPERACION == 0) {
            f.dispose();
            JOptionPane.showMessageDialog(p, "Código no existe!");
            return null;
        }
        return f;
    }

    private static Window detalleVenta(Principal p) {
        Integer nro = pedirNumero(p, "NRO. DE VENTA");
        if (nro == null) {
            return null;
        }
        FormDetalleVenta f = new FormDetalleVenta(null, true);
        // Uses the user that ingresar stored in Conexion, so it depends on a completed login.
        f.pasarPro(nro.toString(), Conexion.getUsua().getCodigo());
        return f;
    }

    private static Window reimprimirVentas(Principal p) {
        // Only cancel returns null here; the text is trimmed but not checked for digits before the
        // lookup.
        String cedula = JOptionPane.showInputDialog(p, "CEDULA DEL CLIENTE");
        if (cedula == null) {
            return null;
        }
        ClienteVO cli = new ClienteVO();
        cli.setCedula(cedula.trim());
        cli = DAOCliente.buscarClienteReducido(cli);
        // No result, or a client with code 0, counts as not found.
        if (cli == null || cli.getCodigo() == 0) {
            JOptionPane.showMessageDialog(p, "Cliente no encontrado");
            return null;
        }
        ReimprimirTodasLasVentas r = new ReimprimirTodasLasVentas(null, true);
        ReimprimirTodasLasVentas.txtCedula.setText(cli.getCedula());
        ReimprimirTodasLasVentas.txtNombre.setText(cli.getApellido() + ", " + cli.getNombre());
        return r;
    }

    private JMenu menu(String titulo) {
        JMenu m = new JMenu(titulo);
        // Appends to the bar, so the order of the calls sets the order of the menus.
        getJMenuBar().add(m);
        return m;
    }

    private void item(JMenu menu, String titulo, Function<Principal, Window> pantalla) {
        JMenuItem item = new JMenuItem(titulo);
        // The function runs when the item is clicked, so each click creates a fresh window, or
        // none if it returns null.
        item.addActionListener(e -> abrir(pantalla.apply(this)));
        menu.add(item);
    }

    public void abrir(Window pantalla) {
        // null means the function was cancelled or has already shown a message.
        if (pantalla == null) {
            return;
        }
        // The window gets the user's code, the flag true and the user object before it becomes
        // visible.
        if (pantalla instanceof InterfaceSeguridad) {
            ((InterfaceSeguridad) pantalla).Login(usuario.getCodigo(), true, usuario);
        }
        pantalla.setLocationRelativeTo(this);
        pantalla.setVisible(true);
    }

    public static void main(String args[]) {
        // The whole login runs on the Swing event thread.
        java.awt.EventQueue.invokeLater(() -> {
            JTextField txtUsuario = new JTextField();
            JPasswordField txtClave = new JPasswordField();
            // One panel is reused on every attempt, so the user name stays filled in after a
            // failure.
            JPanel panel = new JPanel(new GridLayout(4, 1));
            panel.add(new JLabel("Usuario"));
            panel.add(txtUsuario);
            panel.add(new JLabel("Contraseña"));
            panel.add(txtClave);
            while (true) {
                if (JOptionPane.showConfirmDialog(null, panel, "Ingreso al sistema", JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
                    // Cancel or closing the dialog ends the program.
                    System.exit(0);
                }
                try {
                    UsuarioVO usuario = ingresar(txtUsuario.getText(), new String(txtClave.getPassword()));
                    if (usuario != null) {
                        new Principal(usuario).setVisible(true);
                        // Returning ends the loop; the frame uses EXIT_ON_CLOSE, so closing it
                        // ends the program.
                        return;
                    }
                    JOptionPane.showMessageDialog(null, "Usuario o contraseña incorrectos");
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, "Error al ingresar " + ex);
                }
                // Only the password is cleared before asking again.
                txtClave.setText("");
            }
        });
    }
}
