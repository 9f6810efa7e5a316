/*
 * Serializable record of a reservation: the reserved session ids as a long array, plus booking
 * choice, total cost, group and member ids as strings. The constructor stores the array reference,
 * and getSessions returns that same array.
 */
package com.zalletor.sga.clubs.sessionbooking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReservedSessions implements Serializable {

    private final long[] sessions;
    private String bookingChoiceId;
    private String totalReservedSessionsCost;
    private String reservedSessionsGroupId;
    private String reservedSessionsMemberId;

    public ReservedSessions(long[] sessions,
                     String bookingChoiceId,
                     String totalReservedSessionsCost,
                     String reservedSessionsGroupId,
                     String reservedSessionsMemberId) {
        this.sessions = sessions;
        this.bookingChoiceId = bookingChoiceId;
        this.totalReservedSessionsCost = totalReservedSessionsCost;
        this.reservedSessionsGroupId = reservedSessionsGroupId;
        this.reservedSessionsMemberId = reservedSessionsMemberId;
    }

    public String getBookingChoiceId() { return bookingChoiceId; }

    public String getReservedSessionsGroupId() { return reservedSessionsGroupId; }

    public String getReservedSessionsMemberId() { return reservedSessionsMemberId; }

    public long[] getSessions() { return sessions; }

    /**
     * Boxes the ids into a new list in array order, so {12, 40} gives [12, 40]. A null array gives
     * an empty list, not null.
     */
    public List<Long> getSessionsArrayIds() {
        List<Long> ids = new ArrayList<>();
        if (getSessions() != null) {
             for (long id : getSessions()) {
                 ids.add(id);
             }
        }
        return ids;
    }

    public String getTotalReservedSessionsCost() { return totalReservedSessionsCost; }
}
