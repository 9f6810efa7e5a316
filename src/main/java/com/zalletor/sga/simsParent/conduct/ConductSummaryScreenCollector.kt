package com.zalletor.sga.simsParent.conduct

import O.Y_2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Suspends while the list is shown. It differs from ConductScreenCollector only in passing 1 to
 * LastPageLoadCollector.
 */
suspend fun ConductSummaryScreenCollector(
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
            // With 20 items, item 19 must be visible.
            lastVisibleIndex
        }
        .distinctUntilChanged()
        .collect(LastPageLoadCollector(
            state,
            v6.e_2(scope.coroutineContext),
            viewModel,
            params,
            1
        ))
}
