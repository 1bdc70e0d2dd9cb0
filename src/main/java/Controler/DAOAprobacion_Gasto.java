package Controler;

public class DAOAprobacion_Gasto {
}
