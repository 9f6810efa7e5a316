// Stand-in for Compose's ComposerImpl (renamed O.ComposerImpl and O.p_2): the stand-in composer under
// the renamed member names the decompiled Java calls. O_3 (inserting) stays true, so the Java always
// takes the create-node path; P_3 is the compound key hash, which nothing here reads.
package O;

import androidx.compose.runtime.CompositionLocal;

public class ComposerImpl extends runtime.ComposeNodeWriter implements Composer {
    public boolean O_3 = true;
    public int P_3;

    /** startRestartGroup */
    public void U(int key) {
        startRestartGroup(key);
    }

    /** endRestartGroup */
    public n0_2 s() {
        endRestartGroup();
        return null;
    }

    /** skipping */
    public boolean z() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public void N() {
        skipToGroupEnd();
    }

    /** startReplaceableGroup */
    public void S(int key) {
        startReplaceableGroup(key);
    }

    /** startReplaceGroup */
    public void T(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode) */
    public void q(boolean isNode) {
        end(isNode);
    }

    /** rememberedValue */
    public Object I() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void c0(Object value) {
        updateRememberedValue(value);
    }

    /** currentCompositionLocalMap */
    public i0_2 m() {
        return new i0_2();
    }

    /** startReusableNode */
    public void W() {
        startReusableNode();
    }

    /** createNode */
    public void l(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public void f0() {
        useNode();
    }

    /** consume */
    public Object k(CompositionLocal<?> local) {
        return consume(local);
    }

    /** changed */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(Float) */
    public boolean c(float value) {
        return changed(value);
    }

    /** startDefaults */
    public void P() {
        startDefaults();
    }

    /** endDefaults */
    public void r() {
        endDefaults();
    }

    /** defaultsInvalid */
    public boolean y() {
        return getDefaultsInvalid();
    }
}
