/*
 * Adds a repeat interval in milliseconds to the web service call settings, defaulting to two
 * minutes. Both constructors only pass their arguments to the parent, so the interval changes only
 * through setInterval.
 */
package com.zalletor.sga.common;

import android.content.Context;

public class RunnableWebServiceCallConfiguration extends WebServiceCallConfiguration {

    //interval in milliseconds
    private int interval = 2 * 60 * 1000;

    public RunnableWebServiceCallConfiguration (Context context, String urlMethod,
                                                String successMessageIdentifier) {
        super(context, urlMethod, successMessageIdentifier);
    }

    public RunnableWebServiceCallConfiguration (Context context, String urlMethod,
                                                String successMessageIdentifier, String failedMessageIdentifier) {
        super(context, urlMethod, successMessageIdentifier, failedMessageIdentifier);
    }

    public int getInterval() {
        return interval;
    }

    /**
     * No range check is made; zero or negative values are stored as given.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }
}
