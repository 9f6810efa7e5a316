/*
 * Gives names to the integer result codes -1 to 3. CypadConfirmJsonConverter matches codes through
 * getValue and falls back to Unknown when none match.
 */
package com.zalletor.sga.cypad.models;

public enum CypadTransactionResult {
   Unknown(-1),
   FreeBooking(0),
   InsufficientBalance(1),
   SufficientBalance(2),
   NoValidPaymentItem(3);

   private final int value;

   private CypadTransactionResult(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
