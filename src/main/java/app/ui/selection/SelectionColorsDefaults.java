/*
 * Builds the default selection colors and a STATIC provider whose supplier returns them.
 */
package app.ui.selection;

import runtime.CompositionLocal;
import runtime.ProvidedValue;

import graphics.Color;
import graphics.ColorKt;

public abstract class SelectionColorsDefaults {
    public static final ProvidedValue defaultProvider;
    public static final SelectionColors defaultColors;

    static {
        NullableColorsSupplier nullableColorsSupplier = NullableColorsSupplier.DEFAULTS;
        CompositionLocal compositionLocal = CompositionLocal.STATIC;
        // The supplier reads defaultColors only when invoked, so building the provider before
        // defaultColors is set still works.
        defaultProvider = new ProvidedValue(compositionLocal, nullableColorsSupplier);
        long handleColor = ColorKt.Color(4282550004L);
        // The background color is the handle color passed through Color.copy with 0.4f.
        defaultColors = new SelectionColors(handleColor, Color.copy(handleColor, 0.4f));
    }
}
