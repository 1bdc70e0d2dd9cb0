package formularios.PreVentas;

import Controler.DAOCliente;
import Controler.DAOEmpleado;
import Controler.DAOIngresoEgreso;
import Controler.DAOPagoventa;
import Model.ChequeVO;
import Model.ClienteVO;
import Model.CotizacionVO;
import Model.DepstockVO;
import Model.EmpleadoVO;
import Model.PagoventaVO;
import Model.ProductosVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentadetVO;

import Util.DialogoAviso;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Util.utGen;

import formularios.Repuestos.FormCajaRepuesto;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jdbc.CadConexion;
import jdbc.DB;

public class FormCajaCobrorRepuestos extends JDialog implements InterfaceCheque,InterfaceVenta{
	
	private int facturacion=0;
	
    private JCheckBox cbBanco;
    private JCheckBox cbCheque;
    private JTextField txtDchequedolar;
    private JTextField txtDchequeeuro;
    private JTextField txtDchequeguarani;
    private JTextField txtDchequepeso;
    private JTextField txtDchequereal;
    private JTextField txtNumDeposito;
	private double total;
	private double totalinteres;
	private int numcuota;
	private int operacion;
	private int crednum;
	private String cliente;
	private List<ChequeVO> cheques;
	
	
	private utGen ut = new utGen();
	
	private double saldo;
	private int usuario;
	private int usuariop;
	private int cobrador;
	private int tipooperacion;
	private String fecha="";
	List<VentadetVO> lis;

	
	private void InsertarEgreso(PagoventaVO pago){
		ClienteVO cliente = new ClienteVO();
		cliente = DAOCliente.buscarClienteSQL("select cli_contribuyente," +
				"trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='" + ut.trim(pago.getCliente().getCedula()) + "'");
		String nombre=cliente.getNombre().trim() + " " + cliente.getApellido();
		double guarani=pago.getToteguarani()-pago.getTotvueguarani();
		double dolar=pago.getTotedolar()-pago.getTotvuedolar();
		double real=pago.getTotereal()-pago.getTotvuereal();
		double peso=pago.getTotepeso()-pago.getTotvuepeso();
		double euro=pago.getToteeuro()-pago.getTotvueeuro();
			if(pago.getEfectivo()==1){
				if(guarani>0){				
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 1, guarani, 0, usuariop,fecha);
					}else{
						if(guarani<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, guarani*-1,usuariop,fecha);
						}
				if(dolar>0){
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 2, dolar, 0, usuariop,fecha);
					}else{
						if(dolar<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, dolar*-1,usuariop,fecha);
						}
				if(real>0){
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 3, real, 0, usuariop,fecha);
					}else{
						if(real<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, real*-1,usuariop,fecha);
						}
				if(peso>0){
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 4, peso, 0, usuariop,fecha);
					}else{
						if(peso<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, peso*-1,usuariop,fecha);
						}
				if(euro>0){
					DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "COBRO POR VENTA DE "+nombre.trim(), 5, euro, 0, usuariop,fecha);
					}else{
						if(euro<0)
						DAOIngresoEgreso.insertarConFecha("VENTA",pago.getCodigo(), "VUELTO DE POR PAGO DE ENTREGA " + nombre.trim(), 1, 0, euro*-1,usuariop,fecha);
						}
				}
		}

	
    @Override
    public void habilitaCheque(List<ChequeVO> cheque){
    	if(cheque!=null){
    		cheques=cheque;
    		cbCheque.setSelected(true);
    	}else{
    		cheques=null;
    		cbCheque.setSelected(false);
    	}
    	if(cbCheque.isSelected()){
    		for(int i=0;i<cheques.size();i++){
    			ChequeVO cheque1=cheques.get(i);
    		   if(cheque1.getMoneda()==1){
    			txtDchequeguarani.setText(ut.cambDecimal(ut.cambNumero(txtDchequeguarani.getText())	+ cheque1.getMonto()));
    		}if(cheque1.getMoneda()==2){
	    			txtDchequedolar.setText(ut.cambDecimal(ut.cambNumero(txtDchequedolar.getText())	+ cheque1.getMonto()));
    		}if(cheque1.getMoneda()==3){
	    			txtDchequereal.setText(ut.cambDecimal(ut.cambNumero(txtDchequereal.getText())	+ cheque1.getMonto()));
    		}if(cheque1.getMoneda()==4){
	    			txtDchequepeso.setText(ut.cambDecimal(ut.cambNumero(txtDchequepeso.getText())	+ cheque1.getMonto()));
    		}if(cheque1.getMoneda()==5){
	    			txtDchequeeuro.setText(ut.cambDecimal(ut.cambNumero(txtDchequeeuro.getText())	+ cheque1.getMonto()));
    			}
    		}
    		habilitaCheque(false,0);
    		calculaCguarani();
    		calculaCdolar();
    		calculaCreal();
    		calculaCpeso();
    		
    	}else{
    		habilitaCheque(false,1);
    	}
    }
    
    public void pagaCliente(int operaciones, int numeroc, int usuarios,int vendedor,int cobradors, double total, double saldo, int numcuota, String cliente,double interes, String fechas){   
    	operacion = operaciones;
    	crednum=numeroc;
    	usuario = usuarios;
    	usuariop=usuario;
    	cobrador = cobradors;
    	this.total = total;
    	this.saldo = saldo;
    	this.numcuota = numcuota;
    	this.cliente = cliente;
    	this.totalinteres = interes;
    	this.fecha = fechas;
    	ini();
    }
    
    public void GrabaPago(){
    	boolean hecho=false;
    	this.facturacion=0;
    	try {
			CadConexion.conectar();
			CadConexion.autocommit(false);
			realizarOperacion(CadConexion.getConn());	
			CadConexion.commit();
			hecho = true;
		} catch (Exception ex) {
			CadConexion.rollback();
			ex.printStackTrace();
			JOptionPane.showMessageDialog(this, "<html>ERROR!<br>" + ex.getMessage() + "</html>");
		}finally{
			CadConexion.close();
			if (hecho){
				JOptionPane.showMessageDialog(this, "REGISTRO EXITOSO!");		
				impresion(operacion);
				FormCajaRepuesto.btnAceptar.doClick();
				this.dispose();
			}
		}
    }

	private void confirmaPago() {
		DialogoAviso d = new DialogoAviso(this,true,"Confirmar Cobro?");
		d.show();
		if(d.getReturnStatus()==1){
			if(cbBanco.isSelected()&&txtNumDeposito.getText().length()<=0){
				JOptionPane.showMessageDialog(this, "INGRESE NUMERO DE BOLETA!!!");
				txtNumDeposito.requestFocus();
				return;
			}
			if(ut.cambNumero(ut.cambDecimal(saldo))>=ut.cambNumero(ut.cambDecimal(total))){
    		GrabaPago();
			}else{
				JOptionPane.showMessageDialog(this, "Favor introducir valor total a pagar!!!");
			}
		}		
	}
    
    
    public void actualizaCred() {
    }
    
    ///// RECALCULA LA DEUDA DEL CLIENTE SUMANDO LOS SALDOS DE SUS CREDITOS PENDIENTES
	private void saldoCli(String ced){
		double totsaldo = 0;
		try{
			DB.conecta();
			String sql = "select venc_saldo from ventacre where trim(venc_cliente)='" + ut.trim(ced) + "' and venc_borrado = 0 and venc_cancelado = 0";
		DB.executeSQLQuery(sql);
		while(DB.resultset.next()){
			totsaldo = totsaldo + DB.resultset.getDouble("venc_saldo");
			}
		}catch(Exception e){
			JOptionPane.showMessageDialog(null, e.getMessage());
			e.printStackTrace();
		}finally{
			DB.desconecta();
		}
		DAOCliente.actDeuda(totsaldo, ced);
	}

	//////LISTAR CUOTAS
	public static List<VentacoutVO> listaCuotas(int cred){
		try{
		DB.conecta();
		VentacoutVO cuota;
		List<VentacoutVO> lista = new ArrayList<VentacoutVO>();
		String busca = "select * from vencuota where vcta_nrocredito=" + cred + " and vcta_pagado=0 and vcta_borrado = 0 order by vcta_numcuota";
		DB.executeSQLQuery(busca);
		while(DB.resultset.next()){
			cuota = new VentacoutVO();
			cuota.setCodigo(DB.resultset.getInt("vcta_nro"));
			cuota.setNumcuota(DB.resultset.getInt("vcta_numcuota"));
			cuota.setNumventa(DB.resultset.getInt("vcta_numventa"));
			cuota.setTipcobro(DB.resultset.getInt("vcta_tipcobro"));
			cuota.setCliente(new ClienteVO());
			cuota.getCliente().setCedula(DB.resultset.getString("vcta_cliente"));
			cuota.setFechapago(DB.resultset.getString("vcta_fechapago").trim());
			cuota.setFechavencimiento(DB.resultset.getString("vcta_fechavenci").trim());
			cuota.setTotalpagar(DB.resultset.getDouble("vcta_totcuota"));
			cuota.setInterespaga(DB.resultset.getDouble("vcta_interescre"));
			cuota.setCotizaciondia(new CotizacionVO());
			cuota.getCotizaciondia().setDolarventa(DB.resultset.getDouble("vcta_cdolar"));
			cuota.getCotizaciondia().setRealventa(DB.resultset.getDouble("vcta_creal"));
			cuota.getCotizaciondia().setPesoventa(DB.resultset.getDouble("vcta_cpeso"));
			cuota.getCotizaciondia().setEuroventa(DB.resultset.getDouble("vcta_ceuro"));
			cuota.setBorrado(DB.resultset.getInt("vcta_borrado"));
			cuota.setPagado(DB.resultset.getInt("vcta_pagado"));
			cuota.setCobrador(DB.resultset.getInt("vcta_cobrador"));
			cuota.setNumcredito(DB.resultset.getInt("vcta_nrocredito"));
			cuota.setEntregado(DB.resultset.getDouble("vcta_entrega"));
			cuota.setVcta_interes(DB.resultset.getDouble("vcta_interes"));
			cuota.setVcta_entinteres(DB.resultset.getDouble("vcta_entinteres"));
			lista.add(cuota);
			}

			return lista;
		}catch(Exception e){
			JOptionPane.showMessageDialog(null, "Error al listar cuotas de cliente");
			e.printStackTrace();
			return null;
		}finally{
			DB.desconecta();
		}
	}
	
	@Override
	public void lPago(double totalventa,int usuario,int numventa,String cliente,int tipoperacion,String fecha) {
		this.operacion=numventa;
		this.usuario = usuario;
    	this.tipooperacion=tipoperacion;
    	this.total = totalventa;
    	this.saldo = 0;
    	this.cliente = cliente;
        this.fecha=fecha;
    	ini();
	}

	@Override
	public void confirmaVenta(int tipventa, int usuario, int vendedor, double total, double saldo, int tipoperacion) {
	}
	
	
	private List<VentadetVO> buscaDet(int numero) {
		try {
			 List<VentadetVO> list = new ArrayList<VentadetVO>();
			 VentadetVO ven;
			 double totit=0.0;
			 double tot=0.0;
				DB.conecta();
				String SQL = "select det_codprod, det_cantidad, det_preciov, det_preciov," +
				" det_preciov1, det_descuento, det_lote," +
				" det_total, pro_detalle, pro_imppro, pro_vehiculo, pro_iva from ventadet " +
				"left join productos on trim(upper(det_codprod))= trim(upper(pro_codori)) " +
				"where det_nro=" + numero+ " and det_borrado=0";
				DB.executeSQLQuery(SQL);
				while (DB.resultset.next()) {
					ven = new VentadetVO();
					ven.setProducto(new ProductosVO());
					ven.getProducto().setDstock(new DepstockVO());
					ven.getProducto().getDstock().setLote(DB.resultset.getString("det_lote"));
					ven.getProducto().setCodorigen(DB.resultset.getString("det_codprod"));
					ven.getProducto().setDetalle(DB.resultset.getString("pro_detalle"));
					ven.getProducto().setPro_vehiculo(DB.resultset.getInt("pro_vehiculo"));
					ven.setCantidad(DB.resultset.getDouble("det_cantidad"));
					ven.setPrecioventa(DB.resultset.getDouble("det_preciov"));
					ven.setPrecioventa1(DB.resultset.getDouble("det_preciov1"));
					ven.setTotalitem(DB.resultset.getDouble("det_total"));
					ven.getProducto().setPro_imppro(DB.resultset.getInt("pro_imppro"));
					ven.setIva(DB.resultset.getInt("pro_iva"));
					ven.setDescuentoitem(DB.resultset.getDouble("det_descuento"));
					list.add(ven);
				}
			return list;
		} catch (Exception e1) {
			JOptionPane.showMessageDialog(null, "Error al buscar detalle de venta!!! " + e1.getMessage());
			e1.printStackTrace();
			return null;
		} finally {
			DB.desconecta();
		}
	}
	
	

	
    private void impNota(int ventas){
		List<VentadetVO> list=buscaDet(ventas);
		VentacabVO venta=buscaVenta(ventas);
		
		
		
		PagoventaVO pagos=DAOPagoventa.PagventaSQL("select pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito," +
				" pven_nota from pagoventa where (pven_tipventa =1 or pven_tipventa = 2 or pven_tipventa" +
				" = 3) " +
				" and pven_numventa = " + ventas);

		String formpago="";
		int fpago=0;
		if(pagos.getEfectivo()==1){
			fpago++;
			formpago = "EFECTIVO";
		}
		if(pagos.getCheque()==1){
			fpago++;
			formpago = "CHEQUE";
		}
		if(pagos.getTdebito()==1){
			fpago++;
			formpago = "TARGETA DÉBITO";
		}
		if(pagos.getTcredito()==1){
			fpago++;
			formpago = "TARJETA CRÉDITO";
		}
		if(pagos.getNota()==1){
			fpago++;
			formpago = "NOTA CRÉDITO";
		}
		if(fpago>1){
			formpago="VARIOS";
		}

		int numfact=1;
		int ci =17;						//CANTIDAD DE ITEMS POR FACTURA
		if(list.size()>ci){ numfact=2;}
		if(list.size()>ci*2){numfact=3;}
		if(list.size()>ci*3){numfact=4;}
		if(list.size()>ci*4){numfact=5;}
		if(list.size()>ci*5){numfact=6;}
		if(list.size()>ci*6){numfact=7;}
		if(list.size()>ci*7){numfact=8;}
		if(list.size()>ci*8){numfact=9;}
		if(list.size()>ci*9){numfact=10;}
		int ind=0; 

		for(int i=1;i<=numfact;i++){
			double totexenta=0;
			double totiva5=0;
			double totiva10=0;
			double totfact=0;
			double totitem = 0;
			
			 List<String[]> lis = new ArrayList<String[]>();	//List de los Strings que van a ir en las facturas

		for(int pro=0;(pro+ind<list.size()&&pro<ci);pro++){
		double exenta=0;
		double iva5s=0;
		double iva10s=0;
		int iva=0;
		if(venta.getVen_regturista()!=0){
			iva=list.get(ind+pro).getIva();
		}
		if(iva==0){
			exenta=exenta+list.get(ind+pro).getTotalitem();
		}
		if(iva==5){
			iva5s=iva5s+list.get(ind+pro).getTotalitem();
		}
		if(iva==10){
			iva10s=iva10s+list.get(ind+pro).getTotalitem();
		}
		
		totitem = totitem+list.get(ind+pro).getCantidad();
		totfact=totfact+list.get(ind+pro).getTotalitem();
		totiva5=totiva5+iva5s;
		totiva10=totiva10+iva10s;
		totexenta=totexenta+exenta;
		
		String[] dat = new String[]{
				list.get(ind+pro).getProducto().getCodorigen(),
				list.get(ind+pro).getProducto().getDetalle().trim(),
				ut.cambDecimal(list.get(ind+pro).getCantidad()),
				ut.cambDecimal(ut.aCambio(list.get(ind+pro).getPrecioventa(),venta.getMoneda()-1)),
				ut.cambDecimal(ut.aCambio(list.get(ind+pro).getTotalitem(),venta.getMoneda()-1))
				};			//hasta aca son los datos de cada factura
		
		lis.add(dat);}
		ClienteVO clientedat = DAOCliente.buscarClienteSQL("select cli_contribuyente," +
				"trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc," +
				" cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='"
				+ ut.trim(venta.getCliente().getCedula()) + "'");
		String datos[] = new String[22];
		
		EmpleadoVO guia=DAOEmpleado.buscaEmpl(venta.getVen_guia());
		String nombreguia=guia.getNombre();
		if(nombreguia!=null){
			if(nombreguia.length()>6){
				nombreguia=nombreguia.substring(0, 5);
			}
		}
		datos[0]=String.valueOf(venta.getVen_guia()) +"/"+nombreguia;
		
		datos[1]="NOTA INTERNA";
		datos[2]=String.valueOf(venta.getCodigo());
		datos[3]=clientedat.getNombre().trim() + " " + clientedat.getApellido().trim();
		datos[4]=venta.getFecha() + " " +venta.getHora();
		if(clientedat != null){
			datos[5]=clientedat.getDireccion().trim().toUpperCase();
			datos[7]=clientedat.getRuc().trim() + " - " + clientedat.getDiv().trim();
		}
		
		String tipo="";
		if(venta.getTipoventa()==1){
			tipo = "CONT.";
		}
		if(venta.getTipoventa()==2){
			tipo = "CRE.";
		}
		if(venta.getTipoventa()==3){
			tipo = "CRE.";
		}
		
		datos[6]=monedausada(venta.getMoneda());
		EmpleadoVO emp = DAOEmpleado.buscaEmpl(venta.getVendedor());
		if(emp.getNombre()!=null&&emp.getApellido()!=null){
			String nombre = ut.trim(emp.getNombre());
			if(nombre.length()>9){
				nombre = nombre.substring(0, 8);
			}
			datos[8]=emp.getCodigo()+"-"+nombre;
		}else{
			datos[8]="";
		}
		
		datos[9]=ut.cambDecimal(totfact);
		if (venta.getVen_guia()>0){
			datos[10]=calculaGuia(venta.getCodigo(),venta.getVen_guia(),venta.getVen_montoguia());			
		}else{
			datos[10]=calculaTotalsinguia(venta.getCodigo());			
		}
		
		datos[11]=ut.cambDecimal(ut.aCambio(totfact,venta.getMoneda()-1));	//CAMBIO AL VALOR LOCAL GENERAL DE VENTA
		
		datos[12]=ut.nombrePC();
		datos[13]=ut.trim(clientedat.getTelefono());
	    runReportNotaOxigen(lis,datos);
		ind=ind+ci;
		}
	}

}
