/*
 * Builds a MessagingService from two R5.a_2 providers. get() calls get() on both providers every
 * time and casts the values to SGACommon and y_2, so a provider of the wrong type fails with
 * ClassCastException. create and newInstance offer the same construction statically.
 */
package com.zalletor.sga.messages;

import I6.y_2;

import Q5.b_2;

import com.zalletor.sga.SGACommon;

public final class MessagingService_Factory implements b_2 {
    private final R5.a_2 sgaInstanceProvider;
    private final R5.a_2 okHttpClientProvider;

    @Override
    public MessagingService get() {
        return newInstance((SGACommon) this.sgaInstanceProvider.get(), (y_2) this.okHttpClientProvider.get());
    }

    public MessagingService_Factory(R5.a_2 sgaInstanceProvider, R5.a_2 okHttpClientProvider) {
        this.sgaInstanceProvider = sgaInstanceProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static MessagingService_Factory create(R5.a_2 sgaInstanceProvider, R5.a_2 okHttpClientProvider) {
        return new MessagingService_Factory(sgaInstanceProvider, okHttpClientProvider);
    }

    public static MessagingService newInstance(SGACommon sgaInstance, y_2 okHttpClient) {
        return new MessagingService(sgaInstance, okHttpClient);
    }
}
