/*
 * Pairs an integer key with a list of string values, both fixed at construction; the list is
 * stored as given rather than copied.
 */
package com.zalletor.sga.clubs.transactions;

import g6.j;

import java.util.List;

public final class LocalisationFormat {
    public static final int $stable = 8;
    private final int key;
    private final List<String> values;

    public LocalisationFormat(int key, List<String> values) {
        j.f("values", values);
        this.key = key;
        this.values = values;
    }

    public final int getKey() {
        return this.key;
    }

    public final List<String> getValues() {
        return this.values;
    }
}
