// Stand-in for Compose's ComposerImpl key-hash update (renamed androidx.fragment.app.CompositeKeyHashes):
// the stand-in renderer needs no key hash on its nodes.
package androidx.fragment.app;

public final class CompositeKeyHashes {
    private CompositeKeyHashes() {
    }

    public static void update(int keyHash, Object composer, int value, Object setter) {
    }
}
