package formularios.PreVentas;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.nroLetra;
import Util.utGen;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import jdbc.Conexion;
import jdbc.DB;

public class FormImpDocumentoCreditoFicticioGeneral extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad{
	public static utGen ut = new utGen();
	private JButton btnAutoFac;
	private JButton btnCertificacionCompra;
	private JButton btnContratoCompra;
	private JButton btnContratoSinVehiculo;
	private JTextField txtCliNombre;
	private JTextField txtCodCliente;
	
	  private String detalleVehiculoenntregado(int numventa)
	  {
	    String pro = "";
	    try
	    {
	      DB.conecta();
	      DB.executeSQLQuery("Select ven_vehiculoentrega from ventacab where ven_nro=" + numventa);
	      if (DB.resultset.next()) {
	        pro = DB.resultset.getString("ven_vehiculoentrega");
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    String[] vehicu = pro.split(";");
	    String volver = "";
	    for (int i = 0; i < vehicu.length; i++)
	    {
	      String vehiculochasis = vehicu[i];
	      Connection con = null;
	      try
	      {
	        DB.conecta();
	        String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, vehiculo.ve_moneda as moneda, productos.pro_coststo as valor  FROM  vehiculo, marca, modelo, anfabricacion, color, productos WHERE vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND ve_detprod=pro_codori AND  vehiculo.ve_detprod = ?";
	        
	        con = Conexion.conectar();
	        PreparedStatement ps = con.prepareStatement(sql);
	        ps.setString(1, vehiculochasis);
	        ResultSet rs = ps.executeQuery();
	        if (rs.next())
	        {
	          String a = "";
	          String b = "";
	          String c = "";
	          String d = "";
	          String e = "";
	          String f = "";
	          if (rs.getString("marca") != null) {
	            a = " MARCA: " + rs.getString("marca").trim();
	          }
	          if (rs.getString("modelo") != null) {
	            b = ", MODELO: " + rs.getString("modelo").trim();
	          }
	          if (rs.getString("ano") != null) {
	            c = ", AÑO: " + rs.getString("ano").trim();
	          }
	          if (rs.getString("color") != null) {
	            d = ", COLOR: " + rs.getString("color").trim();
	          }
	          if (rs.getString("chasis") != null) {
	            e = ", CHASIS: " + rs.getString("chasis").trim();
	          }
	          if (rs.getString("chapa") != null) {
	            f = ", CHAPA: " + rs.getString("chapa").trim();
	          } else {
	            f = " CHAPA: ********";
	          }
	          double valorvehiculo = rs.getDouble("valor");
	          int moneda = rs.getInt("moneda");
	          nroLetra numero = new nroLetra(0);
	          
	          volver = a + b + c + d + e + f + ". Avaluado por ambas partes por la suma de, " + numero.convertirLetras(Double.valueOf(ut.redondeo2(valorvehiculo))).toUpperCase() + monedaDetalle(moneda).toUpperCase() + "(" + ut.redondeo(valorvehiculo) + monedaDetalle(moneda) + ") y" + volver;
	        }
	        rs.close();
	      }
	      catch (Exception e)
	      {
	        JOptionPane.showMessageDialog(this, e.getMessage());
	        e.printStackTrace();
	        return volver;
	      }
	      finally
	      {
	        cerrarConexion(con);
	        DB.desconecta();
	      }
	    }
	    return volver.substring(0, volver.length() - 1);
	  }

	  private void cerrarConexion(Connection con)
	  {
	    if (con != null) {
	      try
	      {
	        con.close();
	      }
	      catch (Exception ignored) {}
	    }
	  }

	  private double Vehiculoenntregado(int numventa)
	  {
	    String pro = "";
	    try
	    {
	      DB.conecta();
	      DB.executeSQLQuery("Select ven_vehiculoentrega from ventacab where ven_nro=" + numventa);
	      if (DB.resultset.next()) {
	        pro = DB.resultset.getString("ven_vehiculoentrega");
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    String[] vehicu = pro.split(";");
	    double volver = 0.0D;
	    for (int i = 0; i < vehicu.length; i++)
	    {
	      String vehiculochasis = vehicu[i];
	      Connection con = null;
	      try
	      {
	        DB.conecta();
	        String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, vehiculo.ve_moneda as moneda, productos.pro_coststo as valor  FROM  vehiculo, marca, modelo, anfabricacion, color, productos WHERE vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND ve_detprod=pro_codori AND  vehiculo.ve_detprod = ?";
	        
	        con = Conexion.conectar();
	        PreparedStatement ps = con.prepareStatement(sql);
	        ps.setString(1, vehiculochasis);
	        ResultSet rs = ps.executeQuery();
	        if (rs.next())
	        {
	          double valorvehiculo = rs.getDouble("valor");
	          int moneda = rs.getInt("moneda");
	          nroLetra numero = new nroLetra(0);
	          
	          volver = valorvehiculo;
	        }
	        rs.close();
	      }
	      catch (Exception e)
	      {
	        JOptionPane.showMessageDialog(this, e.getMessage());
	        e.printStackTrace();
	        return 0.0D;
	      }
	      finally
	      {
	        cerrarConexion(con);
	        DB.desconecta();
	      }
	    }
	    return volver;
	  }
	  private String detalleVehiculocomprado(int numventa)
	  {
	    String pro = "";
	    try
	    {
	      DB.conecta();
	      DB.executeSQLQuery("Select ven_vehiculoentrega from ventacab where ven_nro=" + numventa);
	      if (DB.resultset.next()) {
	        pro = DB.resultset.getString("ven_vehiculoentrega");
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    String[] vehicu = pro.split(";");
	    String volver = "";
	    for (int i = 0; i < vehicu.length; i++)
	    {
	      String vehiculochasis = vehicu[i];
	      Connection con = null;
	      try
	      {
	        DB.conecta();
	        String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, vehiculo.ve_moneda as moneda, productos.pro_coststo as valor  FROM  vehiculo, marca, modelo, anfabricacion, color, productos WHERE vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND ve_detprod=pro_codori AND  vehiculo.ve_detprod = ?";
	        
	        System.out.println("sql->>>>" + sql);
	        con = Conexion.conectar();
	        PreparedStatement ps = con.prepareStatement(sql);
	        ps.setString(1, vehiculochasis);
	        ResultSet rs = ps.executeQuery();
	        if (rs.next())
	        {
	          String a = "";
	          String b = "";
	          String c = "";
	          String d = "";
	          String e = "";
	          String f = "";
	          if (rs.getString("marca") != null) {
	            a = " MARCA: " + rs.getString("marca").trim();
	          }
	          if (rs.getString("modelo") != null) {
	            b = ", MODELO: " + rs.getString("modelo").trim();
	          }
	          if (rs.getString("ano") != null) {
	            c = ", AÑO: " + rs.getString("ano").trim();
	          }
	          if (rs.getString("color") != null) {
	            d = ", COLOR: " + rs.getString("color").trim();
	          }
	          if (rs.getString("chasis") != null) {
	            e = ", CHASIS: " + rs.getString("chasis").trim();
	          }
	          if (rs.getString("chapa") != null) {
	            f = ", CHAPA: " + rs.getString("chapa").trim();
	          } else {
	            f = " CHAPA: ********";
	          }
	          double valorvehiculo = rs.getDouble("valor");
	          int moneda = rs.getInt("moneda");
	          nroLetra numero = new nroLetra(0);
	          
	          volver = a + b + c + d + e + f;
	        }
	        rs.close();
	      }
	      catch (Exception e)
	      {
	        JOptionPane.showMessageDialog(this, e.getMessage());
	        e.printStackTrace();
	        return volver;
	      }
	      finally
	      {
	        cerrarConexion(con);
	        DB.desconecta();
	      }
	    }
	    return volver.substring(0, volver.length() - 1);
	  }
	  
	  private String detalleVehiculocompradoDetalle(int numventa)
	  {
	    String pro = "";
	    try
	    {
	      DB.conecta();
	      DB.executeSQLQuery("Select ven_vehiculoentrega from ventacab where ven_nro=" + numventa);
	      if (DB.resultset.next()) {
	        pro = DB.resultset.getString("ven_vehiculoentrega");
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    String[] vehicu = pro.split(";");
	    String volver = "";
	    for (int i = 0; i < vehicu.length; i++)
	    {
	      String vehiculochasis = vehicu[i];
	      Connection con = null;
	      try
	      {
	        DB.conecta();
	        String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa, vehiculo.ve_moneda as moneda, productos.pro_coststo as valor  FROM  vehiculo, marca, modelo, anfabricacion, color, productos WHERE vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND ve_detprod=pro_codori AND  vehiculo.ve_detprod = ?";
	        
	        con = Conexion.conectar();
	        PreparedStatement ps = con.prepareStatement(sql);
	        ps.setString(1, vehiculochasis);
	        ResultSet rs = ps.executeQuery();
	        if (rs.next())
	        {
	          String a = "";
	          String b = "";
	          String c = "";
	          String d = "";
	          String e = "";
	          String f = "";
	          if (rs.getString("marca") != null) {
	            a = " MARCA: " + rs.getString("marca").trim();
	          }
	          if (rs.getString("modelo") != null) {
	            b = ", MODELO: " + rs.getString("modelo").trim();
	          }
	          if (rs.getString("ano") != null) {
	            c = ", AÑO: " + rs.getString("ano").trim();
	          }
	          if (rs.getString("color") != null) {
	            d = ", COLOR: " + rs.getString("color").trim();
	          }
	          if (rs.getString("chasis") != null) {
	            e = ", CHASIS: " + rs.getString("chasis").trim();
	          }
	          if (rs.getString("chapa") != null) {
	            f = ", CHAPA: " + rs.getString("chapa").trim();
	          } else {
	            f = " CHAPA: ********";
	          }
	          double valorvehiculo = rs.getDouble("valor");
	          int moneda = rs.getInt("moneda");
	          nroLetra numero = new nroLetra(0);
	          
	          volver = "(" + monedaDetalle(moneda) + ut.redondeo(valorvehiculo) + ") " + numero.convertirLetras(Double.valueOf(ut.redondeo2(valorvehiculo))).toUpperCase() + monedaDetalle(moneda).toUpperCase();
	        }
	        rs.close();
	      }
	      catch (Exception e)
	      {
	        JOptionPane.showMessageDialog(this, e.getMessage());
	        e.printStackTrace();
	        return volver;
	      }
	      finally
	      {
	        cerrarConexion(con);
	        DB.desconecta();
	      }
	    }
	    return volver.substring(0, volver.length() - 1);
	  }
	  
	  public String monedaDetalle(int monedaFinal)
	  {
	    String volver = "";
	    if (monedaFinal == 0) {
	      volver = " GUARANIES ";
	    } else if (monedaFinal == 1) {
	      volver = " DOLARES AMERICANOS ";
	    } else if (monedaFinal == 2) {
	      volver = " REAL";
	    } else {
	      if (monedaFinal == 3) {
	        volver = " PESO";
	      }
	      if (monedaFinal == 4) {
	        volver = " EURO";
	      }
	    }
	    return volver;
	  }
	  
	  private String detalle1(int numventa)
	  {
	    String volver = "";
	    try
	    {
	      DB.conecta();
	      String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa,  CASE    WHEN ve_recienimportado = 0 THEN 'Un vehículo usado,'   WHEN ve_recienimportado = 1 AND ve_0km = 0 AND ve_0km_moto = 0 THEN 'Un vehículo usado,'   WHEN ve_recienimportado = 2 OR ve_recuperado = 0 THEN 'Un vehículo usado,'   WHEN ve_0km = 1 THEN 'Un vehículo 0 KM'   WHEN ve_0km_moto = 1 THEN 'Una moto 0 KM'   ELSE 'OTRO'    END AS estado_vehiculo  FROM ventadet, vehiculo, marca, modelo, anfabricacion, color WHERE ventadet.det_codprod = vehiculo.ve_detprod AND vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND det_nro=" + numventa;
	      DB.executeSQLQuery(sql);
	      if (!DB.resultset.next()) {
	        return volver;
	      }
	      String a = "";
	      String b = "";
	      String c = "";
	      String tipo = DB.resultset.getString("estado_vehiculo");
	      if (DB.resultset.getString("marca") != null) {
	        a = " MARCA: " + DB.resultset.getString("marca").trim();
	      }
	      if (DB.resultset.getString("modelo") != null) {
	        b = ", MODELO: " + DB.resultset.getString("modelo").trim();
	      }
	      if (DB.resultset.getString("ano") != null) {
	        c = ", AÑO: " + DB.resultset.getString("ano").trim();
	      }
	      volver = tipo + a + b + c;
	    }
	    catch (Exception e)
	    {
	      JOptionPane.showMessageDialog(this, e.getMessage());
	      e.printStackTrace();
	      return volver;
	    }
	    finally
	    {
	      DB.desconecta();
	    }
	    return volver;
	  }
	  
	  private String detalle2(int numventa)
	  {
	    String volver = "";
	    try
	    {
	      DB.conecta();
	      String sql = "SELECT marca.mar_descripcion as marca, modelo.mo_descripcion as modelo, anfabricacion.anfa_descripcion as ano, color.co_descripcion as color, vehiculo.ve_nrochasis as chasis, vehiculo.ve_chapa as chapasn, vehiculo.ve_detprod as cod, vehiculo.ve_chapanro as chapa  FROM ventadet, vehiculo, marca, modelo, anfabricacion, color WHERE ventadet.det_codprod = vehiculo.ve_detprod AND vehiculo.ve_marca = marca.mar_cod AND vehiculo.ve_modelo = modelo.mo_cod AND vehiculo.ve_anfabricacion = anfabricacion.anfa_cod AND vehiculo.ve_color = color.co_cod AND det_nro=" + numventa;
	      DB.executeSQLQuery(sql);
	      if (!DB.resultset.next())
	      {
	        return volver;
	      }
	      else
	      {
	        String a = "";
	        String b = "";
	        String c = "";
	        if (DB.resultset.getString("color") != null) {
	          a = " COLOR: " + DB.resultset.getString("color").trim();
	        }
	        if (DB.resultset.getString("chasis") != null) {
	          b = ", CHASIS: " + DB.resultset.getString("chasis").trim();
	        }
	        try
	        {
	          if (DB.resultset.getString("chapa").length() > 0) {
	            c = ", CHAPA: " + DB.resultset.getString("chapa").trim();
	          }
	        } catch (Exception ignored) {}
	        volver = a + b + c;
	      }
	    }
	    catch (Exception e)
	    {
	      JOptionPane.showMessageDialog(this, e.getMessage());
	      e.printStackTrace();
	      return volver;
	    }
	    finally
	    {
	      DB.desconecta();
	    }
	    return volver;
	  }
	  
	  private String imagenP(String valor)
	  {
	    String volver = "";
	    try
	    {
	      String SQL = "select emp_imagen, emp_nombre from empresa where emp_cod = ?";
	      Connection con = Conexion.conectar();
	      PreparedStatement ps = con.prepareStatement(SQL);
	      ps.setInt(1, Integer.parseInt(valor.trim()));
	      ResultSet rs = ps.executeQuery();
	      while (rs.next())
	      {
	        volver = rs.getString("emp_nombre");
	      }
	      rs.close();
	      con.close();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    return volver;
	  }
	  
	  private String efectivoEntrega(int numventa, String cliente)
	  {
	    String volver = "";
	    nroLetra numero = new nroLetra(0);
	    Connection con = null;
	    try
	    {
	      String sql = "SELECT (pven_toteguarani + pven_totcguaranies + pven_tottcguarani + pven_tottdguarani + pven_senaguarani) as guaraniefe,  (pven_totedolar + pven_totcdolar + pven_tottcdolar + pven_tottddolar + pven_senadolar) as dolarefe,   (pven_totereal + pven_totcreal + pven_tottcreal + pven_tottdreal + pven_senareal) as realefe, (pven_totepeso + pven_totcpeso + pven_tottcpeso + pven_tottdpeso + pven_senapeso) as pesoefe, (pven_toteeuro + pven_totceuro + pven_tottceuro + pven_tottdeuro + pven_senaeuro) as euroefe   FROM pagoventa where pven_cliente = ? and pven_numventa =" + numventa;
	      
	      con = Conexion.conectar();
	      PreparedStatement ps = con.prepareStatement(sql);
	      ps.setString(1, cliente);
	      ResultSet rs = ps.executeQuery();
	      if (rs.next())
	      {
	        double guarani = rs.getDouble("guaraniefe");
	        double dolar = rs.getDouble("dolarefe");
	        double real = rs.getDouble("realefe");
	        double peso = rs.getDouble("pesoefe");
	        double euro = rs.getDouble("euroefe");
	        if (guarani > 0.0D) {
	          volver = ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(guarani))) + " GUARANIES (" + ut.redondeo(guarani) + " GUARANIES)";
	        }
	        if (dolar > 0.0D) {
	          volver = volver + ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(dolar))) + " DOLARES AMERICANOS (" + ut.redondeo(dolar) + " DOLARES AMERICANOS)";
	        }
	        if (real > 0.0D) {
	          volver = volver + ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(real))) + " RS (" + ut.redondeo(real) + " RS)";
	        }
	        if (peso > 0.0D) {
	          volver = volver + ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(peso))) + " PESOS (" + ut.redondeo(peso) + " PESOS)";
	        }
	        if (euro > 0.0D) {
	          volver = volver + ", LA SUMA DE " + numero.convertirLetras(Double.valueOf(ut.redondeo2(euro))) + " EUROS (" + ut.redondeo(euro) + " EUROS)";
	        }
	      }
	      rs.close();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    finally
	    {
	      cerrarConexion(con);
	    }
	    return volver.toUpperCase();
	  }
	  
	 private int verificarSiVehiculo(int numventa, String cliente) {
		    int volver = 0;
		    Connection con = null;
		    try
		    {
		      String sql = "SELECT pven_nota FROM pagoventa where pven_cliente = ? and pven_numventa =" + numventa;
		      
		      con = Conexion.conectar();
		      PreparedStatement ps = con.prepareStatement(sql);
		      ps.setString(1, cliente);
		      ResultSet rs = ps.executeQuery();
		      if (rs.next())
		      {
		        volver = rs.getInt("pven_nota");
		      }
		      rs.close();
		    }
		    catch (Exception e)
		    {
		      e.printStackTrace();
		    }
		    finally
		    {
		      cerrarConexion(con);
		    }
		    return volver;
	  }
	  
	  private void verificarSiVeh(int numventa)
	  {
	    try
	    {
	      DB.conecta();
	      String sql = "SELECT pen_tipooperacion as tipo, pen_detalle as detalle, pen_monto as monto,   ven_moneda as moneda, case when ven_moneda = 1 then 'GUARANIES'   when ven_moneda = 2 then 'DOLARES'    when ven_moneda = 3 then 'REALES'   when ven_moneda = 3 then 'PESOS' ELSE 'EUROS' end AS monedadetalle, ven_nropresupuesto, ven_total\t FROM presupuesto_entrega, ventacab WHERE ven_nropresupuesto = pen_venta  and pen_borrado = 0 and ven_nro =" + numventa + " ORDER BY pen_tipooperacion";
	      
	      DB.executeSQLQuery(sql);
	      while (DB.resultset.next()) {
	        if (DB.resultset.getString("tipo").trim().equals("VEHICULO"))
	        {
	          this.txtCodCliente.setVisible(true);
	          this.txtCliNombre.setVisible(true);
	          this.btnContratoCompra.setVisible(true);
	          this.btnContratoSinVehiculo.setVisible(true);
	          this.btnAutoFac.setVisible(true);
	          this.btnCertificacionCompra.setVisible(true);
	        }
	        else
	        {
	          this.btnCertificacionCompra.setVisible(false);
	          this.txtCodCliente.setVisible(false);
	          this.txtCliNombre.setVisible(false);
	        }
	      }
	      DB.desconecta();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	  }
}
