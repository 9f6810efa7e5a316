/*
 * Holds one row of the behaviour list: a new-item flag plus identifier, type, date, points text
 * and subject. The JSON converter creates it, BehaviourRowFactory draws it, and the fragment
 * passes it to the details screen as a serializable argument.
 */
package com.zalletor.sga.behaviour;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class BehaviourOverviewDetailsModel implements Serializable {

    /**
     * Must stay unchanged for serialized instances written earlier to read back.
     */
    private static final long serialVersionUID = 982377135709215524L;

    public static final Companion Companion = new Companion(null);

    /**
     * When true, the row factory shows the new-item icon on this row.
     */
    private final boolean isNew;
    @NonNull
    private final String identifier;
    @NonNull
    private final String behaviourType;
    @NonNull
    private final String occurred;
    /**
     * Holds text such as "3 points", because the converter appends the suffix; it is not a bare
     * number.
     */
    @NonNull
    private final String points;
    @NonNull
    private final String subject;

    /**
     * Stores the arguments as given; the converter supplies "" for missing keys.
     */
    public BehaviourOverviewDetailsModel(boolean isNew,
                                         @NonNull String identifier,
                                         @NonNull String behaviourType,
                                         @NonNull String occurred,
                                         @NonNull String points,
                                         @NonNull String subject) {
        super();
        this.isNew = isNew;
        this.identifier = identifier;
        this.behaviourType = behaviourType;
        this.occurred = occurred;
        this.points = points;
        this.subject = subject;
    }

    @NonNull
    public String getBehaviourType() {
        return behaviourType;
    }

    @NonNull
    public String getIdentifier() {
        return identifier;
    }

    @NonNull
    public String getOccurred() {
        return occurred;
    }

    @NonNull
    public String getPoints() {
        return points;
    }

    @NonNull
    public String getSubject() {
        return subject;
    }

    public boolean isNew() {
        return isNew;
    }


    public static final int $stable = 0;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
