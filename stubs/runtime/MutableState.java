// Stand-in for Compose's MutableState (renamed runtime.MutableState): the stand-in's state (O.Y_2)
// implements it.
package runtime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
