/*
 * Immutable request body for a contact-details change message. It holds the school id as text, the
 * free-text message and a per-message identifier, all set once in the constructor.
 */
package com.zalletor.sga.personaldetails;

public final class ChangeDetailsInputModel {

   public static final int $stable = 0;
   private final String message;
   private final String schoolId;
   /**
    * ChangeNotificationViewModel fills this with its single UUID, so repeated submits from one
    * view model carry the same value.
    */
   private final String uniqueMessageIdentifier;

   public ChangeDetailsInputModel(String schoolId, String message, String uniqueMessageIdentifier) {
      super();
      this.schoolId = schoolId;
      this.message = message;
      this.uniqueMessageIdentifier = uniqueMessageIdentifier;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getSchoolId() {
      return this.schoolId;
   }

   public final String getUniqueMessageIdentifier() {
      return this.uniqueMessageIdentifier;
   }
}
