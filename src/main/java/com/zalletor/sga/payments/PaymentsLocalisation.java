/*
 * Holds the app context and uses it to swap consent-only amount text for a localised string
 * resource, leaving all other amount text alone.
 */
package com.zalletor.sga.payments;

import com.zalletor.sga.SGACommon;

import g6.j;

import java.util.Locale;

import o6.f_2;

public final class PaymentsLocalisation {
    public static final int $stable = 8;

    private final SGACommon context;

    public PaymentsLocalisation(SGACommon context) {
        j.f("context", context);
        this.context = context;
    }

    public final String getAmountString(String amountString) {
        j.f("amountString", amountString);
        Locale locale = Locale.UK;
        j.e("UK", locale);
        // A fixed Locale.UK keeps the comparison with consent only independent of the device
        // language. The original text, not this lowercase copy, is what gets returned when it does
        // not match.
        String lowerCase = amountString.toLowerCase(locale);
        j.e("toLowerCase(...)", lowerCase);
        if (!f_2.a0(lowerCase, "consent only", false)) {
            return amountString;
        }
        String string = this.context.getString(2131820750);
        j.e("getString(...)", string);
        return string;
    }

    public final SGACommon getContext() {
        return this.context;
    }
}
