/*
 * Click listener that routes a tap to PupilPremiumAutoQualifyingQuestion3's static yes or no
 * handler, handing over the question, the Bundle fixed at construction and the clicked view.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import com.zalletor.sga.pupilpremium.PupilPremiumAutoQualifyingQuestion3;

public final class AutoQuestion3Listener implements View.OnClickListener {
  public final int action;
   public final Bundle bundle;
   public final PupilPremiumAutoQualifyingQuestion3 question;

   /**
    * An action of 0 means the yes handler runs; any other number, such as 1 or -2, means the no
    * handler runs.
    */
   public AutoQuestion3Listener(PupilPremiumAutoQualifyingQuestion3 question, Bundle bundle, int action) {
      this.action = action;
       this.question = question;
       this.bundle = bundle;
   }

    @Override
    public final void onClick(View v) {
      switch(this.action) {
      case 0:
         Bundle bundle = this.bundle;
         PupilPremiumAutoQualifyingQuestion3.onYesClicked(this.question, bundle, v);
         return;
      default:
          bundle = this.bundle;
         PupilPremiumAutoQualifyingQuestion3.onNoClicked(this.question, bundle, v);
      }
   }
}
