package utilidades;
public class Comparador {}
