/*
 * Serializable holder for a single contact name, so it can be stored with Java serialization as
 * one value.
 */
package com.zalletor.sga.personaldetails;

import java.io.Serializable;

public final class ContactDto implements Serializable {
   public static final int $stable = 0;
   private final String contactName;

   public ContactDto(String contactName) {
      super();
      this.contactName = contactName;
   }

   public final String getContactName() {
      return this.contactName;
   }
}
