/*
 * Click listener that hands a tap on to PupilPremiumQuestion2's static yes or no handler, together
 * with the stored question, the stored Bundle and the view.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import com.zalletor.sga.pupilpremium.PupilPremiumQuestion2;

public final class Question2Listener implements View.OnClickListener {
   public final int action;
   public final Bundle bundle;
   public final PupilPremiumQuestion2 question;

   /**
    * action 0 selects onYesClicked; any other value, such as 1, selects onNoClicked.
    */
   public Question2Listener(PupilPremiumQuestion2 pp, Bundle bundle, int action) {
      this.action = action;
       this.question = pp;
       this.bundle = bundle;
   }

    @Override
    public final void onClick(View v) {
      switch(this.action) {
      case 0:
         Bundle bundle = this.bundle;
         PupilPremiumQuestion2.onYesClicked(this.question, bundle, v);
         return;
      default:
          bundle = this.bundle;
         PupilPremiumQuestion2.onNoClicked(this.question, bundle, v);
      }
   }
}
