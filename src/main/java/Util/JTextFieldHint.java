/*
 * A text field that copies the font and border of an existing field and can draw an icon from
 * /iconos/ inside a widened left border. It paints a gray italic hint while it is empty and has no
 * focus. A focus listener repaints on every focus change, so the hint appears and vanishes right
 * away.
 */
package Util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.net.URL;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTextField;

/** Campo de texto con un icono (de /iconos/, "vacio" sin icono) y un texto de ayuda en gris mientras esta vacio y sin foco. */
public class JTextFieldHint extends JTextField {

    private final String hint;
    private ImageIcon icono;

    public JTextFieldHint(JTextField base, String icono, String hint) {
        this.hint = hint;
        setFont(base.getFont());
        // An icon name with no matching resource leaves the URL null, and then the field keeps its
        // copied font and default border and draws no icon.
        URL url = icono == null ? null : getClass().getResource("/iconos/" + icono + ".png");
        if (url != null) {
            this.icono = new ImageIcon(url);
            // The extra empty border widens the left inset by the icon width plus 4 px, which
            // leaves the room that paintComponent draws the icon into.
            setBorder(BorderFactory.createCompoundBorder(base.getBorder(), BorderFactory.createEmptyBorder(0, this.icono.getIconWidth() + 4, 0, 0)));
        }
        addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent e) {
                repaint();
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent e) {
                repaint();
            }
        });
    }

    public JTextFieldHint(JTextField base, String hint) {
        this(base, null, hint);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Insets in = getInsets();
        if (icono != null) {
            // The icon sits inside the reserved inset, centered vertically, with its right edge 2
            // px left of where the text starts.
            icono.paintIcon(this, g, in.left - icono.getIconWidth() - 2, (getHeight() - icono.getIconHeight()) / 2);
        }
        if (hint != null && getText().isEmpty() && !hasFocus()) {
            g.setColor(Color.GRAY);
            g.setFont(getFont().deriveFont(java.awt.Font.ITALIC));
            // This baseline centers the glyphs vertically. For example, a height of 24, an ascent
            // of 12 and a descent of 3 give (24+12-3)/2 = 16.
            g.drawString(hint, in.left + 2, (getHeight() + g.getFontMetrics().getAscent() - g.getFontMetrics().getDescent()) / 2);
        }
    }
}
