/*
 * Forwards two callbacks to static handlers on LoginActivity: c with an exception goes to
 * onPushTokenFailure, and g with a task goes to onPushTokenResult, each given the captured
 * activity.
 */
package com.zalletor.sga.login;

import M3.c_2;
import M3.d_2;
import M3.g_2;

public final class LoginActivityCallbacks implements c_2, d_2 {
    public final LoginActivity activity;

    public LoginActivityCallbacks(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void c(Exception exc) {
        LoginActivity.onPushTokenFailure(this.activity, exc);
    }

    @Override
    public void g(g_2 task) {
        LoginActivity.onPushTokenResult(this.activity, task);
    }
}
