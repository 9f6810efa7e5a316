/*
 * Renders one dinner-plan transaction as a list row. The constructor localises the transaction
 * once, translating its description and type. getView then either inflates a new row view or
 * reuses the recycled one, and fills in four text fields: date, description, amount with its type,
 * and running balance. The Context passed in must be a MainActivity, because it is cast and later
 * used to look up strings.
 */
package com.zalletor.sga.dinners.viewtransactions.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.sga.R;
import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionOutputModel;
import com.zalletor.sga.tabnavigation.MainActivity;

import stringutil.StringUtils;
import viewholder.TransactionViewHolder;

public class DinnerPlanTransactionRow implements Row {

    public final DinnerPlanTransactionOutputModel transaction;
    private final LayoutInflater inflater;
    private final MainActivity context;

    public DinnerPlanTransactionRow(LayoutInflater inflater, Context context, DinnerPlanTransactionOutputModel transaction) {
        this.inflater = inflater;
        // Translation happens once per row at construction, so repeated getView calls during
        // scrolling reuse the translated model instead of parsing the description again.
        var localisation = new DinnerPlanTransactionsLocalisation(context, new DateLocalisation());
        this.transaction = localisation.translateOutputModel(transaction);
        // The cast throws ClassCastException if the row is built with any other kind of Context.
        this.context = (MainActivity)context;
    }

    @Override
    public int getViewType() {
        return RowType.LIST_ITEM_ROW.ordinal();
    }

    @Override
    public View getView(ViewGroup parent, int position, View convertView) {
        View rowView;
        // A fresh view has its four TextViews looked up once and cached in its tag, so recycled
        // views skip the findViewById calls.
        if (convertView == null) {
            rowView = (ViewGroup) inflater.inflate(R.layout.transaction_row, parent, false);
            rowView.setTag(new TransactionViewHolder((TextView) rowView.findViewById(R.id.transactionRow_Date),
                    (TextView) rowView.findViewById(R.id.transactionRow_Description),
                    (TextView) rowView.findViewById(R.id.transactionRow_Amount),
                    (TextView) rowView.findViewById(R.id.transactionRow_RunningTitle)));
        } else {
            // The list only hands back a convertView for the same view type, LIST_ITEM_ROW, so its
            // tag holds a TransactionViewHolder created by the branch above.
            rowView = convertView;
        }

        TransactionViewHolder holder = (TransactionViewHolder) rowView.getTag();

        var preparedDate = new DateLocalisation().translateDateFromString(transaction.getDate(), "");
        holder.date.setText(preparedDate);
        var description = transaction.getDescription();
        holder.description.setText(description);
        // The amount text and the already-translated transaction type are joined with a single
        // space as the separator.
        var amount = StringUtils.join(transaction.getAmountString(), " ", transaction.getTransactionType());
        holder.amount.setText(amount);
        // The running-balance resource is used as a format string, with the balance string as its
        // only argument.
        var runningBalance = String.format(
                context.getString(R.string.transactions_running_balance_text),
                transaction.getRunningBalanceString()
        );
        holder.balance.setText(runningBalance);

        return rowView;
    }
}
