/*
 * Reads employees through one helper that runs a fixed SQL string and maps number, name, surname
 * and branch into VOs. listaEmpl returns active employees, and mapaEmpl indexes every employee by
 * number, deleted ones included. The two buscaEmpl overloads fetch one employee by number and
 * return an empty EmpleadoVO when nothing is found.
 */
package Controler;

import Model.EmpleadoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOEmpleado {

    private static List<EmpleadoVO> lista(String sql) {
        List<EmpleadoVO> lista = new ArrayList<>();
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                EmpleadoVO empleado = new EmpleadoVO();
                empleado.setCodigo(rs.getInt("emp_nro"));
                empleado.setNombre(rs.getString("emp_nombre"));
                empleado.setApellido(rs.getString("emp_apelli"));
                empleado.setSucursal(rs.getString("emp_sucursal"));
                lista.add(empleado);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar empleados " + ex);
        }
        return lista;
    }

    public static List<EmpleadoVO> listaEmpl() {
        return lista("select * from empleado where emp_borrado=0 order by emp_nro");
    }

    public static Map<Integer, EmpleadoVO> mapaEmpl() {
        Map<Integer, EmpleadoVO> mapa = new HashMap<>();
        // With no emp_borrado filter, lookups by number still resolve deleted employees; if a
        // number appears twice, the later row overwrites the earlier one.
        for (EmpleadoVO empleado : lista("select * from empleado order by emp_nro")) {
            mapa.put(empleado.getCodigo(), empleado);
        }
        return mapa;
    }

    public static EmpleadoVO buscaEmpl(int codigo) {
        // The int code is concatenated straight into the SQL, and a failed query, like no match,
        // yields an empty VO.
        List<EmpleadoVO> lista = lista("select * from empleado where emp_nro=" + codigo);
        return lista.isEmpty() ? new EmpleadoVO() : lista.get(0);
    }

    /**
     * The text is trimmed and parsed, so " 12 " becomes 12; null or non-numeric text gives an
     * empty VO instead of an exception.
     */
    public static EmpleadoVO buscaEmpl(String codigo) {
        try {
            return buscaEmpl(Integer.parseInt(codigo.trim()));
        } catch (Exception ex) {
            return new EmpleadoVO();
        }
    }
}
