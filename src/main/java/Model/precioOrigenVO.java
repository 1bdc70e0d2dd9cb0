/*
 * Holds one precioOrigen row as a mutable bean of three Strings and one double. po_ano is text,
 * not a number, so sorting it follows String order; for example, "9" sorts after "10".
 */
package Model;

public class precioOrigenVO {

    private String po_ano;
    private String po_modelo;
    private double po_monto;
    private String po_prefijo;

    public precioOrigenVO() {
    }

    public String getPo_ano() {
        return po_ano;
    }

    public void setPo_ano(String po_ano) {
        this.po_ano = po_ano;
    }

    public String getPo_modelo() {
        return po_modelo;
    }

    public void setPo_modelo(String po_modelo) {
        this.po_modelo = po_modelo;
    }

    public double getPo_monto() {
        return po_monto;
    }

    public void setPo_monto(double po_monto) {
        this.po_monto = po_monto;
    }

    public String getPo_prefijo() {
        return po_prefijo;
    }

    public void setPo_prefijo(String po_prefijo) {
        this.po_prefijo = po_prefijo;
    }
}
