// Stand-in for Compose UI's CompositionLocals (renamed A0.x0_2): p is LocalUriHandler.
package A0;

public final class x0_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.UriHandler> p =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler();

    private x0_2() {
    }
}
