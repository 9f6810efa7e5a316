package app.clicks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.sga.R;
import com.zalletor.sga.pupilpremium.PupilPremiumAnswers;
import com.zalletor.sga.pupilpremium.PupilPremiumAutoQualifyingQuestion1;
import com.zalletor.sga.pupilpremium.PupilPremiumQuestion2;
import com.zalletor.sga.pupilpremium.PupilPremiumStartFragment;

/**
 * Starts the questions: an auto-qualifying parent is asked the auto-qualifying questions first,
 * any other parent starts at question 2. The bundle already holds the answers under "Answers" and
 * becomes the first question's arguments.
 */
public final class StartClickListener implements View.OnClickListener {
   public final PupilPremiumStartFragment fragment;
   public final PupilPremiumAnswers answers;
   public final Bundle bundle;

   public StartClickListener(PupilPremiumStartFragment fragment, PupilPremiumAnswers answers, Bundle bundle) {
      this.fragment = fragment;
      this.answers = answers;
      this.bundle = bundle;
   }

   @Override
   public final void onClick(View v) {
      Fragment question = PupilPremiumStartFragment.isAutoQualifying(this.fragment)
              ? new PupilPremiumAutoQualifyingQuestion1() : new PupilPremiumQuestion2();
      this.bundle.putSerializable("Answers", this.answers);
      question.setArguments(this.bundle);
      FragmentTransaction transaction = this.fragment.getParentFragmentManager().beginTransaction();
      transaction.replace(R.id.pp_start_container, question, null);
      transaction.addToBackStack("PP_start");
      transaction.commit();
   }
}
