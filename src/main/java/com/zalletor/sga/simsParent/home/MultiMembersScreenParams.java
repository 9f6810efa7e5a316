/*
 * Singleton route object for the multi members screen. Its serializer comes from
 * HomeScreenParamsProvider.MULTI_MEMBERS through the delegate, and both serializer accessors read
 * that one delegate.
 */
package com.zalletor.sga.simsParent.home;

@A6.e_2
public final class MultiMembersScreenParams {
    public static final int $stable = 0;

    // Serializer is created lazily on first use.
    private static final S5.e_2 cachedSerializerDelegate = a.a_2.o(S5.f_2.PUBLICATION, HomeScreenParamsProvider.MULTI_MEMBERS);

    public static final MultiMembersScreenParams INSTANCE = new MultiMembersScreenParams();

    private MultiMembersScreenParams() {
    }

    private final A6.a_2 getCachedSerializer() {
        return (A6.a_2) cachedSerializerDelegate.getValue();
    }

    public final A6.a_2 serializer() {
        return getCachedSerializer();
    }
}
