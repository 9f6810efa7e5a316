/*
 * Builds PaymentHistoryLocalisation objects. get asks the stored provider for its value, casts it
 * to SGACommon and constructs through newInstance, so repeated get calls yield distinct objects.
 * create and newInstance are static entry points.
 */
package com.zalletor.sga.paymentHistory;

import R5.a_2;

import com.zalletor.sga.SGACommon;

public final class PaymentHistoryLocalisation_Factory implements Q5.b_2 {
   private final a_2 contextProvider;

   public PaymentHistoryLocalisation_Factory(a_2 contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static PaymentHistoryLocalisation_Factory create(a_2 contextProvider) {
      return new PaymentHistoryLocalisation_Factory(contextProvider);
   }

   public static PaymentHistoryLocalisation newInstance(SGACommon context) {
      return new PaymentHistoryLocalisation(context);
   }

   @Override
   public PaymentHistoryLocalisation get() {
      return newInstance((SGACommon)this.contextProvider.get());
   }
}
