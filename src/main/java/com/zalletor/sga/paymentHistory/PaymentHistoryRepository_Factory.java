/*
 * Builds PaymentHistoryRepository objects from two providers. Both are resolved on every get call,
 * so each call constructs a new repository.
 */
package com.zalletor.sga.paymentHistory;

import B7.V_2;

import R5.a_2;

import json.JsonConverter;

public final class PaymentHistoryRepository_Factory implements Q5.b_2 {
   private final a_2 jsonConverterProvider;
   private final a_2 retrofitProvider;

   /**
    * Arguments come retrofit first, then jsonConverter, the reverse of the field declarations.
    * create passes them in the same order, so callers must keep it.
    */
   public PaymentHistoryRepository_Factory(a_2 retrofitProvider, a_2 jsonConverterProvider) {
      this.retrofitProvider = retrofitProvider;
      this.jsonConverterProvider = jsonConverterProvider;
   }

   public static PaymentHistoryRepository_Factory create(a_2 retrofitProvider, a_2 jsonConverterProvider) {
      return new PaymentHistoryRepository_Factory(retrofitProvider, jsonConverterProvider);
   }

   public static PaymentHistoryRepository newInstance(V_2 retrofit, JsonConverter jsonConverter) {
      return new PaymentHistoryRepository(retrofit, jsonConverter);
   }

   @Override
   public PaymentHistoryRepository get() {
      return newInstance((V_2)this.retrofitProvider.get(), (JsonConverter)this.jsonConverterProvider.get());
   }
}
