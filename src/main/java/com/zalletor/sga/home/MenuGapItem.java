/*
 * Stateless IMenuItem implementation with no members beyond a constant.
 */
package com.zalletor.sga.home;

public final class MenuGapItem implements IMenuItem {
    public static final int $stable = 0;
}
