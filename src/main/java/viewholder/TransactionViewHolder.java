package viewholder;

import android.widget.TextView;

/**
 * Holds a dinner plan transaction row's four TextViews in the view tag, so recycled rows skip
 * findViewById.
 */
public final class TransactionViewHolder {
    public final TextView date;
    public final TextView description;
    public final TextView amount;
    public final TextView balance;

    public TransactionViewHolder(TextView date, TextView description, TextView amount, TextView balance) {
        this.date = date;
        this.description = description;
        this.amount = amount;
        this.balance = balance;
    }
}
