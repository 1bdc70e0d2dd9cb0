package Util;
public class FormCargando {}
