// Stand-in for Material 3's ElevationTokens (renamed N.k): c is level 2.
package N;

public final class k {
    public static final float c = 3f;

    private k() {
    }
}
