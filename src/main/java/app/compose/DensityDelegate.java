/*
 * Implements x0.H_2 by forwarding each of the fifteen methods overridden here unchanged to the
 * wrapped density object. It also keeps the memo it was built with and the slot table that memo's
 * slotSource returned at construction time.
 */
package app.compose;

import java.util.HashMap;
import java.util.Map;

import x0.W_2;

public final class DensityDelegate implements x0.H_2 {
    public final ComposeMemo cache;
    public final W_2 density;
    public final C.l_2 slots;
    public final HashMap cacheMap;

    public DensityDelegate(ComposeMemo cache, W_2 density) {
        this.cache = cache;
        this.density = density;
        // The slot table is fetched once here, so later changes to what slotSource returns are not
        // reflected in this field.
        this.slots = (C.l_2) cache.slotSource.b();
        this.cacheMap = new HashMap();
    }

    /**
     * Conversions such as this one add no logic of their own; every result is exactly what density
     * returns.
     */
    @Override
    public final float C(long value) {
        return density.C(value);
    }

    @Override
    public final int H(float value) {
        return density.H(value);
    }

    @Override
    public final x0.G_2 I(int width, int height, Map map, f6.c_2 placePlaceable) {
        return density.I(width, height, map, placePlaceable);
    }

    @Override
    public final long N(long value) {
        return density.N(value);
    }

    @Override
    public final float R(long value) {
        return density.R(value);
    }

    @Override
    public final long V(float value) {
        return density.V(value);
    }

    @Override
    public final float c() {
        return density.c();
    }

    @Override
    public final float g0(int value) {
        return density.g0(value);
    }

    @Override
    public final S0.j getLayoutDirection() {
        return density.getLayoutDirection();
    }

    @Override
    public final float i0(float value) {
        return density.i0(value);
    }

    @Override
    public final x0.G_2 m(int width, int height, Map map, f6.c_2 placePlaceable) {
        return density.m(width, height, map, placePlaceable);
    }

    @Override
    public final float p() {
        return density.p();
    }

    @Override
    public final boolean s() {
        return density.s();
    }

    @Override
    public final long v(float value) {
        return density.v(value);
    }

    @Override
    public final float w(float value) {
        return density.w(value);
    }
}
