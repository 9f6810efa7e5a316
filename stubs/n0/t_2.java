// Stand-in for a Compose path node (renamed n0.t_2, HorizontalTo (relative)): the stand-in draws no paths.
package n0;

public final class t_2 {
    public t_2(float dx) {
    }
}
