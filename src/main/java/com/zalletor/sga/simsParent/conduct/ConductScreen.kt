/*
 * Shows a student's conduct items as a scrolling list of cards, driven by the result state that
 * the view model's conduct flow emits. On first composition one effect sets the toolbar title and
 * asks the model for the initial items. A second effect watches scrolling and calls getConduct
 * when the last loaded item becomes visible: with ten items loaded, reaching index 9 triggers a
 * request. A Success list is drawn, while an empty Success or a Failure shows the no-data
 * component and Pending shows the loading component.
 */
package com.zalletor.sga.simsParent.conduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner as w_2
import androidx.navigation.compose.rememberNavController
import com.zalletor.sga.Failure
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockConductViewModel
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt
import com.zalletor.sga.tabnavigation.MainActivity
import Y1.r
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * The defaults read the model, logger and activity from the hosting context, which must be a
 * MainActivity or the casts throw.
 */
@Composable
fun ConductScreen(navController: r,
                          setToolbarTitle: (String) -> Unit,
                          args: ConductScreenParams,
                          model: ConductViewModel = (LocalContext.current as MainActivity).conductViewModel,
                          logger: Logger? = (LocalContext.current as MainActivity).logger,
                          activity: w_2? = LocalContext.current as MainActivity
) {
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // suspend block.
    val title = stringResource(R.string.conduct)
    val scope = rememberCoroutineScope()

    // Remembered so the scroll position survives recomposition; the LazyColumn and the paging
    // effect share this same object, which is also the paging effect's key.
    val state = rememberLazyListState()

    // conduct may be null. Then collected is null, the when below falls to else, and
    // nothing is drawn.
    val flow = model.conduct
    val collected =  flow?.collectAsState()

    // Previews pass a null logger, which skips screen logging.
    if (logger != null) {
        LogScreenOpenedKt.LogScreenOpened(logger, activity, Screen.Conduct.INSTANCE, currentComposer, 0)
    }


    // Keyed on the State object rather than its value, so new emissions do not rerun the title
    // update and the initial load.
    LaunchedEffect(collected) {
        setToolbarTitle(title)
        // Both ids must be non-null; a null id throws here before any request is made.
        model.getInitialConduct(args.schoolId!!, args.studentId!!)
    }

    // The remembered list state keeps this collector alive for the whole screen. collectLatest
    // cancels an unfinished page request when the last visible index changes. The
    // index is null while no item is visible.
    LaunchedEffect(state) {
        // Follow the index of the last visible item while the list scrolls
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .map { visibleItems -> visibleItems.lastOrNull()?.index }
            .collectLatest { id ->
                if (id == (collected?.value as? Success<List<StudentConductItem>>)?.value?.lastIndex) model.getConduct(args.schoolId!!, args.studentId!!)
            }
    }

    when (collected?.value) {
        is Success<*> -> {
            // The Success is assumed to carry conduct items; this cast is not checked at runtime.
            val data = (collected.value as Success<List<StudentConductItem>>).value
            // An empty result shows the same no-data component as a Failure.
            if (data.isEmpty()) {
                NoDataComponentKt.NoDataComponent(currentComposer, 0)
            } else {
                LazyColumn(
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(vertical = 16.dp),
                    modifier = Modifier
                        .background(colorResource(id = 2131034128))
                        .padding(start = 16.dp, top = 1.dp, end = 16.dp)
                )
                {
                    // One card per item; without keys, items are tracked by position.
                    items(data) { item ->
                        Card(
                            colors = CardDefaults.cardColors(
                                containerColor = Color(color = 0xFFEBEBEB)
                            ),
                            modifier = Modifier.fillMaxWidth()
                        ) {

                            ConductItem(listItem = item, modifier = Modifier)

                        }
                    }
                }

            }
        }

        is Failure -> {
            NoDataComponentKt.NoDataComponent(currentComposer, 0)
        }
        is Pending -> {
            LoadingComponentKt.LoadingComponent(currentComposer, 0)
        }
        else -> {}
    }

}
@Preview
@Composable
fun ConductScreenPreview() {
    // The fixed ids satisfy the non-null checks, and the null logger skips logging.
    return ConductScreen(
        navController = rememberNavController(),
        setToolbarTitle = { },
        args = ConductScreenParams("01", "02"),
        model = MockConductViewModel(null),
        logger = null,
        activity = null
    )
}
