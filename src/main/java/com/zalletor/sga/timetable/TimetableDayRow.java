/*
 * Renders one timetable day as a section header in the timetable list, showing its date as a long
 * weekday, day, month and year string. The adapter calls getView with a view that may be recycled.
 * A new view gets a TimetableDayHolder stored as its tag, and a recycled view reuses that holder.
 */
package com.zalletor.sga.timetable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.common.DateLocalisation;

public class TimetableDayRow implements Row {

	private final TimetableDayOutputModel timetableDay;
	private final LayoutInflater inflater;

	public TimetableDayRow(LayoutInflater From,
			TimetableDayOutputModel TimetableDay) {
		timetableDay = TimetableDay;
		inflater = From;
	}

	@Override
	public View getView(ViewGroup parent, int position, View convertView) {
		TimetableDayHolder holder = null;

		if (convertView == null) {
			convertView = (ViewGroup) inflater.inflate(
					com.zalletor.sga.R.layout.list_item_timetable_day,
					parent, false);
			holder = new TimetableDayHolder((TextView) convertView
					.findViewById(com.zalletor.sga.R.id.day));
			convertView.setTag(holder);
		} else
			holder = (TimetableDayHolder) convertView.getTag();

		// A new DateLocalisation is built on each bind, and the pattern asks for a full weekday
		// name, a two-digit day, a full month name and a four-digit year.
		DateLocalisation dateLocalisation = new DateLocalisation();
		holder.text.setText(dateLocalisation.translateDateFromString(
				timetableDay.getPeriodDate(), "EEEE, dd MMMM yyyy"));

		return convertView;
	}

	@Override
	public int getViewType() {
		// This ordinal is always below RowType.values().length, the count the adapter reports, as
		// ListView requires for recycling.
		return RowType.SECTION_HEADER_ROW.ordinal();
	}

}
