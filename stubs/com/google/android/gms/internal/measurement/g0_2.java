// Stand-in for the measurement task that sets analytics collection on or off (renamed g0_2); the int
// marks the task's form (1: collection enabled flag).
package com.google.android.gms.internal.measurement;

public final class g0_2 implements Runnable {
    private final f0_2 measurement;
    private final boolean enabled;

    public g0_2(f0_2 measurement, boolean enabled, int form) {
        this.measurement = measurement;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        measurement.collectionEnabled = enabled;
    }
}
