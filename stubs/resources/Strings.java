// Stand-in for Compose's stringResource (renamed resources.Strings).
package resources;

public final class Strings {
    private Strings() {
    }

    public static String stringResource(Object composer, int id) {
        return Q6.l_2.K(composer, id);
    }
}
