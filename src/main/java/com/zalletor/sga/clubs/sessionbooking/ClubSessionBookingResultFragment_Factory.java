/*
 * Makes a new ClubSessionBookingResultFragment on each get() call, while create() returns the
 * instance held in ResultFragmentFactories.factory.
 */
package com.zalletor.sga.clubs.sessionbooking;

public final class ClubSessionBookingResultFragment_Factory implements Q5.b_2 {

    public static ClubSessionBookingResultFragment_Factory create() {
        return ResultFragmentFactories.factory;
    }

    public static ClubSessionBookingResultFragment newInstance() {
        return new ClubSessionBookingResultFragment();
    }

    @Override
    public ClubSessionBookingResultFragment get() {
        return newInstance();
    }
}
