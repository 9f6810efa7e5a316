/*
 * Caches a transaction row's date, description and amount views so a recycled row skips looking
 * them up again.
 */
package com.zalletor.sga.lunchmoney;

import android.widget.TextView;

public final class TransactionRowHolder {
   public final TextView dateView;
   public final TextView descriptionView;
   public final TextView amountView;

   public TransactionRowHolder(TextView dateView, TextView descriptionView, TextView amountView) {
      this.dateView = dateView;
      this.descriptionView = descriptionView;
      this.amountView = amountView;
   }
}
