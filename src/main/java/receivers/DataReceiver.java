/*
 * Each branch casts target and the dataObject extra to the types its screen expects. It then
 * stores the model on the screen, writes an encrypted copy through DataSecurity and redraws the
 * screen. Kind 4 ignores the intent and saves every basket item together with the current time.
 * Kinds 5 and 8 write no cache in this method. Any kind other than 3, 4, 5, 6 and 8 falls into the
 * transactions branch.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalletor.sga.assessment.AssessmentFragment;
import com.zalletor.sga.assessment.AssessmentOutputModel;
import com.zalletor.sga.basket.Basket;
import com.zalletor.sga.basket.BasketFile;
import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.dinners.makebookings.DinnerPlanMakeBookingsFragment;
import com.zalletor.sga.dinners.makebookings.DinnerPlanMakeBookingsModel;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanMemberBookingsOutputModel;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanViewBookingsFragment;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionsFragment;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionsOutputModel;
import com.zalletor.sga.timetable.TimetableFragment;
import com.zalletor.sga.timetable.TimetableOutputModel;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One receiver class serves several screens: kind picks the branch, and target must be the type
 * that branch casts to. Each screen's result arrives as a Serializable "dataObject" extra; one
 * without it is only logged. A screen's result is cached under the file name the screen reads back.
 */
public final class DataReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive. Values 3, 4, 5, 6 and 8 have their own branches, and any
     * other value is handled as dinner plan transactions.
     */
    public final int kind;
    /**
     * The screen or basket that the branch acts on. If its type does not match kind, the cast
     * fails with ClassCastException when a broadcast arrives, not at construction.
     */
    public final Object target;

    public DataReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked before the extra is read, so a basket broadcast needs no dataObject.
        if (kind == 4) {
            // Every basket change is stored, so the basket survives a restart (see BasketStore).
            Basket basket = (Basket) target;
            DataSecurity.encrypt(new BasketFile(basket.getAll(), Calendar.getInstance().getTime()), context, "basket");
            return;
        }
        // A model of the wrong type for this kind passes the null check and then throws
        // ClassCastException at the branch's cast.
        Serializable data = intent.getSerializableExtra("dataObject");
        if (data == null) {
            Log.w("DataReceiver", "Notified of updated details, but no updated details provided");
            return;
        }
        switch (kind) {
            // Order: set the model on the fragment, cache it under the name built from the
            // fragment's identifier, then redraw with the same model.
            case 3: {
                AssessmentFragment fragment = (AssessmentFragment) target;
                AssessmentFragment.setAssessmentDetails(fragment, (AssessmentOutputModel) data);
                DataSecurity.encrypt(data, context, AssessmentFragment.resolveFileName(fragment, AssessmentFragment.getIdentifier(fragment)));
                fragment.updateAssessmentDetails((AssessmentOutputModel) data);
                return;
            }
            // Booking choices are set and the view rebuilt, with no cache written here.
            case 5: {
                DinnerPlanMakeBookingsFragment fragment = (DinnerPlanMakeBookingsFragment) target;
                DinnerPlanMakeBookingsFragment.setModel(fragment, (DinnerPlanMakeBookingsModel) data);
                DinnerPlanMakeBookingsFragment.invokeSetupView(fragment);
                return;
            }
            case 6: {
                TimetableFragment fragment = (TimetableFragment) target;
                TimetableFragment.setTimetableOutput(fragment, (TimetableOutputModel) data);
                DataSecurity.encrypt(data, context, TimetableFragment.fileNameFor(fragment, TimetableFragment.getIdentifier(fragment)));
                fragment.updateTimetable((TimetableOutputModel) data);
                return;
            }
            // The fragment's static handler takes the whole bookings result.
            case 8:
                DinnerPlanViewBookingsFragment.onBookingsReceived((DinnerPlanViewBookingsFragment) target, (DinnerPlanMemberBookingsOutputModel) data);
                return;
            // The cache name is built from the member id and the dinner plan id rather than a
            // single identifier. The redraw reuses the fragment's existing transaction fragment.
            default: {
                DinnerPlanTransactionsFragment fragment = (DinnerPlanTransactionsFragment) target;
                DinnerPlanTransactionsFragment.setModel(fragment, (DinnerPlanTransactionsOutputModel) data);
                DataSecurity.encrypt(data, context, DinnerPlanTransactionsFragment.buildFileName(DinnerPlanTransactionsFragment.getMemberId(fragment), DinnerPlanTransactionsFragment.getDinnerPlanId(fragment)));
                DinnerPlanTransactionsFragment.refreshView(fragment, DinnerPlanTransactionsFragment.getTransactionFragment(fragment));
            }
        }
    }
}
