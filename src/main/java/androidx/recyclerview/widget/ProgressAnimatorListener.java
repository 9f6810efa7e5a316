package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zalletor.sga.dinners.makebookings.DinnerPlanMakeBookingsFragment;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanViewBookingsFragment;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionsFragment;

/**
 * Ends a dinner screen's progress fade: the progress view stays visible when shown and is removed
 * (GONE) when hidden. kind picks the screen: 1 make bookings, 2 view bookings, 3 transactions.
 */
public class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final Object fragment;
    public final boolean show;
    public final int kind;

    public ProgressAnimatorListener(Object fragment, boolean show, int kind) {
        this.fragment = fragment;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View progress;
        if (kind == 1) {
            progress = DinnerPlanMakeBookingsFragment.getProgressView((DinnerPlanMakeBookingsFragment) fragment);
        } else if (kind == 2) {
            progress = DinnerPlanViewBookingsFragment.getProgressView((DinnerPlanViewBookingsFragment) fragment);
        } else {
            progress = DinnerPlanTransactionsFragment.getProgressView((DinnerPlanTransactionsFragment) fragment);
        }
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
