// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no messaging service is reached. The
// device token is made here on first request and kept in memory until deleted. getInstance() and its
// renamed form c() give the one instance; getToken() completes successfully with the token; f() is the
// token without making one (null if none); h(enabled) sets auto-init, which field e (AutoInit) tells.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

import M3.h_2;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final AutoInit e = new AutoInit();
    String token;

    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static FirebaseMessaging c() {
        return getInstance();
    }

    public Task<String> getToken() {
        h_2<String> source = new h_2<>();
        synchronized (this) {
            if (token == null) {
                token = "standin-" + UUID.randomUUID().toString().replace("-", "");
            }
            source.b(token);
        }
        return source.a;
    }

    public synchronized String f() {
        return token;
    }

    public void h(boolean enabled) {
        e.enabled = enabled;
    }

    /** Stand-in for FirebaseMessaging's AutoInit: b() tells whether auto-init is enabled. */
    public static final class AutoInit {
        volatile boolean enabled = true;

        AutoInit() {
        }

        public boolean b() {
            return enabled;
        }
    }
}
