package Util;
public class TableModel {}
