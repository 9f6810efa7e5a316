/*
 * Supplies a service for a LoginActivity from its injector. Kind 0 yields getBearerService and any
 * other kind getUserService, each fetched again on every call to b.
 */
package com.zalletor.sga.login;

import com.zalletor.sga.dependencyInjection.ExtensionsKt;

import g6.k;

public final class ServiceProviderLambda extends k implements f6.a_2 {
    public final int kind;
    public final LoginActivity activity;

    public ServiceProviderLambda(LoginActivity loginActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return ExtensionsKt.getInjector(this.activity).getBearerService();
            default:
                return ExtensionsKt.getInjector(this.activity).getUserService();
        }
    }
}
