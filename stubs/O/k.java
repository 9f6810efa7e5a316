// Stand-in for Compose's Composer.Companion (renamed O.k): a is Empty, what I() returns for a slot
// nothing has been remembered in yet.
package O;

public final class k {
    public static final T_2 a = new T_2() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private k() {
    }
}
