// Stand-in for Compose animation's AnimateAsStateKt (renamed x.f_2): a (field) is the default spec;
// a(...) is animateValueAsState, which here jumps straight to the target value.
package x;

public final class f_2 {
    public static final c0_2 a = new c0_2();

    private f_2() {
    }

    public static O.S0_2 a(Object targetValue, Object typeConverter, c0_2 animationSpec, Object visibilityThreshold, String label,
            Object finishedListener, Object composer, int changed, int defaults) {
        return new O.Y_2(targetValue, O.T_2.v);
    }
}
