// Stand-in for Compose's Arrangement (renamed layout.Arrangement): START and TOP.
package layout;

public final class Arrangement {
    public static final HorizontalArrangement START = new HorizontalArrangement();
    public static final VerticalArrangement TOP = new VerticalArrangement();

    private Arrangement() {
    }
}
