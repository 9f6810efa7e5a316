/*
 * Click listener that sends a tap to one of PupilPremiumAutoQualifyingQuestion1's static yes or no
 * handlers, passing the stored question, the stored Bundle and the clicked view.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import com.zalletor.sga.pupilpremium.PupilPremiumAutoQualifyingQuestion1;

public final class AutoQuestion1Listener implements View.OnClickListener {
    public final int action;
   public final Bundle bundle;
   public final PupilPremiumAutoQualifyingQuestion1 question;

   /**
    * action picks the handler. 0 goes to onYesClicked, and any other value, such as 1 or -1, goes
    * to onNoClicked.
    */
   public AutoQuestion1Listener(PupilPremiumAutoQualifyingQuestion1 question, Bundle bundle, int action) {
      this.action = action;
       this.question = question;
       this.bundle = bundle;
   }

    @Override
    public final void onClick(View v) {
      switch(this.action) {
      case 0:
         Bundle bundle = this.bundle;
         PupilPremiumAutoQualifyingQuestion1.onYesClicked(this.question, bundle, v);
         return;
      default:
          bundle = this.bundle;
         PupilPremiumAutoQualifyingQuestion1.onNoClicked(this.question, bundle, v);
      }
   }
}
