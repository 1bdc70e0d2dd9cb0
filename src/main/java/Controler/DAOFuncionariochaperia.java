package Controler;

public class DAOFuncionariochaperia {
}
