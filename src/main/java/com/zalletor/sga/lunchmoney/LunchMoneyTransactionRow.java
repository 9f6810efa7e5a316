/*
 * Renders one lunch money transaction as a list row with date, description and amount-with-type
 * text views. getView reuses a recycled view and its TransactionRowHolder when given one. It then
 * fills each field through DateLocalisation and LunchMoneyTransactionLocalisation, showing only
 * the fields that have data.
 */
package com.zalletor.sga.lunchmoney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.common.DateLocalisation;

public class LunchMoneyTransactionRow implements Row {
   private final TransactionDetailsModel transaction;
   private final LayoutInflater inflater;
   private final Context context;

   public LunchMoneyTransactionRow(LayoutInflater inflater, TransactionDetailsModel transaction, Context context) {
      this.transaction = transaction;
      this.inflater = inflater;
      this.context = context;
   }

   @Override
   public View getView(ViewGroup parent, int position, View convertView) {
      TransactionRowHolder holder;
      // A fresh view is inflated and its three TextViews are looked up once and cached in the tag.
      // A recycled view must have come from this row type, since its tag is cast to
      // TransactionRowHolder.
      if (convertView == null) {
         convertView = (ViewGroup)this.inflater.inflate(2131427457, parent, false);
         holder = new TransactionRowHolder((TextView)convertView.findViewById(2131231006), (TextView)convertView.findViewById(2131231644), (TextView)convertView.findViewById(2131230822));
         convertView.setTag(holder);
      } else {
         holder = (TransactionRowHolder)convertView.getTag();
      }

      // New localisation helpers are created on every getView call.
      DateLocalisation localisation = new DateLocalisation();
      LunchMoneyTransactionLocalisation translator = new LunchMoneyTransactionLocalisation(this.context, localisation);
      // All three views are hidden first (8 is View.GONE) because a recycled row may still show
      // fields from an earlier transaction; each is made visible (0) only when its data exists.
      holder.dateView.setVisibility(8);
      holder.descriptionView.setVisibility(8);
      holder.amountView.setVisibility(8);
      // Both tests are false only for an empty string, so the date shows whenever it is non-empty;
      // a null date would throw here.
      if (this.transaction.getDate().length() != 0 || !this.transaction.getDate().equals("")) {
         String translatedDate = localisation.translateDateFromString(this.transaction.getDate(), "");
         holder.dateView.setText(translatedDate);
         holder.dateView.setVisibility(0);
      }

      if (this.transaction.getDescription().length() != 0 || !this.transaction.getDescription().equals("")) {
         holder.descriptionView.setText(this.transaction.getDescription());
         holder.descriptionView.setVisibility(0);
      }

      String translatedAmount;
      // The amount is shown only when both amount and type are non-empty, since the translator
      // works on the joined "amount type" text.
      if (this.transaction.hasAmount() && this.transaction.hasTransactionType()) {
         translatedAmount = translator.translateAmountAndType(this.transaction.getAmountAndType());
         holder.amountView.setText(translatedAmount);
         holder.amountView.setVisibility(0);
      }

      return convertView;
   }

   @Override
   public int getViewType() {
      return RowType.LIST_ITEM_ROW.ordinal();
   }
}
