/*
 * Personal-details item that carries only a school name and id, with no contact fields. It fills
 * the same IPersonalDetailsItem role as Contact.
 */
package com.zalletor.sga.personaldetails;

public final class EmptyState implements IPersonalDetailsItem {
   public static final int $stable = 0;
   private final long schoolID;
   private final String schoolName;

   /**
    * Takes the name before the id, the same order as Contact's first two parameters.
    */
   public EmptyState(String schoolName, long schoolID) {
      super();
      this.schoolName = schoolName;
      this.schoolID = schoolID;
   }

   @Override
   public long getSchoolID() {
      return this.schoolID;
   }

   @Override
   public String getSchoolName() {
      return this.schoolName;
   }
}
