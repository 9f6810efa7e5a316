/*
 * Lists reports in a composable screen. On entry it asks the view model for reports once and logs
 * that the screen opened. It then draws from the view model's reports state: a padded lazy list of
 * rows for a non-empty success, a no-data view for an empty success or a failure, and a loading
 * view for any other state.
 */
package com.zalletor.sga.simsParent.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner as w_2
import kotlinx.coroutines.flow.StateFlow
import app.reports.ReportRowContent
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockReportSummaryViewModel
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt
import com.zalletor.sga.tabnavigation.MainActivity

/**
 * The view model, logger and owner default to members of the hosting MainActivity, so callers such
 * as the preview can pass mocks in their place.
 */
@Composable
fun ReportSummaryScreen(
        params : ReportSummaryScreenParams? = null,
        model : ReportSummaryViewModel = (LocalContext.current as MainActivity).reportSummaryViewModel,
        logger: Logger? = (LocalContext.current as MainActivity).logger,
        owner: w_2? = LocalContext.current as MainActivity) {

    // Each row receives this activity along with the full list, the view model and the params.
    val activity = LocalContext.current as MainActivity
    // Keyed on Unit, so the fetch runs once when the screen enters composition and not on each
    // recomposition; a null params object sends null for both ids.
    LaunchedEffect(Unit) {
        model.getReports(params?.schoolId, params?.studentId)
    }
    // Logging is skipped when no logger is given, as in the preview.
    if (logger != null) { LogScreenOpenedKt.LogScreenOpened(logger, owner, Screen.Report.INSTANCE, currentComposer, 0) }

    // Collecting the flow makes the screen recompose on each new result; a null flow yields null,
    // which falls through to the loading branch.
    val reports = (model.reports as StateFlow<IRepositoryResult<List<Report>>>?)?.collectAsState()?.value
    when(reports) {
        is Success ->
            if (reports.value.isEmpty())
                // An empty success shows the same no-data view as a failure.
                NoDataComponentKt.NoDataComponent(currentComposer, 0)
            else {
                // Rows sit 16dp apart, with 16dp of content padding above the first row and below
                // the last, and 16dp side margins.
                LazyColumn(
                        modifier = Modifier
                                .padding(
                                        start = 16.dp,
                                        top = 1.dp,
                                        end = 16.dp
                                ),
                        contentPadding = PaddingValues(
                                horizontal = 1.dp,
                                vertical = 16.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = {
                            itemsIndexed(reports.value) { index, report ->
                                ReportRowContent(reports.value, model, activity, params).invoke(this, index, currentComposer, 0)
                            }
                        },
                )
            }
        is Failure -> NoDataComponentKt.NoDataComponent(currentComposer, 0)
        else -> LoadingComponentKt.LoadingComponent(currentComposer, 0)
    }
}

@Preview
@Composable
fun ReportSummaryScreenPreview() {
    // Uses a mock view model with null params, logger and owner, so the fetch gets null ids and no
    // screen-open log is written.
    ReportSummaryScreen(params = null, model = MockReportSummaryViewModel(null), logger = null, owner = null)
}
