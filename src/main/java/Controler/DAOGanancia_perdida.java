package Controler;

public class DAOGanancia_perdida {
}
