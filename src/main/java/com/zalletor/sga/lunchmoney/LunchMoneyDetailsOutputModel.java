/*
 * Carries the parsed lunch money account: student and school identity, balance and last-updated
 * text, feature flags, and the monthly transaction groups. It implements Serializable. Every field
 * is fixed at construction except schoolId, which setSchoolId can change later.
 */
package com.zalletor.sga.lunchmoney;

import com.zalletor.sga.SectionDisplayGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LunchMoneyDetailsOutputModel implements Serializable {
   /**
    * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 5751878494310941128L;
   public static final LunchMoneyDetailsOutputModel.Companion Companion = new LunchMoneyDetailsOutputModel.Companion();
   public static final int $stable = 8;
   private final boolean isEnabled;
   private final String studentName;
   private long schoolId;
   private final String schoolName;
   private final String lunchMoneyBalance;
   private final String lastUpdated;
   private final List<SectionDisplayGroup> months;
   private final boolean showCypadLink;
   private final String cypadBookingUrl;
   private final boolean hasValidEmail;

   public LunchMoneyDetailsOutputModel(boolean isEnabled, String studentName, long schoolId, String schoolName, String lunchMoneyBalance, String lastUpdated, List<? extends SectionDisplayGroup> months, boolean showCypadLink, String cypadBookingUrl, boolean hasValidEmail) {
      this.isEnabled = isEnabled;
      this.studentName = studentName;
      this.schoolId = schoolId;
      this.schoolName = schoolName;
      this.lunchMoneyBalance = lunchMoneyBalance;
      this.lastUpdated = lastUpdated;
      this.showCypadLink = showCypadLink;
      this.cypadBookingUrl = cypadBookingUrl;
      this.hasValidEmail = hasValidEmail;
      // A null months argument is replaced with an empty list, so getMonths and hasMonths always
      // see a non-null list. A non-null list is stored as given, not copied, so later changes the
      // caller makes to it show through.
      if (months == null) {
         months = (List)(new ArrayList());
      }

      this.months = (List)months;
   }

   public final String getCypadBookingUrl() {
      return this.cypadBookingUrl;
   }

   public final boolean getHasValidEmail() {
      return this.hasValidEmail;
   }

   public final String getLastUpdated() {
      return this.lastUpdated;
   }

   public final String getLunchMoneyBalance() {
      return this.lunchMoneyBalance;
   }

   public final List<SectionDisplayGroup> getMonths() {
      return this.months;
   }

   public final long getSchoolId() {
      return this.schoolId;
   }

   public final String getSchoolName() {
      return this.schoolName;
   }

   public final String getStudentName() {
      return this.studentName;
   }

   public final boolean hasMonths() {
      // XOR with true negates, so this is true when at least one month group exists.
      return this.months.isEmpty() ^ true;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   public final void setSchoolId(long schoolId) {
      this.schoolId = schoolId;
   }

   public final boolean showCypadLink() {
      return this.showCypadLink;
   }

   /**
    * Has no members and only a private constructor; the single instance is the static Companion
    * field.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
