// Stand-in for ComposeUiNode (renamed z0.j): p is its Companion, only touched (getClass) by the Java.
package z0;

public final class j {
    public static final j p = new j();

    private j() {
    }
}
