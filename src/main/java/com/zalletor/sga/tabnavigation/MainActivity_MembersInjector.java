/*
 * Two static setters, each writing one dependency directly into a MainActivity field, with no null
 * check and no other state.
 */
package com.zalletor.sga.tabnavigation;

import I6.y_2;

import com.zalletor.sga.simsParent.logging.Logger;

/**
 * Sets MainActivity's injected fields.
 */
public final class MainActivity_MembersInjector {

    public static void injectLogger(MainActivity mainActivity, Logger logger) {
        mainActivity.logger = logger;
    }

    public static void injectHttpClient(MainActivity mainActivity, y_2 httpClient) {
        mainActivity.httpClient = httpClient;
    }
}
