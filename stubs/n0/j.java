// Stand-in for Compose's PathNode.Close (renamed n0.j): c is the instance.
package n0;

public final class j {
    public static final j c = new j();

    private j() {
    }
}
