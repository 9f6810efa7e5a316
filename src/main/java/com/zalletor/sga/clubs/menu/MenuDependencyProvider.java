/*
 * Runs one of many unrelated zero-argument actions from b(), chosen by the index given at
 * construction, after casting target to the type that branch expects. Most branches supply an
 * object to a screen: a view model obtained through a fragment's activity, or a service, client or
 * repository from the injector. Other branches change state held by the target and return x_2.a,
 * one hands the target back unchanged, and the default returns Boolean.TRUE. The caller must pair
 * index and target correctly, since a target of another type fails the cast with
 * ClassCastException.
 */
package com.zalletor.sga.clubs.menu;

import O.c0_2;

import S5.x_2;

import X.o_2;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.T_2;

import com.zalletor.sga.clubs.sessionbooking.ClubSessionBookingResultFragment;
import com.zalletor.sga.clubs.sessionbooking.SessionsClient;
import com.zalletor.sga.cypad.CypadMealChoicesFragment;
import com.zalletor.sga.dependencyInjection.ExtensionsKt;
import com.zalletor.sga.dinners.menu.DinnersFragment;
import com.zalletor.sga.dinners.menu.DinnersFragment$viewModel$2$invoke$$inlined$getViewModel$1;
import com.zalletor.sga.dinners.menu.DinnersViewModel;
import com.zalletor.sga.directdebits.PaymentInstantBankTransferConfirmationFragment;
import com.zalletor.sga.home.LegacyHomeFragment;
import com.zalletor.sga.home.menu.MenuFragment;
import com.zalletor.sga.home.menu.MenuFragment$viewModel$2$invoke$$inlined$getViewModel$1;
import com.zalletor.sga.home.menu.MenuViewModel;
import com.zalletor.sga.lunchmoney.LunchMoneyFragment;
import com.zalletor.sga.paymentHistory.PaymentHistoryFragment;
import com.zalletor.sga.paymentHistory.PaymentHistoryFragment$viewModel$2$invoke$$inlined$getViewModel$1;
import com.zalletor.sga.paymentHistory.PaymentHistoryViewModel;
import com.zalletor.sga.paymentHistory.TransactionsDetailsDialog;
import com.zalletor.sga.payments.PaymentRequestDetailsFragment;
import com.zalletor.sga.personaldetails.PersonalDetailsFragment;
import com.zalletor.sga.personaldetails.PersonalDetailsFragment$viewModel$2$invoke$$inlined$getViewModel$1;
import com.zalletor.sga.personaldetails.PersonalDetailsViewModel;
import com.zalletor.sga.register.RegisterActivity;
import com.zalletor.sga.reports.ReportsFragment;
import com.zalletor.sga.reports.menu.ReportingMenuFragment;
import com.zalletor.sga.reports.menu.ReportingMenuFragment$viewModel$2$invoke$$inlined$getViewModel$1;
import com.zalletor.sga.reports.menu.ReportingViewModel;
import com.zalletor.sga.resetPin.ResetPinActivity;
import com.zalletor.sga.schooldetails.SchoolDetailsFragment;
import com.zalletor.sga.schooldetails.SchoolDetailsFragment$viewModel$2$invoke$$inlined$getViewModel$1;
import com.zalletor.sga.schooldetails.SchoolDetailsViewModel;
import com.zalletor.sga.studentdetails.StudentDetailsFragment;
import com.zalletor.sga.studentdetails.StudentDetailsFragment$viewModel$2$invoke$$inlined$getViewModel$1;
import com.zalletor.sga.studentdetails.StudentDetailsViewModel;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuFragment;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuFragment$viewModel$2$invoke$$inlined$getViewModel$1;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuViewModel;

import e5.c_2;

import g6.j;
import g6.k;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import l2.f_2;
import l2.g_2;

import l5.n_2;

import s0.d_2;

import x.a0_2;
import x.s0_2;

import x0.B_2;
import x0.V_2;
import x0.t_2;

import y.w_2;

import z0.D_2;

public final class MenuDependencyProvider extends k implements f6.a_2 {
    /**
     * Selects the branch b() runs; 0 to 28 each have their own case and every other value falls to
     * the default branch.
     */
    public final int index;
    /**
     * The object each branch casts and works on; its required type depends on the index, for
     * example ClubsOverviewFragment for 0 and a g_2 for 20.
     */
    public final Object target;

    public MenuDependencyProvider(int index, Object obj) {
        super(0);
        this.index = index;
        this.target = obj;
    }

    @Override // f6.a_2
    public final Object b() {
        switch (this.index) {
            case 0:
                // Passes the fragment's activity, not the fragment, to T_2.i along with a new
                // factory object built from the fragment, then asks the result for
                // ClubsViewModel.class; cases 3, 6, 8, 11, 14, 16, 18 and 19 repeat this for their
                // own fragment and view model. requireActivity throws IllegalStateException when
                // the fragment is not attached.
                ClubsOverviewFragment clubsOverviewFragment = (ClubsOverviewFragment) this.target;
                FragmentActivity requireActivity = clubsOverviewFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity);
                return (ClubsViewModel) T_2.i(requireActivity, new ClubsOverviewFragment$viewModel$2$invoke$$inlined$getViewModel$1(clubsOverviewFragment)).j(ClubsViewModel.class);
            case 1:
                FragmentActivity requireActivity2 = ((ClubSessionBookingResultFragment) this.target).requireActivity();
                j.c(requireActivity2);
                // Asks the injector reached through the activity for its retrofit and builds a
                // SessionsClient from it; cases 4 and 10 do the same for other fragments.
                return (SessionsClient) ExtensionsKt.getInjector(requireActivity2).getRetrofit().b(SessionsClient.class);
            case 2:
                // Looks the CypadService up through the fragment itself rather than its activity,
                // as case 7 does for LunchMoneyFragment.
                return ExtensionsKt.getInjector((CypadMealChoicesFragment) this.target).getCypadService();
            case 3:
                DinnersFragment dinnersFragment = (DinnersFragment) this.target;
                FragmentActivity requireActivity3 = dinnersFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity3);
                return (DinnersViewModel) T_2.i(requireActivity3, new DinnersFragment$viewModel$2$invoke$$inlined$getViewModel$1(dinnersFragment)).j(DinnersViewModel.class);
            case 4:
                FragmentActivity requireActivity4 = ((PaymentInstantBankTransferConfirmationFragment) this.target).requireActivity();
                j.e("requireActivity(...)", requireActivity4);
                return (SessionsClient) ExtensionsKt.getInjector(requireActivity4).getRetrofit().b(SessionsClient.class);
            case 5:
                // Same OkHttpClient lookup as case 13, from a different fragment.
                return ExtensionsKt.getInjector((LegacyHomeFragment) this.target).getOkHttpClient();
            case 6:
                MenuFragment menuFragment = (MenuFragment) this.target;
                FragmentActivity requireActivity5 = menuFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity5);
                return (MenuViewModel) T_2.i(requireActivity5, new MenuFragment$viewModel$2$invoke$$inlined$getViewModel$1(menuFragment)).j(MenuViewModel.class);
            case 7:
                return ExtensionsKt.getInjector((LunchMoneyFragment) this.target).getCypadService();
            case 8:
                PaymentHistoryFragment paymentHistoryFragment = (PaymentHistoryFragment) this.target;
                FragmentActivity requireActivity6 = paymentHistoryFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity6);
                return (PaymentHistoryViewModel) T_2.i(requireActivity6, new PaymentHistoryFragment$viewModel$2$invoke$$inlined$getViewModel$1(paymentHistoryFragment)).j(PaymentHistoryViewModel.class);
            case 9:
                // Returns the injector's payment history repository for the dialog.
                return ExtensionsKt.getInjector((TransactionsDetailsDialog) this.target).getPaymentHistoryRepository();
            case 10:
                FragmentActivity requireActivity7 = ((PaymentRequestDetailsFragment) this.target).requireActivity();
                j.c(requireActivity7);
                return (SessionsClient) ExtensionsKt.getInjector(requireActivity7).getRetrofit().b(SessionsClient.class);
            case 11:
                PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) this.target;
                FragmentActivity requireActivity8 = personalDetailsFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity8);
                return (PersonalDetailsViewModel) T_2.i(requireActivity8, new PersonalDetailsFragment$viewModel$2$invoke$$inlined$getViewModel$1(personalDetailsFragment)).j(PersonalDetailsViewModel.class);
            case 12:
                // Activities reach the injector directly; cases 12 and 15 both return its user
                // service.
                return ExtensionsKt.getInjector((RegisterActivity) this.target).getUserService();
            case 13:
                return ExtensionsKt.getInjector((ReportsFragment) this.target).getOkHttpClient();
            case 14:
                ReportingMenuFragment reportingMenuFragment = (ReportingMenuFragment) this.target;
                FragmentActivity requireActivity9 = reportingMenuFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity9);
                return (ReportingViewModel) T_2.i(requireActivity9, new ReportingMenuFragment$viewModel$2$invoke$$inlined$getViewModel$1(reportingMenuFragment)).j(ReportingViewModel.class);
            case 15:
                return ExtensionsKt.getInjector((ResetPinActivity) this.target).getUserService();
            case 16:
                SchoolDetailsFragment schoolDetailsFragment = (SchoolDetailsFragment) this.target;
                FragmentActivity requireActivity10 = schoolDetailsFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity10);
                return (SchoolDetailsViewModel) T_2.i(requireActivity10, new SchoolDetailsFragment$viewModel$2$invoke$$inlined$getViewModel$1(schoolDetailsFragment)).j(SchoolDetailsViewModel.class);
            case 17:
                // The target here is an o_2 whose s field holds the object that owns the listener
                // set and whose r field holds the c_2 listener to drop.
                o_2 listeners = (o_2) this.target;
                o_2 this_addListener = (o_2) listeners.s;
                c_2 listener = (c_2) listeners.r;
                // Locks on the owner so the removal does not interleave with other code that
                // synchronizes on it; removing a listener that is not in the set leaves the set
                // unchanged.
                synchronized (this_addListener) {
                    ((LinkedHashSet) this_addListener.r).remove(listener);
                }
                // Returns the shared x_2.a value, as cases 22, 27 and 28 also do after changing
                // state.
                return x_2.a;
            case 18:
                StudentDetailsFragment studentDetailsFragment = (StudentDetailsFragment) this.target;
                FragmentActivity requireActivity11 = studentDetailsFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity11);
                return (StudentDetailsViewModel) T_2.i(requireActivity11, new StudentDetailsFragment$viewModel$2$invoke$$inlined$getViewModel$1(studentDetailsFragment)).j(StudentDetailsViewModel.class);
            case 19:
                UsefulLinksMenuFragment usefulLinksMenuFragment = (UsefulLinksMenuFragment) this.target;
                FragmentActivity requireActivity12 = usefulLinksMenuFragment.requireActivity();
                j.e("requireActivity(...)", requireActivity12);
                return (UsefulLinksMenuViewModel) T_2.i(requireActivity12, new UsefulLinksMenuFragment$viewModel$2$invoke$$inlined$getViewModel$1(usefulLinksMenuFragment)).j(UsefulLinksMenuViewModel.class);
            case 20:
                g_2 openHelper = (g_2) this.target;
                // Builds a fresh l2.c_2 with its a field cleared and hands it to a new f_2 along
                // with the q, r and s fields of the target, so each call makes a new helper.
                l2.c_2 databaseRef = new l2.c_2();
                databaseRef.a = null;
                SQLiteOpenHelper helper = new f_2(openHelper.q, openHelper.r, databaseRef, openHelper.s);
                // Copies the target's u flag into SQLiteOpenHelper's write-ahead logging setting
                // before the helper is returned.
                helper.setWriteAheadLoggingEnabled(openHelper.u);
                return helper;
            case 21:
                // Wraps the target in a new n_2 on every call.
                return new n_2((E1.g_2) this.target);
            case 22:
                n0.I_2 source = (n0.I_2) this.target;
                // Example: with k at 4 and counter.e() at 4 the count becomes 5; with k at 3
                // nothing changes.
                int position = source.k;
                c0_2 counter = source.h;
                // Grow the count when the last position is reached
                if (position == counter.e()) {
                    counter.g(counter.e() + 1);
                }
                return x_2.a;
            case 23:
                // Returns the target itself with no cast.
                return this.target;
            case 24:
                // Reads field c of the d_2 target.
                return ((d_2) this.target).c;
            case 25:
                return ((s0.g_2) this.target).x0();
            case 26:
                // Passes the value of d() on the q6.x_2 target to x.c_2.k and returns its result.
                return x.c_2.k(((q6.x_2) this.target).d());
            case 27:
                a0_2 owner = (a0_2) this.target;
                // Copies the long value of state.l into owner.v, or resets v to 0 when owner.u is
                // null; reading through Number lets longValue convert whatever numeric type is
                // stored.
                s0_2 state = owner.u;
                owner.v = state != null ? ((Number) state.l.getValue()).longValue() : 0L;
                return x_2.a;
            case 28:
                B_2 layoutState = ((V_2) this.target).a();
                D_2 rootNode = layoutState.q;
                // Reads the current count from the root node's p() result; the rest of the branch
                // runs only when it differs from layoutState.D, which this branch does not update.
                int currentCount = ((Q.a_2) rootNode.p()).q.s;
                if (layoutState.D != currentCount) {
                    // Sets the d flag on every t_2 value in layoutState.v before the root node is
                    // touched.
                    Iterator iterator = layoutState.v.entrySet().iterator();
                    while (iterator.hasNext()) {
                        ((t_2) ((Map.Entry) iterator.next()).getValue()).d = true;
                    }
                    // Calls D_2.T on the root node only while its N.d flag is clear; when the flag
                    // is set the entries are still marked.
                    if (!rootNode.N.d) {
                        D_2.T(rootNode, false, 7);
                    }
                }
                return x_2.a;
            // Any index not listed, such as 29, calls b() on the target's K field and returns
            // Boolean.TRUE instead of x_2.a.
            default:
                ((w_2) this.target).K.b();
                return Boolean.TRUE;
        }
    }
}
