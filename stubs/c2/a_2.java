// Stand-in for the renamed Kotlin string-plus helper c2.a_2 (Intrinsics.stringPlus): i(a, b) is
// a + b, as Kotlin's string concatenation.
package c2;

public final class a_2 {
    private a_2() {
    }

    public static String i(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
