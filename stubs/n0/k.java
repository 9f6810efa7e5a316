// Stand-in for a Compose path node (renamed n0.k, CurveTo): the stand-in draws no paths.
package n0;

public final class k {
    public k(float x1, float y1, float x2, float y2, float x3, float y3) {
    }
}
