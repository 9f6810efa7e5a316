/*
 * Pairs the STATIC composition local with NONE, whose supplier yields null colors.
 */
package app.ui.selection;

import runtime.CompositionLocal;
import runtime.ProvidedValue;

public abstract class ProvidedSelectionColors {
    public static final ProvidedValue defaultProvider = new ProvidedValue(CompositionLocal.STATIC, NullableColorsSupplier.NONE);
}
