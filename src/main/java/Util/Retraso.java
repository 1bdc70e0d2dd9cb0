package Util;
public class Retraso {}
