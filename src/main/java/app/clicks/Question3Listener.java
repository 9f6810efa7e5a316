/*
 * Click listener that routes a tap to PupilPremiumQuestion3's static yes or no handler, passing
 * the stored question, the stored Bundle and the clicked view.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import com.zalletor.sga.pupilpremium.PupilPremiumQuestion3;

public final class Question3Listener implements View.OnClickListener {
    public final int action;
   public final Bundle bundle;
  public final PupilPremiumQuestion3 question;

   /**
    * Only action 0 calls onYesClicked; every other action value ends in onNoClicked.
    */
   public Question3Listener(PupilPremiumQuestion3 question, Bundle bundle, int action) {
       this.action = action;
       this.question = question;
      this.bundle = bundle;
   }

    @Override
    public final void onClick(View v) {
      switch(this.action) {
      case 0:
         Bundle bundle = this.bundle;
         PupilPremiumQuestion3.onYesClicked(this.question, bundle, v);
         return;
      default:
          bundle = this.bundle;
         PupilPremiumQuestion3.onNoClicked(this.question, bundle, v);
      }
   }
}
