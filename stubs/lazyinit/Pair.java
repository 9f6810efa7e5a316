// Stand-in for kotlin.Pair under a second renamed name (lazyinit.Pair): the same value pair as S5.h_2,
// which the app's Validation takes.
package lazyinit;

public final class Pair extends S5.h_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
