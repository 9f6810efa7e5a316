/*
 * Serializable mutable holder for a single flag, canViewPayments, which is false until set.
 */
package com.zalletor.sga.user;

import java.io.Serializable;

public final class UserSetting implements Serializable {
   public static final int $stable = 8;
   private boolean canViewPayments;

   public final boolean getCanViewPayments() {
      return this.canViewPayments;
   }

   public final void setCanViewPayments(boolean canViewPayments) {
      this.canViewPayments = canViewPayments;
   }
}
