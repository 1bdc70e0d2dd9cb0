/*
 * Carries 17 values for one record: seven ints, six doubles in pairs named dolares and guaranies,
 * and four strings. Each getter returns what its setter last stored, with no arithmetic between
 * fields. The totals, the cajachica amounts and the transferir amounts are therefore never
 * computed or checked here.
 */
package Model;

public class Transferencia_arqueocajaVO {

    private int tac_borrado;
    /**
     * The cajachica, total and transferir amounts each come as a dolares and a guaranies double.
     * The class never converts between the two, so each value of a pair is set by its own call.
     */
    private double tac_cajachicadolares;
    private double tac_cajachicaguaranies;
    private int tac_codigo;
    private int tac_deposito;
    /**
     * tac_fecha and tac_fechaborrado are plain strings, so no date format is checked.
     */
    private String tac_fecha;
    private String tac_fechaborrado;
    private String tac_maquina;
    private String tac_maquinaborrado;
    private int tac_tipo;
    private double tac_totaldolares;
    private double tac_totalguaranies;
    /**
     * tac_transferidoa is an int independent of tac_deposito; the class does not require the two
     * to differ.
     */
    private int tac_transferidoa;
    /**
     * Nothing here keeps the transferir amounts at or below the matching total or cajachica
     * amount; setting 500.0 against a total of 100.0 is stored as given.
     */
    private double tac_transferirdolares;
    private double tac_transferirguaranies;
    private int tac_usuario;
    private int tac_usuarioborrado;

    /**
     * Starts with all ints at 0, all doubles at 0.0 and all four strings null.
     */
    public Transferencia_arqueocajaVO() {
    }

    public int getTac_borrado() {
        return tac_borrado;
    }

    public void setTac_borrado(int tac_borrado) {
        this.tac_borrado = tac_borrado;
    }

    public double getTac_cajachicadolares() {
        return tac_cajachicadolares;
    }

    public void setTac_cajachicadolares(double tac_cajachicadolares) {
        this.tac_cajachicadolares = tac_cajachicadolares;
    }

    public double getTac_cajachicaguaranies() {
        return tac_cajachicaguaranies;
    }

    public void setTac_cajachicaguaranies(double tac_cajachicaguaranies) {
        this.tac_cajachicaguaranies = tac_cajachicaguaranies;
    }

    public int getTac_codigo() {
        return tac_codigo;
    }

    public void setTac_codigo(int tac_codigo) {
        this.tac_codigo = tac_codigo;
    }

    public int getTac_deposito() {
        return tac_deposito;
    }

    public void setTac_deposito(int tac_deposito) {
        this.tac_deposito = tac_deposito;
    }

    public String getTac_fecha() {
        return tac_fecha;
    }

    public void setTac_fecha(String tac_fecha) {
        this.tac_fecha = tac_fecha;
    }

    public String getTac_fechaborrado() {
        return tac_fechaborrado;
    }

    public void setTac_fechaborrado(String tac_fechaborrado) {
        this.tac_fechaborrado = tac_fechaborrado;
    }

    public String getTac_maquina() {
        return tac_maquina;
    }

    public void setTac_maquina(String tac_maquina) {
        this.tac_maquina = tac_maquina;
    }

    public String getTac_maquinaborrado() {
        return tac_maquinaborrado;
    }

    public void setTac_maquinaborrado(String tac_maquinaborrado) {
        this.tac_maquinaborrado = tac_maquinaborrado;
    }

    public int getTac_tipo() {
        return tac_tipo;
    }

    public void setTac_tipo(int tac_tipo) {
        this.tac_tipo = tac_tipo;
    }

    public double getTac_totaldolares() {
        return tac_totaldolares;
    }

    public void setTac_totaldolares(double tac_totaldolares) {
        this.tac_totaldolares = tac_totaldolares;
    }

    public double getTac_totalguaranies() {
        return tac_totalguaranies;
    }

    public void setTac_totalguaranies(double tac_totalguaranies) {
        this.tac_totalguaranies = tac_totalguaranies;
    }

    public int getTac_transferidoa() {
        return tac_transferidoa;
    }

    public void setTac_transferidoa(int tac_transferidoa) {
        this.tac_transferidoa = tac_transferidoa;
    }

    public double getTac_transferirdolares() {
        return tac_transferirdolares;
    }

    public void setTac_transferirdolares(double tac_transferirdolares) {
        this.tac_transferirdolares = tac_transferirdolares;
    }

    public double getTac_transferirguaranies() {
        return tac_transferirguaranies;
    }

    public void setTac_transferirguaranies(double tac_transferirguaranies) {
        this.tac_transferirguaranies = tac_transferirguaranies;
    }

    public int getTac_usuario() {
        return tac_usuario;
    }

    /**
     * tac_usuario and tac_usuarioborrado are separate ints; setting one leaves the other as it
     * was.
     */
    public void setTac_usuario(int tac_usuario) {
        this.tac_usuario = tac_usuario;
    }

    public int getTac_usuarioborrado() {
        return tac_usuarioborrado;
    }

    public void setTac_usuarioborrado(int tac_usuarioborrado) {
        this.tac_usuarioborrado = tac_usuarioborrado;
    }
}
