/*
 * Stores the ten string fields of one achievement record in an immutable, serializable object.
 * Each value is passed with its name to j.f before it is stored, and all fields are final and
 * exposed only through getters, so a record does not change after construction.
 * AchievementDetailsJsonConvertor builds these records from JSON.
 */
package com.zalletor.sga.achievements;

import g6.e_2;
import g6.j;

import java.io.Serializable;

public final class AchievementDetailsOutputModel implements Serializable {

    public static final int $stable = 0;
    /**
     * The fixed serialVersionUID keeps instances that were already serialized readable after the
     * class changes, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -6049891805289781804L;
    public static final Companion Companion = new Companion((e_2) null);
    private final String award;
    private final String awardDate;
    private final String comments;
    private final String lessonInfo;
    private final String occured;
    private final String points;
    private final String recordedBy;
    private final String studentName;
    private final String subject;
    private final String type;

    /**
     * j.f runs on every argument before any field is assigned, in the same order as the
     * parameters.
     */
    public AchievementDetailsOutputModel(String studentName, String type, String points, String award, String awardDate, String occured, String comments, String subject, String recordedBy, String lessonInfo) {
        j.f("studentName", studentName);
        j.f("type", type);
        j.f("points", points);
        j.f("award", award);
        j.f("awardDate", awardDate);
        j.f("occured", occured);
        j.f("comments", comments);
        j.f("subject", subject);
        j.f("recordedBy", recordedBy);
        j.f("lessonInfo", lessonInfo);
        this.studentName = studentName;
        this.type = type;
        this.points = points;
        this.award = award;
        this.awardDate = awardDate;
        this.occured = occured;
        this.comments = comments;
        this.subject = subject;
        this.recordedBy = recordedBy;
        this.lessonInfo = lessonInfo;
    }

    public final String getAward() {
        return this.award;
    }

    public final String getAwardDate() {
        return this.awardDate;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getLessonInfo() {
        return this.lessonInfo;
    }

    public final String getOccured() {
        return this.occured;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getRecordedBy() {
        return this.recordedBy;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Companion declares no members. Its public constructor ignores the e_2 marker and delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }
}
