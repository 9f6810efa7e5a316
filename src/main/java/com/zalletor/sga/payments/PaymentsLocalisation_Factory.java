/*
 * Injection factory whose get builds a new PaymentsLocalisation on every call, using the SGACommon
 * taken from the constructor argument's get. The static helpers build either object directly.
 */
package com.zalletor.sga.payments;

import com.zalletor.sga.SGACommon;

public final class PaymentsLocalisation_Factory implements Q5.b_2 {
    private final R5.a_2 contextProvider;

    public PaymentsLocalisation_Factory(R5.a_2 context) {
        this.contextProvider = context;
    }

    public static PaymentsLocalisation_Factory create(R5.a_2 context) {
        return new PaymentsLocalisation_Factory(context);
    }

    public static PaymentsLocalisation newInstance(SGACommon context) {
        return new PaymentsLocalisation(context);
    }

    @Override
    public PaymentsLocalisation get() {
        return newInstance((SGACommon) this.contextProvider.get());
    }
}
