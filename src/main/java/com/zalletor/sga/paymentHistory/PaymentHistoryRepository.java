/*
 * Requests payment history and transaction details through one PaymentHistoryClient, created from
 * the constructor's retrofit argument and shared by both methods. Each method returns a G_2 that
 * starts as Pending, enqueues the call with call.f and updates that holder from the callback.
 * Callers therefore get the holder at once and see the outcome later. Failures and unsuccessful
 * responses both hand the holder to z0_2.t.
 */
package com.zalletor.sga.paymentHistory;

import B7.T_2;
import B7.V_2;
import B7.e_2;
import B7.h_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.G_2;

import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;

import g6.j;

import java.util.ArrayList;

import json.JsonConverter;

public final class PaymentHistoryRepository {
   public static final int $stable = 8;
   private final PaymentHistoryClient client;
   private final JsonConverter jsonConverter;

   public PaymentHistoryRepository(V_2 retrofit, JsonConverter jsonConverter) {
      j.f("retrofit", retrofit);
      j.f("jsonConverter", jsonConverter);
      this.jsonConverter = jsonConverter;
      this.client = (PaymentHistoryClient)retrofit.b(PaymentHistoryClient.class);
   }

   public final G_2 getPayments(PaymentHistoryClient.PaymentHistoryInputModel inputModel) {
      j.f("inputModel", inputModel);
      // This holder is returned before the request finishes, so until a callback runs, observers
      // see only Pending.
      final G_2 output = new G_2(new Pending());
      final e_2<I6.G_2> call = this.client.payments(inputModel);
      j.c(call);
      call.f(new h_2<I6.G_2>() {
         @Override
         public void onFailure(e_2<I6.G_2> failedCall, Throwable t) {
            j.f("call", failedCall);
            j.f("t", t);
            z0_2.t(output);
         }

         @Override
         public void onResponse(e_2<I6.G_2> responseCall, T_2<I6.G_2> response) {
            j.f("call", responseCall);
            j.f("response", response);
            // response.a.c() decides success; any other response takes the same route as a network
            // failure.
            if (response.a.c()) {
               I6.G_2 body = (I6.G_2)response.b;
               // A successful response without a body returns early without touching output, which
               // then stays Pending.
               if (body == null) {
                  return;
               }

               // The text from body.e() is parsed as a PaymentHistoryDto by the injected
               // JsonConverter.
               PaymentHistoryClient.PaymentHistoryDto dto = (PaymentHistoryClient.PaymentHistoryDto)PaymentHistoryRepository.this.jsonConverter.fromJson(PaymentHistoryClient.PaymentHistoryDto.class, body.e());
               ArrayList purchases;
               // A missing DTO or a null purchase list both become an empty list, so the caller
               // gets a Success with zero items rather than an error.
               if (dto == null || (purchases = dto.getPaymentHistoryPurchases()) == null) {
                  purchases = new ArrayList();
               }

               output.i(new Success(purchases));
            } else {
               z0_2.t(output);
            }
         }
      });
      return output;
   }

   public final G_2 getTransactionDetails(PaymentHistoryClient.PaymentDetailsInputModel transactionDetailsInputModel) {
      j.f("transactionDetailsInputModel", transactionDetailsInputModel);
      final G_2 output = new G_2(new Pending());
      e_2<TransactionsDetailsDialog.TransactionDetail> call = this.client.transactionDetails(transactionDetailsInputModel);
      // If the client returns no call, nothing is enqueued and the returned holder stays Pending.
      if (call != null) {
         call.f(new h_2<TransactionsDetailsDialog.TransactionDetail>() {
            @Override
            public void onFailure(e_2<TransactionsDetailsDialog.TransactionDetail> failedCall, Throwable t) {
               j.f("call", failedCall);
               j.f("t", t);
               z0_2.t(output);
            }

            @Override
            public void onResponse(e_2<TransactionsDetailsDialog.TransactionDetail> responseCall, T_2<TransactionsDetailsDialog.TransactionDetail> response) {
               j.f("call", responseCall);
               j.f("response", response);
               if (response.a.c()) {
                  TransactionsDetailsDialog.TransactionDetail detail = (TransactionsDetailsDialog.TransactionDetail)response.b;
                  // A null detail leaves output Pending, as with a missing payments body.
                  if (detail == null) {
                     return;
                  }

                  output.i(new Success(detail));
               } else {
                  z0_2.t(output);
               }
            }
         });
      }

      return output;
   }
}
