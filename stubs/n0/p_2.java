// Stand-in for a Compose path node (renamed n0.p_2, CurveTo smooth): the stand-in draws no paths.
package n0;

public final class p_2 {
    public p_2(float x1, float y1, float x2, float y2) {
    }
}
