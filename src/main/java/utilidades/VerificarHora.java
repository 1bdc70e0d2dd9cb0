package utilidades;
public class VerificarHora {}
