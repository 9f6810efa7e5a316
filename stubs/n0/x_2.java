// Stand-in for a Compose path node (renamed n0.x_2, CurveTo smooth (relative)): the stand-in draws no paths.
package n0;

public final class x_2 {
    public x_2(float dx1, float dy1, float dx2, float dy2) {
    }
}
