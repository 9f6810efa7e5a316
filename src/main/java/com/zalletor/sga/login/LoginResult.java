/*
 * Maps integer result codes to login outcomes. The static block indexes every constant by its
 * value so that Companion.fromInt can look one up.
 */
package com.zalletor.sga.login;

import Q6.l_2;

import T5.B_2;

import java.util.LinkedHashMap;
import java.util.Map;

public enum LoginResult {
    /**
     * Success and ConnectionError have negative values. A server Result of 0 becomes Success
     * inside UserService.login, not through fromInt.
     */
    Success(-2),
    ConnectionError(-1),
    CredentialsInvalid(1),
    AccountLocked(2),
    DownForMaintenance(3),
    MobileDeviceNotRegistered(5),
    FailedUniqueIdAcceptedPreviously(7);

    private static final Z5.a_2 $ENTRIES = l_2.p(values());
    public static final Companion Companion = new Companion(null);
    private static final Map<Integer, LoginResult> map;
    private final int value;

    public static final class Companion {
        public Companion(g6.e_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns null for any code without a constant, such as 0, 4 or 6.
         */
        public final LoginResult fromInt(int i) {
            return (LoginResult) LoginResult.map.get(Integer.valueOf(i));
        }
    }

    static {
        LoginResult[] values = values();
        int i = B_2.D(values.length);
        // The capacity is never below 16.
        Map<Integer, LoginResult> linkedHashMap = new LinkedHashMap<>(i < 16 ? 16 : i);
        for (LoginResult loginResult : values) {
            linkedHashMap.put(Integer.valueOf(loginResult.value), loginResult);
        }
        map = linkedHashMap;
    }

    private LoginResult(int value) {
        this.value = value;
    }

    public static Z5.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
