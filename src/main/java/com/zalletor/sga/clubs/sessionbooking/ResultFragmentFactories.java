/*
 * Holds one shared ClubSessionBookingResultFragment_Factory, created when this class is
 * initialised.
 */
package com.zalletor.sga.clubs.sessionbooking;

public abstract class ResultFragmentFactories {

    public static final ClubSessionBookingResultFragment_Factory factory = new ClubSessionBookingResultFragment_Factory();
}
