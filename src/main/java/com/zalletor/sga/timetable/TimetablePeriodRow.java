/*
 * Renders one timetable period as a list item under its day header, writing the period time, name,
 * supervisors, rooms, subject and class code into six text views. The first time, it inflates the
 * item layout and stores a TimetablePeriodHolder as the view's tag. A recycled view reuses that
 * holder.
 */
package com.zalletor.sga.timetable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;

public class TimetablePeriodRow implements Row {

	private final TimetablePeriodOutputModel timetablePeriod;
	private final LayoutInflater inflater;

	public TimetablePeriodRow(LayoutInflater From,
			TimetablePeriodOutputModel TimetablePeriod) {
		timetablePeriod = TimetablePeriod;
		inflater = From;
	}

	@Override
	public View getView(ViewGroup parent, int position, View convertView) {
		TimetablePeriodHolder holder = null;

		// ListView only hands back views of the same view type, so a non-null convertView here
		// came from a period row and its tag is a TimetablePeriodHolder.
		if (convertView == null) {
			// Inflated with the parent for layout params but not attached, as ListView requires.
			convertView = (ViewGroup) inflater.inflate(
					com.zalletor.sga.R.layout.list_item_timetable_period,
					parent, false);
			holder = new TimetablePeriodHolder(
					(TextView) convertView
							.findViewById(com.zalletor.sga.R.id.period),
					(TextView) convertView
							.findViewById(com.zalletor.sga.R.id.periodName),
					(TextView) convertView
							.findViewById(com.zalletor.sga.R.id.supervisors),
					(TextView) convertView
							.findViewById(com.zalletor.sga.R.id.rooms),
					(TextView) convertView
							.findViewById(com.zalletor.sga.R.id.subject),
					(TextView) convertView
							.findViewById(com.zalletor.sga.R.id.classCode));
			convertView.setTag(holder);
		} else
			holder = (TimetablePeriodHolder) convertView.getTag();

		// Every field is set on each bind, so a recycled view never keeps an earlier period's
		// text.
		holder.periodTime.setText(timetablePeriod.getPeriodTime());
		String periodName = timetablePeriod.getPeriodName();
		holder.periodName.setText(periodName);
		String supervisors = timetablePeriod.getSupervisors();
		holder.supervisors.setText(supervisors);
		String rooms = timetablePeriod.getRooms();
		holder.rooms.setText(rooms);
		String subject = timetablePeriod.getSubject();
		holder.subject.setText(subject);
		String classCode = timetablePeriod.getClassCode();
		holder.classCode.setText(classCode);

		return convertView;
	}

	@Override
	public int getViewType() {
		// Differs from the day row's type, so header and period views are never recycled into each
		// other.
		return RowType.LIST_ITEM_ROW.ordinal();
	}

}
