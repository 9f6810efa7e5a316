/*
 * Runs as a one-argument callback that accepts an o0_2 holder, passes it to j.f, and answers true
 * whatever the holder holds.
 */
package com.zalletor.sga;

import androidx.recyclerview.widget.o0_2;

import f6.c_2;
import g6.j;
import g6.k;

public final class AlwaysTruePredicate extends k implements c_2 {

    /**
     * Shared instance built with arity 1, matching the single argument that invoke takes.
     */
    public static final AlwaysTruePredicate instance = new AlwaysTruePredicate(1);

    public AlwaysTruePredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object argument) {
        // The cast throws ClassCastException if anything other than an o0_2 is passed.
        o0_2 holder = (o0_2) argument;
        j.f("<anonymous parameter 0>", holder);
        return true;
    }
}
