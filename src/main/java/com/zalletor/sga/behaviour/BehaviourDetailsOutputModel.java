/*
 * Holds the twelve text fields of one behaviour entry as an immutable, serializable value. The
 * fields are set once in the constructor and only read through getters. Points and all dates stay
 * as the raw strings the JSON converter produced.
 */
package com.zalletor.sga.behaviour;

import java.io.Serializable;

public class BehaviourDetailsOutputModel implements Serializable {

    /**
     * Java serialization checks this value when it reads a stored instance; if it is changed,
     * instances written earlier can no longer be read back.
     */
    private static final long serialVersionUID = 562446436492023956L;

    private final String studentName;
    private final String type;
    /**
     * Kept as text, not a number, so values are shown exactly as received and an empty string is
     * possible.
     */
    private final String points;
    private final String action;
    private final String actionDate;
    private final String occurred;
    private final String comments;
    private final String subject;
    private final String recordedBy;
    private final String location;
    private final String time;
    private final String lesson;

    /**
     * Stores each argument as given, with no checks; the JSON converter passes "" for absent keys,
     * but a direct caller could pass null.
     */
    public BehaviourDetailsOutputModel(String studentName,
                                       String type,
                                       String points,
                                       String action,
                                       String actionDate,
                                       String occurred,
                                       String comments,
                                       String subject,
                                       String recordedBy,
                                       String location,
                                       String time,
                                       String lesson) {
        this.studentName = studentName;
        this.type = type;
        this.points = points;
        this.action = action;
        this.actionDate = actionDate;
        this.occurred = occurred;
        this.comments = comments;
        this.subject = subject;
        this.recordedBy = recordedBy;
        this.location = location;
        this.time = time;
        this.lesson = lesson;
    }

    public String getAction() {
        return this.action;
    }

    public String getActionDate() { return this.actionDate; }
    public String getComments() {
        return this.comments;
    }

    public String getLesson() { return this.lesson; }

    public String getLocation() { return this.location; }

    public String getOccurred() {
        return this.occurred;
    }

    public String getPoints() {
        return this.points;
    }

    public String getRecordedBy() { return this.recordedBy; }

    public String getStudentName() {
        return this.studentName;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTime() { return this.time; }

    public String getType() { return this.type; }
}
