package Controler;

public class DAOIngresoEgreso {
}
