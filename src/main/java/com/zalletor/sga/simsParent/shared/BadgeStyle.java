/*
 * Holds a pair of colour resource ids for badges, with three singleton styles that each supply
 * their own pair. MenuBadge resolves both ids with colorResource when drawing. The nested styles
 * call the public overload that takes an ignored marker argument, and it forwards to the private
 * constructor. Each style equals any instance of its own class, has a fixed hash and prints its
 * own name, so the styles act as constants.
 */
package com.zalletor.sga.simsParent.shared;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BadgeStyle {

    public static final int $stable = 0;

    private final int backgroundColor;
    private final int textColor;

    /**
     * The marker is never read; it only gives this overload a signature distinct from the private
     * constructor it forwards to.
     */
    public BadgeStyle(int backgroundColor, int textColor, DefaultConstructorMarker marker) {
        this(backgroundColor, textColor);
    }

    /**
     * Constructor that initializes the styles based on the type of badge.
     * @param backgroundColor The background color resource ID.
     * @param textColor The text color resource ID.
     */
    private BadgeStyle(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /**
     * These getters return resource ids, not colour values, so callers must resolve them against
     * the current resources.
     */
    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }


    // Define singleton objects for each comprehensive style
    public static final class Positive extends BadgeStyle {
        public static final int $stable = 0;
        /**
         * Created when the class loads; with a private constructor, this field is the usual way to
         * get a Positive.
         */
        public static final Positive INSTANCE = new Positive();
        private Positive() {
            super(2131034129, 2131034130, null);
        }

        @Override
        public boolean equals(Object o) {
            // Equality is by type alone: any Positive equals any other Positive.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Positive)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash fits that equals, so all Positive instances fall into the same hash
            // bucket.
            return 364044335;
        }

        @Override
        public String toString() {
            return "Positive";
        }
    }

    public static final class Negative extends BadgeStyle {
        public static final int $stable = 0;
        public static final Negative INSTANCE = new Negative();
        /**
         * Negative and Warning repeat the Positive pattern, each with its own pair of resource
         * ids.
         */
        private Negative() {
            super(2131034126, 2131034127, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Negative)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 537350763;
        }

        @Override
        public String toString() {
            return "Negative";
        }
    }

    public static final class Warning extends BadgeStyle {
        public static final int $stable = 0;
        public static final Warning INSTANCE = new Warning();
        private Warning() {
            super(2131034133, 2131034134, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Warning)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1112066726;
        }

        @Override
        public String toString() {
            return "Warning";
        }
    }

}
