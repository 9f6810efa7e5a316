package com.zalletor.sga.helpers;

import androidx.fragment.app.Z_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;

import com.zalletor.sga.SGACommon;

import g6.e_2;
import g6.j;

public final class FragmentManagerHelper {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Checks each entry in turn for a name equal to the given one; an empty stack returns
         * false.
         */
        public final boolean backStackEntryExists(Z_2 fm, String name) {
            j.f("fm", fm);
            j.f("name", name);
            int count = fm.D();
            for (int i = 0; i < count; i++) {
                m0_2 entry = (a_2) fm.d.get(i);
                j.e("getBackStackEntryAt(...)", entry);
                if (j.a(entry.i, name)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The dinner plan flag wins first, then an existing PaymentRequests entry; only when
         * neither applies does the last call run.
         */
        public final void goBackAfterPayment(Z_2 fm, SGACommon sgaInstance, boolean shouldReturnToDinnerPlan) {
            j.f("fm", fm);
            if (shouldReturnToDinnerPlan) {
                fm.O(0, "DinnerPlanOverview");
                return;
            }
            if (backStackEntryExists(fm, "PaymentRequests")) {
                // The session is marked paid only on the PaymentRequests route, and only when an
                // instance was passed.
                if (sgaInstance != null) {
                    sgaInstance.setSessionPaidFor(true);
                }
                fm.O(0, "PaymentRequests");
                return;
            }
            fm.O(1, null);
        }
        public Companion(e_2 marker) {
            this();
        }
    }
}
