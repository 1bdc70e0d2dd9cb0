package formularios.Repuestos;

import java.io.File;

/** Lo impreso en la cola PDF de CUPS queda en ~/PDF. */
public final class ColaPDF {

    /** espera hasta 15 s un PDF nuevo desde inicio */
    public static boolean impreso(long inicio) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            File[] nuevos = new File(System.getProperty("user.home"), "PDF").listFiles(a -> a.getName().endsWith(".pdf") && a.lastModified() >= inicio);
            if (nuevos != null && nuevos.length > 0) {
                return true;
            }
            Thread.sleep(250);
        }
        return false;
    }
}
