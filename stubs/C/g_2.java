// Stand-in for Material 3's pinned / exit-until-collapsed scroll behaviour (renamed C.g_2).
package C;

import M.l0_2;
import M.m0_2;

public class g_2 implements l0_2 {
    private final m0_2 state;

    public g_2(m0_2 state, Object canScroll) {
        this.state = state;
    }

    @Override
    public m0_2 getState() {
        return state;
    }

    @Override
    public Object e() {
        return null;
    }
}
