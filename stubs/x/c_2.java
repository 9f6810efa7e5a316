// Stand-in for Compose animation's AnimationSpecKt (renamed x.c_2): m is spring(...).
package x;

public final class c_2 {
    private c_2() {
    }

    public static c0_2 m(float dampingRatio, float visibilityThreshold, int defaults) {
        return new c0_2();
    }
}
