// Compile-only stand-in for a renamed Compose font cache (I1.p_2), used only by a dead branch of
// app/core/MultiLambda: b records a loaded font for a request, c a failed request.
package I1;

public class p_2 {
    public void b(L0.r request, L0.s_2 font) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void c(L0.r request) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
