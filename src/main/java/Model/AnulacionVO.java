package Model;

public class AnulacionVO {


    public AnulacionVO() {
    }
}
