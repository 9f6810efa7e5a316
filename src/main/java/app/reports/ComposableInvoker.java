/*
 * Runs one of six composable functions, chosen by kind, with a composer and an int as arguments.
 * The four captured objects are cast to the parameter types of the chosen function. kind comes
 * from the last constructor argument and never changes, so an instance always draws the same UI.
 * The two ints before kind are passed on as the changed and default flag arguments. Every branch
 * reads the int argument without using it and returns x_2.a.
 */
package app.reports;

import M.l0_2;

import O.l_2;

import S5.x_2;

import androidx.lifecycle.LifecycleOwner;

import com.zalletor.sga.simsParent.logging.Logger;
import com.zalletor.sga.simsParent.report.ReportSummaryScreenKt;
import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams;
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;
import com.zalletor.sga.simsParent.shared.menu.BadgeDetails;
import com.zalletor.sga.simsParent.shared.menu.MenuRowKt;
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedAppPageKt;
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedBottomBarItemKt;
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedLargeTopBarKt;

import g6.k;

import h0.s_2;

public final class ComposableInvoker extends k implements f6.e_2 {
    public final int kind;
    /**
     * The four object slots are positional, and their names do not match what every branch reads.
     * Kind 0 reads ReportSummaryScreenParams from $activity and a LifecycleOwner from $logger.
     * Kind 4 reads a title String from $activity.
     */
    public final Object $activity;
    public final Object $viewModel;
    public final Object $screenParams;
    public final Object $logger;
    /**
     * In kinds 1 to 5 this value is or-ed with 1 and passed through O.d_2.U before the call. Kind
     * 0 uses neither flag value.
     */
    public final int $$changed;
    public final int $$default;

    public ComposableInvoker(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.$activity = obj;
        this.$viewModel = obj2;
        this.$screenParams = obj3;
        this.$logger = obj4;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // f6.e_2
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Number) obj2).intValue();
                // This branch is the only one that passes neither the composer nor the flag values
                // to its target.
                ReportSummaryScreenKt.ReportSummaryScreen((ReportSummaryScreenParams) this.$activity, (ReportSummaryViewModel) this.$viewModel, (Logger) this.$screenParams, (LifecycleOwner) this.$logger);
                return x_2.a;
            case 1:
                l_2 composer2 = (l_2) obj;
                ((Number) obj2).intValue();
                MenuRowKt.MenuRow((String) this.$activity, (String) this.$viewModel, (BadgeDetails) this.$screenParams, (f6.a_2) this.$logger, composer2, O.d_2.U(this.$$changed | 1), this.$$default);
                return x_2.a;
            case 2:
                l_2 composer3 = (l_2) obj;
                ((Number) obj2).intValue();
                ConsolidatedAppPageKt.ConsolidatedAppPage((f6.e_2) this.$activity, (f6.e_2) this.$viewModel, (l0_2) this.$screenParams, (f6.f_2) this.$logger, composer3, O.d_2.U(this.$$changed | 1), this.$$default);
                return x_2.a;
            case 3:
                l_2 composer4 = (l_2) obj;
                ((Number) obj2).intValue();
                ConsolidatedBottomBarItemKt.ConsolidatedBottomBarItem_drOMvmE((m0.b_2) this.$activity, (String) this.$viewModel, (s_2) this.$screenParams, (f6.a_2) this.$logger, composer4, O.d_2.U(this.$$changed | 1), this.$$default);
                return x_2.a;
            case 4:
                l_2 composer5 = (l_2) obj;
                ((Number) obj2).intValue();
                ConsolidatedLargeTopBarKt.ConsolidatedLargeTopBar((String) this.$activity, (f6.a_2) this.$viewModel, (f6.a_2) this.$screenParams, (l0_2) this.$logger, composer5, O.d_2.U(this.$$changed | 1), this.$$default);
                return x_2.a;
            // Every kind outside 0 to 4 lands here. It draws the MenuRow from the shared package,
            // which takes that package's BadgeDetails type rather than the one in shared.menu.
            default:
                l_2 composer6 = (l_2) obj;
                ((Number) obj2).intValue();
                com.zalletor.sga.simsParent.shared.MenuRowKt.MenuRow((String) this.$activity, (String) this.$viewModel, (com.zalletor.sga.simsParent.shared.BadgeDetails) this.$screenParams, (f6.a_2) this.$logger, composer6, O.d_2.U(this.$$changed | 1), this.$$default);
                return x_2.a;
        }
    }
}
