// Stand-in for kotlin.jvm.internal.Ref.FloatRef (renamed g6.r, element renamed q): a float box that
// lambdas capture and write.
package g6;

import java.io.Serializable;

public final class r implements Serializable {
    public float q;

    @Override
    public String toString() {
        return String.valueOf(q);
    }
}
