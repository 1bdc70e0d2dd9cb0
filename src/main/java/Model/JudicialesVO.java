/*
 * Has no fields or methods beyond a public no-argument constructor, so its instances carry no
 * state.
 */
package Model;

public class JudicialesVO {


    public JudicialesVO() {
    }
}
