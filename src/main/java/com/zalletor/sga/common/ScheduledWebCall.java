/*
 * Wraps one RunnableWebServiceCall built from the given configuration and uses a flag so that
 * start and stop alternate. A second start or stop in a row only logs a warning and returns.
 */
package com.zalletor.sga.common;

import android.util.Log;

public class ScheduledWebCall {

    RunnableWebServiceCall runnableTask;
    private boolean running;

    //Runnable task needs a configuration to operate so force that to be created
    //when declared.
    public ScheduledWebCall(RunnableWebServiceCallConfiguration configuration) {
        runnableTask = new RunnableWebServiceCall(configuration);
    }

    public void startChecking() {

        if (running) {
            Log.w("Common", "Scheduled web call is already running");
            return;
        }

        runnableTask.run();
        running = true;
    }

    public void stopChecking() {

        if (!running) {
            Log.w("Common", "Scheduled web call was not running");
            return;
        }
        runnableTask.stop();
        running = false;
    }
}
