/*
 * Localises a transaction's "amount type" text. The type word is swapped for a Credit or Debit
 * string resource that takes the amount as its format argument. Any other type leaves the text
 * exactly as it was passed in.
 */
package com.zalletor.sga.lunchmoney;

import S5.h_2;

import T5.l_2;

import android.content.Context;

import com.zalletor.sga.common.DateLocalisation;

import g6.j;

import java.util.Arrays;

import o6.f_2;

public final class LunchMoneyTransactionLocalisation {
   public static final int $stable = 8;
   private final Context context;
   private final DateLocalisation localisation;

   public LunchMoneyTransactionLocalisation(Context context, DateLocalisation localisation) {
      this.context = context;
      this.localisation = localisation;
   }

   // Pairs the amount (first word) with the string resource for the type (last word)
   public final h_2 getAmountAndTypeKey(String string) {
      String amount = (String)l_2.d0(n6.h_2.J(f_2.t0(string, new char[0], 0, 6)));
      String type = (String)l_2.j0(n6.h_2.J(f_2.t0(string, new char[0], 0, 6)));
      Integer typeResId;
      if (j.a(type, "Credit")) {
         typeResId = 2131821306;
      } else if (j.a(type, "Debit")) {
         typeResId = 2131821307;
      } else {
         typeResId = null;
      }

      return new h_2(amount, typeResId);
   }

   public final Context getContext() {
      return this.context;
   }

   public final DateLocalisation getLocalisation() {
      return this.localisation;
   }

   public final String translateAmountAndType(String string) {
      h_2 key = this.getAmountAndTypeKey(string);
      Integer typeResId = (Integer)key.r;
      // A null resource id means the type was neither Credit nor Debit, so the original text is
      // returned. For example, for "2.30 Debit" the Debit template is formatted with "2.30".
      if (typeResId != null) {
         int resId = typeResId;
         String template = this.context.getString(resId);
         string = String.format(template, Arrays.copyOf(new Object[]{key.q}, 1));
      }

      return string;
   }
}
