/*
 * Base helpers that utGen builds on: number formatting and parsing with dots for thousands and a
 * comma for decimals, dd/MM/yyyy date text, day differences, the host name, a digits-only key
 * filter, and single-statement SQL on the local database. All number formatting goes through
 * formato with the shared SIMBOLOS and HALF_UP rounding, so output does not depend on the system
 * locale.
 */
package Util;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import javax.swing.JOptionPane;
import jdbc.Conexion;

/** Ayudas de fecha, numeros y texto: fechas dd/MM/yyyy, miles con punto y decimales con coma. */
public class utLib {

    static final DecimalFormatSymbols SIMBOLOS = new DecimalFormatSymbols();

    static {
        SIMBOLOS.setGroupingSeparator('.');
        SIMBOLOS.setDecimalSeparator(',');
        SIMBOLOS.setMinusSign('-');
    }

    static String formato(String patron, double num) {
        // HALF_UP replaces DecimalFormat's default HALF_EVEN. For example, 0.125 with "#,##0.00"
        // gives "0,13" instead of "0,12".
        DecimalFormat f = new DecimalFormat(patron, SIMBOLOS);
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(num);
    }

    public String trim(String texto) {
        return texto == null ? "" : texto.trim();
    }

    /** 1234567.5 -> "1.234.567,50" */
    public String cambDecimal(double num) {
        return formato("#,##0.00", num);
    }

    /** "1.234.567,50" -> 1234567.5; vacio o invalido -> 0 */
    public double cambNumero(String texto) {
        if (texto == null) {
            return 0;
        }
        // Dots are always read as thousand separators, so "12.5" reads as 125. Trace:
        // "1.234.567,50" becomes "1234567,50", then "1234567.50", then 1234567.5. Other characters
        // are removed, e.g. "Gs 1.500" gives 1500.
        String t = texto.trim().replace(".", "").replace(',', '.').replaceAll("[^0-9.\\-]", "");
        try {
            return t.isEmpty() ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** redondea a dos decimales y lo muestra con miles: "1.234,5" */
    public String redondeo(double num) {
        // Rounds to two places first, then formats, e.g. 2.675 becomes 2.68 and then "2,68".
        return formato("#,##0.##", BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    public String fechaActual() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    public String getHora() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    public String nombrePC() {
        try {
            // If the local host name cannot be resolved, the environment variables are tried. The
            // result is empty if neither is set.
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            String n = System.getenv("COMPUTERNAME");
            return n != null ? n : trim(System.getenv("HOSTNAME"));
        }
    }

    /** "dd/MM/yyyy" -> Date, null si no es una fecha */
    public Date stringData(String fecha) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
            // Non-lenient parsing makes a date such as day 32 fail and return null instead of
            // rolling into the next month.
            f.setLenient(false);
            return f.parse(trim(fecha));
        } catch (Exception e) {
            return null;
        }
    }

    /** dias que van de desde a hasta (negativo si hasta es anterior) */
    public int comparaFecha(Date desde, Date hasta) {
        if (desde == null || hasta == null) {
            return 0;
        }
        ZoneId z = ZoneId.systemDefault();
        // Compares calendar dates in the system zone, ignoring the time, so 23:00 one day to 01:00
        // the next counts as 1.
        return (int) ChronoUnit.DAYS.between(desde.toInstant().atZone(z).toLocalDate(), hasta.toInstant().atZone(z).toLocalDate());
    }

    public void soloEnteros(KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!Character.isDigit(c) && !Character.isISOControl(c)) {
            evt.consume();
        }
    }

    /** ejecuta una sentencia en la base; devuelve true si se ejecuto */
    public boolean executeSQLB(String sql) {
        // Each call opens its own connection and closes it with the statement, so the call cannot
        // join a caller's transaction. utGen.executeSQL(Connection, String) is the variant that
        // can.
        try (Connection con = Conexion.conectar(); Statement st = con.createStatement()) {
            st.executeUpdate(sql);
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al ejecutar la operacion " + ex);
            return false;
        }
    }

    public void executeSQL(String sql) {
        // The boolean is dropped; a failure only shows the dialog.
        executeSQLB(sql);
    }
}
