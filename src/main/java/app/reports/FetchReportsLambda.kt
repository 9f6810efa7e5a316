package app.reports

import com.zalletor.sga.simsParent.report.ReportSummaryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of ReportSummaryViewModel.getReports: fetches the student's report list into the
 * repository's reports flow. Nothing is fetched without a repository or either id.
 */
class FetchReportsLambda(
    private val viewModel: ReportSummaryViewModel,
    private val schoolId: String?,
    private val studentId: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sosRepository?.fetchReports(schoolId ?: return, studentId ?: return)
    }
}
