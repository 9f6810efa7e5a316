/*
 * Builds PaymentHistoryViewModel objects. get resolves the repository provider on every call and
 * passes the result to newInstance, so each call creates a new view model around whatever
 * repository the provider returns.
 */
package com.zalletor.sga.paymentHistory;

import R5.a_2;

public final class PaymentHistoryViewModel_Factory implements Q5.b_2 {
   private final a_2 paymentHistoryRepositoryProvider;

   public PaymentHistoryViewModel_Factory(a_2 paymentHistoryRepositoryProvider) {
      this.paymentHistoryRepositoryProvider = paymentHistoryRepositoryProvider;
   }

   public static PaymentHistoryViewModel_Factory create(a_2 paymentHistoryRepositoryProvider) {
      return new PaymentHistoryViewModel_Factory(paymentHistoryRepositoryProvider);
   }

   public static PaymentHistoryViewModel newInstance(PaymentHistoryRepository repository) {
      return new PaymentHistoryViewModel(repository);
   }

   @Override
   public PaymentHistoryViewModel get() {
      return newInstance((PaymentHistoryRepository)this.paymentHistoryRepositoryProvider.get());
   }
}
