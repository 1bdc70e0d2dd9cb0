package Controler;

public class DAOEmpleado {
}
