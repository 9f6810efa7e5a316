// Stand-in for Retrofit's Platform holder (renamed B7.M_2): a is the Android callback executor (main
// thread), c the platform.
package B7;

public final class M_2 {
    public static final a_2 a = new a_2();
    public static final b_2 c = new b_2();

    private M_2() {
    }
}
