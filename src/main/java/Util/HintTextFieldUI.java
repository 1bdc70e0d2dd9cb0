/*
 * Draws a gray hint over an empty text field once the normal painting is done. The UI also
 * registers itself as the field's focus listener, so every focus change repaints the field and the
 * hint can appear or vanish when hideOnFocus is set. The listener is added in installListeners and
 * removed in uninstallListeners, so it is attached only while the UI is installed.
 */
package Util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

/** Muestra un texto de ayuda en gris mientras el campo esta vacio (y sin foco, si hideOnFocus). */
public class HintTextFieldUI extends BasicTextFieldUI implements FocusListener {

    private final String hint;
    private final boolean hideOnFocus;

    public HintTextFieldUI(String hint, boolean hideOnFocus) {
        this.hint = hint;
        this.hideOnFocus = hideOnFocus;
    }

    @Override
    protected void paintSafely(Graphics g) {
        super.paintSafely(g);
        JTextComponent comp = getComponent();
        if (hint != null && comp.getText().isEmpty() && !(hideOnFocus && comp.hasFocus())) {
            g.setColor(Color.GRAY);
            // The padding centers the text by font size. For example, a height of 30 and a font
            // size of 12 give a padding of 9 and a baseline at 30-9-1 = 20, with the text starting
            // 2 px past the left inset.
            int padding = (comp.getHeight() - comp.getFont().getSize()) / 2;
            g.drawString(hint, comp.getInsets().left + 2, comp.getHeight() - padding - 1);
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
        getComponent().repaint();
    }

    @Override
    public void focusLost(FocusEvent e) {
        getComponent().repaint();
    }

    @Override
    protected void installListeners() {
        super.installListeners();
        getComponent().addFocusListener(this);
    }

    @Override
    protected void uninstallListeners() {
        super.uninstallListeners();
        getComponent().removeFocusListener(this);
    }
}
