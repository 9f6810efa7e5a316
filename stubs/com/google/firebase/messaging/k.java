// Stand-in for a renamed FirebaseMessaging lambda (k; the int picks which): form 0 is deleteToken's
// network task, which drops the token and completes the given TaskCompletionSource.
package com.google.firebase.messaging;

import M3.h_2;

public final class k implements Runnable {
    private final FirebaseMessaging messaging;
    private final h_2<Void> source;
    private final int form;

    @SuppressWarnings("unchecked")
    public k(FirebaseMessaging messaging, h_2 source, int form) {
        this.messaging = messaging;
        this.source = (h_2<Void>) source;
        this.form = form;
    }

    @Override
    public void run() {
        if (form != 0) {
            throw new IllegalStateException("Unknown task " + form);
        }
        synchronized (messaging) {
            messaging.token = null;
        }
        source.b(null);
    }
}
