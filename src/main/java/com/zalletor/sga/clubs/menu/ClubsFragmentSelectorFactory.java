/*
 * Maps a menu option action string to the club fragment it opens, or null when no marker matches.
 * The action is checked against three markers in a fixed order, picking the transactions,
 * booked-sessions or booking-choices screen. The identifier and club id are cut from the action's
 * hyphen-separated parts and stored in the new fragment's argument bundle. The single shared
 * instance keeps no state between calls.
 */
package com.zalletor.sga.clubs.menu;

import kotlin.collections.EmptyList;
import T5.l_2;

import t3.a_2;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.zalletor.sga.clubs.bookings.ClubBookingsFragment;
import com.zalletor.sga.clubs.sessionbooking.ClubBookingChoicesFragment;
import com.zalletor.sga.clubs.transactions.ClubTransactionsFragment;

import g6.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o6.f_2;
import o6.n_2;

public final class ClubsFragmentSelectorFactory {
    public static final int $stable = 0;
    public static final ClubsFragmentSelectorFactory INSTANCE = new ClubsFragmentSelectorFactory();

    private ClubsFragmentSelectorFactory() {
    }

    // Splits the action on '-' (dropping trailing empty parts) and returns the third part
    private final String getClubId(String str) {
        // Worked example: "Club-42-7" splits into Club, 42 and 7, so this returns "7". If fewer
        // than three parts remain, the final array index throws ArrayIndexOutOfBoundsException.
        Pattern pattern = Pattern.compile("-");
        Intrinsics.e("compile(...)", pattern);
        Intrinsics.f("input", str);
        f_2.p0(0);
        Matcher matcher = pattern.matcher(str);
        List asList;
        if (!matcher.find()) {
            asList = a_2.v(str.toString());
        } else {
            // Each match adds the text before it and moves the start just past the hyphen. The
            // tail after the last match is added after the loop, so adjacent hyphens give empty
            // parts: "a--b" yields a, an empty part, and b.
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(str.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(str.subSequence(i, str.length()).toString());
            asList = arrayList;
        }
        if (!asList.isEmpty()) {
            // Scans backwards from the end. After previous(), nextIndex() is the index of the
            // element just returned, so adding 1 gives the number of parts up to and including the
            // last non-empty one.
            ListIterator listIterator = asList.listIterator(asList.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    asList = l_2.q0(asList, listIterator.nextIndex() + 1);
                    return ((String[]) asList.toArray(new String[0]))[2];
                }
            }
        }
        // Reached when every part is empty, as with "--". Indexing the resulting empty array then
        // throws ArrayIndexOutOfBoundsException.
        asList = EmptyList.INSTANCE;
        return ((String[]) asList.toArray(new String[0]))[2];
    }

    // Splits the action on '-' (dropping trailing empty parts) and returns the second part
    private final String getIdentifier(String str) {
        // Same split as getClubId but reads index 1, so "Club-42-7" gives "42". If only one part
        // remains, the index throws.
        Pattern pattern = Pattern.compile("-");
        Intrinsics.e("compile(...)", pattern);
        Intrinsics.f("input", str);
        f_2.p0(0);
        Matcher matcher = pattern.matcher(str);
        List asList;
        if (!matcher.find()) {
            asList = a_2.v(str.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(str.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(str.subSequence(i, str.length()).toString());
            asList = arrayList;
        }
        if (!asList.isEmpty()) {
            ListIterator listIterator = asList.listIterator(asList.size());
            while (listIterator.hasPrevious()) {
                if (((String) listIterator.previous()).length() != 0) {
                    asList = l_2.q0(asList, listIterator.nextIndex() + 1);
                    return ((String[]) asList.toArray(new String[0]))[1];
                }
            }
        }
        asList = EmptyList.INSTANCE;
        return ((String[]) asList.toArray(new String[0]))[1];
    }

    public final Fragment selectFragment$app_liveRelease(String str, boolean z) {
        Intrinsics.f("optionAction", str);
        // The first marker that matches wins. Every branch builds a fresh fragment whose bundle
        // holds the two parsed values under "identifier" and "clubId", and each helper splits the
        // action again on its own.
        if (n_2.Y(str, "Club-", false)) {
            Log.i("ActionFactory", "Going to display Clubs");
            Fragment clubTransactionsFragment = new ClubTransactionsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("identifier", getIdentifier(str));
            bundle.putString("clubId", getClubId(str));
            clubTransactionsFragment.setArguments(bundle);
            return clubTransactionsFragment;
        } else if (n_2.Y(str, "ClubViewBookedSessions-", false)) {
            Log.i("ActionFactory", "Going to display Clubs Bookings");
            Fragment clubBookingsFragment = new ClubBookingsFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("identifier", getIdentifier(str));
            bundle2.putString("clubId", getClubId(str));
            // Only this screen receives the caller's canManage flag; the other two branches ignore
            // z.
            bundle2.putBoolean("canManage", z);
            clubBookingsFragment.setArguments(bundle2);
            return clubBookingsFragment;
        } else if (!n_2.Y(str, "ClubSelectBookingChoice-", false)) {
            // An action matching none of the three markers yields null, so callers must handle a
            // missing fragment.
            return null;
        } else {
            Log.i("ActionFactory", "Going to display Clubs Booking Choices");
            Fragment clubBookingChoicesFragment = new ClubBookingChoicesFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("identifier", getIdentifier(str));
            bundle3.putString("clubId", getClubId(str));
            clubBookingChoicesFragment.setArguments(bundle3);
            return clubBookingChoicesFragment;
        }
    }
}
