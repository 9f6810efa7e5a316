/*
 * One attendance row kept in AttendanceOutputModel's details: the occured text and the AM and PM
 * session flags, set only by the constructor.
 */
package com.zalletor.sga.attendance;

import java.io.Serializable;

public class AttendanceOverviewDetailsOutputModel implements Serializable {
    private static final long serialVersionUID = 3099142983615558505L;
    private boolean sessionAM;
    private boolean sessionPM;
    private String occured;

    public boolean getSessionAM() {
        return this.sessionAM;
    }

    public boolean getSessionPM() {
        return this.sessionPM;
    }

    public String getOccured() {
        return this.occured;
    }

   /**
    * Takes the date text first, then AM, then PM, although the fields are assigned in a different
    * order.
    */
   public AttendanceOverviewDetailsOutputModel(String occured, boolean sessionAM, boolean sessionPM) {
      this.sessionAM = sessionAM;
      this.sessionPM = sessionPM;
      this.occured = occured;

   }
}
