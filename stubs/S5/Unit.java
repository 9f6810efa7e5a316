// Stand-in for kotlin.Unit under a second renamed name (S5.Unit): only INSTANCE is read, and it is the
// real kotlin.Unit.INSTANCE.
package S5;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
