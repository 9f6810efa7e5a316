/*
 * Adapts titled section groups of dinner sessions to an ExpandableListView. It flattens them into
 * a single list of groups in which each section header is followed by one row per session. A
 * session row's children are the menu-choice ids allowed for that session, while header rows have
 * no children and the id -1. getSelectedSessions then walks the same list to collect every session
 * that has a menu choice set.
 */
package com.zalletor.sga.dinners.makebookings.sessions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.sga.R;
import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.SGACommon;
import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionHeaderRow;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.dinners.MenuChoice;

import java.util.ArrayList;
import java.util.List;

public class DinnerPlanBookingsListAdapter extends BaseExpandableListAdapter {

    /**
     * Every groupPosition indexes straight into this list, so headers and session rows share one
     * position space.
     */
    private final List<Row> _rows = new ArrayList<Row>();
    private final LayoutInflater _inflater;

    public DinnerPlanBookingsListAdapter(Context context, List<SectionDisplayGroup> sectionGroups, List<MenuChoice> menuChoices, SGACommon commonMethods) {
        _inflater = LayoutInflater.from(context);

        for (SectionDisplayGroup sectionGroup : sectionGroups) {
            // A group without a title is dropped along with all its items, not only its header.
            if (sectionGroup.getTitle() != null) {
                _rows.add(new SectionHeaderRow(_inflater, sectionGroup));

                // The cast through a raw List treats every item as a session model; an item of
                // another type fails with ClassCastException when the loop assigns it.
                for (DinnerPlanSessionDetailsModel item : (List<DinnerPlanSessionDetailsModel>) (List) sectionGroup.getItems())
                    _rows.add(new DinnerPlanSessionBookingRow(LayoutInflater.from(context), item, menuChoices, context));
            }

        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // A header row has no children; for a session row the child object is the menu-choice id
        // at that index.
        Row row = _rows.get(groupPosition);
        if (row.getViewType() == RowType.SECTION_HEADER_ROW.ordinal())
            return null;

        DinnerPlanSessionBookingRow sessionRow = (DinnerPlanSessionBookingRow) row;
        return sessionRow.session.menuChoices.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        Row row = _rows.get(groupPosition);
        if (row.getViewType() == RowType.SECTION_HEADER_ROW.ordinal())
            return -1;

        DinnerPlanSessionBookingRow sessionRow = (DinnerPlanSessionBookingRow) row;
        // The child id is the menu-choice id itself, unboxed from Long, so a null id in the list
        // would throw here.
        return sessionRow.session.menuChoices.get(childPosition);
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast is safe only because header rows report zero children, so the list never asks
        // them for child views.
        DinnerPlanSessionBookingRow row = (DinnerPlanSessionBookingRow) getGroup(groupPosition);
        return row.getChildView(childPosition, convertView);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Row row = _rows.get(groupPosition);
        if (row.getViewType() == RowType.SECTION_HEADER_ROW.ordinal())
            return 0;

        DinnerPlanSessionBookingRow sessionRow = (DinnerPlanSessionBookingRow) row;
        // The child count equals the number of menu-choice ids the session allows.
        return sessionRow.session.menuChoices.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return _rows.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return _rows.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        Row row = _rows.get(groupPosition);
        if (row.getViewType() == RowType.SECTION_HEADER_ROW.ordinal())
            return -1;

        DinnerPlanSessionBookingRow sessionRow = (DinnerPlanSessionBookingRow) row;
        // Session rows use their sessionId as the group id, while all headers share -1.
        return sessionRow.session.sessionId;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        Row row = _rows.get(groupPosition);
        if (row.getViewType() == RowType.SECTION_HEADER_ROW.ordinal())
            return getHeader(groupPosition);

        View view = row.getView(parent, groupPosition, convertView);

        // Set the expand/collapse icon
        ImageView imageView = view.findViewById(R.id.expand_collapse_icon);
        // The arrow shows the collapse icon while the group is open and the expand icon while it
        // is closed.
        if (isExpanded)
            imageView.setImageResource(R.drawable.arrow_collapse);
        else
            imageView.setImageResource(R.drawable.arrow_expand);

        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from session ids and menu-choice ids, which are stored when the rows are built.
        return true;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }


    private View getHeader(int groupPosition) {
        View view = _inflater.inflate(R.layout.month_row_layout, null);
        SectionHeaderRow header = (SectionHeaderRow) _rows.get(groupPosition);
        TextView textView = view.findViewById(R.id.monthName);
        DateLocalisation localisation = new DateLocalisation();
        // The section title string is rendered with the pattern "MMMM yyyy", giving a month and
        // year heading.
        textView.setText(localisation.translateDateFromString(header.group.getTitle(), "MMMM yyyy"));
        return view;
    }

    public List<DinnerPlanSessionDetailsModel> getSelectedSessions() {
        ArrayList<DinnerPlanSessionDetailsModel> selectedSessions = new ArrayList<>();

        for (Row row : _rows) {
            if (row.getViewType() == RowType.SECTION_HEADER_ROW.ordinal())
                continue;

            DinnerPlanSessionDetailsModel session = ((DinnerPlanSessionBookingRow)row).session;
            // Selection is decided by menuChoiceId being set, not by the model's selected flag.
            if (session.menuChoiceId != null)
                selectedSessions.add(session);
        }

        return selectedSessions;
    }

}
