/*
 * Shows a student's conduct records as a scrollable list, driven by the result state the
 * ConductViewModel exposes. On entry it asks the ViewModel to start listening for the given school
 * and student, and while that result is still Pending a list-state observer also requests the
 * conduct list. The composable then switches on the result: Pending shows a loading component,
 * Failure or an empty list shows the no-data component, and Success renders one row per item.
 * Tapping a row navigates to the details screen with that item encoded as JSON.
 */
package com.zalletor.sga.simsParent.conduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockConductViewModel
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt
import com.zalletor.sga.tabnavigation.MainActivity
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The default arguments cast LocalContext to MainActivity, so they only work when the screen is
 * hosted by that activity; any other context throws a ClassCastException.
 */
@Composable
fun ConductSummaryScreen(
    navController: NavController,
    args: ConductScreenParams,
    viewModel: ConductViewModel = (LocalContext.current as MainActivity).conductViewModel,
    logger: Logger? = (LocalContext.current as MainActivity).logger,
    lifecycle: LifecycleOwner? = (LocalContext.current as MainActivity)
) {
    // Setup Coroutine and List Scrolling
    val scope = rememberCoroutineScope()
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()

    // Observe the conduct result exposed by the ViewModel
    val conductState = viewModel.conduct?.collectAsState()

    // Screen-open logging runs only when a logger is supplied; the preview passes null and skips
    // it.
    logger?.let {
        LogScreenOpenedKt.LogScreenOpened(logger, lifecycle, Screen.ConductSummary.INSTANCE, currentComposer, 0)
    }

    // Keyed on the State object, so this restarts only if that object changes, not on every new
    // value. Both IDs must be non-null here, because !! throws on null.
    LaunchedEffect(conductState) {
        // Tell the ViewModel's internal listeners to start
        viewModel.startListeningToConductSummary(args.schoolId!!, args.studentId!!)
    }

    // Follow the first visible list item while the list is shown
    LaunchedEffect(listState) {
        // snapshotFlow emits the visible items once at start and again whenever they change, and
        // each emission is mapped to the first visible index, or null when nothing is visible.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .map { it.firstOrNull()?.index }
            .collect {
                // Emissions only trigger a fetch while the result is still Pending; once Success
                // or Failure has arrived, scrolling requests nothing.
                if (conductState?.value !is Pending) return@collect
                scope.launch {
                    viewModel.getStudentConductList(args.schoolId!!, args.studentId!!)
                }
            }
    }

    // A null state, when the ViewModel exposes no flow, or any other result type falls through to
    // the empty else branch and draws nothing.
    when (conductState?.value as IRepositoryResult?) {
        is Success -> {
            // Generic types are erased, so this cast does not check at runtime that the elements
            // are StudentConductItem.
            val students = (conductState?.value as Success<List<StudentConductItem>>).value
            if (students.isEmpty()) {
                NoDataComponentKt.NoDataComponent(currentComposer, 0)
            } else {
                LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background)
                        .padding(start = 16.dp, top = 1.dp, end = 16.dp),
                    contentPadding = PaddingValues(horizontal = 1.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each row's click serialises the whole item with Gson and passes the JSON
                    // string as the details route argument.
                    items(students) { student ->
                        StudentConductListItem(student = student, onClick = { navController.navigate(ConductDetailsScreenParams(Gson().toJson(student))) })
                    }
                }
            }
        }
        // Loading/Error/NoData states
        is Failure -> {
            // Failures reuse the no-data view, so an error looks the same as an empty list.
            NoDataComponentKt.NoDataComponent(currentComposer, 0)
        }
        is Pending -> {
            LoadingComponentKt.LoadingComponent(currentComposer, 0)
        }
        else -> { }
    }


}

@Composable
@Preview(showBackground = true)
fun ConductSummaryScreenPreview() {
    // Uses a mock ViewModel and null logger and lifecycle, so the preview needs no activity or
    // logging.
    ConductSummaryScreen(rememberNavController(), ConductScreenParams(schoolId ="01", studentId = "02"), MockConductViewModel(null), null, null)
}
