// Stand-in for a Compose path node (renamed n0.n_2, MoveTo): the stand-in draws no paths.
package n0;

public final class n_2 {
    public n_2(float x, float y) {
    }
}
