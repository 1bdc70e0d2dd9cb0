package Util;
public class DialogoAviso {}
