// Stand-in for Kotlin's Intrinsics (invented name checks.Equality): areEqual is the real
// Intrinsics.areEqual, as kotlinintrinsics.Intrinsics and g6.j.a are.
package checks;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
