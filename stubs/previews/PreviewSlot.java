// Stand-in for a compiled preview page content (renamed previews.PreviewSlot): draws nothing.
package previews;

public final class PreviewSlot {
    public static final f6.f_2 appPageContent = (padding, composer, changed) -> S5.x_2.a;

    private PreviewSlot() {
    }
}
