/*
 * Keeps at most one group open: on each expansion the previously recorded group is collapsed and
 * the new position is recorded. expandedGroup starts at 0, and listView must be set before the
 * listener is used.
 */
package com.zalletor.sga.dinners.makebookings;

import android.widget.ExpandableListView;

public final class SingleExpandListener implements ExpandableListView.OnGroupExpandListener {
    public int expandedGroup;
    public ExpandableListView listView;

    @Override
    public final void onGroupExpand(int groupPosition) {
        int currentPosition = this.expandedGroup;
        // Re-expanding the recorded group returns early; otherwise collapseGroup would close the
        // group that was just opened.
        if (currentPosition == groupPosition) {
            return;
        }
        listView.collapseGroup(currentPosition);
        expandedGroup = groupPosition;
    }
}
