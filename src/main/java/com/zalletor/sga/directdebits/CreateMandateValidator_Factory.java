/*
 * Creates CreateMandateValidator instances, either through get, which pulls the context from the
 * stored provider, or through the static newInstance for a context already at hand.
 */
package com.zalletor.sga.directdebits;

import com.zalletor.sga.SGACommon;

public final class CreateMandateValidator_Factory implements Q5.b_2 {

    private final R5.a_2 contextProvider;

    @Override
    public CreateMandateValidator get() {
        // A new validator is built on every get call; nothing is cached.
        return newInstance((SGACommon) this.contextProvider.get());
    }

    public CreateMandateValidator_Factory(R5.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CreateMandateValidator_Factory create(R5.a_2 contextProvider) {
        return new CreateMandateValidator_Factory(contextProvider);
    }

    public static CreateMandateValidator newInstance(SGACommon context) {
        return new CreateMandateValidator(context);
    }
}
