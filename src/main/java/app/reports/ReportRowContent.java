/*
 * Draws one report row as a four-argument lazy-list item lambda that receives the item scope, the
 * index, the composer and the change flags. Unless the skip test passes, it opens a layout node
 * and sets its measure policy, locals, key hash and modifier. It then emits a MenuRow with the
 * report's title, its localised creation date and a neutral badge naming the report type, and
 * finishes with q(true). The row's click action is a ReportDownloadAction over the same list and
 * index.
 */
package app.reports;

import B.M_2;
import B.O_2;

import O.i0_2;
import O.l_2;
import O.p_2;

import S5.x_2;

import a0.m_2;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.simsParent.report.Report;
import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams;
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;
import com.zalletor.sga.simsParent.report.ReportTypeKt;
import com.zalletor.sga.simsParent.shared.menu.BadgeDetails;
import com.zalletor.sga.simsParent.shared.menu.BadgeStyle;
import com.zalletor.sga.simsParent.shared.menu.MenuRowKt;
import com.zalletor.sga.tabnavigation.MainActivity;

import g6.j;
import g6.k;

import java.util.List;

import z0.n_2;

public final class ReportRowContent extends k implements f6.g_2 {
    public final MainActivity $activity;
    public final List<Report> $reports;
    public final ReportSummaryScreenParams $screenParams;
    public final ReportSummaryViewModel $viewModel;

    public ReportRowContent(List<Report> list, ReportSummaryViewModel reportSummaryViewModel, MainActivity mainActivity, ReportSummaryScreenParams reportSummaryScreenParams) {
        super(4);
        this.$reports = list;
        this.$viewModel = reportSummaryViewModel;
        this.$activity = mainActivity;
        this.$screenParams = reportSummaryScreenParams;
    }

    @Override // f6.g_2
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        C.c_2 itemScope = (C.c_2) o;
        int index = ((Number) o1).intValue();
        l_2 composer = (l_2) o2;
        int changed = ((Number) o3).intValue();
        j.f("$this$items", itemScope);
        p_2 skippingComposer;
        // Skip recomposition when the index is unchanged and the composer allows skipping
        if ((((changed & 0x70) == 0 ? changed | (((p_2) composer).d(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && (skippingComposer = (p_2) composer).z()) {
            skippingComposer.N();
        } else {
            a0.i_2 modifier = a0.i_2.a;
            O_2 measurePolicy = M_2.a(B.i_2.a, a0.a_2.z, composer, 0);
            p_2 composerImpl = (p_2) composer;
            int compositeKeyHash = composerImpl.P_3;
            i0_2 currentLocals = composerImpl.m();
            a0.l_2 materializedModifier = m_2.d(composer, modifier);
            n_2 nodeFactory = z0.i_2.b;
            composerImpl.W();
            // When O_3 is set, the node is created from z0.i_2.b through l. Otherwise f0 is called
            // instead.
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.f0();
            }
            O.d_2.R(composer, z0.i_2.e, measurePolicy);
            O.d_2.R(composer, z0.i_2.d, currentLocals);
            z0.h_2 setCompositeKeyHash = z0.i_2.f;
            // The key hash is written when O_3 is set or when the value returned by I() differs
            // from compositeKeyHash.
            if (composerImpl.O_3 || !j.a(composerImpl.I(), compositeKeyHash)) {
                z0_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            O.d_2.R(composer, z0.i_2.c, materializedModifier);
            List<Report> reports = this.$reports;
            String title = reports.get(index).getTitle();
            // The pattern gives the day without padding, the full month name and a four-digit
            // year.
            String formattedDate = new DateLocalisation()
                    .formatDateFromString(reports.get(index).getCreatedAt(), "d MMMM yyyy");
            BadgeStyle.Neutral neutral = BadgeStyle.Neutral.INSTANCE;
            String reportType = ReportTypeKt.getReportType(reports.get(index).getContentType());
            BadgeDetails details = new BadgeDetails(neutral, reportType);
            MainActivity activity = this.$activity;
            ReportSummaryViewModel viewModel = this.$viewModel;
            ReportSummaryScreenParams screenParams = this.$screenParams;
            // The index is captured in the action, so a click opens this row's report. Both
            // trailing flag arguments are 0.
            MenuRowKt.MenuRow(title, formattedDate, details, new ReportDownloadAction(viewModel, activity, screenParams, reports, index), composer, 0, 0);
            composerImpl.q(true);
        }
        return x_2.a;
    }
}
