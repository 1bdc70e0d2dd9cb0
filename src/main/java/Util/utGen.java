/*
 * Extends utLib with currency conversion, number and date formatting, key filters for text fields,
 * table helpers (hiding columns, copying to the clipboard, exporting to PDF), error logging, and
 * SQL execution on a given connection or on the remote database. Exchange rates are loaded lazily
 * by cot() and cached in the instance. Every conversion on one instance therefore uses the same
 * rates until a new utGen is created. Conversions pick a rate with venta or compra and divide
 * through divide, which gives 0 for a zero rate.
 */
package Util;

import Controler.DAOCotizacion;
import Model.CotizacionVO;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.toedter.calendar.JDateChooser;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import jdbc.ConexionRemoto;

/** Ayudas generales de las pantallas: formatos, fechas, cotizaciones, teclas, tablas y sentencias SQL. */
public class utGen extends utLib {

    /**
     * Null until the first cot() call. It stays null when both lookups return null, and then every
     * later call queries again.
     */
    private CotizacionVO cotizacion;

    /** cotizacion del dia (tabla moneda), leida una vez por instancia */
    private CotizacionVO cot() {
        if (cotizacion == null) {
            // The second query runs only when the first gives nothing.
            cotizacion = DAOCotizacion.consultar();
            if (cotizacion == null) {
                cotizacion = DAOCotizacion.consultarSantaRosa();
            }
        }
        // When no rate was found, a new empty CotizacionVO is returned but not cached, so the next
        // call tries the database again.
        return cotizacion != null ? cotizacion : new CotizacionVO();
    }

    public double getDolar() {
        return cot().getDolarventa();
    }

    public double getDolarC() {
        return cot().getDolarcompra();
    }

    public double getReal() {
        return cot().getRealventa();
    }

    public double getPeso() {
        return cot().getPesoventa();
    }

    public double getEuro() {
        return cot().getEuroventa();
    }

    /** cotizacion de venta de la moneda: 1 dolar, 2 real, 3 peso, 4 euro; otra (guarani) 1 */
    private double venta(int moneda) {
        // Codes other than 1 to 4, including 0 for guaranies, use rate 1, so the amount passes
        // through unchanged.
        switch (moneda) {
            case 1: return getDolar();
            case 2: return getReal();
            case 3: return getPeso();
            case 4: return getEuro();
            default: return 1;
        }
    }

    private double compra(int moneda) {
        CotizacionVO c = cot();
        switch (moneda) {
            case 1: return c.getDolarcompra();
            case 2: return c.getRealcompra();
            case 3: return c.getPesocompra();
            case 4: return c.getEurocompra();
            default: return 1;
        }
    }

    private static double divide(double monto, double cotiz) {
        // A zero rate, such as one that was never loaded, gives 0 instead of Infinity or NaN.
        return cotiz == 0 ? 0 : monto / cotiz;
    }

    /** monto en guaranies a la moneda indicada */
    public double aCambio(double monto, int moneda) {
        // For example, 7.300.000 guaranies at a dolar venta of 7300 gives 1000.
        return divide(monto, venta(moneda));
    }

    /** monto en la moneda indicada a guaranies */
    public double aGuarani(double monto, int moneda) {
        // For example, 100 dolares at 7300 gives 730000.
        return monto * venta(moneda);
    }

    public double aCambioX(double monto, int moneda) {
        return monto * venta(moneda);
    }

    public double aCambioXCOMPRA(double monto, int moneda) {
        // Uses the buying rate; divide is not used because this is a multiplication.
        return monto * compra(moneda);
    }

    public double aCambioDivCOMPRA(double monto, int moneda) {
        return divide(monto, compra(moneda));
    }

    public double calculaPor(double monto, double porcentaje) {
        // For example, 10 percent of 250000 is 25000.
        return monto * porcentaje / 100;
    }

    /** 1234567.5 -> "1.234.567,5" (hasta dos decimales) */
    public String cambDecimal2(double num) {
        // Trailing zeros are dropped, so 5.0 gives "5".
        return formato("#,##0.##", num);
    }

    /** parte entera */
    public double redondeo2(double num) {
        // Truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
        return num < 0 ? Math.ceil(num) : Math.floor(num);
    }

    /** redondeado al entero, sin separadores: "1235" */
    public String redondeoCompleto(double num) {
        // HALF_UP rounds halves away from zero: 1234.5 gives "1235" and -1234.5 gives "-1235".
        return String.valueOf(BigDecimal.valueOf(num).setScale(0, RoundingMode.HALF_UP).longValue());
    }

    /** da formato de miles al texto que se va escribiendo, respetando la parte decimal */
    public String mascaraDecimal(String texto) {
        String t = trim(texto);
        int coma = t.indexOf(',');
        // Everything before the first comma, stripped to digits, is the integer part. Dots the
        // user already typed are dropped here and then put back by formato.
        String entero = (coma >= 0 ? t.substring(0, coma) : t).replaceAll("[^0-9]", "");
        String decimal = coma >= 0 ? "," + t.substring(coma + 1).replaceAll("[^0-9]", "") : "";
        if (entero.isEmpty()) {
            // With no integer digits, a comma gives a leading zero, e.g. "-,3" becomes "-0,3".
            // Text without digits or a comma becomes empty, or "-" if it starts with one.
            return (t.startsWith("-") ? "-" : "") + (coma >= 0 ? "0" + decimal : "");
        }
        // For example, "1234567,5" becomes "1.234.567,5", and "1.2345" is regrouped as "12.345".
        return (t.startsWith("-") ? "-" : "") + formato("#,##0", new BigDecimal(entero).doubleValue()) + decimal;
    }

    public String aMayuscula(String texto) {
        return trim(texto).toUpperCase();
    }

    public Date getDate() {
        return new Date();
    }

    public String horaSistema() {
        return getHora();
    }

    public String dataString(Date fecha) {
        // Null gives an empty string.
        return fecha == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(fecha);
    }

    public String dataStringFechaHora(Date fecha) {
        return fecha == null ? "" : new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(fecha);
    }

    public boolean fechaCorrecta(String fecha) {
        // The pattern requires two-digit day and month and four-digit year. The non-lenient
        // stringData then rejects impossible dates, such as a 31st of February.
        return trim(fecha).matches("\\d{2}/\\d{2}/\\d{4}") && stringData(fecha) != null;
    }

    public void soloDecimales(KeyEvent evt) {
        char c = evt.getKeyChar();
        // Digits and control keys such as backspace always pass.
        if (Character.isDigit(c) || Character.isISOControl(c)) {
            return;
        }
        String texto = evt.getSource() instanceof JTextField ? ((JTextField) evt.getSource()).getText() : "";
        // Only one comma is allowed. A second comma, or any other character, is consumed. When the
        // source is not a JTextField its text counts as empty, so a comma always passes.
        if (c != ',' || texto.contains(",")) {
            evt.consume();
        }
    }

    public void Alfanumerico(KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!Character.isLetterOrDigit(c) && !Character.isISOControl(c)) {
            evt.consume();
        }
    }

    public void maxLeng(KeyEvent evt, String texto, int max) {
        // texto is the current content, so typing stops once its length reaches max. Control keys
        // still pass so the user can delete.
        if (texto != null && texto.length() >= max && !Character.isISOControl(evt.getKeyChar())) {
            evt.consume();
        }
    }

    public ImageIcon ajustarImagen(ImageIcon icono, int ancho, int alto) {
        // Builds a new icon from a scaled copy; the given icon is not changed.
        return new ImageIcon(icono.getImage().getScaledInstance(ancho, alto, Image.SCALE_SMOOTH));
    }

    /** posicion para centrar la ventana hija sobre la padre */
    public Point locacion(Component padre, Component hija) {
        // The offset is negative when the child is larger than the parent, placing it up and left
        // of the parent's corner.
        return new Point(padre.getX() + (padre.getWidth() - hija.getWidth()) / 2,
                padre.getY() + (padre.getHeight() - hija.getHeight()) / 2);
    }

    public void limpiarTabla(DefaultTableModel modelo) {
        // Removes every row but keeps the columns.
        modelo.setRowCount(0);
    }

    public static void ocultarColumna(JTable tabla, int columna) {
        // columna is a view index in the column model. Setting both width and maximum to 0 is what
        // columnasVisibles treats as hidden.
        TableColumn c = tabla.getColumnModel().getColumn(columna);
        c.setMinWidth(0);
        c.setMaxWidth(0);
        c.setPreferredWidth(0);
        c.setResizable(false);
    }

    private static JTextField campo(JDateChooser fecha) {
        // The cast throws ClassCastException if the chooser's date editor does not use a
        // JTextField.
        return (JTextField) fecha.getDateEditor().getUiComponent();
    }

    /** al entrar al campo de fecha se selecciona su texto */
    public void prepararDateFocus(JDateChooser fecha) {
        // Each call adds another listener, so call it once per chooser.
        campo(fecha).addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                campo(fecha).selectAll();
            }
        });
    }

    public void requestDateFocus(JDateChooser fecha) {
        campo(fecha).requestFocusInWindow();
        campo(fecha).selectAll();
    }

    /** columnas visibles (no ocultas con ocultarColumna) */
    private static List<Integer> columnasVisibles(JTable tabla) {
        List<Integer> cols = new ArrayList<>();
        for (int c = 0; c < tabla.getColumnCount(); c++) {
            // A column is skipped only when both its width and its maximum width are 0, as
            // ocultarColumna leaves them.
            if (tabla.getColumnModel().getColumn(c).getWidth() > 0 || tabla.getColumnModel().getColumn(c).getMaxWidth() > 0) {
                cols.add(c);
            }
        }
        return cols;
    }

    private static String celda(JTable tabla, int f, int c) {
        Object v = tabla.getValueAt(f, c);
        return v == null ? "" : v.toString();
    }

    /** copia la tabla (encabezado y filas) al portapapeles, separada por tabuladores */
    public void copiarDatosTabla(JTable tabla) {
        // If every column is hidden, cols is empty, the loops append nothing, and an empty text is
        // copied.
        List<Integer> cols = columnasVisibles(tabla);
        StringBuilder sb = new StringBuilder();
        for (int c : cols) {
            // The last visible column ends the line with a newline; the others are followed by a
            // tab.
            sb.append(tabla.getColumnName(c)).append(c == cols.get(cols.size() - 1) ? "\n" : "\t");
        }
        for (int f = 0; f < tabla.getRowCount(); f++) {
            for (int c : cols) {
                sb.append(celda(tabla, f, c)).append(c == cols.get(cols.size() - 1) ? "\n" : "\t");
            }
        }
        // With a null owner, nothing is told when another program replaces the clipboard content.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(sb.toString()), null);
        JOptionPane.showMessageDialog(null, "Datos copiados al portapapeles!");
    }

    /** guarda la tabla en un PDF elegido por el usuario y lo abre */
    public void exportarTablaAPDF(JTable tabla, Component padre, String titulo) {
        JFileChooser fc = new JFileChooser();
        // The suggested name keeps only letters, digits, spaces, underscores and hyphens, e.g.
        // "Ventas/Marzo" becomes "VentasMarzo.pdf".
        fc.setSelectedFile(new File(titulo.replaceAll("[^A-Za-z0-9 _-]", "").trim() + ".pdf"));
        if (fc.showSaveDialog(padre) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File archivo = fc.getSelectedFile();
        // Adds the extension when the user typed a name without it.
        if (!archivo.getName().toLowerCase().endsWith(".pdf")) {
            archivo = new File(archivo.getAbsolutePath() + ".pdf");
        }
        List<Integer> cols = columnasVisibles(tabla);
        // Landscape A4 with 20-point margins.
        Document doc = new Document(PageSize.A4.rotate(), 20, 20, 20, 20);
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            // The writer must be attached before open, or nothing is written to the stream.
            PdfWriter.getInstance(doc, out);
            doc.open();
            Paragraph p = new Paragraph(titulo, new Font(Font.HELVETICA, 12, Font.BOLD));
            p.setAlignment(Element.ALIGN_CENTER);
            doc.add(p);
            doc.add(new Paragraph(fechaActual() + " " + getHora(), new Font(Font.HELVETICA, 8)));
            PdfPTable t = new PdfPTable(cols.size());
            t.setWidthPercentage(100);
            t.setSpacingBefore(6);
            float[] anchos = new float[cols.size()];
            Font fCab = new Font(Font.HELVETICA, 7, Font.BOLD);
            Font fDat = new Font(Font.HELVETICA, 7);
            for (int i = 0; i < cols.size(); i++) {
                // PDF widths are relative, so columns keep their on-screen proportions. A minimum
                // of 20 keeps narrow columns legible.
                anchos[i] = Math.max(tabla.getColumnModel().getColumn(cols.get(i)).getWidth(), 20);
                PdfPCell cell = new PdfPCell(new Phrase(tabla.getColumnName(cols.get(i)), fCab));
                cell.setGrayFill(0.85f);
                t.addCell(cell);
            }
            t.setWidths(anchos);
            // The first row is repeated at the top of each page.
            t.setHeaderRows(1);
            for (int f = 0; f < tabla.getRowCount(); f++) {
                for (int c : cols) {
                    String v = celda(tabla, f, c);
                    PdfPCell cell = new PdfPCell(new Phrase(v, fDat));
                    // Number-like text such as "1.234,50" or "-15" is right-aligned. Text with
                    // slashes or letters stays left.
                    if (v.matches("-?[0-9.]+(,[0-9]+)?")) {
                        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                    }
                    t.addCell(cell);
                }
            }
            doc.add(t);
            // The document is closed inside the try, before the stream closes, so the file is
            // complete before it is opened.
            doc.close();
            try {
                // If the desktop cannot open the file, its path is shown instead.
                Desktop.getDesktop().open(archivo);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(padre, "PDF generado: " + archivo.getAbsolutePath());
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(padre, "Error al generar el PDF " + ex);
        }
    }

    /** agrega la excepcion al archivo errores.log del directorio de trabajo */
    public void generarArchivo(Exception ex) {
        // true opens the file for appending. The relative name resolves against the working
        // directory.
        try (PrintWriter pw = new PrintWriter(new FileWriter("errores.log", true))) {
            pw.println(dataStringFechaHora(new Date()) + " " + nombrePC());
            ex.printStackTrace(pw);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "No se pudo guardar el error " + ex);
        }
    }

    /** dentro de una transaccion: no confirma ni cierra la conexion */
    public void executeSQL(Connection con, String sql) throws SQLException {
        // The statement is closed, but the caller keeps the connection and decides on commit or
        // rollback.
        try (Statement st = con.createStatement()) {
            st.executeUpdate(sql);
        }
    }

    /** en la base remota (nube) */
    public boolean executeSQLNUBEb(String sql) {
        // Both the connection and the statement are closed. Errors show a dialog and return false
        // instead of throwing.
        try (Connection con = ConexionRemoto.conectar(); Statement st = con.createStatement()) {
            st.executeUpdate(sql);
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al ejecutar la operacion en la nube " + ex);
            return false;
        }
    }

    public void executeSQLNUBE(String sql) {
        // The result is discarded, so failure is visible only in the dialog.
        executeSQLNUBEb(sql);
    }
}
