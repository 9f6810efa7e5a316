// Stand-in for Compose's units and colour readers (renamed units.Units): sp makes a TextUnit in sp,
// resolveColor is colorResource.
package units;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return E4.u0_2.p(value);
    }

    public static long resolveColor(Object composer, int id) {
        return resources.ResourcesKt.colorResource(composer, id);
    }
}
