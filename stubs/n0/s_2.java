// Stand-in for a Compose path node (renamed n0.s_2, CurveTo (relative)): the stand-in draws no paths.
package n0;

public final class s_2 {
    public s_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }
}
