/*
 * A Runnable that calls displaySpinner$app_liveRelease(false) on the given activity. Every kind,
 * including 0, 1 and the default, takes that same path.
 */
package com.zalletor.sga.login;

import g6.j;

public final class LoginRunnableDispatcher implements Runnable {
    public final int kind;
    public final LoginActivity activity;

    public LoginRunnableDispatcher(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                LoginActivity loginActivity = this.activity;
                j.f("this$0", loginActivity);
                loginActivity.displaySpinner$app_liveRelease(false);
                return;
        }
    }
}
