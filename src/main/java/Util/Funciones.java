package Util;

import javax.swing.SwingUtilities;

/** Mensaje de espera mientras corre un proceso en segundo plano. */
public class Funciones {

    private static FormCargando espera;

    /** true: muestra el aviso (modal, desde la pantalla); false: lo cierra (se puede llamar desde otro hilo) */
    public static void fnMsgWait(boolean mostrar) {
        if (mostrar) {
            espera = new FormCargando(null, true);
            espera.setVisible(true);
        } else {
            SwingUtilities.invokeLater(() -> {
                if (espera != null) {
                    espera.dispose();
                    espera = null;
                }
            });
        }
    }
}
