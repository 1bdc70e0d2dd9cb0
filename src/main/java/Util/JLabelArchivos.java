/*
 * A label that accepts files dropped onto it. The drop handler takes the first dropped file, sets
 * its absolute path as the label text and, when the file loads as an image, shows it scaled to fit
 * the label's current size. A failed drop is completed as unsuccessful and shows a dialog.
 */
package Util;

import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/** Etiqueta donde se arrastra un archivo: su texto pasa a ser la ruta del archivo y, si es imagen, la muestra. */
public class JLabelArchivos extends JLabel {

    public JLabelArchivos() {
        setHorizontalTextPosition(CENTER);
        setVerticalTextPosition(BOTTOM);
        setDropTarget(new DropTarget() {
            @Override
            public synchronized void drop(DropTargetDropEvent evt) {
                try {
                    evt.acceptDrop(DnDConstants.ACTION_COPY);
                    List<?> archivos = (List<?>) evt.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
                    // Only the first file of a multi-file drop is used, and the others are
                    // ignored.
                    if (!archivos.isEmpty()) {
                        cargar((File) archivos.get(0));
                    }
                    evt.dropComplete(true);
                } catch (Exception ex) {
                    evt.dropComplete(false);
                    JOptionPane.showMessageDialog(null, "No se pudo cargar el archivo " + ex);
                }
            }
        });
    }

    private void cargar(File archivo) {
        setText(archivo.getAbsolutePath());
        ImageIcon img = new ImageIcon(archivo.getAbsolutePath());
        // ImageIcon reports a width of -1 when the file is not a loadable image, and a label that
        // has not been laid out yet has a size of 0. In either case the icon is cleared instead of
        // scaled.
        if (img.getIconWidth() > 0 && getWidth() > 0 && getHeight() > 0) {
            // The same factor on both axes keeps the proportions. For example, a 400x200 image in
            // a 100x100 label gives min(0.25, 0.5) = 0.25 and is drawn at 100x50.
            double esc = Math.min((double) getWidth() / img.getIconWidth(), (double) getHeight() / img.getIconHeight());
            setIcon(new ImageIcon(img.getImage().getScaledInstance((int) (img.getIconWidth() * esc), (int) (img.getIconHeight() * esc), Image.SCALE_SMOOTH)));
        } else {
            setIcon(null);
        }
    }
}
