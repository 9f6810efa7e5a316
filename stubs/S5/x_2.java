// Stand-in for kotlin.Unit (renamed S5.x_2, INSTANCE renamed a). kotlin.Unit is final, and the app
// declares variables and arrays of this type, so it is its own singleton; Kotlin callers that get it
// back from a Unit-returning function drop the value.
package S5;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
