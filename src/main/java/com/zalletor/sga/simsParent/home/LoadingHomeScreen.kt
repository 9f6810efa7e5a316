/*
 * Shows the loading home screen. It can record a screen-opened event, collects the view model's
 * identities and single-member flows into Compose state, and passes both current values with the
 * navigation controller to LoadingHomeContent inside a centred full-screen column. Each new flow
 * value triggers recomposition, so the content updates as results arrive.
 */
package com.zalletor.sga.simsParent.home

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import Y1.r
import com.zalletor.sga.Pending
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel
import com.zalletor.sga.tabnavigation.MainActivity

/**
 * The default arguments cast the local context to MainActivity, so callers that omit viewModel,
 * logger or lifecycleOwner must be hosted in that activity; the preview passes all three
 * explicitly to avoid this.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
@JvmOverloads
fun LoadingHomeScreen(
    navController: NavController,
    viewModel: HomeViewModel = (LocalContext.current as MainActivity).identitiesViewModel,
    logger: Logger? = (LocalContext.current as MainActivity).logger,
    lifecycleOwner: LifecycleOwner? = LocalContext.current as MainActivity
) {
    // Logging is skipped entirely when logger is null, as in the preview.
    logger?.let {
        LogScreenOpenedKt.LogScreenOpened(it, lifecycleOwner, Screen.LoadingHome.INSTANCE, currentComposer, 0)
    }

    val identities = viewModel.identities?.collectAsState()

    // Pending is the initial value, so the content sees Pending until the flow first emits; a null
    // flow gives a null menu instead.
    val menu = viewModel.isSingleMember?.collectAsState(Pending())

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingHomeContentKt.LoadingHomeContent(
            navController as r,
            identities?.value,
            menu?.value, currentComposer, 0
        )
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Preview(device = Devices.PIXEL_3)
@Composable
fun LoadingHomeScreenPreview() {

    LoadingHomeScreen(
        navController = rememberNavController(),
        viewModel = MockHomeViewModel(null),
        logger = null,
        lifecycleOwner = null
    )
}
