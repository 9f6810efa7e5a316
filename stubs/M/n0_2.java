// Stand-in for Material 3's Typography (renamed M.n0_2): g titleLarge, h titleMedium, j_2 bodyLarge,
// k bodyMedium, m labelLarge (the styles the app sets).
package M;

import H0.D_2;

public final class n0_2 {
    public final D_2 g;
    public final D_2 h;
    public final D_2 j_2;
    public final D_2 k;
    public final D_2 m;
    /** titleMedium and bodyMedium under the names the menu card reads. */
    public final D_2 titleStyle;
    public final D_2 subtitleStyle;

    public n0_2(D_2 titleLarge, D_2 titleMedium, D_2 bodyLarge, D_2 bodyMedium, D_2 labelLarge, int defaults) {
        this.g = titleLarge;
        this.h = titleMedium;
        this.j_2 = bodyLarge;
        this.k = bodyMedium;
        this.m = labelLarge;
        this.titleStyle = titleMedium;
        this.subtitleStyle = bodyMedium;
    }
}
