// Stand-in for Compose's ComposerImpl (renamed runtime.ComposeNodeWriter): the stand-in composer
// under the member names this naming of the decompiled Java uses.
package runtime;

public class ComposeNodeWriter extends ComposerImpl {
    /** currentCompositionLocalMap */
    public LocalValues currentLocals() {
        return new LocalValues();
    }
}
