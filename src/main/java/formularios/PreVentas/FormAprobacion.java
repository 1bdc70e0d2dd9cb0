package formularios.PreVentas;

import Controler.DAOEmpleado;

import Model.EmpleadoVO;

import View.FormDatosPersonaFisica;

// aprobacion del credito del cliente: la ficha (ficha_persona_fisica) que los contratos leen por el RUC del cliente
public class FormAprobacion extends FormDatosPersonaFisica {

    public FormAprobacion(java.awt.Frame parent, boolean modal) {
        super(parent, modal, APROBACION);
    }

    public void buscaCliente(String cedula, int vendedor) {
        cargarCliente(cedula);
        EmpleadoVO emp = DAOEmpleado.buscaEmpl(vendedor);
        txtventa.setText(vendedor + " - " + ut.trim(emp.getNombre()) + " " + ut.trim(emp.getApellido()));
    }

    // la ficha guardada del cliente (por su RUC)
    public void pasarID(String cedula) {
        if (!cedula.trim().equals(this.cedula)) {
            cargarCliente(cedula);
        }
        cargarFicha();
    }
}
