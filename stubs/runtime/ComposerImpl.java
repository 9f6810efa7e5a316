// Stand-in for Compose's ComposerImpl (renamed runtime.ComposerImpl): the stand-in composer under
// the member names this naming of the decompiled Java uses.
package runtime;

public class ComposerImpl extends androidx.compose.runtime.Composer {
    public boolean isSkipping() {
        return getSkipping();
    }

    /** end(isNode) */
    public void endGroup(boolean isNode) {
        end(isNode);
    }
}
