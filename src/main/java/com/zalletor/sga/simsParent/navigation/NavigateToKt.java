/*
 * Turns a menu selection into one navigation call: screenName is compared in turn with four string
 * resources from context, and the first match either builds params from the menu's school id and
 * child or uses the UsefulLinksScreenParams singleton, then passes them to r.m with navController.
 * A name matching none of the four, or a null navController, results in no call.
 */
package com.zalletor.sga.simsParent.navigation;

import Y1.r;

import android.content.Context;

import com.zalletor.sga.simsParent.conduct.ConductScreenParams;
import com.zalletor.sga.simsParent.models.Child;
import com.zalletor.sga.simsParent.models.MemberDashboardMenu;
import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams;
import com.zalletor.sga.simsParent.timetable.TimetableScreenParams;
import com.zalletor.sga.simsParent.usefullinks.UsefulLinksScreenParams;

import g6.j;

public final class NavigateToKt {
    public static final void navigateTo(r navController, MemberDashboardMenu sosMenu, String screenName, Context context) {
        j.f("sosMenu", sosMenu);
        j.f("screenName", screenName);
        j.f("context", context);
        // schoolId and child are read before any comparison, so they are fetched even when no
        // branch matches; the useful-links branch does not use them.
        String schoolId = sosMenu.getSchoolId();
        Child child = sosMenu.getChild();
        // screen names are compared against string resources
        if (screenName.equals(context.getString(2131821261))) {
            if (navController != null) {
                // Only the timetable params also carry the child's name; the conduct and report
                // params take just the school id and child id.
                r.m(navController, new TimetableScreenParams(schoolId, child.getId(), child.getName()), null, 6);
                return;
            }
            return;
        }
        if (screenName.equals(context.getString(2131821002))) {
            if (navController != null) {
                r.m(navController, new ConductScreenParams(schoolId, child.getId()), null, 6);
                return;
            }
            return;
        }
        if (screenName.equals(context.getString(2131821003))) {
            if (navController != null) {
                r.m(navController, new ReportSummaryScreenParams(schoolId, child.getId()), null, 6);
                return;
            }
            return;
        }
        if (screenName.equals(context.getString(2131821005))) {
            if (navController != null) {
                r.m(navController, UsefulLinksScreenParams.INSTANCE, null, 6);
            }
        }
    }
}
