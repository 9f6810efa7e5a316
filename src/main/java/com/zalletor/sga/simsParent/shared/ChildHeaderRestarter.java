package com.zalletor.sga.simsParent.shared;

import S5.x_2;

import g6.k;

import runtime.Composer;

/**
 * Restart callback of ChildHeader (kind 0, the only one): composes it again with the same
 * arguments.
 */
public final class ChildHeaderRestarter extends k implements f6.e_2 {
    public final boolean clickable;
    public final String childName;
    public final int changed;
    public final int kind;

    public ChildHeaderRestarter(boolean clickable, String childName, int changed, int kind) {
        super(2);
        this.clickable = clickable;
        this.childName = childName;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object d(Object composer, Object changedArg) {
        ChildHeaderKt.ChildHeader(this.clickable, this.childName, (Composer) composer, this.changed | 1);
        return x_2.a;
    }
}
