// Stand-in for Compose's Updater.set (renamed runtime.Updates): applies a node setter to the current node.
package runtime;

public final class Updates {
    private Updates() {
    }

    public static void set(Object composer, Object setter, Object value) {
        O.d_2.R(composer, setter, value);
    }
}
