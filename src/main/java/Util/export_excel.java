/*
 * Writes JTable contents, or rows supplied by the caller, into a new POI workbook and saves it
 * over the file given at construction. WorkbookFactory.create(true) builds the XLSX format when
 * the file name ends in .xlsx, in any case, and the older binary format otherwise. Both public
 * methods reduce their input to a header array plus string rows. They hand these to escribirHoja
 * and then call guardar. Any exception shows a dialog and returns false, and try-with-resources
 * closes the workbook after saving.
 */
package Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.WorkbookUtil;

/** Exporta tablas (o filas) a un archivo Excel: .xlsx si el nombre lo indica, si no .xls. */
public class export_excel {

    /**
     * exportListadoFacturaInteres reads only the first table, and only for its header.
     */
    private final List<JTable> tablas;
    private final File archivo;

    public export_excel(List<JTable> tablas, File archivo) {
        this.tablas = tablas;
        this.archivo = archivo;
    }

    /** una hoja por tabla, sin las columnas indicadas (por indice o por nombre) */
    public boolean exportarAExcelOmitiendoColumnas(String hoja, List<?> omitir) {
        try (Workbook wb = WorkbookFactory.create(archivo.getName().toLowerCase().endsWith(".xlsx"))) {
            for (int t = 0; t < tablas.size(); t++) {
                JTable tabla = tablas.get(t);
                List<Integer> cols = new ArrayList<>();
                for (int c = 0; c < tabla.getColumnCount(); c++) {
                    // omitir may mix Integer column indices and column-name strings. contains uses
                    // equals, so the boxed c only matches Integer entries. For example, a list
                    // holding 0 and "Total" drops the first column and the column titled Total.
                    if (!omitir.contains(c) && !omitir.contains(tabla.getColumnName(c))) {
                        cols.add(c);
                    }
                }
                List<String[]> filas = new ArrayList<>();
                for (int f = 0; f < tabla.getRowCount(); f++) {
                    String[] fila = new String[cols.size()];
                    for (int i = 0; i < cols.size(); i++) {
                        Object v = tabla.getValueAt(f, cols.get(i));
                        // Null cells become empty strings, so rows built here never hold null.
                        fila[i] = v == null ? "" : v.toString();
                    }
                    filas.add(fila);
                }
                String[] cab = new String[cols.size()];
                for (int i = 0; i < cols.size(); i++) {
                    cab[i] = tabla.getColumnName(cols.get(i));
                }
                // Sheet names must be unique in a workbook, so with several tables they are
                // numbered from 1, e.g. "Ventas 1" and "Ventas 2". A single table keeps the plain
                // name.
                escribirHoja(wb, tablas.size() > 1 ? hoja + " " + (t + 1) : hoja, cab, filas);
            }
            return guardar(wb);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al exportar " + ex);
            return false;
        }
    }

    /** libro de ventas de facturas de interes: las filas dadas (o las de la tabla si no hay) con el encabezado de la tabla */
    public boolean exportListadoFacturaInteres(List<String[]> filas) {
        // Null or empty rows fall back to exporting every column of every table under this sheet
        // name.
        if (filas == null || filas.isEmpty()) {
            return exportarAExcelOmitiendoColumnas("LIBRO VENTA INTERES", new ArrayList<>());
        }
        JTable tabla = tablas.get(0);
        // The header is every column of the first table, so the given rows must follow that column
        // order. A row longer than the header still has all its values written.
        String[] cab = new String[tabla.getColumnCount()];
        for (int c = 0; c < cab.length; c++) {
            cab[c] = tabla.getColumnName(c);
        }
        try (Workbook wb = WorkbookFactory.create(archivo.getName().toLowerCase().endsWith(".xlsx"))) {
            escribirHoja(wb, "LIBRO VENTA INTERES", cab, filas);
            return guardar(wb);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al exportar " + ex);
            return false;
        }
    }

    private static void escribirHoja(Workbook wb, String nombre, String[] cab, List<String[]> filas) {
        // createSafeSheetName replaces characters Excel rejects in sheet names and shortens the
        // name to the allowed length.
        Sheet sh = wb.createSheet(WorkbookUtil.createSafeSheetName(nombre));
        // One bold style per sheet is shared by all header cells, rather than a new style per
        // cell.
        CellStyle negrita = wb.createCellStyle();
        Font f = wb.createFont();
        f.setBold(true);
        negrita.setFont(f);
        Row r = sh.createRow(0);
        for (int c = 0; c < cab.length; c++) {
            Cell cell = r.createCell(c);
            cell.setCellValue(cab[c]);
            cell.setCellStyle(negrita);
        }
        for (int i = 0; i < filas.size(); i++) {
            // Data starts at row 1, below the header in row 0.
            Row fila = sh.createRow(i + 1);
            String[] datos = filas.get(i);
            for (int c = 0; c < datos.length; c++) {
                String v = datos[c] == null ? "" : datos[c].trim();
                Cell cell = fila.createCell(c);
                // montos con formato 1.234,50 como numeros
                if (v.matches("-?\\d{1,3}(\\.\\d{3})+(,\\d+)?|-?\\d+,\\d+")) {
                    // For example, "1.234,50" becomes "1234,50", then "1234.50", then 1234.5.
                    // "-12,5" matches the second alternative. "1234" and "1.23" match neither and
                    // stay as text.
                    cell.setCellValue(Double.parseDouble(v.replace(".", "").replace(',', '.')));
                } else {
                    cell.setCellValue(v);
                }
            }
        }
        // Columns are sized after all rows exist so the width fits the widest value. Only columns
        // with a header are sized.
        for (int c = 0; c < cab.length; c++) {
            sh.autoSizeColumn(c);
        }
    }

    /**
     * The stream is closed before true is returned; write failures propagate to the caller's catch
     * and its dialog.
     */
    private boolean guardar(Workbook wb) throws Exception {
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            wb.write(out);
        }
        return true;
    }
}
