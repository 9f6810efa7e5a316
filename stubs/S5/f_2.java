// Stand-in for kotlin.LazyThreadSafetyMode (renamed S5.f_2): same constants; real() gives the real one.
package S5;

import kotlin.LazyThreadSafetyMode;

public enum f_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public LazyThreadSafetyMode real() {
        return LazyThreadSafetyMode.valueOf(name());
    }
}
