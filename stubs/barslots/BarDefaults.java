// Stand-in for the top bars' default actions (renamed barslots.BarDefaults): clicks that do nothing.
package barslots;

public final class BarDefaults {
    public static final f6.a_2 TOP_BAR_ACTIONS = () -> S5.x_2.a;
    public static final f6.a_2 LARGE_TOP_BAR_ACTIONS = () -> S5.x_2.a;

    private BarDefaults() {
    }
}
