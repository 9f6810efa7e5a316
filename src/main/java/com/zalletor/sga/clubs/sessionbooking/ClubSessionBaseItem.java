/*
 * Empty abstract base class with no members beyond the constant $stable.
 */
package com.zalletor.sga.clubs.sessionbooking;

public abstract class ClubSessionBaseItem {
    public static final int $stable = 0;
}
