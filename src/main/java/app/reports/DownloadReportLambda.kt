package app.reports

import android.content.Context
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Body of ReportSummaryViewModel.downloadAndOpenReport: downloads one report, saves it as the
 * cache file and opens it. A failed download opens nothing; either way the downloaded-report flow
 * goes back to Pending for the next download.
 */
class DownloadReportLambda(
    private val viewModel: ReportSummaryViewModel,
    private val schoolId: String?,
    private val studentId: String?,
    private val reportId: String,
    private val cacheFile: ObjectRef<Any?>,
    private val context: Context,
    private val fileName: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.sosRepository ?: return
        repository.fetchReport(reportId, studentId ?: return, schoolId ?: return)
        val result = repository.fetchedReport.value
        if (result is Success) {
            val file = suspendCoroutineUninterceptedOrReturn<File?> {
                viewModel.saveInputStreamToFile(context, result.value, fileName, it)
            }
            cacheFile.element = file
            viewModel.handleFile(context, file, fileName)
        }
        repository.resetReportDownloaded()
    }
}
