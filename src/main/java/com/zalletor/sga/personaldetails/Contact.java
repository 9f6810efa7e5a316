/*
 * Immutable personal-details item for one contact of a member at a school. It holds the name,
 * email, mobile, address, medical conditions and contact method description, plus the school and
 * member ids. Values are set once in the constructor and read through getters. getSchoolID and
 * getSchoolName satisfy IPersonalDetailsItem, so contacts can be handled through the same
 * interface as EmptyState.
 */
package com.zalletor.sga.personaldetails;

public final class Contact implements IPersonalDetailsItem {
   public static final int $stable = 0;
   private final String contactAddress;
   private final String contactEmail;
   private final String contactMethodDescription;
   private final String contactMobile;
   private final String contactName;
   private final String medicalConditions;
   /**
    * Ids are long here, while the change-request models carry them as String.
    */
   private final long memberID;
   private final long schoolID;
   private final String schoolName;

   /**
    * Parameter order differs from field order: schoolName comes first, then schoolID and memberID,
    * then the text fields. Six parameters are String, so swapped arguments still compile.
    */
   public Contact(String schoolName, long schoolID, long memberID, String contactName, String contactEmail, String contactMobile, String contactAddress, String medicalConditions, String contactMethodDescription) {
      super();
      this.schoolName = schoolName;
      this.schoolID = schoolID;
      this.memberID = memberID;
      this.contactName = contactName;
      this.contactEmail = contactEmail;
      this.contactMobile = contactMobile;
      this.contactAddress = contactAddress;
      this.medicalConditions = medicalConditions;
      this.contactMethodDescription = contactMethodDescription;
   }

   public final String getContactAddress() {
      return this.contactAddress;
   }

   public final String getContactEmail() {
      return this.contactEmail;
   }

   public final String getContactMethodDescription() {
      return this.contactMethodDescription;
   }

   public final String getContactMobile() {
      return this.contactMobile;
   }

   public final String getContactName() {
      return this.contactName;
   }

   public final String getMedicalConditions() {
      return this.medicalConditions;
   }

   public final long getMemberID() {
      return this.memberID;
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
