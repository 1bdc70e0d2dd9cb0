package utilidades;

import java.time.DayOfWeek;
import java.time.LocalDateTime;

/** Turno de la hora actual: 0 en horario de oficina (lunes a viernes 07:00-17:59, sabado 07:00-11:59), 1 fuera de el. */
public class VerificarHora {

    public static int determinarTurno() {
        LocalDateTime ahora = LocalDateTime.now();
        int hora = ahora.getHour();
        DayOfWeek dia = ahora.getDayOfWeek();
        boolean oficina = dia == DayOfWeek.SATURDAY ? hora >= 7 && hora < 12 : dia != DayOfWeek.SUNDAY && hora >= 7 && hora < 18;
        return oficina ? 0 : 1;
    }
}
