/*
 * Reuses the inherited client search over the cliente_pintura table, hides the new-client button,
 * and sends a picked client to FormCobroClientePintura when origen is 4; other origins keep the
 * inherited handling.
 */
package formularios.Pinturas;

import formularios.DlgBuscadorCiente;

// buscador de los clientes de la pintureria (tabla cliente_pintura)
public class DlgBuscadorCientePintura extends DlgBuscadorCiente {

    public DlgBuscadorCientePintura(java.awt.Window parent, boolean modal, String titulo) {
        super(parent, modal, titulo);
        btnNuevo.setEnabled(false);
        btnNuevo.setVisible(false);
    }

    @Override
    protected String consulta(String texto) {
        // Doubling single quotes keeps a typed quote inside the SQL literal: O'Neil becomes
        // O''Neil.
        String t = texto.replace("'", "''");
        return "SELECT trim(cli_cedula) AS cedula, trim(cli_nombre) AS nombre FROM cliente_pintura"
                + " WHERE trim(cli_cedula) ILIKE '%" + t + "%' OR cli_nombre ILIKE '%" + t + "%' ORDER BY cli_nombre";
    }

    @Override
    protected void devolver(String cedula, String nombre) throws Exception {
        if (origen == 4) {
            FormCobroClientePintura.buscaCliente(cedula, nombre);
        } else {
            super.devolver(cedula, nombre);
        }
    }
}
