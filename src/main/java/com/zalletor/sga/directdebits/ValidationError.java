/*
 * Immutable record of one failed check: the field name, the message to show and an order number
 * that ValidationErrors.getMessage uses when ranking messages.
 */
package com.zalletor.sga.directdebits;

import g6.e_2;
import g6.j;

public final class ValidationError {

    public static final int $stable = 0;

    private final String field;

    private final String message;

    private final int order;

    public ValidationError(String field, String message, int order) {
        j.f("field", field);
        j.f("message", message);

        this.field = field;
        this.message = message;
        this.order = order;
    }

    // Bit 4 of mask makes the order fall back to its default of 1.
    public ValidationError(String field, String message, int order, int mask, e_2 defaultConstructorMarker) {
        // E.g. order 0 with mask 4 gives order 1, while mask 0 keeps order 0.
        this(field, message, (mask & 4) != 0 ? 1 : order);
    }

    public final String getField() {
        return this.field;
    }


    public final String getMessage() {
        return this.message;
    }


    public final int getOrder() {
        return this.order;
    }
}
