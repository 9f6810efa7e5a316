/*
 * Background task that asks the repository whether pupil premium was already answered and then
 * navigates to the matching fragment. doInBackground posts a LoadingStateRunnable that raises the
 * loading flag, then fetches the JSON. onPostExecute posts one that clears the flag, reads
 * AlreadyAnswered and AutoQualifying, and lets MenuActionFragmentFactory choose a fragment from
 * the action and both flags. It places that fragment in container 2131230986 with a back-stack
 * name from selectBookMark.
 */
package com.zalletor.sga.home;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.pupilpremium.PupilPremiumOutputModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PupilPremiumSetUp$pupilPremiumSetUp$1$PupilPremiumAlreadyAnsweredJsonTask extends AsyncTask<Void, Void, JSONObject> {
    final MenuRepository repository;
    final String actionString;
    final FragmentManager fragmentManager;

    @Override
    public JSONObject doInBackground(Void... params) {
        g6.j.f("params", params);
        // doInBackground runs off the main thread, so the flag change is posted to the main looper
        // rather than made here. It may therefore land after the fetch has begun.
        new Handler(Looper.getMainLooper()).post(new LoadingStateRunnable(this.repository, 0));
        return this.repository.getPupilPremiumAlreadyAnswered();
    }

    @Override
    public void onPostExecute(JSONObject result) {
        try {
            super.onPostExecute(result);
            // Posted even though onPostExecute already runs on the main thread, so the flag clears
            // only after this method returns, after the transaction below has been queued. It
            // clears whether or not result is null.
            new Handler(Looper.getMainLooper()).post(new LoadingStateRunnable(this.repository, 1));
            if (result != null) {
                // getBoolean throws JSONException if either key is missing or not a boolean. The
                // exception is rethrown unchanged below, after the loading-off runnable has
                // already been posted.
                PupilPremiumOutputModel pupilPremiumOutputModel = new PupilPremiumOutputModel(
                        result.getBoolean("AlreadyAnswered"), result.getBoolean("AutoQualifying"));
                boolean alreadyAnswered = pupilPremiumOutputModel.getAlreadyAnswered();
                boolean autoQualifying = pupilPremiumOutputModel.isParentAutoQulifying();
                MenuActionFragmentFactory menuActionFragmentFactory = MenuActionFragmentFactory.INSTANCE;
                String action = this.actionString;

                g6.j.c(action);
                Fragment fragment = menuActionFragmentFactory.selectPupilPremiumFragment$app_liveRelease(action,
                        alreadyAnswered, autoQualifying);
                a_2 transaction = new a_2(this.fragmentManager);
                g6.j.c(fragment);
                transaction.e(2131230986, fragment, (String) null);
                transaction.addToBackStack(menuActionFragmentFactory.selectBookMark$app_liveRelease(this.actionString));
                transaction.g(false);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public PupilPremiumSetUp$pupilPremiumSetUp$1$PupilPremiumAlreadyAnsweredJsonTask(
            MenuRepository menuRepository, String actionString, FragmentManager fragmentManager) {
        g6.j.f("$repository", menuRepository);
        g6.j.f("$fragmentManager", fragmentManager);
        this.repository = menuRepository;
        this.actionString = actionString;
        this.fragmentManager = fragmentManager;
    }

    public static final void startLoading(MenuRepository menuRepository) {
        g6.j.f("$repository", menuRepository);
        menuRepository.setIsLoading(true);
    }

    public static final void stopLoading(MenuRepository menuRepository) {
        g6.j.f("$repository", menuRepository);
        menuRepository.setIsLoading(false);
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler treats the call as ending the method. The cast to T is unchecked, so the
        // checked exception passes through.
        throw (T) thrown;
    }
}
