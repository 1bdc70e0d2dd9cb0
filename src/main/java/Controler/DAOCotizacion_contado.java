package Controler;

public class DAOCotizacion_contado {
}
