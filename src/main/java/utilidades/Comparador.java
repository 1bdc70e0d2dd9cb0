package utilidades;

import java.time.LocalDate;
import java.util.Comparator;

/**
 * Orden de las columnas de las tablas: montos con miles (1.234,50) como numeros, fechas dd/MM/yyyy como fechas,
 * lo demas como texto. En una columna mezclada van primero los vacios, luego numeros, fechas y textos.
 */
public class Comparador implements Comparator<Object> {

    private static final String NUMERO = "-?\\d{1,3}(\\.\\d{3})*(,\\d+)?|-?\\d+(,\\d+)?";
    private static final String FECHA = "\\d{2}/\\d{2}/\\d{4}.*";

    @Override
    public int compare(Object o1, Object o2) {
        String a = o1 == null ? "" : o1.toString().trim();
        String b = o2 == null ? "" : o2.toString().trim();
        int ta = tipo(a), tb = tipo(b);
        if (ta != tb) {
            return Integer.compare(ta, tb);
        }
        switch (ta) {
            case 1:
                return Double.compare(numero(a), numero(b));
            case 2:
                return fecha(a).compareTo(fecha(b));
            default:
                return a.compareToIgnoreCase(b);
        }
    }

    private static int tipo(String s) {
        if (s.isEmpty()) {
            return 0;
        }
        if (s.matches(NUMERO)) {
            return 1;
        }
        return s.matches(FECHA) && fecha(s) != null ? 2 : 3;
    }

    private static double numero(String s) {
        return Double.parseDouble(s.replace(".", "").replace(',', '.'));
    }

    private static LocalDate fecha(String s) {
        try {
            return LocalDate.of(Integer.parseInt(s.substring(6, 10)), Integer.parseInt(s.substring(3, 5)), Integer.parseInt(s.substring(0, 2)));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
