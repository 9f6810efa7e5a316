// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed g6.u_2, element renamed q): a mutable box
// that lambdas capture.
package g6;

import java.io.Serializable;

public final class u_2 implements Serializable {
    public Object q;

    @Override
    public String toString() {
        return String.valueOf(q);
    }
}
