/*
 * Forwards a click to PupilPremiumQuestion2a's static handlers, passing the question and Bundle
 * captured at construction plus the clicked view.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import com.zalletor.sga.pupilpremium.PupilPremiumQuestion2a;

public final class Question2aListener implements View.OnClickListener {
  public final int action;
   public final Bundle bundle;
   public final PupilPremiumQuestion2a question;

   /**
    * With action 0 the yes handler runs, and with any other value, like 1 or -1, the no handler
    * runs.
    */
   public Question2aListener(PupilPremiumQuestion2a question, Bundle bundle, int action) {
       this.action = action;
      this.question = question;
      this.bundle = bundle;
   }

    @Override
    public final void onClick(View v) {
      switch(this.action) {
      case 0:
         Bundle bundle = this.bundle;
         PupilPremiumQuestion2a.onYesClicked(this.question, bundle, v);
         return;
      default:
          bundle = this.bundle;
         PupilPremiumQuestion2a.onNoClicked(this.question, bundle, v);
      }
   }
}
