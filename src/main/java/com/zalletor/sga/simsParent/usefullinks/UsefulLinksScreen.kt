/*
 * Shows the useful links held by the home view model as a Compose screen, switching between
 * loading, no-data and list layouts. The screen collects the model's usefulLinks state and
 * recomposes each time a new result is emitted. A Success holding a non-empty list is shown in a
 * padded LazyColumn. A null or empty list, or a Failure, shows the no-data component, and Pending
 * shows the loading component. A screen-open event is logged only when a logger is supplied.
 */
package com.zalletor.sga.simsParent.usefullinks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import com.zalletor.sga.Failure
import com.zalletor.sga.Pending
import com.zalletor.sga.Success
import com.zalletor.sga.simsParent.home.HomeViewModel
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel
import com.zalletor.sga.simsParent.shared.pagecomponents.LoadingComponentKt
import com.zalletor.sga.simsParent.shared.pagecomponents.NoDataComponentKt
import com.zalletor.sga.tabnavigation.MainActivity

// Defaults are taken from the hosting MainActivity.
@Composable
@JvmOverloads
fun UsefulLinksScreen(
    model: HomeViewModel = (LocalContext.current as MainActivity).identitiesViewModel,
    logger: Logger? = (LocalContext.current as MainActivity).logger,
    lifecycleOwner: LifecycleOwner = LocalContext.current as MainActivity

) {
    // Remembered so the scroll position survives recomposition when new results arrive.
    val listState = rememberLazyListState()
    val usefulLinksRes = model.usefulLinks.collectAsState()
    val context= LocalContext.current
    // The preview passes a null logger, so no screen-open event is logged there.
    if (logger!= null) LogScreenOpenedKt.LogScreenOpened(logger, lifecycleOwner,Screen.UsefulLinks.INSTANCE, currentComposer, 0)

    // Each result state maps to exactly one component, so only one of them is on screen at a time.
    when (val result = usefulLinksRes.value) {
        is Success<*> -> {
            (result.value as List<UsefulLink>?).let {
              // For example, a Success holding an empty list falls through to the same no-data
              // view as a Failure.
              if(it != null && it.isNotEmpty()){
                  LazyColumn(
                      modifier = Modifier
                          .background(MaterialTheme.colorScheme.background)
                          .padding(start = 16.dp, top = 1.dp, end = 16.dp),
                      state = listState,
                      contentPadding = PaddingValues(horizontal = 1.dp, vertical = 16.dp),
                      verticalArrangement = Arrangement.spacedBy(16.dp)
                  ) {
                      // The whole list goes into a single item, so the column holds one entry
                      // rather than one per link.
                      item {
                          HeadingWithImpButtonScreenTemplate(
                              linksList = it,context
                          )
                      }
                  }

              }else {
                NoDataComponentKt.NoDataComponent(currentComposer, 0)
              }
            }

        }

        is Failure -> {
            NoDataComponentKt.NoDataComponent(currentComposer, 0)
        }

        is Pending -> {
            LoadingComponentKt.LoadingComponent(currentComposer, 0)
        }
    }


}


@Preview
@Composable
fun UsefulLinksScreenPreview() {
    // The model is mocked; no logger is passed and the lifecycle owner comes from the composition,
    // not the hosting MainActivity.
    UsefulLinksScreen(
        model = MockHomeViewModel(),
        logger = null,
        lifecycleOwner = LocalLifecycleOwner.current!!
    )
}
