/*
 * Enum of remote config parameters, each carrying its key string; getEntries returns one shared
 * collection built from values() when the class initialises.
 */
package com.zalletor.sga.simsParent.data.remoteConfig;

import Q6.l_2;

public enum FirebaseRemoteConfigParameter {
    SHOW_SIMS_ID_BUTTON("show_sims_id_button"),
    SAMPLE_STRING_PARAMETER("sample_string_parameter");

    private static final Z5.a_2 $ENTRIES = l_2.p(values());

    private final String key;

    FirebaseRemoteConfigParameter(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static Z5.a_2 getEntries() {
        return $ENTRIES;
    }
}
