// Stand-in for a Compose path node (renamed n0.z_2, VerticalTo (relative)): the stand-in draws no paths.
package n0;

public final class z_2 {
    public z_2(float dy) {
    }
}
