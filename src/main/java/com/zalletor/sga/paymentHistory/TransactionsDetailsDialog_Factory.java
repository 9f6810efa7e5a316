/*
 * Builds TransactionsDetailsDialog objects. get asks the stored provider for a
 * PaymentHistoryLocalisation and passes it to newInstance, so each call yields a new dialog.
 * create and newInstance are static entry points for callers that hold a provider or a
 * localisation directly.
 */
package com.zalletor.sga.paymentHistory;

import R5.a_2;

public final class TransactionsDetailsDialog_Factory implements Q5.b_2 {
   private final a_2 paymentHistoryLocalisationProvider;

   public TransactionsDetailsDialog_Factory(a_2 paymentHistoryLocalisationProvider) {
      this.paymentHistoryLocalisationProvider = paymentHistoryLocalisationProvider;
   }

   public static TransactionsDetailsDialog_Factory create(a_2 paymentHistoryLocalisationProvider) {
      return new TransactionsDetailsDialog_Factory(paymentHistoryLocalisationProvider);
   }

   public static TransactionsDetailsDialog newInstance(PaymentHistoryLocalisation localisation) {
      return new TransactionsDetailsDialog(localisation);
   }

   @Override
   public TransactionsDetailsDialog get() {
      return newInstance((PaymentHistoryLocalisation)this.paymentHistoryLocalisationProvider.get());
   }
}
