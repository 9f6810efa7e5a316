// Stand-in for kotlin.jvm.internal.Intrinsics under a second renamed name (g6.Intrinsics, members as
// in g6.j): hands on to kotlin.jvm.internal.Intrinsics through g6.j.
package g6;

public final class Intrinsics extends j {
    private Intrinsics() {
    }
}
