/*
 * Immutable request body for a member-details change message. It holds the member id as text, the
 * free-text message and a per-message identifier, all set once in the constructor.
 */
package com.zalletor.sga.personaldetails;

public final class ChangeMemberDetailsInputModel {

   public static final int $stable = 0;
   private final String memberId;
   private final String message;
   /**
    * Gets the same per-view-model UUID as ChangeDetailsInputModel, whichever endpoint is chosen.
    */
   private final String uniqueMessageIdentifier;

   public ChangeMemberDetailsInputModel(String memberId, String message, String uniqueMessageIdentifier) {
      super();
      this.memberId = memberId;
      this.message = message;
      this.uniqueMessageIdentifier = uniqueMessageIdentifier;
   }

   public final String getMemberId() {
      return this.memberId;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getUniqueMessageIdentifier() {
      return this.uniqueMessageIdentifier;
   }
}
