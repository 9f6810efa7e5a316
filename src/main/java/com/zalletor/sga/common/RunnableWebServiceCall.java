/*
 * Repeats a web service call: each run starts a new WebServiceCall and reposts itself after the
 * configured interval, until stop removes the pending post; a call already started is not
 * cancelled.
 */
package com.zalletor.sga.common;

import android.os.Handler;
import android.util.Log;

public class RunnableWebServiceCall implements Runnable {
    private RunnableWebServiceCallConfiguration config;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates this object, so that
     * thread runs every later repetition.
     */
    private Handler handler = new Handler();

    public RunnableWebServiceCall(RunnableWebServiceCallConfiguration config) {
        this.config = config;
    }

    @Override
    public void run() {
        new WebServiceCall(config).execute((Void) null);
        Log.i("Common", "**** TASK HAS RUN!!!!!!");
        handler.postDelayed(this, config.getInterval());
    }

    public void stop() {
        handler.removeCallbacks(this);
    }
}
