package com.zalletor.sga.assessment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.sga.R;

public class AssessmentRowFactory {

    /**
     * Inflates one row using the parent's context. The context argument is only used for the
     * plural count text.
     */
    public static View createRow(Context context, View parent, ViewGroup container, AssessmentOverviewDetailsModel details, boolean isLastRow) {
        // Create the linear layout for the details
        View newRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assessmentdetails, container, false);

        // Pull out the views
        TextView txtAssessmentName = newRow.findViewById(R.id.rowText);
        TextView txtNewCount = newRow.findViewById(R.id.rowTextCount);
        ImageView newMarker = newRow.findViewById(R.id.rowMarker);
        View divider = newRow.findViewById(R.id.divider);

        // Views are wired, set up the values
        if (details.getIsNew()) {
            newMarker.setVisibility(View.VISIBLE);
        }
        txtAssessmentName.setText(details.getAssessmentName());
        int updateCount = details.getUpdatedResults();
        // Count text is set for 0 and for every count above it, using the singular for 1.
        // Count 3 shows the marker and the plural for 3. Count 0 sets the text, then
        // hides the marker even when isNew is true.
        if (updateCount >= 0) {
            newMarker.setVisibility(View.VISIBLE);
            txtNewCount.setText(context.getResources().getQuantityString(R.plurals.assessment_new_count, updateCount, updateCount));
        }

        // Hide the marker when there are no updates
        if (updateCount == 0) {
            // INVISIBLE keeps the marker's space so row text stays aligned.
            newMarker.setVisibility(View.INVISIBLE);
        }

        // If it's the last, we don't want a divider there
        if (isLastRow) {
            // INVISIBLE rather than GONE keeps the last row the same height as the others.
            divider.setVisibility(View.INVISIBLE);
        }

        return newRow;
    }
}
