/*
 * Builds one unattached row view per achievement item, filling in type, points, subject and date.
 * New items also show an icon, and the last row hides its divider. The stored context is used only
 * to look up the plural points text; inflation uses the context of the view passed in.
 */
package com.zalletor.sga.achievements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.sga.common.DateLocalisation;

import java.util.List;
import java.util.Objects;

import n6.h_2;

import o6.f_2;

public final class AchievementsRowFactory {
    private final Context context;
    private final DateLocalisation dateLocalisation;
    public static final int $stable = 8;

    public AchievementsRowFactory(Context context, DateLocalisation dateLocalisation) {
        this.context = context;
        this.dateLocalisation = dateLocalisation;
    }

    public final View createRow(View view, ViewGroup viewGroup, AchievementOverviewDetailsOutputModel achievementItem, boolean isLastRow) {
        // The viewGroup serves only as layout parent and is not attached to, so the caller must
        // add the row itself.
        View rowView = LayoutInflater.from(view.getContext()).inflate(2131427444, viewGroup, false);
        TextView typeTextView = (TextView) rowView.findViewById(2131230780);
        TextView pointsTextView = (TextView) rowView.findViewById(2131230778);
        TextView teacherTextView = (TextView) rowView.findViewById(2131230779);
        TextView dateTextView = (TextView) rowView.findViewById(2131230774);
        View divider = rowView.findViewById(2131231044);
        // Both branches set the same type text; only the new-item icon differs.
        if (achievementItem.getIsNew()) {
            ImageView newAchievementIcon = (ImageView) rowView.findViewById(2131231125);
            newAchievementIcon.setVisibility(0);
            typeTextView.setText(achievementItem.getAchievementType());
        } else {
            typeTextView.setText(achievementItem.getAchievementType());
        }

        String points = achievementItem.getPoints();
        // Split "<count> points" on spaces so the count can be pluralised
        List pointsParts = h_2.J(f_2.t0(points, new char[]{' '}, 0, 6));
        // The raw points text is set first and kept unless the split gives exactly two parts with
        // "points" second.
        pointsTextView.setText(achievementItem.getPoints());
        if (pointsParts.size() == 2 && Objects.equals(pointsParts.get(1), "points")) {
            // For "5 points", the parts are "5" and "points", so the quantity string is chosen for
            // 5 and gets "5" as its argument; a non-integer first part such as "five points" makes
            // Integer.parseInt throw here.
            pointsTextView.setText(this.context.getResources().getQuantityString(2131689486, Integer.parseInt((String) pointsParts.get(0)), pointsParts.get(0)));
        }
        
        teacherTextView.setText(achievementItem.getSubject());
        String occurred = achievementItem.getOccurred();
        dateTextView.setText(this.dateLocalisation.translateDateFromString(occurred, "dd MMMM yyyy"));
        if (isLastRow) {
            // INVISIBLE (4) hides the divider but keeps its space, unlike GONE.
            divider.setVisibility(4);
        }
        return rowView;
    }
}
