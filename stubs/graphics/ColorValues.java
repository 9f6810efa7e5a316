// Stand-in for Compose colour values (renamed graphics.ColorValues): cardBackground is white.
package graphics;

public final class ColorValues {
    public static final long cardBackground = 0xffffffffL;

    private ColorValues() {
    }
}
