package Controler;

public class DAOAprobacion {
}
