/*
 * Final IRepositoryResult implementation carrying no data besides the $stable constant.
 */
package com.zalletor.sga;

public final class Failure<T> implements IRepositoryResult<T> {
    public static final int $stable = 0;
}
