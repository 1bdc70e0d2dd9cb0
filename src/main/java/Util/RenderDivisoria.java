package Util;
public class RenderDivisoria {}
