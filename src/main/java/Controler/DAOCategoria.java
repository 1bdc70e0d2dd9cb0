/*
 * Reads categories through one private helper that runs a query with at most one bound parameter
 * and maps cat_nro and cat_descripcion into VOs. The public methods list non-deleted categories,
 * search them by a case-insensitive fragment of the description, or fetch one by number.
 */
package Controler;

import Model.CategoriasVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOCategoria {

    /**
     * A null parametro means the query has no placeholder; otherwise it is bound as the first one
     * with setObject, which accepts both the String pattern and the int code.
     */
    private static List<CategoriasVO> lista(String sql, Object parametro) {
        List<CategoriasVO> lista = new ArrayList<>();
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            if (parametro != null) {
                ps.setObject(1, parametro);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                CategoriasVO categoria = new CategoriasVO();
                categoria.setCodigo(rs.getInt("cat_nro"));
                categoria.setDescripcion(rs.getString("cat_descripcion"));
                lista.add(categoria);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar categorias " + ex);
        }
        return lista;
    }

    public static List<CategoriasVO> Listar() {
        return lista("select cat_nro, cat_descripcion from categorias where cat_borrado=0 order by cat_nro", null);
    }

    public static List<CategoriasVO> buscar(CategoriasVO categoria) {
        // The description is trimmed and wrapped in %, so "  abc " matches any description
        // containing "abc", and ilike ignores case.
        return lista("select cat_nro, cat_descripcion from categorias where cat_borrado=0 and cat_descripcion ilike ? order by cat_nro",
                "%" + categoria.getDescripcion().trim() + "%");
    }

    public static CategoriasVO buscar(int codigo) {
        List<CategoriasVO> lista = lista("select cat_nro, cat_descripcion from categorias where cat_nro=?", codigo);
        // An unknown code yields an empty CategoriasVO, not null; this lookup does not filter on
        // cat_borrado.
        return lista.isEmpty() ? new CategoriasVO() : lista.get(0);
    }
}
