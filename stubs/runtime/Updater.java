// Stand-in for Compose's Updater.set (renamed runtime.Updater): applies a node setter to the current node.
package runtime;

public final class Updater {
    private Updater() {
    }

    public static void set(Object composer, Object setter, Object value) {
        O.d_2.R(composer, setter, value);
    }
}
