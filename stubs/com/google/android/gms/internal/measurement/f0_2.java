// Stand-in for the Play services measurement client behind Firebase Analytics (renamed f0_2): e(task)
// runs a measurement task; nothing leaves the device. Tells whether collection is enabled.
package com.google.android.gms.internal.measurement;

public final class f0_2 {
    volatile boolean collectionEnabled = true;

    public f0_2() {
    }

    public void e(Runnable task) {
        task.run();
    }
}
