/*
 * Holds four values for one record, sen_id as an int and sen_chasis, sen_cliente and sen_fecha as
 * strings, each set and read directly.
 */
package Model;

public class SenadetalleVO {

    private String sen_chasis;
    private String sen_cliente;
    /**
     * sen_fecha is free text; no date format is checked when it is set.
     */
    private String sen_fecha;
    private int sen_id;

    public SenadetalleVO() {
    }

    public String getSen_chasis() {
        return sen_chasis;
    }

    public void setSen_chasis(String sen_chasis) {
        this.sen_chasis = sen_chasis;
    }

    public String getSen_cliente() {
        return sen_cliente;
    }

    public void setSen_cliente(String sen_cliente) {
        this.sen_cliente = sen_cliente;
    }

    public String getSen_fecha() {
        return sen_fecha;
    }

    public void setSen_fecha(String sen_fecha) {
        this.sen_fecha = sen_fecha;
    }

    public int getSen_id() {
        return sen_id;
    }

    public void setSen_id(int sen_id) {
        this.sen_id = sen_id;
    }
}
