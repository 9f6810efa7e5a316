/*
 * Broadcast receiver tied to a PupilPremiumLoadingFragment. On each intent it reads the serialized
 * output model from the "dataObject" extra and stores it on the fragment. It then chooses the
 * start or already-answered screen from the stored answered flag, passing the auto-qualifying flag
 * to either one. Finally it builds a transaction with that new fragment on the fragment's manager
 * and pops the manager's back stack.
 */
package app.clicks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.R;
import com.zalletor.sga.pupilpremium.PupilPremiumAlreadyAnsweredFragment;
import com.zalletor.sga.pupilpremium.PupilPremiumLoadingFragment;
import com.zalletor.sga.pupilpremium.PupilPremiumOutputModel;
import com.zalletor.sga.pupilpremium.PupilPremiumStartFragment;

public final class PupilPremiumReceiver extends BroadcastReceiver {
    public final PupilPremiumLoadingFragment fragment;

    public PupilPremiumReceiver(PupilPremiumLoadingFragment fragment) {
       this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
       Log.d("PupilPremium", "Intent has been received!");
       PupilPremiumOutputModel model = (PupilPremiumOutputModel)intent.getSerializableExtra("dataObject");
       // getSerializableExtra gives null when the extra is absent, and then only a log line is
       // written and the current screen stays.
       if(model == null) {
          Log.d("PupilPremium", "Notified of updated details, but no updated details provided");
       } else {
          PupilPremiumLoadingFragment loadingFragment = this.fragment;
          PupilPremiumLoadingFragment.setPupilpremiumResponse(loadingFragment, model);
          // Both flags are read back through the fragment's getter after the set, so they come
          // from the model just received.
          boolean alreadyAnswered = PupilPremiumLoadingFragment.getPupilpremiumResponse(loadingFragment).getAlreadyAnswered();
          boolean parentAutoQualifying = PupilPremiumLoadingFragment.getPupilpremiumResponse(loadingFragment).isParentAutoQulifying();
          FragmentManager fragmentManager = loadingFragment.getFragmentManager();
          if(!alreadyAnswered) {
             Log.d("PupilPremium", "The questions have not been answered yet");
             PupilPremiumLoadingFragment.setNewFragment(loadingFragment, new PupilPremiumStartFragment(parentAutoQualifying));
          } else {
             Log.d("PupilPremium", "The questions have already been answered");
             PupilPremiumLoadingFragment.setNewFragment(loadingFragment, new PupilPremiumAlreadyAnsweredFragment(parentAutoQualifying));
          }

          androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
          transaction.e(R.id.fragmentContainer, PupilPremiumLoadingFragment.getNewFragment(loadingFragment), (String)null);
          transaction.c((String)null);
          // popBackStack() is asynchronous, so it queues the pop rather than running it at once.
          fragmentManager.popBackStack();
          transaction.g(false);
       }
    }
}
