package formularios.PreVentas;
import Controler.DAOCliente;
import Controler.DAOCliente_seprelad;
import Controler.DAOImpresion;
import Controler.DAOStocktodos;
import Controler.DAOVenta;
import Controler.DAOVentas;
import Model.ClienteVO;
import Model.Cliente_sepreladVO;
import Model.StocktodosVO;
import Model.VentacabVO;
import Model.VentasVO;

import Util.DialogoAviso;
import Util.ImprimirLegal;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.ReportContrato1;
import Util.nroLetra;
import Util.utGen;

import formularios.AbmClientes;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import jdbc.DB;

public class FormImpDocumentoCreditoFicticioGeneral extends JDialog implements InterfaceClientes, InterfaceSeguridad {
	public static int usuario = 0;
	private int numventa;

	double totalvehiculo = 0;

	private String chasisAF = "";
	private String detalleAF = "";
	private int monedaAF = 0;
	private String precioAF = "";
	private static JComboBox cmbDeposito;
	private JFormattedTextField jTextFieldNumeroFactura;
	private JRadioButton radioCheque;
	private JRadioButton radioEfectivo;
	private JRadioButton radioOtros;
	private JTextField txtAno;
	private JTextField txtCliNombre;
	private JTextField txtCodCliente;
	private JTextField txtDia;
	private JTextField txtFecha;
	private JTextField txtFolio;
	private JTextField txtHora;
	private JTextField txtImportado;
	private JTextField txtMes;
	private JTextField txtMotor;
	private JTextField txtNumventa;
	private JTextField txtObservacion;

	public static utGen ut = new utGen();
	String[] meses = { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre",
			"Octubre", "Noviembre", "Diciembre" };

	private VentacabVO ventacab;

	private void btnAutoFacActionPerformed(ActionEvent evt) {
		DialogoAviso d = new DialogoAviso(this, true, "Desea imprimir autofactura?");
		d.show();
		if (d.getReturnStatus() == 1) {
			ImprimirLegal impr = new ImprimirLegal();
			String fecha = txtFecha.getText();
			//BUSCAMOS CLIENTE
			VentacabVO venta = DAOVenta.BuscaVenta(numventa);
			String cliente = venta.getCliente().getCedula();
			String lugar = "";

			//BUSCAMOS CHASIS Y DETALLE
			this.saberChasisyDetalle();
			
			String chasis = this.chasisAF;
			String detalle = this.detalleAF;
			String precio = this.precioAF;
			int moneda = this.monedaAF;
			System.out.println(fecha + " --- " + cliente + " --- " + "" + " --- " + chasis + " --- " + detalle + " --- " + precio + " --- " + moneda);
			impr.ImprimirAutofactura(fecha, cliente, "", chasis, detalle, precio, moneda);
		}

	}

	private void jButton4ActionPerformed(ActionEvent evt) {
		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");

		VentacabVO venta = DAOVenta.BuscaVenta(numventa);

		ClienteVO cliente = DAOCliente.buscarClienteReducido(venta.getCliente());

		if (Integer.parseInt(valor[0]) > 5) {
			ImprimirLegal legal = new ImprimirLegal();
			String folio = txtFolio.getText();
			String hora = txtHora.getText();
			String dia = txtDia.getText();
			String mes = txtMes.getText();
			String ano = txtAno.getText();

			legal.ImprimirCertificado("PEDRO LUIS BENITEZ ROJAS", "MARTA SOFIA VERA ACOSTA", "LAURA ISABEL DUARTE",
					cliente.getNombre().trim() + " " + cliente.getApellido(),//cliente
					"C.I.N° 1.111.111", "C.I.N° 2.222.222", "C.I.N° 3.333.333", "C.I.N° " + cliente.getCedula(),
					folio, hora, dia, mes, ano);

		} else {
			ImprimirLegal legal = new ImprimirLegal();
			String folio = txtFolio.getText();
			String hora = txtHora.getText();
			String dia = txtDia.getText();
			String mes = txtMes.getText();
			String ano = txtAno.getText();
			legal.ImprimirCertificadoCorto(valor[5],
					cliente.getNombre().trim() + " " + cliente.getApellido(),//cliente
					"C.I.N° " + valor[6],
					"C.I.N° " + cliente.getCedula(),
					folio, hora, dia, mes, ano);
		}

	}

	private void btnCertificacionCompraActionPerformed(ActionEvent evt) {
		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");

		VentacabVO venta = DAOVenta.BuscaVenta(numventa);
		ClienteVO cliente = DAOCliente.buscarClienteReducido(venta.getCliente());

		if (Integer.parseInt(valor[0]) > 5) {
			ImprimirLegal legal = new ImprimirLegal();
			String folio = txtFolio.getText();
			String hora = txtHora.getText();
			String dia = txtDia.getText();
			String mes = txtMes.getText();
			String ano = txtAno.getText();

			legal.ImprimirCertificado(cliente.getNombre().trim() + " " + cliente.getApellido(),//cliente
					"PEDRO LUIS BENITEZ ROJAS", "MARTA SOFIA VERA ACOSTA", "LAURA ISABEL DUARTE",
					"C.I.N° " + cliente.getCedula(),
					"C.I.N° 1.111.111", "C.I.N° 2.222.222", "C.I.N° 3.333.333",
					folio, hora, dia, mes, ano);

		} else {
			ImprimirLegal legal = new ImprimirLegal();
			String folio = txtFolio.getText();
			String hora = txtHora.getText();
			String dia = txtDia.getText();
			String mes = txtMes.getText();
			String ano = txtAno.getText();
			legal.ImprimirCertificadoCorto(cliente.getNombre().trim() + " " + cliente.getApellido(), //cliente
					valor[5],
					"C.I.N° " + cliente.getCedula(), "C.I.N° " + valor[6],
					folio, hora, dia, mes, ano);
		}

	}

	private void txtCodClienteFocusGained(FocusEvent evt) {

		txtCodCliente.selectAll();

	}

	private void txtCodClienteFocusLost(FocusEvent evt) {

		if (!txtCodCliente.getText().equals("") && Integer.parseInt(txtCodCliente.getText()) > 0) {
			ClienteVO cliente = new ClienteVO();
			cliente.setCedula(txtCodCliente.getText());
			cliente = DAOCliente.buscarClienteReducido(cliente);
			if (cliente.getCodigo() > 0) {
				txtCliNombre.setText(cliente.getApellido() + ", " + cliente.getNombre());

			} else {
				txtCliNombre.setText("");
			}
		} else {
			txtCodCliente.setText("0");
			txtCliNombre.setText("");
		}

	}

	private void txtCodClienteActionPerformed(ActionEvent evt) {
	}

	private void txtCodClienteKeyPressed(KeyEvent evt) {

		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			if (!txtCodCliente.getText().equals("") && Integer.parseInt(txtCodCliente.getText()) > 0) {
				ClienteVO cliente = new ClienteVO();
				cliente.setCedula(txtCodCliente.getText());
				cliente = DAOCliente.buscarClienteReducido(cliente);
				if (cliente.getCodigo() > 0) {
					txtCliNombre.setText(cliente.getApellido() + ", " + cliente.getNombre());

				} else {
					txtCliNombre.setText("");
					DialogoAviso d = new DialogoAviso(this, true, "Cliente no encontrado, Desea Crearlo?");
					d.show();
					if (d.getReturnStatus() == 1) {
						AbmClientes creaCliente = new AbmClientes(this, txtCodCliente.getText());
						creaCliente.Login(usuario, true, null);
						creaCliente.buscaCliente("1");
						creaCliente.show();
					}
				}
			} else {
				JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
				txtCodCliente.setText("0");
				txtCliNombre.setText("");
			}
		}
		this.botonGen(evt);
	}

	private void txtCodClienteKeyTyped(KeyEvent evt) {

		ut.Alfanumerico(evt);
	}

	private void txtCliNombreActionPerformed(ActionEvent evt) {

	}

	private void jButton7ActionPerformed(ActionEvent evt) {
		//DAOS PARA IMPRIMIR CUADRO DE CLIENTES SEPRELAD
		DAOImpresion.insert("IMPRIMIR SEPRELAD", "VENTA CREDITO NRO " + txtNumventa.getText(), numventa, usuario);

		VentacabVO venta = DAOVenta.BuscaVenta(numventa);

		Cliente_sepreladVO cliente = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());

		VentasVO ventas = DAOVentas.buscaVentas(numventa);

		StocktodosVO vehiculo = DAOStocktodos.buscaStocktodos(ventas.getChasis());

		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");

		//CARGAMOS VECTOR
		String[] datos = new String[48];

		datos[21] = valor[1];
		datos[23] = valor[3];
		datos[29] = valor[5];
		datos[30] = valor[6];
		datos[31] = valor[7];
		datos[32] = valor[8];

		datos[0] = valor[1];
		datos[1] = valor[3];
		datos[2] = "VENTAS AL POR MAYOR Y MENOR DE VEHICULOS";
		datos[3] = valor[5];
		datos[4] = "CALLE PRINCIPAL C/ CALLE SECUNDARIA";
		datos[5] = "(0000) 000 000";
		datos[6] = "";
		datos[7] = venta.getFecha();
		datos[8] = "VENDEDOR";
		datos[9] = "CIUDAD DEL ESTE";

		datos[10] = cliente.getNombre();
		datos[11] = cliente.getRuc();
		datos[12] = cliente.getProfesion();
		datos[13] = cliente.getDireccion();
		datos[14] = cliente.getCiudad();
		datos[15] = cliente.getTelefono();

		datos[16] = "COMPRA VENTA DE VEHICULO";

		datos[17] = "Pago en concepto de:";

		datos[18] = "Efectivo:";
		String efectivoclientex = "";
		if (radioEfectivo.isSelected()) {
			efectivoclientex = "X";
		}
		String chequeclientex = "";
		if (radioCheque.isSelected()) {
			chequeclientex = "X";
		}
		String otros1clientex = "";
		if (radioOtros.isSelected()) {
			otros1clientex = "X";
		}
		datos[19] = efectivoclientex;
		datos[20] = "Cheque";
		datos[21] = chequeclientex;
		datos[22] = "Otros (Especificar):";
		datos[23] = otros1clientex;

		datos[24] = "Tipo de moneda:";
		datos[25] = "Guaraníes:";
		if (ventas.getMoneda().equals("GUARANIES")) {
			datos[26] = "X";
		} else {
			datos[26] = "";
		}
		datos[27] = "Dolares:";
		if (ventas.getMoneda().equals("DOLARES")) {
			datos[28] = "X";
		} else {
			datos[28] = "";
		}
		datos[29] = "Otros (Especificar):";
		datos[30] = "";

		datos[31] = "Forma de pago:";
		datos[32] = "Contado:";
		System.out.println("ventas.getFormadepago().trim()" + ventas.getFormadepago().trim());
		if (ventas.getFormadepago().trim().equals("CONTADO")) {
			datos[33] = "X";

		} else {
			datos[33] = "";
		}

		datos[34] = "Cuotas:";
		if (!ventas.getFormadepago().trim().equals("CONTADO")) {
			datos[35] = ventas.getCantidadcuota() + "";
		} else {
			datos[35] = "";
		}
		datos[36] = "Otros (Especificar):";
		datos[37] = "";

		datos[38] = "Monto total de la operación:";
		datos[39] = ut.cambDecimal(ventas.getTotal());

		nroLetra num = new nroLetra();
		datos[40] = num.convertirLetras(ventas.getTotal());

		datos[41] = vehiculo.getTipo();
		datos[42] = vehiculo.getAno();
		datos[43] = vehiculo.getMarca();
		datos[44] = vehiculo.getModelo();
		datos[45] = vehiculo.getChasis();
		datos[46] = vehiculo.getColor();
		datos[47] = "OBSERVACION: " + txtObservacion.getText();

		ReportContrato1 r = new ReportContrato1();
		r.runReportSeprelad(datos);


	}

	
	private void jButton8ActionPerformed(ActionEvent evt) {
		if(!validarCadena(jTextFieldNumeroFactura.getText())) {
			JOptionPane.showMessageDialog(null,"DEBES INGRESAR EL NUMERO DE FACTURA!!!");
			return;
		}
		
		//BUSCAMOS NUMERO DE OPERACION
		numOperacion(Integer.parseInt(txtNumventa.getText()));
		
		ClienteVO cli = DAOCliente
				.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+ FormImpDocumentoCreditoFicticioGeneral.ut.trim(this.ventacab.getCliente().getCedula()).replace("'", "''") +"'");
		
		if(cli.getCli_contribuyente() > 0) {
			utGen ut = new utGen();
			ut.executeSQL("UPDATE ventacab SET ven_numerofactura='"+jTextFieldNumeroFactura.getText()+"' WHERE ven_nro="+txtNumventa.getText());

			totalvehiculo = 0.0;

			impLegalMatTriplicadoNew();	
		}else {
			JOptionPane.showMessageDialog(null,"Verifique si el cliente es o no contribuyemte!");
		}
		
	}



	public static boolean validarCadena(String cadena) {
		// Expresión regular para xxx-xxx-xxxxxxx, excluyendo 000-000-0000000
		String regex = "^(?!000-000-0000000)\\d{3}-\\d{3}-\\d{7}$";

		// Verificar si la cadena coincide con el patrón
		return cadena.matches(regex);
	}

	private void jButton9ActionPerformed(ActionEvent evt) {
	}

	private void jButton10ActionPerformed(ActionEvent evt) {
		try{
			int numv = this.numventa;
			
			DB.conecta();
			String sql = "SELECT cliente, cedula, ruc, marca, tipo, color, chasis, modelo, ano, fecha, venta  " + "FROM hojacertificacion " + "where venta = " + numv;
			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				String cliente = DB.resultset.getString("cliente");
				String cedula = DB.resultset.getString("cedula");
				String ruc = DB.resultset.getString("ruc");
				String marca = DB.resultset.getString("marca");
				String tipo = DB.resultset.getString("tipo");
				String color = DB.resultset.getString("color");
				String chasis = DB.resultset.getString("chasis");
				String modelo = DB.resultset.getString("modelo");
				String ano = DB.resultset.getString("ano");
				String fecha = DB.resultset.getString("fecha");
				String meses[] = { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
						" Septiembre", "Octubre", "Noviembre", "Diciembre" };
				
				// fecha con formato dd?mm?yyyy
				String dia = fecha.substring(0, 2);
				String mes = meses[Integer.parseInt(fecha.substring(3, 5)) - 1];
				String anos = fecha.substring(6, 10);
				String datos[] = { cliente, cedula, ruc, marca, tipo, color, chasis, this.txtMotor.getText(), modelo, ano, ano,
						this.txtImportado.getText(), dia, mes.toUpperCase(), anos };
				ReportContrato1 r = new ReportContrato1();
				r.runReportHOJADECERTIFICACION(datos);
				
			}
			DB.desconecta();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	private void txtTotalSaldoActionPerformed(ActionEvent evt) {
		
	}

	private void jButton2ActionPerformed(ActionEvent evt) {
		//DAOS PARA IMPRIMIR CUADRO DE CLIENTES SEPRELAD
		DAOImpresion.insert("IMPRIMIR SEPRELAD SIN AUTO", "VENTA CREDITO NRO " + txtNumventa.getText(), numventa, usuario);
		
		VentacabVO venta = DAOVenta.BuscaVenta(numventa);
		
		Cliente_sepreladVO cliente = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());
		
		VentasVO ventas = DAOVentas.buscaVentas(numventa);
		
		StocktodosVO vehiculo = DAOStocktodos.buscaStocktodos(ventas.getChasis());
		
		String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
		
		//CARGAMOS VECTOR
		String datos[] = new String[48];
		
		datos[21] = valor[1];
		datos[23] = valor[3];
		datos[29] = valor[5];
		datos[30] = valor[6];
		datos[31] = valor[7];
		datos[32] = valor[8];
		
		datos[0] = valor[1];
		datos[1] = valor[3];
		datos[2] = "VENTAS AL POR MAYOR Y MENOR DE VEHICULOS";
		datos[3] = valor[5];
		datos[4] = "CALLE PRINCIPAL C/ CALLE SECUNDARIA";
		datos[5] = "(0000) 000 000";
		datos[6] = "";
		datos[7] = venta.getFecha();
		datos[8] = "VENDEDOR";
		datos[9] = "CIUDAD DEL ESTE";
		
		datos[10] = cliente.getNombre();
		datos[11] = cliente.getRuc();
		datos[12] = cliente.getProfesion();
		datos[13] = cliente.getDireccion();
		datos[14] = cliente.getCiudad();
		datos[15] = cliente.getTelefono();
		
		datos[16] = "COMPRA VENTA DE VEHICULO";
		
		datos[17] = "Pago en concepto de:";
		
		datos[18] = "Efectivo:";
		String efectivoclientex = "";
		if(radioEfectivo.isSelected()) {
			efectivoclientex = "X";
		}
		String chequeclientex = "";
		if(radioCheque.isSelected()) {
			chequeclientex = "X";
		}
		String otros1clientex = "";
		if(radioOtros.isSelected()) {
			otros1clientex = "X";
		}
		datos[19] = efectivoclientex;
		datos[20] = "Cheque";
		datos[21] = chequeclientex;
		datos[22] = "Otros (Especificar):";
		datos[23] = otros1clientex;
		
		datos[24] = "Tipo de moneda:";
		datos[25] = "Guaraníes:";
		if(ventas.getMoneda().equals("GUARANIES")) {
			datos[26] = "X";
		}else {
			datos[26] = "";
		}
		datos[27] = "Dolares:";
		if(ventas.getMoneda().equals("DOLARES")) {
			datos[28] = "X";
		}else {
			datos[28] = "";
		}
		datos[29] = "Otros (Especificar):";
		datos[30] = "";
		
		datos[31] = "Forma de pago:";
		datos[32] = "Contado:";
		System.out.println("ventas.getFormadepago().trim()"+ventas.getFormadepago().trim());
		if(ventas.getFormadepago().trim().equals("CONTADO")) {
			datos[33] = "X";
			
		}else {
			datos[33] = "";
		}
		
		datos[34] = "Cuotas:";
		if(!ventas.getFormadepago().trim().equals("CONTADO")) {
			datos[35] = ventas.getCantidadcuota()+"";
		}else {
			datos[35] = "";
		}
		datos[36] = "Otros (Especificar):";
		datos[37] = "";
		
		datos[38] = "Monto total de la operación:";
		
		datos[39] = ut.cambDecimal(ventas.getTotal()-totalvehiculo);
		
		nroLetra num = new nroLetra();
		datos[40] = num.convertirLetras(ventas.getTotal()-totalvehiculo);
		
		datos[41] = vehiculo.getTipo();
		datos[42] = vehiculo.getAno();
		datos[43] = vehiculo.getMarca();
		datos[44] = vehiculo.getModelo();
		datos[45] = vehiculo.getChasis();
		datos[46] = vehiculo.getColor();
		datos[47] = "OBSERVACION: " + txtObservacion.getText();
		
		ReportContrato1 r = new ReportContrato1();
		r.runReportSeprelad(datos);
	}
	
}
