/*
 * Supplies an object from the fragment's dependency injector when b() is called: the clubs
 * bookings view model for kind 0, and the result of getOkHttpClient for any other kind.
 */
package com.zalletor.sga.clubs.sessionbooking;

import com.zalletor.sga.dependencyInjection.ExtensionsKt;

import g6.k;

public final class InjectorProviderLambda extends k implements f6.a_2 {

    public final int kind;

    public final ClubsBookingConfirmationFragment fragment;

    public InjectorProviderLambda(ClubsBookingConfirmationFragment clubsBookingConfirmationFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = clubsBookingConfirmationFragment;
    }

    @Override
    public final Object b() {
        // The injector is fetched again on every call and nothing is cached here, so each call
        // returns whatever the injector hands out at that moment.
        switch (this.kind) {
            case 0:
                return ExtensionsKt.getInjector(this.fragment).getClubsBookingsViewModel();
            default:
                return ExtensionsKt.getInjector(this.fragment).getOkHttpClient();
        }
    }
}
