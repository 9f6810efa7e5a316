// Stand-in for Compose's ComposerKt (renamed runtime.ComposerKt): Empty is the composer's marker
// for a slot nothing has been remembered in yet.
package runtime;

public final class ComposerKt {
    public static final Object Empty = androidx.compose.runtime.Composer.Empty;

    private ComposerKt() {
    }
}
