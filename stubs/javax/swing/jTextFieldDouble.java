/*
 * Stand-in for the outside Swing component javax.swing.jTextFieldDouble, which no registry serves.
 * A JTextField for decimal numbers: it accepts digits, one decimal separator and a leading minus sign.
 * Compiled on its own and patched into java.desktop (--patch-module), see the README.
 */
package javax.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class jTextFieldDouble extends JTextField {

    public jTextFieldDouble() {
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char c = e.getKeyChar();
                String t = getText();
                boolean ok = Character.isDigit(c) || Character.isISOControl(c)
                        || ((c == '.' || c == ',') && t.indexOf('.') < 0 && t.indexOf(',') < 0)
                        || (c == '-' && getCaretPosition() == 0 && !t.startsWith("-"));
                if (!ok) {
                    e.consume();
                }
            }
        });
    }
}
