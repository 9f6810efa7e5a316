/*
 * One element of AttendanceDto's details list: the occurred string and the Am and Pm session
 * flags, all fixed at construction.
 */
package com.zalletor.sga.attendance;

import java.io.Serializable;

public final class AttendanceOverviewDetailsDto implements Serializable {
   /**
    * This value is shared with AttendanceOverviewDetailsOutputModel. Each class is still checked
    * only against its own value when stored data is read back.
    */
   private static final long serialVersionUID = 3099142983615558505L;
   public static final Companion Companion = new Companion();
   public static final int $stable = 0;
   private final String occurred;
   private final boolean sessionAm;
   private final boolean sessionPm;


   public final String getOccurred() {
      return this.occurred;
   }

   public final boolean getSessionAm() {
      return this.sessionAm;
   }

   public final boolean getSessionPm() {
      return this.sessionPm;
   }

   public AttendanceOverviewDetailsDto(String occurred, boolean sessionAm, boolean sessionPm) {
      super();
      this.occurred = occurred;
      this.sessionAm = sessionAm;
      this.sessionPm = sessionPm;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
