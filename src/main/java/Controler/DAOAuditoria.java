package Controler;

public class DAOAuditoria {
}
