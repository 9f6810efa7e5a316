/*
 * Header row for a SectionDisplayGroup. Its text is the group's title passed through
 * DateLocalisation with the pattern "MMMM yyyy".
 */
package com.zalletor.sga;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.sga.common.DateLocalisation;

public class SectionHeaderRow implements Row {

    public final SectionDisplayGroup group;
    private final LayoutInflater inflater;
    public SectionHeaderRow(LayoutInflater inflater, SectionDisplayGroup group) {
        this.group = group;
        this.inflater = inflater;
    }

    @Override
    public View getView(ViewGroup parent, int position, View convertView) {
        TextViewHolder h;
        View vi = convertView;

        // The first use inflates the header layout and caches its TextView in a TextViewHolder
        // tag. A recycled convertView must already carry such a tag, or the cast below throws.
        if(convertView == null) {
            vi = (ViewGroup) inflater.inflate(R.layout.monthly_activity_header,parent, false);
            h = new TextViewHolder((TextView) vi.findViewById(R.id.month_header_title));
            vi.setTag(h);
        } else {
            h = (TextViewHolder)vi.getTag();
        }

        DateLocalisation dateLocalisation = new DateLocalisation();
        String localizedMonth = dateLocalisation.translateDateFromString(group.getTitle(), "MMMM yyyy");

        h.textView.setText(localizedMonth);
        return vi;
    }

    @Override
    public int getViewType() {
        // Ordinal 0, the first RowType constant.
        return RowType.SECTION_HEADER_ROW.ordinal();
    }
}
