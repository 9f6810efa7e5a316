// Stand-in for Compose's TextAlign (renamed R0.f_2): a is its value (3 is Center).
package R0;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }

    // A value class: boxed values are equal when their values are, so a state set to the same
    // alignment again changes nothing.
    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
