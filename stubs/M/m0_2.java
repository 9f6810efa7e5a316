// Stand-in for Material 3's TopAppBarState (renamed M.m0_2): a is collapsedFraction; nothing
// scrolls the stand-in's bars, so they stay expanded.
package M;

public class m0_2 {
    public float a() {
        return 0f;
    }
}
