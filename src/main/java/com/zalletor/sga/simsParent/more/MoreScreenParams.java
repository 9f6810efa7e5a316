/*
 * Singleton params object whose serializer() returns the value held by cachedSerializerDelegate,
 * which is created from f_2.PUBLICATION and a lambda making a b0_2 from the qualified class name,
 * INSTANCE and an empty annotation array.
 */
package com.zalletor.sga.simsParent.more;

import A6.e_2;

import E6.b0_2;

import S5.f_2;

import a.a_2;

@e_2
public final class MoreScreenParams {
    public static final int $stable = 0;

    public static final MoreScreenParams INSTANCE = new MoreScreenParams();

    private static final S5.e_2 cachedSerializerDelegate = a_2.o(f_2.PUBLICATION, () -> new b0_2("com.zalletor.sga.simsParent.more.MoreScreenParams", INSTANCE, new java.lang.annotation.Annotation[0]));

    private MoreScreenParams() {
    }

    private final A6.a_2 getCachedSerializer() {
        return (A6.a_2) cachedSerializerDelegate.getValue();
    }

    public final A6.a_2 serializer() {
        return getCachedSerializer();
    }
}
