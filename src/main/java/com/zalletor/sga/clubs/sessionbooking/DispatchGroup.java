/*
 * Counts outstanding tasks under a lock: enter adds one and leave removes one. When the count is
 * zero or below and notify has stored an a_2, its b method runs, immediately if notify comes after
 * the last leave.
 */
package com.zalletor.sga.clubs.sessionbooking;

import f6.a_2;

public final class DispatchGroup {
    public static final int STABLE = 8;
    private int count = 0;
    private a_2 runnable;

    private final void notifyGroup() {
        if (this.count <= 0 && this.runnable != null) {
            a_2 callback = this.runnable;
            callback.b();
        }
    }

    public final synchronized void enter() {
        ++this.count;
    }

    public final synchronized void leave() {
        --this.count;
        this.notifyGroup();
    }

    public final synchronized void notify(a_2 r) {
        this.runnable = r;
        this.notifyGroup();
    }
}
