/*
 * Immutable request body for booking sessions, holding the identifier, the club, the chosen
 * booking choice and the session ids; it exposes no getters.
 */
package com.zalletor.sga.clubs.bookings;

import java.util.List;

public final class BookSessionsInputModel {
    public static final int $stable = 8;
    /**
     * Boxed Long, so a caller may pass null for the booking choice.
     */
    private final Long bookingChoiceId;
    private final String clubId;
    private final String identifier;
    private final List<Long> Sessions;

    public BookSessionsInputModel(String identifier, String clubId, Long bookingChoiceId, List<Long> sessions) {
        this.identifier = identifier;
        this.clubId = clubId;
        this.bookingChoiceId = bookingChoiceId;
        this.Sessions = sessions;
    }
}
