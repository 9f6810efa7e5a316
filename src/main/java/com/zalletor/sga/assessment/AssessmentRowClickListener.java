/*
 * Handles a tap on one assessment row by opening an AssessmentDetailsFragment for that row in the
 * switchyard container.
 */
package com.zalletor.sga.assessment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.R;

public final class AssessmentRowClickListener implements View.OnClickListener {
   public final AssessmentFragment fragment;
   public final AssessmentOverviewDetailsModel overviewDetails;


   public AssessmentRowClickListener(AssessmentFragment fragment, AssessmentOverviewDetailsModel details) {
      this.fragment = fragment;
      this.overviewDetails = details;
   }

   @Override
   public final void onClick(View view) {
      // The arguments carry two values under the keys identifier and marksheetId. The first is the
      // hosting fragment's identifier, which onCreateView read from that fragment's own arguments.
      // The second is this row's marksheetId, so the new fragment knows both the overview it came
      // from and the chosen row.
      Bundle data = new Bundle();
      data.putString("identifier", AssessmentFragment.getIdentifier(this.fragment));
      data.putString("marksheetId", this.overviewDetails.getMarksheetId());
      Fragment newFragment = new AssessmentDetailsFragment();
      newFragment.setArguments(data);

      FragmentManager
            fragmentManager = this.fragment.getFragmentManager();
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
      transaction.e(R.id.switchyard, newFragment, null);

      transaction.c(null);
      transaction.g(false);
   }
}
