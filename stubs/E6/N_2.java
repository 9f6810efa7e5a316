// Stand-in for a renamed kotlinx.serialization internal holder (E6.N_2) as far as the app reads it:
// only DispatchLambda's case 1, which nothing in the app creates, reads a.a.b(), the b() of a
// renamed Function0 (f6.a_2) held one level down.
package E6;

public final class N_2 {
    public final Holder a;

    public N_2(Holder a) {
        this.a = a;
    }

    public static final class Holder {
        public final f6.a_2 a;

        public Holder(f6.a_2 a) {
            this.a = a;
        }
    }
}
