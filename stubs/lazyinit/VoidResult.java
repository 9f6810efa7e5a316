// Stand-in for kotlin.Unit as a lambda's result (renamed lazyinit.VoidResult): INSTANCE is the real
// kotlin.Unit.INSTANCE.
package lazyinit;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
