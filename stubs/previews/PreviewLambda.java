// Stand-in for the compiled preview contents of the scaffolding (renamed previews.PreviewLambda):
// previews are for an IDE, so the stand-in's draw nothing.
package previews;

public final class PreviewLambda {
    public static final f6.e_2 topBarContent = (composer, changed) -> S5.x_2.a;
    public static final f6.e_2 largeTopBarContent = (composer, changed) -> S5.x_2.a;
    public static final f6.e_2 bottomBarItem = (composer, changed) -> S5.x_2.a;
    public static final f6.e_2 appPageBottomBarItem = (composer, changed) -> S5.x_2.a;
    public static final f6.e_2 appPageSecondLambda = (composer, changed) -> S5.x_2.a;
    public static final f6.e_2 appPageTopBar = (composer, changed) -> S5.x_2.a;

    private PreviewLambda() {
    }
}
