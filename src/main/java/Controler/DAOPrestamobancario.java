/*
 * Reads and writes rows of the prestamobancario header table and its prestamobancario_detalle
 * installment rows over JDBC. Every method except verMontoActual works on a Connection the caller
 * supplies, and leaves committing and closing that connection to the caller. A header must be
 * inserted first with insertCab, whose generated key becomes prd_prestamobancarioid for each row
 * passed to insertDet. verMontoActual opens its own connection through CadConexion and closes it
 * before returning.
 */
package Controler;

import Model.PrestamobancarioVO;
import Model.Prestamobancario_detalleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import jdbc.CadConexion;

public class DAOPrestamobancario {
    /**
     * Computes the next id as the highest prb_id plus one, so 41 gives 42 and an empty table gives
     * 1 through COALESCE. Nothing is inserted or reserved here.
     */
    public static int max(Connection con)throws Exception{
    int volver=0;
    String sql="SELECT (COALESCE(max(prb_id),0)+1) as cod FROM prestamobancario";
    PreparedStatement ps = con.prepareStatement(sql);
    ResultSet rs = ps.executeQuery();
    if(rs.next()){
        volver=rs.getInt("cod");
    }
    rs.close();
    ps.close();
    return volver;
  }
  /**
   * Dates are bound as strings exactly as the value object holds them. Returns the
   * database-generated key only when exactly one row was inserted, otherwise 0.
   */
  public static int insertCab(Connection con, PrestamobancarioVO prestamobancario)throws Exception{
    int retornar=0;
    String insert="INSERT INTO prestamobancario (prb_bancoid,prb_detalle,prb_moneda,prb_fechaoperacion,prb_total,prb_entregado,prb_cantcuota,prb_fechainicio,prb_maquina,prb_usuario,prb_cancelado,prb_borrado )values( ?,?,?,?,?,?,?,?,?,?,?,?)";
    PreparedStatement ps = con.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS);
    ps.setInt(1,prestamobancario.getPrb_bancoid());
    ps.setString(2,prestamobancario.getPrb_detalle());
    ps.setInt(3,prestamobancario.getPrb_moneda());
    ps.setString(4,prestamobancario.getPrb_fechaoperacion());
    ps.setDouble(5,prestamobancario.getPrb_total());
    ps.setDouble(6,prestamobancario.getPrb_entregado());
    ps.setInt(7,prestamobancario.getPrb_cantcuota());
    ps.setString(8,prestamobancario.getPrb_fechainicio());
    ps.setString(9,prestamobancario.getPrb_maquina());
    ps.setInt(10,prestamobancario.getPrb_usuario());
    ps.setInt(11,prestamobancario.getPrb_cancelado());
    ps.setInt(12,prestamobancario.getPrb_borrado());
    int row = ps.executeUpdate();
    if (row==1){
        ResultSet result = ps.getGeneratedKeys();
        if (result.next()){
            retornar=result.getInt(1);
        }
        result.close();
    }
    ps.close();
    return retornar;
  }
  /**
   * The try-with-resources closes the statement even if the insert throws. Each call writes a
   * single installment row.
   */
  public static void insertDet(Connection con, Prestamobancario_detalleVO prestamobancario_detalle)throws Exception {
    String insert="INSERT INTO prestamobancario_detalle (prd_prestamobancarioid,prd_cuota,prd_monto,prd_fechavencimiento,prd_entregado,prd_cancelado,prd_borrado )values( ?,?,?,?,?,?,?)";
    try (PreparedStatement ps = con.prepareStatement(insert)){
            ps.setInt(1,prestamobancario_detalle.getPrd_prestamobancarioid());
            ps.setInt(2,prestamobancario_detalle.getPrd_cuota());
            ps.setDouble(3,prestamobancario_detalle.getPrd_monto());
            ps.setString(4,prestamobancario_detalle.getPrd_fechavencimiento());
            ps.setDouble(5,prestamobancario_detalle.getPrd_entregado());
            ps.setInt(6,prestamobancario_detalle.getPrd_cancelado());
            ps.setInt(7,prestamobancario_detalle.getPrd_borrado());
            ps.executeUpdate();
    } 
  }
  /**
   * Rewrites only the listed columns, leaving bank, currency, instalment count, start date,
   * machine, user and borrado unchanged. The target row's prb_id is appended to the SQL text
   * rather than bound as a parameter.
   */
  public static void modify(Connection con, PrestamobancarioVO prestamobancario)throws Exception{
    String modify="UPDATE prestamobancario SET prb_detalle=?,prb_fechaoperacion=?,prb_total=?,prb_entregado=?,prb_cancelado=?, prb_cuotasininteres=?, prb_interes = ? WHERE prb_id = "+prestamobancario.getPrb_id();
    PreparedStatement ps = con.prepareStatement(modify);
    ps.setString(1,prestamobancario.getPrb_detalle());
    ps.setString(2,prestamobancario.getPrb_fechaoperacion());
    ps.setDouble(3,prestamobancario.getPrb_total());
    ps.setDouble(4,prestamobancario.getPrb_entregado());
    ps.setInt(5,prestamobancario.getPrb_cancelado());
    ps.setDouble(6, prestamobancario.getPrb_cuotasininteres());
    ps.setDouble(7, prestamobancario.getInteres());
    ps.executeUpdate();
    ps.close();
  }
  /**
   * Changes only prd_monto of the row whose prd_id is appended to the SQL.
   */
  public static void modifyDetalle(Connection con, Prestamobancario_detalleVO prestamobancario_detalle)throws Exception{
    String insert="UPDATE prestamobancario_detalle SET prd_monto=? WHERE prd_id="+prestamobancario_detalle.getPrd_id();
    try (PreparedStatement ps = con.prepareStatement(insert)){
            ps.setDouble(1,prestamobancario_detalle.getPrd_monto());
            ps.executeUpdate();
    } 
  }
  /**
   * Sums prd_cuotasininteres over installments that are neither cancelled nor deleted, for a
   * header with prb_moneda 1 that is also neither cancelled nor deleted. The inner join drops
   * headers whose prb_bancoid has no matching ban_nro in banco.
   */
  public static double verMontoActual(String referencia)throws Exception{
        double volver = 0;
        CadConexion.conectar();
        CadConexion.autocommit(true);
        Connection con = CadConexion.getConn();
        String sql="SELECT sum(prd_cuotasininteres)as monto\n" +
                "FROM prestamobancario \n" +
                "inner join prestamobancario_detalle on prd_prestamobancarioid = prb_id\n" +
                "inner join banco on ban_nro = prb_bancoid\n" +
                "where prd_cancelado = 0 and prb_cancelado = 0 and prd_borrado = 0 and prb_borrado = 0 and prb_moneda = 1 and prb_id = ?";
        PreparedStatement ps=con.prepareStatement(sql);
        // The reference string is bound against the numeric prb_id column.
        ps.setString(1, referencia);
        ResultSet rs=ps.executeQuery();
        // SUM returns NULL when nothing matches, and getDouble turns that into 0.0, so no match
        // and a zero total look the same.
        if(rs.next()){
            volver=rs.getDouble("monto");
        }
        rs.close();
        ps.close();
        con.close();
        CadConexion.close();
        return volver;
    }
}
