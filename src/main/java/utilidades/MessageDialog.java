package utilidades;
public class MessageDialog {}
