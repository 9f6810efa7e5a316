/*
 * Handles a tap on a menu choice row under a session, treating the child row id as the menu choice
 * id. Tapping the choice that is already set clears it; any other tap sets it; then the group
 * collapses. Returning true marks the click handled. Each group must be a
 * DinnerPlanSessionBookingRow for the cast.
 */
package com.zalletor.sga.dinners.makebookings;

import android.view.View;
import android.widget.ExpandableListView;

import com.zalletor.sga.dinners.makebookings.sessions.DinnerPlanSessionBookingRow;

public final class MenuChoiceClickListener implements ExpandableListView.OnChildClickListener {
    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        DinnerPlanSessionBookingRow group = (DinnerPlanSessionBookingRow)parent.getExpandableListAdapter().getGroup(groupPosition);

        // The null check comes first because menuChoiceId is a boxed value, and comparing null
        // with the long id would throw while unboxing.
        if (group.session.menuChoiceId != null && group.session.menuChoiceId == id) {
            group.session.menuChoiceId = null;
        }
        else {
            group.session.menuChoiceId = id;

        }

        parent.collapseGroup(groupPosition);
        return true;
    }
}
