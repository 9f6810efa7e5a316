/*
 * Builds one inflated list row per assessment item. Each row gets the item's name, mark and date,
 * shows or hides the new-item icon, and hides its separator when it is the last row. The raw
 * timestamp is cut at its 'T', parsed as yyyy-MM-dd, reformatted to dd/MM/yy and then passed
 * through the injected DateLocalisation. One DateLocalisation is held for the factory's lifetime
 * and shared by every row it builds.
 */
package com.zalletor.sga.assessment;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.sga.common.DateLocalisation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AssessmentDetailRowFactory {

    public static final int $stable = 0;

    public static final Companion Companion = new Companion();
    public static final String NEW_FORMAT = "dd/MM/yy";
    public static final String OLD_FORMAT = "yyyy-MM-dd";
    private final DateLocalisation localisation;

    public AssessmentDetailRowFactory(DateLocalisation dateLocalisation) {
        this.localisation = dateLocalisation;
    }

    /**
     * The view argument only supplies the Context for inflation. Rows are inflated against
     * viewGroup without being attached, so the caller must add each returned row itself.
     */
    public final View createRow(View view, ViewGroup viewGroup, AssessmentDetailsItemModel assessmentDetailsItemModel, boolean isLastRow) {
        View row = LayoutInflater.from(view.getContext()).inflate(2131427446, viewGroup, false);
        TextView nameText = (TextView) row.findViewById(2131230842);
        TextView markText = (TextView) row.findViewById(2131230838);
        TextView dateText = (TextView) row.findViewById(2131230839);
        ImageView newIcon = (ImageView) row.findViewById(2131231125);
        View separator = row.findViewById(2131231044);
        // The icon is VISIBLE (0) for new items and INVISIBLE (4), not GONE, otherwise, so the row
        // keeps the icon's space either way.
        if (assessmentDetailsItemModel.isNew()) {
            newIcon.setVisibility(0);
            nameText.setText(assessmentDetailsItemModel.getAssessmentName());
        } else {
            nameText.setText(assessmentDetailsItemModel.getAssessmentName());
            newIcon.setVisibility(4);
        }
        markText.setText(assessmentDetailsItemModel.getMarkOrComments());
        // A null family with style 1 applies bold to the default typeface.
        markText.setTypeface((Typeface) null, 1);
        String dateLastSimsUpdate = assessmentDetailsItemModel.getDateLastSimsUpdate();
        // Keep only the date part before the 'T' separator
        String datePart = dateLastSimsUpdate.substring(0, dateLastSimsUpdate.indexOf('T'));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(OLD_FORMAT, Locale.UK);
        String displayDate = "";
        try {
            Date parsedDate = simpleDateFormat.parse(datePart);
            // The same formatter is reused: it parses with the old pattern, then switches to the
            // new one for output.
            simpleDateFormat.applyPattern(NEW_FORMAT);
            String formatted = simpleDateFormat.format(parsedDate);
            displayDate = formatted;
            // displayDate is first set to the plain dd/MM/yy text and then replaced by the
            // localised result. For input shaped yyyy-MM-ddThh:mm:ss, only the yyyy-MM-dd part is
            // parsed. If parsing fails, displayDate stays empty.
            displayDate = this.localisation.translateDateFromString(formatted, NEW_FORMAT);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateText.setText(displayDate);
        // Only the last row hides its separator, as INVISIBLE so the row height is unchanged.
        if (isLastRow) {
            separator.setVisibility(4);
        }
        return row;
    }

    public final DateLocalisation getLocalisation() {
        return this.localisation;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
