/*
 * Builds one inflated list row for a behaviour entry. It sets the type, subject and localised
 * date, shows a new-item icon when flagged, and uses plural resources for the points text when it
 * is a whole number followed by "points". The caller adds the returned row to its own list.
 */
package com.zalletor.sga.behaviour;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalletor.sga.R;
import com.zalletor.sga.common.DateLocalisation;

import java.util.Arrays;
import java.util.List;

public final class BehaviourRowFactory {

    /**
     * Used only to look up plural resources; inflation uses the context of the view passed to
     * createRow.
     */
    private final Context context;

    private final DateLocalisation dateLocalisation;

    public BehaviourRowFactory(@NonNull Context context, @NonNull DateLocalisation dateLocalisation) {
        super();
        this.context = context;
        this.dateLocalisation = dateLocalisation;
    }

    @NonNull public final View createRow(@NonNull View view, @NonNull ViewGroup container, @NonNull BehaviourOverviewDetailsModel behaviourItem, boolean suppressLine) {
        Context contextToInflate = view.getContext();

        // attachToRoot is false, so the row is returned unattached and the caller must add it.
        View behaviourRow = LayoutInflater.from(contextToInflate).inflate(R.layout.behaviour_row, container, false);
        TextView behaviourTypeTextView = behaviourRow.findViewById(R.id.behaviourType);
        TextView behaviourPointsTextView = behaviourRow.findViewById(R.id.behaviourPoints);
        TextView behaviourSubjectTextView = behaviourRow.findViewById(R.id.behaviourSubject);
        TextView behaviourDateTextView = behaviourRow.findViewById(R.id.behaviourDate);
        View behaviourSpacerView = behaviourRow.findViewById(R.id.behaviourSpacer);
        if (behaviourItem.isNew()) { // show the icon for new behaviour items
            ImageView newItemIcon = behaviourRow.findViewById(R.id.behaviourRowItemNewIcon);
            newItemIcon.setVisibility(View.VISIBLE);
            behaviourTypeTextView.setText(behaviourItem.getBehaviourType());
        } else {
            behaviourTypeTextView.setText(behaviourItem.getBehaviourType());
        }

        // Check for singular or plural points
        List behaviourPointsList = Arrays.asList(behaviourItem.getPoints().split(" ", -1));
        // The raw text is set first, so it stays whenever the plural lookup below is skipped or
        // fails.
        behaviourPointsTextView.setText(behaviourItem.getPoints());
        // Example: "3 points" splits into ["3","points"], so getQuantityString gets quantity 3 and
        // format argument "3". "1.5 points" or " points" (split into ["", "points"]) fail parseInt
        // and keep the raw text.
        if (behaviourPointsList.size() == 2 && "points".equals(behaviourPointsList.get(1))) {
            try {
                behaviourPointsTextView.setText(context.getResources().getQuantityString(R.plurals.behaviour_points, Integer.parseInt((String)behaviourPointsList.get(0)), behaviourPointsList.get(0)));
            } catch (NumberFormatException e) {
                // not a whole number, keep the unformatted points text
            }
        }

        behaviourSubjectTextView.setText(behaviourItem.getSubject());
        behaviourDateTextView.setText(dateLocalisation.translateDateFromString(behaviourItem.getOccurred(), "dd MMMM yyyy"));
        // INVISIBLE hides the last row's spacer but keeps its space in the layout.
        if (suppressLine) {
            behaviourSpacerView.setVisibility(View.INVISIBLE);
        }

        return behaviourRow;
    }

    public static final int $stable = 8;
}
