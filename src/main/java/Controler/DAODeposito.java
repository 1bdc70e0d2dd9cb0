/*
 * Reads deposito and empresa rows from SQL statements that callers may pass in whole. lisdepoSQL
 * and ListaEmpresa each run the given statement and map fixed column names into VOs, so any
 * statement passed in must select those columns. listardeposito builds the query for all active
 * deposits or for one by number and delegates to lisdepoSQL.
 */
package Controler;

import Model.DepositoVO;
import Model.EmpresaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAODeposito {

    /**
     * The statement runs with no parameters; if a column such as dep_ciudad is missing, the read
     * throws, the dialog is shown and only the rows read so far are returned.
     */
    public static List<DepositoVO> lisdepoSQL(String sql) {
        List<DepositoVO> lista = new ArrayList<>();
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                DepositoVO deposito = new DepositoVO();
                deposito.setCodigo(rs.getInt("dep_nro"));
                deposito.setDescripcion(rs.getString("dep_descripcion"));
                deposito.setDireccion(rs.getString("dep_direccion"));
                deposito.setCiudad(rs.getString("dep_ciudad"));
                lista.add(deposito);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar depositos " + ex);
        }
        return lista;
    }

    public static List<DepositoVO> listardeposito(int codigo) {
        String sql = "select * from deposito where dep_borrado=0";
        // A codigo of 0 or less means no filter, so 0 lists every active deposit while 3 adds "and
        // dep_nro=3"; the order by is appended last so it comes after any added condition.
        if (codigo > 0) {
            sql = sql + " and dep_nro=" + codigo;
        }
        return lisdepoSQL(sql + " order by dep_nro");
    }

    /**
     * The statement must select emp_cod through emp_vendedorestadocivil, since every row is mapped
     * by those column names.
     */
    public static List<EmpresaVO> ListaEmpresa(String sql) {
        List<EmpresaVO> lista = new ArrayList<>();
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                EmpresaVO empresa = new EmpresaVO();
                empresa.setCodigo(rs.getInt("emp_cod"));
                empresa.setEmpresa(rs.getString("emp_empresa"));
                empresa.setPropietario(rs.getString("emp_propietario"));
                empresa.setCedula(rs.getString("emp_cedula"));
                // emp_cedulapropietario goes into the Rucpropietario field.
                empresa.setRucpropietario(rs.getString("emp_cedulapropietario"));
                empresa.setVendedornombre(rs.getString("emp_vendedornombre"));
                empresa.setVendedorruc(rs.getString("emp_vendedorruc"));
                empresa.setVendedornacionalidad(rs.getString("emp_vendedornacionalidad"));
                empresa.setVendedorestadocivil(rs.getString("emp_vendedorestadocivil"));
                lista.add(empresa);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar empresas " + ex);
        }
        return lista;
    }
}
