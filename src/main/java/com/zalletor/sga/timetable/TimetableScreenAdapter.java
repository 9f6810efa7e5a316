/*
 * Flattens a timetable's days into one list for ListView: each day with a date becomes a header
 * row followed by one row per period. Each Row builds or rebinds its own view. The row's view type
 * keeps header views and period views from being recycled into each other.
 */
package com.zalletor.sga.timetable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;

import java.util.ArrayList;
import java.util.List;

public class TimetableScreenAdapter extends BaseAdapter {

	final List<Row> rows = new ArrayList<Row>();
	
	public TimetableScreenAdapter(List<TimetableDayOutputModel> List, View View) {
		
		for (TimetableDayOutputModel day : List) {
			// A day with a null date is skipped along with its periods. Example: days A, null and
			// B with 2, 1 and 0 periods give header A, two period rows and header B, which is 4
			// rows.
			if (day.getPeriodDate() != null) {
				rows.add(new TimetableDayRow(LayoutInflater.from(View.getContext()), day));

				for (TimetablePeriodOutputModel period : day.getTimetablePeriods()) {
					rows.add(new TimetablePeriodRow(LayoutInflater.from(View.getContext()), period));
				}
			}
		}
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Row.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return rows.get(position).getViewType();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return rows.get(position).getView(parent, position, convertView);
	}

	@Override
	public int getViewTypeCount() {
		// One view type for each RowType constant, which covers every ordinal a row can return.
		return RowType.values().length;
	}
}
