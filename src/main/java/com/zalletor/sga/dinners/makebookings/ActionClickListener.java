/*
 * One click listener that behaves in two ways, set by the constructor used and recorded in mode.
 * In mode 0 it holds a list view and the make-bookings fragment; on click it reads the selected
 * sessions from the list's adapter and asks the fragment to confirm them. In mode 1 it holds a
 * context and an intent and starts that activity. primary and secondary are untyped, so the casts
 * in onClick work only if mode matches the constructor that filled them.
 */
package com.zalletor.sga.dinners.makebookings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.zalletor.sga.dinners.makebookings.sessions.DinnerPlanBookingsListAdapter;
import com.zalletor.sga.dinners.makebookings.sessions.DinnerPlanSessionDetailsModel;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public ActionClickListener(DinnerPlanMakeBookingsFragment fragment, ExpandableListView listView) {
        super();

        this.mode = 0;
        this.secondary = fragment;
        this.primary = listView;
    }

    public ActionClickListener(Context context, Intent intent) {
        super();

        this.mode = 1;
        this.primary = context;
        this.secondary = intent;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ExpandableListView listView = (ExpandableListView)this.primary;
                // The cast requires the list's adapter to be a DinnerPlanBookingsListAdapter, as
                // set up in the fragment's setupView.
                DinnerPlanBookingsListAdapter adapter = (DinnerPlanBookingsListAdapter)listView.getExpandableListAdapter();

                List<DinnerPlanSessionDetailsModel> sessions = adapter.getSelectedSessions();

                // With nothing selected the click does nothing, so no confirmation dialog appears
                // until at least one session is selected.
                if (sessions.size() > 0) {
                    DinnerPlanMakeBookingsFragment.invokeConfirmBookings((DinnerPlanMakeBookingsFragment)secondary, sessions);
                }
                break;
            }
            // This branch covers mode 1. A missing target activity is logged, not thrown, so the
            // click then has no visible effect.
            default: {
                try {
                    ((Context)primary).startActivity((Intent)secondary);
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                break;
            }
        }

    }
}
