/*
 * Shows the list of members. It logs the screen opening when a logger exists, collects the
 * identities and schools-information states from the view model, and passes their current values
 * to the multi-member content. It also passes a navigate action that sends selections through the
 * controller.
 */
package com.zalletor.sga.simsParent.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.core.NavigateAction
import com.zalletor.sga.simsParent.logging.LogScreenOpenedKt
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.logging.Screen
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel
import com.zalletor.sga.tabnavigation.MainActivity

@Composable
@JvmOverloads
fun MultiMembersScreen(
    navController: NavController,
    model: HomeViewModel = (LocalContext.current as MainActivity).identitiesViewModel,
    logger: Logger? = (LocalContext.current as MainActivity).logger,
    lifecycleOwner: LifecycleOwner? = (LocalContext.current as MainActivity),
) {
    logger?.let { LogScreenOpenedKt.LogScreenOpened(it, lifecycleOwner, Screen.MultiMembers.INSTANCE, currentComposer, 0) }

    // Either state may be null when the view model lacks that flow, and the content then gets
    // null.
    val sosIdentities = model.identities?.collectAsState()
    val schoolInformation = model.schoolsInformation?.collectAsState()

    Column {
        // The action pairs the StudentsSelect menu value with this screen's nav controller, which
        // is what the content uses to move on after a pick.
        MultiMembersContentKt.MultiMembersContent(sosIdentities?.value, schoolInformation?.value, NavigateAction(NavigationBarMenus.StudentsSelect.value, navController), currentComposer, 0)
    }
}

/**
 * The preview shows the screen with a mock view model and no logger, so no opening is logged.
 */
@Preview(
    showBackground = true,
    name = "MultiMembersScreen: Light, English",
    locale = "en",
    showSystemUi = true,
)
@Composable
fun MultiMembersScreenPreview() {
    MultiMembersScreen(
        rememberNavController(),
        model = MockHomeViewModel(null),
        logger = null,
        lifecycleOwner = null,
    )
}
