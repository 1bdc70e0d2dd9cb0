package Util;
public class JLabelArchivos {}
