// Stand-in for kotlin.Unit under a renamed name (lazyinit.Unit): INSTANCE is the real kotlin.Unit.
package lazyinit;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
