// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed O.t_2): a value holder
// whose x sets the value.
package O;

public class t_2 {
    public Object value;

    public void x(Object value) {
        this.value = value;
    }
}
