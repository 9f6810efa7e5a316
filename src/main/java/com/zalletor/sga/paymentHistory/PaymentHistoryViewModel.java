/*
 * Holds the selected date range and a payments result derived from it. The constructor wires
 * payments to dateRange through T_2.l with a PaymentsQueryLambda. That lambda reads the range back
 * from this view model and asks the repository for that period.
 */
package com.zalletor.sga.paymentHistory;

import android.annotation.SuppressLint;

import androidx.lifecycle.D_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.a0_2;

import g6.j;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PaymentHistoryViewModel extends a0_2 {
   public static final int $stable = 8;
   private G_2<androidx.core.util.Pair<Long, Long>> dateRange;
   @SuppressLint({"SimpleDateFormat"})
   final SimpleDateFormat dateFormatter;
   private D_2<com.zalletor.sga.IRepositoryResult<?>> payments;
   final PaymentHistoryRepository paymentHistoryRepository;

   public PaymentHistoryViewModel(PaymentHistoryRepository paymentHistoryRepository) {
      j.f("paymentHistoryRepository", paymentHistoryRepository);
      this.paymentHistoryRepository = paymentHistoryRepository;
      this.dateRange = new G_2();
      this.dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      // payments is bound here to the G_2 that dateRange holds at this moment.
      this.payments = T_2.l(this.dateRange, new PaymentsQueryLambda(this));
   }

   public final G_2<androidx.core.util.Pair<Long, Long>> getDateRange() {
      return this.dateRange;
   }

   public final D_2<com.zalletor.sga.IRepositoryResult<?>> getPayments() {
      return this.payments;
   }

   public final void setDateRange(G_2<androidx.core.util.Pair<Long, Long>> dateRange) {
      j.f("<set-?>", dateRange);
      this.dateRange = dateRange;
   }

   public final void setPayments(D_2<com.zalletor.sga.IRepositoryResult<?>> payments) {
      j.f("<set-?>", payments);
      this.payments = payments;
   }
}
