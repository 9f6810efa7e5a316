// Stand-in for kotlin.Pair (renamed S5.h_2, first/second renamed q/r). kotlin.Pair is final and the app
// reads the fields, so this is a plain value pair with the same equals, hashCode and toString.
package S5;

import java.io.Serializable;
import java.util.Objects;

public class h_2 implements Serializable {
    public final Object q;
    public final Object r;

    public h_2(Object first, Object second) {
        this.q = first;
        this.r = second;
    }

    public final Object getFirst() {
        return q;
    }

    public final Object getSecond() {
        return r;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 that = (h_2) other;
        return Objects.equals(q, that.q) && Objects.equals(r, that.r);
    }

    @Override
    public int hashCode() {
        return (q == null ? 0 : q.hashCode()) * 31 + (r == null ? 0 : r.hashCode());
    }

    @Override
    public String toString() {
        return "(" + q + ", " + r + ")";
    }
}
