/*
 * Injection factory whose get builds a fresh PaymentsJsonConverter on every call, fetching the
 * PaymentsLocalisation from the constructor argument's get at that moment. The static create and
 * newInstance build the factory or the converter directly.
 */
package com.zalletor.sga.payments;

public final class PaymentsJsonConverter_Factory implements Q5.b_2 {
    private final R5.a_2 paymentsLocalisationProvider;

    public PaymentsJsonConverter_Factory(R5.a_2 paymentsLocalisationProvider) {
        this.paymentsLocalisationProvider = paymentsLocalisationProvider;
    }

    public static PaymentsJsonConverter_Factory create(R5.a_2 paymentsLocalisationProvider) {
        return new PaymentsJsonConverter_Factory(paymentsLocalisationProvider);
    }

    public static PaymentsJsonConverter newInstance(PaymentsLocalisation paymentsLocalisation) {
        return new PaymentsJsonConverter(paymentsLocalisation);
    }

    @Override
    public PaymentsJsonConverter get() {
        return newInstance((PaymentsLocalisation) this.paymentsLocalisationProvider.get());
    }
}
