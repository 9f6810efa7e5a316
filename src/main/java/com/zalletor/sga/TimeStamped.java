/*
 * Serializable pairing of a value with a creation time, both fixed once built; serialization fails
 * if the value itself is not serializable.
 */
package com.zalletor.sga;

import java.io.Serializable;

public final class TimeStamped<T> implements Serializable {
    public static final int $stable = 0;
    private final long createDate;
	private final T value;

    public TimeStamped(T value, long createDate) {
        this.value = value;
        this.createDate = createDate;
    }

    public final long getCreateDate() {
        return this.createDate;
    }

    public final T getValue() {
        return this.value;
    }

	/**
	 * When the 2 bit of mask is set, createDate is discarded and System.currentTimeMillis() is
	 * used; e.g. mask 2 stamps the present time.
	 */
	public TimeStamped(Object value, long createDate, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((T) value, (mask & 2) != 0 ? System.currentTimeMillis() : createDate);
    }
}
