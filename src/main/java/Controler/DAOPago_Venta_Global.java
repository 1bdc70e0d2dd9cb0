package Controler;

import Model.Pago_Venta_GlobalVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DAOPago_Venta_Global {
    public static Integer insert(Connection con, Pago_Venta_GlobalVO entrasale)throws Exception{
        // Stays 0 unless exactly one row is inserted and a generated key comes back, so 0 signals
        // that no key was obtained.
        Integer codigoGenerado=0;
        String sql="INSERT INTO pagoventa_global(pg_efectivo,pg_banco,pg_monto_banco,pg_numero,pg_debito,pg_debito_numero,pg_credito,pg_credito_numero,pg_venta,pg_fecha,pg_hora,pg_moneda,pg_usuario,pg_pc,pg_cliente,pg_tipo_negocio)values( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement ps=con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            // Getters named getPv_* feed the pg_* columns in the same order as the column list,
            // positions 1 to 16.
            ps.setDouble(1, entrasale.getPv_efectivo());
            ps.setInt(2, entrasale.getPv_banco());
            ps.setDouble(3, entrasale.getPv_monto_banco());
            ps.setString(4, entrasale.getPv_numero());
            ps.setDouble(5, entrasale.getPv_debito());
            ps.setString(6, entrasale.getPv_debito_numero());
            ps.setDouble(7, entrasale.getPv_credito());
            ps.setString(8, entrasale.getPv_credito_numero());
            ps.setInt(9, entrasale.getPv_venta());
            ps.setString(10, entrasale.getPv_fecha());
            ps.setString(11, entrasale.getPv_hora());
            ps.setInt(12, entrasale.getPv_moneda());
            ps.setInt(13, entrasale.getPv_usuario());
            ps.setString(14, entrasale.getPv_pc());
            ps.setString(15, entrasale.getPv_cliente());
            ps.setInt(16, entrasale.getPv_tipo_negocio());
            Integer filaAfectada = ps.executeUpdate();
            if (filaAfectada==1){
                ResultSet rs = ps.getGeneratedKeys();
                if (rs.next()) {
                    codigoGenerado = rs.getInt(1);
                    rs.close();
                }
            }
            ps.close();
            return codigoGenerado;
    }
}
