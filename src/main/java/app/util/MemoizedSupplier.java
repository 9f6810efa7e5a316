/*
 * Wraps a ValueSupplier and caches the first value its get returns successfully, using a volatile
 * flag that is checked once without a lock and again inside one. toString shows the cached value
 * once it exists, and the delegate before that.
 */
package app.util;

import java.io.Serializable;

public final class MemoizedSupplier implements ValueSupplier, Serializable {
    public final ValueSupplier delegate;
    /**
     * Transient, so a deserialized copy starts uncomputed and calls the delegate again.
     */
    public transient volatile boolean initialized;
    // "cachedValue" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object cachedValue;

    public MemoizedSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and a later call retries.
                    Object t = this.delegate.get();
                    this.cachedValue = t;
                    // Must follow the cachedValue write; in the other order a thread could see
                    // true before the value is stored.
                    this.initialized = true;
                    return t;
                }
            }
        }
        return cachedValue;
    }

    @Override
    public final String toString() {
        Object str;
        if (this.initialized) {
            String valueString = String.valueOf(this.cachedValue);
            StringBuilder sb = new StringBuilder(valueString.length() + 25);
            sb.append("<supplier that returned ").append(valueString).append(">");
            str = sb.toString();
        } else {
            // Before the first get, the delegate itself is printed inside Suppliers.memoize(...).
            str = this.delegate;
        }
        String strValueOf = String.valueOf(str);
        StringBuilder sb2 = new StringBuilder(strValueOf.length() + 19);
        sb2.append("Suppliers.memoize(").append(strValueOf).append(")");
        return sb2.toString();
    }
}
