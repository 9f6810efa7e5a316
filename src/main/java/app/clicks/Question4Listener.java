/*
 * Sends a click to one of PupilPremiumQuestion4's static handlers, always with the question and
 * Bundle given at construction and the tapped view.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import com.zalletor.sga.pupilpremium.PupilPremiumQuestion4;

public final class Question4Listener implements View.OnClickListener {
   public final int action;
   public final Bundle bundle;
   public final PupilPremiumQuestion4 question;

   /**
    * action 0 means yes; anything else, for example 1 or 5, means no.
    */
   public Question4Listener(PupilPremiumQuestion4 question, Bundle bundle, int action) {
      this.action = action;
       this.question = question;
       this.bundle = bundle;
   }

    @Override
    public final void onClick(View v) {
      switch(this.action) {
      case 0:
         Bundle bundle = this.bundle;
         PupilPremiumQuestion4.onYesClicked(this.question, bundle, v);
         return;
      default:
          bundle = this.bundle;
         PupilPremiumQuestion4.onNoClicked(this.question, bundle, v);
      }
   }
}
