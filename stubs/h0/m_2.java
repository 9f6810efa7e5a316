// Compile-only stand-in for Compose's renamed color filter helper h0.m_2 (instance a), used only by a
// dead branch of androidx.lifecycle.Z_2.
package h0;

public class m_2 {
    public static final m_2 a = null;

    public android.graphics.ColorFilter a(long color, int blendMode) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
