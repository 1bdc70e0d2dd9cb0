/*
 * Plain holder for de_codventa, de_couta, de_idcebecera and a pair of date strings, each with a
 * getter and setter.
 */
package Model;

public class Deta_cambiofechaVO {

    private int de_codventa;
    private int de_couta;
    /**
     * de_fechaactual and de_fechanueva are separate strings; nothing here compares them or checks
     * their format.
     */
    private String de_fechaactual;
    private String de_fechanueva;
    private int de_idcebecera;

    public Deta_cambiofechaVO() {
    }

    public int getDe_codventa() {
        return de_codventa;
    }

    public void setDe_codventa(int de_codventa) {
        this.de_codventa = de_codventa;
    }

    public int getDe_couta() {
        return de_couta;
    }

    public void setDe_couta(int de_couta) {
        this.de_couta = de_couta;
    }

    public String getDe_fechaactual() {
        return de_fechaactual;
    }

    public void setDe_fechaactual(String de_fechaactual) {
        this.de_fechaactual = de_fechaactual;
    }

    public String getDe_fechanueva() {
        return de_fechanueva;
    }

    public void setDe_fechanueva(String de_fechanueva) {
        this.de_fechanueva = de_fechanueva;
    }

    public int getDe_idcebecera() {
        return de_idcebecera;
    }

    public void setDe_idcebecera(int de_idcebecera) {
        this.de_idcebecera = de_idcebecera;
    }
}
