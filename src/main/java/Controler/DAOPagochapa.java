package Controler;

import Model.PagochapaVO;
import Model.PagochapadetalleVO;

import jdbc.DB;

public class DAOPagochapa {
    public static int max(){
        // Falls back to 0 when the query throws or returns no row; an empty table gives a NULL
        // max, which getInt also reads as 0.
        int volver=0;
        try {
            DB.conecta();
            String sql = "SELECT max(pcha_id) as cod FROM pagochapa";
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver=DB.resultset.getInt("cod");
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }
    public static boolean insert(PagochapaVO pagochapa){
        try {
            DB.conecta(); //Conecto
            //Insertamos
            String insert="INSERT INTO pagochapa (pcha_id,pcha_fecha,pcha_total,pcha_cantidadchapa,pcha_maquina,pcha_usuario,pcha_borrado )values( ?,?,?,?,?,?,?)";
            DB.executeSqlPs(insert);
            if (DB.stmt==null) {
                return false;
            }
            // The id comes from the VO rather than from the database, so choosing it is the
            // caller's job.
            DB.stmt.setInt(1,pagochapa.getPcha_id());
            DB.stmt.setString(2,pagochapa.getPcha_fecha());
            DB.stmt.setDouble(3,pagochapa.getPcha_total());
            DB.stmt.setInt(4,pagochapa.getPcha_cantidadchapa());
            DB.stmt.setString(5,pagochapa.getPcha_maquina());
            DB.stmt.setInt(6,pagochapa.getPcha_usuario());
            DB.stmt.setInt(7,pagochapa.getPcha_borrado());
            DB.stmt.executeUpdate();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }finally {
            DB.desconecta();
        }
    }
    /**
     * Same connect, null-check, bind and execute pattern as the header insert, with eight columns
     * for the detail row; pcde_codigo is bound as an int.
     */
    public static boolean insert(PagochapadetalleVO pagochapadetalle){
        try {
            DB.conecta(); //Conecto
            //Insertamos
            String insert="INSERT INTO pagochapadetalle (pcde_codigo,pcde_fecha,pcde_chasis,pcde_cliente,pcde_tipo,pcde_monto,pcde_fechapago,pcde_saldo )values( ?,?,?,?,?,?,?,?)";
            DB.executeSqlPs(insert);
            if (DB.stmt==null) {
                return false;
            }
            DB.stmt.setInt(1,pagochapadetalle.getPcde_codigo());
            DB.stmt.setString(2,pagochapadetalle.getPcde_fecha());
            DB.stmt.setString(3,pagochapadetalle.getPcde_chasis());
            DB.stmt.setString(4,pagochapadetalle.getPcde_cliente());
            DB.stmt.setString(5,pagochapadetalle.getPcde_tipo());
            DB.stmt.setDouble(6,pagochapadetalle.getPcde_monto());
            DB.stmt.setString(7,pagochapadetalle.getPcde_fechapago());
            DB.stmt.setDouble(8,pagochapadetalle.getPcde_saldo());
            DB.stmt.executeUpdate();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }finally {
            DB.desconecta();
        }
    }
}
