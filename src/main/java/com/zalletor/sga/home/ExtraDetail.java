/*
 * A serializable value that holds a description, a value string and a flag for hiding a green dot;
 * all three are set once in the constructor.
 */
package com.zalletor.sga.home;

import java.io.Serializable;

import g6.e_2;
import g6.j;

public final class ExtraDetail implements Serializable {
    public static final int $stable = 0;
    /**
     * A fixed id lets stored copies still deserialize after compatible changes; changing it makes
     * older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1840293409;
    public static final Companion Companion = new Companion(null);
    private final String description;
    private final boolean hideGreenDot;

    private final String value;

    public ExtraDetail(String description, boolean hideGreenDot, String value) {
        j.f("description", description);
        this.description = description;
        this.hideGreenDot = hideGreenDot;
        this.value = value;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean getHideGreenDot() {
        return hideGreenDot;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }
}
