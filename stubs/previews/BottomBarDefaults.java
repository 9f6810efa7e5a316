// Stand-in for the bottom bar item's default click (renamed previews.BottomBarDefaults): does nothing.
package previews;

public final class BottomBarDefaults {
    public static final f6.a_2 defaultOnClick = () -> S5.x_2.a;

    private BottomBarDefaults() {
    }
}
