/*
 * Enumerates notification categories, each with a numeric value, and looks a category up from that
 * number. A map from value to constant is built once in the static block. fromInt, called directly
 * or through Companion, reads that map, so an unknown number such as 13 returns null. Values run 0
 * to 12 in declaration order, but lookups go through value, not ordinal.
 */
package com.zalletor.sga.home;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationType {
    Achievements(0),
    Assessments(1),
    Attendance(2),
    Behaviour(3),
    Reports(4),
    Timetable(5),
    ClubBalance(6),
    ClubAvailableSessions(7),
    ClubBookedSessions(8),
    ClubBookingDisabled(9),
    DinnersBalance(10),
    DinnersAvailableSessions(11),
    DinnersBookedSessions(12);
    
    private static final EnumEntries<NotificationType> $ENTRIES;
    public static final Companion Companion = new Companion();
    private static final Map<Integer, NotificationType> map;
    private final int value;

    public static final class Companion {
        private Companion() {
        }

        public final NotificationType fromInt(int i) {
            return getMap().get(Integer.valueOf(i));
        }

        /**
         * Returns the shared static map itself, the same object fromInt reads.
         */
        public final Map<Integer, NotificationType> getMap() {
            return NotificationType.map;
        }
    }

    static {
        NotificationType[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries(values);
        // lookup of each type by its numeric value
        int capacity = MapsKt.mapCapacity(values.length);
        // Uses at least 16 buckets, the HashMap default. LinkedHashMap keeps insertion order, so
        // getMap iterates the types in declaration order.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (NotificationType notificationType : values) {
            linkedHashMap.put(Integer.valueOf(notificationType.value), notificationType);
        }
        map = linkedHashMap;
    }

    NotificationType(int value) {
        this.value = value;
    }

    public static NotificationType fromInt(int i) { return Companion.fromInt(i); }

    public static EnumEntries<NotificationType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
