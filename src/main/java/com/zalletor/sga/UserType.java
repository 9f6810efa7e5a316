/*
 * Maps integer user-type codes to constants through a static map, built from values() when the
 * class loads. fromInt falls back to UNAUTHORISED for any code not in the map.
 */
package com.zalletor.sga;

import T5.B_2;

import java.util.LinkedHashMap;
import java.util.Map;

public enum UserType {
    UNAUTHORISED(0),
    SGA(1),
    SIMS_PARENT(2);

    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, UserType> map;
    private final int value;

    static {
        UserType[] values = values();
        int i = B_2.D(values.length);
        // The map's initial capacity comes from B_2.D on the constant count, raised to at least
        // 16.
        if (i < 16) {
            i = 16;
        }
        LinkedHashMap<Integer, UserType> map2 = new LinkedHashMap<>(i);
        for (UserType userType : values) {
            map2.put(Integer.valueOf(userType.getValue()), userType);
        }
        map = map2;
    }

    UserType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(g6.e_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final UserType fromInt(int i) {
            UserType userType = (UserType) UserType.map.get(Integer.valueOf(i));
            // E.g. fromInt(2) returns SIMS_PARENT, while fromInt(7) or fromInt(-1) returns
            // UNAUTHORISED.
            return userType == null ? UserType.UNAUTHORISED : userType;
        }
    }
}
