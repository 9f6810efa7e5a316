/*
 * Holds one shared y_2 built from T_2.v and a supplier that returns null.
 */
package app.backpress;

import O.T_2;
import O.y_2;

public abstract class BackDefaults {
    public static final y_2 defaults = new y_2(T_2.v, NullSupplier.instance);
}
