/*
 * A no-argument click action that downloads and opens the report at a captured index. The school
 * and student ids come from screen params that may be null. b reads the report's external uid and
 * file name only when called, so the list must still hold an element at that index at click time.
 * It then hands the activity, both ids, the uid and the file name to the view model and returns
 * x_2.a.
 */
package app.reports;

import S5.x_2;

import com.zalletor.sga.simsParent.report.Report;
import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams;
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;
import com.zalletor.sga.tabnavigation.MainActivity;

import g6.k;

import java.util.List;

public final class ReportDownloadAction extends k implements f6.a_2 {
    public final MainActivity $activity;
    public final int $index;
    public final List<Report> $reports;
    public final ReportSummaryScreenParams $screenParams;
    public final ReportSummaryViewModel $viewModel;

    public ReportDownloadAction(ReportSummaryViewModel reportSummaryViewModel, MainActivity mainActivity, ReportSummaryScreenParams reportSummaryScreenParams, List<Report> list, int i) {
        super(0);
        this.$viewModel = reportSummaryViewModel;
        this.$activity = mainActivity;
        this.$screenParams = reportSummaryScreenParams;
        this.$reports = list;
        this.$index = i;
    }

    @Override // f6.a_2
    public final Object b() {
        String schoolId;
        String studentId;
        ReportSummaryViewModel reportSummaryViewModel = this.$viewModel;
        MainActivity mainActivity = this.$activity;
        ReportSummaryScreenParams reportSummaryScreenParams = this.$screenParams;
        // When params are null, both ids stay null and are still passed to downloadAndOpenReport.
        if (reportSummaryScreenParams != null) {
            schoolId = reportSummaryScreenParams.getSchoolId();
        } else {
            schoolId = null;
        }
        if (reportSummaryScreenParams != null) {
            studentId = reportSummaryScreenParams.getStudentId();
        } else {
            studentId = null;
        }
        List<Report> list = this.$reports;
        int i = this.$index;
        // The uid and the file name are read from the same list entry, so they always describe the
        // same report.
        String externalUid = list.get(i).getExternalUid();
        String fileName = list.get(i).getFileName();
        reportSummaryViewModel.downloadAndOpenReport(mainActivity, schoolId, studentId, externalUid, fileName);
        return x_2.a;
    }
}
