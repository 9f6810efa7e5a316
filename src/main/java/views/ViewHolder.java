package views;

import android.view.View;

import com.zalletor.sga.R;

/**
 * Finds a payment history row's date, member name and amount views (list_item_payment_history).
 */
public final class ViewHolder {
    public final View dateView;
    public final View memberNameView;
    public final View amountView;

    public ViewHolder(View row) {
        this.dateView = row.findViewById(R.id.date);
        this.memberNameView = row.findViewById(R.id.memberName);
        this.amountView = row.findViewById(R.id.amount);
    }
}
