package View;

// ficha del cliente persona juridica: escritura, escribano, identificaciones y documentos de los representantes
public class FormDatosPersonaJuridica extends FormDatosPersonaFisica {

    public FormDatosPersonaJuridica(java.awt.Dialog parent, boolean modal) {
        super(parent, modal, JURIDICA);
    }
}
