package Util;
public class RenderMoroso {}
