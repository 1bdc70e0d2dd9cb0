package Controler;

public class DAOCotizacion_bancofamiliar {
}
