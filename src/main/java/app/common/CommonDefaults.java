/*
 * Holds one shared DefaultValue constant, created once with argument 6.
 */
package app.common;

import values.DefaultValue;

public abstract class CommonDefaults {
    public static final DefaultValue defaultValue = new DefaultValue(6);
}
