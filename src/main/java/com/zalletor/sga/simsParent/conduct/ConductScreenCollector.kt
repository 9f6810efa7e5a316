package com.zalletor.sga.simsParent.conduct

import O.Y_2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Suspends for as long as the list is shown. distinctUntilChanged means LastPageLoadCollector gets
 * a value only when the last visible index changes, not on every scroll frame.
 */
suspend fun ConductScreenCollector(
    listState: LazyListState,
    state: Y_2,
    scope: CoroutineScope,
    viewModel: ConductViewModel,
    params: ConductScreenParams
) {
    // Emits the index of the last visible item each time it changes
    snapshotFlow { listState.layoutInfo }
        .map { layoutInfo ->
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // An empty list gives 0, which an empty loaded list (last index -1) does not match.
            // With 20 items, the end is reached when item 19 is the last one visible.
            lastVisibleIndex
        }
        .distinctUntilChanged()
        .collect(LastPageLoadCollector(
            state,
            v6.e_2(scope.coroutineContext),
            viewModel,
            params,
            0
        ))
}
