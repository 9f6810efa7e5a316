// Stand-in for AndroidX's LocalBroadcastManager (renamed localbroadcast.LocalBroadcastManager, with
// a, b and d as the renamed getInstance, registerReceiver and unregisterReceiver): hands on to
// androidx.localbroadcastmanager.content.LocalBroadcastManager.
package localbroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class LocalBroadcastManager {
    private final androidx.localbroadcastmanager.content.LocalBroadcastManager manager;

    private LocalBroadcastManager(Context context) {
        this.manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
    }

    public static LocalBroadcastManager getInstance(Context context) {
        // Each call makes a new wrapper, unlike AndroidX, whose getInstance gives one shared
        // instance. All wrappers share the real one beneath.
        return new LocalBroadcastManager(context);
    }

    public static LocalBroadcastManager a(Context context) {
        return getInstance(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public void d(BroadcastReceiver receiver) {
        unregisterReceiver(receiver);
    }
}
