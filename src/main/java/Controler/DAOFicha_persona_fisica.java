package Controler;

public class DAOFicha_persona_fisica {
}
