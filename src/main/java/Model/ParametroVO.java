/*
 * Keeps eleven String settings in a mutable bean; every field starts as null and each setter
 * simply replaces its value, so a caller reading before setting gets null.
 */
package Model;

public class ParametroVO {

    /**
     * ciudad and direccion are separate fields; the class never joins them into one line.
     */
    private String ciudad;
    private String direccion;
    /**
     * memo1 to memo3, memocodbarra, memopagare and messa are independent free-text fields; nothing
     * here limits their length or content.
     */
    private String memo1;
    private String memo2;
    private String memo3;
    private String memocodbarra;
    private String memopagare;
    private String messa;
    /**
     * razon, ruc and telefono are Strings, so punctuation and leading zeros in them are stored
     * exactly as given.
     */
    private String razon;
    private String ruc;
    private String telefono;

    public ParametroVO() {
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getMemo1() {
        return memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public String getMemo3() {
        return memo3;
    }

    public void setMemo3(String memo3) {
        this.memo3 = memo3;
    }

    public String getMemocodbarra() {
        return memocodbarra;
    }

    public void setMemocodbarra(String memocodbarra) {
        this.memocodbarra = memocodbarra;
    }

    public String getMemopagare() {
        return memopagare;
    }

    public void setMemopagare(String memopagare) {
        this.memopagare = memopagare;
    }

    public String getMessa() {
        return messa;
    }

    public void setMessa(String messa) {
        this.messa = messa;
    }

    public String getRazon() {
        return razon;
    }

    public void setRazon(String razon) {
        this.razon = razon;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
