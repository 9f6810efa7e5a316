// Compile-only stand-in for Compose's renamed graphics-layer scope h0.J, used only by dead branches of
// androidx.lifecycle.Z_2: q holds the changed-property bits, the other fields the layer's properties.
package h0;

public class J {
    public int q;
    public float u;
    public float v;
    public float w;
    public float z;
    public float A;
    public float B;
    public float C;
    public Object E;
    public boolean F;
    public long x;
    public long y;
    public int G;

    public void a(float alpha) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void b(float scaleX) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void e(float scaleY) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void f(long transformOrigin) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
