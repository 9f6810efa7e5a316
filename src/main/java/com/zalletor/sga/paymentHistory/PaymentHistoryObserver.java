/*
 * Sends H_2 change callbacks to one of two static handlers on PaymentHistoryFragment, chosen by an
 * int fixed at construction.
 */
package com.zalletor.sga.paymentHistory;

import androidx.lifecycle.H_2;

import com.zalletor.sga.IRepositoryResult;

public final class PaymentHistoryObserver implements H_2 {
   public final int kind;
   public final PaymentHistoryFragment fragment;

   public PaymentHistoryObserver(PaymentHistoryFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Kind 0 observes the selected date range, any other kind the payments result.
   @Override
   public final void onChanged(Object value) {
      // Any kind other than 0, such as 1, casts the value to IRepositoryResult. A value of the
      // other type throws ClassCastException.
      switch(this.kind) {
      case 0:
         PaymentHistoryFragment.updateDateFilterText(this.fragment, (androidx.core.util.Pair<Long, Long>) value);
         return;
      default:
         PaymentHistoryFragment.onPaymentsResult(this.fragment, (IRepositoryResult)value);
      }
   }
}
