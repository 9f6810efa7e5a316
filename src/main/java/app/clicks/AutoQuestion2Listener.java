/*
 * Forwards clicks to PupilPremiumAutoQualifyingQuestion2's static handlers, always passing the
 * stored question and Bundle unchanged along with the view that was tapped.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import com.zalletor.sga.pupilpremium.PupilPremiumAutoQualifyingQuestion2;

public final class AutoQuestion2Listener implements View.OnClickListener {
   public final int action;
   public final Bundle bundle;
   public final PupilPremiumAutoQualifyingQuestion2 question;

   /**
    * Only action 0 reaches onYesClicked; every other value, for example 1 or 7, falls into the
    * default branch and calls onNoClicked.
    */
   public AutoQuestion2Listener(PupilPremiumAutoQualifyingQuestion2 question, Bundle bundle, int action) {
      this.action = action;
      this.question = question;
      this.bundle = bundle;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         Bundle bundle = this.bundle;
         PupilPremiumAutoQualifyingQuestion2.onYesClicked(this.question, bundle, view);
         return;
      default:
          bundle = this.bundle;
         PupilPremiumAutoQualifyingQuestion2.onNoClicked(this.question, bundle, view);
      }
   }
}
