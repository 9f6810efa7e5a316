/*
 * Turns menu action strings shaped like Prefix-id or Prefix-id-secondId into navigation targets.
 * selectFragment tests the action against a fixed list of prefixes and returns a new Fragment. Its
 * argument Bundle carries either the whole action (for submenus) or ids cut out of it by the split
 * helpers. selectBookMark maps a smaller set of prefixes to bookmark names, and
 * selectPupilPremiumFragment picks between two pupil premium screens. Each helper splits the
 * action on hyphens and reads a fixed position, so an action sent to an id-taking branch must have
 * enough parts. The class keeps no mutable state between calls.
 */
package com.zalletor.sga.home;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.zalletor.sga.achievements.AchievementsFragment;
import com.zalletor.sga.assessment.AssessmentFragment;
import com.zalletor.sga.attendance.AttendanceFragment;
import com.zalletor.sga.behaviour.BehaviourFragment;
import com.zalletor.sga.dinners.makebookings.DinnerPlanMakeBookingsFragment;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanViewBookingsFragment;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionsFragment;
import com.zalletor.sga.home.menu.MenuFragment;
import com.zalletor.sga.lunchmoney.LunchMoneyFragment;
import com.zalletor.sga.payments.PaymentsFragment;
import com.zalletor.sga.pupilpremium.PupilPremiumAlreadyAnsweredFragment;
import com.zalletor.sga.pupilpremium.PupilPremiumStartFragment;
import com.zalletor.sga.reports.ReportsFragment;
import com.zalletor.sga.studentdetails.StudentDetailsFragment;
import com.zalletor.sga.timetable.TimetableFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import lazyinit.Stable;

@Stable
public final class MenuActionFragmentFactory {
    public static final int $stable = 0;
    /**
     * Single shared instance; the private constructor below leaves this as the only way to reach
     * the methods.
     */
    public static final MenuActionFragmentFactory INSTANCE = new MenuActionFragmentFactory();

    private MenuActionFragmentFactory() {
    }

    /**
     * Returns the second hyphen-separated part: "Timetable-42" gives "42" and
     * "DinnerPlanMakeBookings-7-3" gives "7". Inner empty parts are kept and only trailing empty
     * ones are dropped, so "Reports--5" gives "" while "Reports-5-" still gives "5". An action
     * with no hyphen, or with nothing but empty parts after the first, such as "Reports-", leaves
     * fewer than two parts, and the array read throws ArrayIndexOutOfBoundsException.
     */
    public final String getIdentifier$app_liveRelease(String optionAction) {
        // Split the action on "-" and drop trailing empty parts
        Pattern compile = Pattern.compile("-");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(optionAction);
        // With no hyphen the whole action becomes the only part; null here means the loop below
        // must do the splitting.
        List dropLastWhile = !matcher.find() ? CollectionsKt.listOf(optionAction.toString()) : null;
        if (dropLastWhile == null) {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            // Each pass copies the text from the end of the previous hyphen to the start of the
            // current one, then moves i past the hyphen, so adjacent hyphens yield empty strings.
            do {
                arrayList.add(optionAction.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            // The text after the last hyphen is always appended, even when empty: "A-" gives ["A",
            // ""] before trimming.
            arrayList.add(optionAction.subSequence(i, optionAction.length()).toString());
            dropLastWhile = arrayList;
        }
        trimmed:
        {
            if (!dropLastWhile.isEmpty()) {
                // Walks backwards from the end; after previous() returns the last non-empty part,
                // nextIndex() equals that part's index, so taking index + 1 keeps everything up to
                // it. ["Timetable", "42", ""] stops at index 1 and keeps 2 elements.
                ListIterator listIterator = dropLastWhile.listIterator(dropLastWhile.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        dropLastWhile = CollectionsKt.take(dropLastWhile, listIterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            // Reached when no part is non-empty: an action of just "-" splits into ["", ""] and
            // ends up as the empty list.
            dropLastWhile = EmptyList.INSTANCE;
        }
        // Position 1 is the value selectFragment passes on as "identifier" or "memberId"; a list
        // shorter than two elements makes this read throw.
        String str = ((String[]) ((Collection) dropLastWhile).toArray(new String[0]))[1];
        Log.i("ActionFactory", "The identifier of the selected action is " + str);
        return str;
    }

    /**
     * Same split and trim as getIdentifier, but it reads the third part:
     * "DinnerPlanViewBookings-7-3" gives "3". An action with fewer than three parts once trailing
     * empty parts are dropped throws ArrayIndexOutOfBoundsException.
     */
    public final String getDinnerPlanId$app_liveRelease(String optionAction) {
        // Split the action on "-" and drop trailing empty parts
        Pattern compile = Pattern.compile("-");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(optionAction);
        List dropLastWhile = !matcher.find() ? CollectionsKt.listOf(optionAction.toString()) : null;
        if (dropLastWhile == null) {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(optionAction.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(optionAction.subSequence(i, optionAction.length()).toString());
            dropLastWhile = arrayList;
        }
        trimmed:
        {
            if (!dropLastWhile.isEmpty()) {
                ListIterator listIterator = dropLastWhile.listIterator(dropLastWhile.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        dropLastWhile = CollectionsKt.take(dropLastWhile, listIterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            dropLastWhile = EmptyList.INSTANCE;
        }
        String str = ((String[]) ((Collection) dropLastWhile).toArray(new String[0]))[2];
        Log.i("ActionFactory", "The dinner plan id of the selected action is " + str);
        return str;
    }

    /**
     * Same split and trim again, reading position 2 just as getDinnerPlanId does, so both return
     * the same text for a given action and differ only in their log message.
     */
    public final String getClubId$app_liveRelease(String optionAction) {
        // Split the action on "-" and drop trailing empty parts
        Pattern compile = Pattern.compile("-");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(optionAction);
        List dropLastWhile = !matcher.find() ? CollectionsKt.listOf(optionAction.toString()) : null;
        if (dropLastWhile == null) {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(optionAction.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(optionAction.subSequence(i, optionAction.length()).toString());
            dropLastWhile = arrayList;
        }
        trimmed:
        {
            if (!dropLastWhile.isEmpty()) {
                ListIterator listIterator = dropLastWhile.listIterator(dropLastWhile.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        dropLastWhile = CollectionsKt.take(dropLastWhile, listIterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            dropLastWhile = EmptyList.INSTANCE;
        }
        String str = ((String[]) ((Collection) dropLastWhile).toArray(new String[0]))[2];
        Log.i("ActionFactory", "The club id of the selected action is " + str);
        return str;
    }

    /**
     * Maps an action's prefix to a bookmark name through ordered, case-sensitive prefix tests
     * (ignoreCase is false). "Payments-12" gives "PaymentRequests", and pupil and staff actions
     * share "MemberOverview". Every other action gives null, including those with the longer
     * dinner plan prefixes, since "DinnerPlanMakeBookings-1-2" does not start with "DinnerPlan-".
     */
    public final String selectBookMark$app_liveRelease(String optionAction) {
        if (StringsKt.startsWith(optionAction, "Payments-", false)) {
            Log.d("ActionFactory", "Going to display payments");
            return "PaymentRequests";
        } else if (StringsKt.startsWith(optionAction, "ClubOverview-", false)) {
            Log.d("ActionFactory", "Going to display Club Overview");
            return "ClubOverview";
        } else if (StringsKt.startsWith(optionAction, "DinnerPlan-", false)) {
            Log.d("ActionFactory", "Going to display Club Overview");
            return "DinnerPlanOverview";
        } else if (StringsKt.startsWith(optionAction, "Pupil-", false) || StringsKt.startsWith(optionAction, "Staff-", false)) {
            Log.d("ActionFactory", "Going to display member Overview");
            return "MemberOverview";
        } else {
            Log.d("ActionFactory", "No bookmark for selected action");
            return null;
        }
    }

    /**
     * Tests prefixes in order and returns a new fragment for the first match. Because each prefix
     * ends in a hyphen, "Pupil-" does not catch "PupilDetails-55" and "DinnerPlan-" does not catch
     * the longer dinner plan prefixes. Any new prefix must not begin with an existing prefix
     * including its hyphen, or the earlier test wins.
     */
    public final Fragment selectFragment$app_liveRelease(String optionAction) {
        if (StringsKt.startsWith(optionAction, "Pupil-", false) || StringsKt.startsWith(optionAction, "Staff-", false)) {
            Log.i("ActionFactory", "Going to display pupil / staff submenu");
            getIdentifier$app_liveRelease(optionAction);
            MenuFragment menuFragment = new MenuFragment();
            Bundle bundle = new Bundle();
            // Submenu fragments get the whole action under "subMenu" rather than a parsed id.
            bundle.putString("subMenu", optionAction);
            menuFragment.setArguments(bundle);
            return menuFragment;
        } else if (StringsKt.startsWith(optionAction, "PupilDetails-", false)) {
            Log.i("ActionFactory", "Going to display pupil details");
            StudentDetailsFragment studentDetailsFragment = new StudentDetailsFragment();
            Bundle bundle2 = new Bundle();
            // Identifier-based screens receive the action's second part under "identifier", so
            // "PupilDetails-55" passes "55"; only this branch also sets IsStudent to true.
            bundle2.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            bundle2.putBoolean("IsStudent", true);
            studentDetailsFragment.setArguments(bundle2);
            return studentDetailsFragment;
        } else if (StringsKt.startsWith(optionAction, "Timetable-", false)) {
            Log.i("ActionFactory", "Going to display timetable");
            TimetableFragment timetableFragment = new TimetableFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            timetableFragment.setArguments(bundle3);
            return timetableFragment;
        } else if (StringsKt.startsWith(optionAction, "Achievements-", false)) {
            Log.i("ActionFactory", "Going to display achievements");
            AchievementsFragment achievementsFragment = new AchievementsFragment();
            Bundle bundle4 = new Bundle();
            bundle4.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            achievementsFragment.setArguments(bundle4);
            return achievementsFragment;
        } else if (StringsKt.startsWith(optionAction, "Attendance-", false)) {
            Log.i("ActionFactory", "Going to display attendance");
            AttendanceFragment attendanceFragment = new AttendanceFragment();
            Bundle bundle5 = new Bundle();
            bundle5.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            attendanceFragment.setArguments(bundle5);
            return attendanceFragment;
        } else if (StringsKt.startsWith(optionAction, "Behaviour-", false)) {
            Log.i("ActionFactory", "Going to display behaviour");
            BehaviourFragment behaviourFragment = new BehaviourFragment();
            Bundle bundle6 = new Bundle();
            bundle6.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            behaviourFragment.setArguments(bundle6);
            return behaviourFragment;
        } else if (StringsKt.startsWith(optionAction, "Reports-", false)) {
            Log.i("ActionFactory", "Going to display reports");
            ReportsFragment reportsFragment = new ReportsFragment();
            Bundle bundle7 = new Bundle();
            bundle7.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            reportsFragment.setArguments(bundle7);
            return reportsFragment;
        } else if (StringsKt.startsWith(optionAction, "Assessments-", false)) {
            Log.i("ActionFactory", "Going to display assessment");
            AssessmentFragment assessmentFragment = new AssessmentFragment();
            Bundle bundle8 = new Bundle();
            bundle8.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            assessmentFragment.setArguments(bundle8);
            return assessmentFragment;
        } else if (StringsKt.startsWith(optionAction, "Payments-", false)) {
            Log.i("ActionFactory", "Going to display payments");
            PaymentsFragment paymentsFragment = new PaymentsFragment();
            Bundle bundle9 = new Bundle();
            bundle9.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            paymentsFragment.setArguments(bundle9);
            return paymentsFragment;
        } else if (StringsKt.startsWith(optionAction, "LunchMoney-", false)) {
            Log.i("ActionFactory", "Going to display lunch money");
            LunchMoneyFragment lunchMoneyFragment = new LunchMoneyFragment();
            Bundle bundle10 = new Bundle();
            bundle10.putString("identifier", getIdentifier$app_liveRelease(optionAction));
            lunchMoneyFragment.setArguments(bundle10);
            return lunchMoneyFragment;
        } else if (StringsKt.startsWith(optionAction, "DinnerPlan-", false)) {
            Log.i("ActionFactory", "Going to display dinner plan overview submenu");
            // The dinner plan overview is shown as a submenu through LegacyHomeFragment, which
            // gets the full action plus a fixed page title.
            LegacyHomeFragment legacyHomeFragment = new LegacyHomeFragment();
            Bundle bundle11 = new Bundle();
            bundle11.putString("subMenu", optionAction);
            bundle11.putString("pageTitle", "Dinners");
            legacyHomeFragment.setArguments(bundle11);
            return legacyHomeFragment;
        } else if (StringsKt.startsWith(optionAction, "DinnerPlanMakeBookings-", false)) {
            Log.i("ActionFactory", "Going to display dinner plan make bookings screen");
            // Three-part actions: "DinnerPlanMakeBookings-7-3" yields memberId "7" and
            // dinnerPlanId "3", and each helper splits the string again on its own.
            String identifier2 = getIdentifier$app_liveRelease(optionAction);
            String dinnerPlanId = getDinnerPlanId$app_liveRelease(optionAction);
            DinnerPlanMakeBookingsFragment dinnerPlanMakeBookingsFragment = new DinnerPlanMakeBookingsFragment();
            Bundle bundle12 = new Bundle();
            bundle12.putString("memberId", identifier2);
            bundle12.putString("dinnerPlanId", dinnerPlanId);
            dinnerPlanMakeBookingsFragment.setArguments(bundle12);
            return dinnerPlanMakeBookingsFragment;
        } else if (StringsKt.startsWith(optionAction, "DinnerPlanViewBookings-", false)) {
            Log.i("ActionFactory", "Going to display dinner plan view bookings screen");
            String identifier3 = getIdentifier$app_liveRelease(optionAction);
            String dinnerPlanId2 = getDinnerPlanId$app_liveRelease(optionAction);
            DinnerPlanViewBookingsFragment dinnerPlanViewBookingsFragment = new DinnerPlanViewBookingsFragment();
            Bundle bundle13 = new Bundle();
            bundle13.putString("memberId", identifier3);
            bundle13.putString("dinnerPlanId", dinnerPlanId2);
            dinnerPlanViewBookingsFragment.setArguments(bundle13);
            return dinnerPlanViewBookingsFragment;
        } else if (!StringsKt.startsWith(optionAction, "DinnerPlanTransactions-", false)) {
            return null;
        } else {
            Log.i("ActionFactory", "Going to display dinner plan overview submenu");
            // Builds the same memberId and dinnerPlanId bundle as the two booking branches.
            DinnerPlanTransactionsFragment dinnerPlanTransactionsFragment = new DinnerPlanTransactionsFragment();
            String identifier4 = getIdentifier$app_liveRelease(optionAction);
            String dinnerPlanId3 = getDinnerPlanId$app_liveRelease(optionAction);
            Bundle bundle14 = new Bundle();
            bundle14.putString("memberId", identifier4);
            bundle14.putString("dinnerPlanId", dinnerPlanId3);
            dinnerPlanTransactionsFragment.setArguments(bundle14);
            return dinnerPlanTransactionsFragment;
        }
    }

    /**
     * Handles actions beginning with "PupilPremium"; this prefix has no hyphen, so any
     * continuation matches and other actions give null. areQuestionsAnswered picks the start
     * screen or the already-answered screen, and fromMenu goes unchanged to the chosen fragment's
     * constructor.
     */
    public final Fragment selectPupilPremiumFragment$app_liveRelease(String optionAction, boolean areQuestionsAnswered, boolean fromMenu) {
        if (!StringsKt.startsWith(optionAction, "PupilPremium", false)) {
            return null;
        }
        Log.i("ActionFactory", "Going to display PupilPremium");
        if (!areQuestionsAnswered) {
            Log.d("PupilPremium", "The questions have not been answered yet");
            return new PupilPremiumStartFragment(fromMenu);
        }
        Log.d("PupilPremium", "The questions have already been answered");
        return new PupilPremiumAlreadyAnsweredFragment(fromMenu);
    }
}
