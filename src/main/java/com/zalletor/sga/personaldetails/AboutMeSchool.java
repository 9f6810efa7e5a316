/*
 * Immutable holder that pairs a school's numeric id and name with its Branding. All three values
 * are set once in the constructor and are only read back through the getters.
 */
package com.zalletor.sga.personaldetails;

import com.zalletor.sga.schools.Branding;

public final class AboutMeSchool {
   public static final int $stable = 0;
   private final Branding branding;
   private final long schoolId;
   private final String schoolName;

   public AboutMeSchool(long schoolId, String schoolName, Branding branding) {
      super();
      this.schoolId = schoolId;
      this.schoolName = schoolName;
      this.branding = branding;
   }

   public final Branding getBranding() {
      return this.branding;
   }

   public final long getSchoolId() {
      return this.schoolId;
   }

   public final String getSchoolName() {
      return this.schoolName;
   }
}
