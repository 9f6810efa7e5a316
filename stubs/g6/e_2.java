// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (renamed g6.e_2): only ever passed as null
// to the synthetic default-argument constructors.
package g6;

public final class e_2 {
    private e_2() {
    }
}
