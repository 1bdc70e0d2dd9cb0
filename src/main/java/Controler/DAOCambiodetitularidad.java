package Controler;

public class DAOCambiodetitularidad {
}
