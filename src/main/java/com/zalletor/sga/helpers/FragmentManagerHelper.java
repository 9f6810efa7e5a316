/*
 * Pops the fragment back stack to the right screen once a payment finishes, finding named entries
 * with a linear search. The outer class forwards its static methods to the single Companion
 * instance.
 */
package com.zalletor.sga.helpers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.zalletor.sga.SGACommon;

import g6.e_2;
import g6.j;

public final class FragmentManagerHelper {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    // Static forms of the companion's methods, for Kotlin callers.
    public static boolean backStackEntryExists(FragmentManager fm, String name) {
        return Companion.backStackEntryExists(fm, name);
    }

    public static void goBackAfterPayment(FragmentManager fm, SGACommon sgaInstance, boolean shouldReturnToDinnerPlan) {
        Companion.goBackAfterPayment(fm, sgaInstance, shouldReturnToDinnerPlan);
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Scans entries from bottom to top and returns true at the first whose name equals name;
         * an empty back stack gives false.
         */
        public final boolean backStackEntryExists(FragmentManager fm, String name) {
            j.f("fm", fm);
            j.f("name", name);
            int count = fm.getBackStackEntryCount();
            for (int i = 0; i < count; i++) {
                FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
                j.e("getBackStackEntryAt(...)", entry);
                if (j.a(entry.getName(), name)) {
                    return true;
                }
            }
            return false;
        }

        public final void goBackAfterPayment(FragmentManager fm, SGACommon sgaInstance, boolean shouldReturnToDinnerPlan) {
            j.f("fm", fm);
            // The dinner-plan case is checked first and wins even when a PaymentRequests entry
            // also exists.
            if (shouldReturnToDinnerPlan) {
                // Flag 0 pops everything above the named entry and leaves that entry on top.
                fm.popBackStack("DinnerPlanOverview", 0);
                return;
            }
            if (backStackEntryExists(fm, "PaymentRequests")) {
                // The session is marked paid only on this path, before popping; a null sgaInstance
                // just skips the marking.
                if (sgaInstance != null) {
                    sgaInstance.setSessionPaidFor(true);
                }
                fm.popBackStack("PaymentRequests", 0);
                return;
            }
            // With no name and the inclusive flag, the whole back stack is popped.
            fm.popBackStack(null, 1);
        }
        public Companion(e_2 marker) {
            this();
        }
    }
}
