/*
 * Turns the view model's current date range into a payments request by formatting both endpoints
 * as dates. It returns the holder that PaymentHistoryRepository.getPayments produces.
 */
package com.zalletor.sga.paymentHistory;

import f6.c_2;

import g6.j;
import g6.k;

import java.text.DateFormat;
import java.util.Date;

// Loads the payments for the view model's current date range.
public final class PaymentsQueryLambda extends k implements c_2 {
   public final PaymentHistoryViewModel viewModel;

   public PaymentsQueryLambda(PaymentHistoryViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      androidx.core.util.Pair selection = (androidx.core.util.Pair)value;
      PaymentHistoryViewModel model = this.viewModel;
      PaymentHistoryRepository repository = model.paymentHistoryRepository;
      DateFormat formatter = model.dateFormatter;
      // Both endpoints are read from the view model's dateRange rather than from the value passed
      // in, so that range must already hold a pair with both ends set.
      Object range = model.getDateRange().d();
      j.c(range);
      Object start = ((androidx.core.util.Pair)range).first;
      j.c(start);
      long startMillis = ((Number)start).longValue();
      // Epoch milliseconds become a yyyy-MM-dd string in the formatter's time zone; for example,
      // 86400000 gives "1970-01-02" when that zone is UTC.
      String fromDate = formatter.format(new Date(startMillis));
      j.e("format(...)", fromDate);
      formatter = model.dateFormatter;
      Object currentRange = model.getDateRange().d();
      j.c(currentRange);
      Object end = ((androidx.core.util.Pair)currentRange).second;
      j.c(end);
      long endMillis = ((Number)end).longValue();
      String toDate = formatter.format(new Date(endMillis));
      j.e("format(...)", toDate);
      PaymentHistoryClient.PaymentHistoryInputModel inputModel = new PaymentHistoryClient.PaymentHistoryInputModel(fromDate, toDate);
      // The returned holder starts Pending and is filled when the request's callback runs.
      return repository.getPayments(inputModel);
   }
}
