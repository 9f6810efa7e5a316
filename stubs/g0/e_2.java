// Compile-only stand-in for Compose's renamed RoundRect g0.e_2, used only by a dead branch of
// androidx.lifecycle.Z_2: e, f, g, h its corner radii, b() right and a() bottom.
package g0;

public class e_2 {
    public long e;
    public long f;
    public long g;
    public long h;

    public e_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public float a() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public float b() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
