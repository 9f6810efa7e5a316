/*
 * Pairs a string resource id with its ordered format arguments. description picks how to format it
 * by the number of values it holds: two or three.
 */
package com.zalletor.sga.dinners.viewtransactions.transactions;

import java.util.List;

public final class LocalisationFormat {

    public static final int $stable = 8;
    private final int key;
    private final List<String> values;

    public LocalisationFormat(int key, List<String> values) {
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
