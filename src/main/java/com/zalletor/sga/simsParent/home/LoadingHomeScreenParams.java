/*
 * Singleton route object for the loading home screen. serializer returns the serializer that the
 * delegate produces from HomeScreenParamsProvider.LOADING_HOME.
 */
package com.zalletor.sga.simsParent.home;

@A6.e_2
public final class LoadingHomeScreenParams {
    public static final int $stable = 0;

    // Serializer is created lazily on first use.
    private static final S5.e_2 cachedSerializerDelegate = a.a_2.o(S5.f_2.PUBLICATION, HomeScreenParamsProvider.LOADING_HOME);

    public static final LoadingHomeScreenParams INSTANCE = new LoadingHomeScreenParams();

    private LoadingHomeScreenParams() { }

    private final A6.a_2 getCachedSerializer() {
        return (A6.a_2) cachedSerializerDelegate.getValue();
    }

    public final A6.a_2 serializer() {
        return getCachedSerializer();
    }
}
