/*
 * Flattens month groups into a flat list of prebuilt rows, a header row followed by one booking
 * row per item, and serves them to a ListView. Counting, view types and view creation are all
 * delegated to the row at each position.
 */
package com.zalletor.sga.dinners.viewbookings.bookings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.SGACommon;
import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionHeaderRow;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanMemberBookingOutputModel;

import java.util.ArrayList;
import java.util.List;

public class DinnerPlanMemberBookingsListAdapter extends BaseAdapter {
    final private List<Row> _rows;

    public DinnerPlanMemberBookingsListAdapter(Context context, List<SectionDisplayGroup> list, SGACommon sgaCommon) {
        _rows = new ArrayList<Row>();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (SectionDisplayGroup group : list) {
            // A group with a null title is skipped entirely, including all its items.
            if (group.getTitle() == null) {
                continue;
            }
            _rows.add(new SectionHeaderRow(inflater, group));
            // Items are cast through a raw List to the booking model type, so a group holding any
            // other SectionItem throws ClassCastException here.
            for (DinnerPlanMemberBookingOutputModel item : (List<DinnerPlanMemberBookingOutputModel>) (List) group.getItems()) {
                DinnerPlanMemberBookingOutputModel bookingOutputModel = item;
                _rows.add(new DinnerPlanMemberBookingRow(inflater, bookingOutputModel, sgaCommon));
            }
        }
    }

    public int getCount() {
        return _rows.size();
    }

    /**
     * Returns the position itself rather than the row, and getItemId likewise uses the position as
     * the id.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public int getItemViewType(int position) {
        return _rows.get(position).getViewType();
    }

    public View getView(int position, View view, ViewGroup parent) {
        return _rows.get(position).getView(parent, position, view);
    }

    /**
     * The count is taken from the RowType enum so that it covers every ordinal a row can return
     * from getViewType.
     */
    public int getViewTypeCount() {
        return RowType.values().length;
    }
}
