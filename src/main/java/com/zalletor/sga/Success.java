/*
 * IRepositoryResult holding one value, set once in the constructor; nothing stops it being null.
 */
package com.zalletor.sga;

public final class Success<T> implements IRepositoryResult<T> {
    public static final int $stable = 0;
    private final T value;

    public Success(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }
}
