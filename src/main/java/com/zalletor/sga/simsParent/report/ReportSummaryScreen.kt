package com.zalletor.sga.simsParent.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.w_2
import com.zalletor.sga.Failure
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.logging.LogScreenOpened
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockReportSummaryViewModel
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponent
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponent
import com.zalletor.sga.tabnavigation.MainActivity

/**
 * The default arguments cast the context to MainActivity, so this screen needs that activity as
 * host unless every argument is passed in.
 */
@Composable
fun ReportSummaryScreen(
        params : ReportSummaryScreenParams? = null,
        model : ReportSummaryViewModel = (LocalContext.current as MainActivity).reportSummaryViewModel,
        logger: Logger? = (LocalContext.current as MainActivity).logger,
        owner: w_2? = LocalContext.current as MainActivity) {

    val activity = LocalContext.current as MainActivity
    // Keyed on Unit, so reports load once when the screen enters composition; a later change to
    // params does not trigger a reload.
    LaunchedEffect(Unit) {
        model.loadReports(params)
    }
    // A null logger, as in the preview, skips screen-open logging.
    if (logger != null) { LogScreenOpened(logger, owner, Screen.Report) }

    // A null reports flow, or any state other than Success or Failure, shows the loading
    // component.
    val reports = model.reports?.collectAsState()?.value
    when(reports) {
        is Success ->
            if (reports.value.isEmpty())
                // An empty successful result shows the no-data view instead of an empty list; a
                // Failure shows the same view.
                NoDataComponent()
            else {
                // Rows are drawn by the model, which gets each item's index and the full list.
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
                                model.updateReportsState(
                                        repoItem = report,
                                        index = index,
                                        repositoryItems = reports.value,
                                        activity,
                                        params
                                )
                            }
                        },
                )
            }
        is Failure -> NoDataComponent()
        else -> LoadingComponent()
    }
}

@Preview
@Composable
fun ReportSummaryScreenPreview() {
    ReportSummaryScreen(params = null, model = MockReportSummaryViewModel(null), logger = null, owner = null)
}
