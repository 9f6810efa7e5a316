package com.zalletor.sga.reports.menu;

import android.content.Context;

import com.zalletor.sga.R;

import java.util.List;
import java.util.Locale;

import n6.h_2;

import o6.f_2;

/**
 * Converting an item into a human readable, localised format.
 **/

public final class ReportingLocalisation {
    public static final int $stable = 8;
    private final Context context;

    public ReportingLocalisation(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the localised section name. A null input throws NullPointerException.
     */
    public String title(final String input) {
        // Matched case-insensitively; an input without a localised title is returned unchanged.
        String lowerCaseInput = input.toLowerCase(Locale.UK);
        return switch (lowerCaseInput) {
            case "reports" -> context.getString(R.string.reports_);
            case "achievement" -> context.getString(R.string.achievement);
            case "assessment" -> context.getString(R.string.assessment);
            case "behaviour" -> context.getString(R.string.behaviour);
            case "attendance" -> context.getString(R.string.attendance);
            case "timetable" -> context.getString(R.string.timetable);
            default -> input;
        };
    }

    /**
     * Returns "" for null. Any input not of the form "<count> point..." is returned as given.
     */
    public String detail(String input) {
        if (input == null) {
            return "";
        } else {
            // "<count> point..." is replaced by the localised plural form.
            List<String> detailParts = h_2.J(f_2.t0(input, new char[]{' '}, 0, 6));
            // Only an integer first part is replaced; the count both picks the plural form and
            // fills the format argument.
            if (detailParts.size() == 2 && f_2.a0(detailParts.get(1), "point", false) && detailParts.get(0).matches("-?\\d+"))
                input = context.getResources().
                                     getQuantityString(R.plurals.points, Integer.parseInt(detailParts.get(0)),
                                                       Integer.parseInt(detailParts.get(0)));
        }

        return input;
    }
}
