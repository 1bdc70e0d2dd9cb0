package Util;
public class JTextFieldHint {}
