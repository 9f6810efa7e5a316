/*
 * A coroutine body that asks the view model to load reports for the school and student named by
 * screen params that may be null. d makes a new instance through create, which keeps the view
 * model and params and binds the new continuation, and then runs invokeSuspend at once. The body
 * never suspends and returns S5.x_2.a after getReports returns.
 */
package app.reports;

import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams;
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;

import q6.x_2;

public final class ReportsLoader extends Y5.i_2 implements f6.e_2 {
    public final ReportSummaryViewModel viewModel;
    public final ReportSummaryScreenParams screenParams;

    public ReportsLoader(ReportSummaryViewModel viewModel, ReportSummaryScreenParams screenParams, W5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.screenParams = screenParams;
    }
    @Override
    public final W5.d_2 create(Object value, W5.d_2 continuation) {
        return new ReportsLoader(viewModel, screenParams, continuation);
    }
    @Override
    public final Object d(Object scope, Object continuation) {
        return ((ReportsLoader) create((x_2) scope, (W5.d_2) continuation)).invokeSuspend(S5.x_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.m0(obj);
        ReportSummaryScreenParams reportSummaryScreenParams = this.screenParams;
        // With null params both ids stay null, and getReports is still called with them.
        String studentId = null;
        String schoolId = reportSummaryScreenParams != null ? reportSummaryScreenParams.getSchoolId() : null;
        ReportSummaryScreenParams reportSummaryScreenParams2 = this.screenParams;
        if (reportSummaryScreenParams2 != null) {
            studentId = reportSummaryScreenParams2.getStudentId();
        }
        this.viewModel.getReports(schoolId, studentId);
        return S5.x_2.a;
    }
}
