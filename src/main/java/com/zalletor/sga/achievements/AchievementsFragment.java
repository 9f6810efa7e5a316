/*
 * Shows one student's achievement summary from an encrypted local cache and keeps it current with
 * a scheduled web call. onCreateView reads the "identifier" argument, passes it to the call's
 * parameters, loads any cached details stored under getFileName(identifier), builds the row
 * factory and renders. While the fragment is resumed, messageReceiver is registered and the call
 * keeps checking; onPause stops both. When a broadcast brings new details, the receiver stores
 * them, writes them back to the same cache file and re-renders through updateAchievementDetails.
 * Rendering picks a loading, disabled or summary layout, and the summary lists one clickable row
 * per achievement.
 */
package com.zalletor.sga.achievements;

import W1.c_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalletor.sga.common.CommonKt;
import com.zalletor.sga.common.DataSecurity;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration;
import com.zalletor.sga.common.ScheduledWebCall;

import g6.e_2;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONException;

public final class AchievementsFragment extends Fragment {
    public static final AchievementsFragment.Companion Companion = new AchievementsFragment.Companion(null);
    private static final String SUCCESS_MESSAGE_IDENTIFIER = "achievement-success-message";
    /**
     * Formats the summary's date range; rows get their own DateLocalisation instance, created in
     * onCreateView.
     */
    private final DateLocalisation localisation = new DateLocalisation();
    /**
     * Created in onCreateView and used by onResume and onPause, so it must exist before the
     * fragment resumes.
     */
    private ScheduledWebCall scheduledWebCall;
    /**
     * Stays null when no arguments are given, and then the cache file name becomes
     * "Achievement-null.dat" through string concatenation.
     */
    private String identifier;
    public AchievementsRowFactory rowFactory;
    private AchievementOutputModel achievementDetails;
    private LinearLayout list;
    /**
     * Listens on the same action name that onCreateView gives the web-call configuration, and
     * expects the new model as a Serializable under "dataObject".
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Serializable updatedDetailsExtra = intent.getSerializableExtra("dataObject");
            if (updatedDetailsExtra == null) {
                Log.w("Achievement", "Notified of updated details, but no updated details provided");
            } else {
                // The field is set before encrypting and re-rendering, so both the cache write and
                // the new view use the new details.
                AchievementsFragment.this.setAchievementDetails((AchievementOutputModel) updatedDetailsExtra);
                try {
                    AchievementOutputModel details = AchievementsFragment.this.getAchievementDetails();
                    FragmentActivity activity = AchievementsFragment.this.requireActivity();
                    // Written under the same name that getCachedAchievementDetails reads, so the
                    // next onCreateView shows these details before any web result arrives.
                    DataSecurity.encrypt(details, activity,
                            AchievementsFragment.this.getFileName(AchievementsFragment.this.getIdentifier()));
                } catch (Exception e) {
                    // A failed cache write is only logged, and the screen is still updated below.
                    CommonKt.logException(e);
                }
                // Called even when encryption failed.
                AchievementsFragment.this.updateAchievementDetails();
            }

        }
    };
    public static final int $stable = 8;

    public final DateLocalisation getLocalisation() {
        return this.localisation;
    }

    public final BroadcastReceiver getMessageReceiver() {
        return this.messageReceiver;
    }

    public final ScheduledWebCall getScheduledWebCall() {
        return this.scheduledWebCall;
    }

    public final void setScheduledWebCall(ScheduledWebCall scheduledWebCall) {
        this.scheduledWebCall = scheduledWebCall;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final AchievementsRowFactory getRowFactory() {
        return this.rowFactory;
    }

    public final void setRowFactory(AchievementsRowFactory rowFactory) {
        this.rowFactory = rowFactory;
    }

    public final AchievementOutputModel getAchievementDetails() {
        return this.achievementDetails;
    }

    public final void setAchievementDetails(AchievementOutputModel achievementDetails) {
        this.achievementDetails = achievementDetails;
    }

    public final LinearLayout getList() {
        return this.list;
    }

    public final void setList(LinearLayout list) {
        this.list = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // displayAchievementDetails removes old views again, so views left by an earlier render
        // are gone whichever path draws next.
        this.removeOldViews();
        this.requireActivity().setTitle(2131820582);
        ViewGroup parentView = (ViewGroup) this.requireActivity().findViewById(2131230986);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.identifier = bundle.getString("identifier");
        }

        FragmentActivity activity = this.getActivity();
        // The action name here must match the IntentFilter registered in onResume, or updates
        // never reach messageReceiver.
        RunnableWebServiceCallConfiguration webCallConfig = new RunnableWebServiceCallConfiguration(activity, "achievements", "achievement-success-message");
        webCallConfig.setJsonConvertor(new AchievementJsonConvertor());

        try {
            // A JSONException is only printed, and the scheduled call is still created afterwards.
            webCallConfig.getCallParams().put("Identifier", this.identifier);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.scheduledWebCall = new ScheduledWebCall(webCallConfig);
        // Returns null when there is no readable cache, which makes the render show the loading
        // layout.
        this.achievementDetails = this.getCachedAchievementDetails(this.identifier);
        Context context = this.requireContext();
        DateLocalisation rowDateLocalisation = new DateLocalisation();
        this.rowFactory = new AchievementsRowFactory(context, rowDateLocalisation);
        // Here the fragment's container is the inflation parent, with no attach;
        // updateAchievementDetails instead adds the result to the activity container itself.
        return this.displayAchievementDetails(inflater, container);
    }

    private final View displayAchievementDetails(LayoutInflater inflater, ViewGroup parentView) {
        this.removeOldViews();
        AchievementOutputModel details = this.achievementDetails;
        View result;
        if (details == null) {
            // No cached details yet: show the loading view while the web call runs
            result = inflater.inflate(2131427414, parentView, false);
            View loadingView = result.findViewById(2131231273);
            // The animation length comes from a platform integer resource, and the view fades to
            // full alpha over that time.
            int shortAnimTime = this.getResources().getInteger(17694720);
            loadingView.setVisibility(0);
            loadingView.animate().setDuration((long) shortAnimTime).alpha(1.0F);
        } else if (!details.isEnabled()) {
            result = inflater.inflate(2131427417, parentView, false);
        } else {
            result = inflater.inflate(2131427384, parentView, false);
            TextView studentName = result.findViewById(2131231320);
            TextView achievementDateRange = result.findViewById(2131231009);
            TextView totalPoints = result.findViewById(2131231642);
            studentName.setText(this.achievementDetails.getStudentName());
            String dateRangeFormat = this.getString(2131820581);
            Object[] formatArgs = new Object[2];
            // Both ends of the range use the pattern "dd MMMM yyyy" before they fill the two
            // placeholders of the format string.
            formatArgs[0] = this.localisation.translateDateFromString(this.achievementDetails.getDateRangeStart(), "dd MMMM yyyy");
            formatArgs[1] = this.localisation.translateDateFromString(this.achievementDetails.getDateRangeEnd(), "dd MMMM yyyy");
            achievementDateRange.setText(String.format(dateRangeFormat, Arrays.copyOf(formatArgs, 2)));
            totalPoints.setText(this.achievementDetails.getTotalPoints());
            // Re-read on every render, so rows always go into the container of the layout just
            // inflated.
            this.list = (LinearLayout) result.findViewById(2131230776);
            // With no items, the empty message becomes VISIBLE (0) and the list GONE (8).
            if (this.achievementDetails.getDetails().isEmpty()) {
                ((TextView) result.findViewById(2131231335)).setVisibility(0);
                this.list.setVisibility(8);
            } else {
                int lastIndex = this.achievementDetails.getDetails().size() - 1;

                // isLastRow is true only when i equals size - 1; with three items only index 2
                // gets true, so only that row hides its divider.
                for (int i = 0; i <= lastIndex; ++i) {
                    AchievementOverviewDetailsOutputModel achievementItem = (AchievementOverviewDetailsOutputModel) this.achievementDetails.getDetails().get(i);
                    boolean isLastRow;
                    if (i == this.achievementDetails.getDetails().size() - 1) {
                        isLastRow = true;
                    } else {
                        isLastRow = false;
                    }

                    // Reads the field set in onCreateView, so this render path needs onCreateView
                    // to have run first.
                    AchievementsRowFactory rowFactory = this.getRowFactory();
                    View row = rowFactory.createRow(result, parentView, achievementItem, isLastRow);
                    this.list.addView(row);
                    AchievementOverviewDetailsOutputModel selectedItem = (AchievementOverviewDetailsOutputModel) this.achievementDetails.getDetails().get(i);
                    // Selector 0 makes the listener call openAchievementDetails with this row's
                    // item and this fragment.
                    row.setOnClickListener(new DispatchingClickListener(0, selectedItem, this));
                }
            }
        }

        return result;
    }

    /**
     * Passes the item to a new AchievementDetailsFragment under the key "Achievement details",
     * then builds a transaction on the fragment's manager that targets the same container id used
     * as parentView elsewhere.
     */
    private static final void openDetailsScreen(AchievementOverviewDetailsOutputModel selectedItem, AchievementsFragment fragment, View view) {
        Bundle navigationBundle = new Bundle();
        navigationBundle.putSerializable("Achievement details", selectedItem);
        AchievementDetailsFragment databaseDetailsFragment = new AchievementDetailsFragment();
        databaseDetailsFragment.setArguments(navigationBundle);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        fragmentTransaction.e(2131230986, databaseDetailsFragment, null);
        fragmentTransaction.c(null);
        fragmentTransaction.g(false);
    }

    @Override
    public void onResume() {
        Log.d("Achievement", "View is resuming, need to start checking webservice");
        super.onResume();
        // The receiver is registered before checking starts, and onPause undoes the two steps in
        // reverse order.
        c_2.a(this.requireActivity()).b(this.messageReceiver, new IntentFilter("achievement-success-message"));
        this.scheduledWebCall.startChecking();
    }

    @Override
    public void onPause() {
        Log.d("Achievement", "View is pausing, need to stop checking webservice");
        this.scheduledWebCall.stopChecking();
        c_2.a(this.requireActivity()).d(this.messageReceiver);
        super.onPause();
    }

    /**
     * Looks up the loading, disabled and summary views across the whole activity and removes each
     * one found from the container; missing ones are skipped.
     */
    public final void removeOldViews() {
        ViewGroup parentView = (ViewGroup) this.requireActivity().findViewById(2131230986);
        View loadingView = this.requireActivity().findViewById(2131231273);
        if (loadingView != null) {
            parentView.removeView(loadingView);
        }

        View disabledView = this.requireActivity().findViewById(2131231339);
        if (disabledView != null) {
            parentView.removeView(disabledView);
        }

        View detailsView = this.requireActivity().findViewById(2131230777);
        if (detailsView != null) {
            parentView.removeView(detailsView);
        }

    }

    /**
     * The render removes stale views first, so adding its result leaves one achievements view in
     * the container.
     */
    public final void updateAchievementDetails() {
        ViewGroup parentView = (ViewGroup) this.requireActivity().findViewById(2131230986);
        LayoutInflater inflater = this.requireActivity().getLayoutInflater();
        parentView.addView(this.displayAchievementDetails(inflater, parentView));
    }

    /**
     * For example, identifier "ABC" gives "Achievement-ABC.dat", the name used both to read and to
     * write the cache.
     */
    public final String getFileName(String identifier) {
        return "Achievement-" + identifier + ".dat";
    }

    /**
     * Any exception, whether from decryption or from the cast, is logged and gives null, the same
     * result as having no cache.
     */
    private final AchievementOutputModel getCachedAchievementDetails(String identifier) {
        String fileName = this.getFileName(identifier);
        AchievementOutputModel cachedObject = null;

        try {
            Context applicationContext = this.requireActivity().getApplicationContext();
            cachedObject = (AchievementOutputModel) DataSecurity.decrypt(applicationContext, fileName);
        } catch (Exception e) {
            CommonKt.logException(e);
        }

        return cachedObject;
    }

    /**
     * A public entry point for DispatchingClickListener, which cannot call the private
     * openDetailsScreen.
     */
    public static void openAchievementDetails(AchievementOverviewDetailsOutputModel selectedItem, AchievementsFragment fragment, View view) {
        openDetailsScreen(selectedItem, fragment, view);
    }

    /**
     * Has no members besides its constructors, and the public one ignores its argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 constructorMarker) {
            this();
        }
    }
}
