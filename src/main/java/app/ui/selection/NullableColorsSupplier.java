/*
 * Supplies selection colors lazily: variant 0 returns null, and any other variant returns
 * SelectionColorsDefaults.defaultColors, read at call time.
 */
package app.ui.selection;

import kotlin.jvm.internal.Lambda;

import functions.Function0;

public final class NullableColorsSupplier extends Lambda implements Function0 {
    /**
     * NONE uses variant 0 and DEFAULTS uses variant 1; both pass arity 0 to match Function0.
     */
    public static final NullableColorsSupplier NONE = new NullableColorsSupplier(0, 0);
    public static final NullableColorsSupplier DEFAULTS = new NullableColorsSupplier(0, 1);
    public final int variant;

    public NullableColorsSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return SelectionColorsDefaults.defaultColors;
        }
    }
}
