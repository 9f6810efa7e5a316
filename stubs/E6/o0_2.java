// Stand-in for kotlinx.serialization.internal.SerializationConstructorMarker (renamed E6.o0_2): only
// ever passed as null.
package E6;

public final class o0_2 {
    private o0_2() {
    }
}
