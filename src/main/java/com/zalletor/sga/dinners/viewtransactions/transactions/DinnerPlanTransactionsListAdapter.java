/*
 * Flattens month groups into one flat list of rows for an Android list adapter. Each group with a
 * non-null title adds a SectionHeaderRow followed by one DinnerPlanTransactionRow per item. Every
 * adapter callback is then handed to the Row at that position. View types are RowType ordinals, so
 * recycled views are only reused between rows of the same kind.
 */
package com.zalletor.sga.dinners.viewtransactions.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionHeaderRow;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionOutputModel;

import java.util.ArrayList;
import java.util.List;

public class DinnerPlanTransactionsListAdapter extends BaseAdapter {

    private final List<Row> _rows;

    public DinnerPlanTransactionsListAdapter(Context context, List<SectionDisplayGroup> displayGroups) {
        _rows = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        // A group with a null title is dropped together with all of its items. For example, the
        // groups [March with 2 items, untitled with 1 item] produce 3 rows: a header and two
        // transactions.
        for (SectionDisplayGroup displayGroup : displayGroups) {
            if (displayGroup.getTitle() != null) {
                _rows.add(new SectionHeaderRow(inflater, displayGroup));
                for (var transaction : displayGroup.getItems()) {
                    // Each item must be a DinnerPlanTransactionOutputModel or the cast throws.
                    // Each row also localises its transaction here, so that cost is paid once,
                    // when the adapter is built.
                    _rows.add(new DinnerPlanTransactionRow(inflater, context, (DinnerPlanTransactionOutputModel) transaction));
                }
            }
        }
    }

    @Override
    public int getCount() {
        return _rows.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Row object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return _rows.get(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return _rows.get(position).getView(parent, position, convertView);
    }

    @Override
    public int getViewTypeCount() {
        // This count must cover every RowType ordinal that getItemViewType can return, because the
        // list requires each view type to be below this count.
        return RowType.values().length;
    }
}
