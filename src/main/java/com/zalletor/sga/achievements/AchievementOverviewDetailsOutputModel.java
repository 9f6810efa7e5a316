/*
 * Holds one detail row of an achievement summary: its identifier, type, date, subject, points text
 * and new flag.
 */
package com.zalletor.sga.achievements;

import java.io.Serializable;

public class AchievementOverviewDetailsOutputModel implements Serializable {

    private static final long serialVersionUID = 7322826158234975077L;
    private String identifier;
    private String achievementType;
    private String occurred;
    private String subject;
    /**
     * The fields are not final, but there are no setters, so values stay as they were after
     * construction.
     */
    private boolean isNew;
    private String points;

    /**
     * No argument is checked, so null strings are stored as given. Note that points comes before
     * subject in the parameter order.
     */
    public AchievementOverviewDetailsOutputModel(boolean isNew, String identifier, String achievementType, String occurred, String points, String subject) {
        this.isNew = isNew;
        this.identifier = identifier;
        this.achievementType = achievementType;
        this.occurred = occurred;
        this.points = points;
        this.subject = subject;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAchievementType() {
        return achievementType;
    }

    public String getSubject() {
        return subject;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public String getOccurred() {
        return occurred;
    }

    public String getPoints() {
        return points;
    }
}
