/*
 * Shows a student's timetable as a scrolling list of periods. On entering composition it logs the
 * screen opening and starts a single fetch for the ids in the params. The model's timetable flow
 * is collected as state, and each result it emits picks what is drawn: loading, no data, or the
 * period list. The preview passes a mock model and no logger or lifecycle owner.
 */
package com.zalletor.sga.simsParent.timetable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import kotlinx.coroutines.flow.StateFlow
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockTimetableViewModel
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt
import com.zalletor.sga.tabnavigation.MainActivity

/**
 * The default model, logger and owner cast the context to MainActivity, so callers hosted
 * elsewhere must pass all three.
 */
@Composable
fun TimetableScreen(
    navController: NavHostController,
    params: TimetableScreenParams,
    model: TimetableViewModel = (LocalContext.current as MainActivity).timetableViewModel,
    logger: Logger? = (LocalContext.current as MainActivity).logger,
    lifecycleOwner: LifecycleOwner? = LocalContext.current as MainActivity
) {
    stringResource(id = 2131821004)
    // Logging is skipped when logger is null, as in the preview.
    logger?.let { logger -> LogScreenOpenedKt.LogScreenOpened(logger, lifecycleOwner, Screen.Timetable.INSTANCE, currentComposer, 0) }
    // Keyed on Unit, the fetch runs once per entry into composition, so later changes to params do
    // not trigger a refetch.
    LaunchedEffect(Unit) {
        // Fetch the timetable once when the screen enters composition.
        FetchTimetableSuspendLambda(model, params.schoolId, params.studentId)
    }
    // A null flow gives a null value, which falls to the else branch and draws nothing.
    when (val timetable = (model.timetable as StateFlow<IRepositoryResult<List<TimetableDay>>>?)?.collectAsState()?.value) {
        is Pending -> LoadingComponentKt.LoadingComponent(currentComposer, 0)
        is Failure -> NoDataComponentKt.NoDataComponent(currentComposer, 0)
        is Success -> {
            Column(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
                // Flattened only to test for emptiness; for example, two days with no periods each
                // give no-data rather than an empty list.
                val periods = timetable.value.flatMap { it.periods }

                if (periods.isEmpty()) {
                    NoDataComponentKt.NoDataComponent(currentComposer, 0)
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 16.dp)
                    ) {
                        // Each day adds its own items, so spacing never crosses days: a day with 3
                        // periods gets spacers after indices 0 and 1 only.
                        timetable.value.forEach { day ->
                            itemsIndexed(day.periods) { index, period ->
                                TimetableRowKt.TimetableRow(period, currentComposer, 0)
                                if (index != day.periods.size - 1) {
                                    Spacer(Modifier.height(8.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}

@Preview
@Composable
fun TimetableScreenPreview() {
    TimetableScreen(rememberNavController(),
        params = TimetableScreenParams("01", "02", "Tyson Fury"),
        model = MockTimetableViewModel(null), logger = null, lifecycleOwner = null)
}
