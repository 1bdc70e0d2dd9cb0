package formularios;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import java.util.List;
import org.junit.jupiter.api.Test;

class FormAdministrarPrecioOrigenTest {

    @Test
    void guardaElPrecioYLoBorra() throws Exception {
        BD.sql("delete from precio_origen where po_modelo = 'MODELO PRUEBA 9001'");
        FormAdministrarPrecioOrigen f = new FormAdministrarPrecioOrigen(null, true);
        f.Login(1, true, new UsuarioVO());
        FormAdministrarPrecioOrigen.txtModelo.setText("modelo prueba 9001");
        FormAdministrarPrecioOrigen.txtAnio.setText("2019");
        FormAdministrarPrecioOrigen.txtmonto.setText("15.250,50");
        FormAdministrarPrecioOrigen.txtPrefijo.setText("mp");
        List<String> avisos = Avisos.responder(true, null, FormAdministrarPrecioOrigen.btnGuardar::doClick);
        assertEquals(List.of("REGISTRADO CON EXITO"), avisos);
        String id = BD.valor("select po_id from precio_origen where po_modelo = 'MODELO PRUEBA 9001' and po_ano = '2019'"
                + " and po_monto = 15250.50 and po_prefijo = 'MP' and po_borrado = 0");
        assertNotNull(id);

        FormAdministrarPrecioOrigen.pasarID(Integer.parseInt(id));
        assertTrue(FormAdministrarPrecioOrigen.btnBorrar.isEnabled());
        Avisos.responder(true, null, FormAdministrarPrecioOrigen.btnBorrar::doClick);
        assertEquals("1", BD.valor("select po_borrado from precio_origen where po_id = " + id));
        f.dispose();
    }
}
