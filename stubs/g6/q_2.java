// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (renamed g6.q_2, element renamed q): a boolean box
// that lambdas capture and write.
package g6;

import java.io.Serializable;

public final class q_2 implements Serializable {
    public boolean q;

    @Override
    public String toString() {
        return String.valueOf(q);
    }
}
