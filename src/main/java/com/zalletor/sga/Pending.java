/*
 * IRepositoryResult with no value; unlike Success it carries no data.
 */
package com.zalletor.sga;

public final class Pending<T> implements IRepositoryResult<T> {
    public static final int $stable = 0;

    public Pending() {
    }
}
