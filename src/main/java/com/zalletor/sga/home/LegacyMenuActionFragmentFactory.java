/*
 * Turns a dash-separated menu action string into the screen to show, or into a bookmark name.
 * selectFragment compares the action against a fixed list of prefixes, in order, and the first one
 * that matches picks the fragment class. It then fills a Bundle with values taken from the
 * action's dash-separated fields through getIdentifier, getClubId and getDinnerPlanId.
 * selectBookMark maps four of the same prefixes to bookmark names. Every method is static and
 * keeps no state, so each call depends only on its arguments.
 */
package com.zalletor.sga.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.zalletor.sga.R;
import com.zalletor.sga.achievements.AchievementsFragment;
import com.zalletor.sga.assessment.AssessmentFragment;
import com.zalletor.sga.attendance.AttendanceFragment;
import com.zalletor.sga.behaviour.BehaviourFragment;
import com.zalletor.sga.clubs.bookings.ClubBookingsFragment;
import com.zalletor.sga.clubs.sessionbooking.ClubBookingChoicesFragment;
import com.zalletor.sga.clubs.transactions.ClubTransactionsFragment;
import com.zalletor.sga.dinners.makebookings.DinnerPlanMakeBookingsFragment;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanViewBookingsFragment;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionsFragment;
import com.zalletor.sga.home.menu.MenuFragment;
import com.zalletor.sga.lunchmoney.LunchMoneyFragment;
import com.zalletor.sga.payments.PaymentsFragment;
import com.zalletor.sga.personaldetails.PersonalDetailsFragment;
import com.zalletor.sga.pupilpremium.PupilPremiumLoadingFragment;
import com.zalletor.sga.reports.ReportsFragment;
import com.zalletor.sga.timetable.TimetableFragment;

@Deprecated
public class LegacyMenuActionFragmentFactory
{
    /**
     * Returns null when no prefix matches, and throws if action is null. The matching is
     * case-sensitive, and the order of tests matters only where one prefix could begin another;
     * none here does, because "PupilDetails-" does not start with "Pupil-" and "ClubOverview-"
     * does not start with "Club-". accountType and context are read only in the
     * ClubViewBookedSessions branch.
     */
    public static Fragment selectFragment(String action, String accountType, Context context)
    {
        Fragment fragment = null;
        Bundle bundle;
        // Member submenus reuse MenuFragment and pass the whole action as "subMenu", so the
        // submenu can later parse the same string itself.
        if (action.startsWith("Pupil-") || action.startsWith("Staff-"))
        {
            Log.i("ActionFactory", "Going to display pupil / staff submenu");
            // This still splits the action. "Pupil-" splits to ["Pupil"] because String.split
            // drops trailing empty strings, so index 1 throws ArrayIndexOutOfBoundsException
            // before any fragment is built.
            getIdentifier(action);
            fragment = new MenuFragment();
            bundle = new Bundle();
            bundle.putString("subMenu", action);
            fragment.setArguments(bundle);
        } else if (action.startsWith("PupilDetails-")) {
            Log.i("ActionFactory", "Going to display pupil details");
            fragment = new PersonalDetailsFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            // The details screen gets IsStudent true only from this branch.
            bundle.putBoolean("IsStudent", true);
            fragment.setArguments(bundle);
        } else if (action.startsWith("Timetable-")) {
            Log.i("ActionFactory", "Going to display timetable");
            fragment = new TimetableFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("Achievements-")) {
            Log.i("ActionFactory", "Going to display achievements");
            fragment = new AchievementsFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("Attendance-")) {
            Log.i("ActionFactory", "Going to display attendance");
            fragment = new AttendanceFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("Behaviour-")) {
            Log.i("ActionFactory", "Going to display behaviour");
            fragment = new BehaviourFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("Reports-")) {
            Log.i("ActionFactory", "Going to display reports");
            fragment = new ReportsFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("Assessments-")) {
            Log.i("ActionFactory", "Going to display assessment");
            fragment = new AssessmentFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("Payments-")) {
            Log.i("ActionFactory", "Going to display payments");
            fragment = new PaymentsFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("LunchMoney-")) {
            Log.i("ActionFactory", "Going to display lunch money");
            fragment = new LunchMoneyFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("Club-")) {
            Log.i("ActionFactory", "Going to display Clubs");
            fragment = new ClubTransactionsFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            bundle.putString("clubId", getClubId(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("ClubOverview-")) {
            Log.i("ActionFactory", "Going to display club overview submenu");
            getIdentifier(action);
            // The club overview is shown as a LegacyHomeFragment submenu under the fixed title
            // "Club", and the full action is passed on as before.
            fragment = new LegacyHomeFragment();
            bundle = new Bundle();
            bundle.putString("subMenu", action);
            bundle.putString("pageTitle", "Club");
            fragment.setArguments(bundle);
        } else if (action.startsWith("ClubViewBookedSessions-")) {
            Log.i("ActionFactory", "Going to display Clubs Bookings");
            fragment = new ClubBookingsFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            bundle.putString("clubId", getClubId(action));
            // canManage is true only when accountType equals the school_admin string resource. A
            // null accountType throws here, but only on this path.
            bundle.putBoolean("canManage", accountType.equals(context.getResources().getString(R.string.school_admin)));
            fragment.setArguments(bundle);
        } else if (action.startsWith("ClubSelectBookingChoice-")) {
            Log.i("ActionFactory", "Going to display Clubs Booking Choices");
            fragment = new ClubBookingChoicesFragment();
            bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(action));
            bundle.putString("clubId", getClubId(action));
            fragment.setArguments(bundle);
        } else if (action.startsWith("PupilPremium")) {
            Log.i("ActionFactory", "Going to display PupilPremium");
            fragment = new PupilPremiumLoadingFragment();
        } else if (action.startsWith("DinnerPlan-")) {
            Log.i("ActionFactory", "Going to display dinner plan overview submenu");
            // The dinner overview reads no fields, so an action of just "DinnerPlan-" does not
            // throw here.
            fragment = new LegacyHomeFragment();
            bundle = new Bundle();
            bundle.putString("subMenu", action);
            bundle.putString("pageTitle", "Dinners");
            fragment.setArguments(bundle);
        } else if (action.startsWith("DinnerPlanMakeBookings-")) {
            Log.i("ActionFactory", "Going to display dinner plan make bookings screen");
            // The dinner screens read field 1 as "memberId" rather than "identifier". For
            // "DinnerPlanMakeBookings-3-11", memberId is "3" and dinnerPlanId is "11".
            String s = getIdentifier(action);
            String plan = getDinnerPlanId(action);
            fragment = new DinnerPlanMakeBookingsFragment();
            bundle = new Bundle();
            bundle.putString("memberId", s);
            bundle.putString("dinnerPlanId", plan);
            fragment.setArguments(bundle);
        } else if (action.startsWith("DinnerPlanViewBookings-")) {
            Log.i("ActionFactory", "Going to display dinner plan view bookings screen");
            String s = getIdentifier(action);
            String plan = getDinnerPlanId(action);
            fragment = new DinnerPlanViewBookingsFragment();
            bundle = new Bundle();
            bundle.putString("memberId", s);
            bundle.putString("dinnerPlanId", plan);
            fragment.setArguments(bundle);
        } else if (action.startsWith("DinnerPlanTransactions-")) {
            Log.i("ActionFactory", "Going to display dinner plan overview submenu");
            // The fragment is created before its arguments, so a malformed action throws in
            // getIdentifier after construction but before setArguments.
            fragment = new DinnerPlanTransactionsFragment();

            String memberId = getIdentifier(action);
            String dinnerPlanId = getDinnerPlanId(action);
            bundle = new Bundle();
            bundle.putString("memberId", memberId);
            bundle.putString("dinnerPlanId", dinnerPlanId);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * split takes a regular expression, and a single dash is matched literally. Field 1 is
     * returned, so "Timetable-15" gives "15". An identifier that itself contains a dash is cut at
     * that dash, and fewer than two non-empty fields throws ArrayIndexOutOfBoundsException.
     */
    public static String getIdentifier(String action)
    {
        String[] items = action.split("-");
        String identifier = items[1];
        Log.i("ActionFactory", "The identifier of the selected action is " + identifier);
        return identifier;
    }

    /**
     * Reads field 2, so the action needs at least three fields: "Club-42-7" gives "7".
     */
    public static String getClubId(String action)
    {
        String[] items = action.split("-");
        String clubId = items[2];
        Log.i("ActionFactory", "The club id of the selected action is " + clubId);
        return clubId;
    }

    /**
     * Uses the same index as getClubId and differs only in its log text. The meaning of field 2
     * depends on the prefix the caller already matched.
     */
    public static String getDinnerPlanId(String action)
    {
        String[] items = action.split("-");
        String dinnerPlanId = items[2];
        Log.i("ActionFactory", "The dinner plan id of the selected action is " + dinnerPlanId);
        return dinnerPlanId;
    }

    /**
     * Returns null for every action except four prefix families, and the comparison is
     * case-sensitive. Unlike selectFragment, it never splits the action, so it cannot throw on a
     * short action; it throws only when action is null.
     */
    public static String selectBookMark(String action)
    {
        String bookMark = null;
        if (action.startsWith("Payments-"))
        {
            Log.d("ActionFactory", "Going to display payments");
            bookMark = "PaymentRequests";
        }
        else if (action.startsWith("ClubOverview-"))
        {
            Log.d("ActionFactory", "Going to display Club Overview");
            bookMark = "ClubOverview";
        }
        else if (action.startsWith("DinnerPlan-"))
        {
            Log.d("ActionFactory", "Going to display Club Overview");
            bookMark = "DinnerPlanOverview";
        }
        else if ((action.startsWith("Pupil-")) || (action.startsWith("Staff-")))
        {
            Log.d("ActionFactory", "Going to display member Overview");
            bookMark = "MemberOverview";
        }
        else
        {
            Log.d("ActionFactory", "No bookmark for selected action");
        }
        return bookMark;
    }
}
