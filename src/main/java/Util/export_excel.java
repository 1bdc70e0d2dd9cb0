package Util;
public class export_excel {}
